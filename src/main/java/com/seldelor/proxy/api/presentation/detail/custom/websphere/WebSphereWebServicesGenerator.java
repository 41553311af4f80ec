/*
 * Builds the web services detail table for one element, identified by the inherited id. It queries
 * the WS endpoints whose provider has that guid, follows each endpoint's port to the web services
 * that contain it, and adds one row per web service. Each row has four localized column and value
 * pairs: name, namespace, WSDL label, and the applications whose service access points include the
 * endpoint. The three fetch plans load only the attributes these steps read. Any exception ends
 * the scan, and the table is returned with the rows finished so far.
 */
package com.seldelor.proxy.api.presentation.detail.custom.websphere;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEApplication;
import com.seldelor.platform.model.topology.process.Document;
import com.seldelor.platform.model.topology.soa.WSEndpoint;
import com.seldelor.platform.model.topology.soa.WSPort;
import com.seldelor.platform.model.topology.soa.WebService;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.ListGenerator;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

public class WebSphereWebServicesGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = 1L;

	private static final String COPYRIGHT = "\n"
			+ "\nLicensed Materials - Property of Sample Vendor"
			+ "\n5724-N55"
			+ "\n(C)Copyright Sample Vendor 2006, 2007, 2012, 2013."
			+ "\nAll Rights Reserved."
			+ "\nUS Government Users Restricted Rights - Use, duplication "
			+ "\nor disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."
			+ "\n"
			+ "\n";

	private static final Logger logger = LogFactory.getLogger(WebSphereWebServicesGenerator.class);

	/**
	 * Loads each endpoint's guid and port, with the port's GUIDs, so the endpoint guid and port
	 * guid used by the later queries are available.
	 */
	private static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlan_EndPoint = 
		FetchGroups.create(
			FetchGroups.collect(
				new String[]{"guid", "port"}),
		WSPort.class,
		FetchGroups.GUIDs);

	/**
	 * Loads the web service name, namespace and defining documents, and each document's label and
	 * URI, which are the values each row reads.
	 */
	private static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlan_WebService =
		FetchGroups.create(
				FetchGroups.collect(
						new String[]{"name", "namespace", "definingDocs"}),
						Document.class, new String[]{"label", "URI"});
	
	/**
	 * Only the application name is read, for the application column.
	 */
	private static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchGroup_SoftwareModule =
		FetchGroups.create("name");	


	public WebSphereWebServicesGenerator() {
		super();
	}

	/**
	 * Always returns a model, even on failure. A row is added to data only after all four columns
	 * are filled, so a failure partway through a row drops that row but keeps the earlier ones.
	 */
	@Override
	public DetailTableModel getModel() {

		List<DetailTableData> data = new ArrayList<DetailTableData>();

		TopologyManager manager = getTopologyManager();
		try {
		
			// The filter is passed as its text, the id, and a closing quote character, and it
			// matches endpoints whose provider guid equals id.
			Collection<?> wsEndpoints = manager.find(WSEndpoint.class,
					null, true, FetchPlan_EndPoint, "provider_.guid_==\"", id, Character.valueOf('"'));	
		
			if (wsEndpoints != null) {
				// Checked once so the per-item debug strings are built only when FINE logging is
				// on.
				boolean debug = logger.isLoggable(Level.FINE);
				if (debug) logger.debug("# of endpoints returned = "+ wsEndpoints.size());
				for (Iterator<?> it1=wsEndpoints.iterator(); it1.hasNext(); ) {
					WSEndpoint endpoint = (WSEndpoint) it1.next();
					if (debug) logger.debug("WSEndpoint = "+ endpoint);
					// Null endpoints are skipped, and an endpoint without a port adds no rows.
					if (endpoint != null) {
						Guid endpointGuid = endpoint.getGuid();
						WSPort wsPort = endpoint.hasPort() ? (WSPort) endpoint.getPort() : null;
						if (debug) logger.debug("WSPort = "+ wsPort);
						
						Collection<?> webservices = wsPort != null ? findWebServices(wsPort, manager, FetchPlan_WebService) : null;
						if (webservices != null) {
							if (debug) logger.debug("# of webservices returned = "+ webservices.size());
							for (Iterator<?> it2=webservices.iterator(); it2.hasNext(); ) {
								WebService webservice = (WebService)it2.next();
								DetailTableData tData = new DetailTableDataImpl();
								tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.webservice_name"));
								String name = webservice.getName();
								tData.addValue(name);
								tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.webservice_namespace"));
								tData.addValue(webservice.getNamespace());
								
								// WSDL column: the label of the first defining document if it is
								// non-empty, else that document's URI, and an empty string when
								// there are no documents. For example, a first document with label
								// "" and URI a.wsdl gives a.wsdl, and later documents are ignored.
								Document[] docs = webservice.getDefiningDocs();
								String documentLabel = "";
								if (docs != null && docs.length>0) {
									String label = docs[0].getLabel();
									if (label !=null && label.length()>0) {
										documentLabel = label;
									} else {
										documentLabel = docs[0].getURI();
									}
								}
								
								tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.webservice_wsdl_name"));
								tData.addValue(documentLabel);
								// The header is added here and its value by addApplications, which
								// must run right after it.
								tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.webservice_application"));		
								addApplications(endpointGuid, manager, tData);
								data.add(tData);
								if (debug) logger.debug("added webservice: "+ name);
							}
						}
					}
				}
			}
		} catch (Exception e) {
			logger.debug(e);
		}
		return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("label.webservices"));
	}

	/**
	 * Finds the web services whose ports include the given port, matched by port guid, and loads
	 * the attributes named by fetch.
	 */
	private Collection<WebService> findWebServices(WSPort wsPort, TopologyManager manager, 
			Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)  throws Exception {
		return manager.find(WebService.class, null, true, fetch, "ports_.contains(wsPort) && wsPort.guid_==\"", wsPort.getGuid(), Character.valueOf('"'));
		
	}


	/**
	 * Appends at most one value to tData. It adds nothing when the query returns null or an empty
	 * collection, the name itself for exactly one application, and a ListGenerator over all names
	 * for two or more. Exceptions propagate to getModel.
	 */
	private void addApplications(Guid endpointGuid, TopologyManager manager, DetailTableData tData) 
	throws Exception {
		
        Collection<WebSphereJ2EEApplication> webSphereApps = manager.find(WebSphereJ2EEApplication.class, null, true,
        		FetchGroup_SoftwareModule, "SAPs_.contains(wsEndpoint) && wsEndpoint.guid_==\"", endpointGuid, Character.valueOf('"'));

        if (webSphereApps != null && !webSphereApps.isEmpty()) {
        	SoftwareModule webSphereApp = null;
        	int numApps = 0;
        	ArrayList<String> list = new ArrayList<String>(webSphereApps.size());
			
			boolean debug = logger.isLoggable(Level.FINE);
			for (Iterator<?> it = webSphereApps.iterator() ; it.hasNext() ; ) {
				 webSphereApp = (SoftwareModule)it.next();
				 String name = webSphereApp.getName();
				 list.add(name);
				 if (debug) logger.debug("found application = "+ name);
				 numApps++;
			}
		
			if (numApps==0 || webSphereApp==null) {
				tData.addValue("");
			} else {
				if (numApps == 1) {
					tData.addValue(webSphereApp.getName());
				} else {
					// With several applications, for example names A and B, the list [A, B] in
					// query order becomes the cell value.
					ListGenerator generator = new ListGenerator();
					generator.setValue(null, list);
					tData.addValue(generator);
				}
			}
        }
	}
}
