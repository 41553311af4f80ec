/*
 * Shows the platform properties fetched from the server as table rows of enable flag, name, value,
 * scope name and Property object, and writes the checked rows back into a DiscoveryProfile. The
 * constructor builds the table and buttons and then fetches the property catalog once. setProfile
 * rebuilds the rows from that catalog and checks the ones the profile already holds, using the
 * profile's values. A double-click or the edit button opens PlatformPropDialog on the selected
 * row, while select all and clear all set every flag, and changes are reported to the parent view
 * as dirty. saveProps needs a profile to have been set, since it writes into currentProfile.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.GenericTable;
import com.seldelor.gui.newclient.JCollationButton;
import com.seldelor.gui.newclient.TableCellChangeListener;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;
import com.seldelor.platform.model.discovery.profile.Property;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.ProfileRequest;

import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 
 * This view presents a list of platform properties.  The user may modify any of the properties
 * in the list and may select a scope for the property.  
 *
 */
public class DiscoveryPlatformView
    extends JPanel
    implements ActionListener, ListSelectionListener, TableCellChangeListener
{
    /** logger */
    private static final Logger logger = LogFactory.getSimpleLogger("DiscoveryPlatformView");

    //table column assignments
    private static final int ENABLE = 0;
    private static final int NAME = 1;
    private static final int VALUE = 2;
    private static final int SCOPE = 3;
    /**
     * Holds the Property object itself; this is the object saveProps writes into the profile.
     */
    private static final int PROP = 4;
    
    private DiscoveryProfileView parentView;
    private JCollationButton editPlatformButton;
    private JCollationButton selectAllButton;
    private JCollationButton clearAllButton;
    private GenericTable platformTable;
    /**
     * Passed to GuiMain.findFrame, PlatformPropDialog, PlatformPropDefinition and
     * ServerFacade.performAction.
     */
    private long version;
    private DiscoveryProfile currentProfile;
    
    /**
     * Property catalog fetched once by getProps, and loadProps builds every row from it; it stays
     * null if that fetch threw.
     */
    private ArrayList<Property> propertyList;
    private ScopeSetTableModel scopeSetTableModel;

    /**
     * Constructor
     */
    public DiscoveryPlatformView(long version, DiscoveryProfileView view, ScopeSetTableModel scopeSetTableModel)
    {
        super();
        this.version = version;
        parentView = view;
        this.scopeSetTableModel = scopeSetTableModel;
        // The table and buttons are created first because setProfile and the listeners use
        // platformTable and the buttons.
        createPlatformPanel();
        getProps();
    }
    
    /**
     * Set up the panel in response to a new profile selection
     * @param profile
     */
    public void setProfile(DiscoveryProfile profile)
    {
        currentProfile = profile;
        // With a null profile the rows are left as they were; otherwise loadProps rebuilds all
        // rows unchecked and enableProps then overlays the profile's own properties, so this order
        // matters.
        if(currentProfile != null) {
            loadProps();
            enableProps();
        }
        
        // Edit stays disabled until a row is selected and valueChanged re-checks allowEdit.
        editPlatformButton.setEnabled(false);
    }
    
    
    public void createPlatformPanel() {
        // --------------------------------------------------------------------------------
        //
        // Create panel which contains the list of properties and checkboxes
        //
        // --------------------------------------------------------------------------------     

        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints(); 
        gbc.insets = new Insets(5,5,5,5);
        this.setLayout(gbl);

        //
        // Create table
        //
        platformTable = new GenericTable(new PlatformPropDefinition(version, parentView), true, true);

        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;            

        APPUtilities.add(platformTable, this, gbl, gbc);
        // Single selection keeps getSelectedRow unambiguous for editPlatformProp and allowEdit.
        platformTable.getTable().getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        platformTable.getTable().getSelectionModel().addListSelectionListener(this);
        // Cell edits come back through tableCellUpdated, which marks the parent dirty for the
        // enable column.
        platformTable.getModel().addTableCellChangeListener(this);
        
        // implement listener to invoke dialog when a row is double-clicked
        platformTable.getTable().addMouseListener(new MouseAdapter() {

                public void mousePressed(MouseEvent e) {
                    // Only a second or later click in a press counts, and allowEdit applies the
                    // same checks that enable the edit button.
                    if (e.getClickCount() > 1) {
                        if (allowEdit()) {
                            editPlatformProp();
                        }
                    }
                }
            });

        //
        // Create panel for buttons
        //

        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        
        gbc.insets = new Insets(0,0,0,0);

        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        APPUtilities.add(buttonPanel, this, gbl, gbc);

        editPlatformButton = new JCollationButton(GuiNewclientLocalizedMessages.getUIString("edit_button"));
        
        // Each button is created and wired even without discovery privilege, so the fields are
        // never null; it is just not added to the panel.
        if( GuiMain.findFrame(version).isDiscoverPrivilege() ) {
                buttonPanel.add(editPlatformButton);
        }
        
        editPlatformButton.addActionListener(this);
        editPlatformButton.setEnabled(false);
        
        selectAllButton = new JCollationButton(GuiNewclientLocalizedMessages.getUIString("button_select_all"));
          if(GuiMain.findFrame(version).isDiscoverPrivilege()) {
                buttonPanel.add(selectAllButton);
        }
        
        selectAllButton.addActionListener(this);
        selectAllButton.setEnabled(false);
        
        clearAllButton = new JCollationButton(GuiNewclientLocalizedMessages.getUIString("button_clear_all"));
        
        if(GuiMain.findFrame(version).isDiscoverPrivilege()) {
                buttonPanel.add(clearAllButton);
        }
        
        clearAllButton.addActionListener(this);
        clearAllButton.setEnabled(false);
        
    }
    
    /**
     * Edit selected property.
     * 
     *  
     */
    public void editPlatformProp()
    {
        int row = platformTable.getSelectedRow();
        // Guards against no selection (-1) and an index past the current row count.
        if (row >= 0 && row < platformTable.getTable().getRowCount()) {
            // The wait cursor covers only the dialog's construction and is reset before the dialog
            // is shown.
            GuiMain.findFrame(version).setCursor(new Cursor(Cursor.WAIT_CURSOR));
            ArrayList rowData = (ArrayList)platformTable.getRow(row);
            PlatformPropDialog dlg = new PlatformPropDialog(GuiMain.findFrame(version), version, (String)rowData.get(NAME), (String)rowData.get(VALUE), (String)rowData.get(SCOPE), scopeSetTableModel);
            GuiMain.findFrame(version).setCursor(null);
            dlg.setVisible(true);
    
            // the user clicked OK
            if(dlg.getReturnValue() == JOptionPane.OK_OPTION) {
                String value = dlg.getNewValue();
                Scope scope = dlg.getSelectedScope();
                Property prop = (Property)rowData.get(PROP);
                // The new value and scope go onto the object returned by ModelFactory.newInstance,
                // which is then stored back in the PROP column.
                prop = (Property)ModelFactory.newInstance(prop);
                prop.setValue(value);
                rowData.set(VALUE, value);
                // A null or unnamed scope leaves setScope uncalled and shows an empty scope
                // column.
                if (scope != null && scope.hasName()) {
                    prop.setScope(scope);
                    try{
                        rowData.set(SCOPE, scope.getName());                            
                    }
                    catch(AttributeNotSetException e){
                        rowData.set(SCOPE, "");
                        logger.error(e.toString(), e);
                    }
                }
                else {
                    rowData.set(SCOPE, "");
                }

                rowData.set(PROP, prop);
                setDirty(true);
                
                platformTable.getModel().fireTableDataChanged();
                // fireTableDataChanged makes JTable drop its selection, so the edited row is
                // reselected, which also runs valueChanged again.
                platformTable.getTable().getSelectionModel().setSelectionInterval(row, row);
            }
        }
    }

    /**
     * Set the panel dirty status
     * @param state
     */
    public void setDirty(boolean state)
    {
        parentView.setDirty(state);
    }
    
    /**
     * enable grid selection and editing
     */
    public void enableEditing(boolean state)
    {
        platformTable.getTable().setEnabled(state);
        // Edit stays off even when enabling, because it also needs a selected row; valueChanged
        // turns it on.
        editPlatformButton.setEnabled(false);
        selectAllButton.setEnabled(state);
        clearAllButton.setEnabled(state);
    }
    
    private boolean allowEdit()
    {
        // Editing needs an enabled table, a selected row and discovery privilege.
        boolean state = platformTable.getTable().isEnabled() && platformTable.getSelectedRow() != -1 && GuiMain.findFrame(version).isDiscoverPrivilege();
        
        try {
            // A profile whose object version is exactly 1 cannot be edited; without an object
            // version the earlier checks decide. Version 1 gives false, version 2 keeps true.
            if (state && currentProfile.hasObjectVersion()) {
                state = currentProfile.getObjectVersion() != 1; 
            }
        }
        catch(AttributeNotSetException e){
            logger.error(e.toString(), e);
        }

        return state;
    }
    
    private void selectAllProperties(boolean state)
    {
        int cnt = platformTable.getModel().getRowCount();
        
        for (int i=0;i<cnt;i++) {
            ArrayList row = (ArrayList)platformTable.getRow(i);
            // Every row's enable flag is set to the requested state, whether checking or clearing.
            row.set(0, new Boolean(state));
            if (!((Boolean)row.get(ENABLE)).booleanValue() && state) {
                Property p = (Property)row.get(PROP);
                if (p instanceof ModelObject) {
                    Property pNew = (Property)ModelFactory.newInstance(p);
                    row.set(PROP, pNew);
                }
            }
        }
        
        // The whole table is notified and the parent is marked dirty even if no flag actually
        // changed.
        platformTable.getModel().fireTableStructureChanged();
        setDirty(true);
    }    
    
    
    //
    // ActionListener interface
    //
    public void actionPerformed(ActionEvent e) {
        // One listener serves all three buttons, dispatching on the event source.
        if (e.getSource() == editPlatformButton) {
             editPlatformProp();
        }
        else if (e.getSource() == clearAllButton) {
            selectAllProperties(false);
        }
        else if (e.getSource() == selectAllButton) {
            selectAllProperties(true);
        }
    }
    
    
    //
    // Private methods
    //
    
    private void enableProps()
    {
        Property[] props = null;
        
        // Profiles without properties leave every row unchecked, as loadProps built them.
        if (currentProfile.hasProperties()) {
            
            try{
                props = currentProfile.getProperties();
                int cnt = platformTable.getModel().getRowCount();
                if(props != null){
                    // Each profile property is matched by name to the first row with that name,
                    // and names not in the catalog are ignored. A profile holding A with value x
                    // checks row A, shows x, and stores the profile's Property in PROP.
                    for(int i=0; i<props.length; i++){              
                        for(int j=0; j<cnt; j++){
                            ArrayList rowData = (ArrayList)platformTable.getRow(j);
                            Property p = (Property)rowData.get(PROP);
                            if(p.getName().equals(props[i].getName())){
                                rowData.set(ENABLE,   Boolean.TRUE);
                                rowData.set(VALUE, props[i].hasValue()  ? props[i].getValue() : "");
                                // With no scope, the column keeps the catalog scope name that
                                // loadProps set.
                                if (props[i].hasScope()) {
                                    rowData.set(SCOPE, props[i].getScope().getName());
                                }
                                
                                // Storing the profile's own Property means saveProps writes it
                                // back as it was unless it is edited.
                                rowData.set(PROP,  props[i]);
                                break;
                            }
                        }
                    }
                        
                    platformTable.getModel().fireTableDataChanged();
                }
            }
            catch(AttributeNotSetException e){
                logger.error(e.toString(), e);
            }
        }        
    }


    public void saveProps()
    {
        DiscoveryProfile theProfile = currentProfile;
        int cnt = platformTable.getModel().getRowCount();
        ArrayList list = new ArrayList();
        for (int j=0;j<cnt;j++) {
            ArrayList rowData = (ArrayList) platformTable.getRow(j);
            // Only checked rows go into the profile, so unchecking a row drops that property on
            // save.
            if(((Boolean)rowData.get(ENABLE)).booleanValue()){
                list.add(rowData.get(PROP));
            }
        }
        // An empty selection still yields an empty array rather than null, so clearing all removes
        // every property.
        if(list.size() > 0){
            theProfile.setProperties((Property[])list.toArray(new Property[0]));
        }
        else{
            theProfile.setProperties(new Property[0]);
        }
    }
    
    
    public void getProps()
    {
        try {
            // The action name selects the server-side catalog load, and the result is cast
            // unchecked to a list of Property.
            ProfileRequest request = new ProfileRequest("loadPropertiesFromFile");
            propertyList = (ArrayList<Property>)ServerFacade.getInstance().performAction(request, version);
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }   
    }
    
    private void loadProps()
    {
        // Rows are rebuilt from scratch in column order ENABLE, NAME, VALUE, SCOPE, PROP, with the
        // flag false and a missing value or scope shown as an empty string.
        platformTable.clear();
        
        int i=0;
        try {
            for (i=0; i<propertyList.size();i++) {
                Property prop = propertyList.get(i);
                ArrayList row = new ArrayList();
                row.add(Boolean.FALSE);
                row.add(prop.getName());
                if(prop.hasValue()){
                    row.add(prop.getValue());
                }
                else{
                    row.add("");
                }
                
                if(prop.hasScope()){
                    row.add(prop.getScope().getName());
                }
                else{
                    row.add("");
                }
                
                row.add(prop);
                platformTable.addRow(row);
            }
    
        }
        
        catch(AttributeNotSetException e){
            logger.error(e.toString(), e);
        }
    }

    //
    // TableCellChangeListener implementation
    //

    public void tableCellUpdated(int row, int column, Object value)
    {
        // Only the enable checkbox column marks dirty here, because dialog edits call setDirty
        // themselves.
        if (column == ENABLE) {
            parentView.setDirty(true);
        }
    }
    
    //
    // ListSelectionListener implementation
    //
    public void valueChanged(ListSelectionEvent e) {
        // Each selection change re-evaluates allowEdit for the edit button.
        editPlatformButton.setEnabled(allowEdit());
    }   
}
