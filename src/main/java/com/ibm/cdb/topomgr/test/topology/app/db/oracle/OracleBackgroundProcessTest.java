/*
 * Builds and caches OracleBackgroundProcess test fixtures keyed by an int. newInstance looks the
 * number up in a static map. On a miss it creates the object through ModelFactory, stores it, and
 * then has init fill its attributes from that same number. Related fixtures come from their own
 * test classes with the same number, so the objects built for one number refer to each other: the
 * parent OracleInstance, the organizational entity, the role and the service instance.
 * clearInstanceMap drops the whole cache.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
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

public class OracleBackgroundProcessTest extends JdoTestBase
{
	/**
	 * The map is static, so every caller shares the cache until clearInstanceMap replaces it. Keys
	 * are boxed ints, which compare by value, so each number maps to at most one fixture.
	 */
	private static Map instanceMap_ = new HashMap(13);
	
	public static void addInstance(int cnt, OracleBackgroundProcess instance)
	{
		instanceMap_.put( new Integer(cnt), instance );
	}
	public static Object getInstance(int i)
	{
		return instanceMap_.get( new Integer(i) );
	}

	/**
	 * Returns the cached fixture for cnt, or builds one. The object goes into the map before init
	 * runs. A call for the same cnt made while init is still running therefore gets this partly
	 * filled object instead of creating a second one.
	 */
	public static Object newInstance(int cnt)
	{
		Object obj = getInstance(cnt);
		if (obj==null) {
			obj = ModelFactory.newInstance(OracleBackgroundProcess.class);
			addInstance( cnt, (OracleBackgroundProcess)obj );
			init((OracleBackgroundProcess)obj,cnt);
		}
		return obj;
	}
	
	/**
	 * Swaps in a new map instead of emptying the old one. Fixtures already handed out stay with
	 * their callers, but a later newInstance with the same number builds a fresh object.
	 */
	@Override
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	/**
	 * An exception from any step below is printed and swallowed, so a failure leaves the object
	 * partly filled yet still cached.
	 */
	protected static void init(OracleBackgroundProcess obj, int cnt) {

		try
		{
			obj.setName("OracleBackgroundProcess-"+String.valueOf(cnt)  );
			
			// getParent reports an unset parent by throwing AttributeNotSetException. Only then is
			// the OracleInstance fixture for the same cnt attached, so a parent that is already
			// set is kept.
			try {
				obj.getParent();
			} catch (AttributeNotSetException nSEx) {
				OracleInstance pObj = (OracleInstance)OracleInstanceTest.newInstance(cnt);
				obj.setParent( pObj );
			}
			// Numeric attributes are cnt plus a fixed offset in int arithmetic. For example, cnt 2
			// gives 371447653, and the sum wraps to a negative value for cnt above 1776035996.
			obj.setPid( cnt + 371447651 );  
			obj.setIsPlaceholder( true ); 
			obj.setManagedSystemName( "OracleBackgroundProcess-"+cnt ) ; 
			obj.setOrgEntity( (OrganizationalEntity)OrganizationalEntityTest.newInstance(cnt) ) ; 
			obj.setOslcChangeRegistrationTime( cnt + 371447651 ) ; 
			obj.setOslcRegistrationTime( cnt + 371447651 ) ; 
			// Roles and service instances are one-element arrays holding the same-cnt fixture from
			// RoleTest and ServiceInstanceTest.
			Role _roles [] = new Role[1];
			_roles [0] = (Role) RoleTest.newInstance(cnt);
			obj.setRoles( _roles ) ;  
			ServiceInstance  _serviceInstances [] = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(cnt);
			obj.setServiceInstances( _serviceInstances ) ;  
			// String attributes are the class name, a dash and cnt, e.g.
			// "OracleBackgroundProcess-2". XA, XD, CmdbSource and Guid are given null instead.
			obj.setCDMSource( "OracleBackgroundProcess-"+cnt );  
			obj.setXA( null );  
			obj.setXD( null );  
			obj.setAddressScope( "OracleBackgroundProcess-"+cnt );  
			obj.setAdminState( cnt + 371447651 );  
			obj.setBidiFlag( cnt + 371447651 );  
			obj.setBidiFormat( "OracleBackgroundProcess-"+cnt );  
			obj.setCmdbSource( null );  
			obj.setContextIp( "OracleBackgroundProcess-"+cnt );  
			obj.setDescription( "OracleBackgroundProcess-"+cnt );  
			obj.setGuid(  null );  
			obj.setHierarchyDomain( "OracleBackgroundProcess-"+cnt );  
			obj.setHierarchyType( "OracleBackgroundProcess-"+cnt );  
			obj.setLabel( "OracleBackgroundProcess-"+cnt );  
			obj.setLastStoredTime( cnt + 371447651 );  
			obj.setLocationTag( "OracleBackgroundProcess-"+cnt );  
			obj.setSourceToken( "OracleBackgroundProcess-"+cnt );  
		}
		catch(Exception gdEx)
		{
			gdEx.printStackTrace();
		}
	}

}
