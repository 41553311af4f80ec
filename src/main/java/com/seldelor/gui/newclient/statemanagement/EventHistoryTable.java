/*
 * Shows discovery state-change events in a sortable JClass tree table, held in a scroll pane that
 * fills this panel. The constructor builds the model first, then the table from it, and then hands
 * the table back to the model, so each holds the other from then on. Callers add, find, remove and
 * expand nodes through this panel, which forwards most of that work to the model in
 * treeTableModel. setModel swaps that field, so every later call uses the new model. A static
 * helper turns one discovery event into the multi-line text shown in an info area.
 */
package com.seldelor.gui.newclient.statemanagement;

import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.UIResourceTableCellRenderer;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.monitor.event.discover.DiscoverDetails;
import com.seldelor.monitor.statemanager.StateChangeEvent;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.klg.jclass.cell.EditorRendererRegistry;
import com.klg.jclass.cell.editors.JCStringCellEditor;
import com.klg.jclass.swing.JCTreeTable;
import com.klg.jclass.util.swing.JCTableColumn;
import com.klg.jclass.util.treetable.JCTreeTableModel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Date;
import java.util.Enumeration;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.ToolTipManager;
import javax.swing.border.LineBorder;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class EventHistoryTable extends JPanel implements TreeExpansionListener {
	private static final Logger logger = LogFactory
			.getSimpleLogger("EventHistoryTable");



	/**
	 * The JClass component. Its column widths, renderers and listeners are set once in
	 * createTreeTable and stay in place when setModel installs a new model.
	 */
	private JCTreeTable treeTable;

	/**
	 * Held as the generic JClass type but cast to EventTreeTableModel, and to
	 * DiscoveryEventTableModel in the constructor, wherever model-specific calls are made.
	 */
	private JCTreeTableModel treeTableModel;

	public ListSelectionModel getSelectionModel() {
		return treeTable.getSelectionModel();
	}

	/**
	 * Builds and configures a fresh table. The model must have at least five columns, because
	 * columns 0, 1, 2 and 4 are sized by index.
	 */
	public JCTreeTable createTreeTable(JCTreeTableModel treeTableModel,
			long version, boolean resettingDiscoveries) {
		JCTreeTable treeTable = new JCTreeTable(treeTableModel);
		treeTable.setSortable(true);
		treeTable.getTableHeader().setReorderingAllowed(false);
		treeTable.setRootVisible(false);
		treeTable.setShowGrid(true);
		treeTable.setShowNodeLines(2);
		treeTable.setShowsRootHandles(true);
		treeTable.setIntercellSpacing(new Dimension(1, 1));
		treeTable.setBackground(Color.WHITE);
		treeTable.setGridColor(new Color(204, 204, 204));
		treeTable.setTreeIconRenderer(new DiscoveryCellRenderer(version));
		treeTable.setRowHeight(24);
		treeTable.setSwitchPolicy(4);
		ToolTipManager.sharedInstance().registerComponent(treeTable);

		// This panel listens for expansion so that it can repaint the table after a node opens.
		treeTable.addTreeExpansionListener(this);

		treeTable.getTableHeader().setBackground(Color.white);

		// These registrations go into the central JClass registry, so they apply by value class to
		// every JClass table in the process, not only this one. The "label" entries apply only to
		// columns whose registry type is set to "label".
		EditorRendererRegistry.getCentralRegistry().addClass(
				EventSeverityClass.class, null, JCStringCellEditor.class,
				EventSeverityCellRenderer.class);
		EditorRendererRegistry.getCentralRegistry().addClass(String.class,
				null, JCStringCellEditor.class, CustomEventCellRenderer.class);
		EditorRendererRegistry.getCentralRegistry().addClass(Long.class,
				"label", JCStringCellEditor.class, CustomEventCellRenderer.class);
		EditorRendererRegistry.getCentralRegistry().addClass(String.class,
				"label", JCStringCellEditor.class, CustomEventCellRenderer.class);
		EditorRendererRegistry.getCentralRegistry().addClass(Icon.class,
				null, JCStringCellEditor.class, EventTypeCellRenderer.class);

		treeTable.setScrollsOnExpand(true);
		treeTable.setAutoResizeMode(0);
		TableColumn header = treeTable.getColumnModel().getColumn(0);
		header.setPreferredWidth(300);

		header = treeTable.getColumnModel().getColumn(1);
		header.setPreferredWidth(150);

		header = treeTable.getColumnModel().getColumn(2);
		header.setPreferredWidth(150);
		((JCTableColumn) header).setRegistryType("label");

		header = treeTable.getColumnModel().getColumn(4);
		header.setPreferredWidth(600);

		Enumeration columns = treeTable.getColumnModel().getColumns();
		int i = 0;
		// Each column gets its own centered header renderer; null entries are skipped.
		while (columns.hasMoreElements()) {
			Object column = columns.nextElement();
			if (column != null) {
				TableColumn col = (TableColumn) column;
				col.setHeaderRenderer(createDefaultRenderer());
			}
		}
		return treeTable;
	}

	/**
	 * Protected so that a subclass can supply a different header renderer. It is called once per
	 * column.
	 */
	protected TableCellRenderer createDefaultRenderer() {
		DefaultTableCellRenderer label = new UIResourceTableCellRenderer();
		label.setHorizontalAlignment(SwingConstants.CENTER);
		return label;
	}

	/**
	 * The order below matters: createTreeTable needs the model, and setTable needs the finished
	 * table.
	 */
	public EventHistoryTable(long version, boolean resettingDiscoveries) {
		super();
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();

		setLayout(gbl);

		// create the model
		treeTableModel = createDiscoveryEventTableModel(version);

		// create the component to display the tree / table
		treeTable = createTreeTable(treeTableModel, version,
				resettingDiscoveries);
		((DiscoveryEventTableModel) treeTableModel).setTable(treeTable);

		JScrollPane scroll = new JScrollPane(treeTable);
		// Painting the viewport in the table's white keeps the area below the last row from
		// showing the panel's default color.
		scroll.getViewport().setBackground(treeTable.getBackground());

		scroll.setBorder(new LineBorder(new Color(204, 204, 204)));

		// Filling both ways with full weight lets the table grow with the panel, and REMAINDER
		// ends the grid row.
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		gbc.weighty = 1;
		APPUtilities.add(scroll, this, gbl, gbc);
	}

	/**
	 * The root carries the localized "tree_events" label but is never shown, because the table
	 * turns off root visibility.
	 */
	public static EventTreeTableModel createDiscoveryEventTableModel(long version) {
		String value = GuiNewclientLocalizedMessages.getUIString("tree_events");
		DefaultMutableTreeNode root = new DefaultMutableTreeNode(value);
		return new DiscoveryEventTableModel(root, version);
	}


	public static String getHostName(String ip) {
		return ip;
	}

	/**
	 * Counts only the direct children of the root, not deeper nodes. Each child must be an
	 * EventTableTreeNode with a non-null event. Severity 5 is the value that getDiscoveryInfoText
	 * shows as an error.
	 */
	public int getNumOfErrors() {
		int errors = 0;
		int count = ((DefaultMutableTreeNode) treeTableModel.getRoot())
		.getChildCount();
		for (int i = 0; i < count; i++) {
			EventTableTreeNode child = (EventTableTreeNode) ((DefaultMutableTreeNode) treeTableModel
					.getRoot()).getChildAt(i);
			StateChangeEvent event = child.event;
			if (event.getNewSeverity() == 5) {
				errors = errors + 1;
			}
		}
		return errors;
	}

	/**
	 * Builds five lines: the attribute name, the host or address, the formatted timestamp, the
	 * localized status, and then the description with no trailing newline. The event's details
	 * must be DiscoverDetails, or the casts throw ClassCastException.
	 */
	public static String getDiscoveryInfoText(StateChangeEvent data) {
		StateChangeEvent event = data;
		String text = event.getAttributeName() + "\n";

		String hostName = ((DiscoverDetails) data.getDetails()).getHostName();
		String ipName = ((DiscoverDetails) data.getDetails()).getIp();
		// With no host name, the stored address is used unless it is null or "NULL_CONTEXT"; in
		// those cases the address is read from the event's own text.
		if (hostName == null) {
			if (ipName == null || ipName.equals("NULL_CONTEXT")) {
				String title = data.toString();
				int index = title.indexOf("(");
				int index2 = title.indexOf(")");
				String ip = title.substring(index + 1, index2);

				int index3 = ip.indexOf(":");
				if (index3 != -1) {
					ip = ip.substring(0, index3);
				}
				text = text + ip + "\n";
			} else
			{
				text += ipName + "\n";
			}
		} else {
			// A host name of "NULL_CONTEXT" with a non-null address still reads the address from
			// the event text, not from ipName. Any other host name, including "NULL_CONTEXT" with
			// a null address, is shown as it is.
			if (ipName != null && hostName.equals("NULL_CONTEXT")) {
				String title = data.toString();
				int index = title.indexOf("(");
				int index2 = title.indexOf(")");
				String ip = title.substring(index + 1, index2);

				int index3 = ip.indexOf(":");
				if (index3 != -1) {
					ip = ip.substring(0, index3);
				}
				text = text + ip + "\n";
			} else {
				text = text + hostName + "\n";
			}
		}
		text = text + GuiUtil.getFormattedServerDateString(new Date(data.getTimeStamp()), 0L) + "\n";
		int severity =  data.getNewSeverity();
		// Severities 5, 1, 2 and 4 map to the error, done, in-progress and warning texts. Any
		// other value writes an empty line, so the description always stays on the fifth line.
		if (severity == 5) {
			text = text + GuiNewclientLocalizedMessages.getUIString("discovery_status_in_info_area_error") + "\n";
		} else if (severity == 1) {
			text = text + GuiNewclientLocalizedMessages.getUIString("discovery_status_in_info_area_done") + "\n";
		} else if (severity == 2) {
			text = text + GuiNewclientLocalizedMessages.getUIString("discovery_status_in_info_area_in_progress") + "\n";
		} else if (severity == 4) {
			text = text + GuiNewclientLocalizedMessages.getUIString("discovery_status_in_info_area_warning") + "\n";
		} else {
			text = text + "" + "\n";
		}
		text = text + data.getDescription();

		return text;
	}

	public DefaultMutableTreeNode getRoot() {
		return (DefaultMutableTreeNode) treeTableModel.getRoot();
	}

	public int getColumnToSize() {
		return ((EventTreeTableModel) treeTableModel).getColumnToSize();
	}

	public EventTreeTableModel getModel() {
		return (EventTreeTableModel) treeTableModel;
	}

	/**
	 * A throwaway JCTreeTable wraps the new model so that its internal table model can be
	 * installed in the existing component. This keeps the listeners and renderers that are already
	 * attached. The treeTableModel field is also replaced, so the other methods use the new
	 * model.
	 */
	public void setModel(EventTreeTableModel model) {
		JCTreeTable aTreeTable;
		aTreeTable = new JCTreeTable(model);
		treeTable.setModel(aTreeTable.getModel());
		// The model is pointed at the visible component, not the throwaway one, so anything it
		// does to its table reaches the screen.
		model.setTable(treeTable);
		treeTableModel = model;
	}

	public JCTreeTable getTableInstance() {
		return treeTable;
	}

	public void expandPath(TreePath path) {
		treeTable.expandPath(path);
	}

	public void expandRow(int row) {
		treeTable.expandRow(row);
	}

	public TreePath getSelection() {
		return treeTable.getSelectionPath();
	}

	public void clear() {
		((EventTreeTableModel) treeTableModel).removeAll();
	}

	/**
	 * True only for direct children of the root. A detached node, which has no parent, gives
	 * false.
	 */
	public boolean isRootChild(EventTableTreeNode child) {
		if (child.getParent() != null) {
			if (child.getParent() == treeTableModel.getRoot()) {
				return true;
			}

		}
		return false;
	}

	public void addListSelectionListener(ListSelectionListener listener) {
		treeTable.getSelectionModel().addListSelectionListener(listener);
	}

	/**
	 * With no parent, the node goes under the root through the model. Otherwise it is attached
	 * with DefaultMutableTreeNode.add, which sends no model event, so a caller may need
	 * fireChanged before the table shows it.
	 */
	public void addChild(EventTableTreeNode parent, EventTableTreeNode child) {
		if (parent == null) {
			((EventTreeTableModel) treeTableModel).addChild(child);
		} else {
			parent.add(child);
		}

	}

	/**
	 * Unlike the two-argument form, both branches go through the model, inserting at the given
	 * index under the root or under parent.
	 */
	public void addChild(EventTableTreeNode parent, EventTableTreeNode child,
			int index) {
		if (parent == null) {
			((EventTreeTableModel) treeTableModel).addChildAt(child, index);
		}

		else {
			((EventTreeTableModel) treeTableModel).addChildAt(parent, child,
					index);
		}

	}

	/**
	 * A linear scan for the first child with the same guid whose attribute name equals attrib,
	 * where two nulls also count as equal; returns -1 when none matches. A child that throws, for
	 * example one with no event, is logged and skipped.
	 */
	public int getChildIndex(EventTableTreeNode parent, Guid id, String attrib) {
		DefaultMutableTreeNode node;
		if (parent == null) {
			node = (DefaultMutableTreeNode) ((EventTreeTableModel) treeTableModel)
			.getRoot();
		} else {
			node = parent;
		}

		for (int i = 0; i < node.getChildCount(); i++) {
			EventTableTreeNode child = (EventTableTreeNode) node.getChildAt(i);
			try {
				if (child.event.getGuid().equals(id)
						&& (((child.event.getAttributeName() != null)
								&& (attrib != null) && (child.event
										.getAttributeName().equals(attrib))) || ((child.event
												.getAttributeName() == null) && (attrib == null)))) {
					return i;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
			}

		}
		return -1;
	}

	/**
	 * The same scan as getChildIndex, but the match test is left to EventTableTreeNode.matches and
	 * the node itself is returned, or null when none matches.
	 */
	public EventTableTreeNode getChildWithId(EventTableTreeNode parent,
			Guid id, String attrib) {

		DefaultMutableTreeNode node;
		if (parent == null) {
			node = (DefaultMutableTreeNode) ((EventTreeTableModel) treeTableModel)
			.getRoot();
		} else {
			node = parent;
		}

		for (int i = 0; i < node.getChildCount(); i++) {
			EventTableTreeNode child = (EventTableTreeNode) node.getChildAt(i);
			try {
				if (child.matches(id, attrib)) {
					return child;
				} else {
					continue;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}

		}
		return null;
	}

	public void removeChild(DefaultMutableTreeNode parent, int index) {
		((EventTreeTableModel) treeTableModel).removeChild(parent, index);
	}

	/**
	 * Signals a structure change from the root so that the whole visible tree is rebuilt, as
	 * needed after direct node edits.
	 */
	public void fireChanged() {
		((EventTreeTableModel) treeTableModel)
		.fireStructureChanged(((EventTreeTableModel) treeTableModel)
				.getRoot());
	}

	/**
	 * The root is hidden, so expanding the one-element path that holds it is what makes the
	 * top-level event rows appear.
	 */
	public void expandRootPath() {
		Object[] path = new Object[1];
		path[0] = ((EventTreeTableModel) treeTableModel).getRoot();
		treeTable.expandPath(new TreePath(path));
		treeTable.repaint();
	}

	/**
	 * Repaints so that the rows revealed by the expansion and the changed folder icons are drawn
	 * at once.
	 */
	public void treeExpanded(TreeExpansionEvent event) {
		treeTable.repaint();

	}

	/**
	 * Nothing is done on collapse; only expansion triggers the extra repaint.
	 */
	public void treeCollapsed(TreeExpansionEvent event) {
	}
}
