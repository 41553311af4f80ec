package com.seldelor.platform.model.topology.tiny;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * A rack of shelves: a tiny model made for the tests of the model tools.
 * @collation.persist true
 * @collation.table RACK
 * @collation.key 0="name"
 */
public interface Rack extends ModelObject {

  /**
   * @collation.length 64
   */
  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  /**
   * @collation.contained true
   */
  Shelf[] getShelves() throws AttributeNotSetException;
  void setShelves(Shelf[] shelves);
  boolean hasShelves();

  /**
   * @collation.relationship-type type="com.seldelor.platform.model.topology.tiny.LinkedTo" reverse="false"
   */
  Rack getUplink() throws AttributeNotSetException;
  void setUplink(Rack uplink);
  boolean hasUplink();
}
