package com.seldelor.proxy.api.presentation.common;

import com.seldelor.platform.model.ModelObject;

import java.util.List;
import java.util.Vector;

/**
 * This class has List of DetailPanelTab, each tab in
 * this list has DetailTableModel.
 */
public class DetailPanelModelImpl implements DetailPanelModel{

	private static final long serialVersionUID = 1L;
	
	private List<DetailPanelTab> tabs;
	
	// ModelObject set using setModelObject
    private ModelObject obj = null;
	
	public DetailPanelModelImpl() {
		// Vector gives synchronized add and get on the shared tab list; the initial capacity of 4
		// only sizes the first allocation.
		tabs = new Vector<DetailPanelTab>(4);
	}
	
	/*
	 * Inserts DetailPanelTab into the List at the specified position.
	 * 
	 * @param Detailpaneltab, location
	 */
	public void addTab(DetailPanelTab tab, int location) {
		
		// Inserts rather than replaces, shifting later tabs right; location must be between 0 and
		// the current size or the list throws IndexOutOfBoundsException.
		tabs.add(location, tab);
		
	}
	
	/*
	 * Add DetailPanelTab into the List.
	 * 
	 * @param DetailPanelTab
	 */
	public void addTab(DetailPanelTab tab) {
		
		tabs.add(tab);
		
	}
	
	/*
	 * Returns DetailPanelTab List.
	 * 
	 * @return List<DetailPanelTab>
	 */
	public List<DetailPanelTab> getTabs() {
		
		// Returns the live list, not a copy, so callers that change it change this model.
		return tabs;
		
	}
	
	/*
	 * Sets list of DetailPanelTab into Tab List
	 * 
	 * @param List tabs
	 */
	public void setTabs(List<DetailPanelTab> tabs) {
		
		// Replaces the whole list, including the Vector made in the constructor; a null here makes
		// later addTab calls throw.
		this.tabs = tabs;
		
	}
	
    /*
    * This set the ModelObject in the DetailPanel
    * @param ModelObject 
    */
	public void setModelObject(ModelObject obj) {
		this.obj = obj;
	}
	
    /*
     * This gets the ModelObject set using setModelObject
     */
	public ModelObject getModelObject() {
		return obj;
	}
}
