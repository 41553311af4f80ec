/*
 * Supplies OracleDBLink fixtures for tests, one per int key, held in a static map so repeated
 * requests share an object. newInstance creates a missing link through ModelFactory, records it
 * and fills it in init. init sets the address, port and service name as strings, uses the
 * OracleDatabase fixture of the same number as parent, and links the organizational entity, role
 * and service instance fixtures for that number.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDBLink;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class OracleDBLinkTest extends JdoTestBase
{
	/**
	 * Static and keyed by boxed ints compared by value; clearInstanceMap is the only way to empty
	 * it.
	 */
	private static Map instanceMap_ = new HashMap(13);
	
	public static void addInstance(int cnt, OracleDBLink instance)
	{
		instanceMap_.put( new Integer(cnt), instance );
	}
	public static Object getInstance(int i)
	{
		return instanceMap_.get( new Integer(i) );
	}

	/**
	 * Registration happens before init, so nested requests for the same cnt during init receive
	 * this object instead of building another.
	 */
	public static Object newInstance(int cnt)
	{
		Object obj = getInstance(cnt);
		if (obj==null) {
			obj = ModelFactory.newInstance(OracleDBLink.class);
			addInstance( cnt, (OracleDBLink)obj );
			init((OracleDBLink)obj,cnt);
		}
		return obj;
	}
	
	/**
	 * Installs a new empty map; objects from earlier calls remain valid for whoever holds them.
	 */
	@Override
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Exceptions are printed and swallowed, so a link can stay cached with only some fields set.
	 */
	protected static void init(OracleDBLink obj, int cnt) {

		try
		{
			// Unlike the other fixtures, the ip address, not a name, carries the "OracleDBLink-"
			// plus cnt text.
			obj.setIpAddress("OracleDBLink-"+String.valueOf(cnt)  );
			
			// A parent is set only if getParent throws AttributeNotSetException; an existing
			// parent stays.
			try {
				obj.getParent();
			} catch (AttributeNotSetException nSEx) {
				OracleDatabase pObj = (OracleDatabase)OracleDatabaseTest.newInstance(cnt);
				obj.setParent( pObj );
			}
			// The port is given as text, the same "OracleDBLink-" plus cnt string as the other
			// text fields.
			obj.setPort( "OracleDBLink-"+cnt );  
			obj.setServiceName( "OracleDBLink-"+cnt );  
			obj.setIsPlaceholder( true ); 
			obj.setManagedSystemName( "OracleDBLink-"+cnt ) ; 
			obj.setOrgEntity( (OrganizationalEntity)OrganizationalEntityTest.newInstance(cnt) ) ; 
			// The time, state and flag fields are cnt + -1114081098. For example, cnt 5 gives
			// -1114081093, and cnt below -1033402550 wraps around to a large positive int.
			obj.setOslcChangeRegistrationTime( cnt + -1114081098 ) ; 
			obj.setOslcRegistrationTime( cnt + -1114081098 ) ; 
			// Single-element role and service instance arrays, each filled with the same-cnt
			// fixture from RoleTest and ServiceInstanceTest.
			Role _roles [] = new Role[1];
			_roles [0] = (Role) RoleTest.newInstance(cnt);
			obj.setRoles( _roles ) ;  
			ServiceInstance  _serviceInstances [] = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(cnt);
			obj.setServiceInstances( _serviceInstances ) ;  
			obj.setCDMSource( "OracleDBLink-"+cnt );  
			// XA, XD, CmdbSource and Guid are explicitly null; the remaining text fields follow
			// the "OracleDBLink-" plus cnt pattern.
			obj.setXA( null );  
			obj.setXD( null );  
			obj.setAddressScope( "OracleDBLink-"+cnt );  
			obj.setAdminState( cnt + -1114081098 );  
			obj.setBidiFlag( cnt + -1114081098 );  
			obj.setBidiFormat( "OracleDBLink-"+cnt );  
			obj.setCmdbSource( null );  
			obj.setContextIp( "OracleDBLink-"+cnt );  
			obj.setDescription( "OracleDBLink-"+cnt );  
			obj.setGuid(  null );  
			obj.setHierarchyDomain( "OracleDBLink-"+cnt );  
			obj.setHierarchyType( "OracleDBLink-"+cnt );  
			obj.setLabel( "OracleDBLink-"+cnt );  
			obj.setLastStoredTime( cnt + -1114081098 );  
			obj.setLocationTag( "OracleDBLink-"+cnt );  
			obj.setSourceToken( "OracleDBLink-"+cnt );  
		}
		catch(Exception gdEx)
		{
			gdEx.printStackTrace();
		}
	}

}
