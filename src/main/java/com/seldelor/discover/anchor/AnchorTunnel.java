/*
 * Prepares a remote host to run an anchor process and then connects to that process through a
 * forwarded port. bootServer opens a copy session and an Os helper and resolves the anchor root
 * directory. Unless the per-address skipcopy property is set, it then runs anchorSetup,
 * verifyAndSendJdk and sendFiles in that order, and finally starts the anchor and waits.
 * makeTunnel later opens its own tunnel session, forwards the local port to the anchor port and
 * retries connecting, starting the call-home and keep-alive threads on the first success; collapse
 * tears these down. The copy helpers rely on shared state set during boot: copySession, os, the
 * separator-terminated anchorroot and the client's file verificator, which decides which files are
 * sent again.
 */
package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;
import com.seldelor.discover.util.WindowsAgentUtils;
import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.sys.FileSystemContent;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.os.OsUtils;
import com.seldelor.platform.session.AbstractSession;
import com.seldelor.platform.session.GatewaySession;
import com.seldelor.platform.session.GatewaySessionClient;
import com.seldelor.platform.session.Session;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.session.SessionFactory;
import com.seldelor.platform.session.SessionPlugin;
import com.seldelor.platform.session.SessionTunnel;
import com.seldelor.platform.session.SshSessionClient;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.discover.sensor.DiscoveryContext;
import com.ibm.cdb.platform.ip.IpFactory;
import com.ibm.cdb.platform.scripts.UnsupportedOsException;

import java.io.File;
import java.io.FilenameFilter;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * class to encapsulate tunneling to a taddm server and the anchoring process
 */
class AnchorTunnel {

    public static final String TOP_DIR = "CollationServer";
    public static final String SERVER_NAME = "CollationServer";

    public static final int BAD_JAVA = 42;

    /**
     * Remote server address parsed once in the constructor; both the copy session in bootServer
     * and the tunnel session in makeTunnel are obtained for it.
     */
    IpAddress collationIp;
    private String address;
    private AnchorLog log;

    private int serverPortNum;  // port num for anchor to listen on
    /**
     * Stays -1 from the constructor until makeTunnel finishes, after which it holds the requested
     * local port even when no connection was obtained.
     */
    private int localPortNum;   // port number used at our end of the ssh tunnel (localhost)

    private AnchorClient client;

    private String home;

    /**
     * Created together with keepAlive_ and adminConn_ on the first successful connection in
     * makeTunnel. collapse interrupts and clears both threads so a later makeTunnel starts fresh
     * ones; adminConn_ is not reset there.
     */
    private Thread classHandler_ = null;
    private Thread keepAlive_ = null;
    private ClientConnection adminConn_ = null;

    /**
     * Kept separate from copySession and opened lazily by makeTunnel; collapse sets it to null so
     * the next makeTunnel opens a new session.
     */
    private SessionClient tunnelSession = null;
    /**
     * Assigned only when useSSH is true; collapse closes it through closeTunnel.
     */
    private SessionTunnel tunnel = null;
    /**
     * Carries every remote command, existence check and file copy made during boot; it must be set
     * by bootServer before any copy, setup or unzip helper runs.
     */
    private SessionClient copySession = null;
    /**
     * Set only when bootServer had to force an SSH conversion; copyFile then prefers it for
     * creating Windows directories and otherwise falls back to copySession.
     */
    private GatewaySessionClient winCopySession = null;
    /**
     * Built from copySession once and reused on later boots, because bootServer only creates it
     * while it is null.
     */
    private Os os = null;
    /**
     * Resolved in bootServer and made to end with a separator by anchorSetup or startAnchorServer;
     * copyFile, unzip and the JDK commands join relative paths straight onto it, so the trailing
     * separator must be present first.
     */
    private String anchorroot = null;
    /**
     * Set by verifyAndSendJdk and also copied into client.targetJdk for use outside this class.
     */
    private String targetJdk = null;
    /**
     * Forward slash is the canonical separator inside this class; Windows paths are converted to
     * backslashes only at the point where a command or copy is issued.
     */
    private static final String FS = "/";

    /**
     * Anchor file check file.
     * Use this file to verify the anchor on remote side
     */
    public static final String ANCHOR_FILEID_FILE = "etc" + FS + "anchor-fileid.data";

    /**
     * Relative to both home and anchorroot; copyFile turns its backslashes into slashes, and unzip
     * runs the remote copy of this program on Windows hosts.
     */
    private static final String WIN_UNZIP = "lib\\ms\\unzip\\unzip.exe";

    /**
     * Remote directories already ensured by copyFile, kept for the object's lifetime so each
     * directory is checked or created at most once. Keys are the path prefixes, wrapped in quotes
     * when they contain a space.
     */
    private Set<String> createdDirs = new HashSet<String>();
    /**
     * Overwritten from the client in the constructor; when false, makeTunnel builds no tunnel but
     * still tries to connect through the local port.
     */
    private boolean useSSH = true;

    /**
     * Run id that uniquely identifies this call to run a job.
     */
    private final long runId;

    /**
     * Paths relative to home that sendFiles copies one by one, each going through copyFile and so
     * skipped when the verificator reports no copy is needed. The key file entry comes from
     * Props.getKeyFileLocation when the class is initialised, not on each send. The Windows unzip
     * program listed here is sent before any zip is unpacked.
     */
    private static final String[] baseAnchorServerDistibution = {
        //-----bin
        "bin/start-anchor.sh",
        "bin/common.sh",
        "bin/common.bat",
        "bin/local-anchor.sh",
        "bin/stop-local-anchors.sh",
        "bin/fileinfo.sh",
        "bin/getprop.bat",
        "bin/setFIPSFlags.bat",
        "bin/setFIPSFlags.sh",
        "bin/collectwascerts.bat",
        "bin/collectwascerts.config",
        "bin/collectwascerts.sh",
        "bin/adjustL1Networks.bat",
        "bin/adjustL1Networks.sh",
        "bin/authconfig.bat",
        "bin/authconfig.sh",
        "bin/BusinessServiceLifecycle.bat",
        "bin/cachemgr.bat",
        "bin/cachemgr.sh",
        "bin/cdm.bat",
        "bin/cdm.sh",
        "bin/changeevents.bat",
        "bin/changeevents.sh",
        "bin/changekey.sh",
        "bin/changekey.bat",
        "bin/collect.bat",
        "bin/collect_logs.bat",
        "bin/collect_logs.jy",
        "bin/collect.sh",
        "bin/configloader.sh",
        "bin/control.bat",
        "bin/datamover.bat",
        "bin/datamover.sh",
        "bin/db2zos-generateAlters.bat",
        "bin/db2zos-generateAlters.sh",
        "bin/dbcleanup.sh",
        "bin/dbquery.bat",
        "bin/dbquery.sh",
        "bin/dbupdate.bat",
        "bin/dbupdate.sh",
        "bin/domainmngr_helper.bat",
        "bin/domainmngr_helper.sh",
        "bin/ecmdb.bat",
        "bin/ecmdb.sh",
        "bin/encryptprops.bat",
        "bin/encryptprops.sh",
        "bin/explicitrel.bat",
        "bin/explicitrel.sh",
        "bin/extattr_views.bat",
        "bin/extattr_views.sh",
        "bin/fixup_address_space.sh",
        "bin/healthcheck.bat",
        "bin/genCognosModel.bat",
        "bin/genCognosModel.sh",
        "bin/gen_db_stats.bat",
        "bin/gen_db_stats.jy",
        "bin/genkey.bat",
        "bin/genkey.sh",
        "bin/healthcheck.jy",
        "bin/invokejob.bat",
        "bin/invokejob.sh",
        "bin/jython_coll_253.bat",
        "bin/jython_coll.bat",
        "bin/loadidml.bat",
        "bin/loadidml.sh",
        "bin/loadscope.bat",
        "bin/loadscope.jy",
        "bin/loadscope.sh",
        "bin/lockmgr.bat",
        "bin/lockmgr.sh",
        "bin/logruntime.bat",
        "bin/logruntime.sh",
        "bin/makeASDScriptPackage.bat",
        "bin/makeASDScriptPackage.sh",
        "bin/migrateprops.bat",
        "bin/migrateprops.sh",
        "bin/migrateuserdata.bat",
        "bin/migrateuserdata.sh",
        "bin/migration.bat",
        "bin/migration.sh",
        "bin/root.sh",
        "bin/run_cms_dis_registration.bat",
        "bin/run_cms_dis_registration.sh",
        "bin/snapshot.bat",
        "bin/snapshot.sh",
        "bin/templateloader.bat",
        "bin/templateloader.jy",
        "bin/template-upgrade.bat",
        "bin/template-upgrade.sh",
        "bin/testwasconnection.bat",
        "bin/testwasconnection.sh",
        "bin/tracectl.bat",
        "bin/user_views.bat",
        "bin/user_views.sh",
        "bin/verify-data.bat",
        "bin/verify-data.sh",

        //-----------------etc
        "etc/log4j.xml",
        "etc/collation.properties",
        "etc/scope.properties",
        "etc/gateway.properties",
        "etc/jdbcdriverparser.xml",
        Props.getKeyFileLocation(),

        //-----------------lib/ms/gateway
        "lib/ms/gateway/TaddmTool.pdb",
        "lib/ms/gateway/TaddmTool.exe.config",
        "lib/ms/gateway/TaddmWmi.mof",
        "lib/ms/gateway/TaddmWmi.pdb",
        "bin/powershellSession.ps1",

        //-----------------dep
        "lib/anchor.jar",
        "lib/anchor-msgs.jar",
        "lib/anchor-dep.jar",

        //-----------------sdk/lib
        "sdk/lib/platform-model.jar",
        "sdk/lib/platform-model-msgs.jar",
        "sdk/lib/platform-logger.jar",
        "sdk/lib/platform-logger-msgs.jar",
        "sdk/lib/platform-util.jar",
        "sdk/lib/platform-util-msgs.jar",
        "sdk/lib/platform-ip.jar",
        "sdk/lib/platform-ip-msgs.jar",
        "sdk/lib/platform-xml.jar",
        "sdk/lib/platform-xml-msgs.jar",

        //-----------------lib
        "lib/platform-configuration.jar",
        "lib/platform-configuration-msgs.jar",
        "lib/platform-security.jar",
        "lib/platform-security-msgs.jar",
        "lib/platform-scripts.jar",
        "lib/platform-scripts-msgs.jar",
        "lib/platform.jar",
        "lib/platform-msgs.jar",

        "lib/pluginbase.jar",
        "lib/idd.jar",
        "lib/sensor-plugins.jar",
        "lib/discover-sensors.jar",
        "lib/discover-sensors-msgs.jar",
        "lib/discover-sensors-dep.jar",
        "lib/discover-manager.jar",
        "lib/discover-manager-msgs.jar",
        "lib/discover-common.jar",
        "lib/discover-common-msgs.jar",
        "lib/template-service.jar",
        "lib/template-service-msgs.jar",
        "lib/discover-sensor-stackscan.jar",
        "lib/platform-snmp.jar",
        "lib/platform-snmp-msgs.jar",
        "lib/platform-uda.jar",
        "lib/platform-uda-msgs.jar",
        "lib/monitor.jar",
        "lib/monitor-msgs.jar",
        "lib/ms/unzip/unzip.exe",
        "lib/capabilities.jar",

        "lib/plugin-platform.jar",
        "lib/sensor-platform.jar",
        "lib/plugin-platform-msgs.jar",
        "lib/sensor-platform-msgs.jar",
        "lib/discover-engine.jar",
        "lib/discover-engine-msgs.jar",
        "lib/sensor-configuration.jar",
        "lib/sensor-configuration-msgs.jar",

        //-----------------etc
        "etc/FixedSensorSchema.xsd",
        "etc/SensorPluginSchema.xsd",

        //-----------------digester
        "lib/digester.jar",

        //-----------------support-----------------
        //-----------------support/lib-----------------
        "support/lib/tools.jar",
        //-----------------support/bin-----------------
        "support/bin/copyFiles.ps1",
        "support/bin/dcomConfiguration.ps1",
        "support/bin/dtitm_logdump.jy",
        "support/bin/dupcleanup.bat",
        "support/bin/dupcleanup.jy",
        "support/bin/ea_cli.bat",
        "support/bin/ea_cli.jy",
        "support/bin/ea_query.bat",
        "support/bin/ea_query.jy",
        "support/bin/exportevents.bat",
        "support/bin/exportevents.jy",
        "support/bin/golden_master.bat",
        "support/bin/golden_master.sh",
        "support/bin/gwexec.bat",
        "support/bin/gwexec.jy",
        "support/bin/iisConfiguration.ps1",
        "support/bin/jython_coll_253.bat",
        "support/bin/jython_wrap_253.bat",
        "support/bin/jython_wrap.bat",
        "support/bin/launch-eaquery.sh",
        "support/bin/make_db2_db.bat",
        "support/bin/make_db2_db.sh",
        "support/bin/make_ora_user.bat",
        "support/bin/make_ora_user.sh",
        "support/bin/osexec.bat",
        "support/bin/osexec.jy",
        "support/bin/psSessionConfiguration.ps1",
        "support/bin/runtopobuild.bat",
        "support/bin/runtopobuild.sh",
        "support/bin/scantable.bat",
        "support/bin/scantable.sh",
        "support/bin/scriptsRunner.bat",
        "support/bin/scriptsRunner.ps1",
        "support/bin/supportcommon.bat",
        "support/bin/supportcommon.sh",
        "support/bin/taddmsec.py",
        "support/bin/testAnchor.bat",
        "support/bin/testAnchor.sh",
        "support/bin/testenv.bat",
        "support/bin/testenv.jy",
        "support/bin/testhang.bat",
        "support/bin/testhang.jy",
        "support/bin/testitm.bat",
        "support/bin/testitm.sh",
        "support/bin/testjdbc.bat",
        "support/bin/testjdbc.jy",
        "support/bin/testos.bat",
        "support/bin/testos.jy",
        "support/bin/testping.bat",
        "support/bin/testping.jy",
        "support/bin/testportmap.bat",
        "support/bin/testportmap.jy",
        "support/bin/testportscan.bat",
        "support/bin/testportscan.jy",
        "support/bin/testprimaryip.bat",
        "support/bin/testprimaryip.jy",
        "support/bin/testquotes.jy",
        "support/bin/testsnmp.bat",
        "support/bin/testsnmp.jy",
        "support/bin/testssh.bat",
        "support/bin/testsshport.jy",
        "support/bin/testssh.py",
        "support/bin/testwmi.bat",
        "support/bin/testwmi.js",
        "support/bin/testwmi.jy",
        "support/bin/toolscommon.bat",
        "support/bin/toolscommon.sh",
        "support/bin/tpw.sh",
        "support/bin/validateipaddr.bat",
        "support/bin/validateipaddr.sh",
        "support/bin/wmiConfiguration.ps1",
        "support/bin/wmiexec.bat",
        "support/bin/wmiexec.jy",
        "support/bin/wrmConfiguration.ps1",

        //-----------------PLATFORM-----------------
        "lib/oal-topomgr-gui.jar",
        "lib/oal-topobuilder.jar",
        "lib/topomgr.jar",
        "lib/apache/commons-io-1.3.2.jar",
        "lib/apache/commons-codec.jar",
        "lib/apache/velocity-dep.jar",
        "lib/spring/spring-aop.jar",
        "lib/spring/spring-expression.jar",
        "lib/spring/spring-instrument.jar",
        "lib/spring/spring-aspects.jar",
        "lib/spring/spring-beans.jar",
        "lib/spring/spring-jdbc.jar",
        "lib/spring/spring-context.jar",
        "lib/spring/spring-tx.jar",
        "lib/spring/spring-core.jar",
        "lib/spring/spring-web.jar",
        "lib/slf4j/jcl-over-slf4j-1.7.5.jar",
        "lib/slf4j/slf4j-api-1.7.5.jar",
        "lib/slf4j/slf4j-log4j12-1.7.5.jar",
        "lib/oslc4j-lyo/dist/oslc4j-core-3.0.0-SNAPSHOT.jar",
        "lib/oslc4j-lyo/dist/oslc4j-wink-3.0.0-SNAPSHOT.jar",
        "lib/oslc4j-lyo/dist/oslc4j-jena-provider-3.0.0-SNAPSHOT.jar",
        "lib/oslc4j-lyo/dist/oslc-java-client-3.0.0-SNAPSHOT.jar",
        "lib/oslc4j-lyo/dist/oslc4j-json4j-provider-3.0.0-SNAPSHOT.jar",
        "lib/oslc4j-lyo/dist/oslc-query-3.0.0-SNAPSHOT.jar",
        "lib/oslc4j-lyo/dist/oslc4j-utils-3.0.0-SNAPSHOT.jar",
        "lib/oslc4j-lyo/dist/oslc-trs-3.0.0-SNAPSHOT.jar",
        "lib/oslc4j-lyo/deps/javax.ws.rs_1.1.1.v20101004-1200.jar",
        "lib/oslc4j-lyo/deps/jena-core-2.7.1.jar",
        "lib/oslc4j-lyo/deps/jena-iri-0.9.2.jar",
        "lib/oslc4j-lyo/deps/oauth-20090617.jar",
        "lib/oslc4j-lyo/deps/oauth-httpclient4-20090617.jar",
        "lib/oslc4j-lyo/deps/wink-client-1.2.1-incubating.jar",
        "lib/oslc4j-lyo/deps/wink-client-apache-httpclient-1.2.1-incubating.jar",
        "lib/oslc4j-lyo/deps/wink-common-1.2.1-incubating.jar",
        "etc/discover-sensors/CiscoWorks405.xsl",
        "etc/discover-sensors/CiscoWorks.xsl",
        "lib/designer.jar",
        "etc/jboss/auth.conf",
        "lib/apache/axis/1.3/commons-discovery-0.2.jar",
        "lib/apache/axis/1.3/commons-logging-1.0.4.jar",
        "lib/j2ee/j2ee.jar",
        "lib/ibm/ibm-rawsocket.jar",
        "lib/ibm/tivoli-rxa-jlanclient.jar",
        "lib/ibm/tivoli-rxa-jlogEnglish.jar",
        "lib/ibm/tivoli-rxa-remoteaccess.jar",
        "lib/ibm/tivoli-uim-discovery-hostscanner.jar",
        "lib/ibm/tivoli-uim-discovery-model.jar",
        "lib/ibm/native/aix32/libjrawsockets.so",
        "lib/ibm/native/aix64/libjrawsockets.so",
        "lib/ibm/native/solaris32/libjrawsockets.so",
        "lib/ibm/native/solaris64/libjrawsockets.so",
        "lib/ibm/native/xlinux/libjrawsockets.so",
        "lib/ibm/native/zlinux/libjrawsockets.so"
    };
    
    /*
     * Pick up base distribution files to use its in another classes
     */
    static String[] getBaseAnchorServerDistibutionFiles() {
        // Returns the shared array itself, so a caller that changed an element would also change
        // what sendFiles copies.
        return baseAnchorServerDistibution;
    }

    //
    // files that need to have execute permissions
    private static final String[] windowsExecFiles = {
        "bin/start-anchor.bat",
        "lib/ms/gateway/TaddmTool.exe",
        "lib/ms/gateway/TaddmWmi.exe",
        "lib/ms/gateway/TaddmWmi.dll",
        "lib/ibm/native/windows/jrawsockets.dll"
    };
    
    /*
     * Pick up base windows executable files to use its in another classes
     */
    static String[] getWindowsExecFiles() {
        // Returns the shared array itself; sendFiles copies these files to every host, not only to
        // Windows ones.
        return windowsExecFiles;
    }

    //
    // Directory with additional execution files for anchor
    private static final String exeFilesDirectory = "external/nmap";

    //
    // Directories with additional XML schemas for senors 
    private static final String templatesDirectory = "etc/templates";
    /**
     * Copied recursively on every send, whether or not lazy deployment is enabled.
     */
    private static final String internalCstSensorsDirectory = "etc/internal-sensors";

    //
    // scripts to be executed on OSGi plugins
    private static final String osgiScriptsDirectory = "osgi/scripts";

    //
    // additional directory for "plugins" used in anchor
    private static final String sensorToolsDirectory = "lib/sensor-tools";

    /**
     * Relative path of the executables directory that sendFiles copies only when lazy deployment
     * is off.
     */
    static String getExeFilesDirectory() {
        return exeFilesDirectory;
    }
    //
    // additional dependency directories for anchor, copied from home
    // unless lazy deployment is enabled
    private static final String[] additionalDependencyDirs = {
        "lib/oracleapp",
        "lib/ibm/",
        "lib/jboss",
        "osgi/plugins",
        "lib/weblogic",
        "lib/websphere",
        "lib/JCo",
        "solutions/utilization/scripts"
    };
    
    /**
     * Returns the shared array itself; each entry is joined to home and copied recursively by
     * sendFiles.
     */
    static String[] getAdditionalDependencyDirs() {
        return additionalDependencyDirs;
    }

    /**
     * These plugin directories are never copied file by file: sendFiles adds their full local
     * paths to copyDirectoryExcludes, then sends each directory's ".zip" sibling and unpacks it
     * into osgi/plugins on the remote host.
     */
    private static final String[] zippedPlugins = {
        "osgi/plugins/com.ibm.cdb.core.jython_1.0.0",
        "osgi/plugins/com.ibm.cdb.core.jython253_2.5.3"
    };

    /**
     * Full local paths, compared by exact string equality with source + '/' + name in
     * copyDirectory. For example, home + "/osgi/plugins/com.ibm.cdb.core.jython_1.0.0" matches the
     * entry sendFiles adds, so that subtree is skipped. Each sendFiles call appends the entries
     * again, which leaves contains unaffected.
     */
    List<String> copyDirectoryExcludes = new ArrayList<String>();

    /**
     * Directories in CDB Home to jdk
     */
    public static final String JDK_WIN = "jdk-Windows-i386";
    /**
     * getTargetJdk returns this name for Windows hosts whose processor identifier lacks "x86".
     * verifyAndSendJdk then also sends the 32-bit Windows JDK.
     */
    public static final String JDK_WIN_64 = "jdk-Windows-i386-64";
    /**
     * The Unix names follow the pattern "jdk-" + uname + "-" + arch that getTargetJdk builds, so
     * AIX with "powerpc" gives this value.
     */
    public static final String JDK_AIX = "jdk-AIX-powerpc";
    public static final String JDK_SUNOS = "jdk-SunOS-sparc";
    public static final String JDK_ZLINUX = "jdk-Linux-s390";
    public static final String JDK_ZLINUX_64 = "jdk-Linux-s390x";
    public static final String JDK_LINUX = "jdk-Linux-i686";
    /**
     * Linux with a "uname -m" of "x86_64" yields this name, and verifyAndSendJdk then also sends
     * the JDK_LINUX archive.
     */
    public static final String JDK_LINUX_64 = "jdk-Linux-x86_64";


    /**
     * Return the local port number.
     *
     * @return integer port number.
     */
    int getLocalPortNum() {
        // Holds -1 until makeTunnel has run.
        return localPortNum;
    }

    /**
     * Return the server port number.
     *
     * @return integer port number.
     */
    int getServerPortNum() {
        // Port the remote anchor is started with and the far end of the SSH tunnel.
        return serverPortNum;
    }

    /**
     * Returns the hostname of the remote taddm server.
     *
     * @return string hostname.
     */
    String getAddress() {
        // Address as given by the client, also passed to the remote start script.
        return address;
    }

    /**
     * Create a new Anchoring Process.
     *
     * @param client Anchor client providing address, port and log
     * @throws AnchorException on anchor errors
     */
    protected AnchorTunnel(AnchorClient client) throws AnchorException {
        // Copies the client's connection settings before validating home, so a failed check still
        // leaves these fields set on the discarded object.
        address = client.getAddress();
        log = client.getLog();
        serverPortNum = client.getServerPortNum();
        this.client = client;
        // -1 marks that no tunnel has been built yet.
        localPortNum = -1;
        home = Props.getHome();
        useSSH = client.getUseSSH();
        // The run id later selects the DiscoveryContext whose profile properties are used to open
        // sessions.
        runId = client.runId;

        // Every copied path is resolved against home, so construction fails with E.0 when it is
        // not configured, before the address is parsed.
        if (home == null) {
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.0", log);
        }

        // Parsed here rather than on each boot so bootServer and makeTunnel share one address
        // object.
        collationIp = IpFactory.newAddress(address);
    }

    /**
     * This command sends all the files that the anchor will need to execute on
     * the remote box.
     * 
     * This method sends files only if they need to be sent.
     *
     * @throws AnchorException on error
     */

    private void sendFiles() throws AnchorException {

        // Must run before any copyDirectory call so the recursive walk of osgi/plugins skips the
        // directories that are later sent as zips.
        for (int i = 0; i < zippedPlugins.length; i++) {
            copyDirectoryExcludes.add(home + '/' + zippedPlugins[i]);
        }

        // With lazy deployment on, the large dependency directories and executables are left out;
        // templates, sensors, scripts and tools below are sent either way.
        if (!Props.getAnchorLazyDeployment()) {
            //copy additional modules from home
            for (int i = 0; i < additionalDependencyDirs.length; i++) {
                // With an empty target, files land at their home-relative path: home +
                // "/lib/jboss/x.jar" becomes remote anchorroot + "lib/jboss/x.jar" once copyFile
                // collapses the doubled slash.
                copyDirectory(home + '/' + additionalDependencyDirs[i]);
            }

            //copy additional executables
            copyDirectory(home + '/' + exeFilesDirectory);
        }

        //copy etc/templates
        copyDirectory(home + '/' + templatesDirectory);

        //copy etc/internal-sensors
        copyDirectory(home + '/' + internalCstSensorsDirectory);

        //copy osgi/scripts
        copyDirectory(home + '/' + osgiScriptsDirectory);

        //copy lib/sensor-tools
        copyDirectory(home + '/' + sensorToolsDirectory);

        //Copies additional dirs and files specified in the properties as source,target pairs
        String[] externalDirFiles = new String[0];
        // Expected as comma-separated source,target pairs with no trimming, so spaces around
        // commas become part of the paths.
        String commaSeparatedDirFilesList = Props.getAnchorRemoteDirFilesToCopy();
        if (commaSeparatedDirFilesList != null && commaSeparatedDirFilesList.length() > 0) {
            externalDirFiles = commaSeparatedDirFilesList.split(",");
        }
        // An odd count, such as "a,b,c", logs a debug message and copies none of the pairs; an
        // empty or missing value gives zero entries and nothing is copied.
        if (externalDirFiles.length % 2 != 0) {
            log.debug(1, "Wrong remote dir definition.");
        }
        else {

            for (int i = 0; i < externalDirFiles.length; i += 2) {
                // Sources here are not joined to home, so relative ones resolve against the local
                // working directory. A file outside home keeps its absolute path in the target:
                // source "/opt/x" with target "b" sends "/opt/x/f" to anchorroot + "b/opt/x/f".
                copyDirectory(externalDirFiles[i], externalDirFiles[i + 1]);
            }
        }

        // Sent after the directories, so files in this list already copied by a directory walk are
        // handled by the verificator's needToCopyFile check.
        for (int i = 0; i < baseAnchorServerDistibution.length; i++) {
             copyFile(baseAnchorServerDistibution[i]);
        }

        String[] externalFiles = new String[0];
        // Each comma-separated entry is copied with the same path locally and remotely; an
        // absolute entry keeps its absolute form under anchorroot.
        String commaSeparatedJarFilesList = Props.getAnchorRemoteJarFiles();
        if (commaSeparatedJarFilesList != null && commaSeparatedJarFilesList.length() > 0) {
            externalFiles = commaSeparatedJarFilesList.split(",");
        }

        for (int i = 0; i < externalFiles.length; i++) {
             copyFile(externalFiles[i]);
        }
        
        // Localized resources in home/lib are found by the "anchor_" prefix at send time, so any
        // such file present locally is sent without being listed.
        File libDir = new File(home + "/lib");
        FilenameFilter filter = new FilenameFilter() {

            @Override
            public boolean accept(File dir, String name) {
                return name.startsWith("anchor_");
            }
        };
        String[] localizedFiles = libDir.list(filter);
        for (int i = 0; i < localizedFiles.length; i++) {
            String localizedFile = "lib/" + localizedFiles[i];
            copyFile(localizedFile);
        }
        
        // Sent to every host; copyFile applies Windows permissions only when the host is Windows
        // and WindowsAgentUtils marks the target as executable.
        for (int i = 0; i < windowsExecFiles.length; i++) {
            copyFile(windowsExecFiles[i]);
        }
      
        // Unpacked into external only when copyFile reports a fresh copy, so an unchanged archive
        // is not extracted again.
        sendZipFile("external/jython-2.1.zip", "external");

        //
        // send zipped plugins, and then unpack
        // them into osgi/plugins
        for (String zippedPlugin : zippedPlugins) {
            // Each entry in zippedPlugins is a directory path, so the archive name is formed by
            // appending ".zip".
            String zipFile = zippedPlugin + ".zip";
            // copyFile returns false when the verificator says the file need not be copied, which
            // is logged as already present.
            if (copyFile(zipFile)) {
                log.debug(1, String.format("File \"%s\" was sent", zipFile));
            }
            else {
                log.debug(1, String.format("No need to send file \"%s\"; looks like it's already present", zipFile));                
            }
            // Unlike sendZipFile, unpacking runs even when the archive was not re-sent, so
            // osgi/plugins is refreshed on every send.
            unzip(zipFile, "osgi/plugins");
        }


    }

    /**
     * This will copy a file from the home directory, to the remote location
     * starting from the Anchor Root
     *
     * @param fileName string filename to copy
     */
    private boolean copyFile(String fileName) throws AnchorException {
        // Uses the same relative path locally under home and remotely under anchorroot.
        return copyFile(fileName, fileName);
    }

    /**
     * Returns true only when the file was actually sent, and false when the verificator decides no
     * copy is needed; any failure while creating directories or copying is raised as E.11.
     */
    private boolean copyFile(String source, String target) throws AnchorException {
        // Normalises to forward slashes so the verificator sees one key per file, whichever
        // separator the caller used; WIN_UNZIP relies on this.
        source = source.replace('\\', FS.charAt(0));
        if (!client.fileVerificator_.needToCopyFile(source)) {
            return false;
        }

        try {
            int slashIndex;
            // Plain concatenation works because anchorroot already ends with a separator; the
            // double-slash collapse then handles targets that begin with "/".
            String targetPath = anchorroot + target;
            targetPath = targetPath.replace('\\', FS.charAt(0));
            targetPath = targetPath.replaceAll("/{2,}", "/");

            // Starting at index 1 keeps a leading "/" from producing an empty directory name. For
            // "/home/u/cdb/lib/a.jar" the loop ensures "/home", "/home/u", "/home/u/cdb" and
            // "/home/u/cdb/lib"; on Windows "C:/x/lib/a.jar" yields "C:", "C:/x" and "C:/x/lib".
            slashIndex = targetPath.indexOf(FS.charAt(0), 1);

            while (slashIndex > 0) {
                String dir = targetPath.substring(0, slashIndex);
                // Quoted so that paths with spaces survive the remote shell; the quoted form is
                // also what is cached.
                if (dir.indexOf(' ') > -1) {
                    dir = "\"" + dir + "\"";
                }
                // Cached directories are skipped without any remote check, so each one costs at
                // most one check and one mkdir per object.
                if (!createdDirs.contains(dir)) {
                    if (!copySession.isWindows()) {
                        if (!os.testDirectoryExists(dir)) {
                            os.makeDirectory(dir);
                        }
                        createdDirs.add(dir);
                    }
                    else {
                        // cmd.exe needs backslashes, but the cache keeps the forward-slash form so
                        // the key matches on later calls.
                        String windir = dir.replace(FS.charAt(0),'\\');
                        // Only a directory counts as existing here; dirExistsOnWindows returns
                        // false for a file of the same name, and mkdir is attempted then.
                        if (!dirExistsOnWindows(windir)) {
                            try {
                                if (winCopySession != null) {
                                    // The gateway client from the forced SSH conversion is used
                                    // when present, so the command is sent without the extra
                                    // quotes added on the fallback path.
                                    winCopySession.executeCommand("mkdir " + windir);
                                } else {
                                    copySession.executeCommand("mkdir \"" + windir + "\"");
                                }
                            }
                            catch (SessionClientException ex) {
                                log.debug(1,"Can not create directory " + windir);
                                // A failure through the gateway is retried once through
                                // copySession; if that also fails the exception reaches the outer
                                // catch and becomes E.11.
                                copySession.executeCommand("mkdir \"" + windir + "\"");
                            }
                        }
                        createdDirs.add(dir);
                    }
                }

                // Next separator after the current one; -1 ends the loop, so the file name itself
                // is never created as a directory.
                slashIndex = targetPath.indexOf(FS.charAt(0), slashIndex + 1);
            }

            String sourcePath;
            // A source that starts with the local separator, or on a local Windows host has a
            // drive letter colon at index 1, is used as given; anything else is taken as relative
            // to home.
            if (source.startsWith(File.separator) || (Props.isWindows() && source.indexOf(":") == 1)) {
                sourcePath = source;
            }
            else {
                sourcePath = home + '/' + source;
            }

            // The whole remote path is quoted so spaces in anchorroot or target do not split the
            // copy argument.
            targetPath = "\"" + targetPath + "\"";

            if (copySession.isWindows()) {
                // The Windows target gets backslashes only after quoting, so the quotes are not
                // affected.
                targetPath = targetPath.replaceAll("/", "\\\\");
                // A failed first copy to Windows is retried once; a second failure propagates to
                // the outer catch.
                try {
                    copySession.copyToRemote(sourcePath, targetPath);
                } catch (SessionClientException sce) {
                    // try again
                    copySession.copyToRemote(sourcePath, targetPath); 
                }
                // Uses the unquoted relative target to decide whether the file is a Windows
                // executable, then applies permissions to the quoted remote path.
                if (WindowsAgentUtils.isWindowsExecutable(target)) {
                    WindowsAgentUtils.setWindowsFilePermissions(targetPath, copySession);
                }
            } else {
                copySession.copyToRemote(sourcePath, targetPath);
            }

            // Recording the normalised source lets needToCopyFile skip this file on later calls.
            client.fileVerificator_.addFileCopiedToRemote(source);
            return true;

        } catch (Exception e) {
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.11", e, log);
        }
    }
    
    /**
     * Prefixes every | and & with ^, the cmd.exe escape character, so that "a && b || c" becomes
     * "a ^&^& b ^|^| c" and the operators reach the inner cmd.exe instead of the outer shell.
     */
    private String returnEscapedCommand(String command)
    {
        String escapedCommand = command.replaceAll("\\|", "^|");
        escapedCommand = escapedCommand.replaceAll("&", "^&");
        return escapedCommand;
    }

    /**
     * Returns true only when the path exists and is a file: CD succeeds for a directory and prints
     * "//", fails for a file and prints "/", and "///" means nothing exists. If the first output
     * contains ")", the command is re-sent with | and & escaped. The checks go from "///" down to
     * "/" because each longer marker contains the shorter ones. Empty output returns false.
     */
    private boolean fileExistsOnWindows(String file) throws InterruptedException, SessionClientException {

        // The File.exists sequence is because we're sending this command to CMD.exe
        // If we fail, the return value is "///"
        // If it's a file, return "/" 
        // If it's a dir, return "//"
        //   need to output a string that's unique, it's the only way to figure out what it is.
        String command = "cmd.exe /c \"IF EXIST " + file + " ( CD " + file + " && ECHO // || ECHO / ) ELSE ECHO ///\"";
        String ret = copySession.executeCommand(command); // get a file/dir/failure
        if (ret.indexOf(")") > -1) {
            command = returnEscapedCommand(command);
            ret = copySession.executeCommand(command);
        }
        if (ret.indexOf("///") > -1) {
            return false;
        }
        if (ret.indexOf("//") > -1) // this is a dir
         {
            return false;
        }
        if (ret.indexOf("/") > -1) // this is a file
         {
            return true;
        }

        return false;

    }

    /**
     * Same probe as fileExistsOnWindows, but true only for the "//" directory marker; a file at
     * that path or no output at all returns false.
     */
    private boolean dirExistsOnWindows(String dir) throws InterruptedException, SessionClientException {
        String command = "cmd.exe /c \"IF EXIST " + dir + " ( CD " + dir + " && ECHO // || ECHO / ) ELSE ECHO ///\"";
        String ret = copySession.executeCommand(command); // get a file/dir/failure
        // A ")" in the output triggers a second attempt with | and & caret-escaped.
        if (ret.indexOf(")") > -1) {
            command = returnEscapedCommand(command);
            ret = copySession.executeCommand(command);
        }
        if (ret.indexOf("///") > -1) {
            return false;
        }
        if (ret.indexOf("//") > -1) // this is a dir
         {
            return true;
        }

        return false;

    }

    /**
     * copyDirectory with no target, simply copy dir to the anchor root.
     *
     * @param dir String directory name.
     * @return boolean <code>true</code> if dir successfully copied, false otherwise.
     *
     * @throws AnchorException exception copying dir.
     */
    private boolean copyDirectory(String dir) throws AnchorException {

        // An empty target makes each file land at its home-relative path under anchorroot.
        return copyDirectory(dir, "");

    }

    /**
     * copyDirectory with target supplied, copy dir to anchor root/target.
     *
     * @param source String directory name.
     * @param target string target
     * @return boolean <code>true</code> if dir successfully copied, false otherwise.
     *
     * @throws AnchorException exception copying dir.
     */
    private boolean copyDirectory(String source, String target) throws AnchorException {

        // Returns false without error when the source is missing or not a directory, so optional
        // directories can be absent. A failure anywhere in the walk, including a nested copyFile
        // E.11 or a nested call's E.5, is rewrapped here as E.5.
        try {
            File dir = new File(source);
            boolean copied = false;

            // Missing optional directories are simply skipped.
            if (dir.exists() && dir.isDirectory()) {
                // Children are visited in whatever order the local file system lists them.
                String[] content = dir.list();

                for (int i = 0; i < content.length; i++) {
                    // Expected "path/filename"
                    String currentFilePath = source + '/' + content[i];

                    // Excluded entries are skipped whole, so an excluded directory is never
                    // descended into.
                    if (!copyDirectoryExcludes.contains(currentFilePath)) {

                        // Filename can be "path/filename"
                        File file = new File(currentFilePath);
                        // Subdirectories reuse the same target, and nesting is kept through the
                        // home-relative file name rather than through the target.
                        if (file.isDirectory()) {
                            copyDirectory(currentFilePath, target);
                        } else {
                            String filename = file.getAbsolutePath();
                            // Strips home plus one separator, so home + "/etc/templates/a.xml"
                            // becomes "etc/templates/a.xml"; paths outside home stay absolute.
                            if (filename.startsWith(home)) {
                                filename = filename.substring(home.length() + 1);
                            }
                            String newTarget = target;
                            // A target inside home is made home-relative the same way, so it lands
                            // under anchorroot rather than at its local absolute path.
                            if (target.startsWith(home)) {
                                newTarget = target.substring(home.length() + 1);
                            }
                            copyFile(filename, newTarget + '/' + filename);
                        }
                    }
                }

                // Set once the directory exists, even if copyFile skipped every file because the
                // verificator saw no need.
                copied = true;
            }
            return copied;
        } catch (Exception e) {
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.5", e, log);
        }
    }

    /**
     * Boot a CollationServer on the server.
     *
     * @throws AnchorException If problems arise while booting the remote server.
     */
    protected void bootServer() throws AnchorException {
        // Must run before makeTunnel, because it starts the remote anchor the tunnel connects to.
        log.debug(1, "setting up server files on: " + address);

        // The run's DiscoveryContext supplies the profile properties used to pick credentials for
        // the session, and it is passed to OsFactory.
        DiscoveryContext context = DiscoveryContext.getDiscoveryContext(runId);

        // get a session to the remote server
        if (copySession == null) {
            // Up to three attempts; only SessionClientException is retried, and the check i >= 2
            // turns the third failure into E.1.
            int i = 0;

            for (; i < 3; i++) {
                try {
                    boolean forceSsh = false;

                    // A new session is looked up on each attempt, and only AbstractSession
                    // instances can supply the uncached client used for copying.
                    Session session = SessionFactory.getSession(collationIp, context.getProfileProperties());
                    if (session instanceof AbstractSession) {
                        copySession = ((AbstractSession)session).getUncachedSessionClient(null);
                        // File copying needs an SSH client, so any other kind of client is
                        // replaced by an SSH conversion of the same server. winCopySession is set
                        // only on that path. Without it, copyFile creates Windows directories over
                        // the copy session.
                        if (!(copySession instanceof SshSessionClient)) {
                            log.debug(1, "Got non-SSH session. Forcing ssh");
                            forceSsh = true;
                        }
                    } else {
                        // Any other session type raises immediately and is not retried, since only
                        // SessionClientException is caught in this loop.
                        throw new AnchorException(new UnsupportedOsException());
                    }

                    if (forceSsh) {
                        // The SSH conversion targets the same server as the original client, and
                        // its plugin then also supplies a gateway client for Windows directory
                        // creation.
                        copySession = SessionFactory.convertToSshSession(copySession.getServer()).getSessionClient();
                        SessionPlugin copySessionPlugin = copySession.getServer().getSessionPlugin();

                        GatewaySession gwSession = (GatewaySession) copySessionPlugin.convertToGatewaySession(copySession.getSession());
                        winCopySession = (GatewaySessionClient) gwSession.getSessionClient();
                    }

                    // Reached only after the session is fully set up, which ends the retry loop.
                    break;
                } catch (SessionClientException ex) {
                    log.debug(1, "unable to create tunnel copy session, trying again...", ex);
                    if (i >= 2) {
                        // third failed attempt, give up
                        throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.1", ex, log);
                    }
                }
            }
        }

        // Built once from copySession and kept for later boots; OsException becomes E.12.
        if (os == null) {

            try {
                os = OsFactory.newOs(copySession, context);
            } catch (OsException oe) {
                throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.12", oe, log);
            }
        }

        // get the anchorRoot directory, eg /home/taddm/cdb
        // os.getUname() and os.executeCommand() can throw exceptions so this must be before
        // any use of the streams
        try {
            // The anchor root is looked up per host by its uname and IP notation, and may be a
            // relative or environment-based path that is resolved next.
            anchorroot = ScopedProps.getAnchorRoot(copySession.getUname(), copySession.getIp().getStringNotation());
            if (copySession.isWindows()) {
                anchorroot = OsUtils.resolvePath(anchorroot, os);
                // A Windows path without a drive colon at index 1 is treated as relative and
                // placed under %windir%\temp, so "cdb" becomes the resolved "%windir%\temp\cdb".
                if (anchorroot.indexOf(':') != 1) {
                    anchorroot = OsUtils.resolvePath("%windir%\\temp\\" + anchorroot, os);
                }
            } else {
                anchorroot = OsUtils.resolvePath(anchorroot, os);
                if (!anchorroot.startsWith("/")) {
                    // A relative Unix root is anchored at the login directory: "cdb" with a pwd of
                    // "/home/u" becomes "/home/u/cdb".
                    anchorroot = os.executeCommand("pwd").trim() + FS + anchorroot;
                }
            }
        } catch (SessionClientException e) {
            // Session and Os failures stop the boot with E.1, but a missing anchor-root property
            // below is only logged and leaves anchorroot unchanged.
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.1", e, log);
        } catch (OsException e) {
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.1", e, log);
        } catch (AttributeNotSetException e) {
            // no anchor root property set
            log.debug(1, e.getMessage(), e);
        }

        // When skipcopy is set for this address, nothing is created or sent and the anchor is
        // started from whatever is already at anchorroot.
        if (ScopedProps.getBooleanProperty("com.seldelor.anchor.skipcopy", address)) {
            log.debug(1, "Skipping anchor setup for anchor: " + address);
        } else {
            // get required directories etc on host
            anchorSetup();

            // verify/setup jdk on host
            verifyAndSendJdk();

            // send the necessary files required for the anchor to run
            sendFiles();
        }

        // start the anchor on the remote box
        startAnchorServer();

        // We sleep here to allow the Server to start up
        // Also, we need some time to give the ssh tunnel time to get setup
        // up on the remote server.
        try {
            // Interrupting this sleep is logged and ignored, and Thread.sleep clears the interrupt
            // flag when it throws, so the caller does not see the interrupt.
            Thread.sleep(15000);
        } catch (InterruptedException ex) {
            log.debug(2, "bootServer interrupted! - ignoring");
        }
    } // bootServer

    /**
     * Shutdown the tunnel.
     *
     */
    protected void collapse() {
        // Throw away threads
        if (classHandler_ != null) {
            // Interrupted threads are also cleared so the next successful makeTunnel starts new
            // ones.
            classHandler_.interrupt();
            classHandler_ = null;
        }

        if (keepAlive_ != null) {
            keepAlive_.interrupt();
            keepAlive_ = null;
        }

        // Do shutdown in a nice way
        if (tunnel != null) {
            // Clearing tunnelSession makes the next makeTunnel open a fresh session instead of
            // reusing this one.
            tunnel.closeTunnel();
            tunnelSession = null;
        }
    }

    /**
     * Create a tunnel server / client pairing and return the client portion. if
     * can't connect return null, will blow away the logons and try again
     * later.
     *
     * @param localPort Port for localhost to listen on (client side).
     * @param booted indicator that the taddm server has just started.
     * @return Client connection to the remote taddm server.
     * @exception AnchorException If anchor operation fails.
     */
    ClientConnection makeTunnel(int localPort, boolean booted) throws AnchorException, SessionClientException {
        // conn is returned to the caller; classConn feeds the call-home handler and keep-alive
        // threads.
        ClientConnection conn = null;
        ClientConnection classConn = null;

        // The session is reused across calls until collapse clears it.
        if (tunnelSession == null) {
            try {
                boolean forceSsh = false;
                DiscoveryContext context = DiscoveryContext.getDiscoveryContext(runId);
                // Looked up with the run's profile properties, just as the copy session in
                // bootServer is.
                tunnelSession = SessionFactory.getSession(collationIp, context.getProfileProperties()).getSessionClient();
                if (!(tunnelSession instanceof SshSessionClient)) {
                    log.debug(1, "Got non-SSH session. Forcing ssh");
                    forceSsh = true;
                }

                if (forceSsh) {
                    tunnelSession = SessionFactory.convertToSshSession(tunnelSession.getServer()).getSessionClient();
                    // A converted client that is a gateway client is replaced by its underlying
                    // gateway session, which is what supplies the tunnel here.
                    if (tunnelSession instanceof GatewaySessionClient) {
                        tunnelSession = ((GatewaySessionClient)tunnelSession).getGatewaySession();
                    }
                }
            } catch (SessionClientException ex) {
                // Failure to obtain the session is raised as E.3 before any tunnel is attempted.
                throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.3", ex, log);
            }
        }

        try {
            if (useSSH) {
                log.debug(1, "about to build the tunnel on port:" + localPort);
                // Forwards localPort on this machine to the anchor's server port on the remote
                // host.
                tunnel = tunnelSession.getTunnel(localPort, client.getServerPortNum());
            } else {
                log.debug(1, "skipping ssh tunnel creation");
            }

            // At most five connection attempts, each preceded by a 5-second pause after a boot or
            // 2 seconds otherwise, so up to 25 or 10 seconds of waiting in all.
            for (int i = 1; i <= 5; i++) {

                //
                // wait longer right after booting, to give the anchor
                // time to start up
                try {
                    if (booted) {
                        Thread.sleep(5000);
                    } else {
                        Thread.sleep(2000);
                    }
                } catch (InterruptedException ex) {
                    log.debug(2, "makeTunnel interrupted! - ignoring");
                }
                try {
                    boolean checkOsgi = true;
                    // A null result without an exception still reaches the break below, ending the
                    // loop with conn null.
                    conn = client.makeConnection(localPort, true, checkOsgi);

                    if (conn != null) {
                        // A second connection is opened only after the first succeeds and is used
                        // for the call-home handler and keep-alive thread.
                        classConn = client.makeConnection(localPort, true, checkOsgi);

                        // The handler threads and the admin connection are created only once;
                        // later calls while they are running just return new connections.
                        if (classHandler_ == null) {
                            classHandler_ = client.startCallHomeHandler(classConn);
                            keepAlive_ = client.startKeepAlive(classConn);
                            adminConn_ = client.makeConnection(localPort, true, checkOsgi);
                        }
                    }
                    break;

                } catch (SecureException sex) {
                    // dont bother retrying
                    if (booted) {
                        // Right after a boot a SecureException is not retried and goes to the
                        // outer handlers, which collapse the tunnel; otherwise the connections are
                        // freed and the loop tries again.
                        throw sex;
                    }
                    freeConections(conn, classConn);
                } catch (AnchorException ae) {
                    if (booted) {
                        // Logged as an error only after a boot; before that the failure is retried
                        // without error output.
                        log.error(DiscoverAnchorLocalizedMessages.getFormattedString("AnchorTunnel.E.18", new Object[]{ae.toString()}));
                        log.debug(1, DiscoverAnchorLocalizedMessages.getFormattedString("AnchorTunnel.E.18", new Object[]{ae.toString()}), ae);

                    }
                    freeConections(conn, classConn);
                } catch (ConnectException ce) {
                    if (booted) {
                        log.error(DiscoverAnchorLocalizedMessages.getFormattedString("AnchorTunnel.E.18", new Object[]{ce.toString()}));
                        log.debug(1, DiscoverAnchorLocalizedMessages.getFormattedString("AnchorTunnel.E.18", new Object[]{ce.toString()}), ce);
                    }
                    freeConections(conn, classConn);
                } catch (Exception ex) {
                    // Any other failure frees the connections and retries without logging.
                    freeConections(conn, classConn);
                }
            }
        } catch (SessionClientException ex) {
            // SessionClientException is rethrown unchanged after the tunnel is torn down, while
            // every other error is wrapped as E.4.
            collapse();
            throw ex;
        } catch (Exception t) {
            collapse();
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.4", t, log);
        }

        // If no connection was made, the tunnel and threads are dropped so a later call starts
        // from scratch.
        if (conn == null) {
            collapse();
        }

        // Recorded even when conn is null.
        localPortNum = localPort;

        return conn;
    }

    /**
     * Either argument may be null; each non-null connection is marked free so it can be handed out
     * again.
     */
    private void freeConections(ClientConnection conn, ClientConnection classConn) throws AnchorException {

        if (conn != null) {
            conn.setFree();
        }
        if (classConn != null) {
            classConn.setFree();
        }

    }

    /**
     * Setup the remote machine with the proper directories to run the
     * anchor and read the anchor file id data if present.
     *
     * @throws AnchorException on error
     */
    private void anchorSetup() throws AnchorException {
        // Called from bootServer only after anchorroot is resolved and os is built.
        log.debug(1, "Starting anchor setup");
        try {
            if (!copySession.isWindows()) {
                if (!os.testDirectoryExists(anchorroot)) {
                    os.makeDirectory(anchorroot);
                }
                // The appended separator lets copyFile, unzip and the JDK commands join relative
                // paths directly onto anchorroot.
                anchorroot += FS.charAt(0);

                if (!os.testDirectoryExists(anchorroot + "log")) {
                    os.makeDirectory(anchorroot + "log");
                }
            } else {
                // On Windows the root is turned to backslashes so the cmd.exe probe and mkdir
                // accept it.
                anchorroot = anchorroot.replace("/", "\\");
                if (!dirExistsOnWindows(anchorroot)) {
                    copySession.executeCommand("cmd.exe /c \"mkdir " + anchorroot + "\"");
                }
                anchorroot += "\\";

                // The log directory is created under the root here on Windows as well.
                if (!dirExistsOnWindows(anchorroot + "log")) {
                    copySession.executeCommand("cmd.exe /c \"mkdir " + anchorroot + "log\"");
                }
            }

            // On Windows the probe is true only for a file, so a directory at the file-id path is
            // ignored; on other hosts os.testFileExists decides.
            if ((copySession.isWindows() && fileExistsOnWindows(anchorroot + ANCHOR_FILEID_FILE.replace(FS.charAt(0), '\\')))
                    || (!copySession.isWindows() && os.testFileExists(anchorroot + ANCHOR_FILEID_FILE))) {
                // The file is read through the Os helper with the forward-slash path appended, on
                // Windows as well.
                FileSystemContent anchorCheckFile = os.getFileInfo(anchorroot + ANCHOR_FILEID_FILE);
                if (anchorCheckFile.hasContent()) {
                    // The remote file-id content primes the verificator, whose needToCopyFile then
                    // decides which files copyFile sends again; an empty file leaves it unprimed.
                    client.fileVerificator_.initAnchorFiles(anchorCheckFile.getContent());
                }
            }
        } catch (Exception e) {
            // Any failure during setup, including directory creation or reading the file-id data,
            // is raised as E.7.
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.7", e, log);
        }

    }

    /**
     * These names are what getTargetJdk builds for supported Unix hosts, such as "jdk-Linux-s390x"
     * for Linux with "uname -m" of s390x.
     */
    private static final String[] unixJdks = {
        "jdk-AIX-powerpc",
        "jdk-SunOS-sparc",
        "jdk-Linux-s390",
        "jdk-Linux-s390x",
        "jdk-Linux-i686",
        "jdk-Linux-x86_64"
    };

    /**
     * Returns the shared array itself rather than a copy.
     */
    static String[] getUnixJdks() {
        return unixJdks;
    }

    /**
     * Check if the required jdk is available on the remote host. If not
     * available, a jdk is sent to the remote host and installed. If available,
     * the version of the jdk is verified. An exception is thrown if a
     * appropriate jdk cannot be obtained or if it does not run on the remote
     * host.
     *
     * @throws AnchorException on error
     */
    private void verifyAndSendJdk() throws AnchorException {
        try {
            log.debug(1, "sending jdk");

            // The archive path is "external/jdk/<targetJdk>.zip" relative to home and to
            // anchorroot.
            StringBuilder jdkzip = new StringBuilder("external" + FS + "jdk" + FS);

            targetJdk = getTargetJdk();
            // Published to the client so that code outside this class knows which JDK the anchor
            // uses.
            client.targetJdk = targetJdk;
            jdkzip.append(targetJdk);

            jdkzip.append(".zip");
            File jdkzipFile = new File(home + FS + jdkzip.toString());

            log.debug(1, "Checking if jdk: " + jdkzipFile.getName() + " is available");
            // A missing local archive raises E.16, which the catch below wraps as E.2.
            if (!jdkzipFile.exists()) {
                throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.16", new Object[]{jdkzipFile.getName()}, log);
            } else if (copyFile(jdkzip.toString())) {
                log.debug(1, "zipped jdk was copied. Need to deploy it");
                if (copySession.isWindows()) {
                    // unzip.exe is copied first because the remote unzip command needs it; the
                    // copy is skipped if it is already present.
                    copyFile(WIN_UNZIP);
                    String unzipTarget = anchorroot + WIN_UNZIP;
                    String unzipcmd = "cmd.exe /c \"" + unzipTarget + " -oq "
                            + anchorroot.replace('\\', FS.charAt(0)) + jdkzip + " -d "
                            + anchorroot.replace('\\', FS.charAt(0)) + "external\"";
                    copySession.executeCommand(unzipcmd);
                    // A 64-bit Windows JDK also brings the 32-bit Windows JDK, unpacked only when
                    // that archive was freshly copied too.
                    if (JDK_WIN_64.equals(targetJdk)) {
                        jdkzip = new StringBuilder("external" + FS + "jdk" + FS);
                        jdkzip.append(JDK_WIN);
                        jdkzip.append(".zip");
                        jdkzipFile = new File(home + FS + jdkzip.toString());
                        log.debug(1, "Checking if jdk: " + jdkzipFile.getName() + " is available");
                        if (!jdkzipFile.exists()) {
                            throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.16", new Object[]{jdkzipFile.getName()}, log);
                        } else if (copyFile(jdkzip.toString())) {
                            unzipcmd = "cmd.exe /c \"" + unzipTarget + " -oq "
                                    + anchorroot.replace('\\', FS.charAt(0)) + jdkzip + " -d "
                                    + anchorroot.replace('\\', FS.charAt(0)) + "external\"";
                            copySession.executeCommand(unzipcmd);
                        }
                    }
                } else {
                    log.debug(1, "about to unzip: " + jdkzip);
                    // Uses the host's own unzip, with -o to overwrite and -q for quiet output,
                    // extracting into anchorroot + "external".
                    copySession.executeCommand("unzip -oq " + anchorroot + jdkzip + " -d " + anchorroot + "external");
                    // The x86_64 Linux JDK also brings the i686 Linux JDK, unpacked only when its
                    // archive was freshly copied.
                    if (JDK_LINUX_64.equals(targetJdk)) {
                        jdkzip = new StringBuilder("external" + FS + "jdk" + FS);
                        jdkzip.append(JDK_LINUX);
                        jdkzip.append(".zip");
                        jdkzipFile = new File(home + FS + jdkzip.toString());
                        log.debug(1, "Checking if jdk: " + jdkzipFile.getName() + " is available");
                        if (!jdkzipFile.exists()) {
                            throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.16", new Object[]{jdkzipFile.getName()}, log);
                        } else if (copyFile(jdkzip.toString())) {
                            log.debug(1, "about to unzip: " + jdkzip);
                            copySession.executeCommand("unzip -oq " + anchorroot + jdkzip + " -d " + anchorroot + "external");
                        }
                    }
                }
            }

            // The archive must unpack into a directory named after targetJdk, giving a java path
            // like anchorroot + "external/jdk-Linux-x86_64/jre/bin/java".
            StringBuffer jreExec = new StringBuffer(anchorroot + "external" + FS + targetJdk);
            jreExec.append(FS + "jre" + FS + "bin" + FS + "java");
            log.debug(1, "Trying to execute: " + jreExec.toString() + " -version");
            String output;
            if (copySession.isWindows()) {
                // java -version writes to standard error, so 2>&1 is needed for the output check;
                // the Windows path uses backslashes.
                output = copySession.executeCommand("cmd /c \"" + jreExec.toString().replace('/', '\\') + " -version 2>&1 \"");
            } else {
                output = copySession.executeCommand(jreExec + " -version 2>&1");
            }

            // Only a 1.8.0 runtime is accepted; any other output, including an error from a
            // missing binary, raises E.17.
            if (output.indexOf("java version \"1.8.0") < 0) {
                throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.17", log);
            }
        } catch (Exception e) {
            // Every failure here is wrapped as E.2, including the E.16 and E.17 raised above.
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.2", e, log);
        }
    }

    /**
     * Selects the JDK archive name for the host; on non-Windows hosts the os helper built in
     * bootServer must already exist.
     */
    private String getTargetJdk() throws SessionClientException, OsException, AnchorException, InterruptedException {

        String targetJdk;

        if (copySession.isWindows()) {
            // Reads the processor identifier of CPU 0 from the registry; an identifier containing
            // "x86" selects the 32-bit Windows JDK and any other selects the 64-bit one.
            String identifier = copySession.executeCommand("cmd.exe /c \"reg.exe query HKLM\\Hardware\\Description\\System\\CentralProcessor\\0 /v Identifier\"");
            if (identifier.indexOf("x86") >= 0) {
                targetJdk = JDK_WIN;
            } else {
                targetJdk = JDK_WIN_64;
            }
        } else {
            String uname = os.getUname();
            String arch = null;
            // A missing uname raises E.13 before any architecture probe is run.
            if (uname == null) {
                throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.13", log);
            }
            uname = uname.trim();
            if (uname.equals("Linux")) {
                // Linux reports the machine type through "uname -m", such as x86_64 or s390x.
                arch = os.executeCommand("uname -m").trim();
            } else if (uname.equals("AIX") || uname.equals("SunOS")) {
                // AIX and SunOS report the processor type through "uname -p"; it is trimmed below
                // along with the Linux value.
                arch = os.executeCommand("uname -p");
            } else {
                // Any other system name, such as "HP-UX", raises E.14 with that name.
                throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.14", new Object[]{uname}, log);
            }
            if (arch == null) {
                throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.15", log);
            }
            arch = arch.trim();
            // Example: uname "Linux" and arch "x86_64" give "jdk-Linux-x86_64", which equals
            // JDK_LINUX_64.
            targetJdk = "jdk-" + uname + "-" + arch;
        }

        return targetJdk;
    }

    /**
     * Send the zipped file to the remote host and anchorroot. Unzip the file.
     *
     * @param zipFile Zip File to send.
     * @param targetDir Target Directory
     * @throws AnchorException Error sending Zip file
     */
    private void sendZipFile(String zipFile, String targetDir) throws AnchorException {

        // copyFile returns false for an archive the verificator says is already present, so
        // extraction is skipped then.
        if (copyFile(zipFile))  // unzip only if new package has been copied
        {
            unzip(zipFile, targetDir);
        }

    }

    /**
     * Unzip a zip file already present under anchorroot on the remote host.
     *
     * @param zipFile Zip File to unzip.
     * @param targetDir Target Directory
     * @throws AnchorException Error unzipping zip file
     */
    private void unzip(String zipFile, String targetDir) throws AnchorException {

        try {
            // On Windows the unzip.exe sent under anchorroot is used, so it must have been copied
            // earlier; on other hosts the host's own unzip is used.
            if (copySession.isWindows()) {
                // Archive and destination are turned to backslashes for cmd.exe, with -o to
                // overwrite and -q for quiet output.
                String unzipcmd = "cmd.exe /c \"" + anchorroot + WIN_UNZIP
                        + " -oq " + anchorroot.replace('/', '\\') + zipFile.replace('/', '\\')
                        + " -d " + anchorroot.replace('/', '\\') + targetDir + "\"";
                copySession.executeCommand(unzipcmd);
            } else {
                // Paths are joined directly onto anchorroot, which already ends with "/".
                copySession.executeCommand("unzip -oq " + anchorroot + zipFile + " -d " + anchorroot + targetDir);
            }
        } catch (Exception e) {
            // Failures are raised as E.11, the same key used for copy failures.
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.11", e, log);
        }
    }

    /**
     * Start the anchor server on the remote host.
     *
     * @throws AnchorException on error
     */
    private void startAnchorServer() throws AnchorException {
        String res = null;

        log.debug(1, "about to start server on: " + address);
        try {
            String cmd = null;
            // The separator is ensured here as well, because the skipcopy path in bootServer
            // bypasses anchorSetup.
            if (!copySession.isWindows()) {
                if (!anchorroot.endsWith(FS)) {
                    anchorroot += FS;
                }

                // The start script is run from the anchor root with the server port and the
                // address as its two arguments, using nohup.
                cmd = "cd " + anchorroot + "; nohup sh bin/start-anchor.sh " + serverPortNum + " " + address;
                res = copySession.executeCommand(cmd);
            } else {
                if (!anchorroot.endsWith("\\")) {
                    anchorroot += "\\";
                }

                // The Windows start command is built with backslashes and then handed, as
                // arguments, to the gateway tool under lib/ms/gateway with StartAnchor.
                cmd = anchorroot + "bin\\start-anchor.bat " + serverPortNum + " " + address;
                cmd = cmd.replace('/', '\\');
                res = copySession.executeCommand("cmd /c \"" + anchorroot
                        + "lib/ms/gateway/TaddmTool.exe StartAnchor " + cmd + "\"");
            }

            // Output containing "error:" in any case raises E.8 with that output, which the catch
            // below rewraps as E.9.
            if (res != null && res.toLowerCase().indexOf("error:") >= 0) {
                throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.8", new Object[]{res}, log);
            }
        } catch (Exception t) {
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.9", t, log);
        }
    }

    /**
     * Null until makeTunnel first gets a connection; collapse does not clear it.
     */
    ClientConnection getAdminConn() {
        return adminConn_;
    }
} // AnchorTunnel
