package com.ibm.cdb.topomgr.extension.gui.view;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.extension.ModelExtensionMetaBean;
import com.ibm.cdb.topomgr.extension.ModelExtensionMetaBeanFactory;
import com.ibm.cdb.topomgr.extension.gui.common.EdgeBorder;
import com.ibm.cdb.topomgr.extension.gui.common.MetalTheme;
import com.ibm.cdb.topomgr.extension.gui.common.NumericDocumentFilter;
import com.ibm.cdb.topomgr.extension.gui.messages.ModelExtensionUILocalizedMessages;
import com.ibm.cdb.topomgr.extension.gui.model.MxiAttribute;
import com.ibm.cdb.topomgr.extension.gui.model.MxiDisplayNameRule;
import com.ibm.cdb.topomgr.extension.gui.model.MxiExtClass;
import com.ibm.cdb.topomgr.extension.gui.model.MxiModelExtensionMeta;
import com.ibm.cdb.topomgr.extension.gui.model.MxiModelUtil;
import com.ibm.cdb.topomgr.extension.gui.model.MxiNameAttribute;
import com.ibm.cdb.topomgr.extension.gui.model.MxiNamingRule;
import com.ibm.cdb.topomgr.extension.jaxb.ModelExtensionMeta;
import com.ibm.cdb.topomgr.extension.jaxb.ObjectFactory;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.filechooser.FileFilter;
import javax.swing.plaf.metal.MetalLookAndFeel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.AbstractDocument;

/**
 * The main frame for editing model extensions.
 * 
 */
public class ModelExtensionFrame extends JFrame {
    private static final long serialVersionUID = 1L;

    private static Logger log_ = LogFactory.getLogger(ModelExtensionFrame.class);

    protected static final String EXTENSION_FRAME = "ext.frame.";

    protected static final String TITLE_EXTENSION_FRAME = EXTENSION_FRAME + "title";
    protected static final String TITLE_EXTENSION_FRAME_NEW = EXTENSION_FRAME + "title.new";
    protected static final String TITLE_EXTENSION_FRAME_MODIFIED = EXTENSION_FRAME + "title.modified";

    protected static final String LABEL_TITLE   = EXTENSION_FRAME + "label.title";
    protected static final String LABEL_VERSION = EXTENSION_FRAME + "label.version";
    protected static final String LABEL_CLASS   = EXTENSION_FRAME + "label.class";

    protected static final String COLUMN_CLASS = EXTENSION_FRAME + "table.col.class";
    protected static final String COLUMN_BASE  = EXTENSION_FRAME + "table.col.base";

    protected static final String BUTTON_ADD    = EXTENSION_FRAME + "button.add";
    protected static final String BUTTON_EDIT   = EXTENSION_FRAME + "button.edit";
    protected static final String BUTTON_REMOVE = EXTENSION_FRAME + "button.remove";

    protected static final String MENU_FILE          = EXTENSION_FRAME + "menu.file";
    protected static final String MENU_FILE_NEW      = EXTENSION_FRAME + "menu.file.new";
    protected static final String MENU_FILE_OPEN     = EXTENSION_FRAME + "menu.file.open";
    protected static final String MENU_FILE_SAVE     = EXTENSION_FRAME + "menu.file.save";
    protected static final String MENU_FILE_SAVEAS   = EXTENSION_FRAME + "menu.file.saveas";
    protected static final String MENU_FILE_LIB      = EXTENSION_FRAME + "menu.file.lib";
    protected static final String MENU_FILE_GENERATE = EXTENSION_FRAME + "menu.file.generate";
    protected static final String MENU_FILE_EXIT     = EXTENSION_FRAME + "menu.file.exit";

    protected static final String MENU_HELP 			= EXTENSION_FRAME + "menu.help";
    protected static final String MENU_HELP_ABOUT 		= EXTENSION_FRAME + "menu.help.about";
    protected static final String MENU_HELP_DOC_USER 	= EXTENSION_FRAME + "menu.help.doc.user";
    protected static final String MENU_HELP_DOC_CDM 	= EXTENSION_FRAME + "menu.help.doc.cdm";
    
    protected static final String MSG_NO_CLASSES       = EXTENSION_FRAME + "no.classes.defined";
    protected static final String MSG_OVERWRITE_FILE   = EXTENSION_FRAME + "overwrite.file";
    protected static final String MSG_CONFIRM_DELETE   = EXTENSION_FRAME + "confirm.delete";
    protected static final String MSG_CONFIRM_SAVE     = EXTENSION_FRAME + "confirm.save";
    protected static final String MSG_FILE_OPEN_FAILED = EXTENSION_FRAME + "file.open.failed";
    protected static final String MSG_FILE_SAVE_FAILED = EXTENSION_FRAME + "file.save.failed";
    protected static final String MSG_VERSION_NOT_VALID= EXTENSION_FRAME + "version.not.valid";

    protected static final String ICON_FRAME = EXTENSION_FRAME + "icon";

    protected static final String XML_FILES = EXTENSION_FRAME + "xml.files";
    
    protected static final String ENTER_ACTION = "ENTER_ACTION";
    
    protected static final String BROWSER_CMD_MOZILLA = "mozilla";
    protected static final String BROWSER_CMD_IE = "rundll32 url.dll,FileProtocolHandler";

    protected static final String DIR_PROJECT_HOME = "/extensions/projects";
    protected static final String FILE_USER_GUIDE = "/doc/user_guide.pdf";
    protected static final String FILE_CDM_DOCS = "/doc/website/index.htm";

    protected JMenuBar   menuBar;

    protected JLabel            labelTitle;
    protected JLabel			labelVersion;
    protected JTextField 		textVersion;
    protected JLabel			labelClasses;
    protected JTable			tableClasses;
    protected DefaultTableModel	tableModel;
    protected JButton           buttonAdd;
    protected JButton           buttonEdit;
    protected JButton           buttonRemove;

    protected MxiModelExtensionMeta meta;

    protected File     lastPath;
    protected File     currentFile;
    protected boolean  isModified;


    public ModelExtensionFrame() {
        super(ModelExtensionUILocalizedMessages.getUIString(TITLE_EXTENSION_FRAME));

		// set the title
        String title;
        {
            String[] args = new String[2];
            args[0] = ModelExtensionUILocalizedMessages.getUIString(TITLE_EXTENSION_FRAME_NEW);
            args[1] = "";
            title = ModelExtensionUILocalizedMessages.getFormattedUIString(TITLE_EXTENSION_FRAME, args);
            setTitle(title);
        }

    	// start file dialogs in the project home
    	String projectHome = System.getProperty("com.seldelor.home");
    	// The project home is appended to the "com.seldelor.home" property; if that property is
    	// unset the path starts with "null".
    	projectHome += DIR_PROJECT_HOME;
    	lastPath = new File(projectHome);

    	// create the object model
        meta = new MxiModelExtensionMeta();


        JScrollPane tableScroll;
        // build the UI components
        {
    		// create the title label
	    	labelTitle = new JLabel();
	    	labelTitle.setName(LABEL_TITLE);
	    	labelTitle.setText(ModelExtensionUILocalizedMessages.getUIString(LABEL_TITLE));
	    	labelTitle.setFont(labelTitle.getFont().deriveFont(Font.BOLD));

    		// create the text field containing the version
	    	textVersion = new JTextField();
	    	textVersion.setText(meta.getVersion().toString());
	    	textVersion.addKeyListener(new ExtKeyListener());
	    	{
	    		// ensure that field only contains numbers
                NumericDocumentFilter verFilter = new NumericDocumentFilter(BigInteger.ZERO, null);
                verFilter.setRequired(true);
                ((AbstractDocument)textVersion.getDocument()).setDocumentFilter(verFilter);
	    	}
	    	

			labelVersion = new JLabel();
			labelVersion.setName(LABEL_VERSION);
            labelVersion.setText(MxiViewUtil.getLabel(LABEL_VERSION));
            labelVersion.setDisplayedMnemonic(ModelExtensionUILocalizedMessages.getUIStringMnemonic(LABEL_VERSION));
            labelVersion.setLabelFor(textVersion);


    		// create the table containing the class list
    		tableClasses = new JTable();
    		tableScroll = new JScrollPane(tableClasses);
    		tableScroll.getViewport().setBackground(Color.WHITE);

    		// create the class list model
    		tableModel = new ExtTableModel();

            // setup the model properties
            tableModel.addColumn(ModelExtensionUILocalizedMessages.getUIString(COLUMN_CLASS));
            tableModel.addColumn(ModelExtensionUILocalizedMessages.getUIString(COLUMN_BASE));
    		tableClasses.setModel(tableModel);

    		// set the cell renderer for getting the short names
    		ExtCellRenderer ecr = new ExtCellRenderer();
    		tableClasses.getColumnModel().getColumn(0).setCellRenderer(ecr);
    		tableClasses.getColumnModel().getColumn(1).setCellRenderer(ecr);
    		
    		// add listeners
    		tableClasses.getSelectionModel().addListSelectionListener(new ExtSelectionListener());
    		tableClasses.addMouseListener(new ExtMouseListener());
    		
    		// add enter as an edit action
    		Action enterAction = new AbstractAction() {
				private static final long serialVersionUID = 1L;

                public void actionPerformed(ActionEvent e) {
    				showEditDialog();
				}
    		};
    		// Enter is bound on the table so it opens the editor for the selected row instead of
    		// moving the selection down.
    		KeyStroke enter = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,0,false);
    		tableClasses.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(enter, ENTER_ACTION);
    		tableClasses.getActionMap().put(ENTER_ACTION, enterAction);


            // create the class label
	    	labelClasses = new JLabel();
	    	labelClasses.setName(LABEL_CLASS);
	    	labelClasses.setText(MxiViewUtil.getLabel(LABEL_CLASS));
	    	labelClasses.setDisplayedMnemonic(ModelExtensionUILocalizedMessages.getUIStringMnemonic(LABEL_CLASS));
	    	labelClasses.setLabelFor(tableClasses);

            // create the buttons
            buttonAdd = new JButton();
            buttonAdd.setName(BUTTON_ADD);
            buttonAdd.setActionCommand(BUTTON_ADD);
	    	buttonAdd.setText(ModelExtensionUILocalizedMessages.getUIString(BUTTON_ADD));
	    	buttonAdd.setMnemonic(ModelExtensionUILocalizedMessages.getUIStringMnemonic(BUTTON_ADD));

            buttonEdit = new JButton();
            buttonEdit.setName(BUTTON_EDIT);
            buttonEdit.setActionCommand(BUTTON_EDIT);
	    	buttonEdit.setText(ModelExtensionUILocalizedMessages.getUIString(BUTTON_EDIT));
	    	buttonEdit.setMnemonic(ModelExtensionUILocalizedMessages.getUIStringMnemonic(BUTTON_EDIT));
    		buttonEdit.setEnabled(false);

            buttonRemove = new JButton();
            buttonRemove.setName(BUTTON_REMOVE);
            buttonRemove.setActionCommand(BUTTON_REMOVE);
	    	buttonRemove.setText(ModelExtensionUILocalizedMessages.getUIString(BUTTON_REMOVE));
	    	buttonRemove.setMnemonic(ModelExtensionUILocalizedMessages.getUIStringMnemonic(BUTTON_REMOVE));
    		buttonRemove.setEnabled(false);

			ButtonListener buttonListener = new ButtonListener();
    		buttonAdd.addActionListener(buttonListener);
    		buttonEdit.addActionListener(buttonListener);
    		buttonRemove.addActionListener(buttonListener);


    		// build the menu for the frame
	        menuBar = new JMenuBar();
	        menuBar.setBorder(null);
	        setJMenuBar(menuBar);
	        {
	            // create File menu items: New, Open..., Save, Save As..., and Exit
	            JMenu fileMenu = new JMenu(ModelExtensionUILocalizedMessages.getUIString(MENU_FILE));
	            fileMenu.setMnemonic(ModelExtensionUILocalizedMessages.getUIStringMnemonic(MENU_FILE));
	            menuBar.add(fileMenu);
	            {
	        		String[] menuItems = {
	        				MENU_FILE_NEW,
	        				MENU_FILE_OPEN,
	        				null,
	        				MENU_FILE_SAVE,
	        				MENU_FILE_SAVEAS,
	        				null,
	        				MENU_FILE_EXIT
	        		};
	        		for (String action: menuItems) {
	        			// Save and Save As start disabled because a new model has no classes;
	        			// setMetaModified enables them later.
	        			JMenuItem mi = createMenuItem(action, fileMenu, buttonListener);
	    	            if ((mi != null) && (action != null)) {
	    	            	if (action.equals(MENU_FILE_SAVE)) {
	    	            		mi.setEnabled(false);
	        	        		mi.setAccelerator(KeyStroke.getKeyStroke('S', KeyEvent.CTRL_MASK));

	    	            	} else if (action.equals(MENU_FILE_SAVEAS)) {
	    	            		mi.setEnabled(false);

	    	            	} else if (action.equals(MENU_FILE_OPEN)) {
	        	        		mi.setAccelerator(KeyStroke.getKeyStroke('O', KeyEvent.CTRL_MASK));

	    	            	} else if (action.equals(MENU_FILE_NEW)) {
	        	        		mi.setAccelerator(KeyStroke.getKeyStroke('N', KeyEvent.CTRL_MASK));

	    	            	}
	    	            }	            	
	        		}
	            }
	            
		        // create Help menu items: User Guide, CDM Model docs
		        JMenu helpMenu = new JMenu(ModelExtensionUILocalizedMessages.getUIString(MENU_HELP));
		        helpMenu.setMnemonic(ModelExtensionUILocalizedMessages.getUIStringMnemonic(MENU_HELP));
		        menuBar.add(helpMenu);
	            {
	        		String[] helpMenuItems = {
	        				MENU_HELP_DOC_USER,
	        				MENU_HELP_DOC_CDM
	        		};
	        		for (String action: helpMenuItems) {
	        			createMenuItem(action, helpMenu, buttonListener);
	        		}
	            }
	        }
    	}

        // layout the panels
        {
        	// build top panel
            int gap = 5;
        	JPanel topPanel = new JPanel();
        	topPanel.setOpaque(true);
        	topPanel.setBackground(MxiViewUtil.COLOR_BUTTON_PANEL);
        	Border simpleBorder = new EdgeBorder(Color.GRAY, 1, 0, 1, 0);
        	topPanel.setBorder(simpleBorder);
        	FlowLayout flowLayout = new FlowLayout(FlowLayout.LEADING, gap, gap);
        	topPanel.setLayout(flowLayout);
        	topPanel.add(labelTitle);
        	{
	            // build button panel
	            JPanel buttonPanel = new JPanel();
	            buttonPanel.setOpaque(false);
	            GridLayout buttonLayout = new GridLayout(1, 3, gap, gap);
	            buttonPanel.setLayout(buttonLayout);
	            buttonPanel.add(buttonAdd);
	            buttonPanel.add(buttonEdit);
	            buttonPanel.add(buttonRemove);
	
	
		    	// build bottom panel
	        	JPanel bottomPanel = new JPanel();
	        	Border compoundBorder = BorderFactory.createCompoundBorder(new EdgeBorder(Color.GRAY, 1, 0, 0, 0), BorderFactory.createEmptyBorder(0, gap, 0, gap));
	        	bottomPanel.setBorder(compoundBorder);
	            bottomPanel.setBackground(MxiViewUtil.COLOR_BUTTON_PANEL);
	        	flowLayout = new FlowLayout(FlowLayout.LEADING, gap, gap);
	        	bottomPanel.setLayout(flowLayout);
	        	bottomPanel.add(buttonPanel);
	
	        	
		    	// create panel for controls
		    	JPanel panel = new JPanel();
		    	panel.setBackground(Color.WHITE);
		    	panel.setBorder(BorderFactory.createEmptyBorder(gap * 2, gap * 2, gap * 2, gap * 2));
		        GridBagLayout layout = new GridBagLayout();
		    	panel.setLayout(layout);
		    	{
		    		// version label and textfield share the first row
		    		int row = 0;
		    		{
			    		panel.add(labelVersion,
				    			MxiViewUtil.getConstraints(
				    					row,
				    					0,
				    					1,
				    					1,
				    					0,
				    					0,
				    					GridBagConstraints.LINE_START,
				    					new Insets(0, 0, gap * 2, 0)));
		    		}
		    		{
			    		panel.add(textVersion,
				    			MxiViewUtil.getConstraints(
				    					row,
				    					1,
				    					1,
				    					1,
				    					2,
				    					0,
				    					GridBagConstraints.LINE_START,
				    					new Insets(0, gap * 2, gap * 2, 0)));
		    		} row ++;
		    		
		    		// table header
		    		{
			    		panel.add(labelClasses,
				    			MxiViewUtil.getConstraints(
				    					row,
				    					0,
				    					2,
				    					1,
				    					0,
				    					0,
				    					GridBagConstraints.FIRST_LINE_START,
				    					new Insets(0, 0, 2, 0)));
		    		}

		    		// table rows
		    		{
		    			row ++;
			    		panel.add(tableScroll,
				    			MxiViewUtil.getConstraints(
				    					row,
				    					0,
				    					2,
				    					2,
				    					1,
				    					1,
				    					GridBagConstraints.FIRST_LINE_START,
				    					new Insets(0, 0, 0, 0)));
		    		}
		    	}
	
	    		BorderLayout layoutContent = new BorderLayout(0,0);
	        	getContentPane().setLayout(layoutContent);
	        	getContentPane().add(topPanel, BorderLayout.PAGE_START);
	        	getContentPane().add(panel, BorderLayout.CENTER);
	        	getContentPane().add(bottomPanel, BorderLayout.PAGE_END);
        	}
        }

        // add a window listener so that we can warn user about exit
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent we) {
                handleExit();
            }
        });

        // finish setting up the frame
        pack();
        // The fixed size set after pack replaces the packed size, so the frame always opens at 500
        // by 300.
        setSize(500,300);

        String  iconPath = ModelExtensionUILocalizedMessages.getImagePath(ICON_FRAME);
        URL     iconURL  = ClassLoader.getSystemResource(iconPath);
        ImageIcon icon     = new ImageIcon(iconURL);
        setIconImage(icon.getImage());
    }

    /**
     * A null action adds a separator and returns null; separators still count as menu components
     * for the index lookups in setMetaModified.
     */
    protected JMenuItem createMenuItem(String action, JMenu parentMenu, ActionListener buttonListener) {
    	JMenuItem mi = null;
        if (action != null) {
            // create the menu item
            mi = parentMenu.add(ModelExtensionUILocalizedMessages.getUIString(action));
            mi.setMnemonic(ModelExtensionUILocalizedMessages.getUIStringMnemonic(action));
            mi.setActionCommand(action);
            mi.setName(action);
            mi.addActionListener(buttonListener);

        } else {
            // create a separator between menu items
        	parentMenu.addSeparator();
        }
        return mi;
    }

    /**
     * Compares against each row's class name; name must not be null, since equals is called on it.
     */
    public boolean hasExtClassName(String name) {
    	int count = tableModel.getRowCount();
    	for (int i = 0; i < count; i ++) {
    		MxiExtClass def = (MxiExtClass)tableModel.getValueAt(i, 0);
    		if (name.equals(def.getName())) {
    			return true;
    		}
    	}
    	return false;
    }
    
    /**
     * Lookup the references associated with the classes.
     * This method populates the generic object model with
     * references to other classes and attributes.
     */
    protected void updateReferences() {
        if (meta != null) {
            // iterate over the classes and reconstruct the references for:
            // 1) valid base class
            // 2) For each class, the attributes referenced by the naming rules and display name rules
            //    stored as strings, and convert those strings to references
			for (MxiExtClass extClass: meta.getMxiClasses()) {
				String clsName = extClass.getName();

				// find the base class and set the reference
				String baseClass = extClass.getBaseClass();
				MxiExtClass baseClassRef = getClassReference(baseClass);
				extClass.setBaseClassReference(baseClassRef);

				// find the reference for the attribute type and relationship type
				for (MxiAttribute attr: extClass.getMxiAttributes()) {
					String type = attr.getType();
					MxiExtClass typeRef = getClassReference(type);
					attr.setTypeReference(typeRef);

					type = attr.getRelationshipType();
					typeRef = getClassReference(type);
					attr.setRelationshipTypeReference(typeRef);
				}
				
				// find the references from the nameattributes
				for (MxiNamingRule namingRule: extClass.getMxiNamingRules()) {
					for (MxiNameAttribute nameAttr: namingRule.getMxiAttributes()) {
						String attrName = nameAttr.getName();
				        // Name attributes are looked up through the owning class and then its
				        // chain of base classes, so a rule may name an inherited attribute.
				        MxiAttribute attrRef = getAttributeReference(clsName,  attrName);
				        nameAttr.setAttributeReference(attrRef);
					}
				}
				for (MxiDisplayNameRule displayNameRule: extClass.getMxiDisplayNameRules()) {
					for (MxiNameAttribute nameAttr: displayNameRule.getNameAttributes()) {
						String attrName = nameAttr.getName();
				        MxiAttribute attrRef = getAttributeReference(clsName,  attrName);
				        nameAttr.setAttributeReference(attrRef);
					}
				}				
			}
        }
    }

    /**
     * Search for the specified class type.
     * 
     * @param clsType The fully qualified name of the class.
     *        The method may return null if the class can not be located.
     *        
     * @return The class reference, or null if not found.
     */
    public MxiExtClass getClassReference(String clsType) {
    	MxiExtClass clsRef = null;

    	if (clsType != null) {
	        for (MxiExtClass mxc: getDefinitions()) {
	        	// The first class with a matching name wins if more than one shares it.
	        	if (mxc.getName().equals(clsType))  {
	        		clsRef = mxc;
	        		break;
	        	}
	        }
    	}
		return  clsRef;
    }

    /**
     * Search for an attribute in the specified class, or in any
     * of the class's base classes for the type name.
     * This method will return null if the class can not be found
     * or if the attribute is not found.
     *
     * @param clsType the name of the class type to search.
     * @param attrName the name of the attribute to find.
     * 
     * @return The attribute reference; null if not found.
     */
    public MxiAttribute getAttributeReference(String clsType, String attrName) {
    	// find the class type and attribute associated with clsType and attrName
        MxiAttribute attrRef = null;
        if ((clsType != null) && (attrName != null)) {
            MxiExtClass clsRef = getClassReference(clsType);
            if (clsRef  != null) {
                // search the class for the specified attribute
                List<MxiAttribute> attrList = clsRef.getMxiAttributes();
                if (attrList != null) {
                    for (MxiAttribute mxa: attrList) {
                        String  mxaName = mxa.getName();
                        // Attribute names must be non-null here, since equals is called on each
                        // stored name.
                        if (mxaName.equals(attrName)) {
                            attrRef = mxa;
                            break;
                        }
                    }
                }

                // if attribute not found, search the base classes
                // for this class; the base classes can have a chain
                // of base classes
                if (attrRef == null) {
                    String baseClass = clsRef.getBaseClass();
                    attrRef = getAttributeReference(baseClass, attrName);
                }
            }
        }
        return attrRef;
    }
    
    /**
     * Get the list of class definitions stored in the UI.
     *
     * @return the list of class definitions.
     */
    public List<MxiExtClass> getDefinitions() {
        ArrayList<MxiExtClass>  list = new ArrayList<MxiExtClass>();
        int size = tableModel.getRowCount();
        for (int i = 0;i < size;i ++) {
            // get the object for the row and add to the list
            MxiExtClass def = (MxiExtClass)tableModel.getValueAt(i, 0);
            list.add(def);
        }
        return list;
    }
    
    public MxiExtClass getSelectedDefinition() {
    	int row = tableClasses.getSelectedRow();
    	if (row != -1) {
           return (MxiExtClass)tableModel.getValueAt(row, 0);
    	}
    	return null;
    }
    
    protected void addDefinition(MxiExtClass def) {
        // The same object fills both columns; the renderer shows its name in column 0 and its base
        // class in column 1, so getValueAt(row, 0) always yields the MxiExtClass for that row.
        Object[] data = new Object[]{def, def};
        tableModel.addRow(data);
    }
    
    protected void updateDefinition(MxiExtClass def, int row) {
    	// set the model values for col 0 and col 1; all values are referenced
    	tableModel.setValueAt(def, row, 0);
    	tableModel.setValueAt(def, row, 1);
    }
    
    protected void selectDefinition(MxiExtClass def) {
    	// select the specified object
    	int row = -1;
    	int rowCount = tableModel.getRowCount();
    	for (int i = 0;i < rowCount;i ++) {
    		// Rows are matched by identity rather than equals, so only the very instance just
    		// added is selected.
    		if (def == tableModel.getValueAt(i, 0)) {
    			row = i;
    			break;
    		}
    	}
        
        if (row != -1) {
        	tableClasses.getSelectionModel().setSelectionInterval(row, row);
        }
    }

    protected void clearDefinitions() {
    	// remove all rows in the model
    	while (tableModel.getRowCount() > 0) {
        	tableModel.removeRow(0);
    	}
    }

    /**
     * Show the edit dialog.
     */
    protected void showEditDialog() {
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

    	// get the object for the row and show the dialog
    	int row = tableClasses.getSelectedRow();
    	// With nothing selected the wait cursor set above is restored before returning, so it
    	// never stays on.
    	if (row == -1) {
    		// nothing selected, nothing to edit
    		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    		return;
    	}
        MxiExtClass def = (MxiExtClass)tableModel.getValueAt(row, 0);
        ExtClassDialog dlg = new ExtClassDialog(this, def);

        // The cursor is reset before the dialog is shown, since showing a modal dialog blocks
        // until it is closed.
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

        dlg.setVisible(true);
        // A non-null result from the dialog marks the model modified; the row is redrawn in either
        // case because the dialog works on the same object held in the table.
        if (dlg.getData() != null) {
        	setMetaModified(true);
        }

        // update the state
        updateDefinition(def, row);
     }

    protected void handleNew() {
        // The model is only reset when the user has saved, discarded or had no changes, so unsaved
        // work is never dropped without a prompt.
        if (handleMetaModified()) {
        	meta = new MxiModelExtensionMeta();
        	currentFile = null;
        	// The version field is reset from the new meta so that it and the model agree before
        	// the table is cleared.
        	textVersion.setText(meta.getVersion().toString());
            clearDefinitions();
            setMetaModified(false);
        }
    }

    protected void handleExit() {
        if (handleMetaModified()) {
            // The frame's close operation does nothing by default, so this exit is the only way
            // the window closes and it is reached only after the unsaved-changes check.
            System.exit(0);
        }
    }

    protected void handleHelpDoc(String fileid){
		String browser = BROWSER_CMD_MOZILLA;
		String os = System.getProperty("os.name");
    	// The Windows handler is used only when the "os.name" property is exactly "Windows"; any
    	// other value launches mozilla.
    	if ("Windows".equals(os)) {
    		browser = BROWSER_CMD_IE;
		}
		
		// The leading space is part of the argument passed to the browser, since ProcessBuilder
		// passes each argument as given.
		String file = " file://" + System.getProperty("com.seldelor.home") + fileid;

		try{
			new ProcessBuilder(browser, file).start();
		}catch(IOException ioe){
			log_.error(ioe);
		}
	}
    
    /**
     * Determine if the metadata has been modified.
     * If it has, this method asks the user whether to save it first.
     *
     * @return true if the caller may proceed; false if the user cancelled
     *         or the save did not succeed.
     */
    protected boolean handleMetaModified() {
        // Starts as true so that an unmodified model, or the user answering No, lets the caller go
        // ahead without saving.
        boolean dosave = true;

        // if modifications have been made, ask the user to save the changes
        if (isModified) {
            String confirm = ModelExtensionUILocalizedMessages.getString(MSG_CONFIRM_SAVE);
            String title  = ModelExtensionUILocalizedMessages.getUIString(MSG_CONFIRM_SAVE);
            int    choice  = MxiViewUtil.showConfirmDialog(this, confirm, title, JOptionPane.YES_NO_CANCEL_OPTION);

            if (choice == JOptionPane.YES_OPTION) {
            	// Proceeding after Yes depends on the save succeeding; a cancelled file chooser or
            	// a failed write keeps the current work open.
            	dosave = saveMeta(false);
            } else if (choice == JOptionPane.CANCEL_OPTION) {
                dosave = false;        // do not proceed
            }
        }
        return dosave;
    }

    /**
     * Set whether or not the input meta is modified.
     *
     * @param modified whether or not modifications have been done.
     */
    protected void setMetaModified(boolean modified) {
        // set the modified state
        isModified = modified;

        // The row count is read before the menu state is set because Save and Save As are both
        // disabled while the table is empty, matching the check in saveMeta that refuses to write
        // a file with no classes.
        int count = tableModel.getRowCount();

        // enable the save
    	menuBar.getMenu(0).getMenuComponent(3).setEnabled(modified && (count > 0));

        // save as is enabled if contains at least one class
    	menuBar.getMenu(0).getMenuComponent(4).setEnabled(count > 0);

        // update the title to include the file and modification status
        String title;
        {
            String[] args = new String[2];
            args[0] = (currentFile != null? currentFile.getName(): ModelExtensionUILocalizedMessages.getUIString(TITLE_EXTENSION_FRAME_NEW));
            args[1] = (isModified? ModelExtensionUILocalizedMessages.getUIString(TITLE_EXTENSION_FRAME_MODIFIED): "");
            title = ModelExtensionUILocalizedMessages.getFormattedUIString(TITLE_EXTENSION_FRAME, args);
            setTitle(title);
        }
    }

    protected boolean saveMeta(boolean saveAs) {

        boolean dosave = false;

        if (!validateVersion()) {
            return false;
        }

        if (tableModel.getRowCount() == 0) {
            String  msg = ModelExtensionUILocalizedMessages.getString(MSG_NO_CLASSES);
            MxiViewUtil.showMessageDialog(this, msg, JOptionPane.INFORMATION_MESSAGE);
            return false;
        }

        try {
            // get the file to save
            File    file = currentFile;
            if (saveAs || (currentFile == null)) {
				JFileChooser chooser = new JFileChooser();
				XMLFileFilter xmlFilter = new XMLFileFilter();
				chooser.setFileFilter(xmlFilter);
				chooser.setCurrentDirectory(lastPath);
				int retval = chooser.showSaveDialog(this);
                if (retval == JFileChooser.APPROVE_OPTION) {
                    file = chooser.getSelectedFile();
                    FileFilter  filter = chooser.getFileFilter();
                    if (filter == xmlFilter) {
                        // The ".xml" suffix is only appended when the XML filter is still
                        // selected; if the user switched to the all-files filter, the typed name
                        // is kept as is.
                        file = xmlFilter.getFile(file);     // append the ".xml" if necessary
                    }
                } else {
                    file = null;
                }
            }

            if (file != null) {
                // lastPath is updated even if the overwrite is declined, so the next chooser opens
                // where the user last browsed.
                lastPath = file;

                boolean save = true;
                // Overwrite is only confirmed when the file was just chosen in the dialog; a plain
                // Save to the current file writes over it without asking.
                if ((saveAs || currentFile == null) && file.exists()) {
                     // confirm that the file should be overwritten
                    String[] name = new String[1];
                    name[0] = file.getName();
                    String msg = ModelExtensionUILocalizedMessages.getFormattedString(MSG_OVERWRITE_FILE, name);
                    String title = ModelExtensionUILocalizedMessages.getUIString(MSG_OVERWRITE_FILE);
                    int overwrite = MxiViewUtil.showConfirmDialog(this, msg, title, JOptionPane.YES_NO_OPTION);
                    save = (overwrite == JOptionPane.YES_OPTION);
                }

                if (save) {
                    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                    // create the directories if necessary
                    File dir = file.getParentFile();
                    if ( (dir != null) && (!dir.exists()) ) {
                        dir.mkdirs();
                    }

                    // store the file
                    lastPath = file;
                    currentFile = file;

                    // to save, get the information from the UI into the object model
                    List<MxiExtClass> mxList = meta.getMxiClasses();
                    mxList.clear();
            		mxList.addAll(getDefinitions());
               
                    // generate the jaxb objects and save the generated data
                    ModelExtensionMeta mxm = meta.createModelExtensionMeta(new ObjectFactory());
                    ModelExtensionMetaBean bean = ModelExtensionMetaBeanFactory.getBean();
                    bean.saveMeta(file, mxm);

                    // UI state
                    setMetaModified(false);

                    // normalize the version text
                    textVersion.setText(getVersion().toString());
                    dosave = true;
                }
            }

        } catch (Exception e) {
            // error
            Object[] args = new Object[1];
            // currentFile may still hold the previous file or null when the failure happens before
            // it is reassigned, so the message can name an older file.
            args[0] = currentFile;
            String msg = ModelExtensionUILocalizedMessages.getFormattedString(MSG_FILE_SAVE_FAILED, args);
            MxiViewUtil.showMessageDialog(this, msg, JOptionPane.ERROR_MESSAGE);
            log_.error(e);
        }

        // The cursor is reset on every path, including the early returns' absence of a wait cursor
        // and the error path, because the wait cursor is only set once the save begins.
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

        return dosave;
    }

    protected void openMeta() {
        // let the user choose a file and load it
        File previousFile = currentFile;
        try {
            JFileChooser chooser = new JFileChooser();
            chooser.setFileFilter(new XMLFileFilter());
            chooser.setCurrentDirectory(lastPath);
            int retval = chooser.showOpenDialog(this);
            if (retval == JFileChooser.APPROVE_OPTION) {
                File  file = chooser.getSelectedFile();
                if (file.exists()) {
                    lastPath = file;
                    currentFile = file;
                    // The file references are set before reading, so the error message shows the
                    // file that failed to load; on failure currentFile is restored to the file
                    // that the old model, still in the table, belongs to.
                    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                    ModelExtensionMetaBean bean = ModelExtensionMetaBeanFactory.getBean();
                    ModelExtensionMeta mxm = bean.readMeta(file);

                    // copy the read in data into the object model
                    meta = new MxiModelExtensionMeta(mxm);
                    
                    // update any UI controls
                    textVersion.setText(meta.getVersion().toString());

                    // update the class views
                    clearDefinitions();
                    for (MxiExtClass def:  meta.getMxiClasses()) {
                    	addDefinition(def);
                    }

                	// update the references between classes and attributes
                	updateReferences();

                    // A freshly loaded file counts as unmodified, which also enables Save As when
                    // it holds at least one class.
                    setMetaModified(false);
                }
            }

        } catch (Exception e) {
            // error
            Object[] args = new Object[1];
            args[0] = currentFile;
            String msg = ModelExtensionUILocalizedMessages.getFormattedString(MSG_FILE_OPEN_FAILED, args);
            currentFile = previousFile;
            MxiViewUtil.showMessageDialog(this, msg, JOptionPane.ERROR_MESSAGE);
            log_.error(e);
        }

        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Returns null when the field gives no value and throws NumberFormatException for text
     * BigInteger cannot parse; callers handle both cases.
     */
    protected BigInteger getVersion() throws NumberFormatException {
    	BigInteger  bi = null;
        String      ver = MxiViewUtil.getTextFieldValue(textVersion);
        if (ver  != null) {
            bi = new BigInteger(ver);
        }
        return bi;
    }

    protected boolean validateVersion() {
        boolean  valid = false;
        BigInteger bi = null;
        try {
            bi = getVersion();
            // compareTo returning 1 means strictly greater than zero, so a version of 0 is
            // rejected even though the field filter allows a zero minimum.
            valid = ((bi != null) && (bi.compareTo(BigInteger.ZERO) == 1));

        } catch (NumberFormatException nfe) {
            valid = false;
        }

        if (valid) {
            // normal background
            textVersion.setBackground(MxiViewUtil.COLOR_BG_NORMAL);
            // meta's version only changes when the text is valid; an invalid entry leaves the
            // previous version in meta.
            meta.setVersion(bi);

        } else {
            String  msg = ModelExtensionUILocalizedMessages.getString(MSG_VERSION_NOT_VALID);
            MxiViewUtil.showMessageDialog(this, msg, JOptionPane.ERROR_MESSAGE);

            // indicate with color that value is incorrect and set focus on it
            textVersion.setBackground(MxiViewUtil.COLOR_BG_ERROR);
            textVersion.selectAll();
            textVersion.requestFocusInWindow();
        }

        return valid;
    }

    /**
     * This is the listener that listens to all the buttons
     * and menu items in the frame.
     */
    private class ButtonListener implements ActionListener {

        public void actionPerformed(ActionEvent ae) {
        	String cmd = ae.getActionCommand();
            if (cmd.equals(BUTTON_ADD)) {
                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                ExtClassDialog dlg = new ExtClassDialog(ModelExtensionFrame.this);

                setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                dlg.setVisible(true);
                MxiExtClass def = dlg.getData();
                if (def != null) {
                	addDefinition(def);
                	selectDefinition(def);
                    setMetaModified(true);
                }

        	} else if (cmd.equals(BUTTON_EDIT)) {
        		showEditDialog();

        	} else if (cmd.equals(BUTTON_REMOVE)) {
	            String confirm = ModelExtensionUILocalizedMessages.getString(MSG_CONFIRM_DELETE);
	            String title  = ModelExtensionUILocalizedMessages.getUIString(MSG_CONFIRM_DELETE);
	            int choice = MxiViewUtil.showConfirmDialog(ModelExtensionFrame.this, confirm, title, JOptionPane.YES_NO_OPTION);
	            if (choice == JOptionPane.YES_OPTION) {
	            	// get last selected row, remove the rows and update the selection
	            	int lastSel = -1;
	            	// Each pass removes the row reported as selected and repeats while any row is
	            	// still selected, so a multi-row selection is removed one row at a time;
	            	// lastSel ends as the index of the last row removed.
	            	do {
	            		lastSel = tableClasses.getSelectedRow();
	                	tableModel.removeRow(lastSel);
	            	} while (tableClasses.getSelectedRow() != -1);

	            	// After removal the selection moves to the row that now sits at the last
	            	// removed index, or to the new final row when that index is past the end; for
	            	// example, removing row 4 of 5 leaves 4 rows and selects row 3.
	            	int rowCount = tableClasses.getRowCount();
	                if (rowCount > 0) {
	                	if (lastSel >= rowCount) {
	                		lastSel = rowCount - 1;
	                	}
	                	tableClasses.getSelectionModel().setSelectionInterval(lastSel, lastSel);
	                }

	                setMetaModified(true);
	            }

	        } else if (cmd.equals(MENU_FILE_SAVE)) {
            	saveMeta(false);

            } else if (cmd.equals(MENU_FILE_SAVEAS)) {
            	saveMeta(true);

            } else if (cmd.equals(MENU_FILE_OPEN)) {
                if (ModelExtensionFrame.this.handleMetaModified()) {
                	openMeta();
                }

            } else if (cmd.equals(MENU_FILE_NEW)) {
            	handleNew();

            } else if (cmd.equals(MENU_FILE_EXIT)) {
            	handleExit();
            
            } else if (cmd.equals(MENU_HELP_DOC_USER)) {
            	handleHelpDoc(FILE_USER_GUIDE);
            
            } else if (cmd.equals(MENU_HELP_DOC_CDM)) {
            	handleHelpDoc(FILE_CDM_DOCS);
            }
        
        }      
    }
    
    
    private class ExtCellRenderer extends DefaultTableCellRenderer {
        private static final long serialVersionUID = 1L;

        @Override
		public  Component  getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            // The superclass call sets up selection and focus colours; the displayed text is then
            // replaced with the class name.
            super.getTableCellRendererComponent(table, value,isSelected, hasFocus, row, column);

            String  type;
            MxiExtClass def = (MxiExtClass)value;

            if (column == 0) {
                type = def.getName();
            } else {
                // The base column prefers the resolved reference's name and falls back to the
                // stored base class string when no reference was found.
                MxiExtClass baseClassRef = def.getBaseClassReference();
                if (baseClassRef != null) {
                    type = baseClassRef.getName();
                } else {
                    type = def.getBaseClass();
                }
            }

            // create a shortened name for the type
            type = MxiModelUtil.getShortenedType(type);
            String typeShort = type;
            // Only the part after the last dot is shown, for example "a.b.Host" shows "Host",
            // while the full name goes in the tool tip.
            if ((type != null) && (type.length() > 0)) {
                int idx = type.lastIndexOf('.');
                if (idx != -1) {
                    typeShort = type.substring(idx + 1);
                }
            }

            // show shortened name in table; put long name in tool tip
            setValue(typeShort);
            setToolTipText(type);
            return this;
        }
    }
    
    
    private class ExtSelectionListener implements ListSelectionListener {
		public void valueChanged(ListSelectionEvent e) {
			int count = tableClasses.getSelectedRowCount();
			// Edit works on a single row, so it is enabled only for exactly one selected row;
			// Remove handles any number.
			buttonEdit.setEnabled(count == 1);
			buttonRemove.setEnabled(count > 0);
		}
    	
    }
    
    
    private class ExtMouseListener extends MouseAdapter {
    	
		@Override
		public void mouseClicked(MouseEvent me) {
			// Only a double click with the first mouse button opens the editor, matching the Enter
			// key binding.
			if ( (me.getClickCount() == 2) && (me.getButton() == MouseEvent.BUTTON1)) {
				showEditDialog();
			}
		}
    }
    
    private class ExtTableModel extends DefaultTableModel {
        private static final long serialVersionUID = 1L;

        public ExtTableModel() {
        }

        @Override
		public boolean isCellEditable(int row, int col) {
            // Cells never edit in place; all changes go through the class dialog.
            return false;
        }
    }

    /**
     * Listens to key releases for the version text field.
     * While working on an unmodified file, this marks the file
     * as modified if the version number no longer matches the
     * loaded value.
     */
    private class ExtKeyListener extends KeyAdapter {
        @Override
        public void keyReleased(KeyEvent e) {
            // This only runs while working on an opened or saved file with no pending changes;
            // once modified, typing never clears the flag, even if the old value is restored.
            if (!isModified && (currentFile != null)) {
                try {
                    // reevaluate the modified flag if a modification has
                    // not been specified and we are working a file
                    BigInteger  bi = getVersion();
                    BigInteger  current = meta.getVersion();
                    // An empty field counts as a change because it no longer matches the stored
                    // version; unparsable text leaves the flag as it was.
                    setMetaModified(bi == null || !bi.equals(current));
                } catch (NumberFormatException nfe) {}
            }
        }
    }

    /**
     * Filter to select XML files.
     */
    private class XMLFileFilter extends FileFilter {
    	private static final String XML = ".xml";

        @Override
        public boolean accept(File pathname) {
        	boolean accept = false;
        	
            if (pathname != null) {
	            if (pathname.isDirectory()) {
	            	accept = true;
	            } else {
	            	String name = pathname.getName();
	            	if (name != null) {
	            		name = name.toLowerCase();
	            		accept = name.endsWith(XML);
	            	}
	            }
            }
            return accept;
        }

        /**
         * If specified file does not have .xml extension,
         * append it.
         */
        public File getFile(File pathname) {
            File    file = pathname;
            String  name = pathname.getName();
            if (name != null) {
                String  lower = name.toLowerCase();
                if (!lower.endsWith(XML)) {
                    name += XML;
                    file = new File(pathname.getParentFile(), name);
                }
            }
            return file;
        }

        @Override
		public String getDescription() {
            return ModelExtensionUILocalizedMessages.getUIString(XML_FILES);
        }
    }
    
    /**
     * Starts the model extension editor.
     */
    public static void main(String args[]) {
        // set the look and feel
    	try {
            String plaf;
            plaf = System.getProperty("plaf");
            // A "plaf" property other than "default" names the look and feel class to load; a
            // failure is caught below and the frame still opens.
            if ((plaf != null) && (!plaf.equals("default"))) {
                UIManager.setLookAndFeel(plaf);

            } else {
                String platform = System.getProperty("os.name");
                // The native look is chosen only for an exact "Windows" match; other platforms get
                // the Metal look with every font key set to the system text font.
                if (platform.equals("Windows")) {
                    UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
                } else {
                	
					MetalLookAndFeel metal = new  MetalLookAndFeel();
					MetalLookAndFeel.setCurrentTheme(new MetalTheme());
					UIManager.setLookAndFeel(metal);
					Enumeration e = UIManager.getLookAndFeelDefaults().keys();
					while (e.hasMoreElements()) {
						String key = (String)e.nextElement();
						if (key.endsWith(".font")) {
							UIManager.getLookAndFeelDefaults().put(key, MetalLookAndFeel.getSystemTextFont());
						}
					}
					
                }
            }
            
            // determine, if argument specified -locale [value], what the locale is
            if ( (args != null) && (args.length == 2) && (args[0].equalsIgnoreCase("-locale")) ) {
            	Locale locale = null;
            	String localeArg = args[1];
            	if (localeArg != null) {
            		String[] parts = localeArg.split("_");
            		if (parts != null) {
            			switch (parts.length) {
            				case 1: {
        	        			locale = new Locale(parts[0]);
        	        		} break;
            				case 2: {
        	        			locale = new Locale(parts[0], parts[1]);
            				} break;
            				case 3: {
        	        			locale = new Locale(parts[0], parts[1], parts[2]);
            				} break;
	    				}
            		}
            	}
            	if (locale != null) {
            		log_.info("locale = " + locale);
            		// The default locale is set before the frame is built so its localized strings
            		// use it.
            		Locale.setDefault(locale);
            	} else {
            		log_.error("Unknown locale: " + localeArg);
            	}
            }
                        
        } catch (Exception e) {
        	log_.error(e);
        }

        ModelExtensionFrame frame = new ModelExtensionFrame();
        frame.setVisible(true);
        String loadmeta = System.getProperty("loadmeta");
        // MxiModelUtil.init runs on a separate thread after the frame is shown, unless the
        // "loadmeta" property is "false".
        if (loadmeta == null  || !loadmeta.equalsIgnoreCase("false")){
        	Thread th = new Thread() {
                @Override
				public void run(){
        			MxiModelUtil.init();
        		}
        	};
        	th.start();
        }
        
    }
    
}
