/*
 * Builds a dialog that creates a discovery schedule from a name, a start time, a repeat frequency
 * and a scope, and sends it to the server. createMainPanel runs while the base dialog constructor
 * is still executing, so it builds the Details tab (createDetaisView and its per-frequency card
 * panels) and the Scope tab (a RunDiscoveryPanel) before the constructor body assigns any field;
 * the version reaches it through a thread-local. onOk and onApply both go through createASchedule,
 * which validates the inputs in a fixed order, converts the start time to server time, builds a
 * SchedulePolicy and a ScheduleInfo, issues an "addSchedule" request and fires a "scheduleAdded"
 * property change. The repeat combo chooses both the visible card and the interval field that the
 * checks and conversions read.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.discover.processflowmgr.ScheduleInfo;
import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.client.util.Validate;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.BaseDialog;
import com.seldelor.gui.newclient.CustomDateField;
import com.seldelor.gui.newclient.CustomTab;
import com.seldelor.gui.newclient.PropertyChangeHandler;
import com.seldelor.gui.newclient.framework.CharacterDigitDocument;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.schedule.SchedulePolicy;
import com.seldelor.platform.model.discovery.schedule.ScheduleScope;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.DiscoveryRequest;
import com.seldelor.proxy.clientproxy.common.request.ScopeRequest;
import com.seldelor.visual.Constants;
import com.klg.jclass.util.swing.beans.DateChooserEditor;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

/**
 * Dialog whose editType decides whether the input controls are editable (NEW) or disabled (VIEW);
 * it is its own ActionListener for the repeat combo, the date field and the apply command.
 */
public class DiscoveryScheduleViewDetails extends BaseDialog implements ActionListener {
	/**
	 * define logger
	 */
	private static final Logger logger = LogFactory.getSimpleLogger("DiscoveryScheduleViewDetails");
	/**
	 * Edit type for creating a schedule; the constructor enables the name, date, repeat and OK
	 * controls only when editType equals this value.
	 */
	public static final int NEW = 0;

	/**
	 * Edit type that leaves the name, date, repeat and OK controls disabled.
	 */
	public static final int VIEW = 1;
	/**
	 * Inclusive upper bound that validFrequency applies to the number in the active every field,
	 * whatever its unit; the lower bound is 1.
	 */
	public static final int MAX_DISCOVERY_INTERVAL = 1000;

	// create schedule fields
	JTextField nameField;
	/**
	 * Items come from repeatChoices; the selected string is compared by equality against those
	 * entries to pick the unit, and it also names the card shown in onFields.
	 */
	JComboBox repeatCombo;
	// repeat choices
	static final String repeatChoices[] = { GuiNewclientLocalizedMessages.getUIString("discovery_frequency_none"),
			GuiNewclientLocalizedMessages.getUIString("discovery_frequency_hourly"),
			GuiNewclientLocalizedMessages.getUIString("discovery_frequency_daily"),
			GuiNewclientLocalizedMessages.getUIString("discovery_frequency_weekly"),
			GuiNewclientLocalizedMessages.getUIString("discovery_frequency_monthly") };

	/**
	 * One field per repeat unit, each created with the text 1; validFrequency, getFrequency,
	 * getPeriod and createASchedule pick the one matching the combo selection, falling back to
	 * everyHourField for Hourly and None.
	 */
	JTextField everyWeekField;
	JTextField everyMonthField;
	JTextField everyDailyField;
	JTextField everyHourField;

	// the days of the week
	JCheckBox[] daysOfTheWeek;
	// the months of the year
	JCheckBox[] monthsOfTheYear;
	static final String days[] = { GuiNewclientLocalizedMessages.getUIString("monday"),
			GuiNewclientLocalizedMessages.getUIString("tuesday"),
			GuiNewclientLocalizedMessages.getUIString("wednesday"),
			GuiNewclientLocalizedMessages.getUIString("thursday"),
			GuiNewclientLocalizedMessages.getUIString("friday"), GuiNewclientLocalizedMessages.getUIString("saturday"),
			GuiNewclientLocalizedMessages.getUIString("sunday") };

	static final String months[] = { GuiNewclientLocalizedMessages.getUIString("january"),
			GuiNewclientLocalizedMessages.getUIString("february"),
			GuiNewclientLocalizedMessages.getUIString("march"),
			GuiNewclientLocalizedMessages.getUIString("april"), GuiNewclientLocalizedMessages.getUIString("may"),
			GuiNewclientLocalizedMessages.getUIString("june"), GuiNewclientLocalizedMessages.getUIString("july"),
			GuiNewclientLocalizedMessages.getUIString("august"),
			GuiNewclientLocalizedMessages.getUIString("september"),
			GuiNewclientLocalizedMessages.getUIString("october"),
			GuiNewclientLocalizedMessages.getUIString("november"),
			GuiNewclientLocalizedMessages.getUIString("december") };

	DateChooserEditor dateChooser;
	/**
	 * Sent with each server request and handed to CustomDateField; set both in createMainPanel and
	 * in the constructor.
	 */
	private long version;
	// version passed to the constructor, made available while the base constructor builds the panel
	private static final ThreadLocal<Long> pendingVersion = new ThreadLocal<Long>();
	/**
	 * Switches the panel under the repeat combo; cards are keyed by the repeatChoices strings, so
	 * actionPerformed can show a card straight from the selected item.
	 */
	CardLayout cardLayout;
	JPanel onFields;
	DiscoveryScheduleView view;
	DiscoveryViewController parentView;

	/**
	 * Scope tab content, created in createMainPanel during the base constructor; it has no
	 * initializer because a field initializer would run after super returns and overwrite it with
	 * null.
	 */
	RunDiscoveryPanel dispanel;

	CustomDateField dateField;
	/**
	 * Set to true by actionPerformed when dateField fires an action event.
	 */
	boolean isDateFieldChanged = false;
	int editType = NEW;
	/**
	 * Name and repeat text of the latest attempt; createASchedule replaces it once the name passes
	 * the duplicate check, before the date, frequency and scope checks, so it can hold values from
	 * an attempt that later failed.
	 */
	ScheduleDetalsData dialogData;
	// existing schedule names, used to reject duplicates
	private String[] previousSchedules;

	private CustomTab tabs;

	/**
	 * rememberVersion runs as an argument of the super call, so the version is stored before the
	 * base constructor invokes createMainPanel; the thread-local is cleared as soon as super
	 * returns so it does not leak to a later dialog on the same thread.
	 */
	public DiscoveryScheduleViewDetails(long version, DiscoveryScheduleView view, DiscoveryViewController parentView,
			int editType, String[] previousSchedules) {
		super(GuiMain.findFrame(rememberVersion(version)), GuiNewclientLocalizedMessages.getUIString("title_discovery_schedule"));
		pendingVersion.remove();
		this.version = version;
		this.parentView = parentView;
		this.view = view;
		this.editType = editType;
		this.previousSchedules = previousSchedules;
		// dispanel is non-null here because createMainPanel built it during the super call.
		dispanel.setInitState(version, true);

		setDialogType(NEW);
		// VIEW mode disables name, date, repeat and OK, so the dialog can only be looked at.
		enableFields(editType == NEW);
	}

	/**
	 * Stores the version in the thread-local and returns it unchanged so the call can sit inside
	 * the super argument list.
	 */
	private static long rememberVersion(long version) {
		pendingVersion.set(version);
		return version;
	}

	/**
	 * Null until createASchedule gets past the name and duplicate-name checks at least once.
	 */
	public ScheduleDetalsData getData() {
		return dialogData;
	}

	/**
	 * Shows a wait cursor while the server round trips run and closes the dialog through the base
	 * onOk only when the schedule was created; on failure the dialog stays open.
	 */
	@Override
	public void onOk() {
		setCursor(new Cursor(Cursor.WAIT_CURSOR));
		if (createASchedule())
			super.onOk();
		setCursor(null);
	}

	@Override
	public boolean wantsDefaultSize() {
		return false;
	}
	public void setViewController(DiscoveryViewController parentView) {
		this.parentView = parentView;
	}

	/**
	 * Called from the base constructor, before this class's field initializers and constructor
	 * body run, so the version is read from the thread-local rather than from the field. Tab order
	 * matters: createASchedule selects index 1 to send the user to the Scope tab.
	 */
	@Override
	protected JPanel createMainPanel() {
		Long pending = pendingVersion.get();
		if (pending != null) {
			version = pending;
		}
		tabs = new CustomTab(1, false, 1);
		tabs.addTab(GuiNewclientLocalizedMessages.getUIString("tab_details"), createDetaisView());

		dispanel = new RunDiscoveryPanel(false, editType == NEW);
		JPanel panel = new JPanel(new BorderLayout());
		panel.setBorder(new EmptyBorder(5, 5, 5, 5));
		panel.add(dispanel, BorderLayout.CENTER);
		tabs.addTab(GuiNewclientLocalizedMessages.getUIString("tab_scope"), panel);

		JPanel topPanel = new JPanel(new BorderLayout());
		topPanel.add(tabs, BorderLayout.CENTER);

		return topPanel;
	}


	/**
	 * Reads the field for the selected unit. Example: Daily with text 0, 1001 or abc gives false;
	 * 7 gives true.
	 */
	private boolean validFrequency() {
		logger.debug("In validFrequency()");
		boolean goodFrequency = true;

		JTextField field = everyHourField;
		String selection = (String) repeatCombo.getSelectedItem();
		if (selection.equals(repeatChoices[2])) {
			field = everyDailyField;
		} else if (selection.equals(repeatChoices[3])) {
			field = everyWeekField;
		} else if (selection.equals(repeatChoices[4])) {
			field = everyMonthField;
		}
		try {
			int every = Integer.parseInt(field.getText());
			if (every < 1 || every > MAX_DISCOVERY_INTERVAL) {
				goodFrequency = false;
			}
		} catch (NumberFormatException e) {
			goodFrequency = false;
		}
		logger.debug("Leaving validFrequency() with: " + goodFrequency);
		return goodFrequency;
	}

/**
 * Get Frequency Duration passed in milliseconds
 */
	private long getFrequency() {

		// A month counts as 30 days. An unparsable field is logged and treated as 1; None leaves
		// the result at -1.
		JTextField field = everyHourField;
		String selection = (String) repeatCombo.getSelectedItem();
		if (selection.equals(repeatChoices[2])) {
			field = everyDailyField;
		} else if (selection.equals(repeatChoices[3])) {
			field = everyWeekField;
		} else if (selection.equals(repeatChoices[4])) {
			field = everyMonthField;
		}

		int every = 1;
		try {
			every = Integer.parseInt(field.getText());
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}

		// time is a long before the multiplication, so the int count cannot overflow: Daily with 3
		// gives 3 × 86,400,000 = 259,200,000 ms, and the largest accepted value, 1000 months,
		// gives 2,592,000,000,000 ms.
		long time = -1;

		String frequency = (String) repeatCombo.getSelectedItem();

		if (frequency.equals(repeatChoices[1])) {
			time = every;
			time *= 60L * 60L * 1000L;
		} else if (frequency.equals(repeatChoices[2])) {
			time = every;
			time *= 24L * 60L * 60L * 1000L;
		} else if (frequency.equals(repeatChoices[3])) {
			time = every;
			time *= 7L * 24L * 60L * 60L * 1000L;
		} else if (frequency.equals(repeatChoices[4])) {
			time = every;
			time *= 30L * 24L * 60L * 60L * 1000L;
		}

		return time;

	}

	/**
	 * Builds a text period from the count followed by an English unit text, e.g. Weekly with 2
	 * gives 2 plus the week_or_weeks text; None gives the English none text alone. A bad number
	 * silently becomes 1. The English locale is used regardless of the UI locale, unlike
	 * repeatChoices.
	 */
	private String getPeriod() {
		JTextField field = everyHourField;
		String selection = (String) repeatCombo.getSelectedItem();
		if (selection.equals(repeatChoices[2])) {
			field = everyDailyField;
		} else if (selection.equals(repeatChoices[3])) {
			field = everyWeekField;
		} else if (selection.equals(repeatChoices[4])) {
			field = everyMonthField;
		}
		String period = "";
		int every = 1;
		try {
			every = Integer.parseInt(field.getText());
		} catch (Exception e) {
		}
		period += every;

		long time = -1;

		String frequency = (String) repeatCombo.getSelectedItem();
		if (frequency.equals(repeatChoices[1])) {
			period += GuiNewclientLocalizedMessages.getUIString("hour_or_hours", Locale.ENGLISH);
		} else if (frequency.equals(repeatChoices[2])) {
			period += GuiNewclientLocalizedMessages.getUIString("day_or_days", Locale.ENGLISH);
		} else if (frequency.equals(repeatChoices[3])) {
			period += GuiNewclientLocalizedMessages.getUIString("week_or_weeks", Locale.ENGLISH);
		} else if (frequency.equals(repeatChoices[4])) {
			period += GuiNewclientLocalizedMessages.getUIString("month_or_months", Locale.ENGLISH);
		} else {
			period = GuiNewclientLocalizedMessages.getUIString("discovery_frequency_none", Locale.ENGLISH);
		}
		return period;
	}

	/**
	 * True when the None choice, index 0 of repeatChoices, is selected.
	 */
	public boolean isOneTime() {
		return repeatCombo.getSelectedItem().equals(repeatChoices[0]);
	}

	/**
	 * Checks run in this order and each failure returns false: required name, duplicate name, date
	 * format, server-side time check, frequency range, scope selection. Any exception while
	 * talking to the server is logged and also returns false; true is returned after the schedule
	 * is added and the change event is fired.
	 */
	protected boolean createASchedule() {
		boolean okay = true;
		JTextField field = everyHourField;

		String selection = (String) repeatCombo.getSelectedItem();
		if (selection.equals(repeatChoices[2])) {
			field = everyDailyField;
		} else if (selection.equals(repeatChoices[3])) {
			field = everyWeekField;
		} else if (selection.equals(repeatChoices[4])) {
			field = everyMonthField;
		}

		Validate validate = new Validate();

		validate.addValidation(nameField, GuiNewclientLocalizedMessages.getUIString("name"),
				1, null);

		okay = validate.validate();

		if (!okay) {
			return false;
		}
		if (okay) {
			// Clears the highlight left by an earlier duplicate-name failure before checking
			// again.
			nameField.setBackground(UIManager.getColor("TextField.background"));
			// The match is exact and case-sensitive against the text as typed.
			for (int i = 0; i < previousSchedules.length; i++) {
				if (previousSchedules[i].equals(nameField.getText())) {
					GuiUtil.showMessageDialog(this, GuiNewclientLocalizedMessages
							.getString("DiscoveryScheduleViewDetails.E.35"), JOptionPane.ERROR_MESSAGE);
					nameField.setBackground(Constants.VALIDITY_CHECK_COLOR);
					return false;
				}
			}
			dialogData = new ScheduleDetalsData();
			dialogData.repeat = (String) repeatCombo.getSelectedItem();
			dialogData.name = nameField.getText();

			if (dateField.validateDate()) {

				dialogData.startTime = dateField.getTime().getTime();
				GregorianCalendar calendar = new GregorianCalendar();
				calendar.setTime(dateField.getTime());
				validate = new Validate();
				if (validate.validateServerTime(calendar,
						GuiNewclientLocalizedMessages.getUIString("start_time"), version)) {
					
					
						String name = nameField.getText();
						try {
							// The request is created here but sent only after the policy and scope
							// are complete.
							DiscoveryRequest dRequest = new DiscoveryRequest("addSchedule");
							dRequest.setScheduleName(name);
	
							logger.debug("Call validFrequency()");
							if (!validFrequency()) {
								GuiUtil.showMessageDialog(
										this,
										GuiNewclientLocalizedMessages
												.getString("DiscoveryScheduleViewDetails.E.39"),
										JOptionPane.ERROR_MESSAGE);
								return false;
							}
							Scope scope = null;
							List<String> scopeNames = null;
							// The scope tab works in one of two modes: explicit scope elements,
							// sent as a ScopeElement array, or named scopes, resolved to Guids by
							// prepareScheduleScopes; at most one of scope and scopeNames ends up
							// non-null.
							boolean isScopeElementsSelectable = dispanel.isScopeElementsSelectable();
							if (isScopeElementsSelectable) {
								scope = dispanel.getSelectedScopeElements();
								if (scope == null) {
									GuiUtil.showMessageDialog(this, GuiNewclientLocalizedMessages
											.getString("DiscoveryScheduleViewDetails.E.38"),
											JOptionPane.ERROR_MESSAGE);
									// Index 1 is the Scope tab added in createMainPanel.
									tabs.setSelectedIndex(1);
									return false;
								}
								logger.debug("Scope is " + scope);
								ScopeElement[] elements = scope.getElements();
								if (elements != null) {
									for (int i = 0; i < elements.length; i++) {
										logger.debug(elements[i].toString());
									}
								}
							} else {
								scopeNames = dispanel.getSelectedScopes();
								if (scopeNames.isEmpty()) {
									GuiUtil.showMessageDialog(this, GuiNewclientLocalizedMessages
											.getString("DiscoveryScheduleViewDetails.E.38"),
											JOptionPane.ERROR_MESSAGE);
									tabs.setSelectedIndex(1);
									return false;
								}
								logger.debug("Selected scope list is " + scopeNames);
							}
							SchedulePolicy sPolicy = ModelFactory.newInstance(SchedulePolicy.class);
							sPolicy.setInterval(getFrequency());
							sPolicy.setUserFriendlyNames(null);
							sPolicy.setTypeOfSchedule(0);
	
							// convert the chosen start time to the server's time
							Long serverScheduleTime = null;
							// If this request fails, serverScheduleTime stays null and unboxing it
							// for setTimeInMillis throws, which the outer catch turns into a false
							// return.
							try {
								DiscoveryRequest dRequest2 = new DiscoveryRequest("getScheduledServerTime");
								dRequest2.setScheduledServerTime(calendar);
								serverScheduleTime = (Long) ServerFacade.getInstance().performAction(dRequest2,
										version);
							} catch (Exception e) {
								logger.error(e.toString(),e);
	
							}
							GregorianCalendar cal = new GregorianCalendar();
							cal.setTimeInMillis(serverScheduleTime);
	
							logger
									.debug("Returned schedule time with server timezone and server default values:\n"
											+ "ERA:   "
											+ cal.get(Calendar.ERA)
				
											+ "YEAR: "
											+ cal.get(Calendar.YEAR)
											+ "MONTH: "
											+ cal.get(Calendar.MONTH)
											+ "DAY: "
											+ cal.get(Calendar.DATE)
											+ "HOUR " + cal.get(Calendar.HOUR_OF_DAY) + "MINUTE " + cal.get(Calendar.MINUTE)
											+ "SECOND " + cal.get(Calendar.SECOND) + "AM or PM: "
											+ ((cal.get(Calendar.AM_PM) == Calendar.AM) ? "AM" : "PM") + "Time zone: "
											+ cal.getTimeZone().getDisplayName());
	
							// The policy start time is the server's value, not the local dateField
							// time.
							sPolicy.setStartTime(serverScheduleTime);
							sPolicy.setPeriod(getPeriod());
	
							sPolicy.setName(name);
							if (dispanel.getProfileName() != null) {
								sPolicy.setProfile(dispanel.getProfileName());
							}
							// Null in named-scope mode.
							ScopeElement[] scopeElements = (scope != null ? scope.getElements() : null);
	
							ScheduleScope[] scheduleScopes = prepareScheduleScopes(scopeNames);
	
							ScheduleInfo info = new ScheduleInfo(sPolicy, scopeElements, scheduleScopes);
							dRequest.setScheduleInfo(info);

	
							// The result is ignored; a failure arrives as an exception handled
							// below.
							ServerFacade.getInstance().performAction(dRequest, version);
	
							// Listeners receive the version as the old value and the server start
							// time as the new value.
							PropertyChangeHandler.getSharedInstance().firePropertyChange(
									"scheduleAdded", new Long(version), serverScheduleTime);
							return true;
						} catch (Exception e) {
							logger.error(e.toString(),e);
	
							return false;
						}
					}
			}
		}
				// Reached when the date or server-time validation fails.
				return false;

	}

	/**
	 * Fetches the server's name-to-Guid maps, grouped under Boolean keys, and turns each selected
	 * name into a ScheduleScope. The first map containing a name wins and names found in no map
	 * are dropped. Example: names A and B with only A known yield a one-element array. Null or
	 * empty input, or no matches, gives null, so ScheduleInfo gets no schedule scopes.
	 */
	private ScheduleScope[] prepareScheduleScopes(List<String> scopeNames) throws Exception {
		if (scopeNames == null || scopeNames.isEmpty()) {
			return null;
		}
		ScopeRequest scopeRequest = new ScopeRequest("getScopeSetsGuids");
		Map<Boolean, Map<String, Guid>> scopeSetsGuids = (Map<Boolean, Map<String, Guid>>) ServerFacade
				.getInstance().performAction(scopeRequest, version);
		List<ScheduleScope> scheduleScopes = new ArrayList<ScheduleScope>();
		for (String scopeName : scopeNames) {
			for (Map<String, Guid> guidsMap : scopeSetsGuids.values()) {
				Guid scopeGuid = guidsMap.get(scopeName);
				if (scopeGuid != null) {
					ScheduleScope scheduleScope = ModelFactory.newInstance(ScheduleScope.class);
					scheduleScope.setScopeGuid(scopeGuid);
					scheduleScopes.add(scheduleScope);
					break;
				}
			}
		}
		return (scheduleScopes.isEmpty() ? null : scheduleScopes
				.toArray(new ScheduleScope[scheduleScopes.size()]));
	}

	/**
	 * Combo changes show the card named by the selected text and re-lay out the dialog; events
	 * from other sources without the apply command go to the base dialog.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == repeatCombo) {
			cardLayout.show(onFields, (String) repeatCombo.getSelectedItem());
			invalidate();
			validate();
		} else if (e.getSource() == dateField) {
			isDateFieldChanged = true;
		} else if (e.getActionCommand().equals("apply")) {
			onApply();
		}

		else {
			super.actionPerformed(e);
		}

	}

	/**
	 * Only these four controls change; the every fields and the Scope tab keep their state.
	 */
	public void enableFields(boolean state) {
		nameField.setEnabled(state);
		dateField.setEnabled(state);
		repeatCombo.setEnabled(state);
		okButton.setEnabled(state);

	}

	/**
	 * The same GridBagLayout and GridBagConstraints are passed down to the card builders, which
	 * change gbc's fields and insets, so the constraints left after each call feed the next add.
	 */
	public JPanel createDetaisView() {
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();

		// first panel holds all the fields
		JPanel panel = new JPanel(gbl);

		gbc.insets = new Insets(5, 5, 5, 5);

		// create schedule name label and text field
		nameField = APPUtilities.createLabelTextPair(panel, GuiNewclientLocalizedMessages
				.getUIString("label_name_with_colon"), gbl, gbc);
		nameField.setDocument(new CharacterDigitDocument());

		// create a start time date prompt
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.weightx = 0;
		gbc.weighty = 0;
		APPUtilities.add(new JLabel(GuiNewclientLocalizedMessages
				.getUIString("label_start_time_server_time_with_color")), panel, gbl, gbc);

		// The top inset is dropped to 0 for the date row and restored afterwards.
		int top = gbc.insets.top;
		gbc.insets.top = 0;

		dateField = new CustomDateField(true, version);
		dateField.addActionListener(this);
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		gbc.weighty = 0;

		APPUtilities.add(dateField, panel, gbl, gbc);

		// The default start time is the server's current time plus five minutes; if the request
		// fails the exception is logged and null is passed to setTime.
		GregorianCalendar currentTime = null;
		try {
			DiscoveryRequest dRequest = new DiscoveryRequest("getServerTime");
			currentTime = (GregorianCalendar) ServerFacade.getInstance().performAction(dRequest,
					version);
			currentTime.add(Calendar.MINUTE, 5); // add 5 minutes to the current
			// time
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}

		dateField.setTime(currentTime);

		gbc.insets.top = top;
		gbc.insets = new Insets(5, 5, 5, 5);

		// create the repeat combo
		repeatCombo = APPUtilities.createLabelChoicePair(panel, GuiNewclientLocalizedMessages
				.getUIString("label_repeat"), repeatChoices, gbl, gbc);
		repeatCombo.addActionListener(this);

		// create an empty panel to "remove" the inset
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.weightx = 0;

		APPUtilities.add(new JPanel(), panel, gbl, gbc);

		cardLayout = new CardLayout();
		onFields = new JPanel(cardLayout);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;

		APPUtilities.add(onFields, panel, gbl, gbc);
		// Card names must be the exact repeatChoices strings, because actionPerformed shows cards
		// by the combo's selected item.
		onFields.add(repeatChoices[0], new JPanel());
		onFields.add(repeatChoices[1], getHourlyOnField(gbl, gbc));
		onFields.add(repeatChoices[2], getDailyOnField(gbl, gbc));
		onFields.add(repeatChoices[3], getWeekOnField(gbl, gbc));
		onFields.add(repeatChoices[4], getMonthOnField(gbl, gbc));
		// add the "filling" panel
		APPUtilities.createFilledPanel(panel, gbl, gbc);

		return panel;
	}

	/**
	 * Builds the hourly card: an Every label, a five-column text field and a unit label, then a
	 * filler. It creates everyHourField and leaves gbc with insets 0,5,0,5 for the caller.
	 */
	public JPanel getHourlyOnField(GridBagLayout gbl, GridBagConstraints gbc) {
		JPanel onPanel = new JPanel(gbl);
		JPanel everyPanel = new JPanel(gbl);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		APPUtilities.add(everyPanel, onPanel, gbl, gbc);

		gbc.insets = new Insets(5, 0, 0, 0);

		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.weightx = 0;
		APPUtilities.add(new JLabel(GuiNewclientLocalizedMessages.getUIString("label_every_with_colon")),
				everyPanel, gbl, gbc);

		JPanel everyDataPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
		gbc.insets = new Insets(0, 5, 0, 5);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		APPUtilities.add(everyDataPanel, everyPanel, gbl, gbc);

		// create the every field
		everyHourField = new JTextField(5);
		everyHourField.setText("1");

		everyDataPanel.add(everyHourField);
		everyDataPanel.add(new JLabel(GuiNewclientLocalizedMessages.getUIString("label_hour_or_hours")));

		// add the filler
		APPUtilities.createFilledPanel(onPanel, gbl, gbc);
		return onPanel;
	}

	/**
	 * Same layout as the hourly card, creating everyDailyField.
	 */
	public JPanel getDailyOnField(GridBagLayout gbl, GridBagConstraints gbc) {
		JPanel onPanel = new JPanel(gbl);
		JPanel everyPanel = new JPanel(gbl);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		APPUtilities.add(everyPanel, onPanel, gbl, gbc);

		gbc.insets = new Insets(5, 0, 0, 0);

		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.weightx = 0;
		APPUtilities.add(new JLabel(GuiNewclientLocalizedMessages.getUIString("label_every_with_colon")),
				everyPanel, gbl, gbc);

		JPanel everyDataPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
		gbc.insets = new Insets(0, 5, 0, 5);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		APPUtilities.add(everyDataPanel, everyPanel, gbl, gbc);

		// create the every field
		everyDailyField = new JTextField(5);
		everyDailyField.setText("1");

		everyDataPanel.add(everyDailyField);
		everyDataPanel.add(new JLabel(GuiNewclientLocalizedMessages.getUIString("label_day_or_days")));

		// add the filler
		APPUtilities.createFilledPanel(onPanel, gbl, gbc);
		return onPanel;
	}

	/**
	 * Same layout as the hourly card without the trailing filler panel, creating everyWeekField.
	 */
	public JPanel getWeekOnField(GridBagLayout gbl, GridBagConstraints gbc) {
		JPanel onPanel = new JPanel(gbl);
		JPanel everyPanel = new JPanel(gbl);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		APPUtilities.add(everyPanel, onPanel, gbl, gbc);

		gbc.insets = new Insets(5, 0, 0, 0);

		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.weightx = 0;
		APPUtilities.add(new JLabel(GuiNewclientLocalizedMessages.getUIString("label_every_with_colon")),
				everyPanel, gbl, gbc);

		JPanel everyDataPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
		gbc.insets = new Insets(0, 5, 0, 5);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		APPUtilities.add(everyDataPanel, everyPanel, gbl, gbc);

		// create the every field
		everyWeekField = new JTextField(5);
		everyWeekField.setText("1");

		everyDataPanel.add(everyWeekField);
		everyDataPanel.add(new JLabel(GuiNewclientLocalizedMessages.getUIString("label_week_or_weeks")));

		return onPanel;
	}

	/**
	 * Same layout as the weekly card, creating everyMonthField.
	 */
	public JPanel getMonthOnField(GridBagLayout gbl, GridBagConstraints gbc) {
		JPanel onPanel = new JPanel(gbl);
		Insets insets = new Insets(0, gbc.insets.left, gbc.insets.bottom, gbc.insets.right);

		JPanel everyPanel = new JPanel(gbl);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		APPUtilities.add(everyPanel, onPanel, gbl, gbc);

		gbc.insets = new Insets(5, 0, 0, 0);

		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.weightx = 0;
		APPUtilities.add(new JLabel(GuiNewclientLocalizedMessages.getUIString("label_every_with_colon")),
				everyPanel, gbl, gbc);
		gbc.insets = insets;

		JPanel everyDataPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
		gbc.insets = new Insets(0, 5, 0, 5);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		APPUtilities.add(everyDataPanel, everyPanel, gbl, gbc);

		// create the every field
		everyMonthField = new JTextField(5);
		everyMonthField.setText("1");

		everyDataPanel.add(everyMonthField);
		everyDataPanel.add(new JLabel(GuiNewclientLocalizedMessages.getUIString("label_month_or_months")));

		return onPanel;
	}

	public void setStartDate() {

	}

	public JPanel createScopeView() {
		JPanel panel = new JPanel();
		return panel;
	}

	/**
	 * Creates the schedule while keeping the dialog open, then asks the view to reload its
	 * schedule list; nothing is reloaded when creation fails.
	 */
	public void onApply() {
		if (createASchedule()) {
			view.initScheduleList();			
			
		}

	}
}
