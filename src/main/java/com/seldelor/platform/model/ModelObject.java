package com.seldelor.platform.model;

import com.seldelor.platform.model.util.ea.ExtendedAttributesData;
import com.seldelor.platform.model.util.einst.ExtendedInstanceData;

import java.io.Serializable;
import java.util.Map;

/**
 * The root of every model type. An attribute that was never set reads as unset: its getter throws
 * AttributeNotSetException and its has-method answers false.
 */
public interface ModelObject extends Serializable {

  Guid getGuid() throws AttributeNotSetException;
  void setGuid(Guid guid);
  boolean hasGuid();

  String getDisplayName() throws AttributeNotSetException;
  boolean hasDisplayName();

  /**
   * The name the object is known by; an object that keeps none answers that it is not set.
   */
  default String getObjectName() throws AttributeNotSetException {
    throw new AttributeNotSetException("objectName");
  }

  default boolean hasObjectName() {
    return false;
  }

  String getContextIp() throws AttributeNotSetException;
  void setContextIp(String contextIp);
  boolean hasContextIp();

  String getObjectType() throws AttributeNotSetException;
  void setObjectType(String objectType);
  boolean hasObjectType();

  String getObjectDomain() throws AttributeNotSetException;
  void setObjectDomain(String objectDomain);
  boolean hasObjectDomain();

  String getCDMSource() throws AttributeNotSetException;
  void setCDMSource(String cdmSource);
  boolean hasCDMSource();

  Guid getCmdbSource() throws AttributeNotSetException;
  void setCmdbSource(Guid cmdbSource);
  boolean hasCmdbSource();

  String getSourceToken() throws AttributeNotSetException;
  void setSourceToken(String sourceToken);
  boolean hasSourceToken();

  String getLabel() throws AttributeNotSetException;
  void setLabel(String label);
  boolean hasLabel();

  String getDescription() throws AttributeNotSetException;
  void setDescription(String description);
  boolean hasDescription();

  int getAdminState() throws AttributeNotSetException;
  void setAdminState(int adminState);
  boolean hasAdminState();

  String getBidiFormat() throws AttributeNotSetException;
  void setBidiFormat(String bidiFormat);
  boolean hasBidiFormat();

  int getBidiFlag() throws AttributeNotSetException;
  void setBidiFlag(int bidiFlag);
  boolean hasBidiFlag();

  String getCreatedBy() throws AttributeNotSetException;

  long getLastModifiedTime() throws AttributeNotSetException;

  String getLastModifiedBy() throws AttributeNotSetException;

  String getLocationTag() throws AttributeNotSetException;
  void setLocationTag(String locationTag);
  boolean hasLocationTag();

  String getHierarchyType() throws AttributeNotSetException;
  void setHierarchyType(String hierarchyType);
  boolean hasHierarchyType();

  String getHierarchyDomain() throws AttributeNotSetException;
  void setHierarchyDomain(String hierarchyDomain);
  boolean hasHierarchyDomain();

  String getAddressScope() throws AttributeNotSetException;
  void setAddressScope(String addressScope);
  boolean hasAddressScope();

  long getLastStoredTime() throws AttributeNotSetException;
  void setLastStoredTime(long lastStoredTime);
  boolean hasLastStoredTime();

  ExtendedInstanceData getXD() throws AttributeNotSetException;
  void setXD(ExtendedInstanceData xd);
  boolean hasXD();

  ExtendedAttributesData getXA() throws AttributeNotSetException;
  void setXA(ExtendedAttributesData xa);
  boolean hasXA();

  /**
   * @deprecated extended attributes are kept in {@link #getXA()}.
   */
  byte[] getExtendedAttributes() throws AttributeNotSetException;

  /**
   * @deprecated extended attributes are kept in {@link #setXA(ExtendedAttributesData)}.
   */
  void setExtendedAttributes(byte[] extendedAttributes);

  /**
   * @deprecated extended attributes are kept in {@link #hasXA()}.
   */
  boolean hasExtendedAttributes();

  /**
   * The attributes that are set, by name; the fetch group, when given, limits them.
   */
  Map<String, ?> getAllAttributes(
      Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch);

  Map getAllAttributes();

  Map<String, ?> getNamingAttributes();
}
