package com.seldelor.gui.client.customserver;

import com.seldelor.discover.template.FilterEnums;
import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.gui.newclient.discovery.CriterionPanelHolder;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.discovery.template.Filter;
import com.seldelor.platform.model.discovery.template.FilterSet;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * One criterion row of a server template: "[and|or] part operator [name] value". The part and
 * operator are chosen in the shown (localized) form and returned in the stored form of
 * FilterEnums; the operators offered follow the part (number operators for a port, containment
 * for a Windows service). The name field is shown for an environment variable only. A row
 * starts from the filter of its row in the holder's filters, if there is one.
 */
public class CriterionPanel extends JPanel implements ActionListener {

  private static Logger logger = LogFactory.getSimpleLogger("CriterionPanel");

  public static final String AND_LABEL = GuiClientLocalizedMessages.getUIString("label_and");

  public static final String OR_LABEL = GuiClientLocalizedMessages.getUIString("label_or");

  protected CriterionPanelHolder holder;

  protected int row;

  protected JLabel conjunctionLabel = new JLabel();

  protected JComboBox partBox = new JComboBox();

  protected JComboBox operatorBox = new JComboBox();

  protected JTextField optionalOperandField = new JTextField(10);

  protected JTextField requiredOperandField = new JTextField(15);

  public CriterionPanel(CriterionPanelHolder holder, int row) {
    super(new FlowLayout(FlowLayout.LEFT, 5, 0));
    this.holder = holder;
    this.row = row;
    conjunctionLabel.setPreferredSize(new java.awt.Dimension(30, 20));
    add(conjunctionLabel);
    add(partBox);
    add(operatorBox);
    add(optionalOperandField);
    add(requiredOperandField);
    partBox.setModel(new DefaultComboBoxModel(getGuiParts()));
    partBox.addActionListener(this);
    updateOperators();
    if (row > 0) {
      setConjunctionLabel(holder.isAllCriteria() ? AND_LABEL : OR_LABEL);
    }
    Filter filter = getFilter(holder, row);
    if (filter != null) {
      populatePanel(filter);
    }
  }

  /** The parts offered, in stored form. */
  protected String[] getParts() {
    return FilterEnums.getMatchParts();
  }

  /** The parts offered, in shown form, index-aligned with getParts. */
  protected String[] getGuiParts() {
    return FilterEnums.getGuiMatchParts();
  }

  /** The operators for a part (stored form). */
  protected String[] getOperators(String part) {
    if (FilterEnums.MATCH_PART_PORT.equals(part)) {
      return FilterEnums.getMatchNumberOperators();
    }
    if (FilterEnums.MATCH_PART_WINDOWS_SERVICE.equals(part)) {
      return FilterEnums.getMatchWindowsOperators();
    }
    return FilterEnums.getMatchStringOperators();
  }

  /** The operators for a part (shown form), index-aligned with getOperators. */
  protected String[] getGuiOperators(String part) {
    if (FilterEnums.MATCH_PART_PORT.equals(part)) {
      return FilterEnums.getGuiMatchNumberOperators();
    }
    if (FilterEnums.MATCH_PART_WINDOWS_SERVICE.equals(part)) {
      return FilterEnums.getGuiMatchWindowsOperators();
    }
    return FilterEnums.getGuiMatchStringOperators();
  }

  private static Filter getFilter(CriterionPanelHolder holder, int row) {
    try {
      // The holder may still be building its own fields when its first row is created.
      FilterSet filters = holder.getFilters();
      if (filters != null && filters.hasFilterList() && row < filters.getFilterList().length) {
        return filters.getFilterList()[row];
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    return null;
  }

  /** Shows the filter's part, operator and operands. */
  public void populatePanel(Filter filter) {
    try {
      int index = indexOf(getParts(), filter.hasPart() ? filter.getPart() : null);
      if (index >= 0) {
        partBox.setSelectedIndex(index);
      }
      updateOperators();
      index = indexOf(getOperators(getPart()), filter.hasOperator() ? filter.getOperator() : null);
      if (index >= 0) {
        operatorBox.setSelectedIndex(index);
      }
      requiredOperandField.setText(filter.hasOperand1() ? filter.getOperand1() : "");
      optionalOperandField.setText(filter.hasOperand2() ? filter.getOperand2() : "");
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  private static int indexOf(String[] values, String value) {
    for (int i = 0; value != null && i < values.length; i++) {
      if (values[i].equals(value)) {
        return i;
      }
    }
    return -1;
  }

  private void updateOperators() {
    String part = getPart();
    operatorBox.setModel(new DefaultComboBoxModel(getGuiOperators(part)));
    optionalOperandField.setVisible(FilterEnums.MATCH_PART_ENV.equals(part));
    revalidate();
  }

  public void setConjunctionLabel(String label) {
    conjunctionLabel.setText(label);
  }

  /** The part in stored form, one of the FilterEnums constants (so == against them holds). */
  public String getPart() {
    int index = partBox.getSelectedIndex();
    String[] parts = getParts();
    return parts[index < 0 ? 0 : index];
  }

  public String getPartInLocalizedLanguage() {
    return (String) partBox.getSelectedItem();
  }

  /** The operator in stored form. */
  public String getOperator() {
    int index = operatorBox.getSelectedIndex();
    String[] operators = getOperators(getPart());
    return operators[index < 0 ? 0 : index];
  }

  public String getRequiredOperand() {
    return requiredOperandField.getText();
  }

  public void setRequiredOperand(String value) {
    requiredOperandField.setText(value);
  }

  public JTextField getRequiredOperandField() {
    return requiredOperandField;
  }

  /** The environment variable name; "" for other parts. */
  public String getOptionalOperand() {
    return optionalOperandField.isVisible() ? optionalOperandField.getText() : "";
  }

  public JTextField getOptionalOperandField() {
    return optionalOperandField;
  }

  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == partBox) {
      updateOperators();
    }
  }
}
