/*
 * Composes UI messages and resource text for a plugin by passing the hosting bundle's id, together
 * with the key, to the shared InterMessageUtils helpers. Strings are therefore resolved per bundle
 * id rather than from one common set. Messages and resource text each have a plain and a formatted
 * variant.
 */
package com.ibm.cdb.osgi.api.impl;

import com.seldelor.discover.util.InterMessageUtils;
import com.ibm.cdb.osgi.api.InterPluginUIMessageUtils;

public class InterPluginUIMessageUtilsImpl extends AbstractPluginApiImpl implements InterPluginUIMessageUtils {

    private static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of Example Vendor\n" +
            "Copyright Example Vendor 2006, 2007, 2012. All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

    /* (non-Javadoc)
     * @see com.ibm.cdb.osgi.api.InterPluginUIMessageUtils#composeFormattedMessage(java.lang.String, java.lang.Object[])
     */
    @Override
    public String composeFormattedMessage(String key, Object[] parms) {
        // Reads osgiBundle on every call, so setSurroundingBundle must already have run or this
        // throws NullPointerException.
        return InterMessageUtils.getFormattedString(osgiBundle.getId(), key, parms);
    }

    /* (non-Javadoc)
     * @see com.ibm.cdb.osgi.api.InterPluginUIMessageUtils#composeFormattedResourceText(java.lang.String, java.lang.Object[])
     */
    @Override
    public String composeFormattedResourceText(String key, Object[] parms) {
        // Formatted resource text uses the UI-string helper rather than the message helper.
        return InterMessageUtils.getFormattedUIString(osgiBundle.getId(), key, parms);
    }

    /* (non-Javadoc)
     * @see com.ibm.cdb.osgi.api.InterPluginUIMessageUtils#composeMessage(java.lang.String)
     */
    @Override
    public String composeMessage(String key) {
        return InterMessageUtils.getString(osgiBundle.getId(), key);
    }

    /* (non-Javadoc)
     * @see com.ibm.cdb.osgi.api.InterPluginUIMessageUtils#composeResourceText(java.lang.String)
     */
    @Override
    public String composeResourceText(String key) {
        return InterMessageUtils.getUIString(osgiBundle.getId(), key);
    }
}
