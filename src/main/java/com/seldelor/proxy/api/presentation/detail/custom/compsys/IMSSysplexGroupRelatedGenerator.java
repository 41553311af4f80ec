/*
 * Builds the related-items table for one IMS sysplex group, looked up in the inherited detailData
 * map under the inherited id. getModel reads the group's "servers" array and adds one federates
 * row per entry. In each row the group is the source, and the server is the target, shown through
 * addPopup. Any exception makes the method return null instead of a model.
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
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TypeGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class IMSSysplexGroupRelatedGenerator extends CustomTableGenerator {
	private static final long serialVersionUID = 1L;

	/** The logger for this class. */
	private static final Logger logger = LogFactory.getLogger("IMSSysplexGroupRelatedGenerator"); //$NON-NLS-1$
	
	private static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of Example Corp\n" 
		+ "5724-N55\n" //$NON-NLS-1$
		+ "(C)Copyright Example Corporation 2006, 2007, 2012, 2013.\n" //$NON-NLS-1$
		+ "All Rights Reserved.\n" //$NON-NLS-1$
		+ "US Government Users Restricted Rights - Use, duplication \n" //$NON-NLS-1$
		+ "or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n"; //$NON-NLS-1$

	/**
	 * Returns a model with one row per entry of "servers", in array order. Without a "servers"
	 * value, the row list is empty.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DetailTableModel getModel() {
		try {
			List<DetailTableData> data = new ArrayList<DetailTableData>(4);
			// This row is never added to the table: the loop replaces tData before every add, and
			// no row is added when "servers" is missing.
			DetailTableData tData = new DetailTableDataImpl();
			detailData.keySet().iterator();
			// A missing id leaves imsSysplexGroup null, and getClassName below then throws into
			// the catch, which returns null.
			ModelObjectLite imsSysplexGroup = detailData.get(id);
			tData.setModelObject(imsSysplexGroup);
			logger.debug("imsSysplexGroup = " + imsSysplexGroup + " id = " + id);
							
			Object imsSyxplexLabel = DataExtractor.getValue(imsSysplexGroup, "label", detailData);
			logger.debug("imsSyxplexLabel = " + imsSyxplexLabel);

			String imsSyxplexClass = TypeGenerator.getTypeString(imsSysplexGroup.getClassName(), TypeGenerator
					.getSubType(imsSysplexGroup));
			logger.debug("imsSyxplexClass = " + imsSyxplexClass);
			
			/**
			 * get servers.
			 */
			
			Object servers = DataExtractor.getValue(imsSysplexGroup, "servers", detailData);
			if (servers != null) {
				// Read reflectively, so any array type works; a non-array value throws and ends in
				// the catch.
				int length = Array.getLength(servers);
				logger.debug("servers length = " + length);
				
				for (int i =0; i < length; i++) {
					tData = new DetailTableDataImpl();
					ModelObjectLite server = (ModelObjectLite) Array.get(servers, i); 
					logger.debug("server =" + server );
					// The add below sits outside this check, so a null entry still adds a row with
					// no columns. For example, servers [a, null, b] give three rows, the middle
					// one empty.
					if (server != null) {
						/**
						 * source type
						 */
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source_type")); //$NON-NLS-1$
						tData.addValue(TextGenerator.getComponent(String.valueOf(imsSyxplexClass)));

						/**
						* source label
						*/
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source")); //$NON-NLS-1$
						tData.addValue(TextGenerator.getComponent(String.valueOf(imsSyxplexLabel)));
					
					
						/**
						* relationship
						*/
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.relationship")); //$NON-NLS-1$
						tData.addValue(ProxyApiLocalizedMessages.getUIString("label.federates")); //$NON-NLS-1$
						
						Object imsSysplexLabel = DataExtractor.getValue(server, "label", detailData);
						String imsSysplexLabelString = TextGenerator.getComponent(String.valueOf(imsSysplexLabel));
						
						logger.debug("imsSysplexLabelString = " + imsSysplexLabelString);
						/**
						 * target type
						 */
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target_type")); //$NON-NLS-1$
						String imsSysplexClass = TypeGenerator.getTypeString(server.getClassName(), TypeGenerator
								.getSubType(server));
						tData.addValue(TextGenerator.getComponent(imsSysplexClass));

						/**
						* target
						*/
						DetailTableData serverPopupData = addPopup(server, 
							ProxyApiLocalizedMessages.getUIString("label.label"), imsSysplexLabelString); //$NON-NLS-1$
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target")); //$NON-NLS-1$
						tData.addValue(serverPopupData.getValue(0));
					}	
					logger.debug("added tData = " + tData);
					data.add(tData);
				}
			}
			
			// The rows, id, inherited tableContent and a localized title form the returned model.
			return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages
				.getUIString("tbl.ip_interfaces")); //$NON-NLS-1$
		} catch (Exception e) {
			logger.debug("caught exception e");
			e.printStackTrace();
			return null;
		}
	}
}
