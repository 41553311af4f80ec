/*
 * Launches a local anchor server as a separate JVM process and tracks whether it is still running.
 * The constructor picks a free TCP port by probing downward from a base port. startServer builds a
 * platform-specific command line (a direct Java command on Windows, a local-anchor.sh invocation
 * elsewhere) and runs it on a daemon thread that blocks until the process exits. It then sleeps
 * for the configured startup timeout and fails if that thread has already ended. The waiting
 * thread publishes the process output in result and any failure in exception, both volatile so the
 * starting thread sees them; isAlive separately probes a running server by sending a hello message
 * over a loopback connection.
 */
package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.util.JavaCommand32;
import com.seldelor.platform.util.OsCommand;
import com.seldelor.platform.util.Props;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.util.Date;

/**
 * LocalAnchorServerHandle starts a local anchor server in its own process
 * and checks whether it is still running.
 */
public class LocalAnchorServerHandle {

    protected static final AnchorLog LOG = new AnchorLog(LocalAnchorServerHandle.class.getName());
    protected static final String FS = File.separator;
    /**
     * Separator between classpath entries, ':' or ';' depending on the platform, used to extend
     * the -cp value.
     */
    protected static final String PS = System.getProperty("path.separator");
    /**
     * Static and shared by all handles; every constructor call sets it, and it feeds the debug
     * port, the child's log file name and the debug command file names.
     */
    protected static int uniqueCounter = 0;
    /**
     * Static address shared by all handles; when set, it is appended to the port argument as
     * port@address.
     */
    protected static String ip = null;

    private String jvmArgs = null;
    private String[] envArgs = null;
    private String[] jars = null;
    private String sudoCommand = null;
    private String jvmSpecification = null;
    private String sensorName = null;
    private String ipAddress = null;
    /**
     * Daemon thread that waits for the anchor process; checkThread treats its end before the
     * startup timeout as a failed start.
     */
    private Thread anchorThread = null;
    /**
     * True when the factory stores this handle for reuse by later callers with the same sensor
     * key; it is only reported through isCached.
     */
    private boolean cached = false;

    /**
     * Port chosen by findFreePort at construction, or -1 if none could be bound; passed to the
     * child process and used by isAlive.
     */
    protected int serverPortNumber = -1;

    /*
     * Output from the anchor. If the anchor finished normally (with return code of zero),
     * it will be the output from the anchor. If the exit code was non-zero, it will be the
     * combination of the full output and error from the anchor.
     */
    protected volatile String result = null;
    /**
     * Failure seen by the waiting thread: a SessionClientException carrying the output on a
     * non-zero exit, or the exception caught during the launch; checkThread wraps it in an
     * AnchorException.
     */
    protected volatile Exception exception = null;

    /*
     * Construct a local anchor server
     */
    public LocalAnchorServerHandle(String jvmArgs, String[] envArgs, String[] jars,
            String sudoCommand, String jvmSpecification, String sensorName, int uniqueCounter, String ipAddress,
            boolean cached) {
        
        this.jvmArgs = jvmArgs;
        this.envArgs = envArgs;
        this.jars = jars;
        this.sudoCommand = sudoCommand;
        this.jvmSpecification = jvmSpecification;
        this.sensorName = sensorName;
        this.ipAddress = ipAddress;
        // Probed once here; the same number is passed to the process when startServer builds the
        // command and is used later by isAlive.
        this.serverPortNumber = findFreePort();
        this.cached = cached;
        // Sets the static counter that all handles share.
        LocalAnchorServerHandle.uniqueCounter = uniqueCounter;
        LOG.info("@@@.ip = " + ip);
    }

    /**
     * Affects every handle: the launch thread reads the value while building the command, so it
     * must be set before startServer for the port argument to carry it.
     */
    public static void setAnchorIp(String ip) {
        LOG.info("@@@.setAnchorIp(" + ip + ")");
        LocalAnchorServerHandle.ip = ip;
    }

    public boolean isCached() {
        return cached;
    }

    public int getServerPortNumber() {
        return serverPortNumber;
    }

    /*
     * Start a local anchor server in its own process
     */
    public void startServer() throws AnchorException {

        LOG.debug(1, "about to start local server#" +  uniqueCounter + " on: " + ipAddress + "," + serverPortNumber + ", current time:" + new Date());

        // Returns at once; the process is started and awaited on the daemon thread.
        runAnchor(jvmArgs, envArgs, jars, sudoCommand, jvmSpecification, sensorName);
        try {   // take a nap
            // Gives the process the configured time to start; the check that follows only detects
            // a process that has already exited, not one that is still starting up.
            Thread.sleep(Props.getLocalAnchorStartupTimeout());
        } catch (InterruptedException ex) {  // its ok if sleep is pre-empted from above
            // An interrupt only shortens the wait; the liveness check still runs.
            LOG.debug(2, "local startServer interrupted! - ignoring");
        }

        checkThread();
    }

    // check the anchor thread to see if the server process is still alive
    private void checkThread() throws AnchorException {
        // A dead thread means execute returned or an exception ended the launch within the
        // timeout; result is logged if set. exception can still be null here, for example when the
        // home property is unset or the process exited with code 0.
        if (!anchorThread.isAlive()) {
            if (result != null) {
                LOG.debug(1, "Local anchor agent failure, result:" + result);
            }
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
                    "LocalAnchor.E.6", exception, null);
        }
    }

    /**
     * Returns true only if a loopback connection to serverPortNumber opens, a hello message is
     * sent, and the reply passes AnchorClient.checkReply; any exception, including a reply of
     * another type failing the cast, yields false.
     */
    public boolean isAlive() {
        ClientConnection con = null;

        // Connect to the server and see if its alive
        try {
            LOG.debug(1, "Creating a client connection");
            con = ClientConnection.getDirectConnection("127.0.0.1", serverPortNumber, false, true, null, null,
                    LOG);
            if (con == null) {
                LOG.debug(1, "client connnection is null, returning false");
                return false;
            }

            LOG.debug(1, "Sending hello msg");
            con.sendMessage(new HelloMsg("127.0.0.1", "Hello"));

            LOG.debug(1, "Checking reply msg");
            ReplyMsg reply = (ReplyMsg) con.readMessage();
            AnchorClient.checkReply(reply);
            return true;

        } catch (Exception e) {
            LOG.debug(1, e);
            return false;
        } finally {
            // The connection is closed on every path so a probe leaves nothing open; a close
            // failure is only logged.
            if (con != null) {
                try {
                    con.closeAndRemove();
                } catch (Exception e) {
                    LOG.debug(1, e);
                }

            }
        }
    }

    /* Starts the anchor process from a daemon thread that waits for the process to end,
     * so other code can run in parallel.
     */
    private void runAnchor(final String jvmArgs, final String[] envArgs, final String[] jars,
            final String sudoCommand, final String jvmSpecification, final String sensorName) {

        // Builds the command line, blocks in execute until the anchor process exits, then stores
        // the output in result and any failure in exception.
        Runnable anchorRun = new Runnable() {
            @Override
            public void run() {
                OsCommand osCmd = null;

                try {
                	String vmName = System.getProperty("com.seldelor.servicename");
                	String vmProp = "";
                	// When this JVM has a service name property, it is handed to the child as
                	// -Dcom.collation.servicename.
                	if (vmName!=null) {                		
                		vmProp = "-Dcom.collation.servicename="+vmName+" ";
                	}
                	String home = System.getProperty("com.seldelor.home");
                    // Without a home directory nothing is launched; the thread then ends, so
                    // checkThread fails after the timeout.
                    if (home == null) {
                        LOG.error(DiscoverAnchorLocalizedMessages.getString("LocalAnchor.E.7"));
                    } else {
                        LOG.debug(1, "com.seldelor.home=[" + home + "],"
                                + "jvmArgs=[" + jvmArgs + "],envArgs=[" + printArray(envArgs)
                                + "],jars=[" + printArray(jars) + "],sudoCommand=[" + sudoCommand
                                + "],jvmSpecification=[" + jvmSpecification + "], sensorName=" + sensorName);

                        // opts accumulates the caller's JVM args, then the -cp option with the
                        // fixed jar list, then caller jars and localized jars, each joined with PS
                        // so they extend the -cp value.
                        String opts = jvmArgs == null ? "" : jvmArgs;
                        
                        // A null specification falls back to the jdk classpath; any other value
                        // makes setClasspath add no -cp option.
                        if (jvmSpecification != null) {
                            opts += setClasspath(jvmSpecification,home);
                        } else {
                            opts += setClasspath("jdk",home);
                        }

                        if (jars != null) {
                            for (int i = 0; i < jars.length; i++) {
                                // A jar counts as absolute if it starts with the file separator,
                                // or on Windows if its second character is ':' as in C:\lib\x.jar.
                                // Otherwise it is resolved under home, e.g. home /opt/a and jar
                                // lib/x.jar become /opt/a/lib/x.jar.
                                if (jars[i].startsWith(FS) || (Props.isWindows() && jars[i].indexOf(":") == 1)) {
                                    opts = opts + PS + jars[i];  // absolute path
                                } else {
                                    opts = opts + PS + home + FS + jars[i];  // relative to the home directory
                                }
                            }
                        }

                        // add the anchor_*.jar that are needed for localization/globalization
                        // to the classpath
                        File libDir = new File(home + FS + "lib");
                        FilenameFilter filter = new FilenameFilter() {
                            @Override
                            public boolean accept(File dir, String name) {
                                return name.startsWith("anchor_");
                            }
                        };
                        // Every lib entry whose name starts with anchor_ is added, in the order
                        // File.list returns them, which is unspecified.
                        String[] localizedFiles = libDir.list(filter);
                        for (int i = 0; i < localizedFiles.length; ++i) {
                            opts += PS + home + FS + "lib" + FS + localizedFiles[i];
                        }

                        String command;
                        int port;
                        
                        // Debug port derived from the shared counter, e.g. counter 3 gives 12365;
                        // it is used only when the debug socket option is on.
                        port = 12362 + uniqueCounter;
                        
                        String debugOpts = "-DTADDMLOCALANCHOR";
                        // The JDWP agent listens on that port and does not suspend the child at
                        // startup.
                        if (Props.getWindowsLocalAnchorDebugsocket()) {
                            debugOpts += " -Xdebug -Xrunjdwp:transport=dt_socket,address=" + port + ",server=y,suspend=n";
                        }
                        
                        String localAnchorJvmArgs = Props.getLocalAnchorJvmArgs();
                        // Extra configured JVM arguments are added only when non-blank and are
                        // padded with spaces so they do not merge into the classpath text before
                        // them.
                        if(localAnchorJvmArgs!=null && localAnchorJvmArgs.trim().length()>0){
                        	opts+=" " +localAnchorJvmArgs+" ";
                        }

                        // Port argument for the server: the port number alone, or the port
                        // followed by @ and the static address when that is set.
                        String serverPortString = "" + serverPortNumber;
                        if (ip!=null) {
                            serverPortString += "@" + ip;
                        }
                        LOG.info("@@@.ip=" + ip + " serverPortString=" + serverPortString);
                        String fipsFlags = "";
                        // FIPS arguments are added only in FIPS mode, and the SP800-131 argument
                        // whenever it is configured; each ends with a space so the later
                        // concatenation stays separated.
                        if(Props.isFIPSModeEnabled())fipsFlags = Props.getMindTermJvmArgs()+' ';
                        if(Props.getSP800_131JvmArg()!=null) fipsFlags+= Props.getSP800_131JvmArg()+' ';
                        // Windows runs java directly with the server class and its -d, -p and -la
                        // arguments; other platforms pass everything as arguments to
                        // local-anchor.sh.
                        if (Props.isWindows()) {                       
                            command = debugOpts + " " + opts + " ";
                            command += "-ea ";
                            command += "-DCOLLATION ";
                            command += fipsFlags;
                            command+=vmProp;
                            command += "-Dcom.collation.home=" + Props.getHome() + " ";
                            command += "-Djava.security.policy=" + System.getProperty("java.security.policy") + " ";
                            command += "-Djava.awt.headless=true ";
                            // The log name combines the counter and sensor name, e.g. counter 2
                            // and sensor X give log/local-anchor.localhost.2.X.log under the home
                            // directory.
                            command += "-Dcom.collation.LogFile=" + Props.getHome() +  FS + "log" + FS + "local-anchor.localhost." + uniqueCounter + "." + sensorName + ".log ";
                            
                            command += "com.seldelor.discover.anchor.CollationServer -d 1 -p " + serverPortString + " -la";
                            if ("jdk".equals(jvmSpecification)) {
                                // No problem
                            } else {
                                LOG.debug(1, "LocalAnchor received jvmSpecification different than jdk.");
                            }

                            // The command object is created from the arguments alone, then its
                            // command is replaced with the java path plus arguments, possibly
                            // overridden by getDebugCommand.
                            osCmd = new JavaCommand32(command);
                            
                            command = JavaCommand32.getJavaPath() + " " + command;
                            String newCmd;
                            newCmd = getDebugCommand(command);
                            osCmd.setCommand(newCmd);
                            
                            if (envArgs != null) {
                                osCmd.setEnvironment(envArgs);
                            }

                        } else {
                            // The script receives the port string first, then the JVM options,
                            // then jvmSpecification and sensorName as the last two arguments. With
                            // a sudo command, that prefix goes before /bin/sh and -DCOLLATIONSUDO
                            // takes the place of -DCOLLATION.
                            command = "/bin/sh " + "local-anchor.sh ";
                            if (sudoCommand != null && sudoCommand.length() > 0) {
                                LOG.debug(2, "about to execute the sudo command = " + sudoCommand
                                        + "on the local anchor");
                                command = sudoCommand + " " + command + serverPortString
                                		+ " " + "-DCOLLATIONSUDO " +
                                		fipsFlags + vmProp+ debugOpts + " " + opts + " " + jvmSpecification + " " + sensorName;
                            } else {
                                command += serverPortString + " -DCOLLATION " +  
                                		fipsFlags + vmProp+ debugOpts + " " + opts + " " + jvmSpecification + " " + sensorName;
                            }                           

                            String newCmd;
                            newCmd = getDebugCommand(command);
                            osCmd = new OsCommand(newCmd);
                            if (envArgs != null) {
                                osCmd.setEnvironment(envArgs);
                            }                           
                        }

                        // Logs the command as built before any debug override; osCmd holds the one
                        // that is actually run.
                        LOG.debug(1, "@@@.about to execute: " + command);
                        
                        // Runs from home/bin, which is where the relative local-anchor.sh path
                        // resolves.
                        osCmd.setWorkingDir(new File(home + FS + "bin"));
                        // Blocks only this daemon thread until the process exits; the caller of
                        // startServer is not blocked.
                        int code = osCmd.execute();
                        // Exit code 0 keeps only standard output; any other code joins stdout and
                        // stderr and also stores them as the exception.
                        if (code == 0) {
                            result = osCmd.getOutput();                            
                        } else {
                            result = getFullOutput(osCmd);
                            LOG.info(DiscoverAnchorLocalizedMessages.getFormattedString("LocalAnchor.I.9",
                                                                                new Object[] { code, result}));
                            exception = new SessionClientException(result);
                        }
                    }

                } catch (Exception ex) {
                    // The output gathered so far is logged; osCmd is still null if the failure
                    // came before it was built, and getFullOutput then gives an empty string.
                    LOG.error(DiscoverAnchorLocalizedMessages.getString("LocalAnchor.E.8"));
                    LOG.debug(1, ex);
                    
                    LOG.info(DiscoverAnchorLocalizedMessages.getFormattedString("LocalAnchor.I.11",
                            new Object[] { getFullOutput(osCmd) }));
                    exception = ex;
                	
                } catch (Throwable t) {
                    // Errors that are not Exceptions are logged but leave exception unset.
                    LOG.error(DiscoverAnchorLocalizedMessages.getString("LocalAnchor.E.9"));
                    LOG.debug(1, t);
                }
            }
        };

        // Daemon, so a wait thread that is still running does not keep this JVM from exiting.
        anchorThread = new Thread(anchorRun, "local anchor wait");
        anchorThread.setDaemon(true);
        anchorThread.start();
    }

    /**
     * Joins trimmed stdout and stderr with one space, dropping whichever is empty; e.g. output " a
     * " and error "b" give "a b", and a null command gives "".
     */
    protected String getFullOutput(OsCommand osCmd) {
        if (osCmd == null) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        String stdout = osCmd.getOutput().trim();
        if (stdout.length() > 0) {
            sb.append(stdout);
        }

        String stderr = osCmd.getError().trim();
        if (stderr.length() > 0) {
            if (sb.length() > 0) {
                sb.append(" ");
            }
            sb.append(stderr);
        }

        return sb.toString();
    }

    /**
     * Formats an array for logging as 0=[x],1=[y]; null stays null and an empty array gives an
     * empty string.
     */
    protected String printArray(String[] s) {
        if (s == null) {
            return null;
        }

        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length; i++) {
            if (i != 0) {
                sb.append("," + i + "=[" + s[i] + "]");
            } else {
                sb.append(i + "=[" + s[i] + "]");
            }
        }

        return sb.toString();
    }

    // this method set the classpath given the jvmsepcification
    protected  String setClasspath(String jvmSpecification,String home) {

        String optsCP = "";

        if (jvmSpecification.equals("jdk")) {
            optsCP = " -cp " + home + FS + "lib" + FS + "anchor.jar" + PS
                    + home + FS + "lib" + FS + "anchor-msgs.jar" + PS
                    + home + FS + "lib" + FS + "discover-sensors.jar" + PS
                    + home + FS + "lib" + FS + "discover-sensors-msgs.jar" +PS
                    + home + FS + "lib" + FS + "discover-common.jar" + PS
                    + home + FS + "lib" + FS + "discover-common-msgs.jar" + PS
                    + home + FS + "lib" + FS + "discover-engine.jar" + PS
                    + home + FS + "lib" + FS + "discover-engine-msgs.jar" + PS
                    + home + FS + "lib" + FS + "anchor-dep.jar" + PS
                    + home + FS + "sdk" + FS + "lib" + FS + "platform-util.jar" + PS
                    + home + FS + "sdk" + FS + "lib" + FS + "platform-util-msgs.jar" + PS
                    + home + FS + "lib" + FS + "platform.jar" + PS
                    + home + FS + "lib" + FS + "platform-msgs.jar" + PS
                    + home + FS + "sdk" + FS + "lib" + FS + "platform-logger.jar" + PS
                    + home + FS + "sdk" + FS + "lib" + FS + "platform-logger-msgs.jar" + PS
                    + home + FS + "sdk" + FS + "lib" + FS + "platform-ip.jar" + PS
                    + home + FS + "sdk" + FS + "lib" + FS + "platform-ip-msgs.jar" + PS
                    + home + FS + "lib" + FS + "platform-security.jar" + PS
                    + home + FS + "lib" + FS + "platform-security-msgs.jar" + PS
                    + home + FS + "lib" + FS + "platform-scripts.jar" + PS
                    + home + FS + "lib" + FS + "platform-scripts-msgs.jar" + PS
                    + home + FS + "lib" + FS + "platform-configuration.jar" + PS
                    + home + FS + "lib" + FS + "platform-configuration-msgs.jar" + PS
                    + home + FS + "lib" + FS + "sensor-configuration.jar" + PS
                    + home + FS + "lib" + FS + "sensor-configuration-msgs.jar" + PS
                    + home + FS + "sdk" + FS + "lib" + FS +"platform-xml.jar" + PS
                    + home + FS + "sdk" + FS + "lib" + FS +"platform-xml-msgs.jar" + PS
                    + home + FS + "lib" + FS + "pluginbase.jar" + PS
                    + home + FS + "lib" + FS + "discover-manager.jar" + PS
                    + home + FS + "lib" + FS + "discover-manager-msgs.jar" + PS
                    + home + FS + "lib" + FS + "template-service.jar" + PS
                    + home + FS + "lib" + FS + "template-service-msgs.jar" + PS
                    + home + FS + "sdk" + FS + "lib" + FS + "platform-model.jar" + PS
                    + home + FS + "sdk" + FS + "lib" + FS + "platform-model-msgs.jar" + PS
                    + home + FS + "lib" + FS + "sensor-platform.jar" + PS
                    + home + FS + "lib" + FS + "sensor-platform-msgs.jar" + PS
                    + home + FS + "lib" + FS + "plugin-platform.jar" + PS
                    + home + FS + "lib" + FS + "plugin-platform-msgs.jar" + PS
                    + home + FS + "lib" + FS + "sensor-plugins.jar" + PS
                    + home + FS + "lib" + FS + "oal-topomgr-gui.jar" ;
        }
        else {
            LOG.debug(1, "Path to JVMs other than 'jdk' are not supported for LocalAnchors");
        }

        return optsCP;
    }

    /**
     * With the debug-command property off, cmd is returned unchanged. With it on, cmd is written
     * to log/localanchorcommand.<counter> under home, and if log/newlocalanchorcommand.<counter>
     * exists, its lines, each followed by a newline, are returned instead, so the launch command
     * can be edited by hand before a later launch.
     */
    protected String getDebugCommand(String cmd) {
        String newCommand = "";
        try {
            if (!Props.getLocalAnchorDebugCommand()) {
                return cmd;
            }

            String home = System.getProperty("com.seldelor.home");
            String outFile = home + "/log/localanchorcommand." + uniqueCounter;
            LOG.debug(1, "writing cmd=[" + cmd + "] to " + outFile);
            FileWriter fw = new FileWriter(outFile, false);
            PrintWriter pw = new PrintWriter(fw);
            pw.println(cmd);
            pw.close();
            LOG.debug(1, "write done");

            newCommand = cmd;

            String inFile = home + "/log/newlocalanchorcommand." + uniqueCounter;
            File f = new File(inFile);
            int n = 0;
            if (f.exists()) {
                LOG.debug(1, "override file " + inFile + " exists");
                newCommand = "";

                BufferedReader in = new BufferedReader(new FileReader(inFile));
                String str;
                while ((str = in.readLine()) != null) {
                    n++;
                    LOG.debug(1, "line " + n + "=[" + str + "]");
                    newCommand += str + "\n";
                }
                in.close();
                LOG.debug(1, "after override, newCmd=[" + newCommand + "]");
            } else {
                LOG.debug(1, "newCmd=[" + newCommand + "], no override");
            }
        } catch (Exception e) {
            LOG.debug(1, "failed to create debug command", e);
        }

        return newCommand;
    }

    /**
     * Tries up to 4 × worker count ports, counting down from 8496 minus LocalAnchor.counter, and
     * returns the first that a ServerSocket can bind, after closing that socket. For example,
     * counter 2 and 2 workers try 8494 down to 8487. A worker count of zero or less tries none; -1
     * is returned after logging the last bind error.
     */
    private int findFreePort() {
        Exception ex = null;

        // probe downward from the base port until a free one is found
        int port = 8496 - LocalAnchor.counter;

        int range = 4 * Props.getDiscoverWorkerCount();

        for (int i = 0; i < range; i++) {
            try {
                ServerSocket sock = new ServerSocket(port);
                sock.close();
                return port;
            } catch (Exception e) {
                ex = e;
                port--;
            }
        }

        LOG.error(DiscoverAnchorLocalizedMessages.getFormattedString("LocalAnchor.E.10",
                        new Object[] { ex }), null);
        return -1;
    }
}
