/*
 * Base for generators that load one model object by the guid and version held in the creation
 * parameters and turn parts of it into detail-panel tabs for a tab collector. Subclasses implement
 * generateTabs and call getModelObject with a fetch plan naming the attributes they need.
 */
package com.seldelor.proxy.api.presentation.detail.tab;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.api.presentation.detail.BaseHelper;
import com.seldelor.proxy.api.presentation.detail.DetailPanelModelLayoutGenerator;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.topomgr.TopologyManager;

import java.util.Map;

public abstract class AbstractExtendedTabGenerator {

    private static final Logger logger = LogFactory.getLogger(AbstractExtendedTabGenerator.class);

    /**
     * The params are kept so subclasses can pass them on to the tabs they build; guid and version
     * are copied out of them in the constructor.
     */
    protected CustomTabImpl.CreationTabParams params;
    protected Guid guid;
    protected long version;
    protected DetailPanelModelLayoutGenerator.TabCollector tabCollector;

    public AbstractExtendedTabGenerator(CustomTabImpl.CreationTabParams params,
                                        DetailPanelModelLayoutGenerator.TabCollector tabCollector) {
        super();
        this.params = params;
        this.guid = params.getGuid();
        this.version = params.getVersion();
        this.tabCollector = tabCollector;
    }

    public abstract void generateTabs(SessionContext session);

    public ModelObject getModelObject(SessionContext session,
                                      final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch) throws Exception {
        final TopologyManager tm = BaseHelper.getTopologyManager(version, session);
        ModelObject mo;
        try {
            mo = tm.getObjectByGuid(guid, fetch);
            if (mo != null) {
                return mo;
            }
        } catch (Exception e) {
            logger.debug(e); // just log the error
        }
        // A lookup that throws and one that returns null both end here, so callers see a single
        // exception type; the underlying cause is only logged at debug level.
        throw new Exception("Cannot find ModelObject with guid: " + guid + " in the database");
    }
}
