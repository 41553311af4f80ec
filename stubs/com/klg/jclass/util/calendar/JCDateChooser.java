// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.util.calendar;

import java.awt.BorderLayout;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;

/**
 * Chooses a date, with a date spinner.
 */
public class JCDateChooser extends JPanel
{
  private static final long serialVersionUID = 1L;

  private final SpinnerDateModel model = new SpinnerDateModel(new Date(), null, null, Calendar.DAY_OF_MONTH);

  public JCDateChooser()
  {
    super(new BorderLayout());
    JSpinner spinner = new JSpinner(model);
    spinner.setEditor(new JSpinner.DateEditor(spinner, "yyyy-MM-dd"));
    add(spinner, BorderLayout.CENTER);
  }

  /**
   * The chosen date, as a new calendar.
   */
  public Calendar getValue()
  {
    Calendar cal = new GregorianCalendar();
    cal.setTime(model.getDate());
    return cal;
  }

  public void setValue(Calendar value)
  {
    model.setValue(value.getTime());
  }
}
