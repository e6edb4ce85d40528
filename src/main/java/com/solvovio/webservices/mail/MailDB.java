/*
 * Writes one MailData record as a row in the EMAIL table. storeMail takes its connection from the
 * static conn source, which must be set through setConn before any call. MailDB can itself be that
 * source: it looks up a JNDI data source on first use and caches it. Each call opens and closes
 * its own connection and statement.
 */
package com.solvovio.webservices.mail;

import com.solvovio.utility.GlobalProperties;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.apache.log4j.Logger;

public class MailDB implements JdbcConnInterface {
	
	/**
	 * Cached after the first successful lookup; later calls only ask it for a new connection.
	 */
	private static DataSource _dataSource = null;	
	private static InitialContext _initialContext = null;
	/**
	 * Source of connections for storeMail; it is null until setConn is called, and storeMail
	 * throws while it stays null.
	 */
	private static JdbcConnInterface conn = null;
	private static Logger logger = Logger.getLogger(MailDB.class.getName());
	/**
	 * The seven placeholders are bound in this order in storeMail; the key comes from email_seq,
	 * not from MailData.
	 */
	private final static String insert_email_sql = "insert into EMAIL(MAILPK, SENDER, RECEIVER, SUBJECT, MESSAGE, HOST, USEMIME, PO_KEY)" +
	                                               " values(email_seq.nextval,?,?,?,?,?,?,?)";
	

	/** Sets the connection source used by storeMail. */
	public static void setConn(JdbcConnInterface value) {
		conn = value;
	}
	
	/**
	 * Gets the database connection from the data source whose
	 * JNDI name comes from GlobalProperties.
	 *
	 * @return java.sql.Connection
	 */
	public Connection getDBConnection() throws Exception
	{
		// Stays null in the error log if the failure happens before the name is read, such as
		// while creating the InitialContext.
		String jndiName = null;
		try {
		    if (_dataSource == null) {
				// get the initial context
			    if (_initialContext == null) 
				    _initialContext = new javax.naming.InitialContext();
				// access the database using a data source!!
				jndiName = GlobalProperties.getDataSourceName();
			    _dataSource = ((javax.sql.DataSource) _initialContext.lookup(jndiName));
			}
			// it's already set
			return _dataSource.getConnection();
		}
		catch (Exception x) {
			logger.error("com.solvovio.webservices.mail...getDBConnection() Error creating datasource for jndi name: '" + jndiName + "'",x);
			throw x;
		}
			
	} // public Connection getDBConnection() {

	public static void storeMail(MailData mailData)
	      throws Exception
	{
		if (conn == null) throw new Exception("No db connection found.  conn == null");
		
		// Writes a default relay host into the caller's object, so the caller sees the change
		// after return.
		if (mailData.getHost()==null) {
			mailData.setHost("mail-relay");
		}
			
		// Used only for the debug log below; the insert itself binds the values through
		// insert_email_sql.
		String sql = "insert into EMAIL(MAILPK, SENDER, RECEIVER, SUBJECT, MESSAGE, HOST, USEMIME, PO_KEY)" +
					 " values(email_seq.nextval,'" + 
					 mailData.getFrom() + "','" + 
					 mailData.getTo() + "','" +
					 mailData.getSubject() + "','" + 
					 mailData.getMessage() + "','" +
					 mailData.getHost() + "','" +
					 mailData.isMimeEnabled() + "','" +
					 mailData.getPoKey() + "')";
		logger.debug("MailDB sql: '" + sql + "'");
		Connection con = null;
		PreparedStatement prepstmt = null;
		ResultSet rs = null;
		
		try {
			con = conn.getDBConnection();
			prepstmt = con.prepareStatement(insert_email_sql);

			prepstmt.setString(1, mailData.getFrom());
			prepstmt.setString(2, mailData.getTo());
			prepstmt.setString(3, mailData.getSubject());
			prepstmt.setString(4, mailData.getMessage());
			prepstmt.setString(5, mailData.getHost());
			prepstmt.setBoolean(6, mailData.isMimeEnabled());
			prepstmt.setString(7, mailData.getPoKey());
			
			prepstmt.executeUpdate();
		}
		finally {
		    // Each close has its own try, so a failure in one does not skip the others.
		    try {rs.close();} catch (Exception x) {}
		    try {prepstmt.close();} catch (Exception x) {}		    
		    try {con.close();} catch (Exception x) {}
		} // finally
	} // public static void storeMail(MailData mailData)

}   // public class MailDB
