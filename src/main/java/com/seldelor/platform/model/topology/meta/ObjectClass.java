/*
 * Declares the accessor contract for a class's metadata record. Each attribute has a getter that
 * may throw AttributeNotSetException, a setter and a has-check. ObjectClassImpl in this package
 * implements the contract by pairing each value with a set-flag.
 */
package com.seldelor.platform.model.topology.meta;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface ObjectClass extends ModelObject {

  String getBaseClass() throws AttributeNotSetException;
  void setBaseClass(String baseClass);
  boolean hasBaseClass();

  /**
   * Unlike the single String from getBaseClass, this returns linked ObjectClass records, so
   * metadata records can reference one another.
   */
  ObjectClass[] getBaseClasses() throws AttributeNotSetException;
  void setBaseClasses(ObjectClass[] baseClasses);
  boolean hasBaseClasses();

  DisplayNameRule getDisplayNameRule() throws AttributeNotSetException;
  void setDisplayNameRule(DisplayNameRule displayNameRule);
  boolean hasDisplayNameRule();

  String getDisplayString() throws AttributeNotSetException;
  void setDisplayString(String displayString);
  boolean hasDisplayString();

  long getLastModified() throws AttributeNotSetException;
  void setLastModified(long lastModified);
  boolean hasLastModified();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  NamingRule[] getNamingRules() throws AttributeNotSetException;
  void setNamingRules(NamingRule[] namingRules);
  boolean hasNamingRules();

  ObjectAttribute[] getObjectAttributes() throws AttributeNotSetException;
  void setObjectAttributes(ObjectAttribute[] objectAttributes);
  boolean hasObjectAttributes();

  /**
   * For the boolean and long attributes, the has-check is the only way to tell an unset value from
   * false or 0, since a primitive getter cannot return null.
   */
  boolean getPersistable() throws AttributeNotSetException;
  void setPersistable(boolean persistable);
  boolean hasPersistable();

  SimilarRule[] getSimilarRules() throws AttributeNotSetException;
  void setSimilarRules(SimilarRule[] similarRules);
  boolean hasSimilarRules();

  String getTable() throws AttributeNotSetException;
  void setTable(String table);
  boolean hasTable();

  boolean getTopLevel() throws AttributeNotSetException;
  void setTopLevel(boolean topLevel);
  boolean hasTopLevel();
}
