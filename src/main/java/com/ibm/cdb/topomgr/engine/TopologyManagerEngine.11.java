package com.ibm.cdb.topomgr.engine;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.GenericAppServerCluster;
import com.seldelor.platform.model.topology.app.dependencies.ServiceDependency;
import com.seldelor.platform.model.topology.app.dependencies.SystemDependency;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.process.Composite;
import com.seldelor.platform.util.extension.iterable.EntryMap;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.TopologyException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.context.TopologyRequestContext;
import com.ibm.cdb.topomgr.events.ObjectCreatedEvent;
import com.ibm.cdb.topomgr.events.ObjectModifiedEvent;
import com.ibm.cdb.topomgr.events.ObjectRemovedEvent;
import com.ibm.cdb.topomgr.events.ObjectUpdateEvent;
import com.ibm.cdb.topomgr.events.TopologyManagerEventListener;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.CleanImpRelnPtrSqlGenerator;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.ModelMetaInfo;
import com.ibm.cdb.topomgr.util.TopLevelClasses;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.iterable.CollectionX;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import org.springframework.beans.factory.annotation.Configurable;

@Configurable
public class TopologyManagerEngine extends Proxies.Wrapping implements TopologyManager, TopoEngine
{
    private static Logger log_ = LogFactory.getLogger( TopologyManagerEngine.class );
    protected static final TopomgrProps props
    = TopologyManagerFactory.getProps();
    private long version_;
    protected TopologyStorageEngine topoStorage_;
                public static final Iterable <Map.Entry <Class <? extends DataObject>, Iterable <String>>
    > FetchGroupGUID = com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.create( "guid_" );
    public Collection<ServiceDependency> findServiceDependencyByObject( Guid guid,
    Iterable <Map.Entry <Class <? extends DataObject>, Iterable <String>>
    > fetch)



    throws AuthorizationException, InvalidParameterException, RemoteException
    {
        // The filter string is passed in pieces with the guid between the quoted fragments,
        // matching the object on either end of the dependency.
        return (Collection) topoStorage_.find( ServiceDependency.class, 0,
        null, null, null, null, true, true,
        null, wrapped(),fetch,0,
        "target_ == \"",guid,"\" || " + "source_ == \"",guid,'\"');
    }
    public Collection<SystemDependency> findSystemDependencyByObject( Guid guid,
    Iterable <Map.Entry <Class <? extends DataObject>, Iterable <String>>
    > fetch)



    throws AuthorizationException, InvalidParameterException, RemoteException
    {
        return (Collection) topoStorage_.find( SystemDependency.class, 0,
        null, null, null, null, true, true,
        null,wrapped(),fetch,0,
        "target_ == \"",guid,"\" || " + "source_ == \"",guid,'\"');
    }
    public Collection<ModelObject> findSoftwareComponentsOnSystem( Guid guid,
    Iterable <Map.Entry <Class <? extends DataObject>, Iterable <String>>
    > fetch)



    throws AuthorizationException, InvalidParameterException, RemoteException
    {
        // A set is used so a component reached through several dependencies is returned once.
        Collection objs = new HashSet();
        EntryMap <Object, Proxies> wrapped = wrapped();
        // Only dependencies whose target is the system are followed, and each source object is
        // loaded by guid.
        for (Relationship sd : (Iterable<Relationship>) (Iterable) topoStorage_.find( SystemDependency.class, 0, null, null, null, null, true, true, null, wrapped, fetch, 0,
                "target_ == \"", guid, '\"' ))
        {
            // A source that fails to load is logged and skipped, so the result may hold fewer
            // objects than there are dependencies.
            try
            {
                objs.add( topoStorage_.getObjectByGuid( sd.getSource().getGuid(), false, null, wrapped, fetch, 0 ) );
            }
            catch( Exception ex )
            {
                if( log_.isLoggable( Level.SEVERE ) )
                    log_.error( TopomgrLocalizedMessages.getString( "TopologyManagerEngine.E.26" ), ex );
            }
        }
        return objs;
    }
    private  Collection<AppServer> findAppServersOnSystem(Guid guid,
                                                       Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch)



            throws AuthorizationException, InvalidParameterException, RemoteException {
        return (Collection) topoStorage_.find(AppServer.class, 0,
                null, null, null, null, true, true,
                null,wrapped(),fetch,0,
                "host_.guid_ == \"",guid,'\"');
    }
    private  Collection<StorageExtent> findStorageExtentOnSystem(Guid guid,
                                                          Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch)



            throws AuthorizationException, InvalidParameterException, RemoteException {
        return (Collection) topoStorage_.find(StorageExtent.class, 0,
                null, null, null, null, true, true,
                null,wrapped(),fetch,0,
                "parentStorageExtent_.guid_ == \"",guid,'\"');
    }

    public Collection<GenericAppServerCluster> findClustersWithComponent( Guid guid,
    Iterable <Map.Entry <Class <? extends DataObject>, Iterable <String>>
    > fetch)



    throws AuthorizationException, InvalidParameterException, RemoteException
    {
        // The variable declaration binds svr to app servers, so the filter selects clusters whose
        // server list holds a server with the given guid.
        return (Collection) topoStorage_.find( GenericAppServerCluster.class, 0,
        "com.seldelor.topomgr.jdo.topology.app.AppServerJdo svr",null,null,null,true,true,
        null,wrapped(),fetch,0,
        "servers_.contains(svr) && " + "svr.guid_ == \"",guid,'\"');
    }
    public Collection<Relationship> findRelationshipsWithComponent( Guid guid,
    Iterable <Map.Entry <Class <? extends DataObject>, Iterable <String>>
    > fetch)



    throws AuthorizationException, InvalidParameterException, RemoteException
    {
        // Only relationships that were not generated are returned;
        // findImplicitRelationshipsWithComponent returns the generated ones and
        // findAllRelationshipsWithComponent returns both.
        return (Collection) topoStorage_.find( Relationship.class, 0,
        null, null, null, null, true, true,
        null,wrapped(),fetch,0,
        "generated_ == false && " + "(source_ == \"",guid,"\" || " + "target_ == \"",guid,"\")");
    }


    public Collection<Relationship> findAllRelationshipsWithComponent( Guid guid,
                                                                    Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch)

            throws AuthorizationException, InvalidParameterException, RemoteException
            {
                return (Collection) topoStorage_.find( Relationship.class, 0,
                null,null,null,null,true,true,
                null,wrapped(),fetch,0,
                "(source_ == \"",guid,"\" || " + "target_ == \"",guid,"\")");
            }


    public Collection<Relationship> findRelationshipsBetweenComponents(Guid guid1, Guid guid2,
    Iterable <Map.Entry <Class <? extends DataObject>, Iterable <String>>
    > fetch)


    throws AuthorizationException, InvalidParameterException, RemoteException
    {
        Collection<Relationship> results = null;
        EntryMap <Object, Proxies> wrapped = wrapped();
        // The guid pair is queried in both directions because a relationship is stored with a
        // fixed source and target.
        Collection<Relationship> results1 = (Collection) topoStorage_.find( Relationship.class, 0, null, null, null, null, true, false, null, wrapped, fetch, 0, "(source_ == \"", guid1, "\" && " + "target_ == \"", guid2, "\")" );
        Collection<Relationship> results2 = (Collection) topoStorage_.find( Relationship.class, 0, null, null, null, null, true, false, null, wrapped, fetch, 0, "(source_ == \"", guid2, "\" && " + "target_ == \"", guid1, "\")" );
        // When both queries return results they are merged into the first collection, which is
        // changed in place; if both are null, null is returned.
        if( results1 != null && results2 != null )
        {
            results = results1;
            results.addAll( results2 );
        }
        else if( results1 != null )
            results = results1;
        else
            results = results2;
        return results;
    }
    public final Collection<Relationship> findImplicitRelationshipsWithComponent( Guid guid,
    EntryMap <Object, Proxies> wrapped, Iterable <Map.Entry <Class <? extends DataObject>, Iterable <String>>
    > fetch)



    throws AuthorizationException, InvalidParameterException, RemoteException
    {
        return (Collection) topoStorage_.find( Relationship.class, 0,
        null, null, null, null, true, true,
        null,wrapped,fetch,0,
        "generated_ == true && " + "(source_ == \"",guid,"\" || " + "target_ == \"",guid,"\")");
    }
    public final Collection<Composite> findCompositesWithComponent( Guid guid,
    EntryMap <Object, Proxies> wrapped, Iterable <Map.Entry <Class <? extends DataObject>, Iterable <String>>
    > fetch)



    throws AuthorizationException, InvalidParameterException, RemoteException
    {
        return (Collection) topoStorage_.find( Composite.class, 0,
        null, null, null, null, true, true,
        null,wrapped,fetch,0,
        "root_ == \"",guid,'\"');
    }
    public final Collection<com.seldelor.platform.model.topology.core.Collection> findCollectionsWithComponent( ModelObject jdo, Guid guid,
    EntryMap <Object, Proxies> wrapped, Iterable <Map.Entry <Class <? extends DataObject>, Iterable <String>>
    > fetch)




    throws AuthorizationException, InvalidParameterException, RemoteException
    {
        // Collections are matched by membership of the guid; the jdo argument is not used in the
        // query.
        return (Collection) topoStorage_.find( com.seldelor.platform.model.topology.core.Collection.class, 0,
        null, null, null, null, true, true,
        null,wrapped,fetch,0,
        "members_.contains(\"",guid,"\")");
    }
    /**
     * The listener set is static, so every engine instance shares the same listeners.
     */
    static Set eventListeners_ = new HashSet();
    /**
     * Registering for a single class is refused: it always throws, after logging at severe level.
     */
    public void registerEventListener( TopologyManagerEventListener listener, String cls )
    throws RemoteException
    {
        if( log_.isLoggable( Level.SEVERE ) )
        {
            if( log_.isLoggable( Level.FINE ) )
                log_.debug( "TopologyManagerEngine.registerEventListener(" + listener + ", " + cls + ')' );
            log_.error( TopomgrLocalizedMessages.getString( "TopologyManagerEngine.E.28" ) );
        }
        throw new RemoteException( TopomgrLocalizedMessages.getString( "TopologyManagerEngine.E.29" ) );
    }
    public void registerEventListener( TopologyManagerEventListener listener )
    throws RemoteException
    {
        if( log_.isLoggable( Level.FINE ) )
            log_.debug( "TopologyManagerEngine.registerEventListener(" + listener + ')' );
        eventListeners_.add( listener );
    }
    public void deregisterEventListener( TopologyManagerEventListener listener )
    throws RemoteException
    {
        if( log_.isLoggable( Level.FINE ) )
                        log_.debug( "TopologyManagerEngine.deregisterEventListener(" + listener + ')' );
        eventListeners_.remove( listener );
    }
    /**
     * Events are forwarded only when change events are switched on in the properties; entries that
     * are not created, removed or modified events are skipped.
     */
    public void sendChangeEvents( List auditLog )
    {
        if( props.getTopomgrChangeEvents() )
        {
            Iterator iter = auditLog.iterator();
            while( iter.hasNext() )
            {
                // Every entry in the audit log must be an ObjectUpdateEvent, or the cast fails and
                // the remaining events are not sent.
                ObjectUpdateEvent ae = (ObjectUpdateEvent) iter.next();
                if( log_.isLoggable( Level.FINE ) )
                    log_.debug( "SendChangeEventFromAudit, " + ae.printCompactEvent() );
                if( ae instanceof ObjectCreatedEvent )
                    sendObjectCreatedEvent( (ObjectCreatedEvent) ae );
                else if( ae instanceof ObjectRemovedEvent )
                    sendObjectRemovedEvent( (ObjectRemovedEvent) ae );
                else if( ae instanceof ObjectModifiedEvent )
                    sendObjectModifiedEvent( (ObjectModifiedEvent) ae );
            }
        }
    }
    /**
     * Listeners are called in turn on the caller's thread; an exception from one stops delivery to
     * the rest.
     */
    protected void sendObjectCreatedEvent( ObjectCreatedEvent ev )
    {
        Iterator iter = eventListeners_.iterator();
        while( iter.hasNext() )
        {
            TopologyManagerEventListener l = (TopologyManagerEventListener) iter.next();
            l.onObjectCreated( ev );
        }
    }
    protected void sendObjectRemovedEvent( ObjectRemovedEvent ev )
    {
        Iterator iter = eventListeners_.iterator();
        while( iter.hasNext() )
        {
            TopologyManagerEventListener l = (TopologyManagerEventListener) iter.next();
            l.onObjectRemoved( ev );
        }
    }
    protected void sendObjectModifiedEvent( ObjectModifiedEvent ev )
    {
        Iterator iter = eventListeners_.iterator();
        while( iter.hasNext() )
        {
            TopologyManagerEventListener l = (TopologyManagerEventListener) iter.next();
            l.onObjectModified( ev );
        }
    }
    public List<String> getTopLevelClasses()
    {
        return TopLevelClasses.getClasses();
    }
    public HashMap<String, String[]> getModelMetaInfo()
    {
        return ModelMetaInfo.getMetaInfo();
    }
    public HashMap<String, String> getModelBlobInfo()
    {
        return ModelMetaInfo.getBlobInfo();
    }
    public HashMap<String, String> getModelTableInfo()
    {
        return ModelMetaInfo.getTableInfo();
    }
    void cleanExplicitPointer(ObjectRemovedEvent event, List auditLog, EntryMap<Object, Proxies> wrapped)
            throws Exception
    {
        try
        {
            Guid objectBeingDeleted = event.getObjectGuid();
            if(log_.isLoggable(Level.FINE))
                log_.debug("cleanExplicitPointer objectBeingDeleted guid = " + objectBeingDeleted);
            // Only guid fields are fetched, which is enough to identify the relationships to
            // remove.
            Collection<Relationship> explicitRelnsToDelete = findAllRelationshipsWithComponent(objectBeingDeleted, FetchGroupGUID);
            // Nothing is removed when the object takes part in no relationships.
            if( !CollectionX.empty(explicitRelnsToDelete))
           {
               removeRelationshipsWithComponent(objectBeingDeleted, explicitRelnsToDelete, auditLog, wrapped);
           }
        }
        catch(Exception e)
        {
            // The failure is logged at debug level and rethrown so the caller sees it.
            log_.debug("Deletion of explicit relationships failed: " + e.getMessage());
            throw e;
        }
    }
                    // Statements bound to the plain guid rather than the versioned key
                    private static abstract class SQL implements CleanImpRelnPtrSqlGenerator.SQL
        {
            public Object version(){return Boolean.FALSE;}
        }
                private static final Iterable <? extends CleanImpRelnPtrSqlGenerator.SQL>
        DELETE_MssObj = Collections.singleton( new SQL()
        {
            // Removes the deleted object's rows from the link table, matched on the plain guid.
            public String getPreparedStatement(){return "DELETE FROM MSSOBJLINK_REL WHERE OBJ_X=?";}
        } );
    void cleanImplicitPointer( ObjectRemovedEvent event, Connection conn )
    throws Exception
    {
        try
        {
            Guid guid = event.getObjectGuid();
            boolean debug = log_.isLoggable( Level.FINE );
            if( debug )
                log_.debug( "guid=" + guid );
            String className = event.getClassName();
            if( debug )
                log_.debug( "executing sqls for class (" + className + ')' );
            // The statements for the object's class run first, then the link-table delete, both on
            // the caller's connection; any failure is logged and rethrown so the caller can decide
            // what to do with the connection.
            executeSql( getSqls( (Object) className ), guid, conn );            executeSql( DELETE_MssObj, guid, conn );
        }
        catch (Exception e)
        {
            log_.debug( "Deletion of implicit relationships failed: " + e.getMessage() );
            throw e;
        }
    }
    public static void cleanImplicitPointer( ObjectRemovedEvent event, Connection conn,
    long version,
    Logger log )
    throws Exception
    {
        Guid guid = event.getObjectGuid();
        boolean debug = log_.isLoggable( Level.FINE );
        if( debug )
            log_.debug( "guid=" + guid );
        String className = event.getClassName();
        if( debug )
            log_.debug( "executing sqls for class (" + className + ')' );
        // Same order as the instance method, with the version supplied by the caller; the log
        // argument is used for statement tracing, while the guid and class messages go to the
        // class logger.
        executeSql( getSqls( (Object) className ), guid, conn, version, log );        executeSql( DELETE_MssObj, guid, conn, version, log );
    }
    public static void executeSQL( Iterable <? extends CleanImpRelnPtrSqlGenerator.SQL> SQLs, Object guid,
    Connection connection, String version, Logger log_ )
    throws SQLException
    {
        boolean trace = log_.isLoggable( Level.FINER );
        String GUID = guid.toString();
        String PK = null;
        for( CleanImpRelnPtrSqlGenerator.SQL sql: SQLs )
        {
            String prepared = sql.getPreparedStatement();
            if( trace )
                log_.trace( "<<sql:" + prepared );
            String parameter;
            // The flag is compared by reference, so only the Boolean.FALSE constant binds the
            // plain guid; any other value, including another Boolean equal to false, binds the
            // versioned key.
            if( Boolean.FALSE == sql.version() )
                                parameter = GUID;
            else
              {
                              // The versioned key is built once, on the first statement that needs
                              // it, and reused for the rest; with version "-7" and guid "ABC"
                              // every such statement binds "ABC-7".
                              if( null == PK )
                                        PK = GUID + version;
                              parameter = PK;
              }
            // Each statement is prepared, run and closed before the next, so a failure stops the
            // loop and the statements after it are not run; earlier updates are not undone here.
            PreparedStatement statement = connection.prepareStatement( prepared );
            try
            {
                statement.setString( 1, parameter );
                statement.executeUpdate();
            }
            finally
            {
                // A failure to close is logged as a warning and swallowed, so it cannot hide an
                // exception from the update itself.
                try
                {
                    statement.close();
                }
                catch( SQLException eSQL )
                {
                    if( log_.isLoggable( Level.WARNING ) )
                        log_.warning( TopomgrLocalizedMessages.getString( "TopologyManagerEngine.E.36" ), eSQL );
                }
            }
        }
    }
    void executeSql( Iterable <? extends CleanImpRelnPtrSqlGenerator.SQL> SQLs, Object guid, Connection conn )
    throws SQLException
    {
        try
        {
                        // The version is passed with a leading dash, so a version of 3 gives the
                        // suffix "-3" appended to the guid string.
                        executeSQL( SQLs, guid, conn, "-" + version_, log_ );
        }
        catch( SQLException ex )
        {
            if( log_.isLoggable( Level.SEVERE ) )
                log_.error( TopomgrLocalizedMessages.getString( "TopologyManagerEngine.E.34" ), ex );
            throw ex;
        }
    }
    private static void executeSql( Iterable <? extends CleanImpRelnPtrSqlGenerator.SQL> SQLs, Object guid,
    Connection conn, long version,
    Logger log )
    throws SQLException
    {
        try
        {
            // This static overload takes the version as an argument, so it does not depend on the
            // instance field; errors still go to the class logger.
            executeSQL( SQLs, guid, conn, "-" + version, log );
        }
        catch( SQLException ex )
        {
            if( log_.isLoggable( Level.SEVERE ) )
                log_.error( TopomgrLocalizedMessages.getString( "TopologyManagerEngine.E.34" ), ex );
            throw ex;
        }
    }
    private static Iterable <CleanImpRelnPtrSqlGenerator.SQL> getSqls( Object classname )
    throws Exception
    {
        // The lookup key is the event's class name; a class with no entry yields null here.
        return (Iterable) CleanImpRelnPtrSqlGenerator.getSqlMap().get( classname );
    }
    public List <Guid> getGuidAliases( Guid guid )
    throws RemoteException
    {
        List <Guid> inputList = new ArrayList <Guid>();
        inputList.add( guid );
        try
        {
            // Aliases are looked up for the single guid using this engine's version.
            return GuidAliasing.findAliases( inputList, version_);
        }
        catch( Exception ex )
        {
            log_.error( "Unexpected error", ex );
            throw new RemoteException( ex.getMessage(), ex );
        }
    }
    public Map <Guid, Map <Guid, String>> getAllNames( Guid[] guids )
    throws RemoteException
    {
        try
        {
            return GuidAliasing.getAllNames( guids, version_);
        }
        catch( Exception ex )
        {
            log_.error( "Unexpected error", ex );
            throw new RemoteException( ex.getMessage(), ex );
        }
    }
    public Map <Guid, Set <Guid>> getAllGuids( Guid[] guids )
    throws RemoteException
    {
        try
        {
            return GuidAliasing.getAllGuids( guids, version_);
        }
        catch( Exception ex )
        {
            log_.error( "Unexpected error", ex );
            throw new RemoteException( ex.getMessage(), ex );
        }
    }
    public Guid getMasterGuid( Guid alias )
    throws RemoteException
    {
        try
        {
            // Unlike the other alias lookups, the cause is not attached to the RemoteException.
            return GuidAliasing.findMaster( alias, version_, null );
        }
        catch( Exception ex )
        {
            log_.error( "Unexpected error", ex );
            throw new RemoteException( ex.getMessage() );
        }
    }
    public int mergeObjects( Guid durableGuid, Guid transientGuid, int mergeType )
    throws AuthorizationException, MissingKeyException, TopologyException, RemoteException
    {
        // Uses a default request context built from zero values and a null entry.
        return mergeObjects( durableGuid, transientGuid, mergeType, new TopologyRequestContext( 0L, null, 0 ) );
    }

}
