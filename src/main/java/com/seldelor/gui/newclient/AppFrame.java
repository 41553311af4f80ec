/*
 * Builds and shows the main application window: the constructor reads the topology version, puts a
 * menu strip above a main panel with a status label beneath it, sizes the frame to the default
 * screen size and centers it. Separate init methods load gui.config, create the event observables
 * that getObservable hands out by flag name, and parse the screen layout and content XML while
 * advancing the splash window. initTimer reads the properties filled by initProperties, so
 * initProperties must run first, and initObservables must run before getObservable returns
 * anything but null.
 */
package com.seldelor.gui.newclient;

import com.seldelor.gui.client.poll.EventObservable;
import com.seldelor.gui.client.resources.ResourceUtil;
import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.newclient.discovery.DiscoveryMainView;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.proxy.api.presentation.detail.xml.ScreenContentParser;
import com.seldelor.proxy.api.presentation.detail.xml.ScreenLayoutParser;
import com.seldelor.topomgr.TopologyVersion;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.Properties;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Timer;
import javax.swing.border.EmptyBorder;

public class AppFrame extends JFrame {
     
	JLabel statusLabel = new JLabel(GuiNewclientLocalizedMessages.getUIString("label_status_area"));

	private Timer pollTimer = null;
    private Properties prop = null;

    private EventObservable processFlowObservable = null;
    private EventObservable topoManagerObservable = null;
    private EventObservable viewManagerObservable = null;
    private EventObservable stateManagerObservable = null;
    private EventObservable stateManagerDiscoveryObservable = null;
    private EventObservable provisioningObservable = null;
    
    public static final String INFRASTRUCTURE_TOPOLOGY = "Physical Infrastructure Topology";
    public static final String APPLICATION_TOPOLOGY = "Business Application Topology";
    public static final String COMPONENT_TOPOLOGY = "Application Infrastructure Topology";
    public static final String BIZ_SVC_TOPOLOGY= "BusSvcDrillDown";
    
    private boolean hasUserLoggedIn = false;
    
    /**
     * Stays -1 when no topology version is passed in.
     */
    private long version = -1;
    private TopologyVersion topologyVersion;
    private int activityCounter = 0;
    
    public AppFrame(String userName, TopologyVersion topologyVersion){
    		super(ResourceUtil.getSharedInstance().getString("AppMainLabel",  //$NON-NLS-1$
            0 ));
		// Closing the window only hides it; the frame is not disposed.
		setDefaultCloseOperation( JFrame.HIDE_ON_CLOSE );
		
    	this.topologyVersion = topologyVersion;
		
    	if(topologyVersion!=null)
    		version = topologyVersion.getVersion();

		this.addWindowListener( new WindowMonitor());
    	this.getContentPane().setLayout(new java.awt.BorderLayout());
    	
    	JPanel mainPanel = new JPanel(new java.awt.BorderLayout());
    	mainPanel.setBorder(new javax.swing.border.EmptyBorder(5, 5, 5, 5));
    	getContentPane().add(mainPanel, java.awt.BorderLayout.CENTER);
    	AppMainPanel appMainPanel = new AppMainPanel(version);
    	
    	JPanel topPanel = new JPanel(new GridLayout(2,1));
    	// The menu is given the first view of the main panel's discovery slider, so the main panel
    	// must be built before the menu.
    	topPanel.add(new AppMenu(version,
    			true,
    			null, (DiscoveryMainView)appMainPanel.getDiscoverySlider().getView(0)));
    	
    	getContentPane().add(topPanel, java.awt.BorderLayout.NORTH);

    	mainPanel.add(appMainPanel,java.awt.BorderLayout.CENTER);
    	mainPanel.add(statusLabel,java.awt.BorderLayout.SOUTH);

        Dimension dimension = GuiUtil.getDefaultScreenSize();
        this.setSize( dimension );

        Dimension screenSize = GuiUtil.getScreenSize();
        Dimension panelSize = dimension;

        // Centers the frame; for example, a 1920x1080 screen and a 1280x800 frame give a location
        // of (320, 140).
        setLocation( screenSize.width / 2 - panelSize.width / 2, 
                     screenSize.height / 2 - panelSize.height / 2 );
		// The frame becomes visible as soon as it is constructed, before any of the init methods
		// below have run.
		setVisible(true);
    }
    
	/**
	 * True only when the version is exactly 0; the -1 default for a null topology version gives
	 * false.
	 */
	public boolean isDynamicVersion() {
		boolean isDynamic = true;
		if(version!=0)
			isDynamic = false;
		
		return isDynamic;
	}

    public void setWindowIcon(){
    }
    
    public void initProperties(){
         try{
             Class className = this.getClass();
             prop = new Properties();
             // If the resource is absent, load fails, the error is logged and prop stays an empty
             // Properties rather than null.
             prop.load( className.getResourceAsStream("/gui.config") );  //$NON-NLS-1$
         }catch(Exception e) {
        	AppController.logger.error(e.toString(), e); 
         }
    }
    
    public void initTimer(){
        // Throws NullPointerException if initProperties has not been called, because prop is still
        // null.
        String pollInterval = prop.getProperty( "EVENT_POLLING_TIME" );
        
        // An absent key yields null, which parseInt rejects, so both missing and non-numeric
        // values fall back to 60.
        int poll = 60;
        try {
            poll = Integer.parseInt(pollInterval);
        }catch(Exception e) {
        	AppController.logger.error(e.toString(), e); 
            poll = 60;
        }

    }
    
    public void stopTimer(){
        // Guarded because the timer is only present if it has been assigned.
        if(pollTimer != null){
          pollTimer.stop(); 
        }
    }
     
    public void initObservables(){
        this.processFlowObservable = new EventObservable();    
        this.topoManagerObservable = new EventObservable();
        this.viewManagerObservable = new EventObservable();
        this.stateManagerObservable = new EventObservable();
        this.stateManagerDiscoveryObservable = new EventObservable();
        this.provisioningObservable = new EventObservable();
    }
    
    /**
     * Unknown flags return null; flag must not be null because equals is called on it.
     */
    public EventObservable getObservable( String flag ){
        EventObservable retVal = null;
            
        if( flag.equals( "PROCESS_FLOW_MANAGER" ) ){
            retVal = this.processFlowObservable;
        }else if( flag.equals( "VIEW_MANAGER" ) ){
            retVal = this.viewManagerObservable;
        }else if( flag.equals( "STATE_MANAGER_STATE_EVENTS" ) ){
            retVal = this.stateManagerObservable;
        }else if( flag.equals( "STATE_MANAGER_DISCOVERY" ) ){
            retVal = this.stateManagerDiscoveryObservable;
        }else if( flag.equals( "PROVISIONING_TASK" ) ){
            retVal = this.provisioningObservable;
        }
        return retVal;
    }
    
    public void initXmlFiles(){
         try{
             Class className = this.getClass();    
             // Both parses share one try, so a failure while reading the layout file also skips
             // the content file, and the splash step stays at 17.
             AppController.splash.updateWindow( 
                     17, 
                     GuiNewclientLocalizedMessages.getString("AppFrame.I.8") ); //$NON-NLS-1$
             ScreenLayoutParser.initWithResource( "/screenlayout.xml", className ); //$NON-NLS-1$
             
             AppController.splash.updateWindow( 
                     18, 
                     GuiNewclientLocalizedMessages.getString("AppFrame.I.10") );  //$NON-NLS-1$
             ScreenContentParser.initWithResource( "/screencontent.xml", className ); //$NON-NLS-1$
         }catch(Exception e) {
        	 AppController.logger.error(e.toString(), e); 
         }
    }
}
