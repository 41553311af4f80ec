/*
 * Compares two network topology model objects attribute by attribute and builds a tree of
 * differences. compareObject is the entry point. It registers the pair in a shared two-key map,
 * then runs one compareAttribute_ method per attribute in a fixed order, and each method adds a
 * nested result under the attribute's name only when the two sides differ. Array attributes pair
 * their elements first by identity, then by similarObject, and report unpaired elements as
 * one-sided entries; paired elements are compared recursively through compare classes found by
 * reflection. hasNotNullAttr supports the class-type checks that run when paired elements of
 * related but different model types show no attribute differences.
 */
package com.seldelor.comparison.topology.net;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.NetworkConnection;
import com.seldelor.platform.model.topology.net.NetworkPipe;
import com.seldelor.platform.model.topology.net.NetworkTopology;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one NetworkTopology as the left-hand side of every comparison, and the comparer passed to
 * its methods supplies the right-hand side. An instance gets its topology either through the
 * constructor or through the no-argument constructor followed by setOriginalObject. Apart from the
 * shared logger it holds no other state, so one instance can be compared against many right-hand
 * comparers in turn.
 */
public class NetworkTopologyCompare extends ICompare{

	/**
	 * Shared by all instances. The compare steps catch their exceptions and report them here
	 * instead of throwing, so a failure shows up only in the log and as an absent or partial entry
	 * in the results.
	 */
	private static Logger logger = LogFactory.getLogger(NetworkTopologyCompare.class);
	
    /**
     * The topology under comparison; it stays null until a constructor or setOriginalObject
     * supplies it. Every method casts it to NetworkTopology. While it is null, the attribute
     * methods fail inside their try blocks and only log, equals returns false, and hashCode and
     * toString fall back to the superclass versions.
     */
    private NetworkTopology originalObject = null;
    
    /**
     * Used wherever this code builds a comparer for a topology it already holds: the parent and
     * depended-on topologies tested in similarObject, and the one-sided entries reported by the
     * topology array comparisons.
     */
    public NetworkTopologyCompare(NetworkTopology originalObject) {
        this.originalObject= originalObject;
    }

    /**
     * Serves the reflective Class.forName(...).newInstance() calls, which can only use a
     * no-argument constructor. The caller must then call setOriginalObject before anything else,
     * because every method reads the wrapped topology.
     */
    public NetworkTopologyCompare() {
    }
    
    /**
     * Takes a ModelObject, the type the reflective callers hold, and casts it at once. Passing a
     * model object that is not a NetworkTopology throws ClassCastException here rather than later
     * inside a compare step.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject= (NetworkTopology)mo;
    }

    /**
     * Returned as ModelObject. Every compare step casts the result back to NetworkTopology before
     * reading attributes, both on this comparer and on the right-hand one.
     */
    public ModelObject getOriginalObject() {
        return originalObject;
    }
	
	/**
	 * Two comparers are equal when their wrapped objects have equal GUIDs, whichever comparer
	 * class each one is. A null or non-ICompare argument, a null wrapped object on either side, or
	 * a null GUID on this side raises an exception inside the try, and the method then returns
	 * false.
	 */
	public boolean equals(Object o) {
	    try {
	    	ICompare thatObj = (ICompare)o;
	    	ModelObject thisOrig = this.getOriginalObject();
	    	ModelObject thatOrig = thatObj.getOriginalObject();
	    	return thisOrig.getGuid().equals(thatOrig.getGuid());
	    }
	    catch (Exception e) {
	        return false;
	    }
	}
	
	/**
	 * Hashes the wrapped object's GUID, so comparers that are equal under equals share a hash
	 * code. With no wrapped object or no GUID it falls back to the superclass hash code.
	 */
	public int hashCode() {
	    try {
	    	ModelObject thisOrig = this.getOriginalObject();
	        return thisOrig.getGuid().hashCode();
	    }
	    catch (Exception e) {
	        return super.hashCode();
	    } 
	}
	    
	/**
	 * Produces the class name followed by the wrapped object's GUID. The compare steps log this
	 * text as leftGuid and rightGuid. Without a wrapped object it falls back to the superclass
	 * text.
	 */
	public String toString() {
	    try {
	        return (getClass().getName()+" of guid:"+this.getOriginalObject().getGuid());
	    }
	    catch (Exception e) {
	        return super.toString();
	    } 
	}
	
    /**
     * Decides whether two topologies stand for the same thing; the array comparisons use it to
     * pair elements before comparing them in detail. In all three cases below, name and type must
     * be set and equal on both sides. The cases differ only in the links they allow: similar
     * parents and no depended-on topology; no parent and no depended-on topology; or similar
     * depended-on topologies and no parent. Parents and depended-on topologies are tested by
     * calling this method recursively on new comparers.
     */
    public boolean similarObject(ICompare obj) {
    	
        // A null comparer can never match. Returning here also spares the logging below a null
        // dereference.
        if (obj == null) {
            return false;
        }
        
    	// The GUID logging sits in its own try. A wrapped object without a GUID, or a right-hand
    	// comparer without a wrapped object, therefore only logs an error here. The attribute
    	// blocks below then hit the same failures in their own catches and count them as
    	// mismatches.
    	try {
    		logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
    	}
    	catch (Exception e) {
    		logger.error(e.toString(), e);
    	}        
     
        // Each attribute block below runs only while notSimilar is still false, so the first
        // mismatch skips the rest of that case. If a block throws, the error is logged and
        // notSimilar is set, so that attribute counts against the match.
        boolean notSimilar= false;
        
        // case 1: containing topologies are similar, type and name are equal, neither depends on another topology
        logger.debug("attribute name: containingNetworkTopology");
        // Case 1 starts with the parents, and both sides must have one. If only one side has a
        // parent, or neither does, notSimilar is set here and every later test of this case is
        // skipped.
        if (!notSimilar) {
        	try {
        		Object left = null;
        		Object right = null;
        		
        		if (((NetworkTopology)getOriginalObject()).hasContainingNetworkTopology()) {        			
        			left = ((NetworkTopology)getOriginalObject()).getContainingNetworkTopology();
                	logger.debug("left="+left);
        		}
        		if (((NetworkTopology)obj.getOriginalObject()).hasContainingNetworkTopology()) {
        			right = ((NetworkTopology)obj.getOriginalObject()).getContainingNetworkTopology();
                	logger.debug("right="+right);
        		}
				// With both parents present, a fresh NetworkTopologyCompare for each parent
				// decides similarity recursively. The check therefore climbs the containment chain
				// until it reaches a pair that passes through another case, for example two
				// top-level parents with equal names and types and no links.
				if (left != null && right != null) {
					if(!(new NetworkTopologyCompare(((NetworkTopology)getOriginalObject()).getContainingNetworkTopology())).similarObject(new NetworkTopologyCompare(((NetworkTopology)obj.getOriginalObject()).getContainingNetworkTopology()))) {
                		notSimilar= true;
                	}
        		}
        		else {
        			notSimilar= true;
        		}
        	}
        	catch (Exception e) {
        		logger.error(e.toString(), e);
        		notSimilar = true;
        	}
        	logger.debug("notSimilar="+notSimilar);
        }
        
        logger.debug("attribute name: networkTopologyType");
        // A type counts only when its has-flag is set on both sides. If either side lacks it, the
        // case fails even if the other side's value would match.
        if (!notSimilar) {
        	try {
        		boolean left = ((NetworkTopology)getOriginalObject()).hasNetworkTopologyType();
        		boolean right = ((NetworkTopology)obj.getOriginalObject()).hasNetworkTopologyType();
        		
				if (left && right) {
					// Types are compared with != while names below use equals. The equal branch
					// only logs both values and leaves notSimilar unchanged.
					if (((NetworkTopology)getOriginalObject()).getNetworkTopologyType() != ((NetworkTopology)obj.getOriginalObject()).getNetworkTopologyType()) {
		            	notSimilar= true;
					}
					else {
			        	logger.debug("left="+((NetworkTopology)getOriginalObject()).getNetworkTopologyType()+"; right="+((NetworkTopology)obj.getOriginalObject()).getNetworkTopologyType());
					}
         		}
        		else {
        			notSimilar= true;
        		}
        	}
        	catch (Exception e) {
        		logger.error(e.toString(), e);
        		notSimilar = true;
        	}
        	logger.debug("notSimilar="+notSimilar);
        }
        
        logger.debug("attribute name: networkTopologyName");
        // Names are read only behind their has-flags. An unset name on either side leaves that
        // variable null, and the null check below then fails the case.
        if (!notSimilar) {
        	try {
        		Object left = null;
        		Object right = null;
        		
        		if (((NetworkTopology)getOriginalObject()).hasNetworkTopologyName()) {   
        			left = ((NetworkTopology)getOriginalObject()).getNetworkTopologyName();
                	logger.debug("left="+left);
        		}
        		if (((NetworkTopology)obj.getOriginalObject()).hasNetworkTopologyName()) {
        			right = ((NetworkTopology)obj.getOriginalObject()).getNetworkTopologyName();
                	logger.debug("right="+right);
        		}
				// Both names present but unequal fails the case; both present and equal lets the
				// case continue to the next test.
				if (left != null && right != null) {
		        	if(!left.equals(right)) {
	                	notSimilar= true;
	                }
        		}
        		else {
        			notSimilar= true;
        		}
        	}
        	catch (Exception e) {
        		logger.error(e.toString(), e);
        		notSimilar = true;
        	}
        	logger.debug("notSimilar="+notSimilar);
        }
        
        logger.debug("attribute name: dependedOnNetworkTopology");
        // The last test of case 1 requires that neither side depends on another topology. A
        // depended-on topology on either side fails this case and leaves the pair to cases 2 and
        // 3.
        if (!notSimilar) {
        	try {
        		
        		Object left = null;
        		Object right = null;
        		
        		if (((NetworkTopology)getOriginalObject()).hasDependedOnNetworkTopology()) {        			
        			left = ((NetworkTopology)getOriginalObject()).getDependedOnNetworkTopology();
                	logger.debug("left="+left);
        		}
        		if (((NetworkTopology)obj.getOriginalObject()).hasDependedOnNetworkTopology()) {
        			right = ((NetworkTopology)obj.getOriginalObject()).getDependedOnNetworkTopology();
                	logger.debug("right="+right);
        		}
				// The empty statement marks the passing branch: both sides without a depended-on
				// topology keep notSimilar false.
				if (left == null && right == null) {
					;
        		}
        		else {
        			notSimilar= true;
        		}
        	}
        	catch (Exception e) {
        		logger.error(e.toString(), e);
        		notSimilar = true;
        	}
        	logger.debug("notSimilar="+notSimilar);
        }
        
        // All four tests of case 1 passed, so the pair is similar and the other cases are not
        // tried.
        if (!notSimilar) {
            return true;
        }
        
        // Reset so that a failure in case 1 does not carry into case 2. Each case starts from a
        // clear flag and reads again every attribute it needs.
        notSimilar= false;

        // case 2: name and type are equal, neither has a containing or depended-on topology
        logger.debug("attribute name: networkTopologyName");
        // Case 2 checks the name first. Example: two topologies named "edge" with the same type
        // and with no parent and no depended-on topology fail case 1 at its parent test, then pass
        // every test here and come out similar.
        if (!notSimilar) {
        	try {
        		Object left = null;
        		Object right = null;
        		
        		if (((NetworkTopology)getOriginalObject()).hasNetworkTopologyName()) {   
        			left = ((NetworkTopology)getOriginalObject()).getNetworkTopologyName();
                	logger.debug("left="+left);
        		}
        		if (((NetworkTopology)obj.getOriginalObject()).hasNetworkTopologyName()) {
        			right = ((NetworkTopology)obj.getOriginalObject()).getNetworkTopologyName();
                	logger.debug("right="+right);
        		}
				if (left != null && right != null) {
		        	if(!left.equals(right)) {
	                	notSimilar= true;
	                }
        		}
        		else {
        			notSimilar= true;
        		}
        	}
        	catch (Exception e) {
        		logger.error(e.toString(), e);
        		notSimilar = true;
        	}
        	logger.debug("notSimilar="+notSimilar);
        }
        
        logger.debug("attribute name: containingNetworkTopology");
        // In case 2 the parent test is reversed: both sides must lack a parent, so a parent on
        // either side fails the case.
        if (!notSimilar) {
        	try {
        		Object left = null;
        		Object right = null;
        		
        		if (((NetworkTopology)getOriginalObject()).hasContainingNetworkTopology()) {        			
        			left = ((NetworkTopology)getOriginalObject()).getContainingNetworkTopology();
                	logger.debug("left="+left);
        		}
        		if (((NetworkTopology)obj.getOriginalObject()).hasContainingNetworkTopology()) {
        			right = ((NetworkTopology)obj.getOriginalObject()).getContainingNetworkTopology();
                	logger.debug("right="+right);
        		}
				if (left == null && right == null) {
					;
        		}
        		else {
        			notSimilar= true;
        		}
        	}
        	catch (Exception e) {
        		logger.error(e.toString(), e);
        		notSimilar = true;
        	}
        	logger.debug("notSimilar="+notSimilar);
        }
        
        logger.debug("attribute name: networkTopologyType");
        // Same type rule as in case 1: both has-flags set and the two values equal under !=.
        if (!notSimilar) {
        	try {
        		boolean left = ((NetworkTopology)getOriginalObject()).hasNetworkTopologyType();
        		boolean right = ((NetworkTopology)obj.getOriginalObject()).hasNetworkTopologyType();
        		
				if (left && right) {
					if (((NetworkTopology)getOriginalObject()).getNetworkTopologyType() != ((NetworkTopology)obj.getOriginalObject()).getNetworkTopologyType()) {
		            	notSimilar= true;
					}
					else {
			        	logger.debug("left="+((NetworkTopology)getOriginalObject()).getNetworkTopologyType()+"; right="+((NetworkTopology)obj.getOriginalObject()).getNetworkTopologyType());
					}
         		}
        		else {
        			notSimilar= true;
        		}
        	}
        	catch (Exception e) {
        		logger.error(e.toString(), e);
        		notSimilar = true;
        	}
        	logger.debug("notSimilar="+notSimilar);
        }
        
        logger.debug("attribute name: dependedOnNetworkTopology");
        // Case 2 also needs both sides without a depended-on topology, which makes it the case for
        // stand-alone topologies.
        if (!notSimilar) {
        	try {
        		
        		Object left = null;
        		Object right = null;
        		
        		if (((NetworkTopology)getOriginalObject()).hasDependedOnNetworkTopology()) {        			
        			left = ((NetworkTopology)getOriginalObject()).getDependedOnNetworkTopology();
                	logger.debug("left="+left);
        		}
        		if (((NetworkTopology)obj.getOriginalObject()).hasDependedOnNetworkTopology()) {
        			right = ((NetworkTopology)obj.getOriginalObject()).getDependedOnNetworkTopology();
                	logger.debug("right="+right);
        		}
				if (left == null && right == null) {
					;
        		}
        		else {
        			notSimilar= true;
        		}
        	}
        	catch (Exception e) {
        		logger.error(e.toString(), e);
        		notSimilar = true;
        	}
        	logger.debug("notSimilar="+notSimilar);
        }        
        
        // Case 2 passed, so the pair is similar on name and type alone.
        if (!notSimilar) {
            return true;
        }
        
        // Reset again before case 3, for the same reason as before case 2.
        notSimilar= false;

        // case 3: type and name are equal, depended-on topologies are similar, neither has a containing topology
        logger.debug("attribute name: networkTopologyType");
        // Case 3 checks type and name like the other cases, then forbids parents and requires
        // similar depended-on topologies.
        if (!notSimilar) {
        	try {
        		boolean left = ((NetworkTopology)getOriginalObject()).hasNetworkTopologyType();
        		boolean right = ((NetworkTopology)obj.getOriginalObject()).hasNetworkTopologyType();
        		
				if (left && right) {
					if (((NetworkTopology)getOriginalObject()).getNetworkTopologyType() != ((NetworkTopology)obj.getOriginalObject()).getNetworkTopologyType()) {
		            	notSimilar= true;
					}
					else {
			        	logger.debug("left="+((NetworkTopology)getOriginalObject()).getNetworkTopologyType()+"; right="+((NetworkTopology)obj.getOriginalObject()).getNetworkTopologyType());
					}
         		}
        		else {
        			notSimilar= true;
        		}
        	}
        	catch (Exception e) {
        		logger.error(e.toString(), e);
        		notSimilar = true;
        	}
        	logger.debug("notSimilar="+notSimilar);
        }
        
        logger.debug("attribute name: networkTopologyName");
        if (!notSimilar) {
        	try {
        		Object left = null;
        		Object right = null;
        		
        		if (((NetworkTopology)getOriginalObject()).hasNetworkTopologyName()) {   
        			left = ((NetworkTopology)getOriginalObject()).getNetworkTopologyName();
                	logger.debug("left="+left);
        		}
        		if (((NetworkTopology)obj.getOriginalObject()).hasNetworkTopologyName()) {
        			right = ((NetworkTopology)obj.getOriginalObject()).getNetworkTopologyName();
                	logger.debug("right="+right);
        		}
				if (left != null && right != null) {
		        	if(!left.equals(right)) {
	                	notSimilar= true;
	                }
        		}
        		else {
        			notSimilar= true;
        		}
        	}
        	catch (Exception e) {
        		logger.error(e.toString(), e);
        		notSimilar = true;
        	}
        	logger.debug("notSimilar="+notSimilar);
        }
        
        logger.debug("attribute name: containingNetworkTopology");
        // Case 3 requires both sides without a parent; a parent on either side fails it.
        if (!notSimilar) {
        	try {
        		Object left = null;
        		Object right = null;
        		
        		if (((NetworkTopology)getOriginalObject()).hasContainingNetworkTopology()) {        			
        			left = ((NetworkTopology)getOriginalObject()).getContainingNetworkTopology();
                	logger.debug("left="+left);
        		}
        		if (((NetworkTopology)obj.getOriginalObject()).hasContainingNetworkTopology()) {
        			right = ((NetworkTopology)obj.getOriginalObject()).getContainingNetworkTopology();
                	logger.debug("right="+right);
        		}
				if (left == null && right == null) {
					;
        		}
        		else {
        			notSimilar= true;
        		}
        	}
        	catch (Exception e) {
        		logger.error(e.toString(), e);
        		notSimilar = true;
        	}
        	logger.debug("notSimilar="+notSimilar);
        }        
        
        logger.debug("attribute name: dependedOnNetworkTopology");
        // Both sides must depend on some topology, and the two depended-on topologies must be
        // similar by a recursive call. That call walks the dependency chain the way case 1 walks
        // the containment chain.
        if (!notSimilar) {
        	try {
        		
        		Object left = null;
        		Object right = null;
        		
        		if (((NetworkTopology)getOriginalObject()).hasDependedOnNetworkTopology()) {        			
        			left = ((NetworkTopology)getOriginalObject()).getDependedOnNetworkTopology();
                	logger.debug("left="+left);
        		}
        		if (((NetworkTopology)obj.getOriginalObject()).hasDependedOnNetworkTopology()) {
        			right = ((NetworkTopology)obj.getOriginalObject()).getDependedOnNetworkTopology();
                	logger.debug("right="+right);
        		}
				if (left != null && right != null) {
					if (!(new NetworkTopologyCompare(((NetworkTopology)getOriginalObject()).getDependedOnNetworkTopology())).similarObject(new NetworkTopologyCompare(((NetworkTopology)obj.getOriginalObject()).getDependedOnNetworkTopology()))) {
	                	notSimilar= true;
					}
        		}
        		else {
        			notSimilar= true;
        		}
        	}
        	catch (Exception e) {
        		logger.error(e.toString(), e);
        		notSimilar = true;
        	}
        	logger.debug("notSimilar="+notSimilar);
        }        
        
        // Case 3 passed.
        if (!notSimilar) {
            return true;
        } 

        
        // Reached when all three cases failed. Example: both sides have a parent and a depended-on
        // topology. Case 1 fails at the depended-on test, and cases 2 and 3 fail at their parent
        // tests, so the pair is not similar.
        return false;
        
    }


        /**
         * Compares the contained-topology arrays of both sides and stores one ArrayCompareResults
         * under containedNetworkTopologies when anything differs. Elements that are the same
         * object on both sides drop out silently. Elements paired by similarObject are compared in
         * depth and recorded as paired entries only when they differ. Elements left without a
         * partner are reported as left-only or right-only entries.
         */
        void compareAttribute_containedNetworkTopologies(NetworkTopologyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

                // Start time for the execution-time debug line at the end; it has no effect on the
                // result.
                long starttime=System.currentTimeMillis();
                ArrayCompareResults arrayCmp = new ArrayCompareResults();
                Object[] leftArray=null;
                Object[] rightArray=null;

                // Arrays are read only behind their has-flags. If reading throws, the error is
                // logged and any side not yet read stays null, which the code below treats the
                // same as an empty array.
                try {
                        if (((NetworkTopology)this.getOriginalObject()).hasContainedNetworkTopologies()) {
                                leftArray = ((NetworkTopology)this.getOriginalObject()).getContainedNetworkTopologies();
                        }

                        if (((NetworkTopology)obj.getOriginalObject()).hasContainedNetworkTopologies()) {
                                rightArray = ((NetworkTopology)obj.getOriginalObject()).getContainedNetworkTopologies();
                        }

                } catch (Exception e) { 
                        this.logger.error(e.toString(), e);
                }

                try {
                        ICompare compareLeft=null;
                        ICompare compareRight=null;

                        // Nothing is recorded when both arrays are null or empty.
                        if ((leftArray!=null && leftArray.length!=0) || (rightArray!=null && rightArray.length!=0)) {

                                // Both sides have elements, so each left element must be searched
                                // for among the right elements.
                                if ((leftArray!=null && leftArray.length!=0) && (rightArray!=null && rightArray.length!=0)) {

                                        this.logger.debug("containedNetworkTopologies(com.seldelor.comparison.topology.net.NetworkTopologyCompare)"+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);

                                        // These are work lists: elements are removed from them as
                                        // pairs are found, so they must support removal. What
                                        // remains afterwards is the set of one-sided differences.
                                        List leftList=CompareUtil.array2List(leftArray);
                                        List rightList=CompareUtil.array2List(rightArray);

                                        // items that are the same object in both arrays are removed immediately
                                        for (int li=leftList.size()-1; li>=0; li--) {

                                                // Reset for each left element; it decides below
                                                // whether the element is reported as left-only.
                                                // Counting the left list down means that removing
                                                // the current left element shifts only elements
                                                // already visited, so the next index still points at
                                                // an unvisited one.
                                                boolean matchFound = false;
                                                Object left = leftList.get(li);

                                                // The left element's model interface is looked up
                                                // once and reused against every right candidate.
                                                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                                                // Right candidates are scanned from the end. The
                                                // scan stops at the first candidate that is the same
                                                // object or similar, so one left element pairs with
                                                // at most one right element.
                                                for (int ri=rightList.size()-1; ri>=0; ri--) {

                                                        Object right = rightList.get(ri);

                                                        // Pairing by identity needs no detailed comparison
                                                        // and adds nothing to the results. Example: left [A,
                                                        // B], right [B, C], where B and C are not similar.
                                                        // Left B is tried against right C first and then
                                                        // right B; both B entries are removed, leaving [A]
                                                        // and [C].
                                                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                                                                // for case of same object value existing in both array
                                                                leftList.remove(left);
                                                                rightList.remove(right);
                                                                matchFound=true;
                                                                break;
                                                        } 
                                                        this.logger.trace("(containedNetworkTopologies"+"same object NOT found.");

                                                        // The right element's model interface, together with
                                                        // the left one, selects the compare case and the
                                                        // compare class.
                                                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                                        // The last argument names the root model type of
                                                        // this array. The returned map's first key is the
                                                        // compare case, and its value is the name of the
                                                        // compare class to instantiate.
                                                        Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,"com.seldelor.platform.model.topology.net.NetworkTopology");

								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								// Only the first entry of the map is read. An empty map would
								// throw NoSuchElementException here, which the outer catch logs,
								// ending this array comparison.
								Integer compareCase = (Integer)iter.next();

                                                        String compareClassName = (String)compareClassInfo.get(compareCase);

                                                        this.logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                                                        // Both comparers are created from the same class
                                                        // name, so similarObject and compareObject apply one
                                                        // class's rules to both sides. Each new instance
                                                        // gets its element through setOriginalObject before
                                                        // it is used.
                                                        compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject)left);

                                                        compareRight= (ICompare) Class.forName(compareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject)right);

                                                        this.logger.debug("(containedNetworkTopologies"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                                                        // A candidate that is not similar is skipped, and
                                                        // both elements stay available for other pairings.
                                                        if (!compareLeft.similarObject(compareRight)) {
                                                                continue;
                                                        }

                                                        this.logger.debug("****** calling compareObject for attribute containedNetworkTopologies");
                                                        // The shared refMap is passed down, so a pair
                                                        // already being compared higher up in the recursion
                                                        // is not compared again.
                                                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                                                        //checking if any attributes are different 
                                                        if (!r.isEmpty()) {
                                                                // Differences were found, so the nested result is
                                                                // recorded as a paired entry and the class-type
                                                                // checks are skipped.
                                                                arrayCmp.addNestedResultsMatch(r);

                                                        } else {
                                                                // No attribute differences were found. The compare
                                                                // case now decides whether the two elements still
                                                                // differ by model type. An Object Class Type entry
                                                                // holding both interface names is added only if the
                                                                // more specific side has some attribute set.
                                                                boolean diff=false;
                                                                String leftCompareClassName=null, rightCompareClassName=null;

                                                                switch (compareCase) {
                                                                // Same interface on both sides and no attribute
                                                                // differences, so nothing is recorded for this pair.
                                                                case 1:

                                                                        this.logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                                        break;
                                                                // Left is the more general type. Right's own compare
                                                                // class reports whether right has any attribute set;
                                                                // if it does, the type difference is recorded.
                                                                case 2:

                                                                        this.logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
                                                                        compareRight= (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                                        compareRight.setOriginalObject((ModelObject)right);

                                                                        // if right has any non-null attributes (obviously having more), it is a diff
                                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                                                        if (diff) {
                                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                arrayCmp.addNestedResultsMatch(r);
                                                                                break;
                                                                        }
                                                                        // else check the rest of the subclass of right to make sure they all are NULL (except object class type)
                                                                        Class sClass = rightActualClass;
                                                                        // No attribute was set at the leaf level. The walk
                                                                        // therefore climbs right's interfaces from its leaf
                                                                        // type toward left's type and tests each
                                                                        // intermediate level in turn.
                                                                        this.logger.trace("sClass name: "+sClass.getName());
                                                                        // rootCls is the left element's type; reaching it
                                                                        // ends the walk.
                                                                        Class rootCls = Class.forName(  leftActualClass.getName() );
                                                                        boolean ctd = true;
                                                                        // Example: root R, leaf L extends M, and M extends
                                                                        // R. Pass one takes L's superinterfaces, [M]. M is a
                                                                        // subtype of R, so M's compare class tests right;
                                                                        // with nothing set, the pass ends with sClass equal
                                                                        // to M. Pass two finds [R], the root, so a warning
                                                                        // is logged and the loop ends without a type entry.
                                                                        while (ctd) {
                                                                                Class []  supers= sClass.getInterfaces();
                                                                                for (int i=0; i<supers.length; i++) {
                                                                                        this.logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                                                        // Reaching the root means no level between leaf and
                                                                                        // root had an attribute set. The pair is then taken
                                                                                        // as the same value and only a warning is logged.
                                                                                        if (supers[i].getName().equals(   rootCls.getName() )) {
                                                                                                this.logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                                                                ctd = false;
                                                                                                break;
                                                                                        }
                                                                                        // sClass advances to each interface examined, so
                                                                                        // when the for loop ends, the next pass climbs from
                                                                                        // the last one.
                                                                                        sClass = supers[i];
                                                                                        // Interfaces outside the root's hierarchy are
                                                                                        // skipped. The walk gives up only when the last
                                                                                        // interface at this level is outside it.
                                                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                                                                if (i==(supers.length-1)) {
                                                                                                        this.logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                                                        ctd = false;
                                                                                                }
                                                                                        } else {
                                                                                                // An intermediate interface gets its own compare
                                                                                                // class, and right is tested again at that level.
                                                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
                                                                                                compareRight= (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                                                                compareRight.setOriginalObject((ModelObject)right);

                                                                                                // if right has any non-null attributes (obviously having more), it is a diff
                                                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                        }
                                                                                        // Checked after every interface, so a true from this
                                                                                        // level's test records the type difference and ends
                                                                                        // both loops at once.
                                                                                        if (diff) {
                                                                                                // this preserves the class type matches for both left and right
                                                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                                arrayCmp.addNestedResultsMatch(r);
                                                                                                ctd = false;
                                                                                                break;
                                                                                        }
                                                                                }
                                                                        }
                                                                        break;
                                                                // Mirror of case 2 with the sides swapped: left is
                                                                // the more specific type, so left's attributes are
                                                                // tested and left's interfaces are climbed toward
                                                                // right's type.
                                                                case 3:

                                                                        this.logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                                                        // compareLeft is replaced here. The paired result r
                                                                        // was already computed, so the replacement affects
                                                                        // only the hasNotNullAttr tests that follow.
                                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
                                                                        compareLeft= (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                                        compareLeft.setOriginalObject((ModelObject)left);

                                                                        // if left has any non-null attributes (obviously having more), it is a diff
                                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                                                        if (diff) {
                                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                arrayCmp.addNestedResultsMatch(r);
                                                                                break;
                                                                        }
                                                                        // else check the rest of the subclass of left to make sure they all are NULL (except object class type)
                                                                        sClass = leftActualClass;
                                                                        this.logger.trace("sClass name: "+sClass.getName());
                                                                        rootCls = Class.forName(  rightActualClass.getName() );
                                                                        ctd = true;
                                                                        // Same stopping rules as the case 2 walk, with
                                                                        // rootCls now the right element's type.
                                                                        while (ctd) {
                                                                                Class [] supers = sClass.getInterfaces();
                                                                                for (int i=0; i<supers.length; i++) {
                                                                                        this.logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                                                        if (supers[i].getName().equals( rootCls.getName() ) ) {
                                                                                                this.logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                                                                ctd = false;
                                                                                                break;
                                                                                        }
                                                                                        sClass = supers[i];
                                                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                                                                if (i==(supers.length-1)) {
                                                                                                        this.logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                                                        ctd = false;
                                                                                                }
                                                                                        } else {
                                                                                                // On this side compareLeft is rebuilt from this
                                                                                                // ancestor's class and checked on the left object.
                                                                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
                                                                                                compareLeft= (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                                                                compareLeft.setOriginalObject((ModelObject)left);

                                                                                                // if left has any non-null attributes, it is a diff
                                                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                        }
                                                                                        if (diff) {
                                                                                                // this preserves the class type matches for both left and right
                                                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                                arrayCmp.addNestedResultsMatch(r);
                                                                                                ctd = false;
                                                                                                break;
                                                                                        }

                                                                                }
                                                                        }
                                                                        break;
                                                                // Siblings share a parent type, but neither derives
                                                                // from the other. Left is tested first and then
                                                                // right; either side with an attribute set records
                                                                // the type difference.
                                                                case 4:

                                                                        this.logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
                                                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                                        compareLeft.setOriginalObject((ModelObject)left);
                                                                        // if left has any non-null attributes , it is a diff
                                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                        // break leaves the switch, so right is not tested
                                                                        // once left already shows a difference.
                                                                        if (diff) {
                                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                arrayCmp.addNestedResultsMatch(r);
                                                                                break;
                                                                        }

                                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
                                                                        compareRight= (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                                        compareRight.setOriginalObject((ModelObject)right);

                                                                        // if right has any non-null attributes , it is a diff
                                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                        if (diff) {
                                                                                // this preserves the class type matches for both left and right
                                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                                arrayCmp.addNestedResultsMatch(r);
                                                                                break;
                                                                        }

                                                                        // Neither sibling has an attribute set, so no type
                                                                        // entry is added; only this warning is logged.
                                                                        this.logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");

                                                                        break;
                                                                // Cases 5 and 6 only log. The pair is still treated
                                                                // as matched and removed from both lists below.
                                                                case 5:
                                                                        // this case has been considered before this point
                                                                        this.logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                                        break;
                                                                case 6:
                                                                        this.logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                                        break;
                                                                default:
                                                                        break;
                                                                }
                                                        }

                                                        // Reached only for a similar pair. Both elements
                                                        // leave the work lists, so neither can pair again or
                                                        // be reported as one-sided.
                                                        this.logger.debug("(containedNetworkTopologies"+"similar object found.  shrinking list.");
                                                        this.logger.debug("removing left: "+left);
                                                        leftList.remove(left);
                                                        this.logger.debug("removing right: "+right);
                                                        rightList.remove(right);
                                                        matchFound=true;
                                                        break;
                                                } // end of for-loop rightList

                                                // No right candidate was the same object or similar,
                                                // so the left element goes into the results with a
                                                // null right side.
                                                if (!matchFound) {
                                                        compareLeft = new NetworkTopologyCompare ((NetworkTopology)left);
                                                        this.logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = containedNetworkTopologies, right missing");
                                                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
                                                }
                                        } // end of for-loop leftList

                                        // At this point the left list holds only unpaired left
                                        // elements, all already reported, and the right list holds
                                        // the unpaired right elements.
                                        this.logger.debug("(containedNetworkTopologies)"+" leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
                                        // Each right element still in the list had no partner and
                                        // is reported with a null left side.
                                        for (int ri=rightList.size()-1; ri>=0; ri--) {
                                                compareRight = new NetworkTopologyCompare ((NetworkTopology)rightList.get(ri));
                                                this.logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = containedNetworkTopologies, left missing");
                                                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
                                        }
                                } else if (rightArray==null || rightArray.length==0) {
                                        // Only the left array has elements, so each one is
                                        // reported as left-only without any comparison.
                                        for (int li=0; li<leftArray.length; li++) {
                                                compareLeft = new NetworkTopologyCompare ((NetworkTopology)leftArray[li]);
                                                this.logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = containedNetworkTopologies, right missing");
                                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
                                        }
                                } else {
                                        // Only the right array has elements, so each one is
                                        // reported as right-only without any comparison.
                                        for (int ri=0; ri<rightArray.length; ri++) {
                                                compareRight = new NetworkTopologyCompare ((NetworkTopology)rightArray[ri]);
                                                this.logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = containedNetworkTopologies, left missing");
                                                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
                                        }
                                }

                        }

                } catch (Exception e) { 
                        // An exception stops the scan where it happened. Entries already added to
                        // arrayCmp are still stored below.
                        this.logger.error(e.toString(), e);
                }

                // An empty ArrayCompareResults is not stored, so an unchanged array leaves no key
                // in results.
                if (!arrayCmp.isEmpty()) {
                        results.addNestedResults("containedNetworkTopologies",  arrayCmp);
                }

                long endtime=System.currentTimeMillis();
                this.logger.debug("array comparison for "+"containedNetworkTopologies"+"(com.seldelor.comparison.topology.net.NetworkTopologyCompare) exec time: "+(endtime-starttime));
        }

  	/**
  	 * Compares the single parent reference of both sides. A parent on one side only is reported as
  	 * a one-sided ObjectCompareResults. Two different parent objects are compared in depth. Two
  	 * identical parents, or none, add nothing. Unlike the array comparisons, no similarObject
  	 * check comes before the detailed comparison.
  	 */
  	void compareAttribute_containingNetworkTopology(NetworkTopologyCompare obj, ObjectCompareResults results, 
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			// Read only behind the has-flag, so a side whose flag is unset counts as having no
			// parent.
			if (((NetworkTopology)getOriginalObject()).hasContainingNetworkTopology()) {
				left = ((NetworkTopology)getOriginalObject()).getContainingNetworkTopology();
				logger.debug("left="+left);
			}
			if (((NetworkTopology)obj.getOriginalObject()).hasContainingNetworkTopology()) {
				right = ((NetworkTopology)obj.getOriginalObject()).getContainingNetworkTopology();
				logger.debug("right="+right);
			}
			// Right-only parent: it is recorded with a null left side.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = containingNetworkTopology");
				results.addNestedResults("containingNetworkTopology", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = containingNetworkTopology");
				results.addNestedResults("containingNetworkTopology", new ObjectCompareResults(left, null));
			}
			else if ((left != null || right != null) &&
					  !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				
				// get interface types
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				// Both parents are non-null here: the one-sided branches above caught a single
				// null, and the guard rejects two nulls.
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// The root type passed is NetworkTopology. Only the first entry of the returned
				// map is read, which gives the compare case and the compare class name.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
																					    "com.seldelor.platform.model.topology.net.NetworkTopology");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				// Both comparers come from the same class name. The recursive compareObject
				// receives refMap, so parent pairs already in progress are not compared twice.
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
	
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
		
				logger.debug("leftGuid="+compareLeft.toString()+
							  "; rightGuid="+compareRight.toString());	
				logger.debug("****** calling compareObject for attribute containingNetworkTopology");
		
				ObjectCompareResults compareResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// Differences in the parents are stored under containingNetworkTopology, and the
				// type checks are skipped.
				if (!compareResults.isEmpty()) {
					results.addNestedResults("containingNetworkTopology", compareResults);
				}
				else {
					// same object value -- check object class type relns
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// No differences were found. The switch looks for a type difference the same
					// way the array comparisons do, but stores the result directly under
					// containingNetworkTopology.
					switch (compareCase.intValue()) {
					case 1 : 	// same object class type
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						// do nothing for now...dive into comparing type attr values
						break;
					// The left parent is the more general type, so right's leaf compare class is
					// tested first.
					case 2 : 	// left side is the superclass type
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// dive into compare if right has any subclass attributes
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						// The leaf comparer replaces compareRight and is used only for
						// hasNotNullAttr; compareResults already holds the detailed comparison.
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							compareResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("containingNetworkTopology", compareResults);
						}
						else {
							// right side does not have the leaf class attrs...!?
							// start moving up the right side class inheritance ladder till we hit rootClassName
							Class sClass = rightActualClass;
							logger.trace("sClass name: "+sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean keepChecking = true;
							// Climbs right's interfaces toward the left type, one level per pass,
							// testing each intermediate interface that is a subtype of the root.
							while (keepChecking) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers["+i+"] name: "+supers[i].getName());
									// The root was reached with nothing found, so the parents are
									// taken as the same value and only a warning is logged.
									if (supers[i].getName().equals(rootCls.getName())) {
										// should not get this far
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										keepChecking = false;
										break;
									} else {
										// compare it to left side and if no match, move up again
										sClass = supers[i];
										// An interface that is not a subtype is skipped with
										// continue. The walk gives up only when it is the last
										// interface at this level.
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length-1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												keepChecking = false;
											}
											continue;
										}
										else {
											// Tests right against this intermediate interface's
											// compare class. A hit records the type difference and
											// stops the walk.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												compareResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("containingNetworkTopology", compareResults);
												keepChecking = false;
												break;
											}
											continue;
										}
									}
								}
							}
						}
						break;
					// Sides swapped: the left parent is the more specific type, and its interfaces
					// are climbed toward the right type.
					case 3 : 	// right side is the superclass type
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// dive into compare if left has any subclass attributes
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						// The left leaf comparer replaces compareLeft for the attribute test only;
						// compareResults already holds the detailed comparison.
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							compareResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("containingNetworkTopology", compareResults);
						}
						else {
							// left side does not have the leaf class attrs...!?
							// start moving up the left side class inheritance ladder till we hit rootClassName
							Class sClass = leftActualClass;
							logger.trace("sClass name: "+sClass.getName());
							// rootCls is the right parent's type, where this walk stops.
							Class rootCls = Class.forName(rightActualClass.getName());
							boolean keepChecking = true;
							while (keepChecking) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers["+i+"] name: "+supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										// should not get this far
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										keepChecking = false;
										break;
									} else {
										// compare it to right side and if no match, move up again
										sClass = supers[i];
										// Same skipping rule as in case 2: only the last interface
										// at a level that is not a subtype ends the walk.
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length-1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												keepChecking = false;
											}
											continue;
										}
										else {
											// An intermediate interface on the left chain is
											// tested with its own compare class.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												compareResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("containingNetworkTopology", compareResults);
												keepChecking = false;
												break;
											}
											continue;
										}
									}
								}
							}
						}
						break;
					// Siblings: the left parent is tested first, and a hit ends the case through
					// break; otherwise the right parent is tested.
					case 4 : 	// siblings of the same parent type
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						// dive into compare if both of the siblings contain any attr of their own
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							compareResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("containingNetworkTopology", compareResults);
							break;
						}
						// Reached only when the left sibling had no attribute set.
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							compareResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("containingNetworkTopology", compareResults);
							break;
						}
						// should not get this far
						logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						// Neither sibling has an attribute set, so only the warning remains and
						// nothing is stored.
						break;
					// Cases 5 and 6 only log; nothing is stored for the parent.
					case 5 : 	// null compare
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
					case 6 : 	// none of the above
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						break;
					default :
						break;
				    }
                }
			}
		}
		catch (Exception e) {
			// A failure, including a compare class that cannot be loaded or instantiated, is
			// logged. A failure before the entry is added leaves results without a
			// containingNetworkTopology entry.
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same procedure as the parent comparison, applied to the single depended-on topology. A
	 * one-sided reference is reported with null on the empty side. Two different objects are
	 * compared through a reflectively created compare class. Identical or absent references add
	 * nothing.
	 */
	void compareAttribute_dependedOnNetworkTopology(NetworkTopologyCompare obj, ObjectCompareResults results, 
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			// Read only behind the has-flag, so a side whose flag is unset counts as null even if
			// the getter would return a value.
			if (((NetworkTopology)getOriginalObject()).hasDependedOnNetworkTopology()) {
				left = ((NetworkTopology)getOriginalObject()).getDependedOnNetworkTopology();
				logger.debug("left="+left);
			}
			if (((NetworkTopology)obj.getOriginalObject()).hasDependedOnNetworkTopology()) {
				right = ((NetworkTopology)obj.getOriginalObject()).getDependedOnNetworkTopology();
				logger.debug("right="+right);
			}
			// Example: left without a depended-on topology and right with D gives the entry (null,
			// D) under dependedOnNetworkTopology.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = dependedOnNetworkTopology");
				results.addNestedResults("dependedOnNetworkTopology", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = dependedOnNetworkTopology");
				results.addNestedResults("dependedOnNetworkTopology", new ObjectCompareResults(left, null));
			}
			else if ((left != null || right != null) &&
					  !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				
				// get interface types
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				// Both sides are non-null here; their interfaces choose the compare case against
				// the NetworkTopology root.
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
																					    "com.seldelor.platform.model.topology.net.NetworkTopology");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
	
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
		
				logger.debug("leftGuid="+compareLeft.toString()+
							  "; rightGuid="+compareRight.toString());	
				logger.debug("****** calling compareObject for attribute dependedOnNetworkTopology");
		
				// The depended-on topologies are compared in depth with the shared refMap, which
				// stops a dependency that leads back to a pair already being compared.
				ObjectCompareResults compareResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if (!compareResults.isEmpty()) {
					results.addNestedResults("dependedOnNetworkTopology", compareResults);
				}
				else {
					// same object value -- check object class type relns
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// Type checks after an empty comparison. An entry is stored only if the more
					// specific side has an attribute set.
					switch (compareCase.intValue()) {
					case 1 : 	// same object class type
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						// do nothing for now...dive into comparing type attr values
						break;
					// Left is the general type: the right leaf comparer is tested first, then
					// right's interfaces are climbed toward the left type.
					case 2 : 	// left side is the superclass type
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// dive into compare if right has any subclass attributes
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							compareResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("dependedOnNetworkTopology", compareResults);
						}
						else {
							// right side does not have the leaf class attrs...!?
							// start moving up the right side class inheritance ladder till we hit rootClassName
							Class sClass = rightActualClass;
							logger.trace("sClass name: "+sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean keepChecking = true;
							// Example: right's leaf type L extends M, which extends the left type
							// R. If neither L nor M shows an attribute, the second pass meets R
							// and logs the same-value warning without storing anything.
							while (keepChecking) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers["+i+"] name: "+supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										// should not get this far
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										keepChecking = false;
										break;
									} else {
										// compare it to left side and if no match, move up again
										sClass = supers[i];
										// Interfaces that are not subtypes of the root are passed
										// over; the last one at a level ends the walk with a
										// warning.
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length-1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												keepChecking = false;
											}
											continue;
										}
										else {
											// A subtype between leaf and root is tested with its
											// own compare class; a hit stores the result and stops
											// the walk.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												compareResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("dependedOnNetworkTopology", compareResults);
												keepChecking = false;
												break;
											}
											continue;
										}
									}
								}
							}
						}
						break;
					// Right is the general type: the left leaf comparer is tested first, then
					// left's interfaces are climbed toward the right type.
					case 3 : 	// right side is the superclass type
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// dive into compare if left has any subclass attributes
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							compareResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("dependedOnNetworkTopology", compareResults);
						}
						else {
							// left side does not have the leaf class attrs...!?
							// start moving up the left side class inheritance ladder till we hit rootClassName
							Class sClass = leftActualClass;
							logger.trace("sClass name: "+sClass.getName());
							// Here the walk runs toward the right side's type.
							Class rootCls = Class.forName(rightActualClass.getName());
							boolean keepChecking = true;
							while (keepChecking) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers["+i+"] name: "+supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										// should not get this far
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										keepChecking = false;
										break;
									} else {
										// compare it to right side and if no match, move up again
										sClass = supers[i];
										// Same rule as in case 2 for interfaces that are not
										// subtypes.
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length-1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												keepChecking = false;
											}
											continue;
										}
										else {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												compareResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("dependedOnNetworkTopology", compareResults);
												keepChecking = false;
												break;
											}
											continue;
										}
									}
								}
							}
						}
						break;
					// Siblings: a hit on the left sibling ends the case, and the right sibling is
					// tested only after a miss.
					case 4 : 	// siblings of the same parent type
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						// dive into compare if both of the siblings contain any attr of their own
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							compareResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("dependedOnNetworkTopology", compareResults);
							break;
						}
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							compareResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("dependedOnNetworkTopology", compareResults);
							break;
						}
						// should not get this far
						logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						break;
					// Cases 5 and 6 log a warning and store nothing.
					case 5 : 	// null compare
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
					case 6 : 	// none of the above
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						break;
					default :
						break;
				    }
                }
			}
		}
		catch (Exception e) {
			// A failure ends the comparison of this attribute only; compareObject still runs the
			// remaining attribute methods.
			logger.error(e.toString(), e);
		}
	}

	/*
	 * Comparison of NetworkTopology model objects, including their dependent
	 * network topologies: matching entries are paired up and entries found on
	 * only one side are reported.
	 */

  void compareAttribute_dependentNetworkTopologies(
    NetworkTopologyCompare obj,
    ObjectCompareResults results,
    boolean includeDynamic,
    boolean includeDeep,
    TwoDimensionalMap refMap)
  {
    // Compares the dependent-topology arrays with the same pairing scheme as the contained
    // topologies. Identical elements drop out, similar elements are compared in depth and
    // type-checked when no attribute differs, and unpaired elements become one-sided entries under
    // dependentNetworkTopologies. The start time feeds only the debug line at the end.
    long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null, rightArray = null;
    // A failure while reading leaves any unread side null, which the branches below treat as
    // empty.
    try
    {
      if (((com.seldelor.platform.model.topology.net.
              NetworkTopology)getOriginalObject())
                .hasDependentNetworkTopologies())
      {
        leftArray = ((com.seldelor.platform.model.topology.net.
                        NetworkTopology)getOriginalObject()
                          )
                            .getDependentNetworkTopologies();
      }
      if (((com.seldelor.platform.model.topology.net.
              NetworkTopology)obj.getOriginalObject())
                .hasDependentNetworkTopologies())
      {
        rightArray = ((com.seldelor.platform.model.topology.net.
                        NetworkTopology)obj.getOriginalObject()
                          )
                            .getDependentNetworkTopologies();
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

    try
    {
      ICompare compareLeft=null;
      ICompare compareRight=null;
      
      // Both sides null or empty: nothing to record.
      if (((leftArray == null) ||
             (leftArray.length == 0)) &&
           ((rightArray == null) ||
             (rightArray.length == 0)))
      {
        // if both arrays are empty, do nothing.
        // skip and go on with the rest of the fields.
      }
      else
      {
        // Only the right side has elements, so each one is reported as right-only with a null
        // left.
        if 
        (((leftArray == null) ||
            (leftArray.length == 0)) &&
            ((rightArray != null) &&
              (rightArray.length > 0)))
        {
          //left entry in the array is null but right is not.  So, all the entry in the right array are missing on the left.
          for (int ri=0; ri < rightArray.length; ri++)
          {
            // Each element is wrapped in a NetworkTopologyCompare only to pass its object on; no
            // attribute comparison runs for one-sided elements.
            compareRight = new NetworkTopologyCompare((com.seldelor.platform.model.topology.net.NetworkTopology)rightArray[ri]);
            logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = dependentNetworkTopologies, left missing");
            arrayCmp.addNestedResultsRight
              (new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }         
        else if (((rightArray == null) ||
                  (rightArray.length == 0)) &&
               ((leftArray != null) &&
                 (leftArray.length > 0)))
        {
          // if left array is not empty and right is empty,
          // all the objects on the left arry are missing from the
          // right one.  In this case, we don't need to do complicated
          // comparisons to find the extra and common entries.  Items
          // in the left array are,by default, missing.
          for (int li=0; li<leftArray.length; li++)
          {
            compareLeft = new NetworkTopologyCompare((com.seldelor.platform.model.topology.net.NetworkTopology)leftArray[li]);
            logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = dependentNetworkTopologies, right missing");
            arrayCmp.addNestedResultsLeft
                    (new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        }
        else
        {
          // if neither array is NULL and empty.
          // Both are not empty.
          logger.debug("dependentNetworkTopologies" +
                  "(com.seldelor.comparison.topology.net.NetworkTopologyCompare)" +
                  "leftArray lengh=" + leftArray.length +
                  "; rightArray length=" + rightArray.length);
          // leftList and rightList contain objects...
          // NOT Guids.
          List leftList = CompareUtil.array2List(leftArray);
          // Work lists; elements are removed from both as pairs are found, and the leftovers are
          // reported afterwards.
          List rightList = CompareUtil.array2List(rightArray);
          // The left list is scanned from the end, so removing the current element shifts only
          // elements already visited.
          for (int li = leftList.size() - 1; li >=0; li--)
          {
            boolean matchFound = false;
            int ri;
            Object left = leftList.get(li);
            // The left element's interface is looked up once per element.
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            // The right list is scanned from the end until the first identical or similar element.
            for (ri = rightList.size() - 1; ri >= 0; ri--)
            {
              Object right = rightList.get(ri);
              // Identical elements are removed from both lists without an entry, so an unchanged
              // element leaves no trace in the results.
              if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
              {
                leftList.remove(left);
                rightList.remove(right);
                matchFound = true;
                break;
              }
              logger.trace("(dependentNetworkTopologies" +
                "same object NOT found.");
              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
              // The root type is NetworkTopology; the first map key is the compare case, and its
              // value is the compare class to instantiate.
              Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.NetworkTopology");
              Set keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();
              Integer compareCase = (Integer)iter.next();
              String compareClassName = (String)compareClassInfo.get(compareCase);
              logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
              // Two instances of the same compare class, each given one element, so similarObject
              // and compareObject apply one class's rules to both sides.
              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
            
              logger.debug("(dependentNetworkTopologies" +
                " leftGuid=" + compareLeft.toString() +
                "; rightGuid=" + compareRight.toString());
    
              // Only a similar pair is compared and paired. A dissimilar candidate lets the scan
              // continue with the next right element.
              if (compareLeft.similarObject(compareRight))
              {
                logger.debug
                  ("****** calling compareObject for attribute " +
                    "dependentNetworkTopologies");
                // The refMap passed down carries the pairs already under comparison, so they are
                // not compared again.
                ObjectCompareResults r = compareLeft.compareObject
                  (compareRight, includeDynamic, includeDeep, refMap);
                // A non-empty result is stored as a paired entry; an empty one leads to the type
                // checks.
                if (!r.isEmpty())
                  arrayCmp.addNestedResultsMatch(r);
                else
                {
                  // values are equal: check whether the subclass-specific attributes are set
                  boolean diff=false;
                  String leftCompareClassName=null, rightCompareClassName=null;
                  // This switch has no default, so an unlisted case value records nothing and the
                  // pair is still removed below.
                  switch (compareCase.intValue())
                  {
                    // Same interface: there is no type difference to record.
                    case 1:
                      logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                      break;
                    // Left is more general: right is tested with its leaf compare class, and after
                    // a miss its interfaces are climbed toward the left type.
                    case 2:
                      logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff)
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                      }
                      else
                      {
                        // sClass starts at right's leaf interface and moves one interface at a
                        // time; rootCls is the left type where the climb stops.
                        Class sClass = rightActualClass;
                        logger.trace("sClass name: "+ sClass.getName());
                        Class rootCls = Class.forName(leftActualClass.getName());
                        boolean ctd = true;
                        // The loop ends only when ctd is cleared: at the root type, when a
                        // difference is found, or when the last interface at a level is not
                        // assignable to the root type.
                        while (ctd)
                        {
                          Class[] supers = sClass.getInterfaces();
                          for (int i=0; i< supers.length; i++)
                          {
                            logger.trace("supers["+i+"] name: "+ supers[i].getName());
                            // Arriving at the root means no intermediate level had an attribute
                            // set, so a warning is logged and nothing is stored.
                            if (supers[i].getName().equals(rootCls.getName()))
                            {
                              logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                              ctd = false;
                              break;
                            }
                            // sClass is updated for each interface examined, so a further pass
                            // starts from the last one at this level.
                            sClass = (Class)supers[i];
                            // Interfaces not derived from the root are skipped unless they are the
                            // last one at this level.
                            if (!rootCls.isAssignableFrom(sClass))
                            {
                              if (i==supers.length-1)
                              {
                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                ctd = false;
                              }
                            }
                            else
                            {
                              // A subtype of the root is tested by its own compare class against
                              // the right element.
                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)supers[i]).getName());
                              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);
                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            }
                            // Checked after every interface, so a true from this level's test ends
                            // the climb at once.
                            if (diff)
                            {
                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);
                              ctd = false;
                              break;
                            }
                          }
                        }
                      }
                      break;
                    // Right is more general: the left leaf is tested, and after a miss left's
                    // interfaces are climbed toward the right type.
                    case 3:
                      logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff)
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                      }
                      else
                      {
                        // The climb starts at left's leaf interface and stops at the right type.
                        Class sClass = leftActualClass;
                        logger.trace("sClass name: "+ sClass.getName());
                        Class rootCls = Class.forName(rightActualClass.getName());
                        boolean ctd = true;
                        while (ctd)
                        {
                          Class[] supers = sClass.getInterfaces();
                          for (int i=0; i< supers.length; i++)
                          {
                            logger.trace("supers["+i+"] name: "+ supers[i].getName());
                            if (supers[i].getName().equals(rootCls.getName()))
                            {
                              logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                              ctd = false;
                              break;
                            }
                            sClass = (Class)supers[i];
                            if (!rootCls.isAssignableFrom(sClass))
                            {
                              if (i==supers.length-1)
                              {
                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                ctd = false;
                              }
                            }
                            else
                            { 
                              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)supers[i]).getName());
                              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);
                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            }
                            if (diff)
                            {
                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);
                              ctd = false;
                              break;
                            }
                          }
                        }
                      }
                      break;
                    // Siblings: left is tested first, and right only when left shows no attribute;
                    // if both show nothing, a warning is logged and no entry is added.
                    case 4:
                      logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff)
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                      }
                      else
                      {
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                        }
                        else
                        {
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        }
                      }
                      break;
                    // Cases 5 and 6 only log.
                    case 5:
                      logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                      break;
                    case 6:
                      logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      break;
                  }
                }
                // Each similar pair, with or without differences, leaves both lists here.
                logger.debug(
                    "(dependentNetworkTopologies" + "similar object found.  shrinking list.");
                logger.debug("removing left: " + left);
                leftList.remove(left);
                logger.debug("removing right: " + right);
                rightList.remove(right);
                matchFound = true;
                break;
              }
              // if not similar, continue searching the rightList.
            }
            // No same or similar partner was found, so the left element becomes a left-only entry.
            if (!matchFound)
            {
              compareLeft = new NetworkTopologyCompare((com.seldelor.platform.model.topology.net.NetworkTopology)left);
              logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = dependentNetworkTopologies, right missing");
              arrayCmp.addNestedResultsLeft
                (new ObjectCompareResults(
                   compareLeft.getOriginalObject(),
                   null));
            }
          }
          // What remains in the right list was never paired.
          logger.debug("(dependentNetworkTopologies) " +
            "leftList lengh=" + leftList.size() +
            "; rightList length=" + rightList.size());
          // The remaining right elements are reported as right-only, scanned from the end.
          for (int ri = rightList.size() - 1; ri >=0; ri--)
          {
            compareRight = new NetworkTopologyCompare((com.seldelor.platform.model.topology.net.NetworkTopology)rightList.get(ri));
            logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = dependentNetworkTopologies, left missing");
            arrayCmp.addNestedResultsRight
              (new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
      }
    }
    catch (Exception e)
    {
      // A failure ends this array's comparison; entries gathered so far are still stored below.
      logger.error(e.toString(),e);
    }
    
    // Only a non-empty array result is stored.
    if (!arrayCmp.isEmpty())
      results.addNestedResults("dependentNetworkTopologies", arrayCmp);
    
    long endtime = System.currentTimeMillis();
    logger.debug(
      "array comparison for dependentNetworkTopologies" +
      "(com.seldelor.comparison.topology.net.NetworkTopologyCompare)"+
      " exec time: " + (endtime - starttime));
  }

	/**
	 * Compares the networkConnection arrays of this topology and the given one
	 * and adds the differences to the results.
	 */
	void compareAttribute_networkConnection(NetworkTopologyCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// Compares the network-connection arrays, pairing elements with NetworkConnection as the
		// root type. Identical elements drop out, similar elements are compared in depth, and
		// unpaired elements become one-sided entries wrapped by NetworkConnectionCompare, a
		// comparer class from this package. The start time feeds the closing debug line.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults(); 
		
		// An array stays null when its has-flag is unset or reading fails; null is treated like an
		// empty array.
		Object leftArray[] = null, rightArray[] = null;
		try {
			if (((NetworkTopology) getOriginalObject()).hasNetworkConnection()) {
				leftArray = ((NetworkTopology) getOriginalObject()).getNetworkConnection();
			}
			if (((NetworkTopology) obj.getOriginalObject()).hasNetworkConnection()) {
				rightArray = ((NetworkTopology)obj.getOriginalObject()).getNetworkConnection();
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;			
			// matchFound is reset for each left element and diff for each similar pair before use.
			boolean matchFound;
			boolean diff;			
 
			// Both sides empty records nothing. One side empty reports every element of the other
			// side as one-sided. Both sides non-empty runs the pairing scan.
			if((leftArray == null || leftArray.length == 0) && 
			   (rightArray == null || rightArray.length == 0)) {
				//do nothing when both are empty
			} else if ((leftArray == null || leftArray.length == 0) && 
			      (rightArray != null && rightArray.length != 0)) {
				//only need to mark changes for the attr in right
				for (int r = 0; r < rightArray.length; r++) {
					// The NetworkConnectionCompare wrapper only passes the element to the result;
					// no comparison runs for one-sided elements.
					compareRight = new NetworkConnectionCompare((NetworkConnection) rightArray[r]);
					logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = networkConnection, left missing");	
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
				
			} else if ((rightArray == null || rightArray.length == 0) && 
				 (leftArray != null && leftArray.length != 0)) {
				//only need to mark changes for the attr in left
				for (int l = 0; l < leftArray.length; l++) {
					compareLeft = new NetworkConnectionCompare((NetworkConnection) leftArray[l]);
					logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = networkConnection, right missing");	
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));					
				}
			} else { //both arrays have data		
				logger.debug("networkConnection(com.seldelor.comparison.topology.net.NetworkTopologyCompare)leftArray lengh="
						+ leftArray.length + "; rightArray length="
						+ rightArray.length);

				// Declared once and reassigned: leftActualClass is fixed for one left element,
				// while rightActualClass changes with each candidate.
				Class leftActualClass;
				Class rightActualClass;
				
				// Work lists; paired elements are removed as they are found, and the leftovers are
				// the one-sided differences.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// Counting down keeps the remaining indexes valid when the current left element is
				// removed.
				for (int l = leftList.size()-1; l>=0; l--) {
					matchFound = false;
					Object left = leftList.get(l);
					leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

					for (int ri = rightList.size()-1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						// Example: a connection present as the same object on both sides is
						// removed from both lists here and never appears in the results.
						if (CompareUtil.isSameObject((ModelObject) left,(ModelObject) right)) {
							//same object: remove it from both lists
							leftList.remove(left);
							rightList.remove(right);	
							matchFound = true;
							break;
						}
						logger.trace("(networkConnectionsame object NOT found.");	
						
						rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);				
						
						//for each array item, compare the left and right item by constructing corresponding auto-gen
						//Compare clazz instance and call compareObject method...
						Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.NetworkConnection");
						// Only the first key of the returned map is read. It holds the compare
						// case, and its value holds the compare class name.
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = (String)compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case="+compareCase);
						
						// Both comparers come from the one class name, each with its own element.
						compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						
						compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						
						logger.debug("(networkConnection leftGuid=" + compareLeft.toString() +  
							"; rightGuid=" + compareRight.toString());	
						
						// Dissimilar candidates are passed over, and the left element keeps
						// searching.
						if (!compareLeft.similarObject(compareRight))
							continue;
						logger.debug("****** calling compareObject for attribute networkConnection");

						// Detailed comparison of a similar pair, with refMap passed down.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						if(!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);
						} else {
							//no differences found: check the subclass attributes
							diff = false;
							String leftCompareClassName = null; 
							String rightCompareClassName = null;
							// The type checks run only after an empty comparison, and they add an
							// Object Class Type entry only when the more specific side has an
							// attribute set.
							switch (((Integer)compareCase).intValue()) {
							case 1: //same class type
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");								
								break;
												
							// Left is general and right specific: the right leaf comparer is
							// tested first.
							case 2: //left is superclass type							
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");	
								
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
															
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);							
								
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {
						    		//add the results for object class type right
						    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
								} else {
									//walk up the super interfaces of the subclass						
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									// rootCls is the left type; the climb up right's interfaces
									// stops there.
									Class rootCls = Class.forName(leftActualClass.getName()); //dealing with left
									boolean ctd = true;						
									// Example: right leaf L extends M, which extends the left type
									// R. Pass one examines M, a subtype of R, and tests right with
									// M's compare class; pass two meets R and warns if nothing was
									// found.
									while(ctd) {
										Class supers[] = sClass.getInterfaces();			
										for (int s = 0; s < supers.length; s++) {
											logger.trace("supers[" + s + "] name: " + supers[s].getName());												
											
											// The root was reached, so the pair is taken as the
											// same value and only a warning is logged.
											if(supers[s].getName().equals(rootCls.getName())){
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {
												sClass = supers[s];
												// Interfaces that are not subtypes of the root are
												// skipped unless they are the last interface at this
												// level.
												if(!rootCls.isAssignableFrom(sClass)){
													if(s == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}													
												} else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[s].getName());
										
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);								
																						
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													
												}
												// A hit at this level records the type difference
												// and ends both loops.
												if(diff) {
													//add the results for object class type right
										    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;												
												  break;	
												}
											}											
										}
									}						
								}			
								break;
								
							// Right is general and left specific: the same procedure runs with the
							// sides swapped.
							case 3: //right is super class type							
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
															
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
							
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {								    
									//add in the results for ObjectClass Type
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));			
									arrayCmp.addNestedResultsMatch(r);
								} else {
									//walk up the super interfaces of the subclass						
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									// rootCls is the right type; the climb runs over left's
									// interfaces.
									Class rootCls = Class.forName(rightActualClass.getName()); //dealing with right
									boolean ctd = true;						
									while(ctd) {
										Class supers[] = sClass.getInterfaces();			
										for (int s = 0; s < supers.length; s++) {
											logger.trace("supers[" + s + "] name: " + supers[s].getName());												
											
											if(supers[s].getName().equals(rootCls.getName())){
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {
												sClass = supers[s];
												if(!rootCls.isAssignableFrom(sClass)){
													if(s == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}													
												} else {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[s].getName());
										
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();									
													compareLeft.setOriginalObject((ModelObject)left);												
																						
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if(diff) {
													//add in the results for ObjectClass Type
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));			
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;												
												  break;	
												}
											}											
										}
									}						
								}			
								break;
								
							// Siblings: both elements are tested, left first, and either one with
							// an attribute set records the type difference.
							case 4: //sibling class type
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");	

								//check the left object
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
															
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
																										
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {								    
									//add in the results for ObjectClass Type
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));			
									arrayCmp.addNestedResultsMatch(r);
								} else {
									//check the right object
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);																
																						
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff) {	
										//add the results for object class type right
							    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {								
										// Both siblings are empty: only this warning is logged,
										// and no entry is added.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									}
								}								
								break;	

							// Cases 5 and 6 only log; the pair is still removed from both lists
							// below.
							case 5: //null case
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;				

							case 6: //not supported class type relation
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							}	
							
						}
											
						//similar object found: shrink both lists
						logger.debug("(networkConnectionsimilar object found.  shrinking list.");
						// Each similar pair is removed here, whether or not a difference was
						// recorded, so neither element is reported as one-sided.
						logger.debug("removing left: " + left);
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
						break;
					}
					
					// No same or similar right element was found, so the left connection becomes a
					// left-only entry.
					if(!matchFound) { //right doesn't exist...
						compareLeft = new NetworkConnectionCompare((NetworkConnection)left);
						logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = networkConnection, right missing");	
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));					
					}
				}
				// The right list now holds only connections without a partner.
				logger.debug("(networkConnection) leftList lengh="
						+ leftList.size() + "; rightList length="
						+ rightList.size());

				//remaining right elements have no match on the left
				for (int r = rightList.size() - 1; r >= 0; r--) {
					// Each leftover right connection is reported with a null left.
					compareRight = new NetworkConnectionCompare((NetworkConnection)rightList.get(r));
					logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = networkConnection, left missing");	
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		} catch(Exception e) {
			// A failure stops this array's comparison; entries collected before it are still
			// stored below.
			logger.error(e.toString(), e);
		}
		
		// The array result is stored under networkConnection only when it holds entries.
		if(!arrayCmp.isEmpty()) {
			results.addNestedResults("networkConnection", arrayCmp);	
		}	
		
		long endtime = System.currentTimeMillis();	
		logger.debug("array comparison for networkConnection(com.seldelor.comparison.topology.net.NetworkConnectionCompare) exec time: " + (endtime-starttime));
	}


	/*-+-+-+-+-+-+-+-+-+-+-+
    * compareAttribute_XX methods for each attribute defined in this class.
	*-+-+-+-+-+-+-+-+-+-+-+*/
  	   void compareAttribute_networkPipe(NetworkTopologyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	   {
		  // Compares the network-pipe arrays with NetworkPipe as the root type. Identical elements
		  // drop out, similar ones are compared in depth and then type-checked, and unpaired ones
		  // become one-sided entries wrapped by NetworkPipeCompare, a comparer class from this
		  // package. The start time feeds the debug line at the end.
		  long starttime = System.currentTimeMillis();
		  ArrayCompareResults arrayCmp = new ArrayCompareResults();
		  Object [] leftArray = null;
		  Object [] rightArray = null;

		  try{
			  // A has-flag left unset keeps the array null, and so does a failure while reading.
			  if ( ((NetworkTopology)getOriginalObject()).hasNetworkPipe() ) {
					leftArray = ((NetworkTopology)getOriginalObject()).getNetworkPipe();
			  }
			  if ( ((NetworkTopology)obj.getOriginalObject()).hasNetworkPipe() ) {
					rightArray = ((NetworkTopology)obj.getOriginalObject()).getNetworkPipe();
			  }
	
		  } catch (Exception e) {
			  logger.error(e.toString(), e );
		  }

		  try{
			  /* NetworkPipe compare for non-dynamic attributes.
			  NetworkPipe is a class type which may have subclasses, so the two objects can
			  belong to the same class, to a super-sub class pair, to sibling classes or to
			  classes with no supported relationship.

			  Brief design:

			  Case 1) if both are null
					  *no compare necessary.

			  Case 2) if one is null
					  For the matching non-null object, 
					  add it to the left or right array results.

			  Case 3) if both are NOT null and identical
					  *no compare necessary.

			  Case 4) if both are NOT null and NOT identical
					  4a) Both objects are similar objects
			  					  For the similar objects, do similar object compare.

					  4b) Both objects are non-similar objects
			  					  For the non-similar objects, 
								  add it to the left or right array results.
			  */		  
		  
			  com.seldelor.comparison.ICompare compareLeft = null;  //This compare object instance used to compare attributes only for its instanced class type and up the object class type hierarchical lines.
			  com.seldelor.comparison.ICompare compareRight = null; //This compare object instance used to compare attributes only for its instanced class type and up the object class type hierarchical lines.

			  if ((leftArray==null||leftArray.length==0) && (rightArray==null||rightArray.length==0))
			  {
				  //means both left and right arrays are null or empty list
				  //***do nothing
			  }
			  else if ((leftArray==null||leftArray.length==0) && (rightArray!=null||rightArray.length!=0))
			  {
				  //means left is null and right array is not null
				  for (int li = 0; li<rightArray.length; li++) {
					  // Each right pipe is wrapped only to pass its object to the result; no
					  // attribute comparison runs.
					  compareRight = new NetworkPipeCompare((NetworkPipe)rightArray[li]);
					  logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = networkPipe, left missing");
					  
					  //no comparison is required.  the object became the difference.  so no other attributes are compared.
					  arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null,compareRight.getOriginalObject()));

				  }            
			  }                
			  else if ((leftArray!=null||leftArray.length!=0) && (rightArray==null||rightArray.length==0))
			  {
				  //means left NOT null and right array is null
				  for (int li = 0; li<leftArray.length; li++) {
					  compareLeft = new NetworkPipeCompare((NetworkPipe)leftArray[li]);
					  logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = networkPipe, right missing");
					  
					  //no comparison is required.  the object became the difference.  so no other attributes are compared.
					  arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(),null));
				  }
			  }
			  else if ((leftArray!=null||leftArray.length!=0) && (rightArray!=null||rightArray.length!=0))
			  { 
				  //means both left and right array is NOT null
				  logger.debug("networkPipe" + "(com.seldelor.comparison.topology.net.NetworkTopologyCompare)" + "leftArray" + " lengh=" + leftArray.length + "; rightArray " + "length=" + rightArray.length);
				  // Work lists; pairs found are removed from both, and the leftovers are reported
				  // at the end.
				  List leftList = CompareUtil.array2List(leftArray);
				  List rightList = CompareUtil.array2List(rightArray);

				  // Scanning the left list from the end keeps the next index valid after the
				  // current element is removed.
				  for (int li = leftList.size()-1; li >=0; li--) {
					  boolean matchFound = false;
					  Object left = leftList.get(li);
					  // The left pipe's interface, looked up once per left pipe.
					  Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
					  for (int ri = rightList.size()-1; ri >=0; ri--) {
						  Object right = rightList.get(ri);
						  // Identical pipes leave both lists without an entry.
						  if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							  leftList.remove(left);
							  rightList.remove(right);
							  matchFound = true;
							  break;  // exit the second loop
						  }else {
						  
							  //***NetworkPipe (non-dynamic) attribute compare.
							  logger.trace("(networkPipe" + "same object NOT found.");
							  Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
							  // The root type is NetworkPipe; the map's first key gives the
							  // compare case, and its value gives the compare class.
							  Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.NetworkPipe");

							  Set keys = compareClassInfo.keySet();
							  Iterator iter = keys.iterator();
							  Integer compareCase = (Integer)iter.next();
							  String compareClassName = (String)compareClassInfo.get(compareCase);
							  logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							  // Both comparers are built from the same compare class and given one
							  // pipe each.
							  compareLeft = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
							  compareLeft.setOriginalObject((ModelObject)left);
							  compareRight = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
							  compareRight.setOriginalObject((ModelObject)right);
							  logger.debug("(networkPipe" + " leftGuid=" + compareLeft.toString() + "; " + "rightGuid=" + compareRight.toString());
				  
							  // r stays null unless the pair is similar, and it is read only
							  // inside the similar branch.
							  com.seldelor.comparison.ObjectCompareResults r = null;

							  //********************************************
							  //for != case check for non-dynamic attributes
							  if  (compareLeft.similarObject(compareRight))
							  { 
								  logger.debug("****** calling compareObject for attribute " + "networkPipe");
								  // Detailed comparison; passing refMap down keeps pairs already
								  // in progress from being compared again.
								  r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								  if(!r.isEmpty()) {
									  arrayCmp.addNestedResultsMatch(r);
								  }
								  else
								  {
									  //both the same or one is/are optional.
									  //check for same object type.
									  boolean diff = false;
									  String leftCompareClassName = null;
									  String rightCompareClassName = null;
				  
									  // compareCase is unboxed for the switch. Only an empty
									  // comparison reaches this point, so at most an Object Class
									  // Type entry can be added.
									  switch (compareCase) 
									  {
										  case 1:
										  {  
											  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											  break; //same class type, nothing more to check.
										  }
										  case 2:
										  {  
											  // check attributes only for subclass's attr on the right object.
											  // since the left value can be leaf of the hierarchical nested object or belong to
											  // some transparent class in-between, it is necessary to check deep enough objects.
											  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											  // Right's leaf compare class decides first whether
											  // right has an attribute set.
											  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											  compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
											  compareRight.setOriginalObject((ModelObject)right);
											  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											  if (diff) //means the right object has attribute values of its own class type
											  {
												  r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												  arrayCmp.addNestedResultsMatch(r);  //both objects have attribute values but of different types.
											  }
											  else //check for subclass
											  {
												  // Climbs from right's leaf interface toward the left
												  // type, testing each subtype of the root on the way.
												  Class sClass = rightActualClass;
												  logger.trace("sClass name: " + sClass.getName());
												  Class rootCls = Class.forName(leftActualClass.getName());
												  boolean ctd = true;
												  // Example: a right pipe whose leaf type L extends M,
												  // which extends the left type R, with no attribute
												  // set at L or M. Pass one tests at M, pass two meets
												  // R and logs the same-value warning, and no type
												  // entry is added.
												  while (ctd)
												  {
													  Class [] supers = sClass.getInterfaces();
													  for (int i = 0; i<supers.length; i++)
													  {
														  logger.trace("supers[" + i + "] name: " + supers[i].getName());
														  if(supers[i].getName().equals(rootCls.getName()))
														  
														  	{
														  		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" +rightActualClass.getName() + ")");
														  		ctd = false;
														  		break;
														  	}														  
														  // sClass advances with each interface, so the next
														  // pass climbs from the last one examined.
														  sClass = supers[i];
														  if (!rootCls.isAssignableFrom(sClass))  
														  {
														  	if (i == supers.length -1) //means there is no interface is assignable because of no-reln object type between.
														  	{
														  	  logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														  	  ctd = false;
														  	}
														  }
														  else
														  {
  														  	 // The intermediate level's compare class tests the
  														  	 // right pipe.
  														  	 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														  	 compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
  														  	 compareRight.setOriginalObject((ModelObject)right);
														  	 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														  }

														  if (diff) //means one of the classes in the subclass line has attribute values.
														  {
														  	 r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
														  	 arrayCmp.addNestedResultsMatch(r);  //at this point, one of the subclass in the subclass hierarchical line has some attribute values.  moving to the next attributes.
														  	 ctd=false; // exit the while loop.
														  	 break; //exit the for-loop
  														  }
													  }
												  }
											  }
											  break;
										  }
										  case 3:
										  {  
											  // check attributes only for subclass's attr on the left object.
											  // since the right value can be leaf of the hierarchical nested object or belong to
											  // some transparent class in-between, it is necessary to check deep enough objects.
											  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											  // Sides swapped: the left pipe's leaf compare class
											  // is tested first.
											  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											  compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
											  compareLeft.setOriginalObject((ModelObject)left);
											  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											  if (diff) //means the left object has attribute values of its own class type
											  {
												  r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												  arrayCmp.addNestedResultsMatch(r);  //both objects have attribute values but of different types.
											  }
											  else //check for subclass
											  {
												  // Climbs from left's leaf interface toward the right
												  // type.
												  Class sClass = leftActualClass;
												  logger.trace("sClass name: " + sClass.getName());
												  Class rootCls = Class.forName(rightActualClass.getName());
												  boolean ctd = true;
												  // Stops at the right type, at the first level with
												  // an attribute set, or when the last interface at a
												  // level lies outside the right type's hierarchy.
												  while (ctd)
												  {
													  Class [] supers = sClass.getInterfaces();
													  for (int i = 0; i<supers.length; i++)
													  {
														  logger.trace("supers[" + i + "] name: " + supers[i].getName());
														  if(supers[i].getName().equals(rootCls.getName()))
														  	{
														  		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" +rightActualClass.getName() + ")");
														  		ctd = false;
														  		break;
														  	}														  
														  sClass = supers[i];
														  if (!rootCls.isAssignableFrom(sClass))  
														  {
														  	if (i == supers.length -1) //means there is no reln.
														  	{
														  	  logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														  	  ctd = false;
														  	}
														  }
														  else
														  {
														  	 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														  	 compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
														  	 compareLeft.setOriginalObject((ModelObject)left);
														  	 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														  }
														  if (diff) //means one of the classes in the subclass line has attribute values.
														  {
														  	 r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
														  	 arrayCmp.addNestedResultsMatch(r);  //at this point, one of the subclass in the subclass hierarchical line has some attribute value s.  moving to the next attributes.
														  	 ctd=false; // exit the while loop.
														  	 break; //exit the for-loop
														  }
													  }
												  }
											  }
											  break;
										  }
										  case 4:
										  {
											  // check each subclass for attribute values, if any value exist,
											  // record the class type difference.
											  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											  // The left sibling is tested first; a hit leaves the
											  // switch before the right sibling is tested.
											  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											  compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
											  compareLeft.setOriginalObject((ModelObject)left);
											  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											  if (diff) //means value for the left object type is not null.
											  {
											  	 r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											  	 arrayCmp.addNestedResultsMatch(r);  //since the two objects are similar siblings and this left object has some valued attributes.
												 break;  //exit the switch
											  }
											  
											  // The right sibling is tested after the left one
											  // showed nothing.
											  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											  compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
											  compareRight.setOriginalObject((ModelObject)right);
											  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											  if (diff) 
											  //means value for the right object type is not null.
											  {
												  //***same as above.
												  r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												  arrayCmp.addNestedResultsMatch(r);  //since the two objects are similar siblings and this right object has some valued attributes.
												  break;  //exit the switch
											  }

											  //as far as it is sibling class type, there shouldn't exist such kind of case.  log it for investigation.
											  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" +rightActualClass.getName() + ")");
											  break;
										  }
										  case 5:
										  {
											  // Logs only; the pair is still removed below.
											  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											  break;
										  }
										  case 6:
										  {  
											  //the two class types have no supported relationship.
											  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" +rightActualClass.getName() + ")");
											  break;
										  }
										  default:
											 ;	
									  }
				  
								  }   //Done-non-dynamic-attribute-compare
			  
								  // Each similar pair leaves both lists here, with or without
								  // differences.
								  logger.debug("(networkPipe" + "similar object found.  shrinking list.");
								  logger.debug("removing left: " + left);
								  leftList.remove(left);
								  logger.debug("removing right: " + right);
								  rightList.remove(right);
								  matchFound = true;
								  break;  // exit the second loop
							  }  //similar object found  
						  }  //iter over right valued array.  check for existance.
					  } //iter over right list
				      // A left pipe with no same or similar partner is reported with a null right
				      // side.
				      if (!matchFound) {
				            compareLeft = new NetworkPipeCompare((NetworkPipe)left);
					  		logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = networkPipe, right missing");
					  
					  		//no comparison is required.  the object became the difference.  so no other attributes are compared.
					  		arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(),null));
						  	
					  }
				  }  //iter over left list
	       
				  // The remaining right entries had no partner.
				  logger.debug("(networkPipe" + ") leftList lengh=" + leftList.size() + "; rightList " + "length=" + rightList.size());
				  //both lists are shrunk properly for similar objects.
				  //any left over objects on the left or right are difference. and add the objects no-match difference array.
				  for (int ri = rightList.size()-1; ri >= 0; ri--) {
				       // Each leftover right pipe is reported with a null left, scanning from the
				       // end.
				       compareRight = new NetworkPipeCompare((NetworkPipe)rightList.get(ri));
					   logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = networkPipe, left missing");
				       arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null,compareRight.getOriginalObject()));
				  }
			  }   
		  } catch (Exception e) {
			   // A failure ends this array's comparison; collected entries are still stored below.
			   logger.error(e.toString(), e );
		  }
	      // Stored under networkPipe only when non-empty.
	      if (!arrayCmp.isEmpty()) {
		     results.addNestedResults("networkPipe", arrayCmp);
	      }

	      long endtime = System.currentTimeMillis();
		  logger.debug("array comparison for networkPipe" + "(" + "com.seldelor.comparison.topology.net.NetworkPipeCompare" + ")" + " exec time: " + (endtime - starttime));
	  	}    

   	   /**
   	    * Compares the topology names, each read only behind its has-flag. A name on one side only
   	    * gives an entry with null on the other side. Two names that are set but unequal give an
   	    * entry with both values. Equal names, or names absent on both sides, add nothing. Example:
   	    * left "core" and right unset give ("core", null).
   	    */
   	   void compareAttribute_networkTopologyName(NetworkTopologyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	   {
		  try{
			  Object left = null;
			  Object right = null;
			  if ( ((NetworkTopology)getOriginalObject()).hasNetworkTopologyName() ) {
					left = ((NetworkTopology)getOriginalObject()).getNetworkTopologyName();
					logger.debug("left=" + left);
			  }
			  if ( ((NetworkTopology)obj.getOriginalObject()).hasNetworkTopologyName() ) {
					right = ((NetworkTopology)obj.getOriginalObject()).getNetworkTopologyName();
					logger.debug("right=" + right);
			  }
			  // The comparison is skipped when neither side has a name.
			  if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("networkTopologyName", new com.seldelor.comparison.PrimitiveCompareResults(null,right));
					} else if (right == null) {
						results.addNestedResults("networkTopologyName", new com.seldelor.comparison.PrimitiveCompareResults(left,null));					
					} else if (!left.equals(right)) {
						  logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = networkTopologyName");
						  results.addNestedResults("networkTopologyName", new com.seldelor.comparison.PrimitiveCompareResults(left,right));
					}
			  }
		  } catch (Exception e) {
			 logger.error(e.toString(), e );
		  }
		}   

   	   /**
   	    * Compares the topology type through its has-flags. One flag set gives a one-sided entry
   	    * holding the boxed value. Both flags set compares the values with != and stores both boxed
   	    * values on a mismatch. Neither flag set adds nothing.
   	    */
   	   void compareAttribute_networkTopologyType(NetworkTopologyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	   {
		  try{
			  boolean left = ((NetworkTopology)getOriginalObject()).hasNetworkTopologyType();
			  boolean right = ((NetworkTopology)obj.getOriginalObject()).hasNetworkTopologyType();
			  if ( left || right  ) {
					if (!left && right)
							results.addNestedResults("networkTopologyType", new com.seldelor.comparison.PrimitiveCompareResults(null,Integer.valueOf(((NetworkTopology)obj.getOriginalObject()).getNetworkTopologyType())));
					else if (left && !right)
							results.addNestedResults("networkTopologyType", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((NetworkTopology)getOriginalObject()).getNetworkTopologyType()),null));
					else {
						// Example: left type 1 and right type 2 give the entry (1, 2) under
						// networkTopologyType; 1 and 1 give nothing.
						if (((NetworkTopology)getOriginalObject()).getNetworkTopologyType() != ((NetworkTopology)obj.getOriginalObject()).getNetworkTopologyType()) {
						  logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = networkTopologyType");
						  results.addNestedResults("networkTopologyType", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((NetworkTopology)getOriginalObject()).getNetworkTopologyType()),Integer.valueOf(((NetworkTopology)obj.getOriginalObject()).getNetworkTopologyType())));
						}
					}
			  }
		  } catch (Exception e) {
			 logger.error(e.toString(), e );
		  }
		}   

   	   /**
   	    * Compares the connectivity state the same way as the type: the has-flags decide one-sided
   	    * entries, and two set values are compared with != and stored boxed when they differ.
   	    */
   	   void compareAttribute_topologyConnectivityState(NetworkTopologyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	   {
		  try{
			  boolean left = ((NetworkTopology)getOriginalObject()).hasTopologyConnectivityState();
			  boolean right = ((NetworkTopology)obj.getOriginalObject()).hasTopologyConnectivityState();
			  if ( left || right  ) {
					if (!left && right)
							results.addNestedResults("topologyConnectivityState", new com.seldelor.comparison.PrimitiveCompareResults(null,Integer.valueOf(((NetworkTopology)obj.getOriginalObject()).getTopologyConnectivityState())));
					else if (left && !right)
							results.addNestedResults("topologyConnectivityState", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((NetworkTopology)getOriginalObject()).getTopologyConnectivityState()),null));
					else {
						if (((NetworkTopology)getOriginalObject()).getTopologyConnectivityState() != ((NetworkTopology)obj.getOriginalObject()).getTopologyConnectivityState()) {
						  logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = topologyConnectivityState");
						  results.addNestedResults("topologyConnectivityState", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((NetworkTopology)getOriginalObject()).getTopologyConnectivityState()),Integer.valueOf(((NetworkTopology)obj.getOriginalObject()).getTopologyConnectivityState())));
						}
					}
			  }
		  } catch (Exception e) {
			 logger.error(e.toString(), e );
		  }
		}   

	/**
	 * Compares the single organizational-entity reference, with OrganizationalEntity as the root
	 * type for choosing the compare class. One-sided references are stored as ObjectCompareResults
	 * with a null side. Two different objects are compared in depth, and when that finds nothing,
	 * the compare case decides whether a type difference is added.
	 */
	void compareAttribute_orgEntity(NetworkTopologyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;

			// Read only behind the has-flag; an unset flag counts as null.
			if((((NetworkTopology) this.getOriginalObject()).hasOrgEntity())){
				left = (((NetworkTopology) this.getOriginalObject()).getOrgEntity());

				logger.debug("left=" + left);
			}
			if(((NetworkTopology) obj.getOriginalObject()).hasOrgEntity()){
				right = (((NetworkTopology) obj.getOriginalObject()).getOrgEntity());

				logger.debug("right=" + right);
			}

			//First, simple cases to handle.
			//Case: left is null (not exist/not have value) and right exists (not null)
			if(left == null && right != null){
				logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			}
			//Case: left exists (not null) and right is null (not exist/not have value)
			else if(left != null && right == null){
				logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			}
			//Case: both sides have a value and they are not the same object
			else if((left != null || right != null) && !CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)){

				//Check if left and right object class type are different.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				// Both references are non-null here: the one-sided branches above caught a single
				// null, and the guard rejects two nulls.
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

				//Note: before calling this, we know both sides have non-null classes. 
				//1.1 get the compare case and the compare class name
				Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
						"com.seldelor.platform.model.topology.process.OrganizationalEntity");
				// Only the first map entry is read: its key is the compare case and its value the
				// compare class name.
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);	

				//1.2 create the comparers for both sides.
				//left
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject) left);
				//right
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject) right);
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				//compare
				logger.debug("****** calling compareObject for attribute orgEntity");
				// refMap is passed down, so an entity pair already under comparison higher in the
				// recursion is not compared again.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

				//add reported value
				if(!r.isEmpty()){
					results.addNestedResults("orgEntity", r);
				}

				//No attribute difference found: report a class type difference if the
				//object of the more specific class type has any non-null attribute.
				else {

					boolean diff  = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;

					// Runs only after an empty comparison. Each case adds r, extended with an
					// Object Class Type entry, only when the more specific side has an attribute
					// set.
					switch(compareCase){
					case 1: //COMPARE_SAME_CLASS_TYPE
						logger.debug ("COMPARE_SAME_CLASS_TYPE. break.");
						break;

					// Left is general: right's leaf comparer is tested, then right's interfaces
					// are climbed toward the left type.
					case 2: //COMPARE_LEFT_IS_SUPER_CLASS_TYPE
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						//check whether the right (sub-class) object has any non-null attribute
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);

						diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
						if(diff){
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
						}
						else{
							//walk up the interfaces of the sub-class towards the root class
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							// rootCls is the left type; the climb over right's interfaces stops
							// there.
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							// Each pass tests the subtypes of the root among the current level's
							// superinterfaces; the next pass starts from the last interface
							// examined.
							while (ctd) {
								Class[] supers = sClass.getInterfaces();

								for (int i=0;i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									// Reaching the left type with nothing found logs a warning and
									// adds no entry.
									if(supers[i].getName().equals(rootCls.getName())){
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
										ctd = false;
										break;
									}
									else{
										sClass = supers[i];
										// An interface that is not a subtype is skipped; the last
										// one at a level ends the climb with a warning.
										if(!rootCls.isAssignableFrom(sClass)){
											if(i == supers.length - 1){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
										}
										else{
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);

											diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
										}
										if(diff){
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											ctd = false;
											break;
										}
									}
								}
							}
						}	
						break;

					// Right is general: left's leaf comparer is tested, then left's interfaces are
					// climbed toward the right type.
					case 3: //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						//check whether the left (sub-class) object has any non-null attribute
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);

						diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
						if(diff){
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
						}
						else{
							//walk up the interfaces of the sub-class towards the root class
							Class sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							// rootCls is the right type here.
							Class rootCls = Class.forName(rightActualClass.getName());
							boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();

								for (int i=0;i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if(supers[i].getName().equals(rootCls.getName())){
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
										ctd = false;
										break;
									}
									else{
										sClass = supers[i];
										if(!rootCls.isAssignableFrom(sClass)){
											if(i == supers.length - 1){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
										}
										else{
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);

											diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
										}
										if(diff){
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											ctd = false;
											break;
										}
									}
								}
							}
						}		
						break;

					// Siblings: left is tested first and then right; the break inside each branch
					// ends the switch.
					case 4: //COMPARE_SIBLING_CLASS_TYPE
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						//check whether either sibling object has any non-null attribute
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);

						diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
						if(diff){
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
							break;
						}
						else{
							// Reached when the left sibling had no attribute set.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);

							diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
							if(diff){
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							}
							else{
								// Neither sibling has an attribute set, so only a warning is
								// logged.
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
								break;
							}
						}					

					// Cases 5 and 6 log and add nothing.
					case 5: //null class type
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been " +
								"handled previously.  need to check the null handling code.");
						break;

					case 6: //unsupported class type relation
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
						break;
					default:
						break;
					}//switch

				}
			}
		} catch(Exception e) {
			// A failure is logged and this attribute is skipped; compareObject goes on with the
			// next attribute.
			logger.error(e.toString(), e);
		}	
	}//compareAttribute_orgEntity

	/**
	 * Compares the change-registration time through has-flags. One flag set gives a one-sided
	 * entry, two set values are compared with != and stored on a mismatch, and no flag set returns
	 * at once.
	 */
	void compareAttribute_oslcChangeRegistrationTime(NetworkTopologyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {	
			boolean left = ((NetworkTopology) this.getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((NetworkTopology) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if(!(left || right))		
				return;
			if (!left && right)	{	
				results.addNestedResults("oslcChangeRegistrationTime",	
						new PrimitiveCompareResults(null,((NetworkTopology) obj.getOriginalObject()).getOslcChangeRegistrationTime()));	
			} else if (left && !right) {	
				results.addNestedResults("oslcChangeRegistrationTime",	
						new PrimitiveCompareResults(((NetworkTopology) this.getOriginalObject()).getOslcChangeRegistrationTime(), null));	
			} else if (((NetworkTopology) this.getOriginalObject()).getOslcChangeRegistrationTime() != ((NetworkTopology) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {	
				logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = oslcChangeRegistrationTime");	
				results.addNestedResults("oslcChangeRegistrationTime",	
						new PrimitiveCompareResults(((NetworkTopology) this.getOriginalObject()).getOslcChangeRegistrationTime(), ((NetworkTopology) obj.getOriginalObject()).getOslcChangeRegistrationTime()));	
			}	
		}catch(Exception e) {	
			logger.error(e.toString(), e);	
		}		
	}

	/**
	 * Same scheme for the registration time: an early return when neither side has it, a one-sided
	 * entry when only one does, and != between two set values.
	 */
	void compareAttribute_oslcRegistrationTime(NetworkTopologyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {	
			boolean left = ((NetworkTopology) this.getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((NetworkTopology) obj.getOriginalObject()).hasOslcRegistrationTime();
			if(!(left || right))		
				return;
			if (!left && right)	{	
				results.addNestedResults("oslcRegistrationTime",	
						new PrimitiveCompareResults(null,((NetworkTopology) obj.getOriginalObject()).getOslcRegistrationTime()));	
			} else if (left && !right) {	
				results.addNestedResults("oslcRegistrationTime",	
						new PrimitiveCompareResults(((NetworkTopology) this.getOriginalObject()).getOslcRegistrationTime(), null));	
			} else if (((NetworkTopology) this.getOriginalObject()).getOslcRegistrationTime() != ((NetworkTopology) obj.getOriginalObject()).getOslcRegistrationTime()) {	
				logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = oslcRegistrationTime");	
				results.addNestedResults("oslcRegistrationTime",	
						new PrimitiveCompareResults(((NetworkTopology) this.getOriginalObject()).getOslcRegistrationTime(), ((NetworkTopology) obj.getOriginalObject()).getOslcRegistrationTime()));	
			}	
		}catch(Exception e) {	
			logger.error(e.toString(), e);	
		}		
	}


	/**
	 * Compares the service-instance arrays with ServiceInstance as the root type and stores the
	 * differences under serviceInstances. Pairing follows the other arrays: same objects drop out,
	 * similar ones are compared in depth, and unpaired ones become one-sided entries wrapped in
	 * ServiceInstanceCompare. a1 and oc1 belong to the left side, a2 and oc2 to the right.
	 */
	void compareAttribute_serviceInstances(NetworkTopologyCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults cmp = new ArrayCompareResults();
		Object[] a1 = null;
		Object[] a2 = null;
		// Arrays are read only behind has-flags; a failure leaves any unread side null, which is
		// treated as empty.
		try {
			if (((NetworkTopology)getOriginalObject()).hasServiceInstances())
				a1 = ((NetworkTopology)getOriginalObject()).getServiceInstances();
			if (((NetworkTopology)obj.getOriginalObject()).hasServiceInstances())
				a2 = ((NetworkTopology)obj.getOriginalObject()).getServiceInstances();
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			ICompare oc1 = null;
			ICompare oc2 = null;
			// Nothing happens when both arrays are null or empty.
			if (!((a1 == null || a1.length == 0) && (a2 == null || a2.length == 0)))	{
				// Left empty: every right instance becomes a right-only entry.
				if ((a1 == null || a1.length == 0) && (a2 != null && a2.length != 0)) {
					for (int i=0; i<a2.length; i++) {
						oc2 = new ServiceInstanceCompare((ServiceInstance)a2[i]);
						logger.debug ("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = serviceInstances, left missing");
						cmp.addNestedResultsRight(new ObjectCompareResults(null, oc2.getOriginalObject()));
					}

				}
				else if ((a2 == null || a2.length == 0) && (a1 != null && a1.length != 0)) {
					// Right empty: every left instance becomes a left-only entry.
					for (int i=0; i<a1.length; i++) {
						oc1 = new ServiceInstanceCompare((ServiceInstance)a1[i]);
						logger.debug ("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = serviceInstances, right missing");
						cmp.addNestedResultsLeft(new ObjectCompareResults(oc1.getOriginalObject(), null));
					}					
				}
				else {
					logger.debug("serviceInstances(com.seldelor.comparison.topology.net.NetworkTopologyCompare)" +
					            "leftArray lengh="+a1.length + "; rightArray length=" + a2.length);
				    // Here left and right are work lists, not the two sides of a single value;
				    // paired instances are removed from them.
				    List left = CompareUtil.array2List(a1);
				    List right = CompareUtil.array2List(a2);				   		
					// Counting down: removing element i shifts only elements already visited.
					for (int i = left.size()-1; i >= 0; i--) { // number of left elements for service instances from network topology
						boolean matchFound = false;
						Object l = left.get(i);
						// The left instance's interface, fixed for the inner scan.
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(l);
						for (int j = right.size()-1; j >= 0; j--) { // number of right elements for service instances from network topology
							Object r = right.get(j);
							// Step 1: See if GUID is the same.
							if (CompareUtil.isSameObject((ModelObject)l, (ModelObject)r)) {
								left.remove(l);	
								right.remove(r);
								matchFound = true;
								break;
							}	
							logger.trace("(serviceInstancessame object NOT found.");
							
							// Step 2: different GUID.  So create the right comparison class dependent on
							//         the class attributes.  Different class types will lead to different
							//         comparison class and hence different comparison methods.
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(r);								
							// The root type is ServiceInstance.
							Map<Integer, String> retMap = CompareUtil.getCompareClassInfo(leftActualClass, 
									rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys = retMap.keySet();
							Iterator iter = keys.iterator();
							// Only the first key is read, as the compare case cc; its value names
							// the compare class.
							Integer cc = (Integer)iter.next();
							String compareClassName = retMap.get(cc);
							logger.debug("compareClassName="+compareClassName + "; case=" + cc);

							// Both comparers are instances of the same compare class, one for each
							// service instance.
							oc1 = (ICompare)Class.forName(compareClassName).newInstance();
							oc1.setOriginalObject((ModelObject)l);

							oc2 = (ICompare)Class.forName(compareClassName).newInstance();
							oc2.setOriginalObject((ModelObject)r);
							logger.debug("(serviceInstances leftGuid="+oc1.toString() +
										        "; rightGuid="+oc2.toString());
							// A dissimilar candidate is skipped. o, ccn, diff and the walk
							// variables below are declared fresh for each similar candidate.
							if (!oc1.similarObject(oc2))
								continue;

							// Step 3: attribute values comparison with different class type scenarios
							// cases:	1: left and right are of the same class type
							//    		2: left is a super class type of right
							//    		3: right is a super class type of left
							//	  		4: left and right are sibling class types
							//	  		5: null case
							//	  		6: not supported class type relation
							ObjectCompareResults o = null;
							String ccn = null;
							boolean diff = false;
							Class sClass = null;
							boolean ctd = false;
							Class rootCls = null;
							Class[] supers = null;
							
							logger.debug("****** calling compareObject for attribute serviceInstances");
							// Detailed comparison; the shared refMap keeps a pair from being
							// compared twice in one recursion.
							o = oc1.compareObject(oc2, includeDynamic, includeDeep, refMap);
							// Only an empty comparison goes through the type cases; a non-empty o
							// is stored directly as a paired entry in the else branch below.
							if (o.isEmpty()) {
								switch (cc) {
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
										
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");	

										// Left is general: right is tested with its leaf compare
										// class, and a hit stores o together with the type entry.
										ccn = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										oc2 = (ICompare)Class.forName(ccn).newInstance();
										oc2.setOriginalObject((ModelObject)r);
										diff = oc2.hasNotNullAttr(includeDynamic, includeDeep);	
										if (diff) {
											o.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											cmp.addNestedResultsMatch(o);
											break;
										}
										else {
											// need to check supers of right class level by level
											sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											// rootCls is the left type; the climb over right's
											// interfaces stops there.
											rootCls = Class.forName(leftActualClass.getName());
											ctd = true;
											// Example: right leaf L extends M, and M extends the
											// left type R, with nothing set at L or M. Pass one
											// tests M, pass two meets R and warns; o is not
											// stored, and the pair still counts as matched.
											while (ctd) {
											     supers = sClass.getInterfaces();
											     for (int k=0; k<supers.length; k++) {
													logger.trace("supers["+k+"] name: " + supers[k].getName());
													
													if (supers[k].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: " +
														               "same object value with different object " +
																	   "class type (left: " + 
														               leftActualClass.getName() + 
														               "; right:"+ 
																	   rightActualClass.getName()+
																	   ")");
														ctd = false;
														break;
													}
													// sClass advances with each interface, so the next
													// pass starts from the last one examined.
													sClass = supers[k];
	
													if (!(rootCls.isAssignableFrom(sClass))) {
														if (k == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
														                    rootCls.getName());
														    ctd = false;
														}														
													}
													else {
														// A subtype of the root is tested with its own
														// compare class against the right instance.
														ccn = CompareUtil.getCompareClassNameGivenClass(supers[k].getName());
														oc2 = (ICompare)Class.forName(ccn).newInstance();
														oc2.setOriginalObject((ModelObject)r);
														diff = oc2.hasNotNullAttr(includeDynamic, includeDeep);	
													}
													if (diff) {
														o.addNestedResults("Object Class Type",
																new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));														
														cmp.addNestedResultsMatch(o);
														ctd = false;	
														break;
													}
											     }
											}
										}
										break;
											
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										
										// Right is general: left is tested with its leaf compare
										// class first.
										ccn = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										oc1 = (ICompare)Class.forName(ccn).newInstance();
										oc1.setOriginalObject((ModelObject)l);
										diff = oc1.hasNotNullAttr(includeDynamic, includeDeep);	
										if (diff) {
											o.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											cmp.addNestedResultsMatch(o);
											break;
										}
										else {
											// need to check supers of left class level by level
											sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											// The climb over left's interfaces stops at the right
											// type.
											rootCls = Class.forName(rightActualClass.getName());
											ctd = true;
											while (ctd) {
											     supers = sClass.getInterfaces();
											     for (int k=0; k<supers.length; k++) {
													logger.trace("supers["+k+"] name: " + supers[k].getName());
													
													if (supers[k].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: " +
														               "same object value with different object " +
																	   "class type (left: " + 
														               leftActualClass.getName() + 
														               "; right:"+ 
																	   rightActualClass.getName()+
																	   ")");
														ctd = false;
														break;
													}
													sClass = supers[k];
	
													if (!(rootCls.isAssignableFrom(sClass))) {
														if (k == supers.length-1) {
														    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
													                       rootCls.getName());
														    ctd = false;
														}														
													}
													else {
														ccn = CompareUtil.getCompareClassNameGivenClass(supers[k].getName());
														oc1 = (ICompare)Class.forName(ccn).newInstance();
														oc1.setOriginalObject((ModelObject)l);
														diff = oc1.hasNotNullAttr(includeDynamic, includeDeep);	
													}
													if (diff) {
														o.addNestedResults("Object Class Type",
																new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														cmp.addNestedResultsMatch(o);
														ctd = false;	
														break;
													}
											     }
											}
										}
										break;
											
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										
										// Siblings: left first; a hit stores o and breaks out of
										// the switch.
										ccn = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										oc1 = (ICompare)Class.forName(ccn).newInstance();
										oc1.setOriginalObject((ModelObject)l);
										diff = oc1.hasNotNullAttr(includeDynamic, includeDeep);	
										if (diff) {
											o.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											cmp.addNestedResultsMatch(o);
											break;
										}
										else {
											// The right sibling is tested only after a miss on the
											// left.
											ccn = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											oc2 = (ICompare)Class.forName(ccn).newInstance();
											oc2.setOriginalObject((ModelObject)r);
											diff = oc2.hasNotNullAttr(includeDynamic, includeDeep);	
										}
										if (diff) {
											o.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											cmp.addNestedResultsMatch(o);
											break;
										}
										// Both siblings are empty: only a warning is logged, and o
										// is not stored.
										logger.warning("UNEXPECTED COMPARE CASE: " +
								               "same object value with sibling object " +
											   "class type (left: " + 
								               leftActualClass.getName() + 
								               "; right:"+ 
											   rightActualClass.getName()+
											   ")");
										break;

									// Logs only.
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: " +
							               "NULL case should have been handled previously.  need " +
										   "to check the null handling code.");
										break;

									// The last case logs and ends the switch, which has no
									// default.
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: " +
							               "not supported class type relns (left: " + 
							               leftActualClass.getName() + 
							               "; right:"+ 
										   rightActualClass.getName()+
										   ")");
									}
								}
								else
									cmp.addNestedResultsMatch(o);
								// Each similar pair is removed from both work lists, whether or
								// not o was stored.
								logger.debug("(serviceInstancessimilar object found.  shrinking list.");
								logger.debug("removing left: "+l);
								left.remove(l);							
								logger.debug("removing right: "+r);								
								right.remove(r);
								matchFound = true;
								break;

						} // end of right 'j' loop for service instances from network topology
						
						// No same or similar partner was found, so the left instance becomes a
						// left-only entry.
						if (!matchFound) {
							
							oc1 = new ServiceInstanceCompare((ServiceInstance)l);
							logger.debug ("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = serviceInstances, right missing");
							cmp.addNestedResultsLeft(new ObjectCompareResults(oc1.getOriginalObject(), null));
						}						
					} // end of left loop 'i' for service instances from network topology
					logger.debug("(serviceInstances)"+
                             "leftList lengh="+left.size() + "; rightList length=" + right.size());

                    // For any of the left over on the right list, handle them accordingly.
                    // the leftover on the left should already be handled.
                    for (int k = right.size()-1; k>=0; k--) {
                        // Right instances still in the list had no partner and become right-only
                        // entries.
                        Object o = right.get(k);
                        oc2 = new ServiceInstanceCompare((ServiceInstance)o);
                        logger.debug ("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = serviceInstances, left missing");
                        cmp.addNestedResultsRight(new ObjectCompareResults(null, oc2.getOriginalObject()));
					}					
				}	
			}							
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Stored under serviceInstances only when non-empty.
		if (!cmp.isEmpty())
				results.addNestedResults("serviceInstances", cmp);
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare)"+
		             " exec time: "+(endtime-starttime));
	}

	/**
	 * Compares XA through has-flags. Two set values are compared by their String.valueOf text, so
	 * values with the same text count as equal. A single flag set stores a one-sided entry with
	 * the value as returned.
	 */
	void compareAttribute_XA(NetworkTopologyCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		//XA
		try {
			boolean h1 = ((NetworkTopology)getOriginalObject()).hasXA();
			boolean h2 = ((NetworkTopology)obj.getOriginalObject()).hasXA();
			if ((h1 || h2)) {
				if (!h1 && h2)
					results.addNestedResults("XA", 
							new PrimitiveCompareResults(null, 
									((NetworkTopology)obj.getOriginalObject()).getXA()));
				else if (h1 && !h2)
					results.addNestedResults("XA", 
							new PrimitiveCompareResults(((NetworkTopology)getOriginalObject()).getXA(), null));
				else if (!String.valueOf(((NetworkTopology)getOriginalObject()).getXA()).equals(String.valueOf(((NetworkTopology)obj.getOriginalObject()).getXA()))) {
					logger.debug ("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = XA");
					results.addNestedResults("XA", 
							new PrimitiveCompareResults(((NetworkTopology)getOriginalObject()).getXA(), 
							                            ((NetworkTopology)obj.getOriginalObject()).getXA()));
				}
			}				
		} catch (Exception e) {
           logger.error(e.toString(), e);
		}
	}

	/**
	 * Same scheme for XD: the has-flags decide one-sided entries, and two set values are compared
	 * by their String.valueOf text.
	 */
	void compareAttribute_XD(NetworkTopologyCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		//XD
		try {
			boolean h1 = ((NetworkTopology)getOriginalObject()).hasXD();
			boolean h2 = ((NetworkTopology)obj.getOriginalObject()).hasXD();
			if ((h1 || h2)) {
				if (!h1 && h2)
					results.addNestedResults("XD", 
							new PrimitiveCompareResults(null, 
									((NetworkTopology)obj.getOriginalObject()).getXD()));
				else if (h1 && !h2)
					results.addNestedResults("XD", 
							new PrimitiveCompareResults(((NetworkTopology)getOriginalObject()).getXD(), null));
				else if (!String.valueOf(((NetworkTopology)getOriginalObject()).getXD()).equals(String.valueOf(((NetworkTopology)obj.getOriginalObject()).getXD()))) {
					logger.debug ("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = XD");
					results.addNestedResults("XD", 
							new PrimitiveCompareResults(((NetworkTopology)getOriginalObject()).getXD(), 
							                            ((NetworkTopology)obj.getOriginalObject()).getXD()));
				}
			}				
		} catch (Exception e) {
           logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the address scope. A value counts only behind its has-flag; null on one side gives
	 * a one-sided entry, and two values unequal under equals give an entry with both.
	 */
	void compareAttribute_addressScope(NetworkTopologyCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		//addressScope
		try {
			Object h1 = null;
			Object h2 = null;
			if (((NetworkTopology)getOriginalObject()).hasAddressScope())	{
				h1 = ((NetworkTopology)getOriginalObject()).getAddressScope();
				logger.debug("left="+h1);
			}
			if (((NetworkTopology)obj.getOriginalObject()).hasAddressScope()) {
				h2 = ((NetworkTopology)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+h2);
			}
			// Absent on both sides: nothing is recorded.
			if (h1 == null && h2 == null) {
				
			}
			else if (h1 == null)
				results.addNestedResults("addressScope", 
						new PrimitiveCompareResults(null, h2));
			else if (h2 == null)
				results.addNestedResults("addressScope", 
						new PrimitiveCompareResults(h1, null));
			else if (!h1.equals(h2)) {
					logger.debug ("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = addressScope");
					results.addNestedResults("addressScope", 
							new PrimitiveCompareResults(h1, h2));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the admin state through has-flags, boxing the values with Integer.valueOf for the
	 * entries; two set values are compared with !=.
	 */
	void compareAttribute_adminState(NetworkTopologyCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		//adminState
		try {
			boolean h1 = ((NetworkTopology)getOriginalObject()).hasAdminState();
			boolean h2 = ((NetworkTopology)obj.getOriginalObject()).hasAdminState();
			if ((h1 || h2)) {
				if (!h1 && h2)
					results.addNestedResults("adminState", 
							new PrimitiveCompareResults(null, 
									Integer.valueOf(((NetworkTopology)obj.getOriginalObject()).getAdminState())));
				else if (h1 && !h2)
					results.addNestedResults("adminState", 
							new PrimitiveCompareResults(Integer.valueOf(((NetworkTopology)getOriginalObject()).getAdminState()), null));
				else if (((NetworkTopology)getOriginalObject()).getAdminState() != ((NetworkTopology)obj.getOriginalObject()).getAdminState()) {
					logger.debug ("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = adminState");
					results.addNestedResults("adminState", 
							new PrimitiveCompareResults(Integer.valueOf(((NetworkTopology)getOriginalObject()).getAdminState()), 
							                            Integer.valueOf(((NetworkTopology)obj.getOriginalObject()).getAdminState())));
				}
			}				
		} catch (Exception e) {
            logger.error(e.toString(), e);
			
		}

	}


    /**
     * Compares the bidi flag through has-flags; two set values are compared with != and both are
     * stored on a mismatch.
     */
    void compareAttribute_bidiFlag(NetworkTopologyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((NetworkTopology) getOriginalObject()).hasBidiFlag();
            boolean right = ((NetworkTopology) obj.getOriginalObject()).hasBidiFlag();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((NetworkTopology) obj.getOriginalObject()).getBidiFlag()));
                } else if (left && !right) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((NetworkTopology) getOriginalObject()).getBidiFlag(), null));
                } else if (((NetworkTopology) getOriginalObject()).getBidiFlag() != ((NetworkTopology) obj.getOriginalObject()).getBidiFlag()) {
                    logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((NetworkTopology) getOriginalObject()).getBidiFlag(), ((NetworkTopology) obj.getOriginalObject()).getBidiFlag()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compares the bidi format like the name: has-flags gate the reads, null on one side gives a
     * one-sided entry, and equals decides between two values.
     */
    void compareAttribute_bidiFormat(NetworkTopologyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((NetworkTopology) getOriginalObject()).hasBidiFormat()) {
                left = ((NetworkTopology) getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }
            if (((NetworkTopology) obj.getOriginalObject()).hasBidiFormat()) {
                right = ((NetworkTopology) obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compares cmdbSource with the same gated reads, null handling and equals test as the bidi
     * format.
     */
    void compareAttribute_cmdbSource(NetworkTopologyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((NetworkTopology) getOriginalObject()).hasCmdbSource()) {
                left = ((NetworkTopology) getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }
            if (((NetworkTopology) obj.getOriginalObject()).hasCmdbSource()) {
                right = ((NetworkTopology) obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compares createdBy without a has-flag. The getters are read directly, so a null value is
     * what marks a side as unset.
     */
    void compareAttribute_createdBy(NetworkTopologyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            left = ((NetworkTopology) getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);
            right = ((NetworkTopology) obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compares the description: reads gated by has-flags, a one-sided entry when one side is null,
     * and equals between two values.
     */
    void compareAttribute_description(NetworkTopologyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((NetworkTopology) getOriginalObject()).hasDescription()) {
                left = ((NetworkTopology) getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }
            if (((NetworkTopology) obj.getOriginalObject()).hasDescription()) {
                right = ((NetworkTopology) obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compares hierarchyDomain with the same gated-read and equals rules as the description.
     */
    void compareAttribute_hierarchyDomain(NetworkTopologyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((NetworkTopology) getOriginalObject()).hasHierarchyDomain()) {
                left = ((NetworkTopology) getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }
            if (((NetworkTopology) obj.getOriginalObject()).hasHierarchyDomain()) {
                right = ((NetworkTopology) obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = hierarchyDomain");
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compares hierarchyType with the same gated-read and equals rules.
     */
    void compareAttribute_hierarchyType(NetworkTopologyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((NetworkTopology) getOriginalObject()).hasHierarchyType()) {
                left = ((NetworkTopology) getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }
            if (((NetworkTopology) obj.getOriginalObject()).hasHierarchyType()) {
                right = ((NetworkTopology) obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = hierarchyType");
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compares the label with the same gated-read and equals rules.
     */
    void compareAttribute_label(NetworkTopologyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((NetworkTopology) getOriginalObject()).hasLabel()) {
                left = ((NetworkTopology) getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }
            if (((NetworkTopology) obj.getOriginalObject()).hasLabel()) {
                right = ((NetworkTopology) obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Like createdBy, lastModifiedBy is read without a has-flag, so only null marks a side as
     * unset.
     */
    void compareAttribute_lastModifiedBy(NetworkTopologyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            left = ((NetworkTopology) getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);
            right = ((NetworkTopology) obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    void compareAttribute_lastModifiedTime(NetworkTopologyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    }
    /**
     * Compares the last stored time through has-flags; two set values are compared with != and
     * both are stored when they differ.
     */
    void compareAttribute_lastStoredTime(NetworkTopologyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((NetworkTopology) getOriginalObject()).hasLastStoredTime();
            boolean right = ((NetworkTopology) obj.getOriginalObject()).hasLastStoredTime();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((NetworkTopology) obj.getOriginalObject()).getLastStoredTime()));
                } else if (left && !right) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((NetworkTopology) getOriginalObject()).getLastStoredTime(), null));
                } else if (((NetworkTopology) getOriginalObject()).getLastStoredTime() != ((NetworkTopology) obj.getOriginalObject()).getLastStoredTime()) {
                    logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = lastStoredTime");
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((NetworkTopology) getOriginalObject()).getLastStoredTime(), ((NetworkTopology) obj.getOriginalObject()).getLastStoredTime()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compares locationTag with gated reads, one-sided entries for a single null, and equals
     * between two values.
     */
    void compareAttribute_locationTag(NetworkTopologyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((NetworkTopology) getOriginalObject()).hasLocationTag()) {
                left = ((NetworkTopology) getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }
            if (((NetworkTopology) obj.getOriginalObject()).hasLocationTag()) {
                right = ((NetworkTopology) obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = locationTag");
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * The last attribute compared by compareObject, with the same gated-read, null and equals
     * rules as the other single values.
     */
    void compareAttribute_sourceToken(NetworkTopologyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((NetworkTopology) getOriginalObject()).hasSourceToken()) {
                left = ((NetworkTopology) getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }
            if (((NetworkTopology) obj.getOriginalObject()).hasSourceToken()) {
                right = ((NetworkTopology) obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Starts a comparison with an empty refMap, so the pair registry lasts for one top-level call
     * and is shared by every nested comparison under it.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    /**
     * Compares this topology with o's object and returns the tree of differences. The pair is
     * registered in refMap before any attribute is compared, so a nested comparison that reaches
     * the same pair again gets a result without attribute entries instead of recursing. Each
     * attribute method catches its own failures, so one failing attribute does not stop the rest.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  "
                                + "and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // A pair already put into refMap is not compared a second time, for instance when a
        // parent's contained topologies lead back to the pair being compared. The fresh result
        // carries both objects but no attribute entries.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o "  + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // Load all attributes of both objects before comparing them
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        // results is the object every attribute method adds to.
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // Registering before the attribute methods run is what lets a nested comparison of the
        // same pair find it.
        refMap.put(this, o, results);
        NetworkTopologyCompare obj = null;
        // A right-hand comparer of another class fails the cast, and the method returns results
        // with no attribute entries.
        try {
            obj = (NetworkTopologyCompare) o;
        } catch (Exception ex) {
            return results;
        }
        // The attribute methods run in a fixed order, each adding an entry under its attribute's
        // name when the sides differ. They share results and refMap, so a pair compared in depth
        // by an earlier method is not compared again by a later one.
        compareAttribute_containedNetworkTopologies(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_containingNetworkTopology(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_dependedOnNetworkTopology(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_dependentNetworkTopologies(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_networkConnection(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_networkPipe(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_networkTopologyName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_networkTopologyType(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_topologyConnectivityState(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
        // results holds the two objects plus one nested entry for each attribute found to differ.
        return results;
    }


    /**
     * Checks whether the wrapped network topology has any attribute that is set and not null,
     * logging each attribute as it goes. Stops at the first one found.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // Returns at the first attribute found set, checking in the order compareObject uses. An
        // array counts only if it is non-null and non-empty behind its has-flag, and a reference
        // or object value only if it is non-null. Type, connectivity state, both registration
        // times, admin state, bidi flag and last stored time count as soon as their has-flag is
        // set.
        boolean result = false;
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (NetworkTopology)getOriginalObject());
        // Every read sits in one try. An exception is logged and the method returns false, because
        // every true result returns before the catch can be reached.
        try {
            if (((NetworkTopology)getOriginalObject()).hasContainedNetworkTopologies()) {
                logger.trace("containedNetworkTopologies=" + ((NetworkTopology)getOriginalObject()).getContainedNetworkTopologies());
                logger.trace("containedNetworkTopologies array length=" + (((NetworkTopology)getOriginalObject()).getContainedNetworkTopologies() == null ? null : ((NetworkTopology)getOriginalObject()).getContainedNetworkTopologies().length));
                // A has-flag with a null or empty array does not count, so a topology holding only
                // an empty contained array still reports nothing set.
                if (((NetworkTopology)getOriginalObject()).getContainedNetworkTopologies() != null && ((NetworkTopology)getOriginalObject()).getContainedNetworkTopologies().length != 0) {
                    result = true;
                    logger.trace("containedNetworkTopologies is not null");
                    return result;
                }
            }
            if (((NetworkTopology)getOriginalObject()).hasContainingNetworkTopology()) {
                logger.trace("containingNetworkTopology=" + ((NetworkTopology)getOriginalObject()).getContainingNetworkTopology());
                if (((NetworkTopology)getOriginalObject()).getContainingNetworkTopology() != null) {
                    result = true;
                    logger.trace("containingNetworkTopology is not null");
                    return result;
                }
            }
            if (((NetworkTopology)getOriginalObject()).hasDependedOnNetworkTopology()) {
                logger.trace("dependedOnNetworkTopology=" + ((NetworkTopology)getOriginalObject()).getDependedOnNetworkTopology());
                if (((NetworkTopology)getOriginalObject()).getDependedOnNetworkTopology() != null) {
                    result = true;
                    logger.trace("dependedOnNetworkTopology is not null");
                    return result;
                }
            }
            if (((NetworkTopology)getOriginalObject()).hasDependentNetworkTopologies()) {
                logger.trace("dependentNetworkTopologies=" + ((NetworkTopology)getOriginalObject()).getDependentNetworkTopologies());
                logger.trace("dependentNetworkTopologies array length=" + (((NetworkTopology)getOriginalObject()).getDependentNetworkTopologies() == null ? null : ((NetworkTopology)getOriginalObject()).getDependentNetworkTopologies().length));
                if (((NetworkTopology)getOriginalObject()).getDependentNetworkTopologies() != null && ((NetworkTopology)getOriginalObject()).getDependentNetworkTopologies().length != 0) {
                    result = true;
                    logger.trace("dependentNetworkTopologies is not null");
                    return result;
                }
            }
            if (((NetworkTopology)getOriginalObject()).hasNetworkConnection()) {
                logger.trace("networkConnection=" + ((NetworkTopology)getOriginalObject()).getNetworkConnection());
                logger.trace("networkConnection array length=" + (((NetworkTopology)getOriginalObject()).getNetworkConnection() == null ? null : ((NetworkTopology)getOriginalObject()).getNetworkConnection().length));
                if (((NetworkTopology)getOriginalObject()).getNetworkConnection() != null && ((NetworkTopology)getOriginalObject()).getNetworkConnection().length != 0) {
                    result = true;
                    logger.trace("networkConnection is not null");
                    return result;
                }
            }
            if (((NetworkTopology)getOriginalObject()).hasNetworkPipe()) {
                logger.trace("networkPipe=" + ((NetworkTopology)getOriginalObject()).getNetworkPipe());
                logger.trace("networkPipe array length=" + (((NetworkTopology)getOriginalObject()).getNetworkPipe() == null ? null : ((NetworkTopology)getOriginalObject()).getNetworkPipe().length));
                if (((NetworkTopology)getOriginalObject()).getNetworkPipe() != null && ((NetworkTopology)getOriginalObject()).getNetworkPipe().length != 0) {
                    result = true;
                    logger.trace("networkPipe is not null");
                    return result;
                }
            }
            if (((NetworkTopology)getOriginalObject()).hasNetworkTopologyName()) {
                logger.trace("networkTopologyName=" + ((NetworkTopology)getOriginalObject()).getNetworkTopologyName());
                if (((NetworkTopology)getOriginalObject()).getNetworkTopologyName() != null) {
                    result = true;
                    logger.trace("networkTopologyName is not null");
                    return result;
                }
            }
            // The type counts on its has-flag alone; no value check follows.
            if (((NetworkTopology)getOriginalObject()).hasNetworkTopologyType()) {
                logger.trace("networkTopologyType=" + ((NetworkTopology)getOriginalObject()).getNetworkTopologyType());
                result = true;
                logger.trace("networkTopologyType is not null");
                return result;
            }
            if (((NetworkTopology)getOriginalObject()).hasTopologyConnectivityState()) {
                logger.trace("topologyConnectivityState=" + ((NetworkTopology)getOriginalObject()).getTopologyConnectivityState());
                result = true;
                logger.trace("topologyConnectivityState is not null");
                return result;
            }
            if (((NetworkTopology)getOriginalObject()).hasOrgEntity()) {
                logger.trace("orgEntity=" + ((NetworkTopology)getOriginalObject()).getOrgEntity());
                if (((NetworkTopology)getOriginalObject()).getOrgEntity() != null) {
                    result = true;
                    logger.trace("orgEntity is not null");
                    return result;
                }
            }
            if (((NetworkTopology)getOriginalObject()).hasOslcChangeRegistrationTime()) {
                logger.trace("oslcChangeRegistrationTime=" + ((NetworkTopology)getOriginalObject()).getOslcChangeRegistrationTime());
                result = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return result;
            }
            if (((NetworkTopology)getOriginalObject()).hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime=" + ((NetworkTopology)getOriginalObject()).getOslcRegistrationTime());
                result = true;
                logger.trace("oslcRegistrationTime is not null");
                return result;
            }
            if (((NetworkTopology)getOriginalObject()).hasServiceInstances()) {
                logger.trace("serviceInstances=" + ((NetworkTopology)getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length=" + (((NetworkTopology)getOriginalObject()).getServiceInstances() == null ? null : ((NetworkTopology)getOriginalObject()).getServiceInstances().length));
                if (((NetworkTopology)getOriginalObject()).getServiceInstances() != null && ((NetworkTopology)getOriginalObject()).getServiceInstances().length != 0) {
                    result = true;
                    logger.trace("serviceInstances is not null");
                    return result;
                }
            }
            if (((NetworkTopology)getOriginalObject()).hasXA()) {
                logger.trace("XA=" + ((NetworkTopology)getOriginalObject()).getXA());
                if (((NetworkTopology)getOriginalObject()).getXA() != null) {
                    result = true;
                    logger.trace("XA is not null");
                    return result;
                }
            }
            if (((NetworkTopology)getOriginalObject()).hasXD()) {
                logger.trace("XD=" + ((NetworkTopology)getOriginalObject()).getXD());
                if (((NetworkTopology)getOriginalObject()).getXD() != null) {
                    result = true;
                    logger.trace("XD is not null");
                    return result;
                }
            }
            if (((NetworkTopology)getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope=" + ((NetworkTopology)getOriginalObject()).getAddressScope());
                if (((NetworkTopology)getOriginalObject()).getAddressScope() != null) {
                    result = true;
                    logger.trace("addressScope is not null");
                    return result;
                }
            }
            if (((NetworkTopology)getOriginalObject()).hasAdminState()) {
                logger.trace("adminState=" + ((NetworkTopology)getOriginalObject()).getAdminState());
                result = true;
                logger.trace("adminState is not null");
                return result;
            }
            if (((NetworkTopology)getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag=" + ((NetworkTopology)getOriginalObject()).getBidiFlag());
                result = true;
                logger.trace("bidiFlag is not null");
                return result;
            }
            if (((NetworkTopology)getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat=" + ((NetworkTopology)getOriginalObject()).getBidiFormat());
                if (((NetworkTopology)getOriginalObject()).getBidiFormat() != null) {
                    result = true;
                    logger.trace("bidiFormat is not null");
                    return result;
                }
            }
            if (((NetworkTopology)getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource=" + ((NetworkTopology)getOriginalObject()).getCmdbSource());
                if (((NetworkTopology)getOriginalObject()).getCmdbSource() != null) {
                    result = true;
                    logger.trace("cmdbSource is not null");
                    return result;
                }
            }
            // createdBy has no has-flag check here, matching compareAttribute_createdBy; a
            // non-null value alone counts.
            logger.trace("createdBy=" + ((NetworkTopology)getOriginalObject()).getCreatedBy());
            if (((NetworkTopology)getOriginalObject()).getCreatedBy() != null) {
                result = true;
                logger.trace("createdBy is not null");
                return result;
            }
            if (((NetworkTopology)getOriginalObject()).hasDescription()) {
                logger.trace("description=" + ((NetworkTopology)getOriginalObject()).getDescription());
                if (((NetworkTopology)getOriginalObject()).getDescription() != null) {
                    result = true;
                    logger.trace("description is not null");
                    return result;
                }
            }
            if (((NetworkTopology)getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" + ((NetworkTopology)getOriginalObject()).getHierarchyDomain());
                if (((NetworkTopology)getOriginalObject()).getHierarchyDomain() != null) {
                    result = true;
                    logger.trace("hierarchyDomain is not null");
                    return result;
                }
            }
            if (((NetworkTopology)getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType=" + ((NetworkTopology)getOriginalObject()).getHierarchyType());
                if (((NetworkTopology)getOriginalObject()).getHierarchyType() != null) {
                    result = true;
                    logger.trace("hierarchyType is not null");
                    return result;
                }
            }
            if (((NetworkTopology)getOriginalObject()).hasLabel()) {
                logger.trace("label=" + ((NetworkTopology)getOriginalObject()).getLabel());
                if (((NetworkTopology)getOriginalObject()).getLabel() != null) {
                    result = true;
                    logger.trace("label is not null");
                    return result;
                }
            }
            // lastModifiedBy is checked the same way, by value only.
            logger.trace("lastModifiedBy=" + ((NetworkTopology)getOriginalObject()).getLastModifiedBy());
            if (((NetworkTopology)getOriginalObject()).getLastModifiedBy() != null) {
                result = true;
                logger.trace("lastModifiedBy is not null");
                return result;
            }
            if (((NetworkTopology)getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime=" + ((NetworkTopology)getOriginalObject()).getLastStoredTime());
                result = true;
                logger.trace("lastStoredTime is not null");
                return result;
            }
            if (((NetworkTopology)getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag=" + ((NetworkTopology)getOriginalObject()).getLocationTag());
                if (((NetworkTopology)getOriginalObject()).getLocationTag() != null) {
                    result = true;
                    logger.trace("locationTag is not null");
                    return result;
                }
            }
            // sourceToken is the last check; if it is not set, result is still false.
            if (((NetworkTopology)getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken=" + ((NetworkTopology)getOriginalObject()).getSourceToken());
                if (((NetworkTopology)getOriginalObject()).getSourceToken() != null) {
                    result = true;
                    logger.trace("sourceToken is not null");
                    return result;
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // false when no attribute is set, and also when reading failed.
        return result;
    }
}
