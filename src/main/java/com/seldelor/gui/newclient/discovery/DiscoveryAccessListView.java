/*
 * Shows a table of access entries with a toolbar to add, edit, delete and reorder them, an
 * optional location-tag filter, and a details panel that switches between generic and SNMP fields.
 * The constructor loads the layout map from the server and builds the table and toolbar. viewShown
 * then builds the GenericAccessTableModel; until it runs, tableModel is null and the actions that
 * use it cannot work. Selection, mouse and key events enable or disable the toolbar buttons.
 * actionPerformed sends each button to AccessDetailsDialog, deletion or reordering, and reloads
 * the server list through updateServerData after an add or a delete.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.access.AccessDetailsDialog;
import com.seldelor.gui.client.access.GenericAccessTableModel;
import com.seldelor.gui.client.access.LtagComboBoxModel;
import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.client.util.Validate;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.AppConstants;
import com.seldelor.gui.newclient.BaseDiscoveryView;
import com.seldelor.gui.newclient.BasicTable;
import com.seldelor.gui.newclient.JCollationButton;
import com.seldelor.gui.newclient.PropertyChangeHandler;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.security.auth.GenericAuth;
import com.seldelor.platform.util.LocationTagResolver;
import com.seldelor.proxy.clientproxy.common.CommonUtil;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.LayoutRequest;
import com.ibm.cdb.gui.client.layout.CategoryFolder;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * displays a list of access details.  The user can create a new AccessDetails
 * from it through the add button.
 */
public class DiscoveryAccessListView extends BaseDiscoveryView implements ActionListener, ListSelectionListener {
    private static final long serialVersionUID = 1506841561762939632L;
    /**
     * Logger created with a fixed name string rather than from the class.
     */
    private static final Logger logger = LogFactory.getSimpleLogger("DiscoveryAccessListView");

    /**
     * Toolbar labels, which also serve as action commands. The order matters: 0 add, 1 edit, 2
     * delete, 3 spacer, 4 move up, 5 move down. handleSingleClick, valueChanged and
     * actionPerformed refer to theButtons and buttons by these indices, so reordering the array
     * changes which button each branch controls.
     */
    public String[] buttons = {
            AppConstants.ADD_LABEL,
            AppConstants.EDIT_LABEL,
            AppConstants.DELETE_LABEL,
            AppConstants.ADD_SPACE_LABEL,
            GuiNewclientLocalizedMessages.getUIString("button_move_up"),
            GuiNewclientLocalizedMessages.getUIString("button_move_down")
    };

    // Gui Elements  
  
    private javax.swing.JTable listTable;
    /**
     * The selected item is one of choices, and actionPerformed uses that string as the CardLayout
     * card name to show.
     */
    private JComboBox typeField;
    private JTextField userField;
    private JTextField nameField;
    //field for snmp
    private JTextField snmpUserField;
    /**
     * Read by checkMandatoryFields in place of userField when the SNMP type is chosen.
     */
    private JTextField communityField;
    private JPasswordField passwordField;
    private JPasswordField confirmField;
    /**
     * The enable-password field, its confirm field and both labels are created hidden in
     * createGenericView.
     */
    private JPasswordField enablePasswordField;
    private JPasswordField confirmEnableField;
    /**
     * Display labels for the type selector, also used as card names. Only choices[0] and
     * choices[3] get cards; for the other items CardLayout.show finds no card and the shown card
     * stays. checkMandatoryFields compares against choices[3] for SNMP and choices[5] for the
     * enable-password checks.
     */
    static final String[] choices = { 
            GuiNewclientLocalizedMessages.getUIString("j2ee"),
            GuiNewclientLocalizedMessages.getUIString("database"),
            GuiNewclientLocalizedMessages.getUIString("ldap"),
            GuiNewclientLocalizedMessages.getUIString("snmp"),
            GuiNewclientLocalizedMessages.getUIString("computer_system"),
            GuiNewclientLocalizedMessages.getUIString("cisco_pix") };
    /**
     * When true, checkMandatoryFields requires the enable password for the choices[5] type.
     */
    private boolean changeEnablePass;
    /**
     * When true, checkMandatoryFields requires the password whatever the type or edit state.
     */
    private boolean changePassword;
    private CardLayout cardLayout;
    private JPanel cardPanel;
    private JButton applyButton;
    private JButton newButton;
    private JButton editButton;
    private JButton deleteButton;
    /**
     * When false, checkMandatoryFields requires a password for every type except SNMP.
     */
    private boolean isEdit;
    private JButton changePasswordButton;
    private JButton changeEnablePasswordButton;
    private JLabel enablePasswordLabel;
    private JLabel confirmEnableLabel;
    /**
     * Null until initTableModels runs; replaced with a new model each time the view is shown.
     */
    private GenericAccessTableModel tableModel = null;
    /**
     * Supplies the ScopeSetTableModel that is passed to every AccessDetailsDialog opened from
     * here.
     */
    private DiscoveryViewController parentView;
    /**
     * Parallel to buttons. The slot for the spacer entry at index 3 stays null.
     */
    private JButton[] theButtons;
    /**
     * Null if the layout request in the constructor fails; passed as it is to the table model and
     * to the dialogs.
     */
    private Map<String, CategoryFolder.Category> layoutMap = null;
    /**
     * Built even when location tags are off, because getLtagsArray is passed to every dialog.
     */
    private LtagComboBoxModel ltagModel = new LtagComboBoxModel();
    
    /**
     * Exists only when LocationTagResolver.ENABLED. initTableModels touches it only under the same
     * check.
     */
    private JComboBox ltagComboBox;
    
    // ===================== Constructor ==================================
    
    /**
     * Create and initialize the view components.
     * 
     * @param version
     *            Key corresponding to this window
     * @param view
     *            Controller owning this view
     */
    @SuppressWarnings("unchecked")
	public DiscoveryAccessListView(long version, DiscoveryViewController view) {
        // Passes the localized title and the version key to the base view, which supplies the
        // version, gbl and gbc used below.
        super(GuiNewclientLocalizedMessages.getUIString("discovery_title_access_list"), version);

        LayoutRequest request = new LayoutRequest("getLayout");
        try {
            // The unchecked cast is why the constructor suppresses warnings. On any exception the
            // error is logged, layoutMap stays null and construction goes on.
            layoutMap = (Map<String, CategoryFolder.Category>) ServerFacade.getInstance().performAction(request, version);
        } catch (Exception e) {
            logger.error("Could not load Layout for the AccessDetails dialog");
        }
        parentView = view;
        
        // This panel takes the whole view, since it fills both ways with weight 1 on each axis.
        JPanel panel = new JPanel(gbl);
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        APPUtilities.add(panel, this, gbl, gbc);

        // Lay out the list table
        listTable = new BasicTable();
        // Selection changes go to valueChanged, which manages the move buttons and clears the edit
        // and delete buttons.
        listTable.getSelectionModel().addListSelectionListener(this);
        // Clicks are routed to listTableMouseClicked, which checks privileges and the click count.
        listTable.addMouseListener(new MouseAdapter() {
            /**
             * Handle a mouse click on the list table.
             * 
             * @param evt
             *            The mouse event associated with the click
             */
            public void mouseClicked(MouseEvent evt) {
                listTableMouseClicked(evt);
            }// end mouseClicked()

        });
        // Key releases, such as arrow keys that move the selection, refresh the buttons the same
        // way a single click does.
        listTable.addKeyListener(new KeyAdapter() {
            /**
             * Handle a key release on the list table.
             * 
             * @param evt
             *            The key event associated with the release
             */
            public void keyReleased(KeyEvent evt) {
                listTableKeyReleased();
            }// end keyReleased

        });
        JScrollPane scroller = new JScrollPane(listTable);
        APPUtilities.add(scroller, panel, gbl, gbc);
        // Matches the viewport background to the table, so the empty area below the last row looks
        // like the table.
        scroller.getViewport().setBackground(listTable.getBackground());

        JPanel buttonPanel = new HighlightedPanel(new FlowLayout(FlowLayout.LEFT, 0, 0), 0);

        // With the row count fixed at 1, GridLayout works out the columns from the number of
        // components, so the 7 does not limit how many entries fit.
        JPanel bPanel = new JPanel(new GridLayout(1, 7, 5, 0));
        bPanel.setOpaque(false); // so we can see color border around
        // buttonPanel
        buttonPanel.add(bPanel);

        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 0;
        // The toolbar is added only with discover privilege. The buttons below are still created
        // and wired, so theButtons is filled either way.
        if (GuiMain.findFrame(version).isDiscoverPrivilege()) {
            add(new ButtonScrollPane(buttonPanel), BorderLayout.SOUTH);
        }
        theButtons = new JButton[buttons.length];
        for (int i = 0; i < buttons.length; i++) {
            // The spacer label becomes an empty transparent panel that takes one grid cell as a
            // gap, and its theButtons slot is left null.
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
                // Only Add (index 0) starts enabled; the others wait until a row is selected.
                if (i != 0) {
                    button.setEnabled(false);
                }
            }

        }
        
        // The location-tag filter is built only when the resolver is enabled, and the later code
        // that uses ltagComboBox is guarded by the same flag.
        if (LocationTagResolver.ENABLED) {
           
            // Add the location tag drop down panel
            JPanel ltagPanel = new JPanel();
            buttonPanel.add(ltagPanel);

            JLabel ltagLabel = new JLabel(GuiClientLocalizedMessages.getUIString("label_ltag_filter_with_colon"));
            ltagPanel.add(ltagLabel);

            ltagComboBox = new JComboBox<>(ltagModel);
            // JComboBox rejects an index at or past its size, so this needs the tag model to hold
            // at least one entry.
            ltagComboBox.setSelectedIndex(0);
            ltagComboBox.setName("Location Tag");
            // ltagModel is the combo's data model and also its item listener, so it handles its
            // own selection changes.
            ltagComboBox.addItemListener(ltagModel);
            buttonPanel.add(ltagComboBox);
        }
        
        // applyButton starts as the toolbar Add button. createDetailsView later replaces it, which
        // is why actionPerformed also checks theButtons[0].
        applyButton = theButtons[0];
        editButton = theButtons[1];
        deleteButton = theButtons[2];

        // Registers this view with the shared handler under the "reload" key.
        PropertyChangeHandler.getSharedInstance().addPropertyChangeListener(this, "reload");
    }// end constructor
    
    // ======================= End Constructor ===============================

    /**
     * Handle a 'Delete' action after confirmation.
     */
    private void removeButtonActionPerformed() {
        // The frame shows a wait cursor until the final line sets the cursor back to null, which
        // restores the default.
        GuiMain.findFrame(version).setCursor(new Cursor(Cursor.WAIT_CURSOR));
        int[] selectedRow = listTable.getSelectedRows();
        if (selectedRow != null) {
            // The selected indices are sorted ascending before the model removes them.
            Arrays.sort(selectedRow);
            if (GuiUtil.showConfirmDialog(this, CommonUtil.getMessages().getMessage("delete.message"), 
                    CommonUtil.getMessages().getMessage("delete.heading"),
                    JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                // Removal happens only when the user answers YES. The server list is then
                // reloaded, and clearing the selection triggers valueChanged, which disables the
                // selection-dependent buttons.
                tableModel.remove(selectedRow, version);
                updateServerData();
                listTable.getSelectionModel().clearSelection();
            }
        }
        GuiMain.findFrame(version).setCursor(null);
    }

    private void listTableKeyReleased() {
        handleSingleClick();
    }

    /**
     * 
     * @param evt
     */
    private void listTableMouseClicked(java.awt.event.MouseEvent evt) {
        // Clicks do nothing without update privilege. rowAtPoint or columnAtPoint returns -1 for a
        // click outside the cells, for example below the last row, and such clicks are ignored.
        if (GuiMain.findFrame(version).isUpdatePrivilege()) {
            java.awt.Point pt = evt.getPoint();
            int rowIndex = listTable.rowAtPoint(pt);
            int columnIndex = listTable.columnAtPoint(pt);
            if (rowIndex == -1 || columnIndex == -1)
                return;
            // A double click edits the selected row and a single click refreshes the buttons;
            // clicks counted beyond two fall through both branches.
            if (evt.getClickCount() == 2) {
                handleDoubleClick();

            } else if (evt.getClickCount() == 1) {
                handleSingleClick();
            }
        }
    }// end listTableMouseClicked

    /**
     * Handle a 'Edit' action.
     */
    private void editButtonActionPerformed() {

        // getSelectedRow gives the first selected index, so with several rows selected only that
        // one is edited. The toolbar disables Edit in that case.
        int selectedRow = listTable.getSelectedRow();

        if (selectedRow != -1) {

            GuiMain.findFrame(version).setCursor(new Cursor(Cursor.WAIT_CURSOR));
            ScopeSetTableModel model = parentView.getTableModel();
            (new AccessDetailsDialog(GuiMain.getEditConstant(version), tableModel, ltagModel.getLtagsArray(), 
                    selectedRow, version, model, layoutMap)).setVisible(true);
            // After setVisible returns, the edited row is selected again and the buttons are
            // refreshed. No server reload follows here, unlike add and delete.
            listTable.getSelectionModel().setSelectionInterval(selectedRow, selectedRow);
            handleSingleClick();
           
            GuiMain.findFrame(version).setCursor(null);

        }
    }// end editButtonActionPerformed

    protected void handleDoubleClick() {
        // Checks again that a row is selected, because the double click may land while the
        // selection is empty.
        int selected = listTable.getSelectedRow();
        if (selected != -1) {
       
                editButtonActionPerformed();           

        }
    }

    /**
     * Called when the table is broadcast to update the number of selections;
     */
    protected void handleSingleClick() {
        // Example with five rows: selecting row 4 enables Edit and Move Up and disables Move Down;
        // selecting row 0 disables Move Up. Delete is enabled only for a dynamic version, and it
        // is not disabled here when the version is not dynamic.
        int nSelections = listTable.getSelectedRowCount();
        if (nSelections == 0) {
            editButton.setEnabled(false);
            deleteButton.setEnabled(false);
        } else if (nSelections == 1) {
            if (GuiMain.findFrame(version).isDynamicVersion()) {
                deleteButton.setEnabled(true);
            }
            editButton.setEnabled(true);

            int row = listTable.getSelectedRow();
            theButtons[4].setEnabled(true);
            theButtons[5].setEnabled(true);
            if (row == listTable.getModel().getRowCount() - 1) {
                theButtons[5].setEnabled(false);
            } else if (row == 0) {
                theButtons[4].setEnabled(false);
            }
        } else {
            if (GuiMain.findFrame(version).isDynamicVersion()) {
                deleteButton.setEnabled(true);
            }
            editButton.setEnabled(false);

        }
    }// end handleSingleClick
    
    
    public boolean wantsSplitPane(){
        return false;
    }

    /**
     * Overrides BaseDiscoveryView.getbottomPanel This is done so that we can
     * have our panel scroll independently of the panel displaying the table
     * above.
     */
    public JPanel getBottomPanel() {
        // Adds the details form under the base bottom panel with horizontal fill and no vertical
        // weight. Each call runs createDetailsView again, which replaces typeField, cardPanel,
        // applyButton, newButton and the form field references.
        JPanel panel = super.getBottomPanel();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;

        APPUtilities.add(createDetailsView(), panel, gbl, gbc);

        APPUtilities.createFilledPanel(panel, gbl, gbc);
        return panel;
    }

    /**
     * Get title String for this PropertyPanel
     * 
     * @return title String
     */
    public String getBottomTitle() {
        return GuiNewclientLocalizedMessages.getUIString("title_add_edit_access");
    }

    /**
     * Rebuilds the table model each time the view is shown.
     */
    public void viewShown() {
        // Each showing builds a new model, so any previous selection and tag filter state is
        // dropped; the boolean result is not used here.
        initTableModels();
    }

    /**
     * 
     * @return success
     */
    private boolean initTableModels() {
        boolean success = true;
        try {
            // The model gets layoutMap, which may be null, the version and the table itself.
            tableModel = new GenericAccessTableModel(layoutMap, true, version, listTable);
            listTable.setModel(tableModel);
            // Links the tag model and the table model in both directions and resets the filter to
            // its first entry, so each showing starts unfiltered by position 0.
            if (LocationTagResolver.ENABLED) {
                ltagModel.setTableModel(tableModel);
                tableModel.setLtagModel(ltagModel);
                ltagComboBox.setSelectedIndex(0);
            }
        } catch (Exception e) {
            success = false;
            logger.error(e.toString(), e);
        }
        return success;
    }

    public JPanel createGenericView() {

        // Local gbl and gbc hide the inherited ones, so building this form does not change the
        // constraints the view itself uses.
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();

        JPanel panel = new JPanel(gbl);
        gbc.insets = new Insets(5, 5, 5, 5);

        nameField = APPUtilities.createLabelTextPair(panel, GuiNewclientLocalizedMessages .getUIString("label_name_with_colon"), gbl,
 gbc);
        userField = APPUtilities.createLabelTextPair(panel, GuiNewclientLocalizedMessages .getUIString("label_username_with_colon"), gbl,
 gbc);
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.weightx = 0;
        gbc.weighty = 0;
        // The password row puts the label in the RELATIVE column and a nested pwPanel in the
        // REMAINDER column. pwPanel holds the field and a hidden change-password button.
        APPUtilities.add(new JLabel(GuiNewclientLocalizedMessages .getUIString("label_password")), panel, gbl, gbc);

        JPanel pwPanel = new JPanel(gbl);

        // Zero insets let the nested panel line up with the other rows; the usual 5-pixel insets
        // are restored for its contents.
        gbc.insets = new Insets(0, 0, 0, 0);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        APPUtilities.add(pwPanel, panel, gbl, gbc);
        gbc.insets = new Insets(5, 5, 5, 5);
        passwordField = new JPasswordField();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        APPUtilities.add(passwordField, pwPanel, gbl, gbc);
        changePasswordButton = new JCollationButton(GuiNewclientLocalizedMessages .getUIString("button_change_password"));
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 0;
        gbc.weighty = 0;
        APPUtilities.add(changePasswordButton, pwPanel, gbl, gbc);
        changePasswordButton.setVisible(false);
        changePasswordButton.addActionListener(this);

        confirmField = APPUtilities.createLabelPasswordPair(panel,  GuiNewclientLocalizedMessages.getUIString("label_confirm_password_with_colon"),
                gbl, gbc);

        enablePasswordLabel = new JLabel(GuiNewclientLocalizedMessages.getUIString("label_enable_password"));
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.weightx = 0;
        gbc.weighty = 0;
        APPUtilities.add(enablePasswordLabel, panel, gbl, gbc);

        // The enable-password row repeats the password-row pattern with its own nested panel and a
        // hidden change button.
        JPanel pwPanel1 = new JPanel(gbl);

        gbc.insets = new Insets(0, 0, 0, 0);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        APPUtilities.add(pwPanel1, panel, gbl, gbc);
        gbc.insets = new Insets(5, 5, 5, 5);

        enablePasswordField = new JPasswordField();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        APPUtilities.add(enablePasswordField, pwPanel1, gbl, gbc);
        changeEnablePasswordButton = new JCollationButton( GuiNewclientLocalizedMessages.getUIString("button_change_enable_password"));
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 0;
        gbc.weighty = 0;
        APPUtilities.add(changeEnablePasswordButton, pwPanel1, gbl, gbc);
        changeEnablePasswordButton.setVisible(false);
        changeEnablePasswordButton.addActionListener(this);

        JComponent[] comps = APPUtilities.createLabelPasswordPairs(panel,GuiNewclientLocalizedMessages.getUIString("label_confirm_enable_password_with_colon"),
                        (GridBagLayout) panel.getLayout(), gbc);
        // The helper returns the label at index 0 and the field at index 1, as the casts expect.
        confirmEnableField = (JPasswordField) comps[1];
        confirmEnableLabel = (JLabel) comps[0];
        // The whole enable-password group starts hidden.
        enablePasswordField.setVisible(false);
        confirmEnableField.setVisible(false);
        confirmEnableLabel.setVisible(false);
        enablePasswordLabel.setVisible(false);
        APPUtilities.createFilledPanel(panel, gbl, gbc);

        return panel;

    }
    
    /**
     * addSNMP specific fields
     * 
     * @return panel
     */
    public JPanel createSNMPView() {
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();

        JPanel panel = new JPanel(gbl);
        gbc.insets = new Insets(5, 5, 5, 5);
        
        // The SNMP card asks only for a user and a community string, with no password fields.
        snmpUserField = APPUtilities.createLabelTextPair(panel, GuiNewclientLocalizedMessages.getUIString("label_user_with_colon"), gbl, gbc);
        communityField = APPUtilities.createLabelTextPair(panel, GuiNewclientLocalizedMessages.getUIString("label_community_with_colon"), gbl, gbc);
        
        APPUtilities.createFilledPanel(panel, gbl, gbc);
        
        
        return panel;
    }

    /**
     * Builds the type selector, the card panel and the apply/new buttons.
     * 
     * @return panel
     */
    public JPanel createDetailsView() {
       
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        
        // container panle for this view.
        JPanel panel = new JPanel(gbl);

        gbc.insets = new Insets(5, 5, 5, 5);
        // typeField reports to actionPerformed, which shows the card named by the selected string.
        typeField = APPUtilities.createLabelChoicePair(panel, GuiNewclientLocalizedMessages.getUIString("label_type"), choices,
                          gbl, gbc );
        typeField.addActionListener(this);
        cardLayout = new CardLayout();
        cardPanel = new JPanel(cardLayout);
        cardPanel.setBorder(new EtchedBorder());
        // Cards are registered under choices[0] and choices[3] only.
        cardPanel.add(choices[0], createGenericView());
        cardPanel.add(choices[3], createSNMPView());
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        APPUtilities.add(cardPanel, panel, gbl, gbc);
        
       
        // set up a separate panel inside main view panel to hold all the buttons
        gbc.insets = new Insets(5, 5, 5, 5);
        // A left-aligned row below the cards holds the Add and New buttons side by side.
        JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 0;
        APPUtilities.add(bottomPanel, panel, gbl, gbc);

        JPanel leftPanel = new JPanel(new GridLayout(1, 2, 5, 0));
        bottomPanel.add(leftPanel);
        // This replaces the applyButton reference taken from theButtons[0] in the constructor,
        // once getBottomPanel builds the details view. After that, actionPerformed matches either
        // this button or the toolbar Add button in theButtons[0] as the add source.
        applyButton = new JCollationButton(AppConstants.ADD_LABEL);
        applyButton.setActionCommand("apply");
        applyButton.addActionListener(this);
        leftPanel.add(applyButton);

        newButton = new JCollationButton(GuiNewclientLocalizedMessages.getUIString("button_new"));
        // Starts disabled, with action command "new".
        newButton.setActionCommand("new");
        newButton.addActionListener(this);
        newButton.setEnabled(false);
        leftPanel.add(newButton);
                
        return panel;
    }   

    public void actionPerformed(ActionEvent e) {
            // Dispatch checks the source first. The move buttons are then matched by action
            // command, which the constructor set to their labels; the type selector uses its own
            // default command, so it reaches the last branch.
            if (e.getSource() == applyButton || e.getSource() == theButtons[0]) {
                GuiMain.findFrame(version).setCursor(new Cursor(Cursor.WAIT_CURSOR));
                ScopeSetTableModel model = parentView.getTableModel();
                (new AccessDetailsDialog(2, tableModel, ltagModel.getLtagsArray(), -1,
                        version, model, layoutMap)).setVisible(true);
                updateServerData();
                GuiMain.findFrame(version).setCursor(null);

            } else if (e.getSource() == editButton) {
                editButtonActionPerformed();
            } else if (e.getSource() == deleteButton) {
                removeButtonActionPerformed();
            } else if (e.getActionCommand().equals(buttons[4])) {
                GuiMain.findFrame(version).setCursor(new Cursor(Cursor.WAIT_CURSOR));
                int row = listTable.getSelectedRow();
                // The row > 0 guard skips the first row and the -1 of an empty selection. The
                // model returns the row's new index, which is selected again unless it is -1.
                if (row > 0) {
                    row = tableModel.moveUp(row, version);
                    if (row > -1) {
                        listTable.getSelectionModel().setSelectionInterval(row, row);
                    }
                }
                GuiMain.findFrame(version).setCursor(null);
            } else if (e.getActionCommand().equals(buttons[5])) {
                GuiMain.findFrame(version).setCursor(new Cursor(Cursor.WAIT_CURSOR));
                int row = listTable.getSelectedRow();
                // Example with four rows: row 3 fails 3 < 3 and is not moved, while row 2 calls
                // moveDown and the returned index is selected.
                if (row < tableModel.getRowCount() - 1) {
                    row = tableModel.moveDown(row, version);
                    if (row > -1) {
                        listTable.getSelectionModel().setSelectionInterval(row, row);
                    }
                }

                GuiMain.findFrame(version).setCursor(null);
            } else if (e.getSource() == typeField) {
                // String.valueOf keeps a null selection from throwing; it becomes the text "null",
                // which matches no card.
                cardLayout.show(cardPanel, String.valueOf(typeField.getSelectedItem()));
            }
        }

    /**
     * Enables or disables the edit, delete and move buttons according to the
     * current selection.
     */
    public void valueChanged(ListSelectionEvent e) {
        // With no selection, Edit, Delete and both move buttons are disabled, and Add stays as it
        // was.
        int row = listTable.getSelectedRow();
        int rows[] = listTable.getSelectedRows();
        if (row == -1) {
            theButtons[1].setEnabled(false);
            theButtons[2].setEnabled(false);
            theButtons[4].setEnabled(false);
            theButtons[5].setEnabled(false);
            return;
        }
        // The move buttons are enabled only for exactly one selected row. Example with three rows
        // and rows 1 and 2 selected: the length is 2, so both stay disabled.
        theButtons[4].setEnabled(rows.length == 1);
        theButtons[5].setEnabled(rows.length == 1);

        // Within a single-row selection, the last row disables Move Down and row 0 disables Move
        // Up.
        if (row == listTable.getModel().getRowCount() - 1) {
            theButtons[5].setEnabled(false);
        } else if (row == 0) {
            theButtons[4].setEnabled(false);
        }

    }

   
    
    
    
    
    /**
     * Check if all the mandatory fields are filled in
     * @return returnVal
     */
    public boolean checkMandatoryFields(String selectedType) {
        boolean returnVal = false;
        Validate validate = new Validate();
        JTextField field = nameField;
        
        //check which panel is selected and store the appropriate field
        if(selectedType.equals(choices[3])){
            field = snmpUserField;
        }

        // The name field is always checked.
        validate.addValidation(nameField, GuiNewclientLocalizedMessages.getUIString("name"), 1, null);
        // The second checked field is userField labelled as a username, or for SNMP communityField
        // labelled as the community string.
        String uName = GuiNewclientLocalizedMessages.getUIString("username");
        
        //change string for user
        if(selectedType.equals(choices[3])){
            uName = GuiNewclientLocalizedMessages.getUIString("community_string");
        }
        field = userField;
        if(selectedType.equals(choices[3])){
            field = communityField;
        }
        validate.addValidation(field, uName, 1, null);
        
        boolean validatePassword = false;
        
        // Password is required when changePassword is set, or when adding (isEdit false) any type
        // except SNMP. For example, adding a database entry with an empty password fails here.
        if (changePassword) {
            validatePassword = true;
        } else if (!isEdit && !selectedType.equals(choices[3])) {
            validatePassword = true;
        }
        if (validatePassword) {
            validate.addValidation(passwordField, GuiNewclientLocalizedMessages.getUIString("password"), 1, null);
        }
        
        // Only the choices[5] type checks the enable password, and only when changeEnablePass is
        // set.
        if (selectedType.equals(choices[5])) {
            if (changeEnablePass){
                validate.addValidation(enablePasswordField, GuiNewclientLocalizedMessages.getUIString("enable_password"), 1, null);
            }
            
        }        
        
        returnVal = validate.validate();
        
        // The password fields are compared for every type. A mismatch shows an error dialog and
        // makes the result false even if the earlier validation passed.
        if (!Validate.doPasswordsMatch(passwordField.getPassword(), confirmField.getPassword())) {
            GuiUtil.showMessageDialog(getRootPane(), CommonUtil.getMessages().getMessage("password.mismatch"), JOptionPane.ERROR_MESSAGE);
            returnVal = false;
        }
        
        // For choices[5] the enable-password pair is also compared, so a second error dialog can
        // follow the first.
        if(selectedType.equals(choices[5])){
            if (!Validate.doPasswordsMatch(enablePasswordField.getPassword(), confirmEnableField.getPassword())){
                GuiUtil.showMessageDialog(getRootPane(), CommonUtil.getMessages().getMessage("enable.password.mismatch"), JOptionPane.ERROR_MESSAGE);
                returnVal = false;
            }
        }
        
        return returnVal;
    }
    
   
    public boolean addAuth() {
        return true;
    }

    /**
     * Reloads the access list from the server.
     * 
     * @return success
     */
    private boolean updateServerData() {
        boolean success = true;
        try {
            // Any result other than GenericAuth.SUCCESS, or any exception, which is logged, gives
            // false. Both callers in this class ignore the result.
            if(tableModel.getContainer().loadAuthList(version, tableModel.getAuthClassToCategoryMap()) != GenericAuth.SUCCESS) {
                success = false;
            }            
        } catch (Exception e) {
            success = false;
            logger.error(e.toString(), e);
        }
        return success;
    }

}
