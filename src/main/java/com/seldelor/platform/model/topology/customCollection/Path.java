/*
 * A read-only link between a source node and a target node, both given by guid, which also carries
 * describing attributes of its source object, a parent, a status with its change time and a
 * checksum. It declares no setters, and unlike Node it has no collation tags.
 */
package com.seldelor.platform.model.topology.customCollection;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface Path extends ManagedElement {

  String getContextObject() throws AttributeNotSetException;
  boolean hasContextObject();

  boolean getIsSourcePlaceholder() throws AttributeNotSetException;
  boolean hasIsSourcePlaceholder();

  /**
   * Typed as any ModelObject, which is looser than Node's CustomCollection parent.
   */
  ModelObject getParent() throws AttributeNotSetException;
  boolean hasParent();

  String getScopedId() throws AttributeNotSetException;
  boolean hasScopedId();

  String getSourceClassName() throws AttributeNotSetException;
  boolean hasSourceClassName();

  String getSourceCollationSubType() throws AttributeNotSetException;
  boolean hasSourceCollationSubType();

  String getSourceCollationType() throws AttributeNotSetException;
  boolean hasSourceCollationType();

  String getSourceDisplayName() throws AttributeNotSetException;
  boolean hasSourceDisplayName();

  String getSourceHierarchyDomain() throws AttributeNotSetException;
  boolean hasSourceHierarchyDomain();

  String getSourceHierarchyType() throws AttributeNotSetException;
  boolean hasSourceHierarchyType();

  /**
   * Both ends are held as Guid values rather than Node references, so the Node objects themselves
   * cannot be reached through this interface.
   */
  Guid getSourceNodeGuid() throws AttributeNotSetException;
  boolean hasSourceNodeGuid();

  int getStatus() throws AttributeNotSetException;
  boolean hasStatus();

  long getStatusChangeTime() throws AttributeNotSetException;
  boolean hasStatusChangeTime();

  Guid getTargetNodeGuid() throws AttributeNotSetException;
  boolean hasTargetNodeGuid();

  String getXDChecksum() throws AttributeNotSetException;
  boolean hasXDChecksum();
}
