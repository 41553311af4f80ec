/*
 * A scope row for a group, using its value as both name and label, marked include.
 */
package com.seldelor.gui.newclient.discovery;

public class ScopeGroupRowData extends ScopeRowData {
  public ScopeGroupRowData(String value) {
    super("group", value, value, ScopeEditorView.INCLUDE, null);
  }
}
