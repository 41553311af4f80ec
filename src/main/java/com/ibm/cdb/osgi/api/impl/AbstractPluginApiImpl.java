/*
 * Base class for the plugin API implementations: it keeps the hosting bundle passed to
 * setSurroundingBundle in a protected field, which the subclasses read when they look up messages,
 * resource text or the plugin home directory.
 */
package com.ibm.cdb.osgi.api.impl;

import com.ibm.cdb.osgi.platform.Bundle;

public abstract class AbstractPluginApiImpl implements ImplPluginApi {
    
    private static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of Example Vendor\n" +
            "Copyright Example Vendor 2006, 2007, 2012. All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

    /**
     * Null until setSurroundingBundle runs; subclasses dereference it without a check, so it must
     * be set first.
     */
    protected Bundle osgiBundle=null;
    
    /* (non-Javadoc)
     * @see com.ibm.cdb.osgi.api.impl.ImplPluginApi#setSurroundingBundle(com.ibm.cdb.osgi.platform.Bundle)
     */
    public void setSurroundingBundle(Bundle bundle) {
        this.osgiBundle = bundle;
    }
}
