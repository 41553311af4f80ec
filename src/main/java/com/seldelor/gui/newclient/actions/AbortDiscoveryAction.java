package com.seldelor.gui.newclient.actions;

import com.seldelor.gui.newclient.BaseAppAction;
import com.seldelor.gui.newclient.PropertyChangeHandler;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/** 
 * 
 *         This is the Discovery Abort Action. This will cancel the discovery for that datacenter. 
 * 
 */
public class AbortDiscoveryAction extends BaseAppAction implements PropertyChangeListener {

    /**
     * The datacenter version for which the discovery progress that we are concerned about 
     */
    private long version;

    /**
     * Method constructor to make a new instance of this AbortDiscovery Action
     * @param version - the datacenter version for which we want to abort the discovery progressDialog
     */
    public AbortDiscoveryAction(long version)
    {
        // Starts disabled; only an "enableAbortDiscovery" event for this version turns it on.
        super(GuiNewclientLocalizedMessages.getUIString("menu_abort_discovery"));
        this.setEnabled(false);
        this.version = version;
        // Registers on the shared handler so enable/disable events reach this action.
        PropertyChangeHandler.getSharedInstance().addPropertyChangeListener(this);
    }


    @Override
    public void performAction(ActionEvent e) {
        // The version travels as the old value so listeners can tell which datacenter's discovery
        // to abort.
        PropertyChangeHandler.getSharedInstance().firePropertyChange("abortDiscovery", new Long(this.version), "new");
    }

    /**
     * enables or disables the action when an "enableAbortDiscovery" change arrives for this version
     */
    public void propertyChange(PropertyChangeEvent evt) {

        // Events whose old value is a Long for another version are ignored; events with no Long
        // old value pass through to the name check.
        if (evt.getOldValue() instanceof Long) {
            if (((Long)evt.getOldValue()).longValue() != version) {
                return;
            }
        }
        if (evt.getPropertyName().equals("enableAbortDiscovery")) {
        	// The new value must be a String; "true" in any case enables, anything else disables.
        	this.setEnabled(Boolean.valueOf((String)evt.getNewValue()));
        }


    }

}
