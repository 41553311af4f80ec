/*
 * The top-level Swing window for one topology version, identified by `version`. The constructor
 * asks the server for the user's permissions, the list of hidden graphs, the storage-server flag
 * and the password policy. `initializeAll` then loads XML resources and `gui.config`, creates the
 * event observables, starts a Swing `Timer` that runs a `Poller`, and builds the main view and
 * menu in `postCreate`. The process-flow observable hands event lists to `update`, which
 * re-publishes them as named property changes on the shared `PropertyChangeHandler`, tagged with
 * this frame's version; `propertyChange` filters that tag on the way back in. The status setters
 * write to the main view's status bar once it exists and otherwise fall back to the labels built
 * in `initComponents`.
 */
package com.seldelor.gui.client;

import com.seldelor.authorizationmgr.auth.UserPrincipal;
import com.seldelor.authorizationmgr.client.RuntimeAccessDecision;
import com.seldelor.discover.processflowmgr.events.DynamicTopologyClearedEvent;
import com.seldelor.gui.client.discovery.DiscoverPanel;
import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.gui.client.poll.EventObservable;
import com.seldelor.gui.client.poll.Poller;
import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.newclient.AppMainPanel;
import com.seldelor.gui.newclient.AppMenu;
import com.seldelor.gui.newclient.ConfigniMainView;
import com.seldelor.gui.newclient.PropertyChangeHandler;
import com.seldelor.gui.newclient.framework.ApplicationMainView;
import com.seldelor.monitor.statemanager.StateChangeEvent;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.gui.preferences.Preference;
import com.seldelor.platform.model.util.BiDiComplexExpressionConfigParser;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.api.presentation.detail.xml.AttributeNameParser;
import com.seldelor.proxy.api.presentation.detail.xml.ScreenContentParser;
import com.seldelor.proxy.api.presentation.detail.xml.ScreenLayoutParser;
import com.seldelor.proxy.clientproxy.common.CommonUtil;
import com.seldelor.proxy.clientproxy.common.ConnectionInfo;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.UserPreferenceWrapper;
import com.seldelor.proxy.clientproxy.common.request.AccessRequest;
import com.seldelor.proxy.clientproxy.common.request.DiscoveryRequest;
import com.seldelor.proxy.clientproxy.common.request.ModelObjectRequest;
import com.seldelor.proxy.viewmgr.data.ViewComponent;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.events.ViewBuildStartedEvent;
import com.seldelor.proxy.viewmgr.events.ViewsInitializedEvent;
import com.seldelor.topomgr.TopologyVersion;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.util.GraphUtil;
import com.ibm.cdb.topomgr.events.VersionClearedEvent;
import com.ibm.cdb.topomgr.events.VersionCreatedEvent;
import com.ibm.cdb.topomgr.events.VersionRemovedEvent;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.security.Principal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TreeSet;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.Timer;
import javax.swing.WindowConstants;

/**
 * Acts as an `Observer` so it can receive event lists from the process-flow observable, and as a
 * `PropertyChangeListener` for the four property names it registers in its constructor.
 */
public class MainFrame extends JFrame implements Observer, PropertyChangeListener {
private static final long serialVersionUID = 4312433905149050002L;
	/**
	 * Static, so every `MainFrame` in the JVM logs through the same "MainFrame" logger.
	 */
	private static Logger logger = LogFactory.getSimpleLogger("MainFrame");
	/**
	 * Assigned in `postCreate` to the same object as `configniaMainView`. `hasDiscoveredItems`,
	 * the status-label click handler and `setNewButton` all go through it, so they need
	 * `postCreate` to have run first.
	 */
	private ApplicationControl appControl;
	/**
	 * The text `messageLabel` starts with. `messageLabelMouseClicked` compares the label's current
	 * text against this exact string before it triggers a reload.
	 */
	public static final String RELOAD_MESSAGE = GuiClientLocalizedMessages.getString("MainFrame.I.1");
	public static final int TREE_SELECTION = 0;
	public static final int GRAPH_SELECTION = 1;
	public static final int INVENTORY_SELECTION = 2;
	private ConfigniMainView configniaMainView;
	private String userName;
	private boolean currentStatus = true; // used to double check if reload is needed when requested
	private Date currentViewDate;
	private CollationTree selectedTree = null; // used for clearing selections
	/**
	 * Holds `ViewComponent` objects. `addSelectionSingular` adds with a check on Guid,
	 * `selectViewComponents` replaces the whole list, and `clearSelections` empties it.
	 */
	private List selectedComponents = new ArrayList();
	/**
	 * Non-modal edit dialogs keyed by boxed `Long` ids. An initial capacity of 25 only sizes the
	 * table; it does not limit how many dialogs are held.
	 */
	private Map dialogMap = new HashMap(25); // for non modal detail pages
	/**
	 * Set through `setIgnoreReload`, and reset to false by `updateStatus` for the finished states
	 * and by a matching "clearTopology" property change. `update` reads it when `updateStatus` is
	 * set.
	 */
	private boolean ignoreReloadRequest = false;
	/**
	 * Cache for `getObject`, keyed by Guid alone. Once a Guid is cached, later calls return that
	 * object whatever version they pass.
	 */
	private HashMap discoveryRuns = new HashMap();
	
	/**
	 * Set to true by the "clearTopology" property change and cleared in `update` only when
	 * `ignoreReloadRequest` is true.
	 */
	private boolean updateStatus = false;
	private boolean isStorageServer = false;
	private boolean canUserChangePassword = false;
	/**
	 * Static, so all frames share one permission map. Each constructor run overwrites its entries
	 * through `getAccesses`.
	 */
	private static HashMap accessAllowed = new HashMap();
	/**
	 * Starts as `Boolean.FALSE` through autoboxing, and is replaced in `postCreate` by the
	 * server's "isRediscoveryEnabled" answer when that request succeeds.
	 */
	private Boolean isRediscoveryEnabled = false;
	/**
	 * Graph names taken from the server's comma-separated list in the constructor.
	 * `showGraphMenuItem` checks names against it.
	 */
	private ArrayList notShownGraphs = new ArrayList();
	public static final String APPLICATION_INFRA = "Application Infrastructure";
	public static final String BUSINESS_APPS = "Business Applications";
	public static final String PHYSICAL_INFRA = "Physical Infrastructure";
	private javax.swing.JLabel currentViewLabel;
	private javax.swing.JLabel usernameValueLabel;
	private javax.swing.JPanel statusPanel;
	private javax.swing.JLabel discStatusLabel;
	private javax.swing.JLabel discActivityLabel;
	private javax.swing.JMenu windowMenu;
	private javax.swing.JLabel errorsValueLabel;
	private javax.swing.JLabel filler2Label;
	private javax.swing.JLabel errorsLabel;
	private javax.swing.JLabel usernameLabel;
	private javax.swing.JLabel discStatusValueLabel;
	private javax.swing.JSeparator separator;
	private javax.swing.JLabel currentViewValueLabel;
	private javax.swing.JLabel filler1Label;
	private javax.swing.JLabel messageLabel;

	public ArrayList getNotShownGraphs() {
		return notShownGraphs;
	}

	public Boolean isRediscoveryEnabled() {
		return isRediscoveryEnabled;
	}

	/**
	 * Looks in the Guid cache first. On a miss it sends a "getObject" `ModelObjectRequest` for the
	 * given version and caches the result. An exception is swallowed and leaves nothing cached, so
	 * the method returns null and the next call for that Guid asks the server again. A null result
	 * is stored, but `get` still returns null next time, so that Guid is also fetched again.
	 */
	public ModelObject getObject(Guid id, long version) {
		ModelObject value =  (ModelObject)discoveryRuns.get(id);
		if(value==null) {
			try{
				ModelObjectRequest mreq = new ModelObjectRequest("getObject");
				mreq.setGuid(id);
				value = (ModelObject)ServerFacade.getInstance().performAction(mreq,version);
				discoveryRuns.put(id,value);
			}
			catch(Exception e){
			}
		}
		return value;
	}
	
	public void setIgnoreReload(boolean state) {
		ignoreReloadRequest = state;
	}

	/**
	 * Dereferences `configniaMainView` without a null check. It may only be called after
	 * `postCreate` or `setConfigniaView` has supplied the view.
	 */
	public void setViewBuilding(boolean isBuilding) {
		logger.debug(new Date() + ": setViewBuilding = " + isBuilding);
		if(isBuilding)
			configniaMainView.getStatusBar().buildStarted();
		else
			configniaMainView.getStatusBar().buildEnded();
	}

	/**
	 * Has the same precondition as `setViewBuilding`: the main view and its status bar must
	 * already exist.
	 */
	public void setClearingTopology(boolean isClearing) {
		logger.debug("setClearingTopology = " + isClearing);
		if(isClearing)
			configniaMainView.getStatusBar().clearTopologyStarted();
		else
			configniaMainView.getStatusBar().clearTopologyEnded();
	}

	public void setCurrentView(java.util.Date date) {
		// The date is always stored. The constructor calls this before any main view exists, so at
		// that point only the field changes and the status bar is updated later.
		currentViewDate = date;
		if(configniaMainView!=null && configniaMainView.getStatusBar() != null) {
			configniaMainView.getStatusBar().setCurrentView(date);
		}
	}

	public void setConfigniaView(ConfigniMainView view) {
		configniaMainView = view;
	}

	public java.util.Date getCurrentViewDate() {
		return currentViewDate;
	}

	public void setWindowIcon() {
		// Looks up the "windowFrame" entry in the shared `Icons` instance and uses its image as
		// the frame icon.
		this.setIconImage(Icons.getInstance().getIcon("windowFrame").getImage());
	}

	private void showDiscStatus(boolean visible) {
		// The main view's status bar takes priority. The three fallback labels are used only
		// before `postCreate` has created the view.
		if(configniaMainView != null && configniaMainView.getStatusBar() != null) {
			configniaMainView.getStatusBar().showDiscStatus(visible);
		}else {
			discStatusLabel.setVisible(visible);
			discStatusValueLabel.setVisible(visible);
			discActivityLabel.setVisible(visible);
		}
	}

	public String getVersionName(){
		// Returns the user-facing version name of the `TopologyVersion` given to the constructor.
		return topologyVersion.getUserVersion();
	}

	public AppMainPanel getAppMainPanel() {
		return null;
	}

	public ApplicationMainView getAppView() {
		return configniaMainView;
	}	
	
	public void saveWindowLocation() {
		// Writes four preferences whose names match exactly what `initSizes` reads back, each as a
		// decimal string. For example, a window at (120, 80) with size 1024x768 stores "120",
		// "80", "1024" and "768". `configniaMainView.save()` at the end needs the main view to
		// exist.
		Point pt = getLocation();
		Dimension dim = getSize();
		UserPreferenceWrapper userPreference = ConnectionInfo.getUserPreferenceWrapper();
		Preference preference = ModelFactory.newInstance(Preference.class);
		preference.setName("application location x");
		preference.setDescription(GuiClientLocalizedMessages.getUIString("x_location"));
		preference.setValue(Integer.valueOf(pt.x).toString());
		userPreference.addUserPreference(preference);
		preference = ModelFactory.newInstance(Preference.class);
		preference.setName("application location y");
		preference.setDescription(GuiClientLocalizedMessages.getUIString("y_location"));
		preference.setValue(Integer.valueOf(pt.y).toString());
		userPreference.addUserPreference(preference);
		preference = ModelFactory.newInstance(Preference.class);
		preference.setName("application width");
		preference.setDescription(GuiClientLocalizedMessages.getUIString("app_width"));
		preference.setValue(Integer.valueOf(dim.width).toString());
		userPreference.addUserPreference(preference);
		preference = ModelFactory.newInstance(Preference.class);
		preference.setName("application height");
		preference.setDescription(GuiClientLocalizedMessages.getUIString("app_height"));
		preference.setValue(Integer.valueOf(dim.height).toString());
		userPreference.addUserPreference(preference);
		configniaMainView.save();
	}

		public HashMap getAccessAllowed() {
		// Returns the live static map itself, so any change a caller makes is seen by every frame.
		return accessAllowed;
	}
	public boolean isAdminPrivilege() {
		// Unboxes the entry `getAccesses` stored under "Admin". This relies on that method having
		// put a value for the key.
		return ((Boolean)accessAllowed.get("Admin")).booleanValue();
	}
	public boolean isDiscoverPrivilege() {
		return ((Boolean)accessAllowed.get("Discover")).booleanValue();
	}
	public boolean isReadPrivilege() {
		return ((Boolean)accessAllowed.get("Read")).booleanValue();
	}
	public boolean isUpdatePrivilege() {
		// Delegates to the "Discover" entry, so the "Update" decision fetched in `getAccesses` is
		// not consulted here.
		return isDiscoverPrivilege();
	}
	public boolean canUserChangePassword() {
		return canUserChangePassword;
	}
	
	private void getAccesses() {
		// The order of these four names matters: the server's decisions are matched back to them
		// by array index.
		String[] permission = new String[4];
		permission[0] = "Admin";
		permission[1] = "Discover";
		permission[2] = "Read";
		permission[3] = "Update";
		try {
			AccessRequest areq = new AccessRequest("getAccess");
			areq.setPermissions(permission);
			Principal p = new UserPrincipal(ConnectionInfo.getUsername());
			areq.setUser(p);
			// Uses `version`, which the constructor sets before calling this method. Decision
			// `dec[i]` is stored under `permission[i]`, so the response must keep the request's
			// order and must not be longer than four.
			RuntimeAccessDecision[] dec = (RuntimeAccessDecision[])ServerFacade.getInstance().performAction(areq, version);
			for(int i = 0; i < dec.length; i++) {
				accessAllowed.put(permission[i], new Boolean(dec[i].getRuntimeAccessDecision()));
			}
		}
		catch (Exception e) {
			logger.error(e.toString(),e);
			
			// Any failure, including a missing user or a failed request, denies all four
			// permissions rather than leaving the map empty.
			for(int i = 0; i < permission.length; i++) {
				accessAllowed.put(permission[i], Boolean.FALSE); // in case could not get permissions from server deny them
			}			
		}
	}

	/**
	 * `version` is copied from the `TopologyVersion` before `initComponents` and `getAccesses`
	 * run, because the server requests here are made against it.
	 */
	public MainFrame(String userName,TopologyVersion topologyVersion) {
		this.userName = userName;
		this.topologyVersion = topologyVersion;
		version = topologyVersion.getVersion();
		initComponents();
		// The title starts as the product name, is replaced by the login result's title when that
		// is non-null, and is then prefixed with the server. For example, server "host1" and title
		// "X" give "host1 - X".
		String frameTitle = com.seldelor.visual.Constants.PRODUCT_NAME;
		String title = ConnectionInfo.getLoginResult().getConfigniaTitle();
		if(title != null)
			frameTitle = title;

		if(ConnectionInfo.getServer() != null)
			frameTitle = ConnectionInfo.getServer() + " - " + frameTitle;
		
		this.setTitle(frameTitle);
		getAccesses();
		discStatusLabel.setFont(Constants.VALUE_FONT);
		discStatusValueLabel.setFont(Constants.LABEL_FONT);
		errorsLabel.setFont(Constants.LABEL_FONT);
		errorsValueLabel.setFont(Constants.VALUE_FONT);
		messageLabel.setFont(Constants.VALUE_FONT);
		usernameLabel.setFont(Constants.VALUE_FONT);
		usernameValueLabel.setFont(Constants.LABEL_FONT);
		currentViewLabel.setFont(Constants.VALUE_FONT);
		currentViewValueLabel.setFont(Constants.LABEL_FONT);
		separator.setForeground(Constants.SEPARATOR_COLOR);
		showDiscStatus(false);
		errorsLabel.setVisible(false);
		errorsValueLabel.setVisible(false);
		messageLabel.setVisible(false);
		usernameValueLabel.setText(userName);
		// Only the field is set at this point; `configniaMainView` is still null.
		setCurrentView(new java.util.Date()); // set time by default
		// set the gui size and fit it to the screen
		Dimension dimension = GuiUtil.getDefaultScreenSize();
		this.setSize(dimension);
		Dimension screenSize = GuiUtil.getScreenSize();
		Dimension panelSize = dimension;
		// Centers the window. For example, a 1920x1080 screen and a 1280x800 default size give
		// location (320, 140). `initSizes` in `postCreate` can later move and resize the window
		// from saved preferences.
		this.setLocation((screenSize.width / 2) - (panelSize.width / 2),
						 (screenSize.height / 2) - (panelSize.height / 2));
		Date date = new Date(topologyVersion.getCreatedTime());
		GuiUtil.formatDate(date);
		// Closing the window does nothing by itself; the window listener from `initComponents`
		// calls `exitForm`, which may ask the user to confirm.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

		String notShownGraphList = "";
	  // All four server queries share one try block that swallows any exception. If an earlier
	  // request fails, the later ones are skipped and the fields keep their defaults: no hidden
	  // graphs, not a storage server, and no password change.
	  try{
		DiscoveryRequest request = new DiscoveryRequest("getShowGraphs");
		notShownGraphList =(String) ServerFacade.getInstance().performAction(request, version);

		// check to see if the server is storage server. If it is then let the user know
		// that this is not a supported option and exit
		request = new DiscoveryRequest("isStorageServer");
		// Storage-server mode shows an error, logs out and ends the JVM, so the constructor never
		// finishes for that server.
		isStorageServer = ((Boolean)ServerFacade.getInstance().performAction(request, version)).booleanValue();
		if(isStorageServer) {
			GuiUtil.showMessageDialog(this, GuiClientLocalizedMessages.getString("GuiMain.E.35"), JOptionPane.ERROR_MESSAGE);
			GuiMain.logoutFrame();
			System.exit(0);
			return;
		}
		
		request = new DiscoveryRequest("getServerProperty");
		request.setPropertyName("com.seldelor.security.usermanagementmodule");
		
		String ummType = (String)ServerFacade.getInstance().performAction(request, version);
		// A "file" user-management module lets any user change their password. Any other module
		// allows it only for the user named exactly "administrator". A null answer leaves the
		// field false.
		if(ummType != null) {
			if(ummType.equals("file")) {
				canUserChangePassword = true;
			}
			else {
				canUserChangePassword = (userName == null || !userName.equals("administrator")) ? false: true;
			}
		}
	  }catch(Exception e){}
	  // The null check covers a null answer from the server. An empty string yields no tokens. For
	  // example, "A,B" adds "A" and "B"; no trimming is done, so "A, B" stores " B" with its
	  // leading space.
	  if(notShownGraphList != null) {
		StringTokenizer token = new StringTokenizer(notShownGraphList,",");
		while (token.hasMoreElements()) {
			notShownGraphs.add(token.nextElement());
		}
	  }
	  // `propertyChange` acts only on "clearTopology". The other three names reach it and pass
	  // through without effect.
	  PropertyChangeHandler.getSharedInstance().addPropertyChangeListener(this, "clearTopology");
	  PropertyChangeHandler.getSharedInstance().addPropertyChangeListener(this, "topoBuilderDone");
	  PropertyChangeHandler.getSharedInstance().addPropertyChangeListener(this, "discoveryDone");
	  PropertyChangeHandler.getSharedInstance().addPropertyChangeListener(this, "groupUpdate");	  
	}
	
	/**
	 * Uses an exact, case-sensitive string match against the hidden-graph list. A name not in the
	 * list, including any name when the list is empty, is shown.
	 */
	public boolean showGraphMenuItem(String graph) {
		for(int i = 0; i<notShownGraphs.size(); i++) {
			String item = (String)notShownGraphs.get(i);
			if(item.equals(graph)) {
				return false;
			}
		}
		return true;
	}
	/**
	 * Becomes true in the `finally` of `postCreate`, so it is also true when `postCreate` threw
	 * part way through.
	 */
	public boolean hasUserLoggedIn() { return hasUserLoggedIn; }
	/**
	 * Needs `postCreate` to have created `configniaMainView`.
	 */
	public void postVisible() { configniaMainView.postVisible(); }
	
	/**
	 * Builds the main view, menu and content while moving any splash screen through its progress
	 * values from 40 to 100. The wait cursor set here is cleared in the `finally`, which also
	 * marks the user as logged in and restores the saved window size even if a step failed.
	 */
	public void postCreate() {
		try {
			this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			if(GuiMain.splash != null) {
				GuiMain.splash.updateWindow(40, GuiClientLocalizedMessages.getString("MainFrame.I.12"));
			}
			// `appControl` is the same object, so the two `postCreate` calls below both go to this
			// view.
			configniaMainView = new ConfigniMainView(version, this, userName);
			appControl = configniaMainView;

			configniaMainView.postCreate();

			AppMenu menu = (AppMenu)configniaMainView.createMenu(this);
			// Keeps the menu's Window menu so `updateWindowMenu` and `removeWindowMenu` can edit
			// it later.
			windowMenu = menu.getWindowMenu();

			if(GuiMain.splash != null) {
				GuiMain.splash.updateWindow(46, GuiClientLocalizedMessages.getString("MainFrame.I.13"));
			}
			
			// Places the main view in the center of the frame's `BorderLayout` content pane.
			getContentPane().add(configniaMainView, java.awt.BorderLayout.CENTER);
			

			if(GuiMain.splash != null) {
				GuiMain.splash.updateWindow(48, GuiClientLocalizedMessages.getString("MainFrame.I.14"));
			}
			appControl.postCreate();

			if(GuiMain.splash != null) {
				GuiMain.splash.updateWindow(80, GuiClientLocalizedMessages.getString("MainFrame.I.15"));
			}

			if(GuiMain.splash != null) {
				GuiMain.splash.updateWindow(84, GuiClientLocalizedMessages.getString("MainFrame.I.16"));
			}
			
			if(GuiMain.splash != null) {
				GuiMain.splash.updateWindow(88, GuiClientLocalizedMessages.getString("MainFrame.I.17"));
			}

			this.validate();
			if(GuiMain.splash != null) {
				GuiMain.splash.updateWindow(90, GuiClientLocalizedMessages.getString("MainFrame.I.18"));
			}
			
			// The `GuiUtil` reload and the graph node map are loaded only when a splash screen is
			// present.
			if(GuiMain.splash != null) {
				GuiUtil.reload(version);
				GraphUtil.setNodesMap(GraphUtil.loadNodes(version, true));
				GuiMain.splash.updateWindow(92, GuiClientLocalizedMessages.getString("MainFrame.I.22"));
			}
			if(GuiMain.splash != null) {
				GuiMain.splash.updateWindow(95, GuiClientLocalizedMessages.getString("MainFrame.I.19"));
			}
			
			// State synchronization runs only when `allowStateManagement` allows it.
			if(allowStateManagement()) {
				syncStateManager();
			}

			configniaMainView.setStartView();
			try{
				Request request = new DiscoveryRequest("isRediscoveryEnabled");
				// A failure here is logged, and `isRediscoveryEnabled` keeps its previous value.
				isRediscoveryEnabled =  (Boolean)ServerFacade.getInstance().performAction(request, version);
			} catch(Exception e) {
				logger.error(e.toString(),e);
			}
		}finally {
			this.setCursor(null);
			hasUserLoggedIn = true;
			if(GuiMain.splash != null) {
				GuiMain.splash.updateWindow(96, GuiClientLocalizedMessages.getString("MainFrame.I.20"));
				GuiMain.splash.updateWindow(100, GuiClientLocalizedMessages.getString("MainFrame.I.21"));
			}
			// Runs last, so saved preferences override the centered position chosen in the
			// constructor.
			initSizes();
		}
	}

	// restores the window location and size saved in the user preferences
	private void initSizes() {
		// Location is applied only when both x and y are saved, and size only when both width and
		// height are. A non-numeric value throws `NumberFormatException`, which this catch does
		// not handle.
		try {
			String locx = null;
			String locy = null;
			String width = null;
			String height = null;
			UserPreferenceWrapper userPreference = ConnectionInfo.getUserPreferenceWrapper();
			Preference preference = userPreference.getUserPreference("application location x");
			if(preference != null)
				locx = preference.getValue();

			preference = userPreference.getUserPreference("application location y");

			if(preference != null)
				locy = preference.getValue();

			if(locx != null && locy != null) {
				int x = Integer.valueOf(locx).intValue();

				// Negative saved coordinates are clamped to 0; for example, a saved x of -8 puts
				// the window at x 0.
				if(x < 0)
					x = 0;
				int y = Integer.valueOf(locy).intValue();

				if(y < 0)
					y = 0;

				this.setLocation(x, y);
			}
			
			preference = userPreference.getUserPreference("application width");
			if(preference != null)
				width = preference.getValue();

			preference = userPreference.getUserPreference("application height");
			if(preference != null)
				height = preference.getValue();

			if(width != null && height != null) {
				setSize(new Dimension(Integer.valueOf(width).intValue(),
                    Integer.valueOf(height).intValue()));
			}
								  
		} catch(AttributeNotSetException e) {
			e.printStackTrace();
		}
	}

	private void syncStateManager(){	
		try{
			// A generic `Request` that names the server-side command class and the
			// "synchronizeStateManager" action. The reply is expected to be a `TreeSet` of
			// `StateChangeEvent`.
			Request request = new Request("com.seldelor.proxy.clientproxy.server.action.StateManagerProxyCommand", "synchronizeStateManager");
			TreeSet treeSet = (TreeSet)ServerFacade.getInstance().performAction(request, version);
			if(treeSet != null){
				logger.debug("Got state change events of size " + treeSet.size());
				Iterator it = treeSet.iterator();
				// Copies the events in the set's iteration order into a list sized to match,
				// because the observable's `addMessages` takes a list.
				ArrayList eventList = new ArrayList(treeSet.size());
				while(it.hasNext()){
					StateChangeEvent event = (StateChangeEvent)it.next();
					eventList.add(event);
				}
				logger.debug("publishing state change events to listeners");
				// This observable exists only if `initObservables` saw `allowStateManagement`
				// return true, hence the null check.
				EventObservable observable = getObservable("STATE_MANAGER_STATE_EVENTS");
				if(observable != null){
					observable.addMessages(eventList);
				}
			}
		}
		catch(Exception e){
			logger.error(e.toString(),e);
		}				
	}

	public boolean hasDiscoveredItems() {
			// Any exception, including one thrown because `appControl` is still null before
			// `postCreate`, is logged and reported as false.
			boolean retVal = false;
		try {
			return appControl.hasDiscoveredItems();	
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
		return retVal;
	}

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        // Builds the fallback status bar labels. The window listener routes every close request
        // through `exitForm`.
        statusPanel = new CustomStatusBar();
        discStatusLabel = new javax.swing.JLabel();
        discStatusValueLabel = new javax.swing.JLabel();
        discActivityLabel = new javax.swing.JLabel();
        errorsLabel = new javax.swing.JLabel();
        errorsValueLabel = new javax.swing.JLabel();
        filler1Label = new javax.swing.JLabel();
        messageLabel = new javax.swing.JLabel();
        filler2Label = new javax.swing.JLabel();
        usernameLabel = new javax.swing.JLabel();
        usernameValueLabel = new javax.swing.JLabel();
        separator = new javax.swing.JSeparator();
        currentViewLabel = new javax.swing.JLabel();
        currentViewValueLabel = new javax.swing.JLabel();

        addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
			public void windowClosing(java.awt.event.WindowEvent evt) {
                exitForm();
            }
        });

        statusPanel.setLayout(new java.awt.GridBagLayout());

        discStatusLabel.setText(GuiClientLocalizedMessages.getUIString("label_descovery_status_with_colon"));
        // All five discovery and error labels share `discStatusLabelMouseClicked`, so clicking any
        // of them opens the control panel.
        discStatusLabel.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
			public void mouseClicked(java.awt.event.MouseEvent evt) {
                discStatusLabelMouseClicked(evt);
            }
        });

        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.insets = new java.awt.Insets(5, 5, 5, 0);
        statusPanel.add(discStatusLabel, gridBagConstraints1);

        discStatusValueLabel.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
			public void mouseClicked(java.awt.event.MouseEvent evt) {
                discStatusLabelMouseClicked(evt);
            }
        });

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.insets = new java.awt.Insets(5, 5, 5, 0);
        statusPanel.add(discStatusValueLabel, gridBagConstraints1);

        discActivityLabel.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
			public void mouseClicked(java.awt.event.MouseEvent evt) {
                discStatusLabelMouseClicked(evt);
            }
        });

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.insets = new java.awt.Insets(5, 5, 5, 5);
        statusPanel.add(discActivityLabel, gridBagConstraints1);

        errorsLabel.setText(GuiClientLocalizedMessages.getUIString("label_erros_with_colon"));
        errorsLabel.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
			public void mouseClicked(java.awt.event.MouseEvent evt) {
                discStatusLabelMouseClicked(evt);
            }
        });

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.insets = new java.awt.Insets(5, 5, 5, 0);
        statusPanel.add(errorsLabel, gridBagConstraints1);

        errorsValueLabel.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
			public void mouseClicked(java.awt.event.MouseEvent evt) {
                discStatusLabelMouseClicked(evt);
            }
        });

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.insets = new java.awt.Insets(5, 5, 5, 5);
        statusPanel.add(errorsValueLabel, gridBagConstraints1);

        // `filler1Label` and `filler2Label` each have `weightx` 0.5, so they split any extra
        // horizontal space evenly. This keeps the message label centered between the status group
        // and the user/view group.
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.weightx = 0.5;
        statusPanel.add(filler1Label, gridBagConstraints1);

        messageLabel.setIcon(Icons.getInstance().getIcon("reload"));
        messageLabel.setText(RELOAD_MESSAGE);
        messageLabel.setForeground(java.awt.Color.red);
        messageLabel.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
			public void mouseClicked(java.awt.event.MouseEvent evt) {
                messageLabelMouseClicked(evt);
            }
        });

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.insets = new java.awt.Insets(5, 5, 5, 5);
        statusPanel.add(messageLabel, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.weightx = 0.5;
        statusPanel.add(filler2Label, gridBagConstraints1);

        usernameLabel.setText(GuiClientLocalizedMessages.getUIString("label_username_with_colon"));
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.insets = new java.awt.Insets(5, 5, 5, 0);
        statusPanel.add(usernameLabel, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.insets = new java.awt.Insets(5, 5, 5, 5);
        statusPanel.add(usernameValueLabel, gridBagConstraints1);

        separator.setOrientation(javax.swing.SwingConstants.VERTICAL);
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints1.insets = new java.awt.Insets(5, 5, 5, 5);
        statusPanel.add(separator, gridBagConstraints1);

        currentViewLabel.setText(GuiClientLocalizedMessages.getUIString("label_current_view_with_colon"));
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.insets = new java.awt.Insets(5, 5, 5, 0);
        statusPanel.add(currentViewLabel, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.insets = new java.awt.Insets(5, 5, 5, 5);
        statusPanel.add(currentViewValueLabel, gridBagConstraints1);

    }

    private void discStatusLabelMouseClicked(java.awt.event.MouseEvent evt) {
        // The mouse event is not used. A null action event is passed to open the control panel,
        // which needs `appControl`.
        appControl.controlPanelMenuItemActionPerformed(null);		
    }

    private void messageLabelMouseClicked(java.awt.event.MouseEvent evt) {
        // A click reloads only while the label still shows the reload message.
        if(messageLabel.getText().equals(RELOAD_MESSAGE))
            reloadMenuItemActionPerformed();
    }
	public void updateWindowMenu(Collection allMainFrames){
		// A null collection, or a `windowMenu` that `postCreate` has not yet set, leaves the menu
		// unchanged. Otherwise the menu is cleared and rebuilt with one item per frame, and each
		// element is expected to be a `MainFrame`.
		if(allMainFrames==null){
			return;
		}
		if(windowMenu!=null){
			windowMenu.removeAll();
			
			Iterator it = allMainFrames.iterator();
			while(it.hasNext()){
				Object obj = it.next();
				ChildMenuItem menu = null;

				if(obj instanceof MainFrame){
					MainFrame mFrame = (MainFrame)obj;
					menu = new ChildMenuItem(mFrame.getTopologyVersion());
				}				
				menu.setIcon(Icons.getInstance().getIcon("menu_16x1"));
				menu.setBackground(new Color(243, 243, 241));
				
				menu.setOpaque(true);
				windowMenu.add(menu);
			}
		}	
	
	}
	
	public void removeWindowMenu(TopologyVersion version){
		// Takes the item count up front and returns right after the first removal, so the shifting
		// indices after `remove` are never visited. Items are matched by version number, not by
		// object identity. `windowMenu` must already be set.
		int n = windowMenu.getItemCount();
		for(int i=0;i<n;i++){
			JMenuItem menuItem = windowMenu.getItem(i);
			if(menuItem instanceof ChildMenuItem){
				ChildMenuItem cItem = (ChildMenuItem)menuItem;
				if(cItem.getVersion().getVersion() == version.getVersion()){
					windowMenu.remove(cItem);
					return;
				}
			}
		
		}
	}
	
	public void reloadAll() {
		// Every frame that receives these properties gets this frame's version as the old value,
		// which `propertyChange` compares against. "reloadGraphCache" is fired before "reload".
		try {
			if(allowStateManagement()) {
				syncStateManager();
			}

			setCurrentView(new java.util.Date());
			// `needReload` returns false after this until `currentStatus` changes again.
			currentStatus = true;
			
			PropertyChangeHandler.getSharedInstance().firePropertyChange("reloadGraphCache", new Long(version), null);
			PropertyChangeHandler.getSharedInstance().firePropertyChange("reload", new Long(version), null);

		} catch (Exception e) {
			logger.error(e.toString(),e);
		} finally {
			this.setCursor(null);
		}
	}
	
	private void reloadMenuItemActionPerformed () {
		try {
			// Shows a wait cursor for the whole reload. The `finally` here and the one in
			// `reloadAll` both clear it.
			this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			reloadAll();
		} finally {
			this.setCursor(null);
		}
	}
	
	/**
	 * The map is keyed by Long; a dialog is added, looked up and removed by the same long id.
	 */
	public JDialog getEditDialog(long id) {
		return (JDialog)dialogMap.get(new Long(id));
	}
	
	public void removeEditDialog(long id) {
		dialogMap.remove(new Long(id));
	}
	
	public void addEditDialog(long id, JDialog dialog) {
		// `put` replaces any dialog already registered under the same id without closing it.
		dialogMap.put(new Long(id), dialog);
	}
	
	/** Closes this window, saving its location and the user preferences. */
	
	public void exitForm() {
		// Only the dynamic version (0) asks for confirmation. Only an explicit NO keeps the window
		// open; any other answer goes on to close.
		if(isDynamicVersion()) {
			if(GuiUtil.showConfirmDialog(this, 
				CommonUtil.getMessages().getMessage("exit.message"),
				CommonUtil.getMessages().getMessage("exit.heading"),
				JOptionPane.YES_NO_OPTION) == JOptionPane.NO_OPTION) {
				
				return;
			}
		}
		// Hides the window first, then saves its location and size, saves preferences, detaches
		// the main view's listeners, tells `GuiMain` which version closed, and finally disposes of
		// the frame.
		this.setVisible(false);
		saveWindowLocation();
		GuiMain.saveUserPreferences();
		configniaMainView.removePropertyListeners();
		GuiMain.handleWindowClosed(version);
		dispose();
	}
	
	public void initProperties() {
		try {
			Class className = this.getClass();
			// `prop` is assigned before `load`, so a missing resource or a failed read still
			// leaves an empty `Properties` object for `initTimer`.
			prop = new Properties();
			prop.load(className.getResourceAsStream("/gui.config"));
		}
		catch (Exception e) {
			logger.error(e.toString(),e);
			
		}
	}

	public void initTimer() {
		// `prop` must already be set by `initProperties`, or this line throws. A missing key gives
		// null, which `parseInt` rejects, so the interval falls back to 60 seconds.
		String pollInterval = prop.getProperty("EVENT_POLLING_TIME");
		int poll = 60;
		try {
        	poll = Integer.parseInt(pollInterval);
		}
       	catch(Exception e) {
			logger.error(e.toString(),e);
           	poll = 60;
       	}

		// The property is in seconds. For example, "30" gives a 30000 ms timer period, and each
		// tick runs a `Poller` for this frame's version.
		pollTimer = new javax.swing.Timer(poll * 1000, new Poller(this, version)); 
		// An initial delay of 0 makes the first poll fire as soon as the timer starts, instead of
		// after one full period.
		pollTimer.setInitialDelay(0);
		pollTimer.start();
	}
	
	public void stopTimer() {
		// Does nothing when `initTimer` never ran.
		if(pollTimer!=null){
			pollTimer.stop();
		}
	}

	public void initObservables() {
		processFlowObservable = new EventObservable();
		provisioningObservable = new EventObservable();
		topoManagerObservable = new EventObservable();
		viewManagerObservable = new EventObservable();
		// The state-events observable is created only under state management, which is why other
		// methods check it for null.
		if(allowStateManagement()) {
			stateManagerObservable = new EventObservable();
		}	
		stateManagerDiscoveryObservable = new EventObservable();
		// Registers this frame so that `update` receives each list the process-flow observable
		// publishes.
		processFlowObservable.addObserver(this);
	}
	
	public EventObservable getObservable(String flag) {
		// `flag` must be non-null. An unrecognized flag returns null, and so does
		// "STATE_MANAGER_STATE_EVENTS" when that observable was never created.
		EventObservable retVal = null;
		if(flag.equals("PROCESS_FLOW_MANAGER")) {
			retVal = processFlowObservable;
		}
		else if(flag.equals("PROVISIONING_TASK")) {
			retVal = provisioningObservable;
		}
		else if(flag.equals("VIEW_MANAGER")) {
			retVal = viewManagerObservable;
		}
		else if(flag.equals("TOPO_MANAGER")) {
			retVal = topoManagerObservable;
		}
		else if(flag.equals("STATE_MANAGER_STATE_EVENTS")) {
			retVal = stateManagerObservable;
		}
		else if(flag.equals("STATE_MANAGER_DISCOVERY")) {
			retVal = stateManagerDiscoveryObservable;
		}
		return retVal;
	}

	public void addObserver(String whichObserver, Observer componentToAdd) {
		
		// Must run after `initObservables`. Unknown names are ignored, and state-event observers
		// are dropped when that observable does not exist.
		if(whichObserver.equals("PROCESS_FLOW_MANAGER")) {
			processFlowObservable.addObserver(componentToAdd);
		}
		else if(whichObserver.equals("VIEW_MANAGER")) {
			viewManagerObservable.addObserver(componentToAdd);
		}
		else if(whichObserver.equals("TOPO_MANAGER")) {
			topoManagerObservable.addObserver(componentToAdd);
		}
		else if(whichObserver.equals("STATE_MANAGER_STATE_EVENTS")) {
			if(stateManagerObservable != null) {
				stateManagerObservable.addObserver(componentToAdd);
			}	
		}
		else if(whichObserver.equals("STATE_MANAGER_DISCOVERY")) {
			stateManagerDiscoveryObservable.addObserver(componentToAdd);
		}
		else if(whichObserver.equals("PROVISIONING_TASK")) {
			logger.debug("Adding provisioning observer " + componentToAdd);
			provisioningObservable.addObserver(componentToAdd);
		}	
	}
	
	public void removeObserver(String whichObserver, Observer componentToAdd) {
		// Mirrors `addObserver`. Removing an observer that was never added is a no-op in
		// `java.util.Observable`.
		if(whichObserver.equals("PROCESS_FLOW_MANAGER")) {
			processFlowObservable.deleteObserver(componentToAdd);
		}
		else if(whichObserver.equals("VIEW_MANAGER")) {
			viewManagerObservable.deleteObserver(componentToAdd);
		}
		else if(whichObserver.equals("TOPO_MANAGER")) {
			topoManagerObservable.deleteObserver(componentToAdd);
		}
		else if(whichObserver.equals("STATE_MANAGER_STATE_EVENTS")) {
			if(stateManagerObservable != null) {
				stateManagerObservable.deleteObserver(componentToAdd);
			}
		}
		else if(whichObserver.equals("STATE_MANAGER_DISCOVERY")) {
			stateManagerDiscoveryObservable.deleteObserver(componentToAdd);
		}
		else if(whichObserver.equals("PROVISIONING_TASK")) {
			provisioningObservable.deleteObserver(componentToAdd);
		}
		
	}
	
	public void initXmlFiles() {
		// The four XML resources are loaded into static parsers in order. One exception aborts the
		// remaining loads and is only logged.
		try {
			if(GuiMain.splash != null) {
				GuiMain.splash.updateWindow(17, GuiClientLocalizedMessages.getString("MainFrame.I.36"));
			}
			ScreenLayoutParser.initWithResource("/screenlayout.xml", this.getClass());
			if(GuiMain.splash != null) {
				GuiMain.splash.updateWindow(18, GuiClientLocalizedMessages.getString("MainFrame.I.38"));
			}
			ScreenContentParser.initWithResource("/screencontent.xml", this.getClass());
			if(GuiMain.splash != null) {
				GuiMain.splash.updateWindow(19, GuiClientLocalizedMessages.getString("MainFrame.I.40"));
			}
			AttributeNameParser.initWithResource("/attributenames.xml", this.getClass());
			BiDiComplexExpressionConfigParser.initWithResource("/bidiconfigcomplexpr.xml",this.getClass());
		}
		catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}


	public long getVersion() {
		return this.version;
	}

	public boolean isDynamicVersion() {
		// Version 0 marks the dynamic (current) topology. Any other value is treated as not
		// dynamic, including the -1 default.
		boolean isDynamic = true;

		if(version != 0)
			isDynamic = false;

		return isDynamic;
	}
	/**
	 * Builds a frame for version 0 with an empty user name and shows it. Only the constructor
	 * runs, so the main view, menu and timer from `initializeAll` are not built.
	 */
	public static void main(String args[]) {
		// The current topology (version 0), as GuiMain gives it to the main window after a login.
		MainFrame frame = new MainFrame("", new TopologyVersion(GuiClientLocalizedMessages.getUIString("topology_version_current"),
				0, GuiClientLocalizedMessages.getUIString("topology_version_current"), null, -1));
		frame.setVisible(true);
	}
	/**
	 * Created by `initTimer`; null until then, which `stopTimer` checks for.
	 */
	private Timer pollTimer = null;
	/**
	 * Loaded from `gui.config` by `initProperties`; `initTimer` reads the polling interval from
	 * it.
	 */
	private Properties prop = null;
	private EventObservable processFlowObservable = null;
	private EventObservable provisioningObservable = null;
	private EventObservable topoManagerObservable = null;
	private EventObservable viewManagerObservable = null;
	/**
	 * Stays null unless `allowStateManagement` is true when `initObservables` runs.
	 */
	private EventObservable stateManagerObservable = null;
	private EventObservable stateManagerDiscoveryObservable = null;

	public static final String INFRASTRUCTURE_TOPOLOGY = "Physical Infrastructure Topology";
	public static final String APPLICATIONS_TOPOLOGY = "Business Applications Topology";
	public static final String COMPONENT_TOPOLOGY = "Application Infrastructure Topology";
	public static final String BIZ_SVC_TOPOLOGY = "SubnetDrillDown";
	/**
	 * Read through `hasUserLoggedIn()`; set only in the `finally` of `postCreate`.
	 */
	private boolean hasUserLoggedIn = false;
	/**
	 * Field initializers run before the constructor body, so this -1 is replaced by the
	 * `TopologyVersion`'s number before any method uses it.
	 */
	private long version = -1;
	private TopologyVersion topologyVersion;

	public void setDiscoveryStatus(javax.swing.ImageIcon icon, String text) {
		// Writes to the main view's status bar when it exists, otherwise to the fallback activity
		// icon and status text labels.
		if(configniaMainView != null && configniaMainView.getStatusBar() != null) {
			configniaMainView.getStatusBar().setDiscoveryStatus(icon, text);	
		}else {
			discActivityLabel.setIcon(icon);
			discStatusValueLabel.setText(text);
		}
	}

	public void setErrorStatus(String value) {
		// Same fallback rule as `setDiscoveryStatus`: status bar first, fallback label otherwise.
		if(configniaMainView != null && configniaMainView.getStatusBar() != null) {
			configniaMainView.getStatusBar().setErrorStatus(value);	
		}else {
			discStatusValueLabel.setText(value);
		}
	}

	public void showErrorStatus(boolean value) {
		// Same fallback rule: once the status bar exists, the fallback error labels are not
		// touched.
		if(configniaMainView != null && configniaMainView.getStatusBar() != null) {
			configniaMainView.getStatusBar().showErrorStatus(value);	
		}else {
			errorsLabel.setVisible(value);
			errorsValueLabel.setVisible(value);
		}
	}

	// status is the process flow manager's discovery state code
	public void updateStatus(int status){
		// Codes 1 and 10 show "running" with the error counter. Codes 2, 3, 4 and 6 hide both and
		// clear `ignoreReloadRequest`. Code 7 shows "starting" and code 8 shows "aborting", both
		// with errors hidden. Any other code, such as 5 or 9, leaves the status untouched.
		switch(status) {
			case 1:
			case 10:
				showDiscStatus(true);
				updateDiscoveryActivity();
				setDiscoveryStatus(Icons.getInstance().getIcon("running_icon"), DiscoverPanel.RUNNING_STRING);
				showErrorStatus(true);
				break;
			case 2:
			case 3:
			case 4:
			case 6:
				showDiscStatus(false);
				showErrorStatus(false);
				if(ignoreReloadRequest) {
					ignoreReloadRequest = false;
				}
				break;
			case 7:
				showDiscStatus(true);
				updateDiscoveryActivity();
				setDiscoveryStatus(Icons.getInstance().getIcon("running_icon"), DiscoverPanel.STARTING_STRING);
				updateDiscoveryActivity();
				showErrorStatus(false);
				break;
			case 8:
				showDiscStatus(true);
				updateDiscoveryActivity();
				setDiscoveryStatus(Icons.getInstance().getIcon("running_icon"), DiscoverPanel.ABORTING_STRING);
				showErrorStatus(false);
				break;			
		}
	}

	public void updateDiscoveryActivity() {
		// Sets the fallback activity label directly, even when the main view's status bar is in
		// use.
		discActivityLabel.setIcon(Icons.getInstance().getIcon("running_icon"));
	}
	
	public void updateErrors(String errorString) {
		// "0" and "-" both mean no errors and hide the counter. Any other string, including null,
		// shows it. For example, "3" shows the counter with the error icon, which is set only
		// once, and the text "3".
		if(!"0".equals(errorString) && !"-".equals(errorString)) {
			showErrorStatus(true);
			if(errorsLabel.getIcon() == null) {
				errorsLabel.setIcon(Icons.getInstance().getIcon("errors"));
			}
			setErrorStatus(errorString);
		}else {
			showErrorStatus(false);
			setErrorStatus(errorString);
		}
	}

	public void initializeAll() {
		// Order matters: `initTimer` reads the `Properties` that `initProperties` loads, the
		// observables exist before the `Poller` starts, and `postCreate` runs last.
		initXmlFiles();
		initProperties();
		initObservables();
		initTimer();
		setWindowIcon();
		postCreate();
	}

	public TopologyVersion getTopologyVersion(){
		return this.topologyVersion;
	}
	public void update(java.util.Observable o, Object obj) {
		// A null argument also fails the `instanceof` test, so it is logged and ignored like any
		// other non-list.
		if(!(obj instanceof java.util.List)) {
			logger.error(GuiClientLocalizedMessages.getString("MainFrame.E.48"));
			return;
		}
							
		List list = (List)obj;
		if((list != null) && !(list.isEmpty())) {
			java.util.Iterator it = list.iterator();
			boolean modified = false;
			while (it.hasNext()) {
				Object object = it.next();
				// Each recognized event becomes a property change on the shared handler, with this
				// frame's version as the old value and the event's string form as the new value.
				if(object instanceof VersionRemovedEvent) {
					logger.debug("Got an event of type " + object.getClass().getName());
					VersionRemovedEvent evt = (VersionRemovedEvent)object;
					PropertyChangeHandler.getSharedInstance().firePropertyChange("versionRemoved", new Long(version), evt.toString());
				}
				else if(object instanceof ViewBuildStartedEvent) {
					logger.debug("Got an event of type " + object.getClass().getName());
				}
				else if(object instanceof ViewsInitializedEvent) {
					logger.debug("Got an event of type " + object.getClass().getName());
				}
				else if(object instanceof VersionCreatedEvent) {
					logger.debug("Got an event of type " + object.getClass().getName());
					VersionCreatedEvent event = (VersionCreatedEvent)object;
					// Version-created and version-cleared events that name this frame's own
					// version are not forwarded. Both kinds are published under "versionCreated".
					if(version != event.getVersion()) {
						PropertyChangeHandler.getSharedInstance().firePropertyChange("versionCreated", new Long(version), event.toString());
					}
				}
				else if(object instanceof VersionClearedEvent) {
					logger.debug("Got an event of type " + object.getClass().getName());
					VersionClearedEvent event = (VersionClearedEvent)object;
					if(version != event.getVersion()) {
						logger.info(GuiClientLocalizedMessages.getString("MainFrame.I.50"));
						PropertyChangeHandler.getSharedInstance().firePropertyChange("versionCreated", new Long(version), event.toString());
					}				
				}
				else if(object instanceof DynamicTopologyClearedEvent) {
					logger.debug("Got an event of type " + object.getClass().getName());
					DynamicTopologyClearedEvent event = (DynamicTopologyClearedEvent)object;
					PropertyChangeHandler.getSharedInstance().firePropertyChange("clearTopology", new Long(version), event.toString());
				}
				else if(object instanceof com.seldelor.discover.processflowmgr.events.DiscoveryDoneEvent) {
					logger.debug("Got an event of type " + object.getClass().getName());
					com.seldelor.discover.processflowmgr.events.DiscoveryDoneEvent event = (com.seldelor.discover.processflowmgr.events.DiscoveryDoneEvent)object;
					PropertyChangeHandler.getSharedInstance().firePropertyChange("discoveryDone", new Long(version), event.toString());
				}
				else if(object instanceof com.seldelor.discover.processflowmgr.events.TopoBuilderDoneEvent) {
					logger.debug("Got an event of type " + object.getClass().getName());
					com.seldelor.discover.processflowmgr.events.TopoBuilderDoneEvent event = (com.seldelor.discover.processflowmgr.events.TopoBuilderDoneEvent)object;
					PropertyChangeHandler.getSharedInstance().firePropertyChange("topoBuilderDone", new Long(version), event.toString());
				}
				// modified is never set to true in this loop, so only updateStatus can enter this
				// block. While ignoreReloadRequest is false it moves on to the next event in the
				// list.
				if(modified || updateStatus) {
					if(!ignoreReloadRequest) {
						continue;
					}
					currentStatus = true;
					updateStatus = false;
				}
			}
		}
	}
	public boolean isValidGraphView(ViewDescriptor vd) {
		// Uses exact name matches against five view names. For example, "SubnetDrillDown" matches,
		// while "Physical Infrastructure" without "Topology" does not.
		if(vd.getViewName().equals("Application Infrastructure Topology") ||
		   vd.getViewName().equals("Business Applications Topology") ||
		   vd.getViewName().equals("Physical Infrastructure Topology") ||
		   vd.getViewName().equals("Business Service Software Infrastructure Topology") ||
		   vd.getViewName().equals("SubnetDrillDown"))
			return true;
		return false;
	}
	
	public boolean needReload() {
		// True means the view is out of date. `reloadAll` and `update` set `currentStatus`, which
		// this negates.
		return !(currentStatus);
	}
	
	public void clearSelections() {
		// Clears the tree selection only when a tree has been recorded, then empties the component
		// list.
		if(selectedTree != null)
			selectedTree.clearSelection();
		selectedComponents.clear();
	}

	public boolean allowStateManagement() {
		// Returns false, so state synchronization and the state-events observable are skipped
		// wherever this is checked.
		return false;
	}
	public void addSelectionSingular (ViewComponent comp) {
		// A linear scan by Guid, so adding the same component twice keeps one entry. A component
		// whose Guid is null never matches an existing entry and is appended each time.
		boolean found = false;
		for(int i=0; i<selectedComponents.size(); i++) {
			ViewComponent viewComponent  = (ViewComponent)selectedComponents.get(i);
			if(viewComponent != null && viewComponent.getGuid() != null && viewComponent.getGuid().equals(comp.getGuid())) {
				found = true;
				break;
			}
		}
		if(!found)
			selectedComponents.add(comp);
	}
	public void clearGraphPaneSelection(ViewComponent comp) {
		// Uses `List.remove(Object)`, which removes only the first entry that is equal to `comp`.
		selectedComponents.remove(comp);
	}
	public List getSelectedComponents() {
		return selectedComponents;
	}
	public void selectViewComponents (int type, ViewComponent[] comps, boolean ctrlKey) {
		// Replaces the whole selection with `comps`, in array order; an empty array leaves nothing
		// selected.
		selectedComponents.clear();
		for(int i = 0; i<comps.length; i++) {
			selectedComponents.add(comps[i]);
		}
	}
	
	public void setNewButton(boolean flag) {
		// Acts only while the discover dialog exists, so calls made at other times are dropped.
		// `appControl` must already be set.
		if(!appControl.isDiscoverDialogNull()) {
			appControl.setDiscoverNewButton(flag);
		}
	}

	/**
	 * Events whose old value is not a `Long` pass the version filter. For "clearTopology" it
	 * clears `ignoreReloadRequest`, flags `updateStatus` for `update`, ends the clearing
	 * indicator, and reselects the slider button when the current slider's title is "Topology".
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		// ignore events fired for other topology versions
		if(evt.getOldValue() instanceof Long) {
			if(((Long)evt.getOldValue()).longValue() != version)
				return;
		}
		if(evt.getPropertyName().equals("clearTopology")) {
			ignoreReloadRequest = false;
			updateStatus = true;
			setClearingTopology(false);
			if (configniaMainView.getCurrentSlider().getTitle().equals("Topology"))
				configniaMainView.getCurrentSlider().getButton().setSelected(true);
		}
	}
}
