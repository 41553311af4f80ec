/*
 * Creates and caches ContactInfo test fixtures by int index: newInstance returns the registered
 * object for an index or builds one through ModelFactory, registers it and then fills it in init.
 * init calls no other test helper. It sets only strings of the form "ContactInfo-" plus the index,
 * numbers derived from the index, and a few null references.
 */
package com.ibm.cdb.topomgr.test.topology.admin;

import com.seldelor.platform.model.topology.admin.ContactInfo;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

public class
ContactInfoTest extends JdoTestBase
{
    /**
     * Keys are boxed indexes compared by value.
     */
    static private Map instanceMap_ = new HashMap(13);

    public static void
    addInstance(int i, ContactInfo instance)
    {
        instanceMap_.put(new Integer(i), instance);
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
            obj = ModelFactory.newInstance(ContactInfo.class);
            // Registered before init, so an exception inside init still leaves the object cached.
            addInstance(i, (ContactInfo) obj);
            init((ContactInfo) obj, i);
        }
        return obj;
    }

    public void
    clearInstanceMap()
    {
        instanceMap_ = new HashMap(13);
    }

    protected static void
    init(ContactInfo obj, int i)
    {
        try
        {
            // Every text field, URL and email included, gets the same string, e.g. "ContactInfo-4"
            // for i = 4, so fields are not distinguishable by value.
            obj.setURL("ContactInfo-" + i);
            obj.setCity("ContactInfo-" + i);
            obj.setCountry("ContactInfo-" + i);
            obj.setEmail("ContactInfo-" + i);
            obj.setFax("ContactInfo-" + i);
            obj.setFloor("ContactInfo-" + i);
            obj.setMobilePhone("ContactInfo-" + i);
            obj.setName("ContactInfo-" + i);
            obj.setNote("ContactInfo-" + i);
            obj.setPager("ContactInfo-" + i);
            obj.setPostalCode("ContactInfo-" + i);
            obj.setRoom("ContactInfo-" + i);
            obj.setStateOrProvince("ContactInfo-" + i);
            obj.setStreetAddress("ContactInfo-" + i);
            obj.setTitle("ContactInfo-" + i);
            // Type, admin state, bidi flag and the stored-time value all take i + 1708430542 in
            // int arithmetic: i = 2 yields 1708430544, and any i above 439053105 wraps negative.
            obj.setType((i+1708430542));
            obj.setWorkPhone("ContactInfo-" + i);
            obj.setCDMSource("ContactInfo-" + i);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("ContactInfo-" + i);
            obj.setAdminState((i+1708430542));
            obj.setBidiFlag((i+1708430542));
            obj.setBidiFormat("ContactInfo-" + i);
            obj.setCmdbSource(null);
            obj.setContextIp("ContactInfo-" + i);
            obj.setDescription("ContactInfo-" + i);
            obj.setGuid(null);
            obj.setHierarchyDomain("ContactInfo-" + i);
            obj.setHierarchyType("ContactInfo-" + i);
            obj.setLabel("ContactInfo-" + i);
            obj.setLastStoredTime((long) (i+1708430542));
            obj.setLocationTag("ContactInfo-" + i);
            obj.setSourceToken("ContactInfo-" + i);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
}
