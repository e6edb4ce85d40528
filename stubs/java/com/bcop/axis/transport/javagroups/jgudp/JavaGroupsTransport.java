/*
 * Stand-in for the maker's JavaGroups transport for Axis: the client Transport for jgudp:// URLs.
 * Its name selects the "jgudp" transport chain that the clients deploy around JavaGroupsSender.
 */
package com.bcop.axis.transport.javagroups.jgudp;

import org.apache.axis.client.Transport;

public class JavaGroupsTransport extends Transport {

    public JavaGroupsTransport() {
        transportName = "jgudp";
    }
}
