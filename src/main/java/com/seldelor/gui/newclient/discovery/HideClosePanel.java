package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.newclient.PropertyChangeHandler;
import com.seldelor.visual.Constants;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * A titled group panel whose contents can be hidden and shown again by a click on its title.
 * Each change is fired through the shared handler as "showView" or "hideView", with this panel
 * as source and the version as old value.
 */
public class HideClosePanel extends JPanel {

  private String title;

  private long version;

  private boolean showState = true;

  private TitledBorder border;

  public HideClosePanel(String title, long version) {
    this.title = title;
    this.version = version;
    border = BorderFactory.createTitledBorder(title);
    border.setTitleFont(Constants.LABEL_FONT);
    setBorder(border);
    addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        // Only the title band of the border toggles.
        if (e.getY() <= getInsets().top) {
          setShowState(!showState);
        }
      }
    });
    setCursor(Cursor.getDefaultCursor());
  }

  /** True while the contents are shown. */
  public boolean getShowState() {
    return showState;
  }

  public void setShowState(boolean show) {
    showState = show;
    Component[] children = getComponents();
    for (int i = 0; i < children.length; i++) {
      children[i].setVisible(show);
    }
    border.setTitle(title);
    revalidate();
    repaint();
    PropertyChangeHandler.getSharedInstance().firePropertyChange(new PropertyChangeEvent(this,
        show ? "showView" : "hideView", new Long(version), title));
  }

  public String getTitle() {
    return title;
  }
}
