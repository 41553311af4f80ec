package com.seldelor.proxy.clientproxy.server.action;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.seldelor.platform.model.topology.process.MSSObjectLink;
import com.seldelor.proxy.api.presentation.detail.QueryHelper;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.GetAllRequest;
import com.seldelor.proxy.clientproxy.common.request.ModelObjectRequest;
import com.seldelor.proxy.common.cache.CacheWrapper;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.util.NullValue;
import com.seldelor.proxy.common.exception.UserException;
import com.ibm.cdb.topomgr.TopologyManager;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Server-side handlers for the requests that read, store and list model objects (GetAllRequest,
 * ModelObjectRequest and plain requests naming this command). Each call reads or writes through
 * the topology manager of the request's topology version, reached through the caller's pooled
 * server mediator; the client proxy turns the model objects returned into client copies.
 */
public class GatherData extends ProxyCommand {

    private static final Logger logger = LogFactory.getLogger("GatherDataModule");

    /** No fetch groups: the storage's default fetch of each class. */
    private static final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> DEFAULT_FETCH = null;

    /**
     * The object of the request's guid; without a guid, the object of the request's model object:
     * by its guid when it has one, else the stored object its naming attributes name (a site by
     * its name, for example).
     */
    public Object getObject(Request request) throws UserException, RemoteException {
        try {
            TopologyManager tm = getTopologyManager(request);
            Guid guid = request.getGuid();
            ModelObject mo = null;
            if (guid == null && request instanceof ModelObjectRequest) {
                mo = ((ModelObjectRequest) request).getModelObject();
                if (mo != null && mo.hasGuid()) {
                    guid = mo.getGuid();
                }
            }
            if (guid == null) {
                if (mo == null) {
                    throw new UserException("No object was named");
                }
                logger.debug("getObject by the naming attributes of " + mo.getClass().getName());
                guid = tm.getObject(mo, DEFAULT_FETCH).getGuid();
            }
            logger.debug("getObject " + guid);
            ModelObject[] read = read(request, Arrays.asList(guid));
            if (read == null || read.length == 0 || read[0] == null) {
                throw new UserException("No object has the guid " + guid);
            }
            return read[0];
        } catch (UserException e) {
            throw e;
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
    }

    /**
     * All the stored objects of the request's class; with ignoreSubClass set, those of the class
     * itself only.
     */
    public Object getAllObjects(Request request) throws UserException, RemoteException {
        GetAllRequest gr = (GetAllRequest) request;
        try {
            Class cls = gr.getRequestClass();
            logger.debug("getAllObjects " + cls + ", ignoreSubClass " + gr.isIgnoreSubClass());
            List all = getTopologyManager(request).getAllObjects(cls, gr.isIgnoreSubClass(), DEFAULT_FETCH);
            List<Guid> guids = new ArrayList<Guid>(all.size());
            for (Object o : all) {
                guids.add(((ModelObject) o).getGuid());
            }
            return asList(read(request, guids));
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
    }

    /**
     * The stored objects of the request's ids (guids), as a list; ids not stored are left out.
     */
    public Object getObjects(Request request) throws UserException, RemoteException {
        GetAllRequest gr = (GetAllRequest) request;
        ArrayList result = new ArrayList();
        try {
            List ids = gr.getIds();
            if (ids == null || ids.isEmpty()) {
                return result;
            }
            return asList(read(request, ids));
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
    }

    /**
     * The objects a management software system (the request's model object) reports: the objects
     * its MSS object links point at.
     */
    public Object getManagedObjects(Request request) throws UserException, RemoteException {
        GetAllRequest gr = (GetAllRequest) request;
        ArrayList result = new ArrayList();
        try {
            ModelObject mss = gr.getModelObject();
            if (mss == null || !mss.hasGuid()) {
                return result;
            }
            Collection links = QueryHelper.getMSSObjectLinks(mss.getGuid(), request.getVersion(), getSession(request));
            List<Guid> guids = new ArrayList<Guid>();
            for (Object o : links) {
                if (o instanceof MSSObjectLink && ((MSSObjectLink) o).hasObj()) {
                    guids.add(((MSSObjectLink) o).getObj().getGuid());
                }
            }
            if (guids.isEmpty()) {
                return result;
            }
            return asList(read(request, guids));
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
    }

    /**
     * Stores the request's model object (a new one, or the new state of a stored one) and returns
     * the guid the storage gave it.
     */
    public Object addObject(Request request) throws UserException, RemoteException {
        return persist((ModelObjectRequest) request);
    }

    /**
     * Stores the request's model object (user preferences) and returns its guid.
     */
    public Object storeObject(Request request) throws UserException, RemoteException {
        return persist((ModelObjectRequest) request);
    }

    /**
     * The administrative information (contacts, site, note...) kept for the object of the
     * request's guid, null when it has none.
     */
    public Object getAdminInfo(Request request) throws UserException, RemoteException {
        try {
            return getTopologyManager(request).getAdminInfo(request.getGuid(), DEFAULT_FETCH);
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
    }

    /**
     * Keeps the request's model object (an AdminInfo) as the administrative information of the
     * object of the request's guid.
     */
    public Object writeAdminInfo(Request request) throws UserException, RemoteException {
        ModelObjectRequest mr = (ModelObjectRequest) request;
        try {
            getTopologyManager(request).setAdminInfo(request.getGuid(), (AdminInfo) mr.getModelObject());
            return null;
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
    }

    private Object persist(ModelObjectRequest request) throws UserException, RemoteException {
        ModelObject mo = request.getModelObject();
        if (mo == null) {
            throw new UserException("No object was given");
        }
        try {
            logger.debug("storing a " + mo.getClass().getName());
            return getTopologyManager(request).persistObject(mo);
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
    }

    /**
     * Copies of the stored objects of the guids, each with all its stored attributes (the
     * topology manager's own objects read an attribute only when it is asked for, and the client
     * cannot ask). A guid not stored gives no object.
     */
    private ModelObject[] read(Request request, List guids) throws Exception {
        if (guids.isEmpty()) {
            return new ModelObject[0];
        }
        TopologyManager tm = getTopologyManager(request);
        ModelObject[] found = CacheWrapper.getModelObjects(request.getVersion(), getSession(request), guids, DEFAULT_FETCH);
        if (found == null) {
            return new ModelObject[0];
        }
        ModelObject[] copies = new ModelObject[found.length];
        for (int i = 0; i < found.length; i++) {
            if (found[i] == null) {
                continue;
            }
            Class iface = InterfaceIntrospector.getModelObjectInterface(found[i]);
            Map<String, Object> values = new HashMap<String, Object>();
            Map<String, Object> stored = tm.getAllObjectAttributes(iface, found[i].getGuid(), DEFAULT_FETCH);
            if (stored != null) {
                for (Map.Entry<String, Object> e : stored.entrySet()) {
                    if (e.getValue() != null && e.getValue() != NullValue.NULLVALUE) {
                        values.put(e.getKey(), e.getValue());
                    }
                }
            }
            values.put("guid", found[i].getGuid());
            copies[i] = (ModelObject) ModelFactory.newInstance(iface, values);
        }
        return copies;
    }

    private static ArrayList asList(ModelObject[] objects) {
        ArrayList result = new ArrayList();
        if (objects != null) {
            for (ModelObject o : objects) {
                if (o != null) {
                    result.add(o);
                }
            }
        }
        return result;
    }

    /** The topology manager of the request's version, for the caller's session. */
    private TopologyManager getTopologyManager(Request request) {
        return request.getServerMediator().getTopologyManager(request.getVersion());
    }
}
