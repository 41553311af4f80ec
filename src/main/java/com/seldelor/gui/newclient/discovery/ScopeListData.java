/*
 * A check-box list entry for one scope that also keeps the scopes excluded from it. Each call to
 * addExclude records the exclusion and extends the visible title: the first exclude goes through a
 * localized format together with the existing title, and later ones are appended after a comma.
 * toString adds the exclude list only when it is non-empty.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.newclient.CheckBoxListData;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

public class ScopeListData extends CheckBoxListData {
  @SuppressWarnings("unused")
  private static final String COPYRIGHT = "\n\n" +
 			"Licensed Materials - Property of Example Vendor\n" +
 			"0000-X00\n" +
 			"(C)Copyright Example Vendor Corporation.\n" +
 			"All Rights Reserved.\n" +
 			"Use, duplication or disclosure restricted by contract with Example Vendor Corp.\n\n";
  private List<ScopeRowData> excludes = new ArrayList<ScopeRowData>();

  public ScopeListData(boolean selected, Object data, ImageIcon anIcon) {
    super(selected, data, anIcon);
  }

  public ScopeListData(boolean selected, Object data) {
    super(selected, data);
  }

  public void addExclude(ScopeRowData scopeRowData) {
    excludes.add(scopeRowData);
    // The label is the row value, plus ":description" when there is a description, so value "X"
    // with description "lab" gives "X:lab".
    String name = scopeRowData.value;
    if (scopeRowData.description != null && scopeRowData.description.length() > 0) {
      name += ":" + scopeRowData.description;
    }
    if (excludes.size() == 1) {
      title = GuiNewclientLocalizedMessages.getFormattedUIString("title_with_exclude_hyphen", new Object[] { title, name });
    } else {
    	title += "," + name;
    }
  }

  @Override
  public String toString() {
    String ret = String.valueOf(data);
    if (!excludes.isEmpty()) {
      ret += ":excludes=" + String.valueOf(excludes);
    }
    return ret;
  }
}
