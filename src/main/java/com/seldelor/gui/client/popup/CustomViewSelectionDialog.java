/*
 * Lets the user add the selected view components either to existing custom view definitions or to
 * a new one. createMainPanel builds two radio buttons above a two-card panel: card "one" holds a
 * check-box list of existing definitions, and card "two" holds a name field and a dependency-level
 * choice. actionPerformed switches cards when a radio button fires. onOk branches on the selected
 * radio, turns each selection into a type or instance construct and appends those after any
 * existing constructs. Existing definitions are changed in place, while a new one is kept for
 * getViewDefinition to return after OK.
 */
package com.seldelor.gui.client.popup;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.graph.GraphFilterDialog;
import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.gui.client.util.Validate;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.BaseDialog;
import com.seldelor.gui.newclient.CheckBoxListData;
import com.seldelor.gui.newclient.CheckBoxListModel;
import com.seldelor.gui.newclient.CheckBoxListMouseListener;
import com.seldelor.gui.newclient.CheckBoxListRenderer;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.gui.customviews.InstanceViewConstruct;
import com.seldelor.platform.model.gui.customviews.TypeViewConstruct;
import com.seldelor.platform.model.gui.customviews.ViewConstruct;
import com.seldelor.platform.model.gui.customviews.ViewDefinition;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.viewmgr.data.ViewComponent;

import java.awt.CardLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

class CustomViewSelectionDialog extends BaseDialog {
    private static final Logger logger =
            LogFactory.getSimpleLogger("CustomViewSelectionDialog");

    /** List of custom views to select from. */
    JList list;
    /** Model for lists. */
    CheckBoxListModel model;
    /**
     * Key passed to GuiMain.findFrame so onOk can set and clear the wait cursor on the owning
     * frame.
     */
    long version;
    /** Selected items for custom views. */
    List selections;

    /**
     * The name and level fields are read only in the new-view branch of onOk, and only after the
     * name passes validation.
     */
    private JTextField nameField;
    private JComboBox levelField;
    private JRadioButton oldViewButton;
    private JRadioButton newViewButton;
    /**
     * The card panel and its layout are kept as fields so actionPerformed can switch between the
     * "one" and "two" cards built in createMainPanel.
     */
    private JPanel cardPanel;
    private CardLayout cardLayout;
    /** The new view definition built by OK on the new custom view card. */
    private ViewDefinition viewDefinition;

    /**
     * Creates the custom view selection dialog.
     *
     * @param frame Parent frame.
     */
    public CustomViewSelectionDialog(JFrame frame, long version, List selectedItems) {
        super(frame, GuiClientLocalizedMessages.getUIString("title_custom_views")); //$NON-NLS-1$
        this.version = version;
        selections = selectedItems;
        setDialogType(1);
    }

    /**
     * Returning false opts this dialog out of the base class's default sizing.
     */
    @Override
    public boolean wantsDefaultSize() {
        return false;
    }

    /**
     * Creates the main panel with the dialog controls.
     *
     * @return JPanel Main panel with controls.
     * @see BaseDialog#createMainPanel()
     */
    @Override
    protected JPanel createMainPanel() {
        // One layout and one constraints object serve the outer panel and both card panels, so the
        // constraint fields are reset before each group of additions.
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();

        JPanel panel = new JPanel(gbl);
        //Add radio panel
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(0, 0, 0, 0);
        JPanel radioPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        APPUtilities.add(radioPanel, panel, gbl, gbc);
        gbc.insets = new Insets(5, 5, 5, 5);
        ButtonGroup group = new ButtonGroup();
        // The existing-view radio starts selected, which matches CardLayout showing the first card
        // added ("one") until a radio button fires.
        oldViewButton = new JRadioButton(
                GuiClientLocalizedMessages.getUIString("radio_existing_custom_view"), true);
        radioPanel.add(oldViewButton);
        group.add(oldViewButton);
        // Both radio buttons report to this dialog, so their clicks reach actionPerformed and
        // switch cards.
        oldViewButton.addActionListener(this);
        oldViewButton.setOpaque(false);
        newViewButton = new JRadioButton(
                GuiClientLocalizedMessages.getUIString("radio_new_custom_view"), false); //$NON-NLS-1$
        newViewButton.setOpaque(false);
        radioPanel.add(newViewButton);
        group.add(newViewButton);
        newViewButton.addActionListener(this);
        //Create card panel
        gbc.insets = new Insets(0, 0, 0, 0);
        cardLayout = new CardLayout();
        cardPanel = new JPanel(cardLayout);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        APPUtilities.add(cardPanel, panel, gbl, gbc);
        gbc.insets = new Insets(5, 5, 5, 5);
        //Add card 1
        JPanel topPanel = APPUtilities.createGroupPanel(
                GuiClientLocalizedMessages.getUIString("title_add_to_which_views_with_question")); //$NON-NLS-1$
        topPanel.setLayout(gbl);
        list = APPUtilities.createLabelListPair(topPanel,
                GuiClientLocalizedMessages.getUIString("label_views_with_colon"), gbl, gbc); //$NON-NLS-1$
        model = new CheckBoxListModel();
        list.setCellRenderer(new CheckBoxListRenderer());
        list.setModel(model);
        list.addMouseListener(new CheckBoxListMouseListener());
        // The card names "one" and "two" must match the strings in actionPerformed, or the radio
        // buttons will not switch cards.
        cardPanel.add(topPanel, "one"); //$NON-NLS-1$
        //Add card 2
        JPanel customPanel = APPUtilities.createGroupPanel(
                GuiClientLocalizedMessages.getUIString("title_new_custom_view")); //$NON-NLS-1$
        customPanel.setLayout(gbl);
        cardPanel.add(customPanel, "two"); //$NON-NLS-1$
        gbc.insets = new Insets(5, 5, 5, 5);
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        nameField = APPUtilities.createLabelTextPair(customPanel,
                GuiClientLocalizedMessages.getUIString("label_view_name_with_colon"), gbl, gbc); //$NON-NLS-1$
        levelField = APPUtilities.createLabelChoicePair(customPanel,
                GuiClientLocalizedMessages.getUIString("label_dependency_levels_with_colon"), //$NON-NLS-1$
                GraphFilterDialog.choices, gbl, gbc);
        APPUtilities.createFilledPanel(customPanel, gbl, gbc);
        return panel;
    }

    /**
     * @param e ActionEvent
     * @see BaseDialog#actionPerformed(ActionEvent)
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        // Events are matched by source identity. Any source other than the two radio buttons is
        // passed to BaseDialog to handle.
        if (e.getSource() == newViewButton) {
            cardLayout.show(cardPanel, "two"); //$NON-NLS-1$
            cardPanel.validate();
        } else if (e.getSource() == oldViewButton) {
            cardLayout.show(cardPanel, "one"); //$NON-NLS-1$
            cardPanel.validate();
        } else {
            super.actionPerformed(e);
        }
    }

    /**
     * @see BaseDialog#onOk()
     */
    @Override
    public void onOk() {
        try {
            // The branch follows the radio state rather than the visible card. The two stay in
            // step because each radio click shows its card.
            if (oldViewButton.isSelected()) {
                // The wait cursor is cleared after a successful run or in the catch block.
                GuiMain.findFrame(version).setCursor(new Cursor(Cursor.WAIT_CURSOR));
                // Only checked rows are changed, and each row's data must be a ViewDefinition.
                // newItems is rebuilt per row, so every checked definition gets its own fresh
                // construct objects.
                for (int i = 0; i < model.getSize(); i++) {
                    CheckBoxListData data = (CheckBoxListData) model.getElementAt(i);
                    ArrayList newItems = new ArrayList();
                    if (data.isSelected) {
                        ViewDefinition def = (ViewDefinition) data.data;
                        ViewConstruct[] constructs = def.getViewConstructs();
                        ViewConstruct[] excludeConstructs = null;
                        if (def.hasExcludeViewConstructs()) {
                            def.getExcludeViewConstructs();
                        }
                        ViewConstruct viewConstruct;
                        for (int j = 0; j < selections.size(); j++) {
                            // Category 1 selections become type constructs named from the display
                            // name. All other selections become instance constructs keyed by their
                            // GUID.
                            if (((ViewComponent) selections.get(j)).getComponentCategory() == 1) {
                                viewConstruct = (ViewConstruct)
                                        ModelFactory.newInstance(TypeViewConstruct.class);
                                String type = AddToCustomViewAction.getTypeName(
                                        ((ViewComponent) selections.get(j)).getDisplayName());
                                // An empty type name leaves viewConstruct null, so the null check
                                // below drops that selection instead of adding an unnamed type
                                // construct.
                                if (type.length() > 0) {
                                    ((TypeViewConstruct) viewConstruct).
                                            setTypeName(type);
                                } else {
                                    viewConstruct = null; //Components without a type name are skipped.
                                }
                            } else {
                                viewConstruct = (ViewConstruct)
                                        ModelFactory.newInstance(InstanceViewConstruct.class);
                                ((InstanceViewConstruct) viewConstruct).
                                        setInstanceId(
                                                ((ViewComponent) selections.get(j)).getGuid());
                            }
                            if (viewConstruct != null) {
                                newItems.add(viewConstruct);
                            }
                        }
                        // Existing constructs keep their slots and new ones follow in selection
                        // order. For example, 4 existing constructs and 3 selections with 1
                        // skipped give length 6, with slots 0 to 3 unchanged and slots 4 and 5
                        // new.
                        ViewConstruct[] newConstructs = new ViewConstruct[constructs.length +
                                newItems.size()];
                        for (int j = 0; j < constructs.length; j++) {
                            newConstructs[j] = constructs[j];
                        }
                        for (int j = constructs.length, k = 0; j < newConstructs.length;
                             j++, k++) {
                            newConstructs[j] = (ViewConstruct) newItems.get(k);
                        }
                        // The definition in the list row is updated in place, so the change is
                        // visible through every reference to it.
                        def.setViewConstructs(newConstructs);
                        if (excludeConstructs != null) {
                            def.setExcludeViewConstructs(excludeConstructs);
                        }
                    }
                }
            } else {
                Validate validate = new Validate();
                validate.addValidation(nameField, GuiClientLocalizedMessages.getUIString("name"),
                        1, null); //$NON-NLS-1$
                boolean okay = validate.validate();
                if (!okay) {
                    // A failed name check returns before super.onOk, leaving the user on the
                    // dialog to correct the name.
                    return;
                }
                ArrayList newItems = new ArrayList();
                viewDefinition =
                        (ViewDefinition) ModelFactory.newInstance(ViewDefinition.class);
                // A new definition has no existing constructs, so this array is empty and
                // newConstructs holds only the new ones.
                ViewConstruct[] constructs = new ViewConstruct[0];
                viewDefinition.setName(nameField.getText());
                ViewConstruct viewConstruct;
                for (int j = 0; j < selections.size(); j++) {
                    if (((ViewComponent) selections.get(j)).getComponentCategory() == 1) {
                        viewConstruct = (ViewConstruct)
                                ModelFactory.newInstance(TypeViewConstruct.class);
                        String type = AddToCustomViewAction.getTypeName(
                                ((ViewComponent) selections.get(j)).getDisplayName());
                        if (type.length() != 0) {
                            ((TypeViewConstruct) viewConstruct).
                                    setTypeName(type);
                        } else {
                            // A skipped selection never reaches setLevel or newItems, so it leaves
                            // no slot in the array.
                            continue;
                        }
                    } else {
                        viewConstruct = (ViewConstruct)
                                ModelFactory.newInstance(InstanceViewConstruct.class);
                        ((InstanceViewConstruct) viewConstruct).
                                setInstanceId(
                                        ((ViewComponent) selections.get(j)).getGuid());
                    }
                    newItems.add(viewConstruct);
                    // The level choice must be a decimal string. If it is not, valueOf throws, the
                    // catch logs the error and super.onOk is not reached. Every kept construct
                    // gets the same level.
                    viewConstruct.setLevel(
                            Integer.valueOf((String) levelField.getSelectedItem()).intValue());
                }
                // The length is the number of kept items. For example, 3 selections with 1
                // skipped gives 2, with slots 0 and 1 holding the new constructs.
                ViewConstruct[] newConstructs = new ViewConstruct[constructs.length +
                        newItems.size()];
                for (int j = 0; j < constructs.length; j++) {
                    newConstructs[j] = constructs[j];
                }
                for (int j = constructs.length, k = 0; j < newConstructs.length; j++, k++) {
                    newConstructs[j] = (ViewConstruct) newItems.get(k);
                }
                viewDefinition.setViewConstructs(newConstructs);
            }
            // The cursor is cleared in both branches before the base OK handling runs.
            GuiMain.findFrame(version).setCursor(null);
            super.onOk();
        } catch (Exception e) {
            // Any failure, such as a row whose data is not a ViewDefinition, is logged. The cursor
            // is then reset and super.onOk is skipped.
            logger.error(e.getMessage(), e);
            GuiMain.findFrame(version).setCursor(null);
        }
    }

    /**
     * @return The new view definition built by OK on the new custom view card, or null.
     */
    public ViewDefinition getViewDefinition() {
        return viewDefinition;
    }
}
