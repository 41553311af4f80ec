/*
 * Maps MSS GUID strings to data source ids in two tables: a one-to-one standalone map and a
 * one-to-many general map whose ids are kept sorted. Registration fills either table,
 * unregistration removes an id from every entry that holds it, and getDataSourceId merges both
 * tables into one set for a GUID. No method synchronizes, so callers sharing an instance across
 * threads must coordinate access themselves.
 */
package com.ibm.cdb.topomgr.prioritization;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeSet;

public class AttrPrioDSEntryCollection {

	private static Logger LOG = LogFactory.getLogger(AttrPrioDSEntryCollection.class);

	/**
	 * Each GUID holds one id here; registering the same GUID again replaces the earlier id.
	 */
	private Map<String, Integer> standaloneMssGuids;
	/**
	 * Each GUID holds a sorted set of ids here, so one GUID can belong to several general data
	 * sources.
	 */
	private Map<String, TreeSet<Integer>> generalMssGuids;

	
	public AttrPrioDSEntryCollection() {
		standaloneMssGuids = new HashMap<String, Integer>();
		generalMssGuids = new HashMap<String, TreeSet<Integer>>();	
	}
	
	/**
	 * Returns an empty set, never null, when the GUID is in neither table; an id found in both
	 * tables appears once because the result is a set.
	 */
	public Set<Integer> getDataSourceId(String mssGuid) {
		Set<Integer> result = new HashSet<Integer>();
		Integer res= standaloneMssGuids.get(mssGuid);
		if (res != null) {
			LOG.trace("Found data source id:" + res);
			result.add(res);
		}
		
		TreeSet<Integer> list = generalMssGuids.get(mssGuid);
		if (list != null && list.size() > 0) {
			LOG.trace("Found general data source id: " + list);
			result.addAll(list);
		}
		return result;
	}
	
	public void registerStandaloneMssDataSource(String mssGuid, Integer id) {
		standaloneMssGuids.put(mssGuid, id);
	}
	
	/**
	 * Keys are collected first and removed after the loop, since removing from the map while
	 * iterating its entry set would throw ConcurrentModificationException.
	 */
	public void unregisterStandaloneMssDataSource(Integer id) {
		Set<String> toDelete = new HashSet<String>();
		for (Entry<String, Integer> entry : standaloneMssGuids.entrySet()) {
			if (entry.getValue().equals(id)) {
				toDelete.add(entry.getKey());
			}
		}
		
		for (String td : toDelete) {
			standaloneMssGuids.remove(td);
		}
	}
	
	/**
	 * Adding an id that a GUID's set already holds changes nothing.
	 */
	public void registerGeneralMssDataSource(Set<String> mssGuids, Integer id) {

		for (String mssGuid : mssGuids) {
			TreeSet<Integer> list = generalMssGuids.get(mssGuid);
			if (list == null) {
				list = new TreeSet<Integer>();
				generalMssGuids.put(mssGuid, list);
			}
			list.add(id);
		}
		
	}

	/**
	 * GUIDs whose set becomes empty stay in the map; getDataSourceId skips them through its size
	 * check.
	 */
	public void unregisterGeneralMssDataSource(Integer id) {
		for (Entry<String, TreeSet<Integer>> entry : generalMssGuids.entrySet()) {
			entry.getValue().remove(id);
		}
	}
	
	public String toString() {
		String msg = "Standalone entries: [";
		for (Entry<String, Integer> entry : standaloneMssGuids.entrySet()) {
			msg += entry.getKey() + "->" + entry.getValue() + " ";
		}
		
		msg += "] General entries: [";
		for (Entry<String, TreeSet<Integer>> entry : generalMssGuids.entrySet()) {
			msg += entry.getKey() + "->" + entry.getValue() + " ";
		}
		
		msg += "]";
		return msg;
	}
	
}
