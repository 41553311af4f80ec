package com.seldelor.gui.newclient.discovery;

import java.awt.Color;

import javax.swing.JComboBox;

/**
 * Choice of the subnet mask of an IP network scope, offered as dotted masks for the prefix
 * lengths minCidr to maxCidr (for example 24 gives 255.255.255.0).
 */
class SubnetMaskField extends JComboBox<String> {

  private int initCidr;

  private int minCidr;

  SubnetMaskField(Color backgroundColor, int minCidr, int maxCidr, int initCidr) {
    this.minCidr = minCidr;
    this.initCidr = initCidr;
    for (int cidr = minCidr; cidr <= maxCidr; cidr++) {
      addItem(toMask(cidr));
    }
    setBackground(backgroundColor);
    setEditable(false);
    setText("");
  }

  static String toMask(int cidr) {
    long mask = cidr == 0 ? 0 : (0xFFFFFFFFL << (32 - cidr)) & 0xFFFFFFFFL;
    return ((mask >> 24) & 0xFF) + "." + ((mask >> 16) & 0xFF) + "." + ((mask >> 8) & 0xFF) + "."
        + (mask & 0xFF);
  }

  /** The chosen mask, for example "255.255.255.0". */
  public String getText() {
    Object item = getSelectedItem();
    return item == null ? "" : item.toString();
  }

  /**
   * Selects the mask, given dotted or as a prefix length; an empty or unknown value selects the
   * initial prefix length.
   */
  public void setText(String text) {
    String mask = text == null ? "" : text.trim();
    if (mask.length() > 0 && mask.indexOf('.') == -1) {
      try {
        mask = toMask(Integer.parseInt(mask));
      } catch (NumberFormatException e) {
        mask = "";
      }
    }
    for (int i = 0; i < getItemCount(); i++) {
      if (getItemAt(i).equals(mask)) {
        setSelectedIndex(i);
        return;
      }
    }
    int index = initCidr - minCidr;
    if (index >= 0 && index < getItemCount()) {
      setSelectedIndex(index);
    }
  }
}
