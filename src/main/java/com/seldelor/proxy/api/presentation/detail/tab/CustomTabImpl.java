/*
 * Base for detail-panel tabs built from CreationTabParams. The constructor passes a new Tab plus
 * the guid and version up to DetailPanelTabImpl and records the layout name in className.
 * Subclasses implement fillIn to populate their fields, and can use getNameLocalizedIfMatches to
 * show a translated label when one exists.
 */
package com.seldelor.proxy.api.presentation.detail.tab;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.api.presentation.common.DetailPanelTabImpl;
import com.seldelor.proxy.api.presentation.detail.data.Layout;
import com.seldelor.proxy.api.presentation.detail.data.Tab;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

/**
 * A base implementation for custom tabs.
 * 
 */
public abstract class CustomTabImpl extends DetailPanelTabImpl implements CustomTab {

    private static final Logger logger = LogFactory.getLogger(CustomTabImpl.class);

    private static final long serialVersionUID = 1L;

    public CustomTabImpl(CreationTabParams params) {
        super(new Tab(), params.getGuid(), params.getVersion());
        // className is read from the layout, so params.getLayout() must not be null.
        this.className = params.getLayout().getName();
    }

    protected String className;

    /**
     * Struct for the constructor
     * 
     */
    public static class CreationTabParams {
        private Layout layout;
        private Guid id;
        private long version;

        public CreationTabParams(Layout layout, Guid id, long version) {
            super();
            this.layout = layout;
            this.id = id;
            this.version = version;
        }

        public Layout getLayout() {
            return layout;
        }

        public Guid getGuid() {
            return id;
        }

        public long getVersion() {
            return version;
        }

    }

    /**
     * Looks the key up in the UI message bundle. A result wrapped in exclamation marks is treated
     * as missing and the key itself is returned; for example, "foo" whose lookup gives "!foo!" is
     * shown as "foo".
     */
    protected String getNameLocalizedIfMatches(String name) {
        String localeName = ProxyApiLocalizedMessages.getUIString(name);
        if (localeName.startsWith("!") && localeName.endsWith("!")) {
            logger.debug("Not found localized string for key " + name);
            localeName = name;
        }
        return localeName;
    }

    @Override
    public abstract void fillIn(SessionContext session);
}
