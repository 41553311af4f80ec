package com.seldelor.platform.os;

import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.DiskPartition;
import com.seldelor.platform.model.topology.dev.FCVolume;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpRoute;
import com.seldelor.platform.model.topology.net.IpV4Router;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.LogicalConnection;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.PageSpace;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.topology.sys.WPARComputerSystem;
import com.seldelor.platform.model.topology.sys.aix.Aix;
import com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.os.parser.AixOsCommandParser;
import com.seldelor.platform.os.parser.UnixOsCommandParser;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.session.SessionCommandFailedException;
import com.seldelor.platform.session.SessionFactory;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.StringUtils;
import com.ibm.cdb.discover.sensor.interrupt.SensorInterrupter;
import com.ibm.cdb.osgi.api.InterPluginServerMessageUtils;
import com.ibm.cdb.osgi.api.InterPluginUIMessageUtils;
import com.ibm.cdb.osgi.api.OSGiApiFactory;
import com.ibm.cdb.platform.ip.IPv4Utils;
import com.ibm.cdb.platform.ip.IpFactory;
import com.ibm.cdb.platform.ip.IpSimple;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.regex.Matcher;

/**
 * An instance of this class represents an AIX OS.
 */
public class AixOs extends UnixOs implements OsWithStorage, Virtualizable {
	private static final long serialVersionUID = -7107003019087985321L;

	private static final String COPYRIGHT = 
        "\n\nLicensed Materials - Property of Example Corp" + 
    	"\nCopyright Example Corp 2006, 2007, 2012. All Rights Reserved." +
    	"\nUS Government Users Restricted Rights - Use duplication or" +
    	"\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp." + 
        "\n\n";
    
    private final static InterPluginUIMessageUtils UI_MSG =
        OSGiApiFactory.getUIMessageUtils(AixOs.class);
    /**
     * A message utilities object for use with messages that are going to end 
     * up being logged.
     */
    private final static InterPluginServerMessageUtils SRV_MSG =
        OSGiApiFactory.getServerMessageUtils(AixOs.class);
    
    public static String UNAME_AIX_ = "AIX";       // output of uname for AIX
    /** The storage object */
    private OsWithStorage storage_ = new AixStorage(this);
    private String serialNumber_;
    private String lparID_;
    private Boolean isItWPAR =Boolean.FALSE;
    private Map<String, String> wparsNetstatInfo;
    private String socketsInfo;
    private String pidsInfo;
    /**
     * Names are only ever added to this list, never removed.
     */
    private List<String> unreachableWPARs = new ArrayList<String>(0);
    private Map<IpAddress, String> reachableWPARs;

    /**
     * logger -- centralized logging for collation 
     */
    private final static Logger sLogger_ = LogFactory.getLogger(AixOs.class);
    
    /**
     *  A timeout for commands that take extra long times to execute.
     */
    private static final int EXECUTE_COMMAND_TIMEOUT = Props.getSshSessionCommandTimeout() * 2;

    /**
     * A list of server signatures.
     * This list is used as a separate source of information when
     * looking for servers - the servers that fail signature scripts
     * and thus are not detected as servers. Each server in this list
     * will be recorded with the signature 'forcedServer'. 
     */
    private static final String[] forcedServerList_ = getAixForcedServerList();

	/**
	 * Prefix to add to localized commands
	 */
	private String prefix_ = "LC_ALL=C;LANG=C;export LANG LC_ALL;";

	Map<String, FileSystem> mountMap_ = null;

    /**
     * Create an AixOs object.
     */
    public AixOs() {
        logger_ = LogFactory.getLogger(AixOs.class);
        logger_.debug("AixOs created");
		uname_ = UNAME_AIX_; //"AIX"
		osType_ = 3;
    }

    /**
     *Returns architecture of the computer.
     */
    public String getArchitecture() throws OsException {
    		String res = null;

    		if (architecture_ != null) {
    			return architecture_;
    		}

              try {
                    //Get CPU Architecture - Type
                    res = session_.executeCommand("LANG=C;LC_MESSAGES=C uname -p").trim();
                    
                    if (res==null){
                        	return null;
                    }
                    if (res.trim().equals("")){
                        return null;
                    }
                    
                    architecture_ = res;
                    return res;
              } catch (SessionCommandFailedException ex) {
                  logger_.debug("Unable to get Architecture :", ex);
                  return null;
              } catch (SessionClientException sce) {
                  logger_.debug("Unable to get Model :", sce);
                  return null;
              } catch (InterruptedException ie) { 
                  logger_.debug("Unable to get Model :", ie);
                  return null;
              }

    }

    /**
     * Get the command to execute on the remote computer for performing a DNS
     *   lookup. The AIX-specific implementation returns nslookup.
     */
    public OsCmd getCommandDNSLookup() {
        return new OsCmd(this, "nslookup");
    }

    /**
     * This method returns an OsCmd.  The OsCommand encapsulates the
     * command which may be invoked in order to retrieve file system
     * information about the remote host.  The format of the response
     * for this command is:
     * <pre>
     * Output columns: Filesystem,1K-blocks,Used,Mounted on
     * 		
     * Output rows: one row for each file system
     * </pre>
     * 
     * A command configured for the host takes precedence over the default
     * df -k based command.
     */  
    @Override
    public OsCmd getCommandFileSystems() {
        String command = ScopedProps.getFileSystemsCommand(UNAME_AIX_, getSession().getHost());
        if (command == null || command.length() == 0) 
        	// on AIX 7 and later the mount point is taken from the last column
        	if (getAixOsVersion() >= 7){
        		command = "df -k | grep -v 'No such file or directory' | grep -v 'Input/output error' | awk '{print $1, $2, $3, $NF}'";
        	}else {
        		command = "df -k | grep -v 'No such file or directory' | grep -v 'Input/output error' | awk '{print $1, $2, $3, $7}'";
        	}	
        
        return new OsCmd(this, command);
    }
 
    @Override
    protected OsCmd getCommandForInterfaces() {
        // Keeps IPv4 addresses only. The inet6 lines and the 127.0.0 loopback lines are removed,
        // and column 2 holds the address.
        return new OsCmd(this, "ifconfig -a | grep inet | grep -v 'inet[0-9]' | grep -v 127.0.0|awk '{print $2}'");
    }
    
    public OsCmd getCommandGrep() {
        return new OsCmd(this, "grep");
    }
    /**
     * get AIX command to get hostId
     */
    @Override
    protected OsCmd getCommandHostId() {
        // Only characters 3 to 10 of the machine ID are used as the host ID.
        return new OsCmd(this, "uname -m | cut -c 3-10");
    }
    
    /**
     * This is an OsCommand instead of plain String because it's much simpler
     * to invoke it that way.
     */
    protected OsCmd getCommandIfconfig() {
        return new OsCmd(this, "ifconfig -au");
    }

    /**
     * This is an OsCommand instead of plain String because it's much simpler
     * to invoke it that way.
     */
    @Override
    public OsCmd getCommandKernelArchitecture() throws OsException { 
        return new OsCmd(this, "uname -m");
    }

    /**
     * Get the command for obtaining information on the kernel modules in use.
     * 
     * The output of the command is a list of the loaded kernel extensions.
     * Each line contains the name of a module.
     * 
     * @return an OsCmd to get information on the loaded kernel modules.
     */
    @Override
    protected OsCmd getCommandKernelModules() {
    	// tail +3 skips the header lines of genkex. Column 3 is the module path.
    	return new OsCmd(this, "genkex | tail +3 | awk '{print $3}' | sort");
    }

    /**
     * This is an OsCommand instead of plain String because it's much simpler
     * to invoke it that way.
     * 
     */
    @Override
    public OsCmd getCommandKernelVersion() {
        return new OsCmd(this, "uname -v");
    }

    /**
     * This is an OsCommand instead of plain String because it's much simpler
     * to invoke it that way.
     * 
     */
    public OsCmd getCommandLsof() {
        String command =
            getDiscoveryContext().getProfileProperties().getLsofCommand(UNAME_AIX_, getSession().getHost());
        if (command == null || command.length() == 0) {
            command = "lsof";
        }
        return new OsCmd(this, command);
    }
    
    /**
     * This is an OsCommand instead of plain String because it's much simpler
     * to invoke it that way.
     * 
     */
    public OsCmd getCommandNetstat() {
        return new OsCmd(this, "netstat -f inet");
    }

    /**
     * NFS mapping.
     * Gets information on the remote hosts that have file systems remotely
     * mounted on this computer system.
     * The lsof command configured in the profile is used, lsof by default,
     * followed by: -N  | awk '{print $2, $9, $10}' | sort | uniq
     */
    @Override
    public OsCmd getCommandNFSMap() {
    	String command =
    		getDiscoveryContext().getProfileProperties().getLsofCommand(UNAME_AIX_, getSession().getHost());
    	if (command == null || command.length() == 0) {
    		command = "lsof";
    	}
        command += " -N  | awk '{print $2, $9, $10}' | sort | uniq";
       
    	return new OsCmd(this, command);
    }

    /**
     * This is an OsCommand instead of plain String because it's much simpler
     * to invoke it that way.
     */
    @Override
    public OsCmd getCommandOsVersion() {  
        return new OsCmd(this, "uname -r");
    }

    /**
     * Port map.
     * The lsof command configured in the profile is used, lsof by default,
     * followed by: -nP -i | awk '{print $2, $5, $9, $10}' | sort -k 2 | uniq
     */
    public OsCmd getCommandPortMap() {
    	String command =
    		getDiscoveryContext().getProfileProperties().getLsofCommand(UNAME_AIX_, getSession().getHost());
    	if (command == null || command.length() == 0) {
    		command = "lsof";
    	}
        command += " -nP -i | awk '{print $2, $5, $9, $10}' | sort -k 2 | uniq";
        
    	return new OsCmd(this, command);
    }

    /**
     * A command listing the running processes with their command lines.
     * The ps details command configured in the profile is used, 
     * ps axww by default.
     */
    public OsCmd getCommandPsDetails() {
        String command =
            getDiscoveryContext().getProfileProperties().
                getPsDetailsCommand(UNAME_AIX_, getSession().getHost());
        if (command == null || command.trim().length() == 0) {
            command = "ps axww";
        }
        return new OsCmd(this, command);
   } 

    /**
     * A command capturing process env parameters
     */
    @Override
    protected OsCmd getCommandPsEnv() {
        String command =
            getDiscoveryContext().getProfileProperties().
                getPsEnvCommand(UNAME_AIX_, getSession().getHost());
        if (command == null || command.trim().length() == 0) {
            command = "ps axwweee";
        }
        
        // add a grep to remove the useless headers
        command += " | grep -v 'PID    TTY STAT  TIME COMMAND'";

        return new OsCmd(this, command);
    }

    /**
     * This is an OsCommand instead of plain String because it's much simpler
     * to invoke it that way.
     * 
     */
    public OsCmd getCommandPsParent() {
        String command =
            getDiscoveryContext().getProfileProperties().
                getPsParentCommand(UNAME_AIX_, getSession().getHost());
        if (command == null || command.trim().length() == 0) {
            command = "ps -elf -o ruser,pid,ppid,comm";
        }
        return new OsCmd(this, command);
    }

    /**
     * This is an OsCommand instead of plain String because it's much simpler
     * to invoke it that way.
     * 
     */
    public OsCmd getCommandPsUsers() {
        String command =
            getDiscoveryContext().getProfileProperties().
                getPsUsersCommand(UNAME_AIX_, getSession().getHost());
        if (command == null || command.trim().length() == 0) {
            command = "ps auxw";
        }
        return new OsCmd(this, command);
    }

    /**
     * This is an OsCommand instead of plain String because it's much simpler
     * to invoke it that way.
     * 
     */
    public OsCmd getCommandSerialNumber() {
        String command = ScopedProps.getSerialNumberCommand(UNAME_AIX_, getSession().getHost());
        if (command == null || command.trim().length() == 0) {
            // The serial number is field 4 when the matching lsconf line is split on single
            // spaces.
            command = "lsconf | grep 'Machine Serial Number:' | cut -f4 -d' '";
        }
        return new OsCmd(this, command);
    }
    
    /**
     * Get the command for obtaining information on the logical partition id from AIX system.
     * 
     * It should be used for determining the vmId. 
     * @return an OsCmd to get information on the vmId.
     */	
	public OsCmd getCommandLogicalPartitionID()
	{
		// uname -L prints the partition number first and the name second.
		return new OsCmd(this, "uname -L | cut -f1 -d' '");
	}
	
	/**
	 * Get the command for obtaining information on the logical partition name from AIX system.
	 * 
	 * @return an OsCmd to get information on the lpar name.
	 */
	public OsCmd getCommandLogicalPartitionName()
	{
		return new OsCmd(this, "uname -L | cut -f2 -d' '");
	}


    /**
     * This method returns the AIX computer model
     */
    public String getComputerModel() throws OsException {

    	if (computerModel_!=null){
    		return computerModel_;
    	}
    	
    	String res = null;
    	try {						
    		// The part after the comma in uname -M is kept and then normalised. Any failure raises
    		// OsException instead of returning null.
    		res = session_.executeCommand("LANG=C;LC_MESSAGES=C uname -M | cut -f2 -d,").trim();
    		computerModel_ = OsUtils.getCorrectedComputerModelString(res);
    		return computerModel_;
    	} catch (SessionCommandFailedException ex) {
    		logger_.debug("Unable to get Model :", ex);    	    	
    	} catch (SessionClientException sce) {
    		logger_.debug("Unable to get Model :", sce);
    	} catch (InterruptedException ie) {
    		logger_.debug("Unable to get Model :", ie);     	    
    	}
    	throw new OsException("Unable to get Model");    	

    }

    /**
     * This method returns a ComputerSystem object for the given host id
     * with an Aix operating system of the given system type attached.
     * A WPARComputerSystem is created when running inside a WPAR,
     * otherwise an AixUnitaryComputerSystem.
     *@return ComputerSystem object
     */
    public ComputerSystem
    getComputerSystemByHostId(String hostid, String systype) throws OsException {
	logger_.debug("getComputerSystemByHostId: AIX");
    	try {
    		ComputerSystem cs;
    		// Inside a WPAR the system is named after the WPAR and given the session IP as its
    		// assigned address.
    		if (isItWPAR()){
    			cs = ModelFactory.newInstance(WPARComputerSystem.class);
    			cs.setName(getWparName());
    			((WPARComputerSystem)cs).setAssignedIp(  session_.getIp());
    		}else {
    			cs = ((AixUnitaryComputerSystem) ModelFactory.
    					newInstance(AixUnitaryComputerSystem.class));
    		}
	        
			Aix aix = ModelFactory.newInstance(Aix.class);
			aix.setName(systype);
			aix.setOSName(systype);
			cs.setSystemId(hostid);			
			cs.setOSRunning(aix);
			cs.setType("ComputerSystem");
			aix.setParent(cs);
			aix.setOsId(1);
			return cs;
		} catch (Exception e) {
			logger_.debug("getComputerSystemByHostId() failed", e);
			throw new OsException(e);
		}
    }

	/**
	 * This method returns the CPU speed of an AIX CPU
	 */
	public String getCPUSpeed() throws OsException {
		logger_.debug("getCPUSpeed: Getting CPU Speed");
		
		if (cpuSpeed_!=null){
			return cpuSpeed_;
		}
		
		String sversion;
		String procName;
		String sfreq;
		int version = -1;
					
		try {
			sversion = session_.executeCommand("LANG=C;LC_MESSAGES=C uname -v").trim();
			// If uname -v fails or is empty, version stays -1, and the localized
			// unsupported-version error is raised below.
			if (sversion != null && sversion.length() > 0){
				version = Integer.parseInt(sversion.trim());
			}
			}
	     catch (SessionClientException e) {
			logger_.debug("getCPUSpeed. Unable to get CPU Speed :", e);
		} catch (InterruptedException e) {
			logger_.debug("getCPUSpeed. Unable to get CPU Speed :", e);
		}
		
		try {
			// Only versions above 4 are queried. The processor name is taken from the last
			// available proc device.
			if (version>4) {	  
				logger_.debug("getCPUSpeed: Getting CPU Speed for AIX Version " + version);
				procName = session_.executeCommand("LANG=C;LC_MESSAGES=C lsdev -S Available -Cc processor|awk '{print $1}'| grep proc | tail -1").trim();    
				sfreq = session_.executeCommand("LANG=C;LC_MESSAGES=C lsattr -El " + procName
						+ " | grep frequency|awk '{print $2}'").trim();
				logger_.debug("sfreq==" + sfreq.length());
				cpuSpeed_ = AixOsCommandParser.getCPUSpeed(sfreq);
				return cpuSpeed_;
			} else {
				logger_.debug("getCPUSpeed: Unsupported AIX Version " + version);
				Object[] params = {version};
				throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.68", params);		    	
			}
		} catch (SessionCommandFailedException ex) {
			logger_.debug("Unable to get CPU Speed :", ex);
		} catch (SessionClientException sce) {
			logger_.debug("Unable to get CPU Speed :", sce);
		} catch (InterruptedException ie) {
			logger_.debug("Unable to get CPU Speed :", ie);
		}
		
		return null;
	}

	/**
	 * This method returns the CPU type of an AIX CPU
	 */	
	public String getCPUType() throws OsException {
		logger_.debug("getCputype: Getting CPU Type");
		
		if (cpuType_!=null){
			return cpuType_;
		}
		
		String sversion;
		String procName;
		String cputype;
		int version = -1;
				
		try {
			sversion = session_.executeCommand("LANG=C;LC_MESSAGES=C uname -v").trim();
			version = Integer.parseInt(sversion.trim());
		} catch (SessionClientException e) {
			logger_.debug("getCputype. Unable to get CPU Type :" , e);
		} catch (InterruptedException e) {
			logger_.debug("getCputype. Unable to get CPU Type :" , e);
		}
		
		try {
			if (version>4) {	
				logger_.debug("getCputype: Getting CPU Type for AIX Version " + version);
				procName = session_.executeCommand("LANG=C;LC_MESSAGES=C lsdev -S Available -Cc processor|awk '{print $1}'| grep proc | tail -1").trim();    
				cputype = session_.executeCommand("LANG=C;LC_MESSAGES=C lsattr -El " + procName + "| grep type|awk '{print $2}'").trim();
				logger_.debug("Returning CPU Type:" + cputype);
				cpuType_ = cputype;
				return cputype;
			} else {
				logger_.debug("getCputype: Unsupported AIX Version " + version);
				Object[] params = {version};
				throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.68", params);		    	
			}		    	
		} catch (SessionCommandFailedException ex) {
			logger_.debug("Unable to get CPU Type :" , ex);
		} catch (SessionClientException sce) {
			logger_.debug("Unable to get CPU Type :" , sce);
		} catch (InterruptedException ie) {
		    logger_.debug("Unable to get CPU Type :" , ie);
		}

		return null;
	}
	
	/**
	 * This method returns the NFS file systems exported by this AIX computer.
	 */
	public String getExportedFileSystemsNFS() throws OsException {
		if (exportedFileSystems_!=null){
			return exportedFileSystems_;
		}
		try {		
			// The first showmount column is kept for every line. Any failure becomes the localized
			// E.69 error.
			exportedFileSystems_ = session_.executeCommand("LANG=C;LC_MESSAGES=C showmount -e | awk '{print $1}'").trim();
			return exportedFileSystems_;
        } catch (Exception ex) {
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.69");					
		}		
	}


    /**
     * Get the hardware Address given the interface name 
     */    
    private String getHardwareAddress( String name )
    {
        try {
            String ha=null;
            String command = ScopedProps.getHardwareAddress(UNAME_AIX_, getSession().getHost(),"entstat");
            logger_.debug("command getHardwareAddress::" + command);
           if (isItWPAR()){
	      	  logger_.debug("executing wpar command to get mac address");
	      	  // Inside a WPAR the adapter command is not used. The address is read from the second
	      	  // line, fourth column, of netstat for en0, whatever name was asked for.
	      	  ha = session_.executeCommand("LANG=C;LC_MESSAGES=C netstat -a -I en0 | awk '{print $4}' | head -2 | tail -1");
            }else {
	            ha = session_.executeCommand("LANG=C;LC_MESSAGES=C " + command + " " + name +
	                            " | grep 'Hardware Address'|awk '{print $3}'").trim(); 
	            
	            // Output that starts with the command name is error text from the command, not an
	            // address.
	            if (ha.trim().startsWith("entstat")){
	                    return null;
	            }
	            if (ha.trim().equals("")){
	                    return null;
	            }
           }
            logger_.debug(" Returned hardware address for "+name+" is : "+ha); 
            // The raw address is put into canonical MAC form before it is stored.
            return StringUtils.canonicalMac(ha);
        }
        catch ( Exception e )
        {
            logger_.debug("Cannot find hardware address for : "+name);
        }
        return null;
    }    
    
    /**
     * This method determines if this computer has IP forwarding enabled and
     * returns the result as a <code>Boolean</code> object.
     *@return Boolean indicating whether IP forwarding is enabled
     */
    @Override
    public Boolean getIpForwarding() {
        if (ipForwardingDiscovered_){
            return ipForwarding_;
        }
        
        try {
            // The flag is set before the command runs, so a failure is never retried. Later calls
            // return whatever ipForwarding_ holds at that point.
            ipForwardingDiscovered_ = true;
            String ret = session_.executeCommand("LANG=C no -a  | grep ipforwarding | awk '{print $3}'").trim();
            
            // "0" means off and any other single digit means on. Any other output returns null
            // without changing ipForwarding_.
            if (ret.equals("0"))
                    ipForwarding_ = Boolean.FALSE;
            else if (ret.length() == 1 && Character.isDigit(ret.charAt(0))){
                    ipForwarding_ = Boolean.TRUE;
            }
            else return null;
            return ipForwarding_;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * This method returns an array of the IpInterface data
     * discovered by performing an "ifconfig -au" command.
     * This method returns IpInterfaces with an attached
     * L2Interface
     */
    public synchronized IpInterface[] getIpInterfaces() throws OsException {

        // This cache is shared with the two-argument overload, so whichever runs first decides the
        // result for both.
        if (ipInterfaceList_!=null){
            return ipInterfaceList_;
        }
    	
        try {            
        	logger_.debug("getIpInterfaces. Getting IP interfaces for AIX");
            String ifconfigOutput = getCommandIfconfig().execute().trim();
            Object[] params = {ifconfigOutput};
            logger_.info(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.I.75", params));

			ipInterfaceList_ = 
					AixOsCommandParser.parseIfconfigOutput(ifconfigOutput);

        } catch (Exception e) {
        	// log & ignore failed attempt to "ifconfig -au" to capture 
        	// interface list
        	logger_.debug("Unable to get IpInterfaces:", e);
        }
        
        // An empty list counts as a failure just like a failed command, so callers never receive
        // an empty array from this method.
        if ((ipInterfaceList_==null)||(ipInterfaceList_.length==0)){
        	logger_.debug("No IPInterfaces in the list");
            throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.78");					
        }
        
        // find for each network interface card name the associated hardware address  	
		Set<L2Interface> processedL2 = new HashSet<L2Interface>();
        for ( IpInterface ipInterface : ipInterfaceList_ ) {
            if ( ipInterface.hasL2Interface() ) {
                try {
                    L2Interface l2Interface = ipInterface.getL2Interface();
                    // The same L2 interface can back several IP interfaces, so a set of already
                    // handled interfaces keeps the hardware lookup to once per L2 interface. An
                    // interface is added only when an address is found, so one without an address
                    // is queried again for each IP interface that shares it.
                    if (l2Interface == null || processedL2.contains(l2Interface)){
                    	continue;  // missing or already processed
                    }
                    String name = l2Interface.getName();
					// Names containing ':' are skipped and never passed to the hardware address
					// command.
					if (name != null && name.indexOf(':') < 0) {
	                    String hwAddress = getHardwareAddress( name );

						if ( hwAddress != null ) {
							l2Interface.setHwAddress( hwAddress );
							l2Interface.setEncapsulation( "Ethernet" );
							processedL2.add(l2Interface);
						}
					}
				} catch ( AttributeNotSetException anse ) {

					// no l2interface for this IP
				}
			}
		}
	    
	    // now for each IP address - it's FQDN can be determined
	    OsUtils.setFqdnsForInterfaces(ipInterfaceList_); 
        
        // capture additional L2 interface details
        deepDiscoverL2InterfaceInfo();
        
        logger_.debug("Returning IPInterface List");
		return ipInterfaceList_;	
    }
    
    
    /**
	 * This method returns an array of the IpInterface data parsed from
	 * the given ifconfig output. This method returns IpInterfaces
	 * with an attached L2Interface. <br>
	 * 
	 * The result is cached after the first call.
	 */
    public synchronized IpInterface[] getIpInterfaces(String ifconfigOutput, Map<String, String> hardwareAddressMap) {
        if (ipInterfaceList_!=null){
        	
            return ipInterfaceList_;
        }
    	
		ipInterfaceList_ = AixOsCommandParser.getIpInterfaces(ifconfigOutput,
				hardwareAddressMap);
        
        return ipInterfaceList_;
    }

    /**
     * This method will return the manufacturer of the computer        
     *@return String the manufacturer of the computer
     */
    public String getManufacturer() {

        return "IBM";
    }

    /**
     * This method returns memory size in bytes
     * or null if it can't be determined.
     */
    public String getMemorySize() {

    	if (memorySize_!=null){
    		return memorySize_;
    	}

        try {
            //"lsattr -E -l sys0" | grep realmem
            String res = session_.executeCommand("LANG=C;LC_MESSAGES=C lsattr -E -l sys0 | grep realmem| awk '{print $2}'").trim();
            
            // realmem is passed to the parser for conversion. The result is not cached.
            return AixOsCommandParser.getMemorySize(res);
        } catch (SessionCommandFailedException ex) {
            logger_.debug("Unable to get Memory Size :", ex);
        } catch (SessionClientException sce) {
            logger_.debug("Unable to get Memory Size :", sce);
        } catch (InterruptedException ie) {
            logger_.debug("Unable to get Memory Size :", ie);
        }
        return null;
    }

    /**
     * This method returns number of CPUs or null if it
     * cannot be determined.
     */
    public String getNumCPUs()
    {
        if (numCpus_!=null){
            return numCpus_;
        }

        try {
            String command = ScopedProps.getCpuCountCommand(UNAME_AIX_, getSession().getHost());
            if ( command != null && command.trim().length() != 0){
                logger_.debug("Using custom command to get CPU count: " + command);
            } else{
                command = "LANG=C mpstat -i | grep \"System configuration:\" | " +
                        "awk '{print $3}' | sed 's/lcpu=//'";
                logger_.debug("Using default command to get CPU count.");
            }

            String res = session_.executeCommand(command).trim();
            // The raw output is cached. getCPUs divides by it after parsing it as an integer.
            numCpus_ = res;
            return res;
        } catch (SessionCommandFailedException e)
        {
            logger_.debug("Unable to get Num CPUs :", e);
        } catch (SessionClientException e) {
            logger_.debug("Unable to get Num CPUs:", e);
        } catch (InterruptedException e) {
            logger_.debug("Unable to get Num CPUs :", e);
        }
        return null;
    }
    
    /**
     * This method returns os name for AIX
     */    
    public String getOsName() {
    	return "AIX";
    }

    /**
     * This method will return a String representing the Operating System
     *     version of the computer.  null if version cannot be found.
     */
    @Override
    public String getOsVersion() {
        
        if (osVersion_!=null){
            return osVersion_;
        }
        
        try {
            String versionCommand = ScopedProps.getOsLevelCommand(UNAME_AIX_, getSession().getHost(),
                    "LANG=C;LC_MESSAGES=C oslevel");
            osVersion_		= session_.executeCommand(versionCommand);
            // The configured command overrides the default oslevel.
            if (osVersion_ != null){
                osVersion_	= osVersion_.trim();
            }
            return osVersion_;		
	    } catch (SessionCommandFailedException ex) {
	        logger_.debug("Unable to get OS Version :", ex);	    	    
	    } catch (SessionClientException sce) {
	        logger_.debug("Unable to get OS Version :", sce);
	    } catch (InterruptedException ie) {
	        logger_.debug("Unable to get OS Version :", ie);		    
	    }    		
        return null;
    }

    /**
     * Returns a String with the output of some command.  Format
     * of String is dependent on the individual implementation
     * of the derived class
     */
    public String getRawInstalledSoftwareData() {

        try {
            String res = session_.executeCommand("lslpp -Lc all | grep -v '#'").trim();
            return res;
        } catch (Exception ex) {
            logger_.debug("Exception while getting packages : ", ex);
            return null;
        }
     }

    /**
     * Returns a String with the output of some command
     * to reveal any patches or updated fixpacks installed
     * on the system
     */
    public String getRawPatchData() {
        try {
            String cmd = "LANG=C;LC_MESSAGES=C instfix -iT | sort -d";
            logger_.debug("Getting patch information using : " + cmd);
            String res = session_.executeCommand(cmd).trim();
            return res;
        } catch (Exception ex) {
            logger_.debug("Exception while getting patches : ", ex);
            return null;
        }
    }
    
    /**
     * This method is called to determine the Router Feature
     * of a computer. The router is built from the routing table
     * and cached after the first call.
     */
    public IpV4Router getRouterFunction(ComputerSystem sys) throws OsException {

    	if (routerFunction_!=null){
    		return routerFunction_;
    	}
        
        //we have to build the router from the routing table

        IpV4Router router = null;
            router = ModelFactory.newInstance(IpV4Router.class);
            router.setName("Router");
            router.setParent(sys);
            
            Boolean forwarding = getIpForwarding();
            if ( forwarding != null ) {
                router.setForwarding( forwarding.booleanValue() );
            }
            
            // netstat -nr without the header lines of the routing tables
            OsCmd cmd = getCommandNetstat().append(" -nr | grep -v Destination | grep -v Protocol | grep -v Routing");
   
            String ret = cmd.execute().trim();  

            ArrayList<IpRoute> routeList = new ArrayList<IpRoute>();
            IpRoute[] routes;
            
            StringTokenizer t = new StringTokenizer(ret, "\n");
            while ( t.hasMoreTokens() ) {

                try {
                    // each line is a route
                    String line = t.nextToken().trim();
                    logger_.debug("Adding route: " + line);

                    IpRoute route = 
                            ModelFactory.newInstance(IpRoute.class);
                    route.setParent(router);           
                    
                    // parse the line into its fields separated by whitespace
                    String[] fields = line.split(" +");
                    
                    // fields: dest gw flags refs use if ...
                    // Parse Destination field -- may be in slash notation
                    String dest = fields[0];
                    logger_.debug("dest=" + dest);
                    if (dest.equals("default")) dest = "0.0.0.0";
					logger_.debug("Parsing Dest:" + dest);
                    String mask = null;
					// slash notation, e.g. 192.168.8/24 becomes 192.168.8.0
					// with mask 255.255.255.0
					int slash = dest.indexOf("/");
					if (slash > 0) {//if has a slash then must have mask
						String smask = dest.substring(slash + 1, dest.length());

						// Convert a mask 24 to
						// 255.255.255.0 -- 32 returns 255.255.255.255
						mask = IPv4Utils.bitsMaskToDottedDecimalMask(smask);
						dest = dest.substring(0, slash);  
						
						logger_.debug("Parsing dest:" + dest + " mask:" + mask);

                        // pad the destination to four octets
                        StringTokenizer tokens =
                                new StringTokenizer(dest, new String("."));
                        int numTokens = tokens.countTokens();
						logger_.debug("IP Dest Parse: " + numTokens);
						// Padding fills the missing low octets with zeros: one, two or three given
						// octets become "x.0.0.0", "x.y.0.0" or "x.y.z.0".
						if (numTokens == 1)
							dest = dest + ".0.0.0";
						else if (numTokens == 2)
							dest = dest + ".0.0";
						else if (numTokens == 3)
							dest = dest + ".0";
					}					
					
                    logger_.debug("Setting Destination:" + dest);
                    route.setDestination(createIpSimple(dest).getIpV4Address());
                    // Parse nexthop and interface fields
					String gw = fields[1];

					route.setNextHop(createIpSimple(gw).getIpV4Address());
					logger_.debug("gw=" + gw);

					String iface = null;
					int l = fields.length;
					logger_.debug("Other num fields=" + l);
					// The sixth whitespace-separated field is read as the interface name.
					iface = fields[5];
					logger_.debug("iface=" + iface);
					// check if first character of iface is digit -- if so then set to null
					if (Character.isDigit(iface.charAt(0))) {
						iface = null;
					}
					// Parse Flags, H means a host route
					String flags = fields[2].trim();
                    logger_.debug("flags=" + flags);
                    // Host routes (flag H) always get a /32 mask. This overrides any mask taken
                    // from slash notation.
                    if (flags.indexOf("H") != -1) {
                        route.setMask(createIpSimple("255.255.255.255").getIpV4Address());
                    } else if (mask != null) {
                        route.setMask(createIpSimple(mask).getIpV4Address());                            
                    }
                    
                    if (iface != null) {
                        // Providing an L2Interface for the Host's
                        // Routing table entry for the Interface.
                        L2Interface l2Iface =
                                ModelFactory.newInstance(L2Interface.class);
                        l2Iface.setName(iface);
                        l2Iface.setParent(sys);
                        route.setInterface(l2Iface);
                    }
                    
                    // The default route keeps a mask set earlier. Only when none is set does it
                    // get 0.0.0.0.
                    if (dest.equals("0.0.0.0")) {
                        logger_.debug("Set default route=" + route);
                        router.setDefaultRoute(route);
                        if (!route.hasMask())
                            route.setMask(createIpSimple("0.0.0.0").getIpV4Address());
                    }
                    routeList.add(route);
                } catch (IpSimple.IpFormatException ipfe) {
                    logger_.debug("Wrong IpAddress definition.", ipfe);
                } catch (IpSimple.IsNotV4Exception e) {
					// not an IPv4 route, skipped
				}
            }
            
            routes = routeList.toArray(new IpRoute[0]);
            router.setRoutingTable(routes);

        routerFunction_ = router;
        return router;
    }

    /**
     * This method gets the serialNumber of an AIX computer,
     * or null indicating that the serial number could not be obtained
     * 
     * @return the serial number
     */
    @Override
    public String getSerialNumber() throws OsException {
    	if ( null == serialNumber_) {
    		try {        	
    			serialNumber_ = getCommandSerialNumber().execute();

                // Output that fails the serial number sanity check is logged and discarded. The
                // field stays null, so the command runs again on the next call.
                if (isAttributeSane(serialNumber_, SanityCheckAttributes.SERIAL_NUMBER)) {
        	    	serialNumber_ = serialNumber_.trim();
                } else {
                	logger_.warning(
                	        PlatformOsLocalizedMessages.getFormattedString(
                	                "PLATFORM.OS.W.173", new Object[]{serialNumber_}));
                	serialNumber_ = null;
                }
    		} catch ( OsException e ) {
    			logger_.debug( "Unable to get serial number", e ) ;
    		}
    	}
    	return serialNumber_;
    }
    
    /**
    * Get the logical Partition ID for an LPAR system            
    */
    @Override
    public String getLogicalPartitionID() {
	   
    	if (null == lparID_) {
	    	try {       	
	    		lparID_ = getCommandLogicalPartitionName().execute();
	    		// The partition name is preferred. The numeric ID is used only when the name is
	    		// empty or the literal "NULL".
	    		if ((lparID_== null)||(lparID_.trim().length()==0)||(lparID_.trim().equals("NULL"))) {
	    			lparID_ = getCommandLogicalPartitionID().execute();
	    		}
	
	    		lparID_ = lparID_.trim();
	    		// "-1" from uname -L is stored as null, meaning no partition ID.
	    		if (lparID_.equals("-1")) {
	    			lparID_ = null;
	    		}
	    	} catch ( OsException e ) {
	    		logger_.debug( "Unable to get LPAR ID" ) ;
	    	}
    	}	
		return lparID_;
    }
    
    /**
    * Set the logical Partition ID for an LPAR system            
    */
    @Override
    public void setLogicalPartitionID(String lparID) {
	   
    	lparID_ = lparID;
    	
    }

    /**
     * Get the FileSystems for the host
     */
    @Override
    public FileSystem[] getFileSystems(ComputerSystem computerSystem, String dfOutput) throws OsException {
	 	String mountOutput = null;
	 	String mountCmd = "LANG=C;LC_MESSAGES=C mount | awk '{print $1, $3}'";
	 	try {
	 		// A failing mount command leaves mountOutput null. The file systems are still parsed
	 		// from df alone.
	 		mountOutput = session_.executeCommand(mountCmd);
	 		if (mountOutput != null) {
	 			mountOutput = mountOutput.trim();
	 		}
	 	}catch (Exception e) {
	 		logger_.debug("Unexpected error executing command: " +
	 				"["+mountCmd+"] " + e);
	 	}
	 	try {
	 		return getFileSystems(computerSystem, dfOutput, mountOutput);
	 	} catch (Exception e) {
	 		throw OsException.wrap(e);
	 	}
	
    }

    //parse the df and mount output into file systems, cached after the first call
    public FileSystem[] getFileSystems(ComputerSystem computerSystem, String dfOutput, String mountOutput) throws Exception {
        if (fileSystems_ != null) {
            // A cached array is re-parented to csys on every call before being returned.
            setFileSystemParent(fileSystems_, csys);
            return fileSystems_;
        }
        AixOsCommandParser parser = new AixOsCommandParser();
        fileSystems_ = parser.getFileSystems(computerSystem,dfOutput,mountOutput);
        return fileSystems_;
    } 
	 	
 	//add owner, group and permission to file system attributes
 	public void updateFileSystemsAttr(FileSystem[] fs){	
		String lsout = null;
		// Only df lines whose device starts with '/' are kept. Column 7 is the mount point, and ls
		// -ld then reports its owner, group and permissions.
		String file_system_info = "for fs in `LANG=C;LC_MESSAGES=C  df -k |awk '{ if( substr($1,1,1)==\"/\") { print $7 }}'`; do LANG=C;LC_MESSAGES=C ls -ld ${fs} ; done";
        try {
            lsout = session_.executeCommand(file_system_info);
            if (lsout != null){
                lsout = lsout.trim();	
            }
		} catch (Exception e) {			
			logger_.debug("Unexpected error executing command: "
					+ "[" + file_system_info + "] " + e);
		}
		try {
			// Runs even when the ls command failed, with lsout left null.
			UnixOsCommandParser.populateFileSystemsWithExtraData(fs,lsout);
        } catch (Exception e) {	
        	logger_.debug("Unexpected error while adding owner, group and permission: "
        			+ e);
        }
	}
    /**
     * Discovers the slot number of the given network interface and, when a
     * privileged interface settings command is configured, its media speed
     * and interface settings.
     */
    @Override
    protected void discoverL2InterfaceInformation( L2Interface l2intf )
    {
        try
        {
            String name = l2intf.getName();
            logger_.debug("Discover L2 Interface Information:" + name);
            //Discover Slot Number first

            discoverSlotNum(l2intf);

            //Get the command from properties
            String command = getDiscoveryContext().getProfileProperties().getPrivilegedInterfaceSettingsCommand(
                                    UNAME_AIX_, getSession().getHost());
            // Without a configured command, only the slot number is discovered.
            if (command == null || command.length()==0 ){
				logger_.debug("No command configured in collation.properties" +
                        " for privileged interface information capture");
				return;
			}
            try
            {
                String autoneg = 
                    session_.executeCommand("LANG=C;LC_MESSAGES=C " + command + " -v "+name+" | " +
                                    "grep \"Media Speed Selected\" | " +
                                    "awk '{print $4, $5, $6}'").trim();
                String runspd = 
                        session_.executeCommand("LANG=C;LC_MESSAGES=C " + command + " -v "+name+" | " +
                                        "grep \"Media Speed Running\" | " +
                                        "awk '{print $4, $5, $6, $7}'").trim();
                String mtusr = 
                    session_.executeCommand("LANG=C;LC_MESSAGES=C " + command + " -i  | " +
                                    "awk '{print $1, $2}'");

                AixOsCommandParser.discoverL2InterfaceInformation(l2intf,runspd,autoneg,mtusr);                
                
            } catch (SessionClientException e) {
				logger_.debug(
						"Cannot capture privileged interface information. "
								+ "Error executing command:" + command);
			} catch (InterruptedException e) {
				// let the thread continuation happen.
			}
		} catch (Exception ex) {
			logger_.debug("General Exception getting privileged interface " +
                        "information", ex);
		}
    }

	/**
	 * A utility to discover slot number for all network interface cards.
	 * 
	 *            A slot number is discovered for a specific en* or et*
	 *            interface.
	 */
    private void discoverSlotNum( L2Interface l2intf)
    {
    	String slots = "";
 	
		try {		
			// The backslash keeps the shell from expanding the '*', so lscfg itself receives the
			// ent* pattern.
			slots = new OsCmd(this, ScopedProps.getLscfgCommand(UNAME_AIX_, getSession().getHost()) 
					 + " -lent\\*").execute().trim();			
		} catch (OsException e) {
			logger_.debug("Unable to discover slot number", e);
		}  
		
		// The parser is called even when the command failed, with an empty string.
		AixOsCommandParser.discoverSlotNumber(l2intf,slots);	
    }
    
    /**
     * set the os bit size
     * Parses output of bootinfo -K to extract kernel bits (32|64)
     * Example
     * 64
     */	
 	public void setKernelBits(OperatingSystem os){
 		
 		String wordSize = null;
        String kernel_bits = "bootinfo -K";
    	int ws = 0;
    	try {
    		// bootinfo -K prints 32 or 64. Non-numeric output leaves the word size unset.
    		wordSize = session_.executeCommand(kernel_bits);
    		if (wordSize != null){
            	wordSize = wordSize.trim();
                try{
                	ws = Integer.parseInt(wordSize);
                    os.setWordSize(ws);
                } catch (NumberFormatException e) {
                    logger_.debug("Unexpected error parsing word size: " +
                            "[" + wordSize + "] " + e);
                }
    		}            
    	}catch (Exception e) {
    		logger_.debug("Unexpected error executing command: "
    				+ "[" + kernel_bits + "] " + e);
    	}
 	}
 	
 	
 	public void setTimeZone(ComputerSystem cs){
 		
 		 		
 		String tzout = null;
        // The TZ value is read from /etc/environment with the "TZ=" prefix stripped. Empty output
        // still sets an empty time zone.
        String time_zone = "cat /etc/environment | grep TZ= | sed 's/TZ=//'";
    	try {
    		tzout = session_.executeCommand(time_zone);
    		if (tzout != null) {
    			tzout = tzout.trim();
    			cs.setTimeZone(tzout);
    			logger_.debug("Time zone set");
    		}    		
    	}catch (Exception e) {
    		logger_.debug("Unexpected error executing command: "
    				+ "[" + time_zone + "] " + e);
    	}		
 	}
 	
 	
 	public void setBiosInfo(ComputerSystem cs){
 		
 		String bmout = null;
        // The part of the firmware field before the first comma is stored as the BIOS
        // manufacturer.
        String bios_manufacturer = "lsconf | awk ' $1 ~ /Firmware/ {print $3}' | cut -f1 -d ',' ";
    	try {    		    		    		    		    	
    		bmout = session_.executeCommand(bios_manufacturer);
    		if (bmout != null) {
    			bmout = bmout.trim();
    			cs.setBIOSManufacturer(bmout);
    			logger_.debug("Bios info set");
    		}    		
    	}catch (Exception e) {
    		logger_.debug("Unexpected error executing command: "
    				+ "[" + bios_manufacturer + "] " + e);
    	}
 	}
  
 /**  Returns the command for getting the OS mode (kernel type),
	*	a configured command takes precedence over the default.
	*/
 	@Override
 	public OsCmd getCommandOsMode(){
        String command = ScopedProps.getOsModeCommand(UNAME_AIX_, getSession().getHost());
        // A configured OS mode command wins. Otherwise the kernel type is taken from prtconf.
        if (command == null || command.trim().length()==0 ){
            command = "prtconf | grep \"Kernel Type:\" | awk '{print $3}'";
			logger_.debug("Using default command to get OS Mode .");
        } else {
            logger_.debug("Using custom command to get OS Mode : " + command);
        }        
        return new OsCmd(this, command);
    }
 	
 	    /**
    	 * This method will return information about all 
    	 * contained StorageVolumes on this computer
    	 * Operating system.  A StorageVolume is an 
    	 * abstracted Storage Device that can be presented
    	 * to the OS as a volume of storage.
    	 * @return StorageVolume[] array of StorageVolumes 
    	 * contained on this operating system
    	 */
        public StorageVolume[] getStorageVolumes() throws OsException {
            return storage_.getStorageVolumes();
        }
        
        /**
    	 * This method will return information about all 
    	 * contained Fibre Channel Volumes on this computer
    	 * Operating system. 
    	 * @return FCVolume[] array of Fibre Channel 
    	 * contained on this operating system
    	 */
        public FCVolume[] getFibreChannelVolumes()
        throws OsException {
            return storage_.getFibreChannelVolumes();
        }
        
        /**
    	 * This method will return information about all 
    	 * contained Local Disk Volumes on this computer
    	 * Operating system.  
    	 * @return StorageVolume[] array of local disks
    	 * contained on this operating system
    	 */
        public StorageVolume[] getLocalDiskVolumes()
        throws OsException {
            return storage_.getLocalDiskVolumes();
        }

        /**
    	 * This method will return information about all 
    	 * contained Disk Partitions on this computer
    	 * Operating system.
    	 * @return DiskPartition[] array of disk partitions
    	 * contained on this operating system
    	 */
        public DiskPartition[] getDiskPartitions()
        throws OsException {
            return storage_.getDiskPartitions();
        }

		@Override
		OsCmd getCommandIPv6Routing() throws OsException {
	        // netstat -nrf inet6
	        return new OsCmd(this, "netstat -f inet6 -nr | awk '{print $1, $2, $6}'");
		}
		

	      /**
	    	 * This method determines if this computer has IPv6 forwarding enabled and
	    	 * returns the result as a <code>Boolean</code> object.
	     	 * @throws OsException 
	    	 */
	    	public Boolean getIPv6Forwarding() throws OsException  {
	    		if (ipV6ForwardingDiscovered_){
	    			return ipV6Forwarding_;
	    		}
	    		
	    		// As with IPv4, the flag is set first, so the query is made once per instance.
	    		// Output other than "0" or "1" leaves ipV6Forwarding_ unchanged.
	    		ipV6ForwardingDiscovered_ = true;
	    		
				String ret = executeCommand("no -a  | " +
						"grep ip6forwarding | awk '{print $3}'").trim();
				if ( ret.equals( "0" ) ) {
					ipV6Forwarding_ = Boolean.FALSE;
				} else if ( ret.equals( "1" ) ) {
					ipV6Forwarding_ = Boolean.TRUE;
				} 
				return ipV6Forwarding_;
	    	}
	    	
	 
	    	

         // Start of wpar

            public String getCommandLsWpar() {			
				String command = ScopedProps.getLsWparCommand(UNAME_AIX_, getSession().getHost());				
				// A configured lswpar command replaces the default but keeps the options appended
				// by the callers.
				System.out.println("command::" + command);
				if (command == null || command.length() == 0) {

					command ="lswpar";
				}
				return command;
			} 
            
            
            public String getWorkLoadPartitionName() {
			   
		    	String wparName = "NA";
		    	logger_.debug("inside getWorkLoadPartitionName");
		    	try {       	
		    		wparName = getCommandWorkLoadPartitionName().execute().trim();		    		
		    		logger_.debug("wparID_  ==" + wparName);
		    		// "-1" is treated as no value and returned as null. "NA" is returned when the
		    		// command fails.
		    		if (wparName.equals("-1")) {
		    			wparName = null;
		    		}
		    	} catch ( OsException e ) {
		    		logger_.debug( "Unable to get WPAR ID" ) ;
		    	}		   		
				return wparName;
		    }
            
            public String getWorkLoadPartitionID() {
   			   
		    	String wparID_ = "NA";
		    	try {       	
		    		wparID_ = getCommandWorkLoadPartitionID().execute().trim();		    		
		    		logger_.debug("wparID_  ==" + wparID_);
		    		if (wparID_.equals("-1")) {
		    			wparID_ = null;
		    		}
		    	} catch ( OsException e ) {
		    		logger_.debug( "Unable to get WPAR ID" ) ;
		    	}		   		
				return wparID_;
		    }
            
            public String getWorkLoadPartitionType() {
       			   
		    	String wparType = "NA";
		    	try {       	
		    		wparType = getCommandWorkLoadPartitionType().execute().trim();		    		
		    		logger_.debug("wparType  ==" + wparType);
		    		if (wparType.equals("-1")) {
		    			wparType = null;
		    		}
		    	} catch ( OsException e ) {
		    		logger_.debug( "Unable to get WPAR wparType" ) ;
		    	}		   		
				return wparType;
		    }
     
            
            public OsCmd getCommandWorkLoadPartitionID() {
            	int i = 3;
    			// Line 3 of the name listing is the first data row after the two header lines.
    			return new OsCmd(this, getCommandLsWpar() + " -a name | awk 'NR==" + i + "'");
    		}
            
            public OsCmd getCommandWorkLoadPartitionName() {
            	return new OsCmd(this, getCommandLsWpar() + " -G -c -q -s AD | cut -f1 -d:");
    		}
            
            public OsCmd getCommandWorkLoadPartitionType() {
            	return new OsCmd(this, getCommandLsWpar() + " -G -c -q -s AD | cut -f3 -d:");
    		}
            
            public String getWorkLoadPartitionState() {
     			   
		    	String wparState = "NA";
		    	try {       	
		    		wparState = getCommandWorkLoadPartitionState().execute().trim();		    		
		    		logger_.debug("wparState  ==" + wparState);
		    		if (wparState.equals("-1")) {
		    			wparState = null;
		    		}
		    	} catch ( OsException e ) {
		    		logger_.debug( "Unable to get WPAR wparState" ) ;
		    	}		   		
				return wparState;
		    }
            
            private OsCmd getCommandWorkLoadPartitionState() {
            	return new OsCmd(this, getCommandLsWpar() + " -G -c -q -s AD | cut -f2 -d:");
    		}
            
            public String getWorkLoadPartitionHostName() {
       			   
		    	String wparHostName = "NA";
		    	try {       	
		    		wparHostName = getCommandWorkLoadPartitionHostName().execute().trim();		    		
		    		logger_.debug("wparHostName  ==" + wparHostName);
		    		if (wparHostName.equals("-1")) {
		    			wparHostName = null;
		    		}
		    	} catch ( OsException e ) {
		    		logger_.debug( "Unable to get WPAR ID" ) ;
		    	}		   		
				return wparHostName;
		    }
            
            
            private OsCmd getCommandWorkLoadPartitionHostName() {
            	return new OsCmd(this, getCommandLsWpar() + " -G -c -q -s AD | cut -f4 -d:");
    		}
            
            /**
             * This is evaluated on every call, running uname -W each time. The field only records
             * the last answer.
             */
            public Boolean isItWPAR(){
            	Integer wparId = getWparID();
            	// uname -W prints 0 in the global environment and a positive ID inside a WPAR. A
            	// failure or non-numeric output gives null, which counts as not a WPAR.
            	if (wparId != null && wparId.intValue() > 0) {
            		isItWPAR = Boolean.TRUE;
            	}else {
            		isItWPAR = Boolean.FALSE;
            	}
            	logger_.debug("isItWPAR returning: " + isItWPAR);
                return isItWPAR;	
            }
            
            public Integer getWparID(){
                	String id = "";
                    Integer wparId = null;
                	try{
                		id = getCommandWparID().execute();                        
	                    logger_.debug("getWparID command output: "+ id);
	                    try{
	                       wparId=Integer.valueOf(id.trim());	                       	                      
	                    }
	                    catch(NumberFormatException e){
	                        logger_.debug("getWparID parseInt failed: "+ e);
	                    }
                	}catch (Exception e){
                		logger_.error("getWparID failed: " + e);                		
                	}
                	return wparId ;
            }
            
            private OsCmd getCommandWparID() {
            	return new OsCmd(this, "LANG=C uname -W");
    		}
            
            public int getAixOsVersion(){
            	// Returns 0 when the version cannot be read. getCommandFileSystems then falls back
            	// to the pre-7 df column.
            	int wparVersion = 0;
            	String wparVer ="0";
            	try{
            		wparVer = getCommandAixVersion().execute();
            		logger_.debug("command output of WparCount  ==" + wparVer);
            		wparVersion = Integer.parseInt(wparVer.trim());
            		logger_.debug("Integer value of wparId  ==" + wparVersion);
            	}
            	catch ( OsException e ) {
            		logger_.debug( "Unable to get WPAR count" ) ;            		
            	}catch (Exception e1){
            		logger_.debug("Exception in getWparCount:" +e1);   
            	}   		
        		return wparVersion;
            }
            
            private OsCmd getCommandAixVersion() {
            	return new OsCmd(this, "LANG=C uname -v");
    		}
            
            public int getWparCount(){
            	int wparNum = 0;
            	String WparCount = "0";
            	try{
                	WparCount = getCommandWparCount().execute();
    		    		logger_.debug("command output of WparCount  ==" + WparCount);
    		    		wparNum = Integer.parseInt(WparCount.trim());
    		    		logger_.debug("Integer value of wparId  ==" + wparNum);
	    	     	}
	           	    catch ( OsException e ) {
	           		logger_.debug( "Unable to get WPAR count" ) ;            		
	           	   }catch (Exception e1){
	           		   logger_.debug("Exception in getWparCount:" +e1);   
	           	   }   		
	           	   return wparNum;
            }
            
            private OsCmd getCommandWparCount() {
            	// Subtracting 2 removes the two header lines of lswpar from the line count.
            	return new OsCmd(this, getCommandLsWpar() + " |expr `wc -l` - 2");
    		}
            
            //lswpar -c -a 'name,state,type,hostname,owner,active,shares_CPU,CPU,shares_memory,Memory,procVirtMem,auto,checkpointable,directory'
            public String getWparList(){            	
            	String wparList ="";
            	try{
            		wparList = getCommandWparList().execute().trim();
	    		    logger_.debug("getWparList output ="+ wparList);	    		                  
            	}catch (Exception e){
            		logger_.debug("getWparList failed: " + e);             		
            	}
            	return wparList ;
            }
                        
            private OsCmd getCommandWparList() {            	
	           	 return new OsCmd(this, getCommandLsWpar() + 
	    		 " -c -a 'name,state,type,hostname,owner,active,shares_CPU,CPU,shares_memory,Memory,procVirtMem,auto,checkpointable,directory'");
    		}
            
            
            // $lswpar -N -c -d \| -a 'name,interface,address,mask_prefix,broadcast'
            public String getWparNetworkInfo () {            	
            	String wparNetworkInfo = "";
            	try{
            		wparNetworkInfo = getCommandWparNetworkInfo().execute().trim();
	    		   logger_.debug("getWparNetworkInfo command output ="+ wparNetworkInfo);	    		                  
            	}catch (Exception e){
            		logger_.error( "getWparNetworkInfo failed:" + e);             		
            	}
            	return wparNetworkInfo;
            }
            
            
            
            
            private OsCmd getCommandWparNetworkInfo() {
            	// '|' is used as the field delimiter. The backslash stops the shell from treating
            	// it as a pipe.
            	return new OsCmd(this, getCommandLsWpar() + " -N -c -d \\| -a 'name,interface,address,mask_prefix,broadcast'");
    		}
            

            
            
            public String getWparOwner(String wparName) {            	
		    	String wparOwner = "NA";
		    	try{        	
		    		wparOwner = getCommandWparOwner(wparName).execute().trim();
		    		logger_.debug("command output of WparOwner  ==" + wparOwner);
		    	}
		    	catch ( OsException e ) {
		    		logger_.debug( "Unable to get WPAR owner" );
		    		
		    	}catch (Exception e1){
		    		logger_.error("Exception in getCommandWparOwner:" +e1);
		    	}
				return wparOwner;
		    }
            
            
            
            
            private OsCmd getCommandWparOwner(String wparName) {
            	return new OsCmd(this, getCommandLsWpar() + " -L "+ wparName +" | grep Owner|awk -F\" \"  '{print $2}'");
    		}
            
            
            // lswpar -L <wparName> | grep Hostname|awk -F" "  '{print $2}' 
            public String getWparHostName(String wparName) {            	
		    	String wparHostName = "NA";
		    	try{        	
		    		wparHostName = getCommandWparHostName(wparName).execute().trim();
		    		logger_.debug("command output of Wpar HostName  ==" + wparHostName);
		    	}
		    	catch ( OsException e ) {
		    		logger_.debug( "Unable to get WPAR HostName" );
		    		
		    	}catch (Exception e1){
		    		logger_.error("Exception in getCommandWparHostName:" +e1);
		    	}
				return wparHostName;
		    }
            
            
            
            private OsCmd getCommandWparHostName(String wparName) {
            	return new OsCmd(this, getCommandLsWpar() + " -L "+ wparName +" | grep Hostname|awk -F\" \"  '{print $2}'");
    		}
            
            
            // 2 for types starting with S, 3 for types starting with A, 1 for others, 0 on failure
            public int getWparType(String wparName) {            	
		    	String wparType = "NA";
		    	try{        	
		    		wparType = (getCommandWparType(wparName).execute().trim());
		    		logger_.debug("command output of Wpar wparType  ==" + wparType);
		    		// The type is classified by its first letter. Empty output makes substring
		    		// throw, which the general catch turns into 0.
		    		if (wparType.substring(0,1).equalsIgnoreCase("S")) {
		    			return 2;
		    		} else if (wparType.substring(0,1).equalsIgnoreCase("A")) {
		    			return 3;
		    		}else {
		    			return 1;
		    		}
		    	}
		    	catch ( OsException e ) {
		    		logger_.debug( "Unable to get WPAR wparType" );
		    		
		    	}catch (Exception e1){
		    		logger_.error("Exception in getCommandWparType:" +e1);
		    	}
				return 0;
		    }
            
            
            private OsCmd getCommandWparType(String wparName) {
            	return new OsCmd(this, getCommandLsWpar() + " -L "+ wparName +" | grep Type|awk -F\" \"  '{print $2}' | head -1");
    		}
            
            
            
            // lswpar -L <wparName> | grep "CPU Shares"|awk -F": "  '{print $2}'
            public String getWparCpuShare(String wparName) {            	
		    	String wparCpuShare = "NA";
		    	try{        	
		    		wparCpuShare = getCommandWparCpuShare(wparName).execute().trim();
		    		logger_.debug("command output of Wpar wparCpuShare  ==" + wparCpuShare);
		    	}
		    	catch ( OsException e ) {
		    		logger_.debug( "Unable to get WPAR wparCpuShare" );
		    		
		    	}catch (Exception e1){
		    		logger_.error("Exception in getCommandWparType:" +e1);
		    	}
				return wparCpuShare;
		    }
            
            
            
            private OsCmd getCommandWparCpuShare(String wparName) {
            	return new OsCmd(this, getCommandLsWpar() + " -L "+ wparName +" | grep \"CPU Shares\"|awk -F\": \"  '{print $2}'");
    		}
            
            
            // if state equals A then true else false  lswpar -q -a state <wparName> 
            
            private OsCmd getCommandWparState(String wparName) {
            	return new OsCmd(this, getCommandLsWpar() + " -q -a state "+ wparName);
    		}
            
            
            public boolean getWparState(String wparName) {            	
            	boolean wparState = false;
            	try{        	
            		String state = getCommandWparState(wparName).execute().trim();
		    		logger_.debug("command output of Wpar State  ==" + state);
		    		if (state != null){
		    			state = state.trim();
		    			// Only state "A" counts as active. Any other value, or a failure, gives
		    			// false.
		    			if ("A".equals(state))
		    				wparState = true;
		    			else wparState = false;
		    		}
		    	}
            	catch ( OsException e ) {
            		logger_.debug( "Unable to get WPAR State" );
            		
            	}catch (Exception e1){
            		logger_.error("Exception in getWparState:" +e1);
            	}
				return wparState;
            }
            
            
            
            
         // lswpar -L <wparName> | grep "CPU Limits"|awk -F": "  '{print $2}' 
            public String getWparCpuLimits(String wparName) {            	
		    	String wparCpuLimits = "NA";
		    	try{        	
		    		wparCpuLimits = getCommandWparCpuLimits(wparName).execute().trim();
		    		logger_.debug("command output of Wpar wparCpuShare  ==" + wparCpuLimits);
		    	}
		    	catch ( OsException e ) {
		    		logger_.debug( "Unable to get WPAR wparCpuShare" );
		    		
		    	}catch (Exception e1){
		    		logger_.error("Exception in getCommandWparType:" +e1);
		    	}
				return wparCpuLimits;
		    }
            
            
            
            private OsCmd getCommandWparCpuLimits(String wparName) {
            	return new OsCmd(this, getCommandLsWpar() + " -L "+ wparName +" | grep \"CPU Limits\"|awk -F\": \"  '{print $2}'");
    		}
            
            
            public String getWparMemoryShares(String wparName) {            	
		    	String wparMemoryShares = "NA";
		    	try{        	
		    		wparMemoryShares = getCommandWparMemoryShares(wparName).execute().trim();
		    		logger_.debug("command output of Wpar MemoryShares  ==" + wparMemoryShares);
		    	}
		    	catch ( OsException e ) {
		    		logger_.debug( "Unable to get WPAR MemoryShares" );
		    		
		    	}catch (Exception e1){
		    		logger_.error("Exception in getCommandWparMemoryShares:" +e1);
		    	}
				return wparMemoryShares;
		    }
            
            // lswpar -L <wparName> | grep "Memory Shares"|awk -F": " '{print $2}'
            
            private OsCmd getCommandWparMemoryShares(String wparName) {
            	return new OsCmd(this, getCommandLsWpar() + " -L "+ wparName +" | grep \"Memory Shares\"|awk -F\": \"  '{print $2}'");
    		}     
            
            public String getWparMemoryLimits(String wparName) {            	
		    	String wparMemoryLimits = "NA";
		    	try{        	
		    		wparMemoryLimits = getCommandWparMemoryLimits(wparName).execute().trim();
		    		logger_.debug("command output of Wpar MemoryShares  ==" + wparMemoryLimits);
		    	}
		    	catch ( OsException e ) {
		    		logger_.debug( "Unable to get WPAR MemoryShares:" + e );
		    		
		    	}catch (Exception e1){
		    		logger_.error("Exception in getCommandWparMemoryShares:" +e1);
		    	}
				return wparMemoryLimits;
		    } 
            
            
            // lswpar -L <wparName> | grep "Memory Limits"|awk -F": " '{print $2}'
            
            private OsCmd getCommandWparMemoryLimits(String wparName) {
            	return new OsCmd(this, getCommandLsWpar() + " -L "+ wparName +" | grep \"Memory Limits\"|awk -F\": \"  '{print $2}'");
    		}    
           
            
            // lswpar -L <wparName> | grep "Per-Process Virtual Memory Limit"|awk -F": "  '{print $2}'
            public String getWparPerProcessMemoryLimit(String wparName) {            	
		    	String wparPerProcessMemoryLimit = "NA";
		    	try{        	
		    		wparPerProcessMemoryLimit = getCommandWparPerProcessMemoryLimit(wparName).execute().trim();
		    		logger_.debug("command output of Wpar wparPerProcessMemoryLimit  ==" + wparPerProcessMemoryLimit);
		    	}
		    	catch ( OsException e ) {
		    		logger_.debug( "Unable to get WPAR wparPerProcessMemoryLimit:" + e );
		    		
		    	}catch (Exception e1){
		    		logger_.error("Exception in getCommandWparPerProcessMemoryLimit:" +e1);
		    	}
				return wparPerProcessMemoryLimit;
		    } 
            
            
            
            private OsCmd getCommandWparPerProcessMemoryLimit(String wparName) {
            	return new OsCmd(this, getCommandLsWpar() + " -L "+ wparName +
            			" | grep \"Per-Process Virtual Memory Limit\"|awk -F\": \"  '{print $2}'");
    		}    
            
            
            public String getWparIpAddress(String wparName) {            	
            	String wparIpAddress = "NA";
            	try{        	
            		wparIpAddress = getCommandWparIpAddress(wparName).execute().trim();
            		logger_.debug("command output of Wpar wparIpAddress  ==" + wparIpAddress);
            	}
            	catch ( OsException e ) {
            		logger_.debug( "Unable to get WPAR wparIpAddress:" + e );
            		
            	}catch (Exception e1){
            		logger_.error("Exception in wparIpAddress:" +e1);
            	}
				return wparIpAddress;
            }
                       
            
            // lswpar -N <wparName> | tail -1 |awk '{printf($3)}' 
            
            private OsCmd getCommandWparIpAddress(String wparName) {
            	return new OsCmd(this, getCommandLsWpar() + " -N "+ wparName +
            			" |tail -1 |awk '{printf($3)}'");
    		}      
            
            public String getSystemName() {            	
		    	String wparOwner = "NA";
		    	try{        	
		    		wparOwner = getCommandSystemName().execute();
		    		logger_.debug("command output of WparOwner  ==" + wparOwner);
		    	}
		    	catch ( OsException e ) {
		    		logger_.debug( "Unable to get WPAR owner" );
		    		
		    	}catch (Exception e1){
		    		logger_.error("Exception in getCommandWparOwner:" +e1);
		    	}
				return wparOwner;
		    }
            
            private OsCmd getCommandSystemName() {
            	return new OsCmd(this, "LANG=C uname -n");
    		}
            
            
            
            public String getWparName() {            	
		    	String wparName = "na";
		    	try{        	
		    		wparName = getCommandWparName().execute().trim();
		    		logger_.debug("command output of Wpar name  == " + wparName);
		    	}
		    	catch ( OsException e ) {
		    		logger_.debug( "Unable to get WPAR owner" );
		    		
		    	}catch (Exception e1){
		    		logger_.error("Exception in getCommandWparOwner:" +e1);
		    	}
				return wparName;
		    }
            
            private OsCmd getCommandWparName() {
            	// The second field of uname -a is the node name.
            	return new OsCmd(this, "LANG=C uname -a |awk '{printf($2)}'");
    		}
            
        // End of wpar
            
        @Override
        public OsCmd getCommandUsers() {
            return new OsCmd(this, "awk -F: '{printf(\"%s:%d:%d:%s:%s:%s\"," +
                    "$1,$3,$4,$5,$6,$7); print \"\"}' /etc/passwd");
        }

        @Override
        public OsCmd getCommandGroups() {
            return new OsCmd(this, "awk -F: '{printf(\"%s:%d:%s\"," +
                    "$1,$3,$4); print \"\"}' /etc/group");
        }
        
        public String[] getFullOsVersion(){
          String[] fullOsVersionInfo = null;
		  try {
              String osLevelResult = getOsLevelCmd().execute();
              // oslevel -s output is split on '-', so each element is one part of the level
              // string. The result stays null if the command fails.
              fullOsVersionInfo = osLevelResult.trim().split("-");
          } catch (OsException e) {
              logger_.debug("Unable to get full OS Version :", e);
          }
		  return fullOsVersionInfo;
        }
        
        private OsCmd getOsLevelCmd() {
            return new OsCmd(this, "LANG=C oslevel -s");
    	}
        
        /**
         * Apply an additional naming rule. Assign vmid to the computer system.
         * @param cs ComputerSystem to apply the naming rule.
         */
        @Override
        public void assignAdditionalNamingRule(ComputerSystem cs) {
            try {
                logger_.debug("assignAdditionalNamingRule");
                String id = getLogicalPartitionID();
                // The VM ID, manufacturer, model and serial number are assigned only for a
                // partition with an ID that is not a WPAR.
                if (id != null && !isItWPAR()) {
                    cs.setVMID(id);
                    cs.setManufacturer(getManufacturer());
                    String res = getComputerModel();
                    if (res != null && !res.trim().equals("")) {
                        cs.setModel(res.trim());
                    }
                    res = getSerialNumber();
                    if (res != null) {
                    	cs.setSerialNumber(res.trim());
                    }
                    logger_.debug("assignAdditionalNamingRule finished ok");
                }
            } catch (OsException e) {
                logger_.debug("Problem setting additional naming rule", e);
            }
        }
        
        /**
         * Create virtual memory command.
         *
         * @return OsCmd
         */
        private OsCmd getCommandVirtualMemory() {
            return new OsCmd(this, "LANG=C svmon -G | grep memory | awk '{print $6}'");
        }
        
        /**
         * Get the virtual memory value from the operating system.
         *
         * @param os OperatingSystem to set virtual memory to.
         */
        public void setVirtualMemory(OperatingSystem os) {
            String vm;
            try {
                vm = getCommandVirtualMemory().execute().trim();
                logger_.debug("Command output of virtual memory " + vm);
                Long virtualMemory = AixOsCommandParser.getVirtualMemorySize(vm);
                if (virtualMemory != null) {
                    os.setVirtualMemorySize(virtualMemory);
                } else {
    				// The warning is both logged and queued as a UI message. The same is done when
    				// the command fails.
    				logger_.warning(SRV_MSG.getMessage("AixComputerSystemSensor.W.1"));
                    getMessagesList().add(UI_MSG.composeMessage("AixComputerSystemSensor.W.1"));
                }
            } catch (OsException e) {
				logger_.warning(SRV_MSG.getMessage("AixComputerSystemSensor.W.1"));
			    logger_.debug(e);
                getMessagesList().add(UI_MSG.composeMessage("AixComputerSystemSensor.W.1"));
            }
        }
        
        
        /**
         * Create the get page space command.
         *
         * @return OsCmd
         */
        private OsCmd getCommandPageSpace() {
            // The first sed removes the header line and the second strips the MB units. Columns 1,
            // 4, 6 and 8 are passed to the parser.
            return new OsCmd(this, "LANG=C lsps -a | sed -n '2,$p' | sed 's/MB//g' | awk '{print $1, $4, $6, $8}'");
        }
        
        /**
         * Get the page space information from the operating system.
         *
         * @param os OperatingSystem to set page space.
         */
        public void setPageSpace(OperatingSystem os) {
            String pS;
            try {
                pS = getCommandPageSpace().execute().trim();
                logger_.debug("Command output of page space " + pS);
                List<PageSpace> pageSpace = AixOsCommandParser.getPageSpace(pS);
                for (PageSpace p : pageSpace) {
                	p.setOperatingSystem(os);
                }
                // Each page space is linked to the operating system before the array is stored.
                os.setPageSpace(pageSpace.toArray(new PageSpace[pageSpace.size()]));
            } catch (OsException e) {
				logger_.warning(SRV_MSG.getMessage("AixComputerSystemSensor.W.2"));
				logger_.debug(e);
                getMessagesList().add(UI_MSG.composeMessage("AixComputerSystemSensor.W.2"));
            }
        }
        
        /**
         * Create the get LPAR info command.
         *
         * @return OsCmd
         */
        private OsCmd getCommandLparInfo() {
            return new OsCmd(this, "LANG=C lparstat -i");
        }
        
        /**
         * Update the ComputerSystem with the proc units found in results of LPAR info command.
         *
         * @param cs ComputerSystem to update
         * @param procUnits parsed output of the LPAR info command
         */
        private void storeProcessorUnits(ComputerSystem cs, Map<String, String> procUnits) {
            final String METHOD = "storeProcessorUnits";
            
            // Each key is parsed in its own try block, so one malformed value does not stop the
            // others from being stored. A key that is missing simply leaves its attribute unset.
            if (procUnits != null) {
                
                // This is for Shared Processing Pool
                try {
                    if (procUnits.containsKey("Desired Capacity")) {
                        cs.setDesiredProcessingUnits(Float.parseFloat(procUnits.get("Desired Capacity")));
                    }
                } catch (NumberFormatException e) {
                    logger_.debug("Unable to parse Desired Capacity", e);
                }
                
                try {
                    if (procUnits.containsKey("Minimum Capacity")) {
                        cs.setMinProcessingUnits(Float.parseFloat(procUnits.get("Minimum Capacity")));
                    }
                } catch (NumberFormatException e) {
                    logger_.debug("Unable to parse Minimum Capacity", e);
                }
                
                try {
                    if (procUnits.containsKey("Maximum Capacity")) {
                        cs.setMaxProcessingUnits(Float.parseFloat(procUnits.get("Maximum Capacity")));
                    }
                } catch (NumberFormatException e) {
                    logger_.debug("Unable to parse Maximum Capacity", e);
                }
                
                // This is for Capped Processing Pool
                try {
                    if (procUnits.containsKey("Minimum Virtual CPUs")) {
                        String minProcessors = procUnits.get("Minimum Virtual CPUs");
                        cs.setMinProcessors(Integer.parseInt(minProcessors));
                    }
                } catch (NumberFormatException e) {
                    logger_.debug("Unable to parse Minimum Virtual CPUs", e);
                }

                try {
                    if (procUnits.containsKey("Desired Virtual CPUs")) {
                        String desiredProcessors = procUnits.get("Desired Virtual CPUs");
                        cs.setDesiredProcessors(Integer.parseInt(desiredProcessors));
                    }
                } catch (NumberFormatException e) {
                    logger_.debug("Unable to parse Desired Virtual CPUs", e);
                }

                try {
                    if (procUnits.containsKey("Maximum Virtual CPUs")) {
                        String maxProcessors = procUnits.get("Maximum Virtual CPUs");
                        cs.setMaxProcessors(Integer.parseInt(maxProcessors));
                    }
                } catch (NumberFormatException e) {
                    logger_.debug("Unable to parse Maximum Virtual CPUs", e);
                }
                try {
                    if (procUnits.containsKey("Minimum Memory")) {
                        String minMemory = procUnits.get("Minimum Memory");
                        logger_.debug(METHOD + " Minimum Memory: " + minMemory);
                        if (minMemory.contains("MB")) {
                            // Only values given in MB are stored, converted to bytes. For example
                            // "2048 MB" becomes 2048 * 1024 * 1024 = 2147483648. The arithmetic is
                            // done in long, so large sizes do not wrap.
                            cs.setMinMemorySize(Long.parseLong(minMemory.split(" ")[0]) * 1024 * 1024);
                        } else {
                            logger_.debug(METHOD + " Minimum Memory not set");
                        }
                    }
                } catch (NumberFormatException e) {
                    logger_.debug("Unable to parse Minimum Memory", e);
                }
                
                try {
                    if (procUnits.containsKey("Desired Memory")) {
                        String desiredMemory = procUnits.get("Desired Memory");
                        logger_.debug(METHOD + " Desired Memory: " + desiredMemory);
                        if (desiredMemory.contains("MB")) {
                            cs.setDesiredMemorySize(Long.parseLong(desiredMemory.split(" ")[0]) * 1024 * 1024);
                        } else {
                            logger_.debug(METHOD + " Desired Memory not set");
                        }
                    }
                } catch (NumberFormatException e) {
                    logger_.debug("Unable to parse Desired Memory", e);
                }
                
                try {
                    if (procUnits.containsKey("Maximum Memory")) {
                        String maxMemory = procUnits.get("Maximum Memory");
                        logger_.debug(METHOD + " Maximum Memory: " + maxMemory);
                        if (maxMemory.contains("MB")) {
                            cs.setMaxMemorySize(Long.parseLong(maxMemory.split(" ")[0]) * 1024 * 1024);
                        } else {
                            logger_.debug(METHOD + " Maximum Memory not set");
                        }
                    }
                } catch (NumberFormatException e) {
                    logger_.debug("Unable to parse Maximum Memory", e);
                }
            }
        }
        
        /**
         * Create CPU configuration objects and add them to the ComputerSystem.
         *
         * @param cs ComputerSystem which the CPU Configuration will be added to.
         * @return CPU Configurations
         * @throws OsException
         */
        @Override
        public CPU[] getCPUs(ComputerSystem cs) throws OsException {
            List<CPU> cpusConfig = new ArrayList<CPU>();
            Map<String, String> lparDetails = null;
            int virtualCPUs = 0;
            int threadsPerCPU = 0; 
          
            try {
                String lparInfo = getCommandLparInfo().execute();
                // remove spaces around the colons
                lparInfo = lparInfo.replaceAll("[\t ]+:[\t ]+", ":");
                lparDetails = StringUtils.parseOutputAsMap(lparInfo, ":");
                storeProcessorUnits(cs, lparDetails);
                // Without this key no CPU objects are built, because virtualCPUs stays 0 and the
                // loop below never runs.
                if (lparDetails.containsKey("Online Virtual CPUs")) {
                    virtualCPUs = Integer.parseInt(lparDetails.get("Online Virtual CPUs"));
                    // Logical CPUs divided by online virtual CPUs gives the threads per virtual
                    // CPU, for example 8 logical CPUs over 2 virtual CPUs gives 4. If getNumCPUs
                    // returns null or text that is not a number, parseInt throws. virtualCPUs is
                    // already set by then, so the CPUs are still created, but without a thread
                    // count.
                    threadsPerCPU = Integer.parseInt(getNumCPUs()) / virtualCPUs;
                }
            } catch (NumberFormatException ex) {
                logger_.debug("Unable to parse virtual or logical cpus", ex);
            } catch (OsException e) {
                logger_.debug("An error occurred while running command: lparstat -i ", e);
            }

            String speed = getCPUSpeed();
            // One virtual CPU object is created per online virtual CPU. If lparstat fails or
            // cannot be parsed, virtualCPUs stays 0 and an empty array is returned.
            for (int i = 0; i < virtualCPUs; i++) {
            	// getCPUType is called on every iteration, but it is cached after the first
            	// successful call.
            	CPU cpu =
                        ModelFactory.newInstance(CPU.class);
            	
            	cpu.setParent(cs);
            	cpu.setIndexOrder(Integer.toString(i));
            	cpu.setCPUType(getCPUType());
            	
            	if (speed != null && !speed.trim().equals("")) {
                    // MHz to Hz
            		cpu.setCPUSpeed((long)(Double.parseDouble(speed.trim()) * 1000000));
            	}
            	
            	if (threadsPerCPU > 0) {
            		cpu.setNumCPUs(threadsPerCPU);
            	}
            	
            	cpu.setVirtual(true);
            	cpusConfig.add(cpu);
            }
            
            return cpusConfig.toArray(new CPU[cpusConfig.size()]);
        }
        
        /**
         * Command for listing all sockets connected on this lpar.
         * @return
         */
        private OsCmd getCommandAllSockets() {
            // Column 1 of netstat -Aan is the socket address. "####" separates it from the
            // protocol, the local and foreign addresses and the state, so the parser can split
            // each line.
            return new OsCmd(this, "netstat  -Aan | grep tcp|awk {\'print $1,\"####\",$2, " +
            		"$5, $6, $7\'}");
        }
        
        
        
        /**
         * Command for listing all sockets connected on given WPAR.
         * @return
         */
        private OsCmd getCommandWparSockets(String wparName) {
            // With -@ netstat prints the WPAR name first, so every field sits one column further
            // right than in the LPAR-wide listing.
            return new OsCmd(this, "netstat  -Aan -@ " + wparName + " | grep tcp" +
            		"|awk {\'print $2,\"####\",$3,$6, $7, $8\'}");
        }
        
        private OsCmd getCommandTestKdbSockinfo() {
        	
        	
        	StringBuilder sb = new StringBuilder();
        	sb.append("echo \"sockinfo 0 tcpcb\" |");
        	sb.append(getKdbCommand());
        	sb.append("| sed -n '/Unable to find <sctp_pcb_hash_table>/p'");
   			return new OsCmd(this, sb.toString());
   		}
        
        
        private OsCmd getCommandPSocketPidsMap() {
        	StringBuilder sb = new StringBuilder();
        	// The socket addresses come from column 1 of netstat -Aan, the same source as the
        	// socket listing, so the two outputs can be joined.
        	sb.append("for i in `netstat -Aan| grep tcp|awk '{print $1}'`;do echo \"sockinfo $i tcpcb\"|");
        	sb.append(getKdbCommand());
        	// For each socket address, kdb prints its ACTIVE lines. The address itself is echoed
        	// after them, followed by a "####" line that closes that socket's block for the
        	// parser.
        	sb.append("|grep ACTIVE; echo $i$'\n####';done");
   			return new OsCmd(this, sb.toString());
   		}
        
        
        private String getKdbCommand() {
        	String command = ScopedProps.getKdbCommand(UNAME_AIX_, getSession().getHost());    		    			    		 
    		if (command == null || command.length() == 0) {
    			
    			command = "kdb";
    		}
    		return command;
        }

        
        public OsCmd getCommandActiveWpars() {
            return new OsCmd(this, 
            		getCommandLsWpar() +" -s A | sed '1,2d' |awk {\'print $1\'}");
        }
        
        
        private String getSocketsInfoOutput() {
            if (socketsInfo == null) {
                try {
                    socketsInfo = getCommandAllSockets().execute();
                } catch (OsException e) {
                    logger_.debug("Unable to get open sockets", e);
                }
            }
            return socketsInfo;
        }
       
        public String getPidsInfoOutput() throws OsException  {
        	if(pidsInfo == null) {
        		 try {
        			String testKdb = getCommandTestKdbSockinfo().execute().trim();
        			// Any text that passes the sed filter means kdb could not resolve its socket
        			// table symbol. The kdb output is then unusable, so the lookup fails before
        			// the slow per-socket loop is run.
        			if(!testKdb.isEmpty()) {
        				throw new OsException(testKdb);
        			}
        			
        			int timeout = ScopedProps.getPidsInfoCommandTimeout(UNAME_AIX_, getSession().getHost());

        			// The per-socket kdb loop can run long, so it uses its own configurable
        			// timeout instead of the session default.
        			pidsInfo = getCommandPSocketPidsMap().execute(timeout);
        		
        			// An output that yields no socket-to-PID entries is treated as a failure.
        			// pidsInfo has already been assigned at that point, so later calls return the
        			// cached text without repeating this check.
        			if(AixOsCommandParser.getSocketPidsMap(pidsInfo).size() == 0){
        				throw new OsException(pidsInfo);
        			}
        			
        		} catch(OsException e){
        			logger_.debug("Unable to get pids for open sockets", e);
        			logger_.error(SRV_MSG.getMessage("GenericServerSensor.E.4"));
        			// Every failure is reported through the same localized message. The detailed
        			// cause is kept only in the debug log.
        			throw new OsException(UI_MSG.composeMessage("GenericServerSensor.E.4"));
        		}
        	}
            return pidsInfo;
        }
        
        /**
         * Reachability is tested by opening a session to the WPAR's IP. A failure records the WPAR
         * name as unreachable and returns null. An empty IP returns null without recording
         * anything.
         */
        private IpAddress getReachableIp(String ip, String wpar ){
        	IpAddress ipAddr = null;
        	if (ip != null && ip.trim().length() > 0) {
        		boolean ipFound = false;
        		try {
					IpAddress newAddress = IpFactory.newAddress(ip);
					SessionFactory.getSession(newAddress, 
							getDiscoveryContext().getProfileProperties());
					logger_.debug("GetSession Successful. Reachable set to true");
					ipFound = true;
					ipAddr = newAddress;	
				} catch (SessionClientException e) {
					//host unreachable or other connection failure.
					logger_.debug("GetSession failed. Unable to lookup " + ip, e);						
				} 
        		if (!ipFound){
        			unreachableWPARs.add(wpar);
        			logger_.debug("Wpar IP address " + ip + " is not reachable.");
        		}
        	}
        	return ipAddr;    	
        }
                
        private Map<String, String> runNetstatAgainstWpars(List<String> activeWpars){
        	// The WPAR netstat results are gathered once per instance. wparsNetstatInfo is keyed
        	// by WPAR IP text, while reachableWPARs keeps only those whose IP accepted a session.
        	if (wparsNetstatInfo == null) {
        		
            	String lswparNetworkInfoOutput = getWparNetworkInfo();
            	Map<String,List<String>> wparNetInfo = AixOsCommandParser.getWparNetworkInfoMap(lswparNetworkInfoOutput);
            	Map<String, String> wparNetstatOutput = new HashMap<String, String>();
            	wparsNetstatInfo = new HashMap<String, String>();
            	reachableWPARs = new HashMap<IpAddress, String>();
        		for (String wpar : activeWpars) {
        			try {
            			String output = getCommandWparSockets(wpar).execute();
            			if (output != null && output.trim().length() > 0){
            				wparNetstatOutput.put(wpar, output);           				            			
            				String ip = AixOsCommandParser.getIpAddress(wpar, wparNetInfo);
            				// The output is stored under the WPAR's IP whether or not that IP is
            				// reachable.
            				wparsNetstatInfo.put(ip, output);
            				IpAddress ipAdd = getReachableIp(ip, wpar);
            				if (ipAdd != null) {
            					reachableWPARs.put(ipAdd, output);
            				}
            			}
            		}catch(OsException e){
            			logger_.debug("Unable to get netstat output for wpar: "+wpar, e);
            		}
        		}
        	}
			return wparsNetstatInfo;			
        }
       /**
       * Parses the output of netstat command for Logical Partition and builds a map containing
       * ports connected with outside world.
       * 
       * @return map of ports connected to outside world and the ip addresses that will be associated
       * with them.
       */
		@Override
		public Map<Integer, BindAddress> getPortToBindAddressMap() {
			
			 // A null result means the socket listing could not be obtained. It is not an empty
			 // map.
			 if(getSocketsInfoOutput() == null) {
				 return null;
	        	}
			 Map<Integer, BindAddress> portBindAddress = null;
			
				IpAddress primaryIP = getPrimaryIP().getIpAddress();
				// When WPARs exist, the LPAR's own sockets are separated from the per-WPAR netstat
				// output. Without WPARs the plain socket listing is used.
				String lparSockets = (getWparCount() > 0) ? getLparSocketsOutput() : getSocketsInfoOutput();    				
				portBindAddress = AixOsCommandParser.parsePortToBindAddress(lparSockets, primaryIP, ignoreLoopbackProcesses_);

			return portBindAddress;
		}
		
		/**
	     * This method will build a map using parsed data from the system command for
	     * pid to bind address.
	     * <p>
	     * The information will come from the output of a netstat command for LPAR / Host That is mapped to the 
	     * socket names to the pid using kdb command. The pid that is associated with the socket is listening on 
	     * a port connected to the outside world.
	     * 
	     * @return map of process id to the ip addrs, ports that belong to the associated process id
	     */
		@Override
		public Map<Long, List<BindAddress>> getPidToBindAddressMap() throws OsException {
		
        	// getPidsInfoOutput throws rather than returning null when kdb fails, so that failure
        	// reaches the caller as an OsException.
        	if(getSocketsInfoOutput() == null || getPidsInfoOutput() == null) {
        		return null;
        	}
        	
        	IpAddress primaryIP = getPrimaryIP().getIpAddress();	
        	String lparSockets = (getWparCount() > 0) ? getLparSocketsOutput() : getSocketsInfoOutput();    				
        	Map<Long, List<BindAddress>> pidBindAddress = AixOsCommandParser.parsePidToBindAddressMap(lparSockets, getPidsInfoOutput(), primaryIP, ignoreLoopbackProcesses_);
			
	        // add the bind addresses to the processes
			for (Map.Entry<Long, List<BindAddress>> en : pidBindAddress.entrySet()) {
				for (BindAddress ba : en.getValue()) {
					addListenPortToProcess(en.getKey(),ba);
				}					
			}		
			
			return pidBindAddress;				
		}
		

		/**
    	 * This method is to trace to netstat port Map output and Pid to Port Map.
    	 * 
    	 * @return map containing process id and their associated connected and connecting ports.
    	 * @throws OsException
    	 */
		@Override
		public Map<Long, List<LogicalConnection>> getPidToLogicalConnectionMap() throws OsException {
		
    	
			if(getSocketsInfoOutput() == null || getPidsInfoOutput() == null) {
				return null;
			}
			
			IpAddress primaryIP = getPrimaryIP().getIpAddress();				
			Map<Long, List<LogicalConnection>> pidToLogicalConnection = new HashMap<Long, List<LogicalConnection>>();
			Map<Long, List<BindAddress>> pidConnectionsMap = AixOsCommandParser.parseNetstatPidPortMap(getPidsInfoOutput(), getSocketsInfoOutput(), primaryIP);
			
			for (Map.Entry<Long, List<BindAddress>> pidEntry : pidConnectionsMap.entrySet()) {
				// Each PID's list is read as a pair: index 0 is the left end and index 1 the right
				// end of the connection.
				BindAddress leftBA = pidEntry.getValue().get(0);
				BindAddress rightBA = pidEntry.getValue().get(1);				
				List<LogicalConnection> lgConns = createLogicalConnections(pidEntry.getKey(), leftBA, rightBA);				
				pidToLogicalConnection.put(pidEntry.getKey(), lgConns);
			}	 
         
			return pidToLogicalConnection;
		}
		
	
       public boolean isVirtualInstance() {
    	   return isItWPAR();
       }
       
       
       /**
        * Holds only the WPARs that were reached, with their netstat output. It stays null until
        * the netstat run has happened.
        */
       public Map<IpAddress, String> getOpenFilesOutput() {
    	   return reachableWPARs;
       }
       
       
       public List<String> getUnreachableInstances() {
    	   return unreachableWPARs;
       }
       
     
       private String getLparSocketsOutput() {
    	   String lparSocketsOutput = null;
           try {
               String wpars = getCommandActiveWpars().execute();
               List<String> activeWpars = AixOsCommandParser.getActiveWpars(wpars);
               //For each active wpar run netstat
               Map<String, String> wparsNetstat = runNetstatAgainstWpars(activeWpars);                             
               // The LPAR's own sockets are separated from those reported by each active WPAR.
               // Null is returned if the active WPAR list cannot be read.
               lparSocketsOutput = AixOsCommandParser.parseLparOpenSockets(wparsNetstat, getSocketsInfoOutput());
			} catch (OsException e) {
				logger_.debug("Unable to get active wpars list.", e);				
			}
		   return lparSocketsOutput;
       }
       
	/**
	 * Indicates whether OS Virtualization is in use, that is whether
	 * any WPARs exist on this AIX system.
	 */
       @Override
       public boolean isOsVirtualizationImplemented() {
    	   // Any WPAR found by the count means OS virtualization is in use. A failed count gives
    	   // 0, which reads as false.
    	   if (getWparCount() > 0) {
    		   return true;
    	   }
    	  return false;
       }

       public String getPidsOutput() throws OsException {
           // Same cached value and failure behaviour as getPidsInfoOutput.
           return getPidsInfoOutput();
       }
       
       private static String[] getAixForcedServerList() {
       	try {
       		String list = Props.getAixForcedServerList();
       		
       		sLogger_.debug("getAixForcedServerList: list=[" + list + "]");
       		// A null list disables the forced-server check in createRuntimeProcess.
       		if (list == null) {
       			sLogger_.debug("No forced servers found in collation.properties");
       			return null;
       		}
       		// Entries are separated by ';'. Each entry is then used as a substring to look for in
       		// process commands.
       		String[] servers = list.split(";");
       		sLogger_.debug("getAixForcedServerList: servers=[" + Arrays.toString(servers) + "]");
       		sLogger_.debug(servers.length + 
       				" forced servers found in collation.properties");
       		return servers;
       	} catch (Exception e) {
       		sLogger_.debug(
       				"getAixForcedServerList: unexpected exception", e);
       		return null;
       	}
       }


	/**
     * This method is called to parse the running processes on this host.
     * 
     * It runs the ps details command and the ps env command and passes
     * both outputs to {@link #parseProcesses(OperatingSystem, String, String)}.
     * Nothing is parsed when the computer system has no running OS or
     * when either output is empty.
     * @exception OsException if running the ps commands fails.
     */
    @Override
    public void parseProcessesDetails() throws OsException {
    	ComputerSystem computerSystem = getComputerSystem();
        // Without a running OS there is nothing to attach processes to, so parsing is skipped.
        if (!computerSystem.hasOSRunning()) {
        	// This may happen if we do not have system information
        	// discovered yet. In this case, we should not even
        	// attempt to parse it.
        	logger_.debug("parseProcesses: No OS Running for computer system: " +
        			csys);
        	return;
        }
        OperatingSystem osRunning = null;
        try {
			osRunning = computerSystem.getOSRunning();
		} catch (AttributeNotSetException e1) {
			// Not logging because redundant with above
		}
		if (osRunning == null) {
        	// This may happen if we do not have system information
        	// discovered yet. In this case, we should not even
        	// attempt to parse it.
        	logger_.debug("parseProcesses: OS Running is null for computer system: " +
        			computerSystem);
        	return;
        }
        
        OsCmd pscmd = getCommandPsDetails();
        logger_.debug("parseProcesses: Getting process info using : " + pscmd);
        // ps output on busy hosts can exceed the normal timeout, hence the doubled value.
        String psOutput = pscmd.execute(EXECUTE_COMMAND_TIMEOUT);
		// Empty output from either ps command stops parsing without error.
		if (psOutput == null || psOutput.trim().length() == 0) {
			logger_.debug(
					"parseProcesses: Ps output is null or empty. Nothing to be parsed.");
			return;
		}
        
        OsCmd psEnvCmd = getCommandPsEnv();
        String psEnvOutput = psEnvCmd.execute(EXECUTE_COMMAND_TIMEOUT);
		if (psEnvOutput == null || psEnvOutput.trim().length() == 0) {
			logger_.debug(
					"parseProcesses: Ps with env output is null or empty. Nothing to be parsed.");
			return;
		}
        
        // Build tree of processes
        parseProcesses(osRunning, psOutput.trim(), psEnvOutput.trim());
        logger_.debug("parseProcesses: complete");
    }    
   
    /**
	 * Builds RuntimeProcess objects from the output of two ps commands.
	 * <p>
	 * psOutput gives the command of each process, psEnvOutput the same
	 * command followed by its environment. A process is created for each
	 * PID found in both outputs whose command with environment starts with
	 * its command. Processes not listening on any port are checked against
	 * the list of forced servers.
	 * </p>
	 * @param osRunning the operating system the processes belong to
	 * @param psOutput the output of the first ps command. Each line represents a process
	 * @param psEnvOutput the output of the second ps command with the environment
	 * @return a List of RuntimeProcesses
	 */	
    @Override
    public List<RuntimeProcess> parseProcesses(OperatingSystem osRunning, String psOutput, String psEnvOutput) {
		List<RuntimeProcess> parsedProcesses = new ArrayList<RuntimeProcess>();
		Map<Long, String> pidToCommandMap = new HashMap<Long, String>();
		
		// Parse ps output and get pids and equivalent commands
		Matcher matcher = PS_PATTERN.matcher(psOutput);
		while (matcher.find()) {
			// It has to be in this order on AIX
			Long pid = Long.valueOf(matcher.group(1));
			String command = matcher.group(5).trim();
			logger_.debug("parseProcesses: Found matching ps line: " +
					"PID=" + pid + 
					" TTS=" + matcher.group(2) +
					" STAT=" + matcher.group(3).trim() + 
					" TIME=" + matcher.group(4) +
					" COMMAND=" + command);
			if (command == null || command.length() == 0) {
				// Log & ignore
				logger_.debug("parseProcesses: Command is not retrieved. Ignoring");
				continue;
			}
			pidToCommandMap.put(pid, command);
		}
		
		matcher = PS_PATTERN.matcher(psEnvOutput);
		while (matcher.find()) {
			Long pid = Long.valueOf(matcher.group(1));
			String commandEnv = matcher.group(5).trim();  //commandEnv
			if (commandEnv == null || commandEnv.length() == 0) {
				// Log & ignore
				logger_.debug("parseProcesses: Command with env is not retrieved. Ignoring");
				continue;
			}
			
			// Removing matched PIDs leaves only those that appear in the first ps output but not
			// in the env output. Those are reported at the end.
			String command = pidToCommandMap.remove(pid); 
			if (command == null) {
				logger_.debug("parseProcesses: Command for PID " + pid + 
						"not found in map. Ignoring.");
				continue;
			}
			// The environment is whatever follows the plain command line. For example, "java
			// -Xmx1g" with env output "java -Xmx1g HOME=/ PATH=/bin" gives "HOME=/ PATH=/bin".
			// Lines that do not share that prefix cannot be split, so they are skipped.
			if (!commandEnv.startsWith(command)) {
				logger_.debug("parseProcesses: command with env does not start " +
						"with command. Ignoring. Command = "+command+
						"CommandWithEnv = "+commandEnv);
				continue;
			}
			String env = commandEnv.substring(command.length()).trim();
			logger_.debug("parseProcesses: Found matching env: " +
					"PID=" + pid + 
					" COMMAND=" + command +
					" ENV=" + env);
			RuntimeProcess rp = createRuntimeProcess(pid, command, env, osRunning);
			parsedProcesses.add(rp);
		}

		// Ports and connections are attached only after all processes exist, so every process in
		// the list gets them.
		for (RuntimeProcess rp : parsedProcesses) {
			setPortsAndConnections(rp);
		}
		
		if (!pidToCommandMap.isEmpty()) {
			logger_.debug("parseProcesses: There are processes left, which will be ignored.");
		}
		return parsedProcesses;
	}
    

	private RuntimeProcess createRuntimeProcess(Long pid, String commandLine, String env, OperatingSystem osRunning ) {
    	int spaceIndex = commandLine.indexOf(" ");
    	// The command is the first space-separated token of the command line, or the whole line if
    	// it has no space.
    	String command = (spaceIndex == -1) ? commandLine : commandLine.substring(0, spaceIndex);
		
		// If no ports for this process are captured, we'll double check
		// if the command matches against the list of forced servers
		if(pidToListenBindAddressMap_.get(pid) == null) {
			
			logger_.debug("PID "+pid+" not a server process ["+command+"]");
			boolean isOnList = false;
			
			if(forcedServerList_ != null && forcedServerList_.length != 0) {
				for(int i=0; i<forcedServerList_.length; i++){
					String forcedServer = forcedServerList_[i]; 
					// This is a substring test on the command, so a forced-server entry matches
					// anywhere inside it. The first matching entry wins.
					if(command.indexOf(forcedServer) != -1){
						
						logger_.debug("... but it has "+forcedServer+": "+command);
						isOnList = true;
						// isProcessRunningOnLocalIP always returns true in this class, so a
						// matching entry always gets its binding.
						if(!isProcessRunningOnLocalIP(pid)) break;
							
							String bindPath = forcedServer;
							String bindType = "ForcedServer";
							
							// base the binding address on the primary ip when the signature
							// is used for the primary ip, otherwise on the session ip
							IpAddress ip = Props.getUseSignatureForPrimaryIp()  ?
									ModelFactory.
										newInstance(getPrimaryIP().getIpAddress()) : ModelFactory.
										newInstance(session_.getIp());
							BindAddress ba = IpFactory.newCustomBindAddress(ip,ip,bindType+'.'+bindPath);
							addListenPortToProcess(pid, ba);
							break;
					}
				}			
			}

			if(!isOnList) {
				logger_.debug("Process is not listening nor forced, but is added to the list: "+pid);
			}	
		}
		
		RuntimeProcess rp = (RuntimeProcess) 
    		ModelFactory.newInstance(RuntimeProcess.class);
		rp.setPID(pid);
		rp.setCmdLine(commandLine);
		rp.setCommand(command);
		rp.setEnv(env);
		rp.setParent(osRunning);
		logger_.debug("&&& rp=" + rp);
		return rp;
	}

    /**
     * Parses the running processes and converts into 
     * {@link RuntimeProcess}es and saves in admin model.
     * <p>For AIX, invoke {@link #buildProcessPortMap()} first and 
     * then parse processes
     */
	@Override
	protected void parseProcesses() throws OsException {
		// The port map has to exist before processes are parsed. createRuntimeProcess checks
		// pidToListenBindAddressMap_ to decide whether to try the forced-server list.
		if (!builtProcessPortMap_) {
			buildProcessPortMap();
		}
		parseProcessesDetails();
	}

	@Override
	public String getKernelArchitecture() throws OsException {
		if (kernelArchitecture_ != null){
			return kernelArchitecture_;
		}
		try {
			kernelArchitecture_ = getCommandKernelArchitecture().execute().trim();
			return kernelArchitecture_;
		} catch (OsException e) {
			logger_.debug("Unable to get Kernel Arch :", e);
			return null;
		}
	}

	@Override
	public String executeCommand(String command, int timeout) throws OsException {
		// Every command is given the C locale prefix, so output is parsed in a fixed English
		// format.
		return executeLocalizedCommand(prefix_, command, timeout);
	}

	@Override
	public String executeLocalizedCommand(String prefix, String command, int timeout)
		throws OsException {
		
		try {
			return session_.executeCommand(prefix + command, timeout);
		} catch (Exception e) {		
			// Checking for interruption before wrapping lets a cancelled sensor stop instead of
			// reporting an ordinary command failure.
			SensorInterrupter.checkInterrupt();
			throw OsException.wrap(e);
		}
	}

	/**
	 * On AIX every process is treated as running on a local IP.
	 */
	@Override
	protected boolean isProcessRunningOnLocalIP(Long pid) {
		// Every process counts as local here, so a matching forced-server entry always gets its
		// binding.
		return true;
	}
}
