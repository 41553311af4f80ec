/*
 * Returns "UCSDomain" for a logical group whose hierarchy type is "CiscoUCSCluster" and whose
 * hierarchy domain is "sys.cisco.ucs". Any other object or value, or an unset attribute, yields
 * null.
 */
package com.seldelor.proxy.api.presentation.detail.sublayout;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;

/**
 * Extension of <code>SubLayoutHelper</code> that returns a layout identifier depending on the hierarchy type and
 * hierarchy domain of an <code>SLogicalGroup</code>
 * 
 */
public class UCSDomainSubLayoutHelper implements SubLayoutHelper {

    private static final String UCSDOMAIN = "UCSDomain";
    private static final String UCS_HIERARCHY_TYPE = "CiscoUCSCluster";
    private static final String UCS_HIERARCHY_DOMAIN = "sys.cisco.ucs";

    public String getSubLayout(ModelObject modelObject) {
        try {
            // Short-circuit evaluation means the casts run only after the instanceof test passes,
            // and the domain is read only when the type already matched.
            if (!(modelObject instanceof SLogicalGroup) ||
                !UCS_HIERARCHY_TYPE.equals(((SLogicalGroup) modelObject).getHierarchyType()) ||
                !UCS_HIERARCHY_DOMAIN.equals(((SLogicalGroup) modelObject).getHierarchyDomain()))
                return null;
            return UCSDOMAIN;
        } catch (AttributeNotSetException anse) {
            return null;
        }
    }

}
