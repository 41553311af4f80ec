package com.seldelor.proxy.clientproxy.server.messaging;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The messages of one kind that wait for one user session until its client polls for them.
 * Subclasses may filter a batch before it is handed out (drop repeats, for example).
 */
public class MessageStruct implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Messages not yet handed out, oldest first */
	private List<Object> messages = new ArrayList<Object>();

	public MessageStruct() {
		super();
	}

	/**
	 * Queues a message for the client.
	 */
	public synchronized void addMessage(Object message) {
		messages.add(message);
	}

	/**
	 * Hands out the waiting messages and empties the queue.
	 *
	 * @param messageType the kind of message asked for
	 * @return the messages, oldest first, or null when none are waiting
	 */
	public synchronized List getMessages(String messageType) {
		if (messages.isEmpty()) {
			return null;
		}
		List<Object> batch = messages;
		messages = new ArrayList<Object>();
		List filtered = filterMessages(batch);
		if (filtered == null || filtered.isEmpty()) {
			return null;
		}
		return filtered;
	}

	/**
	 * Drops every waiting message.
	 */
	public synchronized void cleanup() {
		messages.clear();
	}

	/**
	 * Filters a batch of messages before it is handed out; this one keeps them all.
	 *
	 * @param messages the batch, which may be changed in place
	 * @return the messages to hand out
	 */
	protected List filterMessages(List messages) {
		return messages;
	}
}
