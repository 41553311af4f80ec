package com.seldelor.gui.client.access;

import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.security.auth.GenericAuth;
import com.seldelor.platform.security.auth.GenericAuthContainer;
import com.ibm.cdb.gui.client.layout.CategoryFolder.Category;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/*
 * This class manages the backing data model for the virtualized JTable
 * which displays the different access items
 */
public class GenericAccessTableModel extends AbstractTableModel {

	private static Logger logger = LogFactory.getLogger(GenericAccessTableModel.class);

	private static final long serialVersionUID = -2360793545564086864L;

	/*
	 * Container on which all actions performed
	 */
	private GenericAuthContainer container;

	/*
	 * Mapping of CategoryFolder categories, which is keyed on category
	 * name
	 */
	private Map<String, Category> layoutMap;

	private Map<String, String> authClassToCategoryMap = null;

	private DefaultComboBoxModel ltagModel;

	private JTable accessListTable;

	private String locationTag = null;

	public String getLocationTag() {
		return locationTag;
	}

	public void setLocationTag(String ltag) {
		// Returns early when the tag is unchanged, so no table events fire; null and null count as
		// equal.
		if ((ltag == null && locationTag == null) || (ltag != null && ltag.equals(locationTag))) {
			return;
		}
		// Switching from one concrete tag to another replaces the whole visible row set, so delete
		// and insert events cover index 0 up to the new size.
		if (ltag != null && locationTag != null) {
			// The delete range is computed from the old tag, before locationTag is reassigned.
			fireTableRowsDeleted(0, container.getSize(locationTag));
			locationTag = ltag;
			fireTableRowsInserted(0, container.getSize(locationTag));
			
		} else if (ltag == null) {
			// Going from a filtered view to all rows: rows not carrying the old tag are reported
			// as inserted at their index in the full list, walking forward so each index is
			// already valid when it is announced.
			String oldLtag = locationTag;
			locationTag = ltag;
			int i = 0;
			for (GenericAuth auth : container.getAuthList(null)) {
				if (!oldLtag.equals(auth.getLocationTag())) {
					fireTableRowsInserted(i, i);
					// Newly shown rows are kept out of the current selection.
					accessListTable.removeRowSelectionInterval(i, i);
				}
				i++;
			}
		} else {
			// Going from all rows to one tag: hidden rows are announced from the end backwards so
			// that earlier indexes stay valid while later rows are removed.
			locationTag = ltag;
			List<GenericAuth> list = container.getAuthList(null);
			for (int i=list.size()-1; i >= 0; i--) {
				GenericAuth auth = list.get(i);
				if (!ltag.equals(auth.getLocationTag())) {
					fireTableRowsDeleted(i, i);
				}
				
			}
		}
	}

	/**
	 * @return the ltagModel
	 */
	public DefaultComboBoxModel getLtagModel() {
		return ltagModel;
	}

	/**
	 * @param ltagModel the ltagModel to set
	 */
	public void setLtagModel(DefaultComboBoxModel ltagModel) {
		this.ltagModel = ltagModel;
		// A null list means nothing is loaded; the combo model stays as it is.
		if (container.getAuthList(null) == null)
			return;
		for (GenericAuth genericAuth : container.getAuthList(null)) {
			// One entry per auth, so repeated tags are counted by models that track occurrences,
			// as LtagComboBoxModel does.
			ltagModel.addElement(genericAuth.getLocationTag());
		}
	}

	/**
	 * This setting is used to configure the JTable which holds the different
	 * auth items for specific category
	 * 
	 * @param layoutMap
	 * @param load boolean to determine whether the container should be loaded
	 *            in the constructor or not
	 * @param version a unique number used in connection with concurrent
	 *            transactions
	 * @param accessListTable
	 * 
	 */
	public GenericAccessTableModel(Map<String, Category> layoutMap, boolean load, long version, JTable accessListTable) {
		this.accessListTable = accessListTable;
		this.layoutMap = layoutMap;
		// Must run after layoutMap is assigned, because the mapping is built from it.
		authClassToCategoryMap = getAuthClassToCategoryMap();
		container = new GenericAuthContainer();
		if (load)
			container.loadAuthList(version, authClassToCategoryMap);
	}

	/**
	 * This method returns the number of columns in the backing {@link JTable}
	 * 
	 * @return column count
	 */
	@Override
	public int getColumnCount() {
		return 4;
	}

	/**
	 * This method returns the number of rows in the backing {@link JTable}
	 * 
	 * @return row count
	 */
	@Override
	public int getRowCount() {
		// A null locationTag counts every auth; a tag counts only the auths that have that tag.
		return container.getSize(locationTag);
	}

	/**
	 * This method is used to return the {@link GenericAuth} object at the
	 * specific position in the list
	 * 
	 * @param position
	 *            location in list
	 * @return GenericAuth object
	 */
	public GenericAuth getElementAt(int position) {
		return container.get(position, locationTag);
	}

	/**
	 * This method is used to return the name of a column at a specific index
	 * 
	 * @param column
	 *            column index
	 * @return the name of the column
	 */
	@Override
	public String getColumnName(int column) {
		String retVal = null;
		switch (column) {
		case 0:
			retVal = GuiClientLocalizedMessages.getUIString("column_type");
			break;
		case 1:
			retVal = GuiClientLocalizedMessages.getUIString("column_name");
			break;
		case 2:
			retVal = GuiClientLocalizedMessages.getUIString("column_username");
			break;
		case 3:
			retVal = GuiClientLocalizedMessages.getUIString("column_scope_restrictions");
			break;
		}
		return retVal;
	}

	/**
	 * This method is used to return the value of a specific column in a row
	 * based on the given index
	 * 
	 * @param rowIndex
	 * @param columnIndex
	 * @return a String representing the data in a specific col of a row
	 *         otherwise a blank to ensure column is properly filled
	 */
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {

		GenericAuth auth = container.get(rowIndex, locationTag);
		Object value = null;

		if (auth != null)
			switch (columnIndex) {
			case 0:
				Category cat = layoutMap.get(auth.getCategoryName());
				if (cat != null) {
					List<Category.Vendor> vendors = cat.getVendor();

					// With several vendors in a category, the vendor matching the auth class is
					// shown; with one or none, the category name is shown. If no vendor matches,
					// the cell stays null.
					if (vendors.size() > 1) {
						for (Category.Vendor v : vendors) {
							if (v.getAuthClassName().equals(auth.getAuthClassName())) {
								value = v.getVendorDisplayName();
								break;
							}
						}
					} else {
						value = cat.getCategoryDisplayName();
					}
				}
				break;
			case 1:
				value = auth.getName();
				break;
			case 2:
				String user = auth.getUserName();
				if (user == null || user.length() == 0) {
					// A single space is used instead of an empty value so the column is still
					// filled.
					value = " ";
				} else {
					value = user;
				}
				break;
			case 3:
				String str = auth.getScopeName();
				if (str == null || str.length() == 0) {
					value = " ";
				} else {
					value = str;
				}

				break;
			default:
				logger.warning("There are only 4 columns");
				break;
			}

		return value;

	}

	/**
	 * This method is used to return the container which represents the backing
	 * store for this model.
	 * 
	 * @return container
	 */
	public GenericAuthContainer getContainer() {
		return container;
	}

	/**
	 * This method is used to set the container managed by this model, the
	 * container is used to change the backing data storage
	 * 
	 * @param container
	 *            - container used by this model
	 */
	public void setContainer(GenericAuthContainer container) {
		this.container = container;
	}

	/**
	 * This method is used to pass a list of indices of elements which are to
	 * get removed
	 * 
	 * @param positions list of indices
	 * @param version transaction version number
	 */
	public void remove(int[] positions, long version) {
		remove(positions, version, true);
	}

	/**
	 * This method is used to pass a list of indices of elements which are to
	 * get removed
	 * 
	 * @param positions list of indices
	 * @param version transaction version number
	 * @param save
	 */
	public void remove(int[] positions, long version, boolean save) {
		List<String> ltags = new ArrayList<String>();
		// Tags are read before removal, because the positions refer to the current filtered view
		// and will not resolve afterwards.
		for (int i : positions) {
			ltags.add(container.get(i, locationTag).getLocationTag());
		}
		Integer rc = container.remove(positions, version, save, locationTag);
		// Tags are dropped from the combo only when the container reports success.
		if (ltagModel != null && rc.intValue() == GenericAuth.SUCCESS.intValue()) {
			for (String ltag : ltags) {
				ltagModel.removeElement(ltag);
			}
		}
		// Reports the whole range from 0 as deleted, so the table refreshes its rows rather than
		// tracking each removed index.
		fireTableRowsDeleted(0, container.getSize(locationTag));
	}

	/**
	 * This method is used to move an element at a specific position up in the
	 * list
	 * 
	 * @param row
	 * @param version
	 *            transaction version number
	 * @return the row of the element which was moved
	 */
	public int moveUp(int row, long version) {
		int rowReturn = container.moveUp(row, version, locationTag);
		// The moved list has its category names filled in again from the auth class mapping.
		container.completeCategoryNames(authClassToCategoryMap);
		fireTableRowsInserted(0, container.getSize(locationTag));
		return rowReturn;
	}

	/**
	 * This method is used to move an element at a specific position down in the
	 * list
	 * 
	 * @param row
	 * @param version
	 *            transaction version number
	 * @return the row of the element which was moved
	 */
	public int moveDown(int row, long version) {
		int rowReturn = container.moveDown(row, version, locationTag);
		container.completeCategoryNames(authClassToCategoryMap);
		fireTableRowsInserted(0, container.getSize(locationTag));
		return rowReturn;
	}

	/**
	 * Getter method to return the layoutMap which represents all the category
	 * {@link Category} objects
	 * 
	 * @return layoutMap
	 */
	public Map<String, Category> getLayoutMap() {
		return layoutMap;
	}

	/**
	 * Setter method to set the layoutMap which represents a mapping of all
	 * the category objects
	 * 
	 * @param layoutMap
	 */
	public void setLayoutMap(Map<String, Category> layoutMap) {
		this.layoutMap = layoutMap;
	}

	/**
	 * This method adds a new element to the internal backing structure
	 * 
	 * @param auth
	 * @param version
	 *            unique number used for transaction
	 * @return outcome
	 */
	public Integer addAuth(GenericAuth auth, long version) {
		return addAuth(auth, version, true);
	}

	/**
	 * This method adds a new element to the internal backing structure
	 * 
	 * @param auth
	 * @param version unique number used for transaction
	 * @param save
	 * 
	 * @return outcome
	 */
	public Integer addAuth(GenericAuth auth, long version, boolean save) {
		Integer result = container.addAuth(auth, version, save);
		if (ltagModel != null && GenericAuth.SUCCESS.equals(result)) {
			ltagModel.addElement(auth.getLocationTag());
		}
		// Assumes the new auth becomes the last row of the current view; if the filter hides it,
		// this index points to an existing row.
		int index = container.getSize(locationTag) - 1;
		fireTableRowsInserted(index, index);
		return result;
	}

	/**
	 * This method gets a {@link GenericAuth} object which represents an object
	 * at a specific index in container
	 * 
	 * @param selectedRow
	 * @return Auth structure
	 */
	public GenericAuth get(int selectedRow) {
		return container.get(selectedRow, locationTag);
	}

	/**
	 * This method updates an existing element
	 * 
	 * @param authOld
	 * @param authNew
	 * @param index
	 * @param version transaction version number
	 * @param isDiscoveryProfile
	 * 
	 * @return the outcome of the operation
	 */
	public Integer update(GenericAuth authOld, GenericAuth authNew, int index, long version, boolean isDiscoveryProfile) {
		Integer result = container.update(authOld, authNew, version, isDiscoveryProfile);
		// The combo is updated whatever result the container returns; ltagModel must not be null
		// when the tag changes.
		if (authNew.getLocationTag() != null && !authNew.getLocationTag().equals(authOld.getLocationTag())) {
			ltagModel.removeElement(authOld.getLocationTag());
			ltagModel.addElement(authNew.getLocationTag());
		}
		fireTableRowsUpdated(index, index);
		return result;
	}

	/**
	 * This method maps each vendor auth class name to the name of its
	 * category, built from the layoutMap unless already present
	 * 
	 * @return the mapping, or null when there is no layoutMap
	 */
	public Map<String, String> getAuthClassToCategoryMap() {

		if (layoutMap == null)
			return null;

		// The map is cached only by the constructor's assignment; calling this method itself
		// rebuilds a new map each time and does not store it.
		if (authClassToCategoryMap == null) {

			Map<String, String> map = new HashMap<String, String>();

			Set<Entry<String, Category>> entries = layoutMap.entrySet();

			for (Entry<String, Category> entry : entries) {

				Category cat = entry.getValue();

				if (cat != null) {
					List<Category.Vendor> vendors = cat.getVendor();
					for (Category.Vendor v : vendors) {
						// When several categories list the same auth class, the last one iterated
						// wins.
						map.put(v.getAuthClassName(), cat.getCategoryName());
					}
				}
			}
			return map;
		} else
			return authClassToCategoryMap;
	}

}
