package com.ibm.cdb.topomgr.jdo;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.ea.ExtendedAttributesData;
import com.seldelor.platform.model.util.einst.ExtendedInstanceData;
import com.ibm.cdb.topomgr.ManyGuidsExistException;
import com.ibm.cdb.topomgr.MergeLockException;
import com.ibm.cdb.topomgr.PersistentObject;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.engine.PersistenceFacade;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.GuidMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.Profiler;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups;
import com.ibm.cdb.topomgr.util.extension.DataObjects.OpenQuery;
import com.ibm.tivoli.namereconciliation.api.NrsDuplicateInfo;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.logging.Level;

/**
 * <p>Common superclass for the JDO objects.</p>
 */
public abstract class BaseJdo extends DataObject
        implements PersistentObject, BaseJdoInterface {

    private static final Logger log_ = LogFactory.getLogger(BaseJdo.class);

    /** Specific fetch plan members for including XA and XD */
    private static final Collection<Entry<Class<? extends DataObject>, Iterable<String>>> xPlan = FetchGroups.collect("XA_", "XD_");

    /** props for the jdos */
    protected static final TopomgrProps props = TopologyManagerFactory.getProps();

    /** Query hint not to use caching when reading the object. */
    private static final OpenQuery<BaseJdo> IGNORE_CACHE1;

    /**
     * Merges duplicate masters reported by reconciliation into one durable master.
     */
    protected static <T extends BaseJdo> void reconciliationMerge(
            GuidMap guidMap,
            JdoUpdateMap updateMap,
            TopologyActionContext ctx,
            Class<T> cls,
            Iterable<Entry<Class<? extends DataObject>, Iterable<String>>> fetch) {
        try {
            // The merge runs only when both the reconciliation enhancements flag and the merge
            // flag are enabled.
            if (!props.getReconciliationEnhancementsEnabled() || !props.getReconciliationMergeEnabled()) {
                return;
            }
            Profiler.start("JdoObject.persistJdo.reconciliationMerge");
            List masters = getAllMasters(guidMap);
            Map<Guid, NrsDuplicateInfo[]> dupsMap = null;
            if (masters != null) {
                // Duplicates are taken out of the aliasing store by this call, so a second call
                // for the same masters would not see them again.
                dupsMap = GuidAliasing.getAndRemoveDuplicates(masters);
            }
            if (dupsMap == null || dupsMap.size() == 0) {
                return;
            }
            // Lock the duplicate guids before merging them
            Guid gLock = MergeUtility.lockGuidsForMerge(dupsMap);
            MergeUtility.waitOnLock(gLock);
            for (Entry<Guid, NrsDuplicateInfo[]> entry : dupsMap.entrySet()) {
                Guid master = entry.getKey();
                ModelObject object = guidMap.getObject(master);
                // A master with no object in the guid map, or with no duplicate records, is
                // skipped.
                if (object == null) {
                    continue;
                }
                NrsDuplicateInfo[] dups = entry.getValue();
                if (dups == null || dups.length == 0) {
                    continue;
                }
                ArrayList<BaseJdo> masterJdos = new ArrayList<BaseJdo>();
                ArrayList<Guid> masterGuids = new ArrayList<Guid>();
                for (int ii = 0; ii < dups.length; ii++) {
                    Guid newMasterGuid = new Guid(dups[ii].getNewMasterGUID().toString());
                    Guid oldMasterGuid = new Guid(dups[ii].getOldMasterGUID().toString());
                    BaseJdo newMasterJdo = getJdoByGuidInternal(cls, newMasterGuid, ctx, fetch);
                    BaseJdo oldMasterJdo = getJdoByGuidInternal(cls, oldMasterGuid, ctx, fetch);
                    if (newMasterJdo == null) {
                        // If the jdo is not of the requested class, its real class is looked up in
                        // persobj and the lookup is repeated with that class.
                        newMasterJdo = checkClassInPersobj(newMasterGuid, ctx, fetch);
                    }
                    if (oldMasterJdo == null) {
                        oldMasterJdo = checkClassInPersobj(oldMasterGuid, ctx, fetch);
                    }
                    // A guid can appear as new or old master in several duplicate records.
                    // masterGuids keeps each jdo in the list only once.
                    if (newMasterJdo != null && !masterGuids.contains(newMasterGuid)) {
                        masterGuids.add(newMasterGuid);
                        masterJdos.add(newMasterJdo);
                    }
                    if (oldMasterJdo != null && !masterGuids.contains(oldMasterGuid)) {
                        masterGuids.add(oldMasterGuid);
                        masterJdos.add(oldMasterJdo);
                    }
                }
                BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos, object);
                // Since the durable jdo will be in the list
                masterJdos.remove(durableJdo);
                GuidResult gResult = getGuidResult(guidMap, object);
                List guids = gResult.getGuidList();
                // With no durable jdo, nothing is merged for this master and its guid list is left
                // unchanged.
                if (durableJdo != null) {
                    Guid durableGuid = durableJdo.getGuid();
                    log_.debug("Durable guid from determineDurableMasterJdo is:" + durableGuid);
                    // The durable guid is moved to the front of the guid list. For example, [g2,
                    // g1, g3] with durable g1 becomes [g1, g2, g3].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    for (BaseJdo transientJdo : masterJdos) {
                        MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx, object);
                        // Make the durable guid the master of the transient guid
                        Guid transientGuid = transientJdo.getGuid();
                        GuidAliasing.changeMasterGuid(durableGuid, transientGuid);
                        // Once the transient guid is remapped to the durable master, it is made to
                        // point at itself as its own alias master.
                        GuidAliasing.changeMasterForAliasGuid(transientGuid, transientGuid);
                    }
                }
            }
            Profiler.stop("JdoObject.persistJdo.reconciliationMerge");
        } catch (Throwable ex) {
            // Only these exceptions are propagated, all others are swallowed
            if (ex instanceof ManyGuidsExistException) {
                // Everything except ManyGuidsExistException and MergeLockException is swallowed,
                // so the caller sees a normal return. Because Profiler.stop sits inside the try, a
                // failure past Profiler.start leaves the profiler section unstopped.
                throw (ManyGuidsExistException) ex;
            }
            if (ex instanceof MergeLockException) {
                throw (MergeLockException) ex;
            }
        }
    }

    /**
     * Looks up the stored class of a guid in the persobj table and loads the jdo as that class. It
     * returns null when the guid is not found there.
     */
    private static BaseJdo checkClassInPersobj(
            Guid guid,
            TopologyActionContext ctx,
            Iterable<Entry<Class<? extends DataObject>, Iterable<String>>> fetch) {
        Set set = new HashSet();
        set.add(guid);
        Map<Guid, Class> classMap = GuidAliasing.getGuidClassFromPersObj(set);
        if (classMap == null || classMap.isEmpty() || classMap.get(guid) == null) {
            log_.debug("No guid in persobj table: " + guid);
            return null;
        }
        Class cls = classMap.get(guid);
        log_.debug("Found class " + cls + " for guid " + guid);
        BaseJdo jdo = getJdoByGuidInternal(cls, guid, ctx, fetch);
        log_.debug("Jdo found: " + jdo);
        return jdo;
    }

    /**
     * Loads the jdo with the given guid at the context's version. Any query failure is logged as a
     * warning and turned into null, so callers cannot tell "not found" from "failed".
     */
    private static <T extends BaseJdo> T getJdoByGuidInternal(Class<T> cls, Guid guid, TopologyActionContext ctx, Iterable<Entry<Class<? extends DataObject>, Iterable<String>>> fetch) {
        T result;
        try {
            result = runQuerySingle(cls, ctx, fetch, null, null, new Object[]{"guid_ == \"", guid, "\" && version_ == ", Long.valueOf(ctx.getVersion())});
        } catch (Exception ex) {
            if (log_.isLoggable(Level.WARNING)) {
                log_.warning(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            }
            return null;
        }
        return result;
    }

    /**
     * Returns the property of the child that refers to this object as its parent.
     */
    private PropertyDescriptor getPropertyOfParentForContainedChild(BaseJdo childJdo) {
        // The FINE check guards a debug call, so the class-name string is only built when fine
        // logging is on.
        if (log_.isLoggable(Level.FINE)) {
            log_.debug("getPropertyOfParentForContainedChild for class " + childJdo.getClass().getCanonicalName() + " as a child of parent " + this.getClass().getCanonicalName());
        }
        return getPropDesc(childJdo,
                childJdo.getParentAttributeNameForMeAsItsChild(this));
    }

    /** returns the attribute name of the parent in the child type of the instance */
    public abstract String getParentAttributeNameForMeAsItsChild(BaseJdo parent);

    /**
     * Saves correlation index data for the correlatable jdos. All of them share one timestamp
     * taken before the loop.
     */
    protected static void saveCorrelationIndexData(TopologyActionContext ctx, Set<BaseJdo> jdos) {
        TopologyManager tm = ctx.getTopologyManager();
        if (tm != null) {
            Long timestamp = System.currentTimeMillis();
            for (BaseJdo jdo : jdos) {
                if (tm.isCorrelatableClass(jdo.getClass())) {
                    ExtendedAttributesData xa = null;
                    ExtendedInstanceData xd = null;
                    // A failure to read XA/XD is only logged
                    try {
                        // XA/XD are read through xPlan with the cache hint set, so the values come
                        // from the store rather than from cached copies.
                        ModelObject moXaXd = (ModelObject) PersistenceFacade.query(jdo.getClass(), ctx, false, xPlan, IGNORE_CACHE1, new Object[]{"guid_ == '", jdo.getGuid(), Character.valueOf('\'')});
                        xa = moXaXd == null ? null : moXaXd.hasXA() ? moXaXd.getXA() : null;
                        xd = moXaXd == null ? null : moXaXd.hasXD() ? moXaXd.getXD() : null;
                    } catch (AttributeNotSetException e) {
                        log_.debug("Cannot find information about XA/XD", e);
                    }
                    // Index data is saved even when XA/XD could not be read, with null passed for
                    // the missing parts.
                    tm.saveIndexData((ModelObject) jdo, timestamp, xa, xd);
                }
            }
        } else {
            // Without a TopologyManager in the context, nothing is saved and only a debug message
            // is logged.
            log_.debug("Missing link to TopologyManagerEngine. Cannot save correlation index data.");
        }
    }

    private static void markObjectAsDeleted(TopologyActionContext ctx, Class<?> cl, Guid guid) {
        TopologyManager tm = ctx.getTopologyManager();
        if (tm != null) {
            // The deletion is stamped with the current time. Like the save above, it does nothing
            // but log when the context has no TopologyManager.
            tm.markObjectAsDeleted(cl, guid, System.currentTimeMillis());
        } else {
            log_.debug("Missing link to TopologyManagerEngine. Cannot delete correlation index data.");
        }
    }

    /**
     * <p>Plan plugin for runQuery to return a non generic type.</p>
     */
    public static interface Plan {
        Object plan(Iterable<Entry<Class<? extends DataObject>, Iterable<String>>> fetch, Object... fragments) throws Exception;
    }


}
