/*
 * Starts the Swing console client and keeps a static registry of its open topology-version
 * windows. main copies "key=value" arguments into system properties, checks the trust store, JRE
 * and look and feel, then hands off to runIt on the event thread. runIt logs in either directly
 * from system properties (password or SSO cookie) or through a reused login dialog; a successful
 * doLogin shows a splash and builds the version-0 MainFrame in createConfignia. Every frame is
 * kept in frameMap, whose changes rebuild each frame's window menu, and the process exits once
 * logout finds no MainFrame left.
 */
package com.seldelor.gui.client;

import com.seldelor.gui.client.detail.ClientProxyTabDataFetcher;
import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.gui.client.resources.ResourceUtil;
import com.seldelor.gui.client.theme.CollationTheme;
import com.seldelor.gui.client.theme.ThemeParser;
import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.util.ServerNameExtractor;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.gui.preferences.Preference;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.presentation.common.TabDataFactory;
import com.seldelor.proxy.clientproxy.common.CommonUtil;
import com.seldelor.proxy.clientproxy.common.ConnectionInfo;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.UserPreferenceWrapper;
import com.seldelor.proxy.common.exception.LicenseException;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.securitymgr.client.SerializableCookie;
import com.seldelor.topomgr.TopologyVersion;
import com.seldelor.visual.Constants;

import foxtrot.Task;
import foxtrot.Worker;

import ilog.views.IlvHandlesSelection;
import ilog.views.util.IlvProductUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.servlet.http.Cookie;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * All members are static, so the frame map, login dialog, SSO token and splash fields are shared
 * state for the whole client process.
 */
public class GuiMain {

	/**
	 * Keys are usually Long version numbers put by addFrame, while handleFrameClosed removes by
	 * String name; values are checked with instanceof MainFrame wherever they are iterated.
	 */
	private static Map frameMap = new HashMap();
	/**
	 * Created lazily by showLogin and set back to null after a successful login so a later
	 * showLogin builds a fresh dialog.
	 */
	private static LoginDialog loginDialog = null;

	private static Logger logger = LogFactory.getSimpleLogger("GuiMain");

	public static final String PLATFORM = "os.name";

	// Used to check if a particular property is not set in the properties file
	private static final String PROPERTY_NOT_SET = "NULL_PROPERTY";

	/**
	 * The java naming factory jboss
	 */
	private static final String JAVA_NAMING_FACTORY_INITIAL = "org.jnp.interfaces.NamingContextFactory";
	private static final String JAVA_NAMING_FACTORY_URL_PKGS = "org.jboss.naming:org.jnp.interfaces";
	/**
	 * Set only in main when os.name starts with "Mac".
	 */
	private static boolean isMac = false;
	/**
	 * Both SSO fields are read from system properties in runIt; performLogin uses cookie login
	 * only when both are non-null.
	 */
	private static String ssoTokenName = null;
	private static String ssoTokenValue = null;
	private static final String JAVAX_NET_SSL_TRUSTSTORE_PROPERTY = "javax.net.ssl.trustStore"; 
	/**
	 * Remembers the first trust store path seen, so the path still exists after
	 * isJssecacertsFilePresent has cleared the system property.
	 */
	private static String jssecacertsFileName;



	/**
	 * Creates a new instance of GuiMain
	 */
	public GuiMain() {
		// Must set up the default formats
		Constants.setSDFFormats();
		// Default current time zone to that set for server
		GuiUtil.getServerTimeZone();
		//
		// Indicate that when using tabs on a client, they should get their data
		// from the proxy client
		//
		TabDataFactory.getInstance().setTabDataFetcher(new ClientProxyTabDataFetcher());
	}

	public static boolean isAppleMac() {
		return isMac;
	}

	public static String getString(String label) {
		return ResourceUtil.getSharedInstance().getString(label, 1);
	}

	/**
	 * Looks up by the boxed Long key, matching the keys that addFrame stores.
	 */
	public static MainFrame findFrame(Long version) {
		return (MainFrame) frameMap.get(version);
	}

	public static MainFrame findFrame(long version) {
		return (MainFrame) frameMap.get(new Long(version));
	}

	/**
	 * Every registration rebuilds all window menus, so the menus always list the current map
	 * contents.
	 */
	public static void addFrame(long version, MainFrame frame) {
		frameMap.put(new Long(version), frame);

		updateWindowMenus();
	}

	/**
	 * Reuses an open frame for the version or builds one; the new frame is registered both before
	 * and after initializeAll, and each addFrame rebuilds every window menu.
	 */
	public static void showVersion(TopologyVersion version) {
		long v = version.getVersion();
		MainFrame frame = findFrame(v);

		if (frame == null) {

			String username = ConnectionInfo.getUsername();
			frame = new MainFrame(username, version);

			addFrame(v, frame);

			frame.initializeAll();
			addFrame(v, frame);
		}

		// Runs for both new and existing frames, so asking again for an open version simply brings
		// its window back.
		frame.setVisible(true);

		// Move the toolbars into the visible screen area (if necessary).
		frame.postVisible();
	}

	/**
	 * Each MainFrame receives the same live collection of all frames and builds its own menu from
	 * it; non-MainFrame values are skipped.
	 */
	public static void updateWindowMenus() {
		Collection allFrames = frameMap.values();
		for (Iterator it = allFrames.iterator(); it.hasNext();) {
			Object obj = it.next();
			if (obj instanceof MainFrame) {
				MainFrame mainFrame = (MainFrame) obj;
				mainFrame.updateWindowMenu(allFrames);
			}
		}
	}

	/**
	 * Asks every open MainFrame to drop the version's entry from its window menu; the map itself
	 * is not changed here.
	 */
	public static void removeVersionFromMenus(TopologyVersion version) {
		Collection allFrames = frameMap.values();
		for (Iterator it = allFrames.iterator(); it.hasNext();) {
			Object obj = it.next();
			if (obj instanceof MainFrame) {
				MainFrame mainFrame = (MainFrame) obj;
				mainFrame.removeWindowMenu(version);
			}
		}
	}

	/**
	 * Only informs the user when a window for that version is open; the message is the user-facing
	 * version name followed by the localized "version.deleted" text.
	 */
	public static void markVersionAsDeleted(TopologyVersion version) {
		MainFrame frame = findFrame(version.getVersion());

		if (frame != null) {
			GuiUtil.showMessageDialog(frame, version.getUserVersion() + " " + CommonUtil
					.getMessages().getMessage("version.deleted"),
					JOptionPane.INFORMATION_MESSAGE);
		}
	}

	/**
	 * HashMap.values() is a live view, so later additions or removals show up in the returned
	 * collection.
	 */
	public static Collection getAllFrames() {
		return frameMap.values();
	}

	/**
	 * The version-0 frame is looked up before removal so logout can still save its window location
	 * when that is the frame being closed.
	 */
	public static void handleWindowClosed(long version) {
		MainFrame frame = findFrame(0L);

		frameMap.remove(new Long(version));

		// Closing the last MainFrame logs the user out, which ends the process in logoutFrame.
		if (!hasMainFrames()) {
			logout(frame);
		}

		updateWindowMenus();
	}

	/**
	 * Removes a String-keyed entry, unlike handleWindowClosed which removes by Long version.
	 */
	public static void handleFrameClosed(String frameName) {
		frameMap.remove(frameName);
		updateWindowMenus();
	}

	/**
	 * Close the all the open frames. This is normally done when the user logs
	 * out - i.e. when they are logging out that the windows are removed.
	 */
	public static void closeAllFrames() {
		// Each frame's timer is stopped before dispose so no timer keeps firing against a closed
		// window.
		MainFrame mainFrame = null;

		Collection frames = getAllFrames();

		for (Iterator it = frames.iterator(); it.hasNext();) {
			Object obj = it.next();
			if (obj instanceof MainFrame) {
				mainFrame = (MainFrame) obj;
				mainFrame.stopTimer();
				mainFrame.dispose();
			}
		}

		// Cleared only after the loop, so the iteration runs over an unchanged map view.
		frameMap.clear();
	}

	// ------------------------------------------------------------------------
	//
	// System startup info.
	//
	// ------------------------------------------------------------------------
	public static void main(String[] args) throws Exception {
		// Must run first: every later check in main reads system properties that the command line
		// arguments may set.
		loadProperties(args);

		// Before even trying to continue, check trust file is present
		if (!isJssecacertsFilePresent() 
				&& "true".equals(System.getProperty("isSSLEnforced"))) {
			// isJssecacertsFilePresent runs before the isSSLEnforced test, so it may set or clear
			// the trust store property even when SSL is not enforced; when enforced and the file
			// is missing, the client shows an error dialog and exits with status 8.
			String errMsg = CommonUtil.getMessages().getMessage("no.trust.file");  //$NON-NLS-1$
			JOptionPane.showMessageDialog(null, errMsg,
					GuiClientLocalizedMessages.getUIString("title_error"),
					JOptionPane.ERROR_MESSAGE);
			System.err.println();
			System.err.println();
			System.err.println(errMsg);
			System.exit(8);
		}

		try {

			// The property defaults to "false", so the properties file is loaded and the
			// storage-server check made unless the launcher set it to something else.
			if ("false".equals(System.getProperty(
					"com.seldelor.gui.client.GuiMain.jnlploaded", "false"))) {
				// The empty anonymous subclass instantiates Props with the collation properties
				// file before Props.isStorageServer is queried.
				new Props("collation.properties", //$NON-NLS-1$
						"com.seldelor.version") {}; //$NON-NLS-1$
				if (Props.isStorageServer()) {
					System.err.println();
					System.err.println();
					System.err.println(GuiClientLocalizedMessages
							.getString("GuiMain.E.35")); //$NON-NLS-1$
					System.exit(8);
				}
			}
			
			//
			// if the fips property has been set to true and we are not using the
			// IBM JRE alert the user that it is not a supported configuration.
			//
			if ("true".equalsIgnoreCase(System.getProperty("com.ibm.crypto.provider.FIPSMODE")) && 
					!"IBM Corporation".equalsIgnoreCase(System.getProperty("java.vendor"))) {
				JOptionPane.showMessageDialog(null,
						GuiClientLocalizedMessages.getString("GuiMain.E.36"), //$NON-NLS-1$
						"Error", JOptionPane.ERROR_MESSAGE);
				System.err.println();
				System.err.println();
				System.err.println(GuiClientLocalizedMessages.getString("GuiMain.E.36")); //$NON-NLS-1$
				System.exit(8);
			}
			// Expected format is entries separated by ";", each a vendor and a version separated
			// by whitespace, for example "VendorA 1.8;VendorB 11".
			String supportedJREs = System.getProperty("supportedJREs");
			
			// if there was a supported JREs list set check we are running on one of those
			// and if we aren't display a warning when warnings are enabled.
			
			if(supportedJREs != null && supportedJREs.trim().length() > 0) {

				boolean isSupported = false;
				String actualVendor = System.getProperty("java.vendor");
				String actualVersion = System.getProperty("java.version");
				
				logger.info("supportedJREs " + supportedJREs);
				logger.info("actual = " + actualVendor + " " + actualVersion);
				
				// An entry with fewer than two tokens makes nextToken throw, which the outer catch
				// prints before startup continues.
				StringTokenizer jreTokenizer = new StringTokenizer(supportedJREs, ";");
				while(jreTokenizer.hasMoreTokens()) {
					StringTokenizer vendorVersionTokenizer = new StringTokenizer(jreTokenizer.nextToken());
					
					String expectedVendor = vendorVersionTokenizer.nextToken();
					String expectedVersion = vendorVersionTokenizer.nextToken();
					
					logger.info("tokens " + expectedVendor + " " + expectedVersion);

					// Only the version is compared, as a substring of java.version; with "VendorA
					// 1.8;VendorB 11" and java.version "1.8.0_292", the first entry matches and
					// the vendor token is not checked.
					if(actualVersion.indexOf(expectedVersion) != -1) {
						isSupported = true;
						break;
					}
				}
				
				// Boolean.valueOf is case-insensitive "true", so the warning appears only when the
				// warning property is set to true; startup continues either way.
				if(!isSupported && Boolean.valueOf(System.getProperty("com.ibm.cdb.gui.supportedJRE.warning"))) {
					JOptionPane.showMessageDialog(null,
							GuiClientLocalizedMessages.getString("GuiMain.E.34"), //$NON-NLS-1$
							"Error", JOptionPane.ERROR_MESSAGE);
				}
			}
			logger.debug("GuiMain: New instance of console has been requested"); //$NON-NLS-1$
		} catch (Exception ignor) {
			// Any failure in the checks above is printed and startup carries on; the System.exit
			// calls inside the try still end the process.
			ignor.printStackTrace();

			logger.debug("GuiMain: Error encountered, a new console will be launched"); //$NON-NLS-1$
		}
		String platform;
	    String lf = null;
	      
		try {
			String language = System.getProperty("user.language"); //$NON-NLS-1$
			String country = System.getProperty("user.country"); //$NON-NLS-1$
			String variant = System.getProperty("user.variant"); //$NON-NLS-1$
			// Builds the most specific locale the properties allow: with language "fr", country
			// "CA" and no variant the default becomes Locale("fr", "CA"); without a language the
			// JVM default is left alone.
			if (null != language && language.length() > 0) {
				Locale locale = null;
				if (null != country && country.length() > 0) {
					if (null != variant && variant.length() > 0) {
						locale = new Locale(language, country, variant);
					}
					else {
						locale = new Locale(language, country);	
					}
				}
				else {
					locale = new Locale(language);					
				}
				Locale.setDefault(locale);
				logger.debug("Locale is set to " + locale.toString()); //$NON-NLS-1$
			}
			
			// A missing os.name gives a NullPointerException, and it and any look-and-feel failure
			// other than UnsupportedLookAndFeelException propagate out of main.
			platform = System.getProperty(PLATFORM);
			// Windows gets the native look and feel, Mac only gets the screen menu bar flag, and
			// any other platform gets Metal with the CollationTheme.
			if (platform.startsWith("Windows")) { //$NON-NLS-1$
				lf = "com.sun.java.swing.plaf.windows.WindowsLookAndFeel"; //$NON-NLS-1$
				UIManager.setLookAndFeel(lf);
			} else if (platform.startsWith("Mac")) { //$NON-NLS-1$
				isMac = true;
				System.setProperty("apple.plaf.useScreenMenuBar", "true");  //$NON-NLS-1$ //$NON-NLS-2$
			}  else {
				MetalLookAndFeel lnf = new MetalLookAndFeel();
				MetalLookAndFeel.setCurrentTheme(new CollationTheme());
				UIManager.setLookAndFeel(lnf);
			}
		} catch (UnsupportedLookAndFeelException ignor) {
		}
		// The JNDI factory and package prefixes are set as system properties before login, so
		// naming contexts created later pick them up.
		System.setProperty(Context.INITIAL_CONTEXT_FACTORY,
				JAVA_NAMING_FACTORY_INITIAL);
		System.setProperty(Context.URL_PKG_PREFIXES,
				JAVA_NAMING_FACTORY_URL_PKGS);
		Class guiMainClass = GuiMain.class;
		// theme.xml is read from the classpath root; ThemeParser.init must run before the UI is
		// built on the event thread.
		InputStream is = guiMainClass.getResourceAsStream("/theme.xml"); //$NON-NLS-1$
		ThemeParser.init(is);
		is.close();
		// runIt is queued on the event dispatch thread so the login dialog and frames are created
		// there.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				runIt();
			}
		});
	}

	/**
	 * Copies the contents of the command line arguments to the system
	 * properties. This assumes that all of the parameters have the format
	 * "key=value". If the value is "NULL_PROPERTY" then we take that to mean
	 * that the parameter has not been set and so we don't copy it into the
	 * system properties.
	 * 
	 * @param args
	 *            The params from the command line
	 */
	
	private static void loadProperties(String[] args) {
		// Splits on the first "=" only, so "a=b=c" sets key "a" to "b=c"; arguments without "="
		// are ignored and a value of NULL_PROPERTY is never copied.
		for (String arg : args) {
			String[] argParts = arg.split("=", 2);

			if (argParts.length == 2) {

				String key = argParts[0];
				String value = argParts[1];

				// Only load in the properties with a property set. We don't
				// want to add in the system properties of parameters which are
				// not set.
				if (!PROPERTY_NOT_SET.equals(value)) {
					System.setProperty(key, value);
				}
			}
		}
	}

	/**
	 * 
	 * Returns true if the truststore file exists and is readable, false otherwise
	 * 
	 * @return boolean
	 * 
	 */
	private static boolean isJssecacertsFilePresent() {

		// Re-reads the property on each call, because an earlier call may have cleared it.
		String trustStoreProp = System.getProperty(JAVAX_NET_SSL_TRUSTSTORE_PROPERTY);

		// Caches the path only the first time one is seen, so later calls keep checking it after
		// the property has been cleared.
		if (jssecacertsFileName == null) {
			jssecacertsFileName = trustStoreProp;
		}

		if (jssecacertsFileName == null) {
			return false;
		}

		File jssecacerts = new File(jssecacertsFileName);
		// The path must name a regular, readable file; a directory or an unreadable file counts as
		// missing.
		if (jssecacerts.isFile() && jssecacerts.canRead()) {
			// For example, a first call with a missing file clears the property; a later call,
			// once the file exists, finds trustStoreProp null and restores the property from the
			// cached name.
			if (trustStoreProp == null) {
				logger.debug("Specified \"" + jssecacertsFileName //$NON-NLS-1$
						+ "\" truststore file was added in the mean time. " +  //$NON-NLS-1$
						"Setting again " + JAVAX_NET_SSL_TRUSTSTORE_PROPERTY + " property"); //$NON-NLS-1$
				System.setProperty(JAVAX_NET_SSL_TRUSTSTORE_PROPERTY, jssecacertsFileName);
			}
			return true;
		}

		// Clearing the property keeps the JVM from being pointed at a trust store that cannot be
		// read, while the cached name allows a later retry.
		if (trustStoreProp != null) {
			logger.debug("Specified \"" + jssecacertsFileName +  //$NON-NLS-1$
					"\" truststore file does not exist or can not be read. " +  //$NON-NLS-1$
					"Clearing " + JAVAX_NET_SSL_TRUSTSTORE_PROPERTY + " property"); //$NON-NLS-1$
			System.clearProperty(JAVAX_NET_SSL_TRUSTSTORE_PROPERTY);
		}
		return false;
	}

	public static String getCollationProduct() {
		System.getProperty("collationProduct");
		return null;
	}

	/**
	 * The dialog and its listener are built once; a failed doLogin calls showLogin again, which
	 * only re-shows the same dialog.
	 */
	private static void showLogin() {

		if (loginDialog == null) {
			ActionListener listener = new ActionListener() {
				public void actionPerformed(ActionEvent ae) {

					// A return status of 1 copies the trimmed dialog fields into ConnectionInfo
					// before logging in; the password is not trimmed, and any other status
					// disposes the dialog and exits with status 0.
					if (loginDialog.getReturnStatus() == 1) {
						ConnectionInfo.setUsername(loginDialog.getUsername()
								.trim());
						ConnectionInfo.setPassword(loginDialog.getPassword());
						ConnectionInfo.setServer(loginDialog.getServer().trim());
						ConnectionInfo.setPort(loginDialog.getPort().trim());
						ConnectionInfo.setSecure(loginDialog.isSecure());
						if (!doLogin()) {
							showLogin();
						}
					} else {
						loginDialog.dispose();
						System.exit(0);
					}
				}
			};
			loginDialog = new LoginDialog(listener);
		}
		loginDialog.setVisible(true);
	}

	private static boolean doLogin() {

		// A secure connection needs a readable trust store; without one the OK button is
		// re-enabled so the user can retry.
		if (ConnectionInfo.isSecure() && !isJssecacertsFilePresent()) {
			String errMsg = CommonUtil.getMessages().getMessage("no.trust.file");  //$NON-NLS-1$
			logger.error(errMsg);
			GuiUtil.showMessageDialog(loginDialog, errMsg, JOptionPane.ERROR_MESSAGE);
			if (loginDialog != null)
				loginDialog.enableOkButton(true);
			return false;
		}

		boolean success = false;

		// Exceptions from performLogin are only logged and count as a failed login.
		try {
			success = performLogin();
		} catch (Exception ignored) {
			logger.error(ignored.toString(), ignored);
		}

		if (success) {
			// The dialog is disposed and nulled so a later showLogin creates a fresh one.
			if (loginDialog != null) {
				loginDialog.dispose();
				loginDialog = null;
			}

			// The splash is stored in both fields because createConfignia, called with true,
			// copies configniaSplash back into splash.
			splash = new SplashWindow(false, new JFrame());
			configniaSplash = splash;

			splash
					.updateWindow(0, GuiClientLocalizedMessages
							.getString("GuiMain.I.16")); //$NON-NLS-1$
			splash.setVisible(true);

			// Library registration and font defaults are applied before initialize builds the main
			// frame so the frame picks them up.
			registerIlog();
			setApplicationFont();
			initialize();
		}

		return success;
	}

	public static void runIt() {

		boolean success = false;

		// Default credentials come from system properties, usually set from the command line by
		// loadProperties.
		String user = System.getProperty("default.user.name"); //$NON-NLS-1$
		String password = System.getProperty("default.password"); //$NON-NLS-1$
		String server = System.getProperty("default.server"); //$NON-NLS-1$
		String port = System.getProperty("default.port"); //$NON-NLS-1$
		String secure = System.getProperty("default.security"); //$NON-NLS-1$
		String url = System.getProperty(Context.PROVIDER_URL);

		// The server and port read from the default properties are overwritten by the values
		// extracted from the naming provider URL.
		server = ServerNameExtractor.extractServerName(url);
		port = ServerNameExtractor.extractServerPort(url);
		
		
		ssoTokenName = System.getProperty("ssoTokenName"); //$NON-NLS-1$
		ssoTokenValue = System.getProperty("ssoTokenValue"); //$NON-NLS-1$
		if (ssoTokenName != null) {
			logger.debug("GuiMain received ssoTokenName:  " + ssoTokenName);
		}
		if (ssoTokenValue != null) {
			logger.debug("GuiMain received ssoTokenValue");
		}
		
		// Password login is tried first when all four values are present; the SSO cookie path is
		// used only otherwise, and the dialog is the last resort.
		if (user != null && password != null && server != null && port != null) {
			ConnectionInfo.setUsername(user.trim());
			ConnectionInfo.setPassword(password.trim());
			ConnectionInfo.setServer(server.trim());
			ConnectionInfo.setPort(port.trim());
			// new Boolean(String) gives true only for "true" ignoring case, so any other value,
			// like a missing one, means a non-secure connection.
			if (secure != null)
				ConnectionInfo.setSecure(new Boolean(secure).booleanValue());
			else
				ConnectionInfo.setSecure(false);
			if (!doLogin()) {
				showLogin();
			}
		} 
		else if (ssoTokenName != null && ssoTokenValue != null && server != null && port != null) {
			// The SSO token is wrapped as a single cookie that performLogin passes to
			// ServerFacade.login instead of a password.
			SerializableCookie[] cookies = new SerializableCookie[1];
			Cookie cookie = new Cookie(ssoTokenName, ssoTokenValue);
			cookies[0] = new SerializableCookie(cookie);
			ConnectionInfo.setCookies(cookies);
			ConnectionInfo.setServer(server.trim());
			ConnectionInfo.setPort(port.trim());
			if (secure != null)
				ConnectionInfo.setSecure(new Boolean(secure).booleanValue());
			else
				ConnectionInfo.setSecure(false);
			if (!doLogin()) {
				showLogin();
			}
		} 
		else {
			showLogin();
		}
	}

	/**
	 * Replaces every look-and-feel default whose key ends in ".font" with Constants.VALUE_FONT;
	 * keys that are neither String nor StringBuffer are left alone.
	 */
	private static void setApplicationFont() {

		for (Enumeration e = UIManager.getLookAndFeelDefaults().keys(); e
				.hasMoreElements();) {
			Object o = e.nextElement();
			String key = null;
			if (o instanceof String) {
				key = (String) o;
			} else if (o instanceof StringBuffer) {
				key = o.toString();
			}

			if (key != null && key.endsWith(".font")) { //$NON-NLS-1$
				// Edits the defaults of the look and feel installed in main, so it must run after
				// that look and feel is set.
				UIManager.getLookAndFeelDefaults().put(key, Constants.VALUE_FONT);
			}
		}

	}

	/**
	 * Sets the selection handle color and declares the deployment license for the diagram library
	 * before any diagram view is created.
	 */
	private static void registerIlog() {

		// Set application specific properties.
		IlvHandlesSelection.defaultHandleColor = Constants.HANDLES_COLOR;

		// Declare the JViews Enterprise deployment license
		IlvProductUtil.DeploymentLicenseRequired("JViews-Enterprise"); //$NON-NLS-1$
	}

	/**
	 * A null frame falls back to the version-0 frame; its location and the user preferences are
	 * saved before logoutFrame decides whether to exit.
	 */
	public static void logout(MainFrame frame) {

		try {

			if (frame == null)
				frame = findFrame(0L);
			if (frame != null)
				frame.saveWindowLocation();
			saveUserPreferences();
			logoutFrame();
		} catch (Exception ignored) {
			logger.error(ignored.toString(), ignored);
		}
	}

	/**
	 * Returns true on the first MainFrame value; values of other types do not count.
	 */
	private static boolean hasMainFrames() {
		boolean hasChild = false;
		Iterator iter = frameMap.values().iterator();
		while (iter.hasNext()) {
			Object obj = iter.next();
			if (obj instanceof MainFrame)
				return true;
		}
		return hasChild;
	}

	/**
	 * Ends the server session and exits with status 0 only when no MainFrame is registered; a
	 * UserException is logged and the client keeps running.
	 */
	public static void logoutFrame() {

		try {
			if (!hasMainFrames()) {

				ServerFacade.getInstance()
						.logout();

				System.exit(0);
			}
		} catch (UserException ignored) {
			logger.error(ignored.toString(), ignored);
		}
	}

	/**
	 * The frame argument is not used; the call is the same as logoutFrame().
	 */
	public static void logoutFrame(JFrame frame) {
		logoutFrame();
	}

	public static void saveUserPreferences() {

		try {
			// Writes all preferences held by the wrapper with argument 0L; any failure is logged
			// and logout continues.
			UserPreferenceWrapper userPreference = ConnectionInfo
					.getUserPreferenceWrapper();
			// Persist the user preferences to the database
			userPreference.writeUserPreferenceToDatabase(0L);

		} catch (Exception ignored) {
			logger.error(ignored.toString(), ignored);
		}
	}

	/**
	 * createConfignia runs only when getCollationProduct gives null or "confignia".
	 */
	public static void initialize() {
		String product = getCollationProduct();

		if (product == null || product.equals("confignia")) { //$NON-NLS-1$
			createConfignia(true);
		} 
	}

	public static void showConfignia() {
		// Assigns the new splash to both fields so createConfignia, called with true, shows
		// progress on it.
		configniaSplash = new SplashWindow(false, new JFrame());

		configniaSplash.updateWindow(0, GuiClientLocalizedMessages.getString("GuiMain.I.16")); //$NON-NLS-1$
		configniaSplash.setVisible(true);
		splash = configniaSplash;
		createConfignia(true);
	}

	public static void showPegasus() { }

	/**
	 * With no frames registered, the whole build is queued on the event thread; otherwise it
	 * expects version frame 0 to be registered and splash to be non-null, shows that frame and
	 * disposes the splash.
	 */
	public static void startConfignia() {

		if (frameMap.isEmpty()) {

			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					GuiMain.showConfignia();
				}
			});
		} else {

			MainFrame frame = findFrame(0L);
			frame.setVisible(true);

			// Move the toolbars into the visible screen area (if necessary).
			frame.postVisible();

			splash.dispose();
			splash = null;
		}
	}

	public static void startPegasus() {}

	public static void updateSplashData() {

		// A null splash, such as after createConfignia has disposed it, makes this a no-op.
		if (splash != null)
			splash.updateBuildData();
	}

	/**
	 * splash is the window that progress updates go to; createConfignia points it at
	 * configniaSplash or pegasusSplash.
	 */
	public static SplashWindow splash = null;
	public static SplashWindow configniaSplash = null;
	public static SplashWindow pegasusSplash = null;

	/**
	 * The flag selects which splash field becomes the active splash; every caller in this class
	 * passes true.
	 */
	private static void createConfignia(final boolean fromPegasus) {

		try {
			// Foxtrot's Worker.post runs the task off the event thread while still dispatching
			// events, then returns its result, so the splash keeps repainting as the frame is
			// built.
			MainFrame frame = (MainFrame) Worker.post(new Task() {
				public Object run() throws Exception {

					if (!fromPegasus) {
						GuiMain.splash = pegasusSplash;
					} else {
						GuiMain.splash = configniaSplash;
					}

					// Each step advances the splash in steps of 4, from 4 up to 36; every update
					// is guarded because no splash may be set.
					if (splash != null) {
						splash.updateWindow(4,
								GuiClientLocalizedMessages
										.getString("GuiMain.I.22")); //$NON-NLS-1$
					}

					// The frame is built for the current topology version, numbered 0, which is
					// the key findFrame(0L) looks up elsewhere.
					TopologyVersion tVersion = new TopologyVersion(
							GuiClientLocalizedMessages
									.getUIString("topology_version_current"), 0, GuiClientLocalizedMessages
									.getUIString("topology_version_current"),	
									null, -1);

					if (splash != null) {
						splash.updateWindow(8,
								GuiClientLocalizedMessages
										.getString("GuiMain.I.25")); //$NON-NLS-1$
					}

					String username = ConnectionInfo
							.getUsername();

					MainFrame mainFrame = new MainFrame(username, tVersion);

					if (splash != null) {
						splash.updateWindow(12,
								GuiClientLocalizedMessages
										.getString("GuiMain.I.26")); //$NON-NLS-1$
					}

					mainFrame.initProperties();

					if (splash != null) {
						splash.updateWindow(16,
								GuiClientLocalizedMessages
										.getString("GuiMain.I.27")); //$NON-NLS-1$
					}

					mainFrame.initTimer();

					if (splash != null) {
						splash.updateWindow(20,
								GuiClientLocalizedMessages
										.getString("GuiMain.I.28")); //$NON-NLS-1$
					}

					// The frame is registered during construction so the window menus already
					// include it; it is registered again after postCreate.
					addFrame(0, mainFrame);

					if (splash != null) {
						splash.updateWindow(24,
								GuiClientLocalizedMessages
										.getString("GuiMain.I.29")); //$NON-NLS-1$
					}

					mainFrame.initXmlFiles();

					if (splash != null) {
						splash.updateWindow(28,
								GuiClientLocalizedMessages
										.getString("GuiMain.I.30")); //$NON-NLS-1$
					}

					mainFrame.initObservables();

					if (splash != null) {
						splash
								.updateWindow(
										32,
										GuiClientLocalizedMessages
												.getString("GuiMain.I.31")); //$NON-NLS-1$
					}

					mainFrame.setWindowIcon();

					if (splash != null) {
						splash
								.updateWindow(
										36,
										GuiClientLocalizedMessages
												.getString("GuiMain.I.32")); //$NON-NLS-1$
					}

					return mainFrame;
				}
			});

			// postCreate and the remaining calls run back on the calling thread after Worker.post
			// returns.
			frame.postCreate();

			addFrame(0, frame);

			frame.setVisible(true);

			// Move the toolbars into the visible screen area (if necessary).
			frame.postVisible();

			// Clean up the splash window.
			if (splash != null) {

				// The splash is disposed only after the frame is visible, and nulled so
				// updateSplashData and startConfignia no longer use it.
				splash.dispose();
				splash = null;
			}

		} catch (Exception ignored) {
			// Any failure, including one thrown by the task, is only logged; no frame is shown and
			// the splash may stay open.
			logger.error(ignored.toString(), ignored);
		}
	}

	private static boolean performLogin() throws Exception {
		boolean success = false;

		// The provider URL is rebuilt from ConnectionInfo, so server "host1" and port "1099" give
		// "host1:1099"; getTestImage then reads the server name back from it.
		System.setProperty(Context.PROVIDER_URL, ConnectionInfo.getServer() + ":"
				+ ConnectionInfo.getPort());

		try {

			// The FIPS check and the image download both run before credentials are sent, so
			// either failure stops the login.
			ServerFacade.assertServerAndClientFipsMode();
			getTestImage();
			// Cookie login is chosen only when both SSO values were supplied to runIt, even if a
			// username is also set.
			if ((ssoTokenName != null) && (ssoTokenValue != null)) {
				success = ServerFacade.login(ConnectionInfo.getCookies());
			} else {
				success = ServerFacade.login(ConnectionInfo.getUsername(), ConnectionInfo.getPassword());
			}
			return success;

		} catch (LicenseException le) {
			GuiUtil.showMessageDialog(loginDialog,
					CommonUtil.getMessages().getMessage("invalid.license"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
			return false;

		} catch (UserException ue) {
			loginDialog.enableOkButton(true);
			GuiUtil.showMessageDialog(loginDialog, ue.getMessage(), JOptionPane.ERROR_MESSAGE);
			return false;
		} catch (CommunicationException ce) {
			loginDialog.enableOkButton(true);
			GuiUtil.showMessageDialog(loginDialog,
					CommonUtil.getMessages().getMessage("no.server"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
			return false;
		} catch (NullPointerException npe) {
			GuiUtil.showMessageDialog(loginDialog,
					CommonUtil.getMessages().getMessage("no.trust.file"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
			loginDialog.enableOkButton(true);
			return false;
		} catch (Exception e) {
			loginDialog.enableOkButton(true);
			GuiUtil.showMessageDialog(loginDialog, e.getMessage(), JOptionPane.ERROR_MESSAGE);
			e.printStackTrace();
			return false;
		}
	}

	private static void getTestImage() throws Exception {
		boolean isHttpsPreferred = false;
		boolean tryOtherProtocols = false;
		// A secure connection or isLibertySecure forces HTTPS with no fallback; otherwise
		// preferSecureDownload picks the first protocol.
		if (ConnectionInfo.isSecure() || Boolean
				.getBoolean("isLibertySecure")) { //$NON-NLS-1$
			isHttpsPreferred = true;
		} else {
			isHttpsPreferred = Boolean.getBoolean("preferSecureDownload"); //$NON-NLS-1$
			tryOtherProtocols = true;
		}
		logger.debug("isHttpsPreferred is " + isHttpsPreferred); //$NON-NLS-1$
		logger.debug("tryOtherProtocols is " + tryOtherProtocols); //$NON-NLS-1$
		String server = ServerNameExtractor.extractServerName(System.getProperty(Context.PROVIDER_URL));
		String websslPort = System.getProperty("com.ibm.cdb.service.web.secure.port"); //$NON-NLS-1$
		String webPort = System.getProperty("com.ibm.cdb.service.web.port"); //$NON-NLS-1$
		// Both URLs point at the same splash image servlet; the ports come from the web port
		// properties, and a missing property ends up as "null" in the URL.
		String httpsUrl = "https://" + server+":"+websslPort+"/images/servlet/ImageDownloadServlet?fileName=splash_screen.png"; //$NON-NLS-1$ //$NON-NLS-2$
		String httpUrl = "http://" + server+":"+webPort+"/images/servlet/ImageDownloadServlet?fileName=splash_screen.png"; //$NON-NLS-1$ //$NON-NLS-2$
		logger.debug("httpsUrl is " + httpsUrl); //$NON-NLS-1$
		logger.debug("httpUrl is " + httpUrl); //$NON-NLS-1$
		Exception problem = null;
		try {
			if (isHttpsPreferred) {
				ThemeParser.getImageIcon(new URL(httpsUrl));
			} else {
				ThemeParser.getImageIcon(new URL(httpUrl));
			}
		} catch (Exception e) {
			// Falls back to HTTPS only when HTTP was tried first: not secure and
			// preferSecureDownload false means HTTP, then HTTPS, with the HTTPS error kept if both
			// fail.
			if (tryOtherProtocols && !isHttpsPreferred) {
				try {
					// try the other URL
					ThemeParser.getImageIcon(new URL(httpsUrl));
				} catch (Exception e1) {
					problem = e1;
				}
			} else {
				problem = e;
			}
		}
		// The failure is logged and rethrown as a plain Exception with a localized message naming
		// the file, which performLogin's generic catch shows in a dialog.
		if (problem != null) {
			logger.error(problem.getLocalizedMessage(), problem);
				
			String errMsg = CommonUtil.getMessages().formatMessage("failed.to.download.file", //$NON-NLS-1$
					new Object[] { "splash_screen.png", problem.getLocalizedMessage() }); //$NON-NLS-1$

			throw new Exception(errMsg);
		}
	}

	// ------------------------------------------------------------------------
	//
	// UserPreference handling
	//
	// ------------------------------------------------------------------------

	public static void setUserPreference(String property, String value) {

		// Retrieve the user preference from the user preference wrapper
		Preference preference = ConnectionInfo.getUserPreferenceWrapper()
				.getUserPreference(property);

		// If user preference is not found, create a new one and add it to
		// the user preference wrapper
		if (preference == null) {
			// ModelFactory creates a new Preference when the wrapper has none under this name;
			// name and description are both set to the property key.
			preference = ModelFactory
					.newInstance(Preference.class);
			
		}

		// Update the user preference wrapper
		preference.setName(property);
		preference.setDescription(property);
		preference.setValue(value);

		// Added to the wrapper in both cases; saveUserPreferences later writes it to the database.
		ConnectionInfo.getUserPreferenceWrapper()
				.addUserPreference(preference);
	}

	public static String getUserPreference(String property) {
		String val = null;

		try {
			// Retrieve the user preference from the user preference wrapper
			UserPreferenceWrapper userPreference = ConnectionInfo
					.getUserPreferenceWrapper();

			Preference preference = userPreference
					.getUserPreference(property);

			// If there is no user preferences
			if (preference == null) {
				// A missing preference gives null, and so does a value whose getValue throws
				// AttributeNotSetException.
				return null;
			}

			val = preference.getValue();
		} catch (AttributeNotSetException ane) {
			ane.printStackTrace();
		}
		return val;
	}

	// ------------------------------------------------------------------------
	//
	// Edit status handling
	//
	// ------------------------------------------------------------------------

	public static int getEditConstant(long version) {
		// The frame for the version must be registered; the result is 1 for a dynamic version and
		// 0 otherwise.
		MainFrame frame = findFrame(version);

		return frame.isDynamicVersion() ? 1 : 0;
	}
}
