/*
 * Collects hardware, network, process, file and software facts from an OpenVMS host for the
 * topology model. It sends DCL, tcpip or multinet commands over the inherited session_ and parses
 * the text output with regular expressions. Most getters store their first successful answer in
 * inherited fields such as architecture_, ipInterfaceList_ and routerFunction_. isMultinet()
 * probes the TCP/IP stack once, and that answer then chooses the commands used for port maps,
 * interfaces, routes and forwarding. File requests go through runDirCmd, which turns a dir listing
 * into map keys with an index suffix that getLogicalContent and listDirectory read back.
 * Operations with no OpenVMS counterpart log through UNSUPPORTED and throw
 * MethodNotImplementedOsException.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.model.AttributeNotSetException;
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
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSLookup;
import com.seldelor.platform.model.topology.sys.Directory;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.FileSystemContent;
import com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.topology.sys.SMBFileSystem;
import com.seldelor.platform.model.topology.sys.openvms.OpenVms;
import com.seldelor.platform.model.topology.sys.openvms.OpenVmsFileSystem;
import com.seldelor.platform.model.topology.sys.openvms.OpenVmsUnitaryComputerSystem;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.session.SessionCommandFailedException;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.URIUtils;
import com.ibm.cdb.platform.ip.IPv4Utils;
import com.ibm.cdb.platform.ip.IpFactory;
import com.ibm.cdb.platform.ip.IpSimple;
import com.ibm.cdb.util.IPAddressType;
import com.ibm.cdb.util.IPFormatException;

import java.io.BufferedReader;
import java.io.StringReader;
import java.net.URI;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * OpenVMS implementation of AbstractOs. It uses the inherited session_ for every command and the
 * inherited cache fields that getters fill on first success. Its own instance state is the cached
 * stack flag, the cached lancp output and the storage helper.
 */
public
class OpenVmsOs
    extends AbstractOs
{
    /**
     * Copied into the inherited uname_ by the constructor. getOsName returns its own literal and
     * does not read this field.
     */
    private static String UNAME_OPEN_VMS_ = "OpenVMS";

    /**
     * DIR_CMD asks dir for size, owner, time and protection so that each entry line carries every
     * field DIR_PATTERN2 captures, and /versions=1 lists one version per file. The trailing space
     * lets callers append a path directly. DIR_PATTERN takes the directory name from a listing
     * header. DIR_PATTERN2 groups are: 1 name;version, 2 size in blocks, 3 date, 4 time, 5 owner
     * token, 6 protection text inside parentheses.
     */
    private static final String
        DIR_CMD = "dir /size /owner /time /versions=1 /security ",
        DIR_PATTERN = "Directory\\s*(\\S+)\\s*",
        DIR_PATTERN2 =
            "(\\S+;\\S+)\\s*(\\d+)\\s*(\\S+)\\s*(\\S+)\\s*(\\S+)\\s*\\((\\S+)\\)";

    /**
     * All three patterns use MULTILINE so that $ ends each ifconfig line. AT_BOTTOM captures name,
     * flags, inet address, hex netmask and ipmtu, and then, in groups 7 and 8, an optional HWaddr
     * keyword and the token after it. EMBEDDED captures name, flags, HWaddr, inet, netmask and
     * ipmtu when the hardware line comes before the inet line. MANY_INETS captures in group 4 the
     * lines between the flags line and the HWaddr line, and in group 6 the hardware address.
     */
    private static final Pattern
        IFCONFIG_WITH_HWADDR_AT_BOTTOM =
            Pattern.compile(
                "(\\S+): flags=\\S+<(\\S+)>.*?$\\s+\\S*inet\\s+(\\S+)\\s+netmask\\s+(\\S+).+?ipmtu\\s+(\\S+).*?$(\\s*.*?\\).*$)*\\s*(HWaddr)*\\s*(\\S*)",
                Pattern.MULTILINE),
        IFCONFIG_WITH_HWADDR_EMBEDDED =
            Pattern.compile(
                "(\\S+): flags=\\S+<(\\S+)>.*$\\s+HWaddr\\s+(\\S+).*$\\s+inet\\s+(\\S+)\\s+netmask\\s+(\\S+).+ipmtu\\s+(\\S+)",
                Pattern.MULTILINE),
        IFCONFIG_WITH_MANY_INETS =
            Pattern.compile(
                "(\\S+): flags=\\S+<(\\S+)>\\s*$\\s*(\\s*)$((\\s+.*$)+?)\\s+HWaddr\\s+(\\S+)",
                Pattern.MULTILINE);

    /**
     * Keys of the map built by runDirCmd. Every key except NUM_ENTRIES is followed by the entry
     * index, for example FILENAME0 or OWNER3. The private listDirectory reads the literals
     * "NUM_ENTRIES", "FILENAME" and "FULLDIR", so the two must stay equal.
     */
    private static final String
        FULL_DIR = "FULLDIR",
        FILE_NAME = "FILENAME",
        BLK_SIZE = "BLKSIZE",
        LAST_MOD = "LASTMOD",
        GROUP = "GROUP",
        OWNER = "OWNER",
        PERMISSIONS = "PERMISSIONS",
        NUM_ENTRIES = "NUM_ENTRIES";

    /**
     * Built once when the class is initialised, from the scoped properties. The entries are
     * lowercased so that parseProcesses can match them against lowercased process names.
     */
    private static final String[] forcedServerList_ = getOpenVmsForcedServerList();

    /**
     * Splits the property value on ';' and lowercases each entry. When the property is absent it
     * returns an empty array, so the forced-server loop in parseProcesses then does nothing.
     */
    private static String[] getOpenVmsForcedServerList ()
    {
        String list = ScopedProps.getOpenVmsForcedServerList();
        if (list == null)
        {
            sLogger_.debug("No forced servers found in collation.properties");
            return new String[0];
        }
        String servers[] = list.split(";");
        sLogger_.debug
            (servers.length + " forced servers found in collation.properties");
        for (int i=0; i<servers.length; ++i)
        {
            servers[i] = servers[i].toLowerCase();
            sLogger_.debug("forced server["+i+"] = " + servers[i]);
        }
        return servers;
    }

    /**
     * multinetIndicator_ is null until the first isMultinet() call and then holds "TRUE" or
     * "FALSE" for the life of this object. lancpOutput holds the first lancp result;
     * getMultinetHWAddress and discoverL2InterfaceInformation both read it through getLancpOutput.
     */
    private String
        multinetIndicator_ = null,
        lancpOutput;

    /**
     * Storage helper that receives this Os. The four storage getters near the end forward to it.
     */
    private OpenVmsStorage storage_ = new OpenVmsStorage(this);

    /**
     * Fills the inherited identity fields (logger, uname_, osType_) that AbstractOs code reads for
     * this platform.
     */
    public OpenVmsOs()
    {
        logger_ = LogFactory.getLogger(OpenVmsOs.class);
        logger_.debug("OpenVmsOs created");
        uname_ = UNAME_OPEN_VMS_;
        osType_ = 31;
    }

    /**
     * Base netstat command. getRouterFunction appends " -nr" to it when isMultinet() is false.
     */
    public
    OsCmd
    getCommandNetstat()
    {
        return new OsCmd(this, "tcpip netstat");
    }

    /**
     * Logs the unsupported operation and returns null. The callers pass this null as the message
     * of MethodNotImplementedOsException.
     */
    private
    String
    UNSUPPORTED(String command)
    {
        logger_.debug("Following command is unsupported by OpenVms Sensor: " + command);
        return null;
    }

    /**
     * Probes the stack once and caches the answer as a string flag. The flag is set to "FALSE"
     * before the command runs. A SessionClientException is swallowed, and other failures are
     * rethrown after the flag is set. In every case later calls read the cached flag instead of
     * probing again.
     */
    private boolean isMultinet () throws OsException
    {
        boolean multinetFlag = false;
        if (multinetIndicator_ == null)
        {
            multinetIndicator_ = "FALSE";
            try
            {
                String res = session_.executeCommand("multinet show /statistics ");
                sLogger_.debug("OpenVms.isMultinet(): multinet show /statistics returned " + res);
                if ((res != null) && (res.length() > 0))
                {
                    // Output that contains "Mtu" is taken as the multinet statistics table, which
                    // selects the multinet command family everywhere else.
                    if (res.indexOf("Mtu") > -1)
                    {
                        multinetIndicator_ = "TRUE";
                        sLogger_.debug("Multinet detected");
                    }
                }
            }

            catch (SessionClientException sce){}
            catch (Exception ex)
            {
                throw OsException.wrap(ex);
            }
        }

        if (multinetIndicator_.equals("TRUE"))
            multinetFlag = true;

        return multinetFlag;
    }

    /**
     * Builds a listing with one line per socket: "pid host:port (LISTEN)", or "pid
     * host:lport->rhost:rport (ESTABLISHED)" when a remote host is present. PIDs are in decimal. A
     * SessionClientException returns null instead of a partial listing, and other errors are
     * wrapped in OsException.
     */
    protected String getPortMap() 
    throws OsException
    {
        String res = null;
        StringBuffer sbResult = new StringBuffer();
        try 
        {
            // The multinet stack has its own connection listing, so that path skips the per-socket
            // lookups below.
            if (isMultinet())
                return getMultinetPortMap();

            res = session_.executeCommand("tcpip show device_socket");
            sLogger_.debug("OpenVms: tcpip show device_socket returned " + res);
            if ((res != null) && (res.length() > 0))
            {
                // Matches rows for device sockets whose names start with "bg". The groups are:
                // socket device, protocol, local port, remote port, an optional send-queue column
                // of up to five spaces, and remote host.
                Pattern pattern = Pattern.compile("(bg\\S+)\\s+(\\S+)\\s+(\\d+)\\s+(\\d+)\\s{1,5}(\\S*)\\s+(\\S+)");
                Matcher matcher = pattern.matcher(res);
                HashSet mapItemList = new HashSet();

                while(matcher.find())
                {
                    String deviceSocket = matcher.group(1);
                    String protocol = matcher.group(2);
                    String localPort = matcher.group(3);
                    String remotePort = matcher.group(4);
                    String sendQ = matcher.group(5);
                    String remoteHost = matcher.group(6);

                    // Each socket costs two more commands, one for the owning PID and one for the
                    // local host. A socket missing either value is left out of the listing.
                    String pid = getPid(deviceSocket);
                    if (pid == null)
                    {
                        sLogger_.debug("OpenVms: pid is null. Skipping deviceSocket: " + deviceSocket);
                        continue;
                    }

                    String localHost = getLocalHost(deviceSocket);
                    if (localHost == null)
                    {
                        sLogger_.debug("OpenVms: localHost is null. Skipping deviceSocket: " + deviceSocket);
                        continue;
                    }

                    // The duplicate key leaves out the local host. Two sockets of one process with
                    // the same ports and remote host give one line, even if their local addresses
                    // differ.
                    String itemData = pid + ":" + localPort + ":" + remotePort + ":" + remoteHost;
                    if (!mapItemList.contains(itemData))
                    {
                        mapItemList.add(itemData);
                        sbResult.append(pid);
                        sbResult.append(" ");
                        sbResult.append(localHost);
                        sbResult.append(":");
                        sbResult.append(localPort);
                        // A remote host of "*" marks an unconnected socket, which is written as
                        // LISTEN. Any other remote host is written as an ESTABLISHED connection.
                        if (!remoteHost.equals("*"))
                        {
                            sbResult.append("->");
                            sbResult.append(remoteHost);
                            sbResult.append(":");
                            sbResult.append(remotePort);
                            sbResult.append(" (ESTABLISHED)");
                        }
                        else
                            sbResult.append(" (LISTEN)");
                        sbResult.append("\n");
                    }
                    else
                        sLogger_.debug("Duplicate port information, skipping deviceSocket: " + deviceSocket);
                }
            }
        }
        catch (SessionClientException sce)
        {
            return null;
        }
        catch (Exception ex)
        {
            throw OsException.wrap(ex);
        }
        return sbResult.toString();
    }

    /**
     * Produces the same line format as getPortMap from one multinet connection listing. Session
     * failures propagate to getPortMap, which handles them.
     */
    protected String getMultinetPortMap() throws Exception
    {
        // Groups are: hex PID, local host, local port in parentheses, remote host, remote port in
        // parentheses, and an optional state. The two numeric columns after the PID are skipped.
        Pattern p = Pattern.compile("(\\S+)\\s+\\d+\\s+\\d+\\s+(\\S+)[(](\\S+)[)]\\s+(\\S+)[(](\\S+)[)]\\s+(\\S*)");
        String res = session_.executeCommand("MULTINET SHOW /CONNECTIONS=(ALL,PID) /NOSYMB");
        sLogger_.debug("OpenVms: MULTINET SHOW /CONNECTIONS=(ALL,PID) /NOSYMB returned: " + res);
        String lines[] = res.split("\n");
        StringBuffer sbResult = new StringBuffer();
        for (int i=0; i<lines.length; ++i)
        {
            Matcher matcher = p.matcher(lines[i]);
            while(matcher.find())
            {
                String pid = matcher.group(1);
                String localHost = matcher.group(2);
                String localPort = matcher.group(3);
                String remoteHost = matcher.group(4);
                String remotePort = matcher.group(5);
                String state = matcher.group(6);
                // Only rows whose state is ESTABLISHED, LISTEN or blank are kept. The label
                // written later depends on whether the remote host is "*", not on this state.
                if (!(state.equals("ESTABLISHED") || state.equals("LISTEN") || state.equals("")))
                    continue;
                // Kernel-owned sockets get PID 0, so the hex parse below always sees digits.
                if (pid.equalsIgnoreCase("<kernel>"))
                    pid = "00000000";

                // The PID is converted from hex to decimal to match getPid's output. For example,
                // "0000004A" becomes "74".
                long lpid = Long.parseLong(pid, 16);
                pid = String.valueOf(lpid);
                sbResult.append(pid);
                sbResult.append(" ");
                sbResult.append(localHost);
                sbResult.append(":");
                sbResult.append(localPort);

                if (!remoteHost.equals("*"))
                {
                    sbResult.append("->");
                    sbResult.append(remoteHost);
                    sbResult.append(":");
                    sbResult.append(remotePort);
                    sbResult.append(" (ESTABLISHED)");
                }
                else
                    sbResult.append(" (LISTEN)");
                sbResult.append("\n");
            }
        }
        return sbResult.toString();
    }
    
    /**
     * Reads the "Owner process ID" field from show dev/full for one socket device and converts it
     * from hex to decimal. For example, "0000012A" becomes "12A" and then "298". It returns null
     * when the field is missing or the session fails, and getPortMap then skips the socket.
     */
    private String getPid(String deviceSocket) 
    throws OsException
    {
        String res = null;
        String pid = null;
        try 
        {
            res = session_.executeCommand("show dev/full " + deviceSocket);
            sLogger_.debug("OpenVms.getPid(): show device/full returned " + res);
            if ((res != null) && (res.length() > 0))
            {
                Pattern pattern = Pattern.compile("Owner process ID\\s+(\\S+)");
                Matcher matcher = pattern.matcher(res);

                if(matcher.find())
                {
                    pid = matcher.group(1);
                    pid = removeLeadingZeros(pid);

                    long lpid = Long.parseLong(pid, 16);
                    pid = String.valueOf(lpid);
                }
            }
        }
        catch (SessionClientException sce){}
        catch (Exception ex)
        {
            throw OsException.wrap(ex);
        }

        sLogger_.debug("OpenVms: getPid() returned " + pid);
        return pid;
    }

    /**
     * Returns the first token after "Host:" in the full socket display. It returns null when there
     * is no such token or the session fails.
     */
    private String getLocalHost(String deviceSocket) 
    throws OsException
    {
        String res = null;
        String localHost = null;
        try 
        {
            res = session_.executeCommand("tcpip show device_socket /full " + deviceSocket);
            sLogger_.debug("OpenVms.getLocalHost(): tcpip show device_socket returned " + res);
            if ((res != null) && (res.length() > 0))
            {
                Pattern pattern = Pattern.compile("Host:\\s+(\\S+)");
                Matcher matcher = pattern.matcher(res);

                if(matcher.find())
                    localHost = matcher.group(1);
            }
        }
        catch (SessionClientException sce){}
        catch (Exception ex)
        {
            throw OsException.wrap(ex);
        }

        sLogger_.debug("OpenVms: getLocalHost() returned " + localHost);
        return localHost;
    }

    /**
     * Skips '0' characters but always keeps the last character, so "0000" gives "0" and "00A1"
     * gives "A1". The string must not be empty, because charAt(0) would then be read past its end.
     */
    private String removeLeadingZeros(String str)
    {
        boolean moreZeros = true;
        int i = 0;
        while(moreZeros)
        {
            if (i == (str.length() - 1))
                moreZeros = false;
            else
            {
                if (str.charAt(i) == '0')
                    i++;
                else
                    moreZeros = false;
            }
        }

        String formattedStr = str.substring(i);
        return formattedStr;
    }

    /**
     * Creates a RuntimeProcess for each show system row that is a server process, or that matches
     * a forced-server entry, and links each one to its port bindings. The process/port map has to
     * be built first, because pidToListenBindAddressMap_ decides which rows are servers.
     */
    public 
    void
    parseProcesses()
        throws OsException
    {
        // Need to build process/port map if it hasn't be done already.
        // ensures that pid's are discovered for port bindings that were created
        // by services
        if (!builtProcessPortMap_)
            buildProcessPortMap();

        ComputerSystem csys = getComputerSystem();

        String res = null;
        try
        {
            res = session_.executeCommand("show system");
            sLogger_.debug("OpenVms.parseProcesses(): show system returned " + res);
            if ((res != null) && (res.length() > 0))
            {
                BufferedReader bRdr =
                    new BufferedReader(new StringReader(res));
                // Lines up to and including the one starting with "Pid" are column headings. If no
                // such line exists, the reader is left at its end and no rows are processed.
                String hdr = bRdr.readLine();

                // Look for last line of header (Pid...)
                while ((hdr != null) && (!hdr.trim().startsWith("Pid")))
                {
                    hdr = bRdr.readLine();
                }
                logger_.debug("last line of header is: " + hdr);

                String line = "";
                // ready() on a reader over a StringReader stays true, so the loop in practice ends
                // when readLine returns null, which the null check turns into an exit.
                while (bRdr.ready() && (line != null))
                {
                    line = bRdr.readLine();
                    logger_.debug("parsing line: " + line);
                    if (line == null)
                    {
                        logger_.debug("no data, skipping line");
                        continue;
                    }

                    // The first two space-separated tokens are taken as the hex PID and the
                    // process name. A line with fewer than two tokens is skipped.
                    String lineParts[] = line.trim().split(" ");
                    if (lineParts.length < 2)
                    {
                        logger_.debug("no data, skipping line");
                        continue;
                    }
                    String pid = lineParts[0];
                    String pName = lineParts[1];

                    // show system prints PIDs in hex, while the bind-address map uses decimal Long
                    // keys. A first token that is not hex throws here, and the outer catch ends
                    // the whole parse with a wrapped OsException.
                    long longPid = Long.parseLong(pid, 16);
                    logger_.debug("pid converted to long is: " + longPid);
                    // Sort out the server processes
                    if (pidToListenBindAddressMap_.get(new Long(longPid)) == null)
                    {
                        logger_.debug("PID " + pid + " not a server process (" +
                            pName + ")");
                        // test to see if it should be forced
                        boolean forced = false;
                        // The match is a substring test on lowercased text. A process named
                        // "MYSRV_MAIN" would match a forced entry "mysrv".
                        String commandLowerCase = pName.toLowerCase();
                        String bindPath = null, bindType = null;
                        for (int i=0; i<forcedServerList_.length; ++i)
                        {
                            String forcedServer = forcedServerList_[i];
                            if (commandLowerCase.indexOf(forcedServer) != -1)
                            {
                                logger_.debug("... but it has " +
                                    forcedServer + ": " + pName);
                                forced = true;
                                bindPath = forcedServer;
                                bindType = "ForcedServer";
                                break;
                            }
                        }
                        if (!forced)
                        {
                            continue;
                        }
                        // A forced process gets a made-up bind address on the session IP, labelled
                        // "ForcedServer.<entry>". addListenPortToProcess registers that address so
                        // that setPortsAndConnections treats the process like a real listener.
                        IpAddress ip = session_.getIp();
                        BindAddress ba = IpFactory.newCustomBindAddress
                            (ip, ip, bindType + '.' + bindPath);
                        addListenPortToProcess(new Long(longPid), ba);
                    }

                    // Pro actively create the runtime process entity because
                    //  we need to resolve inter-process connections later on
                    RuntimeProcess rp = ModelFactory.newInstance
                        (RuntimeProcess.class);
                    rp.setPID(longPid);
                    rp.setCmdLine(pName);
                    rp.setCommand(pName);
                    rp.setEnv("");  // no info on the program

                    // Any model instances returned by the parseXXX method will
                    //  eventually be merged, so we should
                    //  build the object model as it will be if and when it is
                    //  persisted/merged. Property setters we invoke here must
                    //  have corresponding calls inside merge() to avoid changes
                    //  getting lost.
                    try
                    {
                        // If the OS entity cannot be read, the row is skipped instead of failing
                        // the whole listing.
                        rp.setParent(csys.getOSRunning());
                    }
                    catch (Exception ex)
                    {
                        logger_.debug("Inside parseProcess() - Error getting OS for the Process", ex);
                        continue;
                    }
                    logger_.debug("&&& rp=" + rp);

                    // Match up the port bindings obtained in a previous step
                    setPortsAndConnections(rp);
                }
            }
        }
        catch (SessionClientException sce){}
        catch (Exception ex)
        {
            throw OsException.wrap(ex);
        }
    }

    protected OsCmd getCommandForInterfaces() throws OsException
    {
        throw new MethodNotImplementedOsException(UNSUPPORTED("getCommandForInterfaces"));
    }

    protected OsCmd getCommandHostId() throws OsException
    {
        throw new MethodNotImplementedOsException(UNSUPPORTED("getCommandHostID"));
    }

    /**
     * Overridden to use the lowest non-loopback hardware address as the
     * host id.
     */
    public String getHostId() throws OsException
    {
        // A host id that was already found is returned without asking for interfaces again. A null
        // result is not cached, so the next call tries again.
        if (hostid_ != null)
            return hostid_;

        try
        {
            // Each hardware address is a string of hex digits with no separators, so Long.decode
            // can compare addresses as numbers. Only a strictly smaller value replaces hostid_.
            // When every interface is loopback or has no address, null is returned.
            IpInterface [] interfaces = getIpInterfaces();
            long minHwAddr = Long.MAX_VALUE;
            // The hostid shouldn't use the loopback interface, skip it.
            for(int i = 0; i < interfaces.length; i++)
            {
                   L2Interface l2 = interfaces[i].getL2Interface();
                   if (!l2.getLoopback()) {
                           String hwAddr = l2.getHwAddress();
                           if (hwAddr != null) {
                                   long lHwAddr = Long.decode("0x"+hwAddr).longValue();
                                   if (lHwAddr < minHwAddr) {
                                           hostid_=hwAddr;
                                           minHwAddr = lHwAddr;
                                   }
                           }
                   }
            }
            logger_.debug("Succesfully got hostid of :" + hostid_);
            return hostid_;

        }
        catch(Exception ex)
        {
            logger_.debug("getHostId() failed", ex);
            throw new OsException(ex);
        }
    }

    protected OsCmd getCommandKernelModules() throws OsException
    {
        throw new MethodNotImplementedOsException(UNSUPPORTED("getCommandKernelModules"));
    }

    String getCommandKill() throws OsException
    {
        throw new MethodNotImplementedOsException(UNSUPPORTED("getCommandKill"));
    }

    /**
     * Returns null, which tells the caller that no command lists DNS servers here.
     */
    protected OsCmd getCommandDNSServers()
    {
        return null;
    }

    protected DNSLookup dnsLookupOnHost(String dnsServer, String fqdn)
    throws OsException
    {
        throw new MethodNotImplementedOsException(UNSUPPORTED("dnsLookupOnHost"));
    }

    public String prepareScript(String path, SessionClient session) throws OsException {
        throw new MethodNotImplementedOsException(UNSUPPORTED("prepareScript"));
    }

    /**
     * Scans show network output for node names whose address token contains ip, and keeps only
     * names that OsUtils accepts as FQDNs. It returns null when nothing matches or the session
     * fails.
     */
    protected String[] reverseDnsLookupOnHost(String ip)
        throws OsException
    {
        ArrayList fqdns = new ArrayList();
        try
        {
            String res = session_.executeCommand("show network \"TCP/IP\"");
            sLogger_.debug("OpenVms: show network returned " + res);
            if ((res != null) && (res.length() > 0))
            {
                // Groups are: the node name after "Node:" and, after one skipped token, the
                // address token. The address test below is a substring test, so the ip may appear
                // anywhere inside that token.
                Pattern pattern = Pattern.compile(".+Node:\\s+(\\S+)\\s+\\S+\\s+(\\S+)");
                Matcher matcher = pattern.matcher(res);

                while(matcher.find())
                {
                    String node = matcher.group(1);
                    String addresses = matcher.group(2);
                    if (addresses.indexOf(ip) == -1)
                        continue;

                    if (OsUtils.isValidFQDN(node))
                    {
                        sLogger_.debug("OpenVms: found matching node " + node);
                        fqdns.add(node);
                    }
                }
                if (fqdns.size() > 0)
                    return (String[]) fqdns.toArray(new String[0]);
                else
                    sLogger_.debug("OpenVms: no node found that matches " + ip);
            }
            if (fqdns.size() > 0)
                return (String[]) fqdns.toArray(new String[0]);
            else
                return null;
        }
        catch (SessionClientException sce){}
        catch (Exception ex)
        {
            throw OsException.wrap(ex);
        }
        return null;
    }

    public
    ArrayList
    getAdsiEnum(String domainname, String targetType)
    throws OsException
    {
        throw new MethodNotImplementedOsException(UNSUPPORTED("getAdsiEnum"));
    }

    public
    Map
    getAdsiInfo(String domainnameAndTargetName)
    throws OsException
    {
        throw new MethodNotImplementedOsException(UNSUPPORTED("getAdsiInfo"));
    }

    /**
     * The written "< >" marker lets parseResponse separate the value from anything the session
     * prints before it. Only a successful answer is cached, so after a logged failure this method
     * returns null and the next call runs the command again.
     */
    public String getArchitecture() throws OsException
    {
        if (architecture_ != null)
        {
            return architecture_;
        }

        try 
        {
            String res = session_.executeCommand("write sys$output \"< >\",f$getsyi(\"ARCH_NAME\") ").trim();
            res = parseResponse(res);
            architecture_ = res;
            return res;
        }
        catch (SessionCommandFailedException scfe)
        {
            logger_.debug("Unable to get Architecture :", scfe);
        }
        catch (SessionClientException sce)
        {
            logger_.debug("Unable to get Architecture :", sce);
        }
        catch (InterruptedException ie)
        {
            logger_.debug("Unable to get Architecture :", ie);
        }
        return null;
    }

    public OsCmd getCommandPortMap() throws OsException
    {
        throw new MethodNotImplementedOsException(UNSUPPORTED("getCommandPortMap"));
    }

    public OsCmd getCommandPsDetails() throws OsException 
    {
        String command = "SHOW SYSTEM";
        return new OsCmd(this, command);
    }

    public OsCmd getCommandPsParent() throws OsException 
    {
        throw new MethodNotImplementedOsException(UNSUPPORTED("getCommandPsParent"));
    }

    public OsCmd getCommandPsUsers() throws OsException 
    {
        throw new MethodNotImplementedOsException(UNSUPPORTED("getCommandPsUsers"));
    }

    public String getComputerModel() throws OsException
    {
        if (computerModel_ != null)
        {
            return computerModel_;
        }

        try 
        {
            // Uses the same marker technique as getArchitecture. The raw hardware name goes
            // through OsUtils.getCorrectedComputerModelString before it is cached.
            String res = session_.executeCommand("write sys$output \"< >\",f$getsyi(\"HW_NAME\") ").trim();
            res = parseResponse(res);
            computerModel_ = OsUtils.getCorrectedComputerModelString(res);
            return computerModel_;
        }
        catch (SessionCommandFailedException scfe)
        {
            logger_.debug("Unable to get Computer Model :", scfe);
        }
        catch (SessionClientException sce)
        {
            logger_.debug("Unable to get Computer Model :", sce);
        }
        catch (InterruptedException ie)
        {
            logger_.debug("Unable to get Computer Model :", ie);
        }
        return null;
    }

    /**
     * Builds a new pair of entities and links them both ways: the system points to the OS through
     * setOSRunning, and the OS points back through setParent. systemName fills both the OS name
     * and the OS display name, and hostId becomes the system id. No command is run.
     */
    public ComputerSystem getComputerSystemByHostId(String hostId, String systemName)
        throws OsException
    {
        logger_.debug("getComputerSystemByHostId: OpenVms");

        try 
        {
            OpenVmsUnitaryComputerSystem csys = ModelFactory.newInstance
                (OpenVmsUnitaryComputerSystem.class);
            OpenVms openVms = ModelFactory.newInstance (OpenVms.class);
            openVms.setName( systemName ) ;
            openVms.setOSName( systemName ) ;
            csys.setSystemId( hostId ) ;
            csys.setOSRunning( openVms ) ;
            csys.setType( "ComputerSystem" ) ;
            openVms.setParent( csys );
            openVms.setOsId(1);
            return csys ;
        }
        catch(Exception ex)
        {
            logger_.debug("getComputerSystemByHostId() failed", ex);
            throw new OsException(ex);
        }
    }

    /**
     * Captures the digits that follow "Speed", any three characters and one more token in show
     * cpu/full. Only a non-empty result is cached, and session failures return null.
     */
    public String getCPUSpeed() throws OsException
    {
        if (cpuSpeed_ != null)
        {
            return cpuSpeed_;
        }

        try
        {
            String res = session_.executeCommand("show cpu/full ");
            if ((res != null) && (res.length() > 0))
            {
                Pattern pattern = Pattern.compile("Speed...\\S+\\s+(\\d+)+\\s+\\S+");
                Matcher matcher = pattern.matcher(res);

                matcher.find();
                cpuSpeed_ = matcher.group(1);
                return cpuSpeed_;
            }
            else
                return null;
        }
        catch (SessionCommandFailedException scfe)
        {
            logger_.debug("Unable to get CPU Speed :", scfe);
            return null;
        }
        catch (SessionClientException sce)
        {
            logger_.debug("Unable to get CPU Speed :", sce);
            return null;
        }
        catch (InterruptedException ie)
        {
            logger_.debug("Unable to get CPU Speed :", ie);
            return null;
        }
    }

    /**
     * Runs the same show cpu/full command as getCPUSpeed, but captures the rest of the line after
     * "Type", three characters and one token. It returns null when the output has no such line.
     */
    public String getCPUType() throws OsException
    {
        if (cpuType_ != null)
        {
            return cpuType_;
        }

        try
        {
            String res = session_.executeCommand("show cpu/full ");
            if ((res != null) && (res.length() > 0))
            {
                Pattern pattern = Pattern.compile("Type...\\S+\\s+(.+)");
                Matcher matcher = pattern.matcher(res);

                if (!matcher.find())
                    return null;
                cpuType_ = matcher.group(1);
                return cpuType_;
            }
        }
        catch (SessionCommandFailedException scfe)
        {
            logger_.debug("Unable to get CPU Type :", scfe);
            return null;
        }
        catch (SessionClientException sce)
        {
            logger_.debug("Unable to get CPU Type :", sce);
            return null;
        }
        catch (InterruptedException ie)
        {
            logger_.debug("Unable to get CPU Type :", ie);
            return null;
        }

        return null;
    }

    public MediaAccessDevice[] getDevices(ComputerSystem cs) throws OsException
    {
        throw new MethodNotImplementedOsException(UNSUPPORTED("getDevices"));
    }

    public
    String
    getExportedFileSystemsNFS()
        throws OsException
    {
        throw new MethodNotImplementedOsException(UNSUPPORTED("getExportedFileSystemsNFS"));
    }

    public
    ArrayList
    getExportedFileSystemsSMB()
        throws OsException
    {
        throw new MethodNotImplementedOsException(UNSUPPORTED("getExportedFileSystemsSMB"));
    }

    /**
     * Converts a byte count to whole megabytes, rounded to nearest. "1073741824" gives "1024", and
     * null or blank gives "0". Text that does not parse as a number is returned unchanged, so the
     * Long.parseLong in getFileSystems then fails and the value is only logged.
     */
    private String convertToMegabytes(String bytes) {
        if (bytes == null)
            return "0";
        bytes = bytes.trim();
        if (bytes.length() == 0)
            return "0";

        try 
        {
            float megaBytes = Float.parseFloat(bytes) / (1024 * 1024);
            return "" + Math.round(megaBytes);
        }
        catch (Exception ex)
        {
            return bytes;
        }
    }

    /**
     * Lists mounted disks and asks f$getdvi for each disk's host, volume name, size, free blocks
     * and type. A disk served by this node becomes an OpenVmsFileSystem, and any other disk
     * becomes an SMBFileSystem. Session failures log and return the file systems collected so far;
     * any other Throwable is wrapped.
     */
    public FileSystem[] getFileSystems(ComputerSystem cs) throws OsException
    {
        ArrayList fsList = new ArrayList();
        String cmd = null;
        try 
        {
            cmd = "show devices d /mounted";
            String res = session_.executeCommand(cmd);
            if ((res != null) && (res.length() > 0))
            {
                Pattern pattern = Pattern.compile("(\\S+)\\s+Mounted.+");
                Matcher matcher = pattern.matcher(res);

                // Fetched once, for the local-versus-remote test on each disk.
                String localHostName = getHostName();
                boolean usingAlternativePattern = false;

                while(matcher.find())
                {
                    String deviceName = matcher.group(1);
                    // If the first captured column starts with "(", the layout has an extra
                    // column. The matcher is replaced by one that skips that column and starts
                    // again from the top of the output, and the loop then continues with the new
                    // matcher.
                    if ((deviceName.startsWith("(")) && (!usingAlternativePattern))
                    {
                        usingAlternativePattern = true;
                        logger_.debug("This name doesn't look like a device. Trying alternate pattern search: " + deviceName);
                        Pattern pattern2 = Pattern.compile("(\\S+)\\s+\\S+\\s+Mounted.+");
                        matcher = pattern2.matcher(res);
                        if (matcher.find())
                            deviceName = matcher.group(1);
                        else
                        {
                            logger_.debug("No device found!");
                            break;
                        }
                    }
                    logger_.debug("found deviceName: " + deviceName);

                    // Each value is preceded by the "< >" marker. The split below therefore gives
                    // an empty or prompt part first and then five values, which is why fewer than
                    // six parts means the lookup failed.
                    cmd = "write sys$output \"< >\",f$getdvi(\"" + deviceName + "\",\"host_name\")," +
                        "\"< >\",f$getdvi(\"" + deviceName + "\",\"volnam\")," +
                        "\"< >\",f$getdvi(\"" + deviceName + "\",\"maxblock\")," +
                        "\"< >\",f$getdvi(\"" + deviceName + "\",\"freeblocks\")," +
                        "\"< >\",f$getdvi(\"" + deviceName + "\",\"device_type_name\")";

                    String fileSystemDetailRes = session_.executeCommand(cmd);
                    String parts[] = fileSystemDetailRes.split("< >");
                    if (parts.length < 6)
                    {
                        logger_.debug("Could not get volume info for " + deviceName);
                        continue;
                    }

                    String hostName = parts[1].trim();
                    String volName = parts[2].trim();
                    String maxBlocks = parts[3].trim();
                    String freeBlocks = parts[4].trim();
                    String devTypeName = parts[5].trim();
                    // Block counts are multiplied by 512 bytes. For example, maxblock 2097152
                    // gives 1073741824 bytes, which is 1024 MB, and freeblocks 1048576 gives 512
                    // MB.
                    long totalBytes = Long.parseLong(maxBlocks) * 512;
                    long freeBytes = Long.parseLong(freeBlocks) * 512;

                    String totalMBytes = convertToMegabytes(String.valueOf(totalBytes));
                    String freeMBytes = convertToMegabytes(String.valueOf(freeBytes)); 

                    FileSystem wfs;
                    if (hostName.equalsIgnoreCase(localHostName))
                    {
                        logger_.debug("processing local file system");
                        wfs = ModelFactory.newInstance(OpenVmsFileSystem.class);
                    }
                    else
                    {
                        logger_.debug("processing remote file system");
                        SMBFileSystem smb = ModelFactory.newInstance(SMBFileSystem.class);
                        wfs = smb;

                        smb.setServerName(hostName);
                        smb.setExportName(volName);
                    }

                    wfs.setParent(cs);
                    wfs.setMountPoint(deviceName);
                    wfs.setType(devTypeName);
                    wfs.setDescription(volName);
                    try
                    {
                        wfs.setCapacity(Long.parseLong(totalMBytes));
                    }
                    catch(Exception ex)
                    {
                        logger_.debug("Unable to set capacity to " + totalMBytes);
                    }
                    try
                    {
                        wfs.setAvailableSpace(Long.parseLong(freeMBytes));
                    }
                    catch(Exception ex)
                    {
                        logger_.debug("Unable to set available space to " + freeMBytes);
                    }

                    fsList.add(wfs);
                }
            }
        }
        catch (SessionCommandFailedException scfe)
        {
            logger_.debug("Cmd " + cmd + " failed:", scfe);
        }
        catch (SessionClientException sce)
        {
            logger_.debug("Cmd " + cmd + " failed:", sce);
        }
        catch (InterruptedException ie)
        {
            logger_.debug("Cmd " + cmd + " failed:", ie);
        }
        catch (Throwable t)
        {
            throw new OsException(t);
        }

        return (FileSystem[]) fsList.toArray
            (new FileSystem[0]);
    }

    public IpInterface[] getIpInterfaces() throws OsException
    {
        // Cached after the first successful build, so later calls do not rerun the interface
        // commands or the lancp lookups.
        if (ipInterfaceList_ != null)
            return ipInterfaceList_;

        try
        {
            logger_.debug("getIpInterfaces. Getting IP interfaces for OpenVms");
            List<IpInterface> ipifList = new ArrayList<IpInterface>();
            if (isMultinet())
            {
                String res = getSession().executeCommand
                    ("multinet show /statistics").trim();
                logger_.debug("multinet show /statistics command returned: " + res);
                // Rows of the statistics table are a name, a digit MTU, two tokens and two
                // integers that may be negative. Heading lines do not have this shape and are
                // passed over.
                Pattern p = Pattern.compile
                    ("(\\S+)\\s+(\\d+)\\s+(\\S+)\\s+(\\S+)\\s+(-?\\d+)\\s+(-?\\d+)");
                Matcher m = p.matcher(res);

                while (m.find())
                {
                    String name = m.group(1);
                    String mtu = m.group(2);
                    res = getSession().executeCommand("multinet show /interface " + name).trim();
                    // Groups are: device, flags inside <>, an optional "VMS Device = " prefix with
                    // its device token (group 4, which may be empty), IP address and subnet mask.
                    // The hardware lookup runs only when group 4 holds a device name.
                    Pattern p2 = Pattern.compile
                        ("Device\\s+(\\S+)\\s+flags=\\S+<(\\S+)>$\\s*(VMS Device = )*(\\S*)$\\s*IP Address = (\\S+).*$\\s*IP Sub-Net Mask = (\\S+)",
                        Pattern.MULTILINE);

                    logger_.debug("multinet show /interface " + name + " command returned: " + res);
                    Matcher m2 = p2.matcher(res);
                    String device = null, flags = null, vmsDevice = null, ipAddr = null, netmask = null;
                    if (m2.find())
                    {
                        device = m2.group(1);
                        flags = m2.group(2);
                        vmsDevice = m2.group(4);
                        ipAddr = m2.group(5);
                        netmask = m2.group(6);
                        // Interfaces whose flags do not include UP are left out.
                        if (flags.indexOf("UP") < 0) // How do we tell the difference between up & down?
                            continue;

                        IpInterface intf = IpFactory.newInterface(ipAddr, netmask);
                        L2Interface l2intf = ModelFactory.newInstance(L2Interface.class);
                        l2intf.setDescription(name);
                        l2intf.setName(name);
                        if ((vmsDevice != null) && (!vmsDevice.trim().equals("")))
                        {
                            String hwAddress = getMultinetHWAddress(vmsDevice);
                            if (hwAddress != null)
                                l2intf.setHwAddress(formatHwAddr(hwAddress, "-"));
                        }
                        l2intf.setMtu(Integer.parseInt(mtu));
                        l2intf.setBroadcast(flags.indexOf("BROADCAST") >= 0);
                        l2intf.setLoopback(flags.indexOf("LOOPBACK") >= 0);
                        intf.setL2Interface(l2intf);
                        logger_.debug("Found interface: " + intf);
                        ipifList.add(intf);
                    }
                    else
                        logger_.debug("ERROR: no match for multinet show interface");
                }
            }
            else
            {
                // The three passes run in order over the same ifconfig text. The last pass can
                // replace an interface found by the first two when that interface has no hardware
                // address, so the passes must not be reordered.
                String res = getSession().executeCommand("tcpip ifconfig -av").trim();
                logger_.debug("ifconfig command returned: " + res);
                // Find eth ips without HWaddr or with it at the bottom line
                lookForIpInterfaces(res, ipifList, false);
                // Find ips with HWaddr embedded
                lookForIpInterfaces(res, ipifList, true);
                //  Find many inets come with one eth, we are processing it as
                // multiple physical interfaces
                lookForIpInterfacesWithManyInets(res, ipifList);
            }
            
            logger_.debug("Returning IPInterface List");
            if (ipifList.size() == 0)
                logger_.debug("No IPInterfaces in the list");
            // The field is set before the deep discovery because deepDiscoverL2InterfaceInfo reads
            // ipInterfaceList_, not a parameter.
            ipInterfaceList_ = ipifList.toArray(new IpInterface[ipifList.size()]); 
            deepDiscoverL2InterfaceInfo();
            OsUtils.setFqdnsForInterfaces(ipInterfaceList_);
            return ipInterfaceList_;
        }
        catch (Throwable t)
        {
            throw new OsException(t);
        }
    }

    /**
     * Runs lancp once per object and reuses the text for every device lookup. A null result is not
     * kept, so the command runs again on the next call.
     */
    private String getLancpOutput()
        throws SessionClientException, InterruptedException
    {
        if (lancpOutput == null)
            lancpOutput = session_.executeCommand("mcr lancp show dev/char ");
        return lancpOutput;
    }

    /**
     * Finds the LAN address of one device in the cached lancp output. Every block is scanned, and
     * when more than one block has that device name the last one's address is kept. Failures are
     * logged and give null.
     */
    private String getMultinetHWAddress (String deviceName)
    {
        // Each block starts at "Device Characteristics <name>:". After a fixed number of line
        // skips, group 2 is the first token of the line holding the LAN address. Groups 3 and 4,
        // further down, are the duplex and speed values that discoverL2InterfaceInformation reads.
        Pattern pattern = Pattern.compile
            ("Device Characteristics (\\S+):.*$\\s+.*$\\s+.*$\\s+.*$\\s+.*$\\s+.*$\\s+(\\S+).*$\\s+.*$\\s+.*$\\s+.*$\\s+.*$\\s+.*$\\s+(\\S+).*$\\s+.*$\\s+.*$\\s+(\\S+)",
            Pattern.MULTILINE);

        String hwAddress = null;
        try
        {
            String res = getLancpOutput();
            if ((res != null) && (res.length() > 0))
            {
                Matcher matcher = pattern.matcher(res);
                boolean match = false;
                while(matcher.find() && (!match))
                {
                    String device = matcher.group(1);
                    String lanAddr = matcher.group(2);
                    // Dashes are removed and the result is lowercased, so "00-21-2A-31-E9-37"
                    // becomes "00212a31e937". This is the same form the ifconfig path stores.
                    lanAddr = formatHwAddr(lanAddr, "-").toLowerCase();

                    if (device.equalsIgnoreCase(deviceName))
                    {
                        hwAddress = lanAddr;
                        logger_.debug("Found HWAddr " + lanAddr);
                    }
                }
            }
        }
        catch(Exception ex)
        {
            logger_.debug("General Exception getting multinet hw address", ex);
        }
        return hwAddress;
    }

    /**
     * Adds duplex and speed to every cached interface that has a hardware address. An interface
     * whose L2 or IP attribute is unset is logged and skipped, so one bad entry does not stop the
     * others.
     */
    private void deepDiscoverL2InterfaceInfo()
    {
        if ((ipInterfaceList_ != null) && (ipInterfaceList_.length > 0))
        {
            for(int i=0; i<ipInterfaceList_.length; ++i)
            {
                try
                {
                    if (ipInterfaceList_[i].getL2Interface().getHwAddress() != null)
                        discoverL2InterfaceInformation
                            (ipInterfaceList_[i].getL2Interface());
                }
                catch(AttributeNotSetException ae)
                {
                    try
                    {
                        logger_.debug("deepDiscoverL2Interface, No L2 interface for:"
                            + ipInterfaceList_[i].getIpAddress());
                    }
                    catch (AttributeNotSetException ex)
                    {
                        logger_.debug("deepDiscoverL2Interface, No L2 interface. Context IP:"
                            + session_.getHost());
                    }
                }
            }
        }
    }

    /**
     * Looks for the lancp block whose LAN address equals the interface's address and copies duplex
     * and speed from it. Both addresses are in lowercase form with no separators, which is why the
     * plain equalsIgnoreCase works. The loop stops at the first matching block.
     */
    private void discoverL2InterfaceInformation (L2Interface l2intf)
    {
        try
        {
            String name = l2intf.getName();
            logger_.debug("Discover L2 Interface Information:" + name);
            int HALF_DUPLEX = 1;
            int FULL_DUPLEX = 2;
            int duplex = -1;
            String res = getLancpOutput();
            String device = null, lanAddr = null, dup = null, lineSpeed = null;
            logger_.debug("Looking for match to hwaddr " + l2intf.getHwAddress());
            if ((res != null) && (res.length() > 0))
            {
                Pattern pattern = Pattern.compile
                    ("Device Characteristics (\\S+):.*$\\s+.*$\\s+.*$\\s+.*$\\s+.*$\\s+.*$\\s+(\\S+).*$\\s+.*$\\s+.*$\\s+.*$\\s+.*$\\s+.*$\\s+(\\S+).*$\\s+.*$\\s+.*$\\s+(\\S+)",
                    Pattern.MULTILINE);
                Matcher matcher = pattern.matcher(res);
                boolean match = false;
                while(matcher.find() && (!match))
                {
                    device = matcher.group(1);
                    lanAddr = matcher.group(2);
                    dup = matcher.group(3);
                    lineSpeed = matcher.group(4);
                    lanAddr = formatHwAddr(lanAddr, "-").toLowerCase();
                    logger_.debug("Found HWAddr " + lanAddr);

                    if (lanAddr.equalsIgnoreCase(l2intf.getHwAddress()))
                    {
                        match = true;
                        // A duplex value of "Yes" is recorded as 2 (full) and anything else as 1
                        // (half). If no block matches, the interface keeps its defaults.
                        if (dup.equalsIgnoreCase("Yes"))
                            duplex = FULL_DUPLEX;
                        else
                            duplex = HALF_DUPLEX;
                        l2intf.setDuplex(duplex);
                        // The lancp speed is multiplied by one million, so a speed of 1000 is
                        // stored as 1000000000.
                        long iLineSpeed = Long.parseLong(lineSpeed) * 1000000;
                        l2intf.setSpeed(iLineSpeed);
                    }
                }
            }
        }
        catch(SessionClientException sce)
        {
            logger_.debug("Unable to get lan adapter information :", sce);
        }
        catch(InterruptedException ie) { }
        catch(Exception ex)
        {
            logger_.debug("General Exception getting lan adapter information", ex);
        }
    }

    /**
     * Turns each match of one ifconfig layout into an IpInterface with its own L2Interface.
     * hwAddrEmbeddedFlag chooses both the pattern and the group numbers, because the two layouts
     * put the fields in different groups.
     */
    private void lookForIpInterfaces (String ifconfigOutput, 
        List<IpInterface> ipifList, boolean hwAddrEmbeddedFlag)
    {
        Matcher matcher; 
        if (hwAddrEmbeddedFlag)
        {
            logger_.debug("Find ip configs with hw addr embedded");
            matcher = IFCONFIG_WITH_HWADDR_EMBEDDED.matcher(ifconfigOutput);
        }
        else
        {
            logger_.debug("Find ip configs without hw addr or with it at the bottom line");
            matcher = IFCONFIG_WITH_HWADDR_AT_BOTTOM.matcher(ifconfigOutput);
        }

        while (matcher.find()) 
        {
            logger_.debug("Found match: "+matcher.group(0)+" \ncontaining " +
                          matcher.groupCount()+" groups");
            for(int i = 1; i <= matcher.groupCount(); i ++) 
                logger_.debug("Group "+i+" = "+matcher.group(i));

            String netmask = null, hexnetmask = null, ipAddr = null;
            if (hwAddrEmbeddedFlag)
            {
                hexnetmask = matcher.group(5);
                ipAddr = matcher.group(4);
            }
            else
            {
                hexnetmask = matcher.group(4);
                ipAddr = matcher.group(3);
            }

            // ifconfig prints the netmask in hex. An entry whose mask cannot be converted is
            // dropped.
            try
            {
                // Convert the netmask to dot notation.
                netmask = IPAddressType.convertHexToDotNotation(hexnetmask);
            }
            catch(IPFormatException ex)
            {
                logger_.debug("Cannot convert netmask to dot notation");
                continue;
            }

            IpInterface intf = IpFactory.newInterface(ipAddr, netmask);

            // The interface object is built before this check, but an interface that is not UP is
            // never added to the list.
            if(matcher.group(2).indexOf("UP") < 0) // How do we tell the
                    // difference between up & down?
                continue;

            L2Interface l2intf = ModelFactory.newInstance(L2Interface.class);
            String name = matcher.group(1);
            l2intf.setDescription(name);
            l2intf.setName(name);
            String mtu = null, hwAddress = null;
            if (hwAddrEmbeddedFlag)
            {
                hwAddress = matcher.group(3);
                mtu = matcher.group(6);
                logger_.debug("Found hw address: " + hwAddress);
                l2intf.setHwAddress(formatHwAddr(hwAddress, ":"));
            }
            else
            {
                mtu = matcher.group(5);
                // Group 7 is set only when the HWaddr keyword follows the inet block. Without it
                // the interface is added with no hardware address, and
                // lookForIpInterfacesWithManyInets may replace it later.
                if (matcher.group(7) != null)
                {
                    hwAddress = matcher.group(8);
                    logger_.debug("Found hw address: " + hwAddress);
                    l2intf.setHwAddress(formatHwAddr(hwAddress, ":"));
                }
            }
            // The ipmtu text is parsed as an int. A non-numeric value throws out of the whole
            // ifconfig parse, and getIpInterfaces wraps that error.
            l2intf.setMtu(Integer.parseInt(mtu));
            l2intf.setBroadcast(matcher.group(2).indexOf("BROADCAST") >= 0);
            l2intf.setLoopback(matcher.group(2).indexOf("LOOPBACK") >= 0);
            intf.setL2Interface(l2intf);
            logger_.debug("Found interface: " + intf);
            ipifList.add(intf);
        }
    }

    /*
        On OpenVMS bonding interfaces have multiple addresses(inets), we are
    going to discover it as multiple interfaces
    */
    private void lookForIpInterfacesWithManyInets (String ifconfigOutput, 
        List<IpInterface> ipifList)
    {
        // The check is done once so that the per-group logging costs nothing when fine-level
        // logging is off.
        boolean debug = logger_.isLoggable(Level.FINE);
        logger_.debug("Find ip configs with many inets");
        Matcher ifconfigMatcher = IFCONFIG_WITH_MANY_INETS.matcher(ifconfigOutput);

        while (ifconfigMatcher.find()) 
        {
            if (debug)
            {
                logger_.debug("Found match: "+ifconfigMatcher.group(0)+" \ncontaining " +
                              ifconfigMatcher.groupCount()+" groups:");
                for(int i = 1; i <= ifconfigMatcher.groupCount(); i ++)
                    logger_.debug("Group "+i+" = "+ifconfigMatcher.group(i));
            }
            
            if(ifconfigMatcher.group(2).indexOf("UP") < 0) 
            {
                logger_.debug("Skip interfaces that are not up");
                continue;
            }
            
            String inets = ifconfigMatcher.group(4).trim();
            Pattern inetPatern ;

            // When the block lists standby addresses, only lines that start with a literal "*inet"
            // are taken. Otherwise every inet line is taken.
            if (inets.contains("Standby addresses:"))
            {
                inetPatern =
                    Pattern.compile("\\*inet\\s+(\\S+)\\s+netmask\\s+(\\S+)\\s+broadcast\\s+(\\S+)\\s+ipmtu\\s+(\\d+)");
            }
            else 
            {
                inetPatern =
                    Pattern.compile("inet\\s+(\\S+)\\s+netmask\\s+(\\S+)\\s+broadcast\\s+(\\S+)\\s+ipmtu\\s+(\\d+)");
            }
            Matcher embeddedMatcher = inetPatern.matcher(inets);
            
            // Using same L2Interface for all found IPs
            L2Interface l2intf = ModelFactory.newInstance(L2Interface.class);
            String name = ifconfigMatcher.group(1);
            l2intf.setDescription(name);
            l2intf.setName(name);
            String hwAddress = ifconfigMatcher.group(6);
            l2intf.setHwAddress(formatHwAddr(hwAddress, ":"));
            l2intf.setBroadcast(ifconfigMatcher.group(2).indexOf("BROADCAST") >= 0);
            l2intf.setLoopback(ifconfigMatcher.group(2).indexOf("LOOPBACK") >= 0);

            String ipAddr;
            while (embeddedMatcher.find()) 
            {
                String netmask = null;
                ipAddr = embeddedMatcher.group(1);
                String hexnetmask = embeddedMatcher.group(2);
                try
                {
                    // Convert the netmask to dot notation.
                    netmask = IPAddressType.convertHexToDotNotation(hexnetmask);
                }
                catch(IPFormatException ex)
                {
                    logger_.debug("Cannot convert netmask to dot notation");
                    continue;
                }
                
                // Every address in the block writes its ipmtu to the one shared L2Interface. All
                // interfaces from this block therefore end up with the MTU of the last address
                // matched.
                String mtu = embeddedMatcher.group(4);
                l2intf.setMtu(Integer.parseInt(mtu));

                IpInterface intf = IpFactory.newInterface
                    (IpFactory.newIpV4Address(ipAddr), netmask);
                intf.setL2Interface(l2intf);
                logger_.debug("Found interface: " + intf);

                // An interface already found for this address is replaced
                // only if it has no hardware address
                boolean found = false;
                boolean hwAddressSet = false;
                IpInterface ipInterfaceWithEmptyHwAddres = null;
                // Entries are compared by dotted string notation. Only the first entry with that
                // address is considered, and an entry whose attributes are unset is logged and
                // skipped.
                for (IpInterface ipInterface : ipifList) {
                    try {
                        if (ipInterface.getIpAddress().getStringNotation().equals(ipAddr)) {
                            found = true;
                            hwAddressSet = ipInterface.getL2Interface().hasHwAddress();
                            ipInterfaceWithEmptyHwAddres = ipInterface;
                            break;
                        }
                    } catch (AttributeNotSetException ae) {
                        logger_.debug(ae);
                    }

                }
                if (!found) ipifList.add(intf);
                else if (!hwAddressSet) {
                    ipifList.remove(ipInterfaceWithEmptyHwAddres);
                    ipifList.add(intf);
                }
            }            
        }
    }

    // hwAddr - 00:11:2a:31:e9:36 or 00-21-2A-31-E9-37 for multinet
    private String formatHwAddr(String hwAddr, String splitStr)
    {
        String parts[] = hwAddr.split(splitStr);
        StringBuffer sb = new StringBuffer();
        for(int i=0; i<parts.length; ++i)
        {
            String partial = parts[i];
            if (partial.length()==1)
            {
                partial = "0" + partial;
            }
            sb.append(partial);
        }
        return sb.toString();
    }

    public String getKernelArchitecture() throws OsException {
        throw new MethodNotImplementedOsException(UNSUPPORTED("getKernelArchitecture"));
    }

    public String getKernelVersion() throws OsException {
        throw new MethodNotImplementedOsException(UNSUPPORTED("getKernelVersion"));
    }

    public
    FileSystemContent
    getLogicalContent(String uriStr, int maxSize, int flags)
        throws OsException
    {
        throw new MethodNotImplementedOsException(UNSUPPORTED("getLogicalContent"));
    }

    /**
     * A URI whose host differs from this session's host is handed to an Os built for that host.
     * Otherwise the whole content is read as a single non-wildcard path.
     */
    public
    FileSystemContent
    getLogicalContent(String uriStr, int maxSize)
        throws OsException
    {
        // Check if URI is on the local system
        Os remoteOs = checkHost(uriStr);
        if (remoteOs != null)
        {
            return remoteOs.getLogicalContent(uriStr, maxSize);
        }

        return getLogicalContent(uriStr, maxSize, false, false, false);
    }


    public FileSystemContent getFileInfo(String uriStr) throws OsException
    {
        throw new MethodNotImplementedOsException(UNSUPPORTED("getFileInfo"));
    }

    public FileSystemContent getFileInfo(String uriStr, int maxSize)
        throws OsException
    {
        throw new MethodNotImplementedOsException(UNSUPPORTED("getFileInfo"));
    }

    /**
     * This method looks for files matching the paths, maxSizes and
     * recursives arrays. <p>
     */
    public FileSystemContent[] getFiles(String[] paths, OsException[] e, int[] maxSizes, 
                                        boolean[] recursives)
    {
        // maxSizes and recursives may be null, which means -1 and false for every path. e must be
        // at least as long as paths: each slot is set to null on success or to that path's error.
        // Results from all paths are joined into one array, so result positions do not line up
        // with path positions.
        ArrayList contentList = new ArrayList();

        for (int i=0; i<paths.length; ++i)
        {
            try {
                int maxSize =  (maxSizes == null) ? -1 : maxSizes[i];
                boolean recursive = 
                    (recursives == null) ? false : recursives[i];
                FileSystemContent[] contents = getFiles(paths[i], maxSize, recursive);
                for (int j=0; j<contents.length; ++j)
                    contentList.add(contents[j]);
                e[i] = null;
            } catch (OsException oe) {
                e[i] = oe;
            }
        }
        return (FileSystemContent[]) contentList.toArray(new FileSystemContent[]{});
    }

    public FileSystemContent[] getFiles(String path, int maxSize, boolean recursive) 
    throws OsException
    {
        // The URI is built on the session host. A maxSize of 0 asks for file statistics only, with
        // no content.
        String uriStr = URIUtils.newURI(session_.getHost(), path).toString();
        boolean getOnlyFileStats = (maxSize == 0);

        return getLogicalContentWithAnalyzeURI(uriStr, maxSize, getOnlyFileStats, recursive);
    }

    /**
     * Detects the VMS wildcards '*' and '%' in the URI path. A wildcard path is expanded into a
     * newline-separated list, and each name is then read as its own URI on the same host. A
     * wildcard at position 0 is not counted, so such a path is read as one literal name.
     */
    public FileSystemContent[] getLogicalContentWithAnalyzeURI(String uriStr, int maxSize, boolean getOnlyFileStats, boolean recursive)
    throws OsException
    {
        logger_.debug("Get logical content with analyze URI:"+uriStr + 
            " maxsize:" + maxSize + 
            " getOnlyFileStats:" + getOnlyFileStats +
            " recursive:" + recursive);

        try {
            URI uri = new URI(uriStr);
            String host = uri.getHost();
            String path = uri.getPath();

            if (path.indexOf('*') > 0 || path.indexOf('%') > 0)
            {
                logger_.debug("Wildcard in URI String:"+uriStr);
                FileSystemContent lcd = 
                        getLogicalContent(uriStr, maxSize, false, false, true);
                // Null content means the wildcard matched nothing readable, which is reported as
                // inaccessible content.
                if (lcd.getContent() == null)
                    throw new InaccessibleLogicalContentOsException 
                         (PlatformOsLocalizedMessages.class,"PLATFORM.OS.E.156");
                String content = lcd.getContent();
                StringTokenizer st = new StringTokenizer(content);
                int numFiles = st.countTokens();
    
                FileSystemContent lcs[] = new FileSystemContent[numFiles];
                for (int i=0; i<lcs.length; ++i)
                {
                    String fileordirName = st.nextToken();
                    logger_.debug("Matched file or dir Name:" + fileordirName);
                    URI fileURI = URIUtils.newURI(host, "/"+fileordirName);
                    lcs[i] = getLogicalContent(fileURI.toString(),
                        maxSize,
                        getOnlyFileStats,
                        recursive,
                        false);    
                }
                return lcs;
            }
            else
            {
                logger_.debug("Filename does not have a wildcard");
                FileSystemContent[] lcs = new FileSystemContent[1];
                lcs[0] = getLogicalContent(uriStr,
                    maxSize,
                    getOnlyFileStats,
                    recursive,
                    false);    
                return lcs;
            }
        }
        catch(Exception ex)
        {
            throw OsException.wrap(ex);
        }
   }

    /**
     * Handles three modes. A path ending in ']' is a directory, and its listing becomes the
     * content. Any other path is a file, and its text becomes the content. A wildcard path gets a
     * list of matching full names. In every mode the statistics come from entry 0 of runDirCmd's
     * map.
     */
    protected FileSystemContent getLogicalContent(String uriStr, int maxSize, boolean getFileStatsOnly, boolean recursive, boolean wildcard)
        throws OsException
    {
        logger_.debug("Get logical content:"+uriStr + 
            " maxsize:" + maxSize + 
            " getOnlyFileStats:" + getFileStatsOnly +
            " recursive:" + recursive);

        if(uriStr != null && uriStr.trim().length() != 0)
        {
            FileSystemContent fsc = null;
            String path = null;
            String newPath = null;
            try {
                URI uri = new URI(uriStr);
                String host = uri.getHost();
                path = uri.getPath();
                String fullDir = null;
                String filetype = null;
                String fileName = null;
                String co = null;
                HashMap hashMap = null;
                String owner = null;

                String res = null;
                String group = null;
                String permissions = null;
                long size = -1;
                long lastmod = -1;

                // The leading slash that URI paths carry is not part of a VMS file specification.
                if(path.startsWith("/"))
                    path = path.substring(1);

                logger_.debug("Host:"+host+" Path: "+path);
                SessionClient session = null;
                // A URI without a host refers to the current session
                if(host == null) {
                    // Without a host, the whole URI string is used as the VMS path, not the parsed
                    // path.
                    host = session_.getHost();
                    path = uriStr;
                    session = session_;
                } else {
                    session = OsUtils.getSession(host, getDiscoveryContext());
                }
                if(session == null)
                    throw new OsException(PlatformOsLocalizedMessages.class,
                        "PLATFORM.OS.E.157",new Object[]{uriStr});

                /* filetype = "file" means input was a filename, "directory" 
                    means input a directory
                */

                if (wildcard == false) 
                {
                    // if the pathname ends with ']', then the user wishes to see
                    // contents of the directory. If not, then we will assume that
                    // the user wishes to see the contents of the file
                    if (path.endsWith("]"))
                    {
                        filetype = "directory";
                        
                        // a trick used to handle issue with the dir command
                        // returning .dir when querying for a directory
                        String dirPath = getDirectoryPath(path);

                        // first query for dir stats so they are available later
                        hashMap = runDirCmd(session, DIR_CMD + dirPath);
                        // When the path has no device, the device prefix is taken from the
                        // directory of the first listing entry. For example, a fullDir of
                        // "DKA0:[APPS]" supplies "DKA0:".
                        fullDir = (String) hashMap.get(FULL_DIR + "0");
                        // first look to see if we need a device name prefix to the
                        // path string
                        if (path.indexOf(':') > -1)
                            newPath = '/' + path;
                        else
                        {
                            String directory = fullDir.substring
                                (0, fullDir.indexOf(':') + 1);
                            newPath = '/' + directory + path;
                        }

                        if(!getFileStatsOnly)
                        {
                            // Output containing an RMS privilege or directory-not-found code is
                            // reported as inaccessible. The length cap keeps maxSize - 1
                            // characters, so a maxSize of 100 stores 99.
                            res = session.executeCommand(DIR_CMD +
                                newPath.substring(1));
                            if((res != null) && (res.length()> 0))
                            {
                                // Hack!! This should be done by
                                // discovering read permissions
                                if(res.indexOf("-RMS-E-PRV") > -1 || 
                                   res.indexOf("-RMS-E-DNF") > -1)
                                    throw new InaccessibleLogicalContentOsException
                                        (PlatformOsLocalizedMessages.class,
                                            "PLATFORM.OS.E.158",
                                            new Object[]{uri});
                                else
                                    if((maxSize > 0) && (res.length() > maxSize))
                                        co = res.substring(0, maxSize-1);
                                    else
                                        co = res;
                            }
                        } 
                        Directory dir = ModelFactory.newInstance(Directory.class);
                        fsc = dir;
                    }
                    else
                    {
                        filetype = "file";
                        // Resolving the file through dir gives its full directory and its
                        // versioned name, so type reads exactly the version whose statistics are
                        // recorded.
                        hashMap = runDirCmd(session, DIR_CMD + path);
                        fullDir = (String) hashMap.get(FULL_DIR + "0");
                        fileName = (String) hashMap.get(FILE_NAME + "0");
                        newPath = '/' + fullDir + fileName;
                        if(!getFileStatsOnly)
                        {
                            res = session.executeCommand("type " +
                                newPath.substring(1));
                            if((res != null) && (res.length()> 0))
                            {
                                // Hack!! This should be done by
                                // discovering read permissions
                                if(res.indexOf("-RMS-E-PRV") > -1 || 
                                   res.indexOf("-RMS-E-DNF") > -1)
                                    throw new InaccessibleLogicalContentOsException
                                        (PlatformOsLocalizedMessages.class,
                                            "PLATFORM.OS.E.159",
                                            new Object[]{uri});
                                else
                                    if((maxSize > 0) && (res.length() > maxSize))
                                        co = res.substring(0, maxSize-1);
                                    else
                                        co = res;
                            }
                        }
                        // create a Config file entity
                        IpSimple ip = getPrimaryIP();
                        // The URI for a config file uses the host FQDN when it can be found.
                        // Otherwise it uses the primary IP, or the session IP if there is no
                        // primary IP.
                        if (ip == null)
                        {
                            ip = IpSimple.create(session_.getIp());
                        }
                        try
                        {
                            String hostname = getHostFqdn();
                            logger_.debug("CONFIG: hostname to URI:" + hostname + " path:" + newPath);
                            uriStr = URIUtils.newURI(hostname, newPath) .toString();
                        } catch (Exception e) {
                            uriStr = URIUtils.newURI(ip, newPath) .toString();
                        }
                        ConfigFile fc = ModelFactory.newInstance(ConfigFile.class);
                        fsc = fc;
                    }
                } 
                else  // This is a wildcard
                {
                    // The first slash that is not at the start is removed, so a path split around
                    // a slash becomes one VMS specification before it is listed.
                    int dirSlash = path.indexOf('/');
                    if (dirSlash > 0)
                    {
                        path = path.substring(0,dirSlash) + 
                                   path.substring(dirSlash+1);
                    }
                    hashMap = runDirCmd(session, DIR_CMD + path);
                    StringBuffer dirList = new StringBuffer();
                    // Every entry becomes one "fullDir + fileName" line.
                    // getLogicalContentWithAnalyzeURI splits these lines back into separate names.
                    Integer num_entries = (Integer) hashMap.get(NUM_ENTRIES);
                    for(int i = 0; i < num_entries.intValue(); i++)
                    {
                        fullDir = (String) hashMap.get(FULL_DIR + i);
                        fileName = (String) hashMap.get(FILE_NAME + i);
                        dirList.append(fullDir+fileName);
                        dirList.append("\n");
                    }
                    co = dirList.toString();
                    logger_.debug("getLogicalContent: directory wildcard " +
                        "returning: " + co);
                    Directory dir = ModelFactory.newInstance(Directory.class);
                    fsc = dir;
                }
                fsc.setURI(uriStr);

                // An entry with neither an owner nor content means nothing could be read, and null
                // is returned. A modification time or size of 0 is treated as unknown and is not
                // set.
                owner = (String) hashMap.get(OWNER + 0);
                if((owner == null) && (co == null))
                {
                    logger_.debug("Could not discover file stats : " + uriStr);
                    return null;
                }
                if((co != null) && (co.length() > 0))
                    fsc.setContent(co);

                lastmod = ((Long)hashMap.get(LAST_MOD + 0)).longValue();
                if(lastmod != 0L)
                    fsc.setLastModified(lastmod);

                size = ((Long)hashMap.get(BLK_SIZE + 0)).longValue();
                if(size != 0)
                    fsc.setSize(size);

                if(owner != null)
                    fsc.setOwner(owner);

                group = (String) hashMap.get(GROUP + 0);
                if(group != null)
                    fsc.setGroup(group);

                permissions = (String) hashMap.get(PERMISSIONS + 0);
                if(permissions != null)
                    fsc.setPermissions(permissions);

                fsc.setFixedPath(path);
                
            }   // try
            catch(SessionClientException sce)
            {
                // Session failures are logged, and the result may then be null or only partly
                // filled.
                logger_.debug("Unable to get file information for :"+path, sce);
            }
            catch(InterruptedException ie) { }
            catch(Exception ex)
            {
                throw OsException.wrap(ex);
            }
            
            return fsc;

        } 
        else
            throw new OsException("Unable to capture file - illegal name:" +
                                  uriStr);

    }

    /**
     * Splits the dir output on "Total of" so that each piece holds one directory header and its
     * entries. Entries are numbered in one run across all pieces. Empty or null output gives an
     * empty map with no NUM_ENTRIES key. Non-empty output with no entry lines throws as
     * inaccessible content.
     */
    private HashMap runDirCmd (SessionClient session_, String cmd)
        throws InaccessibleLogicalContentOsException, SessionClientException, InterruptedException
    {
        HashMap results = new HashMap();
        String res = session_.executeCommand(cmd);
        if((res != null) && (res.length()> 0))
        {
            String dirListings[] = res.split("Total of");
            Pattern pattern = Pattern.compile(DIR_PATTERN);
            Pattern pattern2 = Pattern.compile(DIR_PATTERN2);
            int i=0;
            for(int j=0; j<dirListings.length; ++j)
            {
                Matcher matcher = pattern.matcher(dirListings[j]);
                String directoryName = null;
                if(matcher.find())
                {
                    directoryName = matcher.group(1);
                }

                matcher = pattern2.matcher(dirListings[j]);
                while(matcher.find())
                {
                    results.put(FULL_DIR + i, directoryName);
                    results.put(FILE_NAME + i, matcher.group(1));
                    int blkSize = Integer.parseInt(matcher.group(2));
                    // The long literal 512L keeps the multiplication in long arithmetic. For
                    // example, 12 blocks give 6144 bytes.
                    long size = blkSize * 512L;
                    results.put(BLK_SIZE + i, new Long(size));
                    String date = matcher.group(3);
                    String time = matcher.group(4);
                    long lastmod = parseDate(date, time);
                    results.put(LAST_MOD + i, new Long(lastmod));
                    String groupOwner = matcher.group(5);
                    // An owner token such as "[GRP,USER]" has its brackets removed and is split on
                    // the comma into group and owner. A token with a single part is used for both.
                    if (groupOwner.startsWith("["))
                        groupOwner = groupOwner.substring(1, groupOwner.length()-1);
                    String groupParts[] = groupOwner.split(",");
                    if (groupParts.length == 2)
                    {
                        results.put(GROUP + i, groupParts[0]);
                        results.put(OWNER + i, groupParts[1]);
                    }
                    else
                    {
                        results.put(GROUP + i, groupParts[0]);
                        results.put(OWNER + i, groupParts[0]);
                    }                        
                    results.put(PERMISSIONS + i, matcher.group(6));
                    ++i;
                }
            }
            results.put(NUM_ENTRIES, i);
            if (i == 0)
                throw new InaccessibleLogicalContentOsException
                    (PlatformOsLocalizedMessages.class,
                     "PLATFORM.OS.E.160", new Object[]{cmd});
        }
        return results;

    }

    /**
     * Rewrites a directory specification as the specification of its .dir file, so that dir
     * reports statistics for the directory itself. "DKA0:[APPS.DATA]" becomes
     * "DKA0:[APPS]DATA.dir", and a top-level "DKA0:[APPS]" becomes "DKA0:[000000]APPS.dir". The
     * path must contain '[' and end with ']'.
     */
    private String getDirectoryPath(String path)
    {
        int startIndex = path.indexOf('[');
        String basePath = path.substring(startIndex + 1, path.length()-1);
        StringBuffer newPath = new StringBuffer();
        newPath.append(path.substring(0, startIndex));
        String pathParts[] = basePath.split("\\.");

        if (pathParts.length == 1)
        {
            newPath.append("[000000]");
            newPath.append(pathParts[0]);
            newPath.append(".dir");
        }
        else
        {
            newPath.append(path.substring(startIndex, path.lastIndexOf('.')) + "]");
            newPath.append(pathParts[pathParts.length-1]);
            newPath.append(".dir");
        }
        logger_.debug("getDirectoryPath returning: " + newPath.toString());
        return newPath.toString();
    }

    /**
     * Joins the date and time from the dir listing and returns epoch milliseconds, using the JVM's
     * default time zone and locale for month names. The ParsePosition form stops at the first
     * character it cannot parse, so text after the seconds is ignored instead of failing the
     * parse.
     */
    private long parseDate(String date, String time)
    {
        String dateTime = date + " " + time;
        SimpleDateFormat sdf =
            new SimpleDateFormat("d-MMM-yyyy H:mm:ss");
        ParsePosition pp = new ParsePosition(0);
        Date dt = sdf.parse(dateTime, pp);

        return dt.getTime();
    }

    /**
     * Removes a leading slash and lists the directory. When mustContain is given, only names
     * containing it are kept, and excludeContaining then removes names that contain that text.
     * excludeContaining has no effect when mustContain is null.
     */
    public String[] listDirectory(String path, boolean recursive, String mustContain, String excludeContaining)
    throws OsException
    {
        String searchPath = path;
        if(path.startsWith("/")) {
            searchPath = path.substring(1);
        }
        String[] list = listDirectory(searchPath, recursive);

        if (mustContain != null)
        {
            ArrayList filtered = new ArrayList();
            for (int i=0; i<list.length; ++i)
            {
                String line = list[i];
                if (line.indexOf(mustContain) != -1)
                {
                    if ((excludeContaining != null) && (line.indexOf(excludeContaining) != -1))
                    {
                        logger_.debug("listDirectory: name matched " +
                            "excludeContaining: " + line);
                        continue;
                    }
                    filtered.add(line);
                    logger_.debug("listDirectory: filtered output: " + line);
                }
            }
            list = (String[]) filtered.toArray(new String[0]);
        }
        return list;
    }

    /**
     * With recursive set, the specification gets the "..." wildcard so dir descends: "DKA0:[APPS]"
     * becomes "DKA0:[APPS...]", and an empty name becomes "[...]". The name must end with ']'. A
     * non-recursive call returns bare file names. A recursive call returns each name prefixed with
     * its directory.
     */
    private String[] listDirectory(String dirname, boolean recursive)
    throws OsException
    {
        logger_.debug("listDirectory: " + dirname + ", " + recursive);
        String searchDirname = dirname;
        if (recursive)
        {
            // make sure dirname ends in ...]
            if ((dirname == null) || (dirname.length() == 0))
                searchDirname = "[...]";
            else
                if (!dirname.endsWith("...]"))
                    searchDirname = dirname.substring(0, dirname.length()-1) + "...]";
            logger_.debug("listDirectory: dirname set to " + searchDirname + ", " + recursive);
        }

        HashMap hashMap = null;
        try 
        {
            hashMap = runDirCmd(session_, DIR_CMD + searchDirname);
        } catch (Exception e) {
            throw new OsException(PlatformOsLocalizedMessages.class, 
                "PLATFORM.OS.E.161", e);
        }

        ArrayList list = new ArrayList();
        Integer numEntries = (Integer) hashMap.get("NUM_ENTRIES");
        if (!recursive)
        {
            for (int i = 0; i < numEntries.intValue(); i++)
            {
                String fName = (String) hashMap.get("FILENAME" + i);
                list.add(fName);
                logger_.debug("listDirectory: " + fName);
            }
        }
        else
        {
            for (int i = 0; i < numEntries.intValue(); i++)
            {
                String path = (String) hashMap.get("FULLDIR" + i);
                String fName = (String) hashMap.get("FILENAME" + i);

                // Make the directory relative to the searched directory
                // when it lies below it
                if ((dirname != null) && (dirname.length() > 0))
                {
                    // Removes the searched directory from the front of each entry's directory.
                    // With dirname "DKA0:[APPS]", an entry in "DKA0:[APPS.LOG]" keeps ".LOG]" and
                    // becomes "[.LOG]" plus the file name. An entry in the searched directory
                    // itself gets no prefix.
                    int x = 0;
                    if (dirname.endsWith("...]"))
                        x = 4;
                    else
                        x = 1;
                    String partialName = dirname.substring(0, (dirname.length()-x));
                    if (path.toLowerCase().startsWith(partialName.toLowerCase()))
                    {
                        path = path.substring(partialName.length());
                        if (path.startsWith("]"))
                            path = "";
                        else
                            path = "[" + path;
                    }
                }
                list.add(path + fName);
                logger_.debug("listDirectory: " + path + fName);
            }
        }

        return (String[]) list.toArray(new String[0]);
    }

    public String[] listWildcard(String filespec) throws OsException
    {
        throw new MethodNotImplementedOsException(UNSUPPORTED("listWildcard"));
    }

    public
    String
    getManufacturer()
        throws OsException
    {
        // We can't get this information from anywhere yet, so return a constant string
        return "HP";

    }

    public
    String
    getSerialNumber()
        throws OsException
    {
        throw new MethodNotImplementedOsException(UNSUPPORTED("getSerialNumber"));
    }

    public String getMemorySize() throws OsException
    {
        if(memorySize_ != null)
            return memorySize_;

        try 
        {
            // page_size and memsize are written after the marker, separated by a space. Their
            // product is divided down to whole megabytes, so 8192 × 131072 = 1073741824 bytes
            // gives "1024".
            String res = session_.executeCommand("write sys$output \"< >\",f$getsyi(\"page_size\"),\" \",f$getsyi(\"memsize\")");
            res = parseResponse(res);
            if ((res != null) && (res.length() > 0))
            {
                Pattern pattern = Pattern.compile("(\\d+)\\s+(\\d+)");
                Matcher matcher = pattern.matcher(res);

                matcher.find();
                long pageSize = Long.parseLong(matcher.group(1));
                long memSize = Long.parseLong(matcher.group(2));
                long totBytes = pageSize * memSize;
                long mbytes = totBytes / (1024 * 1024);
                memorySize_ = "" + mbytes;
                return memorySize_;
            }
            else
                return null;
        }
        catch (SessionCommandFailedException scfe) 
        {
            logger_.debug("Unable to get Memory Size :", scfe);
            return null;
        }
        catch (SessionClientException sce)
        {
            logger_.debug("Unable to get Memory Size :", sce);
            return null;
        }
        catch (InterruptedException ie) 
        {
            logger_.debug("Unable to get Memory Size :", ie);
            return null;
        }
    }

    public String getNumCPUs() throws OsException {
        if (numCpus_ != null)
            return numCpus_;

        try 
        {
            // Only a successful answer is cached. A failure is logged and returns null, and the
            // next call asks again.
            String res = session_.executeCommand("write sys$output \"< >\",f$getsyi(\"ACTIVECPU_CNT\") ").trim();
            res = parseResponse(res);
            numCpus_ = res;
            return res;
        }
        catch (SessionCommandFailedException e) 
        {
            logger_.debug("Unable to get Num CPUs :", e);
        }
        catch (SessionClientException e) 
        {
            logger_.debug("Unable to get Num CPUs:", e);
        } 
        catch (InterruptedException e) 
        {
            logger_.debug("Unable to get Num CPUs :", e);
        }

        return null;
    }

    public
    String
    getOsName()
        throws OsException
    {
        return "OpenVMS";
    }

    public
    String
    getOsVersion()
        throws OsException
    {
        // Unlike the other getters, this one rethrows failures wrapped in OsException instead of
        // returning null.
        if(osVersion_ != null)
        {
            return osVersion_;
        }

        try 
        {
            osVersion_ = session_.executeCommand("write sys$output \"< >\",f$getsyi(\"version\") ");
            osVersion_ = parseResponse(osVersion_);
            sLogger_.debug("getOsVersion() :Returning " + osVersion_);
            return osVersion_;
        } 
        catch(Exception ex)
        {
            logger_.debug("Unable to get OS Version :", ex);
            throw OsException.wrap(ex);
        }
    }

    public String getOsMode() throws OsException {
        throw new MethodNotImplementedOsException(UNSUPPORTED("getOsMode"));
    }

    public ProcessFileSystemMapping[] getProcessFSMap(ComputerSystem cs)
        throws OsException
    {
        throw new MethodNotImplementedOsException(UNSUPPORTED("getProcessFSMap"));
    }

    public
    String
    getRawInstalledSoftwareData()
        throws OsException
    {
        try {
            String cmd = "show license";
            logger_.debug("Getting installed software information using : " + cmd);
            String res = session_.executeCommand(cmd).trim();
            // Everything before the "Active licenses" heading is dropped. Output without that
            // heading is returned whole, and any failure gives null.
            if (res.indexOf("Active licenses") > -1)
            {
                logger_.debug("Trimming output from show license");
                res = res.substring(res.indexOf("Active licenses"));
            }
            return res;
        }
        catch(Exception ex)
        {
            logger_.debug("Exception while getting licenses : ", ex);
        }

        return null;
    }

    /**
     * Returns the product history after filterHistData has removed superseded and removed entries.
     * Any failure gives null.
     */
    public
    String
    getRawPatchData()
        throws OsException
    {
        try {
            String cmd = "product show history";
            logger_.debug("Getting patch information using : " + cmd);
            String res = session_.executeCommand(cmd).trim();
            res = filterHistData(res);
            return res;
        }
        catch(Exception ex)
        {
            logger_.debug("Exception while getting product history : ", ex);
        }

        return null;
    }

    // This code looks strange but it is the easiest way of filtering the results of the
    // product show history command so that the available patches remain against
    // the appropriate installation date
    private String filterHistData(String histData)
    {
        StringBuffer sbResult = new StringBuffer();
        try
        {
            // Parsing starts at the first dashed line. The positions of the second and third
            // spaces in that line mark where the key column and the operation column end. For
            // example, spaces at 7, 20 and 30 make the key chars 0–19 and the operation chars
            // 21–29. That line and the next three are copied to the output unchanged.
            histData = histData.substring(histData.indexOf("----"));
            BufferedReader bRdr = new BufferedReader(new StringReader(histData));
            String line = bRdr.readLine(); // read heading line
            logger_.debug("filterHistData: Read : " + line);
            sbResult.append(line + "\n");
            int firstCol = line.indexOf(' ');
            int keyEndCol = line.indexOf(' ', firstCol + 1);
            int operationEndCol = line.indexOf(' ', keyEndCol+1);
            line = bRdr.readLine(); // ignore blank line
            sbResult.append(line + "\n");
            logger_.debug("filterHistData: Read : " + line);
            line = bRdr.readLine(); // ignore subheading line
            sbResult.append(line + "\n");
            line = bRdr.readLine(); // ignore separator line
            sbResult.append(line + "\n");
            line = bRdr.readLine();
            logger_.debug("filterHistData: Read : " + line);

            ArrayList al = new ArrayList();
            // A non-blank line that follows a blank one starts a record, and the next non-blank
            // line is appended to it with no separator. After two lines the next non-blank line
            // starts a new record. Collection stops at the closing dashed line.
            boolean previousLineBlank = true;
            while ((line != null) && !line.startsWith("----")) {
                if (!line.trim().equals("")) {
                    if (previousLineBlank) {
                        previousLineBlank = false;
                        al.add(line);
                    } else {
                        String prevLine = (String) al.get(al.size() - 1);
                        line = prevLine + line;
                        al.set(al.size() - 1, line);
                        previousLineBlank = true;
                        }
                } else {
                    previousLineBlank = true;
                }
                line = bRdr.readLine();
            } 

            HashMap productMap = new HashMap();

            // Records are walked from last to first. An install keeps only the upper record for
            // its key. A remove clears itself and the record stored for its key. For the order [P1
            // REMOVE, P1 INSTALL], the install is stored first and the remove then clears both. A
            // row too short for the column bounds throws, and the whole method returns null.
            for (int i = al.size(); i > 0; i--) 
            {
                line = (String) al.get(i - 1);
                String key = line.substring(0, keyEndCol).trim();
                String operation = line.substring(keyEndCol + 1, operationEndCol).trim();
                Integer curIndex = (Integer) productMap.get(key);
                if (operation.toLowerCase().equals("install")) {
                    if (curIndex != null) {
                        al.set(curIndex.intValue(), null);
                    }
                    productMap.put(key, i - 1);
                } else if (operation.toLowerCase().equals("remove")) {
                    if (curIndex != null) {
                        al.set(curIndex.intValue(), null);
                        productMap.remove(key);
                    }
                    al.set(i - 1, null);
                } else {
                    productMap.put(key, i - 1);
                }
            }

            // Cleared records are removed from the end backwards so that indexes not yet visited
            // stay valid. The remaining records are then appended in their original order.
            for (int i = al.size(); i > 0; i--) {
                if (al.get(i - 1) == null) {
                    al.remove(i - 1);
                }
            }

            for (int i = 0; i < al.size(); i++) {
                line = (String) al.get(i);
                sbResult.append(line + "\n");
            }
        }
        catch(Exception ex)
        {
            logger_.debug("Exception while filtering product history : ", ex);
            return null;
        }

        return sbResult.toString();
    }

    public FileSystemContent getRecursiveDirectoryContent(String uriStr, int maxSize)
        throws OsException
    {
        throw new MethodNotImplementedOsException(UNSUPPORTED("getRecursiveDirectory"));
    }

    public
    boolean
    getRegistryCanBeQueried()
    {
        // This Os type has no registry
        return false;
    }
        
    /**
     * Builds an IpV4Router with one IpRoute per routing row and caches it only when the whole
     * build has finished. Multinet output is cut to start at its last "IP Routing tables:"
     * heading. Other stacks use netstat -nr.
     */
    public IpV4Router getRouterFunction(ComputerSystem sys) throws OsException {
        IpV4Router router = null;

        if (routerFunction_ != null)
            return routerFunction_;

        logger_.debug("getRouterFunction: " + uname_);
        router = ModelFactory.newInstance(IpV4Router.class);
        router.setName("Router");
        router.setParent(sys);

        Boolean forwarding = getIpForwarding();
        if (forwarding != null)
        {
            router.setForwarding(forwarding);
        }

        String routerInfo = null;
        if (isMultinet())
        {
            try
            {
                routerInfo = session_.executeCommand("MULTINET SHOW /ROUTE /NOSYMB").trim();
                String OUTPUT_EYECATCHER = "IP Routing tables:";
                logger_.debug("looking for eyecatcher: " + OUTPUT_EYECATCHER);
                int startOutputPosition = routerInfo.lastIndexOf(OUTPUT_EYECATCHER);
                if (startOutputPosition > -1)
                {
                    routerInfo = routerInfo.substring(startOutputPosition);
                    logger_.debug("trimmed command output to: " + routerInfo);
                }
            }
            catch (Exception ex)
            {
                logger_.debug("Unable to run MULTINET SHOW /ROUTE /NOSYMB :", ex);
                throw OsException.wrap(ex);
            }
        }
        else
            routerInfo = getCommandNetstat().append(" -nr").execute().trim();

        // destination, gateway, flags, refcnt, use, interface
        Pattern pItem = Pattern.compile("(\\S+)\\s+(\\S+)\\s+(\\S+)\\s+(\\d+)\\s+(\\d*)\\s+(\\S+)");
        // Rows need a numeric reference count in the fourth column, so heading lines are passed
        // over. The use column may be empty.
        Matcher m = pItem.matcher(routerInfo);

        ArrayList routeList = new ArrayList();
        while(m.find())
        {
            String destination = m.group(1);
            String gateway = m.group(2);
            String flags = m.group(3);
            String refCnt = m.group(4);
            String use = m.group(5);
            String iface = m.group(6);

            logger_.debug("Adding route: " + destination);
            IpRoute route = ModelFactory.newInstance(IpRoute.class);
            route.setParent(router);

            // No way of determining mask yet... destination could be address
            // or  address/mask.  If we don't get address/mask then assume 
            // destination is a fully-specified network i.e. 255.255.255.255
            logger_.debug("dest="+destination);
            if(destination.equals("default") || destination.equals("0.0.0"))
            {
                // change to standard default route
                destination = "0.0.0.0";
            }
            int maskIndicator = destination.indexOf('/');
            String dest = destination;
            String mask = "255.255.255.255";
            // "dest/bits" is split into a network and a prefix length. The network is padded with
            // ensureCompleteIpAddr, and IPv4Utils turns the bits into a dotted mask. Without a
            // '/', the destination is taken as one host with mask 255.255.255.255.
            if(maskIndicator > -1) {
                dest = destination.substring(0,maskIndicator);
                dest = ensureCompleteIpAddr(dest);
                String maskValue = destination.substring(maskIndicator+1);
                mask = IPv4Utils.bitsMaskToDottedDecimalMask(maskValue);
            }
            route.setDestination(IpFactory.newAddress(dest));
            logger_.debug("OpenVms mask="+mask);
            route.setMask(IpFactory.newAddress(mask));
            route.setNextHop(IpFactory.newAddress(gateway));
            logger_.debug("OpenVms gw="+gateway);

            // setup interface
            if(iface != null) {
                // A new L2Interface holding only the name is created for each route. It is not the
                // object found by getIpInterfaces.
                L2Interface l2Iface = ModelFactory.newInstance(L2Interface.class);
                l2Iface.setName(iface);
                l2Iface.setParent(sys);
                route.setInterface(l2Iface);
                logger_.debug("OpenVms created l2Iface for"+destination);
            }
            if(destination.equals("0.0.0.0")) {
                logger_.debug("Set default route="+route);
                router.setDefaultRoute(route);
                if (!route.hasMask())
                    route.setMask(IpFactory.newAddress("0.0.0.0"));
            }
            routeList.add(route);
        }

        IpRoute[] routes = (IpRoute[])routeList.toArray(new IpRoute[0]);
        router.setRoutingTable(routes);
        routerFunction_ = router;
        return router;
    }
   
    private String ensureCompleteIpAddr(String addr)
    {
        int numDots = 0;
        int newIndex = 0;
        for(int index = 0; (newIndex = addr.indexOf('.', index)) != -1; ++numDots)
            index = newIndex+1;

        // if address does not have 3 dots, complete it with 0's
        switch(numDots) {
            case 0:
                addr += ".0.0.0";
                break;
            case 1:
                addr += ".0.0";
                break;
            case 2:
                addr += ".0";
                break;
        }
        return addr;
    }

    /**
     * Returns null on the multinet stack, where no forwarding check is done, and this result is
     * not recorded as discovered. Otherwise the flag is set before the command runs, so after a
     * failure later calls return whatever ipForwarding_ holds without trying again.
     */
    public Boolean getIpForwarding() 
    {
        if(ipForwardingDiscovered_)
            return ipForwarding_;

        try
        {
            if (isMultinet())
                return null;

            ipForwardingDiscovered_ = true;
            String ret = session_.executeCommand("tcpip show configuration protocol").trim();
            Pattern p = Pattern.compile("Forward:\\s+(\\S+)");
            logger_.debug("OpenVms: searching for ip forwarding info with pattern " + p.pattern());
            Matcher m = p.matcher(ret);
            if(m.find()) {
                String ipForwarding = m.group(1).toLowerCase();
                logger_.debug("OpenVms: ipforwarding is set to " + ipForwarding);
                // Only the word "disabled" means no forwarding. Any other value means forwarding,
                // and a missing Forward line is treated as no forwarding.
                if (ipForwarding.equals("disabled"))
                    ipForwarding_ = Boolean.FALSE;
                else
                    ipForwarding_ = Boolean.TRUE;
            }
            else
            {
                logger_.debug("OpenVms: ipforwarding pattern match failed " + p.pattern());
                ipForwarding_ = Boolean.FALSE;
            }
            return ipForwarding_;
        }
        catch(Exception ex)
        {
        }
        return null;
    }

    public ArrayList getSqlServerTable(String[] userNames, String[] passwords,
                                       String server, String port,
                                       String table)
    throws OsException
    {
        throw new MethodNotImplementedOsException(UNSUPPORTED("getSqlServerTable"));
    }

    public ArrayList getActiveDirectoryLdapParameters()
        throws OsException
    {
        throw new MethodNotImplementedOsException(UNSUPPORTED("getActiveDirectoryLdapParameters"));
    }

    public ArrayList getActiveDirectoryNamingContexts()
        throws OsException
    {
        throw new MethodNotImplementedOsException(UNSUPPORTED("getActiveDirectoryNamingContexts"));
    }

    public void copyFile(String src, String dst) throws OsException {
       throw new MethodNotImplementedOsException(UNSUPPORTED("copyFile"));
    }

    /**
     * Not implemented for OpenVMS.
     */
    public
    String
    queryRegistry(String keyName)
        throws OsException
    {
        throw new MethodNotImplementedOsException(UNSUPPORTED("queryRegistry"));
    }

    /**
     * Not implemented for OpenVMS - used by Windows Domain discovery
     */
    public
    String
    getWindowsDomainName(String domainAndLoginId)
        throws OsException
    {
        throw new MethodNotImplementedOsException(UNSUPPORTED("getWindowsDomainName"));
    }

    /**
     * Used to get Crontabs and other cron directories
     */
    public LogicalContent[] getCrontabEntries()
        throws OsException
    {
        throw new MethodNotImplementedOsException(UNSUPPORTED("getCrontabEntries"));
    }

    public String getEnv() throws OsException 
    {
        // No environment information is collected from OpenVms
        return "";
    }

    /**
     * Returns the text between the first and second "< >" markers, without trimming it. For
     * example, "< >NODE1" gives "NODE1". Text with no marker gives null.
     */
    private String parseResponse(String rsp)
    {
        String val = null;

        String parts[] = rsp.split("< >");
        if (parts.length > 1)
            val = parts[1];
        return val;
    }

    /**
     * Not cached: each call runs the nodename query again. getFileSystems calls it once per
     * listing.
     */
    public
    String
    getHostName()
        throws OsException
    {
        String hostName = null;
        try
        {
            hostName = session_.executeCommand("write sys$output \"< >\",f$getsyi(\"nodename\") ");
            hostName = parseResponse(hostName);
            if (hostName != null)
                hostName = hostName.trim();
            sLogger_.debug("getHostName() :Returning " + hostName);
            return hostName;
        }
        catch(Exception ex)
        {
            logger_.debug("Unable to get host name :", ex);
            throw OsException.wrap(ex);
        }
    }

    /**
     * Returns an Os for the URI's host when that host differs, by exact string comparison, from
     * the session host, and logs the redirect as an error. A missing or equal host returns null. A
     * malformed URI is wrapped in OsException.
     */
    private Os checkHost(String uriStr) throws OsException
    {
        URI uri = null;

        try {
            uri = new URI(uriStr);
        } catch (Exception e) {
            throw OsException.wrap(e);
        }

        String host = uri.getHost();
        String path = uri.getPath();

        if (host != null && !host.equals(session_.getHost())) {
            logger_.error(PlatformOsLocalizedMessages.getFormattedString
                ("PLATFORM.OS.E.162", new Object[]{uriStr, host, session_.getHost(), path}),
                 new Exception(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.163")));
            return OsFactory.newOs(host, getDiscoveryContext());
        } else {
            return null;
        }
    }

    public void deleteFile(String filename) throws OsException {
        throw new MethodNotImplementedOsException(UNSUPPORTED("deleteFile"));
    }

    public void deleteFiles(String path, String includes, String excludes) throws OsException {
        throw new MethodNotImplementedOsException(UNSUPPORTED("deleteFiles"));
    }

    /**
     * Returns false without running any command.
     */
    public boolean testFileExists(String filename) throws OsException {
        return false;
    }

    public String getPathChecksum(String directoryPath) throws OsException {
        throw new MethodNotImplementedOsException(UNSUPPORTED("getPathChecksum"));
    }

    public void makeDirectory(String directoryPath)
        throws OsException
    {
        throw new MethodNotImplementedOsException(UNSUPPORTED("makeDirectory"));
    }

    /**
     * Returns false without running any command.
     */
    public boolean testDirectoryExists(String directoryPath) throws OsException {
        return false;
    }

    /**
     * The storage queries are all answered by the OpenVmsStorage helper created with this Os.
     */
    public StorageVolume[] getStorageVolumes() throws OsException
    {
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

   /**
    * Returns null because this platform reports no virtual OS address.
    */
   @Override
   protected IpAddress getVirtualOsIPAddress(String virtualOsName)
   {
      return null;
   }

   public Boolean getIPv6Forwarding() throws OsException
   {
      throw new MethodNotImplementedOsException();
   }

   @Override
   protected OsCmd getCommandIPv6Routing() throws OsException
   {
      throw new MethodNotImplementedOsException();
   }

   @Override
   protected IPv6RouteParserHelper getIPv6RouteParserHelper(ComputerSystem sys) throws OsException
   {
      throw new MethodNotImplementedOsException();
   }

   public String executeScript(String path, String scriptId) throws OsException
   {
      throw new MethodNotImplementedOsException();
   }
    
   public void copyToRemote (String local, String remote) throws OsException
   {
      throw new MethodNotImplementedOsException();
   }
    
   public void copyToLocal (String local, String remote) throws OsException
   {
      throw new MethodNotImplementedOsException();
   }
    
   public void copyToLocal (String local, String remote, boolean recursive)
      throws OsException
   {
      throw new MethodNotImplementedOsException();
   }

}
