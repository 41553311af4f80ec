/*
 * Compares pairs or sets of model objects and builds a tree of compare results. The public compare
 * methods check their inputs, then dispatch by type. Clusters are flattened into their servers,
 * applications and composites have their groups, roots and members matched side by side, and other
 * objects go to a comparator class found by reflection from the object's model interface name.
 * Sets of objects are compared against one master, the first element found, and each result is
 * filed as a left or right nested result. Custom collections, grouping patterns and dynamic caches
 * are compared shallowly and then pruned to chosen keys, while collection nodes are bucketed by
 * tier and collation type before matching.
 */
package com.seldelor.comparison;

import com.seldelor.comparison.messages.ComparisonLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.app.SoftwareResource;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDynamicCache;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.customCollection.CustomCollection;
import com.seldelor.platform.model.topology.customCollection.GroupingPattern;
import com.seldelor.platform.model.topology.customCollection.Node;
import com.seldelor.platform.model.topology.customCollection.Selector;
import com.seldelor.platform.model.topology.process.Composite;
import com.ibm.cdb.topomgr.topobuilder.agents.serviceinfrastructure.TiersUtil;

import java.rmi.RemoteException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/* Compares model objects */
public class CompareEngine {

    static Logger log_ = LogFactory.getLogger( CompareEngine.class );

    /**
     * Result key of the extended attributes entry, one of the keys kept when custom collection and
     * grouping pattern results are pruned.
     */
    public static final String EXT_ATRR        = "XA";
    public static final String NAME            = "name";
    /**
     * Tier key used for nodes that report no tier names.
     */
    public static final String EMPTY_TIER_NAME = "EmptyTierName";
    /**
     * Result key kept only by the custom collection pruning.
     */
    public static final String HIERARCHY_TYPE  = "hierarchyType";
    /**
     * Prefix of node result keys; the node's source GUID follows it.
     */
    public static final String DISPLAY_NAME    = "DisplayNameforGUID:";
    /**
     * Key of the count entry added when node counts differ in a shallow comparison.
     */
    public static final String NUMBER_OF_NODES = "NumberOfNodes";
    
    /*
     * Compare a pair of model objects.
     */
    public CompareResults compare(ModelObject mo1, ModelObject mo2, 
    	     boolean deep) throws ObjectClassMismatchException, CompareParameterException { 
        // Both sides are required; a null on either side is reported as a parameter error rather
        // than as an empty result.
        if ( mo1==null || mo2==null )
            throw new CompareParameterException();

        // Only the two parameter exceptions and the type mismatch reach the caller; any other
        // failure, such as a comparator class that cannot be loaded, is logged at debug level and
        // turns into a null result.
        try {
        	//first make sure they are both the same type.
        	if(!isComparable(mo1, mo2))
        		throw new ObjectClassMismatchException(ComparisonLocalizedMessages.getString("CompareEngine.E.0") );

            // Clusters, applications and composites have their own routines because their results
            // are built from nested members; the second object is cast to the first one's type
            // once isComparable has passed.
            if (mo1 instanceof AppServerCluster)
        		return compareClusters( mo1, mo2, deep );
            else if (mo1 instanceof Application)
                return compareApps((Application)mo1, (Application) mo2, deep);
            else if (mo1 instanceof Composite) 
                return compareComposite((Composite) mo1, (Composite) mo2, deep);           
            else {
                ICompare targetCompare1 = null;
                ICompare targetCompare2 = null;
                ObjectCompareResults objectResults1 = null;
                // Each side gets its own comparator instance, bound to its object through
                // setOriginalObject, and the first one drives the comparison with the second
                // passed in.
                targetCompare2 = getCompareClass(mo2);
                targetCompare1 = getCompareClass(mo1);  
                // Every compareObject call in this class passes false as the second argument; deep
                // is handed through so the comparator decides how far to descend.
                objectResults1 = targetCompare1.compareObject(targetCompare2, false, deep);

                if ( mo1 instanceof WebSphereServer ) {
                    //Dynamic Caches are compared separately and added as nested results
                    WebSphereDynamicCache cache1 = getDynamicCache( (WebSphereServer)mo1 );
                    WebSphereDynamicCache cache2 = getDynamicCache( (WebSphereServer)mo2 );
                    // The cache entry is added only when both servers host a dynamic cache; if
                    // either side has none, no cache entry appears at all.
                    if ( cache1!=null && cache2!=null )
                        objectResults1.addNestedResults( ComparisonLocalizedMessages.getUIString("WebSphereDynamicCache"), compareWebSphereDynamicCaches(cache1, cache2) );
                }
            
                return objectResults1;    
            }
        } catch(ObjectClassMismatchException ex) {
            throw ex;
        } catch(CompareParameterException ex) {
            throw ex;
        } catch ( Exception ex ) {
            log_.debug("compare() failed", ex);
            return null;
        }
    }
    
    /**
     * Resolves the comparator in three steps: the object's model interface name, the comparator
     * class name mapped from it by the static getCompareClass, and a no-argument instance created
     * by reflection. Any lookup or instantiation failure is thrown to the caller.
     */
    private ICompare getCompareClass( ModelObject mo ) throws InstantiationException, 
    		IllegalAccessException, ClassNotFoundException {
        ICompare targetCompare1 = null;
        String compareName = CompareEngine.getCompareClass(InterfaceIntrospector.getModelObjectInterface(mo).getName());
        targetCompare1 = (ICompare)Class.forName(compareName).newInstance();
        targetCompare1.setOriginalObject(mo);
        return targetCompare1;
    }

   /*
    * Compare a ModelObject with an array of ModelObjects,
    * using the single object as master.
    */
    public CompareResults compare(ModelObject mo1, ModelObject[] compIds, 
	boolean deep) throws ObjectClassMismatchException, CompareParameterException { 
	// The single object becomes a one-element left array, so it is the master and, being equal to
	// itself, produces no left result; each element of compIds that differs from it becomes a
	// right result.
	if ( mo1==null || compIds==null )
	    throw new CompareParameterException();

        return compare( new ModelObject[]{mo1}, compIds, deep );
    }
   /*
    * Compare 2 arrays of ModelObject.
    * Every object is compared with the first object of the first array (the master).
    */
    public CompareResults compare(ModelObject[] compIds1, ModelObject[] compIds2, 
	boolean deep) throws ObjectClassMismatchException, CompareParameterException {  
	if ( compIds1==null || compIds2==null )
	    throw new CompareParameterException();

        UniformObjectCompareResults converg = new UniformObjectCompareResults();
        // Use the first element as the master
        try {        
            // An empty first array makes this index fail; the general catch below then logs it and
            // returns null.
            ModelObject master = compIds1[0];

            // If the target is a cluster, we use a different comparison mechanism
            if (master instanceof AppServerCluster)
        	return compareClusters(compIds1, compIds2, deep);
            
            // Elements equal to the master are skipped so the master is never compared with
            // itself. For example, with left [A, B] and right [A, C], A is the master and the
            // results are A against B on the left and A against C on the right.
            for ( int i=0; i<compIds1.length; i++ )
        	if ( !master.equals(compIds1[i]) )
        	    converg.addNestedResultsLeft( compare(master, compIds1[i], deep) );
            for ( int i=0; i<compIds2.length; i++ )
        	if ( !master.equals(compIds2[i]) )
        	    converg.addNestedResultsRight( compare(master, compIds2[i], deep) );
        } catch(ObjectClassMismatchException ex) {
            throw ex;
        } catch(Exception ex) {
            log_.debug("compare() failed", ex);
            return null;
        }

        return converg;
    }

    /**
     * Wraps a single pair of clusters into one-element arrays for the array form.
     */
    CompareResults compareClusters(ModelObject mo1, ModelObject mo2, 
    	    boolean deep) throws ObjectClassMismatchException, CompareParameterException { 
        ModelObject[] l1 = {mo1};
        ModelObject[] l2 = {mo2};
        return compareClusters(l1, l2, deep);
    }
   
    CompareResults compareClusters(ModelObject mo1, ModelObject[] compIds, 
    	    boolean deep) throws ObjectClassMismatchException, CompareParameterException { 
        ModelObject[] l1 = {mo1};
        return compareClusters(l1, compIds, deep);
    }
    
    /**
     * All servers of all clusters on both sides are pooled into one list, and the first server
     * becomes the master. The result therefore has no left side: every other server, whatever
     * cluster or side it came from, is compared with that first server as a right result. Each
     * element of both arrays is cast to AppServerCluster.
     */
    CompareResults compareClusters(ModelObject[] scimoTargetLeft, ModelObject[] scimoTargetRight, 
	    boolean deep) throws ObjectClassMismatchException, CompareParameterException {
        if ( scimoTargetLeft==null || scimoTargetRight==null )
            throw new CompareParameterException();

        try {
            // First get the complete list of servers on all sides
            List<ModelObject> rightTargets = new ArrayList<ModelObject>();
            for (int i=0; i<scimoTargetLeft.length; i++) {
                 AppServerCluster curr = (AppServerCluster)scimoTargetLeft[i];
                 ModelObject[] ss = getClusterElements( curr );
                 for ( int j=0; j<ss.length; j++ ) {
                     rightTargets.add(ss[j]);
                 }
            }
            for (int i=0; i<scimoTargetRight.length; i++) {
                 AppServerCluster curr = (AppServerCluster)scimoTargetRight[i];
                 ModelObject[] ss = getClusterElements( curr );
                 for ( int j=0; j<ss.length; j++ ) {
                     rightTargets.add(ss[j]);
                 }
            }
            // getClusterElements rejects clusters without servers, so r has at least one entry
            // whenever at least one cluster was passed.
            ModelObject[] r = (ModelObject[])rightTargets.toArray(new ModelObject[rightTargets.size()]);
            
            // Get the left side target value
            ModelObject l = (ModelObject)r[0];

            return compare(l, r, deep);
        } catch ( ObjectClassMismatchException ex ) {
            // A mismatch between servers is reported with a cluster-level message in place of the
            // per-object one.
            throw new ObjectClassMismatchException(ComparisonLocalizedMessages.getString("CompareEngine.E.1") );
        }
    }

    /**
     * A cluster whose servers are unset, null or empty is a parameter error, with the same message
     * on both paths.
     */
    ModelObject[] getClusterElements( AppServerCluster cls) throws CompareParameterException {
	AppServer[] ss = null;
	try {
	    ss = cls.getServers();
	    if ( ss==null || ss.length==0 ) {
                throw new CompareParameterException(ComparisonLocalizedMessages.getString("CompareEngine.E.2") );
	    }
            return ss;
        } catch (AttributeNotSetException ex) {
            throw new CompareParameterException(ComparisonLocalizedMessages.getString("CompareEngine.E.2") );
        }
    }

    /*
     * Compare two composite models.
     */
    public CompareResults compareComposite(Composite composite1, Composite composite2,
    	boolean deep) throws RemoteException {
    	ObjectCompareResults compareResults = null;
    	try {
            // The composites' own attributes are compared first; the root and member results are
            // then attached to this result as nested entries.
            ICompare targetCompare1 = getCompareClass(composite1);
            ICompare targetCompare2 = getCompareClass(composite2);
            compareResults = targetCompare1.compareObject(targetCompare2, false, deep);
                
            
    		ModelObject root1=null;
    		ModelObject root2=null;
    		
    		if (composite1.hasRoot())
    			root1 = composite1.getRoot();
    		
    		if (composite2.hasRoot())
    			root2 = composite2.getRoot();
    		
    		MatchedObjectCompareResults matchedRoot = new MatchedObjectCompareResults();
    		// Only one side having a root is reported as a one-sided difference. When neither side
    		// has a root, the matched root result stays empty.
    		if ( root1==null && root2!=null) {
                matchedRoot.addNestedResultsRight( new ObjectCompareResults(null, root2) );
    		} else if (root1!=null && root2==null) {
    		    matchedRoot.addNestedResultsLeft( new ObjectCompareResults(root1, null) );
    		} else if (root1!=null && root2!=null) {
                // When both roots exist, their comparators are resolved separately and the match
                // result sits inside the root entry.
                ICompare compCompare1 = targetCompare1 = getCompareClass(root1);
                ICompare compCompare2 = targetCompare2 = getCompareClass(root2);
                matchedRoot.addNestedResultsMatch( compCompare1.compareObject(compCompare2, false, deep) );
    		}
            // The nested key is "root" with the Composite class name as its type label; the
            // "members" entry below uses the same label.
            compareResults.addNestedResults( "root", Composite.class.getName(), matchedRoot );

            ModelObject[] members1 = null, members2 = null;
            if (composite1.hasMembers()){
            	members1 = composite1.getMembers();
            }
            if (composite2.hasMembers()){
            	members2 = composite2.getMembers();
            }

            // The master is the first member of the first composite, or of the second when the
            // first has none. It is null only when both sides have no members, and then both lists
            // are empty, so no comparison runs.
            ModelObject master = getMasterFromArrays(members1, members2);
            List<ModelObject> list1 = null;
            // Arrays.asList gives a fixed-size view of the member array; a missing side becomes an
            // empty list, so the loops in compareArraysOfModelObjects skip it.
            if (members1!=null)
                list1 = Arrays.asList(members1);
            else 
                list1 = new ArrayList<ModelObject>();

            List<ModelObject> list2 = null;
            if (members2!=null)
                list2 = Arrays.asList(members2);
            else 
                list2 = new ArrayList<ModelObject>();

            CompareResults memberResults = compareArraysOfModelObjects(list1, master, deep, list2);
            compareResults.addNestedResults( "members", Composite.class.getName(), memberResults );
            return compareResults;
    	} catch(Exception e){
    		log_.error(e.toString(), e);
    		throw new RemoteException(e.toString());
    	}
    }
    
    /*
     * Compare two application models.
     */
    public CompareResults compareApps(Application app1, Application app2, 
	boolean deep) throws RemoteException, NullPointerException { 
        try {
            FunctionalGroup[] groups1 = null;
            FunctionalGroup[] groups2 = null;
            
            // An unset groups attribute is treated like no groups; the two sides are read
            // separately, so a failure on one does not hide the other.
            try {
                if (app1.hasGroups()){
                    groups1 = app1.getGroups();
                }
            } catch (AttributeNotSetException ex) {
                // this is a normal case if there are no groups on that side
                log_.debug(ex);
            }
            
            try {
                if (app2.hasGroups()){
                    groups2 = app2.getGroups();
                }
            } catch (AttributeNotSetException ex) {
                // this is a normal case if there are no groups on that side
                log_.debug(ex);
            }

            ICompare targetCompare1 = getCompareClass(app1);
            ICompare targetCompare2 = getCompareClass(app2);
            // The applications themselves are compared shallowly, with deep false, whatever the
            // caller asked; deep is only passed on to the group member comparisons.
            ObjectCompareResults compareResults = targetCompare1.compareObject(targetCompare2, false, false);

            // The groups node is added only if at least one side has groups. When only one side
            // has them, compareGroupSets is given an empty array for the other side.
            if ((groups1==null) && (groups2==null)){
            	return compareResults;
            }
            
            compareGroupSets(groups1 != null ? groups1 : new FunctionalGroup[0],
                    groups2 != null ? groups2 : new FunctionalGroup[0], deep, compareResults);
            return compareResults;
        } catch(NullPointerException e){
            throw e;
        } catch(Exception e){
            throw new RemoteException(e.toString());
        }
    }

    /*
     * Compare two custom collection models, keeping only the name,
     * hierarchy type and extended attribute results.
     */
    public ObjectCompareResults compareCustomCollection(CustomCollection customCollection1, CustomCollection customCollection2) 
    				throws RemoteException, NullPointerException { 
        try {
            ICompare targetCompare1 = getCompareClass(customCollection1);
            ICompare targetCompare2 = getCompareClass(customCollection2);
            // The comparison is shallow; the attribute and nested result maps it produces are then
            // replaced below.
            ObjectCompareResults compareResults = targetCompare1.compareObject(targetCompare2, false, false);

            if (compareResults == null) {
                log_.debug("compareCustomCollection result is null");
                return null;
            }

            // LinkedHashMap keeps the order name, hierarchy type, extended attributes, whatever
            // order the comparator produced them in.
            Map<String,CompareAttribute> ccCompareAttributes = new LinkedHashMap<String,CompareAttribute>();
            Map<String,CompareResults> ccNestedResults = new LinkedHashMap<String,CompareResults>();

            // A key is kept only when its compare attribute exists; its nested result is copied
            // under the same key, even if get returns null for it.
            if (compareResults.getCompareAttribute(NAME) != null) {
                ccCompareAttributes.put(NAME, compareResults.getCompareAttribute(NAME));
                ccNestedResults.put(NAME, compareResults.getNestedResults().get(NAME));
            }
            if (compareResults.getCompareAttribute(HIERARCHY_TYPE) != null) {
                ccCompareAttributes.put(HIERARCHY_TYPE, compareResults.getCompareAttribute(HIERARCHY_TYPE));
                ccNestedResults.put(HIERARCHY_TYPE, compareResults.getNestedResults().get(HIERARCHY_TYPE));
            }
            if (compareResults.getCompareAttribute(EXT_ATRR) != null) {
                ccCompareAttributes.put(EXT_ATRR, compareResults.getCompareAttribute(EXT_ATRR));
                ccNestedResults.put(EXT_ATRR, compareResults.getNestedResults().get(EXT_ATRR));
            }

            // Assigning the fields replaces the maps outright, so anything other than these three
            // keys is dropped from the returned result.
            compareResults.compareAttributes_ = ccCompareAttributes;
            compareResults.nestedResults_ = ccNestedResults;
            return compareResults;
        } catch(NullPointerException e){
            throw e;
        } catch(Exception e){
            throw new RemoteException(e.toString());
        }
    }

    /**
     * Groups are matched by name. Each group of the first side takes the first group on the second
     * side with the same name, is compared with it by compareGroups and is recorded as a match.
     * Groups without a partner become left-only or right-only results, and the combined result is
     * attached to compareResults under "groups".
     */
    protected void compareGroupSets(FunctionalGroup[] groups1, FunctionalGroup[] groups2, 
	    boolean deep, ObjectCompareResults compareResults) {
        List<FunctionalGroup> groups1_unaccounted = Arrays.asList(groups1);
            // The second side is copied into a mutable list because matched groups are removed
            // from it, which leaves only the unmatched ones for the right-only pass.
            List<FunctionalGroup> groups2_unaccounted = new ArrayList<FunctionalGroup>(Arrays.asList(groups2));
            MatchedObjectCompareResults groupResults = new MatchedObjectCompareResults();
        // match the groups of the first side by name against the second side
            List<FunctionalGroup> group2Copy = new ArrayList<FunctionalGroup>(groups2_unaccounted);
        for (FunctionalGroup g1 : groups1_unaccounted) {
            boolean foundInGroup1 = false;
                for (FunctionalGroup g2 : group2Copy) {
                // A failure to read either name is logged and that candidate is skipped, so the
                // first-side group may end up left-only.
                try {
                    if ( g1.getGroupName().equals(g2.getGroupName()) ) {
                        groups2_unaccounted.remove(g2);
                        groupResults.addNestedResultsMatch( compareGroups(g1, g2, deep) );
                        foundInGroup1 = true;
                        break;
                    }
                } catch ( Exception ex ) {
                    log_.debug("compareApp exception", ex);
                }
            }
            if ( !foundInGroup1 ) {
                groupResults.addNestedResultsLeft( new ObjectCompareResults(g1, null) );
            }
        }
        // Now find all the objects which were on 2nd side but not on first
        for (FunctionalGroup g2 : groups2_unaccounted) {
            groupResults.addNestedResultsRight( new ObjectCompareResults(null, g2) );
        }
        compareResults.addNestedResults("groups", Application.class.getName(), groupResults);
    }

    /**
     * Compares the members of two matched groups against a single master: the first member of g1,
     * or of g2 if g1 has none. With no members on either side there is nothing to compare and null
     * is returned, so the match entry added by compareGroupSets holds null.
     */
    protected CompareResults compareGroups(FunctionalGroup g1, FunctionalGroup g2, boolean deep)
	    throws ObjectClassMismatchException {
        ModelObject master = getMasterFromGroups(g1,g2);
        if (master == null) {
            return null;
        }
        
        List<ModelObject> g1Objs = getComponentsFromGroup(g1);
        List<ModelObject> g2Objs = getComponentsFromGroup(g2);
        ObjectCompareResults groupResults = new ObjectCompareResults(g1, g2);
        CompareResults res = null;
        boolean clusterGroups = false;
        
        try {
            // When the master is a cluster, the members of both groups are treated as clusters and
            // compareClusters pools their servers; otherwise each member is compared with the
            // master object.
            if (master instanceof AppServerCluster)
            	clusterGroups = true; // we want to compare grp1 vs grp2 only
        } catch ( Exception ex ) {
            log_.debug("compareGroups() failed", ex);
            return null;
        }
        try {
            if ( clusterGroups==false )
                res = compareArraysOfModelObjects(g1Objs, master, deep, g2Objs);
            else {
                // Need to compare the full cluster of objects of each group
                ModelObject[] l = g1Objs.toArray(new ModelObject[g1Objs.size()]);
                ModelObject[] r = g2Objs.toArray(new ModelObject[g2Objs.size()]);
                res = compareClusters(l, r, deep);            
            }
        } catch (Exception ex) {
	    String groupName = "unknown";
	    try {
		groupName = g1.getGroupName();
	    } catch (AttributeNotSetException ansex) {
		log_.debug(ex);
	    }
            throw new ObjectClassMismatchException("Groups '" + groupName 
				+ "' contain different types of elements");
        }
            // Member results are nested under "members" of a result that pairs the two groups
            // themselves.
            groupResults.addNestedResults( "members", FunctionalGroup.class.getName(), res );

        return groupResults;
    }
    
    /*
     * Compare two grouping pattern models.
     */
	public CompareResults compareGroupingPatters(CustomCollection customCollection1, CustomCollection customCollection2) 
    				throws RemoteException, NullPointerException { 
        // The grouping patterns are compared only when both custom collections have one; if either
        // is missing or unset, nothing is compared and null is returned. The result is then cut
        // down to the name and extended attribute entries, like compareCustomCollection but
        // without the hierarchy type.
        try {
            GroupingPattern gpt1 = null;
            GroupingPattern gpt2 = null;
            ObjectCompareResults compareResults = null;
            
            try {
                if (customCollection1.hasGroupingPattern()){
                    gpt1 = customCollection1.getGroupingPattern();
                }
            } catch (AttributeNotSetException ex) {
                // this is a normal case if there is no groupingPattern..
                log_.debug(ex);
            } 
            
            try {
                if (customCollection2.hasGroupingPattern()){
                    gpt2 = customCollection2.getGroupingPattern();
                }
            } catch (AttributeNotSetException ex) {
                // this is a normal case if there is no groupingPattern..
                log_.debug(ex);
            }

            if ((gpt1 != null) && (gpt2 != null)){
                // Compare the grouping pattern
                ICompare targetCompare1 = getCompareClass(gpt1);
                ICompare targetCompare2 = getCompareClass(gpt2);
                compareResults = targetCompare1.compareObject(targetCompare2, false, false);
            }
            
            if (compareResults != null) {
                Map<String,CompareAttribute> gpCompareAttributes = new LinkedHashMap<String,CompareAttribute>();
                Map<String,CompareResults> gpNestedResults = new LinkedHashMap<String,CompareResults>();
                
                 if (compareResults.getCompareAttribute("name") != null) {
                      gpCompareAttributes.put("name", compareResults.getCompareAttribute("name"));
                    gpNestedResults.put("name", compareResults.getNestedResults().get("name"));
                }  
                if (compareResults.getCompareAttribute("XA") != null) {
                    gpCompareAttributes.put("XA", compareResults.getCompareAttribute("XA"));
                    gpNestedResults.put("XA", compareResults.getNestedResults().get("XA"));
                }
                
                // Replacing the maps drops every other attribute and nested result of the pattern
                // comparison.
                compareResults.compareAttributes_ = gpCompareAttributes;
                compareResults.nestedResults_ = gpNestedResults;
            } else {
                log_.debug("compareGroupingPatters result is null");
            }  
            return compareResults;
        } catch(NullPointerException e){
            throw e;
        } catch(Exception e){
            throw new RemoteException(e.toString());
        }  
    }
    
    /**
     * Selectors are paired only when both their type and their query match. Pairing follows the
     * same match, left-only and right-only scheme as compareGroupSets, and the result is returned
     * instead of being attached to a parent result.
     */
    protected CompareResults compareSelectorSets(Selector[] selectors1, Selector[] selectors2, boolean deep) {
        List<Selector> selectors1_unaccounted = Arrays.asList(selectors1);
        List<Selector> selectors2_unaccounted = new ArrayList<Selector>(Arrays.asList(selectors2));
        MatchedObjectCompareResults selectorResults = new MatchedObjectCompareResults();
        // match the selectors of the first side by type and query against the second side
        List<Selector> selector2Copy = new ArrayList<Selector>(selectors2_unaccounted);
	    // Iterating the copy lets matched selectors be removed from selectors2_unaccounted during
	    // the loop; the copy still holds them, so two equal selectors on the first side can both
	    // pair with one on the second.
	    for (Selector s1 : selectors1_unaccounted) {
	        boolean foundInSelector1 = false;
	        for (Selector s2 : selector2Copy) {
	            try {
	                // An exception while reading the type or query, such as a null query on the
	                // first side, is logged and that candidate is skipped.
	                if (s1.getType() == s2.getType() && s1.getQuery().equals(s2.getQuery())) {
                        selectors2_unaccounted.remove(s2);
	                    selectorResults.addNestedResultsMatch( compareSelectors(s1, s2, deep) );
	                    foundInSelector1 = true;
	                    break;
	                }
	            } catch ( Exception ex ) {
	                log_.debug("compareApp exception", ex);
	            }
	        }
	        if ( !foundInSelector1 ) {
	            selectorResults.addNestedResultsLeft( new ObjectCompareResults(s1, null) );
	        }
	    }
        // Now find all the objects which were on 2nd side but not on first
        for (Selector s2 : selectors2_unaccounted) {
            selectorResults.addNestedResultsRight( new ObjectCompareResults(null, s2) );
        }
        return selectorResults;
    }

    protected CompareResults compareSelectors(Selector selectors1, Selector selectors2, boolean deep)
            throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        ICompare targetCompare1 = getCompareClass(selectors1);
        ICompare targetCompare2 = getCompareClass(selectors2);
        return targetCompare1.compareObject(targetCompare2, false, deep);
    }
    
	/**
	 * Compares each object in both lists against the master, skipping objects equal to it.
	 * First-list results go on the left and second-list results on the right of one uniform
	 * result. A nested compare that returns null, as it does on unexpected failures, is added as
	 * null.
	 */
	private CompareResults compareArraysOfModelObjects(List<ModelObject> g1Objs, ModelObject master, boolean deep, List<ModelObject> g2Objs)
			throws ObjectClassMismatchException, CompareParameterException {
		UniformObjectCompareResults compResults = new UniformObjectCompareResults(); 

		CompareResults res = compResults;

		for ( ModelObject obj : g1Objs )
		    if ( !obj.equals(master) )
		    	compResults.addNestedResultsLeft( compare(master, obj, deep) );
		for ( ModelObject obj : g2Objs )
		    if ( !obj.equals(master) )
		    	compResults.addNestedResultsRight( compare(master, obj, deep) );
		return res;
	}

    /*
    * This method finds the object to be used as master among a list of objects to be diffed
    */
    protected ModelObject getMasterFromArrays(ModelObject[] compIds1, ModelObject[] compIds2) {
        // Returns the first element of the first non-empty array, falling back to the second
        // array, and null when both are null or empty.
        try {
            if ( compIds1 != null && compIds1.length>0 ) {
                return (ModelObject) compIds1[0];                
            } else if ( compIds2 != null && compIds2.length>0 ) {
                return (ModelObject) compIds2[0];                                
            }
        } catch ( Exception ex ) {
            log_.debug("getMasterFromArrays exception", ex);
        }
        return null;
    }
    
    /*
     * This method finds the object to be used as master among the group elements 
     */
    protected ModelObject getMasterFromGroups(FunctionalGroup g1, FunctionalGroup g2) {
	ModelObject[] compIds = null;
        // Members of g1 are tried first, then those of g2; an unset members attribute on one side
        // is logged and the other side is tried. Null means neither group has members.
        try {
            if ( g1 != null ) {
                compIds = g1.getMembers();
                if ( compIds != null && compIds.length>0 ) {
                    return compIds[0];
                }
            }
        } catch ( AttributeNotSetException ex ) {
            log_.debug("getMasterFromGroups exception", ex);
        }
        try {
            if ( g2 != null ) {
                compIds = g2.getMembers();
                if ( compIds != null && compIds.length>0 )
                    return compIds[0];
            }
        } catch ( AttributeNotSetException ex ) {
            log_.debug("getMasterFromGroups exception", ex);
        }
        return null;
    }
    
    protected List<ModelObject> getComponentsFromGroup(FunctionalGroup g) {
	ModelObject[] compIds = null;
	List<ModelObject> comps = null;
	// A null group, unset members or null members all give an empty mutable list; otherwise the
	// result is a fixed-size view of the member array.
	if ( g==null )
	    return new ArrayList<ModelObject>();
        try {
            compIds = g.getMembers();
            if ( compIds != null ) {
        	comps = Arrays.asList(compIds);
                return comps;
            }
        } catch ( AttributeNotSetException ex ) {
            log_.debug("getComponentsFromGroup exception", ex);
        }
	return new ArrayList<ModelObject>();
    }
    
    /**
     * The type check is delegated to the package's Comparable helper; compare consults it before
     * dispatching.
     */
    protected boolean isComparable( ModelObject mo1, ModelObject mo2 ) {
        return com.seldelor.comparison.Comparable.isComparable( mo1, mo2 );
    }
    
	/**
	 * Called with the fully qualified model interface name that getCompareClass(ModelObject)
	 * obtains from the object.
	 */
	public static String getCompareClass( String cls ) {
	    try {
	        // Builds the comparator class name by swapping the model package prefix for the
	        // comparison package and appending "Compare". For example,
	        // "com.seldelor.platform.model.topology.app.Application" becomes
	        // "com.seldelor.comparison.topology.app.ApplicationCompare". A name shorter than the
	        // model prefix throws, and then null is returned.
	        return  COMPARE_PKG+cls.substring(MODEL_PKG.length())+"Compare";
	    } catch ( Exception ex ) {
	        log_.error( ex );
	        return null;
	    }
	}

	/**
	 * Prefix pair used by getCompareClass(String): the model prefix is cut off by its length and
	 * the comparison prefix put in its place.
	 */
	protected static final String COMPARE_PKG = "com.seldelor.comparison";
	protected static final String MODEL_PKG = "com.seldelor.platform.model";
	
	/**
	 * Holds the nodes of one tier and collation type bucket, split by side: group1 from the first
	 * array and group2 from the second.
	 */
	private class GroupNodes {
		public GroupNodes(){			
		}
		List<Node> group1 = new ArrayList<Node>();
		List<Node> group2 = new ArrayList<Node>();
	}
		
	/**
	 * Compares two sets of custom collection nodes. Nodes are bucketed by tier name and then by
	 * source collation type. In each bucket, a comparison that is neither deep nor core only
	 * reports differing node counts; otherwise nodes are matched one by one. Results nest as
	 * nodes, then tier, then collation type, and empty buckets and tiers are left out.
	 */
	public CompareResults compareNodes(Node[] ccNodes1, Node[] ccNodes2, boolean deep, boolean coreCI, Locale locale) {
		Map<String, Map<String, GroupNodes>> ccNodesMap = new HashMap<String, Map<String, GroupNodes>>();
		NodeComparator nodeComparator = new NodeComparator(locale);
		// The first array fills group1 of each bucket and the second fills group2, so one map
		// holds both sides.
		for (int i = 0; i < ccNodes1.length; i++){
			fillGroupNodes(ccNodes1[i], ccNodesMap, true);
		}
		
		for (int i = 0; i < ccNodes2.length; i++){
			fillGroupNodes(ccNodes2[i], ccNodesMap, false);
		}

		ObjectCompareResults objectResults = new ObjectCompareResults("nodes", "nodes");
		// Tier order follows the HashMap, so the order of tier entries is not fixed.
		for (Map.Entry<String, Map<String, GroupNodes>> tierEntry : ccNodesMap.entrySet()) {
			String tierName = tierEntry.getKey();
			ObjectCompareResults tierResults = new ObjectCompareResults(tierName, tierName);
			for (Map.Entry<String, GroupNodes> typeEntry : tierEntry.getValue().entrySet()) {
				String collatinType = typeEntry.getKey();
				GroupNodes groupNodes =  typeEntry.getValue();
				List<Node> group1 = groupNodes.group1;
				List<Node> group2 = groupNodes.group2;				
				ObjectCompareResults collatinTypeResults = new ObjectCompareResults(collatinType, collatinType);
				// Counts only: with 3 nodes on the left and 5 on the right, the bucket gets a
				// NumberOfNodes entry pairing 3 with 5, and equal counts add nothing.
				if (!deep && !coreCI) {
					if (group1.size() != group2.size()) {						
						collatinTypeResults.addNestedResults(NUMBER_OF_NODES, new ObjectCompareResults(group1.size(), group2.size()));
					}
				} else {
					// Sorting by display name sets the order in which left-only entries are added;
					// which nodes match does not depend on it.
					Collections.sort(group1, nodeComparator);
					Collections.sort(group2, nodeComparator);
					// Matched right nodes are removed from this copy, so what remains after the
					// loop is the right-only set. The inner loop scans the full group2, so one
					// right node can match several equal left nodes.
					List<Node> group2Copy = new ArrayList<Node>(group2);
					try {
						for (Node node1 : group1) {
							boolean foundDifferences = true;
							for (Node node2 : group2) {
								// A match needs the same collation type, display name and source
								// GUID. For example, left X with GUID g1 and Y with g2 against
								// right X with g1 and Z with g3 yields a left-only entry for g2
								// showing Y and a right-only entry for g3 showing Z.
								if (collationTypeOf(node1).equals(collationTypeOf(node2)) && node1.getSourceDisplayName().equals(
										node2.getSourceDisplayName()) && node1.getSourceGuid().equals(node2.getSourceGuid())){
									group2Copy.remove(node2);
									foundDifferences = false;
									break;
								}
							}
							if (foundDifferences) {
								// The key is the DISPLAY_NAME prefix followed by the GUID, and the
								// value pairs the left display name with null.
								collatinTypeResults.addNestedResults(DISPLAY_NAME + node1.getSourceGuid(), new ObjectCompareResults(node1.getSourceDisplayName(), null));
							}
						}
						for (Node node2 : group2Copy) {
							collatinTypeResults.addNestedResults(DISPLAY_NAME + node2.getSourceGuid(), new ObjectCompareResults(null, node2.getSourceDisplayName()));
						}
					} catch (AttributeNotSetException e) {
						log_.debug("compareNode exception", e);
					}
				}
				if (!collatinTypeResults.isEmpty())
					tierResults.addNestedResults(collatinType, Node.class.getName(), collatinTypeResults);
			}
			if (!tierResults.isEmpty())
				objectResults.addNestedResults(tierName, Node.class.getName(), tierResults);
		}
		return objectResults;
	}
	
	/**
	 * Reads the collation type the same way getGroupNodes does, with an unset type as the empty
	 * string, so nodes in one bucket pass this part of the match test.
	 */
	private static String collationTypeOf(Node node) throws AttributeNotSetException {
		return node.hasSourceCollationType() ? node.getSourceCollationType() : "";
	}

	/**
	 * A node with several tier names is added to each of those tiers; a node with none, or with a
	 * null list, goes to the EmptyTierName tier.
	 */
	private void fillGroupNodes(Node node, Map<String, Map<String, GroupNodes>> ccNodesMap, boolean fillFirstGroup){
		List<String> tierNameList = TiersUtil.getTierNames(node);
		if (tierNameList == null)
			tierNameList = new ArrayList<String>(1);

		if (tierNameList.size() == 0)
			tierNameList.add(EMPTY_TIER_NAME);

		for (String tierName : tierNameList) {
			GroupNodes groupNodes = getGroupNodes(tierName, node, ccNodesMap);
			if (fillFirstGroup)
				groupNodes.group1.add(node);
			else
				groupNodes.group2.add(node);
		}			
	}
	
	/**
	 * Finds or creates the bucket for a tier and the node's collation type; an unset type, or one
	 * that fails to read, uses the empty string as its key.
	 */
	private GroupNodes getGroupNodes(String tierName, Node node, Map<String, Map<String, GroupNodes>> ccNodesMap){
		Map<String, GroupNodes> tierMap = ccNodesMap.get(tierName);
		if (tierMap == null){
			tierMap = new HashMap<String, GroupNodes>();
			ccNodesMap.put(tierName, tierMap);
		}
		String sourceCollationType = "";
		try {
			if (node.hasSourceCollationType())
				sourceCollationType = node.getSourceCollationType();
		} catch (AttributeNotSetException e) {
			log_.debug(e);
		}
		
		GroupNodes groupNodes = tierMap.get(sourceCollationType);
		if (groupNodes == null){
			groupNodes = new GroupNodes();
			tierMap.put(sourceCollationType, groupNodes);		
		}
		return groupNodes;	
	}

	
	/**
	 * Orders nodes by display name with a locale-aware Collator; nodes without a display name sort
	 * before those with one, and two nameless nodes are equal.
	 */
	class NodeComparator implements Comparator<Node> {
		Collator collator;
		public NodeComparator(Locale locale){
			collator = Collator.getInstance(locale);
		}
		public int compare(Node node1, Node node2) {
			try {
				if (node1.hasSourceDisplayName() && node2.hasSourceDisplayName())
					return collator.compare(node1.getSourceDisplayName(), node2.getSourceDisplayName());
				else if (node1.hasSourceDisplayName())
					return 1;
				else if (node2.hasSourceDisplayName())
					return -1;
				else 
					return 0;
			} catch (AttributeNotSetException ex) {				
				log_.debug(ex);
				// A read failure orders node1 first, regardless of the order of the arguments.
				return -1;
			}
		}
	}
	/**
	 * Compare Web Sphere Dynamic Caches, leaving out the results for the
	 * servers and clusters they belong to
	 */
	protected CompareResults compareWebSphereDynamicCaches( WebSphereDynamicCache cache1, WebSphereDynamicCache cache2 )
	throws InstantiationException, IllegalAccessException, ClassNotFoundException 
	{
		//remove the hierarchical compare results pointing back to the hosting server or cluster
		//before we return the rest of the compared values
		ICompare targetCompare1 = getCompareClass( cache1 );
		ICompare targetCompare2 = getCompareClass( cache2 );
		// deep is not a parameter here, so the caches are compared shallowly.
		ObjectCompareResults compareResults = targetCompare1.compareObject( targetCompare2, false, false );
		// Removes the four back-reference keys from the map that getNestedResults returns; a key
		// that is absent is simply not removed.
		Map<String, CompareResults> nestedResults = compareResults.getNestedResults();
		nestedResults.remove( "server" );
		nestedResults.remove( "cluster" );
		nestedResults.remove( "webSphereServer" );
		nestedResults.remove( "webSphereDynamicCluster" );
		return compareResults;
	}
	
	
	/**
	 * Finds Web Sphere Dynamic Caches hosted by a Web Sphere Server
	 * @param was - the Web Sphere server model to retrieve the cache from 
	 * @return null or the first cache hosted on this Web Sphere server
	 */
	private WebSphereDynamicCache getDynamicCache( WebSphereServer was ) 
	throws AttributeNotSetException
	{
		// A server without resources has no cache; otherwise the first resource that is a
		// WebSphereDynamicCache is returned and any further caches are ignored.
		if ( !was.hasResources() )
			return null;
		
		SoftwareResource[] sharedResources = was.getResources();
		for ( SoftwareResource resource : sharedResources )
			if ( resource instanceof WebSphereDynamicCache )
				return (WebSphereDynamicCache) resource;
		return null;
	}
	
}
