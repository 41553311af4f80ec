package com.seldelor.proxy.viewmgr;

import java.io.Serializable;

/**
 * Describes one action: its name, the view it targets, and an optional alternate name.
 */
public class ActionData implements Serializable {
	
	private static final long serialVersionUID = 1L;

	private String actionName;
	private String actionViewName;
	// alternate name to use when constructing AlternateRootsView paths
	private String actionAlternateName; 
	// set to true if the actionValue parameter passed in is just the key 
	// and the response needs to replace it with a view constructed name
	private boolean isKeyName = false;   
	
	public String getActionName() {
		return actionName;
	}
	public void setActionName(String actionName) {
		this.actionName = actionName;
	}
	public String getActionViewName() {
		return actionViewName;
	}
	public void setActionViewName(String actionViewName) {
		this.actionViewName = actionViewName;
	}
	public boolean getIsKeyName() {
		return isKeyName;
	}
	public void setIsKeyName(boolean isKeyName) {
		this.isKeyName = isKeyName;
	}
	public String getActionAlternateName() {
		return actionAlternateName;
	}
	public void setActionAlternateName(String actionAlternateName) {
		this.actionAlternateName = actionAlternateName;
	}
}
