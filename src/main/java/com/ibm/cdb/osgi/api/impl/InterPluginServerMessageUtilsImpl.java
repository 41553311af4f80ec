/*
 * Serves localized log messages and UI resource text for one plugin, reading the strings from the
 * message and resource bundles of its hosting bundle rather than from fixed bundle names. Each
 * public method first makes sure the matching delegate exists, then hands it the key, the
 * arguments and, where given, the locale. The delegates are built lazily on first use because the
 * hosting bundle arrives only after construction, through setSurroundingBundle. Messages and
 * resource text use separate delegates, so the two sets of lookups never share a bundle.
 */
package com.ibm.cdb.osgi.api.impl;

import com.seldelor.platform.util.LocalizedMessagesDelegate;
import com.ibm.cdb.osgi.api.InterPluginServerMessageUtils;

import java.util.Locale;
import java.util.ResourceBundle;

public class InterPluginServerMessageUtilsImpl extends AbstractPluginApiImpl implements InterPluginServerMessageUtils {
    
    private static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of Example Vendor\n" +
            "Copyright Example Vendor 2006, 2007, 2012. All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

    /**
     * Created by initResourcesDelegate on the first resource lookup; null until then.
     */
    private LocalizedMessagesDelegate resourcesDelegate = null;
    private LocalizedMessagesDelegate messagesDelegate = null;

    /* (non-Javadoc)
     * @see com.ibm.cdb.osgi.api.InterPluginServerMessageUtils#getFormattedMessage(java.lang.String, java.lang.Object[])
     */
    public String getFormattedMessage(String key, Object[] parms) {
        // Fills in the default locale and routes through the three-argument overload, so both
        // forms share the same delegate setup.
        return getFormattedMessage(key, parms, Locale.getDefault());
    }
    

    /* (non-Javadoc)
     * @see com.ibm.cdb.osgi.api.InterPluginServerMessageUtils#getFormattedMessage(java.lang.String, java.lang.Object[], java.util.Locale)
     */
    public String getFormattedMessage(String key, Object[] parms, Locale locale) {
        // Must run before the dereference on the next line, because the field is still null before
        // the first lookup.
        initMessagesDelegate();
        return messagesDelegate.getFormattedString(key, parms, locale);
    }

    /* (non-Javadoc)
     * @see com.ibm.cdb.osgi.api.InterPluginServerMessageUtils#getFormattedResourceText(java.lang.String, java.lang.Object[])
     */
    public String getFormattedResourceText(String key, Object[] parms) {
        // Resource lookups set up their own delegate, independent of whether any message has been
        // read yet.
        initResourcesDelegate();
        return resourcesDelegate.getFormattedString(key, parms);
    }

    /* (non-Javadoc)
     * @see com.ibm.cdb.osgi.api.InterPluginServerMessageUtils#getFormattedResourceText(java.lang.String, java.lang.Object[], java.util.Locale)
     */
    public String getFormattedResourceText(String key, Object[] parms, Locale locale) {
        initResourcesDelegate();
        return resourcesDelegate.getFormattedString(key, parms, locale);
    }

    /* (non-Javadoc)
     * @see com.ibm.cdb.osgi.api.InterPluginServerMessageUtils#getMessage(java.lang.String)
     */
    public String getMessage(String key) {
        initMessagesDelegate();
        return messagesDelegate.getString(key);
    }

    /* (non-Javadoc)
     * @see com.ibm.cdb.osgi.api.InterPluginServerMessageUtils#getMessage(java.lang.String, java.util.Locale)
     */
    public String getMessage(String key, Locale locale) {
        initMessagesDelegate();
        return messagesDelegate.getString(key, locale);
    }

    /* (non-Javadoc)
     * @see com.ibm.cdb.osgi.api.InterPluginServerMessageUtils#getResourceText(java.lang.String)
     */
    public String getResourceText(String key) {
        initResourcesDelegate();
        return resourcesDelegate.getString(key);
    }

    /* (non-Javadoc)
     * @see com.ibm.cdb.osgi.api.InterPluginServerMessageUtils#getResourceText(java.lang.String, java.util.Locale)
     */
    public String getResourceText(String key, Locale locale) {
        initResourcesDelegate();
        return resourcesDelegate.getString(key, locale);
    }

    /**
     * Builds the messages delegate only once, and later calls reuse it. The anonymous subclass
     * reads osgiBundle each time it fetches a bundle. A bundle that is set after the delegate
     * exists is therefore still used, but a lookup made while osgiBundle is null throws
     * NullPointerException.
     */
    private void initMessagesDelegate() {
        if(messagesDelegate == null) {
            messagesDelegate = new LocalizedMessagesDelegate() {
                @Override
                protected synchronized ResourceBundle getNotCachedResourceBundle(Locale locale) {
                    // Replaces the delegate's own bundle loading with the hosting bundle's
                    // messages bundle for the requested locale.
                    return InterPluginServerMessageUtilsImpl.this.osgiBundle.getMessagesBundle(locale);
                }
            };
        }
    }

    /**
     * Same lazy, single creation as initMessagesDelegate, but for resource text.
     */
    private void initResourcesDelegate() {
        if(resourcesDelegate == null) {
            resourcesDelegate = new LocalizedMessagesDelegate() {
                @Override
                protected synchronized ResourceBundle getNotCachedResourceBundle(Locale locale) {
                    // Takes the hosting bundle's resources bundle, not its messages bundle, for
                    // the given locale.
                    return InterPluginServerMessageUtilsImpl.this.osgiBundle.getResourcesBundle(locale);
                }
            };
        }
    }    
}
