/*
 * Compares two HACMPCluster model objects and gathers every differing attribute into a nested
 * ObjectCompareResults tree. compareObject first lets the HomogeneousCollectionCompare superclass
 * compare the attributes they share, then calls one compareAttribute_ helper per cluster
 * attribute, and each helper adds a named entry only when the two sides differ. Scalar attributes
 * are compared directly. The computerSystems, heartbeatNetworks, nodes and resourceGroups arrays
 * are paired element by element, first by isSameObject and then by similarObject on per-type
 * compare objects, and elements left unpaired are reported as left-only or right-only.
 * similarObject and hasNotNullAttr serve other compare classes that must decide whether two
 * clusters match.
 */
package com.seldelor.comparison.topology.app.hacmp;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.process.HomogeneousCollectionCompare;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.hacmp.HACMPCluster;
import com.seldelor.platform.model.topology.app.hacmp.HACMPClusterHeartbeatNetwork;
import com.seldelor.platform.model.topology.app.hacmp.HACMPNode;
import com.seldelor.platform.model.topology.app.hacmp.HACMPResourceGroup;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HACMPClusterCompare extends HomogeneousCollectionCompare {

    
    private static Logger logger = LogFactory.getLogger(HACMPClusterCompare.class);
    
    /**
     * The cluster on the left side of every comparison. Every method reads it through
     * getOriginalObject and casts it to HACMPCluster. It stays null after the no-argument
     * constructor until setOriginalObject is called.
     */
    private HACMPCluster originalObject = null;

    public HACMPClusterCompare(HACMPCluster originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * A public no-argument constructor is what Class.forName(...).newInstance() needs, which is
     * how the array helpers below create element comparers. setOriginalObject must follow before
     * any comparison, otherwise the casts and getGuid calls work on null.
     */
    public HACMPClusterCompare() {
    }

    /**
     * The cast happens here, so passing any ModelObject that is not an HACMPCluster throws
     * ClassCastException at once rather than later inside a comparison.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (HACMPCluster) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject;
    }
    
  	/**
  	 * Two compare wrappers are equal when their original objects share an equal GUID. Every
  	 * failure turns into false instead of an exception: a non-ICompare argument
  	 * (ClassCastException), a null argument or original object, or a null GUID on this side.
  	 */
  	public boolean equals(Object o) {
    	try {
    		ICompare thatObj = (ICompare) o;
	    	ModelObject thisOrig = getOriginalObject();
	    	ModelObject thatOrig = thatObj.getOriginalObject();
	    	return thisOrig.getGuid().equals(thatOrig.getGuid());
    	} catch (Exception e) {
    		return false;
    	}
    }
	
  	/**
  	 * Hashes the GUID so that the result agrees with equals, which compares GUIDs. If the original
  	 * object or its GUID cannot be read, it falls back to the superclass hashCode.
  	 */
  	public int hashCode() {
	    try {
		    ModelObject thisOrig = getOriginalObject();
	    	return thisOrig.getGuid().hashCode();	    
	    }
	    catch(Exception e) {
	    	return super.hashCode();
	    }
    }
  	
    /**
     * Produces the class name plus the GUID; the array helpers print this in their
     * leftGuid/rightGuid debug lines. If the GUID cannot be read, it falls back to the superclass
     * form.
     */
    public String toString() {
    	try {
    		return getClass().getName()+ " of guid:"+getOriginalObject().getGuid();
    	}
    	catch (Exception e) {
    		return super.toString();
    	}
    }

  	/**
  	 * Decides whether two clusters are the same logical cluster by trying three key groups in
  	 * order: clusterID with name, then active with name, then openId alone. A group matches only
  	 * when every attribute in it is set on both sides and equal. An attribute unset on either
  	 * side, or an exception, fails that group. The first matching group returns true, and false
  	 * means none matched. Example: clusterID 7 vs 8 with both names equal fails group one, but
  	 * equal active values then match group two.
  	 */
  	public boolean similarObject(ICompare obj) {
  		// Returns false for a null argument before the debug line below can dereference it.
  		if (obj == null) return false;
  		// The GUID logging has its own try so that a missing original object only produces an
  		// error log here. The key checks still run afterwards, and their catch blocks count the
  		// same failure as a mismatch.
  		try {
  			logger.debug("similarObject called for : " + getOriginalObject().getGuid() +
   			" and " + obj.getOriginalObject().getGuid());
  		}
  		catch(Exception e) {
  			logger.error(e.toString(), e);
  		}
		// notSimilar starts false and any failed check sets it to true. Each later check in the
		// same group is guarded by !notSimilar, so once one attribute fails, the remaining
		// attributes of that group are not read at all.
		boolean notSimilar = false; 	
		logger.debug("attribute name: clusterID");

		if (!notSimilar) {
			try {
				boolean left = ((HACMPCluster)getOriginalObject()).hasClusterID();
				boolean right = ((HACMPCluster)obj.getOriginalObject()).hasClusterID();
				if (left && right) {
					// clusterID is compared with != as a primitive value, so equal values on both
					// sides keep the first group alive and only log the pair.
					if (((HACMPCluster)getOriginalObject()).getClusterID() != ((HACMPCluster)obj.getOriginalObject()).getClusterID()){         
						notSimilar = true;
					}
					else {
						logger.debug("left=" + ((HACMPCluster)getOriginalObject()).getClusterID() + "; right=" + ((HACMPCluster)obj.getOriginalObject()).getClusterID());
					}
				}
				else {
					// If either side lacks clusterID, the group cannot match, even when both sides
					// lack it. Absence is never treated as equality in these keys.
					notSimilar = true;
				}
			} catch (Exception e) {
				// An exception here is logged and counts as a mismatch for this key.
				logger.error(e.toString(), e);
				notSimilar = true;
			}         
			logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: name");

		// Reached only when clusterID matched. Each side's name stays null unless its has-check is
		// true, and names are compared with equals, so equal contents in distinct objects still
		// count as a match.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((HACMPCluster)getOriginalObject()).hasName()){
					left = ((HACMPCluster)getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((HACMPCluster)obj.getOriginalObject()).hasName()){
					right = ((HACMPCluster)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				// An unset name on either side leaves that variable null, and the else branch
				// below then fails the group.
				if (left != null && right != null){
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// Both clusterID and name matched, so the clusters count as similar and the other key
		// groups are never consulted.
		if (!notSimilar) return true;
		
		// use alternate key
		notSimilar = false; 	
		
		

		// notSimilar has just been reset, so the second group starts fresh whatever made the first
		// group fail.
		logger.debug("attribute name: active");

		if (!notSimilar) {
			try {
				boolean left = ((HACMPCluster)getOriginalObject()).hasActive();
				boolean right = ((HACMPCluster)obj.getOriginalObject()).hasActive();
				if (left && right) {
					// active is compared with != on the getter results, in the same way as
					// clusterID in the first group.
					if (((HACMPCluster)getOriginalObject()).getActive() != ((HACMPCluster)obj.getOriginalObject()).getActive()){         
						notSimilar = true;
					}
					else {
						logger.debug("left=" + ((HACMPCluster)getOriginalObject()).getActive() + "; right=" + ((HACMPCluster)obj.getOriginalObject()).getActive());
					}
				}
				else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}         
			logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: name");

		// name is checked again because it belongs to the second key group too. This check runs
		// only if active matched, so it cannot rescue a pair whose active values differ.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((HACMPCluster)getOriginalObject()).hasName()){
					left = ((HACMPCluster)getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((HACMPCluster)obj.getOriginalObject()).hasName()){
					right = ((HACMPCluster)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null){
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// The active and name pair matched, which is enough to call the clusters similar.
		if (!notSimilar) return true;
		
		// use alternate key
		notSimilar = false; 	
		
		

		// openId is the last key group and stands alone: both sides must carry it and the values
		// must be equal under equals. notSimilar was reset just above, so earlier failures do not
		// carry over.
		logger.debug("attribute name: openId");

		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((HACMPCluster)getOriginalObject()).hasOpenId()){
					left = ((HACMPCluster)getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if (((HACMPCluster)obj.getOriginalObject()).hasOpenId()){
					right = ((HACMPCluster)obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}
				if (left != null && right != null){
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if (!notSimilar) return true;
		
    
  		// None of the three key groups matched.
  		return false;
      }


  	/**
  	 * Adds a clusterID entry only when the sides differ. If the value is present on one side only,
  	 * the entry pairs it with null for the missing side; if it is present on both but differs, the
  	 * entry holds both values boxed as Long. Example: left unset and right 42 records (null, 42),
  	 * while both unset or both 42 record nothing. Exceptions are logged and leave the attribute
  	 * out of the results.
  	 */
  	void compareAttribute_clusterID(HACMPClusterCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
  		try {
  			boolean left = ((HACMPCluster)getOriginalObject()).hasClusterID();
  			boolean right = ((HACMPCluster)obj.getOriginalObject()).hasClusterID();
  			if (left || right) {
  				if (!left && right) {
  					 results.addNestedResults("clusterID",new PrimitiveCompareResults(null,  Long.valueOf(((HACMPCluster)obj.getOriginalObject()).getClusterID())));
  				}
  				else if (left && !right) {
  					 results.addNestedResults("clusterID",new PrimitiveCompareResults(Long.valueOf(((HACMPCluster)getOriginalObject()).getClusterID()), null));
  				} else if (((HACMPCluster)getOriginalObject()).getClusterID() != ((HACMPCluster)obj.getOriginalObject()).getClusterID()){         
  					  logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterCompare - Diff = clusterID");

  					  results.addNestedResults("clusterID", new PrimitiveCompareResults( Long.valueOf(((HACMPCluster)getOriginalObject()).getClusterID()),  Long.valueOf(((HACMPCluster)obj.getOriginalObject()).getClusterID())));
  				}
  			}
  		}catch(Exception e) { 
  			logger.error(e.toString(), e);
  		}

  	}

 
  	/**
  	 * Compares the computerSystems arrays as unordered collections and attaches one
  	 * ArrayCompareResults under "computerSystems" when anything differs. If only one side has
  	 * elements, each of them is reported as missing on the other side. Otherwise each left element
  	 * is paired with the first right element, scanning from the end, that is the same object or
  	 * similar under its compare class. Paired elements leave both working lists, an unpaired left
  	 * element is reported left-only, and whatever right elements remain at the end are reported
  	 * right-only.
  	 */
  	void compareAttribute_computerSystems(HACMPClusterCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
  		// The start time feeds only the execution-time debug line at the end of the method.
  		long starttime = System.currentTimeMillis();
  		ArrayCompareResults arrayCmp = new ArrayCompareResults();
  		Object[] leftArray = null;
 		Object[] rightArray = null;
  		// A failure while fetching either array is logged and leaves that array null, which the
  		// branches below treat as empty.
  		try {
  			if (((HACMPCluster)getOriginalObject()).hasComputerSystems()) {
  				leftArray = ((HACMPCluster)getOriginalObject()).getComputerSystems();
  			}
  			if (((HACMPCluster)obj.getOriginalObject()).hasComputerSystems()) {
  				rightArray = ((HACMPCluster)obj.getOriginalObject()).getComputerSystems();
  			}
  		}catch(Exception e) { 
  			logger.error(e.toString(), e);
  		}
  		
  		try {
  			ICompare compareLeft = null;	
  			ICompare compareRight = null;
  			
  			// Null and zero-length arrays are treated alike. When both sides are empty, nothing is
  			// added, not even an empty array entry.
  			if ((leftArray == null || leftArray.length ==0) && (rightArray == null || rightArray.length == 0)) {
  				// nothing to compare
  			}
  			else if ((leftArray == null || leftArray.length ==0) && (rightArray != null && rightArray.length > 0)) { 
  				for (int ri = 0; ri < rightArray.length; ri++) {                       
  					// A ComputerSystemCompare is built only to hand its original object to the
  					// result. A null left side in the ObjectCompareResults marks an element that
  					// exists only on the right.
  					compareRight = new ComputerSystemCompare((ComputerSystem)rightArray[ri]);
  					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterCompare - Diff = computerSystems, left missing");
  					 arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
  				}
  			}
  			else if ((leftArray != null && leftArray.length > 0) && (rightArray == null || rightArray.length ==0)) {
  				for (int li = 0; li < leftArray.length; li++) {                       
  					// This is the mirror case: each left element is recorded with a null right
  					// side, so it shows as present only on the left.
  					compareLeft = new ComputerSystemCompare((ComputerSystem)leftArray[li]);
  					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterCompare - Diff = computerSystems, right missing");
  					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
  				}
  			}
  			else {
  				logger.debug("computerSystems(com.seldelor.comparison.topology.app.hacmp.HACMPClusterCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
  				
  				// Lists are used because pairing removes elements as matches are found, and the
  				// elements that remain afterwards are exactly the unmatched ones.
  				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				boolean matchFound = false;
				// Both loops run from the last index down, so removing the element just visited
				// leaves the lower indices, which are still to be visited, unchanged. Example:
				// left [L0, L1], right [R0, R1], with L1 the same object as R0 and nothing similar
				// to L0. At li=1 the scan rejects R1, then finds R0 and removes both. At li=0 the
				// scan sees only R1, finds no match, and L0 is reported left-only. R1 is then
				// reported right-only.
				for (int li = leftList.size() - 1; li >= 0; li--) {                       
					// matchFound is reset for every left element. It decides whether that element
					// ends up reported as left-only after the inner scan.
					matchFound = false;
					Object left = leftList.get(li);
					// The element's model interface, not its implementation class, is what later
					// selects the compare class and the relationship case.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
    				for (int ri = rightList.size() - 1; ri >= 0; ri--) {                      
    					Object right = rightList.get(ri);
    
    					// An identical pair is removed from both lists and produces no entry at
    					// all, since there is nothing to report.
    					if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
    						// same object, no further comparison needed
    						leftList.remove(left);
      						rightList.remove(right);
     						matchFound = true;	
     						break;
    					}
    					logger.trace("(computerSystemssame object NOT found.");
    					// i.e. different object.  still need to check for similar object
    					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
    
    					// The map's key is a case number and its value is the compare class to use
    					// for both elements. The switch below labels the cases: 1 same type, 2
    					// left is the super type, 3 right is the super type, 4 siblings, 5 null, 6
    					// unsupported. The expected base type goes in as the last argument, and
    					// only the first key the iterator returns is read.
    					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.ComputerSystem");
    					Set keys = compareClassInfo.keySet();
    					Iterator iter = keys.iterator();
    					Integer compareCase = (Integer)iter.next();
    					String compareClassName = (String)compareClassInfo.get(compareCase);
    					logger.debug("compareClassName="+compareClassName+"; case="+compareCase); 
    
    					
    					// Both elements are wrapped in fresh instances of the same compare class,
    					// created reflectively, so similarObject and compareObject judge them by
    					// one shared set of attributes even when their actual types differ.
    					compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
  						
  						
    					compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);

    					logger.debug("(computerSystems leftGuid=" + compareLeft.toString() + "; rightGuid=" +compareRight.toString());
 					
    					// If the pair is not similar, the scan moves to the next right element.
    					// The left element stays unmatched if no right element qualifies.
    					if (!compareLeft.similarObject(compareRight)) {
     						continue;
 	    				}

						logger.debug("****** calling compareObject for attribute computerSystems");
						
						// refMap is passed down unchanged. This class's own compareObject returns
						// early for a pair already present in it, so nested comparisons within one
						// walk can see what has been compared.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);  
 		 				    
 		    			// A non-empty result holds real attribute differences and is recorded as a
 		    			// matched pair with nested diffs.
 		    			if (!r.isEmpty()) {  
 		        				arrayCmp.addNestedResultsMatch(r);
 		        		}    
 		    			else {
 		        			// An empty result can hide a type mismatch, because the shared compare
 		        			// class sees only the attributes of the common type. The switch checks
 		        			// whether the more specific side sets attributes of its own. If it
 		        			// does, an "Object Class Type" entry holding both interface names is
 		        			// added and the pair is recorded as a match with that difference.
 		        			boolean diff = false;
 		        			String leftCompareClassName = null;
 		        			String rightCompareClassName = null;
 		    			   // check if the diff is between same object types.  sanity check
 		    				switch (compareCase) {
 		        		   	  // The two elements have the same type, so an empty result means they
 		        		   	  // really match and nothing is recorded.
 		        		   	  case 1: 
 		        		   		  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
 		        		   		  break;
 		        		   	  // The left element is the super type. The compare class for the
 		        		   	  // right element's own type is asked first whether the right element
 		        		   	  // sets any attribute; if it does, the type difference is recorded
 		        		   	  // and the switch ends.
 		        		   	  case 2: {
 		        		   		  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
 		        		   		  // get compare class for right object
 		        		   		  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
 		        		   		  compareRight  = (ICompare)Class.forName(rightCompareClassName).newInstance();
 																compareRight.setOriginalObject((ModelObject)right);
 																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
 																if (diff) {
 																  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
 																  arrayCmp.addNestedResultsMatch(r);;	
 																  break;
 																}
 																// sub class of right not found.  keep going
 																Class sClass = rightActualClass;
 																logger.trace("sClass name: " + sClass.getName());
 																
 																// Failing that, the code climbs the right type's
 																// interface hierarchy toward the left type. For each
 																// intermediate interface that is a subtype of the
 																// left type, its compare class asks whether the
 																// right element sets any of that interface's
 																// attributes.
 																Class rootCls = Class.forName(leftActualClass.getName());
 																boolean ctd = true;
 																// The loop ends in one of three ways: the left type
 																// appears among the direct interfaces (logged as
 																// unexpected, nothing recorded), the last interface
 																// examined is not a subtype of the left type, or a
 																// diff is found. Each pass scans the interfaces of
 																// sClass, and sClass is replaced by every interface
 																// examined, so the next pass starts from the last
 																// one visited.
 																while (ctd ) {
 																	Class[] supers = sClass.getInterfaces();
 																	for (int i = 0; i < supers.length; i++ ) {
 																		logger.trace("supers[" + i + "] name: " + supers[i].getName());
 																		// Example: right type C extends B, which extends the
 																		// left type A. In pass one, C's interfaces are [B];
 																		// B is not A but is assignable to A, so B's compare
 																		// class is asked. If it finds nothing, pass two
 																		// scans B's interfaces [A], meets the left type
 																		// itself, logs the warning and stops without
 																		// recording a difference.
 																		if (supers[i].getName().equals(rootCls.getName()) ) {
 																			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
 																			ctd = false;
 																	    	break;
 																		}
 																		else {
 																			sClass = supers[i];
 																			// An interface outside the left type's hierarchy is
 																			// skipped. Only when it is the last one in the array
 																			// does the walk stop with a warning.
 																			if (!rootCls.isAssignableFrom(sClass)) {
 																				if (i == supers.length -1) {
 																					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
 																					ctd = false;
 																				}
 																			}
 																 			else {
 																 				// get compare class for right object
 																 				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
 																 				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
 																						  compareRight.setOriginalObject((ModelObject)right);
 																						  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
 																			}  
 																			if (diff) {
 																			  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
 																			  arrayCmp.addNestedResultsMatch(r);;	
 																			  ctd = false;
 																	    	  break;
 																			}
 																		 }
 																	}
 																}

 		        		   		  // This break leaves the switch. The pair is still consumed
 		        		   		  // below, whether or not a type difference was recorded.
 		        		   		  break;
 		        		   	  }
 		        		   	  // This mirrors case 2 with the roles swapped. The right element is
 		        		   	  // the super type, so the left element's own compare class and then
 		        		   	  // the compare classes of its intermediate interfaces are asked
 		        		   	  // whether the left element sets any attribute the shared compare
 		        		   	  // class could not see.
 		        		   	  case 3: { 
 		        		   		  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
 		        					  // get compare class for left object
 		        					  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
 		        					  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
 		        					  compareLeft.setOriginalObject((ModelObject)left);
 		        					  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
 		        					  if (diff) {
 		        					      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
 		        					      arrayCmp.addNestedResultsMatch(r);;	
 		        						  break;
 		        					  }
 		        					// sub class of left not found.  keep going
 		        					  Class sClass = leftActualClass;
 		        					  logger.trace("sClass name: " + sClass.getName());
 		        					// rootCls is the right element's type, and the walk stops when
 		        					// it is reached directly or when no assignable interface is
 		        					// left to try.
 		        					Class rootCls = Class.forName(rightActualClass.getName());
 		        					boolean ctd = true;
 		        					while (ctd ) {
 		        						Class[] supers = sClass.getInterfaces();
 		        						for (int i = 0; i < supers.length; i++ ) {
 		        							logger.trace("supers[" + i + "] name: " + supers[i].getName());
 		        							if (supers[i].getName().equals(rootCls.getName()) ) {
 		        								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
 		        								ctd = false;
 		        								break;
 		        							}
 		        							else {
 		        								sClass = supers[i];
 		        								if (!rootCls.isAssignableFrom(sClass)) {
 		        									if (i == supers.length -1) {
 		        										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
 		        										ctd = false;
 		        									}
 		        								}
 		        					 			else {
 		        					 				// get compare class for left object
 		        					 				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
 		        					 				compareLeft =  (ICompare)Class.forName(leftCompareClassName).newInstance();
 		        					 				compareLeft.setOriginalObject((ModelObject)left);
 		        									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
 		        								}  
 		        								if (diff) {
 		        								  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
 		        								  arrayCmp.addNestedResultsMatch(r);;	
 		        								  ctd = false;
 		        						    	  break;
 		        								}
 		        							 }
 		        						}
 		        					}

 		        				  break;
 		        		   	  }
 		        		   	  // The two types are siblings and neither extends the other. The left
 		        		   	  // element's own compare class is asked first, then the right
 		        		   	  // element's. The first one that finds a set attribute records the
 		        		   	  // type difference; if neither finds one, the pair is still accepted
 		        		   	  // as a match and only a warning is logged.
 		        		   	  case 4:
 		        		   		  	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
 		        		   		  
 								      // get compare class for left object
 		        		   		      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
 								      // Each break inside this case leaves the switch directly,
 								      // because the case sits in no loop of its own.
 								      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
 							    	  compareLeft.setOriginalObject((ModelObject)left);
 								      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
 								      if (diff) {
 										  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
 										  arrayCmp.addNestedResultsMatch(r);;	
 										  break;
 									  }
 								      
 								   	  // get compare class for right object
 		        		   		      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
 								      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
 								      compareRight.setOriginalObject((ModelObject)right);
 								      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
 								      if (diff) {
 									     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
 										 arrayCmp.addNestedResultsMatch(r);;	
 										 break;
 								      }
 								      // neither subclass has attributes set
 				    				  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
 		        				      break;
 		        		   	  // Cases 5 and 6 only log a warning. The pair already passed
 		        		   	  // similarObject, so it is still consumed below with no entry added.
 		        		   	  case 5: 
 		        		   		  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
 		        				  break;
 		        		   	  case 6: 
 		        		   		  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
 		        			     break;
 		        		   	  default:
 		        		   		  break;
 		        		     }
 		        		}

						// Whatever the switch found, a pair that passed similarObject is consumed
						// here. Both elements leave the lists and the inner scan ends, so each
						// right element is paired with at most one left element.
						logger.debug("(computerSystemssimilar object found.  shrinking list.");
    					logger.debug("removing left: "+left);
    					leftList.remove(left);
   						logger.debug("removing right: "+right);
    					rightList.remove(right);
  					   	matchFound = true;	
  					   	break;	
    				}
    				// No right element was the same object or similar, so this left element is
    				// reported as present only on the left.
    				if (!matchFound) {
    					compareLeft = new ComputerSystemCompare((ComputerSystem)left);
    					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterCompare - Diff = computerSystems, right missing");
    					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    				}
				}
				
				logger.debug("(computerSystems) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

    			// Right elements that survived every left element's search have no counterpart and
    			// are reported as present only on the right.
    			for (int ri = rightList.size() - 1; ri >= 0; ri--) {                       
					compareRight = new ComputerSystemCompare((ComputerSystem)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterCompare - Diff = computerSystems, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
  			}
  			
  		} catch (Exception e) {
    			// Any failure, such as a compare class that cannot be loaded or instantiated,
    			// abandons the rest of this array's matching. The entries gathered so far are
    			// still attached below.
    			logger.error(e.toString(), e);
		}  
  		// The array entry is attached only when it holds something, so arrays with identical
  		// contents leave no trace in the results.
  		if (!arrayCmp.isEmpty()) {
   			results.addNestedResults("computerSystems", arrayCmp);
		} 
 		
  		long endtime = System.currentTimeMillis();
  		logger.debug("array comparison for computerSystems(com.seldelor.comparison.topology.sys.ComputerSystemCompare) exec time: " + (endtime - starttime));
  	}
  	/**
  	 * Applies the same three-way rule as clusterID, with values boxed as Integer. Example: left 1
  	 * and right 2 records (1, 2), and a value set on one side only records it against null.
  	 */
  	void compareAttribute_connAuthMode(HACMPClusterCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
  		try {
  			boolean left = ((HACMPCluster)getOriginalObject()).hasConnAuthMode();
  			boolean right = ((HACMPCluster)obj.getOriginalObject()).hasConnAuthMode();
  			if (left || right) {
  				if (!left && right) {
  					 results.addNestedResults("connAuthMode",new PrimitiveCompareResults(null,  Integer.valueOf(((HACMPCluster)obj.getOriginalObject()).getConnAuthMode())));
  				}
  				else if (left && !right) {
  					 results.addNestedResults("connAuthMode",new PrimitiveCompareResults(Integer.valueOf(((HACMPCluster)getOriginalObject()).getConnAuthMode()), null));
  				} else if (((HACMPCluster)getOriginalObject()).getConnAuthMode() != ((HACMPCluster)obj.getOriginalObject()).getConnAuthMode()){         
  					  logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterCompare - Diff = connAuthMode");

  					  results.addNestedResults("connAuthMode", new PrimitiveCompareResults( Integer.valueOf(((HACMPCluster)getOriginalObject()).getConnAuthMode()),  Integer.valueOf(((HACMPCluster)obj.getOriginalObject()).getConnAuthMode())));
  				}
  			}
  		}catch(Exception e) { 
  			logger.error(e.toString(), e);
  		}

  	}

 
  	/**
  	 * Uses the same pairing algorithm as compareAttribute_computerSystems, applied to heartbeat
  	 * networks. One-sided elements are wrapped in HACMPClusterHeartbeatNetworkCompare, and
  	 * HACMPClusterHeartbeatNetwork is the expected base type passed to getCompareClassInfo. The
  	 * results go under "heartbeatNetworks".
  	 */
  	void compareAttribute_heartbeatNetworks(HACMPClusterCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
  		long starttime = System.currentTimeMillis();
  		ArrayCompareResults arrayCmp = new ArrayCompareResults();
  		Object[] leftArray = null;
 		Object[] rightArray = null;
  		try {
  			if (((HACMPCluster)getOriginalObject()).hasHeartbeatNetworks()) {
  				leftArray = ((HACMPCluster)getOriginalObject()).getHeartbeatNetworks();
  			}
  			if (((HACMPCluster)obj.getOriginalObject()).hasHeartbeatNetworks()) {
  				rightArray = ((HACMPCluster)obj.getOriginalObject()).getHeartbeatNetworks();
  			}
  		}catch(Exception e) { 
  			logger.error(e.toString(), e);
  		}
  		
  		try {
  			ICompare compareLeft = null;	
  			ICompare compareRight = null;
  			
  			// Both sides null or empty means nothing is added. Exactly one side empty reports
  			// every element of the other side without trying to match anything.
  			if ((leftArray == null || leftArray.length ==0) && (rightArray == null || rightArray.length == 0)) {
  				// nothing to compare
  			}
  			else if ((leftArray == null || leftArray.length ==0) && (rightArray != null && rightArray.length > 0)) { 
  				for (int ri = 0; ri < rightArray.length; ri++) {                       
  					compareRight = new HACMPClusterHeartbeatNetworkCompare((HACMPClusterHeartbeatNetwork)rightArray[ri]);
  					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterCompare - Diff = heartbeatNetworks, left missing");
  					 arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
  				}
  			}
  			else if ((leftArray != null && leftArray.length > 0) && (rightArray == null || rightArray.length ==0)) {
  				for (int li = 0; li < leftArray.length; li++) {                       
  					compareLeft = new HACMPClusterHeartbeatNetworkCompare((HACMPClusterHeartbeatNetwork)leftArray[li]);
  					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterCompare - Diff = heartbeatNetworks, right missing");
  					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
  				}
  			}
  			else {
  				logger.debug("heartbeatNetworks(com.seldelor.comparison.topology.app.hacmp.HACMPClusterCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
  				
  				// From here on, an element leaves its list only by being paired. Anything still
  				// listed after the scan is unmatched.
  				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				boolean matchFound = false;
				for (int li = leftList.size() - 1; li >= 0; li--) {                       
					matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
    				for (int ri = rightList.size() - 1; ri >= 0; ri--) {                      
    					Object right = rightList.get(ri);
    
    					// An identical pair needs no compare class at all and is dropped from both
    					// lists before the more costly similarity path runs.
    					if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
    						// same object, no further comparison needed
    						leftList.remove(left);
      						rightList.remove(right);
     						matchFound = true;	
     						break;
    					}
    					logger.trace("(heartbeatNetworkssame object NOT found.");
    					// i.e. different object.  still need to check for similar object
    					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
    
    					// The compare class and case are worked out for every left and right pair
    					// that is not identical, because the two elements may have different types
    					// within the heartbeat network hierarchy.
    					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.hacmp.HACMPClusterHeartbeatNetwork");
    					Set keys = compareClassInfo.keySet();
    					Iterator iter = keys.iterator();
    					Integer compareCase = (Integer)iter.next();
    					String compareClassName = (String)compareClassInfo.get(compareCase);
    					logger.debug("compareClassName="+compareClassName+"; case="+compareCase); 
    
    					
    					compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
  						
  						
    					compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);

    					logger.debug("(heartbeatNetworks leftGuid=" + compareLeft.toString() + "; rightGuid=" +compareRight.toString());
 					
    					if (!compareLeft.similarObject(compareRight)) {
     						continue;
 	    				}

						logger.debug("****** calling compareObject for attribute heartbeatNetworks");
						
						// Only a similar pair is compared in depth. Differences inside it become
						// one matched entry rather than a left-only plus a right-only entry.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);  
 		 				    
 		    			if (!r.isEmpty()) {  
 		        				arrayCmp.addNestedResultsMatch(r);
 		        		}    
 		    			else {
 		        			// diff records whether the more specific side sets attributes that the
 		        			// shared compare class could not see. It stays false when no check
 		        			// finds any.
 		        			boolean diff = false;
 		        			String leftCompareClassName = null;
 		        			String rightCompareClassName = null;
 		    			   // check if the diff is between same object types.  sanity check
 		    				switch (compareCase) {
 		        		   	  case 1: 
 		        		   		  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
 		        		   		  break;
 		        		   	  case 2: {
 		        		   		  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
 		        		   		  // get compare class for right object
 		        		   		  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
 		        		   		  compareRight  = (ICompare)Class.forName(rightCompareClassName).newInstance();
 																compareRight.setOriginalObject((ModelObject)right);
 																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
 																if (diff) {
 																  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
 																  arrayCmp.addNestedResultsMatch(r);;	
 																  break;
 																}
 																// sub class of right not found.  keep going
 																Class sClass = rightActualClass;
 																logger.trace("sClass name: " + sClass.getName());
 																
 																// rootCls is the left element's type. The interface
 																// walk below stops when it reaches this type or runs
 																// out of assignable interfaces.
 																Class rootCls = Class.forName(leftActualClass.getName());
 																boolean ctd = true;
 																while (ctd ) {
 																	Class[] supers = sClass.getInterfaces();
 																	for (int i = 0; i < supers.length; i++ ) {
 																		logger.trace("supers[" + i + "] name: " + supers[i].getName());
 																		if (supers[i].getName().equals(rootCls.getName()) ) {
 																			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
 																			ctd = false;
 																	    	break;
 																		}
 																		else {
 																			sClass = supers[i];
 																			if (!rootCls.isAssignableFrom(sClass)) {
 																				if (i == supers.length -1) {
 																					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
 																					ctd = false;
 																				}
 																			}
 																 			else {
 																 				// get compare class for right object
 																 				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
 																 				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
 																						  compareRight.setOriginalObject((ModelObject)right);
 																						  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
 																			}  
 																			if (diff) {
 																			  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
 																			  arrayCmp.addNestedResultsMatch(r);;	
 																			  ctd = false;
 																	    	  break;
 																			}
 																		 }
 																	}
 																}

 		        		   		  break;
 		        		   	  }
 		        		   	  case 3: { 
 		        		   		  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
 		        					  // get compare class for left object
 		        					  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
 		        					  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
 		        					  compareLeft.setOriginalObject((ModelObject)left);
 		        					  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
 		        					  if (diff) {
 		        					      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
 		        					      arrayCmp.addNestedResultsMatch(r);;	
 		        						  break;
 		        					  }
 		        					// sub class of left not found.  keep going
 		        					  Class sClass = leftActualClass;
 		        					  logger.trace("sClass name: " + sClass.getName());
 		        					Class rootCls = Class.forName(rightActualClass.getName());
 		        					boolean ctd = true;
 		        					// Each pass asks for the interfaces of the last interface
 		        					// visited, so the walk moves one level closer to the right
 		        					// element's type each time round.
 		        					while (ctd ) {
 		        						Class[] supers = sClass.getInterfaces();
 		        						for (int i = 0; i < supers.length; i++ ) {
 		        							logger.trace("supers[" + i + "] name: " + supers[i].getName());
 		        							if (supers[i].getName().equals(rootCls.getName()) ) {
 		        								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
 		        								ctd = false;
 		        								break;
 		        							}
 		        							else {
 		        								sClass = supers[i];
 		        								if (!rootCls.isAssignableFrom(sClass)) {
 		        									if (i == supers.length -1) {
 		        										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
 		        										ctd = false;
 		        									}
 		        								}
 		        					 			else {
 		        					 				// get compare class for left object
 		        					 				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
 		        					 				compareLeft =  (ICompare)Class.forName(leftCompareClassName).newInstance();
 		        					 				compareLeft.setOriginalObject((ModelObject)left);
 		        									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
 		        								}  
 		        								if (diff) {
 		        								  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
 		        								  arrayCmp.addNestedResultsMatch(r);;	
 		        								  ctd = false;
 		        						    	  break;
 		        								}
 		        							 }
 		        						}
 		        					}

 		        				  break;
 		        		   	  }
 		        		   	  // Sibling types: the left element's own compare class is checked
 		        		   	  // first, then the right's; if neither finds attributes, the pair is
 		        		   	  // still consumed below with only a warning logged.
 		        		   	  case 4:
 		        		   		  	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
 		        		   		  
 								      // get compare class for left object
 		        		   		      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
 								      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
 							    	  compareLeft.setOriginalObject((ModelObject)left);
 								      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
 								      if (diff) {
 										  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
 										  arrayCmp.addNestedResultsMatch(r);;	
 										  break;
 									  }
 								      
 								   	  // get compare class for right object
 		        		   		      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
 								      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
 								      compareRight.setOriginalObject((ModelObject)right);
 								      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
 								      if (diff) {
 									     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
 										 arrayCmp.addNestedResultsMatch(r);;	
 										 break;
 								      }
 								      // neither subclass has attributes set
 				    				  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
 		        				      break;
 		        		   	  case 5: 
 		        		   		  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
 		        				  break;
 		        		   	  case 6: 
 		        		   		  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
 		        			     break;
 		        		   	  default:
 		        		   		  break;
 		        		     }
 		        		}

						// The similar pair leaves both lists whichever case applied, so it is
						// never reported as left-only or right-only.
						logger.debug("(heartbeatNetworkssimilar object found.  shrinking list.");
    					logger.debug("removing left: "+left);
    					leftList.remove(left);
   						logger.debug("removing right: "+right);
    					rightList.remove(right);
  					   	matchFound = true;	
  					   	break;	
    				}
    				// An unpaired left heartbeat network is recorded with a null right side.
    				if (!matchFound) {
    					compareLeft = new HACMPClusterHeartbeatNetworkCompare((HACMPClusterHeartbeatNetwork)left);
    					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterCompare - Diff = heartbeatNetworks, right missing");
    					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    				}
				}
				
				logger.debug("(heartbeatNetworks) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

    			// Right heartbeat networks that no left element claimed are recorded with a null
    			// left side.
    			for (int ri = rightList.size() - 1; ri >= 0; ri--) {                       
					compareRight = new HACMPClusterHeartbeatNetworkCompare((HACMPClusterHeartbeatNetwork)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterCompare - Diff = heartbeatNetworks, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
  			}
  			
  		} catch (Exception e) {
    			logger.error(e.toString(), e);
		}  
  		// The "heartbeatNetworks" entry exists only if at least one paired, left-only or
  		// right-only result was recorded.
  		if (!arrayCmp.isEmpty()) {
   			results.addNestedResults("heartbeatNetworks", arrayCmp);
		} 
 		
  		long endtime = System.currentTimeMillis();
  		logger.debug("array comparison for heartbeatNetworks(com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkCompare) exec time: " + (endtime - starttime));
  	}
  	/**
  	 * Handles an object-valued attribute. An unset attribute and a set attribute whose value is
  	 * null both leave the side null, so they count the same. Values are compared with equals, so
  	 * equal contents held in distinct instances are not reported. Example: left value present and
  	 * right unset records (left, null); both unset records nothing.
  	 */
  	void compareAttribute_messageAuthMode(HACMPClusterCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
  		try {
  			Object left = null;
  			Object right = null;
  			if (((HACMPCluster)getOriginalObject()).hasMessageAuthMode()){
  				left = ((HACMPCluster)getOriginalObject()).getMessageAuthMode();
  				logger.debug("left=" + left);
  			}
  			if (((HACMPCluster)obj.getOriginalObject()).hasMessageAuthMode()){
  				right = ((HACMPCluster)obj.getOriginalObject()).getMessageAuthMode();         
  				logger.debug("right=" + right);
  			}
  			// The entry appears only when at least one side has a non-null value. The three
  			// branches then distinguish right-only, left-only and differing values.
  			if (left != null || right != null){
  				if (left == null) {
  					 results.addNestedResults("messageAuthMode", new PrimitiveCompareResults(null, right));
  				}
  				else if (right == null) {
  					 results.addNestedResults("messageAuthMode", new PrimitiveCompareResults(left, null));
  				} else if (!left.equals(right)) {
  					  logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterCompare - Diff = messageAuthMode");
  					  results.addNestedResults("messageAuthMode", new PrimitiveCompareResults( left,  right));
  				}
  			}
  		}  catch (Exception e) {
  			logger.error(e.toString(), e);
  		}
  	}
 
  	/**
  	 * Applies the same rule as messageAuthMode to messageEncryption: set-but-null counts as
  	 * absent, values are compared with equals, and a difference records the left and right values
  	 * with null on a missing side.
  	 */
  	void compareAttribute_messageEncryption(HACMPClusterCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
  		try {
  			Object left = null;
  			Object right = null;
  			if (((HACMPCluster)getOriginalObject()).hasMessageEncryption()){
  				left = ((HACMPCluster)getOriginalObject()).getMessageEncryption();
  				logger.debug("left=" + left);
  			}
  			if (((HACMPCluster)obj.getOriginalObject()).hasMessageEncryption()){
  				right = ((HACMPCluster)obj.getOriginalObject()).getMessageEncryption();         
  				logger.debug("right=" + right);
  			}
  			// Two null sides record nothing, and two values equal under equals record nothing
  			// either.
  			if (left != null || right != null){
  				if (left == null) {
  					 results.addNestedResults("messageEncryption", new PrimitiveCompareResults(null, right));
  				}
  				else if (right == null) {
  					 results.addNestedResults("messageEncryption", new PrimitiveCompareResults(left, null));
  				} else if (!left.equals(right)) {
  					  logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterCompare - Diff = messageEncryption");
  					  results.addNestedResults("messageEncryption", new PrimitiveCompareResults( left,  right));
  				}
  			}
  		}  catch (Exception e) {
  			logger.error(e.toString(), e);
  		}
  	}
 
  	/**
  	 * Uses the same pairing algorithm as compareAttribute_computerSystems, applied to cluster
  	 * nodes. One-sided elements are wrapped in HACMPNodeCompare, and HACMPNode is the expected
  	 * base type. Results are attached under "nodes" only when some node is unmatched or a matched
  	 * pair differs.
  	 */
  	void compareAttribute_nodes(HACMPClusterCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
  		long starttime = System.currentTimeMillis();
  		ArrayCompareResults arrayCmp = new ArrayCompareResults();
  		Object[] leftArray = null;
 		Object[] rightArray = null;
  		try {
  			if (((HACMPCluster)getOriginalObject()).hasNodes()) {
  				leftArray = ((HACMPCluster)getOriginalObject()).getNodes();
  			}
  			if (((HACMPCluster)obj.getOriginalObject()).hasNodes()) {
  				rightArray = ((HACMPCluster)obj.getOriginalObject()).getNodes();
  			}
  		}catch(Exception e) { 
  			logger.error(e.toString(), e);
  		}
  		
  		try {
  			ICompare compareLeft = null;	
  			ICompare compareRight = null;
  			
  			// A cluster with no nodes on either side adds nothing. Nodes on one side only are each
  			// listed as missing from the other.
  			if ((leftArray == null || leftArray.length ==0) && (rightArray == null || rightArray.length == 0)) {
  				// nothing to compare
  			}
  			else if ((leftArray == null || leftArray.length ==0) && (rightArray != null && rightArray.length > 0)) { 
  				for (int ri = 0; ri < rightArray.length; ri++) {                       
  					compareRight = new HACMPNodeCompare((HACMPNode)rightArray[ri]);
  					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterCompare - Diff = nodes, left missing");
  					 arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
  				}
  			}
  			else if ((leftArray != null && leftArray.length > 0) && (rightArray == null || rightArray.length ==0)) {
  				for (int li = 0; li < leftArray.length; li++) {                       
  					compareLeft = new HACMPNodeCompare((HACMPNode)leftArray[li]);
  					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterCompare - Diff = nodes, right missing");
  					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
  				}
  			}
  			else {
  				logger.debug("nodes(com.seldelor.comparison.topology.app.hacmp.HACMPClusterCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
  				
  				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				boolean matchFound = false;
				// Outer scan over left nodes, from the last index down. Each left node either
				// consumes one right node or is reported left-only.
				for (int li = leftList.size() - 1; li >= 0; li--) {                       
					matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
    				for (int ri = rightList.size() - 1; ri >= 0; ri--) {                      
    					Object right = rightList.get(ri);
    
    					// A node that is the same object on both sides is removed quietly and
    					// produces no result.
    					if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
    						// same object, no further comparison needed
    						leftList.remove(left);
      						rightList.remove(right);
     						matchFound = true;	
     						break;
    					}
    					logger.trace("(nodessame object NOT found.");
    					// i.e. different object.  still need to check for similar object
    					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
    
    					// The node compare class comes from the relationship between the two
    					// nodes' model interfaces and the HACMPNode base type.
    					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.hacmp.HACMPNode");
    					Set keys = compareClassInfo.keySet();
    					Iterator iter = keys.iterator();
    					Integer compareCase = (Integer)iter.next();
    					String compareClassName = (String)compareClassInfo.get(compareCase);
    					logger.debug("compareClassName="+compareClassName+"; case="+compareCase); 
    
    					
    					compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
  						
  						
    					compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);

    					logger.debug("(nodes leftGuid=" + compareLeft.toString() + "; rightGuid=" +compareRight.toString());
 					
    					// A dissimilar right node stays available for the remaining left nodes.
    					if (!compareLeft.similarObject(compareRight)) {
     						continue;
 	    				}

						logger.debug("****** calling compareObject for attribute nodes");
						
						// Differences between two similar nodes are nested under this matched
						// entry, and refMap is passed on unchanged.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);  
 		 				    
 		    			if (!r.isEmpty()) {  
 		        				arrayCmp.addNestedResultsMatch(r);
 		        		}    
 		    			else {
 		        			boolean diff = false;
 		        			String leftCompareClassName = null;
 		        			String rightCompareClassName = null;
 		    			   // check if the diff is between same object types.  sanity check
 		    				switch (compareCase) {
 		        		   	  // Same type with no differences is an exact match, so only the list
 		        		   	  // removal below happens.
 		        		   	  case 1: 
 		        		   		  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
 		        		   		  break;
 		        		   	  case 2: {
 		        		   		  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
 		        		   		  // get compare class for right object
 		        		   		  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
 		        		   		  compareRight  = (ICompare)Class.forName(rightCompareClassName).newInstance();
 																compareRight.setOriginalObject((ModelObject)right);
 																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
 																if (diff) {
 																  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
 																  arrayCmp.addNestedResultsMatch(r);;	
 																  break;
 																}
 																// sub class of right not found.  keep going
 																Class sClass = rightActualClass;
 																logger.trace("sClass name: " + sClass.getName());
 																
 																// The walk climbs from the right node's type toward
 																// the left node's type, asking each intermediate
 																// interface's compare class for attributes that are
 																// set.
 																Class rootCls = Class.forName(leftActualClass.getName());
 																boolean ctd = true;
 																while (ctd ) {
 																	Class[] supers = sClass.getInterfaces();
 																	for (int i = 0; i < supers.length; i++ ) {
 																		logger.trace("supers[" + i + "] name: " + supers[i].getName());
 																		if (supers[i].getName().equals(rootCls.getName()) ) {
 																			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
 																			ctd = false;
 																	    	break;
 																		}
 																		else {
 																			sClass = supers[i];
 																			if (!rootCls.isAssignableFrom(sClass)) {
 																				if (i == supers.length -1) {
 																					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
 																					ctd = false;
 																				}
 																			}
 																 			else {
 																 				// get compare class for right object
 																 				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
 																 				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
 																						  compareRight.setOriginalObject((ModelObject)right);
 																						  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
 																			}  
 																			if (diff) {
 																			  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
 																			  arrayCmp.addNestedResultsMatch(r);;	
 																			  ctd = false;
 																	    	  break;
 																			}
 																		 }
 																	}
 																}

 		        		   		  break;
 		        		   	  }
 		        		   	  // Right node is the super type: the left node's own compare class is
 		        		   	  // asked first, then the compare classes of its intermediate
 		        		   	  // interfaces on the way up to the right type.
 		        		   	  case 3: { 
 		        		   		  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
 		        					  // get compare class for left object
 		        					  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
 		        					  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
 		        					  compareLeft.setOriginalObject((ModelObject)left);
 		        					  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
 		        					  if (diff) {
 		        					      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
 		        					      arrayCmp.addNestedResultsMatch(r);;	
 		        						  break;
 		        					  }
 		        					// sub class of left not found.  keep going
 		        					  Class sClass = leftActualClass;
 		        					  logger.trace("sClass name: " + sClass.getName());
 		        					Class rootCls = Class.forName(rightActualClass.getName());
 		        					boolean ctd = true;
 		        					while (ctd ) {
 		        						Class[] supers = sClass.getInterfaces();
 		        						for (int i = 0; i < supers.length; i++ ) {
 		        							logger.trace("supers[" + i + "] name: " + supers[i].getName());
 		        							if (supers[i].getName().equals(rootCls.getName()) ) {
 		        								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
 		        								ctd = false;
 		        								break;
 		        							}
 		        							else {
 		        								sClass = supers[i];
 		        								if (!rootCls.isAssignableFrom(sClass)) {
 		        									if (i == supers.length -1) {
 		        										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
 		        										ctd = false;
 		        									}
 		        								}
 		        					 			else {
 		        					 				// get compare class for left object
 		        					 				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
 		        					 				compareLeft =  (ICompare)Class.forName(leftCompareClassName).newInstance();
 		        					 				compareLeft.setOriginalObject((ModelObject)left);
 		        									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
 		        								}  
 		        								if (diff) {
 		        								  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
 		        								  arrayCmp.addNestedResultsMatch(r);;	
 		        								  ctd = false;
 		        						    	  break;
 		        								}
 		        							 }
 		        						}
 		        					}

 		        				  break;
 		        		   	  }
 		        		   	  // Sibling node types: the left node's own compare class is checked
 		        		   	  // first, then the right's, and the first that finds attributes
 		        		   	  // records an "Object Class Type" entry.
 		        		   	  case 4:
 		        		   		  	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
 		        		   		  
 								      // get compare class for left object
 		        		   		      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
 								      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
 							    	  compareLeft.setOriginalObject((ModelObject)left);
 								      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
 								      if (diff) {
 										  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
 										  arrayCmp.addNestedResultsMatch(r);;	
 										  break;
 									  }
 								      
 								   	  // get compare class for right object
 		        		   		      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
 								      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
 								      compareRight.setOriginalObject((ModelObject)right);
 								      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
 								      if (diff) {
 									     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
 										 arrayCmp.addNestedResultsMatch(r);;	
 										 break;
 								      }
 								      // neither subclass has attributes set
 				    				  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
 		        				      break;
 		        		   	  // Cases 5 and 6 only log. The pair is still removed from both lists
 		        		   	  // below.
 		        		   	  case 5: 
 		        		   		  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
 		        				  break;
 		        		   	  case 6: 
 		        		   		  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
 		        			     break;
 		        		   	  default:
 		        		   		  break;
 		        		     }
 		        		}

						// Consuming the pair here ends the inner scan, so a left node is never
						// paired with two right nodes.
						logger.debug("(nodessimilar object found.  shrinking list.");
    					logger.debug("removing left: "+left);
    					leftList.remove(left);
   						logger.debug("removing right: "+right);
    					rightList.remove(right);
  					   	matchFound = true;	
  					   	break;	
    				}
    				// A left node with no same or similar counterpart is reported as present only
    				// on the left.
    				if (!matchFound) {
    					compareLeft = new HACMPNodeCompare((HACMPNode)left);
    					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterCompare - Diff = nodes, right missing");
    					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    				}
				}
				
				logger.debug("(nodes) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

    			// Right nodes still listed found no left partner and are reported as present only
    			// on the right.
    			for (int ri = rightList.size() - 1; ri >= 0; ri--) {                       
					compareRight = new HACMPNodeCompare((HACMPNode)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterCompare - Diff = nodes, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
  			}
  			
  		} catch (Exception e) {
    			// A failure stops node matching part way through, but the entries already
    			// collected are still attached below.
    			logger.error(e.toString(), e);
		}  
  		if (!arrayCmp.isEmpty()) {
   			results.addNestedResults("nodes", arrayCmp);
		} 
 		
  		long endtime = System.currentTimeMillis();
  		logger.debug("array comparison for nodes(com.seldelor.comparison.topology.app.hacmp.HACMPNodeCompare) exec time: " + (endtime - starttime));
  	}
  	/**
  	 * Uses the same pairing algorithm as compareAttribute_computerSystems, applied to resource
  	 * groups. One-sided elements are wrapped in HACMPResourceGroupCompare, and HACMPResourceGroup
  	 * is the expected base type. Unmatched groups are reported per side, and matched groups that
  	 * differ are nested under "resourceGroups".
  	 */
  	void compareAttribute_resourceGroups(HACMPClusterCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
  		long starttime = System.currentTimeMillis();
  		ArrayCompareResults arrayCmp = new ArrayCompareResults();
  		Object[] leftArray = null;
 		Object[] rightArray = null;
  		try {
  			if (((HACMPCluster)getOriginalObject()).hasResourceGroups()) {
  				leftArray = ((HACMPCluster)getOriginalObject()).getResourceGroups();
  			}
  			if (((HACMPCluster)obj.getOriginalObject()).hasResourceGroups()) {
  				rightArray = ((HACMPCluster)obj.getOriginalObject()).getResourceGroups();
  			}
  		}catch(Exception e) { 
  			logger.error(e.toString(), e);
  		}
  		
  		try {
  			ICompare compareLeft = null;	
  			ICompare compareRight = null;
  			
  			// No resource groups on either side means no entry. A single empty side reports every
  			// group of the other side.
  			if ((leftArray == null || leftArray.length ==0) && (rightArray == null || rightArray.length == 0)) {
  				// nothing to compare
  			}
  			else if ((leftArray == null || leftArray.length ==0) && (rightArray != null && rightArray.length > 0)) { 
  				for (int ri = 0; ri < rightArray.length; ri++) {                       
  					compareRight = new HACMPResourceGroupCompare((HACMPResourceGroup)rightArray[ri]);
  					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterCompare - Diff = resourceGroups, left missing");
  					 arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
  				}
  			}
  			else if ((leftArray != null && leftArray.length > 0) && (rightArray == null || rightArray.length ==0)) {
  				for (int li = 0; li < leftArray.length; li++) {                       
  					compareLeft = new HACMPResourceGroupCompare((HACMPResourceGroup)leftArray[li]);
  					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterCompare - Diff = resourceGroups, right missing");
  					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
  				}
  			}
  			else {
  				logger.debug("resourceGroups(com.seldelor.comparison.topology.app.hacmp.HACMPClusterCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
  				
  				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				boolean matchFound = false;
				// Example with one left and one right group that are not the same object but pass
				// similarObject: they are compared in depth, any differences become one matched
				// entry, both lists empty out, and nothing is reported left-only or right-only.
				for (int li = leftList.size() - 1; li >= 0; li--) {                       
					matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
    				for (int ri = rightList.size() - 1; ri >= 0; ri--) {                      
    					Object right = rightList.get(ri);
    
    					// The identity check comes first, so an unchanged group is dropped without
    					// reflection or deep comparison.
    					if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
    						// same object, no further comparison needed
    						leftList.remove(left);
      						rightList.remove(right);
     						matchFound = true;	
     						break;
    					}
    					logger.trace("(resourceGroupssame object NOT found.");
    					// i.e. different object.  still need to check for similar object
    					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
    
    					// Only the first key of the returned map is read as the case, and its
    					// value names the compare class used for both groups.
    					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.hacmp.HACMPResourceGroup");
    					Set keys = compareClassInfo.keySet();
    					Iterator iter = keys.iterator();
    					Integer compareCase = (Integer)iter.next();
    					String compareClassName = (String)compareClassInfo.get(compareCase);
    					logger.debug("compareClassName="+compareClassName+"; case="+compareCase); 
    
    					
    					compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
  						
  						
    					compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);

    					logger.debug("(resourceGroups leftGuid=" + compareLeft.toString() + "; rightGuid=" +compareRight.toString());
 					
    					// A group that is not similar is skipped. If no right group fits, the left
    					// group is reported left-only after the scan.
    					if (!compareLeft.similarObject(compareRight)) {
     						continue;
 	    				}

						logger.debug("****** calling compareObject for attribute resourceGroups");
						
						// A deep comparison of the two similar groups, sharing the same
						// includeDynamic, includeDeep and refMap settings as the cluster
						// comparison.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);  
 		 				    
 		    			if (!r.isEmpty()) {  
 		        				arrayCmp.addNestedResultsMatch(r);
 		        		}    
 		    			else {
 		        			// An empty deep result triggers the type checks. A non-empty one is
 		        			// recorded as it stands, without them.
 		        			boolean diff = false;
 		        			String leftCompareClassName = null;
 		        			String rightCompareClassName = null;
 		    			   // check if the diff is between same object types.  sanity check
 		    				switch (compareCase) {
 		        		   	  case 1: 
 		        		   		  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
 		        		   		  break;
 		        		   	  // Left group is the super type: a type difference is recorded only
 		        		   	  // if the right group sets attributes specific to its own type or an
 		        		   	  // intermediate type.
 		        		   	  case 2: {
 		        		   		  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
 		        		   		  // get compare class for right object
 		        		   		  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
 		        		   		  compareRight  = (ICompare)Class.forName(rightCompareClassName).newInstance();
 																compareRight.setOriginalObject((ModelObject)right);
 																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
 																if (diff) {
 																  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
 																  arrayCmp.addNestedResultsMatch(r);;	
 																  break;
 																}
 																// sub class of right not found.  keep going
 																Class sClass = rightActualClass;
 																logger.trace("sClass name: " + sClass.getName());
 																
 																// The left group's type is the stop point for the
 																// upward walk through the right group's interfaces.
 																Class rootCls = Class.forName(leftActualClass.getName());
 																boolean ctd = true;
 																while (ctd ) {
 																	Class[] supers = sClass.getInterfaces();
 																	for (int i = 0; i < supers.length; i++ ) {
 																		logger.trace("supers[" + i + "] name: " + supers[i].getName());
 																		if (supers[i].getName().equals(rootCls.getName()) ) {
 																			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
 																			ctd = false;
 																	    	break;
 																		}
 																		else {
 																			sClass = supers[i];
 																			if (!rootCls.isAssignableFrom(sClass)) {
 																				if (i == supers.length -1) {
 																					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
 																					ctd = false;
 																				}
 																			}
 																 			else {
 																 				// get compare class for right object
 																 				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
 																 				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
 																						  compareRight.setOriginalObject((ModelObject)right);
 																						  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
 																			}  
 																			if (diff) {
 																			  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
 																			  arrayCmp.addNestedResultsMatch(r);;	
 																			  ctd = false;
 																	    	  break;
 																			}
 																		 }
 																	}
 																}

 		        		   		  break;
 		        		   	  }
 		        		   	  // Right group is the super type: the checks run on the left group,
 		        		   	  // its own type first and then its intermediate interfaces.
 		        		   	  case 3: { 
 		        		   		  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
 		        					  // get compare class for left object
 		        					  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
 		        					  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
 		        					  compareLeft.setOriginalObject((ModelObject)left);
 		        					  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
 		        					  if (diff) {
 		        					      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
 		        					      arrayCmp.addNestedResultsMatch(r);;	
 		        						  break;
 		        					  }
 		        					// sub class of left not found.  keep going
 		        					  Class sClass = leftActualClass;
 		        					  logger.trace("sClass name: " + sClass.getName());
 		        					// The right group's type is the stop point for the upward walk
 		        					// through the left group's interfaces.
 		        					Class rootCls = Class.forName(rightActualClass.getName());
 		        					boolean ctd = true;
 		        					while (ctd ) {
 		        						Class[] supers = sClass.getInterfaces();
 		        						for (int i = 0; i < supers.length; i++ ) {
 		        							logger.trace("supers[" + i + "] name: " + supers[i].getName());
 		        							if (supers[i].getName().equals(rootCls.getName()) ) {
 		        								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
 		        								ctd = false;
 		        								break;
 		        							}
 		        							else {
 		        								sClass = supers[i];
 		        								if (!rootCls.isAssignableFrom(sClass)) {
 		        									if (i == supers.length -1) {
 		        										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
 		        										ctd = false;
 		        									}
 		        								}
 		        					 			else {
 		        					 				// get compare class for left object
 		        					 				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
 		        					 				compareLeft =  (ICompare)Class.forName(leftCompareClassName).newInstance();
 		        					 				compareLeft.setOriginalObject((ModelObject)left);
 		        									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
 		        								}  
 		        								if (diff) {
 		        								  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
 		        								  arrayCmp.addNestedResultsMatch(r);;	
 		        								  ctd = false;
 		        						    	  break;
 		        								}
 		        							 }
 		        						}
 		        					}

 		        				  break;
 		        		   	  }
 		        		   	  // Sibling group types: if neither side's own compare class finds a
 		        		   	  // set attribute, the groups are still treated as matching and a
 		        		   	  // warning is logged.
 		        		   	  case 4:
 		        		   		  	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
 		        		   		  
 								      // get compare class for left object
 		        		   		      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
 								      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
 							    	  compareLeft.setOriginalObject((ModelObject)left);
 								      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
 								      if (diff) {
 										  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
 										  arrayCmp.addNestedResultsMatch(r);;	
 										  break;
 									  }
 								      
 								   	  // get compare class for right object
 		        		   		      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
 								      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
 								      compareRight.setOriginalObject((ModelObject)right);
 								      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
 								      if (diff) {
 									     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
 										 arrayCmp.addNestedResultsMatch(r);;	
 										 break;
 								      }
 								      // neither subclass has attributes set
 				    				  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
 		        				      break;
 		        		   	  // Cases 5 and 6 only log, and the pair is still consumed below.
 		        		   	  case 5: 
 		        		   		  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
 		        				  break;
 		        		   	  case 6: 
 		        		   		  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
 		        			     break;
 		        		   	  default:
 		        		   		  break;
 		        		     }
 		        		}

						// The matched pair leaves both lists and the inner scan ends for this left
						// group.
						logger.debug("(resourceGroupssimilar object found.  shrinking list.");
    					logger.debug("removing left: "+left);
    					leftList.remove(left);
   						logger.debug("removing right: "+right);
    					rightList.remove(right);
  					   	matchFound = true;	
  					   	break;	
    				}
    				// This left group had no counterpart and is recorded with a null right side.
    				if (!matchFound) {
    					compareLeft = new HACMPResourceGroupCompare((HACMPResourceGroup)left);
    					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterCompare - Diff = resourceGroups, right missing");
    					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    				}
				}
				
				logger.debug("(resourceGroups) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

    			// Remaining right groups had no counterpart and are recorded with a null left
    			// side.
    			for (int ri = rightList.size() - 1; ri >= 0; ri--) {                       
					compareRight = new HACMPResourceGroupCompare((HACMPResourceGroup)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterCompare - Diff = resourceGroups, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
  			}
  			
  		} catch (Exception e) {
    			logger.error(e.toString(), e);
		}  
  		// The resourceGroups entry is added only when something was recorded.
  		if (!arrayCmp.isEmpty()) {
   			results.addNestedResults("resourceGroups", arrayCmp);
		} 
 		
  		long endtime = System.currentTimeMillis();
  		logger.debug("array comparison for resourceGroups(com.seldelor.comparison.topology.app.hacmp.HACMPResourceGroupCompare) exec time: " + (endtime - starttime));
  	}
  	/**
  	 * Applies the same three-way rule as clusterID to state, with values boxed as Integer.
  	 * Example: left 3 and right unset records (3, null); both set to 3 records nothing.
  	 */
  	void compareAttribute_state(HACMPClusterCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
  		try {
  			boolean left = ((HACMPCluster)getOriginalObject()).hasState();
  			boolean right = ((HACMPCluster)obj.getOriginalObject()).hasState();
  			// Nothing happens unless at least one side has state set.
  			if (left || right) {
  				if (!left && right) {
  					 results.addNestedResults("state",new PrimitiveCompareResults(null,  Integer.valueOf(((HACMPCluster)obj.getOriginalObject()).getState())));
  				}
  				else if (left && !right) {
  					 results.addNestedResults("state",new PrimitiveCompareResults(Integer.valueOf(((HACMPCluster)getOriginalObject()).getState()), null));
  				} else if (((HACMPCluster)getOriginalObject()).getState() != ((HACMPCluster)obj.getOriginalObject()).getState()){         
  					  logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterCompare - Diff = state");

  					  results.addNestedResults("state", new PrimitiveCompareResults( Integer.valueOf(((HACMPCluster)getOriginalObject()).getState()),  Integer.valueOf(((HACMPCluster)obj.getOriginalObject()).getState())));
  				}
  			}
  		}catch(Exception e) { 
  			logger.error(e.toString(), e);
  		}

  	}

  	/**
  	 * Applies the same rule to subState: set on one side only gives a pair with null for the other
  	 * side, and set on both sides gives an entry only when the Integer values differ.
  	 */
  	void compareAttribute_subState(HACMPClusterCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
  		try {
  			boolean left = ((HACMPCluster)getOriginalObject()).hasSubState();
  			boolean right = ((HACMPCluster)obj.getOriginalObject()).hasSubState();
  			if (left || right) {
  				if (!left && right) {
  					 results.addNestedResults("subState",new PrimitiveCompareResults(null,  Integer.valueOf(((HACMPCluster)obj.getOriginalObject()).getSubState())));
  				}
  				else if (left && !right) {
  					 results.addNestedResults("subState",new PrimitiveCompareResults(Integer.valueOf(((HACMPCluster)getOriginalObject()).getSubState()), null));
  				} else if (((HACMPCluster)getOriginalObject()).getSubState() != ((HACMPCluster)obj.getOriginalObject()).getSubState()){         
  					  logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterCompare - Diff = subState");

  					  results.addNestedResults("subState", new PrimitiveCompareResults( Integer.valueOf(((HACMPCluster)getOriginalObject()).getSubState()),  Integer.valueOf(((HACMPCluster)obj.getOriginalObject()).getSubState())));
  				}
  			}
  		}catch(Exception e) { 
  			logger.error(e.toString(), e);
  		}

  	}

  	/**
  	 * Applies the same rule to usePersistentLabel, boxed as Boolean. Example: left true and right
  	 * false records (true, false), and right unset records (true, null).
  	 */
  	void compareAttribute_usePersistentLabel(HACMPClusterCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
  		try {
  			boolean left = ((HACMPCluster)getOriginalObject()).hasUsePersistentLabel();
  			boolean right = ((HACMPCluster)obj.getOriginalObject()).hasUsePersistentLabel();
  			if (left || right) {
  				if (!left && right) {
  					 results.addNestedResults("usePersistentLabel",new PrimitiveCompareResults(null,  Boolean.valueOf(((HACMPCluster)obj.getOriginalObject()).getUsePersistentLabel())));
  				}
  				else if (left && !right) {
  					 results.addNestedResults("usePersistentLabel",new PrimitiveCompareResults(Boolean.valueOf(((HACMPCluster)getOriginalObject()).getUsePersistentLabel()), null));
  				} else if (((HACMPCluster)getOriginalObject()).getUsePersistentLabel() != ((HACMPCluster)obj.getOriginalObject()).getUsePersistentLabel()){         
  					  logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterCompare - Diff = usePersistentLabel");

  					  results.addNestedResults("usePersistentLabel", new PrimitiveCompareResults( Boolean.valueOf(((HACMPCluster)getOriginalObject()).getUsePersistentLabel()),  Boolean.valueOf(((HACMPCluster)obj.getOriginalObject()).getUsePersistentLabel())));
  				}
  			}
  		}catch(Exception e) { 
  			logger.error(e.toString(), e);
  		}

  	}




  	/**
  	 * Starts a fresh comparison with a new, empty TwoDimensionalMap, so no pair counts as already
  	 * compared.
  	 */
  	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());   
    }
  	/**
  	 * Builds the full result for this cluster against o. It logs both GUIDs, returns early for a
  	 * pair already in refMap, loads all attributes of both objects, and collects the superclass's
  	 * shared-attribute results. Then, when o is also a cluster comparer, it runs each attribute
  	 * helper in turn. The returned results carry every difference found, nested by attribute name.
  	 */
  	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  			ModelObject thisOriginalObject = getOriginalObject();
  			ModelObject thatOriginalObject = o.getOriginalObject();  
  			String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
  			String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
  			
  			try {
  				logger.debug("****** compareObject called for this object " + leftActualClassName +  " of guid " + thisOriginalObject.getGuid() + 
  						"  and that object " + rightActualClassName + " of guid "  +  thatOriginalObject.getGuid());
  			} catch(Exception e) {
  				logger.error(e.toString(), e);
  			}
 
  			// A pair already recorded in refMap returns a result that holds only the two original
  			// objects and no nested entries, so the same pair is not compared twice within one
  			// walk.
  			if (refMap.get(this, o) != null) {
  				logger.debug("this " + this + " and o " + o + " have been compared already");
  				return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());        				
  			}
  			//instantiate all lazy loading attributes.
  			thisOriginalObject.getAllAttributes();
  			thatOriginalObject.getAllAttributes(); 

        	// first compare common attr of HomoCollectionCompare:  
  			ObjectCompareResults results =  super.compareObject(o, includeDynamic, includeDeep, refMap);
         
        	// now compare attributes unique to HACMPCluster
        	
            HACMPClusterCompare obj = null;
            // If o is not an HACMPClusterCompare, the cast fails and only the superclass results
            // are returned, so no cluster-specific attribute is compared.
            try {
                obj = (HACMPClusterCompare)o;
            }
            catch (Exception ex) {
                return results;
            }
            
            // Each helper adds its own named entry to results and catches its own exceptions, so
            // one failing attribute does not stop the rest. This call order is the order in which
            // the entries are added.
            compareAttribute_clusterID(obj, results, includeDynamic, includeDeep, refMap);
  
            compareAttribute_computerSystems(obj, results, includeDynamic, includeDeep, refMap);
  
            compareAttribute_connAuthMode(obj, results, includeDynamic, includeDeep, refMap);
  
            compareAttribute_heartbeatNetworks(obj, results, includeDynamic, includeDeep, refMap);
  
            compareAttribute_messageAuthMode(obj, results, includeDynamic, includeDeep, refMap);
  
            compareAttribute_messageEncryption(obj, results, includeDynamic, includeDeep, refMap);
  
            compareAttribute_nodes(obj, results, includeDynamic, includeDeep, refMap);
  
            compareAttribute_resourceGroups(obj, results, includeDynamic, includeDeep, refMap);
  
            compareAttribute_state(obj, results, includeDynamic, includeDeep, refMap);
  
            compareAttribute_subState(obj, results, includeDynamic, includeDeep, refMap);
  
            compareAttribute_usePersistentLabel(obj, results, includeDynamic, includeDeep, refMap);
  
            // Empty results mean no difference was found at either the shared or the
            // cluster-specific level.
            return results;
        }


    /**
     * Reports whether the cluster sets at least one attribute this class compares, stopping at the
     * first one found. Scalars count when their has-check is true, arrays only when non-null and
     * non-empty, and object values only when non-null. The array helpers above call the same
     * method on element compare classes when an empty deep comparison might hide a type
     * difference.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    	boolean foundNotNullAttr = false;
    	getOriginalObject();
    
    	logger.trace("hasNotNullAttr() - this original object: " + (HACMPCluster)getOriginalObject());

        try {
        	// clusterID is primitive, so a set value counts even when it is zero.
        	if (((HACMPCluster)getOriginalObject()).hasClusterID()){
        		logger.trace("clusterID=" + ((HACMPCluster)getOriginalObject()).getClusterID());
        		foundNotNullAttr = true;
        		logger.trace("clusterID is not null"); 					    		
        		return foundNotNullAttr;
        	}
        	// An array that is marked present but is null or empty does not count, and the search
        	// moves on to the next attribute.
        	if (((HACMPCluster)getOriginalObject()).hasComputerSystems()) {
        		logger.trace("computerSystems=" + ((HACMPCluster)getOriginalObject()).getComputerSystems());
        		logger.trace("computerSystems array length=" + (((HACMPCluster)getOriginalObject()).getComputerSystems() == null ? null : ((HACMPCluster)getOriginalObject()).getComputerSystems().length) );
        		if (((HACMPCluster)getOriginalObject()).getComputerSystems() != null && ((HACMPCluster)getOriginalObject()).getComputerSystems().length != 0) {
        			foundNotNullAttr = true;
        			logger.trace("computerSystems is not null"); 					    		
        			return foundNotNullAttr;
        		}
            }
        	if (((HACMPCluster)getOriginalObject()).hasConnAuthMode()){
        		logger.trace("connAuthMode=" + ((HACMPCluster)getOriginalObject()).getConnAuthMode());
        		foundNotNullAttr = true;
        		logger.trace("connAuthMode is not null"); 					    		
        		return foundNotNullAttr;
        	}
        	if (((HACMPCluster)getOriginalObject()).hasHeartbeatNetworks()) {
        		logger.trace("heartbeatNetworks=" + ((HACMPCluster)getOriginalObject()).getHeartbeatNetworks());
        		logger.trace("heartbeatNetworks array length=" + (((HACMPCluster)getOriginalObject()).getHeartbeatNetworks() == null ? null : ((HACMPCluster)getOriginalObject()).getHeartbeatNetworks().length) );
        		if (((HACMPCluster)getOriginalObject()).getHeartbeatNetworks() != null && ((HACMPCluster)getOriginalObject()).getHeartbeatNetworks().length != 0) {
        			foundNotNullAttr = true;
        			logger.trace("heartbeatNetworks is not null"); 					    		
        			return foundNotNullAttr;
        		}
            }
        	// A messageAuthMode that is marked set but holds null does not count, which matches
        	// how the compare helper treats it.
        	if (((HACMPCluster)getOriginalObject()).hasMessageAuthMode()){
            	logger.trace("messageAuthMode=" + ((HACMPCluster)getOriginalObject()).getMessageAuthMode());
            	if (((HACMPCluster)getOriginalObject()).getMessageAuthMode() !=  null) {
            		foundNotNullAttr = true;
            		logger.trace("messageAuthMode is not null"); 					    		
            		return foundNotNullAttr;
            	}
        	}
        	if (((HACMPCluster)getOriginalObject()).hasMessageEncryption()){
            	logger.trace("messageEncryption=" + ((HACMPCluster)getOriginalObject()).getMessageEncryption());
            	if (((HACMPCluster)getOriginalObject()).getMessageEncryption() !=  null) {
            		foundNotNullAttr = true;
            		logger.trace("messageEncryption is not null"); 					    		
            		return foundNotNullAttr;
            	}
        	}
        	if (((HACMPCluster)getOriginalObject()).hasNodes()) {
        		logger.trace("nodes=" + ((HACMPCluster)getOriginalObject()).getNodes());
        		logger.trace("nodes array length=" + (((HACMPCluster)getOriginalObject()).getNodes() == null ? null : ((HACMPCluster)getOriginalObject()).getNodes().length) );
        		if (((HACMPCluster)getOriginalObject()).getNodes() != null && ((HACMPCluster)getOriginalObject()).getNodes().length != 0) {
        			foundNotNullAttr = true;
        			logger.trace("nodes is not null"); 					    		
        			return foundNotNullAttr;
        		}
            }
        	if (((HACMPCluster)getOriginalObject()).hasResourceGroups()) {
        		logger.trace("resourceGroups=" + ((HACMPCluster)getOriginalObject()).getResourceGroups());
        		logger.trace("resourceGroups array length=" + (((HACMPCluster)getOriginalObject()).getResourceGroups() == null ? null : ((HACMPCluster)getOriginalObject()).getResourceGroups().length) );
        		if (((HACMPCluster)getOriginalObject()).getResourceGroups() != null && ((HACMPCluster)getOriginalObject()).getResourceGroups().length != 0) {
        			foundNotNullAttr = true;
        			logger.trace("resourceGroups is not null"); 					    		
        			return foundNotNullAttr;
        		}
            }
        	// state, subState and usePersistentLabel count as soon as their has-check is true,
        	// whatever their values.
        	if (((HACMPCluster)getOriginalObject()).hasState()){
        		logger.trace("state=" + ((HACMPCluster)getOriginalObject()).getState());
        		foundNotNullAttr = true;
        		logger.trace("state is not null"); 					    		
        		return foundNotNullAttr;
        	}
        	if (((HACMPCluster)getOriginalObject()).hasSubState()){
        		logger.trace("subState=" + ((HACMPCluster)getOriginalObject()).getSubState());
        		foundNotNullAttr = true;
        		logger.trace("subState is not null"); 					    		
        		return foundNotNullAttr;
        	}
        	if (((HACMPCluster)getOriginalObject()).hasUsePersistentLabel()){
        		logger.trace("usePersistentLabel=" + ((HACMPCluster)getOriginalObject()).getUsePersistentLabel());
        		foundNotNullAttr = true;
        		logger.trace("usePersistentLabel is not null"); 					    		
        		return foundNotNullAttr;
        	}

        }
        catch (Exception e) {
        	// An exception ends the search with false, because every attribute that is found
        	// returns true at once.
        	logger.error(e.toString(), e);   
        }
        return foundNotNullAttr;
    }
}
