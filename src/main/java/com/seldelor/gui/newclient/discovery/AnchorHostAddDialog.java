/*
 * Builds a Swing dialog for entering an anchor host (a type from a combo, either an IP address or
 * a host name, and an optional scope or scope-group limit) or for editing one whose identity
 * fields are then locked. The first constructor builds the layout through createMainPanel and
 * createScopeView and loads the scope model into two ScopeSetPanels, one for scopes and one for
 * scope groups. The edit constructor then fills and disables the host fields and preselects the
 * stored scope. Radio buttons route through actionPerformed, which swaps the address and host name
 * fields or flips the scope card. onOk checks the input, resolving a host name to an IP, before
 * the base onOk; callers then read getItemType, getAddresses and getScopeSetName.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.BaseDialog;
import com.seldelor.gui.newclient.CheckBoxListData;
import com.seldelor.gui.newclient.CheckBoxListModel;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;

import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Provides the "Add Anchor Host" dialog, used to add a new anchor host
 * or to edit an existing one.
 */
public class AnchorHostAddDialog extends BaseDialog implements ListSelectionListener {
    private static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of Example Corp\n" + 
            "5724-N55\n" + 
            "(C)Copyright Example Corporation 2006, 2007, 2012, 2013.\n" + 
            "All Rights Reserved.\n" + 
            "US Government Users Restricted Rights - Use, duplication \n" + 
            "or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
    private static final Logger logger = LogFactory.getSimpleLogger(AnchorHostAddDialog.class);

    private static final long serialVersionUID = 1L;
    private JTextField portField;

    private IPAddressField addressField;
    private JList addressList;


    private CardLayout cardLayout;
    private JPanel cardPanel;
    private JRadioButton entireButton;
    private JRadioButton limitButton;
    private JRadioButton limitGroupButton;
    private CheckBoxListModel listModel = new CheckBoxListModel();
    private JList list;
    private ScopeSetTableModel scopeModel;

    /**
     * Passed to both ScopeSetPanels, to APPUtilities.getIp when resolving a host name, and to
     * GuiMain.findFrame when opening the add-scope dialog.
     */
    private long version;
    private JComboBox typeField;


    private JTextField hostNameField;
    private JRadioButton addressType;
    private JRadioButton hostNameType;
    private JLabel hostNameLabel;
    private JLabel addressLabel;

    /**
     * Set only at the end of the edit constructor; when true, onOk skips all host validation
     * because the host fields are locked and already hold stored values.
     */
    private boolean rootEdit = false;

    private ScopeSetPanel scopeSetPanel;
    private ScopeSetPanel scopeGroupPanel;

    /**
     * Edit mode for this dialog
     */
    public static final int EDIT_MODE = 0;


    /**
     * Entries of the type combo built in createMainPanel; in edit mode the stored type is chosen
     * by matching against these localized strings via setSelectedItem.
     */
    public static final String[] choices = {GuiNewclientLocalizedMessages.getUIString("windows_gateway"),
            GuiNewclientLocalizedMessages.getUIString("anchor_server")};


    /**
     * Add new anchor host
     *
     * @param mainFrame
     * @param port
     * @param model
     * @param version
     */
    public AnchorHostAddDialog(Frame mainFrame, String port, ScopeSetTableModel model, long version) {
        // The two scope panels must already exist here, since this constructor does not create
        // them; they are refilled from the model assigned on the line below, and each then
        // preselects its first entry.
        super(mainFrame, GuiNewclientLocalizedMessages.getUIString("title_add_anchor_host"));
        this.version = version;
        setDialogType(EDIT_MODE);
        scopeModel = model;
        scopeSetPanel.updateScopesList(scopeModel);
        scopeGroupPanel.updateScopesList(scopeModel);
        scopeSetPanel.selectFirstItem();
        scopeGroupPanel.selectFirstItem();
    }


    /**
     * Edit anchor host
     *
     * @param mainFrame
     * @param port
     * @param model
     * @param version
     * @param data - type, address, host name and scope name of the host
     */
    public AnchorHostAddDialog(Frame mainFrame, String port, ScopeSetTableModel model,
            long version, ArrayList data) {
        // The expected layout of data is index 0 type, 1 address, 2 host name, 3 scope name; each
        // index is read with a cast, so a shorter list or a non-String at 1 to 3 throws.
        this(mainFrame, port, model, version);
        typeField.setEnabled(false);
        typeField.setSelectedItem(data.get(0));

        hostNameField.setEnabled(false);
        hostNameField.setText((String)data.get(2));


        addressField.setText((String)data.get(1));
        addressField.setEnabled(false);

        
        addressType.setEnabled(false);
        hostNameType.setEnabled(false);

        // A null or empty scope name leaves the default "entire scope" button and the "noscope"
        // card in place. The group panel is checked first, so a name known to both panels is
        // treated as a scope group; a name known to neither also falls back to entire scope.
        if (data.get(3) != null && ((String)data.get(3)).length() > 0 ){
        	String scopeNameOrString = (String)data.get(3);
        	
        	ScopeSetPanel panel = null;
        	if(scopeGroupPanel.isScopeNamePresent(scopeNameOrString) ) {
     			limitGroupButton.setSelected(true);
     			cardLayout.show(cardPanel, "scopegroup");
     			panel = scopeGroupPanel;
        	} else if(scopeSetPanel.isScopeNamePresent(scopeNameOrString)) {
        		limitButton.setSelected(true);
        		cardLayout.show(cardPanel, "scope");
        		panel = scopeSetPanel;
        	}
        	
        	if(panel!=null) {
        		// Re-lays out the card panel after the card switch so the newly shown panel is
        		// laid out before its selection is set.
        		cardPanel.validate();
        		panel.setScopeSetName(scopeNameOrString);
        		panel.initialize(scopeNameOrString);
        	}
        }
        
        // Set last so that none of the setup above is affected; from now on onOk passes straight
        // to the base class.
        rootEdit = true;

    }

    @Override
    public boolean wantsDefaultSize() {
        return false;
    }

    /**
     * The list of scopes to display has truly changed, update the model
     *
     * @param model - New list of scopes
     */
    public void updateScopesList(ScopeSetTableModel model) {
        // Rebuilds the checkbox list from scratch: every row whose excluded value is not
        // ScopeEditorView.EXCLUDE is added unchecked, so a model with three rows, one excluded,
        // yields two unchecked items. A row with a null excluded value throws here.
        listModel.clear();
        ArrayList<ScopeRowData> rows = model.getRows();
        for (ScopeRowData data : rows) {
            if (!data.excluded.equals(ScopeEditorView.EXCLUDE)) {
                listModel.addItem(new CheckBoxListData(false, data));
            }
        }
    }




    /**
     * Builds the scope group box: a row of three mutually exclusive radio buttons above a
     * CardLayout panel. The card names "noscope", "scope" and "scopegroup" must match the strings
     * used by actionPerformed and the edit constructor. "noscope" is added first, so CardLayout
     * shows it initially, which agrees with the entire-scope button being selected at creation.
     */
    private JPanel createScopeView() {
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        JPanel panel = APPUtilities.createGroupPanel(GuiNewclientLocalizedMessages.getUIString("title_scope_to_search_for_host"));
        panel.setLayout(gbl);
        gbc.insets = new Insets(5, 5, 5, 5);

        JPanel radioPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        APPUtilities.add(radioPanel, panel, gbl, gbc);


        ButtonGroup group = new ButtonGroup();
        JRadioButton button = new JRadioButton(GuiNewclientLocalizedMessages.getUIString("radio_entire_scope"), true);
        radioPanel.add(button);
        // All three buttons report to this dialog; actionPerformed reaches them through its
        // generic JRadioButton branch.
        button.addActionListener(this);
        group.add(button);
        button.setOpaque(false);
        entireButton = button;

        button = new JRadioButton(GuiNewclientLocalizedMessages.getUIString("radio_limit_to_selected_scope"));
        radioPanel.add(button);
        button.addActionListener(this);
        this.limitButton = button;
        button.setOpaque(false);
        group.add(button);

        button = new JRadioButton(GuiNewclientLocalizedMessages.getUIString("radio_limit_to_selected_scopegroup"));
        radioPanel.add(button);
        button.addActionListener(this);
        this.limitGroupButton = button;
        button.setOpaque(false);
        group.add(button);

        cardLayout = new CardLayout();
        cardPanel = new JPanel(cardLayout);

        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        // weighty 1.0 with BOTH fill lets the card area take all spare height, while the radio row
        // above keeps weighty 0.
        APPUtilities.add(cardPanel, panel, gbl, gbc);

        // The panel for the case when no scope is required
        cardPanel.add(createNoScopePanel(), "noscope");

        // The panel for the case when only a scope is to be used
        scopeSetPanel = new ScopeSetPanel(scopeModel, version, true, false);
        cardPanel.add(scopeSetPanel, "scope");
        
        // the panel for the case when a scope group is to be used
        scopeGroupPanel = new ScopeSetPanel(scopeModel, version, true, true);
        cardPanel.add(scopeGroupPanel, "scopegroup");
        
        return panel;
    }

    /**
     * Builds the no scope panel, the panel to show when the user
     * does not want to limit the scope search
     *
     * A Filler is added at the bottom
     *
     *
     * @returns the JPanel
     */
    private JPanel createNoScopePanel() {
        // The label is not stretched (NONE fill, zero weights); the filler added after it takes
        // the remaining space so the card keeps its content at the top-left.
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        JPanel panel = new JPanel(gbl);

        // The message to show
        JLabel label = new JLabel(GuiNewclientLocalizedMessages.getString("AnchorHostAddDialog.I.2"));
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        APPUtilities.add(label, panel, gbl, gbc);

        // We add a filler so that the radiobutton panel
        // above is not stretched out in weird ways
        APPUtilities.createFilledPanel(panel, gbl, gbc);

        return panel;
    }







    /**
     * Lays out a top panel with the type combo, the address/host name radio pair and a swap area
     * holding both the address and the host name rows, then appends the scope view. The same
     * GridBagLayout and constraints object are reused for the outer, top and swap panels, so every
     * add resets anchor, gridwidth, weights and fill before placing its component.
     */
    protected JPanel createMainPanel() {
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(5, 5, 5, 5);

        JPanel panel = new JPanel(gbl);

		JPanel topPanel = new JPanel(gbl);

		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		APPUtilities.add(topPanel, panel, gbl, gbc);

        typeField = APPUtilities.createLabelChoicePair (topPanel,
                GuiNewclientLocalizedMessages.getUIString("label_type_with_colon"), choices, gbl, gbc);
        
        gbc.insets = new Insets(5, 5, 5, 5);        
        JLabel label = new JLabel(GuiNewclientLocalizedMessages.getUIString("label_host_with_colon") );
        gbc.anchor = GridBagConstraints.NORTHWEST;
        // RELATIVE puts the label in the next-to-last column so the following REMAINDER component
        // fills the rest of the row.
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        APPUtilities.add(label, topPanel, gbl, gbc);
    
        // Zero insets for the nested panels so their own padded contents line up with the labels
        // beside them.
        gbc.insets = new Insets(0, 0, 0, 0);

        JPanel setPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

        setPanel.setOpaque(false);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        APPUtilities.add(setPanel, topPanel, gbl, gbc);
        
        // Address mode is the default, matching the visible address row and the hidden host name
        // row set up below.
        addressType = new JRadioButton(GuiNewclientLocalizedMessages.getUIString("radio_address"), true);
        setPanel.add(addressType);

        addressType.setOpaque(false);
        
        hostNameType = new JRadioButton(GuiNewclientLocalizedMessages.getUIString("radio_host_name"));
        setPanel.add(hostNameType);
        hostNameType.setOpaque(false);
        
        ButtonGroup group = new ButtonGroup();
        group.add(addressType);
        group.add(hostNameType);
        
        addressType.addActionListener(this);
        hostNameType.addActionListener(this);
        
    
        gbc.insets = new Insets(5, 5, 5, 5);
		// Empty label keeps the left column occupied so the swap area lines up under the radio row
		// instead of starting at the left edge.
		label = new JLabel("");
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        APPUtilities.add(label, topPanel, gbl, gbc);

        gbc.insets = new Insets(0, 0, 0, 0);

        JPanel typePanel = new JPanel(gbl);

        typePanel.setOpaque(false);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        APPUtilities.add(typePanel, topPanel, gbl, gbc);
        
        gbc.insets = new Insets(5, 5, 5, 5);
        addressLabel = new JLabel(GuiNewclientLocalizedMessages.getUIString("label_address_with_colon"));

        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        APPUtilities.add(addressLabel, typePanel, gbl, gbc);

        addressField = new IPAddressField();
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        APPUtilities.add(addressField, typePanel, gbl, gbc);
    	        
        hostNameLabel = new JLabel(GuiNewclientLocalizedMessages.getUIString("label_host_name_with_colon"));
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        APPUtilities.add(hostNameLabel, typePanel, gbl, gbc);
        // Host name row starts hidden; actionPerformed toggles the visibility of both rows when
        // the address/host name radio selection changes.
        hostNameLabel.setVisible(false);

        hostNameField = new JTextField();
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        APPUtilities.add(hostNameField, typePanel, gbl, gbc);
    	hostNameField.setVisible(false);

        JPanel scopePanel = createScopeView();


        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        APPUtilities.add(scopePanel, panel, gbl, gbc);
        return panel;
    }





    /**
     * Returns the selection of whichever panel matches the chosen radio button, or null when
     * "entire scope" is chosen.
     */
    public String getScopeSetName(){
    		if(limitButton.isSelected() ){
    			return scopeSetPanel.getSelectedScopeSet();
    		} else if(limitGroupButton.isSelected() ){
    			return scopeGroupPanel.getSelectedScopeSet();    			
    		}
    		return null; 
    }

    public void onOk() {
        // OK is disabled during the checks, which may include a name lookup; every early return
        // and the normal path re-enable it.
        okButton.setEnabled(false);

        if (!rootEdit) {

            if (addressType.isSelected()){
            // Address mode requires non-empty text; on failure the field is coloured, focused, and
            // the dialog stays open.
            if (addressField.getText() == null ||
                    addressField.getText().length() == 0){
                APPUtilities.showInfoDialog((JFrame)getFrame(),
                        GuiNewclientLocalizedMessages.getString("AnchorHostAddDialog.E.18"));
                addressField.setBackgroundForAll(Constants.VALIDITY_CHECK_COLOR);
                addressField.requestFocus();
                okButton.setEnabled(true);
                return;
            }
            } else {
                // trim surrounding whitespace
                String hostname = hostNameField.getText();
                if (hostname != null){
                    // The trimmed value is written back, so "  host1 " becomes "host1" in the
                    // field and in the lookup.
                    hostname = hostname.trim();
                    hostNameField.setText(hostname);
                }
                if (hostname == null || hostname.length() == 0){
                    APPUtilities.showInfoDialog((JFrame)getFrame(),
                            GuiNewclientLocalizedMessages.getString("AnchorHostAddDialog.E.19"));
                    hostNameField.setBackground(Constants.VALIDITY_CHECK_COLOR);
                    hostNameField.requestFocus();
                    okButton.setEnabled(true);
                    return;
                }

                // An empty name and an unresolvable name show the same message. On success the
                // resolved IP replaces the address field text, so getAddresses returns the IP even
                // in host name mode.
                String ip = APPUtilities.getIp(hostname, version);
                if (ip == null){
                    APPUtilities.showInfoDialog((JFrame)getFrame(),
                            GuiNewclientLocalizedMessages.getString("AnchorHostAddDialog.E.19"));
                    hostNameField.setBackground(Constants.VALIDITY_CHECK_COLOR);
                    hostNameField.requestFocus();
                    okButton.setEnabled(true);
                    return;
                } else {
                    addressField.setText(ip);
                }
            }

        }

        okButton.setEnabled(true);

        super.onOk();
    }


    /**
     * Returns the combo's current item cast to String; in edit mode this is the stored type chosen
     * by the edit constructor.
     */
    public String getItemType() {
        return (String) typeField.getSelectedItem();
    }

    /**
     * Linear scan with equals on each list element; returns false at the first entry equal to
     * address, true otherwise, including for an empty list.
     */
    public boolean notDuplicate(String address){

        int size = addressList.getModel().getSize();
        for (int i = 0; i < size; i++){
            if (addressList.getModel().getElementAt(i).equals(address))
                return false;
        }
        return true;
    }

    public void actionPerformed(ActionEvent e) {
        // Branch order matters: the address and host name radios are JRadioButtons too, so their
        // source checks must come before the generic JRadioButton branch, which otherwise would
        // treat them as scope buttons.
        if (e.getActionCommand().equals("addscope")) {
            AddHostScopeDialog dlg = new AddHostScopeDialog(GuiMain.findFrame(version));
            dlg.setVisible(true);
            // Only a return value of 0 adds the chosen scope, and it is added already checked,
            // unlike the unchecked rows from updateScopesList.
            if (dlg.getReturnValue() == 0) {
                ScopeRowData scope = dlg.getScope();
                listModel.addItem(new CheckBoxListData(true, scope));
            }

        } else if (e.getActionCommand().equals("add")) {
            // An invalid or already listed address only beeps; a valid one is appended and the
            // field is cleared for the next entry.
            if (addressField.isDataValid() && notDuplicate(addressField.getText())) {
                ((DefaultListModel) addressList.getModel()).addElement(addressField.getText());
                addressField.setText("");
                okButton.setEnabled(true);
            }
            else {
                Toolkit.getDefaultToolkit().beep();
            }
        } else if (e.getActionCommand().equals("delete")) {
            int[] indexes = addressList.getSelectedIndices();
            // Removes from the highest index down: for selected indices [1, 3], removing 1 first
            // would shift the old 3 to 2 and remove the wrong row.
            for (int i = indexes.length -1; i >= 0; i--){
                ((DefaultListModel) addressList.getModel()).remove(indexes[i]);
            }
        }
        else if (e.getSource() == addressType){

            addressLabel.setVisible(true);
            addressField.setVisible(true);
            hostNameLabel.setVisible(false);
            hostNameField.setVisible(false);
            // Re-lays out the dialog after the visibility change so the shown row takes the space
            // of the hidden one.
            validate();
            
        } else if (e.getSource() == hostNameType){

            addressLabel.setVisible(false);
            addressField.setVisible(false);
            hostNameLabel.setVisible(true);
            hostNameField.setVisible(true);
            validate();

        }  else if (e.getSource() instanceof JRadioButton) {
            // Reached only by the three scope buttons; if neither entire nor limit is selected,
            // the group button must be, so "scopegroup" is shown.
            if (entireButton.isSelected()) {
                cardLayout.show(cardPanel, "noscope");
            } else if (limitButton.isSelected()) {
                cardLayout.show(cardPanel, "scope");
            } else {
                cardLayout.show(cardPanel, "scopegroup");
            }
            cardPanel.validate();
            
        } else if (e.getActionCommand().equals("selectall")) {

            // Sets the check flag on each item directly and repaints so the checkboxes reflect the
            // new state; clearall below does the same with false.
            for (int i = 0; i < listModel.getSize(); i++) {
                CheckBoxListData data = (CheckBoxListData) listModel.getElementAt(i);
                data.isSelected = true;
                list.repaint();
            }
        } else if (e.getActionCommand().equals("clearall")) {
            for (int i = 0; i < listModel.getSize(); i++) {
                CheckBoxListData data = (CheckBoxListData) listModel.getElementAt(i);
                data.isSelected = false;
                list.repaint();
            }

        } else {

            // Any other command, such as the dialog's own buttons, is handled by the base class.
            super.actionPerformed(e);
        }
    }

    public String getPort() {
        return portField.getText();
    }



    /**
     * Returns the list of addresses
     *
     * @returns String Array of addresses
     */
    public String[] getAddresses() {
        // Always returns a one-element array holding the address field text; after a successful
        // onOk in host name mode this is the resolved IP.
        List<String> ll = new ArrayList<String>();
        ll.add(addressField.getText());
        return ll.toArray(new String[ll.size()]);
    }




    /**
     * Called whenever the value of the selection changes.
     *
     * @param e the event that characterizes the change.
     */
    public void valueChanged(ListSelectionEvent e) {
    }

}
