/*
 * Builds and caches populated CitrixAppFolder objects for tests, one per integer index.
 * newInstance checks a static map; on a miss it creates the folder through ModelFactory, registers
 * it here and through CitrixFolderTest.addInstance, and then runs init. init links applications, a
 * farm, child folders, group data, roles and service instances built by other builders with the
 * same index. It assigns a parent only when none is present and fills text and numeric fields from
 * the index with a fixed prefix or offset.
 */
package com.ibm.cdb.topomgr.test.topology.app.citrix;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.citrix.CitrixAppFolder;
import com.seldelor.platform.model.topology.app.citrix.CitrixApplication;
import com.seldelor.platform.model.topology.app.citrix.CitrixFarm;
import com.seldelor.platform.model.topology.app.citrix.CitrixFolder;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;

import java.util.HashMap;
import java.util.Map;

public class CitrixAppFolderTest extends CitrixFolderTest {

    /**
     * Maps a boxed index to the built folder. After clearInstanceMap swaps in an empty map, the
     * next newInstance call for an index builds a new object.
     */
    private static Map instanceMap_ = new HashMap(13);
    public static void addInstance(int obInd, CitrixAppFolder inst)
    {
        instanceMap_.put(new Integer(obInd), inst);
        // Forwarding gives the parent builder the same object under the same index.
        CitrixFolderTest.addInstance(obInd, inst);
    }

    public static Object getInstance(int obInd)
    {
        return instanceMap_.get(new Integer(obInd));
    }

    public static Object newInstance(int i) {

        Object obj = getInstance(i);

        if (obj == null) {
            obj = ModelFactory.newInstance(CitrixAppFolder.class);
            // Registration precedes init, so a newInstance call for this index made during init
            // returns this object rather than triggering a second build.
            addInstance(i, (CitrixAppFolder) obj);
            init((CitrixAppFolder) obj, i);
        }
        return obj;
    }

    @Override
    public void clearInstanceMap() {
        instanceMap_ = new HashMap(13);
    }

    /**
     * Method to initialize all properties in the object
     * @param obj - model object instance to be initialized
     * @param i I value used to initialize the property values
     */
    protected static void init(CitrixAppFolder obj, int i) {
        try {
            CitrixApplication[] _applications = new CitrixApplication[1];
            _applications[0] = (CitrixApplication) CitrixApplicationTest.newInstance(i);
            obj.setApplications(_applications);

            obj.setFarm((CitrixFarm) CitrixFarmTest.newInstance(i));

            obj.setFolderDN("CitrixAppFolder-" + i);

            obj.setFolderName("CitrixAppFolder-" + i);

            CitrixFolder[] _folders = new CitrixFolder[1];
            // CitrixFolderTest has already been handed this object under index i through
            // addInstance, so the child folder built here depends on how that builder uses what it
            // was given.
            _folders[0] = (CitrixFolder) CitrixFolderTest.newInstance(i);
            obj.setFolders(_folders);

{
            // only assign a parent when none has been set yet
            try {
                // The returned parent is discarded; the call only probes whether a parent is set,
                // and AttributeNotSetException means it is not. Any other exception skips the
                // assignment and falls through to the outer catch, abandoning the remaining
                // setters.
                obj.getParent();
            } catch (AttributeNotSetException ex) {
                 // The fallback parent is built by CitrixFolderTest with the same index as this
                 // folder.
                 CitrixFolder pObj = (CitrixFolder) CitrixFolderTest.newInstance(i);
                 obj.setParent(pObj);
            }
}
            obj.setMemberType("CitrixAppFolder-" + i);

            obj.setActive(true);

            ModelObject[] _members = new ModelObject[1];
            // The members entry, the group member and the context object are each a new
            // ModelObjectImpl sharing one fixed Guid.
            _members[0] =  new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setMembers(_members);

            obj.setMigrationTargetGuid(null);

            obj.setBackwardCompatible(true);

            BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
            _bizAppDescriptors[0] =  (BizAppDescriptor) BizAppDescriptorTest.newInstance(i);
            obj.setBizAppDescriptors(_bizAppDescriptors);

            obj.setContainingGroup((SGroup) SGroupTest.newInstance(i));

            ModelObject[] _groupMembers = new ModelObject[1];
            _groupMembers[0] =  new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setGroupMembers(_groupMembers);

            obj.setName("CitrixAppFolder-" + i);

            SGroup[] _subGroups = new SGroup[1];
            _subGroups[0] =  (SGroup) SGroupTest.newInstance(i);
            obj.setSubGroups(_subGroups);

            obj.setOpenId(null);

            ModelObject _contextObject =  new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setContextObject(_contextObject);

            obj.setScopedId(null);

            obj.setIsPlaceholder(true);

            obj.setManagedSystemName("CitrixAppFolder-" + i);

            obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));

            // Numbers are the index minus 143051396, so index 1 gives -143051395. The int
            // arithmetic wraps for an index below Integer.MIN_VALUE + 143051396.
            obj.setOslcChangeRegistrationTime(i - 143051396);

            obj.setOslcRegistrationTime(i - 143051396);

            Role[] _roles = new Role[1];
            _roles[0] =  (Role) RoleTest.newInstance(i);
            obj.setRoles(_roles);

            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] =  (ServiceInstance) ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(_serviceInstances);

            obj.setCDMSource("CitrixAppFolder-" + i);

            // Null is set explicitly here, as it is for the open id, scoped id, migration target
            // guid, CMDB source and guid.
            obj.setXA(null);

            obj.setXD(null);

            obj.setAddressScope("CitrixAppFolder-" + i);

            obj.setAdminState(i - 143051396);

            obj.setBidiFlag(i - 143051396);

            obj.setBidiFormat("CitrixAppFolder-" + i);

            obj.setCmdbSource(null);

            obj.setContextIp("CitrixAppFolder-" + i);

            obj.setDescription("CitrixAppFolder-" + i);

            obj.setGuid(null);

            obj.setHierarchyDomain("CitrixAppFolder-" + i);

            obj.setHierarchyType("CitrixAppFolder-" + i);

            obj.setLabel("CitrixAppFolder-" + i);

            obj.setLastStoredTime(i - 143051396);

            obj.setLocationTag("CitrixAppFolder-" + i);

            obj.setSourceToken("CitrixAppFolder-" + i);

        } catch (Exception ex) {
            // Exceptions are printed and swallowed. The object stays cached by newInstance with
            // only the properties set before the failure.
            ex.printStackTrace();
        }
    }
}
