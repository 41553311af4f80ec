/*
 * Fills the cluster configuration-file tables, where each table name selects one kind of file.
 * getModel turns the table name into a numeric type with getType and reads the cluster's
 * configFiles array through DataExtractor. It hands each element to processFile, which reloads the
 * full object by guid and keeps only files whose getType matches. The same table name also picks
 * the localized title. For example, "CMCluster.DataScripts" gives type 12 and the key
 * "tbl.DataScripts", so only files reporting type 12 become rows.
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
 * Generator of table data for the CMCluster configuration file tables
 */

public class CSMClusterConfigFilesGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = -4488373834164554843L;

	private static final Logger logger = LogFactory.getLogger(CSMClusterConfigFilesGenerator.class);

	@Override
	public DetailTableModel getModel() {
		logger.debug("getModel() method start");
		// The name must not be null, because both getType and the title chain call equals on it.
		String table = tableContent.getName();
		int type = getType(table);
		List<DetailTableData> data = new ArrayList<DetailTableData>();
		ModelObjectLite cluster = detailData.get(id);
		if (cluster != null) {
			Object configFiles = DataExtractor.getValue(cluster, "configFiles", detailData);
			if (configFiles != null) {
				// java.lang.reflect.Array is used so any array returned by DataExtractor can be
				// walked without knowing its component type.
				int size = Array.getLength(configFiles);
				for (int i = 0; i < size; i++) {
					// Each element is cast to ModelObjectLite. A null element reaches processFile,
					// where file.getGuid() throws inside its try block, so that entry is skipped.
					ModelObjectLite file = (ModelObjectLite) Array.get(configFiles, i);
					DetailTableData tData = processFile(file, type);
					if (tData != null)
						data.add(tData);
				}
			}
		}
		String tabName = null;
		// This chain and getType test the same eight table names in different orders, so a new
		// table needs an entry in both. Any other name falls to the generic config-files title,
		// with type 0.
		if (table.equals("CMCluster.DisklessPrebuildScripts")) {
			tabName = ProxyApiLocalizedMessages.getUIString("tbl.DisklessPrebuildScripts");
		} else if (table.equals("CMCluster.DisklessBootScripts")) {
			tabName = ProxyApiLocalizedMessages.getUIString("tbl.DisklessBootScripts");
		} else if (table.equals("CMCluster.OsUpgradePreRebootScripts")) {
			tabName = ProxyApiLocalizedMessages.getUIString("tbl.OsUpgradePreRebootScripts");
		} else if (table.equals("CMCluster.OsUpgradePostRebootScripts")) {
			tabName = ProxyApiLocalizedMessages.getUIString("tbl.OsUpgradePostRebootScripts");
		} else if (table.equals("CMCluster.InstallPreRebootScripts")) {
			tabName = ProxyApiLocalizedMessages.getUIString("tbl.InstallPreRebootScripts");
		} else if (table.equals("CMCluster.InstallPostRebootScripts")) {
			tabName = ProxyApiLocalizedMessages.getUIString("tbl.InstallPostRebootScripts");
		} else if (table.equals("CMCluster.DataScripts")) {
			tabName = ProxyApiLocalizedMessages.getUIString("tbl.DataScripts");
		} else if (table.equals("CMCluster.UpdateScripts")) {
			tabName = ProxyApiLocalizedMessages.getUIString("tbl.UpdateScripts");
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
		// A name not listed here maps to 0, so the table then shows only files whose stored type
		// is 0.
		if (table.equals("CMCluster.DisklessBootScripts")) {
			return 3;
		} else if (table.equals("CMCluster.DisklessPrebuildScripts")) {
			return 2;
		} else if (table.equals("CMCluster.OsUpgradePreRebootScripts")) {
			return 4;
		} else if (table.equals("CMCluster.OsUpgradePostRebootScripts")) {
			return 5;
		} else if (table.equals("CMCluster.InstallPreRebootScripts")) {
			return 8;
		} else if (table.equals("CMCluster.InstallPostRebootScripts")) {
			return 9;
		} else if (table.equals("CMCluster.DataScripts")) {
			return 12;
		} else if (table.equals("CMCluster.UpdateScripts")) {
			return 13;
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
			// The type is read from the full object fetched by guid, not from the lite copy. If no
			// object is found, or it is of another class, the file gets no row.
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
			// String.valueOf turns a missing relativePath into the text "null" before
			// getNonNullString receives it.
			String name = String.valueOf(DataExtractor.getValue(file, "relativePath", detailData));
			ConfigFileGenerator generator = new ConfigFileGenerator();
			// The listener is bound to this lite file and to the inherited version, so the path
			// cell generator acts on this particular file. The display type value is passed as is.
			DetailListener listener = new DetailListener();
			listener.setDisplayType(9);
			listener.setModelObject(file);
			listener.setVersion(version);
			generator.addListener(listener);
			generator.setValue(null, getNonNullString(name));
			tData.addValue(generator);
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.fixedpath"));
			// The fixed path is shown as plain text and read straight from the lite file rather
			// than through DataExtractor.
			tData.addValue(TextGenerator.getComponent(String.valueOf(file.get("fixedPath"))));
			return tData;
		} catch (Exception e) {
			// Any failure while loading or building a row is logged at debug. The method then
			// returns null, so one bad file is left out without aborting the table.
			logger.debug(e.toString(), e);
		}
		return null;
	}

}
