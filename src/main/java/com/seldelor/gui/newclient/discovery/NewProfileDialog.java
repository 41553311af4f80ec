/*
 * Collects a name, a description and an optional parent profile, then builds a new discovery
 * profile and sends it to the server as a "saveProfile" request. The constructor fills the parent
 * list from the given profile names, leaving out any name that contains "Hidden"; createMainPanel
 * must already have built the fields and the combo model by then. On OK the name is validated and
 * checked against the known names before saveProfile runs. saveProfile reports failure through the
 * saveFailed flag, which decides whether the dialog closes. Choosing no parent bases the profile
 * on the first hidden profile, if any; choosing a parent copies that profile's settings and access
 * list.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.discover.profile.ProfileWrapper;
import com.seldelor.gui.client.discovery.BidiUtil;
import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.client.util.Validate;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.BaseDialog;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.agent.SensorConfiguration;
import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;
import com.seldelor.platform.model.discovery.profile.Property;
import com.seldelor.platform.security.auth.GenericAuth;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.ProfileRequest;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialog that allows a user to create a new discovery profile.
 * 
 */
class NewProfileDialog extends BaseDialog {
    
    /**
     * Passed to every profile load and to performAction when the profile is saved.
     */
    private long version;
    private JComboBox<String> box;
    /**
     * Model behind box: its first entry is the localized no-inheritance label, followed by the
     * visible names in their bidi display form.
     */
    private DefaultComboBoxModel<String> profileModel;
    private JTextField nameField;
    /**
     * All profile names as given, hidden ones included; used for the duplicate check and to find
     * the hidden template.
     */
    private List<String> profileNames;
    private JTextField descField;
    /**
     * Set by saveProfile when it catches an exception; onOk reads it right after the call.
     */
    private boolean saveFailed;
    
    private final static Logger logger = LogFactory.getSimpleLogger( NewProfileDialog.class.getSimpleName() );

    /**
     * profileModel and box are used below, so both must already exist when the superclass
     * constructor returns; they are created in createMainPanel.
     */
    public NewProfileDialog( final JFrame frame, final long version, final List<String> profileNames) {
        super( frame, GuiNewclientLocalizedMessages.getUIString("create_new_profile" ) );
        this.version = version;
        setDialogType( 0 );
        this.profileNames = profileNames;
        // add the items to the combo box
        profileModel.addElement( GuiNewclientLocalizedMessages.getUIString("no_inheritance" ) );
        
        for ( int  i=0; i<profileNames.size(); ++i ) {
        	// Names containing "Hidden" are not offered as parents. Example: for ["Default",
        	// "HiddenTemplate"] the list shows the no-inheritance entry and "Default".
        	if ( profileNames.get(i).contains("Hidden") ) continue;
            String name = profileNames.get( i );
            profileModel.addElement( BidiUtil.normalizeContextual(name) );
        }
        // Index 0 is the no-inheritance entry, so that is the default choice.
        if ( profileModel.getSize() > 0 ) {
            box.setSelectedIndex( 0 );
        }
    }
    
    /**
     * Creates the panel to be added to the main area of the base dialog.
     *
     * @return The constructed data panel
     */
    protected JPanel createMainPanel() {
        // create the layout
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets( 5, 5, 5, 5 );
        // create the main panel
        JPanel panel = new JPanel( gbl );
        // add the new input field
        nameField = APPUtilities.createLabelTextPair( panel, GuiNewclientLocalizedMessages.getUIString("profile_name_title"), gbl, gbc );
    		descField = APPUtilities.createLabelTextPair( panel, GuiNewclientLocalizedMessages.getUIString("label_description_with_colon"), gbl, gbc );
    		box = APPUtilities.createLabelChoicePair( panel, GuiNewclientLocalizedMessages.getUIString("inherit_from_title"), null, gbl, gbc );
        // The box gets a new empty model here, which the constructor fills after this method
        // returns.
        profileModel = new DefaultComboBoxModel<String>();
        box.setModel( profileModel );
        // create a useless panel below this one that scrunches everything up
        APPUtilities.createFilledPanel( panel, gbl, gbc );
        // return the panel
        return panel;
    }

    /**
     * Get the given profile name
     *
     * @return The name
     */
    public String getProfileName()  {
        return nameField.getText();
    }
    
    /**
     * Called when OK has been pressed.  The named profile must not
     * already exist.
     */
    public void onOk() {
        // Each early return below resets the cursor with setCursor(null).
        setCursor( new Cursor( Cursor.WAIT_CURSOR ) );
        // constuct the validator
        Validate validate = new Validate();
        // set the validations
        validate.addValidation( nameField, GuiClientLocalizedMessages.getUIString( "name_field" ), 1, null );
        if ( !validate.validate() ) {
            setCursor(null);
            return;
        }

        String name = nameField.getText();
        // This is an exact, case-sensitive match against all names, hidden ones included, so a new
        // profile cannot reuse a hidden profile's name either.
        if (profileNames.contains(name))   {
            GuiUtil.showMessageDialog(this, GuiNewclientLocalizedMessages.getUIString("duplicate_profile_name"),
                    JOptionPane.OK_OPTION);
            setCursor(null);
            return;
        }
        // Disabled before the save so a second click cannot send a second request; on a save
        // failure the user is told, the button is enabled again and the dialog stays open.
        okButton.setEnabled(false);
        // Cleared before each attempt so a failure from an earlier click does not affect this one.
        saveFailed = false;
        saveProfile();
        setCursor(null);
        // On failure super.onOk is skipped and the dialog stays open with its input intact.
        if (saveFailed) {
            okButton.setEnabled(true);
            return;
        }

        super.onOk();
    }
    
    private void saveProfile() {
        try {
            final String name = nameField.getText();
            final String desc = descField.getText();
            // The list shows names in bidi display form, so the selection is converted back before
            // it is compared or loaded.
            final String profileName = BidiUtil.unNormalizeContextual((String)box.getSelectedItem());
            
            // No parent chosen: the profile is built from the first name containing "Hidden", if
            // there is one.
            if (profileName.equals(GuiNewclientLocalizedMessages.getUIString("no_inheritance" ))) {
                DiscoveryProfile clonedProfile = null;
                for ( int  j=0; j<profileNames.size(); ++j ) {
                    final String aName = profileNames.get(j);
                    if ( aName.contains("Hidden")) {
                        // Only the first hidden name found is loaded; any later hidden names are
                        // ignored.
                        clonedProfile = DiscoveryProfileView.loadProfile(aName, version);
                        break;
                    }
                }
                
                DiscoveryProfile newProfile = ModelFactory.newInstance( DiscoveryProfile.class );
                newProfile.setName( name );
                newProfile.setDescription(desc);
                ProfileRequest request = new ProfileRequest( "saveProfile" );
                
                // With no hidden profile found, the request carries only the name and description.
                if (clonedProfile != null && clonedProfile.hasName()) {
                    logger.debug("clonedProfile=" +clonedProfile.getName() );
                    
                    if ( clonedProfile.hasProperties() ) {
                        // These properties go on the request only, not on newProfile.
                        request.setProperties( clonedProfile.getProperties() );
                    }
                    
                    if (clonedProfile.hasSensorConfigurations() &&
                            clonedProfile.hasDisplayName()) {
                        
                        try {
                            SensorConfiguration[] sensorConfigurations  = clonedProfile.hasSensorConfigurations()?
                                    clonedProfile.getSensorConfigurations():null;
                            if (sensorConfigurations != null) {
                                logger.debug( "clonedProfile(" +clonedProfile.getDisplayName() +").sensorConfigurations.length=" +sensorConfigurations.length );
                                List<SensorConfiguration> scs = new ArrayList<SensorConfiguration>();
                                for (SensorConfiguration config : sensorConfigurations) {
                                    final String osgiPluginId = config.hasOSGiPluginId() ? config.getOSGiPluginId() : null;
                                    // Only configurations whose plugin reports a default state of
                                    // true are kept; a configuration without a plugin ID is looked
                                    // up with null.
                                    final boolean defaultState = DiscoveryProfileView.getDefaultState(osgiPluginId);
                                    if (defaultState) {
                                        scs.add(config);
                                    }
                                }
                                
                                // If no configuration passes the filter, neither newProfile nor
                                // the request gets sensor configurations.
                                if (scs.size() > 0) {
                                    logger.debug("Setting request and newProfile sensor configurations to " +scs );
                                    SensorConfiguration[] set = scs.toArray(new SensorConfiguration[scs.size()]);
                                    newProfile.setSensorConfigurations(set);
                                    request.setSensorConfigurations(set);
                                }
                            }
                        } catch (AttributeNotSetException anse) {
                            logger.debug("The clonedProfile " +clonedProfile.getDisplayName() +" does not have agent configurations" );
                        }
                    }
                    if (clonedProfile.hasScopeRestrictions()
                            && clonedProfile.getScopeRestrictions() != null) {
                        // Like the properties, the scope restrictions are set on the request, not
                        // on newProfile.
                        request.setScopeRestrictions(clonedProfile.getScopeRestrictions());		
                    }
                }
                // The new profile takes the hidden template's access list.
                GenericAuth[] accessList = (clonedProfile != null)?
                        DiscoveryProfileView.loadProfileWrapper(clonedProfile.getName(), version).getAccessList()
                        :new GenericAuth[] {};
                
                // With no hidden template, accessList is an empty array, so the wrapped profile
                // carries no access entries.
                ProfileWrapper wrapper = ProfileWrapper.createWrappedProfile( newProfile, accessList );
                request.setWrappedProfile( wrapper );
                
                // Returning here keeps the inheritance branch below from running.
                ServerFacade.getInstance().performAction(request, version);
                return;
            }
            // Get the profile to inherit from
            ProfileWrapper clonedWrapper = DiscoveryProfileView.loadProfileWrapper(profileName, version);

            // Parent chosen: the parent's settings are set on newProfile rather than on the
            // request.
            DiscoveryProfile clonedProfile = clonedWrapper.getProfile();
            DiscoveryProfile newProfile = ModelFactory.newInstance( DiscoveryProfile.class );
            newProfile.setName(name);
            newProfile.setDescription(desc);
            ProfileRequest request = new ProfileRequest( "saveProfile" );
            if (clonedProfile.hasProperties() && clonedProfile.getProperties() != null) {
                Property[] clonedProperties = clonedProfile.getProperties();
                Property[] newProperties = new Property[clonedProperties.length];
                // Each property is rebuilt with newProfile as its parent; name, value and scope
                // are copied only where the source has them set, so unset attributes stay unset.
                for (int i = 0; i < clonedProperties.length; i++) {
                    Property p = ModelFactory.newInstance( Property.class );	
                    p.setParent(newProfile);
                    if (clonedProperties[i].hasName()) {
                        p.setName(clonedProperties[i].getName());
                    }
                    if (clonedProperties[i].hasValue()) {
                        p.setValue(clonedProperties[i].getValue());
                    }
                    if (clonedProperties[i].hasScope()) {
                        p.setScope(clonedProperties[i].getScope());
                    }
                    newProperties[i] = p;
                }
                newProfile.setProperties(newProperties );
            }

            if (clonedProfile.hasSensorConfigurations()) {
                // The configuration array is passed on as returned, unlike the properties, which
                // are rebuilt one by one.
                newProfile.setSensorConfigurations(clonedProfile.getSensorConfigurations() );
            }

            if (clonedProfile.hasScopeRestrictions()
                    && clonedProfile.getScopeRestrictions() != null) {

                newProfile.setScopeRestrictions(clonedProfile.getScopeRestrictions());	

            }

            // The new profile takes the parent's access list.
            ProfileWrapper wrapper = ProfileWrapper.createWrappedProfile( newProfile, clonedWrapper.getAccessList() );
            request.setWrappedProfile( wrapper );
            ServerFacade.getInstance().performAction(request, version);
        } catch (AttributeNotSetException anse) {
            // Both handlers do the same thing: log the exception, set saveFailed so onOk keeps the
            // dialog open, and show the exception text.
            logger.error(anse.toString(), anse);
            saveFailed = true;
            GuiUtil.showMessageDialog(this, anse.toString(), JOptionPane.OK_OPTION);
        } catch (Exception e) {
            logger.error(e.toString(), e);
            saveFailed = true;
            GuiUtil.showMessageDialog(this, e.toString(), JOptionPane.OK_OPTION);
        }
    }
    
    /**
     * Get the entered name
     */
    public String getName() {
        // Overrides Component.getName and returns the entered profile name, the same as
        // getProfileName, instead of the component name.
        return nameField.getText();
    }
}
