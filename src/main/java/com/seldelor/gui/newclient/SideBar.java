/*
 * Builds a row of three buttons (previous, next and collapse toggle) and routes their clicks to
 * the AppMainPanel. showState holds whether the navigation area is collapsed, and each change of
 * it is passed on with COLLAPSED_WIDTH through setSideBarState. The previous and next buttons
 * start disabled until enablePreviousButton or enableNextButton turns them on.
 */
package com.seldelor.gui.newclient;

import com.seldelor.gui.client.Icons;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.visual.Constants;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * The small bar above the navigation trays: previous and next view buttons and a button that
 * collapses the navigation area to this bar (show state true) or expands it again.
 */
class SideBar extends JPanel implements ActionListener {

  private static final int COLLAPSED_WIDTH = 30;

  private AppMainPanel panel;

  private long version;

  private boolean showState = false;

  private JButton previousButton;

  private JButton nextButton;

  private JButton toggleButton;

  SideBar(AppMainPanel panel, long version) {
    super(new FlowLayout(FlowLayout.LEFT, 2, 2));
    this.panel = panel;
    this.version = version;
    setBackground(Constants.DRAWER_BACKGROUND_COLOR);
    previousButton = createButton("btn_pegasus_back", "tip_previous_view");
    nextButton = createButton("btn_pegasus_forward", "tip_next_view");
    toggleButton = createButton("btn_tree", "tip_show_hide_side_bar");
    previousButton.setEnabled(false);
    nextButton.setEnabled(false);
  }

  /**
   * Each button is added to this bar as it is made, so the order of calls in the constructor is
   * the left to right order; a missing icon falls back to the icon key as the button text.
   */
  private JButton createButton(String iconKey, String tipKey) {
    JButton button = new JButton();
    ImageIcon icon = Icons.getInstance().getIcon(iconKey);
    if (icon != null) {
      button.setIcon(icon);
    } else {
      button.setText(iconKey);
    }
    button.setToolTipText(GuiNewclientLocalizedMessages.getUIString(tipKey));
    button.setFocusPainted(false);
    button.addActionListener(this);
    add(button);
    return button;
  }

  public void enablePreviousButton(boolean enabled) {
    previousButton.setEnabled(enabled);
  }

  public void enableNextButton(boolean enabled) {
    nextButton.setEnabled(enabled);
  }

  /** True while the navigation area is collapsed to this bar. */
  public boolean getShowState() {
    return showState;
  }

  /**
   * The flag is stored before the panel is told, so getShowState already returns the new state
   * during setSideBarState.
   */
  public void setShowState(boolean show) {
    showState = show;
    panel.setSideBarState(show, COLLAPSED_WIDTH);
  }

  public long getVersion() {
    return version;
  }

  /**
   * All three buttons share this listener, so the clicked one is found by comparing the event
   * source.
   */
  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == previousButton) {
      panel.goToPrevious();
    } else if (e.getSource() == nextButton) {
      panel.goToNext();
    } else if (e.getSource() == toggleButton) {
      setShowState(!showState);
    }
  }
}
