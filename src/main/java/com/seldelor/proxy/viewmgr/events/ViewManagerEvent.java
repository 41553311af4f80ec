package com.seldelor.proxy.viewmgr.events;

import java.io.Serializable;

/**
 * Base class of the events the view manager publishes to its remote listeners. The client proxy
 * stamps each event with the time it received it before handing it on to a client.
 */
public class ViewManagerEvent implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Time (milliseconds) the event was received; 0 until it is stamped. */
    public long timeStamp;

    /** Constructor. */
    public ViewManagerEvent() {
        super();
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String toString() {
        return getClass().getName() + "[timeStamp=" + timeStamp + "]";
    }
}
