package com.seldelor.gui.client.util.sitraka;

import com.klg.jclass.cell.JCCellInfo;
import com.klg.jclass.cell.renderers.JCLabelCellRenderer;

import java.awt.Component;

/**
 * Renders the column labels of the details tables in the label style of the cell.
 */
public class SortLabelCellRenderer extends JCLabelCellRenderer {

  public Component getRendererComponent(JCCellInfo cellInfo, Object value, boolean selected) {
    super.getRendererComponent(cellInfo, value, selected);
    setOpaque(true);
    if (cellInfo != null) {
      if (cellInfo.getBackground() != null) {
        setBackground(cellInfo.getBackground());
      }
      if (cellInfo.getFont() != null) {
        setFont(cellInfo.getFont());
      }
    }
    return this;
  }
}
