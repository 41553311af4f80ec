package com.seldelor.platform.session;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.os.OsUtils;
import com.seldelor.platform.os.WindowsOs;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;
import com.seldelor.platform.util.Base64Encoder;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.StringUtils;
import com.ibm.cdb.discover.sensor.interrupt.SensorInterruptedException;
import com.ibm.cdb.discover.sensor.interrupt.SensorInterrupter;
import com.ibm.cdb.platform.ip.IpFactory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.Serializable;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
   This class represents a gateway that is not affiliated with any
   particular domain or discovery.  It reveals the host's unscoped gateway directory.

   A typical use would be like this:
<pre>
  // This will throw an exception if it can't create its gateway.
  UnscopedGateway gateway = UnscopedGateway.create("localhost", false);
  // Also throws
  gateway.prepare(session);
  String gwdir= gateway.getDir();
</pre>
*/
public class UnscopedGateway implements Serializable {

   private static final long serialVersionUID = 1L;

   private static final Logger LOG = LogFactory.getLogger(UnscopedGateway.class);

   private final static int minFreeDiskSpaceMB_ = Props.getMinFreeDiskSpaceMB();

   /** Cache that maps hostname to UnscopedGateway, to the Throwable of a
     failed creation, or to the Thread that is creating the gateway.
     It is static so that it is shared by all session factories. */
   private static final HashMap<String,Object> gatewayCache_ = new HashMap<String,Object>();

   private final HashMap<String,String> hashMap_ = new HashMap<String,String>();

   private static final String taddmToolExe_ = "TaddmTool.exe";
   private static final String taddmToolExeConfig_ = "TaddmTool.exe.config";

   /* The following are singletons shared by all new unscopedGateways. */
   private static String gatewaySourceDir_;
   private static String psSourceDir_;
   private static String gatewayID_;
   private static String gatewayRelativeDir_;
   private static String[] gatewayFileNames_;
   private static boolean didInit_ = false;

   /** Did we try to open the SSH port? Initialized lazily. */
   private boolean didPortScan_ = false;

   /** Exception from port test */
   private SessionClientException lastFailure_ = null;

   // Common Windows environmental variables
   private String windir_;  // e.g. <drive>:\\Windows
   private String gatewayDirParent_;  // e.g. <drive>:\\Windows\\temp
   private String gatewayDir_;

   /* Whether prepare() has been called */
   private boolean prepared_ = false;

   /** Hostname (original scope). */
   private final String host_;

   /** IP address */
   private final IpAddress ip_;

   private boolean fipsEnabled_ = false;

   /** Initializes the gateway, if not already initialized.
       This is called from many different threads, so synchronized
       is needed. */
   private synchronized void init() throws SessionClientException {
      // didInit_ is static but the method locks only this instance, so two gateways created
      // concurrently for different hosts could both run the body; the result is the same because
      // it depends only on the local files.
      if(didInit_) {
         LOG.debug("UnscopedGateway already initialized.");
         return;
      }

      try {
         LOG.debug("do init");

         long total = 0;
         gatewaySourceDir_ = Props.getHome() + "/lib/ms/gateway/";
         psSourceDir_ = Props.getHome() + "/bin/";
         List<String> gatewayFileNameList = new ArrayList<String>();

         // listFiles returns null if the directory is missing or unreadable; the resulting
         // exception is caught below and wrapped as a creation failure.
         File[] files = (new File(gatewaySourceDir_)).listFiles();
         for(int i=0; i<files.length; ++i) {
            String filename = files[i].getName();
            File gatewayFile = new File(gatewaySourceDir_, filename);

            if(gatewayFile.isDirectory()) {
               LOG.debug("init: skipping directory: " + gatewayFile);
            } else {
               gatewayFileNameList.add(filename);

               /* Add the leading part of the file's hash to the total */
               long checksum;
               if (fipsEnabled_)
                   checksum = Long.parseLong(hashFileName(filename, SHA1).substring(0, 14), 16);
               else
                   checksum = Long.parseLong(hashFileName(filename, MD5).substring(0, 14), 16);

               total += checksum;
            }
         }
         gatewayFileNames_ = gatewayFileNameList.toArray(new String[0]);

         // The ID is derived from the summed hash prefixes, so every host sharing the same gateway
         // file set gets the same directory name, and any changed file yields a new one. Math.abs
         // keeps it non-negative before the modulo; the result is below 10^9 and printed in base
         // 36, e.g. 123456789 becomes "21i3v9".
         gatewayID_ = Long.toString(Math.abs(total) % 1000000000L, 36);
         gatewayRelativeDir_ = "taddm." + gatewayID_;
         didInit_ = true;
      } catch(SensorInterruptedException sie) {
         throw sie; /* don't consume */
      } catch(Exception e) {
         SensorInterrupter.checkInterrupt();
         LOG.error(PlatformSessionLocalizedMessages.getString("PLATFORM.SESSION.E.151"), e);
         throw SessionClientException.wrap(e);
      } finally {
         LOG.debug("after init, didInit_=" + didInit_);
      }
   } /* init */

   private static void rethrow(Throwable t) throws UnknownHostException,SessionClientException {
      if(t instanceof UnknownHostException) {
         throw (UnknownHostException)t;
      } else {
         throw SessionClientException.wrap(t);
      }
   }

   /** Creates and returns an instance of UnscopedGateway.
       The UnscopedGateway constructor can only be run by one thread at a time.
       However, this creator is threadsafe and will cache successes and failures.
       This method does not take a session as an argument.
       A typical use would be:
       <pre>
           try {
              UnscopedGateway gateway = UnscopedGateway.create(host, fipsEnabled);
              gateway.prepare(session);
           } catch(UnknownHostException uhe) {
              ...failed
           }
       </pre>
   */
   static UnscopedGateway create(String host,boolean fipsEnabled) throws UnknownHostException,SessionClientException {
      String prefix = "UnscopedGateway.create("+host+"): ";

      Object outcome = null;
      synchronized(gatewayCache_) {
         while(true) {
            Object cached = gatewayCache_.get(host);
            if(cached == null) {
               LOG.debug(prefix+"cache miss; will create gateway");
               // Storing the current thread marks creation as in progress, so other threads asking
               // for the same host wait instead of building a second gateway.
               gatewayCache_.put(host,Thread.currentThread());
               /* break out of loop and proceed to set "outcome" */
               break;
            } else if(cached instanceof Throwable) {
               LOG.debug(prefix+"cache hit for failed creation");
               // A failed creation is cached permanently, so later calls for this host rethrow the
               // same failure without retrying.
               rethrow((Throwable)cached);         // exit
            } else if(cached instanceof UnscopedGateway) {
               LOG.debug(prefix+"cache hit: "+cached);
               return (UnscopedGateway)cached;  // exit
            } else if(cached instanceof Thread &&
                      Thread.currentThread() == (Thread)cached) {
               // The same thread re-entering while it is still creating falls through and builds
               // another instance rather than waiting on itself forever.
               LOG.debug(prefix+"A loop we have..."+cached);
               break; /* break out of loop and proceed to set "outcome" */
            } else {
               /* somebody else is working on it; we must wait */
               LOG.debug(prefix+"cache miss; gateway creation already in progress;"+
                         " will wait for "+cached);
               try {
                  // wait releases the cache lock; the creator's notifyAll in the finally block
                  // wakes all waiters, which then re-read the entry. An interrupt only causes
                  // another check.
                  gatewayCache_.wait();
               } catch(InterruptedException ie) {
                  LOG.debug(prefix+"cache miss; interrupted");
               }
               LOG.debug(prefix+"cache miss; after wait; will check again");
               /* continue loop to check again */
            }
         }
      }

      try {
         UnscopedGateway gateway = new UnscopedGateway(host,fipsEnabled);
         LOG.debug(prefix+"gateway creation success: "+gateway);
         outcome = gateway;
         return gateway;
      } catch(SensorInterruptedException sie) {
         throw sie; /* don't consume */
      } catch(Throwable t) {
         LOG.debug(prefix+"gateway creation failure",t);
         outcome = t;
         rethrow(t); // rethrows, so will NOT return
         // Unreachable, since rethrow always throws; it exists only to satisfy the compiler.
         return null;
      } finally {
         // The finally always replaces the thread marker with the gateway or the Throwable and
         // wakes waiters, so no thread waits on a creator that has finished. If creation was
         // interrupted, outcome is still null, which removes the marker's effect and lets the next
         // caller retry.
         synchronized(gatewayCache_) {
            gatewayCache_.put(host,outcome);
            gatewayCache_.notifyAll();
         }
         SensorInterrupter.checkInterrupt();
      }
   }

   // ----- Public Methods -----
   /** Prepends "cmd.exe /c " to a command string. */
   public String cmd(String command) {
      return "cmd.exe /c " + command;
   }

   /** Host (scope) of the gateway. */
   public String getHost() { return host_; }

   /** IP address of the gateway (based on the original scope). */
   public IpAddress getIp() { return ip_; }

   /** Return true if the host has previously failed the SSH port test.
       Localhost is never tested and never fails.
   */
   public synchronized boolean hasPreviouslyFailed(int sshPort) {
      if(didPortScan_) {
         /* port scan has happened */
      } else {
         /* port scan */
         try {
            if(OsUtils.isLocalhostAddress(host_)) {
               /* don't port scan on localhost... assume localhost is up */
               return false;
            } else if(SessionFactory.hasSshPort(host_,sshPort)) {
               /* successful port test */
            } else {
               lastFailure_ = new SessionClientException(
               /* don't localize; won't be used by users */ "SSH not running on gateway");
               /* note no log; parent class decides when to log */
            }
         } catch(SessionClientException e) {
            lastFailure_ = e;
         }
         // The scan runs at most once per gateway; both success and failure are remembered, so
         // later calls return the cached answer.
         didPortScan_ = true;
      }

      return (lastFailure_ != null);
   }

   public String getID() { return gatewayID_; }

   /** This returns the gateway dir. It is null until "prepare"
       is called.
   */
   public String getDir() { return gatewayDir_; }


   // ----- Private Methods -----

   private static String getWindowsCommand(SessionClient session,String command) {
      switch(session.shellType()) {
         // Shell type 1 runs the command as given; 0 and 2 wrap it in cmd.exe with piped empty
         // stdin so it cannot block waiting for input. Any other value is unsupported.
         default:
            /* Unknown shell type; there is no way to build the command for it. */
            Object[] params = { session.shellTypeName() };
            String msg = PlatformSessionLocalizedMessages.getFormattedString(
               "PLATFORM.SESSION.E.165", params);
            throw new RuntimeException(msg);
         case 1:
            // No need to LOG here, because it's the responsibility of the
            // caller to do its own logging.
            return command;
         case 0:
         case 2:
            // Run through cmd.exe with an empty stdin.
            return "echo '' | cmd.exe /c '" + command + "'";
      }
   }

   private static String runWindowsCommand(SessionClient session,String command)
   throws SessionClientException {
      try {
         return session.executeCommand(getWindowsCommand(session,command));
      } catch(SensorInterruptedException sie) {
         throw sie; /* don't consume */
      } catch(Exception e) {
         SensorInterrupter.checkInterrupt();
         throw SessionClientException.wrap(e);
      }
   }

   private String getenv(SessionClient session,String name) throws java.lang.InterruptedException {
      try {
         String variable = name.toUpperCase(Locale.ENGLISH);
         // The "|| echo failed" makes the command succeed even when the variable is unset; that
         // output then fails the prefix test and null is returned. The value comes back
         // upper-cased.
         String output = session.executeCommand("cmd.exe /c set " + variable + " || echo failed").trim().toUpperCase(Locale.ENGLISH);
         String evar = variable + "=";
         if(! output.startsWith(evar)) {
            LOG.debug("getenv failure: ["+output+"] does not start with ["+evar+"]");
            return null;
         }
         String value = output.substring(evar.length());
         LOG.debug("getenv("+variable+") = "+value);
         return value;
      } catch(SensorInterruptedException sie) {
         throw sie; /* don't consume */
      } catch(InterruptedException ie) {
         throw ie; /* don't consume */
      } catch(Exception e) {
         LOG.debug("getenv: "+StringUtils.toString(e));
         return null;
      }
   }

   /** @return false if mkdir gave no output, true if its output names the directory */
   private boolean mkdir(SessionClient session,String dir) throws SessionClientException {
      try {
         String directory = windowsSlashes(dir);
         // The directory is quoted by windowsSlashes, so quotes are stripped before searching
         // mkdir's output for the path.
         String dirWithoutQuotes = directory.replaceAll("\"","");

         /* The final "echo >nul:" is just a dummy; it makes it so that
            the return code is success */
         String command = "mkdir " + WindowsOs.quote(directory) + " 2>&1 || echo >nul:";
         String output = runWindowsCommand(session,command);
         LOG.debug("mkdir("+directory+"): "+output);

         // Empty output means the directory was created; output naming the directory is taken as
         // "already exists", which callers accept.
         if(output.trim().length() == 0) {
            /* nothing */
            return false;
         } else if(output.indexOf(dirWithoutQuotes) == -1) {
            /* output that does not name the directory is an error */
            Object[] params = { output };
            throw new SessionClientException(
               PlatformSessionLocalizedMessages.class,
               "PLATFORM.SESSION.E.10", params); // not localized
         }

         return true;
      } catch(SensorInterruptedException sie) {
         throw sie; /* don't consume */
      } catch(Exception e) {
         throw SessionClientException.wrap(e);
      }
   }

   /** Replace backslashes with forward slashes (Unix). */
   private static String unixSlashes(String path) {
      return path.replaceAll("\\\\","/");
   }

   /** Replace forward slashes with backslashes (Windows) and quote the path. */
   private static String windowsSlashes(String path) {
      return WindowsOs.quote(path.replaceAll("/","\\\\"));
   }

   /** Run the TaddmTool */
   private String[] runTaddmTool(SessionClient session,String[] args)
   throws SessionClientException {
      StringBuffer buf = new StringBuffer();
      buf.append(gatewayDir_+"/"+taddmToolExe_ + " -DTADDM_ID=" + gatewayID_);
      for(int i=0; i<args.length; ++i) {
         buf.append(" ").append(args[i]);
      }
      // Lines starting with "!?! " are informational and dropped; the first "!!! " line aborts the
      // whole call, even if useful output preceded it.
      String[] output = runWindowsCommand(session,buf.toString()).split("[\r]?\n");
      List<String> list = new ArrayList<String>();
      for(int i=0; i<output.length; ++i) {
         String output_i = output[i];
         if(output_i.indexOf("!?! ") == 0) {
            // message line; skip it
         } else if(output_i.indexOf("!!! ") == 0) {
            throw new SessionClientException(output_i);
         } else {
            list.add(output_i);
         }
      }
      return list.toArray(new String[0]);
   }

   private String[] runTaddmTool(SessionClient session,String arg1)
   throws SessionClientException {
      String[] args = { arg1 };
      return runTaddmTool(session,args);
   }
   private String[] runTaddmTool(SessionClient session,String arg1,String arg2)
   throws SessionClientException {
      String[] args = { arg1, arg2 };
      return runTaddmTool(session,args);
   }

   /** Run the powershell script */
   private String[] runPowerShellTool(SessionClient session, String arg1, String arg2)
   throws SessionClientException {
      StringBuilder cmd = new StringBuilder();

      /* Relax the execution policy for this process if needed, then run the script */
      cmd.append("powershell.exe Invoke-Command -ScriptBlock {");
      // The execution policy is raised to RemoteSigned only for this process scope, and only when
      // it is stricter, so the host's stored policy is left unchanged.
      cmd.append(" $opt=Get-ExecutionPolicy; if (($opt -ne [Microsoft.PowerShell.ExecutionPolicy]::RemoteSigned) -and ($opt -ne [Microsoft.PowerShell.ExecutionPolicy]::Unrestricted)) { Set-ExecutionPolicy -ExecutionPolicy RemoteSigned -Force -Scope Process; } ");
      cmd.append(gatewayDir_+"/"+"powershellSession.ps1");
      // Both arguments are Base64-encoded so quotes and spaces survive the nested cmd.exe and
      // PowerShell quoting.
      cmd.append(" -localCommand " + Base64Encoder.encodeWithPrefix(arg1));
      cmd.append(" -commandParams " + Base64Encoder.encodeWithPrefix(arg2));
      cmd.append('}');

      String[] output = runWindowsCommand(session, cmd.toString()).split("[\r]?\n");
      List<String> list = new ArrayList<String>();

      for (int i=0; i<output.length; i++) {
         String output_i = output[i];
         if(output_i.indexOf("!DEBUG MSG! ") == 0) {
            // debug line; skip it
         } else if(output_i.indexOf("!ERROR MSG! ") == 0) {
            throw new SessionClientException(output_i);
         } else {
            list.add(output_i);
         }
      }
      return list.toArray(new String[list.size()]) ;
   }

   /** Fetch windir, gatewayDirParent_, and gatewayDir_. */
   private void fetchGatewayDir(SessionClient session)
   throws SessionClientException, InterruptedException {
      windir_ = getenv(session, "windir");
      if(windir_ == null) {
         throw new SessionClientException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.12"); // not localized - goes to log
      }

      // Shell type 0 expects forward slashes, so the Windows path from the environment is
      // converted before it is used to build paths.
      if(session.shellType() == 0) {
         /* Change any backslashes to forward slashes */
         windir_ = unixSlashes(windir_);
      }

      gatewayDirParent_ = windir_ + "/temp";
      gatewayDir_ = gatewayDirParent_ + "/" + gatewayRelativeDir_;
      LOG.debug("Unscoped gateway dir set: "+gatewayDir_);
   }

   private boolean freeDiskSpaceChecked = false;
   private void checkFreeDiskSpace(SessionClient session,boolean useTaddmTool) throws SessionClientException {
      if(freeDiskSpaceChecked)
         return;

      // The flag is set before the check, so a failing or throwing check is not repeated for this
      // gateway.
      freeDiskSpaceChecked = true;

      if(minFreeDiskSpaceMB_ == 0)
         return; /* feature disabled */

      String output;

      if (useTaddmTool==true) {
         output = runTaddmTool(session, "GetFreeDiskSpace", windowsSlashes(windir_))[0];
      }
      else {
         output = runPowerShellTool(session, "GetFreeDiskSpace", windowsSlashes(windir_))[0];
      }

      String bytesFreeOn = " bytes free on ";
      int index = output.indexOf(bytesFreeOn);
      if(index == -1)
         throw new SessionClientException("Unexpected output from GetFreeDiskSpace: "+output);

      // The tool reports bytes; dividing twice by 1024 gives whole MB, e.g. 5368709120 bytes
      // becomes 5120 MB.
      int mbFree = (int)(Long.parseLong(output.substring(0,index).trim())/1024/1024);
      String msg = mbFree + " MB free vs. " + minFreeDiskSpaceMB_ + " MB required";

      if(mbFree < minFreeDiskSpaceMB_) {
         SessionClientException ex = new SessionClientException(msg);
         ex.setEnoughSpace(false);
         throw ex;
      }

      LOG.debug("Free disk space passed: "+msg);
   }

   private static final String MD5 = "MD5";
   private static final String SHA1 = "SHA1";
   private synchronized String hashFileName(String filename, String algorithm) throws SessionClientException {
      BufferedInputStream input = null;
      try {
         String fname = unixSlashes(filename);
         String hash = hashMap_.get(fname);
         LOG.debug("md5hashMap_.get("+fname+")="+hash);

         if (hash == null) {
            // compute the hash of the local file
            String path = fname;
            // Relative names are resolved against the gateway source directory; absolute Unix
            // paths are hashed as given.
            if (fname.charAt(0) != '/')
                path = gatewaySourceDir_+"/"+fname;

            MessageDigest digest = MessageDigest.getInstance(algorithm);

            int buffSize = 32768;
            input = new BufferedInputStream(new FileInputStream(path),buffSize);
            byte[] byteBuffer = new byte[buffSize];
            for(int bytesRead=input.read(byteBuffer);
                bytesRead!=-1; bytesRead=input.read(byteBuffer)) {
               digest.update(byteBuffer,0,bytesRead);
            }
            byte[] hashBytes = digest.digest();

            /* Convert the digest to a lowercase hex string */
            StringBuffer buf = new StringBuffer();
            for(int i=0; i<hashBytes.length; ++i) {
               int ub = hashBytes[i];
               // Java bytes are signed, so adding 256 maps e.g. -1 to 255 before formatting as two
               // hex digits.
               if(ub < 0) /* signed to unsigned for byte type; convert to int */
                  ub += 256;
               String b = Integer.toString(ub, 16);
               if(b.length() < 2)
                  b = "0" + b;
               buf.append(b);
            }
            hash = buf.toString();

            hashMap_.put(fname, hash);
         }
         return hash;
      } catch(Exception e) {
         SensorInterrupter.checkInterrupt();
         throw SessionClientException.wrap(e);
      } finally {
         try {
            if(input != null)
               input.close();
         } catch(Exception e) {
            SensorInterrupter.checkInterrupt();
         }
      }
   } /* hashFileName */

   private void copyFile(SessionClient session,String filename) throws SessionClientException {
      copyFile(session, gatewaySourceDir_, filename);
   }

   private void copyFile(SessionClient session,String sourceDir,String filename)
   throws SessionClientException
   {
      /* Compare the MD5 hash of the file on the remote system with the local
         one to see whether or not we need to copy. */
      try {
         String output = runTaddmTool(session,"md5hash",filename)[0];
         // The remote md5 output is "<hash> <filename>", so the hash is taken from before the file
         // name. Any failure here only forces a copy.
         String md5sum = output.substring(0,output.indexOf(" "+filename)).trim();
         String hash = hashFileName(filename, MD5);
         LOG.debug("md5sum is now "+md5sum+" vs hash "+hash);

         // The remote hash is always compared with the local MD5, regardless of FIPS mode.
         if(md5sum.equalsIgnoreCase(hash)) {
            LOG.debug("md5sum "+md5sum+" matches, so will skip copy "+filename);
            return;
         }
      } catch(SensorInterruptedException sie) {
         throw sie; /* don't consume */
      } catch(Exception e) {
         /* Just proceed with the copy. */
         LOG.debug("Could not fetch md5hash, so will copy "+filename);
      }

      String from = sourceDir +"/"+filename;
      String to = gatewayDir_ + "/" + filename;
      String toTmp = to;
      // Executables are copied under a .tmp name and then moved into place with copy and del.
      if(to.indexOf(".exe") != -1) {
         toTmp += ".tmp";
      }

      LOG.debug("about to copy ["+from+"] to ["+to+"]");
      try {
         session.copyToRemote(from,toTmp);
      } catch(SensorInterruptedException sie) {
         throw sie; /* don't consume */
      } catch(Exception e) {
         String err = "Error copying [" + from + "] to [" + to + "]: " + e.toString();
         LOG.error(err, e);
         throw new SessionClientException(err);
      }
      if(! toTmp.equals(to)) {
         /* copy the file into place, and delete the temp one */
         toTmp = windowsSlashes(toTmp);
         to = windowsSlashes(to);
         runWindowsCommand(session,"copy " + toTmp + " " + to);
         runWindowsCommand(session,"del /f " + toTmp);
      }
   }

   private void copyFiles(SessionClient session) throws SessionClientException {
      /* Copy all files other than TaddmTool.exe, which is copied just before use */
      for(int i=0; i<gatewayFileNames_.length; ++i) {
         String filename = gatewayFileNames_[i];
         if(!filename.equalsIgnoreCase(taddmToolExe_)) {
            copyFile(session,gatewayFileNames_[i]);
         }
      }
   }

   private void createTaddmToolExe(SessionClient session) throws SessionClientException {
      // TaddmTool must be present before any runTaddmTool call, so it is copied ahead of the other
      // files.
      copyFile(session,taddmToolExe_);
      copyFile(session,taddmToolExeConfig_);
   }

   private void createPowerShellScripts(SessionClient session) throws SessionClientException {
      copyFile(session, psSourceDir_, "powershellSession.ps1");
   }

   /** This is the gateway constructor, but it must
       only be run by one thread at a time. */
   private UnscopedGateway(String host,boolean fipsEnabled) throws SessionClientException {
      fipsEnabled_ = fipsEnabled;
      host_ = host;
      ip_ = IpFactory.newAddress(host);

      /* Quick init via properties (does not use session). */
      init();
   }

   /** Prepares the gateway, if not already prepared.
       This is synchronized because it can be called by
       multiple threads on the same host. It creates a
       directory on the remote server and copies the gateway files to it.
   */
   public synchronized void prepare(SessionClient session)
   throws SessionClientException {
      if(prepared_) {
         LOG.debug("Gateway "+host_+" already prepared");
         return;
      }

      LOG.debug("Preparing unscoped gateway");

      /* Gateway creation involves many steps, some of which might fail. So there
         are many try-catch blocks with error messages specific to the
         failed step. */
      try {
         // this also sets windir=Windows/, gatewayDirParent_=Windows/temp, gatewayDir_=Windows/temp/gatewayId
         fetchGatewayDir(session);
      } catch(SensorInterruptedException sie) {
         throw sie; /* don't consume */
      } catch(Exception e) {
         /* don't localize - error goes to log */
         String msg = "Error finding Windows system directory: " + e.toString();
         LOG.error(msg, e);
         throw new SessionClientException(msg);
      }
      try {
         /* Create temp directory. ok if already exists. */
         mkdir(session,gatewayDirParent_);

         /* Create gateway directory */
         mkdir(session,gatewayDir_);
      } catch(SensorInterruptedException sie) {
         throw sie; /* don't consume */
      } catch(Exception e) {

         /* don't localize - error goes to log */
         String msg = "Error creating gateway directory: " + e.toString();
         LOG.error(msg, e);
         throw new SessionClientException(msg);
      }

      /* copy over the PowerShell scripts */
      try {
          createPowerShellScripts(session);
      } catch(Exception e) {
          /* don't localize - error goes to log */
          String msg = "Error copying PowerShell scripts: " + e.toString();
          LOG.error(msg, e);
          throw new SessionClientException(msg);
      }

      try {
         createTaddmToolExe(session);
      } catch(SensorInterruptedException sie) {
         throw sie; /* don't consume */
      } catch(Exception e) {
         /* don't localize - error goes to log */
         String msg = "Error copying TaddmTool.exe: " + e.toString();
         LOG.error(msg, e);
         throw new SessionClientException(msg);
      }
      try {
         // "WinError 0" is a smoke test that TaddmTool can actually run on the target.
         runTaddmTool(session,"WinError 0");
      } catch(SensorInterruptedException sie) {
         throw sie; /* don't consume */
      } catch(Exception e) {
         /* don't localize - error goes to log */
         String msg = "Error running TaddmTool: " + e.toString();
         LOG.error(msg, e);
         throw new SessionClientException(msg);
      }

      try {
         runTaddmTool(session,"TestWmi");
      } catch(SensorInterruptedException sie) {
         throw sie; /* don't consume */
      } catch(Exception e) {
         /* don't localize - error goes to log */
         String msg = "Problem with WMI: " + e.toString();
         LOG.error(msg, e);
         throw new SessionClientException(msg);
      }

      // Runs only after TaddmTool has been copied and tested, since the check uses it.
      checkFreeDiskSpace(session,true);

      copyFiles(session);

      // check if FIPS is enabled on client
      String regOutput = runWindowsCommand(session,"reg query \"HKLM\\SYSTEM\\CurrentControlSet\\Control\\Lsa\\FIPSAlgorithmPolicy");      
      // Any "0x1" in the registry output turns FIPS on; it never turns it off. It is set after
      // init has already hashed files, so it affects only later hashing.
      if (regOutput.contains("0x1")) {
          fipsEnabled_ = true;
      }
      LOG.debug("FIPS enabled = " + fipsEnabled_);
      
      // Set last, so any failed step leaves the gateway unprepared and the next call retries all
      // steps; copies of files already matching by hash are skipped.
      prepared_ = true;
   } /* prepare */

}
