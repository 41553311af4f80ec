package com.ibm.cdb.platform.plugin;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the plug-ins installed under the plug-in home. Each plug-in has a directory named
 * &lt;name&gt;_&lt;major&gt;.&lt;minor&gt;.&lt;micro&gt;; when several versions of one plug-in are
 * installed, only the highest is used.
 */
public abstract class AbstractPluginPlatform {

	private static final Logger LOG = LogFactory.getLogger(AbstractPluginPlatform.class);

	/** Where the plug-in directories are */
	protected static String pluginHome = Props.getHome() + File.separator + "plugins";

	/** Name of a plug-in directory: name, major, minor and micro version */
	protected Pattern dirPattern = Pattern.compile("(.+)_(\\d+)\\.(\\d+)\\.(\\d+)");

	/** The plug-ins found, or null before the first scan */
	protected Plugin[] plugins = null;

	/** Set to have the plug-in home scanned again on the next use */
	protected boolean refresh = false;

	protected AbstractPluginPlatform() {
	}

	public static String getPluginHome() {
		return pluginHome;
	}

	public void setRefresh(boolean refresh) {
		this.refresh = refresh;
	}

	/** The plug-ins, scanning the plug-in home first if not yet done or a refresh was asked for */
	public synchronized Plugin[] getPlugins() {
		if (plugins == null || refresh) {
			setupPlugins();
			refresh = false;
		}
		return plugins;
	}

	/** Scans the plug-in home and sets plugins */
	protected abstract void setupPlugins();

	/** Builds the plug-in installed in the given directory, or gives null if it is not usable */
	protected abstract Plugin initializePlugin(String dirName);

	/**
	 * Keeps, for each plug-in name, the plug-in with the highest version; the order in which the
	 * names were first found is kept.
	 */
	protected List<Plugin> resolvePlugins(List<Plugin> candidates) {
		Map<String, Plugin> byName = new LinkedHashMap<String, Plugin>();
		Map<String, int[]> versions = new LinkedHashMap<String, int[]>();
		for (Plugin plugin : candidates) {
			Matcher m = dirPattern.matcher(plugin.getDirName());
			if (!m.matches()) {
				continue;
			}
			String name = m.group(1);
			int[] version = { Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)), Integer.parseInt(m.group(4)) };
			int[] known = versions.get(name);
			if (known == null || compare(version, known) > 0) {
				if (known != null) {
					LOG.debug("Plugin " + plugin.getDirName() + " replaces an older version");
				}
				byName.put(name, plugin);
				versions.put(name, version);
			}
		}
		return new ArrayList<Plugin>(byName.values());
	}

	private static int compare(int[] a, int[] b) {
		for (int i = 0; i < a.length; i++) {
			if (a[i] != b[i]) {
				return a[i] < b[i] ? -1 : 1;
			}
		}
		return 0;
	}
}
