/*
 * Shows a read-only dialog listing, one per line, the scope elements of a discovery run, with the
 * OK button hidden. The constructor builds the text from current's run using
 * view.getScopesAsString and splits it on commas, so "a,b" becomes "a\nb\n". The list argument is
 * only tested for null: when it is null the area stays empty. createMainPanel creates the text
 * area, so it must run before the constructor body reaches setText. Any error while reading the
 * run is logged and leaves the text as built so far.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.discover.processflowmgr.DiscoveryRunWrapper;
import com.seldelor.gui.newclient.BaseDialog;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.platform.model.discovery.DiscoveryRun;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

class ScopeDialog extends BaseDialog {
  private static final long serialVersionUID = 1L;

  private JTextArea area;

  public ScopeDialog(Frame frame, ArrayList list, DiscoveryHistoryView view, DiscoveryRunWrapper current) {
    super(frame, GuiNewclientLocalizedMessages.getUIString("title_scope_list"));
    // done button should not show for this dialog
    okButton.setVisible(false);
    String scopeList = "";
    setDialogType(0);
    if (list != null) {
      try {
        DiscoveryRun discoveryRun = current.getDiscoveryRun();
        String scopes = view.getScopesAsString(discoveryRun.getScopeElements());
        StringTokenizer token = new StringTokenizer(scopes, ",");
        while (token.hasMoreElements()) {
          scopeList = scopeList + token.nextElement() + "\n";
        }
      } catch (Exception e) {
        DiscoveryHistoryView.logger.error(e.toString(), e);
      }
    }
    area.setText(scopeList);
  }

  @Override
  protected JPanel createMainPanel() {
    JPanel panel = new JPanel(new BorderLayout());
    area = new JTextArea();
    area.setEditable(false);
    JScrollPane scroller = new JScrollPane(area);
    panel.add(scroller, BorderLayout.CENTER);
    return panel;
  }
}
