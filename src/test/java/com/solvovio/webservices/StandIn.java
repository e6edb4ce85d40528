package com.solvovio.webservices;

import com.solvovio.webservices.standin.StandInServer;

import java.io.IOException;
import java.net.ServerSocket;

/**
 * The stand-in server, started once in this JVM on free ports.
 */
public class StandIn {

    /** the AS/400 name that the stand-in is told is down */
    public static final String DOWN = "bcdown";

    private static int[] ports = null;

    /** the service's endpoint over "http", "jgtcp" or "jgudp" */
    public static synchronized String endpoint(String protocol, String service) throws Exception {
        if (ports == null) {
            ports = new int[] {freePort(), freePort(), freePort()};
            System.setProperty("standin.down", DOWN);
            StandInServer.start(ports[0], ports[1], ports[2]);
        }
        if (protocol.equals("http")) {
            return "http://localhost:" + ports[0] + "/axis/services/" + service;
        }
        return protocol + "://127.0.0.1:" + (protocol.equals("jgtcp") ? ports[1] : ports[2]) + "/" + service;
    }

    public static int freePort() throws IOException {
        ServerSocket socket = new ServerSocket(0);
        int port = socket.getLocalPort();
        socket.close();
        return port;
    }
}
