package com.seldelor.gui.client.mss;

import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;

import java.util.Comparator;

/**
 * Orders management software systems by their name (MSS name, else display name), as the
 * user's locale sorts text.
 */
class MSSComparator implements Comparator<ManagementSoftwareSystem> {

  public int compare(ManagementSoftwareSystem m1, ManagementSoftwareSystem m2) {
    return GuiUtil.localeSensitiveCompare(name(m1), name(m2));
  }

  private static String name(ManagementSoftwareSystem mss) {
    try {
      if (mss.hasMSSName()) {
        return mss.getMSSName();
      }
      String name = mss.getDisplayName();
      return name == null ? "" : name;
    } catch (Exception e) {
      return "";
    }
  }
}
