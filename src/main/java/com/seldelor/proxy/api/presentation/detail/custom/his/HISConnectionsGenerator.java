/*
 * Lists the connections of a host-integration server. Each non-null entry of its "services" array
 * is fetched as a full ModelObject from the TopologyManager by GUID, and only SNAService objects
 * add rows. Each HISConnection of such a service becomes one row with a single name cell, taken as
 * the first value of the row that addPopup builds for the connection. A service with no
 * connections raises AttributeNotSetException, which is logged and skipped, so the other services
 * still add rows. Any other exception ends the scan, and the rows gathered so far are returned.
 */
package com.seldelor.proxy.api.presentation.detail.custom.his;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.his.HISConnection;
import com.seldelor.platform.model.topology.app.his.SNAService;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.ComponentGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

import java.lang.reflect.Array;
import java.util.ArrayList;

public class HISConnectionsGenerator extends CustomTableGenerator
{

	private static final long serialVersionUID = 983968658912158793L;
	
	private static final Logger logger = LogFactory.getLogger( HISPrintServiceGenerator.class.getName() );
	
	public HISConnectionsGenerator(){
		super();
	}	
	
	/**
	 * Since some Tables may require custom generators For example, a tab on a detail view may
	 * want to show a table similar to the left hand navigation tree.  In this case any object
	 * that implements this method can do so.
	 *
	 * @return DetailTableModel
	 *
	 **/
	public DetailTableModel getModel(){
		
		ArrayList<DetailTableData> data = new ArrayList<DetailTableData>(4);
		logger.debug("Generating HIS Connections tab");
		
		try{
			ModelObjectLite his = (ModelObjectLite)detailData.get(this.id);
			
			Object services = DataExtractor.getValue(his, "services", detailData);
			if (services != null){
				int numServices = Array.getLength(services);
				for (int i=0; i< numServices; i++){
					ModelObjectLite service = (ModelObjectLite)Array.get(services, i);
					if (service != null){
						// The manager is fetched for each service. When the lookup yields null, or
						// an object that is not an SNAService, the service adds nothing.
						TopologyManager mgr = getTopologyManager();
						Guid serviceGuid = service.getGuid();
						ModelObject serviceMO = mgr.getObjectByGuid(serviceGuid, null);
						if (serviceMO != null) {
							if (serviceMO instanceof SNAService){
								logger.debug("SNAService for HIS Server found");
								SNAService sna = (SNAService) serviceMO;
								
								new ComponentGenerator(null,this.id);
								try{
									// This inner try covers only the connection read and the rows
									// built from it. A missing attribute on one service therefore
									// does not end the loop over the remaining services.
									HISConnection[] connections = sna.getHISConnections();
				
									for (int j = 0; j<connections.length; j++) {
									
										DetailTableData hisTableData = new DetailTableDataImpl();
										hisTableData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
										// Each connection adds its own one-column row, so a server
										// with three connections across its services yields three
										// rows.
										hisTableData.addValue( addPopup(connections[j], "tbl.name").getValue(0));
									
										data.add(hisTableData);
									
									}
								}catch(AttributeNotSetException ane) {
									logger.debug("HIS Server has no HIS Connections");
								}
							}
						}
					}
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
		return new DetailTableModelImpl(data, this.id, this.tableContent, 
				ProxyApiLocalizedMessages.getUIString("tbl.services"));
	}
}
