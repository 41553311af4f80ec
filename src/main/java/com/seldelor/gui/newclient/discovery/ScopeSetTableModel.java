/*
 * Swing table model that shows one scope set as a flat list of rows and keeps it in step with a
 * server reached through ServerFacade. load asks for the scope by name and turns each element into
 * a row, followed by one row for each of its excludes; a scope group gives one row per sub-scope
 * instead. Exclude rows point at their main row through parent. save and getScope rely on each
 * exclude coming after its main row when they rebuild the element tree from the rows. Edits go
 * back to the server either as a whole rewrite of the element list (save) or as single-element
 * add, delete and update requests. When a server call fails, the rows are reloaded from the
 * server.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.client.discovery.BidiUtil;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.scope.FqdnScope;
import com.seldelor.platform.model.discovery.scope.IpAddressScope;
import com.seldelor.platform.model.discovery.scope.IpNetworkScope;
import com.seldelor.platform.model.discovery.scope.IpRangeScope;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.model.discovery.scope.ScopeGroup;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.ScopeElementRequest;
import com.seldelor.proxy.clientproxy.common.request.ScopeRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

public class ScopeSetTableModel extends AbstractTableModel {
	private static final long serialVersionUID = 1L;
	private static final Logger logger = LogFactory.getSimpleLogger(ScopeSetTableModel.class);
	
	/**
	 * Attribute lists that limit what getActiveScope fetches: ElementsGUID for an ordinary scope,
	 * SubScopesGUID when isGroup is set. They are static, so every instance shares them, and the
	 * static block below fills them once.
	 */
	private static final Collection<String> ElementsGUID = new ArrayList<String>();
	private static final Collection<String> SubScopesGUID = new ArrayList<String>();
	
	/**
	 * Used to move the selection after rows change. addRow checks it for null, but removeRows and
	 * removeRow call it without a check.
	 */
	JTable table;
	private static final String[] colNames = {
			GuiNewclientLocalizedMessages.getUIString("column_method"),
			GuiNewclientLocalizedMessages.getUIString("column_type"),
			GuiNewclientLocalizedMessages.getUIString("column_value"),
			GuiNewclientLocalizedMessages.getUIString("column_description_hostName")};
	/**
	 * Table contents in display order. Each exclude row follows its main row, as load builds them.
	 * An entry can be null when convertData meets an element type it does not map; getValueAt and
	 * removeRows allow for that.
	 */
	ArrayList<ScopeRowData> row = new ArrayList<ScopeRowData>();
	public static final int IP_NETWORK = 2;
	public static final int IP_RANGE = 3;
	public static final int SPECIFIC_IP = 4;
	
	static {
		ElementsGUID.add("elements");
		ElementsGUID.add("guid");
		SubScopesGUID.add("subScopes");
		SubScopesGUID.add("guid");
		SubScopesGUID.add("name");
	}
	
	private long version;
	/**
	 * load sets this to true while it repopulates and back to false at the end. If load returns
	 * early for a null name or a failed fetch, it stays true.
	 */
	private boolean ignoreUpdate = true;
	/**
	 * Scope set name used by every server request; load overwrites it with the name it is given.
	 */
	private String scopeSetName;
	private boolean isGroup;
	
	/**
	 * isGroup is assigned before load so that load picks the right attribute list. The
	 * scopeSetName argument is only stored when init is true, because load is what stores it.
	 */
	public ScopeSetTableModel(JTable table, long version, boolean init, String scopeSetName, boolean isGroup) {
		this.table = table;
		this.version = version;
		this.isGroup = isGroup;
		if (init)
			load(scopeSetName);
	}

	public void setScopeSetName(String name) {
		this.scopeSetName = name;
	}
	
	public void ignoreUpdate(boolean ignore) {
		this.ignoreUpdate = ignore;
	}

	public ArrayList<ScopeRowData> getRows() {
		return row;
	}

	/**
	 * Rows are first looked up by index and only then removed, because each removal shifts the
	 * indices of later rows. A main row takes its excludes with it. For example, rows [A, a1
	 * (parent A), B] with indices {0} leave [B]. A scope element is returned only when the
	 * selection is a single main row, so the caller can send it to deleteScopeElement; otherwise
	 * the result is null.
	 */
	public ScopeElement removeRows(int[] rows) {
		ArrayList<ScopeRowData> rowsToDelete = new ArrayList<ScopeRowData>();
		for (int i = 0; i < rows.length; i++) {
			rowsToDelete.add(row.get(rows[i]));
		}

		ScopeElement scopeElementToDelete = null;
		if (rowsToDelete.size() == 1) { 
			ScopeRowData data = rowsToDelete.get(0);
			if (data != null && data.parent == null) {
				scopeElementToDelete = getScope(data);
			}
		}
		
		// Find out which main rows are to be deleted and which excludes 
		// belong to the row to be deleted, and must be deleted later
		for (int i = 0; i < rowsToDelete.size(); i++) {
			ScopeRowData data = rowsToDelete.get(i);
			
			// A null row is removed by value, taking the first null row in the table.
			if (data == null) {
				row.remove((Object) null);
				continue;
			}
			
			if (data.parent != null) { // Delete exclude
				row.remove(data);
                
			} else { // Delete inclusive row
				ArrayList<ScopeRowData> removeList = new ArrayList<ScopeRowData>();
				// Excludes are matched by identity (parent == data), so only rows built against
				// this exact main row object are removed with it.
				for (int j = 0; j < row.size(); j++) {
					ScopeRowData data1 = row.get(j);
					if (data1 != null && data1.parent == data)
						removeList.add(data1);
				}
				
				row.remove(data); // remove the main row
				for (int j = 0; j < removeList.size(); j++) { // remove all excludes related to the main row
					row.remove(removeList.get(j));
				}
			}
		}
		
		// After the removal, every remaining row is selected.
		table.getSelectionModel().setSelectionInterval(0, row.size() - 1);
		fireTableStructureChanged();
		return scopeElementToDelete;
	}

	/**
	 * Only the row at this index is removed. Exclude rows whose parent is that row stay in the
	 * list.
	 */
	public void removeRow(int arow) {
		row.remove(arow);
		fireTableStructureChanged();
		table.getSelectionModel().setSelectionInterval(0, row.size() - 1);
	}

	public void addRow(int location, ScopeRowData rowData) {
		addRow(location, rowData, false);
	}
	
	/**
	 * Location 0 inserts at the front and selects row 0. -1 appends. Any other index inserts
	 * there, but the selection still moves to the last row: inserting at 2 into five rows selects
	 * row 5. With saveData, the whole table is pushed to the server before the view refreshes.
	 */
	public void addRow(int location, ScopeRowData rowData, boolean saveData) {
		int selectionRow = 0;
		if (location == 0) {
			row.add(0, rowData);
		} else {
			if (location == -1)
				row.add(rowData);
			else
				row.add(location, rowData);
			selectionRow = row.size() - 1;
		}
		
		// If save fails, it reloads the rows from the server, so the row just added is gone from
		// the table again.
		if (saveData)
			this.save();
		
		if (table != null) {
			table.getSelectionModel().setSelectionInterval(selectionRow, selectionRow);
			fireTableStructureChanged();
		}
	}

	public ScopeRowData getRowData(int rowIndex) {
		return row.get(rowIndex);
	}

	
	
	public void setTable(JTable table) {
		this.table = table;
	}

	public int getRowCount() {
		return row.size();
	}

	public int getColumnCount() {
		return colNames.length;
	}

	public String getColumnName(int columnIndex) {
		return colNames[columnIndex];
	}

	public Class<String> getColumnClass(int columnIndex) {
		return String.class;
	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	/**
	 * Columns 0 to 3 show include/exclude, type, value and a bidi-normalised description. Exclude
	 * rows get three leading spaces in every column so they look nested under their main row.
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {

		ScopeRowData data = row.get(rowIndex);
		String value = "";
		if (data == null) return "";
		if (columnIndex == 0)
			value = data.excluded;
		else if (columnIndex == 1)
			value = data.type;
		else if (columnIndex == 2)
			value = data.value;
		else if (columnIndex == 3)
			value = BidiUtil.normalizeContextual(data.description);
		
		if (data.excluded.equals(ScopeEditorView.EXCLUDE)) {
			value = "   " + value;
		}
		return value;
	}

	/**
	 * Values are cast to String and no change event is fired. isCellEditable is false for every
	 * cell, so JTable editing never reaches this method.
	 */
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		ScopeRowData data = row.get(rowIndex);

		if (columnIndex == 0)
			data.excluded = (String) aValue;
		else if (columnIndex == 1)
			data.type = (String) aValue;
		else if (columnIndex == 2)
			data.value = (String) aValue;
		else if (columnIndex == 3)
			data.description = (String) aValue;
	}

	public static ScopeElement getScope(ScopeRowData mainScope) {
		if (mainScope.type.equals(ScopeEditorView.choices[0])) {
			int index = mainScope.value.indexOf("/");
			String start = null, end = null;
			if (index != -1) {
				start = mainScope.value.substring(0, index);
				end = mainScope.value.substring(index + 1);
			}
			IpNetworkScope ipNetworkScope = ModelFactory.newInstance(IpNetworkScope.class, true);
			ipNetworkScope.setName(mainScope.description);
			ipNetworkScope.setIpAddress(start);
			ipNetworkScope.setSubnetMask(end);
			return ipNetworkScope;
			} else if (mainScope.type.equals(ScopeEditorView.choices[1])) {
			int index = mainScope.value.indexOf("-");
			String start = null, end = null;
			if (index != -1) {
				start = mainScope.value.substring(0, index);
				end = mainScope.value.substring(index + 1);
			}
			if ((start == null) || (end == null)) {
				return null;
				}
			IpRangeScope ipRangeScope =  ModelFactory.newInstance(IpRangeScope.class, true);
			ipRangeScope.setName(mainScope.description);
			ipRangeScope.setStart(start);
			ipRangeScope.setEnd(end);
			return ipRangeScope;
			} else if (mainScope.type.equals(ScopeEditorView.choices[3])) {
			
			FqdnScope fqdnScope = ModelFactory.newInstance(FqdnScope.class, true);
			
			fqdnScope.setFqdn(mainScope.value);
			fqdnScope.setName(mainScope.description);
			
			logger.debug("mainScope.value"+mainScope.value);
			logger.debug("mainScope.description"+mainScope.description);
			
			return fqdnScope;
			} else {
			IpAddressScope ipAddressScope = ModelFactory.newInstance(IpAddressScope.class, true);
			
			ipAddressScope.setIp(mainScope.value);
			ipAddressScope.setName(mainScope.description);
			return ipAddressScope;
			}
		}

	/**
	 * Builds one element from a selection that has to be a main row followed only by its own
	 * excludes. [A, a1, a2] gives A with excludes a1 and a2. [A, B] throws, because B's parent is
	 * null and not A. An empty or null list also throws.
	 */
	public static ScopeElement convertToScopeElement(List<ScopeRowData> rows) {
		
		if (rows == null || rows.isEmpty()) throw new IllegalArgumentException("Missing rows: " + rows);
		
		ScopeElement scopeElement = null;
		List<ScopeElement> excludes = new ArrayList<ScopeElement>();
		boolean first = true;
		ScopeRowData expectedParent = null;
		for (ScopeRowData rowData: rows) {
			if (first) {
				if (rowData.parent != null) throw new IllegalArgumentException("First selected row is an exclude: " + rowData);
				expectedParent = rowData;
				scopeElement = ScopeSetTableModel.getScope(rowData);
				first = false;
				continue;
			}
			else if (rowData.parent != expectedParent) { // Not using the equals method intentionally because only exactly the same object is allowed
				throw new IllegalArgumentException("At least one of selected exclude rows is not an exclude or belongs to other scope element: " + rowData);
			}
			else {
				excludes.add(ScopeSetTableModel.getScope(rowData));
			}
		}
		
		if (excludes.size() > 0) {
			scopeElement.setExcludes(excludes.toArray(new ScopeElement[excludes.size()]));
		}
		
		return scopeElement;
	}
	
	public boolean save() {
		return save(null);
	}

	/**
	 * Only the first entry of newRow is compared, and only against main rows, using
	 * ScopeRowData.equals; excludes play no part. An empty newRow throws
	 * IndexOutOfBoundsException.
	 */
	public boolean isDuplicateScope(ArrayList<ScopeRowData> newRow) {
		for (int i = 0; i < row.size(); i++) {
			ScopeRowData rowData = row.get(i);
			if (rowData.parent == null && rowData.equals(newRow.get(0)))
				return true;
		}
		return false;
	}
	
	/**
	 * Compares pairwise over the length of newList only. childList must be at least that long, and
	 * any extra entries in it are ignored.
	 */
	public boolean areEqual(List<ScopeRowData> childList, List<ScopeRowData> newList) {
		for (int i = 0; i < newList.size(); i++) {
			ScopeRowData childData = childList.get(i);
			ScopeRowData newData = newList.get(i);
			
			if (!childData.equals(newData))
				return false;
		}
		return true;
	}
	
	/**
	 * Returns true when any row at index start or later equals the given row according to
	 * ScopeRowData.equals. A start at or past the end gives false.
	 */
	public boolean areMoreRowsOfType(ScopeRowData type, int start) {
		if (row.size() > start) {
			for (int i = start; i < row.size(); i++) {
				if (type.equals(row.get(i)))
					return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns rows start to start+number-1, or an empty list when that range runs past the end:
	 * with five rows, start 3 and number 3 need six rows, so the result is empty.
	 */
	public ArrayList<ScopeRowData> getNextRows(int start, int number) {
		ArrayList<ScopeRowData> list = new ArrayList<ScopeRowData>();
		
		if (row.size() >= (start+ number)) {
			for (int i = 0; i < number; i++) {
				list.add(row.get(i + start));
			}
		}
		
		return list; 
	}
	
	/**
	 * Sends one element to add to the scope set named by scopeSetName. The rows are not changed on
	 * success, so the caller keeps the table in step. On any exception the table is reloaded from
	 * the server, dropping local edits, and false is returned.
	 */
	public boolean addScopeElement(ScopeElement scopeElement) {
		try {
			final ScopeElementRequest scopeElementRequest = new ScopeElementRequest("addScopeElement");
			scopeElementRequest.setScopeName(scopeSetName);
			scopeElementRequest.setCheckConcurrentSupervisors(true);
			scopeElementRequest.setScopeElement(scopeElement);
			ServerFacade.getInstance().performAction(scopeElementRequest, version);
			
		} catch(final Exception e) {
			logger.error(e.toString());
			logger.debug(e);
			load(scopeSetName);
			return false;
		}
		
		return true;
	}
	

	/**
	 * Same request pattern as addScopeElement, with the same reload-on-failure behaviour, asking
	 * the server to delete the element.
	 */
	public boolean deleteScopeElement(ScopeElement scopeElement) {
		try {
			final ScopeElementRequest scopeElementRequest = new ScopeElementRequest("deleteScopeElement");
			scopeElementRequest.setScopeName(scopeSetName);
			scopeElementRequest.setCheckConcurrentSupervisors(true);
			scopeElementRequest.setScopeElement(scopeElement);
			ServerFacade.getInstance().performAction(scopeElementRequest, version);
			
		} catch(final Exception e) {
			logger.error(e.toString());
			logger.debug(e);
			load(scopeSetName);
			return false;
		}
		
		return true;
	}
	
	/**
	 * Carries both the old and the new element so the server can find the one to replace. A
	 * failure reloads the rows, as in addScopeElement.
	 */
	public boolean updateScopeElement(ScopeElement oldScopeElement, ScopeElement newScopeElement) {
		try {
			final ScopeElementRequest scopeElementRequest = new ScopeElementRequest("updateScopeElement");
			scopeElementRequest.setScopeName(scopeSetName);
			scopeElementRequest.setCheckConcurrentSupervisors(true);
			scopeElementRequest.setOldScopeElement(oldScopeElement);
			scopeElementRequest.setScopeElement(newScopeElement);
			ServerFacade.getInstance().performAction(scopeElementRequest, version);
			
		} catch(final Exception e) {
			logger.error(e.toString());
			logger.debug(e);
			load(scopeSetName);
			return false;
		}
		
		return true;
	}
	
	/**
	 * Fetches the current scope, replaces its whole element list with the table rows plus any
	 * elementsToAdd, and sends it back as one update. With no rows the server scope ends up with
	 * only elementsToAdd, or an empty element list. On any failure the rows are reloaded from the server, dropping local
	 * edits, and false is returned.
	 */
	public boolean save(Scope elementsToAdd) {
		try {
			ScopeRequest scopeRequest = new ScopeRequest("getScope");
			scopeRequest.setScopeSetName(scopeSetName);
			
			// The scope is fetched first so its GUID can be set as the key GUID on every element
			// built from the rows.
			final Scope scope = (Scope)ServerFacade.getInstance().performAction(scopeRequest, version);
			final Guid keyId = scope.getGuid();

			if (row.size() > 0) {
				final ArrayList<ScopeElement> elements = new ArrayList<ScopeElement>();
				final ArrayList<ScopeElement> excludes = new ArrayList<ScopeElement>();
				ScopeRowData mainScope = null;
				ScopeElement mainElement = null;
				ScopeRowData rowData;
				// Excludes pile up until the next main row, then are attached to the previous main
				// element, so [A, a1, B, b1] gives A{a1} and B{b1}. An exclude row that comes
				// before any main row is left out.
				for (int i = 0; i < row.size(); i++) {
					rowData = row.get(i);
					if (rowData.parent == null) { // Save the main row and the previous main row, and its excludes if any
						if (excludes.size() > 0) {
							mainElement.setExcludes(excludes.toArray(new ScopeElement[excludes.size()]));
							excludes.clear();
						}

						mainScope = rowData;
						mainElement = getScope(mainScope);
						mainElement.setKeyGuid(keyId);
						elements.add(mainElement);
					}
					else { // save the row as an exclude of its parent
						if (mainScope != null) {
							final ScopeElement se = getScope(rowData);
							se.setKeyGuid(keyId);
							excludes.add(se);
						}
					}
				}

				if (excludes.size() > 0) { // excludes of the last main row
					mainElement.setExcludes(excludes.toArray(new ScopeElement[excludes.size()]));
					excludes.clear();
					mainScope = null;
				}
				
				// Extra elements are added after the table's elements; they are not added as rows.
				if (elementsToAdd != null)
					for (int i = 0; i < elementsToAdd.getElements().length; i++) 
						elements.add(elementsToAdd.getElements()[i]);
				
				scope.setElements(elements.toArray(new ScopeElement[elements.size()]));
				
				scopeRequest = new ScopeRequest("updateScope");
				scopeRequest.setScopeSetName(scopeSetName);
				scopeRequest.setCheckConcurrentSupervisors(true);
				scopeRequest.setScope(scope);
				ServerFacade.getInstance().performAction(scopeRequest, version);
			}
			else {
				scope.setElements(elementsToAdd != null ? elementsToAdd.getElements() : new ScopeElement[0]);
				
				scopeRequest = new ScopeRequest("updateScope");
				scopeRequest.setScopeSetName(scopeSetName);
				scopeRequest.setCheckConcurrentSupervisors(true);
				scopeRequest.setScope(scope);
				ServerFacade.getInstance().performAction(scopeRequest, version);
			}

		} catch(final Exception e) {
			logger.error(e.toString());
			logger.debug(e);
			load(scopeSetName);
			return false;
		}
		
		return true;
	}
	
	public void clear() {
		row.clear();
		fireTableStructureChanged();
	}
	
	public void load() {
		load(this.scopeSetName);
	}
	
	/**
	 * Builds the same element tree as save from the rows, but only returns it and sends nothing.
	 * With no rows, the scope comes back with the elements the server sent. On failure the error
	 * is logged and the result is whatever had been fetched, possibly null.
	 */
	public Scope getScope() {
		Scope scope = null;
		try {
			final ScopeRequest scopeRequest = new ScopeRequest("getScope");
			scopeRequest.setScopeSetName(scopeSetName);
			scope = (Scope)ServerFacade.getInstance().performAction(scopeRequest, version);
			final Guid keyId = scope.getGuid();
			
			if (row.size() > 0) {
				final ArrayList<ScopeElement> elements = new ArrayList<ScopeElement>();
				final ArrayList<ScopeElement> excludes = new ArrayList<ScopeElement>();
				ScopeRowData mainScope = null;
				ScopeElement mainElement = null;
				ScopeRowData rowData;
				for (int i = 0; i < row.size(); i++) {
					rowData = row.get(i);
					if (rowData.parent == null) { // Save the main row and the previous main row, and its excludes if any
						if (excludes.size() > 0) {
							mainElement.setExcludes(excludes.toArray(new ScopeElement[excludes.size()]));
							excludes.clear();
						}

						mainScope = rowData;
						mainElement = getScope(mainScope);
						mainElement.setKeyGuid(keyId);
						elements.add(mainElement);
					}
					else { // save the row as an exclude of its parent
						if (mainScope != null) {
							final ScopeElement se = getScope(rowData);
							se.setKeyGuid(keyId);
							excludes.add(se);
						}
					}
				}

				if (excludes.size() > 0) { // excludes of the last main row
					mainElement.setExcludes(excludes.toArray(new ScopeElement[excludes.size()]));
					excludes.clear();
					mainScope = null;
				}
				scope.setElements(elements.toArray(new ScopeElement[elements.size()]));
			}

		} catch(final Exception e) {
			logger.error(e.toString());
			logger.debug(e);
		}
		
		return scope;
	}
	
	public void load(String name, boolean isGroup) {
		this.isGroup = isGroup;
		load(name);
	}
	
	/**
	 * Synchronized so concurrent reloads do not interleave their clear and add steps. A null name
	 * leaves the table empty. Rows are added with -1 and without saving, so loading does not write
	 * back to the server. An AttributeNotSetException stops the fill, keeping the rows added so
	 * far.
	 */
	public synchronized void load(String name) {
		this.scopeSetName = name;
		ignoreUpdate = true;
		clear();

		if (name == null) return;

		// Fetches only sub-scope GUIDs and names for a group, or element GUIDs otherwise. A failed
		// fetch returns null and leaves the table empty.
		final Scope scope = getActiveScope(name, isGroup ? SubScopesGUID : ElementsGUID);
		
		if (scope == null) return;

		try {
			if (scope instanceof ScopeGroup) {
				final ScopeGroup group = (ScopeGroup)scope;
				if (group.hasSubScopes()) {
					for (Scope subscope: group.getSubScopes()) {
						final ScopeGroupRowData rowData = new ScopeGroupRowData(subscope.getName());
						addRow(-1, rowData);
					}
				}
			}
			else if (scope.hasElements()){
				for (ScopeElement element : scope.getElements()) {
					final ScopeRowData rowData = convertData(element, null);
					addRow(-1, rowData);
					
					// Excludes are added straight after their main row with that row as parent,
					// which is the order save and getScope depend on.
					if (element.hasExcludes()) {
						for (ScopeElement exclude: element.getExcludes()) {
							addRow(-1, convertData(exclude, rowData));
						}
					}
				}
			}
		} catch(AttributeNotSetException e) {
			logger.error(e.toString());
			logger.debug(e);
		}

		ignoreUpdate = false;
	}

	/**
	 * Turns an element into a row: the type label, the value, the name as description, INCLUDE
	 * when there is no parent and EXCLUDE otherwise. Ranges become "start-end" and networks become
	 * "ip/mask", the forms getScope(ScopeRowData) parses back. An unmapped type or an
	 * AttributeNotSetException gives null.
	 */
	static ScopeRowData convertData(ScopeElement element, ScopeRowData parent) {
		try {
			String scopeType = ScopeEditorView.EXCLUDE;
			if (element instanceof IpAddressScope) {
				IpAddressScope address = (IpAddressScope) element;
				if (parent == null) scopeType = ScopeEditorView.INCLUDE;
				logger.debug("address scope details = "+address.getIp());
				return new ScopeRowData(ScopeEditorView.choices[2], address.getIp(),
						address.getName(), scopeType, parent);
			} else if (element instanceof IpRangeScope) {
				IpRangeScope range = (IpRangeScope) element;
				if (parent == null) scopeType = ScopeEditorView.INCLUDE;
				logger.debug("range scope details = "+range.getStart()+"-"+range.getEnd());
				return new ScopeRowData(ScopeEditorView.choices[1], range.getStart()
						+ "-" + range.getEnd(), range.getName(), scopeType, parent);
			} else if (element instanceof IpNetworkScope) {
				IpNetworkScope networkScope = (IpNetworkScope) element;
				if (parent == null) scopeType = ScopeEditorView.INCLUDE;
				String subnet = networkScope.getIpAddress();
				String mask = networkScope.getSubnetMask();
				if (subnet == null || subnet.equals("")) {
					logger.error(GuiNewclientLocalizedMessages.getString("ScopeGroupTableModel.E.15"));
				}
				if (mask == null || mask.equals("")) {
					logger.error(GuiNewclientLocalizedMessages.getString("ScopeGroupTableModel.E.17"));
				}
				logger.debug("network scope details = "+subnet+"/"+mask);
				return new ScopeRowData(ScopeEditorView.choices[0], subnet + "/" + mask,
						networkScope.getName(), scopeType, parent);
			}
			else if (element instanceof FqdnScope) {
				logger.debug("inside fqdnscope:"+element.getClass().getName()+"");
				FqdnScope fqdnScope = (FqdnScope) element;
				if (parent == null) scopeType = ScopeEditorView.INCLUDE;
				logger.debug("fqdn scope details = "+fqdnScope.getFqdn());
				return new ScopeRowData(
						ScopeEditorView.choices[3], 
						fqdnScope.getFqdn(), 
						fqdnScope.getName(), 
						scopeType, 
						parent);
			}
		} catch(AttributeNotSetException e) {
			logger.error(e.toString());
			logger.debug(e);
		}
		return null;
	}
	
	/**
	 * Asks for only the listed attributes of the named scope. Any failure is logged and null is
	 * returned, which callers treat as nothing to show.
	 */
	private Scope getActiveScope(String setName, Collection<String> attributeList) { 
		try {
			final ScopeRequest request = new ScopeRequest("getScope");
			request.setScopeSetName(setName);
			request.setAttributeList(attributeList);
			return (Scope)ServerFacade.getInstance().performAction(request, version);
			
		} catch(final Exception e) {
			logger.error(e.toString());
			logger.debug(e);
			return null;
		}
	}
}
