/*
 * Shows a read-only dialog with one discovery schedule's name, start time, frequency, profile and
 * scope list. The constructor takes a list of four display strings followed by a ScheduleInfo. It
 * fills the labels built in createMainPanel from that list. When the schedule names scope sets, it
 * asks the server for scope-set GUIDs and maps them back to names. Otherwise it formats each scope
 * element with its excludes. The single button closes and disposes the dialog.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.discover.processflowmgr.ScheduleInfo;
import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.resources.ResourceUtil;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.BaseDialog;
import com.seldelor.gui.newclient.JCollationButton;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.platform.ip.IpSet;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.schedule.ScheduleScope;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.DiscoveryRequest;
import com.seldelor.proxy.clientproxy.common.request.ScopeRequest;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;

class DetailsDialog extends BaseDialog {
    /**
     * Expected layout: indexes 0 to 3 are the name, start time, frequency and profile strings;
     * index 4 is the ScheduleInfo.
     */
    private ArrayList data;
    JLabel nameLabel, startTime, frequency, profile;
    JList list;
    DefaultListModel<String> model;
    long version;
    /**
     * Chooses the caption over the list; it stays false when the schedule has scope sets or has
     * neither kind of scope.
     */
    boolean scheduleWithScopeElements;
    JLabel scopesLabel;

    public DetailsDialog(long version, ArrayList data) throws Exception {
        super(GuiMain.findFrame(version), GuiNewclientLocalizedMessages.getUIString("title_schedule_details")); //$NON-NLS-1$
        this.data = data;
        this.version = version;
        setDialogType(0);
        setResizable(false);
        // These labels and the model are assigned only in createMainPanel, so that method must
        // already have run inside the super constructor before this line.
        nameLabel.setText((String) data.get(0));
        startTime.setText((String) data.get(1));
        frequency.setText((String) data.get(2));
        profile.setText((String) data.get(3));

        ScheduleInfo info = (ScheduleInfo) data.get(4);
        ScopeElement[] elements = info.getScopeElements();
        ScheduleScope[] scheduleScopes = info.getScheduleScopes();
        // Scope sets take priority: when present, the scope elements are ignored even if they are
        // also set.
        if (scheduleScopes != null) {
            scheduleWithScopeElements = false;
            List<String> scopesNames = getScopeSetsNames(scheduleScopes);
            if (scopesNames != null) {
                for (String scopeName : scopesNames) {
                    model.addElement(scopeName);
                }
            }
        } else {
            if (elements != null) {
                scheduleWithScopeElements = true;
                int i = 0;
                try {
                    for (; i < elements.length; i++) {
                        String scopeString = DiscoveryOverviewView.getScopeString(elements[i]);
                        // Each exclude wraps the text built so far: an element A with excludes B
                        // and C becomes format(format(A, B), C).
                        if (elements[i].hasExcludes()) {
                            ScopeElement[] excludes = elements[i].getExcludes();
                            if (excludes != null) {
                                // each exclude wraps the scope text built so far
                                for (int j = 0; j < excludes.length; j++) {
                                    scopeString = GuiNewclientLocalizedMessages.getFormattedUIString("scope_string_exclude",
                                            new Object[] {scopeString, DiscoveryOverviewView.getScopeString(excludes[j])});
                                }
                            }
                        }

                        model.addElement(scopeString);
                    }
                } catch (AttributeNotSetException e) {
                }
            }
        }
        // If both scope arrays are null, the flag keeps its default false and the scope-sets
        // caption is shown over an empty list.
        String listLabel = scheduleWithScopeElements ? "label_scopes_with_colon" : "label_scopes_sets_with_colon";
        scopesLabel.setText(GuiNewclientLocalizedMessages.getUIString(listLabel));
    }

    /**
     * Resolves each schedule scope GUID to a display name through one server round trip; returns
     * null for a null or empty array, so the caller adds nothing.
     */
    private List<String> getScopeSetsNames(ScheduleScope[] scheduleScopes) throws Exception {
        if ((scheduleScopes == null) || (scheduleScopes.length == 0)) {
            return null;
        }
        ScopeRequest scopeRequest = new ScopeRequest("getScopeSetsGuids");
        @SuppressWarnings("unchecked")
        Map<Boolean, Map<String, Guid>> scopeSetsGuids =
                (Map<Boolean, Map<String, Guid>>) ServerFacade.getInstance().performAction(scopeRequest, version);

        Map<Guid, String> scopesNamesByGuid = new HashMap<Guid, String>();
        // The outer Boolean key is ignored; names from every inner map are merged, and if one GUID
        // appears under several names the last one put wins.
        for (Map<String, Guid> guidsMap : scopeSetsGuids.values()) {
            for (Map.Entry<String, Guid> guidsEntry : guidsMap.entrySet()) {
                String scopeName = guidsEntry.getKey();
                Guid scopeGuid = guidsEntry.getValue();
                scopesNamesByGuid.put(scopeGuid, scopeName);
            }
        }

        List<String> scopesNames = new ArrayList<String>();
        // Schedule scopes without a GUID, or whose GUID the server did not return, are skipped, so
        // the result can be shorter than the input.
        for (ScheduleScope scheduleScope : scheduleScopes) {
            if (!scheduleScope.hasScopeGuid()) {
                continue;
            }
            Guid scopeGuid = scheduleScope.getScopeGuid();
            String scopeName = scopesNamesByGuid.get(scopeGuid);
            if (scopeName != null) {
                scopesNames.add(scopeName);
            }
        }
        return scopesNames;
    }

    /**
     * Asks the server to turn component GUIDs into an IpSet; any exception is swallowed and null
     * is returned.
     */
    private IpSet convertToIpSet(Guid[] ids) {
        IpSet ipSet = null;
        try {
            DiscoveryRequest request = new DiscoveryRequest("convertToIpSet");
            request.setComponentGuids(ids);
            ipSet = (IpSet) ServerFacade.getInstance().performAction(request, version);
        } catch (Exception e) {
        }
        return ipSet;
    }

    @Override
    protected JPanel createMainPanel() {
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        // Every cell gets a 5-pixel margin on each side.
        gbc.insets = new Insets(5, 5, 5, 5);

        JPanel panel = new JPanel(gbl);

        nameLabel = APPUtilities.createLabelPair(panel,
                GuiNewclientLocalizedMessages.getUIString("label_name_with_colon"), gbl, gbc); //$NON-NLS-1$

        startTime = APPUtilities.createLabelPair(panel,
                GuiNewclientLocalizedMessages
                        .getUIString("label_start_time_server_time_with_color"), gbl, gbc); //$NON-NLS-1$

        frequency = APPUtilities.createLabelPair(panel,
                GuiNewclientLocalizedMessages.getUIString("label_frequency"), gbl, gbc); //$NON-NLS-1$

        profile = APPUtilities.createLabelPair(panel,
                GuiNewclientLocalizedMessages.getUIString("profile_name_title"), gbl, gbc); //$NON-NLS-1$

        // The caption is created empty here and its text is set in the constructor once the kind
        // of scope is known.
        scopesLabel = APPUtilities.createLabel();
        list = APPUtilities.createLabelListPair(panel, scopesLabel, gbl, gbc);
        // Shows up to ten rows before the list scrolls.
        list.setVisibleRowCount(10);
        model = new DefaultListModel<String>();
        list.setModel(model);

        return panel;
    }

    @Override
    public void close() {
        super.close();
        // Disposing releases the window's native resources, since this dialog is not reused after
        // closing.
        dispose();
    }

    @Override
    public JButton[] getButtons() {
        JButton[] buttons = new JButton[1];

        buttons[0] = new JCollationButton(ResourceUtil.getSharedInstance().getString(
                        "base.dialog.close.title", 0)); //$NON-NLS-1$

        // The one Close button is stored as the inherited cancel button, and this dialog listens
        // for its action.
        cancelButton = buttons[0];
        cancelButton.addActionListener(this);

        return buttons;
    }

    @Override
    public boolean wantsDefaultSize() {
        // Returning false tells the base dialog not to use its default size.
        return false;
    }
}
