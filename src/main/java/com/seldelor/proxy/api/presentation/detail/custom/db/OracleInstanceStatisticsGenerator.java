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
 * OracleInstanceStatisticsGenerator creates a Statistics Table 
 * for Oracle Instance
 */
public class OracleInstanceStatisticsGenerator extends CustomTableGenerator {

	private static final Logger logger = LogFactory.getLogger("OracleInstanceStatisticsGenerator");

	/**
	 * Creates a "Statistics" table for oracle database instance.
	 * If none exists, empty model is returned.
	 * 
	 * @return DetailTableModel component to be presented.
	 */
	@Override
	public DetailTableModel getModel() {

		try {
			ModelObjectLite oracleInstance = detailData.get(id);

			List<DetailTableData> list = new ArrayList<DetailTableData>();

			// Statistics are read directly from the instance, not through the database or RAC link
			// used by the other Oracle generators.
			Object statistics = DataExtractor.getValue(oracleInstance, "statistics", detailData);

			if (statistics != null)	{
				int size = Array.getLength(statistics);

				for (int i = 0; i < size; i++) {
					ModelObjectLite stats = (ModelObjectLite)Array.get(statistics, i);

					DetailTableData tData = new DetailTableDataImpl();
					tData.setModelObject(stats);


					// each statistic is stored as "name=value"
					Object content = DataExtractor.getValue(stats, "content", detailData);
					// A missing content becomes the text "null", which has no "=" and so yields a
					// single-element split.
					String contents = String.valueOf(content);
					// The split stops at the first "=", so "a=b=c" gives ["a","b=c"]; content
					// without "=" is shown with an empty value.
					String[] nameValue = contents.split("=", 2);

					tData.addColumn(PlatformModelLocalizedMessages.getUIString("displaystring_property_name", LocaleCoordinator.getCurrentLocale()));

					tData.addValue(TextGenerator.getComponent(String.valueOf(nameValue[0])));

					tData.addColumn(PlatformModelLocalizedMessages.getUIString("displaystring_property_value", LocaleCoordinator.getCurrentLocale()));

					tData.addValue(TextGenerator.getComponent(nameValue.length > 1 ? nameValue[1] : ""));

					list.add(tData);
				}
			}

			return new DetailTableModelImpl(list, id, tableContent, PlatformModelLocalizedMessages.getUIString("displaystring_oracleinstance_statistics", LocaleCoordinator.getCurrentLocale())); 
		}
		catch (Exception e) {
			logger.error(e.toString(),e);
			// Any failure returns null for the whole table.
			return null;
		}
	}
}
