/*
 * Base for seeds aimed at one IP address: both constructors hand an address model to AbstractSeed,
 * and getInetAddress turns its string notation into a java.net address.
 */
package com.ibm.cdb.discover.seed.net;

import com.seldelor.platform.model.topology.net.IpAddress;
import com.ibm.cdb.discover.seed.AbstractSeed;
import com.ibm.cdb.platform.ip.IpSimple;

import java.net.InetAddress;

public abstract class AbstractIpAddressSeed extends AbstractSeed
{
    /**
     * @param ip The IP address
     */
    public AbstractIpAddressSeed(IpAddress ip)
    {
        super(ip);
    }

    /**
     * @param ipAddress The Simple IP
     */
    public AbstractIpAddressSeed(IpSimple ipAddress)
    {
        super(ipAddress.getIpAddress());
    }

    public InetAddress getInetAddress()
    {
        try
        {
            // Any exception from reading the notation or resolving it gives null instead of being
            // thrown, so callers must check for null.
            return InetAddress.getByName(ipAddress_.getStringNotation());
        }
        catch (Exception ex)
        {
            return null;
        }
    }
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems\n5724-N55\n(C)Copyright Acme Systems 2006, 2007, 2012, 2013.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n";
}
