package com.seldelor.gui.newclient.discovery;

import com.seldelor.platform.model.Guid;

/**
 * Key of a state change event in the event lists: the object's GUID and the attribute that
 * changed. Events of the same key are grouped under one node.
 */
class EventKey {

  private Guid guid;

  private String attributeName;

  EventKey(Guid guid, String attributeName) {
    this.guid = guid;
    this.attributeName = attributeName;
  }

  public boolean equals(Object o) {
    if (!(o instanceof EventKey)) {
      return false;
    }
    EventKey other = (EventKey) o;
    return (guid == null ? other.guid == null : guid.equals(other.guid))
        && (attributeName == null ? other.attributeName == null
            : attributeName.equals(other.attributeName));
  }

  public int hashCode() {
    return (guid == null ? 0 : guid.hashCode()) * 31
        + (attributeName == null ? 0 : attributeName.hashCode());
  }
}
