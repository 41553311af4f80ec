/*
 * Builds a detail table of the virtual hosts of an Apache server, with one row per host. getModel
 * looks up the object for id in detailData, takes its first container through getContainer, and
 * reads that container's virtualHosts array through DataExtractor. Each row pairs column labels
 * with rendered values: a bind address, documentRoot, defaultWebServer, serverAdmin, serverName
 * and a list of server aliases. Each label comes from an attribute name and the model class that
 * declares it. An exception while building one host's row is logged and skips only that row; an
 * exception outside the loop leaves the table with the rows built so far.
 */
package com.seldelor.proxy.api.presentation.detail.custom.apache;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.ListGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.api.presentation.detail.xml.Util;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class ApacheVirtualHostGenerator extends CustomTableGenerator {
	
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5724-N55\n(C)Copyright Acme Corporation 2006, 2007, 2012, 2013.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";
	
	private static final long serialVersionUID = 1L;
	
	private static final Logger logger = LogFactory.getLogger("ApacheVirtualHostGenerator");
	
	/**
	 * Fully qualified model class names passed to Util.convertAttributeNameToUserFriendly, so each
	 * attribute name is labelled in the context of the class that declares it.
	 */
	private String ApacheVirtualHostClassnameAsString = "com.seldelor.platform.model.topology.app.web.apache.ApacheVirtualHost";
	
	private String BindAddressClassnameAsString = "com.seldelor.platform.model.topology.net.BindAddress";
	
	private String ServerAliasClassnameAsString = "com.seldelor.platform.model.topology.app.web.ServerAlias";
	

	@Override
	public DetailTableModel getModel() {
		// The list is declared outside the try, so rows added before an exception are still
		// returned.
		List<DetailTableData> data = new ArrayList<DetailTableData>(4);
		try {
			// id and detailData come from CustomTableGenerator. The object under id is the server,
			// and it is also set as each row's model object.
			ModelObjectLite apacheServer = detailData.get(id);
			ModelObjectLite container = getContainer(apacheServer);
			Object virtualHosts = DataExtractor.getValue(container, "virtualHosts", detailData);
			if (virtualHosts != null) {
				// virtualHosts is a Java array whose component type is not fixed here, so its
				// length and elements are read reflectively.
				for (int i=0; i <  Array.getLength(virtualHosts); i++) {
					// An exception while building this host's row is logged and the row is not
					// added, but the loop goes on to the later hosts.
					try {
						ModelObjectLite virtualHost = (ModelObjectLite) Array.get(virtualHosts, i);
						DetailTableData tData = new DetailTableDataImpl();
						tData.setModelObject(apacheServer);
						
						// Columns and values go in pairs, so each addColumn must be followed by
						// exactly one addValue on both branches of every if.
						tData.addColumn(Util.convertAttributeNameToUserFriendly("displayName", BindAddressClassnameAsString));
						Object addresses = DataExtractor.getValue(virtualHost, "bindAddresses", detailData);
						if (addresses != null) {
							ModelObjectLite address = (ModelObjectLite)Array.get(addresses, 0);
							ModelObjectLite ipAddress = (ModelObjectLite)DataExtractor.getValue(address, "ipAddress", detailData);
							String displayName = (String)(String)ipAddress.get("displayName");
							String port = String.valueOf(address.get("portNumber"));
							tData.addValue(TextGenerator.getComponent(String.valueOf(displayName + ":" +port)));
						} else
							tData.addValue("");
						
						tData.addColumn(Util.convertAttributeNameToUserFriendly("documentRoot", ApacheVirtualHostClassnameAsString));
						// String.valueOf turns a null attribute value into the text "null" instead
						// of failing.
						tData.addValue(TextGenerator.getComponent(String.valueOf(virtualHost.get("documentRoot"))));
						
						tData.addColumn(Util.convertAttributeNameToUserFriendly("defaultWebServer", ApacheVirtualHostClassnameAsString));
						tData.addValue(TextGenerator.getComponent(String.valueOf(virtualHost.get("defaultWebServer"))));
							
						tData.addColumn(Util.convertAttributeNameToUserFriendly("serverAdmin", ApacheVirtualHostClassnameAsString));
						tData.addValue(TextGenerator.getComponent(String.valueOf(virtualHost.get("serverAdmin"))));
						
						tData.addColumn(Util.convertAttributeNameToUserFriendly("serverName", ApacheVirtualHostClassnameAsString));
						tData.addValue(TextGenerator.getComponent(String.valueOf(virtualHost.get("serverName"))));
						
						tData.addColumn(Util.convertAttributeNameToUserFriendly("displayName", ServerAliasClassnameAsString));
						Object aliases = DataExtractor.getValue(virtualHost, "serverAliases", detailData);
						if (aliases != null) {
							// Alias displayName values are collected in array order and rendered
							// together by a ListGenerator as a single cell.
							ArrayList<Object> list = new ArrayList<Object>(4);
							for (int j=0; j < Array.getLength(aliases); j++) {
								ModelObjectLite alias = (ModelObjectLite)Array.get(aliases, j);
								Object displayName = alias.get("displayName");
								list.add(displayName);
							}
							ListGenerator lg = new ListGenerator();
							lg.setValue(null, list);
							tData.addValue(lg);
						} else 
							tData.addValue("");
						
						data.add(tData);
					}
					catch (Exception e) {
						logger.error(e.toString(), e);
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// The title is the localized label.virtual_hosts string, and the model is built even when
		// data is empty.
		return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("label.virtual_hosts"));
	}
	
	/**
	 * Returns the first element of the server's containers array, because virtual hosts are read
	 * from that container rather than from the server. A null or empty containers array makes
	 * Array.get throw; getModel catches and logs this, and the table ends up with no rows.
	 */
	protected ModelObjectLite getContainer(ModelObjectLite webServer) {
		Object containers = DataExtractor.getValue(webServer, "containers", detailData);
		return (ModelObjectLite)Array.get(containers, 0);
	}
}
