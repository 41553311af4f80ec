/*
 * Represents a name that is neither valid IPv4 nor IPv6, with no address space. The IPv4 and IPv6
 * accessors always throw, and getIpAddress wraps the name in a new address model object.
 */
package com.ibm.cdb.platform.ip;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpV4Address;
import com.seldelor.platform.model.topology.net.IpV6Address;
import com.seldelor.platform.util.ModelFactory;

public class IpSimpleHost extends IpSimple
{
    private final static Logger LOG = LogFactory.getLogger(IpSimple.class);

    private static final long serialVersionUID = 1L;

    private IpSimpleHost() {}

    private IpSimpleHost(String hostname)
    {
        stringNotation_ = hostname;
        addressSpace_ = null;
        // With a null address space, toString is the bare host name, so the hash equals
        // hostname.hashCode().
        hashCode_ = this.toString().hashCode();
        LOG.debug("created new IpSimpleHost " + this.toString());
    }

    /**
     * creates an IpSimpleHost for the given host name
     */
    public static IpSimpleHost create(String hostname)
    {
        return new IpSimpleHost(hostname);
    }

    @Override
    public IpV4Address getIpV4Address()
    {
        throw new IsNotV4Exception();
    }

    @Override
    public IpV6Address getIpV6Address()
    {
        throw new IsNotV6Exception();
    }

    @Override
    public IpAddress getIpAddress()
    {
        // The result is an IpV4Address model carrying only the host name as its notation; no
        // address space is set.
        IpAddress ipAddress = ModelFactory.newInstance(IpV4Address.class);
        ipAddress.setStringNotation(stringNotation_);
        return ipAddress;

    }

}
