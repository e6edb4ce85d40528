/*
 * Stand-in for the CampaignService, which can't be had here: it builds its Reply of retrievalQty
 * headers from the call's arguments.
 */
package com.solvovio.webservices.standin;

import com.solvovio.webservices.campaigns.Header;
import com.solvovio.webservices.campaigns.Reply;
import com.solvovio.webservices.campaigns.ReplyEnvelope;

public class CampaignService {

    public Reply getCampaignReplyAsValueObject(String campaignManagerURL, String contactId,
            String accountNum, String consignee, String campaignType, String retrievalQty,
            String placementLoc) {
        Reply reply = new Reply();
        int qty = Integer.parseInt(retrievalQty);
        for (int i = 1; i <= qty; i++) {
            Header header = new Header();
            header.setType(campaignType);
            header.setTouchPoint(placementLoc);
            header.setCode(contactId + "-" + i);
            header.setKey(accountNum + "-" + consignee + "-" + i);
            reply.addHeader(header);
        }
        reply.headersToArray();
        return reply;
    }

    /** the same reply as text, one line a header */
    public String getCampaignReply(String campaignManagerURL, String contactId,
            String accountNum, String consignee, String campaignType, String retrievalQty,
            String placementLoc) {
        Header[] headers = getCampaignReplyAsValueObject(campaignManagerURL, contactId, accountNum,
                consignee, campaignType, retrievalQty, placementLoc).getHeader();
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < headers.length; i++) {
            text.append("code=" + headers[i].getCode() + " key=" + headers[i].getKey()
                    + " type=" + headers[i].getType() + " touchPoint=" + headers[i].getTouchPoint() + "\n");
        }
        return text.toString();
    }

    public ReplyEnvelope getCampaignReplyAsEnvelope(String campaignManagerURL, String contactId,
            String accountNum, String consignee, String campaignType, String retrievalQty,
            String placementLoc) {
        ReplyEnvelope envelope = new ReplyEnvelope();
        envelope.storeContents(getCampaignReplyAsValueObject(campaignManagerURL, contactId,
                accountNum, consignee, campaignType, retrievalQty, placementLoc));
        return envelope;
    }
}
