/*
 * Builds the Init Values detail table for an Oracle instance identified by the inherited id.
 * getModel resolves the instance from detailData and reads its database or, when that attribute is
 * null, its racDatabase. It then walks the database's initValues array. Each element becomes a row
 * of three columns in a fixed order: name, value and description. Each column is added as a header
 * followed at once by its text component. Any exception is logged and the method returns null,
 * while a missing initValues array yields an empty but titled table.
 */
package com.seldelor.proxy.api.presentation.detail.custom.db;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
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
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * OracleInstanceInitValuesGenerator creates an Init Values Table 
 * for Oracle Instance
 */
public class OracleInstanceInitValuesGenerator extends CustomTableGenerator {

	private static final Logger logger = LogFactory.getLogger("OracleInstanceInitValuesGenerator");

	/**
	 * Creates an "Init Values" table for oracle database instance.
	 * If none exists, empty model is returned.
	 * 
	 * @return DetailTableModel component to be presented.
	 */
	@Override
	public DetailTableModel getModel() {

		try { 
			ModelObjectLite oracleInstance = detailData.get(id);
			List<DetailTableData> list = new ArrayList<DetailTableData>();
			ModelObjectLite database = null;

			// Only a null database attribute sends the lookup to racDatabase.
			if (oracleInstance.get("database") != null) {
				/**
				 * End user has selected a standard Oracle Instance object
				 */
				database = (ModelObjectLite)DataExtractor.getValue(oracleInstance, "database", detailData);
			} else {
				/**
				 * End user has selected a RAC Database object
				 */
				database = (ModelObjectLite)DataExtractor.getValue(oracleInstance, "racDatabase", detailData);
			}

			Object initValues = DataExtractor.getValue(database, "initValues", detailData);
			// Without this check a null value would reach Array.getLength and throw; here it just
			// leaves the table with no rows.
			if (initValues != null) { 
				int size = Array.getLength(initValues);

				for (int i = 0; i < size; i++) {
					// The cast assumes each element is a ModelObjectLite; any other element type
					// throws ClassCastException, and the whole table becomes null.
					ModelObjectLite initValue = (ModelObjectLite)Array.get(initValues, i);
					DetailTableData tData = new DetailTableDataImpl();
					tData.setModelObject(initValue);

					//Name column
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name", LocaleCoordinator.getCurrentLocale()));

					Object displayName = DataExtractor.getValue(initValue, "displayName", detailData);
					tData.addValue(TextGenerator.getComponent(String.valueOf(displayName)));

					//Value column
					tData.addColumn(PlatformModelLocalizedMessages.getUIString("displaystring_property_value", LocaleCoordinator.getCurrentLocale()));

					Object value = DataExtractor.getValue(initValue, "value", detailData);
					// A null value or description shows as the text "null" through String.valueOf,
					// not as an empty cell.
					tData.addValue(TextGenerator.getComponent(String.valueOf(value)));

					//Description column
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.description", LocaleCoordinator.getCurrentLocale()));

					Object description = DataExtractor.getValue(initValue, "description", detailData);
					tData.addValue(TextGenerator.getComponent(String.valueOf(description))); 

					list.add(tData);
				}
			}

			return new DetailTableModelImpl(list, id, tableContent, PlatformModelLocalizedMessages.getUIString("displaystring_oracledatabase_initvalues", LocaleCoordinator.getCurrentLocale())); 
		}
		catch (Exception e) {
			logger.error(e.toString(),e);

			return null;
		}

	}
}
