/*
 * Holds an IP address or host name, with an optional address space, as a small serializable value.
 * The static factories choose a concrete subclass by testing the notation with the IPv4 and then
 * the IPv6 validators, and fall back to a host name. Equality compares the notation and the
 * address space and ignores which subclass holds them. The hash code comes from a field that each
 * subclass sets when it is built. Strings of the form "ip [space]" made by toString can be parsed
 * back with fromString.
 */
package com.ibm.cdb.platform.ip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpV4Address;
import com.seldelor.platform.model.topology.net.IpV6Address;
import com.ibm.cdb.util.IPFormatException;

import java.io.Serializable;

/**
 * encapsulation of IpV4Address, IpV6Address, and IpAdrress. Caches its
 * hash code for use as a key to index into a hashmap.
 */
public abstract class IpSimple implements Serializable
{
    private static final long serialVersionUID = 1L;

    public static class IpFormatException extends IllegalArgumentException {
        public IpFormatException() { super(); }
        public IpFormatException(IPFormatException e) { super(e.getMessage()); }
    }

    public static class IsNotV6Exception extends IllegalArgumentException {} 
    public static class IsNotV4Exception extends IllegalArgumentException {} 

    protected String stringNotation_;
    protected String addressSpace_;
    /**
     * Set by subclass constructors and returned as is by hashCode; it stays 0 if a subclass never
     * assigns it.
     */
    protected int hashCode_;

    public abstract IpAddress getIpAddress();
    public abstract IpV4Address getIpV4Address();
    public abstract IpV6Address getIpV6Address();

    /**
     * may create an IpSimpleV4, IpSimpleV6, or IpSimpleHost
     */
    public static IpSimple create(String stringNotation, String addressSpace) {
        // IPv4 is tested first and is the only branch that keeps the address space; the IPv6 and
        // host branches drop it, so create("server1", "A") gives an IpSimpleHost whose address
        // space is null.
        if (IPv4Utils.isValidIP(stringNotation)) {
            return IpSimpleV4.create(stringNotation, addressSpace);
        }
        if (IPv6Utils.isValidIP(stringNotation)) {
            return IpSimpleV6.create(stringNotation);
        }
        return IpSimpleHost.create(stringNotation);
    }

    /**
     * creates an instance without an address space
     */
    public static IpSimple createXxx(String stringNotation)
    {
        return create(stringNotation, null);
    }

    private static String getStringNotation(IpAddress ipAddress)
    {
        try {
            return ipAddress.getStringNotation();
        }
        catch (AttributeNotSetException e) {
            // The message is the address's toString, because the notation itself is the value that
            // is unavailable.
            throw new IllegalArgumentException(ipAddress.toString());
        }
    }

    private static String getAddressSpace(IpAddress ipAddress)
    {
        // IPv6 addresses always map to a null address space without being queried, which matches
        // create discarding it for IPv6.
        if (ipAddress instanceof IpV6Address) {
            return null;
        }
        try {
            return ipAddress.getAddressSpace();
        }
        catch (AttributeNotSetException e) {
            return null;
        }
    }

    public static IpSimple create(IpAddress ipAddress)
    {
        return create(getStringNotation(ipAddress), getAddressSpace(ipAddress));
    }

    /**
     * Null-safe comparison in which two nulls count as equal.
     */
    private boolean equals(String s1, String s2)
    {
        if (s1 == null) {
            return s2 == null;
        }
        return s1.equals(s2);
    }

    @Override
    public boolean equals(Object o)
    {
        if (o instanceof IpSimple) {
            IpSimple ipS2Compare = (IpSimple) o;
            // An IpSimpleHost and another subclass with the same notation and null address space
            // compare equal, so subclasses must derive hashCode_ from these same two fields to
            // keep hashing consistent.
            return equals(stringNotation_, ipS2Compare.stringNotation_) &&
                   equals(addressSpace_, ipS2Compare.addressSpace_);
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        return hashCode_;
    }

    public String getStringNotation()
    {
        return stringNotation_;
    }

    public String getAddressSpace()
    {
        return addressSpace_;
    }

    @Override
    public String toString()
    {
        if (addressSpace_ == null) {
            return stringNotation_;
        }
        return stringNotation_ + " [" + addressSpace_ + "]";
    }

    /**
     * Return an IpSimple instance from an IP notation string in the form
     * strIp [strAddressSpace]
     */
    public static IpSimple fromString(String ipString)
    {
        int index = ipString.indexOf(" [");
        if (index == -1) {
            return create(ipString, null);
        }
        String stringNotation = ipString.substring(0, index);
        String addressSpace = ipString.substring(
               index + " [".length(), ipString.length() - "]".length());
        return create(stringNotation, addressSpace);
    }

    /**
     * create String representing IpAddress, in the form "strIp [strContext]"
     */
    public static String toString(IpAddress ipAddress)
    {
        // Goes through create, so an IPv6 address loses any address space in the result.
        return create(ipAddress).toString();
    }

    /**
     * create String representing IpAddress, without context
     */
    public static String getIpOnlyString(IpAddress ipAddress)
    {
        return create(ipAddress).getStringNotation();
    }
}
