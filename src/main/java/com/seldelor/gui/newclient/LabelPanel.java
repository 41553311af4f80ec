package com.seldelor.gui.newclient;

import com.seldelor.gui.client.Icons;
import com.seldelor.visual.Constants;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * A LabelPanel. This panel consists of Tabs.
 */
class LabelPanel extends JPanel implements PropertyChangeListener {

    /** The backward button location. */
    private Rectangle backArea;
    /** The forward button location. */
    private Rectangle forwardArea;
    /** The backward button icon. */
    private ImageIcon backIcon;
    /** The forward button icon. */
    private ImageIcon forwardIcon;
    /** The backward button icon disabled. */
    private ImageIcon backIconDisabled;
    /** The forward button icon disabled. */
    private ImageIcon forwardIconDisabled;
    /** The index of the current tab. */
    private int currentIndex = 0;
    /** Disable forward button. */
    private boolean disableForward;
    /** Disable backward button. */
    private boolean disableBack = true;
    /** The panel holding the visible labels. */
    private JPanel tabPanel;
    /** The parent container storing all of the tabs. */
    private CustomTab tab;
    /** If true, then paint a background for this panel. */
    private boolean useBackground;

    /**
     * Constructor.
     */
    public LabelPanel(CustomTab tab,
            boolean useBackground) {
        super(new BorderLayout());
        this.tab = tab;
        this.useBackground = useBackground;
        backIcon = Icons.getInstance().getIcon("tab_back");
        forwardIcon = Icons.getInstance().getIcon("tab_forward");
        backIconDisabled = Icons.getInstance().getIcon("tab_back_disabled");
        forwardIconDisabled = Icons.getInstance().getIcon("tab_forward_disabled");

        backArea = new Rectangle(0, 0, backIcon.getIconWidth(),
                backIcon.getIconHeight());
        // The forward area is sized from the back icon, so both icons are assumed to be the same
        // size. Positions are set only in paint.
        forwardArea = new Rectangle(0, 0, backIcon.getIconWidth(),
                backIcon.getIconHeight());

        tabPanel = new JPanel(new FlowLayout(
                FlowLayout.LEFT, 0, 0));
        add(tabPanel, BorderLayout.CENTER);

        // Create the buttons
        JPanel buttonPanel = new JPanel() {

            @Override
            public Dimension getMinimumSize() {
                return getPreferredSize();
            }

            @Override
            public Dimension getPreferredSize() {
                // Reserves exactly the width of both arrow icons at the line end, which keeps room
                // where paint draws them.
                return new Dimension(forwardIcon.getIconWidth()
                        + backIcon.getIconWidth(),
                        forwardIcon.getIconHeight());
            }
        };

        add(buttonPanel, BorderLayout.LINE_END);

        addMouseListener(new LabelMouseListener(this));

        setBackground(Constants.GENERAL_BACKGROUND_COLOR);

        // Presses that land on child tabs arrive through the shared handler as "mousePressed"
        // property changes, since the tabs receive those events instead of this panel.
        PropertyChangeHandler.getSharedInstance().addPropertyChangeListener(this, "mousePressed");
    }

    /**
     * Add a Tab.
     *
     * @param tab Tab
     */
    public void addTab(Tab tab) {
        tabPanel.add(tab);
    }

    /**
     * Add a Tab at the specified index.
     *
     * @param tab Tab
     * @param index int
     */
    public void addTab(Tab tab, int index) {
        tabPanel.add(tab, index);
    }

    /**
     * Remove a Tab.
     *
     * @param tab Tab
     */
    public void removeTab(Tab tab) {
        tabPanel.remove(tab);
    }

    /**
     * Get a Tab at the specified index.
     *
     * @param index int
     * @return Tab
     */
    public Tab getTab(int index) {
        return (Tab) tabPanel.getComponent(index);
    }

    /**
     * Get the number of tabs.
     *
     * @return int
     */
    public int getTabCount() {
        return tabPanel.getComponentCount();
    }

    /**
     * Process the mouse event.
     *
     * @param e MouseEvent
     */
    public void mousePressed(MouseEvent e) {
        // Determine if we should move tabs around.
        if (backPressed(e.getPoint())) {
            // Move back
            if ((currentIndex > 0) && !disableBack) {
                // Going back shows the tab that was hidden when moving forward past it. Reaching
                // index 0 disables back again.
                currentIndex--;
                if (currentIndex == 0) {
                    disableBack = true;
                    disableForward = false;
                } else {
                    disableBack = false;
                    disableForward = false;
                }
                getTab(currentIndex).setVisible(true);
            }
        } else if (forwardPressed(e.getPoint())) {
            // Move forward
            if (!disableForward && (currentIndex < getTabCount() - 1)) {
                disableBack = false;
                // Moving forward hides the leftmost visible tab, so the flow layout shifts the
                // rest left.
                getTab(currentIndex).setVisible(false);
                currentIndex++;
            }
        }
        repaint();
    }

    /**
     * Determines if all the labels in the panel are visible.
     *
     * @return int the width of all panels.
     */
    public int sizeUpdate() {
        // Usable width excludes both arrow icons. When all tabs fit, every tab is shown, the start
        // index resets to 0 and both arrows are disabled.
        int width = getSize().width
                - (backIcon.getIconWidth() + forwardIcon.getIconWidth());
        int prefWidth = 0;
        int i;
        // Add the preferred sizes of the tabs.
        for (i = 0; i < tab.getTabs().size(); i++) {
            // Widths come from the parent's tab list, while visibility goes through this panel's
            // components, so both lists must hold the same tabs in the same order.
            prefWidth += ((Tab) tab.getTabs().get(i)).getPreferredSize().width;
        }
        // Only if they are smaller than the width of the screen
        // then they are all visible.
        if (prefWidth < width) {
            disableBack = true;
            disableForward = true;
            int count = getTabCount();
            for (i = 0; i < count; i++) {
                getTab(i).setVisible(true);
            }
            currentIndex = 0;
        }
        return prefWidth;
    }

    /**
     * Paint the back and forward buttons only if the tabs width is greater than
     * the screen size.
     *
     * @param g Graphics
     */
    @Override
    public void paint(Graphics g) {
        super.paint(g);

        int i;
        // Runs on every paint, so a resize that makes room for all tabs resets scrolling before
        // the arrows are drawn.
        sizeUpdate();

        ImageIcon back = backIcon;
        ImageIcon forward = forwardIcon;

        Dimension dim = getSize();
        int tw;
        int availableWidth = dim.width - (backIcon.getIconWidth()
                + forwardIcon.getIconWidth());
        int prefWidth = 0;
        int tabCount = getTabCount();
        int actualWidth = 0;
        // Add the actual sizes of the tabs.
        for (i = 0; i < tabCount; i++) {
            actualWidth += ((Tab) tab.getTabs().get(i)).getPreferredSize().width;
        }
        // Add the current tabs until they are as large as the availableWidth.
        for (i = currentIndex; i < tabCount; i++) {
            Tab t = (Tab) tab.getTabs().get(i);
            tw = t.getPreferredSize().width;
            if (prefWidth + tw > availableWidth) {
                break;
            }
            prefWidth += tw;
        }
        disableForward = (i == tabCount);
        if (disableForward) {
            forward = forwardIconDisabled;
        }
        if (disableBack) {
            back = backIconDisabled;
        }

        // Reads tab 0 unconditionally, so painting assumes at least one tab exists. The arrows are
        // centred on that tab's height.
        int height = ((Tab) tab.getTabs().get(0)).getPreferredSize().height;

        if (availableWidth < actualWidth) {
            // Only paint the back and forward buttons if the width of the tabs is
            // greater than the width of the window.
            g.drawImage(back.getImage(), dim.width - (back.getIconWidth() * 2) - 5,
                    (height / 2) - (back.getIconHeight() / 2), null);
            backArea.x = dim.width - (back.getIconWidth() * 2) - 5;
            backArea.y = (height / 2) - (back.getIconHeight() / 2);
            g.drawImage(forward.getImage(), dim.width - back.getIconWidth() - 5,
                    (height / 2) - (forward.getIconHeight() / 2), null);
            forwardArea.x = dim.width - back.getIconWidth() - 5;
            forwardArea.y = (height / 2) - (forward.getIconHeight() / 2);
        }
        Color oldColor = g.getColor();
        g.setColor(Constants.DIALOG_BOTTOM_BORDER_COLOR);
        // The bottom border starts after the tabs that fit, which leaves the visible tabs' own
        // edge undrawn.
        g.drawLine(prefWidth, this.getHeight() - 1, this.getWidth(),
                this.getHeight() - 1);
        g.setColor(oldColor);
    }

    /**
     * Called when a mouse pressed event is fired.
     *
     * @param evt PropertyChangeEvent whose new value holds the mouse event.
     */
    public void propertyChange(PropertyChangeEvent evt) {

        // Process mouse events.
        if (evt.getPropertyName().equals("mousePressed")) {
            try {
                // The press is rebuilt with coordinates relative to this panel so the arrow hit
                // areas can be checked. Any failure, such as a source that is not a Tab, is
                // dropped silently.
                MouseHandling handler = (MouseHandling) evt.getNewValue();
                MouseEvent e = handler.e;
                Point newPoint = this.getRelativePoint(e);
                MouseEvent event = new MouseEvent((Component) e.getSource(),
                        0, 0L, 0, newPoint.x, newPoint.y, 1, false);
                mousePressed(event);
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Determines if the user clicked on the back button or not.
     *
     * @param e MouseEvent
     * @return boolean True if the point represents the back button.
     */
    public boolean backRelativePressed(MouseEvent e) {
        if (e.getSource() instanceof Tab) {
            Point newPoint = this.getRelativePoint(e);
            return backPressed(newPoint);
        }
        return false;
    }

    /**
     * Determines if the user clicked on the back button or not.
     *
     * @param p Point
     * @return boolean True if the point represents the back button.
     */
    public boolean backPressed(Point p) {
        return backArea.contains(p);
    }

    /**
     * Determines if the user clicked on the forward button or not.
     *
     * @param e MouseEvent
     * @return boolean True if the point represents the forward button.
     */
    public boolean forwardRelativePressed(MouseEvent e) {
        if (e.getSource() instanceof Tab) {
            Point newPoint = this.getRelativePoint(e);
            return forwardPressed(newPoint);
        }
        return false;
    }

    /**
     * Determines if the user clicked on the forward button or not.
     *
     * @param p Point
     * @return boolean True if the point represents the forward button.
     */
    public boolean forwardPressed(Point p) {
        return forwardArea.contains(p);
    }

    /**
     * Creates a point relative to this panel from a point relative to the
     * event's source, which must be a Tab.
     *
     * @param e MouseEvent
     * @return Point
     */
    public Point getRelativePoint(MouseEvent e) {
        Point pt = e.getPoint();
        Point pt1 = ((Tab) e.getSource()).getLocationOnScreen();
        Point pt3 = this.getLocationOnScreen();

        // Adds the source tab's screen offset from this panel to the point. A tab at screen x 140
        // inside a panel at x 100 turns x 5 into x 45.
        return new Point(pt.x - (pt3.x - pt1.x), pt.y - (pt3.y - pt1.y));
    }
}
