/*
 * Builds the general table for a storage extent as five property/value rows: display name, owning
 * computer system, block size, number of blocks, and the extents it is based on. getModel reads
 * each value through DataExtractor from detailData for the record at id. The computer-system value
 * is a popup wired to a DetailListener for that host. addMembers gathers the based-on extents from
 * the basedOn entries and the realizedBy record, then chooses a single popup, a list popup or an
 * empty value depending on how many it found. Any exception makes getModel log it and return null
 * instead of a model.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.DetailListener;
import com.seldelor.proxy.api.presentation.detail.generator.ComponentGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.ListPopupGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.PopupGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;

public class StorageExtentGeneralGenerator extends CustomTableGenerator {
	private static final long serialVersionUID = 1L;

	private static final Logger logger = LogFactory.getLogger(StorageExtentGeneralGenerator.class);

	public DetailTableModel getModel() {
		try {
			ModelObjectLite storageExtent = detailData.get(id);

			ArrayList<DetailTableData> list = new ArrayList<DetailTableData>(4);
			// This one ComponentGenerator builds the property-label cell of every row in getModel.
			ComponentGenerator gen = new ComponentGenerator(null, id);
			DetailTableData data = new DetailTableDataImpl();
			data.addColumn(ProxyApiLocalizedMessages
					.getUIString("label.property"));
			data.addValue(gen.generateLabel(ProxyApiLocalizedMessages
					.getUIString("label.name")));
			data.addColumn(ProxyApiLocalizedMessages
					.getUIString("label.value"));
			// String.valueOf turns an absent value into the text "null" rather than an empty
			// string. The same applies to block size and number of blocks below.
			Object productName = DataExtractor.getValue(storageExtent,
					"displayName", detailData);
			data.addValue(TextGenerator.getComponent(String
					.valueOf(productName)));
			list.add(data);

			data = new DetailTableDataImpl();
			// The extent's parent is the computer system shown in the second row.
			ModelObjectLite host = (ModelObjectLite) DataExtractor.getValue(storageExtent, "parent", detailData);

			data.addColumn(ProxyApiLocalizedMessages
					.getUIString("label.property"));
			data.addValue(gen.generateLabel(ProxyApiLocalizedMessages
					.getUIString("label.computer_system")));
			
			PopupGenerator pGenerator = new PopupGenerator();
			// Without a host, the row still gets a value column holding empty text, so every row
			// keeps the same two-column shape.
			if (host != null) {
				pGenerator.setValue(null, host.getDisplayName());
				// get DetailListener and set it to pGenerator
				DetailListener listener = DataExtractor.getActionListener(host, version);
				pGenerator.addListener(listener);
				
				data.addColumn(ProxyApiLocalizedMessages
						.getUIString("label.value"));
				data.addValue(pGenerator);
			} else {
				data.addColumn(ProxyApiLocalizedMessages
						.getUIString("label.value"));	
				data.addValue(TextGenerator.getComponent(""));
			}
			list.add(data);

			data = new DetailTableDataImpl();
			data.addColumn(ProxyApiLocalizedMessages
					.getUIString("label.property"));
			data.addValue(gen.generateLabel(ProxyApiLocalizedMessages
					.getUIString("label.block_size")));
			data.addColumn(ProxyApiLocalizedMessages
					.getUIString("label.value"));
			Object blockSize = DataExtractor.getValue(storageExtent,
					"blockSize", detailData);
			data.addValue(TextGenerator.getComponent(String
					.valueOf(blockSize)));
			list.add(data);

			data = new DetailTableDataImpl();
			data.addColumn(ProxyApiLocalizedMessages
					.getUIString("label.property"));
			data.addValue(gen.generateLabel(ProxyApiLocalizedMessages
					.getUIString("label.num_of_blocks")));
			data.addColumn(ProxyApiLocalizedMessages
					.getUIString("label.value"));
			Object numOfBlocks = DataExtractor.getValue(storageExtent,
					"numOfBlocks", detailData);
			data.addValue(TextGenerator.getComponent(String
					.valueOf(numOfBlocks)));
			list.add(data);

			// addMembers builds the fifth row. Its AttributeNotSetException is handled by the
			// catch below.
			list.add(addMembers(storageExtent));

			return new DetailTableModelImpl(list, id, tableContent,
					ProxyApiLocalizedMessages.getUIString("label.general"));
		} catch (Exception e) {
			// Returning null rather than an empty model means the caller receives no table at all
			// for this extent on any error.
			logger.error(e.toString(), e);
			return null;
		}
	}

	protected DetailTableData addMembers(ModelObjectLite volume)
			throws AttributeNotSetException {

		ComponentGenerator gen = new ComponentGenerator(null, id);
		DetailTableData data = new DetailTableDataImpl();
		data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
		data.addValue(gen.generateLabel(ProxyApiLocalizedMessages
				.getUIString("label.based_on")));
		data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));

		// holds both ModelObjectLite and ModelObject entries
		ArrayList members = new ArrayList();

		// basedOn is read as an array of any element type through java.lang.reflect.Array. A
		// non-array value makes getLength throw IllegalArgumentException, which reaches the catch
		// in getModel.
		Object basedOn = DataExtractor.getValue(volume, "basedOn",
				detailData);

		if (basedOn != null) {
			int l = Array.getLength(basedOn);
			Object temp = null;
			ModelObjectLite extentMO = null;
			// extentMO is assigned in both branches on every pass, so one entry's extent never
			// carries over to the next entry.
			for (int i = 0; i < l; i++) {
				temp = Array.get(basedOn, i);
				if (temp instanceof ModelObjectLite) {
					ModelObjectLite based = (ModelObjectLite) temp;
					extentMO = (ModelObjectLite) DataExtractor.getValue((ModelObjectLite)based, "storageExtent", detailData);
				} else {
					// the basedOn entry was delivered as a full ModelObject
					ModelObject based = (ModelObject) temp;
					extentMO = (ModelObjectLite) DataExtractor.getValue(based, "storageExtent" , detailData);
				}

				// When an entry yields no storageExtent, a BasedOnExtent entry with a target
				// contributes that target instead. Any other entry adds nothing.
				if (extentMO == null) {
					if (temp instanceof BasedOnExtent) {
						// fall back to the relationship's target
						BasedOnExtent boe = (BasedOnExtent)temp;
						if (boe.hasTarget()) {
							ModelObject mo = boe.getTarget();
							members.add(mo);
						}
					}
				}

				if (extentMO != null){
					members.add(extentMO);
				}
			}
		}

		// The realizedBy record's parent is added as one more member. No duplicate check is made,
		// so an extent reached both ways appears twice.
		ModelObjectLite realized = (ModelObjectLite) DataExtractor.getValue(volume, "realizedBy", detailData);
		if (realized != null){
			ModelObjectLite extent = (ModelObjectLite) DataExtractor.getValue(realized, "parent", detailData);
			if (extent != null){
				members.add(extent);
			}
		}

		// For example, one based-on extent plus one realizedBy parent gives two members and
		// therefore a list popup. Exactly one member gets a single popup; none gets an empty
		// string.
		if (members.size() > 1) {
			ListPopupGenerator lg = new ListPopupGenerator(members, version);
			data.addValue(lg);
		} else if (members.size() == 0) {
			data.addValue("");
		} else if (members.size() == 1) {
			// addPopup builds a whole row for the object, and only its first value is copied into
			// this row's value column.
			ModelObject uiModelObject = (ModelObject) members.get(0);
			DetailTableData data2 = this.addPopup(uiModelObject,
					ProxyApiLocalizedMessages.getUIString("label.based_on"));
			data.addValue(data2.getValue(0));
		}

		return data;

	}
}
