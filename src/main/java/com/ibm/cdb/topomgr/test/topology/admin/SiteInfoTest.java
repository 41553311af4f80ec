/*
 * Produces SiteInfo test fixtures per int index, cached in this class's static map and, through
 * addInstance, also handed to GeographyTest's registry under the same key. newInstance registers
 * the ModelFactory object before init. That lets init point the container site, containing sites
 * and site geography back at the very object being built. init also sets address, location, asset
 * and lifecycle attributes, a geography from GeographyTest, and organizational entity, role and
 * service instance fixtures for the same index.
 */
package com.ibm.cdb.topomgr.test.topology.admin;

import com.seldelor.platform.model.topology.phys.Geography;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.phys.GeographyTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class
SiteInfoTest extends com.ibm.cdb.topomgr.test.topology.phys.GeographyTest
{
    static private Map instanceMap_ = new HashMap(13);

    public static void
    addInstance(int i, com.seldelor.platform.model.topology.admin.SiteInfo instance)
    {
        instanceMap_.put(new Integer(i), instance);
        // Also passes the SiteInfo to GeographyTest.addInstance, so it is registered in both
        // classes for index i.
        com.ibm.cdb.topomgr.test.topology.phys.GeographyTest.addInstance(i, instance);
    }

    public static Object
    getInstance(int i)
    {
        return instanceMap_.get(new Integer(i));
    }

    public static Object
    newInstance(int i)
    {
        Object obj = getInstance(i);
        if (obj == null)
        {
            obj = ModelFactory.newInstance(com.seldelor.platform.model.topology.admin.SiteInfo.class);
            addInstance(i, (com.seldelor.platform.model.topology.admin.SiteInfo) obj);
            init((com.seldelor.platform.model.topology.admin.SiteInfo) obj, i);
        }
        return obj;
    }

    public void
    clearInstanceMap()
    {
        // Replaces only this class's map and does not call the superclass version; nothing here
        // removes the entry passed to GeographyTest.addInstance.
        instanceMap_ = new HashMap(13);
    }

    protected static void
    init(com.seldelor.platform.model.topology.admin.SiteInfo obj, int i)
    {
        try
        {
            obj.setCity("SiteInfo-" + i);
            // newInstance(i) finds the object registered just before init, so the site becomes its
            // own container instead of recursing without end; the two arrays below resolve the
            // same way.
            obj.setContainerSiteForSite((com.seldelor.platform.model.topology.admin.SiteInfo) newInstance(i));
            com.seldelor.platform.model.topology.admin.SiteInfo [] _containingSiteForSite = new com.seldelor.platform.model.topology.admin.SiteInfo[1];
            _containingSiteForSite[0] = (com.seldelor.platform.model.topology.admin.SiteInfo) newInstance(i);
            obj.setContainingSiteForSite(_containingSiteForSite);
            obj.setFloor("SiteInfo-" + i);
            // The call names GeographyTest, so the static factory resolved from that class runs,
            // not this class's newInstance, even though this class extends it; what it returns for
            // i is decided there.
            obj.setGeographyForSite((Geography) GeographyTest.newInstance(i));
            obj.setName("SiteInfo-" + i);
            obj.setNote("SiteInfo-" + i);
            obj.setPostalCode("SiteInfo-" + i);
            obj.setRoom("SiteInfo-" + i);
            obj.setSiteName("SiteInfo-" + i);
            obj.setSiteNumber("SiteInfo-" + i);
            obj.setStateOrProvince("SiteInfo-" + i);
            obj.setStreetAddress("SiteInfo-" + i);
            obj.setCountry("SiteInfo-" + i);
            obj.setRegionName("SiteInfo-" + i);
            obj.setRegionNumber("SiteInfo-" + i);
            com.seldelor.platform.model.topology.admin.SiteInfo [] _siteGeography = new com.seldelor.platform.model.topology.admin.SiteInfo[1];
            _siteGeography[0] = (com.seldelor.platform.model.topology.admin.SiteInfo) newInstance(i);
            obj.setSiteGeography(_siteGeography);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("SiteInfo-" + i);
            obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
            // Numeric fields use i + 739516597 as int before widening: i = 3 gives 739516600, and
            // any i above 1407967050 overflows to a negative value.
            obj.setOslcChangeRegistrationTime((long) (i+739516597));
            obj.setOslcRegistrationTime((long) (i+739516597));
            Role [] _roles = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance(i);
            obj.setRoles(_roles);
            ServiceInstance [] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource("SiteInfo-" + i);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("SiteInfo-" + i);
            obj.setAdminState((i+739516597));
            obj.setBidiFlag((i+739516597));
            obj.setBidiFormat("SiteInfo-" + i);
            obj.setCmdbSource(null);
            obj.setContextIp("SiteInfo-" + i);
            obj.setDescription("SiteInfo-" + i);
            obj.setGuid(null);
            obj.setHierarchyDomain("SiteInfo-" + i);
            obj.setHierarchyType("SiteInfo-" + i);
            obj.setLabel("SiteInfo-" + i);
            obj.setLastStoredTime((long) (i+739516597));
            obj.setLocationTag("SiteInfo-" + i);
            obj.setSourceToken("SiteInfo-" + i);
            obj.setXCoordinate("SiteInfo-" + i);
            obj.setYCoordinate("SiteInfo-" + i);
            obj.setAisle("SiteInfo-" + i);
            // Altitude is i * 1000.0F in float arithmetic: i = 3 gives 3000.0; i is converted to
            // float first, so indexes beyond 2^24 in magnitude may not convert exactly.
            obj.setAltitude((i * 1000.0F));
            obj.setRackPosition("SiteInfo-" + i);
            obj.setRow("SiteInfo-" + i);
            obj.setCICategory("SiteInfo-" + i);
            obj.setCIRole((i+739516597));
            obj.setAssetID("SiteInfo-" + i);
            obj.setAssetTag("SiteInfo-" + i);
            obj.setConfigLastUpdate("SiteInfo-" + i);
            obj.setGeneralCIRole("SiteInfo-" + i);
            obj.setLastAuditState((i+739516597));
            obj.setLastAuditTime((long) (i+739516597));
            obj.setLastLifecycleStateTime((long) (i+739516597));
            obj.setLifecycleState((i+739516597));
            obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
        }
        catch (Exception ex)
        {
            // Any exception here is printed only; since the object is already in both registries,
            // a failure leaves a partly filled SiteInfo that later lookups return.
            ex.printStackTrace();
        }
    }
}
