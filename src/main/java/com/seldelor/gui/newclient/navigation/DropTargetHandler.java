package com.seldelor.gui.newclient.navigation;

import com.seldelor.gui.newclient.framework.PegasusDragData;

/**
 * Decides whether a navigation entry (given by its title) takes dropped topology nodes, and
 * takes them.
 */
public interface DropTargetHandler {

  boolean allowsDrop(Object entry);

  void handleDrop(Object entry, PegasusDragData[] data);
}
