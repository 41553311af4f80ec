/*
 * Serves the priority rules dialog in two ways. Reads and writes of data sources and priority
 * rules each go through run, which opens a data API session for the caller, hands it to one
 * DataCall, and releases it afterwards. getMetaDataXml turns the storage's meta data into an XML
 * tree of model classes. It first maps each class name to its class, then maps each base class
 * name to its subclass names, then writes the tree recursively from the root key "".
 */
package com.seldelor.proxy.clientproxy.server.action;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.proxy.api.client.ApiConnection;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiSession;
import com.seldelor.proxy.api.client.DataApi;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.PriorityRulesRequest;
import com.seldelor.proxy.common.exception.UserException;
import com.ibm.cdb.api.ApiFactory;
import com.ibm.cdb.topomgr.util.MetaDataHelper;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Server-side handlers for the priority rules dialog: the data sources and the attribute priority
 * rules, read and written through the data API of the caller's session. Each call opens its own
 * connection and session and releases both before returning, as DetailTableProxyCommand does.
 */
public class PriorityRulesProxyCommand extends ProxyCommand {

    private static final Logger logger = LogFactory.getLogger("PriorityRulesModule");

    /** One call on the data API of the request's session. */
    private abstract static class DataCall {
        /**
         * Each handler supplies one of these as an anonymous class. run owns the connection and
         * session, so a call only uses the API it is given.
         */
        abstract Object call(DataApi api) throws ApiException;
    }

    /**
     * An ApiException becomes a UserException with only its message and is not logged. Any other
     * failure is logged and rethrown as a RemoteException. That includes a failed cast of the
     * request inside a DataCall, since the call runs within this try.
     */
    private Object run(Request request, DataCall dataCall) throws UserException, RemoteException {
        ApiConnection connection = null;
        ApiSession sess = null;
        try {
            connection = ApiFactory.getInstance().getApiConnection(-1, null, /*developementMode*/false);
            // The session is bound to the caller's session id and the request's topology version.
            // The data API therefore acts for that user on that version.
            sess = ApiFactory.getInstance().getSession(connection, request.getSessionId().getSessionId(),
                    request.getVersion());
            return dataCall.call(sess.createDataApi());
        } catch (ApiException e) {
            throw new UserException(e.getMessage());
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        } finally {
            // If getApiConnection throws, both stay null and nothing is released. If getSession
            // throws, only the connection is released. A failed release is only logged, so it does
            // not hide the result or the first exception.
            if (connection != null) {
                try {
                    connection.release();
                } catch (ApiException e) {
                    logger.error(e.toString(), e);
                }
            }
            if (sess != null) {
                try {
                    sess.release();
                } catch (ApiException e) {
                    logger.error(e.toString(), e);
                }
            }
        }
    }

    public Object getDataSources(Request request) throws UserException, RemoteException {
        return run(request, new DataCall() {
            Object call(DataApi api) throws ApiException {
                return api.getDataSources();
            }
        });
    }

    /**
     * @return the guids of the stored data sources
     */
    public Object setDataSources(final Request request) throws UserException, RemoteException {
        // request is final because the anonymous DataCall captures it to read the data sources to
        // store.
        return run(request, new DataCall() {
            Object call(DataApi api) throws ApiException {
                return api.setDataSources(((PriorityRulesRequest) request).getDataSources());
            }
        });
    }

    public Object removeDataSources(final Request request) throws UserException, RemoteException {
        return run(request, new DataCall() {
            Object call(DataApi api) throws ApiException {
                // The client gets null back. Success is shown only by the absence of an exception.
                api.removeDataSources(((PriorityRulesRequest) request).getDataSources());
                return null;
            }
        });
    }

    public Object getPriorityRules(Request request) throws UserException, RemoteException {
        return run(request, new DataCall() {
            Object call(DataApi api) throws ApiException {
                return api.getPriorityRules();
            }
        });
    }

    /**
     * @return the guids of the stored rules
     */
    public Object setPriorityRules(final Request request) throws UserException, RemoteException {
        return run(request, new DataCall() {
            Object call(DataApi api) throws ApiException {
                return api.setPriorityRules(((PriorityRulesRequest) request).getPriorityRules());
            }
        });
    }

    public Object removePriorityRules(final Request request) throws UserException, RemoteException {
        return run(request, new DataCall() {
            Object call(DataApi api) throws ApiException {
                api.removePriorityRules(((PriorityRulesRequest) request).getPriorityRules());
                return null;
            }
        });
    }

    /**
     * The model classes of the storage's meta data as XML, for the tree of the priority rules
     * dialog: each class is an element named by its simple name holding an attribute element for
     * each attribute it declares and an element for each of its subclasses; the classes without a
     * stored base class sit under the root, ModelObject.
     */
    public Object getMetaDataXml(Request request) throws UserException, RemoteException {
        try {
            // Keying a TreeMap by the full class name keeps each subclass list in name order. If
            // two classes share a name, the one read last wins.
            Map<String, ObjectClass> classes = new TreeMap<String, ObjectClass>();
            for (ObjectClass objCls : MetaDataHelper.getMetaData()) {
                classes.put(objCls.getName(), objCls);
            }
            Map<String, List<String>> subclasses = new TreeMap<String, List<String>>();
            for (ObjectClass objCls : classes.values()) {
                // A class with no base class, or whose base class is not in the meta data, is
                // filed under "". It then hangs directly under the ModelObject root instead of
                // being left out. For example, a base of a.B that is not among the classes becomes
                // "".
                String base = objCls.hasBaseClass() ? objCls.getBaseClass() : null;
                if (base == null || !classes.containsKey(base)) {
                    base = "";
                }
                if (!subclasses.containsKey(base)) {
                    subclasses.put(base, new ArrayList<String>());
                }
                subclasses.get(base).add(objCls.getName());
            }
            // For one class com.x.Foo with the attribute name and no subclasses, the result is
            // <class name="ModelObject"><class name="Foo"><attribute
            // name="name"/></class></class>.
            StringBuilder xml = new StringBuilder("<class name=\"ModelObject\">");
            appendSubclasses(xml, "", classes, subclasses);
            return xml.append("</class>").toString();
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
    }

    /**
     * Writes the subclasses of base depth-first. Each class's attributes and its own subclasses go
     * inside its element before that element is closed.
     */
    private void appendSubclasses(StringBuilder xml, String base, Map<String, ObjectClass> classes,
            Map<String, List<String>> subclasses) throws Exception {
        // A class without subclasses has no list, so its element gets no child classes.
        if (subclasses.get(base) == null) {
            return;
        }
        for (String name : subclasses.get(base)) {
            ObjectClass objCls = classes.get(name);
            // The text after the last dot is used as the name. A name without a dot is kept whole,
            // since lastIndexOf gives -1 and substring starts at 0.
            xml.append("<class name=\"").append(name.substring(name.lastIndexOf('.') + 1)).append("\">");
            if (objCls.hasObjectAttributes()) {
                for (ObjectAttribute attr : objCls.getObjectAttributes()) {
                    xml.append("<attribute name=\"").append(attr.getName()).append("\"/>");
                }
            }
            appendSubclasses(xml, name, classes, subclasses);
            xml.append("</class>");
        }
    }
}
