package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.gui.client.util.Validate;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.BaseDialog;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.platform.model.discovery.scope.Scope;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialog that gets displayed to the user when she wants to change
 * the platform properties.
 */
class PlatformPropDialog extends BaseDialog  {
    
    private long version;
    private JPanel scopePanel, configPanel; // the top level panels
    private JTextField valueField;   // the property value field
    private ScopePanel scopeSelection;      // scope selection panel
    
    
    /**
     * Constructor
     *
     * @param frame An instance of the GuiFrame
     * @param name The name of the property to be changed
     */
    public PlatformPropDialog( final JFrame frame, final long version, final String name, final String value, final String scope, final ScopeSetTableModel scopeModel ) {
        // scopePanel and configPanel already exist here because BaseDialog calls createMainPanel
        // during super.
        super( frame, GuiNewclientLocalizedMessages.getUIString( "edit_platform_properties" ) );
        this.version = version;
        // add the scope selection panel
        scopePanel.add( scopeSelection = new ScopePanel( version, scope, scopeModel ), BorderLayout.CENTER );
        
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets( 5, 5, 5, 5 );
        
        // add the config line
        valueField = APPUtilities.createLabelTextPair( configPanel, name, (GridBagLayout)configPanel.getLayout(), gbc );
        valueField.setText( value );
        
        // use the OK and cancel buttons
        setDialogType( 0 );

    }

    /**
     * Get the entered value
     *
     * @return The new value for the property
     */
    public String getNewValue() {
        return valueField.getText();
    }

    /**
     * Return the currently selected scope
     *
     * @return The currently selected scope
     */
    public Scope getSelectedScope() {
        return scopeSelection.getSelectedScope();
    }
    
    /**
     * Called when the OK button has been pressed
     */
    public void onOk() {
        setCursor( new Cursor( Cursor.WAIT_CURSOR ) );

        // construct the validator
        Validate validate = new Validate();
        // set the validations
        validate.addValidation( valueField, GuiClientLocalizedMessages.getUIString( "value_field" ), 1, null );
        // The 1 passed with the field name is a Validate setting; on failure the cursor is
        // restored and the dialog stays open.
        if ( !validate.validate() ) {
            setCursor(null);
            return;
        }

        super.onOk();
    }
    
    /**
     * Creates the panel to be added to the main area of the base dialog.
     *
     * @return The constructed data panel
     */
    protected JPanel createMainPanel() {
        // construct the layouts
        GridBagLayout gbl = new GridBagLayout(); // use the GridBagLayout to hold the panels
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets( 5, 5, 5, 5 );
        // construct the top panel
        JPanel panel = new JPanel( gbl );
        // construct the config info panel
        configPanel = APPUtilities.createGroupPanel( GuiNewclientLocalizedMessages.getUIString("property" ) );
        configPanel.setLayout( gbl ); // use the GridBagLayout to add the label value pairs
        // configure the panel
        gbc.insets = new Insets( 0, 0, 0, 0 );
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        APPUtilities.add( configPanel, panel, gbl, gbc );
        // construct the scope info panel
        scopePanel = APPUtilities.createGroupPanel( GuiNewclientLocalizedMessages.getUIString( "scope_restriction_title" ) );
        scopePanel.setLayout( new BorderLayout() );
        // configure the panel
        gbc.insets = new Insets( 0, 0, 0, 0 );
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        APPUtilities.add( scopePanel, panel, gbl, gbc );
        // return the top-level panel
        return panel;
    }
}
