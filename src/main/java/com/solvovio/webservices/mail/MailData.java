/*
 * Bean carrying one outgoing mail's sender, receiver, subject, body, relay host, key and MIME
 * flag; MailClient sends it as a bean and MailDB stores its fields.
 */
package com.solvovio.webservices.mail;

public class MailData {
	
	private String	from;
	private String	to;
	private String	subject;
	private String	message;
	private String  host;
	private String  poKey;
	/**
	 * Starts true with both constructors, unlike the other fields, which start null.
	 */
	private boolean mimeEnabled = true;  // default to true
	
	public MailData() 
	{
	}
	
	/**
	 * Leaves host and poKey null; MailDB.storeMail later replaces a null host with mail-relay.
	 */
	public MailData(
		String			from,
		String			to,
		String			subject,
		String		    message) {
		this.from			        = from;
		this.to				        = to;
		this.subject			    = subject;
		this.message			    = message;
	}

	public void setFrom(String value) {
		from = value;
	}
	public String getFrom()
	{
		return from;
	}
	public void setTo(String value) {
		to = value;
	}
	public String getTo()
	{
		return to;
	}
	public void setSubject(String value) {
		subject = value;
	}
	public String getSubject()
	{
		return subject;
	}
	public void setMessage(String value) {
		message = value;
	}
	public String getMessage()
	{
		return message;
	}
	public void setHost(String value) {
		host = value;
	}
	public String getHost()
	{
		return host;
	}
	public void setPoKey(String value) {
		poKey = value;
	}
	public String getPoKey()
	{
		return poKey;
	}
	public void setMimeEnabled(boolean value) {
		mimeEnabled = value;
	}
	public boolean isMimeEnabled()
	{
		return mimeEnabled;
	}

	
} // class MailData
