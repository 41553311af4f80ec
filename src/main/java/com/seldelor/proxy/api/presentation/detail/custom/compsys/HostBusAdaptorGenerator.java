/*
 * Builds the host bus adaptor table for one computer system. It reads the system's controllers
 * from the cached detail data and adds one row for each controller that has a world wide name.
 * Each row starts with a popup link for the controller. When the full Controller fetched from the
 * topology manager has a physical package, the row adds its firmware version, manufacturer, model
 * and serial number.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.dev.Controller;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

import java.lang.reflect.Array;
import java.util.ArrayList;

/**
 * This class provides the host bus adaptor details of a computer system
 */
public class HostBusAdaptorGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = 1L;
	private static final Logger logger = LogFactory.getLogger(HostBusAdaptorGenerator.class);

	@Override
	public DetailTableModel getModel() {

		// Stays empty, giving a table with no rows, when the system is not in detailData or has no
		// controllers.
		ArrayList<DetailTableData> data = new ArrayList<DetailTableData>();

		ModelObjectLite ComputerSystem = detailData.get(id);
		if (ComputerSystem != null) {

			Object controllers = DataExtractor.getValue(ComputerSystem, "controllers", detailData);
			if (controllers != null) {

				TopologyManager mgr = getTopologyManager();
				// The controllers value is held as a plain Object, so its length and elements are
				// read by reflection as an array.
				int numControllers = Array.getLength(controllers);

				for (int i = 0; i < numControllers; i++) {

					ModelObjectLite hostbusadap = (ModelObjectLite) Array.get(controllers, i);
					// String.valueOf turns a missing name into the text "null", which the next
					// check rejects, so a controller without a world wide name gets no row.
					String worldwidename = String.valueOf(hostbusadap.get("worldWideName"));
					logger.debug("worldwidename=" + worldwidename);

					if (worldwidename != null && !worldwidename.equalsIgnoreCase("null")) {

						try {

							DetailTableData tData = new DetailTableDataImpl();

							tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.node_wwn"));
							// Only the first value of the row that addPopup builds is copied into
							// this row.
							tData.addValue(addPopup(hostbusadap, hostbusadap.getDisplayName()).getValue(0));

							Guid hbaGuid = hostbusadap.getGuid();

							// The physical package is read from the full Controller fetched by
							// guid, not from the lite object.
							Controller controller = (Controller) mgr.getObjectByGuid(hbaGuid, null);

							logger.debug("HBA Guid = " + hbaGuid);

							PhysicalPackage pkg = null;

							// Without a package the row holds only the world wide name column.
							// With one, all four columns are added, and an unset attribute shows
							// as an empty string so each column still has a value.
							if (controller.hasPhysicalPackage()) {
								logger.debug("Controller has physical package");
								pkg = controller.getPhysicalPackage();
								tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.firmwareVersion"));
								if (pkg.hasFWRevision()) {
									tData.addValue(TextGenerator.getComponent(pkg.getFWRevision()));
								} else {
									tData.addValue("");
								}

								tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.manufacturer"));
								if (pkg.hasManufacturer()) {
									tData.addValue(TextGenerator.getComponent(pkg.getManufacturer()));
								} else {
									tData.addValue("");
								}
								tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.model"));
								if (pkg.hasModel()) {
									tData.addValue(TextGenerator.getComponent(pkg.getModel()));
								} else {
									tData.addValue("");
								}
								tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.serialNumber"));
								if (pkg.hasSerialNumber()) {
									tData.addValue(TextGenerator.getComponent(pkg.getSerialNumber()));
								} else {
									tData.addValue("");
								}
							}

							// The row is added only after every column succeeds. Any exception
							// above, such as a failed lookup or cast, is logged at debug and drops
							// just this controller's row.
							data.add(tData);

						} catch (Exception e) {
							logger.debug(e.toString(), e);
						}
					}
				}
			}
		}

		return (new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.host_bus_adaptor")));
	}
}
