package com.ibm.cdb.topomgr.engine;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Permission;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.util.extension.iterable.ArrayX;
import com.seldelor.platform.util.extension.iterable.EntryMap;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.client.SessionTimeoutException;
import com.seldelor.topomgr.jdo.PersistentObjectJdo;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyException;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.context.TopologyRequestContext;
import com.ibm.cdb.topomgr.events.ObjectArrayModifiedEvent;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.JdoMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups;
import com.ibm.cdb.topomgr.util.extension.reflect.MethodX;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import javax.jdo.PersistenceManager;

public class TopologyStorageEngine implements TopoEngine {

    private static Logger log_ = LogFactory.getLogger(TopologyStorageEngine.class);
    private static final String[] UPDATE_PERMISSION = {"Update"};
    private static final TopomgrProps props = TopologyManagerFactory.getProps();
    private long version_;
    private SessionContext sessionCtx_;
    private com.seldelor.securitymgr.client.SecurityManager securityMgr_;
    public TopologyManagerEngine engine;

    /* fetch only what is needed to tell whether an object is deleted */
    private static final Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>>
    FetchGroupDELETEd = FetchGroups.create("guid_","deleted_");

    /**
     * Fetches the fields strict removal needs: deleted flag, class name, source, guid, type and
     * name.
     */
    private static final Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>>
    FetchGroup_byGUID = FetchGroups.create("deleted_",
            "className_", "cmdbSource_", "guid_", "type_", "name_");
    /**
     * An empty fetch group, used when no extra fields need loading before removal.
     */
    private static final Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>>
    FetchGroupGC = Collections.EMPTY_SET;

    public void markObjectShallow(Guid guid, Guid cmdbSourceGuid,
            List auditLog) throws AuthorizationException,
            TopologyException, RemoteException {
        boolean debug = log_.isLoggable(Level.FINE);
        // startTime is read only when FINE logging is on; the finally block later reuses it to
        // hold the elapsed milliseconds.
        long startTime=debug?System.currentTimeMillis():0;
        log_.debug("TopologyStorageEngine.markObjectShallow() START ***********************************************"); 

        PersistenceManager pm = getPM();
        BaseJdo jdo=null;
        try
        {
            // All reads and writes through the shared PersistenceManager happen inside this lock,
            // so calls on the same manager run one at a time.
            synchronized(pm) {
                
                /* Retrieve the Object instances using the guids */
                jdo = getJdoObjectByGuid(guid, pm, null);
                if ( jdo == null ){
                    if(log_.isLoggable(Level.SEVERE)){
                        log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.34")); //$NON-NLS-1$
                    }
                    throw new ObjectNotExistsException();
                }
                // The source object must exist before the target is re-pointed to it; otherwise
                // nothing is changed.
                final BaseJdo cmdbDomainJdo = getJdoObjectByGuid(cmdbSourceGuid, pm,null);
                if ( cmdbDomainJdo == null ){
                    if(log_.isLoggable(Level.SEVERE)){
                        log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.35")); //$NON-NLS-1$
                    }
                    throw new ObjectNotExistsException();
                }
                
                jdo.setCmdbSource(cmdbSourceGuid);
                
            }
        }
        catch(Throwable th)
        {
            if(log_.isLoggable(Level.SEVERE)){
                log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.36"), th); //$NON-NLS-1$
            }
            // Every failure, including ObjectNotExistsException from the checks above, reaches the
            // caller as a RemoteException.
            throw new RemoteException(th.getMessage(), th);
        }
        finally {
            if (debug) {
                log_.debug("TopologyStorageEngine.markObjectShallow() STOP ***********************************************");
                // Elapsed time is only reported when the call took longer than 60000 ms (one
                // minute), e.g. 61500 becomes the logged value.
                if (60000L < (startTime=System.currentTimeMillis()-startTime))
                    log_.debug("PROFILE : TopologyStorageEngine.markObjectShallow() STOP - "+startTime+" - "+guid);
            }
        }
    }
    
    public final void removeModelObjectArrayElements(Guid modelObjectGuid,
            String attributeName, Guid[] arrayElementsGuid,
            TopologyRequestContext rCtx, final List auditLog, final EntryMap<Object,Proxies> wrapped)
            throws ObjectNotExistsException, AuthorizationException,
            TopologyException, RemoteException {
        // A null owner guid or an empty element array is rejected before any lookup or permission
        // check.
        if (null==modelObjectGuid || ArrayX.empty(arrayElementsGuid))
            throw new TopologyException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.5")); //$NON-NLS-1$
        
        boolean isDeletedEarlier = isDeletedEarlier(auditLog, modelObjectGuid);
    	
        // An object already recorded as deleted in this audit log is skipped silently rather than
        // raising an error.
        if (isDeletedEarlier) return;
        
        PersistenceManager pm = getPM();
        StringBuilder buffer = new StringBuilder(attributeName);
        // The attribute name length is taken before the buffer is passed to the lookup, so
        // method() can rebuild the accessor name from the original prefix.
        int length = buffer.length();
                
        log_.debug("TopologyStorageEngine.removeModelObjectArrayElements() START **********************************"); //$NON-NLS-1$

        try {
            synchronized(pm) {
                BaseJdo jdo = getJdoObjectByGuid(buffer,modelObjectGuid,pm);
                // Permission rules are tried in order: roles and permissions need admin rights,
                // discovery objects need discover rights, and everything else is checked against
                // access collections only when data-level security is on and the object is
                // top-level.
                if (jdo instanceof Role || jdo instanceof Permission ) {
                    /* check if the user has admin rights */
                    checkAdminPermission();
                }else if (isDiscoveryRelatedObject(jdo)) {
                    checkDiscoverPermission();
                }else {
                    if (props.getDataLevelSecurityEnabled()) {
                        if (isTopLevelObject(jdo)) {
                            try {
                                log_.debug("removeModelObjectArrayElements - Accession Collections waiting...");

                                List<String> acGuids = securityMgr_.getAccessCollections(sessionCtx_, UPDATE_PERMISSION);

                                log_.debug("removeModelObjectArrayElements - Accession Collections are : ");
                                dumpAccessCollections(acGuids);

                                // The user may change the object only if its guid is covered by
                                // one of the access collections granting Update.
                                if (!isGuidInAccessCollection(modelObjectGuid, acGuids.toArray(new String[] {}), wrapped)) {
                                    throw new AuthorizationException(TopomgrLocalizedMessages.getFormattedString(
                                            "TopologyStorageEngine.E.30", Arrays.deepToString(UPDATE_PERMISSION), modelObjectGuid));
                                }
                            } catch (InvalidParameterException e) {
                                if(log_.isLoggable(Level.SEVERE)){
                                    log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.1"), e); //$NON-NLS-1$
                                }
                                throw new AuthorizationException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.1")); //$NON-NLS-1$
                            } catch (SessionTimeoutException e) {
                                throw new AuthorizationException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.28")); //$NON-NLS-1$
                            }
                        }
                    }
                }
                
                Class  clazz = jdo.getClass();
                String methodName = method(buffer,length,"remove"); //$NON-NLS-1$
                // The remover is looked up by name with exactly one parameter; its parameter type
                // decides how each element is passed.
                Method method = MethodX.get(clazz,methodName,1);
                if (null==method)
                    throw new NoSuchMethodException(clazz.getName()+'.'+methodName);
                
                // When the remover takes a ModelObject, each element is passed as a wrapper built
                // from its guid and the stored element is looked up afterwards only to name it in
                // the audit event.
                if (ModelObject.class==method.getParameterTypes()[0]) {
                    for (Guid guid : arrayElementsGuid) {
                        method.invoke(jdo, new ModelObjectImpl(guid));
                        
                        BaseJdo oldVal = getJdoObjectByGuid(guid,pm,TopologyManagerEngine.FetchGroup_DisplayName);
                        if ( oldVal == null ) {
                            throw new ObjectNotExistsException();
                        }
                        
                        // One audit event is logged per removed element, carrying the display
                        // names of both the owner and the element.
                        logChange(new ObjectArrayModifiedEvent(
                                modelObjectGuid,
                                getObjectDisplayName(jdo,pm),
                                jdo.getClassName(),
                                "user",
                                attributeName,
                                guid,
                                getObjectDisplayName(oldVal,pm),
                                null,null,rCtx.getRunId(),
                                getObjectType(jdo,pm)),jdo,auditLog
                        );
                    }
                } else {
                    // Otherwise the remover needs the stored element itself, so each element must
                    // be found before it can be removed.
                    for (Guid guid : arrayElementsGuid) {
                        BaseJdo oldVal = getJdoObjectByGuid(guid,pm, null);
                        if ( oldVal == null ) {
                            throw new ObjectNotExistsException();
                        }
                        
                        method.invoke(jdo, oldVal);
                        logChange(new ObjectArrayModifiedEvent(
                                modelObjectGuid,
                                getObjectDisplayName(jdo,pm),
                                jdo.getClassName(),
                                "user",
                                attributeName,
                                guid,
                                getObjectDisplayName(oldVal,pm),
                                null,null,rCtx.getRunId(),
                                getObjectType(jdo,pm)),jdo,auditLog
                        );
                    }
                }
                
                log_.debug("TopologyStorageEngine.removeModelObjectArrayElements() STOP ***************************");
            }
        }
        catch (ObjectNotExistsException objex) {
            throw objex;
        }
        catch (AuthorizationException e) {
            throw e;
        }
        catch(Throwable th) {
            if(log_.isLoggable(Level.SEVERE)){
                log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.11"), th); //$NON-NLS-1$
            }
            throw new RemoteException(th.getMessage(),th);
        }
    }

    public final void removeObjectByGuid(Guid guid, boolean manual,
    		List auditLog, final EntryMap<Object,Proxies> wrapped) throws ObjectNotExistsException,
            AuthorizationException, InvalidParameterException, RemoteException {
        
        // The short form always uses the non-strict lookup.
        removeObjectByGuid(guid,manual,auditLog,false,wrapped);
        
    }

    public final void removeObjectByGuid(Guid guid, boolean manual, List auditLog, boolean strictDelete, EntryMap<Object,Proxies> wrapped)
            throws ObjectNotExistsException, AuthorizationException,
            InvalidParameterException, RemoteException {
        boolean isDeletedEarlier = isDeletedEarlier(auditLog, guid);
    	
        if (isDeletedEarlier) return;
        
        PersistenceManager pm = getPM();
        
        try
        {
            synchronized(pm) {
                BaseJdo jdo;
                // Strict mode reads the base record first so a missing or already deleted object
                // is reported as ObjectNotExistsException.
                if (strictDelete) {
                    log_.debug("Using strict search");
                    PersistentObjectJdo poJdo = getPersistentObjectJdo(guid, pm, FetchGroup_byGUID);
                    if (poJdo == null) {
                        log_.debug("removeObjectByGuid - strictDelete: cannot find object that matches guid: " + guid);
                        throw new ObjectNotExistsException();
                    }
                    
                    if (poJdo.deleted()) {
                        log_.debug("object deleted already - strictDelete failed");
                        throw new ObjectNotExistsException();
                    }
                    
                    String className = poJdo.getClassName();
                    
                    // The concrete class comes from the stored class name, and its JDO class is
                    // then used to load the full object.
                    Class objCls = Class.forName(className);
                    
                    Class jdoCls = JdoMap.getJdoClass(objCls);
                    jdo = getObjectJdo(jdoCls, pm, FetchGroupGC, 1, guid, '-', version_);
                }
                else {
                    // In non-strict mode any lookup failure is only logged and the removal is
                    // abandoned without an error.
                    try {
                        /* Retrieve the Object instances using the guids */
                        jdo = getJdoObjectByGuid(guid, pm, FetchGroupGC);
                    } catch (Throwable t) {
                        log_.warning(t);
                        return;
                    }
                }
                
                // A missing object is logged as a warning and the call returns normally instead of
                // throwing.
                if ( jdo == null ){
                    if (log_.isLoggable(Level.FINE)) {
                        log_.debug("could not find corresponding jdo for guid" + guid);
                    }
                    
                    Exception ex = new ObjectNotExistsException ();
                    log_.warning(ex);
                    
                    return;
                }
                
                if (jdo instanceof Role || jdo instanceof Permission ) {
                    /* check if the user has admin rights */
                    checkAdminPermission();
                }else if (isDiscoveryRelatedObject(jdo)) {
                    checkDiscoverPermission();
                }else {
                    if (props.getDataLevelSecurityEnabled()) {
                        if (isTopLevelObject(jdo)) {
                            try {
                                log_.debug("removeObjectByGuid - Accession Collections waiting...");

                                List<String> acGuids = securityMgr_.getAccessCollections(sessionCtx_, UPDATE_PERMISSION);

                                log_.debug("removeObjectByGuid - Accession Collections are : ");
                                dumpAccessCollections(acGuids);

                                if (!isGuidInAccessCollection(guid, acGuids.toArray(new String[] {}), wrapped)) {
                                    throw new AuthorizationException(TopomgrLocalizedMessages.getFormattedString(
                                            "TopologyStorageEngine.E.30", Arrays.deepToString(UPDATE_PERMISSION), guid));
                                }
                            } catch (SessionTimeoutException e) {
                                throw new AuthorizationException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.28")); //$NON-NLS-1$
                            }
                        }
                    }
                }
                
                // Removals made here are not tied to a request, so a placeholder context with run
                // id 0 is used.
                TopologyRequestContext dummyCtx = new TopologyRequestContext(0L,null,0);
                
                final TopologyActionContext taCtx = new TopologyActionContext(pm,version_,dummyCtx,auditLog, manual,sessionCtx_,engine);
                // The set passed here is discarded, so this overload does not report which guids
                // were removed.
                jdo.removeJdo(taCtx, new HashSet(), strictDelete);
            }
        }
        catch (ObjectNotExistsException oex) {
            throw oex;
        }
        catch (AuthorizationException e) {
            throw e;
        }
        catch (Exception ex){
            if(log_.isLoggable(Level.SEVERE)){
                log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.12"), ex); //$NON-NLS-1$
            }
            throw new RemoteException(ex.getMessage(),ex);
        }
          
    }

    /**
     * Works like the non-strict removal but returns the guids collected by removeJdo, and throws
     * when the object is not found.
     */
    public final Set removeObjectByGuid2(Guid guid, boolean manual, List auditLog, EntryMap<Object,Proxies> wrapped)
            throws ObjectNotExistsException, AuthorizationException,
            InvalidParameterException, RemoteException {
        BaseJdo jdo;
        Set removedGuidSet = new HashSet();

        boolean isDeletedEarlier = isDeletedEarlier(auditLog, guid);
    	
        // An object already deleted in this audit log yields an empty, read-only set.
        if (isDeletedEarlier) return Collections.unmodifiableSet(removedGuidSet);
        
        PersistenceManager pm = getPM();
        
        try
        {
            synchronized(pm) {
                /* Retrieve the Object instances using the guids */
                jdo = getJdoObjectByGuid4(guid,pm,FetchGroupDELETEd, true);
                if ( jdo == null )
                    throw new ObjectNotExistsException();
                if (jdo instanceof Role || jdo instanceof Permission ) {
                    /* check if the user has admin rights */
                    checkAdminPermission();
                }else if (isDiscoveryRelatedObject(jdo)) {
                    checkDiscoverPermission();
                }else {
                    if (props.getDataLevelSecurityEnabled()) {
                        if (isTopLevelObject(jdo)) {
                            try {

                                log_.debug("removeObjectByGuid2 - Accession Collections waiting...");

                                List<String> acGuids = securityMgr_.getAccessCollections(sessionCtx_, UPDATE_PERMISSION);

                                log_.debug("removeObjectByGuid2 - Accession Collections are : ");

                                dumpAccessCollections(acGuids);

                                if (!isGuidInAccessCollection(guid, acGuids.toArray(new String[] {}), wrapped)) {
                                    throw new AuthorizationException(TopomgrLocalizedMessages.getFormattedString(
                                            "TopologyStorageEngine.E.30", Arrays.deepToString(UPDATE_PERMISSION), guid));
                                }
                            } catch (SessionTimeoutException e) {
                                throw new AuthorizationException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.28")); //$NON-NLS-1$
                            }
                        }
                    }
                }
                
                TopologyRequestContext dummyCtx = new TopologyRequestContext(0L,null,0);

                final TopologyActionContext taCtx = new TopologyActionContext(pm,version_,dummyCtx,auditLog, manual,sessionCtx_,engine);
                jdo.removeJdo(taCtx, removedGuidSet, false);
            }
        }
        catch (ObjectNotExistsException oex) {
            throw oex;
        }
        catch (AuthorizationException e) {
            throw e;
        }
        catch (Exception ex){
            if(log_.isLoggable(Level.SEVERE)){
                log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.12"), ex); //$NON-NLS-1$
            }
            throw new RemoteException(ex.getMessage(),ex);
        }

        // Callers get a read-only view of the removed guids.
        return Collections.unmodifiableSet(removedGuidSet);      
    }

}
