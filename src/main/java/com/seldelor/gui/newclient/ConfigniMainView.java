/*
 * Builds the main window content for one topology version: a slider navigation panel, a toolbar of
 * create and topology toggle buttons, a menu, a status bar and a central viewPanel whose single
 * child is swapped as the user navigates. Most control arrives as events on the shared
 * PropertyChangeHandler under four property names that the constructor registers and
 * removePropertyListeners unregisters. propertyChange saves the previous slider through
 * checkDirty, asks the current slider for a display view, puts it in viewPanel and records a stack
 * item that showView can later replay. setStartView fires the first event, postVisible may fire it
 * again, and save writes each slider's state plus the "lastViewShown" preference that
 * setStartView's tokenizer reads.
 */
package com.seldelor.gui.newclient;

import com.seldelor.gui.client.ApplicationControl;
import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.MainFrame;
import com.seldelor.gui.newclient.discovery.DiscoveryMainView;
import com.seldelor.gui.newclient.discovery.DiscoverySlider;
import com.seldelor.gui.newclient.framework.ApplicationMainView;
import com.seldelor.gui.newclient.framework.ApplicationView;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.gui.newclient.navigation.BasicSlider;
import com.seldelor.gui.newclient.navigation.DrawerButton;
import com.seldelor.gui.newclient.navigation.Slider;
import com.seldelor.gui.newclient.navigation.SliderButton;
import com.seldelor.gui.newclient.navigation.SliderView;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Every versioned event is matched against the version passed to the constructor, so each window
 * only reacts to events for its own topology version.
 */
public class ConfigniMainView extends ApplicationMainView implements ChangeListener, ApplicationControl
{
	private static final long serialVersionUID = 1L;

	private static final String COPYRIGHT = "\n\n"
                + "Licensed Materials - Property of Example Corp\n"
                + "5724-N55\n"
                + "(C)Copyright Example Corp 2006, 2007, 2012, 2013.\n"
                + "All Rights Reserved.\n"
                + "US Government Users Restricted Rights - Use, duplication \n"
                + "or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n"; //$NON-NLS-1$
    
    private static Logger logger = LogFactory.getSimpleLogger("ConfigniaMainView"); //$NON-NLS-1$
    
    protected JTabbedPane tabs;
    /**
     * Raw list whose elements save casts to AppView one by one.
     */
    protected ArrayList appViews = new ArrayList();
    protected SliderView sliderView;
    protected DiscoverySlider discoverySlider;
    
    protected boolean isNewVersion;
    /**
     * Re-entrancy guard for the changeView branch: it is true while a view is being swapped, so a
     * changeView fired from a slider callback returns early.
     */
    protected boolean igonoreViewChange;
    protected boolean ignoreSideBarAction;
    /**
     * True only while showView is rebuilding the panel.
     */
    protected boolean ignoreChange;

    protected AppMenu menu;
    protected ConfigniaStatusBar statusBar;

    /**
     * Set by setStartView when details are prefetched, so postVisible fires the start view again
     * once the window is showing.
     */
    private boolean needsFitToView;
    private boolean isStartup = false;
    
    protected BasicToggleButton graphAppInfraButton;
    protected BasicToggleButton graphPhysicalButton;
    protected BasicToggleButton graphBizAppButton;
    protected JButton bizAppButton;
    protected JButton bizSvcButton;
    protected JButton componentButton;
    
    /**
     * Property name and argument of the start view event; they default to "showDiscoveryView" and
     * "Overview".
     */
    protected String view;
    protected String subView;
    /**
     * Slider shown by the last navigation event; checkDirty saves it before the next switch, and
     * while it is null checkDirty does nothing.
     */
    protected Slider currentSlider;
    
    public ConfigniMainView(long version, JFrame frame, String userName)
    {
        super(frame, userName, version);
        
        isNewVersion = true;
        
        // Each of these four registrations has a matching removal in removePropertyListeners,
        // which has to be called to stop this view from receiving shared events.
        PropertyChangeHandler.getSharedInstance().addPropertyChangeListener(this, "setViewChangeEvents"); //$NON-NLS-1$
        PropertyChangeHandler.getSharedInstance().addPropertyChangeListener(this, "changeView"); //$NON-NLS-1$
        PropertyChangeHandler.getSharedInstance().addPropertyChangeListener(this, "beforeSliderButtonSelected"); //$NON-NLS-1$
        PropertyChangeHandler.getSharedInstance().addPropertyChangeListener(this, "showDiscoveryView"); //$NON-NLS-1$
        
        String pref = GuiMain.getUserPreference("toolTipDisplayTime"); //$NON-NLS-1$
        if( pref != null )
        {
            // The preference is in seconds and the tooltip manager wants milliseconds, so "30"
            // becomes 30000; a non-numeric value makes Integer.valueOf throw
            // NumberFormatException.
            ToolTipManager.sharedInstance().setDismissDelay( Integer.valueOf(pref).intValue() * 1000 );
        }
    }
    
    public void removePropertyListeners()
    {
        PropertyChangeHandler.getSharedInstance().removePropertyChangeListener(this, "setViewChangeEvents"); //$NON-NLS-1$
        PropertyChangeHandler.getSharedInstance().removePropertyChangeListener(this, "changeView"); //$NON-NLS-1$
        PropertyChangeHandler.getSharedInstance().removePropertyChangeListener(this, "beforeSliderButtonSelected"); //$NON-NLS-1$
        PropertyChangeHandler.getSharedInstance().removePropertyChangeListener(this, "showDiscoveryView"); //$NON-NLS-1$
        super.removePropertyListeners();
    }

    /**
     * Registers this view with the frame before the superclass builds the layout; the cast needs
     * frame to be a MainFrame.
     */
    public JPanel createMainView()
    {
        ((MainFrame) frame).setConfigniaView(this);
        return super.createMainView();
    }
    
    public void actionPerformed(ActionEvent e)
    {
        super.actionPerformed(e);
    }
    
    public void addAppSpecificButtons()
    {
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        
        // The three create buttons only appear for version 0 and when the frame grants update
        // privilege; every other case gets only the separator and topology toggles.
        if (version == 0 && GuiMain.findFrame(version).isUpdatePrivilege())
        {
            JSeparator separator = new JSeparator(SwingConstants.VERTICAL);
            gridBagConstraints.fill = GridBagConstraints.VERTICAL;
            gridBagConstraints.insets = new Insets(2, 5, 2, 5);
            toolBar.add(separator, gridBagConstraints);
            
           //add create buttons
            gridBagConstraints.insets = new Insets(2, 2, 2, 2);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            bizSvcButton = new BasicButton("btn_bizSvc"); //$NON-NLS-1$
            toolBar.add(bizSvcButton, gridBagConstraints);
            bizSvcButton.setToolTipText(GuiNewclientLocalizedMessages.getUIString("tip_create_a_business_service")); //$NON-NLS-1$
            bizSvcButton.addActionListener(this);
            
            gridBagConstraints.insets = new Insets(2, 2, 2, 2);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            bizAppButton = new BasicButton("btn_bizApp"); //$NON-NLS-1$
            toolBar.add(bizAppButton, gridBagConstraints);
            bizAppButton.setToolTipText(GuiNewclientLocalizedMessages.getUIString("tip_create__business_application")); //$NON-NLS-1$
            bizAppButton.addActionListener(this);
            
            gridBagConstraints.insets = new Insets(2, 2, 2, 2);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            componentButton = new BasicButton("btn_component"); //$NON-NLS-1$
            toolBar.add(componentButton, gridBagConstraints);
            componentButton.setToolTipText(GuiNewclientLocalizedMessages.getUIString("tip_create_a_new_component")); //$NON-NLS-1$
            componentButton.addActionListener(this);
        }


        JSeparator separator = new JSeparator(SwingConstants.VERTICAL);
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        toolBar.add(separator, gridBagConstraints);

        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        // Each toggle is created and wired even when its graph menu item is hidden, so
        // propertyChange can clear it without a null check.
        graphBizAppButton = new BasicToggleButton("btn_graphBizApp"); //$NON-NLS-1$
        if (GuiMain.findFrame(version).showGraphMenuItem("Business Applications"))
        {
            toolBar.add(graphBizAppButton, gridBagConstraints);
        }
        graphBizAppButton.setToolTipText(GuiNewclientLocalizedMessages.getUIString("tip_show_business_application_topology_ctrl_2")); //$NON-NLS-1$
        graphBizAppButton.addActionListener(this);

        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        graphAppInfraButton = new BasicToggleButton("btn_graphAppInfra"); //$NON-NLS-1$
        if (GuiMain.findFrame(version).showGraphMenuItem("Application Infrastructure"))
        {
            toolBar.add(graphAppInfraButton, gridBagConstraints);
        }
        graphAppInfraButton.setToolTipText(GuiNewclientLocalizedMessages.getUIString("tip_show_application_infrastructure_topology_ctrl_3")); //$NON-NLS-1$
        graphAppInfraButton.addActionListener(this);
        
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        graphPhysicalButton = new BasicToggleButton("btn_graphPhysical"); //$NON-NLS-1$
        if (GuiMain.findFrame(version).showGraphMenuItem("Physical Infrastructure"))
        {
            toolBar.add(graphPhysicalButton, gridBagConstraints);
        }
        graphPhysicalButton.setToolTipText(GuiNewclientLocalizedMessages.getUIString("tip_show_physical_topology_ctrl_4")); //$NON-NLS-1$
        graphPhysicalButton.addActionListener(this);

    }
    
    public void refreshDiscovery()
    {
        // Wait cursor shown during the full reload; setting null afterwards makes the frame use
        // its parent's cursor again.
        frame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        ((MainFrame) frame).reloadAll();
        frame.setCursor(null);
    }

	@Override
	public String getAppIcon() {
		return "configniaTitleBar"; //$NON-NLS-1$
	}

    public JPanel createStatusBar()
    {
        // Keeps the bar in the field as well, so getStatusBar returns this same instance.
        return statusBar = new ConfigniaStatusBar(frame, userName, version);
    }
    
    public MainStatusBar getStatusBar()
    {
        return statusBar;
    }
    
    public JMenuBar createMenu(Frame f)
    {
        if (menu == null)
        {
            // Built only once; it reads the first view of discoverySlider, so createNavigationView
            // must already have run or this throws NullPointerException.
            menu = new AppMenu(version, ((MainFrame) f).allowStateManagement(), this, (DiscoveryMainView)discoverySlider.getView(0));
        }
        return menu;
    }

    /**
     * Replays a recorded stack item: selects its tray by name, shows the tray's view and marks
     * that view's button, then always returns null.
     */
    public ApplicationView showView(CallStackItem item)
    {
        ignoreChange = true;
        
        viewPanel.removeAll();
        // Clear current selected button
        sliderView.getCurrentSliderButton().setSelected(false);
        sliderView.setSelected(item.trayName);
        Slider slider = sliderView.getCurrentSlider();
        
        JComponent comp = slider.getDisplayView(item.viewName);
        // With no display view for the name, viewPanel stays empty.
        if(comp != null)
            viewPanel.add(comp, BorderLayout.CENTER);
        
        GuiMain.findFrame(version).validate();
        
        slider.setSelectedButton(item.viewName);
        viewPanel.repaint();
        // Sends "false" so listeners turn off their topology items for this version.
        PropertyChangeHandler.getSharedInstance().firePropertyChange("enableTopologyItems", new Long(version), "false"); //$NON-NLS-1$ //$NON-NLS-2$
        
        ignoreChange = false;
        
        return null;
    }
    
    public JPanel createNavigationView()
    {
        sliderView = new SliderView(version);
        // The discovery slider exists for every version because createMenu and postCreate use it,
        // but it is only added to the navigation panel when version is 0.
        discoverySlider =  new DiscoverySlider(version);
        if (version == 0)
        {
            sliderView.addSlider(discoverySlider);
            sliderView.getCurrentSliderButton().setSelected(true);
        } 
        return sliderView;
    }
    
    public void setStartView()
    {
        // existing=false means a new window also fires showDiscoveryView before any details are
        // shown.
        setStartView(false);
    }

    public void setStartView(boolean existing)
    {
        String startView = System.getProperty("view");  //$NON-NLS-1$
        String pref = null;
        DetailsData detailsData = null;
        ModelObject mo = null;
		Guid lid = null;

		Boolean isFail = true;
        
        logger.debug("StartView View:    " + startView); //$NON-NLS-1$
        
        view = "showDiscoveryView"; //$NON-NLS-1$
        subView = "Overview"; //$NON-NLS-1$
        
        // The first comma token becomes view and each later token overwrites subView, so
        // "showDiscoveryView,Overview,Details" ends with subView "Details".
        if(pref != null && pref.length() > 0)
        {
            StringTokenizer token = new StringTokenizer(pref, ","); //$NON-NLS-1$
            int i = 0;
            
            while(token.hasMoreElements())
            {
                if( i == 0)
                {
                    view = (String) token.nextElement();
                }else
                {
                    subView = (String) token.nextElement();
                }
                i++;
            }
        }
        // If we have detail data to show, prefetch both the tab and the information.
        if(detailsData != null)
        {
            // These flags make postVisible fire the start view again after the details were shown.
            isStartup = true;
            needsFitToView = true;
            // A window that already exists is showing its view, so only the details event is sent.
            if(!existing)
            {
                PropertyChangeHandler.getSharedInstance().firePropertyChange("showDiscoveryView", new Long(version), DiscoverySlider.discoveryLabels[0]); //$NON-NLS-1$
            }
            PropertyChangeHandler.getSharedInstance().firePropertyChange("displayDetails", new Long(version), detailsData); //$NON-NLS-1$
        }else
        {
            // The view name itself is the property name; with the defaults this fires
            // "showDiscoveryView" with "Overview", which the matching branch of propertyChange
            // handles.
            PropertyChangeHandler.getSharedInstance().firePropertyChange(view, new Long(version), subView);
        }
    }
    
    public void postVisible()
    {
        super.postVisible();
        isStartup = false;
        
        if(needsFitToView == true)
        {
            // Fires the start view again now that the window is visible.
            PropertyChangeHandler.getSharedInstance().firePropertyChange(view, new Long(version), subView);
            sliderView.getCurrentSlider();
        }
    }

    /**
     * Saves the superclass, then the menu, each app view and each slider in list order, and last
     * the view preference; menu must have been created by createMenu first.
     */
    public void save()
    {
        super.save();
        
        menu.save();
        
        for(int i = 0; i < appViews.size(); i++)
        {
            AppView comp = (AppView) appViews.get(i);
            comp.save();            
        }
        
        ArrayList sliders = sliderView.getSliders();
        
        for(int i=0; i<sliders.size(); i++)
        {
            Slider comp = (Slider) sliders.get(i);
            comp.save();
        }
        
        // These locals hide the fields; view stays empty unless the current slider is a
        // DiscoverySlider.
        String view = "", subView = "";
        
        BasicSlider slider = (BasicSlider) sliderView.getCurrentSlider();
        
        if( slider instanceof DiscoverySlider)
        {
            view = "showDiscoveryView"; //$NON-NLS-1$
        } 
        
        subView = slider.getCurrentSelectedViewName();
        
        // A window launched in context does not store its view as the last one shown
        String launchInContextView = System.getProperty("launchGuid");
        
        // Stored as "view,subView", for example "showDiscoveryView,Overview", the same format
        // setStartView splits; a window with a launchGuid system property skips it.
        if(launchInContextView == null)
        	GuiMain.setUserPreference("lastViewShown", view + "," + subView); //$NON-NLS-1$ //$NON-NLS-2$
    }
    
    public static void main(String args[])
    {
        // If the look and feel cannot be set, the error is logged and the default look and feel
        // stays.
        try
        {
            UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel"); //$NON-NLS-1$
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e );
        }
        
        // The view needs a main frame of the logged-in client's current topology.
        MainFrame frame = new MainFrame("Test", GuiMain.findFrame(0).getTopologyVersion()); //$NON-NLS-1$
        
        frame.addWindowListener(
            new WindowAdapter() 
            {
                public void windowClosing(WindowEvent e)
                {
                    // Closing this test frame ends the whole JVM.
                    System.exit(0);
                }
            }
        );
        ConfigniMainView edit = new ConfigniMainView(0, frame, "Test"); //$NON-NLS-1$        
        frame.setSize(500, 500);
        frame.getContentPane().add(edit);
        frame.setVisible(true);
    }

    public void stateChanged(ChangeEvent e)
    {
        int index = tabs.getSelectedIndex();
        Component comp = tabs.getSelectedComponent();
        // Only a BaseTopicView tab gets its navigator selection applied again; other tab
        // components are left alone.
        if(comp instanceof BaseTopicView)
        {
            BaseTopicView view = (BaseTopicView) tabs.getSelectedComponent();
            view.setSelection(view.getCurrentNavigatorSelection());
        }
    }

    /**
     * Called when the values of any property registered to it changes.
     *
     * @param evt The fired event.
     */
    public void propertyChange(PropertyChangeEvent evt)
    {
        // Stays empty when the new value is not a String, for example when
        // beforeSliderButtonSelected carries a SliderButton.
        String newValue = ""; //$NON-NLS-1$

        //if the old value is a long, it is a versioned event; events for
        //another version are passed on to the superclass
        if(evt.getOldValue() instanceof Long && ((Long)evt.getOldValue()).longValue() != version) {
            super.propertyChange(evt);
            return;
        }
        
        // Events whose old value is not a Long are not filtered by version and are handled below.
        logger.debug("propertyChange: " + evt.getPropertyName()); //$NON-NLS-1$

        if (evt.getNewValue() instanceof String)
        {
            newValue = (String) evt.getNewValue();
        }

        // Check if we we need to show the given view with the given context
        if (evt.getPropertyName().equals("setViewChangeEvents")) //$NON-NLS-1$
        {
            // The old value is cast to Long, so this event must carry a version; that version, not
            // this view's, selects the frame to validate.
            setViewPanel((JComponent) evt.getNewValue(), ((Long)evt.getOldValue()).longValue());
        }
        else if (evt.getPropertyName().equals("changeView")) //$NON-NLS-1$
        {
        	// Saves the slider being left before the new view replaces it.
        	checkDirty();
            if(igonoreViewChange)
                return;

            MainFrame frame = (MainFrame) GuiMain.findFrame(version);
            if (frame == null)
            {
                // No frame for this version
                return;
            }
            frame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
            // Guard on from here until the swap is done, so nested changeView events are ignored.
            igonoreViewChange = true;

            Slider slider = sliderView.getCurrentSlider();
            SliderButton button = slider.getButton();

            JComponent comp = null;

            comp = slider.getDisplayView(newValue);
            // The stack item is added before the view is shown, even when the slider gives no
            // component.
            addStackItem(button.getTitle(), newValue);

            // beforeShown and afterShown bracket the swap so the slider can prepare and then
            // finish its view.
            slider.beforeShown(newValue);

            if (comp != null)
            {
                viewPanel.removeAll();
                viewPanel.add(comp, BorderLayout.CENTER);
                frame.validate();
                viewPanel.repaint();
            }

            slider.afterShown(newValue);
            // Remembered so the next event's checkDirty saves this slider.
            currentSlider = slider;
            igonoreViewChange = false;
            frame.setCursor(null);
        }
        else if (evt.getPropertyName().equals("beforeSliderButtonSelected")) //$NON-NLS-1$
        {
            // Save the current slider before switching
        	checkDirty();

            Slider slider = sliderView.getCurrentSlider();

            // The new value here is a SliderButton (it is cast below), so newValue is still the
            // empty string.
            JComponent comp = slider.getDisplayView(newValue);
            slider.beforeShown(newValue);

            if (comp != null)
            {
                viewPanel.removeAll();
                viewPanel.add(comp, BorderLayout.CENTER);
                GuiMain.findFrame(version).validate();
                viewPanel.repaint();
            }

            // A slider switch leaves none of the topology toggles selected.
            graphBizAppButton.setSelected(false);
            graphAppInfraButton.setSelected(false);
            graphPhysicalButton.setSelected(false);

            GuiMain.findFrame(version).setCursor(new Cursor(Cursor.WAIT_CURSOR));
            SliderButton button = (SliderButton) evt.getNewValue();

            // Drawer buttons add no stack item; any other button refreshes the slider's selected
            // view first and then records its title and view name.
            if (!(button instanceof DrawerButton))
            {
                BasicSlider s = (BasicSlider) sliderView.getCurrentSlider();
                s.updateCurrentSelectedView();
                addStackItem(s.getTitle(), s.getCurrentSelectedViewName());
            }
            
            currentSlider = slider;
            GuiMain.findFrame(version).setCursor((Cursor) null);

        }
        else if (evt.getPropertyName().equals("showDiscoveryView")) //$NON-NLS-1$
        {
        	checkDirty();
        	
        	// Topology items are turned off before the discovery tray is shown.
        	PropertyChangeHandler.getSharedInstance().firePropertyChange("enableTopologyItems", new Long(version), "false"); //$NON-NLS-1$ //$NON-NLS-2$

            // Clear any selected buttons
            sliderView.getCurrentSliderButton().setSelected(false);
            
            // The tray is selected by the title "Discovery", the same name used in the stack item
            // below, so showView can select it again through trayName.
            sliderView.setSelected("Discovery");
            Slider slider = sliderView.getCurrentSlider();
            
            JComponent comp = slider.getDisplayView(newValue);
            viewPanel.removeAll();
            viewPanel.add(comp, BorderLayout.CENTER);
            GuiMain.findFrame(version).validate();
            slider.setSelectedButton(newValue);
            viewPanel.repaint();
            
            addStackItem("Discovery", newValue);
            currentSlider = slider;
        }
        else
            super.propertyChange(evt);
    }
    
    
    /**
     * Writes the last shown slider's state; it is called at the start of every navigation branch
     * so changes are saved before the view is replaced.
     */
    protected void checkDirty()
    {
    	if(currentSlider != null)
    	{
    		currentSlider.save();
    	}
    }
    
    public void reload()
    {
        super.reload();
    }
    
    /**
     * Puts comp in place of viewPanel's content and validates the frame of the given version,
     * which can differ from this view's own version.
     */
    public void setViewPanel(JComponent comp, long version)
    {
        viewPanel.removeAll();
        viewPanel.add(comp, BorderLayout.CENTER);
        GuiMain.findFrame(version).validate();
        viewPanel.repaint();      
    }

    public Slider getCurrentSlider()
    {
        return sliderView.getCurrentSlider();
    }

	/**
	 * Does nothing when createNavigationView has not yet created the discovery slider.
	 */
	public void postCreate() {
		if(discoverySlider != null)
			discoverySlider.postCreate();
		
	}

	public boolean hasDiscoveredItems() 
	{
		return false;
	}

	public void controlPanelMenuItemActionPerformed(ActionEvent e)
	{
		// Sends the same event as the default start view, with the first discovery label, so the
		// discovery tray and its first view are shown.
		PropertyChangeHandler.getSharedInstance().firePropertyChange("showDiscoveryView", new Long(version), DiscoverySlider.discoveryLabels[0]); //$NON-NLS-1$
	}

	public boolean isDiscoverDialogNull() 
	{
		return false;
	}
	
	public void setDiscoverNewButton(boolean enable)
	{
		return;
	}

	public int getTreePanelSplitLocation() {
		// Divider position of the splitter in pixels.
		return splitter.getDividerLocation();
	}
}
