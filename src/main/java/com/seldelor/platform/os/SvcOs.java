/*
 * Supplies host identity for a system known only by its session address. The primary IP, host
 * signature, FQDN and interface list are all derived from session_.getIp(). The IPv6 queries
 * return null, the script call returns null, and the file-copy methods do nothing.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpV6Router;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.platform.ip.IpSimple;

import java.util.ArrayList;

public class SvcOs extends DefaultEmbeddedOs
{
    private static final long serialVersionUID = 1L;
    /**
     * When non-null, getIpInterfaces returns this array as is instead of building one.
     */
    protected IpInterface[] ipInterfaceList_;
    
	private Logger logger_ = LogFactory.getLogger("SvcOs");

    public IpV6Router getIPv6RouterFunction(ComputerSystem sys) throws com.seldelor.platform.os.OsException
    {
        return null;
    }

    public Boolean getIPv6Forwarding() throws com.seldelor.platform.os.OsException
    {
        return null;
    }

    
    @Override
    public String getHostSignature() throws OsException
    {
        // The signature is the text form of the primary IP, so two sessions to the same address
        // give the same signature.
        return this.getPrimaryIP().toString();
    }

    @Override
    public IpSimple getPrimaryIP() throws OsException
    {
        return IpSimple.create(session_.getIp());
    }
    
    @Override
    public synchronized IpInterface[] getIpInterfaces() throws OsException
    {
         if (ipInterfaceList_ != null)
         {
             return ipInterfaceList_;
         }
         
         // Without a preset list, a one-element array is built from the session address on each
         // call.
         ArrayList<IpInterface> intfList = new ArrayList<IpInterface>();
         IpInterface ipIntf  =ModelFactory.newInstance(IpInterface.class);
         ipIntf.setIpAddress(session_.getIp());
         logger_.debug("getIpInterfaces: created IpInterface from session IP");
         intfList.add(ipIntf);
         return intfList.toArray(new IpInterface[0]);
    }


    @Override
	public String getHostFqdn() throws OsException
	{
		try
		{

			// Returns the address in string notation rather than a resolved name. An unset address
			// yields an empty string instead of an exception.
			return session_.getIp().getStringNotation();

		}catch (AttributeNotSetException e)
		{
			logger_.debug("Could not get IP address");
			return "";
		}
	}
    
	public String executeScript(String scriptPath, String prefix) throws OsException
	{
		return null;
	}

	public void copyToRemote(String local, String remote) throws OsException 
	{
	}
	public void copyToLocal(String remote, String local) throws OsException 
	{
	}
	public void copyToLocal(String remote, String local, boolean recursive) throws OsException 
	{
	}
}
