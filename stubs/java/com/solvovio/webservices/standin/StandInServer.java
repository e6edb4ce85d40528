/*
 * Stand-in server for the services that can't be had here: InvoiceService, CampaignService and
 * MailController deployed on Axis's SimpleAxisServer at http://localhost:PORT/axis/services/NAME,
 * and the same Axis engine answering jgtcp://127.0.0.1:TCPPORT/NAME and jgudp://127.0.0.1:UDPPORT/NAME.
 * Usage: StandInServer httpPort [jgtcpPort [jgudpPort]], the JavaGroups ports 7800 and 7900 by default.
 */
package com.solvovio.webservices.standin;

import com.bcop.axis.transport.javagroups.JavaGroupsSender;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.apache.axis.AxisFault;
import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.configuration.FileProvider;
import org.apache.axis.server.AxisServer;
import org.apache.axis.transport.http.SimpleAxisServer;
import org.jgroups.JChannel;
import org.jgroups.blocks.MessageDispatcher;
import org.jgroups.blocks.RequestHandler;

public class StandInServer {

    public static void main(String[] args) throws Exception {
        int httpPort = Integer.parseInt(args[0]);
        int tcpPort = args.length > 1 ? Integer.parseInt(args[1]) : 7800;
        int udpPort = args.length > 2 ? Integer.parseInt(args[2]) : 7900;
        start(httpPort, tcpPort, udpPort);
        System.out.println("Stand-in server: http://localhost:" + httpPort + "/axis/services/, jgtcp://127.0.0.1:"
                + tcpPort + "/, jgudp://127.0.0.1:" + udpPort + "/");
    }

    public static void start(int httpPort, int tcpPort, int udpPort) throws Exception {
        SimpleAxisServer server = new SimpleAxisServer();
        server.setMyConfig(new FileProvider(StandInServer.class.getResourceAsStream("/standin-server.wsdd")));
        server.setServerSocket(new ServerSocket(httpPort, 50, InetAddress.getByName("127.0.0.1")));
        server.start(false);
        listen("jgtcp", tcpPort, server.getAxisServer());
        listen("jgudp", udpPort, server.getAxisServer());
    }

    /** a JavaGroups member at 127.0.0.1:port that hands each request to the Axis engine */
    private static void listen(String protocol, int port, final AxisServer engine) throws Exception {
        JChannel channel = JavaGroupsSender.createChannel(protocol, port, "127.0.0.1", port);
        new MessageDispatcher(channel, new RequestHandler() {
            public Object handle(org.jgroups.Message request) throws Exception {
                String[] serviceAndSoap = (String[]) request.getObject();
                MessageContext msgContext = new MessageContext(engine);
                Message response;
                try {
                    msgContext.setTargetService(serviceAndSoap[0]);
                    msgContext.setRequestMessage(new Message(serviceAndSoap[1]));
                    engine.invoke(msgContext);
                    response = msgContext.getResponseMessage();
                }
                catch (AxisFault fault) {
                    response = new Message(fault);
                }
                return response.getSOAPPartAsString();
            }
        });
        channel.connect(JavaGroupsSender.CLUSTER);
    }
}
