package com.seldelor.gui.newclient;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.Icons;
import com.seldelor.gui.newclient.framework.ApplicationMainView;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.visual.Constants;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

/**
 * The is the base class for all the views used in
 * new client associated to our new discovery navigators.  This class
 * will give you the basic layout with a header and support to have
 * a split pane or just a panel.
 * 
 * 
 */
public class BaseDiscoveryView extends JPanel implements PropertyChangeListener, BaseDiscoveryViewController
{
    /** Helper for laying out panels that are added to different panels in here. */
    protected GridBagLayout gbl;

    /** Constraints used to build the gui */
    protected GridBagConstraints gbc;

    /** Panel for all teh top components. */
    protected JPanel panel;

    protected long version;

    /** Title bar of this view. */
    protected ViewTitleBar label;

    /** Split pane, used when wantsSplitPane() is true. */
    protected JSplitPane splitter;

    /** Single panel for those that don't want split pane */
    protected JPanel middlePanel;

    /** Keep track of first call to paint. */
    private boolean firstPass = true;

    /** Are the contents of the view dirty. */
    private boolean dirty = false;
    
    private String title;

    /**
     * @param name The title of this view.
     * @param version
     */
    public BaseDiscoveryView(String name, long version)
    {
        gbl = new GridBagLayout();
        gbc = new GridBagConstraints();
        this.version = version;
        this.title = name;

        setLayout(new BorderLayout());
        setBackground(Constants.GENERAL_BACKGROUND_COLOR);

        JPanel titlePanel = new JPanel(gbl);
        add(titlePanel, BorderLayout.NORTH);

        // getViewTitle() returns null by default, so a subclass that turns useTitle() off must
        // also override it.
        if (useTitle())
            label = new ViewTitleBar(name, version, false);
        else
            label = new ViewTitleBar(getViewTitle(), version, false);

        label.setIcon(Icons.getInstance().getIcon("Discovery_header")); //$NON-NLS-1$

        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1;
        gbc.weighty = 0;
        APPUtilities.add(label, titlePanel, gbl, gbc);

        // The insets are set after the title bar is added, so the padding applies only to the
        // description and later components.
        if (wantsBorderPadding())
            gbc.insets = new Insets(10, 10, 10, 10);

        if (wantsDescription())
        {
            gbc.fill = GridBagConstraints.HORIZONTAL;

            JTextArea alabel = new JTextArea(getViewDescription());
            alabel.setLineWrap(true);
            alabel.setWrapStyleWord(true);
            alabel.setOpaque(false);
            alabel.setEditable(false);
            APPUtilities.add(alabel, titlePanel, gbl, gbc);
        }

        if (wantsSplitPane()) // discovery panel
        {
            // Top and bottom panels get a zero minimum size so the divider can move to either
            // edge.
            splitter = ApplicationMainView.createSplitter(JSplitPane.VERTICAL_SPLIT);
            splitter.setBorder(null);

            JPanel panel = getTopPanel();
            panel.setMinimumSize(new Dimension(0, 0));
            splitter.setTopComponent(panel);

            add(splitter, BorderLayout.CENTER);

            panel = getBottomPanel();
            panel.setMinimumSize(new Dimension(0, 0));
            splitter.setBottomComponent(panel);

        }

        else
        {
            // Shares the gbl layout instance with the title panel and the default top and bottom
            // panels.
            middlePanel = new JPanel(gbl);
            add(middlePanel, BorderLayout.CENTER);
        }

        setMinimumSize(new Dimension(0, 0));
    }

    /**
     * Override to set the contents title, default is on. If false, the view's title is from getViewTitle().
     * 
     * @return
     */
    public boolean useTitle()
    {
        return true;
    }
    
    /** @returns the viewTitle, used only when useTitle() is false and you want something different to show for your title. */
    public String getViewTitle() { return null; } 

    /**
     * Whenever this view is shown, this get called. When sending out requests, make sure you use SwingWorker. When waiting for the data to come back make sure
     * you catch the call back from the original request and interact with it from the AssetDispatcher.
     */
    @Override
    public void viewShown()
    {
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt)
    {
        if (evt.getPropertyName().equals("reload"))
        {
            // Reacts only to "reload" events and only when the next call stack item names this
            // view; findFrame() and getNextStackItem() must return non-null here.
            CallStackItem item = GuiMain.findFrame(version).getAppView().getNextStackItem();
            if (item.viewName.equals(title))
            {
                viewShown();
            }

        }
    }

    /**
     * Calls viewShown() by default.
     */
    protected void onReload()
    {
        viewShown();
    }

    public boolean wantsBorderPadding()
    {
        return false;
    }

    public boolean wantsDescription()
    {
        return false;
    }

    @Override
    public void paint(Graphics g)
    {
        if (firstPass)
        {
            // Recoloring and the 0.5 divider location need a realized, sized component, so they
            // are deferred to the first paint and done once.
            APPUtilities.traverseChildren(this, Constants.GENERAL_BACKGROUND_COLOR);
            if (splitter != null)
                splitter.setDividerLocation(0.5);
            firstPass = false;
        }

        super.paint(g);
    }

    /** @returns the panel for the top side of the split pane. Override to provide your own. Can be null. */
    public JPanel getTopPanel()
    {
        JPanel panel = new JPanel(gbl);
        if (wantsBorderPadding())
        {
            panel.setBorder(new EmptyBorder(5, 5, 5, 5));
        }

        return panel;
    }

    /** @returns the title of the bottom panel. Override to provide your own. Can be null. */
    public String getBottomTitle()
    {
        return null;
    }

    /** @returns the background of the bottom panel. Override to provide your own. Can be null. */
    public ImageIcon getBottomBackground()
    {
        return Icons.getInstance().getIcon("Discovery_header"); //$NON-NLS-1$
    }

    /** @returns the panel for the bottom side of the split pane. Override to provide your own. Can be null. */
    public JPanel getBottomPanel()
    {
        JPanel panel = new JPanel(gbl);
        if (wantsBorderPadding())
        {
            panel.setBorder(new EmptyBorder(5, 5, 5, 5));
        }

        return panel;
    }

    /**
     * Override to modify the view, defaults is will create a split pane.
     * 
     * @return true if want a split pane, false for just a border pane.
     */
    public boolean wantsSplitPane()
    {
        return true;
    }

    /**
     * This function should be overridden to return the description text for the view so that the description can be localized.
     * 
     * @return
     */
    public String getViewDescription()
    {
        return GuiNewclientLocalizedMessages.getString("BaseDiscoveryView.I.2");
    }

    /**
     * Saving only clears the dirty flag here; subclasses that hold data override it.
     */
    @Override
    public void save()
    {
        this.dirty = false;
    }

    @Override
    public boolean isDirty()
    {
        return this.dirty;
    }

    public void setDirty(boolean dirty)
    {
        this.dirty = dirty;
    }
}
