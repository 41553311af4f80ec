/*
 * Lists recent discovery runs from the server in a history table, and loads the selected run's
 * details. The run either goes to a details view or is laid out as a tree of state-change events
 * in the event table. Events are grouped by guid and attribute name, and selecting an event shows
 * its text in the info area. A "reload" property change for this view's version calls viewShown,
 * which clears both tables and fetches the runs again. That path uses historyTable, eventTable and
 * infoArea, so the top and bottom panels must be built before the first reload. Each history row
 * holds start time, end time, completion status, profile and the DiscoveryRun object, which other
 * methods read at index 4.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.discover.processflowmgr.DiscoveryRunWrapper;
import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.BaseDiscoveryView;
import com.seldelor.gui.newclient.JCollationButton;
import com.seldelor.gui.newclient.PropertyChangeHandler;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.gui.newclient.statemanagement.EventHistoryTable;
import com.seldelor.gui.newclient.statemanagement.EventTableTreeNode;
import com.seldelor.monitor.statemanager.StateChangeEvent;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.DiscoveryRun;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.DiscoveryRequest;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.TreePath;

public class DiscoveryHistoryView extends BaseDiscoveryView implements ListSelectionListener, ActionListener {

	/**
	 * Joins guid and attribute name into the keys that group duplicate events in valueChanged.
	 */
	private static final String KEY_SEPARATOR = "|";
	private static final long serialVersionUID = 1L;
	static final Logger logger = LogFactory.getSimpleLogger(DiscoveryHistoryView.class.getSimpleName());
	
	private DiscoveryHistoryTable historyTable;
	private DiscoveryDetails details;

	private EventHistoryTable eventTable;
	/**
	 * Set true once a history selection starts loading a run, so later history selection events
	 * are dropped. It is cleared after the load, on error, or in viewShown.
	 */
	private boolean ignoreUpdate;
	private JCollationButton detailButton; 
	
	private JCollationButton addButton;
	private JCollationButton deleteButton;
	private JTextArea infoArea;	
	
	/**
	 * Wrapper fetched for the most recently selected history row, handed to ScopeDialog by the
	 * details button. It is null when the server returned nothing.
	 */
	private DiscoveryRunWrapper run;
	
	public DiscoveryHistoryView(long version) {
		super(GuiNewclientLocalizedMessages.getUIString("discovery_title_history"), version);
		
		//Set up to listen for changes of properties
		PropertyChangeHandler.getSharedInstance().addPropertyChangeListener(this, "reload");
	}
	
	public void propertyChange(PropertyChangeEvent evt) {
		// Only an old value that is a Long is checked against this view's version. Any other old
		// value, null included, lets the reload through for every view.
		if (evt.getOldValue() instanceof Long){
			if (((Long)evt.getOldValue()).longValue() != version) {
				return;
			}
		}
		
		if (evt.getPropertyName().equals("reload")) {
			viewShown();
		}
	}
	
	public JPanel getTopPanel(){
	
		JPanel topPanel = super.getTopPanel();
		historyTable = new DiscoveryHistoryTable(new HistoryDefinition());
		// This view also listens to the event table's selection, so valueChanged must tell the two
		// sources apart.
		historyTable.getTable().getSelectionModel().addListSelectionListener(this);
		
		gbc.insets = new Insets(0,0,0,0);
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		gbc.weighty = 1;
		APPUtilities.add(historyTable, topPanel, gbl, gbc);
		
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		detailButton = new JCollationButton(GuiNewclientLocalizedMessages.getUIString("button_scope_details"));
		buttonPanel.add(detailButton);
		detailButton.addActionListener(this);
		// Stays disabled until valueChanged sees a selected run that has an end time.
		detailButton.setEnabled(false);
		
		gbc.insets = new Insets(0,5,0,5);
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 0;
		gbc.weighty = 0;
		APPUtilities.add(buttonPanel, topPanel, gbl, gbc);
		return topPanel;
	}
	
	public void actionPerformed(ActionEvent e) {
	
		if (e.getSource() == detailButton) {
			// The button is disabled and a wait cursor shown while the dialog is built, then both
			// are restored before the dialog is displayed.
			detailButton.setEnabled(false);
			GuiMain.findFrame(version).setCursor(new Cursor(Cursor.WAIT_CURSOR));
			// Passes the selected row and the run fetched by the last history selection.
			ArrayList<?> list = historyTable.getRow(historyTable.getSelectedRow());
			ScopeDialog dlg = new ScopeDialog(GuiMain.findFrame(version),list, this, run);
			GuiMain.findFrame(version).setCursor(null);		
			detailButton.setEnabled(true);
			dlg.setVisible(true);
		}
		else if (e.getSource() == addButton){
			addScope();
		}
		else if (e.getSource() == deleteButton){
			deleteScope();
		}
	}
	
	public void addScope(){

		// Acts only when the selected event node holds a StateChangeEvent. It then reads the scope
		// elements of the selected history row's run at index 4, and an unset attribute is
		// swallowed.
		TreePath path = eventTable.getSelection();
		if(path != null){
			EventTableTreeNode node = (EventTableTreeNode) path.getLastPathComponent();
			Object data = node.getEvent();
			if(data instanceof StateChangeEvent){
				// Get the corresponding discovery run
				try{
					ArrayList<?> list = historyTable.getRow(historyTable.getSelectedRow());
					DiscoveryRun discoveryRun = (DiscoveryRun)list.get(4); // 4 = discovery run
					discoveryRun.getScopeElements();
					
				}catch(AttributeNotSetException e){}
			}
		}
	}
	
	public void deleteScope(){

		// Same selection checks as addScope: a selected event node holding a StateChangeEvent.
		TreePath path = eventTable.getSelection();
		if(path != null){
			EventTableTreeNode node = (EventTableTreeNode) path.getLastPathComponent();
			Object data = node.getEvent();
			if(data instanceof StateChangeEvent){
			}
		}
	}
	
	public String getBottomTitle(){
		return GuiNewclientLocalizedMessages.getUIString("title_discovery_details");
	}
	
	public JPanel getBottomPanel(){
	
		JPanel bottomPanel = super.getBottomPanel();
		
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.insets = new Insets(0,0,0,0);
		// This view listens to the event table's selection as well, and valueChanged routes it to
		// the info-text branch.
		eventTable = new EventHistoryTable(version,true);
		eventTable.addListSelectionListener(this);
		APPUtilities.add(eventTable, bottomPanel, gbl, gbc);

		gbc.insets = new Insets(5,5,5,5);
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		JLabel label1 = new JLabel(GuiNewclientLocalizedMessages.getUIString("label_information_with_colon"));
		APPUtilities.add(label1, bottomPanel, gbl, gbc);

		gbc.insets = new Insets(5,5,5,0);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		infoArea = new JTextArea();
		// Keeps the info area at least 60 pixels tall when the GridBag layout shrinks the bottom
		// panel.
		JScrollPane scroller = new JScrollPane(infoArea){
			private static final long serialVersionUID = 1L;
			public Dimension getMinimumSize(){
				return new Dimension(super.getMinimumSize().width, 60);
			}};			
		infoArea.setLineWrap(true);
		infoArea.setWrapStyleWord(true);
		APPUtilities.add(scroller, bottomPanel, gbl, gbc);
				
		infoArea.setRows(5);
		// Placeholder text shown until an event is selected; viewShown replaces it with an empty
		// string.
		infoArea.setText(GuiNewclientLocalizedMessages.getString("DiscoveryHistoryView.I.5")); //$NON-NLS-1$
		infoArea.setEditable(false);
		
		return bottomPanel;
	}
	
	public void addButtonPanel(JPanel pane){
		JPanel buttonPanel = new HighlightedPanel(new FlowLayout(FlowLayout.LEFT ,0 ,0), 0);		
		
		// Delete and add buttons sit side by side with a 5-pixel gap. Both start disabled and are
		// handled by actionPerformed.
		JPanel bPanel = new JPanel(new GridLayout(1, 2, 5, 0));
		bPanel.setOpaque(false);
		buttonPanel.add(bPanel);
		
		deleteButton = new JCollationButton(GuiNewclientLocalizedMessages.getUIString("button_delete_from_scope"));
		deleteButton.setActionCommand("Delete Scope");
		deleteButton.addActionListener(this);
		bPanel.add(deleteButton);
		deleteButton.setEnabled(false);

		addButton = new JCollationButton(GuiNewclientLocalizedMessages.getUIString("button_add_to_scope"));
		addButton.setActionCommand("Add Scope");
		addButton.addActionListener(this);
		bPanel.add(addButton);
		addButton.setEnabled(false);
		
		gbc.insets = new Insets(0,0,0,0);
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		APPUtilities.add(buttonPanel, pane, gbl, gbc);
	}
	
	public DiscoveryRun getLastDiscovery(){
	
		if (historyTable.getModel().getRowCount() > 0){
			// Scans rows in table order and returns the run at index 4 of the first row whose
			// column 0 text contains "run". Column 0 holds the formatted start time or the
			// no-start-time message. It returns null when the table is empty or no row matches.
			for (int i = 0; i < historyTable.getModel().getRowCount(); i++){
				ArrayList<?> row = historyTable.getRow(i);
				if(((String)row.get(0)).indexOf("run") != -1)
					return (DiscoveryRun)row.get(4);
			}
			return null;
		}
		else
			return null;
	}
	
	public synchronized void getRuns(){
	
		try{
			DiscoveryRequest discoveryRequest = new DiscoveryRequest("getPreviousDiscoveryRuns"); //$NON-NLS-1$
			// Asks the server for at most 10 previous runs. Each wrapper becomes one appended row.
			discoveryRequest.setNoOfRuns(10);
			Collection<?> collection = (Collection<?>)ServerFacade.getInstance().performAction(discoveryRequest, this.version);
			if(collection != null){
				logger.debug("# of runs " + collection.size());
				Iterator<?> i = collection.iterator();
				while(i.hasNext()){
					DiscoveryRunWrapper discoveryRunWrapper = (DiscoveryRunWrapper)i.next();
					DiscoveryRun discoveryRun = discoveryRunWrapper.getDiscoveryRun();
					// The column order must match the table definition and the index-4 lookups
					// elsewhere in this class.
					ArrayList<Object> row = new ArrayList<Object>();
					//if no start time or end time is recorded, show
					//"No start time recorded" or "No end time recorded" instead
					if (discoveryRun.hasStartTime()) {
						Date start = new Date(discoveryRun.getStartTime());
						row.add(GuiUtil.getFormattedServerDateString(start, this.version));
					}
					else {
						row.add(GuiNewclientLocalizedMessages.getUIString("discovery_history_no_start_time_recorded"));
					}
					if (discoveryRun.hasEndTime()) {
						Date end = new Date(discoveryRun.getEndTime());
						row.add(GuiUtil.getFormattedServerDateString(end, this.version));
					}
					else {
						// valueChanged and the cell renderer compare against this exact localized
						// string to spot a run still in progress, so all three must use the same
						// key.
						row.add(GuiNewclientLocalizedMessages.getUIString("discovery_history_no_end_time_recorded"));
					}
					if (discoveryRun.hasTerminationType()) {
						row.add(DiscoveryOverviewView.getCompletionStatusString(discoveryRun.getTerminationType()));
					}
					else {
						row.add(GuiNewclientLocalizedMessages.getUIString("discovery_history_no_completion_code"));
					}
					if (discoveryRun.hasDiscoveryProfile()){
						row.add(discoveryRun.getDiscoveryProfile());
					}
					else{
						// An empty profile still fills the column, keeping the run at index 4.
						row.add(""); //$NON-NLS-1$
					}
					row.add(discoveryRun); //index 4
					historyTable.addRow(row);
				}
			}
		}
		catch(Exception e){
			// Any failure is logged, and rows already appended stay in the table.
			logger.error(e.toString(),e);
		}
	}
	
	/**
	 * Returns the short display name of tz in the default locale. The daylight variant is chosen
	 * when date falls in that zone's daylight saving period; for example, a summer date in a zone
	 * with daylight saving gives the daylight name.
	 */
	public String getTimeZoneId(Date date, TimeZone tz){
		String timeZoneId = null;
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTimeZone(tz);
		cal.setTime(date);
		boolean inDayLight = tz.inDaylightTime(cal.getTime());
		timeZoneId = tz.getDisplayName(inDayLight, TimeZone.SHORT, Locale.getDefault());
		
		return timeZoneId;
	}
	
	public void viewShown(){
	
		historyTable.getModel().clear();
		eventTable.clear();
		// Fired after clearing so the emptied event tree is repainted.
		eventTable.fireChanged();
		infoArea.setText(""); //$NON-NLS-1$
		getRuns();
		// Reset last so the first selection after a reload is handled even if an earlier load left
		// the flag set.
		ignoreUpdate = false;
	}
	
	String getScopesAsString(ScopeElement[] elements){
	
		// Elements are joined with a bare comma, and a null array gives an empty string.
		String scopes = ""; //$NON-NLS-1$
		if (elements == null)
			return ""; //$NON-NLS-1$
		try{
			for (int i = 0; i < elements.length; i++){
				String scopeString = DiscoveryOverviewView.getScopeString(elements[i]);
				
				if (elements[i].hasExcludes()){
					ScopeElement[] excludes = elements[i].getExcludes();
					if (excludes != null){
						for (int j = 0; j < excludes.length; j++){
							// Each exclude wraps the string built so far, so excludes nest. An
							// element A with excludes B and C gives format(format(A,B),C).
							scopeString = GuiNewclientLocalizedMessages.getFormattedUIString("scope_string_exclude" //$NON-NLS-1$
											,new Object[]{scopeString,
											DiscoveryOverviewView.getScopeString(excludes[j])});
						}
					}
				}
				if (i != 0)
					scopes += ("," + scopeString); //$NON-NLS-1$
				else
					scopes = scopeString;
			}
		}
		catch(AttributeNotSetException e){
			// An unset attribute stops the loop, and the scopes built up to that point are
			// returned.
			logger.error(e.toString(), e);
		}
		return scopes;
	}
	
	public void valueChanged(ListSelectionEvent e) {
	
		// Any selection source other than the event table's model counts as a history-table
		// selection. Locking on eventTable serializes the test and setting of ignoreUpdate.
		if (e.getSource() != eventTable.getSelectionModel()) {
			synchronized (eventTable) {
				if (ignoreUpdate)
					return;			
				// Only the final non-adjusting event is handled, and ignoreUpdate then blocks further
				// events until the load finishes or viewShown resets it.
				if (e.getValueIsAdjusting())
					return;
				
				ignoreUpdate = true;
				
				int selected = historyTable.getTable().getSelectedRow();
				// An empty selection clears the event tree and disables the details button.
				if (selected == -1) {
					eventTable.clear();
					detailButton.setEnabled(false);
					return;
				}
				
				//get ArrayList at the selected index	
				ArrayList list = historyTable.getRow(selected);
				
				if (list==null) {
					return;
				}					
				DiscoveryRun state = (DiscoveryRun)list.get(4);

				//if state is null ,return	
				if (state==null){
					return;
				}

				//Disable the details button if the discovery run is in progress
				String endTime = (String) historyTable.getTable().getValueAt(selected, 1);
				// An in-progress run is still fetched, but its events are not listed.
				boolean showState = true;
				if (endTime != null && endTime.equals(GuiNewclientLocalizedMessages.getUIString("discovery_history_no_end_time_recorded"))) {
					detailButton.setEnabled(false);	
					showState = false;
				}
				else {
					detailButton.setEnabled(true);
				}
				
				// The request carries the numeric run id, the model object's guid and the client
				// locale.
				DiscoveryRequest discoveryRequest = new DiscoveryRequest("getDiscoveryRun"); //$NON-NLS-1$
				try{

					GuiMain.findFrame(version).setCursor(new Cursor(Cursor.WAIT_CURSOR));		
					ModelObject persistentObject = (ModelObject)state;
					long id = state.getDiscoverRunId();
					discoveryRequest.setRunId(id);
					discoveryRequest.setDiscoveryRunPrimaryKey(persistentObject.getGuid());
					discoveryRequest.setLocale(Locale.getDefault());
					run = (DiscoveryRunWrapper)ServerFacade.getInstance().performAction(discoveryRequest, version);

					// A null result leaves the event table empty and resets ignoreUpdate.
					if (run == null) {
						eventTable.clear();
						ignoreUpdate = false;
						detailButton.setEnabled(false);
						GuiMain.findFrame(version).setCursor(null);
						//NOTE: DiscoveryRunWrapper was loaded with id (long), so use id to print
						logger.debug("Failed getting DiscoveryRunWrapper for runID: " + id + ". Cannot display history.");
						return;
					}
					
					// Tell the details view the run is changing
					if (details != null){
						details.updateState(run);
						ignoreUpdate = false;
					}
					//if details is null, then show events in eventTable, so that we get a summary
					else {
						ArrayList stateList = run.getStateChangeEvents();
						eventTable.clear();
						ignoreUpdate = false;

						if (stateList != null && showState){
							
							HashMap<String, EventTableTreeNode> added = new HashMap<String, EventTableTreeNode>();
							// Sorting first means that within one key, events reach the grouping
							// step in EventTimeComparator order.
							Collections.sort(stateList, new EventTimeComparator());
							for (int i = 0; i < stateList.size(); i++){
								StateChangeEvent event = (StateChangeEvent)stateList.get(i);
								EventTableTreeNode newNode = new EventTableTreeNode(event, version, false); 
								
								//group duplicate events by attribute name and guid
								String key = event.getGuid() + KEY_SEPARATOR + event.getAttributeName();
								EventTableTreeNode child = added.get(key);
								
								if (child != null){
									int newSev = event.getNewSeverity();
									int childSev = child.getEvent().getNewSeverity();
									
									//only severities 1 and 5 may replace the existing top node
									if (newSev == 1 || newSev == 5){
										boolean exch = true;
										if (newSev == 1 && childSev == 5) {
											exch = false;
											
										}
										
										//if both have the same severity, the later event stays on top
										if (newSev == childSev && child.getEvent().getTimeStamp() > newNode.getEvent().getTimeStamp()) {
											exch = false;
										}

										if (exch) {
											//make the new event the parent and move the
											//existing node and all of its children under it
											eventTable.addChild(null, newNode);
											added.put(key, newNode);
											eventTable.addChild(newNode, child);
											while (child.getChildCount() > 0)
												eventTable.addChild(newNode, (EventTableTreeNode)child.getChildAt(0));
										}
										else {
											//the existing node stays on top, the new event becomes its child
											eventTable.addChild(child, newNode);
										}
									}
									else{
										//other severities are added under the existing node
										eventTable.addChild(child, newNode);
									}
								}
								else{
									eventTable.addChild(null, newNode);
									added.put(key, newNode);
								}
							}
						}
						// Fired even when no events were added, so the cleared tree repaints
						// before the root is expanded.
						eventTable.fireChanged();
						eventTable.expandRootPath();
					}					
					
					GuiMain.findFrame(version).setCursor(null);
				}catch(Exception e1){
					// Resetting the flag on failure lets the next history selection try again.
					ignoreUpdate = false;
					GuiMain.findFrame(version).setCursor(null);
					logger.error(e1.toString(),e1);
				}
				
				return;
			}
		}
		// Event-table selections land here. The info area shows text only for nodes holding a
		// StateChangeEvent.
		TreePath path = eventTable.getSelection();
		if(path != null){
			EventTableTreeNode node = (EventTableTreeNode) path.getLastPathComponent();
			Object data = node.getEvent();
			if(data instanceof StateChangeEvent){
				infoArea.setText(EventHistoryTable.getDiscoveryInfoText((StateChangeEvent)data));
			}
		}
	}
}
