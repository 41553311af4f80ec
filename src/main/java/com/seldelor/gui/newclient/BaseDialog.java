package com.seldelor.gui.newclient;

import com.seldelor.gui.client.resources.ResourceUtil;
import com.seldelor.gui.newclient.framework.PegasusConstants;
import com.seldelor.visual.Constants;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Base class used by all new client dialogs.
 * 
 * 
 */
public abstract class BaseDialog extends JDialog implements ActionListener
{

	private static final int OFFSET = 30;
	
    /** Minimum width that is allowed for a dialog without overriding the preferredSize */
    public static final int MIN_WIDTH = 500;

    /** Minimum height that is allowed for a dialog without overriding the preferredSize */
	public static final int MIN_HEIGHT = 300;

	/** Returned from getReturnValue() if user clicked cancel. */
	public static final int CANCEL_BUTTON = 2;

	/** Returned from getReturnValue() if user clicked default. */
	public static final int DEFAULT_BUTTON = 1;
	
	/** Returned from getReturnValue() if user clicked ok. */
	public static final int OK_BUTTON = 0;

	/** Button # clicked. */
	public int dismissalButton = CANCEL_BUTTON;
	
    /** All components added should be added to this panel. */
    protected JPanel mainPanel;
    
    /** Button panel, this gets created only if you ask for it with this.wantsButtons() */
    protected JPanel buttonPanel;
    
	// Types of dialogs
	public static final int DISCOVERY_DIALOG = 0;
	public static final int TOPOLOGY_DIALOG = 1;
	public static final int ANALYTIC_DIALOG = 2;
	public static final int STATE_MANAGEMENT_DIALOG = 3;	
	
	// The following are for Pegasus build.
	public static final int PEGASUS_TEMPLATE_DIALOG = 4; 
    public static final int PEGASUS_REQUEST_DIALOG = 5; 
    public static final int PEGASUS_WORKFLOW_DIALOG = 6; 
    
    public static int totalShownDialogs = 0;
    
	private boolean ignoreClose = false;
    protected boolean ignoreSetup=false;

	/** The type of dialog to show the correct color */
	protected int viewType;

    /**
	 * Create a modal dialog.
	 * @param parent The parent frame for this dialog.
	 * @param title
	 */
	public BaseDialog(Frame parent, String title, int viewType) 
	{
		// Modal is always true here; initializeUI() runs inside the constructor, so subclass
		// overrides of wantsButtons(), getButtons() or createMainPanel() run before subclass
		// fields are initialized.
		super( parent, title, true );
		this.viewType = viewType;
        owner = parent;
  		// initializeUI() must run before mainPanel is touched, since it is what assigns mainPanel.
  		initializeUI();
  		mainPanel.setBackground(Constants.GENERAL_WHITE_COLOR);
  		addWindowListener(new WindowAdapter() {
  			@Override
            public void windowClosing(WindowEvent e) {
  				// The window close box goes through close() and so through setVisible(false),
  				// which keeps totalShownDialogs and cleanUp() consistent with button dismissal.
  				dismissalButton = CANCEL_BUTTON;
  				close();
  			}
  		});
  	}

    /**
	 * Create a modal dialog.
	 * @param parent The parent frame for this dialog.
	 * @param title
	 */
	public BaseDialog(Frame parent, String title) 
	{
		super( parent, title, true );
        owner = parent;
  		initializeUI();
  		mainPanel.setBackground(Constants.GENERAL_WHITE_COLOR);
  		addWindowListener(new WindowAdapter() {
  			@Override
            public void windowClosing(WindowEvent e) {
  				dismissalButton = CANCEL_BUTTON;
  				close();
  			}
  		});
  	}
	
    /**
     * The argument shadows the viewType field and the field is not updated. buttonPanel is null
     * when wantsButtons() is false, so calling this then throws; unknown types leave the color
     * unchanged.
     */
    public void setDialogType(int viewType)
    {
    	switch (viewType) {
        	case DISCOVERY_DIALOG:
        		buttonPanel.setBackground(Constants.DISCOVERY_BUTTON_PANEL_COLOR);
        		break;
        	case TOPOLOGY_DIALOG:
        		buttonPanel.setBackground(Constants.TOPOLOGY_BUTTON_PANEL_COLOR);
        		break;
        	case ANALYTIC_DIALOG:
        		buttonPanel.setBackground(Constants.REPORTS_BUTTON_PANEL_COLOR);
        		break;
        	case STATE_MANAGEMENT_DIALOG:
        		buttonPanel.setBackground(Constants.STATE_MANAGEMENT_BUTTON_PANEL_COLOR);
        		break;
        	case PEGASUS_TEMPLATE_DIALOG:
        		buttonPanel.setBackground(PegasusConstants.TemplateColor);
        		break;
        	case PEGASUS_REQUEST_DIALOG:
        		buttonPanel.setBackground(PegasusConstants.RequestColor);
        		break;
        	case PEGASUS_WORKFLOW_DIALOG:
        		buttonPanel.setBackground(PegasusConstants.WorkflowTabColor);
        		break;    		
        	default:
        		;
    	}
    }

	/**
	 * Create a dialog.
	 * @param parent The parent frame for this dialog.
	 * @param title
	 * @param modal Is it a modal dialog.
	 */
	public BaseDialog( Frame parent, String title, boolean modal )
	{
		// A null parent is replaced by a fresh JFrame for the superclass, but owner stays null, so
		// setupSize() centers on the screen.
		super( parent == null ? new JFrame() : parent, title, modal );
		owner = parent;
  		initializeUI();
  		addWindowListener(new WindowAdapter() {
  			@Override
            public void windowClosing(WindowEvent e) {
  				dismissalButton = CANCEL_BUTTON;
  				close();
  			}
  		});
	}

     // reference to the parent frame. 
     protected Frame owner;
     
    /** @returns the parent frame for this dialog. */
    protected Frame getFrame() {
         return owner;
    }    
     
    /** @returns true if buttons should be laid out horizontally instead of vertically along the side. */    
    public boolean wantsHorizontalButtons() { return true; }
    
    /** @returns true if buttons are wanted for the dialog. */    
    public boolean wantsButtons() { return true; }

    /** @returns true if outside border is wanted for the dialog. */
    public boolean wantsOutsideBorder() { return true; }
    
	private void initializeUI() 
	{
		// Set the layout for our content panel.
		getContentPane().setLayout( new BorderLayout() );
		
		// The main panel is assigned before wantsOutsideBorder() and the button setup, which read
		// it or lay out around it.
		getContentPane().add( mainPanel = createMainPanel(), BorderLayout.CENTER );
		if ( wantsOutsideBorder() )
		    mainPanel.setBorder( new EmptyBorder(10, 10, 10, 10) );

		if ( wantsButtons() ) {
            buttonPanel = new JPanel() {
                
                @Override
                public void paint(Graphics g){
                    super.paint(g);           
                    g.setColor(Constants.DIALOG_BOTTOM_BORDER_COLOR);
                    // Draws a one-pixel separator along the top edge after the normal paint, so it
                    // sits over the panel's children.
                    g.drawLine(0, 0, this.getWidth(), 0);       
                }           
            };
            
            buttonPanel.setBorder(new EmptyBorder(5, 0, 5, 0));	    
            if ( wantsHorizontalButtons() )
            {
                buttonPanel.setLayout( new FlowLayout( FlowLayout.RIGHT, 10, 0 ) );
                // getButtons() is called here only for its length and again in createButtons();
                // the default version builds new buttons each time, so okButton and cancelButton
                // end up referring to the second set.
                int count = getButtons().length;
                // One row with a column per button, e.g. 2 buttons give 1x2 equal cells with 5
                // pixel gaps.
                JPanel rightPanel = new JPanel( new GridLayout(1, count, 5, 5) );
                buttonPanel.add( rightPanel );
                rightPanel.setOpaque(false);
                getContentPane().add( buttonPanel, BorderLayout.SOUTH );
                createButtons(rightPanel);
            }

            else
            {
                GridBagLayout gbl = new GridBagLayout();
                GridBagConstraints gbc = new GridBagConstraints();
                JPanel panel = new JPanel( gbl );
                gbc.insets = new Insets(10,10,10,10);
                APPUtilities.createFilledPanel( panel, gbl, gbc );
                gbc.anchor = GridBagConstraints.NORTHWEST;
                gbc.fill = GridBagConstraints.NONE;
                gbc.gridwidth = GridBagConstraints.REMAINDER;
                gbc.weightx = 1.0;
                gbc.weighty = 0;
                APPUtilities.add( buttonPanel, panel, gbl, gbc );
                int count = getButtons().length;
                // Vertical layout: one column with a row per button, e.g. 2 buttons give 2x1
                // cells.
                buttonPanel.setLayout( new GridLayout(count, 1, 5, 5) );
                getContentPane().add( panel, BorderLayout.EAST );
                createButtons(buttonPanel);
            }

            // okButton is only set if getButtons() created it; subclasses with their own buttons
            // may leave it null, and then no default button is set.
            if (okButton != null)
            {
                this.getRootPane().setDefaultButton(okButton);
                ((JCollationButton)okButton).setDefaultButton();
            }
		}
	}
	
	/**
	 * Create your main panel content here.
	 * @return The jpanel that represents all of your content for this dialog.
	 */
	protected abstract JPanel createMainPanel();
	
	/** @returns the main panel contents. */
	protected JPanel getMainPanel(){
	    return mainPanel;
	}

	
	protected JButton cancelButton, okButton;
	/**
	 * Override this to change the array of buttons wanted for this dialog.
	 * @return An array of buttons that makeup this dialogs buttons, OK and Cancel by default.
	 */
	public JButton[] getButtons() 
	{
	    JButton[] buttons = new JButton[2];

	    cancelButton = new JCollationButton(ResourceUtil.getSharedInstance().getString("base.dialog.cancel.title", 0)); //$NON-NLS-1$
	    okButton = new JCollationButton(ResourceUtil.getSharedInstance().getString("base.dialog.ok.title", 0)) { //$NON-NLS-1$
	    	@Override
            public Dimension getPreferredSize(){
	    		// OK takes Cancel's preferred size so both buttons match; cancelButton is assigned
	    		// first for this reason.
	    		return cancelButton.getPreferredSize();
	    	}
	    };
	    okButton.addActionListener(this);
        buttons[0] = okButton;
	    cancelButton.addActionListener(this);
	    buttons[1] = cancelButton;
        return buttons;
	}
	
	/**
	 * Create the buttons for this dialog (if any).
	 * Use getButtons() to change the buttons used.
	 */
	protected void createButtons(JPanel panel)
	{
		JButton[] buttons = getButtons();
		for ( int i = 0; i < buttons.length; i++ )
			panel.add( buttons[i] );
	}
	
	/** @returns true if want a default minimum size. */
	public boolean wantsDefaultSize() { return true; }
	
	/**
	 * @return The default size for a dialog when showing it.
	 */
	@Override
	public Dimension getPreferredSize()
	{
		Dimension dim = super.getPreferredSize();
		
		if ( wantsDefaultSize() )
		{
			// Only grows the size: anything under 500x300 is raised to it, e.g. 420x250 becomes
			// 500x300, while 640x200 becomes 640x300.
			if ( dim.width < MIN_WIDTH ) dim.width = MIN_WIDTH;
			if ( dim.height < MIN_HEIGHT ) dim.height = MIN_HEIGHT;
		}
		return dim;
	}

	/**
	 * Show/hide the dialog and center it relative to its owner.
	 */
	@Override
	public void setVisible( boolean state )
	{
		// Once the dialog has disposed itself, every later show or hide is ignored, including the
		// call from dispose() itself.
		if ( ignoreClose )
		{
			return;
		}
		if (state)
		{
			// With ignoreSetup set, showing skips sizing, recoloring and counting, so
			// totalShownDialogs is not incremented for that show.
			if(!ignoreSetup)
			{
			    setupSize();
			    APPUtilities.traverseChildren(mainPanel, Constants.GENERAL_WHITE_COLOR);
			    totalShownDialogs++;
			} 
		}
		else
		{  
		    // Only a visible dialog is decremented; hiding an already hidden dialog leaves the
		    // count unchanged, and it is clamped at zero.
		    if(isVisible()){ // Don't mess up totalShownDialogs if we're already closed
		        totalShownDialogs--;
			if (totalShownDialogs <0) {
				totalShownDialogs = 0;
			}
		    }
			cleanUp();
			if ( wantsDispose() )
			{
				// Set before dispose() so the setVisible(false) that dispose may trigger returns
				// at once rather than cleaning up twice.
				ignoreClose = true;			
				dispose();
			}		
		}
		
		super.setVisible( state );
	}
	
	/** @returns true if the dialog wants to be disposed after it is closed. */
	public boolean wantsDispose() { return false; }
	
	/**
	 * Do whatever setup for the size of the dialog you want.
	 */
	protected void setupSize()
	{
	    // Packs and centers only on the first show while hidden, so a re-show of a visible dialog
	    // keeps its size and place.
	    if ( !isVisible() )
	    {
	        pack();
	        setLocationRelativeTo(owner);
	    }
	}

	/**
	 * Handle action commands for the buttons.
	 */
	public void actionPerformed(ActionEvent e) 
	{	    
		// Matching by action command as well lets other buttons labelled with the same localized
		// OK text act as OK.
		if (e.getSource() == okButton || e.getActionCommand().equals(ResourceUtil.getSharedInstance().getString("base.dialog.ok.title", 0))) //$NON-NLS-1$ 
		{
		    List<JButton> disabledButtons = null;
		    try
		    {
		    	// Both buttons are disabled while the handler runs to block a second click; only
		    	// the ones actually disabled here are re-enabled in finally, even if the handler
		    	// throws.
		    	disabledButtons = disableButtons(okButton, cancelButton);
		    	onOk();
		    }
		    finally
		    {
		    	enableButtons(disabledButtons);
		    }
		}
		else 
		if (e.getSource() == cancelButton || e.getActionCommand().equals(ResourceUtil.getSharedInstance().getString("base.dialog.cancel.title", 0))) //$NON-NLS-1$ 
		{
		    List<JButton> disabledButtons = null;
		    try
		    {
		    	disabledButtons = disableButtons(okButton, cancelButton);
		    	onCancel();
		    }
		    finally
		    {
		    	enableButtons(disabledButtons);
		    }
		}
	}
	
	/**
	 * Utility method to disable and enabled buttons in a controlled manner.
	 * @param button1 Button to disable.
	 * @param button2 Button to disable.
	 * @return List of buttons to re-enable later.
	 */
	private List<JButton> disableButtons(JButton button1, JButton button2)
	{
		// Buttons already disabled are left out, so enableButtons() will not enable a button that
		// was off before.
		List<JButton> disabledButtons = new ArrayList<JButton>(2); 
		
		if ((button1 != null) && (button1.isEnabled()))
		{
			button1.setEnabled(false);
			disabledButtons.add(button1);
		}
		if ((button2 != null) && (button2.isEnabled()))
		{
			button2.setEnabled(false);
			disabledButtons.add(button2);
		}
	
		return disabledButtons;
	}

	/**
	 * Utility method to re-enable buttons.
	 * @param buttons Buttons to re-enable, may be null.
	 */
	private void enableButtons(List<JButton> buttons)
	{
		// Null when disableButtons() itself threw before returning.
		if (buttons == null)
			return;
		
		for (JButton button : buttons)
			button.setEnabled(true);
		
	}
	
	/** @returns which button clicked */
	public int getReturnValue() {
		return dismissalButton;
	}

	/**
	 * Override and do whatever when the user hits OK.
	 */
	public void onOk() 
	{
	    dismissalButton = OK_BUTTON;
		close();
	}

	/**
	 * Override and do whatever when the user hits Cancel.
	 */
	public void onCancel() 
	{
	    dismissalButton = CANCEL_BUTTON;
		close();
	}
	
	/** Removes this dialog from screen. */
	public void close() 
	{
		setVisible( false );
	}
	
	/**
	 * Do anything you need to clear memory or anything just before
	 * a dialog is disposed of. After this is called wantsDispose() is
	 * checked and dispose() is called, this allows you to clear your references
	 * (viewModels as well) and ditch as much memory as you can when you shutdown. 
	 */
	public void cleanUp() {
	}

	
	/**
	 * @return the okButton
	 */
	protected JButton getOkButton()
	{
		return okButton;
	}

}
