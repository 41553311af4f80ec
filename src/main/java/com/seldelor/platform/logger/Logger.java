package com.seldelor.platform.logger;

import java.util.logging.Level;

/**
 * The logging interface used throughout the server. Instances come from {@link LogFactory}.
 * The levels, from the most to the least severe, are fatal, error, warning, info, debug and
 * trace; each takes a message, a message and a throwable, or a throwable alone.
 */
public interface Logger
{
	void fatal (String msg);

	void fatal (String msg, Throwable ex);

	void fatal (Throwable ex);

	void error (String msg);

	void error (String msg, Throwable ex);

	void error (Throwable ex);

	void warning (String msg);

	void warning (String msg, Throwable ex);

	void warning (Throwable ex);

	void info (String msg);

	void info (String msg, Throwable ex);

	void info (Throwable ex);

	void debug (String msg);

	void debug (String msg, Throwable ex);

	void debug (Throwable ex);

	void trace (String msg);

	void trace (String msg, Throwable ex);

	void trace (Throwable ex);

	/**
	 * Tells whether messages of a level are written: FINER stands for trace, FINE for debug,
	 * INFO, WARNING and SEVERE for the others.
	 */
	boolean isLoggable (Level level);
}
