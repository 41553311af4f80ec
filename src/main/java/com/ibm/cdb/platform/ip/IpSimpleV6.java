/*
 * Holds one IPv6 address as text normalized by IPv6Utils, with no address space. The create
 * factory is the only way to build one, and text that is not an IPv6 address fails there with
 * IpFormatException. getIpV6Address and getIpAddress build a fresh model object from the stored
 * notation and its address type, while getIpV4Address throws IsNotV4Exception.
 */
package com.ibm.cdb.platform.ip;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpV4Address;
import com.seldelor.platform.model.topology.net.IpV6Address;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.util.IPFormatException;

/**
 * An IPv6 address in normalized notation. IPv6 addresses carry no address space here.
 */
public class IpSimpleV6 extends IpSimple
{
    private final static Logger LOG = LogFactory.getLogger(IpSimple.class);

    private static final long serialVersionUID = 1L;

    private IpSimpleV6(String stringNotation)
    {
        try {
            stringNotation_ = IPv6Utils.getNormalizedNotation(stringNotation);
        }
        catch (IPFormatException e) {
            // The checked IPFormatException is rethrown as IpFormatException, which this
            // constructor and create throw without declaring it.
            throw new IpFormatException(e);
        }
        addressSpace_ = null;
        // Must come after the two assignments above, since it hashes the toString() text built
        // from them.
        hashCode_ = this.toString().hashCode();
        LOG.debug("created new IpSimpleV6 " + this.toString());
    }

    /**
     * creates an IpSimpleV6 for IPv6 text in any supported notation
     *
     * @throws IpFormatException if the text is not an IPv6 address
     */
    public static IpSimpleV6 create(String stringNotation)
    {
        return new IpSimpleV6(stringNotation);
    }

    @Override
    public IpV6Address getIpV6Address()
    {
        // A new model object is built on each call; unlike IpSimpleV4, no address space is set on
        // it.
        IpV6Address ipAddress = ModelFactory.newInstance(IpV6Address.class);
        ipAddress.setStringNotation(stringNotation_);
        ipAddress.setAddressType(IPv6Utils.getAddressType(stringNotation_));
        return ipAddress;
    }

    @Override
    public IpV4Address getIpV4Address()
    {
        throw new IsNotV4Exception();
    }

    @Override
    public IpAddress getIpAddress()
    {
        return getIpV6Address();
    }
}
