/*
 * Builds a table of the resource configurations of every local service group under the current
 * service group. Each resource gets one row with its name, argument list, thread count, supported
 * actions, raw settings and system. The lightweight local-group entries from detailData only
 * supply GUIDs, and each group is re-read from the TopologyManager using the FetchPlanVCS plan.
 * Only results that are VCSLocalServiceGroup instances are expanded. An attribute the fetched
 * resource lacks becomes an empty cell, so every row keeps six cells in the same order as its six
 * columns.
 */
package com.seldelor.proxy.api.presentation.detail.custom.veritas;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.veritas.cluster.VCSLocalServiceGroup;
import com.seldelor.platform.model.topology.app.veritas.cluster.VCSResourceConfiguration;
import com.seldelor.platform.model.topology.app.veritas.cluster.VCSSystem;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VeritasSvcGroupResourcesGenerator extends CustomTableGenerator {
    private static final long serialVersionUID = 5264115745863789356L;
    private static final Logger logger = LogFactory
            .getLogger(VeritasSvcGroupResourcesGenerator.class.getName());

    /**
     * This is the fetch plan passed to getObjectByGuid. For VCSLocalServiceGroup it lists
     * resourcesConfiguration and localSystem, which getModel reads from the fetched group. For
     * VCSResourceConfiguration it lists guid, name, argList, numThreads, supportedActions and
     * rawSettings, matching the has/get calls below.
     */
    protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlanVCS =
            FetchGroups
                    .create(FetchGroups.collect(VCSLocalServiceGroup.class, new String[] {
                            "resourcesConfiguration", "localSystem"}),
                            VCSResourceConfiguration.class, new String[] {"guid", "name", "argList",
                                    "numThreads", "supportedActions", "rawSettings"});

    @SuppressWarnings({"rawtypes"})
    @Override
    public DetailTableModel getModel() {

        logger.debug("VeritasSvcGroupResourcesGenerator - start");

        List<DetailTableData> data = new ArrayList<DetailTableData>();
        try {
            ModelObjectLite serviceGrp = detailData.get(id);
            // localGroups holds ModelObjectLite entries, and null means no local groups and an
            // empty table. A non-array value makes Array.getLength throw, and the catch below
            // handles that.
            Object localGroups = DataExtractor.getValue(serviceGrp, "localGroups", detailData);

            if (localGroups != null) {
                int numLocalGroups = Array.getLength(localGroups);
                for (int i = 0; i < numLocalGroups; i++) {
                    ModelObjectLite lGroup = (ModelObjectLite) Array.get(localGroups, i);
                    if (lGroup != null) {
                        // Only the GUID of the lite entry is used here. The resource list and
                        // local system come from the object returned by the topology manager.
                        Guid lGroupGuid = lGroup.getGuid();
                        TopologyManager mgr = getTopologyManager();
                        // The manager is obtained again for each group. A null result, or any type
                        // other than VCSLocalServiceGroup, fails the instanceof test and the group
                        // is skipped.
                        Object lGroupMO = mgr.getObjectByGuid(lGroupGuid, FetchPlanVCS);

                        if (lGroupMO instanceof VCSLocalServiceGroup) {
                            VCSLocalServiceGroup lsg = ((VCSLocalServiceGroup) (lGroupMO));
                            if (lsg.hasResourcesConfiguration()) {
                                // The local system is read once per group and shared by all of
                                // that group's resource rows. Without one, the System cell stays
                                // empty.
                                VCSSystem system = null;
                                if (lsg.hasLocalSystem()) {
                                    system = lsg.getLocalSystem();
                                }
                                // Null entries in the resource list are skipped. For example, a
                                // group with resources A, null and B on system S yields two rows,
                                // each ending with S's popup value.
                                for (VCSResourceConfiguration res : lsg.getResourcesConfiguration()) {
                                    if (res != null) {
                                        DetailTableData tData = new DetailTableDataImpl();
                                        tData.setModelObject(res);

                                        // name
                                        tData.addColumn(ProxyApiLocalizedMessages
                                                .getUIString("tbl.name"));
                                        // Each has-check guards its getter, so a resource without
                                        // that attribute gets an empty string instead of a missing
                                        // cell.
                                        if (res.hasName()) {
                                            tData.addValue(res.getName());
                                        } else {
                                            tData.addValue("");
                                        }

                                        // argList
                                        tData.addColumn(ProxyApiLocalizedMessages
                                                .getUIString("tbl.arg_list"));
                                        if (res.hasArgList()) {
                                            tData.addValue(res.getArgList());
                                        } else {
                                            tData.addValue("");
                                        }

                                        // numThread
                                        tData.addColumn(ProxyApiLocalizedMessages
                                                .getUIString("tbl.num_threads"));
                                        // numThreads is converted with String.valueOf so that this
                                        // cell holds text like the others; for example, 4 becomes
                                        // "4".
                                        if (res.hasNumThreads()) {
                                            tData.addValue(String.valueOf(res.getNumThreads()));
                                        } else {
                                            tData.addValue("");
                                        }

                                        // supported actions
                                        tData.addColumn(ProxyApiLocalizedMessages
                                                .getUIString("tbl.supported_action"));
                                        if (res.hasSupportedActions()) {
                                            tData.addValue(res.getSupportedActions());
                                        } else {
                                            tData.addValue("");
                                        }

                                        // rawSettings
                                        tData.addColumn(ProxyApiLocalizedMessages
                                                .getUIString("tbl.raw_settings"));
                                        if (res.hasRawSettings()) {
                                            tData.addValue(res.getRawSettings());
                                        } else {
                                            tData.addValue("");
                                        }

                                        // System
                                        tData.addColumn(ProxyApiLocalizedMessages
                                                .getUIString("tbl.system_name"));
                                        if (system != null) {
                                            // addPopup wraps the system in a DetailTableData
                                            // titled with the same label, and only its value at
                                            // index 0 goes into this row's cell.
                                            DetailTableData popup =
                                                    addPopup(system, ProxyApiLocalizedMessages
                                                            .getUIString("tbl.system_name"));
                                            tData.addValue(popup.getValue(0));
                                        } else {
                                            tData.addValue("");
                                        }

                                        data.add(tData);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Only the exception object is passed to the logger. The rows built before the failure
            // are still returned under the local service group title.
            logger.error(e);
        }
        return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages
                .getUIString("tbl.SvcLocalGroup"));
    }
}
