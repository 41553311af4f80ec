/*
 * Decides during a drag whether the pointer is over a navigation entry that takes string data. On
 * drop it parses the dragged text into PegasusDragData and passes it, with the drop point, to the
 * ListNavigationProvider. Drags are accepted only as copies.
 */
package com.seldelor.gui.newclient;

import com.seldelor.gui.newclient.framework.PegasusDragData;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;

/**
 * Drop target of the navigation list: takes the drag text of a topology tree and hands the
 * dragged nodes to the list entry under the pointer, if that entry accepts drops.
 */
class ConfigniaDropTargetListener implements DropTargetListener {

  private static Logger logger = LogFactory.getSimpleLogger("ConfigniaDropTargetListener");

  private ListNavigationProvider provider;

  private DropTarget target;

  ConfigniaDropTargetListener(ListNavigationProvider provider) {
    this.provider = provider;
  }

  public void setTarget(DropTarget target) {
    this.target = target;
  }

  public DropTarget getTarget() {
    return target;
  }

  /**
   * A drag needs the string flavour and the provider's consent at the pointer; an exception from
   * the provider counts as a refusal.
   */
  private boolean accepts(DropTargetDragEvent e) {
    if (!e.isDataFlavorSupported(DataFlavor.stringFlavor)) {
      return false;
    }
    try {
      return provider.allowsDrop(e.getLocation());
    } catch (Exception ex) {
      return false;
    }
  }

  /**
   * Enter and action changes reuse dragOver, so acceptance is judged the same way at every pointer
   * position.
   */
  public void dragEnter(DropTargetDragEvent e) {
    dragOver(e);
  }

  public void dragOver(DropTargetDragEvent e) {
    if (accepts(e)) {
      e.acceptDrag(DnDConstants.ACTION_COPY);
    } else {
      e.rejectDrag();
    }
  }

  public void dropActionChanged(DropTargetDragEvent e) {
    dragOver(e);
  }

  public void dragExit(DropTargetEvent e) {
  }

  public void drop(DropTargetDropEvent e) {
    try {
      if (!e.isDataFlavorSupported(DataFlavor.stringFlavor) || !provider.allowsDrop(e.getLocation())) {
        e.rejectDrop();
        return;
      }
      // The drop must be accepted before the transfer data can be read.
      e.acceptDrop(DnDConstants.ACTION_COPY);
      String text = (String) e.getTransferable().getTransferData(DataFlavor.stringFlavor);
      PegasusDragData[] data = PegasusDragData.parse(text);
      // Text that parses to no entries still completes the drop as successful, without calling the
      // provider.
      if (data.length > 0) {
        provider.handleDrop(data, e.getLocation());
      }
      e.dropComplete(true);
    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
      e.dropComplete(false);
    }
  }
}
