/*
 * Holds the model object, version and display type that a detail action needs, in serializable
 * form. Instead of the caller's object it keeps a lightweight ModelObjectLite copy built from the
 * display name, class name, Guid, types and modification time. When the modification time is not
 * set, it falls back to a ModelFactory copy, and the collection overload copies only the named
 * properties of a full object. Each of the three fields is set on its own, so callers set every
 * one they rely on.
 */
package com.seldelor.proxy.api.presentation.detail;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.common.ModelObjectLite;

import java.io.Serializable;
import java.util.Collection;

public class DetailListener implements Serializable {

    private static final long serialVersionUID = 3L;
    /**
     * Integer code taken from ComponentGenerator.getIntDisplayType or set to 1 by
     * DataExtractor.getActionListener.
     */
    protected int displaytype;
    protected ModelObject modelObject;
    protected long version;

    private static final Logger logger =
			LogFactory.getLogger(DetailListener.class);  
    
    public void setDisplayType(int type) {
        displaytype = type;
    }

    /**
     * Stores a lightweight copy of the given model object.
     *
     * @param mo
     */
    public void setModelObject(ModelObject mo) {
        // A null argument leaves any previously stored object in place.
        if (mo == null) {
        	return;
        }
        
    	if (mo instanceof ModelObjectLite) {
    		ModelObjectLite lite = (ModelObjectLite) mo;
			try {
	    		// Lite objects are copied with a modification time of -1; if a needed attribute is
	    		// unset, the exception is swallowed and the previous value is kept.
	    		ModelObjectLite newLite = new ModelObjectLite (lite.getDisplayName(), lite.getClassName(), null, lite.getGuid(), lite.getType(), lite.getCollationType(), lite.getSubType(), -1);
	    		modelObject = newLite;
			} catch (AttributeNotSetException e) {}

    	} else {
			// Falls back to "unknown" when the display name is not set.
			String displayName = "unknown";
			try {
				displayName = mo.getDisplayName();
			} catch (AttributeNotSetException e) {
				
			}
	
			String type = DetailListener.getType(mo);
			String name = InterfaceIntrospector.getModelObjectInterface(mo).getName();
			
			String collationType = InterfaceIntrospector.getCollationType(mo);
			String subType = InterfaceIntrospector.getCollationSubtype(mo);
			
			try {
				// A lite copy needs the last modified time; if it is unset, a ModelFactory copy is
				// stored instead.
				long objectModified = mo.getLastModifiedTime();
		        modelObject = new ModelObjectLite(displayName, name, null, mo.getGuid(), type, collationType, subType, objectModified);
			} catch (AttributeNotSetException e) {
				logger.debug(e.toString(), e);
				modelObject = ModelFactory.newInstance(mo, 1);
			}
    	}

    }

    private static String getType(ModelObject mo) {
    	// Computer systems use their own type, falling back to IpDevice when it is null, empty or
    	// fails to read; every other object uses its model interface's full name.
    	String type = "IpDevice";
    	
        Class clz = InterfaceIntrospector.getModelObjectInterface(mo);
        if (ComputerSystem.class.isAssignableFrom(clz)) {
        	ComputerSystem cs = (ComputerSystem) mo;

            try {
                type = cs.getType();
                if (type==null || "".equals(type)) {
                	type = "IpDevice";
                }
			} catch (Exception e) {
				DetailListener.logger.info(e.toString(), e);
			}
        }
        else
            type = clz.getName();
        return type;
    }
    
    /**
     * 
     * @param mo
     * @param properties Collection of the desired properties which should be set on the DetailListener's model object.  
     * Adding a collection so we can handle returning a set of properties which is less
     * than the complete set of non-transient properties
     */
    public final void setModelObject(ModelObject mo, Collection<String> properties) {
    	if (mo == null) {
    		return;
    	}
    	// Lite objects are copied exactly as in the single-argument overload, so properties is
    	// ignored for them.
    	if (mo instanceof ModelObjectLite) {
    		ModelObjectLite lite = (ModelObjectLite) mo;
			try {
	    		ModelObjectLite newLite = new ModelObjectLite (lite.getDisplayName(), lite.getClassName(), null, lite.getGuid(), lite.getType(), lite.getCollationType(), lite.getSubType(), -1);
	    		modelObject = newLite;
			} catch (AttributeNotSetException e) {}

    	} else {    	
    		modelObject = ModelFactory.newInstance(mo, 1, properties);
    	}
    }

    public int getDisplaytype() {
        return displaytype;
    }

    public ModelObject getModelObject() {
        return modelObject;
    }

    /**
     * @return Returns the version.
     */
    public long getVersion() {
        return version;
    }

    /**
     * @param version The version to set.
     */
    public void setVersion(long version) {
        this.version = version;

    }
}
