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

/**
 * class to create model for View Detail panel for Virtual Adapters table
 *
 */
public class VIOSVirtualAdapterTableGenerator extends CustomTableGenerator
{

    /**
     * Generates the Virtual Adapters table for a VIOS partition from the devices of its parent
     * computer system.
     */
    private static final Logger logger = LogFactory.getLogger("VIOSVirtualAdapterTableGenerator");

    private TopologyManager topologyManager = null;

    @Override
    public DetailTableModel getModel()
    {
        // fields required for model for Virtual Adapters table
        List<DetailTableData> data = new ArrayList<DetailTableData>();
        // get topology manager
        try
        {
            // The topology manager is created lazily and reused. If creating it fails, it stays
            // null, the first device lookup throws, and the table comes back empty.
            if (topologyManager == null)
            {
                topologyManager = TopologyManagerFactory.getDefaultFactory().getTopologyManager(version, session);
            }
        }
        catch (Exception e)
        {
            logger.error("### Error occured while getting topomanager instance.", e);
        }

        try
        {
            // get VIOS Cs object
            ModelObjectLite vios = detailData.get(id);
            // get ref to parent computersystem for the VIOS
            ModelObjectLite parentComputerSystem = (ModelObjectLite) DataExtractor.getValue(vios, "parent", detailData);
            // A missing parent is logged and gives an empty table, not an error.
            if (parentComputerSystem != null)
            {
                // pass parentComputerSystem and "devices" attribute to
                // DataExtractor to get list of devices (MediaAccessDevice) attribute for parent computersystem
                Object devices = DataExtractor.getValue(parentComputerSystem, "devices", detailData);
                // check if devices attribute is not null
                if (devices != null)
                {
                    // get number of devices attached to parent computersystem
                    int length = Array.getLength(devices);
                    // Rows are all or nothing. An exception on any device ends the loop, so only
                    // the rows already added are kept.
                    for (int i = 0; i < length; i++)
                    {
                        ModelObjectLite device = (ModelObjectLite) Array.get(devices, i);
                        DetailTableData tData = new DetailTableDataImpl();
                        // Each device is loaded again in full by guid, so every row costs one
                        // topology query.
                        MediaAccessDevice mediaAccessDevice = (MediaAccessDevice) topologyManager.getObjectByGuid(device
                                .getGuid(), null);

                        // retrieve 'device type' for mediaAccessDevice
                        String type = mediaAccessDevice.getType();
                        // add 'Type' column to table
                        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.type"));
                        // add value for column
                        tData.addValue(TextGenerator.getComponent(type));

                        // retrieve 'name'attribute for mediaAccessDevice
                        String adapterId = mediaAccessDevice.getName();
                        // add 'Adapter Id' column to table
                        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.adapter_id"));
                        // add value for column
                        tData.addValue(TextGenerator.getComponent(adapterId));

                        // retrieve 'model' for mediaAccessDevice
                        String connectingPartition = mediaAccessDevice.getModel();
                        // add 'Connecting Partition' column to table
                        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.connecting_partition"));
                        // add value for column
                        tData.addValue(TextGenerator.getComponent(connectingPartition));

                        // retreive 'serial number' for mediaAccessDevice
                        // An unset serial number gives an empty cell.
                        String connectingAdapter = mediaAccessDevice.hasSerialNumber() ? mediaAccessDevice.getSerialNumber() : null;
                        // Keeps only the part of the serial number before the first colon. For
                        // example, "12:C" becomes "12", and a value with no colon is left as it
                        // is.
                        if (connectingAdapter != null && connectingAdapter.indexOf(":") != -1)
                        {
                            connectingAdapter = connectingAdapter.substring(0, connectingAdapter.indexOf(":"));
                        }
                        // add 'Connecting Adapter' column to table
                        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.connecting_adapter"));
                        // add value for column
                        tData.addValue(TextGenerator.getComponent(connectingAdapter));

                        // retrieve 'manufaturer' for mediaAccessDevice
                        String required = mediaAccessDevice.getManufacturer();
                        // add 'Required' column to table
                        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.required"));
                        // add value for column
                        tData.addValue(TextGenerator.getComponent(required));

                        // add row to table data
                        data.add(tData);
                    }
                }
            }
            else
            {
                logger.error("### Error occured while getting parent computersystem for vios");
            }
        }
        catch (Exception e)
        {
            logger.error("### Error creating detail panel for Virtual Adapters table", e);
        }

        // create detail table model
        DetailTableModel tableModel = new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages
                .getUIString("tbl.virtual_adapters"));

        // return table model
        return tableModel;

    }
}
