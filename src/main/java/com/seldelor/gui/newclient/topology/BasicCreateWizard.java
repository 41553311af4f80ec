package com.seldelor.gui.newclient.topology;

import com.seldelor.gui.newclient.BaseWizardDialog;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A wizard with a title panel: an icon and two title lines that follow the card shown
 * (getCardTitles). The base dialog builds the title panel and the cards in its constructor, so
 * the fields they set carry no initializers.
 */
public abstract class BasicCreateWizard extends BaseWizardDialog {

  protected long version;

  protected JPanel titlePanel;

  protected JLabel iconLabel;

  protected JLabel titleOne;

  protected JLabel titleTwo;

  public BasicCreateWizard(Frame frame, long version, String title, int editMode) {
    super(frame, title, editMode);
    this.version = version;
  }

  /** The two title lines of the card. */
  public abstract String[] getCardTitles(int card);

  public JPanel getTitlePanel(int editMode) {
    titlePanel = new JPanel(new BorderLayout(5, 0));
    iconLabel = new JLabel();
    titlePanel.add(iconLabel, BorderLayout.WEST);
    String[] titles = getCardTitles(0);
    JPanel lines = new JPanel(new GridLayout(2, 1));
    lines.setOpaque(false);
    titleOne = new JLabel(titles[0]);
    titleTwo = new JLabel(titles[1]);
    lines.add(titleOne);
    lines.add(titleTwo);
    titlePanel.add(lines, BorderLayout.CENTER);
    return titlePanel;
  }

  public void cardSelected(int indx) {
    String[] titles = getCardTitles(indx);
    if (titleOne != null) {
      titleOne.setText(titles[0]);
    }
    if (titleTwo != null) {
      titleTwo.setText(titles[1]);
    }
  }
}
