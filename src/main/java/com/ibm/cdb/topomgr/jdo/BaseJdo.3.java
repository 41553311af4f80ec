package com.ibm.cdb.topomgr.jdo;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.ManagedElement;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.jdo.PersistentObjectJdo;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.ObjectExistsException;
import com.ibm.cdb.topomgr.PersistentObject;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.engine.PersistenceFacade;
import com.ibm.cdb.topomgr.engine.TopologyManagerEngine;
import com.ibm.cdb.topomgr.engine.TopologyStorageEngine;
import com.ibm.cdb.topomgr.events.ObjectRemovedEvent;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.extension.Catch;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.DataObjects.OpenQuery;
import com.ibm.cdb.topomgr.util.extension.DataObjects.PlanFetch;
import com.ibm.cdb.topomgr.util.extension.reflect.ClassX;
import com.ibm.cdb.topomgr.util.extension.reflect.FieldX;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;
import javax.jdo.spi.PersistenceCapable;

/**
 * Base class of the JDO persistence objects for topology objects. Covers removal,
 * deletion, lookup and replacement of JDO objects.
 */
public abstract class BaseJdo extends DataObject
	implements PersistentObject, BaseJdoInterface
{
  /** Logger for this class */
  private static final Logger log_ = LogFactory.getLogger(BaseJdo.class);
  /** Trace enabled if logger level is finer */
  private static final boolean trace_ = log_.isLoggable(Level.FINER);
  /**
   * This flags are selected by setting system property:
   * "com.seldelor.basejdo.counters=true". Flow counters are used to profile
   * loop execution times and count iterations.
   */
  private static final boolean useCounters_
      = Props.getBooleanProperty("com.seldelor.basejdo.counters");
  private static volatile long[] loop_counter_ = new long[100];
  private static volatile long[] loop_msec_ = new long[100];

  protected static final PlanFetch PROPERTY;


  public static void cleanupPersistentObjectJdo(
      PersistenceManager pm, Object guid)
  {

    // poJdo is null when no PersistentObjectJdo exists for the guid.
    PersistentObjectJdo poJdo = BaseJdo.getPersistentObjectJdo(pm,
        guid);

    if(poJdo == null)
    {
      if (log_.isLoggable(Level.SEVERE))
        log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.7"));
      return;
    }

    // There is nothing to delete for a transient record. Only a null record is logged as an error.
    if(poJdo.persistent() == false)
    {
      log_.debug("cleanupPersistentObjectJdo - poJdo not persistent, guid: " + 
          guid);
      return;
    }
    
    // A versioned record is only flagged as deleted, so its history stays. An unversioned record
    // is removed outright.
    if(poJdo.getVersioned())
    {
      if (log_.isLoggable(Level.FINE))
        log_.debug("====version object exists for guid - " + guid);
      poJdo.setDeleted(true);
    }
    else
    {
      if (log_.isLoggable(Level.FINE))
        log_.debug("====version object does NOT exist for guid - " + guid);
      pm.deletePersistent(poJdo);
    }
  }

  /**
   * After delete a jdo object, this method is on order to delete all the
   * MSSObjLink relations based on the removed object.  The delete sql is done
   * using pure sql and not jdo.
   * 
   * @param ctx current topologyactioncontext
   * @param objGuid guid to delete from MSSOBJLINK_REL where MSSOBJLINK_REL.OBJ_X == objectGuid
   */
  protected static void removeMssObjLinks(TopologyActionContext ctx, Guid objGuid) 
  {
    if (null == objGuid) return;
    PersistenceManager pm = ctx.getPersistenceManager();
    // The native connection is taken and released while holding the persistence manager's monitor,
    // so it is not shared with concurrent JDO work on the same manager.
    synchronized(pm) 
    {
      Connection conn = null;
      conn = PersistenceFacade.getNativeConnection(pm);
      if (conn != null) 
      {
        String sql = ("DELETE FROM MSSOBJLINK_REL " +
            "WHERE OBJ_X = ?");
        log_.debug("removeMssObjLinks: SQL is " + sql + ", OBJ_X = " + objGuid);
        PreparedStatement deleteStmt = null;
        try 
        {
          deleteStmt = conn.prepareStatement(sql);
          deleteStmt.setString(1, String.valueOf(objGuid));
          int deleteCount = deleteStmt.executeUpdate();
          log_.debug("removeMssObjLinks: Deleted " + deleteCount + 
              " rows from MSSOBJLINK_REL" + " for OBJ_X guid: " + objGuid);
        }
        catch (SQLException sqle)
        {
          log_.warning("removeMssObjLinks: SQL error on statement: " + sql, sqle);
        }
        finally 
        {
          if (deleteStmt != null) 
          {
            try {
              deleteStmt.close();
            }
            catch (SQLException e) { }
          }
          // The connection is released whether the delete succeeded or failed. SQL errors are
          // logged and not thrown, so link cleanup never fails the removal.
          PersistenceFacade.release(conn);
        }
      }
      else 
      {
        log_.debug("removeMssObjLinks: No JDBC connection available. "
            + "Cannot delete rows from MSSOBJLINK_REL for OBJ_X guid: " + objGuid);
      }
    }
  }

  public void removeJdo(TopologyActionContext ctx) throws Exception
  {
    // This overload always gathers removed guids into a fresh set and always cleans up aliases.
    removeJdo(ctx, new HashSet() , false);
  }

  /**
   * Removes this object, its references and its dependent child objects.
   * @param ctx
   * @param removedGuidSet collects the guids of removed objects; may be null
   * @param strictDelete when true, the aliases of the removed guid are kept
   * @throws Exception
   */
  public void removeJdo(TopologyActionContext ctx,
                        Set removedGuidSet, boolean strictDelete) throws Exception
  {
    try
    {
      // An object already deleted in this persistence manager is still processed, so a second
      // removal can finish its cleanup. A transient object that is not deleted is skipped.
      if(!((PersistenceCapable) this).jdoIsDeleted() && !persistent())
      {
        log_.debug("Object is not persistent. Not deleting it");
        return;
      }
    }
    catch(Exception e)
    {
      log_.debug("removeJdo - an error occurred while testing " +
          "whether the object is persistent: " + e.getMessage());
      throw e;
    }

    Guid deletedGuid = null;
    // Check to cover Guid = null
    try
    {
      deletedGuid = getGuid();
    } catch (AttributeNotSetException e)
    {
      // Without a guid none of the cleanup below can run, so the failure is reported as not
      // retryable.
      throw new NotRetryableException(e);
    }
    log_.debug("removeJdo - deleting " + this + ", GUID = " + deletedGuid);

    // Record the Guid in the Set
    if (removedGuidSet != null)
    {
      // The guid is added before references and children are removed, so a cycle that leads back
      // to this object is skipped in deleteObjectsByGuids. If a later step fails, the guid is
      // taken out again.
      removedGuidSet.add(deletedGuid);
    }
    try
    {
    	if (removedGuidSet != null)
        removeJdoRefs(ctx, removedGuidSet);
    	else
    		removeJdoRefs(ctx);

      // Merge the superior maps from old and new code.
      Map <Guid, Map<Guid, String>> superiorMapOld = TopologyManagerEngine.getSuperiorMap(deletedGuid);
      Map <Guid, Map<Guid, String>> superiorMapNew = GuidAliasing.getSuperiorChildren(deletedGuid);
      Map <Guid, Map<Guid, String>> superiorMap = new HashMap <Guid, Map<Guid, String>> ();    	    	

      if (null != superiorMapOld && !superiorMapOld.isEmpty())
        superiorMap.putAll(superiorMapOld);
      if (null != superiorMapNew && !superiorMapNew.isEmpty())
        superiorMap.putAll(superiorMapNew);
      
      TopologyManagerEngine.setSuperiorMap(deletedGuid, superiorMap);
      
      deleteObjectsByGuids(ctx, removedGuidSet, superiorMap);
      
      ObjectRemovedEvent ore = new ObjectRemovedEvent(deletedGuid, getDisplayNameHelper(),
          getClassName(), ctx.getActor(), ctx.getRequestContext().getRunId(), getObjectTypeHelper());
      
      if (this instanceof ManagedElement)
      {
        ManagedElement me = (ManagedElement) this;
        if (me.hasOslcRegistrationTime())
        {
          if (trace_)
            log_.trace("removeJdo - OslcRegistrationTime is " + me.getOslcRegistrationTime());
          ore.setOslcRegistrationTime(me.getOslcRegistrationTime());
        }
        if (me.hasOslcChangeRegistrationTime())
        {
          if (trace_)
            log_.trace("removeJdo - OslcChangeRegistrationTime is " + me.getOslcChangeRegistrationTime());
          ore.setOslcChangeRegistrationTime(me.getOslcChangeRegistrationTime());
        }
      }

      
      logChange(ore, ctx.getAuditLog(), null, null);

      PersistenceManager pm = ctx.getPersistenceManager();
      synchronized(pm)
      {
        // The PersistentObjectJdo is cleaned up and this object is deleted under the same lock, so
        // no other work on this persistence manager runs between the two steps.
        cleanupPersistentObjectJdo(pm, deletedGuid);
        pm.deletePersistent(this);
      }
      // Release the links to other objects recorded in the MSSOBJLINK_REL table,
      // which would otherwise be left dangling
      log_.debug("removeJdo - cleaning up MSSObjLink table");
      // This runs after the JDO delete and goes through plain SQL, so it is not part of the JDO
      // delete itself.
      BaseJdo.removeMssObjLinks(ctx, deletedGuid);
      // Mark the object as deleted when running in NOI mode
      if(Props.isNoi())
        markObjectAsDeleted(ctx, getClass(), deletedGuid);
    }
    catch (Exception e)
    {
      log_.debug("removeJdo - an error occurred: ", e);
      if(e.getMessage() != null && e.getMessage().contains("Invalid index 1 for DataStoreMapping"))
      {
        log_.error("Fatal error occured. Restart TADDM server", e);
      }
      // Set the failed flag instead of rethrowing, so the import can fail gracefully
      if (removedGuidSet != null)
        removedGuidSet.remove(deletedGuid);
      TopologyManagerEngine.setFailed( true );
      return;
    }
    // Clean up the aliases of the removed guid unless strictDelete is set
    finally
    {
      // The finally block also runs on early failure. If getGuid threw, deletedGuid is still null
      // when it reaches the alias lookup.
      if (!strictDelete)
        if (!GuidAliasing.findAliasesForMaster(deletedGuid).isEmpty()) {
          log_.debug("removeJdo - cleaning up Aliases table");
          GuidAliasing.nrsDeleteAsync(ctx.getVersion(), Collections.singleton(deletedGuid));
        }
    }
  }
  
  /**
   * Removes the child objects listed in childGuids whose aliases verify
   * against this object.
   * @param ctx
   * @param removedGuidSet
   * @param childGuids
   */
  private void deleteObjectsByGuids(TopologyActionContext ctx, Set removedGuidSet, Map <Guid, Map<Guid, String>> childGuids)
  {
    // nothing to delete
    if (null == childGuids || childGuids.isEmpty())
      return;
    
    final Map <Guid, Class> classMap = GuidAliasing.getGuidClassFromPersObj(childGuids.keySet());
    
    if (null == classMap || classMap.isEmpty())
      return;
    
    log_.debug("Guids to delete: " +  classMap.entrySet().size());

    Guid parentGuid = null;
    
    try {
      // the parent is the current object
      parentGuid = this.getGuid();
    }
    catch (Exception e1) {
      // Without the parent guid the aliases cannot be verified, so no child is removed.
      log_.error("Error while removing child objects ", e1);
      return;
    }
    
    for (Map.Entry <Guid, Class> o : classMap.entrySet())
    {
      try
      {
        Guid guid = o.getKey();
        
        // A child that already appears in removedGuidSet was removed earlier in this cascade and
        // is not visited again, which stops cycles.
        if (removedGuidSet != null && removedGuidSet.contains(guid))
        {
          log_.debug("The following guid was already processed by removeJDO: " + guid);
          continue;
        }
        
        Class cls  = o.getValue();
        BaseJdo jdo = null;
        
        if (null == cls)
        {
          log_.warning("Cannot find classname for  " + guid + " Skipping it.");
          continue;
        }
              
        synchronized(ctx.getPersistenceManager())
        {
          jdo = (BaseJdo) runQuerySingle(
              /**Class to search */                 cls,
              /* Topology action context */           ctx,
              /* FetchGroup fields   */               TopologyManagerEngine.FetchGroupGUID,
              /* FetchGroup caller */ null,
              /* IQuerySingle run() */ null,

              /* Filter arguments */                  "guid_ == \""  , guid, 
                                                      "\" && version_ == " , ctx.getVersion());
        }
        
        if (null == jdo){
          log_.debug("Cannot find JDO with guid: " + guid + " Skipping it.");
          continue; // we cannot delete empty jdo
        }
        
        // A child is removed only when its aliases verify against this parent. Other children are
        // left in place.
        if (GuidAliasing.verifyAliases(parentGuid, (ModelObject) jdo, childGuids.get(guid)))
        {
          log_.debug("Removing object with guid: " + guid);
          // The recursive removal shares removedGuidSet and never uses strictDelete. A failure in
          // one child is logged and the loop moves on to the next.
          jdo.removeJdo(ctx, removedGuidSet, false);
        }
      }
      catch (Exception e)
      {
        log_.error("Error while removing object with guid: " + o, e);
      }
    }
  }
    
  /* Callback to log exceptions */
  public void thrown(Exception exception)
  {
    log_.info(exception);
  }
  
  public static Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>>
  GC(Class<? extends BaseJdo> cls)
  {
     return (Iterable) FieldX.get(cls, "FetchPlanGC", PROPERTY);
  }

  static class QueryInCache<T> extends TopologyStorageEngine.InCache<T> {
    @Override
    public void thrown(Exception exception) {
      log_.warning(exception);
    }
  }
  
  protected static void gcJdo(final Class<? extends BaseJdo> cls,
      final TopologyActionContext ctx, Object ... filter)
  {

    PersistenceFacade.query(
      /**Class to search */                     cls,
      /* Topology action context */               ctx,
     /* FetchPlan */                             GC(cls),

      /* IQuerySingle run() */
      new QueryInCache() {
        @Override
        protected Object filter(Query query, StringBuilder filter)
        {
          final Iterable<BaseJdo> results = PersistenceFacade.execute(this, query);

          if(null != results) {
            final long msec_13 = useCounters_ ? System.currentTimeMillis (): 0;

              for(final BaseJdo jdo : results)
              {
                // Counter slot 13 belongs to this loop and slot 14 to the logging loop in
                // deleteJdo. The arrays hold 100 slots, and the increments are not atomic, so
                // counts from concurrent threads can be lost.
                if(useCounters_) loop_counter_[13] += 1;

                 try
                 {
                   // Each result is removed one at a time. A failure is logged at debug level only
                   // and does not stop the rest of the results.
                   jdo.removeJdo(ctx);
                 }
                 catch (Exception e)
                 {
                   log_.debug(e);
                 }
              }

              if(useCounters_) loop_msec_[13] +=
                  (System.currentTimeMillis () - msec_13);
          }

          // The results are handled here, so the query returns nothing to its caller.
          return null;
        }
      },

      /* Filter arguments */                  filter);
   } 
  
  /**
   * Removes the objects of the class that are marked deleted in the given version.
   *
   * @param cls        class
   * @param version    version when data should be removed
   * @param ctx
   */
  public static void gcJdo( final Class<? extends BaseJdo> cls,
                            long version,
                            final TopologyActionContext ctx)
  {
      // The filter pieces are joined into one expression, for example "deleted_ == true &&
      // version_ == 5" for version 5.
      gcJdo( cls, ctx,
       /* Filter arguments */ "deleted_ == true && version_ == ", version);
  }

  /**
   * Marks this object as deleted and logs the removal.
   * @param ctx
   */
  public void deleteJdo(TopologyActionContext ctx)
  {
    try
    {
      deleteJdoRefs(ctx);
      delete();
      updatePersistentObjectJdoDeleted(ctx);
      logChange(new ObjectRemovedEvent(getGuid(), getDisplayNameHelper(),
              getClassName(), ctx.getActor(), ctx.getRequestContext().getRunId(), getObjectTypeHelper()), ctx.getAuditLog(), null, null);
    }
    catch (AttributeNotSetException ex)
    {
      if (log_.isLoggable(Level.SEVERE))
      {
        log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
      }
    }
  }

  /**
   * Marks this object as deleted, logs the removal and returns the set of
   * removed guids.
   * @param ctx
   * @param removedGuidSet
   */
  public Set deleteJdo(TopologyActionContext ctx, Set removedGuidSet)
  {
    try
    {
      deleteJdoRefs(ctx, removedGuidSet);
      delete(removedGuidSet);
      updatePersistentObjectJdoDeleted(ctx);
      logChange(new ObjectRemovedEvent(getGuid(), getDisplayNameHelper(),
        getClassName(), ctx.getActor(), ctx.getRequestContext().getRunId(), getObjectTypeHelper()),
        ctx.getAuditLog(), null, null);
      if (log_.isLoggable(Level.FINE))
      {
        log_.debug("log removedGuidSet");
        final long msec_14 = useCounters_ ? System.currentTimeMillis (): 0;
        // If logging is at FINE, a null removedGuidSet throws NullPointerException here.
        for (Object GUID : removedGuidSet) {
          if(useCounters_) loop_counter_[14] += 1;
          log_.debug("   guid: " + GUID);
        }
        if(useCounters_) loop_msec_[14] +=
            (System.currentTimeMillis () - msec_14);
      }
    }
    catch (AttributeNotSetException ex)
    {
      if (log_.isLoggable(Level.SEVERE))
      {
        log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
      }
    }
    // The same set that was passed in is returned, including when the guid could not be read.
    return removedGuidSet;
  }

  public static BaseJdo findOther(Object obj, TopologyActionContext ctx, 
      JdoUpdateMap updateMap,
      Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch)
  {
    try
    {
      if (obj == null)
      {
        if (log_.isLoggable(Level.SEVERE))
        {
          log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.8"), new Exception());
        }
        return null;
      }
      Class jdoCls = JdoMap.getJdoClass(InterfaceIntrospector.getModelObjectInterface(obj));
      if (jdoCls == null)
      {
        if (log_.isLoggable(Level.SEVERE))
        {
          log_.error(TopomgrLocalizedMessages.getFormattedString("BaseJdo.E.9", obj.getClass().getName()));
          log_.error(TopomgrLocalizedMessages.getFormattedString("BaseJdo.E.9", InterfaceIntrospector.getModelObjectInterface(obj).getName()));
        }
        return null;
      }
      Method caller = jdoCls.getMethod(
        "findJdo", InterfaceIntrospector.getModelObjectInterface(obj), TopologyActionContext.class, 
        JdoUpdateMap.class, Iterable.class);
      // Dispatches to the static findJdo(modelInterface, ctx, updateMap, fetch) on the mapped JDO
      // class. Any failure, including a missing method, is logged and null is returned.
      return (BaseJdo) caller.invoke(null, obj, ctx, updateMap, fetch);
    }
    catch (Exception ex)
    {
      if (log_.isLoggable(Level.SEVERE))
      {
        log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.10"), ex);
      }
    }
    return null;
  }

  public static BaseJdo persistOther(Object obj, TopologyActionContext ctx) throws MissingKeyException
  {
    try
    {
      if (obj == null)
      {
        return null;
      }
      Class jdoCls = JdoMap.getJdoClass(InterfaceIntrospector.getModelObjectInterface(obj));
      if (jdoCls == null)
      {
        if (log_.isLoggable(Level.SEVERE))
        {
          log_.error(TopomgrLocalizedMessages.getFormattedString("BaseJdo.E.9", obj.getClass().getName()));
          log_.error(TopomgrLocalizedMessages.getFormattedString("BaseJdo.E.9", InterfaceIntrospector.getModelObjectInterface(obj).getName()));
        }
        return null;
      }
      Method caller = jdoCls.getMethod(
        "persistJdo", InterfaceIntrospector.getModelObjectInterface(obj), TopologyActionContext.class);
      return (BaseJdo) caller.invoke(null, obj, ctx);
    }
    catch (InvocationTargetException itex)
    {
      Throwable cause = itex.getCause();
      // MissingKeyException from the target method is unwrapped and passed on to the caller. Every
      // other failure is logged and null is returned.
      if (cause instanceof MissingKeyException)
      {
        throw (MissingKeyException) cause;
      }
      if (log_.isLoggable(Level.SEVERE))
      {
        log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.12"), cause);
      }
    }
    catch (Exception ex)
    {
      if (log_.isLoggable(Level.SEVERE))
      {
        log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.12"), ex);
      }
    }
    return null;
  }


  private static void noRollBack(final Throwable t)
  {
    Object cause = Catch.cause(t);

    if (cause instanceof SQLException)
    {
      final String sqlState_ =
          ((SQLException)cause).getSQLState();
      final int code_ = ((SQLException)cause).getErrorCode();

      // A SQL state of class 40 (transaction rollback) or vendor error code 60 is rethrown as
      // unchecked so the caller sees the rollback. Every other cause returns quietly and the
      // caller carries on.
      if((null != sqlState_ && sqlState_.startsWith("40")) || 60 == code_)
         throw (t instanceof RuntimeException) ? (RuntimeException)t :
           new RuntimeException(t);
    }
  }

 static void noRollBack(InvocationTargetException invocation)
 {
   noRollBack(invocation.getCause());
 }
  
  private static final OpenQuery<BaseJdo> IGNORE_CACHE1;

  private Object replace(PersistenceManager pm, Class<? extends DataObject> clazz,
			  Object PK, Map newJdos, boolean[] modified, JdoUpdateMap updateMap,
			  Map updatePersObj, int index, int update, TopologyActionContext ctx)
    throws Exception
  {
    // With no class given, the query runs against the superclass that ClassX resolves for this
    // object relative to BaseJdo.
    if (null == clazz){
      clazz = ClassX.getSuperClass(this, BaseJdo.class);
    }

    BaseJdo JDO = PersistenceFacade.query(
      /** Class to search */              clazz, true,
      /** PersistenceManager */           pm,
      /** FetchGroup fields */            TopologyManagerEngine.FetchGroupGUID,
      /** Type/Procedure/Error/Handler */ IGNORE_CACHE1,
      /* Filter arguments */              "pk_ == \"", PK, '"');


    // When the query hands back this very object, it counts as not found and JDO becomes null, so
    // an object is never used as its own replacement.
    boolean found;
    if (null == JDO)
      found = false;
    else if (this == JDO) {
      found = false;
      JDO = null;
    } else found = true;

    // Moves this object's entry in newJdos onto the DB object. When a modified array is given, the
    // entry is only dropped and modified[0] is set to true; it is re-added under JDO only when
    // modified is null and a DB object was found.
    Object removed = newJdos.remove(this);

    if (null != removed)
      if(null != modified) modified[0] = true;
      else if(found) newJdos.put(JDO, removed);

    // An entry pending in updatePersObj for this object follows it to the replacement, but only
    // when a DB object was found.
    if (found && null != updatePersObj && (null != (removed =
        updatePersObj.remove(this)))) updatePersObj.put(JDO, removed);

    // Returns the JDO found in the DB when replaceSamePK reports 0, otherwise a pair {JDO, count}
    // when a DB object was found, otherwise the boxed count alone. sameAsFailed tells these three
    // shapes apart by type (BaseJdo, Object[], Number), so changing one shape means changing both
    // methods.
    return (0 == (update =
        updateMap.replaceSamePK(this, JDO, index, update, ctx))) ? (Object)JDO :
          found ? (Object)new Object[] {JDO, update} : update;
  }

  /**
   * Handles a failed insert by looking up the object with the same primary key in the DB.
   * When this object failed, returns null if the failure cannot be bypassed,
   * otherwise the replacement found in the DB.
   * When another object failed, returns Boolean.FALSE when an entry was removed
   * or replaced, otherwise null.
   */
  private Object sameAsFailed(Object failed, Throwable insertExistedPK, PersistenceManager pm,
			       Object clazz, Map newJdos, boolean[]  modified, JdoUpdateMap updateMap,
			       Map updatePersObj, int index, int update, TopologyActionContext ctx) throws Exception{
   // This object is the one whose insert failed. The result is null when there is no usable
   // replacement, otherwise the DB object that takes its place.
   if(this == failed) {
     final String PK = pk_(updateMap, newJdos);

     final Object JDO = replace(pm, (clazz instanceof Method) ? getReturnComponent((Method)clazz) :
       (Class<? extends DataObject>)clazz, PK, newJdos, modified, updateMap, updatePersObj, index, update, ctx);

      if(null == JDO) {
        if(log_.isLoggable(Level.WARNING)) log_.warning("Top(" + PK + ") failed, no replacement found out of DB", insertExistedPK);
        return null;
      }
      else if(JDO instanceof Number) {
       if(log_.isLoggable(java.util.logging.Level.WARNING)) log_.warning("Top(" + PK + ") failed & " + JDO + " removed since no replacement found out of DB", insertExistedPK);
        return null;
      }
      else if(JDO instanceof Object[]){
        final Object jdos[] = (Object[])JDO;

        if(log_.isLoggable(java.util.logging.Level.WARNING)) log_.warning("Top(" + PK + ") failure tolerated & " + jdos[1] + " replaced w/ the DB one", insertExistedPK);

        // Element 0 of the pair is the DB object and element 1 is the count reported by
        // replaceSamePK.
        return jdos[0];
      }

      if(log_.isLoggable(java.util.logging.Level.INFO)) log_.info("Top(" + PK + ") failure tolerated & replacement found out of DB", insertExistedPK);
      return JDO;
   }

   final BaseJdo jdo = (BaseJdo) failed;
   final String PK = jdo.pk_(updateMap, newJdos);

   // With a modified array given, a failure in another object is only tolerated when that object's
   // primary key equals this object's own. Any other key ends the insert with
   // ObjectExistsException.
   if(null != modified && !PK.equals(pk_(updateMap, newJdos))) {
     String msg = "Primary key violation for object " + PK;
     log_.info(msg);
     throw new ObjectExistsException(msg);
  }

   final Object JDO = jdo.replace(pm, null, PK, newJdos, modified, updateMap, updatePersObj, index, update, ctx);

   if(null == JDO) {
     if(log_.isLoggable(java.util.logging.Level.SEVERE)) log_.error(PK + " failed within " + pk_(updateMap, newJdos) + ", no replacement found out of DB", insertExistedPK);
     return null;
   } else if(JDO instanceof Number) {
     if(log_.isLoggable(java.util.logging.Level.WARNING)) log_.warning(PK + " failed within " + pk_(updateMap, newJdos) + " & " + JDO + " removed since no replacement found out of DB", insertExistedPK);

     // For a failure in another object, Boolean.FALSE means entries were removed or replaced, and
     // null means no entry changed.
     return Boolean.FALSE;
   }else if(JDO instanceof Object[]){
     if(log_.isLoggable(java.util.logging.Level.INFO)) log_.info(PK + " failure within " + pk_(updateMap, newJdos) + " tolerated & " + ((Object[])JDO)[1] + " replaced w/ the DB one", insertExistedPK);

     return Boolean.FALSE;
  }

   if(log_.isLoggable(java.util.logging.Level.WARNING)) log_.warning(PK + " failure within " + pk_(updateMap, newJdos) + " tolerated & replacement found out of DB", insertExistedPK);

   // The replacement was found and nothing was removed, so null is returned even though the
   // failure is tolerated.
   return null;
 }
}
