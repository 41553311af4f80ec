/*
 * Builds a two-tab Swing dialog that either creates a new custom-server discovery template or
 * edits one taken from a TemplateListTableModel row. The constructor first picks or creates the
 * Template. It then builds the widgets from it and fills the type list, criterion panels and
 * capture-file table, in that order, because each step reads what the one before it set. On OK,
 * processInput copies the name, enabled flag, All/Any choice, the criteria parsed into filters,
 * type, action, captured files and icon back onto the template, then adds it to or updates it in
 * the table model. Icon names come from a static list built once from the login result, and SVG
 * icons are downloaded from the server's image servlet into a static cache shared by all dialogs.
 */
package com.seldelor.gui.client.customserver;

import com.seldelor.discover.template.AppServerTemplateImpl;
import com.seldelor.discover.template.FilterImpl;
import com.seldelor.discover.template.FilterSetImpl;
import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.gui.client.theme.ThemeParser;
import com.seldelor.gui.client.util.CollationComponentAdapter;
import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.client.util.Validate;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.BaseDialog;
import com.seldelor.gui.newclient.BasicTable;
import com.seldelor.gui.newclient.CustomTab;
import com.seldelor.gui.newclient.JCollationButton;
import com.seldelor.gui.newclient.discovery.CriterionPanelHolder;
import com.seldelor.gui.util.ServerNameExtractor;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.template.FileCapture;
import com.seldelor.platform.model.discovery.template.Filter;
import com.seldelor.platform.model.discovery.template.FilterException;
import com.seldelor.platform.model.discovery.template.FilterSet;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.ApplicationDef;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.topology.sys.windows.WindowsService;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.CommonUtil;
import com.seldelor.proxy.clientproxy.common.ConnectionInfo;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.ModelObjectRequest;

import ilog.views.IlvGraphic;
import ilog.views.graphic.IlvGraphicSet;
import ilog.views.svg.SVGInputStream;
import ilog.views.svg.SVGStreamFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class DefineTemplateDialog extends BaseDialog implements
	CriterionPanelHolder {

    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n" //$NON-NLS-1$
	    + "5724-N55\n" //$NON-NLS-1$
	    + "(C)Copyright Example Corp 2006, 2007, 2012, 2013.\n" //$NON-NLS-1$
	    + "All Rights Reserved.\n" //$NON-NLS-1$
	    + "US Government Users Restricted Rights - Use, duplication \n" //$NON-NLS-1$
	    + "or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n"; //$NON-NLS-1$

    private static final Logger logger = LogFactory.getSimpleLogger(DefineTemplateDialog.class.getSimpleName());
    public static final int ABSTRACT_ICON = 50;

    // default to create mode
    protected boolean isEditMode = false;

    /**
     * The template being edited or, in create mode, a fresh AppServerTemplateImpl; processInput
     * writes every field onto this object before handing it to the table model.
     */
    protected Template curTemplate;

    /**
     * Snapshot of the template's filter list taken at construction, or null when the template had
     * no usable filter set; processInput puts it back onto the template's filter set and
     * getFilters returns it.
     */
    protected FilterSetImpl holderFilterSet;

    /**
     * Owning list dialog, told by close that this child window has gone; it may be null, as in
     * main.
     */
    protected TemplateListDialog parent;

    /**
     * Filler that follows the last criterion panel; layoutCriterionPanel removes and re-adds it
     * each time a panel is added.
     */
    protected JPanel blankPanel = new JPanel();

    protected JCheckBox enableField;

    protected JButton editConfigFileButton;

    protected JPanel topPanel;

    protected JButton addCriteriaButton;

    protected JPanel identifyingCriteriaPanel;

    protected JTable configFilesTable;

    protected ButtonGroup criteriaButtonGroup;

    protected JRadioButton discoverRadioButton;

    protected ButtonGroup actionButtonGroup;

    protected JScrollPane criteriaScrollPane;

    protected JPanel configFilePanel;

    protected JLabel nameLabel;

    protected JPanel opsPanel;

    protected JPanel criteriaPanel;

    protected JButton removeConfigFileButton;

    protected JPanel generalPanel;

    protected JPanel addCriteriaPanel;

    protected JPanel infoPanel;

    protected CustomTab tabbedPane;

    protected JPanel actionRadioButtonPanel;

    protected JRadioButton allCriteriaRadioButton;

    protected JButton addConfigFileButton;

    protected JComboBox typeComboBox;

    protected JRadioButton ignoreRadioButton;

    protected JTextField nameTextField;

    protected JLabel typeLabel;

    protected JLabel actionLabel;

    protected JPanel radioButtonPanel;

    protected JRadioButton anyCriteriaRadioButton;

    protected JScrollPane configFilesScrollPane;

    /**
     * CriterionPanel instances in the order they were added; processInput requires at least one
     * unless the type is OracleInstance, and parseCriteriaList turns each into one Filter.
     */
    protected List criteriaList = new ArrayList();

    /**
     * Source of the template in edit mode, target of addTemplate or updateTemplate, and the table
     * scanned by isDuplicateName.
     */
    protected TemplateListTableModel templateListTableModel;

    /**
     * Passed on to GuiMain.findFrame, model lookups, server requests and the icon refresh thread.
     */
    protected long version;

    /**
     * The one tracked capture-file dialog, or null; Add and Edit open a new dialog only while this
     * is null, and childWindowClosed clears it.
     */
    protected CaptureFileDialog configFileDialog = null;

    /**
     * Mirrors the All/Any radio buttons, true for All and false for Any; it starts true to match
     * the All button selected in initComponents.
     */
    public boolean isAllCriteria = true;

    /**
     * Create the dialog for a new or an existing template.
     */
    public DefineTemplateDialog(TemplateListDialog parent, TemplateListTableModel templateListTableModel, int row,
	    long version, boolean editMode) {
	super(GuiMain.findFrame(version), GuiClientLocalizedMessages.getUIString("title_custom_server_details")); //$NON-NLS-1$
	this.templateListTableModel = templateListTableModel;
	this.version = version;
	this.isEditMode = editMode;
	this.parent = parent;
	this.setDialogType(0);
	// castTemplate must run before initComponents, which reads the template's name, enabled flag
	// and icon name while building the widgets.
	castTemplate(row);
	initComponents();
	addComponentListener(new CollationComponentAdapter(this, 585, 450));
	// Blit scrolling plus a 10-pixel unit increment on both scroll bars makes wheel and arrow
	// scrolling through the criterion panels move in small steps.
	criteriaScrollPane.getViewport().setScrollMode(JViewport.BLIT_SCROLL_MODE);
	criteriaScrollPane.getVerticalScrollBar().setUnitIncrement(10);
	criteriaScrollPane.getHorizontalScrollBar().setUnitIncrement(10);
	// The type combo box exists only after initComponents, and its model must be filled before
	// modifyScreenForEditability selects the template's type in it.
	initEnums();
	if (editMode == true) {
	    // Edit mode adds one criterion panel per existing filter, then takes the action buttons
	    // and the fixed type from the template.
	    initCriteriaList(editMode);
	    modifyScreenForEditability();
	} else {
	    // set focus to template name text field
	    nameTextField.requestFocusInWindow();
	    // Create mode starts with a single empty criterion panel at row 0 and with Discover as the
	    // default action.
	    initCriteriaList(editMode);
	    discoverRadioButton.setSelected(true);
	}
	// Built last so the capture-file table model reads the template chosen above.
	initConfigFilesTable();

    }

    /**
     * Prefills the name field and every criterion panel's required operand from a discovered
     * object. For a RuntimeProcess the name is the comma-joined names of its Windows services, or
     * failing that its command, and the operand is the command plus a trailing space. For an
     * AppServer both values come from the first process pool's command line. Other object types
     * leave both unset and only reset the type selection; any exception is printed, and whatever
     * was set before it stays.
     */
    public void setModelObject(ModelObject mo) {
	try {
	    // Resets the type to the first entry of the software type list before anything else.
	    typeComboBox.setSelectedIndex(0);
	    String templateName = null;
	    String cmd = null;

	    if (mo instanceof RuntimeProcess) {
		if (((RuntimeProcess) mo).hasWindowsServices()) {
		    WindowsService[] winSvc = ((RuntimeProcess) mo).getWindowsServices();
		    if (winSvc.length > 0) {
			// A service without a GUID leaves a null slot in this array at its index.
			Guid[] winSvcGuids = new Guid[winSvc.length];
			for (int i = 0; i < winSvcGuids.length; i++) {
			    if (winSvc[i].hasGuid()) {
				winSvcGuids[i] = winSvc[i].getGuid();
			    }
			}
			// Only results that are WindowsService objects with a name contribute; services named
			// "A" and "B", for example, give the name "A,B".
			ModelObject[] mobjs = GuiUtil.getModelObjects(winSvcGuids, version);
			StringBuffer sb = new StringBuffer();
			if (mobjs != null) {
			    for (int i = 0; i < mobjs.length; i++) {
				if (mobjs[i] instanceof WindowsService) {
				    WindowsService ws = (WindowsService) mobjs[i];
				    if (ws.hasName()) {
					if (sb.length() > 0) {
					    sb.append(',');
					}
					sb.append(ws.getName());
				    }
				}
			    }
			}
			// An empty buffer means no usable service names, so the command is used below instead.
			templateName = (sb.length() > 0) ? sb.toString() : null;
		    }
		}
		if (((RuntimeProcess) mo).hasCommand()) {
		    // Service names take priority over the command for the template name, but the command
		    // still fills the criterion operand.
		    if (templateName == null) {
			templateName = ((RuntimeProcess) mo).getCommand();
		    }
		    cmd = ((RuntimeProcess) mo).getCommand() + " ";
		}
	    } else if (mo instanceof AppServer) {
		if (((AppServer) mo).hasProcessPools()) {
		    // Only the first process pool is consulted; a pool without a command line leaves both
		    // values null.
		    ProcessPool pool = ((AppServer) mo).getProcessPools()[0];
		    if (pool.hasCmdLine()) {
			cmd = pool.getCmdLine();
			templateName = cmd;
		    }
		}
	    }

	    if (templateName != null) {
		// if templateName contains an installation path, keep only the
		// file name
		char[] pathSep = { '/', '\\' };
		// Each separator is tried in turn and the text after its last occurrence is kept, so
		// "C:\apps\srv.exe" becomes "srv.exe" and "/opt/app/bin/run -x" becomes "run -x"; a
		// separator at the very end leaves the name unchanged for that pass.
		for (char c : pathSep) {
		    int idx = templateName.lastIndexOf(c);
		    if (idx != -1 && idx + 1 < templateName.length()) {
			templateName = templateName.substring(idx + 1);
		    }
		}
		nameTextField.setText(templateName);
	    }

	    if (cmd != null) {
		cmd.indexOf(" ");
		String name = cmd;
		// The full command, not the shortened name, becomes the required operand of every
		// criterion panel that exists at this point.
		Iterator it = criteriaList.iterator();

		while (it.hasNext()) {
		    CriterionPanel cp = (CriterionPanel) it.next();
		    cp.setRequiredOperand(name);
		}
	    }
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }
 /**
  * Parsed SVG icons keyed by file name and shared by all dialogs; getIcon stores downloaded
  * originals here and hands out copies.
  */
 public static ConcurrentHashMap<String, IlvGraphic> icons = new ConcurrentHashMap(128, 0.9f, 4);
    public static final String graphPrefix = new String("/com/seldelor/gui/client/images/graph/"); //$NON-NLS-1$
    private String defaultIconName;
    /**
     * Icon choices shared by all dialogs and built once by initIcons; initComponents checks for
     * null here to decide how it resolves the template's icon.
     */
    public static IconData[] iconNames = null;
    /**
     * Icon whose family name processInput stores on the template.
     */
    protected IconData selectedIconType;
    protected SVGLabel iconLabel;
    /**
     * Set once the user accepts a choice in the icon picker; processInput then starts an
     * UpdateServers thread after a successful save.
     */
    protected boolean iconChanged;
    /**
     * Builds the static icon list once from the image file names in the login result, then
     * defaults the selection to its first entry. Each file name contributes the text between its
     * fifth character and "_default": "icon_appServer_default.svg" has "_default" at index 14,
     * giving "appServer". Names containing "customServer" go into their own group, which is sorted
     * and appended after the other sorted names, and "generic" is left out.
     */
    public void initIcons() {

	String[] icons;
	if (iconNames == null) {// only do once
	    icons = ConnectionInfo.getLoginResult().getImages();

	    ArrayList<IconData> list = new ArrayList<IconData>(4);
	    ArrayList<IconData> custom = new ArrayList<IconData>(4);
	    for (int i = 0; i < icons.length; i++) {
		int index = icons[i].indexOf("_default"); //$NON-NLS-1$
		// Names where "_default" is missing (-1) or starts at index 5 or earlier are skipped, so
		// an empty family name never appears.
		if (index > 5) {
		    String name = icons[i].substring(5, index);
		    IconData data=new IconData(name, name);
		    if (name.indexOf("customServer") != -1) //$NON-NLS-1$
		    {
			custom.add(data);
		    } else if (!name.equals("generic")) //$NON-NLS-1$
		    {

			list.add(data);
		    }
		}

	    }
	    // Both sorts use the natural ordering of IconData.
	    Collections.sort(list);
	    Collections.sort(custom);
	    for (int i = 0; i < custom.size(); i++)
		list.add(custom.get(i));
	 iconNames=	list.toArray(new IconData[0]);
	}
	if (selectedIconType == null) {
	    // Takes the first entry, so the login result must yield at least one usable icon name.
	    selectedIconType = iconNames[0];
	}
    }
    /**
     * Load the template of the given row in edit mode, or create a new one
     * in create mode.
     * 
     * @param row the table row of the template to edit
     */
    public void castTemplate(int row) {
	// Edit mode reads the template from the given table row, while create mode ignores the row
	// (main passes -1); both take a filter-list snapshot of the resulting template.
	if (isEditMode == true) {
	    curTemplate = (Template) templateListTableModel.getTemplate(row);
	    holderFilterSet = copyFilterSet(curTemplate);
	} else {
	    // create mode - create a Template as a placeholder
	    curTemplate = new AppServerTemplateImpl();
	    holderFilterSet = copyFilterSet(curTemplate);
	}
    }

    /**
     * Return a copy of the template's FilterSet or null if not set on the
     * specified template.
     * 
     * @param template template
     * @return FilterSet or null
     */
    protected FilterSetImpl copyFilterSet(final Template template) {
	// Only the filter list is carried into the new FilterSetImpl, not the source's All/Any value;
	// a null template, a missing set, a null list or an unset attribute all give null.
	if (template == null) {
	    return null;
	}
	if (!template.hasFilterSet()) {
	    return null;
	}
	try {
	    final FilterSet source = template.getFilterSet();
	    if (source == null || source.getFilterList() == null) {
		return null;
	    }
	    final FilterSetImpl copy = new FilterSetImpl();
	    // The list returned by the source is passed straight to the new set.
	    copy.setFilterList(source.getFilterList());
	    return copy;
	} catch (AttributeNotSetException e) {
	    return null;
	}
    }

    /**
     * Return the new or modified template.
     * 
     * @return the template
     */
    public Template getTemplate() {
	return curTemplate;
    }

    /**
     * Create the component needed to implement the BaseDialog.
     * 
     * @return the new component
     */
    protected JPanel createMainPanel() {
	// initComponents calls topPanel.setLayout without creating the panel, so this method must have
	// run before it.
	topPanel = new JPanel();
	return topPanel;
    }

    /**
     * Modify the screen for editability when modifying existing template.
     */
    protected void modifyScreenForEditability() {
	// if template action definition is set, display accordingly
	try {
	    // Action 1 means Discover, as processInput writes it; any other value shows Ignore.
	    if (curTemplate.getAction() == 1) {
		discoverRadioButton.setSelected(true);
		ignoreRadioButton.setSelected(false);
	    } else {
		discoverRadioButton.setSelected(false);
		ignoreRadioButton.setSelected(true);
	    }
	    typeComboBox.setSelectedItem(curTemplate.getType());
	    // The type is shown but cannot be changed for an existing template.
	    typeComboBox.setEnabled(false);
	} catch (AttributeNotSetException ex) {
	    // An unset action leaves both action buttons unselected and the type combo enabled; the
	    // error is only logged.
	    logger.error(GuiClientLocalizedMessages.getString("DefineTemplateDialog.E.9"), ex); //$NON-NLS-1$
	}
    }

    /**
     * Disables every descendant except JScrollPane instances themselves; scroll panes are still
     * descended into, so their contents are disabled too.
     */
    protected void disableChildComponents(Container comp) {
	Component[] allComponents = comp.getComponents();
	if (allComponents != null & allComponents.length > 0) {
	    for (int i = 0; i < allComponents.length; i++) {
		// Disable all components except scroll pane
		if (!(allComponents[i] instanceof JScrollPane)) {
		    allComponents[i].setEnabled(false);
		}
		if (Container.class.isInstance(allComponents[i])) {
		    disableChildComponents((Container) allComponents[i]);
		}
	    }
	}
    }

    /**
     * Initialize the file table and its model
     */
    protected void initConfigFilesTable() {
	try {
	    // If building the model fails, the table keeps its default model, no mouse listener is
	    // added and the error is only logged.
	    CaptureFileTableModel tableModel = new CaptureFileTableModel(curTemplate);
	    configFilesTable.setModel(tableModel);
	    configFilesTable.addMouseListener(new ConfigFileTableMouseAdapter());
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Initialize the list of search/discovery criteria
     */
    protected void initCriteriaList(boolean editMode) {
	if (!editMode) {
	    addCriteriaPanel(this, 0);
	} else {
	    try {
		FilterSet filterSet = null;
		if (curTemplate.hasFilterSet()) {
		    filterSet = curTemplate.getFilterSet();
		}
		// Any is chosen when a filter set exists and its bool value is unset or non-zero; a
		// missing set or a value of 0 selects All, so a stored 1 shows Any and a stored 0 shows
		// All.
		if (filterSet != null && (!filterSet.hasBoolExp() || filterSet.getBoolExp() != 0)) {
		    isAllCriteria = false;
		    anyCriteriaRadioButton.setSelected(true);
		} else {
		    allCriteriaRadioButton.setSelected(true);
		    isAllCriteria = true;
		}
		if (filterSet != null) {
		    if (filterSet.getFilterList().length >= 0) {
			// One panel per filter position, with the index used both as the panel's row argument
			// and as its grid row.
			for (int row = 0; row < filterSet.getFilterList().length; row++) {
			    addCriteriaPanel(this, row);
			}
		    }
		}
	    } catch (AttributeNotSetException ex) {
		// An unset attribute is logged, and any panels already added stay in place.
		logger.error(GuiClientLocalizedMessages.getString("DefineTemplateDialog.E.9"), ex); //$NON-NLS-1$
	    }
	}
    }

    /**
     * Initialize the enumerated type combo box
     */
    private void initEnums() {
	// The combo model is the software type list from AppServerTemplateImpl; processInput casts the
	// selected item to String.
	typeComboBox.setModel(new DefaultComboBoxModel(AppServerTemplateImpl.getSoftwareTypeList()));
    }

    /**
     * Add a new criteria panel to the criteria scroll panel
     * 
     * @param parentDialog
     */
    protected CriterionPanel addCriteriaPanel(DefineTemplateDialog parentDialog, int row) {
	// The panel is laid out in this dialog's criteria panel, recorded in the holder dialog's list
	// and validated; all calls shown pass this dialog as the holder.
	CriterionPanel panel = new CriterionPanel(parentDialog, row);
	panel.setOpaque(false);
	layoutCriterionPanel(this, panel, row);
	parentDialog.criteriaList.add(panel);
	parentDialog.criteriaPanel.validate();
	return panel;
    }

    public void layoutCriterionPanel(CriterionPanelHolder parentDialog, CriterionPanel panel, int row) {
	// Removing the filler first means it is re-added after the new panel with the weights below,
	// so it stays behind the latest criterion panel.
	parentDialog.getCriteriaPanel().remove(blankPanel);

	// Start layout
	GridBagConstraints gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 0;
	// Each panel's grid row is the row argument, so rows must differ for the panels to stack
	// vertically.
	gridBagConstraints.gridy = row;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.weightx = .5;
	gridBagConstraints.insets = new Insets(5, 5, 5, 5);
	gridBagConstraints.anchor = GridBagConstraints.NORTH;
	parentDialog.getCriteriaPanel().add(panel, gridBagConstraints);
	// Add a blank panel to take up space when the criterion panels don't
	// fill the
	// entire scroll pane.
	gridBagConstraints.fill = GridBagConstraints.BOTH;
	gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
	gridBagConstraints.weightx = 1.0;
	gridBagConstraints.weighty = 1.0;
	parentDialog.getCriteriaPanel().add(blankPanel, gridBagConstraints);
    }

    /**
     * Return the criteria panel
     * 
     * @return JPanel
     */
    public JPanel getCriteriaPanel() {
	return criteriaPanel;
    }

    /**
     * Initialize the components.
     */
    protected void initComponents() {

	// Creates every widget, then lays out two tabs: general information with the identifying
	// criteria, and the captured configuration files. It reads curTemplate for the edit-mode name
	// label, the enabled box and the icon, so castTemplate must run first.
	criteriaButtonGroup = new ButtonGroup();
	actionButtonGroup = new ButtonGroup();
	buttonPanel = new JPanel();
	okButton = new JButton();
	okButton.setContentAreaFilled(false);
	cancelButton = new JButton();
	cancelButton.setContentAreaFilled(false);
	tabbedPane = new CustomTab(SwingConstants.TOP, false, 1);
	generalPanel = new JPanel();

	identifyingCriteriaPanel = new JPanel();
	radioButtonPanel = new JPanel();
	allCriteriaRadioButton = new JRadioButton();
	allCriteriaRadioButton.setOpaque(false);
	anyCriteriaRadioButton = new JRadioButton();
	anyCriteriaRadioButton.setOpaque(false);

	// Fixing the preferred, minimum and maximum height at 150 keeps the criteria area from growing
	// as panels are added, so the scroll bars take over instead; the width still follows the
	// content.
	criteriaScrollPane = new JScrollPane() {
	    public Dimension getPreferredSize() {
		Dimension dim = super.getPreferredSize();
		// Need to set a fixed height that is less than the panel height
		// so this panel doesn't grow
		// when more components are added to its child components.
		// Effectively the component never
		// "grows" unless the "dim" temp variable is removed from this
		// method.
		dim.height = 150;
		return dim;
	    }

	    public Dimension getMinimumSize() {
		return getPreferredSize();
	    }

	    public Dimension getMaximumSize() {
		return getPreferredSize();
	    }
	};

	criteriaPanel = new JPanel();

	addCriteriaPanel = new JPanel();
	addCriteriaButton = new JCollationButton();
	infoPanel = new JPanel();
	nameLabel = new JLabel();
	typeLabel = new JLabel();
	nameTextField = new JTextField();
	enableField = new JCheckBox();
	typeComboBox = new JComboBox();
	typeComboBox.setOpaque(false);
	actionLabel = new JLabel();
	actionRadioButtonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
	discoverRadioButton = new JRadioButton();
	discoverRadioButton.setOpaque(false);
	ignoreRadioButton = new JRadioButton();
	ignoreRadioButton.setOpaque(false);
	configFilePanel = new JPanel();
	configFilesScrollPane = new JScrollPane();
	configFilesTable = new BasicTable();
	opsPanel = new JPanel();
	addConfigFileButton = new JCollationButton();
	editConfigFileButton = new JCollationButton();
	removeConfigFileButton = new JCollationButton();

	/* Main panel */
	topPanel.setLayout(new BorderLayout());

	// start the general panel
	generalPanel.setLayout(new BorderLayout(5, 5));

	java.awt.GridBagConstraints gridBagConstraints;
	GridBagLayout gbl = new GridBagLayout();
	identifyingCriteriaPanel.setLayout(gbl);
	APPUtilities.addGroupTitle(identifyingCriteriaPanel,
		GuiClientLocalizedMessages.getUIString("title_identifying_criteria")); //$NON-NLS-1$
	radioButtonPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
	// Create All/Any radio button panel and add buttons to group
	allCriteriaRadioButton.setSelected(true);
	allCriteriaRadioButton.setText(GuiClientLocalizedMessages.getUIString("radio_all_criteria")); //$NON-NLS-1$
	criteriaButtonGroup.add(allCriteriaRadioButton);
	allCriteriaRadioButton.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(java.awt.event.ActionEvent evt) {
		allCriteriaRadioButtonActionPerformed();
	    }
	});
	radioButtonPanel.add(allCriteriaRadioButton);

	anyCriteriaRadioButton.setText(GuiClientLocalizedMessages.getUIString("radio_any_criteria")); //$NON-NLS-1$
	criteriaButtonGroup.add(anyCriteriaRadioButton);
	anyCriteriaRadioButton.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(java.awt.event.ActionEvent evt) {
		anyCriteriaRadioButtonActionPerformed();
	    }
	});
	radioButtonPanel.add(anyCriteriaRadioButton);
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.insets = new Insets(5, 0, 5, 5);
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
	gridBagConstraints.weightx = 1.0;
	gridBagConstraints.weighty = 0.0;
	APPUtilities.add(radioButtonPanel, identifyingCriteriaPanel, gbl, gridBagConstraints);

	// Criteria sub-panel used to create each search PropertyList
	criteriaPanel.setLayout(new GridBagLayout());
	// Criterion panels go into criteriaPanel, which this scroll pane shows and
	// layoutCriterionPanel fills.
	criteriaScrollPane.setViewportView(criteriaPanel);
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.insets = new Insets(5, 5, 5, 5);
	gridBagConstraints.fill = GridBagConstraints.BOTH;
	gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
	gridBagConstraints.weightx = 1.0;
	gridBagConstraints.weighty = 1.0;
	APPUtilities.add(criteriaScrollPane, identifyingCriteriaPanel, gbl, gridBagConstraints);

	addCriteriaPanel.setLayout(new FlowLayout(FlowLayout.LEFT));

	addCriteriaButton.setText(GuiClientLocalizedMessages.getUIString("button_add_criterion")); //$NON-NLS-1$
	addCriteriaButton.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(java.awt.event.ActionEvent evt) {
		addCriteriaButtonActionPerformed();
	    }
	});

	addCriteriaPanel.add(addCriteriaButton);
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.insets = new Insets(5, 0, 5, 5);
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
	gridBagConstraints.weightx = 1.0;
	gridBagConstraints.weighty = 0.0;
	APPUtilities.add(addCriteriaPanel, identifyingCriteriaPanel, gbl, gridBagConstraints);
	generalPanel.add(identifyingCriteriaPanel, BorderLayout.CENTER);

	// Create display information panel for the remaining key items
	infoPanel.setLayout(new GridBagLayout());
	java.awt.GridBagConstraints gridBagConstraints2;
	APPUtilities.addGroupTitle(infoPanel,
		GuiClientLocalizedMessages.getUIString("title_general_server_information")); //$NON-NLS-1$

	nameLabel.setText(GuiClientLocalizedMessages.getUIString("label_name_with_colon")); //$NON-NLS-1$
	gridBagConstraints2 = new GridBagConstraints();
	gridBagConstraints2.fill = GridBagConstraints.NONE;
	gridBagConstraints2.anchor = GridBagConstraints.WEST;
	gridBagConstraints2.weightx = 0.0;
	gridBagConstraints2.insets = new Insets(5, 5, 5, 5);
	gridBagConstraints2.gridwidth = GridBagConstraints.RELATIVE;
	infoPanel.add(nameLabel, gridBagConstraints2);

	nameTextField.setDocument(new DotDocument());
	// Only a new template gets an editable name, and Enter in the field runs the full save path
	// through processInput.
	if (!isEditMode) {
	    nameTextField.setColumns(40);
	    nameTextField.addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent evt) {
		    nameTextFieldActionPerformed();
		}
	    });
	    gridBagConstraints2 = new GridBagConstraints();
	    gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
	    gridBagConstraints2.anchor = GridBagConstraints.WEST;
	    gridBagConstraints2.weightx = 1.0;
	    gridBagConstraints2.insets = new Insets(5, 5, 5, 5);
	    gridBagConstraints2.gridwidth = GridBagConstraints.REMAINDER;
	    infoPanel.add(nameTextField, gridBagConstraints2);
	} else {
	    // Edit mode shows the name as fixed text; this local label hides the nameLabel field, and
	    // an unset name is logged and leaves no value beside the label.
	    JLabel nameLabel = null;
	    try {
		nameLabel = new JLabel(curTemplate.getName());
		gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.anchor = GridBagConstraints.WEST;
		gridBagConstraints2.weightx = 1.0;
		gridBagConstraints2.insets = new Insets(5, 5, 5, 5);
		gridBagConstraints2.gridwidth = GridBagConstraints.REMAINDER;
		infoPanel.add(nameLabel, gridBagConstraints2);
	    } catch (AttributeNotSetException ex) {
		logger.error(GuiClientLocalizedMessages.getString("DefineTemplateDialog.E.9"), ex); //$NON-NLS-1$
	    }
	}
	typeLabel.setText(GuiClientLocalizedMessages.getUIString("label_type_with_colon")); //$NON-NLS-1$
	gridBagConstraints2 = new GridBagConstraints();
	gridBagConstraints2.weightx = 0.0;
	gridBagConstraints2.fill = GridBagConstraints.NONE;
	gridBagConstraints2.anchor = GridBagConstraints.WEST;
	gridBagConstraints2.insets = new Insets(5, 5, 5, 5);
	gridBagConstraints2.gridwidth = GridBagConstraints.RELATIVE;
	infoPanel.add(typeLabel, gridBagConstraints2);

	gridBagConstraints2 = new GridBagConstraints();
	gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints2.anchor = GridBagConstraints.WEST;
	gridBagConstraints2.insets = new Insets(5, 5, 5, 5);
	gridBagConstraints2.gridwidth = GridBagConstraints.REMAINDER;
	gridBagConstraints2.weightx = 1.0;
	infoPanel.add(typeComboBox, gridBagConstraints2);

	actionLabel.setText(GuiClientLocalizedMessages.getUIString("label_action_with_colon")); //$NON-NLS-1$
	gridBagConstraints2 = new GridBagConstraints();
	gridBagConstraints2.fill = GridBagConstraints.NONE;
	gridBagConstraints2.anchor = GridBagConstraints.WEST;
	gridBagConstraints2.insets = new Insets(5, 5, 5, 5);
	gridBagConstraints2.gridwidth = GridBagConstraints.RELATIVE;
	gridBagConstraints2.weightx = 0.0;
	infoPanel.add(actionLabel, gridBagConstraints2);

	discoverRadioButton.setText(GuiClientLocalizedMessages.getUIString("radio_discover")); //$NON-NLS-1$
	actionButtonGroup.add(discoverRadioButton);
	actionRadioButtonPanel.add(discoverRadioButton);

	ignoreRadioButton.setText(GuiClientLocalizedMessages.getUIString("radio_ignore")); //$NON-NLS-1$
	actionButtonGroup.add(ignoreRadioButton);
	actionRadioButtonPanel.add(ignoreRadioButton);

	gridBagConstraints2 = new GridBagConstraints();
	gridBagConstraints2.weightx = 1.0;
	gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints2.anchor = GridBagConstraints.WEST;
	gridBagConstraints2.gridwidth = GridBagConstraints.REMAINDER;
	infoPanel.add(actionRadioButtonPanel, gridBagConstraints2);

	enableField.setText(GuiClientLocalizedMessages.getUIString("label_enabled")); //$NON-NLS-1$
	gridBagConstraints2 = new GridBagConstraints();
	gridBagConstraints2.fill = GridBagConstraints.NONE;
	gridBagConstraints2.anchor = GridBagConstraints.WEST;
	gridBagConstraints2.insets = new Insets(5, 5, 5, 5);
	gridBagConstraints2.gridwidth = GridBagConstraints.REMAINDER;
	gridBagConstraints2.weightx = 0.0;
	infoPanel.add(enableField, gridBagConstraints2);

	try {
	    // An unset enabled flag leaves the box unchecked.
	    enableField.setSelected(curTemplate.getEnabled());
	} catch (AttributeNotSetException ex) {
	    logger.error(GuiClientLocalizedMessages.getString("DefineTemplateDialog.E.9"), ex); //$NON-NLS-1$
	}
	
	gridBagConstraints2 = new GridBagConstraints();
	gridBagConstraints2.fill = GridBagConstraints.NONE;
	gridBagConstraints2.anchor = GridBagConstraints.WEST;
	gridBagConstraints2.insets = new Insets(5, 5, 5, 5);
	gridBagConstraints2.gridwidth = GridBagConstraints.RELATIVE;
	gridBagConstraints2.weightx = 0.0;
	infoPanel.add(new JLabel(GuiClientLocalizedMessages.getUIString("label_icon_with_colon")), gridBagConstraints2); //$NON-NLS-1$
	// The icon row reuses the gbl layout object of identifyingCriteriaPanel.
	JPanel iconPanel = new JPanel(gbl);
	gridBagConstraints2 = new GridBagConstraints();
	gridBagConstraints2.fill = GridBagConstraints.NONE;
	gridBagConstraints2.anchor = GridBagConstraints.WEST;
	gridBagConstraints2.insets = new Insets(5, 5, 5, 5);
	gridBagConstraints2.gridwidth = GridBagConstraints.REMAINDER;
	gridBagConstraints2.weightx = 0.0;
	infoPanel.add(iconPanel, gridBagConstraints2);
	
	iconLabel = new SVGLabel();
	
	// With the icon list already loaded, every listed icon is fetched into the cache and the
	// template's icon name is looked up. A match selects that entry, an unknown name gets its own
	// IconData and leaves the label unset, and a null name selects "customServer1". An unset name
	// selects "appServer". findIndex gives null if these defaults are not in the list.
	if (DefineTemplateDialog.iconNames != null) {
	    for (int i = 0; i < iconNames.length; i++)
		getIcon("icon_" + iconNames[i].familyName + "_default.svg"); //$NON-NLS-1$ //$NON-NLS-2$
	    try {
		if (curTemplate.getIconName() != null) {
		    int i = 0;
		    boolean found = false;
		for (i = 0; i < iconNames.length; i++) {
		    if (iconNames[i].familyName.equals(curTemplate.getIconName())) {
			found = true;
			break;
		    }
		}
		    if (found) {
			iconLabel.setIconName(iconNames[i].familyName);
			selectedIconType = findIndex(iconNames[i].familyName);
		    } else {
			selectedIconType = new IconData(curTemplate.getIconName(), curTemplate.getIconName());
		    }
		} else {
		    iconLabel.setIconName("customServer1"); //$NON-NLS-1$
		    selectedIconType = findIndex("customServer1"); //$NON-NLS-1$
		}
	    } catch (AttributeNotSetException ex) {
		iconLabel.setIconName("appServer"); //$NON-NLS-1$
		selectedIconType = findIndex("appServer"); //$NON-NLS-1$
	    }
	} else {
	    // Without the list, only the one needed icon is fetched and the selection is built
	    // directly from the chosen name, with the same "customServer1" and "appServer" fallbacks.
	    try {
		if (curTemplate.getIconName() != null) {
		    getIcon("icon_" + curTemplate.getIconName() + "_default.svg"); //$NON-NLS-1$ //$NON-NLS-2$
		    iconLabel.setIconName(curTemplate.getIconName());
		    defaultIconName = curTemplate.getIconName();
		} else {
		    getIcon("icon_customServer1_default.svg"); //$NON-NLS-1$
		    iconLabel.setIconName("customServer1"); //$NON-NLS-1$
		    defaultIconName = "customServer1"; //$NON-NLS-1$
		}
	    } catch (AttributeNotSetException e) {
		getIcon("icon_appServer_default.svg"); //$NON-NLS-1$
		iconLabel.setIconName("appServer"); //$NON-NLS-1$
		defaultIconName = "appServer"; //$NON-NLS-1$
	    }
	    selectedIconType = new IconData(defaultIconName, defaultIconName);
	}

	gridBagConstraints2 = new GridBagConstraints();
	gridBagConstraints2.fill = GridBagConstraints.NONE;
	gridBagConstraints2.anchor = GridBagConstraints.WEST;
	gridBagConstraints2.insets = new Insets(5, 5, 5, 5);
	gridBagConstraints2.gridwidth = GridBagConstraints.RELATIVE;
	gridBagConstraints2.weightx = 0.0;

	iconPanel.add(iconLabel, gridBagConstraints2);
	
	JButton button = new JCollationButton(GuiClientLocalizedMessages.getUIString("button_browse...")); //$NON-NLS-1$
	button.addActionListener(new ActionListener() {

		@Override
		public void actionPerformed(ActionEvent e) {
		    // The picker opens on the icon now shown in the label.
		    showIconPicker(iconLabel.getIconName());

		}

	    });
	gridBagConstraints2 = new GridBagConstraints();
	gridBagConstraints2.fill = GridBagConstraints.NONE;
	gridBagConstraints2.anchor = GridBagConstraints.WEST;
	gridBagConstraints2.insets = new Insets(5, 5, 5, 5);
	gridBagConstraints2.gridwidth = GridBagConstraints.REMAINDER;
	gridBagConstraints2.weightx = 0.0;
	iconPanel.add(button, gridBagConstraints2);

	generalPanel.add(infoPanel, BorderLayout.NORTH);

	tabbedPane.addTab(GuiClientLocalizedMessages.getUIString("tab_general_info_and_criteria"), generalPanel); //$NON-NLS-1$

	// end of the main panel

	// add the config files panel
	configFilePanel.setLayout(new BorderLayout(5, 5));
	configFilesScrollPane.setViewportView(configFilesTable);
	configFilePanel.add(configFilesScrollPane, BorderLayout.CENTER);
	// Create a panel to hold the add, edit & remove buttons
	opsPanel.setLayout(new java.awt.GridBagLayout());
	addConfigFileButton.setText(GuiClientLocalizedMessages.getUIString("button_add")); //$NON-NLS-1$
	addConfigFileButton.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(java.awt.event.ActionEvent evt) {
		addConfigFileButtonActionPerformed();
	    }
	});
	gridBagConstraints2 = new GridBagConstraints();
	gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints2.insets = new Insets(5, 5, 5, 5);
	opsPanel.add(addConfigFileButton, gridBagConstraints2);

	editConfigFileButton.setText(GuiClientLocalizedMessages.getUIString("button_edit")); //$NON-NLS-1$
	// Edit and Remove start disabled; handleSelections enables them as rows are selected.
	editConfigFileButton.setEnabled(false);
	editConfigFileButton.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(java.awt.event.ActionEvent evt) {
		editConfigFileButtonActionPerformed();
	    }
	});
	gridBagConstraints2 = new GridBagConstraints();
	gridBagConstraints2.gridx = 0;
	gridBagConstraints2.gridy = 1;
	gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints2.insets = new Insets(5, 5, 5, 5);
	opsPanel.add(editConfigFileButton, gridBagConstraints2);

	removeConfigFileButton.setText(GuiClientLocalizedMessages.getUIString("button_remove")); //$NON-NLS-1$
	removeConfigFileButton.setEnabled(false);
	removeConfigFileButton.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(java.awt.event.ActionEvent evt) {
		removeConfigFileButtonActionPerformed();
	    }
	});

	gridBagConstraints2 = new GridBagConstraints();
	gridBagConstraints2.gridx = 0;
	gridBagConstraints2.gridy = 2;
	gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints2.insets = new Insets(5, 5, 5, 5);
	opsPanel.add(removeConfigFileButton, gridBagConstraints2);
	configFilePanel.add(opsPanel, BorderLayout.EAST);
	configFilePanel.setBorder(new EmptyBorder(5, 5, 5, 5));
	tabbedPane.addTab(GuiClientLocalizedMessages.getUIString("tab_config_files"), configFilePanel); //$NON-NLS-1$

	topPanel.add(tabbedPane, BorderLayout.CENTER);
    }

    /**
     * Linear search of the static list by family name; it needs iconNames to be loaded and returns
     * null when nothing matches.
     */
    public IconData findIndex(String name) {
	for (int i = 0; i < iconNames.length;  i++) {
	    if (iconNames[i].familyName.equals(name))
		return iconNames[i];
	}
	return null;
    }
  /**
   * Loads the icon list if needed under a wait cursor, then shows the picker with the cursor
   * restored. A return value of 0 takes the picked entry, updates the label and marks the icon as
   * changed; any other value keeps the current icon. The picker is disposed either way.
   */
  public void showIconPicker(String icon) {
	
	this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
	initIcons();
	IconDialog dlg = new IconDialog(GuiMain.findFrame(version),icon);
	
	setCursor(null);
	dlg.setVisible(true);
	if ( dlg.getReturnValue()==0)
	{
	    selectedIconType=dlg.getSelectedItem();
	    iconLabel.setIconName(selectedIconType.familyName);
	    iconLabel.repaint();
	    validate();
	    iconChanged=true;
	}
	
	dlg.dispose();
	
    }
    /**
     * Event handler for the template name text field.
     */
    protected void nameTextFieldActionPerformed() {
	// Enter in the name field goes through the same validation and save as OK.
	processInput();
    }

    /**
     * Event handler for the the criteria radio button selection.
     */
    protected void anyCriteriaRadioButtonActionPerformed() {
	// Only the flag and the labels of existing panels change here; the stored All/Any value is
	// written in processInput from the radio buttons.
	isAllCriteria = false;
	// Update the criterion panels as they are changing
	// from AND to OR conjunction
	if (criteriaList != null && criteriaList.size() > 0) {
	    Iterator it = criteriaList.iterator();
	    while (it.hasNext()) {
		CriterionPanel cp = (CriterionPanel) it.next();
		cp.setConjunctionLabel(CriterionPanel.OR_LABEL);
	    }
	}
    }

    /**
     * Event handler for the the criteria radio button selection.
     */
    protected void allCriteriaRadioButtonActionPerformed() {
	// Mirror of the Any handler, relabelling every panel with the AND conjunction.
	isAllCriteria = true;
	// Update the criterion panels as they are changing
	// from OR to AND conjunction
	if (criteriaList != null && criteriaList.size() > 0) {
	    Iterator it = criteriaList.iterator();
	    while (it.hasNext()) {
		CriterionPanel cp = (CriterionPanel) it.next();
		cp.setConjunctionLabel(CriterionPanel.AND_LABEL);
	    }
	}
    }

    /**
     * Event handler for the add criteria button selection.
     */
    protected void addCriteriaButtonActionPerformed() {
	// The new panel's row is the current list size, so it lands below the existing ones; validate
	// runs before scrolling so the panel has real bounds to scroll to.
	CriterionPanel newPanel = addCriteriaPanel(this, criteriaList.size());
	validate();
	newPanel.scrollRectToVisible(newPanel.getBounds(null));
    }

    /**
     * Event handler for removing a config file.
     */
    protected void removeConfigFileButtonActionPerformed() {
	// Deleting from the highest index down keeps the lower selected indices valid: rows 4 and 1
	// sort to [1, 4] and row 4 goes first, whereas deleting row 1 first would move row 4 to index
	// 3.
	CaptureFileTableModel tableModel = (CaptureFileTableModel) configFilesTable.getModel();
	int[] selectedRows = configFilesTable.getSelectedRows();
	if (selectedRows == null) {
	    return;
	}
	// sort the array in ascending order
	// This will allow deletion of file starting from the end
	// of the table, so that delete of the first row will not
	// cause the selection of subsequent rows to clear.
	Arrays.sort(selectedRows);
	for (int i = selectedRows.length - 1; i >= 0; i--) {
	    tableModel.deleteConfigFile(selectedRows[i]);
	}
    }

    /**
     * Event handler for editing config file.
     */
    protected void editConfigFileButtonActionPerformed() {
	// check how many rows where selected
	int[] selectedRows = configFilesTable.getSelectedRows();
	// A multi-row selection only shows an error, and an empty selection does nothing.
	if (selectedRows == null) {
	    return;
	}
	// if more than one row is highlighted
	// just show the message that single edit is allowed
	if (selectedRows.length > 1) {
	    GuiUtil.showMessageDialog(this, CommonUtil.getMessages().getMessage("single.config.file.edit.allowed"), //$NON-NLS-1$
		    JOptionPane.ERROR_MESSAGE);
	} else if (selectedRows.length == 1) {
	    editConfigFile(selectedRows[0]);
	}
    }

    /**
     * Edit config file
     * 
     * @param row The row index of the file to edit
     */
    protected void editConfigFile(int row) {
	// Opens an edit dialog only if no capture-file dialog is already tracked; otherwise only the
	// table refresh below happens.
	if (configFileDialog == null) {
	    configFileDialog = new CaptureFileDialog(this, (CaptureFileTableModel) configFilesTable.getModel(), row,
		    version, true);
	    configFileDialog.setVisible(true);
	}
	// the change button is still enabled as this code gets executed
	// when the dialog is closed by clicking on the cancel button
	// and the selection is still remains
	// but the file is not edited
	// so send a data changed event here to reset the value correctly
	((CaptureFileTableModel) configFilesTable.getModel()).fireTableDataChanged();
    }

    /**
     * A child window has been closed, reset the appropriate instance variable.
     */
    protected void childWindowClosed() {
	// Clearing the reference lets Add or Edit open a new capture-file dialog.
	configFileDialog = null;
    }

    /**
     * Event handler for adding a new config file
     */
    protected void addConfigFileButtonActionPerformed() {
	// Row -1 and false mark a new entry, in contrast to editConfigFile, which passes the row and
	// true.
	if (configFileDialog == null) {
	    CaptureFileTableModel tableModel = (CaptureFileTableModel) configFilesTable.getModel();
	    this.configFileDialog = new CaptureFileDialog(this, tableModel, -1, version, false);
	    configFileDialog.setVisible(true);
	}
    }

    /**
     * Returns the snapshot taken at construction, which can be null, not the set rebuilt by
     * processInput.
     */
    public FilterSet getFilters() {
	return holderFilterSet;
    }

    /**
     * Return true if All criteria option is selected, false Any selected.
     * 
     * @return true if none or All; false if Any
     */
    public boolean isAllCriteria() {
	return isAllCriteria;
    }

    /**
     * Return true if the proposed name has a duplicate in the table.
     * 
     * @param name proposed template name
     * @return true if duplicate; otherwise false
     */
    public boolean isDuplicateName(String name) {
	// Compares case-insensitively against every row, so "Apache" clashes with "apache"; rows whose
	// name is unset are skipped.
	int count = templateListTableModel.getRowCount();
	for (int i = 0; i < count; i++) {
	    try {
		Template template = (Template) templateListTableModel.getTemplate(i);
		if (!template.getName().equalsIgnoreCase(name)) {
		    continue;
		}
		return true;
	    } catch (AttributeNotSetException ex) {
		// skip
	    }
	}
	return false;
    }

    /**
     * Process custom server template input from UI prior to update or
     * re-display of the UI.
     * 
     * @return true if all input is valid now; otherwise false
     */
    public boolean processInput() {
	// Disables OK and shows a wait cursor while working; each failure path restores both before
	// returning false.
	okButton.setEnabled(false);
	this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
	// Puts the construction-time snapshot back onto the template's existing filter set, ignoring
	// any exception; this matters for the OracleInstance path below, which keeps that set instead
	// of rebuilding it.
	if (curTemplate.hasFilterSet()) {
	    try {
		FilterSet actualFilterSet = curTemplate.getFilterSet();
		actualFilterSet.setFilterList(holderFilterSet == null ? null : holderFilterSet.getFilterList());
	    } catch (Exception e) {
		// shouldn't really be possible
	    }
	}
	Validate validate = new Validate();
	// The enabled flag is written before validation, so it reaches the template even when the
	// method returns false.
	curTemplate.setEnabled(enableField.isSelected());
	if (!isEditMode) {
	    // Create mode requires the name field to pass Validate and then to be unique in the table
	    // before the name is stored on the template; edit mode skips both checks because the name
	    // cannot change.
	    validate.addValidation(nameTextField, GuiClientLocalizedMessages.getUIString("name_field"), 1, //$NON-NLS-1$
		    null);
	    if (!validate.validate()) {
		setCursor(null);
		okButton.setEnabled(true);
		return false;
	    }
	    // check for duplicate template name
	    if (isDuplicateName(nameTextField.getText())) {
		GuiUtil.showMessageDialog(this, GuiClientLocalizedMessages.getFormattedString(
			"DefineTemplateDialog.E.56", new Object[] { nameTextField.getText() }), //$NON-NLS-1$
			JOptionPane.ERROR_MESSAGE);
		setCursor(null);
		okButton.setEnabled(true);
		return false;
	    }
	    curTemplate.setName(nameTextField.getText());
	}
	// The type read here is the one already on the template, because setType from the combo box
	// runs only further down; an unset type gives the "*invalid*" marker.
	boolean hasType = curTemplate.hasType();
	String templateType =
		"*invalid*"; //$NON-NLS-1$
	if (hasType) {
	    try {
		templateType = curTemplate.getType();
	    } catch (AttributeNotSetException anse) {
		templateType =
			"*invalid*"; //$NON-NLS-1$
	    }
	}

	// An OracleInstance template with no criterion panels skips criteria handling and keeps its
	// existing filter set.
	if (templateType != null && templateType.equals("OracleInstance") //$NON-NLS-1$
		&& (criteriaList == null || criteriaList.size() == 0)) {
	    // the Oracle Instance template does not
	    // (and can not!) have any criteria to discover the Oracle
	    // instance; rather, the agent gets it from the Oracle Inventory
	    logger.debug("OracleInstance template type match"); //$NON-NLS-1$
	} else {
	    // Must have criteria specified
	    if (criteriaList == null || criteriaList.size() <= 0) {
		setCursor(null);
		GuiUtil.showMessageDialog(this, CommonUtil.getMessages().getMessage("no.filter.criteria.specified"), //$NON-NLS-1$
			JOptionPane.ERROR_MESSAGE);
		okButton.setEnabled(true);
		return false;
	    }
	    try {
		// reset the filterset each time (because in update scenario we
		// need to create new filters)
		// and set the bool field
		curTemplate.setFilterSet(new FilterSetImpl());
		if (allCriteriaRadioButton.isSelected() == true) {
		    curTemplate.getFilterSet().setBoolExp(0);
		} else {
		    curTemplate.getFilterSet().setBoolExp(1);
		}
	    } catch (AttributeNotSetException ex) {
		logger.error(GuiClientLocalizedMessages.getString("DefineTemplateDialog.E.9"), ex); //$NON-NLS-1$
	    }
	    boolean ok = parseCriteriaList();
	    if (!ok) {
		// parseCriteriaList has already restored the cursor and the OK button on failure.
		return ok;
	    }
	}
	// Set the type field
	curTemplate.setType(((String) typeComboBox.getSelectedItem()));
	// Set action
	if (discoverRadioButton.isSelected() == true) {
	    // 1 marks Discover and 0 Ignore, matching modifyScreenForEditability.
	    curTemplate.setAction(1);
	} else {
	    curTemplate.setAction(0);
	}
	// Add file captures
	CaptureFileTableModel tableModel = (CaptureFileTableModel) configFilesTable.getModel();
	if (tableModel.getConfigFiles() != null && tableModel.getConfigFiles().size() > 0) {
	    curTemplate.setFileCaptureList((FileCapture[]) tableModel.getConfigFiles().toArray(new FileCapture[0]));
	} else {
	    // With no captured files, an empty array is stored rather than null.
	    curTemplate.setFileCaptureList(new FileCapture[0]);
	}
	curTemplate.setIconName(selectedIconType.familyName);
	// Add template
	if (!isEditMode) {
	    // addTemplate failing is reported as a non-unique name, and updateTemplate failing as an
	    // update error; either way the dialog stays open with OK enabled.
	    if (!templateListTableModel.addTemplate(curTemplate)) {
		setCursor(null);
		GuiUtil.showMessageDialog(this, CommonUtil.getMessages().getMessage("template.name.not.unique"), //$NON-NLS-1$
			JOptionPane.ERROR_MESSAGE);
		okButton.setEnabled(true);
		return false;
	    }
	} else {
	    if (!templateListTableModel.updateTemplate(curTemplate)) {
		setCursor(null);
		GuiUtil.showMessageDialog(this, CommonUtil.getMessages().getMessage("template.update.error"), //$NON-NLS-1$
			JOptionPane.ERROR_MESSAGE);
		okButton.setEnabled(true);
		return false;
	    }
	}

	// The server refresh runs on its own thread so this method does not wait for it, and it starts
	// only after a successful add or update.
	if (iconChanged) {
	    Thread thread = new Thread(new UpdateServers(version));
	    thread.start();
	}
	okButton.setEnabled(true);
	setCursor(null);
	// Only a fully successful save reaches the base dialog's OK handling.
	super.onOk();
	return true;
    }

    /**
     * Parse the criteria list GUI into filter objects put in the selected
     * custom server template.
     * 
     * @return true if parse successful; otherwise false
     */
    protected boolean parseCriteriaList() {

	/*
	 * Ensure validity of ALL criteria user input and if any components are
	 * invalid, then return to the user without displaying any message. An
	 * invalid textfield will turn red or similar indication.
	 */
	Iterator it = criteriaList.iterator();
	// Each panel is validated and then converted in turn; the first failure returns false and
	// leaves filters from earlier panels in the set, which processInput replaces on the next
	// attempt.
	while (it.hasNext()) {
	    CriterionPanel cp = (CriterionPanel) it.next();
	    // Port criteria run three Validate checks on the required operand field.
	    if (cp.getPart() == "Port") { //$NON-NLS-1$
		Validate validate = new Validate();
		validate.addValidation(cp.getRequiredOperandField(), GuiClientLocalizedMessages.getUIString("port"), //$NON-NLS-1$
			1, 1);
		validate.addValidation(cp.getRequiredOperandField(), GuiClientLocalizedMessages.getUIString("port"), //$NON-NLS-1$
			6, 1);

		validate.addValidation(cp.getRequiredOperandField(), GuiClientLocalizedMessages.getUIString("port"), //$NON-NLS-1$
			5, 1);
		if (!validate.validate()) {
		    performFailedValidationActions();
		    return false;
		}
	    } else if (cp.getPart() == "Environment") { //$NON-NLS-1$
		// Environment criteria check both the variable name, held in the optional operand, and the
		// value, held in the required operand.
		Validate validateOptionalField = Validate.createStandardTextWithSpacesValidations(
			cp.getOptionalOperandField(),
			GuiClientLocalizedMessages.getUIString("environment_variable_name")); //$NON-NLS-1$
		Validate validateRequiredField = Validate.createStandardTextWithSpacesValidations(
			cp.getRequiredOperandField(),
			GuiClientLocalizedMessages.getUIString("environment_variable_value")); //$NON-NLS-1$
		if (!validateRequiredField.validate() || !validateOptionalField.validate()) {
		    performFailedValidationActions();
		    return false;
		}
	    } else {
		// Other parts check only the required operand, labelled with the part's localized name.
		Validate validate = Validate.createStandardTextWithSpacesValidations(cp.getRequiredOperandField(),
			cp.getPartInLocalizedLanguage());
		if (!validate.validate()) {
		    performFailedValidationActions();
		    return false;
		}
	    }

	    // save the criterion panel info to the filter
	    try {
		// Operands, part and operator are trimmed and the filter uses the default locale; a
		// FilterException shows its message, restores the cursor and OK, and ends parsing.
		Filter filter = new FilterImpl(cp.getRequiredOperand().trim(), cp.getOptionalOperand().trim(), cp.getPart()
			.trim(), cp.getOperator().trim(), Locale.getDefault());
		try {
		    // add the filter to the freshly created filter set
		    ((FilterSetImpl) curTemplate.getFilterSet()).add(filter);
		} catch (AttributeNotSetException ex) {
		    logger.error(GuiClientLocalizedMessages.getString("DefineTemplateDialog.E.9"), ex); //$NON-NLS-1$
		}
	    } catch (FilterException fe) {
		setCursor(null);
		GuiUtil.showMessageDialog(this, fe.getMessage(), JOptionPane.ERROR_MESSAGE);
		okButton.setEnabled(true);
		return false;
	    }
	}
	return true;
    }

    /**
     * Restores the cursor and re-enables OK after a failed criterion validation.
     */
    private void performFailedValidationActions() {
	setCursor(null);
	okButton.setEnabled(true);
    }

    /**
     * Return the criteria panel list.
     * 
     * @return List
     */
    public List getCritieriaList() {
	return criteriaList;
    }

    /**
     * OK is routed through processInput, which calls the base onOk itself only when the save
     * succeeds.
     */
    public void onOk() {
	processInput();
    }

    /**
     * Close the dialog.
     */
    public void close() {
	// Tells the parent first, then closes any tracked capture-file dialog with code -1, then
	// closes and disposes this dialog.
	if (parent != null) {
	    parent.childWindowClosed();
	}
	if (configFileDialog != null) {
	    configFileDialog.doClose(-1);
	}
	super.close();
	dispose();
    }

    /**
     * Create a manually added application definition with the given name on
     * the server.
     * 
     * @param appName application name
     */
    public void addApplicationDef(String appName) {
	// Sends an "addObject" request carrying a new ApplicationDef with the given name, flagged as
	// manual, for this dialog's version; any failure is logged as a warning and otherwise ignored.
	try {
	    ModelObjectRequest modelObjectRequest = new ModelObjectRequest("addObject"); //$NON-NLS-1$
	    ApplicationDef applicationDef = ModelFactory.newInstance(ApplicationDef.class);
	    applicationDef.setName(appName);
	    modelObjectRequest.setModelObject(applicationDef);
	    modelObjectRequest.setManual(true);
	    ServerFacade.getInstance().performAction(modelObjectRequest, version);
	} catch (Exception ex) {
	    logger.warning(GuiClientLocalizedMessages.getString("DefineTemplateDialog.W.67"), ex); //$NON-NLS-1$
	}
    }

    /**
     * Mouse listener for the config file table.
     */
    private class ConfigFileTableMouseAdapter extends MouseAdapter {
	public void mouseClicked(MouseEvent event) {
	    handleEvent(event);
	}

	/**
	 * Button states are refreshed on every click before the row check, so a click outside any row
	 * still updates them; a double click on a cell opens that row for editing.
	 */
	public void handleEvent(MouseEvent event) {
	    Point pt = event.getPoint();
	    int rowIndex = configFilesTable.rowAtPoint(pt);
	    int columnIndex = configFilesTable.columnAtPoint(pt);
	    handleSelections(configFilesTable);
	    if (rowIndex == -1 || columnIndex == -1) {
		return;
	    }
	    // Check for double click in JTables
	    if (event.getClickCount() == 2) {
		handleDoubleClick(rowIndex);
	    }
	}
    }

    /**
     * Do something on double clicks in type JTable.
     * 
     * @param rowIndex row index
     */
    protected void handleDoubleClick(int rowIndex) {
	// A double click reuses editConfigFile, so it also opens nothing while another capture-file
	// dialog is tracked.
	editConfigFile(rowIndex);
    }

    /**
     * Manage selections and button activation or deactivation in type JTable.
     * 
     * @param listTable JTable
     */
    protected void handleSelections(JTable listTable) {
	// One selected row enables Edit and Remove, several enable only Remove, and none or a null
	// result disables both.
	int[] nSelections = listTable.getSelectedRows();
	if (nSelections == null) {
	    // do nothing
	} else if (nSelections.length == 1) {
	    removeConfigFileButton.setEnabled(true);
	    editConfigFileButton.setEnabled(true);
	} else if (nSelections.length > 1) {
	    removeConfigFileButton.setEnabled(true);
	    editConfigFileButton.setEnabled(false);
	}
	if (nSelections == null || nSelections.length == 0) {
	    removeConfigFileButton.setEnabled(false);
	    editConfigFileButton.setEnabled(false);
	}
    }

    /**
     * Standalone harness: it loads the theme from the classpath, then shows a frame whose button
     * opens the dialog in create mode with no parent and version 0; theme errors are printed and
     * the frame still opens.
     */
    public static void main(String[] args) {
	try {
	    InputStream is = GuiMain.class.getResourceAsStream("/theme.xml"); //$NON-NLS-1$
	    ThemeParser.init(is);
	    is.close();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	final JFrame frame = new JFrame("test"); //$NON-NLS-1$
	frame.addWindowListener(new WindowAdapter() {
	    public void windowClosing(WindowEvent e) {
		System.exit(0);
	    }
	});
	JButton button = new JButton("text"); //$NON-NLS-1$
	button.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		// A new custom server template; without a login the list of templates stays empty.
		DefineTemplateDialog dlg = new DefineTemplateDialog(null, new TemplateListTableModel(0L,
			TemplateListTableModel.CUSTOM_SERVERS), -1, 0L, false);
		dlg.setVisible(true);
	    }
	});
	frame.setSize(500, 500);
	frame.getContentPane().add(button);
	frame.setVisible(true);
    }
    
    /**
     * Returns a copy of the cached graphic for the file name, so callers never alter the cached
     * original. On a miss it downloads the SVG from the image servlet on the server named in the
     * naming provider URL system property, parses it into an IlvGraphicSet, caches it and returns
     * a copy. Any failure is logged at debug level and returns null; nothing is cached then, so a
     * later call tries again.
     */
    public static IlvGraphic getIcon(String name) {
	IlvGraphic graphic = icons.get(name);
	if (graphic != null) {
	    return graphic.copy();
	}

	try {
	    // download the SVG icon from the server's image servlet
	    String server = ServerNameExtractor.extractServerName(System.getProperty("java.naming.provider.url")); //$NON-NLS-1$
	    String webPort = System.getProperty("com.ibm.cdb.service.web.port"); //$NON-NLS-1$
	    String webSslPort = System.getProperty("com.ibm.cdb.service.web.secure.port"); //$NON-NLS-1$
	    URL url = null;
	    try {
		// The plain HTTP URL uses the web port property; the HTTPS URL with the secure port is
		// built only if building this one throws.
		url = new URL("http://" + server + ":" + webPort + "/images/servlet/ImageDownloadServlet?fileName=custom/" + name); //$NON-NLS-1$ //$NON-NLS-2$
	    } catch (Throwable e) {
		url = new URL("https://" + server + ":" + webSslPort + "/images/servlet/ImageDownloadServlet?fileName=custom/" //$NON-NLS-1$ //$NON-NLS-2$
			+ name);
	    }

	    URLConnection con = url.openConnection();
	    con.connect();

	    InputStream is = con.getInputStream();

	    SVGStreamFactory factory = new SVGStreamFactory();
	    SVGInputStream iStream = new SVGInputStream(is, factory);
	    IlvGraphicSet icon = new IlvGraphicSet();
	    iStream.read(icon);
	    icons.put(name, icon);
	    return icon.copy();

	} catch (Exception e1) {
	    logger.debug(GuiClientLocalizedMessages.getFormattedString("DefineTemplateDialog.E.73", new Object[] { name })); //$NON-NLS-1$

	    return null;
	}
    }    
}
