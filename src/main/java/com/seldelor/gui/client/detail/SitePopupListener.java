/*
 * Looks up a site by its name on the server when an action fires, then broadcasts the result so a
 * details view can show it. The constructor only stores the name and version, and every lookup
 * happens inside actionPerformed. Any failure is logged and nothing is broadcast.
 */
package com.seldelor.gui.client.detail;

import com.seldelor.gui.newclient.DetailsData;
import com.seldelor.gui.newclient.PropertyChangeHandler;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.admin.SiteInfo;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.ModelObjectRequest;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener for events that will induce a detail panel to pop 
 * 
 */
public class SitePopupListener implements ActionListener
{
	
	private String contactName;
	private long version;
	private static final Logger logger = LogFactory.getSimpleLogger("ContactPopupListener");
	
	public SitePopupListener(String contactName,long version){
		this.contactName=contactName;
		this.version=version;
	}
	

	/**
	 * Fetches the site with the given name and asks for its details to be displayed.
	 */
	public void actionPerformed(ActionEvent e)
	{
		try
		{
			// The request names the "getObject" action, and the SiteInfo it carries holds only the
			// name, which serves as the lookup key.
			ModelObjectRequest mRequest= new ModelObjectRequest("getObject");
			SiteInfo sInfo=ModelFactory.newInstance(SiteInfo.class);
			sInfo.setName(contactName);
			mRequest.setModelObject(sInfo);
			SiteInfo writtenInfo=(SiteInfo)ServerFacade.getInstance().performAction(mRequest,version);

			// The old value is the version boxed as a Long, and the new value wraps the fetched
			// site together with that same version.
			PropertyChangeHandler.getSharedInstance().firePropertyChange("displayDetails", new Long(version), new DetailsData(writtenInfo,version));
		}
		catch (Exception e1)
		{
			// If the lookup throws, the event above is never fired.
			logger.error(e1.toString(), e1);
		}
	}

}
