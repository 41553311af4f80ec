/*
 * Loads a contact by name from the server when an action fires, and announces it so a details view
 * can show it. The name and version are fixed at construction, and each event sends a fresh
 * request.
 */
package com.seldelor.gui.client.detail;

import com.seldelor.gui.newclient.DetailsData;
import com.seldelor.gui.newclient.PropertyChangeHandler;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.admin.ContactInfo;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.ContactRequest;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ContactPopupListener implements ActionListener
{
    public ContactPopupListener(String contactName, long version) {
        this.contactName = contactName;
        this.version = version;
    }

    public void actionPerformed(ActionEvent e)
    {
        try
        {
            // The request carries a new ContactInfo holding only the name, which acts as the
            // lookup key for getContact.
            ContactRequest cRequest = new ContactRequest("getContact");
            ContactInfo contactInfo = ModelFactory.newInstance(ContactInfo.class);
            contactInfo.setName(contactName);
            cRequest.setContactInfo(contactInfo);
            ContactInfo writtenContact = (ContactInfo)ServerFacade.getInstance().performAction(cRequest, version);

            // Fires "displayDetails" on the shared handler, with the version as the old value and
            // the loaded contact, wrapped with that version, as the new value. Failures are only
            // logged.
            PropertyChangeHandler.getSharedInstance().firePropertyChange("displayDetails", new Long(version), new DetailsData (writtenContact, version));
        }
        catch (Exception e1) {
            logger.error(e1.toString(), e1);
        }

    }

    private String contactName;
    private long version;
    private static final Logger logger = LogFactory.getSimpleLogger("ContactPopupListener");
}
// End of ContactPopupListener.java
