package com.seldelor.gui.newclient.statemanagement;

import com.klg.jclass.cell.JCCellInfo;
import com.klg.jclass.cell.renderers.JCLabelCellRenderer;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.SwingConstants;

/**
 * Renders the event type column: the icon of raw or propagated events, centred, without text.
 */
class EventTypeCellRenderer extends JCLabelCellRenderer {

  public Component getRendererComponent(JCCellInfo cellInfo, Object value, boolean hasFocus) {
    super.getRendererComponent(cellInfo, value instanceof Icon ? null : value, hasFocus);
    setText("");
    setIcon(value instanceof Icon ? (Icon) value : null);
    setHorizontalAlignment(SwingConstants.CENTER);
    return this;
  }
}
