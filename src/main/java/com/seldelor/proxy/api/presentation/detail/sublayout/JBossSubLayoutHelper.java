/*
 * Gives JBoss servers, clusters and domains the "JBOSS_6" sub-layout when their major version is 6
 * or lower or is not recorded; other entities and later versions get null.
 */
package com.seldelor.proxy.api.presentation.detail.sublayout;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossDomain;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer;
import com.seldelor.platform.model.topology.core.Version;

/**
 * Extension of <code>SubLayoutHelper</code> that returns a layout identifier depending on the value of
 * <code>Version#majorVersion</code>
 * 
 */
public class JBossSubLayoutHelper implements SubLayoutHelper {
    private static final String JBOSS_6 = "JBOSS_6";

    @Override
    public String getSubLayout(ModelObject modelObject) {
        if (modelObject instanceof JBossServer == false &&
            modelObject instanceof JBossCluster == false &&
            modelObject instanceof JBossDomain == false)
            return null;
        // Any type added to the check above must also be a Version, or this cast throws
        // ClassCastException.
        Version jboss = (Version) modelObject; // Interface class extended by all of the above types
        if (jboss.hasMajorVersion() == false)
            return JBOSS_6;
        try {
            int majorVersion = jboss.getMajorVersion();
            // For example, a majorVersion of 5 or 6 gives "JBOSS_6", while 7 falls through to the
            // final null.
            if (majorVersion <= 6)
                return JBOSS_6;
        } catch (AttributeNotSetException e) {
            return null;
        }
        return null;
    }
}
