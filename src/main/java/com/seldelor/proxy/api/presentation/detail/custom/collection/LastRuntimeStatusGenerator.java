/*
 * Shows a two-row status table for a custom collection, each row holding a label and a value. The
 * first row gives the last runtime status converted by DataExtractor.convertEnums; the second
 * gives the processing messages in a text area. getModel must call setCustomCollection first,
 * because both rows read the collection it stores in the cc field. If loading or either row fails,
 * the exception is logged and the table holds only the rows added before it.
 */
package com.seldelor.proxy.api.presentation.detail.custom.collection;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.customCollection.CustomCollection;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.ComponentGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextAreaGenerator;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

import java.util.ArrayList;

public class LastRuntimeStatusGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = 3270782244753022552L;
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems\n5724-N55\n(C)Copyright Acme Systems Corporation 2006, 2007, 2012, 2013.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Systems Corp.\n\n"; //$NON-NLS-1$
	private static final Logger LOGGER = LogFactory.getLogger(LastRuntimeStatusGenerator.class);
	
	private CustomCollection cc;
	
	@Override
	public DetailTableModel getModel() {
		LOGGER.debug("getModel() START");
		ArrayList<DetailTableData> data = new ArrayList<DetailTableData>();
		
		try {
			// Runs before any row is built so the collection is loaded; the field is replaced on
			// every call.
			setCustomCollection();
			DetailTableData tData;
			ComponentGenerator cGenerator = new ComponentGenerator(null, id);
			
			tData = newRow();
			tData.addValue(cGenerator.generateLabel(ProxyApiLocalizedMessages.getUIString("label.custom_collection_last_runtime_status"))); //$NON-NLS-1$
			// The int status is boxed for convertEnums; when no status is set, the value cell is
			// null.
			tData.addValue(cc.hasLastRuntimeStatus() ? 
					DataExtractor.convertEnums("lastRuntimeStatus", cc, Integer.valueOf(cc.getLastRuntimeStatus())) //$NON-NLS-1$
						: null);
			data.add(tData);
			
			tData = newRow();
			tData.addValue(cGenerator.generateLabel(ProxyApiLocalizedMessages.getUIString("label.custom_collection_processing_messages"))); //$NON-NLS-1$
			
			// Without an error description the value cell is null, so the row keeps its label with
			// an empty value.
			if (cc.hasErrorDescription()) {
				TextAreaGenerator generator = new TextAreaGenerator();
				generator.setValue(null, cc.getErrorDescription());
				tData.addValue(generator);
			}
			else {
				tData.addValue(null);
			}
			data.add(tData);
		} 
		catch(Exception e) {
			LOGGER.error(e.toString(), e);
		}
		
		LOGGER.debug("getModel() END"); //$NON-NLS-1$
		return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("label.custom_collection_status"));
	}
		
	private void setCustomCollection() throws Exception {
		TopologyManager topologyManager = getTopologyManager();
		// The lookup result is cast to CustomCollection. A ClassCastException or a lookup failure
		// propagates to getModel's catch, leaving the table empty.
		cc = (CustomCollection) topologyManager.getObjectByGuid(this.id, true, null);
	}
}
