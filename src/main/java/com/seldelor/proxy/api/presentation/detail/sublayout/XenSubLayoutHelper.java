/*
 * Returns "Xen" as the sub-layout for a computer system whose type is exactly "Xen", and null for
 * other objects, other types or an unset type attribute.
 */
package com.seldelor.proxy.api.presentation.detail.sublayout;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

/**
 * Extension of <code>SubLayoutHelper</code> that returns a layout identifier depending on XEN type
 *  
 */
public class XenSubLayoutHelper implements SubLayoutHelper {
    public String getSubLayout(final ModelObject modelObject) {
        try{
            if(!(modelObject instanceof ComputerSystem)) 
                return null;
            final String type = ((ComputerSystem) modelObject).getType();
            // The comparison is case-sensitive, so a type of "xen" gives null.
            return ("Xen".equals(type)) ? "Xen" : null;
        } catch (AttributeNotSetException ex) {
            return null;
        }
    }
}
