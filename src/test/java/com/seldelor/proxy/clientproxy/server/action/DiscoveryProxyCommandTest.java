/*
 * Checks the server's role and idle status, then starts one run over a single-address scope. The
 * test reads the list of running runs and the run's details, and sends an abort. It then polls the
 * run's status every half second until the status is no longer running or two minutes have passed.
 * The running list taken before the abort is checked only afterwards, and once the run has ended
 * the list must be empty. Last, the run's counts are read back as a map.
 */
package com.seldelor.proxy.clientproxy.server.action;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.seldelor.discover.processflowmgr.DiscoveryRunWrapper;
import com.seldelor.discover.processflowmgr.ProcessFlowManagerServiceInterface;
import com.seldelor.platform.ip.ScopeFactory;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.DiscoveryRequest;
import com.seldelor.proxy.viewmgr.StartedServer;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * The discovery view's requests: the server is idle, a run of this machine is started as the
 * "Run discovery" button does, the view lists it and shows its state, the run is stopped and
 * ends, and its counts are answered.
 */
public class DiscoveryProxyCommandTest {

  @AfterClass
  public static void stopServer() {
    StartedServer.stop();
  }

  @Test
  public void startsListsAndStopsARun() throws Exception {
    ServerFacade server = ConsoleLogin.login();
    // The started server answers that it is not a storage server.
    assertFalse((Boolean) server.performAction(new DiscoveryRequest("isStorageServer"), 0L));
    // No run id is set here, and before any run is started the status must be idle.
    assertEquals(ProcessFlowManagerServiceInterface.STATUS_IDLE,
        ((Integer) server.performAction(new DiscoveryRequest("getStatus"), 0L)).intValue());

    DiscoveryRequest start = new DiscoveryRequest("doDiscovery");
    start.setDiscoveryRunName("run of the proxy command test");
    // The scope holds one address, the local loopback address, so the run has little to do.
    start.setScope(ScopeFactory.create("proxy-command-test", "127.0.0.1"));
    Long runId = (Long) server.performAction(start, 0L);
    assertNotNull(runId);

    DiscoveryRequest running = new DiscoveryRequest("getRunningDiscoveries");
    // This list is taken while the run may already be over, so the later check allows it to be
    // empty.
    Long[] ids = (Long[]) server.performAction(running, 0L);
    DiscoveryRequest state = new DiscoveryRequest("getDiscoveryRun");
    state.setRunId(runId.longValue());
    DiscoveryRunWrapper wrapper = (DiscoveryRunWrapper) server.performAction(state, 0L);
    assertEquals(runId.longValue(), wrapper.getDiscoveryRun().getDiscoverRunId());

    DiscoveryRequest abort = new DiscoveryRequest("abortDiscovery");
    abort.setRunId(runId.longValue());
    server.performAction(abort, 0L);
    DiscoveryRequest status = new DiscoveryRequest("getStatus");
    status.setRunId(runId.longValue());
    // The deadline is 120000 ms, two minutes, and with a 500 ms sleep the loop polls at most about
    // 240 times.
    long end = System.currentTimeMillis() + 120000L;
    int runStatus;
    while ((runStatus = ((Integer) server.performAction(status, 0L)).intValue())
        == ProcessFlowManagerServiceInterface.STATUS_RUNNING && System.currentTimeMillis() < end) {
      Thread.sleep(500L);
    }
    // A done run is accepted as well as an aborted one, since a run over one address may finish
    // before the abort reaches it.
    assertTrue("status " + runStatus, runStatus == ProcessFlowManagerServiceInterface.STATUS_ABORTED
        || runStatus == ProcessFlowManagerServiceInterface.STATUS_DONE);
    assertTrue(ids.length == 0 || ids[0].equals(runId));
    // The same list request is sent again, and once the run is over no run may be listed.
    assertArrayEquals(new Long[0], (Long[]) server.performAction(running, 0L));

    DiscoveryRequest counts = new DiscoveryRequest("getDiscoverStatus");
    counts.setRunId(runId.longValue());
    // The counts are keyed by name, and only whether each key is present is checked, not its
    // value.
    Map<?, ?> map = (Map<?, ?>) server.performAction(counts, 0L);
    assertNotNull(map.get("getDiscoverStatusAgentCount"));
    assertNotNull(map.get("getDiscoverStatusComponentsFound"));
  }
}
