package com.ibm.cdb.osgi.api.impl;

import com.ibm.cdb.osgi.platform.Bundle;

/**
 * Use this interface to inject general capabilities on preexisting plugin APIs 
 */
public interface ImplPluginApi {

    /**
     * Interface fields are implicitly public static final, so this constant is visible to every
     * implementor.
     */
    static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of Example Vendor\n" +
            "Copyright Example Vendor 2006, 2007, 2012. All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
    
    /**
     * Gives the plugin interface access to its hosting bundle.
     * 
     * @param bundle
     */
    public void setSurroundingBundle(Bundle bundle);
}
