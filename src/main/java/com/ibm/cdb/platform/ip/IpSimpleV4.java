package com.ibm.cdb.platform.ip;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpV4Address;
import com.seldelor.platform.model.topology.net.IpV6Address;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.util.IPFormatException;

/**
 * An IPv4 address in normalized dot-decimal notation with its address space (null for none).
 */
public class IpSimpleV4 extends IpSimple
{
    private final static Logger LOG = LogFactory.getLogger(IpSimple.class);

    private static final long serialVersionUID = 1L;

    private IpSimpleV4(String stringNotation, String addressSpace)
    {
        try {
            stringNotation_ = IPv4Utils.getNormalizedNotation(stringNotation);
        }
        catch (IPFormatException e) {
            throw new IpFormatException(e);
        }
        addressSpace_ = addressSpace;
        // The same text as equals() compares: the notation and the space.
        hashCode_ = this.toString().hashCode();
        LOG.debug("created new IpSimpleV4 " + this.toString());
    }

    /**
     * creates an IpSimpleV4 for dotted IPv4 text in the given address space
     *
     * @throws IpFormatException if the text is not an IPv4 address
     */
    public static IpSimpleV4 create(String stringNotation, String addressSpace)
    {
        return new IpSimpleV4(stringNotation, addressSpace);
    }

    @Override
    public IpV4Address getIpV4Address()
    {
        IpV4Address ipAddress = ModelFactory.newInstance(IpV4Address.class);
        ipAddress.setStringNotation(stringNotation_);
        ipAddress.setAddressType(IPv4Utils.getAddressType(stringNotation_));
        if (addressSpace_ != null) {
            ipAddress.setAddressSpace(addressSpace_);
        }
        return ipAddress;
    }

    @Override
    public IpV6Address getIpV6Address()
    {
        throw new IsNotV6Exception();
    }

    @Override
    public IpAddress getIpAddress()
    {
        return getIpV4Address();
    }
}
