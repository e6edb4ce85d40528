/*
 * Stand-in for the maker's JavaGroups transport for Axis: the client Transport for jgtcp:// URLs.
 * Its name selects the "jgtcp" transport chain that the clients deploy around JavaGroupsSender.
 */
package com.bcop.axis.transport.javagroups.jgtcp;

import org.apache.axis.client.Transport;

public class JavaGroupsTransport extends Transport {

    public JavaGroupsTransport() {
        transportName = "jgtcp";
    }
}
