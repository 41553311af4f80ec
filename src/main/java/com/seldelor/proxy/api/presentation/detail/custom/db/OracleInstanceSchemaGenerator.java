/*
 * Builds a one-row Schema section for an Oracle instance identified by the inherited id. getModel
 * resolves the instance's database, or its racDatabase when the database attribute is null, and
 * then reads the schemasRawData attribute from it. The row pairs a Property column holding a
 * Schema label with a Value column. That column holds the schema content in a text area, after the
 * content goes through BiDiComplexExpression for display. Unlike the list-based tables, exactly
 * one row is added whenever no exception occurs; any exception is logged and null is returned.
 */
package com.seldelor.proxy.api.presentation.detail.custom.db;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.util.BiDiComplexExpression;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.ComponentGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextAreaGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.ArrayList;

/**
 *  This is to display schema information for a database instance
 */

public class OracleInstanceSchemaGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = 1L;
	private static final Logger logger = LogFactory.getLogger("OracleInstanceSummaryGenerator");


	/**
	 * Creates a schema section for oracle database instance.
	 * 
	 * @return DetailTableModel component to be presented.
	 */
	@Override
	public DetailTableModel getModel() {
		try { 
			ModelObjectLite oracleInstance = detailData.get(id);

			/**
			 * End user has selected a standard Oracle Instance object
			 */
			ModelObject database = null;

			// Only a null database attribute selects racDatabase; the debug messages in that
			// branch mark the switch in the log.
			if (oracleInstance.get("database") != null) {
				database = (ModelObject)DataExtractor.getValue(oracleInstance, "database", detailData);
			} else {
				/**
				 * End user has selected a RAC Database object
				 */
				logger.debug("database is null. Getting racdatabase");
				database = (ModelObject)DataExtractor.getValue(oracleInstance, "racDatabase", detailData);
				logger.debug("after getting racdatabase");
			}

			ArrayList<DetailTableData> list = new ArrayList<DetailTableData>(4);
			// This generator is used only to build the label component for the Property column.
			ComponentGenerator gen = new ComponentGenerator(null, id);
			DetailTableData data = new DetailTableDataImpl();

			data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property", LocaleCoordinator.getCurrentLocale()));
			data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.schema", LocaleCoordinator.getCurrentLocale())));

			data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value", LocaleCoordinator.getCurrentLocale()));

			/** Get Schema **/

			Object schema = DataExtractor.getValue(database, "schemasRawData", detailData);
			// When schemasRawData is absent or not a ModelObject, no value follows the Value
			// column header, and the row holds only the label.
			if (schema instanceof ModelObject) {
				ModelObject modelObject = (ModelObject)schema;
				Object content = DataExtractor.getValue(modelObject, "content", detailData);

				// The cast requires content to be a String; a null content passes the cast, while
				// any other type throws ClassCastException and the method returns null.
				BiDiComplexExpression bidiCplxExpr = new BiDiComplexExpression((String)content, "ORACLE_SCHEMATABLE");

				content = bidiCplxExpr.BiDiLogicalDisplay(false);

				TextAreaGenerator generator = new TextAreaGenerator();
				generator.setValue(null, content);
				data.addValue(generator); 	
			} 

			// The row is added whether or not the schema branch ran, so the section never has zero
			// rows on the normal path.
			list.add(data);

			return new DetailTableModelImpl(list, id, tableContent, ProxyApiLocalizedMessages.getUIString("label.schema", LocaleCoordinator.getCurrentLocale())); 
		} 
		catch (Exception e) {
			logger.error(e.toString(),e);
			return null;
		}
	}
}
