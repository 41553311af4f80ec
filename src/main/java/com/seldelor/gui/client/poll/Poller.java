package com.seldelor.gui.client.poll;

import com.seldelor.gui.client.MainFrame;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.clientproxy.common.ServerFacade;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Run by the window's timer: fetches the queued messages of the session from the server and
 * hands each source's batch to the window's observable of that source.
 */
public class Poller implements ActionListener {

  private static Logger logger = LogFactory.getSimpleLogger("Poller");

  private static final String[] SOURCES = { "PROCESS_FLOW_MANAGER", "PROVISIONING_TASK",
      "VIEW_MANAGER", "TOPO_MANAGER", "STATE_MANAGER_STATE_EVENTS", "STATE_MANAGER_DISCOVERY" };

  private MainFrame frame;

  private long version;

  /** True while a poll runs, so a slow server is not asked again meanwhile. */
  private boolean polling;

  public Poller(MainFrame frame, long version) {
    this.frame = frame;
    this.version = version;
  }

  public void actionPerformed(ActionEvent e) {
    if (polling) {
      return;
    }
    polling = true;
    try {
      ArrayList which = new ArrayList();
      for (int i = 0; i < SOURCES.length; i++) {
        if (frame.getObservable(SOURCES[i]) != null) {
          which.add(SOURCES[i]);
        }
      }
      Map messages = ServerFacade.getInstance().getMessages(which, frame.allowStateManagement());
      if (messages == null) {
        return;
      }
      for (Iterator it = messages.keySet().iterator(); it.hasNext();) {
        String source = (String) it.next();
        EventObservable observable = frame.getObservable(source);
        Object list = messages.get(source);
        if (observable != null && list instanceof List) {
          observable.addMessages(new ArrayList((List) list));
        }
      }
    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    } finally {
      polling = false;
    }
  }

  public long getVersion() {
    return version;
  }
}
