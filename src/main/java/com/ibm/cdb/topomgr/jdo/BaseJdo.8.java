package com.ibm.cdb.topomgr.jdo;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.PersistentObject;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.events.ObjectObjectModifiedEvent;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

public abstract class BaseJdo extends DataObject implements PersistentObject,
        BaseJdoInterface {
    private static final Logger log_ = LogFactory.getLogger(BaseJdo.class);

    private static final boolean useCounters_ = Props
            .getBooleanProperty("com.seldelor.basejdo.counters");

    /**
     * Shared by all instances without locking, so the counts are approximate under concurrent use.
     */
    private static volatile long[] loop_counter_ = new long[100];

    private static volatile long[] loop_msec_ = new long[100];

    protected static final TopomgrProps props = TopologyManagerFactory
            .getProps();

    private static final Collection<String> changeLessClass;

    /*
     * Sets a single object attribute of the jdo, logs the change, removes a
     * replaced contained value and updates the explicit relationship(s) for
     * the attribute.
     */

    static void updateObjectAttribute(BaseJdo jdo, String attrName,
            Object attrValue, boolean contained, Class relationshipType,
            boolean reverse, TopologyActionContext ctx, boolean logUpdate,
            JdoUpdateMap updateMap, Map newJdos, Map updatePersObj, int i,
            int update) {

        PersistenceManager pm = ctx.getPersistenceManager();
        List auditLog = ctx.getAuditLog();
        try {

            // All reads and writes through this persistence manager are serialized on it, as
            // concurrent callers share one manager per context.
            synchronized (pm) {
                if (log_.isLoggable(Level.FINE))
                    log_.debug("updateObjectAttribute - " + attrName + " = "
                            + attrValue);
                PropertyDescriptor propDesc = getPropDesc(jdo, attrName);
                if (propDesc == null)
                    return;

                Class clazz = jdo.getClass();

                boolean parent = "parent".equals(attrName);

                Method getMethod = clazz.getMethod(mangle(clazz, parent,
                        attrName), JdoUpdateMap.class, Map.class);

                BaseJdo currentValue;

                try {
                    currentValue = (BaseJdo) getMethod.invoke(jdo, updateMap, newJdos);
                } catch (InvocationTargetException itex) {
                    // A getter failure is logged and the update is dropped without marking the
                    // transaction for rollback.
                    noRollBack(itex);

                    if (log_.isLoggable(Level.SEVERE))
                        log_.error(TopomgrLocalizedMessages
                                .getString("BaseJdo.E.18"), itex);

                    return;
                }

                // A current value that is already deleted in this persistence manager is treated
                // as replaced: no audit entry is written and it is not removed again, but the new
                // value is still set below.
                if (currentValue != null
                        && ((PersistenceCapable) currentValue).jdoIsDeleted()) {
                    log_.debug("A morphing situation occurred");

                } else if (currentValue == attrValue) {
                    return; // no change, no action
                } else {

                    /*
                     * No change history is kept when the old and new values
                     * have the same guid.
                     */

                    boolean ignoreChangeHistory = false;
                    // Two distinct objects with equal guids stand for the same entity, so the
                    // setter still runs but no change event is recorded.
                    if (null != currentValue && null != attrValue) {
                        Object oldGUID = ((BaseJdo) currentValue).guid_(updateMap, newJdos);
                        Object newGUID = ((BaseJdo) attrValue).guid_(updateMap, newJdos);
                        if (null != oldGUID && oldGUID.equals(newGUID)) {
                            if (log_.isLoggable(Level.FINE))
                                log_
                                        .debug("updateObjectAttribute - old and new attribute has the same guid: "
                                                + oldGUID);
                            ignoreChangeHistory = true;
                        }
                    }

                    // The parent attribute is never audited, and no audit entry is written when
                    // the caller turned logging off.
                    if (!parent && logUpdate && !ignoreChangeHistory) {
                        Guid oldVal = null;
                        if (currentValue != null)
                            oldVal = ((BaseJdo) currentValue).getGuid(updateMap, newJdos);
                        Guid newVal = null;
                        if (attrValue != null)
                            newVal = ((BaseJdo) attrValue).getGuid(updateMap, newJdos);
                        jdo.logChange(new ObjectObjectModifiedEvent(jdo.getGuid(updateMap, newJdos),
                                jdo.getDisplayNameHelper(updateMap, newJdos), jdo
                                        .getClassName(), ctx.getActor(),
                                attrName, oldVal, newVal, ctx
                                        .getRequestContext().getRunId(), jdo.objectType_(updateMap, newJdos)),
                                auditLog, updateMap, newJdos);
                    }

                    // A contained child that is replaced is removed from the store, since nothing
                    // else owns it once the parent points elsewhere.
                    if (contained && currentValue != null
                            && ((PersistenceCapable) currentValue)
                                    .jdoIsPersistent()) {

                        if (log_.isLoggable(Level.FINE))
                            log_.debug(TopomgrLocalizedMessages
                                    .getFormattedString("BaseJdo.E.20",
                                            currentValue));
                        currentValue.removeJdo(ctx);
                    }

                }

                Method m = propDesc.getWriteMethod();
                try {
                    m.invoke(jdo, attrValue);
                } catch (InvocationTargetException insertEx) {
                    // When the setter throws, tolerate may hand back a different jdo; later
                    // relationship and containment steps then work on that object.
                    BaseJdo replaced = jdo.tolerate(insertEx, pm, null, newJdos, updateMap, updatePersObj, null,
                            i, update, ctx);

                    if (null != replaced) {
                        jdo = replaced;
                    }
                }
                // Runs after the setter so the explicit relationships follow the value now stored;
                // currentValue is the value read before the change.
                jdo.updateRelationshipObjectAttribute(attrValue, currentValue,
                        relationshipType, reverse, ctx,updateMap, newJdos);

                // For contained attributes the child also gets a back reference to its parent,
                // found through the parent's property for that child type.
                if (contained) {
                    if (attrValue != null) {
                        propDesc = jdo
                                .getPropertyOfParentForContainedChild(((BaseJdo) attrValue));
                        if (propDesc == null)
                            return;

                        m = propDesc.getWriteMethod();

                        m.invoke(attrValue, jdo);
                    }
                    if (currentValue != null
                            && !((PersistenceCapable) currentValue)
                                    .jdoIsDeleted()) {
                        propDesc = jdo.getPropertyOfParentForContainedChild(currentValue);
                        if (propDesc == null)
                            return;

                        m = propDesc.getWriteMethod();
                        m.invoke(attrValue, jdo);
                    }
                }
            }

        } catch (Exception ex) {
            // Any failure in the update is logged as a warning and swallowed; the caller gets no
            // exception and the transaction is not marked for rollback.
            noRollBack(ex);
            if (log_.isLoggable(Level.WARNING))
                log_.warning(TopomgrLocalizedMessages
                        .getString("BaseJdo.E.21"), ex);
            return;
        }
    }

    /**
     * Replace arg jdo's jdoAttribute's value based on the jdoObjectUpdate with
     * attrValue
     * 
     * @param jdo
     * @param u
     * @param value
     * @param ctx
     * @param newJdos
     *            cross-reference
     */
    public static void updateObjectAttribute(BaseJdo jdo, JdoObjectUpdate u,
            Object value, TopologyActionContext ctx, boolean logUpdate,
            JdoUpdateMap updateMap, Map newJdos, Map updatePersObj, int i, int update) {

        updateObjectAttribute(jdo, u.getName(), value, u.getContained(), u
                .getRelationshipType(), u.getReverseRelationship(), ctx,
                logUpdate, updateMap, newJdos, updatePersObj, i, update);
    }

    /**
     * Writes a guid string array and then adds relationships for guids that are new and removes
     * those for guids that are gone.
     */
    public final void updateGuidArrayAttribute(java.lang.String attrName,
            Object attrValue, Class relationshipType, boolean reverse,
            TopologyActionContext ctx, boolean logUpdate,
            Map<String, Object> stknGuidMap, JdoUpdateMap updateMap, Map newJdos) {

        Object oldValue = updatePrimitiveArrayAttribute(attrName, attrValue,
                ctx, logUpdate, stknGuidMap, updateMap, newJdos);

        // Relationships are only maintained when a relationship type is given and explicit
        // relationship generation is switched on.
        if (relationshipType != null
                && props.getTopomgrGenerateExplicitRelationship()) {

            if (attrValue != null) {
                int len = Array.getLength(attrValue);
                // Timing and counting are only done when com.seldelor.basejdo.counters is set;
                // each loop owns a fixed slot in the two 100-entry arrays.
                long msec_39 = useCounters_ ? System.currentTimeMillis() : 0;
                // Linear search per element, so the cost is old length times new length; with 50
                // old and 50 new guids up to 2500 comparisons.
                for (int i = 0; i < len; i++) {
                    if (useCounters_)
                        ++loop_counter_[39];
                    String newObj = (String) Array.get(attrValue, i);
                    if (newObj != null) {
                        boolean found = false;
                        if (oldValue != null) {
                            int len2 = Array.getLength(oldValue);
                            long msec_40 = useCounters_ ? System
                                    .currentTimeMillis() : 0;
                            for (int j = 0; j < len2; j++) {
                                if (useCounters_)
                                    ++loop_counter_[40];
                                String oldObj = (String) Array.get(oldValue, j);
                                if (oldObj != null
                                        && newObj.equals(oldObj)) {
                                    found = true;
                                    break;
                                }
                            }
                            if (useCounters_)
                                loop_msec_[40] += System.currentTimeMillis()
                                        - msec_40;
                        }
                        // Only guids absent from the old value get a relationship; a failure for
                        // one guid is logged and the loop goes on with the next.
                        if (!found) {
                            try {
                                generateRelationship(new Guid(newObj),
                                        relationshipType, reverse, ctx, updateMap, newJdos);
                            } catch (Exception ex) {
                                if (log_.isLoggable(Level.SEVERE))
                                    log_
                                            .error(
                                                    TopomgrLocalizedMessages
                                                            .getString("BaseJdo.E.0"),
                                                    ex);
                            }
                        }
                    }
                }
                if (useCounters_)
                    loop_msec_[39] += System.currentTimeMillis() - msec_39;
            }
            // The reverse pass: guids present before but not in the new value lose their
            // relationship. A null new value removes all of them.
            if (oldValue != null) {
                int len = Array.getLength(oldValue);
                long msec_41 = useCounters_ ? System.currentTimeMillis() : 0;
                for (int i = 0; i < len; i++) {
                    if (useCounters_)
                        ++loop_counter_[41];
                    String oldObj = (String) Array.get(oldValue, i);
                    if (oldObj != null) {
                        boolean found = false;
                        if (attrValue != null) {
                            int len2 = Array.getLength(attrValue);
                            long msec_42 = useCounters_ ? System
                                    .currentTimeMillis() : 0;
                            for (int j = 0; j < len2; j++) {
                                if (useCounters_)
                                    ++loop_counter_[42];
                                String newObj = (String) Array.get(attrValue, j);
                                if (newObj != null
                                        && newObj.equals(oldObj)) {
                                    found = true;
                                    break;
                                }
                            }
                            if (useCounters_)
                                loop_msec_[42] += System.currentTimeMillis()
                                        - msec_42;
                        }
                        if (!found) {
                            try {
                                removeRelationship(new Guid(oldObj),
                                        relationshipType, reverse, ctx, updateMap, newJdos);
                            } catch (Exception ex) {
                                if (log_.isLoggable(Level.SEVERE))
                                    log_
                                            .error(
                                                    TopomgrLocalizedMessages
                                                            .getString("BaseJdo.E.0"),
                                                    ex);
                            }
                        }
                    }
                }
                if (useCounters_)
                    loop_msec_[41] += System.currentTimeMillis() - msec_41;
            }
        }
    }

    // returns the old value
    public final Object updatePrimitiveArrayAttribute(java.lang.String attrName,
            Object attrValue, TopologyActionContext ctx, boolean logUpdate,
            Map<String, Object> stknGuidMap, JdoUpdateMap updateMap, Map newJdos) {
        List auditLog = ctx.getAuditLog();
        Object currentSet;
        Object newArray = null;
        Class newClass = null;
        Class componentType = null;
        boolean debug = log_.isLoggable(Level.FINE);
        try {

            if (debug)
                log_.debug("updatePrimitiveArrayAttribute " + this + " - "
                        + attrName + " = " + attrValue);
            String attribute = toUpperFirst(attrName);

            Class clazz = this.getClass();
            // Getter names are the attribute name plus an underscore, and the setter uses the name
            // with its first letter upper-cased, e.g. ips gives ips_ and setIps.
            Method getter = clazz.getMethod(attrName + '_',
                    new Class[] { JdoUpdateMap.class, Map.class });
            Method setter = clazz.getMethod("set"
                    + attribute, new Class[] { String[].class });

            try {
                currentSet = getter.invoke(this, updateMap, newJdos);
            } catch (InvocationTargetException itex) {
                // A getter failure returns null, which updateGuidArrayAttribute reads as having no
                // old value.
                noRollBack(itex);

                if (log_.isLoggable(Level.SEVERE))
                    log_.error(TopomgrLocalizedMessages
                            .getString("BaseJdo.E.33"), itex);

                return null;
            }
            if (currentSet != null) {
                componentType = currentSet.getClass().getComponentType();
                newClass = InterfaceIntrospector
                        .getModelObjectInterface(componentType);
                if (debug)
                    log_.debug("The name of the new class is: "
                            + newClass.getName());
            }

            // Merge the old and new set of objects only if dataInBy is 0
            // and there is an existing set of objects (currentSet not null)
            // for this topomgr object.
            if (ctx.getRequestContext().getDataInBy() == 0
                    && currentSet != null) {
                Object element = null;
                // Holds the string form of each current guid, so the new set is reduced to entries
                // not already present and duplicates are dropped.
                Collection guidMap = new HashSet();
                ArrayList newList = new ArrayList();
                int oldList_len = Array.getLength(currentSet);
                int newList_len = Array.getLength(attrValue);
                if (debug) {
                    log_.debug("The length of the currentSet is: "
                            + oldList_len);
                    log_.debug("The length of the new set is: " + newList_len);
                    log_.debug("The currentset componentType is: "
                            + componentType);
                }
                // Guids and source tokens are only collected when the current array holds
                // ModelObject elements.
                if (componentType.equals(ModelObject.class)) {
                    long msec_43 = useCounters_ ? System.currentTimeMillis()
                            : 0;
                    for (int i = 0; i < oldList_len; i++) {
                        if (useCounters_)
                            ++loop_counter_[43];

                        element = Array.get(currentSet, i);
                        Guid guid_ = ((ModelObject) element).getGuid();
                        String GUID = guid_.toString();
                        if (debug)
                            log_.debug("The guid for object: " + i + "is:  "
                                    + GUID);
                        guidMap.add(GUID);
                        if (debug)
                            log_
                                    .debug("Adding guid: "
                                            + GUID
                                            + " to the guidMap.\nProcessing the sourceTokens for the currentSet.");
                        // stknGuidMap is filled from the current set so callers can map each
                        // source token to the guid already stored.
                        if (null != stknGuidMap) {
                            String sourceToken = null;
                            if (((ModelObject) element).hasSourceToken())
                                sourceToken = ((ModelObject) element)
                                        .getSourceToken();
                            if (null != sourceToken) {
                                // A token already in the map was written for an object of the new
                                // set; keeping that entry lets the new set's guid win over the
                                // current one.
                                if (stknGuidMap.containsKey(sourceToken)) {
                                    if (debug)
                                        log_
                                                .debug("This is a common object and the sourceToken for the one in the new Set has been written into this map. So dont overwrite."
                                                        + GUID);
                                } else {
                                    stknGuidMap.put(sourceToken, guid_);
                                    if (debug) {
                                        log_
                                                .debug("This is a sourceToken from the current set and will not be overwritten for guid: "
                                                        + GUID);
                                    }
                                }
                            } else {
                                log_.debug("this jdo object doesnt have a source Token. ");
                                Collection s = (Collection) stknGuidMap.get("");
                                if (null == s) {
                                    s = new HashSet();
                                    stknGuidMap.put("", s);
                                }
                                s.add(guid_);
                            }
                        }
                    }
                    if (useCounters_)
                        loop_msec_[43] += System.currentTimeMillis() - msec_43;
                }

                // process the new set of objects
                componentType = attrValue.getClass().getComponentType();
                if (debug)
                    log_.debug("The newset componentType is: " + componentType);

                if (componentType.equals(ModelObject.class)) {
                    long msec_44 = useCounters_ ? System.currentTimeMillis()
                            : 0;
                    for (int i = 0; i < newList_len; i++) {
                        if (useCounters_)
                            ++loop_counter_[44];

                        element = Array.get(attrValue, i);
                        Object GUID = ((ModelObject) element).getGuid();
                        if (debug)
                            log_.debug("The guid for object: " + i + "is:  "
                                    + GUID);
                        if (!guidMap.contains(GUID)) {
                            newList.add(element);
                            log_
                                    .debug(" This is a new object and its guid is null. Adding to newList.");
                        }
                    }
                    if (useCounters_)
                        loop_msec_[44] += System.currentTimeMillis() - msec_44;
                } else {
                    // if the new set is not of ModelObjects, e.g. jdo's dont
                    // overwrite all of them .. just the ones which are not in
                    // currentSet
                    long msec_45 = useCounters_ ? System.currentTimeMillis()
                            : 0;
                    // For arrays that are not ModelObject arrays each entry is compared by its
                    // string form, so only values missing from the current set are added.
                    for (int i = 0; i < newList_len; i++) {
                        if (useCounters_)
                            ++loop_counter_[45];
                        String guidVal = Array.get(attrValue, i).toString();
                        if (debug)
                            log_.debug("The guid for object: " + i + "is:  "
                                    + guidVal);
                        if (!guidMap.contains(guidVal)) {
                            newList.add(guidVal);
                            log_.debug(" This is a new object . Adding to newList.");
                        }
                    }
                    if (useCounters_)
                        loop_msec_[45] += System.currentTimeMillis() - msec_45;
                }

                Object[] oldvalues = guidMap
                        .toArray(new Object[guidMap.size()]);
                int oldLength = oldvalues.length;
                int newLength = newList.size();
                if (debug)
                    log_.debug("UM: oldSize: " + oldLength + " adding: "
                            + newLength);
                // The merged array has the new set's component type and room for both parts; new
                // entries come first and the kept old guids follow, e.g. 2 new and 3 old give a
                // length-5 array with the old values at index 2 to 4.
                newArray = Array.newInstance(componentType, oldLength
                        + newLength);
                newList.toArray((Object[]) newArray);

                // append the old set of objects after the new ones - merge them.
                System.arraycopy(oldvalues, 0, newArray, (newLength),
                        (oldLength));

            }// if a currentSet exists

            Object cArg;
            int dataInBy = ctx.getRequestContext().getDataInBy();
            if (debug)
                log_.debug("######### Should we merge the data or not: "
                        + dataInBy);
            // Must use the same condition as the merge block above, because newArray is only built
            // there; in the other case it is still null.
            if (0 == dataInBy && null != currentSet) {
                log_.debug("merging the current set and new set.");
                cArg = newArray;
            } else {
                log_.debug("overwriting the currentSet. &&&&&&&&&&&");
                cArg = attrValue;
            }

            setter.invoke(this, new Object[] { cArg });
            if (debug)
                log_.debug("Should we log the changes: " + logUpdate);
            // Classes listed in changeLessClass never produce change history for array attributes,
            // whatever the caller passed in logUpdate.
            if (changeLessClass.contains(getClassName())) {
                log_
                        .debug("We will not log changes because following internal class found: "
                                + getClassName());
                logUpdate = false;
            }
            if (logUpdate) {
                // The old value is turned into a String array of guids before logging, so the
                // logged old and new values can be compared by guid text.
                if (currentSet != null) {
                    log_.debug("currentSet is not null.");
                    int len = Array.getLength(currentSet);
                    String[] l = new String[len];
                    if (currentSet.getClass().getComponentType().equals(
                            ModelObject.class)) {
                        long msec_46 = useCounters_ ? System
                                .currentTimeMillis() : 0;
                        for (int i = 0; i < len; i++) {
                            if (useCounters_)
                                ++loop_counter_[46];
                            l[i] = ((ModelObject) Array.get(currentSet, i))
                                    .getGuid().toString();
                        }
                        if (useCounters_)
                            loop_msec_[46] += System.currentTimeMillis()
                                    - msec_46;

                    } else {
                        long msec_47 = useCounters_ ? System
                                .currentTimeMillis() : 0;
                        for (int i = 0; i < len; i++) {
                            if (useCounters_)
                                ++loop_counter_[47];
                            l[i] = ((Guid) Array.get(currentSet, i)).toString();
                        }
                        if (useCounters_)
                            loop_msec_[47] += System.currentTimeMillis()
                                    - msec_47;
                    }
                    currentSet = l;
                }
                // Logs the array that was actually written: the merged array when merging,
                // otherwise the incoming value.
                if (ctx.getRequestContext().getDataInBy() == 0
                        && currentSet != null) {
                    log_.debug("logging the merged set.");
                    logPrimitiveArrayChange(this, ctx, attrName, currentSet,
                            newArray, auditLog, updateMap, newJdos);
                } else {
                    log_.debug("logged the overwritten set.");
                    logPrimitiveArrayChange(this, ctx, attrName, currentSet,
                            attrValue, auditLog, updateMap, newJdos);
                }

            }
        } catch (Exception ex) {
            noRollBack(ex);
            if (log_.isLoggable(Level.SEVERE))
                log_.error(TopomgrLocalizedMessages
                        .getString("BaseJdo.E.22"), ex);
            return null;
        }
        // Returns the value the attribute held before the update, as guid strings when logging
        // ran, or null if reading or writing failed.
        return currentSet;

    }

    /**
     * Compares old and new arrays by guid: new elements without a matching old guid get a
     * relationship, old ones without a match lose theirs.
     */
    private void updateRelationshipsArrayAttribute(Object attrValue,
            Object[] oldValue, Class relationshipType, boolean reverse,
            TopologyActionContext ctx, JdoUpdateMap updateMap, Map newJdos) {
        // Nothing happens without a relationship type or when explicit relationships are turned
        // off in the topology manager props.
        if ((null == relationshipType)
                || !props.getTopomgrGenerateExplicitRelationship()) {
            return;
        }
        if (null != attrValue) {
            long msec_48 = useCounters_ ? System.currentTimeMillis() : 0;
            for (Object jdoElement : (Object[]) attrValue) {

                if (useCounters_)
                    ++loop_counter_[48];
                if (null != jdoElement) {
                    BaseJdo newObj = (BaseJdo) jdoElement;
                    boolean found = false;
                    // With no old array every non-null new element counts as new.
                    if (null != oldValue) {
                        Object GUID = newObj.guid_(updateMap, newJdos);
                        long msec_49 = useCounters_ ? System.currentTimeMillis()
                                : 0;
                        for (Object oldObj : oldValue) {
                            if (useCounters_)
                                ++loop_counter_[49];
                            if (null != oldObj
                                    && GUID.equals(((BaseJdo) oldObj).guid_(updateMap,
                                            newJdos))) {
                                found = true;
                                break;
                            }
                        }
                        if (useCounters_)
                            loop_msec_[49] += System.currentTimeMillis()
                                    - msec_49;
                    }
                    if (!found) {
                        generateRelationship(newObj, relationshipType, reverse,
                                ctx, updateMap, newJdos);
                    }
                }
            }
            if (useCounters_)
                loop_msec_[48] += System.currentTimeMillis() - msec_48;
        }
        if (null != oldValue) {
            long msec_50 = useCounters_ ? System.currentTimeMillis() : 0;
            for (Object jdoElement : oldValue) {
                if (useCounters_)
                    ++loop_counter_[50];
                if (null != jdoElement) {
                    BaseJdo oldObj = (BaseJdo) jdoElement;
                    boolean found = false;
                    // With a null new array every old element is unmatched and its relationship
                    // removed.
                    if (null != attrValue) {
                        Object GUID = oldObj.guid_(updateMap, newJdos);
                        long msec_51 = useCounters_ ? System.currentTimeMillis()
                                : 0;
                        for (Object newObj : (Object[]) attrValue) {
                            if (useCounters_)
                                ++loop_counter_[51];
                            if (null != newObj
                                    && ((BaseJdo) newObj).guid_(updateMap, newJdos).equals(
                                            GUID)) {
                                found = true;
                                break;
                            }
                        }
                        if (useCounters_)
                            loop_msec_[51] += System.currentTimeMillis()
                                    - msec_51;
                    }
                    if (!found) {
                        removeRelationship(oldObj, relationshipType, reverse,
                                ctx, updateMap, newJdos);
                    }
                }
            }
            if (useCounters_)
                loop_msec_[50] += System.currentTimeMillis() - msec_50;
        }
    }

    /**
     * @param method
     *            Get method
     * @return the component class of the array of a JDO
     */
    private static Class getReturnComponent(Method method) {
        // Maps the element type of the getter's array return type to the JDO class through JdoMap.
        return JdoMap.getJdoClass(method.getReturnType().getComponentType());

    }

}
