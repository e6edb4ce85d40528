/*
 * Supplies JDBC connections; MailDB uses an implementation set through setConn.
 */
package com.solvovio.webservices.mail;

import java.sql.Connection;

public interface JdbcConnInterface {
	
	Connection getDBConnection() throws Exception;

}
