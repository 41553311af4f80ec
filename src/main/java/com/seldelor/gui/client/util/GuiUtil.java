package com.seldelor.gui.client.util;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.Icons;
import com.seldelor.gui.client.customserver.TemplateListTableModel;
import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.gui.preferences.Preference;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.generic.GenericElement;
import com.seldelor.platform.model.topology.process.Composite;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.presentation.detail.xml.Util;
import com.seldelor.proxy.clientproxy.common.CommonUtil;
import com.seldelor.proxy.clientproxy.common.ConnectionInfo;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.UserPreferenceWrapper;
import com.seldelor.proxy.clientproxy.common.request.CustomServerRequest;
import com.seldelor.proxy.clientproxy.common.request.DiscoveryRequest;
import com.seldelor.proxy.clientproxy.common.request.GetAllRequest;
import com.seldelor.proxy.common.ModelObjectLite;
import com.seldelor.proxy.viewmgr.ViewManagerUtil;
import com.seldelor.proxy.viewmgr.data.ViewComponent;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.node.GenericNode2;
import com.seldelor.visual.graph.util.GraphUtil;
import com.seldelor.visual.graph.util.NodeInfo;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.HeadlessException;
import java.awt.Toolkit;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.text.Collator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class GuiUtil {
	private static final Logger logger = LogFactory.getSimpleLogger(GuiUtil.class);

	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Vendor\n5724-N55\n"
			+ "(C)Copyright Acme Vendor 2006, 2007, 2012, 2013.\n" + "All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use, duplication \n"
			+ "or disclosure restricted by GSA ADP Schedule Contract with Acme Vendor.\n\n" + "";

	private static Set<String> supportedTypes = new HashSet<>();
	private static Dimension SCREEN_SIZE = null;
	private static Dimension DEFAULT_SCREEN_SIZE = null;

	private static Collator collator = Collator.getInstance();

	private static TemplateListTableModel templateTableModel = null;

	private static TimeZone serverTimeZone = null;

	public static final int RTN_NODE = 0;
	public static final int RTN_NAME = 1;
	public static final int RTN_TREE_ICON = 2;

	public static ArrayList templateList = null;

	/**
	 * return the size of the gui screen
	 * 
	 * @return
	 */
	static public Dimension getScreenSize() {
		if (SCREEN_SIZE == null) {
			try {
				// The screen size is cached on first call. Headless environments get 1024x768 so
				// that sizing code still has numbers to work with.
				SCREEN_SIZE = Toolkit.getDefaultToolkit().getScreenSize();
			} catch (HeadlessException e) {
				SCREEN_SIZE = new Dimension(1024, 768);
			}
		}
		return SCREEN_SIZE;
	}

	static public Dimension getDefaultScreenSize() {
		if (DEFAULT_SCREEN_SIZE == null) {
			Dimension screen = getScreenSize();
			// The default window size is 100 pixels smaller in each direction. For example, a
			// 1920x1080 screen gives 1820x980.
			int newWidth = screen.width - 100;
			int newHeight = screen.height - 100;
			DEFAULT_SCREEN_SIZE = new Dimension(newWidth, newHeight);
		}
		return DEFAULT_SCREEN_SIZE;
	}

	/**
	 * Format API to format the use of date format that is available
	 * 
	 * @param date
	 * @return
	 */
	static public String formatDate(Date date) {
		return Constants.formatDateTime(date);
	}

	/**
	 * method to help display a dialog with localized strings
	 * 
	 * @param parentComponent
	 * @param message
	 * @param messageType
	 */
	static public void showMessageDialog(Component parentComponent, String message, Integer messageType) {
		showMessageDialog(parentComponent, message, messageType.intValue());
	}

	static public void showMessageDialog(Component parentComponent, String message, int messageType) {
		Icon icon = null;
		String title = null;
		// Any other message type leaves the icon and title null, so the dialog falls back to the
		// option pane's own look for that type.
		switch (messageType) {
		case JOptionPane.ERROR_MESSAGE:
			icon = Icons.getInstance().getIcon("alert_stop");
			title = GuiClientLocalizedMessages.getUIString("title_error");
			break;
		case JOptionPane.INFORMATION_MESSAGE:
			icon = Icons.getInstance().getIcon("alert_info");
			title = GuiClientLocalizedMessages.getUIString("title_information");
			break;
		case JOptionPane.WARNING_MESSAGE:
			icon = Icons.getInstance().getIcon("alert_warning");
			title = GuiClientLocalizedMessages.getUIString("title_warning");
			break;

		}

		JTextArea textArea = new JTextArea(message);
		textArea.setRows(10);
		// The row count set above does not limit getLineCount. It counts the newline-separated
		// lines of the message, so only messages with more than 10 lines get a scroll pane.
		if (textArea.getLineCount() > 10) {
			JScrollPane scrollPane = new JScrollPane(textArea);
			scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

			JOptionPane.showMessageDialog(parentComponent, scrollPane, title, messageType, icon);
		} else {
			JOptionPane.showMessageDialog(parentComponent, message, title, messageType, icon);
		}

	}

	static public int showConfirmDialog(Component parentComponent, String message, String title,
			Integer optionType) {
		return showConfirmDialog(parentComponent, message, title, optionType.intValue());
	}

	static public int showConfirmDialog(Component parentComponent, String message, String title,
			int optionType) {
		return JOptionPane.showConfirmDialog(parentComponent, message, title, optionType,
				JOptionPane.QUESTION_MESSAGE, Icons.getInstance().getIcon("alert_warning"));
	}

	// =====================================================================
	// Logic Functions
	// =====================================================================

	/**
	 * method to help identify if the ModelObejct Class is a host
	 * 
	 * @param clazzName
	 * @return
	 */
	static public boolean isHost(String clazzName) {
		boolean isHost = false;
		try {
			// A class name that cannot be loaded, including null, is logged and treated as not a
			// host. The sibling is* checks behave the same way.
			if (ComputerSystem.class.isAssignableFrom(Class.forName(clazzName)))
				isHost = true;
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return isHost;
	}

	/**
	 * This method is used to check whether the component is a manual component or not.
	 * 
	 * @param className the ModelObjectClass.
	 * @return true if the component is a manual component otherwise false.
	 */
	static public boolean isManualComponent(String className) {
		boolean isManual = false;
		try {
			Class cls = Class.forName(className);
			if (GenericElement.class.isAssignableFrom(cls))
				isManual = true;
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return isManual;
	}

	/**
	 * This method is used to check whether the component is a service or not.
	 * 
	 * @param className the ModelObjectClass
	 * @return true if the component is a service otherwise false.
	 */
	static public boolean isService(String className) {
		boolean isService = false;
		try {
			Class cls = Class.forName(className);
			if (Service.class.isAssignableFrom(cls))
				isService = true;
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return isService;
	}

	/**
	 * This method is used to check whether the component is a Process or not.
	 * 
	 * @param className the ModelObjectClass
	 * @return true if the component is a Process otherwise false.
	 */
	static public boolean isRuntimeProcess(String className) {
		boolean isRuntimeProcess = false;
		try {
			Class cls = Class.forName(className);
			if (RuntimeProcess.class.isAssignableFrom(cls))
				isRuntimeProcess = true;
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return isRuntimeProcess;
	}

	/**
	 * This method is used to check whether the component is a Cluster or not.
	 * 
	 * @param className the ModelObjectClass
	 * @return true if the component is a Cluster otherwise false.
	 */
	static public boolean isCluster(String className) {
		boolean isCluster = false;
		try {
			Class cls = Class.forName(className);
			if (AppServerCluster.class.isAssignableFrom(cls))
				isCluster = true;
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return isCluster;
	}

	/**
	 * allows for us to use the ModelObjectclass name for either light weight or lite objects
	 * 
	 * @param mo
	 * @return string of class name
	 */
	static public String getClassName(ModelObject mo) {
		// A null object gives an empty name rather than an exception.
		if (mo == null)
			return "";

		if (mo instanceof ModelObjectLite) {
			ModelObjectLite uim = (ModelObjectLite) mo;
			return uim.getClassName();
		} else {
			return InterfaceIntrospector.getModelObjectInterface(mo).getName();
		}

	}

	/**
	 * centers the Window on the screen
	 * 
	 * @param window
	 */
	static public void centerOnScreen(Window window) {
		Dimension screenSize = getScreenSize();
		Dimension panelSize = window.getPreferredSize();
		// The window is centred using its preferred size, not its current size. A window larger
		// than the screen gets negative coordinates.
		window.setLocation((screenSize.width / 2) - (panelSize.width / 2),
				(screenSize.height / 2) - (panelSize.height / 2));
	}

	/**
	 * method to launch a web browser for the url passed in
	 * 
	 * @param url
	 */
	public static void showURL(String url) {
		logger.debug("showURL = " + url);
		if (url == null)
			return;
		boolean success = false;

		// NoClassDefFoundError is swallowed so that a runtime without the helper's classes falls
		// straight through to launching a browser command.
		try {
			ShowURLHelper helper = new ShowURLHelper();
			success = helper.showURL(url);
		} catch (NoClassDefFoundError ncdfe) {
		} // immediate fallback to exec

		if (!success) {
			String os = Constants.getOS();

			// break out platform specific logic here
			// instead of sprinkling throughout method
			String browser = null;
			browser = Props.getStringProperty(BROWSER_PROPERTY);
			// If the browser property is unset, the default depends only on whether the OS string
			// equals "Windows". Every other OS gets the unix browser.
			if (browser == null) {
				// use default
				browser = os.equals("Windows") ? WINDOWS_BROWSER : UNIX_BROWSER;
			}

			// The URL is joined to the browser command with a single space and run through exec,
			// which splits on whitespace. A URL containing spaces therefore reaches the browser as
			// several arguments.
			StringBuffer command = new StringBuffer(80);
			command.append(browser);
			command.append(' ');
			command.append(url);

			try {
				java.lang.Runtime rt = java.lang.Runtime.getRuntime();
				logger.debug(command.toString());
				rt.exec(command.toString());
			} catch (Exception e) {
				logger.error(e.toString(), e); // at this point we've tried the best choice and its failed
			}
		}

		return;
	}

	// the assumptions here are that we keep the report relative to server
	public static void showBIRTReport(String path) {
		int httpPort = ConnectionInfo.getLoginResult().getWebPort();
		StringBuilder sb = new StringBuilder();
		sb.append("http://");
		sb.append(ConnectionInfo.getServer());
		sb.append(":");
		sb.append(httpPort);
		// The report path is appended without encoding and is resolved on the server under its
		// report directory.
		sb.append("/birt-viewer/view?__report=/WEB-INF/report/");
		sb.append(path);
		String fullURL = sb.toString();
		showURL(fullURL);
	}

	public static String convertAttributeNameToUserFriendly(String str) {
		return Util.convertAttributeNameToUserFriendly(str, null);
	}

	private static void notImplementedYet() {
		showMessageDialog(GuiMain.findFrame(0L), CommonUtil.getMessages().getMessage("not.implemented"),
				JOptionPane.INFORMATION_MESSAGE);
	}

	public static boolean isEmpty(String str) {
		if (str == null) {
			return true;
		}

		// Whitespace-only strings count as empty, the same as null.
		if (str.trim().equals("")) {
			return true;
		}

		return false;

	}

	/**
	 * The list is cleared and nulled first so that getCustomServerData issues a new request
	 * instead of returning the cached list. If the request fails, GraphUtil is handed null.
	 */
	public static void reload(long version) {
		if (templateList != null) {
			templateList.clear();
			templateList = null;
		}
		getCustomServerData(version);
		GraphUtil.setTemplateList(templateList);
	}

	public static void getCustomServerData(long version) {

		// lazy initialization
		if (templateList == null) {
			CustomServerRequest request = new CustomServerRequest("getTemplates");
			try {
				// This assigns only when the server call succeeds. On an exception templateList
				// stays null and no error reaches the caller.
				templateList = (ArrayList) ServerFacade.getInstance().performAction(request, version, false);
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}
	}

	public static TemplateListTableModel getTemplateTableModel(long version, int type) {
		// The model is created once with the first version and type passed in. Later calls return
		// that same instance and ignore their arguments.
		if (templateTableModel == null)
			templateTableModel = new TemplateListTableModel(version, type);

		return templateTableModel;
	}

	// resolves the display information for a class, loading the templates first when needed
	public static NodeInfo motherOfAllIfStatements(String className, String subType,
			String collationType, String name, int rtn) {
		return motherOfAllIfStatements(className, subType, collationType, name, rtn, -1, 0);
	}

	public static NodeInfo motherOfAllIfStatements(String className, String subType,
			String collationType, String name, int rtn, long version) {
		return motherOfAllIfStatements(className, subType, collationType, name, rtn, version, 0);
	}

	public static NodeInfo motherOfAllIfStatements(String className, String subType,
			String collationType, String name, int rtn, long version, int virtualType) {
		if (className == null)
			return null;

		// Templates are loaded lazily here, but not for the custom collection class, which needs
		// no template lookup. A failed fetch leaves the list null, so the fetch is retried on the
		// next call.
		if (templateList == null && !className.equals(Constants.CUSTOM_COLLECTION_CLASS)) {
			getCustomServerData(version);
			GraphUtil.setTemplateList(templateList);
		}
		return GraphUtil.motherOfAllIfStatements(className, subType, collationType, name, rtn, version,
				virtualType, true);
	}

	private static void createGenericNode(NodeInfo nodeInfo, int rtn, String name, String className) {
		if (rtn == RTN_NODE) {
			nodeInfo.setNode(new GenericNode2(name, className));
			nodeInfo.setLayer(70);
		} else if (rtn == RTN_NAME) {
			// specific user feedback
			// tell us something more than just UNKNOWN (monitored component)
			// GUID is a dead end to the user, they can't do much with this information
			nodeInfo.setName(Constants.GENERIC_NAME);
		} else if (rtn == RTN_TREE_ICON) {
			nodeInfo.setTreeIcon("generic");
		}
	}

	// used by other GUI entities
	// we probably could pass in NodeInfo object and obtain all from this object
	// need to think of a more efficient call
	public static String getDescriptiveStringForClassName(String className, String subType, String collationType) {
		if (isEmpty(className))
			return "";
		try {
			// Composite classes get a fixed localized label before any template lookup. An unknown
			// class name is ignored and falls through to the generic lookup.
			boolean isCompositeclass = Composite.class.isAssignableFrom(Class.forName(className));
			if (isCompositeclass) {
				return GuiClientLocalizedMessages.getUIString("displayname_composite");
			}
		} catch (ClassNotFoundException e) {
		}
		NodeInfo nodeInfo = GuiUtil.motherOfAllIfStatements(className, subType, collationType, null, RTN_NAME);
		return nodeInfo.getName();
	}

	public static String getDescriptiveIconName(String className, String subType, String collationType) {
		if (isEmpty(className))
			return "";
		try {
			boolean isCompositeclass = Composite.class.isAssignableFrom(Class.forName(className));
			if (isCompositeclass) {
				// This returns the composite display-name string, not an icon name, for composite
				// classes.
				return GuiClientLocalizedMessages.getUIString("displayname_composite");
			}
		} catch (ClassNotFoundException e) {
		}
		NodeInfo nodeInfo = GuiUtil.motherOfAllIfStatements(className, subType, collationType, null,
				RTN_TREE_ICON);
		return nodeInfo.getTreeIcon();
	}

	public static boolean isUnknownServer(String className, String subType, String collationType) {
		boolean unknownServer = false;
		if (isRuntimeProcess(className)) {
			unknownServer = true;
		}
		return unknownServer;
	}

	private static String getCustomTemplateName(String collationType) {
		// This keeps only the text after the last dot. For example, "a.b.Custom" gives "Custom",
		// and a name with no dot is returned as is. A null type throws.
		int indexOf = collationType.lastIndexOf(".");
		String displayName = "";
		if (indexOf != -1)
			displayName = collationType.substring(indexOf + 1, collationType.length());
		else
			displayName = collationType;

		return displayName;
	}

	public static String getSubType(ModelObject modelObject) {
		String subType = "";

		if (modelObject instanceof ModelObjectLite) {
			ModelObjectLite modelObjectLite = (ModelObjectLite) modelObject;
			subType = modelObjectLite.getSubType();
			// A lite object with no subtype, or one ending in "ComputerSystem", falls back to its
			// general type. This keeps computer systems from all resolving to the same base name.
			if (subType == null || subType.endsWith("ComputerSystem"))
				subType = modelObjectLite.getType();
		} else {
			// Full model objects take their subtype from the view manager. On failure the empty
			// string is returned.
			try {
				subType = ViewManagerUtil.getSubType(modelObject);
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}

		return subType;
	}

	public static String getCollationType(ModelObject modelObject) {

		String collationType = "";

		if (modelObject instanceof ModelObjectLite) {
			ModelObjectLite modelObjectLite = (ModelObjectLite) modelObject;
			collationType = modelObjectLite.getCollationType();
			// might need to check both
			if (collationType == null || collationType.endsWith("ComputerSystem"))
				collationType = modelObjectLite.getType();
		} else {
			try {
				collationType = InterfaceIntrospector.getCollationType(modelObject);
			} catch (Exception e) {
				logger.info(e.toString(), e);
			}
		}

		return collationType;
	}

	public static boolean isSupportedComparisonType(ViewComponent viewComponent) {

		// The set is filled on first use. It is static and shared, and calling initSupportedTypes
		// again adds nothing new because duplicates are ignored.
		if (supportedTypes.isEmpty()) {
			initSupportedTypes();
		}

		boolean supportedType = false;

		String className = viewComponent.getClassName();
		// Matching is by exact class name. Subclasses of a listed class are not treated as
		// supported unless they are listed too.
		if (supportedTypes.contains(className)) {
			supportedType = true;
		}
		return supportedType;
	}

	public static void initSupportedTypes() {
		supportedTypes.add(Constants.CUSTOM_COLLECTION_CLASS);
		supportedTypes.add(Constants.APP_SERVER_CLUSTER_CLASS);
		supportedTypes.add(Constants.MAN_APP_SERVER_CLUSTER_CLASS);
		supportedTypes.add(Constants.WEBLOGIC_CLUSTER_CLASS);
		supportedTypes.add(Constants.APACHE_WEB_SERVER_CLASS);
		supportedTypes.add(Constants.SUN_ONE_WEB_SERVER_CLASS);
		supportedTypes.add(Constants.MAN_WEB_SERVER_CLASS);
		supportedTypes.add(Constants.CUSTOM_WEB_SERVER_CLASS);
		supportedTypes.add(Constants.WEBLOGIC_ADMIN_SERVER_CLASS);
		supportedTypes.add(Constants.WEBLOGIC_SERVER_CLASS);
		supportedTypes.add(Constants.WEBLOGIC_DOMAIN_CLASS);
		supportedTypes.add(Constants.MAN_J2EE_SERVER_CLASS);
		supportedTypes.add(Constants.CUSTOM_J2EE_SERVER_CLASS);
		supportedTypes.add(Constants.ORACLE_INSTANCE_CLASS);
		// Sybase
		supportedTypes.add(Constants.SYBASE_SERVER_CLASS);
		supportedTypes.add(Constants.MAN_DATABASE_SERVER_CLASS);
		supportedTypes.add(Constants.CUSTOM_DATABASE_SERVER_CLASS);
		supportedTypes.add(Constants.CUSTOM_APPLICATION_SERVER_CLASS);
		supportedTypes.add(Constants.MAN_APPLICATION_SERVER_CLASS);
		supportedTypes.add(Constants.LEGACY_SYSTEM_CLASS);
		supportedTypes.add(Constants.DNSNIS_CLASS);
		supportedTypes.add(Constants.VERITAS_STORAGE_CLASS);
		supportedTypes.add(Constants.VERITAS_CLUSTER_CLASS);
		supportedTypes.add(Constants.LDAP_CLASS);
		supportedTypes.add(Constants.MAN_SERVICE_CLASS);
		supportedTypes.add(Constants.COMPUTER_SYSTEM_CLASS);
		supportedTypes.add(Constants.ROUTER_CLASS);
		supportedTypes.add(Constants.LOAD_BALANCER_CLASS);
		supportedTypes.add(Constants.VLAN_CLASS);
		supportedTypes.add(Constants.BIGIPVLAN_CLASS);
		supportedTypes.add(Constants.NFS_CLASS);
		supportedTypes.add(Constants.SWITCH_CLASS);
		supportedTypes.add(Constants.FIREWALL_CLASS);
		supportedTypes.add(Constants.UNITARY_COMPUTER_SYSTEM_CLASS);
		supportedTypes.add(Constants.MAN_COMPUTER_SYSTEM_CLASS);
		supportedTypes.add(Constants.SUN_COMPUTER_SYSTEM_CLASS);
		supportedTypes.add(Constants.IBM_COMPUTER_SYSTEM_CLASS);
		supportedTypes.add(Constants.HP_COMPUTER_SYSTEM_CLASS);
		supportedTypes.add(Constants.LINUX_COMPUTER_SYSTEM_CLASS);
		supportedTypes.add(Constants.VMWAREESX_COMPUTER_SYSTEM_CLASS);
		supportedTypes.add(Constants.SYSTEMP_COMPUTER_SYSTEM_CLASS);
		supportedTypes.add(Constants.HMC_CLASS);
		supportedTypes.add(Constants.IVM_CLASS);
		supportedTypes.add(Constants.VIOS_CLASS);
		supportedTypes.add(Constants.WINDOWS_COMPUTER_SYSTEM_CLASS);
		supportedTypes.add(Constants.DB2_INSTANCE_CLASS);
		supportedTypes.add(Constants.CITRIX_SERVER_INSTANCE_CLASS);
		supportedTypes.add(Constants.MQQUEUE_MANAGER_INSTANCE_CLASS);
		supportedTypes.add(Constants.SMS_SITE_INSTANCE_CLASS);

		// use websphere constants
		supportedTypes.add(Constants.WEBSPHERE_SERVER_CLASS);
		supportedTypes.add(Constants.WEBSPHERE_CLUSTER_CLASS);
		supportedTypes.add(Constants.WEBSPHERE_NODE_CLASS);
		supportedTypes.add(Constants.WEBSPHERE_CELL_CLASS);
		supportedTypes.add(Constants.WEBSPHERE_NODE_AGENT_CLASS);
		supportedTypes.add(Constants.WEBSPHERE_DEPLOYMENT_MANAGER_CLASS);

		// [AD]
		supportedTypes.add(Constants.ACTIVE_DIRECTORY_CLASS);
		supportedTypes.add(Constants.MICROSOFT_SQL_SERVER_CLASS);
		supportedTypes.add(Constants.MICROSOFT_WEB_SERVER_CLASS);

		supportedTypes.add(Constants.SMB_CLASS);
		supportedTypes.add(Constants.DOMINO_CLUSTER_CLASS);

		supportedTypes.add(Constants.JBOSS_J2EE_SERVER_CLASS);
		supportedTypes.add(Constants.JBOSS_J2EE_DOMAIN_CLASS);
		supportedTypes.add(Constants.TAPE_LIB_CLASS);
		supportedTypes.add(Constants.STORAGE_SUBSYSTEM_CLASS);
		supportedTypes.add(Constants.STORAGE_SWITCH_CLASS);
		supportedTypes.add(Constants.STORAGE_FABRIC_CLASS);
		supportedTypes.add(Constants.EXCHANGE_PROTOCOL_VIRTUAL_SERVER_CLASS);
		supportedTypes.add(Constants.EXCHANGE_SERVER_CLASS);

	}

	public static boolean isDebug() {
		// This throws if no login result or log level is set. The level is compared
		// case-insensitively.
		if (ConnectionInfo.getLoginResult().getLogLevel().equalsIgnoreCase("DEBUG"))
			return true;
		else
			return false;

	}

	/**
	 * Create a List object from a collection object.
	 * 
	 * @param collection the collection object
	 * @return the list object
	 */
	public static List getAsList(Collection collection) {
		if (collection == null)
			return Collections.EMPTY_LIST;

		List arrayList = new ArrayList(collection.size());
		for (Iterator it = collection.iterator(); it.hasNext();) {
			Object o = it.next();
			arrayList.add(o);
		}

		return arrayList;
	}

	/**
	 * return the end user font metrics for the font passed in...
	 * 
	 * @param font
	 */
	static public FontMetrics getFontMetrics(Font font) {
		// the below JLabel is used to keep the JVM memory footprint lite
		// otherwise everytime you fire off fontMetrics search you'd create a new object and create a small
		// warning msg in log
		// you can not instantiate libFontMetrics without an OS, so you need some reference....
		JLabel scratchLabelForFontMetrics = new JLabel("scratchLabel");
		return scratchLabelForFontMetrics.getFontMetrics(font);
	}

	/**
	 * Formats a time in milliseconds, given as a String, into a bracketed date/time String.
	 * 
	 * @param time the time in milliseconds; 0 is used if it cannot be parsed.
	 * @return the formatted String.
	 */
	public static String getTime(String time) {

		long t = 0;
		try {
			// An unparsable or null string is logged and treated as 0 milliseconds, the epoch.
			t = new Long(time).longValue();
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return getTime(t);

	}

	/**
	 * Formats a time in milliseconds into a bracketed date/time String.
	 * 
	 * @param time the time in milliseconds.
	 * @return the formatted String.
	 */
	public static String getTime(long time) {

		GregorianCalendar cal = new GregorianCalendar();
		cal.setTimeInMillis(time);

		return getTime(cal);

	}

	/**
	 * Formats a Calendar instance into a bracketed date/time String.
	 * 
	 * @param calendar the Calendar instance.
	 * @return the formatted String.
	 */
	public static String getTime(GregorianCalendar calendar) {

		StringBuffer sb = new StringBuffer();
		// The output is the formatted date in brackets followed by a trailing space, for example
		// "[date] ".
		sb.append("[");

		sb.append(Constants.formatDateTime(calendar));

		sb.append("] ");
		return sb.toString();
	}

	/**
	 * API to get set modelobjects using the guids
	 * 
	 * @param componentIds
	 * @param version
	 * @return
	 */
	public static ModelObject[] getModelObjects(Guid[] componentIds, long version) {
		try {
			ArrayList list = new ArrayList();
			// Null ids are sent as an empty request rather than skipped. Any failure, including a
			// null server result, returns null.
			if (componentIds != null) {
				for (int j = 0; j < componentIds.length; j++) {
					list.add(componentIds[j]);
				}
			}
			GetAllRequest req = new GetAllRequest("getObjects");
			req.setIds(list);
			ArrayList objs = (ArrayList) ServerFacade.getInstance().performAction(req, version);
			return (ModelObject[]) objs.toArray(new ModelObject[0]);

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return null;
	}

	public static Guid[] getGuids(ModelObject[] obs) {
		if (obs == null)
			return null;
		Guid[] ids = new Guid[obs.length];
		for (int i = 0; i < obs.length; i++) {
			try {
				// An object without a GUID leaves a null at its index, so the result always has
				// the same length as the input.
				ids[i] = obs[i].getGuid();
			} catch (AttributeNotSetException e) {
				logger.error(e.toString(), e);
			}

		}
		return ids;

	}

	public static void setPreference(String pref, String value) {
		UserPreferenceWrapper userPreference = ConnectionInfo.getUserPreferenceWrapper();
		// The name doubles as the description, and the preference is added to the in-memory
		// wrapper only.
		Preference preference = (Preference) ModelFactory.newInstance(Preference.class);
		preference.setName(pref);
		preference.setDescription(pref);
		preference.setValue(value);
		userPreference.addUserPreference(preference);
	}

	public static String getPreference(String pref) throws AttributeNotSetException {
		UserPreferenceWrapper userPreference = ConnectionInfo.getUserPreferenceWrapper();
		// This returns null when there is no preference wrapper yet, or when the preference is
		// missing or has no value.
		if (userPreference == null)
			return null;
		Preference preference = userPreference.getUserPreference(pref);
		if (preference != null && preference.hasValue())
			return preference.getValue();
		else
			return null;

	}

	public static int localeSensitiveCompare(Object o1, Object o2) {
		// Comparison uses the default-locale collator created at class load. Collator.compare
		// casts both arguments to String.
		return collator.compare(o1, o2);
	}

	// fetches and caches the server's time zone
	public static void getServerTimeZone() {
		if (serverTimeZone == null) {
			try {
				DiscoveryRequest dRequest = new DiscoveryRequest("getServerTimeZone");
				serverTimeZone = (TimeZone) ServerFacade.getInstance().performAction(dRequest, 0);
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}

	}

	/**
	 * Method used to produce date/time in the Server's timezone. The server's time zone is fetched once and
	 * cached; the date is formatted on the client.
	 * 
	 * @param date The date to be formatted and shown in the server's timezone
	 * @param version
	 * @return (Formatted) Date Time, along with the short TimeZone name of the server when known
	 * @see java.util.Date
	 */
	public static String getFormattedServerDateString(Date date, long version) {
		// The zone is fetched once and cached. On failure it stays null, so the next call asks the
		// server again, and this call formats without a zone suffix.
		if (serverTimeZone == null) {
			try {
				DiscoveryRequest dRequest = new DiscoveryRequest("getServerTimeZone");
				serverTimeZone = (TimeZone) ServerFacade.getInstance().performAction(dRequest,
						version);
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}

		}
		// A copy of the shared formatter is used, so setting the time zone here affects only this
		// call. If the server zone is never fetched, the copy keeps the shared formatter's zone.
		SimpleDateFormat dateFormatter = (SimpleDateFormat) Constants.SDF_DATE_TIME_SECONDS.clone();
		if (serverTimeZone != null)
			dateFormatter.setTimeZone(serverTimeZone);

		String timeZoneId = null;
		GregorianCalendar cal = new GregorianCalendar();
		if (serverTimeZone != null)
			cal.setTimeZone(serverTimeZone);
		// The time zone is set before the date, so the daylight check below uses the server zone.
		cal.setTime(date);
		// The short name depends on daylight time at the given date, not the current date, so a
		// winter date reads the standard-time name even in summer.
		if (serverTimeZone != null) {
			boolean inDayLight = serverTimeZone.inDaylightTime(cal.getTime());
			timeZoneId = serverTimeZone.getDisplayName(inDayLight, TimeZone.SHORT, Locale.getDefault());
		}

		if (timeZoneId != null)
			return dateFormatter.format(date) + " " + timeZoneId;

		return dateFormatter.format(date);

	}

	public static void setLastFileChooserDir(File dir) {
		if (dir != null) {
			String dirPath = null;
			try {
				// The canonical path is stored so that relative or linked paths resolve to the
				// same directory later.
				dirPath = dir.getCanonicalPath();
				if (dirPath != null) {
					GuiMain.setUserPreference("file chooser dir", dirPath);
				}
			} catch (IOException ioe) {
				logger.error(ioe);
			}
		}
	}

	/**
	 * Get the last directory visited by the swing JFileChooser component
	 * 
	 * @return File object represening last visited (the dir for which list of files was displayed) dir by a
	 *         JFileChooser component
	 */
	public static File getLastFileChooserDir() {
		File dir = null;
		String dirPath = GuiMain.getUserPreference("file chooser dir");
		if (dirPath != null) {
			dir = new File(dirPath);
			// A saved directory that no longer exists is dropped, and callers get null instead of
			// a stale location.
			if (!dir.exists()) {
				dir = null;
			}
		}
		return dir;
	}

	///////////////////////////////////
	//
	// Services for showing URL in browser
	//
	//////////////////////////////////

	// it's a win box make it work or die trying
	private static final String WINDOWS_BROWSER = "rundll32 url.dll,FileProtocolHandler";

	// not a win box don't really care what you try
	// this is just another browser to try
	private static final String UNIX_BROWSER = "firefox";

	// this is the jvm tag used to define the browser for the os
	private static final String BROWSER_PROPERTY = "com.seldelor.gui.browser";

}
