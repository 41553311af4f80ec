/*
 * Builds and caches sample MQSNAListener objects for tests, one per index. newInstance returns a
 * cached object, or else creates one via ModelFactory, registers it here and in the MQListenerTest
 * map, and fills it in init. init sets strings to "MQSNAListener-" plus index, numbers to index
 * minus 627307530 and flags to true. It links an SNA endpoint, queue manager, org entity, role and
 * service instance built for the same index.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mq;

import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.topology.app.messaging.mq.MQSNAListener;
import com.seldelor.platform.model.topology.net.SNAProtocolEndpoint;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.net.SNAProtocolEndpointTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

/**
   * MQSNAListener
*/
public class MQSNAListenerTest extends MQListenerTest
{
   private static Map instanceMap_ = new  HashMap(13);

   public static void addInstance( int index, MQSNAListener instance )
   {
       // Writes to both this map and the listener parent map, overwriting any earlier entry for
       // the same index.
       instanceMap_.put( new Integer(index), instance );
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
           instance = ModelFactory.newInstance( MQSNAListener.class );
           // Registered before init, so a nested request for this index during init would get this
           // object; if init fails, the partly filled object stays cached.
           addInstance( index, (MQSNAListener) instance );
           init( (MQSNAListener) instance, index );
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
   protected static void init( MQSNAListener instance, int index  )
   {
      try
      {
         instance.setTPName( "MQSNAListener-" + index );
         instance.setSnaProtocolEndpoint( (SNAProtocolEndpoint)SNAProtocolEndpointTest.newInstance( index ) );
         // Index minus 627307530 in int arithmetic: index 0 gives -627307530, and indexes below
         // Integer.MIN_VALUE + 627307530 wrap around.
         instance.setBacklog( index-627307530 );
         instance.setControl( "MQSNAListener-" + index );
         instance.setName( "MQSNAListener-" + index );
         instance.setQueueManager( (MQQueueManager)MQQueueManagerTest.newInstance( index ) );
         instance.setStartTime( index-627307530 );
         instance.setIsPlaceholder( true );
         instance.setManagedSystemName( "MQSNAListener-" + index );
         instance.setOrgEntity( (OrganizationalEntity)OrganizationalEntityTest.newInstance( index ) );
         instance.setOslcChangeRegistrationTime( index-627307530 );
         instance.setOslcRegistrationTime( index-627307530 );
         instance.setRoles( new Role[] { (Role)RoleTest.newInstance( index ) } );
         instance.setServiceInstances( new ServiceInstance[] { (ServiceInstance)ServiceInstanceTest.newInstance( index ) } );
         instance.setCDMSource( "MQSNAListener-" + index );
         // XA, XD, cmdb source and guid are explicitly left null.
         instance.setXA( null );
         instance.setXD( null );
         instance.setAddressScope( "MQSNAListener-" + index );
         instance.setAdminState( index-627307530 );
         instance.setBidiFlag( index-627307530 );
         instance.setBidiFormat( "MQSNAListener-" + index );
         instance.setCmdbSource( null );
         instance.setContextIp( "MQSNAListener-" + index );
         instance.setDescription( "MQSNAListener-" + index );
         instance.setGuid( null );
         instance.setHierarchyDomain( "MQSNAListener-" + index );
         instance.setHierarchyType( "MQSNAListener-" + index );
         instance.setLabel( "MQSNAListener-" + index );
         instance.setLastStoredTime( index-627307530 );
         instance.setLocationTag( "MQSNAListener-" + index );
         instance.setSourceToken( "MQSNAListener-" + index );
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
