/*
 * Pairs a group name with a list of graph link components in a serializable bean whose setters
 * keep and return the caller's list as given.
 */
package com.seldelor.proxy.viewmgr;

import com.seldelor.proxy.viewmgr.data.GraphLinkComponent;

import java.io.Serializable;
import java.util.List;

public class LinkData implements Serializable {
	
	private static final long serialVersionUID = 1L;

	private String groupName;
	private List<GraphLinkComponent> groupContents;
	
	public String getGroupName() {
		return groupName;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public List<GraphLinkComponent> getGroupContents() {
		return groupContents;
	}
	public void setGroupContents(List<GraphLinkComponent> groupContents) {
		this.groupContents = groupContents;
	}
}
