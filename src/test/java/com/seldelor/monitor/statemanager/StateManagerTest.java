/*
 * Tests two parts of state event handling. One test builds an EventHistoryTable on the event
 * dispatch thread and checks that a node added at index 0 becomes a second table row. The other
 * registers a UserState for a session with the StateManager singleton and posts a
 * normal-to-critical StateChangeEvent under the STATE_MANAGER_STATE_EVENTS key. It then checks
 * that the user state returns the event once and has nothing left for a second read.
 */
package com.seldelor.monitor.statemanager;

import static com.seldelor.gui.client.WindowTest.onEdt;
import static org.junit.Assert.assertEquals;

import com.seldelor.gui.newclient.statemanagement.EventHistoryTable;
import com.seldelor.gui.newclient.statemanagement.EventTableTreeNode;
import com.seldelor.monitor.agent.Category;
import com.seldelor.monitor.agent.Severity;
import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.clientproxy.server.state.StateManager;
import com.seldelor.proxy.clientproxy.server.state.UserState;
import com.seldelor.securitymgr.client.SessionContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Test;

/**
 * The state manager of the server records a state change event (an object's severity going from
 * normal to critical) for each session that follows the state events, and hands it out once.
 */
public class StateManagerTest {

  /** A state change event added at the top of the shown event table is a new row of it. */
  @Test
  public void anEventAddedAtTheTopIsARowOfTheEventTable() throws Exception {
    // The table is created, filled and counted within one onEdt call, so every Swing access stays
    // on the event dispatch thread.
    int[] rows = onEdt(new Callable<int[]>() {
      public int[] call() {
        EventHistoryTable table = new EventHistoryTable(0L, false);
        table.expandRootPath();
        StateChangeEvent first = new StateChangeEvent();
        first.setSource("first agent");
        table.addChild(null, new EventTableTreeNode(first, 0L, false));
        int before = table.getTableInstance().getRowCount();
        StateChangeEvent second = new StateChangeEvent();
        second.setSource("second agent");
        table.addChild(null, new EventTableTreeNode(second, 0L, false), 0);
        // The expected counts are 1 after the first child and 2 after the second child is inserted
        // at index 0.
        return new int[] { before, table.getTableInstance().getRowCount() };
      }
    });
    assertEquals("[1, 2]", Arrays.toString(rows));
  }

  @Test
  public void recordsAStateChange() throws Exception {
    long sessionId = 4711L;
    UserState userState = new UserState(new SessionContext(sessionId, "administrator"), false, true);
    StateManager stateManager = StateManager.getInstance();
    // The same session id is used to build the user state, to register it and to remove it in the
    // finally block.
    stateManager.addUserState(sessionId, userState);
    try {
      StateChangeEvent event = new StateChangeEvent();
      event.newSequence();
      event.setSource("test agent");
      event.setTimeStamp(System.currentTimeMillis());
      event.setGuid(new Guid("0123456789ABCDEF0123456789ABCDEF"));
      event.setCategory(Category.PERFORMANCE);
      event.setAttributeName("responseTime");
      event.setOldSeverity(Severity.NORMAL);
      event.setNewSeverity(Severity.CRITICAL);
      // The event is posted to the manager, not to the user state; the reads below find it in the
      // registered user state.
      stateManager.addMessage("STATE_MANAGER_STATE_EVENTS", event);

      ArrayList<String> which = new ArrayList<String>(Arrays.asList("STATE_MANAGER_STATE_EVENTS"));
      Map messages = userState.getMessages(which, true);
      List recorded = (List) messages.get("STATE_MANAGER_STATE_EVENTS");
      assertEquals(1, recorded.size());
      StateChangeEvent change = (StateChangeEvent) recorded.get(0);
      assertEquals(event.getGuid(), change.getGuid());
      assertEquals(Severity.NORMAL, change.getOldSeverity());
      assertEquals(Severity.CRITICAL, change.getNewSeverity());
      // A second identical read yields no list for the key, because the first read already handed
      // the event out.
      assertEquals(null, userState.getMessages(which, true).get("STATE_MANAGER_STATE_EVENTS"));
    } finally {
      // The StateManager is one shared instance, so the user state is removed even when an
      // assertion fails.
      stateManager.removeUserState(sessionId);
    }
  }
}
