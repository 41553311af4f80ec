/*
 * Collects macOS host facts over a remote session by running shell commands (system_profiler,
 * ioreg, df, lsof, netstat, ifconfig and others) and parsing their text into topology model
 * objects. Many getters keep their first successful result in a field. The system_profiler
 * hardware report is fetched once and shared by the CPU, memory, model and serial-number getters.
 * Each lsof-based command first checks the host build version against a required version and
 * throws if it is lower. The nested registry store parses the ioreg tree on its first query and
 * loads entry properties per class on first read; disk queries go to a storage helper.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.topology.dev.DiskPartition;
import com.seldelor.platform.model.topology.dev.FCVolume;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpRoute;
import com.seldelor.platform.model.topology.net.IpV4Router;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.LocalFileSystem;
import com.seldelor.platform.model.topology.sys.NFSFileSystem;
import com.seldelor.platform.model.topology.sys.mac.MacOS;
import com.seldelor.platform.model.topology.sys.unix.UnixFileSystem;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.session.SessionCommandFailedException;
import com.seldelor.platform.util.ModelFactory;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Adds macOS-specific command lines and parsers to the Unix command set; the OsWithStorage methods
 * are met by forwarding to storage_, which is built with this instance.
 */
public class MacOSXOs extends UnixOs implements OsWithStorage {
   /**
    * Logger instance for logging and debugging information and errors.
    */
   private static Logger sLogger_ = LogFactory.getLogger(MacOSXOs.class);
   /**
    * Constant String to hold the uname value of this OS
    */
   private static String UNAME_MACOS_ = "MacOS";

   /** The registry */
   private MacOSXIORegistryStore registry_ = new MacOSXIORegistryStore(this);
   /** The storage implementation */
   private OsWithStorage storage_ = new MacOSXStorage(this);
   /**
    * Serial number taken from the hardware report. It stays null until a lookup finds one, so a
    * failed lookup is repeated on the next call, though the report itself is not fetched again.
    */
   private String serialNumber_ = null;
   /**
    * Output of sw_vers -buildVersion, kept after the first run and reused by every lsof version
    * check.
    */
   private String buildVersion_ = null;
   /**
    * Cached full system_profiler hardware report. getHardwareData fills it on first use, and
    * several getters parse it with their own patterns.
    */
   private StringBuffer hardwareData_ = null;

   /**
    * The constructor.
    * It sets the logger, the uname and the OS type.
    */
   public MacOSXOs() {
      logger_ = LogFactory.getLogger(MacOSXOs.class);
      logger_.debug("MacOSOs created");
      // The uname value is also the key for every per-host profile lookup below, such as the lsof,
      // ps and file-system command overrides.
      uname_ = UNAME_MACOS_;
      osType_ = 42;
   }

   /**
    * @see com.seldelor.platform.os.Os#getRegistry()
    */
   public OsRegistryStore getRegistry() {
      // Returns the store built at construction; it runs no ioreg command until an entry is first
      // requested.
      return registry_;
   }

   protected OsCmd getCommandIOReg() throws OsException {
      return new OsCmd(this, "ioreg");
   }

   /**
    * Runs system_profiler for the full SPHardwareDataType report on the first call and keeps the
    * result, so the CPU, memory, model and serial getters cost one remote command between them. A
    * failing command throws before the field is set, so the next call tries again.
    */
   protected StringBuffer getHardwareData() throws OsException {
      if (null != hardwareData_) {
         return hardwareData_;
      }
      String res = getCommandSystemProfiler().append(" -detailLevel full SPHardwareDataType").execute();
      hardwareData_ = new StringBuffer(res);
      return hardwareData_;
   }

   protected OsCmd getCommandSystemProfiler() throws OsException {
      return new OsCmd(this, "system_profiler");
   }

   /**
    * Limits netstat to the IPv4 family; getRouterFunction appends -nr to list the routing table
    * with numeric addresses.
    */
   protected OsCmd getCommandNetstat() throws OsException {
      return new OsCmd(this, "netstat -f inet");
   }

   protected OsCmd getCommandBuildVersion() throws OsException {
      return new OsCmd(this, "sw_vers -buildVersion");
   }

   /**
    * Base diskutil command; getLFS appends info and a device path to read that device's
    * file-system type.
    */
   protected OsCmd getCommandDiskutil() throws OsException {
      return new OsCmd(this, "diskutil");
   }

   /**
    * Checks the build version first, which throws when the host is older than required. It then
    * uses the lsof path set in the profile for this host, falling back to plain lsof when the
    * profile gives null or an empty string.
    */
   public OsCmd getCommandLsof() throws OsException {
      validateKernelForLsof();
      String command = getDiscoveryContext().getProfileProperties().getLsofCommand(UNAME_MACOS_, getSession().getHost());
      if(command == null || command.length() == 0) {
         command = "lsof";
      }
      return new OsCmd(this, command);
   }

   /**
    * Runs sw_vers -buildVersion and caches the text. Null or empty output makes
    * validateKernelForLsof skip its check entirely.
    */
   protected String getBuildVersion() throws OsException {
      if (null != buildVersion_) {
         return buildVersion_;
      }
      buildVersion_ = getCommandBuildVersion().execute();
      return buildVersion_;
   }

   /**
    * Reads the minimum build for this host from the profile properties and uses the built-in
    * default when none is set. validateKernelForLsof compares the value as text, not as a number.
    */
   protected String getRequiredVersionForLsof() throws OsException {
      String requiredVersion = getDiscoveryContext().getProfileProperties().getRequiredVersionForLsof(UNAME_MACOS_, getSession().getHost());
      if(requiredVersion == null || requiredVersion.length() == 0) {
         requiredVersion = "88340";
      }
      return requiredVersion;
   }

   /**
    * Throws OsException with message PLATFORM.OS.E.166, carrying the padded build string, when the
    * host build sorts below the required one. Returns without checking if no build version can be
    * read.
    */
   public void validateKernelForLsof() throws OsException {
      String buildVersion = getBuildVersion();
      if(null != buildVersion && buildVersion.length() > 0) {
         String requiredVersion = getRequiredVersionForLsof();
         // Both strings are right-padded with '0' to the same length and then compared as text,
         // not as numbers. For example, build "9A581" against the default "88340" compares "9A581"
         // with "88340"; '9' is greater than '8', so the build passes. A build that is shorter
         // than the required one gets trailing zeros, so "8A4" becomes "8A400". Before that, the
         // shorter major number gets leading zeros, so "10A432" is compared with "08340".
         int buildMajor = getMajorLength(buildVersion);
         // Worked case for a two-digit major: build 10A432 has a major length of 2, while the
         // all-digit default 88340 counts as 1. One zero is therefore prefixed to the required
         // value, giving 088340 against 10A432. Both are now six characters, so no tail padding is
         // added, and '1' beats '0', so the check passes.
         int requiredMajor = getMajorLength(requiredVersion);
         for (; requiredMajor < buildMajor; requiredMajor++) {
            requiredVersion = "0" + requiredVersion;
         }
         for (; buildMajor < requiredMajor; buildMajor++) {
            buildVersion = "0" + buildVersion;
         }
         // Tail padding brings both strings to equal length before the comparison, so a shorter
         // string is not ranked lower merely because it ends first.
         int len = Math.max(requiredVersion.length(), buildVersion.length());
         StringBuffer tempBuffer = new StringBuffer();
         tempBuffer.append(requiredVersion);
         for (int i = 0; i < len - requiredVersion.length(); i++) {
            tempBuffer.append("0");
         }
         requiredVersion = tempBuffer.toString();
         tempBuffer = new StringBuffer();
         tempBuffer.append(buildVersion);
         for (int i = 0; i < len - buildVersion.length(); i++) {
            tempBuffer.append("0");
         }
         buildVersion = tempBuffer.toString();
         // compareToIgnoreCase compares character codes after case folding, so digits sort below
         // letters. A build 8A400 against a required 88340 passes at the second character because
         // 'A' is above '8'.
         if (buildVersion.compareToIgnoreCase(requiredVersion) < 0) {
            throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.166", new Object[] { buildVersion });
         }
      }
   }

   /**
    * Returns how many leading characters form the major number, meaning the digit run before the
    * first non-digit. An all-digit string and a string starting with a non-digit both count as 1,
    * and an empty string counts as 0. For example, 10A432 gives 2, 9A581 gives 1 and 88340 gives
    * 1.
    */
   private static int getMajorLength(String version) {
      int i = 0;
      while (i < version.length() && Character.isDigit(version.charAt(i))) {
         i++;
      }
      return (i > 0 && i < version.length()) ? i : Math.min(1, version.length());
   }

   /**
    * Uses the file-system command scoped to this uname and host when one is configured. Otherwise
    * it runs df -k with lines containing either of the two error texts filtered out, so such lines
    * never reach the parser in getFileSystems.
    */
   @Override
   protected OsCmd getCommandFileSystems() throws OsException {
      String command = ScopedProps.getFileSystemsCommand(UNAME_MACOS_, this.getSession().getHost());
      if (command == null || command.length() == 0) {
         command = "df -k| grep -v 'No such file or directory' | grep -v 'Input/output error' ";
      }
      return new OsCmd(this, command);
   }

   @Override
   public OsCmd getCommandKernelArchitecture() throws OsException {
      return new OsCmd(this, "uname -m");
   }

   @Override
   public OsCmd getCommandKernelVersion() throws OsException {
      return new OsCmd(this, "uname -r");
   }

   /**
    * Uses the same version check and lsof override as getCommandLsof. The -N option restricts lsof
    * to NFS files; the pipeline keeps fields 2, 9 and 10 of each line, sorts them and drops exact
    * duplicate lines.
    */
   @Override
   protected OsCmd getCommandNFSMap() throws OsException {
      validateKernelForLsof();

      String command = getDiscoveryContext().getProfileProperties().getLsofCommand(UNAME_MACOS_,
                                                                                   getSession().getHost());
      if(command == null || command.length() == 0) {
         command = "lsof";
      }

      return new OsCmd(this, command + " -N  | awk \'{print $2, $9, $10}\' | sort | uniq");
   }

   @Override
   public OsCmd getCommandOsMode() throws OsException {
      // Always throws, so callers must handle MethodNotImplementedOsException for mode discovery
      // on this class.
      throw new MethodNotImplementedOsException("GetCommandOsMode");
   }

   @Override
   public OsCmd getCommandOsVersion() throws OsException {
      return new OsCmd(this, "sw_vers -productVersion");
   }

   /**
    * Takes the profile override for the environment listing and treats a blank value as unset. The
    * appended grep drops the ps header line, which starts with optional spaces and PID.
    */
   @Override
   protected OsCmd getCommandPsEnv() throws OsException {
      String command = getDiscoveryContext().getProfileProperties().getPsEnvCommand(UNAME_MACOS_,
                                                                                    getSession().getHost());
      if (command == null || command.trim().length() == 0) {
         command = "ps axwweee";
      }

      return new OsCmd(this, command + "| grep -v '^ *PID.*'");
   }

   @Override
   protected void setFileSystemParent(FileSystem[] filesystems, ComputerSystem parent) {
      if(filesystems == null)
         return;
      ComputerSystem compsys = (ComputerSystem)ModelFactory.newInstance(InterfaceIntrospector
            .getModelObjectInterface(parent));

      try {
         compsys.setSignature(getSignature(parent));
         AbstractOs.copyNamingRulesAttributes(parent, compsys, false);
         parent = compsys;
      }
      catch (OsException e) {
         sLogger_.debug("Unable to get signature", e);
      }
      for(int i=0;i< filesystems.length;i++){
         filesystems[i].setParent(parent);
      }
   }

   /**
    * File systems parsed by the first successful getFileSystems call. This class never clears the
    * field, so later calls skip df entirely and only re-parent the cached objects.
    */
   private FileSystem[] fileSystems_;

   @Override
   public FileSystem[] getFileSystems(ComputerSystem csys) throws OsException {
      // A cached result is re-parented to the caller's ComputerSystem before it is returned, so
      // the same objects point at whichever system asked last.
      if (fileSystems_ != null) {
         setFileSystemParent(fileSystems_, csys);
         return fileSystems_;
      }

      try {
         // Any exception from the command or from parsing is wrapped by OsException.wrap in the
         // catch at the end.
         String res = getCommandFileSystems().execute().trim();
         logger_.debug("Got File Systems "+res);
         if (res == null)
            return null;
         
         BufferedReader bin = new BufferedReader(new StringReader(res));
         String confStr = null;
         ArrayList fsList = new ArrayList();
         while((confStr = bin.readLine()) != null) {
            
            confStr = confStr.trim();
            logger_.debug("Got FileSystem String : "+confStr);
            // Lines starting with /dev become local file systems. Lines with a colon after the
            // first character become NFS mounts. Anything else, such as the df header, is ignored.
            if (confStr.startsWith("/dev")) {
               LocalFileSystem sfs = getLFS(confStr);
               
               if (sfs == null) {
                  // When a local line fails to parse, the next df line is appended without a
                  // separator and the joined text is tried through getVFS. If that also yields
                  // null, both lines are skipped.
                  String nextLine = bin.readLine();
                  if (nextLine != null) {
                     confStr = confStr + nextLine;
                     sfs = (LocalFileSystem)getVFS(confStr);
                  }
                  if (sfs == null) {
                     continue;
                  }
               }
               logger_.debug("Created LocalFileSystem  : "+sfs);
               fsList.add(sfs);
               
            } else if (confStr.indexOf(":") > 0) {
               logger_.debug("Got NFS FileSystem String : "+confStr);
               NFSFileSystem nfs = getNFS(confStr);
               
               // The same join-and-retry applies to NFS lines. For example, a line holding only
               // host:/vol has one token, fewer than the six getNFS needs, so the next line, which
               // keeps its leading spaces, is joined on and both are parsed together.
               if (nfs == null) {
                  String nextLine = bin.readLine();
                  if (nextLine != null) {
                     confStr = confStr + nextLine;
                     nfs = getNFS(confStr);
                  }
                  if (nfs == null) {
                     continue;
                  }
               }
               logger_.debug("Created NFSFileSystem  : "+nfs);

               fsList.add(nfs);
               
            } 
         }
         
         // Only a fully parsed listing is cached. An exception anywhere leaves fileSystems_ null,
         // so the next call runs df again.
         fileSystems_ = (FileSystem[]) fsList.toArray(new FileSystem[0]);
         setFileSystemParent(fileSystems_, csys);
         return fileSystems_;
      } catch(Exception e){
         throw OsException.wrap(e);
      }
   }

   /**
    * Parses one df -k line: token 1 is the device, token 2 the size, token 4 the free space, and
    * tokens 6 onward the mount point; tokens 3 and 5 are skipped. Any failure, including too few
    * tokens or a non-numeric size, is logged and yields null, which sends the caller into its
    * join-and-retry path.
    */
   protected LocalFileSystem getLFS(String fstr) throws OsException {
      try {
         LocalFileSystem sfs = ModelFactory.newInstance(LocalFileSystem.class);
         
         StringTokenizer st =  new StringTokenizer(fstr);
         String description = st.nextToken();
         sfs.setDescription(description);
         // Asks diskutil about the device and keeps the text after the File System: label as the
         // type. This costs one remote command per local file system.
         String  ftstr = getCommandDiskutil().append(" info ").append(description).append(" | grep \"File System:\"").execute();
         sfs.setType(ftstr.replaceFirst("File System:","").trim());
         // df -k reports sizes in 1024-byte blocks, so dividing by 1024 gives megabytes. For
         // example, 2097152 becomes 2048, and any remainder is dropped by the integer division.
         sfs.setCapacity((new Long(st.nextToken()))/1024);
         st.nextToken();
         sfs.setAvailableSpace((new Long(st.nextToken()))/1024);
         st.nextToken();
         // The remaining tokens are rejoined with single spaces so a mount point containing spaces
         // survives; a run of spaces inside the path collapses to one.
         String mountPoint = st.nextToken();
         while(st.hasMoreTokens()) {
            mountPoint = mountPoint + " " + st.nextToken();
         }
         sfs.setMountPoint(mountPoint);

         return sfs;
      }
      catch (Exception ex) {
         logger_.error(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.169"), ex);
         return null;
      }
   }

   /**
    * Returns null in this class, so the getFileSystems retry for an unparsable local line produces
    * nothing unless a subclass overrides this method.
    */
   protected UnixFileSystem getVFS(String fstr) throws OsException {
      return null;
   }

   /**
    * Parses one NFS df line: the first token is server:export and the sixth is the mount point.
    * Any exception is logged with PLATFORM.OS.E.71 and gives null.
    */
   protected NFSFileSystem getNFS(String fstr) throws OsException {
      try {
      
         logger_.debug("MacOs.getNFS:"+fstr);
         NFSFileSystem nfs = ModelFactory.newInstance(NFSFileSystem.class);
         
         StringTokenizer st =  new StringTokenizer(fstr);
         // Fewer than six tokens means the line is incomplete; returning null lets getFileSystems
         // join the next line and try again.
         if (st.countTokens() < 6)
            return null;
         String sstr = st.nextToken();
         logger_.debug("NFS Server String :"+sstr);
         
         // Only a token that splits into exactly two parts sets the server and export, so
         // host:/vol/data gives host and /vol/data. A token with more colons leaves both unset,
         // but the mount point is still recorded.
         String exp[] = sstr.split(":");
         logger_.debug("Split NFS str :"+exp);
         if (exp.length == 2) {
            nfs.setServerName(exp[0]);
            nfs.setExportName(exp[1]);
         }
   
         // These four skipped tokens are the figures between the server token and the mount point.
         st.nextToken();
   
         st.nextToken();
         st.nextToken();
   
         st.nextToken();
   
         // Only the single sixth token is kept, so the mount point ends at its first space, unlike
         // in getLFS.
         nfs.setMountPoint(st.nextToken());
   
         return nfs;
      }
      catch (Exception ex) {
         logger_.error(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.71"), ex);
         return null;
      }

   }
   
   @Override
   protected OsCmd getCommandForInterfaces() throws OsException {
      // Prints one IPv4 address per interface. It keeps inet lines and drops lines containing
      // 127.0.0 or 127.255.255, then takes the second field. For output in the addr:x.x.x.x form,
      // it keeps the part after the colon.
      return new OsCmd(this, "ifconfig -a | grep \"inet \" | grep -v 127.0.0 | grep -v 127.255.255 | awk \'{print $2}\'| cut -d : -f2");
   }

   @Override
   protected OsCmd getCommandHostId() throws OsException {
      // Always throws; on this class the host id comes from getHostId, which returns the serial
      // number.
      throw new MethodNotImplementedOsException("GetCommandHostId");
   }

   @Override
   protected OsCmd getCommandKernelModules() throws OsException {
      throw new MethodNotImplementedOsException("GetCommandKernelModules");
   }

   /**
    * Lists network files through lsof after the same version check and override lookup as
    * getCommandLsof. The -n and -P options keep addresses and ports numeric, and awk keeps fields
    * 2, 9 and 10. Lines are sorted starting at the second printed column before duplicates are
    * removed.
    */
   public OsCmd getCommandPortMap() throws OsException {
      validateKernelForLsof();
      String command = getDiscoveryContext().getProfileProperties().getLsofCommand(UNAME_MACOS_,
                                                                                   getSession().getHost());
      if(command == null || command.length() == 0) {
         command = "lsof";
      }
      return new OsCmd(this, command + " -nP -i | awk '{print $2, $9, $10}' | sort -k 2 | uniq");
   }

   public OsCmd getCommandPsDetails() throws OsException {
      // Each ps command below takes a profile override for this host and treats a blank value as
      // unset. This default lists every process with wide, untruncated command lines.
      String command = getDiscoveryContext().getProfileProperties().getPsDetailsCommand(UNAME_MACOS_,
                                                                                    getSession().getHost());
      if (command == null || command.trim().length() == 0) {
         command = "ps axww";
      }
      return new OsCmd(this, command);
   }

   public OsCmd getCommandPsParent() throws OsException {
      // The default prints real user, pid, parent pid and command name for every process, giving
      // each process its parent pid.
      String command = getDiscoveryContext().getProfileProperties().getPsParentCommand(UNAME_MACOS_,
                                                                                    getSession().getHost());
      if (command == null || command.trim().length() == 0) {
         command = "ps -ax -o ruser,pid,ppid,comm";
      }
      return new OsCmd(this, command);
   }

   public OsCmd getCommandPsUsers() throws OsException {
      String command = getDiscoveryContext().getProfileProperties().getPsUsersCommand(UNAME_MACOS_,
                                                                                    getSession().getHost());
      if (command == null || command.trim().length() == 0) {
         command = "ps auxw";
      }
      return new OsCmd(this, command);
   }

   /**
    * Builds a ComputerSystem with a MacOS child without contacting the host. The given type is
    * passed to both setName and setOSName, the host id becomes the system id, and the two objects
    * are linked in both directions. Any failure is logged and rethrown as OsException.
    */
   public ComputerSystem getComputerSystemByHostId(String hostid, String systype) throws OsException {
      try {
         ComputerSystem csys = ModelFactory.newInstance(ComputerSystem.class);
         MacOS macos = ModelFactory.newInstance(MacOS.class);
         macos.setName(systype);
         macos.setOSName(systype);
         csys.setSystemId(hostid);
         csys.setOSRunning(macos);
         csys.setType("ComputerSystem");
         csys.setHierarchyType("cs.mac.MacComputerSystem");
         csys.setHierarchyDomain("sys.cs");
         macos.setParent(csys);
         macos.setOsId(1);
         return csys;
      }
      catch(Exception e) {
         logger_.debug("getComputerSystemByHostId() failed",e);
         throw new OsException(e);
      }
   }
   
   public OsCmd getCommandIfConfig() {
      return (new OsCmd(this, "ifconfig"));
   }
   
   public OsCmd getCommandExportedFileSystems(){
      return new OsCmd(this, "showmount -e | awk '{print $1}'");
   }
   
   /**
    * Runs showmount -e once and caches its raw text in the inherited field. Any exception is
    * replaced by an OsException with message PLATFORM.OS.E.74 and the field stays null, so the
    * next call runs the command again.
    */
   public String getExportedFileSystemsNFS() throws OsException{
      if(exportedFileSystems_ != null)
         return exportedFileSystems_;
      
      try {
         exportedFileSystems_ = getCommandExportedFileSystems().execute();
      } catch(Exception ex){
         throw new OsException(PlatformOsLocalizedMessages.class,"PLATFORM.OS.E.74");
      }
      
      return exportedFileSystems_;
   }
   
    /**
     * Method to get all the ipInterfaces configured in the Operating System.
     * It runs "ifconfig -u" and builds an IpInterface with its L2Interface
     * for each interface that has an IP address and a netmask.
     * @return IpInterface[] - an array of IpInterface objects
     */

   public IpInterface[] getIpInterfaces() throws OsException {
      // ifconfig -u lists only interfaces that are up. Each matched block yields at most one
      // IpInterface, and only when both an inet address and a netmask were captured.
      List ipifList = new ArrayList();
      String res = getCommandIfConfig().append(" -u").execute();
      logger_.debug("ifconfig command returned: "+res);

      // The header line supplies the name (group 1), the flags inside the angle brackets (2) and
      // the MTU (3). The repeated part recognises inet lines (address 4, netmask 5, broadcast 6),
      // ether lines (MAC 7) and media lines (autoselect 8, parenthesised media text 9). It steps
      // over inet6, lladdr and supported-media lines. A group that matched on no line is null.
      String IFCONFIG = "^([\\w]+): +flags=.*?<(.*?)> +mtu +(\\d+).*?\\r?\\n"
                        + "(?:"
                           + "(?:"
                              + "(?:^.*?inet +([\\d\\.]+)(?: +netmask +([\\da-fxA-FX]+))?(?: +broadcast +([\\d\\.]+))?.*?\\r?\\n)|"
                              + "(?:^.*?inet6 +.*?\\r?\\n)|"
                              + "(?:^.*?ether +([\\da-fA-F:]+).*?\\r?\\n)|"
                              + "(?:^.*?lladdr +.*?\\r?\\n)|"
                              + "(?:^.*?supported media: +.*?\\r?\\n)|"
                              + "(?:^.*?media: +(autoselect)? *\\((.*?)\\) *(?:status:)?.*?\\r?\\n)|"
                              + "(?:.*?)"
                           + ")*"
                        + ")";
      Pattern pattern = Pattern.compile(IFCONFIG, Pattern.MULTILINE);
      Matcher matcher = pattern.matcher(res);
      while (matcher.find()) {
         String name = matcher.group(1);
         String flags = matcher.group(2);
         String mtu = matcher.group(3);
         String ipaddr = matcher.group(4);
         String netmask = matcher.group(5);
         String broadcast = matcher.group(6);
         String macaddr = matcher.group(7);
         String autoselect = matcher.group(8);
         String media = matcher.group(9);

         logger_.debug("------\nInterface: " + (name != null ? name : "") + "\n\t" + "Flags: " + (flags != null ? flags : "")
               + "\n\t" + "MTU: " + (mtu != null ? mtu : "") + "\n\t" + "IP Address: " + (ipaddr != null ? ipaddr : "")
               + "\n\t" + "Netmask: " + (netmask != null ? netmask : "") + "\n\t" + "Broadcast: "
               + (broadcast != null ? broadcast : "") + "\n\t" + "MAC Address: " + (macaddr != null ? macaddr : "") + "\n\t"
               + "Autoselect: " + (autoselect != null ? autoselect : "") + "\n\t" + "Media: " + (media != null ? media : "")
               + "\n");
         if (ipaddr != null && ipaddr.length() > 0 && netmask != null && netmask.length() > 0) {
            // ifconfig prints the mask in hex, such as 0xffffff00, so the 0x prefix is removed and
            // only ffffff00 goes to the dotted-notation converter. A conversion error aborts the
            // whole call with OsException instead of skipping this interface.
            if (netmask.startsWith("0x")) {
               netmask = netmask.substring(2);
            }
            try {
               netmask = com.ibm.cdb.util.IPAddressType.convertHexToDotNotation(netmask);
            }
            catch (com.ibm.cdb.util.IPFormatException e) {
               logger_.debug("Cannot convert netmask to dot notation");
               throw new OsException(e);
            }
            IpInterface intf = com.ibm.cdb.platform.ip.IpFactory.newInterface(ipaddr, netmask);
            L2Interface l2intf = ModelFactory.newInstance(L2Interface.class);

            //Populate L2Interface
            if (name != null && name.length() > 0) {
               l2intf.setDescription(name.trim());
               l2intf.setName(name.trim());
            }
            if (mtu != null && mtu.length() > 0) {
               l2intf.setMtu(Integer.valueOf(mtu.trim()));
            }
            if (macaddr != null && macaddr.length() > 0) {
               l2intf.setEncapsulation("Ethernet");
               // Colons are removed and letters are upper-cased, so 00:1a:2b:3c:4d:5e is stored as
               // 001A2B3C4D5E. Any interface with an ether line is marked Ethernet.
               l2intf.setHwAddress(macaddr.trim().replaceAll(":","").toUpperCase());
            }
            if (media != null && media.length() > 0) {
               // Speed comes from the media text by substring, checked as 10base, then 100base,
               // then 1000base. For example, 1000baseT matches only the last and gets 1000000000;
               // media naming none of these leaves the speed unset. Duplex is 1 for full-duplex, 0
               // for half-duplex, and unset otherwise.
               if (media.indexOf("10base") >= 0)
                  l2intf.setSpeed(10000000L);
               else if (media.indexOf("100base") >= 0)
                  l2intf.setSpeed(100000000L);
               else if (media.indexOf("1000base") >= 0)
                  l2intf.setSpeed(1000000000L);
               if (media != null && media.indexOf("full-duplex") >= 0)
                  l2intf.setDuplex(1);
               else if (media != null && media.indexOf("half-duplex") >= 0)
                  l2intf.setDuplex(0);
            }
            // The three flags are set only when a flag list was captured. Each becomes true if its
            // word appears anywhere in the list, so UP,BROADCAST,RUNNING gives broadcast true and
            // promiscuous and loopback false.
            if (flags != null && flags.length() > 0) {
               if (flags.indexOf("BROADCAST") >= 0)
                  l2intf.setBroadcast(true);
               else
                  l2intf.setBroadcast(false);
               if (flags.indexOf("PROMISC") >= 0)
                  l2intf.setPromiscuous(true);
               else
                  l2intf.setPromiscuous(false);
               if (flags.indexOf("LOOPBACK") >= 0)
                  l2intf.setLoopback(true);
               else
                  l2intf.setLoopback(false);
            }
            // Auto-negotiation is always set; it is true only when the media line showed the
            // autoselect keyword.
            if (autoselect != null && autoselect.indexOf("autoselect") >= 0)
               l2intf.setAutoNegotiation(true);
            else
               l2intf.setAutoNegotiation(false);

            intf.setL2Interface(l2intf);
            ipifList.add(intf);
         }
      }
      if(ipifList == null || ipifList.size() == 0){
         logger_.debug("No IPInterfaces in the list");
      }
      IpInterface[] ipInterfaces =  (IpInterface[]) ipifList.toArray(new IpInterface[0]);
      // The array is also stored in the inherited ipInterfaceList_ and handed to
      // OsUtils.setFqdnsForInterfaces. An empty result is stored and returned as an empty array,
      // not null.
      ipInterfaceList_ = ipInterfaces;
      OsUtils.setFqdnsForInterfaces(ipInterfaceList_);
      return ipInterfaces;
   }

   @Override
   protected void discoverL2InterfaceInformation(L2Interface l2intf) {
      //Not Implemented for Mac
   }

   /**
    * Turns the system_profiler applications report into fixed-width text, one line per
    * application. The pipeline removes Location and Get Info String lines and starts output at the
    * third line with tail +3. Returns null only when the command itself returns null.
    */
   public String getRawInstalledSoftwareData() throws OsException {
      String applications = getCommandSystemProfiler().append(" -detailLevel full SPApplicationsDataType | grep -v \"Location: \" | grep -v \"Get Info String: \" | tail +3").execute();
      if (null != applications) {
         StringBuffer data = new StringBuffer();
         // One match is one application: a line ending in a colon gives the name (group 1), and a
         // blank line must follow. Lines of the block then supply Version (2), Last Modified (3)
         // and Kind (4), and a trailing blank line ends the block.
         String APPLICATION = "^\\s*?(.*?):\\r?\\n"
                            + "\\s*\\r?\\n"
                               + "(?:"
                                     + "(?:"
                                       + "(?:^\\s*?Version: +(.*?)\\r?\\n)|"
                                       + "(?:^\\s*?Last Modified: +(.*?)\\r?\\n)|"
                                       + "(?:^\\s*?Kind: +(.*?)\\r?\\n)|"
                                       + "(?:.*?)"
                                    + ")*"
                               + ")"
                            + "\\s*\\r?\\n";
         Pattern pattern_application = Pattern.compile(APPLICATION, Pattern.MULTILINE);
         Matcher matcher_application = pattern_application.matcher(applications);
         while (matcher_application.find()) {
            String name = matcher_application.group(1);
            String version = matcher_application.group(2);
            String lastModified = matcher_application.group(3);
            String kind = matcher_application.group(4);
            if (null != name && name.length() > 0) {
               data.append(name);
               // Columns are the name padded to 40 characters, a space, the version padded to 10,
               // a space, the date padded to 20, a space, and the kind. A 6-character name gets 34
               // spaces, so the version starts at column 41. Longer values are not cut and push
               // later columns right. A missing value adds only its separator space, which shifts
               // later columns left.
               for (int i = 0; i < 40-name.length(); i++) {
                  data.append(" ");
               }
            }
            data.append(" ");
            if (null != version && version.length() > 0) {
               data.append(version);
               for (int i = 0; i < 10-version.length(); i++) {
                  data.append(" ");
               }
            }
            data.append(" ");
            if (null != lastModified && lastModified.length() > 0) {
               data.append(lastModified);
               for (int i = 0; i < 20-lastModified.length(); i++) {
                  data.append(" ");
               }
            }
            data.append(" ");
            if (null != kind && kind.length() > 0) {
               data.append(kind);
            }
            data.append("\n");
         }
         return data.toString();
      }
      logger_.debug("Unable to get raw installed software data");
      return null;
   }

   /**
    * Always returns null; no patch listing is collected here.
    */
   public String getRawPatchData() throws OsException {
      return null;
   }

   @Override
   public String getRawKernelModuleData()
   {
     
      String extensions = null;
      // Same approach as getRawInstalledSoftwareData, applied to kernel extensions. An OsException
      // from the command is swallowed and leaves extensions null, which is logged and returns
      // null. Each line has the name padded to 40, the version padded to 10, then the
      // last-modified text, with no kind column.
      try{
         extensions = getCommandSystemProfiler().append(" -detailLevel full SPExtensionsDataType | grep -v \"Location: \" | grep -v \"Get Info String: \" | tail +3").execute();
      }catch(OsException e){}
      
      if (null != extensions) {
         StringBuffer data = new StringBuffer();
         String EXTENSION = "^\\s*?(.*?):\\r?\\n"
                            + "\\s*\\r?\\n"
                               + "(?:"
                                     + "(?:"
                                       + "(?:^\\s*?Version: +(.*?)\\r?\\n)|"
                                       + "(?:^\\s*?Last Modified: +(.*?)\\r?\\n)|"
                                       + "(?:.*?)"
                                    + ")*"
                               + ")"
                            + "\\s*\\r?\\n";
         Pattern pattern_extension = Pattern.compile(EXTENSION, Pattern.MULTILINE);
         Matcher matcher_extension = pattern_extension.matcher(extensions);
         while (matcher_extension.find()) {
            String name = matcher_extension.group(1);
            String version = matcher_extension.group(2);
            String lastModified = matcher_extension.group(3);
            if (null != name && name.length() > 0) {
               data.append(name);
               for (int i = 0; i < 40-name.length(); i++) {
                  data.append(" ");
               }
            }
            data.append(" ");
            if (null != version && version.length() > 0) {
               data.append(version);
               for (int i = 0; i < 10-version.length(); i++) {
                  data.append(" ");
               }
            }
            data.append(" ");
            if (null != lastModified && lastModified.length() > 0) {
               data.append(lastModified);
            }
            data.append("\n");
         }
         return data.toString();
      }
      logger_.debug("Unable to get raw kernel module data");
      return null;
   }

   /**
    * Builds the IPv4 router once and caches it. Later calls ignore the argument and return the
    * first router, which stays parented to the first system given.
    */
   public IpV4Router getRouterFunction(ComputerSystem sys) throws OsException {
      if(routerFunction_ != null)
         return routerFunction_;
      logger_.debug("getRouterFunction: " + uname_);
      IpV4Router router = ModelFactory.newInstance(IpV4Router.class);
      router.setName("Router");
      router.setParent(sys);

      // Forwarding is set only when getIpForwarding returns a value; null leaves it unset.
      Boolean forwarding = getIpForwarding();
      if(forwarding != null)
         router.setForwarding(forwarding);

      //getRoutingTable
      String ret = getCommandNetstat().append(" -nr | tail +3").execute().trim();

      ArrayList routeList = new ArrayList();
      StringTokenizer t = new StringTokenizer(ret,"\n");
      boolean valid=false;
      while(t.hasMoreTokens()){
         String line = t.nextToken().trim();
         // Rows before the Destination header are ignored and the header itself is skipped, so
         // only rows after it become routes.
         if(line.startsWith("Destination")){
            valid=true;
            continue;
         }

         if(!line.startsWith("") || valid){
            logger_.debug("Adding route: "+line);
            IpRoute route = ModelFactory.newInstance(IpRoute.class);
            route.setParent(router);

            // Columns are split on runs of spaces: 0 is the destination, 1 the gateway, 2 the
            // flags and 5 the interface. A destination of default becomes 0.0.0.0. A row is
            // dropped, with a debug line, when its destination or gateway is not a valid IPv4
            // address, for example a gateway shown as a link name.
            String[] fields = line.split(" +");

            String dest = fields[0];
            logger_.debug("dest="+dest);
            if(dest.equals("default")){
               dest = "0.0.0.0";
            }
            if(com.ibm.cdb.platform.ip.IPv4Utils.isValidIP(dest)){
               route.setDestination(com.ibm.cdb.platform.ip.IpFactory.newAddress(dest));
               String gw = fields[1];
               logger_.debug("gw="+gw);
               if(com.ibm.cdb.platform.ip.IPv4Utils.isValidIP(gw)){
                  route.setNextHop(com.ibm.cdb.platform.ip.IpFactory.newAddress(gw));

                  String flags = fields[2].trim();
                  logger_.debug("flags="+flags);
                  // An H flag marks a host route, so its mask is 255.255.255.255. Other rows get
                  // no mask unless they are the default route.
                  if( flags.indexOf("H") != -1 ){
                     route.setMask(com.ibm.cdb.platform.ip.IpFactory.newAddress("255.255.255.255"));
                  }

                  String iface = null;
                  try {
                     // Rows with fewer than six columns have no interface name; the index error is
                     // caught and the route is kept without an interface. Otherwise the interface
                     // is a new L2Interface holding only the name and parented to the system.
                     iface = fields[5].trim();
                  } catch(ArrayIndexOutOfBoundsException ex){

                  }
                  if(iface != null){
                     L2Interface l2Iface = ModelFactory.newInstance(L2Interface.class);
                     l2Iface.setName(iface);
                     l2Iface.setParent(sys);
                     route.setInterface(l2Iface);
                  }

                  // The default route is also stored on the router and, if it has no mask, gets
                  // 0.0.0.0. When several rows say default, the last one wins.
                  if( dest.equals("0.0.0.0")){
                     logger_.debug("Set default route="+route);
                     router.setDefaultRoute(route);
                     if( !route.hasMask() ){
                        route.setMask(com.ibm.cdb.platform.ip.IpFactory.newAddress("0.0.0.0"));
                     }
                  }
                  routeList.add(route);
               } else {
                  logger_.debug("Invalid route gateway: "+gw);
               }
            } else {
               logger_.debug("Invalid route destination: "+dest);
            }
         }
      }

      IpRoute[] routes = (IpRoute[]) routeList.toArray(new IpRoute[0]);

      router.setRoutingTable(routes);
      routerFunction_ = router;
      return router;
   }

   /**
    * Runs arch in the C locale and caches the text. Any session failure is logged and null is
    * returned without caching, so later calls try again.
    */
   public String getArchitecture() throws OsException {
      if (null != architecture_) {
         return architecture_;
      }
      try {
         String res = session_.executeCommand("LANG=C arch");
         architecture_ = res;
         return architecture_;
      } catch (SessionCommandFailedException ex) {
         logger_.debug("Unable to get Architecture :", (Throwable) ex);
      } catch (SessionClientException sce) {
         logger_.debug("Unable to get Model :", (Throwable) sce);
      } catch (InterruptedException ie) {
         logger_.debug("Unable to get Model :", (Throwable) ie);
      }
      return null;
   }

   /**
    * Searches the hardware report for Processor Speed or CPU Speed. A GHz value is multiplied by
    * 1000, so 2.5 GHz becomes 2500.0, while a MHz value is kept, so 800 MHz becomes 800.0. The
    * cached result is a Double string in megahertz; no match returns null.
    */
   public String getCPUSpeed() throws OsException {
      if (null != cpuSpeed_) {
         return cpuSpeed_;
      }
      StringBuffer hardwareData = getHardwareData();
      if (null != hardwareData) {
         String CPU_SPEED_GHZ = "(?:(?:Processor Speed)|(?:CPU Speed)): +([\\d\\.]*?) *GHz\\r?\\n";
         Pattern pattern = Pattern.compile(CPU_SPEED_GHZ, Pattern.MULTILINE);
         Matcher matcher = pattern.matcher(hardwareData);
         if (matcher.find()) {
            double cpuSpeed = new Double(matcher.group(1));
            cpuSpeed *= 1000;
            cpuSpeed_ = new Double(cpuSpeed).toString();
            return cpuSpeed_;
         }
         String CPU_SPEED_MHZ = "(?:(?:Processor Speed)|(?:CPU Speed)): +([\\d\\.]*?) *MHz\\r?\\n";
         pattern = Pattern.compile(CPU_SPEED_MHZ, Pattern.MULTILINE);
         matcher = pattern.matcher(hardwareData);
         if (matcher.find()) {
            double cpuSpeed = new Double(matcher.group(1));
            cpuSpeed_ = new Double(cpuSpeed).toString();
            return cpuSpeed_;
         }
      }
      logger_.debug("Unable to get cpu speed");
      return null;
   }

   /**
    * Takes the text after Processor Name: or CPU Type: on the first matching line and caches it.
    */
   public String getCPUType() throws OsException {
      if (null != cpuType_) {
         return cpuType_;
      }

      StringBuffer hardwareData = getHardwareData();
      if (null != hardwareData) {
         String CPU_TYPE = "(?:(?:Processor Name)|(?:CPU Type)): (.*?)\\r?\\n";
         Pattern pattern = Pattern.compile(CPU_TYPE, Pattern.MULTILINE);
         Matcher matcher = pattern.matcher(hardwareData);
         if (matcher.find()) {
            cpuType_ = matcher.group(1);
            return cpuType_;
         }
      }
      logger_.debug("Unable to get cpu type");
      return null;
   }

   /**
    * Takes the first Machine Model: value, normalises it with
    * OsUtils.getCorrectedComputerModelString and caches the corrected text.
    */
   public String getComputerModel() throws OsException {
      if (null != computerModel_) {
         return computerModel_;
      }

      StringBuffer hardwareData = getHardwareData();
      if (null != hardwareData) {
         String COMPUTER_MODEL = "Machine Model: (.*?)\\r?\\n";
         Pattern pattern = Pattern.compile(COMPUTER_MODEL, Pattern.MULTILINE);
         Matcher matcher = pattern.matcher(hardwareData);
         if (matcher.find()) {
            String res = matcher.group(1);
            computerModel_ = OsUtils.getCorrectedComputerModelString(res);
            return computerModel_;
         }
      }
      logger_.debug("Unable to get computer model");
      return null;
   }

   public String getManufacturer() throws OsException {
      if (null != manufacturer_) {
         return manufacturer_;
      }
      
      List entries = registry_.getRegistryEntries("IOPlatformExpertDevice");
      if (entries.size() > 0) {
         MacOSXIORegistryEntry entry = (MacOSXIORegistryEntry)entries.get(0);
         String manufacturer = entry.getValue("manufacturer");
         if (null != manufacturer) {
            manufacturer_ = manufacturer;
         } else {
            String copyright = entry.getValue("copyright");
            String COPYRIGHT = "<\"Copyright +[\\d-]*? +(.*?) +All +Rights +Reserved\">";
            Pattern pattern = Pattern.compile(COPYRIGHT);
            Matcher matcher = null != copyright ? pattern.matcher(copyright) : null;
            if (null != matcher && matcher.find()) {
               manufacturer_ = matcher.group(1);
            } else {
               manufacturer_ = "Apple Computer, Inc.";
            }
         }
      }
      return manufacturer_;
   }

   /**
    * Finds Memory: with a GB or MB unit. GB is multiplied by 1024, so 8 GB becomes 8192.0; MB is
    * kept, so 512 MB becomes 512.0. The cached result is a Double string in megabytes, and any
    * other unit returns null.
    */
   public String getMemorySize() throws OsException {
      if (null != memorySize_) {
         return memorySize_;
      }
      
      StringBuffer hardwareData = getHardwareData();
      if (null != hardwareData) {
         String MEMORY_SIZE_GB = "Memory: ([\\d\\.]*?) GB\\r?\\n";
         Pattern pattern = Pattern.compile(MEMORY_SIZE_GB, Pattern.MULTILINE);
         Matcher matcher = pattern.matcher(hardwareData);
         if (matcher.find()) {
            double memorySize = new Double(matcher.group(1));
            memorySize *= 1024;
            memorySize_ = new Double(memorySize).toString();
            return memorySize_;
         }
         String MEMORY_SIZE_MB = "Memory: ([\\d\\.]*?) MB\\r?\\n";
         pattern = Pattern.compile(MEMORY_SIZE_MB, Pattern.MULTILINE);
         matcher = pattern.matcher(hardwareData);
         if (matcher.find()) {
            double memorySize = new Double(matcher.group(1));
            memorySize_ = new Double(memorySize).toString();
            return memorySize_;
         }
      }

      logger_.debug("Unable to get memory size");
      return null;
   }

   /**
    * Takes the digits after Number Of Processors or Number Of CPUs and caches them as text, for
    * example 2.
    */
   public String getNumCPUs() throws OsException {
      if (null != numCpus_) {
         return numCpus_;
      }

      StringBuffer hardwareData = getHardwareData();
      if (null != hardwareData) {
         String NUM_PROCESSORS = "(?:(?:Number Of Processors)|(?:Number Of CPUs)): +(\\d*?)\\r?\\n";
         Pattern pattern = Pattern.compile(NUM_PROCESSORS, Pattern.MULTILINE);
         Matcher matcher = pattern.matcher(hardwareData);
         if (matcher.find()) {
            numCpus_ = matcher.group(1);
            return numCpus_;
         }
      }
      logger_.debug("Unable to get computer model");
      return null;
   }

   /**
    * Not cached: every call runs sw_vers -productName. Session failures are logged and return
    * null.
    */
   public String getOsName() throws OsException {
      String res = null;
      try {
         res = session_.executeCommand("sw_vers -productName");
         return res;
      }
      catch (SessionCommandFailedException ex) {
         logger_.debug("Unable to get OS Name :", (Throwable) ex);
      }
      catch (SessionClientException sce) {
         logger_.debug("Unable to get OS Name :", (Throwable) sce);
      }
      catch (InterruptedException ie) {
         logger_.debug("Unable to get OS Name :", (Throwable) ie);
      }
      return res;
   }

   /**
    * The four storage getters forward unchanged to the MacOSXStorage helper built with this
    * instance.
    */
   public DiskPartition[] getDiskPartitions() throws OsException {
      return storage_.getDiskPartitions();
   }

   public FCVolume[] getFibreChannelVolumes() throws OsException {
      return storage_.getFibreChannelVolumes();
   }

   public StorageVolume[] getLocalDiskVolumes() throws OsException {
      return storage_.getLocalDiskVolumes();
   }

   public StorageVolume[] getStorageVolumes() throws OsException {
      return storage_.getStorageVolumes();
   }

   /**
    * The host id is the hardware serial number, so it is null whenever getSerialNumber finds none.
    */
   @Override
   public String getHostId() throws OsException {
      return getSerialNumber();
   }

   /**
    * The first line containing Serial Number: gives the value, which is then cached.
    */
   @Override
   public String getSerialNumber() throws OsException {
      if (null != serialNumber_) {
         return serialNumber_;
      }
      
      StringBuffer hardwareData = getHardwareData();
      if (null != hardwareData) {
         String SERIAL_NUMBER = "Serial Number: (.*?)\\r?\\n";
         Pattern pattern = Pattern.compile(SERIAL_NUMBER, Pattern.MULTILINE);
         Matcher matcher = pattern.matcher(hardwareData);
         if (matcher.find()) {
            serialNumber_ = matcher.group(1);
            return serialNumber_;
         }
      }
      logger_.debug("Unable to get serial number");
      return null;
   }

   /**
    * Sets the locale without querying the host, then fixes the charset to UTF-8 and passes it to
    * the session's setEncoding.
    */
   @Override
   public void detectLocale() throws SessionClientException {
      setLocale(new Locale(""));
      logger_.debug("Set Mac OS locale " + locale_);
      
      setCharset("UTF-8");
      session_.setEncoding(charset_);
      logger_.debug("Set Mac OS encoding " + charset_);
   }
      
   /**
    * Darwin registry implementation 
    */
   public class MacOSXIORegistryStore implements OsRegistryStore {
      /**
       * Operating system whose session runs the ioreg commands.
       */
      Os os_ = null;
      /** Map to hold entries grouped by registry entry key */
      private Map regEntries_ = null;
      /** Flag indicating registry initialization. */
      private boolean isInitialized_ = false;

      /**
       * Create a new registry store.
       * @param os The operating system this registry is for
       */
      public MacOSXIORegistryStore(Os os) {
         os_ = os;
      }
      
      /**
       * {@inheritDoc}
       */
      public List getRegistryEntries(String matchingKey) {
         // A matching key is a comma-separated list of alternatives. Each starts with a class name
         // as printed by ioreg and may be followed by colon-separated name and property tests. For
         // each alternative, only that class's entries are checked with matches, so an unknown
         // class contributes nothing, and an entry passing two alternatives is added twice. If
         // ioreg failed, the map is empty and the result is an empty list.
         initRegistry();
         List entries = Collections.synchronizedList(new ArrayList());
         String[] classMatchingKey = matchingKey.split(",");
         for (int i = 0; i < classMatchingKey.length; i++) {
            String[] classNameMatchingKey = classMatchingKey[i].trim().split(":");
            if (1 <= classNameMatchingKey.length) {
               String className = classNameMatchingKey[0].trim();
               List classEntries = (List)regEntries_.get(className);
               if (null == classEntries) {
                  continue;
               }
               Iterator it = classEntries.iterator();
               while (it.hasNext()) {
                  OsRegistryEntry entry = (OsRegistryEntry)it.next();
                  if (entry.matches(classMatchingKey[i])) {
                     entries.add(entry);
                  }
               }
            }
         }
         return entries;
      }

      /**
       * Initialize registry cache. This method issues ioreg commands to build
       * the cache.
       */
      private void initRegistry() {
         // Parses the full ioreg -S tree once. The flag is set only after a successful run, so a
         // failed command leaves an empty map and the next query runs ioreg again.
         if (isInitialized_) {
            return;
         }
         if (null == regEntries_) {
            regEntries_ = Collections.synchronizedMap(new Hashtable());
         } else {
            regEntries_.clear();
         }
         String ioreg = null;
         try {
            ioreg = os_.getSession().executeCommand("ioreg -S");
         } catch (com.seldelor.platform.os.OsException e) {
            sLogger_.debug("Command execution fail. Command : ioreg -S");
            return;
         } catch (com.seldelor.platform.session.SessionClientException e) {
            sLogger_.debug("Command execution fail. Command : ioreg -S");
            return;
         } catch (java.lang.InterruptedException e) {
            sLogger_.debug("Command execution fail. Command : ioreg -S");
            return;
         }
         String[] line = ioreg.split("\n");
         int indent = 0;
         MacOSXIORegistryEntry parentEntry = null;
         MacOSXIORegistryEntry entry = null;
         for (int i = 0; i < line.length; i++) {
            // Entry lines contain +-o, the entry name, an optional @location that is dropped, and
            // <class ...>. For +-o dev@1  <class Foo>, the name is dev and the class is Foo.
            String ENTRY = "^.*?\\+\\-o\\s+?(.*?)(?:\\@.+)?\\s+?<class\\s(.*)>";
            Pattern pattern_entry = Pattern.compile(ENTRY);
            Matcher matcher_entry = pattern_entry.matcher(line[i]);

            int prevIndent = indent;
            // Depth is the column of +-o halved, so a marker at column 4 is depth 2. Going one
            // level deeper makes the previous entry the parent; going up n levels walks n steps
            // back through getParent.
            indent = line[i].indexOf("+-o")/2;
            if (indent != prevIndent) {
               if (indent > prevIndent) {
                  parentEntry = entry;
               } else if (indent < prevIndent) {
                  for (int j = 0; j < prevIndent-indent; j++) {
                     parentEntry = (MacOSXIORegistryEntry)parentEntry.getParent();
                  }
               }
            }

            if (matcher_entry.find()) {
               String entryName = matcher_entry.group(1);
               String className = matcher_entry.group(2);
               // Entries are filed per class in output order, and the class index records each
               // position. initEntry relies on this order, giving the n-th property block of a
               // class to the n-th entry. Each entry is also appended to its parent's child list.
               entry = new MacOSXIORegistryEntry(this, className, entryName);
               entry.setParent(parentEntry);
               List classEntries = (List)regEntries_.get(className);
               if (null == classEntries) {
                  classEntries = Collections.synchronizedList(new ArrayList());
                  regEntries_.put(className, classEntries);
               }
               classEntries.add(entry);
               entry.setClassIndex(classEntries.size()-1);
               if (null != parentEntry) {
                  parentEntry.setChild(entry);
               }
            }
         }
         isInitialized_ = true;
      }
      
      /**
       * Loads the property lists of all registry entries of the given entry's
       * class, unless the given entry is already initialized.
       * 
       * @param entry The registry entry
       */
      public void initEntry(OsRegistryEntry entry) {
         // Loads properties for every entry of the given entry's class in one ioreg -S -c run with
         // tree lines removed, unless this entry is already loaded. Entries of other types are
         // ignored. A failed or null command leaves the entries unloaded, so the next getValue
         // repeats the command.
         initRegistry();
         if (!(entry instanceof MacOSXIORegistryEntry)) {
            return;
         }
         if (((MacOSXIORegistryEntry)entry).isPropsInitialized()) {
            return;
         }
         String ioreg = null;
         try {
            ioreg = os_.getSession().executeCommand("ioreg -S -c" + entry.getKey() + " | grep -v \"+-o\"");
         } catch (com.seldelor.platform.os.OsException e) {
            sLogger_.debug("Command execution fail. Command : ioreg -S -c" + entry.getKey() + " | grep -v \"+-o\"");
            return;
         } catch (com.seldelor.platform.session.SessionClientException e) {
            sLogger_.debug("Command execution fail. Command : ioreg -S -c" + entry.getKey() + " | grep -v \"+-o\"");
            return;
         } catch (java.lang.InterruptedException e) {
            sLogger_.debug("Command execution fail. Command : ioreg -S -c" + entry.getKey() + " | grep -v \"+-o\"");
            return;
         }
         if (null == ioreg) {
            return;
         }
         List classEntries = (List)regEntries_.get(entry.getKey());
         // Each property block lies between a line containing | { and a line containing | }. The
         // lines in between are captured lazily, so one match never spans two blocks.
         String PROPSLIST = "^.*?\\|\\s\\{.*?\\r?\\n"
                          + "((?:^.*?\\r?\\n)*?)"
                          + "^.*?\\|\\s\\}.*?\\r?\\n";
         Pattern pattern_propslist = Pattern.compile(PROPSLIST, Pattern.MULTILINE);
         Matcher matcher_propslist = pattern_propslist.matcher(ioreg);
         int classIndex = 0;
         while (matcher_propslist.find()) {
            String props = matcher_propslist.group(1);
            // Blocks are assigned to the class's entries by position starting at 0, so this
            // command must list instances in the same order as the tree parse. Each entry's old
            // properties are cleared before its block is applied.
            MacOSXIORegistryEntry listEntry = (MacOSXIORegistryEntry)classEntries.get(classIndex++);
            listEntry.clearProperties();
            // Each property line is a quoted name, an equals sign, and a value with optional <"
            // before and "> after it. A value written as <"Foo"> is stored as Foo, and a bare 1024
            // stays 1024.
            String PROPLIST = "^.*?\"(.*?)\"\\s=\\s<?\"?(.*?)\"?>?\\r?\\n";
            Pattern pattern_proplist = Pattern.compile(PROPLIST, Pattern.MULTILINE);
            Matcher matcher_proplist = pattern_proplist.matcher(props);
            while (matcher_proplist.find()) {
               listEntry.setValue(matcher_proplist.group(1), matcher_proplist.group(2));
            }
            listEntry.setPropsInitialized(true);
         }
      }
   }

   /**
    * IO registry entry implementation for Darwin
    */
   public class MacOSXIORegistryEntry implements OsRegistryEntry {
      /** Current registry store */
      private MacOSXIORegistryStore registry_ = null;
      /** The entry key */
      private String key_ = null;
      /** Class index in registry */
      private int classIndex_ = -1;
      /** Name of entry */
      private String name_ = null;
      /** Flag for property list state */
      private boolean isPropsInitialized_ = false;
      /** Properties */
      private Properties props_ = null;
      /** Parent entry */
      private OsRegistryEntry parent_ = null;
      /** Child entries */
      private List childs_ = null;

      /**
       * Create a new registry entry.
       * @param registry The registry the entry belongs to
       */
      public MacOSXIORegistryEntry(MacOSXIORegistryStore registry) {
         registry_ = registry;
      }

      /**
       * Create a new registry entry.
       * @param registry The registry the entry belongs to
       * @param className The key (class name)
       * @param entryName The entry name
       */
      public MacOSXIORegistryEntry(MacOSXIORegistryStore registry, String className, String entryName) {
         registry_ = registry;
         key_ = className;
         name_ = entryName;
      }

      /**
       * Create a new registry entry.
       * @param registry The registry the entry belongs to
       * @param className The key (class name)
       * @param entryName The entry name
       * @param parent The parent entry
       * @param childs The child entries
       */
      public MacOSXIORegistryEntry(MacOSXIORegistryStore registry, String className, String entryName, OsRegistryEntry parent, List childs) {
         registry_ = registry;
         key_ = className;
         name_ = entryName;
         parent_ = parent;
         childs_ = childs;
      }

      /**
       * Checks whether this entry matches the given matching key.
       */
      public boolean matches(String matchingKey) {
         // Each comma alternative is tested in turn; its first part must equal this entry's class,
         // or the next alternative is tried. A class-only alternative matches at once. The second
         // part is a name to require, !name to exclude, or empty for any name; if the name test
         // fails, the next alternative is tried. Any further parts are property tests, and the
         // first one that fails ends the whole call with false.
         String[] classMatchingKey = matchingKey.split(",");
         for (int i = 0; i < classMatchingKey.length; i++) {
            String[] classNameMatchingKey = classMatchingKey[i].trim().split(":");
            if (0 < classNameMatchingKey.length) {
               if (!classNameMatchingKey[0].trim().equals(getKey())) {
                  continue;
               }
               if (1 == classNameMatchingKey.length) {
                  return true;
               }
               String entryName = classNameMatchingKey[1].trim();
               String notEntryName = null;
               if (entryName.startsWith("!")) {
                  notEntryName = entryName.substring(1);
                  entryName = null;
               }
               // For an entry of class Foo named bar, Foo:bar, Foo:!baz and Foo::p=v all pass the
               // name test, while Foo:baz and Foo:!bar move on to the next alternative.
               if ((null == entryName || 0 == entryName.length()) && (null == notEntryName || 0 == notEntryName.length()) ||
                   (null != entryName && entryName.equals(getName())) ||
                   (null != notEntryName && !notEntryName.equals(getName()))) {
                  if (2 == classNameMatchingKey.length) {
                     return true;
                  }
                  for (int pi = 0; pi < classNameMatchingKey.length-2; pi++) {
                     String[] propMatchingKey = classNameMatchingKey[pi+2].trim().split("=");
                     String propName = "";
                     String propValue = "";
                     if (0 == propMatchingKey.length || 0 == propMatchingKey[0].trim().length()) {
                        return false;
                     } else if (1 == propMatchingKey.length) {
                        // split drops trailing empty strings, so p= yields the single part p.
                        // Checking for an = sign tells p=, which tests for an empty or missing
                        // value, apart from a bare p, which fails the match.
                        if (0 <= classNameMatchingKey[pi+2].indexOf("=")) {
                           propName = propMatchingKey[0].trim();
                           propValue = "";
                        } else {
                           return false;
                        }
                     } else if (2 >= propMatchingKey.length) {
                        propName = propMatchingKey[0].trim();
                        propValue = propMatchingKey[1].trim();
                     }
                     // A name ending in ! negates the test: p!=v fails when the property equals v,
                     // and p!= fails when the property is missing or empty. Each getValue here may
                     // trigger the class property load.
                     if (propName.endsWith("!")) {
                        propName = propName.substring(0, propName.length()-1);
                        if (propValue.equals(getValue(propName)) || (0 == propValue.length() && null == getValue(propName))) {
                           return false;
                        }
                     } else if (!propValue.equals(getValue(propName)) && (0 != propValue.length() || null != getValue(propName))) {
                        return false;
                     }
                  }
                  return true;
               }
            }
         }
         return false;
      }

      /**
       * get the parent registry entry
       * 
       * @return The parent registry entry
       */
      public OsRegistryEntry getParent() {
         return parent_;
      }

      /**
       * set the parent registry entry
       * @param parent The parent registry entry
       */
      public void setParent(OsRegistryEntry parent) {
         parent_ = parent;
      }

      /**
       * get the child registry entries
       * 
       * @return The child registry entries
       */
      public List getChilds() {
         return childs_;
      }

      /**
       * set the child registry entries
       * @param childs The child registry entries
       */
      public void setChilds(List childs) {
         childs_ = childs;
      }

      /**
       * get the child registry entry of given class index
       * 
       * @param index The class index of the child entry
       * @return The child registry entry
       */
      public OsRegistryEntry getChild(int index) {
         // The index counts children in the order they were attached during the tree parse, not
         // the class index. An out-of-range index throws from the list.
         if (null == childs_) {
            return null;
         } else {
            return (OsRegistryEntry)childs_.get(index);
         }
      }

      /**
       * set the child registry entry
       * @param entry The child registry entry
       */
      public void setChild(OsRegistryEntry entry) {
         // The child list is created on first use, so entries without children keep a null list
         // and getChilds returns null for them.
         if (null == childs_) {
            childs_ = Collections.synchronizedList(new ArrayList());
         }
         childs_.add(entry);
      }

      /**
       * Get registry key.
       * @return The registry key
       */
      public String getKey() {
         return key_;
      }

      /**
       * Set registry key.
       * @param key The registry key
       */
      public void setKey(String key) {
         key_ = key;
      }

      /**
       * Get class index.
       * @return The class index
       */
      public int getClassIndex() {
         return classIndex_;
      }

      /**
       * Set class index.
       * @param classIndex The class index
       */
      public void setClassIndex(int classIndex) {
         classIndex_ = classIndex;
      }

      /**
       * Get the entry name.
       * @return The entry name
       */
      public String getName() {
         return name_;
      }

      /**
       * Set the entry name.
       * @param name The entry name
       */
      public void setName(String name) {
         name_ = name;
      }

      /**
       * Is the property list initialized.
       */
      public boolean isPropsInitialized() {
         return isPropsInitialized_;
      }

      /**
       * Set property initialization state.
       * @param isPropsInitialized
       */
      public void setPropsInitialized(boolean isPropsInitialized) {
         isPropsInitialized_ = isPropsInitialized;
      }

      /**
       * {@inheritDoc}
       */
      public String getValue(String valueName) {
         // Reading any value on an unloaded entry triggers initEntry, which loads the whole class.
         // A missing property, or a failed load, returns null.
         if (null == props_) {
            props_ = new Properties();
         }
         if (!isPropsInitialized_) {
            registry_.initEntry(this);
         }
         return props_.getProperty(valueName);
      }

      /**
       * Set a property.
       * 
       * @param valueName The property name
       * @param value The property value
       */
      public void setValue(String valueName, String value) {
         if (null == props_) {
            props_ = new Properties();
         }
         props_.setProperty(valueName, value);
      }

      /**
       * Clear the properties list. The getValue method will trigger the
       * initialization of this entry if needed.
       */
      public void clearProperties() {
         // Keeps the props object, so a later getValue finds an empty set. It does not reset the
         // loaded flag; initEntry sets that flag right after refilling.
         if (null == props_) {
            return;
         }
         props_.clear();
      }
   }
   
    /**
     * Always throws MethodNotImplementedOsException; IPv6 routing is not collected by this class.
     */
    @Override
    OsCmd getCommandIPv6Routing() throws OsException
    {
      throw new MethodNotImplementedOsException();
    }
    
    /**
     * Always throws MethodNotImplementedOsException, so callers get no IPv6 forwarding state on
     * this class.
     */
    public Boolean getIPv6Forwarding() throws OsException
    {
       throw new MethodNotImplementedOsException();
    }
    
  }
