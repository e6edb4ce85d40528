/*
 * Stand-in for the maker's JavaGroups transport for Axis, on JGroups: the handler of the jgtcp and
 * jgudp transport chains. It sends the SOAP request and the service name to the member at the
 * URL's host and port, and sets the SOAP reply it gets back as the response message.
 */
package com.bcop.axis.transport.javagroups;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.axis.AxisFault;
import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.handlers.BasicHandler;
import org.jgroups.Address;
import org.jgroups.Event;
import org.jgroups.JChannel;
import org.jgroups.blocks.MessageDispatcher;
import org.jgroups.blocks.RequestOptions;
import org.jgroups.protocols.FD_SOCK;
import org.jgroups.protocols.FRAG2;
import org.jgroups.protocols.TCP;
import org.jgroups.protocols.TCPPING;
import org.jgroups.protocols.TP;
import org.jgroups.protocols.UDP;
import org.jgroups.protocols.UNICAST3;
import org.jgroups.protocols.VERIFY_SUSPECT;
import org.jgroups.protocols.pbcast.GMS;
import org.jgroups.protocols.pbcast.NAKACK2;
import org.jgroups.protocols.pbcast.STABLE;
import org.jgroups.stack.IpAddress;
import org.jgroups.stack.Protocol;
import org.jgroups.util.DefaultThreadFactory;
import org.jgroups.util.Util;

public class JavaGroupsSender extends BasicHandler {

    /** the cluster that senders and the members serving Axis join */
    public static final String CLUSTER = "AxisJavaGroups";

    /** one dispatcher per "protocol://host:port", kept for later calls */
    private static Map dispatchers = new HashMap();

    static {
        // leave the clusters when the program ends, so that no member waits for this one
        Runtime.getRuntime().addShutdownHook(new Thread() {
            public void run() {
                synchronized (JavaGroupsSender.class) {
                    Iterator i = dispatchers.values().iterator();
                    while (i.hasNext()) {
                        ((MessageDispatcher) i.next()).getChannel().close();
                    }
                }
            }
        });
    }

    public void invoke(MessageContext msgContext) throws AxisFault {
        try {
            URI url = new URI(msgContext.getStrProp(MessageContext.TRANS_URL));
            String path = url.getPath();
            MessageDispatcher dispatcher = getDispatcher(url.getScheme(), url.getHost(), url.getPort());
            Address member = findMember(dispatcher.getChannel(), url.getHost(), url.getPort());
            byte[] request = Util.objectToByteBuffer(new String[] {
                    path.substring(path.lastIndexOf('/') + 1),
                    msgContext.getRequestMessage().getSOAPPartAsString()});
            String reply = (String) dispatcher.sendMessage(member, request, 0, request.length,
                    RequestOptions.SYNC().setTimeout(msgContext.getTimeout()));
            Message response = new Message(reply);
            response.setMessageType(Message.RESPONSE);
            msgContext.setResponseMessage(response);
        }
        catch (Exception e) {
            throw AxisFault.makeFault(e);
        }
    }

    private static synchronized MessageDispatcher getDispatcher(String protocol, String host, int port)
            throws Exception {
        String key = protocol + "://" + host + ":" + port;
        MessageDispatcher dispatcher = (MessageDispatcher) dispatchers.get(key);
        if (dispatcher == null) {
            // bound to the first free port after the member's
            JChannel channel = createChannel(protocol, port + 1, host, port);
            dispatcher = new MessageDispatcher(channel);
            channel.connect(CLUSTER);
            dispatchers.put(key, dispatcher);
        }
        return dispatcher;
    }

    /** the view member whose physical address is host:port */
    private static Address findMember(JChannel channel, String host, int port) throws Exception {
        InetAddress hostAddress = InetAddress.getByName(host);
        Iterator members = channel.getView().getMembers().iterator();
        while (members.hasNext()) {
            Address member = (Address) members.next();
            IpAddress physical = (IpAddress) channel.down(new Event(Event.GET_PHYSICAL_ADDRESS, member));
            if (!member.equals(channel.getAddress()) && physical != null
                    && physical.getPort() == port && physical.getIpAddress().equals(hostAddress)) {
                return member;
            }
        }
        throw new AxisFault("No JavaGroups member at " + host + ":" + port);
    }

    /**
     * A channel bound to 127.0.0.1 at bindPort or a free port up to 50 above it, on a TCP stack for
     * "jgtcp" and a UDP stack without IP multicast for "jgudp", that looks for its cluster at host:port.
     */
    public static JChannel createChannel(String protocol, int bindPort, String host, int port)
            throws Exception {
        TP transport = "jgudp".equals(protocol) ? (TP) new UDP().setMulticasting(false) : new TCP();
        transport.setBindAddress(InetAddress.getByName("127.0.0.1")).setBindPort(bindPort);
        // daemon threads, so that a channel does not keep its program running
        transport.setThreadFactory(new DefaultThreadFactory("jgroups", true, true));
        return new JChannel(new Protocol[] {
                transport,
                new TCPPING().setPortRange(0).initialHosts(
                        Collections.singletonList(new InetSocketAddress(host, port))),
                new FD_SOCK(),
                new VERIFY_SUSPECT(),
                new NAKACK2(),
                new UNICAST3(),
                new STABLE(),
                new GMS(),
                new FRAG2()});
    }
}
