/*
 * Shows a calendar date chooser, optionally with two-digit hour and minute fields below it. The
 * constructor that takes showTime reveals those fields and pre-fills them from the current time,
 * and setValue loads a given date into both the chooser and the fields. getDateTime joins the
 * chosen date with the typed time by formatting and reparsing through Constants.SDF_DATE_TIME. The
 * number documents attached to the time fields call back into validateFieldValue to accept or
 * refuse each typed digit.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.theme.ThemeParser;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.BaseDialog;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.visual.Constants;
import com.klg.jclass.util.calendar.JCDateChooser;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;

public class DateDialog extends BaseDialog {

	private JCDateChooser editor;
	private JPanel timePanel;
	private JTextField hourField;
	private JTextField minField;
	private boolean showTime;

	public DateDialog(Frame frame) {
		super(frame, GuiNewclientLocalizedMessages.getUIString("title_choose_date")); // NON-NLS

		// showTime stays false here, so getDateTime ignores the time fields.
		timePanel.setVisible(false);
	}

	public DateDialog(Frame frame, boolean showTime) {
		this(frame);

		timePanel.setVisible(showTime);
		this.showTime = showTime;

		if (showTime) {
			long time = System.currentTimeMillis();
			String text = Constants.SDF_DATE_TIME.format(new Date(time));
			// The time is read from the formatted text: the two characters before the last
			// separator are the hour, and everything after it is the minutes, so text ending in
			// 14:05 fills in 14 and 05.
			int index = text.lastIndexOf(Constants.TIME_SEPARATOR);
			if (index != -1) {
				String hours = text.substring(index - 2, index);
				String mins = text.substring(index + 1);

				hourField.setText(hours);
				minField.setText(mins);
			}
		}
	}

	public boolean wantsDefaultSize() {
		return false;
	}

	protected JPanel createMainPanel() {

		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		JPanel panel = new JPanel(gbl);

		editor = new JCDateChooser();

		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		APPUtilities.add(editor, panel, gbl, gbc);

		gbc.insets = new Insets(5, 0, 5, 5);
		timePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		APPUtilities.add(timePanel, panel, gbl, gbc);

		JLabel label = new JLabel(GuiNewclientLocalizedMessages.getUIString("label_set_time_hh_mm_with_colon")); // NON-NLS
		timePanel.add(label);
		hourField = new JTextField(2);
		hourField.setDocument(new MyNumberDoc(hourField, this));
		timePanel.add(hourField);
		label = new JLabel(Constants.TIME_SEPARATOR);
		timePanel.add(label);
		minField = new JTextField(2);
		minField.setDocument(new MyNumberDoc(minField, this));
		timePanel.add(minField);

		return panel;
	}

	public void setValue(Date date) {
		Calendar cal = new GregorianCalendar();
		cal.setTime(date);
		editor.setValue(cal);

		if (showTime) {
			int currMinute = cal.get(Calendar.MINUTE);
			int currHour = cal.get(Calendar.HOUR_OF_DAY);
			// Pads to two digits, so 7 becomes 07 and 3 becomes 03.
			if (currHour >= 10) {
				hourField.setText(new Integer(currHour).toString());
			} else {
				String hour = "0" + (new Integer(currHour).toString()); // NON-NLS
				hourField.setText(hour);
			}

			if (currMinute >= 10) {
				minField.setText(new Integer(currMinute).toString());
			} else {
				String minute = "0" + (new Integer(currMinute).toString()); // NON-NLS
				minField.setText(minute);
			}
		}
	}

	/**
	 * Without time fields this returns the chooser's instant. Otherwise the formatted date is cut
	 * just before the hour digits and a space and the typed HH:mm are appended, then the text is
	 * reparsed. If either field is empty or parsing fails, the chooser's value is returned
	 * unchanged.
	 */
	public long getDateTime() {
		Calendar obj = editor.getValue();

		if (!showTime) {
			return obj.getTimeInMillis();
		}

		// Get time
		if (hourField.getText().length() > 0 && minField.getText().length() > 0) {

			long time = obj.getTimeInMillis();
			String text = Constants.SDF_DATE_TIME.format(new Date(time));
			int index = text.lastIndexOf(Constants.TIME_SEPARATOR);
			if (index != -1) {
				try {
					String temp = text.substring(0, index - 2);
					temp += " " + hourField.getText() + Constants.TIME_SEPARATOR + minField.getText(); // NON-NLS
					Date date = Constants.SDF_DATE_TIME.parse(temp);
					long atime = date.getTime();

					return atime;
				} catch (ParseException e) {
					// Ignore
				}
			}

		}

		// Default returned
		return obj.getTimeInMillis();
	}

	public Calendar getDate() {
		return editor.getValue();
	}

	/**
	 * Formats only the date part, using Constants.SDF_DATE.
	 */
	public String getDateString() {
		Calendar obj = editor.getValue();
		return Constants.SDF_DATE.format(obj.getTime());
	}

	/**
	 * Standalone harness: it applies the Windows look and feel and the theme from the classpath,
	 * printing any failure and carrying on. A button opens the dialog with time fields and prints
	 * the chosen date and time.
	 */
	public static void main(String[] args) {
		try {
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel"); // NON-NLS

			Class className = GuiMain.class;
			InputStream is = className.getResourceAsStream("/theme.xml"); // NON-NLS
			ThemeParser.init(is);
			is.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		final JFrame frame = new JFrame("test");

		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});

		final JButton button = new JButton("text");
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				DateDialog dlg;
				dlg = new DateDialog(frame, true);
				dlg.setVisible(true);
				System.out.println(GuiNewclientLocalizedMessages.getFormattedString("DateDialog.I.0", new Object[] { Constants.SDF_DATE_TIME.format(new Date(dlg.getDateTime())) }));// NON-NLS
			}
		});

		frame.setSize(500, 500);
		frame.getContentPane().add(button);
		frame.setVisible(true);
	}

	/**
	 * Called once per typed character with that character's position. The first hour digit must be
	 * 0 to 2, and after a leading 2 the next must be 0 to 3, so 24 is refused and 19 is accepted.
	 * The first minute digit must be 0 to 5. Fields other than these two are refused. Because the
	 * character is parsed with Integer.valueOf, a non-digit throws NumberFormatException instead
	 * of returning false.
	 */
	public boolean validateFieldValue(JTextField field, int offset, Character achar) {
		if (field == hourField) {
			if (offset == 0) {
				int value = Integer.valueOf(achar.toString()).intValue();
				if (value >= 0 && value <= 2) {
					return true;
				}

				return false;
			} else {
				String text = hourField.getText();
				int value = Integer.valueOf(achar.toString()).intValue();
				if (new Character(text.charAt(0)).equals(new Character('2'))) { // NON-NLS
					if (value >= 0 && value <= 3) {
						return true;
					}

					return false;
				}

				return true;
			}
		} else if (field == minField) {
			if (offset == 0) {
				int value = Integer.valueOf(achar.toString()).intValue();
				if (value >= 0 && value <= 5) {
					return true;
				}

				return false;
			}

			return true;
		}

		return false;
	}
}
