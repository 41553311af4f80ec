/*
 * Collects hardware and virtualization facts for an HP-UX Itanium system by running commands over
 * the session and pulling fields out of their text with regular expressions. The machinfo text is
 * fetched once and kept in machInfoOutput_. The architecture, CPU speed, CPU type, memory, serial
 * and machine ID getters each choose an 11.23 or 11.31 pattern by testing osVersion_, and fill
 * osVersion_ first through getOsVersion when it is unset. The hpvminfo -V text is kept in vmInfo_
 * and shared by the host and guest queries, while getGuests runs hpvmstatus per guest to build
 * guest system models. Command failures are logged and become null or false rather than being
 * thrown.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.ip.SystemSigner;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.linux.LinuxUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem;
import com.seldelor.platform.os.parser.HpUxOsCommandParser;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.session.SessionCommandFailedException;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.osgi.api.InterPluginServerMessageUtils;
import com.ibm.cdb.osgi.api.InterPluginUIMessageUtils;
import com.ibm.cdb.osgi.api.OSGiApiFactory;
import com.ibm.cdb.platform.ip.IPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HpUxOsItanium extends HpUxOs {
    
    private static final long serialVersionUID = -4882670096178752452L;
    
    /**
     * Starts bound to the HpUxOs class; the constructor rebinds this shared static field to
     * HpUxOsItanium each time an instance is created.
     */
    private static Logger sLogger_ = LogFactory.getLogger(HpUxOs.class);

    /**
     * Builds user-facing messages that are appended to getMessagesList(); SRV_MSG below formats
     * the same message keys for the server log.
     */
    private static final InterPluginUIMessageUtils UI_MSG = 
        OSGiApiFactory.getUIMessageUtils(HpUxOsItanium.class);
    private static final InterPluginServerMessageUtils SRV_MSG = 
        OSGiApiFactory.getServerMessageUtils(HpUxOsItanium.class);
    /**
     * Each _v23/_v31 pair reads the same machinfo field. The 11.23 form is "name = value" and the
     * 11.31 form is "Name: value", and group 1 always holds the value.
     */
    private static final String ARCH_v23 = "machine\\s+=\\s+(\\S+)";
    private static final String ARCH_v31 = "Machine:\\s+(\\S+)";
    private static final String MEM_v23 = "Memory\\s+=\\s+([0-9]+)";
    private static final String MEM_v31 = "Memory:\\s+([0-9]+)";
    private static final String SERIAL_v23 = "machine serial number\\s+=\\s+(\\S+)";
    private static final String SERIAL_v31 = "Machine serial number:\\s+(\\S+)";
    private static final String CPUSPEED_v23 = "Clock speed\\s+=\\s+([0-9]+)";
    /**
     * Takes the number before " GHz" after an opening parenthesis, so "(1.6 GHz" yields "1.6";
     * getCPUSpeed scales it to MHz.
     */
    private static final String CPUSPEED_v31 = "\\(([0-9,.]+) GHz";
    /**
     * Expects "CPU info:" followed on the next line by a count, then the name up to the word
     * "processor". The captured name can keep a trailing space, which is not trimmed later.
     */
    private static final String CPUTYPE_v31 = "CPU info:\\s*\\r?\\n\\s*[0-9]+\\s*([A-Z,a-z,0-9,\\(,\\), ]+)\\s*processor";
    /**
     * Fallback form in which the count is optional and the name ends before a parenthesised part
     * on the same line.
     */
    private static final String CPUTYPE_v31_OTHER = "CPU info:\\s*\\r?\\n\\s*[0-9]*\\s*([A-Z,a-z,0-9,\\(,\\), ]+)\\s*\\(.+\\)";
    private static final String CPUTYPE_v23 = "processor model:\\s*[0-9]+\\s*([A-Z,a-z,0-9,\\(,\\), ]+)";
    /**
     * Reads the host's identity from the "key : value" lines that hpvminfo -V prints inside a
     * guest.
     */
    private static final String HOST_SYSTEM = "Host machine ident\\s+:\\s+(\\S+)";
    /**
     * The UUID must have the 8-4-4-4-12 shape of word characters, or no match is made.
     */
    private static final String UUID_v23 = "machine id number\\s+=\\s+(\\w{8}-\\w{4}-\\w{4}-\\w{4}-\\w{12})";
    private static final String UUID_v31 = "Machine ID number:\\s+(\\w{8}-\\w{4}-\\w{4}-\\w{4}-\\w{12})";
    /**
     * Group 1 is the alternation of the two accepted labels, so the guest name itself is group 2.
     */
    private static final String GUEST_CONFNAME = "(Configured guest name:|Configured vPar/VM name:)\\s+(\\S+)";
    private static final String HOST_HOSTNAME = "Hostname\\s+:\\s+(\\S+)";
    /**
     * Matches three consecutive lines of hpvmstatus -V output, one guest per match. Group 1 is the
     * name, group 2 the UUID and group 3 the numeric ID. The trailing .* skips anything else on
     * the first two lines.
     */
    private static final String RE_GUEST = "Virtual Machine Name\\s+:\\s+([A-Z,a-z,0-9,:,\\.,_,-]+).*\\r?\\n" +
        "Virtual Machine UUID\\s+:\\s+([A-Z,a-z,0-9,:,\\.,_,-]+).*\\r?\\n" +
        "Virtual Machine ID\\s+:\\s+([0-9]+)";
    /**
     * Compiled once and shared, because getGuests loops find() over it for every guest block.
     */
    private static final Pattern GUEST_PATTERN =
        Pattern.compile(RE_GUEST, Pattern.MULTILINE);
    /**
     * Captures everything after "ia64 hp", so "ia64 hp server rx2660" yields "server rx2660" once
     * trimmed.
     */
    private static final String MODEL = "ia64 hp(.+)";
    /**
     * Version markers are tested with contains() against osVersion_, and 11.23 is checked first. A
     * version containing neither selects no pattern, so the getters leave their field null.
     */
    private static final String HP_ARCH_V23 = "11.23";
    private static final String HP_ARCH_V31 = "11.31";

    /**
     * Holds the parsed serial after it passes the sanity check. It is reset to null when the check
     * fails, so the next call parses again.
     */
    private String serialNumber_;
    /**
     * Filled by the first hpvminfo -V call that succeeds and never refreshed. It stays null after
     * a failure, so later callers retry the command.
     */
    private String vmInfo_;
    
    /**
     * null means machinfo has not run yet; "" means it ran but failed or printed only whitespace,
     * which stops the getters from running it again.
     */
    private String machInfoOutput_ = null;

    public HpUxOsItanium() {
        super();
        sLogger_ = LogFactory.getLogger(HpUxOsItanium.class);
        sLogger_.debug("HpUxOsHpUxOsItanium created");
    }

    /**
     * A per-host scoped property can replace the command; a null or blank setting falls back to
     * the standard machinfo path.
     */
    public OsCmd getCommandMachinfo() {
        String command = ScopedProps.getMachinfoCommand(UNAME_HPUX_,
            getSession().getHost());
        if (command == null || command.trim().length() == 0) {
            command = "/usr/contrib/bin/machinfo";
        }
        return new OsCmd(this, command);
    }

    /**
     * Same override rule as getCommandMachinfo: a blank scoped value falls back to the default
     * hpvminfo path.
     */
    public OsCmd getCommandHpvmInfo() {
        String command = ScopedProps.getHpvmInfoCommand(UNAME_HPUX_,
            getSession().getHost());
        if (command == null || command.trim().length() == 0) {
            command = "/opt/hpvm/bin/hpvminfo";
        }
        return new OsCmd(this, command);
    }

    /**
     * Same override rule: a blank scoped value falls back to the default hpvmstatus path.
     * getGuests uses only the command text of the result.
     */
    public OsCmd getCommandHpvmStatus() {
        String command = ScopedProps.getHpvmStatusCommand(UNAME_HPUX_,
            getSession().getHost());
        if (command == null || command.trim().length() == 0) {
            command = "/opt/hpvm/bin/hpvmstatus";
        }
        return new OsCmd(this, command);
    }

    /**
     * Runs machinfo at most once per instance when it succeeds or fails, and returns the cached
     * text to every version-dependent getter.
     */
    private String getMachInfoOutput() {
        if (machInfoOutput_ != null) {
          return machInfoOutput_;
        }
        OsCmd command = getCommandMachinfo();
        try {
          machInfoOutput_ = command.execute();
          // Whitespace-only output becomes "" and raises warning W.1 in both the log and the UI
          // list. A null result is left null, so the command runs again on the next call.
          if (machInfoOutput_ != null && machInfoOutput_.trim().length() == 0) {
            machInfoOutput_ = "";
            logger_.warning(SRV_MSG.getFormattedMessage(
                "HpUxComputerSystemSensor.W.1",   // NOI18N
                new Object[] { command.getCommand() }));
            getMessagesList().add(UI_MSG.composeFormattedMessage(
                "HpUxComputerSystemSensor.W.1",   // NOI18N
                new Object[] { command.getCommand() }));
          }
        } catch (OsException ex) {
          // A failure is cached as "" so the getters that share this output do not rerun the
          // command, and the W.2 warning is raised only once.
          machInfoOutput_ = "";
          logger_.warning(SRV_MSG.getFormattedMessage(
              "HpUxComputerSystemSensor.W.2",
              new Object[] { command.getCommand() }));
          logger_.debug(ex);
          getMessagesList().add(UI_MSG.composeFormattedMessage(
              "HpUxComputerSystemSensor.W.2",
              new Object[] { command.getCommand() }));
        }
        return machInfoOutput_;
    }
    
    /**
     * Keeps only hex digit characters of the uppercased MAC text before signing. For example,
     * "0x00306e4a1b2c\n" becomes "00306E4A1B2C", because the X is dropped.
     */
    private String getSignature(String input, String ip) {
        String mac = input.trim().toUpperCase().replaceAll("[^A-F^0-9]", "");
        String signature = SystemSigner.getSignature(null, ip, mac);
        logger_.debug("Signature :" + signature);
        return signature;
    }

    @Override
    public String getArchitecture() {
        // A non-null cached value short-circuits, so machinfo and the OS version are consulted
        // only until the first successful match.
        if (architecture_ != null) {
          return architecture_;
        }
        String res = getMachInfoOutput();
        if (res != null && res.length() > 0) {
            // getOsVersion is called for its side effect of setting osVersion_. If it throws, null
            // is returned and nothing is cached, so a later call tries again.
            if (osVersion_ == null) {
                try {
                    getOsVersion();
                } catch (OsException e) {
                    logger_.debug("Unable to obtain OS version ");
                    return null;
                }
            }
            // Version dependent
            Pattern pattern = null;
            Matcher matcher = null;
            if (osVersion_.contains(HP_ARCH_V23)) {
              pattern = Pattern.compile(ARCH_v23);
            } else if (osVersion_.contains(HP_ARCH_V31)) {
              pattern = Pattern.compile(ARCH_v31);
            }
            if (pattern != null) {
              matcher = pattern.matcher(res);
            }
            // If nothing matches, architecture_ stays null and the next call repeats the parse
            // against the cached machinfo text.
            if (matcher != null && matcher.find()) {
                architecture_ = matcher.group(1);
            }
        }
        return architecture_;
    }

    @Override
    public String getCPUSpeed() {
        if (cpuSpeed_ != null) {
          return cpuSpeed_;
        }
        String res = getMachInfoOutput();
        if (res != null && res.length() > 0) {
            if (osVersion_ == null) {
                try {
                    getOsVersion();
                } catch (OsException e) {
                    logger_.debug("Unable to obtain OS version ");
                    return null;
                }
            }
            // Version dependent
            Pattern pattern = null;
            Matcher matcher = null;
            if (osVersion_.contains(HP_ARCH_V23)) {
              pattern = Pattern.compile(CPUSPEED_v23);
            } else if (osVersion_.contains(HP_ARCH_V31)) {
              pattern = Pattern.compile(CPUSPEED_v31);
            }
            if (pattern != null) {
              matcher = pattern.matcher(res);
            }
            // For 11.23 the captured clock speed is returned as is; only the 11.31 branch below
            // rescales it.
            if (matcher != null && matcher.find()) {
                cpuSpeed_ = matcher.group(1);
            }
            // 11.31 reports GHz; convert to MHz
            if (osVersion_.contains(HP_ARCH_V31) && cpuSpeed_ != null) {
              // Concatenating a double yields a decimal string, so "1.6" becomes "1600.0". Because
              // the converted value is cached and returned early on later calls, the scaling
              // happens only once.
              double freq = Double.parseDouble(cpuSpeed_.trim());
              freq = freq * 1000;
              cpuSpeed_ = "" + freq;
            }
        }
        return cpuSpeed_;
    }

    @Override
    public String getCPUType() {
        if (cpuType_ != null) {
          return cpuType_;
        }
        String res = getMachInfoOutput();
        if (res != null && res.length() > 0) {
            if (osVersion_ == null) {
                try {
                    getOsVersion();
                } catch (OsException e) {
                    logger_.debug("Unable to obtain OS version ");
                    return null;
                }
            }
            // Version dependent
            Pattern pattern = null;
            Matcher matcher = null;
            if (osVersion_.contains(HP_ARCH_V23)) {
              pattern = Pattern.compile(CPUTYPE_v23);
            } else if (osVersion_.contains(HP_ARCH_V31)) {
              pattern = Pattern.compile(CPUTYPE_v31);
            }
            if (pattern != null) {
              matcher = pattern.matcher(res);
            }
            // The fallback pattern runs whenever the version pattern chose nothing or missed,
            // which includes 11.23 output and unknown versions, not only 11.31.
            if (matcher != null && matcher.find()) {
                cpuType_ = matcher.group(1);
            } else {
              pattern = Pattern.compile(CPUTYPE_v31_OTHER);
              if (pattern != null) {
                matcher = pattern.matcher(res);
                if (matcher != null && matcher.find()) {
                  cpuType_ = matcher.group(1);
                }
              }
            }
        }
        return cpuType_;
    }

    @Override
    public String getMemorySize() {
        if (memorySize_ != null) {
          return memorySize_;
        }
        String res = getMachInfoOutput();
        if (res != null && res.length() > 0) {
            if (osVersion_ == null) {
                try {
                    getOsVersion();
                } catch (OsException e) {
                    logger_.debug("Unable to obtain OS version ");
                    return null;
                }
            }
            // Version dependent
            Pattern pattern = null;
            Matcher matcher = null;
            if (osVersion_.contains(HP_ARCH_V23)) {
              pattern = Pattern.compile(MEM_v23);
            } else if (osVersion_.contains(HP_ARCH_V31)) {
              pattern = Pattern.compile(MEM_v31);
            }
            if (pattern != null) {
              matcher = pattern.matcher(res);
            }
            if (matcher != null && matcher.find()) {
                memorySize_ = matcher.group(1);
            }
        }
        return memorySize_;
    }

    @Override
    public String getSerialNumber() {
        boolean setSerialNumber = Props.getHpUxItaniumSetSerialNumber();

        // The property is checked before the cache, so turning it off hides even a serial that was
        // already parsed.
        if (setSerialNumber == false) {
          logger_.debug("Property com.seldelor.discover.agent.sys."
              + "HpUxComputerSystemItaniumAgent.setSerialNumber is set to false. "
              + "Skiping serialNumber");
          return null;
        }

        if (serialNumber_ != null) {
          return serialNumber_;
        }
        String res = getMachInfoOutput();
        if (res != null && res.length() > 0) {
            if (osVersion_ == null) {
                try {
                    getOsVersion();
                } catch (OsException e) {
                    logger_.debug("Unable to obtain OS version ");
                    return null;
                }
            }
            // Version dependent
            Pattern pattern = null;
            Matcher matcher = null;
            if (osVersion_.contains(HP_ARCH_V23)) {
              pattern = Pattern.compile(SERIAL_v23);
            } else if (osVersion_.contains(HP_ARCH_V31)) {
              pattern = Pattern.compile(SERIAL_v31);
            }            
            if (pattern != null) {
              matcher = pattern.matcher(res);
            }            
            if (matcher != null && matcher.find()) {
                serialNumber_ = matcher.group(1);
                // A value failing the SERIAL_NUMBER sanity check is logged and discarded; a
                // passing one is stored trimmed.
                if (isAttributeSane(serialNumber_,
                        SanityCheckAttributes.SERIAL_NUMBER)) {
                    serialNumber_ = serialNumber_.trim();
                } else {
                    logger_.warning("Serial number " + serialNumber_ + " appears invalid; setting to null");
                    serialNumber_ = null;
                }
            }
        }
        return serialNumber_;
    }

    @Override
    protected OsCmd getCommandKernelModules() {
        String command = ScopedProps.getKcmoduleCommand(UNAME_HPUX_,
            getSession().getHost());
        // Only an empty value is replaced here; a whitespace-only setting is used as given.
        if (command == null || command.length() == 0) {
            command = "kcmodule";
        }
        // Keeps the lines containing "loaded", prints their first column and sorts them, which
        // gives a sorted list of loaded module names.
        return new OsCmd(this, command + " | grep loaded |  awk '{print $1}' | sort");
    }

    /**
     * Reports true when hpvminfo says the system is either an HPVM host or an HPVM guest. Any
     * session failure yields false.
     */
    @Override
    public boolean isOsVirtualizationImplemented() {
        try {
            if (vmInfo_ == null) {
                // The first VM query to reach this point stores the hpvminfo text for isVmHost,
                // getHostMachineIdent, getHostMachineName and getConfiguredVMName.
                vmInfo_ = session_.executeCommand(getCommandHpvmInfo() + " -V");
            }
            if (vmInfo_.contains("Running on an HPVM host")
                || vmInfo_.contains("Running inside an HPVM guest")) {
                return true;
            }
        } catch (SessionCommandFailedException ex) {
                logger_.debug("Unable to get VM info :", ex);
        } catch (SessionClientException sce) {
                logger_.debug("Unable to get VM info :", sce);
        } catch (InterruptedException ie) {
                logger_.debug("Unable to get VM info :", ie);
        }
        return false;
    }

    /**
     * True only for the host phrase, so a guest returns false. A failed command also returns
     * false, and vmInfo_ stays null for a retry.
     */
    public boolean isVmHost() {
        try {
            if (vmInfo_ == null) {
                vmInfo_ = session_.executeCommand(getCommandHpvmInfo() + " -V");
            }
            if (!vmInfo_.contains("Running on an HPVM host")) {
                return false;
            }
            return true;
        } catch (SessionCommandFailedException ex) {
                logger_.debug("Unable to get VM info :", ex);
        } catch (SessionClientException sce) {
                logger_.debug("Unable to get VM info :", sce);
        } catch (InterruptedException ie) {
                logger_.debug("Unable to get VM info :", ie);
        }
        return false;
    }
    
    /**
     * Meaningful inside a guest, where hpvminfo -V prints the host's identity. It returns null
     * when the line is absent or the command fails.
     */
    public String getHostMachineIdent() {
        try {
            if (vmInfo_ == null) {
                vmInfo_ = session_.executeCommand(getCommandHpvmInfo() + " -V");
            }
            Pattern pattern = Pattern.compile(HOST_SYSTEM);
            Matcher matcher = pattern.matcher(vmInfo_);
            if (!matcher.find()) {
                return null;
            }
            return matcher.group(1).trim();
        } catch (SessionCommandFailedException ex) {
                logger_.debug("Unable to get VM info :", ex);
        } catch (SessionClientException sce) {
                logger_.debug("Unable to get VM info :", sce);
        } catch (InterruptedException ie) {
                logger_.debug("Unable to get VM info :", ie);
        }
        return null;
    }

    /**
     * Returns the host name reported inside a guest; \S+ already excludes whitespace, so no trim
     * is needed.
     */
    public String getHostMachineName() {
        try {
            if (vmInfo_ == null) {
                vmInfo_ = session_.executeCommand(getCommandHpvmInfo() + " -V");
            }
            Pattern pattern = Pattern.compile(HOST_HOSTNAME);
            Matcher matcher = pattern.matcher(vmInfo_);
            if (!matcher.find()) {
                return null;
            }
            return matcher.group(1);
        } catch (SessionCommandFailedException ex) {
                logger_.debug("Unable to get VM info :", ex);
        } catch (SessionClientException sce) {
                logger_.debug("Unable to get VM info :", sce);
        } catch (InterruptedException ie) {
                logger_.debug("Unable to get VM info :", ie);
        }
        return null;
    }

    public String getHostMachineIp(String hostname) {
        try {
            String res = session_.executeCommand("host " + hostname +
                    " | awk {'print $NF'}");
            return res.trim();
        } catch (SessionCommandFailedException ex) {
                logger_.debug("Unable to get VM host IP :", ex);
        } catch (SessionClientException sce) {
                logger_.debug("Unable to get VM host IP :", sce);
        } catch (InterruptedException ie) {
                logger_.debug("Unable to get VM host IP :", ie);
        }
        return null;
    }

    public String getMachineIdent() {
        // The NPAR check runs only when the ignore-UUID property is set for this host, because &&
        // short-circuits. When both hold, no UUID is reported.
        if (ScopedProps.getIgnoreUUID(UNAME_HPUX_,
                getSession().getHost()) && isNPAR()) {
            return null;
        }
        // Nothing is cached here, so each call parses the cached machinfo text again.
        String res = getMachInfoOutput();
        if (res != null && res.length() > 0) {
            if (osVersion_ == null) {
                try {
                    getOsVersion();
                } catch (OsException e) {
                    logger_.debug("Unable to obtain OS version ");
                    return null;
                }
            }
            // Version dependent
            Pattern pattern = null;
            Matcher matcher = null;
            if (osVersion_.contains(HP_ARCH_V23)) {
              pattern = Pattern.compile(UUID_v23);
            } else if (osVersion_.contains(HP_ARCH_V31)) {
              pattern = Pattern.compile(UUID_v31);
            }            
            if (pattern != null) {
              matcher = pattern.matcher(res);
            }                        
            if (matcher != null && matcher.find()) {
                String uuid = matcher.group(1);
                // Only a UUID that passes the sanity check is returned, trimmed; otherwise the
                // result is null.
                if (isAttributeSane(uuid, SanityCheckAttributes.UUID)) {
                    return uuid.trim();
                }
            }
        }
        return null;
    }

    /**
     * Reads the guest's configured name under either label; it returns null if neither label
     * appears or hpvminfo fails.
     */
    public String getConfiguredVMName() {
        try {
            if (vmInfo_ == null) {
                vmInfo_ = session_.executeCommand(getCommandHpvmInfo() + " -V");
            }
            Pattern pattern = Pattern.compile(GUEST_CONFNAME);
            Matcher matcher = pattern.matcher(vmInfo_);
            if (!matcher.find()) {
                return null;
            }
            return matcher.group(2);
        } catch (SessionCommandFailedException ex) {
                logger_.debug("Unable to get VM info :", ex);
        } catch (SessionClientException sce) {
                logger_.debug("Unable to get VM info :", sce);
        } catch (InterruptedException ie) {
                logger_.debug("Unable to get VM info :", ie);
        }
        return null;
    }

    /**
     * Builds one model per guest listed by hpvmstatus -V, running hpvmstatus -V -P several more
     * times per guest for the OS, CPUs, state, IP and MAC. Guests with an unrecognised OS are
     * skipped. A session failure anywhere aborts the loop and returns null, dropping the guests
     * built so far.
     */
    public ComputerSystem[] getGuests(ComputerSystem hostSystem) {
            try {
                    String res = session_.executeCommand(getCommandHpvmStatus().getCommand() + " -V");
                    // Empty or null status output gives null rather than an empty array.
                    if (res == null || res.length() <= 0) {
                            return null;
                    }
                    List<UnitaryComputerSystem> guests = new ArrayList<UnitaryComputerSystem>();
                    Matcher matcher = GUEST_PATTERN.matcher(res);

                    while (matcher.find()) {
                            String guestName = matcher.group(1);
                            // The OS is the last field of the "Operating System" line. The
                            // case-sensitive contains() checks below expect the uppercase names
                            // HPUX, WINDOWS or LINUX.
                            String GuestOS = session_.executeCommand(getCommandHpvmStatus().getCommand() + " -V -P " + guestName + " | grep \"Operating System\" | awk '{print $NF}'").trim();
                            String UUID = matcher.group(2).trim();
                            // If GuestOS is not windows, linux or hpux, skip
                            UnitaryComputerSystem guest;
                            if (GuestOS.contains("HPUX")) {
                                    guest = (UnitaryComputerSystem) ModelFactory.newInstance(HpUxUnitaryComputerSystem.class);

                                    // HP-UX guests keep the UUID in its reported form, while
                                    // Windows and Linux guests store it converted by
                                    // OsUtils.convertUUID and uppercased.
                                    if (isAttributeSane(UUID, SanityCheckAttributes.UUID)) {
                                            guest.setUUID(UUID);
                                    }
                            } else if (GuestOS.contains("WINDOWS")) {
                                    guest =  ModelFactory.newInstance(WindowsComputerSystem.class);

                                    if (isAttributeSane(UUID, SanityCheckAttributes.UUID)) {
                                            guest.setUUID(OsUtils.convertUUID(UUID).toUpperCase());
                                    }
                            } else if (GuestOS.contains("LINUX")) {
                                    guest = ModelFactory.newInstance(LinuxUnitaryComputerSystem.class);

                                    if (isAttributeSane(UUID, SanityCheckAttributes.UUID)) {
                                            guest.setUUID(OsUtils.convertUUID(UUID).toUpperCase());
                                    }
                            } else {
                                    logger_.debug("HpUxComputerSystemSensor is skipping :" + guestName);
                                    continue;
                            }
                            guest.setName(guestName);
                            // Joins the name and numeric ID, so guest "vm01" with ID 3 gets VMID
                            // "vm01-3".
                            guest.setVMID(guestName + "-" + matcher.group(3));
                            guest.setType("ComputerSystem");
                            guest.setHostSystem(hostSystem);
                            guest.setVirtual(true);


                            try {
                                    String vCPUs = getCommandGuestCPU(guestName).execute();
                                    if (vCPUs != null && vCPUs.trim().length() > 0) {
                                            List<CPU> cpus = new ArrayList<CPU>();
                                            // A count of "4" creates four virtual CPU models
                                            // indexed "0" to "3". A count of 0 creates none and
                                            // leaves the guest's CPU list unset. A non-numeric
                                            // count is logged and skipped.
                                            int virtualCPUs = Integer.parseInt(vCPUs.trim());
                                            for (int i = 0; i < virtualCPUs; i++) {
                                                    CPU cpu = ModelFactory.newInstance(CPU.class);
                                                    cpu.setParent(guest);
                                                    cpu.setIndexOrder(Integer.toString(i));
                                                    cpu.setVirtual(true);
                                                    cpus.add(cpu);
                                            }

                                            if (cpus.size() > 0) {
                                                    guest.setCPU(cpus.toArray(new CPU[cpus.size()]));
                                            }
                                    }

                            } catch(NumberFormatException ex) {
                                    logger_.debug("Unable to parse " + guestName
                                        + " virtual cpus", ex);
                            }catch (OsException e) {
                                    logger_.debug("Unable to run hpvmstatus -V -P " + guestName, e);
                            }
                            
                            try {
                                String guestState = getCommandGuestState(guestName).execute();
                                    if (guestState != null) {
                                        // Maps "On" to 2 and "Off" to 3, and any other text to 1.
                                        // Null output leaves the state unset.
                                        if ("On".equals(guestState.trim())) {
                                            guest.setVirtualMachineState(2);
                                        } else if ("Off".equals(guestState.trim())) {
                                            guest.setVirtualMachineState(3);
                                        } else {
                                            guest.setVirtualMachineState(1);
                                        }
                                    }
                            } catch (OsException e) {
                                    logger_.debug("Unable to run hpvmstatus -V -P " + guestName, e);
                            }
                            // get fqdn and mac address for guest
                            String ip = session_.executeCommand(getCommandHpvmStatus().getCommand()
                                + " -V -P " + guestName
                                + " | grep -e \"Guest.*IPv4.*address\" | awk '{print $NF}'"
                                ).trim();
                            // The FQDN lookup runs only for a valid IP, and only the first name
                            // returned is used.
                            if (IPUtils.isValidIP(ip)) {
                                    try {                                            
                                        logger_.debug("Getting fqdn for IP: " + ip);
                                        String[] fqdnNames = OsUtils.getFQDN(ip);
                                        if (fqdnNames != null && fqdnNames.length > 0) {
                                                logger_.debug("More than one FQDN found for IP:" + ip + ". First one will be used");
                                                guest.setFqdn(fqdnNames[0]);
                                        }
                                    } catch (OsException ex) {
                                        logger_.debug(ex);
                                    }
                            }
                            String input = session_.executeCommand(getCommandHpvmStatus().getCommand()
                            + " -V -P " + guestName
                            + " | grep -i \"Mac Address\" | awk '{print $NF}'");
            
                            // The signature combines the hex characters of the MAC field with the
                            // IP text.
                            if (input != null && ip != null) {
                                String signature = getSignature(input, ip);
                                guest.setSignature(signature);
                            }
                            guests.add(guest);
                    }
                    // Only recognised guests reach the list, so the array can be empty even though
                    // hpvmstatus listed guests.
                    return guests.toArray(new ComputerSystem[0]);
            } catch (SessionCommandFailedException ex) {
                    logger_.debug("Unable to run hpvmstatus command :", ex);
            } catch (SessionClientException sce) {
                    logger_.debug("Unable to run hpvmstatus command  :", sce);
            } catch (InterruptedException ie) {
                    logger_.debug("Unable to run hpvmstatus command  :", ie);
            }
            return null;
    }

    private OsCmd getCommandGuestCPU(String guestName) {
            // LANG=C keeps the label in English so grep can find it, and awk returns the count as
            // the last field.
            return new OsCmd(this, "LANG=C hpvmstatus -V -P "
                    + guestName + " | grep \"Number Virtual CPUs\" | awk '{print $NF}'");
    }

    private OsCmd getCommandGuestState(String guestName) {
            // Takes the third field, so a line "State : On" splits into "State", ":", "On" and
            // yields "On".
            return new OsCmd(this, "LANG=C hpvmstatus -V -P "
                    + guestName + " | grep \"State\" | awk '{print $3}'");
    }

    private OsCmd getCommandCPUCores() {
            // Splits on the colon and returns the text after it, so "Total number of configured
            // cores: 8" yields " 8", which getCPUCoresInstalled trims and parses.
            return new OsCmd(this, "LANG=C icapstatus "
                    + "| grep \"Total number of configured cores\" "
                    + "| awk -F : '{print $2}'");
    }

    /**
     * Returns the configured core count. A null output gives null. A non-numeric value or a
     * command failure logs warning W.2, adds it to the UI list and returns null.
     */
    @Override
    public Integer getCPUCoresInstalled() {
            OsCmd command = getCommandCPUCores();
            try {
                    String totalCores = command.execute();
                    if (totalCores == null) {
                            return null;
                    }
                    try {
                            Integer cores = Integer.valueOf(totalCores.trim());
                            return cores;
                    } catch (NumberFormatException ex) {
                            logger_.warning(SRV_MSG.getMessage(
                                    "HpUxComputerSystemSensor.W.2"));
                            logger_.debug(ex);
                            getMessagesList().add(
                                    UI_MSG.composeMessage("HpUxComputerSystemSensor.W.2"));
                            return null;
                    }
            } catch (OsException e) {
                    logger_.warning(SRV_MSG.getMessage(
                            "HpUxComputerSystemSensor.W.2"));
                    logger_.debug(e);
                    getMessagesList().add(
                            UI_MSG.composeMessage("HpUxComputerSystemSensor.W.2"));
            }
            return null;
    }
    
    @Override
    public CPU[] getCPUs(ComputerSystem cs) {
        List<CPU> cpusConfig = new ArrayList<CPU>();
        // Expects osVersion_ to be set already; unlike the getters above, this method does not
        // call getOsVersion. 11.23 parses machinfo text, while 11.31 parses the mpsched output
        // instead.
        if (osVersion_.contains(HP_ARCH_V23)) {
          String cpusOutput = getMachInfoOutput();          
          if (cpusOutput != null && cpusOutput.trim().length() > 0) {
            cpusConfig = HpUxOsCommandParser.getCPUsV23(cpusOutput);
          }
        } else if (osVersion_.contains(HP_ARCH_V31)) {
          String cpusOutput = getMpSchedOutput();
          if (cpusOutput.length() > 0) {
            cpusConfig = HpUxOsCommandParser.getCPUs(cpusOutput);
          }
        }
        // For any other version the empty list is passed on, so createCPUs receives no CPU
        // configuration.
        return createCPUs(cpusConfig, cs);
    }    

    /**
     * Treats the system as an nPartition when parstatus -w mentions "partition number". A command
     * failure counts as false, and the result is not cached.
     */
    public boolean isNPAR() {
        try {
            String output = getCommandNparId().execute();
            if (!output.contains("partition number")) {
                return false;
            }
            return true;
        } catch (OsException e) {
            logger_.debug("Unable to get partition number.", e);
            return false;
        }
    }

    private OsCmd getCommandNparId() {
            return new OsCmd(this, "parstatus -w");
    }
    
    @Override
    public String getComputerModel() {
        // A non-null computerModel_ short-circuits; otherwise the model command is run and parsed
        // on each call.
        if (computerModel_ != null) {
          return computerModel_;
        }
        try {
            OsCmd cmd = new OsCmd(this, "model");
            String output = cmd.execute();
            if (output != null && output.trim().length() > 0) {
                    Pattern pattern = Pattern.compile(MODEL);
                    Matcher matcher = pattern.matcher(output);
                    // Output that does not contain "ia64 hp" gives null; a match returns the
                    // trimmed text after it.
                    if (!matcher.find()) {
                            return null;
                    }
                    return matcher.group(1).trim();
                }
        } catch (OsException e) {
            logger_.debug("Unable to get Model :", e);
        }
        return null;
    }
}
