/*
 * Builds the volumes table for a detail panel. It reads the volume references of the object
 * selected by id from detailData and reloads each one as a full VeritasVolume through the topology
 * manager, using the FetchGroup_VeritasVolume attribute list. Each volume becomes one row with
 * name, state, kernel state, capacity, plex and disk group cells, and empty strings stand in for
 * absent values. The rows go into a DetailTableModelImpl titled with the localized volumes label.
 */
package com.seldelor.proxy.api.presentation.detail.custom.veritas;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.veritas.cluster.VCSLocalServiceGroup;
import com.seldelor.platform.model.topology.dev.veritas.VeritasDiskGroup;
import com.seldelor.platform.model.topology.dev.veritas.VeritasPlex;
import com.seldelor.platform.model.topology.dev.veritas.VeritasSubdisk;
import com.seldelor.platform.model.topology.dev.veritas.VeritasVMDisk;
import com.seldelor.platform.model.topology.dev.veritas.VeritasVolume;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.ListPopupGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VeritasVolumesGenerator extends CustomTableGenerator {

    private static final long serialVersionUID = 6397071023877505053L;
    private static final Logger logger = LogFactory.getLogger(VeritasVolumesGenerator.class.getName());

    @Override
    public DetailTableModel getModel() {
        List<DetailTableData> data = new ArrayList<DetailTableData>();
        // Any exception while walking or reloading volumes is caught below and logged only at
        // debug level. Rows added before the failure stay in data and are still returned.
        try {
            ModelObjectLite service = detailData.get(id);

            // The value is an array of unknown component type, hence the reflective Array calls;
            // null means the attribute is absent and yields an empty table.
            Object volumes = DataExtractor.getValue(service, "volumes", detailData);
            if (volumes != null) {
                int numVolumes = Array.getLength(volumes);

                for (int i=0; i<numVolumes; i++) {
                    ModelObjectLite vol = (ModelObjectLite)Array.get(volumes, i);
                    if (vol != null) {
                        TopologyManager mgr = getTopologyManager();
                        Guid volGuid = vol.getGuid();
                        // The lite entry is used only for its guid, and the full volume is fetched
                        // by that guid with the fetch group defined below. A result that is not a
                        // VeritasVolume, including null, is skipped and produces no row.
                        Object volMO = mgr.getObjectByGuid(volGuid, FetchGroup_VeritasVolume);
                        if (volMO instanceof VeritasVolume) {
                            VeritasVolume vv = (VeritasVolume)volMO;
                            DetailTableData tData = new DetailTableDataImpl();
                            tData.setModelObject(vv);
                            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
                            // Cells are written as column/value pairs in a fixed order, and each
                            // branch adds exactly one value so headers and values stay paired.
                            if (vv.hasName())
                                tData.addValue(vv.getName());
                            else
                                tData.addValue("");
                            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.state"));
                            Object obj = DataExtractor.getValue(vv, "state", detailData);
                            if (obj != null) {
                                tData.addValue(TextGenerator.getComponent(String.valueOf(obj)));
                            } else {
                                tData.addValue("");
                            }
                            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.kernel_state"));
                            obj = DataExtractor.getValue(vv, "kernelState", detailData);
                            if (obj != null) {
                                tData.addValue(TextGenerator.getComponent(String.valueOf(obj)));
                            } else {
                                tData.addValue("");
                            }
                            // The header appends the localized megabyte suffix to the capacity
                            // label, while the value is the raw getCapacity number, e.g. 2048 is
                            // shown as "2048".
                            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.capacity") +
                                    ProxyApiLocalizedMessages.getUIString("message.MemoryGenerator.mb"));
                            if (vv.hasCapacity())
                                tData.addValue(String.valueOf(vv.getCapacity()));
                            else
                                tData.addValue("");
                            // Records whether the disk-group walk below found a name, so the
                            // fallback adds the group column only when it is still missing.
                            // Volumes without plexes get no plex column at all, but every row gets
                            // exactly one group column.
                            boolean hasGroupName = false;
                            if (vv.hasPlexes()) {
                                // The plexes are copied into a list so their count can choose the
                                // cell type. More than one gives a list popup, exactly one gives a
                                // single popup link, and none gives an empty string.
                                List<VeritasPlex> plexes = new ArrayList<VeritasPlex>();
                                for (VeritasPlex plex : vv.getPlexes()) {
                                    plexes.add(plex);
                                }
                                tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.plex_name"));
                                if (plexes.size() > 1) {
                                    ListPopupGenerator lg = new ListPopupGenerator(plexes, version);
                                    tData.addValue(lg);
                                } else if (plexes.size() == 1) {
                                    // addPopup builds a separate table data for this plex, and
                                    // only its first value, the popup cell, is copied into this
                                    // row.
                                    DetailTableData popup = addPopup(plexes.get(0), ProxyApiLocalizedMessages.getUIString("tbl.plex_name"));
                                    tData.addValue(popup.getValue(0));
                                } else {
                                    tData.addValue("");
                                }
                                // Try getting group name from first plex
                                VeritasPlex firstPlex = plexes.isEmpty() ? null : plexes.get(0);
                                if (firstPlex != null && firstPlex.hasSubdisks()) {
                                    VeritasSubdisk[] subdisks = firstPlex.getSubdisks();
                                    if (subdisks.length >= 1) {
                                        VeritasSubdisk subDisk = subdisks[0];
                                        if (subDisk != null && subDisk.hasVmDisk()) {
                                            VeritasVMDisk vmDisk = subDisk.getVmDisk();
                                            if (vmDisk != null && vmDisk.hasDiskGroup()) {
                                                VeritasDiskGroup group = vmDisk.getDiskGroup();
                                                if (group.hasName()) {
                                                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.group_name"));
                                                    tData.addValue(group.getName());
                                                    hasGroupName = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached when the volume has no plexes or when any link in the plex,
                            // subdisk, disk and group chain is missing or unnamed.
                            if (!hasGroupName) {
                                // No group name
                                tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.group_name"));
                                tData.addValue("");
                            }
                            data.add(tData);
                        }
                    }
                }
            }
        } catch (Exception e) {
            logger.debug(e);
        }

        // This runs after the catch as well, so a caller gets a model even when loading failed,
        // possibly with zero rows.
        return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.volumes"));
    }

    /**
     * Attribute list used when each volume is reloaded in getModel, keyed by the
     * VCSLocalServiceGroup class. It names plexes, guid, name, state, kernelState and capacity.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchGroup_VeritasVolume =
        FetchGroups.create(
            VCSLocalServiceGroup.class, new String[] {
                "plexes",
                "guid",
                "name",
                "state",
                "kernelState",
                "capacity"
        });

}
