package com.seldelor.proxy.api.presentation.detail.custom.db;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.messages.PlatformModelLocalizedMessages;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * OracleInstanceControlFilesGenerator creates a Control Files Table 
 * for Oracle Instance
 */
public class OracleInstanceControlFilesGenerator extends CustomTableGenerator {

	private static final Logger logger = LogFactory.getLogger("OracleInstanceControlFilesGenerator");

	/**
	 * Creates a "Control Files" table for oracle database instance.
	 * If none exists, empty model is returned.
	 * 
	 * @return DetailTableModel component to be presented.
	 */
	@Override
	public DetailTableModel getModel() {

		try { 
			// An id with no entry in detailData makes the next get throw, and the method then
			// returns null.
			ModelObjectLite oracleInstance = detailData.get(id);
			/** Construct and add separate columns **/
			List<DetailTableData> list = new ArrayList<DetailTableData>();

			// Cast to ModelObject here, while the data-files and init-values generators cast the
			// same lookup to ModelObjectLite.
			ModelObject database = null;

			// A standard instance links through "database"; when that attribute is absent the RAC
			// link "racDatabase" is followed instead.
			if (oracleInstance.get("database") != null) {
				/**
				 * End user has selected a standard Oracle Instance object
				 */
				database = (ModelObject)DataExtractor.getValue(oracleInstance, "database", detailData);
			} else {
				/**
				 * End user has selected a RAC Database object
				 */
				database = (ModelObject)DataExtractor.getValue(oracleInstance, "racDatabase", detailData);
			}

			// If neither link resolves, database is null and this lookup's handling of null
			// decides whether an empty table or an exception results.
			Object controlFiles = DataExtractor.getValue(database, "controlFiles", detailData);

			if (controlFiles != null) {
				int size = Array.getLength(controlFiles);
				for (int i = 0; i < size; i++) {
					ModelObject controlFile = (ModelObject)Array.get(controlFiles, i);
					DetailTableData tData = new DetailTableDataImpl();
					tData.setModelObject(controlFile);

					//set the column title first
					tData.addColumn(PlatformModelLocalizedMessages.getUIString("displaystring_oraclecontrolfile", LocaleCoordinator.getCurrentLocale()));

					Object displayName = DataExtractor.getValue(controlFile, "displayName", detailData);
					tData.addValue(TextGenerator.getComponent(String.valueOf(displayName)));


					list.add(tData);
				}
			}

			return new DetailTableModelImpl(list, id, tableContent, PlatformModelLocalizedMessages.getUIString("displaystring_oracledatabase_controlfiles", LocaleCoordinator.getCurrentLocale())); 
		}
		catch (Exception e) {
			logger.error(e.toString(),e);

			// Callers receive null rather than an empty model on any failure.
			return null;
		}

	}
}
