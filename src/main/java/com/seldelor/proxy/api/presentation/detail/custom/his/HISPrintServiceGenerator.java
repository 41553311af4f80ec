/*
 * Builds a property/value table of the print-service settings of a host-integration server. Each
 * non-null entry of the server's "services" is resolved by GUID to its full ModelObject through
 * the TopologyManager. Each PrintService found adds eleven rows in a fixed order: nine boolean
 * flags and then two integer retry settings. Every row has a localized label in the property
 * column. The value is added as TextGenerator text only when the matching has-method reports the
 * attribute as set. Several print services append their blocks of rows one after another, and any
 * exception ends the scan with the rows built so far returned.
 */
package com.seldelor.proxy.api.presentation.detail.custom.his;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.his.PrintService;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.ComponentGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

import java.lang.reflect.Array;
import java.util.ArrayList;

public class HISPrintServiceGenerator extends CustomTableGenerator
{

	private static final long serialVersionUID = 6347441536091680147L;
	
	private static final Logger logger = LogFactory.getLogger( HISPrintServiceGenerator.class.getName() );
	
	public HISPrintServiceGenerator(){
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
		// Logged at info level each time the table is built, unlike the debug messages below.
		logger.info("Generating HIS General tab");
		
		try{
			ModelObjectLite his = (ModelObjectLite)detailData.get(this.id);
			
			Object services = DataExtractor.getValue(his, "services", detailData);
			if (services != null){
				int numServices = Array.getLength(services);
				for (int i=0; i< numServices; i++){
					ModelObjectLite service = (ModelObjectLite)Array.get(services, i);
					if (service != null){
						TopologyManager mgr = getTopologyManager();
						Guid serviceGuid = service.getGuid();
						// A lookup that yields null, or an object that is not a PrintService, is
						// skipped without a log entry.
						ModelObject serviceMO = mgr.getObjectByGuid(serviceGuid, null);
						if (serviceMO != null) {
							if (serviceMO instanceof PrintService){
								logger.debug("PrintService for HIS Server found");
								PrintService ps = (PrintService)serviceMO;
								
								// One ComponentGenerator, built with a null first argument and
								// this.id, produces every property label for this service.
								ComponentGenerator gen = new ComponentGenerator(null,this.id);
								// Every setting follows the same four steps: a property column,
								// its label value, a value column, and the value only if it is
								// set. The row is added to data in both cases.
								DetailTableData hisTableData = new DetailTableDataImpl();
								hisTableData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
								// generateLabel receives text already looked up in the message
								// bundle, so changing a label means changing its bundle key, not
								// this code.
								hisTableData.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.noSpaceAfterFF")));
								hisTableData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
								// When the flag is unset, the row has a "value" column but no
								// value, which leaves it one value shorter than its columns.
								if (ps.hasNoSpaceAfterFF()) {
									// new Boolean(...).toString() yields "true" or "false", and
									// that text is what the cell shows.
									hisTableData.addValue(TextGenerator.getComponent(new Boolean(ps.getNoSpaceAfterFF()).toString()));
								}
								data.add(hisTableData);
					
								// Reassigning hisTableData starts a fresh row; the previous row
								// has already been added to data.
								hisTableData = new DetailTableDataImpl();
								hisTableData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
								hisTableData.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.doAllFF")));
								hisTableData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
								if (ps.hasDoAllFF()) {
									// Same pattern as the row above: the has-check guards the
									// getter, and an unset flag leaves the value cell out.
									hisTableData.addValue(TextGenerator.getComponent(new Boolean(ps.getDoAllFF()).toString()));
								}
								data.add(hisTableData);
					
								hisTableData = new DetailTableDataImpl();
								hisTableData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
								hisTableData.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.flushFinalFF")));
								hisTableData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
								// Third flag of the block. Rows stay in the order written here, so
								// moving a block changes the displayed order.
								if (ps.hasFlushFinalFF()) {
									hisTableData.addValue(TextGenerator.getComponent(new Boolean(ps.getFlushFinalFF()).toString()));
								}
								data.add(hisTableData);
					
								hisTableData = new DetailTableDataImpl();
								hisTableData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
								hisTableData.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.noEventLogOnSkippingTransparentSection")));
								hisTableData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
								// Same four-step pattern for the event-log flag, the fourth row of
								// the block.
								if (ps.hasNoEventLogOnSkippingTransparentSection()) {
									hisTableData.addValue(TextGenerator.getComponent(new Boolean(ps.getNoEventLogOnSkippingTransparentSection()).toString()));
								}
								data.add(hisTableData);
					
								hisTableData = new DetailTableDataImpl();
								hisTableData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
								hisTableData.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.delayPrintStart")));
								hisTableData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
								if (ps.hasDelayPrintStart()) {
									hisTableData.addValue(TextGenerator.getComponent(new Boolean(ps.getDelayPrintStart()).toString()));
								}
								data.add(hisTableData);
					
								hisTableData = new DetailTableDataImpl();
								hisTableData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
								hisTableData.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.ignoreCharsUnder3F")));
								hisTableData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
								// Sixth row of the block. Like every flag here, it is shown as
								// "true" or "false" only when set.
								if (ps.hasIgnoreCharsUnder3F()) {
									hisTableData.addValue(TextGenerator.getComponent(new Boolean(ps.getIgnoreCharsUnder3F()).toString()));
								}
								data.add(hisTableData);
					
								hisTableData = new DetailTableDataImpl();
								hisTableData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
								hisTableData.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.useFixedTabs")));
								hisTableData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
								if (ps.hasUseFixedTabs()) {
									hisTableData.addValue(TextGenerator.getComponent(new Boolean(ps.getUseFixedTabs()).toString()));
								}
								data.add(hisTableData);
					
								hisTableData = new DetailTableDataImpl();
								hisTableData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
								hisTableData.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.useProportionalFontChange")));
								hisTableData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
								if (ps.hasUseProportionalFontChange()) {
									hisTableData.addValue(TextGenerator.getComponent(new Boolean(ps.getUseProportionalFontChange()).toString()));
								}
								data.add(hisTableData);
					
								hisTableData = new DetailTableDataImpl();
								hisTableData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
								hisTableData.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.alwaysDoNL")));
								hisTableData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
								// Alwaysdonl is the last boolean row. The two rows after it hold
								// integer settings.
								if (ps.hasAlwaysDoNL()) {
									hisTableData.addValue(TextGenerator.getComponent(new Boolean(ps.getAlwaysDoNL()).toString()));
								}
								data.add(hisTableData);
					
								hisTableData = new DetailTableDataImpl();
								hisTableData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
								hisTableData.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.activationRetryLimit")));
								hisTableData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
								// The retry settings are ints shown as decimal text through
								// Integer.valueOf(...).toString(); for example, a limit of 5
								// becomes "5".
								if (ps.hasActivationRetryLimit()) {
									hisTableData.addValue(TextGenerator.getComponent(Integer.valueOf(ps.getActivationRetryLimit()).toString()));
								}
								data.add(hisTableData);
					
								hisTableData = new DetailTableDataImpl();
								hisTableData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
								hisTableData.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.activationRetryInterval")));
								hisTableData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
								if (ps.hasActivationRetryInterval()) {
									hisTableData.addValue(TextGenerator.getComponent(Integer.valueOf(ps.getActivationRetryInterval()).toString()));
								}
								// Adding the retry interval completes this service's eleven rows.
								// The loop then moves to the next service entry, which may add
								// another block.
								data.add(hisTableData);
					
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
