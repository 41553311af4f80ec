/*
 * Registers itself on the main window of one version for two named event sources, and passes each
 * StateChangeEvent in a list notification to the handler. The constructor subscribes and remove()
 * unsubscribes. Both look the window up again by version and do nothing to it when none is found.
 */
package com.seldelor.gui.client.state;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.MainFrame;
import com.seldelor.gui.client.StateManagerEventHandler;
import com.seldelor.monitor.statemanager.StateChangeEvent;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Passes the state change events that the window of a version polls from the server (state
 * events and discovery events) one by one to a handler.
 */
public class StateManagerObserver implements Observer {

  private static Logger logger = LogFactory.getSimpleLogger("StateManagerObserver");

  private static final String[] SOURCES = { "STATE_MANAGER_STATE_EVENTS", "STATE_MANAGER_DISCOVERY" };

  private long version;

  private StateManagerEventHandler handler;

  public StateManagerObserver(long version, StateManagerEventHandler handler) {
    this.version = version;
    this.handler = handler;
    // With no window for the version, the observer is registered with no source.
    MainFrame frame = GuiMain.findFrame(version);
    if (frame != null) {
      for (int i = 0; i < SOURCES.length; i++) {
        frame.addObserver(SOURCES[i], this);
      }
    } else {
      logger.debug("No window for version " + version + "; state changes are not followed");
    }
  }

  /** Stops passing events on. */
  public void remove() {
    // The window is looked up again rather than kept, so if none exists now nothing is removed.
    MainFrame frame = GuiMain.findFrame(version);
    if (frame != null) {
      for (int i = 0; i < SOURCES.length; i++) {
        frame.removeObserver(SOURCES[i], this);
      }
    }
  }

  public void update(Observable observable, Object arg) {
    // Arguments that are not a List are ignored, as are list elements that are not state change
    // events.
    if (!(arg instanceof List)) {
      return;
    }
    for (Iterator it = ((List) arg).iterator(); it.hasNext();) {
      Object o = it.next();
      if (o instanceof StateChangeEvent) {
        // Each event gets its own try, so an exception from one is logged and the rest of the list
        // is still delivered.
        try {
          handler.updateState((StateChangeEvent) o);
        } catch (Exception e) {
          logger.error(e.toString(), e);
        }
      }
    }
  }
}
