/*
 * Builds a config-files table from the ZReportFiles entries of the object identified by id. For a
 * ComputerSystem the files come from its OSRunning object, and for any other class from the object
 * itself. When none are found, the content of each configContents entry of the original object is
 * used instead. Each file becomes one row whose name cell is a ConfigFileGenerator linked to that
 * file through a DetailListener. The rows are built inside one try, so the first failing entry
 * ends the loop and the earlier rows are kept.
 */
package com.seldelor.proxy.api.presentation.detail.custom.appserver;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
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

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class ZReportFilesGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = 1L;

	private static final Logger logger = LogFactory
			.getLogger("ZReportFilesGenerator");

	@Override
	public DetailTableModel getModel() {
		List<DetailTableData> data = new ArrayList<DetailTableData>(4);

		ModelObjectLite obj = super.detailData.get(super.id);
		String objClass = obj.getClassName();
		ModelObjectLite objWithZReportFiles = null;
		// The suffix match accepts ComputerSystem from any package: "a.b.ComputerSystem" matches,
		// while "a.b.ComputerSystemGroup" does not.
		if (objClass.endsWith(".ComputerSystem")) { //$NON-NLS-1$
			logger.debug("found a ComputerSystem");
			objWithZReportFiles = (ModelObjectLite) DataExtractor.getValue(obj,
					"OSRunning", super.detailData);
		} else {
			// This is the same lookup as obj, so the object itself is searched.
			objWithZReportFiles = super.detailData.get(super.id);
		}

		Object zReportFiles = DataExtractor.getValue(objWithZReportFiles, "ZReportFiles", super.detailData); //$NON-NLS-1$
		
		// The fallback runs when ZReportFiles is missing or is an empty array.
		if (zReportFiles == null || Array.getLength(zReportFiles) == 0) {
			logger.debug("no ZReportFiles found, trying alternate method");
			// configContents is read from obj, the original object, even when the ZReportFiles
			// lookup used its OSRunning object.
			Object appConfigs = DataExtractor.getValue(obj, "configContents",
					detailData);
			if (appConfigs != null) {
				int size = Array.getLength(appConfigs);
				logger.debug("ConfigContents length = " + size);
				// The array has one slot per configContents entry, so an entry without content
				// leaves a null slot.
				Object[] reportFilesArr = new Object[size];
				for (int i = 0; i < size; i++) {
					ModelObjectLite singleAppConfig = (ModelObjectLite) Array
							.get(appConfigs, i);
					logger.debug("ConfigContent = " + singleAppConfig);
					ModelObjectLite zReportFile = (ModelObjectLite) DataExtractor
							.getValue(singleAppConfig, "content", detailData);
					reportFilesArr[i] = zReportFile;
				}
				// Replacing the value lets the loop below handle both sources. An empty
				// configContents gives a zero-length array, which yields no rows and no info
				// message.
				zReportFiles = reportFilesArr;
			}
		}
		
		try {
			if (zReportFiles != null) {
				int length = Array.getLength(zReportFiles);
				logger.debug("zReportFiles length = " + length);
				if (length > 0) {
					for (int i = 0; i < length; i++) {
						ModelObjectLite zReportFile = (ModelObjectLite) Array
								.get(zReportFiles, i);
						logger.debug("zReportFile = " + zReportFile);
						// A missing displayName becomes the text "null", which then goes through
						// TextGenerator and is used as the link label.
						Object label = DataExtractor.getValue(zReportFile,
								"displayName", detailData);
						String labelString = TextGenerator
								.getComponent(String.valueOf(label));
						

						DetailTableData tData = new DetailTableDataImpl();
						tData.setModelObject(zReportFile);
						tData.addColumn(ProxyApiLocalizedMessages
								.getUIString("tbl.name")); //$NON-NLS-1$

						ConfigFileGenerator generator = new ConfigFileGenerator();
						DetailListener listener = new DetailListener();
						listener.setDisplayType(9);
						listener.setModelObject(zReportFile);
						// version is the inherited field, so the link matches the version this
						// generator was built for.
						listener.setVersion(version);
						generator.addListener(listener);
						generator.setValue(null,
								getNonNullString(labelString)
								);
						tData.addValue(generator);
						logger.debug("adding tData");
						data.add(tData);
					}
				}
			} else {
				// This info message is logged only when both sources gave null.
				logger
						.info(ProxyApiLocalizedMessages
								.getString("ConfigFilesGenerator.I.0"));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return new DetailTableModelImpl(
				data,
				super.id,
				super.tableContent,
				ProxyApiLocalizedMessages.getUIString("tbl.config_files"));
	}
}
