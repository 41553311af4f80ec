package com.ibm.cdb.platform.scripts;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;

import java.util.ArrayList;
import java.util.List;

/**
 * Supported Operating Systems
 * 
 */
public enum OsType {
    /**
     * The arguments are uname, isUnix, supportsScripts and supportsASD. UNIX and ALL have a null
     * uname, so getOsType never returns them; they are groups expanded by getUnames.
     */
    SOLARIS("SunOS", true, true, true), LINUX("Linux", true, true, true), AIX(
            "AIX", true, true, true), HPUX("HP-UX", true, false, false), UNIX(
            null, false, false, false), WINDOWS("Windows", false, true, true), FREEBSD(
            "FreeBSD", true, true, true), HPNONSTOP("NONSTOP_KERNEL", true,
            true, true), ALL(null, false, false, false);

    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n"
            + "5724-N55\n"
            + "(C)Copyright IBM Corporation 2006, 2007, 2012.\n"
            + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication \n"
            + "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    private static final Logger LOG = LogFactory.getLogger(OsType.class);

    /**
     * 'uname' value for corresponding Operating System. May be null if we can
     * mix several Operating Systems under one 'Enum' name. The {@link OsType#UNIX}
     * is good example.
     * 
     */
    private String uname;

    /**
     * Specifies is host based on this {@link OsType} supports
     * Application Server Discovery capability
     */
    private boolean supportsASD = false;

    /**
     * This is flag which indicates that given {@link OsType} supports
     * script based discovery access.
     */
    private boolean supportsScripts = false;

    /**
     * This flag indicates that current OS is based on UNIX.
     */
    private boolean isUnix = false;

    /**
     * Ctor specifying uname value and capability flags.
     * 
     * @param uname
     *            'uname' value of corresponding OS.
     * @param supportsScripts
     *            flag indicating is corresponding OS supports script based
     *            discovery or not.
     */
    private OsType(final String uname, final boolean isUnix,
            final boolean supportsScripts, final boolean agentLessEnabled) {
        this.uname = uname;
        this.isUnix = isUnix;
        this.supportsScripts = supportsScripts;
        this.supportsASD = agentLessEnabled;
    }

    /**
     * Retrieves the OsType enum based on the uname value passed.
     * 
     * @param uname
     *            the value for which we are checking the OsType. May be
     *            <code>null</code>, then null returned.
     * @return OsType enum corresponding to the specified uname or null if no
     *         match found.
     */
    public static OsType getOsType(final String uname) {

        if (uname != null) {
            for (OsType type : OsType.values()) {
                // The match is exact and case-sensitive on the uname, and the first constant whose
                // uname matches wins.
                if (uname.equals(type.uname)) {
                    return type;
                }
            }
        }
        LOG
                .debug("Unable to determine OsType for uname: " + uname
                        + ". The cause should have been logged earlier.");
        return null;
    }

    /**
     * This method returns flag which controls is given {@link OsType}
     * based host supports script discovery or not. The value can be
     * overridden by a property.
     * 
     * @return
     */
    public boolean isOsTypeSupportedByScriptBasedDiscovery() {
        // The property is named after the enum constant, for example
        // "com.ibm.cdb.discover.scriptSupport.HPUX".
        String osTypeSupportOverride = Props
                .getStringProperty("com.ibm.cdb.discover.scriptSupport."
                        + this.name());
        if (osTypeSupportOverride != null) {
            // Any value that is set but is not "true" (case ignored) turns support off.
            boolean isOsSupported = Boolean
                    .parseBoolean(osTypeSupportOverride);
            LOG.debug("Overriding script based discovery support for os: "
                    + this.name() + " with value: " + osTypeSupportOverride
                    + " - " + isOsSupported);
            return isOsSupported;
        }
        return this.supportsScripts;
    }

    /**
     * Returns flag indicating that this OS is a UNIX
     * 
     * @return <code>true</code> if this OSType is yet another <b>Unix</b>
     *         distribution.
     */
    public boolean isUnixBased() {
        return isUnix;
    }

    /**
     * Returns wheter the currently managed host with this OsType can be
     * discoverd using Agentless Discovery.
     * 
     * @return <code>true</code> if the host can be discovered using ASD,
     *         otherwise <code>false</code>
     */
    public boolean isOsTypeSupportedByASD() {
        return this.supportsASD;
    }

    public String getUname() {
        return uname;
    }

    /**
     * Returns array with uname values corresponding to this OS type. Mainly
     * usable when some OsType is generalizer for group of host OS types, e.g.
     * ALL or UNIX.
     * 
     * @return Array of uname values. If osType is real OS, than array length
     *         will be 1.
     */
    public String[] getUnames() {
        List<String> unames = new ArrayList<String>();

        if (this == OsType.ALL || this == OsType.UNIX) {
            for (OsType type : OsType.values()) {
                // ALL collects every non-null uname. UNIX collects only the unix-flagged ones, and
                // its own flag is false, so it never includes itself.
                if ((this == OsType.ALL && type.uname != null)
                        || (this == OsType.UNIX && type.isUnix)) {
                    unames.add(type.uname);
                }
            }
        } else { // normal OsType.
            // For UNIX and ALL this path is never taken, so a single-element array always comes
            // from a real OS.
            return new String[] { uname };
        }

        return unames.toArray(new String[0]);
    }
}
