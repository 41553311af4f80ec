/*
 * Builds the configuration table for a virtual-IP function object, with one row per virtual
 * service under each virtual IP in its "vips" array. getModel walks the object graph in three
 * levels: vips, then each vip's virtualServices, then the service's realServerGroup and its
 * realServers. When the function's name matches LOAD_BALANCER, ignoring case, each row gets a
 * wider layout that lists every real server. Otherwise each row shows only the first real server's
 * address and port. A failure inside one vip is logged and the loop moves on to the next vip,
 * while a failure outside the vip loop ends with whatever rows were already built.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.ListPopupGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * DetailTableGenerator to be used for Firewalls in Computer Systems
 */
public class FirewallGenerator extends CustomTableGenerator
{    
    private static final long serialVersionUID = 1L;
    
    /**
     * The logger is looked up by a fixed string name rather than by class.
     */
    private static final Logger logger = LogFactory.getLogger("FirewallGenerator"); //$NON-NLS-1$

    private static final String FIREWALL = "firewall"; //$NON-NLS-1$
	/**
	 * This is compared case-insensitively with the object's "name" to choose between the two row
	 * layouts in getModel.
	 */
	private static final String LOAD_BALANCER = "VipFunction"; //$NON-NLS-1$
    

    @Override
    public DetailTableModel getModel()
    {
        List<DetailTableData> data = new ArrayList<DetailTableData>(4);
               
        try 
        {
            // The table's id selects the object from detailData; if it is absent, the get on the
            // next line throws and the outer catch returns an empty table.
            ModelObjectLite vipFunction = detailData.get(id);
            String name = (String)vipFunction.get("name"); //$NON-NLS-1$
            
            logger.debug("tdm: name = " +name); 
            
            boolean loadBalancer = false;
			if(name.equalsIgnoreCase(LOAD_BALANCER)){
				 loadBalancer = true;
			}
            
            // The vips value is read with java.lang.reflect.Array, so any array type works; a null
            // value produces no rows.
            Object vips = DataExtractor.getValue(vipFunction, "vips", detailData); //$NON-NLS-1$
             
			if(vips!=null)
				{
					
					for(int j=0; j<Array.getLength(vips); j++) {
				
				 // This try covers one vip, so an exception skips that vip's remaining services
				 // but keeps rows already added and continues with the next vip.
				 try {
				
				ModelObjectLite vip = (ModelObjectLite) Array.get(vips, j);
				
				ModelObjectLite vipAddress = (ModelObjectLite)DataExtractor.getValue(vip, "vipAddress", detailData);
                String virtualIp = (String)vipAddress.get("stringNotation"); //$NON-NLS-1$
                logger.debug("tdm: Virtual IP ="+virtualIp);
    
             
				Object virtualService = DataExtractor.getValue(vip, "virtualServices", detailData); //$NON-NLS-1$
				
				if(virtualService!=null){
				for(int k=0; k<Array.getLength(virtualService); k++) {
                 
                   ModelObjectLite vs = (ModelObjectLite) Array.get(virtualService, k);
                
                    String virtualName =String.valueOf(DataExtractor.getValue(vs, "displayName", detailData)); //$NON-NLS-1$
                    logger.debug("tdm: virtualName = "+virtualName);
                 
                    // The port is cast from Integer, and convertPort later shows -1 as "any".
                    int virtualPort = ((Integer)vs.get("virtualPort")).intValue();
                    logger.debug("tdm: virtualPort = "+virtualPort);
                    
                    String virtualPortType = String.valueOf(DataExtractor.getValue(vs, "virtualPortType", detailData));
                    logger.debug("tdm: virtualPortType = "+virtualPortType);
                 
				
                    // These defaults stay in place when the service has no realServerGroup or no
                    // realServers: real port 0, real IP null, and an empty realIps list.
                    int realPort =0;
					String realIp = null;
					
					ArrayList realIps = new ArrayList(4);
						
					ModelObjectLite realServerGroup =(ModelObjectLite)DataExtractor.getValue(vs, "realServerGroup", detailData); 
					
					// If no group is found, algorithm stays null and String.valueOf renders it as
					// the text "null".
					String algorithm = null; 
					
					if(realServerGroup != null){
					 
					algorithm = String.valueOf(DataExtractor.getValue(realServerGroup, "loadBalancingAlgorithm", detailData)); 
										
					
					    Object realServer = DataExtractor.getValue(realServerGroup, "realServers", detailData); //$NON-NLS-1$
					

						if(realServer != null){
							// The non-load-balancer case reads only element 0. An empty
							// realServers array makes Array.get throw, and the per-vip catch then
							// handles it.
							if(!loadBalancer){
								
					            ModelObjectLite real = (ModelObjectLite) Array.get(realServer, 0);
					            ModelObjectLite mappedIp = (ModelObjectLite)DataExtractor.getValue(real, "mappedIpAddress", detailData); //$NON-NLS-1$
					            realIp = String.valueOf(mappedIp.get("stringNotation")); //$NON-NLS-1$
					            realPort =((Integer)real.get("realPort")).intValue();
					            				            
							}else{

								// All real servers are collected for the popup, but realIp and
								// realPort are overwritten on each pass. For example, with three
								// servers, the row shows the third server's address and port.
								for(int realCount = 0;realCount < Array.getLength(realServer); realCount++) {
									ModelObjectLite real = (ModelObjectLite) Array.get(realServer, realCount);
									realIps.add(real);
									logger.debug("tdm: realIPs = "+realIps);
									ModelObjectLite mappedIp = (ModelObjectLite)DataExtractor.getValue(real, "mappedIpAddress", detailData); //$NON-NLS-1$
									realIp = String.valueOf(mappedIp.get("stringNotation")); //$NON-NLS-1$
									realPort = ((Integer)real.get("realPort")).intValue();
								}
							}
						}
					}
					// Each virtual service gets one row, and in both layouts the row is bound to
					// the vipFunction object rather than to the service.
					DetailTableData tData = new DetailTableDataImpl();
					
					// The load-balancer layout has eight columns: virtual name, virtual IP,
					// virtual port, port type, real names popup, algorithm, real IP and real port.
					// The other layout has five columns and no name, popup or algorithm.
					if(loadBalancer){

						tData.setModelObject(vipFunction);
						
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.virtual_name")); //$NON-NLS-1$
						tData.addValue(TextGenerator.getComponent(virtualName));

						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.virtual_ip")); //$NON-NLS-1$
						tData.addValue(TextGenerator.getComponent(virtualIp));

						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.virtual_port")); //$NON-NLS-1$
						tData.addValue(TextGenerator.getComponent(convertPort(virtualPort)));
	
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.port_type")); //$NON-NLS-1$
						tData.addValue(TextGenerator.getComponent(String.valueOf(virtualPortType)));

						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.real_name")); //$NON-NLS-1$ 
						// The popup receives the real-server objects themselves, together with the
						// table's version.
						ListPopupGenerator dPanel= new ListPopupGenerator(realIps,version);
						tData.addValue(dPanel);


						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.algorithm")); //$NON-NLS-1$
						tData.addValue(TextGenerator.getComponent(String.valueOf(algorithm)));

							logger.debug("tdm: in Loadbalancer algorithm "+TextGenerator.getComponent(String.valueOf(algorithm)));

						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.real_ips")); //$NON-NLS-1$ 
						tData.addValue(TextGenerator.getComponent(String.valueOf(realIp)));
							
							logger.debug("tdm: in Loadbalancer realIP "+TextGenerator.getComponent(String.valueOf(realIp)));

						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.real_port")); //$NON-NLS-1$ 
						tData.addValue(TextGenerator.getComponent(convertPort(realPort)));

							logger.debug("tdm: in Loadbalancer realport "+TextGenerator.getComponent(String.valueOf(realPort)));

					}else {

						tData.setModelObject(vipFunction);

						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.virtual_ip")); //$NON-NLS-1$
						tData.addValue(TextGenerator.getComponent(virtualIp));

						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.virtual_port")); //$NON-NLS-1$
						tData.addValue(TextGenerator.getComponent(convertPort(virtualPort)));

						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.port_type")); //$NON-NLS-1$
						tData.addValue(TextGenerator.getComponent(String.valueOf(virtualPortType)));

						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.real_ip")); //$NON-NLS-1$ 
						tData.addValue(TextGenerator.getComponent(realIp));
						
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.real_port")); //$NON-NLS-1$ 
						tData.addValue(TextGenerator.getComponent(convertPort(realPort)));
					}
				// The row is added only after all of its columns are set, so a service that throws
				// partway through adds nothing.
				data.add(tData);
					}
				}
				 } catch (Exception e) {

                logger.error(e.toString(),e);
            }
					   }
				     }
        } catch (Exception e) {

            // The outer catch covers lookup failures before the vip loop; the model is still built
            // from any rows collected so far.
            logger.error(e.toString(),e);
        }
        
        // The model is returned even when data is empty, so the caller always gets a table titled
        // with the "tbl.configuration" string.
        return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.configuration")); //$NON-NLS-1$
    }
    /**
     * This maps -1 to "any" and every other value to its decimal text; for example, 8080 becomes
     * "8080" and 0 becomes "0".
     */
    private String convertPort(int port){
		String p="" ; //$NON-NLS-1$
		if(port == -1){
			p = "any"; //$NON-NLS-1$
		}else {
			p = String.valueOf(port);
		}
      
      return p;
   }
    
}
