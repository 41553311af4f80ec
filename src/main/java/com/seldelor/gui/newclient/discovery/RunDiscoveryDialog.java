/*
 * Lets the user pick a scope and a discovery profile in a RunDiscoveryPanel and starts a scoped
 * discovery through the DiscoveryHandler. The constructor prepares the panel that createMainPanel
 * has already built and warns if the frame for this version needs a reload. It then announces the
 * dialog with a "Dialogshown" property change and disables OK when the panel has no profiles. onOk
 * hides the dialog before running discovery and closes it only when a scope was selected;
 * otherwise it shows a message and displays the dialog again.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.BaseDialog;
import com.seldelor.gui.newclient.PropertyChangeHandler;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.proxy.clientproxy.common.CommonUtil;

import java.awt.Cursor;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class RunDiscoveryDialog extends BaseDialog {

	private static final long serialVersionUID = 1L;
	private long version;
    private DiscoveryHandler view;         // main view instance
    private RunDiscoveryPanel discoveryPanel;            // the 'main' panel
    
    /**
     * Constructor
     */
    public RunDiscoveryDialog(final JFrame frame, final long version, final DiscoveryHandler view) {	 
        super( frame,GuiNewclientLocalizedMessages.getUIString("title_run_discovery") );		
        this.version = version;	
        this.view = view;
        
        // discoveryPanel is created in createMainPanel and must exist before this call.
        discoveryPanel.setInitState( version, true );
        
        setDialogType( 0 );
        // if a reload is needed, tell the user
        if (GuiMain.findFrame(version) != null && GuiMain.findFrame(version).needReload()) {
            APPUtilities.showInfoDialog(frame, GuiNewclientLocalizedMessages.getString("RunDiscoveryDialog.I.1" ) );
        }
        // The version is sent as the new value, so listeners can tell which frame's dialog
        // appeared.
        PropertyChangeHandler.getSharedInstance().firePropertyChange("Dialogshown", new Long(version), "");
        
        // With no profiles, OK stays disabled, so no discovery can start from this dialog.
        if (!discoveryPanel.isProfileListPresent()) {
            okButton.setEnabled(false);
            GuiUtil.showMessageDialog( GuiMain.findFrame(version), GuiNewclientLocalizedMessages.getUIString("no_profile_present_error"), JOptionPane.OK_OPTION);
        }
    }
    
    /**
     * Construct the content panel.
     *
     * @return The content panel
     */
    protected JPanel createMainPanel() {
        // construct the main panel
        discoveryPanel = new RunDiscoveryPanel(true);
        return discoveryPanel;
    }
    
    /*
     * onOk - implements the method of the same name
     */
    public void onOk() {
        setCursor( new Cursor( Cursor.WAIT_CURSOR ) );
        okButton.setEnabled( false );
        
        // This step runs before the profile check, so it takes effect even when that check returns
        // early.
        if (discoveryPanel.needToClean()) {
        		view.clearDiscovery();
        } else {
        		GuiMain.findFrame(version).setIgnoreReload(false);
        }

        Scope data = discoveryPanel.getSelectedScopeElements();
        DiscoveryProfile profileName = discoveryPanel.getProfileName();
        // Without a profile the dialog stays open with OK enabled again.
        if ( profileName == null) {
            GuiUtil.showMessageDialog( GuiMain.findFrame(version), GuiNewclientLocalizedMessages.getUIString("no_profile_selcted_error"), JOptionPane.OK_OPTION);
            okButton.setEnabled(true);
            setCursor(null);
            return;
        }
        
        // The dialog is hidden before the run and shown again below if the scope turns out empty.
        setVisible(false);
        
        boolean valid = true;
        if (data != null) {
            view.runScopedDiscovery(data, discoveryPanel.reloadNeeded(),profileName);
        }  else {
            // A null scope skips the run; super.onOk is not called and the dialog reopens.
            valid = false;
        }
        setCursor(null);
        okButton.setEnabled(true);
        if (valid) {
            super.onOk();
        } else {
            // the query is not valid re-display the dialog
            if (GuiMain.findFrame(version) != null) {
                GuiUtil.showMessageDialog( GuiMain.findFrame( version ), CommonUtil.getMessages().getMessage("nothing.discovery"), JOptionPane.OK_OPTION);
                // If no frame exists for this version, the dialog stays hidden and super.onOk is
                // not called.
                setVisible( true );
            }
        }
    }
}
