/*
 * Stand-in for the maker's JavaGroups transport for Axis: the URL handler that lets java.net.URL
 * parse jgudp://host:port/ServiceName. Calls to such a URL go out through JavaGroupsSender.
 */
package com.bcop.axis.transport.javagroups.jgudp;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public class Handler extends URLStreamHandler {

    protected URLConnection openConnection(URL u) throws IOException {
        throw new IOException(u + " is reached through Axis's JavaGroupsSender, not a URLConnection");
    }
}
