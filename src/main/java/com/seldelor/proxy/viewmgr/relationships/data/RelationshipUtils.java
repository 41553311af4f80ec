/*
 * Fills in the rows of a relationship tree, where each tree node carries a RelRowData as its user
 * object. The create*RowData methods find the objects related to the object with a given guid at a
 * given version, in one of three ways: through an attribute of that object, through a query
 * finder, or through a custom finder class. They then set the row's count and type info and, for
 * NODE_TREE, add a child node for each related object. A finder's direction decides which end of a
 * Relationship is shown and whether a source or target sub-row is added, and the selected rows
 * under a filter node can switch each direction off. Access is checked by fetching objects again
 * by guid and dropping those that can't be fetched. Smaller helpers sort relationship types by
 * localized name, pick a relationship type by name and position, and find the nearest ancestor
 * row.
 */
package com.seldelor.proxy.viewmgr.relationships.data;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.proxy.viewmgr.ViewManagerUtil;
import com.seldelor.proxy.viewmgr.data.TopologyTreeNode;
import com.seldelor.proxy.viewmgr.data.TreeNodeComponent;
import com.seldelor.proxy.viewmgr.finder.BaseFinderImpl;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;
import com.seldelor.proxy.viewmgr.meta.relationships.Finder;
import com.seldelor.proxy.viewmgr.meta.relationships.RelAttribute;
import com.seldelor.proxy.viewmgr.meta.relationships.RelationshipType;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyManager;

import java.lang.reflect.Array;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;

public class RelationshipUtils {

	//Constants for building tree nodes
	public static final int REL_TREE = 0;
	/**
	 * REL_TREE only records counts and type info on rows, while NODE_TREE also adds a child node
	 * for each accessible related object.
	 */
	public static final int NODE_TREE = 1;
		
	/**
	 * Direction values are compared with Finder.getDirection() and RelRowData.getDirection(); for
	 * a SOURCE row the shown object is the relationship's target, and for a TARGET row it is the
	 * source.
	 */
	public static final String TARGET = "target";
	public static final String SOURCE = "source";
	
	public final boolean debug = false;
	
	private static final Logger logger = LogFactory.getLogger(RelationshipUtils.class.getName());

	/**
	 * Reads the attribute named by att from the object with this guid and stores the count of
	 * accessible objects it refers to on the node's row. For an array, each ModelObject element is
	 * fetched again and only fetched ones count: an array of 3 with one unreachable element gives
	 * a count of 2. Each accessible element overwrites the row's type info, so the last one wins.
	 * Nothing changes if the object, its attribute map or the attribute is missing.
	 */
	public static void createAttributeRowData(DefaultMutableTreeNode node, RelAttribute att, int treeType,  
		ServerMediator serverMediator, long version, Guid guid, Locale locale) throws Exception
	{
		logger.debug("Attribute Name:  " + att.getFieldName());
			
		TopologyManager topoMgr = serverMediator.getTopologyManager( version );
		// Unlike getModelObject, this direct lookup lets any exception reach the caller.
		ModelObject obj = topoMgr.getObjectByGuid (guid, null);
		
		if (obj != null) {
		
			RelRowData data = (RelRowData)(node.getUserObject());
			Map attributes = obj.getAllAttributes();
			
			Object attribute = null;
			
			//need to know if this is a simple, String type
			//or if it's of type ModelObject or Collection.
			
			if (attributes != null) {
				attribute = attributes.get(att.getFieldName());
				if (attribute != null) {
					// check if this is an array of objects
					ModelObject accessObj = null;
					if (attribute.getClass().isArray()) {
						int length = Array.getLength(attribute);
						int accessible = 0;
						for (int i = 0; i < length; i++) {
							Object value = Array.get(attribute, i);
							if (value instanceof ModelObject) {
								// The element is fetched again by guid rather than used directly;
								// a null from getModelObject means no access, and such elements
								// are skipped.
								accessObj = getModelObject(((ModelObject)value).getGuid(), topoMgr);
								if (accessObj != null) {
									accessible++;
									if (treeType == NODE_TREE) {
										createNodeType(node, accessObj);
									}
									// record the type info of accessObj on the row
									setTypeInfo(data, accessObj);
								}
							}
						}
						data.setCount(accessible);
						node.setUserObject(data);
						
						logger.debug("Query results size: (Array Attributes) " + accessible);
					}
					else {
						// A value that is not an array is cast to ModelObject, so any other type
						// throws ClassCastException to the caller.
						accessObj = getModelObject(((ModelObject)attribute).getGuid(), topoMgr);
						// check if query result object is null i.e. if we have access to this object
						if (accessObj != null) {
							data.setCount(1);
							if (treeType == NODE_TREE) {
								createNodeType(node, accessObj);
							}
							// record the type info of accessObj on the row
							setTypeInfo(data, accessObj);
						}
						else {
							data.setCount(0);
						}
						node.setUserObject(data);
						
						logger.debug("Query results size: (One Attributes) " + 1);
					}
				}
				else {
					logger.debug("Query results size: (Attributes) 0 - No attributes found");
				}
			}
		}
	}
	
	/**
	 * Runs the finder's query with the object's guid and version, sorted by displayName_ ascending
	 * and including subtypes as the finder says. When the finder has a direction and the filter
	 * enables it, a sub-row for that direction is added under the node if there are results.
	 * Without a direction, the results are counted on the node itself. Class loading and query
	 * preprocessing happen outside the try, so their exceptions reach the caller.
	 */
	public static void createQueryFinderRowData(DefaultMutableTreeNode node, Finder finder, int treeType,
			ServerMediator serverMediator, long version, Guid guid, DefaultMutableTreeNode filter, Locale locale)
	throws Exception
	{
		//get all of the finder information and
		//execute the query.
		String query = finder.getQueryString();
		String direction = finder.getDirection();
		
		RelRowData data = (RelRowData)(node.getUserObject());		
		boolean includeSubTypes = finder.isSubTypesIncluded();
		
		logger.debug("Are subtypes included on this query:  " + finder.isSubTypesIncluded());
		
		Collection c = null;
		
		if (query != null){
			
			logger.debug("getRelationshipTypes() - targetClassName:  " + finder.getTargetClassName());
			String newQuery = (String)BaseFinderImpl.preprocessQuery(serverMediator, version, guid, query);
			
			logger.debug("Query:  " + newQuery);
			
			Class targetClass = Class.forName(finder.getTargetClassName());			
			c = new ArrayList();
			
			try{ 					
				c = serverMediator.getTopologyManager( version ).findWithoutDataLevelSecurity(targetClass, finder.getVarDecl(), 
						null, null, "displayName_ ascending", includeSubTypes, null, newQuery);
				
				logger.debug("Query results size:  " + c.size());
				// put check in for relationship target classes and make sure we have 
				// access to them -- throw out the ones which we donot have access to
				if (Relationship.class.isAssignableFrom(targetClass)) {
					// After this step, c holds the endpoint objects and not the relationships, so
					// the later type-info and node steps take their non-Relationship branch. With
					// a null direction, no endpoint guids are collected.
					c = getAccessibleEndpoints(c, serverMediator.getTopologyManager( version ), direction);
				}
				
				//since the query results returned objects we needed to check the filter
				//title node and see if direction should even matter here.
				if (direction != null){
					// Counts add onto the parent row: a parent count of 2 with 3 results gives the
					// parent 5 and the new source row 3. If the filter disables this direction,
					// the query results are not recorded at all.
					if (direction.equals(SOURCE) && RelationshipUtils.isDirectionEnabled(filter,SOURCE)){
						if (c.size() > 0){
							RelRowData sourceData = new RelRowData(data.getRelKey(), SOURCE, locale, data.getRelNo());					
							DefaultMutableTreeNode sourceNode = new DefaultMutableTreeNode(sourceData);
							
							node.add(sourceNode);
							
							sourceData.setCount(c.size());
							data.setCount(data.getCount() + c.size());
							
							setCollectionTypeInfo(data, c, SOURCE);
							setCollectionTypeInfo(sourceData, c, SOURCE);
							
							node.setUserObject(data);
							
							if (treeType == NODE_TREE) {
								createNodeTypes(sourceNode, c, SOURCE);
							}
							
							logger.debug("Query results size: (Source) " + c.size());
						}
					} else if (direction.equals(TARGET) && RelationshipUtils.isDirectionEnabled(filter,TARGET)){
						if (c.size() > 0){
							RelRowData targetData = new RelRowData(data.getRelKey(), TARGET, locale, data.getRelNo());
							targetData.setClassName(finder.getTargetClassName());
							
							DefaultMutableTreeNode targetNode = new DefaultMutableTreeNode(targetData);
							node.add(targetNode);
							
							targetData.setCount(c.size());
							data.setCount(data.getCount() + c.size());
							
							setCollectionTypeInfo(data, c, TARGET);
							setCollectionTypeInfo(targetData, c, TARGET);
							
							node.setUserObject(data);
							
							if (treeType == NODE_TREE) {
								createNodeTypes(targetNode, c, TARGET);
							}
							
							logger.debug("Query results size:  (Target)" + c.size());
						}
					}
				} else {
					// Non-directional results are counted and listed directly on this node, and no
					// sub-row is created.
					data.setCount(data.getCount() + c.size());
					
					setCollectionTypeInfo(data, c, null);
					node.setUserObject(data);
					
					if (treeType == NODE_TREE) {
						createNodeTypes(node, c, null);
					}
					logger.debug("Query results size:  (Non-Directional)" + c.size());
				}
			} catch (Exception e) {
				// Any failure while querying or building rows is only logged, so the node keeps
				// whatever was set on it before the failure.
				logger.error(e);
			}
		} else {
			logger.debug("Returning empty string, no query string sent in for relationship:  " + 
					((RelRowData)node.getUserObject()).getDisplayName());
		}	
	}
	
	/**
	 * The custom finder class named by the finder is created through its no-arg constructor and
	 * given the mediator, the guid, the row's relation key and the version. The direction picks
	 * getSourceRelated, getTargetRelated or getRelated. Unlike the query path, these results are
	 * not filtered for access here, and the sub-row gets only a target type, while the parent row
	 * receives the type info. Failures in class loading or instantiation reach the caller.
	 */
	public static void createCustomFinderRowData(DefaultMutableTreeNode node, Finder finder, int treeType,
			ServerMediator serverMediator, long version, Guid guid, DefaultMutableTreeNode filter, Locale locale)
	throws Exception
	{
		//get all of the finder information and
		//execute the query.
		String custom = finder.getCustomFinder();
		Class customClass = Class.forName(custom);
		CustomFinder customFinder = (CustomFinder)customClass.newInstance();
		customFinder.setValues(serverMediator, guid, ((RelRowData)node.getUserObject()).getRelKey(), version, null);
		
		String direction = finder.getDirection();
		
		List customResults = new ArrayList();
		
		RelRowData data = (RelRowData)(node.getUserObject());
		
		if (direction != null){
			if (direction.equals(SOURCE) && RelationshipUtils.isDirectionEnabled(filter,SOURCE)){
				customResults = customFinder.getSourceRelated();
				if (customResults.size() > 0){
					RelRowData sourceData = new RelRowData(data.getRelKey(), SOURCE, locale, data.getRelNo());
					sourceData.setTargetType(finder.getTargetClassName());
					
					DefaultMutableTreeNode sourceNode = new DefaultMutableTreeNode(sourceData);
					node.add(sourceNode);
					
					sourceData.setCount(customResults.size());					
					data.setCount(data.getCount() + customResults.size());
					
					setCollectionTypeInfo(data, customResults, SOURCE);
					
					node.setUserObject(data);
										
					if (treeType == NODE_TREE) {
						createNodeTypes(sourceNode, customResults, SOURCE);
					}
				}
				
				logger.debug("Query results size: (Source) " + customResults.size());
			} else if (direction.equals(TARGET) && RelationshipUtils.isDirectionEnabled(filter,TARGET)){
				customResults = customFinder.getTargetRelated();
				if (customResults.size() > 0){
					RelRowData targetData = new RelRowData(data.getRelKey(), TARGET, locale, data.getRelNo());
					targetData.setTargetType(finder.getTargetClassName());
					
					DefaultMutableTreeNode targetNode = new DefaultMutableTreeNode(targetData);
					node.add(targetNode);
					
					targetData.setCount(customResults.size());
					data.setCount(data.getCount() + customResults.size());
					
					setCollectionTypeInfo(data, customResults, TARGET);
					
					node.setUserObject(data);
					
					if (treeType == NODE_TREE) {
						createNodeTypes(targetNode, customResults, TARGET);
					}
				}						
				
				logger.debug("Query results size:  (Target)" + customResults.size());				
			}
		} else {
			customResults = customFinder.getRelated();
			data.setCount(data.getCount() + customResults.size());
			setCollectionTypeInfo(data, customResults, null);

			node.setUserObject(data);
			
			if (treeType == NODE_TREE) {
				createNodeTypes(node, customResults, null);
			}
			
			logger.debug("Query results size:  (Related)" + customResults.size());
		}
		
		
	}
	
	/**
	 * relNo is a position in the whole list, not a count of matches, and the element is returned
	 * only if its name also equals key. For example, with rels [A, B, A] and key A, relNo 2
	 * returns the third element, while relNo 1 returns null because B doesn't match. The loop
	 * stops after position relNo.
	 */
	public static RelationshipType getSelectedType(String key, int relNo, List rels){
		RelationshipType rel = null;
		Iterator it = rels.iterator();
		//for this to work right, the list that being passed in
		//must be ordered the same way as it was when the tree was
		//constructed to ensure we get the right object.  e.g.
		//if duplicate occurs, relNo should be the second one for the
		//same key.
		int count = 0;
		while (it.hasNext() && count <= relNo){
			RelationshipType r = (RelationshipType)it.next();
			if (r != null){
				String name = r.getName();
				if (name.equals(key)){
					if (count == relNo){
						rel = r;
					}
				}
			}
			count++;
		}
		return rel;
	}
	
	/**
	 * Builds a tree node for the given model object and adds it as a
	 * child of the given node.
	 * 
	 * @param node
	 * @param obj
	 */
	public static void createNodeType(DefaultMutableTreeNode node, ModelObject obj)
	{
		// Failures while building the component are logged and swallowed, so no child is added but
		// callers that loop over many objects keep going.
		try{
			TreeNodeComponent nodeUserObject 
			= ViewManagerUtil.buildTreeNodeComponent(obj, null, null);
			
			TopologyTreeNode childNode = new TopologyTreeNode(nodeUserObject);
			
			node.add(childNode);
		} catch (AttributeNotSetException anse) {
			logger.error(anse);
		} catch (Exception ex) {
			logger.error(ex);
		}
	}
	
	/**
	 * For a Relationship, the node for the opposite end is added: the target for SOURCE and the
	 * source for TARGET. A null direction skips Relationships entirely, and all other objects are
	 * added as they are.
	 */
	public static void createNodeTypes(DefaultMutableTreeNode node, Collection c, String direction){
		if (c != null && !c.isEmpty()){
			for (Iterator moIt = c.iterator(); moIt.hasNext();){
				ModelObject mo = (ModelObject)moIt.next();
				if (mo instanceof Relationship) {
					if (direction != null) {
						try {
							if (direction.equals(SOURCE)) {
								createNodeType(node, ((Relationship)mo).getTarget());
							} else if (direction.equals(TARGET)) {
								createNodeType(node, ((Relationship)mo).getSource());
							}
						} catch (AttributeNotSetException anse) {
							logger.error(anse);
						}
					}
				}
				else {
					createNodeType(node, mo);
				}			
			}
		}
	}
		
	/**
	 * A null filter enables every direction. Otherwise a direction is enabled only if at least one
	 * child row of the filter is selected and carries that direction, so a filter with no children
	 * disables both. Each child's user object must be a RelRowData.
	 */
	public static boolean isDirectionEnabled(DefaultMutableTreeNode filter, String direction){
		
		logger.debug("isDirectionEnabled() being called");
		
		if (filter == null){
			return true;
		} else {
			boolean isEnabled = false;
			int childCount = filter.getChildCount();
			if (childCount > 0){
				DefaultMutableTreeNode child = null;
				for (int x = 0; x < childCount; x++){
					child = (DefaultMutableTreeNode)filter.getChildAt(x);
					if (child != null){
						RelRowData data = (RelRowData)child.getUserObject();
						String direct = data.getDirection();
						if ((data.isSelected()) && (direct != null) && (direct.equals(direction))){
							isEnabled = true;
						}
					}
				}
			}
			return isEnabled;
		}
	}
	
	public static void sortRelationships(List list){
		Collections.sort(list, new RelationshipTypeComparator());
	}	
	
	/**
	 * Orders types by the localized UI string for their names, using the collator of the default
	 * locale. If either string is null, the pair compares as equal, and because Collections.sort
	 * is stable those pairs keep their input order.
	 */
	static class RelationshipTypeComparator implements Comparator{
		private static Collator collator = Collator.getInstance();
		public int compare(Object o1, Object o2){
			RelationshipType obj1 = (RelationshipType)o1;
			RelationshipType obj2 = (RelationshipType)o2;
			String str1 = ProxyViewmgrLocalizedMessages.getUIString(obj1.getName());
			String str2 = ProxyViewmgrLocalizedMessages.getUIString(obj2.getName());
			if (str1 != null && str2 != null){
				return collator.compare(str1, str2);
			} else {
				return 0;
			}
		}
	}
	
	/**
	 * Walks up from the node's parent and returns the nearest ancestor whose user object is a
	 * RelRowData, or null when the root is passed; the starting node itself is never returned.
	 */
	public static DefaultMutableTreeNode getUsableParent(DefaultMutableTreeNode node){
		DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode)node.getParent();
		if (parentNode == null){
			return parentNode;
		}
		if (parentNode.getUserObject() instanceof RelRowData){
			return parentNode;
		}
		return getUsableParent(parentNode);
	}
		
	/**
	 * Returns null both when the object can't be fetched (ObjectNotExistsException, logged at
	 * debug) and on any other error (logged as an error), and callers treat null as "no access".
	 */
	public static ModelObject getModelObject(Guid guid, TopologyManager topoMgr) {
		ModelObject obj = null;
		
		try {
			obj = topoMgr.getObjectByGuid (guid, null);
		}
		catch (ObjectNotExistsException ex) {
			logger.debug("No access to guid:  " + guid);
		}
		catch (Exception ex) {
			logger.error(ex);
		}
		return obj;
	}
	
	/**
	 * The array passed to the topology manager follows the list's order. If the batch call throws,
	 * null is returned, and no object from that batch is used.
	 */
	public static ModelObject[] getModelObjects(List<Guid> guids, TopologyManager topoMgr) {
		ModelObject[] modelObjects = null;
		try {
			// have to convert list to array of guids
			Iterator it = guids.iterator();
			Guid[] ids = new Guid[guids.size()];
			int i = 0;
			while(it.hasNext()) {
				Guid id = (Guid)it.next();
				ids[i++] = id;
			}
			modelObjects = topoMgr.getObjectsByGuids(ids, null);
		}
		catch (AuthorizationException ex) { 
			logger.debug("No access to guid");
		}
		catch (Exception ex) {
			logger.error(ex);
		}
		return modelObjects;
	}
	
	/**
	 * Collects the guid of the opposite end of each Relationship (the target for SOURCE, the
	 * source for TARGET) and returns the endpoints that the batch fetch brings back.
	 * Non-Relationships, a null direction and endpoints that are still missing after loading
	 * contribute nothing. An empty or null input gives an empty list.
	 */
	private static Collection<ModelObject> getAccessibleEndpoints(Collection rels, TopologyManager topoMgr, String direction) {
		Collection<ModelObject> retRels = new ArrayList<ModelObject>();
		if (rels == null || rels.isEmpty()) {
			return retRels;
		}
		
		ModelObject[] modelObjects = null;
		ArrayList<Guid> guids = new ArrayList();
		Iterator moIt = rels.iterator();
		while (moIt.hasNext()) {
			ModelObject mobj = (ModelObject)moIt.next();
			if (mobj instanceof Relationship) {
				Relationship rel = (Relationship)mobj;
				if (direction != null) {
					try {
						if (direction.equals(SOURCE)) {
							if (!rel.hasTarget()) {
								// Loads all attributes when the endpoint isn't set yet, so that
								// the re-check below can see an endpoint that simply wasn't loaded
								// before.
								rel.getAllAttributes(null);
							}
							if (rel.hasTarget()) {
								guids.add(rel.getTarget().getGuid());
							}
							else {
								logger.debug("Missing target GUID for relationship " + rel.getGuid());
							}
						} 
						else if (direction.equals(TARGET)) {
							if (!rel.hasSource()) {
								rel.getAllAttributes(null);
							}
							if (rel.hasSource()) {
								guids.add(rel.getSource().getGuid());
							}
							else {
								logger.debug("Missing source GUID for relationship " + rel.getGuid());
							}
						}
					} catch (AttributeNotSetException anse) {
						logger.error(anse);
					}
				}
			}
		}
		
		// keep only the endpoints that can be fetched, i.e. the ones we have access to
		modelObjects = getModelObjects(guids, topoMgr);
		if (modelObjects != null) {
			for (ModelObject mo : modelObjects) {
				retRels.add(mo);
			}
		}
		
		return retRels;
	}
	
	/**
	 * Only the first element is inspected, so the row's type info reflects the first result alone.
	 * For a Relationship, the opposite end is used as in createNodeTypes.
	 */
	private static void setCollectionTypeInfo(RelRowData row, Collection c, String direction) {
		if (c == null || c.isEmpty()) {
			return;
		}
		Iterator moIt = c.iterator();
		if (moIt.hasNext()){
			ModelObject mo = (ModelObject)moIt.next();
			if (mo instanceof Relationship) {
				if (direction != null) {
					try {
						if (direction.equals(SOURCE)) {
							setTypeInfo(row, ((Relationship)mo).getTarget());
						} else if (direction.equals(TARGET)) {
							setTypeInfo(row, ((Relationship)mo).getSource());
						}
					} catch (AttributeNotSetException anse) {
						logger.error(anse);
					}
				}
			}
			else {
				setTypeInfo(row, mo);
			}			
		}
	}
	
	/**
	 * The class name comes from the object's model interface. If the subtype lookup fails, the
	 * subtype stays an empty string and an error is logged, while the class name and collation
	 * type are still stored.
	 */
	private static void setTypeInfo(RelRowData row, ModelObject mobj) {
		String className = InterfaceIntrospector.getModelObjectInterface(mobj).getName();
		String collType = InterfaceIntrospector.getCollationType(mobj);
		String collSubType = "";
		try{
			collSubType = ViewManagerUtil.getSubType(mobj);		
		}catch(Exception e){
			logger.error("Unable to get collation sub type in RelationshipUtils, the relationship " +
					"target class type could be unresolved for className : "+className+
					", collationType : "+collType+"\n");
		}
		row.setClassName(className);
		row.setCollationType(collType);
		row.setCollationSubType(collSubType);
	}
}
