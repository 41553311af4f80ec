package com.ibm.cdb.topomgr.jdo;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.PersistentObject;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.events.ObjectArrayModifiedEvent;
import com.ibm.cdb.topomgr.events.ObjectCreatedEvent;
import com.ibm.cdb.topomgr.events.ObjectModifiedEvent;
import com.ibm.cdb.topomgr.events.ObjectRemovedEvent;
import com.ibm.cdb.topomgr.events.ObjectUpdateEvent;
import com.ibm.cdb.topomgr.events.PrimitiveArrayModifiedEvent;
import com.ibm.cdb.topomgr.jdo.util.JdoMorphUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import javax.jdo.JDOHelper;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.JDOUserException;

public abstract class BaseJdo extends DataObject implements PersistentObject,
        BaseJdoInterface {
    private static final Logger log_ = LogFactory.getLogger(BaseJdo.class);

    /**
     * The per-loop counters are enabled only by this system property. When it is off, all timing
     * calls and array updates are skipped.
     */
    private static final boolean useCounters_ = Props.getBooleanProperty("com.seldelor.basejdo.counters");
    /**
     * The slot indexes are fixed per loop site, such as 20 to 28, 30, 69 and 70, and must stay
     * below 100. The increments are not atomic, so the totals are approximate under concurrency.
     */
    private static volatile long[] loop_counter_ = new long[100];
    private static volatile long[] loop_msec_ = new long[100];

    /**
     * Emits one ObjectArrayModifiedEvent per element added or removed, compared by GUID, so
     * reordering an array produces no events. Null and deleted elements are skipped on both sides.
     * Duplicates collapse because the old and new GUIDs are kept in sets.
     */
    private void logArrayChange(TopologyActionContext ctx, String attr,
            Object[] oldList, Object newList, List auditLog,
            JdoUpdateMap updateMap, Map newJdos) {
        // Construct Guid sets for old and new values.
        Set newHash = new HashSet();
        Set oldHash = new HashSet();
        boolean debug = log_.isLoggable(Level.FINE);
        try {
            if (null == oldList) {
                if ( debug ) log_.debug("----- logArrayChange() - old value = null"); //$NON-NLS-1$
            } else {
            	long startMsec = useCounters_ ? System.currentTimeMillis() : 0;
                // Construct set of old array objects.
                for (Object j : (Object[]) oldList) {
                	if ( useCounters_ ) loop_counter_[20]++;
                    if ((null != j) && !JDOHelper.isDeleted(j)) {
                        Guid oldGuid = ((BaseJdo) j).getGuid(updateMap, newJdos);
                        oldHash.add(oldGuid);
                        if ( debug ) log_.debug("----- logArrayChange() - old value = " + oldGuid); //$NON-NLS-1$
                    } else {
                        if ( debug ) log_.debug("----- logArrayChange() - Warning!  old value = null or is deleted"); //$NON-NLS-1$
                    }
                }
            	if ( useCounters_ ) loop_msec_[20] += System.currentTimeMillis() - startMsec;
            }

            // Get generic info about object that is the source of possible
            // change events.
            Guid guid = getGuid(updateMap, newJdos);
            String displayNameHelper = getDisplayNameHelper(updateMap, newJdos);
            String className = getClassName();
            String actor = ctx.getActor();
            String objectTypeHelper = objectType_(updateMap, newJdos);
            long runID = ctx.getRequestContext().getRunId();

            // Check if a new array object has been added to the array

            if (null == newList) {
                if ( debug ) log_.debug("----- logArrayChange() - new value = null"); //$NON-NLS-1$
            } else {
            	long startMsec = useCounters_ ? System.currentTimeMillis() : 0;
                for (Object j : (Object[]) (Object[]) newList) {
                	if ( useCounters_ ) loop_counter_[21]++;
                    if ((null != j) && !JDOHelper.isDeleted(j)) {
                        BaseJdo newJdo = (BaseJdo) j;
                        try {
                            Guid newVal = newJdo.getGuid(updateMap, newJdos);
                            newHash.add(newVal);
                            if ( debug ) log_.debug("----- logArrayChange() - new value = " + newVal); //$NON-NLS-1$

                            // An element is "added" only if its GUID was absent from the old
                            // array. Its GUID is collected into newHash even when no event is
                            // logged, for the removal pass below.
                            if (!oldHash.contains(newVal))
                                logChange(new ObjectArrayModifiedEvent(guid,
                                        displayNameHelper, className, actor,
                                        attr, null, null, newVal, newJdo
                                                .getDisplayNameHelper(updateMap,
                                                        newJdos), runID,
                                        objectTypeHelper), auditLog, updateMap, newJdos);
                        } catch (JDOUserException readFromDeleted) {
                            log_
                                    .warning(readFromDeleted);
                        }
                    } else {
                        if ( debug ) log_.debug("----- logArrayChange() - Warning!  new value = null or is deleted"); //$NON-NLS-1$
                    }
                }
            	if ( useCounters_ ) loop_msec_[21] += System.currentTimeMillis() - startMsec;
            }

            // Check if an old array object has been deleted from the array

            if (null != oldList) {
            	long startMsec = useCounters_ ? System.currentTimeMillis() : 0;
                for (Object old : oldList) {
                	if ( useCounters_ ) loop_counter_[22]++;
                    // Deleted old elements were also left out of oldHash, so they never produce a
                    // removal event.
                    if (JDOHelper.isDeleted(old)) {
                        if ( debug ) log_.debug("----- logArrayChange() - Warning!  old value is deleted"); //$NON-NLS-1$
                    } else if (null != old) {
                        BaseJdo oldJdo = (BaseJdo) old;
                        Guid oldVal = oldJdo.getGuid(updateMap, newJdos);
                        if (!newHash.contains(oldVal))
                            logChange(new ObjectArrayModifiedEvent(guid,
                                    displayNameHelper, className, actor, attr,
                                    oldVal, oldJdo.getDisplayNameHelper(updateMap, newJdos),
                                    null, null, runID, objectTypeHelper), auditLog, updateMap, newJdos);
                    }
                }
            	if ( useCounters_ ) loop_msec_[22] += System.currentTimeMillis() - startMsec;
            }
        } catch (AttributeNotSetException ex) {
            if (log_.isLoggable(Level.SEVERE))
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex); //$NON-NLS-1$
        }
    }
    
    /**
     * Prints only the slots that have been used, converting milliseconds to seconds. For example,
     * 2500 ms is shown as 2.5 seconds.
     */
    private synchronized static void printStatistics() {
    	log_.info("@jdo@ ========================================");
    	for ( int i=0; i<loop_counter_.length; i++ ) {
    		long count = loop_counter_[i];
    		long msec = loop_msec_[i];
    		if ( count > 0 || msec > 0 ) {
    			log_.info("@jdo@ loop_counter_[" + i + "]: " + (msec/1000.) + " seconds, count = " + count );
    		}
    	}
    	log_.info("@jdo@ ========================================");
    }
    
    /**
     * Runs forever, logging every 60 seconds. Interrupts are ignored.
     */
    private static class PrintThread implements Runnable {

		@Override
		public void run() {
			while ( true ) {
		    	BaseJdo.printStatistics();
		    	try {
					Thread.sleep(60000);
				} catch (Exception e) {
					// Swallow the exception
				}
			}
		}
    }
    
    /**
     * Starts the reporter only when counters are enabled, and otherwise returns null.
     */
    private static Thread createPrintThread() {
    	if ( ! useCounters_ ) return null;
    	Thread printThread = new Thread(new PrintThread() );
    	printThread.start();
    	return printThread;
    }

    /**
     * Compares primitive or boxed arrays by equals, with a nested scan costing O(n*m). Each
     * matching value found on the other side suppresses an event, so duplicates are not counted.
     * For example, old [1,1] and new [1] produce no event.
     */
    private static void logPrimitiveArrayChange(BaseJdo jdo,
            TopologyActionContext ctx, String attr, Object oldList,
            Object newList, List auditLog, 
            JdoUpdateMap updateMap, Map newJdos
            ) {
        // This block only logs the values and has no effect on the events.
        if (log_.isLoggable(Level.FINE)) {
            if (oldList != null) {
                // Construct set of old array objects.
                int oldLen = Array.getLength(oldList);
	            long startMsec = useCounters_ ? System.currentTimeMillis() : 0;
                for (int i = 0; i < oldLen; i++) {
                	if ( useCounters_ ) loop_counter_[23]++;
                    Object j = Array.get(oldList, i);
                    if ( j == null) {
                        log_.debug("----- logArrayChange() - Warning!  old value = null"); //$NON-NLS-1$
                    } else {
                        log_.debug("----- logArrayChange() - old value = " + j); //$NON-NLS-1$
                    }
                }
    	     	if ( useCounters_ ) loop_msec_[23] += System.currentTimeMillis() - startMsec;
            } else {
                log_.debug("----- logArrayChange() - old value = null"); //$NON-NLS-1$
            }
            if (newList != null) {
                int newLen = Array.getLength(newList);
	            long startMsec = useCounters_ ? System.currentTimeMillis() : 0;
                for (int i = 0; i < newLen; i++) {
                	if ( useCounters_ ) loop_counter_[24]++;
                    Object j = Array.get(newList, i);
                    if ( j == null) {
                        log_.debug("----- logArrayChange() - Warning!  new value = null"); //$NON-NLS-1$
                    } else {
                        log_.debug("----- logArrayChange() - new value = " + j); //$NON-NLS-1$
                    }
                }
                if ( useCounters_ ) loop_msec_[24] += System.currentTimeMillis() - startMsec;
            } else {
                log_.debug("----- logArrayChange() - new value = null"); //$NON-NLS-1$
            }
        }
        // Additions and removals are handled in separate try blocks, so a failure while logging
        // additions still lets the removals be logged.
        try {
            if (newList != null) {
                int newLen = Array.getLength(newList);
	            long startMsec = useCounters_ ? System.currentTimeMillis() : 0;
                for (int i = 0; i < newLen; i++) {
                	if ( useCounters_ ) loop_counter_[25]++;
                    Object newObj = Array.get(newList, i);
                	if ( newObj != null ) {
                        boolean found = false;
                        if (oldList != null) {
                            int oldLen = Array.getLength(oldList);
	                        long innerStartMsec = useCounters_ ? System.currentTimeMillis() : 0;
                            for (int j = 0; j < oldLen; j++) {
                            	if ( useCounters_ ) loop_counter_[26]++;
                                Object oldObj = Array.get(oldList, j);
                                if ( oldObj != null && newObj.equals(oldObj)) {
                                    found = true;
                                    break;
                                }
                            }
	            			if ( useCounters_ ) loop_msec_[26] += System.currentTimeMillis() - innerStartMsec;
                        }
                        if (!found) {
                            jdo.logChange(new PrimitiveArrayModifiedEvent(jdo
                                    .getGuid(updateMap, newJdos), jdo.getDisplayNameHelper(updateMap, newJdos), jdo
                                    .getClassName(), ctx.getActor(), attr, null,
                                    newObj, ctx.getRequestContext().getRunId(), jdo.objectType_(updateMap, newJdos)), auditLog, updateMap, newJdos);
                        }
                    }
                }
                if ( useCounters_ ) loop_msec_[25] += System.currentTimeMillis() - startMsec;
            }
        } catch (AttributeNotSetException ex) {
            if (log_.isLoggable(Level.SEVERE))
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex); //$NON-NLS-1$
        }

        try {
            if (oldList != null) {
                int oldLen = Array.getLength(oldList);
	            long startMsec = useCounters_ ? System.currentTimeMillis() : 0;
                for (int i = 0; i < oldLen; i++) {
                	if ( useCounters_ ) loop_counter_[27]++;
                    Object oldObj = Array.get(oldList, i);
                	if ( oldObj != null ) {
                        boolean found = false;
                        if (newList != null) {
                            int newLen = Array.getLength(newList);
	                        long innerStartMsec = useCounters_ ? System.currentTimeMillis() : 0;
                            for (int j = 0; j < newLen; j++) {
                            	if ( useCounters_ ) loop_counter_[28]++;
                                Object newObj = Array.get(newList, j);
                                if ( newObj != null && newObj.equals(oldObj)) {
                                    found = true;
                                    break;
                                }
                            }
	            			if ( useCounters_ ) loop_msec_[28] += System.currentTimeMillis() - innerStartMsec;
                        }
                        if (!found) {
                            jdo.logChange(new PrimitiveArrayModifiedEvent(jdo
                                    .getGuid(updateMap, newJdos), jdo.getDisplayNameHelper(updateMap, newJdos), jdo
                                    .getClassName(), ctx.getActor(), attr,
                                    oldObj, null, ctx.getRequestContext()
                                            .getRunId(), jdo.objectType_(updateMap, newJdos)), auditLog, updateMap, newJdos);
                        }
                    }
                }
                if ( useCounters_ ) loop_msec_[27] += System.currentTimeMillis() - startMsec;
            }
        } catch (AttributeNotSetException ex) {
            if (log_.isLoggable(Level.SEVERE))
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex); //$NON-NLS-1$
        }
    }

    //
    // Attribute names and class names whose changes are not logged.
    //
    private static final Collection<String> changeless;

    private static final Collection<String> changeLessClass;

    /**
     * Logs a bean JDO ObjectUpdateEvent.
     * 
     * @param ae
     * @param auditLog
     */
    public void logChange(ObjectUpdateEvent ae, List auditLog,
            JdoUpdateMap updateMap, Map newJdos) {
        if (auditLog != null) {
            // Events for excluded classes are dropped before any other check.
            if (changeLessClass.contains(ae.getClassName()))
                return;
            if (ae instanceof ObjectModifiedEvent) {
                // An object created in this same audit log already carries its full state in the
                // creation event, so per-attribute modifications for it are not recorded.
                if (objectCreated(ae.getObjectGuid(), auditLog))
                    return;
                if (changeless.contains(((ObjectModifiedEvent) ae)
                        .getAttrName()))
                    return;
            }

            // The chain is computed when the event is recorded, so it reflects the parent links as
            // they are at that moment.
            ae.setParentChain(buildParentChain(this, updateMap, newJdos));
            auditLog.add(ae);
        }
    }

    /**
     * Check if a CreatedEvent exists for the given object guid.
     * 
     * @param objGuid
     * @param auditLog
     * @return true if a CreatedEvent was found, false otherwise.
     */
    private static boolean objectCreated(Guid objGuid, List auditLog) {
        return findEvent(objGuid, auditLog, ObjectCreatedEvent.class);
    }

    /**
     * Check if a RemovedEvent exists for the given object guid.
     * 
     * @param objGuid
     * @param auditLog
     * @return true if a RemovedEvent was found, false otherwise.
     */
    @SuppressWarnings("unused")
    private static boolean objectRemoved(Guid objGuid, List auditLog) {
        return findEvent(objGuid, auditLog, ObjectRemovedEvent.class);
    }

    /**
     * Check if an Event exists for the given object guid.
     * 
     * @param objGuid
     * @param auditLog
     * @param cls
     * @return true if a Event was found, false otherwise.
     */
    private static boolean findEvent(Guid objGuid, List auditLog, Class cls) {
        Iterator iter = auditLog.iterator();
        long startMsec = useCounters_ ? System.currentTimeMillis() : 0;
        while (iter.hasNext()) {
        	if ( useCounters_ ) loop_counter_[69]++;
            Object obj = iter.next();
            // This is a linear scan of the whole log for each call. isAssignableFrom also matches
            // subclasses of the requested event type.
            if (cls.isAssignableFrom(obj.getClass())
                    && objGuid
                            .equals(((ObjectUpdateEvent) obj).getObjectGuid()))
                return true;
        }
    	if ( useCounters_ ) loop_msec_[69] += System.currentTimeMillis() - startMsec;
        return false;
    }

    /**
     * Builds the GUID path from the outermost persistent ancestor down to this object. For
     * example, with grandparent G, parent P and object O, the result is [G, P, O]. The walk stops
     * at the first non-persistent or null parent. It returns null if any GUID cannot be read.
     */
    private static List<Guid> buildParentChain(BaseJdo obj,
            JdoUpdateMap updateMap, Map newJdos) {
        List<Guid> results = new ArrayList<Guid>();
        try {
            // Add current object GUID
            results.add(null == updateMap ? obj.getGuid() : obj.getGuid(
                    updateMap, newJdos));
            long startMsec = useCounters_ ? System.currentTimeMillis() : 0;
            while (true) {
            	if ( useCounters_ ) loop_counter_[70]++;
                BaseJdo parent = obj.parent(updateMap, newJdos);
                if (parent == null || !parent.persistent())
                    break;
                // Add parent object guid to the front of the parent chain
                results
                        .add(
                                0,
                                null == updateMap ? parent.getGuid() : parent
                                        .getGuid(updateMap, newJdos));
                obj = parent;
            }
            if ( useCounters_ ) loop_msec_[70] += System.currentTimeMillis() - startMsec;
            return results;
        } catch (AttributeNotSetException ex) {
            if (log_.isLoggable(Level.SEVERE))
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex); //$NON-NLS-1$
            return null;
        }
    }

	/**
	 * Supplies a sentinel Method stored in the parent-method caches for "no such method", because
	 * a null map entry already means "not looked up yet". Any real, always-present public method
	 * serves; it is never invoked.
	 */
	private final static Method prepareFakeParentMethod() {
		try {
			return String.class.getMethod("isEmpty");
		} catch (Exception e) {
			throw new InstantiationError(e.getMessage());
		}
	}
	
	private static final Map<Class<?>, Method> parentMethods0Cache;
	private static final Map<Class<?>, Method> parentMethods2Cache;
	private static final Method FAKE_PARENT_METHOD;
	
	private static Method getParameterlessGetParentMethod(Class<?> cls) {
		if ( cls == null ) return null;
		
		Method m0 = parentMethods0Cache.get(cls);
		if ( m0 == null ) {
			try {
				m0 = cls.getMethod("getParent");
			} catch (NoSuchMethodException e) {
				// A class without a public no-argument getParent is cached under the sentinel
				// method, so later lookups for that class skip the reflective search and still
				// return null.
				m0 = FAKE_PARENT_METHOD; // marker value
			}
			parentMethods0Cache.put(cls, m0);
		}
		// Callers never receive the sentinel; it is turned back into null here.
		if ( m0 == FAKE_PARENT_METHOD ) return null;
		return m0;
	}
	
	private static Method get2ParameterGetParentMethod(Class<?> cls) {
		if ( cls == null ) return null;
		
		Method m2 = parentMethods2Cache.get(cls);
		if ( m2 == null ) {
			String methodName = parentMethodName(cls);
			if ( methodName == null ) {
				m2 = FAKE_PARENT_METHOD; // marker value
			} else {
				try {
					m2 = cls.getMethod(methodName, JdoUpdateMap.class, Map.class);
				} catch (NoSuchMethodException e) {
					// Both a null name from parentMethodName and a missing two-argument overload
					// cache the sentinel, so each class is searched at most once.
					m2 = FAKE_PARENT_METHOD; // marker value
				}
			}
			parentMethods2Cache.put(cls, m2);
		}
		if ( m2 == FAKE_PARENT_METHOD ) return null;

		return m2;
	}

    private BaseJdo parent(JdoUpdateMap updateMap, Map newJdos) {
        Class objCls = getClass();
        try {
        	// The parameterless getParent acts as a gate: a class without it has no parent even if
        	// a two-argument variant would exist.
        	Method method = getParameterlessGetParentMethod(objCls);
        	if ( method == null ) return null;
        	
            if (updateMap == null)
                return (BaseJdo) method.invoke(this);
            else {
            	Method method2 = get2ParameterGetParentMethod(objCls);
            	if ( method2 == null ) return null;
                return (BaseJdo) method2
                        .invoke(this, updateMap, newJdos);
            }
        } catch (Exception ex) {
            // Any reflective failure, including an exception thrown inside getParent, ends the
            // chain here with null after noRollBack.
            noRollBack(ex);
            return null;
        }
    }

    /**
     * Strips the package from the name. For example, "a.b.Foo" becomes "Foo", and a name with no
     * dot is returned unchanged.
     */
    protected static String getClassName(Class cls) {
        String clsName = cls.getName();
        int i = clsName.lastIndexOf('.');
        if (i == -1)
            return clsName;
        return clsName.substring(i + 1);
    }

    private static Map modelObjectIntfClsMap_;

    private static void addIntfClsToMap(Class cls, Class objCls) {
        modelObjectIntfClsMap_.put(cls, objCls);
    }

    /**
     * Lazily caches the model interface for each class. The maps are plain and unsynchronized, so
     * concurrent callers may compute the same entry twice.
     */
    protected static Class getIntfClsFromMap(Class cls) {
        Class objCls = (Class) modelObjectIntfClsMap_.get(cls);
        if (objCls == null) {
            objCls = InterfaceIntrospector.getModelObjectInterface(cls);
            addIntfClsToMap(cls, objCls);
        }
        return objCls;
    }

    private static Map modelObjectPropMap_;

    private static void addPropToMap(Class cls, PropertyDescriptor[] prop) {
        modelObjectPropMap_.put(cls, prop);
    }

    /**
     * A lookup that fails is logged and returns null without caching, so the next call tries
     * again.
     */
    private static PropertyDescriptor[] getPropFromMap(Class cls) {
        PropertyDescriptor[] propDescs = (PropertyDescriptor[]) modelObjectPropMap_
                .get(cls);
        if (propDescs == null) {
            try {
                propDescs = InterfaceIntrospector.getPropertyDescriptors(cls);
                addPropToMap(cls, propDescs);
            } catch (Exception ex) {
                if (log_.isLoggable(Level.SEVERE))
                    log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.14"), ex); //$NON-NLS-1$
                return null;
            }
        }
        return propDescs;
    }

    /**
     * Registers the morph update before the replacement, so the update map knows newJdo as a morph
     * of existingJdo from then on.
     */
    protected static void morphJdo(BaseJdo existingJdo, BaseJdo newJdo,
            JdoUpdateMap updateMap) {
        updateMap.add(newJdo, new JdoMorphUpdate(newJdo, existingJdo));
        updateMap.replace(existingJdo, newJdo);
    }

    /**
     * Compares by guid_ against every pending morph. The own GUID is computed lazily, so an empty
     * morph list never reads it.
     */
    private boolean inMorphList(JdoUpdateMap updateMap, Map newJdos) {
        Object guid = null;
        long startMsec = useCounters_ ? System.currentTimeMillis() : 0;
        for (Iterator mIter = updateMap.getMorphList().iterator(); mIter
                .hasNext();) {
        	if ( useCounters_ ) loop_counter_[30]++;
            JdoMorphUpdate u = (JdoMorphUpdate) mIter.next();
            if (null == guid)
                guid = guid_(updateMap, newJdos);
            if (u.getJdo().guid_(updateMap, newJdos).equals(guid))
                return true;
        }
        if ( useCounters_ ) loop_msec_[30] += System.currentTimeMillis() - startMsec;
        return false;
    }

    /**
     * The value stored in newJdos is CREATEdPERSISTENCE for rows that were re-inserted after being
     * purged.
     */
    private enum PessimisticInsertion {
        CREATEdPERSISTENCE, NO_CREATION, NO_UPDATE
    }

    /**
     * Re-inserts an object whose row was deleted underneath this one. The failing cause is only
     * logged. A failure to detach is tolerated, while the object is still queued for insertion in
     * updateMap and marked in newJdos.
     */
    protected final void makeTransient(JdoUpdateMap updateMap, Map newJdos,
            Throwable JDOunfound) {
        try {
            JDOHelper.getPersistenceManager(this).makeTransient(this);
        } catch (Exception e) {
            log_.debug("Cannot make object transient, some other thread must have made it dirty: " + e.getMessage()); //$NON-NLS-1$
        }

        if (updateMap != null)
            updateMap.add(this, new JdoNewUpdate(this));

        if (null != newJdos)
            newJdos.put(this, PessimisticInsertion.CREATEdPERSISTENCE);

        log_.info("Tolerated by inserting deleted row back", JDOunfound); //$NON-NLS-1$
    }

    /**
     * If the object has not been deleted, this is the same as getGuid. Else,
     * makes the object transient again and retries getGuid.
     * 
     * @param updateMap
     * @param newJdos
     * @throws AttributeNotSetException
     */
    protected final Guid getGuid(JdoUpdateMap updateMap, Map newJdos)
            throws AttributeNotSetException {
        try {
            return getGuid();
        } catch (JDOObjectNotFoundException purged) {
            makeTransient(updateMap, newJdos, purged);
            return getGuid();
        }
    }

    public abstract String guid_(JdoUpdateMap updateMap, Map newJdos);

    protected final Guid getCmdbSource(JdoUpdateMap updateMap, Map newJdos)
            throws AttributeNotSetException {
        try {
            return getCmdbSource();
        } catch (JDOObjectNotFoundException purged) {
            makeTransient(updateMap, newJdos, purged);
            return getCmdbSource();
        }
    }

    public final String pk_(JdoUpdateMap updateMap, Map newJdos) {
        try {
            return getPk();
        } catch (JDOObjectNotFoundException purged) {
            makeTransient(updateMap, newJdos, purged);
            return getPk();
        }
    }

    public final boolean deleted_(JdoUpdateMap updateMap, Map newJdos) {
        try {
            return getDeleted();
        } catch (JDOObjectNotFoundException purged) {
            makeTransient(updateMap, newJdos, purged);
            return getDeleted();
        }
    }

    public final int priority_(JdoUpdateMap updateMap, Map newJdos) {
        try {
            return getPriority();
        } catch (JDOObjectNotFoundException purged) {
            makeTransient(updateMap, newJdos, purged);
            return getPriority();
        }
    }

    public final long runId_(JdoUpdateMap updateMap, Map newJdos) {
        try {
            return getRunId();
        } catch (JDOObjectNotFoundException purged) {
            makeTransient(updateMap, newJdos, purged);
            return getRunId();
        }
    }

}
