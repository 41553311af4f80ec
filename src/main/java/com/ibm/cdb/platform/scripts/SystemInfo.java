/*
 * Holds what is known about one discovered host (its IP interfaces, uname string, OsType and
 * optional FQDN) and builds topology model objects from it on request. getComputerSystem picks a
 * model class by OsType and stamps it with the host signature, which getSignature computes once
 * from the interfaces. getOperatingSystem builds on a fresh computer system and links an OS model
 * to it. Process lists are not kept in memory but serialized to a file under storeDir, written
 * once by setProcesses and read back by getProcesses. The lock fields and storeDir are transient,
 * so readResolve recreates the locks and setStoreDir must be called again before process storage
 * is used.
 */
package com.ibm.cdb.platform.scripts;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.topology.sys.aix.Aix;
import com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.freebsd.FreeBSDUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.hpnonstop.HpNonStopComputerSystem;
import com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.linux.Linux;
import com.seldelor.platform.model.topology.sys.linux.LinuxUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.sun.Solaris;
import com.seldelor.platform.model.topology.sys.sun.SunSPARCUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem;
import com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem;
import com.seldelor.platform.os.StandardizedOsName;
import com.seldelor.platform.os.parser.OsCommandParser;
import com.seldelor.platform.util.ModelFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.List;

public class SystemInfo implements java.io.Serializable {

  private static final String COPYRIGHT = "\n\nLicensed Materials - Property of ExampleCo"
      + "\n5724-N55"
      + "\n(C)Copyright ExampleCo 2006, 2007, 2012."
      + "\nAll Rights Reserved."
      + "\nUS Government Users Restricted Rights - Use, duplication "
      + "\nor disclosure restricted by GSA ADP Schedule Contract with ExampleCo." + "\n\n";
  private static final long serialVersionUID = -2525172451823827178L;
  private static final Logger LOG = LogFactory.getLogger(SystemInfo.class);
  private static final String PROCESSES_FILE = "processes";
  /**
   * Directory that holds the processes file; transient, so it is null after deserialization until
   * setStoreDir runs.
   */
  private transient String storeDir;
  /**
   * Guards the lazy signature computation; transient and recreated in readResolve because
   * deserialization leaves it null.
   */
  private transient Object signatureLock = new Object();
  private transient Object processesLock = new Object();
  private final IpInterface[] ipInterfaces;
  private String uname;
  private final OsType osType;
  private String signature;
  private String fqdn;
  /**
   * Set once the processes file has been written; it is serialized, so a deserialized copy still
   * reads the file, provided storeDir points to the same directory.
   */
  private Boolean hasProcesses = false;

  public SystemInfo(final IpInterface[] ipInterfaces, final String uname, final OsType osType,
      final String hostFqdn, final String storeDir) {
    this.ipInterfaces = ipInterfaces;
    this.uname = uname;
    this.osType = osType;
    this.fqdn = hostFqdn;
    this.storeDir = storeDir;
  }

  /**
   * Delegates with a null FQDN, so getHostFqdn returns null for objects built this way.
   */
  public SystemInfo(final IpInterface[] ipInterfaces, final String uname, final OsType osType,
      final String storeDir) {
    this(ipInterfaces, uname, osType, null, storeDir);
  }

  /**
   * Runs after deserialization, where transient fields come back null; both lock objects are
   * replaced before any synchronized block can use them.
   */
  private Object readResolve() throws ObjectStreamException {
    this.signatureLock = new Object();
    this.processesLock = new Object();
    return this;
  }

  public String getUname() {
    return uname;
  }

  public void setUname(String uname) {
    this.uname = uname;
  }

  public OsType getOsType() {
    return osType;
  }

  public String getHostFqdn() {
    return fqdn;
  }

  /**
   * Computes the signature from the IP interfaces on the first call and caches it; the second null
   * check inside the lock stops two threads from both computing and logging it.
   */
  public String getSignature() {
    if (signature == null) {
      synchronized (signatureLock) {
        if (signature == null) {
          signature = OsCommandParser.getHostSignature(ipInterfaces);
          LOG.debug("setting signature to: " + signature);
        }
      }
    }
    return signature;
  }

  /**
   * Builds a new computer system and, for AIX, Solaris, Linux and Windows only, a matching OS
   * model linked both ways; any other OsType returns null even though a computer system was built.
   * For Windows the name comes from the uname string, not a fixed literal.
   */
  public OperatingSystem getOperatingSystem() {
    OperatingSystem simpleOS = null;
    ComputerSystem simpleCS = getComputerSystem();
    if (simpleCS != null) {
      switch (getOsType()) {
      case AIX:
        simpleOS = ModelFactory.newInstance(Aix.class);
        simpleOS.setOSName("AIX");
        simpleOS.setName("AIX");
        break;
      case SOLARIS:
        simpleOS = ModelFactory.newInstance(Solaris.class);
        simpleOS.setOSName("SunOS");
        simpleOS.setName("SunOS");
        break;
      case LINUX:
        simpleOS = ModelFactory.newInstance(Linux.class);
        simpleOS.setOSName("Linux");
        simpleOS.setName("Linux");
        break;
      case WINDOWS:
        simpleOS = ModelFactory.newInstance(WindowsOperatingSystem.class);
        String osname = StandardizedOsName.getStandardizedWindowsName(getUname());
        simpleOS.setOSName(osname);
        simpleOS.setName(osname);
        break;
      // FIXME DO WE HANDLE HP-UX AND FreeBSD somehow?
      default:
      }

      if (simpleOS != null) {
        // point os to cs, cs to os, and set os id
        simpleCS.setOSRunning(simpleOS);
        simpleOS.setParent(simpleCS);
        simpleOS.setOsId(1);
      }
    }
    return simpleOS;
  }

  /**
   * Returns a fresh model object on each call, chosen by OsType; an unmatched type gives null.
   * Each non-null result carries the cached host signature and the type string "ComputerSystem".
   */
  public ComputerSystem getComputerSystem() {

    ComputerSystem simpleCS = null;
    switch (getOsType()) {
    case AIX:
      simpleCS = ModelFactory.newInstance(AixUnitaryComputerSystem.class);
      break;
    case SOLARIS:
      simpleCS = ModelFactory.newInstance(SunSPARCUnitaryComputerSystem.class);
      break;
    case LINUX:
      simpleCS = ModelFactory.newInstance(LinuxUnitaryComputerSystem.class);
      break;
    case WINDOWS:
      simpleCS = ModelFactory.newInstance(WindowsComputerSystem.class);
      break;
    case HPUX:
      simpleCS = ModelFactory.newInstance(HpUxUnitaryComputerSystem.class);
      break;
    case FREEBSD:
      simpleCS = ModelFactory.newInstance(FreeBSDUnitaryComputerSystem.class);
      break;
    case HPNONSTOP:
      simpleCS = ModelFactory.newInstance(HpNonStopComputerSystem.class);
      break;
    default:
    }
    if (simpleCS != null) {
      simpleCS.setSignature(getSignature());
      simpleCS.setType("ComputerSystem");
    }
    return simpleCS;

  }

  /**
   * Converts the parser's address list to an array; a null list yields an empty array rather than
   * null.
   */
  public String[] getIPs() {
    List<String> ips = OsCommandParser.getIpAddresses(ipInterfaces);
    String[] IPs = new String[] {};
    if (ips != null) {
      IPs = ips.toArray(new String[ips.size()]);
    }
    return IPs;
  }

  public IpInterface[] getIpInterfaces() {
    return this.ipInterfaces;
  }

  /**
   * Writes the processes file only on the first successful call; later calls return without
   * touching the file, so the first array stored wins. If storeToDisk throws, hasProcesses stays
   * false and a later call tries again.
   */
  public void setProcesses(RuntimeProcess[] processes) throws IOException {

    if (!this.hasProcesses) {
      // This block is needed if there might be multiple threads
      // that attempt to conclude that they need to assign
      synchronized (processesLock) {
        if (!this.hasProcesses) {
          storeToDisk(PROCESSES_FILE, processes);
          this.hasProcesses = true;
        }
      }
    }
  }

  /**
   * Holds the lock while reading so a concurrent first write finishes first; returns an empty
   * array when nothing was stored, otherwise deserializes a new array from the file on each call.
   */
  public RuntimeProcess[] getProcesses() throws IOException, ClassNotFoundException {

    synchronized (processesLock) {
      if (this.hasProcesses) {
        return (RuntimeProcess[]) readFromDisk(PROCESSES_FILE);
      } else {
        return new RuntimeProcess[] {};
      }
    }
  }

  /**
   * Serializes the object to storeDir/fileName, replacing any existing file; a failure on close
   * after the flush is ignored.
   */
  private void storeToDisk(final String fileName, final Object object) throws IOException {
    FileOutputStream stream = new FileOutputStream(storeDir + File.separator + fileName);
    ObjectOutputStream output = new ObjectOutputStream(stream);
    output.writeObject(object);
    output.flush();
    try {
      output.close();
    } catch (Exception e) {
    }
  }

  /**
   * Reads one object back from storeDir/fileName; the stream is closed in finally and close errors
   * are ignored, so only open and read failures reach the caller.
   */
  private Object readFromDisk(final String fileName) throws IOException, ClassNotFoundException {
    FileInputStream stream = new FileInputStream(storeDir + File.separator + fileName);
    ObjectInputStream input = new ObjectInputStream(stream);
    try {
      return input.readObject();
    } finally {
      try {
        input.close();
      } catch (Exception e) {
      }
    }
  }

  public void setStoreDir(String storeDir) {
    this.storeDir = storeDir;
  }

}
