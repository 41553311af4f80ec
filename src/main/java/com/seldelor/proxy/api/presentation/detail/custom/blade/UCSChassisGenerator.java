/*
 * Builds a chassis table: it reads the object that detailData holds for id, takes that object's
 * physicalPackages value as an array, and follows each chassis's computersystem reference to fill
 * one row. Every row has four columns in a fixed order: display name, manufacturer, model and
 * serial number. Each row is bound to its blade center object through setModelObject. A missing
 * physicalPackages value gives an empty table rather than an error.
 */
package com.seldelor.proxy.api.presentation.detail.custom.blade;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.DetailListener;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.PopupGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * Custom table generator listing the blade center computer systems of the
 * chassis that belong to a UCS fabric.
 */
public class UCSChassisGenerator extends CustomTableGenerator {


	private static final long serialVersionUID = 1L;
	private static final Logger logger = LogFactory.getLogger(UCSChassisGenerator.class);

	@Override
	public DetailTableModel getModel() {
		List data = new ArrayList();
		String tableTitle = ProxyApiLocalizedMessages.getUIString("tbl.chassis"); //$NON-NLS-1$

		ModelObjectLite ucsFabric = detailData.get(id);

		// getValue returns a plain Object, so the array is walked through java.lang.reflect.Array.
		// A non-null value that is not an array would make Array.getLength throw
		// IllegalArgumentException, which getModel does not catch.
		Object chassis = DataExtractor.getValue(ucsFabric, "physicalPackages", detailData); //$NON-NLS-1$
		if (chassis != null) {
			int numChassisis = Array.getLength(chassis);
			for (int i = 0; i < numChassisis; i++) {
				ModelObjectLite aChassis = (ModelObjectLite) Array.get(chassis, i);
				// Each chassis is expected to have a computersystem. A chassis without one makes
				// bladeCenter null, which the debug line below prints as "null".
				ModelObjectLite bladeCenter = (ModelObjectLite) DataExtractor.getValue(aChassis, "computersystem", detailData); //$NON-NLS-1$
				logger.debug("Got bladeCenter = " + bladeCenter);
				// Headers and values are added in pairs, so every row lists the same four columns
				// in the same order.
				DetailTableData tData = new DetailTableDataImpl();
				tData.setModelObject(bladeCenter);
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.displayName")); //$NON-NLS-1$
				String csDN = (String) DataExtractor.getValue(bladeCenter, "displayName", detailData); //$NON-NLS-1$
				logger.debug("CS display name = " + csDN);
				// Only a non-blank name becomes a popup wired to a DetailListener for the blade
				// center. A null, empty or all-space name still adds an empty string, so a value
				// stays under the display name column.
				if (csDN != null && csDN.trim().length() > 0) {
					PopupGenerator popupGenerator = new PopupGenerator(version);
					popupGenerator.setValue(null, csDN);
					DetailListener listener = new DetailListener();
					listener.setDisplayType(3);
					listener.setModelObject(bladeCenter);
					listener.setVersion(version);
					popupGenerator.addListener(listener);
					tData.addValue(popupGenerator);
				} else {
					tData.addValue(""); //$NON-NLS-1$
				}

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.manufacturer")); //$NON-NLS-1$
				Object manufacturer = DataExtractor.getValue(bladeCenter, "manufacturer", detailData); //$NON-NLS-1$
				// String.valueOf turns a missing attribute into the text "null" rather than an
				// empty cell. The model and serial number columns below behave the same way.
				tData.addValue(TextGenerator.getComponent(String.valueOf(manufacturer)));

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.model")); //$NON-NLS-1$
				Object model = DataExtractor.getValue(bladeCenter, "model", detailData); //$NON-NLS-1$
				tData.addValue(TextGenerator.getComponent(String.valueOf(model)));

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.serialNumber")); //$NON-NLS-1$
				Object serial = DataExtractor.getValue(bladeCenter, "serialNumber", detailData); //$NON-NLS-1$
				tData.addValue(TextGenerator.getComponent(String.valueOf(serial)));

				data.add(tData);

			}
		}

		// With no chassis, data is empty and the table is returned with only its title.
		return new DetailTableModelImpl(data, id, tableContent, tableTitle);

	}

}
