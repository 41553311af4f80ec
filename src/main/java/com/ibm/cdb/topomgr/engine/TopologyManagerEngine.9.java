package com.ibm.cdb.topomgr.engine;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.ApplicationDef;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem;
import com.seldelor.platform.model.topology.app.packagedapp.siebel.SiebelEnterprise;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.vmware.VApp;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.extension.iterable.EntryMap;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.topomgr.jdo.topology.app.ApplicationDefJdo;
import com.seldelor.topomgr.jdo.topology.app.ApplicationJdo;
import com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo;
import com.ibm.cdb.topomgr.InvalidComponentException;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.ObjectExistsException;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.context.TopologyRequestContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.ApplicationIdContext;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.iterable.CollectionX;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import org.springframework.beans.factory.annotation.Configurable;

@Configurable
public class TopologyManagerEngine
    extends Proxies.Wrapping
    implements TopologyManager, TopoEngine
    { 

    
    private static Logger log_ = LogFactory.getLogger(TopologyManagerEngine.class);

    protected TopologyStorageEngine topoStorage_;

    
    public static final Iterable<String> GUID = Collections.singleton("guid_");

    
    //
    // APPLICATIONS
    //

    public final Guid defineApplication(Application app, boolean createNew, TopologyRequestContext trc)
            throws InvalidComponentException, ObjectExistsException, MissingKeyException, AuthorizationException,
            TopologyException, RemoteException
        {
        EntryMap<Object, Proxies> wrapped = wrapped();
        Application current;
        
        try {
            current = topoStorage_.getObject(app, null, wrapped, FetchGroupEMPTY);
            } 
        catch (ObjectNotExistsException onee) {
            current = null;
            }
        
        // With createNew, any existing application (looked up by the key fields of app) is
        // rejected; without it, the existing one is updated in place.
        if (createNew && current != null)
            throw new ObjectExistsException();

        try {
            if (current != null) {                
                List auditLog = new ArrayList();
                FunctionalGroup[] newFunctionalGroups = app.getGroups();
                Set newFgNames = new HashSet();
                boolean debug = log_.isLoggable(Level.FINE);
                
                if (null != newFunctionalGroups) {
                    for (int i = 0; i < newFunctionalGroups.length; i++) {
                        String name = null;
                        if (newFunctionalGroups[i].hasGroupName())
                            name = newFunctionalGroups[i].getGroupName();
                        else {
                            // A group given without a name is looked up by its key so its stored
                            // name can be compared; a lookup failure here lands in the outer catch
                            // and skips the whole cleanup.
                            name = topoStorage_.getObject(newFunctionalGroups[i], null, wrapped, FetchGroupEMPTY).getGroupName();
                            }
                        newFgNames.add(name);
                        if (debug) log_.debug("26438 - newFgNames["+i+"]: "+name);
                        }
                    }

                // Return value is discarded; the components are collected again after cleanup for
                // validation.
                getApplicationComponents(app);

                FunctionalGroup[] currentFunctionalGroups = current.getGroups();
                if (currentFunctionalGroups != null) {
                    for (FunctionalGroup oneFGroup : currentFunctionalGroups) {
                        Guid fGroupGuid = oneFGroup.getGuid();
                        String fGroupName = oneFGroup.getGroupName();
                        // Stored groups are matched to the incoming ones by name, not by guid, so
                        // a renamed group counts as removed and is deleted together with its
                        // explicit relationships.
                        if (! newFgNames.contains(fGroupName)) {
                            //Additional to remove associated explicit relationships with FGs
                            log_.debug("Deleting Relationships: Check for any ExplictRel to delete with GUID= ::::" + fGroupGuid.toString() + "::::");
                            Collection<Relationship> explicitRelnsToDelete = this.findAllRelationshipsWithComponent(fGroupGuid, FetchGroupGUID);   
                            
                            if (!CollectionX.empty(explicitRelnsToDelete)) {
                                // The relationship removal runs in its own transaction, committed
                                // before the group itself is removed.
                                this.beginTransaction();
                                removeRelationshipsWithComponent(fGroupGuid, explicitRelnsToDelete, auditLog, wrapped);
                                log_.debug("Business Application, Functional Group, explicit relationships deleted.");
                                this.commitTransaction();
                            }
                            log_.debug("removing " + fGroupGuid);
                            removeObjectByGuid(fGroupGuid, true);
                        }
                    }
                }
            }
        } catch (Exception e) {
            log_.debug(
                    "An exception occurred.  Unable to clean up removed FG or explicit relationships for the functional group: ",
                    e);
        }
        
        // Null when the application has no groups, in which case validation is skipped.
        ModelObject[] compGuids = getApplicationComponents(app);
        
        try {
            // Every member that carries a guid must already exist; members without a guid are not
            // checked here.
            validateAppComponents(compGuids, wrapped);
        } catch (ObjectNotExistsException onee) {
            if (log_.isLoggable(Level.SEVERE))
                log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.11"), onee); //$NON-NLS-1$
            throw new InvalidComponentException(
                    TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.11") //$NON-NLS-1$
            );
        }

        // SAP systems, vApps and Siebel enterprises keep whatever application definition they
        // already carry; every other application gets a new one named after the application,
        // replacing any earlier definition.
        if (!(app instanceof SAPSystem) && !(app instanceof VApp) && !(app instanceof SiebelEnterprise)) {
            final ApplicationDef appDef = ModelFactory.newInstance(ApplicationDef.class, true);
            try {
                appDef.setName(app.getName());
            } catch (AttributeNotSetException anse) {
                if (log_.isLoggable(Level.SEVERE))
                    log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.12"), anse); //$NON-NLS-1$
                throw new InvalidComponentException(
                        TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.13") //$NON-NLS-1$
                );
            }
            app.setAppDef(appDef);
        }
        
        // Persisted even when the cleanup above failed part way.
        Guid appGuid = persistObject(app, true, trc);
        return appGuid;
        }

    
    /**
     * Fetch plan that loads only guid, name and display name of applications, plus the guids of
     * their functional groups.
     */
    protected static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchPlan_RemoveApp = com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.create(
            com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.collect(FunctionalGroupJdo.class, TopologyManagerEngine.GUID), 
            "guid_","name_","displayName_"
            ); 

    /**
     * Fetch plan used by removeApplication: application guid and name plus the guid of its
     * application definition.
     */
    protected static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchPlan_RemoveApp2 = com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.create( 
            com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.collect(ApplicationDefJdo.class, "guid_"), ApplicationJdo.class, "guid_", "name_"
            );
    
    /**
     * Removes the application's functional groups with the app descriptors of their members, then
     * clears the application's links, then deletes the application and its definition.
     */
    public void removeApplication(Guid guid)
            throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
        {
        Application app = ModelFactory.newInstance(Application.class, true);
        app.setGuid(guid);
        EntryMap<Object, Proxies> wrapped = wrapped();
        try {
           // The application is looked up by guid; a missing object surfaces as
           // ObjectNotExistsException from here.
           app = topoStorage_.getObject(app, null, wrapped, FetchPlan_RemoveApp2);
           } 
        catch (MissingKeyException mkex) {
            throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.16"));
            }
        
        try {
            // Takes the guid from the stored object rather than the argument.
            guid = app.getGuid();
            } 
        catch (AttributeNotSetException ansex) {
            throw unexpectedException(ansex, "TopologyManagerEngine.E.2");
            }

        try {
            if (app.hasGroups()) {
                for (FunctionalGroup oneFg : app.getGroups()) {
                    // Descriptors are removed before the group, while the group's member list can
                    // still be read.
                    removeAppDescriptors(oneFg);
                    Guid fgGuid = oneFg.getGuid();
                    removeObjectByGuid(fgGuid, true);
                    }
                }
            } 
        catch (AuthorizationException ae) {
            // Authorization and not-found failures pass through unchanged; everything else becomes
            // a RemoteException.
            throw ae;
            }
        catch (ObjectNotExistsException one) {
            throw one;
            }
        catch (Exception ex) {
            if (log_.isLoggable(Level.SEVERE))
                log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), ex); 
            throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.18")); 
            }

        app.setGroups(new FunctionalGroup[0]);
        try {
            // A fresh object holding only the guid and empty arrays is persisted so the stored
            // groups and descriptors are cleared before the delete.
            Application appTemp = ModelFactory.newInstance(Application.class);
            appTemp.setGuid(guid);
            appTemp.setGroups(new FunctionalGroup[0]);
            log_.debug("Clearing all Functional Groups");
            appTemp.setAppDescriptors(new AppDescriptor[0]);
            log_.debug("Clearing all App Descriptors");
            persistObject(appTemp);
            if (app.hasAppDef()) {
                // The definition and the application are removed in one call when a definition
                // exists.
                removeObjectByGuid(new Guid[]{app.getAppDef().getGuid(),guid}, true);
            } else {
                removeObjectByGuid(guid, true);
            }
            }
        catch (MissingKeyException mkex) {
            throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.16"));
            }
        catch (TopologyException tex) {
            if (log_.isLoggable(Level.SEVERE))
                log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), tex); 
            throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.17")); 
            }
        catch (Exception ex) {
            if (log_.isLoggable(Level.SEVERE))
                log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), ex); 
            throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.18")); 
            }
        }

    /**
     * Only computer systems and application servers among the members carry descriptors to remove;
     * other member types are ignored.
     */
    private void removeAppDescriptors(FunctionalGroup functionalGroup)
            throws AttributeNotSetException, ObjectNotExistsException, 
                InvalidParameterException, AuthorizationException, RemoteException
        {
        log_.debug("removeAppDescriptors() - removing app descriptors");
        if (functionalGroup.hasMembers()) {
            for (ModelObject component : functionalGroup.getMembers()) {
                if (component instanceof ComputerSystem) {
                    ComputerSystem cs = (ComputerSystem) component;
                    removeAppDescriptors(cs);
                    } 
                else if (component instanceof AppServer) {
                    AppServer as = (AppServer) component;
                    removeAppDescriptors(as);
                    }
                }
            }
        }

    private void removeAppDescriptors(AppServer appServer)
            throws AttributeNotSetException, ObjectNotExistsException, 
                InvalidParameterException, AuthorizationException, RemoteException
        {
        if (appServer.hasAppDescriptors()) {
            for (AppDescriptor appDescriptor : appServer.getAppDescriptors() ) {
                log_.debug("removeAppDescriptors() - removing app descriptor - " + appDescriptor.getDisplayName());
                removeObjectByGuid2(appDescriptor.getGuid(), true);
                }
            }
        }

    private void removeAppDescriptors(ComputerSystem cs)
            throws AttributeNotSetException, ObjectNotExistsException, 
                InvalidParameterException, AuthorizationException, RemoteException
        {
        if (cs.hasConfigContents()) {
            for (LogicalContent lc : cs.getConfigContents()) {
                // Only configuration contents whose content type is "appDesc" are deleted;
                // contents without a type are kept.
                if ((lc.hasContentType()) && (lc.getContentType().equals("appDesc"))) {
                    log_.debug("removeAppDescriptors() - removing host app descriptor - " + lc.getDisplayName());
                    removeObjectByGuid2(lc.getGuid(), true);
                    }
                }
            }
        }

    /**
     * Returns null when the groups are unset or null, and an empty array when groups exist but
     * have no members. Null groups and groups whose members cannot be read are skipped.
     */
    protected ModelObject[] getApplicationComponents(Application app) {
        Collection<ModelObject> components = new ArrayList();
        try {
            FunctionalGroup[] groups = app.getGroups();
            if (null == groups) return null;
            for (FunctionalGroup group : groups) {
                if (null != group) {
                    try{
                        if(group.hasMembers()) {
                            ModelObject[] guids = group.getMembers();
                            if (guids != null) for (ModelObject member : guids) {
                                components.add(member);
                                }
                            }
                        }
                    catch (AttributeNotSetException anse)
                        {
                        }	                    
                    }
                }
            return components.toArray(new ModelObject[components.size()]);
        } catch (AttributeNotSetException anse)
            { return null; }
    }
    
    /**
     * Joins display names with ", ", e.g. "a, b"; null for no objects, "unknown" if any name is
     * unset.
     */
    private String getObjectNames(Iterable<? extends ModelObject> objs) {
        try {
            StringBuilder names = null;
            for ( ModelObject mo: objs) {
                if (names == null) names = new StringBuilder(mo.getDisplayName());
                else names.append(", ").append(mo.getDisplayName());
                }
                return (null==names ) ? null : names.toString();
            } catch (AttributeNotSetException ansex)
                { return "unknown"; }
        }
    
    
    private Object validate(Guid GUID, EntryMap<Object, Proxies> wrapped)
            throws ObjectNotExistsException, InvalidParameterException, AuthorizationException, RemoteException
        {
        return validate(GUID, false, wrapped);
        }

    private void validateAppComponents(ModelObject[] guids, EntryMap<Object, Proxies> wrapped) 
            throws ObjectNotExistsException, AuthorizationException, InvalidComponentException, InvalidParameterException, RemoteException
        {
        if (null != guids) {
            for ( ModelObject mo: guids){
                try {
                    // Null entries and entries without a guid are skipped; an unset guid after
                    // hasGuid is reported as not existing.
                    if ((mo != null) && (mo.hasGuid()) ) validate(mo.getGuid(), wrapped);
                    } 
                catch (AttributeNotSetException anse)
                    {
                    throw new ObjectNotExistsException();
                    }
                }
            }
        }

    /**
     * Looks the application up by name only; a null permissions array is passed on unchanged.
     */
    public final Application getApplication(String name, String[] permissions,
        Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch )
            throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
        {
        Application app = ModelFactory.newInstance(Application.class, true);
        app.setName(name);
        
        try {
            return getObject(app, permissions, fetch);
            }
        catch (MissingKeyException mkex) {
            throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.16"));
            }
        }

    public final Application getApplication(String name,
        Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch ) 
            throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
        { 
        return getApplication(name, null, fetch); 
        }

    //
    // BUSINESS SERVICES
    //

    public Guid defineBusinessService(BusinessSystem bizSystem, ApplicationIdContext[] appCtxIds, boolean createNew)
            throws InvalidComponentException, ObjectExistsException, MissingKeyException, AuthorizationException,
            TopologyException, RemoteException
        {
        // Uses a default request context with zero values and no further data.
        Guid svcId = defineBusinessService(bizSystem, appCtxIds, createNew, new TopologyRequestContext(0L, null, 0));
        return svcId;
        }
    
    protected final <T extends ModelObject> T get(T obj, EntryMap<Object, Proxies> wrapped)
            throws ObjectNotExistsException, InvalidParameterException, MissingKeyException, AuthorizationException, RemoteException 
        {
        // Loads only the guid of the stored object matching obj's key.
        return topoStorage_.getObject(obj, null, wrapped, FetchGroupGUID);
        }
    
    public Guid defineBusinessService(BusinessSystem bizSystem, ApplicationIdContext[] appCtxIds, boolean createNew, TopologyRequestContext trc)
            throws InvalidComponentException, ObjectExistsException, MissingKeyException, AuthorizationException,
            TopologyException, RemoteException
        {
        EntryMap<Object, Proxies> wrapped = wrapped();
        ModelObject existingBusServ;
        
        // Any lookup failure other than not-found is turned into InvalidComponentException
        // carrying the exception text.
        try {
            existingBusServ = get(bizSystem, wrapped);
            } 
        catch (ObjectNotExistsException onee) {
            existingBusServ = null;
            }
        catch (Exception ex) {
            log_.debug("Business Service, failure in getObject:", ex);
            String errMsg = ex.toString();
            throw new InvalidComponentException(errMsg);
            }
        
        if (createNew && existingBusServ != null) {
            throw new ObjectExistsException();
            }

        // On update, all explicit relationships of the existing service are dropped before it is
        // persisted again; the new definition supplies the current ones.
        if (existingBusServ != null) {
            List auditLog = new ArrayList();
            
            try {
                if (existingBusServ.hasGuid()) {
                    Guid busServGuid = existingBusServ.getGuid();
                    Collection<Relationship> explicitRelnsToDelete = this.findAllRelationshipsWithComponent(busServGuid, FetchGroupGUID);
                    
                    if (!CollectionX.empty(explicitRelnsToDelete)) {
                        this.beginTransaction();
                        removeRelationshipsWithComponent(busServGuid, explicitRelnsToDelete, auditLog, wrapped);
                        log_.debug("Business Service, explicit relationships deleted.");
                        this.commitTransaction();
                        }
                    }
                }
            catch (AttributeNotSetException anse)
                {
                // A stored service without a guid keeps its relationships and the define goes on.
                log_.debug("Business Service, had no guid set.:", anse);
                }
            }
        
        BusinessSystem service = bizSystem;
        // Null when the service has no components set, which skips validation.
        ModelObject[] compGuids = getServiceComponents(bizSystem);
        
        try {
            validateBusinessServiceComponents(compGuids, wrapped);
            } 
        catch (ObjectNotExistsException onee) {
            String message = TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.19"); //$NON-NLS-1$
            log_.error(message, onee);
            throw new InvalidComponentException(message);
            }
        
        Guid svcId = persistObject(service, true, trc);
        return svcId;
        }
    
    protected ModelObject[] getServiceComponents(BusinessSystem bs) { 
        try { return bs.getComponents(); }
        catch (AttributeNotSetException anse) 
            { return null; }
        }

    private void validateBusinessServiceComponents(ModelObject[] guids, EntryMap<Object, Proxies> wrapped) 
            throws ObjectNotExistsException, AuthorizationException, InvalidComponentException, InvalidParameterException, RemoteException
        {
        if (guids == null) return;
        validateAppComponents(guids, wrapped);
        }

    public void removeBusinessService(String name)
            throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
        {
        BusinessSystem service = ModelFactory.newInstance(BusinessSystem.class, true);
        service.setName(name);
        
        try {
            // Looked up by name; a missing service is reported as ObjectNotExistsException.
            service = get(service, wrapped());
        } catch (MissingKeyException mkex) {
            throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.16"));
        }
        
        try {
            removeObjectByGuid(service.getGuid(), true);
        } catch (AuthorizationException ae) {
            throw ae;
        } catch (ObjectNotExistsException one) {
            throw one;
        } catch (Exception ex) {
            if (log_.isLoggable(Level.SEVERE))
                log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.2"), ex); 
            // InvalidParameterException is passed on as is after logging; other unexpected
            // exceptions become a RemoteException.
            if (ex instanceof InvalidParameterException) { //the other Exceptions where thrown correctly
                final InvalidParameterException ipe = (InvalidParameterException) ex;
                throw ipe;
            }
            throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.2")); 
        }
        }
    
    public final BusinessSystem getBusinessService(String name, String[] permissions,
        Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch )
            throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException 
        { 
        BusinessSystem service = ModelFactory.newInstance(BusinessSystem.class, true);
        service.setName(name);
        
        try {
           return getObject(service, permissions, fetch);
        } catch (MissingKeyException mkex) {
            throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.16"));
        }
        }
    
    public final BusinessSystem getBusinessService(String name,
        Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch )
            throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
        {
        return getBusinessService(name, null, fetch);
        }

    
    //
    // FetchPlans
    //

    public static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroupGUID = com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.create("guid_");
    /**
     * Despite the name, this plan loads only the primary key field, which is enough to test
     * existence.
     */
    public static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroupEMPTY = com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.create("pk_");
    /**
     * Loads the primary key, guid and location tag.
     */
    public static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroupGUID_LTAG = com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.create("pk_", "guid_", "locationTag_");
    
    }
