package com.seldelor.discover.processflowmgr.events;

import com.seldelor.discover.util.InterMessageUtils;

import java.io.Serializable;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * An event of a discovery run, sent by the process flow manager to the
 * clients and services that follow discoveries. Its message is an inter
 * message string until {@link #translateMessage(Locale)} turns it into the
 * text of a locale.
 */
public class ProcessFlowMgrEvent implements Serializable, Cloneable {

	private static final long serialVersionUID = -8021664719312330178L;

	private final long runId_;

	private final GregorianCalendar time_;

	private String message_;

	public ProcessFlowMgrEvent(long runId, String message) {
		runId_ = runId;
		message_ = message;
		time_ = new GregorianCalendar();
	}

	public long getRunId() {
		return runId_;
	}

	/**
	 * @return when the event happened
	 */
	public GregorianCalendar getTime() {
		return time_;
	}

	public String getMessage() {
		return message_;
	}

	/**
	 * Turns the message into the text of the locale.
	 */
	public void translateMessage(Locale locale) {
		if (message_ != null)
			message_ = InterMessageUtils.getLocalizedMessage(message_, locale);
	}

	/**
	 * @return a short description: the kind of event and its run
	 */
	public String getContents() {
		return getClass().getSimpleName() + "[" + runId_ + "]";
	}

	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	public String toString() {
		return getContents() + ": " + message_;
	}
}
