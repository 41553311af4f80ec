package com.seldelor.gui.client.detail;

import static com.seldelor.gui.client.WindowTest.disposeAll;
import static com.seldelor.gui.client.WindowTest.findAll;
import static com.seldelor.gui.client.WindowTest.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.klg.jclass.table.JCTable;
import com.klg.jclass.table.TableDataModel;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.api.presentation.common.DetailPanelModel;
import com.seldelor.proxy.api.presentation.common.DetailPanelTab;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.TabDataFactory;
import com.seldelor.proxy.api.presentation.detail.generator.DateGenerator;
import com.seldelor.proxy.api.presentation.detail.xml.AttributeNameParser;
import com.seldelor.proxy.api.presentation.detail.xml.ScreenContentParser;
import com.seldelor.proxy.api.presentation.detail.xml.ScreenLayoutParser;
import com.seldelor.proxy.clientproxy.common.ClientProxyRemoteInterface;
import com.seldelor.proxy.clientproxy.common.ConnectionInfo;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.DetailRequest;
import com.seldelor.proxy.viewmgr.StartedServer;
import com.ibm.cdb.platform.remoting.ServiceLocator;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.text.JTextComponent;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * The details screen of a stored object, as the console's detail classes build it: the client asks
 * the started server's client proxy for the object's detail panel ("getDetailData"), and
 * ScreenLayoutGenerator turns its first tab into the screen's panels (the tables of a tab that came
 * without data would be fetched through the proxy by the fetcher GuiMain registers). The first
 * commit's main window holds no view that shows this screen, so the test puts the panels into a
 * window of its own.
 */
public class DetailScreenTest {

  @AfterClass
  public static void stop() throws Exception {
    disposeAll();
    StartedServer.stop();
  }

  /**
   * The client proxy's detail panel call answers for the session of the caller's login: its
   * General tab shows the stored system's last-modified time as a date, and no tab (as the client
   * fetches those that come without data) or table of the panel is titled by a key.
   */
  @Test(timeout = 600000L)
  public void detailPanelModelOfTheClientProxy() throws Exception {
    StartedServer.start();
    StartedServer.awaitStorage();
    ConnectionInfo.setServer("localhost");
    ConnectionInfo.setPort(String.valueOf(StartedServer.externalPort));
    assertTrue(ServerFacade.login("administrator", "<password>"));
    ComputerSystem cs = ModelFactory.newInstance(ComputerSystem.class);
    cs.setName("detailpanelhost");
    cs.setSignature("detail-panel-" + Long.toString(System.currentTimeMillis(), 36));
    Guid guid = StartedServer.store(cs).getGuid();
    long stored = StartedServer.topologyManager().getObjectByGuid(guid, null).getLastModifiedTime();

    ClientProxyRemoteInterface proxy = ServiceLocator.findRemoteService(ClientProxyRemoteInterface.class,
        "localhost", StartedServer.externalPort);
    DetailPanelModel model = proxy.getDetailPanelModel(guid,
        ServerFacade.getInstance().getSessionContext().getSessionId(), 0L);
    assertEquals("General", model.getTabs().get(0).getTabType().getName());
    Map<String, String> general = new HashMap<String, String>();
    DetailTableModel table = model.getTabs().get(0).getTables().get(0);
    for (int r = 0; r < table.getRowCount(); r++) {
      general.put(String.valueOf(table.getRow(r).getValue(0)), String.valueOf(table.getRow(r).getValue(1)));
    }
    assertEquals(general.toString(), DateGenerator.getDate(String.valueOf(stored)), general.get("Last Modified:"));
    for (DetailPanelTab tab : model.getTabs()) {
      if (!tab.hasData()) {
        tab = new ClientProxyTabDataFetcher().fetchData(tab);
      }
      assertFalse(tab.getTabType().getName(), tab.getTabType().getName().startsWith("!"));
      for (DetailTableModel tabTable : tab.getTables()) {
        assertFalse(tabTable.getDisplayName(), tabTable.getDisplayName().startsWith("!"));
      }
    }
  }

  /** A sort of a details table tells the tables that show it that all its rows changed. */
  @Test
  public void sortingATableTellsItsListeners() throws Exception {
    DetailTableModel data = (DetailTableModel) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {DetailTableModel.class}, new InvocationHandler() {
          public Object invoke(Object proxy, Method method, Object[] args) {
            return method.getReturnType() == int.class ? Integer.valueOf(2) : null;
          }
        });
    SitrakaTableModel model = new SitrakaTableModel(data);
    final List<TableModelEvent> events = new ArrayList<TableModelEvent>();
    model.addTableModelListener(new TableModelListener() {
      public void tableChanged(TableModelEvent e) {
        events.add(e);
      }
    });
    model.sort(0, true);
    assertEquals(1, events.size());
    assertEquals(0, events.get(0).getFirstRow());
    assertEquals(Integer.MAX_VALUE, events.get(0).getLastRow());
  }

  @Test(timeout = 600000L)
  public void generalTabOfAStoredHostOfThisMachine() throws Exception {
    StartedServer.start();
    StartedServer.awaitStorage();
    ConnectionInfo.setServer("localhost");
    ConnectionInfo.setPort(String.valueOf(StartedServer.externalPort));
    assertTrue(ServerFacade.login("administrator", "<password>"));
    // What GuiMain and MainFrame.initXmlFiles set up on the client before any details show.
    TabDataFactory.getInstance().setTabDataFetcher(new ClientProxyTabDataFetcher());
    ScreenLayoutParser.initWithResource("/screenlayout.xml", getClass());
    ScreenContentParser.initWithResource("/screencontent.xml", getClass());
    AttributeNameParser.initWithResource("/attributenames.xml", getClass());

    final String host = InetAddress.getLocalHost().getHostName();
    ComputerSystem cs = ModelFactory.newInstance(ComputerSystem.class);
    cs.setName(host);
    cs.setLabel(host);
    cs.setFqdn(host + ".local");
    cs.setSignature("detail-screen-" + Long.toString(System.currentTimeMillis(), 36));
    final Guid guid = StartedServer.store(cs).getGuid();

    DetailRequest request = new DetailRequest("getDetailData");
    request.setGuid(guid);
    DetailPanelModel model = (DetailPanelModel) ServerFacade.getInstance().performAction(request, 0L);
    final DetailPanelTab general = model.getTabs().get(0);
    assertEquals("General", general.getTabType().getName());

    final ScreenLayoutGenerator generator = new ScreenLayoutGenerator(model, null, guid, 0L);
    List<String> texts = onEdt(new Callable<List<String>>() {
      public List<String> call() {
        JComponent panel = generator.convertTabToPanel(general, true);
        JFrame frame = new JFrame("details");
        frame.getContentPane().add(panel);
        frame.pack();
        frame.setVisible(true);
        List<String> shown = new ArrayList<String>();
        for (JLabel label : findAll(frame, JLabel.class)) {
          shown.add(label.getText());
        }
        for (JTextComponent field : findAll(frame, JTextComponent.class)) {
          shown.add(field.getText());
        }
        for (JCTable table : findAll(frame, JCTable.class)) {
          TableDataModel data = table.getDataSource();
          for (int r = 0; r < data.getNumRows(); r++) {
            for (int c = 0; c < data.getNumColumns(); c++) {
              shown.add(String.valueOf(data.getTableDataItem(r, c)));
            }
          }
        }
        return shown;
      }
    });
    assertTrue(texts.toString(), texts.contains(host));
    assertTrue(texts.toString(), texts.contains(host + ".local"));
  }
}
