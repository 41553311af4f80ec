package com.ibm.cdb.topomgr.jdo;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.PersistentObject;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.context.TopologyRequestContext;
import com.ibm.cdb.topomgr.engine.PersistenceFacade;
import com.ibm.cdb.topomgr.engine.TopologyManagerEngine;
import com.ibm.cdb.topomgr.engine.TopologyStorageEngine;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidMap;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.DataObjects.OpenQuery;
import com.ibm.cdb.topomgr.util.extension.reflect.ClassX;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javax.jdo.FetchGroup;
import javax.jdo.JDOCanRetryException;
import javax.jdo.JDODataStoreException;
import javax.jdo.JDOException;
import javax.jdo.JDOFatalUserException;
import javax.jdo.JDOHelper;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

import org.datanucleus.exceptions.NucleusDataStoreException;
import org.datanucleus.exceptions.NucleusException;

public abstract class BaseJdo extends DataObject implements PersistentObject, BaseJdoInterface {
   private static final Logger log_ = LogFactory.getLogger(BaseJdo.class);
   
   private static final boolean useCounters_ = Props.getBooleanProperty("com.seldelor.basejdo.counters");
   
   private static volatile long[] loop_counter_ = new long[100];
   private static volatile long[] loop_msec_ = new long[100];

   /**
    * Looks for the object that failed to be inserted and hands it on to be matched against this one.
    *
    * @param insertExistedPK
    * @return the replacing object, Boolean.FALSE to retry, or null
    */
   Object sameAsFailed(final Throwable insertExistedPK,
         final PersistenceManager pm, final Object jdoCls, final Map newJdos, final boolean[] bJustCreated,
         final JdoUpdateMap updateMap, final Map updatePersObj, final Object guid,
         final int index, final int update, final TopologyActionContext ctx) throws Exception {

      // noRollBack always runs first, including when updateMap is null and null is returned.
      noRollBack(insertExistedPK);

      if (null == updateMap) {
         return null;
      }

      // Only the two data-store exception types carry a failed object. Any other throwable, or a
      // null failed object, falls through to the warning and null.
      if (insertExistedPK instanceof JDODataStoreException) {
         Object test = ((JDOException) insertExistedPK).getFailedObject();

         if (null != test) {
            return sameAsFailed(test, insertExistedPK, pm, jdoCls, newJdos, bJustCreated, updateMap, updatePersObj, index,
                  update, ctx);
         }
      } else if (insertExistedPK instanceof NucleusDataStoreException) {
         Object test = ((NucleusException) insertExistedPK).getFailedObject();

         if (null != test) {
            return sameAsFailed(test, insertExistedPK, pm, jdoCls, newJdos, bJustCreated, updateMap, updatePersObj, index, update,
                  ctx);
         }
      }

      if (log_.isLoggable(Level.WARNING)) {
         // With no guid the warning is keyed by pk_ from the update map.
         log_ .warning(null == guid ? pk_(updateMap, newJdos) : guid.toString(), insertExistedPK);
      }

      return null;
   }

   /**
    * @param insertExistedPK
    * @return the replacing object, Boolean.FALSE to retry, or null
    */
   Object sameAsFailed( final Throwable insertExistedPK,
         final PersistenceManager pm, final Object jdoCls, final Map newJdos, final JdoUpdateMap updateMap,
         final Map updatePersObj, final Object guid,
         final int index, final int update, final TopologyActionContext ctx) throws Exception {
      // This overload passes null for bJustCreated.
      return sameAsFailed( insertExistedPK, pm, jdoCls, newJdos, null, updateMap, updatePersObj, guid, index, update, ctx);
   }

   protected final BaseJdo replace(
         final Throwable insertExistedPK, final PersistenceManager pm,
         final Object jdoClass, final Map newJdos,
         final JdoUpdateMap updateMap, final Map updatePersObj, final Object guid,
         final int index, final int update, final TopologyActionContext ctx)
   throws Exception {
      final Object gotObj = sameAsFailed(insertExistedPK, pm, jdoClass, newJdos, updateMap, updatePersObj, guid, index, update, ctx);

      // The identity check against Boolean.FALSE turns the retry signal into null, so callers of
      // replace cannot tell a retry from no match.
      return Boolean.FALSE == gotObj ? null : (BaseJdo) gotObj;
   }

   public static abstract class IgnoreCache1<T>
   extends OpenQuery.IgnoreCache1<T>
   {
      public boolean add( FetchGroup fetchGroup, Collection<String> collectionPK) {
         return TopologyStorageEngine.addPK(fetchGroup, collectionPK);
      }
      public boolean added( Class<? extends DataObject> adder, Class<? extends DataObject> added) {
         return ClassX.assignable(adder, added);
      }

      protected boolean retry(final int attempts, final JDOCanRetryException vent) {
         return TopologyStorageEngine.retry(attempts, vent);
      }
   }

   protected final void add(final Collection JDOs, final ModelObject[] ret
   , final Object jdoCls, final Map newJdos, final JdoUpdateMap updateMap, final Map updatePersObj
   , final int index, final int update, final TopologyActionContext ctx) {
      final PersistenceManager pm = JDOHelper.getPersistenceManager(this);
   
      if (null == pm) {
         // With no persistence manager the non-null entries are added unchanged and nothing is
         // made persistent.
         for (final Object o : ret) {
            if (null == o) {
               continue;
            }
   
            JDOs.add(o);
         }
      }
      else {
         synchronized(pm) {// pm can only be used by a single thread at a time
            nextObject:
            for (int pos = 0, length = ret.length; length != pos; pos++) {
               final ModelObject mo = ret[pos];
   
               if (null == mo) {
                  continue;
               }
   
               Object jdo = mo;
   
               try {
                  if (!JDOHelper.isPersistent(jdo)) {
                     // retry the insert until it succeeds or an existing object takes its place
                     while (true) {
                        try {
                           // An insert that fails with a RuntimeException is handed to
                           // sameAsFailed, whose result decides among retrying, replacing and
                           // skipping.
                           pm.makePersistent(mo);
                           break;
                        }
                        catch (final RuntimeException insertExistedPK) {
                           final Object existing;
                           try {
                              existing = ((BaseJdo) mo).sameAsFailed(insertExistedPK, pm, jdoCls, newJdos, updateMap,
                                    updatePersObj, null, index, update, ctx);
                           }
                           catch (final Exception e) {
                              log_.debug(e);
                              throw new RuntimeException(e);
                           }
   
                           // A null from sameAsFailed skips this object entirely: it is not added
                           // to JDOs and ret[pos] keeps its value.
                           if (null == existing) {
                              continue nextObject;
                           }
   
                           // Boolean.FALSE from sameAsFailed means retry: continue goes back to
                           // the inner while loop and calls makePersistent again.
                           if (Boolean.FALSE == existing) {
                              continue;
                           }
   
                           // A non-null, non-FALSE result replaces the failed object, both in ret
                           // and in what is added to JDOs.
                           jdo = existing;
                           ret[pos] = (ModelObject) jdo;
                           break;
                        }
                     }
                  }
   
                  JDOs.add(jdo);
               }
               catch (final RuntimeException e) {
                  // A RuntimeException from the retry loop, including the wrapped exception from
                  // sameAsFailed, is logged and only skips this object; the remaining entries are
                  // still processed.
                  if (log_.isLoggable(Level.WARNING)) {
                     log_.warning(((BaseJdo) mo).guid_(updateMap, newJdos), e);
                  }
               }
            }
         }
      }
   }

   protected static final OpenQuery<List> LIST;

   public final void persisted(final JdoUpdateMap updateMap, final TopologyRequestContext ctx) {
      updateMap.add(this, new JdoNoOpUpdate(this));

      updateMap.setAttrsThatWereSet(this, new HashMap());
      updateMap.setClassNames(this, new ArrayList());

      // A persisted object that was flagged deleted is undeleted by queuing deleted = false.
      if (deleted_(updateMap, null)) {
         updateMap.add(this, new JdoPrimitiveUpdate(this, "deleted", Boolean.FALSE));
      }

      final int priority = ctx.getPriority();
   
      // Priority is only ever lowered to the request's value, never raised.
      if (priority < priority_(updateMap, null)) {
         updateMap.add(this, new JdoPrimitiveUpdate(this, "priority", priority));
      }
   }

   /**
    * calls the persistJdo method of some other BaseJdo
    * 
    * @param obj ModelObject that may need to be transfered to any JDO
    * @param guidMap full, empty or null
    * @param ctx knows the persistence manager and current version 
    * @param updatedBaseModelObjs
    * 
    * @return newly created JDO.
    * 
    * @throws MissingKeyException
    * @throws GuidExistsException
    */
   @SuppressWarnings({"unchecked","nullness"})
   public static BaseJdo persistOther(final Object obj, /*@Nullable*/ final GuidMap guidMap,
         final TopologyActionContext ctx, final Collection updatedBaseModelObjs,
         final JdoUpdateMap updateMap, final Map<String, Object> stknGuidMap
         , final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetchPKes)
   throws MissingKeyException, GuidExistsException {
      BaseJdo result = null;
   
      // An object that is already a BaseJdo is not converted; persisted only records no-op updates
      // and resets deleted and priority, then the same instance is returned.
      if (obj instanceof BaseJdo) {
         ((BaseJdo) obj).persisted(updateMap, ctx.getRequestContext());
         return (BaseJdo) obj;
      }

      Class<?> jdoCls = null;
      Method meth = null;

      final boolean bLog = log_.isLoggable(Level.FINE);

      try {
         if (null == obj) {
            return result;
         }
      
         if (null == (jdoCls = JdoMap.getJdoClass(InterfaceIntrospector.getModelObjectInterface(obj)))) {
            if (log_.isLoggable(Level.SEVERE)) {
               log_.error(TopomgrLocalizedMessages.getFormattedString("BaseJdo.E.9"
                     , obj.getClass().getName()));
               log_.error(TopomgrLocalizedMessages.getFormattedString("BaseJdo.E.9"
                     , InterfaceIntrospector.getModelObjectInterface(obj).getName()));
            }

            return null;
         }

         // The JDO class must declare a static persistJdo with exactly this parameter list, whose
         // first type is the model interface of obj. A missing method ends in the generic
         // Exception handler, which logs and returns null.
         meth = jdoCls.getMethod("persistJdo"
               , InterfaceIntrospector.getModelObjectInterface(obj)
               , GuidMap.class, TopologyActionContext.class, Collection.class, JdoUpdateMap.class, Map.class
               , Iterable.class);
      
         return result = (BaseJdo) meth.invoke(null, obj, guidMap, ctx
               , updatedBaseModelObjs,updateMap, stknGuidMap, 
               fetchPKes);
      }
      catch (InvocationTargetException itex) {
         Throwable error = itex.getCause();
         
         if (error instanceof MissingKeyException) {
            throw (MissingKeyException) error;
         }

         if (error instanceof GuidExistsException) {
            /* A duplicate guid was detected: remove the existing object through the engine that owns
             * this persistence manager, update the map for it and make a second attempt to insert.
             */
        	TopologyManagerEngine engine = null;
        	Object pm = ctx.getPersistenceManager();
            
            // The engine that owns this persistence manager is found by identity in activePMs_
            // while holding its lock. Without an owner the original GuidExistsException is
            // rethrown and nothing is removed.
            synchronized(TopologyStorageEngine.activePMs_) {
                for (Map.Entry<TopologyStorageEngine, ?> curPM : TopologyStorageEngine.activePMs_.entrySet()) {
                    if (curPM.getValue() == pm) {
                        engine = curPM.getKey().engine;

                        break;
                    }
                }
            }
            
			if(null == engine){
				throw (GuidExistsException) error;
			}

            try {
            	if (bLog) {
                	log_.debug("Attemping to remove a on object with guid " + ((GuidExistsException) error).getGuid() + " to persist it as a peer type");
                }
               
                // Failures while removing the duplicate or updating the map are only logged at
                // info level, and the second persistJdo call is made anyway.
                engine.remove(error);
                BaseJdo existingJdo = ((GuidExistsException)error).getBaseJdo();
                
                if (existingJdo != null) {
                	updateMap.replaceSamePK(existingJdo, null, 0, 0, ctx);
                }
                else {
                	if (bLog) {
                   	   log_.debug("Could not get existing JDO from exception so failed to modify updateMap");
                   }
                }
              
            } catch (Throwable t) {
               log_.info(t);
            }
         
            // Only one retry is made. A MissingKeyException or GuidExistsException from it is
            // rethrown, while any other failure is logged below and null is returned.
            try {
            	return result = (BaseJdo) meth.invoke(null, obj, guidMap, ctx, updatedBaseModelObjs, updateMap, stknGuidMap, 
                        fetchPKes);
            } catch(InvocationTargetException ex){
            	error = ex.getCause();
            	
                if (error instanceof MissingKeyException) {
                   throw (MissingKeyException) error;
                }

                if (error instanceof GuidExistsException) {
                   throw (GuidExistsException) error;
                }

           	} catch (Throwable t) {
        		error = t;
        	}
         }

         if (log_.isLoggable(Level.SEVERE)) {
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.12"), error);
         }

         return null;
      }
      catch (Exception ex) {
         if (log_.isLoggable(Level.SEVERE)) {
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.12"), ex);
         }

         return null;
      } finally {
         // The finally block logs every path that leaves result null, including the early return
         // for a null obj.
         if (null == result && bLog) {
            Guid guid;
            try {
			   // obj may not be a ModelObject here; a failed cast or getGuid only leaves the guid
			   // null in the debug line.
			   guid = ((ModelObject)obj).getGuid();
			} catch (Exception e) {
			   guid = null;
			}
            log_.debug("persistOther failed for guid=" + guid + " jdoCls=" + jdoCls + " guidMap=" + guidMap + " obj=" + obj);
         }
      }
   }


   @SuppressWarnings("nullness")
   public void removeOthers(final Iterable<? extends BaseJdo> theseObjects, TopologyActionContext context) { 
      if (theseObjects == null)
         return;
      
      long msec_15 = true == useCounters_ ? System.currentTimeMillis() : 0L;
      
      for (final BaseJdo otherObject: theseObjects) {
         // Counters are enabled by the com.seldelor.basejdo.counters property. Each loop owns a
         // fixed slot in the 100-entry arrays: 15, 16, 18, 19, 66, 67 and 68. These are
         // unsynchronized read-modify-writes, so concurrent updates can be lost.
         if (true == useCounters_) loop_counter_[15] += 1;
         removeOther(otherObject, context);
      }
      
      if (true == useCounters_) loop_msec_[15] += System.currentTimeMillis() - msec_15;

   }
   
   @SuppressWarnings("nullness")
   public void removeOthers(final Iterable<? extends BaseJdo> theseObjects, TopologyActionContext context, Set removedGuidSet) 
   throws AttributeNotSetException { 
      if (theseObjects == null)
         return;
      
      long msec_16 = true == useCounters_ ? System.currentTimeMillis() : 0L;
      
      for (final BaseJdo otherObject: theseObjects) {
         if (true == useCounters_) loop_counter_[16] += 1;
         removeOther(otherObject, context, removedGuidSet);
      }
      
      if (true == useCounters_) loop_msec_[16] += System.currentTimeMillis() - msec_16;

   }
   
   public void removeOther(final BaseJdo other, TopologyActionContext ctx) {
      if (other != null) {
         try {
            // Any exception from removeJdo is logged at debug level only, so one failing object
            // does not stop removeOthers.
            other.removeJdo(ctx);
         }
         catch (Exception e) {
            log_.debug(e);
         }
      }
   }
   
   public void removeOther(final BaseJdo other, TopologyActionContext ctx, Set removedGuidSet)
   throws AttributeNotSetException {
      if (other != null) {
         try {
            other.removeJdo(ctx, removedGuidSet, false);
         }
         catch (Exception e) {
            log_.debug(e);
         }
      }
   }
   
   public void deleteOthers(Collection otherObjects, TopologyActionContext ctx,
         final Set removedGuidSet)
   throws AttributeNotSetException {
      if (otherObjects != null) {
         Iterator it = otherObjects.iterator();
         long msec_66 = true == useCounters_ ? System.currentTimeMillis() : 0L;
         
         while ( it.hasNext() ) {
            if (true == useCounters_) loop_counter_[66] += 1;
            // Every element must be a BaseJdo or the cast throws ClassCastException; null elements
            // are skipped by deleteOther.
            deleteOther((BaseJdo)it.next(), ctx, removedGuidSet);
         }
         
         if (true == useCounters_) loop_msec_[66] += System.currentTimeMillis() - msec_66;

      }
   }

   public void deleteOthers(Collection otherObjects, TopologyActionContext ctx) {
      if (otherObjects != null) {
         Iterator it = otherObjects.iterator();
         long msec_67 = true == useCounters_ ? System.currentTimeMillis() : 0L;
         
         while ( it.hasNext() ) {
            if (true == useCounters_) loop_counter_[67] += 1;
            deleteOther((BaseJdo)it.next(), ctx);
         }
         
         if (true == useCounters_) loop_msec_[67] += System.currentTimeMillis() - msec_67;

      }
   }

   public void deleteOther(final BaseJdo other, TopologyActionContext ctx, final Set removedGuidSet)
   throws AttributeNotSetException
   {
      if (other != null) {
         // Unlike removeOther, exceptions from delete are not caught and propagate to the caller.
         other.delete(removedGuidSet);
      }
   }
   
   public void deleteOther(final BaseJdo other, TopologyActionContext ctx) {
      if (other != null) {
         other.delete();
      }
   }

   
   /**
    * @param cls
    * @param ctx
    * @param fetchPKes
    * @param declareParams
    * @param objParam
    * @param queryParams
    * 
    * @return The one instance of an object of a particular class that matches a query based on parameters
    */
   public static <T extends BaseJdo> T runQuerySingle(final Class<T> cls,
         TopologyActionContext ctx,
         final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetchPKes, final String declareParams,
         final Object objParam, final Object ...queryParams)
   {
      return runQuerySingle(cls, ctx, true, fetchPKes, declareParams, objParam, queryParams);
   }

   /**
    * @param cls
    * @param ctx
    * @param useCache true to make the query ignore the cache
    * @param fetchPKes
    * @param declareParams
    * @param objParam
    * @param queryParams
    * 
    * @return The one instance of an object of a particular class that matches a query based on parameters
    */
   public static <T extends BaseJdo> T runQuerySingle(final Class<T> cls, TopologyActionContext ctx, final boolean useCache,
         final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetchPKes, final String declareParams,
         final Object objParam, final Object ...queryParams)
   {
      // The third argument is the literal true whatever the caller passes; useCache only reaches
      // setIgnoreCache.
      return (T) PersistenceFacade.query(cls, ctx, true, fetchPKes, new OpenQuery.Close1<T>()
      {
         protected Object filter(final Query qry, final StringBuilder bufFilter)
         {
            // The flag named useCache is passed unchanged to setIgnoreCache, so true makes the
            // query ignore the cache. The shorter overload always passes true.
            qry.setIgnoreCache(useCache);

            if (null != declareParams) {
               qry.declareParameters(declareParams);
            }

            int i = 3;
            try {
               for ( long msec_68 = true == useCounters_ ? System.currentTimeMillis() : 0L
                   ; ; 
                   ) {
                  if (true == useCounters_) loop_counter_[68] += 1;
                  try {
                     return null == declareParams 
                            ? execute(qry) 
                            : execute(qry, new Object[]{objParam});
                  }
                  catch (JDOFatalUserException fuex) {
                     PersistenceFacade.sleepProcessingRegistration(fuex);
                     
                     if (0 == --i) {
                        if (true == useCounters_) loop_msec_[68] += System.currentTimeMillis() - msec_68;
 
                        return null;
                     }
                  }
               }
            }
            catch (Exception ex) {
               if (log_.isLoggable(Level.WARNING)) {
                  log_.warning(TopomgrLocalizedMessages.getString("BaseJdo.E.13"), ex);
               }
   
               return null;
            }
         }
      
         public boolean add( FetchGroup fetchGroup, Collection<String> collectionPK) {
            return TopologyStorageEngine.addPK(fetchGroup, collectionPK);
         }
         public boolean added( Class<? extends DataObject> adder, Class<? extends DataObject> added) {
            return ClassX.assignable(adder, added);
         }
   
         public void thrown(Exception ex) {
            log_.warning(ex);
         }
   
         protected boolean retry(final int attempts, final JDOCanRetryException vent) {
            return TopologyStorageEngine.retry(attempts, vent);
         }
      }
      , queryParams);
   }

   /**
    * @param cls
    * @param allSubclasses
    * @param ctx
    * @param fetchPKes
    * 
    * @return all objects of a particular class on the current version, for all runs
    */
   protected static <T extends BaseJdo> List<T> getAll(
         final Class<T> cls, final boolean allSubclasses,
         final TopologyActionContext ctx, final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetchPKes)
   {
      return getAll(cls, allSubclasses, false/*includeDeleted*/, ctx, fetchPKes);
   }

   /**
    * @param cls
    * @param allSubclasses
    * @param includeDeleted should the returned list include deleted objects 
    * @param ctx
    * @param fetchPKes
    * 
    * @return all objects of a particular class on the current version, for all runs
    */
   public static <T extends BaseJdo> List<T> getAll(
         final Class<T> cls, final boolean allSubclasses, final boolean includeDeleted,
         final TopologyActionContext ctx, final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetchPKes)
   {
      // A runId of 0 means no runId_ condition is added to the query.
      return getAll(cls, /* runID */ 0L/* used for all runs */, allSubclasses, includeDeleted, ctx, fetchPKes);
   }

   /**
    * @param cls
    * @param runId
    * @param allSubclasses
    * @param ctx
    * @param fetchPKes
    * 
    * @return all objects of a particular class on the current version and runID
    */
   protected static <T extends BaseJdo> List<T> getAllWithRunId(
         final Class<T> cls, final long runId, final boolean allSubclasses,
         final TopologyActionContext ctx, final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetchPKes)
   {
      return getAll(cls, runId, allSubclasses, false/*includeDeleted*/, ctx, fetchPKes);
   }
   
   /**
    * Convenience method that allows sub-classes to call <code>getAll()</code>
    * 
    * @param clazz The class to operate on
    * @param runID The runID to filter on, 0 for all runs
    * @param allSubclasses
    * @param includeDeleted should the returned list include deleted objects
    * @param ctx
    * @param fetchPKes
    * @return A fully populated List of type <code>clazz</code>
    */
   public static <T extends BaseJdo> List<T> getAll(Class<T> clazz, long runID, boolean allSubclasses,
         boolean includeDeleted, TopologyActionContext ctx, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetchPKes)
   {
      return getAllWithFilters(clazz, runID, allSubclasses, includeDeleted, ctx, fetchPKes, null);
   }

   /**
    * This will return all parameterized "clazz" data items that match the other
    * common parameters. It will also use a custom filter that will be used to
    * further filter the results. For cases where partickular queries pull back
    * many objects, custom filtering will be more eficientthan first querying
    * the db and doing the filtering in the BaseJdo objects.
    * 
    * @param cls The class to operate on
    * @param id The runID to filter on, 0 for all runs
    * @param allSubclasses
    * @param includeDeleted should return deleted or not
    * @param ctx
    * @param fetchPKes
    * @param filters custom filter (such as a set membership test)
    * @return A fully populated List of type <code>clazz</code>
    */
   @SuppressWarnings({"nullness"})
   public static <T extends BaseJdo> List<T> getAllWithFilters(final Class<T> cls
         , /* runId */ long id, final boolean allSubclasses, final boolean includeDeleted
         , final TopologyActionContext ctx
         , final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetchPKes
         , final String filters)
   {
      final StringBuilder fltr = new StringBuilder();

      // any custom filter comes first
      if (null != filters && 0 < filters.length()) {
         // The custom filter is joined with &&, so it must be a complete boolean expression. Empty
         // or null adds nothing.
         fltr.append(filters).append(" && ");
      }
            
      // The filter ends with "version_ == " and the version is appended as the next element of the
      // parameters. For example, with filters "a > 1", runId 5 and no deleted objects, the parts
      // are "a > 1 && deleted_ == false && version_ == ", the version, " && runId_ == " and 5.
      fltr.append(includeDeleted ? "version_ == "
            : "deleted_ == false && version_ == ");

      final long jdoVersion = ctx.getVersion();
   
      return 0L == id
      ? PersistenceFacade.query(cls, ctx, allSubclasses, fetchPKes
            , LIST, new Object[]{fltr.toString(), jdoVersion})
      : PersistenceFacade.query(cls, ctx, allSubclasses, fetchPKes
            , LIST, new Object[]{fltr.toString(), jdoVersion, " && runId_ == ", id});
   }

   /**
    * Get a list of guids that are in allGuids but not in excludeGuids. That is, allGuids and excludeGuids may not
    * be disjoint.
    */
   @SuppressWarnings({"nullness"})
   protected static List<Guid> getGuidDiff(final Guid[] allGuids, final /*@Nullable*/ Guid[] excludeGuids) {
      if (allGuids == null)
         return Collections.emptyList();
      
      List<Guid> results = new ArrayList<Guid>();
      long msec_18 = true == useCounters_ ? System.currentTimeMillis() : 0L;
      
      l1:
      for (final Guid potential : allGuids) {
         if (true == useCounters_) loop_counter_[18] += 1;
         
         // A null excludeGuids returns a copy of allGuids. Each check is a linear scan, so for n
         // guids and m exclusions the cost is O(n·m). Duplicates in allGuids are kept.
         if (null != excludeGuids) {
            long msec_19 = true == useCounters_ ? System.currentTimeMillis() : 0L;
            
            for (final Guid exclude: excludeGuids) {
               if (true == useCounters_) loop_counter_[19] += 1;
               if (potential.equals(exclude))
                  continue l1;
            }
            
            if (true == useCounters_) loop_msec_[19] += System.currentTimeMillis() - msec_19;
         }
         // reaches this point only if the guid was not excluded
         results.add(potential);
      }
      
      if (true == useCounters_) loop_msec_[18] += System.currentTimeMillis() - msec_18;
      
      return results;
   }


}
