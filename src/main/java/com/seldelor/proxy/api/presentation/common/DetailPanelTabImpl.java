package com.seldelor.proxy.api.presentation.common;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.util.Profiler;
import com.seldelor.proxy.api.presentation.detail.data.Tab;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is used to add DetailTableModel.
 * DetailTableModel object is a container
 * of all the column data.
 */
public class DetailPanelTabImpl implements DetailPanelTab {

    /**
     * Fixed serial version so serialized tabs stay compatible as long as the fields keep their
     * shape.
     */
    private static final long serialVersionUID = 1L;

    private static final Logger logger = LogFactory.getLogger(DetailPanelTabImpl.class);
    
    // List to hold DetailTableModel object.
	protected List<DetailTableModel> tableList;
	
	// List to hold DetailPanelTab object.
	protected List<DetailPanelTab> tabList;
	
	// Tab type to distinguish it.
	protected Tab tabType;
	
	// boolean true - table has data 
	// false - table does not have data
	protected boolean data = false;

    protected Guid guid;

	/**
	 * Version passed to the constructor; it is only stored and returned here.
	 */
	protected long version = 0l;

	public boolean hasData() {
		return data;
	}

	public void setHasData(boolean data) {
		this.data = data;
	}

	public Tab getTabType() {
		return tabType;
	}

	/**
	 * A new tab starts empty with data false, so the first getTabs or getTables call triggers a
	 * fetch.
	 */
	public DetailPanelTabImpl(Tab tabType, Guid guid, long version) {
		tableList = new ArrayList<DetailTableModel>(4);
		tabList = new ArrayList<DetailPanelTab>(4);
		this.tabType = tabType;
		this.guid = guid;
        this.version = version;
	}

	/**
	 * @return the version
	 */
	public long getVersion() {
		return version;
	}

    public Guid getGuid() {
        return guid;
    }
	/*
	 * Adds DetailTableModel into List.
	 * 
	 * @param DetailTableModel
	 */
	public void addTable(DetailTableModel model) {
		// Adding any table marks the tab loaded, so a later getTables will not fetch and will not
		// merge server data with this table.
		data = true;
		tableList.add(model);
	}

    /*
     * Adds DetailTableModel into List at the first position.
     *
     * @param DetailTableModel
     */
    public void addTableAtFirstPosition(DetailTableModel model) {
        data = true;
        tableList.add(0, model);
	}
	
	/*
	 * Adds DetailPanelTab into List.
	 * 
	 * @param DetailPanelTab
	 */
	public void addTab(DetailPanelTab tab) {
		data = true;
		tabList.add(tab);
	}
	
	/*
	 * Returns list of DetailPanelTab.
	 * 
	 * @return List<DetailPanelTab>
	 */
	public List<DetailPanelTab> getTabs() {
		// Lazy load: the first read of an unloaded tab fetches its content from the server.
		if (!data) {
			fetchData();
		}
		return tabList;
	}
	/**
	 * @param fillData true to fetch the data first if it is not loaded yet
	 */
	public List<DetailPanelTab> getTabs(boolean fillData) {
		// Pass false to read the current list without triggering a server fetch.
		return fillData ? getTabs() : tabList;
	}
	public DetailPanelTab getTab(int index){
		DetailPanelTab subTab=null;
		if( null!=tabList){
			// An index past the end yields null instead of an exception; a negative index still
			// throws.
			if(index < tabList.size()){
				subTab=(DetailPanelTab)(tabList.get(index));
			}
		}
		return subTab;
	}

	/*
	 * Returns DetailTableModel list.
	 * 
	 * @return List<DetailTableModel>
	 */
	public List<DetailTableModel> getTables() {
		if (!data) {
		  fetchData();
		}
		return tableList;
	}
	/**
	 * @param fillData true to fetch the data first if it is not loaded yet
	 */
	public List<DetailTableModel> getTables(boolean fillData) {
		return fillData ? getTables() : tableList;
	}

    public List<DetailTableModel> getTablesWithoutData() {
		return tableList;
	}
	
	/**
	 * Swallows every exception and only logs it; in that case data stays false, so the next getter
	 * call retries the fetch.
	 */
	private void fetchData(){
		try{
			logger.debug("Fetching data for tab from the server: " + tabType.getName());
			Profiler profiler = new Profiler(1);
			// The fetcher's result is cast to DetailPanelTabImpl; any other implementation causes
			// a ClassCastException, which is caught and logged below.
			DetailPanelTabImpl t = (DetailPanelTabImpl)TabDataFactory.getInstance().getFetcher().fetchData(this);
		    // Only a result that reports data replaces the lists; otherwise the current, usually
		    // empty, lists are kept.
		    if ( t.hasData() ){
	          logger.debug("Setting this.tableList");
			  tableList = t.getTables();
			  if ( tableList != null){
	            logger.debug("Size of tableList " + tableList.size());
			  }
			  else{
	            logger.debug("this.tableList is null");
			  }
	          logger.debug("Setting this.tabList");
			  // t.getTabs() does not fetch again because t.hasData() is true at this point.
			  tabList = t.getTabs();
			  if ( tabList != null){
	            logger.debug("Size of tabList " + tabList.size());
			  }
			  else{
	            logger.debug("this.tabList is null");
			  }
		    }
		    else{
		      logger.debug("tab has no data");
	        }
			// Set even when the server returned nothing, so an empty tab is fetched only once.
			data = true;
			profiler.collectStats("fetchData");
		} catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	
}
