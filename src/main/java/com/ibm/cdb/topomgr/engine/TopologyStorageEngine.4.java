package com.ibm.cdb.topomgr.engine;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Permission;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.extension.iterable.EntryMap;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.client.SessionTimeoutException;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyException;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.context.TopologyRequestContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.JdoMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.ModelObjectNormalizer;
import com.ibm.cdb.topomgr.util.NormalizationException;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import javax.jdo.PersistenceManager;
import javax.jdo.Transaction;

/**
 * Storage engine representing main part
 * of the Topology Manager engine.
 *
 * Serves method calls for persistency in JDO manner.
 * Manages transactions.
 * Contains topology merge logic.
 *
 */

public class TopologyStorageEngine implements TopoEngine {

private static Logger log_ = LogFactory.getLogger( TopologyStorageEngine.class );

private static final String[] READ_PERMISSION = new String[] { "Read" };

private static final String[] UPDATE_PERMISSION = new String[] { "Update" };

private static final TopomgrProps props = TopologyManagerFactory.getProps();

private long version_;

private SessionContext sessionCtx_;

private com.seldelor.securitymgr.client.SecurityManager securityMgr_;

private static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>>
FetchGroupFIND = FetchGroups.create(
    "cmdbSource_", "guid_", "objectType_" );

public TopologyManagerEngine engine;


/**
 * Method to merge transient to durable JDO.
 * After merging, the transient jdo is removed from persistent layer.
 * MergeUtility class provides logic.
 *
 * @param durableGuid Guid of durable jdo to be used to merge.
 * @param transientGuid Guid of transient jdo to be used to merge.
 * @param mergeType Type of merge to be used.
 * @param rCtx Topology request context to be used to merge.
 * @return Result code of merge operation.
 *         Zero result represents success, others - various errors.
 * @throws TopologyException representing internal error.
 * @throws RemoteException representing persistent layer connection problems.
 */
  public final int mergeObjects( TopologyManagerEngine tme, Guid durableGuid,
   Guid transientGuid, int mergeType, TopologyRequestContext rCtx,
   List auditLog, final EntryMap<Object, Proxies> wrapped )
   throws AuthorizationException, ObjectNotExistsException, MissingKeyException,
      TopologyException, RemoteException
  {

  int rc = 0;

    org.apache.log4j.Logger mergeLogger = MergeUtility.getLogger();

    PersistenceManager pm = null;

    pm = getPM();

    // All work is serialized on the shared PersistenceManager, because its transaction is
    // committed and restarted inside this block.
    synchronized ( pm ) {

      boolean debug = false;
      boolean debugMerge = false;
      // The assignment inside the condition records whether entry was logged through log_ or only
      // through mergeLogger, so that the exit message goes to the same loggers.
      if ( debug = log_.isLoggable( Level.FINE ) ) {
      	String message = "mergeObjects() - entry " + durableGuid + ' ' +
      	 transientGuid + ' ' + mergeType;
        log_.debug( message );
        mergeLogger.debug( message );
      } else if ( debugMerge = mergeLogger.isDebugEnabled() ) {
        mergeLogger.debug( "mergeObjects() - entry " + durableGuid + ' ' +
         transientGuid + ' ' + mergeType );
      }

      // Result codes: 1 means the durable guid is null, 2 the transient guid is null, 13 both
      // sides are the same object, 7 the merge type is invalid, 3 the durable object was not
      // found, 4 the transient object was not found, 8 the classes are unrelated, 14 the merge
      // type is not supported for the class, 15 and 16 the durable or transient object is outside
      // the user's update access collections.
      if ( durableGuid == null ) {
        if( log_.isLoggable( Level.SEVERE ) ){
          String msg = TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.41");
          log_.error( msg );
          mergeLogger.error( msg );
        } else if( mergeLogger.isEnabledFor( org.apache.log4j.Level.ERROR ) ) {
          mergeLogger.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.41"));
        }
        return 1;
      }

      if ( transientGuid == null ) {
        if( log_.isLoggable( Level.SEVERE ) ){
          String msg = TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.42");
          log_.error( msg );
          mergeLogger.error( msg );
        } else if( mergeLogger.isEnabledFor( org.apache.log4j.Level.ERROR ) ) {
          mergeLogger.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.42"));
        }
        return 2;
      }

      if ( durableGuid.equals( transientGuid ) ) {
        if( log_.isLoggable( Level.SEVERE ) ){
          String msg = TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.45");
          log_.error( msg );
          mergeLogger.error( msg );
        } else if( mergeLogger.isEnabledFor( org.apache.log4j.Level.ERROR ) ) {
          mergeLogger.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.45"));
        }
        return 13;
      }

      // Check that the mergeType is valid
      if ( !MergeUtility.isMergeTypeValid( mergeType ) ) {
        if ( log_.isLoggable( Level.SEVERE ) ) {
          String msg = TopomgrLocalizedMessages.getFormattedString(
            "TopologyStorageEngine.E.46", mergeType );
          log_.error( msg );
          mergeLogger.error( msg );
        } else if ( mergeLogger.isEnabledFor( org.apache.log4j.Level.ERROR ) ) {
          mergeLogger.error(
            TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.46"));
        }
        return 7;
      }

      BaseJdo dJdo   = null;
      BaseJdo tJdo   = null;
      Guid dJdoGuid  = null;
      Guid tJdoGuid = null;

      try {
        dJdo = (BaseJdo)getJdoObjectByGuid4( durableGuid, pm, null, true );
      } catch ( Exception x ) {
        if( log_.isLoggable( Level.SEVERE ) ){
          String msg = TopomgrLocalizedMessages.getFormattedString(
            "TopologyStorageEngine.E.47", durableGuid );
          log_.error( msg );
          mergeLogger.error( msg );
        } else if( mergeLogger.isEnabledFor( org.apache.log4j.Level.ERROR ) ) {
          mergeLogger.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.47"));
        }
        return 3;
      }
      
      if( dJdo == null ){
        if( log_.isLoggable( Level.SEVERE ) ){
          String msg = TopomgrLocalizedMessages.getFormattedString(
            "TopologyStorageEngine.E.47", durableGuid );
          log_.error( msg );
          mergeLogger.error( msg );
        } else if( mergeLogger.isEnabledFor( org.apache.log4j.Level.ERROR ) ) {
          mergeLogger.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.47"));
        }
        return 3;
      }

      try {
        tJdo = (BaseJdo)getJdoObjectByGuid4( transientGuid, pm, null, true );
      } catch ( Exception x ) {
        if( log_.isLoggable( Level.SEVERE ) ){
          String msg = TopomgrLocalizedMessages.getFormattedString(
            "TopologyStorageEngine.E.48", transientGuid );
          log_.error( msg );
          mergeLogger.error( msg );
        }else  if( mergeLogger.isEnabledFor( org.apache.log4j.Level.ERROR ) ) {
          mergeLogger.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.48"));
        }
        return 4;
      }
      
      if( tJdo == null ){
        if( log_.isLoggable( Level.SEVERE ) ){
          String msg = TopomgrLocalizedMessages.getFormattedString(
            "TopologyStorageEngine.E.48", transientGuid );
          log_.error( msg );
          mergeLogger.error( msg );
        }else  if( mergeLogger.isEnabledFor( org.apache.log4j.Level.ERROR ) ) {
          mergeLogger.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.48"));
        }
        return 4;
      }

      mergeLogger.info( TopomgrLocalizedMessages.getFormattedString(
        "MergeUtility.I.5",
        MergeUtility.getIDString( dJdo, durableGuid ),
        MergeUtility.getIDString( tJdo, transientGuid ) ) );
      String durableClassName = dJdo.getClassName();
      String transientClassName = tJdo.getClassName();

      if ( !durableClassName.equals( transientClassName ) ) {
        mergeLogger.debug( "Class names for Durable and Transient objects are not the same..." );
        mergeLogger.debug( "Durable class name: " + durableClassName );
        mergeLogger.debug( "Transient class name: " + transientClassName );
        mergeLogger.debug( "Combining classes of different types." );
        mergeLogger.debug( "Lowest subclass will be chosen as durable, not timestamp." );
        Class<? extends BaseJdo> durableClass = (Class<? extends BaseJdo>)dJdo.getClass();
        Class<? extends BaseJdo> transientClass = (Class<? extends BaseJdo>)tJdo.getClass();
        // When the classes differ, the more specific class becomes the durable side, whichever
        // guid the caller passed as durable. For example, if the durable object is a base class
        // and the transient one is its subclass, the two are swapped. Because of this, later code
        // must use dJdoGuid and tJdoGuid rather than the durableGuid and transientGuid parameters.
        // The alias copy below still uses durableGuid.
        if ( durableClass.isInstance( tJdo ) ) {
          // Switch transient and durable values
          mergeLogger.debug( "Switching transient and durable." );
          BaseJdo temp = dJdo;
          dJdo = tJdo;
          tJdo = temp;
        } else {
          if ( transientClass.isInstance( dJdo ) ) {
            mergeLogger.debug( "Transient and durable remain the same." );
            // Keep transient and durable the same value
          } else {
            String msg = TopomgrLocalizedMessages.getFormattedString(
              "TopologyStorageEngine.E.43",
              dJdo.getClassName(),
              tJdo.getClassName() );
            log_.error( msg );
            mergeLogger.error( msg );
            return 8;
          }
        }
      } // if()

      // If getGuid throws AttributeNotSetException, the guid stays null, and the equality check
      // below would then throw a NullPointerException.
      try {
        dJdoGuid = dJdo.getGuid();
        tJdoGuid = tJdo.getGuid();
      } catch ( AttributeNotSetException x ) {
      }

      // This check is repeated after loading because two different guids can resolve to the same
      // stored object, for example through aliasing. Merging an object into itself is refused with
      // code 13.
      if ( dJdo.equals( tJdo ) || dJdoGuid.equals( tJdoGuid ) ) {
        if( log_.isLoggable( Level.SEVERE ) ){
          String msg = TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.45");
          log_.error( msg );
          mergeLogger.error( msg );
        }else if( mergeLogger.isEnabledFor( org.apache.log4j.Level.ERROR ) ) {
          mergeLogger.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.45"));
        }
        return 13;
      }

      // See if the mergeType is supported by the class
      if ( !MergeUtility.isClassTypeSupported( dJdo,
         mergeType ) ) {
        if ( log_.isLoggable( Level.SEVERE ) ) {
          String msg =
             TopomgrLocalizedMessages.getFormattedString(
              "TopologyStorageEngine.E.44",
              (String)dJdo.getClassName() );
          log_.error( msg );
          mergeLogger.error( msg );
        } else if ( mergeLogger.isEnabledFor( org.apache.log4j.Level.ERROR ) ) {
          mergeLogger.error(
            TopomgrLocalizedMessages.getFormattedString(
             "TopologyStorageEngine.E.44",
             (String)dJdo.getClassName() ) );
        }
        return 14;
      }

      // Permissions are checked against a model object built from the possibly swapped durable
      // object. Role and Permission objects need admin rights, discovery objects need discover
      // rights, and all others go through the access collection check only when data level
      // security is on and the object is top level.
      ModelObject updateObject = (ModelObject)ModelFactory.newInstance(dJdo, 1 );

      if( updateObject instanceof Role
       || updateObject instanceof Permission ){
        checkAdminPermission();
      } else if( isDiscoveryRelatedObject( updateObject )){
        checkDiscoverPermission();	
      } else{
        if( props.getDataLevelSecurityEnabled()
         && isTopLevelObject( dJdo )){
          try{
            //get accessCollection for an user
            mergeLogger.debug( "persistObject - Accession Collections waiting..." );
            List<String> acGuids = securityMgr_.getAccessCollections( sessionCtx_,
             UPDATE_PERMISSION);
            mergeLogger.debug("persistObject - Accession Collections are : ");
            dumpAccessCollections( acGuids );

            //check whether Durable object is inside Access Collection
            if( !isGuidInAccessCollection( dJdoGuid, acGuids.toArray(
             new String[ acGuids.size() ]), wrapped )){
              if( log_.isLoggable( Level.SEVERE ) ){
                String msg = TopomgrLocalizedMessages.getString(
                 "TopologyStorageEngine.E.51");
                log_.error( msg );
                mergeLogger.error( msg );
              }else  if( mergeLogger.isEnabledFor( org.apache.log4j.Level.ERROR ) ) {
                mergeLogger.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.51"));
              }
              return 15;
            }

            //check whether Transient object is inside Access Collection
            if( isTopLevelObject( tJdo )
             && !isGuidInAccessCollection( tJdoGuid, acGuids.toArray(
             new String[ acGuids.size() ]), wrapped )){
              if( log_.isLoggable( Level.SEVERE ) ){
                String msg = TopomgrLocalizedMessages.getString(
                 "TopologyStorageEngine.E.52");
                log_.error( msg );
                mergeLogger.error( msg );
              }else  if( mergeLogger.isEnabledFor( org.apache.log4j.Level.ERROR ) ) {
                mergeLogger.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.52"));
              }
              return 16;
            }
          }catch(SessionTimeoutException ex){
            throw new AuthorizationException(
             TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.28"));
          }
        }
      }

      mergeLogger.debug(
        "TopologyStorageEngine.mergeObjects() START ***********************************************" );

      // create TAC
      TopologyActionContext tac = new TopologyActionContext(
        pm,
        version_,
        rCtx,
        auditLog,
        true,
        sessionCtx_,
        rCtx.getUpdateTimestamp(),
        rCtx.getMssGuid(),
        engine);
      // An MSS guid already set on the request context is kept. Otherwise it is derived from the
      // durable guid, and it is set only if one is found.
      if( rCtx.getMssGuid() == null ){
        Guid GUID = MergeUtility.getMSSGuid(dJdoGuid, tac);
        if(null != GUID){
          rCtx.setMssGuid(GUID);
        }
      }            

      // Update the fields from the Transient JDO into the Durable JDO
      rc = MergeUtility.updateDurableJdo( dJdo, tJdo, mergeType, tac);

      // Dependencies, history, removal and the commit run only when updateDurableJdo returns 0.
      // Any other code is returned to the caller with nothing committed here.
      if ( rc == 0 ) {
        // Update dependencies that refer to the transient GUID
        MergeUtility.updateDependencies((ModelObject) dJdo, tJdoGuid, tac);

        // Record the merge in the change history
        MergeUtility.updateChangeHistoryLL( dJdoGuid, tJdoGuid );

        // collect MSS guids of both objects for updating the MSS object links
        Set dMssGuidSet = MergeUtility.getMSSGuids( dJdoGuid , tac ) ;
        Set tMssGuidSet = MergeUtility.getMSSGuids( tJdoGuid , tac ) ;
        // get all the alias for transient guid
        HashMap<Guid, String> transientAliases = null;
        try {
          List transientAliasesList =
            GuidAliasing.findAliasesForMaster( tJdoGuid, null, version_ );
          transientAliases = GuidAliasing.findAliasNames( transientAliasesList );
          
        } catch (Exception ex) {
          log_.error( "Unexpected error", ex);
        }

        mergeLogger.debug( "mergeObjects() --- starting removeObjectByGuidInternal(" + tJdoGuid + ")" );

        try {
          // A failure while removing the transient object is rethrown as a TopologyException
          // before the commit, so the pending merge changes are not committed by this method.
          tme.removeObjectByGuidInternal(tJdoGuid, true, auditLog, wrapped);
        } catch ( Exception x ) {
          TopologyException te =  new TopologyException(
            TopomgrLocalizedMessages.getFormattedString(
            "TopologyStorageEngine.E.49", transientGuid ) );
          te.initCause( x );
          log_.error( te );
          mergeLogger.error( te );
          throw te;
        }

        // commit the current transaction
        Transaction transaction = pm.currentTransaction();
        transaction.commit();
        // reopen the transaction to perform the updateMSSObjectLinks()
        transaction.begin();
        mergeLogger.debug("mergeObjects() --- starting updateMSSObjectLinks()");
        MergeUtility.updateMSSObjectLinks( dJdoGuid, tJdoGuid, dMssGuidSet, tMssGuidSet, tac );
        try{
          try{
            mergeLogger.debug("mergeObjects() --- completed");
            //add the transient aliases to the durable object
            GuidAliasing.addAliases( durableGuid, transientAliases, null, version_ );
          } catch (Exception ex) {
            log_.error( "Unexpected error", ex);
          }
        } catch ( Throwable th ) {
          throw th;
        }

        mergeLogger.info( TopomgrLocalizedMessages.getString(
          "MergeUtility.I.8" ) );
      }

      if ( debug ) {
        String message = "mergeObjects() - exit " + rc;
        log_.debug( message );
        mergeLogger.debug( message );
      } else if ( debugMerge ) {
        mergeLogger.debug( "mergeObjects() - exit " + rc );
      }
       return rc;
    }
  }

  /**
   * Method to return ModelObject based on type and specified key attributes.
   *
   * @param obj object holding the key attributes
   *        of the topology record.
   * @param permissions which should be found within the user
   *        access collection.
   * @return Object.
   */
  public final <T extends ModelObject> T getObject(
    final T obj,
    String [] permissions,
    final EntryMap<Object, Proxies> wrapped,
    final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>>
    fetch )
    throws
    ObjectNotExistsException,
    AuthorizationException,
    InvalidParameterException,
    MissingKeyException,
    RemoteException
  {
    // Normalization must run before the lookup so that the key attributes match their stored form.
    // A normalization failure is reported as a missing key.
    initializeExtendedAttributesMeta();


    // normalization
    try {
      ModelObjectNormalizer.normalize( obj );
    } catch ( NormalizationException ex ) {
      log_.error( "NormalizationException", ex );
      throw new MissingKeyException();
    }

    final Class objCls = InterfaceIntrospector.
      getModelObjectInterface( obj.getClass() );

    final PersistenceManager pm = getPM();
    try {
      synchronized ( pm ) {
        final BaseJdo jdo =
          getJdoObject( obj, pm, PersistenceFacade.fetch(
            fetch,
            FetchGroupFIND,
            null == fetch ? JdoMap.getJdoClass( objCls ) : null ) );

        if ( jdo == null ) {
          throw new ObjectNotExistsException(  );
        }
        final Guid GUID = jdo.getGuid() ;
        
        if( props.getDataLevelSecurityEnabled()
         && isTopLevelObject( objCls )){
          try{
            // Read permission is the default when the caller passes none.
            if (permissions==null){
                permissions=READ_PERMISSION;
            }

            //get accessCollection for an user
            log_.debug("getObject - Accession Collections waiting...");
            List<String> acGuids = securityMgr_.getAccessCollections(
             sessionCtx_, permissions);
            log_.debug("getObject - Accession Collections are : ");
            dumpAccessCollections( acGuids );

            //check whether object is inside AccessCollection
            if( !isGuidInAccessCollection( GUID,
             acGuids.toArray(  new String[ acGuids.size() ]), wrapped )){
              throw new AuthorizationException(
                TopomgrLocalizedMessages.getFormattedString(
                "TopologyStorageEngine.E.30",
                Arrays.deepToString( permissions  ),
                GUID));
            }
          }catch(SessionTimeoutException ex){
            throw new AuthorizationException(
             TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.28"));
          }
        }
        log_.debug("getObject - finished security checking");

        T proxy;

        // wrapped caches one Proxies entry per guid within a request, and putIfAbsent reserves the
        // slot. If a cached proxy exists and is not the FILL_CACHE marker, it is returned as it
        // is, with no further initialize call. When the marker is found, a new proxy is built and
        // stored in the existing entry.
        Proxies proxies = wrapped.putIfAbsent( GUID, null );
        if ( null == proxies )
          wrapped.put( GUID, proxies = new Proxies(
            proxy = proxy( jdo ) ) );
        else
          if ( Proxies.FILL_CACHE != ( proxy = (T) proxies.fillCache() ) ) {
            return proxy;
          }
        else
          proxies.fillCache( proxy = proxy( jdo ) );

        log_.debug("getObject - NOT shallow object found");
        initialize(proxy, jdo, wrapped, pm, fetch);

        return proxy;
      }
    } catch ( ObjectNotExistsException ex ) {
        throw ex;
    } catch ( MissingKeyException ex ) {
        throw ex;
    } catch ( Exception ex ) {
        if( log_.isLoggable( Level.SEVERE ) ){
          log_.error( TopomgrLocalizedMessages.
            getString( "TopologyStorageEngine.E.13" ), ex );
        }

        throw new RemoteException( ex.getMessage(), ex );
    }

  }

  /**
   * Method to return ModelObject based on guid.
   *
   * @param guid AO guid as ModelObject identifier.
   * @return ModelObject.
   */
  public final Object getObjectByGuid(
    Guid guid,
    boolean fillCache,
    String [] permissions,
    final EntryMap<Object, Proxies> wrapped,
    final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>>
    fetch, final int depth )
    throws
      ObjectNotExistsException,
      AuthorizationException,
      InvalidParameterException,
      RemoteException {

    final PersistenceManager pm = getPM();

    synchronized ( pm ) {
      return getObjectByGuid(  guid, fillCache, permissions, pm, wrapped, fetch, depth );
    }
  }

  Object getObjectInCurrentTopology(
    final Guid guid,
    final boolean fillCache,
    final EntryMap<Object, Proxies> wrapped,
    final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>>
    fetch )
    throws
      ObjectNotExistsException,
      AuthorizationException,
      RemoteException{

    // This method gets its own current-topology PersistenceManager and always closes it, even when
    // the lookup throws.
    final PersistenceManager pm = getCurrentTopologyPersistenceManager();
    try{
      if( log_.isLoggable( Level.FINE ) ){
        log_.debug( "getObjectInCurrentTopology for guid = " + guid );
      }
      return getObjectByGuid( guid, fillCache, READ_PERMISSION, pm, wrapped, fetch, 0 );
    }finally{
      pm.close();
    }
  }

  /**
   * Method to return array of ModelObject based on
   * array of guids.
   *
   * @param guids Array of AO guids as ModelObject identifiers.
   * @return ModelObject Array of topology records objects.
   */
   public final ModelObject[] getObjectsByGuids(
     Guid [] guids,
     boolean fillCache,
     String[] permissions,
     final EntryMap<Object, Proxies> wrapped,
    final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>>
    fetch )
    throws AuthorizationException,
           InvalidParameterException,
           RemoteException {

    // Results are collected in a HashSet, so duplicate guids in the input produce one result and
    // the output order is not tied to the input order. Guids that are missing or not readable are
    // skipped silently instead of failing the whole call.
    final Collection<Object> results = new HashSet<Object>();

    for( Guid GUID : guids ) try{
      results.add( getObjectByGuid( GUID, fillCache, permissions, wrapped, fetch, 0 ) );
    }catch( ObjectNotExistsException x ){}
     catch( AuthorizationException y ){}

     return results.toArray( new ModelObject[ results.size() ] );
  }

}
