/*
 * A Swing panel that lists scope groups on the left and, for the single selected group, the scope
 * sets it contains on the right, and keeps both in step with the server through ScopeRequest
 * actions sent via ServerFacade. Button clicks go to actionPerformed, which creates or deletes
 * groups and adds or removes member sets. Each change is sent to the server first and only then
 * mirrored into the two list models. Selection changes go to valueChanged, which reloads the
 * right-hand list and enables or disables buttons. currentGroup holds the group last fetched by
 * name and is the object that member-set edits modify and send back.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.AppConstants;
import com.seldelor.gui.newclient.BaseDiscoveryScopeView;
import com.seldelor.gui.newclient.JCollationButton;
import com.seldelor.gui.newclient.PropertyChangeHandler;
import com.seldelor.gui.newclient.TableHeaderBorder;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.scope.ScopeGroup;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.CommonUtil;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.ScopeRequest;
import com.seldelor.visual.Constants;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.SwingConstants;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.plaf.FontUIResource;

/**
 *
 * The Discovery Scope Groups Panel
 * 
 */
public class DiscoveryScopeGroupsView extends BaseDiscoveryScopeView 
	implements ActionListener, ListSelectionListener {
	
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5724-N55\n(C)Copyright Example Corp 2006, 2007, 2012, 2013.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	
	private static final Logger logger = LogFactory.getSimpleLogger(DiscoveryScopeGroupsView.class.getSimpleName());
	
	public static final int SCOPE_TEXT_INDENTATION = 10;
	
	// group buttons
    public String[] buttons = {GuiNewclientLocalizedMessages.getUIString("button_add_group"),
            GuiNewclientLocalizedMessages.getUIString("button_delete_group"),
            AppConstants.ADD_SPACE_LABEL,
            GuiNewclientLocalizedMessages.getUIString("button_add_to_group"),
            GuiNewclientLocalizedMessages.getUIString("button_delete_from_group")};

    // add to group button
    private JButton addButton;
    // delete from group button
    private JButton deleteButton;
    // scope flag
    private boolean scopesChanged;

    /**
     * Left-hand model holding scope group names; filled by initScopeGroup and changed by group add
     * and delete.
     */
    private DefaultListModel<String> groupListModel;
    /**
     * Right-hand model holding the names of the sub-scopes of currentGroup; always rebuilt or
     * cleared when the group selection changes.
     */
    private DefaultListModel<String> setListModel;
    private JList<String> scopeGroupsList;
    private JList<String> scopeSetsList;
    private JButton addGroupButton;
    private JButton deleteGroupButton;
    private String defaultScopeSet;
    /**
     * Re-entrancy guard for valueChanged, so list events raised while a selection change is being
     * handled are ignored.
     */
    private boolean ignoreChange = false;
    /**
     * Last group fetched by setCurrentScopeGroup; null when no group or more than one group is
     * selected, or after a group is deleted.
     */
    private ScopeGroup currentGroup = null;
    private DiscoveryViewController parentView;
    
    /**
     * Created once per view and handed out by getScopeListListener, so the same instance can be
     * registered on a list model elsewhere.
     */
    private ScopeListListener scopeListListener = new ScopeListListener();


    /**
     * DiscoveryScopeGroupsView constructor
     * 
     * @param version
     * @param parentView
     */
    public DiscoveryScopeGroupsView(long version, DiscoveryViewController parentView) {
        // init parent title with version
        super(GuiNewclientLocalizedMessages.getUIString("discovery_title_scope_groups"), version);

        this.parentView = parentView;
        // create main layout panel
        JPanel mainPanel = new JPanel(new BorderLayout());
        // init layout constraints object
        gbc.insets = new Insets(0, 0, 0, 0);
        // The panel fills all space in both directions and takes the rest of its row in the
        // inherited GridBag layout.
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        // add layout to factory panel
        APPUtilities.add(mainPanel, this, gbl, gbc);

        JPanel aPanel = new JPanel(new BorderLayout());
        aPanel.setOpaque(false);

        groupListModel = new SortedListModel();
        scopeGroupsList = new JList<String>(groupListModel);
        scopeGroupsList.addListSelectionListener(this);


        JLabel headerLabel = new JLabel(GuiNewclientLocalizedMessages.getUIString("label_scope_groups"));
        // The header font size comes from a system property and falls back to 9; a value that is
        // not an integer makes parseInt throw during construction.
        int size = Integer.parseInt(System.getProperty("com.seldelor.gui.fontsize.small", "9"));
        headerLabel.setFont(new FontUIResource("SansSerif", Font.PLAIN, size));
        headerLabel.setHorizontalAlignment(SwingConstants.CENTER);
        headerLabel.setBackground(Constants.TABLE_HEADER_BACKGROUND_COLOR);
        headerLabel.setOpaque(true);
        aPanel.add(headerLabel, BorderLayout.NORTH);
        headerLabel.setBorder(new TableHeaderBorder());

        // The group list's preferred width is raised to at least 200 pixels; a natural width of
        // 150 is reported as 200, while 260 is kept.
        JScrollPane scroller =  new JScrollPane(scopeGroupsList) {
            @Override
            public Dimension getPreferredSize() {
                Dimension dim = super.getPreferredSize();
                if (dim.width < 200)
                    dim.width = 200;
                return dim;
            }
        };
        JSplitPane mainSplitter = APPUtilities.createSplitter(JSplitPane.HORIZONTAL_SPLIT);
        aPanel.add(scroller, BorderLayout.CENTER);
        mainPanel.add(mainSplitter, BorderLayout.CENTER);
        mainSplitter.setLeftComponent(aPanel);

        JPanel rPanel = new JPanel(new BorderLayout());
        rPanel.setOpaque(false);

        setListModel = new SortedListModel();
        scopeSetsList = new JList<String>(setListModel);
        scopeSetsList.addListSelectionListener(this);

        final JLabel rHeaderLabel = new JLabel(GuiNewclientLocalizedMessages.getUIString("label_scope_sets"));
        rHeaderLabel.setFont(new FontUIResource("SansSerif", Font.PLAIN, size));
        rHeaderLabel.setHorizontalAlignment(SwingConstants.CENTER);
        rHeaderLabel.setBackground(Constants.TABLE_HEADER_BACKGROUND_COLOR);
        rHeaderLabel.setOpaque(true);
        rPanel.add(rHeaderLabel, BorderLayout.NORTH);
        rHeaderLabel.setBorder(new TableHeaderBorder());

        JScrollPane rScroller =  new JScrollPane(scopeSetsList);
        rPanel.add(rScroller, BorderLayout.CENTER);
        mainSplitter.setRightComponent(rPanel);

        // create buttons
        JPanel buttonPanel = new HighlightedPanel(new FlowLayout(FlowLayout.LEFT, 0, 0), SwingConstants.HORIZONTAL);
        // A grid of one row and seven columns with 5-pixel gaps; the five entries of buttons fill
        // its first five cells.
        JPanel bPanel = new JPanel(new GridLayout(1, 7, 5, 0));
        bPanel.setOpaque(false);
        buttonPanel.add(bPanel);
        // The button bar is shown only when the frame has the discover privilege; the buttons are
        // still built below, so the button fields are never null.
        if (GuiMain.findFrame(version).isDiscoverPrivilege())
            add(new ButtonScrollPane(buttonPanel), BorderLayout.SOUTH);

        JButton[] theButtons = new JButton[buttons.length];
        for (int i = 0; i < buttons.length; i++) {
            // The spacer label becomes an empty transparent panel that pushes the member-set
            // buttons away from the group buttons; theButtons keeps null at that index.
            if (buttons[i].equals(AppConstants.ADD_SPACE_LABEL)) {
                JPanel blpanel = new JPanel();
                bPanel.add(blpanel);
                blpanel.setOpaque(false);
            } else {
                JButton button = new JCollationButton(buttons[i]);
                button.setActionCommand(buttons[i]);
                button.addActionListener(this);
                bPanel.add(button);
                // only the first button starts enabled
                theButtons[i] = button;
                // Only the add-group button (index 0) starts enabled; the others are enabled later
                // by updateScopeGroup and valueChanged once there is a selection.
                button.setEnabled(i == 0);
            }
        }

        // Indices follow the buttons array: 0 and 1 are group add and delete, 2 is the spacer, 3
        // and 4 are add-to-group and delete-from-group.
        addGroupButton = theButtons[0];
        deleteGroupButton = theButtons[1];
        addButton = theButtons[3];
        deleteButton = theButtons[4];

        // Registers this view on the shared handler for the "Dialogshown" and "reload" property
        // names.
        PropertyChangeHandler.getSharedInstance().addPropertyChangeListener(this, "Dialogshown");
        PropertyChangeHandler.getSharedInstance().addPropertyChangeListener(this, "reload");
    }

    /**
     * populate the list model table with available scope groups
     */
    private void initScopeGroup() {
        // Cleared before the server call, so a failed request leaves the group list empty rather
        // than stale.
        groupListModel.clear();

        try {
            // With the group flag set, getScopeSets returns the names of scope groups instead of
            // plain scope sets.
            ScopeRequest scopeRequest = new ScopeRequest("getScopeSets");
            scopeRequest.setGroup(true);
            Collection<String> collection = (Collection<String>)ServerFacade.getInstance().performAction(scopeRequest, version);

            for (String element : collection)
                groupListModel.addElement(element);
        } catch (Exception e) {
            logger.error(GuiNewclientLocalizedMessages.getFormattedString("DiscoveryScopeGroupsView.E.64", new Object[]{e.toString()}));
            logger.debug(e);
        }
    }


    /**
     * return the current default scope set selected.
     */
    public String getDefaultSet() {
        return defaultScopeSet;
    }

    /**
     * Attribute names passed to getScope so the server returns each group with only its
     * sub-scopes, guid and name.
     */
    private static final Collection<String> attributes;

    static {
        attributes = new ArrayList<String>();
        attributes.add("subScopes");
        attributes.add("guid");
        attributes.add("name");
    }

    /**
     * Fetches one group by name with the restricted attribute list; on any failure the error is
     * logged and null is returned.
     */
    private ScopeGroup getScopeGroup(String name) {
        try {
            ScopeRequest request = new ScopeRequest("getScope");
            request.setScopeSetName(name);
            request.setGroup(true);
            request.setAttributeList(attributes);

            ScopeGroup scopeGroup  = (ScopeGroup)ServerFacade.getInstance().performAction(request, version);

            return scopeGroup;
        } catch (Exception e) {
            logger.error(GuiNewclientLocalizedMessages.getFormattedString("DiscoveryScopeGroupsView.E.64", new Object[]{e.toString()}));
            logger.debug(e);
            return null;
        }
    }

    private void setCurrentScopeGroup(String name) {
        try {
            // A null name clears the current group without calling the server.
            currentGroup = (name == null) ? null : getScopeGroup(name);

            // The member list is emptied before refilling, so a group with no sub-scopes shows an
            // empty list.
            setListModel.removeAllElements();

            if (name != null && currentGroup.hasSubScopes()) {
                for (Scope scope: currentGroup.getSubScopes())
                    setListModel.addElement(scope.getName());
            }
        } catch (Exception e) {
            logger.error(GuiNewclientLocalizedMessages.getFormattedString("DiscoveryScopeGroupsView.E.64", new Object[]{e.toString()}));
            logger.debug(e);
        }

    }

    /**
     * remove the selected scope sets from the current group and update the database
     */
    public void deleteSelectedRows() {
        // The selected values are scope set names, which are matched against each sub-scope's name
        // below.
        Object[] selected = scopeSetsList.getSelectedValues();
        if (selected == null || selected.length == 0)
            return;

        List<Object> toDelete = Arrays.asList(selected);
        try {
            List<Scope> newSubScopes = new ArrayList<Scope>();
            // Builds the surviving sub-scopes by name; with members A, B, C and selection B, the
            // group is sent back with A and C.
            for (Scope scope: currentGroup.getSubScopes()) {
                if (!toDelete.contains(scope.getName()))
                    newSubScopes.add(scope);
            }

            currentGroup.setSubScopes(newSubScopes.toArray(new Scope[newSubScopes.size()]));

            ScopeRequest scopeRequest = new ScopeRequest("updateScope");
            scopeRequest.setScopeSetName(currentGroup.getName());
            // The update asks the server to check for concurrent supervisors, which only this
            // delete path requests.
            scopeRequest.setCheckConcurrentSupervisors(true);
            scopeRequest.setScope(currentGroup);
            ServerFacade.getInstance().performAction(scopeRequest, version);

            // The list model is changed only after performAction returns, so a server error leaves
            // the displayed members unchanged.
            for (Object name: toDelete)
                setListModel.removeElement(name);
        } catch (Exception e) {
            logger.error(GuiNewclientLocalizedMessages.getFormattedString("DiscoveryScopeGroupsView.E.64", new Object[]{e.toString()}));
            logger.debug(e);
        }
    }

    /**
     * button event handler
     */
    public void actionPerformed(ActionEvent e) {
        // Only button sources are handled; each branch compares the source against one of the four
        // stored button references.
        if (!(e.getSource() instanceof JButton))
            return;

        if (e.getSource() == addGroupButton) {
            try {
                ScopeRequest scopeRequest = new ScopeRequest("getScopeSets");
                // The same request is sent twice: first as a plain scope set query, then with the
                // group flag set to get existing group names, and both lists go to the dialog.
                Collection<String> listScopes = (Collection<String>)ServerFacade.getInstance().performAction(scopeRequest, version);

                scopeRequest.setGroup(true);
                Collection<String> listGroups = (Collection<String>)ServerFacade.getInstance().performAction(scopeRequest, version);

                GroupAddDialog dlg = new GroupAddDialog(GuiMain.findFrame(version), listScopes, listGroups);
                dlg.setVisible(true);

                // A return value of 0 means the dialog was confirmed; the new group is created
                // empty on the server under the chosen name.
                if (dlg.getReturnValue() == 0) {
                    String scopeSetName = dlg.getScopeSetName();
                    ScopeGroup scopeGroup = ModelFactory.newInstance(ScopeGroup.class);
                    scopeGroup.setName(scopeSetName);

                    scopeRequest = new ScopeRequest("updateScope");
                    scopeRequest.setScope(scopeGroup);
                    scopeRequest.setScopeSetName(scopeSetName);
                    ServerFacade.getInstance().performAction(scopeRequest, version);

                    // Selecting the new name fires valueChanged, which loads the group from the
                    // server and updates the buttons.
                    groupListModel.addElement(scopeSetName);
                    setListModel.removeAllElements();

                    scopeGroupsList.setSelectedValue(scopeSetName, true);
                }
            } catch (Exception ex) {
                logger.error(GuiNewclientLocalizedMessages.getFormattedString("DiscoveryScopeGroupsView.E.64", new Object[]{ex.toString()}));
                logger.debug(ex);
            }
        } else if (e.getSource() == deleteGroupButton) {
            int rtn = GuiUtil.showConfirmDialog(this, CommonUtil.getMessages().getMessage("delete.message"),
                                        CommonUtil.getMessages().getMessage("delete.heading"), JOptionPane.YES_NO_OPTION);

            // 0 is the yes answer of a YES_NO_OPTION confirm dialog. All three selection-based
            // buttons are disabled before removal because the selection they depend on is being
            // deleted.
            if (rtn == 0) {
                try {
                    GuiMain.findFrame(version).setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                    deleteButton.setEnabled(false);
                    addButton.setEnabled(false);
                    deleteGroupButton.setEnabled(false);
                    removeScopeGroups();
                } finally {
                    // The finally block restores the frame cursor even if removal throws.
                    GuiMain.findFrame(version).setCursor(null);
                }
            }
        } else if (e.getSource() == addButton) {
            try {
                GroupSetAddDialog dlg = new GroupSetAddDialog(GuiMain.findFrame(version), parentView, version);
                // The dialog receives the current member list, which it can use to show the sets
                // already in the group.
                dlg.populateListModel(setListModel);
                dlg.setVisible(true);

                if (dlg.getReturnValue() == 0) {
                    List<String> newScopes = dlg.getScopeSetNames();
                    List<Scope> scopes = new ArrayList<Scope>();
                    // Starts from the group's existing sub-scopes so the update adds to the
                    // membership instead of replacing it.
                    if (currentGroup.hasSubScopes())
                        scopes.addAll(Arrays.asList(currentGroup.getSubScopes()));
                    
                    // Names already shown in the member list are skipped; with members A, B and
                    // chosen names B, C, the group is sent with A, B and C.
                    for (String name: newScopes) {
                        if (!setListModel.contains(name)) {
                            Scope scope = ModelFactory.newInstance(Scope.class);
                            scope.setName(name);
                            scopes.add(scope);
                        }
                    }

                    currentGroup.setSubScopes(scopes.toArray(new Scope[0]));

                    ScopeRequest scopeRequest = new ScopeRequest("updateScope");
                    scopeRequest.setScope(currentGroup);
                    scopeRequest.setScopeSetName(currentGroup.getName());
                    ServerFacade.getInstance().performAction(scopeRequest, version);

                    // The member list is updated only after the server accepts the change, again
                    // skipping names already present.
                    for (String name: newScopes) {
                        if (!setListModel.contains(name))
                            setListModel.addElement(name);
                    }
                }
            } catch (Exception ex) {
                logger.error(GuiNewclientLocalizedMessages.getFormattedString("DiscoveryScopeGroupsView.E.64", new Object[]{ex.toString()}));
                logger.debug(ex);
            }
        } else if (e.getSource() == deleteButton) {
            int rtn = GuiUtil.showConfirmDialog(this, CommonUtil.getMessages().getMessage("delete.message"),
                                            CommonUtil.getMessages().getMessage("delete.heading"), JOptionPane.YES_NO_OPTION);

            if (rtn == 0) {
                deleteSelectedRows();
                // After deletion the selected rows are gone, so delete-from-group stays disabled
                // until a new member is selected.
                deleteButton.setEnabled(false);
            }
        }
    }

    /**
     * Deletes every selected group one by one; each call clears the member list and currentGroup.
     */
    public void removeScopeGroups() {
        Object[] toDelete = scopeGroupsList.getSelectedValues();
        if (toDelete == null)
            return;


        for (Object name: toDelete)
            removeScopeGroup((String)name);
    }

    /**
     * Sends deleteScope for one group name and, if that succeeds, removes it from the group list;
     * a failure is logged and the list is left unchanged.
     */
    public void removeScopeGroup(String name) {
        try {
            ScopeRequest scopeRequest = new ScopeRequest("deleteScope");
            scopeRequest.setScopeSetName(name);
            ServerFacade.getInstance().performAction(scopeRequest, version);

            groupListModel.removeElement(name);

            currentGroup = null;
            setListModel.removeAllElements();
        } catch (Exception e) {
            logger.error(GuiNewclientLocalizedMessages.getFormattedString("DiscoveryScopeGroupsView.E.64", new Object[]{e.toString()}));
            logger.debug(e);
        }
    }

    /**
     * return true if the scopes have changed
     */
    public boolean hasScopesChanged() {
        return scopesChanged;
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
        // Selection events raised while a change is already being handled, for example when the
        // member list is cleared, are dropped here.
        if (ignoreChange)
            return;
        ignoreChange = true;

        // A change in the group list reloads members; a change in the member list only toggles
        // delete-from-group.
        if (e.getSource() == scopeGroupsList) 
            updateScopeGroup();
         else
            deleteButton.setEnabled(!scopeSetsList.isSelectionEmpty());

        ignoreChange = false;

    }

    /**
     * Members are loaded only when exactly one group is selected. With two groups selected, the
     * member list is cleared, add-to-group is disabled and delete-group stays enabled.
     */
    public void updateScopeGroup() {

        try {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            if (scopeGroupsList.getSelectedIndices().length != 1)
                setCurrentScopeGroup(null);
            else
                setCurrentScopeGroup(scopeGroupsList.getSelectedValue());

            addButton.setEnabled(scopeGroupsList.getSelectedIndices().length == 1);
            deleteGroupButton.setEnabled(!scopeGroupsList.isSelectionEmpty());
            // Any member selection was lost with the reload, so delete-from-group is disabled.
            deleteButton.setEnabled(false);
        } finally {
            // The finally block puts the cursor back even if loading throws.
            setCursor(null);
        }
    }

    @Override
    public void viewShown() {
        // Reloads group names from the server each time the view is shown.
        initScopeGroup();

        if (groupListModel.size() > 0) {
            // Selecting the first group fires valueChanged, which loads its members through
            // updateScopeGroup.
            scopeGroupsList.setSelectedIndex(0);
           addButton.setEnabled(scopeGroupsList.getModel().getSize() > 0);
            
        }
    }
    
    public ScopeListListener getScopeListListener() {
        return scopeListListener;
    }

    /**
     * Data listener that refreshes the current group view when entries are removed or changed in a
     * model it is attached to; additions are ignored.
     */
    class ScopeListListener implements ListDataListener {

        /**
         * The private constructor means instances are only made inside this view, as the
         * scopeListListener field does.
         */
        private ScopeListListener() {
        }

        @Override
        public void intervalAdded(ListDataEvent e) {
        }
        
        @Override
        public void intervalRemoved(ListDataEvent e) {
            updateScopeGroup();
            
        }
        @Override
        public void contentsChanged(ListDataEvent e) {
            updateScopeGroup();
            
        }
        
    }
}
