/*
 * Builds the NSAPI modules table from the "modules" array of the server object stored under id,
 * read through DataExtractor. Each module yields one row with name, file name, init functions and
 * shared library flags columns, and the row keeps the module as its model object. A null array
 * logs an info message and an empty array adds nothing; either way an empty table is returned. The
 * array lookup runs before the try, so an exception from it is not caught here. Exceptions inside
 * the loop are logged, and the rows already added are kept.
 */
package com.seldelor.proxy.api.presentation.detail.custom.iplanet;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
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

public class IPlanetNSAPIModuleGenerator extends CustomTableGenerator
{
    private static final long serialVersionUID = 1L;

	private static final Logger logger = LogFactory.getLogger("IPlanetNSAPIModuleGenerator");

	public DetailTableModel getModel()
	{
		// The capacity of 4 is only an initial size; the list grows when there are more modules.
		List<DetailTableData> data = new ArrayList<DetailTableData>(4);
		
		ModelObjectLite iplanetServer = (ModelObjectLite) detailData.get(id);
		
		Object modules = DataExtractor.getValue(iplanetServer, "modules", detailData);

		try
		{
			if (modules != null)
			{			
				// The array may be of any component type, hence reflective Array access rather
				// than a cast.
				int length = Array.getLength(modules);
				if (length > 0)
				{
					
					for (int i = 0; i < length; i++)
					{			
						ModelObjectLite module = (ModelObjectLite)Array.get(modules, i);
						
						DetailTableData tData = new DetailTableDataImpl();
						
						// Store the module as the DetailTableData so we can get it again later
						tData.setModelObject(module);
						
						//Name
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
						// Each value goes through String.valueOf, so attributes that are not
						// strings are shown by their toString text.
						String name = String.valueOf(DataExtractor.getValue(module, "name", detailData));						
						tData.addValue(TextGenerator.getComponent(getNonNullString(name)));
						
						//FileName
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.file_name"));
						String fileName = String.valueOf(DataExtractor.getValue(module, "fileName", detailData));
						tData.addValue(TextGenerator.getComponent(getNonNullString(fileName)));
						
						//InitFunctions
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.init_functions"));
						String initFunctions  = String.valueOf(DataExtractor.getValue(module, "initFunctions", detailData));
	            		tData.addValue(TextGenerator.getComponent(getNonNullString(initFunctions)));
	            		
						//SharedLibFlags
	            		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.shared_lib_flags"));
	            		String sharedLibFlags = String.valueOf(DataExtractor.getValue(module, "sharedLibFlags", detailData));
	            		tData.addValue(TextGenerator.getComponent(getNonNullString(sharedLibFlags)));
	            		
	            		// A row is added only once all four columns are set, so a module that
	            		// throws midway adds no row and stops the remaining modules.
	            		data.add(tData);
					}
				}   			
			}
			else
			{
				logger.info(ProxyApiLocalizedMessages.getString("IPlanetNSAPIModuleGenerator.I.0"));
			}			
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.nsapi_modules"));
	}
}
