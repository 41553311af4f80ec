/*
 * Lets the user choose a default discovery profile and stores it as the defaultProfile user
 * preference. The constructor reads the stored choice, falling back to a fixed profile name, loads
 * the profile names for the given version through getProfiles into profileModel, and then selects
 * the stored name. profileModel is created in createMainPanel and only filled by getProfiles. onOk
 * writes the selection, if there is one, and saves all user preferences before handing off to the
 * base onOk.
 */
package com.seldelor.gui.newclient.actions;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.BaseDialog;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.ProfileRequest;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Dialog box for the user preferences
 *
 */
class EditPreferencesDialog extends BaseDialog {

    private static final Logger logger = LogFactory.getSimpleLogger("EditPreferencesDialog");

    /**
     * Passed to performAction with the profile request, so the profile list comes from this
     * version.
     */
    private long version;
    private JComboBox profileField;
    private DefaultComboBoxModel profileModel;


    public EditPreferencesDialog(JFrame frame, long version) {
        super(frame,
                GuiNewclientLocalizedMessages.getUIString("title_user_preferences"));
        this.version = version;

        String pref = GuiMain.getUserPreference("defaultProfile");
        if (pref == null) {
            pref = "Level 3 Discovery";
        }
        // Profiles are loaded before the stored name is selected, so the selection is made against
        // the filled model.
        getProfiles();
        if (pref != null) {
            profileField.setSelectedItem(pref);
        }

    }
    
    /**
     * Retrieve the list of available discovery profiles
     */
    private void getProfiles() {
        try {
            ArrayList<String> list = new ArrayList<String>();
            
            // Names are collected into a plain list first so they can be sorted before they reach
            // the combo model.
            ProfileRequest request = new ProfileRequest("getAllProfiles");
            @SuppressWarnings("unchecked")
            Collection<DiscoveryProfile>coll = (Collection<DiscoveryProfile>)ServerFacade.getInstance().performAction(request, version);
            if (coll != null) {
                Iterator<DiscoveryProfile> iter = coll.iterator();
                while (iter.hasNext()) {
                    DiscoveryProfile profile = iter.next();
                    // The hidden default profile is left out of the choices; a null result from
                    // the server leaves the list empty.
                    if (!profile.getName().equals("Hidden Default")) {
                        list.add(profile.getName());
                    }
                }
                // Natural String order is case-sensitive, so uppercase names sort before lowercase
                // ones.
                Collections.sort(list);
            }
            for (int i = 0; i < list.size(); i++) {
                profileModel.addElement(list.get(i));
            }
        } catch (Exception e) {
            // Any failure is logged, and the dialog opens with whatever names were added before
            // it, possibly none.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Create the main panel for the dialog box
     *
     * @return
     */
    @Override
    protected JPanel createMainPanel() {
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        JPanel panel = new JPanel(gbl);

        gbc.insets = new Insets(5, 5, 5, 5);

        profileField = APPUtilities.createLabelChoicePair(
                panel, GuiNewclientLocalizedMessages.getUIString(
                "default_profile_title"), null, gbl, gbc);
        
        // A fresh model replaces the one built by createLabelChoicePair from the null item array;
        // getProfiles adds the names to this model.
        profileModel = new DefaultComboBoxModel();
        profileField.setModel(profileModel);
        
        return panel;
    }

    /**
     * The dialog does not use the default size.
     */
    @Override
    public boolean wantsDefaultSize() {
        return false;
    }

    /**
     * Saves the selected default profile and closes the dialog
     */
    @Override
    public void onOk() {
        // Index -1 means nothing is selected; the old preference is then kept, but the preferences
        // are still saved.
        if (profileField.getSelectedIndex() != -1) {
            GuiMain.setUserPreference("defaultProfile", (String)profileField.getSelectedItem());
        }
        GuiMain.saveUserPreferences();
        super.onOk();
    }
}
