/*
 * Builds a two-column label/value table of dynamic cache settings for the selected object's
 * resources. getModel reads the resources array and keeps only entries whose class is
 * WebSphereDynamicCache or a subclass. For each entry it adds fixed rows, then rows gated by
 * boolean flags. Disk offload opens the offload, size-limit, performance and eviction rows, and
 * cache replication opens the replication rows. All caches share one flat row list, so the rows of
 * one cache directly follow those of the previous one. getPerformanceMainSetting chooses the
 * performance mode by testing four flags in a fixed order.
 */
package com.seldelor.proxy.api.presentation.detail.custom.websphere;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDynamicCache;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.LinkedList;
import java.util.List;

public class WebSphereDynamicCacheGenerator extends CustomTableGenerator {
    private static final long serialVersionUID = 1L;
    private static final Logger LOGGER = LogFactory.getLogger("WebSphereDynamicCacheGenerator");

    /**
     * Performance modes, each holding the message key of the label shown for it in the table.
     */
    private enum PerformanceMainSetting {
        HIGH("tbl.WebSphereDynamicCache_HighPerformanceAndMemoryUsage"),
        BALANCED("tbl.WebSphereDynamicCache_BalancedPerformanceAndMemoryUsage"),
        LOW("tbl.WebSphereDynamicCache_LowPerformanceAndMemoryUsage"),
        CUSTOM("tbl.WebSphereDynamicCache_CustomPerformanceSettings");
        private final String labelKey;

        PerformanceMainSetting(String labelKey) {
            this.labelKey = labelKey;
        }
    }

    @Override
    public DetailTableModel getModel() {

        List<DetailTableData> data = new LinkedList<DetailTableData>();

        ModelObjectLite websphere = detailData.get(id);
        // With no resources the loop is skipped and the model has no rows.
        Object[] resources = (Object[]) DataExtractor.getValue(websphere, "resources", detailData);
        if (resources != null) {
            for (Object resourceObject : resources) {
                ModelObjectLite resource = (ModelObjectLite) resourceObject;
                // Uses assignability, so subclasses of WebSphereDynamicCache are shown too;
                // entries of any other class add no rows.
                if (isValidType(resource, WebSphereDynamicCache.class)) {
                    // These four rows are added for every cache, whatever its flags.
                    data.add(createSimpleDetailTableData(resource, ProxyApiLocalizedMessages.getUIString("tbl.WebSphereDynamicCache_Name"), "name"));
                    data.add(createSimpleDetailTableData(resource, ProxyApiLocalizedMessages.getUIString("tbl.WebSphereDynamicCache_IsEnabled"), "enableServiceAtServerStartup"));
                    data.add(createSimpleDetailTableData(resource, ProxyApiLocalizedMessages.getUIString("tbl.WebSphereDynamicCache_CacheSize"), "cacheSize"));
                    data.add(createSimpleDetailTableData(resource, ProxyApiLocalizedMessages.getUIString("tbl.WebSphereDynamicCache_DefaultPriority"), "defaultPriority"));

                    // The flag is read once and used twice: its own row always appears, even with
                    // a null value, and it gates the offload block; null counts as off.
                    Boolean enableDiskOffload = (Boolean) DataExtractor.getValue(resource, "enableDiskOffload", detailData);
                    data.add(createSimpleDetailTableData("tbl.WebSphereDynamicCache_IsEnabledDiskOffload", enableDiskOffload));
                    if (enableDiskOffload != null && enableDiskOffload) {
                        data.add(createSimpleDetailTableData(resource, ProxyApiLocalizedMessages.getUIString("tbl.WebSphereDynamicCache_OffloadLocation"), "offloadLocation"));
                        data.add(createSimpleDetailTableData(resource, ProxyApiLocalizedMessages.getUIString("tbl.WebSphereDynamicCache_IsFlushedToDisk"), "flushToDisk"));

                        // Each limit flag gets its own row whenever offload is on, but its size
                        // row only when it is true; for example limitDiskCacheSizeGB true adds two
                        // rows, false or null adds one.
                        Boolean isLimitedByGB = (Boolean) DataExtractor.getValue(resource, "limitDiskCacheSizeGB", detailData);
                        data.add(createSimpleDetailTableData("tbl.WebSphereDynamicCache_IsLimitedDiskCacheSizeByGB", isLimitedByGB));
                        if (isLimitedByGB != null && isLimitedByGB) {
                            data.add(createSimpleDetailTableData(resource, ProxyApiLocalizedMessages.getUIString("tbl.WebSphereDynamicCache_DiskCacheSizeGB"), "diskCacheSizeGB"));
                        }

                        Boolean isLimitedByEntries = (Boolean) DataExtractor.getValue(resource, "limitDiskCacheEntries", detailData);
                        data.add(createSimpleDetailTableData("tbl.WebSphereDynamicCache_IsLimitedDiskCacheSizeByEntries", isLimitedByEntries));
                        if (isLimitedByEntries != null && isLimitedByEntries) {
                            data.add(createSimpleDetailTableData(resource, ProxyApiLocalizedMessages.getUIString("tbl.WebSphereDynamicCache_DiskCacheSizeEntries"), "diskCacheSizeEntries"));
                        }

                        Boolean isEntrySizeLimited = (Boolean) DataExtractor.getValue(resource, "limitDiskCacheEntrySize", detailData);
                        data.add(createSimpleDetailTableData("tbl.WebSphereDynamicCache_IsLimitedDiskCacheEntrySize", isEntrySizeLimited));
                        if (isEntrySizeLimited != null && isEntrySizeLimited) {
                            data.add(createSimpleDetailTableData(resource, ProxyApiLocalizedMessages.getUIString("tbl.WebSphereDynamicCache_DiskCacheEntrySizeMB"), "diskCacheEntrySize"));
                        }

                        // When no performance flag is set, no performance row or mode-specific row
                        // is added.
                        PerformanceMainSetting performanceSettings = getPerformanceMainSetting(resource);
                        if (performanceSettings != null) {
                            data.add(createSimpleDetailTableData("tbl.WebSphereDynamicCache_PerformanceSettings", ProxyApiLocalizedMessages.getUIString(performanceSettings.labelKey)));

                            // HIGH adds no extra rows, BALANCED and LOW add only the cleanup
                            // frequency, and CUSTOM adds the three buffer limits followed by the
                            // cleanup frequency.
                            switch (performanceSettings) {
                                case BALANCED:
                                case LOW:
                                    data.add(createSimpleDetailTableData(resource, ProxyApiLocalizedMessages.getUIString("tbl.WebSphereDynamicCache_DiskCacheCleanupFrequency"), "diskCacheCleanUpFreq"));
                                    break;
                                case CUSTOM:
                                    data.add(createSimpleDetailTableData(resource, ProxyApiLocalizedMessages.getUIString("tbl.WebSphereDynamicCache_MaxBufferForCacheIds"), "maxBuffForCacheIdsPerDataEntry"));
                                    data.add(createSimpleDetailTableData(resource, ProxyApiLocalizedMessages.getUIString("tbl.WebSphereDynamicCache_MaxBufferForDependencyIds"), "maxBuffForDependencyIds"));
                                    data.add(createSimpleDetailTableData(resource, ProxyApiLocalizedMessages.getUIString("tbl.WebSphereDynamicCache_MaxBufferForTemp"), "maxBuffForTemplates"));
                                    data.add(createSimpleDetailTableData(resource, ProxyApiLocalizedMessages.getUIString("tbl.WebSphereDynamicCache_DiskCacheCleanupFrequency"), "diskCacheCleanUpFreq"));
                                    break;
                            }
                        }

                        // Eviction rows appear whenever offload is on, regardless of the
                        // performance mode.
                        data.add(createSimpleDetailTableData(resource, ProxyApiLocalizedMessages.getUIString("tbl.WebSphereDynamicCache_EvictionPolicyAlgorithm"), "evictionAlgorithm"));
                        data.add(createSimpleDetailTableData(resource, ProxyApiLocalizedMessages.getUIString("tbl.WebSphereDynamicCache_EvictionPolicyHighThreshold"), "highThreshold"));
                        data.add(createSimpleDetailTableData(resource, ProxyApiLocalizedMessages.getUIString("tbl.WebSphereDynamicCache_EvictionPolicyLowThreshold"), "lowThreshold"));
                    }

                    // Replication is checked outside the offload block, so its rows depend only on
                    // enableCacheReplication.
                    Boolean enableCacheReplication = (Boolean) DataExtractor.getValue(resource, "enableCacheReplication", detailData);
                    data.add(createSimpleDetailTableData("tbl.WebSphereDynamicCache_IsEnabledCacheReplication", enableCacheReplication));
                    if (enableCacheReplication != null && enableCacheReplication) {
                        data.add(createSimpleDetailTableData(resource, ProxyApiLocalizedMessages.getUIString("tbl.WebSphereDynamicCache_FullGroupReplicationDomain"), "fullGroupReplicationDomain"));
                        data.add(createSimpleDetailTableData(resource, ProxyApiLocalizedMessages.getUIString("tbl.WebSphereDynamicCache_ReplicationType"), "replicationType"));
                        data.add(createSimpleDetailTableData(resource, ProxyApiLocalizedMessages.getUIString("tbl.WebSphereDynamicCache_PushFrequency"), "pushFrequency"));
                    }
                }
            }
        }
        return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.WebSphereDynamicCache"));
    }

    /**
     * Unlike the inherited three-argument form, this one takes a message key and resolves it
     * itself, and stores the value exactly as given, such as a Boolean or an already localized
     * string.
     */
    private DetailTableData createSimpleDetailTableData(String labelKey, Object value) {
        DetailTableData tableData = new DetailTableDataImpl();
        tableData.addColumn(ProxyApiLocalizedMessages.getUIString(""));
        tableData.addValue(ProxyApiLocalizedMessages.getUIString(labelKey));
        tableData.addColumn(ProxyApiLocalizedMessages.getUIString(""));
        tableData.addValue(value);
        return tableData;
    }

    /**
     * The class is loaded by its stored name; a name that cannot be loaded is logged and treated
     * as not matching, so that entry is skipped.
     */
    private boolean isValidType(ModelObjectLite mol, Class<?> definedClass) {
        boolean valid = false;
        try {
            Class<?> actualClass = Class.forName(mol.getClassName());
            valid = definedClass.isAssignableFrom(actualClass);
        } catch (ClassNotFoundException e) {
            LOGGER.error(e);
        }
        return valid;
    }

    /**
     * The order of the checks sets precedence: if both the high and custom flags are true, HIGH is
     * returned. When none of the four is true, a warning is logged and null is returned.
     */
    private PerformanceMainSetting getPerformanceMainSetting(ModelObjectLite dynamicCache) {
        Boolean value = (Boolean) DataExtractor.getValue(dynamicCache, "highPerformAndMemUsage", detailData);
        if (value != null && value) {
            return PerformanceMainSetting.HIGH;
        }
        value = (Boolean) DataExtractor.getValue(dynamicCache, "balancedPerformAndMemUsage", detailData);
        if (value != null && value) {
            return PerformanceMainSetting.BALANCED;
        }
        value = (Boolean) DataExtractor.getValue(dynamicCache, "lowPerformAndMemUsage", detailData);
        if (value != null && value) {
            return PerformanceMainSetting.LOW;
        }
        value = (Boolean) DataExtractor.getValue(dynamicCache, "customMemSettings", detailData);
        if (value != null && value) {
            return PerformanceMainSetting.CUSTOM;
        }
        LOGGER.warning(ProxyApiLocalizedMessages.getString("WebSphereDynamicCacheGenerator.W.0"));
        return null;
    }
}
