/*
 * Writes log lines to a PrintWriter, stdout by default, as localized formatted strings that carry
 * the logger's context. Lines are filtered by a bitmask of enabled levels. The mask is static, so
 * setLogLevel changes filtering for every instance at once. writeToStdOut_ is per instance, and
 * when it is false every logging method returns without output. Methods taking a Throwable print
 * its stack trace to the same writer after the message.
 */
package com.seldelor.platform.logger;

import com.seldelor.platform.logger.messages.PlatformLoggerLocalizedMessages;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.util.logging.Level;

public class SimpleLogger implements Logger, Serializable
{
	/**
	 * out_ is transient, so a deserialized logger gets a fresh stdout writer in readObject.
	 */
	private transient PrintWriter out_ = new PrintWriter(System.out, true);
	private String context_;
	private boolean writeToStdOut_;

	/**
	 * Each level is a distinct bit, so the enabled set is a mask; a level is on when logLevel_ &
	 * bit is non-zero.
	 */
	private static final short FATAL	= 0x01;
	private static final short ERROR	= 0x02;
	private static final short WARNING	= 0x04;
	private static final short INFO		= 0x08;
	private static final short DEBUG	= 0x10;
	private static final short TRACE	= 0x20;
	
	// default to debug
	private static int logLevel_		= DEBUG | INFO | WARNING | ERROR | FATAL;

	/**
	 * Each recognised name enables its own bit plus every more severe one: for example "Info"
	 * (case ignored) gives INFO|WARNING|ERROR|FATAL = 0x0F. Null, blank or unrecognised names keep
	 * the current mask, which starts at debug and above.
	 */
	public static void setLogLevel (String log)
	{
		if (log != null && ! log.trim().equals("")) {
			if ("trace".equalsIgnoreCase(log))
				logLevel_ = TRACE | DEBUG | INFO | WARNING | ERROR | FATAL;
			else if ("debug".equalsIgnoreCase(log))
				logLevel_ =        DEBUG | INFO | WARNING | ERROR | FATAL;
			else if ("info".equalsIgnoreCase(log))
				logLevel_ =               INFO | WARNING | ERROR | FATAL;
			else if ("warning".equalsIgnoreCase(log))
				logLevel_ =                      WARNING | ERROR | FATAL;
			else if ("error".equalsIgnoreCase(log))
				logLevel_ =                                ERROR | FATAL;
			else if ("fatal".equalsIgnoreCase(log))
				logLevel_ =                                        FATAL;
		}
	}

	/**
	 * writeToStdOut_ keeps its default of false here, so a logger built this way prints nothing.
	 */
	public SimpleLogger (String context)
	{
		this.context_ = context;
	}
	
	public SimpleLogger (String context, boolean writeToStdout)
	{
		this.context_ = context;
		this.writeToStdOut_ = writeToStdout;
	}

	/**
	 * The writer is transient, so one set here is replaced by a stdout writer after
	 * deserialization.
	 */
	public void setPrintWriter (PrintWriter w)
	{
		out_ = w;
	}

	private void readObject (ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
		out_ = new PrintWriter(System.out, true);
	}

	/**
	 * Maps java.util.logging levels onto the mask: FINE to DEBUG, FINER to TRACE and SEVERE to the
	 * FATAL bit; any other level yields false. It does not consult writeToStdOut_.
	 */
	public boolean isLoggable (Level level)
	{
		return
		Level.FINE == level	? 0 != (logLevel_ & DEBUG) :
			Level.INFO == level		? 0 != (logLevel_ & INFO) :
				Level.FINER == level	? 0 != (logLevel_ & TRACE) :
					Level.WARNING == level	? 0 != (logLevel_ & WARNING) :
						Level.SEVERE == level && 0 != (logLevel_ & FATAL); 
	}

	public void fatal (String msg)
	{
		if (!writeToStdOut_)
			return;
		
		if ((logLevel_ & FATAL) != 0)
			out_.println (PlatformLoggerLocalizedMessages.getFormattedUIString ("simple_logger_fatal", new Object[] { context_, msg }));
	}

	public void fatal (String msg, Throwable ex)
	{
		if (!writeToStdOut_)
			return;

		// The level is checked here as well as inside fatal(msg), so the stack trace is printed
		// only when the message is; the other levels follow the same pattern.
		if ((logLevel_ & FATAL) != 0)
		{
			fatal (msg);
			ex.printStackTrace (out_);
		}
	}

	public void fatal (Throwable t)
	{
		// The throwable's own message becomes the log text.
		fatal (t.getMessage(), t);
	}

	public void error (String msg)
	{
		if (!writeToStdOut_)
			return;

		if ((logLevel_ & ERROR) != 0)
			out_.println (PlatformLoggerLocalizedMessages.getFormattedUIString ("simple_logger_error", new Object[] { context_, msg }));
	}

	public void error (String msg, Throwable ex)
	{
		if (!writeToStdOut_)
			return;

		if ((logLevel_ & ERROR) != 0)
		{
			error (msg);
			ex.printStackTrace (out_);
		}
	}

	public void error (Throwable t)
	{
		error (t.getMessage(), t);
	}

	public void warning (String msg)
	{
		if (!writeToStdOut_)
			return;

		if ((logLevel_ & WARNING) != 0)
			out_.println (PlatformLoggerLocalizedMessages.getFormattedUIString ("simple_logger_warning", new Object[] { context_, msg }));
	}

	public void warning (String msg, Throwable ex)
	{
		if (!writeToStdOut_)
			return;

		if ((logLevel_ & WARNING) != 0)
		{
			warning (msg);
			ex.printStackTrace (out_);
		}
	}

	public void warning (Throwable t)
	{
		warning (t.getMessage(), t);
	}

	public void info (String msg)
	{
		if (!writeToStdOut_)
			return;

		if ((logLevel_ & INFO) != 0)
			out_.println (PlatformLoggerLocalizedMessages.getFormattedUIString ("simple_logger_info", new Object[] { context_, msg }));
	}

	public void info (String msg, Throwable ex)
	{
		if (!writeToStdOut_)
			return;

		if ((logLevel_ & INFO) != 0)
		{
			info (msg);
			ex.printStackTrace (out_);
		}
	}

	public void info (Throwable t)
	{
		info (t.getMessage(), t);
	}

	public void debug (String msg)
	{
		if (!writeToStdOut_)
			return;

		if ((logLevel_ & DEBUG) != 0)
			out_.println (PlatformLoggerLocalizedMessages.getFormattedUIString ("simple_logger_debug", new Object[] { context_, msg }));
	}

	public void debug (String msg, Throwable ex)
	{
		if (!writeToStdOut_)
			return;

		if ((logLevel_ & DEBUG) != 0)
		{
			debug (msg);
			ex.printStackTrace (out_);
		}
	}

	public void debug (Throwable t)
	{
		debug (t.getMessage(), t);
	}

	public void trace (String msg)
	{
		if (!writeToStdOut_)
			return;

		// Trace lines reuse the debug message format.
		if ((logLevel_ & TRACE) != 0)
			out_.println (PlatformLoggerLocalizedMessages.getFormattedUIString ("simple_logger_debug", new Object[] { context_, msg }));
	}

	public void trace (String msg, Throwable ex)
	{
		if (!writeToStdOut_)
			return;

		if ((logLevel_ & TRACE) != 0)
		{
			debug (msg);
			ex.printStackTrace (out_);
		}
	}

	public void trace (Throwable t)
	{
		debug (t.getMessage(), t);
	}

}
