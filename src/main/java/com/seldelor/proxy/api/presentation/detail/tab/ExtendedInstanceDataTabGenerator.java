/*
 * Builds one detail tab per extended instance type of a model object. generateTabs loads only the
 * guid and XD attributes and reads the map from type name to instance list. It creates an
 * ExtInstTypeTab for each type that has instances, does not start with "_", and has at least one
 * visible instance. Each tab is filled in with the session and then added to the collector. A load
 * failure or an absent XD gives an empty map and therefore no tabs.
 */
package com.seldelor.proxy.api.presentation.detail.tab;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.model.util.einst.ExtendedInstanceData;
import com.seldelor.proxy.api.presentation.detail.DetailPanelModelLayoutGenerator;
import com.seldelor.proxy.api.presentation.detail.tab.custom.ExtInstTypeTab;
import com.seldelor.securitymgr.client.SessionContext;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ExtendedInstanceDataTabGenerator extends AbstractExtendedTabGenerator {

    private static final Logger logger = LogFactory.getLogger(ExtendedInstanceDataTabGenerator.class);

    /**
     * A type such as "_hidden" matches this prefix and is skipped, while "hidden_" does not match.
     */
    private static final String INTERNAL_PREFIX = "_";

    public ExtendedInstanceDataTabGenerator(CustomTabImpl.CreationTabParams params,
                                            DetailPanelModelLayoutGenerator.TabCollector tabCollector) {
        super(params, tabCollector);
    }

    @Override
    public void generateTabs(SessionContext session) {
        logger.debug("ExtendedAttributes tab: generateTabs start");
        final Map<String, List<ExtendedInstanceData.Instance>> typeMap = getExtendedInstances(session);

        for (Map.Entry<String, List<ExtendedInstanceData.Instance>> entry : typeMap.entrySet()) {
            String type = entry.getKey();
            List<ExtendedInstanceData.Instance> extInstances = entry.getValue();

            if (extInstances == null || extInstances.isEmpty()) {
                logger.debug("Skipping empty type: " + type);
                continue;
            }

            // Skip INTERNAL_PREFIX wording
            if (type.startsWith(INTERNAL_PREFIX)) {
                logger.debug("Skipping internal type: " + type);
                continue;
            }

            logger.debug("Found " + extInstances.size() + " for type " + type);

            // One visible instance is enough to show the whole list: the loop stops at the first
            // one. With instances [hidden, visible, hidden], the tab is created and all three are
            // passed to ExtInstTypeTab.
            boolean isVisible = false;
            for (ExtendedInstanceData.Instance inst : extInstances) {
                if (inst.isVisible()) {
                    logger.debug("Found at least one visible instance, adding tab for type " + type);
                    isVisible = true;
                    break;
                }
                logger.debug("Instance invisible for type " + type);
            }

            if (!isVisible) {
                logger.debug("Tab for XD invisible entirely");
                continue;
            }

            final CustomTab tab = new ExtInstTypeTab(params, type, extInstances);
            tab.fillIn(session);
            tabCollector.addTab(tab);
        }

        logger.debug("ExtendedAttributes tab: generateTabs end");

    }

    /**
     * Fetch plan that limits the lookup to the guid and XD attributes; it is static, so it is
     * built once per class.
     */
    private static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FETCH_PLAN_XD = FetchGroups
        .create(new String[] { "guid", "XD" });

    /**
     * Any exception from getModelObject or from reading XD is logged at debug level and turned
     * into an empty map, so callers get an empty result instead of an exception.
     */
    public Map<String, List<ExtendedInstanceData.Instance>> getExtendedInstances(SessionContext session) {
        try {
            final ModelObject mo = getModelObject(session, FETCH_PLAN_XD);
            if (mo.hasXD() == false) {
                logger.debug("ModelObject with guid: " + guid + " does not have ExtendedInstanceData set");
                return Collections.<String, List<ExtendedInstanceData.Instance>>emptyMap();
            }
            return mo.getXD().getTypedInstances();
        } catch (Exception e) {
            logger.debug(e);
            return Collections.<String, List<ExtendedInstanceData.Instance>>emptyMap();
        }
    }

}
