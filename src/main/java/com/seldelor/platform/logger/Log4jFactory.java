package com.seldelor.platform.logger;

import com.seldelor.platform.util.Props;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.log4j.Appender;
import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.Hierarchy;
import org.apache.log4j.Layout;
import org.apache.log4j.Level;
import org.apache.log4j.MDC;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.RollingFileAppender;
import org.apache.log4j.spi.Filter;
import org.apache.log4j.spi.LoggingEvent;
import org.apache.log4j.xml.DOMConfigurator;

/**
 * Builds and configures log4j loggers, the per-service appenders and the MDC/NDC appenders, and
 * keeps levels in step with configuration changes.
 */
public class Log4jFactory {
	/**
	 * Static state is shared by every caller; serviceAppendersAdded_ and serviceAppenders are
	 * updated under the class lock.
	 */
	private static boolean configured_ = false;
	private static volatile boolean serviceAppendersAdded_ = false;
	private static Hierarchy hierarchy_;
	private static List<String> services_ = new CopyOnWriteArrayList<String>();

	private static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
	private static Lock readLock = lock.readLock();
	private static Lock writeLock = lock.writeLock();

	/**
	 * Keys are logger wrappers that are never removed, so this table grows with every
	 * getLog4jLogger call while home is set.
	 */
	private static Hashtable<Log4jLogger, String> log4jLoggers_ = new Hashtable<Log4jLogger, String>();

	/**
	 * Only the service appenders are kept here, so reprocessLoggers can push new size, count and
	 * archive settings to them.
	 */
	private static Map<String, ArchivableFileAppender> serviceAppenders = new HashMap<>();

	private static final String SERVICENAME_PROPERTY_NAME = "com.seldelor.servicename";
	private static final String SERVICENAME = System.getProperty(SERVICENAME_PROPERTY_NAME);
	private static final String LOG4J_SERVICENAME_PROPERTY_NAME = "com.seldelor.log4j.servicename";

	private static final String LOG_DIR_SERVICES = Props.getHome() + File.separator + "log" + File.separator
			+ "services";

	/**
	 * Gets a Log4j logger for a particular context. Automatically configures the
	 * logging system the first time it is called.
	 * 
	 * @param context
	 *            the context of the logger. Usually the fully qualified class name.
	 * @param logfile
	 *            default log file for applications running without
	 *            com.seldelor.home
	 * @return a Log4j logger for the context
	 */
	static final Logger getLog4jLogger(String context, String logfile) {
		// Done once per JVM; every later call only looks up the logger and sets its level.
		initConfiguration(logfile);

		// Once we've been initialized we proceed with adding any service specific
		// appenders
		if (!serviceAppendersAdded_) {
			synchronized (Log4jFactory.class) {
				if (!serviceAppendersAdded_) {
					org.apache.log4j.Logger root = org.apache.log4j.Logger.getRootLogger();
					addServiceAppenders(root);
					serviceAppendersAdded_ = true;
				}
			}
		}

		org.apache.log4j.Logger l = hierarchy_.getLogger(context);
		l.setLevel(getContextLevel(context));
		Log4jLogger ll = new Log4jLogger(l);
		// Keep a list of all application loggers so that we can update
		if (isHomeSet()) {
			storeLogger(ll, context);
		}
		return ll;

	}

	/**
	 * Configures log4j once; synchronized so that concurrent first callers cannot configure it
	 * twice.
	 */
	private static synchronized void initConfiguration(String filename) {
		if (!configured_) {
			configured_ = true;
			// Set up a callback to dynamically change log settings upon configuration
			// change
			if (isHomeSet()) {
				// Called before the observer is registered and before Props values are read below.
				Props.getVersion();
				Props.registerObserver(new Observer() {
					@Override
					public void update(Observable o, Object arg) {
						// change the log levels for all loggers created by this factory
						reprocessLoggers();
					}
				});
			}

			org.apache.log4j.Logger coll = org.apache.log4j.Logger.getRootLogger();
			// Appenders attached to the root before this point are discarded so that output is not
			// duplicated.
			coll.removeAllAppenders();

			hierarchy_ = new Hierarchy(coll);
			if (isHomeSet()) {
				DOMConfigurator configurator = new DOMConfigurator();
				// The log4j.xml can reference ${com.seldelor.log4j.servicename}; it expands to
				// "-" plus the service name, e.g. "-foo", or to nothing if unset. The property is
				// cleared after configuration so it does not leak.
				if (SERVICENAME != null) {
					StringBuilder log4j_servicename = new StringBuilder();
					log4j_servicename.append("-").append(SERVICENAME);
					System.setProperty(LOG4J_SERVICENAME_PROPERTY_NAME, log4j_servicename.toString());
				}
				try {
					configurator.doConfigure(new File(Props.getHome() + "/etc/log4j.xml").getAbsolutePath(), hierarchy_);
				} catch (Exception e) {
					e.printStackTrace();
				}
				System.clearProperty(LOG4J_SERVICENAME_PROPERTY_NAME);
			}

			try {
				ArchivableFileAppender appender = new ArchivableFileAppender(getLayout(), filename, true);

				if (isHomeSet()) {
					appender.setMaxFileSize(Props.getLogFileSize());
					appender.setMaxBackupIndex(Props.getLogFileCount());
				} else {
					appender.setMaxFileSize("20MB");
					appender.setMaxBackupIndex(5);
				}
				// Events tagged with a "service" MDC are left out of the main file; the service's
				// own appender takes them.
				appender.addFilter(new NoMDCFilter("service"));
				coll.addAppender(appender);
			} catch (IOException ex) {
				ex.printStackTrace();
			}
			coll.setLevel(getLevel());

			if (isHomeSet()) {
				org.apache.log4j.Logger.getLogger("com.solarmetric")
						.setLevel(Level.toLevel(Props.getComSolarMetricDebugLogLevel()));
				String packageName = "org.apache.wink.common.internal.registry.metadata";
				org.apache.log4j.Logger.getLogger(packageName)
						.setLevel(Level.toLevel(Props.getLogLevelForClassOrPackage(packageName, "ERROR")));
				org.apache.log4j.Logger.getLogger("org.apache")
						.setLevel(Level.toLevel(Props.getOrgApacheDebugLogLevel()));
				org.apache.log4j.Logger.getLogger("org.springframework")
						.setLevel(Level.toLevel(Props.getOrgSpringframeworkDebugLogLevel()));
				org.apache.log4j.Logger.getLogger("org.quartz")
						.setLevel(Level.toLevel(Props.getOrgQuartzDebugLogLevel(), Level.OFF));
			}

			// Since the logging system is configured, we can create directories to store
			// our logs
			File logDir = new File(LOG_DIR_SERVICES);
			// mkdir creates only the last directory and its result is ignored, so a missing parent
			// means service logs cannot be created.
			logDir.mkdir();
		}
	}

	/**
	 * Variant used without a default file; it falls back to a console appender when the root has
	 * no appenders or starts with the "stdout" one.
	 */
	static final Logger getLog4jLogger(String context) {
		if (isHomeSet()) {
			Props.getVersion();
		}
		org.apache.log4j.Logger coll = org.apache.log4j.Logger.getRootLogger();
		if (isHomeSet() && "tcore".equals(Props.getCMDBMode()))
			coll.setLevel(getLevel());

		Enumeration appenders = coll.getAllAppenders();
		if (appenders.hasMoreElements()) {
			Appender first = (Appender) appenders.nextElement();
			if (first.getName() != null && first.getName().equals("stdout")) {
				org.apache.log4j.Logger.getRootLogger().removeAllAppenders();
				initBasic();
			}
		} else
			initBasic();
		org.apache.log4j.Logger l = org.apache.log4j.Logger.getLogger(context);
		l.setLevel(getLevel());
		Log4jLogger ll = new Log4jLogger(l);
		// Keep a list of all application loggers so that we can update
		if (isHomeSet())
			storeLogger(ll, context);
		return ll;
	}

	private static void initBasic() {
		ConsoleAppender app = new ConsoleAppender(getLayout());
		app.setName("collation");
		org.apache.log4j.Logger.getRootLogger().addAppender(app);
	}

	/**
	 * Get the pattern on which the logger will use
	 *
	 * @return A patternLayout
	 */
	private static Layout getLayout() {
		return new PatternLayout("%d{ISO8601} %X{service} [%t] %x %p %c{2} - %m\n");
	}

	/**
	 * Gets the VM level for logging
	 * 
	 * @return the VM level for logging
	 */

	private static Level getVMLevel() {

		// A per-VM level for the named service, or the com.ibm.cdb.log.level property, overrides
		// the general log level; null means not set.
		if (SERVICENAME != null) {
			String level = Props.getVMLogLevel(SERVICENAME);
			if (level == null)
				return null;
			else
				return Level.toLevel(level);

		} else {
			String level = System.getProperty("com.ibm.cdb.log.level");
			if (level == null)
				return null;
			else
				return Level.toLevel(level);
		}
	}

	/**
	 * Gets the level at which everything needs to be logged
	 *
	 * @return the level at which log statements must be logged
	 */
	private static Level getLevel() {
		Level all = getVMLevel();
		if (all != null)
			return all;
		if (isHomeSet()) {
			Level l = Level.toLevel(Props.getLogLevel());
			return l;
		} else
			return Level.DEBUG;
	}

	/**
	 * A per-class level from Props wins over the global level; this is only consulted when home is
	 * set.
	 */
	private static Level getContextLevel(String context) {
		if (isHomeSet()) {
			String contextLevel = Props.getClassLogLevel(context);
			if (contextLevel != null) {
				return Level.toLevel(contextLevel);
			}
		}
		return getLevel();
	}

	/**
	 * Returns true if the Home key was set, else false
	 * 
	 * @return boolean - true if the Home directory was set
	 */
	private static boolean isHomeSet() {
		return System.getProperty("com.seldelor.home") != null;
	}

	/**
	 * A write lock is used so that the iteration in reprocessLoggers never sees the table change
	 * midway.
	 */
	private static boolean storeLogger(Log4jLogger ll, String context) {
		try {
			writeLock.lock();
			log4jLoggers_.put(ll, context);
		} finally {
			writeLock.unlock();
		}
		return true;
	}

	// Filters
	// Singular MDC entry filter for service specific log files
	private static class SingleMDCEntryFilter extends MDCFilter {
		public SingleMDCEntryFilter(String key, String mdc) {
			super(key, mdc);
		}

		@Override
		public int decide(LoggingEvent evt) {
			// Decide if the logging event matches the MDC entry specified
			int result = super.decide(evt);
			// Additionally exclude logging events that have more than one MDC entry
			if (result == Filter.ACCEPT) {
				// Counts the MDC of the thread running decide, which is the logging thread for
				// synchronous appenders.
				if (MDC.getContext().size() > 1)
					return Filter.DENY;
			}
			return result;
		}
	}

	// MDC Filter for generating MDC specific log files
	private static class MDCFilter extends Filter {
		private String mdc_;
		private String key_;

		public MDCFilter(String key, String mdc) {
			mdc_ = mdc;
			key_ = key;
		}

		@Override
		public int decide(LoggingEvent evt) {
			String mdc = (String) evt.getMDC(key_);
			if (mdc == null)
				return Filter.DENY;
			if (mdc.equals(mdc_))
				return Filter.ACCEPT;
			return Filter.DENY;
		}
	}

	// MDC Filter for generating MDC specific log files; events below INFO are
	// kept only for the given packages
	private static class MDCPackageNarrowedFilter extends MDCFilter {

		Set<String> packages;

		public MDCPackageNarrowedFilter(String key, String mdc, Set<String> packages) {
			super(key, mdc);
			this.packages = packages;
		}

		@Override
		public int decide(LoggingEvent evt) {
			int result = super.decide(evt);

			if (result == Filter.ACCEPT) {
				if (!evt.getLevel().isGreaterOrEqual(Level.INFO)) {
					boolean matches = false;
					for (String p : packages) {
						matches = evt.getLoggerName().startsWith(p);
						if (matches)
							break;
					}

					if (!matches) {
						result = Filter.DENY;
					}
				}
			}

			return result;
		}
	}

	// Accepts only events without an MDC entry for the key
	private static class NoMDCFilter extends Filter {
		private String key_;

		public NoMDCFilter(String key) {
			key_ = key;
		}

		@Override
		public int decide(LoggingEvent evt) {
			if (evt.getMDC(key_) == null)
				return Filter.ACCEPT;
			return Filter.DENY;
		}
	}

	// NDC Filter for generating NDC specific log files
	private static class NDCFilter extends Filter {
		private String ndc_;

		public NDCFilter(String ndc) {
			ndc_ = ndc;
		}

		@Override
		public int decide(LoggingEvent evt) {
			String ndc = evt.getNDC();
			if (ndc == null)
				return Filter.DENY;
			if (ndc.equals(ndc_))
				return Filter.ACCEPT;
			return Filter.DENY;
		}
	}

	// Service logging
	/**
	 * This is called by each individual service to let the log4j factory know about
	 * it's presence. We then create a log for that service
	 *
	 * @param service
	 *            A unique string representing the service
	 */
	public static void registerService(String service) {
		synchronized (Log4jFactory.class) {
			services_.add(service);
			// We have a new service and hence we must newly add this service to the current
			// logger
			serviceAppendersAdded_ = false;
		}
	}

	/**
	 * Adds a service specific appender for each registered service
	 *
	 * @param logger
	 *            the logger the service appenders are added to
	 */
	private static void addServiceAppenders(org.apache.log4j.Logger logger) {
		for (String service : services_) {
			// Skip services whose appender is already attached
			if (serviceAppenders.containsKey(service))
				continue;
			// MDC for service name
			String log = LOG_DIR_SERVICES + File.separator + service + ".log";
			ArchivableFileAppender appender = addServiceMDCAppender(service, log);
			if (appender != null) {
				logger.addAppender(appender);
				serviceAppenders.put(service, appender);
			}
		}

	}

	private static HashMap<String, Map<String, AppenderSkeleton>> mdcAppenders_ = new HashMap<String, Map<String, AppenderSkeleton>>();

	// MDC key based logging
	static synchronized void addMDCAppender(String key, String mdc, File logdir, Set<String> narrowToPackages) {
		AppenderSkeleton appender = addMDCAppender(key, mdc, logdir.getAbsolutePath() + File.separator + mdc + ".log",
				narrowToPackages);
		if (appender != null) {
			org.apache.log4j.Logger.getRootLogger().addAppender(appender);
			Map<String, AppenderSkeleton> map = mdcAppenders_.get(key);
			if (map == null) {
				map = new HashMap<String, AppenderSkeleton>();
				mdcAppenders_.put(key, map);
			}
			map.put(mdc, appender);
		}
	}

	/**
	 * activateOptions must run after the setters, because the archive name and async flag only
	 * take effect there; on IOException null is returned and nothing is attached.
	 */
	private static synchronized ArchivableFileAppender addMDCAppender(String logdir, Filter filter, String fileSize, int fileCount, String archiveFileName, String asyncArchive) {
		try {
			ArchivableFileAppender appender = new ArchivableFileAppender(getLayout(), logdir, true);
			appender.addFilter(filter);
			appender.setMaxFileSize(fileSize);
			appender.setMaxBackupIndex(fileCount);
			appender.setArchiveFileName(archiveFileName);
			appender.setAsyncArchive(asyncArchive);
			appender.activateOptions();
			return appender;
		} catch (IOException e) {
			org.apache.log4j.Logger.getRootLogger().error(e);
			return null;
		}
	}

	private static synchronized AppenderSkeleton addMDCAppender(String logdir, Filter filter) {
		// Generic MDC appenders have no archive name, so their oldest backups are dropped rather
		// than zipped.
		return addMDCAppender(logdir, filter, Props.getLogFileSize(), Props.getLogFileCount(), null, null);
	}

	private static synchronized ArchivableFileAppender addServiceMDCAppender(String mdc, String logdir) {
		return addMDCAppender(logdir, new SingleMDCEntryFilter("service", mdc), Props.getServiceLogFileSize(mdc), Props.getServiceLogFileCount(mdc), Props.getServiceLogArchiveFileName(mdc), Props.getServiceLogAsyncArchive(mdc));
	}

	private static synchronized AppenderSkeleton addMDCAppender(String key, String mdc, String logdir,
			Set<String> narrowToPackages) {
		Filter filter = null;
		if (narrowToPackages != null && !narrowToPackages.isEmpty()) {
			filter = new MDCPackageNarrowedFilter(key, mdc, narrowToPackages);
		} else
			filter = new MDCFilter(key, mdc);
		return addMDCAppender(logdir, filter);
	}

	static synchronized void removeMDCAppender(String key, String mdc) {
		Map<String, AppenderSkeleton> map = mdcAppenders_.get(key);
		if (map != null) {
			AppenderSkeleton appender = map.get(mdc);
			if (appender != null) {
				// The root logger is locked while the appender is removed, matching log4j's
				// locking on the logger when it calls appenders, so the appender is not closed
				// while it is being written to.
				synchronized (org.apache.log4j.Logger.getRootLogger()) {
					org.apache.log4j.Logger.getRootLogger().removeAppender(appender);
					map.remove(mdc);
					appender.finalize();
				}
			}
		}
	}

	private static HashMap<String, RollingFileAppender> ndcAppenders_ = new HashMap<String, RollingFileAppender>();

	// Monitor Specific logging
	static synchronized void addNDCAppender(String ndc, String newNdcValue, File logdir) {
		try {
			RollingFileAppender appender = new RollingFileAppender(getLayout(),
					logdir.getAbsolutePath() + File.separator + ndc + ".log");
			appender.addFilter(new NDCFilter(newNdcValue));
			appender.setMaxFileSize(Props.getLogFileSize());
			appender.setMaxBackupIndex(Props.getLogFileCount());
			org.apache.log4j.Logger.getRootLogger().addAppender(appender);
			// Stored under the filter value rather than the file name, so removeNDCAppender must
			// be given that value.
			ndcAppenders_.put(newNdcValue, appender);
		} catch (IOException e) {
			org.apache.log4j.Logger.getRootLogger().error(e);
		}
	}

	static synchronized void removeNDCAppender(String ndc) {
		RollingFileAppender appender = ndcAppenders_.get(ndc);
		if (appender != null) {
			synchronized (org.apache.log4j.Logger.getRootLogger()) {
				org.apache.log4j.Logger.getRootLogger().removeAppender(appender);
				ndcAppenders_.remove(ndc);
				appender.finalize();
			}
		}
	}

	/**
	 * Called to reprocess all the loggers fetched during a particular server
	 * session Looks for a change in the log levels and modifies them accordingly
	 */
	static void reprocessLoggers() {
		// Reconfigure levels for any loggers we have created
		try {
			readLock.lock();
			for (Map.Entry<Log4jLogger, String> entry : log4jLoggers_.entrySet()) {
				Log4jLogger key = entry.getKey();
				String context = entry.getValue();
				key.setLevel(getContextLevel(context));
			}
		} finally {
			readLock.unlock();
		}

		// We need to reprocess the serviceAppenders as well for the same reason
		synchronized (Log4jFactory.class) {
			for (Map.Entry<String, ArchivableFileAppender> entry : serviceAppenders.entrySet()) {
				ArchivableFileAppender appender = entry.getValue();
				appender.setMaxFileSize(Props.getServiceLogFileSize(entry.getKey()));
				appender.setMaxBackupIndex(Props.getServiceLogFileCount(entry.getKey()));
				appender.setArchiveFileName(Props.getServiceLogArchiveFileName(entry.getKey()));
				appender.setAsyncArchive(Props.getServiceLogAsyncArchive(entry.getKey()));
				appender.activateOptions();
			}
		}
	}
}
