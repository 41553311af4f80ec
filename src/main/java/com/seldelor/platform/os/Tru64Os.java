/*
 * Discovers a Tru64 (OSF1) host over the remote shell session inherited from UnixOs. Each getter
 * either builds an OsCmd for the parent class to run, or runs a command itself through session_
 * and parses the text into strings or model objects such as interfaces, routes and file systems.
 * Many results are stored in inherited fields after the first success, so later calls skip the
 * command. Per-host properties can replace the default lsof, ps, file-system and hwmgr commands.
 * getIpInterfaces scans ifconfig output and then adds MAC, MTU and deeper L2 data; getFileSystems
 * sends each df line to getVFS or getNFS.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpRoute;
import com.seldelor.platform.model.topology.net.IpV4Router;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.NFSFileSystem;
import com.seldelor.platform.model.topology.sys.tru64.Tru64;
import com.seldelor.platform.model.topology.sys.unix.UnixFileSystem;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.session.SessionCommandFailedException;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.StringUtils;
import com.ibm.cdb.platform.ip.IPv4Utils;
import com.ibm.cdb.platform.ip.IpFactory;
import com.ibm.cdb.util.IPAddressType;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Tru64Os extends UnixOs {
    /**
     * Static logger, used only by setFileSystemParent; instance methods log through the inherited
     * logger_.
     */
    private static Logger sLogger_ = LogFactory.getLogger(Tru64Os.class);

    /**
     * Matches one ifconfig -a block: group 1 is the interface name before the colon, group 2 the
     * flag words inside the angle brackets, group 3 the dotted IPv4 address and group 4 the
     * netmask. The next line must hold the inet line, unless one or more NetRAIN lines come first.
     * A block without an inet address on that line is not matched, so it yields no interface.
     */
    private static String RE_IFCONFIG = "(?m)^([A-Z,a-z,0-9,:]+): +flags=[^<]*<([^>]*).*\\r?\\n.*(?:NetRAIN.*\\r?\\n.*)*inet ([0-9,\\.]+) +netmask ([A-Z,a-z,0-9]+)";

    /**
     * The uname value for this platform, also used as the OS key when per-host command properties
     * are looked up.
     */
    private static String UNAME_TRU64_ = "OSF1";

    /**
     * Three-state cache: null until the first isFileSupportsMime call, then TRUE or FALSE for the
     * life of this object.
     */
    private Boolean isFileCmdSupportsMime = null;

    /**
     * DOTALL lets the leading and trailing .* run across line breaks, so the phrase matches
     * anywhere in multi-line command output.
     */
    private static Pattern RE_ILLEGAL_OPTION = Pattern.compile(".*illegal option.*", Pattern.DOTALL);

    /**
     * Sets the inherited uname_ and osType_ that identify this platform to the shared Unix
     * discovery code.
     */
    public Tru64Os() {
        super();
        logger_ = LogFactory.getLogger(Tru64Os.class);
        logger_.debug("Tru64Os created");
        uname_ = UNAME_TRU64_;
        osType_ = 43;
    }

    /**
     * Returns true for binary and false for text. If the remote file command accepts -i, the
     * MIME-based test in UnixOs decides. Otherwise the output of file is filtered for "<name>: ...
     * text" or "<name>: ... shell script"; any matching line means text. A session client failure
     * is reported as inaccessible content, and an interrupt is wrapped in OsException.
     */
    public boolean isFileTypeBinary(String file) throws OsException {
        logger_.debug("isFileTypeBinary:" + file);
        try {
            if (isFileSupportsMime())
                return super.isFileTypeBinary(file);
            else {
                // LANG=C keeps the file command's wording in English so the " text" and "shell
                // script" patterns can match.
                String result = session_.executeCommand("LANG=C file " + shellQuote(file) + " | grep -E "
                            + shellQuote(file + ":.* text|" + file + ":.* shell script"));
                if (result != null && result.length() > 0) {
                    logger_.debug("File type is text:" + result);
                    return false;
                } else return true;
            }
        }
        catch (SessionClientException e) {
            String message = "Remote file: [" + file + "] does not exist";
            logger_.debug(message);
            throw new InaccessibleLogicalContentOsException(null, StringUtils.toMsgIdString(e));
        }
        catch (InterruptedException e) {
            throw new OsException(StringUtils.toString(e));
        }
    }

    /**
     * Wraps the value in single quotes for the remote shell and turns each embedded quote into
     * '\'' (close, escaped quote, reopen), so a name like a'b becomes 'a'\''b'.
     */
    private static String shellQuote(String value) {
        return "'" + value.replace("'", "'\\''") + "'";
    }

    /**
     * Probes once by running "file -i /" with stderr merged into the output. If the command fails
     * or reports an illegal option, the answer is false; otherwise it is true. The result is
     * cached in isFileCmdSupportsMime, so the probe runs at most once per object unless a call
     * fails before storing.
     */
    private boolean isFileSupportsMime() {
        
        /*
         * if already set.
         */
        if (isFileCmdSupportsMime != null) 
            return isFileCmdSupportsMime;
        
        OsCmd fileCommand = new OsCmd(this, "file");
        // Without 2>&1, the "illegal option" text would go to stderr and never reach the pattern
        // check.
        fileCommand.append("-i / 2>&1");  //redirect stderr to stdout to include in parse
        String output = "";
        try {
            output = fileCommand.execute();
        } catch (OsException e) {
            logger_.debug("Unable to determine if file command supports -i option");
            isFileCmdSupportsMime = Boolean.FALSE;
            return false;
        }
        Matcher matcher = RE_ILLEGAL_OPTION.matcher(output);
        if (matcher.matches()) {
            logger_.debug("file command installed on OS does not support -i option");
            isFileCmdSupportsMime = Boolean.FALSE;
            return false;
        }
        isFileCmdSupportsMime =  Boolean.TRUE;
        return true;
    }

    /**
     * Fixed value; the processor architecture is not queried on the host.
     */
    public String getArchitecture() {
        return "alpha";
    }

    public OsCmd getCommandDNSLookup() {
        return new OsCmd(this, "nslookup");
    }

    /**
     * A per-host scoped property overrides the default. The default df skips procfs and CD file
     * systems, drops error lines and the header, and prints device, total KB, available KB and
     * mount point. getVFS and getNFS read the columns in that order.
     */
    public OsCmd getCommandFileSystems() {
        String command = ScopedProps.getFileSystemsCommand(UNAME_TRU64_, getSession().getHost());
        if (command == null || command.length() == 0)
            command = "df -kP -t noprocfs,cdfs | grep -v 'No such file or directory' | grep -v 'Input/output error' | grep -v Filesystem |awk '{print $1, $2, $4, $6}'";
        return new OsCmd(this, command);
    }

    protected OsCmd getCommandForInterfaces() {
        // Lists IPv4 addresses outside the 127.x loopback ranges; the cut strips an "addr:" prefix
        // when ifconfig prints one.
        return new OsCmd(this,
                "ifconfig -a | grep inet | grep -v 127.0.0 | grep -v 127.255.255 | awk '{print $2}'| cut -d : -f2");
    }

    public OsCmd getCommandGrep() {
        return new OsCmd(this, "grep");
    }

    protected OsCmd getCommandHostId() {
        // Host id comes from the hardware addresses: colons are removed, the list is sorted, and
        // the first entry is kept, so the same host gives the same id across runs.
        OsCmd cmdHostId = new OsCmd(this, "/usr/sbin/ifconfig -a -v |grep HWaddr |awk '{print $2}' |sed s/://g |sort |head -1");
        new OsCmd(this, "hostid");
        return cmdHostId;
    }

    public OsCmd getCommandKernelArchitecture() throws OsException {
        return new OsCmd(this, "uname -m");
    }

    protected OsCmd getCommandKernelModules() {
        // sysconfig -s prints "subsystem: state" lines; only loaded subsystems are kept, with the
        // text after the colon dropped and the names sorted.
        return new OsCmd(this, "sysconfig -s |  grep 'loaded' |awk '{print $1}' | awk -F : '{print $1}' |sort");
    }

    public OsCmd getCommandKernelVersion() {
        // Keeps fields 3 to 5 of the sizer -v line and removes semicolons from them.
        return new OsCmd(this, "sizer -v |awk '{print $3\" \"$4\" \"$5}' | sed s/\\;//g");
    }


    /**
     * The profile's lsof command for this host wins when set; an empty or missing value falls back
     * to plain "lsof" on the PATH.
     */
    public OsCmd getCommandLsof() {
        String command = getDiscoveryContext().getProfileProperties().getLsofCommand(UNAME_TRU64_,
                    getSession().getHost());
        if (command == null || command.length() == 0)
            command = "lsof";
        return new OsCmd(this, command);
    }

    public OsCmd getCommandNetstat() {
        return new OsCmd(this, "/usr/sbin/netstat -f inet");
    }

    /**
     * Uses the same lsof choice as getCommandLsof. -N limits output to NFS files, and only columns
     * 2, 9 and 10 are kept, sorted, with duplicate lines removed.
     */
    public OsCmd getCommandNFSMap() {
                String command = getDiscoveryContext().getProfileProperties().getLsofCommand(UNAME_TRU64_,
                        getSession().getHost());
                if (command == null || command.length() == 0)
                    command = "lsof";
                command += " -N -C | awk '{print $2, $9, $10}' | sort | uniq";
                return new OsCmd(this, command);

    }

    public OsCmd getCommandOsVersion() {
        return new OsCmd(this, "uname -r");
    }

    public OsCmd getCommandParsedIPInterface() {
        return new OsCmd(this, "ifconfig -a | grep inet | grep -v 127.0.0 | awk '{print $2}'");
    }

    public OsCmd getCommandPortMap() {
        String command = getDiscoveryContext().getProfileProperties().getLsofCommand(UNAME_TRU64_,
                    getSession().getHost());
        if (command == null || command.length() == 0)
            command = "lsof";
        // -nP skips host and port name lookups. uniq only removes adjacent duplicates, so the sort
        // on the second printed field puts equal lines together before uniq -f 1 compares all
        // fields after the first.
        command += " -nP -i -C | awk '{print $2, $9, $10}' | sort -k 2 | uniq -f 1";
        return new OsCmd(this, command);
    }

    public OsCmd getCommandPsDetails() {
        String command = getDiscoveryContext().getProfileProperties().getPsDetailsCommand(UNAME_TRU64_,
                    getSession().getHost());
        if (command == null || command.length() == 0)
            command = "/usr/bin/ps axww";
        return new OsCmd(this, command);
    }

    protected OsCmd getCommandPsEnv() {
        String command = getDiscoveryContext().getProfileProperties().getPsEnvCommand(UNAME_TRU64_,
                    getSession().getHost());
        if (command == null || command.length() == 0)
            command = "/usr/ucb/ps axwweee";
        // Drops the ps header line, whose text contains "PID TTY", so every remaining line is a
        // process.
        command += "| grep -v 'PID TTY'";
        return new OsCmd(this, command);
    }

    public OsCmd getCommandPsParent() {
        String command = getDiscoveryContext().getProfileProperties().getPsParentCommand(UNAME_TRU64_,
                    getSession().getHost());
        if (command == null || command.length() == 0)
            command = "ps -elf -o ruser,pid,ppid,comm";
        return new OsCmd(this, command);
    }

    public OsCmd getCommandPsUsers() {
        String command = getDiscoveryContext().getProfileProperties().getPsUsersCommand(UNAME_TRU64_,
                    getSession().getHost());
        if (command == null || command.length() == 0)
            command = "ps auxw";
        return new OsCmd(this, command);
    }

    /**
     * Returns the third field of the consvar line for sys_serial_num, or null on any failure.
     */
    public String getSerialNumber() {

        try {
            String res = session_.executeCommand("/sbin/consvar -g sys_serial_num | awk '{print $3}'").trim();
            return res;
        }
        catch (Exception ex) {
            logger_.debug("Unable to get Serial Number: ", ex);
        }
        return null;
    }

    /**
     * Runs hwmgr (the configured command or "sudo hwmgr") and returns fields 3 and 4 of the first
     * "platform" line in the hierarchy view. Session failures and interrupts give null.
     */
    public String getComputerModel() {

        String command = ScopedProps.getStringProperty("com.seldelor.discover.agent.command.hwmgr", UNAME_TRU64_,
                getSession().getHost());
        if (command == null || command.length() == 0)
            command = "sudo hwmgr";

        command += " -view hierarchy |grep platform |head -1 |awk '{print $3, $4}'";

        try {
            String res = session_.executeCommand(command).trim();
            return res;
        }
        catch (SessionCommandFailedException ex) {
            logger_.debug("Unable to get Model :", ex);
        }
        catch (SessionClientException sce) {
            logger_.debug("Unable to get Model :", sce);
        }
        catch (InterruptedException ie) {
            logger_.debug("Unable to get Model :", ie);
        }
        return null;
    }

    /**
     * Builds an unsaved ComputerSystem with the given host id and a Tru64 OS object linked in both
     * directions. The systype argument is replaced by getOsName(), so the name is always "Tru64".
     * Any failure is wrapped in OsException.
     */
    public ComputerSystem getComputerSystemByHostId(String hostid, String systype) throws OsException {
        try {
            ComputerSystem csys = ModelFactory.newInstance(ComputerSystem.class);
            Tru64 tru64 = ModelFactory.newInstance(Tru64.class);
            systype = getOsName();
            tru64.setName(systype);
            tru64.setOSName(systype);
            csys.setSystemId(hostid);
            csys.setOSRunning(tru64);
            csys.setType("ComputerSystem");
            tru64.setParent(csys);
            tru64.setOsId(1);
            return csys;
        }
        catch (Exception e) {
            logger_.debug("getComputerSystemByHostId() failed", e);
            throw new OsException(e);
        }
    }

    /**
     * Cached after the first success. Takes field 8 of the last "operates" line from psrinfo -v.
     * Unlike most getters here, a failure throws OsException instead of returning null.
     */
    public String getCPUSpeed() throws OsException {
        if (cpuSpeed_ != null)
            return cpuSpeed_;
        try {
            String res = session_
                    .executeCommand("/usr/sbin/psrinfo -v |grep operates |awk '{print $8}'| tail -1").trim();
            cpuSpeed_ = res;
            return res;
        }
        catch (SessionCommandFailedException ex) {
            logger_.debug("Unable to get CPU Speed :", ex);
        }
        catch (SessionClientException sce) {
            logger_.debug("Unable to get CPU Speed :", sce);
        }
        catch (InterruptedException ie) {
            logger_.debug("Unable to get CPU Speed :", ie);
        }
        throw new OsException("Unable to get CPU Speed");
    }

    /**
     * Cached after the first success. Joins fields 2 and 3 of the last "processor operates" line
     * from psrinfo -v. If no value is stored, OsException is thrown.
     */
    public String getCPUType() throws OsException {
        if (cpuType_ != null)
            return cpuType_;
        String res = null;
        try {
            cpuType_ = session_.executeCommand(
                    "psrinfo -v |grep 'processor operates' |awk '{print $2\" \"$3}' |tail -1").trim();
            return cpuType_;
        }
        catch (SessionCommandFailedException ex) {
            logger_.debug("CPU Type Return Code 1");
            if (res != null && res.trim().length() > 0) {
                cpuType_ = res.trim();
                return cpuType_;
            }
        }
        catch (SessionClientException sce) {
            logger_.debug("Unable to get CPU Type :", sce);
        }
        catch (InterruptedException ie) {
            logger_.debug("Unable to get CPU Type :", ie);
        }
        throw new OsException("Error getting CPU Type");
    }

    /**
     * Cached after the first success. Any failure of showmount -e, including a host that does not
     * export, becomes an OsException saying the system is not an NFS server.
     */
    public String getExportedFileSystemsNFS() throws OsException {
        if (exportedFileSystems_ != null)
            return exportedFileSystems_;
        try {
            exportedFileSystems_ = session_.executeCommand("showmount -e | grep -v 'no exported file systems'");
            return exportedFileSystems_;
        }
        catch (Exception ex) {
            throw new OsException("System is not NFS Server. Ignoring ...");
        }
    }

    /**
     * Reads the ipforwarding value from iprsetup -d. A value of 1 means TRUE, and any other
     * integer means FALSE.
     */
    public Boolean getIpForwarding() {
        if (ipForwardingDiscovered_)
            return ipForwarding_;
        try {
            // The flag is set before the command runs, so a failed lookup is not retried. Later
            // calls return the stored ipForwarding_, which stays null after a failure.
            ipForwardingDiscovered_ = true;
            String res = session_.executeCommand("/usr/sbin/iprsetup -d |grep ipforwarding |awk '{print $3}'");
            // Only session failures and interrupts are caught below, so a non-numeric result
            // leaves this method as a NumberFormatException.
            int ipf = Integer.parseInt(res.trim());
            if (ipf == 1) {
                ipForwarding_ = Boolean.TRUE;
                return ipForwarding_;
            }
            else {
                ipForwarding_ = Boolean.FALSE;
                return ipForwarding_;
            }
        }
        catch (SessionCommandFailedException ex) {
            logger_.debug("Unable to get IpForwarding :", ex);
        }
        catch (SessionClientException sce) {
            logger_.debug("Unable to get IpForwarding :", sce);
        }
        catch (InterruptedException ie) {
            logger_.debug("Unable to get IpForwarding :", ie);
        }
        return null;
    }

    /**
     * Fills in the MAC address of each IpInterface in the collection in place, running ifconfig -v
     * once per physical interface. If no HWaddr token is found, the address stays unset. A failed
     * command only logs; other exceptions propagate to the caller.
     */
    protected void findHwAddress(Collection intf) throws Exception {
        
        Iterator i = intf.iterator();
        while (i.hasNext()) {
            IpInterface ipintf = (IpInterface) i.next();
            String ipAddr = ipintf.getIpAddress().getStringNotation();
            // Skips alias names containing a colon, loopback interfaces and addresses that fail
            // the IPv4 check. The collection's elements must be IpInterface with an L2Interface
            // set, or the cast and getters fail.
            if (ipintf.getL2Interface().getName().indexOf(":") >= 0 || 
                    ipintf.getL2Interface().getLoopback() ||
                    !IPv4Utils.isValidIP(ipAddr, false))
                continue;  //we use some loop back of real interface, MAC address is same
            String res = "";
            try {
                res = session_.executeCommand("/usr/sbin/ifconfig -v " + ipintf.getL2Interface().getName()).trim();
                Pattern p = Pattern.compile("HWaddr\\s+(\\S+)");
                Matcher m = p.matcher(res);
                if (m.find()) { 
                    String mac = StringUtils.canonicalMac(m.group(1));
                    logger_.debug("ip: " + ipAddr + " mac: " + mac);
                    ipintf.getL2Interface().setHwAddress(mac);
                }
            }
            catch (SessionCommandFailedException ex) {
                logger_.warning("Could not get mac from " + res);
            }    
        }
    }
    
    /**
     * Synchronized and cached, so interfaces are discovered once per object. Each RE_IFCONFIG
     * match becomes an IpInterface with a new L2Interface carrying the name, MTU and flags. MACs
     * are added afterwards by findHwAddress. An exception stops the scan, but interfaces already
     * added are kept. An empty result throws OsException and caches nothing, so the next call
     * retries.
     */
    public synchronized IpInterface[] getIpInterfaces() throws OsException {

        //if already set return.
        if (ipInterfaceList_ != null) return ipInterfaceList_;
        
        ArrayList ipifList = new ArrayList();
        try {
            String res = session_.executeCommand("/usr/sbin/ifconfig -a").trim();
            
            logger_.info("ifconfig command returned: \n" + res);
            Pattern p = Pattern.compile(RE_IFCONFIG);
            Matcher m = p.matcher(res);
            while (m.find()) {
                logger_.debug("Got an RE match on " + m.group(1));
                String ip = m.group(3);
                // ifconfig here prints the netmask in hexadecimal; it is converted to dotted
                // notation before the interface is built.
                String mask = IPAddressType.convertHexToDotNotation(m.group(4));
                IpInterface intf = (IpInterface) IpFactory.newInterface(ip, mask);
                String flags = m.group(2);
                L2Interface l2intf = ModelFactory.newInstance(L2Interface.class);
                String name = m.group(1);
                l2intf.setDescription(name);
                l2intf.setName(name);
                // A second ifconfig call per interface reads its MTU as the last field of the
                // ipmtu line.
                String mtu = session_.executeCommand(
                        "/usr/sbin/ifconfig " + name + "|grep ipmtu |awk '{print $(NF)}'").trim();
                // A missing or non-numeric MTU only logs, and the interface is still added without
                // it.
                try {
                    l2intf.setMtu(Integer.parseInt(mtu.split("/ /")[0]));
                }
                catch (Exception nfe) {
                    logger_.debug("Could not get mtu for " + name + "from " + mtu);
                }
                // Each flag is a plain substring test on the bracketed flag list from group 2.
                l2intf.setBroadcast(flags.indexOf("BROADCAST") >= 0);
                l2intf.setLoopback(flags.indexOf("LOOPBACK") >= 0);
                l2intf.setPrivate(flags.indexOf("PRIVATE") >= 0);
                intf.setL2Interface(l2intf);
                logger_.debug("Found interface: " + intf);
                ipifList.add(intf);
            }
            
            findHwAddress(ipifList);
            
        }
        catch (InterruptedException ie) {
            logger_.debug("Unable to get IpInterfaces:", ie);
        }
        catch (SessionClientException e) {
            logger_.debug("Unable to get IpInterfaces:", e);
        }
        catch (Exception e) {
            logger_.debug("Unable to get IpInterfaces:", e);
        }

        if (ipifList == null || ipifList.size() == 0) {
            logger_.debug("No IPInterfaces in the list");
            throw new OsException("Failure in discovering IpInterfaces");
        }

        // The array is stored in ipInterfaceList_ before the deeper L2 discovery and FQDN lookup
        // run on it.
        IpInterface[] ipInterfaces = (IpInterface[]) (IpInterface[]) ipifList.toArray(new IpInterface[0]);
        ipInterfaceList_ = ipInterfaces;

        deepDiscoverL2InterfaceInfo();
        OsUtils.setFqdnsForInterfaces(ipInterfaceList_);
        return ipInterfaceList_;
    }

    public String getManufacturer() {
        return "HP";
    }

    /**
     * Cached after the first success. Reads field 5 of the vmstat -P "Total Physical Memory" line
     * and keeps its integer part. Parsing it as an integer means only a numeric string is stored.
     * Session failures and interrupts return null.
     */
    public String getMemorySize() {
        if (memorySize_ != null)
            return memorySize_;
        try {
            String kbres = session_
                    .executeCommand("/usr/bin/vmstat -P |grep 'Total Physical Memory' |grep -v Use |awk '{print $5}' | awk -F . '{print $1}'");
            int res = ((Integer) Integer.valueOf(kbres.trim())).intValue();
            memorySize_ = res + "";
            return memorySize_;
        }
        catch (SessionCommandFailedException ex) {
            logger_.debug("Unable to get Memory Size:", ex);
        }
        catch (SessionClientException sce) {
            logger_.debug("Unable to get Memory Size :", sce);
        }
        catch (InterruptedException ie) {
            logger_.debug("Unable to get Memory Size :", ie);
        }
        return null;
    }

    /**
     * Counts the lines printed by psrinfo, one per processor. The result is cached after the first
     * success, and failures return null.
     */
    public String getNumCPUs() {
        if (numCpus_ != null)
            return numCpus_;
        try {
            String res = session_.executeCommand("/usr/sbin/psrinfo |wc -l |awk '{print $1}'");
            numCpus_ = res;
            return res;
        }
        catch (SessionCommandFailedException ex) {
            logger_.debug("Unable to get Num CPUs :", ex);
        }
        catch (SessionClientException sce) {
            logger_.debug("Unable to get Num CPUs :", sce);
        }
        catch (InterruptedException ie) {
            logger_.debug("Unable to get Num CPUs :", ie);
        }
        return null;
    }

    public String getOsName() {
        return "Tru64";
    }

    /**
     * Lists installed setld subsets sorted from the third field on, leaving out patch entries. Any
     * failure returns null.
     */
    public String getRawInstalledSoftwareData() {

        try {
            String res = session_.executeCommand("/usr/sbin/setld -i |grep installed |sort -df +2 |grep -v Patch:");
            return res;
        }
        catch (Exception ex) {
            logger_.debug("Exception while getting packages : ", ex);
        }
        return null;
    }

    /**
     * The complement of getRawInstalledSoftwareData: only installed entries containing "Patch:"
     * are kept.
     */
    public String getRawPatchData() {

        try {
            logger_.debug("Getting patch information using : setld -i");
            String res = session_.executeCommand("/usr/sbin/setld -i |grep installed |sort -df |grep Patch:");
            return res;
        }
        catch (Exception ex) {
            logger_.debug("Exception while getting patches : ", ex);
        }
        return null;
    }

    public IpV4Router getRouterFunction(ComputerSystem sys) throws OsException {
        logger_.debug("getRouterFunction: Tru64");
        if (routerFunction_ != null)
            return routerFunction_;
        IpV4Router router = ModelFactory.newInstance(IpV4Router.class);
        router.setName("Router");
        router.setParent(sys);
        Boolean forwarding = getIpForwarding();
        if (forwarding != null)
            router.setForwarding(forwarding.booleanValue());
        OsCmd cmd = getCommandNetstat().append(" -nr");
        String ret = cmd.execute().trim();

        ArrayList routeList = new ArrayList();
        // Only lines under the "Route Tree for Protocol Family 2" header, up to the next route tree
        // header, are parsed. That header
        // marks the IPv4 table in netstat -nr output.
        StringTokenizer t = new StringTokenizer(ret, "\n");
        boolean valid = false;
        while (t.hasMoreTokens()) {
            String line = t.nextToken().trim();
            if (line.startsWith("Route Tree for Protocol Family")) {
                // Each new tree header switches parsing on only for family 2 (IPv4). Later trees,
                // such as IPv6, switch it off again.
                valid = line.matches("Route Tree for Protocol Family 2\\b.*");
                continue;
            }

            //skip every line outside the IPv4 route tree
            if (line.startsWith("") && !valid) {
                continue;
            }

            logger_.debug("Adding route: " + line);
            IpRoute route = ModelFactory.newInstance(IpRoute.class);
            route.setParent(router);
            //DESTINATION       GATEWAY           FLAGS     REFCNT USE    IFACE
            String[] fields = line.split(" +");

            String dest = fields[0];
            logger_.debug("dest=" + dest);
            if (dest.equals("default")) {
                dest = "0.0.0.0";
            }
            
            if (dest.indexOf("/") >= 0) {
                String[] ip_parts = dest.split("/");
                int octets =  ip_parts[0].split("\\.").length;
                if (octets == 1)
                    ip_parts[0] = ip_parts[0] + ".0.0.0";
                else if (octets == 2)
                    ip_parts[0] = ip_parts[0] + ".0.0";
                else if (octets == 3)
                    ip_parts[0] = ip_parts[0] + ".0";
    
                logger_.debug("setting dest to" + ip_parts[0]);
                dest = ip_parts[0];
                String netmask = IPv4Utils.bitsMaskToDottedDecimalMask(ip_parts[1]);
                logger_.debug("setting netmask to " + netmask);
                route.setMask(IpFactory.newAddress(netmask));
            }
            route.setDestination(IpFactory.newAddress(dest));

            String gw = fields[1];
            route.setNextHop(IpFactory.newAddress(gw));
            logger_.debug("gw=" + gw);

            String iface = null;
            int l = fields.length;
            logger_.debug("Other num fields=" + l);
            iface = fields[l - 1];
            logger_.debug("iface=" + iface);
            //don't take addresses as a iface
            if (Character.isDigit(iface.charAt(0))) {
                iface = null;
            }

            String flags = fields[2].trim();
            logger_.debug("flags=" + flags);
            // The H flag marks a host route, so the mask is set to /32 and replaces any mask taken
            // from the destination.
            if (flags.indexOf('H') != -1) {
                route.setMask(IpFactory.newAddress("255.255.255.255"));
            }
            if (iface != null) {
                L2Interface l2Iface = ModelFactory.newInstance(L2Interface.class);
                l2Iface.setName(iface);
                l2Iface.setParent(sys);
                route.setInterface(l2Iface);
            }
            // extract default route
            if (dest.equals("0.0.0.0")) {
                logger_.debug("Set default route=" + route);
                router.setDefaultRoute(route);
                if (!route.hasMask()) {
                    route.setMask(IpFactory.newAddress("0.0.0.0"));
                }
    }
            routeList.add(route);
    }
        IpRoute[] routes = (IpRoute[]) (IpRoute[]) routeList.toArray(new IpRoute[0]);
        router.setRoutingTable(routes);
        routerFunction_ = router;
        return routerFunction_;
    }

    /**
     * Points every file system at a new ComputerSystem of the same model interface as the parent.
     * That object carries only the parent's signature and naming-rule attributes. If the signature
     * cannot be computed, the given parent is used unchanged. A null array is ignored.
     */
    protected void setFileSystemParent(FileSystem[] filesystems, ComputerSystem parent) {
        if (filesystems == null)
            return;
        
        ComputerSystem compsys = (ComputerSystem) ModelFactory.newInstance(InterfaceIntrospector.
                getModelObjectInterface(parent));
        try {
            String csyg = getSignature(parent);
            compsys.setSignature(csyg);
            AbstractOs.copyNamingRulesAttributes(parent, compsys, false);
            parent = compsys;
        }
        catch (OsException e) {
            sLogger_.debug("Unable to get signature", e);
        }
        for (int i=0; i < filesystems.length; i++) {
            filesystems[i].setParent(parent);
        }
    }
    
    /**
     * The array is cached after the first success. setFileSystemParent still runs on every call,
     * so cached entries take the current caller's system. Lines whose device contains '#' go to
     * getVFS, and lines with a colon after the first character go to getNFS. Other lines are
     * ignored. Any failure is wrapped by OsException.wrap.
     */
    public FileSystem[] getFileSystems(ComputerSystem csys) throws OsException {

        if (fileSystems_ != null) {
            setFileSystemParent(fileSystems_, csys);
            return fileSystems_;
        }
        
        try {
            String res = getCommandFileSystems().execute().trim();
            logger_.debug("Got File Systems " + res);
            if (res == null)
                return null;
            BufferedReader bin = new BufferedReader(new StringReader(res));
            String confStr = null;
            ArrayList fsList = new ArrayList();

            while ((confStr = bin.readLine()) != null) {
                confStr = confStr.trim();
                logger_.debug("Got FileSystem String : " + confStr);
                if (confStr.indexOf("#") >= 0) {
                    UnixFileSystem sfs = getVFS(confStr);
                    // If a line cannot be parsed, the next line is appended and parsing is tried
                    // once more, which handles an entry split across two lines. If it still fails,
                    // the entry is skipped.
                    if (sfs == null) {
                        String nextLine = null;
                        if ((nextLine = bin.readLine()) != null) {
                            confStr = confStr + nextLine;
                            sfs = getVFS(confStr);
                        }
                        if (sfs == null)
                            continue;
                    }
                    logger_.debug("Created UnixFileSystem  : " + sfs);
                    fsList.add(sfs);
                }
                else if (confStr.indexOf(":") > 0) {
                    logger_.debug("Got NFS FileSystem String : " + confStr);
                    NFSFileSystem nfs = getNFS(confStr);
                    if (nfs == null) {
                        String nextLine = null;
                        if ((nextLine = bin.readLine()) != null) {
                            confStr = confStr + nextLine;
                            nfs = getNFS(confStr);
                        }
                        if (nfs == null)
                            continue;
                    }
                    logger_.debug("Created NFSFileSystem  : " + nfs);
                    fsList.add(nfs);
                }
            }
            fileSystems_ = (FileSystem[]) (FileSystem[]) fsList.toArray(new FileSystem[0]);
            setFileSystemParent(fileSystems_, csys);
            return fileSystems_;
        }
        catch (Exception e) {
            throw OsException.wrap(e);
        }
    }

    /**
     * Reads the four df columns: device, total KB, available KB and mount point. Both sizes are
     * divided by 1024, so 2097152 KB is stored as 2048. The type comes from a separate mount
     * listing matched on the device name. Any failure, such as a missing token, logs and returns
     * null.
     */
    protected UnixFileSystem getVFS(String fstr) {
        try {
            UnixFileSystem sfs = ModelFactory.newInstance(UnixFileSystem.class);
            StringTokenizer st = new StringTokenizer(fstr);
            String fs = st.nextToken();
            sfs.setDescription(fs);
            String fstype = session_.executeCommand("/usr/sbin/mount | awk '{print $1, $5}' | grep -w " + shellQuote(fs)
                    + "| awk '{print $2}'").trim();
            sfs.setType(fstype);
            sfs.setCapacity(new Long(st.nextToken()).longValue() / 1024L);
            sfs.setAvailableSpace(new Long(st.nextToken()).longValue() / 1024L);
            sfs.setMountPoint(st.nextToken());
            return sfs;
        }
        catch (Exception ex) {
            logger_.error("Error Discovering FS ", ex);
        }
        return null;
    }

    /**
     * Needs at least four tokens. The first is split on ':' into server and export; for example,
     * srv:/export/home gives server srv and export /export/home. If there is no exactly single
     * colon, both stay unset. The two size columns are skipped and the fourth token becomes the
     * mount point.
     */
    protected NFSFileSystem getNFS(String fstr) {
        try {
            NFSFileSystem nfs = ModelFactory.newInstance(NFSFileSystem.class);
            StringTokenizer st = new StringTokenizer(fstr);
            if (st.countTokens() < 4)
                return null;

            String sstr = st.nextToken();
            logger_.debug("NFS Server String :" + sstr);
            String[] exp = sstr.split(":");
            logger_.debug("Split NFS str :" + exp);
            if (exp.length == 2) {
                nfs.setServerName(exp[0]);
                nfs.setExportName(exp[1]);
            }
            st.nextToken();
            st.nextToken();
            nfs.setMountPoint(st.nextToken());
            return nfs;
        }
        catch (Exception ex) {
            logger_.error("Error Discovering NFS ", ex);
        }
        return null;
    }

    /**
     * Reads hardware attributes for one interface through hwmgr, but only when a privileged
     * interface-settings command is configured for the host. Loopback interfaces return early. An
     * unset loopback attribute is logged, and discovery continues. Every failure is logged and
     * swallowed.
     */
    protected void discoverL2InterfaceInformation(L2Interface l2intf) {
        try {
            String name = l2intf.getName();
            logger_.debug("Discover L2 Interface Information:" + name);
            try {
                if (l2intf.getLoopback()) {
                    logger_.debug("Loopback interface, will not discover l2 information");
                    return;
                }
            } catch (AttributeNotSetException anse) {
                logger_.debug("Loopback attribute not set - ignore interface");
            }

            int FAST_ETHERNET = 100000000;
            int ETHERNET = 10000000;
            int HALF_DUPLEX = 1;
            int FULL_DUPLEX = 2;
            long speed = -1;
            String command = getDiscoveryContext().getProfileProperties().getPrivilegedInterfaceSettingsCommand(UNAME_TRU64_,
                            getSession().getHost());
            if (command != null && command.length() != 0) {
                command = getDiscoveryContext().getProfileProperties().getPrivilegedInterfaceSettingsCommand(UNAME_TRU64_,
                        getSession().getHost());
            if (command == null || command.length() <= 0)
                command = "sudo hwmgr";
            logger_.debug("Using " + command + " to Deep discover L2 interface " + name);
            // Looks up the hwmgr hierarchy id of the network component whose line mentions the
            // interface name. The id is the part of the first field before the colon, and it is
            // then used to fetch all attributes.
            String attribute_id = session_.executeCommand(command + " -view hierarchy |grep network |grep " + name
                    + " |awk '{print $1}' |awk -F : '{print $1}'").trim();
            String res = session_.executeCommand(command + " -get attribute -id " + attribute_id);
            logger_.debug("Attribute ID for " + name + " is " + attribute_id);
            int duplex = -1;
            long link_speed = -1;
            String encapsulation = null;
            boolean auto_neg = false;

            Pattern p = Pattern.compile("sub_category =\\s*(\\S+)");
            Matcher m = p.matcher(res);
            if (m.find()) {
                encapsulation = m.group(1);
                l2intf.setEncapsulation(encapsulation);
            }

            p = Pattern.compile("media_speed = *(\\d+)");
            m = p.matcher(res);
            if (m.find()) {
                try {
                    link_speed = Long.parseLong(m.group(1));
                    // media_speed is read as megabits and stored in bits per second, so 100
                    // becomes 100000000.
                    l2intf.setSpeed(link_speed * 1000000);
                }
                catch (Exception ex) {
                    logger_.debug("Problem reading Link Speed ", ex);
                }
            }

            p = Pattern.compile("media_selection =* (\\S+)");
            m = p.matcher(res);
            if (m.find()) {
                String autoneg_cap = m.group(1);
                if (autoneg_cap.indexOf("Auto") >= 0) {
                    auto_neg = true;
                    l2intf.setAutoNegotiation(auto_neg);
                }
            }

            p = Pattern.compile("full_duplex = *(\\d+)");
            m = p.matcher(res);
            if (m.find()) {
                try {
                    // full_duplex 0 maps to 1 (half duplex) and 1 maps to 2 (full duplex), the
                    // same scale as the HALF_DUPLEX and FULL_DUPLEX locals.
                    duplex = (Integer.parseInt(m.group(1)) + HALF_DUPLEX);
                    l2intf.setDuplex(duplex);
                }
                catch (Exception ex) {
                    logger_.debug("Problem reading Duplex ", ex);
                }
            }

            } else
                logger_.debug("No command configured in collation.properties for privileged interface information capture");

        }
        catch (Exception ex) {
            logger_.debug("General Exception getting privileged interface information", ex);
        }
    }

    /**
     * Cached after the first success. Takes the MAC-based id and rejects a value with an inner
     * space. If a signature can be computed for an empty ComputerSystem, it is appended in
     * brackets, for example 08002b1c2d3e[sig]. Every failure, including the OsExceptions thrown
     * here, is wrapped in a new OsException.
     */
    public String getHostId() throws OsException {
        if (hostid_ != null)
            return hostid_;

        try {
            String hostid = getCommandHostId().execute().trim();
            if (hostid == null) {
                logger_.debug("getHostId() returning null");
                throw new OsException("Error Getting Host ID");
            }
            if (hostid.trim().indexOf(" ") > 0)
                throw new OsException("HostId value is illegal : " + hostid);
            String signature = null;
            try {
                ComputerSystem computerSystem = ModelFactory.newInstance(ComputerSystem.class);
                signature = getSignature(computerSystem);
            }
            catch (OsException ose) {
                logger_.debug("signature not calculated using system id alone for host id");
            }
            hostid_ = hostid.trim() + ((signature != null) ? ("[" + signature + "]") : "");
            logger_.debug("Succesfully got hostid :" + hostid);
            return hostid_;
        }
        catch (Exception e) {
            logger_.debug("getHostId() failed", e);
            throw new OsException(e);
        }
    }

	@Override
	public OsCmd getCommandOsMode() throws OsException {
        throw new MethodNotImplementedOsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.4");
	}
    
	@Override
	OsCmd getCommandIPv6Routing() throws OsException {
        throw new MethodNotImplementedOsException();
	}
	
	/**
	 * IPv6 forwarding is not discovered on this platform; every call throws instead of returning
	 * null.
	 */
	public Boolean getIPv6Forwarding() throws OsException {
        throw new MethodNotImplementedOsException();
	}
}
