package com.ibm.cdb.api.server;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.meta.NamingRule;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.ModelObjectResolver;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.xml.XMLUtils;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiModel;
import com.seldelor.proxy.api.edm.DataResultSet;
import com.seldelor.proxy.api.edm.DataView;
import com.seldelor.proxy.api.edm.EDMInterface;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.context.TopologyRequestContext;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;

public class DataWorker extends ApiServerWorker
{
    protected static final Logger log_ = LogFactory.getLogger(DataWorker.class);

    static class ApiContext
    {
        EDMInterface edm;
        ApiModel m;
        DataResultSet ds;
        DataView  view;
        Collection<String> attribs;
        Collection fetchGroup;
        ArrayList objs;
        Map<String, ApiContext> cursors = new HashMap<String, ApiContext>();
        String cachedCursor;
        ApiServerBean bean;
        Collection tmcoll;
        RedoRecord redo;
        Iterator tmiter;
        int tmcount;
        int fetchFirst;
        ModelObjectResolver moResolver;
        XMLUtils.Args xmlUtilsArgs = new XMLUtils.Args();
    }

    static class RedoRecord
    {
        Class cls_;
        String jdoQuery_;
        String jdoVarDecl_;
        String[] permissions_;
        boolean exSubs_;
        String ordering_;
        Collection fetchGroup_;

        RedoRecord(Class cls,
                   String jdoQuery,
                   String jdoVarDecl,
                   String[] permissions,
                   boolean exSubs,
                   String ordering,
                   Collection fetchGroup)
        {
            cls_ = cls;
            jdoQuery_ = jdoQuery;
            jdoVarDecl_ = jdoVarDecl;
            permissions_ = permissions;
            exSubs_ = exSubs;
            ordering_ = ordering;
            fetchGroup_ = fetchGroup;
        }
    }

    private static final int MAX_STORAGE_ATTEMPTS = Props.getStorageAttempts();

    private TopologyManager tmPrivate = null;

    /**
     * Persists the roots and returns a map from source token to guid, in root order. Roots without
     * a token are keyed "A<index>B". Any failure is rethrown as RemoteException, so callers see a
     * single exception type.
     */
    private LinkedHashMap<String, Guid> insertModelObjs(ApiServerBean bean,
                                                        ModelObject[] mobjs,
                                                        String session_id,
                                                        Guid mss) throws RemoteException
    {

        try {
            // The TopologyManager is looked up once per worker and then reused; the session id is
            // only checked on that first call.
            if (tmPrivate == null) {
                ApiLoginInterface loginOal =
                    bean.getLoginClass().checkSessionId(session_id);
                tmPrivate = loginOal.getTopoMgr(topologyManagerFactory);
                log_.debug("Got TopologyManager.");
            }
        } catch (ApiException aex) {
            throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.193",new Object[]{aex}, LocaleCoordinator.getCurrentLocale()), aex);
        } catch (Exception e) {
            throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.193",new Object[]{e}, LocaleCoordinator.getCurrentLocale()));
        }
        boolean debug = log_.isLoggable(Level.FINE);
        LinkedHashMap<String, Guid> returnMap = new LinkedHashMap<String, Guid>();
        ArrayList<ModelObject> list = new ArrayList<ModelObject>(mobjs.length);

        try {
            for (int j = 0; j < mobjs.length; j++) {
                ModelObject obj = mobjs[j];
                list.add(obj);
            }
        }
        catch (Exception ex) {
            String errMsg = ProxyApiLocalizedMessages.getString("ApiServer.E.248");
            log_.error(errMsg, ex);
            Locale locale = LocaleCoordinator.getCurrentLocale();
            String localizedMsg = ProxyApiLocalizedMessages.getString("ApiServer.E.248",locale);
            throw new RemoteException(localizedMsg, ex);
        }

        Map<String,Object> map;
        try {
            TopologyRequestContext trc = new TopologyRequestContext(initId_, null, Props.getBulkloaderDataPriority(), true, mss);
            trc.setDataInBy(0);
            // EOFException and UnmarshalException are retried here, with growing delays, before
            // the failure is reported as ApiServer.E.248.
            map = persistWithRetry(tmPrivate, trc, mobjs);
            if (debug) {
                log_.debug("IMPORTMODE == false: " + map.size() + "number of items in map to start with.");
            }
        }
        catch (Exception ex) {
            String errMsg = ProxyApiLocalizedMessages.getString("ApiServer.E.248");
            log_.error(errMsg, ex);
            Locale locale = LocaleCoordinator.getCurrentLocale();
            String localizedMsg = ProxyApiLocalizedMessages.getString("ApiServer.E.248",locale);
            throw new RemoteException(localizedMsg, ex);
        }

        int rootIndex = 0;
        for (ModelObject obj: mobjs) {
            try {
                Guid newId;
                if(obj.hasSourceToken()) {
                    // This is null when the persist result holds no entry for this token; a null
                    // guid is stored as it is.
                    newId = (Guid)map.get(obj.getSourceToken());
                    if (debug) {
                        log_.debug("IMPORTMODE == false: Root model object guid: " + newId);
                    }
                    String srcTok = obj.getSourceToken();
                    returnMap.put(srcTok, newId);
                } else {
                    // With no source token the persist result map cannot be keyed by this object,
                    // so the guid is looked up from the TopologyManager using only the GUID fetch
                    // group.
                    newId = tmPrivate.getObject(obj,FetchGroups.GUID).getGuid();
                    if (debug) {
                        log_.debug("IMPORTMODE == false: Root model object guid: " + newId);
                    }
                    // Roots without a source token get a positional key, so a caller can match a
                    // result to the array slot. Index 2 gives "A2B". rootIndex advances for every
                    // root, including those that do have a source token.
                    String fakeSrcTok = "A" + rootIndex + 'B';
                    returnMap.put(fakeSrcTok, newId);
                }
                rootIndex++;
            }
            catch (Exception ex) {
                String errMsg = ProxyApiLocalizedMessages.getString("ApiServer.E.248");
                log_.error(errMsg, ex);
                Locale locale = LocaleCoordinator.getCurrentLocale();
                String localizedMsg = ProxyApiLocalizedMessages.getString("ApiServer.E.248",locale);
                throw new RemoteException(localizedMsg, ex);
            }
        }

        String sourceToken;
        // Entries already recorded from mobjs are put again from the persist result; since
        // LinkedHashMap keeps first-insertion order, each root keeps its position and only its
        // guid is overwritten with the value from the map.
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            sourceToken = entry.getKey();
            // An empty key carries a collection of guids instead of a single Guid, so it needs its
            // own cast; the non-empty branch casts the value straight to Guid.
            if (0 == sourceToken.length()) {
                // an empty source token maps to a group of guids; only the first is kept
                Iterable<Guid> guidSet = (Iterable<Guid>)entry.getValue();
                for(Guid objGuid : guidSet) {
                    // The synthetic key uses mobjs.length, one past the last root index, so it
                    // cannot collide with the "A<i>B" keys made for roots without a source token.
                    // With 3 roots those keys are A0B to A2B and this key is A3B.
                    String fakeSrcTok = "A" + mobjs.length + 'B';
                    returnMap.put(fakeSrcTok, objGuid);
                    break;
                }
            } else {
                Guid objGuid = (Guid)entry.getValue();
                returnMap.put(sourceToken, objGuid);
            }
        }
        return returnMap;
    }

    /**
     * Same as the other overload, except that the caller supplies the request id, and persistence
     * is a single attempt rather than going through persistWithRetry.
     */
    private LinkedHashMap<String, Guid> insertModelObjs(ApiServerBean bean,
                                                        ModelObject[] mobjs,
                                                        String session_id,
                                                        Guid mss,
                                                        long id) throws RemoteException
    {

        try {
            if (tmPrivate == null) {
                ApiLoginInterface loginOal =
                    bean.getLoginClass().checkSessionId(session_id);
                tmPrivate = loginOal.getTopoMgr(topologyManagerFactory);
                log_.debug("Got TopologyManager.");
            }
        } catch (ApiException aex) {
            throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.193",new Object[]{aex}, LocaleCoordinator.getCurrentLocale()), aex);
        } catch (Exception e) {
            throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.193",new Object[]{e}, LocaleCoordinator.getCurrentLocale()));
        }
        boolean debug = log_.isLoggable(Level.FINE);
        LinkedHashMap<String, Guid> returnMap = new LinkedHashMap<String, Guid>();
        ArrayList<ModelObject> list = new ArrayList<ModelObject>(mobjs.length);

        try {
            for (int j = 0; j < mobjs.length; j++) {
                ModelObject obj = mobjs[j];
                list.add(obj);
            }
        }
        catch (Exception ex) {
            String errMsg = ProxyApiLocalizedMessages.getString("ApiServer.E.248");
            log_.error(errMsg, ex);
            Locale locale = LocaleCoordinator.getCurrentLocale();
            String localizedMsg = ProxyApiLocalizedMessages.getString("ApiServer.E.248",locale);
            throw new RemoteException(localizedMsg, ex);
        }

        Map<String,Object> map;
        try {
            // Any non-positive id is replaced by the current time in milliseconds, so the request
            // context always gets a positive id.
            if (id <= 0) {
                Date d = new Date();
                id = d.getTime();
                log_.info("id was NOT set in updateMerge.  Just set it.");
            }
            TopologyRequestContext trc = new TopologyRequestContext(id, null, Props.getBulkloaderDataPriority(), true, mss);
            trc.setDataInBy(0);
            // Unlike the other overload, this persist call is not retried on connection errors;
            // any failure is thrown at once.
            map = tmPrivate.persistObjects2(mobjs, trc);
            if (debug) {
                log_.debug("IMPORTMODE == false: " + map.size() + "number of items in map to start with.");
            }
        }
        catch (Exception ex) {
            String errMsg = ProxyApiLocalizedMessages.getString("ApiServer.E.248");
            log_.error(errMsg, ex);
            Locale locale = LocaleCoordinator.getCurrentLocale();
            String localizedMsg = ProxyApiLocalizedMessages.getString("ApiServer.E.248",locale);
            throw new RemoteException(localizedMsg, ex);
        }

        int rootIndex = 0;
        for (ModelObject obj: mobjs) {
            try {
                Guid newId;
                if(obj.hasSourceToken()) {
                    newId = (Guid)map.get(obj.getSourceToken());
                    if (debug) {
                        log_.debug("IMPORTMODE == false: Root model object guid: " + newId);
                    }
                    String srcTok = obj.getSourceToken();
                    returnMap.put(srcTok, newId);
                } else {
                    newId = tmPrivate.getObject(obj,FetchGroups.GUID).getGuid();
                    if (debug) {
                        log_.debug("IMPORTMODE == false: Root model object guid: " + newId);
                    }
                    String fakeSrcTok = "A" + rootIndex + 'B';
                    returnMap.put(fakeSrcTok, newId);
                }
                rootIndex++;
            }
            catch (Exception ex) {
                String errMsg = ProxyApiLocalizedMessages.getString("ApiServer.E.248");
                log_.error(errMsg, ex);
                Locale locale = LocaleCoordinator.getCurrentLocale();
                String localizedMsg = ProxyApiLocalizedMessages.getString("ApiServer.E.248",locale);
                throw new RemoteException(localizedMsg, ex);
            }
        }

        String sourceToken;
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            sourceToken = entry.getKey();
            if (0 == sourceToken.length()) {
                // an empty source token maps to a group of guids; only the first is kept
                Iterable<Guid> guidSet = (Iterable<Guid>)entry.getValue();
                for(Guid objGuid : guidSet) {
                    String fakeSrcTok = "A" + mobjs.length + 'B';
                    returnMap.put(fakeSrcTok, objGuid);
                    break;
                }
            } else {
                Guid objGuid = (Guid)entry.getValue();
                returnMap.put(sourceToken, objGuid);
            }
        }
        return returnMap;
    }

    private void retrySleep(String msg, int attempt) {
        // The delay grows linearly: attempt 1 waits 10 s, attempt 3 waits 30 s.
        int sleepSeconds = 10 * attempt;
        log_.info(msg + ", attempt #" + attempt + "; will retry in " + sleepSeconds + " seconds.");
        // An interrupt ends the sleep early and the loop goes on to the next attempt; the
        // interrupt flag is not restored.
        try { Thread.sleep(1000 * sleepSeconds); } catch (InterruptedException ex) {}
    }

    /**
     * Only EOFException and UnmarshalException are retried, and only while the attempt number is
     * below MAX_STORAGE_ATTEMPTS. Any other exception, or the last attempt, is logged and
     * rethrown. If MAX_STORAGE_ATTEMPTS is 1 or less, nothing is retried.
     */
    private Map<String,Object> persistWithRetry(TopologyManager tm, TopologyRequestContext trc, ModelObject[] mobjs)
            throws Exception {
        Exception ex = null;
        Map<String,Object> returnMap = null;
        for (int i = 1; ; i++) {
            try {
                returnMap = tm.persistObjects2(mobjs, trc);
                return returnMap;
            } catch(Exception e) {
                ex = e;
                if((e instanceof EOFException || e instanceof UnmarshalException) && i < MAX_STORAGE_ATTEMPTS) {
                    retrySleep("Cannot connect to TopologyManager", i);
                }
                else {
                    log_.error("Unable to store ModelObject after " + i + " storage attempts:", ex);
                    throw ex;
                }
            }
        }
    }

    // Either add edm as the value for sessionid or, if sessionid is already
    // in the Map, return the existing Map Entry (don't replace it).
    private static ApiContext cacheAdd(String sessionId, ApiContext edm)
    {
        // putIfAbsent makes the check and insert a single step, so when two threads race for the
        // same session both get the one stored context.
        ApiContext previousV = cache_.putIfAbsent(sessionId, edm);
        return (previousV != null) ?  previousV : edm;
    }

    // If sessionid is a key in the Map, return its value; otherwise add a new context.
    static ApiContext cacheGet(String sessionId)
    {
        if (sessionId == null) {
            String msg = ProxyApiLocalizedMessages.getString("ApiServer.E.DATA_WORKER_INVALID_SESSION");
            log_.error(msg);
            throw new IllegalArgumentException(msg);
        }

        // containsKey followed by get can race with a removal and return null; the else branch is
        // still safe because it relies on cacheAdd.
        if (cache_.containsKey(sessionId)) {
            return cache_.get(sessionId);
        }
        else {
            ApiContext edm = new ApiContext();
            return cacheAdd(sessionId, edm);
        }
    }

    /**
     * Closes the TMCursorImpl instance in the specified ApiContext.
     *
     * @param edm - the specified ApiContext.
     */
    private void closeTMCursor(ApiContext edm)
    {
        String privateClassName = "com.ibm.cdb.topomgr.TMCursorImpl";

        try {
            // The class is matched by name and close is called by reflection, so there is no
            // compile-time dependency on TMCursorImpl. Any other collection type is simply dropped
            // without being closed.
            if (edm.tmcoll != null && edm.tmcoll.getClass().getName().equals(privateClassName)) {
                Method m = edm.tmcoll.getClass().getDeclaredMethod("close");
                m.invoke(edm.tmcoll,(Object[])null);
            }
        }
        catch (Exception e) {
            // A failed close is logged only at debug level; the context fields are still cleared
            // below.
            log_.debug("closeTMCurs failed:", e);
        }
        // Both fields are cleared even when close fails, so a stale iterator is never reused.
        edm.tmcoll = null;
        edm.tmiter = null;
    }

    /**
     * Builds the class-metadata document from the serialized ObjectClass stream and the exclusion
     * file, walking down from the classes that have no base class.
     */
    public String getAttrPrioClassMeta(){
        String classXml = "stuff";
        ArrayList<String> excludedClasses = new ArrayList<String>();
        ArrayList<String> excludedAttributes = new ArrayList<String>();

        HashMap<String, String> objectsUsedInNamingMap = new HashMap<String, String>();
        HashMap<String, ObjectClass> objectClassMap = new HashMap<String, ObjectClass>();
        HashMap<String, ArrayList<String>> baseDerivedClassesMap = new HashMap<String, ArrayList<String>>();
        HashMap<String, ArrayList<String>> objectAttrsMap = new HashMap<String, ArrayList<String>>();
        HashMap<String, ArrayList<String>> objectNameAttrsMap = new HashMap<String, ArrayList<String>>();
        HashMap<String, String> objectAttrsTypeMap = new HashMap<String, String>();
        String META_FILE = "/meta.ser";
        int level = 0;
        ArrayList<ObjectClass> objectClassList = new ArrayList<ObjectClass>();
        ArrayList<String> baseLevelClassList = new ArrayList<String>();

        try {
            InputStream fin = NamingUtilityHelper.class.getResourceAsStream(META_FILE);
            ObjectInputStream oin = new ObjectInputStream(fin);
            // The stream has no count, so objects are read until EOFException. Any other error
            // ends reading with only the classes read so far, and no exception reaches the caller.
            while(true) {
                ObjectClass objCls = (ObjectClass) oin.readObject();
                objectClassList.add(objCls);
            }
        } catch(EOFException exx){
            //end of file means we've got them all!
        } catch(Exception ex) {
            log_.debug("getAttrPrioClassMeta", ex);
        }

        initializeMaps(objectClassList, excludedClasses, excludedAttributes,
                       objectClassMap, objectAttrsTypeMap, objectAttrsMap, objectsUsedInNamingMap,
                       objectNameAttrsMap, baseDerivedClassesMap, baseLevelClassList);

        StringBuilder dataString = new StringBuilder();
        printHeader(dataString);
        printClassTree(dataString, baseLevelClassList, baseDerivedClassesMap, objectsUsedInNamingMap, objectAttrsMap,
                       objectAttrsTypeMap, objectNameAttrsMap, level);
        printFooter(dataString);

        classXml = dataString.toString();
        return classXml;
    }

    /**
     * Fills the caller's maps in place. It returns false when a class is missing a required
     * attribute, which leaves the maps partly filled. The return value is ignored by
     * getAttrPrioClassMeta.
     */
    private boolean initializeMaps(List<ObjectClass> objClasses, ArrayList<String> excludedClasses, ArrayList<String> excludedAttributes,
                                   HashMap<String, ObjectClass> objectClassMap, HashMap<String, String> objectAttrsTypeMap, HashMap<String, ArrayList<String>> objectAttrsMap,
                                   HashMap<String, String> objectsUsedInNamingMap,  HashMap<String, ArrayList<String>> objectNameAttrsMap,
                                   HashMap<String, ArrayList<String>> baseDerivedClassesMap, ArrayList<String> baseLevelClassList){
        FileInputStream inFile = null;

        try {
            String homeDir = Props.getHome();
            String configFileDir = homeDir + File.separatorChar + "etc" + File.separatorChar + "attrpriofilter.properties";
            inFile = new FileInputStream(configFileDir);
            Properties excludeConfig = new Properties();
            excludeConfig.load(inFile);

            Set keys = excludeConfig.keySet();
            Iterator iter = keys.iterator();
            String key;
            String thingToExclude;
            while (iter.hasNext()) {
                key = (String)iter.next();
                thingToExclude = (String)excludeConfig.get(key);
                // Key names are only matched as substrings, so any key that contains
                // "excludedClass" or "excludedAttribute" counts. The value is a short class name,
                // or a short class name joined directly to an attribute name.
                if( key.contains("excludedClass")){
                    excludedClasses.add(thingToExclude);
                }
                if( key.contains("excludedAttribute")){
                    excludedAttributes.add(thingToExclude);
                }
            }
        } catch (IOException ex) {

        } finally {
            try {
                if(inFile != null)
                    inFile.close();
            } catch (IOException ex1) {
            }
        }

        String objectName;
        String objectShortName;
        ObjectAttribute[] attrs = null;
        ObjectAttribute[] nameAttrs = null;

        Iterator<ObjectClass> iter  = objClasses.iterator();
        while(iter.hasNext()){
            try {
                ObjectClass objCls = iter.next();
                objectName = objCls.getName();
                objectShortName = getShortName(objectName);
                if (objectName.startsWith("com.seldelor.platform.model.topology.")) {
                    int indexMeta = objectName.indexOf("com.seldelor.platform.model.topology.meta.");
                    int indexRelation = objectName.indexOf("com.seldelor.platform.model.topology.relation.");

                    // Classes in the meta and relation packages are always skipped, whatever the
                    // filter file says.
                    if (!((excludedClasses.contains(objectShortName)) || (indexMeta != -1) || (indexRelation != -1))) {

                        objectClassMap.put(objectShortName, objCls);

                        //if you have attrs, get them
                        if(objCls.hasObjectAttributes()){
                            ArrayList<String> attrList = new ArrayList<String>();
                            attrs = objCls.getObjectAttributes();

                            for(int i=0; i<attrs.length;i++ ){
                                String attrName = attrs[i].getName();
                                String attrType = attrs[i].getType();
                                // The excluded-attribute key is the short class name with the
                                // attribute name appended and no separator. Attribute "name" on
                                // class "Foo" is matched as "Fooname".
                                String testIt = objectShortName + attrName;
                                if(!(excludedAttributes.contains(testIt))){
                                    // This is a substring test on the joined name, so a class
                                    // whose short name contains one of these words loses every
                                    // attribute.
                                    if(!( (testIt.contains("lastModifiedBy")) || (testIt.contains("lastModifiedTime")) || (testIt.contains("displayName")))){
                                        String key = objectShortName+"::"+attrName;
                                        objectAttrsTypeMap.put(key, attrType);
                                        attrList.add(attrName);
                                    }
                                }else{
                                    if (log_.isLoggable(Level.FINE)) {
                                        log_.debug("initializeMaps: excluded attribute: " + objectShortName + ' ' + attrName);
                                    }
                                }
                            }
                            objectAttrsMap.put(objectShortName, attrList);
                        }

                        if(objCls.hasNamingRules()){
                            NamingRule[] rules = objCls.getNamingRules();
                            ArrayList<String> nameAttrSet = new ArrayList<String>();
                            for(int i=0; i<rules.length;i++ ){
                                if(rules[i].hasNameAttributes()){
                                    nameAttrs = rules[i].getNameAttributes();

                                    for(int j=0; j<nameAttrs.length;j++ ){
                                        nameAttrSet.add(nameAttrs[j].getName());
                                        // Maps the short type name of each naming attribute to the
                                        // class that uses it; if several classes use the same
                                        // type, only the last one is kept.
                                        objectsUsedInNamingMap.put(getShortName(nameAttrs[j].getType()),objectShortName);
                                    }
                                }
                            }
                            objectNameAttrsMap.put(objectShortName, nameAttrSet);
                        }

                        if(objCls.hasBaseClass()){
                            String objClassShortName = getShortName(objCls.getName());
                            String baseClassShortName = getShortName(objCls.getBaseClass());
                            if(baseDerivedClassesMap.containsKey(baseClassShortName)){
                                ArrayList<String> derivedClassesList = baseDerivedClassesMap.get(baseClassShortName);
                                derivedClassesList.add(objClassShortName);
                                baseDerivedClassesMap.put(baseClassShortName, derivedClassesList);
                            }else{
                                ArrayList<String> derivedClassesList = new ArrayList<String>();
                                derivedClassesList.add(objClassShortName);
                                baseDerivedClassesMap.put(baseClassShortName, derivedClassesList);
                            }
                        }else{
                            baseLevelClassList.add(getShortName(objCls.getName()));
                        }
                    } else {
                        if (log_.isLoggable(Level.FINE)) {
                            log_.debug("initializeMaps: excluded class: " + objectShortName);
                        }
                    }

                }
            } catch(AttributeNotSetException ex){
                log_.debug("initializeMaps:", ex);
                return false;
            }
        }
        return true;
    }
}
