/*
 * Builds one detail tab per extended-attribute category of a model object. generateTabs fetches
 * only the guid and XA attributes and reads the map from category to attributes. For each category
 * that is non-empty and not named "_internal", it creates an ExtAttCategoryTab, fills it in and
 * adds it to the collector. A failure to load the object, or an absent XA, yields an empty map, so
 * no tabs are added and no exception reaches the caller.
 */
package com.seldelor.proxy.api.presentation.detail.tab;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.api.presentation.detail.DetailPanelModelLayoutGenerator;
import com.seldelor.proxy.api.presentation.detail.tab.custom.ExtAttCategoryTab;
import com.seldelor.securitymgr.client.SessionContext;

import java.util.Collections;
import java.util.Map;

public class ExtendedAttributesTabGenerator extends AbstractExtendedTabGenerator {

    private static final Logger logger = LogFactory.getLogger(ExtendedAttributesTabGenerator.class);

    public ExtendedAttributesTabGenerator(CustomTabImpl.CreationTabParams params,
                                          DetailPanelModelLayoutGenerator.TabCollector tabCollector) {
        super(params, tabCollector);
    }

    @Override
    public void generateTabs(SessionContext session) {
        logger.debug("ExtendedAttributes tab: generateTabs start");
        final Map<String, Map<String, String>> categoryMap = getExtendedAttributes(session);

        // Tabs reach the collector in the map's iteration order.
        for (Map.Entry<String, Map<String, String>> entry : categoryMap.entrySet()) {

            String category = entry.getKey();
            Map<String, String> extAttrs = entry.getValue();

            if (extAttrs == null || extAttrs.isEmpty()) {
                logger.debug("Skipping empty category: " + category);
                continue;
            }

            // Skip "internal" wording
            if (("_internal").equals(category)) {
                logger.debug("Skipping category: _internal");
                continue;
            }

            final CustomTab tab = new ExtAttCategoryTab(params, category, extAttrs);
            tab.fillIn(session);
            tabCollector.addTab(tab);
        }

        logger.debug("ExtendedAttributes tab: generateTabs end");

    }

    /**
     * Fetch plan that limits the lookup to the guid and XA attributes; it is built once and shared
     * by all instances.
     */
    private static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FETCH_PLAN_MO_EA = FetchGroups
        .create(new String[] { "guid", "XA" });

    private Map<String, Map<String, String>> getExtendedAttributes(SessionContext session) {
        try {
            final ModelObject mo = getModelObject(session, FETCH_PLAN_MO_EA);
            // A missing XA is a normal case and returns an empty map rather than an error.
            if (mo.hasXA() == false) {
                logger.debug("ModelObject with guid: " + guid + " does not have ExtendedAttributesData set");
                return Collections.<String, Map<String, String>>emptyMap();
            }
            return mo.getXA().getExtendedAttributes();
        } catch (Exception e) {
            logger.debug(e);
            return Collections.<String, Map<String, String>>emptyMap();
        }
    }

}
