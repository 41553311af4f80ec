package com.ibm.cdb.api.server;

import com.seldelor.platform.logger.LogContext;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.model.util.NamingUtilityFactory;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.proxy.api.client.ApiException;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

public class DataWorker extends ApiServerWorker {

    protected static final Logger log_ = LogFactory.getLogger(DataWorker.class);
    
    protected ModelObject[] find(ApiServerBean apiServer, String sessionId, Guid[] guids, String query, int depth, String jdoQuery, String jdoVardecl, Guid mss, String[] permissions)
            throws ApiException, RemoteException {
        try {
            LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
            LogContext.create("service", "ApiServer");
            if (log_.isLoggable(Level.FINE)) log_.debug("internal find, query: " + query);
            
            String importPrefix = "IMPORT ";
            if ((query != null) && (query.indexOf(importPrefix) == 0)) {
                //do the import and return an empty array
                String dir = query.substring(importPrefix.length());
                doImport(apiServer, dir, sessionId);
                return new ModelObject[0];
            }
            
            String listPrefix = "LIST ";
            if ((query != null) && (query.indexOf(listPrefix) == 0)) {
                //do the listing and return an empty array
                String dir = query.substring(listPrefix.length());
                doList(dir);
                return new ModelObject[0];
            }
            
            if ((query == null) &&
                (guids == null) && 
                (jdoQuery == null)) throw new com.seldelor.proxy.api.client.ApiException(ProxyApiLocalizedMessages.getString("ApiServer.E.1078"));
            
            String cursor_id = findInitCursor(apiServer, sessionId, query, mss, permissions, guids, depth, jdoQuery, jdoVardecl, null, null);
    
            int sz = 0;
            int cnt = 0;
            sz = BUFFER_SIZE;
            ArrayList<ModelObject[]> list = new ArrayList<ModelObject[]>();
            
            int ix = 0;
            int tot = 0;
    
            ix = 0;
    
            while (true) {
                ModelObject[] m = nextDataCursor(sessionId, cursor_id, ix, sz, depth);
                cnt++;
                tot += m.length;
                list.add(m);
                if (m.length < sz) break;
                ix += sz;
            }
    
            ModelObject[] retval = new ModelObject[tot];
            tot = 0;
            for (int i = 0; i < cnt; i++) {
                ModelObject[] m = list.get(i);
                System.arraycopy(m, 0, retval, tot, m.length);
                tot += m.length;
            }
            closeCursor(sessionId, cursor_id);
            return retval;
        } finally {
            LocaleCoordinator.endLocale();
        }
    }

    public List<GuidResult> evaluateGuids(String sessionId, ModelObject mo) throws java.rmi.RemoteException {
        List <GuidResult> list = null;
        try {
            LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
            LogContext.create("service", "ApiServer");
            if (log_.isLoggable(Level.FINE)) log_.debug("evaluateGuids, sessionId: " + sessionId + " # ModelObject: " + mo);
            try {
                NamingUtility nu = NamingUtilityFactory.getNamingUtility(Arrays.asList(this.getAllMeta(false, false)), "API");
                list = nu.computeGuidResults(mo, new HashMap<>());
            } catch (Exception ex) {
                log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.461", new Object[] {mo, ex.getMessage() }));
                throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.461",
                    new Object[] {mo, ex.getMessage() }, LocaleCoordinator.getCurrentLocale()));
                }
            } finally {
                LocaleCoordinator.endLocale();
            }
        return list;
    }

    public List<Guid> getGuidAliases(ApiServerBean apiServer, String sessionId, Guid guid) throws java.rmi.RemoteException {
        List <Guid> list = null;
        try {
            LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
            LogContext.create("service", "ApiServer");
            if (log_.isLoggable(Level.SEVERE)) log_.debug("getGuidAliases, sessionId: " +  sessionId + " # Guid: " + guid);
            TopologyManager tm = null;
            try
                {
                    ApiLoginInterface loginOal = apiServer.getLoginClass().checkSessionId(sessionId);
                    tm = loginOal.getTopoMgrLite(topologyManagerFactory,false);
                    if (tm == null) {
                        log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.463"));
                        throw new RemoteException(ProxyApiLocalizedMessages.getString("ApiServer.E.463",
                            LocaleCoordinator.getCurrentLocale()));
                    }
                }catch(Exception ex) {
                    log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.462", new Object[] {guid, ex.getMessage() }));
                    throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.462",
                        new Object[] {guid, ex.getMessage() }, LocaleCoordinator.getCurrentLocale()));
            } 
            try
                {
                    list = tm.getGuidAliases(guid);
                }catch(Exception ex) {
                    log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.462", new Object[] {guid, ex.getMessage() }));
                    throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.462",
                        new Object[] {guid, ex.getMessage() }, LocaleCoordinator.getCurrentLocale()));
            
            } 
        } finally {
            LocaleCoordinator.endLocale();
        }
        return list;
    }
    
    public Map<Guid, Map<Guid, String>> getAllNames(ApiServerBean apiServer, String sessionId, Guid[] guids) throws java.rmi.RemoteException {
        Map<Guid, Map<Guid, String>> agm = null;
        try {
            LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
            LogContext.create("service", "ApiServer");
            if (log_.isLoggable(Level.FINE)) log_.debug("getAllNames, sessionId: " +  sessionId + " # Guid: " + guids);
            TopologyManager tm = null;
            try
                {
                    ApiLoginInterface loginOal = apiServer.getLoginClass().checkSessionId(sessionId);
                    tm = loginOal.getTopoMgrLite(topologyManagerFactory,false);
                    if (tm == null) {
                        log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.463"));
                        throw new RemoteException(ProxyApiLocalizedMessages.getString("ApiServer.E.463",
                            LocaleCoordinator.getCurrentLocale()));
                    }
                }catch(Exception ex) {
                    log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.462", new Object[] {guids, ex.getMessage() }));
                    throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.462",
                        new Object[] {guids, ex.getMessage() }, LocaleCoordinator.getCurrentLocale()));
            } 
            try
                {
                    agm = tm.getAllNames(guids);
                }catch(Exception ex) {
                    log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.462", new Object[] {guids, ex.getMessage() }));
                    throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.462",
                        new Object[] {guids, ex.getMessage() }, LocaleCoordinator.getCurrentLocale()));
            } 
        } finally {
            LocaleCoordinator.endLocale();
        }
        return agm;
    }
    
    public Map<Guid, Set<Guid>> getAllGuids(ApiServerBean apiServer, String sessionId, Guid[] guids) throws java.rmi.RemoteException {
        Map<Guid, Set<Guid>> agmg = null;
        try {
            LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
            LogContext.create("service", "ApiServer");
            if (log_.isLoggable(Level.FINE)) log_.debug("getAllGuids, sessionId: " +  sessionId + " # Guid: " + guids );
            
            TopologyManager tm = null;
            try
                {
                    ApiLoginInterface loginOal = apiServer.getLoginClass().checkSessionId(sessionId);
                    tm = loginOal.getTopoMgrLite(topologyManagerFactory,false);
                    if (tm == null) {
                        log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.463"));
                        throw new RemoteException(ProxyApiLocalizedMessages.getString("ApiServer.E.463",
                            LocaleCoordinator.getCurrentLocale()));
                    }
                }catch(Exception ex) {
                    log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.461", new Object[] {guids, ex.getMessage() }));
                    throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.461",
                        new Object[] {guids, ex.getMessage() }, LocaleCoordinator.getCurrentLocale()));
                    } 
            try
                {
                    agmg = tm.getAllGuids(guids);
                }catch(Exception ex) {
                    log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.461", new Object[] {guids, ex.getMessage() }));
                    throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.461",
                        new Object[] {guids, ex.getMessage() }, LocaleCoordinator.getCurrentLocale()));
            } 
        } finally {
            LocaleCoordinator.endLocale();
        }
        return agmg;
    }
    
    public Guid[] getMasterAndAliases(ApiServerBean apiServer, String sessionId, Guid guid) throws java.rmi.RemoteException {
        Guid [] guids = null;
        try {
            LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
            LogContext.create("service", "ApiServer");
            if (log_.isLoggable(Level.FINE)) log_.debug("getMasterAndAliases, sessionId: " +  sessionId + " # Guid: " + guid);
            TopologyManager tm = null;
            try
                {
                    ApiLoginInterface loginOal = apiServer.getLoginClass().checkSessionId(sessionId);
                    tm = loginOal.getTopoMgrLite(topologyManagerFactory,false);
                    if (tm == null) {
                        log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.463"));
                        throw new RemoteException(ProxyApiLocalizedMessages.getString("ApiServer.E.463",
                            LocaleCoordinator.getCurrentLocale()));
                    }
                }catch(Exception ex) {
                    log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.462", new Object[] {guid, ex.getMessage() }));
                    throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.462",
                        new Object[] {guid, ex.getMessage() }, LocaleCoordinator.getCurrentLocale()));
            } 
            try {
                ArrayList<Guid> result = new ArrayList<Guid>(4);
                Guid masterGuid = tm.getMasterGuid(guid);
                if (masterGuid != null) {
                    result.add(masterGuid);
                    List<Guid> aliases = tm.getGuidAliases(masterGuid);
                    if (aliases != null) {
                        for (Guid aliasGuid : aliases) {
                            if (!masterGuid.toString().equals(aliasGuid.toString()))
                                result.add(aliasGuid);
                        }
                    }
                }
                guids = result.toArray(new Guid[0]);
            } catch(Exception ex) {
                log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.462", new Object[] {guid, ex.getMessage() }));
                throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.462",
                    new Object[] {guid, ex.getMessage() }, LocaleCoordinator.getCurrentLocale()));
            } 
        }finally {
            LocaleCoordinator.endLocale();
        }
        return guids;
    }

    public int getStatus(ApiServerBean apiServer, String sessionId, Date from_timestamp) throws java.rmi.RemoteException {
        try {
            LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
            LogContext.create("service", "ApiServer");
            boolean debug = log_.isLoggable(Level.FINE);
            if (debug) log_.debug("getStatus, sessionId: " +  sessionId + " # Date: " + from_timestamp.getTime());
            ApiLoginInterface loginOal = apiServer.getLoginClass().checkSessionId(sessionId);
            long version = loginOal.getVersion();
            int numStaleRows = GuidAliasing.countStaleRows(from_timestamp.getTime(), version);
            if (debug) log_.debug("Number of stale rows found: "+numStaleRows);
            int status = 4;
            if (numStaleRows > 0) status = 3;
            return status;
        } catch(Exception ex) {
            log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.464",
                    new Object[] {Long.toString(from_timestamp.getTime()), ex.getMessage() }));
            throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.464",
                new Object[] {Long.toString(from_timestamp.getTime()), ex.getMessage() }, LocaleCoordinator.getCurrentLocale()));
        } finally {
            LocaleCoordinator.endLocale();
        }
    }
    
    private static int BUFFER_SIZE = 100;
    private TopologyManager tmPrivate = null;
    
    public LinkedHashMap<String, Guid> updateMerge(ApiServerBean bean, String sessionId, ModelObject[] objs, Guid mss) throws java.rmi.RemoteException  {
        LogContext.create("service", "ApiServer");
        boolean debug = log_.isLoggable(Level.FINE);
        if (debug) log_.debug("UM: Starting updateMerge, sessionId: " + sessionId + " # objs: " + objs.length);
        long snapShot1 = System.currentTimeMillis();
        LinkedHashMap<String, Guid> returnMap = null;
        LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
        try {
                if (mss == null) throw new RemoteException("UM: MSS vaule cannot be null");
                try {
                      returnMap = insertModelObjs(bean, objs, sessionId, mss);
                } catch (Exception e) {
                    throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.193", new Object[] {e}, LocaleCoordinator.getCurrentLocale()));
                }
        }
        catch (RemoteException rex) {
           log_.debug("UM: update failed:", rex);
           throw rex;
        }
        catch (Exception e) {
            log_.debug("UM: update failed:" + e, e);
            throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1028", new Object[] {e}, LocaleCoordinator.getCurrentLocale()));
        } finally {
            LocaleCoordinator.endLocale();
        }
        if (debug) {
            long snapShot2 = System.currentTimeMillis();
            long duration1 = snapShot2 - snapShot1;
            log_.debug("UM:  time in updateMerge: " + duration1 + " milliseconds.");
            log_.debug("UM: Exiting updateMerge");
        }
        return returnMap;
    }
    
    public LinkedHashMap<String, Guid> updateMerge(ApiServerBean bean, String sessionId, ModelObject[] objs, Guid mss, long id) throws java.rmi.RemoteException  {
        LogContext.create("service", "ApiServer");
        boolean debug = log_.isLoggable(Level.FINE);
        if (debug) log_.debug("UM: Starting updateMerge, sessionId: " + sessionId + " # objs: " + objs.length + " id: " + id);
        long snapShot1 = System.currentTimeMillis();
        LinkedHashMap<String, Guid> returnMap = null;
        LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
        try {
                if (mss == null) throw new RemoteException("UM: MSS vaule cannot be null");
                try {
                      returnMap = insertModelObjs(bean, objs, sessionId, mss, id);
                } catch (Exception e) {
                    throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.193", new Object[] {e}, LocaleCoordinator.getCurrentLocale()));
                }
        }
        catch (RemoteException rex) {
           log_.debug("UM: update failed:", rex);
           throw rex;
        }
        catch (Exception e) {
            log_.debug("UM: update failed:" + e, e);
            throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1028", new Object[] {e}, LocaleCoordinator.getCurrentLocale()));
        } finally {
            LocaleCoordinator.endLocale();
        }
        if (debug) {
            long snapShot2 = System.currentTimeMillis();
            long duration1 = snapShot2 - snapShot1;
            log_.debug("UM:  time in updateMerge: " + duration1 + " milliseconds.");
            log_.debug("UM: Exiting updateMerge");
        }
        return returnMap;
    }
}
