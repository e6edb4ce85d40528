/*
 * Stand-in for the MailController service, which can't be had here: it stores each mail through
 * the project's own MailDB.
 */
package com.solvovio.webservices.standin;

import com.solvovio.webservices.mail.MailDB;
import com.solvovio.webservices.mail.MailData;

public class MailController {

    public void storeMail(MailData mailData) throws Exception {
        MailDB.setConn(new MailDB());
        MailDB.storeMail(mailData);
    }
}
