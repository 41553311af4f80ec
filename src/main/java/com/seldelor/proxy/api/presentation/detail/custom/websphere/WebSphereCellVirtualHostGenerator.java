/*
 * Builds the virtual-hosts table from detailData. The selected object's "virtualHosts" array
 * yields one row per host, holding a name column and two list columns. One lists HTTP transports
 * by display name, and the other lists bind addresses formatted as address:port. Each host is
 * built inside its own try, so a failing host is logged and skipped while the rest still appear.
 * An outer try covers the initial lookup.
 */
package com.seldelor.proxy.api.presentation.detail.custom.websphere;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.ListGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class WebSphereCellVirtualHostGenerator extends CustomTableGenerator
{
	private static final long serialVersionUID = 1L;
	private static Logger logger=LogFactory.getLogger("WebSphereCellVirtualHostGenerator");
	
	public DetailTableModel getModel()
	{
		List<DetailTableData> data = new ArrayList<DetailTableData>(4);
		try
		{
			ModelObjectLite websphereCell = detailData.get(id);
			// A null result means no rows, because the loop runs only when the value is non-null.
			Object virtualHosts = DataExtractor.getValue(websphereCell, "virtualHosts", detailData);

			if(virtualHosts!=null)
			{
				for (int i = 0; i < Array.getLength(virtualHosts); i++)
				{
					try
					{
						ModelObjectLite virtualHost = (ModelObjectLite) Array.get(virtualHosts, i);
						DetailTableData tData = new DetailTableDataImpl();

						// Every row's model object is the selected object itself, not the virtual
						// host, so all rows point back to the same object.
						tData.setModelObject(websphereCell);
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
						tData.addValue(virtualHost.getDisplayName());
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.http_transports"));
						{
							// A null HTTPTransports value gives an empty-string cell. Otherwise
							// each transport's displayName, including a null one, is added in
							// array order.
							Object httpTransports = DataExtractor.getValue(virtualHost, "HTTPTransports", detailData);
							if (httpTransports != null)
							{
								ArrayList<Object> list = new ArrayList<Object>(4);
								for (int j = 0; j < Array.getLength(httpTransports); j++)
								{
									ModelObjectLite alias = (ModelObjectLite) Array.get(httpTransports, j);
									Object displayName = alias.get("displayName");
									list.add(displayName);
								}
								
								ListGenerator lg = new ListGenerator();
								lg.setValue(null,list);
								tData.addValue(lg);
							}
							else
							{
								tData.addValue("");
							}
						}
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.bind_address"));
						//bindAddresses[]
						{
							Object bindAddresses = DataExtractor.getValue(virtualHost, "bindAddresses", detailData);
							if (bindAddresses != null)
							{
								ArrayList<String> list = new ArrayList<String>(4);
								for (int j = 0; j < Array.getLength(bindAddresses); j++)
								{
									ModelObjectLite bindAddress = (ModelObjectLite) Array.get(bindAddresses, j);
									//ipAddress.stringNotation,portNumber
									ModelObjectLite ipAddress=(ModelObjectLite) DataExtractor.getValue(bindAddress, "ipAddress", detailData);
									Object stringNotation = ipAddress.get("stringNotation");
									Object portNumber = bindAddress.get("portNumber");
									String displayName=null;
									if (stringNotation != null && portNumber != null)
									{
										displayName=stringNotation.toString() + ":" + portNumber.toString();
									}
									list.add(displayName);
								}
								
								ListGenerator lg = new ListGenerator();
								lg.setValue(null,list);
								tData.addValue(lg);
							}
							else
							{
								tData.addValue("");
							}
						}

						data.add(tData);
					}
					catch (Exception e)
					{
						// Logging here and continuing lets the remaining hosts still become rows
						// after one host fails.
						logger.error(e.toString(),e);
					}
				}
			}
		}
		catch (Exception e)
		{
			// This catch handles failures outside the per-host loop, such as the virtualHosts
			// lookup, and the rows collected so far are still returned.
			logger.error(e.toString(),e);
		}
		
		// The table title is the localized "tbl.virtual_hosts" string.
		return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.virtual_hosts"));
	}
}
