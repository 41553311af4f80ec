package com.seldelor.gui.newclient.discovery;

import com.seldelor.monitor.statemanager.StateChangeEvent;

import java.util.Comparator;

/**
 * Orders state change events by their time stamp, oldest first.
 */
class EventTimeComparator implements Comparator {

  public int compare(Object o1, Object o2) {
    long t1 = ((StateChangeEvent) o1).getTimeStamp();
    long t2 = ((StateChangeEvent) o2).getTimeStamp();
    return t1 < t2 ? -1 : (t1 == t2 ? 0 : 1);
  }
}
