package com.seldelor.gui.newclient;

import com.seldelor.visual.Constants;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * The clickable label of one tab of a CustomTab. A press selects the tab in its CustomTab and is
 * also fired as "mousePressed" through the shared PropertyChangeHandler, so the label panel can
 * check its scroll arrows.
 */
public class Tab extends JLabel {

  private String title;

  private boolean selected;

  private CustomTab parent;

  public Tab(String title, CustomTab parent) {
    super(title, SwingConstants.CENTER);
    this.title = title;
    this.parent = parent;
    setOpaque(true);
    setBorder(BorderFactory.createEmptyBorder(3, 10, 3, 10));
    setBackground(Constants.GENERAL_BACKGROUND_COLOR);
    addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        PropertyChangeHandler.getSharedInstance().firePropertyChange("mousePressed", null,
            new MouseHandling(e));
        if (isEnabled()) {
          Tab.this.parent.setSelectedIndex(Tab.this.parent.getTabs().indexOf(Tab.this));
        }
      }
    });
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
    setText(title);
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
    setBackground(selected ? Color.white : Constants.GENERAL_BACKGROUND_COLOR);
    repaint();
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Color old = g.getColor();
    g.setColor(Constants.DIALOG_BOTTOM_BORDER_COLOR);
    // Left, top and right edges; the bottom edge stays open on the selected tab.
    g.drawLine(0, 0, 0, getHeight() - 1);
    g.drawLine(0, 0, getWidth() - 1, 0);
    g.drawLine(getWidth() - 1, 0, getWidth() - 1, getHeight() - 1);
    if (!selected) {
      g.drawLine(0, getHeight() - 1, getWidth() - 1, getHeight() - 1);
    }
    g.setColor(old);
  }
}
