package com.seldelor.gui.newclient.discovery;

/**
 * One row of a scope set: an include element, or an exclude of the include row given as parent.
 * The type is one of ScopeEditorView.choices, excluded is ScopeEditorView.INCLUDE or EXCLUDE.
 */
public class ScopeRowData {

  public String type;

  public String value;

  public String description;

  public String excluded;

  /** The include row this exclude belongs to; null for an include row. */
  public ScopeRowData parent;

  public ScopeRowData(String type, String value, String description, String excluded,
      ScopeRowData parent) {
    this.type = type;
    this.value = value;
    this.description = description;
    this.excluded = excluded;
    this.parent = parent;
  }

  public String toString() {
    return type + ":" + value + (description != null && description.length() > 0 ? ":" + description : "");
  }
}
