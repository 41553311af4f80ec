/*
 * Shows the discovery anchor hosts and gateways in a table whose rows are lists of type, address,
 * port and scope name, and writes every change back to the server. Each time the view is shown,
 * the table is cleared and initData loads the port, anchor hosts, gateways and their scopes by
 * position. Every button action first sends reloadAnchors and stops if that fails. Add, delete,
 * edit-scope and port changes edit the table first, then call saveHosts, which sends all rows
 * back. If saveHosts throws, the action undoes its own table change. The loadFailed flag makes
 * saveHosts refuse to run after a failed load, so a partial table is never sent.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.AppConstants;
import com.seldelor.gui.newclient.BaseDiscoveryView;
import com.seldelor.gui.newclient.BasicTableModel;
import com.seldelor.gui.newclient.GenericTable;
import com.seldelor.gui.newclient.JCollationButton;
import com.seldelor.gui.newclient.PropertyChangeHandler;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.platform.ip.ScopeFactory;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.proxy.clientproxy.common.CommonUtil;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.AnchorRequest;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/*
 * Discovery panel listing the anchor hosts and gateways.
 */
public class DiscoveryAnchorHostsView extends BaseDiscoveryView implements ActionListener, ListSelectionListener, TableRowAddedListener {
	private static final Logger logger = LogFactory.getSimpleLogger(DiscoveryAnchorHostsView.class.getSimpleName());
	/**
	 * Index matters: 0 is add, 1 is edit scope, 2 is delete, 3 is set port. Each label is also the
	 * button's action command, and the port button is recognised by buttons[3] rather than by its
	 * source.
	 */
	public String buttons[] = { AppConstants.ADD_LABEL, GuiNewclientLocalizedMessages.getUIString("button_edit_scope"), AppConstants.DELETE_LABEL, GuiNewclientLocalizedMessages.getUIString("button_set_anchor_port") };
	private GenericTable table;
	private JButton deleteButton, addButton, editButton;
	static final String[] colNames = { GuiNewclientLocalizedMessages.getUIString("column_address"), GuiNewclientLocalizedMessages.getUIString("column_port") };
	boolean ignoreChanges;
	/**
	 * Anchor rows use this port. It is replaced only when the server returns a non-null, non-zero
	 * port, or when the user changes it.
	 */
	private String portValue = "8490";
	/**
	 * Supplies the scope set table model passed to the add/edit dialog.
	 */
	private DiscoveryViewController parentView;
	/**
	 * Set when the last load from the server did not complete; saving is refused until a load succeeds.
	 */
	private boolean loadFailed;

	/**
	 * Create the Anchor Host Addresses Panel.
	 * 
	 * @param version the client version
	 * @param view the parent discovery view controller
	 */
	public DiscoveryAnchorHostsView(long version, DiscoveryViewController view) {
		super(GuiNewclientLocalizedMessages.getUIString("discovery_title_anchors_and_gateways"),version);
		parentView = view;
		// gbl and gbc are not declared here, so they come from the superclass; both the table and
		// the later constraint changes go through them.
		JPanel panel = new JPanel(gbl);
		add(panel, BorderLayout.CENTER);

		// ------- Discovery Table
		table = new GenericTable(new AnchorDefinition());
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		APPUtilities.add(table, panel, gbl, gbc);
		table.getTable().getSelectionModel().addListSelectionListener(this);
		table.getTable().addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				// A double click reloads the anchors on the server, then opens the scope editor
				// for the selected row.
				if (e.getClickCount() > 1) {
					if(reloadAnchors()) // Refreshes the anchors on the server; stops if that fails.
						editScope();
				}
			}
		});

		// ------ Button panel
		HighlightedPanel buttonPanel = new HighlightedPanel(new FlowLayout(FlowLayout.LEFT, 0, 0), 0);
		// One row of seven cells with 5-pixel gaps; only four buttons are added.
		JPanel bPanel = new JPanel(new GridLayout(1, 7, 5, 0));
		bPanel.setOpaque(false);
		buttonPanel.add(bPanel);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		// The buttons are created and wired either way, but the strip holding them is shown only
		// to frames with discover privilege.
		if (GuiMain.findFrame(version).isDiscoverPrivilege()) add(new ButtonScrollPane(buttonPanel), BorderLayout.SOUTH);

		JButton[] theButtons = new JButton[buttons.length];
		for (int i = 0; i < buttons.length; i++) {
			JButton button = new JCollationButton(buttons[i]);
			button.setActionCommand(buttons[i]);
			button.addActionListener(this);
			button.setActionCommand(buttons[i]);
			bPanel.add(button);
			theButtons[i] = button;
		}
		addButton = theButtons[0];
		deleteButton = theButtons[2];
		editButton = theButtons[1];

		// These stay disabled until valueChanged sees a suitable selection.
		deleteButton.setEnabled(false);
		editButton.setEnabled(false);
		PropertyChangeHandler.getSharedInstance().addPropertyChangeListener(this, "reload");
	}
	
	/**
	 * A match needs both the address (column 1) and the type (column 0), so one address may appear
	 * once as an anchor and once as a gateway. Rows added earlier in the same add batch count too,
	 * so an address repeated within one dialog is added once. On the first match it shows the
	 * formatted error dialog and returns false.
	 */
	public boolean notDuplicate(String address, String type) {
		int count = table.getModel().getRowCount();
		for (int i = 0; i < count; i++) {
			ArrayList rowData = (ArrayList) table.getModel().getRow(i);
			if (rowData.get(1).equals(address) && rowData.get(0).equals(type)) {
				Object[] args = new Object[1];
				args[0] = address;
				String msg = CommonUtil.getMessages().getMessage("anchorHost.duplicate");
				String formattedMsg = MessageFormat.format(msg, args);
				GuiUtil.showMessageDialog(GuiMain.findFrame(version), formattedMsg, JOptionPane.ERROR_MESSAGE);
				return false;
			}
		}
		return true;
	}

	/**
	 * Process action button presses. Nothing is done for unhandled button presses.
	 * 
	 * @param e an <code>ActionEvent</code> value
	 */
	public void actionPerformed(ActionEvent e) {
		if(!reloadAnchors()) // Refreshes the anchors on the server; stops if that fails.
			return;
		if (e.getSource() == deleteButton) {
			if (GuiUtil.showConfirmDialog(this, CommonUtil.getMessages().getMessage("delete.message"), CommonUtil.getMessages().getMessage("delete.heading"), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
				ignoreChanges = true;
				ignoreChanges = true;
				// Rows are removed from the highest selected index down, so lower indexes stay
				// valid. The TreeMap replays them in ascending key order on failure. For example,
				// with rows 1 and 3 selected, row 3 and then row 1 are removed; restoring inserts
				// row 1, then row 3, back at their original places.
				Map<Integer, ArrayList<Object>> removedRows = new TreeMap<Integer, ArrayList<Object>>();
				int[] indexes = table.getTable().getSelectedRows();
				for (int i = indexes.length - 1; i >= 0; i--) {
					removedRows.put(indexes[i], table.getRow(indexes[i]));
					table.removeRow(indexes[i]);
				}
				try {
					saveHosts();
				} catch (Exception exception) {
					for (Map.Entry<Integer, ArrayList<Object>> rowEntry : removedRows.entrySet()) {
						table.addRow(rowEntry.getValue(), rowEntry.getKey());
					}
				}
			}
		}

		// ----------- Add a scope if it valid.
		else if (e.getSource() == addButton) {
			// Add is disabled while the dialog is open and enabled again afterwards, whether or
			// not the dialog was accepted.
			addButton.setEnabled(false);
			GuiMain.findFrame(version).setCursor(new Cursor(Cursor.WAIT_CURSOR));
			ScopeSetTableModel model = parentView.getTableModel();
			AnchorHostAddDialog dlg = new AnchorHostAddDialog(GuiMain.findFrame(version),portValue,model, version);
			GuiMain.findFrame(version).setCursor(null);
			dlg.setVisible(true);
			if (dlg.getReturnValue() == JOptionPane.OK_OPTION) {
				String[] addresses = dlg.getAddresses();
				String type = dlg.getItemType();
				// Rows from startIndex up to endIndex are the ones this action appended. On a
				// failed save they are removed from the last one back, leaving earlier rows
				// untouched.
				int startIndex = table.getModel().getRowCount();
				for (int i = 0; i < addresses.length; i++) {
					if (notDuplicate(addresses[i], type)) {
						ArrayList rowData = new ArrayList();
						rowData.add(type);
						rowData.add(addresses[i]);
						// choices[1] is the anchor type, as initData shows. Anchors get the
						// current port; gateways get an empty port cell.
						if (type.equals(AnchorHostAddDialog.choices[1])) {
							rowData.add(portValue);
						} else {
							rowData.add("");
						}
						rowData.add(dlg.getScopeSetName());
						table.addRow(rowData);
					}
				}
				int endIndex = table.getModel().getRowCount();
				try {
					saveHosts();
				} catch (Exception exception) {
					for (int i = endIndex - 1; i >= startIndex; i--) {
						table.removeRow(i);
					}
				}
			}
			addButton.setEnabled(true);
		}
		
		// ----------- Edit the Anchor Port.
		else if(e.getActionCommand().equals(buttons[3])) {
			EditPortDialog dlg = new EditPortDialog(GuiMain.findFrame(version),portValue);
			dlg.setVisible(true);
			ArrayList<Object> changedRow = null;
			Object previousPortValue = null;
			if(dlg.getReturnValue() == JOptionPane.OK_OPTION) {
				// Every anchor row's column 2 is replaced with the new port, and the table is then
				// repainted. saveHosts below runs whether or not the dialog was accepted.
				portValue = dlg.getPort();
				int count = table.getModel().getRowCount();
				for(int i = 0; i < count; i++) {
					ArrayList<Object> rowData = table.getModel().getRow(i);
					if(rowData.get(0).equals(AnchorHostAddDialog.choices[1])) {
						changedRow = rowData;
						previousPortValue = rowData.get(2);
						rowData.remove(2);
						rowData.add(2, portValue);
					}
				}
				table.getModel().fireTableDataChanged();
			}
			try {
				saveHosts();
			} catch (Exception exception) {
				// changedRow and previousPortValue hold the last anchor row visited in the loop,
				// and only that row's column 2 is put back.
				if(changedRow != null && previousPortValue != null) {
					changedRow.remove(2);
					changedRow.add(2, previousPortValue);
				}
			}
		}

		else if(e.getSource().equals(editButton)) {
			editScope();
		}
	}
	
	/**
	 * Runs only with discover privilege and a selected row. The dialog is given the row list, and
	 * on OK the scope name in column 3 of that same list is replaced. A failed save puts the old
	 * name back.
	 */
	public void editScope() {
		if (GuiMain.findFrame(version).isDiscoverPrivilege()) {
			int row = table.getSelectedRow();
			if (row != -1) {
				ArrayList<Object> list = table.getRow(row);
				ScopeSetTableModel model = parentView.getTableModel();
				GuiMain.findFrame(version).setCursor(new Cursor(Cursor.WAIT_CURSOR));
				AnchorHostAddDialog dlg = new AnchorHostAddDialog(GuiMain.findFrame(version), portValue, model, version, list);
				GuiMain.findFrame(version).setCursor(null);
				dlg.setVisible(true);
				Object previousValue = null;
				if (dlg.getReturnValue() == JOptionPane.OK_OPTION) {
					previousValue = list.get(3);
					list.remove(3);
					list.add(3, dlg.getScopeSetName());
					table.getModel().fireTableDataChanged();
					try {
						saveHosts();
					} catch (Exception exception) {
						if(previousValue != null) {
							list.remove(3);
							list.add(3, previousValue);
						}
					}
				}
			}
		}
	}

	/**
	 * Enable or disable buttons.
	 * 
	 * @param e a <code>ListSelectionEvent</code> value
	 */
	public void valueChanged(ListSelectionEvent e) {
		int selectedRow = table.getSelectedRow();
		int[] selectedRows = table.getTable().getSelectedRows();
		// Delete needs more than one row and a selected row index of at least 1, so a selection
		// reported at row 0 keeps it disabled. Edit needs exactly one selected row.
		deleteButton.setEnabled((table.getModel().getRowCount() > 1) && (selectedRow >= 1));
		editButton.setEnabled((table.getModel().getRowCount() > 0) && (selectedRow >= 0) && (selectedRows.length == 1));
	}

	/**
	 * Load the anchor port, anchor hosts and gateways from the server into the table.
	 */
	private void initData() {
		// Cleared first, so a later successful load allows saving again.
		loadFailed = false;
		try {
            AnchorRequest request = new AnchorRequest("getAnchorPort");
            Integer port = (Integer)ServerFacade.getInstance().performAction(request, version);
            if(port != null && port.intValue() != 0)
            	portValue = port.toString();

			request = new AnchorRequest("getAnchorHosts");
            String[] hostNames = (String[])ServerFacade.getInstance().performAction(request, version);
            
            request = new AnchorRequest("getAnchorScopes");
            Scope[] scopes = (Scope[])ServerFacade.getInstance().performAction(request, version);
            // Anchor hosts and scopes are paired by array index. A scope name is used only if an
            // entry exists at that index and hasName is true; otherwise the cell is "". A null
            // host array throws and lands in the catch below.
            for(int i = 0; i < hostNames.length; i++) {
    			ArrayList list = new ArrayList();
    			list.add(AnchorHostAddDialog.choices[1]);
    			list.add(hostNames[i]);
    			list.add(portValue);
    			if(scopes != null && scopes.length > i && scopes[i] != null && scopes[i].hasName()) list.add(scopes[i].getName());
    			else list.add("");
    			table.getModel().addRow(list);
            }
            
            request = new AnchorRequest("getGatewayHosts");
            hostNames = (String[])ServerFacade.getInstance().performAction(request, version);
            request = new AnchorRequest("getGatewayScopes");
            scopes = (Scope[])ServerFacade.getInstance().performAction(request, version);
            // Gateway rows show "----" as their port. Their scope name is used without a hasName
            // check.
            for(int i = 0; i < hostNames.length; i++) {
    			ArrayList list = new ArrayList();
    			list.add(AnchorHostAddDialog.choices[0]);
    			list.add(hostNames[i]);
    			list.add("----");
    			if(scopes != null && scopes.length > i && scopes[i] != null) list.add(scopes[i].getName());
    			else list.add("");
    			table.getModel().addRow(list);
            }
		} catch (Exception e) {
			logger.error(e.toString(), e);
			// Any failure empties the table and sets loadFailed, so every save throws until
			// viewShown loads successfully again.
			table.clear();
			loadFailed = true;
		}
	}

	@Override
	public void viewShown() {
		// Clearing first keeps rows from doubling when the view is shown again.
		table.clear();
		initData();
	}

	public void rowAdded(ArrayList row) {
	}
	
    /**
     * Issue a reload anchor request.
     * 
     * @return true if the reload is good, false otherwise.
     */
    private boolean reloadAnchors()
    {
        try
        {
            // Any exception is logged and turned into false, which makes callers skip their
            // action.
            AnchorRequest request = new AnchorRequest("reloadAnchors");
            ServerFacade.getInstance().performAction(request,version);
            return true;
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
            return false;
        }
    }
    
    /**
     * Column 0 sorts rows: the anchor type goes to the host list and anything else to gateways.
     * setAnchorHosts is sent only when there are anchor rows. setGateways is always sent, without
     * hosts when there are none. setAnchorPort comes last, and Integer.valueOf throws on a
     * non-numeric port. Requests are sent one after another, so a later failure leaves earlier
     * ones already sent. Every exception is logged and rethrown so the caller can roll back.
     */
    private void saveHosts() throws Exception {
		try {
			if (loadFailed)
				throw new IllegalStateException("Anchor hosts and gateways were not loaded from the server");
			BasicTableModel model = table.getModel();
			
			// We save the anchor hosts and gateways with their scopes,
			// then the port value.
			
			ArrayList hostList = new ArrayList();
			ArrayList gatewayList = new ArrayList();
			for(int i = 0; i < model.getRowCount(); i++) {
				ArrayList row = model.getRow(i);
				String type = (String)row.get(0);
				if(type.equals(AnchorHostAddDialog.choices[1]))
					hostList.add(row);
				else gatewayList.add(row);
			}
			if(hostList.size() > 0) {
				Scope[] scopes = new Scope[hostList.size()];
	            String[] hostNames = new String[hostList.size()];
	            for(int i = 0; i < hostList.size(); i++) {
					ArrayList row = (ArrayList)hostList.get(i);
	    			hostNames[i] = (String)row.get(1);
	    			// A scope is built from the column 3 name only when that cell is non-null;
	    			// otherwise the array slot stays null.
	    			if(row.get(3) != null)
	    				scopes[i] = ScopeFactory.create((String)row.get(3));
	            }
	            AnchorRequest request = new AnchorRequest("setAnchorHosts");
	            request.setCheckConcurrentSupervisors(true);
	            request.setHosts(hostNames);
	            request.setScopes(scopes);
	            ServerFacade.getInstance().performAction(request, version);
			}
			if(gatewayList.size() > 0) {
				Scope[] scopes = new Scope[gatewayList.size()];
	            String[] hostNames = new String[gatewayList.size()];
	            for(int i = 0; i < gatewayList.size(); i++) {
					ArrayList row = (ArrayList)gatewayList.get(i);
	    			hostNames[i] = (String)row.get(1);
	    			if(row.get(3) != null)
	    				scopes[i] = ScopeFactory.create((String)row.get(3));
	            }
	            AnchorRequest request = new AnchorRequest("setGateways");
	            request.setCheckConcurrentSupervisors(true);
	            request.setHosts(hostNames);
	            request.setScopes(scopes);
	            ServerFacade.getInstance().performAction(request, version);
			} else {
				AnchorRequest request = new AnchorRequest("setGateways");
	            request.setCheckConcurrentSupervisors(true);
	            ServerFacade.getInstance().performAction(request, version);
	            
			}
			
            AnchorRequest request = new AnchorRequest("setAnchorPort");
            request.setAnchorPort(Integer.valueOf(portValue));
            ServerFacade.getInstance().performAction(request, version);
		} catch (Exception e) {
			logger.error(e.toString(), e);
			throw e;
		}
	}
}
