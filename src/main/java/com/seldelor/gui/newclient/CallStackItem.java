package com.seldelor.gui.newclient;

/**
 * One entry of the back/forward history of the main view: the tray (slider) and the view in it.
 */
public class CallStackItem {

  public String trayName;

  public String viewName;

  public CallStackItem(String trayName, String viewName) {
    this.trayName = trayName;
    this.viewName = viewName;
  }

  /** Two items are the same place when tray and view names match. */
  public boolean equals(Object o) {
    if (!(o instanceof CallStackItem)) {
      return false;
    }
    CallStackItem other = (CallStackItem) o;
    return same(trayName, other.trayName) && same(viewName, other.viewName);
  }

  public int hashCode() {
    return (trayName == null ? 0 : trayName.hashCode()) * 31
        + (viewName == null ? 0 : viewName.hashCode());
  }

  private static boolean same(String a, String b) {
    return a == null ? b == null : a.equals(b);
  }

  public String toString() {
    return trayName + "/" + viewName;
  }
}
