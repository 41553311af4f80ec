/*
 * Returns the "ovm" sub-layout for Linux unitary computer systems whose hierarchy domain is
 * exactly "oracle.vm", and null for anything else.
 */
package com.seldelor.proxy.api.presentation.detail.sublayout;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.linux.LinuxUnitaryComputerSystem;

/**
 * Extension of <code>SubLayoutHelper</code> that returns sub-layout for machines with 
 * hierarchy domain oracle.vm
 */
public class OracleVmSublayoutHelper implements SubLayoutHelper {
    @Override
    public String getSubLayout(ModelObject modelObject) {
        try {
            if(!(modelObject instanceof LinuxUnitaryComputerSystem)) 
                return null;
            // The constant is the receiver of equals, so a null domain counts as a mismatch; an
            // unset domain instead throws and is caught below, which also yields null.
            if(!"oracle.vm".equals(modelObject.getHierarchyDomain()))
                return null;
            return "ovm";
        } catch (AttributeNotSetException ex) {
            return null;
        }
    }

}
