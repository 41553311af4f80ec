/*
 * Each constant names a log subdirectory under LogFactory.LOG_HOME. The directory path is fixed
 * when the constant is built. initGroup creates that directory on first use, checks that it really
 * is a directory, and starts the split-log cleaner for the group once.
 */
package com.seldelor.platform.logger;

import java.io.File;

public enum LogGroup {

    SENSORS("sensors"),
    TOPO_AGENTS("agents"),
    BIZAPP("bizapp"),
    PLUGINS("plugins"),
    JDO("jdo"),
    WORKERS("workers");
    
    private static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Example Corp\n5724-N55\n(C)Copyright Example Corp 2006, 2007, 2012.\n" +
        "All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \n" +
        "or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";

    private final String dirname;
    private final File directory;

    private boolean inited = false;

    LogGroup(String d) {
        dirname = d;
        directory = new File(LogFactory.LOG_HOME+File.separator+dirname);
    }

    /**
     * Synchronized, so concurrent callers create the directory and start the cleaner at most once
     * per constant. inited is set only after both succeed, so a thrown IllegalStateException lets
     * a later call retry.
     */
    synchronized void initGroup() {
        if (inited) {
            return;
        }

        if (directory.exists() ) {
            if ( !directory.isDirectory() )  {
                throw new IllegalStateException(LogGroup.class.getSimpleName()+
                        ":"+dirname);
            }
        }
        else {
            // mkdirs returns false if another process created the path first, so this fails only
            // if the path still isn't a directory.
            if ((!directory.mkdirs()) && (!directory.exists() || !directory.isDirectory())) {
                throw new IllegalStateException(LogGroup.class.getSimpleName()+
                        ":"+dirname);
            }
        }

        SplitLogCleaner.startCleanerForGroup(this);

        inited = true;
    }

    File getDirectory() {
        return directory;
    }

    /**
     * LogFactory uses this name as the group key for the split-logs property and the MDC entry.
     */
    public String toString() {
        return dirname;
    }
}
