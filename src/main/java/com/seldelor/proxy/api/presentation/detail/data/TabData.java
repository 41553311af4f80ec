package com.seldelor.proxy.api.presentation.detail.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A table of a tab of the detail panel (screenlayout.xml, element "tabdata"). Its name is the
 * name of the table content (screencontent.xml) that fills it; its display name is the title of
 * the table.
 */
public class TabData implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name = null;
	private String displayName = null;
	private List<Dependency> dependencyList = new ArrayList<Dependency>(2);

	public TabData() {
		super();
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void addDependency(Dependency dependency) {
		this.dependencyList.add(dependency);
	}

	public List<Dependency> getDependencyList() {
		return dependencyList;
	}
}
