package com.seldelor.proxy.api.presentation.common;

import com.seldelor.platform.model.ModelObject;

import java.io.Serializable;
import java.util.List;

/**
 * Contract for the model behind a detail panel: an ordered list of tabs plus the model object the
 * panel shows. Implementations are serializable, so tabs and the model object travel with it.
 */
public interface DetailPanelModel extends Serializable {


	/**
	 * Adds a tab into the given location
	 * 
	 * @param tab
	 * @param location
	 */
	public void addTab(DetailPanelTab tab, int location);
	
	/**
	 * Adds a tab at the end
	 * 
	 * @param tab
	 */
	public void addTab(DetailPanelTab tab);
	
	
	/**
	 * Returns list of DetailpanelTab object
	 * 
	 * @return List<DetailPanelTab>
	 */
	public List<DetailPanelTab> getTabs();
	
	
	/**
	 * Sets list of DetailPanelTab into Tab List
	 * 
	 * @param List tabs
	 */
	public void setTabs(List<DetailPanelTab> tabs);
    
   /*
    * This set the ModelObject in the DetailPanel
    * @param ModelObject 
    */
    public void setModelObject(ModelObject obj);
    
   /*
    * This gets the ModelObject set using setModelObject
    */
    public ModelObject getModelObject();
    
	
}
