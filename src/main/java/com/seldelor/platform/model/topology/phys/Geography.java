/*
 * Describes a place as a PhysicalLocation, from country and region down to aisle, row and rack
 * position, with an altitude, x and y coordinates, and links to SiteInfo records. Each attribute
 * has get, set and has methods, and each getter declares AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.phys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.admin.SiteInfo;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.phys.PhysicalLocation
 * @collation.key 0="regionName,regionNumber"
 */
public interface Geography extends PhysicalLocation {

  String getAisle() throws AttributeNotSetException;
  void setAisle(String aisle);
  boolean hasAisle();

  /**
   * Altitude is a float while the x and y coordinates are strings, so numeric work on coordinates
   * needs parsing outside this interface.
   */
  float getAltitude() throws AttributeNotSetException;
  void setAltitude(float altitude);
  boolean hasAltitude();

  String getCountry() throws AttributeNotSetException;
  void setCountry(String country);
  boolean hasCountry();

  String getRackPosition() throws AttributeNotSetException;
  void setRackPosition(String rackPosition);
  boolean hasRackPosition();

  String getRegionName() throws AttributeNotSetException;
  void setRegionName(String regionName);
  boolean hasRegionName();

  /**
   * The region number is a string, so sorting uses text order: "10" comes before "9".
   */
  String getRegionNumber() throws AttributeNotSetException;
  void setRegionNumber(String regionNumber);
  boolean hasRegionNumber();

  String getRow() throws AttributeNotSetException;
  void setRow(String row);
  boolean hasRow();

  SiteInfo[] getSiteGeography() throws AttributeNotSetException;
  void setSiteGeography(SiteInfo[] siteGeography);
  boolean hasSiteGeography();

  String getXCoordinate() throws AttributeNotSetException;
  void setXCoordinate(String xCoordinate);
  boolean hasXCoordinate();

  String getYCoordinate() throws AttributeNotSetException;
  void setYCoordinate(String yCoordinate);
  boolean hasYCoordinate();
}
