package com.seldelor.proxy.viewmgr;

import com.seldelor.platform.util.Props;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;
import com.ibm.cdb.discover.plugin.SensorPluginPlatform;

import java.util.Locale;

/**
 * This class wraps around ProxyViewmgrLocalizedMessages to support the handling of
 * locale-based resources from a sensor plugin (names of views, nodes, groups and actions that a
 * plugin adds to the views).
 */
public class PluginProxyViewmgrLocalizedMsg {

	// forbid instantiation
	private PluginProxyViewmgrLocalizedMsg() {
	}

	/**
	 * Plugin GUI resources are consulted only when plugin sensors are enabled and the core bundle
	 * returned its missing-key marker, the key wrapped in "!" (for "foo", "!foo!").
	 */
	public static String getUIString(String key, Locale locale) {
		String result = ProxyViewmgrLocalizedMessages.getUIString(key, locale);
		if (Props.getPluginSensorsEnabled() && result.equals("!" + key + "!")) {
			result = SensorPluginPlatform.getPluginsGuiResources().getString(key, locale);
		}
		return result;
	}

}
