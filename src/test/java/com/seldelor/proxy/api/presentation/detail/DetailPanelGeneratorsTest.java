package com.seldelor.proxy.api.presentation.detail;

import static org.junit.Assert.assertEquals;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.api.presentation.common.DetailPanelModel;
import com.seldelor.proxy.api.presentation.common.DetailPanelTab;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.data.Layout;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.proxy.api.presentation.detail.generator.TypeGenerator;
import com.seldelor.proxy.api.presentation.detail.xml.AttributeNameParser;
import com.seldelor.proxy.api.presentation.detail.xml.ScreenContentParser;
import com.seldelor.proxy.api.presentation.detail.xml.ScreenLayoutParser;
import com.seldelor.proxy.common.ModelObjectLite;
import com.seldelor.proxy.viewmgr.StartedServer;
import com.seldelor.securitymgr.client.SessionContext;

import java.util.ArrayList;
import java.util.Arrays;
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
    ScreenLayoutParser.initWithResource("/screenlayout.xml", DetailPanelGeneratorsTest.class);
    ScreenContentParser.initWithResource("/screencontent.xml", DetailPanelGeneratorsTest.class);
    AttributeNameParser.initWithResource("/attributenames.xml", DetailPanelGeneratorsTest.class);
  }

  @Test
  public void generalTabsOfAComputerSystemAndAnAppServer() throws Exception {
    DetailTableModel host = generalTable(computerSystem(new Guid("0123456789ABCDEF0123456789ABCDEF")));
    assertEquals(9, host.getRowCount());
    assertEquals("host1", value(host, 0));
    assertEquals("host1.example.org", value(host, 1));
    assertEquals("2.0 Kbytes", value(host, 6));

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
    List<DetailTableData> rows = new ArrayList<DetailTableData>();
    for (Integer memory : new Integer[] { 5, null, 3 }) {
      DetailTableDataImpl row = new DetailTableDataImpl();
      row.addColumn("Memory");
      row.addValue(String.valueOf(memory));
      row.addActualValue(0, memory);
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
    StartedServer.start();
    StartedServer.awaitStorage();
    SessionContext session = StartedServer.login();
    for (ModelObject stored : new ModelObject[] {
        StartedServer.store(computerSystem(null)), StartedServer.store(appServer(null)) }) {
      Layout layout = layout(stored);
      Map<Guid, ModelObjectLite> data = new DetailTableHelper().getDetailData(0L, stored, layout, false);
      DetailPanelModel panel = new DetailPanelModelGenerator(0L, session)
          .getDetailPanelModel(layout, data, stored.getGuid(), false, stored);
      DetailPanelTab general = panel.getTabs().get(0);
      assertEquals("General", general.getTabType().getName());
      assertEquals(stored instanceof AppServer ? "tomcat1" : "host1",
          value(general.getTables().get(0), 0));
    }
  }

  private static DetailTableModel generalTable(ModelObject object) throws Exception {
    Layout layout = layout(object);
    Map<Guid, ModelObjectLite> data = new DetailTableHelper().getDetailData(0L, object, layout, true);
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
    String name = object instanceof AppServer ? AppServer.class.getName() : ComputerSystem.class.getName();
    return ScreenLayoutParser.getInstance().getLayout(name);
  }

  private static ComputerSystem computerSystem(Guid guid) {
    ComputerSystem host = ModelFactory.newInstance(ComputerSystem.class);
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
