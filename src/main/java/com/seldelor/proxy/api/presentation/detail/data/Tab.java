/*
 * Describes one tab: its name, layout name, change-history flag, an ordered list of tab data, and
 * child tabs for nesting. The getters return the stored lists themselves, so changes through them
 * affect the tab.
 */
package com.seldelor.proxy.api.presentation.detail.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Tab implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private List<TabData> tabDataList = new ArrayList<TabData>(4);

	private String name = null;
	
	private List<Tab> tabList = new ArrayList<Tab>(4);
	
	
	private String layout = null;
	
	private boolean changeHistory = false;

	public void setChangeHistory(boolean changeHistory) {
		this.changeHistory = changeHistory;
	}

	public boolean getChangeHistory() {
		return this.changeHistory;
	}
	
	public Tab() {
		super();
	}
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	public List<TabData> getTabDataList() {
		return tabDataList;
	}

	/**
	 * Returns the first entry added, or null when none has been added, so callers must handle
	 * null.
	 */
	public TabData getFirstTabData() {
		if(tabDataList.size()>0) {
			return tabDataList.get(0);
		}
		return null;
	}

	public void addTabData(TabData td) {
		tabDataList.add(td);	
	}
	
	public void addTab(Tab tab) {
		this.tabList.add(tab);	
	}
	
	public List<Tab> getTabList() {
		return this.tabList;
	}
		
	public String getLayout() {
		return layout;
	}

	public void setLayout(String layout) {
		this.layout = layout;
	}
}
