/*
 * Holds the distinct location tags for a combo box, sorted, behind two fixed entries meaning "all"
 * and "not set". Each tag keeps a reference count, fed by the table model's add, remove and update
 * calls: the tag enters the list on its first add and leaves it on its last remove. Indexes seen
 * by the combo box are the inherited list's indexes plus 2, in both element lookups and change
 * events. A selection in the combo box is turned into a location tag filter on the table model.
 */
package com.seldelor.gui.client.access;

import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.TreeMap;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

public class LtagComboBoxModel extends DefaultComboBoxModel implements ItemListener {
	private static final String ALL_STR = "[" + GuiClientLocalizedMessages.getUIString("all") + "]";
    private static final String NOT_SET_STR = "[" + GuiClientLocalizedMessages.getUIString("not_set") + "]";
	
	/**
	 * Counts how often each tag was added; the sorted key order matches the order of tags in the
	 * inherited list.
	 */
	private TreeMap<Object, Integer> ltags = new TreeMap<Object, Integer>();
    private GenericAccessTableModel tableModel;
    
	public void setTableModel(GenericAccessTableModel tableModel) {
		this.tableModel = tableModel;
	}

    @Override
	public void addElement(Object ltag) {

		// Null and empty tags are never listed; the fixed "not set" row stands for them.
		if (ltag == null || "".equals(ltag))
			return;
		
		if (ltags.containsKey(ltag)) {
			ltags.put(ltag, ltags.get(ltag) + 1);
			return;
		}

		// The headMap size is the number of smaller tags, which gives the sorted slot: with "a"
		// and "c" present, "b" goes to index 1, shown at row 3.
		ltags.put(ltag, 1);
		insertElementAt(ltag, ltags.headMap(ltag).size());
		return;
	}

    @Override
	public void removeAllElements() {
    	super.removeAllElements();
    	ltags.clear();	
    }
	

	
	@Override
	public void removeElement(Object ltag) {
		
		if (ltag == null || "".equals(ltag))
			return;
		
		Integer count = ltags.get(ltag);
		if (count == null)		
			return;
		
		// Only the last reference removes the tag from the list, after which the "all" entry is
		// selected.
		if (count == 1) {
			ltags.remove(ltag);
			setSelectedItem(null);
			super.removeElement(ltag);
			setSelectedItem(ALL_STR);
			return;
		}
		ltags.put(ltag, count-1);
	}


	public Object getElementAt(int index) {
		switch (index) {
		case 0: return ALL_STR;
		case 1: return NOT_SET_STR;
		default: return super.getElementAt(index-2);
		}
	}


	public int getSize() {
		return super.getSize() + 2;
	}


	// The inherited list reports underlying indexes; shift them by 2 to match the displayed rows.
	@Override
	protected void fireIntervalAdded(Object source, int index0, int index1) {
		super.fireIntervalAdded(source, index0 + 2, index1 + 2);
	}


	@Override
	protected void fireIntervalRemoved(Object source, int index0, int index1) {
		super.fireIntervalRemoved(source, index0 + 2, index1 + 2);
	}


	/**
	 * Row 0 clears the filter with null, row 1 filters on the empty tag, and any other row filters
	 * on the selected tag.
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
        
        if (tableModel == null || e.getStateChange() != ItemEvent.SELECTED)
            return;
        
        JComboBox combo = (JComboBox) e.getItemSelectable();
        if (combo.getSelectedIndex() == 0) {
            tableModel.setLocationTag(null);
        } else if (combo.getSelectedIndex() == 1) {
        	tableModel.setLocationTag("");
        } else {
        	tableModel.setLocationTag((String) combo.getSelectedItem());
        }
	}
	
	
	public String[] getLtagsArray() {
		return ltags.keySet().toArray(new String[ltags.size()]);
	}

}
