package com.seldelor.proxy.api.presentation.detail.custom.db;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.util.BiDiComplexExpression;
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
 *  This is to display Containers table for DB2 database
 */

public class Db2DatabaseContainerGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = 1L;
	private static final Logger logger = LogFactory.getLogger("Db2DatabaseContainerGenerator");


	/**
	 * Creates a "Containers" table for DB2 database instance.
	 * If none exists, empty model is returned.
	 * 
	 * @return DetailTableModel component to be presented.
	 */
	@Override
	public DetailTableModel getModel() {
		
		ModelObjectLite database;
		// Capacity 4 is only an initial size; the list grows with one row per container across all
		// table spaces.
		List<DetailTableData> data = new ArrayList<DetailTableData>(4);
		try {
			// Any exception from here on is logged below and the rows gathered so far are still
			// returned, so a failure part way through yields a partial table rather than null.
			database = detailData.get(id);
			Object tableSpaces = DataExtractor.getValue(database, "tableSpaces", detailData);
			
			if (tableSpaces != null) {
				// Array.getLength accepts any array type, so the extracted value may be an array
				// of any component type; a non-array value throws and is caught below.
				int size = Array.getLength(tableSpaces);
				
				for(int i = 0; i < size; i++){

					// Each element must be a ModelObjectLite, otherwise the cast throws and rows
					// from later table spaces are lost.
					ModelObjectLite tableSpace = (ModelObjectLite)Array.get(tableSpaces, i);
					Object containers = DataExtractor.getValue(tableSpace, "containers", detailData);
					
					if (containers != null) {
						int containerSize = Array.getLength(containers);
						
						for(int j = 0; j < containerSize; j++) {
							
							ModelObjectLite container = (ModelObjectLite)Array.get(containers, j);
							
							DetailTableData tData = new DetailTableDataImpl();
							tData.setModelObject(container);

							//Name column (File Path)
							tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));

							// String.valueOf turns a missing name into the text "null", which is
							// then passed through the bidi handling as a file path.
							BiDiComplexExpression bidiCplxExpr = new BiDiComplexExpression(String.valueOf(container.get("name")), "FILE_PATH");

							String name = bidiCplxExpr.BiDiLogicalDisplay(false);

							tData.addValue(TextGenerator.getComponent(name));

							//Type column
							tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.type"));

							tData.addValue(TextGenerator.getComponent(String.valueOf(container.get("type"))));

							//Partition Group column
							tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.partition_group"));

							tData.addValue(TextGenerator.getComponent(String.valueOf(container.get("partitionGroup"))));

							//NumPages column
							tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.number_of_pages"));

							tData.addValue(TextGenerator.getComponent(String.valueOf(container.get("numPages"))));

							//Page Size column
							tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.page_size"));

							// The attribute key follows the same camel case naming as the other keys
							// in this method.
							tData.addValue(TextGenerator.getComponent(String.valueOf(container.get("pageSize"))));

							data.add(tData);
						
						}// (int j = 0; j < containerSize; j++)
					}// (containers != null)
				} // (int i = 0; i < size; i++)
			}// (tableSpaces != null)
		}
		catch (Exception e) { 
			logger.error(e.toString(),e);
		}

		// Unlike the Oracle generators, this always returns a model, empty when there are no table
		// spaces or containers.
		return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.containers"));
	}
}
