/*
 * Gathers the data a detail panel needs into a map of ModelObjectLite keyed by Guid. getFields
 * walks a Layout or Tab and collects the Field definitions of each TabData's table content.
 * getDetailData then caches the root object with the attribute names those fields use and follows
 * nested fields recursively into the ModelObjects they hold. FieldsSplitter merges the plain and
 * nested definitions of one level into a set of attribute names plus nested definitions keyed by
 * field name. A new map is created per call and passed down every step; an object that is reached
 * again gets more attributes filled into its existing entry instead of getting a new one.
 */
package com.seldelor.proxy.api.presentation.detail;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.Profiler;
import com.seldelor.proxy.api.presentation.detail.data.Field;
import com.seldelor.proxy.api.presentation.detail.data.Layout;
import com.seldelor.proxy.api.presentation.detail.data.Nested;
import com.seldelor.proxy.api.presentation.detail.data.Plain;
import com.seldelor.proxy.api.presentation.detail.data.Tab;
import com.seldelor.proxy.api.presentation.detail.data.TabData;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.proxy.api.presentation.detail.xml.ScreenContentParser;
import com.seldelor.proxy.common.ModelObjectLite;
import com.seldelor.proxy.common.cache.CacheWrapper;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class does all the nested stuff and interfaces with the cache
 * 
 *
 */
public class DetailTableHelper {
	protected static final Logger logger = LogFactory.getLogger(DetailTableHelper.class);
    
    /**
     *
     * @param version
     * @param modelObject
     * @param tab: The structure of the tab containing the fields; this processes the inner tabs
     * @param fetchAllTabs
     * @return
     * @throws RemoteException
     */
	@SuppressWarnings("unchecked")
	public Map<Guid,ModelObjectLite> getDetailData(long version, ModelObject modelObject,Tab tab, boolean fetchAllTabs) throws RemoteException{
		// Any exception, including one thrown while gathering fields, is logged and rethrown as a
		// RemoteException carrying only its message.
		try{
			List<Field> fieldList = getFields(tab, fetchAllTabs);
			return getDetailData(fieldList, version, modelObject);
		}
		catch(Exception e){
			logger.error(e.toString(), e);
			throw new RemoteException(e.getMessage());
		}
	}
	
	@SuppressWarnings("unchecked")
	public Map<Guid,ModelObjectLite> getDetailData(long version, ModelObject modelObject,Layout layout, boolean fetchAllTabs) throws RemoteException{
		try{
			// Same handling as the Tab overload, but fields come from the whole layout.
			List<Field> fieldList = getFields(layout, fetchAllTabs);
			return getDetailData(fieldList, version, modelObject);
		}
		catch(Exception e){
			logger.error(e.toString(), e);
			throw new RemoteException(e.getMessage());
		}
	}
	
	
	/**Get the detailed data from the cache
	 * @param fieldList
	 * @param version
	 * @param modelObject
	 * @return
	 */
	private Map<Guid,ModelObjectLite> getDetailData(List<Field> fieldList, long version, ModelObject modelObject){
		// A new map for every call, so no data is shared between calls.
		Map<Guid,ModelObjectLite> detailData = new HashMap<Guid,ModelObjectLite>(25);
		Field[] fields = null;
		// A null field list leaves fields null; otherwise the list is copied into an array for
		// FieldsSplitter.
		if(fieldList != null){
			fields = (Field[])fieldList.toArray(new Field[0]);
		}
		if(fields!=null){
			logger.debug("# of fields are : " + fields.length);
		}
		fillData(version, detailData, modelObject, fields);
		logger.debug("The size of cache we have is:"+detailData.size());
		return detailData;
	}
	
	/**
	 * Splits the definitions of one nesting level into plain fields and nested fields, both keyed
	 * by field name, and records the union of their names as the attributes to fetch.
	 */
	private class FieldsSplitter {
		
		/**
		 * LinkedHashMap keeps definition order; a later plain field with the same name replaces an
		 * earlier one.
		 */
		private Map<String, Plain> plainMap = new LinkedHashMap<String, Plain>();	
		private Map<String, Nested> nestedMap = new LinkedHashMap<String, Nested>();
		private Set<String> attributes = new HashSet<String>();
				
		public FieldsSplitter(Field[] fields) {
			super();	
			for (Field f: fields) {			
				for (Plain p:f.getPlainList()) {
					plainMap.put(p.getFieldName(), p);
				}							
				Nested n = f.getNested();
				if (n != null) {
					// Nested definitions with the same field name are merged: if fields A and B
					// both nest "x" with children [p] and [q], one "x" entry with [p, q] results.
					// The first one is cloned so that merging adds into the copy's list and not
					// into the caller's Nested.
					Nested nf = nestedMap.get(n.getFieldName());
					if (nf != null) {
						nf.getNested().addAll(n.getNested());
					} else {
						Nested clone = createClone(n);
						nestedMap.put(clone.getFieldName(), clone);
					}					
				}					
			}			
			attributes.addAll(plainMap.keySet());
			attributes.addAll(nestedMap.keySet());
			log();		
		}
		
		private void log() {
			logger.debug("FieldsSplitter.attributes: " + this.attributes);					
			logger.debug("FieldsSplitter.plainMap.keySet: " + this.plainMap.keySet());				
			logger.debug("FieldsSplitter.nestedMap.keySet: " + this.nestedMap.keySet());
		}
		
		/**
		 * Used for a level below the root: takes the plain fields of each Nested and merges its
		 * child nested definitions by name, as above.
		 */
		public FieldsSplitter(Nested[] fields) {
			super();	
			for (Nested f: fields) {			
				for (Plain p:f.getPlainList()) {
					plainMap.put(p.getFieldName(), p);
				}							
				for (Nested n : f.getNested()) {
					Nested nf = nestedMap.get(n.getFieldName());
					if (nf != null) {
						nf.getNested().addAll(n.getNested());
					} else {
						Nested clone = createClone(n);
						nestedMap.put(clone.getFieldName(), clone);
					}					
				}					
			}			
			attributes.addAll(plainMap.keySet());
			attributes.addAll(nestedMap.keySet());
			log();		
		}
		
		public FieldsSplitter(Nested field) {
			this(new Nested[]{field});
		}

		public Map<String, Nested> getNestedMap() {
			// Read-only views so callers cannot change the split result.
			return Collections.unmodifiableMap(nestedMap);
		}

		
		public Set<String> getAttributes() {
			return Collections.unmodifiableSet(attributes);
		}
		
	}

	private void fillData(long version, Map<Guid,ModelObjectLite> detailData, ModelObject mo, Field[] fields) {
		FieldsSplitter fs = new FieldsSplitter(fields);
		// The root object is cached first; a null result (no Guid, failed creation or an attribute
		// error) stops all further work.
		ModelObjectLite uim = verifyAndAddToCache(version, detailData, mo, fs.getAttributes());
		if (uim == null) {
			return;
		}
		for (Map.Entry<String, Nested> n:fs.getNestedMap().entrySet()) {
			// Each nested field's value is read from the cached object's attributes and followed
			// one level down.
			handleNested(version, detailData, getAttributesFromCache(detailData, uim).get(n.getKey()), n.getValue());
		}
	}

	private void handleNested(long version, Map<Guid,ModelObjectLite> detailData, Object value, Nested nested) {
		// value - array of nested ModelObjects or their references
		if (value == null) {
			return; // nothing to do
		}
		// A single value is wrapped in a one-element array so single and multiple values take the
		// same loop.
		if (!value.getClass().isArray()) {
			value = new Object[]{value};
		}
		FieldsSplitter fs = new FieldsSplitter(nested);
		int s = Array.getLength(value);
		for (int i=0; i < s; i++) {
			Object v = Array.get(value, i);
			// Elements that are not ModelObjects, such as references, are skipped.
			if (v instanceof ModelObject) {
				ModelObject mo = (ModelObject)v;
				// Each nested object is cached with the attributes of this level; recursion depth
				// is bounded by how deeply the Nested definitions nest, since each call passes a
				// child definition.
				ModelObjectLite uim = verifyAndAddToCache(version, detailData, mo, fs.getAttributes());
				if (uim == null) {
					continue;
				}
				for (Map.Entry<String, Nested> n:fs.getNestedMap().entrySet()) {
					handleNested(version, detailData, getAttributesFromCache(detailData, uim).get(n.getKey()), n.getValue());
				}
			}
		}
	}

	/**
	 * Get the fields corresponding to the given, detail panel level.
	 * 
	 * @param layout
	 * @param fetchAllTabs
	 * @return a List of type Field of all fields in the nested tabs
	 */
	@SuppressWarnings("unchecked")
	public List<Field> getFields(Layout layout, boolean fetchAllTabs) {
		// A null layout gives an empty list after an info log.
		if (layout == null) {
			logger.info(ProxyApiLocalizedMessages.getString("DetailTableHelper.I.0"));
			return new ArrayList<Field>();
		}
		List<Tab> tabList = layout.getTabList();
		List<Field> fieldList = new ArrayList<Field>(10);
		// With fetchAllTabs false only the first tab is used at each level; for example, with top
		// tabs [A, B] and A holding [A1, A2], false collects A and A1 while true collects A, A1,
		// A2 and B.
		if (fetchAllTabs) {
			Iterator<Tab> tabIterator = tabList.iterator();
			while(tabIterator.hasNext()) {
				Object o = tabIterator.next();
				if (o instanceof Tab) {
					Tab tab = (Tab) o;
					fieldList.addAll(getFields(tab, fetchAllTabs));
				}
			}
		} else {
			if (tabList.size() > 0) {
				Tab tab = (Tab)tabList.get(0);
				fieldList.addAll(getFields(tab, fetchAllTabs));
			}
		}
		return fieldList;
	}
	
	
	/**
	 * Get the fields corresponding to the given, detail panel level recursively.
	 * 
	 * @param tab
	 * @param fetchAllTabs
	 * @return a List of type Field
	 */
	@SuppressWarnings("unchecked")
	public List<Field> getFields(Tab tab, boolean fetchAllTabs) {
		List<Field> fieldList = new ArrayList<Field>(5);
		List<TabData> tabDataList = tab.getTabDataList();
		Iterator<TabData> tabDataIterator = tabDataList.iterator();
		while (tabDataIterator.hasNext()) {
			TabData tabData = (TabData)tabDataIterator.next();
			String name = tabData.getName();
			TableContent tableContent = ScreenContentParser
					.getInstance().getTableContent(name);
			// Table content that cannot be found is logged and skipped, so the remaining tables
			// still contribute fields.
			if (tableContent != null) {
				fieldList.addAll(tableContent.getFields());
			} else {
				logger.error(ProxyApiLocalizedMessages.getFormattedString("DetailTableHelper.E.1", new Object[]{name}));
			}
		}
		Iterator<Tab> innerTabIterator;
		List<Tab> innerTabs = tab.getTabList();
		if (fetchAllTabs) {
			innerTabIterator = innerTabs.iterator();
			while (innerTabIterator.hasNext()) {
				Tab innerTab = (Tab)innerTabIterator.next();
				fieldList.addAll(getFields(innerTab, fetchAllTabs));
			}
		} else {
			// Only the first inner tab, matching the Layout overload's rule.
			if (innerTabs.size() > 0) {
				Tab innerTab = (Tab)innerTabs.get(0);
				fieldList.addAll(getFields(innerTab, fetchAllTabs));
			}
		}
		return fieldList;
	}
	
	/**Add the data to a cache of type Map<Guid, ModelObjectLite>. This method also verifies any additional attributes that may need to be fetched.
	 * @param version
	 * @param detailData
	 * @param mo
	 * @param attributeNames
	 * @return
	 */
	private synchronized ModelObjectLite verifyAndAddToCache(long version, Map<Guid,ModelObjectLite> detailData, ModelObject mo, Set<String> attributeNames){
		// Synchronized on this helper instance. A null return means the object has no Guid, could
		// not be created, or threw AttributeNotSetException.
		Guid id;
		try{
			id = mo.getGuid();
			if(id == null){
				logger.error(ProxyApiLocalizedMessages.getString("DetailTableHelper.E.2"));
				return null;
			}
			// An object already in the map, for example one reached through two nested paths, gets
			// the new attribute names filled into the existing entry.
			ModelObjectLite uim = getFromLocalCache(detailData, id);
			if(uim == null){
                                Profiler profiler = new Profiler(1);
				uim = CacheWrapper.createUiModelObject(id, mo, version, new HashMap());
                                profiler.collectStats("DetailTableModule:createUiModelObject");
                                
				if(uim!=null){
					// Copies the requested attribute values from the ModelObject into the new
					// entry's attribute map before the entry is stored.
					CacheWrapper.fillAttrs(uim.getAllAttributes(), attributeNames, mo);
					addToCache(detailData, uim);
				}
				else{
					logger.error(ProxyApiLocalizedMessages.getFormattedString("DetailTableHelper.E.3", new Object[]{id}));
				}
			} else {
				CacheWrapper.fillAttrs(uim.getAllAttributes(), attributeNames, mo);
			}
			return uim;
		}
		catch(AttributeNotSetException e){
			logger.error(e.toString(), e);
		}
		return null;
	}
	
	/** Add values into the ModelObjectLite cache
	 * @param detailData
	 * @param mo
	 */
	private void addToCache(Map<Guid, ModelObjectLite> detailData, ModelObjectLite mo){
		Guid id;
		try{
			id = mo.getGuid();
			if(id == null){
				logger.error(ProxyApiLocalizedMessages.getString("DetailTableHelper.E.4"));
				return;
			}
			logger.debug("Adding object to local cache " + id);
			// put replaces any earlier entry with the same Guid.
			detailData.put(id, mo);
		}
		catch(AttributeNotSetException e){
			logger.error(e.toString(), e);
		}
	}
	
	/** Get value from the detailData cache
	 * @param detailData
	 * @param id
	 * @return
	 */
	private ModelObjectLite getFromLocalCache(Map<Guid, ModelObjectLite> detailData, Guid id){
		return detailData.get(id);
	}
	
	/**
	 * @param detailData
	 * @param mo
	 * @return
	 */
	@SuppressWarnings("unchecked")
	private Map<String, ?> getAttributesFromCache(Map<Guid, ModelObjectLite> detailData, ModelObject mo){
		Guid id;
		try {
			id = mo.getGuid();
			// Returns the cached object's attributes; when nothing is cached an empty map is
			// returned, so the lookup by field name yields null and handleNested returns early.
			ModelObjectLite uim = (ModelObjectLite) detailData.get(id);
			if(uim!=null){
				return uim.getAllAttributes(null);
			}
			logger.debug("element in cache is null for "+id);
			return new HashMap();
			
		} catch (AttributeNotSetException e) {
			logger.error(e.toString(), e);
		}
		// Reached only after an AttributeNotSetException.
		return null;
	}
	
	/**
	 * Creates an exact replica of the argument object
	 * 
	 * @param clone
	 * @return
	 */
	protected Nested createClone(Nested clone) {
		// The lists are new, so adding to the copy's nested list leaves the source untouched, but
		// the elements in them are the same objects as in the source.
		Nested ret = new Nested();
		ret.getNested().addAll(clone.getNested());
		ret.getPlainList().addAll(clone.getPlainList());
		ret.setClassName(clone.getClassName());
		ret.setFieldName(clone.getFieldName());
		ret.setFlattenData(clone.getFlattenData());
		return ret;
	}
}
