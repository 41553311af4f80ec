package com.ibm.cdb.topomgr.migration.log;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Appender;
import org.apache.log4j.FileAppender;
import org.apache.log4j.PatternLayout;

/**
 * This class provides methods for setting a file appender to loggers.
 * The main log file also contains logs of this class.
 * The rest of log files are named with date prefix and located in some subdirectory.
 */
public class LogManager {

    private static final Logger logger = LogFactory.getLogger(LogManager.class);

    private static String logDirectory = null;
    private static String detailedLogDirectory = null;
    private static String dateTag = null;
    
    private static LogType currentLogType = null;
    private static Map<LogType, FileAppender> cacheAppenders
        = new HashMap<LogType, FileAppender>();

    /**
     * Sets up the log directories, closes all existing appenders
     * and switches logging to the main log file.
     * @param version - name of the subdirectory for the detailed log files
     */
    public static void setUpLogger(String version) {
    	// The log directory is derived from the platform home, so a detailed log lands under
    	// <home>/log/migration/<version>.
    	String home = Props.getHome();
        logDirectory = home + File.separator + "log";

        String mainMigrationLogDirectory = 
            logDirectory + File.separator + "migration";
        detailedLogDirectory = 
            mainMigrationLogDirectory + File.separator + version;
        
        // One timestamp is taken per setup call, so every detailed log of a run shares the same
        // prefix, for example 20240101-120000-PrimarySchema.log.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HHmmss");
        dateTag = dateFormat.format(new Date());
        
        org.apache.log4j.Logger rootLogger = 
            org.apache.log4j.Logger.getRootLogger();
        Enumeration<Appender> en = rootLogger.getAllAppenders();

        // Appenders left on the root logger are detached and closed before the main log is opened,
        // so earlier output does not keep going to old files.
        for (Appender appender : Collections.list(en)) {
            rootLogger.removeAppender(appender);
            appender.close();
        }
        // Cached appenders may no longer be attached to the root logger, so they are closed here
        // as well; clearing the cache afterwards makes setLogger open fresh files under the new
        // directories.
        for (FileAppender appender : cacheAppenders.values()) {
            appender.close();
        }
        cacheAppenders.clear();
        
        // After setup, messages go to the main log until setLogger is called with another type.
        setLogger(LogType.MAIN);   
    }
    
    /**
     * Switches the root logger to the file appender of the given log type
     * for the remaining log messages.
     * @param logType
     */
    public static void setLogger(LogType logType) {
    	// The type is recorded even if its appender cannot be created below.
    	currentLogType = logType;

        String logFileName = null;
        // Only the main log sits directly in the log directory with no date prefix; every other
        // type goes to the versioned subdirectory with the run's date tag.
        if (logType == LogType.MAIN) {
            logFileName = logDirectory + File.separator + logType.getFileName();
        } else {
            logFileName = detailedLogDirectory + File.separator 
                            + dateTag + "-" + logType.getFileName();
        }

        org.apache.log4j.Logger rootLogger = 
            org.apache.log4j.Logger.getRootLogger();
        PatternLayout layOut = new PatternLayout("%d{ISO8601} %c{2} - %m\n");
        // Each type opens its file once per setup; switching back to a type reuses its cached
        // appender, so its file is not opened a second time.
        if (!cacheAppenders.containsKey(logType)) {
            try {
                cacheAppenders.put(logType, new FileAppender(layOut, logFileName));
            } catch (IOException e) {
                // If the file cannot be opened, no appender is cached and the root logger ends up
                // with no appender for this type.
                logger.warning("Cannot change file appender for the log type "
                        + logType + " to file " + logFileName, e);
            }
        }
        Enumeration<Appender> en = rootLogger.getAllAppenders();
        // Appenders are only detached here, not closed, because they stay in the cache for later
        // switches.
        while(en.hasMoreElements()) {
            Appender appender = en.nextElement();
            rootLogger.removeAppender(appender);
        }
        Appender appender = cacheAppenders.get(logType);
        if (appender != null) {
            rootLogger.addAppender(appender);
        }
    }

    /**
	 * @return the log type currently in use
	 */
	public static LogType getCurrentLogType() {
		return currentLogType;
	}
}
