/*
 * Creates OracleControlFile test fixtures on demand and keeps one per int key in a static map. On
 * the first request for a number, newInstance builds the object via ModelFactory, caches it and
 * then calls init. init sets the name and size, attaches the OracleDatabase fixture of the same
 * number as parent, and links organizational entity, role and service instance fixtures built for
 * that number. Until clearInstanceMap runs, repeated requests for a number return the identical
 * object.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.oracle.OracleControlFile;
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

public class OracleControlFileTest extends JdoTestBase
{
	/**
	 * Shared static cache keyed by value-equal Integer objects, one control file per number.
	 */
	private static Map instanceMap_ = new HashMap(13);
	
	public static void addInstance(int cnt, OracleControlFile instance)
	{
		instanceMap_.put( new Integer(cnt), instance );
	}
	public static Object getInstance(int i)
	{
		return instanceMap_.get( new Integer(i) );
	}

	/**
	 * The object is cached before init so that a re-entrant request for this cnt, made while
	 * related fixtures are built, finds it rather than recursing into another build.
	 */
	public static Object newInstance(int cnt)
	{
		Object obj = getInstance(cnt);
		if (obj==null) {
			obj = ModelFactory.newInstance(OracleControlFile.class);
			addInstance( cnt, (OracleControlFile)obj );
			init((OracleControlFile)obj,cnt);
		}
		return obj;
	}
	
	/**
	 * Replaces the map reference; the next newInstance for any number starts from a new object.
	 */
	@Override
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Any exception is printed and ignored, leaving a partly initialised object in the cache.
	 */
	protected static void init(OracleControlFile obj, int cnt) {

		try
		{
			obj.setName("OracleControlFile-"+String.valueOf(cnt)  );
			
			// The parent is attached only when getParent throws AttributeNotSetException. The
			// OracleDatabase fixture comes from OracleDatabaseTest with the same cnt.
			try {
				obj.getParent();
			} catch (AttributeNotSetException nSEx) {
				OracleDatabase pObj = (OracleDatabase)OracleDatabaseTest.newInstance(cnt);
				obj.setParent( pObj );
			}
			// Size and the time and state fields use cnt + 1640761339 in int arithmetic. For
			// example, cnt 2 gives 1640761341, and any cnt above 506722308 overflows to a negative
			// value.
			obj.setSize( cnt + 1640761339 );  
			obj.setIsPlaceholder( true ); 
			obj.setManagedSystemName( "OracleControlFile-"+cnt ) ; 
			obj.setOrgEntity( (OrganizationalEntity)OrganizationalEntityTest.newInstance(cnt) ) ; 
			obj.setOslcChangeRegistrationTime( cnt + 1640761339 ) ; 
			obj.setOslcRegistrationTime( cnt + 1640761339 ) ; 
			// One role and one service instance, each the same-cnt fixture of its test class.
			Role _roles [] = new Role[1];
			_roles [0] = (Role) RoleTest.newInstance(cnt);
			obj.setRoles( _roles ) ;  
			ServiceInstance  _serviceInstances [] = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(cnt);
			obj.setServiceInstances( _serviceInstances ) ;  
			// Text fields read "OracleControlFile-" plus cnt; XA, XD, CmdbSource and Guid are
			// null.
			obj.setCDMSource( "OracleControlFile-"+cnt );  
			obj.setXA( null );  
			obj.setXD( null );  
			obj.setAddressScope( "OracleControlFile-"+cnt );  
			obj.setAdminState( cnt + 1640761339 );  
			obj.setBidiFlag( cnt + 1640761339 );  
			obj.setBidiFormat( "OracleControlFile-"+cnt );  
			obj.setCmdbSource( null );  
			obj.setContextIp( "OracleControlFile-"+cnt );  
			obj.setDescription( "OracleControlFile-"+cnt );  
			obj.setGuid(  null );  
			obj.setHierarchyDomain( "OracleControlFile-"+cnt );  
			obj.setHierarchyType( "OracleControlFile-"+cnt );  
			obj.setLabel( "OracleControlFile-"+cnt );  
			obj.setLastStoredTime( cnt + 1640761339 );  
			obj.setLocationTag( "OracleControlFile-"+cnt );  
			obj.setSourceToken( "OracleControlFile-"+cnt );  
		}
		catch(Exception gdEx)
		{
			gdEx.printStackTrace();
		}
	}

}
