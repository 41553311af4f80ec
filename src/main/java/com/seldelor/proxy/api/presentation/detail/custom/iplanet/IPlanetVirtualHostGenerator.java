/*
 * Builds the virtual hosts table for a web server. It follows the server stored under id to its
 * "container" and reads that container's "virtualHosts" array. Each host gives one row with
 * display name, document root and default web server. Each row's model object is the server, so
 * every row refers back to the same server. Each host is handled in its own try, so a failing host
 * is logged and skipped while the rest continue; an outer try covers the lookups before the loop.
 */
package com.seldelor.proxy.api.presentation.detail.custom.iplanet;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.custom.apache.ApacheVirtualHostGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class IPlanetVirtualHostGenerator extends ApacheVirtualHostGenerator {
	private static final long serialVersionUID = 1L;

	private static final Logger logger = LogFactory
			.getLogger("IPlanetVirtualHostGenerator");

	/**
	 * Resolves the container through DataExtractor, so getModel reads virtual hosts from the
	 * container rather than from the server itself.
	 */
	protected ModelObjectLite getContainer(ModelObjectLite webServer){
		return (ModelObjectLite)DataExtractor.getValue(webServer, "container", detailData);
	}
	public DetailTableModel getModel() {
		List<DetailTableData> data = new ArrayList<DetailTableData>(4);
		try {
			ModelObjectLite apacheServer = (ModelObjectLite) detailData
					.get(id);
			ModelObjectLite container = getContainer(apacheServer);
			
			Object virtualHosts = DataExtractor.getValue(container,
					"virtualHosts", detailData);
			if (virtualHosts != null) {
				for (int i = 0, length = Array.getLength(virtualHosts); i < length; i++) {
					try {
						ModelObjectLite virtualHost = (ModelObjectLite) Array
								.get(virtualHosts, i);
						DetailTableData tData = new DetailTableDataImpl();
						// Store the server as the DetailTableData so we
						// can
						// get it again later
						tData.setModelObject(apacheServer);
						// Name
						tData.addColumn(ProxyApiLocalizedMessages
								.getUIString("tbl.name"));
						// The cast requires displayName to be a String or null; any other type
						// throws and drops only this host.
						String displayName = (String) DataExtractor.getValue(
								virtualHost, "displayName", detailData);
						tData.addValue(TextGenerator.getComponent(displayName));
						// DocumentRoot
						tData.addColumn(ProxyApiLocalizedMessages
								.getUIString("tbl.document_root"));
						// documentRoot and defaultWebServer are read straight from the host rather
						// than through DataExtractor, and String.valueOf turns any value into
						// text.
						tData
								.addValue(TextGenerator
										.getComponent(String
												.valueOf(virtualHost
														.get("documentRoot"))));
						// DefaultWebServer
						tData
								.addColumn(ProxyApiLocalizedMessages
										.getUIString("tbl.default_web_server"));
						tData
								.addValue(TextGenerator
										.getComponent(String
												.valueOf(virtualHost
														.get("defaultWebServer"))));
						data.add(tData);
					} catch (Exception e) {
						logger.error(e.toString(), e);
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return new DetailTableModelImpl(data, id, tableContent,
				ProxyApiLocalizedMessages.getUIString("tbl.virtual_hosts"));
	}
}
