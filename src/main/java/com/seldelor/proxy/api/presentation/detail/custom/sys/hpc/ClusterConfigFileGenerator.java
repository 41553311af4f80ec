/*
 * Fills the pre-install and post-install configuration-file tables of a SysImagerCluster. getModel
 * maps the table name to a numeric type with getType and walks the cluster's configFiles array
 * from DataExtractor. It passes each element to processFile, which fetches the full object by guid
 * and keeps only ConfigurationManagementClusterConfigFile instances of that type. The title is
 * then chosen from the type rather than the name. For example,
 * "SysImagerCluster.ConfigFilesPostInstall" gives 7 and the key "tbl.postinstallscript".
 */
package com.seldelor.proxy.api.presentation.detail.custom.sys.hpc;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFile;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.DetailListener;
import com.seldelor.proxy.api.presentation.detail.generator.ConfigFileGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * Generator of table data for SysImagerCluster configuration files
 */

public class ClusterConfigFileGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = -2314082755929018915L;

	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of ExampleCo\n5724-N55\n(C)Copyright ExampleCo Corporation 2006, 2007, 2012, 2013.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with ExampleCo Corp.\n\n";

	private static final Logger logger = LogFactory.getLogger(ClusterConfigFileGenerator.class);

	@Override
	public DetailTableModel getModel() {
		logger.debug("getModel() method start");
		// getType calls equals on this name, so a null name throws before any rows are built.
		String table = tableContent.getName();
		int type = getType(table);
		List<DetailTableData> data = new ArrayList<DetailTableData>();
		ModelObjectLite cluster = detailData.get(id);
		if (cluster != null) {
			Object configFiles = DataExtractor.getValue(cluster, "configFiles", detailData);
			if (configFiles != null) {
				// Reflection-based Array access lets any array type returned for configFiles be
				// iterated.
				int size = Array.getLength(configFiles);
				for (int i = 0; i < size; i++) {
					// The cast requires ModelObjectLite elements. A null element fails on getGuid
					// inside processFile's try block and is skipped.
					ModelObjectLite file = (ModelObjectLite) Array.get(configFiles, i);
					DetailTableData tData = processFile(file, type);
					if (tData != null)
						data.add(tData);
				}
			}
		}
		String tabName = null;
		// Any type other than 6 or 7, including the fallback 0, gets the generic config-files
		// title.
		if (type == 6) {
			tabName = ProxyApiLocalizedMessages.getUIString("tbl.preinstallscript");
		} else if (type == 7) {
			tabName = ProxyApiLocalizedMessages.getUIString("tbl.postinstallscript");
		} else {
			tabName = ProxyApiLocalizedMessages.getUIString("tbl.configfiles");
		}
		return new DetailTableModelImpl(data, id, tableContent, tabName);
	}

	/**
	 * Extract type of cluster configuration file
	 * 
	 * @param table
	 *            table name
	 * @return type
	 */
	private int getType(String table) {
		// Only these two names map to non-zero types. Every other name returns 0, and the table
		// then lists files whose stored type is 0.
		if (table.equals("SysImagerCluster.ConfigFilesPreInstall")) {
			return 6;
		} else if (table.equals("SysImagerCluster.ConfigFilesPostInstall")) {
			return 7;
		}
		return 0;
	}

	/**
	 * Process file
	 * 
	 * @param file
	 *            cluster config file data
	 * @param type
	 *            type of the cluster config file
	 * @return table data
	 */
	private DetailTableData processFile(ModelObjectLite file, int type) {
		try {
			TopologyManager tm = getTopologyManager();
			// The stored type is taken from the full object looked up by guid. If nothing is
			// found, or the object is not a ConfigurationManagementClusterConfigFile, the method
			// returns null and the file is skipped.
			ModelObject actualValue = tm.getObjectByGuid(file.getGuid(), null);
			if (actualValue == null || (!(actualValue instanceof ConfigurationManagementClusterConfigFile)))
				return null;
			ConfigurationManagementClusterConfigFile cf = (ConfigurationManagementClusterConfigFile) actualValue;
			int actualType = cf.getType();
			if (actualType != type)
				return null;
			DetailTableData tData = new DetailTableDataImpl();
			tData.setModelObject(file);
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.relativePath"));
			// If relativePath is absent, String.valueOf produces the text "null", and that reaches
			// getNonNullString.
			String name = String.valueOf(DataExtractor.getValue(file, "relativePath", detailData));
			ConfigFileGenerator generator = new ConfigFileGenerator();
			// The listener ties the path cell to this lite file and the inherited version, and the
			// display type value is passed unchanged.
			DetailListener listener = new DetailListener();
			listener.setDisplayType(9);
			listener.setModelObject(file);
			listener.setVersion(version);
			generator.addListener(listener);
			generator.setValue(null, getNonNullString(name));
			tData.addValue(generator);
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.fixedpath"));
			// The fixed path is rendered as plain text, read directly from the lite file's
			// fixedPath attribute.
			tData.addValue(TextGenerator.getComponent(String.valueOf(file.get("fixedPath"))));
			return tData;
		} catch (Exception e) {
			// Any exception is logged at debug and leads to a null return, so only the faulty file
			// is omitted from the table.
			logger.debug(e.toString(), e);
		}
		return null;
	}

}
