/*
 * Builds the data centers table for the virtual center selected by id, with one row per data
 * center. Each row holds a popup named by the label, then the number of clusters, the number of
 * ESX hosts and the number of VMs. Hosts are counted from the data center's own systems attribute
 * plus every cluster's computerSystems, and countEsxVms supplies each host's VM count. countEsxVms
 * also sets the shared isPlaceholder field, which decides whether the VM count is shown.
 */
package com.seldelor.proxy.api.presentation.detail.custom.vmware;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class VmwareDataCenterGenerator extends CustomTableGenerator {
    private static final long serialVersionUID = 1L;

    private static final Logger logger = LogFactory.getLogger("VmwareDataCenterGenerator");

    /**
     * countEsxVms overwrites this for every host it examines, so after a row's counting it holds
     * the isPlaceholder value of the last host seen. It is not reset between data centers or
     * calls, so a data center with no hosts keeps the value left by the previous one.
     */
    private boolean isPlaceholder = false;

    @Override
    public DetailTableModel getModel() {
        List<DetailTableData> data = new ArrayList<DetailTableData>();

        try {
            ModelObjectLite virtualCenter = detailData.get(id);

            Object dataCenters = DataExtractor.getValue(virtualCenter, "dataCenters", detailData);

            if (dataCenters != null) {
                int length = Array.getLength(dataCenters);
                for (int i = 0; i < length; i++) {
                    ModelObjectLite dataCenter = (ModelObjectLite)Array.get(dataCenters, i);
                    // A data center without a label passes a null name to addPopup.
                    String strDataCenterName = (dataCenter.hasLabel()) ? dataCenter.get("label").toString() : null;

                    DetailTableData tData = addPopup(dataCenter, ProxyApiLocalizedMessages.getUIString("tbl.name"), strDataCenterName);

                    Object vmwareClusters = DataExtractor.getValue(dataCenter, "clusters", detailData);

                    Object compSystems = DataExtractor.getValue(dataCenter, "systems", detailData);

                    // Worked example: two direct hosts with 4 and 1 VMs and one cluster of three
                    // hosts with 2 VMs each give 1 cluster, 5 hosts and 4 + 1 + 6 = 11 VMs.
                    int countESXHosts = 0;
                    int countVmwareCluster = 0;
                    int countVMs = 0;

                    // Hosts listed directly under the data center are counted first, and each adds
                    // its own VM count.
                    if (compSystems != null)
                    {
                        countESXHosts = Array.getLength(compSystems);
                        for (int l = 0; l < countESXHosts; l++) {
                            countVMs += countEsxVms(Array.get(compSystems, l));
                        }
                    }

                    // Hosts inside each cluster are added to the same totals, so countESXHosts
                    // covers both direct and clustered hosts.
                    if (vmwareClusters != null) {
                        countVmwareCluster = Array.getLength(vmwareClusters);
                        logger.debug("### total clusters :: " + countVmwareCluster);
                        for (int j = 0; j < countVmwareCluster; j++) {
                            ModelObjectLite vmwareCluster = (ModelObjectLite)Array.get(vmwareClusters, j);
                            logger.debug("### ModelObjectLite vmwareCluster : " + vmwareCluster);
                            Object esxes = DataExtractor.getValue(vmwareCluster, "computerSystems", detailData);
                            if (esxes != null) {
                                int esxesLength = Array.getLength(esxes);
                                countESXHosts += esxesLength;
                                logger.debug("countESXHosts += Array.getLength(esxes) ::: " + countESXHosts);
                                for (int k = 0; k < esxesLength; k++) {
                                    countVMs += countEsxVms(Array.get(esxes, k));
                                }
                            }
                        }
                    }

                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.no_clusters"));
                    tData.addValue(TextGenerator.getComponent(String.valueOf(countVmwareCluster)));
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.no_esx_hosts"));
                    tData.addValue(TextGenerator.getComponent(String.valueOf(countESXHosts)));
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.no_vms"));
                    // When the last host examined was marked as a placeholder, the VM cell is
                    // built from null instead of the count.
                    if (isPlaceholder) {
                        tData.addValue(TextGenerator.getComponent(null));
                    }
                    else {
                        tData.addValue(TextGenerator.getComponent(String.valueOf(countVMs)));
                    }
                    data.add(tData);
                }
            }
        }
        catch(Exception e) {
            logger.error("### Error creating detail panel for datacenter table", e);
        }

        DetailTableModel tableModel = new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.datacenters"));
        return tableModel;
    }

    /**
     * Returns the length of the host's childSystem array, or 0 when the argument is not a
     * ModelObjectLite or has no children. It reads attributes directly through get rather than
     * DataExtractor, and it sets isPlaceholder only for ModelObjectLite hosts, treating anything
     * other than Boolean.TRUE as false.
     */
    private int countEsxVms(Object compSystem) {
        logger.debug("Counting VMs");
        int result = 0;

        if (compSystem instanceof ModelObjectLite) {
            ModelObjectLite esx = (ModelObjectLite)compSystem;

            Object vms = esx.get("childSystem");
            isPlaceholder = Boolean.TRUE.equals(esx.get("isPlaceholder"));

            if (vms != null) {
                result += Array.getLength(vms);
            }
        }
        return result;
    }
}
