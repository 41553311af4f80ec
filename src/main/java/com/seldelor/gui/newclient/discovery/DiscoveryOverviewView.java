/*
 * Shows the state of a server-side discovery run for one version in a Swing panel, lets the user
 * start, abort or clear a discovery, and fills text areas with progress and error events. The
 * constructor builds the layout first, then asks the server for the current status and run state,
 * and registers for shared property changes; only the version-0 view also observes the process
 * flow manager. Every request goes through ServerFacade with the inherited version. Event lists
 * arrive in update(), which tallies errors and found components, then resets the view on abort,
 * failure or completion. updateStatus is the one place that relabels and enables the buttons,
 * broadcasts enableRunDiscovery and enableAbortDiscovery, and records currentStatus, which
 * actionPerformed and abortDiscovery read back.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.discover.processflowmgr.DiscoveryRunWrapper;
import com.seldelor.discover.processflowmgr.ScheduleInfo;
import com.seldelor.discover.processflowmgr.events.DiscoveryAbortedEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryDoneEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryEngineDoneEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryErrorEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryFailedEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryFailedToStartEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryInitializationFailureEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryInitializedEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryProgressEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryStartedEvent;
import com.seldelor.discover.processflowmgr.events.ProcessFlowMgrEvent;
import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.MainFrame;
import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.BaseDiscoveryView;
import com.seldelor.gui.newclient.JCollationButton;
import com.seldelor.gui.newclient.PropertyChangeHandler;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.platform.ip.IpCompositeSet;
import com.seldelor.platform.ip.IpSet;
import com.seldelor.platform.ip.IpSetToScope;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.DiscoveryRun;
import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;
import com.seldelor.platform.model.discovery.schedule.SchedulePolicy;
import com.seldelor.platform.model.discovery.scope.FqdnScope;
import com.seldelor.platform.model.discovery.scope.IpAddressScope;
import com.seldelor.platform.model.discovery.scope.IpNetworkScope;
import com.seldelor.platform.model.discovery.scope.IpRangeScope;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.proxy.clientproxy.common.CommonUtil;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.DiscoveryRequest;
import com.seldelor.proxy.clientproxy.common.request.ScopeRequest;
import com.seldelor.proxy.common.exception.SystemException;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.visual.Constants;

import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.List;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

/**
 * Button clicks arrive through ActionListener, process flow manager event lists through Observer,
 * and shared bus events such as runDiscovery, abortDiscovery and scheduleDeleted through
 * PropertyChangeListener.
 */
public class DiscoveryOverviewView extends BaseDiscoveryView implements ActionListener, Observer, PropertyChangeListener,
        DiscoveryHandler {

    private static final Logger logger = LogFactory.getSimpleLogger("DiscoveryOverviewView");

    /**
     * The body is empty, so calling this sends no request; runs started from this view go through
     * runIpSetDiscovery or runScopedDiscovery.
     */
    public void runProfileDiscovery(DiscoveryProfile profile) {
    }

    /**
     * Each entry is looked up through GuiMain.getString once, when the class is initialized, so a
     * later change of locale does not reach these arrays.
     */
    private static final String[] labels = {GuiMain.getString("discovery.overview.lastStart.label"),
            GuiMain.getString("discovery.overview.lastEnd.label"), GuiMain.getString("discovery.overview.next.label")};
    private static final String[] runTimeLabels = {GuiMain.getString("discovery.overview.start.label"),
            GuiMain.getString("discovery.overview.elapsedTime.label"),
            GuiMain.getString("discovery.overview.next.label")};
    /**
     * errorLabels holds the discovered-components label and is the array createActivityFields
     * passes; activityLabels holds the errors label and is the array createErrorFields passes.
     */
    public static final String[] errorLabels = {GuiMain.getString("discovery.overview.discoveredComponents.label")};
    public static final String[] activityLabels = {GuiMain.getString("discovery.overview.errors.label")};

    // Status Constants
    public static final int RUNNING = 1;
    /**
     * getInitialStatus compares the server's integer straight against these values, so they are
     * the codes the server sends; they are not in run order and 5 is not used.
     */
    public static final int IDLE = 2;
    /**
     * updateStatus, actionPerformed and getStatusString all treat RUNNING_WITH_ERRORS exactly like
     * RUNNING.
     */
    public static final int RUNNING_WITH_ERRORS = 10;
    public static final int DONE = 3;
    public static final int ABORTED = 4;
    public static final int UNKNOWN = 6;
    public static final int STARTING = 7;
    public static final int ABORTING = 8;
    public static final int FAILED = 9;

    /**
     * updateStatus writes these into discoveryStatus, and save() compares that label's text with
     * RUNNING_STRING to decide whether a run is in progress.
     */
    public static final String STARTING_STRING = GuiNewclientLocalizedMessages.getUIString("discovery_status_starting");
    public static final String ABORTED_STRING = GuiNewclientLocalizedMessages.getUIString("discovery_status_aborted");
    public static final String RUNNING_STRING = GuiNewclientLocalizedMessages.getUIString("discovery_status_running");
    public static final String FAILED_STRING = GuiNewclientLocalizedMessages.getUIString("discovery_status_failed");
    public static final String DONE_STRING = GuiNewclientLocalizedMessages.getUIString("discovery_status_done");
    public static final String IDLE_STRING = GuiNewclientLocalizedMessages.getUIString("discovery_status_idle");
    public static final String UNKNOWN_STRING = GuiNewclientLocalizedMessages.getUIString("discovery_status_unknown");
    public static final String ABORTING_STRING = GuiNewclientLocalizedMessages.getUIString("discovery_status_aborting");

    /**
     * ABORT replaces the button text while a run is active, but the action command stays
     * RUN_DISCOVERY, so actionPerformed chooses between run and abort from currentStatus and not
     * from the text.
     */
    public static final String ABORT = GuiMain.getString("discovery.overview.abort.button.label");
    public static final String RUN_DISCOVERY = GuiNewclientLocalizedMessages.getUIString("button_run_discovery");
    /**
     * Used only as the clear button's action command; the text the user sees comes from
     * GuiMain.getString.
     */
    public static final String CLEAR_DISCOVERY = "Clear Discovery";

    // Constants and other variables for time estimation.
    private int nErrors = 0;
    /**
     * Incremented for each progress event that reports a discovery, replaced by the log count in
     * updateState, and reset to 0 by updateStatus(IDLE).
     */
    private int componentsFound = 0;
    /**
     * While true, update() returns before looking at any event.
     */
    private boolean historyMode = false;

    /**
     * Inputs to the remaining-time estimate in updateFoundComponents; the estimate is the number
     * of IPs times minutes per agent times agents per IP.
     */
    public static final int AVG_NUMBER_OF_IPS = 35;
    public static final int AVG_AGENTS_PER_IP = 6;
    public static final int AVG_MINUTES_PER_IP = 20;
    /**
     * Not final: updateFoundComponents overwrites it with the observed rate of components per
     * elapsed minute, and the new value stays for later calls.
     */
    public int AVG_MINUTES_PER_AGENT = 3;

    private JScrollPane activityScrollPane;
    private JScrollPane errorsListScrollPane;
    private JTextArea activityTextArea;
    private JTextArea errorsListTextArea;
    private JLabel errorCount;
    private JButton discoveryButton;
    private JButton clearButton;
    private JLabel discoveryStatus;
    private JLabel discoveredComponents;
    /**
     * The last code passed to updateStatus; actionPerformed reads it to choose abort over run, and
     * abortDiscovery restores it when the abort request fails.
     */
    private int currentStatus;
    /**
     * Holds the run id returned by the doDiscovery request and is sent with the abortDiscovery
     * request; it stays null until a run has been started from this view.
     */
    protected Long runId = null;

    // The parent view
    private DiscoveryViewController parentView;

    // The main frame.
    private MainFrame mainFrame;

    // Timing variables.
    private long startTime = 0;
    /**
     * Starts at 35 * 20 = 700 and is recomputed in updateFoundComponents once a rate can be
     * measured.
     */
    int estimatedTime = AVG_NUMBER_OF_IPS * AVG_MINUTES_PER_IP;
    private boolean discoveryDone = false;

    // Strings used in building text for historical data views.
    private static String NORMAL_TERMINATION_STRING = GuiNewclientLocalizedMessages
            .getUIString("discover_status_normal_completion");
    private static String FAILURE_STRING = GuiNewclientLocalizedMessages.getUIString("discover_status_failed");

    /**
     * Filled by updateActiveScopeList when a run starts and cleared when update() sees an abort,
     * failure or completion.
     */
    private DefaultListModel scopeModel;
    private JPanel scopePanel;
    /**
     * Holds overviewPanel and, while a run is shown, scopePanel in the same row; showScopePanel
     * rearranges its children.
     */
    private JPanel opanel;
    private JPanel overviewPanel;
    JScrollPane scopeScroller;
    /**
     * getScheduleList resets it to 0 and then keeps the earliest start time that lies in the
     * future.
     */
    private long nextSchedule = System.currentTimeMillis();

    /**
     * Recorded at the start of each run and reset to false only when update() handles a completed
     * run.
     */
    private boolean reloadAfterDiscovery;
    private JLabel firstTimeLabel;

    /**
     * Create the discovery overview view.
     * 
     * @param view
     *            The overall discovery view tracking this tabbed view.
     */
    public DiscoveryOverviewView(long v, DiscoveryViewController view) {
        // The tab label is the first entry of DiscoveryView.discoveryLabels; the superclass keeps
        // v as the version used in every server request below.
        super(DiscoveryView.discoveryLabels[0], v);
        parentView = view;
        // Must run before updateStatus, which writes into the labels and buttons created there.
        createOverviewView();
        mainFrame = GuiMain.findFrame(v);
        if (mainFrame != null) {
            // Only the version-0 view subscribes to the process flow manager, so update() is
            // called for that view alone.
            if (v == 0) {
                logger.debug("Adding to MainFrame as an observer to PFM.");
                mainFrame.addObserver("PROCESS_FLOW_MANAGER", this);
            }

            // The preference holds epoch milliseconds as text; a non-numeric value makes the Long
            // constructor throw NumberFormatException.
            String lastStartTime = GuiMain.getUserPreference("last discovery start");
            if (lastStartTime != null) {
                long startTime = (new Long(lastStartTime)).longValue();
                Date date = new Date(startTime);

                String currString = Constants.SDF_DATE_TIME.format(date);

            }
            String lastEndTime = GuiMain.getUserPreference("last discovery end");
            if (lastEndTime != null) {
                long endTime = (new Long(lastEndTime)).longValue();
                Date date = new Date(endTime);

                String currString = Constants.SDF_DATE_TIME.format(date);

            }

            // Set the default state.
            int status = getInitialStatus();

            // Only RUNNING restores the start time and scope panel; RUNNING_WITH_ERRORS is not
            // included in this check.
            if (status == RUNNING) {
                if (lastStartTime != null) {
                    // The local startTime declared earlier ended with its block, so this assigns
                    // the field, giving the elapsed-time math the stored start instead of 0.
                    startTime = (new Long(lastStartTime)).longValue();
                }
                showScopePanel(true);
            }

            // This may set startTime and componentsFound from the server's run; the updateStatus
            // call below then zeroes the counters again when the status is IDLE, so the order
            // decides which values survive.
            updateInitialDiscoveryState();

            updateStatus(status);
            if (status == RUNNING || status == RUNNING_WITH_ERRORS) {
                discoveryDone = false;
            }

        }

        // Registered for every property on the shared handler; propertyChange drops events tagged
        // with another version.
        PropertyChangeHandler.getSharedInstance().addPropertyChangeListener(this);
    }

    /**
     * Asks the server for the scope set named "Initial Scope" and shows the first-time label when
     * it is null, has no elements, or the request throws.
     */
    public void viewShown() {

        try {
            ScopeRequest scReq = new ScopeRequest("getScope");
            scReq.setScopeSetName("Initial Scope");
            Scope editScope = (Scope) ServerFacade.getInstance().performAction(scReq, version);

            if (editScope == null || editScope.getElements().length == 0) {
                showNoScopesMessage(true);
                return;
            }

            showNoScopesMessage(false);
            return;

        } catch (Exception e) {
            logger.error(e.toString(), e);
            showNoScopesMessage(true);

        }
    }

    private void showNoScopesMessage(boolean show) {
        firstTimeLabel.setVisible(show);

    }

    @Override
    public boolean wantsBorderPadding() {
        return true;
    }

    /**
     * Only a non-zero time still in the future is stored; anything else leaves nextSchedule as it
     * was.
     */
    public void setNextDiscovery(long nextSchedule) {
        if (nextSchedule != 0 && nextSchedule > System.currentTimeMillis()) {
            long startTime = (new Long(nextSchedule)).longValue();
            Date date = new Date(startTime);

            Constants.SDF_DATE_TIME.format(date);

            this.nextSchedule = nextSchedule;
        }

    }

    public void firstTimeSelected() {
        // Passes the version as the old value and "Scope" as the new value, the same event the
        // "editscope" action fires, so listeners can filter by version.
        PropertyChangeHandler.getSharedInstance().firePropertyChange("showDiscoveryView", new Long(version),
                "Scope");
    }

    /**
     * A null run is ignored, and a missing start or end attribute throws AttributeNotSetException,
     * which is logged and stops the remaining checks.
     */
    public void setLastDiscovery(DiscoveryRun dr) {
        if (dr == null)
            return;
        try {

            if (dr.hasEndTime()) {
                long endTime = dr.getEndTime();
                Date date = new Date(endTime);

                String currString = Constants.SDF_DATE_TIME.format(date);

            }

            if (dr.hasStartTime()) {
                long startTime = dr.getStartTime();
                Date date = new Date(startTime);

                String currString = Constants.SDF_DATE_TIME.format(date);

            }
        } catch (AttributeNotSetException e) {
            logger.error(e.toString(), e);
        }
    }

    protected int getInitialStatus() {
        int sta = UNKNOWN;
        try {
            DiscoveryRequest dReq = new DiscoveryRequest("getStatus");
            // A reply that is not an Integer throws ClassCastException, which the catch below
            // turns into an UNKNOWN result.
            Integer staInt = (Integer) ServerFacade.getInstance().performAction(dReq, version);
            if (staInt != null) {
                sta = staInt.intValue();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        return sta;
    }

    public boolean wantsSplitPane() {
        return false;
    }

    /**
     * Create and layout a panel for the overview view.
     * 
     * @return The overall overview view panel.
     */
    public JPanel createOverviewView() {
        // gbl and gbc come from the superclass and one gbc object is mutated and reused for every
        // add, so each placement uses whatever values were set just before it.
        JPanel morePanel = new JPanel(gbl);

        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        APPUtilities.add(morePanel, middlePanel, gbl, gbc);

        opanel = new JPanel(gbl);
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1; // Stretch to panel width
        gbc.weighty = 0; // Don't stretch vertically in the center panel
        gbc.insets = new Insets(0, 0, 0, 0);
        // weighty 0 keeps the status area at its preferred height while morePanel gives the rest
        // of the height to middlePanel and the details panel.
        APPUtilities.add(opanel, morePanel, gbl, gbc);

        // Build up the status panel.
        overviewPanel = APPUtilities.createGroupPanel(GuiMain.getString("discovery.overview.view.title"));
        overviewPanel.setLayout(gbl);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.insets = new Insets(0, 0, 0, 0);
        APPUtilities.add(overviewPanel, opanel, gbl, gbc);

        gbc.insets = new Insets(5, 5, 5, 5);
        // RELATIVE puts the status caption in the next-to-last cell, and the REMAINDER set below
        // ends the row with the status text.
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        JLabel label = new JLabel(GuiMain.getString("discovery.overview.status.label"));
        label.setFont(Constants.LABEL_FONT);
        APPUtilities.add(label, overviewPanel, gbl, gbc);

        // Add in the status label.
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = new Insets(5, 5, 5, 5);
        discoveryStatus = new JLabel(GuiMain.getString("discovery.overview.idle.label"));
        discoveryStatus.setHorizontalTextPosition(SwingConstants.LEFT);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        APPUtilities.add(discoveryStatus, overviewPanel, gbl, gbc);

        // Create a filler panel.
        APPUtilities.createFilledPanel(overviewPanel, gbl, gbc);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weighty = 0;
        gbc.weightx = 1;
        gbc.insets = new Insets(0, 0, 0, 0);
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
        buttonPanel.setBorder(null);
        APPUtilities.add(buttonPanel, overviewPanel, gbl, gbc);

        // A one-row, two-column grid gives the discovery button and the first-time label equal
        // widths side by side.
        JPanel panel = new JPanel(new GridLayout(1, 2, 5, 5));
        buttonPanel.add(panel);
        // Add in the button that runs or aborts a discovery.
        discoveryButton = new JCollationButton(RUN_DISCOVERY);
        // The command is fixed here and never changed, even when updateStatus sets the text to
        // ABORT.
        discoveryButton.setActionCommand(RUN_DISCOVERY);
        discoveryButton.addActionListener(this);
        panel.add(discoveryButton);

        firstTimeLabel = new JLabel(GuiNewclientLocalizedMessages.getUIString("label_first_time_discovery"));
        firstTimeLabel.addMouseListener(new LabelMouseListener(this, version));
        panel.add(firstTimeLabel);

        // Add in the button for clearing discovered components.
        clearButton = new JCollationButton(GuiMain.getString("discovery.overview.clearDatabase.label"));
        // The CLEAR_DISCOVERY command routes this button to the confirm-and-clear branch of
        // actionPerformed.
        clearButton.setActionCommand(CLEAR_DISCOVERY);
        clearButton.addActionListener(this);

        // Built now but put into opanel only by showScopePanel(true).
        scopePanel = APPUtilities.createGroupPanel(GuiMain.getString("discovery.overview.scope.title"));
        scopePanel.setLayout(gbl);
        scopePanel.setOpaque(false);

        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.insets = new Insets(5, 5, 5, 5);

        scopeModel = new DefaultListModel();
        JList scopeList = new JList(scopeModel);
        scopeScroller = new JScrollPane(scopeList);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 1;
        APPUtilities.add(scopeScroller, scopePanel, gbl, gbc);

        DiscoveryDetails details = new DiscoveryDetails(false, version);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.insets = new Insets(0, 0, 0, 0);
        buttonPanel.setBorder(null);
        APPUtilities.add(details, morePanel, gbl, gbc);

        // These fields point at the widgets owned by the details panel, so updateErrors,
        // updateFoundComponents, updateState and update all write into that panel.
        errorCount = details.getErrorCount();
        errorsListTextArea = details.getErrorTextArea();
        discoveredComponents = details.getDiscoveredComponents();
        activityTextArea = details.getActivityTextArea();

        return morePanel;
    }

    /**
     * Build up a set of fields for showing activity.
     * 
     * @return The container for all of the activity elements.
     */
    public JPanel createActivityFields() {
        // Unlike createOverviewView this builds its own layout and constraints; it also reassigns
        // discoveredComponents and activityTextArea, so calling it after createOverviewView moves
        // later updates onto the widgets built here.
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        JPanel subPanel = new JPanel(gbl);
        gbc.insets = new Insets(5, 5, 5, 5);

        // labels[0] is read right after the call, so the helper has to place a label in that slot.
        JLabel[] labels = new JLabel[DiscoveryOverviewView.errorLabels.length];
        JPanel activityPanel = APPUtilities.createCustomGroupContents(GuiMain
                .getString("discovery.overview.activity.title"), subPanel, gbl, gbc, DiscoveryOverviewView.errorLabels,
                labels, true, version);
        // This is the value to use.
        discoveredComponents = labels[0];

        activityTextArea = new JTextArea();
        activityTextArea.setColumns(60);
        activityTextArea.setEditable(false);
        activityTextArea.setRows(10);
        activityScrollPane = new JScrollPane(activityTextArea);
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        APPUtilities.add(activityScrollPane, activityPanel, gbl, gbc);

        return subPanel;
    }

    /**
     * Build up a set of fields for showing any errors that occur during discovery.
     * 
     * @return The container for all of the error elements.
     */
    public JPanel createErrorFields() {
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        JPanel subPanel = new JPanel(gbl);
        gbc.insets = new Insets(5, 5, 5, 5);

        // Only data[0] is kept afterwards; it becomes errorCount, which updateErrors and
        // updateStatus write.
        JLabel[] data = new JLabel[2]; // Two fields wide for the right column.
        JPanel errorPanel = APPUtilities.createGroupContents(GuiMain.getString("discovery.overview.errors.title"),
                subPanel, gbl, gbc, DiscoveryOverviewView.activityLabels, data, true);
        // This is the value to use.
        errorCount = data[0];
        errorsListTextArea = new JTextArea();
        errorsListTextArea.setColumns(60);
        errorsListTextArea.setEditable(false);
        errorsListTextArea.setRows(10);
        errorsListScrollPane = new JScrollPane(errorsListTextArea);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        APPUtilities.add(errorsListScrollPane, errorPanel, gbl, gbc);

        return subPanel;
    }

    /**
     * Create a panel that shows the progress of the discovery.
     * 
     * @param panel
     *            The panel to add the progress panel to.
     */
    public void addProgress(JPanel panel) {
        // The panel must already use a GridBagLayout or this cast throws ClassCastException; the
        // same layout object is then also given to progressPanel and timePanel.
        GridBagLayout gbl = (GridBagLayout) panel.getLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(5, 5, 5, 5);
        JLabel label = new JLabel(GuiMain.getString("discovery.overview.progress.label"));
        label.setFont(Constants.LABEL_FONT);
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.fill = GridBagConstraints.NONE;
        APPUtilities.add(label, panel, gbl, gbc);
        label.setVisible(false); // Just for now we don't show this.
        gbc.insets = new Insets(0, 0, 0, 0);

        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        gbc.insets = new Insets(5, 5, 5, 5);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        JPanel progressPanel = new JPanel(gbl);
        gbc.insets = new Insets(0, 0, 0, 0);
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.weightx = 1.0;

        gbc.insets = new Insets(5, 5, 5, 5);
        JPanel blank = new JPanel();

        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 0.75;
        APPUtilities.add(blank, progressPanel, gbl, gbc);
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.weightx = 0;

        JPanel timePanel = new JPanel(gbl);
        gbc.insets = new Insets(0, 0, 0, 0);
        gbc.gridwidth = GridBagConstraints.REMAINDER;

        gbc.insets = new Insets(0, 0, 0, 0);

        JLabel statusLabel = new JLabel(GuiMain.getString("discovery.overview.timeRemaining.label"));
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        APPUtilities.add(statusLabel, timePanel, gbl, gbc);

    }

    /**
     * Display a modal dialog..
     */
    private void showDiscoveryDialog() {
        // The wait cursor stays until the dialog closes; the scope panel is shown only when the
        // dialog returns OK_OPTION.
        GuiMain.findFrame(version).setCursor(new Cursor(Cursor.WAIT_CURSOR));
        RunDiscoveryDialog dlg = new RunDiscoveryDialog(GuiMain.findFrame(version), version, this);
        dlg.setVisible(true);
        showScopePanel(dlg.getReturnValue() == JOptionPane.OK_OPTION);
        GuiMain.findFrame(version).setCursor(null);
    }

    private void abortDiscovery() {
        try {

            // Abort the current Discovery.
            int previousStatus = currentStatus;
            // Going to ABORTING first disables the buttons while the request is pending; on
            // success the view stays in ABORTING until update() receives the abort event and
            // switches to IDLE.
            updateStatus(ABORTING);

            Object obj = null;
            boolean failed = false;
            try {
                obj = doAbort();
            } catch (Exception ex) {

                failed = true;
                logger.error(ex.toString(), ex);
                // currentStatus is restored before updateStatus because the RUNNING case refuses
                // to act while currentStatus is ABORTING; with RUNNING restored first, the call
                // relabels the button as ABORT again.
                currentStatus = previousStatus;
                updateStatus(previousStatus);

            }

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }

    }

    /**
     * An event handler for the buttons on this page.
     * 
     * @param e
     *            The event that occurred.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getActionCommand().equals(RUN_DISCOVERY)) {
            // STARTING counts as active, so pressing the button during start-up aborts rather than
            // opening a second dialog.
            if (currentStatus == STARTING || currentStatus == RUNNING || currentStatus == RUNNING_WITH_ERRORS) {

                abortDiscovery();

            } else {
                showDiscoveryDialog();
            }

        } else if (e.getActionCommand().equals(CLEAR_DISCOVERY)) {
            // With nothing discovered the click does nothing; otherwise the topology is cleared
            // only on a YES answer, and the clearDatabase event is fired after clearDiscovery even
            // if its request failed.
            if (GuiMain.findFrame(version).hasDiscoveredItems()) {
                int rc = GuiUtil.showConfirmDialog(GuiMain.findFrame(version), CommonUtil.getMessages()
                        .getMessage("delete.topology"), CommonUtil.getMessages().getMessage("delete.topology.heading"),
                        JOptionPane.YES_NO_OPTION);

                if (rc == JOptionPane.YES_OPTION) {
                    clearDiscovery();
                    PropertyChangeHandler.getSharedInstance().firePropertyChange("clearDatabase", new Long(version),
                            "new");
                }
            }
        } else if (e.getActionCommand().equals("editscope")) {
            PropertyChangeHandler.getSharedInstance().firePropertyChange("showDiscoveryView", new Long(version),
                    "Scope");
        }
    }

    /**
     * Re-adding overviewPanel with RELATIVE leaves the last cell of the row for scopePanel, which
     * gets a 5-pixel left inset; hiding only removes scopePanel, and validate lays opanel out
     * again in both cases.
     */
    public void showScopePanel(boolean yes) {
        if (yes) {
            opanel.remove(overviewPanel);
            gbc.gridwidth = GridBagConstraints.RELATIVE;
            gbc.fill = GridBagConstraints.BOTH;
            gbc.weightx = 1;
            gbc.weighty = 1;
            gbc.insets = new Insets(0, 0, 0, 0);
            APPUtilities.add(overviewPanel, opanel, gbl, gbc);
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.fill = GridBagConstraints.BOTH;
            gbc.weightx = 1;
            gbc.weighty = 1;
            gbc.insets = new Insets(0, 5, 0, 0);
            APPUtilities.add(scopePanel, opanel, gbl, gbc);

        } else {
            opanel.remove(scopePanel);
        }
        validate();

    }

    /**
     * The end time is written only while the status label shows RUNNING_STRING, which depends on
     * updateStatus having set it.
     */
    public void save() {
        // Save off the end time if discovery is running.
        if (discoveryStatus.getText().equals(RUNNING_STRING)) {
            GuiMain.setUserPreference("last discovery end", new Long(System.currentTimeMillis()).toString());
        }
        super.save();
    }

    public void clearDiscovery() {
        try {
            // The frame is told to ignore reloads before the clear request is sent; the flag is
            // not reset here, and any failure is printed to standard error only.
            GuiMain.findFrame(version).setIgnoreReload(true);
            DiscoveryRequest discoveryRequest = new DiscoveryRequest("clearDynamicTopology");
            ServerFacade.getInstance().performAction(discoveryRequest, version);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    private Object doAbort() throws UserException, RemoteException, SystemException {
        DiscoveryRequest request = new DiscoveryRequest("abortDiscovery");
        // Carries the id from the last doDiscovery reply; before any run from this view that is
        // null.
        request.setRunId(runId);
        return (Object) ServerFacade.getInstance().performAction(request, version);

    }

    /**
     * The run name is "run " plus the formatted start time; totalEstimateIP is not read here.
     */
    public void runIpSetDiscovery(IpSet input, int totalEstimateIP, boolean reload, DiscoveryProfile profile) {
        reloadAfterDiscovery = reload;
        startTime = System.currentTimeMillis();
        Date date = new Date(startTime);

        String currString = Constants.SDF_DATE_TIME.format(date);

        DiscoveryRequest dReq = new DiscoveryRequest("doDiscovery");
        dReq.setDiscoveryRunName("run " + currString);
        dReq.setProfile(profile);
        Scope scope = null;
        try {
            // The cast needs an IpCompositeSet; any failure, including ClassCastException, is
            // logged and returns before the scope list changes or a request is sent.
            scope = IpSetToScope.convert(input.toString(), (IpCompositeSet) input);
        } catch (Exception e) {
            logger.error(e.toString(), e);
            return;
        }
        updateActiveScopeList(scope);
        dReq.setScope(scope);
        runDiscoveryRequest(dReq, date);
    }

    public void runDiscoveryRequest(DiscoveryRequest dReq, Date date) {
        boolean failed = false;
        try {
            // The start time is stored before the request, so it is kept even when the request
            // fails.
            GuiMain.setUserPreference("last discovery start", new Long(System.currentTimeMillis()).toString());
            // Any exception marks the start as failed and leads to IDLE, which also zeroes the
            // error and component counters.
            runId = (Long) ServerFacade.getInstance().performAction(dReq, version);
            clearButton.setEnabled(false);

        } catch (Exception e) {

            failed = true;

        }
        if (!failed) {
            updateErrors();
            updateStatus(RUNNING);
            discoveryDone = false;

        } else {
            updateStatus(IDLE);
        }
    }

    /**
     * Appends one entry per scope element without clearing first; each exclude wraps the text
     * built so far, so element A with excludes B and C becomes format(format(A, B), C).
     */
    public void updateActiveScopeList(Scope scope) {
        try {
            ScopeElement elements[] = scope.getElements();
            for (int i = 0; i < elements.length; i++) {
                String scopeStr = getScopeString(elements[i]);
                if (elements[i].hasExcludes()) {
                    ScopeElement[] excludes = elements[i].getExcludes();
                    if (excludes != null) {
                        for (int j = 0; j < excludes.length; j++) {
                            scopeStr = GuiNewclientLocalizedMessages.getFormattedUIString("scope_string_exclude",
                                    new Object[]{scopeStr, getScopeString(excludes[j])});
                        }
                    }
                }
                scopeModel.addElement(scopeStr);
            }
        } catch (AttributeNotSetException e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * A network with address A and mask M gives "A/M " and a range from S to E gives "S-E ", both
     * with a trailing space; single addresses and FQDNs have none, and any other element type or
     * missing attribute gives "".
     */
    public static String getScopeString(ScopeElement element) {
        try {
            if (element instanceof IpNetworkScope) {
                IpNetworkScope net = (IpNetworkScope) element;
                String ipAddr = net.getIpAddress();
                String snetmask = net.getSubnetMask();
                return ipAddr + "/" + snetmask + " ";
            } else if (element instanceof IpRangeScope) {
                IpRangeScope range = (IpRangeScope) element;
                return range.getStart() + "-" + range.getEnd() + " ";

            } else if (element instanceof IpAddressScope) {
                IpAddressScope ipSc = (IpAddressScope) element;
                return ipSc.getIp();
            } else if (element instanceof FqdnScope) {
                FqdnScope fqdnScope = (FqdnScope) element;
                return fqdnScope.getFqdn();
            }
        } catch (AttributeNotSetException e) {
            logger.error(e.toString(), e);
        }
        return "";
    }

    /**
     * Same path as runIpSetDiscovery except that the scope is given directly, so no conversion can
     * fail before the request.
     */
    public void runScopedDiscovery(Scope selectedScopes, boolean reload, DiscoveryProfile profile) {
        reloadAfterDiscovery = reload;
        updateActiveScopeList(selectedScopes);
        startTime = System.currentTimeMillis();
        Date date = new Date(startTime);

        String currString = Constants.SDF_DATE_TIME.format(date);

        DiscoveryRequest dReq = new DiscoveryRequest("doDiscovery");
        dReq.setDiscoveryRunName("run " + currString);
        dReq.setScope(selectedScopes);
        dReq.setProfile(profile);
        runDiscoveryRequest(dReq, date);
    }

    private void runDiscovery() {
        try {
            boolean shouldStartNew = true;
            if (GuiMain.findFrame(version).hasDiscoveredItems()) {
                int rc = GuiUtil.showConfirmDialog(GuiMain.findFrame(version), CommonUtil.getMessages()
                        .getMessage("delete.topology"), CommonUtil.getMessages().getMessage("delete.topology.heading"),
                        JOptionPane.YES_NO_OPTION);

                // Only an explicit NO cancels; closing the confirmation any other way still starts
                // the run.
                if (rc == JOptionPane.NO_OPTION)
                    shouldStartNew = false;
            }

            if (!shouldStartNew)
                return;

            // Show that we are starting a discovery.
            updateStatus(STARTING);

            Object obj = null;
            boolean failed = false;
            try {
                GuiMain.setUserPreference("last discovery start", new Long(System.currentTimeMillis())
                        .toString());
                DiscoveryRequest discoveryRequest = new DiscoveryRequest("initDiscovery");

                obj = (Object) ServerFacade.getInstance().performAction(discoveryRequest, version);
            } catch (Exception e) {

                failed = true;

            }
            // The server reply, or "null" after a failure, goes into the status label, and the
            // updateStatus call that follows overwrites it with the running or idle text.
            setStatus(String.valueOf(obj));
            if (!failed) {
                updateErrors();
                updateStatus(RUNNING);
                discoveryDone = false;

            } else {
                updateStatus(IDLE);
            }

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    protected boolean checkCanRemove(int[] indexes) {
        return true;
    }

    public void update(Observable observable, Object arg) {
        logger.debug("Update called.");

        if (historyMode) {
            logger.debug("In history mode for discover panel of version " + version
                    + " returning without doing anything.");
            return;
        }
        // List here is the imported java.awt.List, so among java.util lists only an ArrayList or a
        // subclass of it gets past this check.
        if (!(arg instanceof List) && !(arg instanceof ArrayList)) {
            System.err.println(GuiNewclientLocalizedMessages.getString("DiscoveryOverviewView.E.53"));
            return;
        }
        java.util.List list = (java.util.List) arg;

        Iterator it = list.iterator();
        StringBuffer activityBuffer = new StringBuffer();
        StringBuffer errorBuffer = new StringBuffer();
        boolean aborted = false;
        boolean done = false;
        boolean failed = false;
        // Events are handled in list order; an exception in one event is logged and the loop goes
        // on with the next, while abort, failure and completion are only flagged and handled after
        // the loop.
        while (it.hasNext()) {
            try {
                Object object = it.next();
                if (GuiUtil.isDebug()) {
                    logger.debug("Got class of type " + object.getClass().getName());
                }
                if (object instanceof DiscoveryAbortedEvent) {
                    aborted = true;
                } else if (object instanceof DiscoveryFailedEvent) {
                    failed = true;
                    ProcessFlowMgrEvent evt = (ProcessFlowMgrEvent) object;
                    GuiUtil.showMessageDialog(this, evt.getMessage(), JOptionPane.ERROR_MESSAGE);
                } else if (object instanceof DiscoveryInitializationFailureEvent) {
                    nErrors++;
                    updateErrors();
                    DiscoveryInitializationFailureEvent evt = (DiscoveryInitializationFailureEvent) object;
                    errorBuffer.append(DiscoveryOverviewView.getTime(evt));
                    errorBuffer.append(evt.getMessage());
                    errorBuffer.append(Constants.SEPARATOR);
                    GuiUtil.showMessageDialog(this, evt.getMessage(), JOptionPane.ERROR_MESSAGE);
                } else if (object instanceof DiscoveryProgressEvent) {
                    DiscoveryProgressEvent evt = (DiscoveryProgressEvent) object;
                    activityBuffer.append(DiscoveryOverviewView.getTime(evt));
                    activityBuffer.append(evt.getMessage());
                    activityBuffer.append(Constants.SEPARATOR);
                    // Each progress event that reports a discovery adds one to the count and
                    // refreshes the count and time estimate.
                    if (evt.isDiscovered()) {
                        componentsFound++;
                        updateFoundComponents();
                    }
                    if (evt.isDiscoveryDone()) {
                    }
                    if (evt.getMessage().indexOf("Topology build completed") != -1) {
                    }
                } else if (object instanceof DiscoveryInitializedEvent) {

                } else if (object instanceof DiscoveryErrorEvent) {
                    nErrors++;
                    updateErrors();
                    ProcessFlowMgrEvent evt = (ProcessFlowMgrEvent) object;
                    errorBuffer.append(DiscoveryOverviewView.getTime(evt));
                    errorBuffer.append(evt.getMessage());
                    errorBuffer.append(Constants.SEPARATOR);
                } else if (object instanceof DiscoveryDoneEvent) {
                    done = true;

                    // The end time is stored as epoch milliseconds in the same preference the
                    // constructor reads back.
                    long stopTime = System.currentTimeMillis();
                    GuiMain.setUserPreference("last discovery end", new Long(stopTime).toString());
                    Date date = new Date(stopTime);

                    String currString = Constants.SDF_DATE_TIME.format(date);

                    discoveryButton.setText(RUN_DISCOVERY);
                    discoveryButton.setEnabled(true);

                    PropertyChangeHandler.getSharedInstance().firePropertyChange("enableRunDiscovery",
                            new Long(version), "true");

                    clearButton.setEnabled(true);
                    discoveryDone = true;
                } else if (object instanceof DiscoveryEngineDoneEvent) {
                    // Disables the run button locally and broadcasts that neither run nor abort is
                    // allowed, until a later completion event turns them back on.
                    discoveryButton.setEnabled(false);
                    PropertyChangeHandler.getSharedInstance().firePropertyChange("enableRunDiscovery",
                            new Long(version), "false");
                    PropertyChangeHandler.getSharedInstance().firePropertyChange("enableAbortDiscovery",
                            new Long(version), "false");
                } else if (object instanceof DiscoveryStartedEvent) {
                    // updateStatus(RUNNING) runs before startTime is reset, so the time labels it
                    // refreshes still use the previous start.
                    updateErrors();
                    updateStatus(RUNNING);
                    startTime = System.currentTimeMillis();
                    Date date = new Date(startTime);

                    String currString = Constants.SDF_DATE_TIME.format(date);

                } else if (object instanceof DiscoveryFailedToStartEvent) {
                    // Counted and listed as an error but sets no terminal flag, so this event
                    // alone does not reset the view to idle.
                    nErrors++;
                    ProcessFlowMgrEvent evt = (ProcessFlowMgrEvent) object;
                    updateErrors();
                    errorBuffer.append(DiscoveryOverviewView.getTime(evt));
                    errorBuffer.append(evt.getMessage());
                    errorBuffer.append(Constants.SEPARATOR);
                }

            } catch (Exception e) {
                logger.error(e.toString(), e);
            }

        }

        // The text is appended before the terminal handling below, and copyToHistoricalData then
        // empties both areas, so a batch that ends a run leaves no text showing.
        activityTextArea.append(activityBuffer.toString());
        errorsListTextArea.append(errorBuffer.toString());

        // The three blocks are independent: a batch holding several terminal events runs each
        // matching block, and each one fires discoveryDone again.
        if (aborted) {
            copyToHistoricalData(ABORTED);
            updateStatus(IDLE);
            discoveryButton.setEnabled(true);
            PropertyChangeHandler.getSharedInstance().firePropertyChange("enableRunDiscovery", new Long(version),
                    "true");
            PropertyChangeHandler.getSharedInstance().firePropertyChange("enableAbortDiscovery", new Long(version),
                    "false");
            clearButton.setEnabled(true);
            discoveryButton.setText(RUN_DISCOVERY);
            long stopTime = System.currentTimeMillis();
            GuiMain.setUserPreference("last discovery end", new Long(stopTime).toString());
            Date date = new Date(stopTime);

            String currString = Constants.SDF_DATE_TIME.format(date);

            // Translate the duration to a string that can easily be displayed.
            currString += "m";
            int index = currString.indexOf(Constants.TIME_SEPARATOR);
            if (index != -1) {
                String temp = currString.substring(0, index);
                temp += "h";
                currString = temp + currString.substring(index);
            }

            scopeModel.clear();
            showScopePanel(false);
        }
        if (failed) {
            copyToHistoricalData(FAILED);
            updateStatus(IDLE);
            discoveryButton.setEnabled(true);
            PropertyChangeHandler.getSharedInstance().firePropertyChange("enableRunDiscovery", new Long(version),
                    "true");
            PropertyChangeHandler.getSharedInstance().firePropertyChange("enableAbortDiscovery", new Long(version),
                    "false");
            clearButton.setEnabled(true);
            scopeModel.clear();
            showScopePanel(false);
        }
        if (done) {
            copyToHistoricalData(DONE);
            updateStatus(IDLE);
            discoveryButton.setEnabled(true);
            PropertyChangeHandler.getSharedInstance().firePropertyChange("enableRunDiscovery", new Long(version),
                    "true");
            PropertyChangeHandler.getSharedInstance().firePropertyChange("enableAbortDiscovery", new Long(version),
                    "false");
            clearButton.setEnabled(true);
            scopeModel.clear();
            showScopePanel(false);
            // Only a normal completion clears the reload flag; the abort and failure blocks leave
            // it set.
            reloadAfterDiscovery = false;
        }

    }

    protected void updateInitialDiscoveryState() {
        try {
            DiscoveryRequest dReq = new DiscoveryRequest("getDiscoveryRunState");
            DiscoveryRunWrapper drwSta = (DiscoveryRunWrapper) ServerFacade.getInstance().performAction(dReq,
                    version);
            if (drwSta != null) {
                updateState(drwSta);
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    protected void updateState(DiscoveryRunWrapper wrapper) {
        try {
            // Only the server's record is used here; the status itself comes from
            // getInitialStatus.
            DiscoveryRun state = wrapper.getDiscoveryRun();
            if (state != null) {

                if (state.hasStartTime()) {
                    startTime = state.getStartTime();

                    Date date = new Date(state.getStartTime());

                    String currString = Constants.SDF_DATE_TIME.format(date);

                }

                Collection c = wrapper.getDiscoveryProgressLogs();

                if (c != null) {

                    // Every log line counts as one found component, even lines without the marker
                    // that add no text.
                    componentsFound = c.size();
                    Iterator it = c.iterator();
                    while (it.hasNext()) {
                        String string = (String) it.next();
                        // A line such as "msg -------rest" has the marker at index 4, so
                        // GuiUtil.getTime gets "-------rest" and then "msg" is appended, dropping
                        // the character just before the marker.
                        int index = string.indexOf("-------");
                        String message = "";
                        if (index != -1) {
                            activityTextArea.append(GuiUtil.getTime(string.substring(index, string.length())));
                            // A marker at index 0 makes this substring throw, and the outer catch
                            // then skips the remaining lines and the count update below.
                            message = string.substring(0, index - 1);
                            activityTextArea.append(message);
                        }
                    }
                }

                discoveredComponents.setText(new Integer(componentsFound).toString());
                updateFoundComponents();

            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Gives "[" plus the formatted event time plus "] ", the prefix of each activity and error
     * line.
     */
    public static String getTime(ProcessFlowMgrEvent evt) {
        GregorianCalendar calendar = evt.getTime();
        return "[" + Constants.formatDateTime(calendar) + "] ";
    }

    /**
     * Clear the fields of the finished discovery and announce that it is done.
     */
    protected void copyToHistoricalData(int status) {

        // Empties the shown activity, errors, error count and component count, then fires
        // discoveryDone tagged with this version; the status argument is not read.
        activityTextArea.setText(null);
        errorsListTextArea.setText(null);
        errorCount.setText(null);
        discoveredComponents.setText(null);

        PropertyChangeHandler.getSharedInstance().firePropertyChange("discoveryDone", new Long(version), "new");

    }

    /**
     * Update the status fields for display of error counts of devices identified.
     */
    protected void updateErrors() {
        // The frame and the local label both show the same count; nErrors is reset only by
        // updateStatus(IDLE).
        GuiMain.findFrame(version).updateErrors(String.valueOf(nErrors));
        errorCount.setText(String.valueOf(nErrors));
    }

    public void setStatus(String status) {
        discoveryStatus.setText(status);
    }

    public void setMaxIPToFind(int totalEstimateIP) {
    }

    public void updateFoundComponents() {
        discoveredComponents.setText(new Integer(componentsFound).toString());
        if (startTime != 0) {
            long currentTime = System.currentTimeMillis();
            long durationMillis = currentTime - startTime;
            // minutes is the part within the current hour: 90 minutes elapsed gives hours 1 and
            // minutes 30.
            long hours = durationMillis / 1000 / 60 / 60;
            long minutes = (durationMillis / 1000) / 60 - (hours * 60);
            // With 60 components after 90 minutes, the rate is 60 / 30 = 2, estimatedTime becomes
            // 35 * 2 * 6 = 420, and time is 420 - 60 * 2 = 300, which gives 5 hours 0 minutes;
            // when minutes is 0 the previous rate is kept.
            if (componentsFound != 0 && minutes != 0) {
                // Integer division: 10 components in 30 minutes gives 0, which makes both
                // estimatedTime and time 0.
                AVG_MINUTES_PER_AGENT = componentsFound / ((int) minutes);
                estimatedTime = AVG_NUMBER_OF_IPS * (AVG_MINUTES_PER_AGENT) * AVG_AGENTS_PER_IP;
            }
            int time = estimatedTime - (componentsFound * AVG_MINUTES_PER_AGENT);
            int ihours = 0;
            int iminutes = 0;
            if (time > 60) {
                ihours = time / 60;
                iminutes = time - (ihours * 60);
            } else {
                ihours = 0;
            }
            // A negative remaining time shows as 5 minutes instead of a negative value.
            if (time < 0) {
                iminutes = 5;
            }

        }
    }

    public void updateStatus(int whatStatus) {
        // The frame gets the raw code first, even for codes such as FAILED that the switch below
        // ignores.
        GuiMain.findFrame(version).updateStatus(whatStatus);
        switch (whatStatus) {

            case RUNNING:
            case RUNNING_WITH_ERRORS: {
                // While an abort is pending, a RUNNING update only logs; currentStatus is still
                // overwritten at the end of the method, so it becomes RUNNING while the label
                // keeps the aborting text.
                if (currentStatus == ABORTING) {
                    logger.error(GuiNewclientLocalizedMessages.getString("DiscoveryOverviewView.E.78"));
                } else {
                    discoveryStatus.setText(RUNNING_STRING);
                    discoveryButton.setEnabled(true);
                    PropertyChangeHandler.getSharedInstance().firePropertyChange("enableRunDiscovery",
                            new Long(version), "false");
                    clearButton.setEnabled(false);
                    discoveryButton.setText(ABORT);
                    PropertyChangeHandler.getSharedInstance().firePropertyChange("enableAbortDiscovery",
                            new Long(version), "true");
                    updateTimeLabels();
                }
                break;
            }

            // IDLE resets the error and component counters but leaves the button enablement and
            // the run and abort broadcasts as they were.
            case IDLE: {
                discoveryStatus.setText(IDLE_STRING);
                discoveryButton.setText(RUN_DISCOVERY);
                discoveryStatus.setIcon(null);
                errorCount.setText("0");
                nErrors = 0;
                componentsFound = 0;
                updateFoundComponents();
                break;
            }
            case DONE: {
                discoveryStatus.setText(DONE_STRING);
                discoveryStatus.setIcon(null);
                discoveryButton.setEnabled(true);
                discoveryButton.setText(RUN_DISCOVERY);
                PropertyChangeHandler.getSharedInstance().firePropertyChange("enableRunDiscovery",
                        new Long(version), "true");
                PropertyChangeHandler.getSharedInstance().firePropertyChange("enableAbortDiscovery",
                        new Long(version), "false");

                clearButton.setEnabled(true);
                break;
            }
            case ABORTED: {
                discoveryStatus.setText(ABORTED_STRING);
                discoveryStatus.setIcon(null);
                errorCount.setText("0");
                discoveryButton.setEnabled(true);
                discoveryButton.setText(RUN_DISCOVERY);

                clearButton.setEnabled(true);

                PropertyChangeHandler.getSharedInstance().firePropertyChange("enableRunDiscovery",
                        new Long(version), "true");
                PropertyChangeHandler.getSharedInstance().firePropertyChange("enableAbortDiscovery",
                        new Long(version), "false");
                break;
            }
            case UNKNOWN: {
                discoveryStatus.setText(UNKNOWN_STRING);
                discoveryStatus.setIcon(null);
                discoveryButton.setEnabled(false);
                PropertyChangeHandler.getSharedInstance().firePropertyChange("enableRunDiscovery",
                        new Long(version), "false");
                clearButton.setEnabled(false);
                break;
            }
            case STARTING: {
                discoveryStatus.setText(STARTING_STRING);
                discoveryButton.setEnabled(false);
                PropertyChangeHandler.getSharedInstance().firePropertyChange("enableRunDiscovery",
                        new Long(version), "false");
                PropertyChangeHandler.getSharedInstance().firePropertyChange("enableAbortDiscovery",
                        new Long(version), "true");
                clearButton.setEnabled(false);
                break;
            }

            case ABORTING: {
                discoveryStatus.setText(ABORTING_STRING);
                discoveryStatus.setIcon(null);
                discoveryButton.setEnabled(false);
                PropertyChangeHandler.getSharedInstance().firePropertyChange("enableRunDiscovery",
                        new Long(version), "false");
                PropertyChangeHandler.getSharedInstance().firePropertyChange("enableAbortDiscovery",
                        new Long(version), "false");
                clearButton.setEnabled(false);
                break;
            }
            default:
                break;

        }
        // Set last for every code, including codes that hit default.
        currentStatus = whatStatus;
    }

    /**
     * Formats the elapsed time with two-digit hours and minutes: 2 hours 5 minutes gives "02", the
     * separator, "05", then the same h and m insertion as in update(), ending as "02h" plus
     * separator plus "05m".
     */
    private void updateTimeLabels() {
        // Update any time-sensitive fields
        if (startTime != 0) {
            long currentTime = System.currentTimeMillis();
            long durationMillis = currentTime - startTime;
            long hours = durationMillis / 1000 / 60 / 60;
            long minutes = (durationMillis / 1000) / 60 - (hours * 60);
            String shours = new Long(hours).toString();
            if (hours < 10) {
                shours = "0" + shours;
            }
            String sminutes = new Long(minutes).toString();
            if (minutes < 10) {
                sminutes = "0" + sminutes;
            }
            String currString = new String(shours + Constants.TIME_SEPARATOR + sminutes);
            currString += "m";
            int index = currString.indexOf(Constants.TIME_SEPARATOR);
            if (index != -1) {
                String temp = currString.substring(0, index);
                temp += "h";
                currString = temp + currString.substring(index);
            }
        }
    }

    /**
     * Get the status depending on the success or failure of the various discovery processes.
     * 
     * @param completionStatus
     *            The completion status.
     * 
     * @return The string for a normal, aborted, failed or unknown completion.
     */
    public static String getCompletionStatusString(int completionStatus) {
        String retVal = UNKNOWN_STRING;
        // These codes differ from the status constants: 1 means normal completion, 2 aborted, 3
        // failed, and any other value gives UNKNOWN_STRING.
        switch (completionStatus) {
            case 1: {
                retVal = NORMAL_TERMINATION_STRING;
                break;
            }
            case 2: {
                retVal = ABORTED_STRING;
                break;
            }
            case 3: {
                retVal = FAILURE_STRING;
                break;
            }
            default: {
                break;
            }
        }
        return retVal;
    }

    /**
     * Get the string to use for the overall status depending on the various statuses codes there may be.
     * 
     * @param whatStatus
     *            The status code.
     * 
     * @return The string representing whatStatus.
     */
    public static String getStatusString(int whatStatus) {
        String returnVal = UNKNOWN_STRING;

        // FAILED has no case here, so it maps to UNKNOWN_STRING like any unlisted code.
        switch (whatStatus) {
            case RUNNING: {
                returnVal = RUNNING_STRING;
                break;
            }
            case RUNNING_WITH_ERRORS: {
                returnVal = RUNNING_STRING;
                break;
            }
            case IDLE: {
                returnVal = IDLE_STRING;
                break;
            }

            case DONE: {
                returnVal = DONE_STRING;
                break;
            }

            case ABORTED: {
                returnVal = ABORTED_STRING;
                break;
            }
            case UNKNOWN: {
                returnVal = UNKNOWN_STRING;
                break;
            }
            case STARTING: {
                returnVal = STARTING_STRING;
                break;
            }
            case ABORTING: {
                returnVal = ABORTING_STRING;
                break;
            }

            default: {
                break;
            }
        }
        return returnVal;
    }

    public synchronized void refresh() {

    }

    /**
     * Standalone harness that shows a DiscoveryView for version 0 in a 500 by 500 frame; if the
     * Windows look and feel cannot be loaded it prints the error and goes on with the default
     * look.
     */
    public static void main(String[] args) {
        try {
            UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
        } catch (Exception e) {
            e.printStackTrace();
        }
        JFrame frame = new JFrame("test");
        frame.addWindowListener(new WindowAdapter() {

            public void windowClosing(WindowEvent e) {
                // Closing the frame ends the whole JVM.
                System.exit(0);
            }
        });
        DiscoveryView edit = new DiscoveryView(0);
        frame.setSize(500, 500);
        frame.getContentPane().add(edit);
        frame.setVisible(true);
    }

    public void timerDone() {
        // Recomputes the elapsed-time text on each timer tick.
        updateTimeLabels();
    }

    public void propertyChange(PropertyChangeEvent evt) {
        // Make sure these are for the appropriate version.
        if (evt.getOldValue() instanceof Long && ((Long) evt.getOldValue()).longValue() != version) {
            return;
        }
        if (evt.getPropertyName().equals("runDiscovery")) {
            showDiscoveryDialog();
        } else if (evt.getPropertyName().equals("abortDiscovery")) {
            abortDiscovery();
        } else if (evt.getPropertyName().equals("scheduleAdded")) {
            // Added schedules are ignored.
        } else if (evt.getPropertyName().equals("scheduleDeleted")) {
            getScheduleList();
        }
    }

    public void getScheduleList() {
        try {
            // Starting from 0 lets the first future start win; with now at T and starts T-5, T+30
            // and T+10, the loop ends with T+10.
            nextSchedule = 0;
            Request request = new DiscoveryRequest("getScheduleList");
            Collection col = (Collection) ServerFacade.getInstance().performAction(request, version);
            if (col != null) {
                Iterator it = col.iterator();
                while (it.hasNext()) {
                    try {
                        ScheduleInfo sInfo = (ScheduleInfo) it.next();
                        SchedulePolicy policy = sInfo.getSchedulePolicy();
                        long time = policy.getStartTime();
                        if (time > System.currentTimeMillis() && (time < nextSchedule || nextSchedule == 0)) {
                            nextSchedule = time;
                        }
                    } catch (Exception e1) {
                        logger.error(e1.toString(), e1);
                    }
                }
            }
            // When no future start was found nextSchedule stays 0, because setNextDiscovery stores
            // only non-zero future times.
            setNextDiscovery(nextSchedule);
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
}
