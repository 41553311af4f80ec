/*
 * Builds and drives the Swing panel that shows discovery runs: their status, the component and
 * sensor counts, an event table filtered by severity, an information area, a discovery log
 * document and buttons to start or stop a run, show the scope or open the log. Work goes to the
 * server as named DiscoveryRequest actions through ServerFacade.performAction. Results come back
 * two ways: process-flow manager event batches arrive through update(), and per-component state
 * events arrive through updateState(). The fields runId, currentStatus, eventList and
 * processedEvents are shared by all of these paths. In concurrent mode a run selector lists the
 * running run ids, and choosing one reloads that run's state from the server.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.discover.processflowmgr.DiscoveryRunWrapper;
import com.seldelor.discover.processflowmgr.events.DiscoveryAbortedEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryDoneEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryEngineDoneEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryErrorEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryFailedEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryFailedToStartEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryInitializationFailureEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryProgressEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryStartedEvent;
import com.seldelor.discover.processflowmgr.events.ProcessFlowMgrEvent;
import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.MainFrame;
import com.seldelor.gui.client.StateManagerEventHandler;
import com.seldelor.gui.client.state.StateManagerObserver;
import com.seldelor.gui.client.theme.ThemeParser;
import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.BaseDiscoveryView;
import com.seldelor.gui.newclient.JCollationButton;
import com.seldelor.gui.newclient.PropertyChangeHandler;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.gui.newclient.statemanagement.EventHistoryTable;
import com.seldelor.gui.newclient.statemanagement.EventTableTreeNode;
import com.seldelor.monitor.statemanager.StateChangeEvent;
import com.seldelor.platform.ip.IpCompositeSet;
import com.seldelor.platform.ip.IpSet;
import com.seldelor.platform.ip.IpSetToScope;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;
import com.seldelor.platform.model.discovery.scope.FqdnScope;
import com.seldelor.platform.model.discovery.scope.IpAddressScope;
import com.seldelor.platform.model.discovery.scope.IpNetworkScope;
import com.seldelor.platform.model.discovery.scope.IpRangeScope;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.proxy.clientproxy.common.CommonUtil;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.DiscoveryRequest;
import com.seldelor.proxy.common.exception.SystemException;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.events.ViewBuildStartedEvent;
import com.seldelor.proxy.viewmgr.events.ViewChangedEvent;
import com.seldelor.proxy.viewmgr.events.ViewUpdatedEvent;
import com.seldelor.proxy.viewmgr.events.ViewsInitializedEvent;
import com.seldelor.visual.Constants;

import foxtrot.Worker;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.List;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyledDocument;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Every listener role funnels into the same fields: runId names the shown run (-1 for none),
 * currentStatus its state, eventList the stored events sorted by sequence and processedEvents the
 * sequence numbers already accepted.
 */
public class DiscoveryMainView extends BaseDiscoveryView implements ActionListener, Observer, 
	StateManagerEventHandler, DiscoveryHandler, ListSelectionListener {
	
	private static final Logger logger = LogFactory.getSimpleLogger("DiscoveryMainView");

	/**
	 * Indices into filterBox, in the same order as the filterChoices array built in the
	 * constructor. WARNING_EVENTS (4) is also compared directly against event severities in the
	 * table code.
	 */
	private static final int ALL_EVENTS = 0;
	private static final int INPROGRESS_EVENTS = 1;
	private static final int DONE_EVENTS = 2;
	private static final int ERROR_EVENTS = 3;
	private static final int WARNING_EVENTS = 4;
	
	/**
	 * Status codes passed to the frame's updateStatus and compared with the integer the server
	 * returns for "getStatus". IDLE (2) is also compared against event severities in the table
	 * code, where 2 marks an in-progress event.
	 */
	private static final int RUNNING = 1;
	private static final int IDLE = 2;
	private static final int RUNNING_WITH_ERRORS = 10;
	private static final int DONE = 3;
	private static final int ABORTED = 4;
	private static final int UNKNOWN = 6;
	private static final int STARTING = 7;
	private static final int ABORTING = 8;
	
	/**
	 * Localized texts that updateStatus writes into discoveryStatus, one for each status it
	 * handles.
	 */
	private static final String STARTING_STRING = GuiNewclientLocalizedMessages.getUIString("discovery_status_starting"); //$NON-NLS-1$
	private static final String ABORTED_STRING = GuiNewclientLocalizedMessages.getUIString("discovery_status_stopped"); //$NON-NLS-1$
	private static final String RUNNING_STRING = GuiNewclientLocalizedMessages.getUIString("discovery_status_running"); //$NON-NLS-1$
	private static final String DONE_STRING = GuiNewclientLocalizedMessages.getUIString("discovery_status_done"); //$NON-NLS-1$
	private static final String IDLE_STRING = GuiNewclientLocalizedMessages.getUIString("discovery_status_idle"); //$NON-NLS-1$
	private static final String UNKNOWN_STRING = GuiNewclientLocalizedMessages.getUIString("discovery_status_unknown"); //$NON-NLS-1$
	private static final String ABORTING_STRING = GuiNewclientLocalizedMessages.getUIString("discovery_status_stopping"); //$NON-NLS-1$

	//common
	private static final String ABORT_DISCOVERY = "button_stop_discovery"; //$NON-NLS-1$
	/**
	 * Each of these is both an action command and a message key. updateRunDiscoveryButton looks up
	 * the button text with the key, while the command set on discoveryButton stays RUN_DISCOVERY
	 * for good.
	 */
	private static final String RUN_DISCOVERY = "button_run_discovery"; //$NON-NLS-1$
	private static final String CLEAR_DISCOVERY = "menu_clear_topology_data"; //$NON-NLS-1$
	private static final String DISCOVERY_LOG = "button_discovery_log"; //$NON-NLS-1$

	private static final String SCOPE_DETAILS = "button_scope_details"; //$NON-NLS-1$


	/**
	 * Tree table of discovery events; each top-level row holds the newest event for one guid and
	 * attribute pair, with older ones beneath it.
	 */
	private EventHistoryTable table;
	private JButton discoveryButton;
	
	private JLabel discoveryStatus;
	private JLabel discoveredComponents;
	private JLabel sensorLabel;
	private JLabel sensorCountLabel;
	
	private JScrollPane scopeScroller;
	private JButton clearButton;
	private JTextArea scopeList;
	private ScopeDetailsDialog scopeDetailsDialog;
	/**
	 * Discovery log text shown by LogDetailsDialog. It is filled from stored progress logs and
	 * live progress events, and emptied when a run starts or ends.
	 */
	private StyledDocument document = new DefaultStyledDocument();

	private JTextArea infoArea;
	private JComboBox filterBox;

	/**
	 * Exists only in concurrent mode and stays null otherwise. Entry 0 is always
	 * newDiscoveryString, followed by running run ids in ascending order.
	 */
	private JComboBox runBox;
	/**
	 * Also used as the lock that serializes changes to runIdModel. It is detached while the model
	 * is changed in code, so those changes do not call runSelected.
	 */
	private ActionListener runBoxActionListener;
	private DefaultComboBoxModel<Object> runIdModel = new DefaultComboBoxModel<Object>();
	private DiscoveryViewController parentView;
	
	/**
	 * Last error count pushed to the frame; reset to 0 whenever the status becomes IDLE.
	 */
	private int nErrors = 0;
	private int currentStatus;
	/**
	 * Run whose events this view accepts; -1 means none. updateState and update() drop events that
	 * carry any other run id.
	 */
	private Long runId = new Long(-1);
	/**
	 * Runs for which an abort was requested. getInitialStatus reports them as ABORTING while the
	 * server still says RUNNING.
	 */
	private HashSet<Long> abortingRunIds = new HashSet<Long>();
		
	private boolean reloadAfterDiscovery;
	private StateManagerObserver stateManagerObserver;
    /**
     * Set by clearDiscovery, acted on when the next run request is built, and reset when the run
     * dialog closes.
     */
    private boolean wantsClearDiscovery;

    /**
     * Status read at construction or on run selection; postCreate pushes it to the frame.
     */
    private int initialStatus;
    /**
     * Timestamp of the last accepted Discover event, so an older event cannot overwrite a newer
     * agent count.
     */
    private long lastTimestamp = 0;
    /**
     * Kept ascending by sequence number without duplicates by updateEventList. Both table builders
     * read it from its end, newest first.
     */
    private ArrayList<EventTableTreeNode> eventList = new ArrayList<EventTableTreeNode>(1000);
    /**
     * Sequence numbers accepted by updateState; contains() scans the list. Cleared whenever the
     * status leaves RUNNING or RUNNING_WITH_ERRORS.
     */
    private ArrayList<Long> processedEvents = new ArrayList<Long>(1000);
    /**
     * When false, updateDiscoverStatus shows "NA" instead of asking the server for counts. The
     * constructor sets it back to true once it has used it.
     */
    private boolean showHist = true;
    /**
     * Names of tree views still awaiting a ViewUpdatedEvent after a view build started; null means
     * nothing is being awaited.
     */
    private HashSet<String> requiredUpdates = null;
    private HashSet<String> treeViews = new HashSet<String>();

    private static final String newDiscoveryString = GuiNewclientLocalizedMessages
    		.getUIString("new_discovery");
    private boolean isConcurrentDiscovery = false;
    
	/**
	 * The grid-bag constraints object is shared and changed between every add, so each block
	 * resets exactly the fields it needs before adding.
	 */
	public DiscoveryMainView(long version, DiscoveryViewController view) {
		super(GuiNewclientLocalizedMessages.getUIString("discovery_title_overview"), version); //$NON-NLS-1$
		this.parentView = view;
		
		treeViews.add("NavTreeComponents");
		treeViews.add("NavTreePhysical");
		treeViews.add("NavTreeApplications");
		treeViews.add("NavTreeBusinessServices");
		
		gbc.insets = new Insets(5,5,5,5);
        
		scopeList = new JTextArea();
		scopeList.setEditable(false);
		scopeScroller = new JScrollPane(scopeList);
				
        // The scope text area lives inside this dialog, so scope lists written to scopeList are
        // seen only through the scope details button.
        scopeDetailsDialog = new ScopeDetailsDialog(GuiMain.findFrame(version), scopeScroller);

		// discovery information panel
		JPanel centerPanel = new JPanel(gbl);
		add(centerPanel, BorderLayout.CENTER);
		
        gbc.insets = new Insets(5,5,5,5);
        JPanel tpanel = APPUtilities.createGroupPanel(GuiNewclientLocalizedMessages.getUIString("title_discovery_information")); //$NON-NLS-1$
        tpanel.setLayout(gbl);

        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 1;
        APPUtilities.add(tpanel, centerPanel, gbl, gbc);
        
        JLabel label = null;
        
        // Asks the server once. The run selector and its listener exist only if this is true, and
        // every later runBox use is guarded by this flag.
        isConcurrentDiscovery = getIsConcurrentProp();
        
        if(isConcurrentDiscovery) {
        	// discovery run Id selector
            int runComboWidth = 200;
	        // Pins all three sizes to 200 pixels wide, keeping the grid-bag layout from resizing
	        // the selector as run ids come and go.
	        runBox = new JComboBox(runIdModel) {
	        	
	        	@Override
	        	public Dimension getMaximumSize() {
	        		Dimension dim = super.getMaximumSize();
	        		return new Dimension(runComboWidth, dim.height);
	        	}

	        	@Override
	        	public Dimension getMinimumSize() {
	        		Dimension dim = super.getMinimumSize();
	        		return new Dimension(runComboWidth, dim.height);
	        	}

	        	@Override
	        	public Dimension getPreferredSize() {
	        		Dimension dim = super.getPreferredSize();
	        		return new Dimension(runComboWidth, dim.height);
	        	}
	        };
	        gbc.insets = new Insets(4,5,5,5);
	        gbc.gridwidth = GridBagConstraints.RELATIVE;
	        gbc.weightx = 0;
	        gbc.weighty = 0;
	        gbc.fill = GridBagConstraints.NONE;
	        label = new JLabel(GuiNewclientLocalizedMessages.getUIString("label_discovery_id") + ":"); //$NON-NLS-1$
	        label.setFont(Constants.LABEL_FONT);
	        APPUtilities.add(label, tpanel, gbl, gbc);
	        gbc.insets = new Insets(0,5,5,5);
	        gbc.fill = GridBagConstraints.NONE;
	        gbc.gridwidth = GridBagConstraints.REMAINDER;
	        APPUtilities.add(runBox, tpanel, gbl, gbc);
	        runBoxActionListener = new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					runSelected();
				}
			};
	        runBox.addActionListener(runBoxActionListener);
        }
        
        gbc.insets = new Insets(0,5,5,5);
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        label = new JLabel(GuiMain.getString("discovery.overview.status.label")); //$NON-NLS-1$
        label.setFont(Constants.LABEL_FONT);
        APPUtilities.add(label, tpanel, gbl, gbc);

        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        discoveryStatus = new JLabel(GuiMain.getString("discovery.overview.idle.label")); //$NON-NLS-1$
        discoveryStatus.setHorizontalTextPosition(SwingConstants.LEFT);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        APPUtilities.add(discoveryStatus, tpanel, gbl, gbc);        
        
        gbc.insets = new Insets(0,5,5,5);
        // createLabelPairs returns the caption at index 0 and the value label at index 1.
        Component[] comps = APPUtilities.createLabelPairs(tpanel, 
        		GuiNewclientLocalizedMessages.getUIString("label_components_found_with_colon"), gbl, gbc);
        discoveredComponents = (JLabel)comps[1];
        discoveredComponents.setText(Integer.toString(0));
        comps[0].setFont(Constants.LABEL_FONT);

        gbc.insets = new Insets(0,5,5,5);
        sensorLabel = new JLabel(GuiNewclientLocalizedMessages.getUIString("label_sensors_running_with_colon")); //$NON-NLS-1$
        sensorLabel.setFont(Constants.LABEL_FONT);
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0;
        gbc.weighty = 0;
        APPUtilities.add(sensorLabel, tpanel, gbl, gbc);

        sensorCountLabel = new JLabel(Integer.toString(0));
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0;
        gbc.weighty = 0;
        APPUtilities.add(sensorCountLabel, tpanel, gbl, gbc);
        
        // Order must match ALL_EVENTS..WARNING_EVENTS, because the table code compares
        // getSelectedIndex() with those constants.
        String filterChoices[] = new String[] {GuiNewclientLocalizedMessages.getUIString("all_status_levels"),  //$NON-NLS-1$
        		GuiNewclientLocalizedMessages.getUIString("discovery_status_in_info_area_in_progress"), //$NON-NLS-1$
        		GuiNewclientLocalizedMessages.getUIString("discovery_status_in_info_area_done"),   //$NON-NLS-1$
        		GuiNewclientLocalizedMessages.getUIString("discovery_status_in_info_area_error"), //$NON-NLS-1$
        		GuiNewclientLocalizedMessages.getUIString("discovery_status_in_info_area_warning")};  //$NON-NLS-1$
        
        gbc.insets = new Insets(5,5,5,5);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        gbc.weighty = 0;
        APPUtilities.add(new JSeparator(JSeparator.HORIZONTAL), tpanel, gbl, gbc);

        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0;
        gbc.weighty = 0;
        filterBox = APPUtilities.createLabelChoicePair(tpanel,GuiNewclientLocalizedMessages.getUIString("filter_on_severity"), filterChoices, gbc, false); //$NON-NLS-1$
        // A change of filter makes actionPerformed rebuild the whole table from eventList.
        filterBox.addActionListener(this);
                
        table = new EventHistoryTable(version, true);
        gbc.insets = new Insets(5,5,5,5);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 1;
        APPUtilities.add(table, tpanel, gbl, gbc);
        // Row selection fills infoArea through valueChanged.
        table.addListSelectionListener(this);
        
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        JLabel label1 = new JLabel(GuiNewclientLocalizedMessages.getUIString("label_information_with_colon")); //$NON-NLS-1$
        APPUtilities.add(label1, tpanel, gbl, gbc);

        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        infoArea = new JTextArea();
        // Keeps the information area at least 60 pixels high whatever the layout offers.
        JScrollPane scroller = new JScrollPane(infoArea) {
        	public Dimension getMinimumSize() {
        		return new Dimension(super.getMinimumSize().width, 60);
        	}
        };
        infoArea.setLineWrap(true);
        infoArea.setWrapStyleWord(true);
        APPUtilities.add(scroller, tpanel, gbl, gbc);
        infoArea.setRows(5);
        infoArea.setText(
        		GuiNewclientLocalizedMessages.getString("DiscoveryMainView.I.25"));		 //$NON-NLS-1$
        
        
        //add the button panel
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.insets = new Insets(0,0,0,0);
        clearButton = new JCollationButton(GuiNewclientLocalizedMessages.getUIString("button_clear")); //$NON-NLS-1$
        buttonPanel.add(clearButton);
        clearButton.addActionListener(this);

        // Run, scope and log buttons share a one-row grid that sits at the bottom of the view.
        buttonPanel = new HighlightedPanel(new FlowLayout(FlowLayout.LEFT,0,0),0);
        JPanel bPanel = new JPanel(new GridLayout(1,3,5,0));
        bPanel.setOpaque(false);
        buttonPanel.add(bPanel);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1;
        gbc.weighty = 0;
        add(buttonPanel, BorderLayout.SOUTH);
        
        discoveryButton = new JCollationButton(GuiNewclientLocalizedMessages.getUIString("button_run_discovery")); //$NON-NLS-1$
        discoveryButton.setActionCommand(RUN_DISCOVERY);
        discoveryButton.addActionListener(this);
        // Without the discover privilege the run button is still created and kept updated, but
        // never added to the panel.
        if ( ((MainFrame)GuiMain.findFrame(version)).isDiscoverPrivilege() ) {
        	bPanel.add(discoveryButton);
        }

        JCollationButton button = new JCollationButton(GuiNewclientLocalizedMessages.getUIString("button_scope_details")); //$NON-NLS-1$
        button.setActionCommand(SCOPE_DETAILS);
        button.addActionListener(this);
        bPanel.add(button);

        button = new JCollationButton(GuiNewclientLocalizedMessages.getUIString("button_discovery_log")); //$NON-NLS-1$
        button.setActionCommand(DISCOVERY_LOG);
        button.addActionListener(this);
        bPanel.add(button);

                
        stateManagerObserver = new StateManagerObserver(version, this);		        
        PropertyChangeHandler.getSharedInstance().addPropertyChangeListener(this);
		MainFrame mainFrame = (MainFrame)GuiMain.findFrame(version);

		if (mainFrame != null) {
			// Only the view for version 0 registers with the process-flow manager, so only it gets
			// update() calls through this route.
			if ( version == 0 ) {
				logger.debug("Adding to MainFrame as an observer to PFM."); //$NON-NLS-1$
				mainFrame.addObserver("PROCESS_FLOW_MANAGER",this); //$NON-NLS-1$
			}
			
			// In concurrent mode the first fill of the selector leaves "new discovery" selected,
			// which sets the view to idle. Otherwise the current run (-1) is queried and its
			// history is loaded if it is running.
			if ( isConcurrentDiscovery ) {
				updateRunningDiscoveriesList();
			} else {
				int status = getInitialStatus(-1);
				if ( status == RUNNING ) {
					String showHistory = getShowHistoryProp();
					// "prompt" asks the user whether to load history. Any other non-null value
					// goes through Boolean parsing, so only "true" in any letter case turns it on,
					// and a null value keeps the default true.
					if (showHistory != null && showHistory.equals("prompt")) {
						// Uses the splash screen as the dialog parent while it is showing, so the
						// question is not hidden behind it.
						Component parent = GuiMain.splash != null ? GuiMain.splash : mainFrame;
						if(GuiUtil.showConfirmDialog(parent,
								GuiNewclientLocalizedMessages.getUIString("show_history_message"), //$NON-NLS-1$
								GuiNewclientLocalizedMessages.getUIString("show_history_title"), //$NON-NLS-1$
								JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
							showHist = true;
						} else {
							showHist = false;
						}
					} else if(showHistory != null) {
						showHist = new Boolean(showHistory).booleanValue();
					}

	        		// Shows "NA" for both counts and disables both labels first; the history load
	        		// below overwrites them only if the run has progress logs.
	        		updateDiscoverStatus(-1, -1);
					updateInitialDiscoveryState(showHist, -1, RUNNING);
				}
				updateStatus(status);
				initialStatus = status;
				if ( status == RUNNING ) {
					// display the scope section here 
					showScopePanel(true);
				}
				// Reset so counts are fetched for later runs, whatever the user chose for this
				// startup.
				showHist = true;
			}  
        }
	}
	
	/**
	 * Any failure, including a null reply failing to unbox, gives false and so non-concurrent
	 * mode.
	 */
	private boolean getIsConcurrentProp() {
		try {
			DiscoveryRequest request = new DiscoveryRequest("isConcurrentDiscoveryEnabled");
			return (Boolean) ServerFacade.getInstance().performAction(request, version);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Falls back to a limit of one run when the server cannot be asked.
	 */
	private int getMaxConcurrentProp() {
		try {
			DiscoveryRequest request = new DiscoveryRequest("getMaximumConcurrentDiscoveries");
			return (Integer) ServerFacade.getInstance().performAction(request, version);
		} catch (Exception e) {
			e.printStackTrace();
			return Integer.valueOf(1);
		}
	}

	/**
	 * Called by the selector listener and by updateRunningDiscoveriesList. A null selection
	 * happens while the model is being rebuilt and is ignored.
	 */
	private void runSelected() {
		GuiMain.findFrame(version).setCursor(new Cursor(Cursor.WAIT_CURSOR));
		if ( runBox.getSelectedItem() == null ) {
			// combo selector is getting rebuilt from running discoveries list
		} else {
			if ( runBox.getSelectedItem() instanceof Long ) {
				// runId goes to -1 before clearing, so the IDLE status in clearDiscoveryInfo
				// removes -1, not the previously shown run, from abortingRunIds, and that run
				// keeps its aborting mark.
				runId = new Long(-1);
				clearDiscoveryInfo();
				Long id = (Long)runBox.getSelectedItem();
				runId = id;
				// Reads the selected run's status from the server, shows it, then loads its stored
				// logs, scope and events with history forced on.
				currentStatus = initialStatus = getInitialStatus(runId);
				updateStatus(currentStatus);
				showScopePanel(currentStatus == RUNNING);
				
				logger.debug("runSelected: id="+id+", currentStatus="+currentStatus);
				updateInitialDiscoveryState(true, runId, currentStatus);
			} else {
				// The "new discovery" entry was chosen: no run is followed, and updateState drops
				// all events while the status is IDLE.
				runId = new Long(-1);
				initialStatus = currentStatus = IDLE;
				logger.debug("runSelected: id="+runId+", currentStatus="+currentStatus);
				clearDiscoveryInfo();
			}
		}
		GuiMain.findFrame(version).setCursor(null);
	}
	
	public void enableRunBox(boolean state) {
		if ( runBox != null ) {
			runBox.setEnabled(state);
		}
	}

	/**
	 * Inserts in ascending order from index 1, skipping the "new discovery" entry. Long.compareTo
	 * returns -1, 0 or 1, which the switch relies on. Example: model [new, 3, 7] and id 5: against
	 * 3 it gives 1 and moves on, against 7 it gives -1 and is inserted at index 2. An id already
	 * present is left alone, and a largest id is appended.
	 */
	private void addRunningDiscovery(Long id) {
		synchronized ( runBoxActionListener ) {
			runBox.removeActionListener(runBoxActionListener);  // prevent update because selection changed
			boolean added = false;
			for(int i=1; i<runIdModel.getSize(); i++){
				Object obj = runIdModel.getElementAt(i);
				if ( obj instanceof Long ) {
					switch ( id.compareTo((Long)obj) ) {
						case -1: runIdModel.insertElementAt(id, i);  // id comes before obj
								 added = true;
								 break;
						case  0: added = true;
								 break;
						case  1: // id comes after obj
								 break;
					}
					if (added) {
						break;
					}
				}					
			}
			if ( !added ) {
				runIdModel.addElement(id);
			}
					
			runBox.addActionListener(runBoxActionListener);
		}
	}

	
	/**
	 * Rebuilds the selector from the server's running run ids and keeps the previous selection if
	 * that run is still running. A null reply leaves the selector unchanged.
	 */
	private void updateRunningDiscoveriesList() {
		try {
			DiscoveryRequest request = new DiscoveryRequest("getRunningDiscoveries");
			Long ids[] = (Long[])(Long[])ServerFacade.getInstance().performAction(request, version);
			if ( ids == null ) {
				return;
			}
			Arrays.sort(ids);

			synchronized ( runBoxActionListener ) {
				runBox.removeActionListener(runBoxActionListener);  // prevent update because selection changed
				Object selected = runBox.getSelectedItem();
				int selectedIdx = runBox.getSelectedIndex();
				runIdModel.removeAllElements();
				runIdModel.addElement(newDiscoveryString);
				int foundSelectedIdx = 0;
				for (int i=0; i<ids.length; i++ ) {
					runIdModel.addElement(ids[i]);
					// foundSelectedIdx stays 0 until a match, because a match is stored as i+1,
					// which is never 0.
					if ( foundSelectedIdx == 0 && ids[i].equals(selected) ) {
						foundSelectedIdx = i+1;
					}
				}
				// The listener is detached, so selecting here does not reach runSelected by
				// itself.
				runBox.setSelectedIndex(foundSelectedIdx);
				// Reduces to foundSelectedIdx == 0 && selectedIdx != 0. Example: run 7 was
				// selected at index 2 and the server now lists only [3], so index 0 is chosen and
				// runSelected resets the view to idle. Already being on index 0 causes no call,
				// and the -1 of an empty selector does.
				if ( foundSelectedIdx == 0 && (foundSelectedIdx != 0 || selectedIdx != 0) ) {
					runSelected();
				}
				runBox.addActionListener(runBoxActionListener);
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	@Override
	public void viewShown() {
		// Only concurrent mode has the run selector (runBox and its listener) this list fills.
		if ( isConcurrentDiscovery ) {
			updateRunningDiscoveriesList();
		}
	}

	/**
	 * Any failure gives null, which leaves showHist at its default in the constructor.
	 */
	private String getShowHistoryProp() {
		
		try {
			
			DiscoveryRequest request = new DiscoveryRequest("getShowHistory");
			return (String) ServerFacade.getInstance().performAction(request, version);

		} catch (Exception e) {

			return null;
		}
	}
		
		
	public void runProfileDiscovery(DiscoveryProfile profile) {
		
	}
	
	@Override
	public boolean wantsSplitPane() {
		return false;
	}
	
	/**
	 * updateStatus(IDLE) sets nErrors to 0 before updateErrors runs, so the frame shows zero
	 * errors. It also empties processedEvents, because IDLE is not a running status.
	 */
	private void clearDiscoveryInfo() {
		updateStatus(IDLE);
		eventList.clear();
		table.clear();
		
		updateDiscoverStatus(0,0);
        updateErrors(nErrors);
		try { ((AbstractDocument)document).replace(0, document.getLength(), "", null); //$NON-NLS-1$
		} catch (BadLocationException e) {}
		
		infoArea.setText(""); //$NON-NLS-1$
		
		scopeList.setText(""); //$NON-NLS-1$
        scopeDetailsDialog.setProfileName(""); //$NON-NLS-1$
	}
	
	/**
	 * With runId -1 the server picks the current run. The returned run's id becomes runId, and
	 * currentStatus is set only after the request succeeds, so a failed request leaves both
	 * unchanged.
	 */
	private void updateInitialDiscoveryState(boolean showHist, long id,
			int status) {
		try {

			DiscoveryRequest request = new DiscoveryRequest("getDiscoveryRun");
			request.setNotHistory(!showHist);
			request.setRunId(id);
			DiscoveryRunWrapper wrapper = 
				(DiscoveryRunWrapper) ServerFacade.getInstance().performAction(request, version);
			currentStatus = status;
			if (wrapper != null) {

				if (wrapper.getDiscoveryRun() != null) {
					runId = new Long(wrapper.getDiscoveryRun().getDiscoverRunId());
				}

				ArrayList list = wrapper.getStateChangeEvents();

				Collection progressLogs = wrapper.getDiscoveryProgressLogs();
				if (progressLogs != null) {
					Iterator it = progressLogs.iterator();
					while (it.hasNext()) {
						String string = (String) it.next();
						// Each stored log line carries a message and a time separated by
						// "-------". The time is formatted and written first, then the message
						// with a newline. Lines without the marker are skipped.
						int index = string.indexOf("-------");
						String message = "";
						if (index != -1) {
							message = string.substring(0, index);
							message = message + "\n";
							SimpleAttributeSet attrib = new SimpleAttributeSet();
							document.insertString(document.getLength(), GuiUtil
									.getTime(string.substring(index
											+ "-------".length(),
											string.length())), attrib);

							document.insertString(document.getLength(),
									message, attrib);
						}
					}
					// Only reached when progress logs came back; it refreshes both counts,
					// including the agent count.
					updateDiscoverStatus(true);
				}

					ScopeElement[] elements = wrapper.getDiscoveryRun().getScopeElements();
					updateActiveScopeList(elements);
					
					if (wrapper.getDiscoveryRun().hasDiscoveryProfile()) {
					    scopeDetailsDialog.setProfileName(wrapper.getDiscoveryRun().getDiscoveryProfile());
					}
					
					if (list != null) {
						// foxtrot's Worker.post runs the loader on a worker thread while the event
						// thread keeps dispatching events and waits for it to finish.
						Worker.post(new StateEventLoader(this, list));
					}
			}
		
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Returns UNKNOWN if the request fails. A run the user asked to abort is reported as ABORTING
	 * while the server still says RUNNING; the long id is boxed for the lookup.
	 */
	private int getInitialStatus(long id) {
		int status = UNKNOWN;
		try {
			DiscoveryRequest r = new DiscoveryRequest("getStatus");
			r.setRunId(id);
			Integer staInt = (Integer) ServerFacade.getInstance().performAction(r, version);
			status = staInt.intValue();
			if ( status == RUNNING && this.abortingRunIds.contains(id) ) {
				status = ABORTING;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return status;
	}
	
	/**
	 * Insertion by sequence number that returns false for a duplicate or a missing event. Example:
	 * sequences [3, 5, 9] and a new 7: 7 < 9 inserts it at index 2; a new 5 is refused; a new 12
	 * is appended after the loop. An empty list always appends.
	 */
	private boolean updateEventList(EventTableTreeNode node) {
		for(int i=0; i<eventList.size(); i++){
			StateChangeEvent e = node.getEvent();
			EventTableTreeNode n = eventList.get(i);
			StateChangeEvent e2 = n.getEvent();
			if ( e == null || e2 == null ) {
				return false;
			}
			long seq = e.getSequence();
			long seq2 = e2.getSequence();
			if ( seq == seq2 ) {
				return false;  // seq check. matched seq# ==> already in eventList
			}
			if ( seq < seq2 ) {
				eventList.add(i, node);
				return true;
			}
		}
		eventList.add(node);
		return true;
	}

	public synchronized void updateState(StateChangeEvent event) {
		updateState(event, true);
	}
	
	/**
	 * Drops events for other runs, all events while IDLE, and any sequence number already
	 * accepted. Only events from the "Discover" source are kept. With fireEvents false a node only
	 * enters eventList and appears in the table only after a full rebuild by updateTable().
	 */
	public synchronized void updateState(StateChangeEvent event, boolean fireEvents) {
		if ( event != null && runId != null && event.getRunId() != runId.longValue() ) {
			return;
		}
		if (currentStatus == IDLE)
			return;
		
		try
		{
			logger.debug("[DiscoveryMainView:updateState] Got an event "+event);
			long eventSeq = event.getSequence();
			if ( processedEvents.contains(eventSeq) ) {
				logger.debug("[DiscoveryMainView:updateState] "+"event #"+event.getSequence() +" already processed");
				return;
			} else {
				processedEvents.add(eventSeq);				
			}
			
			if (event.getSource().equals("Discover"))
			{
				EventTableTreeNode node = new EventTableTreeNode(event);
				node.setVersion(version);
					
				if ( updateEventList(node) && fireEvents ) {
					updateTable(node);
					// The agent count is taken only from an event newer than the last accepted
					// one, so late events cannot roll the sensor count back.
					if(event.getAgentCount() != null && lastTimestamp < event.getTimeStamp()){
						updateDiscoveryAgentsCount(event.getAgentCount());
					}

					lastTimestamp = event.getTimeStamp();
					// Refreshes the component count from the server and leaves the agent count
					// just set from the event.
					updateDiscoverStatus(false);
				}
				
			}
			
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	

	/**
	 * Incremental update for one new node. It scans eventList newest to oldest, takes as parent
	 * the newest other node for the same guid and attribute that is a top-level row, and recounts
	 * severities over the whole list: 5 as error, 4 as warning, anything other than 2 as done.
	 */
	private void updateTable(EventTableTreeNode newNode) {
		Set<EventKey> completed = new HashSet<EventKey>();
		
		EventTableTreeNode parent = null;
		int parentSev = IDLE;

		int errorCount = 0;
		int warningCount = 0;
		int doneCount = 0;
		// examine events from newest to oldest (to back into table from root)
		for ( int i = eventList.size()-1; i >= 0; i-- ) {
			EventTableTreeNode nodeInList = eventList.get(i);
			int sevOfNodeInList = nodeInList.getEvent().getNewSeverity();
			EventKey nodeInListKey = new EventKey(nodeInList.getEvent().getGuid(), nodeInList.getEvent().getAttributeName());
			
			if ( nodeInList != newNode ) {
				if ( nodeInList.matches(newNode.getEvent().getGuid(), newNode.getEvent().getAttributeName()) ) {
					// parent is set only once, so the newest matching top-level row wins.
					if ( parent == null && nodeInList.getParent() == table.getRoot() ) {
						parent = nodeInList;
						parentSev = parent.getEvent().getNewSeverity();
		    			// every severity except in-progress and warning counts as completed
		    			if (parentSev != IDLE && parentSev != WARNING_EVENTS){
		    				completed.add(nodeInListKey);
		    			}
					}
				}
			}	
			
			// Severity numbers are compared as literals, just as the server sends them.
			if(sevOfNodeInList == 5){
				errorCount++;			
			} else if(sevOfNodeInList == 4){
				warningCount++;			
			} else if(sevOfNodeInList != 2) {
				doneCount++;	
			}

			if ( sevOfNodeInList != IDLE && sevOfNodeInList != WARNING_EVENTS ) {
				completed.add(nodeInListKey);
			}
		}
		
		int filter = filterBox.getSelectedIndex();
		int sev = newNode.getEvent().getNewSeverity();
		EventKey newNodeKey = new EventKey(newNode.getEvent().getGuid(), newNode.getEvent().getAttributeName());
		// Error filter: severity 5, or severity 2 for a row already shown. Warning filter:
		// severity 4 under the same rule. Done filter: severity 1, or severity 2 for a shown row.
		// All-events filter: always added.
		if ( filter == ERROR_EVENTS ) {
			if ( sev == 5 || (parent != null && sev == IDLE) ) {
				addChildToTable(parent, newNode);
			}
		} else if ( filter == WARNING_EVENTS ) {
			if ( sev == 4 || (parent != null && sev == IDLE) ) {
				addChildToTable(parent, newNode);
			}
		} else if ( filter == INPROGRESS_EVENTS ) {
			// In-progress filter: severity 2 or 4 is added unless its key is completed. A severity
			// 1 or 5 for a shown row removes that row instead.
			if ( sev == IDLE || sev == WARNING_EVENTS ) {
				if ( !completed.contains(newNodeKey) ) {
					addChildToTable(parent, newNode);
				}
			} else if ( parent != null && (sev == RUNNING || sev == 5) ) {
				removeChildFromTable(parent);
			}
		} else if ( filter == DONE_EVENTS ) {
			if ( sev == RUNNING || (parent != null && sev == IDLE) ) {
				addChildToTable(parent, newNode);
			}
		} else if ( filter == ALL_EVENTS ) {
			addChildToTable(parent, newNode);
		}
		table.fireChanged();
		table.expandRootPath();
		updateCounters("updateTable(node)", warningCount, errorCount, doneCount, completed.size());
	}		
	
	private void addChildToTable(EventTableTreeNode parentNode, EventTableTreeNode incomingNode) {
		addChildToTable(parentNode, incomingNode, true);		
	}
	
	@SuppressWarnings("unchecked")
	private void addChildToTable(EventTableTreeNode parentNode, EventTableTreeNode incomingNode, boolean append) {
		int incomingSev = incomingNode.getEvent().getNewSeverity();
		int parentSev = parentNode != null? parentNode.getEvent().getNewSeverity(): -1;
		
		// add back up to root node of the table and add all its children underneath
		if ( parentNode != null &&
				((incomingSev != IDLE && incomingSev != WARNING_EVENTS) || parentSev == IDLE || parentSev == WARNING_EVENTS) &&
				parentNode.getEvent().getTimeStamp() < incomingNode.getEvent().getTimeStamp() ) {
			
			if ( append ) {
				table.addChild(null, incomingNode);
			} else {
				table.addChild(null, incomingNode, 0);
			}
			table.addChild(incomingNode, parentNode);
			
			// Always takes child 0, so the loop ends only because addChild removes each child from
			// parentNode.
			while (parentNode.getChildCount() > 0) {
				table.addChild(incomingNode, (EventTableTreeNode)parentNode.getChildAt(0));
			}
			
		} else if ( append ) {
			table.addChild(parentNode, incomingNode);
		} else {
			table.addChild(parentNode, incomingNode, 0);
		}
	}
	
	/**
	 * Removes the rows among node's siblings, node included, that match its guid and attribute.
	 */
	private void removeChildFromTable(EventTableTreeNode node) {
		if ( node != null ) {
			DefaultMutableTreeNode parent = (DefaultMutableTreeNode)node.getParent();
			if ( parent != null ) {
				for (int i = 0; i < parent.getChildCount(); i++) {
					EventTableTreeNode child = (EventTableTreeNode)parent.getChildAt(i);
					if ( child.matches(node.getEvent().getGuid(), node.getEvent().getAttributeName()) ) {
						table.removeChild(parent, i);
					}
				}
			}
		}		
	}

	/**
	 * Full rebuild from eventList, newest to oldest. Each older event finds the newer top-level
	 * row already placed for its key and goes beneath it at index 0. Top-level rows are also
	 * inserted at index 0, so they end oldest first, the order that appending produces in
	 * incremental updates.
	 */
	protected void updateTable() {
		table.clear();
		EventHistoryTable.createDiscoveryEventTableModel(version);
		int filter = filterBox.getSelectedIndex();
		
		int errorCount = 0;
		int warningCount = 0;
		int doneCount = 0;
		
		Set<EventKey> completed = new HashSet<EventKey>();
		
		for ( int i = eventList.size()-1; i >= 0; i-- ) {
			
			EventTableTreeNode node1 = eventList.get(i);
			int sev = node1.getEvent().getNewSeverity();
			EventTableTreeNode parent = table.getChildWithId(null, node1.getEvent().getGuid(), node1.getEvent().getAttributeName());
			int parentSev = parent != null?parent.getEvent().getNewSeverity():IDLE;
			
			EventKey eventKey = new EventKey(node1.getEvent().getGuid(), node1.getEvent().getAttributeName());

			
			if(sev == 5){
				errorCount++;			
			} else if(sev == 4){
				warningCount++;			
			} else  if(sev != IDLE){
				doneCount++;	
			}

			// A key counts as completed unless both this event and its shown row, if there is one,
			// have severity 2 or 4.
			if((sev == IDLE || sev == WARNING_EVENTS) && (parent == null || parentSev == IDLE || parentSev == WARNING_EVENTS)){
			} else {
				completed.add(eventKey);
			}
			
			if(filter == ERROR_EVENTS){
				if(sev == 5 || (parent != null && sev == IDLE)){
					addChildToTable(parent, node1, false);
				}
			} else if(filter == WARNING_EVENTS){
				if(sev == 4 || (parent != null && sev == IDLE)){
					addChildToTable(parent, node1, false);
				}
			}else if(filter == INPROGRESS_EVENTS){
				if((sev == IDLE || sev == WARNING_EVENTS) && !completed.contains(eventKey)){
					addChildToTable(parent, node1, false);
				}
			}else if(filter == DONE_EVENTS){
				if(sev == RUNNING || (parent != null && sev == IDLE)){
					addChildToTable(parent, node1, false);
				}
			}else if(filter == ALL_EVENTS){
				addChildToTable(parent, node1, false);
			}			
		}
		
		table.fireChanged();
		table.expandRootPath();
		
		updateCounters("updateTable()", warningCount, errorCount, doneCount, completed.size());
	}

	/**
	 * Only the error count reaches the frame; the other numbers go to the debug log only.
	 */
	private void updateCounters(String msg, int warningCount, int errorCount, int doneCount, int completedCount) {
		updateErrors(errorCount);

        StringBuilder sb = new StringBuilder(200);
        sb.append(msg); sb.append(": [warning="); sb.append(warningCount); sb.append(", error="); sb.append(errorCount); 
        sb.append(", done="); sb.append(doneCount); 
        sb.append("], table [filter="); sb.append(filterBox.getSelectedItem());
        sb.append(", rows="); sb.append(table.getModel().getChildCount(table.getRoot())); 
        sb.append("], eventList="); sb.append(eventList.size());
        logger.debug(sb.toString());	
	}
		
	/**
	 * Counts are -1 (shown as "NA") when history is off and 0 when no run is followed. Otherwise
	 * they come from the server's status map. A missing or non-numeric entry throws inside the try
	 * and gives -1 for both. The agent count is applied only when the caller asks for it.
	 */
	private void updateDiscoverStatus(boolean retrieveAgentCountFromBackend) {
		Integer agentCount;
		int compCount;
		if ( !this.showHist ) {
			agentCount = new Integer(-1);
			compCount = -1;
		} else {
			agentCount = 0;
			compCount = 0;
			if ( runId.longValue() != -1 ) {
				DiscoveryRequest request = new DiscoveryRequest("getDiscoverStatus");
				request.setRunId(runId);
				try {
					Object status = ServerFacade.getInstance().performAction(request, version);
					if ( status != null && status instanceof Map ) {
						@SuppressWarnings("rawtypes")
						Map statusMap = (Map)status;
						agentCount = (Integer)statusMap.get("getDiscoverStatusAgentCount");
						compCount   = ((Integer)statusMap.get("getDiscoverStatusComponentsFound")).intValue();
					}
				} catch (Exception e) {
					logger.error(e);
					agentCount = -1;
					compCount = -1;
				}
			}
		}
			
		if(retrieveAgentCountFromBackend){
			updateDiscoveryAgentsCount(agentCount);
		}
		updateDiscoveredComponentsCount(compCount);
	}

	private void updateDiscoveryAgentsCount(Integer count){
		// A null or negative count shows "NA" and disables the label. Only showDiscoveryDialog
		// re-enables it, after the user confirms a run.
		if ( count != null && count.intValue() >= 0 ) {
			sensorCountLabel.setText(Integer.toString(count.intValue()));
		} else {
			sensorCountLabel.setText("NA");
			sensorCountLabel.setEnabled(false);
		}
	}
	private void updateDiscoveredComponentsCount(Integer count){
		if ( count != null && count.intValue() >= 0 ) {
			discoveredComponents.setText(Integer.toString(count.intValue()));
		} else {
			discoveredComponents.setText("NA");
			discoveredComponents.setEnabled(false);
		}
		
	}
	
	private void updateDiscoverStatus(int agentCount, int compCount) {
		updateDiscoveryAgentsCount(agentCount);
		updateDiscoveredComponentsCount(compCount);
	}

	private void showScopePanel(boolean state) {
		
	}
	
	/*
	 * flags the topology to be cleared before the next discovery run
	 */
	public void clearDiscovery() {
		// Read when the next run request is built, and reset whenever the run dialog closes.
		wantsClearDiscovery = true; 
	}

	private void doClearDiscovery() {
		//clear dynamic topology
		try {
			// Tells the frame to ignore the reload before asking the server to clear the topology.
			// A failure is only printed and the run still goes ahead.
			GuiMain.findFrame(version).setIgnoreReload(true);
			DiscoveryRequest discoveryRequest = new DiscoveryRequest("clearDynamicTopology");
			ServerFacade.getInstance().performAction(discoveryRequest, version);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	
	/**
	 * Aborts the run in runId. Exceptions reach abortDiscovery, which then leaves the status
	 * unchanged.
	 */
	private void doAbort() throws com.seldelor.proxy.common.exception.UserException,
			 RemoteException, com.seldelor.proxy.common.exception.SystemException {
		
		DiscoveryRequest r = new DiscoveryRequest("abortDiscovery");
		r.setRunId(runId);
		ServerFacade.getInstance().performAction(r, version);	
		
	}

	/**
	 * STARTING disables the run button until the request returns. The run is named "run " plus the
	 * formatted start time. If the IP set cannot be converted, the request carries a null scope.
	 */
	public void runIpSetDiscovery(IpSet ipSet, int totalEstimateIP, boolean reload, com.seldelor.platform.model.discovery.profile.DiscoveryProfile profileName ) {
		updateStatus(STARTING);
    	reloadAfterDiscovery = reload;

		Date date = new Date(System.currentTimeMillis());
 				
		String currString = Constants.SDF_DATE_TIME.format(date);
		
		DiscoveryRequest request = new DiscoveryRequest("doDiscovery");
		request.setDiscoveryRunName("run " +currString);
		if (profileName != null) {
		    request.setProfile(profileName);
		}
    	Scope scope = null;
    	try {
    	    if (profileName != null) {
    	        scopeDetailsDialog.setProfileName(profileName.getName());
    	    }
    		scope = IpSetToScope.convert(ipSet.toString(), (IpCompositeSet)ipSet);
			updateActiveScopeList(scope.getElements());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
    	
		// The topology is cleared after the scope list is shown and before the run request is
		// sent.
		if (wantsClearDiscovery)
			doClearDiscovery();

    	request.setScope(scope);
		runDiscoveryRequest(request, date);
	}
	

	/**
	 * The table and event list are emptied before the request. The returned id becomes runId.
	 * Success sets RUNNING and broadcasts "discoveryStarted" for this version, and any failure
	 * sets IDLE.
	 */
	private void runDiscoveryRequest(DiscoveryRequest request, Date date) {
		boolean failed = false;
		table.clear();
		eventList.clear();
		((MainFrame)GuiMain.findFrame(version)).showErrorStatus(false);
		try {
			GuiMain.setUserPreference("last discovery start", new Long(System.currentTimeMillis()).toString());
			runId = (Long)ServerFacade.getInstance().performAction(request, version);
		} catch (Exception e) {
			failed = true;
		}
		
		if (!failed) {
			updateStatus(RUNNING);
			PropertyChangeHandler.getSharedInstance().firePropertyChange("discoveryStarted", new Long(version), "");
		} else {
			updateStatus(IDLE);
		}
	}

	
	private void updateActiveScopeList(ScopeElement[] elements) {
		logger.trace("updateActiveScopeList: # elements = "+(elements!=null?elements.length:"null"));
		if ( elements == null ) {
			return;
		}
		try {
			ArrayList<String> data = new ArrayList<String>();
			for(int i = 0; i < elements.length; i++) { 
				String scopeString = getScopeString(elements[i]);
				
				if (elements[i].hasExcludes()) {
					
					ScopeElement[] excludes = elements[i].getExcludes();
					
					if (excludes != null) {
						
						for (int j = 0; j < excludes.length; j++) {
							
							scopeString = GuiNewclientLocalizedMessages
									.getFormattedUIString("scope_string_exclude",
											new Object[] {
													scopeString,
													getScopeString(excludes[j])});
						}
					}
				}
				
				if (elements[i].hasName()) {
					
					if (! (elements[i] instanceof IpRangeScope)) {
					
						scopeString = scopeString + " (" 
								+ elements[i].getName() + ")";
					}
				}
				
				data.add(scopeString);
			}
			Collections.sort(data);
			String string = "";
			for(int i = 0; i < data.size(); i++) {
				if(i != 0){
					string = string + "\n" + data.get(i);
				} else {
					string = data.get(i);
				}
			}
			scopeList.setText(string);
		}catch (AttributeNotSetException e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Networks and ranges end with a space, single addresses and FQDNs do not, and any other
	 * element type or missing attribute gives "".
	 */
	private String getScopeString(ScopeElement element) {
		try {
			if (element instanceof IpNetworkScope) {
				IpNetworkScope network = (IpNetworkScope) element;
				String address = network.getIpAddress();
				String mask = network.getSubnetMask();
				return address + "/" + mask + " ";
			}
			else if (element instanceof IpRangeScope) {
				IpRangeScope range = (IpRangeScope)element;
				return range.getStart() + "-" + range.getEnd() + " ";
			}
			else if (element instanceof IpAddressScope) {
				IpAddressScope address = (IpAddressScope) element;
				return address.getIp();
			}
			else if (element instanceof FqdnScope) {
				FqdnScope  fqdnScope = (FqdnScope) element;
				return fqdnScope.getFqdn();
			}
		}catch (AttributeNotSetException e) {
			logger.error(e.toString(), e);
		}
		return "";
	}
	

	/**
	 * Same flow as runIpSetDiscovery, but with a ready scope and no conversion step.
	 */
	public void runScopedDiscovery(Scope scope, boolean reload, 
	    com.seldelor.platform.model.discovery.profile.DiscoveryProfile profileName) {
		updateStatus(STARTING);

		reloadAfterDiscovery = reload;

		try {
		    if (profileName != null) {
		        scopeDetailsDialog.setProfileName(profileName.getName());
		    }
			updateActiveScopeList(scope.getElements());
		} catch (AttributeNotSetException e1) {
			logger.error(e1.toString(), e1);
		}
		
		Date date = new Date(System.currentTimeMillis());

		String currString = Constants.SDF_DATE_TIME.format(date);
		
		DiscoveryRequest request = new DiscoveryRequest("doDiscovery");
		request.setDiscoveryRunName("run " +currString);
		request.setScope(scope);
		if (profileName != null) {
		    request.setProfile(profileName);
		}
		
		if (wantsClearDiscovery)
			doClearDiscovery();
        runDiscoveryRequest(request, date);

	}

	public void actionPerformed(ActionEvent e) {
		// Checked first because the filter box's action command matches none of the strings below.
		if (e.getSource() == filterBox) {
			updateTable();
		} else if (e.getActionCommand().equals("START_DISCOVERY")) {
			showDiscoveryDialog();
		} else if (e.getActionCommand().equals(RUN_DISCOVERY)) {
			// The button's command is always RUN_DISCOVERY, so the current status decides between
			// abort and run.
			if ( currentStatus == STARTING ||
				 currentStatus == RUNNING  ||
				 currentStatus == RUNNING_WITH_ERRORS  ) {
				
				abortDiscovery();

			} else {
				if ( isConcurrentDiscovery ) {
					int maxConcurrent = getMaxConcurrentProp();
					// Excluding the "new discovery" entry, the selector holds one item per running
					// run. Example: maximum 2 and selector [new, 4, 9] gives 2 running runs, so
					// the limit message is shown.
					int numConcurrent = runBox.getItemCount() - 1;
					if ( numConcurrent < maxConcurrent ) {
						showDiscoveryDialog();
					} else {
						GuiUtil.showMessageDialog(this, 
								GuiNewclientLocalizedMessages.getUIString("msg_max_concurrent_discovery"),
								JOptionPane.INFORMATION_MESSAGE);
					}
				} else {
					showDiscoveryDialog();
				}
			}

		} else if (e.getActionCommand().equals(SCOPE_DETAILS)) {
			scopeDetailsDialog.setVisible(true);		
		} else if (e.getActionCommand().equals(DISCOVERY_LOG)) {
			LogDetailsDialog dlg = new LogDetailsDialog(GuiMain.findFrame(version),document);
			dlg.setVisible(true);
		} else if (e.getActionCommand().equals(CLEAR_DISCOVERY)) {
            // Clearing is only offered when the frame has discovered items and the user confirms.
            // The topology itself is cleared with the next run.
            if (GuiMain.findFrame(version).hasDiscoveredItems()) {
                if (GuiUtil.showConfirmDialog(GuiMain.findFrame(version),
                        		CommonUtil.getMessages().getMessage("delete.topology"),
                        		CommonUtil.getMessages().getMessage("delete.topology.heading"),
                        	    JOptionPane.YES_NO_OPTION) ==
                	JOptionPane.YES_OPTION) {
                clearDiscovery();
                PropertyChangeHandler.getSharedInstance().firePropertyChange(
                		"clearDatabase", new Long(version), "new");
                }
            }
        } else if (e.getActionCommand().equals("editscope")) {
            PropertyChangeHandler.getSharedInstance().firePropertyChange("showDiscoveryView", new Long(version), "Scope");
        } else if ( e.getSource() == this.clearButton ) {
        	this.table.clear();
        	this.eventList.clear();
        }
	}

	public void propertyChange(PropertyChangeEvent evt) {
		super.propertyChange(evt);
		
		// Events tagged with another version's Long are ignored, so each view reacts only to its
		// own frame.
		if (evt.getOldValue() instanceof Long) {
			if (((Long)evt.getOldValue()).longValue() != version)
				return;
		}
		
		if (evt.getPropertyName().equals("runDiscovery")) {
			showDiscoveryDialog();
		} else if (evt.getPropertyName().equals("abortDiscovery")) {
			abortDiscovery();
		}
	}

	/**
	 * The return value is read once setVisible returns. Confirming re-enables the count labels
	 * that "NA" disabled, zeroes them and empties the log. The clear flag is dropped either way.
	 */
	private void showDiscoveryDialog() {
		GuiMain.findFrame(version).setCursor(new Cursor(Cursor.WAIT_CURSOR));
		RunDiscoveryDialog dlg = new RunDiscoveryDialog(GuiMain.findFrame(version), version, this);
		dlg.setVisible(true);
		if ( dlg.getReturnValue() == JOptionPane.OK_OPTION ) {
			discoveredComponents.setEnabled(true);
			sensorCountLabel.setEnabled(true);
			updateDiscoverStatus(0,0);
	        try { ((AbstractDocument)document).replace(0, document.getLength(), "", null); //$NON-NLS-1$
			} catch (BadLocationException e) {}
		}
		
		showScopePanel(dlg.getReturnValue() == JOptionPane.OK_OPTION);
		GuiMain.findFrame(version).setCursor(null);
		wantsClearDiscovery = false;
	}
	
	/**
	 * ABORTING is set and "discoveryAborted" broadcast only after the server accepts the abort.
	 */
	private void abortDiscovery() {
		if ( GuiUtil.showConfirmDialog(getRootPane(), 
				CommonUtil.getMessages().getMessage("abort.message"), 
				CommonUtil.getMessages().getMessage("abort.heading"), 
				JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION ) {
			try {
				doAbort();
				updateStatus(ABORTING);
				PropertyChangeHandler.getSharedInstance().firePropertyChange("discoveryAborted", new Long(version), "");
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
		}
	}

	private void updateErrors(int count) {
	    nErrors = count;
	    GuiMain.findFrame(version).updateErrors(String.valueOf(count));
	}
	

	public void postCreate() {
		GuiMain.findFrame(version).updateStatus(initialStatus);
	}
	
	/**
	 * Central status change. The frame is told first. Leaving the running states empties
	 * processedEvents so the next run starts a fresh duplicate check.
	 */
	private void updateStatus(int whatStatus) {
		GuiMain.findFrame(version).updateStatus(whatStatus);
		currentStatus = whatStatus;
		
		if ( currentStatus != RUNNING && currentStatus != RUNNING_WITH_ERRORS ) {
			if ( this.processedEvents.size() > 0 ) {
				logger.debug("updateStatus(): not running, purging processed events");
				processedEvents.clear();
			}
		}

		// The add or remove uses runId before the IDLE case below resets it to -1.
		if ( currentStatus == ABORTING ) {
			abortingRunIds.add(runId);
		} else {
			abortingRunIds.remove(runId);
		}

		switch(whatStatus){
			case RUNNING:
			case RUNNING_WITH_ERRORS:
				discoveryStatus.setText(RUNNING_STRING);
				updateRunDiscoveryButton(ABORT_DISCOVERY, false, true);
				break;
				
			case IDLE:
				nErrors = 0;
				runId = new Long(-1);
				discoveryStatus.setText(IDLE_STRING);
				discoveryStatus.setIcon(null);
				updateRunDiscoveryButton(RUN_DISCOVERY, true, false);
				break;
				
			case DONE:
				discoveryStatus.setText(DONE_STRING);
				discoveryStatus.setIcon(null);
				updateRunDiscoveryButton(RUN_DISCOVERY, true, false);
				break;
				
			// ABORTED also empties the table and event list, which IDLE and DONE keep.
			case ABORTED:
				discoveryStatus.setText(ABORTED_STRING);
				discoveryStatus.setIcon(null);
				updateRunDiscoveryButton(RUN_DISCOVERY, true, false);
				this.table.clear();
				this.eventList.clear();
				break;
				
			case UNKNOWN:
				discoveryStatus.setText(UNKNOWN_STRING);
				discoveryStatus.setIcon(null);
				updateRunDiscoveryButton(RUN_DISCOVERY, false, false);
				break;

			// STARTING and ABORTING disable the button; ABORTING already shows the stop text.
			case STARTING:
				discoveryStatus.setText(STARTING_STRING);
				updateRunDiscoveryButton(RUN_DISCOVERY, false, false);
				break;
				
			case ABORTING:
				discoveryStatus.setText(ABORTING_STRING);
				discoveryStatus.setIcon(null);
				updateRunDiscoveryButton(ABORT_DISCOVERY, false, false);
				break;
				
		}
	}

	/**
	 * The button is enabled if either action is allowed, and both flags are broadcast as
	 * "true"/"false" strings for other controls of this version.
	 */
	private void updateRunDiscoveryButton(String key, boolean enableRun, boolean enableAbort) {
		discoveryButton.setEnabled(enableRun || enableAbort);
		discoveryButton.setText(GuiNewclientLocalizedMessages.getUIString(key));
		PropertyChangeHandler.getSharedInstance().firePropertyChange("enableRunDiscovery", new Long(version), enableRun?"true":"false");
		PropertyChangeHandler.getSharedInstance().firePropertyChange("enableAbortDiscovery", new Long(version), enableAbort?"true":"false");        		
	}
	
	/**
	 * Handles one batch of process-flow manager events. id keeps the run id of the latest
	 * ProcessFlowMgrEvent in the batch. Progress text is gathered and written to the log once,
	 * after the loop. A done, aborted or failed event for the followed run resets the whole view;
	 * otherwise the current status is applied again.
	 */
	public void update(Observable observable, Object obj) {
		long id = -1;
		if(!(obj instanceof List) && !(obj instanceof ArrayList)) {
			System.err.println(
					GuiNewclientLocalizedMessages.getString("DiscoveryMainView.E.20")); //$NON-NLS-1$
			return;
		}
		
		java.util.List list = (java.util.List)obj;
		Iterator it = list.iterator();
		StringBuffer activityBuffer = new StringBuffer();
		// This first pass only logs the class of each object; the iterator below does the work.
		for ( int i = 0; i < list.size(); i++ ) {
			Object object = list.get(i);
			logger.debug("Event#"+(i+1)+"="+object.getClass().getName());
		}
		boolean aborted = false;
		boolean done = false;
		boolean failed = false;
		while (it.hasNext()) {
			
			try {
				Object object = it.next();
				if (GuiUtil.isDebug() && !(object instanceof DiscoveryProgressEvent)) {
					logger.debug("Got class of type "+object.getClass().getName()); //$NON-NLS-1$
				}

				if ( object instanceof ProcessFlowMgrEvent ) {
					id = ((ProcessFlowMgrEvent)object).getRunId();
				}
				
				if (object instanceof DiscoveryAbortedEvent) {
					// In concurrent mode the selector is refreshed before the run check, so it
					// also tracks runs this view does not follow.
					if ( isConcurrentDiscovery ) {
						updateRunningDiscoveriesList();
					}
					if ( id != runId.longValue() ) continue;
					
					aborted = true;
					
				} else if (object instanceof DiscoveryFailedEvent) {
					if ( isConcurrentDiscovery ) {
						updateRunningDiscoveriesList();
					}
					if ( id != runId.longValue() ) continue;
					
					failed = true;
					ProcessFlowMgrEvent evt = (ProcessFlowMgrEvent)object;
					String message = evt.getMessage();
					GuiUtil.showMessageDialog(this, message, JOptionPane.ERROR_MESSAGE);

				} else if (object instanceof DiscoveryProgressEvent) {
					if ( id != runId.longValue() ) continue;
								
					DiscoveryProgressEvent evt = (DiscoveryProgressEvent)object;
					StringBuilder msg = new StringBuilder();
					msg.append(getTime(evt));
					msg.append(evt.getMessage());
					logger.debug("DiscoveryProgressEvent: "+msg.toString());
					activityBuffer.append(msg.toString());
					activityBuffer.append(Constants.SEPARATOR);
					
				} else if (object instanceof DiscoveryErrorEvent) {
					// Error events are not handled here.
					continue;
					
				} else if (object instanceof DiscoveryInitializationFailureEvent) {
					// Not filtered by run id: every initialization failure is logged and shown in
					// a dialog.
					DiscoveryInitializationFailureEvent error = (DiscoveryInitializationFailureEvent)object;
					activityBuffer.append(error.getMessage());
					activityBuffer.append(Constants.SEPARATOR);
					GuiUtil.showMessageDialog(this, error.getMessage(), JOptionPane.ERROR_MESSAGE);

				} else if (object instanceof DiscoveryDoneEvent) {
					if ( isConcurrentDiscovery ) {
						updateRunningDiscoveriesList();
					}
					if ( id != runId.longValue() ) continue;
					
					done = true;
					updateRunDiscoveryButton(RUN_DISCOVERY, true, false);
					// After this, later events in the same batch for the finished run fail the run
					// id check.
					runId = new Long(-1); // this discovery is over...
					
				} else if (object instanceof DiscoveryEngineDoneEvent) {
					if ( isConcurrentDiscovery ) {
						updateRunningDiscoveriesList();
					}
					if ( id != runId.longValue() ) continue;
					
					// The engine has finished but the run is not over: the button is disabled and
					// the status stays.
					updateRunDiscoveryButton(RUN_DISCOVERY, false, false);
					logger.debug("DiscoveryEngineDone: running="+sensorCountLabel.getText()
							+", errors="+nErrors+", filter="+filterBox.getSelectedItem()
							+ ", tableRows="+table.getModel().getChildCount(table.getRoot())
							+ ", eventList="+eventList.size());
						
				} else if (object instanceof DiscoveryStartedEvent) {
					// In concurrent mode every started run joins the selector. This view takes the
					// run only if it follows none or already follows that id.
					Long newId = new Long(id);
					if ( this.isConcurrentDiscovery ) {
						addRunningDiscovery(newId);	
					}

					if ( runId.longValue() != -1 && runId.longValue() != id ) {
						continue;
					}
					runId = new Long(id); // this is our discovery...
					
					if ( this.isConcurrentDiscovery ) {
						// With the listener attached, selecting the new id goes through
						// runSelected, which loads the run's state.
						runBox.setSelectedItem(newId);
					} else {
						// Non-concurrent mode resets everything and reloads the current run from
						// the server.
						table.clear();
						eventList.clear();
						processedEvents.clear();
						((AbstractDocument)document).replace(0, document.getLength(), "", null); //$NON-NLS-1$
						updateDiscoverStatus(0,0);
						nErrors = 0;
						updateErrors(nErrors);				
						updateStatus(RUNNING);
						updateInitialDiscoveryState(true, -1, RUNNING);
					}

			} else if (object instanceof DiscoveryFailedToStartEvent || object instanceof DiscoveryFailedToStartEvent) {
				continue;
				
			} else if (object instanceof ViewBuildStartedEvent) {
				logger.debug("discovery or bulkload complete, waiting for updated views");
				// From here the view waits for ViewUpdatedEvents for each tree view.
				prepareViewUpdates();

			} else if (object instanceof ViewChangedEvent) {
				ViewChangedEvent vue = (ViewChangedEvent) object;
				ViewDescriptor vd = vue.getView();
	            if (vd.getVersion() == version) {
	            		logger.debug("ViewChanged: "+vd);
	                PropertyChangeHandler.getSharedInstance().firePropertyChange("view changed", new Long(version), vd);
	            }

			} else if (object instanceof ViewUpdatedEvent) {
				ViewUpdatedEvent vue = (ViewUpdatedEvent) object;
				ViewDescriptor vd = vue.getView();
	            if (vd.getVersion() == version) {
	            		if ( vue.isReplaced() ) {
	            			logger.debug("ViewUpdated: "+vd);
	            			PropertyChangeHandler.getSharedInstance().firePropertyChange("view updated", new Long(version), vd);
	            		}
		            	// Only type 1 views are ticked off the pending set; when it empties,
		            	// waiting ends and the set becomes null.
		            	if ( vd.getViewType() == 1 && requiredUpdates != null ) {
		            		String viewName = vd.getViewName();
		            		if ( this.requiredUpdates.contains(viewName) ) {
		            			logger.debug("ViewUpdated: "+vd);
		            			requiredUpdates.remove(viewName);
		            			logger.debug("Still waiting on ViewUpdated events for "+requiredUpdates);
		            		}
		            		if ( requiredUpdates.size() == 0 ) {
		            			logger.debug("all views updated");
		            			requiredUpdates = null;
		            		}
		            	}
	            }

			} else if (object instanceof ViewsInitializedEvent) {
				logger.debug("views initialized, all views updated");
				MainFrame mainFrame = (MainFrame) GuiMain.findFrame(version);
				// Initialization stands in for any updates still pending, so waiting stops.
				if ( this.requiredUpdates != null && requiredUpdates.size() > 0 && mainFrame != null ) {
					requiredUpdates = null;
				}
			}
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	  }
	  	
		
	  // The batch's progress text is appended in one insert, with the separator after each
	  // message.
	  try {
		  document.insertString(document.getLength(), activityBuffer.toString(), new SimpleAttributeSet());
	  } 
	  catch (BadLocationException e) {}

	  if (done || aborted || failed) {
	  	updateStatus(IDLE);
        updateRunDiscoveryButton(RUN_DISCOVERY, true, false);
		showScopePanel(false);

		scopeList.setText("");
		scopeDetailsDialog.setProfileName("");
		
		((MainFrame)GuiMain.findFrame(version)).showErrorStatus(false);
		reloadAfterDiscovery = false;

		updateDiscoverStatus(0,0);
		
		table.clear();
		eventList.clear();
        try { ((AbstractDocument)document).replace(0, document.getLength(), "", null); //$NON-NLS-1$
		} catch (BadLocationException e) {}
		infoArea.setText(""); //$NON-NLS-1$
        nErrors = 0;
        updateErrors(nErrors);
      
	  } else {
	   	  // Re-applies the status so the frame and the buttons match the state after the batch.
	   	  updateStatus(currentStatus);		 
	  }
		
	}
	
	/**
	 * Each view build starts a fresh pending copy of the tree view names and marks the frame as
	 * building views.
	 */
	private void prepareViewUpdates() {
		this.requiredUpdates = new HashSet<String>();
		requiredUpdates.addAll(treeViews);
		MainFrame mainFrame = (MainFrame) GuiMain.findFrame(version);
		if ( mainFrame != null ) {
			mainFrame.setViewBuilding(true);
		}		
	}

	/**
	 * Copies the event time into a calendar in the default time zone and returns it as "[time] "
	 * for the log.
	 */
	private String getTime(ProcessFlowMgrEvent evt) {
		GregorianCalendar calendar = evt.getTime();
		GregorianCalendar newCal = new GregorianCalendar();
		newCal.setTime(calendar.getTime());
		return "[" + Constants.formatDateTime(newCal) + "] ";
	}

	/**
	 * Standalone start-up: installs the Windows look and feel, loads /theme.xml from the
	 * classpath, and shows a version 0 view with no controller in a 500 by 500 frame that exits
	 * the JVM when closed.
	 */
	public static void main(String[] args) {

	  try {
	    // Installing Windows look-and-feel
	    javax.swing.UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
	    Class className = GuiMain.class;
		InputStream is = className.getResourceAsStream("/theme.xml");
		ThemeParser.init(is);
		is.close();

	  }
	  catch (Exception e) {
	    e.printStackTrace();
	  }

	  JFrame frame = new JFrame("test");
	  frame.addWindowListener(new WindowAdapter() {
		public void windowClosing(WindowEvent e) {
		  System.exit(0);
		}
	  });

	  DiscoveryMainView edit = new DiscoveryMainView(0, null);
	  
	  frame.setSize(500, 500);
	  frame.getContentPane().add(edit);
	  frame.setVisible(true);
	}

	/**
	 * Shows the selected event's details in the information area; without a selection the text
	 * stays as it is.
	 */
	public void valueChanged(ListSelectionEvent e) {
		TreePath path = table.getSelection();
        if ( path != null ){
        	EventTableTreeNode node = (EventTableTreeNode)path.getLastPathComponent();
        	Object data = node.getEvent();
        	if ( data instanceof StateChangeEvent ) {
        		StateChangeEvent event = (StateChangeEvent)data;
        		infoArea.setText(EventHistoryTable.getDiscoveryInfoText(event));
        	}
        }
	}
}
