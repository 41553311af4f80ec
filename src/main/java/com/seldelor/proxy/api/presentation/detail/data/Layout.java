/*
 * Describes one named layout: its name, sub-name, type and display name, an ordered list of tabs,
 * and a set of boolean flags that say which extra sections the layout includes. Tabs are looked up
 * by name with getTab. getTabList returns the stored list itself, so changes made through it
 * affect the layout.
 */
package com.seldelor.proxy.api.presentation.detail.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Layout implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name = null;
	private String subName = null;
	private String type = null;
	private String displayName = null;
	/**
	 * Kept in insertion order; addTab appends without checking for duplicate names.
	 */
	private List<Tab> tabList = new ArrayList<Tab>(5);
	
	private boolean hasAdminInfo = false;
	private boolean hasMssInfo = false;
	private boolean hasArtifactInfo = false;
	private boolean hasExtAttrs = false;
	/**
	 * The only flag that defaults to true; every other section flag starts false until set.
	 */
	private boolean hasExtData = true;
	private boolean hasVirtualSystems = false;
	private boolean hasLPARs = false;
	private boolean hasDSDs = false;
	private boolean hasHMCs = false;
	private boolean hasSCs = false;
	private boolean hasBoards = false;
	private boolean hasBoardsGeneral = false;
	private boolean hasWebSphereProcessDefinition = false;
	
	
	public boolean isHasWebSphereProcessDefinition() {
		return hasWebSphereProcessDefinition;
	}

	public void setHasWebSphereProcessDefinition(
			boolean hasWebSphereProcessDefinition) {
		this.hasWebSphereProcessDefinition = hasWebSphereProcessDefinition;
	}

	public boolean isHasVirtualSystems() {
		return hasVirtualSystems;
	}

	public void setHasVirtualSystems(boolean hasVirtualSystems) {
		this.hasVirtualSystems = hasVirtualSystems;
	}

	public boolean isHasLPARs() {
		return hasLPARs;
	}

	public void setHasLPARs(boolean hasLPARs) {
		this.hasLPARs = hasLPARs;
	}

	public boolean isHasDSDs() {
		return hasDSDs;
	}

	public void setHasDSDs(boolean hasDSDs) {
		this.hasDSDs = hasDSDs;
	}

	public boolean isHasHMCs() {
		return hasHMCs;
	}

	public void setHasHMCs(boolean hasHMCs) {
		this.hasHMCs = hasHMCs;
	}

	public boolean isHasSCs() {
		return hasSCs;
	}

	public void setHasSCs(boolean hasSCs) {
		this.hasSCs = hasSCs;
	}

	public boolean isHasBoards() {
		return hasBoards;
	}

	public void setHasBoards(boolean hasBoards) {
		this.hasBoards = hasBoards;
	}

	public boolean isHasBoardsGeneral() {
		return hasBoardsGeneral;
	}

	public void setHasBoardsGeneral(boolean hasBoardsGeneral) {
		this.hasBoardsGeneral = hasBoardsGeneral;
	}

	public boolean isHasExtAttrs() {
		return hasExtAttrs;
	}

	public void setHasExtAttrs(boolean hasExtAttrs) {
		this.hasExtAttrs = hasExtAttrs;
	}

	public boolean isHasMssInfo() {
		return hasMssInfo;
	}

	public void setHasMssInfo(boolean hasMssInfo) {
		this.hasMssInfo = hasMssInfo;
	}

	public boolean isHasArtifactInfo() {
		return hasArtifactInfo;
	}

	public void setHasArtifactInfo(boolean hasArtifactInfo) {
		this.hasArtifactInfo = hasArtifactInfo;
	}
	
	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getType() {
		return this.type;
	}
	public void setType(String type) {
		this.type = type;
	}
	/**
	 * A linear scan in insertion order that returns the first tab whose name equals tabName, or
	 * null if none match. Each tab's name must be non-null, because equals is called on it. With
	 * duplicate names, only the earliest added tab is found.
	 */
	public Tab getTab(String tabName) {
		Iterator<Tab> it = this.tabList.iterator();
		Tab tab = null;
		while(it.hasNext()) {
			tab = it.next(); 
			if(tab.getName().equals(tabName)) return tab;
		}
		return null;
	}
	public boolean isHasAdminInfo() {
		return hasAdminInfo;
	}
	public void setHasAdminInfo(boolean hasAdminInfo) {
		this.hasAdminInfo = hasAdminInfo;
	}

	public void addTab(Tab tab) {
		this.tabList.add(tab);
	}

	public List<Tab> getTabList() {
		return this.tabList;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}
	
	public void setSubName(String subname) {
		this.subName = subname;
	}

	public String getSubName() {
		return this.subName;
	}

	public boolean isHasExtData() {
		return hasExtData;
	}

	public void setHasExtData(boolean hasExtData) {
		this.hasExtData = hasExtData;
	}	
}
