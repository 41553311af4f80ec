/*
 * Gathers data from a VMware ESX host by running shell commands over the inherited session and
 * parsing their text output. Guest queries build a vmware-cmd command line, whose path comes from
 * a per-host scoped property. They send it through getVmwareValue, which runs it and keeps only
 * the text after the first '='. Guest listings shell-escape each config path so that it can be
 * pasted into later commands. Virtual interfaces come from parsing ifconfig -a output with two
 * patterns, and the OS version and CPU type come from separate commands, with the CPU type cached
 * after its first successful read.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.vmware.VmwareESX;
import com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.StringUtils;

import java.util.ArrayList;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VmwareOs extends LinuxOs
{

    private static final long serialVersionUID = -3228274842960744965L;
    /**
     * Matches a single shell metacharacter: space, braces, single or double quote, asterisk,
     * brackets, dollar, backtick, pipe, angle brackets, ampersand, parentheses, exclamation mark,
     * semicolon or backslash.
     */
    static final Pattern escapeit = Pattern.compile("([ {}'\\*\\[\\]\\$\\`|<>\\&\\(\\)\\!;\\\"\\\\])");
    
    /**
     * First ifconfig layout: an interface name and "Link encap:" followed by two words that
     * together become the encapsulation. The first line must end in "HWaddr" and spaces, and a
     * flags line ending in "MTU:<n>" must follow. Commas inside the character classes are matched
     * literally.
     */
    private static final String RE_IFCONFIG_VM = "^([A-Z,a-z,0-9,:]+) +Link encap:([A-Z,a-z,0-9]+) " +
            "([A-Z,a-z,0-9,/]+)" +
            "(?:.+HWaddr +)\\n *([A-Z, ]+) MTU:([0-9]+)";
	/**
	 * The encapsulation runs up to "HWaddr" or the line end. The HWaddr part is optional, so group
	 * 3 is null for interfaces that show no hardware address.
	 */
	private static final String RE_IFCONFIG_VM3 = "^([A-Z,a-z,0-9,:]+) +Link encap:([A-Z,a-z,0-9, ]+(?=HWaddr|\\r?\\n))(?:HWaddr +([0-9,:,ABCDEF]+))?" +
					".*\\r?\\n *([A-Z, ]+) MTU:([0-9]+)";

    public VmwareOs()
    {
		logger_ = LogFactory.getLogger(VmwareOs.class);
        logger_.debug("VmwareOs created");
        
        // getOsName returns this value, not the output of a command.
        uname_ = "Vmnix";
        osType_ = 38;
    }
    
    @Override
    public ComputerSystem getComputerSystemByHostId(String hostid, String systype) throws OsException
    {
        try
        {
            // The ESX OS object and the computer system point to each other through setOSRunning
            // and setParent, and systype serves as both the name and the OS name. Any failure is
            // logged and rethrown wrapped in OsException.
            VmwareUnitaryComputerSystem csys = ModelFactory.newInstance(VmwareUnitaryComputerSystem.class);
    
            VmwareESX vmwareesx = ModelFactory.newInstance(VmwareESX.class);
            vmwareesx.setName(systype);
            vmwareesx.setOSName(systype);
            
            csys.setSystemId(hostid);
            csys.setOSRunning(vmwareesx);
            csys.setType("ComputerSystem");
            vmwareesx.setParent(csys);
            vmwareesx.setOsId(1);
    
    
            return csys;
        }
        catch (Exception e)
        {
            logger_.debug("getComputerSystemByHostId() failed", e);
            throw new OsException(e);
        }
    }

    public String getEsxServerResourceValue(String arg) throws OsException
    {
		String methodMsg = "getEsxServerResourceValue(): ";
    	
        // Server-level query: the -s flag is used in place of a guest config file path.
        OsCmd cmd = new OsCmd(this,getVmwareCmdValue() + " " + "-s getresource " + arg);
		logger_.debug(methodMsg + ": command - " + cmd.getCommand());
        return getVmwareValue(cmd);
    }
    
    public ArrayList<String> getAllGuestOsList() throws OsException
    {
		String methodMsg =  "getAllGuestOsList(): " ;
		ArrayList<String> vConfigFiles = new ArrayList<String>();

		// run the VmWare cmd
		try
		{
			OsCmd vmwareListing = new OsCmd(this,getVmwareCmdValue() + " " + "-l");

			String list = vmwareListing.execute();
			
			if (list != null && list.length() > 0)
			{
				// Lines are split on "\n" only. Each line is trimmed and shell-escaped, so
				// "/vmfs/vol 1/a.vmx" becomes "/vmfs/vol\ 1/a.vmx" and can be placed directly into
				// later vmware-cmd lines.
				String lines[]  = list.split("\n");
				for (int i = 0; i < lines.length; i++)
				{
					lines[i] = lines[i].trim();
					lines[i] = escapeIt(lines[i]);
					logger_.debug(methodMsg + " Found Vmware config file -> " + lines[i]);
					vConfigFiles.add(lines[i]);
				}
			}
			
			// An empty listing is treated as an error rather than returned as an empty list. The
			// OsException is logged again by the catch below and rethrown unchanged.
			if (vConfigFiles == null || vConfigFiles.size() == 0)
			{
				logger_.debug(methodMsg + "No VmWare config files found");
				throw new OsException("No VmWare config files found");
			}
		} catch (OsException ae) {
			logger_.error(methodMsg + "Failed to run vmware-cmd :" + ae);
			throw ae;
		} catch (Exception e) {
			logger_.error(methodMsg + "Failed to run vmware-cmd :" + e);
			throw new OsException(e);
		}
   	
		logger_.debug(methodMsg + " exited");
		return vConfigFiles;

    }
    
    public ArrayList<String> getActiveGuestOsList() throws OsException
    {
		String methodMsg = "getGuestOsList(): " ;
		ArrayList<String> vConfigFiles = new ArrayList<String>();

		// run the VmWare cmd
		try
		{

			OsCmd vmwareListing = new OsCmd(this, getVmwareCmdValue() + " " + "-l");
			
			String list = vmwareListing.execute();
			
			if (list != null && list.length() > 0)
			{
				String lines[]  = list.split("\n");
				for (int i = 0; i < lines.length; i++)
				{
					lines[i] = lines[i].trim();

					lines[i] = escapeIt(lines[i]);
					
					// Each listed guest costs one extra vmware-cmd run, and these runs happen one
					// after another, to ask for its power state.
					vmwareListing = new OsCmd(this, getVmwareCmdValue() + " " + lines[i] + " " + "getstate");
					String isAlive = vmwareListing.execute();
					logger_.debug(methodMsg + " For Vmware config file -> " + lines[i] + "  isAlive = ;" + isAlive + ":");
					// Any occurrence of "on" in the trimmed state output keeps the guest. Output
					// "getstate() = on" keeps it, while "getstate() = off" does not.
					if ((isAlive.trim()).lastIndexOf("on") != -1)
					{
						vConfigFiles.add(lines[i]);
						logger_.debug(methodMsg + " Found Vmware config file -> " + lines[i]);
					}
				}
			}
			
			if (vConfigFiles == null || vConfigFiles.size() == 0)
			{
				logger_.debug(methodMsg + "No VmWare config files found");
				throw new OsException("No VmWare config files found");
			}
		} catch (OsException ae) {
			logger_.error(methodMsg + "Failed to run vmware-cmd :" + ae);
			throw ae;
		} catch (Exception e) {
			// Other exceptions, including runtime ones raised while handling the state output, are
			// wrapped in OsException.
			logger_.error(methodMsg + "Failed to run vmware-cmd :" + e);
			throw new OsException(e);
		}
   	
		logger_.debug(methodMsg + " exited");
		return vConfigFiles;

    }
    
    public String getGuestOsValue(String configFile, String var) throws OsException
    {
		String methodMsg = "getGuestOsValue(): ";

        // var is passed as the raw vmware-cmd operation, so the caller supplies the whole
        // operation argument.
        OsCmd cmd = new OsCmd(this, getVmwareCmdValue() + " " + configFile + " " + var);
		logger_.debug(methodMsg + ": command - " + cmd.getCommand());
        return getVmwareValue(cmd);
    }

    public String getGuestOsConfigValue(String configFile, String var) throws OsException
    {
		String methodMsg = "getGuestOsConfigValue(): ";

        OsCmd cmd = new OsCmd(this, getVmwareCmdValue() + " " + configFile + " " + "getconfig " + var);
		logger_.debug(methodMsg + ": command - " + cmd.getCommand());
        return getVmwareValue(cmd);
    }
    
    public String getGuestOsResourceValue(String configFile, String arg) throws OsException
    {
		String methodMsg = "getGuestOsResourceValue(): ";

        OsCmd cmd = new OsCmd(this, getVmwareCmdValue() + " " + configFile + " " + "getresource " + arg);
		logger_.debug(methodMsg + ": command - " + cmd.getCommand());
       return getVmwareValue(cmd);
    }
    
    public String getGuestOsIpAddress(String configFile) throws OsException
    {
        String methodMsg = "getGuestOsIpAddress(): ";
        
        // Uses the getguestinfo ip operation for the given config file. getVmwareValue reduces its
        // output to the text after the first '='.
        OsCmd cmd = new OsCmd(this, getVmwareCmdValue() + " " + configFile + " getguestinfo ip");
        logger_.debug(methodMsg + ": command - " + cmd.getCommand());
        return getVmwareValue(cmd);

    }
    
    private String getVmwareValue(OsCmd cmd) throws OsException
    {
        String result = null;
        String methodMsg = "getVmwareValue(): ";
        
        logger_.debug(methodMsg + " run command: " + cmd.getCommand());
        // run the VmWare cmd
        try
        {
            result = cmd.execute();
        }
        catch (OsException oe)
        {
            logger_.error(methodMsg + "Failed to run vmware-cmd :" + oe);
            throw oe;   // pass it up for handling as is...
        }
        catch (Exception e)
        {
            logger_.error(methodMsg + "Failed to run vmware-cmd :" + e);
            throw new OsException(e);
        }

        // Output such as "getresource mem.max = 512" becomes "512". Output without '=' is returned
        // as is and is not trimmed.
        int i = result.indexOf('=');
        if ( i != -1 )
			result = result.substring(i+1).trim();  // strip off everything to include the =
        
        logger_.debug(methodMsg + "exited");
        return result;
    }
  
    private String getVmwareCmdValue()
	{
		// The scoped property for this session's host takes precedence. A null or blank value
		// falls back to /usr/bin/vmware-cmd.
		String command = ScopedProps.getVmwareCmdValue(null, this.getSession().getHost());
		if (command == null || command.trim().length() == 0)
		{
			command = "/usr/bin/vmware-cmd"; //default
		}
		return command;
	}
    
    public synchronized L2Interface[] getVirtualInterfaces() throws OsException
    {
        
        L2Interface[] intfaces;
        ArrayList<L2Interface> l2intfList = new ArrayList<L2Interface>();

        // The command runs outside the try block, so its OsException reaches the caller directly,
        // while any error thrown by the parsing below is wrapped.
        String res = getCommandIfConfig().append(" -a").execute();
        logger_.debug("ifconfig command returned: " + res);

        try
        {
            // MULTILINE lets ^ match at every line start. Each match of either pattern becomes a
            // new L2Interface, and both patterns scan the full output, so text fitting both
            // produces two entries.
            Pattern vmPattern = Pattern.compile(RE_IFCONFIG_VM, Pattern.MULTILINE);
            Matcher vmMatcher = vmPattern.matcher(res);
            while(vmMatcher.find())
            {
                logger_.debug("Found re match: " + vmMatcher.group(0) + " \n" +
                        "containing " + vmMatcher.groupCount() + " groups");
                for(int i = 1; i <= vmMatcher.groupCount(); i++)
                {
                    logger_.debug("Group " + i + " = " + vmMatcher.group(i));
                }

                String name = vmMatcher.group(1);
                L2Interface l2intf = ModelFactory.newInstance(L2Interface.class);

                l2intf.setDescription(name);
                l2intf.setName(name); 
                // Group 4 holds the uppercase flag words, and the broadcast, promiscuous and
                // loopback settings come from substring tests on it. A malformed MTU throws inside
                // the try and is rethrown as OsException.
                l2intf.setEncapsulation(vmMatcher.group(2) + " " + vmMatcher.group(3));
                l2intf.setBroadcast(vmMatcher.group(4).indexOf("BROADCAST") >= 0);
                l2intf.setPromiscuous(vmMatcher.group(4).indexOf("PROMISC") >= 0);
                l2intf.setLoopback(vmMatcher.group(4).indexOf("LOOPBACK") >= 0);
                l2intf.setMtu(Integer.parseInt(vmMatcher.group(5)));

                l2intfList.add(l2intf);   
            }
			// Second ifconfig layout, which also carries the hardware address
			Pattern vm3Pattern = Pattern.compile(RE_IFCONFIG_VM3, Pattern.MULTILINE);
			Matcher vm3Matcher = vm3Pattern.matcher(res);
			while(vm3Matcher.find())
			{
				logger_.debug("Found re match: " + vm3Matcher.group(0) + " \n" +
						"containing " + vm3Matcher.groupCount() + " groups");
				for(int i = 1; i <= vm3Matcher.groupCount(); i++)
				{
					logger_.debug("Group " + i + " = " + vm3Matcher.group(i));
				}
				
				String name = vm3Matcher.group(1);
				L2Interface l2intf = ModelFactory.newInstance(L2Interface.class);
				
				l2intf.setDescription(name);
				l2intf.setName(name); 
				// Here the encapsulation is a single group, and the hardware address goes through
				// StringUtils.canonicalMac.
				l2intf.setEncapsulation(vm3Matcher.group(2));
				l2intf.setHwAddress(StringUtils.canonicalMac(vm3Matcher.group(3)));
				l2intf.setBroadcast(vm3Matcher.group(4).indexOf("BROADCAST") >= 0);
				l2intf.setPromiscuous(vm3Matcher.group(4).indexOf("PROMISC") >= 0);
				l2intf.setLoopback(vm3Matcher.group(4).indexOf("LOOPBACK") >= 0);
				l2intf.setMtu(Integer.parseInt(vm3Matcher.group(5)));
				
				l2intfList.add(l2intf);   
			}
			
            // Finding no interfaces is not an error; an empty array is returned.
            if (l2intfList == null || l2intfList.size() == 0)
                logger_.debug("No L2Interfaces in the list");
            
            intfaces = l2intfList.toArray(new L2Interface[0]);

            return intfaces;
        }
        catch (Throwable t)
        {
            throw new OsException(t);
        }
        
    }
    
	@Override
	public String getOsVersion()
	{
		try
		{
			// On failure the warning is logged and whatever osVersion_ held before is returned.
			osVersion_ = getCommandOsVersion().execute().trim();
		}
		catch(OsException e)
		{
			logger_.warning("Unable to get Vmare OS Version :",e);
		}
		return osVersion_;
	}
	
	/**
	 * Key under which the scoped OS-version command for VMware hosts is looked up.
	 */
	private static String UNAME_VMWARE_ = "Vmware";
	@Override
	public OsCmd getCommandOsVersion()
	{
		// A missing or blank property falls back to "/usr/bin/vmware -v".
		String command = ScopedProps.getOsVersionCommand(UNAME_VMWARE_, this.getSession().getHost());
		if (command == null || command.trim().length() == 0)
		{
			//Default command to get OS version.
			command = "/usr/bin/vmware -v";
		}
		return new OsCmd(this, command);
	}

	// Greps the guest OS config file for the given key and returns the quoted value
	public String getGuestOsConfigFileValue(String configFile, String var) throws OsException
	{
		String methodMsg = "getGuestOsConfigFileValue(): ";
        // grep keeps lines containing var followed by ' = "', and cut takes the text between the
        // first two double quotes, so a line displayName = "web01" yields web01. The output still
        // passes through getVmwareValue, so any text up to a first '=' in it is dropped.
        OsCmd cmd = new OsCmd(this, "grep" + " \"" + var + " = \\\"\" " + configFile + " | cut -d\\\" -f2");
		logger_.debug(methodMsg + ": command - " + cmd.getCommand());
        return getVmwareValue(cmd);
	}
	
    public String[] getGuestOsMac(String configFile, String var) throws OsException
    {
    	final TreeSet<String> macSet = new TreeSet<String>();
		String methodMsg = "getGuestOsMAC(): ";
        // Same extraction as above, but the match ignores case and yields one output line per
        // matching entry.
        OsCmd cmd = new OsCmd(this, "grep" + " -i " + "\"" + var + " = \\\"\" " + configFile + " | cut -d\\\" -f2");
		logger_.debug(methodMsg + ": command - " + cmd.getCommand());
		String guestMACoutput =  getVmwareValue(cmd);
		// handling mac address output
		String[] guestMAClist = guestMACoutput.split("\n");
		for (int i=0; i<guestMAClist.length; i++)
		{
			// Trim each line so equal MACs collapse in the set
			String singleMAC = guestMAClist[i].trim();
			if ((singleMAC != null) && !(singleMAC.equals("")))
			{
				String canonMAC = StringUtils.canonicalMac(singleMAC).trim();
				macSet.add(canonMAC);
			}
		}
		return macSet.toArray(new String[0]);
	}

	static String escapeIt(String in)
	{
		return escapeit.matcher(in).replaceAll("\\\\$1");	
	}

	@Override
	public String getOsName()
	{
		return uname_;
	}
	
	@Override
	public String getCPUType() throws OsException
	{
	    // Cached after the first successful run. A null command output is cached as an empty
	    // string.
	    if (cpuType_ != null)
        {
            return cpuType_;
        }
		
		try
		{
			String res = getCommandCPUType().execute();
			if (res != null)
			{
				res = res.trim();

				cpuType_ = res;
	            return cpuType_;
			}
			
            cpuType_ = "";
            return cpuType_;
		}
		catch(OsException e)
		{
			logger_.debug("Unable to get CPU Type :",e);
            // The caught exception is only logged. The caller gets a new exception built from the
            // localized message key, and because failures are not cached, the next call runs the
            // command again.
            throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.104");
		}
	}
}
