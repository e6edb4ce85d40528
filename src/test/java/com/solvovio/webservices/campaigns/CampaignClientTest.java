/*
 * Exercises the three forms of CampaignClient's reply against the http CampaignService: value
 * object, text and envelope. It also checks what each form returns when nothing is listening. The
 * expected values show how the server builds headers from the arguments. With a count of n, header
 * i (counting from 1) gets code C7-i and key A100-S2-i, and type and touch point are copied
 * through.
 */
package com.solvovio.webservices.campaigns;

import com.solvovio.webservices.StandIn;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class CampaignClientTest {

    /**
     * The value names a host under the reserved invalid top-level domain, so it can never resolve.
     */
    private static final String MANAGER = "http://campaigns.invalid/manager";

    @Test
    public void replyHasAHeaderForEachRetrieved() throws Exception {
        Reply reply = CampaignClient.getCampaignReplyAsValueObject(MANAGER,
                StandIn.endpoint("http", "CampaignService"), "C7", "A100", "S2", "promo", "3", "home");
        Header[] headers = reply.getHeader();
        assertEquals(3, headers.length);
        assertEquals("C7-3", headers[2].getCode());
        assertEquals("A100-S2-1", headers[0].getKey());
        assertEquals("promo", headers[1].getType());
        assertEquals("home", headers[1].getTouchPoint());
    }

    @Test
    public void textAndEnvelopeCarryTheSameReply() throws Exception {
        String endpoint = StandIn.endpoint("http", "CampaignService");
        String text = CampaignClient.getCampaignReply(MANAGER, endpoint, "C7", "A100", "S2", "promo", "2", "home");
        // Each header becomes one newline-terminated line of code, key, type and touchPoint pairs,
        // in header order.
        assertEquals("code=C7-1 key=A100-S2-1 type=promo touchPoint=home\n"
                + "code=C7-2 key=A100-S2-2 type=promo touchPoint=home\n", text);

        Reply reply = CampaignClient.getCampaignReplyAsEnvelope(
                MANAGER, endpoint, "C7", "A100", "S2", "promo", "2", "home").retrieveContentsAsReply();
        assertEquals(2, reply.getHeader().length);
        assertEquals("A100-S2-2", reply.getHeader()[1].getKey());
    }

    @Test
    public void failuresGiveEmptyAnswers() throws Exception {
        // freePort returns a port it has just closed again, so nothing is listening and every call
        // fails to connect. Each form then answers emptily instead of throwing: the text form with
        // "", the value object with a null header array, and the envelope with null contents.
        String nobody = "http://localhost:" + StandIn.freePort() + "/axis/services/CampaignService";
        assertEquals("", CampaignClient.getCampaignReply(MANAGER, nobody, "C7", "A100", "S2", "promo", "2", "home"));
        assertNull(CampaignClient.getCampaignReplyAsValueObject(
                MANAGER, nobody, "C7", "A100", "S2", "promo", "2", "home").getHeader());
        assertNull(CampaignClient.getCampaignReplyAsEnvelope(
                MANAGER, nobody, "C7", "A100", "S2", "promo", "2", "home").getContents());
    }
}
