/*
 * Lays out a topic screen: a list navigator on the west and a card panel in the center holding one
 * view per name, only one of which is visible at a time. The constructor fills the cards from
 * getViews() and registers with the shared PropertyChangeHandler, so property change events carry
 * the view name that showView() brings forward. Subclasses supply the labels and views;
 * getNavigationLabels() and getViews() are called from this constructor, so overrides run before
 * subclass field initializers. save() asks each labelled view to save, so each view must implement
 * BaseDiscoveryViewController.
 */
package com.seldelor.gui.newclient;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.MainFrame;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.border.EtchedBorder;

/**
 * Use this view for the Topic views in Re:Discovery that have a view based on a list navigator.
 * 
 * 
 */
public class BaseTopicView extends JPanel implements AppView, PropertyChangeListener
{
    private CardLayout cardLayout = new CardLayout(0, 0);
    private JSplitPane splitter = new JSplitPane();
    private JPanel viewPanel = new JPanel(cardLayout);

    private NavigationProvider prov;
    /**
     * Starts empty, so the first showView() call with any mapped name switches cards.
     */
    private String showingView = ""; // holds the value of which view is showing

    // Map keys are view names, and map values are views.
    protected HashMap viewMap;
    protected long version;

    protected MainFrame mainFrame;

    private ListNavigationProvider navigator;

    /**
     * Constructs the view with the navigator down the left and the views from getViews() in a card panel.
     */
    public BaseTopicView(long version)
    {
        super();
        this.version = version;

        mainFrame = GuiMain.findFrame(version);
        this.setLayout(new BorderLayout());
        prov = getNavigationProvider();
        add(prov.getNavigator(), BorderLayout.WEST);
        prov.getNavigator().setBorder(new EtchedBorder());
        add(viewPanel, BorderLayout.CENTER);
        prov.setActions(getNavigationLabels(), getNavigationLabels(), ""); //$NON-NLS-1$

        viewMap = getViews();

        // Now add all the views to the view panel
        Object[] keys = viewMap.keySet().toArray();

        for (int i = 0; i < keys.length; i++)
        {
            viewPanel.add((JComponent) viewMap.get(keys[i]), keys[i]);
        }
        PropertyChangeHandler.getSharedInstance().addPropertyChangeListener(this);
    }

    /**
     * Creates the provider on first call and returns that same instance afterwards, so the
     * constructor and later callers share one navigator.
     */
    public NavigationProvider getNavigationProvider()
    {
        if (navigator == null)
        {
            navigator = new ListNavigationProvider(this.version);
        }
        return navigator;
    }

    public String[] getNavigationLabels()
    {
        return new String[0];
    }

    public String[] getNavigationProperties()
    {
        return new String[0];
    }

    /**
     * The default gives each label a placeholder panel showing its text; a duplicated label
     * replaces the earlier panel.
     */
    public HashMap getViews()
    {
        HashMap map = new HashMap();
        String[] labels = getNavigationLabels();

        for (int i = 0; i < labels.length; i++)
        {
            JPanel panel = new JPanel();
            panel.add(new JLabel(labels[i]));
            map.put(labels[i], panel);
        }

        return map;
    }

    public void showView(String view)
    {
        // Names not in the map are ignored, and asking again for the showing view does nothing, so
        // there is no repeated re-layout; e.g. showView("A") twice switches cards once.
        if ((viewMap.get(view) != null) && (!showingView.equals(view)))
        {
            showingView = view;
            cardLayout.show(viewPanel, view);

            showingView = view;

            invalidate();validate();
        }

    }

    public void setSelection(String view)
    {
        showView(view);
    }

    public void propertyChange(PropertyChangeEvent e)
    {
        // Drops events whose old value is a Long naming another version, so several frames can
        // share the handler; events with non-Long old values always pass through.
        if ((e.getOldValue() instanceof Long) && ((Long) e.getOldValue()).longValue() != version)
        {
            return;
        }

        // The new value must be a String view name.
        String newValue = (String) e.getNewValue();
        showView(newValue);
    }

    public String getTitle()
    {
        return null;
    }

    public JComponent getComponent()
    {
        return this;
    }

    public String getCurrentNavigatorSelection()
    {
        return getNavigationProvider().getCurrentSelection();
    }

    public void save()
    {
        // allow controllers to save as appropriate
        String[] labels = getNavigationLabels();
        // Walks the labels, not the map keys, so each label must map to a view that implements
        // BaseDiscoveryViewController.
        for (int i = 0; i < labels.length; i++)
        {
            BaseDiscoveryViewController view = (BaseDiscoveryViewController) viewMap.get(labels[i]);
            view.save();
        }        
    }
}
