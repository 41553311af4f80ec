package com.ibm.cdb.osgi.api.impl;

import com.seldelor.platform.util.LocalizedMessagesDelegate;
import com.ibm.cdb.osgi.api.InterPluginServerMessageUtils;

import java.util.Locale;

/**
 * Message access backed by fixed core bundles rather than the hosting plugin's own bundle, so
 * osgiBundle is never consulted here.
 */
public class InterCoreServerMessageUtilsImpl extends AbstractPluginApiImpl implements InterPluginServerMessageUtils {

    private static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of Example Vendor\n" +
            "Copyright Example Vendor 2006, 2007, 2012. All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

    private static final String BUNDLE_NAME = "com.seldelor.discover.agent.messages.DiscoverAgentMessages";
    private static final String UI_BUNDLE_NAME = "com.seldelor.discover.agent.messages.DiscoverAgentResources";

    /**
     * These delegates are static, so all instances share the same two core bundles whatever bundle
     * each instance was given.
     */
    private static LocalizedMessagesDelegate messagesDelegate = new LocalizedMessagesDelegate(BUNDLE_NAME);
    private static LocalizedMessagesDelegate resourcesDelegate = new LocalizedMessagesDelegate(UI_BUNDLE_NAME);

    /**
     * Get formatted log message.
     * 
     * @param key
     *            message key
     * @param parms
     *            parameters
     * @return message
     */
    public String getFormattedMessage(String key, Object[] parms) {
        // The locale is fixed to the JVM default at call time, so changing the default later
        // affects subsequent messages.
        return getFormattedMessage(key, parms, Locale.getDefault());
    }

    /**
     * Get formatted log message.
     * 
     * @param key
     *            message key
     * @param parms
     *            parameters
     * @param locale
     * @return message
     */
    public String getFormattedMessage(String key, Object[] parms, Locale locale) {
        // Log messages come from BUNDLE_NAME and UI text from UI_BUNDLE_NAME; swapping the
        // delegates would look keys up in the wrong bundle.
        return messagesDelegate.getFormattedString(key, parms, locale);
    }

    /**
     * Get formatted UI string.
     * 
     * @param key
     *            resource key
     * @param parms
     *            parameters
     * @return resource
     */
    public String getFormattedResourceText(String key, Object[] parms) {
        // This overload passes no locale, so the delegate picks its own default, which may differ
        // from the Locale.getDefault() used by getFormattedMessage.
        return resourcesDelegate.getFormattedString(key, parms);
    }

    /**
     * Get formatted UI string.
     * 
     * @param key
     *            resource key
     * @param parms
     *            parameters
     * @param locale
     * @return resource
     */
    public String getFormattedResourceText(String key, Object[] parms, Locale locale) {
        return resourcesDelegate.getFormattedString(key, parms, locale);
    }

    /**
     * Get the message.
     * 
     * @param key
     *            message key
     * @return message
     */
    public String getMessage(String key) {
        return messagesDelegate.getString(key);
    }

    /**
     * Get the message.
     * 
     * @param key
     *            message key
     * @param locale
     * @return message
     */
    public String getMessage(String key, Locale locale) {
        return messagesDelegate.getString(key, locale);
    }

    /**
     * Get the resource text.
     * 
     * @param key
     *            resource key
     * @return resource text
     */
    public String getResourceText(String key) {
        return resourcesDelegate.getString(key);
    }

    /**
     * Get the resource text.
     * 
     * @param key
     *            resource key
     * @param locale
     * @return resource text
     */
    public String getResourceText(String key, Locale locale) {
        return resourcesDelegate.getString(key, locale);
    }
}
