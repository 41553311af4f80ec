/*
 * Dialog for entering a bidirectional text profile: a name, a description and five combo boxes for
 * ordering, direction, swapping, shaping and numeric shaping. createMainPanel builds these
 * widgets, and populateData and onOk both use them, so it must have run before either is called.
 * populateData copies an existing profile into the widgets, decoding its format string through
 * BidiUtil. onOk validates the name, encodes the five combo selections back into a format string
 * and sends the profile to the server in an "addObject" request. Callers read getReturnStatus
 * after the dialog closes to learn whether that request was made.
 */
package com.seldelor.gui.client.discovery;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.gui.client.util.Validate;
import com.seldelor.gui.client.widget.list.ListTableModel;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.BaseDialog;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.discovery.agent.BidiProfile;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.ModelObjectRequest;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class BidiProfileDialog extends BaseDialog {

    private static final Logger logger = LogFactory.getSimpleLogger("BidiProfileDialog");

    public static final int RET_CANCEL = 0;
    public static final int RET_OK = 1;
    /**
     * The status starts as cancel and becomes RET_OK only after the server request in onOk
     * returns, so a dismissed dialog or a failed request reports RET_CANCEL.
     */
    private int returnStatus = RET_CANCEL;
    /**
     * Links value carried from the loaded profile into the saved one; it stays 0 for a new profile
     * or one whose links are unset.
     */
    private int linksAttr = 0;
    String[] labels;
    private JComboBox bidiOrder_C;
    private JComboBox bidiDirection_C;
    private JComboBox bidiShaping_C;
    private JComboBox bidiSwapping_C;
    private JComboBox bidiNumShaping_C;
    private JTextField profileName_txt;
    private JTextField profileDesc_txt;

    private javax.swing.JPanel profilePanel;
    private ListTableModel tableModel;
    private DefaultListModel scopeSetModel;


    /**
     * A value of 1 locks the name field in populateData; the three-argument constructor leaves it
     * at -1, so the name stays editable.
     */
    private int editMode = -1;
    private long version;
    private int position = -1;
    private int selectedRow;

    public BidiProfileDialog(java.awt.Frame parent, String title, boolean modal) {
        super(parent, title, modal);
    }

    /**
     * Creates new dialog.
     */
    public BidiProfileDialog(int editMode, long version) {
        super(GuiMain.findFrame(version), GuiClientLocalizedMessages.
              getUIString("title_bidi_profile"));
        this.version = version;
        setDialogType(0);
        this.editMode = editMode;
    }

    public int getReturnStatus() {
        return returnStatus;
    }

    @Override
    protected JPanel createMainPanel() {
        // The array order differs from the on-screen order: index 0 is the name, 6 is the
        // description, and 1 to 5 are the combo labels.
        String[] GUILabels = {GuiClientLocalizedMessages.getUIString("label_bidi_profile_name"),
                              GuiClientLocalizedMessages.getUIString("label_bidi_txt_type"),
                              GuiClientLocalizedMessages.getUIString("label_bidi_txt_diretion"),
                              GuiClientLocalizedMessages.getUIString("label_bidi_txt_shapping"),
                              GuiClientLocalizedMessages.getUIString("label_bidi_txt_swapping"),
                              GuiClientLocalizedMessages.getUIString("label_bidi_txt_numshapping"),
                              GuiClientLocalizedMessages.getUIString("label_bidi_profile_desc")};

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        javax.swing.JPanel topPanel = new javax.swing.JPanel();
        GridBagLayout gbl = new GridBagLayout();
        // The same constraints object is reused for every row, so these 5-pixel insets apply to
        // all fields.
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        topPanel.setLayout(gbl);

        //first textbox on top panel
        profileName_txt = APPUtilities.createLabelTextPair(topPanel, GUILabels[0], gbl, gridBagConstraints);
        profileDesc_txt = APPUtilities.createLabelTextPair(topPanel, GUILabels[6], gbl, gridBagConstraints);

        bidiOrder_C = APPUtilities.createLabelChoicePair(topPanel, GUILabels[1], BidiConstants.bidiOrder_StrArray,
                                                         gbl,
                                                         gridBagConstraints);
        bidiDirection_C = APPUtilities.createLabelChoicePair(topPanel, GUILabels[2],
                                                             BidiConstants.bidiDirection_StrArray, gbl,
                                                             gridBagConstraints);
        bidiSwapping_C = APPUtilities.createLabelChoicePair(topPanel, GUILabels[4],
                                                            BidiConstants.bidiSwapping_StrArray, gbl,
                                                            gridBagConstraints);
        bidiShaping_C = APPUtilities.createLabelChoicePair(topPanel, GUILabels[3],
                                                           BidiConstants.bidiShaping_StrArray, gbl,
                                                           gridBagConstraints);
        bidiNumShaping_C = APPUtilities.createLabelChoicePair(topPanel,
                                                              GUILabels[5],
                                                              BidiConstants.bidiNumShaping_StrArray, gbl,
                                                              gridBagConstraints);
        return topPanel;
    }


    @Override
    public void onOk() {
        // The wait cursor is cleared at the end in every path, including a failed validation and a
        // caught exception.
        setCursor(new Cursor(Cursor.WAIT_CURSOR));
        Validate validate = new Validate();
        // Only the profile name is checked; the description and the combo boxes are not validated.
        validate.addValidation(profileName_txt,
                               GuiClientLocalizedMessages.getUIString("validate_bidi_profile_name"),
                               1, null);
        if (validate.validate()) {
            try {
                BidiProfile profile = ModelFactory.newInstance(BidiProfile.class);
                profile.setName(profileName_txt.getText());

                profile.setProfileDesc(profileDesc_txt.getText());
                // Selected indices rather than item texts are encoded; the argument order puts
                // swapping before shaping.
                String bidiFormat = BidiUtil.getBidiFormatFromMenu(bidiOrder_C.getSelectedIndex(),
                        bidiDirection_C.getSelectedIndex(),
                        bidiSwapping_C.getSelectedIndex(), bidiShaping_C.getSelectedIndex(),
                        bidiNumShaping_C.getSelectedIndex());
                profile.setBidiProfileFormat(bidiFormat);
                profile.setLinks(linksAttr);

                ModelObjectRequest profileRequest = new ModelObjectRequest("addObject");
                // The request carries the newly built profile, and it is performed against the
                // server for this dialog's version.
                profileRequest.setModelObject(profile);
                ServerFacade.getInstance().performAction(profileRequest, version);
                // This line is reached only if performAction did not throw; an exception skips it
                // and the dialog stays open with RET_CANCEL.
                returnStatus = RET_OK;
                super.onOk();
            }
            catch (Exception excep) {
                logger.error(excep.toString(), excep);
            }
        }
        setCursor(null);
    }

    @Override
    public void close() {
        // Disposing does not touch returnStatus, so closing without a successful OK leaves
        // RET_CANCEL.
        this.dispose();
    }

    public void setTableModel(ListTableModel tableModel) {
        this.tableModel = tableModel;
    }

    public void populateData(int pos, BidiProfile profileInfo) {
        position = pos;

        // The profile name is fixed once a profile is being edited.
        if (editMode == 1) {
            profileName_txt.setEditable(false);
        }
        try {
            profileName_txt.setText(profileInfo.getName());
            // The description and links are copied only when the profile has them; otherwise the
            // field and linksAttr keep their current values.
            if (profileInfo.hasDescription()) {
                profileDesc_txt.setText(profileInfo.getProfileDesc());
            }
            if (profileInfo.hasLinks()) {
                linksAttr = profileInfo.getLinks();
            }
            // BidiUtil parses the stored format and gives the item text for each combo.
            // setSelectedItem on a non-editable JComboBox leaves the selection unchanged when the
            // text is not among its items.
            BidiUtil util = new BidiUtil(profileInfo.getBidiProfileFormat());
            bidiOrder_C.setSelectedItem(util.getOrderMenuItem());
            bidiDirection_C.setSelectedItem(util.getDirectionMenuItem());
            bidiNumShaping_C.setSelectedItem(util.getNumShapingMenuItem());
            bidiShaping_C.setSelectedItem(util.getShapingMenuItem());
            bidiSwapping_C.setSelectedItem(util.getSwapingMenuItem());

        }

        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
}
