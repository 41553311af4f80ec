package com.seldelor.gui.client;

import java.awt.Image;
import java.awt.Point;
import java.awt.datatransfer.StringSelection;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;

import javax.swing.ImageIcon;

/**
 * Starts the drag of topology tree nodes: the payload is the node description text, the drag
 * image the tree icon of the nodes where the platform supports drag images.
 */
class TreeDragSourceListener implements DragSourceListener {

  public void initiateDrag(DragGestureEvent dge, String text, String iconName) {
    Image image = null;
    if (DragSource.isDragImageSupported() && iconName != null) {
      ImageIcon icon = Icons.getInstance().getIcon(iconName);
      if (icon != null) {
        image = icon.getImage();
      }
    }
    StringSelection payload = new StringSelection(text);
    if (image != null) {
      dge.startDrag(DragSource.DefaultCopyDrop, image, new Point(0, 0), payload, this);
    } else {
      dge.startDrag(DragSource.DefaultCopyDrop, payload, this);
    }
  }

  public void dragEnter(DragSourceDragEvent dsde) {
  }

  public void dragOver(DragSourceDragEvent dsde) {
  }

  public void dropActionChanged(DragSourceDragEvent dsde) {
  }

  public void dragExit(DragSourceEvent dse) {
  }

  public void dragDropEnd(DragSourceDropEvent dsde) {
  }
}
