package com.seldelor.gui.newclient.messages;

import com.seldelor.platform.util.Props;
import com.ibm.cdb.discover.plugin.SensorPluginPlatform;

import java.util.Locale;

/**
 * This class provides methods for getting a ui resource string
 * that may be defined in the Control Center message files or
 * the message files for a limited set of the Sensor plugins installed.
 */

public class PluginGuiNewclientLocalizedMsg {

    /**
     * Only static lookups are offered, so instances are never created.
     */
    private PluginGuiNewclientLocalizedMsg() {
    }

    /**
     * Get the value of the message defined by the key
     *
     * @param key - the message key used to look up the message value.
     * @return - the message value defined by the key
     */
    public static String getUIString(final String key) {
        String resultantValue = GuiNewclientLocalizedMessages.getUIString(key);
        // A value of "!" + key + "!" is taken as the sign that the client message files lack the
        // key; only then, and only with plugin sensors enabled, the plugin resources are
        // consulted. A message whose real text is exactly that form would also be looked up again.
        if (Props.getPluginSensorsEnabled() && resultantValue.equals("!" + key + "!")) {
            // if we couldn't find the key we're looking for in the GUI client, look in the plugin
			resultantValue = SensorPluginPlatform.getPluginsGuiResources().getString(key);
        }
        return resultantValue;
    }

    /**
     * Get the value of the message defined by the key for a given Locale
     *
     * @param key    - the message key used to look up the message value.
     * @param locale - if the message value should be for a particular locale.
     * @return - the message value defined by the key for a particular locale.
     */
    public static String getUIString(final String key, final Locale locale) {
        String resultantValue = GuiNewclientLocalizedMessages.getUIString(key, locale);
        // Same fallback rule as the single-argument lookup, with the locale passed through to the
        // plugin resources.
        if (Props.getPluginSensorsEnabled() && resultantValue.equals("!" + key + "!")) {
            resultantValue = SensorPluginPlatform.getPluginsGuiResources().getString(key, locale);
        }
        return resultantValue;
    }
    
    /**
     * Get the formatted value of the message defined by the key
     *
     * @param key    - the message key used to look up the message value.
     * @param params - parameters to apply to the message value.
     * @return - the formatted message value defined by the key
     */
    public static String getFormattedUIString(final String key, final Object[] params) {
        String resultantValue = GuiNewclientLocalizedMessages.getFormattedUIString(key, params);
        // Formatted values cannot be compared against "!" + key + "!" exactly, so any result that
        // starts and ends with "!" counts as missing. A real message beginning and ending with "!"
        // would also be sent to the plugin resources.
        if (Props.getPluginSensorsEnabled() && resultantValue.startsWith("!") && resultantValue.endsWith("!")) {
            resultantValue = SensorPluginPlatform.getPluginsGuiResources().getFormattedString(key, params);
        }
        return resultantValue;
    }

    /**
     * Get the formatted value of the message defined by the key
     *
     * @param key    - the message key used to look up the message value.
     * @param params - parameters to apply to the message value
     * @param locale - if the message value should be for a particular locale.
     * @return - the formatted message value defined by the key for a particular locale.
     */
    public static String getFormattedUIString(final String key, final Object[] params, final Locale locale) {
        String resultantValue = GuiNewclientLocalizedMessages.getFormattedUIString(key, params, locale);
        // Same start-and-end "!" test as the unlocalized formatted lookup, with the locale passed
        // through.
        if (Props.getPluginSensorsEnabled() && resultantValue.startsWith("!") && resultantValue.endsWith("!")) {
            resultantValue = SensorPluginPlatform.getPluginsGuiResources().getFormattedString(key, params, locale);
        }
        return resultantValue;
    }
}
