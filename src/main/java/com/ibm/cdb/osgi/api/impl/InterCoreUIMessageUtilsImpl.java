package com.ibm.cdb.osgi.api.impl;

import com.seldelor.discover.util.InterMessageUtils;
import com.ibm.cdb.osgi.api.InterPluginUIMessageUtils;

/**
 * Core UI message access goes through InterMessageUtils overloads that take no bundle id, so the
 * hosting bundle is never used.
 */
public class InterCoreUIMessageUtilsImpl extends AbstractPluginApiImpl implements InterPluginUIMessageUtils {

    private static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Example Vendor\n" +
        "Copyright Example Vendor 2006, 2007, 2012. All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

    /**
     * Compose a formatted message
     * @param key - the message key
     * @param parms - the formating agruments
     * @return the formatted message
     */
    public String composeFormattedMessage(String key, Object[] parms) {

        return InterMessageUtils.getFormattedString(key, parms);
    }

    /**
     * Compose a formatted message
     * @param key - the message key
     * @param parms - the formating agruments
     * @return the formatted message
     */
    public String composeFormattedResourceText(String key, Object[] parms) {

        // The resource variants call the ResultUI lookups, not the plain UI ones used by the
        // plugin implementation.
        return InterMessageUtils.getFormattedResultUIString(key, parms);
    }

    /**
     * Compose a message
     * @param key - the message key
     * @return the message
     */
    public String composeMessage(String key) {

        return InterMessageUtils.getString(key);
    }

    /**
     * Compose a message
     * @param key - the message key
     * @return the message
     */
    public String composeResourceText(String key) {

        return InterMessageUtils.getResultUIString(key);
    }

}
