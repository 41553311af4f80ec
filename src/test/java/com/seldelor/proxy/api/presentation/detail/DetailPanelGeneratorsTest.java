/*
 * Tests the detail-panel generators that turn screen definitions and per-object detail data into
 * table models. The class-path screen layout, content and attribute-name parsers are loaded once
 * before any test, and each test reads layouts from them. Most tests build the detail data by hand
 * as ModelObjectLite entries keyed by padded guids, hand them to a generator through setValues and
 * check getModel's rows and cells. Where a generator reads the storage, a dynamic proxy of
 * TopologyManager stands in for it, or the server is started and the objects are stored for real.
 * The metric test writes its sample rows straight into the database over JDBC.
 */
package com.seldelor.proxy.api.presentation.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.metric.OperatingSystemMetric;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.api.presentation.common.DetailPanelModel;
import com.seldelor.proxy.api.presentation.common.DetailPanelTab;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.custom.compsys.OSMetricsGenerator;
import com.seldelor.proxy.api.presentation.detail.custom.compsys.VIOSVirtualAdapterTableGenerator;
import com.seldelor.proxy.api.presentation.detail.custom.db.OracleInstanceStatisticsGenerator;
import com.seldelor.proxy.api.presentation.detail.custom.hmc.ViosPhysicalL2InterfacesGenerator;
import com.seldelor.proxy.api.presentation.detail.custom.hmc.ViosSeaL2InterfacesGenerator;
import com.seldelor.proxy.api.presentation.detail.custom.messaging.mq.MQApiExitGenerator;
import com.seldelor.proxy.api.presentation.detail.data.Layout;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TypeGenerator;
import com.seldelor.proxy.api.presentation.detail.xml.AttributeNameParser;
import com.seldelor.proxy.api.presentation.detail.xml.ScreenContentParser;
import com.seldelor.proxy.api.presentation.detail.xml.ScreenLayoutParser;
import com.seldelor.proxy.common.ModelObjectLite;
import com.seldelor.proxy.viewmgr.StartedServer;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.topomgr.TopologyManager;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The presentation generators make the detail panel of a computer system and of an application
 * server from the shipped screen layouts and contents: the General tab's table holds the object's
 * attributes, formatted by their display types. The whole panel (custom tabs, extended data) reads
 * the stored object, so that part runs against the started server's storage.
 */
public class DetailPanelGeneratorsTest {

  /**
   * Runs once after all tests, whether or not a test started the server; only
   * panelsOfStoredObjects and virtualAdaptersOfStoredDevicesWithAndWithoutSerialNumber start it.
   */
  @AfterClass
  public static void stopServer() {
    StartedServer.stop();
  }

  @BeforeClass
  public static void readScreenDefinitions() throws Exception {
    // A service that is not there (the API server's class metadata) is reported at once.
    System.setProperty("com.seldelor.rmi.lookupMaxRetries", "1");
    System.setProperty("com.seldelor.rmi.lookupRetriesInterval", "0");
    System.setProperty("com.seldelor.rmi.invocationInterval", "0");
    // The parsers are read here once, before any test, because layout() and the generators read
    // them through their shared instances.
    ScreenLayoutParser.initWithResource("/screenlayout.xml", DetailPanelGeneratorsTest.class);
    ScreenContentParser.initWithResource("/screencontent.xml", DetailPanelGeneratorsTest.class);
    AttributeNameParser.initWithResource("/attributenames.xml", DetailPanelGeneratorsTest.class);
  }

  @Test
  public void generalTabsOfAComputerSystemAndAnAppServer() throws Exception {
    // The object is built in memory and never stored, so the general table comes only from its own
    // attributes; memorySize 2048 is expected as "2.0 Kbytes" in row 6 after display-type
    // formatting.
    DetailTableModel host = generalTable(computerSystem(new Guid("0123456789ABCDEF0123456789ABCDEF")));
    assertEquals(9, host.getRowCount());
    assertEquals("host1", value(host, 0));
    assertEquals("host1.example.org", value(host, 1));
    assertEquals("2.0 Kbytes", value(host, 6));

    // This guid differs from the host's only in its last character, so the two objects never share
    // an identity.
    DetailTableModel server = generalTable(appServer(new Guid("0123456789ABCDEF0123456789ABCDE0")));
    assertEquals(5, server.getRowCount());
    assertEquals("Tomcat", value(server, 1));
    assertEquals("Apache", value(server, 3));
  }

  @Test
  public void typeOfAComputerSystemWhoseTypeHasNoLayoutOfItsOwn() throws Exception {
    // The system's layout (no sub-layout of that name) names the type.
    assertEquals("Computer System", TypeGenerator.getTypeString(ComputerSystem.class.getName(), "Bridge"));
  }

  @Test
  public void sortingAColumnWithUnsetValues() throws Exception {
    // Three rows with memory 5, unset and 3; each row carries its actual value and an Integer
    // comparator for column 0.
    List<DetailTableData> rows = new ArrayList<DetailTableData>();
    for (Integer memory : new Integer[] { 5, null, 3 }) {
      DetailTableDataImpl row = new DetailTableDataImpl();
      row.addColumn("Memory");
      // String.valueOf on a null Integer gives the text "null", so only the actual value marks the
      // row as unset.
      row.addValue(String.valueOf(memory));
      row.addActualValue(0, memory);
      // compareTo throws NullPointerException on a null on either side, so for the sort to finish,
      // the table must order the unset value itself; ascending, it is expected first, giving null,
      // 3, 5.
      row.addComparator(0, (a, b) -> ((Integer) a).compareTo((Integer) b));
      rows.add(row);
    }
    TableContent content = new TableContent();
    content.setLayout("singleColumn");
    DetailTableModelImpl table = new DetailTableModelImpl(rows, null, content, "Memory", false);
    table.sort(0, true);
    assertEquals(Arrays.asList(null, 3, 5), Arrays.asList(table.getRow(0).getActualValue(0),
        table.getRow(1).getActualValue(0), table.getRow(2).getActualValue(0)));
  }

  @Test
  public void panelsOfStoredObjects() throws Exception {
    // A running server with ready storage and a logged-in session is needed here because the whole
    // panel reads the stored object.
    StartedServer.start();
    StartedServer.awaitStorage();
    SessionContext session = StartedServer.login();
    // Passing a null guid keeps the guid ModelFactory gave each object; StartedServer.store
    // returns the object that is then read back.
    for (ModelObject stored : new ModelObject[] {
        StartedServer.store(computerSystem(null)), StartedServer.store(appServer(null)) }) {
      Layout layout = layout(stored);
      Map<Guid, ModelObjectLite> data = new DetailTableHelper().getDetailData(0L, stored, layout, false);
      DetailPanelModel panel = new DetailPanelModelGenerator(0L, session)
          .getDetailPanelModel(layout, data, stored.getGuid(), false, stored);
      // The first tab must be General, and row 0 of its first table shows the label: "tomcat1" for
      // the app server, "host1" for the computer system.
      DetailPanelTab general = panel.getTabs().get(0);
      assertEquals("General", general.getTabType().getName());
      assertEquals(stored instanceof AppServer ? "tomcat1" : "host1",
          value(general.getTables().get(0), 0));
    }
  }

  @Test
  public void viosInterfaceTablesSkipAnInterfaceWithoutViosType() throws Exception {
    // The parent's L2 interfaces include ones of no VIOS type; they must not end the tables.
    Map<Guid, ModelObjectLite> data = new HashMap<Guid, ModelObjectLite>();
    // Three L2 interfaces: en0 has no viosType, ent0 has viosType 4 and ent5 has viosType 2; each
    // table must list exactly one of the last two.
    ModelObjectLite parent = lite(data, "1", "l2Interfaces", new ModelObjectLite[] {
        lite(data, "2", "alternativeName", "en0"),
        lite(data, "3", "alternativeName", "ent0", "viosType", 4),
        lite(data, "4", "alternativeName", "ent5", "viosType", 2) });
    // The generator is given the function's guid and reaches the interfaces through its parent
    // attribute.
    ModelObjectLite function = lite(data, "5", "parent", parent);
    DetailTableModel physical = customTable(new ViosPhysicalL2InterfacesGenerator(), data, function);
    assertEquals(1, physical.getRowCount());
    assertEquals("ent0", physical.getValueAt(0, 0));
    DetailTableModel sea = customTable(new ViosSeaL2InterfacesGenerator(), data, function);
    assertEquals(1, sea.getRowCount());
    assertEquals("ent5", sea.getValueAt(0, 0));
  }

  @Test
  public void oracleStatisticsWithAndWithoutEqualsSign() throws Exception {
    Map<Guid, ModelObjectLite> data = new HashMap<Guid, ModelObjectLite>();
    // Three statistics lines: one with one '=', one with two and one with none.
    ModelObjectLite instance = lite(data, "1", "statistics", new ModelObjectLite[] {
        lite(data, "2", "content", "sessions=12"),
        lite(data, "3", "content", "nls_date_format=YYYY=MM"),
        lite(data, "4", "content", "archivelog") });
    DetailTableModel table = customTable(new OracleInstanceStatisticsGenerator(), data, instance);
    assertNotNull(table);
    // Row 1 shows the line split at its first '=' only, so its value keeps the second '='; the
    // line without '=' becomes a name with an empty value.
    assertEquals(3, table.getRowCount());
    assertEquals("YYYY=MM", table.getValueAt(1, 1));
    assertEquals("archivelog", table.getValueAt(2, 0));
    assertEquals("", table.getValueAt(2, 1));
  }

  @Test
  public void apiExitOfTwoComponentsHasOneSetOfCommonColumns() throws Exception {
    // Name, data, function and sequence once, then a software component cell for each component.
    Map<Guid, ModelObject> components = new HashMap<Guid, ModelObject>();
    SoftwareComponent[] software = new SoftwareComponent[2];
    for (int i = 0; i < software.length; i++) {
      software[i] = ModelFactory.newInstance(SoftwareComponent.class);
      // "%32d" pads 7 or 8 with spaces to 32 characters and the spaces become zeros, giving guids
      // of 31 zeros followed by 7 or 8.
      software[i].setGuid(new Guid(String.format("%32d", 7 + i).replace(' ', '0')));
      software[i].setLabel("component" + i);
      components.put(software[i].getGuid(), software[i]);
    }
    Map<Guid, ModelObjectLite> data = new HashMap<Guid, ModelObjectLite>();
    ModelObjectLite exit = lite(data, "2", "name", "exit1", "software", software);
    exit.setType("com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitCommons");
    // The queue manager reaches the exit through installation, then exit, then the list holding
    // the one exit entry.
    ModelObjectLite queueManager = lite(data, "1", "installation",
        lite(data, "3", "exit", new ModelObjectLite[] { exit }));
    // The proxy answers getObjectByGuid from the components map and gives null to any other call,
    // so the generator's software cells get the two components with no server.
    final TopologyManager storage = (TopologyManager) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] { TopologyManager.class },
        (proxy, method, args) -> "getObjectByGuid".equals(method.getName()) ? components.get(args[0]) : null);
    // Overriding getTopologyManager makes the generator read the proxy in place of the server's
    // storage.
    MQApiExitGenerator generator = new MQApiExitGenerator() {
      @Override
      protected TopologyManager getTopologyManager() {
        return storage;
      }
    };
    TableContent content = tableContent();
    content.setName("MQQueueManager.APIExitCommons");
    generator.setValues(data, queueManager.getGuid(), content, 0L, null, null, new SessionContext());
    DetailTableModel table = generator.getModel();
    assertEquals(1, table.getRowCount());
    // Six columns are the four common ones (name, data, function, sequence) once plus one cell for
    // each of the two components.
    assertEquals(6, table.getColumnCount());
    assertEquals("exit1", String.valueOf(table.getValueAt(0, 0)));
  }

  @Test
  public void virtualAdaptersOfStoredDevicesWithAndWithoutSerialNumber() throws Exception {
    // The adapters are stored for real because the generator is given a logged-in session and
    // reads the devices back by guid.
    StartedServer.start();
    StartedServer.awaitStorage();
    MediaAccessDevice noSerial = ModelFactory.newInstance(MediaAccessDevice.class);
    noSerial.setName("detail-test-vhost0");
    noSerial.setType("virtual");
    noSerial.setModel("lpar2");
    noSerial.setManufacturer("yes");
    MediaAccessDevice serial = ModelFactory.newInstance(MediaAccessDevice.class);
    serial.setName("detail-test-vhost1");
    serial.setType("virtual");
    serial.setModel("lpar3");
    serial.setManufacturer("no");
    // The serial number "12:C" is expected to show as "12" in column 3, while the device with no
    // serial number shows an empty cell.
    serial.setSerialNumber("12:C");
    StartedServer.store(noSerial);
    StartedServer.store(serial);
    Map<Guid, ModelObjectLite> data = new HashMap<Guid, ModelObjectLite>();
    ModelObjectLite parent = lite(data, "1", "devices", new ModelObjectLite[] {
        lite(data, noSerial.getGuid().toString()), lite(data, serial.getGuid().toString()) });
    ModelObjectLite vios = lite(data, "2", "parent", parent);
    CustomTableGenerator generator = new VIOSVirtualAdapterTableGenerator();
    generator.setValues(data, vios.getGuid(), tableContent(), 0L, null, null, StartedServer.login());
    DetailTableModel table = generator.getModel();
    assertEquals(2, table.getRowCount());
    assertEquals("", table.getValueAt(0, 3));
    assertEquals("12", table.getValueAt(1, 3));
  }

  @Test
  public void metricSamplesOfAHostLeaveOutAHostWhoseNameItBegins() throws Exception {
    // The utilization tables name a sample's host with or without its domain.
    String[][] database = { { "com.seldelor.db.driver", "org.postgresql.Driver" },
        { "com.seldelor.db.url", "jdbc:postgresql://127.0.0.1:5432/cmdb" },
        { "com.seldelor.db.user", "cmdb" }, { "com.seldelor.db.password", "cmdb" } };
    // Each database setting is filled in only where no system property already names it, so a run
    // can point at another database.
    for (String[] setting : database) {
      if (System.getProperty(setting[0]) == null) {
        System.setProperty(setting[0], setting[1]);
      }
    }
    try (Connection db = DriverManager.getConnection(System.getProperty("com.seldelor.db.url"),
        System.getProperty("com.seldelor.db.user"), System.getProperty("com.seldelor.db.password"));
        Statement sql = db.createStatement()) {
      // The table is made directly for this test, and the finally block drops it whether the
      // assertions pass or fail; a leftover table would make this CREATE fail.
      sql.execute("CREATE TABLE UTILIZATION_CPU_RAW (HOST_NAME VARCHAR(64), TIMESTAMP TIMESTAMP)");
      try {
        // Three samples: host1, HOST1.example.org and host10.example.org; the first two name the
        // operating system's host with and without its domain and in either case, while the third
        // only begins with host1.
        sql.execute("INSERT INTO UTILIZATION_CPU_RAW VALUES ('host1', '2026-01-01 00:00:00'),"
            + " ('HOST1.example.org', '2026-01-02 00:00:00'), ('host10.example.org', '2026-01-03 00:00:00')");
        final OperatingSystemMetric metric = ModelFactory.newInstance(OperatingSystemMetric.class);
        metric.setLabel("CpuMetric host1");
        metric.setMetricName("cpu");
        metric.setMetricValue("5");
        metric.setMetricUnitOfMeasure("%");
        // The proxy's find returns the one metric for any query; every other call gets null.
        final TopologyManager storage = (TopologyManager) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { TopologyManager.class },
            (proxy, method, args) -> "find".equals(method.getName()) ? Arrays.asList(metric) : null);
        OSMetricsGenerator generator = new OSMetricsGenerator() {
          @Override
          protected TopologyManager getTopologyManager() {
            return storage;
          }
        };
        Map<Guid, ModelObjectLite> data = new HashMap<Guid, ModelObjectLite>();
        // The operating system's entry is made directly rather than through lite, because its
        // first constructor argument must be the host name the samples are matched against.
        Guid osGuid = new Guid(String.format("%32d", 2).replace(' ', '0'));
        ModelObjectLite os = new ModelObjectLite("host1.example.org", ModelObject.class.getName(),
            new HashMap<String, Object>(), osGuid, null, null, null, -1L);
        data.put(osGuid, os);
        DetailTableModel table = customTable(generator, data, lite(data, "1", "OSRunning", os));
        assertEquals(1, table.getRowCount());
        // A count of 2 in column 3 shows that host10.example.org was left out; column 5 is
        // expected to hold the second sample's timestamp.
        assertEquals("2", String.valueOf(table.getValueAt(0, 3)));
        assertEquals("2026-01-02 00:00:00", String.valueOf(table.getValueAt(0, 5)));
      } finally {
        sql.execute("DROP TABLE UTILIZATION_CPU_RAW");
      }
    }
  }

  /**
   * The generator gets only the data map, the object's guid, a plain table content and a fresh
   * session, so it cannot reach the server unless it overrides its storage access.
   */
  private static DetailTableModel customTable(CustomTableGenerator generator,
      Map<Guid, ModelObjectLite> data, ModelObjectLite object) throws Exception {
    generator.setValues(data, object.getGuid(), tableContent(), 0L, null, null, new SessionContext());
    return generator.getModel();
  }

  private static TableContent tableContent() {
    TableContent content = new TableContent();
    content.setName("custom");
    content.setLayout("table");
    return content;
  }

  /** A detail data entry of the given attributes; a short id is padded to a guid. */
  private static ModelObjectLite lite(Map<Guid, ModelObjectLite> data, String id, Object... attributes)
      throws Exception {
    Map<String, Object> values = new HashMap<String, Object>();
    // Attributes come as name, value pairs; an odd count fails with ArrayIndexOutOfBoundsException
    // on the missing value.
    for (int i = 0; i < attributes.length; i += 2) {
      values.put((String) attributes[i], attributes[i + 1]);
    }
    // "%32s" right-aligns the id in 32 characters and the spaces become zeros, so "5" becomes 31
    // zeros then "5"; the entry's own id stays the short text.
    Guid guid = new Guid(id.length() == 32 ? id : String.format("%32s", id).replace(' ', '0'));
    ModelObjectLite lite = new ModelObjectLite(id, ModelObject.class.getName(), values, guid, null, null, null, -1L);
    data.put(guid, lite);
    return lite;
  }

  private static DetailTableModel generalTable(ModelObject object) throws Exception {
    Layout layout = layout(object);
    Map<Guid, ModelObjectLite> data = new DetailTableHelper().getDetailData(0L, object, layout, true);
    // Only the layout's first tab is built, with a fresh session, so no server is needed, and it
    // must be the General tab.
    DetailPanelTab tab = new DetailPanelModelGenerator(0L, new SessionContext())
        .getTabModel(layout.getTabList().get(0), data, object.getGuid(), true);
    assertEquals("General", tab.getTabType().getName());
    return tab.getTables().get(0);
  }

  /** The shown text of the value cell of a row (a cell holds the generator that formats it). */
  private static String value(DetailTableModel table, int row) {
    return String.valueOf(table.getValueAt(row, 1));
  }

  private static Layout layout(ModelObject object) {
    // Any object that is not an AppServer gets the ComputerSystem layout.
    String name = object instanceof AppServer ? AppServer.class.getName() : ComputerSystem.class.getName();
    return ScreenLayoutParser.getInstance().getLayout(name);
  }

  private static ComputerSystem computerSystem(Guid guid) {
    ComputerSystem host = ModelFactory.newInstance(ComputerSystem.class);
    // A null guid keeps the one ModelFactory assigned, which panelsOfStoredObjects relies on when
    // storing.
    if (guid != null) {
      host.setGuid(guid);
    }
    host.setName("host1");
    host.setLabel("host1");
    host.setFqdn("host1.example.org");
    host.setSignature("detail-test-host1");
    host.setMemorySize(2048);
    return host;
  }

  private static AppServer appServer(Guid guid) {
    AppServer server = ModelFactory.newInstance(AppServer.class);
    if (guid != null) {
      server.setGuid(guid);
    }
    server.setLabel("tomcat1");
    server.setProductName("Tomcat");
    server.setVendorName("Apache");
    server.setManagedSystemName("detail-test-tomcat1");
    return server;
  }
}
