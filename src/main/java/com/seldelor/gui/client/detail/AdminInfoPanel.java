/*
 * Shows one admin-info record in a Swing form and writes edits back to the server. The constructor
 * that takes a Guid fetches the record first; copyAdminInfo copies it into the shared adminInfo
 * model, and init then builds the components, sets the mode and calls fillData to push the model
 * into the fields. Contact and site fields cannot be typed into. They change only through
 * list-selection dialogs whose callbacks are found by reflection and update both the model and the
 * field. writeData validates the name, copies the typed fields into the same model and sends it to
 * the server. Every server call and dialog receives the version given at construction.
 */
package com.seldelor.gui.client.detail;

import com.seldelor.gui.client.contact.ContactListHandler;
import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.gui.client.site.SiteListHandler;
import com.seldelor.gui.client.util.Validate;
import com.seldelor.gui.client.widget.list.ListSelectDialog;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.JCollationButton;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.ModelObjectRequest;
import com.seldelor.visual.Constants;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Method;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * This class serves as a panel with details on given Admin-Info.
 */
public class AdminInfoPanel extends JPanel
{
    /**
     * Each failing getter or setter is logged at info level, so one bad attribute does not stop
     * the others from loading.
     */
    private static final Logger logger = LogFactory.getSimpleLogger("AdminInfoPanel");

    /**
     * The fetch must run before init, because fillData reads the adminInfo model that
     * getDataFromServer sets. Server errors propagate to the caller and no panel is built.
     */
    public AdminInfoPanel(Guid objectId, int editMode, long version) throws Exception {
        this.objectId = objectId;
        this.version = version;
        getDataFromServer();
        init(editMode);
    }

    /**
     * Removing borders and matching the background makes values read like labels, and the
     * selection buttons are disabled. switchToEditMode does not put back the borders or the
     * background removed here.
     */
    public void switchToNonEditMode() {
        noteTextArea.setEditable(false);
        noteTextArea.setBorder(null);
        noteTextArea.setBackground(Constants.DEFAULT_BACKGROUND_COLOR);

        nameTextField.setEditable(false);
        nameTextField.setBorder(null);
        groupNameTextField.setEditable(false);
        groupNameTextField.setBorder(null);
        trackingNumberTextField.setEditable(false);
        trackingNumberTextField.setBorder(null);

        siteButton.setEnabled(false);
        adminContactButton.setEnabled(false);
        escalationContactButton.setEnabled(false);

        adminContactTextField.setBorder(null);
        escalationContactTextField.setBorder(null);
        siteTextField.setBorder(null);
    }

    /**
     * The contact and site text fields are not made editable here. They stay read-only from
     * initComponents and change only through the selection buttons.
     */
    protected void switchToEditMode() {
        noteTextArea.setEditable(true);

        nameTextField.setEditable(true);
        groupNameTextField.setEditable(true);
        trackingNumberTextField.setEditable(true);

        siteButton.setEnabled(true);
        adminContactButton.setEnabled(true);
        escalationContactButton.setEnabled(true);
    }

    /**
     * Each field is set inside its own try, so an exception from one getter still lets the
     * remaining fields fill. With no model present, the method returns and leaves every field as
     * it was.
     */
    public void fillData() throws Exception {
        if (adminInfo == null) {
            return;
        }

        try {
            noteTextArea.setText(adminInfo.getNote());
        } catch (Exception e) {
            logger.info(e.toString());
        }

        try {
            trackingNumberTextField.setText(adminInfo.getTrackingNumber());
        } catch (Exception e) {
            logger.info(e.toString());
        }

        try {
            groupNameTextField.setText(adminInfo.getAppGroupName());
        } catch (Exception e) {
            logger.info(e.toString());
        }

        try {
            nameTextField.setText(adminInfo.getName());
        } catch (Exception e) {
            logger.info(e.toString());
        }

        try {
            String site = adminInfo.getSite();
            siteTextField.setText(site);
        } catch (Exception e) {
            logger.info(e.toString());
        }

        try {
            String escalationContact = adminInfo.getEscalationContact();
            escalationContactTextField.setText(escalationContact);
        } catch (Exception e) {
            logger.info(e.toString());
        }

        try {
            String adminContact = adminInfo.getAdminContact();
            adminContactTextField.setText(adminContact);
        } catch (Exception e) {
            logger.info(e.toString());
        }
    }

    /**
     * The request names a server action class and the method "getAdminInfo", keyed by objectId, so
     * objectId must be set first. A null reply produces an empty model through copyAdminInfo.
     */
    protected void getDataFromServer() throws Exception {
        Request request = new Request("com.seldelor.proxy.clientproxy.server.action.GatherData", "getAdminInfo");
        request.setGuid(objectId);
        AdminInfo aInfo = (AdminInfo)ServerFacade.getInstance().performAction(request, version);
        copyAdminInfo(aInfo);
    }

    /**
     * A new model instance always replaces adminInfo, which discards any contact or site chosen
     * earlier but not written. The seven attributes are copied one by one, each in its own try.
     * The object guid is not copied, because writeData sets it from objectId.
     */
    private void copyAdminInfo(AdminInfo aInfo) {
        adminInfo = ModelFactory.newInstance(AdminInfo.class);
        if(aInfo !=  null) {
            try
            {
                adminInfo.setName(aInfo.getName());
            }
            catch (Exception e)
            {
                logger.info(e.toString());
            }

            try
            {
                adminInfo.setNote(aInfo.getNote());
            }
            catch (Exception e)
            {
                logger.info(e.toString());
            }

            try
            {
                adminInfo.setAppGroupName(aInfo.getAppGroupName());
            }
            catch (Exception e)
            {
                logger.info(e.toString());
            }

            try
            {
                adminInfo.setTrackingNumber(aInfo.getTrackingNumber());
            }
            catch (Exception e)
            {
                logger.info(e.toString());
            }

            try {
                adminInfo.setAdminContact(aInfo.getAdminContact());
            }
            catch (Exception e)
            {
                logger.info(e.toString());
            }

            try {
                adminInfo.setEscalationContact(aInfo.getEscalationContact());
            }
            catch (Exception e)
            {
                logger.info(e.toString());
            }

            try {
                adminInfo.setSite(aInfo.getSite());
            }
            catch (Exception e)
            {
                logger.info(e.toString());
            }
        }
    }

    /**
     * Used for a new record: there is no fetch and the model starts empty. objectId stays null
     * unless setObjectId is called before writeData.
     */
    public AdminInfoPanel(int editMode, long version)
    {
        adminInfo = ModelFactory.newInstance(AdminInfo.class);
        this.version = version;
        init(editMode);
    }

    /**
     * Only stores the id; nothing is fetched or refreshed.
     */
    public void setObjectId(Guid objectId)
    {
        this.objectId = objectId;
    }

    /**
    * Builds the panel and fills it with the current data.
    * @param editMode 0 for read-only, anything else for editable
    */
    protected void init(int editMode)
    {
        APPUtilities.addGroupTitle(this, TITLE);
        // Components must exist before the mode switch, since both switch methods dereference the
        // field references created here.
        initComponents();
        if (editMode == 0) {
            switchToNonEditMode();
        } else {
            switchToEditMode();
        }
        try {
            // A fill failure is logged and the panel is still shown with whatever fields were set.
            fillData();
        } catch (Exception e){
            logger.error(e.toString(), e);
        }
        // This is the container layout validation, not validateData.
        validate();
    }

    /**
     * Replaces the model with a copy of the given record and refreshes the fields; the current
     * edit mode is left as it is.
     */
    public void update(AdminInfo aInfo) {
        copyAdminInfo(aInfo);
        try {
            fillData();
        } catch (Exception e){
            logger.info(e.toString());
        }
    }

    /**
    * Creates the form's components and lays them out.
    */
    private void initComponents() {
        // nameLabel, nameTextField, the tracking-number pair and the group-name pair created here
        // are replaced by the components returned from createLabelTextPairs.
        nameLabel = new JLabel();
        nameTextField = new JTextField();
        adminContactButton = new JCollationButton();
        adminContactTextField = new JTextField();
        escalationContactButton = new JCollationButton();
        escalationContactTextField = new JTextField();
        trackingNumberLabel = new JLabel();
        trackingNumberTextField = new JTextField();
        siteButton = new JCollationButton();
        siteTextField = new JTextField();
        groupNameLabel = new JLabel();
        groupNameTextField = new JTextField();
        noteLabel = new JLabel();
        noteScrollPane = new JScrollPane();
        noteTextArea = new JTextArea();
        dummyLabel = new JLabel();

        // Each row adds one component with gridwidth RELATIVE and then one with REMAINDER, which
        // ends the row. The order of add calls therefore fixes the rows: name, admin contact,
        // escalation contact, tracking number, site, group name, note.
        GridBagLayout gbl = new GridBagLayout();
        setLayout(gbl);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets (5, 5, 5, 5);
        // The casts rely on the helper returning the label at index 0 and the text field at index
        // 1.
        Component[] comps = APPUtilities.createLabelTextPairs(this, GuiClientLocalizedMessages.getUIString("label_name_with_colon"), gbl, gridBagConstraints);
        nameLabel = (JLabel) comps[0];
        nameTextField = (JTextField) comps[1];

        adminContactButton.setText(GuiClientLocalizedMessages.getUIString("button_admin_contact_with_colon"));
        adminContactButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                adminContactButtonActionPerformed(evt);
            }
        });
        // A fresh constraints object per row keeps settings applied to the helper's constraints
        // from carrying into this row.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridwidth = GridBagConstraints.RELATIVE;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets (5, 5, 5, 5);
        add(adminContactButton, gridBagConstraints);
        // 30 columns sets the preferred width, and fill HORIZONTAL with weightx 1.0 below lets the
        // field stretch with the panel.
        adminContactTextField.setColumns(30);
        adminContactTextField.setEditable(false);
        // Reusing the object after add is possible because GridBagLayout clones the constraints
        // when a component is added.
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets (5, 5, 5, 5);
        add(adminContactTextField, gridBagConstraints);
        escalationContactButton.setText(GuiClientLocalizedMessages.getUIString("button_escalation_contact_with_colon"));
        escalationContactButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                escalationContactButtonActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridwidth = GridBagConstraints.RELATIVE;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets (5, 5, 5, 5);
        add(escalationContactButton, gridBagConstraints);
        escalationContactTextField.setColumns(30);
        escalationContactTextField.setEditable(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets (5, 5, 5, 5);
        add(escalationContactTextField, gridBagConstraints);


        // Receives the constraints last used for the escalation field, so the helper starts from
        // REMAINDER, HORIZONTAL and weightx 1.0.
        comps = APPUtilities.createLabelTextPairs(this, GuiClientLocalizedMessages.getUIString("label_tracking_number_with_colon"), gbl, gridBagConstraints);
        trackingNumberLabel = (JLabel) comps[0];
        trackingNumberTextField = (JTextField) comps[1];

        siteButton.setText(GuiClientLocalizedMessages.getUIString("button_location_with_colon"));
        siteButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                siteButtonActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridwidth = GridBagConstraints.RELATIVE;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets (5, 5, 5, 5);
        add(siteButton, gridBagConstraints);
        siteTextField.setColumns(30);
        siteTextField.setEditable(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets (5, 5, 5, 5);
        add(siteTextField, gridBagConstraints);

        comps = APPUtilities.createLabelTextPairs(this, GuiClientLocalizedMessages.getUIString("label_group_name_with_colon"), gbl, gridBagConstraints);
        groupNameLabel = (JLabel) comps[0];
        groupNameTextField = (JTextField) comps[1];

        noteLabel.setText(GuiClientLocalizedMessages.getUIString("label_note_with_colon"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridwidth = GridBagConstraints.RELATIVE;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets (5, 5, 5, 5);
        add(noteLabel, gridBagConstraints);

        // Eight rows gives the note its preferred height. Its scroll pane is the only component
        // with non-zero weighty, so it takes all spare vertical space.
        noteTextArea.setRows(8);
        noteScrollPane.setViewportView(noteTextArea);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH ;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets (5, 5, 5, 5);
        add(noteScrollPane, gridBagConstraints);
    }

    /**
     * With false, validateData passes without checking anything.
     */
    public void setValidate(boolean shouldValidate)
    {
        this.shouldValidate = shouldValidate;
    }
    public boolean validateData()
    {
        if (shouldValidate == false)
            return true;

        Validate validate = new Validate();
        // Only the name field is checked; the localized string is passed as the field's label.
        validate.addValidation(nameTextField, GuiClientLocalizedMessages.getUIString("admim_info_name"), 1, null);

        boolean retVal = validate.validate();
        return retVal;
    }

    /**
     * Returns true only when validation passes and the server call throws nothing. Contact and
     * site are not read from their fields here, because the selection callbacks have already
     * stored them in the model.
     */
    public boolean writeData() {
        boolean retVal = false;
        if (validateData()) {
            try {
                adminInfo.setName(nameTextField.getText());
                adminInfo.setNote(noteTextArea.getText());
                adminInfo.setAppGroupName(groupNameTextField.getText());
                adminInfo.setTrackingNumber(trackingNumberTextField.getText());
                // For a panel built with the id-less constructor, this is null unless setObjectId
                // was called.
                adminInfo.setObjGuid(objectId);
                ModelObjectRequest mRequest = new ModelObjectRequest("writeAdminInfo");
                mRequest.setGuid(objectId);
                mRequest.setModelObject(adminInfo);
                ServerFacade.getInstance().performAction(mRequest, version);
                retVal = true;
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }
        }
        return retVal;
    }

    /**
     * The callback is found with getMethod, which sees only public methods. setSiteInfo must stay
     * public and take exactly one ModelObject, or the lookup throws and the dialog never opens;
     * the error is only logged.
     */
    private void siteButtonActionPerformed(ActionEvent evt)
    {
        try {
            ListSelectDialog dialog = new ListSelectDialog(null, true, new SiteListHandler(version), version );
            dialog.initTableModel();
            // this.getClass() resolves on the runtime class, so a subclass override of setSiteInfo
            // would be the one invoked.
            Method methodToInvoke = this.getClass().getMethod("setSiteInfo", new Class[]{ModelObject.class });
            dialog.registerCallback(methodToInvoke, this);
            dialog.setVisible(true);
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    private void escalationContactButtonActionPerformed(ActionEvent evt) 
    {
        try {
            // Both contact buttons use the same contact list handler and differ only in which
            // callback receives the selection.
            ListSelectDialog dialog = new ListSelectDialog(null, true, new ContactListHandler(version), version );
            dialog.initTableModel();
            Method methodToInvoke = this.getClass().getMethod("setEscalationContactInfo", new Class[]{ModelObject.class });
            dialog.registerCallback(methodToInvoke, this);
            dialog.setVisible(true);
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    private void adminContactButtonActionPerformed(ActionEvent evt) {
        try {
            ListSelectDialog dialog = new ListSelectDialog(null, true, new ContactListHandler(version), version );
            dialog.initTableModel();
            Method methodToInvoke = this.getClass().getMethod("setAdminContactInfo", new Class[]{ModelObject.class });
            dialog.registerCallback(methodToInvoke, this);
            dialog.setVisible(true);
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Stores the selected object's display name string, not the object. A null selection clears
     * both the model attribute and the field.
     */
    public void setAdminContactInfo(ModelObject adminContactInfo) {
        try {
            if(adminContactInfo != null){
                adminInfo.setAdminContact(adminContactInfo.getDisplayName());
                adminContactTextField.setText(adminContactInfo.getDisplayName());
            }
            else{
                adminInfo.setAdminContact(null);
                adminContactTextField.setText("");
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same pattern as setAdminContactInfo, for the escalation contact.
     */
    public void setEscalationContactInfo(ModelObject escalationInfo) {
        try {
            if(escalationInfo != null){
                adminInfo.setEscalationContact(escalationInfo.getDisplayName());
                escalationContactTextField.setText(escalationInfo.getDisplayName());
            }
            else{
                adminInfo.setEscalationContact(null);
                escalationContactTextField.setText("");
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same pattern for the site; the display name is what writeData later sends.
     */
    public void setSiteInfo(ModelObject siteInfo) {
        try {
            if(siteInfo != null){
                adminInfo.setSite(siteInfo.getDisplayName());
                siteTextField.setText(siteInfo.getDisplayName());
            }
            else{
                adminInfo.setSite(null);
                siteTextField.setText("");
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    private JButton adminContactButton;
    private JTextField adminContactTextField;
    private JLabel dummyLabel;
    private JButton escalationContactButton;
    private JTextField escalationContactTextField;
    private JLabel groupNameLabel;
    private JTextField groupNameTextField;
    private JLabel nameLabel;
    private JTextField nameTextField;
    private JLabel noteLabel;
    private JScrollPane noteScrollPane;
    private JTextArea noteTextArea;
    private JButton siteButton;
    private JTextField siteTextField;
    private JLabel trackingNumberLabel;
    private JTextField trackingNumberTextField;

    /**
     * Key for both the fetch and the write; it also becomes the model's object guid in writeData.
     */
    private Guid objectId = null;
    /**
     * The model shared by fillData, the selection callbacks and writeData.
     */
    private AdminInfo  adminInfo  = null;
    /**
     * Defaults to true, so the name is required unless setValidate(false) is called.
     */
    private boolean    shouldValidate = true;
    /**
     * Each constructor overwrites this default, and the value is passed to every server request
     * and list dialog.
     */
    private long version = -1;

    /**
     * Resolved once, when the class is initialized.
     */
    public static final String TITLE = GuiClientLocalizedMessages.getUIString("title_admin_info");
}
// End of AdminInfoPanel.java
