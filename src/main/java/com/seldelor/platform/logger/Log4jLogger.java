package com.seldelor.platform.logger;

import com.seldelor.platform.util.Props;

import java.io.Serializable;
import java.util.logging.Level;

import org.apache.log4j.MDC;

/**
 * Log4j implementation of the {@link Logger} interface.  Messages are trimmed to the
 * configured maximum message size before being passed to the Log4j logger cat_.
 * 
 */
public class Log4jLogger implements Logger, Serializable
{

	private org.apache.log4j.Logger cat_;
	private static final boolean extraDebugging_ =
		Props.getPlatformLoggerExtraDebugging();

	private static final int maxMessageSize_ = Props.getLogMsgMaxSize();

	/**
	 * Standard constructor wrapping the given Log4j logger.
	 * 
	 * @param cat
	 *            the Log4j logger to delegate to
	 */
	public Log4jLogger (org.apache.log4j.Logger cat)
	{
		cat_ = cat;
	}

	private void callsite (String level)
	{
		if (extraDebugging_)
		{
			String msg = "LOG." + level + " call site";
			// The exception is never thrown. It only records the stack of the logging call and is
			// written at debug.
			cat_.debug ("", new Exception(msg));
		}
	}

	/* package */
	String rightSize (String s)
	{
		// Null passes through unchanged.
		if (s == null) return s;

		if (s.length () > maxMessageSize_)
		{
			cat_.debug("Message exceeds maximum message size and is going to be trimmed.");
			// Keeps the first maxMessageSize_ characters. The note above goes to the same logger
			// at debug.
			return s.substring (0, maxMessageSize_);
		}

		return s;
	}

	/**
	 * complete walk of the stack trace is expensive. Avoid that.
	 * quick check to see whether we may not be able to log it. We don't want this logging to fail
	 * and then not log the error - at worst case scenario we log the top of the stack trace
	 * returns true if we may log the stack trace
	 * @param t
	 * @param levels
	 * @return
	 */
	/* package */    boolean checkThrowableDepth (final Throwable t, final int levels)
	{
		// A null throwable counts as loggable. The walk only follows getCause() links and stops at
		// the first throwable without a cause.
		if (t == null)
		return true;

		final Throwable cause = t.getCause ();
		if (cause == null)
			return true;

		if (levels == 0)
			return false;

		// With levels = 10 the chain may hold up to 11 throwables. It fails only when the
		// throwable reached with levels = 0 still has a cause.
		return checkThrowableDepth (cause, levels - 1);
	}

	/* package */
	String getHighestStackTrace (final Throwable t)
	{
		final StackTraceElement[] els = t.getStackTrace ();
		final StringBuffer sb = new StringBuffer ();
		sb.append (t.getClass().getName());
		for (int i = 0; i < els.length; i++)
		{
			sb.append (els[i].toString());
			sb.append ("\n");
		}

		return sb.toString ();
	}

	/* package */
	boolean isLoggableStack (final Throwable t)
	{
		// When the chain is too deep, only the top throwable's own frames are written, at warn.
		// The caller then logs its message without the throwable.
		if (checkThrowableDepth(t, 10))
			return true;
		cat_.warn ("Exception nested too deep to log");
		cat_.warn (getHighestStackTrace(t));
		return false;
	}

	/*
	 * Checks isTraceEnabled() first for efficiency.
	 */
	public void trace (String msg)
	{
		// The level check comes first, so a disabled trace skips the trimming.
		if (cat_.isTraceEnabled())
			cat_.trace (rightSize (msg));
	}

	/*
	 * Checks isTraceEnabled() first for efficiency.
	 */
	public void trace (String msg, Throwable ex)
	{
		if (cat_.isTraceEnabled ())
		{
			if (isLoggableStack(ex))
			cat_.trace (rightSize (msg), mergeStackTraces (ex));
			else
				cat_.trace (rightSize (msg));
		}
	}

	public void trace (Throwable ex)
	{
		if (isLoggableStack(ex))
		cat_.trace("",mergeStackTraces(ex));
	}

	public void debug (String msg)
	{
		if (cat_.isDebugEnabled())
		cat_.debug (rightSize (msg));
	}

	public void debug (String msg, Throwable ex)
	{
		if (cat_.isDebugEnabled())
		{
			msg = rightSize (msg);
			if (isLoggableStack(ex))
			cat_.debug (msg,mergeStackTraces(ex));
			else cat_.debug(msg);
		}
		// Runs even when debug is disabled. It only produces output when extra debugging is on.
		callsite("debug");
	}

	public void debug (Throwable ex)
	{
		// The throwable is passed on without merging any foreign stack trace.
		if (isLoggableStack(ex))
		cat_.debug ("", ex);
		callsite("debug");
	}

	public void info (String msg)
	{
		msg = rightSize (msg);
		cat_.info (msg);
	}

	public void info (String msg, Throwable ex)
	{
		msg = rightSize (msg);
		if (isLoggableStack(ex))
		cat_.info (msg, mergeStackTraces(ex));
		else cat_.info(msg);
		callsite("info");
	}

	public void info (Throwable ex)
	{
		if (isLoggableStack(ex))
		cat_.info("",ex);
		callsite("info");
	}

	public void warning (String msg)
	{
			msg = rightSize (msg);
			cat_.warn (msg);
	}

	public void warning (String msg, Throwable ex)
	{
		msg = rightSize (msg);
		if (isLoggableStack(ex))
		cat_.warn (msg,mergeStackTraces(ex));
		else cat_.warn(msg);
	}

	public void warning (Throwable ex)
	{
		if (isLoggableStack(ex))
			cat_.warn("",mergeStackTraces(ex));
	}

	public void error (String msg)
	{
		msg = rightSize (msg);
		cat_.error (msg);
	}

	public void error (String msg, Throwable ex)
	{
		msg = rightSize (msg);
		if (isLoggableStack(ex))
		cat_.error (msg, mergeStackTraces(ex));
		else cat_.error(msg);
	}

	public void error (Throwable ex)
	{
		if (isLoggableStack(ex))
			cat_.error("",ex);
	}

	public void fatal (String msg)
	{
		msg = rightSize (msg);
		cat_.fatal (msg);
	}

	/*
	 * Trims the message to the maximum allowed message size.
	 */
	public void fatal (String msg, Throwable ex)
	{
		msg = rightSize (msg);
		if (isLoggableStack(ex))
			cat_.fatal (msg, mergeStackTraces(ex));
		else cat_.fatal(msg);
	}

	public void fatal (Throwable ex)
	{
		if (isLoggableStack(ex))
			cat_.fatal ("", mergeStackTraces(ex));
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.seldelor.platform.logger.Logger#isLoggable(java.util.logging.Level)
	 */
	public boolean isLoggable (java.util.logging.Level level)
	{
		// FINE maps to debug and FINER to trace. Any other level, such as FINEST or CONFIG,
		// reports false.
		return
			Level.FINE == level
			? cat_.isDebugEnabled()
			: Level.INFO == level
			? cat_.isInfoEnabled()
			: Level.FINER == level
			? cat_.isTraceEnabled()
			: Level.WARNING == level
			? cat_.isEnabledFor(org.apache.log4j.Level.WARN)
			: Level.SEVERE == level
			&& cat_.isEnabledFor(org.apache.log4j.Level.ERROR);
	}

	/**
	 * Sets the log4j logging level.
	 * 
	 * @param l
	 *            a Log4j logging level
	 */
	protected void setLevel (org.apache.log4j.Level l)
	{
		cat_.setLevel (l);
	}

	public static Throwable mergeStackTraces (Throwable error) {
	    // The MDC is per thread, so only a foreign trace stored on the calling thread is merged.
	    // With none stored, the throwable comes back untouched.
	    StackTraceElement[] foreignStackTrace = (StackTraceElement[]) MDC.get(LogFactory.MDC_FOREIGN_STACKTRACE);
	    if (foreignStackTrace == null || error == null) {
	      return error;
	    }

	    // remote server stack could be 2 levels deep, so first 2 are uninteresting
	    final int currentStackLimit = 2;
	    StackTraceElement[] oldStack = error.getStackTrace();
	    // Merged length is foreign frames minus the first two, plus the local frames, plus one
	    // marker. For example, 5 foreign and 3 local frames give 5 - 2 + 3 + 1 = 7: local frames
	    // first, then the marker, then foreign frames 2 to 4.
	    StackTraceElement[] mergedStackTrace = new StackTraceElement[foreignStackTrace.length - currentStackLimit + oldStack.length + 1];
	    System.arraycopy(oldStack, 0, mergedStackTrace, 0, oldStack.length);
	    // following line is an indicator of remote call
	    mergedStackTrace[oldStack.length] = new StackTraceElement("--------------------------", "<remote call>", "", -3); 
	    System.arraycopy(foreignStackTrace, currentStackLimit, mergedStackTrace, oldStack.length+1, foreignStackTrace.length - currentStackLimit);
	    // This changes the caller's throwable in place, so any later print of it also shows the
	    // merged frames.
	    error.setStackTrace(mergedStackTrace);
	    return error;
	}

}
