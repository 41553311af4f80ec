package com.seldelor.discover.anchor;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.logging.Level;

/**
 * Anchor subsystem logging implementation, a wrapper around the standard logging interface.
 *
 */
public class AnchorLog implements Logger {

    /**
     * Messages with a level at or below this value are logged. Lower numbers are more important.
     */
    private static int debugLevel = 3;
    private Logger log;

    public AnchorLog(String name) {
        log = LogFactory.getLogger(name);
    }

    /**
     * Sets the debugging level, capped at 3.
     */
    public static void setDebugLevel(int level) {
        // Only values above 3 are capped. A value below 1 turns off all leveled debug output.
        debugLevel = level;
        if (level > 3) debugLevel = 3;
    }

    @Deprecated
    public void debug(String data) {
        log.debug("deprecated log " + data);
    }

    @Deprecated
    public void debug(Throwable t) {
        log.debug("deprecated log ", t);
    }

    @Deprecated
    public void debug(String data, Throwable t) {
        log.debug("deprecated log " + data, t);
    }

    /**
     * Logs a debug message at the given level.
     * @param level the level of debugging to use
     * @param data the message to log
     */
    public void debug(int level, String data) {
        // For example, with debugLevel 2, level-3 messages are dropped and levels 1 and 2 are
        // logged.
        if (level <= debugLevel) {
            log.debug(data);
        }
    }

    /**
     * Throwable objects can be logged
     */
    public void debug(int level, Throwable t) {
        if (level <= debugLevel) {
            log.debug(t);
        }
    }

    /**
     * Throwable objects can be passed with optional message
     */
    public void debug(int level, String data, Throwable t) {
        if (level <= debugLevel) {
            log.debug(data, t);
        }
    }

    public void info(String data) {
        log.info(data);
    }

    public void info(String data, Throwable t) {
        log.info(data, t);
    }

    public void warning(String data) {
        log.warning(data);
    }

    public void info(Throwable t) {
        log.info(t);
    }

    public void warning(String data, Throwable t) {
        log.warning(data, t);
    }

    public void warning(Throwable t) {
        log.warning(t);
    }

    public void error(String data) {
        log.error(data);
    }

    public void error(Throwable t) {
        log.error(t);
    }

    public void error(String data, Throwable t) {
        log.error(data, t);
    }

    public void fatal(String data) {
        log.fatal(data);
    }

    public void fatal(String data, Throwable t) {
        log.fatal(data, t);
    }

    public void fatal(Throwable t) {
        log.fatal(t);
    }

    public void trace(String data) {
        log.trace(data);
    }

    public void trace(String data, Throwable t) {
        log.trace(data, t);
    }

    public void trace(Throwable t) {
        log.trace(t);
    }

    public boolean isLoggable(Level level) {
        return log.isLoggable(level);
    }
}
