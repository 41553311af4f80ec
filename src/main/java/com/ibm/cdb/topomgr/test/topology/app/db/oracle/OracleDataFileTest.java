/*
 * Produces OracleDataFile fixtures on request and caches one per int key in a static map.
 * newInstance creates a missing data file with ModelFactory, caches it and runs init, which
 * derives its fields from the number. Besides the OracleDatabase parent, init links the
 * OracleTableSpace fixture of the same number, plus organizational entity, role and service
 * instance fixtures, so one number yields a connected set of test objects.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDataFile;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace;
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

public class OracleDataFileTest extends JdoTestBase
{
	/**
	 * Static cache shared across calls; Integer keys compare by value, giving at most one data
	 * file per number.
	 */
	private static Map instanceMap_ = new HashMap(13);
	
	public static void addInstance(int cnt, OracleDataFile instance)
	{
		instanceMap_.put( new Integer(cnt), instance );
	}
	public static Object getInstance(int i)
	{
		return instanceMap_.get( new Integer(i) );
	}

	/**
	 * The data file is stored before init so that a request for the same cnt made from inside
	 * init, for example through related fixtures, gets this object instead of starting an endless
	 * rebuild.
	 */
	public static Object newInstance(int cnt)
	{
		Object obj = getInstance(cnt);
		if (obj==null) {
			obj = ModelFactory.newInstance(OracleDataFile.class);
			addInstance( cnt, (OracleDataFile)obj );
			init((OracleDataFile)obj,cnt);
		}
		return obj;
	}
	
	/**
	 * Points the field at a fresh map; later requests rebuild their fixtures while earlier ones
	 * remain untouched.
	 */
	@Override
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	/**
	 * All exceptions are caught and printed; the data file stays cached even if some setters never
	 * ran.
	 */
	protected static void init(OracleDataFile obj, int cnt) {

		try
		{
			obj.setName("OracleDataFile-"+String.valueOf(cnt)  );
			
			// Only when getParent throws AttributeNotSetException is the OracleDatabase fixture
			// for cnt made the parent.
			try {
				obj.getParent();
			} catch (AttributeNotSetException nSEx) {
				OracleDatabase pObj = (OracleDatabase)OracleDatabaseTest.newInstance(cnt);
				obj.setParent( pObj );
			}
			// Size, times and states are cnt + 1694319620 in int arithmetic. For example, cnt 2
			// gives 1694319622, and cnt above 453164027 wraps negative.
			obj.setSize( cnt + 1694319620 );  
			// The table space is the OracleTableSpaceTest fixture for the same cnt, so the data
			// file and table space of one number belong together.
			obj.setTableSpace( (OracleTableSpace)OracleTableSpaceTest.newInstance(cnt) );
			obj.setIsPlaceholder( true ); 
			obj.setManagedSystemName( "OracleDataFile-"+cnt ) ; 
			obj.setOrgEntity( (OrganizationalEntity)OrganizationalEntityTest.newInstance(cnt) ) ; 
			obj.setOslcChangeRegistrationTime( cnt + 1694319620 ) ; 
			obj.setOslcRegistrationTime( cnt + 1694319620 ) ; 
			// Role and service instance arrays each hold exactly one same-cnt fixture.
			Role _roles [] = new Role[1];
			_roles [0] = (Role) RoleTest.newInstance(cnt);
			obj.setRoles( _roles ) ;  
			ServiceInstance  _serviceInstances [] = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(cnt);
			obj.setServiceInstances( _serviceInstances ) ;  
			// Text fields are "OracleDataFile-" plus cnt; XA, XD, CmdbSource and Guid are null.
			obj.setCDMSource( "OracleDataFile-"+cnt );  
			obj.setXA( null );  
			obj.setXD( null );  
			obj.setAddressScope( "OracleDataFile-"+cnt );  
			obj.setAdminState( cnt + 1694319620 );  
			obj.setBidiFlag( cnt + 1694319620 );  
			obj.setBidiFormat( "OracleDataFile-"+cnt );  
			obj.setCmdbSource( null );  
			obj.setContextIp( "OracleDataFile-"+cnt );  
			obj.setDescription( "OracleDataFile-"+cnt );  
			obj.setGuid(  null );  
			obj.setHierarchyDomain( "OracleDataFile-"+cnt );  
			obj.setHierarchyType( "OracleDataFile-"+cnt );  
			obj.setLabel( "OracleDataFile-"+cnt );  
			obj.setLastStoredTime( cnt + 1694319620 );  
			obj.setLocationTag( "OracleDataFile-"+cnt );  
			obj.setSourceToken( "OracleDataFile-"+cnt );  
		}
		catch(Exception gdEx)
		{
			gdEx.printStackTrace();
		}
	}

}
