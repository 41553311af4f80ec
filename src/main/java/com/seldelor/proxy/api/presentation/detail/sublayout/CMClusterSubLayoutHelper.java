/*
 * Maps a configuration-management cluster to a sub-layout name from its integer type attribute:
 * type 2 gives "CSMCluster" and type 3 gives "SysImagerCluster". Every other case gives null so
 * the next helper can try, including other entity classes, an unset type and any other type value.
 */
package com.seldelor.proxy.api.presentation.detail.sublayout;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster;

/**
 * Extension of <code>SubLayoutHelper</code> that returns a layout identifier depending on the value of
 * <code>ConfigurationManagementCluster#type</code>
 * 
 */
public class CMClusterSubLayoutHelper implements SubLayoutHelper {
    private final static String SYSIMAGERCLUSTER = "SysImagerCluster";
    private final static String CSMCLUSTER = "CSMCluster";

    @Override
    public String getSubLayout(ModelObject modelObject) {
        if (modelObject instanceof ConfigurationManagementCluster == false)
            return null;
        ConfigurationManagementCluster clus = (ConfigurationManagementCluster) modelObject;
        // hasType is checked before getType; if getType still reports the attribute as unset, the
        // catch turns that into null rather than an error.
        if (clus.hasType())
            try {
                int type = clus.getType();
                switch (type) {
                case 2:
                    return CSMCLUSTER;
                case 3:
                    return SYSIMAGERCLUSTER;
                default:
                    return null;
                }
            } catch (AttributeNotSetException e) {
                return null;
            }
        return null;
    }
}
