/*
 * A function element that describes a server by product name, vendor and version, its paths, and
 * its community and meeting servers.
 */
package com.seldelor.platform.model.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.simple.SFunction;

public interface SametimeServer extends SFunction {

  /**
   * The community and meeting servers are given as strings here and not as the CommunityServer and
   * MeetingServer types, so these getters return no object links to those types.
   */
  String getCommunityServer() throws AttributeNotSetException;
  boolean hasCommunityServer();

  String getHTTPPath() throws AttributeNotSetException;
  boolean hasHTTPPath();

  int getLaunchMeetingCenter() throws AttributeNotSetException;
  boolean hasLaunchMeetingCenter();

  String getMeetingServer() throws AttributeNotSetException;
  boolean hasMeetingServer();

  String getPath() throws AttributeNotSetException;
  boolean hasPath();

  String getProductName() throws AttributeNotSetException;
  boolean hasProductName();

  String getProductVersion() throws AttributeNotSetException;
  boolean hasProductVersion();

  String getVendorName() throws AttributeNotSetException;
  boolean hasVendorName();
}
