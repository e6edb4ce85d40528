/*
 * Checks Reply's header collection and ReplyEnvelope's byte form directly, with no server. Headers
 * added by addHeader stay invisible to getHeader until headersToArray copies them into the array.
 * An envelope stores a Reply as bytes and gives it back, but yields an empty Reply when its bytes
 * hold another class or when it has no bytes at all.
 */
package com.solvovio.webservices.campaigns;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.Date;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class ReplyTest {

    /**
     * Header i, counting from 1, gets code "C"+i and key "K"+i, and every other field is the same
     * for all headers. Passing 0 builds a Reply with no headers.
     */
    private static Reply reply(int headers) {
        Reply reply = new Reply();
        for (int i = 1; i <= headers; i++) {
            reply.addHeader(new Header("C" + i, "desc", "env", "home", "promo", "20260101", "20261231",
                    "<p>dialog</p>", "offer", "image.gif", "daily", "K" + i));
        }
        return reply;
    }

    @Test
    public void headersShowAfterHeadersToArray() {
        Reply reply = reply(2);
        // Before headersToArray the array is null, not empty.
        assertNull(reply.getHeader());
        reply.headersToArray();
        assertEquals(2, reply.getHeader().length);
        assertEquals("K2", reply.getHeader()[1].getKey());
        Reply empty = reply(0);
        empty.headersToArray();
        // With no headers added, headersToArray still yields an empty array rather than leaving it
        // null.
        assertEquals(0, empty.getHeader().length);
    }

    @Test
    public void envelopeRoundTripsAReply() {
        Reply reply = reply(3);
        reply.headersToArray();
        ReplyEnvelope envelope = new ReplyEnvelope();
        envelope.storeContents(reply);
        Header[] headers = envelope.retrieveContentsAsReply().getHeader();
        assertEquals(3, headers.length);
        assertEquals("C3", headers[2].getCode());
        assertEquals("home", headers[0].getTouchPoint());
        assertEquals("daily", headers[1].getPlacementFrequency());
    }

    @Test
    public void envelopeRefusesAForeignClass() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        // A Date serializes without trouble but is not a Reply, so retrieval has to reject it.
        out.writeObject(new Date());
        out.close();
        ReplyEnvelope envelope = new ReplyEnvelope();
        envelope.setContents(bytes.toByteArray());
        assertNull(envelope.retrieveContentsAsReply().getHeader());
        assertNull(new ReplyEnvelope().retrieveContentsAsReply().getHeader());
    }
}
