/*
 * Collects discovery data from an IBM i host through the AS400 toolbox classes: IP interfaces,
 * routes, TCP connections and the jobs that own them, hardware resources, installed products,
 * system values, user and group profiles, and IFS file content. The list APIs for interfaces,
 * routes, connections and file systems share one pattern. Each creates a user space in QTEMP,
 * calls the procedure that fills it, reads the whole space back, and walks the entries using the
 * header's start offset, entry count and entry size. The hardware-resource API is instead called
 * twice: once to learn the reply size, then with a receiver that large. setSession must run first,
 * because it builds the single AS400 object that every call here goes through. Some results are
 * kept in fields between calls. getIpInterfaces fills the IP maps that getRoutes reads, getPortMap
 * fills the job list that parseProcesses reads, and getSystemStatus fills memory, processor count
 * and partition id once.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpRoute;
import com.seldelor.platform.model.topology.net.IpV4Router;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.LogicalConnection;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSLookup;
import com.seldelor.platform.model.topology.sys.DNSResolveEntry;
import com.seldelor.platform.model.topology.sys.Directory;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.FileSystemContent;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.topology.sys.i5OS.I5GroupProfile;
import com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem;
import com.seldelor.platform.model.topology.sys.i5OS.I5Profile;
import com.seldelor.platform.model.topology.sys.i5OS.I5UserProfile;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.StringUtils;
import com.seldelor.platform.util.URIUtils;
import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Bin4;
import com.ibm.as400.access.AS400Bin8;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.AS400Text;
import com.ibm.as400.access.BinaryConverter;
import com.ibm.as400.access.DLOPermission;
import com.ibm.as400.access.IFSFile;
import com.ibm.as400.access.IFSKey;
import com.ibm.as400.access.IFSTextFileInputStream;
import com.ibm.as400.access.Product;
import com.ibm.as400.access.ProductList;
import com.ibm.as400.access.ProgramCall;
import com.ibm.as400.access.ProgramParameter;
import com.ibm.as400.access.QSYSObjectPathName;
import com.ibm.as400.access.QSYSPermission;
import com.ibm.as400.access.RootPermission;
import com.ibm.as400.access.ServiceProgramCall;
import com.ibm.as400.access.SystemValue;
import com.ibm.as400.access.User;
import com.ibm.as400.access.UserGroup;
import com.ibm.as400.access.UserList;
import com.ibm.as400.access.UserSpace;
import com.ibm.cdb.platform.ip.IpSimple;

import java.beans.PropertyVetoException;
import java.net.URI;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * I5Os specific implementation of AbstractOs
 */
public class I5Os extends AbstractOs {
    
    private static final long serialVersionUID = 1L;

    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5724-N55\n"
            + "(C)Copyright IBM Corporation 2006, 2007, 2012, 2013.\n" + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication \n" + "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";


    // variable declarations - begin
    private AS400 system_ = null;
    // variable declarations - end

    /** Member variables - Begin */
    /** Line separator */
    public static final String NEW_LINE  = System.getProperty("line.separator");
    /** File system separator */
    public static final String FILE_SEPARATOR = System.getProperty("file.separator");
    /** File system path separator */
    public static final String PATH_SEPARATOR = System.getProperty("path.separator");
    /** Empty string */
    public static final String EMPTY_STRING = "";
    /** One space or blank */
    public static final String SPACE = " ";
    /** Tab */
    public static final String TAB = "\t";
    /** Period */
    public static final String PERIOD = ".";
    /** Comma */
    public static final String COMMA = ",";
    /** Single quote */
    public static final String SINGLE_QUOTE = "'";
    /** Double quote */
    public static final String DOUBLE_QUOTE = "\"";
    
    /**
     * Maps each kept interface's IP address text to the name chosen in getIpInterfaces, which is
     * the interface name or, when that is blank, the line description. Rebuilt on each uncached
     * getIpInterfaces call and read by getRoutes to name the interface of every route.
     */
    private Map<String, String> ipToInterfaceMap_;
    /**
     * Maps each kept interface's IP address text to its 1-based position in the logical interface
     * list, as a string. getRoutes copies it into each route's DeviceId, and getRouterFunction
     * turns that into an index through deviceIdToIndex.
     */
    private Map<String, String> ipToDeviceIdMap_;
    /**
     * Distinct number, name and user maps of the jobs that own listening TCP sockets. getPortMap
     * replaces it on every call and parseProcesses reads it, so it stays null until getPortMap has
     * run at least once.
     */
    private ArrayList<Map<String, String>> jobList_;
    /*
     * index handed out for device ids that are not numeric;
     * incremented by 1 after every use
     */
    private static int fakeDeviceId = 10000;
    /**
     * Partition identifier as decimal text. getSystemStatus sets it only when the status reply is
     * at least 84 bytes long; until then it is null.
     */
    private String lparId_;
    
    // Product specific constants
    private static final String PRODUCT_ID_KERNEL_V5 = "5722999";
    /**
     * getKernelVersion and getOsVersion pick one of these product IDs by the major version the
     * connection reports (5, 6 or 7) and return that product's release level. Any other major
     * version yields null rather than an error.
     */
    private static final String PRODUCT_ID_KERNEL_V6 = "5761999";
    private static final String PRODUCT_ID_KERNEL_V7 = "5770999";
    private static final String PRODUCT_ID_OS_V5 = "5722SS1";
    private static final String PRODUCT_ID_OS_V6 = "5761SS1";
    private static final String PRODUCT_ID_OS_V7 = "5770SS1";
    
    // OS400 specific constants
    private static final String OSINSTANCE_PROC_QTOCLSTNETIFC = "QtocLstNetIfc";
    /**
     * Procedure names exported by the service programs called below: the four Qtoc procedures and
     * QtocLstNetRte are reached through QTOCNETSTS, and QgyRtvHdwRscList through QGYRHR. Each name
     * must match the export exactly.
     */
    private static final String OSINSTANCE_PROC_QTOCLSTPHYIFCDTA = "QtocLstPhyIfcDta";
    private static final String OSINSTANCE_PROC_QTOCLSTNETCNN = "QtocLstNetCnn";
    private static final String OSINSTANCE_PROC_QTOCRTVNETCNNDTA = "QtocRtvNetCnnDta";
    private static final String OSINSTANCE_PROC_QTOCLSTNETRTE = "QtocLstNetRte";
    private static final String OSINSTANCE_PROC_QGYRTVHDWRSCLIST = "QgyRtvHdwRscList";
    /**
     * Qualified user space names in the form the APIs take: a 10-character object name padded with
     * blanks, then a 10-character library name, here QTEMP. The padding must stay exact because
     * each value is converted as a 20-character text field.
     */
    private static final String OSINSTANCE_USERSPACE = "TADDM     QTEMP     ";
    private static final String OSINSTANCE_USERSPACE_2 = "TADDM2    QTEMP     ";
    /**
     * The same two user spaces in IFS path form, used by UserSpace to create and read the objects
     * the APIs fill. Each path must name the same object as its qualified name above. The first
     * space is shared by the interface, connection and file system lists; the second serves only
     * the route list.
     */
    private static final String OSINSTANCE_USERSPACE_PATH = "/QSYS.LIB/QTEMP.LIB/TADDM.USRSPC";
    private static final String OSINSTANCE_USERSPACE_PATH_2 = "/QSYS.LIB/QTEMP.LIB/TADDM2.USRSPC";
    /**
     * Each user space is created with 256 * 1024 = 262144 bytes, filled with zero bytes and given
     * *EXCLUDE public authority. After every API call the whole space is read back into one byte
     * array.
     */
    private static final int OSINSTANCE_USERSPACE_LENGTH = 256*1024;
    private static final int OSINSTANCE_VARIABLE_LENGTH = 1024;
    private static final byte OSINSTANCE_USERSPACE_INITIAL_VALUE = 0x00;
    private static final String OSINSTANCE_USERSPACE_AUTHORITY = "*EXCLUDE";
    /**
     * Each format name is passed as an 8-character text parameter. It decides the layout of the
     * entries, which the parsing loops below read at fixed offsets, so changing a format here also
     * means changing those offsets.
     */
    private static final String OSINSTANCE_RETFMT_NIFC0100 = "NIFC0100"; // retrieve list of physical and logical TCP/IP interfaces basic information
    private static final String OSINSTANCE_RETFMT_IFCD0100 = "IFCD0100"; // retrieve list of physical interfaces; extensive information about TCP/IP related data
    private static final String OSINSTANCE_RETFMT_NCNN0100 = "NCNN0100"; // retrieve list of all network connections except domain sockets
    private static final String OSINSTANCE_RETFMT_NCLQ0100 = "NCLQ0100"; // network connection list qualifier; format for the QtocLstNetCnn API
    private static final String OSINSTANCE_RETFMT_NCND0200 = "NCND0200"; // retrieve information about the specified network connections; format contains IP addresses and ports, process and job information
    private static final String OSINSTANCE_RETFMT_NRTE0100 = "NRTE0100"; // retrieve a detailed list of all routes; format contains information about the destination, the gateway interface and the interface associated with each route
    private static final String OSINSTANCE_RETFMT_RHRL0100 = "RHRL0100"; // retrieve a group of hardware resources
    private static final String OSINSTANCE_RETFMT_HFSL0100 = "HFSL0100"; // list file systems
    private static final String OSINSTANCE_RETFMT_SSTS0200 = "SSTS0200"; // retrieve current status of the system
    /**
     * Line description of the loopback interface. It turns an entry with line type -2 into
     * Loopback encapsulation and excludes that line when hardware addresses are matched to logical
     * interfaces.
     */
    private static final String OSINSTANCE_IF_LOOPBACK = "*LOOPBACK";
    
    /** Static Section - Begin */

    private static Map<String, String> cpuTypeMap_ = new HashMap<String, String>();
    
    static {
        // POWER7 models
        cpuTypeMap_.put("8406-70y", "POWER7");
        // Keys are machine type and model joined by a hyphen, the form getTboxComputerModel
        // builds. getCPUType looks them up exactly, so the keys are case-sensitive, and a model
        // not listed here makes getCPUType return null.
        cpuTypeMap_.put("8406-71y", "POWER7");
        cpuTypeMap_.put("8231-E2B", "POWER7");
        cpuTypeMap_.put("8202-E4B", "POWER7");
        cpuTypeMap_.put("8205-E6B", "POWER7");
        cpuTypeMap_.put("8233-E8B", "POWER7");
        cpuTypeMap_.put("9117-MMB", "POWER7");
        cpuTypeMap_.put("9179-MHB", "POWER7");
        cpuTypeMap_.put("9119-FHB", "POWER7");

        // POWER6 models
        cpuTypeMap_.put("7778-23X", "POWER6");
        cpuTypeMap_.put("7998-60X", "POWER6");
        cpuTypeMap_.put("7998-61X", "POWER6");
        cpuTypeMap_.put("8203-E4A", "POWER6");
        cpuTypeMap_.put("9407-M15", "POWER6");
        cpuTypeMap_.put("9408-M25", "POWER6");
        cpuTypeMap_.put("8204-E8A", "POWER6");
        cpuTypeMap_.put("9409-M50", "POWER6");
        cpuTypeMap_.put("8234-EMA", "POWER6");
        cpuTypeMap_.put("9117-MMA", "POWER6");
        cpuTypeMap_.put("9125-F2A", "POWER6");
        cpuTypeMap_.put("9119-FHA", "POWER6");
        cpuTypeMap_.put("9406-MMA", "POWER6");

        // POWER5 models
        cpuTypeMap_.put("9406-515", "POWER5+");
        cpuTypeMap_.put("9406-520", "POWER5+");
        cpuTypeMap_.put("9406-525", "POWER5+");
        cpuTypeMap_.put("9406-550", "POWER5+");
        cpuTypeMap_.put("9406-570", "POWER5+");
        cpuTypeMap_.put("9406-595", "POWER5");

        // PowerAS and POWER4 models
        cpuTypeMap_.put("9406-270", "PowerAS");
        cpuTypeMap_.put("9406-800", "PowerAS");
        cpuTypeMap_.put("9406-810", "PowerAS");
        cpuTypeMap_.put("9406-820", "PowerAS");
        cpuTypeMap_.put("9406-825", "POWER4");
        cpuTypeMap_.put("9406-830", "PowerAS");
        cpuTypeMap_.put("9406-840", "PowerAS");
        cpuTypeMap_.put("9406-870", "POWER4");
        cpuTypeMap_.put("9406-890", "POWER4");
    }
    
    /**
     * Translates the interface status integer read from each logical interface entry into text.
     * getIpInterfaces keeps only entries whose text is Active. A code missing from this map gives
     * a null status, and getIpInterfaces then drops that entry through its per-entry exception
     * handler.
     */
    private static Map<String, String> ifStatMap_;
    /**
     * Translates the line type integer into the Encapsulation text. Negative codes map to an empty
     * string, and -2 is refined later from the line description into Loopback, Virtual or
     * OptiConnect.
     */
    private static Map<String, String> ifLineTypeMap_;
    
    static {
        // interface status map
        ifStatMap_ = new HashMap<String, String>();
        ifStatMap_.put("0", "Inactive"); // Interface is verified inactive.
        ifStatMap_.put("1", "Active"); // Interface is verified active.
        ifStatMap_.put("2", "Starting"); // Verifying active; waiting for the line to become active.
        ifStatMap_.put("3", "Ending"); // Verifying inactive; in Varyoff pending status or Vary off complete status, or DOD circuit disconnect is pending.
        ifStatMap_.put("4", "RCYPND"); // Recovery pending.
        ifStatMap_.put("5", "RCYCNL"); // Recovery canceled; TCP/IP no longer trying to make the line active.
        ifStatMap_.put("6", "Failed"); // Vary off failed; make sure the line is properly set up.
        ifStatMap_.put("7", "Failed (TCP)"); // Vary off failed on TCP; try to use the line from another TCP/IP interface.
        ifStatMap_.put("8", "DOD"); // DOD verifying inactive.
        
        // interface line type map
        ifLineTypeMap_ = new HashMap<String, String>();
        ifLineTypeMap_.put("-1", ""); // No associated line description
        ifLineTypeMap_.put("-2", ""); // Either Loopback, Virtual, or OptiConnect
        ifLineTypeMap_.put("-3", ""); // Dial-on-demand
        ifLineTypeMap_.put("-4", ""); // InfiniBand
        ifLineTypeMap_.put("1", "Ethernet"); // Ethernet
        ifLineTypeMap_.put("2", "Token-ring"); // Token-ring
        ifLineTypeMap_.put("3", "Frame relay"); // Frame relay
        ifLineTypeMap_.put("4", "Asynchronous communications"); // Asynchronous communications
        ifLineTypeMap_.put("5", "Point-to-point"); // Point-to-point
        ifLineTypeMap_.put("6", "Wireless"); // Wireless
        ifLineTypeMap_.put("7", "X.25"); // X.25
        ifLineTypeMap_.put("8", "Distributed Data Interface"); // Distributed Data Interface
        ifLineTypeMap_.put("9", "Twinaxial Datalink Control"); // Twinaxial Datalink Control
        ifLineTypeMap_.put("10", "Layer Two Tunneling"); // Layer Two Tunneling
    }
    
    /**
     * Set to true only after getSystemStatus has parsed a successful reply. While it is false,
     * getLogicalPartitionId tries the status call again; once it is true, getSystemStatus returns
     * at once without contacting the host.
     */
    private boolean processed = false;
    
    /** Constructor */
    public I5Os() {
        // Enabling the logging - begin
        logger_ = LogFactory.getLogger(I5Os.class);
        // logger_, uname_ and osType_ come from the superclass; the constructor only sets them and
        // does not contact any host, since no session exists yet.
        logger_.debug("I5Os created");
        // Enabling the logging - end
        
        uname_ = "OS400";
        osType_ = 44;
    }
    
    /**
     * When the object is collected, disconnectAllServices drops every host server connection
     * opened through system_. The finally block makes the superclass finalizer run even if the
     * disconnect throws.
     */
    @Override
    protected void finalize() throws Throwable {
        try {
            // disconnect session
            system_.disconnectAllServices();
        } finally {
            super.finalize();   
        }
    }
    
    // Public methods
    
    /* (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#setSession(com.seldelor.platform.session.SessionClient)
     */
    @Override
    public void setSession(SessionClient session) throws OsException {
        // The superclass call stores the session first because the next line reads host, user name
        // and password from session_. system_ is replaced on every call, so each later API call in
        // this class uses the credentials of the most recent session.
        super.setSession(session);
        // session initialization
        system_ = new AS400(session_.getHost(), session_.getUserName(), session_.getPassword());
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#dnsLookupOnHost(java.lang.String,
     * java.lang.String)
     */
    @Override
    protected DNSLookup dnsLookupOnHost(String ip, String name) throws OsException {
        // This method throws, unlike the stubs that log and return null, so callers must handle
        // MethodNotImplementedOsException for forward DNS lookups on this host.
        throw new MethodNotImplementedOsException(
                "The dnsLookupOnHost method is not implemented for this operating system.");
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getDNSResolveEntries(com.seldelor
     * .model.topology.sys.OperatingSystem)
     */
    @Override
    public DNSResolveEntry[] getDNSResolveEntries(OperatingSystem os) {
        // Returns null rather than throwing, so callers asking for resolver entries get neither
        // data nor an error and must test for null.
        logger_.debug("The getDNSResolveEntries method is not implemented for this operating system.");
        return null;
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getCommandDNSServers()
     */
    @Override
    protected OsCmd getCommandDNSServers() {
        // Null here means no DNS server command exists for this host; callers must test for null
        // before using the command.
        logger_.debug("The getCommandDNSServers method is not implemented for this operating system.");
        return null;
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getCommandForInterfaces()
     */
    @Override
    protected OsCmd getCommandForInterfaces() throws OsException {
        // No interface command is built; the interface data this class offers comes from
        // getIpInterfaces through the network status APIs.
        throw new MethodNotImplementedOsException(
                "The getCommandForInterfaces method is not implemented for this operating system.");
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getCommandHostId()
     */
    @Override
    protected OsCmd getCommandHostId() throws OsException {
        // Builds an OsCmd that runs uname -m. This method and getHostName are the only places in
        // this class that depend on a shell command rather than on the toolbox API calls.
        return new OsCmd(this, "uname -m");
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getCommandKernelModules()
     */
    @Override
    protected OsCmd getCommandKernelModules() throws OsException {
        // Throws for every call; no kernel module list is collected for this host.
        throw new MethodNotImplementedOsException(
                "The getCommandKernelModules method is not implemented for this operating system.");
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getCommandKill()
     */
    @Override
    String getCommandKill() throws OsException {
        // Throws for every call, so no process can be stopped through this class.
        throw new MethodNotImplementedOsException(
                "The getCommandKill method is not implemented for this operating system.");
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getVirtualOsIPAddress(java.lang.String)
     */
    @Override
    protected IpAddress getVirtualOsIPAddress(String virtualOsName) {
        // Returns null for any name; no virtual OS addresses are reported on this host.
        return null;
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#parseProcesses()
     */
    @Override
    public void parseProcesses() throws OsException {
        // parseProcess and setPortsAndConnections read the inherited PID maps, so the process-port
        // map is built first, and only once, as recorded by builtProcessPortMap_.
        if (!builtProcessPortMap_)
            buildProcessPortMap();
        RuntimeProcess rp;
        ComputerSystem csys = getComputerSystem();
        try {
            // Walks the jobs that getPortMap recorded as owning listening sockets. If getPortMap
            // has not run, jobList_ is null, the exception is caught below, and no process is
            // produced.
            for (int i = 0; i < jobList_.size(); i++) {
                Map<String, String> map = jobList_.get(i);
                String jobNumber = map.get("number");
                String jobName = map.get("name");
                String jobUser = map.get("user");
                // parseProcess returns null for jobs with a non-numeric number or without a listen
                // entry for their PID; those jobs are skipped without error.
                rp = parseProcess(jobNumber, jobName, jobUser);
                if (rp != null) {
                    try {
                        // A process whose running OS cannot be read is skipped before its ports
                        // are registered, so it never reaches the port maps.
                        rp.setParent(csys.getOSRunning());
                    } catch (Exception e) {
                        logger_.debug("parseProcesses: Error getting OS for the process", e);
                        continue;
                    }
                    setPortsAndConnections(rp);
                }
            }
        } catch (Exception e) {
            // Any other failure ends the whole walk. Processes handled before it keep their ports,
            // and later jobs are not visited.
            logger_.debug("parseProcesses() failed", e);
        }
    }
    
    /**
     * Parse a Process
     * @param number
     * @param name
     * @param user
     * @return
     */
    private RuntimeProcess parseProcess(String number, String name, String user) {
        RuntimeProcess rp;
        Long pid;
        try {
            try {
                // The job number becomes the PID, e.g. job number 012345 parses to 12345. A job
                // number that is not a decimal number returns null, so the job is dropped.
                pid = new Long(number);
            } catch (NumberFormatException e) {
                return null;
            }
            // only returning the information for jobs that listen on a port
            if (pidToListenBindAddressMap_.get(pid) == null)
                return null;
            // Reaching this point means the PID has an entry in the listen map. The job name fills
            // both command and command line because the job list carries only number, name and
            // user, and the environment is the literal n/a.
            rp = ModelFactory.newInstance(RuntimeProcess.class);
            rp.setPID(pid);
            rp.setCmdLine(name);
            rp.setCommand(name);
            rp.setEnv("n/a");
        } catch (Exception e) {
            // Any model error is logged with number, name and user joined by slashes. The job is
            // dropped instead of failing the walk in parseProcesses.
            logger_.debug("parseProcess: Exception processing job: " + number + "/" + name
                    + "/" + user, e);
            return null;
        }
        return rp;
    }
    
    /** setPortsAndConnections */
    @Override
    protected void setPortsAndConnections(RuntimeProcess rp) {
        // check if the process has any listen ports
        Long pid;
        // Without a PID the process cannot be linked to any map entry, so it is left without ports
        // or connections.
        try {
            pid = rp.getPID();
        } catch (AttributeNotSetException e) {
            logger_.debug("setPortsAndConnections: could not fetch pid ", e);
            return;
        }
        // The process is registered under its PID before the port lists are built, so the PID map
        // holds it even when it has no ports.
        pidToRuntimeProcessMap_.put(pid, rp);
        // All bound ports of the PID. A PID absent from the map gets an empty list, so the process
        // receives an empty ports array rather than none.
        List<BindAddress> portList = pidToBindAddressMap_.get(pid);
        if (portList == null)
            portList = new ArrayList<BindAddress>();
        // remove duplicate port numbers from the port list
        Set<Integer> s = new HashSet<Integer>();
        ArrayList<BindAddress> al = new ArrayList<BindAddress>();
        BindAddress ba ;
        int port;
        Integer a;
        for (int i = 0; i < portList.size(); i++) {
            ba = portList.get(i);
            try {
                port = ba.getPortNumber();
                a = Integer.valueOf(port);
                if (!s.contains(a)) {
                    s.add(a);
                    al.add(ba);
                }
            } catch (AttributeNotSetException e) {
                logger_.debug("setPortsAndConnections: could not fetch port number ", e);
            }
        }
        portList = al;
        BindAddress[] ports = portList.toArray(new BindAddress[portList.size()]);
        rp.setPorts(ports);
        String ipport;
        for (int i = 0; i < ports.length; i++) {
            try {
                if (ports[i].getPortNumber() > 0) {
                    ipport = getIpPort(ports[i]);
                    portToProcessListMap_.put(ipport, rp);
                    logger_.debug("setPortsAndConnections: ProcessPortMap.add(" + pid + "): added " + ipport);
                }
            } catch (AttributeNotSetException e) {
                logger_.debug("setPortsAndConnections: could not fetch port number from " + ports[i], e);
            }
        }
        // remove the duplicate listens
        List<BindAddress> listenPortList = pidToListenBindAddressMap_.get(pid);
        if (listenPortList == null) {
            listenPortList = new ArrayList<BindAddress>();
        }
        s = new HashSet<Integer>();
        al = new ArrayList<BindAddress>();      
        for (int i = 0; i < listenPortList.size(); i++) {
            ba = listenPortList.get(i);
            try {
                int listenPort = ba.getPortNumber();
                a = Integer.valueOf(listenPort);
                if (!s.contains(a)) {
                    s.add(a);
                    al.add(ba);
                }
            } catch (AttributeNotSetException e) {
                logger_.debug("setPortsAndConnections: could not fetch listen port number ", e);
            }
        }
        listenPortList = al;
        BindAddress[] listenPorts = listenPortList.toArray(new BindAddress[listenPortList.size()]);
        rp.setListenPorts(listenPorts);
        // save the process's connections
        List<LogicalConnection> connList = pidToLogicalConnectionsMap_.get(pid);
        if (connList == null) {
            connList = new ArrayList<LogicalConnection>();
        }
        LogicalConnection[] conns = connList.toArray(new LogicalConnection[connList.size()]);
        rp.setConnections(conns);
        // The debug line shows the reduced port list, because portList was replaced by the reduced
        // copy before the ports were set.
        StringBuffer sb = new StringBuffer();
        sb.append("setPortsAndConnections(");
        sb.append(pid);
        sb.append("): ports=");
        sb.append(portList);
        sb.append(" conns=");
        sb.append(connList);
        logger_.debug(sb.toString());
    }
    
    /** getIpPort */
    private static String getIpPort(BindAddress ba) throws AttributeNotSetException {
        // Uses the primary IP in string notation. Any AttributeNotSetException from reading the
        // address or port reaches the caller; setPortsAndConnections catches it and logs that
        // port.
        return getIpPort(ba, ba.getPrimaryIpAddress().getStringNotation());
    }
    
    /** getIpPort */
    private static String getIpPort(BindAddress ba, String ip)
            throws AttributeNotSetException {
        return ip + ":" + ba.getPortNumber();
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#prepareScript(java.lang.String,
     * com.seldelor.platform.session.SessionClient)
     */
    public String prepareScript(String name, SessionClient session) throws OsException {
        // Script preparation throws here, as do executeScript, copyFile, copyToRemote and both
        // copyToLocal forms, so any flow that stages a script on the host fails with this class.
        throw new MethodNotImplementedOsException(
                "The prepareScript method is not implemented for this operating system.");
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#reverseDnsLookupOnHost(java.lang.String)
     */
    @Override
    protected String[] reverseDnsLookupOnHost(String ip) throws OsException {
        // Throws for every address; no name is looked up on the host.
        throw new MethodNotImplementedOsException(
                "The reverseDnsLookupOnHost method is not implemented for this operating system.");
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#copyFile(java.lang.String,
     * java.lang.String)
     */
    public void copyFile(String sourceUri, String destUri) throws OsException {
        // Throws before either URI is examined; nothing is copied.
        throw new MethodNotImplementedOsException(
                "The copyFile method is not implemented for this operating system.");
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#deleteFile(java.lang.String)
     */
    public void deleteFile(String filename) throws OsException {
        // Throws before the name is examined; nothing on the host is deleted.
        throw new MethodNotImplementedOsException(
                "The deleteFile method is not implemented for this operating system.");
    }
    
    /**
     * If your implementation of <code>AbstractOs</code> can support this method
     * then delete the file(s) corresponding to what one would obtain from calling
     * <code>findWildcard(path, includes, excludes)</code>.
     * @param path the starting directory in which to look for the files, 
     * recursively, which match the patterns defined by includes and excludes 
     * (see below)
     * @param includes a string representing a pattern of file names 
     * that should be included
     * @param excludes a string representing a compatible pattern of files 
     * which should be excluded from the search
     * @throws OsException if there is no implementation or if for some other 
     * reason these files cannot be deleted
     */
    public void deleteFiles(String path, String includes, String excludes)
    throws OsException {
        // Throws before the path, includes or excludes values are examined; no file is matched or
        // deleted.
        throw new MethodNotImplementedOsException("The deleteFile method is not implemented for this operating system.");
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getAdsiEnum(java.lang.String,
     * java.lang.String)
     */
    public ArrayList<String> getAdsiEnum(String url, String type) throws OsException {
        // ADSI queries are not available here; both ADSI methods throw before looking at the URL.
        throw new MethodNotImplementedOsException(
                "The getAdsiEnum method is not implemented for this operating system.");
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getAdsiInfo(java.lang.String)
     */
    public Map<String, String> getAdsiInfo(String url) throws OsException {
        // Throws for every URL, so no directory attributes are returned.
        throw new MethodNotImplementedOsException(
                "The getAdsiInfo method is not implemented for this operating system.");
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getCommandPortMap()
     */
    public OsCmd getCommandPortMap() throws OsException {
        // No port-map command is built; port data comes from getPortMap, which calls the
        // connection APIs directly.
        throw new MethodNotImplementedOsException(
                "The getCommandPortMap method is not implemented for this operating system.");
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getCommandPsDetails()
     */
    public OsCmd getCommandPsDetails() throws OsException {
        // Process details come from the job list built by getPortMap rather than from a command,
        // so this throws.
        throw new MethodNotImplementedOsException(
                "The getCommandPsDetails method is not implemented for this operating system.");
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getCommandPsParent()
     */
    public OsCmd getCommandPsParent() throws OsException {
        // Throws; parent process data is not collected for jobs on this host.
        throw new MethodNotImplementedOsException(
                "The getCommandPsParent method is not implemented for this operating system.");
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getCommandPsUsers()
     */
    public OsCmd getCommandPsUsers() throws OsException {
        // Throws; the job user is carried in jobList_ entries instead of being collected by a
        // command.
        throw new MethodNotImplementedOsException(
                "The getCommandPsUsers method is not implemented for this operating system.");
    }
    
    /*
     * getComputerSystemByHostId()
     */
    public ComputerSystem getComputerSystemByHostId(String hostid, String systype) throws OsException {
        try {
            // Builds a new ComputerSystem with a linked I5OperatingSystem on every call. The two
            // are wired both ways, through setOSRunning and setParent, so each can reach the
            // other.
            ComputerSystem csys = ModelFactory.newInstance(ComputerSystem.class);
            I5OperatingSystem i5os = ModelFactory.newInstance(I5OperatingSystem.class);
            // getOsName's text (IBM i, i5/OS or OS/400), when non-empty, takes the place of the
            // systype argument and is used as both the name and the OS name.
            String osName = getOsName();
            if (osName != null && osName.length() > 0) {
                systype = osName;
            }
            logger_.debug("getComputerSystemByHostId: hostid = " + hostid);
            logger_.debug("getComputerSystemByHostId: systype = " + systype);
            i5os.setName(systype);
            i5os.setOSName(systype);
            csys.setSystemId(hostid);
            csys.setOSRunning(i5os);
            csys.setType("ComputerSystem");
            i5os.setParent(csys);
            i5os.setOsId(1);
            return csys;
        } catch (Exception e) {
            logger_.debug("getComputerSystemByHostId() failed", e);
            // Any model or connection failure, including one from getOsName, is wrapped in
            // OsException, so a partly built system is never returned.
            throw new OsException(e);
        }
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getCrontabEntries()
     */
    public LogicalContent[] getCrontabEntries() throws OsException {
        // Returns null, not an empty array; callers must test for null.
        logger_.debug("The getCrontabEntries method is not implemented for this operating system.");
        return null;
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getDevices(com.seldelor.platform.model.topology.sys.ComputerSystem)
     */
    public MediaAccessDevice[] getDevices(ComputerSystem csys) throws OsException {
        // getTboxDevices lists every hardware resource. Each map becomes one MediaAccessDevice
        // whose parent is csys, and its Category text is used as the device type.
        ArrayList<Map<String, String>> deviceMaps = getTboxDevices();
        ArrayList<MediaAccessDevice> devices = new ArrayList<MediaAccessDevice>();
        for (int i = 0; i < deviceMaps.size(); i++) {
            Map<String, String> deviceMap = deviceMaps.get(i);
            String name = deviceMap.get("Name");
            String description = deviceMap.get("Description");
            String status = deviceMap.get("Status");
            String type = deviceMap.get("Category");
            // Resources with a null or empty name are skipped, so the returned array can be
            // shorter than the resource list. The name is trimmed, and description, status and
            // type are set only when present.
            if (name == null) {
                logger_.debug("getDevices: name is null");
                continue;
            }
            if (name.length() == 0) {
                logger_.debug("getDevices: name is empty");
                continue;
            }
            MediaAccessDevice device = ModelFactory.newInstance(MediaAccessDevice.class);
            logger_.debug("device["+i+"].csys=" +csys);
            logger_.debug("device["+i+"].name=" +name);
            device.setParent(csys);
            device.setName(name.trim());
            if (description != null) {
                logger_.debug("device["+i+"].description=" +description);
                device.setDescription(description);
            }
            if (status != null) {
                logger_.debug("device["+i+"].status=" +status);
                device.setStatus(status);
            }
            if (type != null) {
                logger_.debug("device["+i+"].type=" +type);
                device.setType(type);
            }
            devices.add(device);
        }
        return devices.toArray(new MediaAccessDevice[devices.size()]);
    }
    
    /**
     * Retrieves the list of hardware resources using the QgyRtvHdwRscList API.
     * @throws OsException
     */
    public ArrayList<Map<String, String>> getTboxDevices() throws OsException {
        
        // Maps the category number read from each resource entry to text. A number not listed here
        // gives a null Category in the result map, and getDevices then leaves the type unset.
        Map<String, String> category = new HashMap<String, String>(11);
        category.put("1", "All hardware resources");
        category.put("2", "Communication resources");
        category.put("3", "Local workstation resources");
        category.put("4", "Processor resources");
        category.put("5", "Storage device resources");
        category.put("6", "Coupled system adapter resources");
        category.put("7", "Local area network resources");
        category.put("8", "Cryptographic resources");
        category.put("9", "Tape and optical resources");
        category.put("10", "Tape resources");
        category.put("11", "Optical resources");
        
        ArrayList<Map<String, String>> maps = new ArrayList<Map<String, String>>();
        
        try {
            
            // Five parameters in the order the API takes them: receiver, receiver length, format
            // name, resource category and error code; each is passed by reference.
            ProgramParameter[] parameterList = new ProgramParameter[5];
            ServiceProgramCall sPGMCall = new ServiceProgramCall(system_);
            
            // Set the service program to call.
            sPGMCall.setProgram("/QSYS.LIB/QGYRHR.SRVPGM");
            
            // Set the procedure name.
            sPGMCall.setProcedureName(OSINSTANCE_PROC_QGYRTVHDWRSCLIST);
            
            // The first call uses a 16-byte receiver, which holds only the four leading 4-byte
            // counts. Its purpose is to learn how many bytes the full list needs.
            int outputDataLength = 16;
            // Receiver variable: bytes returned, bytes available, number of resources returned
            // and length of resource entry (four bytes each)
            parameterList[0] = new ProgramParameter(outputDataLength);
            try {
                // A PropertyVetoException here cannot change the call and is ignored, as on every
                // parameter set up below.
                parameterList[0].setParameterType(ProgramParameter.PASS_BY_REFERENCE);
            } catch (PropertyVetoException e) {
            }
            
            AS400Bin4 bin4converter = new AS400Bin4();
            byte[] length = bin4converter.toBytes(outputDataLength);
            parameterList[1] = new ProgramParameter(length);
            try {
                parameterList[1].setParameterType(ProgramParameter.PASS_BY_REFERENCE);
            } catch (PropertyVetoException e) {
            }
            
            // Set up the parameter for the input (format name）- Start
            AS400Text text8converter = new AS400Text(8, system_);
            parameterList[2] = new ProgramParameter(text8converter.toBytes(OSINSTANCE_RETFMT_RHRL0100));
            try {
                parameterList[2].setParameterType(ProgramParameter.PASS_BY_REFERENCE);
            } catch (PropertyVetoException e) {
            }
            // Set up the parameter for the input (format name）- End
            
            // Set up the parameter for the input (category of resource）- Start
            byte[] cat = bin4converter.toBytes(1);
            parameterList[3] = new ProgramParameter(cat);
            try {
                parameterList[3].setParameterType(ProgramParameter.PASS_BY_REFERENCE);
            } catch (PropertyVetoException e) {
            }
            // Set up the parameter for the input (category of resource）- End
            
            // Set up the output error information
            byte[] errorInfo = new byte[32];
            // A 32-byte error code with zero input length. Its content is not parsed; failures are
            // detected through run() returning false and the message list.
            parameterList[4] = new ProgramParameter(errorInfo, 0);
            try {
                parameterList[4].setParameterType(ProgramParameter.PASS_BY_REFERENCE);
            } catch (PropertyVetoException e) {
            }
            sPGMCall.setParameterList(parameterList);
            logger_.debug("1st run");
            
            // Run the service program
            if (!sPGMCall.run()) {
                // Show the messages.
                AS400Message[] msgList = sPGMCall.getMessageList();
                for(int i=0; i <msgList.length; i++) {
                    AS400Message msg = msgList[i];
                    String msgID = msg.getID();
                    String msgText = msg.getText();
                    logger_.debug(msgID + " - " + msgText);
                }
                Object[] params = { sPGMCall.getProgram() };
                throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.170", params);
            }
            
            // From the output data get the bytes available
            byte[] outputInformation = parameterList[0].getOutputData();
            
            // Receiver header: bytes returned at 0, bytes available at 4, resource count at 8 and
            // entry length at 12, each a 4-byte binary value.
            int bytesReturned = bin4converter.toInt(outputInformation, 0);
            logger_.debug("Bytes returned: " + bytesReturned);
            int bytesAvailable = bin4converter.toInt(outputInformation, 4);
            logger_.debug("Bytes available: " + bytesAvailable);
            int resourceNumber = bin4converter.toInt(outputInformation, 8);
            logger_.debug("Number of resources returned: " + resourceNumber);
            int resourceLength = bin4converter.toInt(outputInformation, 12);
            logger_.debug("Length of resource entry: " + resourceLength);
            
            // Enlarge the receiver variable to the number of bytes available
            parameterList[0] = new ProgramParameter(bytesAvailable);
            try {
                parameterList[0].setParameterType(ProgramParameter.PASS_BY_REFERENCE);
            } catch (PropertyVetoException e) {
            }
            
            parameterList[1] = new ProgramParameter(bin4converter.toBytes(bytesAvailable));
            try {
                parameterList[1].setParameterType(ProgramParameter.PASS_BY_REFERENCE);
            } catch (PropertyVetoException e) {
            }
            logger_.debug("2nd run");
            
            // Run the service program again
            if (!sPGMCall.run()) {
                // Show the messages.
                AS400Message[] msgList = sPGMCall.getMessageList();
                for(int i=0; i <msgList.length; i++) {
                    AS400Message msg = msgList[i];
                    String msgID = msg.getID();
                    String msgText = msg.getText();
                    logger_.debug(msgID + " - " + msgText);
                }
                Object[] params = { sPGMCall.getProgram() };
                throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.170", params);
            }
            
            // From the output data get the bytes available
            outputInformation = parameterList[0].getOutputData();
            
            // The counts are read again because the second reply decides how many entries are
            // present and how far apart they are.
            bytesReturned = bin4converter.toInt(outputInformation, 0);
            logger_.debug("Bytes returned: " + bytesReturned);
            bytesAvailable = bin4converter.toInt(outputInformation, 4);
            logger_.debug("Bytes available: " + bytesAvailable);
            resourceNumber = bin4converter.toInt(outputInformation, 8);
            logger_.debug("Number of resources returned: " + resourceNumber);
            resourceLength = bin4converter.toInt(outputInformation, 12);
            logger_.debug("Length of resource entry: " + resourceLength);
            
            int offset = 0;
            AS400Text text10converter = new AS400Text(10, system_);
            AS400Text text1converter = new AS400Text(1, system_);
            AS400Text text50converter = new AS400Text(50, system_);

            // Entries start after the 16-byte header and are resourceLength bytes apart. E.g. with
            // 100-byte entries, entry 2 starts at 216: its name is read at 228, status at 245 and
            // description at 266.
            for(int i = 0; i < resourceNumber; i++) {
                offset = 16 + i * resourceLength;
                // The entry's first 4-byte value is looked up in the category map. The name is 10
                // characters, status 1 character and description 50 characters, and all three are
                // trimmed.
                String rc = String.valueOf(bin4converter.toInt(outputInformation, offset));
                String name = ((String) text10converter.toObject(outputInformation, offset + 12)).trim();
                String stat = ((String) text1converter.toObject(outputInformation, offset + 29)).trim();
                String desc = ((String) text50converter.toObject(outputInformation, offset + 50)).trim();
                                
                Map<String, String> map = new HashMap<String, String>(4);
                map.put("Category", (String) category.get(rc));
                map.put("Name", name);
                map.put("Status", stat);
                map.put("Description", desc);
                maps.add(map);
            } // end of loop
        } catch(Exception e) {
            logger_.debug("getTboxDevices() failed", e);
            // Any failure, including one from either run, is wrapped, so callers get either the
            // full list or an OsException.
            throw new OsException(e);
        }
        
        return maps;
    }
    
    /**
     * Lists the file systems using the QHFLSTFS program and logs them.
     * @throws OsException
     */
    public void getTboxFS() throws OsException {
        // Fills the shared user space with the file system list and logs each entry. Nothing is
        // returned or stored, so the method only produces log output.
        try {
            // Call QHFLSTFS.PGM to write the list of file systems into a user space object
            
            // Create the program call object
            ProgramCall sPGMCall = new ProgramCall(system_);

            // Set the program to call.
            sPGMCall.setProgram("/QSYS.LIB/QHFLSTFS.PGM");

            // Set up the parameters to be passed.
            ProgramParameter[] parameterList = new ProgramParameter[3];
            
            // Input parameters
            // Set up the 1st parameter: the qualified user space name
            AS400Text text20converter = new AS400Text(20, system_);
            // Parameter order for this program: qualified user space name, format name, then error
            // code.
            parameterList[0] = new ProgramParameter(text20converter.toBytes(OSINSTANCE_USERSPACE));
            try {
                parameterList[0].setParameterType(ProgramParameter.PASS_BY_REFERENCE);
            } catch (PropertyVetoException e) {
               // This code assumes that the ProgramParameter passed in was already constructed so
               // no exception occurs.
            }
            
            // Set up the 2nd parameter for the input (format name）
            AS400Text text8converter = new AS400Text(8, system_);
            parameterList[1] = new ProgramParameter(text8converter.toBytes(OSINSTANCE_RETFMT_HFSL0100));
            try {
                parameterList[1].setParameterType(ProgramParameter.PASS_BY_REFERENCE);
            } catch (PropertyVetoException e) {
                // This code assumes that the ProgramParameter passed in was already constructed so
                // no exception occurs.
            }
            
            // Output data
            byte[] errorInfo = new byte[32];
            parameterList[2] = new ProgramParameter(errorInfo, 0);
            try {
                parameterList[2].setParameterType(ProgramParameter.PASS_BY_REFERENCE);
            } catch (PropertyVetoException e) {
                // This code assumes that the ProgramParameter passed in was already constructed so
                // no exception occurs.
            }
            
            sPGMCall.setParameterList(parameterList);
                        
            // 1 - user space creation
            UserSpace us = new UserSpace(system_, OSINSTANCE_USERSPACE_PATH);
            us.setMustUseProgramCall(true);
            us.create(OSINSTANCE_USERSPACE_LENGTH, true, "", OSINSTANCE_USERSPACE_INITIAL_VALUE, "User space for TADDM discovery", OSINSTANCE_USERSPACE_AUTHORITY);
            
            // 2 - run the program that fills the user space
            byte[] buf;
            try {
                logger_.debug("Calling the program");
                if (!sPGMCall.run()) {
                    // Show the messages.
                    AS400Message[] msgList = sPGMCall.getMessageList();
                    for(int i=0; i <msgList.length; i++) {
                        AS400Message msg = msgList[i];
                        String msgID = msg.getID();
                        String msgText = msg.getText();
                        logger_.debug(msgID + " - " + msgText);
                    }
                    Object[] params = { sPGMCall.getProgram() };
                    throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.170", params);
                }
                // Get the contents from the user space
                int size = us.getLength();
                buf = new byte[size];
                logger_.debug("Reading userspace");
                us.read(buf, 0);
            } catch(Exception e) {
                throw new OsException(e);
            } finally {
                logger_.debug("Closing userspace");
                // The space is closed in the finally block whether the run and read succeeded or
                // not.
                us.close();
            }
            
            // 3 - procedures to walk the list
            int startingOffset = BinaryConverter.byteArrayToInt(buf, 124);
            int numEntries = BinaryConverter.byteArrayToInt(buf, 132);
            int entrySize = BinaryConverter.byteArrayToInt(buf, 136);
            int entryCCSID = BinaryConverter.byteArrayToInt(buf, 140);
            
            AS400Text text10converter = new AS400Text(10, system_);
            AS400Text text6converter = new AS400Text(6, system_);
            AS400Text text50converter = new AS400Text(50, system_);

            int offset = 0;
            logger_.debug("Service program returned " + numEntries + " entries.");
            logger_.debug("Entry size: " + entrySize);
            logger_.debug("Entry CCSID: " + entryCCSID);
            for(int i = 0; i < numEntries; i++) {
                // Each entry holds a 10-character name at 0, a 6-character version at 10 and a
                // 50-character description at 16. E.g. start 192 with 76-byte entries puts entry 1
                // at 268.
                offset = startingOffset + i * entrySize;       
                
                String name = ((String) text10converter.toObject(buf, offset)).trim();
                String ver = ((String) text6converter.toObject(buf, offset + 10)).trim();
                String desc = ((String) text50converter.toObject(buf, offset + 16)).trim();
                                
                logger_.debug(name + "   " + ver + "   " + desc);
            } // end of loop
        } catch (Exception e) {
            logger_.debug("getTboxFS() failed", e);
            throw new OsException(e);
        }
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getEnv()
     */
    public String getEnv() throws OsException {
        // Throws; no environment text is read from the host.
        throw new MethodNotImplementedOsException(
                "The getEnv method is not implemented for this operating system.");
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getExportedFileSystemsNFS()
     */
    public String getExportedFileSystemsNFS() throws OsException {
        // Throws; NFS exports are not listed for this host.
        throw new MethodNotImplementedOsException(
                "The getExportedFileSystemsNFS method is not implemented for this operating system.");
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getExportedFileSystemsSMB()
     */
    public ArrayList<Map<String, String>> getExportedFileSystemsSMB() throws OsException {
        // Throws; SMB shares are not listed for this host.
        throw new MethodNotImplementedOsException(
                "The getExportedFileSystemsSMB method is not implemented for this operating system.");
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getFileInfo(java.lang.String)
     */
    public FileSystemContent getFileInfo(String path) throws OsException {
        // Throws; single-file information is available only through getFiles in this class.
        throw new MethodNotImplementedOsException(
                "The getFileInfo method is not implemented for this operating system.");
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getFileInfo(java.lang.String, int)
     */
    public FileSystemContent getFileInfo(String path, int maxSize) throws OsException {
        // Throws whatever maxSize is given.
        throw new MethodNotImplementedOsException(
                "The getFileInfo method is not implemented for this operating system.");
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getFileSystems(com.seldelor.platform
     * .model.topology.sys.ComputerSystem)
     */
    public FileSystem[] getFileSystems(ComputerSystem csys) throws OsException {
        // Throws; getTboxFS only logs the file system list and builds no FileSystem objects.
        throw new MethodNotImplementedOsException(
                "The getFileSystems method is not implemented for this operating system.");
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getFiles(java.lang.String[],
     * com.seldelor.platform.os.OsException[], int[], boolean[])
     */
    public FileSystemContent[] getFiles(String[] paths, OsException[] e, int[] maxSizes, 
                                        boolean[] recursives) {
        // paths.length drives the loop, so e must be at least as long as paths, and so must
        // maxSizes and recursives when given. A null maxSizes means -1 (no limit) and a null
        // recursives means non-recursive.
        logger_.debug("getFiles: paths.length=" + paths.length);
        ArrayList<FileSystemContent> contentList = new ArrayList<FileSystemContent>();
        for (int i = 0; i < paths.length; i++) {
            try {
                int maxSize = (maxSizes == null) ? -1 : maxSizes[i];
                boolean recursive = (recursives == null) ? false : recursives[i];
                // Every result of one path is appended in order. A wildcard path can match several
                // files, so the returned array is not aligned with paths by index.
                FileSystemContent[] content = getFiles(paths[i], maxSize, recursive);
                for (int j = 0; j < content.length; j++) {
                    contentList.add(content[j]);
                }
                // e[i] is cleared on success and holds the error on failure, so each path's
                // outcome can still be read by index. A failing path adds nothing to the result.
                e[i] = null;
            } catch (OsException oe) {
                e[i] = oe;
            }
        }
        return contentList.toArray(new FileSystemContent[contentList.size()]);
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getFiles(java.lang.String, int,
     * boolean)
     */
    public FileSystemContent[] getFiles(String path, int maxSize, boolean recursive)
            throws OsException {
        logger_.debug("getFiles: path: " + path + " maxSize: " + maxSize
                + " recursive: " + recursive);
        // The path is wrapped into a URI for the session host so the URI-based reader below can
        // split it back into host and path.
        String uriStr = URIUtils.newURI(session_.getHost(), path).toString().trim();
        // maxSize 0 means statistics only. A negative maxSize reads the full content, and a
        // positive one caps it, e.g. 4096 keeps at most 4096 characters.
        boolean getOnlyFileStats = (maxSize == 0);
        return getLogicalContentWithAnalyzeURI(uriStr, maxSize, getOnlyFileStats, recursive);
    }
    
    /**
     * Parse URI String to get File system content.
     * @param uriStr
     * @param maxSize the maximum size of the content to be returned.
     * @param getOnlyFileStats set to false for getting the files content set to
     * true for getting the files statistics only.
     * @param recursive true if called for recursive copy.
     * @return arrays of FileSystemContent objects
     * @throws OsException
     */
    public FileSystemContent[] getLogicalContentWithAnalyzeURI(String uriStr, int maxSize,
                                                               boolean getOnlyFileStats,
                                                               boolean recursive)
            throws OsException {
        logger_.debug("getLogicalContentWithAnalyzeURI: uriStr: " + uriStr + " maxSize: "
                + maxSize + " getOnlyFileStats: " + getOnlyFileStats + " recursive: "
                + recursive);
        try {
            URI uri = new URI(uriStr);
            String host = uri.getHost();
            String path = uri.getPath();
            logger_.debug("getLogicalContentWithAnalyzeURI: host: " + host + " path: " + path);
            // A wildcard is recognized only after the first character. A path containing * or ? is
            // split at the first wildcard, and the listing is built from the nearest existing
            // directory above it.
            if (path.indexOf('*') > 0 || path.indexOf('?') > 0) {
                logger_.debug("getLogicalContentWithAnalyzeURI: wildcard in URI string: " + uriStr);
                String patternStr = "[*?]";
                String s[] = path.split(patternStr);
                IFSFile directory = null;
                String pattern = null;
                int k = s[0].length();
                int i = k;
                // walk back from the first wildcard to the nearest existing directory
                while (k >= 0) {
                    String directoryName = path.substring(0, i);
                    directory = new IFSFile(system_,  directoryName);
                    if (directory.isDirectory()) {
                        pattern = path.substring(i);
                        break;
                    }
                    i--;
                }
                // listFiles applies the pattern inside that one directory only. Each match is read
                // with the same size, statistics and recursion settings and receives a URI on the
                // original host.
                IFSFile files[] = directory.listFiles(pattern); 
                int numFiles = files.length;
                FileSystemContent[] lcs = new FileSystemContent[numFiles];
                for (i = 0; i < numFiles; i++) {
                    IFSFile file = files[i];
                    logger_.debug("getLogicalContentWithAnalyzeURI: matched file or directory name: " + file.getPath());
                    uriStr = URIUtils.newURI(host, file.getPath()).toString().trim();
                    lcs[i] = getLogicalContent(uriStr, maxSize, getOnlyFileStats, recursive, false);
                }
                return lcs;
            } else {
                logger_.debug("getLogicalContentWithAnalyzeURI: filename does not have a wildcard");
                // Without a wildcard the result holds exactly one element.
                FileSystemContent[] lcs = new FileSystemContent[1];
                lcs[0] = getLogicalContent(uriStr, maxSize, getOnlyFileStats, recursive, false);
                return lcs;
            }
        } catch (Exception ex) {
            // Any exception, including a URI syntax error, reaches the caller wrapped by
            // OsException.wrap.
            throw OsException.wrap(ex);
        }
    }
    
    /**
     * Get a logical content object as it comes from the file system.
     * @param uriStr
     * @param maxSize the maximum size of the content to be returned.
     * @param getFileStatsOnly set to true if only the file statistics is needed.
     * set to false if the full file content is needed
     * @param recursive false for non-recursive copy; true for recursive copy
     * @param wildcard true, if fileName contains a wildcard pattern; false
     * otherwise.
     * @return the FileSystemContent object that contains either the file or the
     * directory contents.
     * @throws OsException
     */
    protected FileSystemContent getLogicalContent(String uriStr, int maxSize,
                                                  boolean getFileStatsOnly,
                                                  boolean recursive, boolean wildcard)
            throws OsException {
        logger_.debug("getLogicalContent: uriStr: " + uriStr + ", maxSize: " + maxSize
                + ", getFileStatsOnly: " + getFileStatsOnly + ", recursive: "
                + recursive + ", wildcard: " + wildcard);
        // A null or empty URI is rejected with the localized PLATFORM.OS.E.0 error before any host
        // access.
        if (uriStr == null || uriStr.length() == 0) {
            Object[] params = { uriStr };
            throw new OsException(PlatformOsLocalizedMessages.class,
                "PLATFORM.OS.E.0", params);
        }
        FileSystemContent fscontent = null;
        try {
            URI uri = new URI(uriStr);
            String host = uri.getHost();
            String path = uri.getPath();
            logger_.debug("getLogicalContent: host: " + host + " path: " + path);
            // Only the path part of the URI is used to open the IFS file; the file is read through
            // system_ whatever host the URI names.
            IFSFile file = new IFSFile(system_, path);
            if (!file.isDirectory() && !file.isFile()) { // not a regular file, probably
                // a symbolic link
                logger_.debug("getLogicalContent: invalid symbolic link");
                throw new OsException("Invalid symbolic link");
            }
            long size = -1; // a non-zero size is always set on the content,
            // so the file size is kept even without content
            long lastModified = 0;
            String owner = null;
            String group = null;
            String permissions = null;
            String content = null;
            // Each attribute is read in its own try block, so one failure, such as a denied
            // permission lookup, leaves the others intact. A failed read keeps its default: size
            // -1, lastModified 0, null strings.
            try {
                size = file.length();
                logger_.debug("getLogicalContent: size: " + size);
            } catch (Exception ex) {
                logger_.debug("getLogicalContent: Exception" + ex, ex);
            }
            try {
                lastModified = file.lastModified();
                logger_.debug("getLogicalContent: lastModified: " + lastModified);
            } catch (Exception ex) {
                logger_.debug("getLogicalContent: Exception" + ex, ex);
                // ignore the exception
            }
            try {
                owner = file.getPermission().getOwner();
                logger_.debug("getLogicalContent: owner: " + owner);
            } catch (Exception ex) {
                logger_.debug("getLogicalContent: Exception" + ex, ex);
                // ignore the exception
            }
            try {
                group = file.getPermission().getPrimaryGroup();
                logger_.debug("getLogicalContent: group: " + group);
            } catch (Exception ex) {
                logger_.debug("getLogicalContent: Exception" + ex, ex);
                // ignore the exception
            }
            
            // Build the permission string of the owner
            try {
                // The permission type decides the format: 0 is handled as DLO, 1 as QSYS object
                // and 2 as root; any other type leaves permissions null. The owner's entry is
                // looked up by the owner name read above.
                int type = file.getPermission().getType();
                if (type == 0) { // DLO permission
                    DLOPermission p = (DLOPermission) file.getPermission().getUserPermission(owner);
                    permissions = p.getDataAuthority();
                }
                else if (type == 1) { // QSYS permission
                    QSYSPermission p = (QSYSPermission) file.getPermission().getUserPermission(owner);
                    // QSYS form: the object authority, a space, then ten flags in the order
                    // operational, management, existence, alter, reference, read, add, update,
                    // delete, execute, each shown as its letter or a dash. E.g. *USE with
                    // operational, read and execute gives *USE o----r---e.
                    permissions = (String) p.getObjectAuthority();
                    // add object control bits
                    if (p.isOperational()) permissions += " o"; else permissions += " -";
                    if (p.isManagement()) permissions += "m"; else permissions += "-";
                    if (p.isExistence()) permissions += "e"; else permissions += "-";
                    // add object extended authorities
                    if (p.isAlter()) permissions += "a"; else permissions += "-";
                    if (p.isReference()) permissions += "r"; else permissions += "-";
                    // add object data authorities
                    if (p.isRead()) permissions += "r"; else permissions += "-";
                    if (p.isAdd()) permissions += "a"; else permissions += "-";
                    if (p.isUpdate()) permissions += "u"; else permissions += "-";
                    if (p.isDelete()) permissions += "d"; else permissions += "-";
                    if (p.isExecute()) permissions += "e"; else permissions += "-";
                }
                else if (type == 2) { // root permission
                    RootPermission p = (RootPermission) file.getPermission().getUserPermission(owner);
                    // Root form: the data authority, a space, then the management, existence,
                    // alter and reference flags. E.g. *RX with only existence set gives *RX -e--.
                    permissions = p.getDataAuthority();
                    // add object authorities
                    if (p.isManagement()) permissions += " m"; else permissions += " -";
                    if (p.isExistence()) permissions += "e"; else permissions += "-";
                    if (p.isAlter()) permissions += "a"; else permissions += "-";
                    if (p.isReference()) permissions += "r"; else permissions += "-";
                }
                logger_.debug("getLogicalContent: permissions: "+ permissions);
            } catch (Exception ex) {
                logger_.debug("getLogicalContent() failed", ex);
                // ignore the exception
            }
            
            // Directories become Directory objects and regular files become ConfigFile objects.
            // With getFileStatsOnly set, content stays null and only the attributes are filled.
            if (file.isDirectory()) {
                fscontent = ModelFactory.newInstance(Directory.class);
                if (!getFileStatsOnly) {
                    try {
                        StringBuffer out = new StringBuffer();
                        String ln = System.getProperty("line.separator");
                        // The listing comes back sorted in IFSFile's natural order. In recursive
                        // mode, a parent: header line is written whenever consecutive entries
                        // differ in parent, and every header after the first is preceded by an
                        // empty line.
                        ArrayList<IFSFile> list = getListing(file, recursive);
                        IFSFile[] files = list.toArray(new IFSFile[list.size()]);
                        String parent = "";
                        for (int i = 0; i < files.length; i++) {
                            IFSFile f = files[i];
                            if (recursive && !parent.equals(f.getParent())) {
                                parent = f.getParent();
                                if (out.length() > 0)
                                    out.append(ln);
                                out.append((parent + ":" + ln));
                            }
                            // Each line holds the type padded to 11 columns, the name to 30, the
                            // size plus two spaces right-aligned in 12, the modification date to
                            // 32, then owner and group to 12 each. Padding never truncates longer
                            // values, so long names shift the following columns.
                            out.append(leftJustify((f.isDirectory() ? "Directory" : "File"), 11));
                            out.append(leftJustify(f.getName(), 30));
                            String s = Long.toString(f.length()) + "  ";
                            out.append(rightJustify(s, 12));
                            Date date = new Date(f.lastModified());
                            out.append(leftJustify(date.toString(), 32));
                            out.append(leftJustify(f.getPermission().getOwner(), 12));
                            out.append(leftJustify(f.getPermission().getPrimaryGroup(), 12));
                            out.append(ln);
                        }
                        // A non-negative maxSize caps the number of characters in the listing.
                        if (maxSize >= 0 && out.length() > maxSize) {
                            out.setLength(maxSize);
                        }
                        content = out.toString();
                    } catch (Exception ex) {
                        logger_.debug("getLogicalContent() failed", ex);
                        // ignore the exception
                    }
                }
            }
            if (file.isFile()) {
                fscontent = ModelFactory.newInstance(ConfigFile.class);
                if (!getFileStatsOnly) {
                    try {
                        // The file is read as text through IFSTextFileInputStream, and available()
                        // decides how many characters are requested before the maxSize cap is
                        // applied.
                        IFSTextFileInputStream f = new IFSTextFileInputStream(system_, path);
                        int available = f.available();
                        // A non-negative maxSize limits the read to that many characters. The byte
                        // range read is locked during the read and unlocked afterwards.
                        if (maxSize >= 0 && available > maxSize) {
                            available = maxSize;
                        }
                        IFSKey key = f.lock(available);
                        content = f.read(available);
                        f.unlock(key);
                        f.close();
                    } catch (Exception ex) {
                        // A failure while reading leaves content null; the file is still returned
                        // with its attributes and no content.
                        logger_.debug("getLogicalContent() failed", ex);
                        // ignore the exception
                    }
                }
            }
            
            // The returned URI names the host by FQDN when getHostFqdn succeeds and by IP
            // otherwise. The IP is the primary IP, or the session IP when no primary IP is known.
            IpSimple ip = getPrimaryIP();
            if (ip == null)
                ip = IpSimple.create(session_.getIp());
            try {
                String hostname = getHostFqdn();
                logger_.debug("getLogicalContent: hostname to URI: " + hostname
                        + " path: " + path);
                uriStr = URIUtils.newURI(hostname, path).toString();
            } catch (Exception ex) {
                // Try to set the content with an ip address.
                uriStr = URIUtils.newURI(ip, path).toString();
            }
            fscontent.setURI(uriStr);
            fscontent.setFixedPath(path);
            // Empty content is not stored, so an empty file or an empty listing looks the same as
            // a statistics-only result.
            if (content != null && content.length() > 0) {
                fscontent.setContent(content);
            }
            
            // A size of 0 is not stored, while the -1 default left by a failed length read is.
            if (size != 0) {
                fscontent.setSize(size);
            }
            if (lastModified != 0) {
                fscontent.setLastModified(lastModified);
            }
            
            if (owner != null) {
                fscontent.setOwner(owner);
            }
            if (group != null) {
                fscontent.setGroup(group);
            }
            if (permissions != null) {
                fscontent.setPermissions(permissions);
            }
            return fscontent;
        } catch (Exception ex) {
            // Failures outside the per-attribute blocks, such as the symbolic link check or the
            // URI build, reach the caller wrapped by OsException.wrap.
            throw OsException.wrap(ex);
        }
    }
    
    /**
     * Get listing of files from a directory.
     * @param dir is parent directory
     */
    private ArrayList<IFSFile> getListing(IFSFile dir, boolean recursive)
            throws OsException {
        // Recurses depth-first when recursive is set. Each level's list, including the nested
        // entries appended to it, is sorted before it is returned, so the final order comes from
        // the top-level sort. Any host error aborts the whole listing with a wrapped OsException.
        ArrayList<IFSFile> result = new ArrayList<IFSFile>();
        try {
            IFSFile[] files = dir.listFiles();
            for (int i = 0; i < files.length; i++) {
                IFSFile f = files[i];
                result.add(f);
                if (f.isDirectory() && recursive) {
                    ArrayList<IFSFile> deeperList = getListing(f, recursive);
                    result.addAll(deeperList);
                }
            }
            Collections.sort(result);
        } catch (Exception e) {
            throw OsException.wrap(e);
        }
        return result;
    }
    
    /**
     * Justifies a string to the left, ie. pads the end of the string with spaces.
     * @param str the string to be justified
     * @param length the min. length of the string to be returned.
     * @return the left justified string, padded to at least length characters.
     */
    private String leftJustify(String str, int length) {
        // Appends spaces until the length is reached, e.g. File with length 11 becomes File
        // followed by 7 spaces. A string already 11 or more characters long is returned unchanged.
        StringBuffer buf = new StringBuffer(str);
        
        // The iterator walks a one-character string, so each pass of the outer loop adds at most
        // one space.
        StringCharacterIterator iterator = new StringCharacterIterator(" ");
        while (buf.length() < length) {
            for (char ch = iterator.first(); ch != java.text.CharacterIterator.DONE; ch = iterator
                    .next()) {
                if (buf.length() < length) {
                    buf.append(String.valueOf(ch));
                }
            }
        }
        return buf.toString();
    }
    
    /**
     * Justifies a string to the right, ie. pads the beginning of a string with
     * spaces that it will reach the required length.
     * @param str the string to be justified
     * @param length the min. length of the string
     * @return the justified string
     */
    private String rightJustify(String str, int length) {
        // Builds length minus str.length() spaces and then appends str, e.g. 1024 plus two spaces
        // (6 characters) with length 12 gets 6 leading spaces. When str is at least length
        // characters long, no spaces are added.
        StringBuffer buf = new StringBuffer(length);
        
        StringCharacterIterator iterator = new StringCharacterIterator(" ");
        while (buf.length() < length - str.length()) {
            for (char ch = iterator.first(); ch != java.text.CharacterIterator.DONE; ch = iterator
                    .next()) {
                if (buf.length() < length - str.length()) {
                    buf.insert(buf.length(), String.valueOf(ch));
                }
            }
        }
        return buf.append(str).toString();
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getIpInterfaces()
     */
    public synchronized IpInterface[] getIpInterfaces()
            throws OsException {
        // After the first call the cached array is returned. The method is synchronized, so
        // concurrent callers cannot build the cache and the two IP maps at the same time.
        if (ipInterfaceList_ != null) {
            logger_.debug("getIpInterfaces: returning cached result");
            return ipInterfaceList_;
        }
        logger_.debug("getIpInterfaces: ipInterfaceList_ is null");
        logger_.debug("getIpInterfaces: calling getTboxIpInterfaces");
        ArrayList<Map<String, String>> maps = getTboxIpInterfaces();
        logger_.debug("getIpInterfaces: called getTboxIpInterfaces");
        ArrayList<IpInterface> ipifList = new ArrayList<IpInterface>();
        IpInterface intf = null;
        Set<String> ipInterfaceNames = new HashSet<String>();
        // Both maps are recreated on every uncached call; getRoutes reads them right after calling
        // this method.
        ipToInterfaceMap_ = new HashMap<String, String>(maps.size());
        ipToDeviceIdMap_ = new HashMap<String, String>(maps.size());
        for (int i = 0; i < maps.size(); i++) {
            Map<String, String> map = maps.get(i);
            try {
                String deviceId = map.get("DeviceId");
                String ipAddress = map.get("IpAddress");
                String description = map.get("Description");
                String status = map.get("Status");
                String mtu = map.get("MTU");
                String encapsulation = map.get("Encapsulation");
                String ipSubnet = map.get("IpSubnet");
                String hwAddress = map.get("HwAddress");
                String name = map.get("Interface");
                // An entry without an interface name is named by its line description. The first
                // entry with a given description takes it plainly and later ones add the device
                // id, e.g. two unnamed entries on ETHLINE with ids 1 and 3 become ETHLINE and
                // ETHLINE (3). The description stays reserved even if that entry is skipped below.
                if (name == null || name.length() == 0) {
                    if (!ipInterfaceNames.contains(description)) {
                        name = description;
                        ipInterfaceNames.add(description);
                    }
                    else {
                        name = description + " (" + deviceId + ")";
                    }
                    logger_.debug("getIpInterfaces: using description [" + name + "] instead name");
                }
                
                try {
                    // createIpSimple and getIpInterface come from the superclass. An address or
                    // subnet they reject skips the entry before it reaches the maps.
                    intf = getIpInterface(createIpSimple(ipAddress), ipSubnet);
                } catch (OsException e) {
                    logger_.debug("getIpInterfaces: skipping interface [" + ipAddress + ", " + ipSubnet + "] because it is not valid");
                    continue;
                }
                // Only Active interfaces are kept. A status code missing from ifStatMap_ gives
                // null here, and the exception it raises is caught by the per-entry handler, so
                // that entry is skipped too.
                if (!status.equals("Active")) {
                    logger_.debug("getIpInterfaces: skipping interface [" + ipAddress + ", " + ipSubnet + "] because it is not active");
                    continue;
                }
                
                logger_.debug("getIpInterfaces: ipToInterfaceMap_: adding [" + ipAddress + ", " + name + "]");
                // Only kept interfaces enter the maps, so routes through inactive or invalid
                // interfaces end up with DeviceId and Interface set to unknown in getRoutes.
                ipToInterfaceMap_.put(ipAddress, name);
                logger_.debug("getIpInterfaces: ipToDeviceIdMap_: adding [" + ipAddress + ", " + deviceId + "]");
                ipToDeviceIdMap_.put(ipAddress, deviceId);
                
                L2Interface l2intf = ModelFactory.newInstance(L2Interface.class);
                // The device id is the entry's 1-based position in the logical list from
                // getTboxIpInterfaces, e.g. the third logical entry gets index 3.
                int index = deviceIdToIndex(deviceId);
                l2intf.setIndex(index);
                logger_.debug("getIpInterfaces: l2interface[" + i + "].index=" + index);
                l2intf.setName(name);
                logger_.debug("getIpInterfaces: l2interface[" + i + "].name=" + name);
                l2intf.setDescription(description);
                logger_.debug("getIpInterfaces: l2interface[" + i + "].description=" + description);
                l2intf.setEncapsulation(encapsulation);
                logger_.debug("getIpInterfaces: l2interface[" + i + "].encapsulation=" + encapsulation);
                if (hwAddress != null && hwAddress.length() > 0) {
                    // getTboxIpInterfaces leaves HwAddress empty unless a physical interface on
                    // the same line supplied one. Only a non-empty address is canonicalized and
                    // stored.
                    l2intf.setHwAddress(StringUtils.canonicalMac(hwAddress));
                    logger_.debug("getIpInterfaces: l2interface[" + i + "].hwaddress=" + hwAddress);
                }
                // Loopback is decided from the address text alone: any address starting with
                // 127.0.0 counts.
                boolean b = ipAddress.startsWith("127.0.0");
                l2intf.setLoopback(b);
                logger_.debug("getIpInterfaces: l2interface[" + i + "].loopback=" + String.valueOf(b));
                // A non-numeric MTU is logged and left unset without dropping the interface.
                if (mtu != null) {
                    try {
                        l2intf.setMtu(Integer.parseInt(mtu));
                        logger_.debug("getIpInterfaces: l2interface[" + i + "].mtu=" + mtu);
                    } catch (NumberFormatException e) {
                        logger_.debug("getIpInterfaces: could not parse MTU", e);
                    }
                }
                intf.setL2Interface(l2intf);
                ipifList.add(intf);
            } catch (Exception e) {
                logger_.debug("getIpInterfaces() failed", e);
            }
        }
        
        if (ipifList.size() == 0) {
            logger_.debug("getIpInterfaces: no IP Interfaces found");
        }
        
        // cache the results -- keep the results in a variable
        IpInterface[] ipInterfaces = (IpInterface[]) ipifList.toArray(
                new IpInterface[ipifList.size()]);
        // The cache and the returned value are the same array, so whatever setFqdnsForInterfaces
        // sets on its elements is visible through both.
        ipInterfaceList_ = ipInterfaces;
        OsUtils.setFqdnsForInterfaces(ipInterfaceList_);
        
        return ipInterfaces;
    }
    
    /**
     * A numeric id becomes the index directly. Any other id takes the next value of the static
     * counter, which starts at 10000 and is shared by all instances: the first non-numeric id gets
     * 10000, the next 10001. The same non-numeric id receives a new value each time it is seen,
     * and synchronization keeps two callers from receiving the same value.
     */
    private static synchronized int deviceIdToIndex(String deviceId) {
        try {
            return Integer.parseInt(deviceId);
        } catch (NumberFormatException e) {
            int id = fakeDeviceId++;
            Object[] params = { deviceId, id };
            // The substitution is logged as a warning with the original id and the number handed
            // out.
            sLogger_.warning(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.41", params));
            return id;
        }
    }
    
    /**
     * Return a Collection of ip interface data maps
     * @throws OsException
     */
    private ArrayList<Map<String, String>> getTboxIpInterfaces() throws OsException {
        
        ArrayList<Map<String, String>> maps = new ArrayList<Map<String, String>>();
        
        try {
            // Two passes share one service program object and one user space. The logical
            // interface list builds one map per address, then the physical list adds hardware
            // addresses to maps with the same line description.
            ServiceProgramCall program = new ServiceProgramCall(system_);

            // Set the service program path.
            String path = "/QSYS.LIB/QTOCNETSTS.SRVPGM";
            logger_.debug("getTboxIpInterfaces: setting the path name of the service program to " + path);
            program.setProgram(path);
            // Set the procedure name.
            logger_.debug("getTboxIpInterfaces: setting the service program procedure to " + OSINSTANCE_PROC_QTOCLSTNETIFC);
            program.setProcedureName(OSINSTANCE_PROC_QTOCLSTNETIFC);
            // The procedures deliver their output only through the user space, so no return value
            // is requested.
            program.setReturnValueFormat(ServiceProgramCall.NO_RETURN_VALUE);
            
            // Set up the parameters to be passed.
            ProgramParameter[] parameterList = new ProgramParameter[3];
            
            // Input parameters
            // Set up the 1st parameter: the qualified user space name
            logger_.debug("getTboxIpInterfaces: qualified user space name: " + OSINSTANCE_USERSPACE);
            AS400Text text20converter = new AS400Text(20, system_);
            parameterList[0] = new ProgramParameter(text20converter.toBytes(OSINSTANCE_USERSPACE));
            try {
                parameterList[0].setParameterType(ProgramParameter.PASS_BY_REFERENCE);
            } catch (PropertyVetoException e) {
               // This code assumes that the ProgramParameter passed in was already constructed so
               // no exception occurs.
            }
            
            // Set up the 2nd parameter for the input (format name）
            logger_.debug("getTboxIpInterfaces: format name: " + OSINSTANCE_RETFMT_NIFC0100);
            AS400Text text8converter = new AS400Text(8, system_);
            parameterList[1] = new ProgramParameter(text8converter.toBytes(OSINSTANCE_RETFMT_NIFC0100));
            try {
                parameterList[1].setParameterType(ProgramParameter.PASS_BY_REFERENCE);
            } catch (PropertyVetoException e) {
                // This code assumes that the ProgramParameter passed in was already constructed so
                // no exception occurs.
            }
            
            // Output data
            byte[] errorCode = new byte[32];
            parameterList[2] = new ProgramParameter(errorCode, 0);
            try {
                parameterList[2].setParameterType(ProgramParameter.PASS_BY_REFERENCE);
            } catch (PropertyVetoException e) {
                // This code assumes that the ProgramParameter passed in was already constructed so
                // no exception occurs.
            }
            
            program.setParameterList(parameterList);
                        
            // 1 - user space creation
            logger_.debug("getTboxIpInterfaces: creating the user space: " + OSINSTANCE_USERSPACE_PATH);
            // The shared user space is created, or replaced, before the run so the procedure has a
            // target; another method in this class that uses the same space overwrites its
            // content.
            UserSpace us = new UserSpace(system_, OSINSTANCE_USERSPACE_PATH);
            us.setMustUseProgramCall(true);
            us.create(OSINSTANCE_USERSPACE_LENGTH, true, "", OSINSTANCE_USERSPACE_INITIAL_VALUE, "User space for TADDM discovery", OSINSTANCE_USERSPACE_AUTHORITY);
            
            // 2 - run the API that fills the user space
            byte[] buf = null;
            try {
                logger_.debug("getTboxIpInterfaces: collecting the list of all logical TCP/IP interfaces with details");
                // On failure the host messages are logged and PLATFORM.OS.E.170 is raised. The
                // catch below wraps it again, and the finally block closes the space either way.
                if (!program.run()) {
                    AS400Message[] msgList = program.getMessageList();
                    for(int i = 0; i < msgList.length; i++) {
                        AS400Message msg = msgList[i];
                        String msgId = msg.getID();
                        String msgText = msg.getText();
                        logger_.debug("getTboxIpInterfaces: " + msgId + " - " + msgText);
                    }
                    Object[] params = { program.getProgram() };
                    throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.170", params);
                } else {
                    // Get the contents from the user space
                    int size = us.getLength();
                    buf = new byte[size];
                    logger_.debug("getTboxIpInterfaces: reading the user space");
                    us.read(buf, 0);
                }
            } catch(Exception e) {
                throw new OsException(e);
            } finally {
                logger_.debug("getTboxIpInterfaces: closing the user space");
                us.close();
            }
            
            // 3 - procedures to walk the list
            int startingOffset = BinaryConverter.byteArrayToInt(buf, 124);
            logger_.debug("getTboxIpInterfaces: offset to list data section: " + startingOffset);
            logger_.debug("getTboxIpInterfaces: size of list data section: " + BinaryConverter.byteArrayToInt(buf, 128));
            int numEntries = BinaryConverter.byteArrayToInt(buf, 132);
            logger_.debug("getTboxIpInterfaces: number of list entries: " + numEntries);
            int entrySize = BinaryConverter.byteArrayToInt(buf, 136);
            logger_.debug("getTboxIpInterfaces: size of each entry: " + entrySize);
            int entryCCSID = BinaryConverter.byteArrayToInt(buf, 140);
            logger_.debug("getTboxIpInterfaces: CCSID of data in the list entries: " + entryCCSID);
            
            // Text fields are decoded with the CCSID stated in the list header, so the values come
            // out right even when it differs from the job's default.
            AS400Text text10converter = new AS400Text(10, entryCCSID, system_);
            AS400Text text15converter = new AS400Text(15, entryCCSID, system_);
            AS400Bin4 intBin4converter = new AS400Bin4();
            
            int offset = 0;
            int size;
            
            // Each logical entry starts at startingOffset + i * entrySize. It holds the address
            // text at 0 (15 characters), line description at 50 (10), interface name at 60 (10),
            // status at 72, MTU at 80, line type at 84 and subnet mask text at 108 (15). E.g.
            // start 192 and size 200: entry 2 reads its status at 192 + 400 + 72 = 664.
            for(int i = 0; i < numEntries; i++) {
                offset = startingOffset + i * entrySize;       
                
                // The device id is the 1-based position in the whole list, counted before entries
                // without an address are skipped, so ids in the result can have gaps.
                String deviceId = String.valueOf(i + 1);
                String ipAddress = text15converter.toObject(buf, offset + 0).toString().trim();
                String lineDescription = text10converter.toObject(buf, offset + 50).toString().trim();
                String ifName = text10converter.toObject(buf, offset + 60).toString().trim();
                String stat = String.valueOf(intBin4converter.toInt(buf, offset + 72));
                String ifStatus = (String) ifStatMap_.get(stat);
                String mtu = String.valueOf(intBin4converter.toInt(buf, offset + 80));
                String lineType = String.valueOf(intBin4converter.toInt(buf, offset + 84)); // Line type (see Line type values)
                String encaps = (String) ifLineTypeMap_.get(lineType);
                // -2 covers several kinds of line. The line description picks Loopback, Virtual or
                // OptiConnect, and any other description keeps the empty text from the map.
                if (lineType.equals("-2")) { // -2 = Either Loopback, Virtual, or OptiConnect
                    if (lineDescription.equals(OSINSTANCE_IF_LOOPBACK)) {// *LOOPBACK
                        encaps = "Loopback";
                    } else if (lineDescription.equals("*VIRTUALIP")) {
                        encaps = "Virtual";
                    } else if (lineDescription.equals("*OPC")) {
                        encaps = "OptiConnect";
                    }
                }
                String ipSubnet = text15converter.toObject(buf, offset + 108).toString().trim();
                                
                // Entries without an address are left out of the result.
                if (ipAddress == null || ipAddress.length() == 0)
                    continue;
                
                Map<String, String> map = new HashMap<String, String>(9);
                map.put("DeviceId", deviceId);
                map.put("IpAddress", ipAddress);
                map.put("Description", lineDescription);
                map.put("Interface", ifName);
                map.put("Status", ifStatus);
                map.put("MTU", mtu);
                map.put("Encapsulation", encaps);
                map.put("IpSubnet", ipSubnet);
                // HwAddress starts empty; the second pass may fill it.
                map.put("HwAddress", "");
                maps.add(map);
                logger_.debug("getTboxIpInterfaces: entry: " + map.toString());
            }
            
            // Set the procedure name.
            logger_.debug("getTboxIpInterfaces: setting the service program procedure to " + OSINSTANCE_PROC_QTOCLSTPHYIFCDTA);
            // Second pass: only the procedure and the format parameter change. The user space name
            // and error code parameters stay as set for the first pass.
            program.setProcedureName(OSINSTANCE_PROC_QTOCLSTPHYIFCDTA);
            
            // Input parameters
            // The 1st parameter (qualified user space name) is reused
            logger_.debug("getTboxIpInterfaces: qualified user space name: " + OSINSTANCE_USERSPACE);
            
            // Set up the 2nd parameter for the input (format name）
            logger_.debug("getTboxIpInterfaces: format name: " + OSINSTANCE_RETFMT_IFCD0100);
            parameterList[1] = new ProgramParameter(text8converter.toBytes(OSINSTANCE_RETFMT_IFCD0100));
            try {
                parameterList[1].setParameterType(ProgramParameter.PASS_BY_REFERENCE);
            } catch (PropertyVetoException e) {
                // This code assumes that the ProgramParameter passed in was already constructed so
                // no exception occurs.
            }
            
            // 1 - user space creation
            logger_.debug("getTboxIpInterfaces: creating the user space: " + OSINSTANCE_USERSPACE_PATH);
            // The space is created again so the physical list is written into a fresh space rather
            // than over the logical list read before.
            us = new UserSpace(system_, OSINSTANCE_USERSPACE_PATH);
            us.setMustUseProgramCall(true);
            us.create(OSINSTANCE_USERSPACE_LENGTH, true, "", OSINSTANCE_USERSPACE_INITIAL_VALUE, "User space for TADDM discovery", OSINSTANCE_USERSPACE_AUTHORITY);
            
            // 2 - run the API that fills the user space
            buf = null;
            try {
                logger_.debug("getTboxIpInterfaces: collecting the list of physical interfaces and detailed information about TCP/IP related data for each one");
                if (!program.run()) {
                    AS400Message[] msgList = program.getMessageList();
                    for(int i =0; i < msgList.length; i++) {
                        AS400Message msg = msgList[i];
                        String msgId = msg.getID();
                        String msgText = msg.getText();
                        logger_.debug("getTboxIpInterfaces: " + msgId + " - " + msgText);
                    }
                    Object[] params = { program.getProgram() };
                    throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.170", params);
                } else {
                    // Get the contents from the user space
                    size = us.getLength();
                    buf = new byte[size];
                    logger_.debug("getTboxIpInterfaces: reading the user space");
                    us.read(buf, 0);
                }
            } catch(Exception e) {
                throw new OsException(e);
            } finally {
                logger_.debug("getTboxIpInterfaces: closing the user space");
                us.close();
            }
            
            // 3 - procedures to walk the list
            startingOffset = BinaryConverter.byteArrayToInt(buf, 124);
            logger_.debug("getTboxIpInterfaces: offset to list data section: " + startingOffset);
            logger_.debug("getTboxIpInterfaces: size of list data section: " + BinaryConverter.byteArrayToInt(buf, 128));
            numEntries = BinaryConverter.byteArrayToInt(buf, 132);
            logger_.debug("getTboxIpInterfaces: number of list entries: " + numEntries);
            entrySize = BinaryConverter.byteArrayToInt(buf, 136);
            logger_.debug("getTboxIpInterfaces: size of each entry: " + entrySize);
            entryCCSID = BinaryConverter.byteArrayToInt(buf, 140);
            logger_.debug("getTboxIpInterfaces: CCSID of data in the list entries: " + entryCCSID);
            
            text10converter = new AS400Text(10, entryCCSID, system_);
            AS400Text text17converter = new AS400Text(17, entryCCSID, system_);
            
            // Each physical entry supplies a line description at 52 (10 characters) and a
            // 17-character hardware address at 62. Entries with no description or the loopback
            // description are skipped.
            for(int i = 0; i < numEntries; i++) {
                offset = startingOffset + i * entrySize;
                
                String lineDescription = text10converter.toObject(buf, offset + 52).toString().trim();
                String hwAddress = text17converter.toObject(buf, offset + 62).toString().trim();
                
                logger_.debug("getTboxIpInterfaces: entry: {Description=" + lineDescription + ", HwAddress=" + hwAddress + "}");
                
                if ((lineDescription == null)
                        || (lineDescription.length() == 0)
                        || (lineDescription.equals(OSINSTANCE_IF_LOOPBACK)))
                    continue;
                
                // Every logical entry on that line receives the address, so several IP addresses
                // on one line share one hardware address.
                for (int j = 0; j < maps.size(); j++) {
                    Map<String, String> map = maps.get(j);
                    String desc = map.get("Description");
                    if (desc.equals(lineDescription)) {
                        map.put("HwAddress", hwAddress);
                        maps.set(j, map);
                    }
                }
            }
        } catch(Exception e) {
            logger_.debug("getTboxIpInterfaces() failed", e);
            // Any failure in either pass is wrapped, so the caller gets either both passes applied
            // or an OsException.
            throw new OsException(e);
        }
        
        return maps;
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getLogicalContent(java.lang.String,
     * int, int)
     */
    public FileSystemContent getLogicalContent(String uriStr, int maxSize, int accessType) throws OsException {
        // The URI-only forms throw. In this class file content is read through getFiles and
        // getLogicalContentWithAnalyzeURI.
        throw new MethodNotImplementedOsException(
        "The getLogicalContent method is not implemented for this operating system.");
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getLogicalContent(java.lang.String,
     * int)
     */
    public FileSystemContent getLogicalContent(String uriStr, int maxSize) throws OsException {
        // Throws whatever maxSize is given.
        throw new MethodNotImplementedOsException(
        "The getLogicalContent method is not implemented for this operating system.");
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getWindowsDomainName(java.lang.String)
     */
    public String getWindowsDomainName(String ip) throws OsException {
        // Throws for every address; no Windows domain exists on this host type.
        throw new MethodNotImplementedOsException(
        "The getWindowsDomainName method is not implemented for this operating system.");
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getPathChecksum(java.lang.String)
     */
    public String getPathChecksum(String path) throws OsException {
        // Throws; no checksum is computed for any path.
        throw new MethodNotImplementedOsException(
        "The getPathChecksum method is not implemented for this operating system.");
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getProcessFSMap(com.seldelor.platform
     * .model.topology.sys.ComputerSystem)
     */
    public ProcessFileSystemMapping[] getProcessFSMap(ComputerSystem sys) throws OsException {
        // Throws; no process-to-file-system mapping is built.
        throw new MethodNotImplementedOsException(
        "The getProcessFSMap method is not implemented for this operating system.");
    }
    
    /**
     * Gets Installed Software Data.
     * @throws OsException
     */
    public String getRawInstalledSoftwareData() throws OsException {
        // Lists products with the *INSTLD filter and renders each one as five labelled lines
        // (Product, Option, Feature, Release, Description) followed by an empty line. Any failure
        // is logged, and the empty string is returned instead of an error.
        String output = EMPTY_STRING;
        try {
            ProductList productList = new ProductList (system_);
            productList.setProductFilter("*INSTLD");
            Product product[] = productList.getProducts();
            StringBuffer buf = new StringBuffer();
            String ln = System.getProperty("line.separator");
            for (int i = 0; i < product.length; i++) {
                buf.append("Product: " + product[i].getProductID() + ln);
                buf.append("Option: " + product[i].getProductOption() + ln);
                buf.append("Feature: " + product[i].getFeatureID() + ln);
                buf.append("Release: " + product[i].getReleaseLevel() + ln);
                buf.append("Description: " + product[i].getDescriptionText() .trim() + ln + ln);
            }
            output = buf.toString();
        } catch (Exception e) {
            logger_.debug("getRawInstalledSoftwareData: " + e);
        }
        return output;
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getRawPatchData()
     */
    public String getRawPatchData() throws OsException {
        // Throws; only installed products are reported, through getRawInstalledSoftwareData.
        throw new MethodNotImplementedOsException(
        "The getRawPatchData method is not implemented for this operating system.");
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getRecursiveDirectoryContent(java.lang
     * .String, int)
     */
    public FileSystemContent getRecursiveDirectoryContent(String uriStr, int maxSize)
            throws OsException {
        // Throws; recursive listings are produced through getFiles with recursive set.
        throw new MethodNotImplementedOsException(
        "The getRecursiveDirectoryContent method is not implemented for this operating system.");
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getRouterFunction(com.seldelor.platform
     * .model.topology.sys.ComputerSystem)
     */
    public IpV4Router getRouterFunction(ComputerSystem sys) throws OsException {
        logger_.debug("getRouterFunction: begin");
        // The router is built once and cached in routerFunction_. Later calls return it whatever
        // sys is passed, so its parent stays the system given on the first successful call.
        if (routerFunction_ != null) {
            logger_.debug("getRouterFunction: returning cached result " + routerFunction_);
            return routerFunction_;
        }
        logger_.debug("getRouterFunction: routerFunction_ is null");
        IpV4Router router = ModelFactory.newInstance(IpV4Router.class);
        router.setParent(sys);
        router.setName("Router");
        // Forwarding is set only when getIpForwarding returns a value.
        Boolean forwarding = getIpForwarding();
        if (forwarding != null)
            router.setForwarding(forwarding);
        logger_.debug("getRouterFunction: router model object: " + router);
        ArrayList<IpRoute> routeList = new ArrayList<IpRoute>();
        ArrayList<Map<String, String>> maps;
        try {
            logger_.debug("getRouterFunction: calling getRoutes");
            // getRoutes first makes sure the interface maps exist, so each route map arrives with
            // Interface and DeviceId filled, possibly with unknown.
            maps = getRoutes();
            logger_.debug("getRouterFunction: getRoutes returns: " + maps);
        } catch (OsException e) {
            logger_.debug("getRouterFunction: getRoutes failed", e);
            // A failed route listing aborts the whole call before anything is cached, so the next
            // call tries again.
            throw new OsException(e);
        }
        logger_.debug("getRouterFunction: processing " + maps.size() + " routes");
        for (int i = 0; i < maps.size(); i++) {
            Map<String, String> map = maps.get(i);
            try {
                logger_.debug("getRouterFunction: map[" + i + "]=" + map);
                
                // Interface
                String iface = (String) map.get("Interface");
                // Routes whose local interface address is not among the kept interfaces are
                // dropped here.
                if (iface == null || iface.equals("unknown")) {
                    logger_.debug("getRouterFunction: skipping because Interface=" + iface);
                    continue;
                }
                
                // DeviceId
                String deviceId = (String) map.get("DeviceId");
                if (deviceId == null || deviceId.equals("unknown")) {
                    logger_.debug("getRouterFunction: skipping because DeviceId=" + deviceId);
                    continue;
                }
                
                IpRoute route = ModelFactory.newInstance(IpRoute.class);
                route.setParent(router);
                
                // Destination
                String dest = (String) map.get("Destination");
                if (dest.equals("default"))
                    dest = "0.0.0.0";
                // Destination, gateway and mask text go through createIpSimple. Text it rejects
                // throws, and the per-entry handler drops that route.
                route.setDestination(createIpSimple(dest).getIpAddress());
                
                // Gateway
                String gw = (String) map.get("Gateway");
                route.setNextHop(createIpSimple(gw).getIpAddress());
                
                // Mask
                String mask = (String) map.get("Mask");
                route.setMask(createIpSimple(mask).getIpAddress());
                
                // Interface
                L2Interface l2intf = ModelFactory.newInstance(L2Interface.class);
                l2intf.setName(iface);
                l2intf.setParent(sys);
                l2intf.setIndex(deviceIdToIndex(deviceId));
                route.setInterface(l2intf);
                
                // Default Route
                if (dest.equals("0.0.0.0")) {
                    router.setDefaultRoute(route);
                    // Update mask column for default route.
                    if (!route.hasMask())
                        route.setMask(IpSimple.createXxx("0.0.0.0").getIpAddress());
                }
                logger_.debug("getRouterFunction: adding route: " + route);
                routeList.add(route);
            } catch (Exception e) {
                // An entry that fails is logged and left out; the routing table holds only the
                // routes that parsed.
                logger_.debug("getRouterFunction: could not parse the entry", e);
            }
        }
        IpRoute[] routes = routeList.toArray(new IpRoute[routeList.size()]);
        // Only after every entry is processed is the router stored in the cache, so a partly
        // filled routing table is never cached.
        router.setRoutingTable(routes);
        routerFunction_ = router;
        logger_.debug("getRouterFunction: returning router: " + router);
        return router;
    }
    
    /**
     * Return a list of data maps that represent ip routes
     * @return
     * @throws OsException
     */
    private synchronized ArrayList<Map<String, String>> getRoutes() throws OsException {
        logger_.debug("getRoutes: calling getIpInterfaces");
        // Called for its side effect: it fills ipToInterfaceMap_ and ipToDeviceIdMap_, or returns
        // at once when its result is already cached.
        getIpInterfaces();
        logger_.debug("getRoutes: called getIpInterfaces");
        ArrayList<Map<String, String>> maps = getTboxRoutes();
        logger_.debug("getRoutes: processing " + maps.size() + " routes");
        for (int i = 0; i < maps.size(); i++) {
            Map<String, String> map = maps.get(i);
            logger_.debug("getRoutes: map[" + i + "]=" + map);
            String interfaceIp = map.get("InterfaceIp");
            if (interfaceIp == null) {
                logger_.debug("getRoutes: interfaceIp is null");
                continue;
            }
            // verify is it an IP address
            if (!interfaceIp.matches("[0-9]*\\.[0-9]*\\.[0-9]*\\.[0-9]*")) {
                logger_.debug("getRoutes: interfaceIp: " + interfaceIp);
                continue;
            }
            // Addresses absent from the maps get the marker unknown, which getRouterFunction also
            // skips.
            String deviceId = (String) ipToDeviceIdMap_.get(interfaceIp);
            if (deviceId == null) {
                logger_.debug("getRoutes: deviceId is null");
                deviceId = "unknown";
            }
            map.put("DeviceId", deviceId);
            String interfaceName = (String) ipToInterfaceMap_.get(interfaceIp);
            if (interfaceName == null) {
                logger_.debug("getRoutes: interfaceName is null");
                interfaceName = "unknown";
            }
            map.put("Interface", interfaceName);
        }
        return maps;
    }
    
    /**
     * Return a Collection of ip route data maps
     * @throws OsException
     */
    private ArrayList<Map<String, String>> getTboxRoutes() throws OsException {
        
        ArrayList<Map<String, String>> maps = new ArrayList<Map<String, String>>();
        
        try {
            // Uses the second user space, so the route list never overwrites the interface or
            // connection lists held in the first space.
            ServiceProgramCall program = new ServiceProgramCall(system_);
            
            // Set the service program path.
            String path = "/QSYS.LIB/QTOCNETSTS.SRVPGM";
            logger_.debug("getTboxRoutes: setting the path name of the service program to " + path);
            program.setProgram(path);
            // Set the procedure name.
            logger_.debug("getTboxRoutes: setting the service program procedure to " + OSINSTANCE_PROC_QTOCLSTNETRTE);
            program.setProcedureName(OSINSTANCE_PROC_QTOCLSTNETRTE);
            program.setReturnValueFormat(ServiceProgramCall.NO_RETURN_VALUE);
            
            // Set up the parameters to be passed.
            ProgramParameter[] parameterList = new ProgramParameter[3];
            
            // Input parameters
            // Set up the 1st parameter: the qualified user space name
            logger_.debug("getTboxRoutes: qualified user space name: " + OSINSTANCE_USERSPACE_2);
            AS400Text text20converter = new AS400Text(20, system_);
            parameterList[0] = new ProgramParameter(text20converter.toBytes(OSINSTANCE_USERSPACE_2));
            try {
                parameterList[0].setParameterType(ProgramParameter.PASS_BY_REFERENCE);
            } catch (PropertyVetoException e) {
               // This code assumes that the ProgramParameter passed in was already constructed so
               // no exception occurs.
            }
            
            // Set up the 2nd parameter for the input (format name）
            logger_.debug("getTboxRoutes: format name: " + OSINSTANCE_RETFMT_NRTE0100);
            AS400Text text8converter = new AS400Text(8, system_);
            parameterList[1] = new ProgramParameter(text8converter.toBytes(OSINSTANCE_RETFMT_NRTE0100));
            try {
                parameterList[1].setParameterType(ProgramParameter.PASS_BY_REFERENCE);
            } catch (PropertyVetoException e) {
                // This code assumes that the ProgramParameter passed in was already constructed so
                // no exception occurs.
            }
            
            // Output data
            byte[] errorCode = new byte[32];
            parameterList[2] = new ProgramParameter(errorCode, 0);
            try {
                parameterList[2].setParameterType(ProgramParameter.PASS_BY_REFERENCE);
            } catch (PropertyVetoException e) {
                // This code assumes that the ProgramParameter passed in was already constructed so
                // no exception occurs.
            }
            
            program.setParameterList(parameterList);
            
            // 1 - user space creation
            logger_.debug("getTboxRoutes: creating the user space: " + OSINSTANCE_USERSPACE_PATH_2);
            UserSpace us = new UserSpace(system_, OSINSTANCE_USERSPACE_PATH_2);
            us.setMustUseProgramCall(true);
            us.create(OSINSTANCE_USERSPACE_LENGTH, true, "", OSINSTANCE_USERSPACE_INITIAL_VALUE, "User space for TADDM discovery", OSINSTANCE_USERSPACE_AUTHORITY);
            
            // 2 - run the API that fills the user space
            byte[] buf;
            try {
                logger_.debug("getTboxRoutes: collecting a detailed list of all routes");
                if (!program.run()) {
                    // Show the messages.
                    AS400Message[] msgList = program.getMessageList();
                    for (int i = 0; i < msgList.length; i++) {
                        AS400Message msg = msgList[i];
                        String msgId = msg.getID();
                        String msgText = msg.getText();
                        logger_.debug("getTboxRoutes" + msgId + " - " + msgText);
                    }
                    Object[] params = { program.getProgram() };
                    throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.170", params);
                }
                // Get the contents from the user space
                int size = us.getLength();
                buf = new byte[size];
                logger_.debug("getTboxRoutes: reading the user space");
                us.read(buf, 0);
            } catch (Exception e) {
                throw new OsException(e);
            } finally {
                logger_.debug("getTboxRoutes: closing the user space");
                us.close();
            }
            
            // 3 - procedures to walk the list
            int startingOffset = BinaryConverter.byteArrayToInt(buf, 124);
            logger_.debug("getTboxRoutes: offset to list data section: " + startingOffset);
            logger_.debug("getTboxRoutes: size of list data section: " + BinaryConverter.byteArrayToInt(buf, 128));

            int numEntries = BinaryConverter.byteArrayToInt(buf, 132);
            logger_.debug("getTboxRoutes: number of list entries: " + numEntries);
            
            int entrySize = BinaryConverter.byteArrayToInt(buf, 136);
            logger_.debug("getTboxRoutes: size of each entry: " + entrySize);
            
            int entryCCSID = BinaryConverter.byteArrayToInt(buf, 140);
            logger_.debug("getTboxRoutes: CCSID of data in the list entries: " + entryCCSID);

            // Every field read below is a 15-character address text, so one converter using the
            // header's CCSID serves them all.
            AS400Text text15converter = new AS400Text(15, entryCCSID, system_);
                        
            int offset = 0;
            // Each route entry has the destination at 0, mask at 20, next hop at 40, local
            // interface address at 96 and local network address at 136, each 15 characters. E.g.
            // entry 3 with start 192 and size 256 begins at 960, and its next hop is read at 1000.
            for (int i = 0; i < numEntries; i++) {
                offset = startingOffset + i * entrySize;
                
                // Get the destination of the route
                String routeDestination = text15converter.toObject(buf, offset).toString().trim();

                // Get the route destination subnet mask
                String subnetMask = text15converter.toObject(buf, offset + 20).toString().trim();

                // Get the address of the next hop for the route
                String nextHop = text15converter.toObject(buf, offset + 40).toString().trim();
                
                // Get the IP address of the local interface that packets sent across the route use
                String localInterface = text15converter.toObject(buf, offset + 96).toString().trim();

                // Get the IP address of the local interface
                String localNetworkAddress = text15converter.toObject(buf, offset + 136).toString().trim();

                // A next hop of *DIRECT is replaced by the entry's local network address, so the
                // Gateway field holds address text taken from the entry rather than the special
                // value.
                if (nextHop.equals("*DIRECT"))
                    nextHop = localNetworkAddress;

                Map<String, String> map = new HashMap<String, String>(4);
                map.put("Destination", routeDestination);
                map.put("Mask", subnetMask);
                map.put("Gateway", nextHop);
                map.put("InterfaceIp", localInterface);
                
                maps.add(map);
            }
        } catch(Exception e) {
            logger_.debug("getTboxRoutes() failed", e);
            throw new OsException(e);
        }
        
        return maps;
    }
    
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getSqlServerTable(java.lang.String[],
     * java.lang.String[], java.lang.String, java.lang.String, java.lang.String)
     */
    public ArrayList<Map<String, String>> getSqlServerTable(String[] user, String[] password, String server, String instance, String table) throws OsException {
        // Throws; no SQL Server tables are read on this host.
        throw new MethodNotImplementedOsException(
        "The getSqlServerTable method is not implemented for this operating system.");
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#listDirectory(java.lang.String,
     * boolean, java.lang.String, java.lang.String)
     */
    public String[] listDirectory(String path, boolean recursive, String mustContain, String excludeContaining) throws OsException {
        // Throws before the filters are examined; directory listings come from getFiles.
        throw new MethodNotImplementedOsException(
        "The listDirectory method is not implemented for this operating system.");
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#listWildcard(java.lang.String)
     */
    public String[] listWildcard(String filespec) throws OsException  {
        // Throws; wildcard expansion is done inside getLogicalContentWithAnalyzeURI instead.
        throw new MethodNotImplementedOsException(
        "The listWildcard method is not implemented for this operating system.");
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#makeDirectory(java.lang.String)
     */
    public void makeDirectory(String remoteDirectory) throws OsException {
        // Throws; nothing is created on the host.
        throw new MethodNotImplementedOsException(
        "The makeDirectory method is not implemented for this operating system.");
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#queryRegistry(java.lang.String)
     */
    public String queryRegistry(String rootAndPath) throws OsException {
        // Throws; this host has no registry, as getRegistryCanBeQueried also reports.
        throw new MethodNotImplementedOsException(
        "The queryRegistry method is not implemented for this operating system.");
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#testDirectoryExists(java.lang.String)
     */
    public boolean testDirectoryExists(String directoryPath) throws OsException  {
        // Throws rather than returning false, so a missing directory and an unsupported check
        // cannot be confused.
        throw new MethodNotImplementedOsException(
        "The testDirectoryExists method is not implemented for this operating system.");
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#testFileExists(java.lang.String)
     */
    public boolean testFileExists(String filename) throws OsException {
        // Throws rather than returning false, for the same reason as testDirectoryExists.
        throw new MethodNotImplementedOsException(
        "The testFileExists method is not implemented for this operating system.");
    }
    
    // End of public methods
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getArchitecture()
     */
    public String getArchitecture() throws OsException {
        // Fixed text; no host call is made, and getKernelArchitecture returns the same value.
        String res = "Power";
        logger_.debug("getArchitecture: "+res);
        return res;
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getCPUSpeed()
     */
    public String getCPUSpeed() throws OsException {
        // Returns null; the processor speed is not collected.
        logger_.debug("The getCPUSpeed method is not implemented for this operating system.");
        return null;
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getCPUType()
     */
    public String getCPUType() throws OsException {
        // Looks up the model from getComputerModel in cpuTypeMap_. A model not listed there gives
        // null, and errors from the model lookup propagate.
        String res = this.getComputerModel();
        return (String) cpuTypeMap_.get(res);
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getComputerModel()
     */
    public String getComputerModel() throws OsException {
        // Takes the CEC type-model, or the QMODEL value as fallback, from getTboxComputerModel and
        // passes it through OsUtils' shared correction.
        String res = getTboxComputerModel();
        res = OsUtils.getCorrectedComputerModelString(res);
        return res;
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getHostName()
     */
    public String getHostName() throws OsException {
        String res = null;
        try {
            // Runs uname -n through the session and trims the output; any failure, including a
            // missing command, is wrapped in OsException.
            res = session_.executeCommand("uname -n").trim();
        } catch (Exception e) {
            logger_.debug("getHostName: "+e);
            throw new OsException(e);
        }
        logger_.debug("getHostName(): " + res);
        return res;
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getKernelArchitecture()
     */
    public String getKernelArchitecture() throws OsException {
        String res = "Power";
        logger_.debug("getKernelArchitecture: "+res);
        return res;
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getKernelVersion()
     */
    public String getKernelVersion() throws OsException {
        String res = null;
        try {
            Product product = null;
            // The major version of the connected system picks the product ID. Versions other than
            // 5, 6 and 7 are logged and give null, not an error.
            int version = system_.getVersion();
            logger_.debug("getKernelVersion: system.getVersion = " + version);
            switch (version) {
                case 5:  product = new Product(system_, PRODUCT_ID_KERNEL_V5);
                    break;
                case 6:  product = new Product(system_, PRODUCT_ID_KERNEL_V6);
                    break;
                case 7:  product = new Product(system_, PRODUCT_ID_KERNEL_V7);
                    break;
                default: logger_.debug("getKernelVersion: version not supported" + version);
                    break;
            }
            if (product != null) res = product.getReleaseLevel();
        } catch (Exception e) {
            logger_.debug("getKernelVersion: "+e);
            throw new OsException(e);
        }
        logger_.debug("getKernelVersion: "+res);
        return res;
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getManufacturer()
     */
    public String getManufacturer() throws OsException {
        // Fixed text; no host call is made.
        String res = "IBM";
        logger_.debug("getManufacturer: "+res);
        return res;
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getMemorySize()
     */
    public String getMemorySize() throws OsException {
        // In this class memorySize_ is set only by getSystemStatus, so the value reflects that
        // call if it has run.
        logger_.debug("getMemorySize: "+memorySize_);
        return memorySize_;
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getNumCPUs()
     */
    public String getNumCPUs() throws OsException {
        // In this class numCpus_ is set only by getSystemStatus, and only when the status reply
        // reaches 100 bytes.
        logger_.debug("getNumCPUs: "+numCpus_);
        return numCpus_;
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getOsMode()
     */
    public String getOsMode() throws OsException {
        // Returns null; no mode is reported for this host.
        logger_.debug("The getOsMode method is not implemented for this operating system.");
        return null;
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getOsName()
     */
    public String getOsName() throws OsException {
        // getVRM() packs version, release and modification into one integer (0x00VVRRMM)
        String res = null;
        try {
            // E.g. V5R3M0 packs to 0x050300 and gives i5/OS, V5R4M0 and later give IBM i, and
            // anything older gives OS/400. Failures reading the level become OsException.
            int i = system_.getVRM();
            if(i >= 0x050400) {
                res = "IBM i";
            }
            else if(i >= 0x050300) {
                res = "i5/OS";
            }
            else {
                res = "OS/400";
            }
        } catch (Exception e) {
            logger_.debug("getOsName: "+e);
            throw new OsException(e);
        }
        logger_.debug("getOsName: "+res);
        return res;
    }

    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getOsVersion()
     */
    public String getOsVersion() throws OsException {
        String res = null;
        try {
            Product product = null;
            // Same version switch as getKernelVersion, but over the OS product IDs; unsupported
            // versions give null.
            int version = system_.getVersion();
            logger_.debug("getOsVersion: system.getVersion = " + version);
            switch (version) {
                case 5:  product = new Product(system_, PRODUCT_ID_OS_V5);
                    break;
                case 6:  product = new Product(system_, PRODUCT_ID_OS_V6);
                    break;
                case 7:  product = new Product(system_, PRODUCT_ID_OS_V7);
                    break;
                default: logger_.debug("getOSVersion: version not supported" + version);
                    break;
            }
            if (product != null) res = product.getReleaseLevel();
        } catch (Exception e) {
            logger_.debug("getOsVersion: "+e);
            throw new OsException(e);
        }
        logger_.debug("getOsVersion: "+res);
        return res;
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getRegistryCanBeQueried()
     */
    public boolean getRegistryCanBeQueried() {
        // Fixed false; queryRegistry throws for every call.
        return false;
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getSerialNumber()
     */
    public String getSerialNumber() throws OsException {
        // Reads QSRLNBR and checks the untrimmed value for sanity before trimming. A value that
        // fails the check is returned as null rather than as an error.
        String serialNumber = getSystemValue("QSRLNBR").toString();
        logger_.debug("Serial number: " + serialNumber);
        boolean saneSerialNumber = isAttributeSane(serialNumber, SanityCheckAttributes.SERIAL_NUMBER);
        if (saneSerialNumber) {
            serialNumber = serialNumber.trim();
        } else {
            logger_.warning("Serial number " + serialNumber + " appears invalid; setting to null");
            serialNumber = null;
        }
        return serialNumber;
    }
    
    /**
     * I5 lparId - partition ID.
     */
    public String getLogicalPartitionId() {
        // Triggers getSystemStatus until one run succeeds. A failure is swallowed, so the result
        // can be null and the next call tries again.
        if (!processed) {
            try {
                getSystemStatus();
            } catch (OsException e) {
            }
        }
        logger_.debug("getLogicalPartitionId: " + lparId_);
        return lparId_;
    }
    
    /**
     * Gets I5 properties using a system value api.
     * @param s - system value being requested
     * @throws OsException
     */
    private Object getSystemValue(String s) throws OsException {
        Object res = null;
        try {
            // Reads one named system value through SystemValue. The object type depends on the
            // value: callers here use text for most values and a string array for QAUDCTL. Any
            // failure becomes OsException.
            SystemValue val = new SystemValue(system_, s);
            res = val.getValue();
        } catch (Exception e) {
            throw new OsException(e);
        }
        return res;
    }
    
    /**
     * System value QABNORMSW - Indication if the system ended abnormally.
     * @throws OsException
     */
    public int getSysValQABNORMSW() throws OsException {
        String s = getSystemValue("QABNORMSW").toString().trim();
        int i = 0;
        try {
            // Maps 0 to 2 and 1 to 3. Any other number gives 1, and non-numeric text throws
            // OsException.
            i = Integer.parseInt(s);
            if(i == 0){
                i = 2;
            }else if(i == 1){
                i = 3;
            }else{
                i = 1;
            }
        } catch (NumberFormatException e) {
            throw new OsException(e);
        }
        logger_.debug("getSysValQABNORMSW: " + i);
        return i;
    }
    
    /**
     * System value QIPLSTS - IPL status indicator.
     * @throws OsException
     */
    public int getSysValQIPLSTS() throws OsException {
        String s = getSystemValue("QIPLSTS").toString().trim();
        int i = 0;
        try {
            // Maps 0 through 4 to 2 through 6, e.g. 3 gives 5. Any other number gives 1, and
            // non-numeric text throws OsException.
            i = Integer.parseInt(s);
            if(i == 0) {
                i = 2;
            }else if(i == 1) {
                i = 3;
            }else if(i == 2){
                i = 4;
            }else if(i == 3){
                i = 5;
            }else if(i == 4){
                i = 6;
            }else{
                i = 1;
            }
        } catch (NumberFormatException e) {
            throw new OsException(e);
        }
        logger_.debug("getSysValQIPLSTS: " + i);
        return i;
    }
    
    /**
     * System value QIPLTYPE - Type of initial program load (IPL).
     * @throws OsException
     */
    public int getSysValQIPLTYPE() throws OsException {
        String s = getSystemValue("QIPLTYPE").toString().trim();
        int i = 0;
        try {
            // Maps 0, 1 and 2 to 2, 3 and 4. Any other number gives 1, and non-numeric text throws
            // OsException.
            i = Integer.parseInt(s);
            if(i == 0){
                i = 2;
            }else if(i == 1){
                i = 3;
            }else if(i == 2){
                i = 4;
            }else{
                i = 1;
            }
        } catch (NumberFormatException e) {
            throw new OsException(e);
        }
        logger_.debug("getSysValQIPLTYPE: " + i);
        return i;
    }
    
    /**
     * System value QPWRRSTIPL - Indication if the system will restart after a power failure.
     * @throws OsException
     */
    public boolean getSysValQPWRRSTIPL() throws OsException {
        String s = getSystemValue("QPWRRSTIPL").toString().trim();
        // Only the exact text 1 is true; any other value is false.
        boolean b = s.equals("1");
        logger_.debug("getSysValQPWRRSTIPL: " + String.valueOf(b));
        return b;
    }
    
    /**
     * System value QRMTIPL - Indication whether initial program load can be performed from a remote location.
     * @throws OsException
     */
    public boolean getSysValQRMTIPL() throws OsException {
        String s = getSystemValue("QRMTIPL").toString().trim();
        // Only the exact text 1 is true; any other value is false.
        boolean b = s.equals("1");
        logger_.debug("getSysValQRMTIPL: " + String.valueOf(b));
        return b;
    }
    
    /**
     * System value QRMTSIGN - Method of sign on for incoming pass-through requests.
     * @throws OsException
     */
    public int getSysValQRMTSIGN() throws OsException {
        String s = getSystemValue("QRMTSIGN").toString().trim();
        int i = 0;
        // *FRCSIGNON, *SAMEPRF, *VERIFY and *REJECT map to 2 through 5 in that order, and any
        // other text gives 1. The match is exact and case-sensitive.
        if(s.equals("*FRCSIGNON")){
            i = 2;
        }else if(s.equals("*SAMEPRF")){
            i = 3;
        }else if(s.equals("*VERIFY")){
            i = 4;
        }else if(s.equals("*REJECT")){
            i = 5;
        }else{
            i = 1;
        }
        logger_.debug("getSysValQRMTSIGN: " + i);
        return i;
    }
    
    /**
     * System value QSTRUPPGM - The start up program, returned as an IFS path.
     * @throws OsException
     */
    public String getSysValQSTRUPPGM() throws OsException {
        String s = getSystemValue("QSTRUPPGM").toString().trim();
        // Any value other than *NONE is treated as a qualified name, with the program in the first
        // 10 characters and the library after them, and is rewritten as an IFS path. E.g. PGMA
        // padded to 10 characters followed by LIBB gives /LIBB.LIB/PGMA.PGM.
        if(!s.equals("*NONE")){
            s = "/" + s.substring(10).trim()+".LIB"+"/"+s.substring(0,10).trim()+".PGM";
        }
        logger_.debug("getSysValQSTRUPPGM: " + s);
        return s;
    }
    
    /**
     * System value QACTJOB - Initial number of active jobs.
     * @throws OsException
     */
    public int getSysValQACTJOB() throws OsException {
        String s = getSystemValue("QACTJOB").toString().trim();
        // Non-numeric text throws NumberFormatException straight to the caller rather than
        // OsException. The same holds for the other plain integer values below.
        int i = Integer.parseInt(s);
        logger_.debug("getSysValQACTJOB: " + i);
        return i;
    }
    
    /**
     * System value QADLACTJ - Additional number of active jobs.
     * @throws OsException
     */
    public int getSysValQADLACTJ() throws OsException {
        String s = getSystemValue("QADLACTJ").toString().trim();
        // Parsed the same way as QACTJOB, with no mapping of the number.
        int i = Integer.parseInt(s);
        logger_.debug("getSysValQADLACTJ: " + i);
        return i;
    }
    
    /**
     * System value QMAXJOB - Maximum number of jobs.
     * @throws OsException
     */
    public int getSysValQMAXJOB() throws OsException {
        String s = getSystemValue("QMAXJOB").toString().trim();
        // Parsed the same way as QACTJOB, with no mapping of the number.
        int i = Integer.parseInt(s);
        logger_.debug("getSysValQMAXJOB: " + i);
        return i;
    }
    
    /**
     * System value QAUDCTL - Auditing control, as a comma separated list.
     * @throws OsException
     */
    public String getSysValQAUDCTL() throws OsException {
        // QAUDCTL arrives as a string array. Entries are trimmed and joined with comma-space, e.g.
        // *AUDLVL, *OBJAUD. An empty array leaves nothing to cut, so the substring fails and
        // becomes OsException.
        String[] str = (String[]) getSystemValue("QAUDCTL");
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < str.length; i++) {
            buf.append(str[i].trim());
            buf.append(", ");
        }
        String s = buf.toString();
        try {
            s = s.substring(0, s.length() - 2);
        } catch (IndexOutOfBoundsException e) {
            throw new OsException(e);
        }
        logger_.debug("getSysValQAUDCTL: {" + s + "}");
        return s;
    }
    
    /**
     * System value QSECURITY - Security Level.
     * @throws OsException
     */
    public int getSysValQSECURITY() throws OsException {
        String s = getSystemValue("QSECURITY").toString().trim();
        int i = 0;
        // Security levels 10, 20, 30, 40 and 50 map to 2 through 6, and any other text gives 1.
        if(s.equals("10")){
            i = 2;
        }else if(s.equals("20")){
            i = 3;
        }else if(s.equals("30")){
            i = 4;
        }else if(s.equals("40")){
            i = 5;
        }else if(s.equals("50")){
            i = 6;
        }else{
            i = 1;
        }
        logger_.debug("getSysValQSECURITY: " + i);
        return i;
    }
    
    /**
     * System value QPWDEXPITV - Password expiration interval.
     * @throws OsException
     */
    public int getSysValQPWDEXPITV() throws OsException {
        String s = getSystemValue("QPWDEXPITV").toString().trim();
        int i = -1; // -1 for *NOMAX
        // Any text other than *NOMAX must be a number, e.g. 90 gives 90, or NumberFormatException
        // reaches the caller.
        if (!s.equals("*NOMAX"))
            i = Integer.parseInt(s);
        logger_.debug("getSysValQPWDEXPITV: " + i);
        return i;
    }
    
    /**
     * System value QPWDLVL - Password Level.
     * @throws OsException
     */
    public int getSysValQPWDLVL() throws OsException {
        String s = getSystemValue("QPWDLVL").toString().trim();
        // The level is returned as the plain number; non-numeric text throws
        // NumberFormatException.
        int i = Integer.parseInt(s);
        logger_.debug("getSysValQPWDLVL: " + i);
        return i;
    }
    
    /**
     * System value QPWDVLDPGM - The validation program used to verify a new password.
     * @throws OsException
     */
    public String getSysValQPWDVLDPGM() throws OsException {
        // Returned as trimmed raw text, not turned into an IFS path the way QSTRUPPGM is.
        String s = getSystemValue("QPWDVLDPGM").toString().trim();
        logger_.debug("getSysValQPWDVLDPGM: " + s);
        return s;
    }
    
    /**
     * System value QCONSOLE - The device used as the system console.
     * @throws OsException
     */
    public String getSysValQCONSOLE() throws OsException {
        // Returned as trimmed raw text.
        String s = getSystemValue("QCONSOLE").toString().trim();
        logger_.debug("getSysValQCONSOLE: " + s);
        return s;
    }
    
    /**
     * System value QMODEL - Computer model
     * @throws OsException
     */
    public String getSysValQMODEL() throws OsException {
        // Raw QMODEL text; getTboxComputerModel uses the same value as its fallback.
        String s = getSystemValue("QMODEL").toString().trim();
        logger_.debug("getSysValQMODEL: " + s);
        return s;
    }
    
    /**
     * System value QSPCENV - Special environment
     * @throws OsException
     */
    public String getSysValQSPCENV() throws OsException {
        // Returned as trimmed raw text.
        String s = getSystemValue("QSPCENV").toString().trim();
        logger_.debug("getSysValQSPCENV: " + s);
        return s;
    }
    
    /**
     * System value QSRLNBR - System serial number
     * @throws OsException
     */
    public String getSysValQSRLNBR() throws OsException {
        // Returned trimmed but without the sanity check that getSerialNumber applies.
        String s = getSystemValue("QSRLNBR").toString().trim();
        logger_.debug("getSysValQSRLNBR: " + s);
        return s;
    }
    
    /**
     * System value QDEVRCYACN - Device I/O error action
     * @throws OsException
     */
    public int getSysValQDEVRCYACN() throws OsException {
        String s = getSystemValue("QDEVRCYACN").toString().trim();
        int i = 0;
        // *MSG, *DSCENDRQS, *DSCMSG, *ENDJOB and *ENDJOBNOLIST map to 2 through 6 in that order,
        // and any other text gives 1.
        if(s.equals("*MSG")){
            i = 2;
        }else if(s.equals("*DSCENDRQS")){
            i = 3;
        }else if(s.equals("*DSCMSG")){
            i = 4;
        }else if(s.equals("*ENDJOB")){
            i = 5;
        }else if(s.equals("*ENDJOBNOLIST")){
            i = 6;
        }else{
            i = 1;
        }
        logger_.debug("getSysValQDEVRCYACN: " + i);
        return i;
    }
    
    /**
     * System value QBASACTLVL - Base storage pool activity level.
     * @return number (integer value)
     * @throws OsException
     */
    public int getSysValQBASACTLVL() throws OsException {
        String s = getSystemValue("QBASACTLVL").toString().trim();
        // Parsed as a plain integer; non-numeric text throws NumberFormatException.
        int i = Integer.parseInt(s);
        logger_.debug("getSysValQBASACTLVL: " + i);
        return i;
    }
    
    /**
     * System value QBASPOOL - Base storage pool size
     * @return number (integer value)
     * @throws OsException
     */
    public int getSysValQBASPOOL() throws OsException {
        String s = getSystemValue("QBASPOOL").toString().trim();
        // Parsed as a plain integer; non-numeric text throws NumberFormatException.
        int i = Integer.parseInt(s);
        logger_.debug("getSysValQBASPOOL: " + i);
        return i;
    }
    
    /**
     * System value QDYNPTYADJ - Dynamic priority adjustment
     * @return boolean value
     * @throws OsException
     */
    public boolean getSysValQDYNPTYADJ() throws OsException {
        String s = getSystemValue("QDYNPTYADJ").toString().trim();
        // Only the exact text 1 is true.
        boolean b = s.equals("1");
        logger_.debug("getSysValQDYNPTYADJ: " + String.valueOf(b));
        return b;
    }
    
    /**
     * System value QDYNPTYSCD - Dynamic priority scheduler
     * @return boolean value
     * @throws OsException
     */
    public boolean getSysValQDYNPTYSCD() throws OsException {
        String s = getSystemValue("QDYNPTYSCD").toString().trim();
        // Only the exact text 1 is true.
        boolean b = s.equals("1");
        logger_.debug("getSysValQDYNPTYSCD: " + String.valueOf(b));
        return b;
    }
    
    /**
     * System value QMAXACTLVL - Maximum activity level of the system.
     * @return number (integer value), -1 for *NOMAX
     * @throws OsException
     */
    public int getSysValQMAXACTLVL() throws OsException {
        String s = getSystemValue("QMAXACTLVL").toString().trim();
        int i = -1; // -1 for *NOMAX
        if (!s.equals("*NOMAX"))
            i = Integer.parseInt(s);
        logger_.debug("getSysValQMAXACTLVL: " + i);
        return i;
    }
    
    /**
     * System value QMCHPOOL - Machine pool size
     * @return number (integer value)
     * @throws OsException
     */
    public int getSysValQMCHPOOL() throws OsException {
        String s = getSystemValue("QMCHPOOL").toString().trim();
        // Parsed as a plain integer; non-numeric text throws NumberFormatException.
        int i = Integer.parseInt(s);
        logger_.debug("getSysValQMCHPOOL: " + i);
        return i;
    }
    
    /**
     * System value QCCSID - Coded character set ID (CCSID)
     * @return number (integer value)
     * @throws OsException
     */
    public int getSysValQCCSID() throws OsException {
        String s = getSystemValue("QCCSID").toString().trim();
        // Parsed as a plain integer; non-numeric text throws NumberFormatException.
        int i = Integer.parseInt(s);
        logger_.debug("getSysValQCCSID: " + i);
        return i;
    }
    
    /**
     * System value QLANGID - The language ID
     * @return language id
     * @throws OsException
     */
    public String getSysValQLANGID() throws OsException {
        // Returned as trimmed raw text.
        String s = getSystemValue("QLANGID").toString().trim();
        logger_.debug("getSysValQLANGID: " + s);
        return s;
    }
    
    /** getSysValQLOCALE - System value QLOCALE - The locale */
    public String getSysValQLOCALE() throws OsException {
        // Returned as trimmed raw text.
        String s = getSystemValue("QLOCALE").toString().trim();
        logger_.debug("getSysValQLOCALE: " + s);
        return s;
    }
    
    /**
     * Builds the user and group profiles of the system.
     * @throws OsException
     */
    public I5Profile[] getProfiles(I5OperatingSystem os) throws OsException {
        // Turns each profile map from getTboxProfiles into a group or user model object bound to
        // os. Members and groups are added as new profile objects that carry only a name and the
        // OS, not the full profiles built in this loop.
        ArrayList<Map<String, Object>> profileMaps = getTboxProfiles();
        ArrayList<I5Profile> profiles = new ArrayList<I5Profile>();
        for (int i = 0; i < profileMaps.size(); i++) {
            Map<String, Object> profileMap = (Map<String, Object>) profileMaps.get(i);
            String name = (String) profileMap.get("Name");
            String desc = (String) profileMap.get("Description");
            String auth = (String) profileMap.get("Authority");
            String menu = (String) profileMap.get("InitialMenu");
            String iprg = (String) profileMap.get("InitialProgram");
            String lcpb = (String) profileMap.get("LimitCapabilities");
            String grpId = (String) profileMap.get("GroupId");
            String usrId = (String) profileMap.get("UserId");
            I5Profile profile;
            // A profile with a non-zero group id or with members is modelled as a group profile
            // with members; any other profile is a user profile with groups.
            boolean isGroup = !grpId.equals("0")
                    || !((Set<String>) profileMap.get("HasMembers")).isEmpty();
            if (isGroup) {
                profile = (I5Profile) ModelFactory.newInstance(I5GroupProfile.class);
            } else {
                profile = (I5Profile) ModelFactory.newInstance(I5UserProfile.class);
            }
            logger_.debug("profile["+i+"].groupid=" +grpId);
            logger_.debug("profile["+i+"].userid=" +usrId);
            profile.setI5operatingSystem(os);
            logger_.debug("profile["+i+"].name=" +name);
            profile.setProfileName(name);
            if (desc != null) {
                logger_.debug("profile["+i+"].description=" +desc);
                profile.setDescription(desc);
            }
            if (auth != null) {
                logger_.debug("profile["+i+"].specialauthority={" +auth+"}");
                profile.setSpecialAuthority(auth);
            }
            if (menu != null) {
                logger_.debug("profile["+i+"].initialmenu={" +menu+"}");
                profile.setInitialMenu(menu);
            }
            if (iprg != null) {
                logger_.debug("profile["+i+"].initialprogram=" +iprg);
                profile.setInitialProgram(iprg);
            }
            if (lcpb != null) {
                logger_.debug("profile["+i+"].limitcapabilities=" +lcpb);
                int cpb = 0;
                // LimitCapabilities *PARTIAL, *YES and *NO map to 2, 3 and 4, other text gives 1,
                // and a null value leaves the attribute unset.
                if (lcpb.equals("*PARTIAL")) cpb = 2;
                else if (lcpb.equals("*YES")) cpb = 3;
                else if (lcpb.equals("*NO")) cpb = 4;
                else cpb = 1;
                profile.setLimitCapabilities(cpb);
            }
            if (isGroup) {
                // For a group, each name in HasMembers becomes a new I5UserProfile. An empty set,
                // possible for a group recognized only by its group id, leaves the user list
                // unset.
                Set<String> set = (Set<String>) profileMap.get("HasMembers");
                ArrayList<I5UserProfile> profs = new ArrayList<I5UserProfile>();
                StringBuffer buf = new StringBuffer();
                buf.append("{");
                Iterator<String> it = set.iterator(); 
                while(it.hasNext()){
                    String element = it.next();
                    I5UserProfile prof = ModelFactory.newInstance(I5UserProfile.class);
                    prof.setI5operatingSystem(os);
                    prof.setProfileName(element);
                    profs.add(prof);
                    buf.append(element);
                    if(it.hasNext()){
                        buf.append(", ");
                    }
                }
                buf.append("}");
                String s = buf.toString();
                if(!profs.isEmpty()) {
                    I5UserProfile[] users = profs.toArray(new I5UserProfile[profs.size()]);
                    if (users != null) ((I5GroupProfile) profile).setI5Users(users);
                }
                logger_.debug("profile["+i+"].hasmembers="+s);
                }
            if (!isGroup) {
                // For a user, MemberOf holds the group names filled in by getTboxProfiles. Each
                // becomes a new I5GroupProfile, and an empty set leaves the group list unset.
                Set<String> set = (Set<String>) profileMap.get("MemberOf");
                ArrayList<I5GroupProfile> profs = new ArrayList<I5GroupProfile>();
                StringBuffer buf = new StringBuffer();
                buf.append("{");
                Iterator<String> it = set.iterator(); 
                while(it.hasNext()){
                    String element = it.next();
                    I5GroupProfile prof = ModelFactory.newInstance(I5GroupProfile.class);
                    prof.setI5operatingSystem(os);
                    prof.setProfileName(element);
                    profs.add(prof);
                    buf.append(element);
                    if(it.hasNext()){
                        buf.append(", ");
                    }
                }
                buf.append("}");
                String s = buf.toString();
                if(!profs.isEmpty()) {
                    I5GroupProfile[] groups = profs.toArray(new I5GroupProfile[profs.size()]);
                    if (groups != null) ((I5UserProfile) profile).setI5Groups(groups);
                    }
                logger_.debug("profile["+i+"].memberof="+s);
                }
            profiles.add(profile);
        }
        return profiles.toArray(new I5Profile[profiles.size()]);
    }
    
    /**
     * Return a list of profile data maps.
     * Uses UserList for getting the profiles on the system
     * and UserGroup to get the members of each group profile.
     * @throws OsException
     */
    public ArrayList<Map<String, Object>> getTboxProfiles() throws OsException {
        ArrayList<Map<String, Object>> maps = new ArrayList<Map<String, Object>>();
        Map<String, Set<String>> groupToUsersMap = new HashMap<String, Set<String>>();
        Map<String, Set<String>> userToGroupsMap = new HashMap<String, Set<String>>();
        try {
            // Lists every user profile with *ALL. For each profile that has members, UserGroup is
            // asked for them, so member lookups grow with the number of such groups.
            UserList userList = new UserList(system_); 
            userList.setUserInfo("*ALL");
            Enumeration users = userList.getUsers();
            while(users.hasMoreElements()){
                User user = (User)users.nextElement();
                long grpId = user.getGroupID();
                long usrId = user.getUserID();
                String name = user.getName();
                String desc = user.getDescription();
                String[] auth = user.getSpecialAuthority();
                StringBuffer buf = new StringBuffer();
                // Special authorities are joined with comma-space. With none, the substring fails
                // and the empty string is kept.
                for(int i = 0; i < auth.length; i++){
                    buf.append(auth[i]);
                    buf.append(", ");
                }
                String authList = buf.toString();
                try {
                    authList = authList.substring(0, authList.length() - 2);
                } catch (IndexOutOfBoundsException  e) {
                }
                String menu = user.getInitialMenu();
                String prg = user.getInitialProgram();
                String cpb = user.getLimitCapabilities();
                Map<String, Object> map = new HashMap<String, Object>(10);
                map.put("GroupId", Long.toString(grpId));
                map.put("UserId", Long.toString(usrId));
                map.put("Name", name);
                map.put("Description", desc);
                map.put("Authority", authList);
                map.put("InitialMenu", menu);
                map.put("InitialProgram", prg);
                map.put("LimitCapabilities", cpb);
                // "HasMembers" holds the members of a group. "MemberOf" starts empty and, for a
                // user, is replaced later from userToGroupsMap.
                Set<String> set = new HashSet<String>();
                map.put("MemberOf", new HashSet<String>());
                if (user.isGroupHasMember()) {
                    UserGroup v = new UserGroup(system_, name);
                    Enumeration e = v.getMembers();
                    while(e.hasMoreElements()){
                        User u = (User)e.nextElement();
                        set.add(u.getName());
                    }
                    // Only groups with members are recorded in groupToUsersMap; a group without
                    // members keeps an empty HasMembers set.
                    groupToUsersMap.put(name, set);
                }
                map.put("HasMembers", set);
                maps.add(map);
            }
            // all groups and their members have been processed.
            // logging
            for (Iterator it = groupToUsersMap.entrySet().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry)it.next();
                String key = (String)entry.getKey();
                Set<String> value = (Set<String>)entry.getValue();
                StringBuffer members = new StringBuffer(" ");
                Iterator<String> i = value.iterator(); 
                while(i.hasNext()){
                    String s = i.next();
                    members.append(s);
                    members.append(" ");
                }
                logger_.debug("Group {"+key+"} has members {"+members+"}");
            }
            // now for each user profile
            // find groups it is a member of
            // and setup map data correspondingly
            for (Iterator it = groupToUsersMap.entrySet().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry) it.next();
                String key = (String) entry.getKey();
                Set<String> value = (Set<String>)entry.getValue();
                Iterator<String> i = value.iterator(); 
                while(i.hasNext()){
                    String s = i.next();
                    if (userToGroupsMap.containsKey(s)) {
                        Set<String> set = (Set<String>) userToGroupsMap.get(s);
                        set.add(key);
                        userToGroupsMap.put(s, set);
                    } else {
                        Set<String> set = new HashSet<String>();
                        set.add(key);
                        userToGroupsMap.put(s, set);
                    }
                }
            }
            // logging
            for (Iterator it = userToGroupsMap.entrySet().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry) it.next();
                String key = (String) entry.getKey();
                Set<String> value = (Set<String>)entry.getValue();
                StringBuffer groups = new StringBuffer(" ");
                Iterator<String> i = value.iterator(); 
                while(i.hasNext()){
                    String s = i.next();
                    groups.append(s);
                    groups.append(" ");
                }
                logger_.debug("User {"+key+"} is member of {"+groups+"} group(s)");
            }
            // finally update the maps collection
            for (int i = 0; i < maps.size(); i++) {
                Map<String, Object> map = maps.get(i);
                String s = (String) map.get("GroupId");
                // Only profiles with group id 0 get MemberOf from the inverted map. A profile with
                // a non-zero group id keeps the empty set, which matches getProfiles treating it
                // as a group.
                if (s.equals("0")) {
                    String key = (String) map.get("Name");
                    if (userToGroupsMap.containsKey(key)) {
                        Set<String> set = (Set<String>)userToGroupsMap.get(key);
                        map.put("MemberOf", set);
                        maps.set(i, map);
                    }
                }
            }
        }catch(Exception e){
            logger_.debug("getTboxProfiles() failed", e);
            // Any failure while listing users or groups is wrapped, so callers get all profiles or
            // an OsException.
            throw new OsException(e);
        }
        return maps;
    }
    
    /**
     * Get system status using the QWCRSSTS API
     * @throws OsException
     */
    public void getSystemStatus() throws OsException {
        // Returns at once after one successful run. A failure leaves processed false, so a later
        // call tries again.
        if (processed) return;
        try {
            // Create the program call object
            ProgramCall program = new ProgramCall(system_);
            
            // construct a QSYS object path name
            QSYSObjectPathName path = new QSYSObjectPathName("QSYS", "QWCRSSTS", "PGM");
            
            // Set up the parameters to be passed.
            ProgramParameter[] parameterList = new ProgramParameter[5];
            
            // 148 bytes cover every field read below, up to the end of the 8-byte value at 140.
            int outputDataLength = 148;
            // Receiver variable for format SSTS0200
            parameterList[0] = new ProgramParameter(outputDataLength);
            try {
                parameterList[0].setParameterType(ProgramParameter.PASS_BY_REFERENCE);
            } catch (PropertyVetoException e) {
            }
            logger_.debug("getSystemStatus: length of receiver variable: " + outputDataLength);
            
            AS400Bin4 bin4converter = new AS400Bin4();
            byte[] length = bin4converter.toBytes(outputDataLength);
            parameterList[1] = new ProgramParameter(length);
            try {
                parameterList[1].setParameterType(ProgramParameter.PASS_BY_REFERENCE);
            } catch (PropertyVetoException e) {
            }
            
            // Set up the parameter for the input (format name）- Start
            logger_.debug("getSystemStatus: format name: " + OSINSTANCE_RETFMT_SSTS0200);
            AS400Text text8converter = new AS400Text(8, system_);
            parameterList[2] = new ProgramParameter(text8converter.toBytes(OSINSTANCE_RETFMT_SSTS0200));
            try {
                parameterList[2].setParameterType(ProgramParameter.PASS_BY_REFERENCE);
            } catch (PropertyVetoException e) {
            }
            // Set up the parameter for the input (format name）- End
            
            // Set up the parameter for the input (reset statistics）- Start
            logger_.debug("getSystemStatus: statistics will not be reset to zero");
            AS400Text text10converter = new AS400Text(10, system_);
            parameterList[3] = new ProgramParameter(text10converter.toBytes("*NO       "));
            try {
                parameterList[3].setParameterType(ProgramParameter.PASS_BY_REFERENCE);
            } catch (PropertyVetoException e) {
            }
            // Set up the parameter for the input (reset statistics）- End
            
            // Set up the output error information
            byte[] errorCode = new byte[32];
            parameterList[4] = new ProgramParameter(errorCode, 0);
            try {
                parameterList[4].setParameterType(ProgramParameter.PASS_BY_REFERENCE);
            } catch (PropertyVetoException e) {
            }
            
            // setProgram with the parameter list sets both at once; the QSYS path object supplies
            // the IFS form of QSYS/QWCRSSTS.PGM.
            program.setProgram(path.getPath(), parameterList);
            
            logger_.debug("getSystemStatus: retrieving a group of statistics that represents the current status of the system");
            if (!program.run()) {
                AS400Message[] msgList = program.getMessageList();
                for (int i = 0; i < msgList.length; i++) {
                    AS400Message msg = msgList[i];
                    String msgId = msg.getID();
                    String msgText = msg.getText();
                    logger_.debug("getSystemStatus: " + msgId + " - " + msgText);
                }
                Object[] params = { program.getProgram() };
                throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.170", params);
            }
            
            // From the output data get the bytes available
            byte[] buf = parameterList[0].getOutputData();
            // This reply is read with bytes available at 0 and bytes returned at 4. Each field
            // below is used only when bytes returned reaches its end, so a short reply leaves the
            // earlier values in place.
            int bytesAvailable = bin4converter.toInt(buf, 0);
            logger_.debug("getSystemStatus: bytes available: "+ bytesAvailable);
            int bytesReturned = bin4converter.toInt(buf, 4);
            logger_.debug("getSystemStatus: bytes returned: "+ bytesReturned);
            
            // Len: 4; Offset: 72. Current main storage size in KB.
            if (bytesReturned >= 76) {
                int memorySize = bin4converter.toInt(buf, 72);
                logger_.debug("getSystemStatus: main storage size: "+ memorySize + " KB");
                // convert KB to MB
                memorySize_ = Double.toString(memorySize / 1024.0);
                logger_.debug("getSystemStatus: main storage size: "+ memorySize_ + " MB");
            }
            
            // Len: 4; Offset: 76. Current number of partitions.
            if (bytesReturned >= 80) {
                logger_.debug("getSystemStatus: number of partitions: " + bin4converter.toInt(buf, 76));
            }
            
            // Len: 4; Offset: 80. {lparId_} Current partition identifier.
            if (bytesReturned >= 84) {
                lparId_ = String.valueOf(bin4converter.toInt(buf, 80));
                logger_.debug("getSystemStatus: partition identifier: " + lparId_);
            }
            
            // Index in the buffer. Hexadecimal {60} decimal 96.
            if (bytesReturned >= 100) {
                // The processor count at 96 is stored as the decimal text of the 4-byte value.
                Object obj = bin4converter.toObject(buf, 96);
                numCpus_ = obj.toString();
                logger_.debug("getSystemStatus: number of processors: " + numCpus_);
            }
            
            //  Index in the buffer. Hexadecimal {8C} decimal 140.
            //  The main storage size in KB as an 8 byte value.
            if (bytesReturned >= 148) {
                AS400Bin8 bin8converter = new AS400Bin8();
                long l = bin8converter.toLong(buf, 140);
                logger_.debug("getSystemStatus: main storage size (long): " + l + " KB");
                // convert KB to MB
                memorySize_ = Double.toString(l / 1024.0);
                logger_.debug("getSystemStatus: main storage size (long): " + memorySize_ + " MB");
            }
            // Set only after all fields are parsed, so a failure while parsing allows a retry.
            processed = true;
        } catch(Exception e) {
            logger_.debug("getSystemStatus() failed", e);
            throw new OsException(e);
        }
    }
    
    /**
     * Returns the type and model of the CEC hardware resource, or the QMODEL
     * system value when no such resource is found.
     * @throws OsException
     */
    public String getTboxComputerModel() throws OsException {
        // QMODEL is read first and kept as the result unless a resource named cec01 is found. Any
        // API failure still throws, even though the fallback was already read.
        String model = getSystemValue("QMODEL").toString().trim();
        try {
            ServiceProgramCall program = new ServiceProgramCall(system_);
            // Set the service program path.
            program.setProgram("/QSYS.LIB/QGYRHR.SRVPGM");
            // Set the procedure name.
            program.setProcedureName(OSINSTANCE_PROC_QGYRTVHDWRSCLIST);
            program.setReturnValueFormat(ServiceProgramCall.NO_RETURN_VALUE);
            
            // Set up the parameters to be passed.
            ProgramParameter[] parameterList = new ProgramParameter[5];
            
            int outputDataLength = 16;
            // Receiver variable: bytes returned, bytes available, number of resources returned
            // and length of resource entry (four bytes each)
            parameterList[0] = new ProgramParameter(outputDataLength);
            try {
                parameterList[0].setParameterType(ProgramParameter.PASS_BY_REFERENCE);
            } catch (PropertyVetoException e) {
            }
            
            AS400Bin4 bin4converter = new AS400Bin4();
            byte[] length = bin4converter.toBytes(outputDataLength);
            parameterList[1] = new ProgramParameter(length);
            try {
                parameterList[1].setParameterType(ProgramParameter.PASS_BY_REFERENCE);
            } catch (PropertyVetoException e) {
            }
            
            // Set up the parameter for the input (format name）- Start
            AS400Text text8converter = new AS400Text(8, system_);
            parameterList[2] = new ProgramParameter(text8converter.toBytes(OSINSTANCE_RETFMT_RHRL0100));
            try {
                parameterList[2].setParameterType(ProgramParameter.PASS_BY_REFERENCE);
            } catch (PropertyVetoException e) {
            }
            // Set up the parameter for the input (format name）- End
            
            // Set up the parameter for the input (category of resource）- Start
            byte[] category = bin4converter.toBytes(4);
            parameterList[3] = new ProgramParameter(category);
            try {
                parameterList[3].setParameterType(ProgramParameter.PASS_BY_REFERENCE);
            } catch (PropertyVetoException e) {
            }
            // Set up the parameter for the input (category of resource）- End
            
            // Set up the output error information
            byte[] errorInfo = new byte[32];
            parameterList[4] = new ProgramParameter(errorInfo, 0);
            try {
                parameterList[4].setParameterType(ProgramParameter.PASS_BY_REFERENCE);
            } catch (PropertyVetoException e) {
            }
            
            program.setParameterList(parameterList);
            
            logger_.debug("getTboxComputerModel: 1st run");
            if (!program.run()) {
                // Show the messages.
                AS400Message[] msgList = program.getMessageList();
                for (int i = 0; i < msgList.length; i++) {
                    AS400Message msg = msgList[i];
                    String msgID = msg.getID();
                    String msgText = msg.getText();
                    logger_.debug("getTboxComputerModel: " + msgID + " - " + msgText);
                }
                Object[] params = { program.getProgram() };
                throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.170", params);
            }
            
            // From the output data get the bytes available
            byte[] outputInformation = parameterList[0].getOutputData();
            
            int bytesReturned = bin4converter.toInt(outputInformation, 0);
            logger_.debug("getTboxComputerModel: Bytes returned: " + bytesReturned);
            int bytesAvailable = bin4converter.toInt(outputInformation, 4);
            logger_.debug("getTboxComputerModel: Bytes available: " + bytesAvailable);
            int resourceNumber = bin4converter.toInt(outputInformation, 8);
            logger_.debug("getTboxComputerModel: Number of resources returned: " + resourceNumber);
            int resourceLength = bin4converter.toInt(outputInformation, 12);
            logger_.debug("getTboxComputerModel: Length of resource entry: " + resourceLength);
            
            // Enlarge the receiver variable to the number of bytes available
            parameterList[0] = new ProgramParameter(bytesAvailable);
            try {
                parameterList[0].setParameterType(ProgramParameter.PASS_BY_REFERENCE);
            } catch (PropertyVetoException e) {
            }
            
            parameterList[1] = new ProgramParameter(bin4converter.toBytes(bytesAvailable));
            try {
                parameterList[1].setParameterType(ProgramParameter.PASS_BY_REFERENCE);
            } catch (PropertyVetoException e) {
            }
            
            logger_.debug("getTboxComputerModel: 2nd run");

            // Run the service program again
            if (!program.run()) {
                // Show the messages.
                AS400Message[] msgList = program.getMessageList();
                for(int i = 0; i < msgList.length; i++) {
                    AS400Message msg = msgList[i];
                    String msgID = msg.getID();
                    String msgText = msg.getText();
                    logger_.debug("getTboxComputerModel: " + msgID + " - " + msgText);
                }
                Object[] params = { program.getProgram() };
                throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.170", params);
            }
            
            // From the output data get the bytes available
            outputInformation = parameterList[0].getOutputData();
            
            bytesReturned = bin4converter.toInt(outputInformation, 0);
            logger_.debug("getTboxComputerModel: Bytes returned: " + bytesReturned);
            bytesAvailable = bin4converter.toInt(outputInformation, 4);
            logger_.debug("getTboxComputerModel: Bytes available: " + bytesAvailable);
            resourceNumber = bin4converter.toInt(outputInformation, 8);
            logger_.debug("getTboxComputerModel: Number of resources returned: " + resourceNumber);
            resourceLength = bin4converter.toInt(outputInformation, 12);
            logger_.debug("getTboxComputerModel: Length of resource entry: " + resourceLength);
            
            int offset = 0;
            AS400Text text3converter = new AS400Text(3, system_);
            AS400Text text4converter = new AS400Text(4, system_);
            AS400Text text10converter = new AS400Text(10, system_);
            
            // Entries start at 16 and are resourceLength bytes apart. The first one named cec01,
            // in any case, supplies a 4-character type at 22 and a 3-character model at 26, joined
            // by a hyphen, e.g. 9406 and 520 give 9406-520. Later entries are not examined.
            for(int i = 0; i < resourceNumber; i++) {
                offset = 16 + i * resourceLength;
                String name = ((String) text10converter.toObject(outputInformation, offset + 12)).trim();
                if (name.equalsIgnoreCase("cec01")) {
                    String ctype = ((String) text4converter.toObject(outputInformation, offset + 22)).trim();
                    String cmodel = ((String) text3converter.toObject(outputInformation, offset + 26)).trim();
                    model = ctype + "-" + cmodel;
                    break;
                }
            }
        } catch (Exception e) {
            logger_.debug("getTboxComputerModel() failed", e);
            throw new OsException(e);
        }
        
        return model;
    }
        
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#getPortMap()
     */
    @Override
    public String getPortMap() throws OsException {
        
        // Runs in two steps. First it lists all TCP connections into the shared user space,
        // keeping listening and established ones; then it queries each connection's details to
        // find its jobs. It returns one text line per job entry and refills jobList_ with the jobs
        // that listen.
        String output = null;
        
        // Step 1: call QtocLstNetCnn
        ArrayList<Map<String, Object>> maps = new ArrayList<Map<String, Object>>();
        // jobList_ is replaced at the start, so a failure part way leaves it holding only the jobs
        // found before the failure.
        jobList_ = new ArrayList<Map<String, String>>();
        ArrayList<Map<String, String>> listenPorts = new ArrayList<Map<String, String>>();
        try {
            ServiceProgramCall program = new ServiceProgramCall(system_);
            
            // Set the service program path.
            String path = "/QSYS.LIB/QTOCNETSTS.SRVPGM";
            logger_.debug("getPortMap: setting the path of the service program to " + path);
            program.setProgram(path);
            // Set the procedure name.
            logger_.debug("getPortMap: setting the service program procedure to " + OSINSTANCE_PROC_QTOCLSTNETCNN);
            program.setProcedureName(OSINSTANCE_PROC_QTOCLSTNETCNN);
            program.setReturnValueFormat(ServiceProgramCall.NO_RETURN_VALUE);
            
            // Set up the parameters to be passed.
            ProgramParameter[] parameterList = new ProgramParameter[6];
            
            // Input parameters
            // Set up the 1st parameter: the qualified user space name
            logger_.debug("getPortMap: qualified user space name: " + OSINSTANCE_USERSPACE);
            AS400Text text20converter = new AS400Text(20, system_);
            parameterList[0] = new ProgramParameter(text20converter.toBytes(OSINSTANCE_USERSPACE));
            try {
                parameterList[0].setParameterType(ProgramParameter.PASS_BY_REFERENCE);
            } catch (PropertyVetoException e) {
               // This code assumes that the ProgramParameter passed in was already constructed so
               // no exception occurs.
            }
            
            // Set up the 2nd parameter for the input (format name）
            logger_.debug("getPortMap: format name: " + OSINSTANCE_RETFMT_NCNN0100);
            AS400Text text8converter = new AS400Text(8, system_);
            parameterList[1] = new ProgramParameter(text8converter.toBytes(OSINSTANCE_RETFMT_NCNN0100));
            try {
                parameterList[1].setParameterType(ProgramParameter.PASS_BY_REFERENCE);
            } catch (PropertyVetoException e) {
                // This code assumes that the ProgramParameter passed in was already constructed so
                // no exception occurs.
            }
            
            // Set up connection list qualifier.
            // (Net connection type = *TCP, List request type = *ALL)
            logger_.debug("getPortMap: connection list qualifier: Net connection type = *TCP, List request type = *ALL");
            // The 64-byte qualifier starts with *TCP and *ALL as 10-character fields, and the rest
            // stays zero bytes.
            int qualifierSize = 64;
            byte[] inputData = new byte[qualifierSize];
            AS400Text text10converter = new AS400Text(10, system_);
            text10converter.toBytes("*TCP      ", inputData, 0);
            text10converter.toBytes("*ALL      ", inputData, 10);
            parameterList[2] = new ProgramParameter(inputData);
            try {
                parameterList[2].setParameterType(ProgramParameter.PASS_BY_REFERENCE);
            } catch (PropertyVetoException e) {
            }
            logger_.debug("getPortMap: connection list qualifier size: " + qualifierSize);
            
            AS400Bin4 bin4converter = new AS400Bin4();
            // The qualifier length parameter is the array length, 64.
            byte[] length = bin4converter.toBytes(inputData.length);
            parameterList[3] = new ProgramParameter(length);
            try {
                parameterList[3].setParameterType(ProgramParameter.PASS_BY_REFERENCE);
            } catch (PropertyVetoException e) {
            }
            
            // Set up the information for the connection list qualifier format.
            logger_.debug("getPortMap: connection list qualifier format: " + OSINSTANCE_RETFMT_NCLQ0100);
            parameterList[4] = new ProgramParameter(text8converter.toBytes(OSINSTANCE_RETFMT_NCLQ0100));
            try {
                parameterList[4].setParameterType(ProgramParameter.PASS_BY_REFERENCE);
            } catch (PropertyVetoException e) {
            }
            
            // Output data
            // Set up the output error information
            byte[] errorCode = new byte[32];
            parameterList[5] = new ProgramParameter(errorCode, 0);
            try {
                parameterList[5].setParameterType(ProgramParameter.PASS_BY_REFERENCE);
            } catch (PropertyVetoException e) {
            }
            
            program.setParameterList(parameterList);
            
            // 1 - user space creation
            logger_.debug("getPortMap: creating the user space: " + OSINSTANCE_USERSPACE_PATH);
            UserSpace us = new UserSpace(system_, OSINSTANCE_USERSPACE_PATH);
            us.setMustUseProgramCall(true);
            // The shared user space is created, or replaced, here as in getTboxIpInterfaces, so
            // the connection list overwrites whatever list the space held.
            us.create(OSINSTANCE_USERSPACE_LENGTH, true, "", OSINSTANCE_USERSPACE_INITIAL_VALUE, "User space for TADDM discovery", OSINSTANCE_USERSPACE_AUTHORITY);
            
            // 2 - run the API that fills the user space
            byte[] buf;
            try {
                logger_.debug("getPortMap: collecting a non-detailed list of all network connections");
                if (!program.run()) {
                    // Show the messages.
                    AS400Message[] msgList = program.getMessageList();
                    for (int i = 0; i < msgList.length; i++) {
                        AS400Message msg = msgList[i];
                        String msgId = msg.getID();
                        String msgText = msg.getText();
                        logger_.debug("getPortMap: " + msgId + " - " + msgText);
                    }
                    Object[] params = { program.getProgram() };
                    throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.170", params);
                }
                // Get the contents from the user space
                int size = us.getLength();
                buf = new byte[size];
                logger_.debug("getPortMap: reading the user space");
                us.read(buf, 0);
            } catch(Exception e) {
                throw new OsException(e);
            } finally {
                // Close the userspace
                logger_.debug("getPortMap: closing the user space");
                us.close();
            }
            
            // 3 - procedures to walk the list
            
            // Offset to list data section. Hexadecimal {7C} offset 124.
            int startingOffset = BinaryConverter.byteArrayToInt(buf, 124);
            logger_.debug("getPortMap: offset to list data section: " + startingOffset);
            
            // Size of list data section. Hexadecimal {80} offset 128.
            int listSize = BinaryConverter.byteArrayToInt(buf, 128);
            logger_.debug("getPortMap: size of list data section: " + listSize);
            
            // Number of list entries. Hexadecimal {84} offset 132.
            int numEntries = BinaryConverter.byteArrayToInt(buf, 132);
            logger_.debug("getPortMap: number of list entries: " + numEntries);
            
            // Size of each entry. Hexadecimal {88} offset 136.
            int entrySize = BinaryConverter.byteArrayToInt(buf, 136);
            logger_.debug("getPortMap: size of each entry: " + entrySize);
            
            // CCSID of data in the list entries. Hexadecimal {8C} offset 140.
            int entryCCSID = BinaryConverter.byteArrayToInt(buf, 140);
            logger_.debug("getPortMap: CCSID of data in the list entries: " + entryCCSID);
            
            // Address text is decoded with the CCSID from the list header.
            AS400Text text15converter = new AS400Text(15, entryCCSID, system_);
            AS400Bin4 intBin4converter = new AS400Bin4();
            
            int tcpState;
            String remoteIp;
            String localIp;
            String remotePort;
            String localPort;
            Object localIpBinary;
            Object remotePortBinary;
            Object localPortBinary;
            Object remoteIpBinary;
            int offset = 0;
            Map<String, Object> map = null;
            
            for(int i = 0; i < numEntries; i++) {
                offset = startingOffset + i * entrySize;
                
                // Get the TCP state
                tcpState = intBin4converter.toInt(buf, offset + 48);
                // Exclude all but listening (tcpState == 0) and established (tcpState == 3) sockets
                if((tcpState != 0) && (tcpState != 3))
                    continue;
                
                // Get the remote IP address
                remoteIp = text15converter.toObject(buf, offset).toString().trim();
                // Binary forms of addresses and ports are kept as read, so they can be sent back
                // unchanged in the detail query's qualifier.
                remoteIpBinary = intBin4converter.toObject(buf, offset + 16);
                // Get the local IP address
                localIp = text15converter.toObject(buf, offset + 20).toString().trim();
                if(localIp.equals("0.0.0.0"))
                    localIp = "*";
                localIpBinary = intBin4converter.toObject(buf, offset + 36);
                // Get the remote port number
                remotePort = String.valueOf(intBin4converter.toInt(buf, offset + 40));
                remotePortBinary = intBin4converter.toObject(buf, offset + 40);
                // Get the local port number
                localPort = String.valueOf(intBin4converter.toInt(buf, offset + 44));
                localPortBinary = intBin4converter.toObject(buf, offset + 44);
                
                map = new HashMap<String, Object>(9);
                if(tcpState == 0)
                    map.put("State", "LISTEN");
                if(tcpState == 3)
                    map.put("State", "ESTABLISHED");
                map.put("RemoteIp", remoteIp);
                map.put("LocalIp", localIp);
                map.put("RemotePort", remotePort);
                map.put("LocalPort", localPort);           
                map.put("RemoteIpBinary", remoteIpBinary);
                map.put("LocalIpBinary", localIpBinary);
                map.put("RemotePortBinary", remotePortBinary);
                map.put("LocalPortBinary", localPortBinary);
                
                // Each kept connection contributes one map holding both its text values and its
                // binary values, plus its state; step 2 walks these maps in list order.
                maps.add(map);
            }
        } catch(Exception e) {
            logger_.debug("getPortMap: " + e);
            throw OsException.wrap(e);
        }
        
        // Step 2: loop through the resultset; call QtocRtvNetCnnDta
        try {
            // The detail procedure is called once per connection, with the parameter array rebuilt
            // each time.
            ServiceProgramCall program = new ServiceProgramCall(system_);
            
            // Set the service program path.
            String path = "/QSYS.LIB/QTOCNETSTS.SRVPGM";
            logger_.debug("getPortMap: setting the path of the service program to " + path);
            program.setProgram(path);
            // Set the procedure name.
            logger_.debug("getPortMap: setting the service program procedure to " + OSINSTANCE_PROC_QTOCRTVNETCNNDTA);
            program.setProcedureName(OSINSTANCE_PROC_QTOCRTVNETCNNDTA);
            program.setReturnValueFormat(ServiceProgramCall.NO_RETURN_VALUE);
            
            // Set up the parameters to be passed.
            ProgramParameter[] parameterList = new ProgramParameter[5];
            
            StringBuffer out = new StringBuffer();
            Map<String, String> m = null;
            for(int j = 0; j < maps.size(); j++){
                // Get the IP addresses and port numbers of the connection
                Map<String, Object> map = (Map<String, Object>) maps.get(j);
                String remoteIp = (String) map.get("RemoteIp");
                String localIp = (String) map.get("LocalIp");
                String remotePort = (String) map.get("RemotePort");
                String localPort = (String) map.get("LocalPort");
                logger_.debug("getPortMap: " + remoteIp + ":" + remotePort + "  " + localIp + ":" + localPort);
                
                Object remoteIpBinary = (Object) map.get("RemoteIpBinary");
                Object localIpBinary = (Object) map.get("LocalIpBinary");
                Object remotePortBinary = (Object) map.get("RemotePortBinary");
                Object localPortBinary = (Object) map.get("LocalPortBinary");
                String state = (String) map.get("State");
                
                // Input parameters
                // Set up the 1st parameter for the retrieved output information
                int outputDataLength = 1024;
                parameterList[0] = new ProgramParameter(outputDataLength);
                try {
                    parameterList[0].setParameterType(ProgramParameter.PASS_BY_REFERENCE);
                } catch (PropertyVetoException e) {
                }
                logger_.debug("getPortMap: length of receiver variable: " + outputDataLength);
                
                AS400Bin4 bin4converter = new AS400Bin4();
                byte[] length = bin4converter.toBytes(outputDataLength);
                parameterList[1] = new ProgramParameter(length);
                try {
                    parameterList[1].setParameterType(ProgramParameter.PASS_BY_REFERENCE);
                } catch (PropertyVetoException e) {
                }
                
                // Set up the information for the correct format name.
                logger_.debug("getPortMap: format name: " + OSINSTANCE_RETFMT_NCND0200);
                AS400Text text8converter = new AS400Text(8, system_);
                parameterList[2] = new ProgramParameter(text8converter.toBytes(OSINSTANCE_RETFMT_NCND0200));
                try {
                    parameterList[2].setParameterType(ProgramParameter.PASS_BY_REFERENCE);
                } catch (PropertyVetoException e) { 
                }
                
                // Set up the connection qualifier
                int qualifierSize = 20;
                // The 20-byte connection qualifier holds the value 1 at 0, then the local address,
                // local port, remote address and remote port as 4-byte binaries at 4, 8, 12 and
                // 16, all taken from the list entry.
                byte[] inputData = new byte[qualifierSize];
                bin4converter.toBytes(1, inputData, 0);
                bin4converter.toBytes(localIpBinary, inputData, 4);
                bin4converter.toBytes(localPortBinary, inputData, 8);
                bin4converter.toBytes(remoteIpBinary, inputData, 12);
                bin4converter.toBytes(remotePortBinary, inputData, 16);
                parameterList[3] = new ProgramParameter(inputData);
                try {
                    parameterList[3].setParameterType(ProgramParameter.PASS_BY_REFERENCE);
                } catch (PropertyVetoException e) {
                }
                
                // Output data
                // Set up the output error information
                byte[] errorCode = new byte[32];
                parameterList[4] = new ProgramParameter(errorCode, 0);
                try {
                    parameterList[4].setParameterType(ProgramParameter.PASS_BY_REFERENCE);
                } catch (PropertyVetoException e) {
                }
                
                program.setParameterList(parameterList);
                
                // Running the retrieve connection data API
                if (!program.run()) {
                    // Show the messages.
                    AS400Message[] msgList = program.getMessageList();
                    // A failed detail query is only logged; that connection contributes no lines
                    // or jobs, and the loop goes on.
                    for (int i = 0; i < msgList.length; i++) {
                        AS400Message msg = msgList[i];
                        String msgId = msg.getID();
                        String msgText = msg.getText();
                        logger_.debug("getPortMap: " + msgId + " - " + msgText);
                    }
                } else {
                    // From the output data get the bytes available
                    byte[] buf = parameterList[0].getOutputData();
                    
                    // The detail reply is read with bytes available at 0 and bytes returned at 4.
                    // When the first is smaller than the second, the query is run again with a
                    // receiver of the second size, and a failed rerun skips the connection.
                    int bytesAvailable = bin4converter.toInt(buf, 0);
                    logger_.debug("getPortMap: bytes available = " + bytesAvailable);
                    int bytesReturned = bin4converter.toInt(buf, 4);
                    logger_.debug("getPortMap: bytes returned = " + bytesReturned);
                    
                    if (bytesAvailable < bytesReturned) {
                        // Rerun the API with a receiver variable of bytesReturned bytes
                        outputDataLength = bytesReturned;
                        parameterList[0] = new ProgramParameter(outputDataLength);
                        try {
                            parameterList[0].setParameterType(ProgramParameter.PASS_BY_REFERENCE);
                        } catch (PropertyVetoException e) {
                        }
                        logger_.debug("getPortMap: length of receiver variable: " + outputDataLength);
                        
                        length = bin4converter.toBytes(outputDataLength);
                        parameterList[1] = new ProgramParameter(length);
                        try {
                            parameterList[1].setParameterType(ProgramParameter.PASS_BY_REFERENCE);
                        } catch (PropertyVetoException e) {
                        }
                        
                        if (!program.run()) {
                            // Show the messages.
                            AS400Message[] msgList = program.getMessageList();
                            for (int i = 0; i < msgList.length; i++) {
                                AS400Message msg = msgList[i];
                                String msgId = msg.getID();
                                String msgText = msg.getText();
                                logger_.debug("getPortMap: " + msgId + " - " + msgText);
                            }
                            continue;
                        } else {
                            // From the output data get the bytes available
                            buf = parameterList[0].getOutputData();
                            
                            bytesAvailable = bin4converter.toInt(buf, 0);
                            logger_.debug("getPortMap: bytes available = " + bytesAvailable);
                            bytesReturned = bin4converter.toInt(buf, 4);
                            logger_.debug("getPortMap: bytes returned = " + bytesReturned);
                        }
                    }
                    
                    // Offset to additional information. Hexadecimal {40} offset 64.
                    int offsetToAdditionalInformation = bin4converter.toInt(buf, 64);
                    logger_.debug("getPortMap: offset to additional information = " + offsetToAdditionalInformation);
                    
                    // Length of additional information. Hexadecimal {44} offset 68.
                    int lengthOfAdditionalInformation = bin4converter.toInt(buf, 68);
                    logger_.debug("getPortMap: length of additional information = " + lengthOfAdditionalInformation);

                    // Protocol. Hexadecimal {00} offset 0.
                    int protocol = bin4converter.toInt(buf, offsetToAdditionalInformation);
                    logger_.debug("getPortMap: protocol = " + protocol);
                    
                    // Offset to list of jobs associated with connection. Hexadecimal {CC} offset 204.
                    int jobsOffset = bin4converter.toInt(buf, offsetToAdditionalInformation + 204);
                    logger_.debug("getPortMap: offset to list of jobs associated with connection = " + jobsOffset);
                    
                    // Number of jobs associated with connection. Hexadecimal {D0} offset 208.
                    int jobsNumber = bin4converter.toInt(buf, offsetToAdditionalInformation + 208);
                    logger_.debug("getPortMap: number of jobs associated with connection = " + jobsNumber);
                                        
                    // Job entries are 62 bytes apart: format at 0, job name at 20, user at 30 and
                    // the 6-character job number at 40. E.g. with the list at 300, entry 1 has its
                    // name at 382. Entries with format 2 are skipped.
                    for(int k = 0; k < jobsNumber; k++) {
                        
                        // Format entry. Hexadecimal {00} offset 0.
                        int format = bin4converter.toInt(buf, jobsOffset + k * 62 + 0);
                        logger_.debug("getPortMap: " + k + ". Format entry = " + format);
                        if(format == 2)
                            continue;
                        
                        // Get the job name
                        AS400Text text10converter = new AS400Text(10, system_);
                        String jobName = text10converter.toObject(buf, jobsOffset + k * 62 + 20).toString().trim();
                        logger_.debug("getPortMap: " + k + ". Job name = " + jobName);
                        
                        // Get the job user name
                        String jobUser = text10converter.toObject(buf, jobsOffset + k * 62 + 30).toString().trim();
                        logger_.debug("getPortMap: " + k + ". Job user name = " + jobUser);
                        
                        // Get the job number
                        AS400Text text6converter = new AS400Text(6, system_);
                        String jobNumber = text6converter.toObject(buf, jobsOffset + k * 62 + 40).toString().trim(); 
                        logger_.debug("getPortMap: " + k + ". Job number = " + jobNumber);
                        
                        if(state.equals("LISTEN")) {
                            // Every job on a listening socket records its port, job number and
                            // local address in listenPorts and adds a line such as 012345 *:80
                            // (LISTEN).
                            m = new HashMap<String, String>(3);
                            m.put("port", localPort);
                            m.put("job", jobNumber);
                            m.put("ip", localIp);
                            listenPorts.add(m);
                            out.append(NEW_LINE + jobNumber + " " + localIp + ":" + localPort + " (" + state + ")");
                        } else if(state.equals("ESTABLISHED") && k == 0) {
                            // The job number of an established connection is taken
                            // from the matching listening port
                            for(int z = 0; z < listenPorts.size(); z++) {
                                m = (Map<String, String>) listenPorts.get(z);
                                String port = (String) m.get("port");
                                if(port.equals(localPort)) {
                                    String ip = (String) m.get("ip");
                                    if(ip.equals("*") || ip.equals(localIp)) {
                                        jobNumber = (String) m.get("job");
                                        break;
                                    }
                                }
                            }
                            out.append(NEW_LINE + jobNumber + " " + localIp + ":" + localPort + "->" + remoteIp + ":" + remotePort + " (" + state + ")");
                        }
                        // Collect the listening jobs; they are later reported as processes
                        if(state.equals("LISTEN")) {
                            Map<String, String> map2 = new HashMap<String, String>(3);
                            map2.put("number", jobNumber);
                            map2.put("name", jobName);
                            map2.put("user", jobUser);
                            // Equal maps count as the same job, so a job listening on several
                            // ports appears once in jobList_.
                            if(!jobList_.contains(map2)) {
                                jobList_.add(map2);
                                logger_.debug("getPortMap: adding job (number: " + jobNumber + ", name: " + jobName + ", user: " + jobUser + ")");
                            }
                        }                        
                    } // end of "for each job loop"
                } // end of if (else) statement
            } // end of "for each part in the maps" loop
            // The output starts with a line separator, because each line is prefixed with one.
            output = out.toString();
        } catch(Exception e) {
            logger_.debug("getPortMap() failed", e);
            throw OsException.wrap(e);
        }
        
        // Return a placeholder entry when no connections were found
        if ((output == null) || (output.length() == 0)) {
            output = "0 *" + ":" + "0 " + "(LISTEN)" + NEW_LINE;
        }
        
        logger_.debug("getPortMap: " + output);
        return output;
    }

    /**
     * Not available on this operating system.
     * @throws MethodNotImplementedOsException always
     * @see com.seldelor.platform.os.AbstractOs#getIPv6Forwarding()
     */
    public Boolean getIPv6Forwarding() throws OsException {
        // Throws for every call, so callers must handle MethodNotImplementedOsException instead of
        // expecting null.
        throw new MethodNotImplementedOsException();
    }

   /**
    * No OS command is available to get the IPv6 routing information.
    * @throws MethodNotImplementedOsException always
    */
   @Override
   protected OsCmd getCommandIPv6Routing() throws OsException {  
       // Throws, so no IPv6 routing command is ever built.
       throw new MethodNotImplementedOsException();
   }

   /**
    * IPv6 routing information is not available on this operating system.
    * @throws MethodNotImplementedOsException always
    */
    @Override
    protected IPv6RouteParserHelper getIPv6RouteParserHelper(ComputerSystem sys) throws OsException {
        // Throws, matching getCommandIPv6Routing; no IPv6 routes are parsed for this host.
        throw new MethodNotImplementedOsException();
    }

   /**
    * Sets the partition id, manufacturer, model and serial number of the computer system.
    */
    @Override
    public void assignAdditionalNamingRule(ComputerSystem cs) {
       try {
           logger_.debug("assignAdditionalNamingRule");
           // The partition id gates everything else: when it is null nothing is set. Otherwise the
           // manufacturer, a non-blank model and a sane serial number are set. An OsException from
           // any step stops the remaining steps and is only logged.
           String id = this.getLogicalPartitionId();
           if(id != null){
               cs.setVMID(id);
               cs.setManufacturer(getManufacturer());
               String res = this.getComputerModel();
               if (res != null) {
                   if (!res.trim().equals("")){
                       cs.setModel(res.trim());
                   }
               }
               res = this.getSerialNumber();
               // The serial number is checked again before it is trimmed and stored.
               if (isAttributeSane(res, SanityCheckAttributes.SERIAL_NUMBER)) cs.setSerialNumber(res.trim());
               logger_.debug("assignAdditionalNamingRule finished ok");
           }
       } catch(OsException e) {
           logger_.debug("Problem setting additional naming rule", e);
       }   
    }
    
    /**
     * Not implemented for this operating system.
     * @throws OsException always
     */
    public String executeScript (String scriptPath, String prefix) throws OsException {
        // Throws; scripts cannot be run on this host through this class.
        throw new MethodNotImplementedOsException();
    }
    
    /**
     * Not implemented for this operating system.
     * @throws OsException always
     */
    public void copyToRemote(String local, String remote) throws OsException {
        // Throws; nothing is copied to the host.
        throw new MethodNotImplementedOsException();
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#copyToLocal
     * (java.lang.String, java.lang.String)
     */
    public void copyToLocal(String remote, String local) throws OsException {
        // Throws; nothing is copied from the host.
        throw new MethodNotImplementedOsException();
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.platform.os.AbstractOs#copyToLocal
     * (java.lang.String, java.lang.String, boolean)
     */
    public void copyToLocal(String remote, String local,
                            boolean recursive) throws OsException {
        // Throws whatever the recursive flag is.
        throw new MethodNotImplementedOsException();
    }
}
