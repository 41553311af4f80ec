/*
 * Queries the topology manager for static content modules whose parent software module's guid
 * equals id, loading only name, fileName and content. Each module becomes a row with name, file
 * name and a third cell. That cell is a ConfigFileGenerator whose DetailListener points at the
 * module's content when the content has a display name; otherwise it is an empty string. Any
 * exception from the query or from building rows is logged at debug level, and the rows already
 * built are still returned.
 */
package com.seldelor.proxy.api.presentation.detail.custom.appserver;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.StaticContentModule;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.BizHelper;
import com.seldelor.proxy.api.presentation.detail.DetailListener;
import com.seldelor.proxy.api.presentation.detail.generator.ConfigFileGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class AppServerStaticModulesGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = 1L;

	private static final Logger logger = LogFactory
			.getLogger(AppServerStaticModulesGenerator.class);

	@Override
	public DetailTableModel getModel() {


		List<DetailTableData> data = new ArrayList<DetailTableData>();
		try {
			// The last three arguments make up the filter around id: for id abc it reads
			// parentSoftwareModule_.guid_=="abc".
			List<StaticContentModule> modules = getTopologyManager()
					.find(
							StaticContentModule.class,
							null,
							false,
							AppServerStaticModulesGenerator.FETCHPLAN_APPSRV_STATIC_MOD,
							"parentSoftwareModule_.guid_==\"", id, "\""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

			// A null query result is treated as no modules.
			if (modules != null) {
				for (StaticContentModule module : modules) {
					DetailTableData tData = new DetailTableDataImpl();
					// Rows hold lite model objects, so each full module is converted first.
					tData.setModelObject(modelObjectToLite(module));
					tData.addColumn(ProxyApiLocalizedMessages
							.getUIString("tbl.name")); //$NON-NLS-1$

					// The has* checks give a null cell for an absent attribute rather than calling
					// its getter.
					tData
							.addValue(module.hasName() ? (Object) module
									.getName() : null);

					tData.addColumn(ProxyApiLocalizedMessages
							.getUIString("tbl.file_name")); //$NON-NLS-1$
					tData.addValue(module.hasFileName() ? (Object) module
							.getFileName() : null);

					tData.addColumn(ProxyApiLocalizedMessages
							.getUIString("tbl.name")); //$NON-NLS-1$

					// The checks run in order and stop at the first false one, so getContent() is
					// not dereferenced when the content is absent or null.
					if (module.hasContent() && module.getContent() != null
							&& module.getContent().hasDisplayName()) {
						// The generator and listener both use a fixed version of 0L, where the
						// other generators here pass the inherited version.
						ConfigFileGenerator configFileGenerator = new ConfigFileGenerator(
								0L);
						DetailListener listener = new DetailListener();
						// Display type 9 is the same value that every config-file cell in these
						// generators uses.
						listener.setDisplayType(9);
						listener.setModelObject(module.getContent());
						listener.setVersion(0L);
						configFileGenerator.addListener(listener);
						configFileGenerator
								.setValue(
										null,
										getNonNullString(TextGenerator.getComponent(module
												.getContent().getDisplayName())));
						tData.addValue(configFileGenerator);
					} else {
						// The empty string keeps three values in line with the three column
						// headers.
						tData.addValue(""); //$NON-NLS-1$
					}
					data.add(tData);
				}
			}
		} catch (Exception e) {
			// Errors are logged only at debug level.
			AppServerStaticModulesGenerator.logger.debug(e);
		}

		return new DetailTableModelImpl(
				data,
				super.id,
				super.tableContent,
				ProxyApiLocalizedMessages.getUIString("label.otherModules")); //$NON-NLS-1$
	}

	/**
	 * BizHelper converts lists, so the single object is wrapped in a one-item list and element 0
	 * of the result is returned.
	 */
	private ModelObjectLite modelObjectToLite(ModelObject modelObject) {
		List<ModelObject> objects = new LinkedList<ModelObject>();
		objects.add(modelObject);
		return (ModelObjectLite) BizHelper.getLiteObjects(objects).get(0);
	}

	/**
	 * Built once when the class loads, before any getModel call runs. It lists exactly the three
	 * attributes the rows read, so the query loads them with each module.
	 */
	static final private Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FETCHPLAN_APPSRV_STATIC_MOD = FetchGroups
			.collect(new String[] { "name", "fileName", "content" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
}
