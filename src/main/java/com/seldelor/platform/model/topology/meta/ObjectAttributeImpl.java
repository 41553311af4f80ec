/*
 * Stores the metadata of one model attribute as plain fields, each paired with a flag that records
 * whether it was ever set. Every setter writes the field, raises its flag and also records the
 * value under the attribute's name in a shared insertion-ordered map. Every getter checks the flag
 * and throws AttributeNotSetException naming the attribute when it is down, and every has method
 * returns the flag. The map is what getAllAttributes copies and getNamingAttributes exposes, so
 * fields and map only agree while values go in through the setters.
 */
package com.seldelor.platform.model.topology.meta;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.util.ea.ExtendedAttributesData;
import com.seldelor.platform.model.util.einst.ExtendedInstanceData;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the metadata of one model attribute in fields, for code that builds metadata itself.
 */
public class ObjectAttributeImpl implements ObjectAttribute, Serializable {

  /**
   * A serialized instance can only be read back by a class whose serialVersionUID is also 1.
   * Default serialization also writes namingAttributes_ with every value in it, so each value
   * passed to a setter, such as a Guid, EnumerationType or ObjectClass, must itself be
   * serializable or writing the object fails with NotSerializableException.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Each attribute uses a value field and a Defined flag. Until the setter runs, the flag is false
   * and the value field holds the Java default (null, 0 or false), which the getter never returns
   * because it throws first; has methods read only the flag.
   */
  private String addressScope_;
  private boolean addressScopeDefined_;
  private int adminState_;
  private boolean adminStateDefined_;
  private boolean arrayType_;
  private boolean arrayTypeDefined_;
  private int bidiFlag_;
  private boolean bidiFlagDefined_;
  private String bidiFormat_;
  private boolean bidiFormatDefined_;
  private boolean blob_;
  private boolean blobDefined_;
  private String CDMSource_;
  private boolean CDMSourceDefined_;
  private Guid cmdbSource_;
  private boolean cmdbSourceDefined_;
  private String column_;
  private boolean columnDefined_;
  private boolean contained_;
  private boolean containedDefined_;
  private boolean containedParent_;
  private boolean containedParentDefined_;
  private String contextIp_;
  private boolean contextIpDefined_;
  private String createdBy_;
  private boolean createdByDefined_;
  private String description_;
  private boolean descriptionDefined_;
  private String displayName_;
  private boolean displayNameDefined_;
  private String displayString_;
  private boolean displayStringDefined_;
  private EnumerationType enumType_;
  private boolean enumTypeDefined_;
  /**
   * Held by reference: setExtendedAttributes keeps the caller's array and getExtendedAttributes
   * hands the same array back, so changes through either side show up here and in the map entry.
   */
  private byte[] extendedAttributes_;
  private boolean extendedAttributesDefined_;
  private Guid guid_;
  private boolean guidDefined_;
  private String hierarchyDomain_;
  private boolean hierarchyDomainDefined_;
  private String hierarchyType_;
  private boolean hierarchyTypeDefined_;
  private String label_;
  private boolean labelDefined_;
  private String lastModifiedBy_;
  private boolean lastModifiedByDefined_;
  private long lastModifiedTime_;
  private boolean lastModifiedTimeDefined_;
  private long lastStoredTime_;
  private boolean lastStoredTimeDefined_;
  private int length_;
  private boolean lengthDefined_;
  private String locationTag_;
  private boolean locationTagDefined_;
  private String name_;
  private boolean nameDefined_;
  private String objectDomain_;
  private boolean objectDomainDefined_;
  private String objectType_;
  private boolean objectTypeDefined_;
  private ObjectClass parent_;
  private boolean parentDefined_;
  private String qualifierString_;
  private boolean qualifierStringDefined_;
  private String relationshipType_;
  private boolean relationshipTypeDefined_;
  private boolean reverseRelationship_;
  private boolean reverseRelationshipDefined_;
  private String sourceToken_;
  private boolean sourceTokenDefined_;
  private String table_;
  private boolean tableDefined_;
  private boolean timestampType_;
  private boolean timestampTypeDefined_;
  private String type_;
  private boolean typeDefined_;
  private ExtendedAttributesData XA_;
  private boolean XADefined_;
  private ExtendedInstanceData XD_;
  private boolean XDDefined_;

  /** The attributes set so far, by name, in the order they were set. */
  private Map<String, Object> namingAttributes_ = new LinkedHashMap<String, Object>();

  /**
   * The check is on the flag, not on the value: after setAddressScope(null) this returns null
   * instead of throwing, and hasAddressScope reports true.
   */
  public String getAddressScope() throws AttributeNotSetException {
    if (!addressScopeDefined_) {
      throw new AttributeNotSetException("addressScope");
    }
    return addressScope_;
  }

  /**
   * Every setter takes these three steps: store the value, raise the flag, and record it in
   * namingAttributes_ under the attribute's name. Without the map step the attribute would be
   * readable through the getter but absent from getAllAttributes and getNamingAttributes.
   */
  public void setAddressScope(String addressScope) {
    addressScope_ = addressScope;
    addressScopeDefined_ = true;
    namingAttributes_.put("addressScope", addressScope);
  }

  public boolean hasAddressScope() {
    return addressScopeDefined_;
  }

  public int getAdminState() throws AttributeNotSetException {
    if (!adminStateDefined_) {
      throw new AttributeNotSetException("adminState");
    }
    return adminState_;
  }

  /**
   * The int is autoboxed, so the map holds an Integer; for example setAdminState(2) stores 2 in
   * adminState_ and Integer 2 under "adminState".
   */
  public void setAdminState(int adminState) {
    adminState_ = adminState;
    adminStateDefined_ = true;
    namingAttributes_.put("adminState", adminState);
  }

  public boolean hasAdminState() {
    return adminStateDefined_;
  }

  /**
   * Returns a primitive, so an unset attribute cannot fall back to false; code that wants false
   * for unset must test hasArrayType first.
   */
  public boolean getArrayType() throws AttributeNotSetException {
    if (!arrayTypeDefined_) {
      throw new AttributeNotSetException("arrayType");
    }
    return arrayType_;
  }

  public void setArrayType(boolean arrayType) {
    arrayType_ = arrayType;
    arrayTypeDefined_ = true;
    namingAttributes_.put("arrayType", arrayType);
  }

  public boolean hasArrayType() {
    return arrayTypeDefined_;
  }

  public int getBidiFlag() throws AttributeNotSetException {
    if (!bidiFlagDefined_) {
      throw new AttributeNotSetException("bidiFlag");
    }
    return bidiFlag_;
  }

  public void setBidiFlag(int bidiFlag) {
    bidiFlag_ = bidiFlag;
    bidiFlagDefined_ = true;
    namingAttributes_.put("bidiFlag", bidiFlag);
  }

  public boolean hasBidiFlag() {
    return bidiFlagDefined_;
  }

  public String getBidiFormat() throws AttributeNotSetException {
    if (!bidiFormatDefined_) {
      throw new AttributeNotSetException("bidiFormat");
    }
    return bidiFormat_;
  }

  public void setBidiFormat(String bidiFormat) {
    bidiFormat_ = bidiFormat;
    bidiFormatDefined_ = true;
    namingAttributes_.put("bidiFormat", bidiFormat);
  }

  public boolean hasBidiFormat() {
    return bidiFormatDefined_;
  }

  public boolean getBlob() throws AttributeNotSetException {
    if (!blobDefined_) {
      throw new AttributeNotSetException("blob");
    }
    return blob_;
  }

  public void setBlob(boolean blob) {
    blob_ = blob;
    blobDefined_ = true;
    namingAttributes_.put("blob", blob);
  }

  public boolean hasBlob() {
    return blobDefined_;
  }

  public String getCDMSource() throws AttributeNotSetException {
    if (!CDMSourceDefined_) {
      throw new AttributeNotSetException("CDMSource");
    }
    return CDMSource_;
  }

  /**
   * The map key is "CDMSource", matching the getter and the exception text, not the lowercase
   * parameter name; code that looks entries up by key must use this spelling.
   */
  public void setCDMSource(String cdmSource) {
    CDMSource_ = cdmSource;
    CDMSourceDefined_ = true;
    namingAttributes_.put("CDMSource", cdmSource);
  }

  public boolean hasCDMSource() {
    return CDMSourceDefined_;
  }

  public Guid getCmdbSource() throws AttributeNotSetException {
    if (!cmdbSourceDefined_) {
      throw new AttributeNotSetException("cmdbSource");
    }
    return cmdbSource_;
  }

  /**
   * The same Guid reference goes into both the field and the map; nothing is copied, so the map
   * entry and getCmdbSource share one object.
   */
  public void setCmdbSource(Guid cmdbSource) {
    cmdbSource_ = cmdbSource;
    cmdbSourceDefined_ = true;
    namingAttributes_.put("cmdbSource", cmdbSource);
  }

  public boolean hasCmdbSource() {
    return cmdbSourceDefined_;
  }

  public String getColumn() throws AttributeNotSetException {
    if (!columnDefined_) {
      throw new AttributeNotSetException("column");
    }
    return column_;
  }

  public void setColumn(String column) {
    column_ = column;
    columnDefined_ = true;
    namingAttributes_.put("column", column);
  }

  public boolean hasColumn() {
    return columnDefined_;
  }

  public boolean getContained() throws AttributeNotSetException {
    if (!containedDefined_) {
      throw new AttributeNotSetException("contained");
    }
    return contained_;
  }

  /**
   * contained and containedParent are separate flags; setting one neither sets nor checks the
   * other.
   */
  public void setContained(boolean contained) {
    contained_ = contained;
    containedDefined_ = true;
    namingAttributes_.put("contained", contained);
  }

  public boolean hasContained() {
    return containedDefined_;
  }

  public boolean getContainedParent() throws AttributeNotSetException {
    if (!containedParentDefined_) {
      throw new AttributeNotSetException("containedParent");
    }
    return containedParent_;
  }

  public void setContainedParent(boolean containedParent) {
    containedParent_ = containedParent;
    containedParentDefined_ = true;
    namingAttributes_.put("containedParent", containedParent);
  }

  public boolean hasContainedParent() {
    return containedParentDefined_;
  }

  public String getContextIp() throws AttributeNotSetException {
    if (!contextIpDefined_) {
      throw new AttributeNotSetException("contextIp");
    }
    return contextIp_;
  }

  public void setContextIp(String contextIp) {
    contextIp_ = contextIp;
    contextIpDefined_ = true;
    namingAttributes_.put("contextIp", contextIp);
  }

  public boolean hasContextIp() {
    return contextIpDefined_;
  }

  public String getCreatedBy() throws AttributeNotSetException {
    if (!createdByDefined_) {
      throw new AttributeNotSetException("createdBy");
    }
    return createdBy_;
  }

  public String getDescription() throws AttributeNotSetException {
    if (!descriptionDefined_) {
      throw new AttributeNotSetException("description");
    }
    return description_;
  }

  /**
   * No length or content check; an empty description is stored and counted as set like any other
   * string.
   */
  public void setDescription(String description) {
    description_ = description;
    descriptionDefined_ = true;
    namingAttributes_.put("description", description);
  }

  public boolean hasDescription() {
    return descriptionDefined_;
  }

  public String getDisplayName() throws AttributeNotSetException {
    if (!displayNameDefined_) {
      throw new AttributeNotSetException("displayName");
    }
    return displayName_;
  }

  public boolean hasDisplayName() {
    return displayNameDefined_;
  }

  public String getDisplayString() throws AttributeNotSetException {
    if (!displayStringDefined_) {
      throw new AttributeNotSetException("displayString");
    }
    return displayString_;
  }

  public void setDisplayString(String displayString) {
    displayString_ = displayString;
    displayStringDefined_ = true;
    namingAttributes_.put("displayString", displayString);
  }

  public boolean hasDisplayString() {
    return displayStringDefined_;
  }

  public EnumerationType getEnumType() throws AttributeNotSetException {
    if (!enumTypeDefined_) {
      throw new AttributeNotSetException("enumType");
    }
    return enumType_;
  }

  public void setEnumType(EnumerationType enumType) {
    enumType_ = enumType;
    enumTypeDefined_ = true;
    namingAttributes_.put("enumType", enumType);
  }

  public boolean hasEnumType() {
    return enumTypeDefined_;
  }

  public byte[] getExtendedAttributes() throws AttributeNotSetException {
    if (!extendedAttributesDefined_) {
      throw new AttributeNotSetException("extendedAttributes");
    }
    return extendedAttributes_;
  }

  /**
   * The array is not cloned, and a null array still marks the attribute set; the map receives the
   * same array object, so its entry compares by identity, not by content.
   */
  public void setExtendedAttributes(byte[] extendedAttributes) {
    extendedAttributes_ = extendedAttributes;
    extendedAttributesDefined_ = true;
    namingAttributes_.put("extendedAttributes", extendedAttributes);
  }

  public boolean hasExtendedAttributes() {
    return extendedAttributesDefined_;
  }

  public Guid getGuid() throws AttributeNotSetException {
    if (!guidDefined_) {
      throw new AttributeNotSetException("guid");
    }
    return guid_;
  }

  public void setGuid(Guid guid) {
    guid_ = guid;
    guidDefined_ = true;
    namingAttributes_.put("guid", guid);
  }

  public boolean hasGuid() {
    return guidDefined_;
  }

  public String getHierarchyDomain() throws AttributeNotSetException {
    if (!hierarchyDomainDefined_) {
      throw new AttributeNotSetException("hierarchyDomain");
    }
    return hierarchyDomain_;
  }

  public void setHierarchyDomain(String hierarchyDomain) {
    hierarchyDomain_ = hierarchyDomain;
    hierarchyDomainDefined_ = true;
    namingAttributes_.put("hierarchyDomain", hierarchyDomain);
  }

  public boolean hasHierarchyDomain() {
    return hierarchyDomainDefined_;
  }

  public String getHierarchyType() throws AttributeNotSetException {
    if (!hierarchyTypeDefined_) {
      throw new AttributeNotSetException("hierarchyType");
    }
    return hierarchyType_;
  }

  public void setHierarchyType(String hierarchyType) {
    hierarchyType_ = hierarchyType;
    hierarchyTypeDefined_ = true;
    namingAttributes_.put("hierarchyType", hierarchyType);
  }

  public boolean hasHierarchyType() {
    return hierarchyTypeDefined_;
  }

  public String getLabel() throws AttributeNotSetException {
    if (!labelDefined_) {
      throw new AttributeNotSetException("label");
    }
    return label_;
  }

  public void setLabel(String label) {
    label_ = label;
    labelDefined_ = true;
    namingAttributes_.put("label", label);
  }

  public boolean hasLabel() {
    return labelDefined_;
  }

  public String getLastModifiedBy() throws AttributeNotSetException {
    if (!lastModifiedByDefined_) {
      throw new AttributeNotSetException("lastModifiedBy");
    }
    return lastModifiedBy_;
  }

  public long getLastModifiedTime() throws AttributeNotSetException {
    if (!lastModifiedTimeDefined_) {
      throw new AttributeNotSetException("lastModifiedTime");
    }
    return lastModifiedTime_;
  }

  public long getLastStoredTime() throws AttributeNotSetException {
    if (!lastStoredTimeDefined_) {
      throw new AttributeNotSetException("lastStoredTime");
    }
    return lastStoredTime_;
  }

  /**
   * The long is stored as given and boxed to Long in the map; no conversion or check is applied,
   * so 0 or a negative value is accepted and reported by hasLastStoredTime as set.
   */
  public void setLastStoredTime(long lastStoredTime) {
    lastStoredTime_ = lastStoredTime;
    lastStoredTimeDefined_ = true;
    namingAttributes_.put("lastStoredTime", lastStoredTime);
  }

  public boolean hasLastStoredTime() {
    return lastStoredTimeDefined_;
  }

  public int getLength() throws AttributeNotSetException {
    if (!lengthDefined_) {
      throw new AttributeNotSetException("length");
    }
    return length_;
  }

  /**
   * No range check: setLength(-1) and setLength(0) are stored like any other value. Example:
   * setLength(40) makes getLength() return 40 and puts Integer 40 under "length"; before any call,
   * getLength() throws an AttributeNotSetException built with "length".
   */
  public void setLength(int length) {
    length_ = length;
    lengthDefined_ = true;
    namingAttributes_.put("length", length);
  }

  public boolean hasLength() {
    return lengthDefined_;
  }

  public String getLocationTag() throws AttributeNotSetException {
    if (!locationTagDefined_) {
      throw new AttributeNotSetException("locationTag");
    }
    return locationTag_;
  }

  public void setLocationTag(String locationTag) {
    locationTag_ = locationTag;
    locationTagDefined_ = true;
    namingAttributes_.put("locationTag", locationTag);
  }

  public boolean hasLocationTag() {
    return locationTagDefined_;
  }

  public String getName() throws AttributeNotSetException {
    if (!nameDefined_) {
      throw new AttributeNotSetException("name");
    }
    return name_;
  }

  /**
   * Setting again replaces the value but keeps the key's first position in the LinkedHashMap:
   * setName("a"), setType("t"), setName("b") leaves the map as name=b, type=t.
   */
  public void setName(String name) {
    name_ = name;
    nameDefined_ = true;
    namingAttributes_.put("name", name);
  }

  public boolean hasName() {
    return nameDefined_;
  }

  public String getObjectDomain() throws AttributeNotSetException {
    if (!objectDomainDefined_) {
      throw new AttributeNotSetException("objectDomain");
    }
    return objectDomain_;
  }

  public void setObjectDomain(String objectDomain) {
    objectDomain_ = objectDomain;
    objectDomainDefined_ = true;
    namingAttributes_.put("objectDomain", objectDomain);
  }

  public boolean hasObjectDomain() {
    return objectDomainDefined_;
  }

  public String getObjectType() throws AttributeNotSetException {
    if (!objectTypeDefined_) {
      throw new AttributeNotSetException("objectType");
    }
    return objectType_;
  }

  public void setObjectType(String objectType) {
    objectType_ = objectType;
    objectTypeDefined_ = true;
    namingAttributes_.put("objectType", objectType);
  }

  public boolean hasObjectType() {
    return objectTypeDefined_;
  }

  public ObjectClass getParent() throws AttributeNotSetException {
    if (!parentDefined_) {
      throw new AttributeNotSetException("parent");
    }
    return parent_;
  }

  /**
   * Only the reference is kept and the ObjectClass is not checked; because the map holds it too,
   * serializing this attribute also serializes the parent object it points to.
   */
  public void setParent(ObjectClass parent) {
    parent_ = parent;
    parentDefined_ = true;
    namingAttributes_.put("parent", parent);
  }

  public boolean hasParent() {
    return parentDefined_;
  }

  public String getQualifierString() throws AttributeNotSetException {
    if (!qualifierStringDefined_) {
      throw new AttributeNotSetException("qualifierString");
    }
    return qualifierString_;
  }

  public void setQualifierString(String qualifierString) {
    qualifierString_ = qualifierString;
    qualifierStringDefined_ = true;
    namingAttributes_.put("qualifierString", qualifierString);
  }

  public boolean hasQualifierString() {
    return qualifierStringDefined_;
  }

  public String getRelationshipType() throws AttributeNotSetException {
    if (!relationshipTypeDefined_) {
      throw new AttributeNotSetException("relationshipType");
    }
    return relationshipType_;
  }

  public void setRelationshipType(String relationshipType) {
    relationshipType_ = relationshipType;
    relationshipTypeDefined_ = true;
    namingAttributes_.put("relationshipType", relationshipType);
  }

  public boolean hasRelationshipType() {
    return relationshipTypeDefined_;
  }

  public boolean getReverseRelationship() throws AttributeNotSetException {
    if (!reverseRelationshipDefined_) {
      throw new AttributeNotSetException("reverseRelationship");
    }
    return reverseRelationship_;
  }

  /**
   * reverseRelationship is recorded independently of relationshipType; neither setter requires or
   * updates the other.
   */
  public void setReverseRelationship(boolean reverseRelationship) {
    reverseRelationship_ = reverseRelationship;
    reverseRelationshipDefined_ = true;
    namingAttributes_.put("reverseRelationship", reverseRelationship);
  }

  public boolean hasReverseRelationship() {
    return reverseRelationshipDefined_;
  }

  public String getSourceToken() throws AttributeNotSetException {
    if (!sourceTokenDefined_) {
      throw new AttributeNotSetException("sourceToken");
    }
    return sourceToken_;
  }

  public void setSourceToken(String sourceToken) {
    sourceToken_ = sourceToken;
    sourceTokenDefined_ = true;
    namingAttributes_.put("sourceToken", sourceToken);
  }

  public boolean hasSourceToken() {
    return sourceTokenDefined_;
  }

  public String getTable() throws AttributeNotSetException {
    if (!tableDefined_) {
      throw new AttributeNotSetException("table");
    }
    return table_;
  }

  public void setTable(String table) {
    table_ = table;
    tableDefined_ = true;
    namingAttributes_.put("table", table);
  }

  public boolean hasTable() {
    return tableDefined_;
  }

  public boolean getTimestampType() throws AttributeNotSetException {
    if (!timestampTypeDefined_) {
      throw new AttributeNotSetException("timestampType");
    }
    return timestampType_;
  }

  public void setTimestampType(boolean timestampType) {
    timestampType_ = timestampType;
    timestampTypeDefined_ = true;
    namingAttributes_.put("timestampType", timestampType);
  }

  /**
   * Only the flag is reported; hasTimestampType() true with getTimestampType() false means the
   * attribute was explicitly set to false.
   */
  public boolean hasTimestampType() {
    return timestampTypeDefined_;
  }

  public String getType() throws AttributeNotSetException {
    if (!typeDefined_) {
      throw new AttributeNotSetException("type");
    }
    return type_;
  }

  /**
   * Stored as a plain String; no check ties it to enumType, length or the other type-related
   * attributes.
   */
  public void setType(String type) {
    type_ = type;
    typeDefined_ = true;
    namingAttributes_.put("type", type);
  }

  public boolean hasType() {
    return typeDefined_;
  }

  public ExtendedAttributesData getXA() throws AttributeNotSetException {
    if (!XADefined_) {
      throw new AttributeNotSetException("XA");
    }
    return XA_;
  }

  /**
   * The ExtendedAttributesData object is kept by reference under the key "XA", and the map entry
   * shares it with XA_.
   */
  public void setXA(ExtendedAttributesData xa) {
    XA_ = xa;
    XADefined_ = true;
    namingAttributes_.put("XA", xa);
  }

  public boolean hasXA() {
    return XADefined_;
  }

  public ExtendedInstanceData getXD() throws AttributeNotSetException {
    if (!XDDefined_) {
      throw new AttributeNotSetException("XD");
    }
    return XD_;
  }

  /**
   * The key is "XD"; as with every setter, passing null marks the attribute set, so hasXD() turns
   * true and getXD() returns null.
   */
  public void setXD(ExtendedInstanceData xd) {
    XD_ = xd;
    XDDefined_ = true;
    namingAttributes_.put("XD", xd);
  }

  public boolean hasXD() {
    return XDDefined_;
  }

  /**
   * The attributes that are set; the fetch group is not applied.
   */
  public Map<String, ?> getAllAttributes(
      Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch) {
    // The fetch argument is never read, so any value, null included, yields every attribute set so
    // far. The result is a new LinkedHashMap in the same key order; adding or removing entries in
    // it leaves this object untouched, though the values are the same objects, so a returned byte
    // array or Guid is shared.
    return new LinkedHashMap<String, Object>(namingAttributes_);
  }

  /**
   * Raw-typed form that passes null as the fetch group, which works because the one-argument form
   * does not use that parameter.
   */
  public Map getAllAttributes() {
    return getAllAttributes(null);
  }

  /**
   * Returns the internal map itself, not a copy: writes to it change what later getAllAttributes
   * calls return but never touch the fields or their Defined flags, so getters and has methods can
   * disagree with it afterwards.
   */
  public Map<String, ?> getNamingAttributes() {
    return namingAttributes_;
  }
}
