/*
 * A serializable event record holding an identifier, an integer severity and a string-to-string
 * attribute map, all set once in the constructor and then read through getters.
 */
package com.ibm.correlation;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;

public class Event implements Serializable {
  private static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Sample Vendor\n"+"5724-N55"+
        "\n(C)Copyright Sample Vendor 2006, 2007, "+"2012"+
        ".\nAll Rights Reserved." +
        "\nUS Government Users Restricted Rights - Use, duplication \n"+
        "or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";

  private static final long serialVersionUID = 4867867145582051155L;
  
  private final String eventId;
  private final int severity;
  private final Map<String, String> attributes;

  /**
   * Stores the caller's map reference as is, with no copy. A null map is accepted here but makes
   * getAttributes throw, because Collections.unmodifiableMap rejects null.
   */
  public Event(String eventId, int severity, Map<String, String> attributes) {
    this.eventId = eventId;
    this.severity = severity;
    this.attributes = attributes;
  }

  public String getEventId() {
    return eventId;
  }

  public int getSeverity() {
    return severity;
  }

  /**
   * Returns a read-only view of the stored map: callers cannot modify it through this view, yet
   * later changes made through the caller's original map still show through.
   */
  public Map<String, String> getAttributes() {
    return Collections.unmodifiableMap(attributes);
  }

  @Override
  public String toString() {
    return "Event [eventId=" + eventId + ", severity=" + severity + ", attributes=" + attributes + "]";
  }
}
