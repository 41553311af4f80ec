/*
 * Minimal ModelObject that stores only a guid, a display name, a label and a description. For
 * those four, the getter throws AttributeNotSetException when the field is null, and the has
 * method tests for null. Every other attribute is absent: most getters throw
 * AttributeNotSetException, has methods return false and setters discard their argument, though a
 * few getters return null or zero instead. Callers should therefore ask the has method before
 * calling a getter.
 */
package com.ibm.cdb.topomgr;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.util.ea.ExtendedAttributesData;
import com.seldelor.platform.model.util.einst.ExtendedInstanceData;

import java.util.Collections;
import java.util.Map;

public class ModelObjectImpl
    implements ModelObject
{
    /**
     * Package-private, so classes in this package can assign these fields directly; displayName_
     * has no setter in this class.
     */
    Guid guid_;
    String displayName_;
    String label_;
    String description_;

    /**
     * A null guid is accepted and leaves the object without one, so getGuid then throws.
     */
    public ModelObjectImpl(Guid guid)
    {
        setGuid(guid);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#getGuid()
     */
    public Guid getGuid() throws AttributeNotSetException
    {
        // Returns the stored guid, or throws when none is set, for example after setGuid(null).
        if (hasGuid())
        {
            return guid_;
        }
        else
        {
            throw new AttributeNotSetException();
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#setGuid(com.seldelor.platform.model.Guid)
     */
    public void setGuid(Guid guid)
    {
        // Null is allowed and clears the guid, which makes hasGuid false.
        guid_ = guid;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#hasGuid()
     */
    public boolean hasGuid()
    {
        return guid_ != null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#getDisplayName()
     */
    public String getDisplayName() throws AttributeNotSetException
    {
        // Throws unless displayName_ was assigned from outside, since no method in this class sets
        // it.
        if (hasDisplayName())
        {
            return displayName_;
        }
        else
        {
            throw new AttributeNotSetException();
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#hasDisplayName()
     */
    public boolean hasDisplayName()
    {
        return displayName_ != null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#getContextIp()
     */
    public String getContextIp() throws AttributeNotSetException
    {
        // Context IP is never stored; this always throws, matching hasContextIp returning false.
        throw new AttributeNotSetException();
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#setContextIp(java.lang.String)
     */
    public void setContextIp(String ctx) {
      // no-op
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#hasContextIp()
     */
    public boolean hasContextIp()
    {
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#getObjectType()
     */
    public String getObjectType() throws AttributeNotSetException
    {
        // Object type is never stored: setObjectType discards its value, so this throws even after
        // a call to it.
        throw new AttributeNotSetException();
    }

    public void setObjectType(String type) {
      // no-op
    }

    
    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#hasObjectType()
     */
    public boolean hasObjectType()
    {
        return false;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#getObjectDomain()
     */
    public String getObjectDomain() throws AttributeNotSetException
    {
        // Same pattern as object type: setObjectDomain discards its value, so this always throws.
        throw new AttributeNotSetException();
    }

    
    public void setObjectDomain(String type) {
      // no-op
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#hasObjectDomain()
     */
    public boolean hasObjectDomain()
    {
        return false;
    }    
    
    /**
     * CDM source, cmdb source and source token share one pattern: the getter always throws, the
     * setter ignores its input and has returns false.
     */
    public String getCDMSource() throws AttributeNotSetException
    {
        throw new AttributeNotSetException();
    }

    public void setCDMSource(String source)
    {
      // no-op
    }

    public boolean hasCDMSource()
    {
        return false;
    }

    public Guid getCmdbSource() throws AttributeNotSetException
    {
        throw new AttributeNotSetException();
    }

    public void setCmdbSource(Guid cmdbsource)
    {
      // no-op
    }

    public boolean hasCmdbSource()
    {
        return false;
    }

    public String getSourceToken() throws AttributeNotSetException
    {
        throw new AttributeNotSetException();
    }

    public void setSourceToken(String sourceToken)
    {
      // no-op
    }

    public boolean hasSourceToken()
    {
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#getLabel()
     */
    public String getLabel() throws AttributeNotSetException
    {
        // Label is one of the four stored attributes; setLabel(null) makes it unset again.
        if (hasLabel())
        {
            return label_;
        }
        else
        {
            throw new AttributeNotSetException();
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#setLabel(java.lang.String)
     */
    public void setLabel(String label)
    {
        label_ = label;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#hasLabel()
     */
    public boolean hasLabel()
    {
        return label_ != null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#getDescription()
     */
    public String getDescription() throws AttributeNotSetException
    {
        // Description behaves like label: it is stored as given and is unset when null.
        if (hasDescription())
        {
            return description_;
        }
        else
        {
            throw new AttributeNotSetException();
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#setDescription(java.lang.String)
     */
    public void setDescription(String description)
    {
        description_ = description;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#hasDescription()
     */
    public boolean hasDescription()
    {
        return description_ != null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#getAdminState()
     */
    public int getAdminState() throws AttributeNotSetException
    {
        // Admin state is an int, so its absence can only be signalled by the exception; no default
        // value is returned.
        throw new AttributeNotSetException();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#setAdminState(int)
     */
    public void setAdminState(int state)
    {
      // no-op
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#hasAdminState()
     */
    public boolean hasAdminState()
    {
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#getBidiFormat()
     */
    public String getBidiFormat() throws AttributeNotSetException
    {
        // Bidi format and bidi flag are not stored: both getters throw and both setters do
        // nothing.
        throw new AttributeNotSetException();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#setBidiFormat(java.lang.String)
     */
    public void setBidiFormat(String BidiFormat)
    {
      // no-op
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#hasBidiFormat()
     */
    public boolean hasBidiFormat()
    {
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#getBidiFlag()
     */
    public int getBidiFlag() throws AttributeNotSetException
    {
        throw new AttributeNotSetException();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#setBidiFlag(int)
     */
    public void setBidiFlag(int BidiFlag)
    {
      // no-op
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#hasBidiFlag()
     */
    public boolean hasBidiFlag()
    {
        return false;
    }

    public final java.util.Map< String, ? > getAllAttributes(final Iterable< ? extends java.util.Map.Entry< Class< ? extends ModelObject >, ? extends Iterable< String > > > fetch)
      {
        // Always an empty map, whatever fetch holds; the map from Collections.emptyMap rejects
        // modification, so callers cannot add to it. Being final, this cannot be changed by
        // subclasses.
        return Collections.emptyMap();
      }
      
    public final java.util.Map getAllAttributes()
      {
      // Passes null as fetch, which the overload ignores, so the result is the same empty map.
      return getAllAttributes(null);
      }

    public java.util.Map< java.lang.String, ? > getNamingAttributes()
              {
              // Returns null, not an empty map, so callers must check for null before iterating.
              return null;
              }

    /**
     * Creator, last modified time and last modified by have no has or set methods here, and each
     * of their getters simply throws.
     */
    public String getCreatedBy() throws AttributeNotSetException
    {
      throw new AttributeNotSetException();
    }

    public long getLastModifiedTime() throws AttributeNotSetException
    {
      throw new AttributeNotSetException();
    }

    public String getLastModifiedBy() throws AttributeNotSetException
    {
      throw new AttributeNotSetException();
    }
    
    /**
     * Location tag is absent: the getter throws, has is false and the setter keeps nothing.
     */
    public String getLocationTag() throws AttributeNotSetException
    {
      throw new AttributeNotSetException();
    }
    
    public boolean hasLocationTag()
    {
      return false;
    }
    
    public void setLocationTag(String locationTag)
    {
      // no-op
    }

    public String getHierarchyType() throws AttributeNotSetException
        {
        // Unlike most absent attributes here, hierarchy type returns null instead of throwing,
        // even though hasHierarchyType is false.
        return null;
        }
        
    public void setHierarchyType(String objectDomain) {
      // no-op
    }    
    
    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#hasHierarchyType()
     */
    public boolean hasHierarchyType()
    {
        return false;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#getHierarchyDomain()
     */
    public String getHierarchyDomain() throws AttributeNotSetException
    {
        // Returns null rather than throwing, like getHierarchyType.
        return null;
    }

    
    public void setHierarchyDomain(String objectDomain) {
      // no-op
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#hasHierarchyDomain()
     */
    public boolean hasHierarchyDomain()
    {
        return false;
    }    
    
    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#getAddressScope()
     */
    public String getAddressScope() throws AttributeNotSetException
    {
        // Address scope also answers null instead of throwing, and setAddressScope discards its
        // value.
        return null;
    }

    public void setAddressScope(String customLabel) {
      // no-op
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#hasAddressScope()
     */
    public boolean hasAddressScope()
    {
        return false;
    } 

    public long getLastStoredTime() throws AttributeNotSetException {
      // Returns 0 instead of throwing. Since hasLastStoredTime is false, a caller that skips the
      // has check cannot tell this 0 from a stored time of 0.
      return 0;
    }

    public boolean hasLastStoredTime() {
      return false;
    }
    
    public void setLastStoredTime(long time) {
      // no-op
    }

    /**
     * Extended instance data: has is false, the setter discards its value and getXD returns null
     * instead of throwing.
     */
    public boolean hasXD()
    {
      return false;
    }

    /**
     * @clientIgnore
     */
    public void setXD(ExtendedInstanceData data)
    {
      // no-op
    }

	public ExtendedInstanceData getXD() throws AttributeNotSetException 
	{
	  return null;
	}

	/**
	 * Extended attributes follow the same rule: the getter returns null, hasXA returns false and
	 * setXA keeps nothing.
	 */
	public ExtendedAttributesData getXA()
	    throws AttributeNotSetException
	{
	    return null;
	}

	public void setXA(ExtendedAttributesData ea)
	{
		// no-op
	}

	public boolean hasXA()
	{
	    return false;
	}
	
    /**
     * @deprecated
     */
    public byte[] getExtendedAttributes()
    throws AttributeNotSetException
    {
        // Deprecated raw form of extended attributes; returns null, and its setter keeps nothing.
        return null;
    }

  /**
   * @deprecated
   */
	public void setExtendedAttributes(byte[] eAttribMap)
	{
	    // no-op
	}
    
    /**
     * @deprecated
     */
    public boolean hasExtendedAttributes()
    {
        return false;
    }

}
