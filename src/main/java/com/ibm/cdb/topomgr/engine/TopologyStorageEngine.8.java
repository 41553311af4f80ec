package com.ibm.cdb.topomgr.engine;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.domain.CMDBDomain;
import com.seldelor.platform.util.LocationTagResolver;
import com.seldelor.platform.util.extension.iterable.EntryMap;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.topomgr.jdo.PersistentObjectJdo;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.events.ObjectRemovedEvent;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.JdoFactory;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.proxy.ILocal;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups;
import com.ibm.cdb.topomgr.util.extension.DataObjects.OpenQuery;
import com.ibm.cdb.topomgr.util.extension.iterable.CollectionX;
import com.ibm.cdb.topomgr.util.extension.reflect.ClassX;

import java.lang.reflect.Array;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javax.jdo.FetchGroup;
import javax.jdo.JDOCanRetryException;
import javax.jdo.JDODataStoreException;
import javax.jdo.JDOFatalUserException;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

public class TopologyStorageEngine implements TopoEngine
{
   private static Logger log_ = LogFactory.getLogger( TopologyStorageEngine.class );
   private static final String[] READ_PERMISSION = { "Read" };
   private static final TopomgrProps props = TopologyManagerFactory.getProps();
   private long version_;
   private static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroupFIND
      = FetchGroups.create( "cmdbSource_", "guid_", "objectType_" );
   public TopologyManagerEngine engine;
   public final Map getAllObjectAttributes(
   Class<? extends BaseJdo> jdoCls,
   Guid guid,
   EntryMap<Object,Proxies> wrapped,
   Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch
   )
   throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
   {
      final PersistenceManager pm=getPM();
      synchronized(pm)
      {
         boolean debug = log_.isLoggable( Level.FINE );
         if (debug) log_.debug( engine + " " + this + "#getAllObjectAttributes() START " + guid
                                 + "******************************* class: " + jdoCls.getName() );
         try
         {
            // Looks up by pk with depth 0, so no max fetch depth is set; the caller's fetch groups
            // are merged with the FIND group so cmdbSource_, guid_ and objectType_ are always
            // loaded.
            final BaseJdo jdo=getObjectJdo( jdoCls, pm, PersistenceFacade.fetch(fetch,FetchGroupFIND,jdoCls), 0, guid, '-', version_ );
            // getObjectJdo returns null both when no row matches and when the query throws, so
            // either case surfaces as ObjectNotExistsException.
            if ( jdo==null )
            {
               log_.debug( "Object with guid: "+ guid + " and class "+ jdoCls+ " NOT EXISTS" );
               throw new ObjectNotExistsException();
            }
            // up to three attempts while registration processing is still in progress
            for (int i=0;;)
            {
               // Gives up after the third JDOFatalUserException; each failed attempt waits in
               // sleepProcessingRegistration first, so at most three calls to properties() are
               // made.
               if (i>=3) throw new RemoteException();
               try
               {
                  if (log_.isLoggable( Level.FINER ))
                  {
                     log_.trace( "** not shallow object "+ guid
                                  + "\n** object class: " + InterfaceIntrospector.getModelObjectInterface( jdo ).getName() );
                  }
                  // The properties map is only read to build the result and is cleared afterwards,
                  // so nothing else may keep a reference to it.
                  final Map m=jdo.properties( fetch );
                  try
                  {
                     return proxyWrapperMap( m, pm, wrapped, fetch );
                  }
                  finally
                  {
                     if (m!=null)
                     {
                        m.clear();
                     }
                  }
               }
               catch ( JDOFatalUserException fuex )
               {
                  PersistenceFacade.sleepProcessingRegistration( fuex );
                  i++;
               }
            }
         }
         catch ( ObjectNotExistsException onee )
         {
            throw onee;
         }
         catch ( JDODataStoreException jdoex )
         {
            if (log_.isLoggable( Level.SEVERE ))
            {
               log_.error( TopomgrLocalizedMessages.getFormattedString( "TopologyStorageEngine.E.19", guid ), jdoex );
            }
            throw new ObjectNotExistsException();
         }
         catch ( Exception ex )
         {
            if (log_.isLoggable( Level.SEVERE ))
            {
               log_.error( TopomgrLocalizedMessages.getString( "TopologyStorageEngine.E.20" ), ex );
            }
            throw new RemoteException( ex.getMessage(), ex );
         }
         finally
         {
            log_.debug( "TopologyStorageEngine.getAllObjectAttributes() REALLY STOP ****************************" );
         }
      }
   }
   /**
    * Builds a new map of the same keys with each value replaced by its proxy form; entries whose
    * wrapped value is null are dropped. A null input gives an empty map.
    */
   Map proxyWrapperMap( final Map<?,?> m, final PersistenceManager pm,
                        final EntryMap<Object,Proxies> wrapped,
                        Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch )
   {
      final Map results=new HashMap();
      // Filtering happens once here rather than per value, and the filtered groups are what nested
      // objects are wrapped with.
      fetch=FetchGroups.filter( fetch );
      if ( null!=m )
      {
         for ( final Iterator iter=m.entrySet().iterator(); iter.hasNext(); )
         {
            final Map.Entry entry=(Map.Entry)iter.next();
            if ( log_.isLoggable( Level.FINER ) )
            {
               log_.trace( "#proxyWrapperMap: creating proxyWrapper for "+entry+ "=" + entry.getValue()
                           + " fetch=" + fetch );
            }
            final Object pwObj=proxyWrapper( entry.getValue(), pm, wrapped, fetch );
            // null values are only kept for the location tag
            if ( (null!=pwObj) || ( (LocationTagResolver.ENABLED) && ("locationTag".equals( entry.getKey() ) ) ) )
            {
               results.put( entry.getKey(), pwObj );
            }
         }
      }
      if ( (log_.isLoggable( Level.FINER )) )
      {
         log_.trace( "wrapped="+wrapped );
      }
      return results;
   }
   /**
    * Converts a stored value into what callers receive: collections become sets, arrays of model
    * objects become arrays of their model interface, JDOs become proxies shared through wrapped,
    * and other values pass through. Any failure is logged and yields null.
    */
   Object proxyWrapper(
   Object obj,
   PersistenceManager pm,
   EntryMap<Object,Proxies> wrapped,
   Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch
   )
   {
      try
      {
         if ( null==obj )
         {
            return null;
         }
         if ( obj instanceof Iterable)
         {
            // Results go into a HashSet, so element order is lost and elements whose proxies are
            // equal collapse; a null element from a failed conversion is kept as a single null.
            final Set s=new HashSet();
            for ( Iterator iterator=((Iterable)obj).iterator(); iterator.hasNext(); )
            {
               s.add( proxyWrapper( iterator.next(), pm, wrapped, fetch ) );
            }
            return s;
         }
         else if ( obj instanceof Map)
         {
            // Map values are never wrapped; returning null means proxyWrapperMap drops the
            // attribute.
            return null;
         }
         else
         {
            Class objCls=obj.getClass();
            // The component type is assigned inside the condition, so objCls is the element type
            // from here on; byte arrays skip this branch and are returned as they are.
            if ( (objCls.isArray()) && (byte.class!=(objCls=objCls.getComponentType()) ))
            {
               objCls=InterfaceIntrospector.getModelObjectInterface( objCls );
               int length=Array.getLength( obj );
               if ( length==0 )
               {
                  // An empty array is returned as null, so the attribute disappears from the
                  // result map instead of carrying a zero-length array.
                  return null;
               }
               final Object newArray=Array.newInstance( objCls, length );
               // Fills from the last index down to 0; the pre-decrement in the index makes both
               // Array.get and Array.set use the same position, e.g. length 3 visits 2, 1, 0.
               while( 0 != length )
               {
                  Array.set( newArray, --length, proxyWrapper( Array.get( obj, length ), pm, wrapped, fetch ) );
               }
               return newArray;
            }
            else if ( obj instanceof BaseJdo)
            {
               final BaseJdo JDO=(BaseJdo)obj;
               final Guid jdoGUID=JDO.getGuid();
               // Reserves the guid before the proxy is built, so a cycle back to this object
               // during initialize finds an entry and does not recurse forever.
               final Proxies proxies=wrapped.putIfAbsent( jdoGUID, null );
               Object proxy;
               // First visit of this guid: creates the proxy, records it, then fills it.
               if ( null==proxies )
               {
                  wrapped.put( jdoGUID, new Proxies( proxy=proxy( JDO ) ) );
               }
               else if ( Proxies.FILL_CACHE != (proxy=proxies.fillCache() ) )
               {
                  return proxy;
               }
               else
               {
                  // Marked FILL_CACHE: a fresh proxy is stored in the same entry and initialized
                  // below.
                  proxies.fillCache( proxy=proxy( JDO ) );
               }
               initialize( proxy, JDO, wrapped, pm, fetch );
               return proxy;
            }
            else if ( obj instanceof ModelObject)
            {
               // A model object that is not a JDO is reloaded by guid with read permission, so the
               // caller gets a proxy read from storage instead of the passed instance.
               return getObjectByGuid( ((ModelObject) obj).getGuid(), false, READ_PERMISSION, pm, wrapped, fetch, 0 );
            }
            else
            {
               return obj;
            }
         }
      }
      catch ( JDOObjectNotFoundException ex )
      {
         log_.warning( TopomgrLocalizedMessages.getString( "TopologyStorageEngine.E.21" ), ex );
      }
      catch ( ObjectNotExistsException ex )
      {
         log_.warning( TopomgrLocalizedMessages.getString( "TopologyStorageEngine.E.21" ), ex );
      }
      catch ( Exception ex )
      {
         if (log_.isLoggable( Level.SEVERE ))
         {
            log_.error( TopomgrLocalizedMessages.getString( "TopologyStorageEngine.E.21" ), ex );
         }
      }
      return null;
   }
   /**
    * Always returns true; pk_, and locationTag_ when location tags are enabled, are added only if
    * the caller did not already list them, so every fetch group can identify the object.
    */
   public static boolean addPK(
   final FetchGroup group,
   final Collection<String> members
   )
   {
      if ( !CollectionX.contains( members, "pk_" ) )
      {
         group.addMember( "pk_" );
      }
      if ( (LocationTagResolver.ENABLED) && (!CollectionX.contains( members, "locationTag_" ) ) )
      {
         group.addMember( "locationTag_" );
      }
      return true;
   }
   /**
    * Always returns false, so queries using UniqueQuery never retry on a JDOCanRetryException.
    */
   public static boolean retry( final int times, final Object exception )
   {
      return false;
   }
   private static class UniqueQuery<T> extends OpenQuery.InCache1<T>
   {
      protected Object filter( final Query query, final StringBuilder filter )
      {
         return PersistenceFacade.execute1( this, query );
      }
      public void thrown( final Exception exception )
      {
         log_.warning( exception );
      }
      protected boolean retry( final int times, final JDOCanRetryException exception )
      {
         return TopologyStorageEngine.retry( times, exception );
      }
   }
   PersistentObjectJdo getPersistentObjectJdo(
   Object guid,
   PersistenceManager pm,
   Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch
   )
   {
      try
      {
         // Matches one PersistentObjectJdo on guid_; the guid is put inside quotes in the filter
         // text, so its string form must not contain a quote. Any failure is logged and gives
         // null.
         return (PersistentObjectJdo)PersistenceFacade.query(
                   PersistentObjectJdo.class, false,
                   pm, fetch, UNIQUE, new Object[] {
                      "guid_ == '", guid, '\''
                   } );
      }
      catch ( Exception ex )
      {
         if (log_.isLoggable( Level.SEVERE ))
         {
            log_.error( TopomgrLocalizedMessages.getString( "TopologyStorageEngine.E.21" ), ex );
         }
         return null;
      }
   }
   private static final OpenQuery UNIQUE=new UniqueQuery();
   /**
    * Finds one object of cls by pk_. A nonzero depth caps the fetch depth for this query only; 0
    * keeps the plan's default. Returns null on any exception after logging a warning.
    */
   BaseJdo getObjectJdo(
   final Class<? extends BaseJdo> cls,
   PersistenceManager pm,
   Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch,
   final int depth,
   Object... pk
   )
   {
      try
      {
         return PersistenceFacade.query(
                   cls,
                   pm,
                   fetch,
                   new UniqueQuery<BaseJdo>()
         {
            protected Object filter ( final Query query, final StringBuilder filter )
            {
               if ( 0 != depth )
               {
                  query.getFetchPlan().setMaxFetchDepth( depth );
               }
               return super.filter( query, filter );
            }
            public boolean add( final FetchGroup group, final Collection<String> members )
            {
               return TopologyStorageEngine.addPK( group, members );
            }
            // A fetch group class is used only when it is assignable with the queried JDO class.
            public boolean added(
                        final Class<? extends DataObject> JDO,
                        final Class<? extends DataObject> added
                        )
            {
               return ClassX.assignable( JDO, added );
            }
         },
                  "pk_ == '", pk, '\''
               );
      }
      catch ( Exception ex )
      {
         if (log_.isLoggable( Level.WARNING ))
         {
            log_.warning( TopomgrLocalizedMessages.getString( "TopologyStorageEngine.E.21" ), ex );
         }
         return null;
      }
   }
   private String getObjectDisplayName( BaseJdo jdo, PersistenceManager pm )
   {
      try
      {
         if (jdo.hasDisplayName())
         {
            return jdo.getDisplayName();
         }
         return "unknown";
      }
      catch(AttributeNotSetException ansex)
      {
         return "unknown";
      }
   }
   private String getObjectType( BaseJdo jdo, PersistenceManager pm )
   {
      try
      {
         if (jdo.hasObjectType())
         {
            return jdo.getObjectType();
         }
         return null;
      }
      catch(AttributeNotSetException ansex)
      {
         return null;
      }
   }
   /**
    * Joins display names with ", "; an empty collection gives null, and any element without a
    * display name makes the whole result "unknown".
    */
   private String getServiceNames(Collection services)
   {
      try
      {
         String str = null;
         for(Iterator iter=services.iterator(); iter.hasNext();)
         {
            if(str==null)
            {
               str = ((ModelObject)iter.next()).getDisplayName();
            }
            else
            {
               str = str + ", " + ((ModelObject)iter.next()).getDisplayName();
            }
         }
         return str;
      }
      catch(AttributeNotSetException ansex)
      {
         return "unknown";
      }
   }
   /**
    * Same rules as getServiceNames: null when empty, "unknown" if any name is unset.
    */
   private String getAppNames(Collection apps)
   {
      try
      {
         String str = null;
         for(Iterator iter=apps.iterator(); iter.hasNext();)
         {
            if(str==null)
            {
               str = ((ModelObject)iter.next()).getDisplayName();
            }
            else
            {
               str = str + ", " + ((ModelObject)iter.next()).getDisplayName();
            }
         }
         return str;
      }
      catch(AttributeNotSetException ansex)
      {
         return "unknown";
      }
   }
   public PersistenceManager getPersistenceManager()
   {
      // Uses the version_ field, whereas the static getters below are fixed to version 0 for the
      // current topology and 1 for the archive.
      final PersistenceManager pm = JdoFactory.getPersistenceManager( version_ );
      return pm;
   }
   public static PersistenceManager getCurrentTopologyPersistenceManager()
   {
      final PersistenceManager pm = JdoFactory.getPersistenceManager(0L);
      return pm;
   }
   public static PersistenceManager getArchivedPersistenceManager()
   {
      final PersistenceManager pm = JdoFactory.getPersistenceManager(1L);
      return pm;
   }
   /**
    * Needs a non-empty string; an empty or null s throws.
    */
   protected static String toUpperFirst(String s)
   {
      String first = s.substring(0, 1);
      String rest = s.substring(1);
      return first.toUpperCase() + rest;
   }
   static void dumpAccessCollections(Iterable<String> acGuids)
   {
      if (log_.isLoggable(Level.FINE))
      {
         for (String acGUID : acGuids)
         {
            log_.debug(acGUID);
         }
      }
   }
   private TopologyManager getRemoteTopomgr( Guid cmdbSource, final PersistenceManager pm )
   throws ObjectNotExistsException, AttributeNotSetException, RemoteException
   {
      boolean debug = log_.isLoggable(Level.FINE);
      if(debug)
      {
         log_.debug("getRemoteTopomgr(): hostname-" + cmdbSource);
      }
      String hostname = null;
      int port = 0;
      TopologyManager remoteMgr = null;
      try
      {
         // Only hostName_ and port_ are fetched for the domain object.
         final Object cmdbDomainJdo = getJdoObjectByGuid(cmdbSource, pm, FetchGroupDOMAIN);
         if ( cmdbDomainJdo == null)
         {
            if(log_.isLoggable(Level.SEVERE))
            {
               log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.37"));
            }
            throw new ObjectNotExistsException();
         }
         CMDBDomain domain = (CMDBDomain)cmdbDomainJdo;
         if (!domain.hasHostname())
         {
            if(log_.isLoggable(Level.SEVERE))
            {
               log_.error(TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.38", cmdbSource));
            }
            throw new RemoteException(TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.38", cmdbSource));
         }
         hostname = domain.getHostname();
         if (debug)
         {
            log_.debug("getRemoteTopomgr(): hostname-" + hostname);
         }
         // A domain without its own port falls back to the configured external registry bind port.
         if (domain.hasPort())
         {
            port = domain.getPort();
            if (debug)
            {
               log_.debug("getRemoteTopomgr(): port-" + port);
            }
         }
         else
         {
            port = props.getExternalRegistryBindPort();
         }
         remoteMgr = TopologyManagerFactory.getDefaultFactory().getRemoteTopologyManager(version_, hostname, port);
         return remoteMgr;
      }
      catch (AttributeNotSetException aex)
      {
         if(log_.isLoggable(Level.SEVERE))
         {
            log_.error(TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.38", aex.getMessage()));
         }
         // AttributeNotSetException and RemoteException pass through unchanged after logging;
         // anything else is wrapped in a RemoteException.
         throw aex;
      }
      catch (RemoteException rex)
      {
         if(log_.isLoggable(Level.SEVERE))
         {
            log_.error(TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.38", rex.getMessage()));
         }
         throw rex;
      }
      catch (Exception ex)
      {
         if(log_.isLoggable(Level.SEVERE))
         {
            log_.error(TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.40", ex.getMessage()));
         }
         throw new RemoteException(ex.getMessage(), ex);
      }
   }
   private static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroupDOMAIN
      = FetchGroups.create( "hostName_", "port_" );
   /**
    * Local values override the remote proxy's cached attributes, but a null local value never
    * clears a remote one. The returned map is the proxy's own cache, changed in place.
    */
   private Map getEcmdbMergedData(ModelObject remoteMo, Map<String, Object> localAttrValues)
   {
      log_.debug("getEcmdbMergedData()");
      ModelObject updatedMo = rebuildProxy4Ecmdb(remoteMo);
      ILocal localMo = (ILocal)updatedMo;
      Map attrValues = localMo.getAllAttributesInCache();
      String key;
      Object value;
      log_.debug("local object map: ");
      for(Map.Entry<String, Object> entry : localAttrValues.entrySet())
      {
         value = entry.getValue();
         if(null != value)
         {
            key = entry.getKey();
            if(log_.isLoggable(Level.FINE))
            {
               log_.debug("key=" + key + ", value=" + value);
            }
            attrValues.put(key, value);
         }
      }
      return attrValues;
   }
   public static boolean isSyncAllAttrs()
   {
      return true;
   }
   boolean isDeletedEarlier(List auditLog, Guid guid)
   {
      int i;
      ObjectRemovedEvent event;
      Guid deletedGuid;
      log_.trace("isDeletedEarlier - check if the obj deleted earlier in the same api call");
      for(i=0; i < auditLog.size(); i++)
      {
         Object obj = auditLog.get(i);
         if(obj instanceof ObjectRemovedEvent)
         {
            event = (ObjectRemovedEvent)obj;
            deletedGuid = event.getObjectGuid();
            if (log_.isLoggable(Level.FINER))
            {
               log_.trace("isDeletedEarlier - deletedGuid (" + deletedGuid);
            }
            // Guids are compared by their string form, not by equals.
            if (deletedGuid.toString().equals(guid.toString()))
            {
               log_.trace("isDeletedEarlier - the obj was deleted earlier in the same api call");
               return true;
            }
         }
      }
      log_.trace("isDeletedEarlier - the obj was NOT deleted earlier in the same api call");
      return false;
   }
   /**
    * Holds only the four attributes a proxy needs before the rest of the object is loaded.
    */
   static Map getProxyAttributes(PersistentObjectJdo poJdo)
   {
      Map m=new HashMap(13);
      m.put( "clsName", poJdo.getClassName() );
      m.put( "objectType", poJdo.getType() );
      m.put( "guid", poJdo.getGuid() );
      m.put( "deleted", poJdo.getDeleted() );
      return m;
   }
   /**
    * Callback for BaseJdo.Fetch: the parameters must be, in order, this engine, the value, the
    * PersistenceManager and the wrapped map.
    */
   private static final BaseJdo.Plan PLAN=new BaseJdo.Plan()
   {
      public Object plan(
      final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> plan,
      final Object... parameters
      )
      {
         return ((TopologyStorageEngine) parameters[0]).proxyWrapper(
                   parameters[1],
                   (PersistenceManager) parameters[2],
                   (EntryMap<Object,Proxies>) parameters[3],
                   plan
                );
      }
   };
   private void wrap(
   final Object obj,
   final PersistenceManager pm,
   final Object attribute,
   final Map m,
   final BaseJdo.Fetch fetch,
   final EntryMap<Object,Proxies> wrapped
   )
   {
      try
      {
         // Without a fetch plan the value is wrapped with no fetch groups; otherwise the plan
         // decides the groups for this attribute and calls back into PLAN.
         m.put(
            attribute,
            null == fetch ? proxyWrapper( obj, pm, wrapped, null ) : fetch.plan( attribute, PLAN, this, obj, pm, wrapped )
         );
      }
      catch ( Exception e )
      {
         log_.error( e );
      }
   }
}
