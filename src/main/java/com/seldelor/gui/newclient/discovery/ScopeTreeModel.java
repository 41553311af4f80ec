/*
 * Builds a Swing tree model with two branches under the given root: one lists the scope sets and
 * one lists the scope groups. Each branch is filled with lazily loading ScopeTreeNode children
 * whose names come from a server "getScopeSets" request and are sorted with the scope comparator.
 * Callers later read the user's checkbox choices back in two ways. getSelectedScopesets returns
 * the names of checked top-level nodes. getSelectedScopeElements returns element-plus-excludes
 * lists: for scope sets these come from rows each node has already loaded, and for groups they are
 * fetched from the server. The version given to the constructor goes with every server request and
 * into every node.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.newclient.BaseDiscoveryScopeView;
import com.seldelor.gui.newclient.CheckBoxListData;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.model.discovery.scope.ScopeGroup;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.ScopeRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class ScopeTreeModel extends DefaultTreeModel {
   
   private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind\n" +
          		                                   "5724-N55\n" +
          		                                   "(C)Copyright Northwind Holdings 2006, 2007, 2012, 2013.\n" +
          		                                   "All Rights Reserved.\n" +
          		                                   "US Government Users Restricted Rights - Use, duplication \n" +
          		                                   "or disclosure restricted by GSA ADP Schedule Contract with Northwind Holdings.\n\n";
	
	private static final Logger LOG = LogFactory.getSimpleLogger(ScopeTreeModel.class);
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Passed with every ServerFacade request and to every node created here, so all data shown and
	 * returned comes from the same version.
	 */
	private long version;

	/**
	 * Branch holding one node per scope set; created unselected with a localized title, and its
	 * children are rebuilt by initLeaf.
	 */
	private final DefaultMutableTreeNode scopeRoot;
	private final DefaultMutableTreeNode groupRoot;
	/**
	 * Handed to each node, which casts tree.getModel() back to ScopeTreeModel, so the tree must be
	 * using this model before any node loads its children.
	 */
	private JTree tree;
	/**
	 * Read lazily by ScopeTreeNode to decide whether element children start checked, and by the
	 * renderer to enable or disable element checkboxes.
	 */
	private boolean scopeElementsSelectable;
	
	
	/**
	 * Loads both branches from the server synchronously, so the constructor blocks until both
	 * requests finish; root must be non-null because both branches are appended to it.
	 */
	public ScopeTreeModel(long version, boolean scopeElementsSelectable, DefaultMutableTreeNode root, JTree tree) {
		super(root);
		
		this.version = version;
		this.tree = tree;
		this.setScopeElementsSelectable(scopeElementsSelectable);
		scopeRoot = new DefaultMutableTreeNode (new ScopeListData (false, GuiNewclientLocalizedMessages.getUIString("tree_scopes")));
      groupRoot = new DefaultMutableTreeNode (new ScopeListData (false, GuiNewclientLocalizedMessages.getUIString("tree_groups")));
	    
		root.add(scopeRoot);
	    root.add(groupRoot);
	    
	    // The same loader serves both branches; only the group flag on the request and on the
	    // created nodes differs.
	    initLeaf (scopeRoot, false);
	    initLeaf (groupRoot, true);
	}
	
	/**
	 * Empties the branch first, so calling this again replaces the children instead of appending
	 * duplicates. Any failure, including a null result from the server (which makes the ArrayList
	 * copy throw), is only logged and leaves the branch empty.
	 */
	private void initLeaf (DefaultMutableTreeNode rootNode, boolean isGroup) {
      rootNode.removeAllChildren();
      
      try {
         ScopeRequest scopeRequest = new ScopeRequest("getScopeSets");
         scopeRequest.setGroup(isGroup);
         
         Collection<String> scopeNamesCollection = (Collection<String>) ServerFacade.getInstance().performAction(scopeRequest, version);
         List<String> scopeNames = new ArrayList<String>(scopeNamesCollection);
         
         if (!scopeNames.isEmpty()) {
            Collections.sort(scopeNames, BaseDiscoveryScopeView.getScopeComparator());

            for (String scopeName : scopeNames) {
               // Top-level nodes start unchecked, carry the scope name used later by
               // getSelectedScopesets, and are not element nodes.
               ScopeTreeNode scopeTreeNode = new ScopeTreeNode(new ScopeListData(false, scopeName), version, scopeName, isGroup, false, tree);
                  rootNode.add(scopeTreeNode);
            }
            // The structure event is fired only when children were added, but nodeChanged below
            // always fires so the branch label repaints.
            nodeStructureChanged(rootNode);
         }
         nodeChanged (rootNode);
      } catch (Exception e) {
         LOG.error(e);
      }
   }
	
	public DefaultMutableTreeNode getScopeRoot () {
		return (scopeRoot);
	}
	
	public DefaultMutableTreeNode getGroupRoot () {
		return (groupRoot);
	}
	
	public boolean isScopeElementsSelectable() {
		return scopeElementsSelectable;
	}

	public void setScopeElementsSelectable(boolean scopeElementsSelectable) {
		this.scopeElementsSelectable = scopeElementsSelectable;
	}
	
	/**
	 * Returns checked scope-set names first, then checked group names, each in tree order; the
	 * list is empty, never null, when nothing is checked.
	 */
	public List<String> getSelectedScopesets () {
		ScopeTreeNode scopeGroup;
		int count, i;
		List<String> scopesets = new ArrayList<String>();
		
		count = scopeRoot.getChildCount();
		for (i = 0; i < count; i++) {
			ScopeTreeNode scopeset = (ScopeTreeNode) scopeRoot.getChildAt(i);

			if (((ScopeListData)scopeset.getUserObject()).isSelected) {
				scopesets.add(scopeset.getName());
			}
		}
		
		count = groupRoot.getChildCount();
		for (i = 0; i < count; i++) {
			scopeGroup = (ScopeTreeNode) groupRoot.getChildAt(i);
			
			if (((ScopeListData)scopeGroup.getUserObject()).isSelected) {
				scopesets.add(scopeGroup.getName());
			}
		}
		
		return scopesets;
	}
	
	/**
	 * Scope-set results come before group results. The method returns null rather than an empty
	 * list when nothing is selected, so callers must check for null.
	 */
	public List<List<ScopeRowData>> getSelectedScopeElements () {
		List<List<ScopeRowData>> wantedScopes = new ArrayList<List<ScopeRowData>>();
		
		wantedScopes.addAll(getSelectedScopes());
		wantedScopes.addAll(getSelectedGroups());
		
		if (wantedScopes.size() > 0) {
			return wantedScopes;
		}

		return null;
	}
	
	/**
	 * Each returned list starts with one selected element row followed by that element's exclude
	 * rows, copied from the scope set's table rows.
	 */
	private List<List<ScopeRowData>> getSelectedScopes () {
		ScopeTreeNode child;
		int count, i, j;
		
		List<ScopeRowData> aScope = new ArrayList<ScopeRowData> (4);
		List<List<ScopeRowData>> wantedScopes = new ArrayList<List<ScopeRowData>>();
		

		count = scopeRoot.getChildCount();
		for (i = 0; i < count; i++) {
			child = (ScopeTreeNode) scopeRoot.getChildAt(i);
			
		   // A scope set is inspected when it is checked or when its children were already loaded,
		   // so element checks made inside an unchecked but expanded set still count.
		   if (((ScopeListData)child.getUserObject()).isSelected || child.isGotChildren()) {
		      // Forces the children to load, which creates the node's table model; without it,
		      // getScopes would read a model that is still null for a checked set that was never
		      // expanded.
		      child.children();
		      ArrayList<ScopeRowData> scopes = child.getScopes();
		      


			   int scopeCount = child.getChildCount();
			   for(int m = 0; m < scopeCount; m++) {
			      DefaultMutableTreeNode scopeChild = (DefaultMutableTreeNode) child.getChildAt(m);
			      CheckBoxListData listData = (CheckBoxListData)(scopeChild.getUserObject());
			      
			      if (listData.isSelected) {
                  for (j = 0; j < scopes.size(); j++) {
                     ScopeRowData data = scopes.get(j);
                     
                     // Rows are in table order, with an element followed by its excludes. Example:
                     // rows [A, exA1, exA2, B] with A checked yield the list [A, exA1, exA2]; the
                     // loop below stops at B or at the end of the rows.
                     if (data.equals(listData.data)) {
                        aScope = new ArrayList<ScopeRowData>();
                        aScope.add(data);
                        wantedScopes.add(aScope);
                        boolean notDone = true;       
                        int k = 1;
                        // collect the excludes that directly follow the element
                        while (notDone && scopes.size() > j + k) {
                           ScopeRowData data1 = scopes.get(j + k);
                           if (ScopeEditorView.EXCLUDE.equals(data1.excluded)) {
                              aScope.add(data1);
                              k++;
                           }
                           
                           else {
                              notDone = false;
                           }
                        }
                     }
                  }
			      }
            }
         }
		}
		
		return wantedScopes;
	}
	
	/**
	 * Each checked group is fetched separately; if one fetch fails it is logged and skipped, so
	 * the other groups still contribute.
	 */
	private List<List<ScopeRowData>> getSelectedGroups () {
		ScopeTreeNode child;
		int count, i;
		
		List<List<ScopeRowData>> wantedScopes = new ArrayList<List<ScopeRowData>>();
		

		count = groupRoot.getChildCount();
		for (i = 0; i < count; i++) {
			child = (ScopeTreeNode) groupRoot.getChildAt (i);
			
			if (((ScopeListData)child.getUserObject()).isSelected) {
			   try {
			      wantedScopes.addAll(getScopeElementsForGroupNode(child));
			   } catch (Exception e) {
			      LOG.error(e.getMessage(), e);
			   }
			}
		}
		
		return (wantedScopes);
	}
	
	/**
	 * Uses two round trips. The first asks for the group's sub scopes (names and elements). The
	 * second fetches each sub scope again by name. Every element then becomes its own list with
	 * its excludes following it, the same shape getSelectedScopes produces.
	 */
	private List<List<ScopeRowData>> getScopeElementsForGroupNode (final ScopeTreeNode node) throws Exception {
	   List<List<ScopeRowData>> listOfScopes = new ArrayList<List<ScopeRowData>>();
	   
      ScopeRequest request = new ScopeRequest("getScope"); 
      request.setGroup(true);
      // The node's displayed title is sent as the group name.
      request.setScopeSetName(node.toString());
      
      //request the elements and names of the group's sub scopes
      Collection<String> attributeList = new ArrayList<String>();
      attributeList.add("subScopes.elements");
      attributeList.add("subScopes.name");
      request.setAttributeList(attributeList);
      
      ScopeGroup group = (ScopeGroup) ServerFacade.getInstance().performAction(request, version);
      
      if (group.hasSubScopes()) {
         for (Scope scope : group.getSubScopes()) {
            //fetch each sub scope on its own to get its elements
            scope = getSingleScope(scope.getName());
            
            if (scope.hasElements()) {
               for (ScopeElement element : scope.getElements()) {
                  //create singular listing
                  List<ScopeRowData> listOfElements = new ArrayList<ScopeRowData>();
                  // A null parent marks a top-level row; the exclude rows below are converted with
                  // this row as their parent.
                  ScopeRowData rowData = ScopeSetTableModel.convertData(element, null);
                  listOfElements.add(rowData);
                  
                  //add exclusions
                  if (element.hasExcludes()) {
                     for (ScopeElement exclude : element.getExcludes()) {
                        listOfElements.add(ScopeSetTableModel.convertData(exclude, rowData));
                     }
                  }
                  
                  listOfScopes.add(listOfElements);
               }
            } else {
               LOG.debug("No elements for scope: " + scope.getName());
            }
         }
      } else {
         LOG.debug("No sub scopes in Group: " + node.toString());
      }
      
	   return listOfScopes;
	}
	
	/**
	 * Fetches one scope set (not a group) by name, asking only for its elements and guid; any
	 * failure is logged and null is returned.
	 */
	private Scope getSingleScope (final String scopeName) {
	   try {
	      ScopeRequest request = new ScopeRequest("getScope");
	      request.setScopeSetName(scopeName);
	      
	      List<String> attributeList = new ArrayList<String>();
	      attributeList.add("elements");
	      attributeList.add("guid");
	      request.setAttributeList(attributeList);
	      
	      return (Scope) ServerFacade.getInstance().performAction(request, version);
	   } catch (Exception e) {
	      LOG.error(e.toString(), e);
	   }
	   
	   return null;
	}
}
