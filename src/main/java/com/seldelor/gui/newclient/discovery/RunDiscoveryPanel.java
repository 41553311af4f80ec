/*
 * Builds the run-discovery panel: a scope-mode radio group, a check-box tree of scopes and scope
 * elements, and a discovery profile combo box loaded from the server. setInitState must be called
 * first, because it stores the server version and creates every component that the other methods
 * read. After that, getProfileName fetches the chosen profile and getSelectedScopes or
 * getSelectedScopeElements reads the ticked tree nodes. The radio buttons do not switch cards;
 * they clear the tree and change whether its individual scope elements can be ticked.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.discovery.BidiUtil;
import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.JCollationButton;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.ProfileRequest;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.tree.DefaultMutableTreeNode;

public class RunDiscoveryPanel extends JPanel {

  private static final long serialVersionUID = 1L;

  private static final Logger logger = LogFactory.getSimpleLogger(RunDiscoveryPanel.class);

  /**
   * Serves as a radio button label, as the name of the only card added to the card panel, and as
   * the text that radio listeners compare against to choose element-selection mode.
   */
  static final String CHOICE_SCOPE = GuiNewclientLocalizedMessages.getUIString("selected_scope_elements");

  private static final String CHOICE_SCOPE_SET = GuiNewclientLocalizedMessages.getUIString("selected_scopes");

  /**
   * Used when showOptions is false; its first entry is not CHOICE_SCOPE, so the tree starts with
   * scope elements not selectable.
   */
  private static final String[] SCHEDULE_CHOICES = { CHOICE_SCOPE_SET, CHOICE_SCOPE };

  /**
   * Used when showOptions is true; its only entry is CHOICE_SCOPE, so the tree starts with scope
   * elements selectable.
   */
  private static final String[] DISCOVERY_CHOICES = { CHOICE_SCOPE };

  /**
   * Passed to every ServerFacade request and to the scope tree, so it must be set by setInitState
   * before any components are built.
   */
  private long version;

  private JComboBox<String> profiles;

  private boolean showOptions;

  private DefaultComboBoxModel<String> profilesModel;

  private boolean editable;

  ScopeSelectionTree scopeTree;

  private JList<String> profileList;

  private DefaultListModel<String> profileModel;

  /**
   * Holds the raw profile names in the same order as the combo entries, which are
   * display-normalized copies; getProfileName maps the combo's selected index back into this list.
   */
  private List<String> profileNames;

  /**
   * Becomes true only after getProfiles has put at least one entry in the combo box.
   */
  private boolean isProfileListPresent = false;

  /**
   * Builds no components; setInitState must run before any getter is used.
   */
  public RunDiscoveryPanel(final boolean showOptions) {
    this(showOptions, true);

  }

  public RunDiscoveryPanel(final boolean showOptions, final boolean editable) {
    super();
    this.showOptions = showOptions;
    this.editable = editable;

  }

  public boolean isProfileListPresent() {
    return isProfileListPresent;
  }

  public boolean needToClean() {
    return false;
  }

  /**
   * Stores editable before building, because createSelectedScopesView reads it to enable or
   * disable the Select All and Clear All buttons.
   */
  public void setInitState(final long version, final boolean editable) {
    this.editable = editable;
    this.version = version;

    createMainPanel();

    // Load up.
    scopeTree.initTree();
  }

  private void createMainPanel() {
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    this.setLayout(gbl);

    gbc.insets = new Insets(0, 5, 5, 0);
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;

    // With showOptions true the group holds only the scope-elements choice; otherwise it offers
    // scope sets first, then scope elements.
    final String[] choices = showOptions ? DISCOVERY_CHOICES : SCHEDULE_CHOICES;
    final ButtonGroup radioButtonGroup = APPUtilities.createRadioGroupPair(this,
        GuiNewclientLocalizedMessages.getUIString("label_scope_with_colon"), choices, gbc, true);

    gbc = new GridBagConstraints();
    gbc.insets = new Insets(0, 5, 5, 0);
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    JPanel blank = new JPanel();
    this.add(blank, gbc);

    gbc = new GridBagConstraints();
    gbc.insets = new Insets(0, 5, 5, 0);
    gbc.fill = GridBagConstraints.BOTH;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;

    final JPanel cardPanel = new JPanel(new CardLayout());
    cardPanel.setBorder(new EtchedBorder());
    // The tree's starting mode comes from whether the first choice is CHOICE_SCOPE, which matches
    // the radio button created for choices[0].
    cardPanel.add(CHOICE_SCOPE, createSelectedScopesView(radioButtonGroup, CHOICE_SCOPE.equals(choices[0])));

    this.add(cardPanel, gbc);
    profiles = APPUtilities.createLabelChoicePair(this,
        GuiNewclientLocalizedMessages.getUIString("profile_label_colon"), null, gbc, true);
    profilesModel = new DefaultComboBoxModel<>();
    profiles.setModel(profilesModel);

    // only view discovery will show below options
    if (showOptions) {
      gbc = new GridBagConstraints();
      gbc.insets = new Insets(0, 5, 5, 0);
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.gridwidth = GridBagConstraints.RELATIVE;
      gbc.weightx = 0.0;
      gbc.weighty = 0.0;
      JPanel empty = new JPanel();
      this.add(empty, gbc);
    }
    // Runs last because it fills profilesModel, which is only created a few lines above.
    getProfiles();
  }

  /**
   * Each call creates a new list and model and replaces the profileList and profileModel fields,
   * so only the most recently built panel stays linked to them.
   */
  public JPanel createProfileView() {
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    JPanel panel = new JPanel(gbl);

    gbc.insets = new Insets(5, 5, 5, 5);

    profileModel = new DefaultListModel<>();
    profileList = new JList<>(profileModel);

    JScrollPane scroller = new JScrollPane(profileList);
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbl.setConstraints(scroller, gbc);
    panel.add(scroller);
    return panel;
  }

  /**
   * Clears both the combo model and profileNames first, so a repeated call rebuilds them both from
   * scratch in matching order.
   */
  private void getProfiles() {
    profilesModel.removeAllElements();
    if (null != profileNames) {
      profileNames.clear();
    } else {
      profileNames = new ArrayList<>();
    }

    try {
      ProfileRequest request = new ProfileRequest("getAllProfileNames");
      // Any failure here, including a failed cast of the reply, falls to the catch block below,
      // which logs it and leaves the combo empty.
      Collection<String> names = (Collection<String>) ServerFacade.getInstance().performAction(request, version);

      int index = 0;
      if (null != names) {
        for (String profileName : names) {
          // Skips null names and any name containing "Hidden", so neither is shown or can be
          // selected.
          if (null != profileName && !profileName.contains("Hidden")) {
            profileNames.add(profileName);
          }
        }

        // Sorts before filling the combo so that combo index i and profileNames index i name the
        // same profile.
        Collections.sort(profileNames, new Comparator<String>() {
          public int compare(String object1, String object2) {
            return GuiUtil.localeSensitiveCompare(object1, object2);
          }
        });

        for (int i = 0; i < profileNames.size(); i++) {
          String name = profileNames.get(i);
          profilesModel.addElement(BidiUtil.normalizeContextual(name));
          // Remembers where this profile ended up after sorting and makes it the fallback
          // selection; if it is absent, index stays 0 and the first entry is the fallback.
          if (name.equals("Level 3 Discovery")) {
            index = i;
          }
        }
      }

      // A stored default profile takes precedence over the fallback index.
      String pref = GuiMain.getUserPreference("defaultProfile");

      logger.debug("Profiles #count:  " + profiles.getItemCount());
      if (profiles.getItemCount() > 0) {
        isProfileListPresent = true;
        if (pref != null) {
          profiles.setSelectedItem(pref);
        } else {
          profiles.setSelectedIndex(index);
        }
      }

      logger.debug("Profiles are present:  " + isProfileListPresent);
    } catch (Exception e) {
      logger.error(e.getMessage(), e);
    }
  }

  /**
   * Returns null when the request fails or nothing is selected; with an empty combo the selected
   * index is -1, so get(-1) throws, the error is logged, and null is returned.
   */
  public DiscoveryProfile getProfileName() {
    int index = profiles.getSelectedIndex();
    DiscoveryProfile profile = null;

    try {
      ProfileRequest request = new ProfileRequest("getProfile");
      request.setName(profileNames.get(index));
      profile = (DiscoveryProfile) ServerFacade.getInstance().performAction(request, version);
    } catch (Exception e) {
      logger.error(e.getMessage(), e);
    }
    return profile;
  }

  public boolean reloadNeeded() {
    return false;
  }

  /**
   * Reflects the current radio mode, since the radio listeners change this flag on the tree model.
   */
  public boolean isScopeElementsSelectable() {
    return scopeTree.getScopeTree().isScopeElementsSelectable();
  }

  public List<String> getSelectedScopes() {
    return scopeTree.getScopeTree().getSelectedScopesets();
  }

  /**
   * Turns each selected row group into one ScopeElement: the first row is the included element and
   * the remaining rows become its excludes. For example, rows [A, B, C] give element A with
   * excludes {B, C}, and [D] gives D with no excludes. Returns null when nothing is selected or
   * building fails.
   */
  public Scope getSelectedScopeElements() {
    try {
      List<List<ScopeRowData>> scopes = scopeTree.getScopeTree().getSelectedScopeElements();
      if (null == scopes || scopes.size() <= 0) {
        return null;
      }

      Scope scope = (Scope) ModelFactory.newInstance(Scope.class);
      List<ScopeElement> scopeElements = new ArrayList<>();

      for (List<ScopeRowData> data : scopes) {
        ScopeRowData mainScope = data.get(0);
        ScopeElement scopeElement = ScopeSetTableModel.getScope(mainScope);
        // setExcludes is called only when there is at least one exclude, so an element with no
        // excludes keeps whatever default the model gives it.
        if (data.size() > 1) {
          ScopeElement[] excludedScopes = new ScopeElement[data.size() - 1];
          for (int j = 1; j < data.size(); j++) {
            ScopeRowData excludedScope = data.get(j);
            excludedScopes[j - 1] = ScopeSetTableModel.getScope(excludedScope);
          }
          scopeElement.setExcludes(excludedScopes);
        }
        scopeElements.add(scopeElement);
      }

      scope.setElements(scopeElements.toArray(new ScopeElement[scopeElements.size()]));
      // Every scope built here gets the same fixed name.
      scope.setName("scope");

      return scope;
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    return null;
  }

  /**
   * Creates the scopeTree field, so no method that reads scopeTree can run before this one.
   */
  private JPanel createSelectedScopesView(final ButtonGroup radioButtonGroup, final boolean scopeElementsSelectable) {

    JPanel panel = new JPanel(new BorderLayout());

    JPanel topPanel = new JPanel(new BorderLayout());
    topPanel.setBorder(new EmptyBorder(5, 5, 5, 5));

    panel.add(topPanel, BorderLayout.CENTER);

    JScrollPane scroller = new JScrollPane();
    scopeTree = new ScopeSelectionTree(version, scopeElementsSelectable);
    final Enumeration<AbstractButton> radioButtons = radioButtonGroup.getElements();
    while (radioButtons.hasMoreElements()) {
      final JRadioButton radioButton = (JRadioButton) radioButtons.nextElement();
      // Computed once per button; that button's listener compares it with the tree's current mode.
      final boolean choiceScope = CHOICE_SCOPE.equals(radioButton.getText());
      radioButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          final boolean oldScopeElementsSelectable = ((ScopeTreeModel) scopeTree.getModel()).isScopeElementsSelectable();
          if (oldScopeElementsSelectable != choiceScope) {
            // The clear happens before the switch so that no ticks made under the old mode remain
            // once the mode changes; a click on the mode already in effect does nothing.
            scopeTree.clearAll((DefaultMutableTreeNode) scopeTree.getModel().getRoot());
            ((ScopeTreeModel) scopeTree.getModel()).setScopeElementsSelectable(choiceScope);
          }
        }
      });
    }
    scroller.setViewportView(scopeTree);
    topPanel.add(scroller, BorderLayout.CENTER);

    JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));

    JButton selectAll = new JCollationButton(GuiNewclientLocalizedMessages.getUIString("button_select_all"));
    selectAll.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        scopeTree.selectAll((DefaultMutableTreeNode) scopeTree.getModel().getRoot());
      }
    });

    bottomPanel.add(selectAll);

    panel.add(bottomPanel, BorderLayout.SOUTH);
    // Both buttons are enabled only in editable mode; their listeners select or clear every node
    // under the model root.
    selectAll.setEnabled(editable);

    JButton deleteAll = new JCollationButton(GuiNewclientLocalizedMessages.getUIString("button_clear_all"));
    bottomPanel.add(deleteAll);
    deleteAll.setEnabled(editable);

    deleteAll.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        scopeTree.clearAll((DefaultMutableTreeNode) scopeTree.getModel().getRoot());
      }
    });

    return panel;

  }
}
