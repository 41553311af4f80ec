package com.ibm.cdb.topomgr.jdo;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.AttributeOfNotRelationshipType;
import com.seldelor.platform.model.ExtendedData;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.util.ea.ExtendedAttributesData;
import com.seldelor.platform.model.util.ea.ExtendedAttributesDataException;
import com.seldelor.platform.model.util.einst.ExtendedInstanceData;
import com.seldelor.platform.model.util.openid.OpenId;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.jdo.topology.core.RelationshipJdo;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.PersistentObject;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.events.ObjectCreatedEvent;
import com.ibm.cdb.topomgr.events.ObjectModifiedEvent;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.ExtendedAttributesXMLComparator;
import com.ibm.cdb.topomgr.util.ExtendedDetailsXMLComparator;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import javax.jdo.PersistenceManager;

public abstract class BaseJdo extends DataObject implements PersistentObject, BaseJdoInterface
{
    private static final Logger log_ = LogFactory.getLogger(BaseJdo.class);
    private static final boolean trace_ = log_.isLoggable(Level.FINER);
    protected static final TopomgrProps props = TopologyManagerFactory.getProps();

    private static final Map<Class<?>, String> parentMethodNames;

    private void generateRelationship(Guid target, Class relType, boolean reverse, TopologyActionContext ctx, JdoUpdateMap updateMap, Map newJdos)
    {
        // Explicit relationship objects are only made when the topology manager is configured to
        // generate them.
        if (!props.getTopomgrGenerateExplicitRelationship()) return;
        if (null != target && null != relType)
            try
            {
                // reverse makes this object the target and the given GUID the source; otherwise
                // this object is the source.
                Relationship rel = (Relationship) ModelFactory.newInstance(relType);
                if (reverse)
                {
                    rel.setTarget(new ModelObjectImpl(getGuid(updateMap, newJdos)));
                    rel.setSource(new ModelObjectImpl(target));
                }
                else
                {
                    rel.setSource(new ModelObjectImpl(getGuid(updateMap, newJdos)));
                    rel.setTarget(new ModelObjectImpl(target));
                }
                rel.setType(relType.getName());
                // The relationship is marked as generated, telling it apart from relationships
                // supplied directly.
                rel.setGenerated(true);
                persistOther(rel, ctx);
            }
            catch (Exception ex)
            {
                if (log_.isLoggable(Level.SEVERE)) log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
            }
    }

    private void removeRelationship(Guid target, Class relType, boolean reverse, TopologyActionContext ctx, JdoUpdateMap updateMap, Map newJdos)
    {
        if (!props.getTopomgrGenerateExplicitRelationship()) return;
        // Only persistent objects can already own a stored relationship, so nothing is looked up
        // for new ones.
        if (null != target && null != relType && persistent())
        {
            try
            {
                Relationship rel = (Relationship) ModelFactory.newInstance(relType);
                if (reverse)
                {
                    rel.setTarget(new ModelObjectImpl(getGuid(updateMap, newJdos)));
                    rel.setSource(new ModelObjectImpl(target));
                }
                else
                {
                    rel.setSource(new ModelObjectImpl(getGuid(updateMap, newJdos)));
                    rel.setTarget(new ModelObjectImpl(target));
                }
                rel.setType(relType.getName());

                // The lookup uses a fresh update map, so it matches stored relationships and not
                // ones pending in the caller's map.
                BaseJdo jdo = findOther(rel, ctx, new JdoUpdateMap(), RelationshipJdo.FetchPlanGC);
                if (jdo != null)
                {
                    try
                    {
                        jdo.removeJdo(ctx);
                    }
                    catch (Exception e)
                    {
                        // A relationship that fails to remove is only logged at debug, so stale
                        // generated relationships can remain.
                        log_.debug(e);
                    }
                }

            }
            catch (AttributeNotSetException ex)
            {
                if (log_.isLoggable(Level.SEVERE)) log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
            }
        }
    }

    void removeRelationship(BaseJdo target, Class relType, boolean reverse, TopologyActionContext ctx,
        JdoUpdateMap updateMap, Map newJdos)
    {
        // A target that is not yet persistent cannot have a stored relationship to remove.
        if (null != target && target.persistent()) try
        {
            removeRelationship(target.getGuid(updateMap, newJdos), relType, reverse, ctx, updateMap,
                newJdos);
        }
        catch (Exception ex)
        {
            if (log_.isLoggable(Level.SEVERE)) log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
        }
    }

    public enum PersObj
    {
        CLASS, SOURCE, HARDWARE, TYPE
    }

    private static void update(Map<Object, Map<PersObj, Object>> updatePersObj, Object object, PersObj attribute, Object value)
    {
        Map<PersObj, Object> updates = updatePersObj.get(object);
        // The per-object map is created the first time an object gets a pending update; a later
        // value for the same attribute replaces the earlier one.
        if (null == updates) updatePersObj.put(object, updates = updates());
        updates.put(attribute, value);
    }

    public final void updateGuidAttribute(String attrName, Object attrValue, Class relationshipType, boolean reverse, TopologyActionContext ctx, boolean logUpdate,
        Map<Object, Map<PersObj, Object>> updatePersObj, JdoUpdateMap updateMap, Map newJdos)
    {
        List auditLog = ctx.getAuditLog();

        boolean debug = log_.isLoggable(Level.FINE);
        try
        {
            if (debug) log_.debug("updateGuidAttribute " + this + " - " + attrName + " = " + attrValue);

            Class JDO = getClass();
            // The getter "<attrName>_" takes the update map and the new-object map, so the current
            // value reflects pending changes in this action and not only the stored state.
            Method method = JDO.getMethod(attrName + '_', JdoUpdateMap.class, Map.class);

            Object currentVal = method.invoke(this, updateMap, newJdos);

            // Null to null is a no-op, non-null equal to the current value is a no-op, and every
            // other case, including a non-null value changed to null, goes on to set and log.
            if (null == attrValue)
            {
                if (null == currentVal)
                {
                    log_.debug("GUID attribute - both null.  Returning.");
                    return;
                }
                // else fall through..
            }
            else if (attrValue.equals(currentVal))
            {
                log_.debug("GUID attribute - no change.  Returning.");
                return;
            }
            
            try
            {
                // GUID attributes are always set through a String setter, so a Guid-typed value
                // would fail here. That failure is logged, and the relationship and audit steps
                // below still run.
                Method stringSetter = JDO.getMethod("set" + toUpperFirst(attrName), String.class);

                stringSetter.invoke(this, attrValue);
            }
            catch (Exception e)
            {
                noRollBack(e);
                if (log_.isLoggable(Level.WARNING)) log_.warning("updateGuidAttribute() failed to find a working setter for " + JDO.getName() + " attribute " + attrName, e);
            }

            // A new cmdbSource is read back after the setter, so the recorded SOURCE update holds
            // the value as the object now resolves it.
            if (attrName.equals("cmdbSource"))
            {
                Guid source = getCmdbSource(updateMap, newJdos);

                if (debug) log_.debug("Calling updatePersistObjectJdoCmdbSource with guid (" + guid_(updateMap, newJdos) + ") and value (" + source + ").");

                update(updatePersObj, this, PersObj.SOURCE, source);
            }

            // The new relationship is generated before the old one is removed. Both cast the raw
            // values to String, so GUID values must arrive as strings here.
            if (relationshipType != null && props.getTopomgrGenerateExplicitRelationship())
            {
                if (attrValue != null)
                    generateRelationship(new Guid((String) attrValue), relationshipType, reverse, ctx, updateMap, newJdos);
                if (currentVal != null)
                    removeRelationship(new Guid((String) currentVal), relationshipType, reverse, ctx, updateMap, newJdos);
            }

            // The event carries both old and new values, so a change to null is logged with a null
            // new value.
            if (logUpdate)
            logChange(new ObjectModifiedEvent(getGuid(updateMap, newJdos), getDisplayNameHelper(updateMap, newJdos), getClassName(), ctx.getActor(), attrName, currentVal, attrValue, ctx.getRequestContext().getRunId(), objectType_(updateMap, newJdos)),
                auditLog, updateMap, newJdos);
        }
        catch (Exception ex)
        {
            if (log_.isLoggable(Level.SEVERE)) log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.15"), ex);
        }
    }


    protected final BaseJdo tolerate(Throwable throwable, PersistenceManager pm, Object clazz, Map newJdos, JdoUpdateMap updateMap, Map updatePersObj, Object GUID, int index, int update, TopologyActionContext ctx) throws Exception
    {
        // Only the cause is passed on, because reflective setters wrap the real failure in an
        // InvocationTargetException.
        return replace(throwable.getCause(), pm, clazz, newJdos, updateMap, updatePersObj, GUID, index, update, ctx);
    }

    private static boolean handleXAChangeEvents(BaseJdo jdo, String attrName, Object attrValue, TopologyActionContext ctx,
                                                boolean logUpdate, JdoUpdateMap updateMap, Map newJdos, Object currentValue, List auditLog)
        throws ExtendedAttributesDataException, AttributeNotSetException
    {
        ExtendedAttributesData eaCurrent;
        if (currentValue != null)
            eaCurrent = new ExtendedAttributesData((String) currentValue);
        else
            eaCurrent = new ExtendedAttributesData();
        ExtendedAttributesData eaNew = new ExtendedAttributesData((String) attrValue);
        
        if (trace_)
        {
            log_.trace("MTPL currentValueXML of XA '" + currentValue +
                             " reformatted to '" + eaCurrent.toXML() + "'");
            log_.trace("MTPL newValueXML     of XA '" + attrValue +
                             " reformatted to '" + eaNew.toXML() + "'");
        }
        // Values are compared in their normalised XML form, so old and new strings that differ
        // only in formatting produce no event and no set. A missing current value is compared as
        // an empty document.
        if (eaCurrent.toXML().equals(eaNew.toXML()))
        {
            return false;
        }
        
        // Do eventing
        if (logUpdate)
            new ExtendedAttributesXMLComparator(jdo, jdo.getGuid(updateMap, newJdos), jdo.getDisplayNameHelper(updateMap, newJdos),
                                                jdo.getClassName(), jdo.objectType_(updateMap, newJdos), ctx.getActor(),
                                                ctx.getRequestContext().getRunId(), updateMap, newJdos, auditLog)
            .compareXMLs(attrName, eaCurrent, eaNew);

        return true;
    }

    private static boolean handleXDChangeEvents(BaseJdo jdo, String attrName, Object attrValue, TopologyActionContext ctx,
                                                boolean logUpdate, JdoUpdateMap updateMap, Map newJdos, Object currentValue, List auditLog)
        throws ExtendedAttributesDataException, AttributeNotSetException
    {
        // Without a current value the change is treated as real and the set goes ahead, but no
        // detail events are produced for the first assignment.
        if (currentValue == null)
            return true;

        ExtendedInstanceData xdCurrent = new ExtendedInstanceData((String) currentValue);
        ExtendedInstanceData xdNew = new ExtendedInstanceData((String) attrValue);

        if (trace_)
        {
            log_.trace("MTPL currentValueXML of XD '" + currentValue +
                             " reformatted to '" + xdCurrent.toXML() + "'");
            log_.trace("MTPL newValueXML     of XD '" + attrValue +
                             " reformatted to '" + xdNew.toXML() + "'");
        }
        if (xdCurrent.toXML().equals(xdNew.toXML()))
            return false;

        // Do eventing
        if (logUpdate)
            new ExtendedDetailsXMLComparator(jdo, jdo.getGuid(updateMap, newJdos), jdo.getDisplayNameHelper(updateMap, newJdos),
                                             jdo.getClassName(), jdo.objectType_(updateMap, newJdos), ctx.getActor(),
                                             ctx.getRequestContext().getRunId(), updateMap, newJdos, auditLog)
                .compareXMLs(xdCurrent, xdNew);
        
        return true;
    }

    public static void updatePrimitiveAttribute(BaseJdo jdo, String attrName, Object attrValue, TopologyActionContext ctx,
                                                boolean logUpdate,
                                                Map<Object, Map<PersObj, Object>> updatePersObj, JdoUpdateMap updateMap,
                                                Map newJdos, int index, int update)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        List auditLog = ctx.getAuditLog();
        boolean debug = log_.isLoggable(Level.FINE);
        try
        {
            // All reads and writes for one persistence manager are serialised here, so concurrent
            // updates on objects sharing it cannot interleave the compare, set and event steps.
            synchronized (pm)
            {
                PropertyDescriptor propDesc = getPropDesc(jdo, attrName);
                // An attribute without a bean property is silently ignored.
                if (propDesc == null)
                    return;

                Method setMethod = propDesc.getWriteMethod();
                Method getMethod = jdo.getClass().getMethod(attrName + '_', JdoUpdateMap.class, Map.class);

                Object currentValue;
                try
                {
                    currentValue = getMethod.invoke(jdo, updateMap, newJdos);
                }
                catch (InvocationTargetException itex)
                {
                    noRollBack(itex);
                    if (log_.isLoggable(Level.SEVERE))
                        log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.16"), itex);
                    return;
                }

                if (attrValue instanceof String)
                {
                    int length = ((String) attrValue).length();
                    if (0 == length)
                    {
                        // An empty string is stored as null, so "" and null count as the same
                        // value in the comparisons below.
                        attrValue = null;
                    }
                    else
                    if (debug && 254 < length && !"env".equals(attrName) && !"cmdLine".equals(attrName) && !"content".equals(attrName))
                        log_.debug("updatePrimitiveAttribute : value too long : " + attrName + " - " + ((String) attrValue).substring(0, 50) + "... length = " + length);
                    // ExtendedData and OpenId attributes are set through their String setter
                    if (AttributeOfNotRelationshipType.isInstanceOf(jdo.getClass().getClassLoader(), ExtendedData.class, propDesc.getPropertyType().getCanonicalName()) ||
                        AttributeOfNotRelationshipType.isInstanceOf(jdo.getClass().getClassLoader(), OpenId.class, propDesc.getPropertyType().getCanonicalName()))
                    {
                        // find the string setter
                        setMethod = jdo.getClass().getMethod("set" + toUpperFirst(attrName), String.class);
                        if (trace_)
                            log_.trace("updatePrimitiveAttribute setMethod found for setter for String argument for ExtendedData/OpenId type attribute " + attrName);
                    }
                }

                // Record pending type/hardware updates for the persisted object
                try
                {
                    // The pending TYPE or HARDWARE update is recorded even when the value turns
                    // out unchanged, because the early returns come after this step.
                    if (attrName.equals("objectType") && updatePersObj != null)
                    {
                        update(updatePersObj, jdo, PersObj.TYPE, attrValue);
                    }
                    else
                    if ("type".equals(attrName) && jdo instanceof ComputerSystem && updatePersObj != null)
                    {
                        update(updatePersObj, jdo, PersObj.HARDWARE, attrValue);
                    }

                    if (trace_)
                    {
                        log_.trace("MTPL currentValue of attr " + attrName + " is '" + currentValue + "'");
                        log_.trace("MTPL newValue     of attr " + attrName + " is '" + attrValue + "'");
                    }
                    // Clearing an already null value is a no-op. Clearing a set value falls to the
                    // generic branch, because the XA and XD branches need a non-null new value.
                    if (attrValue == null && currentValue == null)
                    {
                        return;
                    }
                    else
                    if (attrValue != null && attrName.equals("XA"))
                    {
                        if (!handleXAChangeEvents(jdo, attrName, attrValue, ctx, logUpdate, updateMap, newJdos, currentValue, auditLog))
                            return;
                    }
                    else
                    if (attrValue != null && attrName.equals("XD"))
                    {
                        if (!handleXDChangeEvents(jdo, attrName, attrValue, ctx, logUpdate, updateMap, newJdos, currentValue, auditLog))
                            return;
                    }
                    else
                    {		// neither extended attributes nor extended details
                        // A null new value with a non-null current value passes this check, so
                        // clearing is logged and set.
                        if (attrValue != null && attrValue.equals(currentValue))
                        {
                            return;		// unchanged
                        }
                        if (logUpdate)
                            jdo.logChange(new ObjectModifiedEvent(jdo.getGuid(updateMap, newJdos), jdo.getDisplayNameHelper(updateMap, newJdos),
                            jdo.getClassName(), ctx.getActor(), attrName, currentValue, attrValue,
                                ctx.getRequestContext().getRunId(), jdo.objectType_(updateMap, newJdos)),
                                          auditLog, updateMap, newJdos);
                    }
                    try
                    {
                        setMethod.invoke(jdo, attrValue);
                    }
                    catch (InvocationTargetException ite)
                    {
                        // When the setter fails, the object may be replaced by the one tolerate
                        // returns; the created event below is then logged against that
                        // replacement.
                        BaseJdo replaced = jdo.tolerate(ite, pm, null, newJdos, updateMap, updatePersObj, null, index, update, ctx);
                        if (null != replaced) jdo = replaced;
                    }
                    // Setting deleted to FALSE is recorded as a creation event in addition to any
                    // modification event. A null value cannot reach this point, because
                    // null-to-null returns earlier, but null replacing a set "deleted" value would
                    // throw here.
                    if (attrName.equals("deleted") && attrValue.equals(Boolean.FALSE))
                    {
                        jdo.logChange(new ObjectCreatedEvent(jdo.getGuid(updateMap, newJdos), jdo.getDisplayNameHelper(updateMap, newJdos),
                        jdo.getClassName(), ctx.getActor(),
                                                             ctx.getRequestContext().getRunId(), jdo.objectType_(updateMap, newJdos)),
                                          auditLog, updateMap, newJdos);
                    }

                }
                catch (AttributeNotSetException ex)
                {
                    if (log_.isLoggable(Level.SEVERE)) log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
                }
            }
        }
        catch (Exception ex)
        {
            // Failures are logged and absorbed rather than rethrown, so one bad attribute does not
            // abort the caller's other updates.
            noRollBack(ex);
            if (log_.isLoggable(Level.SEVERE)) log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.17"), ex);
            return;
        }
    }


    void updateRelationshipObjectAttribute(Object attrValue, Object currentValue, Class relationshipType, boolean reverse, TopologyActionContext ctx,
        JdoUpdateMap updateMap, Map newJdos)
    {
        if (relationshipType != null && props.getTopomgrGenerateExplicitRelationship())
        {
            // The new value is cast to BaseJdo with no null check, so a null new value reaches
            // generateRelationship.
            generateRelationship((BaseJdo) attrValue, relationshipType, reverse, ctx, updateMap, newJdos);
            if (currentValue != null)
                removeRelationship((BaseJdo) currentValue, relationshipType, reverse, ctx, updateMap, newJdos);
        }
    }

    /**
     * Returns the cached accessor name for the parent of the given JDO class,
     * built from the class declaring its parameterless getParent() method:
     * "parent" + that class's simple name without its "Jdo" suffix + "_",
     * or "parent_" for a class in the default package.
     *
     * @param cls JDO class
     * @return the parent accessor name, or null when there is no getParent() method
     */
    private static String parentMethodName(Class<?> cls)
    {
        String methodName = parentMethodNames.get(cls);

        if (methodName == null)
        {
            Method m = getParameterlessGetParentMethod(cls);

            // A string marker is cached instead of null so that classes without a parameterless
            // getParent() are not reflected on again; get() returning null always means "not
            // cached yet".
            if (m == null) methodName = "almost null";
            else
            {
                String declClsName = m.getDeclaringClass().getName();
                int index = declClsName.lastIndexOf('.');

                // Drops the last three characters, assuming the declaring class name ends in
                // "Jdo". For example, a declaring class "x.y.ComputerSystemJdo" gives
                // "parentComputerSystem_".
                methodName = -1 == index ? "parent_" :
                    "parent" + declClsName.substring(index + 1, declClsName.length() - 3) + '_';
            }
            // Two threads may both miss and compute the same name; the second put overwrites with
            // an equal value.
            parentMethodNames.put(cls, methodName);
        }

        // The sentinel is compared by reference, which works only because every cached marker is
        // this same interned literal; a real accessor name is never that instance, so a class with
        // no getParent() is looked up once and then answered with null.
        if (methodName == "almost null") return null;

        return methodName;
    }

    static String mangle(Class clazz, boolean parent, String attrName) throws NoSuchMethodException
    {
        if (parent)
        {
            String methodName = parentMethodName(clazz);
            // With parent requested, a class lacking getParent() is reported as a missing
            // getParent() method rather than returning a name that cannot be invoked.
            if (methodName == null)
                throw new NoSuchMethodException(clazz.getName() + '.' + "getParent" + "()");

            return methodName;
        }
        // Plain attributes use the accessor "<attrName>_", the same convention the update methods
        // reflect on with (JdoUpdateMap, Map) parameters.
        return attrName + '_';
    }
}
