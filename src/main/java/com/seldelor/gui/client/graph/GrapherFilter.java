/*
 * Filters a JViews grapher by node type and by distance from a chosen node, working on node and
 * link graphics that carry an "id" property. setDependency orders the grapher's SystemLink
 * objects, then walks them from the chosen node into dependenciesList, recording in
 * dependencyDepths the depth at which each id was reached. isDependentGraphic and accept then test
 * any graphic's id against that map, or pass everything while dependencyLevel is -1. isOfType
 * matches a node component against the configured elements, and getGraphComponent resolves a
 * graphic's Guid to its component through the GraphData.
 */
package com.seldelor.gui.client.graph;

import com.seldelor.gui.newclient.reports.ListComboBoxElement;
import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.visual.graph.GraphData;
import com.seldelor.visual.graph.GraphNode;
import com.seldelor.visual.graph.link.SystemLink;
import com.seldelor.visual.graph.node.SystemNode2;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Filters which work on the Collation graphing pane
 * 
 */
public class GrapherFilter 
{
    /** List of elements for matching */
    protected ListComboBoxElement[] elements;
    
    /** flag to filter unlinked nodes of same type */
    protected boolean showUnlinked = true;
    
    /** flag to filter links */
    protected boolean showLinks = true;
    
    /** dependency level to show */
    protected int dependencyLevel = -1;
    
    /**
     * Grapher whose objects are scanned for links; setDependency replaces it with the grapher it
     * is given.
     */
    protected IlvGrapher grapher;
    
    /** dependent NODES */
    protected HashMap dependenciesList  = new HashMap();
    
    /** shallowest level at which each dependent node id was reached */
    private HashMap dependencyDepths = new HashMap();
    
    /**
     * Start node of the last setDependency call; it is stored but not read by the shown methods.
     */
    protected SystemNode2 dependentNode = null;
    
    /** Our graph data model**/
    protected GraphData gData;
    
    /** Should we show dormant nodes */
    protected boolean showDormant;
    
    /** Dormant Nodes IDs */
    private Guid[] dormantIds;
    
    /**
     * Same as the main constructor with links shown, and it additionally keeps the dormant node
     * ids.
     */
    public GrapherFilter (IlvGrapher grapher, GraphData gData, ListComboBoxElement[] elements,
        boolean showUnLinked, boolean showDormant, Guid[] dormantIds)
    {
        this (grapher, gData, elements, showUnLinked, true, showDormant);
        this.dormantIds = dormantIds;
    }
    
    public GrapherFilter (IlvGrapher grapher, GraphData gData, ListComboBoxElement[] elements,
        boolean showUnLinked, boolean showLinks, boolean showDormant)
    {
        this.elements = elements;
        this.showUnlinked = showUnLinked;
        this.grapher = grapher;
        this.gData = gData;
        this.showLinks = showLinks;
        this.showDormant = showDormant;
    }
    
    
    /**
     * Passes an empty element array, so isOfType always returns false, and showUnlinked is off.
     */
    public GrapherFilter (IlvGrapher grapher, GraphData gData, boolean showLinks, boolean showDormant)
    {
        this (grapher, gData, new ListComboBoxElement[0], false, showLinks, showDormant);
    }
    
    /**
     * Leaves showDormant false and dormantIds null, and dependencyLevel stays -1 until
     * setDependency is called.
     */
    public GrapherFilter (GraphData gData, ListComboBoxElement[] elements, IlvGrapher grapher, boolean showUnLink)
    {
        this.elements = elements;
        this.gData = gData;
        this.showUnlinked = showUnLink;
        this.showLinks = true;
        this.grapher = grapher;
    }
    
    public HashMap setDependency (SystemNode2 node, int level, IlvGrapher aGrapher, long version)
    {
        this.dependencyLevel = level;
        this.dependentNode = node;
        this.grapher = aGrapher; 
        // Both maps are cleared so results from an earlier start node or level do not leak in. The
        // map returned is the field itself, so a caller holding it sees it emptied by the next
        // call.
        this.dependenciesList.clear ();
        this.dependencyDepths.clear ();
        
        ArrayList sortList = sortLinks (node);
        
        getDirectDependencies (node, dependenciesList, level, 0, sortList);
        sortList.clear();
        
        return dependenciesList;
    }
    
    public boolean isDependentGraphic (IlvGraphic graphic)
    {
        if (dependencyLevel == -1)
        {
            return true;
        }
        
        // Membership is checked by the graphic's "id" property, the same key the walk stores.
        return dependenciesList.get (graphic.getProperty ("id")) != null;
    }
    
    
    /*
     * Optimization- sorts the links based on attached nodes
     */
    private ArrayList sortLinks (SystemNode2 node)
    {
        ArrayList list = new ArrayList ();
        
        // Only SystemLink objects are kept; nodes and other graphics are skipped.
        IlvGraphicEnumeration e = grapher.getObjects (true);
        
        while (e.hasMoreElements ())
        {
            IlvGraphic obj = e.nextElement ();
            
            if ( (obj) instanceof SystemLink)
            { 
                list.add (obj);
            }
        } 
        
        ArrayList sortList = new ArrayList ();
        ArrayList endList = new ArrayList ();
        
        for (int i=0; i<list.size (); i++)
        {
            SystemLink link = (SystemLink)list.get (i);
            // Ids are compared with ==, that is, by object identity. Links touching the start node
            // go first and all others follow in their original order, so the walk meets the start
            // node's links without scanning past the rest.
            if ((link.getFrom ().getProperty ("id") == node.getProperty ("id"))
                || (link.getTo ().getProperty ("id") == node.getProperty ("id")))
            {
                sortList.add (link);
            }
            else
            {
                endList.add (link);
            }
        }
        
        for (int i=0; i<endList.size (); i++)
        {
            sortList.add (endList.get (i));
        }
        
        return sortList;
    }
    
    /**
     * Walks links in both directions up to level steps from the start. A node's id is recorded
     * before the depth check, so nodes at exactly the limit are included but not expanded. Cycles
     * end because a node already in the map is entered again only when reached by a shorter path.
     */
    public void getDirectDependencies (SystemNode2 node, HashMap list, 
     int level, int currentLevel, ArrayList sortList)
    {
        // Example with level 1 and links A-B and B-C: A is stored at depth 0, and B is stored at
        // depth 1 and not expanded, so C is never reached. With a cycle A-B-A, A is met again at
        // depth 2, and its stored depth 0 stops it there.
        if (node == null) return;
        
        Integer seenDepth = (Integer)dependencyDepths.get (node.getProperty ("id"));
        if (list.get (node.getProperty ("id")) != null
            && (seenDepth == null || seenDepth.intValue () <= currentLevel))
            return;
        
        list.put (node.getProperty ("id"), node);
        dependencyDepths.put (node.getProperty ("id"), Integer.valueOf (currentLevel));
        
    	// This check comes after recording, so nodes exactly at the limit are included but their
    	// links are not followed.
    	if (currentLevel >= level) return;
        
        for (int i=0; i<sortList.size (); i++)
        {
            SystemLink link = (SystemLink)sortList.get (i);
            // The node at the other end is visited one level deeper, whichever way the link
            // points; both ends are cast to SystemNode2, so links must join SystemNode2 objects.
            if ((link.getFrom ().getProperty ("id") == node.getProperty ("id"))
                || (link.getTo ().getProperty ("id") == node.getProperty ("id")))
            {
                if (link.getFrom ().getProperty ("id") == node.getProperty ("id"))
                {
                    getDirectDependencies ((SystemNode2)link.getTo (), list, level, 
                      currentLevel + 1, sortList);
                }
                else if (link.getTo ().getProperty ("id") == node.getProperty ("id"))
                {
                    getDirectDependencies ((SystemNode2)link.getFrom (), list, level, 
                      currentLevel + 1, sortList);
                }
            }
        }
    
        return;
        
    }

    /**
     * Applies only the dependency test; the type, link and dormant settings are not consulted
     * here.
     */
    public boolean accept(IlvGraphic obj)
    {
        return isDependentGraphic (obj);
    }
    
    public boolean isOfType (GraphNodeComponent comp)
    {
        for (int i=0; i<elements.length; i++)
        {
            // Builds a key from the component's class name, subtype and type, and relies on
            // ListComboBoxElement equality to match it against each configured element; with no
            // elements it returns false.
            ListComboBoxElement item = new ListComboBoxElement (comp.getClassName(), 
                comp.getCollationSubType(), comp.getCollationType());
             if (item.equals (elements[i]))
             {
                 return true;
             }
        }
        
        return false;
    }
    
    public GraphNodeComponent getGraphComponent (IlvGraphic obj)
    {
        Guid id = null;
        
        // A graphic without an id, or whose id has no node in the graph data, yields null.
        Guid lid = (Guid)obj.getProperty ("id");
        if (lid == null) return null;
        
        id = lid;
        
        if (id != null)
        {
            GraphNode gn = gData.getGraphNode (id);
            
            if (gn!= null)
            {
                return gn.getGraphNodeComponent ();
            }
        }
        
        return null;
    }
    
}
