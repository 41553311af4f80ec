/*
 * Holds one named group of graph nodes together with the actions offered for that group and a
 * numeric group type, as a serializable bean of plain getters and setters that store and return
 * the caller's lists as given.
 */
package com.seldelor.proxy.viewmgr;

import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;

import java.io.Serializable;
import java.util.List;

public class GroupData implements Serializable {
	
	private static final long serialVersionUID = 1L;

	private String groupName;
	/**
	 * Nodes belonging to this group; the list reference passed to the setter is kept and returned
	 * as is.
	 */
	private List<GraphNodeComponent> groupContents;
	private List<ActionData> groupActions;
	private int groupType;   // 0 = low level servers; 1 = infrastructure stack; 2 = dev meta data
	
	public String getGroupName() {
		return groupName;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public List<GraphNodeComponent> getGroupContents() {
		return groupContents;
	}
	public void setGroupContents(List<GraphNodeComponent> groupContents) {
		this.groupContents = groupContents;
	}
	public List<ActionData> getGroupActions() {
		return groupActions;
	}
	public void setGroupActions(List<ActionData> groupActions) {
		this.groupActions = groupActions;
	}
	public int getGroupType() {
		return groupType;
	}
	public void setGroupType(int groupType) {
		this.groupType = groupType;
	}
}
