package com.seldelor.proxy.clientproxy.server.action;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.admin.ContactInfo;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.ContactRequest;
import com.seldelor.proxy.common.exception.UserException;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;

import java.rmi.RemoteException;

/**
 * Server-side handlers for the contact requests of the console: the contacts are stored model
 * objects, found by their name.
 */
public class ContactProxyCommand extends ProxyCommand {

    private static final Logger logger = LogFactory.getLogger("ContactModule");

    private TopologyManager getTopologyManager(Request request) throws RemoteException {
        try {
            return TopologyManagerFactory.getDefaultFactory().getTopologyManager(request.getVersion(),
                    getSession(request));
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
    }

    /**
     * @return the stored contact of the request's contact name, null if there is none
     */
    public Object getContact(Request request) throws UserException, RemoteException {
        try {
            return getTopologyManager(request).getObject(((ContactRequest) request).getContactInfo(), null, null);
        } catch (ObjectNotExistsException e) {
            return null;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new UserException(e.getMessage());
        }
    }

    /**
     * Stores the request's contact.
     *
     * @return its guid
     */
    public Object defineContact(Request request) throws UserException, RemoteException {
        return persist((ContactRequest) request);
    }

    /**
     * Stores the request's contact over the one of the same name.
     *
     * @return its guid
     */
    public Object updateContact(Request request) throws UserException, RemoteException {
        return persist((ContactRequest) request);
    }

    private Object persist(ContactRequest request) throws UserException, RemoteException {
        ContactInfo contact = request.getContactInfo();
        try {
            return getTopologyManager(request).persistObject(contact);
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new UserException(e.getMessage());
        }
    }
}
