package com.ibm.cdb.topomgr.jdo.util;

import com.seldelor.platform.model.ModelObject;

import java.util.Comparator;

/**
 * <p>Title: JdoHierarchyComparator</p>
 * <p>Description: Comparator for facilitating insertion of JDO Instances 
 * in <code>ModelRootAPI</code></p>
 */
public class JdoHierarchyComparator implements Comparator<ModelObject>
{

    /** Copyright notice. */
    private static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Example Corp\n5724-N55\n(C)Copyright Example Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
    
    /**
     * Equal classes give 0. A superclass of the second argument sorts after it, and any other pair
     * gives -1, so unrelated classes give -1 in both orders and the ordering is not symmetric.
     */
    public int compare(ModelObject jdo1, ModelObject jdo2)
    {
        // if classes are equal => order not important
        if(jdo1.getClass().equals(jdo2.getClass()))
            return 0;
        else if (jdo1.getClass().isAssignableFrom(jdo2.getClass()))
            return 1;
        else
            return -1;
    }
}
