/*
 * Builds the table of rules for one ACL: getModel looks up the ACL in the inherited detailData by
 * the inherited id, reads its "rules" array reflectively and turns each rule into one row of
 * thirteen columns. Address and service lists become ListGenerator values, while scalar attributes
 * become text components. A rule that fails while its row is being built is logged and left out
 * without stopping the others. Any other failure is logged and the rows built so far are still
 * returned. The inherited id, detailData and tableContent must be set before getModel runs.
 */
package com.seldelor.proxy.api.presentation.detail.custom;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.ListGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * Inherits id, detailData and tableContent from CustomTableGenerator; getModel is its only
 * behaviour.
 */
public class AclRulesGenerator extends CustomTableGenerator{

	private static final long serialVersionUID = 1L;
    private static final Logger logger = LogFactory.getLogger(AclRulesGenerator.class.getName());
	@Override
	public DetailTableModel getModel() {
		// The capacity of 4 is only an initial size; the list grows with the number of rules.
		List<DetailTableData> data = new ArrayList<DetailTableData>(4);
		try{

			ModelObjectLite acl = detailData.get(id);

			// The value is handled through java.lang.reflect.Array, so any array type works. A
			// non-array value makes Array.getLength throw, and the outer catch then logs it and
			// leaves the table empty.
			Object rules = DataExtractor.getValue(acl, "rules", detailData);
			if (rules != null) {

				for(int i=0;i<Array.getLength(rules);i++){
					// This per-rule try means a bad element, such as one that is not a
					// ModelObjectLite, skips only its own row.
					try{

						ModelObjectLite rule = (ModelObjectLite)Array.get(rules, i);
						DetailTableData tData = new DetailTableDataImpl();
						// Every row carries the ACL itself as its model object, not the individual
						// rule.
						tData.setModelObject(acl);

						//index
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.index"));					
						// Each addColumn below is followed by exactly one addValue on every
						// branch, which keeps headers and values paired in the same order across
						// rows.
						Object index = DataExtractor.getValue(rule, "ruleIndex",detailData);								
						// String.valueOf turns a missing attribute into the text "null", so an
						// unset index is shown as "null" rather than left blank.
						tData.addValue(TextGenerator.getComponent(String.valueOf(index)));

						//action
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.action"));					
						Object action = DataExtractor.getValue(rule, "ruleAction",detailData);							
						tData.addValue(TextGenerator.getComponent(String.valueOf(action)));

						//source ip
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.source_ip"));
						Object sourceAddress = DataExtractor.getValue(rule, "srcAddressList", detailData);
						// When the list is absent, a plain empty String is added instead of a
						// component, so this column holds either a ListGenerator or a String.
						if(sourceAddress != null){
							ArrayList<Object> list = new ArrayList<Object>(4);
							for(int j=0;j<Array.getLength(sourceAddress);j++){
								ModelObjectLite alias = (ModelObjectLite)Array.get(sourceAddress, j);
								// Reads stringNotation straight from each element, not through
								// DataExtractor. For example, two source addresses give a two-item
								// list. A null element throws, and the rule is skipped.
								Object displayName = alias.get("stringNotation");
								list.add(displayName);
							}
							ListGenerator lg = new ListGenerator();
							lg.setValue(null, list);
							tData.addValue(lg);
						}
						else
							tData.addValue("");

						//source mask
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.source_mask"));
						// The cast requires a ModelObject; any other type throws
						// ClassCastException and drops the whole rule.
						ModelObject sourceMask = (ModelObject)DataExtractor.getValue(rule, "srcMask", detailData);
						if (sourceMask != null){
							Object displayName = DataExtractor.getValue(sourceMask, "stringNotation", detailData);
							tData.addValue(TextGenerator.getComponent(String.valueOf(displayName)));
						}
						else
							tData.addValue("");

						//destination ip
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.destination_ip"));
						Object destionationList = DataExtractor.getValue(rule, "dstAddressList",detailData);					
						if ( destionationList != null){
							ArrayList<Object> list = new ArrayList<Object>(4);
							for(int j=0;j<Array.getLength(destionationList);j++){
								ModelObjectLite alias = (ModelObjectLite)Array.get(destionationList, j);
								Object displayName = alias.get("stringNotation");
								list.add(displayName);
							}
							ListGenerator lg = new ListGenerator();
							lg.setValue(null, list);
							tData.addValue(lg);
						}
						else
							tData.addValue("");

						//destination mask
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.destination_mask"));
						// Reads the "destMask" attribute, while the source mask above reads
						// "srcMask".
						ModelObject destMask =(ModelObject) DataExtractor.getValue(rule, "destMask", detailData);						
						if (destMask != null){
							Object displayName = DataExtractor.getValue(destMask, "stringNotation", detailData);
							tData.addValue(TextGenerator.getComponent(String.valueOf(displayName)));
						}
						else
							tData.addValue("");

						//src_starting port
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.source_starting_port"));
						Object srcStartingPort = DataExtractor.getValue(rule, "srcStartingPort", detailData);
						tData.addValue(TextGenerator.getComponent(String.valueOf(srcStartingPort)));

						//src_ending port
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.source_ending_port"));
						Object srcEndingPort = DataExtractor.getValue(rule, "srcEndingPort", detailData);
						tData.addValue(TextGenerator.getComponent(String.valueOf(srcEndingPort)));

						//dest_starting port
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.destination_starting_port"));
						Object destStarting = DataExtractor.getValue(rule, "destStartingPort", detailData);
						tData.addValue(TextGenerator.getComponent(String.valueOf(destStarting)));

						//dest_ending port
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.destination_ending_port"));
						// This column, headed as the destination ending port, is filled from the
						// "destEndingPort" attribute, while the type of service column below reads
						// "typeOfService".
						Object destEndingPort = DataExtractor.getValue(rule, "destEndingPort", detailData);					
						tData.addValue(TextGenerator.getComponent(String.valueOf(destEndingPort)));

						//Protocol
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.protocol"));
						Object protocol = DataExtractor.getValue(rule, "ipProtocol", detailData);					
						tData.addValue(TextGenerator.getComponent(String.valueOf(protocol)));

						//Type of service
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.tos"));
						Object tos = DataExtractor.getValue(rule, "typeOfService", detailData);
						tData.addValue(TextGenerator.getComponent(String.valueOf(tos)));

						//service List
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.service_list"));

						Object serviceList = DataExtractor.getValue(rule, "serviceList", detailData);
						if(serviceList != null){
							ArrayList<Object> list = new ArrayList<Object>(4);
							for(int j=0;j<Array.getLength(serviceList);j++){
								ModelObjectLite alias = (ModelObjectLite)Array.get(serviceList, j);
								// Services are shown by serviceName, not by stringNotation as the
								// address lists are.
								Object displayName = alias.get("serviceName");
								list.add(displayName);
							}
							ListGenerator lg = new ListGenerator();
							lg.setValue(null, list);
							tData.addValue(lg);
						}
						else
							tData.addValue("");

						// The row is added only after all thirteen columns succeed, so a partial
						// row never reaches the table.
						data.add(tData);
					}

					catch(Exception e){
						logger.error(e.toString(), e);
					}
				}
			}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}

		// A model is returned even when no rules were read, with an empty data list and the
		// localized rules title.
		DetailTableModel tableModel = new DetailTableModelImpl(data, id, tableContent,ProxyApiLocalizedMessages.getUIString("tbl.rules"));
		return tableModel;
	}
}
