package com.ibm.cdb.topomgr.test;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;

import junit.framework.TestCase;

/**
 * Base of the topology store tests. Each XxxTest under this package is the fixture of model
 * class Xxx: its static newInstance(int) builds one cached Xxx per id, filled from the fixtures
 * of the related classes under the same id. The test here stores that fixture through the
 * topology manager (version 0) and reads it back by the guid the store returns.
 * <p>
 * The fixture caches are static and shared between the test classes; OALTestCleanup removes
 * the stored topology and clears every cache.
 */
public abstract class JdoTestBase extends TestCase
{
  private static final Logger log_ = LogFactory.getLogger(JdoTestBase.class);

  /** Id of the fixture that the test stores. */
  protected static final int FIXTURE_ID = 1;

  protected TopologyManager tm_ = null;

  /**
   * Gets the topology manager of version 0 from the default factory, logged in as the internal
   * topomgr user.
   */
  protected void setUp() throws Exception
  {
    tm_ = TopologyManagerFactory.getDefaultFactory().getTopologyManager();
  }

  protected void tearDown() throws Exception
  {
    tm_ = null;
  }

  /**
   * Drops the fixtures this class has built, so that the next newInstance(id) builds them again.
   */
  public abstract void clearInstanceMap();

  /**
   * Stores the fixture of this class and reads it back: the object read has the guid returned by
   * the store, is still of the fixture's model class and keeps its description.
   */
  public void testStoreAndRead() throws Exception
  {
    ModelObject obj = (ModelObject) getClass().getMethod("newInstance", int.class)
        .invoke(null, FIXTURE_ID);
    String name = getClass().getName();

    Guid guid = tm_.persistObject(obj);
    assertNotNull(name + ": store returned no guid", guid);
    log_.debug(name + ": stored as " + guid);

    ModelObject read = tm_.getObjectByGuid(guid, null, null, 0);
    assertNotNull(name + ": nothing read for " + guid, read);
    assertEquals(name + ": guid", guid, read.getGuid());
    for (Class iface : obj.getClass().getInterfaces())
    {
      if (ModelObject.class.isAssignableFrom(iface))
      {
        assertTrue(name + ": read object is not a " + iface.getName(), iface.isInstance(read));
      }
    }
    if (obj.hasDescription())
    {
      assertTrue(name + ": description not read", read.hasDescription());
      assertEquals(name + ": description", obj.getDescription(), read.getDescription());
    }
  }
}
