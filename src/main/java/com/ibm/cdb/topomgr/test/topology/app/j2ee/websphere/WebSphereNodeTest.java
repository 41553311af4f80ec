/*
 * Builds and caches one populated WebSphereNode model object per test number, in the same way as
 * the other *Test classes. newInstance looks in the static map first; on a miss it creates the
 * node through ModelFactory, registers it here and in SLogicalGroupTest, and then runs init. init
 * sets string and int attributes derived from testNumber and takes related objects from other test
 * classes for the same number. That includes the node agent, whose own init asks for this node
 * again and is resolved by the early registration.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNodeAgent;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.app.ConfigFileTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEResourceTest;
import com.ibm.cdb.topomgr.test.topology.core.LogicalContentTest;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.net.BindAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

//-----------------------------------------------------------------------------
// WebSphereNodeTest
//-----------------------------------------------------------------------------
public class WebSphereNodeTest extends SLogicalGroupTest
{
    /**
     * Maps each boxed testNumber to the WebSphereNode built for it. The map is static, so it is
     * shared by all instances of this test class.
     */
    private static Map instanceMap_ = new HashMap(13);

    public WebSphereNodeTest() {}
    
    /**
     * Add an instance of WebSphereNode to WebSphereNodeTest's
     * static instance map and to SLogicalGroupTest's.
     *
     * @param testNumber -int representing this test run
     * @param wsn -WebSphereNode to add to WebSphereNodeTest
     */
    public static void addInstance(int testNumber, WebSphereNode wsn) 
    {
        // Registers the node in the SLogicalGroupTest map as well, so both lookups return the same
        // object for this number.
        instanceMap_.put(new Integer(testNumber), wsn);
        SLogicalGroupTest.addInstance(testNumber, wsn);
    }

    /**
     * Get the instance of WebSphereNode for the given test run
     *
     * @param testNumber -int representing the test run of the desired instance of WebSphereNode
     * @return instance of WebSphereNode
     */
    public static Object getInstance(int testNumber)
    { return instanceMap_.get(new Integer(testNumber)); }

    /**
     * Lookup the instance of WebSphereNode for this test 
     * run.  If one isn't there, create it and initialize it based on the given testNumber.
     *
     * @return instance of WebSphereNode
     */
    public static Object newInstance(int testNumber)
    {
        // A cached node may still be in the middle of init when the lookup comes from
        // WebSphereNodeAgentTest during the cycle between the two classes.
        Object instance = getInstance(testNumber);

        if (instance != null)
            return instance;

        // The node is added to the map before init. Without that, init's call to
        // WebSphereNodeAgentTest.newInstance would come back here and build nodes without end.
        instance = ModelFactory.newInstance(WebSphereNode.class);
        addInstance( testNumber, (WebSphereNode)instance );
        init( (WebSphereNode) instance, testNumber );
        
        return instance;
    }

    /**
     * Replaces only this class's map. Entries registered in SLogicalGroupTest's map stay there.
     */
    public void clearInstanceMap()
    { instanceMap_ = new HashMap(13); }
    
    /**
     * All setters share one try block, so the first exception leaves the rest unset and the partly
     * filled node stays cached.
     */
    protected static void init(WebSphereNode wsn, int testNumber)
    {
        try
        {
        // adminHost and host are both taken from ComputerSystemTest with the same testNumber.
        wsn.setAdminHost((ComputerSystem)ComputerSystemTest.newInstance(testNumber));

        wsn.setCell((WebSphereCell)WebSphereCellTest.newInstance(testNumber));

        LogicalContent[] configContents = new LogicalContent[1];
             configContents[0] = (LogicalContent) LogicalContentTest.newInstance(testNumber);
        wsn.setConfigContents(configContents);
    

        wsn.setConfigFile((ConfigFile)ConfigFileTest.newInstance(testNumber));

        

        

        

        

        // String attributes are "WebSphereNode-" followed by the number, so testNumber 3 gives
        // "WebSphereNode-3".
        wsn.setConsoleContextPath("WebSphereNode-"+testNumber);
        

        wsn.setDiscoveryProtocol("WebSphereNode-"+testNumber);
        

        wsn.setHost((ComputerSystem)ComputerSystemTest.newInstance(testNumber));

        

        

        

        

        

        WebSphereSharedLibrary[] libraries = new WebSphereSharedLibrary[1];
             libraries[0] = (WebSphereSharedLibrary) WebSphereSharedLibraryTest.newInstance(testNumber);
        wsn.setLibraries(libraries);
    

        // This call closes the cycle: the node agent's init requests WebSphereNodeTest.newInstance
        // with the same number and gets this node back from the map.
        wsn.setNodeAgent((WebSphereNodeAgent)WebSphereNodeAgentTest.newInstance(testNumber));

        

        wsn.setPrimarySAP((BindAddress)BindAddressTest.newInstance(testNumber));

        

        J2EEResource[] resources = new J2EEResource[1];
             resources[0] = (J2EEResource) J2EEResourceTest.newInstance(testNumber);
        wsn.setResources(resources);
    

        wsn.setRootDirectory("WebSphereNode-"+testNumber);
        

        WebSphereServer[] servers = new WebSphereServer[1];
             servers[0] = (WebSphereServer) WebSphereServerTest.newInstance(testNumber);
        wsn.setServers(servers);
    

        

        

        
        wsn.setType("WebSphereNode-"+testNumber);
        

        

        

        

        WebSphereVariable[] variables = new WebSphereVariable[1];
             variables[0] = (WebSphereVariable) WebSphereVariableTest.newInstance(testNumber);
        wsn.setVariables(variables);
    

        

        

        

        

        SDeployableComponent[] deployedComponents = new SDeployableComponent[1];
             deployedComponents[0] = (SDeployableComponent) SDeployableComponentTest.newInstance(testNumber);
        wsn.setDeployedComponents(deployedComponents);
    

        // groupController, each group member and the context object are separate ModelObjectImpl
        // instances, all built from the same fixed Guid literal.
        ModelObject newObj = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            wsn.setGroupController(newObj);
        

        wsn.setBackwardCompatible(true);

        

        

        
         BizAppDescriptor[] bizAppDescriptors = new BizAppDescriptor[1];
             bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(testNumber);
        wsn.setBizAppDescriptors(bizAppDescriptors);
    

        // containingGroup and the single subGroups entry are both requested from SGroupTest with
        // the same testNumber.
        wsn.setContainingGroup((SGroup)SGroupTest.newInstance(testNumber));

        

        

        ModelObject[] groupMembers = new ModelObject[1];
             groupMembers[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
        wsn.setGroupMembers(groupMembers);
    

        wsn.setName("WebSphereNode-"+testNumber);
        

        SGroup[] subGroups = new SGroup[1];
             subGroups[0] = (SGroup) SGroupTest.newInstance(testNumber);
        wsn.setSubGroups(subGroups);
    

        wsn.setOpenId(null);

        ModelObject cObj = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            wsn.setContextObject(cObj);
        

        

        wsn.setScopedId(null);
        

        
         wsn.setIsPlaceholder(true);
        

        wsn.setManagedSystemName("WebSphereNode-"+testNumber);
        

        wsn.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(testNumber));

        

        // Int attributes use testNumber plus a fixed offset, so testNumber 3 gives 58104262. The
        // addition is int arithmetic and wraps for any testNumber above 2089379388.
        wsn.setOslcChangeRegistrationTime(testNumber+58104259);
        

        wsn.setOslcRegistrationTime(testNumber+58104259);
        

        Role[] roles = new Role[1];
             roles[0] = (Role) RoleTest.newInstance(testNumber);
        wsn.setRoles(roles);
    

        ServiceInstance[] serviceInstances = new ServiceInstance[1];
             serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(testNumber);
        wsn.setServiceInstances(serviceInstances);
    

        

        wsn.setCDMSource("WebSphereNode-"+testNumber);
        

        // XA, XD, cmdbSource and guid, like openId and scopedId above, are set to null explicitly.
        wsn.setXA(null);

        wsn.setXD(null);

        wsn.setAddressScope("WebSphereNode-"+testNumber);
        

        wsn.setAdminState(testNumber+58104259);
        

        wsn.setBidiFlag(testNumber+58104259);
        

        wsn.setBidiFormat("WebSphereNode-"+testNumber);
        

        wsn.setCmdbSource(null);

        wsn.setContextIp("WebSphereNode-"+testNumber);
        

        

        wsn.setDescription("WebSphereNode-"+testNumber);
        

        wsn.setGuid(null);

        wsn.setHierarchyDomain("WebSphereNode-"+testNumber);
        

        wsn.setHierarchyType("WebSphereNode-"+testNumber);
        

        wsn.setLabel("WebSphereNode-"+testNumber);
        

        wsn.setLastStoredTime(testNumber+58104259);
        

        wsn.setLocationTag("WebSphereNode-"+testNumber);
        

        wsn.setSourceToken("WebSphereNode-"+testNumber);
        
        }
        catch(Exception e)
        {
            // Errors are printed and swallowed, so newInstance returns the node whether or not
            // init finished.
            e.printStackTrace();
        }
    }
}
