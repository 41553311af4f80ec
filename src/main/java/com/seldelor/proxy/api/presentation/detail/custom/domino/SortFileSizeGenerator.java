/*
 * Builds the databases table for a server object held in the detail data under this generator's
 * id. getModel reads that object's "databases" value, walks it as an array and makes one row per
 * element. Each row has a file-name text cell and a size cell rendered through MemoryGenerator. An
 * exception inside the loop stops processing, and the rows built so far are returned in a table
 * titled "databases".
 */
package com.seldelor.proxy.api.presentation.detail.custom.domino;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.MemoryGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class SortFileSizeGenerator extends CustomTableGenerator	{
	
	private static final long serialVersionUID = 1L;

	private static final Logger logger = LogFactory.getLogger(SortFileSizeGenerator.class);

	@Override
	public DetailTableModel getModel() {
		// This list will contain the table details
		List<DetailTableData> data = new ArrayList<DetailTableData>();
		
		// Appending details of data table to data list from model object
		ModelObjectLite dominoServer = this.detailData.get(id);
		// A null result means there are no databases, and the method returns an empty table.
		Object databases = DataExtractor.getValue(dominoServer, "databases", this.detailData);
		try {
			if (databases != null) {
				// java.lang.reflect.Array accepts any array type, but each element is then cast to
				// ModelObjectLite.
				int length = Array.getLength(databases);
				for (int i = 0; i < length; i++) {
					ModelObjectLite database = (ModelObjectLite) Array.get(databases, i);
					
					DetailTableData tData = new DetailTableDataImpl();
					tData.setModelObject(database);

					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.file_name"));
					// String.valueOf shows a missing file name as the text "null".
					String fileName = String.valueOf(DataExtractor.getValue(database, "fileName", this.detailData));
					tData.addValue(TextGenerator.getComponent(fileName));
					
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.size"));
					// The size arrives as a Double and is truncated to a whole number, for example
					// 1536.9 becomes 1536. A missing size throws here, which ends the loop and
					// leaves only the earlier rows.
					Double fileSize = (Double) DataExtractor.getValue(database, "size", this.detailData);
					MemoryGenerator gen = new MemoryGenerator();
					Long lFileSize = new Long(fileSize.longValue());
					gen.setValue(null, lFileSize);
					tData.addValue(gen);		
					
					data.add(tData);
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
			
		// id and tableContent are inherited fields; a table is returned even when the loop stopped
		// early.
		return new DetailTableModelImpl(data, this.id, this.tableContent, ProxyApiLocalizedMessages.getUIString("tbl.databases"));
	}
}
