/*
 * Two tabs, one for scope sets and one for scope groups, each a view built for the same version.
 * The sets view's list model is wired to a listener from the groups view, so every change to the
 * list of set names is reported to the groups view. viewShown refreshes the sets view first and
 * then the groups view.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.BaseDiscoveryViewController;
import com.seldelor.gui.newclient.CustomTab;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.visual.Constants;

import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

/**
 * This is the scopes editor panel.
 */

public class DiscoveryScopeView extends CustomTab implements
        BaseDiscoveryViewController, DiscoveryViewController {
    private static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Example Corp\n5724-N55\n"
                + "(C)Copyright Example Corp 2006, 2007, 2012, 2013.\n"
                + "All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \n"
                + "or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
    private DiscoveryScopeSetsView discoveryScopeSetsView;
    private DiscoveryScopeGroupsView discoveryScopeGroupsView;

    public DiscoveryScopeView(long version,
            DiscoveryViewController parentView) {
        super(JTabbedPane.TOP, false, JTabbedPane.SCROLL_TAB_LAYOUT);
        setBackground(Constants.GENERAL_BACKGROUND_COLOR);
        setBorder(new EmptyBorder(2, 0, 0, 0));
        viewPanel.setBorder(new EmptyBorder(0, 0, 0, 0));

        discoveryScopeSetsView = new DiscoveryScopeSetsView(version);
        discoveryScopeGroupsView =
                new DiscoveryScopeGroupsView(version, parentView);
        // initScopeSets clears and refills this list model each time, so the groups view receives
        // those changes on every refresh.
        discoveryScopeSetsView.getScopeListModel().addListDataListener(
                discoveryScopeGroupsView.getScopeListListener());
        addTab(GuiNewclientLocalizedMessages
                .getUIString("discovery_title_scope_sets"),
                discoveryScopeSetsView);
        addTab(GuiNewclientLocalizedMessages
                .getUIString("discovery_title_scope_groups"),
                discoveryScopeGroupsView);
        validate();
        // Applies the general background color to the child components after both tabs are in
        // place.
        APPUtilities.traverseChildren(this,
                Constants.GENERAL_BACKGROUND_COLOR);
    }

    public ScopeSetTableModel getTableModel() {
        // Goes through getTableModel() with no argument, which reloads the default set before
        // returning the model.
        return discoveryScopeSetsView.getTableModel();
    }

    public void save() {

    }

    public void viewShown() {
        discoveryScopeSetsView.viewShown();
        discoveryScopeGroupsView.viewShown();
    }
    /**
     * Always reports false, and save above does nothing.
     */
    public boolean isDirty(){
    	return false;
    }

}
