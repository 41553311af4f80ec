/*
 * Builds and caches sample MQRequesterChannel model objects for tests, one per integer index.
 * newInstance looks the index up in a static map. Only on a miss does it create an object through
 * ModelFactory, register it here and in the MQChannelTest map, and then fill it through init. init
 * derives every string and number from the index and pulls related objects (bind address, queue
 * manager, computer system, owners and others) from the matching test factories, using the same
 * index. Repeated calls with one index return the same object until clearInstanceMap swaps in an
 * empty map.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mq;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.topology.app.messaging.mq.MQRequesterChannel;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.net.BindAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;

import java.util.HashMap;
import java.util.Map;

/**
    * MQRequesterChannel
*/
public class MQRequesterChannelTest extends MQChannelTest
{
   /**
    * Static cache keyed by boxed index, shared by every caller in the JVM; clearInstanceMap
    * replaces it rather than emptying it.
    */
   private static Map instanceMap_ = new  HashMap(13);

   /**
    * Stores the instance under index here and also in the parent channel map, so a lookup through
    * MQChannelTest finds it too; a second call with the same index overwrites both entries.
    */
   public static void addInstance( int index, MQRequesterChannel instance )
   {
       instanceMap_.put( new Integer(index), instance );
       MQChannelTest.addInstance( index, instance );
   }

   /**
    * Returns null when nothing is registered for index; Integer keys compare by value, so a
    * freshly boxed key finds the stored entry.
    */
   public static Object getInstance( int index )
   {
       return instanceMap_.get( new Integer( index ) );
   }

   public static Object newInstance( int index )
   {
       Object instance = getInstance( index );
       if( instance == null )
       {
           instance = ModelFactory.newInstance( MQRequesterChannel.class );
           // Registering before init means that if a related factory called during init asked this
           // class for the same index again, it would receive this object instead of building
           // another.
           addInstance( index, (MQRequesterChannel) instance );
           // If init throws, the exception is printed inside init and the half-filled object stays
           // cached, so later calls with this index return it as is.
           init( (MQRequesterChannel) instance, index );
       }//if

       return instance;
   }

   @Override
   public void clearInstanceMap()
   {
       // Only this class's map is replaced; entries that addInstance put into the MQChannelTest
       // map remain there.
       instanceMap_ = new  HashMap(13);
   }

   // Fills every attribute with sample values derived from index
   protected static void init( MQRequesterChannel instance, int index  )
   {
      try
      {
         // Strings follow the pattern "MQRequesterChannel-" plus index, so index 3 gives
         // "MQRequesterChannel-3".
         instance.setLocalCommunicationAddress( "MQRequesterChannel-" + index );
         // Numbers are index minus 61481045 in int arithmetic, so index 3 gives -61481042; an
         // index below Integer.MIN_VALUE + 61481045 wraps around to a large positive value.
         instance.setMessageRetryCount( index-61481045 );
         instance.setMessageRetryExitName( "MQRequesterChannel-" + index );
         instance.setMessageRetryInterval( index-61481045 );
         instance.setPutAuthority( index-61481045 );
         instance.setMCAName( "MQRequesterChannel-" + index );
         instance.setMCAType( index-61481045 );
         instance.setMCAUserId( "MQRequesterChannel-" + index );
         instance.setMCAUserIdentifier( "MQRequesterChannel-" + index );
         instance.setSSLCipherSpecification( "MQRequesterChannel-" + index );
         // Boolean attributes are set to true regardless of index.
         instance.setSSLClientAuthentication( true );
         instance.setSSLPeer( "MQRequesterChannel-" + index );
         instance.setBatchInterval( index-61481045 );
         instance.setBatchSize( index-61481045 );
         instance.setChannelMonitoring( index-61481045 );
         instance.setChannelStatistics( index-61481045 );
         instance.setConnectionName( "MQRequesterChannel-" + index );
         instance.setDisconnectInterval( index-61481045 );
         instance.setHeaderCompression( index-61481045 );
         instance.setHeartbeatInterval( index-61481045 );
         instance.setKeepAliveInterval( index-61481045 );
         instance.setMaxMessageLength( index-61481045 );
         instance.setMessageCompression( index-61481045 );
         instance.setMessageExitName( "MQRequesterChannel-" + index );
         instance.setMessageExitUserData( "MQRequesterChannel-" + index );
         instance.setMessageRetry( index-61481045 );
         instance.setMessageRetryTimer( index-61481045 );
         instance.setMessageRetryUserData( "MQRequesterChannel-" + index );
         instance.setNonPersistentMessageSpeed( index-61481045 );
         // Related objects come from other test factories with the same index, so the objects
         // built for one index are linked to each other.
         instance.setProtocolEndpoint( (BindAddress)BindAddressTest.newInstance( index ) );
         instance.setQueueManager( (MQQueueManager)MQQueueManagerTest.newInstance( index ) );
         instance.setQueueSharingGroupDisposition( "MQRequesterChannel-" + index );
         instance.setReceiveExitName( "MQRequesterChannel-" + index );
         instance.setReceiveExitUserData( "MQRequesterChannel-" + index );
         instance.setSecurityExitName( "MQRequesterChannel-" + index );
         instance.setSecurityExitUserData( "MQRequesterChannel-" + index );
         instance.setSendExitName( "MQRequesterChannel-" + index );
         instance.setSendExitUserData( "MQRequesterChannel-" + index );
         instance.setSequenceNumberWrap( true );
         instance.setShortRetry( index-61481045 );
         instance.setTransmissionQueue( "MQRequesterChannel-" + index );
         instance.setUserID( "MQRequesterChannel-" + index );
         // Single-element array holding one descriptor built for the same index.
         BizAppDescriptor[] bizApps = new BizAppDescriptor[1];
         bizApps[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance( index );
         instance.setBizAppDescriptors( bizApps );
         instance.setComputerSystem( (SComputerSystem)SComputerSystemTest.newInstance( index ) );
         instance.setLogicalGroup( (SLogicalGroup)SLogicalGroupTest.newInstance( index ) );
         instance.setName( "MQRequesterChannel-" + index );
         instance.setSoftwareServer( (SSoftwareServer)SSoftwareServerTest.newInstance( index ) );
         // Identifier-like attributes here and below (open id, scoped id, guid, cmdb source, XA,
         // XD) are set to null explicitly.
         instance.setOpenId( null );
         // Context object is built from a fixed GUID string, so it carries the same value for
         // every index.
         ModelObject context = new ModelObjectImpl( new Guid( "12345678123456781234567812345678" ) );
         instance.setContextObject( context );
         instance.setScopedId( null );
         instance.setIsPlaceholder( true );
         instance.setManagedSystemName( "MQRequesterChannel-" + index );
         instance.setOrgEntity( (OrganizationalEntity)OrganizationalEntityTest.newInstance( index ) );
         instance.setOslcChangeRegistrationTime( index-61481045 );
         instance.setOslcRegistrationTime( index-61481045 );
         instance.setRoles( new Role[] { (Role)RoleTest.newInstance( index ) } );
         instance.setServiceInstances( new ServiceInstance[] { (ServiceInstance)ServiceInstanceTest.newInstance( index ) } );
         instance.setCDMSource( "MQRequesterChannel-" + index );
         instance.setXA( null );
         instance.setXD( null );
         instance.setAddressScope( "MQRequesterChannel-" + index );
         instance.setAdminState( index-61481045 );
         instance.setBidiFlag( index-61481045 );
         instance.setBidiFormat( "MQRequesterChannel-" + index );
         instance.setCmdbSource( null );
         instance.setContextIp( "MQRequesterChannel-" + index );
         instance.setDescription( "MQRequesterChannel-" + index );
         instance.setGuid( null );
         instance.setHierarchyDomain( "MQRequesterChannel-" + index );
         instance.setHierarchyType( "MQRequesterChannel-" + index );
         instance.setLabel( "MQRequesterChannel-" + index );
         instance.setLastStoredTime( index-61481045 );
         instance.setLocationTag( "MQRequesterChannel-" + index );
         instance.setSourceToken( "MQRequesterChannel-" + index );
         instance.setDefault( true );
         instance.setIsValid( true );
         instance.setSystem( true );
         instance.setCICategory( "MQRequesterChannel-" + index );
         instance.setCIRole( index-61481045 );
         instance.setAssetID( "MQRequesterChannel-" + index );
         instance.setAssetTag( "MQRequesterChannel-" + index );
         instance.setConfigLastUpdate( "MQRequesterChannel-" + index );
         instance.setGeneralCIRole( "MQRequesterChannel-" + index );
         instance.setLastAuditState( index-61481045 );
         instance.setLastAuditTime( index-61481045 );
         instance.setLastLifecycleStateTime( index-61481045 );
         instance.setLifecycleState( index-61481045 );
         // Primary owner is requested from OrganizationalEntityTest with the same index as the org
         // entity set above.
         instance.setPrimaryOwner( (OrganizationalEntity)OrganizationalEntityTest.newInstance( index ) );
      }
      catch ( Exception e )
      {
          // Any exception from a setter or related factory is printed and swallowed; the setters
          // after the failing one are skipped, and the caller gets no signal.
          e.printStackTrace();
      }//try/catch
      return;
   }
}
