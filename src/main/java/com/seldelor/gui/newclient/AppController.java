package com.seldelor.gui.newclient;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.LoginDialog;
import com.seldelor.gui.client.SplashWindow;
import com.seldelor.gui.client.theme.ThemeParser;
import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.clientproxy.common.CommonUtil;
import com.seldelor.proxy.clientproxy.common.ConnectionInfo;
import com.seldelor.proxy.clientproxy.common.LoginResult;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.common.exception.LicenseException;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.topomgr.TopologyVersion;
import com.seldelor.visual.Constants;

import foxtrot.Task;
import foxtrot.Worker;

import ilog.views.IlvHandlesSelection;

import java.awt.GraphicsEnvironment;
import java.awt.SecondaryLoop;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import javax.naming.CommunicationException;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class AppController {

    /** The Constant PLATFORM. */
    public static final String PLATFORM = "os.name";

    /**
     * Frames keyed by topology version number as a Long. This is a plain HashMap with no locking,
     * so it is only consistent if every access stays on one thread.
     */
    private static Map frameMap = new HashMap();

    /** The logger. */
    public static Logger logger = LogFactory.getSimpleLogger("GuiMain");

    public static SplashWindow splash = null;

    private static LoginResult loginResult = null;

    /**
     * JNDI factory settings applied as system properties in main before any naming lookup takes
     * place; the provider URL is set later, per login attempt, in performLogin.
     */
    private static final String JAVA_NAMING_FACTORY_INITIAL =
            "org.jnp.interfaces.NamingContextFactory";

    private static final String JAVA_NAMING_FACTORY_URL_PKGS =
            "org.jboss.naming:org.jnp.interfaces";

    private static String username = null;

    private static String password = null;

    private static String server = null;

    private static String port = null;

    /**
     * Defaults to true until the login dialog or setSecure supplies a value.
     */
    private static boolean secure = true;

    public static AppFrame frame;

    public static LoginResult getLoginResult() {
        return loginResult;
    }

    /**
     * Requires splash to be set already, and r must not be null, since both are dereferenced here;
     * calling this before runIt has built the splash window throws a NullPointerException.
     */
    public static void setLoginResult(LoginResult r) {
        loginResult = r;
        splash.setVersion(loginResult.getVersion());
    }

    /**
     * The exit happens only after logout returns normally. If logout throws, the error is logged
     * and the application keeps running.
     */
    public static void logout() {
        try {
            ServerFacade.getInstance().logout();
            System.exit(0);
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    public static void setServer(String server) {
        AppController.server = server;
    }

    public static void setPort(String port) {
        AppController.port = port;
    }

    public static void setSecure(boolean secure) {
        AppController.secure = secure;
    }

    /**
     * Returns the empty string until a login result has been stored, so callers never receive null
     * from here.
     */
    public static String getVersion() {
        if (loginResult != null) {
            return loginResult.getVersion();
        } else {
            return "";
        }
    }

    public static String getBuild() {
        if (loginResult != null) {
            return loginResult.getBuild();
        } else {
            return "";
        }
    }

    public static String getUsername() {
        return username;
    }

    public static String getServer() {
        return server;
    }

    public static String getPort() {
        return port;
    }

    public static boolean isSecure() {
        return secure;
    }

    /**
     * Startup order matters. The headless check comes first, then the look and feel, the JNDI
     * properties and the theme, and only then is the GUI built on the event thread. Any exception
     * raised in the try block is logged and the process exits with an error status.
     */
    public static void main(String[] args) {
        System.out.println("in main");
        //if the system is headless, do not continue.
        //Exit the system with an error status of -1.
        if (isHeadless()) {
            System.err.println(GuiNewclientLocalizedMessages
                    .getString("AppController.E.7"));
            System.exit(-1);
        }

        // Setup the look and feel
        try {
            String lf = null;
            // If the os.name property were absent, startsWith would throw, and the catch
            // below would stop startup.
            String platform = System.getProperty(PLATFORM);
            // Setup the windows look and feel
            if (platform.startsWith("Windows")) {
                lf = "com.sun.java.swing.plaf.windows.WindowsLookAndFeel";
                UIManager.setLookAndFeel(lf);
            }

            // Setup the JNDI object factories
            System.setProperty("java.naming.factory.initial",
                    JAVA_NAMING_FACTORY_INITIAL);
            System.setProperty("java.naming.factory.url.pkgs",
                    JAVA_NAMING_FACTORY_URL_PKGS);
            Class clazz = GuiMain.class;
            // getResourceAsStream returns null when theme.xml is missing from the classpath; the
            // close call would then throw and the GUI would never be scheduled.
            InputStream is = clazz.getResourceAsStream("/theme.xml");
            // Initialize the Swing widgets
            ThemeParser.init(is);
            is.close();
            //Execute a job on the event-dispatching thread:
            //creating this application's GUI.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    runIt();
                }
            });
        } catch (Exception e) {
            logger.error(e.toString(), e);
            System.err.println(e.toString());
            System.exit(-1);
        }
    }

    /**
     * Keeps showing the login dialog until a login succeeds or the user cancels. A return status
     * other than 1 counts as cancel and leaves the loop without building any frame. Each attempt
     * stores the entered credentials in static fields, even when that attempt fails.
     */
    public static void runIt() {
        boolean success = false;
        System.out.println("in runit");
        while (!success) {
            //use a graphical login dialog to obtain from the user login
            //  credentials.
            // The login dialog is a frame, not a modal dialog: wait here until Login is pressed
            // (Cancel and closing the window end the application).
            final SecondaryLoop loginWait =
                    Toolkit.getDefaultToolkit().getSystemEventQueue().createSecondaryLoop();
            LoginDialog loginDialog = new LoginDialog(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    loginWait.exit();
                }
            });
            loginDialog.setVisible(true);
            loginWait.enter();
            loginDialog.dispose();

            //user pressed Cancel
            if (loginDialog.getReturnStatus() != 1) {
                break;
            }
            username = loginDialog.getUsername();
            password = loginDialog.getPassword();
            server = loginDialog.getServer();
            port = loginDialog.getPort();
            secure = loginDialog.isSecure();

            //If user presses the OK button on the login panel, attempt
            //  authentication.
            try {
                //Attempt to login via the ServerFacade.  If the login is
                //  unsuccessful the success flag remains false so that the
                //  while loop will loop again, otherwise if login is
                //  successful, the login loop will be exited
                success = performLogin();
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }

            if (success) {
                // The splash shows the title of the server's login result: it follows the login.
                splash = new SplashWindow(false, new JFrame());

                splash.updateWindow(0, GuiNewclientLocalizedMessages
                        .getString("AppController.I.14"));
                splash.setVisible(true);

                registerIlog();
                // The views of this client (ConfigniMainView, the discovery views) find their
                // frame by GuiMain.findFrame(version): the main window is the one GuiMain builds
                // and registers for the current version, behind this splash.
                GuiMain.configniaSplash = splash;
                GuiMain.initialize();
            }
        }
    }

    private static void registerIlog() {
        //set up handles selection color
        IlvHandlesSelection.defaultHandleColor = Constants.HANDLES_COLOR;
    }

    /**
     * Builds the main frame off the event thread, reporting progress on the
     * splash window, then shows it.
     */
    public static void initialize() {
        try {
            // This local frame shadows the static field AppController.frame, which is left
            // unchanged here. The constructed frame is also never put into frameMap.
            AppFrame frame = (AppFrame) Worker.post(new Task() {
                public Object run() throws Exception {
                    System.out.println("in initialize");
                    splash.updateWindow(4, GuiNewclientLocalizedMessages
                            .getString("AppController.I.16"));

                    // Stands for the current topology at version 0, with a null reference and -1
                    // as the last argument; findFrame(0) looks up frames under that same version
                    // number.
                    TopologyVersion tVersion =
                            new TopologyVersion(
                                    GuiNewclientLocalizedMessages
                                            .getUIString("topology_version_current"),
                                    0,
                                    GuiNewclientLocalizedMessages
                                            .getUIString("topology_version_current"),
                                    null, -1);

                    splash.updateWindow(8, GuiNewclientLocalizedMessages
                            .getString("AppController.I.19"));
                    AppFrame mainFrame = new AppFrame(username, tVersion);
                    splash.updateWindow(12, GuiNewclientLocalizedMessages
                            .getString("AppController.I.20"));
                    splash.updateWindow(16, GuiNewclientLocalizedMessages
                            .getString("AppController.I.21"));
                    mainFrame.initXmlFiles();

                    splash.updateWindow(20, GuiNewclientLocalizedMessages
                            .getString("AppController.I.22"));
                    mainFrame.initProperties();

                    splash.updateWindow(24, GuiNewclientLocalizedMessages
                            .getString("AppController.I.23"));
                    mainFrame.initObservables();

                    splash.updateWindow(28, GuiNewclientLocalizedMessages
                            .getString("AppController.I.24"));
                    mainFrame.initTimer();

                    splash.updateWindow(32, GuiNewclientLocalizedMessages
                            .getString("AppController.I.25"));
                    mainFrame.setWindowIcon();

                    splash.updateWindow(36, GuiNewclientLocalizedMessages
                            .getString("AppController.I.26"));

                    return mainFrame;
                }
            });
            frame.setVisible(true);
            splash.dispose();
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * The provider URL is built as "server:port" from the values the login dialog just stored, and
     * it must be set before ServerFacade.login is called. Every failure path shows an error dialog
     * and returns false, so runIt loops back to the login dialog.
     */
    private static boolean performLogin() throws Exception {
        boolean success = false;
        //set JNDI server properties. These property values
        //  come from the Login dialog panel.
        System.setProperty("java.naming.provider.url", server + ":"
                + port);
        // The server facade connects to the server and port of the connection info.
        ConnectionInfo.setServer(server.trim());
        ConnectionInfo.setPort(port.trim());
        // The main window and its views read the user of the connection info.
        ConnectionInfo.setUsername(username.trim());
        ConnectionInfo.setPassword(password);
        ConnectionInfo.setSecure(secure);
        try {
            success = ServerFacade.login(username, password);
            return success;
        } catch (LicenseException e) {
            //Display license exception error dialog upon failure
            GuiUtil
                    .showMessageDialog(null, CommonUtil.getMessages()
                            .getMessage("invalid.license"),
                            JOptionPane.ERROR_MESSAGE);
            return false;
        } catch (UserException e) {
            //Display other exception error upon failure
            GuiUtil.showMessageDialog(null, e.getMessage(),
                    JOptionPane.ERROR_MESSAGE);
            return false;
        } catch (CommunicationException e) {
            GuiUtil.showMessageDialog(null, CommonUtil.getMessages()
                    .getMessage("no.server"), JOptionPane.ERROR_MESSAGE);
            return false;
        } catch (Exception e) {
            GuiUtil.showMessageDialog(null, e.getMessage(),
                    JOptionPane.ERROR_MESSAGE);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Determine if the system is headless or not. Returns true if the system is
     * headless.
     *
     * @return true if the system is headless, false otherwise.
     */
    private static boolean isHeadless() {
        boolean retVal = false;
        GraphicsEnvironment e = null;
        try {
            e = GraphicsEnvironment.getLocalGraphicsEnvironment();
            if (e != null) {
                try {
                    //look up isHeadless reflectively
                    Method m = e.getClass().getMethod("isHeadless", null);
                    Boolean b = (Boolean) m.invoke(null, null);
                    retVal = b.booleanValue();
                } catch (Exception ex) {
                    //no headless support available; treat as not headless
                }
            }
        } catch (Exception ex) {
            //the graphics environment could not be obtained
            retVal = true;
        }
        return retVal;
    }

    /**
     * Find frame.
     *
     * @param version
     *            the version
     *
     * @return the app frame
     */
    public static AppFrame findFrame(long version) {
        return (AppFrame) frameMap.get(new Long(version));
    }

    /**
     * Adds the frame.
     *
     * @param version
     *            the version
     * @param frame
     *            the frame
     */
    public static void addFrame(long version, AppFrame frame) {
        frameMap.put(new Long(version), frame);
    }

    /**
     * Show version.
     *
     * @param version
     *            the version
     */
    public static void showVersion(TopologyVersion version) {
        long v = version.getVersion();
        AppFrame frame = findFrame(v);
        if (frame == null) {
            frame = findFrame(0);
            frame = new AppFrame(username, version);
            addFrame(v, frame);
        }
        frame.setVisible(true);
    }

}
