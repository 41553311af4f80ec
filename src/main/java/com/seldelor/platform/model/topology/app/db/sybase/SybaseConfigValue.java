/*
 * Declares a persisted named configuration entry of a SybaseServer, keyed by name alone. It holds
 * both a value and a runValue as Strings, plus int unit and type codes.
 */
package com.seldelor.platform.model.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="name"
 */
public interface SybaseConfigValue extends ManagedSystemElement {

  /**
   * configUnit and type are bare ints whose codes are not defined in this interface.
   */
  int getConfigUnit() throws AttributeNotSetException;
  void setConfigUnit(int configUnit);
  boolean hasConfigUnit();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  SybaseServer getParent() throws AttributeNotSetException;
  void setParent(SybaseServer parent);
  boolean hasParent();

  /**
   * runValue and value are separate attributes with their own has checks, so either can be set
   * without the other.
   */
  String getRunValue() throws AttributeNotSetException;
  void setRunValue(String runValue);
  boolean hasRunValue();

  int getType() throws AttributeNotSetException;
  void setType(int type);
  boolean hasType();

  String getValue() throws AttributeNotSetException;
  void setValue(String value);
  boolean hasValue();
}
