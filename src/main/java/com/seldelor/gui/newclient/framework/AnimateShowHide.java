package com.seldelor.gui.newclient.framework;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JSplitPane;
import javax.swing.Timer;

/**
 * Moves the divider of a split pane step by step from one proportional location to another,
 * showing or hiding its left component in a short animation.
 */
class AnimateShowHide implements ActionListener {

  private static final int STEPS = 8;

  private static final int DELAY = 20;

  private Component component;

  private JSplitPane splitter;

  private ApplicationMainView view;

  private Timer timer;

  private double from;

  private double to;

  private int step;

  private boolean hideAtEnd;

  private boolean removeDivider;

  AnimateShowHide(Component component, JSplitPane splitter, ApplicationMainView view) {
    this.component = component;
    this.splitter = splitter;
    this.view = view;
  }

  /**
   * @param from start location, a fraction of the splitter width
   * @param to end location, a fraction of the splitter width
   * @param hideAtEnd whether the component is hidden once the divider arrives
   * @param removeDivider whether the divider is given size 0 once it arrives
   */
  public void go(double from, double to, boolean hideAtEnd, boolean removeDivider) {
    this.from = from;
    this.to = to;
    this.hideAtEnd = hideAtEnd;
    this.removeDivider = removeDivider;
    step = 0;
    timer = new Timer(DELAY, this);
    timer.start();
  }

  public void actionPerformed(ActionEvent e) {
    step++;
    double location = from + (to - from) * step / STEPS;
    splitter.setDividerLocation(Math.max(0.0, Math.min(1.0, location)));
    if (step >= STEPS) {
      timer.stop();
      if (hideAtEnd) {
        component.setVisible(false);
      }
      if (removeDivider) {
        splitter.setDividerSize(0);
      }
      view.validate();
    }
  }
}
