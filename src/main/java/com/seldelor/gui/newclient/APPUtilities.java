package com.seldelor.gui.newclient;

import com.seldelor.gui.client.BidiCEJextField;
import com.seldelor.gui.newclient.discovery.HideClosePanel;
import com.seldelor.gui.newclient.discovery.HighlightedPanel;
import com.seldelor.gui.newclient.discovery.IPAddressField;
import com.seldelor.gui.newclient.framework.CollationBorder;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.gui.preferences.Preference;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.ConnectionInfo;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.UserPreferenceWrapper;
import com.seldelor.proxy.clientproxy.common.request.DiscoveryRequest;
import com.seldelor.visual.Constants;
import com.klg.jclass.field.JCComboField;
import com.klg.jclass.table.JCCellRange;
import com.klg.jclass.table.JCTable;
import com.klg.jclass.table.TableDataView;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.awt.event.KeyAdapter;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicSplitPaneUI;
import javax.swing.text.AbstractDocument;

public class APPUtilities {   

	/** Constant representing "do you want to cancel?" question. */
	public static final Object[] okOptions = {
			GuiNewclientLocalizedMessages.getUIString("button_ok"),
			GuiNewclientLocalizedMessages.getUIString("button_cancel")
	};
	
	public static final Object[] yesOptions = {
		GuiNewclientLocalizedMessages.getUIString("button_yes"),
		GuiNewclientLocalizedMessages.getUIString("button_no")
	};
	
	public static final int DIRS_ONLY = 0;
	public static final int ALL_ITEMS = 1;
	
	/**
	 * Adds the passed component to the container and lays it out according to
	 * the settings in the passed GridBagConstraints instance.
	 */
	public static void add(Component theChild, Container theParent, GridBagLayout gbl, GridBagConstraints gbc) {
		gbl.setConstraints(theChild, gbc);
		theParent.add(theChild);
	}

	/** Add and lay-out a GUI control. */
	public static void addControl(
		Component component,
		Container panel,
		GridBagLayout gbl,
		GridBagConstraints gbc) {
			
		// A component that ends a row gets a right inset of 5 before it is placed, so the last
		// column keeps a margin from the panel edge.
		if (gbc.gridwidth == GridBagConstraints.REMAINDER) gbc.insets.right = 5;
		// The constraints are copied when set, so resetting gbc below does not affect this
		// component.
		gbl.setConstraints(component, gbc);
		panel.add(component);
		// Resets gbc to single-cell, non-stretching, 5-pixel insets so the caller's next control
		// starts from known defaults rather than this control's settings.
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.left = 5;
		gbc.insets.right = 5;
		gbc.insets.top = 5;
		gbc.insets.bottom = 5;
	}
	
	/**
	 * Adds the listener to every descendant at any depth, but not to c itself; calling it twice
	 * adds the listener twice.
	 */
	public static void setKeyListener(Container c, KeyAdapter k){
		int noComponents = c.getComponentCount();
		for(int i = 0; i < noComponents; i++){
			Component c1 = c.getComponent(i);
			c1.addKeyListener(k);
			if (c1 instanceof Container){
				setKeyListener((Container) c1, k);
			}
		}		
	}
	
	/**
		Waits for an image using a media tracker.
	@param theComponent component theImage belongs to (e.g. frame)
	@param theImage Image to load.
	*/
	public static void waitForImage(Component theComponent, Image theImage) {
		// Blocks the calling thread until the image is loaded or has failed; calling it on the
		// event thread freezes the UI for that time.
		MediaTracker tracker = new MediaTracker(theComponent);
		tracker.addImage(theImage, 0);
		try {
			tracker.waitForAll();
		}
		catch(InterruptedException e) {
			System.err.println(GuiNewclientLocalizedMessages.getString("APPUtilities.E.4")); //$NON-NLS-1$
		}
	}

	/**
		Creates an instance from an object class.
		Returns null if instantiation is unsuccessful.
	@param aClass name of class to instantiate.
	@see JComponent
	*/
	public static JComponent createInstanceFromString(String aClass) {
		// Every failure path logs to the console and returns null rather than throwing.
		Class componentClass = null;
		JComponent component = null;
		try {
			// get class
			componentClass = Class.forName(aClass);
		}
		catch(ClassNotFoundException e) {
			System.out.println(e);
			System.out.println(GuiNewclientLocalizedMessages.getString("APPUtilities.E.3")); //$NON-NLS-1$
		}
		// instantiate instance from class
		if(componentClass != null) {
			try {
				// can only create a JComponent
				component = (JComponent) componentClass.newInstance();
				return component;
			}
			catch(InstantiationException e) {
				System.out.println(e);
				System.out.println(GuiNewclientLocalizedMessages.getString("APPUtilities.E.2")); //$NON-NLS-1$
			}
			catch(IllegalAccessException e) {
				System.out.println(e);
				System.out.println(GuiNewclientLocalizedMessages.getString("APPUtilities.E.1")); //$NON-NLS-1$
			}
		}
		else
			System.out.println(GuiNewclientLocalizedMessages.getFormattedString("APPUtilities.E.0", new Object[] {aClass})); //$NON-NLS-1$
		return null;
	}
	
	/**
	 * Shows an option dialog with the specified options and returns the option
	 * selected.
	 * 
	 * @param frame
	 *            the parent frame for the dialog.
	 * @param dialogTitle
	 *           the title of the dialog.
	 * @param message
	 *           the question dialog message to present.
	 * @param options
	 *           the options to present in the dialog.
	 * @return the value of the option selected as defined by JOptionPane.
	 */
	public static int showOptionDialog(JFrame frame,
			                           String dialogTitle,
			                           String message,
			                           Object[] options) {
		
		JOptionPane j = new JOptionPane();
		// A new hidden frame is used as owner when none is given, so the dialog always has a
		// parent.
		if(frame == null)
			frame = new JFrame(); 
		// The dialog created here is never shown; the static call below builds and shows its own
		// dialog.
		j.createDialog(frame, "");

		// Returns the index into options of the button pressed, or JOptionPane.CLOSED_OPTION (-1)
		// when the dialog is closed.
		return JOptionPane.showOptionDialog(frame,
				message, 
				dialogTitle,
				JOptionPane.DEFAULT_OPTION,
				JOptionPane.WARNING_MESSAGE,
				null,
				options,
				options[0]);
	}
	
	/**
	 * Shows an option dialog with OK and Cancel options and returns the option
	 * selected.
	 * 
	 * @param frame
	 *            the parent frame of the dialog.
	 * @param dialogTitle
	 *            the title of the dialog.
	 * @param message
	 *            the dialog message.
	 */
	public static int showOptionDialog(JFrame frame, 
			                           String dialogTitle, 
			                           String message) {
		if(frame == null)
			frame = new JFrame(); 
		JOptionPane j = new JOptionPane();
		j.createDialog(frame, "");
		return JOptionPane.showOptionDialog(frame,
				message,
				dialogTitle,				
				-1,
				JOptionPane.WARNING_MESSAGE,
				null,
				okOptions,
				okOptions[0]);

	}
	
	public static void showInfoDialog(JFrame frame, String frameName, String message){
		
		JOptionPane j = new JOptionPane();
		if(frame == null)
			frame = new JFrame(); 
		j.createDialog(frame, "");		
		JOptionPane.showMessageDialog(frame, message, frameName, JOptionPane.INFORMATION_MESSAGE);
	}
	
	/**
	 * Shows an information dialog.
	 * 
	 * @param frame
	 *            the parent frame of the information dialog.
	 * @param message
	 *            the information dialog message.
	 */
	public static void showInfoDialog(JFrame frame, String message) {
		JOptionPane j = new JOptionPane();
		if(frame == null)
			frame = new JFrame(); 
		j.createDialog(frame, "");
		JOptionPane.showMessageDialog(frame, message, GuiNewclientLocalizedMessages.getUIString("title_information"), JOptionPane.INFORMATION_MESSAGE); //$NON-NLS-1$
	}
	
	/**
	 * Shows an option dialog with the specified options and returns the option
	 * selected.
	 * 
	 * @param frame
	 *            the parent frame for the dialog.
	 * @param dialogTitle
	 *            the title of the dialog.
	 * @param message
	 *            the question dialog message to present.
	 * @param options
	 *            the options to present in the dialog.
	 * @return the value of the option selected as defined by JOptionPane.
	 */
	public static Object showInputDialog(JFrame frame,
			String dialogTitle, String message, Object[] options) {

		JOptionPane j = new JOptionPane();
		if(frame == null)
			frame = new JFrame(); 
		j.createDialog(frame, "");
		// dialogTitle is passed as the message and message as the title, the reverse of the
		// parameter names. options must not be empty; the first is preselected. Returns null when
		// the dialog is cancelled.
		return JOptionPane.showInputDialog(frame, dialogTitle, message,
				JOptionPane.INFORMATION_MESSAGE, null, options, options[0]);
	}
	
	/**
	 * Shows an input dialog for a string.
	 * 
	 * @param frame
	 *            the parent frame of the information dialog.
	 * @param message
	 *            the input dialog message.
	 */
	public static String showInputDialog(JFrame frame, String message) {
		
		JOptionPane j = new JOptionPane();
		if(frame == null)
			frame = new JFrame(); 
		j.createDialog(frame, "");
		// Returns null when the user cancels.
		return JOptionPane.showInputDialog(frame, message);
	}
	
	/**
	 * Shows an input dialog for a string with a message.
	 * 
	 * @param frame
	 *            the parent frame of the information dialog.
	 * @param frameName
	 * 			the name of the frame.
	 * @param message
	 *            the input dialog message.
	 */
	public static String showInputDialog(JFrame frame, String frameName, String message) {
		
		JOptionPane j = new JOptionPane();
		if(frame == null)
			frame = new JFrame(); 
		// The title set here applies only to the unused dialog; the shown dialog gets frameName
		// from the call below.
		JDialog dialog = j.createDialog(frame, frameName);		
		dialog.setTitle(frameName);
		return JOptionPane.showInputDialog(frame, message, frameName, JOptionPane.QUESTION_MESSAGE);
	}
	/**
	 * Shows an error dialog.
	 * 
	 * @param frame
	 *            the parent frame of the error dialog.
	 * @param message
	 *            the error dialog message.
	 */
	public static void showErrorDialog(JFrame frame, String message){
		JOptionPane j = new JOptionPane();
		if(frame == null)
			frame = new JFrame(); 
		j.createDialog(frame, "");
		JOptionPane.showMessageDialog(frame, message, GuiNewclientLocalizedMessages.getUIString("title_error"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
	}
	
	/**
	 * Creates and fills a new panel in the passed context using passed
	 * GridBagLayout and GridBagConstraints instances.
	 * 
	 * @param parent
	 *           the parent panel for the new panel.
	 * @param gbl
	 *           the GridBagLayout to use for the new panel.
	 * @param gbc
	 *           the GridBagConstraints to use for the new panel.
	 * @return the new JPanel.
	 */
	public static JPanel createFilledPanel(JPanel parent,
			                               GridBagLayout gbl,
			                               GridBagConstraints gbc) {

		JPanel panel = new JPanel();
		panel.setOpaque(false);
		// Leaves gbc set to fill a whole stretching row; callers reuse these values for later
		// components.
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		APPUtilities.add(panel, parent, gbl, gbc);
		return panel;
	}
	
	public static JPanel createGroupPanel(String title) {
		JPanel groupPanel = new JPanel();		
		Font boldFont = Constants.LABEL_FONT;		
		// The title is drawn in Constants.LABEL_FONT; a null colour leaves the look and feel's
		// default title colour.
		Border b = new TitledBorder(new CustomTitledBorder(), title, 
				TitledBorder.LEADING, TitledBorder.TOP, boldFont, null);
		groupPanel.setBorder(b);		
		return groupPanel;
	}
	
	public static void addGroupTitle(JPanel groupPanel, String title) {		
		Font boldFont = Constants.LABEL_FONT;		
		Border b = new TitledBorder(new CustomTitledBorder(), title, 
				TitledBorder.LEADING, TitledBorder.TOP, boldFont, null);
		groupPanel.setBorder(b);		
	}
	
    /**
     * Creates and adds a label-IP address field pair to the passed panel.
     */
    public static Component[] createLabelIPAddressPair(JPanel panel, String title, GridBagLayout gbl, GridBagConstraints gbc) {
		Component[] comps = new Component[2];
        gbc.anchor        = GridBagConstraints.NORTHWEST;
        // The pair helpers below share one pattern: the label takes RELATIVE width with no growth,
        // and the value ends the row with REMAINDER and takes the extra width. gbc is left in the
        // value's state on return.
        gbc.gridwidth     = GridBagConstraints.RELATIVE;
        gbc.weightx       = 0.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.NONE;
        JLabel label = createLabel(title);
        comps[0]          = label;
        APPUtilities.add(label, panel, gbl, gbc);
        
        gbc.gridwidth     = GridBagConstraints.REMAINDER;
        gbc.weightx       = 1.0;
        // weighty 1.0 lets this row take extra vertical space, unlike most of the single-line
        // pairs.
        gbc.weighty       = 1.0;
        gbc.fill          = GridBagConstraints.HORIZONTAL;
        IPAddressField value = new IPAddressField();
        APPUtilities.add(value, panel, gbl, gbc);
        comps[1] = value;
        return comps;
    }
	
	public static JTextArea createLabelTextArea(JPanel panel, String title, GridBagLayout gbl, GridBagConstraints gbc) {
        gbc.anchor        = GridBagConstraints.NORTHWEST;
        gbc.gridwidth     = GridBagConstraints.RELATIVE;
        gbc.weightx       = 0.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.NONE;
        JLabel label = createLabel(title);
        APPUtilities.add(label, panel, gbl, gbc);
        
        gbc.gridwidth     = GridBagConstraints.REMAINDER;
        gbc.weightx       = 1.0;
        gbc.weighty       = 1.0;
        // The text area itself is returned, not the scroll pane that was added to the panel.
        gbc.fill          = GridBagConstraints.BOTH;
        JTextArea value = new JTextArea();
        JScrollPane scroller = new JScrollPane(value);
        APPUtilities.add(scroller, panel, gbl, gbc);
        
        return value;
	}
	
    /**
     * Creates and adds a label pair to the passed panel.
     */
    public static JLabel createLabelPair(JPanel panel, String title, GridBagLayout gbl, GridBagConstraints gbc) {
    	
        gbc.anchor        = GridBagConstraints.NORTHWEST;
        gbc.gridwidth     = GridBagConstraints.RELATIVE;
        gbc.weightx       = 0.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.NONE;
        JLabel label = createLabel(title);
        APPUtilities.add(label, panel, gbl, gbc);
        
        gbc.gridwidth     = GridBagConstraints.REMAINDER;
        gbc.weightx       = 1.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.HORIZONTAL;
        JLabel value = createLabel();
        APPUtilities.add(value, panel, gbl, gbc);
        
        return value;
    }
    
    /**
     * Creates and adds a label pair to the passed panel.
     */
    public static JComponent[] createLabelPairs(JPanel panel, String title, GridBagLayout gbl, GridBagConstraints gbc) {
    	
    	JComponent comps[] = new JComponent[2];
    	
        gbc.anchor        = GridBagConstraints.NORTHWEST;
        gbc.gridwidth     = GridBagConstraints.RELATIVE;
        gbc.weightx       = 0.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.NONE;
        comps[0] = createLabel(title);
        APPUtilities.add(comps[0], panel, gbl, gbc);
        
        gbc.gridwidth     = GridBagConstraints.REMAINDER;
        gbc.weightx       = 1.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.HORIZONTAL;
        comps[1] = createLabel();
        APPUtilities.add(comps[1], panel, gbl, gbc);
        
        return comps;
    }
    
    /** Add a list and its label as a pair to the passed panel. */
    public static JList createLabelListPair(JPanel panel, String title, GridBagLayout gbl, GridBagConstraints gbc) {
		JLabel label = createLabel(title);
		return createLabelListPair(panel, label, gbl, gbc);
    }

    /** Add a list and its label as a pair to the passed panel. */
    public static JList createLabelListPair(JPanel panel, JLabel label, GridBagLayout gbl, GridBagConstraints gbc) {

        gbc.anchor        = GridBagConstraints.NORTHWEST;
        gbc.gridwidth     = GridBagConstraints.RELATIVE;
        gbc.weightx       = 0.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.NONE;
        APPUtilities.add(label, panel, gbl, gbc);
                
  	 	// A DefaultListModel is installed so callers can cast getModel() and add elements.
  	 	JList value = new JList<Object>(new DefaultListModel<Object>());
  	 	JScrollPane scroller = new JScrollPane(value);
        gbc.gridwidth     = GridBagConstraints.REMAINDER;
        gbc.weightx       = 1.0;
        gbc.weighty       = 1.0;
        gbc.fill          = GridBagConstraints.BOTH;
        APPUtilities.add(scroller, panel, gbl, gbc);
        
        // Returns the list, not the scroll pane that was added to the panel.
        return value;
    }

    /** Create a text field and its label as a pair to the passed panel. */
    public static BidiCEJextField createLabelTextPairBidiCE(JPanel panel, String title, GridBagLayout gbl, GridBagConstraints gbc) {

        gbc.anchor        = GridBagConstraints.NORTHWEST;
        gbc.gridwidth     = GridBagConstraints.RELATIVE;
        gbc.weightx       = 0.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.NONE;
        JLabel label = createLabel(title);
        APPUtilities.add(label, panel, gbl, gbc);
                
        gbc.gridwidth     = GridBagConstraints.REMAINDER;
        gbc.weightx       = 1.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.HORIZONTAL;
        BidiCEJextField value = new BidiCEJextField();
        APPUtilities.add(value, panel, gbl, gbc);
        
        return value;
    }
    
    /** Create a text field and its label as a pair to the passed panel. */
    public static JTextField createLabelTextPair(JPanel panel, JLabel titleLabel, GridBagLayout gbl, GridBagConstraints gbc) {
    		
    	// -1 means no length limit.
    	return createLabelTextPair(panel, titleLabel, gbl, gbc, -1);
    }
    
    /** Create a text field and its label as a pair to the passed panel. */
    public static JTextField createLabelTextPair(JPanel panel, String title, GridBagLayout gbl, GridBagConstraints gbc) {
        	    		
    	return createLabelTextPair(panel, title, gbl, gbc, -1);
    }

    /** Create a text field and its label as a pair to the passed panel. */
    public static JTextField createLabelTextPair(JPanel panel, JLabel titleLabel, GridBagLayout gbl, GridBagConstraints gbc, int maxChars) {
    	
        gbc.anchor        = GridBagConstraints.NORTHWEST;
        gbc.gridwidth     = GridBagConstraints.RELATIVE;
        gbc.weightx       = 0.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.NONE;
        APPUtilities.add(titleLabel, panel, gbl, gbc);
                
        gbc.gridwidth     = GridBagConstraints.REMAINDER;
        gbc.weightx       = 1.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.HORIZONTAL;
        JTextField value = new JTextField();
        // Any maxChars of 0 or less leaves the field unlimited.
        if(maxChars > 0){
        	// The filter is installed on the field's document, so it applies to typing, pasting
        	// and setText alike.
        	LimitFilter filter = new LimitFilter(maxChars);
        	((AbstractDocument)value.getDocument()).setDocumentFilter(filter);
        }
        APPUtilities.add(value, panel, gbl, gbc);
        
        return value;
    }
    
    /** Create a text field and its label as a pair to the passed panel. */
    public static JTextField createLabelTextPair(JPanel panel, String title, GridBagLayout gbl, GridBagConstraints gbc, int maxChars) {
    	
        gbc.anchor        = GridBagConstraints.NORTHWEST;
        gbc.gridwidth     = GridBagConstraints.RELATIVE;
        gbc.weightx       = 0.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.NONE;
        JLabel label = createLabel(title);
        APPUtilities.add(label, panel, gbl, gbc);
                
        gbc.gridwidth     = GridBagConstraints.REMAINDER;
        gbc.weightx       = 1.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.HORIZONTAL;
        JTextField value = new JTextField();
        if(maxChars > 0){
        	LimitFilter filter = new LimitFilter(maxChars);
        	((AbstractDocument)value.getDocument()).setDocumentFilter(filter);
        }
        APPUtilities.add(value, panel, gbl, gbc);
        
        return value;
    }
    
    /** Create a phone field and its label as a pair to the passed panel. */
    public static CustomPhoneField createLabelPhonePair(JPanel panel, String title, GridBagLayout gbl, GridBagConstraints gbc) {

        gbc.anchor        = GridBagConstraints.NORTHWEST;
        gbc.gridwidth     = GridBagConstraints.RELATIVE;
        gbc.weightx       = 0.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.NONE;
        JLabel label = createLabel(title);
        APPUtilities.add(label, panel, gbl, gbc);
                
        gbc.gridwidth     = GridBagConstraints.REMAINDER;
        gbc.weightx       = 1.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.HORIZONTAL;
        CustomPhoneField value = new CustomPhoneField();
        APPUtilities.add(value, panel, gbl, gbc);
        
        return value;
    }
    
    /** Create a text field and its label as a pair to the passed panel. */
    public static Component[] createLabelTextPairs(JPanel panel, String title, GridBagLayout gbl, GridBagConstraints gbc) {

    	Component[] comps = new Component[2];
        gbc.anchor        = GridBagConstraints.NORTHWEST;
        gbc.gridwidth     = GridBagConstraints.RELATIVE;
        gbc.weightx       = 0.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.NONE;
        JLabel label = createLabel(title);
        APPUtilities.add(label, panel, gbl, gbc);
        comps[0] = label;
        
        gbc.gridwidth     = GridBagConstraints.REMAINDER;
        gbc.weightx       = 1.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.HORIZONTAL;
        JTextField value = new JTextField();
        APPUtilities.add(value, panel, gbl, gbc);
        comps[1] = value;
        
        return comps;
    }
    
    /** Create a port field and its label as a pair to the passed panel. */
    public static Component[] createLabelPortPairs(JPanel panel, String title, GridBagLayout gbl, GridBagConstraints gbc) {
    	Component[] comps = new Component[2];
        gbc.anchor        = GridBagConstraints.NORTHWEST;
        gbc.gridwidth     = GridBagConstraints.RELATIVE;
        gbc.weightx       = 0.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.NONE;
        JLabel label = createLabel(title);
        APPUtilities.add(label, panel, gbl, gbc);
        comps[0] = label;
        
        gbc.gridwidth     = GridBagConstraints.REMAINDER;
        gbc.weightx       = 1.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.HORIZONTAL;
        PortTextField value = new PortTextField();
        APPUtilities.add(value, panel, gbl, gbc);
        comps[1] = value;
        
        return comps;        
    }
    
    public static JComponent[] createLabelPasswordPairs(JPanel panel, String title, GridBagLayout gbl, GridBagConstraints gbc) {

    	JComponent[] comps = new JComponent[2];
        gbc.anchor        = GridBagConstraints.NORTHWEST;
        gbc.gridwidth     = GridBagConstraints.RELATIVE;
        gbc.weightx       = 0.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.NONE;
        comps[0] = createLabel(title);
        APPUtilities.add(comps[0], panel, gbl, gbc);
        
        gbc.gridwidth     = GridBagConstraints.REMAINDER;
        gbc.weightx       = 1.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.HORIZONTAL;
        comps[1] = new JPasswordField();
        APPUtilities.add(comps[1], panel, gbl, gbc);
        return comps;
    }
    
    /** Create a password-field and its label as a pair to the passed panel. */
    public static JPasswordField createLabelPasswordPair(JPanel panel, String title, GridBagLayout gbl, GridBagConstraints gbc) {

        gbc.anchor        = GridBagConstraints.NORTHWEST;
        gbc.gridwidth     = GridBagConstraints.RELATIVE;
        gbc.weightx       = 0.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.NONE;
        JLabel label = createLabel(title);
        APPUtilities.add(label, panel, gbl, gbc);
                
        gbc.gridwidth     = GridBagConstraints.REMAINDER;
        gbc.weightx       = 1.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.HORIZONTAL;
        JPasswordField value = new JPasswordField();
        APPUtilities.add(value, panel, gbl, gbc);
        
        return value;
    }

	public static JComponent[] createLabelTextButtonPair(JPanel panel, String title, GridBagLayout gbl, GridBagConstraints gbc, String buttonLabel) {

    	JComponent[] comp= new JComponent[2];
    	// Copied so the caller's insets can be restored after the inner panel is added with zero
    	// insets.
    	Insets insets = new Insets(gbc.insets.top, gbc.insets.left, gbc.insets.bottom, gbc.insets.right);

    	gbc.anchor        = GridBagConstraints.NORTHWEST;
        gbc.gridwidth     = GridBagConstraints.RELATIVE;
        gbc.weightx       = 0.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.NONE;
        JLabel label = createLabel(title);
        APPUtilities.add(label, panel, gbl, gbc);

        // rightPanel shares the caller's GridBagLayout; the same layout then holds constraints for
        // components in both panels.
        JPanel rightPanel = new JPanel(gbl);
        
        // Zero insets here so the text field and button inside rightPanel line up with other rows
        // using their own insets.
        gbc.insets = new Insets(0, 0, 0, 0);
        gbc.gridwidth     = GridBagConstraints.REMAINDER;
        gbc.weightx       = 1.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.HORIZONTAL;
        APPUtilities.add(rightPanel, panel, gbl, gbc);

        gbc.insets = insets;
        
        gbc.gridwidth     = GridBagConstraints.RELATIVE;
        gbc.weightx       = 1.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.HORIZONTAL;
        comp[0] = new JTextField();
        APPUtilities.add(comp[0], rightPanel, gbl, gbc);
        
        gbc.gridwidth     = GridBagConstraints.REMAINDER;
        // The button is raised 2 pixels to line up with the text field; this inset is left in gbc
        // on return.
        gbc.insets = new Insets((gbc.insets.top - 2), gbc.insets.left, gbc.insets.bottom, gbc.insets.right);
        gbc.weightx       = 0.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.NONE;
        comp[1] = new JCollationButton(buttonLabel);
        APPUtilities.add(comp[1], rightPanel, gbl, gbc);
        return comp;
    
	
	}
	
	public static JComponent[] createLabelTextButtonPairs(JPanel panel, String title, GridBagLayout gbl, GridBagConstraints gbc, String buttonLabel) {
		return createLabelTextButtonPairs(panel, title, gbl, gbc, buttonLabel, false);
	}
	
	/** Create a text field, its label, and a JButton as a pair to the passed panel. */
	public static JComponent[] createLabelTextButtonPairs(JPanel panel, String title, GridBagLayout gbl, GridBagConstraints gbc, String buttonLabel, boolean bidi) {

		// The result holds the label at 0, the text field at 1 and the button at 2.
		JComponent[] comp= new JComponent[3];
		Insets insets = new Insets(gbc.insets.top, gbc.insets.left, gbc.insets.bottom, gbc.insets.right);

		gbc.anchor        = GridBagConstraints.NORTHWEST;
		gbc.gridwidth     = GridBagConstraints.RELATIVE;
		gbc.weightx       = 0.0;
		gbc.weighty       = 0.0;
		gbc.fill          = GridBagConstraints.NONE;
		JLabel label = createLabel(title);
		comp[0] = label;
		APPUtilities.add(label, panel, gbl, gbc);

		JPanel rightPanel = new JPanel(gbl);
		rightPanel.setOpaque(false);
		
        gbc.insets = new Insets(0, 0, 0, 0);
        gbc.gridwidth     = GridBagConstraints.REMAINDER;
        gbc.weightx       = 1.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.HORIZONTAL;
        APPUtilities.add(rightPanel, panel, gbl, gbc);

        gbc.insets = insets;
        gbc.gridwidth     = GridBagConstraints.RELATIVE;
        gbc.weightx       = 1.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.HORIZONTAL;
        
        // bidi selects BidiCEJextField over a plain JTextField; both are returned as comp[1].
        if(bidi)
        	comp[1]          = new BidiCEJextField();
        else
        	comp[1] = new JTextField();
        
        APPUtilities.add(comp[1], rightPanel, gbl, gbc);
        
		gbc.gridwidth     = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets((gbc.insets.top - 2), gbc.insets.left, gbc.insets.bottom, gbc.insets.right);
		gbc.weightx       = 0.0;
		gbc.weighty       = 0.0;
		gbc.fill          = GridBagConstraints.NONE;
		comp[2] = new JCollationButton(buttonLabel);
		APPUtilities.add(comp[2], rightPanel, gbl, gbc);
		
		return comp;
	}
	
	/** Create a value label, its title label, and a JButton as a pair to the passed panel. */
	public static JComponent[] createLabelLabelButtonPairs(JPanel panel, String title, GridBagLayout gbl, GridBagConstraints gbc, String buttonLabel) {

		JComponent[] comp= new JComponent[3];
		Insets insets = new Insets(gbc.insets.top, gbc.insets.left, gbc.insets.bottom, gbc.insets.right);

		gbc.anchor        = GridBagConstraints.NORTHWEST;
		gbc.gridwidth     = GridBagConstraints.RELATIVE;
		gbc.weightx       = 0.0;
		gbc.weighty       = 0.0;
		gbc.fill          = GridBagConstraints.NONE;
		JLabel label = createLabel(title);
		comp[0] = label;
		APPUtilities.add(label, panel, gbl, gbc);

		JPanel rightPanel = new JPanel(gbl);
		
        gbc.insets = new Insets(0, 0, 0, 0);
        gbc.gridwidth     = GridBagConstraints.REMAINDER;
        // rightPanel does not stretch here, unlike the text-and-button variants, so the value
        // label and button keep their preferred size.
        gbc.weightx       = 0.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.NONE;
        APPUtilities.add(rightPanel, panel, gbl, gbc);

        gbc.insets = insets;
        
        gbc.gridwidth     = GridBagConstraints.RELATIVE;
        gbc.weightx       = 0.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.NONE;
        comp[1] = createLabel();
        APPUtilities.add(comp[1], rightPanel, gbl, gbc);
        
		gbc.gridwidth     = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets((gbc.insets.top - 2), gbc.insets.left, gbc.insets.bottom, gbc.insets.right);
		gbc.weightx       = 0.0;
		gbc.weighty       = 0.0;
		gbc.fill          = GridBagConstraints.NONE;
		comp[2] = new JCollationButton(buttonLabel);
		APPUtilities.add(comp[2], rightPanel, gbl, gbc);
		
		return comp;
	}
    
    /** Create a choice and its label as a pair to the passed panel. */
    public static Component[] createLabelChoicePairs(JPanel panel, String title, 
    		String[] choices, GridBagLayout gbl, GridBagConstraints gbc, boolean stretch) {
    	JComboBox<String> value = null;
    	Component[] comps = new Component[2];
    	
    	// The right inset is copied from the left inset, so the caller's right inset is replaced
    	// by the left one when restored.
    	Insets insets = new Insets(gbc.insets.top, gbc.insets.left, gbc.insets.bottom, gbc.insets.left);
        gbc.anchor        = GridBagConstraints.NORTHWEST;
        gbc.gridwidth     = GridBagConstraints.RELATIVE;
        gbc.weightx       = 0.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.NONE;
        JLabel label = createLabel(title);
        comps[0] = label;
        
        // The label is moved down 2 pixels to line up with the combo box's text.
        gbc.insets = new Insets(insets.top + 2, insets.left, insets.bottom, insets.right);
        APPUtilities.add(label, panel, gbl, gbc);
        
        gbc.insets = insets;
        gbc.gridwidth     = GridBagConstraints.REMAINDER;
        gbc.weighty       = 0.0;
        
        if (stretch) {
        	gbc.weightx       = 1.0;
        	gbc.fill          = GridBagConstraints.HORIZONTAL;
        } else {
        	gbc.weightx       = 0.0;
        	gbc.fill          = GridBagConstraints.NONE;
        }

        // A null choices array gives an empty combo box.
        if(choices != null){
            value = createComboBox(choices);        	
        }else{
            value = createComboBox();         	
        }
        comps[1] = value;
        APPUtilities.add(value, panel, gbl, gbc);
        
        return comps;
    }

    public static JComboBox<String> createLabelChoicePair(JPanel panel, String title, String[] choices, GridBagLayout gbl, GridBagConstraints gbc) {
    	// gbl is ignored; this relies on the panel already using a GridBagLayout, since
    	// panel.add(comp, gbc) passes gbc straight to the panel's layout.
    	return createLabelChoicePair(panel, title, choices, gbc, true);
    }
    
    public static JComboBox<String> createLabelChoicePair(JPanel panel, JLabel title, String[] choices, GridBagLayout gbl, GridBagConstraints gbc) {
    	return createLabelChoicePair(panel, title, choices, gbc, true);
    }

    /** Create a choice and its label as a pair to the passed panel. */
    public static JComboBox<String> createLabelChoicePair(JPanel panel, String title, String[] choices, GridBagConstraints gbc, boolean stretch) {
    	JComboBox<String> value = null;
    	
    	Insets insets = new Insets(gbc.insets.top, gbc.insets.left, gbc.insets.bottom, gbc.insets.left);
        gbc.anchor        = GridBagConstraints.NORTHWEST;
        gbc.gridwidth     = GridBagConstraints.RELATIVE;
        gbc.weightx       = 0.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.NONE;
        JLabel label = createLabel(title);
        
        gbc.insets = new Insets(insets.top + 2, insets.left, insets.bottom, insets.right);
        // Added with gbc as the constraint, so the panel's own layout must be a GridBagLayout.
        panel.add(label, gbc);
        
        gbc.insets = insets;
        gbc.gridwidth     = GridBagConstraints.REMAINDER;
        gbc.weighty       = 0.0;
        
        if (stretch) {
        	gbc.weightx       = 1.0;
        	gbc.fill          = GridBagConstraints.HORIZONTAL;
        } else {
        	gbc.weightx       = 0.0;
        	gbc.fill          = GridBagConstraints.NONE;
        }

        if(choices != null){
            value = createComboBox(choices);        	
        }else{
            value = createComboBox();         	
        }
        
        panel.add(value, gbc);        
        return value;
    }
    
    /** Create a choice and its label as a pair to the passed panel. */
    public static JComboBox<String> createLabelChoicePair(JPanel panel, JLabel label, String[] choices, GridBagConstraints gbc, boolean stretch) {
    	JComboBox<String> value = null;
    	
    	Insets insets = new Insets(gbc.insets.top, gbc.insets.left, gbc.insets.bottom, gbc.insets.left);
        gbc.anchor        = GridBagConstraints.NORTHWEST;
        gbc.gridwidth     = GridBagConstraints.RELATIVE;
        gbc.weightx       = 0.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.NONE;
        
        gbc.insets = new Insets(insets.top + 2, insets.left, insets.bottom, insets.right);
        panel.add(label, gbc);
        
        gbc.insets = insets;
        gbc.gridwidth     = GridBagConstraints.REMAINDER;
        gbc.weighty       = 0.0;
        
        if (stretch) {
        	gbc.weightx       = 1.0;
        	gbc.fill          = GridBagConstraints.HORIZONTAL;
        } else {
        	gbc.weightx       = 0.0;
        	gbc.fill          = GridBagConstraints.NONE;
        }

        if(choices != null){
            value = createComboBox(choices);        	
        }else{
            value = createComboBox();         	
        }
        
        panel.add(value, gbc);        
        return value;
    }
    
    /** Create a radio button group and its label to the passed panel. */
    public static ButtonGroup createRadioGroupPair(JPanel panel,
    											   String title, 
    		                                       String[] choices, 
    		                                       GridBagConstraints gbc, 
    		                                       boolean stretch) {
    	// choices must not be null. The first button is preselected.
    	ButtonGroup buttonGroup = createRadioButtonGroup(choices);
    	Enumeration<AbstractButton> radioButtons = buttonGroup.getElements();        
    	boolean firstButton = true;
    	while (radioButtons.hasMoreElements()) {
        	// The right inset is taken from the left one, as in the other choice helpers.
        	Insets insets = new Insets(gbc.insets.top, gbc.insets.left, gbc.insets.bottom, gbc.insets.left);
            gbc.anchor    = GridBagConstraints.NORTHWEST;
            gbc.gridwidth = GridBagConstraints.RELATIVE;
            gbc.weightx   = 0.0;
            gbc.weighty   = 0.0;
            gbc.fill      = GridBagConstraints.NONE;
            // Only the first row carries the title; later rows get an empty label so the buttons
            // stay in the value column.
            JLabel label = createLabel(firstButton ? title : "");
            firstButton = false;
            
            gbc.insets = new Insets(insets.top + 2, insets.left, insets.bottom, insets.right);
            panel.add(label, gbc);
            
            gbc.insets = insets;
            gbc.gridwidth     = GridBagConstraints.REMAINDER;
            gbc.weighty       = 0.0;
            
            if (stretch) {
            	gbc.weightx       = 1.0;
            	gbc.fill          = GridBagConstraints.HORIZONTAL;
            } else {
            	gbc.weightx       = 0.0;
            	gbc.fill          = GridBagConstraints.NONE;
            }
            panel.add(radioButtons.nextElement(), gbc);
    	}
    	return buttonGroup;
    }
    
    /** Turn an array of strings into a radio button group. */
	private static ButtonGroup createRadioButtonGroup(String[] choices){
		ButtonGroup value = new ButtonGroup();
		boolean first = true;
		// An empty array gives a group with no buttons and nothing selected.
		for (String choice : choices) {
			JRadioButton radioButton = new JRadioButton(choice);
			if (first) {
				radioButton.setSelected(true);
				first = false;
			}
			value.add(radioButton);
		}
		return value;
	}
	
	public static JCComboField createLabelJCComboPair(JPanel panel, String title, GridBagLayout gbl, GridBagConstraints gbc) {
    	JCComboField value = null;
    	
    	Insets insets = new Insets(gbc.insets.top, gbc.insets.left, gbc.insets.bottom, gbc.insets.left);
        gbc.anchor        = GridBagConstraints.NORTHWEST;
        gbc.gridwidth     = GridBagConstraints.RELATIVE;
        gbc.weightx       = 0.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.NONE;
        JLabel label = createLabel(title);
        
        gbc.insets = new Insets(insets.top + 2, insets.left, insets.bottom, insets.right);
        add(label, panel, gbl, gbc);
        
        gbc.insets = insets;
        gbc.gridwidth     = GridBagConstraints.REMAINDER;
        gbc.weightx       = 1.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.HORIZONTAL;       
        value = new JCComboField();
        add(value, panel, gbl, gbc);
        return value;
    }
    
    /** Create a check box and its label as a pair to the passed panel. */
    public static JCheckBox createLabelCheckPair(JPanel panel, String title, String checkLabel, GridBagLayout gbl, GridBagConstraints gbc) {

    	Insets insets = new Insets(gbc.insets.top, gbc.insets.left, gbc.insets.bottom, gbc.insets.left);
        gbc.anchor        = GridBagConstraints.NORTHWEST;
        gbc.gridwidth     = GridBagConstraints.RELATIVE;
        gbc.weightx       = 0.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.NONE;
        JLabel label = createLabel(title);
        add(label, panel, gbl, gbc);
        
        // The check box is raised 3 pixels and its left inset halved to line up its box with the
        // label text; e.g. insets 5,5 become top 2, left 2.
        gbc.insets = new Insets(gbc.insets.top - 3, gbc.insets.left / 2, gbc.insets.bottom, gbc.insets.left);
        gbc.gridwidth     = GridBagConstraints.REMAINDER;
        gbc.weightx       = 1.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.HORIZONTAL;
        JCheckBox value = new JCheckBox(checkLabel);
        value.setOpaque(false);
        
        add(value, panel, gbl, gbc);
        
        // Restores top, left and bottom; right becomes the original left inset.
        gbc.insets = new Insets(insets.top, insets.left, insets.bottom, insets.left);
        return value;
        
    }
    
    /** Create two labels as a pair to the passed panel. */
    public static JLabel[] createLabelLabelPair(JPanel panel, String title, String title1, GridBagLayout gbl, GridBagConstraints gbc) {

    	JLabel[] labels = new JLabel[2];
    	Insets insets = new Insets(gbc.insets.top, gbc.insets.left, gbc.insets.bottom, gbc.insets.left);
        gbc.anchor        = GridBagConstraints.NORTHWEST;
        gbc.gridwidth     = GridBagConstraints.RELATIVE;
        gbc.weightx       = 0.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.NONE;
        labels[0] = createLabel(title);
        add(labels[0], panel, gbl, gbc);
        	
        gbc.gridwidth     = GridBagConstraints.REMAINDER;
        gbc.weightx       = 1.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.HORIZONTAL;
        labels[1] = createLabel(title1);        
        add(labels[1], panel, gbl, gbc);
        
        gbc.insets = new Insets(insets.top, insets.left, insets.bottom, insets.left);
        return labels;
        
    }

    /** Create a radio button and its label as a pair to the passed panel. */
    public static JRadioButton createLabelRadioPair(JPanel panel, String labelText, String title, GridBagLayout gbl, GridBagConstraints gbc) {
    	Insets insets = new Insets(gbc.insets.top, gbc.insets.left, gbc.insets.bottom, gbc.insets.left);
        gbc.anchor        = GridBagConstraints.NORTHWEST;
        gbc.gridwidth     = GridBagConstraints.RELATIVE;
        gbc.weightx       = 0.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.NONE;
        JLabel label = createLabel(labelText);
        add(label, panel, gbl, gbc);

        // Same 3-pixel lift and halved left inset as createLabelCheckPair, to align the radio
        // button with its label.
        gbc.insets = new Insets(gbc.insets.top - 3, gbc.insets.left / 2, gbc.insets.bottom, gbc.insets.left);
        gbc.gridwidth     = GridBagConstraints.REMAINDER;
        gbc.weightx       = 1.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.HORIZONTAL;
        JRadioButton value = new JRadioButton(title);
        value.setOpaque(false);
        add(value, panel, gbl, gbc);
        
        gbc.insets = new Insets(insets.top, insets.left, insets.bottom, insets.left);
        return value;
    }
    

     /** Create a file name text field and its browse button. */
    public static JComponent[] createLabelFilePair(JPanel panel, String title, GridBagLayout gbl, GridBagConstraints gbc, JFrame frame) {
    	// The result holds the label at 0, the inner panel at 1, the text field at 2 and the
    	// browse button at 3.
    	JComponent[] comps = new JComponent[4];
    	
    	Insets insets = new Insets(gbc.insets.top, gbc.insets.left, gbc.insets.bottom, gbc.insets.left);
        gbc.anchor        = GridBagConstraints.NORTHWEST;
        gbc.gridwidth     = GridBagConstraints.RELATIVE;
        gbc.weightx       = 0.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.NONE;
        JLabel label = createLabel(title);
        add(label, panel, gbl, gbc);
        // Zero insets because the inner panel from createFileField already applies its own 5-pixel
        // insets.
        gbc.insets = new Insets(0,0,0,0);
        gbc.gridwidth     = GridBagConstraints.REMAINDER;
        gbc.weightx       = 1.0;
        gbc.weighty       = 0.0;
        gbc.fill          = GridBagConstraints.HORIZONTAL;
        // Returns the panel at 0, the text field at 1 and the browse button at 2.
        JComponent[] comps1 = createFileField(frame);
        add(comps1[0], panel, gbl, gbc);
        gbc.insets = new Insets(insets.top, insets.left, insets.bottom, insets.left);
        comps[0] = label;
        for(int i = 1; i < comps.length; i++){
        	comps[i] = comps1[i-1];
        }
        
        return comps;
    }
    
    public static JComponent[] createFileField(JFrame frame){
    	JComponent[] comps = new JComponent[3];
    	GridBagLayout gbl = new GridBagLayout();
    	GridBagConstraints gbc = new GridBagConstraints();
        JPanel panel = new JPanel(gbl);
        panel.setOpaque(false);
        comps[0] = panel;
    	gbc.insets    = new Insets(5, 5, 5, 5);
        gbc.anchor    = GridBagConstraints.NORTHWEST;
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.weightx   = 1.0;
        gbc.weighty   = 0.0;
        gbc.fill      = GridBagConstraints.HORIZONTAL;
        comps[1] = new JTextField();
        add(comps[1], panel, gbl, gbc);
        
        // Top inset 3 rather than 5 lifts the button to line up with the text field.
        gbc.insets    = new Insets(3, 5, 5, 5);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx   = 0.0;
        gbc.weighty   = 0.0;
        gbc.fill      = GridBagConstraints.NONE;
        comps[2] = new JCollationButton(GuiNewclientLocalizedMessages.getUIString("button_browse...")); //$NON-NLS-1$
        add(comps[2], panel, gbl, gbc);
        ((JButton)comps[2]).addActionListener(new FileFieldActionListener(frame, 
        		GuiNewclientLocalizedMessages.getUIString("title_find_file"), 
        		(JTextField)comps[1]));
    	return comps;
    }
    
	/**
	 * Sets a user preference given the preference name and value. These preferences can later be 
	 * retrieved by calling getPreference();
	 * @param pref the preference name
	 * @param value the preference value
	 */
	public static void setPreference(String pref, String value){
		// Throws NullPointerException when no preference wrapper is set, unlike getPreference,
		// which returns null.
		UserPreferenceWrapper userPreference = ConnectionInfo.getUserPreferenceWrapper();		
		Preference preference =  ModelFactory.newInstance(Preference.class);
		preference.setName(pref);
		// The name is also used as the description.
		preference.setDescription(pref);
		preference.setValue(value);		
		userPreference.addUserPreference(preference);
	}
		
	/**
	 * Gets a user preference given its name.
	 * @param pref the preference name
	 * @return the preference value, or null if it is not set
	 * @throws AttributeNotSetException 
	 */
	public static String getPreference(String pref) throws AttributeNotSetException{
		
		UserPreferenceWrapper userPreference = ConnectionInfo.getUserPreferenceWrapper();
		// No wrapper yet gives null rather than an exception.
		if(userPreference == null)
			return null;
		Preference preference = userPreference.getUserPreference(pref);
		// A preference that exists but has no value is reported as null, the same as a missing
		// one.
		if(preference != null && preference.hasValue()){
			return preference.getValue();
		}
		return null;
	}


	
	/**
	 * Creates a contents of the JGroup and adds the labels and data using the supplied params.
	 * @param title	the title of the JGroup data panel.
	 * @param parent	the parent panel of the JGroup data panel.
	 * @param gbl		the gridbag layout of the JGroup data panel.
	 * @param gbc		the gridbagcontraint of the JGroup data panel.
	 * @param labels	the array labels to display.
	 * @param data		the class labels to hold the data.
	 * @return the JGroup data panel.
	 */
	public static JPanel createGroupContents(String title,
			                                 JPanel parent,
			                                 GridBagLayout gbl,
			                                 GridBagConstraints gbc,
			                                 String[] labels,
				                             JLabel[] data, 
				                             boolean fill) {
		
		JPanel gPanel = createGroupPanel(title);
		gPanel.setLayout(gbl);
		
		gbc.anchor    = GridBagConstraints.NORTHWEST;
		
		// fill true lets the group grow in both directions and take extra height; false makes it
		// grow only in width.
		if(!fill){
			gbc.fill      = GridBagConstraints.HORIZONTAL;
			gbc.weighty   = 0.0;
		} else{			
			gbc.fill      = GridBagConstraints.BOTH;
			gbc.weighty   = 1.0;
		}
		
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx   = 1.0;
		// addControl resets gbc to defaults after placing the group, before the labels are added
		// inside it.
		addControl(gPanel, parent, gbl, gbc);	
		
		addLabels(gPanel, gbl, gbc, labels, data);
				
		return gPanel;
	}
	
	/**
	 * Creates a contents of the JGroup and adds the labels and data using the supplied params.
	 * @param title	the title of the JGroup data panel.
	 * @param parent	the parent panel of the JGroup data panel.
	 * @param gbl		the gridbag layout of the JGroup data panel.
	 * @param gbc		the gridbagcontraint of the JGroup data panel.
	 * @param labels	the array labels to display.
	 * @param data		the class labels to hold the data.
	 * @return the JGroup data panel.
	 */
	public static HideClosePanel createCustomGroupContents(String title,
			                                 JPanel parent,
			                                 GridBagLayout gbl,
			                                 GridBagConstraints gbc,
			                                 String[] labels,
				                             JLabel[] data, 
				                             boolean fill,
				                             long index) {
		
		// index is passed to HideClosePanel as is.
		HideClosePanel gPanel = new HideClosePanel(title, index);
		gPanel.setLayout(gbl);
		
		gbc.anchor    = GridBagConstraints.NORTHWEST;
		
		if(!fill){
			gbc.fill      = GridBagConstraints.HORIZONTAL;
			gbc.weighty   = 0.0;
		} else{			
			gbc.fill      = GridBagConstraints.BOTH;
			gbc.weighty   = 1.0;
		}
		
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx   = 1.0;
		addControl(gPanel, parent, gbl, gbc);	
		
		addLabels(gPanel, gbl, gbc, labels, data);
				
		return gPanel;
	}
	
	/**
	 * data must be at least as long as labels; each slot is overwritten with a new empty value
	 * label that the caller fills later.
	 */
	public static void addLabels(JPanel gPanel, GridBagLayout gbl, GridBagConstraints gbc, String[] labels, 
			JLabel[] data){
		
		// Rows never take extra height, so the labels stay at the top of a group that fills
		// vertically.
		gbc.weighty = 0.0;
		
		for (int i = 0; i < labels.length; i++) {
			gbc.gridwidth     = GridBagConstraints.RELATIVE;
			gbc.weightx       = 0.0;
			gbc.fill          = GridBagConstraints.NONE;
			JLabel label = createLabel(labels[i]); 
			add(label, gPanel, gbl, gbc);
			gbc.gridwidth     = GridBagConstraints.REMAINDER;
			gbc.weightx       = 1.0;
			gbc.fill          = GridBagConstraints.HORIZONTAL;
			data[i] = createLabel();
			add(data[i], gPanel, gbl, gbc);
		}		
		
	}
	
	public static JComponent[] addLabels(JPanel gPanel, GridBagLayout gbl, GridBagConstraints gbc, String[] labels){
		// Two entries per label: title labels at even indices and the matching empty value labels
		// at odd indices; e.g. 3 labels give 6 entries.
		JComponent[] comps = new JComponent[2 * labels.length];
		int j = 0;
		gbc.weighty = 0.0;
		
		for (int i = 0; i < labels.length; i++) {
			gbc.gridwidth     = GridBagConstraints.RELATIVE;
			gbc.weightx       = 0.0;
			gbc.fill          = GridBagConstraints.NONE;
			comps[j] = createLabel(labels[i]); 
			add(comps[j], gPanel, gbl, gbc);
			j++;
			gbc.gridwidth     = GridBagConstraints.REMAINDER;
			gbc.weightx       = 1.0;
			gbc.fill          = GridBagConstraints.HORIZONTAL;
			comps[j] = createLabel();
			add(comps[j], gPanel, gbl, gbc);	
			j++;
		}		
		
		return comps;
	}
	
	/**
     * Creates a JLabel, with the desired description and sets its font.
     * @param text String containing the desired description of the label.
     * @return The created label.
     */
    public static JLabel createLabel(String text) {       
        JLabel label = new JLabel(text);
        // All labels made here use Constants.VALUE_FONT, including the titles.
        label.setFont(Constants.VALUE_FONT);
        return label;
    } //end createLabel(String)

    
    public static JLabel createLabel() {        
    	JLabel label = new JLabel();
        label.setFont(Constants.VALUE_FONT);
        return label;
    } //end createLabel()
    
    /**
     * Creates a JComboBox using the passed value as the contents for
     * the combo box.
     * @param choices String array containing all entries for the combo box.
     * @return The new combo box instance.
     */
    public static JComboBox<String> createComboBox(String[] choices) {               	

        JComboBox<String> label;
        if(choices != null) {
            label = new JComboBox<String>(choices);
        }
        else {
            label = new JComboBox<String>();
        }
        // Transparent so the combo box takes on the background of its parent panel.
        label.setOpaque(false);
        label.setRenderer(new CustomListCellRenderer());
        label.setFont(Constants.VALUE_FONT);       
        
        return label;
    } //end createComboBox(String[])

    /**
     * Creates a JComboBox using the passed value as the model for
     * the combo box.
     * @param choices model containing all entries for the combo box, may be null.
     * @return The new combo box instance.
     */
    public static JComboBox<String> createComboBox(DefaultComboBoxModel<String> choices) {               	

        JComboBox<String> label = new JComboBox<String>();
        label.setOpaque(false);
        if(choices != null) {
            label.setModel(choices);
        }
        label.setRenderer(new CustomListCellRenderer());
        label.setFont(Constants.VALUE_FONT);      

        return label;
    }
    
    public static JComboBox<String> createComboBox(DefaultComboBoxModel<String> choices, final int maximumWidth) {               	

        // Pins the preferred, minimum and maximum width to maximumWidth while keeping the height
        // the look and feel computes, so layouts cannot stretch or shrink the combo horizontally.
        JComboBox<String> label = new JComboBox<String>() {
			private static final long serialVersionUID = 1L;

			public Dimension getPreferredSize() {
				return new Dimension(maximumWidth, super.getPreferredSize().height);
			}
			
			public Dimension getMaximumSize() {
				return getPreferredSize();
			}
			
			public Dimension getMinimumSize() {
				return getPreferredSize();
			}
		};
		label.setOpaque(false);
		if(choices != null) {
		    label.setModel(choices);
		}
		label.setRenderer(new CustomListCellRenderer());
        label.setFont(Constants.VALUE_FONT);      

        return label;
    }
    
    /**
     * Creates an empty JComboBox.
     * @return The new combo box instance.
     */
    public static JComboBox<String> createComboBox() {
        // The cast picks the model overload, since null alone would match both
        // createComboBox(String[]) and createComboBox(DefaultComboBoxModel).
        return createComboBox((DefaultComboBoxModel<String>)null);
    }
    
    /**
     * Traverses the hierarchy of the passed in parent container and sets the background of the 
     * panel type elements, e.g., JPanel, JCheckBox, etc.
     * 
     * @param parent the top level container to traverse.
     * @param color the background color.
     */
    public static void traverseChildren(Container parent, Color color){
    	int count = parent.getComponentCount();
		for(int i=0; i < count; i++){
			
			Component c = parent.getComponent(i);
			
			// Only panel-like containers are recoloured; other components keep their own
			// background but are still walked below if they are containers.
			if(c instanceof JPanel || c instanceof JTabbedPane || c instanceof JCheckBox ||
					c instanceof JSplitPane || c instanceof JScrollPane){
				if(c instanceof JCheckBox || c instanceof JTabbedPane){
					((JComponent)c).setBackground(color);
				} else if (c instanceof JSplitPane){
					((JSplitPane)c).setBackground(color);				
					((JSplitPane)c).setBorder(null);	
					// Assumes both sides of the split pane are set; a null side throws here.
					Component top = ((JSplitPane)c).getTopComponent();
					top.setBackground(color);										
					// Split panes recurse into their two sides here, so the general recursion
					// below skips them to avoid visiting their children twice.
					traverseChildren((Container)top, color);
					Component bottom = ((JSplitPane)c).getBottomComponent();					
					bottom.setBackground(color);										
					traverseChildren((Container)bottom, color);				
				} else if(c instanceof JScrollPane){
					((JScrollPane)c).setBorder(new CustomTitledBorder());
					((JScrollPane)c).setBackground(color);
					((JScrollPane)c).getViewport().setBackground(color);
					// Scroll panes recurse only through the viewport, which skips the scroll bars
					// and headers; the general recursion below skips them for that reason.
					traverseChildren(((JScrollPane)c).getViewport(), color);
				} else{	
					// Highlighted panels and view title bars keep their own opaque background;
					// every other JPanel is made transparent so the parent's colour shows through.
					if(!(c instanceof HighlightedPanel)){
						if(!(c instanceof ViewTitleBar)){
							((JPanel)c).setOpaque(false);
						}
					}
				}
			}
			if(c instanceof Container) {
				if(!(c instanceof JSplitPane) && !(c instanceof JScrollPane) )
					traverseChildren((Container)c, color);
			}
		}
    }
    
    /**
     * Any failure, including a server error or a non-String reply, is swallowed and reported as
     * null.
     */
    public static String getHostName(String ip, long index){
    	String hostName = null;
    	try{
    		DiscoveryRequest obj = new DiscoveryRequest("getHostName");
    		obj.setIp(ip);
    		// index is passed through to the server facade unchanged.
    		hostName =  (String)ServerFacade.getInstance().performAction(obj, index);
    	}catch(Exception exe){}
    	return hostName;
    }  
    
    /**
     * Any failure is swallowed and reported as null, the same as an unresolved name.
     */
    public static String getIp(String hostName, long index){
    	String ip = null;
    	try{
    		DiscoveryRequest obj = new DiscoveryRequest("getForwardDNSLookup");
    		obj.setHostName(hostName);
    		ip =  (String)ServerFacade.getInstance().performAction(obj, index);
    	}catch(Exception exe){}
    	return ip;
    }
    
	public static int[] getSelectedRows(JCTable dataTable, boolean select) {
		Collection coll = dataTable.getSelectionModel().getSelectedCells();
		int[] rowsSelected = null;
		if(coll != null){
			Iterator iter = coll.iterator();
			while(iter.hasNext()){
				JCCellRange cells = (JCCellRange)iter.next();
				// Normalizes a range selected bottom-up so start is the lower row; e.g. start_row
				// 7, end_row 3 gives start 3, end 7 and an array of 5 rows {3,4,5,6,7}.
				int start = cells.start_row < cells.end_row ? cells.start_row: cells.end_row;
				int end = cells.start_row < cells.end_row ? cells.end_row: cells.start_row;
				// Each range replaces the previous array, so with several selected ranges only the
				// last one returned by the iterator is reported.
				rowsSelected = new int[end-start+1];								
				for(int i = start, j=0; i < end+1; i++, j++ ){					
					rowsSelected[j] = i;								
				}
			}
		}
		// Null when nothing is selected; the reselect step is skipped in that case and null is
		// returned.
		if(select && rowsSelected != null){
  			// Column -1 to Integer.MAX_VALUE spans every column, so the first to last selected row
  			// becomes selected as whole rows.
  			JCCellRange r = new JCCellRange(rowsSelected[0], -1, rowsSelected[rowsSelected.length-1], Integer.MAX_VALUE);
			dataTable.setSelectedCells(r);
		}
  		return rowsSelected;
	}
    
	public static int[] getSelectedDataRows(JCTable dataTable) {
		// Unlike getSelectedRows, this never changes the table's selection.
		Collection coll = dataTable.getSelectionModel().getSelectedCells();
		int[] rowsSelected = null;
		if(coll != null){
			Iterator iter = coll.iterator();
			while(iter.hasNext()){
				JCCellRange cells = (JCCellRange)iter.next();
				int start = cells.start_row < cells.end_row ? cells.start_row: cells.end_row;
				int end = cells.start_row < cells.end_row ? cells.end_row: cells.start_row;
				rowsSelected = new int[end-start+1];								
				for(int i = start, j=0; i < end+1; i++, j++ ){					
					rowsSelected[j] = i;								
				}
			}
			// Converts view row indices to data-model rows through the table's data view, so the
			// result stays correct when the view is sorted or filtered.
			for(int i = 0; rowsSelected != null && i < rowsSelected.length; i++){
				TableDataView dataView = (TableDataView)dataTable.getDataView();
				int modelRow = dataView.getDataRow(rowsSelected[i]);
				rowsSelected[i] = modelRow;
			}
		}
		
  		return rowsSelected;
	}
	
	public static JSplitPane createSplitter(int location) {
		
		// location is the split orientation, JSplitPane.HORIZONTAL_SPLIT or VERTICAL_SPLIT, not a
		// divider position.
		JSplitPane splitter = new JSplitPane(location);
		((BasicSplitPaneUI)splitter.getUI()).getDivider().setBackground(Constants.DEFAULT_GRAY_BACKGROUND);
		((BasicSplitPaneUI)splitter.getUI()).getDivider().setBorder(new CollationBorder());		
		splitter.setBorder(null);
		splitter.setBackground(Constants.DEFAULT_GRAY_BACKGROUND);
		return splitter;
	}
}
