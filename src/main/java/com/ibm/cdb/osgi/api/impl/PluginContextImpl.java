/*
 * Exposes the hosting bundle's home directory as a path string and as a URL. It resolves the
 * directory from the bundle on first use and caches the URL for later calls.
 */
package com.ibm.cdb.osgi.api.impl;

import com.ibm.cdb.osgi.api.PluginContext;
import com.ibm.cdb.osgi.platform.bundle.UnknownHomeDirectoryException;

import java.io.File;
import java.net.URL;

public class PluginContextImpl extends AbstractPluginApiImpl implements PluginContext {
    
    private static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of Example Vendor\n" +
            "Copyright Example Vendor 2006, 2007, 2012. All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

    /**
     * Stays null if the lookup fails, so the next call tries again.
     */
    private URL homeURL = null;
    
    /* (non-Javadoc)
     * @see com.ibm.cdb.osgi.api.PluginContext#getPluginRoot()
     */
    public String getPluginRoot() {
        init();
        
        String path = homeURL.getPath();
        // Adds a trailing separator so callers can append file names; for example, /opt/p becomes
        // /opt/p/ where the separator is /.
        if (!path.endsWith(File.separator))
            path += File.separator;
        
        return path;
    }

    /* (non-Javadoc)
	 * @see com.ibm.cdb.osgi.api.PluginContext#getPluginRootURL()
	 */
	@Override
	public URL getPluginRootURL() {
		init();
		return homeURL;
	}
	

	private void init() {
        if (homeURL==null) {
            try {
                homeURL = osgiBundle.getBundleHomeDir();
            } catch(UnknownHomeDirectoryException uhde) {
                // Turns the checked lookup failure into an unchecked one, since neither getter
                // declares it, and keeps it as the cause.
                throw new IllegalStateException(uhde);
            }
        }
    }
}
