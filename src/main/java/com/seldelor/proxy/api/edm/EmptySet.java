/*
 * A DataResultSet that never has any rows. Every getter returns null, -1 or false whatever column
 * index or attribute name it is given, all navigation calls report failure, and close does
 * nothing. A caller can return it wherever a result set is expected, and code that loops on next()
 * ends at once without reading a row.
 */
package com.seldelor.proxy.api.edm;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.api.client.ResultMetaData;

class EmptySet implements DataResultSet
{
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n5724-N55\n" +
            "(C)Copyright Examplesoft Corporation 2006, 2007, 2012.\nAll Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.\n\n";

	private static final Logger log_ = LogFactory.getLogger(SQLResultSet.class);
	
	/**
	 * The class holds no per-instance state, so separate instances behave identically.
	 */
	public EmptySet() {} 
	
	public String getXML() 
	{
		return null;
	}
	
    public String getXML(int columnIndex) 
    {
    	 return null;
    }
	
    public String getXML(String attributeName)
    {
    	return null;
    }
    
    /**
     * Returns null while hasExternalData reports false, so the two stay consistent.
     */
    public DataResultSet getExternalData()
    {
    	return null;
    }
    
    public boolean hasExternalData()
    {
    	return false;
    }
    
	public String getString(int columnIndex)
    {
    	return null;
    }
    
    public String getString(String attributeName) 
    {
    	return null;
    }
    
    /**
     * -1 is returned for every column here; it is not a stored value, since no row ever exists.
     */
    public long getLong(int columnIndex) 
    {
    	return -1;
    }
    
    public long getLong(String attributeName) 
    {
    	return -1;
    }
	    	
    public boolean getBoolean(int columnIndex)
    {	
    	return false;
    }
    
    public boolean getBoolean(String attributeName) 
    {
    	return false;
    }
    
	public ModelObject getModelObject()
    {
    	return null;
    }
      
    public ResultMetaData getResultMetaData() 
    {
    	return null;
    }
    
    /**
     * A loop such as while(next()) runs zero times.
     */
    public boolean next()
    {
    	return false;
    }    
    
    /**
     * There is nothing to release, so repeated calls are harmless.
     */
    public void close() 
    {       
    }

    public boolean absolute(int row)
    {
    	return false;
	}
    
    public boolean first()
    {
    	return false;
    } 
    
    public boolean last() 
    {
    	return false;
    }
    
    /**
     * -1 marks that no row is ever current.
     */
    public int getPosition()
    {
    	return -1;
    }
        
    public boolean relative(int row)
    {
    	return false;
    }
    
    public boolean previous()
    {
    	return false;
    }
    
    public boolean isFirst()
    {
    	return false;
    }
    
    public boolean isLast()
    {
    	return false;
    }
    
    public boolean isBeforeFirst()
    {
    	return false;
    }
    
    public boolean isAfterLast()
    {
    	return false;
    }
}
