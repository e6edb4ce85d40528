package com.solvovio.webservices.campaigns;

import com.bcop.arch.logger.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * <b>Campaign Reply Envelope Object</b>
 * <p>Carries a Reply object serialized as byte[] in this class.
 */

public class ReplyEnvelope implements Serializable {

    public ReplyEnvelope()
    {
    }
    
    /**
     * Supply the serialized data. This method is used by the WS framework (Axis).
     * @param _contents serialized Reply as byte[]
     */
    public void setContents(byte[] _contents)
    {
        // Keeps the caller's array reference as it is, without copying it.
        contents = _contents;
	}
    
    /**
     * Provide contents as byte[]
     * @return byte[] -> Reply serialized
     * see also: <code>com.solvovio.webservices.campaigns.CampaignClient#getCampaignReplyAsEnvelope</code>
     * see also: <code>com.solvovio.webservices.campaigns.Reply</code>
     */
    public byte[] getContents()
    {
        return contents;
    }

    /**
     * Local storage operation.
     * @param r    A local Reply object
     */
    public void storeContents(Reply r)
    {
    	// On IOException the error is logged and contents keep their previous value.
    	try {
	        // First serialize the actual Value Object (Reply)
	        ByteArrayOutputStream baos = new ByteArrayOutputStream();
	        // Passing null writes a serialized null, and retrieveContentsAsReply then returns
	        // null.
	        ObjectOutputStream os = new ObjectOutputStream(baos);
	        os.writeObject(r);
	        // Flushing pushes any buffered object data into baos before toByteArray reads it.
	        os.flush();
	        os.close();
	        // and now store it
	        contents = baos.toByteArray();
    	} catch (IOException io) {
    		logger.error("Error serializing Reply");
    	}
    }

    public Reply retrieveContentsAsReply() {
    	try {
    		Reply r = null;
    		
    		// Null contents produce an empty Reply without raising an error.
    		if (contents != null) {
    			ByteArrayInputStream bais = new ByteArrayInputStream(contents);
                ObjectInputStream is = new ObjectInputStream(bais) {
                    // Only Reply, Header and Header[] may be resolved. Any other class raises
                    // InvalidClassException, which the IOException handler catches, so the method
                    // returns an empty Reply. Any new class stored in Reply's serialized fields
                    // must be added here.
                    protected Class resolveClass(ObjectStreamClass desc)
                            throws IOException, ClassNotFoundException {
                        String name = desc.getName();
                        if (!Reply.class.getName().equals(name)
                                && !Header.class.getName().equals(name)
                                && !Header[].class.getName().equals(name)) {
                            throw new InvalidClassException(name, "Unexpected class in Reply contents");
                        }
                        return super.resolveClass(desc);
                    }
                };
                r = (Reply) is.readObject();
                is.close();
    		} else {
    			// Let's create an empty Reply object then
    			r = new Reply();
    		}
    		
            return r;
    	} catch (ClassNotFoundException cnfe) {
    		logger.error("ClassNotFound de-serializing ReplyEnvelope contents "+cnfe.getMessage());
    	} catch (IOException io) {
    		logger.error("IOException de-serializing ReplyEnvelope contents "+io.getMessage());
    		logger.error("contents : "+contents);
    	}

    	// Reached only after a deserialization failure, so callers receive an empty Reply rather
    	// than an exception.
    	return new Reply();

    }
    
    private byte[] contents = null; // serialized Reply contents
    private static transient Logger logger = (Logger) Logger.getLogger(ReplyEnvelope.class.getName());
}
