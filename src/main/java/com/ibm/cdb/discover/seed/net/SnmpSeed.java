/*
 * Seed for an SNMP target holding one IP address, which it passes unchanged to the single-address
 * base; subclasses such as the MIB2 computer system seed add their own state.
 */
package com.ibm.cdb.discover.seed.net;

import com.seldelor.platform.model.topology.net.IpAddress;

public class SnmpSeed extends AbstractIpAddressSeed
{

    /**
     * @param ip The IP address
     */
    public SnmpSeed(IpAddress ip)
    {
        super(ip);
    }
    private static final long serialVersionUID = -599486134665272219L;
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems\n5724-N55\n(C)Copyright Acme Systems 2006, 2007, 2012, 2013.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n";
}
