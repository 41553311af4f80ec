/*
 * Shows the hosts a business service depends on in the inherited component table, under a host
 * dependencies title. getComponents fetches hosts through BizHelper, which takes its arguments in
 * the order id, version, session. Duplicates are then removed by GUID before the table is built.
 */
package com.seldelor.proxy.api.presentation.detail.custom.bizservice;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.api.presentation.detail.BizHelper;
import com.seldelor.proxy.common.exception.UserException;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BusinessServiceHostDependencyGenerator extends BusinessServiceComponentGenerator {

    private static final long serialVersionUID = 1L;

    private static final Logger logger = LogFactory.getLogger("BusinessServiceHostDependencyGenerator");

    @Override
    protected String getComponentDisplayName() {
        return ProxyApiLocalizedMessages.getUIString("tbl.host_dependencies");
    }

    @Override
    protected List<ModelObject> getComponents() throws RemoteException, UserException {
        List components = BizHelper.getBizServiceDependentHosts(id, version, session);
        return returnNoDuplicatesCollection(components);
    }

    /**
     * Keeps the first occurrence of each GUID in input order and skips null entries. For example,
     * hosts A, B, A2, where A2 shares A's GUID, give A, B. Every element must be a ModelObject or
     * the cast throws. The isEmpty branch only skips a scan of an empty list.
     */
    private List<ModelObject> returnNoDuplicatesCollection(List objects) {

        ArrayList<ModelObject> nodups = new ArrayList<ModelObject>();

        Iterator iter = objects.iterator();
        while (iter.hasNext()) {
            ModelObject mo = (ModelObject) iter.next();
            if (mo != null) {
                if (nodups.isEmpty()) {
                    nodups.add(mo);
                } else {
                    if (isPresent(mo, nodups) == false) {
                        nodups.add(mo);
                    }
                }
            }
        }
        return nodups;
    }

    /**
     * Scans the whole list without stopping at a match. A GUID that is not set, on a list entry or
     * on mo, counts as no match, so a host without a GUID is added even if it repeats.
     */
    private boolean isPresent(ModelObject mo, List<ModelObject> list) {
        boolean isPresent = false;
        Iterator<ModelObject> iter = list.iterator();
        int i = 0;
        while (iter.hasNext()) {
            ModelObject obj = iter.next();
            if (obj != null) {
                try {
                    if (obj.getGuid().equals(mo.getGuid())) {
                        isPresent = true;
                    }
                } catch (AttributeNotSetException e) {
                }
            }
        }
        return isPresent;
    }

}
