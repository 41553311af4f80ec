package com.ibm.cdb.discover.sensor;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.sys.FileSystemContent;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.util.URIUtils;
import com.ibm.cdb.platform.ip.IpFactory;
import com.ibm.cdb.platform.scripts.ApplicationAffinityUtils;
import com.ibm.cdb.platform.scripts.DataType;
import com.ibm.cdb.platform.scripts.ExecutionException;
import com.ibm.cdb.platform.scripts.OutputData;
import com.ibm.cdb.platform.scripts.SystemInfo;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * A base script sensor that provides common helpers to subclasses.
 */
public abstract class AbstractScriptSensor implements ScriptSensor
{
    /**
     * Logger for the shared helpers; CustomAppServerScriptSensor has a separate one.
     */
    private static final Logger LOG = LogFactory.getLogger(AbstractScriptSensor.class);
    protected SystemInfo systemInfo;
    
    protected Map<Long, RuntimeProcess> runtimeProcessesByPid;
    
    protected Map<String, RuntimeProcess> runtimeProcessesByListenPort;
    
    /**
     * Filled by parseNslookup, keyed by host name; a later lookup for the same name replaces the
     * earlier entry.
     */
    protected Map<String, IpAddress> resolvedHosts = new HashMap<String, IpAddress>();
    private DiscoveryContext context = null;

    /**
     * Provides the context of being in a template execution.
     * 
     * @param context the context. 
     */
    public void setDiscoveryContext (DiscoveryContext context)
    {
        this.context = context;
    }

    /**
     * Returns the discovery context.
     * 
     * @return the context set on this instance, or null.
     */
    protected DiscoveryContext getDiscoveryContext()
    {
        return context;
    }

    /**
     * Sets the information about the target system.
     * 
     * @param info the target system information.
     */
    public void setSystemInfo(SystemInfo info)
    {
        this.systemInfo = info;
    }

    /**
     * Retrieves the information about the target system.
     */
    public SystemInfo getSystemInfo()
    {
        return this.systemInfo;
    }

    public Map<String, IpAddress> getResolvedHosts()
    {
        return resolvedHosts;
    }

    /**
     * Set the file system content of a retrieved file on the target system,
     * including its URI.
     *
     * @param fileSystemContent the file system content where the URI shall be set
     * @param fileOutputData the output data for the retrieved file the URI shall refer to
     * @param targetIp the target system on which the file was retrieved
     * @throws AttributeNotSetException 
     * @throws IOException 
     * @throws ExecutionException 
     */
    public void setFileSystemContent(FileSystemContent fileSystemContent, OutputData fileOutputData, IpAddress targetIp) throws AttributeNotSetException, IOException, ExecutionException
    {
        // Only FILE data carries a path and content; other types are only logged.
        if (fileOutputData.getType() == DataType.FILE)
        {
            String fixedPath = fileOutputData.getName();
            fileSystemContent.setFixedPath(fixedPath);
            // systemInfo must be set before this call, or it throws NullPointerException.
            String host = systemInfo.getHostFqdn();
            if (host == null || host.trim().isEmpty())
            {
                // No FQDN name available -> use the IP instead
                host = targetIp.getStringNotation();
            }
            // An example: host "db1.example" with path "/etc/hosts" builds a URI from that host
            // and path; without an FQDN the target IP stands in for the host.
            String uri = URIUtils.newURI(host, fixedPath).toString();
            fileSystemContent.setURI(uri);
            fileSystemContent.setContent(fileOutputData.getFileContent());
            LOG.debug("setFileSystemContent - content and URI set; URI = "+uri);
        }
        else
        {
            LOG.debug("setFileSystemContent - Not a file output data.");
        }
    }
    
    /**
     * Set attributes of a retrieved file on the target system.
     * 
     * @param fileSystemContent the file system content where the attributes shall be set
     * @param fileAttribsData the output data named <code>...|fileinfo</code> whose value holds
     *                        comma-separated <code>name=value</code> pairs
     */
    public void setFileAttributes(FileSystemContent fileSystemContent, OutputData fileAttribsData)
    {
        if (fileSystemContent != null)
        {
            // Example value: "checksum=ab12,size=40,mtime=" sets the checksum and size and skips
            // mtime because it is empty.
            if (fileAttribsData != null && fileAttribsData.getName().endsWith("|fileinfo"))
            {
                try
                {
                    String value = fileAttribsData.getValue();
                    String[] propStrings = value.split(",");
                    for (String propString : propStrings)
                    {
                        // Pairs whose value contains '=' or ',' split into the wrong number of
                        // parts and are skipped, because only two-part splits count. Names that
                        // are not recognised are ignored.
                        String[] split = propString.split("=");
                        if (split.length == 2)
                        {
                            String attrName = split[0];
                            String attrValue = split[1];
                            if (!attrValue.isEmpty())
                            {
                                LOG.debug("setFileAttributes - "+fileAttribsData.getName()+": "+attrName+"="+attrValue);
                                if ("checksum".equals(attrName))
                                {
                                    fileSystemContent.setChecksum(attrValue);
                                }
                                else if ("mtime".equals(attrName))
                                {
                                    try
                                    {
                                        // A value that is not a number leaves the earlier value in
                                        // place.
                                        fileSystemContent.setLastModified(Long.parseLong(attrValue));
                                    }
                                    catch (NumberFormatException e1)
                                    {
                                        // silently ignored
                                    }
                                }
                                else if ("size".equals(attrName))
                                {
                                    try
                                    {
                                        fileSystemContent.setSize(Long.parseLong(attrValue));
                                    }
                                    catch (NumberFormatException e1)
                                    {
                                        // silently ignored
                                    }
                                }
                                else if ("owner".equals(attrName))
                                {
                                    fileSystemContent.setOwner(attrValue);
                                }
                                else if ("group".equals(attrName))
                                {
                                    fileSystemContent.setGroup(attrValue);
                                }
                                else if ("permissions".equals(attrName))
                                {
                                    fileSystemContent.setPermissions(attrValue);
                                }
                            }
                            else
                            {
                                LOG.debug("setFileAttributes - Empty property \""+attrName+"\" for file "+fileAttribsData.getName());
                            }
                        }
                        else
                        {
                            LOG.debug("setFileAttributes - Incorrect property string \""+propString+"\" for file "+fileAttribsData.getName());
                        }
                    }
                }
                catch (ExecutionException e)
                {
                    LOG.debug("setFileAttributes - Execution exception for "+fileAttribsData, e);
                }
            }
            else
            {
                LOG.debug("setFileAttributes - not a file info output data.");
            }
        }
        else
        {
            LOG.debug("setFileAttributes - null FileSystemContent.");
        }
    }
    
    /**
     * Try to resolve the IP address associated with the host name given by the
     * name of the nslookup output data.
     *
     * @param nslookupData The output data resulting from running a script
     * @return A valid IP address if the name could be resolved and <code>null</code> otherwise.
     */
    public IpAddress parseNslookup(OutputData nslookupData)
    {
        // The data name is of the form: host|nslookup; i.e. it ends with |nslookup
        String dataName = nslookupData.getName();
        
        if (dataName.endsWith("|nslookup"))
        {
            // Name is of the form *|nslookup
            String fqdn = dataName.substring(0,dataName.lastIndexOf("|nslookup"));

            try {
                String resolvedValue = nslookupData.getValue();
                if (resolvedValue.trim().length()>0)
                {
                    IpAddress resolvedIpAddress = IpFactory.newAddress(resolvedValue);
                    if (resolvedIpAddress.hasStringNotation())
                    {
                        resolvedHosts.put(fqdn, resolvedIpAddress);
                        LOG.debug("parseNslookup - Host name "+fqdn+" resolved by the script to a valid IP address: "+resolvedIpAddress);
                        return resolvedIpAddress;
                    }
                    else
                    {
                        LOG.debug("parseNslookup - Host name "+fqdn+" resolved by the script to an invalid IP address: "+resolvedIpAddress);
                        return null;
                    }
                }
                
                LOG.debug("parseNslookup - Host name "+fqdn+" was not resolved by the script");
                return null;
            }
            catch (ExecutionException e)
            {
                LOG.debug("parseNslookup - Host name "+fqdn+" was not resolved by the script due to the following exception.", e);
            }
        }
        
        // Either the data name is not *|nslookup or there was an error while getting the value of the nslookup data
        return null;
    }
    
    /**
     * Returns the first token of the host lookup output, or the given host name
     * if the output is empty or reports a timeout.
     *
     * @param hostOfHostname the host lookup output
     * @param hostname the original host name
     * @return hostName
     */
    public static String parseHostOfHostname(String hostOfHostname, String hostname)
    {
        // if get a valid result of hostName, just return it. 
        // otherwise, return original hostname
        if ((hostOfHostname!=null)&&(hostOfHostname.length()>0)&&(!hostOfHostname.contains("connection timed out")))
        {
            // Splitting on one space keeps the first token, so "  x y" trims to "x y" and gives
            // "x".
            String[] splitted = hostOfHostname.trim().split(" ");
            if (splitted != null && splitted.length > 0)
                return splitted[0].trim();
        }
        return hostname;
    }

    /**
     * Configure this instance with the raw data configuring it.
     * 
     * @param configuration generic information of configuring this sensor.
    */
    public void setConfiguration(Object configuration)
    {
        // Do nothing; may be overridden in subclasses
    }
    
    /**
     * Create a Map of RuntimeProcess objects, indexed by PID,
     * and a Map of them indexed by listen port.
     * 
     * @return true if the target system's processes have been 
     *             successfully discovered, false otherwise
     */
    protected boolean initializeProcessMap () 
    {
        // The PID map is always replaced, even on failure, so stale entries never survive. The
        // listen-port map is replaced only on success.
        runtimeProcessesByPid = new HashMap<Long, RuntimeProcess>();
        if (systemInfo != null)
        {
            try
            {
                RuntimeProcess[] processes = systemInfo.getProcesses();
                if (processes == null)
                {
                    LOG.debug("initializeProcessMap - no processes");
                    return false;
                }
                for (RuntimeProcess proc : processes)
                {
                    // Processes without a PID are left out of the PID map but still go into the
                    // listen-port map.
                    if (proc.hasPID())
                    {
                        try { runtimeProcessesByPid.put(proc.getPID(), proc); }
                        catch (AttributeNotSetException e) { }
                    }
                }
                runtimeProcessesByListenPort = ApplicationAffinityUtils.buildIpPortToRuntimeProcessMap(processes);
                LOG.debug("initializeProcessMap - process map initialized");
                return true;
            }
            catch (ClassNotFoundException e)
            {
                LOG.debug("initializeProcessMap - exception while reading processes", e);
                return false;
            }
            catch (IOException e)
            {
                LOG.debug("initializeProcessMap - exception while reading processes", e);
                return false;
            }
        }
        else
        {
            LOG.debug("initializeProcessMap - no SystemInfo");
            return false;
        }
    }
}
