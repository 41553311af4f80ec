/*
 * Looks up a GUI string in the client's own message bundle and, when plugin sensors are enabled
 * and that lookup yields a placeholder, looks the same key up again in the sensor plugins' GUI
 * resources. All four static methods follow this pattern, with and without a locale and with and
 * without format parameters. The plugin lookup replaces the first result only in that one case.
 */
package com.seldelor.gui.client.messages;

import com.seldelor.platform.util.Props;
import com.ibm.cdb.discover.plugin.SensorPluginPlatform;

import java.util.Locale;

/**
 * This class wraps around GuiClientLocalizedMessages to support the handling of 
 * locale-based resources from a sensor plugin. 
 */
public class PluginGuiClientLocalizedMsg {

	// forbid instantiation
	private PluginGuiClientLocalizedMsg() {
	}

	public static String getUIString(String key) {
		String result = GuiClientLocalizedMessages.getUIString(key);
		// The fallback fires only when the result is exactly the key wrapped in exclamation marks.
		// For example, key "abc" returning "!abc!" is retried against the plugin resources, while
		// any other text is returned as it is.
		if (Props.getPluginSensorsEnabled() && result.equals("!" + key + "!")) {
			result = SensorPluginPlatform.getPluginsGuiResources().getString(key);
		}
		return result;
	}

	public static String getUIString(String key, Locale locale) {
		String result = GuiClientLocalizedMessages.getUIString(key, locale);
		if (Props.getPluginSensorsEnabled() && result.equals("!" + key + "!")) {
			result = SensorPluginPlatform.getPluginsGuiResources().getString(key, locale);
		}
		return result;
	}

	public static String getFormattedUIString(String key, Object[] parms) {
		String result = GuiClientLocalizedMessages.getFormattedUIString(key, parms);
		// Formatted results cannot be compared with the bare key, so any result that both starts
		// and ends with '!' sends the lookup to the plugin resources.
		if (Props.getPluginSensorsEnabled() && (result.startsWith("!") && result.endsWith("!"))) {
			result = SensorPluginPlatform.getPluginsGuiResources().getFormattedString(key, parms);
		}
		return result;
	}
	
	public static String getFormattedUIString(String key, Object[] parms, Locale locale) {
		String result = GuiClientLocalizedMessages.getFormattedUIString(key, parms, locale);
		if (Props.getPluginSensorsEnabled() && (result.startsWith("!") && result.endsWith("!"))) {
			result = SensorPluginPlatform.getPluginsGuiResources().getFormattedString(key, parms, locale);
		}
		return result;
	}

}
