/*
 * Schedule record tied to a DiscoveryProfile, holding a start time, an interval, a period string,
 * an int schedule type and a string of display names. The key tag combines name with serverId, so
 * the same name may appear once for each server id.
 */
package com.seldelor.platform.model.discovery.schedule;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;
import com.seldelor.platform.model.topology.core.ManagedElement;

/**
 * @collation.persist true
 * @collation.key 0="name,serverId"
 */
public interface SchedulePolicy extends ManagedElement {

  /**
   * interval and startTime are longs and typeOfSchedule is an int; this interface fixes no units
   * or codes for any of them.
   */
  long getInterval() throws AttributeNotSetException;
  void setInterval(long interval);
  boolean hasInterval();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  String getPeriod() throws AttributeNotSetException;
  void setPeriod(String period);
  boolean hasPeriod();

  DiscoveryProfile getProfile() throws AttributeNotSetException;
  void setProfile(DiscoveryProfile profile);
  boolean hasProfile();

  String getServerId() throws AttributeNotSetException;
  void setServerId(String serverId);
  boolean hasServerId();

  long getStartTime() throws AttributeNotSetException;
  void setStartTime(long startTime);
  boolean hasStartTime();

  int getTypeOfSchedule() throws AttributeNotSetException;
  void setTypeOfSchedule(int typeOfSchedule);
  boolean hasTypeOfSchedule();

  /**
   * userFriendlyNames is a single String, not an array, so any list it holds is packed into one
   * value.
   */
  String getUserFriendlyNames() throws AttributeNotSetException;
  void setUserFriendlyNames(String userFriendlyNames);
  boolean hasUserFriendlyNames();
}
