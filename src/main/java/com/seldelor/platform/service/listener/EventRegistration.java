package com.seldelor.platform.service.listener;

import java.io.Serializable;

/**
 * What a service hands back when a remote listener is added: the kind of events the listener
 * will get, their source, the lease of the registration (null for one without end), and the
 * sequence number the events will start after.
 */
public class EventRegistration implements Serializable {

	private static final long serialVersionUID = -5566931963829506413L;

	private final long eventID_;
	private final Object source_;
	private final Object lease_;
	private final long seqNum_;

	public EventRegistration(long eventID, Object source, Object lease, long seqNum) {
		eventID_ = eventID;
		source_ = source;
		lease_ = lease;
		seqNum_ = seqNum;
	}

	public String toString() {
		return getClass().getSimpleName() + "[id=" + eventID_ + ", source=" + source_ + ", lease=" + lease_
				+ ", seq=" + seqNum_ + "]";
	}
}
