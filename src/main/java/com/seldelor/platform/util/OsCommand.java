package com.seldelor.platform.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.messages.PlatformUtilLocalizedMessages;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.Writer;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Encapsulates the execution of an arbitrary command.
 * <p>
 * Specific usage: allows you to pass commands, along with their arguments,
 * in the form of a single string that is then passed to the local command
 * interpreter(Windows cmd, or Un*x sh).
 * Also allows you to pass commands, and arguments in the form of a String array,
 * where the command itself is the first element in the list, then each command argument
 * follows (typically splitting on each white space, as the <pre>StringTokenizer</pre> does).
 * <p>
 * Use OsCommand.executeBackground() to run a command in the background, and
 * OsCommand.getOutput(), and OsCommand.getError() to read the output, and error
 * from the command.
 * <p>
 * <li>Will add or redefine any environment variables defined for the command.
 * <li>Can run commands in a different working directory.
 * <p>
 * <b>CAVEATS</b>:
 * <li>Beware, if you pass a single string to a BufferedReader, and use
 * <pre>readLine()</pre> to pull off each line of output, any trailing whitespace
 * will be chopped; if it is important, make sure the command returns some
 * non-whitespace character.
 */
public class OsCommand {
    public static final int SUCCESS = 0;

    private String[] envp_ = null;
    private File workingDir_ = null;
    private volatile Process process_;
    private volatile StringBuffer output_, error_;
    private boolean sinkOutput_ = false;

    /**
     * The actual command/args that will be run
     */
    private String[] cmdArray_;

    /**
     * The text that will be in the debug message.  If null, use toString of
     * the cmdArray_(which will contain the actual command text).
     */
    private String debugCommandText_;
    /**
     * The original command text.  This is used for the debug message to replace
     * the command text already building in error_ with the debugCommandText_.
     */
    private String originalText_;

    /**
     * Pattern used to hide passwords before outputting the commands to the logs
     */
    private static Pattern hidePasswordPattern = Pattern.compile(
            "-DTADDM_PASSWORD=\\S*\\s*|"
                    + "--password=\\S*\\s*|"
                    + "--password\\s+\\S*\\s*|"
                    + "-password\\s+\\S*\\s*"
    );

    private static final Logger LOG = LogFactory.getLogger(OsCommand.class);

    /**
     * Unless we explicitly set this to true when the exitValue of our process
     * is ready (i.e. this command has finished), waitForFinish() will block.
     */
    private volatile boolean finished_;

    /**
     * Creates a <code>OsCommand</code> instance to prepare for command execution.
     * One of the {@link #setCommand(String command) setCommand(String)}
     * methods must be called to complete the initialization.
     */
    public OsCommand() {
    }

    /**
     * Pass in a full command and all of its arguments.
     * We expect this to be the same string as you would type at a prompt:
     * e.g.<pre>
     * OsCommand cmd = new OsCommand("exit 3");
     * </pre>
     *
     * @param command The command (including arguments) to run.
     */
    public OsCommand(String command) {
        this();
        createOriginalCommandText(command);
        setCommand(command);
    }

    /**
     * The passed command array assumes: <br>cmd[0] is the command, <br>cmd[1..n] are optional args.
     *
     * @param command The command, and its arguments to run.  Note the first field is the command,
     *                and any other fields are assumed to be the (optional) arguments.
     */
    public OsCommand(String[] command) {
        this();
        createOriginalCommandText(command);
        setCommandArray(command);
    }

    /**
     * (Re)initialize this command's text.
     *
     * @param command Full command string to execute.
     */
    public void setCommand(String command) {
        createOriginalCommandText(command);
        // Wrapping the string in cmd.exe /C or /bin/sh -c lets the shell handle quoting, pipes and
        // variable expansion.
        if (Props.isWindows()) {
            cmdArray_ = new String[]{"cmd.exe", "/C", command};
        } else {
            cmdArray_ = new String[]{"/bin/sh", "-c", command};
        }
    }

    /**
     * Returns a string that can be invoked in a shell safely.
     * This is helpful when passing in an arbitrary string as a command line
     * argument to an arbitrary shell command.
     * <p>
     * Currently, it surrounds the passed in string with double quotes,
     * and will also escape any double quotes found inside of it.
     *
     * @param s A string to run in a shell: e.g <pre>/usr/bin/doesn't "correct"; brute -force</pre>
     * @return String safe to run in a shell.
     */
    public static String makeShellSafe(String s) {
        // Example: a"b becomes "a\"b". Under sh, backslash, $ and backtick are escaped as well, so
        // they are taken literally inside the quotes.
        if (!Props.isWindows()) {
            s = s.replace("\\", "\\\\").replace("$", "\\$").replace("`", "\\`");
        }
        if (s.indexOf('\"') != -1) {
            // the replacement string is parsed too, so it needs doubled backslashes to yield \"
            s = s.replaceAll("\"", "\\\\\"");
        }
        s = "\"" + s + "\"";
        return s;
    }

    /**
     * (Re)initialize this command's text, and arguments.
     * Lets you pass in the raw command, followed by n optional arguments.
     * The passed command array assumes: <br>cmd[0] is the command, <br>cmd[1..n] are args.
     *
     * @param command The command, and its arguments to run.  Note the first field is the command,
     *                and any other fields are assumed to be the (optional) arguments.
     */
    public void setCommandArray(String[] command) {
        createOriginalCommandText(command);
        // The array is stored as given, so later changes the caller makes to it change the
        // command.
        cmdArray_ = command;
    }

    private static String upperCaseVarIfWindows(String var) {
        // Windows variable names are matched case-insensitively, so they are uppercased before
        // being used as map keys; this makes later duplicates override earlier ones.
        if (Props.isWindows()) {
            var = var.toUpperCase();
        }
        return var;
    }

    /**
     * Set a new command string to be used for the debug message.
     * Useful for replacing a command that contains credentials with a text
     * where the passwords are masked.
     *
     * @param debugText the new command string.
     */
    public void setDebugText(String debugText) {
        this.debugCommandText_ = debugText;
    }

    private static void addEnvListToMapForWindows(Map envMap, String[] envp) {
        for (int i = 0; i < envp.length; i++) {
            String line = envp[i];
            int eq = line.indexOf("=");
            // Entries without '=' are logged and skipped rather than failing the whole list.
            if (eq == -1) {
                LOG.error("setEnvironment: line has no '=': " + line);
                continue;
            }
            String var = upperCaseVarIfWindows(line.substring(0, eq));
            // Only the first '=' separates name from value, so "A=b=c" sets A to "b=c".
            String val = line.substring(eq + 1);
            envMap.put(var, val);
        }
    } // addEnvListToMapForWindows

    private static String[] getEnvListFromMap(Map envMap) {
        ArrayList list = new ArrayList();
        Iterator it = envMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // A null value is written as an empty assignment, "NAME=".
            if (value == null) {
                value = "";
            }
            list.add(key + "=" + value);
        }
        return (String[]) list.toArray(new String[0]);
    } // getEnvListFromMap

    /**
     * Assigns environment variables to be used when executing the command.
     *
     * @param envp An array of strings, each element of which has environment variable settings in the format <i>name=value</i>
     *             to add to any existing shell variables in the current environment, or redefine them.
     */
    public void setEnvironment(String[] envp) {
        // On non-Windows a null array clears any earlier setting, so the child inherits the
        // current environment.
        if (!Props.isWindows() && envp == null) {
            envp_ = envp;
            return;
        }

        Map envMap;
        if (envp_ != null) {
            envMap = new HashMap();
            addEnvListToMapForWindows(envMap, envp_);
        } else {
            // The first call starts from the whole current environment, so the given
            // entries add to or override it; later calls merge into the previous result.
            envMap = getenv();
        }

        addEnvListToMapForWindows(envMap, envp);
        envp_ = getEnvListFromMap(envMap);
    } // setEnvironment

    /**
     * Prefers System.getenv, found by reflection; if that cannot be called, the environment is
     * read from the output of the shell's "set" command.
     */
    private static Map getenv() {
        try {
            return getenv15();
        } catch (Exception e) {
        }
        return getenv14();
    }

    private static Map getenv15() throws Exception {
        Method getenv = System.class.getMethod("getenv");
        Map envMap = (Map) getenv.invoke(null);
        Map copyMap = new HashMap();
        Iterator it = envMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            copyMap.put(upperCaseVarIfWindows(key), value);
        }
        return copyMap;
    } // getenv15

    /**
     * Recursive use of OsCommand: "set" runs with no custom environment, so this does not call
     * back into setEnvironment.
     */
    private static Map getenv14() {
        OsCommand cmd = new OsCommand("set");
        try {
            int rc = cmd.execute();
            if (rc != 0) {
                throw new RuntimeException("getenv14: execute: rc=" + rc);
            }
        } catch (InterruptedException e) {
            throw new RuntimeException("getenv14: execute", e);
        }
        String output = cmd.getOutput();
        Map envMap = new HashMap();
        LineNumberReader reader = null;
        try {
            reader = new LineNumberReader(new StringReader(output));
            for (; ; ) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                int eq = line.indexOf("=");
                if (eq == -1) {
                    // Stops at the first line without '=', so anything after such a line is
                    // ignored.
                    break;
                }
                String var = upperCaseVarIfWindows(line.substring(0, eq));
                String val = line.substring(eq + 1);
                envMap.put(var, val);
            }
        } catch (Exception e) {
            LOG.error("error converting set output to properties file: " + e);
        }
        if (reader != null) {
            try {
                reader.close();
            } catch (IOException e) {
                LOG.error("getenv14: reader.close", e);
            }
        }
        return envMap;
    } // getenv14

    /**
     * Sets the working directory for running the command.
     *
     * @param dir File object identifying the directory the command will run from.
     */
    public void setWorkingDir(File dir) {
        workingDir_ = dir;
    }

    /**
     * Sets whether to sink the command output stream to LOG.trace or to output_ buffer
     *
     * @param sinkOutput
     */
    public void setSinkOutput(boolean sinkOutput) {
        sinkOutput_ = sinkOutput;
    }

    public boolean getSinkOutput() {
        return sinkOutput_;
    }

    /**
     * Executes the OS command defined by this instance and waits for it to finish.
     * This call sets up the command for correct invocation
     * by the OS's command interpreter, then executes the command.  When the
     * command has finished running, the process's standard output, and standard
     * error streams are referenced by the output and error data members, respectively.
     *
     * @return The exit status of the program, or -1 on failure.
     */
    public int execute() throws InterruptedException {
        return execute(-1);
    }

    /**
     * Write this String input to the processes' standard input stream.
     *
     * @param input String to write to stdin pipe.
     */
    public int execute(String input) throws InterruptedException {
        return execute(-1, input);
    }

    /**
     * Redirect the standard output stream to a file.
     *
     * @param redirectOutput File to write the command's standard output to.
     */
    public int execute(File redirectOutput) throws InterruptedException {
        return execute(-1, null, redirectOutput);
    }

    /**
     * Executes the OS command defined by this instance and waits for it to finish.
     * This call sets up the command for correct invocation
     * by the OS's command interpreter, then executes the command.  When the
     * command has finished running, the process's standard output, and standard
     * error streams are referenced by the output and error data members, respectively.
     *
     * @param timeout pass millis to wait, or -1 (or -0) for : indefinitely
     * @return The exit status of the program, or -1 on failure.
     */
    public int execute(long timeout) throws InterruptedException {
        return execute(timeout, null);
    }

    /**
     * Executes the OS command defined by this instance and waits for it to finish.
     * Write this String input to the processes' standard input stream.
     *
     * @param timeout pass millis to wait, or -1 (or -0) for : indefinitely
     * @param input   String to write to stdin pipe.
     */
    public int execute(long timeout, String input) throws InterruptedException {
        return execute(timeout, input, null);
    }

    /**
     * Executes the OS command defined by this instance and waits for it to finish.
     * This call sets up the command for correct invocation
     * by the OS's command interpreter, then executes the command.  When the
     * command has finished running, the process's standard output, and standard
     * error streams are referenced by the output and error data members, respectively.
     *
     * @param timeout        pass millis to wait, or -1 (or -0) for : indefinitely
     * @param input          String to write to stdin pipe.
     * @param redirectOutput File to write the command's standard output to.
     * @return The exit status of the program, or -1 on failure.
     */
    public int execute(long timeout, String input, File redirectOutput) throws InterruptedException {
        try {
            synchronized (this) {
                // Cleared before starting so that waitForFinish blocks until this run calls
                // setFinished.
                finished_ = false;
            }
            // The buffers are reused when already present, so output from an earlier execute on
            // this instance stays at the front unless executeBackground replaced them.
            if (output_ == null) {
                output_ = new StringBuffer();
            }
            if (error_ == null) {
                error_ = new StringBuffer();
            } 
            long start = System.currentTimeMillis();
            long limit = 300000; // 5 minutes
            while (true) {
                try {
                    // Retries only while the failure message contains "Not enough space"; any
                    // other IOException is rethrown at once and ends up in the generic catch
                    // below, which returns -1.
                    process_ = Runtime.getRuntime().exec(cmdArray_, envp_, workingDir_);
                    break;
                } catch (IOException e) {
                    if (e.getMessage().indexOf("Not enough space") != -1) {
                        // retry every 15 seconds until the limit is reached
                        if (System.currentTimeMillis() - start > limit) {
                            Object[] params = {e.getMessage()};
                            throw new IOException(PlatformUtilLocalizedMessages.getFormattedString("PLATFORM.UTIL.E.18", params));
                        }
                        LOG.error(PlatformUtilLocalizedMessages.getString("PLATFORM.UTIL.E.19"));
                        // The sleep can be interrupted; the InterruptedException passes through to
                        // the caller rather than being logged as a failure.
                        Thread.sleep(15000);
                    } else {
                        throw e;
                    }
                }
            }
            BufferedWriter redirectOutputWriter = null;
            if (redirectOutput != null) {
                // The file is opened in append mode, so repeated executions add to it instead of
                // truncating it.
                redirectOutputWriter = new BufferedWriter(new FileWriter(redirectOutput, true));
            }
            LOG.debug("Command executed, capturing output");
            // Both streams are drained on their own threads so that neither pipe fills up and
            // stalls the child process.
            Thread o = readStream(process_.getInputStream(), output_, 
            		sinkOutput_, 
            		redirectOutputWriter);
            // Stdout and stderr share the same redirect writer, so the file receives both streams
            // interleaved in 255-character chunks.
            Thread e = readStream(process_.getErrorStream(), error_, sinkOutput_, redirectOutputWriter);
            if (input != null) {
                // Stdin is written in full and closed after the readers start, so the command
                // sees end of input while its output is being drained.
                Writer stdin = new BufferedWriter(new OutputStreamWriter(process_.getOutputStream()));
                stdin.write(input);
                stdin.close();
            }
            // Only exactly -1 waits indefinitely; any other value, including 0, is handed to
            // Thread.join, where 0 also means wait forever.
            if (timeout == -1) {
                o.join();
                e.join();
                if (redirectOutputWriter != null) {
                    redirectOutputWriter.close();
                }
            } else {
                // Each join may take up to the full timeout, so the total wait can approach twice
                // the given value; the streams are then closed so a still-running reader stops
                // with an IOException.
                o.join(timeout);
                e.join(timeout);
                process_.getInputStream().close();
                process_.getErrorStream().close();
                if (redirectOutputWriter != null) {
                    redirectOutputWriter.close();
                }
            }

            LOG.debug("Command output captured, waiting for process to die");
            // This still blocks until the process exits, even when the timeout path above was
            // taken.
            process_.waitFor();
            // Must follow waitFor so that waitForFinish callers are woken only once exitValue can
            // be read.
            setFinished();
            process_.getInputStream().close();
            process_.getErrorStream().close();
            int exit = process_.exitValue();
            // Log text passes through hidePassword so that credential arguments matched by
            // hidePasswordPattern are removed before they reach the log.
            LOG.debug("execute(" + hidePassword(toString()) + "): output=\n" + hidePassword(output_.toString()));
            LOG.debug("execute(" + hidePassword(toString()) + "): error=\n" + prepareErrorForDebugMessage(error_));
            LOG.debug("execute(" + hidePassword(toString()) + "): exit(" + exit + ")");
            return exit;
        } catch (InterruptedException ex) {
            throw ex;
        } catch (Exception ex) {
            // Any non-interrupt failure, including a failed exec or a write to stdin, is logged
            // and reported as -1, so -1 cannot be told apart from a command that itself exits with
            // -1.
            Object[] params = {hidePassword(toString())};
            LOG.error(PlatformUtilLocalizedMessages.getFormattedString("PLATFORM.UTIL.E.20", params), ex);
            setFinished();
        }
        return -1;
    }

    /**
     * Executes the OS command defined by this instance,
     * but returns immediately (does not wait for finish before
     * returning.)
     *
     * @see #execute(long)
     */
    public void executeBackground() {
        executeBackground(-1);
    }

    /**
     * Executes the OS command defined by this instance,
     * but returns immediately (does not wait for finish before
     * returning.)
     *
     * @param timeout pass millis to wait, or -1 (or -0) for : indefinitely
     * @see #execute(long timeout)
     */
    public void executeBackground(long timeout) {
        executeBackground(timeout, null);
    }

    /**
     * Redirect the standard output stream to a file.
     *
     * @param redirectOutput File to write the command's standard output to.
     * @see #execute(File redirectOutput)
     */
    public void executeBackground(File redirectOutput) {
        executeBackground(-1, redirectOutput);
    }

    /**
     * Executes the OS command defined by this instance,
     * but returns immediately (does not wait for finish before
     * returning.)
     *
     * @param timeout        pass millis to wait, or -1 (or -0) for : indefinitely
     * @param redirectOutput File to write the command's standard output to.
     * @see #execute(long timeout, String input, File redirectOutput)
     */
    public void executeBackground(final long timeout, final File redirectOutput) {
        // Fresh buffers are created here, before the thread starts, so getOutput and getError do
        // not fail on null while the background run is still starting.
        output_ = new StringBuffer();
        error_ = new StringBuffer();
        ThreadGroup g = new ThreadGroup("ExecuteBackground");
        Thread bg = new Thread(g, new Runnable() {
            public void run() {
                try {
                    // Exceptions other than interruption are already handled inside execute;
                    // callers learn of completion only through waitForFinish, getFinished or
                    // hasFinished.
                    execute(timeout, null, redirectOutput);
                } catch (InterruptedException ex) {
                    LOG.warning(PlatformUtilLocalizedMessages.getString("PLATFORM.UTIL.W.21"));
                }
            }
        });
        // Daemon, so a still-running command does not keep the JVM alive on shutdown.
        bg.setDaemon(true);
        bg.start();
    }

    /**
     * Called by the execute() which is handling this instance when the
     * process essentially terminates.
     */
    public synchronized void setFinished() {
        finished_ = true;
        notifyAll();
    }

    /**
     * Wait until the execute thread (Process) finishes before returning.
     */
    public synchronized void waitForFinish() {
        // Loops to guard against spurious wakeups, and deliberately swallows interrupts, so this
        // returns only after setFinished has run.
        while (!finished_) {
            try {
                wait();
            } catch (InterruptedException ignore) {
            }
        }
    } // waitForFinish

    /**
     * Asks the process directly instead of reading finished_, so this can be true before
     * setFinished is called; process_ must already exist or this throws NullPointerException.
     */
    public boolean hasFinished() {
        try {
            process_.exitValue();
            return true;
        } catch (IllegalThreadStateException ex) {
            return false;
        }
    }

    public synchronized boolean getFinished() {
        return finished_;
    }

    /**
     * Returns the exit value of this OS command.
     * Should only be called after the
     * command has finished.
     *
     * @return exit value 0 indicates success, otherwise a failure.
     */
    public int exitValue() {
        try {
            // While the process is still running this returns 0, which reads the same as success.
            return process_.exitValue();
        } catch (IllegalThreadStateException ex) {
            return 0;
        }
    }

    /**
     * Kill the OS command defined by this instance.
     */
    public void kill() {
        if (process_ == null) {
            return;
        }
        process_.destroy();
    }

    /**
     * @return Standard output from the OS command defined by this instance.
     * Should only be called after the
     * command has finished.
     */
    public String getOutput() {
        // Null until an execute or executeBackground call has created the buffer.
        return output_.toString();
    }

    /**
     * @return Standard error from the OS command defined by this instance.
     * Should only be called after the
     * command has finished.
     */
    public String getError() {
        return error_.toString();
    }

    /**
     * @return String representation of the OS command defined by this instance.
     */
    @Override
    public String toString() {
        // A debug text set through setDebugText replaces the whole command in log messages.
        if (debugCommandText_ != null) {
            return debugCommandText_;
        } else {
            StringBuffer b = new StringBuffer();
            for (int i = 0; i < cmdArray_.length; i++) {
                // When the disableCredentialLogging property is true, arguments that are null or
                // contain a password flag are left out; values given as a separate following
                // argument still appear.
                if (Props.getBooleanProperty("com.seldelor.platform.session." +
                        "AbstractWindowsSessionClient.disableCredentialLogging",
                        false) &&
                        (cmdArray_[i] == null ||
                                (cmdArray_[i].contains("-DTADDM_PASSWORD") ||
                                        cmdArray_[i].contains("--password") ||
                                        cmdArray_[i].contains("-password")))) {
                    continue;
                }
                b.append(cmdArray_[i]);
                b.append(" ");
            }

            return b.toString();
        }
    }

    public static Thread readStream(final InputStream stream, final StringBuffer buffer, boolean sinkOutput) {
        return readStream(stream, buffer, sinkOutput, null);
    }

    public static Thread readStream(final InputStream stream, final StringBuffer buffer, 
    		final boolean sinkOutput, final BufferedWriter redirectOutput) {    	
        ThreadGroup g = new ThreadGroup("ReadStreamGroup");
        Thread t = new Thread(g, new Runnable() {
            public void run() {
                // Uses the platform default charset to decode the command's output.
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
                try {
                    while (true) {
                        // Reads in chunks of up to 255 characters, not lines, so trailing
                        // whitespace and line breaks are kept exactly as written.
                        final char[] line = new char[255];
                        int count = reader.read(line, 0, 255);
                        if (count == -1) {
                            LOG.debug("End of stream");
                            break;
                        }
                        if (redirectOutput != null) {
                            // Flushed after every chunk so the file stays current while the
                            // command runs.
                            redirectOutput.write(line, 0, count);
                            redirectOutput.flush();
                        }
                        // When sinking, data goes only to the trace log and the redirect file, and
                        // the buffer stays empty.
                        if (sinkOutput == true) {
                            LOG.trace("Sink {" + new String(line, 0, count) + "} ...");
                        } else {
                            LOG.trace("Read {" + new String(line, 0, count) + "} ...");
                            buffer.append(line, 0, count);
                            LOG.trace("Buffer length: " + buffer.length());
                            if (buffer.length() > (10 * 1024 * 1024)) {
                                LOG.debug("Big buffer trace 10MB, clearing buffer { "
                                        + buffer.toString() + "} ...");
                                // Deletes all but the last character once the buffer grows beyond
                                // 10 MB (10 * 1024 * 1024 = 10485760 chars), so earlier output is
                                // lost and is only recorded in the debug log.
                                buffer.delete(0, buffer.length() - 1);
                            } else {
                                LOG.trace("Buffer { " + buffer.toString() + "} ...");
                            }
                          }
                    }
                } catch (IOException ex) {
                    /* the stream has been closed */
                } catch (NullPointerException ex) {
                    LOG.info(PlatformUtilLocalizedMessages.getString("PLATFORM.UTIL.I.22"));
                } catch (Exception ex) {
                    LOG.error(PlatformUtilLocalizedMessages.getString("PLATFORM.UTIL.E.23"), ex);
                }
            }
        }, "ReadStream");
        t.setDaemon(true);
        t.start();
        return t;
    }

    public static String getEnvSyntax(String var) {
        if (Props.isWindows()) {
            return ("%" + var + "%");
        } else {
            return ("$" + var);
        }
    }

    public static void main(String[] args) {
        try {
            OsCommand cmd = new OsCommand("echo XXX is " + getEnvSyntax("XXX") + " and PATH is " + getEnvSyntax("PATH"));
            String[] env = new String[]{
                    "Xxx=The_Value_That_X_Should____NOT____Be_if_windows",
                    "XXX=The_Value_That_X_Should_Be",
            };
            cmd.setEnvironment(env);
            cmd.execute();

            cmd.setCommand("set");
            cmd.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String prepareErrorForDebugMessage(StringBuffer error) {
        // Looks for the original command text in stderr so that, when a debug text is set, the
        // logged error shows the debug text in its place; this edits error_ itself, so getError
        // later returns the replaced text too.
        int start = error.indexOf(originalText_);
        if (debugCommandText_ != null && originalText_ != null && start != -1) {
            return error.replace(start, start + originalText_.length(), debugCommandText_).toString();
        }

        return error.toString();
    }

    protected void createOriginalCommandText(String[] cmd) {
        // Only the first call records the text; later setCommand calls keep the original, so the
        // replacement in prepareErrorForDebugMessage uses the first command.
        if (originalText_ == null) {
            StringBuilder b = new StringBuilder();
            for (String s : cmd) {
                b.append(s).append(' ');
            }
            originalText_ = b.toString();
        }
    }

    protected void createOriginalCommandText(String cmd) {
        if (originalText_ == null) {
            originalText_ = cmd;
        }
    }

    /**
     * creates a copy of this OSCommand.  Only copies a couple of things
     * to enable reuse
     */
    public OsCommand copy() {
        // The copy shares this command array, and the debug text, output and sink setting are not
        // copied.
        OsCommand command = new OsCommand(this.cmdArray_);
        if (this.envp_ != null) {
            // On Windows envp_ already holds the full merged environment, so copying it in again
            // gives the same set.
            command.setEnvironment(this.envp_);
        }
        command.setWorkingDir(this.workingDir_);
        return command;
    }

    // hide passwords before logging commands to the file.
    public static String hidePassword(String command) {
        // Removes the flag together with its value and trailing whitespace, for example "run
        // --password secret -x" becomes "run -x".
        return hidePasswordPattern.matcher(command).replaceAll("");
    }

}
