/*
 * Builds the Redo Log Files detail table for the Oracle instance named by the inherited id.
 * getModel finds the instance in detailData and takes its database, or its racDatabase when the
 * database attribute is null. It then reads that database's redoLogFiles array. Each element
 * becomes a two-column row holding its display name and its size, both shown as text. A null array
 * gives a titled table with no rows, while any exception during lookup, casting or array access is
 * logged and turns the result into null.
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
 * OracleInstanceRedoLogFilesGenerator creates a Redo Log Files Table 
 * for Oracle Instance
 */
public class OracleInstanceRedoLogFilesGenerator extends CustomTableGenerator {

	private static final Logger logger = LogFactory.getLogger("OracleInstanceRedoLogFilesGenerator");

	/**
	 * Creates a "Redo Log Files" table for oracle database instance.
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

			// The direct get on the instance only tests for a database reference; the value itself
			// is then fetched through DataExtractor.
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

			Object redoLogFiles = DataExtractor.getValue(database, "redoLogFiles", detailData);
			if (redoLogFiles != null) {
				// Array.getLength accepts an array of any component type; a non-array value throws
				// IllegalArgumentException and ends in the catch.
				int size = Array.getLength(redoLogFiles);

				for (int i = 0; i < size; i++) {
					ModelObjectLite redoLogFile = (ModelObjectLite)Array.get(redoLogFiles, i);
					DetailTableData tData = new DetailTableDataImpl();
					tData.setModelObject(redoLogFile);

					//set the column title first
					tData.addColumn(PlatformModelLocalizedMessages.getUIString("displaystring_oracleredologfile", LocaleCoordinator.getCurrentLocale()));

					Object displayName = DataExtractor.getValue(redoLogFile, "displayName", detailData);
					tData.addValue(TextGenerator.getComponent(String.valueOf(displayName)));	

					tData.addColumn(PlatformModelLocalizedMessages.getUIString("displaystring_oracleredologfile_size", LocaleCoordinator.getCurrentLocale()));

					// The size is shown exactly as String.valueOf renders it, so a missing size
					// appears as "null" and no unit or formatting is added.
					Object value = DataExtractor.getValue(redoLogFile, "size", detailData);
					tData.addValue(TextGenerator.getComponent(String.valueOf(value)));	

					list.add(tData);
				}
			}

			// The model is built even when the loop added nothing, so callers then get an empty
			// table rather than null.
			return new DetailTableModelImpl(list, id, tableContent, PlatformModelLocalizedMessages.getUIString("displaystring_oracledatabase_redologfiles", LocaleCoordinator.getCurrentLocale())); 
		}
		catch (Exception e) {
			logger.error(e.toString(),e);

			return null;
		}

	}
}
