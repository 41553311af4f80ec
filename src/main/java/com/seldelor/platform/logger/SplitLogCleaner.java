package com.seldelor.platform.logger;

import com.seldelor.platform.util.Props;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * This class purges split log files after a certain period of time, depending on configured properties.
 * - The hour of day to purge the files is a property.
 * - The interval between purges is a property.
 * - The time period for the age of the file since last modified is a separate property per log group.
 */
public class SplitLogCleaner extends TimerTask {
	
	private static final Logger LOG = LogFactory.getLogger(SplitLogCleaner.class);
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5724-N55\n(C)Copyright Acme Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";
	
	// Hour of day when the log cleaner runs (e.g. 5 == 5:00AM)
	private final static int PURGE_TIME = Props.getSplitLogCleanHour();

	// Interval between cleanups, configured in hours
	private final static long PURGE_INTERVAL = (Props.getSplitLogCleanInterval() * 1000L) * 60L * 60L;

	/**
	 * One daemon Timer per log group; guarded by the class lock through the two synchronized
	 * static methods, so a group never has two live timers.
	 */
	private final static Map<LogGroup, Timer> cache = new HashMap<LogGroup, Timer>();
	
	private final File directory;
	private final long retention;
	
	/**
	 * Starts the cleaner for group, if there is not an active cleaner for the group.
	 */
	static synchronized void startCleanerForGroup(LogGroup group){
		LOG.debug("Start cleaner for group: " + group);
		Timer cleaner = cache.get(group);
		if(cleaner != null){
			LOG.debug("Attempting to start active cleaner for group: " + group);
			return;
		}
		
		// Daemon thread, so a pending purge never keeps the JVM alive on shutdown.
		cleaner = new Timer(true);
		cache.put(group, cleaner);
		
		Date date = getFirstRun().getTime();
		LOG.debug("Cleaner will fire @ " + date.toString());

		// Fixed-rate scheduling keeps later runs aligned to the purge hour; a config of 24 hours
		// gives an interval of 86,400,000 ms.
		cleaner.scheduleAtFixedRate(new SplitLogCleaner(group), date, PURGE_INTERVAL);
	}
	
	/**
	 * Forces cleanup of split logs for given group
	 * @param group the group to cleanup
	 */
	public static synchronized void clearGroup(LogGroup group){
		LOG.debug("On-demand cleanup for group:" + group);
		
		Timer cleaner = cache.get(group);
		if(cleaner != null){
			// Timers cannot be restarted, must create a new one.
			LOG.debug("Stopping start active cleaner for group: " + group);
			// A cancelled Timer cannot be rescheduled, so the replacement below is always a new
			// Timer that overwrites the cache entry.
			cleaner.cancel();
		}
		
		cleaner = new Timer(true);
		cache.put(group, cleaner);

		Calendar cal = Calendar.getInstance();
		// The on-demand run fires 10 seconds from now, then repeats at PURGE_INTERVAL from that
		// moment rather than at the configured hour.
		cal.add(Calendar.SECOND, 10);
		Date date = cal.getTime();

		LOG.debug("Cleaner will fire @ " + date.toString());

		cleaner.scheduleAtFixedRate(new SplitLogCleaner(group), date, PURGE_INTERVAL);
	}
	
	/*
	 * The first time the logs cleaner is run, which depends on when the Application was started up. 
	 * For example, if the Application was started at 9A.M and the Log cleaner runs at 5A.M, the first 
	 * time the cleaner will run is the next day at 5A.M.
	 */
	private static Calendar getFirstRun() {
		Calendar cleanDate = Calendar.getInstance();
		int now_hour = cleanDate.get(Calendar.HOUR_OF_DAY);
		// At or after the purge hour today, the next run is tomorrow; at 5:00 exactly with
		// PURGE_TIME 5, the first run is the following day.
		if (now_hour >= PURGE_TIME) {
			cleanDate.add(Calendar.DAY_OF_YEAR, 1);
		}
		cleanDate.set(Calendar.HOUR_OF_DAY, PURGE_TIME);
		cleanDate.set(Calendar.MINUTE, 0);
		cleanDate.set(Calendar.SECOND, 0);
		cleanDate.set(Calendar.MILLISECOND, 0);

		return cleanDate;
	}
	
	private SplitLogCleaner(LogGroup grp){
		this.directory = grp.getDirectory();
		// Retention is configured in days per group name; 7 days gives 604,800,000 ms.
		this.retention = (1000L * 60 * 60 * 24) * Props.getSplitLogRetention(grp.toString());
		LOG.debug(" Directory name: " + directory + " Retention Time: " + retention);
	}
	
	// Determine the delta between now and the files' last modified date
	private boolean shouldDelete(File f) {
		LOG.debug(" f.lastModified(): " + f.lastModified() + " Retention: " + retention + " System.currentTimeMillis(): " + System.currentTimeMillis());
		
		// A file qualifies only when strictly older than the retention window, measured from the
		// current time at each check.
		if (f.lastModified() < System.currentTimeMillis() - retention) {
			return true;
		}
		return false;
	}

	// Purge Log files from the directory that had expired
	private void cleanLogs(File dir) throws IOException {
		if (!dir.exists()) {
			return;
		}
		// listFiles returns null when the path cannot be listed; nothing is then cleaned here.
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		for (int i=0; i< files.length; i++) {
			if (files[i].getName().equals(".") == false && files[i].getName().equals("..") == false) {
			  // Restore the last modified date of a directory after cleaning its contents
			  if (files[i].isDirectory()) {
			    // Cleaning children changes the directory's modification time; it is saved first
			    // so the directory's own age is judged by its earlier value.
			    long mtime = files[i].lastModified();
			    cleanLogs(files[i]);
			    files[i].setLastModified(mtime);
			  }
			  // Directories go through the same age test after being emptied; delete fails on one
			  // that still holds unexpired files, which is only logged.
			  if (shouldDelete(files[i])) {
			    LOG.debug(" Deleted file: " + files[i]);
			    if (!files[i].delete()) {
			      LOG.debug("Unable to delete: " + files[i].getAbsolutePath());
			    } // if
			  } // if
			} else {
			  LOG.debug(" Files: " + files);
			}
		} // for
	} // cleanLogs

	@Override
	public void run() {
		try {
			LOG.debug("Cleaning directory: " + directory);
			cleanLogs(directory);				
		} catch (IOException e) {
			LOG.warning(e.getMessage());
			LOG.debug(e);
		}		
	} // run
}
