package com.seldelor.proxy.clientproxy.server.action;

import com.seldelor.platform.ip.ScopeFactory;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.ScopeElementRequest;
import com.seldelor.proxy.clientproxy.common.request.ScopeRequest;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.topomgr.TopologyScopeManager;
import com.seldelor.topomgr.TopologyScopeManagerFactory;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Server-side handlers for the scope requests of the console: the scope sets and scope groups
 * kept by the storage's scope manager, and single elements of a scope set. The whole scope is
 * answered whatever attribute list the request names.
 */
public class ScopeProxyCommand extends ProxyCommand {

    private static final Logger logger = LogFactory.getLogger("ScopeModule");

    private TopologyScopeManager getScopeManager(Request request) throws RemoteException {
        TopologyScopeManager scopeManager = TopologyScopeManagerFactory.getTopologyScopeManager(
                request.getVersion(), getSession(request));
        if (scopeManager == null) {
            throw new RemoteException("No scope manager");
        }
        return scopeManager;
    }

    /**
     * @return the names of the scope groups (group set) or of the scope sets
     */
    public Object getScopeSets(Request request) throws UserException, RemoteException, AuthorizationException {
        ScopeRequest sr = (ScopeRequest) request;
        if (sr.isGroup()) {
            return getScopeManager(request).getScopeGroups();
        }
        return getScopeManager(request).getScopeSets();
    }

    /**
     * @return the scope group (group set) or the scope set of the request's name, null if none
     */
    public Object getScope(Request request) throws UserException, RemoteException, AuthorizationException {
        ScopeRequest sr = (ScopeRequest) request;
        if (sr.isGroup()) {
            return getScopeManager(request).getScopeGroup(sr.getScopeSetName());
        }
        return getScopeManager(request).getScope(sr.getScopeSetName());
    }

    /**
     * @return the scope sets' guids by name, under true for the system defined sets and false for
     *         the user defined ones
     */
    public Object getScopeSetsGuids(Request request) throws UserException, RemoteException, AuthorizationException {
        return getScopeManager(request).getScopeSetsGuids();
    }

    /**
     * Writes the request's scope (set or group), replacing the one of the same name.
     */
    public Object updateScope(Request request) throws UserException, RemoteException, AuthorizationException {
        ScopeRequest sr = (ScopeRequest) request;
        if (getScopeManager(request).setScope(sr.getScope(), true) != 0) {
            throw new UserException("The scope " + sr.getScopeSetName() + " was not saved.");
        }
        return null;
    }

    public Object deleteScope(Request request) throws UserException, RemoteException, AuthorizationException {
        ScopeRequest sr = (ScopeRequest) request;
        if (getScopeManager(request).deleteScope(sr.getScopeSetName(), false) != 0) {
            throw new UserException("The scope " + sr.getScopeSetName() + " was not deleted.");
        }
        return null;
    }

    /**
     * Adds the element to the scope set of the request's name.
     */
    public Object addScopeElement(Request request) throws UserException, RemoteException, AuthorizationException {
        ScopeElementRequest er = (ScopeElementRequest) request;
        Scope scope = readScope(er);
        List<ScopeElement> elements = getElements(scope);
        elements.add(er.getScopeElement());
        return writeScope(er, scope, elements);
    }

    /**
     * Replaces the old element of the request (matched by its address notation) by its element.
     */
    public Object updateScopeElement(Request request) throws UserException, RemoteException, AuthorizationException {
        ScopeElementRequest er = (ScopeElementRequest) request;
        Scope scope = readScope(er);
        List<ScopeElement> elements = getElements(scope);
        int index = indexOf(elements, er.getOldScopeElement());
        if (index < 0) {
            throw new UserException("The scope " + er.getScopeName() + " has no element "
                    + ScopeFactory.toString(er.getOldScopeElement()));
        }
        elements.set(index, er.getScopeElement());
        return writeScope(er, scope, elements);
    }

    public Object deleteScopeElement(Request request) throws UserException, RemoteException, AuthorizationException {
        ScopeElementRequest er = (ScopeElementRequest) request;
        Scope scope = readScope(er);
        List<ScopeElement> elements = getElements(scope);
        int index = indexOf(elements, er.getScopeElement());
        if (index < 0) {
            throw new UserException("The scope " + er.getScopeName() + " has no element "
                    + ScopeFactory.toString(er.getScopeElement()));
        }
        elements.remove(index);
        return writeScope(er, scope, elements);
    }

    private Scope readScope(ScopeElementRequest er) throws UserException, RemoteException, AuthorizationException {
        Scope scope = getScopeManager(er).getScope(er.getScopeName());
        if (scope == null) {
            throw new UserException("No scope " + er.getScopeName());
        }
        return scope;
    }

    private Object writeScope(ScopeElementRequest er, Scope scope, List<ScopeElement> elements)
            throws UserException, RemoteException, AuthorizationException {
        scope.setElements(elements.toArray(new ScopeElement[elements.size()]));
        if (getScopeManager(er).setScope(scope, true) != 0) {
            throw new UserException("The scope " + er.getScopeName() + " was not saved.");
        }
        return null;
    }

    private static List<ScopeElement> getElements(Scope scope) {
        List<ScopeElement> elements = new ArrayList<ScopeElement>();
        try {
            if (scope.hasElements()) {
                elements.addAll(Arrays.asList(scope.getElements()));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new IllegalStateException("The elements of the scope " + scope + " could not be read.", e);
        }
        return elements;
    }

    private static int indexOf(List<ScopeElement> elements, ScopeElement element) {
        String notation = ScopeFactory.toString(element).trim();
        for (int i = 0; i < elements.size(); i++) {
            if (notation.equals(ScopeFactory.toString(elements.get(i)).trim())) {
                return i;
            }
        }
        return -1;
    }
}
