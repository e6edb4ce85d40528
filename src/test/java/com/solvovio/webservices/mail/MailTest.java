/*
 * Stores mails through the http MailController and reads them back directly from the EMAIL table,
 * finding the data source by the JNDI name that GlobalProperties reads. JavaGroupsTest shares rows
 * to verify mail sent over the other transports. One test compares an untouched MailData with one
 * given an explicit host and MIME flag. The other checks that MailDB refuses to store once its
 * connection source is cleared.
 */
package com.solvovio.webservices.mail;

import com.solvovio.utility.GlobalProperties;
import com.solvovio.webservices.StandIn;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class MailTest {

    /** the EMAIL rows of the given PO key: sender, receiver, subject, message, host, usemime */
    public static List rows(String poKey) throws Exception {
        DataSource dataSource = (DataSource) new InitialContext().lookup(GlobalProperties.getDataSourceName());
        Connection con = dataSource.getConnection();
        try {
            PreparedStatement select = con.prepareStatement(
                    "select SENDER, RECEIVER, SUBJECT, MESSAGE, HOST, USEMIME from EMAIL where PO_KEY = ? order by MAILPK");
            select.setString(1, poKey);
            ResultSet rs = select.executeQuery();
            List rows = new ArrayList();
            while (rs.next()) {
                rows.add(new Object[] {rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4),
                        rs.getString(5), Boolean.valueOf(rs.getBoolean(6))});
            }
            return rows;
        }
        finally {
            // The connection is closed in finally, so it is released even when the query throws.
            con.close();
        }
    }

    static String poKey(String name) {
        // The result is the name, a dash and the current milliseconds. Rows from earlier runs
        // carry other keys and stay out of each test's query.
        return name + "-" + System.currentTimeMillis();
    }

    @Test
    public void storedMailsAreRows() throws Exception {
        String poKey = poKey("http");
        MailData relayed = new MailData("orders@example.com", "buyer@example.com", "Your order", "Shipped today");
        relayed.setPoKey(poKey);
        MailData plain = new MailData("orders@example.com", "clerk@example.com", "Back order", "Two weeks");
        plain.setPoKey(poKey);
        plain.setHost("smtp.example.com");
        plain.setMimeEnabled(false);

        String endpoint = StandIn.endpoint("http", "MailController");
        MailClient.storeMail(relayed, endpoint);
        // Both mails share one PO key, so ordering by MAILPK puts the relayed mail first and the
        // plain mail second.
        MailClient.storeMail(plain, endpoint);

        List rows = rows(poKey);
        assertEquals(2, rows.size());
        Object[] first = (Object[]) rows.get(0);
        assertEquals("orders@example.com", first[0]);
        assertEquals("buyer@example.com", first[1]);
        assertEquals("Your order", first[2]);
        assertEquals("Shipped today", first[3]);
        // The first mail never set a host or MIME flag, and the test expects it to be stored with
        // host "mail-relay" and MIME on.
        assertEquals("mail-relay", first[4]);
        assertEquals(Boolean.TRUE, first[5]);
        Object[] second = (Object[]) rows.get(1);
        assertEquals("clerk@example.com", second[1]);
        assertEquals("smtp.example.com", second[4]);
        assertEquals(Boolean.FALSE, second[5]);
    }

    @Test
    public void noConnectionSourceStoresNothing() throws Exception {
        String poKey = poKey("none");
        MailData mail = new MailData("orders@example.com", "buyer@example.com", "Your order", "Shipped today");
        mail.setPoKey(poKey);
        // Clearing the connection source makes MailDB.storeMail throw an exception whose message
        // contains "conn == null".
        MailDB.setConn(null);
        try {
            MailDB.storeMail(mail);
            fail("stored without a connection source");
        }
        catch (Exception e) {
            assertTrue(e.getMessage().indexOf("conn == null") != -1);
        }
        // The failed store must also have written no row under this key.
        assertTrue(rows(poKey).isEmpty());
    }
}
