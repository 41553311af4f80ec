/*
 * Builds the I/O table for a system, with one row per device listed in its devices attribute.
 * getModel takes the lightweight system object from detailData. For each device it loads the full
 * object by guid from a lazily created topology manager and splits its fields into unit, bus,
 * slot, description, I/O pool id, owner and type columns. Several cells are parsed from
 * colon-separated strings, and status carries both the pool id and the type. Any exception ends
 * the loop and is logged, and the table is returned with the rows added so far.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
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
import com.ibm.cdb.topomgr.TopologyManagerFactory;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class SystemPIOTableGenerator extends CustomTableGenerator {

    private static final Logger logger = LogFactory.getLogger("SystemPIOTableGenerator");

    private TopologyManager topologyManager = null;

    /**
     * Gets detail table model
     * @return DetailTableModel
     */
    @Override
    public DetailTableModel getModel() {
        List<DetailTableData> data = new ArrayList<DetailTableData>();

        // The manager is created once and kept in the field. A failure here is only logged; the
        // first getObjectByGuid below then throws inside the second try, and the table comes back
        // empty.
        try {
            if (topologyManager == null) {
                topologyManager = TopologyManagerFactory.getDefaultFactory().getTopologyManager(version, session);
            }
        } catch (Exception e) {
            logger.error("### Error occured while getting topomanager instance.", e);
        }

        try {
            ModelObjectLite systemP = detailData.get(id);

            //  get the devices for this system p
            Object devices = DataExtractor.getValue(systemP, "devices", detailData);

            if (devices != null) {
                int length = Array.getLength(devices);

                for (int i = 0; i < length; i++) {
                    // Elements must be ModelObjectLite; only their guid is used, to load the full
                    // MediaAccessDevice whose fields fill the row.
                    ModelObjectLite device = (ModelObjectLite) Array.get(devices,i);
                    DetailTableData tData = new DetailTableDataImpl();

                    MediaAccessDevice mediaAccessDevice = (MediaAccessDevice)topologyManager.getObjectByGuid(device.getGuid(), null);

                    //  unit
                    String unit = mediaAccessDevice.getManufacturer();
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.unit"));
                    tData.addValue(TextGenerator.getComponent(unit));

                    //  bus
                    String bus = mediaAccessDevice.getModel();
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.bus"));
                    tData.addValue(TextGenerator.getComponent(bus));

                    //  slot
                    String slot = mediaAccessDevice.getName();
                    // Only the part of the name before its first colon is kept, so "C5:x" shows as
                    // "C5"; a name with no colon is shown whole.
                    if (slot.indexOf(":") != -1) {
                        slot = slot.substring(0,slot.indexOf(":"));
                    }
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.slot"));
                    tData.addValue(TextGenerator.getComponent(slot));

                    // description
                    String description = mediaAccessDevice.getType();
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.description"));
                    tData.addValue(TextGenerator.getComponent(description));

                    //  status
                    String status = mediaAccessDevice.getStatus();

                    //  io_pool_id
                    String ioPoolId = status.substring(0,status.indexOf(":"));
                    // The pool id is status up to its first colon, so "3:dedicated" gives "3". A
                    // status without a colon makes substring throw; the outer catch logs it, and
                    // the table ends at the rows already added.
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.io_pool_id"));
                    tData.addValue(TextGenerator.getComponent(ioPoolId));

                    // owner
                    // An unset serial number gives an empty owner cell.
                    String owner = mediaAccessDevice.hasSerialNumber() ? mediaAccessDevice.getSerialNumber() : "";
                    // The owner is cut at its first colon in the same way as the slot.
                    if (owner.indexOf(":") != -1) {
                        owner = owner.substring(0,owner.indexOf(":"));
                    }
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.owner"));
                    tData.addValue(TextGenerator.getComponent(owner));

                    //  type
                    String type = status.substring(status.indexOf(":") + 1);
                    // The type is status after its first colon, "dedicated" in the example above;
                    // the literal text "null" there becomes an empty cell.
                    if ("null".equals(type)) {
                        type = "";
                    }
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.type"));
                    tData.addValue(TextGenerator.getComponent(type));

                    data.add(tData);
                }
            } else {
                // A missing devices attribute is logged and gives an empty table.
                logger.error("### Error occured while getting device for SystemP");
            }

        } catch (Exception e) {
            logger.error("### Error creating detail panel for I/O table for SystemP", e);
        }

        DetailTableModel tableModel =
            new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.io"));

        return tableModel;
    }

}
