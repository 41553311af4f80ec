/*
 * Discovers facts about a FreeBSD host for the topology model by running shell commands over the
 * session and turning their output into model objects and strings. Most commands are built as
 * OsCmd objects, and many take an overriding command from scoped or profile properties, with a
 * built-in default when none is set. Getters such as those for memory, CPUs, interfaces, file
 * systems and the router cache their result in fields, so a command usually runs once per
 * instance. The hardware queries are all built on getCommandDmidecode, and routing data is parsed
 * here from netstat output into IpRoute objects.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.model.topology.dev.DiskPartition;
import com.seldelor.platform.model.topology.dev.FCVolume;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpRoute;
import com.seldelor.platform.model.topology.net.IpV4Router;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.freebsd.FreeBSD;
import com.seldelor.platform.model.topology.sys.freebsd.FreeBSDUnitaryComputerSystem;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.os.parser.FreeBSDOsCommandParser;
import com.seldelor.platform.os.parser.UnixOsCommandParser;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.platform.ip.IPv4Utils;
import com.ibm.cdb.platform.ip.IpSimple;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.StringTokenizer;

public class FreeBSDOs extends UnixOs implements OsWithStorage
{
	private static final long serialVersionUID = 1;
	
	/**
	 * Used both as the uname value set in the constructor and as the OS key for every property
	 * lookup of an overriding command.
	 */
	protected static String UNAME_FreeBSD_     = "FreeBSD";
	/**
	 * Cached by getSerialNumber; it stays null while the dmidecode query fails, so the query is
	 * retried on the next call.
	 */
	private   String serialNumber_;

  	/**
  	 * Sets the logger and the uname and OS type fields it inherits before any command method runs,
  	 * because later debug calls use logger_.
  	 */
  	public FreeBSDOs()
  	{
    		logger_ = LogFactory.getLogger(FreeBSDOs.class); 

	    	logger_.debug("FreeBSDOs created");
	    	uname_  = UNAME_FreeBSD_;
	    	osType_ = 46;
  	}

	/**
	* Returns the OsCmd object to get all the file systems
	*/   
	public OsCmd getCommandFileSystems() {
		// A command set in scoped properties for this host wins; a null or empty value falls back
		// to the POSIX df output with file system types.
		String command = ScopedProps.getFileSystemsCommand(UNAME_FreeBSD_, getSession().getHost());

        if (command == null || command.length() == 0) {
        	command = "df -kTP";
        }
		return new OsCmd(this, command);
	}

	protected OsCmd getCommandForInterfaces()
	{
	    	logger_.debug("getCommandForInterfaces() - Method not implemented");
	    	return null;
	}

	protected OsCmd getCommandHostId()
	{
		return new OsCmd(this, "sysctl -n kern.hostid");
	}

  	/**
  	 * Runs ifconfig for one interface and keeps only its media lines, then lets the FreeBSD parser
  	 * fill the L2 fields. A failed command and any other exception are only logged, so the
  	 * interface keeps whatever values it already had.
  	 */
  	protected void discoverL2InterfaceInformation(L2Interface l2intf)
  	{
		try {
			String info = null;
			String name = l2intf.getName();
			logger_.debug("Discover L2 Interface Information:" + name);

			String command = "ifconfig";
			try {
				info = session_.executeCommand(command + " " + name + " | grep -i media");
				info = info.trim();
        		FreeBSDOsCommandParser.discoverL2InterfaceInformation(l2intf, info);
			}
			catch(SessionClientException e) {
				logger_.debug("Cannot discover interface information. Error executing command:"+ command);
			}
		}
		catch(Exception ex) {
			logger_.debug("General Exception getting interface information", ex);
		}// end catch exception
  	}

  	public OsCmd getCommandKernelArchitecture() throws OsException {
    		return new OsCmd(this, "uname -m");
  	}

  	public OsCmd getCommandKernelVersion() throws OsException
  	{
    		return  new OsCmd(this, "uname -r");
    	}

  	/**
   	* Returns the OsCmd object to get the NFS mapping.
   	*/
  	public OsCmd getCommandNFSMap() {
    		// The lsof path can be set per host in the profile properties, and "lsof" is used when
    		// none is set. With -N, lsof lists NFS files, and the pipeline keeps three columns,
    		// sorted and without duplicate lines.
    		String command = getDiscoveryContext().getProfileProperties().getLsofCommand(UNAME_FreeBSD_, getSession().getHost());

        if (command == null || command.length() == 0) {
        	command = "lsof";
        }
    		return new OsCmd(this, command + " -N  | awk '{print $2, $9, $10}' | sort | uniq");
  	}

  	public OsCmd getCommandOsMode() throws OsException {
    		return new OsCmd(this, "sysctl -n hw.machine");
  	}

  	public OsCmd getCommandOsVersion() throws OsException {
    		return new OsCmd(this, "uname -r");
  	}

  	OsCmd getCommandIPv6Routing() {
    		return new OsCmd(this, "netstat -f inet6 -rn | awk '{print $1, $2, $7}'");
  	}

  	protected OsCmd getCommandKernelModules() {
    		return new OsCmd(this, "kldstat  | grep -v \"Id Refs\"");
  	}

	public DiskPartition[] getDiskPartitions() throws OsException {
    		return null;
  	}

	public FCVolume[] getFibreChannelVolumes() throws OsException
	{
	    	throw new MethodNotImplementedOsException("FC Volumes");
	}

	public StorageVolume[] getLocalDiskVolumes() throws OsException {
	    	return null;
  	}

  	public StorageVolume[] getStorageVolumes() throws OsException  {
    		return null;
  	}

  	/**
  	 * The mount output is reduced to the device and the fourth field, with parentheses and commas
  	 * removed. If mount fails, mountOutput stays null and is still passed on, so the parser must
  	 * cope without it. Any error from parsing is wrapped as an OsException.
  	 */
  	public FileSystem[] getFileSystems(ComputerSystem computerSystem, String dfOutput) throws OsException {
    		String mountOutput = null;
    		String mountCmd = "mount | awk '{print $1,$4}' | tr -d \"(,)\"";
    		try
    		{
        		mountOutput = session_.executeCommand(mountCmd);
        		if(mountOutput != null)
            			mountOutput = mountOutput.trim();
    		}
    		catch(Exception e) {
        		logger_.debug("Unexpected error executing command: [" +mountCmd +"] "+ e);
    		}
    		try {
      			return getFileSystems(computerSystem, dfOutput, mountOutput);
    		}
    		catch (Exception e) {
      			throw OsException.wrap(e);
    		}
  	}

  	/**
  	 * Once parsed, the file systems are cached. A later call ignores its new df and mount output
  	 * and only reattaches the cached array to the given computer system.
  	 */
  	public FileSystem[] getFileSystems(ComputerSystem computerSystem, String dfOutput, String mountOutput) throws Exception
  	{
    		if (fileSystems_ != null) {
      			setFileSystemParent(fileSystems_, computerSystem);
      			return fileSystems_;
    		}

    		FreeBSDOsCommandParser parser = new FreeBSDOsCommandParser();
    		fileSystems_ = parser.getFileSystems(computerSystem, dfOutput, mountOutput);
		return fileSystems_;
  	}

  	public OsCmd getCommandPortMap() {
    		OsCmd cmd;
    		String command = getDiscoveryContext().getProfileProperties().getLsofCommand(UNAME_FreeBSD_, getSession().getHost());

        if (command == null || command.length() == 0) {
        	command = "lsof";
        }

    		// lsof -nP -i lists network files with numeric hosts and ports. When the last column
    		// is parenthesised text, the awk prints PID, column 5, the second-last and last
    		// columns; otherwise it prints the last column and an empty fourth one. The sort on
    		// key 2 and uniq -f 1 ignore the PID, so rows that differ only by process collapse
    		// into one.
    		cmd = new OsCmd(this, command + " -nP -i | awk '{ if (match($NF, /\\(.+\\)/)) print $2, $5, $(NF-1), $NF; else print $2, $5, $NF, \"\"}' | sort -k 2 | uniq -f 1");
    		return cmd;
  	}

  	public OsCmd getCommandPsDetails() {
    		OsCmd cmd;
    		String command = getDiscoveryContext().getProfileProperties().getPsDetailsCommand(UNAME_FreeBSD_, getSession().getHost());
		    if (command == null || command.trim().length() == 0) {
		    command = "ps axww";
		}

    		cmd = new OsCmd(this, command);
    		return cmd;
  	}

  	protected OsCmd getCommandPsEnv() {
    		OsCmd cmd;
    		String command = getDiscoveryContext().getProfileProperties().getPsEnvCommand(UNAME_FreeBSD_, getSession().getHost());
		    if (command == null || command.trim().length() == 0) {
		    command = "ps axwweee";
		}

    		// The appended grep drops the header line that begins with PID, so only process rows
    		// reach the parser.
    		cmd = new OsCmd(this, command + "| grep -v '^ *PID.*'");
    		return cmd;
  	}

  	public OsCmd getCommandPsParent() {
    		OsCmd cmd;
    		String command = getDiscoveryContext().getProfileProperties().getPsParentCommand(UNAME_FreeBSD_, getSession().getHost());
		    if (command == null || command.trim().length() == 0) {
		    command = "ps -ax -o ruser,pid,ppid,comm";
		}
    		cmd = new OsCmd(this, command);
    		return cmd;
  	}

  	public OsCmd getCommandPsUsers() {
    		OsCmd cmd;
    		String command = getDiscoveryContext().getProfileProperties().getPsUsersCommand(UNAME_FreeBSD_, getSession().getHost());
		    if (command == null || command.trim().length() == 0) {
		    command = "ps auxw";
		}
    		cmd = new OsCmd(this, command);
    		return cmd;
  	}

  	/**
  	 * Builds a new FreeBSD system and its OS object and links them both ways, as the OS running on
  	 * the system and the system as the OS parent. The host id becomes the system id, and both OS
  	 * names come from getOsName. Any failure is logged and rethrown as an OsException.
  	 */
  	public ComputerSystem getComputerSystemByHostId(String hostid, String systype) throws OsException {
    		try
    		{
      			FreeBSDUnitaryComputerSystem computerSystem = ModelFactory.newInstance(FreeBSDUnitaryComputerSystem.class);
      			FreeBSD freebsd = ModelFactory.newInstance(FreeBSD.class);
	      		String systemType = getOsName();
	      		freebsd.setName(systemType);
      			freebsd.setOSName(systemType);
      			computerSystem.setSystemId(hostid);
      			computerSystem.setOSRunning(freebsd);
      			computerSystem.setType("ComputerSystem");
	      		freebsd.setParent(computerSystem);
		      	freebsd.setOsId(1);
      			return computerSystem;
    		}
    		catch (Exception e) {
      			logger_.debug("getComputerSystemByHostId() failed", e);
      			throw new OsException(e);
    		}
  	}

  	/**
  	 * Caches the first column of showmount -e after trimming. Any failure is reported as the
  	 * localized error E.74, not the underlying exception.
  	 */
  	public String getExportedFileSystemsNFS() throws OsException {
    		if (exportedFileSystems_ != null){
      			return exportedFileSystems_;
		}
		try {
			exportedFileSystems_ = session_.executeCommand("showmount -e | awk '{print $1}'").trim();
			return exportedFileSystems_;
    		}
		catch (Exception ex) {
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.74");
		}
  	}


  	/**
  	 * The flag is set before the sysctl runs, so the command is attempted at most once. Output
  	 * other than "0" or "1" leaves ipV6Forwarding_ unchanged, and later calls return that value.
  	 */
  	public Boolean getIPv6Forwarding() throws OsException
  	{
    		if (ipV6ForwardingDiscovered_)
      			return ipV6Forwarding_;

		    ipV6ForwardingDiscovered_ = true;
		    String ret = executeCommand("sysctl -n net.inet6.ip6.forwarding").trim();

		if (ret.equals("0")) {
      			ipV6Forwarding_ = Boolean.FALSE;
	    	}
	    	else if (ret.equals("1")) {
      			ipV6Forwarding_ = Boolean.TRUE;
	    	}
    		return ipV6Forwarding_;
  	}


  	/**
  	 * Synchronized so that concurrent callers share one ifconfig run and one cached array. Parse
  	 * errors are only logged, but a null or empty result then raises E.78. FQDNs and deep L2
  	 * details are added only after a non-empty list exists.
  	 */
  	public synchronized IpInterface[] getIpInterfaces() throws OsException
  	{
    	if (ipInterfaceList_ != null) {
      		return ipInterfaceList_;
    	}

	    String ifconfigOutput = null;

    	try {
    		ifconfigOutput = getSession().executeCommand("ifconfig -au");
        	ipInterfaceList_ = FreeBSDOsCommandParser.parseIfconfigOutput(ifconfigOutput);
    	}
    	catch (Exception e) {
      		logger_.debug("Unable to get IpInterfaces:", e);
    	}

    	if (ipInterfaceList_ == null || ipInterfaceList_.length == 0) {
      		logger_.debug("No IPInterfaces in the list");
      		throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.78");
    	}

    	OsUtils.setFqdnsForInterfaces(ipInterfaceList_);
    	deepDiscoverL2InterfaceInfo();

    	return ipInterfaceList_;
  	}

  	/**
  	 * Chooses the package tool from the major part of the OS version. For example, "9.3-RELEASE"
  	 * gives 9.3, which is below 10, so pkg_info is used, while "13.2-RELEASE" gives 13.2, so "pkg
  	 * info" is used. Without a version, "pkg info" is used as well. Both can be overridden by
  	 * properties. Any error, including an unparseable version, returns null.
  	 */
  	public String getRawInstalledSoftwareData() {
    		String pkgCommand;
    		try {
	  		String osVersion = getOsVersion();
	  		if(osVersion != null){
	    			Float version = new Float(osVersion.split("-")[0]);

	    			if(version < 10) {
	      				pkgCommand = Props.getStringProperty("com.ibm.cdb.discover.sys.freebsd.pkg_info", "pkg_info");
	    			} 
	    			else {
	      				pkgCommand = Props.getStringProperty("com.ibm.cdb.discover.sys.freebsd.pkg_info_10", "pkg info");
	    			}
	    		}
	    		else {
	      			pkgCommand = Props.getStringProperty("com.ibm.cdb.discover.sys.freebsd.pkg_info_10", "pkg info");
	    		}
	    		// For each package line, awk splits the first field at its first hyphen into name
	    		// and version. It then adds the rest of the line from the first run of six spaces,
	    		// joining the three parts with ":". For example, "curl-8.0" gives "curl" and
	    		// "8.0".
	    		return session_.executeCommand(pkgCommand+ " | awk \'BEGIN { OFS = \":\"}{print substr($1,1,index($1,\"-\")-1),substr($1,index($1,\"-\")+1),substr($0,index($0,\"      \"))}\'");
    		}
    		catch(Exception ex) {
      			logger_.debug("Exception while getting packages : ", ex);
      			return null;
    		}
  	}

  	public String getRawPatchData() throws OsException {
    		throw new MethodNotImplementedOsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.56");
    	}


  	public OsCmd getCommandNetstat() {
    		return new OsCmd(this, "netstat -f inet");
  	}

  	/**
  	 * Builds the IPv4 router once and caches it. Forwarding comes from getIpForwarding, and the
  	 * routing table is parsed from "netstat -f inet -nr".
  	 */
  	public IpV4Router getRouterFunction(ComputerSystem sys) throws OsException
  	{
    		if (routerFunction_ != null) {
      			return routerFunction_;
		}

    		logger_.debug("getRouterFunction: " + uname_);

    		IpV4Router ipV4Router = ModelFactory.newInstance(IpV4Router.class);
    		ipV4Router.setName("Router");
    		ipV4Router.setParent(sys);

	    	Boolean forwarding = getIpForwarding();
	    	if(forwarding != null) {
	      		ipV4Router.setForwarding(forwarding);
	    	}
	
	    	// The netstat command gains " -nr" for numeric output of the routing table.
	    	String ret = getCommandNetstat().append(" -nr").execute().trim();

	    	ArrayList<IpRoute> routeList = new ArrayList<IpRoute>();
	    	StringTokenizer t = new StringTokenizer(ret, "\n");
	    	// Stays false until the "Destination" header is seen, and also records where the Netif
	    	// column sits in that header.
	    	boolean valid = false;
	    	int netifIndex = -1;

	    	while (t.hasMoreTokens()) {
      			try {
        		String line = t.nextToken().trim();
		        if (line.startsWith("Destination")) {
	          		valid = true;
	          		// Gives -1 when the header has no Netif column; reading fields[-1] later
	          		// throws ArrayIndexOutOfBoundsException, which is caught, so such routes have
	          		// no interface.
	          		netifIndex = Arrays.asList(line.split(" +")).indexOf("Netif");
	          		continue;
	        	}

	        	// skip everything up to the routing table header
	        	if (line.startsWith("") && !valid) {
	          		continue;
	        	}

	      		logger_.debug("Adding route: " + line);
	      		IpRoute route = ModelFactory.newInstance(IpRoute.class);
	      		route.setParent(ipV4Router);

	      		// Columns are split on runs of spaces; the code takes the destination from field
	      		// 0, the gateway from field 1, the mask from the destination's prefix length and
	      		// the interface name from the Netif column when present.
	      		String[] fields = line.split(" +");

	      		String dest = fields[0];
	      		logger_.debug("dest=" + dest);
	      		if (dest.equals("default")) {
				dest = "0.0.0.0";
		}
	      		String mask = null;
	      		int slash = dest.indexOf('/');
	      		// A CIDR destination is split into its address and a dotted mask. For example,
	      		// "x.y.z.0/24" gives the destination "x.y.z.0" and the mask 255.255.255.0.
	      		if (slash >= 0) {
	      			mask = prefixToMask(Integer.parseInt(dest.substring(slash + 1)));
	      			dest = dest.substring(0, slash);
	      		}

		      	route.setDestination(createIpSimple(dest).getIpV4Address());
		
		      	String gw = fields[1];
		      	// Routes whose gateway is not a dotted IPv4 address are logged and left out of the
		      	// table, for example link-layer gateways.
		      	if (IPv4Utils.isValidIP(gw)) {
		        	route.setNextHop(createIpSimple(gw).getIpV4Address());
			    
	        		logger_.debug("gw=" + gw);
	        		String iface = null;

	        		logger_.debug("mask=" + mask);
	        		if (mask != null) {
	        			route.setMask(createIpSimple(mask).getIpV4Address());
	        		}
		
	        		try
	        		{
	          			iface = fields[netifIndex].trim();
	        		}
	        		catch (ArrayIndexOutOfBoundsException ex) {
	          			logger_.debug("Couldn't get interface name");
	      		}

	   		if (iface != null) {
		            L2Interface l2Iface = ModelFactory.newInstance(L2Interface.class);
	           		l2Iface.setName(iface);

		            l2Iface.setParent(sys);
		            route.setInterface( l2Iface);
	          	}

	        	if (dest.equals("0.0.0.0")) {
	        		logger_.debug("Set default route=" + route);
	           		ipV4Router.setDefaultRoute(route);

	          		if (!route.hasMask()) {
	          			route.setMask(createIpSimple("0.0.0.0").getIpV4Address());
	          		}
	        	}

	        	routeList.add(route);
	      		}
      			else
      			{
        			logger_.debug("Invalid route gateway: " + gw);
      			}
      			} catch (IpSimple.IpFormatException ipfe) {
        		logger_.debug("Wrong IpAddress definition.", ipfe);
      		} catch (IpSimple.IsNotV4Exception e) {

	      		}
	    	}

	    	IpRoute[] routes = routeList.toArray(new IpRoute[0]);
		ipV4Router.setRoutingTable(routes);
    		routerFunction_ = ipV4Router;
	    	return ipV4Router;
  	}

  	private static String prefixToMask(int bits) {
    		long m = (0xFFFFFFFFL << (32 - bits)) & 0xFFFFFFFFL;
    		return ((m >> 24) & 255) + "." + ((m >> 16) & 255) + "." + ((m >> 8) & 255) + "." + (m & 255);
  	}
  	
  	/**
  	 * "0" stores and returns FALSE, and any other single digit stores and returns TRUE. Other
  	 * output or an exception returns FALSE without storing it. Because the discovered flag is
  	 * already set, later calls return the stored field instead.
  	 */
  	public Boolean getIpForwarding() {
    		if (ipForwardingDiscovered_) {
      			return ipForwarding_;
	}
	
	    	try
	    	{
	      	ipForwardingDiscovered_ = true;
	      	String ret = getCommandIpForwarding().execute().trim();

	      	if (ret.equals("0"))
	      	{
	        		ipForwarding_ = Boolean.FALSE;
	        		return ipForwarding_;
	      	}
	      	else if ((ret.length() == 1) && Character.isDigit(ret.charAt(0)))
	      	{
	        		ipForwarding_ = Boolean.TRUE;
	        		return ipForwarding_;
	      	}
	    	}
	    	catch (Exception ex)
	    	{

	    	}
	    	return Boolean.FALSE;
  	}

  	public OsCmd getCommandIpForwarding() {
    		return new OsCmd(this, "sysctl -n net.inet.ip.forwarding");
  	}
  	
  	
    	public OsCmd getCommandArchitecture()
  	{
		return new OsCmd(this, "sysctl -n hw.machine_arch");
  	}

	public OsCmd getCommandCPUSpeed()
	{
		return new OsCmd(this, "sysctl -n hw.clockrate");
	}

  	public OsCmd getCommandCPUType()
  	{
		// Keeps only the text before the first "@" in the model string, which drops any suffix
		// that follows it.
		return new OsCmd(this, "sysctl -n hw.model | awk -F\"@\" \'{print $1}\'");
  	}

	public OsCmd getCommandComputerModel()
	{
		OsCmd cmd = getCommandDmidecode();
		cmd.append("| grep 'Product Name: ' | head -n 1 | sed -e 's/.*Product Name: //'" );
		return cmd;
	}

    	public OsCmd getCommandUUID()
    	{
      		OsCmd cmd = getCommandDmidecode();
      		cmd.append("| grep 'UUID: ' | head -n 1 | sed -e 's/.*UUID: //'");
      		return cmd;
    	}
  
    	/**
    	 * Returns the uppercased, trimmed UUID line from dmidecode, or an empty string if the
    	 * command fails.
    	 */
    	public String getUUID()  
    	{
      		String uuid = "";
      		try
      		{
        		uuid = getCommandUUID().execute();
        		if(uuid != null)
        		{
          			uuid = uuid.trim().toUpperCase();
        		}
      		}
      		catch(OsException e)
      		{
        		logger_.debug("Failed to get UUID", e);
      		}
      		return uuid;
    	}

	/**
	 * The result is cached untrimmed and only when it is not null. A failure is logged both at
	 * debug and as the localized error E.112, and the next call retries.
	 */
	public String getComputerModel() 
	{
		if (computerModel_ == null) 
		{
	    		try
	    		{
	      			computerModel_ = getCommandComputerModel().execute();
	      			logger_.debug("Model: "+computerModel_);
	    		}
	    		catch (Exception e)
	    		{
	      			logger_.debug("Error getting computer model: " + e.toString());
	      			logger_.error(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.112"),e);
			}
	  	}
	  	return computerModel_;
	}
	
	public String getManufacturer() 
	{
		if (manufacturer_ == null){
	    		try
	    		{
	      			manufacturer_ = getCommandManufacturer().execute();
	      			logger_.debug("Manufacturer: "+manufacturer_);
	    		}
	    		catch (OsException e)
	    		{
	      			logger_.debug("Error getting manufacturer: " + e.toString());
	    		}
	  	}
	  	return manufacturer_;
	}

	public OsCmd getCommandManufacturer()
  	{
		OsCmd cmd = getCommandDmidecode();
		
		cmd.append("| grep 'Manufacturer:' | head -n 1 | sed -e 's/.*Manufacturer: //'" );
		return cmd;
  	}
  	
  	public OsCmd getCommandDmidecode()
  	{
    		// Allow path to be specified on scoped properties
    		String command = ScopedProps.getDmidecodeCommand(UNAME_FreeBSD_, getSession().getHost());
    		if (command == null || command.length() == 0)
    		{
      			command = "dmidecode";
    		}
    
    		return new OsCmd(this, command);
  	}

	public OsCmd getCommandMemorySize()
	{
		return new OsCmd(this, "sysctl -n hw.physmem");
	}
	
	/**
	 * Converts the hw.physmem byte count to whole megabytes and caches the string. For example,
	 * 8589934592 / 1048576 gives "8192". Only an OsException is caught, and nothing is cached
	 * then.
	 */
	public String getMemorySize()
	{
		if(memorySize_ != null)
		{
			return memorySize_;
		}
		
		String res = null; 
		try 
		{
			String bytes = getCommandMemorySize().execute().trim();

			long megabytes = Long.parseLong(bytes) / 1048576;
			res = Long.toString(megabytes);
			memorySize_ = res;
		}
		catch(OsException e) 
		{
			logger_.debug("Unable to get Memory Size :", e);
		}
		
		return res;
	}

	public OsCmd getCommandNumCPUs()
	{
		return new OsCmd(this, "sysctl -n hw.ncpu");
	}
	
	public String getNumCPUs()
	{
		 if(numCpus_ != null)
		{
			return numCpus_;
		}
		
		String res = null;
		try 
		{
			// The raw sysctl output is cached and returned without trimming.
			res = getCommandNumCPUs().execute();
			numCpus_ = res;
			return res;
		}
		catch(OsException e) 
		{
			logger_.debug("Unable to get number of CPUs :", e);
		}
		return res;
	}
	
  	public String getOsName()
  	{
    		return ("FreeBSD"); 
  	}

	public String getCPUSpeed()
	{
		if(cpuSpeed_ != null)
		{
			return cpuSpeed_;
		}
	    	String res = null;
	
	    	try
	    	{
	      		res = getCommandCPUSpeed().execute();
	      		if (res != null)
	      		{
	        		res = res.trim();
	      		}
	      		logger_.debug("CPU Speed: "+res);
	      		cpuSpeed_ = res;
	    	}
	    	catch (OsException ex)
	    	{
	      		logger_.debug("Unable to get CPU Speed:", ex);
	    	}
		return res;
	}
	
	/**
	 * The trimmed output is cached, and null output is cached as an empty string. A failed command
	 * is logged and replaced by the localized error E.104.
	 */
	public String getCPUType() throws OsException
	{
		if (cpuType_ != null) {
      			return cpuType_;
		}

		try {
			String res = getCommandCPUType().execute();
			if(res == null) {
				cpuType_ = "";
				return cpuType_;
        		}

			res = res.trim();
			if(res.length() ==0) {
				cpuType_ = res;
				return cpuType_;
    			} 
			else {
				cpuType_ = res;
				return cpuType_;
    		}
    		}
    		catch(OsException e) {
      			logger_.debug("Unable to get CPU Type :", e);
      			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.104");
    		}
  	}

    public String getSerialNumber()
	{
		if (serialNumber_ == null)
		{
			try
			{
				serialNumber_ = getCommandSerialNumber().execute();
				logger_.debug("Serial number: "+serialNumber_);
			}
			catch (OsException e)
			{
				logger_.debug("Error getting serial number: " + e.toString());
			}
		}
		return serialNumber_;
	}

	public OsCmd getCommandSerialNumber()
	{
		OsCmd cmd = getCommandDmidecode();
		
		// The grep -A 10 limits the search to the ten lines after the System Information header,
		// so a serial number from another dmidecode section is not picked up.
		cmd.append("| grep 'System Information' -A 10 | grep 'Serial Number:' | head -n 1 | sed 's/^.*Serial Number: *//'" );
		return cmd;
	}


	public String getArchitecture()
	{
		if (architecture_ != null)
		{
			return architecture_;
		}
		
		try
		{
			String res = getCommandArchitecture().execute();
        	if(res != null) 
        	{
          		res = res.trim();
        	}
        	architecture_ = res;
        	return res;
		}
		catch (OsException e) 
		{
			logger_.debug("Unable to get Architecture :", e);
		}
		return null;
	}

	/**
	 * Stores the time zone abbreviation from date; empty output or a failed command leaves the
	 * system's time zone untouched.
	 */
	public void setTimeZone(ComputerSystem cs)
	{
		String cmdout = null;
    		OsCmd cmd = new OsCmd(this, "date +%Z");
    		try
    		{
			cmdout = cmd.execute();
			if(cmdout != null)
			{
				cmdout = cmdout.trim();
				if(cmdout.length() != 0)
				{
					cs.setTimeZone(cmdout);
				}
			}
    		} catch(OsException e)
    		{
			logger_.debug("Unexpected error executing command: ["+ cmd + "] "+ e);
    		}
	}
	
	/**
	 * Runs three separate dmidecode queries, and each one fails on its own without stopping the
	 * others. Empty results are never stored.
	 */
	public void setBiosInfo(ComputerSystem cs)
	{
		String bmout = null;
		OsCmd cmd = getCommandDmidecode();
		// awk raises f on each line whose name part contains "BIOS". Once f is above zero, the
		// first later line whose name contains "Vendor" is printed, and f is set to -80 so that no
		// further Vendor lines print.
		cmd.append(" | awk -F: \'{if(f>0){if(match($1,\"Vendor\")>0){print $2;f=-80}};if(match($1,\"BIOS\")>0){f++}}\' | sed \'s/^ *//g\'"); 
		try
		{
			bmout = cmd.execute();
			if(bmout != null)
			{
				bmout = bmout.trim();
				if(bmout.length() != 0)
				{
					cs.setBIOSManufacturer(bmout);
				}
			}
		} catch(OsException e) 
    		{
      			logger_.debug("Unexpected error executing command: ["+ cmd + "] "+ e);
    		}
		
	    	cmd = getCommandDmidecode();
		// Uses the same counter as the vendor query to print the first Date line after a BIOS
		// line. The date is stored only if formatDateToLong gives a non-null value.
		cmd.append(" | awk -F: \'{if(f>0){if(match($1,\"Date\")>0){print $2;f=-80}};if(match($1,\"BIOS\")>0){f++}}\'"); 
		try
		{
			bmout = cmd.execute();
			if(bmout != null)
			{
				bmout = bmout.trim();
				if(bmout.length() != 0)
				{
					Long dateLong = formatDateToLong(bmout);
					if(null != dateLong)
					{
						cs.setBIOSDate(dateLong);
					}
				}
			}
		} 
		catch(OsException e)
		{
			logger_.debug("Unexpected error executing command: ["+ cmd + "] "+ e);
		}
	
	    	cmd = getCommandDmidecode();
		cmd.append(" -s bios-version"); 
		try
		{
			bmout = cmd.execute();
			if(bmout != null)
			{
				bmout = bmout.trim();
				if(bmout.length() != 0)
				{
					cs.setBIOSVersion(bmout);
				}
			}
		} 
		catch(OsException e)
		{
			logger_.debug("Unexpected error executing command: ["+ cmd + "] "+ e);
		}
	}

	/**
	 * A machine name ending in "64" gives 64 bits, and anything else gives 32. For example,
	 * "amd64" gives 64 and "i386" gives 32. Empty output or a failed command leaves the word size
	 * unset.
	 */
	public void setKernelBits(OperatingSystem os)
	{
		String cmdout = null;
		OsCmd cmd = new OsCmd(this, "uname -m");
		int bits = 32;
		try
		{
			cmdout = cmd.execute();
			if (cmdout != null)
			{
				logger_.debug("Result from command: ["+ cmd + "] is "+cmdout);
				cmdout = cmdout.trim();
				if(cmdout.length() !=0)
				{
					if (cmdout.endsWith("64"))
					{
						bits = 64;
					}
					os.setWordSize(bits);
				}
			}
		}
		catch(OsException e)
		{
			logger_.debug("Unexpected error executing command: " + cmd +e);
		}
	}

	public void updateFileSystemsAttr(FileSystem[] fileSystems)
	{
		try
		{
			// Takes the mount point of each df line whose device starts with "/" and runs ls -ld
			// on it. The shared Unix parser then copies owner, group and permissions into the
			// given file systems.
			OsCmd lsoutCmd = new OsCmd(this, "for fs in `df -P |awk '{ if( substr($1,1,1)==\"/\") { print $6 }}'`; do ls -ld ${fs} ; done");
			String lsout   = lsoutCmd.execute();
	      		UnixOsCommandParser.populateFileSystemsWithExtraData(fileSystems, lsout);
		}
		catch(OsException e)
		{
			logger_.debug("Unexpected error while adding owner, group and permission: " +e);
		}
	}

}
