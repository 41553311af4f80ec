/*
 * Shows a Swing panel with a list of scope set names on the left of a split pane, a table of the
 * selected set's scope entries on the right, and a button bar below. Set names come from the
 * server through ServerFacade with a "getScopeSets" ScopeRequest, and sets are created with
 * "updateScope" and removed with "deleteScope". Selecting exactly one name loads that set into the
 * shared ScopeSetTableModel. Selecting table rows turns the edit and delete buttons on or off, and
 * those buttons open EditScopeDialog, which is handed this view. valueChanged serves both the list
 * and the table and uses the ignoreChange flag to drop selection events raised while it runs or
 * while a delete is saved; viewShown must be called before the list holds any names.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.theme.ThemeParser;
import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.AppConstants;
import com.seldelor.gui.newclient.BaseDiscoveryScopeView;
import com.seldelor.gui.newclient.BasicTable;
import com.seldelor.gui.newclient.JCollationButton;
import com.seldelor.gui.newclient.PropertyChangeHandler;
import com.seldelor.gui.newclient.TableHeaderBorder;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.CommonUtil;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.ScopeRequest;
import com.seldelor.visual.Constants;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.plaf.FontUIResource;

public class DiscoveryScopeSetsView extends BaseDiscoveryScopeView implements
        ActionListener, ListSelectionListener {

    private static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Example Corp\n5724-N55\n"
            + "(C)Copyright Example Corp 2006, 2007, 2012, 2013.\n"
            + "All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \n"
            + "or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";

    private static final Logger logger =
            LogFactory.getSimpleLogger("DiscoveryScopeView");

    public static final int SCOPE_TEXT_INDENTATION = 10;

    private JTable table;
    private ScopeSetTableModel model;
    /**
     * Order matters: the constructor wires buttons by position, with 0 as add set, 1 as delete
     * set, 2 as a spacer panel, and 3 to 5 as add, edit and delete entry, so reordering this array
     * rewires the fields.
     */
    public String[] buttons = new String[] {
            GuiNewclientLocalizedMessages.getUIString("button_add_set"),
            GuiNewclientLocalizedMessages.getUIString("button_delete_set"),
            AppConstants.ADD_SPACE_LABEL, AppConstants.ADD_LABEL,
            AppConstants.EDIT_LABEL, AppConstants.DELETE_LABEL, };
    private JButton addButton, editButton, deleteButton;
    /**
     * Set to true by every row add or delete in this class and never set back to false here; it is
     * reported through hasScopesChanged.
     */
    private boolean scopesChanged;
    private JList<String> scopeSetList;
    private DefaultListModel<String> listModel;
    /**
     * Holds the list value at the last list selection event, or null before any selection; it is
     * null when getTable builds the model during construction.
     */
    private String currentScopeSetName;
    private JButton addSetButton, deleteSetButton;
    private String defaultScopeSet;
    /**
     * True while valueChanged is running and while deleteSelectedRow saves, so selection events
     * fired in those spans return at once instead of reloading the table or changing button
     * states.
     */
    private boolean ignoreChange = false;

    /**
     * @param version
     */
    public DiscoveryScopeSetsView(long version) {
        super(GuiNewclientLocalizedMessages
                .getUIString("discovery_title_scope_sets"), version);

        // The outer panel takes all remaining grid space of this view (REMAINDER width, weights
        // 1.0), and the split pane and everything else are nested inside it.
        JPanel panel = new JPanel(new BorderLayout());
        gbc.insets = new Insets(0, 0, 0, 0);
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        APPUtilities.add(panel, this, gbl, gbc);

        JPanel aPanel = new JPanel(new BorderLayout());
        aPanel.setOpaque(false);

        // List of the scope sets
        listModel = new DefaultListModel<String>();
        scopeSetList = new JList<String>(listModel);
        scopeSetList.addListSelectionListener(this);

        JLabel label =
                new JLabel(GuiNewclientLocalizedMessages
                        .getUIString("label_scope_sets"));
        // The label font size comes from a system property with a default of 9; a non-numeric
        // value throws NumberFormatException out of the constructor.
        int size =
                Integer.parseInt(System.getProperty(
                        "com.seldelor.gui.fontsize.small", "9"));
        label.setFont(new FontUIResource("SansSerif", Font.PLAIN, size));
        label.setHorizontalAlignment(SwingConstants.CENTER);
        label.setBackground(Constants.TABLE_HEADER_BACKGROUND_COLOR);

        label.setOpaque(true);
        aPanel.add(label, BorderLayout.NORTH);

        label.setBorder(new TableHeaderBorder());
        // The preferred width is raised to at least 200 pixels so the split pane does not squeeze
        // the set list: a computed width of 120 becomes 200, while 250 stays 250.
        JScrollPane scroller = new JScrollPane(scopeSetList) {
            public Dimension getPreferredSize() {
                Dimension dim = super.getPreferredSize();
                if (dim.width < 200)
                    dim.width = 200;
                return dim;
            }
        };
        // Creates a split pane
        JSplitPane splitter = APPUtilities.createSplitter(1);
        aPanel.add(scroller, BorderLayout.CENTER);
        panel.add(splitter, BorderLayout.CENTER);
        splitter.setLeftComponent(aPanel);

        gbc.fill = GridBagConstraints.VERTICAL;
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.weightx = 0.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        // getTable creates the table and model here, so model and table are non-null for every
        // method after construction.
        splitter.setRightComponent(getTable());

        JPanel buttonPanel =
                new HighlightedPanel(new FlowLayout(FlowLayout.LEFT, 0, 0),
                        0);

        // One row of equal cells with 5-pixel gaps; the six entries from the buttons array fill it
        // left to right.
        JPanel bPanel = new JPanel(new GridLayout(1, 7, 5, 0));
        bPanel.setOpaque(false);
        buttonPanel.add(bPanel);

        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;

        // The button bar is shown only with discover privilege, but the buttons below are still
        // created and wired, so the button fields are never null.
        if (GuiMain.findFrame(version).isDiscoverPrivilege()) {
        	add(new ButtonScrollPane(buttonPanel), BorderLayout.SOUTH);
        }

        // The spacer slot at index 2 stays null because only real buttons are stored.
        JButton theButtons[] = new JButton[buttons.length];
        for (int i = 0; i < buttons.length; i++) {
            if (buttons[i].equals(AppConstants.ADD_SPACE_LABEL)) {
                JPanel blpanel = new JPanel();
                bPanel.add(blpanel);
                blpanel.setOpaque(false);
            } else {
                JButton button = new JCollationButton(buttons[i]);
                button.setActionCommand(buttons[i]);
                button.addActionListener(this);
                button.setActionCommand(buttons[i]);
                bPanel.add(button);
                theButtons[i] = button;
                // Only the add set button starts enabled; the others are turned on by selection
                // events in valueChanged.
                if (i != 0)
                    button.setEnabled(false);
            }
        }
        addSetButton = theButtons[0];
        deleteSetButton = theButtons[1];

        addButton = theButtons[3];
        editButton = theButtons[4];
        deleteButton = theButtons[5];
        addButton.setEnabled(false);
        editButton.setEnabled(false);
        deleteButton.setEnabled(false);
        deleteSetButton.setEnabled(false);

        // Registers for both "Dialogshown" and "reload"; propertyChange handles the first itself
        // and passes the second to the base class.
        PropertyChangeHandler.getSharedInstance().addPropertyChangeListener(
                this, "Dialogshown");
        PropertyChangeHandler.getSharedInstance().addPropertyChangeListener(
                this, "reload");
    }

    /**
     * This method is called when property change occurs
     * 
     * @param evt
     */
    public void propertyChange(PropertyChangeEvent evt) {
        // "Dialogshown" queues a table reload on the event thread through ReloadTable, and every
        // other property name goes to the base class.
        if (evt.getPropertyName().equals("Dialogshown"))
            SwingUtilities.invokeLater(new ReloadTable(this));
        else {
            super.propertyChange(evt);
        }

    }

    /**
     * Clears the list first, so on a server failure the error is logged and the list stays empty;
     * a null answer also gives an empty list, and names are added in getScopeComparator order.
     */
    private void initScopeSets() {
        listModel.clear();
        try {
            ScopeRequest scopeRequest = new ScopeRequest("getScopeSets");
            Collection<String> collection =
                    (Collection<String>) ServerFacade.getInstance()
                            .performAction(scopeRequest, version);
            ArrayList<String> list = new ArrayList<String>();
            if (collection != null) {
                Iterator<String> it = collection.iterator();
                while (it.hasNext())
                    list.add(it.next());
            }
            Collections.sort(list, getScopeComparator());
            for (int i = 0; i < list.size(); i++)
                listModel.addElement(list.get(i));
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * @return default Scope set name
     */
    public String getDefaultSet() {
        return defaultScopeSet;
    }

    /**
     * Table row selection and list selection both report to this view's valueChanged, which tells
     * them apart by event source.
     */
    private JPanel getTable() {
        JPanel panel = new JPanel(new BorderLayout(0, 5));
        table = new BasicTable();
        model = new ScopeSetTableModel(table, version, true, currentScopeSetName, false);
        table.setModel(model);
        JScrollPane scroller = new JScrollPane(table);
        panel.add(scroller, BorderLayout.CENTER);
        scroller.getViewport().setBackground(table.getBackground());

        table.getSelectionModel().addListSelectionListener(this);

        table.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                listTableMouseClicked(evt);
            }
        });

        return panel;
    }

    public void reloadTable() {
        model.load(currentScopeSetName);
    }

    /**
     * @return list model of scopesets
     */
    public DefaultListModel<String> getScopeListModel() {
        return listModel;
    }

    /**
     * Without update privilege clicks do nothing; a click outside any cell gives -1 and is
     * ignored, and a double-click on a cell acts like the edit button.
     */
    private void listTableMouseClicked(MouseEvent evt) {
    	//role check
    	if (GuiMain.findFrame(version).isUpdatePrivilege())
    	{
    		Point pt = evt.getPoint();
    		int rowIndex = table.rowAtPoint(pt);
    		int columnIndex = table.columnAtPoint(pt);
    		if (rowIndex == -1 || columnIndex == -1)
    			return;
    		if (evt.getClickCount() == 2) {
    			editButtonSelected();
    		}
    	}
    }

    /**
     * save scopes through the model
     */
    public void saveScopes() {
        model.save();
    }

    public boolean wantsSplitPane() {
        return false;
    }

    /**
     * add specific row to model
     * 
     * @param row
     * @param data
     * @param save
     */
    public void addRow(int row, ScopeRowData data, boolean save) {
        model.addRow(row, data, save);
        scopesChanged = true;
    }

    /**
     * add specific row to model
     * 
     * @param row
     * @param data
     */
    public void addRow(int row, ScopeRowData data) {
        model.addRow(row, data);
        scopesChanged = true;
    }

    /**
     * update model with row
     * 
     * @param rows
     * @return true if update succeeds
     */
    public boolean addSelectedRow(List<ScopeRowData> rows) {
        // Rows are added through the two-argument addRow with index -1, and the combined
        // ScopeElement from all rows is then sent through addScopeElement, whose result is
        // returned.
        for (int i = 0; i < rows.size(); i++)
            addRow(-1, rows.get(i));

        return model.addScopeElement(ScopeSetTableModel.convertToScopeElement(rows));
    }

    /**
     * update which particular row specified in list
     * 
     * @param rows
     * @return true if update succeeds
     */
    public boolean updateSelectedRow(List<ScopeRowData> rows) {
        // Replaces the selected rows in place: with the first selected row at 4 and two new rows,
        // the old rows are removed unsaved and the new ones go in at 4 and 5. Then
        // updateScopeElement runs when both the old and new elements exist, otherwise the whole
        // model is saved.
        int index = table.getSelectedRow();
        ScopeElement oldScopeElement = deleteSelectedRow(false);
        for (int i = 0; i < rows.size(); i++)
            addRow(index + i, rows.get(i), false);

        if (oldScopeElement != null) {
            ScopeElement newScopeElement =
                    ScopeSetTableModel.convertToScopeElement(rows);
            if (newScopeElement != null) {
                return model.updateScopeElement(oldScopeElement,
                        newScopeElement);
            } else {
                return model.save();
            }
        } else {
            return model.save();
        }
    }

    /**
     * delete current selected row
     * 
     * @return ScopeElement deleted
     */
    public ScopeElement deleteSelectedRow(boolean save) {
        ArrayList oldRows = model.getRows();
        ArrayList dupList = new ArrayList();
        for (int i = 0; i < oldRows.size(); i++) {
            dupList.add(oldRows.get(i));
        }

        int[] rows = table.getSelectedRows();
        // removeRows returns the ScopeElement for the removed rows or null, which decides below
        // between a targeted delete and a full save.
        ScopeElement scopeElementToDelete = model.removeRows(rows);
        scopesChanged = true;
        deleteButton.setEnabled(false);
        editButton.setEnabled(false);
        setCursor(new Cursor(Cursor.WAIT_CURSOR));

        if (save) {
            // Saving can fire table selection events; the flag makes valueChanged skip them until
            // the save finishes.
            ignoreChange = true;
            if (scopeElementToDelete == null) {
                model.save();
            } else {
                model.deleteScopeElement(scopeElementToDelete);
            }
            ignoreChange = false;
        }

        // Reselects the row after the first removed index, clamped to the table: with rows {2}
        // removed and 5 rows left, row 3 is selected; with rows {4} removed and 4 left, 5 is
        // clamped to 3.
        if (model.getRowCount() > 0) {
            int aRow = rows[0] + 1;
            if (aRow >= model.getRowCount())
                aRow = model.getRowCount() - 1;
            if (aRow < 0)
                aRow = 0;
            table.getSelectionModel().setSelectionInterval(aRow, aRow);
        }
        setCursor(null);
        return scopeElementToDelete;
    }

    public ScopeSetTableModel getTableModel() {
        return getTableModel(true);
    }

    /**
     * With loadDefault true the model is reloaded from defaultScopeSet before it is returned,
     * replacing whatever set the table was showing.
     */
    public ScopeSetTableModel getTableModel(boolean loadDefault) {
        if (loadDefault)
            model.load(defaultScopeSet);
        return model;
    }

    /* this is to edit scope */
    private void editButtonSelected() {
        // Gathers a top-level row (parent null) and every row whose parent is that same row
        // object, and passes them to the dialog; selecting a child row does nothing.
        ArrayList<ScopeRowData> list = new ArrayList<ScopeRowData>();
        int selectedRow = table.getSelectedRow();
        ScopeRowData data = this.model.getRowData(selectedRow);
        if (data.parent == null) {
            list.add(data);
            for (int i = 0; i < model.getRowCount(); i++) {
                ScopeRowData row = model.getRowData(i);
                if (row.parent == data) {
                    list.add(row);
                }
            }
            EditScopeDialog dlg =
                    new EditScopeDialog(GuiMain.findFrame(version), version, this,
                            list);
            dlg.setVisible(true);
            // Selects the edited row again after the dialog returns.
            table.getSelectionModel().setSelectionInterval(selectedRow,
                    selectedRow);
        }
    }

    /**
     * Enables or disables ignoring of model updates
     */
    public void ignoreModelChanges(boolean ignoreChanges) {
        model.ignoreUpdate(ignoreChanges);
    }

    public void saveChanges() {
        model.save();
    }

    // *************************************
    //
    // Listener methods
    //
    // **************************************

    public void actionPerformed(ActionEvent e) {
        // Entry buttons are matched by action command, and the two set buttons by comparing the
        // event source with the stored button fields.
        if (e.getSource() instanceof JButton) {
            if (e.getActionCommand().equals(AppConstants.ADD_LABEL)) {
                EditScopeDialog dlg =
                        new EditScopeDialog(GuiMain.findFrame(version), 1, version,
                                this);
                dlg.setVisible(true);
            } else if (e.getActionCommand().equals(AppConstants.EDIT_LABEL)) {
                editButtonSelected();
            } else if (e.getActionCommand().equals(AppConstants.DELETE_LABEL)) {
                // The entry is deleted and saved only after the user answers yes.
                if (GuiUtil.showConfirmDialog(DiscoveryScopeSetsView.this, CommonUtil
                        .getMessages().getMessage("delete.message"), CommonUtil
                        .getMessages().getMessage("delete.heading"),
                        JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                    deleteSelectedRow(true);
                }
            } else if (e.getSource() == addSetButton) {
                editSet(null);
            } else if (e.getSource() == deleteSetButton) {
                int flag =
                        GuiUtil.showConfirmDialog(DiscoveryScopeSetsView.this, CommonUtil
                                .getMessages().getMessage("delete.message"),
                                CommonUtil.getMessages().getMessage("delete.heading"),
                                JOptionPane.YES_NO_OPTION);
                if (flag == JOptionPane.YES_OPTION) {
                    try {
                        // The finally block restores the frame cursor even if a removal throws.
                        GuiMain.findFrame(version).setCursor(Cursor
                                .getPredefinedCursor(Cursor.WAIT_CURSOR));
                        addButton.setEnabled(false);
                        deleteButton.setEnabled(false);
                        editButton.setEnabled(false);

                        deleteSetButton.setEnabled(false);
                        // Each selected set is removed in turn; removeScopeSet logs its own
                        // failures, so one failed set does not stop the rest.
                        Object[] selections = scopeSetList.getSelectedValues();
                        for (int i = 0; i < selections.length; i++) {
                            removeScopeSet((String) selections[i]);
                        }
                    } finally {
                        GuiMain.findFrame(version).setCursor(null);
                    }
                }
            }
        }
    }

    /**
     * edit set name
     * 
     * @param name
     */
    public void editSet(String name) {
        // Fetches set names, then reuses the same request with the group flag set to fetch group
        // names, and passes both lists to SetEditDialog. Only a null name, meaning a new set, is
        // acted on after OK.
        try {
            ScopeRequest scopeRequest = new ScopeRequest("getScopeSets");
            Collection<String> listScopes =
                    (Collection<String>) ServerFacade.getInstance()
                            .performAction(scopeRequest, version);
            scopeRequest.setGroup(true);
            Collection<String> listGroups =
                    (Collection<String>) ServerFacade.getInstance()
                            .performAction(scopeRequest, version);
            SetEditDialog dlg =
                    new SetEditDialog(GuiMain.findFrame(version), name, listScopes,
                            listGroups);
            dlg.setVisible(true);
            if (dlg.getReturnValue() == JOptionPane.OK_OPTION) {
                String scopeSetName = dlg.getScopeSetName();
                // process only a new scope set
                if (name == null) {
                    // Creating a set means saving an empty Scope under the new name with
                    // "updateScope".
                    Scope scope =
                            ModelFactory.newInstance(com.seldelor.platform.model.discovery.scope.Scope.class);
                    scope.setName(scopeSetName);
                    scopeRequest = new ScopeRequest("updateScope");
                    scopeRequest.setScope(scope);
                    scopeRequest.setScopeSetName(scopeSetName);
                    ServerFacade.getInstance().performAction(scopeRequest, version);
                    // initScopeSets then clears and refetches the list in sorted order, and
                    // selecting the new name fires valueChanged, which loads the empty set into
                    // the table.
                    listModel.addElement(scopeSetName);
                    initScopeSets();
                    scopeSetList.setSelectedValue(scopeSetName, true);
                }
            }
        } catch (Exception ex) {
            // Any failure, including from the server calls, is logged and the list is left as it
            // was before the failure.
            logger.error(GuiNewclientLocalizedMessages.getFormattedString(
                    "DiscoveryScopeSetsView.E.65", new Object[] { ex.toString() }));
            logger.debug(ex);
        }
    }

    /**
     * remove a Scope Set
     * 
     * @param name
     */
    public void removeScopeSet(String name) {
        // The name is removed from the list only when the server call returns without an
        // exception.
        try {
            ScopeRequest scopeRequest = new ScopeRequest("deleteScope");
            scopeRequest.setScopeSetName(name);
            ServerFacade.getInstance().performAction(scopeRequest, version);
            listModel.removeElement(name);
        } catch (Exception e) {
            logger.error(GuiNewclientLocalizedMessages.getFormattedString(
                    "DiscoveryScopeSetsView.E.65",
                    new Object[] { e.toString() }));
            logger.debug(e);
        }
    }

    public boolean hasScopesChanged() {
        return scopesChanged;
    }

    public void save() {

    }
    /**
     * Returns the result of the model's save.
     */
    public boolean saveModel()
    {
        return model.save();
    }
    /**
     * @param list
     * @return true if scope is duplicate
     */
    public boolean isDuplicateScope(ArrayList list) {
        return model.isDuplicateScope(list);
    }

    // *******************************
    //
    // Listener methods
    //
    //
    // *******************************
    public void valueChanged(ListSelectionEvent e) {
        // Returns at once when a delete-save or an earlier call to this method is still in
        // progress.
        if (ignoreChange)
            return;

        // The finally block clears the flag even when an exception escapes, so later selection
        // events are still handled.
        ignoreChange = true; // prevent re-entry
        try {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            if (e.getSource() == scopeSetList) {
                // getSelectedValue gives the first selected name; the table loads only when
                // exactly one name is selected, and zero or several selections clear it.
                currentScopeSetName = (String) scopeSetList.getSelectedValue();
                int selected[] = scopeSetList.getSelectedIndices();
                int selectedCount = 0;
                if (selected != null)
                    selectedCount = selected.length;
                if (selectedCount == 1) {
                    // The add button is off while the set loads and is turned back on just below
                    // when exactly one set is selected.
                    addButton.setEnabled(false);
                    model.load(currentScopeSetName, false);
                } else {
                    model.clear();
                }
                addButton.setEnabled(selectedCount == 1);
                // Delete set works on one or more selected names, while row edit and delete are
                // reset until a table row is chosen.
                deleteSetButton.setEnabled(selectedCount > 0);
                editButton.setEnabled(false);
                deleteButton.setEnabled(false);
            } else {
                int row = table.getSelectedRow();
                int rows[] = table.getSelectedRows();
                // Edit and delete are enabled only for a single selected row whose excluded value
                // is not ScopeEditorView.EXCLUDE; any other case disables both.
                if (row != -1 && row < table.getRowCount()) {
                    ScopeRowData data = (ScopeRowData) model.getRowData(row);
                    deleteButton.setEnabled(!data.excluded
                            .equals(ScopeEditorView.EXCLUDE)
                            && rows.length == 1);
                    editButton.setEnabled(!data.excluded
                            .equals(ScopeEditorView.EXCLUDE)
                            && rows.length == 1);
                } else {
                    deleteButton.setEnabled(false);
                    editButton.setEnabled(false);
                }
            }
        } finally {
            ignoreChange = false;
            setCursor(null);
        }
    }

    /**
     * Standalone harness: sets the Windows look and feel and loads /theme.xml from the classpath,
     * logging any failure and going on to show this view in a 500 by 500 frame with version 0.
     */
    public static void main(String[] args) {
        try {
            UIManager
                    .setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
            Class className = GuiMain.class;
            InputStream is =
                    className.getResourceAsStream("/theme.xml");
            ThemeParser.init(is);
            is.close();
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        JFrame frame = new JFrame("test");
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });
        DiscoveryScopeSetsView view = new DiscoveryScopeSetsView(0);
        frame.setSize(500, 500);
        frame.getContentPane().add(view);
        frame.setVisible(true);
    }

    @Override
    public void viewShown() {
        // Filling the list and selecting index 0 fires valueChanged, which loads the first set
        // into the table.
        initScopeSets();
        if (listModel.size() > 0) {
            scopeSetList.setSelectedIndex(0);
            addButton
                    .setEnabled(scopeSetList.getModel().getSize() > 0);
        }
    }
}
