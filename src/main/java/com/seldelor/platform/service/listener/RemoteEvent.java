package com.seldelor.platform.service.listener;

import java.rmi.MarshalledObject;
import java.util.EventObject;

/**
 * An event sent to remote listeners: the kind of event, its place in the sequence of events of
 * its source, and the event object itself, marshalled so the listener can unmarshal it with its
 * own classes.
 */
public class RemoteEvent extends EventObject {

	private static final long serialVersionUID = 1777278867291906446L;

	private final long eventID_;
	private final long seqNum_;
	private final MarshalledObject<?> handback_;

	public RemoteEvent(Object source, long eventID, long seqNum, MarshalledObject<?> handback) {
		super(source);
		eventID_ = eventID;
		seqNum_ = seqNum;
		handback_ = handback;
	}

	/** The event object, marshalled */
	public MarshalledObject getRegistrationObject() {
		return handback_;
	}

	public String toString() {
		return getClass().getSimpleName() + "[id=" + eventID_ + ", seq=" + seqNum_ + "]";
	}
}
