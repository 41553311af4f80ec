/*
 * Gathers many IP addresses into one discovery seed, tracking the lowest and highest address and
 * the distinct address spaces as each one is added. addIpAddress keeps those derived fields in
 * step with ips_, and setIpAddressSet resets them, then replays a new list through it. toString
 * shows the range plus address spaces. getTargetIp falls back to a local address of this server
 * when nothing was added.
 */
package com.ibm.cdb.discover.seed.net;

import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.os.OsUtils;
import com.ibm.cdb.discover.seed.AbstractSeed;
import com.ibm.cdb.platform.ip.IPv4Utils;
import com.ibm.cdb.platform.ip.IpFactory;
import com.ibm.cdb.platform.ip.IpSimple;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeSet;

public class IpAddressSetSeed extends AbstractSeed
{
    private static final long serialVersionUID = 100L;
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems\n5724-N55\n(C)Copyright Acme Systems 2006, 2007, 2012, 2013.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n";
    /**
     * Worked out once, when the class loads, from the local interfaces; getTargetIp uses it only
     * when the set is empty.
     */
    private static IpAddress taddmServerIpAddress = getTaddmServerIpAddress();
    /**
     * A TreeSet, so duplicates collapse and toString lists the address spaces in natural string
     * order.
     */
    private TreeSet<String> addressSpaces;

    public IpAddressSetSeed()
    {
        // There is no single address, so the parent gets null, and getIpAddress below answers from
        // the list instead.
        super(null);

        ips_ = new ArrayList<IpAddress>();
        addressSpaces = new TreeSet<String>();
        oslcAutomationIps = new LinkedList<String>();
    }

    public void addIpAddress(IpAddress newIp)
    {
        // An address with no string notation is dropped completely: it joins neither the range nor
        // the list.
        if (newIp == null || !newIp.hasStringNotation())
            return;

        try
        {
            if (ipAddressLowest_ == null)
            {
                ipAddressLowest_ = newIp.getStringNotation();
                ipAddressHighest_ = newIp.getStringNotation();
            }
            else if (IPv4Utils.compare(newIp.getStringNotation(), ipAddressLowest_) < 0)
                ipAddressLowest_ = newIp.getStringNotation();
            else if (IPv4Utils.compare(newIp.getStringNotation(), ipAddressHighest_) > 0)
                ipAddressHighest_ = newIp.getStringNotation();
        }
        catch (Exception ex)
        {
        }

        // If the comparison threw, the range is left as it was but the address is still kept, so
        // the range may not cover every listed address.
        ips_.add(newIp);

        try
        {
            // Failures while reading the address space are ignored the same way, and the address
            // stays in the list.
            if (newIp.hasAddressSpace())
            {
                String addressSpace = newIp.getAddressSpace();
                if (addressSpace != null)
                    addressSpaces.add(addressSpace);
            }
        }
        catch (Exception e)
        {
        }
    }

    public void setIpAddressSet(List<IpAddress> ips)
    {
        // Clears the derived state before replaying, so nothing from an earlier set is left
        // behind; oslcAutomationIps and the two flags are not reset.
        ipAddressLowest_ = null;
        ipAddressHighest_ = null;
        ips_.clear();
        addressSpaces.clear();
        for (IpAddress ipAddress : ips)
        {
            addIpAddress(ipAddress);
        }
    }

    public String getIpAddressRange()
    {
        // An empty set leaves ipAddressLowest_ null, and this line then throws
        // NullPointerException. One address, or copies of one, prints as that address alone.
        if (ipAddressLowest_.equals(ipAddressHighest_))
            return ipAddressLowest_;
        return ipAddressLowest_ + " ~ " + ipAddressHighest_;
    }

    public List<IpAddress> getIpAddressSet()
    {
        return ips_;
    }

    public int getNumberOfIpsContained()
    {
        return ips_.size();
    }

    @Override
    public IpAddress getIpAddress()
    {
        // Only a set with exactly one element counts as a single target address; zero or several
        // addresses give null.
        if (ips_.size() == 1)
            return ips_.get(0);
        return null;
    }

    @Override
    public IpSimple getTargetIp()
    {
        // With several addresses, the first one added serves as the target.
        if (ips_.size() > 0)
            return IpSimple.create(ips_.get(0));
        return IpSimple.create(taddmServerIpAddress);
    }

    @Override
    public String toString()
    {
        try
        {
            // An empty set prints as an empty string, which keeps getIpAddressRange from running
            // with a null range.
            if (ips_.isEmpty())
                return "";
            StringBuilder toString = new StringBuilder(getIpAddressRange());
            if (addressSpaces.size() == 1)
                toString.append(" [").append(addressSpaces.first()).append("]");
            else if (addressSpaces.size() > 0)
                toString.append(" ").append(addressSpaces.toString());
            return toString.toString();
        }
        catch (NullPointerException e)
        {
            // A NullPointerException is returned as its own text instead of being thrown.
            return e.toString();
        }
    }

    public String[] getListAsString()
    {
        try
        {
            String[] listOfIp;
            listOfIp = new String[ips_.size()];
            Iterator<IpAddress> ip = ips_.iterator();
            int index = 0;
            while (ip.hasNext())
                listOfIp[index++] = ip.next().getStringNotation();
            return listOfIp;
        }
        catch (Exception ex)
        {
            // Any failure while reading a notation gives null, not a partly filled array.
            return null;
        }
    }

    private static IpAddress getTaddmServerIpAddress()
    {
        InetAddress[] localIps = OsUtils.getLocalhostAddress();
        List<InetAddress> siteLocals = new ArrayList<InetAddress>();
        for (InetAddress localIp : localIps)
        {
            if (IPv4Utils.isValidIP(localIp.getHostAddress()))
            {
                if (!localIp.isSiteLocalAddress())
                {
                    return IpFactory.newAddress(localIp.getHostAddress(), false);
                } else {
                    siteLocals.add(localIp);
                }
            }
        }
        if (siteLocals.isEmpty())
            return IpFactory.newAddress("127.0.0.1", false);
        else
            return IpFactory.newAddress(siteLocals.get(0).getHostAddress(), false);
    }
    
    public List<String> getOslcAutomationIps()
    {
        return oslcAutomationIps;
    }

    public void setOslcAutomationIps(List<String> oslcAutomationIps)
    {
        this.oslcAutomationIps = oslcAutomationIps;
    }

    public boolean isNestedDiscovery()
    {
        return nestedDiscovery;
    }

    public void setNestedDiscovery(boolean nestedDiscovery)
    {
        this.nestedDiscovery = nestedDiscovery;
    }

    public boolean hasAwsSensorRun()
    {
        return awsSensorRun;
    }

    public void setHasAwsSensorRun(boolean awsSensorRun)
    {
        this.awsSensorRun = awsSensorRun;
    }

    private boolean nestedDiscovery = false;
    private boolean awsSensorRun = false;
    List<IpAddress> ips_;
    List<String> oslcAutomationIps;
    String ipAddressLowest_ = null;
    String ipAddressHighest_ = null;
}
