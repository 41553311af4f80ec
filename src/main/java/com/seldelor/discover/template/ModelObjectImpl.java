/*
 * Abstract base for ModelObject implementations in which every attribute starts as absent: getters
 * return null or 0, setters discard their argument, and has* methods return false. Subclasses
 * override only the attributes they actually store, and FilterSetImpl supplies the fetch-filtered
 * getAllAttributes. The no-argument getAllAttributes and getNamingAttributes are final and both
 * delegate to that one-argument form with a null filter, so they return the same map.
 */
package com.seldelor.discover.template;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;

import java.util.Map;

public abstract class ModelObjectImpl implements ModelObject
{
    /**
     * No state is held, so construction does nothing.
     */
    public ModelObjectImpl() {}

    /**
     * Only the has* methods tell an absent attribute apart from a stored null, because a getter
     * here returns null without throwing the declared AttributeNotSetException.
     */
    public Guid getGuid() throws AttributeNotSetException { return null; }
    public void setGuid(Guid guid) {}
    public boolean hasGuid() { return false; }
    public String getSourceToken() throws AttributeNotSetException { return null; }
    public void setSourceToken(String sourceToken) {}
    public boolean hasSourceToken() { return false; }
    public String getLabel() throws AttributeNotSetException { return null; }
    public void setLabel(String label) {}
    public boolean hasLabel() { return false; }
    public String getDescription() throws AttributeNotSetException { return null; }
    public void setDescription(String description) {}
    public boolean hasDescription() { return false; }
    /**
     * A numeric getter returns 0 when the attribute is absent, which looks the same as a stored 0.
     * Callers must check hasAdminState or hasBidiFlag first.
     */
    public int getAdminState() throws AttributeNotSetException { return 0; }
    public void setAdminState(int state) {}
    public boolean hasAdminState() { return false; }
    public String getBidiFormat() throws AttributeNotSetException { return null; }
    public void setBidiFormat(String BidiFormat) {}
    public boolean hasBidiFormat() { return false; }
    public int getBidiFlag() throws AttributeNotSetException { return 0; }
    public void setBidiFlag(int BidiFlag) {}
    public boolean hasBidiFlag() { return false; }
    public String getCreatedBy() throws AttributeNotSetException { return null; }
    /**
     * There is no setter or has* method for these audit values. They are always reported as null
     * or 0 unless a subclass overrides them.
     */
    public long getLastModifiedTime() throws AttributeNotSetException { return 0; }
    public String getLastModifiedBy() throws AttributeNotSetException { return null; }
    public String getDisplayName() throws AttributeNotSetException { return null; }
    public boolean hasDisplayName() { return false; }
    public String getObjectName() throws AttributeNotSetException { return null; }
    /**
     * The cast on null selects the one-argument Iterable overload that the subclass implements.
     * Passing null means no fetch restriction is given.
     */
    public final Map getAllAttributes() { return getAllAttributes((Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>>)null); }
    /**
     * Returns exactly what getAllAttributes returns, so naming attributes are the full attribute
     * set rather than a subset.
     */
    public final Map<String,?> getNamingAttributes() { return getAllAttributes((Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>>)null); }
    public String getContextIp() throws AttributeNotSetException { return null; }
    public void setContextIp(String ctx) {}
    public boolean hasContextIp() { return false; }
    public String getObjectType() throws AttributeNotSetException { return null; }
    public void setObjectType(String type) {}
    public boolean hasObjectType() { return false; }
    public String getObjectDomain() throws AttributeNotSetException { return null; }
    public void setObjectDomain(String type) {}
    public boolean hasObjectDomain() { return false; }
    public String getCDMSource() throws AttributeNotSetException { return null; }
    public void setCDMSource(String source) {}
    public boolean hasCDMSource() { return false; }
    public String getLocationTag() throws AttributeNotSetException { return null; }
    public boolean hasLocationTag() { return false; }
    public void setLocationTag(String locationTag) {}
    public String getHierarchyType() throws AttributeNotSetException { return null; }
    public void setHierarchyType(String objectDomain) {}
    public boolean hasHierarchyType() { return false; }
    public String getHierarchyDomain() throws AttributeNotSetException { return null; }
    public void setHierarchyDomain(String objectDomain) {}
    public boolean hasHierarchyDomain() { return false; }
    public String getAddressScope() throws AttributeNotSetException { return null; }
    public void setAddressScope(String customLabel) {}
    public boolean hasAddressScope() { return false; }
    public long getLastStoredTime() throws AttributeNotSetException { return 0; }
    public void setLastStoredTime(long lastStoredTime) {}
    public boolean hasLastStoredTime() { return false; }
    /**
     * Returns null instead of an empty array when absent, so callers must check for null or call
     * hasExtendedAttributes.
     */
    public byte[] getExtendedAttributes() throws AttributeNotSetException { return null; }
    public boolean hasExtendedAttributes() { return false; }
    public void setExtendedAttributes(byte[] extendedAttributes) {}
}
