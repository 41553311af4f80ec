/*
 * Draws a view header: a title label on the left, an optional resize button on the right, and a
 * background made by tiling an icon across the width. Every constructor chains to the
 * four-argument one, which builds the components. The constructor that takes a caller also shows
 * the resize button. The resize button broadcasts "minMaxChange" through the shared
 * PropertyChangeHandler, tagged with this bar's version. Height is fixed to the tile icon's
 * height.
 */
package com.seldelor.gui.newclient;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.Icons;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

public class ViewTitleBar extends JPanel implements PropertyChangeListener {
    private static Logger logger = LogFactory.getSimpleLogger("ViewTitleBar");

    /**
     * The button icons are static, so every title bar shares one loaded copy.
     */
    static ImageIcon minIcon = Icons.getInstance().getIcon("btn_min");
    static ImageIcon maxIcon = Icons.getInstance().getIcon("btn_max");
    private ImageIcon icon;
    private JButton resizeButton;
    private JButton tearoffButton;
    private JLabel label;
    private long version;
    private boolean isGraph;
    private JSplitPane splitPane;
    /**
     * Decides whether a resize click announces "graph minimized" or "graph maximized".
     */
    private boolean isMinShowing = true;
    private int lastDividerLocation;
    private Object caller;


    /**
     * Creates new form ViewTitleBar
     */
    public ViewTitleBar(String title, long version, boolean isGraph, Object caller) {
        // Chains through the three-argument constructor with customTitle false, then reveals the
        // resize button, which starts hidden.
        this(title, version, isGraph);
        resizeButton.setVisible(true);
        this.caller = caller;
    }

    public ViewTitleBar(String title) {
        this(title, 0, false);
    }

    public void setTitleColor(Color aColor) {
        label.setForeground(aColor);
    }

    public ViewTitleBar(String title, boolean customTitle) {
        this(title, 0, false, customTitle);
    }

    public ViewTitleBar(String title, long version, boolean isGraph) {
        this(title, version, isGraph, false);
    }

    public ViewTitleBar(String title, long version, boolean isGraph, boolean customTitle) {
        this.setOpaque(true);
        this.version = version;
        this.isGraph = isGraph;
        label = new JLabel(title);
        Font font = Constants.LABEL_FONT;
        label.setFont(font);

        setLayout(new BorderLayout(0, 0));
        int height = 5;
        int width = 10;
        // A custom title shrinks the FlowLayout vertical gap from 5 to 2.
        if (customTitle) {
            height = 2;
        }
        JPanel leftPanel = new JPanel(new java.awt.FlowLayout(FlowLayout.LEFT, width, height));
        leftPanel.setOpaque(false);
        leftPanel.add(label);
        add(leftPanel, BorderLayout.WEST);

        resizeButton = new JButton(minIcon);
        resizeButton.setVisible(false);
        resizeButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                resizeButtonActionPerformed(evt);
            }
        });
        add(resizeButton, BorderLayout.EAST);

        // Sets the default background tile; setIcon can replace it later.
        icon = Icons.getInstance().getIcon("Topology_header");
    }

    public String getWindowTitle() {
        // Looks up the frame for this version and appends its name, giving for example "Topology
        // (name)".
        return (label.getText() + " (" + GuiMain.findFrame(version).getVersionName() + ")");
    }

    private void resizeButtonActionPerformed(ActionEvent evt) {
        if (isMinShowing) {
            // The event's source is this bar and its old value is the version, so listeners can
            // filter events by either one.
            PropertyChangeHandler.getSharedInstance().firePropertyChange(this, "minMaxChange", new Long(version), "graph minimized");
        } else {
            PropertyChangeHandler.getSharedInstance().firePropertyChange(this, "minMaxChange", new Long(version), "graph maximized");
        }
    }

    public void setText(String text) {
        label.setText(text);
    }

    public void setTitleIcon(ImageIcon icon) {
        label.setIcon(icon);
    }

    public void setIcon(ImageIcon anIcon) {
        // A null icon is logged and ignored, so painting and sizing always have a tile to use.
        if (anIcon != null) {
            this.icon = anIcon;
            repaint();
        } else {
            logger.debug("SetIcon() : Bad icon being set");
        }
    }

    public java.awt.Dimension getPreferredSize() {
        java.awt.Dimension dim = super.getPreferredSize();
        if (icon != null) {
            // Only the height is overridden and the width still comes from the layout; a
            // 24-pixel-tall tile gives a 24-pixel-tall bar.
            dim.height = icon.getIconHeight();
        }
        return dim;
    }

    public java.awt.Dimension getMinimumSize() {
        java.awt.Dimension dim = super.getMinimumSize();
        if (icon != null) {
            dim.height = icon.getIconHeight();
        }
        return dim;
    }

    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        // Tiles the icon from x = 0 in steps of its width. A 300-pixel bar with a 64-pixel tile
        // draws at 0, 64, 128, 192 and 256, and the last copy is clipped. The loop relies on the
        // tile having a positive width.
        for (int space = 0; space < getWidth(); space += icon.getIconWidth()) {
            g.drawImage(icon.getImage(), space, 0, null);
        }
    }

    public void propertyChange(PropertyChangeEvent evt) {
        // An event whose old value is a Long for a different version is ignored. Events with no
        // Long old value pass on to the name check.
        if (evt.getOldValue() instanceof Long) {
            if (((Long) evt.getOldValue()).longValue() != version) {
                return;
            }
        }

        if (evt.getPropertyName().equals("minMaxChange")) {
            if (evt.getSource() != caller) {
                if (evt.getNewValue().equals("graph minimized")) {

                }
            }
        }
    }
}
