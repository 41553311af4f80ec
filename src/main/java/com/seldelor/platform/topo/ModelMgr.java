/*
 * Gives the topo package one shared gateway to a remote topology manager and turns that manager's
 * change notifications into ModelChangeEvents for local listeners. Every query method first calls
 * lookupTopologyManager, which connects lazily and caches the connection in mgr_. When event
 * listening is enabled, it also registers an inner listener that forwards created, modified and
 * removed events to listeners_. Session and listening settings therefore take effect only if set
 * before the first call that connects. Remote failures mostly come back wrapped in
 * ModelMgrException, while the single-object lookups return null for an object that does not
 * exist.
 */
package com.seldelor.platform.topo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.dependencies.ServiceDependency;
import com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency;
import com.seldelor.platform.model.topology.core.Dependency;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.topo.messages.PlatformTopoLocalizedMessages;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.events.ObjectCreatedEvent;
import com.ibm.cdb.topomgr.events.ObjectModifiedEvent;
import com.ibm.cdb.topomgr.events.ObjectRemovedEvent;
import com.ibm.cdb.topomgr.events.ServersUpdatedEvent;
import com.ibm.cdb.topomgr.events.TopologyBuilderAgentDoneEvent;
import com.ibm.cdb.topomgr.events.TopologyManagerEventListener;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;

/**
 * Usable either as the shared TOPO instance or as a separately constructed instance with its own
 * session, connection and listeners.
 */
public class ModelMgr 
{
    private static final Logger LOG = LogFactory.getLogger(ModelMgr.class);

    /** List of all model change listeners */
    private ArrayList listeners_ = new ArrayList();

    /**
     * Shared instance created with no session, so it connects through the factory's default
     * topology manager.
     */
    public static final ModelMgr TOPO;

    static
    {
        TOPO = new ModelMgr();
    }
    
    public static ModelMgr getModelMgr()
    {
        return TOPO;
    }
    
    /**
     * Null until the first successful connect, and reset to null whenever connecting or listener
     * registration fails, so the next call tries again.
     */
    private TopologyManager mgr_ ;
    private SessionContext session_;
    /**
     * Read only while connecting; changing it after mgr_ is set has no effect on the current
     * connection.
     */
    private boolean listenForEvents_ = true;

    public ModelMgr()
    {
        this(null) ;
    }

    public ModelMgr(SessionContext session)
    {
        session_ = session;
    }

    /**
     * The new session is used only by a connection not yet made, because lookupTopologyManager
     * returns early once mgr_ is set.
     */
    public void setSession(final SessionContext session)
    {
        session_ = session;
    }
    
    public void listenForEvents(final boolean enabled)
    {
    	listenForEvents_ = enabled;
    }
    
    /**
     * Connects at most once, since a non-null mgr_ short-circuits. Any Throwable from the factory
     * becomes a ModelMgrException carrying only the localized message. A RemoteException during
     * listener registration drops the connection, is logged, and is rethrown wrapped.
     */
    private void lookupTopologyManager()
        throws ModelMgrException
    {
        if(mgr_!=null) return ;
        
        try {
            // With no session the factory's default manager is used, otherwise the one obtained
            // for session_.
            if (session_==null)
            {
                mgr_ = TopologyManagerFactory.getDefaultFactory().getTopologyManager();
            }
            else
            {
                mgr_ = TopologyManagerFactory.getDefaultFactory().getTopologyManager(session_); 
            }
        } catch(Throwable ex) {
            mgr_ = null ;
            throw new ModelMgrException( PlatformTopoLocalizedMessages.getString( 
                "PLATFORM.TOPO.E.23" )) ;
        }
        LOG.debug("Connected with topology manager ");
        
        // Registration happens once per connection; with listening disabled the connection still
        // serves queries, but no change listener is ever called.
        if (listenForEvents_)
        {
	        try {
	            mgr_.registerEventListener( new TopoEventListener() );
	            LOG.debug("Event listener registered with topology manager");
	        } catch( RemoteException ex ){
	            mgr_ = null ;
	            if(LOG.isLoggable(Level.SEVERE))
	            {
	                LOG.error( PlatformTopoLocalizedMessages.getString( 
	                    "PLATFORM.TOPO.E.24" ), ex);
	            }
	            throw new ModelMgrException( PlatformTopoLocalizedMessages.getString( 
	                "PLATFORM.TOPO.E.24" )) ;
	        }
        }        
    }
    
    /**
     * Stores the object through the manager; any failure is logged and rethrown wrapped around the
     * original exception.
     */
    public void persist(final ModelObject obj)
        throws ModelMgrException
    {
    	lookupTopologyManager();
        try 
        {
            mgr_.persistObject( obj );
        } catch (Exception e) {
        	LOG.error(e);
        	throw new ModelMgrException(e);
		}    	
    }
    
    /**
     * Fetches the stored counterpart of the given object, with fetch naming per class which
     * attributes to load; a missing object yields a warning and null, while each other listed
     * manager exception is wrapped in ModelMgrException.
     */
    public final ModelObject lookup(
        final ModelObject object,
        final Iterable<? extends Map.Entry<Class<? extends ModelObject>,? extends Iterable<String>>> fetch)
        throws ModelMgrException 
    {
        lookupTopologyManager();
        ModelObject result = null ;
        try {
            result = mgr_.getObject( object, fetch );
            if(LOG.isLoggable(Level.FINE)) {
                LOG.debug("ID lookup for object succes: " + result.getGuid() ) ;
            }
            return result ;
        } catch( ObjectNotExistsException e ){
            if(LOG.isLoggable(Level.WARNING)) {
                LOG.warning(PlatformTopoLocalizedMessages.getString( 
                    "PLATFORM.TOPO.W.25" )) ;
            }
            return null ;
        } catch( InvalidParameterException e ){
            throw new ModelMgrException( e ) ;
        } catch( RemoteException e ){
            throw new ModelMgrException( e ) ;
        } catch( AttributeNotSetException e ) {
            throw new ModelMgrException( e ) ;
        } catch( AuthorizationException e ) {
            throw new ModelMgrException( e ) ;
        } catch( TopologyException e ) {
            throw new ModelMgrException( e ) ;
        }
    }
    
    /**
     * Same contract keyed by Guid, except that a missing object returns null without a warning and
     * every other exception is wrapped.
     */
    public final ModelObject lookup(
        final Guid id,
        final Iterable<? extends Map.Entry<Class<? extends ModelObject>,? extends Iterable<String>>> fetch)
        throws ModelMgrException 
    {
        lookupTopologyManager();
        try {
            return mgr_.getObjectByGuid( id, fetch );
        } catch( ObjectNotExistsException e ){
           return null ;
        } catch( Exception e ) {
            throw new ModelMgrException( e ) ;
        }
    }
    
    /**
     * Returns every stored object of the given class, passing back the collection the manager
     * returns as it is.
     */
    public final <T> Collection<T> lookup(
        final Class<T>         cl,
        final Iterable<? extends Map.Entry<Class<? extends ModelObject>,? extends Iterable<String>>> fetch)
        throws ModelMgrException 
    {
        lookupTopologyManager();
        Collection<T> result = null;
        try {
           result = mgr_.getAllObjects( cl, false, fetch );
        } catch( Exception e ) { 
            throw new ModelMgrException( e ) ;  
        }
        return result;
    }
    
    /**
     * Uses the manager's five-argument getAllObjects, unlike the other bulk queries, with its
     * flags passed as they stand.
     */
    public final Collection<ComputerSystem> getComputerSystems(
        final Iterable<? extends Map.Entry<Class<? extends ModelObject>,? extends Iterable<String>>> fetch)
        throws ModelMgrException 
    {
        lookupTopologyManager();
        Collection<ComputerSystem> result = null;
        try {
           result = mgr_.getAllObjects( ComputerSystem.class, false, false, 
               true, fetch );  
        } catch( Exception ex ) {
            throw new ModelMgrException( PlatformTopoLocalizedMessages.getString( 
                "PLATFORM.TOPO.E.26" ), ex );
        }
        return result;
    }

    /**
     * Returns computer systems which do not have the type matching the given.
     * @param type
     * @param fetch
     * @return
     * @throws ModelMgrException
     */
    public final Collection<ComputerSystem> getComputerSystems(
        final String type,
        final Iterable<? extends Map.Entry<Class<? extends ModelObject>,? extends Iterable<String>>> fetch)
        throws ModelMgrException
    {
        lookupTopologyManager();
        Collection<ComputerSystem> result = null;
        try
        {
            // The trailing arguments supply the filter pieces: the text type_ != followed by an
            // opening quote, the given type, and a closing quote; together they exclude systems
            // whose type_ equals type.
            result = mgr_.find(ComputerSystem.class, null, true, fetch, "type_ != \"", type, '"');
        }
        catch (Exception ex)
        {
            throw new ModelMgrException(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.26"), ex);
        }
        return result;
    }
    
    /**
     * Each typed getter below follows this pattern, differing only in the class queried and the
     * message key used when a failure is wrapped.
     */
    public final Collection<AppServer> getAppServers(
        final Iterable<? extends Map.Entry<Class<? extends ModelObject>,? extends Iterable<String>>> fetch)
        throws ModelMgrException 
    {
        lookupTopologyManager();
        Collection<AppServer> result = null;
        try 
        {
           result = mgr_.getAllObjects( AppServer.class, false, fetch );
        } catch( Exception e ) { 
            throw new ModelMgrException( PlatformTopoLocalizedMessages.getString( 
                "PLATFORM.TOPO.E.27" ), e );
        }
        return result;
    }
    
    public final Collection<Service> getServices(
        final Iterable<? extends Map.Entry<Class<? extends ModelObject>,? extends Iterable<String>>> fetch)
        throws ModelMgrException 
    {
        lookupTopologyManager();
        Collection<Service> result = null;
        try {
           result = mgr_.getAllObjects( Service.class, false, fetch );
        } catch( Exception e ) { 
            throw new ModelMgrException( PlatformTopoLocalizedMessages.getString( 
                "PLATFORM.TOPO.E.28"), e);
        }
        return result;
    }
    
    public final Collection<AppServerCluster> getAppServerClusters(
        final Iterable<? extends Map.Entry<Class<? extends ModelObject>,? extends Iterable<String>>> fetch)
        throws ModelMgrException 
    {
        lookupTopologyManager();
        Collection<AppServerCluster> result = null;
        try {
           result = mgr_.getAllObjects( AppServerCluster.class, false, fetch );
        } catch( Exception e ) { 
            throw new ModelMgrException( PlatformTopoLocalizedMessages.getString( 
                "PLATFORM.TOPO.E.29"), e);
        }
        return result;
    }

    public final Collection<Application> getApplications(
        final Iterable<? extends Map.Entry<Class<? extends ModelObject>,? extends Iterable<String>>> fetch)
        throws ModelMgrException 
    {
        lookupTopologyManager();
        Collection<Application> result = null;
        try {
           result = mgr_.getAllObjects( Application.class, false, fetch );
        } catch( Exception e ) { 
            throw new ModelMgrException( PlatformTopoLocalizedMessages.getString( 
                "PLATFORM.TOPO.E.30"), e);
        }
        return result;
    }

    public final Collection<BusinessSystem> getBusinessServices(
        final Iterable<? extends Map.Entry<Class<? extends ModelObject>,? extends Iterable<String>>> fetch)
        throws ModelMgrException 
    {
        lookupTopologyManager();
        Collection<BusinessSystem> result = null;
        try {
           result = mgr_.getAllObjects( BusinessSystem.class, false, fetch );
        } catch( Exception e ) { 
            throw new ModelMgrException( PlatformTopoLocalizedMessages.getString( 
                "PLATFORM.TOPO.E.31"), e);
        }
        return result;
    }

    /**
     * Combines two queries: all transactional dependencies first, then service dependencies
     * appended to that same returned collection, so the method depends on the first collection
     * accepting addAll.
     */
    public final Collection<Dependency> getDependencies(
        final Iterable<? extends Map.Entry<Class<? extends ModelObject>,? extends Iterable<String>>> fetch)
        throws ModelMgrException 
    {
        lookupTopologyManager();
        Collection deps;
        try 
        {
           deps = mgr_.getAllObjects( TransactionalDependency.class, false, fetch );
           deps.addAll(mgr_.getAllObjects( ServiceDependency.class, false, fetch ));
        } catch( Exception e ) {
            throw new ModelMgrException( PlatformTopoLocalizedMessages.getString( 
                "PLATFORM.TOPO.E.32"), e);
        }
        return deps;
    }
    
    /**
     * Persists the object and then reads it back by the returned Guid with no fetch list, so the
     * caller receives the manager's stored object rather than the argument; failures are logged at
     * debug and wrapped.
     */
    public ModelObject createModelObject( final ModelObject object )
        throws ModelMgrException
    {
        lookupTopologyManager(); 
        try {
            Guid id = mgr_.persistObject( object ) ;
             return mgr_.getObjectByGuid( id, null );
        } catch( Exception e ) {    
            LOG.debug( "Model object creation failed", e );
            throw new ModelMgrException( PlatformTopoLocalizedMessages.getString( 
                "PLATFORM.TOPO.E.33" ), e);
        }
    }
    /**
     * Listeners are kept in insertion order; adding the same one twice makes it receive each event
     * twice, and removeChangeListener drops only the first occurrence.
     */
    public void addChangeListener( final ModelChangeListener listener )
    {
        listeners_.add( listener );
    }
    
    public void removeChangeListener( final ModelChangeListener listener )
    {
        listeners_.remove( listener ) ;
    }
    
    /**
     * Calls each listener in order on the calling thread; an exception from one listener
     * propagates and the remaining listeners are not called.
     */
    protected void fireModelObjectChanged( final ModelChangeEvent evt )
    {
        Iterator i = listeners_.iterator() ;
        while( i.hasNext() ) {
            ModelChangeListener l = (ModelChangeListener)i.next() ;
            l.modelObjectChanged( evt );
        }
    }
    
    protected void fireModelObjectCreated( final ModelChangeEvent evt )
    {
        Iterator i = listeners_.iterator() ;
        while( i.hasNext() ) {
            LOG.debug("Calling add listener");
            ModelChangeListener l = (ModelChangeListener)i.next() ;
            l.modelObjectAdded( evt );
            LOG.debug("Add listener called");
        }
    }
    
    protected void fireModelObjectRemoved( final ModelChangeEvent evt )
    {
        Iterator i = listeners_.iterator() ;
        while( i.hasNext() ) {
            ModelChangeListener l = (ModelChangeListener)i.next() ;
            l.modelObjectRemoved( evt );
        }
    }
    
    /**
     * Registered with the manager by lookupTopologyManager; each handler wraps the manager event
     * in a ModelChangeEvent and hands it to the matching fire method.
     */
    private class TopoEventListener implements TopologyManagerEventListener
    {
        public void onObjectModified( final ObjectModifiedEvent ev )
        {
            if( LOG.isLoggable( Level.FINE ))
            {
                LOG.debug( "Object modified event: " + ev.getClassName());
            }
            
            fireModelObjectChanged( new ModelChangeEvent( ev ));
        }
        
        public void onObjectCreated( final ObjectCreatedEvent ev )
        {
            if( LOG.isLoggable( Level.FINE ))
            {
                LOG.debug( "Object created event: " + ev.getClassName());
            }
            
            fireModelObjectCreated( new ModelChangeEvent( ev )) ;
            LOG.debug("Done");
        }

        public void onObjectRemoved( final ObjectRemovedEvent ev )
        {
            if( LOG.isLoggable( Level.FINE ))
            {
                LOG.debug( "Object removed event: " + ev.getClassName());
            }
            fireModelObjectRemoved( new ModelChangeEvent( ev )) ;
        }
        
        /**
         * Server updates and builder-agent completion are received but ignored.
         */
        public void onServersUpdated( final ServersUpdatedEvent ev ){};
        public void onTopologyBuidlerAgentDone( final TopologyBuilderAgentDoneEvent ev ){};
    }
}
