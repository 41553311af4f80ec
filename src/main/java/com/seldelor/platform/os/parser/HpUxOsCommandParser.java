/*
 * Turns command output text into topology model objects: CPU listings become CPU objects with
 * child CPUCore entries, and whitespace-separated file system lines become UnixFileSystem or
 * NFSFileSystem objects. The static CPU methods share only the precompiled patterns and the
 * logger, while getVFS and getNFS override per-line hooks of UnixOsCommandParser. Sizes are
 * divided by 1024 with truncation, and a line that cannot be parsed yields null instead of an
 * exception.
 */
package com.seldelor.platform.os.parser;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.phys.physcomp.CPUCore;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.model.topology.sys.NFSFileSystem;
import com.seldelor.platform.model.topology.sys.unix.UnixFileSystem;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HpUxOsCommandParser extends UnixOsCommandParser {
   
   private static Logger LOG = LogFactory.getLogger(HpUxOsCommandParser.class);
    
   /**
    * The greedy .* before \\s makes each group capture the last number on its line, and . cannot
    * cross a newline, so the sockets line must be followed by the cores line.
    */
   private static final String RE_CPU_SOCKET_23 = "\\s*Number of enabled sockets\\s*.*\\s([0-9]+)\\n" 
      + "\\s*Cores per socket\\s*.*\\s([0-9]+)\\n";

   private static final Pattern CPU_SOCKET_23_PATTERN = Pattern.compile(RE_CPU_SOCKET_23, Pattern.MULTILINE);
   
   private static final Pattern CPU_23_PATTERN = Pattern.compile("CPU info:\\s*\\r?\\n\\s*Number of CPUs\\s*.*\\s([0-9]+)");
   
   /**
    * Each line becomes one CPU with one core per whitespace-separated token after the first: "cpu0
    * a b" gives two cores, and leading whitespace adds an empty first token, so "  a b" also gives
    * two. Null input returns an empty list.
    */
   public static List<CPU> getCPUs(String cpus) {
      List<CPU> cpusConfig = new ArrayList<CPU>();
      if (cpus != null ){

         ArrayList<String> lines = StringUtils.splitLines(cpus);

         for (String cpuItem : lines) {
             cpuItem = cpuItem.replaceAll("[\t ]+","##");
            String[] cpuConf = cpuItem.split("##");
            // A blank line splits to one empty element and still adds a core-less CPU, while a
            // line of only spaces or tabs becomes "##", whose split is empty, so it is skipped.
            if (cpuConf.length > 0) {
               CPU cpu = ModelFactory.newInstance(CPU.class);
               List<CPUCore> coresList = new ArrayList<CPUCore>();
               for (int i = 1; i < cpuConf.length; i++) {
                  CPUCore core = ModelFactory.newInstance(CPUCore.class);
                  core.setState(2);
                  coresList.add(core);
               }
               cpu.setChildCPUCores(coresList.toArray(new CPUCore[coresList.size()]));
               cpusConfig.add(cpu);
            }
         }
      }
      return cpusConfig;
   }
   
   /**
    * With the socket lines found, 2 sockets and 4 cores per socket give 2 CPUs of 4 cores each;
    * otherwise the CPU count gives that many core-less CPUs, and no match at all returns an empty
    * list.
    */
   public static List<CPU> getCPUsV23(String machInfo) {
      List<CPU> cpusConfig = new ArrayList<CPU>();
      int sockets = 0;
      int coresPerSocket = 0;
      Matcher matcher = CPU_SOCKET_23_PATTERN.matcher(machInfo);
      if (matcher.find()) {
         try {
            // The groups are all digits, so parsing fails only past int range; the value then
            // stays 0, giving no CPUs or core-less ones.
            sockets = Integer.parseInt(matcher.group(1));
         } catch (NumberFormatException ex) {
            LOG.debug("Unable to parse cpu sockets", ex);
         }
         try {
            coresPerSocket = Integer.parseInt(matcher.group(2));
         } catch (NumberFormatException ex) {
            LOG.debug("Unable to parse cores per socket", ex);
         }
         for (int i = 0; i < sockets; i++) {
            CPU cpu = ModelFactory.newInstance(CPU.class);
            List<CPUCore> coresList = new ArrayList<CPUCore>();
            for (int k = 0; k <  coresPerSocket; k++){
               CPUCore core = ModelFactory.newInstance(CPUCore.class);
               core.setState(2);
               coresList.add(core);
            }
            cpu.setChildCPUCores(coresList.toArray(new CPUCore[coresList.size()]));
            cpusConfig.add(cpu);
         }
      } else {
         Matcher matcherCpu = CPU_23_PATTERN.matcher(machInfo);
         if (matcherCpu.find()) {
            try {
               int cpuNumber = Integer.parseInt(matcherCpu.group(1));
               for ( int k = 0; k < cpuNumber; k++) {
                  CPU cpu = ModelFactory.newInstance(CPU.class);
                  cpusConfig.add(cpu);
               }
            } catch (NumberFormatException ex) {
               LOG.debug("Unable to parse cpus number", ex);
            }
         }
      }
      return cpusConfig;
   }
   
   /* (non-Javadoc)
    * @see com.seldelor.platform.os.parser.UnixOsCommandParser#getVFS(java.lang.String)
    */
   @Override
   protected UnixFileSystem getVFS(String fstr) {
      try {
         UnixFileSystem sfs = ModelFactory.newInstance(UnixFileSystem.class);
         // Reads six tokens and skips the third and fifth: "/dev/d1 2048000 1000 2047000 1% /data"
         // gives capacity 2000, available space 1999 after truncation, and mount point /data.
         StringTokenizer st = new StringTokenizer(fstr);
         String fs = st.nextToken();
         sfs.setDescription(fs);
         
         String token = st.nextToken();
         sfs.setCapacity(new Long(token)/1024);
         st.nextToken();
         token = st.nextToken();
         sfs.setAvailableSpace(new Long(token)/1024);
         st.nextToken();
         sfs.setMountPoint(st.nextToken());
         
         return sfs;
      }
      catch (Exception ex) {
         // Missing tokens or a non-numeric size end here, so callers get null rather than a partly
         // filled object.
         LOG.error(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.80"),ex);
         return null;
      }

   }

   /* (non-Javadoc)
    * @see com.seldelor.platform.os.parser.UnixOsCommandParser#getNFS(java.lang.String)
    */
   @Override
   protected NFSFileSystem getNFS(String fstr) {
      try {
         NFSFileSystem nfs = ModelFactory.newInstance(NFSFileSystem.class);
         
         StringTokenizer st = new StringTokenizer(fstr);
         
         // Four or five tokens pass this test but run out further down, which returns null from
         // the outer catch; six are needed.
         if ( st.countTokens() < 4 ) {
            return null;
         }
         
         String sstr = st.nextToken();
         LOG.debug("NFS Server String :" + sstr);
            
         String[] exp = sstr.split(":");
         
         // Set only for exactly one colon, as in "srv:/export"; no colon or several colons leave
         // both unset, yet the entry is still returned.
         if ( exp.length == 2 ) {
            nfs.setServerName(exp[0]);
            nfs.setExportName(exp[1]);
         }

         // Unlike getVFS, a non-numeric size only skips this attribute, and parsing continues with
         // the next token.
         try {          
            String token = st.nextToken();
            nfs.setCapacity(Long.parseLong(token)/1024);  
         }
         catch( NumberFormatException ex ) {
            LOG.debug("Can not set capacity for " + fstr);
         }
            
         
         st.nextToken();
         
         try {
         String token = st.nextToken();
         nfs.setAvailableSpace(Long.parseLong(token)/1024);
         } catch( NumberFormatException ex ) {
            LOG.debug("Can not set available space for " + fstr);
         }
         
         st.nextToken();
         nfs.setMountPoint(st.nextToken());
         
         return nfs;
      }
      catch (Exception ex) {
         LOG.error(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.81"),ex);
         return null;
      }
   }
   
}
