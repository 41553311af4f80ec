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
     * Equal classes give 0. A superclass of the second argument sorts after it, and a subclass sorts
     * before it. Unrelated classes are ordered by hierarchy depth (deeper first), then by class name.
     */
    public int compare(ModelObject jdo1, ModelObject jdo2)
    {
        // if classes are equal => order not important
        if(jdo1.getClass().equals(jdo2.getClass()))
            return 0;
        else if (jdo1.getClass().isAssignableFrom(jdo2.getClass()))
            return 1;
        else if (jdo2.getClass().isAssignableFrom(jdo1.getClass()))
            return -1;
        int diff = depth(jdo2.getClass()) - depth(jdo1.getClass());
        if (diff != 0)
            return diff;
        return jdo1.getClass().getName().compareTo(jdo2.getClass().getName());
    }

    private static int depth(Class<?> c)
    {
        int d = 0;
        for (Class<?> k = c; k != null; k = k.getSuperclass())
            d++;
        return d;
    }
}
