/*
 * Builds, caches and fills Document test fixtures keyed by an integer index. newInstance returns
 * the cached document, or creates one through ModelFactory, registers it here and with
 * LogicalContentTest, and then calls init. init links the document to itself as an import and to
 * the config file, computer system, software server, role and service fixtures for the same index.
 * It then sets strings to "Document-" + i and numbers to i + 926364987. clearInstanceMap empties
 * only this class's map.
 */
package com.ibm.cdb.topomgr.test.topology.process;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.process.Document;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.app.ConfigFileTest;
import com.ibm.cdb.topomgr.test.topology.core.LogicalContentTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;

import java.util.HashMap;
import java.util.Map;

public class DocumentTest extends LogicalContentTest {

	public DocumentTest() {
	}
    
	/**
	 * Static cache shared by all test instances; the boxed index is the key.
	 */
	private static Map instanceMap_ = new HashMap(13);
	
    public static void addInstance(int i, Document instance)
    {
        instanceMap_.put(new Integer(i), instance);
        // Also records the document in LogicalContentTest's registry under the same index.
        LogicalContentTest.addInstance(i, instance);
    }
    
    public static Object getInstance(int i)
    {

        return instanceMap_.get(new Integer(i));
        
    }

    public static Object newInstance(int i) {
        Object obj = getInstance(i);
        if (obj == null)
        {
			obj = (Document) ModelFactory.newInstance(Document.class);
			// This order is required here: init calls newInstance(i) on this class. Without the
			// earlier registration, that call would recurse until a StackOverflowError, which is
			// an Error and so escapes the catch below.
			addInstance(i, (Document)obj); 
	        init((Document)obj, i);
		}

        return obj;
    }

    @Override
    public void clearInstanceMap()
    {
        // Entries added to LogicalContentTest by addInstance are not removed.
        instanceMap_ = new HashMap(13);
    }
	
    protected static void init(Document obj, int i) {
    	
    	// A thrown Exception is printed only, so the cached document may lack every property after
    	// the failing setter.
    	try {
    	Document o1 = obj;
	
	Document[] _imports = new Document[1];
	// already registered, so this yields the document being initialised
	_imports[0] = (Document) newInstance(i);
	o1.setImports( _imports );	
	o1.setURI( "Document-" + i );	
	o1.setConfigFile( (ConfigFile) ConfigFileTest.newInstance(i) );	
	o1.setContent( "Document-" + i );	
	o1.setContentType( "Document-" + i );	
	o1.setFixedPath( "Document-" + i );	
	o1.setAbsolutePath( "Document-" + i );	
	o1.setChecksum( "Document-" + i );	
	o1.setConfiguredComputerSystem( (SComputerSystem) SComputerSystemTest.newInstance(i) );	
	o1.setConfiguredSoftwareServer( (SSoftwareServer) SSoftwareServerTest.newInstance(i) );	
	o1.setName( "Document-" + i );	
	o1.setPermissions( "Document-" + i );	
	// int addition: i = 1 gives 926364988, and any i above 1221118660 overflows to a negative
	// value.
	o1.setSize( i + 926364987 );	
	ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
	o1.setContextObject(_contextObject);	
	o1.setScopedId(null);	
	o1.setIsPlaceholder( true );	
	o1.setManagedSystemName( "Document-" + i );	
	o1.setOrgEntity( (OrganizationalEntity) OrganizationalEntityTest.newInstance(i) );	
	o1.setOslcChangeRegistrationTime( i + 926364987 );	
	o1.setOslcRegistrationTime( i + 926364987 );	
	Role[] _roles = new Role[1];
	_roles[0] = (Role) RoleTest.newInstance(i);
	o1.setRoles( _roles );	
	ServiceInstance[] _serviceInstances = new ServiceInstance[1];
	_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
	o1.setServiceInstances( _serviceInstances );	
	o1.setCDMSource( "Document-" + i );	
	o1.setXA(null);	
	o1.setXD(null);	
	o1.setAddressScope( "Document-" + i );	
	o1.setAdminState( i + 926364987 );	
	o1.setBidiFlag( i + 926364987 );	
	o1.setBidiFormat( "Document-" + i );	
	o1.setCmdbSource(null);	
	o1.setContextIp( "Document-" + i );	
	o1.setDescription( "Document-" + i );	
	o1.setGuid(null);	
	o1.setHierarchyDomain( "Document-" + i );	
	o1.setHierarchyType( "Document-" + i );	
	o1.setLabel( "Document-" + i );	
	o1.setLastStoredTime( i + 926364987 );	
	o1.setLocationTag( "Document-" + i );	
	o1.setSourceToken( "Document-" + i );	
	o1.setCICategory( "Document-" + i );	
	o1.setCIRole( i + 926364987 );	
	o1.setAssetID( "Document-" + i );	
	o1.setAssetTag( "Document-" + i );	
	o1.setConfigLastUpdate( "Document-" + i );	
	o1.setGeneralCIRole( "Document-" + i );	
	o1.setLastAuditState( i + 926364987 );	
	o1.setLastAuditTime( i + 926364987 );	
	o1.setLastLifecycleStateTime( i + 926364987 );	
	o1.setLifecycleState( i + 926364987 );	
	// Requests the same index as orgEntity, so both properties get whatever
	// OrganizationalEntityTest yields for i.
	o1.setPrimaryOwner( (OrganizationalEntity) OrganizationalEntityTest.newInstance(i) );
	
    	}
    	catch (Exception ex)
    	{
    		ex.printStackTrace();
    	}
    }
    
}
