/*
 * Shows a contact's name, title, work and mobile phone, pager, email and note in a dialog and, on
 * OK, sends them to the server as one ContactInfo. The edit mode given to the constructor picks
 * the behaviour: 0 makes every field read-only and disables OK, 1 locks only the name when
 * populateData fills the fields, 2 sends a defineContact request, and any other value sends
 * updateContact. The text fields must already be built by createMainPanel before disableAll,
 * populateData or onOk touch them. The version passed in chooses the owner frame and goes with
 * every server request.
 */
package com.seldelor.gui.client.contact;

import com.seldelor.gui.client.BidiCEJextField;
import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.gui.client.theme.ThemeParser;
import com.seldelor.gui.client.util.Validate;
import com.seldelor.gui.client.widget.list.ListTableModel;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.BaseDialog;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.admin.ContactInfo;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.ContactRequest;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.InputStream;

import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;

public class ContactDetailsDialog extends BaseDialog 
{

	// //////////////////////////////////////////////////////////////////////////
	//
	// Static
	//
	// //////////////////////////////////////////////////////////////////////////
	private static final Logger logger = LogFactory.getSimpleLogger("ContactDetailsDialog"); //$NON-NLS-1$
	
	// Return statuses.
	public static final int RET_CANCEL = 0;
	/**
	 * getReturnStatus reports RET_OK only after onOk's server request returned without an
	 * exception; until then it stays RET_CANCEL.
	 */
	public static final int RET_OK = 1;
	
	// //////////////////////////////////////////////////////////////////////////
	//
	// Members
	//
	// //////////////////////////////////////////////////////////////////////////

	private int returnStatus = RET_CANCEL;
	private ListTableModel listTableModel = null;
	/**
	 * 0 read-only, 1 name locked, 2 create a new contact; any other value is treated as an update
	 * in onOk.
	 */
	private int editMode = -1;
	private int position = -1;
	private JPanel topPanel;
	private JTextField workPhTextField;
	private JTextField mobilePhTextField;
	private JTextField titleTextField;
	private JTextArea noteTextArea;
	private JTextField pagerTextField;
	private BidiCEJextField emailTextField;
	private JTextField nameTextField;
	/**
	 * Passed to GuiMain.findFrame and to every performAction call, so the dialog and its requests
	 * use the same version.
	 */
	private long version = -1;

	public ContactDetailsDialog(int editMode_, long version_) 
	{
		super(GuiMain.findFrame(version_), GuiClientLocalizedMessages.getUIString("title_contact_details")); //$NON-NLS-1$
		this.version = version_;
		setDialogType(0);	
		editMode = editMode_;
		// edit mode 0 is read-only
		if(editMode == 0)
			disableAll ();
	}
	
	/**
	 * Validates the name, copies all seven inputs into a new ContactInfo, sends it, and closes
	 * through super.onOk only when the request returned normally.
	 */
	public void onOk(){
		setCursor(new Cursor(Cursor.WAIT_CURSOR));
		Validate v = new Validate();
		// Only the name is validated; the other fields are sent as typed, empty text included.
		v.addValidation(nameTextField, GuiClientLocalizedMessages.getUIString("name"), 1, null ); //$NON-NLS-1$
		
		if(v.validate()) {
			try {
				ContactInfo cInfo = ModelFactory.newInstance(ContactInfo.class);
				cInfo.setName(nameTextField.getText());
				cInfo.setTitle(titleTextField.getText());
				cInfo.setWorkPhone(workPhTextField.getText());
				cInfo.setMobilePhone(mobilePhTextField.getText());
				cInfo.setPager(pagerTextField.getText());
				cInfo.setEmail(emailTextField.getText());
				cInfo.setNote(noteTextArea.getText());
								
				ContactRequest cRequest = null;
				
				// Mode 2 creates a contact; every other mode sends an update, though mode 0 has OK
				// disabled.
				if(this.editMode == 2) {
					cRequest = new ContactRequest("defineContact"); //$NON-NLS-1$
				}else{
					cRequest = new ContactRequest("updateContact"); //$NON-NLS-1$
				}
								
				cRequest.setContactInfo(cInfo);								
				// The status changes only after performAction returns, so an exception leaves
				// returnStatus at RET_CANCEL, skips super.onOk and keeps the dialog open with the
				// entered values.
				ServerFacade.getInstance().performAction(cRequest, version);	
				returnStatus = RET_OK;
				super.onOk();
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Reached after both success and failure of the request, so the wait cursor is cleared
			// either way once validation passed.
			setCursor(null);
		}	
	}
	
	/**
	 * Locks all seven inputs and the OK button, so a mode-0 dialog can only be closed; the fields
	 * must exist before this runs.
	 */
	protected void disableAll (){
		
		this.mobilePhTextField.setEditable(false);
		this.okButton.setEnabled(false);
		this.noteTextArea.setEditable(false);
		this.workPhTextField.setEditable(false);
		this.titleTextField.setEditable(false);
		this.emailTextField.setEditable(false);
		this.pagerTextField.setEditable(false);
		this.nameTextField.setEditable(false);
	
	}
	
	/**
	 * Returns the dialog's return status.
	 */
	public int getReturnStatus() {
		return returnStatus;
	}

	protected JPanel createMainPanel() {
		
		topPanel = new JPanel();
		nameTextField = new JTextField();
		titleTextField = new JTextField();
		workPhTextField = new JTextField();
		mobilePhTextField = new JTextField();
		pagerTextField = new JTextField();
		
		emailTextField = new BidiCEJextField();
		emailTextField.setFormat("EMAIL_ADDRESS"); //$NON-NLS-1$
		
		noteTextArea = new JTextArea();
		
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		// The same constraints object, with 5-pixel insets on every side, is handed to each label
		// helper below.
		gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
		topPanel.setLayout(gbl);
		
		// The fields created above are replaced by the ones APPUtilities adds to topPanel with
		// their labels, so the email field gets its EMAIL_ADDRESS format set again on the new
		// instance.
		nameTextField = APPUtilities.createLabelTextPair(topPanel,GuiClientLocalizedMessages.getUIString("label_name_with_colon"),gbl,gridBagConstraints); //$NON-NLS-1$
		titleTextField = APPUtilities.createLabelTextPair(topPanel,GuiClientLocalizedMessages.getUIString("label_title_with_colon"),gbl,gridBagConstraints); //$NON-NLS-1$
		workPhTextField =  APPUtilities.createLabelTextPair(topPanel,GuiClientLocalizedMessages.getUIString("label_work_phone_with_colon"),gbl,gridBagConstraints); //$NON-NLS-1$
		mobilePhTextField = APPUtilities.createLabelTextPair(topPanel,GuiClientLocalizedMessages.getUIString("label_mobile_phone_with_colon"),gbl,gridBagConstraints); //$NON-NLS-1$
		pagerTextField = APPUtilities.createLabelTextPair(topPanel,GuiClientLocalizedMessages.getUIString("label_pager_with_colon"),gbl,gridBagConstraints); //$NON-NLS-1$
		emailTextField = APPUtilities.createLabelTextPairBidiCE(topPanel,GuiClientLocalizedMessages.getUIString("label_email_with_colon"),gbl,gridBagConstraints); //$NON-NLS-1$
		emailTextField.setFormat("EMAIL_ADDRESS"); //$NON-NLS-1$
		noteTextArea = APPUtilities.createLabelTextArea(topPanel,GuiClientLocalizedMessages.getUIString("label_note_with_colon"),gbl,gridBagConstraints); //$NON-NLS-1$
		// 30 columns by 5 rows sets the note area's preferred size.
		noteTextArea.setColumns(30);
		noteTextArea.setRows(5);
		return topPanel;
	}
	
	public String getContactName(){
		return nameTextField.getText();
	}
	
	/**
	 * Copies an existing contact into the fields and stores the position argument.
	 */
	public void populateData(int position, ContactInfo cInfo){
		this.position = position;
		// Mode 1 keeps the name fixed while the other fields stay editable.
		if(editMode == 1){
			nameTextField.setEditable(false);
		}
         
		try {
			nameTextField.setText(cInfo.getName());
			titleTextField.setText(cInfo.getTitle());
			workPhTextField.setText(cInfo.getWorkPhone());
			mobilePhTextField.setText(cInfo.getMobilePhone());
			pagerTextField.setText(cInfo.getPager());
			emailTextField.setText(cInfo.getEmail());
			noteTextArea.setText(cInfo.getNote());
		}catch(Exception e){
			// A getter that throws stops the copy there: fields before it show the new values,
			// fields after it keep what they had.
			logger.error(e.toString(), e);  
		}
	}
	
	/**
	 * Saves the fields as a new contact with defineContact, then sends getContact with the same
	 * ContactInfo and casts the reply to ContactInfo; a failure in either request is only printed.
	 */
	private void okButtonActionPerformed(){
		
		setCursor(new Cursor(Cursor.WAIT_CURSOR));
		Validate v = new Validate();
		v.addValidation(nameTextField, GuiClientLocalizedMessages.getUIString("name"), 1, null ); //$NON-NLS-1$
		
		if(v.validate()) {
			try {
				ContactInfo cInfo = ModelFactory.newInstance(ContactInfo.class);
				cInfo.setName(nameTextField.getText());
				cInfo.setTitle(titleTextField.getText());
				cInfo.setWorkPhone(workPhTextField.getText());
				cInfo.setMobilePhone(mobilePhTextField.getText());
				cInfo.setPager(pagerTextField.getText());
				cInfo.setEmail(emailTextField.getText());
				cInfo.setNote(noteTextArea.getText());
								
				// first create the contact
				ContactRequest cRequest = new ContactRequest("defineContact"); //$NON-NLS-1$
				cRequest.setContactInfo(cInfo);	
				ServerFacade.getInstance().performAction(cRequest, version);
				// then retrieve the newly created contact
				cRequest = new ContactRequest("getContact"); //$NON-NLS-1$
				cRequest.setContactInfo(cInfo);
				ContactInfo newContact = (ContactInfo)ServerFacade.getInstance().performAction(cRequest, version);	
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			setCursor(null);
		}	
		
	}
	
	public void setTableModel(ListTableModel m) {
		this.listTableModel = m;
	}
	
	/** Closes the dialog */
	public void close() {	
		dispose();
	}
	
	/**
	 * Opens the dialog on its own with the Windows look and feel and the theme read from
	 * /theme.xml; any failure while setting these is printed and the dialog still opens.
	 */
	public static void main(String[] args) {
		try {

			UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");			
			Class className = GuiMain.class;
			InputStream is = className.getResourceAsStream("/theme.xml");
			ThemeParser.init(is);
			is.close();
		} catch (Exception e) {
			e.printStackTrace();
		} 

		// Mode 0 gives a read-only dialog with OK disabled, and version -1 goes to findFrame.
		new ContactDetailsDialog(0, -1).setVisible(true);
	}

}
