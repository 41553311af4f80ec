/*
 * Pairs two radio buttons with a single-selection ScopeSetPanel. The set list is enabled only
 * while the limit button is selected. The getters either return the chosen set name or fetch its
 * Scope from the server, and both return null for the entire scope. The constructor picks the
 * starting radio button from whether the given name is in the server's list.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.ScopeRequest;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Choice of where a setting applies: everywhere, or only in one scope set chosen from the
 * server's scope sets. Starts on the given scope set, if any.
 */
class ScopePanel extends JPanel implements ActionListener {

  private static Logger logger = LogFactory.getSimpleLogger("ScopePanel");

  private long version;

  private JRadioButton allButton;

  private JRadioButton limitButton;

  private ScopeSetPanel scopeSetPanel;

  ScopePanel(long version, String scopeName, ScopeSetTableModel scopeModel) {
    super(new BorderLayout(0, 5));
    this.version = version;
    allButton = new JRadioButton(GuiNewclientLocalizedMessages.getUIString("label_entire_scope"));
    limitButton = new JRadioButton(GuiNewclientLocalizedMessages.getUIString("label_limit_to_scope_set"));
    ButtonGroup group = new ButtonGroup();
    group.add(allButton);
    group.add(limitButton);
    JPanel radioPanel = new JPanel(new GridLayout(2, 1));
    radioPanel.add(allButton);
    radioPanel.add(limitButton);
    add(radioPanel, BorderLayout.NORTH);
    scopeSetPanel = new ScopeSetPanel(scopeModel, version, true, false);
    add(scopeSetPanel, BorderLayout.CENTER);
    allButton.addActionListener(this);
    limitButton.addActionListener(this);
    // A null, empty or unlisted name falls back to the entire scope with the first set
    // preselected, so switching to the limit button later already finds a selection.
    if (scopeName != null && scopeName.length() > 0 && scopeSetPanel.isScopeNamePresent(scopeName)) {
      limitButton.setSelected(true);
      scopeSetPanel.setScopeSetName(scopeName);
      scopeSetPanel.initialize(scopeName);
    } else {
      allButton.setSelected(true);
      scopeSetPanel.selectFirstItem();
    }
    // Called once directly so the list starts enabled or disabled to match the initial radio
    // button; the null event is never read.
    actionPerformed(null);
  }

  public void actionPerformed(ActionEvent e) {
    scopeSetPanel.getScopeSetList().setEnabled(limitButton.isSelected());
  }

  /** The name of the chosen scope set, or null when the setting applies everywhere. */
  public String getSelectedScopeSetName() {
    // The list keeps its selection while disabled, so the radio button alone decides whether a
    // name is returned.
    return limitButton.isSelected() ? scopeSetPanel.getSelectedScopeSet() : null;
  }

  /** The chosen scope set, or null when the setting applies everywhere. */
  public Scope getSelectedScope() {
    if (!limitButton.isSelected() || scopeSetPanel.getSelectedScopeSet() == null) {
      return null;
    }
    try {
      ScopeRequest request = new ScopeRequest("getScope");
      request.setScopeSetName(scopeSetPanel.getSelectedScopeSet());
      // Each call makes one server request; the result is not kept.
      return (Scope) ServerFacade.getInstance().performAction(request, version);
    } catch (Exception e) {
      // A server failure is logged and reported as null, the same result as the entire scope.
      logger.error(e.toString(), e);
      return null;
    }
  }
}
