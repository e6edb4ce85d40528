package com.solvovio.webservices.campaigns;

import com.bcop.arch.logger.Logger;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * <b>Campaign Reply Object</b>
 * <p>Example Use
 * <pre>
 * Reply r = null;
 * r = CampaignClient.getCampaignReplyAsValueObject(campaignManagerURL,
 * 			campaignWSURL,
 *			contactID, accountNo, consignee, 
 *			campaignType, retrievalQty, placementLoc);
 * if (r != null) {
 * 		Header[] h = r.getHeader();
 * 		System.out.println("Header List ["+h.length+"]");
 * 		}
 * </pre>
 */

public class Reply implements Serializable {

    /**
     * The bean deserializer requires this no-argument constructor.
     */
    public Reply()
    {
    }

    /**
     * Explicitly set header array - alternatively call headersToArray() after building up
     * list of headers with addHeader(Header) method.
     *
     * @param _header Header[]
     */
    public void setHeader(Header[] _header)
    {
        header = _header;
    }
    /**
     * Provide Reply campaign headers as array
     * @return array of headers
     * see also: com.solvovio.webservices.campaigns.Header
     * see also: com.solvovio.webservices.campaigns.CampaignClient#getCampaignReplyAsValueObject
     */
    public Header[] getHeader()
    {
        // Returns null until setHeader or headersToArray has run, which is the case for the empty
        // Reply returned on client errors.
        return header;
    }

    /**
     * add a header to the temp array list
     * @param _header Header value object
     * see also: com.solvovio.webservices.campaigns.Header
     * see also: com.solvovio.webservices.campaigns.CampaignClient#getCampaignReplyAsValueObject
     */
    public void addHeader(Header _header)
    {
        // Changes only the pending list. getHeader does not reflect the added header until
        // headersToArray is called.
        headerList.add(_header);
    }

    /** convert list of headers into array **/
    public void headersToArray()
    {
        // Passing a Header[0] makes toArray return a Header[], so the cast holds. An empty list
        // gives a zero-length array rather than null.
        header = (Header[]) headerList.toArray(new Header[0]);
    }

    /**
     * This list is transient and is not serialized, so only the header array survives. Call
     * headersToArray before serializing. readObject gives a deserialized Reply an empty list.
     */
    private transient ArrayList headerList = new ArrayList();

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
        headerList = new ArrayList();
    }

    private Header[] header = null;
    private static Logger logger = (Logger) Logger.getLogger(Reply.class.getName());
}
