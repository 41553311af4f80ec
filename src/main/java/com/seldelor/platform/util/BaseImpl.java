/*
 * Implements ModelObject with fixed defaults, so subclasses need to override only the attributes
 * they actually hold. Getters answer "", null, -1 or 0 without throwing, every has-method answers
 * false, and every setter drops its argument. A value passed to a setter here therefore never
 * comes back from the matching getter.
 */
package com.seldelor.platform.util;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.util.ea.ExtendedAttributesData;

import java.util.Map;

public abstract class BaseImpl implements ModelObject
{
    
	@Override
    public String getObjectName()  throws AttributeNotSetException
	{
		return "";
	}
    
	@Override
    public String getDisplayName()  throws AttributeNotSetException
    {
        return "";
    }
    
	@Override
    public boolean hasDisplayName()
    {
        return false;
    }
    
	/**
	 * Final and always null, ignoring the fetch argument, so no subclass can supply attribute maps
	 * through either getAllAttributes form.
	 */
	@Override
    public final Map<String, ?>
    getAllAttributes(Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
    {
        return null;
    }

	
    /**
     * Delegates with a null fetch list, so the result is null as well.
     */
    @Override
    public final Map
    getAllAttributes()
    {return getAllAttributes(null);}


	/**
	 * Not final, but by default also null, because it reuses the final getAllAttributes.
	 */
	@Override
	public Map<String, ?>
	getNamingAttributes() {return getAllAttributes(null);}

    /**
     * Obtain the <code>ctx</code> containing this object. 
     */
	@Override
    public String getContextIp()  throws AttributeNotSetException
    {
        // Answers "" even after setContextIp, which keeps nothing, and hasContextIp stays false.
        return "";
    }
	
	/**
     * Set the <code>ctx</code> containing this object. 
     */
	@Override
    public void setContextIp(String ctx)
	{}
	
	 /**
     * Test whether the <code>ctx</code> containing this object has been specified.
     */
	@Override
    public boolean hasContextIp()
    {
        return false;
    }
    
	@Override
    public String getObjectType()  throws AttributeNotSetException
    {
        return "";
    }
    
	@Override
    public void setObjectType(String type)
    {}
    
	@Override
    public boolean hasObjectType()
    {
        return false;
    }

	@Override
    public String getCDMSource() throws AttributeNotSetException
    {
        return "";
    }
    
	@Override
    public void setCDMSource(String source)
    {}
    
	@Override
    public boolean hasCDMSource()
    {
        return false;
    }
    
	/**
	 * Guid-valued getters answer null rather than an empty value, so callers must test for null or
	 * check the has-methods first.
	 */
	@Override
    public Guid getCmdbSource() throws AttributeNotSetException
    {
        return null;
    }
    
	@Override
    public void setCmdbSource(Guid cmdbsource)
    {}
    
	@Override
    public boolean hasCmdbSource()
    {
        return false;
    }
    
	@Override
    public boolean hasGuid()
    {
        return false;
    }
    
	@Override
    public void setGuid(Guid guid)
    {}
    
	@Override
    public Guid getGuid() throws AttributeNotSetException
    {
        return null;
    }
	
	@Override
	public boolean hasDescription() 
	{
		return false;
	}
	
	@Override
	public void setDescription(String guid) 
	{}
	
	/**
	 * Description and label answer null, while names, types and sources answer "", so code
	 * comparing results must handle both.
	 */
	@Override
	public String getDescription() throws AttributeNotSetException 
	{
		return null;
	}
	
	@Override
	public boolean hasLabel() 
	{
		return false;
	}
	
	@Override
	public void setLabel(String guid) 
	{}
	
	@Override
	public String getLabel() throws AttributeNotSetException 
	{
		return null;
	}
    
	@Override
    public String getCreatedBy() throws AttributeNotSetException
    {
        return "";
    }
    
	@Override
    public String getLastModifiedBy() throws AttributeNotSetException
    {
        return "";
    }
    
	/**
	 * Answers -1 as the default time, in the same way the string getters default to "".
	 */
	@Override
    public long getLastModifiedTime() throws AttributeNotSetException
    {
		return -1;
    }
	@Override
	public String getBidiFormat() throws AttributeNotSetException 
	{
		return "";
	}
	
	@Override
	public void setBidiFormat(String BidiFormat) 
	{}
	
	@Override
	public boolean hasBidiFormat() 
	{
		return false;
	}
	
	/**
	 * The bidi flag defaults to 0, and setBidiFlag discards its value.
	 */
	@Override
	public int getBidiFlag() throws AttributeNotSetException 
	{
		return 0;
	}
	
	@Override
	public void setBidiFlag(int BidiFlag) 
	{}
	
	@Override
	public boolean hasBidiFlag() 
	{
		return false;
	}

	/**
	 * Extended attributes default to null with hasXA false, and setXA stores nothing.
	 */
	@Override
	public ExtendedAttributesData getXA() throws AttributeNotSetException {
		return null;
	}

	@Override
	public boolean hasXA() {
		return false;
	}
	
	@Override
	public void setXA(ExtendedAttributesData eAttribMap) {}
	
	/**
	 * The location tag also defaults to null rather than "".
	 */
	@Override
	public String getLocationTag() throws AttributeNotSetException {
		return null;
	}
	
	@Override
	public boolean hasLocationTag() {
		return false;
	}
	
	@Override
	public void setLocationTag(String locationTag) {}
	
}
