/*
 * Sorts sensor configuration wrappers for display: compare reduces each wrapper to a name through
 * name() and compares the two names ignoring case.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.discover.profile.SensorConfigurationWrapper;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.agent.SensorConfiguration;

import java.util.Comparator;

/**
 * Orders sensor configurations by name, ignoring case; unnamed ones come first.
 */
class SensorComparator implements Comparator {

  public int compare(Object o1, Object o2) {
    // Both arguments are cast to SensorConfigurationWrapper, so any other type fails here.
    return name((SensorConfigurationWrapper) o1).compareToIgnoreCase(
        name((SensorConfigurationWrapper) o2));
  }

  private static String name(SensorConfigurationWrapper wrapper) {
    SensorConfiguration config = wrapper.getSensorConfiguration();
    try {
      // A null configuration, a missing name or an AttributeNotSetException gives "", which
      // compareToIgnoreCase puts before any non-empty name.
      return config != null && config.hasName() ? config.getName() : "";
    } catch (AttributeNotSetException e) {
      return "";
    }
  }
}
