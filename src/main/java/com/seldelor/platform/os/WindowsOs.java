/*
 * Adapts the generic OS interface to Windows hosts for discovery. Most queries become a named
 * gateway script or a cmd or PowerShell command line, sent through a WindowsSessionClient, and the
 * text output is parsed into topology model objects such as files, routes, interfaces, processes,
 * services and CPUs. The constructor runs GetSystemInfo once and keeps the result in a SystemInfo,
 * which supplies the session charset, the Locale and most simple getters. Interfaces, the router,
 * the environment, the CPU die count and the PowerShell probes are computed lazily and cached in
 * fields. Process discovery first fills the inherited pid-to-port maps from netstat-style text,
 * then matches processes to services, forced-server rules and IIS hosting before it builds
 * RuntimeProcess objects.
 */
package com.seldelor.platform.os;

import com.seldelor.discover.util.PowerShellRunner;
import com.seldelor.discover.util.WindowsAgentUtils;
import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.dev.DiskPartition;
import com.seldelor.platform.model.topology.dev.FCVolume;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpRoute;
import com.seldelor.platform.model.topology.net.IpV4Router;
import com.seldelor.platform.model.topology.net.IpV6Address;
import com.seldelor.platform.model.topology.net.IpV6Router;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.LogicalConnection;
import com.seldelor.platform.model.topology.phys.physcomp.CPUCore;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSLookup;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.model.topology.sys.Directory;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.FileSystemContent;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem;
import com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem;
import com.seldelor.platform.model.topology.sys.windows.WindowsService;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.os.parser.BootTimeOsCommandParser;
import com.seldelor.platform.os.parser.WindowsOsCommandParser;
import com.seldelor.platform.security.auth.WindowsHostAuth;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.session.SessionCommandTimedOutException;
import com.seldelor.platform.session.WindowsSessionClient;
import com.seldelor.platform.util.Base64Encoder;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.StringUtils;
import com.seldelor.platform.util.URIUtils;
import com.ibm.cdb.discover.sensor.interrupt.SensorInterruptedException;
import com.ibm.cdb.discover.sensor.interrupt.SensorInterrupter;
import com.ibm.cdb.osgi.api.InterPluginServerMessageUtils;
import com.ibm.cdb.osgi.api.InterPluginUIMessageUtils;
import com.ibm.cdb.osgi.api.OSGiApiFactory;
import com.ibm.cdb.platform.ip.IPv6Utils;
import com.ibm.cdb.platform.ip.IpFactory;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.logging.Level;

public class WindowsOs extends AbstractOs
{
    private static final long serialVersionUID = -6923365303703186014L;

    /**
     * A wildcard listen line in the same text layout as the port map output. getPortMap always
     * appends it, and it is also the whole result when the GetPortMap script produced nothing or
     * failed.
     */
    private static final String PORTMAP_FAKE_LISTEN_ENTRY = " 0 IPv4 *:0 (LISTEN)\n";

    private static final Logger sLogger_ = LogFactory.getLogger(WindowsOs.class);

    /**
     * Lower-cased substrings read once when the class loads. addProcess treats any process whose
     * lower-cased command contains one of them as a server, even when it has no listen port and no
     * service.
     */
    private static final String[] forcedServerList_ = getWindowsForcedServerList();
    
    /**
     * Each key is a process command, lower-cased unless it contains a backslash, and each value
     * lists argument substrings. A process that matches a key is forced to be a server only when
     * its arguments contain one of that key's identifiers.
     */
    private static final Map<String, String[]> forcedServerSubProcessMap_ = getWindowsForcedServerSubProcessMap();

    /**
     * How many attempts each queryRegistry call makes. A configured value below 1 is raised to 1
     * where it is used.
     */
    private static final int registryErrorTryCount_ = Props.getRegistryErrorTryCount();

    private static final InterPluginUIMessageUtils UI_MSG = OSGiApiFactory.getUIMessageUtils(WindowsOs.class);
    private static final InterPluginServerMessageUtils SRV_MSG = OSGiApiFactory.getServerMessageUtils(WindowsOs.class);
    
    private static final String INFO_SEPARATOR = ";";
    
    // Maximum command length sent to the agent
    private static final int MAX_CMD_LENGTH = 7000;

    /**
     * Constant identifier representing the logical content that will hold netstat command results.
     */
    public static final String NETSTAT = "netstat";
    /**
     * Constant identifier representing the logical content that will hold the processes command results.
     */
    public static final String PROCESSES = "processes";
    /**
     * Constant identifier representing the logical content that will hold the installed services results.
     */
    public static final String INSTALLED_SERVICES = "installed_services";
    /**
     * Constant identifier representing the logical content that will hold the system environment results.
     */
    public static final String SYSTEM_ENV = "system_env";
    /**
     * Constant identifier representing the logical content that will hold the local environment results.
     */
    public static final String LOCAL_ENV = "local_env";
    /**
     * Constant identifier representing the logical content that will hold the service list of the process which is running IIS.
     */
    public static final String IIS = "iis";  

    /**
     * A single-byte charset, so each byte maps to exactly one char and back. fetchText decodes
     * binary content with it and copyToLocal encodes it again, which gives the original bytes
     * back.
     */
    private static final String BINARY_FILE_ENCODING = "ISO-8859-1";
        
    /**
     * The session for the target host. The constructor also hands it to the superclass as
     * session_. It is null only on the no-argument test instance.
     */
    private WindowsSessionClient wsession_;

    /**
     * ipToInterfaceMap_ is a map of (ip address string, interface name) pairs
     */
    private Map<String, String> ipToInterfaceMap_;

    /**
     * ipToDeviceIdMap_ is a map of (ip address string, device id) pairs
     */
    private Map<String, String> ipToDeviceIdMap_;

    /**
     * The locale identifier as a hexadecimal string taken from GetSystemInfo. The constructor
     * parses it with radix 16, so for example "1A" becomes 26 before the language lookup.
     */
    private String lcid_ ;
    /**
     * Filled once by the session constructor. Most getters below read it directly, so they cannot
     * be used on the test instance; getHostName falls back to hostName_ instead.
     */
    private SystemInfo systemInfo_;
    /**
     * Caches the result of getCPUDiesInstalled. It is set to 0 after a parse failure, so the
     * warning and the user message are produced only once.
     */
    private Integer cpuDiesInstalled_;

    /**
     * Tri-state cache: null until isSysNativeAvailable has probed the host, then fixed for the
     * life of this object.
     */
    private Boolean isSysNative_;
    /**
     * Tri-state cache of the PowerShell version check. It stays null when the probe itself fails,
     * so a later call probes again.
     */
    private Boolean isValidPowerShell_;
    
    /**
     * The storage discovery helper, built with this instance. The storage getters near the end of
     * the class delegate to it. It is transient, so it is left out when this object is serialized.
     */
    private transient WindowsStorage storage_ = new WindowsStorage(this);

    /**
     * A plain holder for the key=value output of the GetSystemInfo script. Each field holds the
     * raw string, or null when the key was missing. Only the computer model, serial number and
     * UUID are cleaned before they are stored.
     */
    private static class SystemInfo implements Serializable
    {
        private static final long serialVersionUID = -2028426266634631800L;
        public String Architecture;
        public String KernelArchitecture;
        public String CPUSpeed;
        public String CPUType;
        public String KernelVersion;
        public String OsVersion;
        public String Uname;
        public String ServicePack;
        public String SystemDirectory;
        public String CodePage;
        public String Locale;
        public String Name;
        public String NumCpus;
        public String ComputerModel;
        public String Manufacturer;
        public String SerialNumber;
        public String ComputerUUID;
        public String WmiVersion;
        public String MemorySize;
        public String BootTime;
        public String NumCorePerCpu;
        public String NumLogicalCpuPerPhysical;
        public String NumPhysicalCpus;
    }

    /**
     * Runs GetSystemInfo on the gateway, parses the output into a map and copies each known key
     * into a new holder. The serial number and the UUID are trimmed when isAttributeSane accepts
     * them and set to null otherwise, so later getters never return a value the sanity rules
     * rejected.
     */
    private SystemInfo getSystemInfo() throws OsException
    {
        String output = getScriptCmd("GetSystemInfo").execute();
        Map<String, String> querySystemMap = parseOutputAsMap(output);
        SystemInfo systemInfo = new SystemInfo();
        systemInfo.Architecture = querySystemMap.get("Architecture");
        systemInfo.KernelArchitecture = querySystemMap.get("KernelArchitecture");
        systemInfo.CPUSpeed = querySystemMap.get("CPUSpeed");
        systemInfo.CPUType = querySystemMap.get("CPUType");
        systemInfo.KernelVersion = querySystemMap.get("KernelVersion");
        systemInfo.OsVersion = querySystemMap.get("OsVersion");
        systemInfo.Uname = querySystemMap.get("Uname");
        systemInfo.ServicePack = querySystemMap.get("ServicePack");
        systemInfo.SystemDirectory = querySystemMap.get("SystemDirectory");
        systemInfo.CodePage = querySystemMap.get("CodePage");
        systemInfo.Locale = querySystemMap.get("Locale");
        systemInfo.Name = querySystemMap.get("Name");
        systemInfo.NumCpus = querySystemMap.get("NumCpus");
     
        String compModel  = querySystemMap.get("ComputerModel");
        compModel = OsUtils.getCorrectedComputerModelString(compModel);
        systemInfo.ComputerModel = compModel;
        systemInfo.Manufacturer = querySystemMap.get("Manufacturer");
        
        String serialNumber = querySystemMap.get("SerialNumber");
        if( isAttributeSane(serialNumber, SanityCheckAttributes.SERIAL_NUMBER)){
        	serialNumber = serialNumber.trim();
        } else {
        	logger_.warning("Serial number "+serialNumber+" appears invalid; setting to null");
        	serialNumber = null;
        }
        systemInfo.SerialNumber = serialNumber;
        
        String uuid = querySystemMap.get("ComputerUUID");
        if( isAttributeSane(uuid, SanityCheckAttributes.UUID)){
        	systemInfo.ComputerUUID = uuid.trim();
        } else {
        	systemInfo.ComputerUUID = null;
        }
        
        systemInfo.WmiVersion = querySystemMap.get("WmiVersion");
        systemInfo.MemorySize = querySystemMap.get("MemorySize");
        systemInfo.BootTime = querySystemMap.get("BootTime");
        systemInfo.NumCorePerCpu = querySystemMap.get("NumCorePerCpu");
        systemInfo.NumLogicalCpuPerPhysical = querySystemMap.get("NumLogicalCpuPerPhysical");
        systemInfo.NumPhysicalCpus = querySystemMap.get("NumPhysicalCpus");
        return systemInfo;
    }
    
    /**
     * Builds an instance with no session and no system info, so test data can be set through
     * setters. Most SystemInfo-based getters cannot be used on it.
     */
    public WindowsOs()
    {
        // dummy constructor so test data can be set
    	logger_ = sLogger_;
    	uname_ = "Windows";
    	osType_ = 6;
    	logger_.debug("Dummy WindowsOs created (wsession_, etc are null");
    }

    /**
     * Connects the wrapper to a session in a fixed order: set the superclass session, load
     * SystemInfo, derive the code-page charset and apply it to both session objects, then map the
     * LCID to a Locale. A failure in any of the first three steps is wrapped in OsException. A
     * missing or unmapped LCID only leaves locale_ unset.
     */
    public WindowsOs(WindowsSessionClient wsession) throws OsException
    {
        logger_ = sLogger_;
        logger_.debug("WindowsOs created");
        osType_ = 6;
        wsession_ = wsession;
        // Read per host before any command runs, because getPortMap and starify consult it.
        ignoreLoopbackProcesses_ = 
            ScopedProps.getIgnoreLoopbackProcesses("Windows", wsession.getHost());
        try
        {
        	super.setSession(wsession);
        }
        catch (Exception e)
        {
            logger_.debug("Exception in WindowsOs.setSession", e);
            throw OsException.wrap(e);
        }
        
        try
        {
        	systemInfo_ = getSystemInfo();
        }
        catch (Exception e)
        {
        	// Lets the interrupter end the run before the failure is wrapped, so a cancelled run
        	// does not surface as a system-info error.
        	SensorInterrupter.checkInterrupt();
        	logger_.debug("Exception in WindowsOs.getSystemInfo", e);
        	throw OsException.wrap(e);
        }
        
        uname_ = systemInfo_.Uname;
        // Windows reports the code page as a bare number, so for example CodePage 1252 gives the
        // charset name windows-1252. Output of the commands that follow is decoded with this name.
        charset_ = "windows-" + systemInfo_.CodePage;
        logger_.debug("Charset = " + charset_);
        try{
        	wsession_.setEncoding(charset_);
        	session_.setEncoding(charset_);
        }catch (Exception e)
        {
        	logger_.debug("Exception setting session encoding", e);
        	throw OsException.wrap(e);
        }
        lcid_ = systemInfo_.Locale;
        logger_.debug("LCID = " + lcid_);
        // The locale ID (LCID) is given as a hex string; map it to a language short name
        String shortName = null;
        if (lcid_ != null && lcid_.length() > 0)
        {
        	// A value that is not valid hexadecimal makes parseInt throw NumberFormatException out
        	// of the constructor.
        	int lcidDec = Integer.parseInt(lcid_, 16);
            shortName = WindowsAgentUtils.getShortLanguageByCode( lcidDec );
            logger_.debug("LCID (decimal) = " + lcidDec);
            logger_.debug("Language ShortName = " + shortName);
        }
        else
        {
            logger_.debug("LCID (decimal) = (not set)");
            logger_.debug("Language ShortName = (not set)");
        }
        if (shortName != null)
        {
            // A short name with a hyphen, such as en-US, is split at the first hyphen into
            // language and country. A name without a hyphen gives a Locale with only a language.
            int pos = shortName.indexOf("-");
            String lang = null;
            String country = null;
            if (pos != -1)
            {
                lang = shortName.substring(0, pos);
                country = shortName.substring(pos+1);
                locale_ = new java.util.Locale(lang, country);
            }
            else
            {
                lang = shortName;
                locale_ = new java.util.Locale(lang);
            }

            logger_.debug("Locale = " + locale_.toString());
            
        }
        else
        {
            logger_.debug("Unknown LCID. Cannot create Locale object.");
        }
    }

    /** get a WindowsOs instance associated with a WindowsSession */
    public static Os create(WindowsSessionClient wsession) throws OsException
    {
        return new WindowsOs(wsession);
    }

    /**
     * Takes a semicolon separated list of Windows servers from properties file.
     */
    private static String[] getWindowsForcedServerList()
    {
        String list = Props.getWindowsForcedServerList();

        if( list == null ){
        	sLogger_.debug("No forced servers found in collation.properties");
        	return new String[0];
        }

        String[] servers = list.split(";");
        sLogger_.debug(servers.length + " forced servers found in collation.properties");

        // Make all lowercase instances of each string
        for(int i=0; i< servers.length; i++ )
        {
            servers[i] = servers[i].toLowerCase();
            sLogger_.debug("forced server[" + i + "] = " + servers[i]);
        }

        return servers;
    }

    /**
     * Collects all the forcedServerList properties elements. For each properties element, parses the value, which should be a
     * semicolon separated list of sub process identifiers to look for in the arguments of the named Windows process.
     */
    private static Map<String, String[]> getWindowsForcedServerSubProcessMap() {
    	// Scans every property whose name is the forcedServerList prefix followed by at least one
    	// more character. The rest of the name, trimmed, becomes the key and the
    	// semicolon-separated value becomes the identifiers; for example a property ending in
    	// .java.exe with value a;b maps java.exe to [a, b]. Any exception ends the scan and
    	// returns whatever was gathered up to that point.
    	Map<String, String[]> forcedServerSubProcessMap = new HashMap<String, String[]>();
    	
	   	try {
	   		Set<String> forcedServerSubProcesses = Props.getPropertyNames("com\\.seldelor\\.platform\\.os\\.WindowsOs\\.forcedServerList\\..+");
		   	for (String forcedServerSubProcess : forcedServerSubProcesses) {
		   		String subProcessIdentifiers = Props.getStringProperty(forcedServerSubProcess, (String)null);
				// A property without a value is skipped, not mapped to an empty list.
				if( subProcessIdentifiers == null ){
					continue;
				}
				
				sLogger_.debug("getWindowsForcedServerSubProcessMap: "+forcedServerSubProcess+"=["+subProcessIdentifiers+"]");
	
				String[] identifiers = subProcessIdentifiers.split(";");
				String forcedServerSubProcessCommand = forcedServerSubProcess.substring("com.seldelor.platform.os.WindowsOs.forcedServerList.".length()).trim();
				//Make all lowercase unless it appears to have a full path
				if( forcedServerSubProcessCommand.indexOf("\\") == -1 ){
					forcedServerSubProcessCommand = forcedServerSubProcessCommand.toLowerCase();
				}
				forcedServerSubProcessMap.put(forcedServerSubProcessCommand, identifiers);
				
				sLogger_.debug("getWindowsForcedServerSubProcessMap: identifiers=["+Arrays.toString(identifiers)+"]");
				
				sLogger_.debug(identifiers.length + " forced server "+forcedServerSubProcessCommand+" sub process identifiers found in collation.properties");

				for(int i=0; i< identifiers.length; i++ )
				{
					sLogger_.debug("Windows forced server ["+forcedServerSubProcessCommand+"]=["+identifiers[i]+"]");
				}
			}
	   	} catch (Exception e) {
	   		sLogger_.debug("getWindowsForcedServerSubProcessMap: unexpected exception",e);
	   	}
    	
    	return forcedServerSubProcessMap;
    }
    
    /**
     * Returns a boolean array indicating whether a character needs to be quoted for windows
     */
    private static boolean[] createQuoteTable()
    {
        // A 128-entry table indexed by ASCII code. It marks the characters that make quote() wrap
        // an argument, and every other entry starts false.
        boolean[] shouldQuote = new boolean[128];
        int c;

        for (c=0; c<128; c++) {
            shouldQuote[c] = false;
        }
        shouldQuote[' '] = true;
        shouldQuote['<'] = true;
        shouldQuote['>'] = true;
        shouldQuote['['] = true;
        shouldQuote[']'] = true;
        shouldQuote['^'] = true;
        shouldQuote['`'] = true;
        shouldQuote['{'] = true;
        shouldQuote['|'] = true;
        shouldQuote['}'] = true;
        shouldQuote['&'] = true;
        shouldQuote['\\'] = true;
        shouldQuote[';'] = true;
        shouldQuote['\''] = true;
        shouldQuote[0x7F] = true;
        return shouldQuote;
    }

    /**
     * Built once when the class loads. shouldQuote only indexes it with codes from 0x20 up to
     * 0x7E, because the range test runs first.
     */
    private static boolean[] shouldQuote_ = createQuoteTable();

    /**
     * Returns true is s needs to be quoted
     */
    public static boolean shouldQuote(String s)
    {
        // Returns true at the first character that is a control character, is 0x7F or above, or is
        // marked in the table. For example C:\dir needs quoting because of the backslash, while
        // abc does not. An empty string returns false.
        int n = s.length();
        for (int i=0; i<n; i++) {
            int c = s.charAt(i);
            if (c<0x20 || c>=0x7F || shouldQuote_[c]==true) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns s quoted for windows if needed. skip if has a quote char
     */
    public static String quote(String s)
    {
        // Adds double quotes only when shouldQuote asks for them and the string holds no double
        // quote yet. A string that already has a quote is returned unchanged. For example a b
        // becomes "a b", while a "b" stays as it is.
        if (shouldQuote(s)==false) {
            sLogger_.debug("~~~quote(" + s + ") not quoting shouldQuote is false");
            return s;
        }
        if( s.indexOf("\"") != -1 ) {
            sLogger_.debug("~~~quote(" + s + ") not quoting because has quotes already"); 
            return s;
        }
        String snew = "\"" + s + "\"";
        sLogger_.debug("~~~quote(" + s + ") => [" + snew + "]");
        return snew;
    }

    /**
     * Builds a new WindowsComputerSystem for hostid, with a WindowsOperatingSystem child named
     * after the standardized OS name. The cached UUID is converted with OsUtils.convertUUID and,
     * if the result passes the sanity check, is stored in upper case as the UUID, with the raw
     * value in lower case as the system board UUID. The systype argument is only logged.
     */
    public ComputerSystem getComputerSystemByHostId(String hostid, String systype) throws OsException
    {
        try
        {
        	WindowsComputerSystem csys1 = ModelFactory.newInstance(WindowsComputerSystem.class);
            WindowsOperatingSystem windows = ModelFactory.newInstance(WindowsOperatingSystem.class);
            logger_.debug("systype=" + systype);
            String standardizedOsName = getOsName();
            windows.setName(standardizedOsName);
            windows.setOSName(standardizedOsName);
            csys1.setSystemId(hostid);
            csys1.setOSRunning(windows);
            String uuid = getUUID();
            if (uuid != null && uuid.length() > 0)
            {
            	String convertedUUID = OsUtils.convertUUID(uuid);
            	if( isAttributeSane(convertedUUID, SanityCheckAttributes.UUID)){
	                csys1.setUUID( convertedUUID.toUpperCase() ); // uppercase
	                csys1.setSystemBoardUUID( uuid.toLowerCase() ); // lowercase
            	} else {
            		logger_.debug("In getComputerSystemByHostId(), UUID"+convertedUUID+" has been filtered out in SanityCheckAttributes");            	
            	}
            }

            csys1.setType("ComputerSystem");
            windows.setParent(csys1);
            windows.setOsId(1);
            return csys1;
        }
        catch (Exception e)
        {
        	SensorInterrupter.checkInterrupt();
            throw OsException.wrap(e);
        }
    }

    /** get an OsCmd for a script */
    public OsCmd getScriptCmd(String scriptName)
    {
        // Wraps the session's command line for the named script in an OsCmdOnGateway, so it runs
        // on the gateway path. getScriptCmdOnTarget wraps the same line in a plain OsCmd instead.
        return new OsCmdOnGateway(this, wsession_.getScriptCommand(scriptName));
    }

    /** get an OsCmd for a script */
    public OsCmd getScriptCmdOnTarget(String scriptName)
    {
        return new OsCmd(this, wsession_.getScriptCommand(scriptName));
    }
    
    public String executeCommandOnGateway(String command, int timeout) throws OsException
    {
    	// Checks for an interrupt before sending anything. An interrupt raised during the call is
    	// passed through unchanged, and any other failure is wrapped as OsException.
    	SensorInterrupter.checkInterrupt();
    	try
        {
            return wsession_.executeCommandOnGateway( command, timeout, null );
        }
        catch (SensorInterruptedException sie) {
        	throw sie;
        }
        catch (Exception e)
        {
            throw OsException.wrap(e);
        }
    }
    
    public String executeCommandOnGateway(String command) throws OsException
    {
    	// Uses the inherited sessionTimeout_ as the timeout.
    	return executeCommandOnGateway(command, sessionTimeout_);
    }
    
    public String executeScriptOnGateway(String scriptName) throws OsException
    {
        // The output is trimmed here. The overloads that take arguments return it untrimmed.
        return getScriptCmd(scriptName).execute().trim();
    }

    public String executeScriptOnGateway(String scriptName, int timeout) throws OsException
    {
        return getScriptCmd(scriptName).execute(timeout).trim();
    }

    public String executeScriptOnGateway(String scriptName, String args) throws OsException
    {
        // The whole args string is appended as one argument, quoted only when quote() finds
        // characters that need it.
        return getScriptCmd(scriptName).append(quote(args)).execute();
    }

    public String executeScriptOnGateway(String scriptName, String args, int timeout) throws OsException
    {
        return getScriptCmd(scriptName).append(quote(args)).execute(timeout);
    }
    
    /**
     * Executes a given script or command on the target and returns the output.
     * Powershell scripts are executed by constructing the command using : pwershell command
     * @param scriptPath : Script/Command path or Powershell script path
     * @param prefix : Script prefix like echo '' | cmd /c
     * @return output 
     * @throws OsException
     */
    public String executeScript(String scriptPath, String prefix) throws OsException {
    	
    	StringBuilder sb = new StringBuilder();
    	// Without a prefix the command runs under cmd /c with the output of echo '' piped in as
    	// its input.
    	if(prefix != null){
    		sb.append(prefix);
    	} else {
    		sb.append("echo '' | cmd /c");
    	}
    	// Any path that contains .ps1 anywhere is treated as a PowerShell script and wrapped by
    	// getPowerShellCommand. Any other path is appended after a space.
    	if(scriptPath.contains(".ps1")){
    		sb.append(getPowerShellCommand(scriptPath));
    	} else {
    		sb.append(' ').append(scriptPath);
    	}
    	return executeCommand(sb.toString());
    }
    
    /**
     * Gets the formatted command string which can be executed on target.
     * @param command : Command/Script need to be executed
     * @return powershell command
     * @throws OsException
     */
    private String getPowerShellCommand(String command) throws OsException {
    	// Finds powershell.exe under the Windows directory, which is SystemDirectory cut at its
    	// last backslash (C:\Windows\system32 gives C:\Windows). SysNative is preferred when it
    	// can be reached. The version is checked once, and the result is a fragment with a leading
    	// space that runs command inside Invoke-Command.
    	logger_.debug("Preparing PowerShell command for: " + command);
    	StringBuilder sb = new StringBuilder();
    	String powershellPath = ""; 
    	// Get system root , we can not pre-assume it to be \windows
    	String winDir = systemInfo_.SystemDirectory.substring(0,systemInfo_.SystemDirectory.lastIndexOf('\\'));
    	// Check if we have sysnative support
    	if(isSysNativeAvailable(winDir)){
    		powershellPath = winDir + "\\SysNative\\WindowsPowerShell\\v1.0\\powershell.exe";
    	} else {
    		powershellPath = winDir + "\\System32\\WindowsPowerShell\\v1.0\\powershell.exe";
    	}
    	
    	// Validate PowerShell available path
    	if(!isValidPowerShellVersion(powershellPath)){
    		logger_.error(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.176"));
    		throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.176");
    	}
    	logger_.debug("PowerShell path :" + powershellPath);
    	sb.append(' ').append(powershellPath);
    	sb.append(' ').append("Invoke-Command -ScriptBlock");
		// The script block switches to RemoteSigned with -Scope Process only when the current
		// policy is neither RemoteSigned nor Unrestricted, so the host's stored policy is not
		// changed. The command is then appended inside the same block.
		sb.append("{ $opt=Get-ExecutionPolicy; if (($opt -ne [Microsoft.PowerShell.ExecutionPolicy]::RemoteSigned) -and ($opt -ne [Microsoft.PowerShell.ExecutionPolicy]::Unrestricted)) { Set-ExecutionPolicy -ExecutionPolicy RemoteSigned -Force -Scope Process; } ");
    	sb.append(command).append("}");
		return sb.toString();
		
    }
     
    /**
     * Probes once by running cmd.exe from SysNative. Success caches true and any OsException
     * caches false, so later calls skip the probe. The winDirectory argument only matters on the
     * first call.
     */
    private boolean isSysNativeAvailable(String winDirectory){
    	if(isSysNative_ == null){
    		String path = winDirectory + "\\SysNative\\cmd.exe";
    		try{
    			this.executeCommand(path + " /c echo Test");
    			isSysNative_ = true;
    		} catch (OsException e){
    			// We should get exception with the test execution (normal on 32b systems, or on 64b systems not in a 32b sandbox)
    			logger_.debug("got exception with the echo Test(normal on 32b systems, or on 64b systems not in a 32b sandbox)", e);
    			isSysNative_ = false;
    		} 
    	}
    	return isSysNative_;
    }
    
    /**
     * Runs powershell.exe with $psversiontable once and caches whether the parser accepts the
     * version. An unsupported version returns false, and getPowerShellCommand then throws E.176.
     * If the probe cannot run, E.175 is thrown and the cache stays null, so the next call tries
     * again.
     */
    private boolean isValidPowerShellVersion(String psPath) throws OsException{
    	if(isValidPowerShell_ == null){
    		try {
    			// Run $psversiontable command(this gives the version info) under PowerShell context.
    			String cmdOut = this.executeCommand("echo '' | cmd /c " + psPath + " $psversiontable");
    			WindowsOsCommandParser parser = new WindowsOsCommandParser();
    			if(parser.isSupportedPSVersion(cmdOut)) {
    				isValidPowerShell_ = true;
    			} else {
    				isValidPowerShell_ = false;
    			}
    		} catch (OsException e){
    			// log error message and throw exception
    			logger_.error(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.175"), e);
    			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.175");
    		}
    	}
    	return isValidPowerShell_;
    }
    
    public String executeCommand(String command, int timeout) throws OsException
    {
    	// Checking for an interrupt up front ensures no new commands are run after
    	// the sensor run has been interrupted.
        SensorInterrupter.checkInterrupt();
    	try
        {
            return wsession_.executeCommand( command, timeout );
        }
        catch (SensorInterruptedException sie) {
        	throw sie;
        }
        catch (Exception e)
        {
            // Checking again after a failure means an interrupt that happened during the command
            // is reported in place of the wrapped session error.
            SensorInterrupter.checkInterrupt();
        	throw OsException.wrap(e);
        }
    }

    public String getShortPath(String path) throws OsException
    {
        // Runs the GetShortPath script with the path quoted if needed. The output is returned
        // untrimmed.
        return executeScriptOnGateway("GetShortPath", path);
    }

    private void checkForDirError(String output) throws OsException
    {
          // Splits on LF or CRLF so the line checks work with either kind of line ending.
          checkForDirError(output.split("[\r]?\n"));
    }

    private void checkForDirError(String[] lines) throws OsException
    {
        // Looks for cmd dir error text. A missing-file message on the first line, or File Not
        // Found on the sixth line, becomes InaccessibleLogicalContentOsException. A bad-parameter
        // message on the first line becomes E.52. Any other output passes without change.
        if (lines.length > 0)
        {
            String msg = lines[0];
            if (msg.startsWith("The system cannot find the file specified"))
            {
                logger_.debug(msg);
                throw new InaccessibleLogicalContentOsException(msg);
            }
            if (msg.startsWith("Parameter format not correct"))
            {
                logger_.debug("Directory error: " + msg);
                Object[] params = {msg};
                throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.52", params);
            }
        }
        if (lines.length > 5)
        {
            String msg = lines[5];
            if (msg.startsWith("File Not Found"))
            {
                logger_.debug(msg);
                throw new InaccessibleLogicalContentOsException(msg);
            }
        }
    }
    
    public String[] listDirectory(String dirname, boolean recursive, String mustContain, String excludeContaining) throws OsException
    {
        // Filtering only runs when mustContain is set. Lines that lack it are dropped, and so are
        // lines that contain excludeContaining when that is also set. excludeContaining on its own
        // has no effect.
        String[] list = listDirectory(dirname, recursive);
        if (mustContain != null)
        {
        	ArrayList<String> filtered = new ArrayList<String>();
        	for (int i=0; i<list.length; i++)
        	{
        		String line = list[i];
        		if (line.indexOf(mustContain)==-1) continue;
        		if (excludeContaining == null) {
        			filtered.add(line);
        		} else if (line.indexOf(excludeContaining)==-1) {
	        		filtered.add(line);
	        	}
        	}
        	list = filtered.toArray(new String[filtered.size()]);
        }
        return list;
    }
    
    private String[] listDirectory(String dirName, boolean recursive) throws OsException
    {
        // Runs cmd /c dir /b on the unmangled path, adding /s when recursive, and removes a
        // trailing backslash first. Backslashes in the output become forward slashes, and dir
        // error text turns into an exception through checkForDirError.
        logger_.debug("listDirectory(" + dirName + ", " + recursive);
        String dirname = URIUtils.unmangleWindowsPath(dirName);
        if (dirname.charAt(dirname.length()-1) == '\\')
        {
        	dirname = dirname.substring(0, dirname.length()-1);
        }
        OsCmd cmd = new OsCmd(this, "cmd").append("/c").append("dir").append("/b");
        if (recursive) cmd.append("/s");
        cmd.append(dirname);
        String output = cmd.execute().replaceAll("\\\\","/");

        checkForDirError(output);
        
        ArrayList<String> list = StringUtils.splitLines( output );
        
        // A path whose second character is not a colon counts as relative. dir /s prints full
        // paths, so each line is cut after the last slash of the first entry. For example, if the
        // first line is C:/w/src/a.txt, then C:/w/src/sub/b.txt becomes sub/b.txt.
        boolean relative = dirname.length() > 0 && dirname.charAt(1) != ':';
        if (recursive && relative && list.size() > 0)
        {
            String first = list.get(0);
            logger_.debug("listDirectory: first = " + first);
            int index = first.lastIndexOf("/");
            for (int i=0; i<list.size(); i++)
            {
            	String line = list.get(i).substring(index+1);
            	list.set(i, line);
                logger_.debug("listDirectory: " + line);
            }
        }
        return list.toArray(new String[list.size()]);

    }

    private Os checkHost(String uriStr, StringBuffer pathBuf) throws OsException
    {
        // Parses uriStr and compares the session for its host with this object's session. For a
        // different host it logs an error and returns an Os for that host, so the caller can pass
        // the request on. Otherwise it writes the URI path into pathBuf and returns null.
        URI uri;

        try
        {
            uri = new URI(uriStr);
        }
        catch (Exception e)
        {
        	SensorInterrupter.checkInterrupt();
            throw OsException.wrap(e);
        }

        String host = uri.getHost();
        String path = uri.getPath();

        SessionClient session = OsUtils.getSession(host, getDiscoveryContext());
        if (!session.getHost().equals(session_.getHost()))
        {
            Object[] params = new Object[]{ uriStr, host, session_.getHost(), path};
            logger_.error(PlatformOsLocalizedMessages.getFormattedString( "PLATFORM.OS.E.31",params), 
        		new Exception(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.32")));
            return OsFactory.newOs(host, getDiscoveryContext());
        }

        pathBuf.setLength(0);
        pathBuf.append(path);

        return null;
    }

    public FileSystemContent getRecursiveDirectoryContent(String uriStr, int maxSize) throws OsException
    {
        // Either hands the request to the Os of the other host, or reads the path here with
        // recursive set. getFiles turns that flag into a wildcard expansion through findPaths.
        StringBuffer pathBuf = new StringBuffer();
        Os os = checkHost(uriStr, pathBuf);
        if (os != null)
        {
            return os.getRecursiveDirectoryContent(uriStr, maxSize);
        }
        return getFileInfo(pathBuf.toString(), maxSize, true);
    }

    public FileSystemContent getLogicalContent(String uriStr, int maxSize) throws OsException
    {
        // Same host check as getRecursiveDirectoryContent, but the path is unmangled into Windows
        // form before the non-recursive lookup.
        String msg = "getLogicalContent(" + uriStr + ", maxSize=" + maxSize + "): ";
        StringBuffer pathBuf = new StringBuffer();
        Os os = checkHost(uriStr, pathBuf);
        if (os != null)
        {
        	logger_.debug(msg + "recalling on correct os=" + os);
            return os.getLogicalContent(uriStr, maxSize);
        }
        String path = URIUtils.unmangleWindowsPath(pathBuf.toString());
        logger_.debug(msg + "recalling as GetFileInfo on path=" + path);
        return getFileInfo(path, maxSize, false);
    }

    public FileSystemContent getFileInfo(String path) throws OsException
    {
        // A maxSize of -1 means getFiles sends no size limit with its content switch.
        return getFileInfo(path, -1, false);
    }

    public FileSystemContent getFileInfo(String path, int maxSize) throws OsException
    {
        return getFileInfo(path, maxSize, false);
    }

    private FileSystemContent getFileInfo(String path, int maxSize, boolean recursive) throws OsException
    {
        // Exactly one result is expected. Zero results, or several (for example a wildcard that
        // matches two files), raise E.33 with the path and the count.
        FileSystemContent[] contents = getFiles(path, maxSize, recursive);
        if( contents.length != 1 )
        {
            Object[] params = new Object[]{path,contents.length};
            throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.33",params);
        }
        try {
        	return contents[0];
        }
        catch (Exception e) {
        	throw OsException.wrap(e);
        }        	        
    }

    public FileSystemContent[] getFiles(String path, int maxSize, boolean recursive) throws OsException
    {
	    // Adapts one path to the array form. The array overload reports failure by storing an
	    // exception in e[0] instead of throwing, so it is rethrown here.
	    String[] paths = { path };
	    OsException[] e = { null };
	    int[] maxSizes = { maxSize };
	    boolean[] recursives = { recursive };
	    FileSystemContent[] content = getFiles(paths, e, maxSizes, recursives);
	    if( e[0] != null )
	    {
	        throw e[0];
	    }
	    return content; 
    }

    protected OsCmd getFileInfoCmd()
    {
        // Overridable hook that supplies the command getFiles appends its batched paths to.
        return getScriptCmd("GetFileInfo");
    }

    String fetchText(String content)
    {
        // Decodes a base64 field as text content, not binary.
        return fetchText(content, false);
    }

    private String fetchText(String content, boolean binaryFile)
    {
        // Turns a base64 field back into a String. Input that cannot be decoded is returned as it
        // is. Binary files use ISO-8859-1. Text files take their encoding from a byte order mark,
        // then from an XML declaration, then from the host charset. Any decoding error is logged
        // and the encoded string is returned instead.
        logger_.debug("FetchText: encoded data is [" + content + "]");
        // Spaces are mapped back to plus signs before decoding, so "ab c=" becomes "ab+c=".
        String encoded = content.replaceAll(" ", "+");
        byte[] array = Base64Encoder.decode(encoded);
        if (array == null)
        {
            logger_.debug("Base64Encoder.decode returned null");
            return encoded;
        }
        try
        {
            String encoding = null;
            boolean hasByteOrderMark = false;
            if (binaryFile)
            {
                encoding = WindowsOs.BINARY_FILE_ENCODING;	//use ISO-8859-1 for binary content...
            }
            else
            {
                // Determine what encoding to use based
                // on the byte order mark found at the
                // first byte locations of the array.
                if (array.length > 2)
                {
                    // Only arrays of three bytes or more are checked, so a UTF-16 mark with no
                    // text after it is not detected.
                    byte b0 = array[0];
                    byte b1 = array[1];
                    byte b2 = array[2];
                    if (b0==(byte)0xfe && b1==(byte)0xff)
                    {
                        hasByteOrderMark = true;
                        encoding = "UTF-16BE";
                    }
                    else if (b0==(byte)0xff && b1==(byte)0xfe)
                    {
                        hasByteOrderMark = true;
                        encoding = "UTF-16LE";
                    }
                    else if (b0==(byte)0xef && b1==(byte)0xbb && b2==(byte)0xbf)
                    {
                        hasByteOrderMark = true;
                        encoding = "UTF-8";
                    }
                }
                if (encoding == null)
                {
                    // See whether the content declares an XML encoding,
                    // otherwise fall back to the default charset.
                    try
                    {
                        // getXmlEncoding is tried first. If it throws OsException, the charset
                        // derived from the host code page is used.
                        encoding = getXmlEncoding(array);
                    }
                    catch (OsException e)
                    {
                        encoding = getCharset();
                    }
                }
            }
            logger_.debug("FetchText: encoding is " + encoding);
            String text;
            // A null encoding falls back to the JVM default charset.
            if (encoding == null)
            {
                text = new String(array);
            }
            else
            {
                text = new String(array, encoding);
            }

            if( hasByteOrderMark )
            {
                // These decoders keep the byte order mark as a leading U+FEFF character; the three
                // UTF-8 mark bytes also decode to that single character. Dropping one character
                // removes it in every case.
                text = text.substring(1);
            }

            if (binaryFile)
            {
                logger_.debug("FetchText: decoded binary data of length = " + text.length());
            }
            else
            {
                logger_.debug("FetchText: decoded data is [" + text + "]");
            }
            return text;
        }
        catch (Exception e)
        {
        	SensorInterrupter.checkInterrupt();
            logger_.debug("Failed to decode data", e);
            return encoded;
        }
    }
    
    /* find paths using *
     *    
     */
    public String[] findPaths(String paths){
    	// Expands a path into full matching paths with dir /d /b /s. If the last segment contains
    	// *, the pattern is listed as given. Otherwise path* is listed and filtered with findstr
    	// for lines that end in that segment, so C:\logs\app.log finds every app.log below
    	// C:\logs. A session or interrupt failure is logged and returns null.
    	String output = null;
		String endPath = paths.substring(paths.lastIndexOf("\\") +1);
	 	try {
	 		if ( endPath.contains("*") ) {
   			    output = wsession_.executeCommand("cmd.exe /c dir /d \"" +
    			    paths + "\" /b /s");
    		} else {
    			output = wsession_.executeCommand("cmd.exe /c dir /d \"" +
    				    paths + "*\" /b /s | findstr " + endPath + "$\"");
    		}
		} catch (SessionClientException e) {
	      	logger_.debug("Unable to create session:"+e);
		} catch (InterruptedException e) {
			logger_.debug("Exception while executing a Java command", e);
		}
		String[] newpaths = null;
		if (output==null){
			return null;
		}
		newpaths=output.trim().split("\n");
	    return newpaths;		
    }

    public FileSystemContent[] getFiles(String[] firstpath, OsException[] firste, int[] firstMaxSizes, boolean[] firstrecursives)
    {
    	// Batch form behind the single-path overloads. Recursive entries are first expanded by
    	// findPaths into separate paths, and are dropped entirely when it returns null. All paths
    	// are then sent without recursion to GetFileInfo, split over several script runs when the
    	// command grows long. If any run fails, every slot of firste gets the same wrapped
    	// exception and an empty array is returned, dropping results already gathered.
    	List<String> listpaths = new ArrayList<String>();
    	List<OsException> listE = new ArrayList<OsException>();
    	List<Integer> listMaxSizes = new ArrayList<Integer>();

    	for (int i = 0; i < firstpath.length ; i++){
    		if (firstrecursives[i]){
    			String[] outputfindpath = findPaths(firstpath[i]);
    			if ( outputfindpath != null ){
    				for ( int j = 0; j < outputfindpath.length; j++) {
			  			// The exception slot and the size limit are repeated once for each
			  			// expanded path, so the three lists stay aligned by index.
			  			listE.add(firste[i]);
			  			listMaxSizes.add(firstMaxSizes[i]);   
			  			listpaths.add(outputfindpath[j]);
    				}
    			}
    		} else {
    			listE.add(firste[i]);
		    	listMaxSizes.add(firstMaxSizes[i]);   
		    	listpaths.add(firstpath[i]);          
    		}
    	}
    	String[] paths = listpaths.toArray(new String[0]);
    	OsException[] e = listE.toArray(new OsException[0]);
    	Integer[] maxSizes = listMaxSizes.toArray(new Integer[0]);
        // After expansion each path is listed on its own, so every recursion flag is false and the
        // -r switch is never emitted.
        boolean[] recursives = new boolean[paths.length];
        for (int i = 0; i < paths.length; i++){
        	recursives[i] = false;
        }
    	
    	logger_.debug("WindowsOs.getFiles: paths.length="+paths.length);
    	
        // When nothing is left, for example because every recursive pattern matched nothing, an
        // empty array is returned and firste is left untouched.
        if( paths.length == 0 )
        {
            return new FileSystemContent[]{};
        }

        List<FileSystemContent> contents = new ArrayList<FileSystemContent>();
        OsCmd cmd = getFileInfoCmd();

        int oldMaxSize = -1;
        boolean oldRecursive = false;

        for( int i=0; i<paths.length; i++ )
        {
            SensorInterrupter.checkInterrupt();
            int maxSize = (maxSizes == null) ? -1 : maxSizes[i];
            boolean recursive = (recursives == null) ? false : recursives[i];

            // A size switch is added only when the value differs from the previous path's. Sizes
            // 100, 100, -1 give -c100 p1 p2 -c p3. A leading -1 adds no switch at all, because the
            // tracker also starts at -1.
            if( oldMaxSize != maxSize )
            {
                String arg = "-c";
                if( maxSize != -1 )
                {
                    arg += Integer.toString(maxSize);
                }
                cmd.append(arg);
                oldMaxSize = maxSize;
            }

            if( oldRecursive != recursive )
            {
                cmd.append(recursive ? "-r" : "-f");
                oldRecursive = recursive;
            }
            
            // Paths that start with // are in mangled URI form and are turned back into Windows
            // paths first.
            if (paths[i].startsWith("//")){
                logger_.debug("getFiles() path - before unmangle: " + paths[i]);
                paths[i] = URIUtils.unmangleWindowsPath(paths[i]);
                logger_.debug("getFiles() - after unmangle: " + paths[i]);
            }

            cmd.append(paths[i].replaceAll("\\\\","/").replace("$", "\\$"));//replace $ with \$ to handle cmd interpretation
            // Runs the batch at the last path, or as soon as the command passes 6700 characters
            // (MAX_CMD_LENGTH minus 300). The test comes after the append, so the command that is
            // sent can be somewhat longer than 6700.
            if (i == (paths.length - 1) || cmd.getCommand().length() > (MAX_CMD_LENGTH - 300)){
	            try
	            {
	                contents.addAll(getFiles(cmd));
	            }
	            catch (SensorInterruptedException sie) {
	            	throw sie;
	            }
	            catch( Exception ee )
	            {
	            	logger_.debug("getFileInfo failed", ee);
	                OsException oe = OsException.wrap(ee);
	                for( int j=0; j<firste.length; j++ )
	                {
	                    firste[j] = oe;
	                }                
	                return new FileSystemContent[]{};
	            }
	            // After a flush in the middle of the list, a new command and reset trackers make
	            // the next batch emit its own -c switch again.
	            if (i < (paths.length - 1)){
	            	cmd = getFileInfoCmd();
	            	oldMaxSize = -1;
	            	oldRecursive = false;
	            }
            }
        }
        return contents.toArray(new FileSystemContent[contents.size()]);
    }

    private List<FileSystemContent> getFiles(OsCmd cmd) throws OsException
    {
        // Runs one batched GetFileInfo command and maps each output section to a Directory, when
        // the attributes contain d, or else to a ConfigFile. Sections with an Error key, or that
        // fail while being built, are skipped one by one, so one bad file does not lose the
        // others. Owner and group pass through fetchText like the contents.
        List<FileSystemContent> contents = new ArrayList<FileSystemContent>();
        String output = cmd.execute();
        
        ArrayList<Map<String,String>> sections = parseOutputAsListOfMaps(output);
        logger_.debug("WindowsOs.getFiles: sections.size="+sections.size());
        for( int i=0; i<sections.size(); i++ )
        {
            try
            {
                Map<String, String> section = sections.get(i);
                logger_.debug("getFiles: working on section " + i);
                
                String error = section.get("Error");
                if( error != null )
                {
                    logger_.debug("getFiles: error caught in section " + i + ": " + error);
                    continue;
                }

            	String filespec = section.get("Filespec");
                String filename = section.get("Filename");
                String checksum = section.get("Checksum");
                String size = section.get("Size");
                String writetime = section.get("WriteTime");
                String accesstime = section.get("AccessTime");
                String creationtime = section.get("CreationTime");
                String owner = section.get("Owner");
                String group = section.get("Group");
                String attributes = section.get("Attributes");
                String content = section.get("Contents");

                String uriStr;
                // The URI uses the host name from SystemInfo, and falls back to the session host
                // if building the URI with that name throws.
                try
                {
                    uriStr = URIUtils.newURI(getHostName(), filename).toString();
                }
                catch (Exception e)
                {
                    uriStr = URIUtils.newURI(session_.getHost(), filename).toString();
                }
 
                FileSystemContent fscontent;
                // A section without Attributes throws NullPointerException here, and the catch for
                // each section skips it.
                if ( attributes.indexOf("d") != -1 )
                {
                    fscontent = (FileSystemContent) ModelFactory.newInstance(Directory.class);
                }
                else
                {
                    fscontent = (FileSystemContent) ModelFactory.newInstance(ConfigFile.class);
                }
                
                fscontent.setChecksum(checksum);
                fscontent.setURI(uriStr);
                if (content != null)
                {
                    // OsUtils.isBinaryFile decides from the file name alone whether the content is
                    // decoded byte for byte or runs through the text detection.
                    fscontent.setContent(fetchText(content, OsUtils.isBinaryFile(filename)));
                }
                
                // A write time that cannot be parsed becomes 0 and the file is kept. A size that
                // cannot be parsed throws and drops the whole section.
                try
                {
                    fscontent.setLastModified(Long.parseLong(writetime));
                }
                catch ( Exception eee )
                {
                	logger_.debug("getFiles: error parsing time [" + writetime + "]");
                    fscontent.setLastModified(0);
                }

                fscontent.setSize(Long.parseLong(size));

                fscontent.setOwner(fetchText(owner));
                fscontent.setGroup(fetchText(group));
                fscontent.setPermissions(attributes);
                fscontent.setFixedPath(filename);
                contents.add(fscontent);
                logger_.debug("getFiles: finished section " + i);
            } catch (Throwable t) {
            	logger_.debug("getFiles: exception caught in section " + i, t);
            }
        }
        if( logger_.isLoggable(Level.FINE) )
        {
            StringBuffer buf = new StringBuffer("getFiles: returning ");
            buf.append(contents.size() + " FileSystemContent elements:\n");
            for(int i=0; i< contents.size(); i++ )
            {
                buf.append("    content[" + i + "]: " + contents.get(i) + "\n");
            }
            logger_.debug(buf.toString());
        }
        // An interrupt raised while the sections were processed surfaces here, before the list is
        // returned.
        SensorInterrupter.checkInterrupt();
        return contents;
    }
    
    public static String getDescriptionFromDescriptionAndVolumeName(String description, String volumename)
    {
        // Joins the parts as description [volume], skipping the space when there is no
        // description. ("Local Disk", "DATA") gives "Local Disk [DATA]", (null, "DATA") gives
        // "[DATA]", and two nulls give "".
        String result = "";
        if( description != null )
        {
            result += description;
        }
        if( volumename != null )
        {
            if( result.length() > 0 )
                result += " ";
            result += "[" + volumename + "]";
        }
        return result;
    }

    public static String getDescriptionFromSnmpDescription(String snmpDescription, String labelString, String serialNumberString)
    {
        // Drops everything from the serial-number marker onward. Then, only if labelString occurs,
        // it splits at the first Label: into description and volume name. Both markers are used as
        // regular expressions. For example "C:\ Label:Data  Serial Number 1a2b" with markers
        // "Label:" and "Serial Number" gives "C:\ [Data]".
        sLogger_.debug("snmpDescription=[" + snmpDescription + "]");
        sLogger_.debug("labelString=[" + labelString + "]");
        sLogger_.debug("serialNumberString=[" + serialNumberString + "]");
        if( snmpDescription == null )
        {
            return "";
        }

        String[] parts = snmpDescription.split(serialNumberString);
        for( int i=0; i<parts.length; i++ )
        {
            sLogger_.debug("parts[" + i + "]=" + parts[i]);
        }
        if( parts.length > 0 )
            snmpDescription = parts[0].trim();

        parts = snmpDescription.split(labelString);
        sLogger_.debug("parts.length=" + parts.length);
        // If the label marker is missing or ends the string, split gives fewer than two parts, and
        // the cleaned description is returned as it is.
        if( parts.length < 2 )
        {
            return snmpDescription;
        }

        parts = snmpDescription.split("Label:", 2);
        String description = parts[0].trim();
        String volumename = ((parts.length > 1) ? parts[1].trim() : null);
        sLogger_.debug("description=[" + description + "]");
        sLogger_.debug("volumename=[" + volumename + "]");

        return getDescriptionFromDescriptionAndVolumeName(description, volumename);
    }

    public FileSystem[] getFileSystems(ComputerSystem csys) throws OsException
    {
        // note that csys was created for a remote host, so we use its signature and create a new local computer system
        ComputerSystem compsys = (ComputerSystem) ModelFactory.newInstance(InterfaceIntrospector.getModelObjectInterface(csys));
        try
        {
            // Swaps csys for a new local computer system that carries its signature and naming
            // attributes. If no signature can be obtained, the original csys is kept. The
            // ListDrives and ListVolumes outputs are then passed to
            // WindowsOsCommandParser.parseFileSystems.
            compsys.setSignature(getSignature(csys));
            AbstractOs.copyNamingRulesAttributes(csys, compsys, false);
            csys = compsys;
        }
        catch( OsException e )
        {
            sLogger_.debug("Unable to get signature", e);
        }
        
        String output = getScriptCmd("ListDrives").execute();
        List<Map<String,String>> drivers = parseOutputAsListOfMaps(output);

        String outputVolumes = getScriptCmd("ListVolumes").execute();
        List<Map<String,String>> volumes = parseOutputAsListOfMaps(outputVolumes);

        WindowsOsCommandParser parser = new WindowsOsCommandParser();
        
        return parser.parseFileSystems(drivers, volumes, csys);
    }

    /** getExportedFileSystemsNFS() is not supported for Windows */
    public String getExportedFileSystemsNFS() throws OsException
    {
        // Always throws: NFS exports are not read on Windows.
        throw new MethodNotImplementedOsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.56");
    }

    /**
     * Returns the SMB shares of the host as a list of maps, one map per share.
     */
    public ArrayList<Map<String,String>> getExportedFileSystemsSMB() throws OsException
    {
    	String output = getScriptCmd("ListShares").execute();
        return parseOutputAsListOfMaps(output);
    }

    public ArrayList<Map<String,String>> getSqlServerTable(String[] user, String[] password, String server, String instance, String table) throws OsException
    {
        OsCmd cmd = getScriptCmd("SqlDump");
        
        // The user and password arrays must be the same length, or E.36 is thrown before anything
        // runs. Each pair becomes -U and -P arguments, with the password passed through
        // StringUtils.obscure. The server, the instance, the per-host skip-authentication flag and
        // the table follow, and SqlDump output is parsed into a list of maps.
        if( user.length != password.length )
        {
            throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.36");
        }

        for( int i=0; i<user.length; i++ )
        {
            cmd.append("-U" + user[i]);
            cmd.append("-P" + StringUtils.obscure(password[i]));
        }
        
        cmd.append("-S" + server);
        cmd.append("-I" + instance);
        cmd.append("-A" + String.valueOf(ScopedProps.getSkipSqlAuthentication(getSession().getHost())));

        cmd.append(table);

        return parseOutputAsListOfMaps( cmd.execute() );
    }

    public ArrayList<String> getActiveDirectoryLdapParameters() throws OsException
    {
    	ArrayList<String> list = new ArrayList<String>();
    	String output = getScriptCmd("GetActiveDirectoryLdapParameters").execute();
    	ArrayList<String> lines = parseOutputAsList(output.trim());
    	for(int i=0; i< lines.size(); i++)
    	{
    		String line = lines.get(i);
    		// Keeps only tab-separated lines, except those that contain "Policy" followed by a
    		// tab.
    		if( line.indexOf("\t") != -1 && line.indexOf("Policy\t") == -1 )
    		{
    			list.add(line);
    		}
    	}
    	
    	logger_.debug("getActiveDirectoryLdapParameters(" + getHostName() + ") returns: " + list);

    	return list;
    }

    public Map<String, String> getAdsiInfo(String url) throws OsException
    {
        // The ADSI scripts take the URL, and for enumeration a type, as plain appended arguments.
        OsCmd cmd = getScriptCmd("AdsiDump").append(url);
        return parseOutputAsMap( cmd.execute() );
    }

    public ArrayList<String> getAdsiEnum(String url, String type) throws OsException
    {
        OsCmd cmd = getScriptCmd("AdsiEnum").append(url).append(type);
        return parseOutputAsList( cmd.execute() );
    }

    protected OsCmd getCommandForInterfaces()
    {
        // These hooks map the superclass's generic command requests to named gateway scripts.
        return getScriptCmd("ListIpAddresses");
    }

    protected OsCmd getCommandHostId()
    {
        return getScriptCmd("GetHostId");
    }

    protected OsCmd getCommandKernelModules()
    {
        return getScriptCmd("ListKernelModules");
    }

    public String getCommandKill()
    {
        // Returns the raw command line of the Kill script, not an OsCmd.
        return wsession_.getScriptCommand("Kill");
    }

    /** getCommandPortMap() should never be used. ain't no unix command! */
    public OsCmd getCommandPortMap() throws OsException
    {
        // Port data comes from getPortMap and its GetPortMap script instead, so this always
        // throws.
        throw new MethodNotImplementedOsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.37");
    }
    
    /** starify converts the input endpoint address string to a star address string */
    public static String starify( String endpoint )
    {
    	int index = endpoint.lastIndexOf(':');
    	if( index == -1 )
    	{
    		return null;
    	}
    	String address = endpoint.substring(0, index);
    	String port = endpoint.substring(index+1);
    	if( address.equals("127.0.0.1") && ignoreLoopbackProcesses_ )
    	{
    		return null;
    	}
    	if( address.equals("0.0.0.0") || address.equals("[::]") )
    	{
    		address = "*";
    	}
    	if( port.equals("0") )
    	{
    		port = "*";
    	}
    	return address + ":" + port;
    }

    protected String getPortMap()
    {
        // Runs GetPortMap, adding the per-host netstat command when one is configured and the
        // loopback switch when it is set. Failures are logged, not thrown.
        String output = null;
        try
        {
            OsCmd cmd = null;
            String command = ScopedProps.getNetstatCommand("Windows", getSession().getHost());
            if(command!=null && command.length()!=0)
            {
                cmd = getScriptCmd("GetPortMap -netstatcommand " + command);
            }
            else
            {
                cmd = getScriptCmd("GetPortMap");
            }
            if( ignoreLoopbackProcesses_)
            {
                cmd.append("-IgnoreLoopbackProcesses");
            }
            output = cmd.execute();
        }
        catch (Exception e)
        {
        	SensorInterrupter.checkInterrupt();
            logger_.error(PlatformOsLocalizedMessages.getString( "PLATFORM.OS.E.38" ), e);
        }
        if( output == null || output.length() == 0 )
        {
        	logger_.error(PlatformOsLocalizedMessages.getFormattedString( "PLATFORM.OS.E.39", new Object[]{session_} ));
        	output = PORTMAP_FAKE_LISTEN_ENTRY ;
        }
        else
        {
            // Always add the fake *:0 listen entry to the end of the portmap list, so all server
            // processes will get in the server processes list

            output += "\n" + PORTMAP_FAKE_LISTEN_ENTRY;
        }
        return output;
    }
    
    public String queryRegistry(String path, int depth) throws OsException
    {
    	// Sends the key path to QueryRegistryBase64 as base64 of its UTF-16LE bytes, making up to
    	// registryErrorTryCount_ attempts and rethrowing the last OsException if all of them fail.
    	// The QueryRegistry fallback with the raw path runs only if the JVM lacks UTF-16LE, which
    	// every Java runtime must provide.
    	OsException oe = null;
    	
    	try
    	{
	  		String encodedPath = Base64Encoder.encode(path.getBytes("UTF-16LE"));
    		// count is at least 1, so each attempt either returns or sets oe before oe is thrown.
    		int count = (registryErrorTryCount_ < 1) ? 1 : registryErrorTryCount_;
	    	for(int i = 0; i < count; i++)
	    	{
	    		try
	    		{
	    			return getScriptCmd("QueryRegistryBase64").append(encodedPath).append("--depth=" + depth).execute();
	    		}
	    		catch(OsException e)
	    		{
	    			Object[] params = new Object[]{i, count};
			        logger_.error(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.40", params), e);
			        oe = e;
			        continue;
	    		}
	    	}
	    	throw oe;
    	}
    	catch(UnsupportedEncodingException e)
    	{
    		int count = (registryErrorTryCount_ < 1) ? 1 : registryErrorTryCount_;
	    	for(int i = 0; i < count; i++)
	    	{
	    		try
	    		{
	    			return getScriptCmd("QueryRegistry").append(path).append("--depth=" + depth).execute();
	    		}
	    		catch(OsException ose)
	    		{
	    			Object[] params = new Object[]{i, count};
			        logger_.error(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.40", params), ose);
			        oe = ose;
			        continue;
	    		}
	    	}
	    	throw oe;
    	}
    }

    public String queryRegistry(String path) throws OsException
    {
    	// Integer.MAX_VALUE as depth puts no practical limit on how deep the query goes.
    	return queryRegistry(path, Integer.MAX_VALUE);
    }

    public Boolean getIpForwarding()
    {
        return super.getIpForwarding();
    }

    /**
     * A class-wide counter, so substitute indices stay unique across every instance in the JVM.
     * deviceIdToIndex is synchronized to guard it.
     */
    private static int fakeDeviceId = 10000;
    /**
     * Numeric device IDs are used directly as the interface index, for example "12" gives 12. Any
     * non-numeric ID gets the next counter value (10000, 10001, ...) and a warning.
     */
    private static synchronized int deviceIdToIndex(String deviceId)
    {
    	try
    	{
    		return Integer.parseInt(deviceId);
    	}
    	catch (NumberFormatException e)
    	{
    		// wrong device ID - generate the index that is unique and equal to or greater than 10000
    		int id = fakeDeviceId++;
    		Object[] params = new Object[] {deviceId, id};
    		sLogger_.warning(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.41", params));
    		return id;
    	}
    }
    
    public MediaAccessDevice[] getDevices(ComputerSystem csys1) throws OsException
    {
        // Requires a parent system and throws E.42 without one. It turns ListDevices sections into
        // MediaAccessDevice objects, keeping only floppy, CD-ROM and disk-drive classes (compared
        // without case) that have a non-blank name. Commas become hyphens, so "Disk 1, Bus 0"
        // becomes "Disk 1- Bus 0". Blank or missing names are logged as errors and skipped.
        if( csys1 == null )
        {
            String err = PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.42", Locale.ENGLISH);
            logger_.error(err);
            throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.42");
        }

        String output = getScriptCmd("ListDevices").execute();
        ArrayList<Map<String, String>> deviceMaps = parseOutputAsListOfMaps(output);
        ArrayList<MediaAccessDevice> devices = new ArrayList<MediaAccessDevice>();
        for(int i=0; i<deviceMaps.size(); i++)
        {
            Map<String, String> deviceMap = deviceMaps.get(i);
            String name = deviceMap.get("Name");
            String description = deviceMap.get("Description");
            String status = deviceMap.get("Status");
            String type = deviceMap.get("CreationClassName");

            if( type != null && 
                (type.equalsIgnoreCase("Win32_FloppyDrive") ||
                 type.equalsIgnoreCase("Win32_CDROMDrive") ||
                 type.equalsIgnoreCase("Win32_DiskDrive")
                ))
            {
                if( name == null )
                {
                    logger_.error(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.43"));
                }
                else
                {
                	name = name.trim();
                    if( name.length() == 0 )
                    {
                        logger_.error(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.44"));
                    }
                    else
                    {
                        MediaAccessDevice device = ModelFactory.newInstance(MediaAccessDevice.class);
                        logger_.debug("device[" + i + "].csys=" + csys1);
                        logger_.debug("device[" + i + "].name=" + name);
                        device.setParent(csys1);
                        String modifiedName = null;
                        //Check for comma in the device name
                        if(name.indexOf(",") != -1 )
                        {
                        	modifiedName = name.replaceAll(",", "-");
                        	device.setName(modifiedName.trim());
                        }
                        else
                        {
                        	device.setName(name.trim());
                        }
                        if( description != null )
                        {
                            logger_.debug("device[" + i + "].description=" + description);
                            device.setDescription(description);
                        }
                        if( status != null )
                        {
                            logger_.debug("device[" + i + "].status=" + status);
                            device.setStatus(status);
                        }
                        logger_.debug("device[" + i + "].type=" + type);
                        device.setType(type);
                        devices.add(device);
                    }
                }                        
            }
        }
        return devices.toArray(new MediaAccessDevice[devices.size()]);
    }

    protected String getRoutes1() throws OsException
    {
        // Raw route table text from the GetRouteInfo script, trimmed.
        OsCmd cmd = getScriptCmd("GetRouteInfo");
        return cmd.execute().trim();
    }

    private ArrayList<HashMap<String, String>> getRoutes0() throws OsException
    {
        // Runs three scans with the same index: find the Interface List header, skip to the =====
        // line that closes that block, then find the Network Destination header. Each non-empty
        // line after that, up to a Default Gateway or ==== line, is cut at fixed columns into a
        // map. If a header is never found the index runs past the end and the list is empty.
        String output = getRoutes1();

        // Find block of IP interfaces ...
        String[] lines = output.split("[\r]?\n");
        int i;
        for (i=0; i<lines.length; i++) {
            String line = lines[i];
            if (line.startsWith("Interface List")) {
                i++;
                break;
            }
        }

        // skip INTERFACE lines
        for (; i<lines.length; i++) {
            String line = lines[i];
            if (line.startsWith("=====================")) {
                break;
            }
            logger_.debug("INTERFACE ===> [" + line + "]");
        }

        // Find block of routes ...
        for (; i<lines.length; i++) {
            String line = lines[i];
            if (line.startsWith("Network Destination")) {
                i++;
                break;
            }
        }

        ArrayList<HashMap<String, String>> maps = new ArrayList<HashMap<String, String>>();
        for (; i<lines.length; i++) {
            String line = lines[i];
            if (line.length() == 0)  continue;
            if (line.startsWith("Default Gateway:") || line.startsWith("================")) {
                logger_.debug("skipping line [" + line + "] and all after");
                break;
            }

            // Line format (fixed columns):
            // 0-17    Destination
            // 17-34   Mask
            // 34-51   Gateway
            // 51-68   interface IP
            // 68-     Metric

            String destination  = line.substring(0,  17).trim();
            String mask         = line.substring(17, 34).trim();
            String gateway      = line.substring(34, 51).trim();
            String interfaceIp  = line.substring(51, 68).trim();
            // Each route line must be at least 68 characters long; a shorter line makes substring
            // throw out of this method.
            String metric       = line.substring(68).trim();

            logger_.debug("Destination:   [" + destination + "]");
            logger_.debug("Mask:          [" + mask + "]");
            logger_.debug("Gateway:       [" + gateway + "]");
            logger_.debug("InterfaceIp:   [" + interfaceIp + "]");
            logger_.debug("Metric:        [" + metric + "]");
            logger_.debug("");

            HashMap<String, String> map = new HashMap<String, String>();
            map.put("InterfaceIp", interfaceIp);
            map.put("Destination", destination);
            map.put("Gateway", gateway);
            map.put("Mask", mask);
            maps.add(map);
        }

        return maps;
    }

    /** Runs route commands and returns a list of hash maps, where
     * each hash map has the following keys:
     *   Interface     => name of interface
     *   Destination   => destination address or "default"
     *   Mask          => mask as an a.b.c.d string
     *   Gateway       => gateway address
     *   InterfaceIp   => IP address of interface
     *   DeviceId      => hardware device ID of interface
     */
    private ArrayList<HashMap<String, String>> getRoutes() throws OsException
    {
        logger_.debug("getRoutes: calling getIpInterfaces");
        getIpInterfaces(); // fills in ipToInterfaceMap_
        logger_.debug("getRoutes: called getIpInterfaces");
        ArrayList<HashMap<String, String>> maps = getRoutes0();
        logger_.debug("getRoutes: processing " + maps.size() + " routes");

        for (int i=0; i<maps.size(); i++) {
            Map<String, String> map = maps.get(i);
            logger_.debug("map[" + i + "]=" + map);

            String interfaceIp = map.get("InterfaceIp");
            if( interfaceIp == null )
            {
                Object[] params = new Object[]{map};
                logger_.error(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.46", params));
                continue;
            }
            else if( interfaceIp.indexOf("127.0.0") != -1 )
            {
                logger_.info(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.I.47", null));
                continue;
            }
			else if (!interfaceIp.matches("[0-9]*\\.[0-9]*\\.[0-9]*\\.[0-9]*"))
			{
                Object[] params = new Object[]{interfaceIp};
                logger_.info(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.I.48", params));
                continue;
			}
            String deviceId = ipToDeviceIdMap_.get(interfaceIp);
            if( deviceId == null )
            {
            	Object[] params = new Object[]{interfaceIp, ipToDeviceIdMap_};
            	logger_.error(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.47", params));
            	deviceId = "unknown";
            }
            map.put("DeviceId", deviceId);

            String interfaceName = ipToInterfaceMap_.get(interfaceIp);
            if( interfaceName == null )
            {
            	Object[] params = new Object[]{interfaceIp, ipToInterfaceMap_};
            	logger_.error(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.48", params));
            	interfaceName = "unknown";
            }
            map.put("Interface", interfaceName);
        }

        return maps;
    }

    /**
     * getRouterFunction
     */
    public IpV4Router getRouterFunction(ComputerSystem sys) throws OsException
    {
		/* if already done, the return the cached version */
		if (routerFunction_ != null)
		{
            logger_.debug("WindowsOs.getRouterFunction returns " + routerFunction_);
			return routerFunction_;
		}
        logger_.debug("Windows.getRouterFunction: routerFunction_ is null");
		
        // Builds the IPv4 router once per instance. Each route from getRoutes gets a destination,
        // a next hop, a mask and an L2Interface named after its interface. Entries with an unknown
        // interface or device are skipped, and a single entry that fails to parse is logged and
        // left out. A getRoutes failure propagates and nothing is cached.
        IpV4Router router = ModelFactory.newInstance(IpV4Router.class);
        router.setName("Router");
        router.setParent(sys);
        
        // When getIpForwarding returns null, forwarding is left unset on the router.
        Boolean forwarding = getIpForwarding();
        if( forwarding != null )
        {
            router.setForwarding(forwarding.booleanValue());
        }
        logger_.debug("getRouterFunction: created router model object: " + router);

        ArrayList<IpRoute> routeList = new ArrayList<IpRoute>();
        ArrayList<HashMap<String, String>> maps;
        try
		{
        	logger_.debug("getRouterFunction: calling getRoutes");
        	maps = getRoutes();
        	logger_.debug("getRouterFunction: getRoutes returns: " + maps);
		}
		catch (OsException e)
		{
			logger_.debug("getRouterFunction: getRoutes failed", e);
			throw e;
		}
        logger_.debug("getRouterFunction: processing " + maps.size() + " routes");

        for (int i=0; i<maps.size(); i++) {
            SensorInterrupter.checkInterrupt();
            Map<String, String> map = maps.get(i);
            try
            {
                logger_.debug("map[" + i + "]=" + map);

                String iface = map.get("Interface");
                String deviceId = map.get("DeviceId");
                if( iface == null || iface.equals("unknown") )
                {
                    logger_.debug("skipping because Interface=" + iface);
                    continue;
                }
                if( deviceId == null || deviceId.equals("unknown") )
                {
                    logger_.debug("skipping because DeviceId=" + deviceId);
                    continue;
                }

                logger_.debug("Adding route:");
                IpRoute route = ModelFactory.newInstance(IpRoute.class);
                route.setParent(router);
                String dest = map.get("Destination");
                logger_.debug("dest=" + dest);
                if( dest.equals("default") )
                {
                    dest = "0.0.0.0";
                }
                route.setDestination(createIpSimple(dest).getIpV4Address());
                String gw = map.get("Gateway");
                route.setNextHop(createIpSimple(gw).getIpV4Address());
                logger_.debug("gw=" + gw);
                String mask = map.get("Mask");
                logger_.debug("mask=" + mask);
                route.setMask(createIpSimple(mask).getIpV4Address());

                L2Interface l2intf = ModelFactory.newInstance(L2Interface.class);
                l2intf.setName(iface);
                l2intf.setParent(sys);
                // The device ID is converted to a numeric interface index through deviceIdToIndex.
                l2intf.setIndex(deviceIdToIndex(deviceId));
                route.setInterface(l2intf);

                // set default route
                if( dest.equals("0.0.0.0") )
                {
                    logger_.debug("Set default route=" + route);
                    router.setDefaultRoute(route);
                    if (!route.hasMask()) {
                    	route.setMask( createIpSimple("0.0.0.0").getIpV4Address() );
                    }
                }

                logger_.debug("getRouterFunction: adding route: " + route);
                routeList.add(route);
            }
            catch( Exception e )
            {
                logger_.debug("Could not parse entry", e);
            }
        }

        IpRoute[] routes = routeList.toArray(new IpRoute[routeList.size()]);
        
        router.setRoutingTable(routes);
        routerFunction_ = router;
        logger_.debug("getRouterFunction: returning router: " + router);
        return router;
    }

    @Override
    OsCmd getCommandIPv6Routing() throws OsException
    {
    	// IPv6 routes come from netsh run directly on the target, not from a gateway script.
    	return new OsCmd(this, "netsh interface ipv6 show route level=verbose");
    }    

    @Override
    protected AbstractOs.IPv6RouteParserHelper getIPv6RouteParserHelper(ComputerSystem sys)
    {
    	return new IPv6NetshParserHelper(sys);
    }
    
    /**
     * Parsing helper class for NETSH IPv6 routing table information from Windows OS
     */
    static class IPv6NetshParserHelper extends AbstractOs.IPv6RouteParserHelper
    {
    	/** The copyright information. */
    	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\nCopyright Example Corporation 2006, 2007, 2012. All Rights Reserved.\n"
    		+ "US Government Users Restricted Rights - Use duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";

    	private static final Logger LOG = LogFactory.getLogger(IPv6NetshParserHelper.class);
    	
		/**
		 * Creates a new IPv6 parser helper for parsing NETSH routing table based output.
		 */
		public IPv6NetshParserHelper(ComputerSystem sys){
			super(sys);
		}    	
    	
		@Override
		IpRoute[] parseRoutingString(String output, IpV6Router ipV6Router)
		{	
			// simplify parsing by trimming all other spaces but one.
			output = output.replaceAll("[\\ ]*+:[\\ ]++", ": ");
			output = output.replaceAll("Interface\\ \\d+:", "Interface\\:"); // specifically get around this odd string literal from Windows...
			ArrayList<Map<String, String>> parsedListofMaps = StringUtils.parseOutputAsListOfMaps(output, ": ");
			
			List<IpRoute> routes = new ArrayList<IpRoute>();
			for (int i=0; i<parsedListofMaps.size(); i++)
			{
				SensorInterrupter.checkInterrupt();
				Map<String, String> map = parsedListofMaps.get(i);
				try
				{
					LOG.debug("map[" + i + "]=" + map);

					String iface = map.get("Interface");
					String deviceId = map.get("Interface Index");
					
					LOG.debug("Adding route:");
					String dest = map.get("Prefix");
					if (dest == null)
					{
						// maybe we are Vista ...
						dest = map.get("Destination Prefix");
					}
					
					int prefixLength = 0;
					// A prefix such as fe80::/64 is split into the address fe80:: and the length
					// 64. A length that cannot be read stays 0, and without a slash the whole
					// string is the address.
					int slashInd = dest.indexOf('/');
					if (slashInd > 0)
					{
						try
						{
							prefixLength = Integer.parseInt(dest.substring(slashInd + 1)); 
						}catch (final NumberFormatException e) {
							LOG.debug("PrefixLength cannot be read from address:" + dest);
						}
						dest = dest.substring(0, slashInd);
					}

					LOG.debug("dest=" + dest);
					IpV6Address destination = null;
					if (IPv6Utils.isValidIP(dest))
					{
						destination = IpFactory.newIpV6Address(dest);
						
						boolean isDefault = false;
						try
						{	
							// AttributeNotSetException from getStringNotation simply leaves
							// isDefault false.
							if (NORMALIZED_NOTATION.equals(destination.getStringNotation()))
							{
								isDefault = true;
							}
						}catch(AttributeNotSetException e){
							
						}
						
						String gateway = map.get("Gateway");
						if (gateway == null)
						{
							// maybe we are Vista ...
							gateway = map.get("Gateway/Interface Name");
						}
						
						IpV6Address nextHop = null;
						// A route whose gateway value is not an IPv6 address is logged and
						// skipped.
						if (IPv6Utils.isValidIP(gateway))
						{
							nextHop = IpFactory.newIpV6Address(gateway);
							L2Interface l2int = l2NameToL2Interface.get(iface);// L2Interface with same name as name of l2int..
							LOG.debug("Got valid route: " + destination + " -> " + nextHop);
							IpRoute route = IpFactory.newIpV6Route(destination, prefixLength, nextHop, null, l2int);
							route.setParent(ipV6Router);
							if (isDefault)
							{
								defaultRoute = route;
							}
							routes.add(route);
						}
						else
						{
							LOG.debug("Not valid gateway address: " + gateway);
						}	
					}
					else
					{
						LOG.debug("Not valid destination address: " + dest);
					}
				}
				catch (Exception e)
				{
					LOG.debug("Could not parse entry", e);
				}
			}
			LOG.debug("Found " + routes.size() + " routes");
			return routes.toArray(new IpRoute[routes.size()]);
		}    	
    }
        
    /**
     * Always answers FALSE without querying the host.
     */
    public Boolean getIPv6Forwarding() throws MethodNotImplementedOsException
    {
    	// unsupported on Windows
    	return Boolean.FALSE;
    }
    
	@Override
	protected OsCmd getCommandDNSServers()
	{
        return getScriptCmd("ListDNSServers");
	}

    /**
     * getIpInterfaces
     */
    public synchronized IpInterface[] getIpInterfaces() throws OsException
    {
        // Runs GetIpInterfaces once per instance and caches the parsed array. It is synchronized,
        // so concurrent callers share one run. It also fills ipToInterfaceMap_ and
        // ipToDeviceIdMap_, keyed by the address string, from interfaces that have both an IP and
        // an L2 interface; getRoutes depends on both maps.
        logger_.debug("getIpInterfaces: begin"); 
        if( ipInterfaceList_ != null )            
        {                                         
            logger_.debug("getIpInterfaces: returning cached result: " + Arrays.toString(ipInterfaceList_));
            return ipInterfaceList_;              
        }                                         
        logger_.debug("getIpInterfaces: about to call GetIpInterfaces");
        String output = getScriptCmd("GetIpInterfaces").execute();
        logger_.debug("getIpInterfaces: called GetIpInterfaces: " + output);

        IpInterface[] ipInterfaces = WindowsOsCommandParser.getIpInterfaces(output);
        
        ipToInterfaceMap_ = new HashMap<String, String>(ipInterfaces.length);
        ipToDeviceIdMap_ = new HashMap<String, String>(ipInterfaces.length);
        
        for( IpInterface ipintf: ipInterfaces )
        {
        	try {
	        	if( ipintf.hasIpAddress() && ipintf.hasL2Interface() )
	        	{
		        	String ipAddress = ipintf.getIpAddress().getStringNotation();
		        	String deviceId = String.valueOf(ipintf.getL2Interface().getIndex());
		        	String name = ipintf.getL2Interface().getName();
		        	ipToInterfaceMap_.put(ipAddress, name);
		        	ipToDeviceIdMap_.put(ipAddress, deviceId);
		        	logger_.debug("getIpInterfaces: adding [" + ipAddress + ", " + name + "]");
		        	logger_.debug("getIpInterfaces: adding [" + ipAddress + ", " + deviceId + "]");
	        	}
        	}catch( AttributeNotSetException e ){
        		logger_.debug(e);
        	}
        }
        
        ipInterfaceList_ = ipInterfaces;
		return ipInterfaces;
	}

	@Override
	public OsCmd getCommandPsDetails()
	{
	    return getScriptCmd("Ps");
	}
	
	private boolean hasUnsupported(String command)
	{
        // Logs E.49 with a new exception for its stack trace and answers false.
        Object[] params = new Object[] { command };
	    logger_.error(PlatformOsLocalizedMessages.getFormattedString( "PLATFORM.OS.E.49", params ), new Exception());
	    return false;
	}
	
	private String UNSUPPORTED(String command)
	{
        // Logs E.50 with a stack trace and returns null, so an exception built from the result
        // carries a null message.
        Object[] params = new Object[] { command };
        logger_.error(PlatformOsLocalizedMessages.getFormattedString( "PLATFORM.OS.E.50", params ), new Exception());
	    return null;
	}

    public OsCmd getCommandPsParent() throws OsException
    {
        // Both process queries always throw MethodNotImplementedOsException after UNSUPPORTED has
        // logged the call.
        throw new MethodNotImplementedOsException(UNSUPPORTED("getCommandPsParent"));
    }

    public OsCmd getCommandPsUsers() throws OsException
    {
        throw new MethodNotImplementedOsException(UNSUPPORTED("getCommandPsUsers"));
    }

    /**
     * The cached merged environment text. getSystemEnvironment fills it by running commands, and
     * the offline parseProcesses overwrites it from prefetched output.
     */
    private String environment_ = null;

    protected String getProcessEnvironment() throws OsException
    {
        OsCmd cmd = getScriptCmd("GetProcessEnvironment");
        return cmd.execute().trim();
    }

    private synchronized String getSystemEnvironment() throws OsException
    {
        // Fetches the GetEnvironment output and the process environment once, merges them through
        // the parser and caches the result. If either fetch fails, E.51 is thrown and the cache
        // stays empty so a later call tries again.
        if( environment_ == null )
        {
            WindowsOsCommandParser parser = new WindowsOsCommandParser();
            String sysEnv = "";
            String procEnv = "";
            try {
            	sysEnv = getScriptCmd("GetEnvironment").execute();
            } catch (OsException e) {
           		throw new OsException( PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.51", e);
            }
            try {
            	procEnv = getProcessEnvironment();
            } catch (OsException e) {
           		throw new OsException( PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.51", e);
           	}
            environment_ =  parser.parseSystemEnviroment(sysEnv, procEnv);
            logger_.debug("environment_ = " + environment_);
        }
        return environment_;
    }

    public String getEnv() throws OsException
    {
        return getSystemEnvironment();
    }

    public String getOsVersion()
    {
    	// These getters return the raw SystemInfo strings from the constructor. They may be null
    	// when the script did not print a key, and no command runs when they are called.
    	return systemInfo_.OsVersion;
    }

    public String getOsName()
    {
    	// Maps the raw Uname from SystemInfo to the standardized Windows name.
    	String std_name = StandardizedOsName.getStandardizedWindowsName(systemInfo_.Uname);
    	logger_.debug("systemInfo_.Uname=" + std_name);
    	return std_name;
    }

    public String getNumCPUs()
    {
    	return systemInfo_.NumCpus;
    }

    public String getNumCorePerCpu()
    {
    	return systemInfo_.NumCorePerCpu;
    }
    
    public String getNumPhysicalCpus()
    {
    	return systemInfo_.NumPhysicalCpus;
    }
    
    public String getNumLogicalCpusPerPhysical()
    {
    	return systemInfo_.NumLogicalCpuPerPhysical;
    }
    
    public String getMemorySize()
    {
    	// Treats MemorySize as bytes and rounds to whole megabytes, so 8589934592 gives "8192". A
    	// value that is missing or not a number gives "0".
    	long mb;
    	try {
    		mb = Math.round( Long.parseLong(systemInfo_.MemorySize) / 1024.0 / 1024.0 );
    	}catch (SensorInterruptedException sie) {
			throw sie;		
		}catch (Exception e) {		
    		mb = 0;
    	}
    	return ""+mb;
    }

    public String getSerialNumber()
    {
	  	// Already trimmed, or null when the sanity check in getSystemInfo rejected it.
	  	return systemInfo_.SerialNumber;
    }

    public String getManufacturer()
    {
    	return systemInfo_.Manufacturer;
    }

    public String getKernelVersion()
    {
        return systemInfo_.KernelVersion;
    }

    public String getKernelArchitecture()
    {
        return systemInfo_.KernelArchitecture;
    }

    public String getCPUType()
    {
    	return systemInfo_.CPUType;
    }
    
    public String getCPUSpeed()
    {
    	return systemInfo_.CPUSpeed;
    }

    public String getComputerModel()
    {
    	return systemInfo_.ComputerModel;
    }
    
    public String getArchitecture()
	{
		return systemInfo_.Architecture;
	}
    
	private String hostName_;

    public String getHostName()
    {
        // After the session constructor this is the name from SystemInfo. Only the test instance
        // uses the value given to setHostName.
        if (systemInfo_ != null)
        {
        	return systemInfo_.Name;
        }
        else
        {
        	return hostName_;
        }
    }
    
    public void setHostName(String hostName)
    {
    	hostName_ = hostName;
    }
    
    public String getHostOfHostname() throws OsException
    {
        // Runs the command configured for this host and returns its trimmed output, or null when
        // no command is configured. Failures other than interrupts become OsException.
        String command = ScopedProps.getHostOfHostname("Windows", wsession_.getHost(), null);
        if( command != null )
        {
            try {
            	return executeCommand(command).trim();
            }catch (SensorInterruptedException sie) {
    			throw sie;		
            }catch (Exception e) {
            	throw new OsException(e);
            }      
        }
        else
        {
            return null;
        }
    }

    public String getRawInstalledSoftwareData()
    {
        // Returns the GetInstalledSoftware output, or null on failure. When the cause is a command
        // timeout, a warning naming the script is also added for the user.
        try
        {
            return getScriptCmd("GetInstalledSoftware").execute();
        }
        catch (OsException e)
        {         
            sLogger_.debug("CommandListSoftware failed: ", e);
            Throwable cause = e.getCause();
            if (cause != null && cause instanceof SessionCommandTimedOutException)
            {
                getMessagesList().add( UI_MSG.composeFormattedMessage("WindowsComputerSystemSensor.W.2", new Object[]{"GetInstalledSoftware"}) ); 
            }
        }
        return null;
    }

    public String getRawPatchData() throws OsException
    {
		throw new MethodNotImplementedOsException(
				PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.152");
    }
    public String getServicePack()
    {
    	return systemInfo_.ServicePack;
    }

    public long getBootTime()
    {
        // Boot time is computed from the SystemInfo string by BootTimeOsCommandParser.
        return BootTimeOsCommandParser.calculateWindowsBootTime( systemInfo_.BootTime );
    }

    public WindowsService[] getInstalledServices( WindowsOperatingSystem os ) throws OsException
    {
        // Parses QueryServices output into WindowsService objects attached to os.
        String output = getScriptCmd("QueryServices").execute();
        ArrayList<Map<String, String>> rawServices = parseOutputAsListOfMaps(output);
        WindowsOsCommandParser parser = new WindowsOsCommandParser();
        return parser.parseInstalledServices(rawServices, os);
    }

	private WindowsOperatingSystem getOsShell(ComputerSystem csys1, WindowsOperatingSystem os)
    {
		// Creates a light copy of os attached to a new WindowsComputerSystem that carries csys1's
		// signature and naming attributes; the offline parseProcesses attaches processes to it. If
		// anything fails, the original os is returned.
		try {
		    WindowsOperatingSystem osShell = ModelFactory.newInstance(WindowsOperatingSystem.class);
		    ComputerSystem csShell = (ComputerSystem) ModelFactory.newInstance(WindowsComputerSystem.class);
		    csShell.setSignature(csys1.getSignature());
		    AbstractOs.copyNamingRulesAttributes(csys1, csShell, false);
		    osShell.setParent(csShell);
		    osShell.setName(os.getName());
		    osShell.setOSName(os.getOSName());
		    osShell.setOsId(os.getOsId());
		    return osShell;
		}catch (Exception e) {
			SensorInterrupter.checkInterrupt();
			logger_.error("getOsShell failed", e);
			return os;
		}
    }
	    
    private Map<Long, ArrayList<WindowsService>> queryServices(WindowsOperatingSystem osShall) throws OsException
    {
        // Collects the installed services for the given OS and groups them by process ID.
        WindowsService[] installedServices = getInstalledServices(osShall);
        WindowsOsCommandParser parser = new WindowsOsCommandParser();
        return parser.getPidToServiceMap(installedServices, osShall);
    }
    
    public Map<String,String> queryService( String serviceName ) throws OsException
    {
    	 
    	 // Runs QueryServices on the gateway with the service name as its argument and returns the
    	 // key=value output as a map.
    	 logger_.debug(" queryService: Query Windows services for serviceName : "+serviceName);
         	 
         String output  = null;
         output = executeScriptOnGateway("QueryServices", serviceName);
        
         logger_.debug(" queryService: Query Windows services result : "+output);
         	 
         Map<String,String> map = parseOutputAsMap(output);
         return map;
    }
    
    private void addProcess(Map<String,String> processMap, Map<Long, ArrayList<WindowsService>> pidToServiceMap, OperatingSystem osShell) throws OsException
    {
        // A missing or non-numeric ProcessId throws NumberFormatException, which both
        // parseProcesses methods log for that process.
        Long pid = new Long(processMap.get("ProcessId"));
        Long ppid = null;
        String parent = processMap.get("ParentProcessId");
        if( parent != null && !parent.equals("") )
        {
            ppid = new Long(parent);
        }
        else
        {
            logger_.debug("addProcess: ParentProcessId is not set for process " + pid);
        }
        String command = processMap.get("Command");
        if( command == null )
        {
            command = processMap.get("Name");
            if( command == null )
            {
                logger_.debug("addProcess: Command and Name are both null for process " + pid);
                return;
            }
        }

        String commandLine = processMap.get("CommandLine");
        if( commandLine == null )
        {
        	commandLine = command;
        }
        
        // command may appear somewhere in commandLine ...
        int spaceIndex = commandLine.indexOf(" ");
        String commandArgs = (spaceIndex == -1) ? "" : commandLine.substring(spaceIndex+1);
        
        WindowsService[] services = new WindowsService[0];
        ArrayList<WindowsService> serviceList = null;
        if (pidToServiceMap != null) {
            serviceList = pidToServiceMap.get(pid);
            if (serviceList != null) {
    	        services = serviceList.toArray(services);
            }
        }

        String bindPath = null;
        String bindType = null;
        // A process with no listen port is kept only if it hosts services, matches a forced-server
        // substring, or matches a forced sub-process rule. A kept process gets a synthetic bind
        // address whose name says why: ServiceList.<names> or ForcedServer.<match>. A process that
        // matches none of these returns without building a RuntimeProcess.
        if( pidToListenBindAddressMap_.get(pid) == null )
        {
        	logger_.debug("PID " + pid + " not a server process (" + commandLine + ")");
        	if( serviceList == null )
        	{
        		// process does not have hit the regexp for the listen port matching and
        		// does not have any Windows services associated with it, but see if it matches any of the forced server strings
        		boolean forced = false;
        		String commandLowerCase = command.toLowerCase();
        		from_forcedServerList:
        		for(int i=0; i< forcedServerList_.length; i++)
        		{
        			String forcedServer = forcedServerList_[i];
        			if( commandLowerCase.indexOf(forcedServer) != -1 )
        			{
                        logger_.debug("... but it has " + forcedServer + ": " + command);
        				forced = true;
        				bindPath = forcedServer;
        				bindType = "ForcedServer";
        				break from_forcedServerList;
        			}
        		}
        		if (!forced) {
	        		// There are no forced processes that match the entire command string.
	        		// See if there are any subprocesses associated with matching processes.
                    for (String forcedServer: forcedServerSubProcessMap_.keySet()) {
                        // First check for full path, and search command string explicitly
                        // Otherwise search lowercase command string
                        if ((forcedServer.indexOf("\\") != -1 && command.equals(forcedServer))
                        	|| (forcedServer.indexOf("\\") == -1 && commandLowerCase.indexOf(forcedServer) != -1)) {
                        	String[] subProcessIdList = forcedServerSubProcessMap_.get(forcedServer);
                    		for(int i = 0; i < subProcessIdList.length; i++ ) {
                    			String subProcessId = subProcessIdList[i];
                    			if( commandArgs.indexOf(subProcessId) != -1 ) {
			                        logger_.debug("... but it has " + forcedServer + " " + subProcessId + ": " + commandLine);
                    				forced = true;
                    				bindPath = forcedServer + "__" + subProcessId;	// forcedServer is included for troubleshooting
                    				bindType = "ForcedServer";
                    				break;
                    			}
                    		}
		                }
                    }
	        	}
                if (!forced) return;
        	}
            else
            {
                logger_.debug("... but it has Windows Services: " + serviceList);
			    String[] serviceNames = new String[services.length];
			    for(int i=0; i<services.length; i++)
			    {
				    try
				    {
					    serviceNames[i] = services[i].getName();
				    }
				    catch( AttributeNotSetException e )
				    {
					    throw new OsException( PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.59");
				    }
			    }
                // Sorting makes the same set of services always give the same bindPath, so svcB
                // and svcA give svcA;svcB.
                Arrays.sort(serviceNames);

			    StringBuffer buf = new StringBuffer();
			    for(int i=0; i<serviceNames.length; i++)
			    {
				    if( i > 0 )
				    {
					    buf.append(";");
				    }
				    buf.append(serviceNames[i]);
			    }
			    bindPath = buf.toString();
			    bindType = "ServiceList";
            }

            // The synthetic address uses the signature's primary IP when that property is set,
            // otherwise the session IP, and is registered against the pid through
            // addListenPortToProcess.
            IpAddress ip = Props.getUseSignatureForPrimaryIp() ? ModelFactory.newInstance(getPrimaryIP().getIpAddress()) : ModelFactory.newInstance(session_.getIp());
            BindAddress ba = IpFactory.newCustomBindAddress(ip, ip, bindType + '.' + bindPath);
            addListenPortToProcess(pid, ba);
        }
        
        RuntimeProcess rp = ModelFactory.newInstance(RuntimeProcess.class);
        rp.setPID(pid.longValue());
        if( ppid != null )
        {
            rp.setPPID(ppid.longValue());
        }
        rp.setCmdLine(commandLine);
        rp.setCommand(command);
        // Every process gets the same cached environment string. If the cache is empty, the first
        // call here runs the environment commands.
        rp.setEnv(getEnv());
        rp.setWindowsServices(services);
        rp.setParent(osShell);

        setPortsAndConnections(rp);
        
        if( logger_.isLoggable(Level.FINE) )
        {
            StringBuffer buf = new StringBuffer();
            buf.append("pid ").append(pid).append(":");
            buf.append("\n\tppid        = ").append(ppid);
            buf.append("\n\tcommand     = ").append(command);
            buf.append("\n\tcommandLine = ").append(commandLine);
            buf.append("\n\tports       = ").append(pidToBindAddressMap_.get(pid));
            buf.append("\n\tconnections = ").append(pidToLogicalConnectionsMap_.get(pid));
            buf.append("\n\tlistenPorts = ").append(pidToListenBindAddressMap_.get(pid));
            buf.append("\n\tservices    = ").append(serviceList);
            logger_.debug( buf.toString() );
        }
    }

    private ArrayList<Map<String,String>> getProcesses() throws OsException
    {
        // Lists the running processes with the ListProcesses script, one map per process.
        String output = getScriptCmd("ListProcesses").execute();
        ArrayList<Map<String,String>> procs = parseOutputAsListOfMaps(output);
        logger_.debug("getProcesses: returning " + procs.size() + " processes");
        return procs;
    }

    public void parseProcesses() throws OsException
    {
        // Live path. It builds the port map if needed, queries services, lists processes and the
        // svchost registry groups, and lets checkIISProcess move ports to the pid that hosts IIS.
        // Then it adds each process, logging and skipping any that fail. The order matters because
        // checkIISProcess and addProcess both read the port maps built first.
        if( !builtProcessPortMap_ )
        {
            buildProcessPortMap();
        }
        WindowsOperatingSystem os = (WindowsOperatingSystem) getOperatingSystem();
        Map<Long, ArrayList<WindowsService>> pidToServiceMap = queryServices( os );
        ArrayList<Map<String, String>> processList = getProcesses();
        Map<String,String> svChostGroup = getSvchostGroupService();
        checkIISProcess( pidToServiceMap, processList, svChostGroup);
        for (int i=0; i<processList.size(); i++) {
            Map<String,String> process = processList.get(i);
            try {
                addProcess(process, pidToServiceMap, os);
            } catch (Exception e) {
            	logger_.error("### addProcess("+process+") failed", e);
            }
        }
    }
    
    private Map<String,String> getSvchostGroupService(){
    	// Reads the Svchost registry key and passes the returned text to
    	// WindowsAgentUtils.discoverKey to get a map from group name to value. Any failure is
    	// logged and gives null, which checkIISProcess treats as IIS not being in an svchost
    	// group.
    	String svcHostsRegKey = "HKLM\\Software\\Microsoft\\Windows NT\\CurrentVersion\\Svchost";
		String svcHostsXML;
		try {
			svcHostsXML = queryRegistry( svcHostsRegKey );
			return WindowsAgentUtils.discoverKey(svcHostsXML);
			
		}catch (Exception e) {		
			SensorInterrupter.checkInterrupt();
    		logger_.debug("checkIISProcess: queryRegistry failed:" + e);    		
    	}
    	return null; 
    }

    private void checkIISProcess(Map<Long, ArrayList<WindowsService>> pidToServiceMap, ArrayList<Map<String, String>> processList, Map<String,String> svcHostsMap)
    {
    	// Moves network entries from the System process to the pid that hosts the IIS service when
    	// IIS is configured in the /iissvcs svchost group. It takes the first service name in that
    	// group, finds the pid running it, and stops if that pid already has listen ports.
    	// Otherwise the lowest-numbered process named System gives up its listen ports, bound
    	// ports and connections, except those on ports 445 and 139.
    	String iisName = null;
    	// The do/while(false) is a block that can be broken out of: leaving it by break means an
    	// IIS name was found, and reaching the return means none was.
    	do{   		   		
    		if( svcHostsMap != null){
        	    Set svcHostKeys = svcHostsMap.keySet();
	        	for(Iterator<String> i = svcHostKeys.iterator(); i.hasNext(); ){
	        		String key = i.next();
		    		if( "/iissvcs".equalsIgnoreCase(key)){
		    			String multiStringValue = svcHostsMap.get(key);
			    		String[] iisNames =  StringUtils.splitMultiString( multiStringValue );
			    		if( iisNames.length > 0){
			    			if( iisNames.length > 1){
			    				logger_.debug("checkIISProcess: warning! queryRegistry returned multiple IIS names: " + multiStringValue);
			    			}			    			
			    			iisName = iisNames[0];
			    			logger_.debug("checkIISProcess: iis is running in an svchost: group name="+ key + " iis service name="+iisName); 
			    			break;
			    		}
			    		// Only the first /iissvcs key is examined, and an empty value for it ends
			    		// the search.
			    		break;
		    		}
	        	}
	        	if( iisName != null){
	        		break;
	        	}
    		}
    		logger_.debug("checkIISProcess: IIS is not running in a svchost");
    		return;
    	}while(false);
   		    		
    	// 0 doubles as "not found", so a service that reports process ID 0 counts as not running.
    	Long iisPid = 0L;
    	Set pidKeys = pidToServiceMap.keySet();
    	for(Iterator<Long> i = pidKeys.iterator(); i.hasNext(); ){
    		Long pid = i.next();
    		ArrayList<WindowsService> services = (ArrayList<WindowsService>)pidToServiceMap.get(pid);
    		for( int j = 0; j < services.size(); j++){
    			WindowsService service = (WindowsService)services.get(j);
    			try{
					if( iisName.equalsIgnoreCase(service.getServiceName())){
						iisPid = (long)service.getProcessId();
						logger_.debug("checkIISProcess: iis service "+iisName + " is running in process=" + iisPid);
						break;
					}
				}catch (AttributeNotSetException e) {
					continue;
				}				
    		}
    		if( iisPid != 0L){
    			break;
    		}
    	}    	
    	if( iisPid == 0L){
    		logger_.debug("checkIISProcess: did not find a process associated  with service "+iisName);
    		return;
    	}
    	
    	List<BindAddress> bindAddresses = (List<BindAddress>) pidToListenBindAddressMap_.get(iisPid);
    	if( bindAddresses != null){
    		logger_.debug("checkIISProcess: iis process "+iisPid+" is listening on "+ bindAddresses.get(0));
    		return;
    	}

    	// Long.MAX_VALUE marks "not found". Among several System entries the smallest pid is
    	// chosen.
    	Long systemPid = Long.MAX_VALUE;
    	for(Iterator<Map<String,String>> i = processList.iterator(); i.hasNext(); ){
    		Map<String,String> processMap = (Map<String,String>)i.next();
    		String processName = processMap.get("Name");
    		if( "System".equals(processName)){
    			String spid = processMap.get("ProcessId");
    			long pid = Long.valueOf(spid);
    			if( pid < systemPid){
    				systemPid = pid;
    			}
    		}
    	}
    	if( systemPid == Long.MAX_VALUE){
    		logger_.debug("checkIISProcess: did not find a System process");
    		return;
    	}

    	bindAddresses = (List<BindAddress>) pidToListenBindAddressMap_.get(systemPid);
    	List<BindAddress> systemBindAddress = new ArrayList<BindAddress>();
    	if(bindAddresses != null){
    		Iterator<BindAddress> iteratorBindAddresses = bindAddresses.iterator();
    		BindAddress bindAddress=null;    			
    		while (iteratorBindAddresses.hasNext()){
    			bindAddress = iteratorBindAddresses.next();  			
    			try{
    				// Iterator.remove takes entries on ports 445 and 139 out of System's list in
    				// place. The remaining entries, still in the same list object, are then
    				// registered under the IIS pid.
    				if(bindAddress != null && (bindAddress.getPortNumber() == 445 || bindAddress.getPortNumber() == 139) ){
    					logger_.debug("checkIISProcess: Removing Port no.= "+ bindAddress.getPortNumber()+" from iis Process. This port no. is used by default by SYSTEM process on windows and not by IIS server");
    					iteratorBindAddresses.remove();
    					systemBindAddress.add(bindAddress);
    				}
    			}catch(AttributeNotSetException e){
    				logger_.debug("checkIISProcess: Attribute port number not attached to Bind Address");
    			}
    		}
			logger_.debug("checkIISProcess: update pidListenPortMap: move bind addresses from pid "+ systemPid +" to " + iisPid +" " + bindAddresses);
    		pidToListenBindAddressMap_.put(systemPid, systemBindAddress);
    		pidToListenBindAddressMap_.put(iisPid, bindAddresses);
    	}
    	
    	bindAddresses = (List<BindAddress>) pidToBindAddressMap_.get(systemPid);
    	systemBindAddress.clear();
    	
    	if(bindAddresses != null){
    		Iterator<BindAddress> iteratorBindAddresses = bindAddresses.iterator();
    		BindAddress bindAddress=null;
    		while (iteratorBindAddresses.hasNext()){
    			bindAddress = iteratorBindAddresses.next();
    			try{
    				if( bindAddress != null && (bindAddress.getPortNumber() == 445 || bindAddress.getPortNumber() == 139)) {
    					logger_.debug("checkIISProcess: Removing Port no.= "+ bindAddress.getPortNumber()+". This port no. is used by default by SYSTEM process on windows and not by IIS server");
    					iteratorBindAddresses.remove();
    					systemBindAddress.add(bindAddress);
    				}
    			}catch(AttributeNotSetException e){
    				logger_.debug("checkIISProcess: Attribute port number not attached to Bind Address");    				
    			}    			
    		}    		
    		// Keep ports 445 and 139 of type BindAddress on the SYSTEM process, move the rest to IIS
    		pidToBindAddressMap_.put(systemPid, systemBindAddress);
        	pidToBindAddressMap_.put(iisPid, bindAddresses);
    	}
    	List<LogicalConnection> logicalConnections = (List<LogicalConnection>) pidToLogicalConnectionsMap_.get(systemPid);
    	ArrayList<LogicalConnection> systemLogicalConnections = new ArrayList<LogicalConnection>();
    	
    	if(logicalConnections != null){
    		try{
        		Iterator<LogicalConnection> itr = logicalConnections.iterator();
        		while (itr.hasNext()){            			
        			LogicalConnection lcon = itr.next();
        			// A connection stays with System when either end uses 445 or 139. An
        			// AttributeNotSetException ends the scan at that connection, and the map
        			// updates below still run with whatever has been moved by then.
        			if (lcon.getFromPort() == 445 || lcon.getToPort() == 445 || lcon.getFromPort() == 139 || lcon.getToPort() == 139) {
	        			itr.remove();
	        			systemLogicalConnections.add(lcon);
        			}            			
        		}        		
    		}catch(AttributeNotSetException e){
    			logger_.debug("checkIISProcess: Attribute port number not attached to Logical connections");
    		}
    		logger_.debug("checkIISProcess: update pidConnectionMap: move logical connections from pid "+ systemPid +" to " + iisPid +" " + logicalConnections);
    		// Keep ports 445 and 139 of type LogicalConnection on the SYSTEM process, move the rest to IIS
    		pidToLogicalConnectionsMap_.put(systemPid, systemLogicalConnections);
    		pidToLogicalConnectionsMap_.put(iisPid, logicalConnections);
    	}    	    	
	}

    public void parseProcesses(ComputerSystem cs, WindowsOperatingSystem os, Map<String, String> procPortMap)
    {
        // Offline counterpart of parseProcesses(). Services, processes, svchost groups and both
        // environments come from prefetched outputs in procPortMap, under the INSTALLED_SERVICES,
        // PROCESSES, IIS, SYSTEM_ENV and LOCAL_ENV keys. Processes are attached to the light OS
        // copy. The merged environment overwrites environment_, so addProcess reuses it without
        // running commands.
        WindowsOsCommandParser parser = new WindowsOsCommandParser();
        WindowsOperatingSystem osShallow = getOsShell(cs, os);

        String services = procPortMap.get(INSTALLED_SERVICES);
        ArrayList<Map<String, String>> rawServices = parseOutputAsListOfMaps(services);
        WindowsService[] installedServices = parser.parseInstalledServices(rawServices, os);
        Map<Long, ArrayList<WindowsService>> pidToServiceMap = parser.getPidToServiceMap(installedServices, osShallow);
        
        String processes = procPortMap.get(PROCESSES);
        ArrayList<Map<String,String>> processList = parseOutputAsListOfMaps(processes);
        
        String svchost = procPortMap.get(IIS);
        Map<String, String> svChostGroup = parseOutputAsMap(svchost);
        
        checkIISProcess(pidToServiceMap, processList, svChostGroup);
        String sysEnv = procPortMap.get(SYSTEM_ENV);
        String locEnv = procPortMap.get(LOCAL_ENV);
        String env = parser.parseSystemEnviroment(sysEnv, locEnv);
        environment_ = env;
        
        for (int i=0; i<processList.size(); i++) {
            Map<String,String> process = processList.get(i);
            try {
                addProcess(process, pidToServiceMap, osShallow);
            } catch (Exception e)
            {
                logger_.error("### addProcess("+process+") failed", e);
            }
        }
    }

	public ProcessFileSystemMapping[] getProcessFSMap(ComputerSystem csys1) throws OsException
    {
        // Process-to-file-system mapping is not collected on Windows, so callers get null.
        return null;
    }

    public boolean getRegistryCanBeQueried() 
    {
        return true;
    }

    protected DNSLookup dnsLookupOnHost(String ip, String name) throws OsException
    {
        logger_.debug("@getDNSLookup(" + ip + ", " + name + ")");
        String domainName = (name == null) ? null : name.trim();
        if( domainName == null || domainName.length() == 0 )
        {
            Object[] params = { domainName };
            logger_.error(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.60", params), 
            		new Exception(PlatformOsLocalizedMessages.getString( "PLATFORM.OS.E.61" )));
            domainName = ip;
        }
        String output;
        if (domainName.equals("localhost"))
        {
            domainName = ip;
        }
        try
        {
            // The whole command is wrapped in double quotes, and stderr is discarded with 2>nul.
            String command = "\"nslookup " + domainName + " 2>nul\"";
            output = executeCommandOnGateway(command).trim();
        }
        catch (Exception e)
        {
        	SensorInterrupter.checkInterrupt();
            throw OsException.wrap(e);
        }

        String[] lines = output.split("[\r]?\n");

        String address = null;
        for (int i=0; i<lines.length; i++)
        {
            String line = lines[i];
            if (line.startsWith("*** "))
            {
                String msg = "nslookup error: " + line;
                logger_.debug(msg);
                throw new OsException(msg);
            }
            if (line.startsWith("Address") && !(i>0 && lines[i-1].startsWith("Server")))
            {
                address = line;
                int index = address.indexOf(":");
                if (index == -1)
                {
                    throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.62");
                }
                address = address.substring(index+1).trim();
                logger_.debug("address(es) = " + address);
                int comma = address.indexOf(",");
                if (comma != -1)
                {
                    address = address.substring(0, comma);
                }
            }
        }

        if (address == null)
        {
            throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.63");
        }

        logger_.debug("getDNSLookup(" + ip + ", " + domainName + ") => " + address);
        DNSLookup dnsLookup = ModelFactory.newInstance(DNSLookup.class);
        dnsLookup.setName(domainName);
        dnsLookup.setOriginatingIp(IpFactory.newAddress(ip));
        dnsLookup.setIp(IpFactory.newAddress(address));
        return dnsLookup;
    }

    /*
     * Not supported for Windows.
     */
    public String prepareScript(String name, SessionClient session) throws OsException
    {
    	// Always throws, with the script name and host as message parameters.
    	Object[] params = new Object[]{name, session.getHost()};
        throw new MethodNotImplementedOsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.64", params);
    }
    
    public FileSystemContent getLogicalContent(String uriStr, int maxSize, int accessType) throws OsException
    {
		throw new MethodNotImplementedOsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.65");
    }
    
    public String getWindowsDomainName(String ip) throws OsException
    {
		// The ip argument is not used; the domain comes from the GetWindowsDomain script, trimmed.
		String group = getScriptCmd("GetWindowsDomain").execute().trim(); 
		logger_.debug("getWindowsDomainName returns [" + group + "]");
		return group;
    }

    /*
     * List a windows wildcard 
     */
    public String[] listWildcard(String filespec) throws OsException
    {
        // Lists matching names with cmd /c dir /b. Backslashes in the output become forward
        // slashes, and dir error messages are turned into exceptions as in listDirectory.
        logger_.debug("listWildcard(" + filespec + ")");
        String fileSpec = URIUtils.unmangleWindowsPath(filespec);
        OsCmd cmd = new OsCmd(this, "cmd").append("/c").append("dir").append("/b").append(fileSpec);
        String output = cmd.execute().replaceAll("\\\\","/");
        
        checkForDirError(output);
        
        ArrayList<String> list = StringUtils.splitLines( output );
        return list.toArray(new String[list.size()]);
    }
    
    public void copyFile(String localFileName, String remoteFileName) throws OsException
    {
		throw new MethodNotImplementedOsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.144");
    }

    /*
     * To get crontab entries from this WINDOWS OS.  Should never be called...
     */
    public LogicalContent[] getCrontabEntries() throws OsException
    {
		throw new MethodNotImplementedOsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.145");
    }
    
	@Override
	protected String[] reverseDnsLookupOnHost(String ip) throws OsException
	{
		// Runs nslookup for ip on the target and collects the text after every Name: line. Several
		// names give several entries, and no Name: line gives an empty array.
		String output = "";
		List<String> list = new ArrayList<String>();
        try
        {            
            OsCmd cmd = new OsCmd(this, "nslookup "+ ip );
            output = cmd.execute().trim();
        }
        catch (Exception e)
        {
            throw OsException.wrap(e);
        }
        
        String[] lines = output.split("[\r]?\n");
        
        String address = null;

        for (String line : lines)
        {
            if (line.startsWith("Name:"))
            {
                address = line;
                int index = address.indexOf(":");
                if (index == -1)
                {
                    throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.62");
                }
                address = address.substring(index+1).trim();
                logger_.debug("Name = " + address);
                
                list.add(address);
            }
        }
        
        return list.toArray(new String[0]);
	}
    

    public void deleteFile(String filename) throws OsException
    {        
        // The path is wrapped in double quotes inside the script command string, so a name with
        // spaces reaches DeleteFile as one argument.
        sLogger_.debug("deleteFile() Filename: " + filename);
        OsCmd cmd = getScriptCmd("DeleteFile \"" + filename + "\"");
        cmd.execute();
    }
    
    // Use PowerShell to recursively delete a folder and it's
    // files and sub-folders
    public void deleteFiles(String path, String includes, String excludes) throws OsException {
    	// Builds the pattern path\*includes* and runs it through getPowerShellCommand. Path C:\tmp
    	// with includes log gives Remove-Item C:\tmp\*log* -recurse, and a non-empty excludes adds
    	// -exclude.
    	String psCmd = "Remove-Item " + path + "\\*" + includes + "* -recurse";
    	if(excludes != null && !excludes.isEmpty()){
    		psCmd += " -exclude " + excludes;
    	}
    	psCmd += ";";
    	StringBuilder sb = new StringBuilder("echo '' | cmd /c");
    	sb.append(getPowerShellCommand(psCmd));
    	executeCommand(sb.toString());
    }
    
    public boolean testFileExists(String filename) throws OsException
    {        
        // True only when the trimmed output parses as true, ignoring case. Null output means
        // false.
        sLogger_.debug("testFileExists() Filename: " + filename);
        OsCmd cmd = getScriptCmd("TestFileExists \"" + filename + "\"");
        String output = cmd.execute();
        
        sLogger_.debug("testFileExists() Got output: " + output);
                
        if( output == null )
        {
            return false;
        }
        return Boolean.parseBoolean(output.trim());
    }

    public String getPathChecksum(String path) throws OsException
    {
        // Reads the file through getFileInfo with maxSize 0 and returns its checksum. An unset
        // checksum, or any OsException (including a path that matches zero files or several),
        // gives null.
        sLogger_.debug("getPathChecksum() path: " + path);

      	try{
    		FileSystemContent fileSystemContent = this.getFileInfo(path, 0);//get contents and checksum
    		String checksum = fileSystemContent.getChecksum();
        	logger_.debug("getPathChecksum() : " + checksum);
        	return checksum;
		}catch (AttributeNotSetException e) {
			return null;
		} catch (OsException e) {
			return null;
		}
    }
    
    public void makeDirectory(String remoteDirectory) throws OsException
    {
    	sLogger_.debug("makeDirectory() Dir: " + remoteDirectory);
        // The directory path is quoted inside the script command string, so a single argument
        // reaches MakeDirectory.
        OsCmd cmd = getScriptCmd("MakeDirectory \"" + remoteDirectory + "\"");
        cmd.execute();   	
    }

    /**
     * Determine OS mode, full or core
     * @return one of the two string constants: "full" or "server core"
     * @throws OsException A problem occurred retrieving information.
     * @throws MethodNotImplementedOsException This OS does not know about operating system modes
     */
	public String getOsMode() throws OsException
	{
		throw new MethodNotImplementedOsException(
								PlatformOsLocalizedMessages.class,
								"PLATFORM.OS.E.150");
	}

    public boolean testDirectoryExists(String directoryPath) throws OsException
    {        
        sLogger_.debug("testDirectoryExists() Directory: " + directoryPath);
        OsCmd cmd = getScriptCmd("TestDirectoryExists \"" + directoryPath + "\"");
        String output = cmd.execute();
        
        sLogger_.debug("testDirectoryExists() Got output: " + output);
                
        if( output == null )
        {
            return false;
        }
        return Boolean.parseBoolean(output.trim());
    }
    
    public StorageVolume[] getStorageVolumes() throws OsException
    {
        // Storage queries are delegated to the WindowsStorage helper created with this instance.
        return storage_.getStorageVolumes();
    }
    
    public FCVolume[] getFibreChannelVolumes() throws OsException
    {
    	return storage_.getFibreChannelVolumes();
    }

    public StorageVolume[] getLocalDiskVolumes() throws OsException
    {
    	return storage_.getLocalDiskVolumes();
    }

    public DiskPartition[] getDiskPartitions() throws OsException
    {
    	return storage_.getDiskPartitions();
    }

    public String getLCID()
    {
    	return this.lcid_;
    }
    
    public void setLCID(String hxLCID)
    {
    	// Replaces only the hex LCID string. The locale_ derived in the constructor is not
    	// recomputed.
    	this.lcid_ = hxLCID;
    }
    
    /*
     * Returns the class name of the authorizer for this OS class
     * without creating an instance of the authorizer.
     */
    public String getAuthClassName()
    {
    	return WindowsHostAuth.class.getName();
    }

	@Override
	protected IpAddress getVirtualOsIPAddress(String virtualOsName) 
	{
		// No virtual OS address is determined on Windows; always null.
		return null;
	}

	/** Returns the UUID of the windows system
     */
	public String getUUID() {
		// The trimmed UUID, or null when the sanity check in getSystemInfo rejected it.
		return systemInfo_.ComputerUUID;
	}  
	
    private String nativeCmdPath;
    
    public String getNativeCmdPath() {
         return this.nativeCmdPath;
    }
                  
    public void setNativeCmdPath(String nativeCmdPath) {
         this.nativeCmdPath = nativeCmdPath;
    }
    
    public List<Map<String,String>> executePowerShellCommand(String snapins, String command) throws OsException
    {
    	// Runs the command through PowerShellRunner for this host with the given snap-ins. The
    	// overload with one argument passes null for them.
    	return new PowerShellRunner(this, snapins).runCommand(command);	
    }

    public List<Map<String,String>> executePowerShellCommand(String command) throws OsException
    {
    	return executePowerShellCommand(null, command);	
    }
    
	@Override
	public Integer getCPUCoresInstalled() {
        // Multiplies cores per CPU by physical CPUs, so 4 and 2 give 8. If either value is missing
        // or not a number, it logs a warning, adds a user message and returns null.
        Integer cores = null;
	    try {
            int corePerPhysicalCPU = Integer.parseInt(getNumCorePerCpu());
            int physicalCpus = Integer.parseInt(getNumPhysicalCpus());
            cores = corePerPhysicalCPU*physicalCpus;
	    }
	    catch (NumberFormatException e)
	    {
	    	sLogger_.warning( SRV_MSG.getMessage("WindowsComputerSystemSensor.W.3") ); //$NON-NLS-1$
	    	sLogger_.debug(e);
            getMessagesList().add( UI_MSG.composeMessage("WindowsComputerSystemSensor.W.3") ); //$NON-NLS-1$	    	
	    }
	    return cores;
	}
	
	public Integer getCPUDiesInstalled()
	{
		// The cached physical CPU count. An empty, missing or unparsable value caches 0, so the
		// warning is issued once.
		if( cpuDiesInstalled_ != null )
		{
			return cpuDiesInstalled_;
		}
		try {
			String no = getNumPhysicalCpus();
			if (no == null || no.equals("")) throw new NumberFormatException(no);
			cpuDiesInstalled_ = Integer.valueOf(no);
		}
		catch (NumberFormatException e)
		{
			cpuDiesInstalled_ = 0;
	    	sLogger_.warning( SRV_MSG.getMessage("WindowsComputerSystemSensor.W.1") ); //$NON-NLS-1$
	    	sLogger_.debug(e);
            getMessagesList().add( UI_MSG.composeMessage("WindowsComputerSystemSensor.W.1") ); //$NON-NLS-1$
		}
		return cpuDiesInstalled_;
	}
	
	@Override
	public CPU[] getCPUs(ComputerSystem cs)
	{
		// Builds CPU objects from SystemInfo. With a known physical count there is one CPU per
		// package, each with the logical count and a list of cores. With a count of 0 it falls
		// back to one single-CPU entry per logical CPU from NumCpus. A value that fails to parse
		// stays 0, and the matching attribute is left unset.
		List<CPU> cpus = new ArrayList<CPU>();
		Integer physicalCpus = getCPUDiesInstalled();
				
		long speedCPU = 0L;
		int cores = 0;
		int logicalCPUPerPhysical = 0;
		
		if ( getCPUSpeed() != null && getCPUSpeed().trim().length() > 0 )
		{
			try
			{
				// The reported speed is scaled by one million, so 2400 gives 2400000000 and 2.5
				// gives 2500000.
				speedCPU = (long) (Double.parseDouble(getCPUSpeed().trim()) * 1000000);
			} 
			catch (NumberFormatException ex) 
			{
				sLogger_.debug("Unable to parse CPU Speed", ex);
			}
		}
		if (getNumCorePerCpu() != null && getNumCorePerCpu().length() > 0)
		{
			try 
			{
				cores = Integer.parseInt(getNumCorePerCpu());
			}
			catch (NumberFormatException e)
			{
				sLogger_.debug("Unable to parse CPU Cores", e);
			}
		}
		if (getNumLogicalCpusPerPhysical() != null && getNumLogicalCpusPerPhysical().length() > 0)
		{
			try 
			{
				logicalCPUPerPhysical = Integer.parseInt(getNumLogicalCpusPerPhysical());
			}
			catch (NumberFormatException e)
			{
				sLogger_.debug("Unable to parse logical cpus per physical cpu", e);
			}
		}
		
		if ( physicalCpus == null || (physicalCpus.intValue() == 0) )
		{
			int numCpus = 0;
			if (getNumCPUs() != null && getNumCPUs().length() > 0)
			{
				try
				{
					numCpus = Integer.parseInt(getNumCPUs());
				}
				catch (NumberFormatException ex) 
				{
					sLogger_.debug("Unable to parse logical cpus", ex);
				}
			}
			// One CPU per logical cpu, each with a single cpu
			for ( int i = 0; i < numCpus; i++ )
			{
				CPU cpu = ModelFactory.newInstance(CPU.class);
				cpu.setParent(cs);
				cpu.setIndexOrder(Integer.toString(i));
				cpu.setNumCPUs(1);
				cpu.setCPUType(getCPUType());
				if ( speedCPU > 0 )
				{
					cpu.setCPUSpeed(speedCPU);
				}
				cpus.add(cpu);
			}
		}
		else {
			for (int i=0; i<physicalCpus.intValue(); i++)
			{
				CPU cpu = ModelFactory.newInstance(CPU.class);
				cpu.setCPUType(getCPUType());
				cpu.setParent(cs);
				cpu.setIndexOrder(Integer.toString(i));
				if ( speedCPU > 0 )
				{
					cpu.setCPUSpeed(speedCPU);
				}
				if ( logicalCPUPerPhysical > 0 )
				{
					cpu.setNumCPUs(logicalCPUPerPhysical);
				}
				if (cores > 0)
				{
					cpu.setCPUCoresInstalled(cores);
					List<CPUCore> coresList = new ArrayList<CPUCore>();
					for (int coreIndex = 0; coreIndex<cores; coreIndex++)
					{
						CPUCore core = ModelFactory.newInstance(CPUCore.class);
						// Each core is created in state 2, with its CPU as master and an index
						// counted from zero.
						core.setState(2);
						core.setMasterCPU(cpu);
						core.setIndexOrder(Integer.toString(coreIndex));
						coresList.add(core);
					}
					cpu.setChildCPUCores(coresList.toArray(new CPUCore[coresList.size()]));
				}
				cpus.add(cpu);
			}
		}
		return cpus.toArray(new CPU[cpus.size()]);
	}
	
	public synchronized void copyToLocal(String remote, String local) throws OsException {
		// Copies a single path without descending into directories.
		copyToLocal(remote, local, false);
	}
	
	public synchronized void copyToLocal(String remote, String local, boolean recursive) throws OsException
    {
  		// Pulls remote content with getFiles and writes each DataFile under local. Binary files
  		// are written byte for byte in ISO-8859-1, and text files line by line in UTF-8 with LF
  		// endings. An existing local file at least the small-file size limit is skipped when its
  		// checksum matches the remote one. When recursive is set, directories are created locally
  		// and their children queued on a stack, so the tree is walked depth-first.
  		SensorInterrupter.checkInterrupt();
		String fixedRemote = remote.replace('\\','/');   						// remote path with forward slashes
        // fixedRemoteDir is the parent of remote, so C:/data/app.cfg gives C:/data. Local relative
        // paths are computed against it.
        String fixedRemoteDir = fixedRemote.substring(0, fixedRemote.lastIndexOf('/'));	// chop off the last portion of the path
		String fixedLocal = local.replace('\\','/');							// local path with forward slashes
        long smallFileSizeLimit = Props.getSmallFileSizeLimit();				// get small file size limit
        File f = new File(fixedLocal); 	
        
		/*
		 * If the small file size limit is set and the local file is at least that large,
		 * check whether the file has changed before copying it.
		 * */
        if (smallFileSizeLimit != -1 && f.exists() && f.length() >= smallFileSizeLimit) 
        {
        	Os localOs = OsFactory.newOs(getDiscoveryContext());				// for checking the MD5 checksum
        	
        	String destCksum = null, remoteCksum = null;            			// variables for the MD5 checksums
        	
            try{												    			// try to get the MD5 checksum of the local file targeted for copying
            	destCksum = localOs.getPathChecksum(local);
            }catch (SensorInterruptedException sie) 
            {
            	throw sie;
            }catch (Exception e){
            	SensorInterrupter.checkInterrupt();
            }            	
            
        	// Without a local checksum the remote lookup is skipped and the placeholder forces a
        	// copy.
        	if (destCksum == null) 
        	{
        		destCksum = "not-set"; 									// no local checksum, so copy it	
        	} 
        	else 														// target file already exists, so check the MD5 checksums 
        	{
	        	try{														// try to get the MD5 checksum of the remote file to be copied
	        		remoteCksum = getPathChecksum(remote);
	        	}catch (SensorInterruptedException sie) 
                {
	        		throw sie;
                }catch (Exception e){
	        		SensorInterrupter.checkInterrupt();
					//go and do the copy.
	        	}	        		
	        	// The two placeholders differ, so a missing remote checksum never equals a local
	        	// one and the copy goes ahead.
	        	if( remoteCksum == null) 
	        	{
	        		remoteCksum = "also-not-set"; 							//no check sum available. copy anyway
	        	} 
                // compare the file checksums in order to determine if the remote file changed
                if( remoteCksum.equals(destCksum) )
  				{	// checksums are the same - no need to copy
	        		logger_.debug("File : " + fixedLocal + " dest: " + session_.getHost()+":"+fixedRemote + " Local cksum : "+remoteCksum+", Remote cksum : "+destCksum+"." );
                    return; 
  				}
	        }
        }
        else
        {
	        logger_.debug("Copying file from: " + fixedRemote);
        }
        
        try{
			FileSystemContent[] files = getFiles(fixedRemote, -1, false);			// get file information for the remote path
			Stack<FileSystemContent> filesToProcess = new Stack<FileSystemContent>();	// files and directories still to process
			filesToProcess.addAll(Arrays.asList(files));
			
			while(!filesToProcess.empty()){
				FileSystemContent file = filesToProcess.pop();
				
				if ( file instanceof DataFile ) 						        	// data file instance
				{										
					String sourceContent = file.getContent();					// get the textData content
			        String fixedPath = file.getFixedPath();						// get to source fixed path
			        // Cuts off as many characters as the remote directory has and turns
			        // backslashes into slashes, so C:\data\app.cfg with C:/data gives /app.cfg,
			        // which is appended to the local path.
			        String relativePath = fixedPath.substring(fixedRemoteDir.length()).replace('\\', '/');  // build the relative path
			               
			        // resolveUnderLocalDir throws IOException for a relative path that ends up
			        // outside fixedLocal after canonicalisation, for example one that contains
			        // /../.
			        File localFile = resolveUnderLocalDir(fixedLocal, relativePath);
			        if( OsUtils.isBinaryFile(fixedPath) )
			        {
					    FileOutputStream outputFile = new FileOutputStream(localFile);
					    outputFile.write(sourceContent.getBytes(WindowsOs.BINARY_FILE_ENCODING));
					    outputFile.close();
			        }
	  				else
                    {
						// Text is written again line by line, so CRLF endings become LF and the
						// file always ends with a newline.
						BufferedReader br = new BufferedReader(new StringReader(sourceContent));	// buffered reader to the source content
						BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(localFile),"UTF-8"));
						            
						String line = null;									// initialize line
						while ((line = br.readLine()) != null){
							bw.append(line+"\n");							// write line content to buffer
						}
						bw.close();											// close buffer
						br.close();											// close reader
                    }
				}		
				else if ( (file instanceof Directory) && recursive ) 			//if this is a directory, it is a candidate for recursion
				{	
					String remoteDir = file.getFixedPath();						// path to the remote directory
					String relativeDirPath = remoteDir.substring(fixedRemoteDir.length()).replace('\\', '/');  // build the relative path
					String localDirectory = fixedLocal+relativeDirPath;
					
					File dir = resolveUnderLocalDir(fixedLocal, relativeDirPath);
					
					if(!dir.isDirectory() && !dir.mkdirs()){
						logger_.debug("Cannot create directory: " + localDirectory);
						Object[] params = {localDirectory};
						throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.174", params);
					}
					// Children are fetched with a wildcard and pushed onto the stack, so a
					// subdirectory is handled before siblings that were queued earlier.
					FileSystemContent subDirContent[] = getFiles(remoteDir+"\\*", -1, false);	// get content under the remote directory
					filesToProcess.addAll(Arrays.asList(subDirContent));								// add the content to process
				}
			}
        }catch (SensorInterruptedException sie) {
        	throw sie;
        }catch (Exception e) {
        	logger_.debug("Exception in copyToLocal:" + e);
        	Object[] params = {fixedRemote, session_.getHost(), fixedLocal};
            throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.17", params, e);
        }
        return;
    }
	
	private static File resolveUnderLocalDir(String baseDir, String relativePath) throws IOException
	{
		// Joins the base and the relative path as strings and canonicalises both. The target is
		// accepted only if it equals the base or starts with the base plus a separator, so
		// C:/outdir2 does not count as inside C:/outdir.
		File base = new File(baseDir).getCanonicalFile();
		File target = new File(baseDir + relativePath).getCanonicalFile();
		String basePath = base.getPath();
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		if (!target.getPath().equals(basePath) && !target.getPath().startsWith(prefix))
		{
			throw new IOException("Path " + relativePath + " is outside of " + baseDir);
		}
		return target;
	}

	public synchronized void copyToRemote(String local, String remote) throws OsException
    {
		// Copies local to remote through the session. When the small-file size limit is set and
		// the local file is at least that size, it first compares the remote checksum with the
		// local one and copies only when they differ or either is missing. File.length() is 0 for
		// a missing local file, so such a file reaches the checksum branch only when the limit is
		// 0.
		String fixedRemote = remote;
		String fixedLocal = local;
		SensorInterrupter.checkInterrupt();
		long smallFileSizeLimit = Props.getSmallFileSizeLimit();
		File f = new File(fixedLocal); 	
		
        if (smallFileSizeLimit != -1 && f.length() >= smallFileSizeLimit) 
        {
        	Os localOs = OsFactory.newOs(getDiscoveryContext());
        	String destCksum = this.getPathChecksum(remote);
        		        	        	
        	if (destCksum == null) 
        	{
        		destCksum = "not-set";
        	}
        	String localCksum = localOs.getPathChecksum(local);
            if( localCksum == null) 
            {
          		localCksum =  "also-not-set"; // no checksum to compare, so just copy
          	}

            logger_.debug("File : " + fixedLocal + " dest: " + session_.getHost()+":"+fixedRemote + " Local cksum : "+localCksum+", Remote cksum : "+destCksum+"." );

	        if(!destCksum.equals(localCksum)) 						// copy needed.
			{
	        	logger_.debug("Remote file is different from local file. Copying file: " + fixedLocal);
	  			try{
	                          				    
	                session_.copyToRemote(fixedLocal, fixedRemote);

	            }catch (SensorInterruptedException sie) {
	            	throw sie;
	            }catch (Exception e) 
	  			{
	            	SensorInterrupter.checkInterrupt();
	            	logger_.debug("Exception in copyToRemote:" + e);
	            	Object[] params = {fixedLocal, session_.getHost(), fixedRemote};
	                throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.18", params, e);
	            }
			}
        
        }        	
        else
        {
	        logger_.debug("Copying file: " + fixedLocal);
	        try{
	            session_.copyToRemote(fixedLocal, fixedRemote);

	        }catch (SensorInterruptedException sie) {
            	throw sie;
            }catch (Exception e) {
	        	SensorInterrupter.checkInterrupt();
	        	logger_.debug("Exception in copyToRemote:" + e);	            	
	        	Object[] params = {fixedLocal, session_.getHost(), fixedRemote};
	            throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.18", params, e);
	        }
        }
	    return;
	}
	
	public void buildProcessPortMap(ComputerSystem cs, WindowsOperatingSystem os, Map<String, String> procPortMap)
    {
		// Offline entry point. It parses the prefetched netstat text with parseLsofOutput, marks
		// the port map as built, and then parses processes from the same map. builtProcessPortMap_
		// is checked both before and inside the pidPortMapLock_ block, so concurrent callers parse
		// only once. An IOException from parsing leaves the flag false and the processes unparsed.
		logger_.trace("buildProcessPortMap: enter");
        if( builtProcessPortMap_ )
        {
            logger_.debug("buildProcessPortMap: exit1, builtProcessPortMap_=true");
    	    return;
        }

        ignoreLoopbackProcesses_ = ScopedProps.getIgnoreLoopbackProcesses(getUname(), getSession().getHost());
	    
        synchronized( pidPortMapLock_ )
	    {
            if( builtProcessPortMap_ )
            {
                logger_.debug("buildProcessPortMap: exit2, builtProcessPortMap_=true");
        	    return;
            }
	        try
	        {
	            String output = procPortMap.get(WindowsOs.NETSTAT);
                parseLsofOutput(output);
                builtProcessPortMap_ = true;
                parseProcesses(cs, os, procPortMap); 
    	    } 
    	    catch (IOException e) 
    	    {}
	    }
    }

	@Override
	public String getPowerShellVersion() {
		// Runs $PsVersionTable through PowerShellRunner and returns "PSVersion=<Value>;" from the
		// first row whose values include PSVersion. It returns "" when no row has it, and
		// "PSVersion=Not Installed;" when the command fails.
		String psVersion = "";
		List<Map<String, String>> powershellInfo;
		try {
			powershellInfo = executePowerShellCommand("$PsVersionTable");
			Iterator iterator = powershellInfo.iterator();
			while(iterator.hasNext()){
				Map<String, String> item = (Map<String, String>) iterator.next();
				if(item.containsValue("PSVersion")){
					psVersion = "PSVersion=" + item.get("Value") + ";";
					break;
				}
			}
		} catch (OsException e) {
			sLogger_.debug("Unable to get PowerShell vesrion" , e);
    		psVersion = "PSVersion=Not Installed;";
		}
		return psVersion;
	}
	
	
}
