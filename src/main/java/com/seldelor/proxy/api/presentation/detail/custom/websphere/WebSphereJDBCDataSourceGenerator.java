/*
 * Builds a table of the JDBC data sources among the selected object's resources, one row per data
 * source with name, JNDI name, category and provider. The resources value is walked through
 * java.lang.reflect.Array, so any array type can be read. Only entries whose class name exactly
 * equals WebSphereJDBCDataSource are used, so subclasses are skipped. Each entry runs in its own
 * try block, so a failing entry is logged and left out while the others still appear; the outer
 * catch covers failures while reading the resources.
 */
package com.seldelor.proxy.api.presentation.detail.custom.websphere;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class WebSphereJDBCDataSourceGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = 1L;

	private static final Logger logger = LogFactory
			.getLogger("WebSphereJDBCDataSourceGenerator");

	@Override
	public DetailTableModel getModel() {

		final List<DetailTableData> data = new ArrayList<DetailTableData>(4);
		try {
			final ModelObjectLite websphere = detailData.get(id);
			final Object resources = DataExtractor.getValue(websphere,
					"resources", detailData);

			if (resources != null) {
				// Array.getLength accepts any array type; a non-array value throws
				// IllegalArgumentException, which the outer catch logs, leaving an empty table.
				for (int i = 0; i < Array.getLength(resources); i++) {
					try {
						final ModelObjectLite resource = (ModelObjectLite) Array
								.get(resources, i);
						if (resource.getClassName().equals(
								WebSphereJDBCDataSource.class.getName())) {
							final DetailTableData tData = new DetailTableDataImpl();

							tData.addColumn(ProxyApiLocalizedMessages
									.getUIString("tbl.name"));
							String str = (String) resource.get("name");
							tData.addValue(TextGenerator.getComponent(str));

							Object jName = DataExtractor.getValue(resource,
									"JNDIName", detailData);

							// String.valueOf turns a missing JNDI name into the text "null" rather
							// than an empty cell.
							str = String.valueOf(jName);
							String jndiName = TextGenerator
									.getComponent(str);

							// Only value 0 of the row that addPopup builds is kept; tData adds its
							// own tbl.jndi_name header for that value.
							DetailTableData tempData = addPopup(
									resource,
									ProxyApiLocalizedMessages
											.getUIString("tbl.name"), jndiName);

							tData.addColumn(ProxyApiLocalizedMessages
									.getUIString("tbl.jndi_name"));
							
							tData.addValue(tempData.getValue(0));

							tData.addColumn(ProxyApiLocalizedMessages
									.getUIString("tbl.category"));
							str = (String) resource.get("category");
							tData.addValue(TextGenerator.getComponent(str));

							final ModelObjectLite provider = (ModelObjectLite) DataExtractor
									.getValue(resource, "provider", detailData);
							
							tData.addColumn(ProxyApiLocalizedMessages
									.getUIString("tbl.provider"));

							// An empty string keeps the provider column present when the data
							// source has no provider.
							if(provider != null) {
								tData.addValue(TextGenerator.getComponent(provider
										.getDisplayName()));
							}else {
								tData.addValue("");
							}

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
		// Returned even when no data source matched, giving a model with no rows.
		return new DetailTableModelImpl(data, id, tableContent,
				ProxyApiLocalizedMessages.getUIString("tbl.jdbc_datasources"));
	}

}
