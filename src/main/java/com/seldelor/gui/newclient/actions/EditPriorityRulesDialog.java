/*
 * Edits attribute prioritization rules, which are ordered lists of data sources chosen for each
 * model-object attribute, and stores the changes through the backend. The dialog loads a metadata
 * XML tree, the management software systems, the data sources and the priority rules through
 * ServerFacade. It keeps an original copy and a working copy of the data sources, keyed by display
 * name, and of the rules, keyed by "modelObject::attribute". Tree, table and list selection
 * handlers set the current model object and attribute, and every button acts on the working copies
 * for that pair. On OK the working copies are compared with the originals and the differences are
 * sent as remove and set requests. A working "all-all" key marks a model object whose attributes
 * all share, or inherit, one rule list.
 */
package com.seldelor.gui.newclient.actions;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.Icons;
import com.seldelor.gui.client.mss.MSSListHandler;
import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.client.widget.list.ListTableModel;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.BaseDialog;
import com.seldelor.gui.newclient.GenericTable;
import com.seldelor.gui.newclient.JCollationButton;
import com.seldelor.gui.newclient.actions.DataSourceDialog.DataSourceType;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.attributeprio.AttributePrioDataSources;
import com.seldelor.platform.model.attributeprio.AttributePrioDefinitions;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.CommonUtil;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.PriorityRulesRequest;
import com.seldelor.visual.Constants;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Listens to its own buttons, tree, lists and checkbox, and sorts each event by its source.
 * createMainPanel allocates the lookup tables and builds the tree, and only then can init() fill
 * those tables from the backend.
 */
class EditPriorityRulesDialog extends BaseDialog implements ItemListener, TreeSelectionListener, ListSelectionListener {
	/**
	 * Passed with every backend request and used to find the owning frame for the wait cursor and
	 * child dialogs.
	 */
	private long version = 0L;

	public static final long serialVersionUID = 0L;

	private JSplitPane modelObjectsSplitPane;

	/**
	 * Built from the metadata XML in createMainPanel. It stays null when that fetch fails, and
	 * init's deferred layout step checks for that.
	 */
	private XMLTree modelObjectsTree;

	private JTable attributesTable;

	private DefaultTableModel attributesTableModel;

	private JCheckBox inheritCheckBox;

	/**
	 * selectedJList tells the edit action which list to read the selected display name from.
	 * Double clicks set it before clicking edit, and the edit branch sets it back to
	 * dataSourceList afterwards.
	 */
	private JList dataSourceList, priorityRulesList, selectedJList;
	private JEditorPane priorityRulesHeader;

	private JPanel dataSourcePanel;

	/**
	 * Every button is made by createDisabledButton, so each one starts disabled and sends its
	 * events to actionPerformed. The selection handlers then switch them on and off.
	 */
	private JCollationButton addButton,deleteButton, editButton, moveUpButton, moveDownButton, resetButton, clearButton, collapseAllButton, expandAllButton;

	private JPanel priorityRulesPanel;

	private JCollationButton copyToButton, copyFromButton;
	private JSplitPane tablesSplitPanel;

	private GridBagLayout gbl;

	/**
	 * Static, and rebuilt with localized labels on each createMainPanel call: column 0 holds the
	 * attribute name and column 1 holds the model object the attribute comes from.
	 */
	private static String[] attributesTableColumnNames;


	// allAttributesHashTable key=ModelObject value=attribute names used at that model object
	private static Hashtable<String, Vector> allAttributesHashtable;

	/**
	 * The logger name does not match the class name, so log output from this dialog appears under
	 * the action's name.
	 */
	private static final Logger logger = LogFactory
	        .getLogger("EditPriorityRulesAction");

	/**
	 * Set by every edit, even one that is later undone. onOk and onCancel compute the real
	 * differences only when it is true, so a false value skips the comparison entirely.
	 */
	private boolean dirty;
	/**
	 * The model object comes from the selected tree node and the attribute from the selected table
	 * row. Together they form the key that every edit acts on. The attribute is set back to null
	 * when the selected object has no attributes.
	 */
	private String currentRulesModelObject, currentRulesAttribute;
	/**
	 * Tree nodes from the root down to the selected node. parentAttributeHasRules walks these to
	 * check the ancestors.
	 */
	private Object[] currentRulesPathElements;

	/**
	 * The selected attribute row, kept so the handlers can refresh or reselect it after an edit.
	 * It is -1 when the selected object shows no attributes.
	 */
	private int currentAttributeSelectedRow;

	// Original data sources by display name and by priority id, and the working copies by display name
	private Hashtable<String, AttributePrioDataSources> origDataSourceList,origDataSourceListByPriority, workingDataSourceList;

	/**
	 * Each backend load happens in init() right after the base dialog is set up. The title comes
	 * from the localized "attributePrioritization" string.
	 */
	public EditPriorityRulesDialog(JFrame frame, long version) {
		super(frame, GuiNewclientLocalizedMessages.getUIString("attributePrioritization"));
		this.version = version;
		setDialogType( 1 );
		this.init();
	}

	/**
	 * Resets every lookup table and builds the whole layout: the tree and attribute table on top,
	 * and the data source list, copy buttons and rule list below, inside a vertical split. If the
	 * metadata fetch fails it returns the empty main panel before anything else is built.
	 */
	protected JPanel createMainPanel() {
		// The static attribute map is cleared first. It is reloaded from the tree further down,
		// and getOriginalPriorityRules reads it during init.
		allAttributesHashtable = null;
		dirty = false;
		attributesTableColumnNames = new String[2];
		attributesTableColumnNames[0] = GuiNewclientLocalizedMessages.getUIString("attributeNameColumnLabel");
		attributesTableColumnNames[1] = GuiNewclientLocalizedMessages
		        .getUIString("sourceObjectColumnLabel");
		// The data source and rule tables are created here, so they exist before init() calls
		// clear() and put() on them.
		origDataSourceList = new Hashtable<String, AttributePrioDataSources>(200);
		origDataSourceListByPriority = new Hashtable<String, AttributePrioDataSources>(200);
		workingDataSourceList = new Hashtable<String, AttributePrioDataSources>(200);

		maxPriorityIdLength = 0;
		workingSetRules = new Hashtable<String, String[]>(200);
		originalRules = new Hashtable<String, String[]>(200);
		originalPriorityRules = new Hashtable<String, AttributePrioDefinitions>(200);
		mssDataByGuid = new Hashtable<String, ManagementSoftwareSystem>(200);
		mssDataByName = new Hashtable<String, ManagementSoftwareSystem>(200);

		logger.debug("Initialization done");
		this.gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();

		JPanel mainPanel = new JPanel(this.gbl);
		JPanel topPanel = new JPanel(this.gbl);
		topPanel.setLayout(new BorderLayout());

		JPanel moPanel = new JPanel();
		moPanel.setLayout(new BorderLayout());
		moPanel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));

		// The metadata XML is fetched only while no tree exists. A later call reuses the tree and
		// only collapses it.
		if (this.modelObjectsTree == null) {
			PriorityRulesRequest pRequest = new PriorityRulesRequest(
			        "getMetaDataXml");
			// The owning frame shows a wait cursor during the server call, and the finally block
			// restores it on success or failure.
			GuiMain.findFrame(version).setCursor(new Cursor(
			        Cursor.WAIT_CURSOR));
			try {
				logger.debug("Call backend for XML:    " + new Timestamp(
				        new Date().getTime()));
				String xml = (String) ServerFacade.getInstance()
				        .performAction(pRequest, version);
				logger.debug("Meta data XML retrieved: " + new Timestamp(
				        new Date().getTime()));
				logger.debug("XML string is " + xml.length() + " bytes");
				// XMLTree parses the XML string into the model-object hierarchy, and it also
				// supplies the attribute map read just below.
				this.modelObjectsTree = new XMLTree(xml);
				logger.debug("XML tree created:        " + new Timestamp(
				        new Date().getTime()));
			} catch (Exception e1) {
				logger.error(e1.getMessage());
				logger.error("Error trying to retrieve meta data");
				GuiUtil
				        .showMessageDialog(
				                this,
				                GuiNewclientLocalizedMessages
				                        .getUIString("title_priority_rules_meta_data_exception_taken"),
				                JOptionPane.ERROR_MESSAGE);
				// On failure the caller gets a panel with no children, and the table, lists and
				// buttons stay unset.
				return mainPanel;
			} finally {
				GuiMain.findFrame(version).setCursor(null);
			}
		} else {
			this.modelObjectsTree.collapseTree();
		}
		DefaultTreeCellRenderer myTreeRenderer = new ColoredTreeCellRenderer(this);
		myTreeRenderer.setOpenIcon(Icons.getInstance().getIcon("folder.open"));
		myTreeRenderer.setClosedIcon(Icons.getInstance().getIcon("folder.closed"));
		this.modelObjectsTree.setCellRenderer(myTreeRenderer);
		this.modelObjectsTree.setRowHeight(24);
		this.modelObjectsTree.setFont(Constants.VALUE_FONT);
		// Maps each model object name to the attribute names defined at that object. The tree
		// selection handler and the loading of "all-all" rules both rely on it.
		allAttributesHashtable = this.modelObjectsTree.getAllAttributes();

		// Binding ctrl A to "none" turns off the tree's select-all keystroke, which fits the
		// single-selection mode set next.
		KeyStroke keyStroke = KeyStroke.getKeyStroke("ctrl A");
		this.modelObjectsTree.getInputMap().put(keyStroke, "none");
		this.modelObjectsTree.getSelectionModel().setSelectionMode(
		        TreeSelectionModel.SINGLE_TREE_SELECTION);
		// Each tree selection rebuilds the attribute table through
		// valueChanged(TreeSelectionEvent).
		this.modelObjectsTree.addTreeSelectionListener(this);
		this.modelObjectsTree.setBorder(new EmptyBorder(5, 1, 0, 0));
		moPanel.add(new JScrollPane(this.modelObjectsTree),
		        BorderLayout.CENTER);

		JPanel buttonPanel3 = new JPanel();
		buttonPanel3.setLayout(new FlowLayout());
		this.expandAllButton = createDisabledButton(GuiNewclientLocalizedMessages.getUIString("expandAllLabel"));
		this.collapseAllButton = createDisabledButton(GuiNewclientLocalizedMessages.getUIString("collapseAllLabel"));
		// The expand and collapse buttons switch each other: only one is enabled at a time, and
		// the actionPerformed branches swap them.
		this.expandAllButton.setEnabled(true);
		this.collapseAllButton.setEnabled(false);
		buttonPanel3.add(this.expandAllButton);
		buttonPanel3.add(this.collapseAllButton);
		buttonPanel3.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));
		moPanel.add(buttonPanel3,BorderLayout.SOUTH);

		// build the tables
		// table for model object attributes

		GenericTable genericAttributesTable = createTable(attributesTableColumnNames,ListSelectionModel.SINGLE_SELECTION);
		// createTable already registered this dialog on the table's selection model, so a row
		// selection reaches valueChanged(ListSelectionEvent).
		this.attributesTable = genericAttributesTable.getTable();
		this.attributesTableModel = (DefaultTableModel) this.attributesTable
		        .getModel();
		this.attributesTable.getTableHeader().setReorderingAllowed(false);
		// The renderer receives the dialog so it can query the working rules while it paints rows.
		this.attributesTable.setDefaultRenderer(Object.class,
		        new ColoredTableRowRenderer(this));
		// createCenteredHeaderLabel copies the attribute table's font, so it can only be called
		// after attributesTable is set just above.
		JLabel label = createCenteredHeaderLabel(GuiNewclientLocalizedMessages.getUIString("modelObjectsLabel"));
		label.setBackground(new Color(14737632));
		moPanel.add(label, BorderLayout.NORTH);
		this.modelObjectsSplitPane = new JSplitPane(
		        JSplitPane.HORIZONTAL_SPLIT, moPanel, genericAttributesTable);
		this.modelObjectsSplitPane.setResizeWeight(.5);
		this.modelObjectsSplitPane.setDividerSize(8);
		JPanel moAttributesTableHeaderPanel = new JPanel(new BorderLayout());

		JTextArea textArea = createInstructionLabel(GuiNewclientLocalizedMessages.getUIString("screenInstructions"));
		moAttributesTableHeaderPanel.add(textArea, BorderLayout.NORTH);
		moAttributesTableHeaderPanel
		        .add(createCenteredHeaderLabel(GuiNewclientLocalizedMessages
		                .getUIString("modelTableHeaderLabel")), BorderLayout.SOUTH);
		topPanel.add(moAttributesTableHeaderPanel, BorderLayout.NORTH);
		topPanel.add(this.modelObjectsSplitPane, BorderLayout.CENTER);

		// Build the bottom panels: data sources, copy buttons and priority rules
		this.dataSourcePanel = new JPanel(new BorderLayout());
		JPanel dataSourceHeaderPanel = new JPanel(new GridLayout(1, 1));
		dataSourceHeaderPanel
		        .add(createCenteredHeaderLabel(GuiNewclientLocalizedMessages
		                .getUIString("dataSourceListLabel")));
		// Entries are display names with one leading space. Every lookup trims them before using
		// them as keys in the working tables.
		this.dataSourceList = new JList<String>(new DefaultListModel());
		this.dataSourceList.setCellRenderer(new ColoredJListCellRenderer(this));
		// A double click sends the clicked list to the edit action by setting selectedJList and
		// clicking the edit button.
		MouseListener mouseListener = new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2) {
					EditPriorityRulesDialog.this.selectedJList=EditPriorityRulesDialog.this.dataSourceList;
					EditPriorityRulesDialog.this.editButton.doClick();
				}
			}
		};
		this.dataSourceList.addMouseListener(mouseListener);
		this.dataSourceList.addListSelectionListener(this);
		this.dataSourceList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JPanel buttonPanel1 = new JPanel();
		buttonPanel1.setLayout(new FlowLayout());
		this.addButton = createDisabledButton(GuiNewclientLocalizedMessages.getUIString("addLabel"));
		this.editButton = createDisabledButton(GuiNewclientLocalizedMessages.getUIString("editLabel"));
		this.deleteButton = createDisabledButton(GuiNewclientLocalizedMessages.getUIString("deleteLabel"));
		this.addButton.setEnabled(true);

		buttonPanel1.add(this.addButton);
		buttonPanel1.add(this.editButton);
		buttonPanel1.add(this.deleteButton);
		buttonPanel1.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));
		this.dataSourcePanel.add(dataSourceHeaderPanel,	BorderLayout.NORTH);
		this.dataSourcePanel.add(new JScrollPane(this.dataSourceList),BorderLayout.CENTER);
		this.dataSourcePanel.add(buttonPanel1,	BorderLayout.SOUTH);

		this.dataSourcePanel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));

		JPanel priorityRulesListPanel = new JPanel(new BorderLayout());
		this.priorityRulesList = new JList<String>(new DefaultListModel());
		this.priorityRulesList.setCellRenderer(new ColoredJListCellRenderer(this));
		// For the rule list, the edit button is enabled only for the duration of doClick, because
		// a disabled button fires no action. Its previous enabled state is restored afterwards.
		mouseListener = new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2) {
					EditPriorityRulesDialog.this.selectedJList=EditPriorityRulesDialog.this.priorityRulesList;
					boolean state = EditPriorityRulesDialog.this.editButton.isEnabled();
					EditPriorityRulesDialog.this.editButton.setEnabled(true);
					EditPriorityRulesDialog.this.editButton.doClick();
					EditPriorityRulesDialog.this.editButton.setEnabled(state);
				}
			}
		};
		this.priorityRulesList.addMouseListener(mouseListener);
		this.priorityRulesList.addListSelectionListener(this);
		this.priorityRulesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// Disabled until an attribute row is selected. Its item listener is detached while the
		// selection handler sets its state, so that change does not count as a user edit.
		this.inheritCheckBox = new JCheckBox(GuiNewclientLocalizedMessages.getUIString("inheritLabel"));
		this.inheritCheckBox.setEnabled(false);
		this.inheritCheckBox.addItemListener(this);
		this.inheritCheckBox.setBorder(new EmptyBorder(5,10,5,0));
		this.inheritCheckBox.setFont(Constants.VALUE_FONT);
		priorityRulesListPanel.add(new JScrollPane(this.priorityRulesList),
		        BorderLayout.CENTER);
		priorityRulesListPanel.add(this.inheritCheckBox,	BorderLayout.SOUTH);

		JPanel buttonPanel2 = new JPanel();
		buttonPanel2.setLayout(new FlowLayout());
		this.moveUpButton = createDisabledButton(GuiNewclientLocalizedMessages.getUIString("moveUpLabel"));
		this.moveDownButton = createDisabledButton(GuiNewclientLocalizedMessages.getUIString("moveDownLabel"));
		this.resetButton = createDisabledButton(GuiNewclientLocalizedMessages.getUIString("resetLabel"));
		this.clearButton = createDisabledButton(GuiNewclientLocalizedMessages.getUIString("clearLabel"));
		buttonPanel2.add(this.moveUpButton);
		buttonPanel2.add(this.moveDownButton);
		buttonPanel2.add(this.resetButton);
		buttonPanel2.add(this.clearButton);
		buttonPanel2.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));
		this.priorityRulesPanel = new JPanel(new BorderLayout());
		JPanel priorityRulesHeaderPanel = new JPanel(new GridLayout(1, 1));
		// An HTML text pane, so that the attribute selection handler can show the model object and
		// attribute names in bold blue inside the localized header.
		this.priorityRulesHeader = createCenteredHeaderTextPane(GuiNewclientLocalizedMessages
		        .getUIString("prioritizationRulesLabel"));
		priorityRulesHeaderPanel.add(this.priorityRulesHeader);
		this.priorityRulesPanel.add(priorityRulesHeaderPanel,
		        BorderLayout.NORTH);
		this.priorityRulesPanel.add(priorityRulesListPanel,
		        BorderLayout.CENTER);
		this.priorityRulesPanel.add(buttonPanel2,
		        BorderLayout.SOUTH);

		this.priorityRulesPanel.setBorder(BorderFactory
		        .createLineBorder(Color.LIGHT_GRAY));

		Box copyButtonsBox = Box.createVerticalBox();
		// Copy-to moves the selected data source onto the end of the current rule list, and
		// copy-from moves a rule entry back to the data source list.
		this.copyToButton = createDisabledButton(GuiNewclientLocalizedMessages.getUIString("copyToLabel"));
		this.copyFromButton = createDisabledButton(GuiNewclientLocalizedMessages.getUIString("copyFromLabel"));
		copyButtonsBox.add(this.copyToButton);
		copyButtonsBox.add(Box.createRigidArea(new Dimension(10, 10)));
		copyButtonsBox.add(this.copyFromButton);

		Box panelsBox = Box.createHorizontalBox();
		panelsBox.add(this.dataSourcePanel);
		panelsBox.add(Box.createRigidArea(new Dimension(10, 0)));
		panelsBox.add(copyButtonsBox);
		panelsBox.add(Box.createRigidArea(new Dimension(10, 0)));
		panelsBox.add(this.priorityRulesPanel);

		JPanel bottomPanel = new JPanel(new BorderLayout());
		bottomPanel.add(panelsBox, BorderLayout.CENTER);

		JPanel bottomPanelWithInsets = new JPanel(new BorderLayout());
		bottomPanelWithInsets.setBorder(BorderFactory.createEmptyBorder(10, 0,
		        0, 0));
		bottomPanelWithInsets.add(bottomPanel, BorderLayout.CENTER);
		// The vertical split puts the tree and attribute table above the data source and rule
		// panels. init() later moves its divider to 60 percent.
		this.tablesSplitPanel = new JSplitPane(JSplitPane.VERTICAL_SPLIT,
		        topPanel, bottomPanelWithInsets);
		this.tablesSplitPanel.setResizeWeight(.6);
		this.tablesSplitPanel.setDividerSize(8);

		gbc.insets = new Insets(5, 0, 0, 0);
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0D;
		gbc.weighty = 1.0D;
		gbc.anchor = GridBagConstraints.PAGE_END;
		APPUtilities.add(this.tablesSplitPanel, mainPanel, this.gbl, gbc);
		return mainPanel;
	}

	/**
	 * Builds a table whose model refuses every cell edit, so rows can only be selected. The dialog
	 * listens on the selection model and tells this table apart by comparing the event source.
	 */
	private GenericTable createTable(String[] colNames, int listSelectionMode) {
		GenericTable table = new GenericTable(new DummyDefinition(), true);

		DefaultTableModel model = new DefaultTableModel(colNames, 0) {
			public static final long serialVersionUID = 0L;

			// Can't edit cells
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		table.getTable().setModel(model);
		table.getTable().getSelectionModel()
		        .addListSelectionListener(this);
		table.getTable().setRowSelectionAllowed(true);
		table.getTable().setColumnSelectionAllowed(false);
		table.getTable().setSelectionMode(listSelectionMode);
		table.getTable().setGridColor(Color.LIGHT_GRAY);
		table.setFont(Constants.VALUE_FONT);
		return table;
	}

	/**
	 * Every dialog button is made here, so actionPerformed receives all their clicks and tells
	 * them apart by source.
	 */
	private JCollationButton createDisabledButton(String text) {
		JCollationButton button = new JCollationButton(text);
		button.addActionListener(this);
		button.setEnabled(false);
		return button;
	}

	private JLabel createCenteredHeaderLabel(String text) {
		JLabel label = new JLabel(text, SwingConstants.CENTER);
		label.setFont(this.attributesTable.getFont());
		label.setFont(label.getFont().deriveFont(Font.BOLD));
		label.setBackground(Constants.MASTER_DATA_COLOR);
		label.setBorder(BorderFactory.createCompoundBorder(BorderFactory
		        .createLineBorder(Color.LIGHT_GRAY), BorderFactory
		        .createEmptyBorder(1, 2, 1, 2)));
		label.setOpaque(true);
		return label;
	}

	/**
	 * The content type is HTML and the component is asked to honor the font set on it, so the bold
	 * table font applies to the HTML text. Like the label helper, it needs attributesTable to be
	 * set.
	 */
	private JTextPane createCenteredHeaderTextPane(String text) {
		JTextPane textPane = new JTextPane();
		textPane.putClientProperty("JEditorPane.honorDisplayProperties",
				Boolean.TRUE);
		textPane.setContentType("text/html");
		textPane.setText(text);
		textPane.setFont(this.attributesTable.getFont());
		textPane.setFont(textPane.getFont().deriveFont(Font.BOLD));
		textPane.setBackground(Constants.MASTER_DATA_COLOR);
		textPane.setBorder(BorderFactory.createCompoundBorder(BorderFactory
		        .createLineBorder(Color.LIGHT_GRAY), BorderFactory
		        .createEmptyBorder(2, 4, 2, 4)));
		textPane.setOpaque(true);
		return textPane;
	}

	/**
	 * A read-only text area that wraps at word boundaries, used for the instructions above the
	 * tables.
	 */
	private JTextArea createInstructionLabel(String text) {
		JTextArea area = new JTextArea();
		area.setText(text);
		area.setBorder(BorderFactory.createEmptyBorder(0, 4, 10, 4));
		area.setLineWrap(true);
		area.setWrapStyleWord(true);
		area.setEditable(false);
		area.setOpaque(true);
		return area;
	}

	/**
	 * Rebuilds the attribute table for the selected node by walking its path from the node up to
	 * the root. The nearest object that defines an attribute is listed as its source. For example,
	 * on the path Root > A > B, where B defines x and A defines x and y, the rows are x from B and
	 * y from A.
	 */
	public void valueChanged(TreeSelectionEvent e) {
		if (e.getSource() == this.modelObjectsTree) {
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) this.modelObjectsTree
			        .getLastSelectedPathComponent();
			if (node == null) {
				return;
			}
			Object nodeInfo = node.getUserObject();
			logger.debug("EditPriorityRules - tree node selected - "
			        + nodeInfo);
			// Clears the old rows before the new path is read.
			this.attributesTableModel.setRowCount(0);
			TreePath path = e.getPath();
			logger.debug("Picked: " + path.getLastPathComponent());
			this.currentRulesPathElements = path.getPath();
			// The current model object is the selected node's text, which is the last element of
			// the path.
			this.currentRulesModelObject = this.currentRulesPathElements[this.currentRulesPathElements.length - 1]
			        .toString();

			Hashtable<String, String> data = new Hashtable<String, String>();
			for (int i = this.currentRulesPathElements.length - 1; i >= 0; i--) {
				String modelObjectName = ((DefaultMutableTreeNode) this.currentRulesPathElements[i])
				        .getUserObject().toString();
				logger.debug("    Path " + i + " -> " + modelObjectName);

				Vector attributes = allAttributesHashtable
				        .get(modelObjectName);
				if (attributes != null) {
					for (int j = 0; j < attributes.size(); j++) {
						// Only the first object seen on the way up, which is the closest one, is
						// recorded for an attribute, so an ancestor never replaces a nearer
						// definition.
						if (data.get(attributes.elementAt(j)) == null) {
							data.put((String) attributes.elementAt(j),
							        modelObjectName);
						}
					}
				}
			}

			if (data.size() > 0) {
				String[] attrs = (String[]) data.keySet()
				        .toArray(new String[0]);
				// Attribute names are sorted alphabetically. Both columns get a leading space,
				// which readers trim.
				Arrays.sort(attrs);
				for (int j = 0; j < attrs.length; j++) {
					Vector<String> row = new Vector<String>(2);
					row.add(" " + attrs[j]);
					row.add(" " + data.get(attrs[j]));
					this.attributesTableModel.addRow(row);
				}
			}
			this.attributesTableModel.newDataAvailable(new TableModelEvent(
			        this.attributesTableModel));

			// Selecting row 0 fires the list selection handler, which loads that attribute's
			// rules. With no rows, the current attribute, the header, the rule list and the data
			// source list are reset here.
			if (this.attributesTable.getRowCount() > 0) {
				this.attributesTable.setRowSelectionInterval(0, 0);
			} else {
				this.currentRulesAttribute = null;
				this.priorityRulesHeader.setText(GuiNewclientLocalizedMessages.getUIString("prioritizationRulesLabel"));
				((DefaultListModel) this.priorityRulesList.getModel())
				        .clear();
				displayDataSourceList(null);
				this.currentAttributeSelectedRow = -1;
			}
		}
	}

	/**
	 * Handles selections in the attribute table, the data source list and the rule list, and
	 * updates the current attribute, the list contents and the enabled state of the buttons.
	 */
	public void valueChanged(ListSelectionEvent e) {
		// Events that are still adjusting are skipped, so each selection is handled once, when it
		// settles.
		if (e.getValueIsAdjusting()) {
			return;
		}

		if (e.getSource() == this.attributesTable.getSelectionModel()) {
			if (!this.attributesTable.getRowSelectionAllowed()) {
				return;
			}

			if (this.attributesTable.getRowCount() <= 0) {
				return;
			}

			int index = this.attributesTable.getSelectedRow();
			if (index >= 0) // valid selection
			{
				this.currentAttributeSelectedRow = index;
				// The attribute name is trimmed because the table cells carry a leading space.
				this.currentRulesAttribute = ((String) this.attributesTableModel
				        .getValueAt(index, 0)).trim();
				this.priorityRulesHeader
				        .setText("<html>"
				                + GuiNewclientLocalizedMessages
				                        .getFormattedUIString(
				                                "priorityRulesHeaderLabel",//$NON-NLS-1$
				                                new Object[] {
				                                        "<font color=\"blue\"><b>"
				                                                + this.currentRulesModelObject
				                                                + "</b></font>",	"<font color=\"blue\"><b>"
				                                                + this.currentRulesAttribute
				                                                + "</b></font>",
				                                }) + "</html>");
				// Falls back to the model object's "all-all" list when the attribute has no rule
				// of its own, so inherited rules show here as well.
				String[] priorityList = getWorkingPriorityRulesList(
				        this.currentRulesModelObject,
				        this.currentRulesAttribute);
				((DefaultListModel) this.priorityRulesList.getModel())
				        .setSize(0);
				// Both lists are about to be refilled and lose their selections, so the buttons
				// that need a selected entry are switched off. Clear is enabled only when there is
				// a rule list.
				if ((priorityList != null) && (priorityList.length > 0)) {
					this.editButton.setEnabled(false);
					this.deleteButton.setEnabled(false);
					this.moveUpButton.setEnabled(false);
					this.moveDownButton.setEnabled(false);
					this.clearButton.setEnabled(true);

					for (int i = 0; i < priorityList.length; i++) {
						((DefaultListModel) this.priorityRulesList
						        .getModel()).addElement(" " + priorityList[i]);
					}
				} else {
					this.clearButton.setEnabled(false);
				}
				// Reset is offered only while the working list differs from the original one,
				// including when one of them is absent.
				if (!workingRulesSetEqualsOriginalSet(
				        this.currentRulesModelObject,
				        this.currentRulesAttribute)) {
					this.resetButton.setEnabled(true);
				} else {
					this.resetButton.setEnabled(false);
				}

				// The data source list shows only the sources not already in this attribute's rule
				// list.
				displayDataSourceList(priorityList);
				this.copyToButton.setEnabled(false);
				this.copyFromButton.setEnabled(false);
				// The listener is removed while the checkbox is set from the working rules.
				// Otherwise itemStateChanged would run and rewrite or clear the rules.
				this.inheritCheckBox.removeItemListener(this);
				if (workingRulesAreInherited(this.currentRulesModelObject))
					this.inheritCheckBox.setSelected(true);
				else {
					this.inheritCheckBox.setSelected(false);
				}
				this.inheritCheckBox.addItemListener(this);
				this.inheritCheckBox.setEnabled(true);
			}
		} else if (e.getSource() == this.dataSourceList) {
			int index = this.dataSourceList.getSelectedIndex();
			// Copy-to needs both a current attribute and a selected data source.
			if (this.currentRulesAttribute == null) {
				this.copyToButton.setEnabled(false);
			} else if (index == -1) {
				this.copyToButton.setEnabled(false);
			} else {
				this.copyToButton.setEnabled(true);
			}

			if (index == -1) {
				this.deleteButton.setEnabled(false);
				this.editButton.setEnabled(false);
			} else {
				this.deleteButton.setEnabled(true);
				this.editButton.setEnabled(true);
			}
		} else if (e.getSource() == this.priorityRulesList) {
			int index = this.priorityRulesList.getSelectedIndex();
			int size = ((DefaultListModel) this.priorityRulesList
			        .getModel()).getSize();
			if (index == -1) {
				this.copyFromButton.setEnabled(false);
			} else {
				this.copyFromButton.setEnabled(true);
			}

			if (index == -1) {
				this.moveUpButton.setEnabled(false);
				this.moveDownButton.setEnabled(false);
			} else if ((index == 0) && (size == 1)) {
				this.moveUpButton.setEnabled(false);
				this.moveDownButton.setEnabled(false);
			} else if ((index == 0) && (size > 1)) {
				this.moveDownButton.setEnabled(true);
				this.moveUpButton.setEnabled(false);
			} else if ((index >= 0) && (index < (size - 1))) {
				this.moveUpButton.setEnabled(true);
				this.moveDownButton.setEnabled(true);
			} else if (index == (size - 1)) {
				this.moveUpButton.setEnabled(true);
				this.moveDownButton.setEnabled(false);
			}
		}
	}

	/**
	 * Runs the button behind the event. Each editing branch changes the working tables, refreshes
	 * the lists and buttons, and sets dirty. Any other source goes to the base dialog.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == this.addButton) {
			// The add dialog gets the sorted list of management system names. Its results are read
			// as soon as setVisible returns.
			DataSourceDialog stdAddDialog = new DataSourceDialog(
					GuiMain.findFrame(version), this, false);

			stdAddDialog.setMSSNameList(getMSSNameList());
			stdAddDialog.setVisible(true);
			if (stdAddDialog.hasGoodData()) {
				String newProductName = stdAddDialog.getProductName();
				String newDisplayName = null;
				String newDescription = stdAddDialog.getDescription();
				String newMSSName = stdAddDialog.getMSSName();
				String newManufacturerName = stdAddDialog.getManufacturerName();
				String newHostName = stdAddDialog.getHostName();
				String newSubComponentName = stdAddDialog.getMssSubComponentName();
				String newSubComponentInstanceName = stdAddDialog.getMssSubComponentInstanceName();
				DataSourceDialog.DataSourceType dataSourceType = stdAddDialog.getDataSourceType();
				// Custom sources are named from the product, subcomponent and instance, for
				// example "P (S:I)". Every other type is named from the product and host, for
				// example "P (h)".
				switch(dataSourceType){
				case CUSTOM:{
					newDisplayName = generateDataSourceDisplayName(newProductName, newSubComponentName,newSubComponentInstanceName);
					addCustomItemToWorkingDataSourceList(newDisplayName, newProductName, newSubComponentName,newSubComponentInstanceName,newDescription);
					break;
				}
				default:{
					newDisplayName = generateDataSourceDisplayName(newProductName,newHostName);
					addItemToWorkingDataSourceList(newDisplayName,newProductName,newManufacturerName, newHostName, newDescription, newMSSName );
					break;
				}
				}
				((DefaultListModel) this.dataSourceList.getModel()).addElement(" " + newDisplayName);
				String[] excludeList = getWorkingPriorityRulesList(this.currentRulesModelObject,this.currentRulesAttribute);
				displayDataSourceList(excludeList);
				for (int i = 0; i < ((DefaultListModel) this.dataSourceList.getModel()).getSize(); i++) {
					if(((String) ((DefaultListModel) this.dataSourceList.getModel()).getElementAt(i)).trim().equals(newDisplayName)) {
						this.dataSourceList.setSelectedIndex(i);
					break;
					}
				}
				this.deleteButton.setEnabled(true);
				this.editButton.setEnabled(true);
				this.dirty = true;
			}
		} else if (e.getSource() == this.editButton) {
			// selectedJList decides whether the selected name comes from the data source list or
			// from the rule list.
			int index = this.selectedJList.getSelectedIndex();
			if (index >= 0) {
				String oldDisplayName = ((String) this.selectedJList.getModel().getElementAt(index)).trim();
				String oldMSSName = null;
				// The working record is looked up by trimmed display name. Its type decides which
				// panel the edit dialog opens on.
				AttributePrioDataSources apd = workingDataSourceList.get(oldDisplayName);
				DataSourceType dataSourceType = DataSourceType.CUSTOM;
				DataSourceDialog stdEditDialog = new DataSourceDialog(
						GuiMain.findFrame(version), this, true);
				try {
					// A field the record lacks makes its getter throw. The error is logged and the
					// dialog still opens with the fields filled so far.
					dataSourceType = findDataSourceType(apd);
					stdEditDialog.setSelectedPanel(dataSourceType);
					stdEditDialog.setProductName(apd.getProductName());
					if (apd.hasManufacturerName())
						stdEditDialog.setManufacturerName(apd
								.getManufacturerName());
					if (apd.hasHostName())
						stdEditDialog.setHostName(apd.getHostName());
					if (apd.hasDescription())
						stdEditDialog.setDescription(apd.getDescription());
					if (apd.hasMssSubComponent())
						stdEditDialog.setMssSubComponent(apd.getMssSubComponent());
					if (apd.hasMssSubComponentInstance())
						stdEditDialog.setMssSubComponentInstance(apd.getMssSubComponentInstance());

					if (apd.hasMssGuidString()
							&& (apd.getMssGuidString() != null)) {
						// The stored link is a GUID, so the MSS name shown in the dialog is looked
						// up through mssDataByGuid.
						oldMSSName = ((ManagementSoftwareSystem) this.mssDataByGuid.get(apd.getMssGuidString())).getMSSName();
						stdEditDialog.setMSSName(oldMSSName);
					}

					stdEditDialog.setOriginalDisplayName(oldDisplayName);
					stdEditDialog.setMSSNameList(getMSSNameList());
				} catch (Exception ex) {
					logger.error(ex.getMessage());
				}
				stdEditDialog.setVisible(true);
				if (stdEditDialog.hasGoodData()) {
					String newProductName = stdEditDialog.getProductName();
					String newManufacturerName = stdEditDialog.getManufacturerName();
					String newHostName = stdEditDialog.getHostName();
					String newDescription = stdEditDialog.getDescription();
					String newMSSName = stdEditDialog.getMSSName();
					String newSubComponentName = stdEditDialog.getMssSubComponentName();
					String newSubComponentInstanceName = stdEditDialog.getMssSubComponentInstanceName();
					String newDisplayName = null;
					// The update uses the type found for the existing record, so an edit keeps the
					// source in the same naming scheme.
					switch(dataSourceType){
					case CUSTOM:{
						newDisplayName = generateDataSourceDisplayName(newProductName, newSubComponentName,newSubComponentInstanceName);
						modifyCustomItemInWorkingDataSourceList(oldDisplayName, newDisplayName,
								newProductName, newSubComponentName,
								newSubComponentInstanceName, newDescription);
						break;
					}
					default:{
						newDisplayName = generateDataSourceDisplayName(newProductName,newHostName);
						modifyItemInWorkingDataSourceList(oldDisplayName, newDisplayName,
								newProductName, newManufacturerName,
								newHostName, newDescription, newMSSName);
						break;
					}
					}
					((DefaultListModel) this.selectedJList.getModel()).setElementAt(" " + newDisplayName, index);
					if (index <= this.selectedJList.getModel().getSize()-1)
						this.selectedJList.setSelectionInterval(	index, index);
					this.dirty = true;
				}
			}
			this.selectedJList =  this.dataSourceList;
		} else if (e.getSource() == this.deleteButton) {
			// Before asking, counts the rule keys whose working lists contain the source and
			// chooses the unused or in-use message. For example, a source in 3 rule lists gets
			// "deleteUsedDataSource" with the count 3.
			int index1 = this.dataSourceList.getSelectedIndex();
			String dataSourceName = ((String) ((DefaultListModel) this.dataSourceList.getModel()).getElementAt(index1)).trim();
			int count = getWorkingDataSourceUsageCount(dataSourceName).size();
			logger.debug("Data Source " + dataSourceName + " is in use by "+ count + " attributes");
			if (GuiUtil.showConfirmDialog(this,count == 0 ? GuiNewclientLocalizedMessages.getFormattedUIString("deleteUnusedDataSource", new Object[] {dataSourceName} ): GuiNewclientLocalizedMessages.getFormattedUIString("deleteUsedDataSource", new Object[] { dataSourceName,	new Integer(count) }),CommonUtil.getMessages().getMessage("delete.heading"), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
				int[] index = this.dataSourceList.getSelectedIndices();
				// Removing from the highest index down keeps the remaining indices valid.
				for (int i = index.length - 1; i >= 0; i--) {
					logger.debug("Delete row "+ index[i]);
					String displayName = ((String) ((DefaultListModel) this.dataSourceList
							.getModel()).remove(index[i])).trim();
					// Removes the source from the working list and from every working rule list. A
					// rule left empty loses its key.
					deleteItemInWorkingDataSourceList(displayName);
				}
				// The table and tree are repainted because their renderers depend on which rules
				// still exist.
				this.attributesTable.repaint();
				this.modelObjectsTree.repaint();
				// Keeps a selection in place: the same index when it is still in range, otherwise
				// the last row. With an empty list the item buttons are switched off.
				int rowCount = this.dataSourceList.getModel().getSize();
				if (rowCount > 0) {
					int lastDeleted = index[(index.length - 1)];
					if (rowCount > lastDeleted)
						this.dataSourceList.setSelectionInterval(lastDeleted,
								lastDeleted);
					else {
						this.dataSourceList.setSelectionInterval(rowCount - 1,
								rowCount - 1);
					}
				} else {
					this.deleteButton.setEnabled(false);
					this.editButton.setEnabled(false);
					this.moveUpButton.setEnabled(false);
					this.moveDownButton.setEnabled(false);
				}
				this.dirty = true;
			}
		} else if (e.getSource() == this.moveUpButton) {
			// Swaps the selected entry with the one above it and stores the whole reordered list
			// as the working rules for the current key.
			int index = this.priorityRulesList.getSelectedIndex();
			if (index > 0) {
				String item = (String) ((DefaultListModel) this.priorityRulesList
				        .getModel()).remove(index);
				((DefaultListModel) this.priorityRulesList.getModel()).add(
				        index - 1, item);
				this.priorityRulesList.setSelectionInterval(index - 1,
				        index - 1);
				this.priorityRulesList.ensureIndexIsVisible(index - 1);
				saveWorkingPriorityRules(this.currentRulesModelObject,this.currentRulesAttribute, ((DefaultListModel) this.priorityRulesList.getModel()).toArray());
				// After moving to index 0 there is nothing above, so move up is switched off,
				// while move down becomes possible.
				if (index - 1 == 0) {
					this.moveUpButton.setEnabled(false);
				}
				this.moveDownButton.setEnabled(true);
				if (!workingRulesSetEqualsOriginalSet(
				        this.currentRulesModelObject,
				        this.currentRulesAttribute)) {
					this.resetButton.setEnabled(true);
				} else {
					this.resetButton.setEnabled(false);
				}
				this.dirty = true;
			}
		} else if (e.getSource() == this.moveDownButton) {
			// Mirrors move up: the entry moves one place down, and move down is switched off once
			// it reaches the last index.
			int index = this.priorityRulesList.getSelectedIndex();
			if (this.priorityRulesList.getSelectedIndex() < (this.priorityRulesList
			        .getModel().getSize() - 1)) {
				String item = (String) ((DefaultListModel) this.priorityRulesList
				        .getModel()).remove(index);
				((DefaultListModel) this.priorityRulesList.getModel()).add(
				        index + 1, item);
				this.priorityRulesList.setSelectionInterval(index + 1,
				        index + 1);
				this.priorityRulesList.ensureIndexIsVisible(index + 1);
				saveWorkingPriorityRules(this.currentRulesModelObject,this.currentRulesAttribute, ((DefaultListModel) this.priorityRulesList.getModel()).toArray());
				if (index + 1 == (this.priorityRulesList.getModel().getSize() - 1)) {
					this.moveDownButton.setEnabled(false);
				}
				this.moveUpButton.setEnabled(true);
				if (!workingRulesSetEqualsOriginalSet(
				        this.currentRulesModelObject,
				        this.currentRulesAttribute)) {
					this.resetButton.setEnabled(true);
				} else {
					this.resetButton.setEnabled(false);
				}
				this.dirty = true;
			}
		} else if (e.getSource() == this.copyToButton) {
			// Refuses the copy when the estimated stored priority text for the model object would
			// go over 192 characters.
			int index = this.dataSourceList.getSelectedIndex();
			if (index >= 0) {
				String s = ((String) ((DefaultListModel) this.dataSourceList
				        .getModel()).elementAt(index)).trim();
				// going to add another priority id to current string, so need
				// another
				// maxPriorityIdLength+1 for ':'
				int extraLen = 0;
				// Example: a first rule for attribute "name" with a longest id length of 3 adds 4
				// + 3 + 2 = 9 characters. Adding to an existing list adds 3 + 1 = 4.
				if (getWorkingPriorityRulesList(this.currentRulesModelObject,
				        this.currentRulesAttribute) == null) {
					// adding first string, need to add length of attribute, "::"
					// then length for priority id
					extraLen += this.currentRulesAttribute.length()
					        + this.maxPriorityIdLength + 2;
				} else {
					extraLen += this.maxPriorityIdLength + 1;
				}
				if (getModelObjectPriorityStringLength() + extraLen > 192) {
					GuiUtil
					        .showMessageDialog(
					                this,
					                GuiNewclientLocalizedMessages
					                        .getFormattedUIString(
					                                "cantCopyError3", new Object[] { s }),
					                JOptionPane.ERROR_MESSAGE);
				} else {
					((DefaultListModel) this.dataSourceList.getModel())
					        .remove(index);
					((DefaultListModel) this.priorityRulesList.getModel())
					        .addElement(" "+s);
					saveWorkingPriorityRules(this.currentRulesModelObject,
					        this.currentRulesAttribute,
					        ((DefaultListModel) this.priorityRulesList
					                .getModel()).toArray());
					// Under inheritance every row shares the list, so the whole table is
					// repainted. Otherwise only the current row is updated.
					if (workingRulesAreInherited(this.currentRulesModelObject)) {
						this.attributesTable.repaint();
					} else {
						this.attributesTableModel.fireTableRowsUpdated(
						        this.currentAttributeSelectedRow,
						        this.currentAttributeSelectedRow);
					}
					// Clearing the selection and selecting the row again runs the selection
					// handler, which reloads both lists and the checkbox from the working rules.
					this.attributesTable.clearSelection();
					this.attributesTable.changeSelection(this.currentAttributeSelectedRow, this.currentAttributeSelectedRow,false, false);
					this.editButton.setEnabled(false);
					this.deleteButton.setEnabled(false);
					this.copyToButton.setEnabled(false);
					if (this.dataSourceList.getSelectedIndex() == -1) {
						this.copyToButton.setEnabled(false);
					}
					if (this.priorityRulesList.getSelectedIndex() >= 0) {
						if (this.priorityRulesList.getSelectedIndex() < (this.priorityRulesList
						        .getModel().getSize() - 1)) {
							this.moveDownButton.setEnabled(true);
						}
						if (this.priorityRulesList.getSelectedIndex() > 0) {
							this.moveUpButton.setEnabled(true);
						}
					}
					this.clearButton.setEnabled(true);
					if (!workingRulesSetEqualsOriginalSet(
					        this.currentRulesModelObject,
					        this.currentRulesAttribute)) {
						this.resetButton.setEnabled(true);
					} else {
						this.resetButton.setEnabled(false);
					}
					this.dirty = true;
				}
			}
		} else if (e.getSource() == this.copyFromButton) {
			// Removes the entry from the rule list, rebuilds the data source list without the
			// entries that remain, and saves the shorter list.
			int index = this.priorityRulesList.getSelectedIndex();
			if (index >= 0) {
				((DefaultListModel) this.priorityRulesList.getModel()).remove(index);
				Object[] temp = ((DefaultListModel) this.priorityRulesList
				        .getModel()).toArray();
				String[] excludeList = new String[temp.length];
				System.arraycopy(temp, 0, excludeList, 0, temp.length);
				displayDataSourceList(excludeList);
				// Inheritance is read before the save because saving an empty list under
				// inheritance also removes the "all-all" key.
				boolean rulesWereInherited = workingRulesAreInherited(this.currentRulesModelObject);
				saveWorkingPriorityRules(this.currentRulesModelObject,this.currentRulesAttribute, temp);
				if (rulesWereInherited) {
					this.attributesTable.repaint();
					// Unchecking the box here fires the unchecked branch of itemStateChanged,
					// because the listener is attached.
					if (((DefaultListModel) this.priorityRulesList.getModel()).size() == 0)
						this.inheritCheckBox.setSelected(false);
				} else {
					this.attributesTableModel.fireTableRowsUpdated(
					        this.currentAttributeSelectedRow,
					        this.currentAttributeSelectedRow);
				}

				this.moveUpButton.setEnabled(false);
				this.moveDownButton.setEnabled(false);
				this.copyFromButton.setEnabled(false);
				if (this.dataSourceList.getSelectedIndex() == -1) {
					this.copyToButton.setEnabled(false);
				}
				if ((this.dataSourceList.getModel().getSize() > 0)
				        && ((this.dataSourceList.getSelectedIndex() >= 0))) {
					this.editButton.setEnabled(true);
					this.deleteButton.setEnabled(true);
				}
				if (this.priorityRulesList.getModel().getSize() == 0) {
					this.clearButton.setEnabled(false);
				}
				if (!workingRulesSetEqualsOriginalSet(
				        this.currentRulesModelObject,
				        this.currentRulesAttribute)) {
					this.resetButton.setEnabled(true);
				} else {
					this.resetButton.setEnabled(false);
				}
				this.dirty = true;
			}
		} else if (e.getSource() == this.resetButton) {
			((DefaultListModel) this.priorityRulesList.getModel()).setSize(0);
			resetWorkingPriorityRulesList(this.currentRulesModelObject,
			        this.currentRulesAttribute);
			this.attributesTable.clearSelection();
			this.attributesTable.setRowSelectionInterval(
			        this.currentAttributeSelectedRow,
			        this.currentAttributeSelectedRow);
			saveWorkingPriorityRules(this.currentRulesModelObject,
			        this.currentRulesAttribute,
			        ((DefaultListModel) this.priorityRulesList.getModel())
			                .toArray());
			if (workingRulesAreInherited(this.currentRulesModelObject)) {
				this.attributesTable.repaint();
			} else {
				this.attributesTableModel.fireTableRowsUpdated(
				        this.currentAttributeSelectedRow,
				        this.currentAttributeSelectedRow);
			}
			this.resetButton.setEnabled(false);
			if (this.priorityRulesList.getModel().getSize() > 0) {
				this.clearButton.setEnabled(true);
			} else {
				this.clearButton.setEnabled(false);
			}
			this.dirty = true;
		} else if (e.getSource() == this.clearButton) {
			((DefaultListModel) this.priorityRulesList.getModel()).setSize(0);
			clearWorkingPriorityRulesList(this.currentRulesModelObject,
			        this.currentRulesAttribute);
			// Inheritance is read before the save, which removes "all-all", so the checkbox and
			// table can be updated to match.
			boolean rulesWereInherited = workingRulesAreInherited(this.currentRulesModelObject);
			saveWorkingPriorityRules(this.currentRulesModelObject,
			        this.currentRulesAttribute, null);
			if (rulesWereInherited) {
				this.inheritCheckBox.setSelected(false);
				this.attributesTable.repaint();
			} else {
				this.attributesTableModel.fireTableRowsUpdated(
				        this.currentAttributeSelectedRow,
				        this.currentAttributeSelectedRow);
			}
			// With no rules left, every working data source is listed again.
			displayDataSourceList(null);
			this.clearButton.setEnabled(false);
			if (!workingRulesSetEqualsOriginalSet(this.currentRulesModelObject,
			        this.currentRulesAttribute)) {
				this.resetButton.setEnabled(true);
			} else {
				this.resetButton.setEnabled(false);
			}
			this.dirty = true;
		} else if (e.getSource() == this.expandAllButton) {
			// Expanding and collapsing change only the tree's view. They swap which of the two
			// buttons is enabled.
			this.modelObjectsTree.expandTree();
			this.collapseAllButton.setEnabled(true);
			this.expandAllButton.setEnabled(false);
		} else if (e.getSource() == this.collapseAllButton) {
			this.modelObjectsTree.collapseTree();
			this.collapseAllButton.setEnabled(false);
			this.expandAllButton.setEnabled(true);
		} else
			super.actionPerformed(e);
	}
	/**
	 * Sorts a data source into a type. Two product names written in the code are checked first,
	 * then the presence of a host name (MSS), and anything else is custom. A record with one of
	 * those product names and a host name is still given the special type.
	 */
	private DataSourceType findDataSourceType(AttributePrioDataSources apd)throws AttributeNotSetException {
		DataSourceType dataSourceType;
		if(apd.getProductName().equals("TADDMALLTOPOB"))
			dataSourceType = DataSourceType.TOPOLOGY;
		else if(apd.getProductName().equals("TADDMALLDISCOVERY"))
			dataSourceType= DataSourceType.DISCOVERY;
		else if(apd.hasHostName())
			dataSourceType = DataSourceType.MSS;
		else
			dataSourceType = DataSourceType.CUSTOM;
		return dataSourceType;
	}

	/**
	 * ItemEvent.SELECTED is 1 and DESELECTED is 2. Checking the box makes the current attribute's
	 * list the shared list for all attributes of the model object. Unchecking it clears the rules
	 * and removes the shared marker.
	 */
	public void itemStateChanged(ItemEvent e) {
		if (e.getSource() == this.inheritCheckBox)
			if (e.getStateChange() == 1) // checked
			{
				// An empty "all-all" entry makes the object count as inherited, so the next save
				// writes the list onto every attribute row in the table.
				setWorkingRulesInherited(this.currentRulesModelObject, true,
						new String[0]);
				Object[] list = ((DefaultListModel) this.priorityRulesList
						.getModel()).toArray();

				saveWorkingPriorityRules(this.currentRulesModelObject,
						this.currentRulesAttribute, list);


				// An empty list leaves nothing to share, so the marker is removed again. Otherwise
				// "all-all" stores the list just saved.
				if ((list == null) || (list.length == 0))
					setWorkingRulesInherited(this.currentRulesModelObject,	false, null);
				else
					setWorkingRulesInherited(this.currentRulesModelObject,	true,getWorkingPriorityRulesList(this.currentRulesModelObject,					this.currentRulesAttribute));
				this.attributesTable.repaint();
				this.dirty = true;
			} else if (e.getStateChange() == 2) // unchecked
			{
				// The clear click removes the rules of every attribute under inheritance, and then
				// "all-all" is removed explicitly.
				this.clearButton.doClick();
				setWorkingRulesInherited(this.currentRulesModelObject, false,
				        null);
				this.dirty = true;
			}
	}

	/**
	 * Refills the data source list with the sorted working names minus excludeList. A null or
	 * empty excludeList lists every source.
	 */
	private void displayDataSourceList(String[] excludeList) {
		String[] orig = getWorkingDataSourceList(excludeList);
		((DefaultListModel) this.dataSourceList.getModel()).setSize(0);
		if (orig != null) {
			for (int i = 0; i < orig.length; i++) {
				((DefaultListModel) this.dataSourceList.getModel()).addElement(" " + orig[i]);
			}
		}
	}

	/**
	 * Fixes the preferred size at 800 by 800, whatever the base class reports.
	 */
	public Dimension getPreferredSize() {
		Dimension dim = super.getPreferredSize();
		if (dim.height < 800) {
			dim.height = 800;
		} else if (dim.height > 800) {
			dim.height = 800;
		}
		if (dim.width < 800) {
			dim.width = 800;
		} else if (dim.width > 800) {
			dim.width = 800;
		}
		return dim;
	}

	public boolean wantsDefaultSize() {
		return false;
	}

	/**
	 * Loads the backend data on the calling thread, then queues the layout work on the event
	 * thread, where the panel widths are read when the runnable runs.
	 */
	private void init() {
		logger.debug("EditPriorityRulesAction.init() get backend data started at "
		        + new Timestamp(new Date().getTime()));
		setCursor(new Cursor(Cursor.WAIT_CURSOR));
		// Get backend data
		getMSSDataFromBackEnd();
		getOriginalRulesAndDataSourcesFromBackEnd();
		setCursor(null);
		logger.debug("EditPriorityRulesAction.init() get backend data ended at  "
		        + new Timestamp(new Date().getTime()));

		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				logger.debug("EditPriorityRulesAction.init() begin at "
				        + new Timestamp(new Date().getTime()));
				// No tree means the metadata fetch failed, so there is nothing to lay out or
				// select.
				if (EditPriorityRulesDialog.this.modelObjectsTree == null) {
					return;
				}
				EditPriorityRulesDialog.this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
				EditPriorityRulesDialog.this.modelObjectsSplitPane
				        .setDividerLocation(0.4D);
				EditPriorityRulesDialog.this.tablesSplitPanel
				        .setDividerLocation(0.6D);
				if (EditPriorityRulesDialog.this.modelObjectsTree != null) {
					// Selecting the root, and then row 0, runs the tree handler, which fills the
					// attribute table for the top object.
					Object[] path = new Object[1];
					path[0] = EditPriorityRulesDialog.this.modelObjectsTree
					        .getModel().getRoot();
					EditPriorityRulesDialog.this.modelObjectsTree
					        .setSelectionPath(new TreePath(path));
					EditPriorityRulesDialog.this.modelObjectsTree
					        .scrollPathToVisible(new TreePath(path));
					EditPriorityRulesDialog.this.modelObjectsTree
					        .setSelectionRow(0);
				}
				EditPriorityRulesDialog.this.displayDataSourceList(null);
				EditPriorityRulesDialog.logger.debug("data source width = "
				        + EditPriorityRulesDialog.this.dataSourcePanel
				                .getWidth());
				EditPriorityRulesDialog.logger.debug("rules width = "
				        + EditPriorityRulesDialog.this.priorityRulesPanel
				                .getWidth());
				// Splits the bottom width equally between the data source panel and the rule
				// panel. For example, widths 300 and 500 give each a preferred width of 400.
				int totalAvailWidth = EditPriorityRulesDialog.this.dataSourcePanel
				        .getWidth()
				        + EditPriorityRulesDialog.this.priorityRulesPanel
				                .getWidth();
				EditPriorityRulesDialog.logger.debug("rules preferred width = "
				        + totalAvailWidth / 2);
				EditPriorityRulesDialog.this.priorityRulesPanel
				        .setPreferredSize(new Dimension(totalAvailWidth / 2,
				                EditPriorityRulesDialog.this.priorityRulesPanel
				                        .getHeight()));
				EditPriorityRulesDialog.this.dataSourcePanel
				        .setPreferredSize(new Dimension(totalAvailWidth / 2,
				                EditPriorityRulesDialog.this.priorityRulesPanel
				                        .getHeight()));
				EditPriorityRulesDialog.this.selectedJList = EditPriorityRulesDialog.this.dataSourceList;
				EditPriorityRulesDialog.this.setCursor(null);
				EditPriorityRulesDialog.logger.debug("EditPriorityRulesAction.init() done at  "
				        + new Timestamp(new Date().getTime()));
			}
		});
	}

	/**
	 * Asks for confirmation only when the working copies really differ from the originals. The
	 * non-short-circuit "|" runs both comparisons, and an exception during them counts as no
	 * change.
	 */
	public void onCancel() {
		boolean reallyDirty = false;
		if (this.dirty) {
			try {
				reallyDirty = (workingDataSourcesChanged() | workingPriorityRulesChanged(false));
			} catch (Exception e) {
				logger.error(e.getMessage());
			}
		}
		if (reallyDirty) {
			if (GuiUtil.showConfirmDialog(this,
			        GuiNewclientLocalizedMessages.getUIString("exitLabel"),
			        GuiNewclientLocalizedMessages.getUIString("informationLabel"),
			        JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
				super.onCancel();
		} else {
			super.onCancel();
		}
	}

	/**
	 * Chooses one of three confirmations: no edits, edits that cancel out, or real changes. Only
	 * the last one saves, with the data sources first and the rules second, and then the dialog
	 * closes.
	 */
	public void onOk() {
		boolean dataSourcesDirty = false;
		boolean priorityRulesDirty = false;

		logger.debug("onOK() - dirty = "+this.dirty);
		if (this.dirty) {
			try {
				dataSourcesDirty = this.workingDataSourcesChanged();
				priorityRulesDirty = this.workingPriorityRulesChanged(false);

			} catch (Exception e) {
				logger.error(e.getMessage());
			}
		}
		if (!(dataSourcesDirty || priorityRulesDirty)) {
			if (this.dirty) {
				if (GuiUtil.showConfirmDialog(			        this,
				        GuiNewclientLocalizedMessages
				                .getUIString("editsWithoutChangeExitLabel"),
				        GuiNewclientLocalizedMessages.getUIString("informationLabel"),
				        JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
					super.onOk();
			} else if (GuiUtil.showConfirmDialog(this,
			        GuiNewclientLocalizedMessages.getUIString("noEditsMadeExitLabel"),
			        GuiNewclientLocalizedMessages.getUIString("informationLabel"),
			        JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
				super.onOk();
		} else {
			if (GuiUtil.showConfirmDialog(this,
			        GuiNewclientLocalizedMessages.getUIString("editsMadeSoFixExitLabel"),
			        GuiNewclientLocalizedMessages.getUIString("informationLabel"),
			        JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
				setCursor(new Cursor(Cursor.WAIT_CURSOR));
				try {
					// The first comparison filled the deleted and added data source lists, and the
					// save sends them.
					if (dataSourcesDirty) {
						saveWorkingDataSourceList();
					}
					// Reloads the data sources from the backend so that the working list, which
					// createPriorityRuleDefinition reads ids from, holds the stored records,
					// including ones just added.
					if (dataSourcesDirty && priorityRulesDirty) {
						getOriginalDataSources();
					}
					if (priorityRulesDirty) {
						// The rules are compared again with recording on, which fills the
						// definitions to delete and to add or update that the save sends.
						workingPriorityRulesChanged(true);
						saveWorkingPriorityRulesList();
					}
				} catch (Exception e) {
					logger.error(e.getMessage());
				}
				setCursor(null);
				// The dialog closes even after a failed save, because the save methods catch and
				// report their own errors.
				super.onOk();
			}
		}
	}

	// Priority Rules variables

	// data structure
	// key= model object name + "::" + attribute name
	private int maxPriorityIdLength = 0;
	/**
	 * Values are arrays of display names in priority order. originalRules holds what was loaded,
	 * and workingSetRules holds what the user edited, including per-attribute copies of "all-all"
	 * lists.
	 */
	private Hashtable<String, String[]> workingSetRules, originalRules;
	/**
	 * The definition records as loaded, by rule key. They are reused so that updates and deletes
	 * send the backend's own records.
	 */
	private Hashtable<String, AttributePrioDefinitions> originalPriorityRules;

	/**
	 * Filled by workingDataSourcesChanged and sent by saveWorkingDataSourceList.
	 */
	private ArrayList<AttributePrioDataSources> deletedDataSources,	addedDataSources;
	/**
	 * Filled by workingPriorityRulesChanged(true) and sent by saveWorkingPriorityRulesList.
	 */
	private ArrayList<AttributePrioDefinitions> deletedDefinitions,	addedDefinitions;

	private Hashtable<String, ManagementSoftwareSystem> mssDataByGuid,mssDataByName;
	/**
	 * Sorted display names offered in the data source dialogs. A single-space entry is added as
	 * one of the choices.
	 */
	private String[] mssNames;

	/**
	 * For example, "Computer" and "name" give "Computer::name". The diff splits keys back apart at
	 * the colons.
	 */
	public String generateRulesHashKey(String modelObject, String attribute) {
		return modelObject + "::" + attribute;
	}
	/**
	 * For example, "P" and "h" give "P (h)". The two special product names are returned alone, so
	 * their host never appears in the name.
	 */
	public static String generateDataSourceDisplayName(String productName,String hostName) {
		if (productName.equals("TADDMALLTOPOB") || productName.equals("TADDMALLDISCOVERY"))
			return productName;
		return productName + " (" + hostName + ")";
	}
	/**
	 * For example, "P", "S" and "I" give "P (S:I)". This is the naming used for custom sources.
	 */
	public static String generateDataSourceDisplayName(String productName,String mssComponentName, String mssComponentInstanceName) {
		return productName + " (" + mssComponentName + ":" + mssComponentInstanceName + ")";
	}
	private void getOriginalRulesAndDataSourcesFromBackEnd() {
		getOriginalDataSources();
		getOriginalPriorityRules();
	}
	/**
	 * Clears the three data source tables and fills them again from the backend. The name format
	 * uses subcomponent and instance when both are set, otherwise the host. A later record with
	 * the same display name replaces an earlier one in the by-name tables.
	 */
	private void getOriginalDataSources() {
		this.workingDataSourceList.clear();
		this.origDataSourceList.clear();
		this.origDataSourceListByPriority.clear();
		PriorityRulesRequest pRequest = new PriorityRulesRequest("getDataSources");
		ArrayList<AttributePrioDataSources> dataSources = null;
		try {
			logger.debug("Call back end to get data sources ...");
			dataSources = (ArrayList<AttributePrioDataSources>) ServerFacade.getInstance().performAction(pRequest, version);
			dumpDataSources("INITIAL ", dataSources);
			if (dataSources != null) {
				for (int i = 0; i < dataSources.size(); i++) {
					String displayName = null;
					if (dataSources.get(i).hasMssSubComponent() && dataSources.get(i).hasMssSubComponentInstance()) {
						displayName = generateDataSourceDisplayName(dataSources.get(i).getProductName(), dataSources.get(i).getMssSubComponent(), dataSources.get(i).getMssSubComponentInstance());
					} else {
						displayName = generateDataSourceDisplayName(dataSources.get(i).getProductName(),dataSources.get(i).getHostName());
					}
					this.origDataSourceList.put(displayName, dataSources.get(i));
					this.origDataSourceListByPriority.put(new Integer(dataSources.get(i).getId()).toString(), dataSources.get(i));

					// The working entry is a deep copy, so edits to it leave the original record
					// intact for comparison.
					this.workingDataSourceList.put(displayName, (AttributePrioDataSources) DeepCopy.deepCopy(dataSources.get(i)));
					// Tracks the longest decimal id. For example, id 1234 gives a length of 4,
					// which the length estimate uses for every entry.
					int prioIdlen = new Integer(dataSources.get(i).getId()).toString().length();
					if (prioIdlen > this.maxPriorityIdLength) {
						this.maxPriorityIdLength = prioIdlen;
					}
				}
			}
			logger.debug("Data sources retrieved ...");
		} catch (Exception e1) {
			logger.error(e1.getMessage());
			logger.error("Error trying to retrieve data sources");
			GuiUtil.showMessageDialog(this,GuiNewclientLocalizedMessages.getUIString("title_priority_rules_data_source_exception_taken"),	JOptionPane.ERROR_MESSAGE);
		}
	}
	/**
	 * Loads the management systems and gives each one a name. Systems with manufacturer, product
	 * and host are named "M : P : H", and optionally also " : sub : instance", where instance is
	 * the part after the last dot. Otherwise a name already stored on the record is used, and
	 * records with neither are skipped.
	 */
	private void getMSSDataFromBackEnd() {
		logger.debug("Call back end to get MSS data ...");
		this.mssDataByGuid.clear();
		this.mssDataByName.clear();
		MSSListHandler handler = new MSSListHandler(version);

		ArrayList<ManagementSoftwareSystem> list = (ArrayList<ManagementSoftwareSystem>) handler.getData(new ListTableModel(new MSSListHandler(version)));
		// With no systems the name array holds a single slot, which the blank entry fills below.
		if ((list == null) || (list.size() == 0)) {
			this.mssNames = new String[1];
		} else {
			ArrayList<String> mssNamesArrayList = new ArrayList<String>();
			for (int i = 0; i < list.size(); i++) {
				try {
					ManagementSoftwareSystem mss = list.get(i);

					//Build a displayname from this mss using individual name elements
					String name = null;
					if(mss.hasManufacturerName() && mss.hasProductName()&&mss.hasHostname()){
						name=mss.getManufacturerName()+" : "+mss.getProductName() + " : " + mss.getHostname();
						if(mss.hasSubcomponent() && mss.hasSubcomponentInstanceName()) {
							name += " : "+mss.getSubcomponent();
							// For example, "a.b.c" gives "c". A name ending in a dot, or one with
							// no dot, is used whole.
							int dotIndex = mss.getSubcomponentInstanceName().lastIndexOf('.');
							if(dotIndex != -1) {
								if(dotIndex != mss.getSubcomponentInstanceName().length()-1)
									name += " : "+mss.getSubcomponentInstanceName().substring(dotIndex+1);
								else
									name += " : "+mss.getSubcomponentInstanceName();
							}
							else
								name+=" : "+mss.getSubcomponentInstanceName();

							//Do not display TopologyBuilderAgent on the priority dialog
							if(mss.getSubcomponent().equals("TopologyBuilderAgent"))
								name = null;

						}
						mss.setMSSName(name);
					}
					else if(mss.hasMSSName())
						name = mss.getMSSName();
					else
						logger.debug("Ignoring MSS for GUID "+mss.getGuid().toString());

					// Only named systems are registered, by GUID for reading stored links and by
					// name for writing links chosen in the dialogs.
					if(name!= null) {
						mssDataByGuid.put(mss.getGuid().toString(), mss);
						mssDataByName.put(name,mss);
						mssNamesArrayList.add(name);
					}
				}
				catch(Exception e) {
					logger.error(e.getMessage());
					logger.error("Error trying to read MSS's");
					GuiUtil.showMessageDialog(this,GuiNewclientLocalizedMessages.getUIString("title_priority_mss_data_exception_taken"),	JOptionPane.ERROR_MESSAGE);
				}
			}
			// Slot 0 is kept for the blank entry. The names are copied after it and the whole
			// array is sorted.
			this.mssNames = new String[mssNamesArrayList.size() + 1];
			System.arraycopy(mssNamesArrayList.toArray(new String[0]), 0,
					this.mssNames, 1, mssNamesArrayList.size());
		}
		this.mssNames[0] = " ";
		Arrays.sort(this.mssNames);
		dumpMSSs(this.mssDataByName);
		logger.debug("MSS data retrieved (" + (this.mssNames.length - 1)+ ") ...");
	}

	public String[] getMSSNameList() {
		return this.mssNames;
	}

	public Hashtable<String, AttributePrioDataSources> getWorkingDataSourceList() {
		return this.workingDataSourceList;
	}

	/**
	 * Loads every definition into originalRules, workingSetRules and originalPriorityRules. An
	 * "all-all" definition also marks its object as inherited and copies the list onto each
	 * attribute key from the attribute map. These copies exist only in the working set, and the
	 * diff skips them while the object stays inherited.
	 */
	private void getOriginalPriorityRules() {
		this.originalPriorityRules.clear();
		this.workingSetRules.clear();
		this.originalRules.clear();
		PriorityRulesRequest pRequest = new PriorityRulesRequest("getPriorityRules");
		ArrayList<AttributePrioDefinitions> definitions = null;
		try {
			logger.debug("Call back end to get priority rules ...");
			ArrayList<AttributePrioDefinitions> rules = (ArrayList<AttributePrioDefinitions>) ServerFacade.getInstance().performAction(pRequest, this.version);
			dumpPriorityDefinitions("INITIAL ", rules);
			logger.debug("Priority rules retrieved ...");
			if (rules != null) {
				for (int i = 0; i < rules.size(); i++) {
					AttributePrioDefinitions apd = rules.get(i);
					String key = generateRulesHashKey(apd.getPrioClassName(), apd.getPrioAttributeName());
					// Turns the colon-separated id string into display names through the id table,
					// so data sources must be loaded first.
					String[] dataSourceList = getOriginalDataSourceList(apd.getPriorityString());
					this.originalRules.put(key, dataSourceList);
					this.workingSetRules.put(key, (String[]) DeepCopy.deepCopy(dataSourceList));
					this.originalPriorityRules.put(key, apd);
					if (apd.getPrioAttributeName().equals("all-all")) {
						setWorkingRulesInherited(apd.getPrioClassName(), true,
						        (String[]) DeepCopy.deepCopy(dataSourceList));
						Vector<String> attributes = (Vector) allAttributesHashtable
						        .get(apd.getPrioClassName());
						dataSourceList = getOriginalDataSourceList(apd
						        .getPriorityString());
						// If the attribute map has no entry for this object, only the "all-all"
						// key holds the list.
						if (attributes == null) {
							this.workingSetRules
							        .put(
							                generateRulesHashKey(
							                        apd.getPrioClassName(),
							                        "all-all"),
							                (String[]) DeepCopy
							                        .deepCopy(dataSourceList));
						} else {
							for (int j = 0; j < attributes.size(); j++) {
								key = generateRulesHashKey(apd.getPrioClassName(), attributes.elementAt(j));
								this.workingSetRules.put(key, (String[]) DeepCopy.deepCopy(dataSourceList));
							}
						}
					}
				}
			}
		} catch (Exception e1) {
			logger.error(e1.getMessage());
			logger.error("Error trying to retrieve priority rules");
			GuiUtil
			        .showMessageDialog(
			                this,
			                GuiNewclientLocalizedMessages
			                        .getUIString("title_priority_rules_priority_rules_exception_taken"),
			                JOptionPane.ERROR_MESSAGE);
		}
		logger.debug("getRulesData() finished");
	}

	/**
	 * Splits on ":" and maps each id to a display name. Unknown ids are skipped. For example,
	 * "12:7" gives the names of sources 12 and 7, and an empty string gives an empty array.
	 */
	private String[] getOriginalDataSourceList(String priority) throws Exception {
		ArrayList<String> dataSourceList = new ArrayList<String>();
		StringTokenizer tokenizer = new StringTokenizer(priority, ":");
		while (tokenizer.hasMoreTokens()) {
			AttributePrioDataSources apd = this.origDataSourceListByPriority.get(tokenizer.nextToken());
			//TODO what are the cases where there is no model object in the list
			String displayName=null;
			if(apd!=null){
				if (apd.hasMssSubComponent() && apd.hasMssSubComponentInstance()) {
					displayName = generateDataSourceDisplayName(apd.getProductName(), apd.getMssSubComponent(), apd.getMssSubComponentInstance());
				} else {
					displayName = generateDataSourceDisplayName(apd.getProductName(),apd.getHostName());
				}
				dataSourceList.add(displayName);
			} else
			{
				logger.debug("Data Source list is empty");
			}
		}
		return dataSourceList.toArray(new String[0]);
	}
	/**
	 * The exact key comes first, then the object's "all-all" list. It returns null when neither
	 * exists.
	 */
	private String[] getWorkingPriorityRulesList(String modelObject,String attribute) {
		String[] list = (String[]) this.workingSetRules.get(generateRulesHashKey(modelObject, attribute));
		if (list == null)
			list = (String[]) this.workingSetRules.get(generateRulesHashKey(modelObject, "all-all"));
		return list;
	}
	/**
	 * Removes only the exact key, so an "all-all" list can still be returned for this pair
	 * afterwards.
	 */
	private void clearWorkingPriorityRulesList(String modelObject,String attribute) {
		this.workingSetRules.remove(generateRulesHashKey(modelObject, attribute));
	}
	/**
	 * Uses the exact original list, or else parses the object's original "all-all" definition. It
	 * returns null when neither exists or the parse fails.
	 */
	private String[] getOriginalPriorityRulesList(String modelObject,String attribute) {
		String[] original = (String[]) this.originalRules.get(generateRulesHashKey(modelObject, attribute));
		if (original == null) {
			AttributePrioDefinitions apd = this.originalPriorityRules.get(generateRulesHashKey(modelObject, "all-all"));
			if (apd != null)
				try {
					original = getOriginalDataSourceList(apd.getPriorityString());
				} catch (Exception e) {
					logger.error(e.getMessage());
				}
		}
		return original;
	}

	/**
	 * Puts the original list back under the exact key and restores, from the originals, any listed
	 * data source that has since been deleted from the working list.
	 */
	private void resetWorkingPriorityRulesList(String modelObject,String attribute) {
		String[] original = getOriginalPriorityRulesList(modelObject, attribute);
		clearWorkingPriorityRulesList(modelObject, attribute);
		if (original != null) {
			this.workingSetRules.put(generateRulesHashKey(modelObject, attribute),original);
			for (int i = 0; i < original.length; i++)
				if (this.workingDataSourceList.get(original[i]) == null) {
					try {
						this.workingDataSourceList
						        .put(
						                original[i],
						                (AttributePrioDataSources) DeepCopy
						                        .deepCopy(this.origDataSourceList
						                                .get(original[i])));
					} catch (Exception e) {
						logger.error(e.getMessage());
					}
				}
		}
	}

	/**
	 * Arrays.equals treats two nulls as equal, so a pair with no rules in either copy counts as
	 * unchanged.
	 */
	private boolean workingRulesSetEqualsOriginalSet(String modelObject,String attribute) {
		String[] working = getWorkingPriorityRulesList(modelObject, attribute);
		String[] original = getOriginalPriorityRulesList(modelObject, attribute);
		return Arrays.equals(working, original);
	}

	/**
	 * For example, working names {C, A, B} with excludeList [" B"] give [A, C]. Exclusions are
	 * trimmed to match the list's leading-space entries.
	 */
	private String[] getWorkingDataSourceList(String[] excludeList) {
		String[] dataSources = (String[]) Collections.list(this.workingDataSourceList.keys()).toArray(new String[0]);
		if ((excludeList != null) && (excludeList.length != 0)) {
			if ((dataSources != null) && (dataSources.length > 0)) {
				Vector myVector = new Vector(Arrays.asList(dataSources));
				for (int i = 0; i < excludeList.length; i++) {
					myVector.remove(excludeList[i].trim());
				}
				dataSources = (String[]) myVector.toArray(new String[0]);
			} else {
				logger.debug("Data Source list is empty but exclude list is not empty !");
			}
		}
		if ((dataSources != null)&&(dataSources.length>0)) {
			Arrays.sort(dataSources);
		} else{
			logger.debug("to be displayed dataSourceList.size() = 0");
		}
		return dataSources;
	}

	// Returns the working rules (by rule key) whose data source lists contain the given data source.
	private Hashtable<String, String[]> getWorkingDataSourceUsageCount(String dataSourceName) {
		Hashtable<String, String[]> usage = new Hashtable<String, String[]>();
		int count = 0;
		Enumeration<String> keys = this.workingSetRules.keys();
		while (keys.hasMoreElements()) {
			String key = keys.nextElement();
			String[] dataSources = (String[]) this.workingSetRules.get(key);
			// Stops at the first match, so each rule key is counted once.
			for (int i = 0; i < dataSources.length; i++)
				if (dataSources[i].equals(dataSourceName)) {
					usage.put(key, dataSources);
					count++;
					break;
				}
		}
		return usage;
	}

	/**
	 * Builds a new MSS-type record. An MSS name that is not in the table, such as the blank entry,
	 * makes the GUID lookup throw. That is logged, and the record is stored without a link.
	 */
	private void addItemToWorkingDataSourceList(String newDisplayName,
	        String newProductName, String newManufacturerName,
	        String newHostName, String newDescription, String newMSSName) {
		AttributePrioDataSources apd = (AttributePrioDataSources) ModelFactory.newInstance(AttributePrioDataSources.class);
		apd.setProductName(newProductName);
		apd.setManufacturerName(newManufacturerName);
		apd.setHostName(newHostName);
		apd.setDescription(newDescription);
		try {
			apd.setMssGuidString(((ManagementSoftwareSystem) this.mssDataByName.get(newMSSName)).getGuid().toString());
		} catch (Exception e) {
			logger.debug("addItemToWorkingDataSourceList() - " + e.getMessage());
		}
		logger.debug("Description = "+newDescription);
		this.workingDataSourceList.put(newDisplayName, apd);
	}
	
	/**
	 * Builds a custom record from the product, subcomponent and instance, with no host or MSS
	 * link.
	 */
	private void addCustomItemToWorkingDataSourceList(String displayName,String productName,String mssSubComponentName,String mssSubComponentInstanceName, String newDescription){
			AttributePrioDataSources apd = (AttributePrioDataSources) ModelFactory.newInstance(AttributePrioDataSources.class);
			apd.setProductName(productName);
			apd.setMssSubComponent(mssSubComponentName);
			apd.setMssSubComponentInstance(mssSubComponentInstanceName);
			apd.setDescription(newDescription);
			logger.debug("Description = "+newDescription);
			this.workingDataSourceList.put(displayName, apd);
	}

	/**
	 * A renamed source becomes a new record under the new name, and every working rule list is
	 * changed in place to the new name. When the name is unchanged, only the manufacturer,
	 * description and MSS link of the existing record are updated.
	 */
	private void modifyItemInWorkingDataSourceList(String oldDisplayName,
	        String newDisplayName, String productName, String manufacturerName,
	        String hostName, String description, String mssName) {
		AttributePrioDataSources apd = (AttributePrioDataSources) this.workingDataSourceList.get(oldDisplayName);
		try {
			if(!oldDisplayName.equals(newDisplayName) ){
				this.workingDataSourceList.remove(oldDisplayName);
				addItemToWorkingDataSourceList(newDisplayName, productName, manufacturerName,
						hostName, description, mssName);
				Enumeration<String> keys = this.workingSetRules.keys();
				while (keys.hasMoreElements()) {
					String key = keys.nextElement();
					String[] rules = (String[]) this.workingSetRules.get(key);
					for (int i = 0; i < rules.length; i++)
						if (rules[i].equals(oldDisplayName)) {
							rules[i] = newDisplayName;
							break;
						}
				}
			}
			else {

				apd.setManufacturerName(manufacturerName);
				apd.setDescription(description);
				// A blank or null MSS name clears the stored link instead of looking it up.
				if ((mssName == null) || (mssName.trim().length() == 0)) {
					apd.setMssGuidString(null);
				} else {
					apd
					        .setMssGuidString((this.mssDataByName.get(mssName))
					                .getGuid().toString());
				}
			}
		} catch (Exception e) {
			logger.error(e.getMessage());
		}
	}
	/**
	 * The custom version follows the same rename-or-update rule, with subcomponent, instance and
	 * description as the fields that can change.
	 */
	private void modifyCustomItemInWorkingDataSourceList(String oldDisplayName,String newDisplayName,String productName,String mssSubComponentName,String mssSubComponentInstanceName,String description){
		AttributePrioDataSources apd = (AttributePrioDataSources) this.workingDataSourceList.get(oldDisplayName);
		try {
			if(!oldDisplayName.equals(newDisplayName) ){
				this.workingDataSourceList.remove(oldDisplayName);
				addCustomItemToWorkingDataSourceList(newDisplayName, productName,mssSubComponentName,mssSubComponentInstanceName, description);
				Enumeration<String> keys = this.workingSetRules.keys();
				while (keys.hasMoreElements()) {
					String key = keys.nextElement();
					String[] rules = (String[]) this.workingSetRules.get(key);
					for (int i = 0; i < rules.length; i++)
						if (rules[i].equals(oldDisplayName)) {
							rules[i] = newDisplayName;
							break;
						}
				}
			}
			else {

				apd.setMssSubComponent(mssSubComponentName);
				apd.setMssSubComponentInstance(mssSubComponentInstanceName);
				apd.setDescription(description);
			}
		} catch (Exception e) {
			logger.error(e.getMessage());
		}
	}

	/**
	 * Drops the source from the working list and removes its first occurrence from each rule list.
	 * For example, ["A","B"] becomes ["B"], and a rule of only ["A"] loses its key.
	 */
	private void deleteItemInWorkingDataSourceList(String displayName) {
		this.workingDataSourceList.remove(displayName);
		Enumeration<String> keys = this.workingSetRules.keys();
		while (keys.hasMoreElements()) {
			String key = keys.nextElement();
			String[] rules = (String[]) this.workingSetRules.get(key);
			for (int i = 0; i < rules.length; i++) {
				if (rules[i].equals(displayName)) {
					List<String> list = new ArrayList<String>(
					        Arrays.asList(rules));
					list.remove(displayName);
					rules = (String[]) list.toArray(new String[list.size()]);
					if ((rules != null) && (rules.length != 0)) {
						this.workingSetRules.put(key, rules);
						break;
					}
					this.workingSetRules.remove(key);
					break;
				}
			}

		}
	}

	/**
	 * Trims the given entries and stores them. Without inheritance only the exact key is set, or
	 * removed when the list is null or empty. With inheritance every attribute row in the table
	 * gets the same list and "all-all" is updated to match.
	 */
	private void saveWorkingPriorityRules(String modelObject, String attribute,
	        Object[] l) {
		String[] list = null;
		boolean add = false;
		if ((l == null) || (l.length == 0))
			add = false;
		else {
			list = new String[l.length];
			for (int i = 0; i < l.length; i++) {
				list[i] = ((String) l[i]).trim();
			}
			add = true;
		}

		if (!workingRulesAreInherited(modelObject)) {
			if (add) {
				this.workingSetRules.put(generateRulesHashKey(modelObject,attribute), list);
			} else {
				this.workingSetRules.remove(generateRulesHashKey(modelObject,attribute));
			}
		}
		else
		{
			// The attribute names come from the table rows, so this relies on the table showing
			// modelObject, which is the current object.
			for (int row = 0; row < this.attributesTable.getRowCount(); row++) {
				String attr = ((String) this.attributesTable.getValueAt(row, 0)).trim();
				if (add) {
					this.workingSetRules.put(generateRulesHashKey(modelObject, attr), list);
				} else {
					this.workingSetRules.remove(generateRulesHashKey(modelObject, attr));
				}
			}
			if (add)
				setWorkingRulesInherited(modelObject, true, list);
			else
				setWorkingRulesInherited(modelObject, false, null);
		}
	}

	/**
	 * The "all-all" key is present when the object is inherited and absent when it is not.
	 */
	private void setWorkingRulesInherited(String modelObject, boolean flag,	String[] dataSources) {
		String key = generateRulesHashKey(modelObject, "all-all");
		if (flag)
			this.workingSetRules.put(key, dataSources);
		else {
			this.workingSetRules.remove(key);
		}
	}

	/**
	 * An object counts as inherited exactly when its "all-all" key exists, even if it holds an
	 * empty array.
	 */
	private boolean workingRulesAreInherited(String modelObject) {
		String[] list = this.getWorkingPriorityRulesList(modelObject, "all-all" );
		if (list!=null) {
			return true;
		}
		return false;
	}

	/**
	 * True when any non-empty working list has a key starting with the name followed by ":". For
	 * example, "A" matches "A::x".
	 */
	public boolean hasPriorityRules(String modelObjectName) {
		Enumeration<String> keys = this.workingSetRules.keys();
		while (keys.hasMoreElements()) {
			String key = keys.nextElement();
			String[] dataSources = (String[]) this.workingSetRules.get(key);
			// if this key starts with the given classname then return true (since it has priority rules, so no need to look further)
			if ((dataSources != null) && (dataSources.length > 0) && (key.startsWith(modelObjectName + ":"))) {
				return true;
			}
		}
		return false;
	}

	public boolean workingDataSourceExists(String displayName) {
		if (this.workingDataSourceList.get(displayName) != null) {
			return true;
		}
		return false;
	}

	/**
	 * True if the attribute has a list of its own or the object has an "all-all" list.
	 */
	public boolean workingPriorityRulesExist(String modelObject,String attribute) {
		if (getWorkingPriorityRulesList(modelObject, attribute) != null)
			return true;
		if (getWorkingPriorityRulesList(modelObject, "all-all") != null) {
			return true;
		}
		return false;
	}

	/**
	 * Compares the data sources by display name across both copies. Names present only in the
	 * original are deletions, and names present only in the working copy are additions. For names
	 * in both, a change to the manufacturer, the description or the MSS link makes the record an
	 * addition. A changed or removed link also marks the original for deletion.
	 */
	private boolean workingDataSourcesChanged() throws Exception {
		logger.debug("dataSourcesChanged() called");
		boolean changesDetected = false;

		List<String> workingNames = Collections.list(this.workingDataSourceList.keys());
		List<String> originalNames = Collections.list(this.origDataSourceList.keys());

		HashSet<String> allNames = new HashSet<String>();
		allNames.addAll(workingNames);
		allNames.addAll(originalNames);

		// New lists are made on every call, so each save sends only the result of the latest
		// comparison.
		this.deletedDataSources = new ArrayList<AttributePrioDataSources>();
		this.addedDataSources = new ArrayList<AttributePrioDataSources>();

		Iterator<String> iter = allNames.iterator();
		while (iter.hasNext()) {
			String displayName = iter.next();
			AttributePrioDataSources origDataSource = this.origDataSourceList.get(displayName);
			if (origDataSource != null) {
				AttributePrioDataSources workingDataSource = (AttributePrioDataSources) this.workingDataSourceList.get(displayName);
				if (workingDataSource == null) {
					changesDetected = true;
					this.deletedDataSources.add(origDataSource);
					logger.debug("Original display name "+ displayName + " marked as deleted");
				} else
				{
					boolean thisOneChanged = false;
					// Having the field on only one side counts as a change, as does a different
					// value on both sides.
					if (origDataSource.hasManufacturerName()) {
						if (workingDataSource.hasManufacturerName()) {
							if (!origDataSource.getManufacturerName().equals(workingDataSource.getManufacturerName())) {
								changesDetected = true;
								thisOneChanged = true;
							}
						} else {
							changesDetected = true;
							thisOneChanged = true;
						}
					} else if (workingDataSource.hasManufacturerName()) {
						changesDetected = true;
						thisOneChanged = true;
					}

					// The description is compared only when the manufacturer matched.
					if (!thisOneChanged) {
						if (origDataSource.hasDescription()) {
							if (workingDataSource.hasDescription()) {
								if (!origDataSource.getDescription().equals(workingDataSource.getDescription())) {
									changesDetected = true;
									thisOneChanged = true;
								}
							} else {
								changesDetected = true;
								thisOneChanged = true;
							}
						} else if (workingDataSource.hasDescription()) {
							changesDetected = true;
							thisOneChanged = true;
						}
					}

					if (origDataSource.hasMssGuidString()) {
						if (workingDataSource.hasMssGuidString()&&(workingDataSource.getMssGuidString()!=null)) {
							if (!origDataSource.getMssGuidString()
							        .equals(workingDataSource
							                .getMssGuidString())) {
								this.deletedDataSources.add(origDataSource);
								changesDetected = true;
								thisOneChanged = true;
							}
						} else {
							// A removed link is sent as a fresh record copied from the working
							// one. The copy does not carry the MSS GUID field, and the original
							// record is deleted.
							workingDataSource = cloneAttributePrioDataSourceDefinition(workingDataSource);
							this.deletedDataSources.add(origDataSource);
							changesDetected = true;
							thisOneChanged = true;
						}
					} else if (workingDataSource.hasMssGuidString()&&(workingDataSource.getMssGuidString()!=null)) {
						changesDetected = true;
						thisOneChanged = true;
					}

					if (thisOneChanged) {
						this.addedDataSources.add(workingDataSource);
						logger.debug("Display name "	+ displayName+ " marked as modified (manufacrurer or description");
					}
				}
			}
			else
			{
				// A name not in the originals is a new or renamed source, and its working record
				// is saved.
				changesDetected = true;
				AttributePrioDataSources addedDataSource = (AttributePrioDataSources) this.workingDataSourceList.get(displayName);

				this.addedDataSources.add(addedDataSource);
				logger.debug("Display name "+ displayName+ " marked as added");
			}
		}
		return changesDetected;
	}

	// Compares the original (as loaded from db) and working (as changed in gui)
	// rules key by key. Without recordChanges it stops at the first change;
	// with recordChanges it collects the definitions to delete and to
	// add/update. The tables are keyed with the same keys that drive the
	// manipulation of the gui object.
	private boolean workingPriorityRulesChanged(boolean recordChanges) throws Exception {
		logger.debug("priorityRulesChanged() called");
		boolean changesDetected = false;

		List<String> workingKeys = Collections.list(this.workingSetRules.keys());
		List<String> originalKeys = Collections.list(this.originalRules.keys());

		HashSet<String> allKeys = new HashSet<String>();
		allKeys.addAll(workingKeys);
		allKeys.addAll(originalKeys);

		this.deletedDefinitions = new ArrayList<AttributePrioDefinitions>();
		this.addedDefinitions = new ArrayList<AttributePrioDefinitions>();

		Iterator<String> iter = allKeys.iterator();
		// Without recording, the loop stops after the first change. With recording, every key is
		// checked.
		while ((iter.hasNext()) && ((!recordChanges && !changesDetected) || recordChanges)) {
			String key = iter.next();
			// Splits at the first colon. For example, "Comp::name" gives "Comp" and "name",
			// because the attribute starts two characters after that colon.
			String modelObject = key.substring(0, key.indexOf(":"));
			String attribute = key.substring(key.indexOf(":") + 2);
			// hashmap
			// key=ModelObject+"::"+Attribute Name.
			// If a particular modelobject has the same priority rules for all attributes
			// then there is an entry for ModelObject+"::all-all" in addition to
			// the entries for the individual attributes with the model object prefix.

			String[] origRules = (String[]) this.originalRules.get(key);
			// An original rule exists for this key. It is deleted when no working rule exists or
			// when an inherited object now covers the attribute, and it is updated when the lists
			// differ.
			if (origRules != null) // original rules for this modelObject+attr
									// key
			{
				String[] workingRules = (String[]) this.workingSetRules.get(key);
				if (workingRules == null) // there were original rules for this
											// modelObject+attr but none now
				{
					changesDetected = true;
					if (recordChanges) {
						AttributePrioDefinitions apd = this.originalPriorityRules.get(key);
						this.deletedDefinitions.add(apd);
					}
					logger.debug("Original priority rule " + key + " marked as deleted");
				} else if (!attribute.equals("all-all")
				        && (attribute.equals("all-all") || workingRulesAreInherited(modelObject))) // no
																					// longer
																					// a
																					// priority
																					// for
																					// given
																					// model
																					// object+attribute
																					// but
																					// there
																					// was
																					// before
				{
					// This branch covers a per-attribute original on an object that is now
					// inherited. The shared "all-all" rule replaces it, so the original is
					// deleted.
					changesDetected = true;
					if (recordChanges) {
						AttributePrioDefinitions apd = this.originalPriorityRules.get(key);
						this.deletedDefinitions.add(apd);
					}
					logger.debug("Original priority rule " + key + " marked as deleted");
				} else if (!workingRulesSetEqualsOriginalSet(modelObject,
				        attribute)) {
					// The priority text is rebuilt from the current working ids and set on the
					// loaded definition, so the update sends the backend's own record.
					changesDetected = true;
					if (recordChanges) {
						AttributePrioDefinitions apd = this.originalPriorityRules.get(key);
						AttributePrioDefinitions tempApd = createPriorityRuleDefinition(key, workingRules);
						// copy the rebuilt priority string onto the original definition
						if (tempApd.hasPriorityString())
							apd.setPriorityString(tempApd.getPriorityString());
						this.addedDefinitions.add(apd);
					}
					logger.debug("Priority rule " + key + " marked as modified (priority)");
				}
			} else if (attribute.equals("all-all")
			        || !workingRulesAreInherited(modelObject)) // no original for
																// this key but
																// there is a
																// working one
																// (ignore if
																// inherited)
			{
				// A working key with no original is new, unless it is a per-attribute copy under
				// inheritance, which the "all-all" rule already covers.
				changesDetected = true;
				if (recordChanges) {
					String[] workingRules = (String[]) this.workingSetRules.get(key);
					AttributePrioDefinitions apd = createPriorityRuleDefinition(key, workingRules);
					this.addedDefinitions.add(apd);
				}
				logger.debug("Priority rule for " + key + " added");
			}
		}
		return changesDetected;
	}

	/**
	 * Joins the working ids of the named sources with ":". For example, ["A","B"] with ids 12 and
	 * 7 gives "12:7". A name missing from the working list throws, and the error is logged.
	 */
	private AttributePrioDefinitions createPriorityRuleDefinition(String key,
	        String[] dataSources) {
		int colon = key.indexOf("::");
		String modelObject = key.substring(0, colon);
		String attribute = key.substring(colon + 2);

		AttributePrioDefinitions apd = (AttributePrioDefinitions) ModelFactory.newInstance(AttributePrioDefinitions.class);
		try {
			StringBuffer priority = new StringBuffer(16);
			for (int i = 0; i < dataSources.length; i++) {
				if (i != 0) {
					priority.append(":");
				}
				priority.append(((AttributePrioDataSources) this.workingDataSourceList.get(dataSources[i])).getId());
			}
			apd.setPrioClassName(modelObject);
			apd.setPrioAttributeName(attribute);
			apd.setPriorityString(priority.toString());
		} catch (Exception e) {
			logger.error(e.getMessage());
		}
		return apd;
	}
	/**
	 * Copies each field the record has onto a new record. The MSS GUID field is not among them.
	 */
	private AttributePrioDataSources cloneAttributePrioDataSourceDefinition(AttributePrioDataSources apd) {
		AttributePrioDataSources newApd = (AttributePrioDataSources) ModelFactory.newInstance(AttributePrioDataSources.class);
		try {
			if(apd.hasAdminState()) 					newApd.setAdminState(apd.getAdminState());
			if(apd.hasBidiFlag())						newApd.setBidiFlag(apd.getBidiFlag());
			if(apd.hasBidiFormat()) 					newApd.setBidiFormat(apd.getBidiFormat());
			if(apd.hasCDMSource())					 	newApd.setCDMSource(apd.getCDMSource());
			if(apd.hasContextIp()) 						newApd.setContextIp(apd.getContextIp());
			if(apd.hasDescription())                    newApd.setDescription(apd.getDescription());
			if(apd.hasGuid()) 							newApd.setGuid(apd.getGuid());
			if(apd.hasHostName()) 						newApd.setHostName(apd.getHostName());
			if(apd.hasId()) 							newApd.setId(apd.getId());
			if(apd.hasInternalId()) 					newApd.setInternalId(apd.getInternalId());
			if(apd.hasManufacturerName()) 				newApd.setManufacturerName(apd.getManufacturerName());
			if(apd.hasMssSubComponent())				newApd.setMssSubComponent(apd.getMssSubComponent());
			if(apd.hasMssSubComponentInstance()) 		newApd.setMssSubComponentInstance(apd.getMssSubComponentInstance());
			if(apd.hasObjectType()) 					newApd.setObjectType(apd.getObjectType());
			if(apd.hasOwnGuid()) 						newApd.setOwnGuid(apd.getOwnGuid());
			if(apd.hasProductName()) 					newApd.setProductName(apd.getProductName());
		} catch (Exception e) {
			logger.error(e.getMessage());
		}
		return newApd;
	}

	/**
	 * Sends the deletions first and then the additions or updates. An exception stops the
	 * remaining call and shows an error dialog.
	 */
	private void saveWorkingDataSourceList() {
		logger.debug("saveDataSourceData() called");

		PriorityRulesRequest pRequest = null;
		try {
			if ((this.deletedDataSources != null) && (this.deletedDataSources.size() > 0)) {
				logger.debug("Call back end to delete data sources ...");
				logger.debug("Delete " + this.deletedDataSources.size()+ " data sources");
				pRequest = new PriorityRulesRequest("removeDataSources");
				pRequest.setDataSources(this.deletedDataSources);
				dumpDataSources("DELETED", this.deletedDataSources);
				ServerFacade.getInstance().performAction(pRequest, this.version);
				logger.debug("Data sources deleted ...");
			}
			if ((this.addedDataSources != null) && (this.addedDataSources.size() > 0)) {
				logger.debug("Call back end to save data sources ...");
				logger.debug("Saving " + this.addedDataSources.size() + " data sources");
				pRequest = new PriorityRulesRequest("setDataSources");
				pRequest.setDataSources(this.addedDataSources);
				dumpDataSources("ADDED/UPDATED", this.addedDataSources);
				ServerFacade.getInstance().performAction(pRequest, this.version);
				logger.debug("Data sources saved ...");
			}
		} catch (Exception e1) {
			logger.error(e1.getMessage());
			logger.error("Error trying to save data sources");
			GuiUtil
			        .showMessageDialog(
			                this,
			                GuiNewclientLocalizedMessages
			                        .getUIString("title_priority_rules_save_data_sources_exception_taken"),
			                JOptionPane.ERROR_MESSAGE);
		}
		logger.debug("saveDataSourceData() done");
	}

	/**
	 * The same two steps for rule definitions: removals first, then the rules to add or update.
	 */
	private void saveWorkingPriorityRulesList() {
		logger.debug("savePriorityRulesData() called");

		PriorityRulesRequest pRequest = null;
		try {
			if ((this.deletedDefinitions != null) && (this.deletedDefinitions.size() > 0)) {
				logger.debug("Call back end to delete priority ruless ...");
				logger.debug("Deleting " + this.deletedDefinitions.size()+ " rules");
				pRequest = new PriorityRulesRequest("removePriorityRules");
				pRequest.setPriorityRules(this.deletedDefinitions);
				dumpPriorityDefinitions("DELETED", this.deletedDefinitions);
				ServerFacade.getInstance().performAction(pRequest, this.version);
				logger.debug("Priority rules deleted ...");
			}

			if ((this.addedDefinitions != null) && (this.addedDefinitions.size() > 0)) {
				logger.debug("Call back end to save priority ruless ...");
				logger.debug("Saving " + this.addedDefinitions.size()+ " rules");
				pRequest = new PriorityRulesRequest("setPriorityRules");
				pRequest.setPriorityRules(this.addedDefinitions);
				dumpPriorityDefinitions("ADDED/UPDATED", this.addedDefinitions);
				ServerFacade.getInstance().performAction(pRequest, this.version);
				logger.debug("Priority rules saved ...");
			}
		} catch (Exception e1) {
			logger.error(e1.getMessage());
			logger.error("Error trying to save priority rules");
			GuiUtil
			        .showMessageDialog(
			                this,
			                GuiNewclientLocalizedMessages
			                        .getUIString("title_priority_rules_save_priority_rules_exception_taken"),
			                JOptionPane.ERROR_MESSAGE);
		}
		logger.debug("savePriorityRulesData() done");
	}

	/**
	 * Estimates the stored priority text for the current object. For example, with a longest id
	 * length of 3, "name" with 2 sources counts 4+6+2 = 12 and "ip" with 1 source counts 2+3+1+1 =
	 * 7, giving 19. An inherited object counts "all-all" plus its one shared list.
	 */
	private int getModelObjectPriorityStringLength() {
		int length = 0;
		if (!workingRulesAreInherited(this.currentRulesModelObject)) {
			int attrCount = 0;
			for (int row = 0; row < this.attributesTable.getRowCount(); row++) {
				String attr = ((String) this.attributesTable.getValueAt(row, 0)).trim();
				String[] rules = getWorkingPriorityRulesList(this.currentRulesModelObject, attr);
				if (rules != null) {
					length += attr.length();
					length += rules.length * this.maxPriorityIdLength;
					length += rules.length; // for separating ':'s or '||'s
					// Each attribute after the first adds one more character for the separator
					// between attributes.
					if (attrCount >= 1) {
						length++; // for '||'
					}
					attrCount++;
				}
			}
		} else {
			String[] rules = getWorkingPriorityRulesList(this.currentRulesModelObject,this.currentRulesAttribute);
			if (rules != null) {
				length += "all-all".length();
				length += rules.length * this.maxPriorityIdLength;
				length += rules.length; // for separating ':'s
			}
		}
		logger.debug("Current priority length = " + length);
		return length;
	}

	/**
	 * Checks the ancestors between the root and the selected node, nearest first. For example, for
	 * the path Root > A > B > C it checks B, then A. Fallback to "all-all" counts as well.
	 */
	public boolean parentAttributeHasRules(String attribute) {
		for (int i = this.currentRulesPathElements.length - 2; i >= 1; i--)
		{
			String modelObjectName = ((DefaultMutableTreeNode) this.currentRulesPathElements[i]).getUserObject().toString();
			if (getWorkingPriorityRulesList(modelObjectName, attribute) != null) {
				return true;
			}
		}
		return false;
	}
	/**
	 * Walks up from the node's parent and stops below the root, returning true at the first
	 * ancestor that has any non-empty working rule. A root node, or a direct child of the root,
	 * gives false.
	 */
	public boolean parentHasPriorityRules(DefaultMutableTreeNode node) {

		logger.debug("looking for parent rules for "+node.getUserObject().toString());
		node = (DefaultMutableTreeNode) node.getParent();

		//If the node is null, the current rule is for the top of the tree.
		if ( node != null ){
			while ( node.getParent() != null ) {
				logger.debug("Go up - looking for parent rules at "+node.getUserObject().toString());
				String modelObjectName = node.getUserObject().toString();
				Enumeration<String> keys = workingSetRules.keys();
				while (keys.hasMoreElements()){
					String key = keys.nextElement();
					String[] dataSources = (String[]) this.workingSetRules.get(key);
					// if this key starts with the given classname then return true (since it has priority rules, so no need to look further)
					if ((dataSources != null) && (dataSources.length>0) && (key.startsWith(modelObjectName + ":"))) {
						return true;
					}
				}

				node = (DefaultMutableTreeNode) node.getParent();
			}
		}
		return false;
	}
	// debug
	private void dumpDataSources(String title, ArrayList<AttributePrioDataSources> list) {
		logger.debug("***** " + title + " DATA SOURCES *****");
		for (int i = 0; i < list.size(); i++) {
			AttributePrioDataSources apd = (AttributePrioDataSources) list.get(i);
			try {
				if (apd.hasProductName()) {
					logger.debug("    Product name: " + apd.getProductName());
				}
				if (apd.hasManufacturerName()) {
					logger.debug("        Mfg name: " + apd.getManufacturerName());
				}
				if (apd.hasHostName()) {
					logger.debug("        Host    : " + apd.getHostName());
				}
				if (apd.hasDescription()) {
					logger.debug("        Desc    : " + apd.getDescription());
				}
				if (apd.hasId()) {
					logger.debug("        Prio Id : " + apd.getId());
				}
				if (apd.hasGuid()) {
					logger.debug("        GUID    : " + apd.getGuid());
				}
				if (apd.hasMssGuidString()) {
					logger.debug("        MSS GUID: " + apd.getMssGuidString());
				}
			}catch (Exception e) {
				logger.error(e.getMessage());
			}
		}
	}

	/**
	 * Logs the model object, attribute, priority text and GUID of each definition, when the
	 * definition has them.
	 */
	private void dumpPriorityDefinitions(String title,
	        ArrayList<AttributePrioDefinitions> list) {
		logger.debug("***** " + title + " PRIORITY RULES *****");
		for (int i = 0; i < list.size(); i++) {
			AttributePrioDefinitions apd = (AttributePrioDefinitions) list.get(i);
			try {
				if (apd.hasPrioClassName()) {
					logger.debug("    Model object : "
					        + apd.getPrioClassName());
				}
				if (apd.hasPrioAttributeName()) {
					logger.debug("        Attribute: "
					        + apd.getPrioAttributeName());
				}
				if (apd.hasPriorityString()) {
					logger.debug("        Priority : "
					        + apd.getPriorityString());
				}
				if (apd.hasGuid()) {
					logger.debug("        GUID     : " + apd.getGuid());
				}
			} catch (Exception e) {
				logger.error(e.getMessage());
			}
		}
	}

	/**
	 * Logs the registered MSS display names, in the table's enumeration order.
	 */
	private void dumpMSSs(Hashtable<String, ManagementSoftwareSystem> mssDataByName) {
		logger.debug("***** MSS DEFINITIONS *****");
		Enumeration<String> names = mssDataByName.keys();
		while (names.hasMoreElements()) {
			logger.debug("    " + names.nextElement());
		}
	}

	/**
	 * Writes the XML text to the given file path. Any write error is logged at debug level.
	 */
	private void dumpXML(String xml, String path) {
		try {
			BufferedWriter out = new BufferedWriter(new FileWriter(path));
			out.write(xml);
			out.close();
		} catch (Exception e) {
			logger.debug("Error writing xml file");
		}
	}
	public String getCurrentRulesModelObject() {
		return this.currentRulesModelObject;
	}
	/**
	 * Sets the font on every child component and recurses into each child that is itself a
	 * Container, so the whole component tree under the container uses it.
	 */
	public static void setFontOfAllChildrenComponents(Container container,Font font){
		Component[] components = container.getComponents();
		for(Component component : components){
			component.setFont(font);
			if(component instanceof Container){
				setFontOfAllChildrenComponents(((Container) component), font);
			}
		}
	}
}
