/*
 * Builds and caches sample MQSPXListener objects for tests, one per index. newInstance returns a
 * cached object, or else creates one via ModelFactory, registers it here and in the MQListenerTest
 * map, and fills it in init. init sets strings to "MQSPXListener-" plus index, numbers to index
 * plus 357885771 and flags to true. It links an SPX endpoint, queue manager, org entity, role and
 * service instance built for the same index.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mq;

import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.topology.app.messaging.mq.MQSPXListener;
import com.seldelor.platform.model.topology.net.SPXProtocolEndpoint;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.net.SPXProtocolEndpointTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

/**
    * MQSPXListener
*/
public class MQSPXListenerTest extends MQListenerTest
{
   private static Map instanceMap_ = new  HashMap(13);

   public static void addInstance( int index, MQSPXListener instance )
   {
       instanceMap_.put( new Integer(index), instance );
       // Writes to both this map and the listener parent map, overwriting any earlier entry for
       // the same index.
       MQListenerTest.addInstance( index, instance );
   }

   public static Object getInstance( int index )
   {
       return instanceMap_.get( new Integer( index ) );
   }

   public static Object newInstance( int index )
   {
       Object instance = getInstance( index );
       if( instance == null )
       {
           instance = ModelFactory.newInstance( MQSPXListener.class );
           // Registered before init, so a nested request for this index during init would get this
           // object; if init fails, the partly filled object stays cached.
           addInstance( index, (MQSPXListener) instance );
           init( (MQSPXListener) instance, index );
       }//if

       return instance;
   }

   @Override
   public void clearInstanceMap()
   {
       // Entries in the MQListenerTest map are left untouched.
       instanceMap_ = new  HashMap(13);
   }

   // Fills every attribute with sample values derived from index
   protected static void init( MQSPXListener instance, int index  )
   {
      try
      {
         // Keep-alive and the other boolean flags are true regardless of index.
         instance.setKeepAlive( true );
         // Index plus 357885771 in int arithmetic: index 5 gives 357885776, and indexes above
         // Integer.MAX_VALUE - 357885771 overflow to negative values.
         instance.setSocket( index+357885771 );
         instance.setSpxProtocolEndpoint( (SPXProtocolEndpoint)SPXProtocolEndpointTest.newInstance( index ) );
         instance.setBacklog( index+357885771 );
         instance.setControl( "MQSPXListener-" + index );
         instance.setName( "MQSPXListener-" + index );
         instance.setQueueManager( (MQQueueManager)MQQueueManagerTest.newInstance( index ) );
         instance.setStartTime( index+357885771 );
         instance.setIsPlaceholder( true );
         instance.setManagedSystemName( "MQSPXListener-" + index );
         instance.setOrgEntity( (OrganizationalEntity)OrganizationalEntityTest.newInstance( index ) );
         instance.setOslcChangeRegistrationTime( index+357885771 );
         instance.setOslcRegistrationTime( index+357885771 );
         instance.setRoles( new Role[] { (Role)RoleTest.newInstance( index ) } );
         instance.setServiceInstances( new ServiceInstance[] { (ServiceInstance)ServiceInstanceTest.newInstance( index ) } );
         instance.setCDMSource( "MQSPXListener-" + index );
         // XA, XD, cmdb source and guid are explicitly left null.
         instance.setXA( null );
         instance.setXD( null );
         instance.setAddressScope( "MQSPXListener-" + index );
         instance.setAdminState( index+357885771 );
         instance.setBidiFlag( index+357885771 );
         instance.setBidiFormat( "MQSPXListener-" + index );
         instance.setCmdbSource( null );
         instance.setContextIp( "MQSPXListener-" + index );
         instance.setDescription( "MQSPXListener-" + index );
         instance.setGuid( null );
         instance.setHierarchyDomain( "MQSPXListener-" + index );
         instance.setHierarchyType( "MQSPXListener-" + index );
         instance.setLabel( "MQSPXListener-" + index );
         instance.setLastStoredTime( index+357885771 );
         instance.setLocationTag( "MQSPXListener-" + index );
         instance.setSourceToken( "MQSPXListener-" + index );
         instance.setDefault( true );
         instance.setIsValid( true );
         instance.setSystem( true );
      }
      catch ( Exception e )
      {
          // Exceptions are printed and swallowed; setters after the failing one are not run.
          e.printStackTrace();
      }//try/catch
      return;
   }
}
