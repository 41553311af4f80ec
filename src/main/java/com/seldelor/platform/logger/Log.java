package com.seldelor.platform.logger;

import java.util.logging.Level;

/**
 * Static shortcut to one shared {@link Logger}, for code that has no logger of its own.
 */
public final class Log
{
	private static final Logger LOG = LogFactory.getLogger(Log.class);

	private Log ()
	{
	}

	public static void debug (String msg)
	{
		LOG.debug(msg);
	}

	public static void debug (String msg, Throwable ex)
	{
		LOG.debug(msg, ex);
	}

	public static void info (String msg)
	{
		LOG.info(msg);
	}

	public static boolean isLoggable (Level level)
	{
		return LOG.isLoggable(level);
	}
}
