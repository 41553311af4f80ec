/*
 * Stores a storage subsystem and a bare computer system in the server started in this JVM, then
 * asks that server's reports service for the global inventory report of two row classes. The
 * class-level start and stop share the one StartedServer, whose start returns at once when it is
 * already running. The test waits for the storage before it stores anything. Rows are matched to
 * stored objects by reflection on getObjectId, since the raw list mixes both row classes.
 */
package com.seldelor.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.ibm.cdb.platform.remoting.ServiceLocator;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.storage.StorageSubSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.viewmgr.StartedServer;
import com.seldelor.reports.data.OtherComputerSystemDataStructure;
import com.seldelor.reports.data.StorageSubsystemDataStructure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * An inventory report through ReportsInterface over stored objects: a storage subsystem and a
 * plain computer system are stored in the started server, and the reports service of that server
 * lists each with the row of its kind (com.seldelor.reports.data), filled from the stored
 * attributes; the storage subsystem, a computer system of a kind with a row of its own, is no
 * "other computer system".
 */
public class ReportsServiceTest {

  @BeforeClass
  public static void startServer() throws Exception {
    StartedServer.start();
  }

  @AfterClass
  public static void stopServer() {
    StartedServer.stop();
  }

  @Test
  public void listsTheStoredStorageSubsystemAndComputerSystem() throws Exception {
    StartedServer.awaitStorage();
    // A clock-based serial keeps the T10 id and signature apart from objects that earlier runs
    // left in the same database.
    String serial = "RT" + System.currentTimeMillis();
    StorageSubSystem storage = ModelFactory.newInstance(StorageSubSystem.class, true);
    storage.setAnsiT10Id("T10." + serial);
    storage.setManufacturer("Reports Test");
    storage.setModel("DS-24");
    storage.setSerialNumber(serial);
    storage.setLabel("disk array");
    storage.setVolumeGroupCapacity(100);
    Guid storageGuid = StartedServer.store(storage).getGuid();
    ComputerSystem host = ModelFactory.newInstance(ComputerSystem.class);
    host.setSignature("reports-test-" + serial);
    Guid hostGuid = StartedServer.store(host).getGuid();

    ReportsInterface reports = ServiceLocator.create().getService(ReportsServiceInterface.class);
    List rows = reports.getGlobalInventoryReport(new ArrayList(Arrays.asList(
        StorageSubsystemDataStructure.class.getName(), OtherComputerSystemDataStructure.class.getName())),
        0L, StartedServer.login());

    // The cast also checks that the subsystem's row is of the storage subsystem's class.
    StorageSubsystemDataStructure storageRow = (StorageSubsystemDataStructure) find(rows, storageGuid);
    assertEquals("T10." + serial, storageRow.getAnsiT10Id());
    assertEquals("Reports Test", storageRow.getManufacturer());
    assertEquals("DS-24", storageRow.getModel());
    assertEquals(serial, storageRow.getSerialNumber());
    assertEquals("disk array", storageRow.getLabel());
    // The row holds the capacity as text, so the stored 100 reads back as "100".
    assertEquals("100", storageRow.getVolumeGroupCapacity());
    assertEquals(OtherComputerSystemDataStructure.class, find(rows, hostGuid).getClass());
    // Taking out the found row lets the next lookup show whether any second row carries the same
    // guid.
    rows.remove(storageRow);
    assertNull("the storage subsystem is also an other computer system", findOrNull(rows, storageGuid));
  }


  /**
   * Fails the test with the whole row list when no row matches.
   */
  private static Object find(List rows, Guid guid) throws Exception {
    Object row = findOrNull(rows, guid);
    if (row == null) {
      fail("no row for " + guid + " in " + rows);
    }
    return row;
  }

  private static Object findOrNull(List rows, Guid guid) throws Exception {
    for (Iterator it = rows.iterator(); it.hasNext();) {
      Object row = it.next();
      // A row class without getObjectId throws here and fails the test; equals on the guid also
      // copes with a null id.
      if (guid.equals(row.getClass().getMethod("getObjectId").invoke(row))) {
        return row;
      }
    }
    return null;
  }
}
