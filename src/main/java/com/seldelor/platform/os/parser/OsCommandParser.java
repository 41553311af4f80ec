/*
 * Static helpers that turn discovered host data into model objects. They build IpInterface objects
 * from IpSimple addresses, pick a primary MAC address, primary interface and host FQDN, and
 * compute host signatures through SystemSigner. They also attach interfaces and file systems to a
 * ComputerSystem and wrap DNS server lists and raw command text as DNSResolveEntry and
 * LogicalContent objects. The methods keep no state beyond the logger, and processIpInterfaces is
 * the one that chains several steps on a ComputerSystem in a fixed order.
 */
package com.seldelor.platform.os.parser;

import com.seldelor.platform.ip.SystemSigner;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.net.Fqdn;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSResolveEntry;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.os.AbstractOs;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.OsUtils;
import com.seldelor.platform.os.SysNameFqdnMatch;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.util.ChecksumCalculator;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.URIUtils;
import com.ibm.cdb.platform.ip.IPv4Utils;
import com.ibm.cdb.platform.ip.IPv6Utils;
import com.ibm.cdb.platform.ip.IpFactory;
import com.ibm.cdb.platform.ip.IpSimple;
import com.ibm.cdb.platform.ip.IpSimpleV4;
import com.ibm.cdb.platform.ip.IpSimpleV6;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.TreeSet;

public abstract class OsCommandParser{
   
   private static Logger logger_ = LogFactory.getLogger(OsCommandParser.class);
   
   /**
    * Accepts only an IpSimpleV6 and builds the interface from its address and prefix length; any
    * other type throws OsException with key PLATFORM.OS.E.83 and "-" in place of a netmask.
    */
   public static IpInterface getIpV6Interface(IpSimple ipSimple, int prefixLength)
         throws OsException {
      String msg = "getIpV6Interface(" + ipSimple + "): ";
      logger_.debug(msg + "begin");

      if (!(ipSimple instanceof IpSimpleV6)) {
         logger_.debug(msg + "ip not valid ipV6");
         Object[] params = new Object[] { ipSimple.toString(), "-" };

         throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.83",
            params);
      }

      IpInterface ipInterface = IpFactory.newInterface(ipSimple
            .getIpV6Address(), prefixLength);
      logger_.debug(msg + "created IpInterface " + ipInterface.toString());
      return ipInterface;
   }
   
/**
 * IPv4 counterpart of getIpV6Interface: it uses the same message key, with the netmask as the
 * second message parameter.
 */
public static IpInterface getIpV4Interface(IpSimple ipSimple, String netmask)
   throws OsException{
   String msg = "getIpV4Interface(" + ipSimple + ", " + netmask + "): ";
   logger_.debug(msg + "begin");

   if (!(ipSimple instanceof IpSimpleV4)) {
      logger_.debug(msg + "ip not valid ipV4");
      Object[] params = new Object[] { ipSimple.toString(), netmask };

      throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.83",
         params);
   }

   IpInterface ipInterface = IpFactory.newInterface(ipSimple.getIpV4Address(),
         netmask);
   logger_.debug(msg + "created IpInterface " + ipInterface.toString());
   return ipInterface;
}

/**
 * Creates the address twice: a first IpSimple without an address space supplies the IpAddress from
 * which SystemSigner derives the address space, and the returned IpSimple is rebuilt with it.
 */
public static IpSimple createIpSimple(String stringNotation) {
   IpAddress ipAddress= IpSimple.create(stringNotation, null).getIpAddress();
   String addressSpace = SystemSigner.calculateAddressSpace(ipAddress, stringNotation);
   IpSimple result=IpSimple.create(stringNotation, addressSpace);
   logger_.debug("createIpSimple(" + stringNotation + ") -> " + result);
   return result;
}

/**
 * Collects hardware addresses of interfaces that have a layer-2 interface into a sorted set and
 * returns the smallest string, so duplicates count once and "00:0a:00:00:00:01" wins over
 * "00:1b:00:00:00:01"; null means none was found. An interface whose own address is missing or
 * empty falls back to the addresses of its lower-layer interfaces.
 */
public static String getPrimaryMacAddress(IpInterface[] inters) {
   TreeSet<String> ts = new TreeSet<String>();
   String hw = null;

   for (int i = 0; i < inters.length; i++) {
      IpInterface inter = inters[i];

      if (inter.hasL2Interface()) {
         // A missing attribute anywhere in this block abandons only the current interface, because
         // the catch below swallows the exception.
         try {
            boolean lookForLowerLayerInterface = false;
            IpSimple ipSimple = IpSimple.create(inter.getIpAddress());
            if (!inter.getL2Interface().hasHwAddress()) {
               // Try to find lower layer interface
               lookForLowerLayerInterface = true;
            } else {
               hw = inter.getL2Interface().getHwAddress().trim();
               // The address is added after the loopback check, and only when it is not empty.
               if (hw.length() == 0) {
                  logger_.debug("HW address for " + ipSimple
                     + " seems to exist but is empty");
                     // No exception thrown - so try using lower level one
                     lookForLowerLayerInterface = true;
               }

               // Loopback interfaces are skipped before their address is stored, and this also
               // skips the lower-layer search even when their own address was empty.
               if (inter.getL2Interface().getLoopback()) {
                  logger_.debug("Loopback address " + ipSimple
                     + " seems to have HW address, ignoring");
                  continue;
               }
               if (hw.length() != 0) {
                  ts.add(hw);
               }
               
               // The address was already added above, so the continue only matters when the own
               // address was empty: an address failing this IPv4 check then never gets a
               // replacement from lower layers.
               if (!IPv4Utils.isValidIP(ipSimple.getStringNotation(), false)) {
                  logger_.debug("Invalid address " + ipSimple
                     + " seems to have HW address, ignoring");
                  continue;
               }
            }
            if (lookForLowerLayerInterface && inter.getL2Interface().hasInterfaceStackLowerLayer()) {
               L2Interface[] lowerLayerInterfaces = inter.getL2Interface()
                  .getInterfaceStackLowerLayer();
               if(lowerLayerInterfaces != null && lowerLayerInterfaces.length>0){
                  for (int j = 0; j < lowerLayerInterfaces.length; j++) {
                     if (lowerLayerInterfaces[j].hasHwAddress()) {
                        // Every lower-layer interface with an address contributes, not just the
                        // first one.
                        hw = lowerLayerInterfaces[j].getHwAddress().trim();
                        ts.add(hw);

                        logger_.debug("Using lower layer interface MAC for signature calculation:"+hw);
                        if (hw.length() == 0) {
                        }
                     }
                  }
               }
            }
            
            if (hw != null && hw.trim().length()!=0) {
            }
         } catch (AttributeNotSetException ex) {
         }
      }
   }

   if (ts.size() == 0) {
      logger_.debug("No IP interface with a hw address");
      return null;
   }
   
   return ts.first();
}

/**
 * Signs a new ComputerSystem against the given interfaces and returns its signature. It returns
 * null for a null or empty array, a failed sign() or an unset signature, and
 * updateComputerSystemIpInterfaces runs whether or not signing succeeded.
 */
public static String getHostSignature(IpInterface[] ipInterfaces){
   String signature = null;
   if (ipInterfaces != null && ipInterfaces.length > 0) {
      ComputerSystem csys = ModelFactory.newInstance(ComputerSystem.class);
       SystemSigner ssign = new SystemSigner(csys, ipInterfaces);
       if (ssign.sign()) {
          try {
            signature = csys.getSignature();
         } catch (AttributeNotSetException ex) {
         }
       }
       ssign.updateComputerSystemIpInterfaces();
   }
   return signature;
}

public static IpInterface getPrimaryInterface(IpInterface[] ipInterfaceList, String sysName, IpAddress ipAddress, ComputerSystem cs){
   logger_.debug("getPrimaryInterface, thread:"+Thread.currentThread().getName());
   String hostIp = (IpSimple.create(ipAddress)).toString();
   IpInterface primaryInterface = null;
   IpInterface ipifc = null;

   logger_.debug("getPrimaryIP for host ip:" + hostIp);
   if (!Props.getUseSignatureForPrimaryIp()) {
      logger_.debug("getPrimaryIP: searching InterfaceList for sysName match:" + sysName);
      SysNameFqdnMatch match = OsUtils.matchSysNameToInterfaceFqdn(sysName, ipInterfaceList);
      if (match != null) {
         ipifc = match.matchedInterface_;
         if (ipifc != null) {
            logger_.debug("getPrimaryIP: found sysName match with interface fqdn:" + ipifc);
            primaryInterface = ipifc;
            return ipifc;
         }
      }
      logger_.debug("getPrimaryIP: using Primary IP calculation");
      ipifc = OsUtils.getPrimaryIP(ipInterfaceList, hostIp);
      if (ipifc != null) {
         logger_.debug("getPrimaryIP: returning primary IP:" + ipifc);
         primaryInterface = ipifc;
         return ipifc;
      }
   } else {
      SystemSigner signer = new SystemSigner(cs, ipInterfaceList);
      IpInterface ipInterface = signer.getIpAddressForSignature();
      if (ipInterface != null) {
         try {
            logger_.debug("Found Ip Interface from the signature: " + ipInterface.getIpAddress().getStringNotation());
            return ipInterface;
         } catch (AttributeNotSetException e) {
            logger_.debug("Cannot find ip interface with IP");
         }
      }
   }
   
   IpAddress ipAddr = (IpAddress) ModelFactory.newInstance(ipAddress);
   Fqdn fdn = ModelFactory.newInstance(Fqdn.class);
   fdn.setFqdn(hostIp);
   ipAddr.setFqdns(new Fqdn[] { fdn });
   ipifc = ModelFactory.newInstance(IpInterface.class);
   if (cs != null) {
      ipifc.setParent(cs);
   }
   ipifc.setIpAddress(ipAddr);
   primaryInterface = ipifc;
   return primaryInterface;
}

/**
 * Keeps the input order and skips interfaces without an IP address; a null array yields an empty
 * list.
 */
public static ArrayList<String> getIpAddresses(IpInterface[] ipInterfaces){
   ArrayList<String> ipAddressList = new ArrayList<String>();
   if(ipInterfaces != null){
      for (int i = 0; i < ipInterfaces.length; i++ ) {
         try {
            String ip = ipInterfaces[i].getIpAddress().getStringNotation();
            ipAddressList.add(ip);
         } catch (AttributeNotSetException ex) {
         }
      }
   }
   return ipAddressList;
}

   /**
    * @param cs ComputerSystem
    * @param ipInterfaces Interfaces of this computer
    * @param hostOfHostname hostname associated with the /etc/hosts (not all OSes)
    */
   public static void processIpInterfaces(
      final ComputerSystem cs,
      final IpInterface[] ipInterfaces,
      final String hostOfHostname) {
      // Same as the four-argument form, with no context address.
      processIpInterfaces(cs, ipInterfaces, hostOfHostname, null);
   }
   
   
   /**
    * @param cs ComputerSystem
    * @param ipInterfaces Interfaces of this computer
    * @param hostOfHostname hostname associated with the /etc/hosts (not all OSes)
    * @param contextIp IpAddress of the address through which the<br>
    * scan was started
    */
   public static void processIpInterfaces(final ComputerSystem cs, final IpInterface[] ipInterfaces,
         final String hostOfHostname, final IpAddress contextIp) {
      // Stays null, so setSystemFqdn receives no AbstractOs.
      AbstractOs fqdn=null;
      // Interfaces get cs as parent and are stored on cs, and the system FQDN is derived before
      // the signer is built from cs alone to sign it and update the interfaces.
      OsUtils.setInterfaceParent(ipInterfaces, cs);
      cs.setIpInterfaces(ipInterfaces);
      OsUtils.setSystemFqdn(ipInterfaces, cs, fqdn, contextIp, hostOfHostname);
      SystemSigner systemSigner= new SystemSigner(cs);
      systemSigner.sign();
      systemSigner.updateComputerSystemIpInterfaces();
   }

/**
 * Returns the first usable name from a fixed chain: hostOfHostname if it is a valid FQDN, hostname
 * if it is one, the FQDN of the interface matching hostname (only when lookups are enabled), the
 * first FQDN of primaryIP, the single name OsUtils.getFQDN gives for hostIp, and finally hostIp
 * itself. With both names null and a primary IP whose first FQDN is "web01.corp.local", that name
 * is returned.
 */
public static String getHostFqdn(String hostIp, String hostname,
   String hostOfHostname, IpInterface[] interfaces, IpInterface primaryIP,
   boolean disableNameLookups) {
   
   String hostFqdn = null;
   if (hostOfHostname != null && OsUtils.isValidFQDN(hostOfHostname)) {
      hostFqdn = hostOfHostname;
      return hostFqdn;
   }
   else if (OsUtils.isValidFQDN(hostname)) {
      logger_.debug("getHostFqdn: SysName is already of the fqdn form:" + hostname);
      hostFqdn = hostname;
      return hostFqdn;
   } 
   else if (hostname != null && !disableNameLookups) {
      SysNameFqdnMatch match = OsUtils.matchSysNameToInterfaceFqdn(hostname, interfaces);
      if (match != null) {
         IpInterface intfc = match.matchedInterface_;
         if (intfc != null) {
            String fqdn = match.fqdn_;
            if (fqdn != null) {
               if (OsUtils.isValidFQDN(fqdn)) {
                  logger_.debug("Matched interface fqdn:" + fqdn);
                  hostFqdn = fqdn;
                  return hostFqdn;
               } else {
                  logger_.debug("Matched fqdn:" + fqdn + " is not valid");
               }
            } 
         } 
         // A match without a usable interface or valid FQDN still ends the chain and returns the
         // short hostname, so the primary IP is never tried.
         logger_.debug("Matched interface not set to Match object, using sysName");
         hostFqdn = hostname;
         return hostFqdn;
      }
      logger_.debug("No Match = looking for Primary Interface");
   } 

   if (primaryIP != null) {
      try {
         IpAddress pip = primaryIP.getIpAddress();
         if (pip.hasFqdns()) {
            String fqdn = pip.getFqdns()[0].getFqdn();
            logger_.debug("Setting fqdn to fqdn of Primary IP:" + fqdn);
            hostFqdn = fqdn;
            return hostFqdn;                  
         }
      } catch (AttributeNotSetException e) {
      }
   } 
      
   try {
      String[] names = OsUtils.getFQDN(hostIp);   
      // Zero names, several names or any exception fall through to the host IP itself.
      if (names != null && names.length == 1){
         hostFqdn = names[0];
         logger_.debug("Setting fqdn to fqdn of Session HostIP:" + names[0]);
         return hostFqdn;
      }
   } catch (Exception e) {
   }
   
   hostFqdn = hostIp;
   logger_.debug("Setting Fqdn to session IP:" + hostFqdn);
   
   return hostFqdn;
}
   

   
public static  DNSResolveEntry[] getDNSResolveEntries(String dnsResolveEntriesOutput, OperatingSystem os){
   try {
      ArrayList<DNSResolveEntry> dnsdeps = new ArrayList<DNSResolveEntry>();
      String thisLine;
      BufferedReader lnr = new BufferedReader(new StringReader(dnsResolveEntriesOutput));
      int count = 0;
      while ( ( thisLine = lnr.readLine() )!= null ) {
         if (thisLine.trim().equals("") || (!IPv4Utils.isValidIP(thisLine) && !IPv6Utils.isValidIP(thisLine))) {
            logger_.debug("Invalid IP address: " + thisLine + " Skipping it");
            continue;
         }
         DNSResolveEntry dnsentry = ModelFactory.newInstance(DNSResolveEntry.class);
         logger_.debug("DNS Server Dependency : " + thisLine + " Order : " + count);
         dnsentry.setServerIp(thisLine);
         dnsentry.setParent(os);
         dnsentry.setSearchOrder(count);
         dnsdeps.add(dnsentry);
         count++;
      }
      DNSResolveEntry[] dnsResolveEntries = new DNSResolveEntry[count];
      dnsResolveEntries = dnsdeps.toArray(dnsResolveEntries);   
      return dnsResolveEntries;
   } catch (IOException e) {
      logger_.debug("Unable to get DNS Entries :",e);
   }
   return null;
}

   /**
    * @param filesystems array of filesystems
    * @param parent parent computersystem
    */
   public static void setFileSystemParent(FileSystem[] filesystems,
      ComputerSystem parent) {
      if (filesystems == null) {
         return;
      }

      // When parent has a signature, the file systems get a new object of parent's model interface
      // that carries parent's signature and naming-rules attributes, instead of parent itself.
      ComputerSystem compsys = null;

      try {

         if (parent.hasSignature()) {

            compsys = (ComputerSystem) ModelFactory
                  .newInstance(InterfaceIntrospector
                        .getModelObjectInterface(parent));

            compsys.setSignature(parent.getSignature());
            AbstractOs.copyNamingRulesAttributes(parent, compsys, false);

         }
      } catch (AttributeNotSetException e) {
         logger_.debug("Unable to get signature", e);
      }

      for (int i = 0; i < filesystems.length; i++) {
         // This check covers an exception thrown before setSignature, which leaves a copy without
         // a signature; such a copy is ignored and parent is used.
         if (compsys != null && compsys.hasSignature()) {
            filesystems[i].setParent(compsys);
         } else {
            filesystems[i].setParent(parent);
         }
      }
   }
   
   public static LogicalContent getKernelModules(String rawKernelModelData, String uname, IpSimple primaryIp){
      LogicalContent pkgContent = ModelFactory.newInstance(LogicalContent.class);
      pkgContent.setContent(rawKernelModelData);
      pkgContent.setChecksum(ChecksumCalculator.getMD5Checksum(rawKernelModelData));
      pkgContent.setFixedPath(URIUtils.newURI(OperatingSystem.class,"/"+uname,"kernelModulesRawData").toString());        
      pkgContent.setURI(URIUtils.newURI(OperatingSystem.class,primaryIp+"/"+uname,"kernelModulesRawData").toString());
      return pkgContent;
   }

   /**
    * Same construction as getKernelModules, using patch text and the name patchesInstalledRawData.
    */
   public static LogicalContent getPatches(String rawPatchData, String uname, IpSimple primaryIp){
      LogicalContent patchContent = ModelFactory.newInstance(LogicalContent.class);
      patchContent.setContent(rawPatchData);
      patchContent.setChecksum(ChecksumCalculator.getMD5Checksum(rawPatchData));
      patchContent.setFixedPath(URIUtils.newURI(OperatingSystem.class,"/"+uname,"patchesInstalledRawData").toString());        
      patchContent.setURI(URIUtils.newURI(OperatingSystem.class,primaryIp+"/"+uname,"patchesInstalledRawData").toString());
      return patchContent;
   }
}
