/*
 * Declares the read, write and presence contract for the metadata of one model attribute, on top
 * of ModelObject. Each attribute comes as a get, set and has triple: set records a value, has
 * reports whether set was called, and get declares AttributeNotSetException so it can refuse an
 * attribute that has no value yet.
 */
package com.seldelor.platform.model.topology.meta;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * A caller that cannot be sure an attribute was set should test the has method before the getter,
 * since the getter may throw instead of returning a default.
 */
public interface ObjectAttribute extends ModelObject {

  /**
   * Boolean attributes use a get prefix, not is; a false result and an unset attribute can only be
   * told apart through hasArrayType.
   */
  boolean getArrayType() throws AttributeNotSetException;
  void setArrayType(boolean arrayType);
  boolean hasArrayType();

  boolean getBlob() throws AttributeNotSetException;
  void setBlob(boolean blob);
  boolean hasBlob();

  String getColumn() throws AttributeNotSetException;
  void setColumn(String column);
  boolean hasColumn();

  boolean getContained() throws AttributeNotSetException;
  void setContained(boolean contained);
  boolean hasContained();

  boolean getContainedParent() throws AttributeNotSetException;
  void setContainedParent(boolean containedParent);
  boolean hasContainedParent();

  String getDisplayString() throws AttributeNotSetException;
  void setDisplayString(String displayString);
  boolean hasDisplayString();

  EnumerationType getEnumType() throws AttributeNotSetException;
  void setEnumType(EnumerationType enumType);
  boolean hasEnumType();

  /**
   * Length is a primitive int, so an unset length cannot be shown as null and relies on hasLength
   * or the exception instead.
   */
  int getLength() throws AttributeNotSetException;
  void setLength(int length);
  boolean hasLength();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  ObjectClass getParent() throws AttributeNotSetException;
  void setParent(ObjectClass parent);
  boolean hasParent();

  String getQualifierString() throws AttributeNotSetException;
  void setQualifierString(String qualifierString);
  boolean hasQualifierString();

  String getRelationshipType() throws AttributeNotSetException;
  void setRelationshipType(String relationshipType);
  boolean hasRelationshipType();

  boolean getReverseRelationship() throws AttributeNotSetException;
  void setReverseRelationship(boolean reverseRelationship);
  boolean hasReverseRelationship();

  String getTable() throws AttributeNotSetException;
  void setTable(String table);
  boolean hasTable();

  boolean getTimestampType() throws AttributeNotSetException;
  void setTimestampType(boolean timestampType);
  boolean hasTimestampType();

  String getType() throws AttributeNotSetException;
  void setType(String type);
  boolean hasType();
}
