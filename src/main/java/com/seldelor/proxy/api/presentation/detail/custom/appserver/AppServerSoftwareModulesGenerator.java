/*
 * Lists the software modules of the application server identified by id, one name and file-name
 * row per module. Modules whose class name is StaticContentModule are logged and left out;
 * AppServerStaticModulesGenerator queries for those modules instead. Errors are caught at two
 * levels: per module, so one bad module is skipped, and around the whole loop, so a model with the
 * rows built so far is always returned.
 */
package com.seldelor.proxy.api.presentation.detail.custom.appserver;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.StaticContentModule;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.api.util.BiDiComplexExpressionDisplayHandler;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class AppServerSoftwareModulesGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = 1L;

	private static final Logger logger = LogFactory
			.getLogger(AppServerSoftwareModulesGenerator.class);

	@Override
	public DetailTableModel getModel() {
		// The capacity of 4 only sizes the list at first and does not limit the row count.
		List<DetailTableData> data = new ArrayList<DetailTableData>(4);
		try {
			ModelObjectLite appServer = super.detailData.get(super.id);
			Object modules = DataExtractor.getValue(appServer, "modules", super.detailData); //$NON-NLS-1$
			if (modules != null) {
				// The element type of modules is unknown, so reflection reads the length and
				// items; the length is re-read on each pass.
				for (int i = 0; i < Array.getLength(modules); i++) {
					try {
						ModelObjectLite module = (ModelObjectLite) Array.get(
								modules, i);
						// Lite objects carry their class as a name string, so the check compares
						// fully qualified names instead of using instanceof.
						if (StaticContentModule.class.getName().equals(
								module.getClassName())) {
							logger
									.info(ProxyApiLocalizedMessages
											.getString("AppServerSoftwareModulesGenerator.I.0")); //$NON-NLS-1$ 
						} else {
							DetailTableData tData = new DetailTableDataImpl();
							// The row is tied to the app server object, not to the module it
							// describes.
							tData.setModelObject(appServer);

							tData
									.addColumn(ProxyApiLocalizedMessages
											.getUIString("tbl.name")); //$NON-NLS-1$
							// The name is read straight from the lite object rather than through
							// DataExtractor; a missing value shows as "null".
							tData
									.addValue(TextGenerator
											.getComponent(String.valueOf(module
													.get("name")))); //$NON-NLS-1$

							tData
									.addColumn(ProxyApiLocalizedMessages
											.getUIString("tbl.file_name")); //$NON-NLS-1$
							String value = String.valueOf(module
									.get("fileName")); //$NON-NLS-1$
							// The attribute name and the module's class are passed along with the
							// value so the handler can choose bidirectional-text display handling
							// for this field; the result is cast back to String.
							value = (String) BiDiComplexExpressionDisplayHandler
									.normalizeBiDiValue(value, "fileName",
											module.getClassName());
							tData.addValue(TextGenerator.getComponent(value));

							data.add(tData);
						}
					} catch (Exception e) {
						logger.error(e.toString(), e);
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return new DetailTableModelImpl(
				data,
				super.id,
				super.tableContent,
				ProxyApiLocalizedMessages.getUIString("label.software_modules")); //$NON-NLS-1$
	}
}
