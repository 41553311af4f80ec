package com.seldelor.gui.newclient;

import java.util.ArrayList;

import javax.swing.AbstractListModel;

/**
 * List model of CheckBoxListData items, shown by CheckBoxListRenderer.
 */
public class CheckBoxListModel extends AbstractListModel {

  private ArrayList<CheckBoxListData> items = new ArrayList<CheckBoxListData>();

  public void addItem(CheckBoxListData item) {
    items.add(item);
    fireIntervalAdded(this, items.size() - 1, items.size() - 1);
  }

  public void clear() {
    int size = items.size();
    items.clear();
    if (size > 0) {
      fireIntervalRemoved(this, 0, size - 1);
    }
  }

  public int getSize() {
    return items.size();
  }

  public Object getElementAt(int index) {
    return items.get(index);
  }

  /** Tells the list that the item at the index changed (for example, was checked). */
  public void itemChanged(int index) {
    fireContentsChanged(this, index, index);
  }
}
