/*
 * A plain holder of one schedule's name, start time, repeat setting and scope details.
 */
package com.seldelor.gui.newclient.discovery;

public class ScheduleDetalsData {
  public String scopeType;

  public long startTime;

  public String name;

  public String repeat;

  public String scopeSetName;
}
