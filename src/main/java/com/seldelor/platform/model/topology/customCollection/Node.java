/*
 * A member entry of a custom collection that stands for a source object. It records that object's
 * guid, class name, collation type and subtype, display name, virtual type and placeholder state,
 * and links back to its parent CustomCollection. It is marked persisted and keyed by sourceGuid
 * alone. Status, status change time, the core-CI flag and the manually-added flag can be set. The
 * context object, scoped id, hierarchy domain and type, tier name and checksum have only getters
 * and has methods.
 */
package com.seldelor.platform.model.topology.customCollection;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.core.ManagedElement;

/**
 * @collation.persist true
 * @collation.key 0="sourceGuid"
 */
public interface Node extends ManagedElement {

  /**
   * A String here, unlike the ModelObject context object on BizAppDescriptor and Selector.
   */
  String getContextObject() throws AttributeNotSetException;
  boolean hasContextObject();

  boolean getCoreCI() throws AttributeNotSetException;
  void setCoreCI(boolean coreCI);
  boolean hasCoreCI();

  boolean getIsSourcePlaceholder() throws AttributeNotSetException;
  void setIsSourcePlaceholder(boolean isSourcePlaceholder);
  boolean hasIsSourcePlaceholder();

  boolean getManuallyAdded() throws AttributeNotSetException;
  void setManuallyAdded(boolean manuallyAdded);
  boolean hasManuallyAdded();

  /**
   * Typed as CustomCollection, whereas Path's parent may be any ModelObject.
   */
  CustomCollection getParent() throws AttributeNotSetException;
  void setParent(CustomCollection parent);
  boolean hasParent();

  String getScopedId() throws AttributeNotSetException;
  boolean hasScopedId();

  String getSourceClassName() throws AttributeNotSetException;
  void setSourceClassName(String sourceClassName);
  boolean hasSourceClassName();

  String getSourceCollationSubType() throws AttributeNotSetException;
  void setSourceCollationSubType(String sourceCollationSubType);
  boolean hasSourceCollationSubType();

  String getSourceCollationType() throws AttributeNotSetException;
  void setSourceCollationType(String sourceCollationType);
  boolean hasSourceCollationType();

  String getSourceDisplayName() throws AttributeNotSetException;
  void setSourceDisplayName(String sourceDisplayName);
  boolean hasSourceDisplayName();

  /**
   * The only attribute in key 0, held as a Guid object.
   */
  Guid getSourceGuid() throws AttributeNotSetException;
  void setSourceGuid(Guid sourceGuid);
  boolean hasSourceGuid();

  String getSourceHierarchyDomain() throws AttributeNotSetException;
  boolean hasSourceHierarchyDomain();

  String getSourceHierarchyType() throws AttributeNotSetException;
  boolean hasSourceHierarchyType();

  /**
   * A raw int code, so hasSourceVirtualType separates an unset value from zero, as hasStatus does
   * for status below.
   */
  int getSourceVirtualType() throws AttributeNotSetException;
  void setSourceVirtualType(int sourceVirtualType);
  boolean hasSourceVirtualType();

  int getStatus() throws AttributeNotSetException;
  void setStatus(int status);
  boolean hasStatus();

  long getStatusChangeTime() throws AttributeNotSetException;
  void setStatusChangeTime(long statusChangeTime);
  boolean hasStatusChangeTime();

  String getTierName() throws AttributeNotSetException;
  boolean hasTierName();

  String getXDChecksum() throws AttributeNotSetException;
  boolean hasXDChecksum();
}
