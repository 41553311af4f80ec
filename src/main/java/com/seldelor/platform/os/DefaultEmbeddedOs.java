/*
 * Implements Os for appliances reached only through a command session. Commands go to the session,
 * and the host name is the session address. The computer system is built once from the name,
 * signature, fully qualified name and interfaces the subclass reports. Process, port, pool, file
 * and Windows domain operations throw MethodNotImplementedOsException named after the concrete
 * class, except that a pid lookup answers null and the batch file read reports one error per path.
 * A session must be set before any command runs or the computer system is asked for.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.FileSystemContent;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.discover.sensor.DiscoveryContext;
import com.ibm.cdb.discover.sensor.interrupt.SensorInterrupter;
import com.ibm.cdb.platform.ip.IpSimple;

import java.util.List;
import java.util.Map;

/**
 * Base of the appliances whose shell is a command language of their own rather than a Unix or
 * Windows shell (storage controllers, management appliances). They have no processes, ports or
 * files to read; each subclass reads the interfaces and names with its own commands, and the
 * computer system is built from those.
 */
public abstract class DefaultEmbeddedOs implements Os {

    private static final long serialVersionUID = 1L;

    private static final Logger LOG = LogFactory.getLogger(DefaultEmbeddedOs.class);

    protected SessionClient session_;
    /**
     * Set by subclasses; getUname and getOsName both answer it, and it stays null until a subclass
     * assigns it.
     */
    protected String uname_;
    /**
     * Zero until a subclass sets another value.
     */
    protected int osType_ = 0;
    private DiscoveryContext discoContext_ = DiscoveryContext.DEFAULT_CONTEXT;
    /**
     * Built on the first getComputerSystem call and answered by every later call, through all
     * three overloads.
     */
    private ComputerSystem csys_ = null;

    public SessionClient getSession() {
        return session_;
    }

    public void setSession(SessionClient session) throws OsException {
        // A null session is refused here, so once this setter has run, later calls can use
        // session_ without a check.
        if (session == null) {
            throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.95");
        }
        session_ = session;
    }

    public DiscoveryContext getDiscoveryContext() {
        return discoContext_;
    }

    public void setDiscoveryContext(DiscoveryContext context) {
        discoContext_ = context;
    }

    public String getUname() {
        return uname_;
    }

    public int getOsType() {
        return osType_;
    }

    public String getOsName() throws OsException {
        return uname_;
    }

    public String executeCommand(String command) throws OsException {
        return executeCommand(command, 0);
    }

    public String executeCommand(String command, int timeout) throws OsException {
        try {
            // A timeout of zero or less uses the session call without a timeout argument;
            // executeCommand(command) takes this path by passing zero.
            return timeout > 0 ? session_.executeCommand(command, timeout) : session_.executeCommand(command);
        } catch (Exception e) {
            // The interrupt check runs before wrapping, so it sees every failed command. Any
            // exception is then rethrown as an OsException.
            SensorInterrupter.checkInterrupt();
            throw OsException.wrap(e);
        }
    }

    public abstract String getHostSignature() throws OsException;

    public abstract IpSimple getPrimaryIP() throws OsException;

    public abstract String getHostFqdn() throws OsException;

    /** The session address stands for the host name. */
    public String getHostName() throws OsException {
        try {
            // An unset session address becomes an OsException rather than a null name.
            return session_.getIp().getStringNotation();
        } catch (AttributeNotSetException e) {
            throw OsException.wrap(e);
        }
    }

    /** The computer system named, signed and addressed from what the appliance reports */
    public synchronized ComputerSystem getComputerSystem() throws OsException {
        // The check and the build run under the instance lock, so concurrent callers share one
        // build. If any step throws, csys_ stays null and the next call starts over.
        if (csys_ == null) {
            ComputerSystem csys = ModelFactory.newInstance(ComputerSystem.class);
            csys.setName(getHostName());
            csys.setSignature(getHostSignature());
            csys.setFqdn(getHostFqdn());
            csys.setType("ComputerSystem");
            // A null array from the subclass leaves the interfaces unset instead of setting null.
            IpInterface[] interfaces = getIpInterfaces();
            if (interfaces != null) {
                csys.setIpInterfaces(interfaces);
            }
            csys_ = csys;
            LOG.debug("getComputerSystem: built for " + session_.getHost());
        }
        return csys_;
    }

    public ComputerSystem getComputerSystem(boolean assignAdditionalNamingRule) throws OsException {
        // The flag is ignored; the cached system is the only one this class gives.
        return getComputerSystem();
    }

    public ComputerSystem getComputerSystemByHostId(String hostid, String systype) throws OsException {
        // The host id and system type are also ignored, and the cached system is answered.
        return getComputerSystem();
    }

    private MethodNotImplementedOsException unsupported(String what) {
        // The message starts with the concrete class's simple name; a subclass named FooOs gives
        // "FooOs: getFiles".
        return new MethodNotImplementedOsException(getClass().getSimpleName() + ": " + what);
    }

    public OsCmd getCommandPortMap() throws OsException {
        throw unsupported("getCommandPortMap");
    }

    public OsCmd getCommandPsDetails() throws OsException {
        throw unsupported("getCommandPsDetails");
    }

    public RuntimeProcess getProcessByPid(Long pid) {
        // Unlike the other process calls, this does not throw; it answers null for any pid.
        return null;
    }

    public Map<Long, List<BindAddress>> getPidPortList() throws OsException {
        throw unsupported("getPidPortList");
    }

    public ProcessPool assignProcessPool(AppServer appServer, RuntimeProcess rp) throws OsException {
        throw unsupported("assignProcessPool");
    }

    public void addProcessToPool(RuntimeProcess rp, ProcessPool pool) throws OsException {
        throw unsupported("addProcessToPool");
    }

    public FileSystemContent getFileInfo(String path) throws OsException {
        throw unsupported("getFileInfo");
    }

    public FileSystemContent[] getFiles(String path, int maxSize, boolean recursive) throws OsException {
        throw unsupported("getFiles");
    }

    public FileSystemContent[] getFiles(String[] paths, OsException[] e, int[] maxSizes, boolean[] recursives) {
        // Each path's slot in e gets its own exception instead of a single throw, so e must be at
        // least as long as paths. maxSizes and recursives are not read.
        for (int i = 0; i < paths.length; i++) {
            e[i] = unsupported("getFiles");
        }
        // The answer has one null entry per path, which lines up by index with the error array.
        return new FileSystemContent[paths.length];
    }

    public FileSystemContent getLogicalContent(String uriStr, int maxSize) throws OsException {
        throw unsupported("getLogicalContent");
    }

    public FileSystemContent getRecursiveDirectoryContent(String uriStr, int maxSize) throws OsException {
        throw unsupported("getRecursiveDirectoryContent");
    }

    public String getPathChecksum(String path) throws OsException {
        throw unsupported("getPathChecksum");
    }

    public void makeDirectory(String remoteDirectory) throws OsException {
        throw unsupported("makeDirectory");
    }

    public boolean testDirectoryExists(String dirname) throws OsException {
        throw unsupported("testDirectoryExists");
    }

    public boolean testFileExists(String filename) throws OsException {
        throw unsupported("testFileExists");
    }

    public String getWindowsDomainName(String ip) throws OsException {
        throw unsupported("getWindowsDomainName");
    }
}
