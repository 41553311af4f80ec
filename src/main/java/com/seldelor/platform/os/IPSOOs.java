/*
 * Models a host running IPSO on top of the generic Unix support. Only a few operations do real
 * work: building a computer-system model from a host id and system type, finding IP interfaces by
 * parsing `ifconfig -a` output, creating a router function, and supplying the `ifconfig` and
 * `uname` commands. Most other queries throw MethodNotImplementedOsException, so callers must be
 * ready for that exception. Discovered interfaces are cached in the inherited ipInterfaceList_
 * field, so only the first successful call runs `ifconfig`.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpV4Router;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.NFSFileSystem;
import com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.ipso.ipso;
import com.seldelor.platform.model.topology.sys.unix.UnixFileSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.StringUtils;
import com.ibm.cdb.platform.ip.IPv4Utils;
import com.ibm.cdb.platform.ip.IpFactory;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IPSOOs
  extends UnixOs
{
  private static final long serialVersionUID = 7458819227633758759L;
  private static final String UNAME_IPSO_ = "IPSO";
  String IPSO_IFCONFIG = "([A-Z,a-z,0-9,:]+)\\s\\slname\\s([A-Z,a-z,0-9,:]+)\\sflags=([A-Z,a-z,0-9,\\,\\>\\<\\_]+)\\s\\sinet\\smtu\\s([0-9]+)\\s([0-9,\\.]+)+/([0-9]+)+\\s([A-Z,a-z,0-9,\\.,\\s]+)phys([A-Z,a-z,0-9,=,<,>,\\,\\s]+)ether\\s([0-9,:,A-Z,a-z]+)\\sspeed\\s([A-Z,a-z,0-9]+)\\s([a-z]+)\\sduplex";
  

  public IPSOOs()
  {
    // The inherited uname_ value is fixed to IPSO here rather than read from the host.
    this.logger_ = LogFactory.getLogger(IPSOOs.class);
    this.logger_.debug("IPSOOs created");
    this.uname_ = "IPSO";
  }
  

  /**
   * Unsupported queries fail with MethodNotImplementedOsException instead of returning empty
   * values.
   */
  public String getArchitecture()
    throws OsException
  {
    throw new MethodNotImplementedOsException("IPSOOs");
  }
  

  public String getComputerModel()
    throws OsException
  {
    throw new MethodNotImplementedOsException("IPSOOs");
  }
  

  public ComputerSystem getComputerSystemByHostId(String hostid, String systype)
    throws OsException
  {
    try
    {
      // The system and its OS are linked both ways, through setOSRunning and setParent. The OS id
      // is always 1, and systype serves as both the OS name and the display name.
      IPSOUnitaryComputerSystem csys = ModelFactory.newInstance(IPSOUnitaryComputerSystem.class);
      ipso osSystem = ModelFactory.newInstance(ipso.class);
      osSystem.setName(systype);
      osSystem.setOSName(systype);
      csys.setSystemId(hostid);
      csys.setOSRunning(osSystem);
      csys.setType("ComputerSystem");
      
      osSystem.setParent(csys);
      osSystem.setOsId(1);
      return csys;
    }
    catch (Exception e) {
      // Any failure while building the model is logged at debug level and rethrown wrapped in
      // OsException.
      this.logger_.debug("getComputerSystemByHostId() failed", e);
      throw new OsException(e); }
  }
  
  public String getCPUSpeed()
    throws OsException
  {
    throw new MethodNotImplementedOsException("IPSOOs");
  }
  
  public String getCPUType()
    throws OsException
  {
    throw new MethodNotImplementedOsException("IPSOOs");
  }
  
  public String getExportedFileSystems()
    throws OsException
  {
    throw new MethodNotImplementedOsException("IPSOOs");
  }
  

  public String getExportedFileSystemsNFS()
    throws OsException
  {
    throw new MethodNotImplementedOsException("getExportedFileSystemsNFS");
  }
  
  public synchronized IpInterface[] getIpInterfaces() throws OsException
  {
    // Once the cache is set, later calls return the same array, even an empty one. The method is
    // synchronized, so concurrent callers wait for a single `ifconfig` run.
    if (this.ipInterfaceList_ != null) {
      this.logger_.debug("IP Interface list already exist! Has " + this.ipInterfaceList_.length + " interfaces");
      return this.ipInterfaceList_;
    }
    try {
      this.logger_.debug("Trying to get IP interfaces using ifconfig -a");
      ArrayList ipifList = new ArrayList();
      String res = getCommandIfConfig().append(" -a").execute();
      this.logger_.debug("ifconfig command returned: " + res);
      // The value 8 is Pattern.MULTILINE.
      Pattern pattern = Pattern.compile(this.IPSO_IFCONFIG, 8);
      
      Matcher matcher = pattern.matcher(res);
      
      while (matcher.find()) {
        this.logger_.debug("Found re match: " + matcher.group(0) + " \n" + "containing " + matcher.groupCount() + " groups");
        for (int i = 1; i <= matcher.groupCount(); i++) {
          this.logger_.debug("Group " + i + " = " + matcher.group(i));
        }
        // The mask is converted and the interface is built before the UP check, so a conversion
        // failure on a down interface still aborts the whole discovery.
        String dottedNetMask = IPv4Utils.bitsMaskToDottedDecimalMask(matcher.group(6));
        IpInterface intf = IpFactory.newInterface(matcher.group(5), dottedNetMask);
        // only interfaces flagged UP are reported
        if (matcher.group(3).indexOf("UP") < 0) {
          continue;
        }
        
        L2Interface l2intf = ModelFactory.newInstance(L2Interface.class);
        String name = matcher.group(1);
        l2intf.setDescription(name);
        l2intf.setName(name);
        // The MAC is stored only when canonicalMac returns a non-empty string; otherwise the
        // hardware address stays unset.
        if (matcher.group(9) != null) {
          String hw = StringUtils.canonicalMac(matcher.group(9));
          if ((hw != null) && (hw.length() > 0)) {
            l2intf.setHwAddress(hw);
          }
        }
        // Flags are found by substring position in group 3. For `<UP,BROADCAST>`, BROADCAST sits
        // at index 4, so broadcast is true. A flag at index 0 would not count, because the test is
        // > 0.
        l2intf.setBroadcast(matcher.group(3).indexOf("BROADCAST") > 0);
        l2intf.setPromiscuous(matcher.group(3).indexOf("PROMISC") > 0);
        l2intf.setLoopback(matcher.group(3).indexOf("LOOPBACK") > 0);
        // Group 4 contains only digits, but a value beyond int range throws NumberFormatException,
        // which the outer catch turns into OsException.
        l2intf.setMtu(Integer.parseInt(matcher.group(4)));
        intf.setL2Interface(l2intf);
        this.logger_.debug("Found interface: " + intf);
        ipifList.add(intf);
      }
      
      // If no line matches, an empty array is cached and returned on every later call.
      this.ipInterfaceList_ = ((IpInterface[])ipifList.toArray(new IpInterface[0]));
      this.logger_.debug("Found " + this.ipInterfaceList_.length + " intefaces");
      // The cache is assigned before FQDNs are resolved. If resolution throws, this call fails,
      // but the next call returns the cached array.
      OsUtils.setFqdnsForInterfaces(this.ipInterfaceList_);
    }
    catch (Throwable t) {
      // Every Throwable, Errors included, reaches the caller as OsException.
      throw new OsException(t);
    }
    return this.ipInterfaceList_;
  }
  
  public OsCmd getCommandIfConfig()
  {
    // A new OsCmd is built on each call, and getIpInterfaces appends ` -a` to that fresh instance.
    return new OsCmd(this, "ifconfig");
  }
  
  public String getManufacturer()
    throws OsException
  {
    throw new MethodNotImplementedOsException("IPSOOs");
  }
  
  public String getMemorySize()
    throws OsException
  {
    throw new MethodNotImplementedOsException("IPSOOs");
  }
  
  public String getNumCPUs()
    throws OsException
  {
    throw new MethodNotImplementedOsException("IPSOOs");
  }
  
  public String getOsName()
    throws OsException
  {
    throw new MethodNotImplementedOsException("IPSOOs");
  }
  
  public IpV4Router getRouterFunction(ComputerSystem sys)
  {
    // The router is always named Router and parented to the given system, with no other attributes
    // set.
    IpV4Router router = ModelFactory.newInstance(IpV4Router.class);
    router.setName("Router");
    router.setParent(sys);
    return router;
  }
  
  public String getRawInstalledSoftwareData()
    throws OsException
  {
    throw new MethodNotImplementedOsException("IPSOOs");
  }
  
  public String getRawPatchData()
    throws OsException
  {
    throw new MethodNotImplementedOsException("IPSOOs");
  }
  
  @Override
  public OsCmd getCommandFileSystems()
    throws OsException
  {
    throw new MethodNotImplementedOsException("IPSOOs");
  }
  

  @Override
  public OsCmd getCommandForInterfaces()
    throws OsException
  {
    throw new MethodNotImplementedOsException("IPSOOs");
  }
  
  @Override
  public OsCmd getCommandHostId()
  {
    // The host id is taken from the `uname` command.
    return new OsCmd(this, "uname");
  }
  
  @Override
  public OsCmd getCommandKernelModules()
    throws OsException
  {
    throw new MethodNotImplementedOsException("IPSOOs");
  }
  
  @Override
  public String getCommandKill()
    throws OsException
  {
    throw new MethodNotImplementedOsException("IPSOOs");
  }
  

  public OsCmd getCommandParsedIPInterface()
    throws OsException
  {
    throw new MethodNotImplementedOsException("IPSOOs");
  }
  

  public OsCmd getCommandPortMap()
    throws OsException
  {
    throw new MethodNotImplementedOsException("IPSOOs");
  }
  
  public OsCmd getCommandPs()
    throws OsException
  {
    throw new MethodNotImplementedOsException("IPSOOs");
  }
  
  public OsCmd getCommandPsDetails()
    throws OsException
  {
    throw new MethodNotImplementedOsException("IPSOOs");
  }
  

  @Override
  public OsCmd getCommandPsEnv()
    throws OsException
  {
    throw new MethodNotImplementedOsException("IPSOOs");
  }
  
  public OsCmd getCommandPsParent()
    throws OsException
  {
    throw new MethodNotImplementedOsException("IPSOOs");
  }
  
  public OsCmd getCommandPsUsers()
    throws OsException
  {
    throw new MethodNotImplementedOsException("IPSOOs");
  }
  
  protected NFSFileSystem getNFS(String fstr)
    throws OsException
  {
    throw new MethodNotImplementedOsException("getNFS");
  }
  
  protected UnixFileSystem getVFS(String fstr) throws OsException
  {
    throw new MethodNotImplementedOsException("getVFS");
  }
  
  @Override
  public OsCmd getCommandOsMode() throws OsException
  {
    throw new MethodNotImplementedOsException("getCommandOsMode");
  }
  
  @Override
  public OsCmd getCommandNFSMap() throws OsException
  {
    throw new MethodNotImplementedOsException("getCommandNFSMap");
  }
  
  public String getCommandPerl() throws OsException
  {
    throw new MethodNotImplementedOsException("getCommandPerl");
  }
  
  @Override
  public OsCmd getCommandKernelArchitecture() throws OsException
  {
    throw new MethodNotImplementedOsException("getCommandKernelArchitecture");
  }
  
  @Override
  public OsCmd getCommandKernelVersion() throws OsException
  {
    throw new MethodNotImplementedOsException("getCommandKernelVersion");
  }
  
  @Override
  public OsCmd getCommandOsVersion() throws OsException
  {
    throw new MethodNotImplementedOsException("getCommandOsVersion");
  }
  

  @Override
  protected String getCommandStringPerl()
    throws OsException
  {
    // Returns null instead of throwing, unlike getCommandPerl, so callers must check for null.
    return null;
  }
  

  @Override
  OsCmd getCommandIPv6Routing()
    throws OsException
  {
    throw new MethodNotImplementedOsException();
  }
  
  public Boolean getIPv6Forwarding() throws OsException
  {
    throw new MethodNotImplementedOsException();
  }
  

  @Override
  protected void discoverL2InterfaceInformation(L2Interface l2intf) {}
}
