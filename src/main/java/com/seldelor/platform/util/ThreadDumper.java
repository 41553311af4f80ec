package com.seldelor.platform.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.lang.management.ManagementFactory;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;
import java.lang.reflect.Method;

/**
 * Singleton thread that every 10 seconds checks whether the file
 * &lt;home&gt;/log/&lt;service name&gt;.dmp exists. When the file appears, a dump of
 * all threads is written into it. Another dump is written only after the file
 * has been removed and created again.
 * <p>
 * When the property 'com.seldelor.platform.util.ThreadDumper.disableHeapDump'
 * is true, a HeapDump and a JavaDump are also requested (IBM JVM only).
 * </p>
 */

public class ThreadDumper extends Thread {

	static ThreadMXBean tb = ManagementFactory.getThreadMXBean();

    static boolean initialized_ = false;
    static String service_ = null;
	static ThreadDumper td_;
	static Logger log_ = LogFactory.getLogger(ThreadDumper.class);
	/**
	 * Maximum number of stack frames captured per thread in a dump.
	 */
	static int tdepth = 40;

	public static synchronized void init() {
		String s = System.getProperty("com.seldelor.servicename");
		if (s != null) {
			init(s.toLowerCase());
		}
	}

	public static synchronized void init(String service) {
		if (service == null) {
			return;
		}

		// Only the first non-null service name starts a thread. Later calls are ignored, even with
		// a different name.
		if (initialized_) {
			return;
		}

		service_ = service.toLowerCase();
		td_ = new ThreadDumper();
		td_.start();
		initialized_ = true;
	}

	public static ThreadDumper getThreadDumper() {
		return td_;
	}

	static String getThreadStack(ThreadInfo tinfo) {
		StackTraceElement[] ste = tinfo.getStackTrace();
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < ste.length; i++) {
			sb.append("\t");
			sb.append(ste[i].toString());
			sb.append("\n");
		}
		return sb.toString().trim();
	}

	static String genDump() {
		StringBuilder sb = new StringBuilder();
		long[] tids = tb.getAllThreadIds();
		for(long tid: tids) {
			// getThreadInfo returns null for a thread that has ended since the ids were collected.
			// This line would then throw, and the catch in run only logs it.
			ThreadInfo tinfo = tb.getThreadInfo(tid, tdepth);
			sb.append("\n");
			sb.append("\n");
			sb.append("ThreadName: " + tinfo.getThreadName() + "\n");
			sb.append("ThreadID: " + tid + "\n");
			sb.append("State: " + tinfo.getThreadState() + "\n");
			if (tinfo.getLockOwnerName() != null) {
				sb.append("Blocked by: " + tinfo.getLockOwnerName() + "\n");
			}
			sb.append("Current Stack\n");
			sb.append(getThreadStack(tinfo));
		}
		sb.append("################################################################");
		return sb.toString().trim();
	}

	@Override
	public void run() {
		String dir = Props.getHome() + File.separator + "log" + File.separator;
		String file = service_ + ".dmp";
		boolean dumpped = false;
		while (true) {
			// The file is polled every 10 seconds, and an interrupt only cuts the current wait
			// short.
			try {sleep(10000);}
			catch (Exception e) {}
			try {
				File dmp = new File(dir + file);
				if (dmp.exists() && !dumpped) {
					// FileWriter truncates the file, so whatever the operator put in it is
					// replaced by the dump.
					FileWriter fos = new FileWriter(dmp); // existence of file is checked ahead of time
					PrintWriter out = new PrintWriter(fos);
					out.println(genDump());
					out.close();
					fos.close();
					// Set only after a successful write, so a failed write is tried again on the
					// next poll.
					dumpped = true;
					// Despite its name, a true value for this property is what requests the extra
					// heap and java dumps.
					if (Props.getBooleanProperty("com.seldelor.platform.util.ThreadDumper.disableHeapDump", false)) {
						try {
							Class dump = Class.forName("com.ibm.jvm.Dump");
							Method heapDump = dump.getMethod("HeapDump");
							Method javaDump = dump.getMethod("JavaDump");
							heapDump.invoke(null);
							javaDump.invoke(null);
						} catch (Throwable e) { // for non-IBM JVMs
						}
					}
				}
				else if (!dmp.exists() && dumpped) {
					// Rearms the dumper once the file is removed, so creating it again triggers a
					// new dump.
					dumpped = false;
				}
			}catch (Exception e) {
				log_.info("Error processing " + dir + file);
			}
		}
	}
}
