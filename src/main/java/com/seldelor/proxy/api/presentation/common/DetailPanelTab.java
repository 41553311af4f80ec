package com.seldelor.proxy.api.presentation.common;

import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.api.presentation.detail.data.Tab;

import java.io.Serializable;
import java.util.List;

/**
 * A detail panel tab holds tables and nested tabs and may load them lazily; hasData tells whether
 * its content is already present.
 */
public interface DetailPanelTab extends Serializable {

	/**
	 * Returns Tab which specify tab name and it's id
	 * 
	 * @return Tab 
	 */
	public Tab getTabType();
	
	
	/**
	 * Adds DetailTableModel into Tab.
	 * DetailTableModel contains table data.
	 * 
	 * @param DetailTableModel
	 */
    public void addTable(DetailTableModel table);
    

    /**
     * Adds DetailTableModel into Tab at the first position.
     *
     * @param DetailTableModel
     */
    public void addTableAtFirstPosition(DetailTableModel table);

    
    /**
	 * Adds DetailPanelTab into Tab.
	 * DetailPanelTab contains table data.
	 * 
	 * @param tab
	 */
    public void addTab(DetailPanelTab tab);


    /**
     * Get all the tabs of the tab.
     */
    public List<DetailPanelTab> getTabs();

    /**
     * Get all the tables of the tab.
     */
    public List<DetailTableModel> getTables();
    
    /**
     * Get all the tables in the tab without data.
     */
    public List<DetailTableModel> getTablesWithoutData();
    
    /*
     * Function is added for supporting deferred loading
     */
    
    /**
     * return the tab has any data or not
     * 
     * @return boolean
     */
    public boolean hasData();
    
    /**
     * This is used to set tab has data or not
     * 
     * @param boolean
     */
    public void setHasData(boolean data);
    
    
    /**
     * Identifies the object whose details this tab shows; a fetcher can use it to load the tab's
     * content.
     */
    public Guid getGuid();

}
