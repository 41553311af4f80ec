package com.seldelor.platform.logger;

import com.seldelor.platform.util.Props;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Set;

/**
 * Provides factory methods for producing logger instances.
 *
 */
public class LogFactory {

	/**
	 * Not instantiable; all factory methods are static.
	 */
	private LogFactory() {
	}

	/**
	 * Property to override the default logging file.
	 */
	public static final String LOGFILE_PROP = "com.seldelor.LogFile";

	/**
	 * Determined from the LOGFILE_PROP system property.
	 */
	private static final String LOGFILE =
		resolvePath(System.getProperty (LOGFILE_PROP));

	/**
	 * Path to the base directory for logging. Used by caller of this class to configure logging.
	 */
	/* package */ final static String LOG_HOME =
		Props.getHome()+ File.separator + "log";

	private static final boolean simpleLoggerWriteToSTDOUT_ =
		Props.shouldSimpleLoggerWriteToStdOut();

	public static final String MDC_FOREIGN_STACKTRACE = "foreignStackTrace";

	/**
	 * If the path is a relative path (starting with a "./" or a "../") relative to the
	 * home directory, return an absolute canonical path. Otherwise return the path unchanged.
	 *
	 * @param path
	 * @return
	 */
	private static String resolvePath (String path)
	{
		if (path != null) {
			// Both slash and backslash forms count as relative. Any other path, including an
			// absolute one, is returned as given.
			if (path.startsWith("./") || path.startsWith("../") || path.startsWith(".\\") || path.startsWith("..\\")) {
				File f = new File(Props.getHome() + File.separator + path);

				try {
					path = f.getCanonicalPath();
				} catch (IOException e) {
					System.err.println(e);
					// If canonical resolution fails, the absolute path is used and may still
					// contain "." or "..".
					path = f.getAbsolutePath();
				}

			}
		}

		return path;
	}

    /**
     * Returns an instance of SimpleLogger if "com.seldelor.log.factory" system property has a value "simple",
     * otherwise a Log4j based {@link Logger} for the specified name.
     *
     * @param context
     *            name of the logger; prefixed with "com.ibm.cdb." unless it starts with "com."
     *
     * @return a {@link Logger} to use for logging directed towards receiver. If the
     *         com.seldelor.LogFile system property is set to a non-blank value, that file is
     *         used, otherwise the log file from the properties.
     *
     */
    public static Logger getLogger (String context)
    {
        String LOG_FACTORY_TYPE_PROP = "com.seldelor.log.factory";
        String loggertype = System.getProperty(LOG_FACTORY_TYPE_PROP);

        // The "simple" choice skips both the name prefix and the log file lookup.
        if (loggertype != null && loggertype.equals("simple"))
        	return getSimpleLogger (context);

        // For example, "topo" becomes "com.ibm.cdb.topo", while "com.x" is kept as is.
        if (!context.startsWith("com."))
		{
			context = "com.ibm.cdb."+context;
		}

		String logFile = LOGFILE;
		if (logFile != null)
		{
			// A blank property counts as unset, so the configured log file is used instead.
			if (logFile.trim().length() == 0)
				logFile = null;
		}
		if (logFile == null)
			logFile = Props.getLogFile();

		if (logFile != null)
			return (Log4jFactory.getLog4jLogger (context,logFile));
		else
			return (Log4jFactory.getLog4jLogger (context));
	}

    /**
     * Return a PrintStream for directing stderr o/p to a log file. Log4j does not have direct provision for
     * printing to stderr. Thus, we create a special log
     * which can be used to print stderr o/p that the caller may call printStackTrace() on.
     *
     * @return PrintStream decorated over the logging classes
     */
    public static PrintStream getLoggingStderr()
    {
        String LOG_FACTORY_TYPE_PROP = "com.seldelor.log.factory";
        String loggertype = System.getProperty(LOG_FACTORY_TYPE_PROP);
        // In simple mode stderr is returned directly, to avoid a logger that writes to System.out.
        if (loggertype != null && loggertype.equals("simple"))
        	return System.err;

        Logger err = getLogger("stderr");
        return new PrintStream(new LoggerOutputStream(err, true, FileDescriptor.err), true);
    }

    /**
     * Returns a {@link Logger} for the class passed in.
     *
     * @param cl
     *            class for which to return a logger
     * @return  {@link Logger} for the specified class name.
     */
	public static Logger getLogger(final Class<?> cl)
    {
        return getLogger(cl.getName());
    }

	/**
	 * Returns an instance of SimpleLogger for the specified name. Since SimpleLoggers
	 * have inexpensive access to the log level, use them if you care about the performance and are
	 * interested in the logs with minimum fluff associated with them.
	 *
	 * @param context
	 *            name of the logger.
	 *
	 * @return a {@link Logger} to use for logging directed towards receiver.
	 *
	 */
	public final static Logger getSimpleLogger (final String context)
	{
		return new SimpleLogger (context, simpleLoggerWriteToSTDOUT_);
	}

	/**
	 * return a Simple Logger for the specified class. Since SimpleLoggers
	 * have inexpensive access to the log level, use them if you care about the performance and are
	 * interested in the logs with minimum fluff associated with them.
	 *
	 * @param cl	Class which will be used to determine the logging context.
	 */
	public final static Logger getSimpleLogger (final Class<?> cl)
	{
		return new SimpleLogger (cl.getName(), simpleLoggerWriteToSTDOUT_);
	}

	/**
     *  Logs are only split by context when the split-logs
     *  property is set for the group.
     */

    public static void addNDCLoggingContext(LogGroup group,/*@translatable*/ String logFilePrefix,
            String loggingContext) {

        String newNdcValue = loggingContext;
        if (logFilePrefix != null && !logFilePrefix.isEmpty()) {
            // With a prefix, the NDC value becomes "prefix#context". clearNDCLoggingContext must
            // be given the same prefix and context to find the appender.
            newNdcValue = createSpecificNDCContext(logFilePrefix,loggingContext);
        }
        LogContext.push(newNdcValue);

        // The NDC push happens whether or not logs are split. Only the appender depends on the
        // split-logs property.
        if (Props.getSplitLogsForGroup(group.toString())) {
            group.initGroup();
            Log4jFactory.addNDCAppender(loggingContext,newNdcValue,createLogDir(group,logFilePrefix));
        }
    }

    public static void addCleanupTimerforSensor(LogGroup group) {

        if (Props.getSplitLogsForGroup(group.toString())) {
            group.initGroup();
        }
    }

    private static String createSpecificNDCContext(/*@translatable*/ String uniquePrefix, String loggingContext) {
        return uniquePrefix + '#' + loggingContext;
    }

    public static void clearNDCLoggingContext(LogGroup group,
            String contextToRemove,
            /*@translatable*/String uniquePrefix) {

        // Pops the innermost context, which must be the one this call pairs with.
        LogContext.pop();
        LogContext.remove();

        if (Props.getSplitLogsForGroup(group.toString())) {
            Log4jFactory.removeNDCAppender((uniquePrefix != null && !uniquePrefix.isEmpty())
                    ? createSpecificNDCContext(uniquePrefix,contextToRemove) : contextToRemove);
        }
    }

    public static void addMDCLoggingContext(LogGroup group,
            /*@translatable*/String logFilePrefix,
            String mdc) {
        addMDCLoggingContext(group, logFilePrefix, mdc, null);
    }

    public static void addMDCLoggingContext(LogGroup group,
            /*@translatable*/String logFilePrefix,
            String mdc, Set<String> narrowing) {
        if (Props.getSplitLogsForGroup(group.toString())) {
            group.initGroup();
            // A null mdc creates no context value, but the appender is still added.
            LogContext.create(group.toString(),mdc);
            Log4jFactory.addMDCAppender(group.toString(),mdc,createLogDir(group,
                    logFilePrefix),narrowing);
        }
    }
    /**
     * Deregister a previously registered MDC.
     * @param group LogGroup category that was used to register the MDC context
     * @param mdc MDC context to remove
     */
    public static void clearMDCLoggingContext(LogGroup group, String mdc) {
        if (Props.getSplitLogsForGroup(group.toString())) {
            LogContext.delete(group.toString());
            Log4jFactory.removeMDCAppender(group.toString(), mdc);
        }
    }

    /**
     * Synchronized so that concurrent callers do not race on mkdirs for the same directory.
     */
    private static synchronized File createLogDir(LogGroup group,/*@ translatable*/ String uniquePrefix){
        String logPath = group.getDirectory().getAbsolutePath();

        if (uniquePrefix != null) {
            logPath = logPath+File.separator+uniquePrefix;
        }

        File dir = new File(logPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // mkdirs may fail or lose a race with another process, so existence is checked again. A
        // missing directory is an error.
        if (! dir.exists()) {
            throw new IllegalStateException(dir.getAbsolutePath());
        }

        return dir;
    }

    public static void redirectStdOutErr ()
    {
        Logger err = LogFactory.getLogger("STDERR");
        // The original stderr descriptor is kept so that lines starting with "log4j:" bypass
        // logging and avoid feeding back into it.
        System.setErr(new PrintStream(new LoggerOutputStream(err, true, FileDescriptor.err), true));
        Logger out = LogFactory.getLogger("STDOUT");
        System.setOut(new PrintStream(new LoggerOutputStream(out, false, FileDescriptor.out), true));
    }

    private static class LoggerOutputStream extends ByteArrayOutputStream
    {
    	private static final String LOG4J_PREFIX = "log4j:";

    	private final String LINE_SEPARATOR =
            System.getProperty("line.separator");
        private PrintStream ps = null;
        private boolean isError_ = false;
        private Logger logger_;

        public LoggerOutputStream(Logger logger, boolean isError, FileDescriptor originalDescriptor)
        {
            logger_ = logger;
            isError_ = isError;

            // This is a hack for Log4J debug messages (sent to stderr) to go to stderr. Since
            // LoggerOutputStream is used both for stderr and stdout, we keep a file descriptor to
            // send log4j output. One problem with this approach is that if Log4J starts using other
            // file descriptors, we will have to update this fd as well. Secondly log4j messages
            // are not sent to the log file.
            ps = new PrintStream(new FileOutputStream(originalDescriptor));
        }

        /**
         * @see java.io.ByteArrayOutputStream#flush()
         */
        public void flush() throws IOException
        {
            synchronized (this)
            {
                // Reading and resetting under the lock keeps text from concurrent writes out of
                // another flush.
                super.flush();
                String flushedString = this.toString();
                super.reset();

                // Empty flushes and bare line separators are dropped, so println does not log a
                // blank entry.
                if (flushedString.length() == 0 || flushedString.equals(LINE_SEPARATOR))
                    return;

                // This is a hack for Log4J debug messages (sent to stderr) to go to stderr.
                if (flushedString.startsWith(LOG4J_PREFIX))
                    ps.println(flushedString);
                else if (isError_)
                	logger_.warning(flushedString);
                else
                	logger_.info(flushedString);
            }
        }
    }
}
