package com.seldelor.gui.newclient;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.newclient.discovery.DateDialog;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.visual.Constants;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A date (and optionally time) text field with a button that opens the date chooser. The text
 * uses Constants.SDF_DATE_TIME (or SDF_DATE without time). Listeners are told when a date was
 * chosen in the dialog.
 */
public class CustomDateField extends JPanel implements ActionListener {

  private JTextField field = new JTextField(16);

  private JButton button = new JCollationButton("...");

  private boolean showTime;

  private long version;

  private ArrayList<ActionListener> listeners = new ArrayList<ActionListener>();

  public CustomDateField(boolean showTime, long version) {
    super(new BorderLayout(2, 0));
    this.showTime = showTime;
    this.version = version;
    add(field, BorderLayout.CENTER);
    add(button, BorderLayout.EAST);
    button.addActionListener(this);
  }

  public void addActionListener(ActionListener l) {
    listeners.add(l);
  }

  public void removeActionListener(ActionListener l) {
    listeners.remove(l);
  }

  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    field.setEnabled(enabled);
    button.setEnabled(enabled);
  }

  /** Shows the calendar's time; null empties the field. */
  public void setTime(GregorianCalendar time) {
    if (time == null) {
      field.setText("");
    } else {
      field.setText(format(time.getTime()));
    }
  }

  /** The date in the field, or null when the text is not a date. */
  public Date getTime() {
    try {
      return showTime ? Constants.SDF_DATE_TIME.parse(field.getText().trim())
          : Constants.SDF_DATE.parse(field.getText().trim());
    } catch (ParseException e) {
      return null;
    }
  }

  /** True when the text is a date; otherwise tells the user and returns false. */
  public boolean validateDate() {
    if (getTime() != null) {
      return true;
    }
    JOptionPane.showMessageDialog(GuiMain.findFrame(version),
        GuiNewclientLocalizedMessages.getUIString("invalid_date_format"),
        GuiNewclientLocalizedMessages.getUIString("title_error"), JOptionPane.ERROR_MESSAGE);
    return false;
  }

  private String format(Date date) {
    return showTime ? Constants.SDF_DATE_TIME.format(date) : Constants.SDF_DATE.format(date);
  }

  public void actionPerformed(ActionEvent e) {
    DateDialog dialog = new DateDialog(GuiMain.findFrame(version), showTime);
    Date current = getTime();
    if (current != null) {
      dialog.setValue(current);
    }
    dialog.setVisible(true);
    if (dialog.dismissalButton == BaseDialog.OK_BUTTON) {
      field.setText(format(new Date(dialog.getDateTime())));
      ActionEvent event = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "dateChanged");
      for (int i = 0; i < listeners.size(); i++) {
        listeners.get(i).actionPerformed(event);
      }
    }
  }
}
