package com.seldelor.platform.os;

import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.FileSystemContent;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.session.SessionClient;
import com.ibm.cdb.discover.sensor.DiscoveryContext;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The operating system of one host, reached through a session: it runs commands there and
 * reads the host's computer system, interfaces, processes and files into model objects.
 */
public interface Os extends Serializable {

	public SessionClient getSession() throws OsException;

	public DiscoveryContext getDiscoveryContext();

	/** The uname of the host, as the session detected it (Linux, AIX, SunOS, Windows, ...) */
	public String getUname();

	public String getOsName() throws OsException;

	public String getHostName() throws OsException;

	public String executeCommand(String command) throws OsException;

	public String executeCommand(String command, int timeout) throws OsException;

	public ComputerSystem getComputerSystem() throws OsException;

	/**
	 * The computer system; with assignAdditionalNamingRule the naming rules that need more than
	 * the host's own answers are applied too.
	 */
	public ComputerSystem getComputerSystem(boolean assignAdditionalNamingRule) throws OsException;

	/** The computer system of this host, typed by what its host id and system type tell */
	public ComputerSystem getComputerSystemByHostId(String hostid, String systype) throws OsException;

	public IpInterface[] getIpInterfaces() throws OsException;

	/** Whether the host forwards IPv6 packets, or null if unknown */
	public Boolean getIPv6Forwarding() throws OsException;

	/** The command that lists which process listens on which port */
	public OsCmd getCommandPortMap() throws OsException;

	/** The command that lists the processes with their details */
	public OsCmd getCommandPsDetails() throws OsException;

	public RuntimeProcess getProcessByPid(Long pid);

	/** Ports each process binds, by process id */
	public Map<Long, List<BindAddress>> getPidPortList() throws OsException;

	public ProcessPool assignProcessPool(AppServer appServer, RuntimeProcess rp) throws OsException;

	public void addProcessToPool(RuntimeProcess rp, ProcessPool pool) throws OsException;

	public FileSystemContent getFileInfo(String path) throws OsException;

	public FileSystemContent[] getFiles(String path, int maxSize, boolean recursive) throws OsException;

	/**
	 * Reads several paths at once; the failure for path i, if any, is left in e[i] and its
	 * result is null.
	 */
	public FileSystemContent[] getFiles(String[] paths, OsException[] e, int[] maxSizes, boolean[] recursives);

	/** The file or directory a URI names, with at most maxSize bytes of its content */
	public FileSystemContent getLogicalContent(String uriStr, int maxSize) throws OsException;

	/**
	 * The file or directory a URI names, read with the given kind of access. An Os without a
	 * privileged way of reading reads it as any other file.
	 */
	public default FileSystemContent getLogicalContent(String uriStr, int maxSize, int accessType) throws OsException {
		return getLogicalContent(uriStr, maxSize);
	}

	public FileSystemContent getRecursiveDirectoryContent(String uriStr, int maxSize) throws OsException;

	/** A checksum of the file, or of every file under the directory */
	public String getPathChecksum(String path) throws OsException;

	public void makeDirectory(String remoteDirectory) throws OsException;

	public boolean testDirectoryExists(String dirname) throws OsException;

	public boolean testFileExists(String filename) throws OsException;

	/** The installed PowerShell version; hosts without PowerShell answer null. */
	public default String getPowerShellVersion() {
		return null;
	}

	/** The Windows domain the host at ip belongs to, as this host sees it */
	public String getWindowsDomainName(String ip) throws OsException;
}
