package com.seldelor.platform.model.topology.core;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * A link between two model objects, kept in the RELATION table; source and target are held by
 * their guids.
 *
 * @collation.persist true
 * @collation.table RELATION
 * @collation.key 0="source,target,type"
 */
public interface Relationship extends ModelObject {

  boolean getDerived() throws AttributeNotSetException;
  void setDerived(boolean derived);
  boolean hasDerived();

  boolean getGenerated() throws AttributeNotSetException;
  void setGenerated(boolean generated);
  boolean hasGenerated();

  ModelObject getSource() throws AttributeNotSetException;
  void setSource(ModelObject source);
  boolean hasSource();

  String getSourceType() throws AttributeNotSetException;
  void setSourceType(String sourceType);
  boolean hasSourceType();

  ModelObject getTarget() throws AttributeNotSetException;
  void setTarget(ModelObject target);
  boolean hasTarget();

  String getTargetType() throws AttributeNotSetException;
  void setTargetType(String targetType);
  boolean hasTargetType();

  String getType() throws AttributeNotSetException;
  void setType(String type);
  boolean hasType();
}
