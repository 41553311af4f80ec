/*
 * Orders scope list entries by their row values using locale-sensitive comparison; each entry's
 * data must be a ScopeRowData, or the cast fails.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.client.util.GuiUtil;

import java.util.Comparator;

public class ScopeListDataComparator implements Comparator<ScopeListData> {
  public int compare(ScopeListData o1, ScopeListData o2) {
    ScopeListData data1 = o1;
    ScopeRowData rowData1 = (ScopeRowData) data1.data;
    ScopeListData data2 = o2;
    ScopeRowData rowData2 = (ScopeRowData) data2.data;
    return GuiUtil.localeSensitiveCompare(rowData1.value, rowData2.value);
  }
}
