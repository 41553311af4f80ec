/*
 * Shows an undecorated splash frame whose content panel paints a white background, an 82-pixel
 * black band across the top and a background image, then lays a version row, an activity message
 * and a progress bar over it. The constructor builds the title from ConnectionInfo and stores the
 * help flag. Only then does it call initComponents, which creates the labels and progress bar that
 * the constructor, updateWindow, setVersion and updateBuildData later write to. In help mode the
 * progress bar is hidden, and a mouse press or loss of focus disposes the window. main opens a
 * test frame whose button shows a splash.
 */
package com.seldelor.gui.client;

import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.gui.client.theme.ThemeParser;
import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.proxy.clientproxy.common.ConnectionInfo;
import com.seldelor.visual.Constants;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;

public class SplashWindow extends JFrame {

    // loaded lazily, only once
    protected ImageIcon backgroundIcon     = null;
    protected JLabel     activityLabel;
    protected JLabel     versionLabel;
    protected JPanel     splashPanel;
    protected JLabel     versionValueLabel;
    protected JProgressBar progressBar;
    /**
     * When true, initComponents registers the close-on-click and close-on-focus-loss listeners and
     * the constructor hides the progress bar; closeHelp checks it again before closing.
     */
    private boolean       help;

    public void setVersion(String version) {
        versionValueLabel.setText(version);
    }

    /**
     * Fetches the collationSplash icon from Icons on the first call and caches it in
     * backgroundIcon; paint and getPreferredSize call this several times per pass, so later calls
     * reuse the cached instance.
     */
    public ImageIcon getBackgroundIcons() {
        if (backgroundIcon == null) {
            backgroundIcon = Icons.getInstance().getIcon("collationSplash");
        }
        return backgroundIcon;
    }

    // Creates new form SplashWindow
    public SplashWindow(boolean help, JFrame frame) {
        super();
        setUndecorated(true);
        setIconImage(Icons.getInstance().getIcon("windowFrame").getImage());
        // The title starts as Constants.PRODUCT_NAME, is replaced by the login result's title when
        // that is non-null, and is then prefixed with the server name, so server srv1 gives "srv1
        // - " followed by that title.
        String frameTitle = Constants.PRODUCT_NAME;
        String title = ConnectionInfo.getLoginResult().getConfigniaTitle();
        if (title != null) {
            frameTitle = title;
        }
        if (ConnectionInfo.getServer() != null) {
            frameTitle = ConnectionInfo.getServer() + " - " + frameTitle;
        }
        setTitle(frameTitle);
        // help must be set before initComponents, which reads it to decide whether to add the
        // closing listeners.
        this.help = help;
        initComponents();
        // Collects "server:" plus the port and, for secure connections, " (SSL)"; with only a port
        // set the text is just the port.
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
        splashPanel.setBorder(new LineBorder(Color.black));
        splashPanel.setOpaque(false);
        // Fonts are set here, after initComponents has replaced versionLabel and versionValueLabel
        // with the pair from createLabelPairs, so they reach the labels actually placed in the
        // layout.
        versionLabel.setFont(Constants.LABEL_FONT);
        versionValueLabel.setFont(Constants.VALUE_FONT);
        if (ConnectionInfo.getVersion() != null) {
            versionValueLabel.setText(ConnectionInfo.getVersion());
        }
        activityLabel.setFont(Constants.VALUE_FONT);
        // A single space gives the label text before the first updateWindow call; help mode then
        // clears it to the empty string.
        activityLabel.setText(" ");
        if (help) {
            activityLabel.setText("");
            progressBar.setVisible(false);
        }
        // pack sizes the frame from mainPanel's preferred size, which is at least the background
        // image's size, before it is centered on screen.
        pack();
        GuiUtil.centerOnScreen(this);
    }

    public void updateBuildData() {
        if (ConnectionInfo.getVersion() != null) {
            versionValueLabel.setText(ConnectionInfo.getVersion());
        }
    }

    /**
     * percentDone goes straight to the progress bar, whose default range is 0 to 100, so 45 fills
     * it 45 percent and, with string painting on, shows "45%"; message replaces the activity text.
     */
    public void updateWindow(int percentDone, String message) {
        progressBar.setValue(percentDone);
        activityLabel.setText(message);
    }

    // This method is called from within the constructor to
    // initialize the form.
    private void initComponents() {
        splashPanel = new JPanel();
        versionLabel = new JLabel();
        versionValueLabel = new JLabel();
        activityLabel = new JLabel();
        // Opaque with a white fill, so the label paints its own background over whatever mainPanel
        // painted beneath it.
        activityLabel.setOpaque(true);
        activityLabel.setBackground(Color.WHITE);
        progressBar = new JProgressBar();
        if (help) {
            // In help mode a mouse press anywhere on the frame closes it.
            addMouseListener(new java.awt.event.MouseAdapter() {

                @Override
				public void mousePressed(java.awt.event.MouseEvent evt) {
                    closeHelp();
                }
            });
            // Losing window focus, such as by clicking another window, also closes the help
            // splash.
            addWindowFocusListener(new java.awt.event.WindowAdapter() {

                @Override
				public void windowLostFocus(java.awt.event.WindowEvent evt) {
                    closeHelp();
                }
            });
        }
        splashPanel.setLayout(new GridBagLayout());
        GridBagLayout gbl = new GridBagLayout();
        JPanel mainPanel = new JPanel(gbl) {

            @Override
			public void paint(Graphics g) {
                // Paints white over the whole panel and black over the top 82 pixels, then the
                // background image at its natural size from the top-left corner. It restores the
                // original graphics color before super.paint draws the child components on top.
                Dimension dim = getSize();
                Color col = g.getColor();
                g.setColor(Color.WHITE);
                g.fillRect(0, 0, dim.width, dim.height);
                g.setColor(Color.BLACK);
                g.fillRect(0, 0, dim.width, 82);
                g.setColor(col);
                g.drawImage(getBackgroundIcons().getImage(), 0, 0,
                        getBackgroundIcons().getIconWidth(), getBackgroundIcons().getIconHeight(), null);
                super.paint(g);
            }

            @Override
			public Dimension getPreferredSize() {
                // Grows the layout's preferred size to cover the image: a 300x100 layout with a
                // 500x350 image yields 500x350.
                Dimension dim = super.getPreferredSize();
                return new Dimension(Math.max(dim.width, getBackgroundIcons().getIconWidth()), Math.max(
                        dim.height, getBackgroundIcons().getIconHeight()));
            }
        };
        mainPanel.setOpaque(false);
        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
        // A top inset of 265 and a left inset of 20 place the version row that far down and in
        // from mainPanel's top-left corner.
        gridBagConstraints1.insets = new java.awt.Insets(265, 20, 5, 5);
        // rightPanel shares gbl with mainPanel; the same layout instance and the same
        // gridBagConstraints1 object are passed to every APPUtilities call below.
        JPanel rightPanel = new JPanel(gbl);
        rightPanel.setOpaque(false);
        gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        APPUtilities.add(rightPanel, mainPanel, gbl, gridBagConstraints1);
        // gridBagConstraints1 is reused and mutated, so settings that are not overwritten carry
        // over; for example, the progress bar later still uses the NORTHWEST anchor and the insets
        // of 0, 5, 5, 100 set for the activity label.
        gridBagConstraints1.insets = new java.awt.Insets(0, 0, 5, 5);
        Component[] comps = APPUtilities.createLabelPairs(rightPanel, GuiClientLocalizedMessages
                .getUIString("label_version_with_colon"), gbl, gridBagConstraints1);
        // These replace the labels created at the top of this method, so the fields point at the
        // layout's labels only from here on.
        versionValueLabel = (JLabel) comps[1];
        versionLabel = (JLabel) comps[0];
        gridBagConstraints1.insets = new java.awt.Insets(0, 0, 5, 5);
        JPanel filledPanel = APPUtilities.createFilledPanel(mainPanel, gbl, gridBagConstraints1);
        filledPanel.setOpaque(false);
        gridBagConstraints1.insets = new java.awt.Insets(0, 5, 5, 100);
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER; // end row
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        APPUtilities.add(activityLabel, mainPanel, gbl, gridBagConstraints1);
        progressBar.setStringPainted(true);
        gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER; // end row
        // weightx 1.0 lets the progress bar's column take extra width, unlike the activity label's
        // 0.0.
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        APPUtilities.add(progressBar, mainPanel, gbl, gridBagConstraints1);
        getContentPane().add(mainPanel, java.awt.BorderLayout.CENTER);
    }

    /**
     * Does nothing unless in help mode; otherwise it hides and then disposes the frame, releasing
     * its native resources.
     */
    private void closeHelp() {
        if (help) {
            this.setVisible(false);
            this.dispose();
        }
    }

    public static void main(String[] args) {
        try {
            // Sets the Windows look and feel and loads theme.xml through GuiMain's class; any
            // exception in this block, including a missing resource, is printed and the test frame
            // still opens.
            UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
            // Initialize the ui theme
			Class className = GuiMain.class;
            InputStream is = className.getResourceAsStream("/theme.xml");
            ThemeParser.init(is);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final JFrame frame = new JFrame("test");
        frame.addWindowListener(new WindowAdapter() {

            @Override
			public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });
        JButton button = new JButton("text");
        button.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // Each button click creates a fresh non-help splash.
                SplashWindow dlg = new SplashWindow(false, frame);
                dlg.setVisible(true);
            }
        });
        frame.setSize(500, 500);
        frame.getContentPane().add(button);
        frame.setVisible(true);
    }

    @Override
	public Dimension getPreferredSize() {
        return super.getPreferredSize();
    }

    @Override
	public Dimension getMinimumSize() {
        // Minimum size equals preferred size, which is the inherited one since getPreferredSize
        // only delegates to super.
        return getPreferredSize();
    }
}
