/*
 * Builds a Swing form for the admin details of one model object: admin and escalation contacts,
 * tracking number, site, group name, notes, and an approval checkbox that appears only for
 * software images. The constructor lays out the panel, fills the three combo lists from the server
 * through getData, loads the object's existing AdminInfo when editMode is 1, and then pushes those
 * values into the widgets with fillData. When the user picks the "add new" entry, actionPerformed
 * opens a creation dialog and refills the affected lists. writeData copies the widget values into
 * adminInfo, sends them to the server, and then stores the approval status for software images.
 * The ignore flag switches the listener off while the code itself changes the combo contents.
 */
package com.seldelor.gui.newclient.topology;

import com.seldelor.gui.client.contact.ContactDetailsDialog;
import com.seldelor.gui.client.resources.ResourceUtil;
import com.seldelor.gui.client.site.SiteDetailsDialog;
import com.seldelor.gui.client.site.SiteListHandler;
import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.client.util.Validate;
import com.seldelor.gui.client.widget.list.ListTableModel;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.seldelor.platform.model.topology.admin.ContactInfo;
import com.seldelor.platform.model.topology.admin.SiteInfo;
import com.seldelor.platform.model.topology.app.SoftwareImage;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.GetAllRequest;
import com.seldelor.proxy.clientproxy.common.request.ModelObjectRequest;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * A view for Admin Info fields.
 */

public class CreateComponentAdminView implements ActionListener {

	private static final Logger logger = LogFactory.getSimpleLogger("CreateComponentAdminView");

	/**
	 * Sentinel entry placed second in every combo list, after the empty entry; selecting it makes
	 * actionPerformed open a site or contact creation dialog.
	 */
	public static final String addNewString = GuiNewclientLocalizedMessages.getUIString("admin_contact_add_new_in_brackets");

	private JTextField groupNameField;
	private JTextField trackingField;
	private JTextArea noteTextArea;
	private JComboBox escalationContact, site, adminContact;
	private JCheckBox swApproved;
	private DefaultComboBoxModel siteModel, contactModel, escalationModel;
	private JPanel mainPanel;
	private long version;
	private Guid objectId;
	/**
	 * Stays null until getDataFromServer copies server data into it or writeData creates one, and
	 * fillData does nothing while it is null.
	 */
	private AdminInfo adminInfo = null;
	private String name;
	/**
	 * Starts true so the action events fired while initLists adds the first items to empty models
	 * are dropped; actionPerformed also sets it around every list refill.
	 */
	private boolean ignore = true;
	private String modelObjectType;
	private JLabel swLabel;
	private JLabel swOptLabel;
	/**
	 * Set only when a software image has status 1, and becomes the initial state of the approval
	 * checkbox in fillData.
	 */
	private boolean approval = false;
	/**
	 * True only when every step of getDataFromServer finished without an exception;
	 * getObjectSuccess reports it.
	 */
	private boolean retrievedAdminInfo = false;
	/**
	 * First entry of every list, meaning "no choice"; writeData sends it as the empty string.
	 */
	private static final String EMPTY_ELEMENT = "";

	/**
	 * The name is assigned after the other constructor returns, so it replaces any name
	 * getDataFromServer derived from the label or display name.
	 */
	public CreateComponentAdminView(long version, int editMode, Guid id, String name) {
		this(version, editMode, id);
		this.name = name;
	}

	/**
	 * Each form row is a label placed with gridwidth RELATIVE, followed by a nested panel spanning
	 * REMAINDER that holds the input and an "optional" label. One GridBagLayout instance serves
	 * every panel because the layout keeps the constraints of each component separately.
	 */
	public CreateComponentAdminView(long version, int editMode, Guid id) {
		objectId = id;
		this.version = version;
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.insets = new Insets(5, 5, 5, 5);
		JPanel panel = new JPanel(gbl);
		JLabel label;
		label = new JLabel(ResourceUtil.getSharedInstance().getString("CREATE_COMPONENT_ADMIN_CONTACT", 4));
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.weightx = 0;
		gbc.weighty = 0;
		APPUtilities.add(label, panel, gbl, gbc);
		JPanel temp = new JPanel(gbl);
		// Insets drop to zero for the nested panel so that the 5-pixel insets of its inner
		// components are not added to an outer margin; they are restored before the next
		// component.
		gbc.insets = new Insets(0, 0, 0, 0);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		APPUtilities.add(temp, panel, gbl, gbc);
		gbc.insets = new Insets(5, 5, 5, 5);
		contactModel = new DefaultComboBoxModel();
		adminContact = APPUtilities.createComboBox(contactModel);
		adminContact.addActionListener(this);
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.weightx = 1;
		APPUtilities.add(adminContact, temp, gbl, gbc);
		label = new JLabel(ResourceUtil.getSharedInstance().getString("CREATE_COMPONENT_OPTIONAL", 4));
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 0;
		APPUtilities.add(label, temp, gbl, gbc);
		label = new JLabel(ResourceUtil.getSharedInstance().getString("CREATE_COMPONENT_ESCALATION_CONTACT", 4));
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.weightx = 0;
		APPUtilities.add(label, panel, gbl, gbc);
		temp = new JPanel(gbl);
		gbc.insets = new Insets(0, 0, 0, 0);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		APPUtilities.add(temp, panel, gbl, gbc);
		gbc.insets = new Insets(5, 5, 5, 5);
		escalationModel = new DefaultComboBoxModel();
		escalationContact = APPUtilities.createComboBox(escalationModel);
		escalationContact.addActionListener(this);
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.weightx = 1;
		APPUtilities.add(escalationContact, temp, gbl, gbc);
		label = new JLabel(ResourceUtil.getSharedInstance().getString("CREATE_COMPONENT_OPTIONAL", 4));
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 0;
		APPUtilities.add(label, temp, gbl, gbc);
		label = new JLabel(ResourceUtil.getSharedInstance().getString("CREATE_COMPONENT_TRACKING_NUMBER", 4));
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.weightx = 0;
		APPUtilities.add(label, panel, gbl, gbc);
		temp = new JPanel(gbl);
		gbc.insets = new Insets(0, 0, 0, 0);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		APPUtilities.add(temp, panel, gbl, gbc);
		trackingField = new JTextField();
		gbc.insets = new Insets(5, 5, 5, 5);
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.weightx = 1;
		APPUtilities.add(trackingField, temp, gbl, gbc);
		label = new JLabel(ResourceUtil.getSharedInstance().getString("CREATE_COMPONENT_OPTIONAL", 4));
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 0;
		APPUtilities.add(label, temp, gbl, gbc);
		label = new JLabel(ResourceUtil.getSharedInstance().getString("CREATE_COMPONENT_SITE", 4));
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.weightx = 0;
		APPUtilities.add(label, panel, gbl, gbc);
		temp = new JPanel(gbl);
		gbc.insets = new Insets(0, 0, 0, 0);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		APPUtilities.add(temp, panel, gbl, gbc);
		siteModel = new DefaultComboBoxModel();
		site = APPUtilities.createComboBox(siteModel);
		site.addActionListener(this);
		gbc.insets = new Insets(5, 5, 5, 5);
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.weightx = 1;
		APPUtilities.add(site, temp, gbl, gbc);
		label = new JLabel(ResourceUtil.getSharedInstance().getString("CREATE_COMPONENT_OPTIONAL", 4));
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 0;
		APPUtilities.add(label, temp, gbl, gbc);
		label = new JLabel(ResourceUtil.getSharedInstance().getString("CREATE_COMPONENT_GROUP_NAME", 4));
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.weightx = 0;
		APPUtilities.add(label, panel, gbl, gbc);
		temp = new JPanel(gbl);
		gbc.insets = new Insets(0, 0, 0, 0);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		APPUtilities.add(temp, panel, gbl, gbc);
		groupNameField = new JTextField();
		gbc.insets = new Insets(5, 5, 5, 5);
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.weightx = 1;
		APPUtilities.add(groupNameField, temp, gbl, gbc);
		label = new JLabel(ResourceUtil.getSharedInstance().getString("CREATE_COMPONENT_OPTIONAL", 4));
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 0;
		APPUtilities.add(label, temp, gbl, gbc);
		label = new JLabel(ResourceUtil.getSharedInstance().getString("CREATE_COMPONENT_NOTES", 4));
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.weightx = 0;
		APPUtilities.add(label, panel, gbl, gbc);
		temp = new JPanel(gbl);
		gbc.insets = new Insets(0, 0, 0, 0);
		// The notes row is the only one with weighty 1 and fill BOTH, so it takes any extra
		// vertical space. weighty goes back to 0 before the rows that follow.
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		gbc.weighty = 1;
		APPUtilities.add(temp, panel, gbl, gbc);
		noteTextArea = new JTextArea();
		noteTextArea.setRows(10);
		JScrollPane scroller = new JScrollPane(noteTextArea);
		gbc.insets = new Insets(5, 5, 5, 5);
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		APPUtilities.add(scroller, temp, gbl, gbc);
		label = new JLabel(ResourceUtil.getSharedInstance().getString("CREATE_COMPONENT_OPTIONAL", 4));
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 0;
		gbc.weighty = 0;
		APPUtilities.add(label, temp, gbl, gbc);
		swLabel = new JLabel(ResourceUtil.getSharedInstance().getString("CREATE_COMPONENT_APPROVED", 4));
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.weightx = 0;
		APPUtilities.add(swLabel, panel, gbl, gbc);
		// The three approval widgets start hidden, and fillData shows them only when the loaded
		// object's type is a software image.
		swLabel.setVisible(false);
		temp = new JPanel(gbl);
		gbc.insets = new Insets(0, 0, 0, 0);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		APPUtilities.add(temp, panel, gbl, gbc);
		swApproved = new JCheckBox();
		gbc.insets = new Insets(0, 1, 5, 5);
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.weightx = 1;
		APPUtilities.add(swApproved, temp, gbl, gbc);
		swApproved.setVisible(false);
		gbc.insets = new Insets(0, 5, 5, 5);
		swOptLabel = new JLabel(ResourceUtil.getSharedInstance().getString("CREATE_COMPONENT_OPTIONAL", 4));
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 0;
		APPUtilities.add(swOptLabel, temp, gbl, gbc);
		swOptLabel.setVisible(false);
		mainPanel = panel;
		// Order matters here: the lists must be filled before fillData selects stored values in
		// them, and ignore is cleared only after initLists has finished adding elements.
		initLists();
		ignore = false;
		// Only edit mode 1 loads existing data; in any other mode adminInfo stays null and
		// fillData returns at once.
		if (editMode == 1) {
			getDataFromServer();
		}
		fillData();
	}

	public String getNotes() {
		return noteTextArea.getText();
	}

	/**
	 * Handles only selections of addNewString in the site or contact combos; every other
	 * selection, and every event while ignore is true, is ignored.
	 */
	public void actionPerformed(ActionEvent e) {
		if(ignore) {
			return;
		}
		if (e.getSource() == site && site.getSelectedItem().equals(addNewString)) {
			// Builds a site table model from the handler's current data so the dialog gets the
			// existing sites, then reads the new site name once setVisible returns.
			SiteListHandler handler = new SiteListHandler(version);
			ListTableModel listTableModel = new ListTableModel(handler);
			List data = handler.getData(listTableModel);
			listTableModel.setData(data);
			SiteDetailsDialog sdd = new SiteDetailsDialog(listTableModel, 2, version);
			sdd.setVisible(true);
			String name = sdd.getSiteName();
			// A cancelled dialog yields null, which becomes the empty entry, so the site combo
			// leaves the "add new" sentinel selected no longer.
			if (name == null) {
				name = EMPTY_ELEMENT;
			}
			sdd.dispose();;
			// The refill removes and adds elements, which changes the selection and would
			// otherwise call this method again.
			ignore = true;
			siteModel.removeAllElements();
			siteModel.addElement(EMPTY_ELEMENT);
			siteModel.addElement(addNewString);
			// getData returns an empty list when the server call fails.
			java.util.List list = getData(SiteInfo.class, version);
			for (int i = 0; i < list.size(); i++) {
				siteModel.addElement(list.get(i));
			}
			site.setSelectedItem(name);
			ignore = false;
		} else if (
			(e.getSource() == adminContact && adminContact.getSelectedItem().equals(addNewString))
				|| (e.getSource() == escalationContact
					&& escalationContact.getSelectedItem().equals(addNewString))) {
				
			// Both contact lists are refilled, so keep the other combo's selection
			String acontact = (String)adminContact.getSelectedItem();
			String econtact = (String)escalationContact.getSelectedItem();
			ContactDetailsDialog dialog = new ContactDetailsDialog(2, version);
			dialog.setVisible(true);
			String name = dialog.getContactName();
			dialog.dispose();
			// On cancel only the triggering combo is reset to the empty entry, and the lists are
			// not refetched. The reset fires another event, but the empty entry does not match
			// addNewString, so nothing further happens.
			if(name == null) {
				if(e.getSource() == adminContact) {
					adminContact.setSelectedItem(EMPTY_ELEMENT);
				}
				else {
					escalationContact.setSelectedItem(EMPTY_ELEMENT);
				}
				return;
			}
			ignore = true;
			contactModel.removeAllElements();
			contactModel.addElement(EMPTY_ELEMENT);
			contactModel.addElement(addNewString);
			// One fetch feeds both contact models, so the admin and escalation lists stay
			// identical, each led by the empty entry and the sentinel.
			java.util.List list = getData(ContactInfo.class, version);
			for (int i = 0; i < list.size(); i++) {
				contactModel.addElement(list.get(i));
			}
			
			escalationModel.removeAllElements();
			escalationModel.addElement(EMPTY_ELEMENT);
			escalationModel.addElement(addNewString);
			for (int i = 0; i < list.size(); i++) {
				escalationModel.addElement(list.get(i));
			}
			
			// The new contact is selected in the combo that opened the dialog, and the other combo
			// gets back its saved value, because removeAllElements cleared its selection.
			if (e.getSource() == adminContact) {
				adminContact.setSelectedItem(name);
				escalationContact.setSelectedItem(econtact);
			} else {
				escalationContact.setSelectedItem(name);
				adminContact.setSelectedItem(acontact);
			}
			ignore = false;
		}
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Fills the site list and then the two contact lists with the empty entry, the sentinel and
	 * the server's display names, then clears each selection.
	 */
	private void initLists() {
		siteModel.addElement(EMPTY_ELEMENT);
		siteModel.addElement(addNewString);
		java.util.List list = getData(SiteInfo.class, version);
		for (int i = 0; i < list.size(); i++) {
			siteModel.addElement(list.get(i));
		}
		// addElement on an empty model selects its first item, so index -1 clears that selection;
		// a combo left like this is written as null by writeData.
		site.setSelectedIndex(-1);
		contactModel.addElement(EMPTY_ELEMENT);
		contactModel.addElement(addNewString);
		escalationModel.addElement(EMPTY_ELEMENT);
		escalationModel.addElement(addNewString);
		list = getData(ContactInfo.class, version);
		for (int i = 0; i < list.size(); i++) {
			contactModel.addElement(list.get(i));
			escalationModel.addElement(list.get(i));
		}
		adminContact.setSelectedIndex(-1);
		escalationContact.setSelectedIndex(-1);

	}

	/**
	 * Returns the display names of every object of the given class, in server order. If the
	 * request fails the error is logged and an empty list is returned.
	 */
	public static List getData(Class aClass, long version) {
		List list = null;
		try {
			GetAllRequest request = new GetAllRequest("getAllObjects");
			request.setRequestClass(aClass);
			request.setConvertToUiModelObject(false);
			// A null result makes data.iterator() throw, and the catch then returns an empty list.
			Collection data = (Collection) ServerFacade.getInstance().performAction(request, version);
			Iterator it = data.iterator();
			// The list is created only once the server has answered; a failed call yields an
			// empty list made in the catch below, a failure while listing the names so far.
			list = new ArrayList(4);
			while (it.hasNext()) {
				ModelObject o = (ModelObject) it.next();
				list.add(o.getDisplayName());
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
			if (list == null) {
				list = new ArrayList(4);
			}
		}
		return list;
	}

	/**
	 * Fetches the AdminInfo and then the object itself at depth 1. From these it takes the name (a
	 * non-empty label wins, otherwise the display name), the collation type, and the approval
	 * flag.
	 */
	protected void getDataFromServer() {
		try {
			Request request = new Request("com.seldelor.proxy.clientproxy.server.action.GatherData", "getAdminInfo");
			request.setGuid(objectId);
			AdminInfo aInfo = (AdminInfo) ServerFacade.getInstance().performAction(request, version);
			// If a later step throws, adminInfo is already set at this point, so fillData still
			// fills the fields even though retrievedAdminInfo ends up false.
			copyAdminInfo(aInfo);
			ModelObjectRequest mRequest = new ModelObjectRequest("getObject");
			mRequest.setGuid(objectId);
			mRequest.setDepth(1);
			mRequest.setFillCache(false);
			ModelObject element = (ModelObject) ServerFacade.getInstance().performAction(mRequest, version);
			if (element.hasLabel() && element.getLabel() != null && !element.getLabel().equals("")) {
				name = element.getLabel();
			} else {
				name = element.getDisplayName();
			}
			modelObjectType = GuiUtil.getCollationType(element);
			// For example, a SoftwareImage with status 1 sets approval to true; any other status,
			// or any other type, leaves it false.
			if (modelObjectType.equals("topology.app.SoftwareImage")) {
				if (((SoftwareImage) element).getStatus() == 1) {
					approval = true;
				}
			}
			retrievedAdminInfo = true;
		} catch (Exception e) {
			retrievedAdminInfo = false;
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Always replaces adminInfo with a fresh instance and copies only the fields that report
	 * themselves present. Each field has its own try, so one failing getter does not stop the
	 * others. A null argument leaves a fresh instance with no fields set.
	 */
	private void copyAdminInfo(AdminInfo aInfo) {
		adminInfo = (AdminInfo) ModelFactory.newInstance(AdminInfo.class);
		if (aInfo != null) {
			try {
				if (aInfo.hasName()) {
					adminInfo.setName(aInfo.getName());
				}
			} catch (Exception e) {
				logger.info(e.toString());
			}
			try {
				if (aInfo.hasNote()) {
					adminInfo.setNote(aInfo.getNote());
				}
			} catch (Exception e) {
				logger.info(e.toString());
			}
			try {
				if (aInfo.hasAppGroupName()) {
					adminInfo.setAppGroupName(aInfo.getAppGroupName());
				}
			} catch (Exception e) {
				logger.info(e.toString());
			}
			try {
				if (aInfo.hasTrackingNumber()) {
					adminInfo.setTrackingNumber(aInfo.getTrackingNumber());
				}
			} catch (Exception e) {
				logger.info(e.toString());
			}
			try {
				if (aInfo.hasAdminContact()) {
					adminInfo.setAdminContact(aInfo.getAdminContact());
				}
			} catch (Exception e) {
				logger.info(e.toString());
			}
			try {
				if (aInfo.hasEscalationContact()) {
					adminInfo.setEscalationContact(aInfo.getEscalationContact());
				}
			} catch (Exception e) {
				logger.info(e.toString());
			}
			try {
				if (aInfo.hasSite()) {
					adminInfo.setSite(aInfo.getSite());
				}
			} catch (Exception e) {
				logger.info(e.toString());
			}
		}
	}

	/**
	 * A null or blank label is skipped, so adminInfo keeps whatever label it already had;
	 * otherwise the trimmed label is set before the normal write.
	 */
	public boolean writeData(Guid id, String label) {
		if(adminInfo == null) {
			adminInfo = (AdminInfo) ModelFactory.newInstance(AdminInfo.class);
		}
		
		if(label != null && label.trim().length() != 0) {
			adminInfo.setLabel(label.trim());
		}
		return writeData(id);
	}
	
	/**
	 * Returns true once writeAdminInfo has succeeded, even if the follow-up fetch or store of the
	 * approval status then fails. An empty combo selection is written as the empty string, and a
	 * combo with no selection is written as null.
	 */
	public boolean writeData(Guid id) {
		boolean retVal = false;
		try {
			if(adminInfo == null) {
				adminInfo = (AdminInfo) ModelFactory.newInstance(AdminInfo.class);
			}
			
			// name can still be null here when the view was built without a name, outside edit
			// mode, and setName was never called.
			adminInfo.setName(name);
			adminInfo.setNote(noteTextArea.getText());
			adminInfo.setAppGroupName(groupNameField.getText());
			adminInfo.setTrackingNumber(trackingField.getText());
			adminInfo.setObjGuid(id);
			// The combo values are read as Strings, so an unselected combo gives null, and the
			// empty entry gives the empty string.
			adminInfo.setSite((String) site.getSelectedItem());
			adminInfo.setEscalationContact((String) escalationContact.getSelectedItem());
			adminInfo.setAdminContact((String) adminContact.getSelectedItem());
			ModelObjectRequest mRequest = new ModelObjectRequest("writeAdminInfo");
			mRequest.setGuid(id);
			mRequest.setModelObject(adminInfo);
			ServerFacade.getInstance().performAction(mRequest, version);
			retVal = true;
			// Depth 0 fetches just the object itself. A software image gets the approval status
			// and is stored again.
			mRequest = new ModelObjectRequest("getObject");
			mRequest.setGuid(id);
			mRequest.setDepth(0);
			mRequest.setFillCache(false);
			ModelObject obj = (ModelObject) ServerFacade.getInstance().performAction(mRequest, version);
			// The type is found through the model interface's fully qualified name.
			// getDataFromServer, in contrast, uses the collation type string.
			Class classClass = InterfaceIntrospector.getModelObjectInterface(obj);
			String className = classClass.getName();
			if (className.equals("com.seldelor.platform.model.topology.app.SoftwareImage")) {
				// The status mirrors the load check: a selected box stores 1 and a cleared box
				// stores 0. The object is then sent back whole with addObject.
				int status = 0;
				if (swApproved.isSelected()) {
					status = 1;
				}
				((SoftwareImage) obj).setStatus(status);
				mRequest = new ModelObjectRequest("addObject");
				mRequest.setModelObject(obj);
				ServerFacade.getInstance().performAction(mRequest, version);
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return retVal;
	}
	
	/**
	 * Pushes into the widgets only the values adminInfo reports as present and non-null, so absent
	 * fields keep their current widget contents. Selecting a stored site or contact fires
	 * actionPerformed, which acts only on the sentinel.
	 */
	public void fillData() {
		if (adminInfo == null) {
			return;
		}
		try {
			if (adminInfo.hasNote()) {
				noteTextArea.setText(adminInfo.getNote());
			}
		} catch (Exception e) {
			logger.info(e.toString());
		}
		try {
			if (adminInfo.hasTrackingNumber()) {
				trackingField.setText(adminInfo.getTrackingNumber());
			}
		} catch (Exception e) {
			logger.info(e.toString());
		}
		try {
			if (adminInfo.hasAppGroupName()) {
				groupNameField.setText(adminInfo.getAppGroupName());
			}
		} catch (Exception e) {
			logger.info(e.toString());
		}
		try {
			if (adminInfo.hasSite()) {
				String siteInfo = adminInfo.getSite();
				if (siteInfo != null) {
					site.setSelectedItem(siteInfo);
				}
			}
		} catch (Exception e) {
			logger.info(e.toString());
		}
		try {
			if (adminInfo.hasEscalationContact()) {
				String escalationContactString = adminInfo.getEscalationContact();
				if (escalationContactString != null) {
					escalationContact.setSelectedItem(escalationContactString);
				}
			}
		} catch (Exception e) {
			logger.info(e.toString());
		}
		try {
			if (adminInfo.hasAdminContact()) {
				String adminContactString = adminInfo.getAdminContact();
				if (adminContactString != null) {
					adminContact.setSelectedItem(adminContactString);
				}
			}
		} catch (Exception e) {
			logger.info(e.toString());
		}
		// Shows the approval row only for software images and preloads the checkbox from approval.
		// If modelObjectType was never set, the exception is logged and the widgets stay as they
		// are.
		try {
			if (!modelObjectType.equals("topology.app.SoftwareImage")) {
				swLabel.setVisible(false);
				swApproved.setVisible(false);
				swOptLabel.setVisible(false);
			} else {
				swLabel.setVisible(true);
				swApproved.setVisible(true);
				swOptLabel.setVisible(true);
				swApproved.setSelected(approval);
			}
		} catch (Exception e) {
			logger.info(e.toString());
		}
	}

	public JPanel getPanel() {
		return mainPanel;
	}

	/**
	 * Writes without touching the label, unlike the two-argument writeData.
	 */
	public boolean save(Guid id) {
		return writeData(id);
	}

	/**
	 * Also false when the view was not built in edit mode, because getDataFromServer never ran.
	 */
	public boolean getObjectSuccess() {
		return retrievedAdminInfo;
	}

	/**
	 * Only non-empty notes are checked: the notes area and its label go to Validate with the rule
	 * arguments shown, and its verdict is returned. Empty or missing notes are always valid.
	 */
	public boolean validateData() {
		boolean valid = true;
		if (noteTextArea != null && noteTextArea.getText() != null && noteTextArea.getText().length() > 0) {
			Validate validate = new Validate();
			validate.addValidation(
				noteTextArea,
				ResourceUtil.getSharedInstance().getString("CREATE_COMPONENT_NOTES", 4),
				2,
				192);
			valid = validate.validate();
		}
		return valid;
	}
}
