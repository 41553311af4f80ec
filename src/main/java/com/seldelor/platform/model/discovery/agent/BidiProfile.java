/*
 * Persisted profile keyed by name that holds a format string, a description and an int links
 * attribute, each with a getter, a setter and a has-check.
 */
package com.seldelor.platform.model.discovery.agent;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * @collation.persist true
 * @collation.key 0="name"
 */
public interface BidiProfile extends ModelObject {

  String getBidiProfileFormat() throws AttributeNotSetException;
  void setBidiProfileFormat(String bidiProfileFormat);
  boolean hasBidiProfileFormat();

  int getLinks() throws AttributeNotSetException;
  void setLinks(int links);
  boolean hasLinks();

  /**
   * name is key 0 in the tag above; the other three attributes are not part of the key.
   */
  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  String getProfileDesc() throws AttributeNotSetException;
  void setProfileDesc(String profileDesc);
  boolean hasProfileDesc();
}
