/*
 * Builds a one-row status bar panel and exposes show, hide and set methods that other code calls
 * as discovery, errors, view builds and view freshness change. The two-argument constructor adds
 * every component left to right with one shared GridBagConstraints. Most indicators start hidden;
 * three empty weighted labels take up the extra width. Clicking the errors label or count fires a
 * "showDiscoveryView" property change that carries this bar's version. Clicking the red message
 * label reloads the owning MainFrame, but only while that label shows RELOAD_MESSAGE.
 */
package com.seldelor.gui.newclient;

import com.seldelor.gui.client.Icons;
import com.seldelor.gui.client.MainFrame;
import com.seldelor.gui.newclient.discovery.DiscoverySlider;
import com.seldelor.gui.newclient.framework.CollationBorder;
import com.seldelor.gui.newclient.framework.LabelButton;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.proxy.clientproxy.common.ConnectionInfo;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.DiscoveryRequest;
import com.seldelor.visual.Constants;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JSeparator;

public class MainStatusBar extends JPanel {

    /**
     * messageLabel is given this text, and messageLabelMouseClicked compares the label's text
     * against it, so a click reloads only while the label still shows exactly this message.
     */
    public static final String RELOAD_MESSAGE =
            GuiNewclientLocalizedMessages.getString("MainStatusBar.I.0");

    private GridBagLayout gbl = new GridBagLayout();
    private JLabel discStatusValueLabel;
    private JLabel discStatusLabel;
    private JLabel discActivityLabel;

    private JLabel messageLabel;
    private JLabel currentViewValueLabel;
    private JLabel usernameValueLabel;
    private Frame frame;
    private java.util.Date currentViewDate;
    private JLabel errorsLabel;
    private JLabel errorsValueLabel;
    /**
     * Sent as the old value of the "showDiscoveryView" event; it stays 0 when the two-argument
     * constructor is used directly.
     */
    private long version;
    private JLabel viewBuildLabel;
    private JProgressBar viewBuildProgress;
    private JLabel serverName;


    /**
     * Initializes the MainStatusBar object.
     */
    public MainStatusBar(Frame frame, String userName, long version) {
        // The other constructor builds all components first; version is only read when a label is
        // clicked, so assigning it afterwards is enough.
        this(frame, userName);
        this.version = version;
    }

    public MainStatusBar(Frame frame, String userName) {
        this.frame = frame;

        setLayout(gbl);
        // One constraints object is reused for every add. GridBagLayout copies the constraints at
        // add time, so changing a field affects only components added later. The default RELATIVE
        // gridx places each one to the right of the last.
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.insets = new Insets(2, 5, 2, 2);

        // createContextButton is a subclass hook; the base version returns null, so the else
        // branch runs unless a subclass supplies a button.
        LabelButton contextButton = createContextButton();
        if (contextButton != null) {
            add(contextButton, gbc);
            JSeparator sep =
                    new JSeparator(JSeparator.VERTICAL);
            // Vertical fill lets the separator stretch to the height of the row.
            gbc.fill = GridBagConstraints.VERTICAL;
            gbc.insets = new Insets(2, 5, 2, 5);
            add(sep, gbc);
            gbc.insets = new Insets(5, 2, 5, 5);
        } else {
            // A wider left inset is used when no button comes first, so the first label does not
            // touch the panel's edge.
            gbc.insets = new Insets(5, 10, 5, 5);
        }

        gbc.fill = GridBagConstraints.NONE;
        discStatusLabel = new JLabel(GuiNewclientLocalizedMessages.getUIString("label_discovery_status_with_colon"));
        discStatusLabel.setFont(Constants.VALUE_FONT);

        this.add(discStatusLabel, gbc);
        // The three discovery components start hidden; showDiscStatus shows or hides them
        // together.
        discStatusLabel.setVisible(false);

        discStatusValueLabel = new JLabel(GuiNewclientLocalizedMessages.getUIString("label_idle"));
        discStatusValueLabel.setFont(Constants.LABEL_FONT);
        gbc.insets = new Insets(5, 2, 5, 5);
        this.add(discStatusValueLabel, gbc);
        discStatusValueLabel.setVisible(false);

        discActivityLabel = new JLabel("");
        gbc.insets = new Insets(5, 2, 5, 5);
        this.add(discActivityLabel, gbc);
        discActivityLabel.setVisible(false);


        errorsLabel = new JLabel(GuiNewclientLocalizedMessages.getUIString("labe_errors_with_colon"));
        errorsLabel.setIcon(Icons.getInstance().getIcon("errors"));
        // The errors label and the count beside it both route clicks to
        // discStatusLabelMouseClicked, so either one fires the same discovery-view event.
        errorsLabel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                discStatusLabelMouseClicked();
            }
        });
        gbc.insets = new Insets(5, 2, 5, 5);
        add(errorsLabel, gbc);
        errorsLabel.setVisible(false);

        errorsValueLabel = new JLabel();
        errorsValueLabel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                discStatusLabelMouseClicked();
            }
        });
        gbc.insets = new Insets(5, 2, 5, 5);
        add(errorsValueLabel, gbc);
        errorsValueLabel.setVisible(false);


        // An empty label with weightx 1.0 takes up extra width. The three such spacers split any
        // slack equally, which keeps the message, the build indicator and the right-hand group
        // apart.
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        this.add(new JLabel(), gbc);


        // View warning label messageLabel
        messageLabel = new JLabel("");
        messageLabel.setFont(Constants.VALUE_FONT);
        messageLabel.setIcon(Icons.getInstance().getIcon("reload"));
        messageLabel.setForeground(Color.red);
        // The text is set to RELOAD_MESSAGE so the click check passes. The label stays hidden
        // until updateViewStatus(false) or showViewStatus(true) is called.
        messageLabel.setText(RELOAD_MESSAGE);
        messageLabel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                messageLabelMouseClicked();
            }
        });
        // Fill and weight are reset so the message label keeps its natural size; only the spacers
        // grow.
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;
        gbc.insets = new Insets(5, 2, 5, 5);
        add(messageLabel, gbc);
        messageLabel.setVisible(false);


        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        add(new JLabel(), gbc);

        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;

        viewBuildLabel = new JLabel(GuiNewclientLocalizedMessages.getUIString("label_building_views_with_colon"));
        gbc.insets = new Insets(5, 2, 5, 5);
        add(viewBuildLabel, gbc);
        viewBuildLabel.setVisible(false);

        viewBuildProgress = new JProgressBar();
        gbc.insets = new Insets(5, 2, 5, 5);
        add(viewBuildProgress, gbc);
        viewBuildProgress.setVisible(false);
        // The bar is indeterminate because no caller reports numeric progress. buildStarted and
        // clearTopologyStarted show it.
        viewBuildProgress.setIndeterminate(true);

        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        add(new JLabel(), gbc);

        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;

        JLabel usernameLabel = new JLabel(GuiNewclientLocalizedMessages.getUIString("label_username_with_colon"));
        gbc.insets = new Insets(5, 5, 5, 0);
        add(usernameLabel, gbc);

        usernameValueLabel = new JLabel(userName);
        gbc.insets = new Insets(5, 5, 5, 5);
        add(usernameValueLabel, gbc);
        usernameValueLabel.setFont(Constants.LABEL_FONT);

        this.setBorder(new CollationBorder());
        this.setBackground(new Color(243, 243, 241));

        JSeparator separator = new JSeparator(JSeparator.VERTICAL);
        gbc.fill = GridBagConstraints.VERTICAL;
        gbc.insets = new Insets(5, 5, 5, 5);
        add(separator, gbc);

        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;

        JLabel label = new JLabel(GuiNewclientLocalizedMessages.getUIString("label_server_with_colon"));
        gbc.insets = new Insets(5, 5, 5, 0);
        add(label, gbc);

        serverName = new JLabel("");
        // The server text is filled once from ConnectionInfo here; calling getServerName again
        // refreshes it.
        getServerName();
        serverName.setFont(Constants.LABEL_FONT);
        gbc.insets = new Insets(5, 5, 5, 5);
        add(serverName, gbc);

    }

    /**
     * Builds "server:port" and adds " (SSL)" when the connection is secure. For example, server
     * "host" on secure port 8443 gives "host:8443 (SSL)". A null port gives "host:" with no
     * suffix, a null server gives just the port, and both null gives empty text.
     */
    public void getServerName() {
        StringBuffer serverBuffer = new StringBuffer();
        if (ConnectionInfo.getServer() != null) {
            serverBuffer.append(ConnectionInfo.getServer() + ":");
        }
        if (ConnectionInfo.getPort() != null) {
            serverBuffer.append(ConnectionInfo.getPort());
            if (ConnectionInfo.isSecure()) {
                serverBuffer.append(" (SSL)");
            }
        }
        serverName.setText(serverBuffer.toString());
    }

    public void buildStarted() {
        // The label text is reset on every start because clearTopologyStarted puts its own text on
        // the same label.
        viewBuildLabel.setText(GuiNewclientLocalizedMessages.getUIString("label_building_views_with_colon"));
        viewBuildLabel.setVisible(true);
        viewBuildProgress.setVisible(true);
    }

    public void buildEnded() {
        // Builds and topology clearing share one label and progress bar, so whichever operation
        // ends first hides the indicator.
        viewBuildLabel.setVisible(false);
        viewBuildProgress.setVisible(false);
    }

    public void clearTopologyStarted() {
        viewBuildLabel.setText(GuiNewclientLocalizedMessages.getUIString("label_clearing_topology_with_colon"));
        viewBuildLabel.setVisible(true);
        viewBuildProgress.setVisible(true);
    }

    public void clearTopologyEnded() {
        viewBuildLabel.setVisible(false);
        viewBuildProgress.setVisible(false);
    }

    public void showViewStatus(boolean value) {
        messageLabel.setVisible(value);
    }

    public void discStatusLabelMouseClicked() {
        // The version is boxed as the old value and the first entry of
        // DiscoverySlider.discoveryLabels is the new value. Listeners can compare the old value
        // with their own version.
        PropertyChangeHandler.getSharedInstance().firePropertyChange("showDiscoveryView", new Long(version), DiscoverySlider.discoveryLabels[0]);
    }

    public void setErrorStatus(String value) {
        errorsValueLabel.setText(value);
    }

    public void showErrorStatus(boolean value) {
        errorsLabel.setVisible(value);
        errorsValueLabel.setVisible(value);

    }

    public LabelButton createContextButton() {
        return null;
    }

    /**
     * Sets the activity icon and the status text but not their visibility; showDiscStatus controls
     * that.
     */
    public void setDiscoveryStatus(ImageIcon icon, String text) {
        discActivityLabel.setIcon(icon);
        discStatusValueLabel.setText(text);
    }


    private void messageLabelMouseClicked() {
        // The frame must be a MainFrame, or the cast fails. The wait cursor is shown while
        // reloadAll runs on the calling thread, and setting the cursor to null afterwards restores
        // the inherited cursor.
        if (messageLabel.getText().equals(RELOAD_MESSAGE)) {
            frame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
            ((MainFrame) frame).reloadAll();
            frame.setCursor(null);
        }
    }

    public void setCurrentView(java.util.Date date) {
    }

    /**
     * Asks the server for discovery status with a "getStatus" DiscoveryRequest. If the call
     * throws, returns null, or returns something that is not an Integer, the exception is
     * swallowed and the default of 6 is returned.
     */
    protected int getInitialStatus() {
        int status = 6;
        DiscoveryRequest request;
        try {
            request = new DiscoveryRequest("getStatus");
            Integer staInt = (Integer) ServerFacade.getInstance().performAction(request, 0l);
            status = staInt.intValue();
        } catch (Exception e) {
        }
        return status;
    }

    /**
     * The reload message is shown only while the current view is out of date.
     */
    public void updateViewStatus(boolean current) {
        if (!current) {
            messageLabel.setVisible(true);
        } else {
            messageLabel.setVisible(false);
        }
    }

    public void showDiscStatus(boolean visible) {

        discStatusLabel.setVisible(visible);
        discStatusValueLabel.setVisible(visible);
        discActivityLabel.setVisible(visible);
    }

    /**
     * Swaps in the running icon but leaves visibility to showDiscStatus.
     */
    public void updateDiscoveryActivity() {
        discActivityLabel.setIcon(Icons.getInstance().getIcon("running_icon"));
    }
}
