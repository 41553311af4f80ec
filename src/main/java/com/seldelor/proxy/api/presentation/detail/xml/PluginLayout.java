/*
 * Merges the base screen layout XML with the same-named layout files supplied by sensor plugins
 * and writes the result as one plugin layout file. init drives the whole flow. validateLayouts
 * parses each localized plugin file and sorts it into validFiles or invalidFiles. initLayouts
 * loads the base file into finalLayoutMap, and handleLayout with handleTab folds each valid
 * plugin's layouts, tabs and tabdata into that map. writeOrderedLayouts then writes the map,
 * sorted by name, through writeLayout and writeTab into a temp file, which is reparsed before it
 * is moved to the plugin file path. ScreenLayoutParser is reached through static calls, so every
 * read clears its cache and re-initializes it with one file before use.
 */
package com.seldelor.proxy.api.presentation.detail.xml;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.LocaleUtils;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.presentation.detail.data.Layout;
import com.seldelor.proxy.api.presentation.detail.data.Tab;
import com.seldelor.proxy.api.presentation.detail.data.TabData;
import com.ibm.cdb.discover.plugin.SensorPluginPlatform;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PluginLayout extends PluginDetail {
	private static final Logger LOG = LogFactory.getLogger(PluginLayout.class);

	/**
	 * Joins a layout name and a sublayout name into one finalLayoutMap key, so layout Computer
	 * with sublayout Windows is stored as Computer>Windows.
	 */
	private static final String LAYOUT_SUBLAYOUT_SEPARATOR = ">";

	/**
	 * Keyed by the bare layout name or name>subName. It first holds the base file's layouts, then
	 * receives new plugin layouts and merged tabs. The shown code never clears it, so entries
	 * persist across calls on the same object.
	 */
	Map<String, Layout> finalLayoutMap = new HashMap<String, Layout>();

	public PluginLayout() {
		xmlFileName = "screenlayout.xml";
	}

	/**
	 * Parses each localized plugin layout file once to decide whether it may take part in the
	 * merge. A file that throws while parsing is logged and stored in invalidFiles; otherwise it
	 * goes to validFiles. Both maps are keyed by the localized path, and init later includes only
	 * files found in validFiles.
	 */
	void validateLayouts() {
		String realPluginFilePath = null;
		File realPluginFile = null;
		File[] files = SensorPluginPlatform.getInstance().getAllDetailFilesByName(xmlFileName);
		LOG.info("Start validation of plugin screenlayout files");
		LOG.info("Plugin files : " + files.length);

		for (int i = 0; i < files.length; i++) {
			try {
				File pluginFile = files[i];
				// The localized variant is what gets parsed and recorded, so init must localize
				// the same way for its validFiles lookups to match.
				realPluginFile = LocaleUtils.getLocalizedFile(pluginFile.getPath(), locale);
				realPluginFilePath = realPluginFile.getPath();
				LOG.info("Validating" + " plugin screenlayout file : " + realPluginFilePath);

				// Clearing first makes the parser read this file instead of keeping state from the
				// previous one.
				ScreenLayoutParser.clearCache();
				ScreenLayoutParser.init(realPluginFile, true);

				LOG.info("Valid" + " plugin screenlayout file : " + realPluginFilePath);
				validFiles.put(realPluginFilePath, realPluginFile);
			} catch (Exception e) {
				LOG.error("Invalid" + " plugin screenlayout file, will not be included : " + realPluginFilePath, e);
				invalidFiles.put(realPluginFilePath, realPluginFile);
			}
		}
		LOG.info("End validation of plugin screenlayout files");
	}

	@Override
	public void init() throws Exception {
		LOG.info("Start merge of plugin screenlayout files");

		super.init();

		File layoutFile = new File(detail + xmlFileName);
		File realFile = LocaleUtils.getLocalizedFile(layoutFile.getPath(), locale);

		// Localized file name, used for the plugin and temporary files
		String realFileName = realFile.getName();

		validateLayouts();

		// For a localized name of screenlayout.xml, the merged output path is detail plus
		// pluginscreenlayout.xml. The old copy is deleted first, so a failed or skipped merge
		// leaves no stale merged file behind.
		String pluginFilePath = detail + "plugin" + realFileName;
		File existingPluginFile = new File(pluginFilePath);
		existingPluginFile.delete();

		/* Initialize layoutMap with contents of existing screenlayout file */
		// If the existing file is broken, we'll throw an exception here and
		// the rest of the plugin files will never be read
		LOG.info("Initializing ScreenLayoutParser with : " + realFile.getAbsolutePath());
		initLayouts(realFile.getAbsolutePath());

		// With no valid plugin files nothing is merged or written, and because the old plugin file
		// was already deleted, none exists after this return.
		if (validFiles.size() == 0)
			return;

		File[] files = SensorPluginPlatform.getInstance().getAllDetailFilesByName(xmlFileName);
		LOG.info("Plugin files : " + files.length);

		String realPluginFilePath = null;
		for (int i = 0; i < files.length; i++) {
			File pluginFile = files[i];
			File realPluginFile = LocaleUtils.getLocalizedFile(pluginFile.getPath(), locale);
			realPluginFilePath = realPluginFile.getPath();

			/* Skip the file if we have determined that it's an invalid plugin file */
			File testFile = validFiles.get(realPluginFilePath);
			// validFiles is keyed by the localized path, so this lookup only matches because the
			// path here is localized exactly as in validateLayouts.
			if (testFile != null) {
				LOG.info(indent() + "Including plugin file : " + realPluginFilePath);
			} else
				continue;

			LOG.info(indent() + "Initializing screenlayoutparser with : " + realPluginFilePath);
			ScreenLayoutParser.clearCache();
			ScreenLayoutParser.init(realPluginFile, true);

			ScreenLayoutParser pluginLayouts = ScreenLayoutParser.getInstance(true);

			Set<String> pluginLayoutKeys = pluginLayouts.getAllLayouts();
			LOG.info(indent() + "#Layout=" + pluginLayoutKeys.size());
			Iterator<String> pluginIt = pluginLayoutKeys.iterator();
			int pluginNum = 0;

			/* For each layout in this plugin file */
			while (pluginIt.hasNext()) {
				pluginNum++;
				String pluginKey = pluginIt.next();
				LOG.info(indent() + "Plugin#" + (i + 1) + " Layout#" + pluginNum + "=" + pluginKey);

				boolean subLayoutsHandled = false;

				// If the plugin layout contains multiple sublayouts for this layout, we need
				// to handle this separately
				Set<String> subLayouts = pluginLayouts.getAllSubLayouts(pluginKey);
				// Each non-null sublayout name that has a layout is merged under name>subName,
				// while null entries and names with no layout are skipped. For example, sublayouts
				// Windows and Linux on layout Computer merge into the keys Computer>Windows and
				// Computer>Linux.
				if (subLayouts != null) {
					for (Object object : subLayouts) {
						if (object == null || !(object instanceof String))
							continue;
						String subLayoutName = (String) object;
						Layout subLayout = pluginLayouts.getLayout(pluginKey, subLayoutName);
						if (subLayout != null) {
							subLayoutsHandled = true;
							LOG.info("There is a layout for " + pluginKey + " : subName=" + subLayoutName);
							handleLayout(subLayout, subLayoutName);
						}
					}
				}

				// If no sublayout handled, just get the original one
				if (!subLayoutsHandled) {
					// Reached when the sublayout set is null or empty, or when none of its names
					// yields a layout. The plain layout is then merged under its bare name.
					Layout pluginLayout = pluginLayouts.getLayout(pluginKey);
					handleLayout(pluginLayout, null);
				}
			} // end layout
		} // end plugin file

		// Write to temporary file, ensure is valid and then rename to the plugin file
		// name
		String tempDir = System.getProperty("java.io.tmpdir");
		// Save the temporary file with the same name as the original, but in the temp
		// directory
		String testFilePath = tempDir + "/" + realFileName;
		// The merged map is written to the temp directory under the localized file name and
		// reparsed there, so the plugin file path only receives output that parsed. On a parse
		// error the temp file is deleted and init returns.
		File testFile = new File(testFilePath);
		writeOrderedLayouts(finalLayoutMap, testFilePath);

		try {
			LOG.info("Start validation of merged screenlayout file");
			LOG.info("Initializing ScreenLayoutParser with : " + testFilePath);
			ScreenLayoutParser.clearCache();
			ScreenLayoutParser.init(testFile, true);
			LOG.info("Merged screenlayout file is valid");
		} catch (Exception e) {
			LOG.error("Invalid merged screenlayout file", e);
			testFile.delete();
			return;
		}

		/* Rename temp file to plugin file name */
		if (!moveToPluginFile(testFile, new File(pluginFilePath)))
			return;
		// Reached only when moveToPluginFile reports success; on failure init returns without
		// these success messages.
		LOG.info("Renamed test=[" + testFilePath + "] to plugin=[" + pluginFilePath + "]");
		LOG.info("Successfully merged valid plugin screenlayout files");
	}

	/**
	 * Folds one plugin layout into finalLayoutMap under its name, or under name>subName when a
	 * sublayout name is given. A layout seen for the first time is stored as the plugin's own
	 * object, so later plugins merge into that object. For a known layout, each plugin tab whose
	 * name matches is merged by handleTab, and any other tab is appended.
	 */
	private void handleLayout(Layout pluginLayout, String subLayoutName) {
		String pluginLayoutName = null;

		if (subLayoutName != null) {
			pluginLayoutName = pluginLayout.getName() + LAYOUT_SUBLAYOUT_SEPARATOR + subLayoutName;
		} else {
			pluginLayoutName = pluginLayout.getName();
		}

		Layout finalLayout = finalLayoutMap.get(pluginLayoutName);

		/*
		 * If the layout is present in the layout map, merge plugin tabs into the layout
		 */
		if (finalLayout != null) {
			List<Tab> pluginTabList = pluginLayout.getTabList();

			// A plugin layout with a null tab list adds nothing to an existing layout.
			if (pluginTabList != null) {
				for (int j = 0; j < pluginTabList.size(); j++) {
					Tab pluginTab = pluginTabList.get(j);
					String pluginTabName = pluginTab.getName();

					Tab finalTab = finalLayout.getTab(pluginTabName);
					if (finalTab != null) {
						handleTab(pluginTab, finalTab);
					} else {
						finalLayout.addTab(pluginTab);
						LOG.info(indent() + "NEW tab=[" + pluginTabName + "] added to layout=["
								+ finalLayout.getName() + "]");
					}
				}

			} // end plugin tab list
		}

		/*
		 * This is the first time we've seen this layout so add the plugin layout to the
		 * final layout
		 */
		else {
			LOG.info(indent() + "NEW layout=[" + pluginLayoutName + "]");
			finalLayoutMap.put(pluginLayoutName, pluginLayout);
		} // end new layout
	}

	/**
	 * Seeds finalLayoutMap from the base layout file. Only layouts whose sublayout set is non-null
	 * are loaded. In that set, a null entry keys the layout by its bare name, a named entry keys
	 * it as name>subName, and entries with no layout are skipped. Parse errors propagate to init
	 * and stop the merge before any plugin file is read.
	 */
	void initLayouts(String filePath) throws Exception {
		File file = new File(filePath);
		String fileName = file.getName();

		ScreenLayoutParser.clearCache();
		ScreenLayoutParser.init(file);

		ScreenLayoutParser initLayouts = ScreenLayoutParser.getInstance(true);

		Set<String> initlayoutKeys = initLayouts.getAllLayouts();
		LOG.info("#Layout=" + initlayoutKeys.size());
		Iterator<String> initIt = initlayoutKeys.iterator();

		while (initIt.hasNext()) {
			String layoutName = initIt.next();
			// Determine whether this layout has additional sublayouts
			Set<String> subLayouts = initLayouts.getAllSubLayouts(layoutName);
			if (subLayouts != null) {
				for (Object subLayoutName : subLayouts) {
					String finalLayoutMapKey = null;
					if (subLayoutName == null) {
						finalLayoutMapKey = layoutName;
					} else {
						finalLayoutMapKey = layoutName + LAYOUT_SUBLAYOUT_SEPARATOR + subLayoutName;
					}

					// Look up the layout by its name and sublayout name
					Layout layout = initLayouts.getLayout(layoutName, (String) subLayoutName);
					if (layout != null)
						finalLayoutMap.put(finalLayoutMapKey, layout);
				}
			}
		}

		// A positive plugin refresh interval also writes a sorted copy of the base layouts to
		// debugDir as orderedoriginal plus the file name.
		if (Props.getPluginsRefreshIntervalSeconds() > 0)
			writeOrderedLayouts(finalLayoutMap, debugDir + "/" + "ordered" + "original" + fileName);
	}

	/**
	 * Writes one layout element. It starts with a comment holding the name, then writes the
	 * escaped name and displayName, then subName as is when present, then the true flags from
	 * getLayoutText. Each tab is written one indent level deeper than the layout.
	 */
	void writeLayout(BufferedWriter out, Layout layout) throws IOException {
		out.write("\n");
		out.write(indent() + "<!-- " + layout.getName() + " -->\n");
		out.write("\n");
		out.write(indent() + "<layout name=\"" + escapeXml(layout.getName()) + "\" " + "displayName=\""
				+ escapeXml(layout.getDisplayName()) + "\" ");
		if (layout.getSubName() != null)
			out.write("subName=\"" + layout.getSubName() + "\" ");
		out.write(getLayoutText(layout) + ">\n");

		List<Tab> tabList = layout.getTabList(); // these are the final tabs
		for (int i = 0; i < tabList.size(); i++) {
			Tab tab = tabList.get(i);
			// indentLevel is raised around each writeTab call and restored after it, so every tab
			// depth adds one indent level.
			indentLevel++;
			writeTab(out, tab);
			indentLevel--;
		}
		out.write(indent() + "</layout>\n");
	}

	/**
	 * Merges a plugin tab into the final tab of the same name. Nested tabs are matched by name: a
	 * match recurses, and a new name is appended. Tabdata is also matched by name: a match leaves
	 * the final entry unchanged, and a new name is appended. Each kind is merged only when the
	 * final tab already has a list of that kind; when that list is null, the plugin entries are
	 * not added. tabLevel tracks recursion depth for the log lines and is restored on exit.
	 */
	void handleTab(Tab pluginTab, Tab finalTab) {
		tabLevel++;

		// Nested tabs
		List<Tab> pluginNestedTabList = pluginTab.getTabList();
		if (pluginNestedTabList != null) {
			for (int i = 0; i < pluginNestedTabList.size(); i++) {
				Tab pluginNestedTab = pluginNestedTabList.get(i);
				String pluginNestedTabName = pluginNestedTab.getName();

				List<Tab> finalNestedTabList = finalTab.getTabList();
				if (finalNestedTabList != null) {
					Tab finalNestedTab = null;

					boolean matched = false;
					// first, search for this plugin tab
					for (int j = 0; j < finalNestedTabList.size(); j++) {
						// After the break, finalNestedTab still holds the matched tab, which the
						// recursive call below uses.
						finalNestedTab = finalNestedTabList.get(j);
						String finalNestedTabName = finalNestedTab.getName();
						if (finalNestedTabName.equals(pluginNestedTabName)) {
							matched = true;
							break;
						}
					}

					if (matched) { // merge contents of this plugin tab into corresponding final tab
						// recurse into subtabs if any
						handleTab(pluginNestedTab, finalNestedTab);
					} else { // this is a new nested tab, move into final tab
						LOG.info("NEW nested tab=[" + pluginNestedTabName + "] added to tab=[" + finalTab.getName()
								+ "] level=" + tabLevel);
						finalTab.addTab(pluginNestedTab);
					}

				} // end null nested tab list

			} // end plugin tab loop

		} // end null plugin nested tab list

		// tabdata
		List<TabData> pluginTabDataList = pluginTab.getTabDataList();
		if (pluginTabDataList != null) {
			for (int j = 0; j < pluginTabDataList.size(); j++) {
				TabData pluginTabData = pluginTabDataList.get(j);
				String pluginTabDataName = pluginTabData.getName();

				List<TabData> finalTabDataList = finalTab.getTabDataList();
				TabData finalTabData = null;
				boolean matched = false;
				if (finalTabDataList != null) {
					for (int k = 0; k < finalTabDataList.size(); k++) {
						finalTabData = finalTabDataList.get(k);
						String finalTabDataName = finalTabData.getName();
						if (finalTabDataName.equals(pluginTabDataName)) {
							matched = true;
							break;
						}
					}
					if (!matched) { // new tabdata, move to final tabs
						LOG.info("NEW tabdata=[" + pluginTabDataName + "] added to tab=[" + finalTab.getName()
								+ "] level=" + tabLevel);
						finalTab.addTabData(pluginTabData);
					}
				}
			}

		} // end plugin tabdata loop
		tabLevel--;
	}

	/**
	 * Writes a tab element recursively: the optional layout attribute, then nested tabs, then
	 * self-closing tabdata elements, each child one indent level deeper. In tabdata only
	 * displayName is escaped; tab and tabdata names are written as is.
	 */
	void writeTab(BufferedWriter out, Tab tab) throws IOException {
		out.write(indent() + "<tab name=\"" + tab.getName() + "\"" + getTabText(tab) + ">\n");

		List<Tab> tabList = tab.getTabList();
		if (tabList != null) {
			for (int i = 0; i < tabList.size(); i++) {
				Tab nestedTab = tabList.get(i);
				indentLevel++;
				writeTab(out, nestedTab);
				indentLevel--;
			}
		}

		List<TabData> tabDataList = tab.getTabDataList();
		if (tabDataList != null) {
			for (int j = 0; j < tabDataList.size(); j++) {
				TabData tabData = tabDataList.get(j);
				indentLevel++;
				out.write(indent() + "<tabdata displayName=\"" + escapeXml(tabData.getDisplayName()) + "\" " + "name=\""
						+ tabData.getName() + "\"" + "/>\n");
				indentLevel--;
			}
		}
		out.write(indent() + "</tab>\n");
	}

	/**
	 * Returns the layout attribute with a leading space, or an empty string when the tab's layout
	 * is null or empty, so no empty attribute is written.
	 */
	String getTabText(Tab tab) {
		String layout = tab.getLayout();
		if ((layout != null) && !layout.equals(""))
			return " layout=\"" + layout + "\"";
		else
			return "";
	}

	/**
	 * Builds the attribute text for the layout element. Only flags that are true are written, each
	 * with a leading space, so a layout with only admin info gives a space followed by
	 * hasAdminInfo="true".
	 */
	String getLayoutText(Layout layout) {
		StringBuffer sb = new StringBuffer();
		if (layout.isHasAdminInfo())
			sb.append(" hasAdminInfo=\"true\"");
		if (layout.isHasArtifactInfo())
			sb.append(" hasArtifactInfo=\"true\"");
		if (layout.isHasBoards())
			sb.append(" hasBoards=\"true\"");
		if (layout.isHasBoardsGeneral())
			sb.append(" hasBoardsGeneral=\"true\"");
		if (layout.isHasDSDs())
			sb.append(" hasDSDs=\"true\"");
		if (layout.isHasExtAttrs())
			sb.append(" hasExtAttrs=\"true\"");
		if (layout.isHasHMCs())
			sb.append(" hasHMCs=\"true\"");
		if (layout.isHasLPARs())
			sb.append(" hasLPARs=\"true\"");
		if (layout.isHasMssInfo())
			sb.append(" hasMssInfo=\"true\"");
		if (layout.isHasSCs())
			sb.append(" hasSCs=\"true\"");
		if (layout.isHasVirtualSystems())
			sb.append(" hasVirtualSystems=\"true\"");
		return sb.toString();
	}

	String layoutHeader() {
		return xml() + "\n" + copyright() + "<screen " + namespace() + layoutXsd() + ">\n";
	}

	private String layoutXsd() {
		return "\"C:/code/polaris/src/com/seldelor/proxy/clientproxy/common/meta/screenlayout.xsd\"";
	}

	String layoutFooter() {
		return "</screen>";
	}

	/**
	 * Copies the map values into a list, sorts them by name, and writes the header, layouts and
	 * footer to filePath, replacing any existing file. indentLevel is raised by one for the
	 * layouts and restored after the footer.
	 */
	private void writeOrderedLayouts(Map<String, Layout> layouts, String filePath) throws IOException {
		List<Layout> layoutList = new ArrayList<Layout>();
		Iterator<Layout> it = layouts.values().iterator();
		while (it.hasNext()) {
			Layout layout = it.next();
			layoutList.add(layout);
		}
		sortLayouts(layoutList);
		BufferedWriter out = new BufferedWriter(new FileWriter(filePath));
		out.write(layoutHeader() + "\n");
		indentLevel++;
		for (int i = 0; i < layoutList.size(); i++) {
			Layout layout = layoutList.get(i);
			writeLayout(out, layout);
		}
		out.write(layoutFooter() + "\n");
		indentLevel--;
		out.close();
	}

	/**
	 * Sorts layouts by name, ignoring case, so Computer, app and disk come out as app, Computer,
	 * disk. Collections.sort is stable, so sublayout variants that share one name keep their
	 * relative order, which comes from HashMap iteration.
	 */
	private void sortLayouts(List<Layout> layoutList) {
		if (layoutList == null)
			return;
		Collections.sort(layoutList, new Comparator<Layout>() {
			// Returns only -1, 0 or 1, following the sign of compareToIgnoreCase.
			public int compare(Layout p, Layout q) {
				if (p.getName().compareToIgnoreCase(q.getName()) > 0) {
					return 1;
				} else if (p.getName().compareToIgnoreCase(q.getName()) < 0) {
					return -1;
				}
				return 0;
			}
		});
	}

}
