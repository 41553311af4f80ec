/*
 * Builds and caches one populated Db2Schema test object per integer id. newInstance checks a
 * static map; on a miss it creates the object through ModelFactory, stores it, and then runs init.
 * init names the object "Db2Schema-" plus the id, attaches a parent Db2Database built for the same
 * id and fills the remaining attributes.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.db2;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.db2.Db2Database;
import com.seldelor.platform.model.topology.app.db.db2.Db2Schema;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

public class Db2SchemaTest extends JdoTestBase {

	/* static representation */
	private static Map instanceMap_ = new HashMap(13);

	/* register the instance in the static map */
	public static void addInstance(int id, Db2Schema obj)
	{
		/* put entry in our static map */
		instanceMap_.put(new Integer(id), obj);
	}
	
	public static Object getInstance(int id) {
		return (Object)instanceMap_.get(new Integer(id));
	}

	public static Object newInstance(int id) {
	
		Object obj = getInstance(id);
		if (obj == null) {
			obj = ModelFactory.newInstance(Db2Schema.class);			
			// The object is stored before init, so nested newInstance calls on this class for the
			// same id during init return this object instead of building another.
			addInstance(id, (Db2Schema)obj);
			init((Db2Schema)obj, id);
		}
		return obj;
	}
	
	
	public void clearInstanceMap() {
	
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Text attributes become "Db2Schema-" plus i, and numbers become i + 245259797; for example, i
	 * = 2 gives "Db2Schema-2" and 245259799. Ids above 1902223850 push that sum past
	 * Integer.MAX_VALUE, and it wraps to a negative value.
	 */
	protected static void init( Db2Schema dbSchema,  int i ) {

		 try   {
		 
	{
      dbSchema.setName( "Db2Schema-"+ i );
	}


    {
    	  	     	
		// only attach a parent database when none is set yet
		try {
		// A missing parent is reported by AttributeNotSetException, which leads to attaching the
		// Db2Database built for the same id. A parent that is already set is left in place.
		dbSchema.getParent();
		} catch( AttributeNotSetException e)
		{
		Db2Database pObj = (Db2Database) Db2DatabaseTest.newInstance(i);
		dbSchema.setParent(pObj);
		}
	}
	
     // set ManagedElement attributes

     {
         dbSchema.setIsPlaceholder(true );
     }
     
     {
         dbSchema.setManagedSystemName("Db2Schema-"+ i);
     }
      
     {
         dbSchema.setOrgEntity((OrganizationalEntity)com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(i) );
     }
      
     {
         dbSchema.setOslcChangeRegistrationTime(i + 245259797);
     }
      
     {
         dbSchema.setOslcRegistrationTime(i + 245259797);
     }
      
     {
         Role[] array = new Role[1];
         array[0] = (Role)com.ibm.cdb.topomgr.test.topology.process.RoleTest.newInstance(i);
         dbSchema.setRoles(array);
     }
      
     {
         ServiceInstance[] array = new ServiceInstance[1];
         array[0] = (ServiceInstance)com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest.newInstance(i);
         dbSchema.setServiceInstances(array);
     }
      
     

	// set LogEntry attributes

	{
		dbSchema.setCDMSource("Db2Schema-"+ i);
	}
	{
		dbSchema.setXA(null);
	}
	{
		dbSchema.setXD(null);
	}





      // set MonitoredObject attributes

     {
         dbSchema.setAddressScope("Db2Schema-"+ i);
     }
      
     {
         dbSchema.setAdminState(i + 245259797);
     }
     
     {
         dbSchema.setBidiFlag(i + 245259797 );
     }
      
     {
         dbSchema.setBidiFormat("Db2Schema-"+ i );
     }
      
     {
         dbSchema.setCmdbSource(null );
     }
      
     {
         dbSchema.setContextIp("Db2Schema-"+ i );
     }
      
     {
         dbSchema.setDescription("Db2Schema-"+ i );
     }
      
     {
         dbSchema.setGuid(null );
     }
      
     {
         dbSchema.setHierarchyDomain("Db2Schema-"+ i );
     }
      
     {
         dbSchema.setHierarchyType("Db2Schema-"+ i );
     }
      
     {
         dbSchema.setLabel("Db2Schema-"+ i );
     }
      
     {
         dbSchema.setLastStoredTime(i + 245259797 );
     }
      
     {
         dbSchema.setLocationTag("Db2Schema-"+ i );
     }
      
     {
         dbSchema.setSourceToken("Db2Schema-"+ i );
     }

	}
	catch( Exception e){
		// Any failure is printed and swallowed, leaving a partly filled schema cached under its
		// id.
		e.printStackTrace();
	}
  }

}
