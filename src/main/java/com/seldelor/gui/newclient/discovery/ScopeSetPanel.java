/*
 * Lists the server's scope set or scope group names, sorted by the comparator of
 * BaseDiscoveryScopeView. In single selection mode, a second grid column holds a table of the
 * selected set's elements. This panel listens to its own list and reloads that table whenever a
 * selection settles. In multiple selection mode there is no table, and only the list is shown.
 * Names in usedNames are only drawn disabled, so they can still be selected.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.newclient.BaseDiscoveryScopeView;
import com.seldelor.gui.newclient.BasicTable;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.ScopeRequest;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The scope sets (or scope groups) of the server in a list. With a single selection the
 * elements of the selected set are shown beside the list; otherwise several sets can be chosen,
 * and the names set through setScopeSetNames (already in use) are shown disabled.
 */
public class ScopeSetPanel extends JPanel implements ListSelectionListener {

  private static Logger logger = LogFactory.getSimpleLogger("ScopeSetPanel");

  private long version;

  private boolean singleSelection;

  private boolean isGroup;

  private DefaultListModel<String> listModel = new DefaultListModel<String>();

  private JList<String> scopeSetList = new JList<String>(listModel);

  private JTable elementTable;

  private ScopeSetTableModel elementModel;

  private List<String> usedNames = new ArrayList<String>();

  public ScopeSetPanel(ScopeSetTableModel model, long version, boolean singleSelection,
      boolean isGroup) {
    // One column when the list stands alone, two when the element table sits beside it.
    super(new GridLayout(1, singleSelection ? 2 : 1, 5, 5));
    this.version = version;
    this.singleSelection = singleSelection;
    this.isGroup = isGroup;
    scopeSetList.setSelectionMode(singleSelection ? ListSelectionModel.SINGLE_SELECTION
        : ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    scopeSetList.setCellRenderer(new DefaultListCellRenderer() {
      public Component getListCellRendererComponent(JList list, Object value, int index,
          boolean isSelected, boolean cellHasFocus) {
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        // This changes only how a name looks: a used name is greyed out but stays selectable and
        // is still returned by the getters.
        setEnabled(!usedNames.contains(value));
        return this;
      }
    });
    JScrollPane listScroller = new JScrollPane(scopeSetList);
    listScroller.setPreferredSize(new Dimension(200, 150));
    add(listScroller);
    if (singleSelection) {
      elementTable = new BasicTable();
      // Its contents come from initialize, which runs on each settled selection and on an explicit
      // call.
      elementModel = new ScopeSetTableModel(elementTable, version, false, null, isGroup);
      elementTable.setModel(elementModel);
      add(new JScrollPane(elementTable));
      // The listener is added only when there is a table to refresh.
      scopeSetList.addListSelectionListener(this);
    }
    updateScopesList(model);
  }

  /** Reloads the names of the scope sets (or groups) from the server. */
  public void updateScopesList(ScopeSetTableModel model) {
    // Clearing first means that a failed request or a null result leaves the list empty rather
    // than stale.
    listModel.clear();
    try {
      ScopeRequest request = new ScopeRequest("getScopeSets");
      request.setGroup(isGroup);
      Collection<String> names = (Collection<String>) ServerFacade.getInstance().performAction(
          request, version);
      if (names != null) {
        List<String> sorted = new ArrayList<String>(names);
        // Sorting happens on the client, so the server's order does not matter.
        Collections.sort(sorted, BaseDiscoveryScopeView.getScopeComparator());
        for (String name : sorted) {
          listModel.addElement(name);
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  public JList getScopeSetList() {
    return scopeSetList;
  }

  public void selectFirstItem() {
    // On an empty list nothing is selected, and getSelectedScopeSet keeps returning null.
    if (listModel.getSize() > 0) {
      scopeSetList.setSelectedIndex(0);
    }
  }

  public boolean isScopeNamePresent(String name) {
    return listModel.contains(name);
  }

  /** Selects the set of the name. */
  public void setScopeSetName(String name) {
    // The true argument scrolls the list so the selected name is visible.
    scopeSetList.setSelectedValue(name, true);
  }

  /** Shows the elements of the set of the name. */
  public void initialize(String name) {
    // Without an element table, as in multiple selection mode, this does nothing.
    if (elementModel != null) {
      elementModel.load(name, isGroup);
      // Fires a full data change so the table redraws after the load.
      elementModel.fireTableDataChanged();
    }
  }

  /** The names already in use; they are shown disabled. */
  public void setScopeSetNames(List<String> names) {
    // A null list counts as none in use. The given list is kept, not copied, so later changes to
    // it show on the next repaint.
    usedNames = names == null ? new ArrayList<String>() : names;
    scopeSetList.repaint();
  }

  /** The selected name, or null. */
  public String getSelectedScopeSet() {
    return scopeSetList.getSelectedValue();
  }

  public Object[] getSelectedScopeSets() {
    // Names come in list order, with used names included.
    return scopeSetList.getSelectedValuesList().toArray();
  }

  public void valueChanged(ListSelectionEvent e) {
    // Waiting for the settled selection means a drag across the list loads the elements once
    // rather than once per row passed.
    if (!e.getValueIsAdjusting()) {
      initialize(getSelectedScopeSet());
    }
  }
}
