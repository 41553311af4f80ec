/*
 * Builds the Data Files detail table for the Oracle instance whose id the inherited generator
 * state holds. getModel looks up the instance in detailData, follows either its database or its
 * racDatabase reference, reads that database's dataFiles array and turns each element into a
 * one-column row showing its display name. The rows go into a DetailTableModelImpl titled with a
 * localized string. An exception anywhere in the lookup, casts or array access is logged and makes
 * the method return null instead of a model.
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

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * OracleInstanceDataFilesGenerator creates a Data Files Table 
 * for Oracle Instance
 */
public class OracleInstanceDataFilesGenerator extends CustomTableGenerator {

	private static final Logger logger = LogFactory.getLogger("OracleInstanceDataFilesGenerator");

	/**
	 * Creates a "Data Files" table for oracle database instance.
	 * If none exists, empty model is returned.
	 * 
	 * @return DetailTableModel component to be presented.
	 */
	@Override
	public DetailTableModel getModel() {

		try { 
			// A null instance from this lookup fails at the get("database") call below, so it ends
			// in the catch and the method returns null.
			ModelObjectLite oracleInstance = detailData.get(id);
			List<DetailTableData> list = new ArrayList<DetailTableData>();

			ModelObjectLite database = null;

			// The presence of a non-null database attribute decides the path; racDatabase is read
			// only when database is null, so an instance carrying both uses database.
			if (oracleInstance.get("database") != null)	{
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

			Object dataFiles = DataExtractor.getValue(database, "dataFiles", detailData);

			// A null dataFiles leaves the list empty, which gives a titled table with no rows
			// rather than null.
			if (dataFiles != null)	{
				// Array.getLength works for any array type; a value that is not an array throws
				// IllegalArgumentException, and the catch turns that into a null result.
				int size = Array.getLength(dataFiles);
				for (int i = 0; i < size; i++) {
					ModelObjectLite dataFile = (ModelObjectLite)Array.get(dataFiles, i);
					DetailTableData tData = new DetailTableDataImpl();
					tData.setModelObject(dataFile);

					//set the column title first
					tData.addColumn(PlatformModelLocalizedMessages.getUIString("displaystring_datafile", LocaleCoordinator.getCurrentLocale()));

					Object displayName = DataExtractor.getValue(dataFile, "displayName", detailData);
					// String.valueOf renders a missing display name as the text "null", not as an
					// empty cell.
					tData.addValue(TextGenerator.getComponent(String.valueOf(displayName)));

					list.add(tData);
				}
			}

			return new DetailTableModelImpl(list, id, tableContent, PlatformModelLocalizedMessages.getUIString("displaystring_oracledatabase_datafiles", LocaleCoordinator.getCurrentLocale())); 
		}
		catch (Exception e) {
			logger.error(e.toString(),e);
			return null;
		}

	}

}
