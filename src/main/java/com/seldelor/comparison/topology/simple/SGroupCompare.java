/*
 * Compares two SGroup model objects, each held by a compare wrapper, and builds a tree of
 * differences keyed by attribute name. compareObject is the entry point: it registers the pair in
 * a shared TwoDimensionalMap and then calls one compareAttribute_ method per attribute in a fixed
 * order. Each of those methods adds a nested PrimitiveCompareResults, ObjectCompareResults or
 * ArrayCompareResults only when the two sides differ. Reference and array attributes recurse
 * through compare classes that are created by reflection from names supplied by CompareUtil, and
 * they pass the same map down so that a revisited pair stops early. similarObject pairs array
 * elements by openId, and hasNotNullAttr tells a caller whether an object carries any set
 * attribute once the common attributes already match.
 */
package com.seldelor.comparison.topology.simple;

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
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two SGroup model objects attribute by attribute and collects the differences as nested
 * results keyed by attribute name. The left side is always this instance's original object and
 * the right side is the argument's.
 */
public class SGroupCompare extends ICompare {
   
	/**
	 * Shared by every instance. All diagnostic output goes through it, including the exceptions
	 * that the compare methods catch and swallow, so errors during a comparison show up only in
	 * this log and never reach the caller.
	 */
	private static Logger logger = LogFactory.getLogger(SGroupCompare.class);
    
    /**
     * The SGroup this wrapper stands for. Every compare method reads this side as left and the
     * argument's side as right, so it must be set, through the constructor or setOriginalObject,
     * before compareObject, similarObject or hasNotNullAttr run.
     */
    private SGroup originalObject = null;
 	
 	
 	/**
 	 * Wraps the given SGroup as the left or right side of a comparison. It may be null here and
 	 * set later through setOriginalObject.
 	 */
 	public SGroupCompare(SGroup o) {
 		// Only the reference is stored, so later changes to the SGroup are seen by any comparison
 		// that runs after construction.
 		originalObject = o;
 	}
 	
 	/**
 	 * Leaves the original object null. Callers that create this class reflectively must call
 	 * setOriginalObject before comparing.
 	 */
 	public SGroupCompare() {
 		
 	}

 	/**
 	 * The cast throws ClassCastException when the argument is not an SGroup, so only
 	 * SGroup instances can be wrapped.
 	 */
 	public void setOriginalObject(ModelObject o) {
 		// A null argument passes the cast and clears the wrapped object. Any later compare call on
 		// this wrapper then fails when it reads from that null.
 		originalObject = (SGroup)o;
 	}

 	/**
 	 * Returned as the ModelObject type so that code holding only an ICompare can read it. The
 	 * compare methods in this class cast it back to SGroup before reading attributes.
 	 */
 	public ModelObject getOriginalObject() {
 		return originalObject;
 	}
 	
 	/**
 	 * Two compare wrappers are equal when their original objects have equal guids, whatever the
 	 * wrapper classes are. A non-ICompare argument, a null original object or a null guid on this
 	 * side yields false instead of throwing.
 	 */
 	public boolean equals(Object object) {
 	   // Every failure path ends in the catch and returns false. That covers a null argument, a
 	   // non-ICompare argument and a missing wrapped object on either side.
 	   try {
 	      // The cast accepts wrappers of any ICompare class, so an SGroupCompare can equal a
 	      // wrapper of another compare class that holds an object with the same guid.
 	      ICompare thatObj = (ICompare)object;
 	      
         ModelObject thisOrig = this.getOriginalObject();  	
         ModelObject thatOrig = thatObj.getOriginalObject();

         // Only the guid decides equality; no other attribute is compared. If this side has a guid
         // and the other side's guid is null, the equals contract makes the result false instead
         // of an exception.
         return (thisOrig.getGuid().equals(thatOrig.getGuid()));
 	   } catch (Exception e) {
 	      // The exception is swallowed without logging here, unlike in the compare methods, so a
 	      // failed equality check leaves no trace.
 	      return false;
 	   }
 	}
 	
 	/**
 	 * Hashes on the guid so that it agrees with equals. If the original object or its guid is
 	 * missing, it falls back to identity hashing.
 	 */
 	public int hashCode() {
 	   // Wrappers that are equal share a guid and so get the same hash. That keeps them consistent
 	   // as keys in hash-based collections, including the visited-pair map used by compareObject
 	   // if that map hashes its keys.
 	   try {
          ModelObject thisOrig = this.getOriginalObject();  	

          // A null wrapped object or a null guid throws here, and the catch below handles it.
          return (thisOrig.getGuid()).hashCode();
 	   } catch (Exception e) {
 	      // A wrapper without a readable guid gets identity hashing. equals also returns false for
 	      // such a wrapper, so the two methods never disagree on whether two wrappers are equal.
 	      return super.hashCode();
 	   }
 	}
 	
 	/**
 	 * Used in debug logs to identify the wrapped object by guid. It falls back to the default form
 	 * when no guid can be read.
 	 */
 	public String toString() {
 	   try {
   	   // For example, a wrapper whose SGroup has guid g prints as this class's full name followed
   	   // by " of guid:g".
   	   return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
 	   } catch (Exception e) {
 		   // Only a null wrapped object makes getGuid throw and reach this fallback. A null guid
 		   // does not throw, because string concatenation prints it as null.
 		   return super.toString();
 	   }
 	}
 	
 	/**
 	 * Decides whether two groups count as the same group when collections are paired up: both
 	 * must have an openId and the two values must be equal.
 	 */
 	public boolean similarObject(ICompare obj) {
 	   // A null candidate never pairs with this group, so the array comparisons treat it as a
 	   // non-match and keep looking.
 	   if (obj == null) {
 	      return false;
 	   }
 	   
        // The guid lookup is only for the log line; a failure here is logged and does not affect
        // the result.
        try {		
          // Concatenating a null guid does not throw, so only a missing wrapped object on either
          // side reaches this catch.
          logger.debug("similarObject called for : " + (this.getOriginalObject().getGuid()) + " and " + (obj.getOriginalObject().getGuid()));
        } catch (Exception e1) {
         	logger.error(e1.toString(), e1);
        }
        
        // Once a check sets this flag, the later checks of the same rule are skipped; the next rule
        // starts again with the flag cleared.
        boolean notSimilar = false;
    
        //check attribute openId 
        logger.debug("attribute name: openId");
        // The flag was cleared just above, so this guard is always true when openId is checked.
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // A value is read only when the has-flag is true. An unset openId leaves this side
                // null, and a null side makes the two groups not similar.
                if (((SGroup)this.getOriginalObject()).hasOpenId())  {
            	    left = ((SGroup)this.getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }
                // The argument's wrapped object is cast to SGroup. Any other model type throws,
                // and the catch below counts the pair as not similar.
                if (((SGroup)obj.getOriginalObject()).hasOpenId())  {
            	   right = ((SGroup)obj.getOriginalObject()).getOpenId();
            	   logger.debug("right=" + right);
                }
                // For example, openId "a" on both sides keeps the flag false and returns true. "a"
                // against "b", or "a" against an unset openId, sets the flag and returns false.
                if (left != null && right != null) {

                   // The openId values are compared with equals, so only openId decides pairing.
                   // Two groups with different guids or names but the same openId are still
                   // similar.
                   if (!left.equals(right)) {
                      notSimilar = true;
                  }
                } else {
                   notSimilar = true;
                }
            } catch (Exception e) {
               // A failure reading either side, such as a ClassCastException, is logged and
               // counted as not similar instead of being passed to the caller.
               logger.error(e.toString(), e);
               notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (!notSimilar) {
 		   return true;
        } else {
 		   return false;
        }
     }
    
    /**
     * backwardCompatible presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_backwardCompatible(
    		SGroupCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        // Any failure inside, such as a wrapped object that is not an SGroup, is logged by the
        // catch. Every branch adds its entry as its last step, so a failure leaves results
        // unchanged for this attribute.
        try {
        	     // Only the has-flags are read at first, so a side whose flag is false counts as
        	     // absent whatever its getter would return. The includeDynamic, includeDeep and
        	     // refMap parameters are not read by this method.
        	     boolean left = ((SGroup)this.getOriginalObject()).hasBackwardCompatible();
        	     boolean right = ((SGroup)obj.getOriginalObject()).hasBackwardCompatible();
        	                 	
        	     // With both flags false the attribute is absent on both sides, and nothing is
        	     // recorded.
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 // For example, left unset and right set gives an entry that holds null on
        	    		 // the left and the right getter's value on the right.
        	    		 results.addNestedResults("backwardCompatible", new PrimitiveCompareResults(null, ((SGroup)obj.getOriginalObject()).getBackwardCompatible()));  
        	    	 } else if (left && !right) {
        	    		 // The mirror case: the left value is kept and null stands for the unset
        	    		 // right side.
        	    		 results.addNestedResults("backwardCompatible", new PrimitiveCompareResults(((SGroup)this.getOriginalObject()).getBackwardCompatible(), null));
        	    	 } else if (((SGroup)this.getOriginalObject()).getBackwardCompatible() != ((SGroup)obj.getOriginalObject()).getBackwardCompatible()) {
                       // Reached only when both flags are true and the != test reports different
                       // values.
                       logger.debug("com.seldelor.comparison.topology.simple.SGroupCompare - Diff = " + "backwardCompatible");
                       // Both values are stored side by side, so a reader of results sees what
                       // each group held.
                       results.addNestedResults("backwardCompatible", new PrimitiveCompareResults(((SGroup)this.getOriginalObject()).getBackwardCompatible(), ((SGroup)obj.getOriginalObject()).getBackwardCompatible()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Pairs up the two bizAppDescriptors arrays. Elements found on both sides become match entries
     * when their contents differ, and unpaired elements become left-only or right-only entries.
     * For example, 3 left and 2 right with one pair gives 2 left-only and 1 right-only entries.
     */
    void compareAttribute_bizAppDescriptors(
    		SGroupCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
       // Start time for the duration logged at the end of the method.
       long starttime = System.currentTimeMillis();
       
       // Collects left-only, right-only and match entries for the whole array. It is attached to
       // results once, at the end of the method, and only when it is non-empty.
       ArrayCompareResults arrayCmp = new ArrayCompareResults();
       
       Object[] leftArray = null;
       Object[] rightArray = null;
       // Declared outside the loops so that the pairing code below can remove exactly the two
       // objects last read from the lists.
       Object left = null;
       Object right = null;
       	
       // A failure while reading either array leaves that side null, and it is then treated as
       // empty.
       try {
           // The has-flag gates the read. A flag that is false leaves the side null, and the
           // branches below treat null the same as an empty array.
           if (((SGroup)this.getOriginalObject()).hasBizAppDescriptors())  {
        	    leftArray = ((SGroup)this.getOriginalObject()).getBizAppDescriptors();
           }
           // The argument's side is read the same way. Its wrapped object must also be an SGroup,
           // or the cast throws and the catch leaves rightArray null.
           if (((SGroup)obj.getOriginalObject()).hasBizAppDescriptors())  {
        	    rightArray = ((SGroup)obj.getOriginalObject()).getBizAppDescriptors();
           }
       } catch (Exception e) {
       	// After this logged failure, whichever side could not be read counts as empty, so its
       	// partner's elements may all be reported as one-sided.
       	logger.error(e.toString(), e);
       }
       
       // A failure anywhere in the pairing, for example a compare class that cannot be loaded, is
       // logged by the catch at the end. Entries collected before the failure stay in arrayCmp and
       // are still reported.
       try {
           // These wrappers are reused for every element, and each assignment replaces the
           // previous one.
           ICompare compareLeft = null;
           ICompare compareRight = null;

           // Null and zero-length arrays are treated alike, so both being empty records nothing.
           if (((leftArray == null || leftArray.length == 0) 
            && (rightArray == null || rightArray.length == 0))) {
                 //do nothing

    	          } else if ((leftArray != null && leftArray.length != 0) 
    	               && (rightArray == null || rightArray.length == 0)) {
    	   	      // Right side empty: every left element is reported as missing on the right.
    	   	      for (int li = 0; li < leftArray.length; li++) {
    	   	         // Each element is cast to BizAppDescriptor. An element of another type throws
    	   	         // and ends this loop through the outer catch, so later elements are not
    	   	         // reported.
    	   	         compareLeft = new com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare((com.seldelor.platform.model.topology.customCollection.BizAppDescriptor)leftArray[li]);
    	  		 	 logger.debug("com.seldelor.comparison.topology.simple.SGroupCompare - Diff = " + "bizAppDescriptors, right missing");
    	  		 	 // The entry carries the wrapper's model object on the left and null on the
    	  		 	 // right. One-sided arrays get no attribute-level comparison.
    	  		 	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			  }
    	          } else if ((rightArray != null && rightArray.length != 0) 
    	                  && (leftArray == null || leftArray.length == 0)) {
       	    	  // Left side empty: every right element is reported as missing on the left.
       	    	  for (int ri = 0; ri < rightArray.length; ri++) {
      	    	 	  // Mirror of the left-only branch: each right element is wrapped and recorded
      	    	 	  // with null on the left.
      	    	 	  compareRight = new com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare((com.seldelor.platform.model.topology.customCollection.BizAppDescriptor)rightArray[ri]);
      	   		 	  logger.debug("com.seldelor.comparison.topology.simple.SGroupCompare - Diff = " + "bizAppDescriptors, left missing");
      	   		 	  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       	    	  }
    	          } else {
    	          
                  // Both arrays are known here to be non-null and non-empty, so their lengths can
                  // be read without a null check.
                  logger.debug("bizAppDescriptors(com.seldelor.comparison.topology.simple.SGroupCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                  // The arrays are copied into lists so that paired elements can be removed from
                  // them as matching proceeds.
                  List leftList = CompareUtil.array2List(leftArray);
                  // From here on only the two lists change. The arrays read from the SGroups are
                  // not modified by the pairing.
                  List rightList = CompareUtil.array2List(rightArray);
                  
                  // Walks from the end so that removing a paired element does not move elements
                  // that have not been visited yet.
                  for (int li = leftList.size() - 1; li >= 0; li--) {
                  	   // Indexes count down from the end of each list. The last left element is
                  	   // tried first, against the right candidates from last to first.
                  	   left = leftList.get(li);
                  	   
                  	   // Set once this element is paired, either as the same object or as a
                  	   // similar one. If it is still false after the inner loop, the element is
                  	   // reported as left-only.
                  	   boolean matchFound = false;
                  	   // The element's model interface, not its concrete class, selects the
                  	   // compare class and the relation case for each candidate pair.
                  	   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
   		 
   				  	   // find the first similar right object
                  	   for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                             // Only right candidates still in the list are tried. A candidate
                             // already paired with an earlier left element was removed and is no
                             // longer seen.
                             right = rightList.get(ri);
            	                             
                             // Same object: the pair is consumed with no entry recorded.
                             if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	                 // List.remove(Object) drops the first element that equals the
               	                 // argument, which is this element unless an earlier element of
               	                 // the list equals it.
               	                 leftList.remove(left);
               	                 rightList.remove(right);
               	                 matchFound = true;
	                             // Leaving the inner loop here stops this left element from
	                             // pairing with a second right element.
	                             break;
                             } else {
                             	logger.trace("(bizAppDescriptorssame object NOT found.");
                  	            
                             	// Computed per candidate, because the interface of the right
                             	// element can change from one candidate to the next.
                             	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          	 
                         	    // The relation case and compare class are worked out for every
                         	    // candidate pair, because elements can have different concrete
                         	    // interfaces.
                         	    Map<Integer, String> compareClassInfo 
                         	    	=  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.customCollection.BizAppDescriptor");   
                	                 
                         	   // Only the first key the iterator returns is used. An empty map
                         	   // makes next() throw NoSuchElementException, which ends the pairing
                         	   // through the outer catch.
                         	   Set keys = compareClassInfo.keySet();
                               Iterator iter = keys.iterator();
                               
                               Integer compareCase = (Integer)iter.next();
                               // The compare class name is the value stored under that case key.
                               String compareClassName = (String)compareClassInfo.get(compareCase);

                               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                              // Created through the no-argument constructor, so the model object
                              // must be attached afterwards with setOriginalObject.
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);                      

                              // Both wrappers come from one class name. That matters for compare
                              // classes such as this one, whose compareObject returns without
                              // comparing attributes when its argument is a different compare
                              // class.
                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);                      

                              // For wrappers of this class, toString prints the class name and
                              // guid, which identifies the candidate pair in the debug log.
                              logger.debug("(bizAppDescriptors leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      
                              // similarObject decides pairing. A pair that is not similar is
                              // skipped, and the left element keeps looking.
                              if (compareLeft.similarObject(compareRight)) {
               	           
                                  // Reached only for a pair that is similar but not the same
                                  // object, so an identical element is never compared attribute by
                                  // attribute.
                                  logger.debug("****** calling compareObject for attribute bizAppDescriptors");
               	 
                                  // includeDynamic, includeDeep and the shared refMap are passed
                                  // through unchanged, so one visited-pair record spans the whole
                                  // comparison tree.
                                  ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              
                                  // Differences in common attributes are recorded as a match
                                  // entry. With no such differences, the class relation is
                                  // examined as in compareAttribute_orgEntity.
                                  if (!r.isEmpty()) {
               	                     // The match entry holds the element-level results, whose
               	                     // nested keys name the attributes of the element that differ.
               	                     arrayCmp.addNestedResultsMatch(r);
                                  } else {
                   		              // Set by the hasNotNullAttr checks below. It stays false
                   		              // when the more specific side carries no set attribute.
                   		              boolean diff = false;
                   		 
                   		              String leftCompareClassName = null;
							          String rightCompareClassName = null;
               	 		 
							          // The case numbers follow the log messages: 1 same type, 2
							          // left is the supertype, 3 right is the supertype, 4 sibling
							          // types, 5 null, 6 unsupported. Only cases 2 to 4 can add an
							          // entry here.
							          switch (compareCase.intValue()) {
               	    		              case 1:
               	    			                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			                break;
               	    		 
               	    		              case 2:
               	    			                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			                // The right element is re-wrapped with the compare
               	    			                // class of its own interface, so hasNotNullAttr
               	    			                // looks through the more specific type.
               	    			                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			                compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			                // A true result means the right element has at least
               	    			                // one attribute set among those its own compare
               	    			                // class checks.
               	    			                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			               // The names of both interfaces are recorded beside
                        			               // the otherwise empty attribute results, so the
                        			               // match entry shows that only the class type
                        			               // differs.
                        			               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
                  	    					            // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
                  	    				 
                  	    	    	                    Class sClass = rightActualClass;
         					    	 
                  	    	    	 	            logger.trace("sClass name: " + sClass.getName());
                  	    	    	 	     
                  	    	    	 	            // For example, suppose the right interface C extends
                  	    	    	 	            // B and B extends the left interface A. The first
                  	    	    	 	            // round reads C's interfaces, finds B, which is
                  	    	    	 	            // assignable to A, and checks B's compare class. If
                  	    	    	 	            // that finds nothing, the next round reads B's
                  	    	    	 	            // interfaces, meets A itself and stops with a
                  	    	    	 	            // warning, recording no difference.
                  	    	    	 	            Class rootCls = Class.forName(leftActualClass.getName());

                  	    	    	 	            boolean ctd = true;
                  	    	    	 	            // Each round reads the interfaces of sClass. sClass
                  	    	    	 	            // moves to each interface as it is visited, so the
                  	    	    	 	            // next round starts from the last interface seen at
                  	    	    	 	            // this level.
                  	    	    	 	            while (ctd) {
                   		      	    	                Class[] supers = sClass.getInterfaces(); 
                    		      	    	            for (int i = 0; i < supers.length; i++) {
        				                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	                // Reaching the left type itself means every more
                          	    	    	                // specific level was checked without finding a set
                          	    	    	                // attribute.
                          	    	    	                if (supers[i].getName().equals(rootCls.getName())) {
                          	                                   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                             ctd = false;
                                                             break;
                          	    	       	             }
                          	    	       	             sClass = supers[i];
                          	    	    	            // isAssignableFrom is true when sClass is rootCls or
                          	    	    	            // any subtype of it. Interfaces outside the left
                          	    	    	            // type's hierarchy are passed over.
                          	    	    	            if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	               if (i == supers.length - 1) {
                          	    	    	    	          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                          ctd = false;     
                          	    	    	               } 
                          	    	       	            } else {
                         	                                // The compare class for this intermediate interface
                         	                                // is looked up by its name, and a fresh wrapper is
                         	                                // built around the same right element.
                         	                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                                compareRight.setOriginalObject((ModelObject)right);
                          	                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }    
                          	    	       	            // diff can only become true in the assignable
                          	    	       	            // branch, so a non-assignable interface never
                          	    	       	            // records an entry.
                          	    	       	            if (diff) {
                         	                               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    				                   arrayCmp.addNestedResultsMatch(r);
                                                       ctd = false;
                                                       break;
                          	    	 	               }                                         
               	    	    	 	                } 
                          	    	             }
                                             } 
                                             break;

               	    		              case 3:
               	                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                                // Mirror of case 2 with the sides swapped: the left
               	                                // element is re-wrapped with the compare class of
               	                                // its own, more specific interface.
               	                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                compareLeft.setOriginalObject((ModelObject)left);

               	                                // Any attribute that this wrapper finds set is
               	                                // enough to record the class-type difference for the
               	                                // pair.
               	                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                                if (diff) {
                  			                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
                     			                } else {
                 	    					                // walk up the left object's interfaces, checking each type assignable to the right type
                 	    				 
                 	    	    	                        Class sClass = leftActualClass;
         					    	 
                 	    	    	 	                logger.trace("sClass name: " + sClass.getName());
                 	    	    	 	     
                 	    	    	 	                // rootCls is now the right interface, and the walk
                 	    	    	 	                // climbs from the left interface toward it.
                 	    	    	 	                Class rootCls = Class.forName(rightActualClass.getName());

                 	    	    	 	                boolean ctd = true;
                 	    	    	 	                while (ctd) {
                   		      	    	                    Class[] supers = sClass.getInterfaces(); 
                    		      	    	                for (int i = 0; i < supers.length; i++) {
        				                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	                    if (supers[i].getName().equals(rootCls.getName())) {
                          	                                       logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                 ctd = false;
                                                                 break;
                          	    	       	                 }
                          	    	       	                 sClass = supers[i];
                          	    	    	                if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	                   if (i == supers.length - 1) {
                          	    	    	    	              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                              ctd = false;     
                          	    	    	                   } 
                          	    	       	                } else {
               	                                                // compareLeft is replaced here, so later in this
               	                                                // iteration it holds the wrapper for this
               	                                                // intermediate interface.
               	                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                                compareLeft.setOriginalObject((ModelObject)left);
               	                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }    
                          	    	       	                // The first level with a set attribute ends the
                          	    	       	                // walk, so at most one match entry is added for the
                          	    	       	                // pair.
                          	    	       	                if (diff) {
               	                                               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                               arrayCmp.addNestedResultsMatch(r);
                                                           ctd = false;
                                                           break;
                          	    	 	                  }                                         
               	    	    	 	                    } 
                          	    	                 }
                                                 } 
               	    			                 break;
                   	    		 
               	    		              case 4:
               	    			                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

               	    			                // left
               	    			                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			                // The left side is checked first. The right side is
               	    			                // checked only when the left has no set attribute,
               	    			                // so at most one entry is recorded for the pair.
               	    			                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				                compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			                // The left element is checked through the compare
               	    			                // class of its own interface, not the class chosen
               	    			                // for the pair.
               	    			                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                //right
               	    				                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				                compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				                // Reached only when the left element has no set
               	    				                // attribute, so a sibling pair is reported when
               	    				                // either side carries data.
               	    				                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			                if (diff) {
                   					                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                // Neither side has a set attribute although the
               	    				                // types differ. Only a warning is logged, and the
               	    				                // pair is still consumed below.
               	    				                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                } }
               	    			                 break;
               	    		 
               	    		              case 5:
               	    			                // Nothing is recorded for this case, and the pair is
               	    			                // still removed from both lists below.
               	    			                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			                break;
               	    			 
               	    		              case 6:
               	    			                // Unrelated interfaces record nothing for the pair,
               	    			                // which is still removed from both lists below as
               	    			                // paired.
               	    			                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                break;
               	    			 
               	    		              // Any other case number falls through to the end of the
               	    		              // switch with nothing recorded.
               	    		              default:
               	    		          }
                                 }
              
                                 // A similar pair is removed from both lists whether or not
                                 // differences were found, so neither element is reported as
                                 // missing later.
                                 logger.debug("(bizAppDescriptorssimilar object found.  shrinking list.");
                                 logger.debug("removing left: " + left);
                                 // left and right still hold the pair found in this iteration,
                                 // because the inner loop breaks right after these removals.
                                 leftList.remove(left);
                                 logger.debug("removing right: " + right);
                                 rightList.remove(right);
                                 matchFound = true;
                                 break;
                          }
                      }
                   }
                  	       
                  	   // No same or similar right element exists, so this left element is reported
                  	   // as missing on the right.
                  	   if (!matchFound) {
                   	      // The element is wrapped, and the wrapper's getOriginalObject value is
                   	      // recorded with null on the right.
                   	      compareLeft = new com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare((com.seldelor.platform.model.topology.customCollection.BizAppDescriptor)left);
       		 	          logger.debug("com.seldelor.comparison.topology.simple.SGroupCompare - Diff = " + "bizAppDescriptors, right missing");
       		 	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  	   }
                    }
                    
               	    // The right list now holds only the candidates that no left element paired
               	    // with.
               	    logger.debug("(bizAppDescriptors)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
                    // Whatever is left in the right list was never paired and maps to a missing
                    // left element.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {   	                                //remaining right should map to left null
                         // For example, with left [p, q, r] and right [q2, s], where q and q2 are
                         // similar, q pairs with q2. p and r become left-only entries in the loop
                         // above, and s is recorded here as right-only.
                         compareRight = new com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare((com.seldelor.platform.model.topology.customCollection.BizAppDescriptor)rightList.get(ri));
   	    	   		       				
       		 	         logger.debug("com.seldelor.comparison.topology.simple.SGroupCompare - Diff = " + "bizAppDescriptors, left missing");
       		 	         // Right-only entries are added from the end of the list backwards, so
       		 	         // their order in arrayCmp is the reverse of the list order.
       		 	         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }

           // The array entry is added only when at least one element differs, so matching
           // collections leave no bizAppDescriptors key.
           if (!arrayCmp.isEmpty()) {
               results.addNestedResults("bizAppDescriptors", arrayCmp);
           }   

           // The measured time covers reading, pairing and every nested compareObject call made
           // for the elements.
           long endtime = System.currentTimeMillis();
           logger.debug("array comparison for bizAppDescriptors(com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare)" + " exec time: " + (endtime - starttime));
    }
    
    /**
     * Compares the containingGroup reference. A side without the attribute counts as null. A one-sided
     * value is recorded with null on the missing side. When both are set and are not the same
     * object, the pair is delegated to the compare class chosen for their actual model interfaces.
     */
    void compareAttribute_containingGroup(
    		SGroupCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        // A failure at any step, including a compare class that cannot be loaded, is logged by the
        // catch. Entries already added to results stay in place.
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // A false has-flag leaves the side null, so an unset reference and a null
                // reference count the same. The includeDynamic, includeDeep and refMap parameters
                // are only passed on to the nested comparison.
                if (((SGroup)this.getOriginalObject()).hasContainingGroup())  {
            	    left = ((SGroup)this.getOriginalObject()).getContainingGroup();
                    logger.debug("left=" + left);
                }
                // The right side is read from the argument's wrapped object, which must be an
                // SGroup for the cast to succeed.
                if (((SGroup)obj.getOriginalObject()).hasContainingGroup())  {
            	   right = ((SGroup)obj.getOriginalObject()).getContainingGroup();
            	   logger.debug("right=" + right);
                }
                // A missing attribute on one side is reported directly, without looking inside the
                // present object.
                if (left == null && right != null) {
                   logger.debug("com.seldelor.comparison.topology.simple.SGroupCompare - Diff = " + "containingGroup");
                   // The present object is stored whole, with null on the missing side, and no
                   // nested comparison runs.
                   results.addNestedResults("containingGroup", new ObjectCompareResults(null, right));
                } else if (left != null && right == null) {
                   logger.debug("com.seldelor.comparison.topology.simple.SGroupCompare - Diff = " + "containingGroup");
                   results.addNestedResults("containingGroup", new ObjectCompareResults(left, null));
                } else if (left != null || right != null) {
               	   // Identical objects produce no entry, so a reference to the same entity never
               	   // adds a nested result.
               	   if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	      // Both values are non-null here, because the one-sided cases were handled
               	      // above.
               	      Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               	      Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

               	      // The map holds the relation case for the two actual interfaces, keyed by
               	      // case number, with the compare class name as the value. Only its first key
               	      // is read below. The last argument names the declared attribute type used as
               	      // the root of that relation.
               	      Map<Integer, String> compareClassInfo 
               	         =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.simple.SGroup");   
               	 
                      Set keys = compareClassInfo.keySet();
                      Iterator iter = keys.iterator();
                      
                      Integer compareCase = (Integer)iter.next();
                      // The chosen compare class name drives both wrappers below.
                      String compareClassName = (String)compareClassInfo.get(compareCase);

                      logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                 
                      // Both sides use the same compare class chosen for the pair, so
                      // compareObject sees matching wrapper types.
                      ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                      // Created through the no-argument constructor, then given its model object.
                      compareLeft.setOriginalObject((ModelObject)left);                      

                      ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);                      

                      // For wrappers of this class, toString prints the class name and guid, so
                      // the log line identifies which pair is compared.
                      logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());               
 
                      logger.debug("****** calling compareObject for attribute containingGroup");
                
                      // The shared refMap is passed down so that objects already compared higher
                      // in the graph are not compared again.
                      ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
               	 
                      // When the field-level comparison already found differences, the class
                      // relation is not examined further.
                      if (!r.isEmpty()) {
                          // The nested results go in whole under the attribute name, keeping the
                          // path to each difference.
                          results.addNestedResults("containingGroup", r);
                 	   
                      } else {
                   	      // The objects agree on the attributes common to both classes. The checks
                   	      // below look for attributes that only the more specific class carries,
                   	      // and record a class-type difference when any are set.
                   	      boolean diff = false;
                   	 
         				  String leftCompareClassName = null;
         				  String rightCompareClassName = null;
               	 		 
         				  switch (compareCase.intValue()) {
               	    		 // Same interface on both sides: equal common attributes mean no
               	    		 // difference at all.
               	    		 case 1:
               	    			 logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			 break;
               	    		 
               	    		 // The right side is more specific. It is re-wrapped with its own
               	    		 // compare class so that hasNotNullAttr covers its extra attributes.
               	    		 case 2:
               	    			 logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			 compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 // Any set attribute on the subclass side counts as a difference.
               	    			 // It is recorded as an "Object Class Type" entry beside the, so
               	    			 // far empty, nested results.
               	    			 if (diff) {
                      			    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("containingGroup", r);
               	    			 } else {
               	    				 // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
               	    				 
               	    	    	     Class sClass = rightActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
               	    	    	 	     // For example, with right interface C whose only
               	    	    	 	     // interface is B, and B whose only interface is A, the
               	    	    	 	     // left type: the first round checks B. If none of B's
               	    	    	 	     // checked attributes are set, the second round meets A
               	    	    	 	     // and stops with a warning, recording nothing.
               	    	    	 	     Class rootCls = Class.forName(leftActualClass.getName());

               	    	    	 	     boolean ctd = true;
               	    	    	 	     // The loop ends only when one of the branches below sets
               	    	    	 	     // ctd to false.
               	    	    	 	     while (ctd) {
                   		      	    	       Class[] supers = sClass.getInterfaces(); 
                    		      	    	   for (int i = 0; i < supers.length; i++) {
        				                           logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	       if (supers[i].getName().equals(rootCls.getName())) {
                          	                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                          	    	       	    }
                          	    	       	    // sClass advances even when the interface is not
                          	    	       	    // assignable, so the next round reads that
                          	    	       	    // interface's own supertypes.
                          	    	       	    sClass = supers[i];
                          	    	    	   // Interfaces that are not subtypes of the left type
                          	    	    	   // are skipped. Only when the last one at this level
                          	    	    	   // also fails does the walk end with a warning.
                          	    	    	   if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	      if (i == supers.length - 1) {
                          	    	    	    	 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                     ctd = false;     
                          	    	    	      } 
                          	    	       	   } else {
                         	                       // For an interface that is still a subtype of the
                         	                       // left type, the right object is checked through
                         	                       // that interface's compare class.
                         	                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                       compareRight.setOriginalObject((ModelObject)right);
                          	                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   if (diff) {
                         	                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    				          // The entry is added once, and ctd is cleared so
                    				          // that no later level adds it again.
                    				          results.addNestedResults("containingGroup", r);
                                               ctd = false;
                                               break;
                          	    	 	      }                                         
               	    	    	 	       } 
                          	    	    }
                                } 
                                break;

               	    		 // Mirror of case 2 with the left side being more specific: the left
               	    		 // object is checked for attributes beyond the right type.
               	    		 case 3:
               	                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                compareLeft.setOriginalObject((ModelObject)left);

               	                // A set attribute on the more specific left side marks the pair as
               	                // different even though the common attributes matched.
               	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                if (diff) {
                  			   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				   results.addNestedResults("containingGroup", r);
                     			} else {
               	    				 // walk up the left object's interfaces, checking each type assignable to the right type
               	    				 
               	    	    	     Class sClass = leftActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
               	    	    	 	     // Here the walk climbs from the left interface, with the
               	    	    	 	     // right interface as the root.
               	    	    	 	     Class rootCls = Class.forName(rightActualClass.getName());

               	    	    	 	     boolean ctd = true;
               	    	    	 	     while (ctd) {
                   		      	    	       Class[] supers = sClass.getInterfaces(); 
                    		      	    	   for (int i = 0; i < supers.length; i++) {
        				                           logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	       if (supers[i].getName().equals(rootCls.getName())) {
                          	                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                          	    	       	    }
                          	    	       	    sClass = supers[i];
                          	    	    	   if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	      if (i == supers.length - 1) {
                          	    	    	    	 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                     ctd = false;     
                          	    	    	      } 
                          	    	       	   } else {
               	                                   // Each assignable level replaces compareLeft with a
               	                                   // wrapper of that level's compare class.
               	                                   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                   compareLeft.setOriginalObject((ModelObject)left);
               	                                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   if (diff) {
               	                                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   results.addNestedResults("containingGroup", r);
                                               ctd = false;
                                               break;
                          	    	 	      }                                         
               	    	    	 	       } 
                          	    	    }
                                } 
               	    			 
               	    			 break;
                   	    		 
               	    		 // Neither class extends the other. Each side is checked on its own
               	    		 // for set attributes, left first, and the right side is examined only
               	    		 // when the left has none.
               	    		 case 4:
               	    			 logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

               	    			 // left
               	    			 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			 // The left element is wrapped by the compare class of its own
               	    			 // interface, not by the class chosen for the pair.
               	    			 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				     compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 if (diff) {
                        			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("containingGroup", r);
               	    			 } else {
               	    				//right
               	    				 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				 // Reached only when the left side has no set attribute.
               	    				 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				 compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			 if (diff) {
                   					   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				           results.addNestedResults("containingGroup", r);
               	    			 } else {
               	    				 // No entry is recorded, so containingGroup stays out of
               	    				 // results even though the interfaces differ.
               	    				 logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			 } }
               	    			 break;
               	    		 
               	    		 // The null combinations are resolved before the switch, so this case
               	    		 // is only logged.
               	    		 case 5:
               	    			 logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			 break;
               	    			 
               	    		 // The two classes have no relation that is handled here. Only a
               	    		 // warning is logged and no difference is recorded.
               	    		 case 6:
               	    			 logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			 break;
               	    			 
               	    		 default:
               	    		 }
                      }
                   }  
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * contextObject may be any model object, so it is compared by guid only and not attribute by
     * attribute. A side without the attribute counts as null; a one-sided value is recorded as its
     * guid with null on the missing side.
     */
    void compareAttribute_contextObject(
    		SGroupCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        // A value that is not a ModelObject makes the cast throw. The catch logs it, and nothing
        // is recorded for contextObject.
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // A false has-flag counts as absent. The includeDynamic, includeDeep and refMap
                // parameters are not read by this method.
                if (((SGroup)this.getOriginalObject()).hasContextObject())  {
            	    left = ((SGroup)this.getOriginalObject()).getContextObject();
                    logger.debug("left=" + left);
                }
                if (((SGroup)obj.getOriginalObject()).hasContextObject())  {
            	   right = ((SGroup)obj.getOriginalObject()).getContextObject();
            	   logger.debug("right=" + right);
                }
                // For example, a left object with guid g1 and a right object with guid g2 give an
                // entry of g1 and g2. The same guid on both sides records nothing, whatever else
                // differs between the two objects.
                if (left != null || right != null) {
                   if (left == null) {
                      // Only the guid is stored, not the object, so the entry does not hold on to
                      // the referenced model object.
                      results.addNestedResults("contextObject", new PrimitiveCompareResults(null, ((ModelObject)right).getGuid()));
                   } else if (right == null) {
                      results.addNestedResults("contextObject", new PrimitiveCompareResults(((ModelObject)left).getGuid(), null));
                   } else if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
                      logger.debug("com.seldelor.comparison.topology.simple.SGroupCompare - Diff = " + "contextObject");
                      // The debug line is written only in the both-present case. One-sided entries
                      // are added without it.
                      results.addNestedResults("contextObject", new PrimitiveCompareResults(((ModelObject)left).getGuid(), ((ModelObject)right).getGuid()));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    /**
     * groupMembers may hold model objects of any type, so its elements are paired by identity only (the
     * same guid and interface) and are not compared attribute by attribute. Unpaired elements
     * become left-only or right-only entries.
     */
    void compareAttribute_groupMembers(
    		SGroupCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
       // Filled only with left-only and right-only entries. This attribute never produces match
       // entries.
       ArrayCompareResults arrayCmp = new ArrayCompareResults();
       Object[] leftArray = null;
       Object[] rightArray = null;
       // A failure reading either array is logged. The side that could not be read stays null, and
       // the comparison goes on with what was read.
       try {
           if (((SGroup)this.getOriginalObject()).hasGroupMembers())  {
        	    leftArray = ((SGroup)this.getOriginalObject()).getGroupMembers();
           }
           if (((SGroup)obj.getOriginalObject()).hasGroupMembers())  {
        	    rightArray = ((SGroup)obj.getOriginalObject()).getGroupMembers();
           }
       } catch (Exception e) {
       	logger.error(e.toString(), e);
       }
       try {
           // Whatever array2List does with a null array decides how an unset side is handled. If
           // it throws, the catch below logs the exception and no entries are recorded.
           List leftList = CompareUtil.array2List(leftArray);
           List rightList = CompareUtil.array2List(rightArray);
           // Walking both lists from the end lets removal by index drop a paired element without
           // shifting any left element still to be visited.
           for (int li = leftList.size() - 1; li >= 0; li--) {
               Object left = leftList.get(li);
               for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                   Object right = rightList.get(ri);
                   // Elements are cast to ModelObject. Any other type throws and ends the pairing
                   // through the catch, leaving arrayCmp empty.
                   if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                       // Removal by index drops exactly the visited elements, unlike the
                       // remove(Object) calls used for the other arrays.
                       leftList.remove(li);
                       rightList.remove(ri);
                       // Each left element pairs with at most one right element, so duplicates on
                       // one side stay unpaired unless the other side has as many.
                       break;
                   }
               }
           }
           // For example, with left [a, b] and right [b, c], where b is the same object on both
           // sides, b is removed from both lists. Then a is recorded as left-only and c as
           // right-only.
           for (int li = 0; li < leftList.size(); li++) {
               logger.debug("com.seldelor.comparison.topology.simple.SGroupCompare - Diff = " + "groupMembers, right missing");
               // The entry holds the element itself, because no compare wrapper is made for this
               // attribute.
               arrayCmp.addNestedResultsLeft(new ObjectCompareResults(leftList.get(li), null));
           }
           for (int ri = 0; ri < rightList.size(); ri++) {
               logger.debug("com.seldelor.comparison.topology.simple.SGroupCompare - Diff = " + "groupMembers, left missing");
               arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, rightList.get(ri)));
           }
       } catch (Exception e) {
    	   logger.error(e.toString(), e);
       }
       // The key appears in results only when some element was left unpaired.
       if (!arrayCmp.isEmpty()) {
           results.addNestedResults("groupMembers", arrayCmp);
       }
    }
    /**
     * Compares the attribute as an object using equals, with a side whose has-flag is false
     * counting as null.
     */
    void compareAttribute_name(
    		SGroupCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        // The includeDynamic, includeDeep and refMap parameters are not read by this method.
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // A false has-flag leaves the side null, so an unset name and a null name count
                // the same.
                if (((SGroup)this.getOriginalObject()).hasName())  {
            	    left = ((SGroup)this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((SGroup)obj.getOriginalObject()).hasName())  {
            	   right = ((SGroup)obj.getOriginalObject()).getName();
            	   logger.debug("right=" + right);
                }
                // Both sides absent records nothing. Checking each side for null before equals
                // keeps equals from being called on a null left value.
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("name", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("name", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.simple.SGroupCompare - Diff = " + "name");
                      // For example, name "x" on the left and "y" on the right gives an entry of x
                      // and y. Equal strings record nothing.
                      results.addNestedResults("name", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Compares the attribute as an object using equals, with a side whose has-flag is false
     * counting as null.
     */
    void compareAttribute_openId(
    		SGroupCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        // similarObject reads openId the same way, so for two array elements paired as similar,
        // this check never records a difference.
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((SGroup)this.getOriginalObject()).hasOpenId())  {
            	    left = ((SGroup)this.getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }
                if (((SGroup)obj.getOriginalObject()).hasOpenId())  {
            	   right = ((SGroup)obj.getOriginalObject()).getOpenId();
            	   logger.debug("right=" + right);
                }
                // One side absent records the present value with null for the other. Both present
                // compares with equals.
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("openId", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("openId", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.simple.SGroupCompare - Diff = " + "openId");
                      results.addNestedResults("openId", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Compares the attribute as an object using equals, with a side whose has-flag is false
     * counting as null.
     */
    void compareAttribute_scopedId(
    		SGroupCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        // Only openId takes part in pairing, so two groups paired as similar can still differ
        // here.
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((SGroup)this.getOriginalObject()).hasScopedId())  {
            	    left = ((SGroup)this.getOriginalObject()).getScopedId();
                    logger.debug("left=" + left);
                }
                if (((SGroup)obj.getOriginalObject()).hasScopedId())  {
            	   right = ((SGroup)obj.getOriginalObject()).getScopedId();
            	   logger.debug("right=" + right);
                }
                // For example, scopedId "s1" against an unset scopedId records s1 with null on the
                // right.
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("scopedId", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("scopedId", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.simple.SGroupCompare - Diff = " + "scopedId");
                      results.addNestedResults("scopedId", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Pairs up the two subGroups arrays. Elements found on both sides become match entries
     * when their contents differ, and unpaired elements become left-only or right-only entries.
     * For example, 3 left and 2 right with one pair gives 2 left-only and 1 right-only entries.
     */
    void compareAttribute_subGroups(
    		SGroupCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
       // Start time for the duration logged at the end of the method.
       long starttime = System.currentTimeMillis();
       
       // Gathers all element-level entries for subGroups. The elements are themselves SGroups, so
       // a paired element can be compared by this class again.
       ArrayCompareResults arrayCmp = new ArrayCompareResults();
       
       Object[] leftArray = null;
       Object[] rightArray = null;
       Object left = null;
       Object right = null;
       	
       // A failure while reading either array leaves that side null, and it is then treated as
       // empty.
       try {
           // A false has-flag leaves leftArray null, which the branches below treat like an empty
           // array.
           if (((SGroup)this.getOriginalObject()).hasSubGroups())  {
        	    leftArray = ((SGroup)this.getOriginalObject()).getSubGroups();
           }
           if (((SGroup)obj.getOriginalObject()).hasSubGroups())  {
        	    rightArray = ((SGroup)obj.getOriginalObject()).getSubGroups();
           }
       } catch (Exception e) {
       	// After this logged failure, whichever side could not be read counts as empty.
       	logger.error(e.toString(), e);
       }
       
       // A failure anywhere in the pairing ends it. The catch at the end logs it, and the entries
       // gathered so far are still reported.
       try {
           ICompare compareLeft = null;
           ICompare compareRight = null;

           // Null and zero-length arrays are treated alike, so both being empty records nothing.
           if (((leftArray == null || leftArray.length == 0) 
            && (rightArray == null || rightArray.length == 0))) {
                 //do nothing

    	          } else if ((leftArray != null && leftArray.length != 0) 
    	               && (rightArray == null || rightArray.length == 0)) {
    	   	      // Right side empty: every left element is reported as missing on the right.
    	   	      for (int li = 0; li < leftArray.length; li++) {
    	   	         // Each element is wrapped in a new SGroupCompare. The cast throws for an
    	   	         // element that is not an SGroup, ending the loop through the outer catch.
    	   	         compareLeft = new com.seldelor.comparison.topology.simple.SGroupCompare((com.seldelor.platform.model.topology.simple.SGroup)leftArray[li]);
    	  		 	 logger.debug("com.seldelor.comparison.topology.simple.SGroupCompare - Diff = " + "subGroups, right missing");
    	  		 	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			  }
    	          } else if ((rightArray != null && rightArray.length != 0) 
    	                  && (leftArray == null || leftArray.length == 0)) {
       	    	  // Left side empty: every right element is reported as missing on the left.
       	    	  for (int ri = 0; ri < rightArray.length; ri++) {
      	    	 	  // Mirror of the left-only branch: each right sub-group is recorded with null
      	    	 	  // on the left.
      	    	 	  compareRight = new com.seldelor.comparison.topology.simple.SGroupCompare((com.seldelor.platform.model.topology.simple.SGroup)rightArray[ri]);
      	   		 	  logger.debug("com.seldelor.comparison.topology.simple.SGroupCompare - Diff = " + "subGroups, left missing");
      	   		 	  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       	    	  }
    	          } else {
    	          
                  // Both arrays are non-null and non-empty in this branch.
                  logger.debug("subGroups(com.seldelor.comparison.topology.simple.SGroupCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                  // The arrays are copied into lists so that paired elements can be removed from
                  // them as matching proceeds.
                  List leftList = CompareUtil.array2List(leftArray);
                  List rightList = CompareUtil.array2List(rightArray);
                  
                  // Walks from the end so that removing a paired element does not move elements
                  // that have not been visited yet.
                  for (int li = leftList.size() - 1; li >= 0; li--) {
                  	   // Visited from the last index down, so a left element removed by pairing
                  	   // never shifts one still to be visited.
                  	   left = leftList.get(li);
                  	   
                  	   boolean matchFound = false;
                  	   // The interface of the left sub-group is read once and reused for every
                  	   // candidate.
                  	   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
   		 
   				  	   // find the first similar right object
                  	   for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                             right = rightList.get(ri);
            	                             
                             // Same object: the pair is consumed with no entry recorded.
                             if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	                 // An identical sub-group is consumed without any attribute
               	                 // comparison or recursion.
               	                 leftList.remove(left);
               	                 rightList.remove(right);
               	                 matchFound = true;
	                             break;
                             } else {
                             	logger.trace("(subGroupssame object NOT found.");
                  	            
                             	// The interface of the right candidate is read per candidate,
                             	// because sub-groups on one side may implement different
                             	// interfaces.
                             	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          	 
                         	    // The relation case and compare class are worked out for every
                         	    // candidate pair, because elements can have different concrete
                         	    // interfaces.
                         	    Map<Integer, String> compareClassInfo 
                         	    	=  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.simple.SGroup");   
                	                 
                         	   // The relation case was computed against SGroup, the declared
                         	   // element type of subGroups, as the root type. Only the first entry
                         	   // of the returned map is read.
                         	   Set keys = compareClassInfo.keySet();
                               Iterator iter = keys.iterator();
                               
                               Integer compareCase = (Integer)iter.next();
                               String compareClassName = (String)compareClassInfo.get(compareCase);

                               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                              // When the chosen compare class is this one, pairing runs through
                              // this class's similarObject and the recursion through its
                              // compareObject.
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);                      

                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);                      

                              // For wrappers of this class, toString shows the class name and guid
                              // of each candidate.
                              logger.debug("(subGroups leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      
                              // similarObject decides pairing. A pair that is not similar is
                              // skipped, and the left element keeps looking.
                              if (compareLeft.similarObject(compareRight)) {
               	           
                                  // When this class does the comparing, two sub-groups with the
                                  // same openId but different guids are compared attribute by
                                  // attribute rather than being reported as one removed and one
                                  // added.
                                  logger.debug("****** calling compareObject for attribute subGroups");
               	 
                                  // A sub-group that leads back to a pair already being compared
                                  // stops at the refMap check in compareObject, so cyclic
                                  // containment does not recurse without end.
                                  ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              
                                  // Differences in common attributes are recorded as a match
                                  // entry. With no such differences, the class relation is
                                  // examined as in compareAttribute_orgEntity.
                                  if (!r.isEmpty()) {
               	                     // The element-level results go in as a match entry, keeping
               	                     // the per-attribute differences of the sub-group.
               	                     arrayCmp.addNestedResultsMatch(r);
                                  } else {
                   		              boolean diff = false;
                   		 
                   		              String leftCompareClassName = null;
							          String rightCompareClassName = null;
               	 		 
							          // The same case handling as for bizAppDescriptors, with any
							          // entry going into arrayCmp as a match entry.
							          switch (compareCase.intValue()) {
               	    		              case 1:
               	    			                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			                break;
               	    		 
               	    		              case 2:
               	    			                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			                compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			                // A true result means the more specific right
               	    			                // sub-group has at least one attribute set among
               	    			                // those its compare class checks.
               	    			                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
                  	    					            // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
                  	    				 
                  	    	    	                    Class sClass = rightActualClass;
         					    	 
                  	    	    	 	            logger.trace("sClass name: " + sClass.getName());
                  	    	    	 	     
                  	    	    	 	            // rootCls is loaded again by name from the left
                  	    	    	 	            // interface, and the walk climbs the right
                  	    	    	 	            // interface's supertypes toward it.
                  	    	    	 	            Class rootCls = Class.forName(leftActualClass.getName());

                  	    	    	 	            boolean ctd = true;
                  	    	    	 	            while (ctd) {
                   		      	    	                Class[] supers = sClass.getInterfaces(); 
                    		      	    	            for (int i = 0; i < supers.length; i++) {
        				                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	                if (supers[i].getName().equals(rootCls.getName())) {
                          	                                   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                             ctd = false;
                                                             break;
                          	    	       	             }
                          	    	       	             // sClass advances to each visited interface, so the
                          	    	       	             // next round of the while loop starts from the last
                          	    	       	             // interface at this level.
                          	    	       	             sClass = supers[i];
                          	    	    	            if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	               if (i == supers.length - 1) {
                          	    	    	    	          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                          ctd = false;     
                          	    	    	               } 
                          	    	       	            } else {
                         	                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                                compareRight.setOriginalObject((ModelObject)right);
                          	                                // Each assignable intermediate interface gets its
                          	                                // own compare class and a fresh wrapper around the
                          	                                // same right element.
                          	                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }    
                          	    	       	            if (diff) {
                         	                               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    				                   arrayCmp.addNestedResultsMatch(r);
                                                       ctd = false;
                                                       break;
                          	    	 	               }                                         
               	    	    	 	                } 
                          	    	             }
                                             } 
                                             break;

               	    		              case 3:
               	                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                                // The left sub-group, being more specific, is
               	                                // re-wrapped with its own interface's compare class.
               	                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                compareLeft.setOriginalObject((ModelObject)left);

               	                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                                if (diff) {
                  			                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
                     			                } else {
                 	    					                // walk up the left object's interfaces, checking each type assignable to the right type
                 	    				 
                 	    	    	                        Class sClass = leftActualClass;
         					    	 
                 	    	    	 	                logger.trace("sClass name: " + sClass.getName());
                 	    	    	 	     
                 	    	    	 	                // Here the left interface's supertypes are climbed
                 	    	    	 	                // toward the right interface.
                 	    	    	 	                Class rootCls = Class.forName(rightActualClass.getName());

                 	    	    	 	                boolean ctd = true;
                 	    	    	 	                while (ctd) {
                   		      	    	                    Class[] supers = sClass.getInterfaces(); 
                    		      	    	                for (int i = 0; i < supers.length; i++) {
        				                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	                    if (supers[i].getName().equals(rootCls.getName())) {
                          	                                       logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                 ctd = false;
                                                                 break;
                          	    	       	                 }
                          	    	       	                 sClass = supers[i];
                          	    	    	                if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	                   if (i == supers.length - 1) {
                          	    	    	    	              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                              ctd = false;     
                          	    	    	                   } 
                          	    	       	                } else {
               	                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                                compareLeft.setOriginalObject((ModelObject)left);
               	                                                // The first assignable level with a set attribute
               	                                                // ends the walk and records the class-type entry
               	                                                // once.
               	                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }    
                          	    	       	                if (diff) {
               	                                               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                               arrayCmp.addNestedResultsMatch(r);
                                                           ctd = false;
                                                           break;
                          	    	 	                  }                                         
               	    	    	 	                    } 
                          	    	                 }
                                                 } 
               	    			                 break;
                   	    		 
               	    		              case 4:
               	    			                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

               	    			                // left
               	    			                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			                // Sibling types are checked one side at a time, left
               	    			                // first, so at most one match entry is added.
               	    			                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				                compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                //right
               	    				                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				                compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				                // Reached only when the left sub-group has no set
               	    				                // attribute.
               	    				                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			                if (diff) {
                   					                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                // No entry is recorded, but the pair is still
               	    				                // removed from both lists below.
               	    				                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                } }
               	    			                 break;
               	    		 
               	    		              case 5:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			                break;
               	    			 
               	    		              case 6:
               	    			                // An unsupported relation records nothing, yet the
               	    			                // pair counts as matched and neither side is
               	    			                // reported as missing.
               	    			                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                break;
               	    			 
               	    		              default:
               	    		          }
                                 }
              
                                 // A similar pair is removed from both lists whether or not
                                 // differences were found, so neither element is reported as
                                 // missing later.
                                 logger.debug("(subGroupssimilar object found.  shrinking list.");
                                 logger.debug("removing left: " + left);
                                 // Both removals drop the first list element that equals the one
                                 // given, judged by that element's equals.
                                 leftList.remove(left);
                                 logger.debug("removing right: " + right);
                                 rightList.remove(right);
                                 matchFound = true;
                                 break;
                          }
                      }
                   }
                  	       
                  	   // No same or similar right element exists, so this left element is reported
                  	   // as missing on the right.
                  	   if (!matchFound) {
                   	      // Recorded as left-only when no candidate was the same object or
                   	      // similar.
                   	      compareLeft = new com.seldelor.comparison.topology.simple.SGroupCompare((com.seldelor.platform.model.topology.simple.SGroup)left);
       		 	          logger.debug("com.seldelor.comparison.topology.simple.SGroupCompare - Diff = " + "subGroups, right missing");
       		 	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  	   }
                    }
                    
               	    logger.debug("(subGroups)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
                    // Whatever is left in the right list was never paired and maps to a missing
                    // left element.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {   	                                //remaining right should map to left null
                         // Each unpaired right sub-group is wrapped, and its model object is
                         // recorded with null on the left.
                         compareRight = new com.seldelor.comparison.topology.simple.SGroupCompare((com.seldelor.platform.model.topology.simple.SGroup)rightList.get(ri));
   	    	   		       				
       		 	         logger.debug("com.seldelor.comparison.topology.simple.SGroupCompare - Diff = " + "subGroups, left missing");
       		 	         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }

           // The array entry is added only when at least one element differs, so matching
           // collections leave no subGroups key.
           if (!arrayCmp.isEmpty()) {
               // The key appears in results only when some sub-group differs or is unpaired.
               results.addNestedResults("subGroups", arrayCmp);
           }   

           long endtime = System.currentTimeMillis();
           // The measured time includes every recursive comparison of paired sub-groups.
           logger.debug("array comparison for subGroups(com.seldelor.comparison.topology.simple.SGroupCompare)" + " exec time: " + (endtime - starttime));
    }
    
    /**
     * Compares the orgEntity reference. A side without the attribute counts as null. A one-sided
     * value is recorded with null on the missing side. When both are set and are not the same
     * object, the pair is delegated to the compare class chosen for their actual model interfaces.
     */
    void compareAttribute_orgEntity(
    		SGroupCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        // A failure at any step is logged by the catch, and entries already added to results stay
        // in place.
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // A false has-flag leaves the side null, so an unset orgEntity and a null one
                // count the same.
                if (((SGroup)this.getOriginalObject()).hasOrgEntity())  {
            	    left = ((SGroup)this.getOriginalObject()).getOrgEntity();
                    logger.debug("left=" + left);
                }
                if (((SGroup)obj.getOriginalObject()).hasOrgEntity())  {
            	   right = ((SGroup)obj.getOriginalObject()).getOrgEntity();
            	   logger.debug("right=" + right);
                }
                // A missing attribute on one side is reported directly, without looking inside the
                // present object.
                if (left == null && right != null) {
                   logger.debug("com.seldelor.comparison.topology.simple.SGroupCompare - Diff = " + "orgEntity");
                   // The present object is stored whole, with null on the missing side, and no
                   // nested comparison runs.
                   results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
                } else if (left != null && right == null) {
                   logger.debug("com.seldelor.comparison.topology.simple.SGroupCompare - Diff = " + "orgEntity");
                   results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
                } else if (left != null || right != null) {
               	   // Identical objects produce no entry, so a reference to the same entity never
               	   // adds a nested result.
               	   if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	      // Both references are non-null here, because the one-sided cases were
               	      // handled above.
               	      Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               	      Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

               	      // The map holds the relation case for the two actual interfaces, keyed by
               	      // case number, with the compare class name as the value. Only its first key
               	      // is read below. The last argument names the declared attribute type used as
               	      // the root of that relation.
               	      Map<Integer, String> compareClassInfo 
               	         =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");   
               	 
                      // The relation case was computed against OrganizationalEntity, the declared
                      // type of orgEntity, as the root type.
                      Set keys = compareClassInfo.keySet();
                      Iterator iter = keys.iterator();
                      
                      Integer compareCase = (Integer)iter.next();
                      String compareClassName = (String)compareClassInfo.get(compareCase);

                      logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                 
                      // Both sides use the same compare class chosen for the pair, so
                      // compareObject sees matching wrapper types.
                      ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                      // Created through the no-argument constructor, then given its model object.
                      compareLeft.setOriginalObject((ModelObject)left);                      

                      ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);                      

                      logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());               
 
                      logger.debug("****** calling compareObject for attribute orgEntity");
                
                      // The shared refMap is passed down so that objects already compared higher
                      // in the graph are not compared again.
                      ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
               	 
                      // When the field-level comparison already found differences, the class
                      // relation is not examined further.
                      if (!r.isEmpty()) {
                          // The nested results go in whole under orgEntity, keeping the path to
                          // each difference.
                          results.addNestedResults("orgEntity", r);
                 	   
                      } else {
                   	      // The objects agree on the attributes common to both classes. The checks
                   	      // below look for attributes that only the more specific class carries,
                   	      // and record a class-type difference when any are set.
                   	      boolean diff = false;
                   	 
         				  String leftCompareClassName = null;
         				  String rightCompareClassName = null;
               	 		 
         				  switch (compareCase.intValue()) {
               	    		 // Same interface on both sides: equal common attributes mean no
               	    		 // difference at all.
               	    		 case 1:
               	    			 logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			 break;
               	    		 
               	    		 // The right side is more specific. It is re-wrapped with its own
               	    		 // compare class so that hasNotNullAttr covers its extra attributes.
               	    		 case 2:
               	    			 logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			 compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 // Any set attribute on the subclass side counts as a difference.
               	    			 // It is recorded as an "Object Class Type" entry beside the, so
               	    			 // far empty, nested results.
               	    			 if (diff) {
                      			    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("orgEntity", r);
               	    			 } else {
               	    				 // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
               	    				 
               	    	    	     Class sClass = rightActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
               	    	    	 	     // The walk climbs from the right interface toward the
               	    	    	 	     // left one. For example, if the right interface's only
               	    	    	 	     // supertype is the left interface, the first round meets
               	    	    	 	     // it at once and stops with a warning.
               	    	    	 	     Class rootCls = Class.forName(leftActualClass.getName());

               	    	    	 	     boolean ctd = true;
               	    	    	 	     while (ctd) {
                   		      	    	       Class[] supers = sClass.getInterfaces(); 
                    		      	    	   for (int i = 0; i < supers.length; i++) {
        				                           logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	       if (supers[i].getName().equals(rootCls.getName())) {
                          	                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                          	    	       	    }
                          	    	       	    sClass = supers[i];
                          	    	    	   // Interfaces that are not subtypes of the left type
                          	    	    	   // are skipped. Only when the last one at this level
                          	    	    	   // also fails does the walk end with a warning.
                          	    	    	   if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	      if (i == supers.length - 1) {
                          	    	    	    	 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                     ctd = false;     
                          	    	    	      } 
                          	    	       	   } else {
                         	                       // For an interface that is still a subtype of the
                         	                       // left type, the right object is checked through
                         	                       // that interface's compare class.
                         	                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                       compareRight.setOriginalObject((ModelObject)right);
                          	                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   if (diff) {
                         	                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    				          // The entry is added once, and clearing ctd ends the
                    				          // while loop.
                    				          results.addNestedResults("orgEntity", r);
                                               ctd = false;
                                               break;
                          	    	 	      }                                         
               	    	    	 	       } 
                          	    	    }
                                } 
                                break;

               	    		 // Mirror of case 2 with the left side being more specific: the left
               	    		 // object is checked for attributes beyond the right type.
               	    		 case 3:
               	                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                compareLeft.setOriginalObject((ModelObject)left);

               	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                if (diff) {
                  			   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				   results.addNestedResults("orgEntity", r);
                     			} else {
               	    				 // walk up the left object's interfaces, checking each type assignable to the right type
               	    				 
               	    	    	     Class sClass = leftActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
               	    	    	 	     // The left interface's supertypes are climbed toward the
               	    	    	 	     // right interface.
               	    	    	 	     Class rootCls = Class.forName(rightActualClass.getName());

               	    	    	 	     boolean ctd = true;
               	    	    	 	     while (ctd) {
                   		      	    	       Class[] supers = sClass.getInterfaces(); 
                    		      	    	   for (int i = 0; i < supers.length; i++) {
        				                           logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	       if (supers[i].getName().equals(rootCls.getName())) {
                          	                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                          	    	       	    }
                          	    	       	    sClass = supers[i];
                          	    	    	   if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	      if (i == supers.length - 1) {
                          	    	    	    	 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                     ctd = false;     
                          	    	    	      } 
                          	    	       	   } else {
               	                                   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                   compareLeft.setOriginalObject((ModelObject)left);
               	                                   // Each assignable level replaces compareLeft with a
               	                                   // wrapper of that level's compare class.
               	                                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   if (diff) {
               	                                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   // The first level with a set attribute records the
            				                   // entry and ends the walk.
            				                   results.addNestedResults("orgEntity", r);
                                               ctd = false;
                                               break;
                          	    	 	      }                                         
               	    	    	 	       } 
                          	    	    }
                                } 
               	    			 
               	    			 break;
                   	    		 
               	    		 // Neither class extends the other. Each side is checked on its own
               	    		 // for set attributes, left first, and the right side is examined only
               	    		 // when the left has none.
               	    		 case 4:
               	    			 logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

               	    			 // left
               	    			 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				     compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			 // The left element is checked through the compare class of its
               	    			 // own interface, not the class chosen for the pair.
               	    			 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 if (diff) {
                        			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("orgEntity", r);
               	    			 } else {
               	    				//right
               	    				 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				 compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				 // Reached only when the left side has no set attribute.
               	    				 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			 if (diff) {
                   					   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				           results.addNestedResults("orgEntity", r);
               	    			 } else {
               	    				 // No entry is recorded, so orgEntity stays out of results
               	    				 // even though the interfaces differ.
               	    				 logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			 } }
               	    			 break;
               	    		 
               	    		 // The null combinations are resolved before the switch, so this case
               	    		 // is only logged.
               	    		 case 5:
               	    			 logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			 break;
               	    			 
               	    		 // The two classes have no relation that is handled here. Only a
               	    		 // warning is logged and no difference is recorded.
               	    		 case 6:
               	    			 logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			 break;
               	    			 
               	    		 default:
               	    		 }
                      }
                   }  
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * oslcChangeRegistrationTime presence is tested with the has-flag, not with null. A value that
     * is set on one side only is recorded with null for the other side.
     */
    void compareAttribute_oslcChangeRegistrationTime(
    		SGroupCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        // The has-flags decide presence. The includeDynamic, includeDeep and refMap parameters are
        // not read by this method.
        try {
        	     boolean left = ((SGroup)this.getOriginalObject()).hasOslcChangeRegistrationTime();
        	     boolean right = ((SGroup)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
        	                 	
        	     // Both flags false records nothing for this attribute.
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 // For example, left unset and right set records null against the right
        	    		 // getter's value.
        	    		 results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((SGroup)obj.getOriginalObject()).getOslcChangeRegistrationTime()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((SGroup)this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
        	    	 } else if (((SGroup)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((SGroup)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
                       // Reached only when both flags are true and the values compare as different
                       // with !=.
                       logger.debug("com.seldelor.comparison.topology.simple.SGroupCompare - Diff = " + "oslcChangeRegistrationTime");
                       results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((SGroup)this.getOriginalObject()).getOslcChangeRegistrationTime(), ((SGroup)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Same presence-then-value rule as oslcChangeRegistrationTime.
     */
    void compareAttribute_oslcRegistrationTime(
    		SGroupCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        // Presence comes from the has-flags alone, as for oslcChangeRegistrationTime.
        try {
        	     boolean left = ((SGroup)this.getOriginalObject()).hasOslcRegistrationTime();
        	     boolean right = ((SGroup)obj.getOriginalObject()).hasOslcRegistrationTime();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((SGroup)obj.getOriginalObject()).getOslcRegistrationTime()));  
        	    	 } else if (left && !right) {
        	    		 // One-sided entries keep the present side's getter value and put null on
        	    		 // the other side.
        	    		 results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((SGroup)this.getOriginalObject()).getOslcRegistrationTime(), null));
        	    	 } else if (((SGroup)this.getOriginalObject()).getOslcRegistrationTime() != ((SGroup)obj.getOriginalObject()).getOslcRegistrationTime()) {
                       // Reached only when both flags are true and the != test finds a difference.
                       logger.debug("com.seldelor.comparison.topology.simple.SGroupCompare - Diff = " + "oslcRegistrationTime");
                       results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((SGroup)this.getOriginalObject()).getOslcRegistrationTime(), ((SGroup)obj.getOriginalObject()).getOslcRegistrationTime()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Pairs up the two serviceInstances arrays. Elements found on both sides become match entries
     * when their contents differ, and unpaired elements become left-only or right-only entries.
     * For example, 3 left and 2 right with one pair gives 2 left-only and 1 right-only entries.
     */
    void compareAttribute_serviceInstances(
    		SGroupCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
       // Start time for the duration logged at the end of the method.
       long starttime = System.currentTimeMillis();
       
       // Collects left-only, right-only and match entries for serviceInstances. It is attached to
       // results only if non-empty.
       ArrayCompareResults arrayCmp = new ArrayCompareResults();
       
       Object[] leftArray = null;
       Object[] rightArray = null;
       Object left = null;
       Object right = null;
       	
       // A failure while reading either array leaves that side null, and it is then treated as
       // empty.
       try {
           // A false has-flag leaves leftArray null, which the branches below treat like an empty
           // array.
           if (((SGroup)this.getOriginalObject()).hasServiceInstances())  {
        	    leftArray = ((SGroup)this.getOriginalObject()).getServiceInstances();
           }
           if (((SGroup)obj.getOriginalObject()).hasServiceInstances())  {
        	    rightArray = ((SGroup)obj.getOriginalObject()).getServiceInstances();
           }
       } catch (Exception e) {
       	// After this logged failure, whichever side could not be read counts as empty.
       	logger.error(e.toString(), e);
       }
       
       // A failure anywhere in the pairing ends it. The catch at the end logs it, and the entries
       // gathered so far are still reported.
       try {
           ICompare compareLeft = null;
           ICompare compareRight = null;

           // Null and zero-length arrays are treated alike, so both being empty records nothing.
           if (((leftArray == null || leftArray.length == 0) 
            && (rightArray == null || rightArray.length == 0))) {
                 //do nothing

    	          } else if ((leftArray != null && leftArray.length != 0) 
    	               && (rightArray == null || rightArray.length == 0)) {
    	   	      // Right side empty: every left element is reported as missing on the right.
    	   	      for (int li = 0; li < leftArray.length; li++) {
    	   	         // Elements are cast to ServiceInstance. A different type throws and ends the
    	   	         // comparison of this attribute through the outer catch.
    	   	         compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
    	  		 	 logger.debug("com.seldelor.comparison.topology.simple.SGroupCompare - Diff = " + "serviceInstances, right missing");
    	  		 	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			  }
    	          } else if ((rightArray != null && rightArray.length != 0) 
    	                  && (leftArray == null || leftArray.length == 0)) {
       	    	  // Left side empty: every right element is reported as missing on the left.
       	    	  for (int ri = 0; ri < rightArray.length; ri++) {
      	    	 	  // Mirror of the left-only branch: each right element is recorded with null
      	    	 	  // on the left.
      	    	 	  compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
      	   		 	  logger.debug("com.seldelor.comparison.topology.simple.SGroupCompare - Diff = " + "serviceInstances, left missing");
      	   		 	  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       	    	  }
    	          } else {
    	          
                  // Both arrays are non-null and non-empty in this branch.
                  logger.debug("serviceInstances(com.seldelor.comparison.topology.simple.SGroupCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                  // The arrays are copied into lists so that paired elements can be removed from
                  // them as matching proceeds.
                  List leftList = CompareUtil.array2List(leftArray);
                  List rightList = CompareUtil.array2List(rightArray);
                  
                  // Walks from the end so that removing a paired element does not move elements
                  // that have not been visited yet.
                  for (int li = leftList.size() - 1; li >= 0; li--) {
                  	   // Visited from the last index down, so removing a paired left element never
                  	   // shifts one still to be visited.
                  	   left = leftList.get(li);
                  	   
                  	   boolean matchFound = false;
                  	   // The element's model interface selects the compare class and the relation
                  	   // case for each candidate.
                  	   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
   		 
   				  	   // find the first similar right object
                  	   for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                             right = rightList.get(ri);
            	                             
                             // Same object: the pair is consumed with no entry recorded.
                             if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	                 // An identical service instance is consumed without any attribute
               	                 // comparison.
               	                 leftList.remove(left);
               	                 rightList.remove(right);
               	                 matchFound = true;
	                             break;
                             } else {
                             	logger.trace("(serviceInstancessame object NOT found.");
                  	            
                             	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          	 
                         	    // The relation case and compare class are worked out for every
                         	    // candidate pair, because elements can have different concrete
                         	    // interfaces.
                         	    Map<Integer, String> compareClassInfo 
                         	    	=  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");   
                	                 
                         	   // The relation case was computed against ServiceInstance, the
                         	   // declared element type, as the root type. Only the first entry of
                         	   // the map is read.
                         	   Set keys = compareClassInfo.keySet();
                               Iterator iter = keys.iterator();
                               
                               Integer compareCase = (Integer)iter.next();
                               String compareClassName = (String)compareClassInfo.get(compareCase);

                               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                              // Created by reflection with the no-argument constructor, then given
                              // the element.
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);                      

                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);                      

                              // For wrappers of this class, toString prints the class name and
                              // guid of each candidate.
                              logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      
                              // similarObject decides pairing. A pair that is not similar is
                              // skipped, and the left element keeps looking.
                              if (compareLeft.similarObject(compareRight)) {
               	           
                                  // Pairing is decided by the chosen compare class's
                                  // similarObject, not by this class's openId rule.
                                  logger.debug("****** calling compareObject for attribute serviceInstances");
               	 
                                  // The shared refMap is passed down, so a service instance
                                  // reached again elsewhere in the graph is not compared twice in
                                  // one traversal.
                                  ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              
                                  // Differences in common attributes are recorded as a match
                                  // entry. With no such differences, the class relation is
                                  // examined as in compareAttribute_orgEntity.
                                  if (!r.isEmpty()) {
               	                     // The element-level results go in as a match entry.
               	                     arrayCmp.addNestedResultsMatch(r);
                                  } else {
                   		              boolean diff = false;
                   		 
                   		              String leftCompareClassName = null;
							          String rightCompareClassName = null;
               	 		 
							          // The same case handling as for the other arrays, with any
							          // entry going into arrayCmp as a match entry.
							          switch (compareCase.intValue()) {
               	    		              case 1:
               	    			                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			                break;
               	    		 
               	    		              case 2:
               	    			                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			                compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			                // A true result means the more specific right
               	    			                // element has at least one attribute set among those
               	    			                // its compare class checks.
               	    			                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
                  	    					            // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
                  	    				 
                  	    	    	                    Class sClass = rightActualClass;
         					    	 
                  	    	    	 	            logger.trace("sClass name: " + sClass.getName());
                  	    	    	 	     
                  	    	    	 	            // The walk climbs the right interface's supertypes
                  	    	    	 	            // toward the left interface.
                  	    	    	 	            Class rootCls = Class.forName(leftActualClass.getName());

                  	    	    	 	            boolean ctd = true;
                  	    	    	 	            while (ctd) {
                   		      	    	                Class[] supers = sClass.getInterfaces(); 
                    		      	    	            for (int i = 0; i < supers.length; i++) {
        				                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	                if (supers[i].getName().equals(rootCls.getName())) {
                          	                                   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                             ctd = false;
                                                             break;
                          	    	       	             }
                          	    	       	             sClass = supers[i];
                          	    	    	            if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	               if (i == supers.length - 1) {
                          	    	    	    	          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                          ctd = false;     
                          	    	    	               } 
                          	    	       	            } else {
                         	                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                                compareRight.setOriginalObject((ModelObject)right);
                          	                                // Each assignable level gets its own compare class
                          	                                // and a fresh wrapper around the same right element.
                          	                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }    
                          	    	       	            if (diff) {
                         	                               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    				                   arrayCmp.addNestedResultsMatch(r);
                                                       ctd = false;
                                                       break;
                          	    	 	               }                                         
               	    	    	 	                } 
                          	    	             }
                                             } 
                                             break;

               	    		              case 3:
               	                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                                // The more specific left element is re-wrapped with
               	                                // its own interface's compare class.
               	                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                compareLeft.setOriginalObject((ModelObject)left);

               	                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                                if (diff) {
                  			                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
                     			                } else {
                 	    					                // walk up the left object's interfaces, checking each type assignable to the right type
                 	    				 
                 	    	    	                        Class sClass = leftActualClass;
         					    	 
                 	    	    	 	                logger.trace("sClass name: " + sClass.getName());
                 	    	    	 	     
                 	    	    	 	                // Here the left interface's supertypes are climbed
                 	    	    	 	                // toward the right interface.
                 	    	    	 	                Class rootCls = Class.forName(rightActualClass.getName());

                 	    	    	 	                boolean ctd = true;
                 	    	    	 	                while (ctd) {
                   		      	    	                    Class[] supers = sClass.getInterfaces(); 
                    		      	    	                for (int i = 0; i < supers.length; i++) {
        				                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	                    if (supers[i].getName().equals(rootCls.getName())) {
                          	                                       logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                 ctd = false;
                                                                 break;
                          	    	       	                 }
                          	    	       	                 sClass = supers[i];
                          	    	    	                if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	                   if (i == supers.length - 1) {
                          	    	    	    	              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                              ctd = false;     
                          	    	    	                   } 
                          	    	       	                } else {
               	                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                                compareLeft.setOriginalObject((ModelObject)left);
               	                                                // The first assignable level with a set attribute
               	                                                // records the entry and ends the walk.
               	                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }    
                          	    	       	                if (diff) {
               	                                               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                               arrayCmp.addNestedResultsMatch(r);
                                                           ctd = false;
                                                           break;
                          	    	 	                  }                                         
               	    	    	 	                    } 
                          	    	                 }
                                                 } 
               	    			                 break;
                   	    		 
               	    		              case 4:
               	    			                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

               	    			                // left
               	    			                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			                // Sibling types are checked left first. The right
               	    			                // side is checked only when the left has no set
               	    			                // attribute.
               	    			                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				                compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                //right
               	    				                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				                compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			                if (diff) {
                   					                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                // No entry is recorded, but the pair still counts as
               	    				                // matched below.
               	    				                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                } }
               	    			                 break;
               	    		 
               	    		              case 5:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			                break;
               	    			 
               	    		              case 6:
               	    			                // An unsupported relation records nothing, yet the
               	    			                // pair is still removed from both lists.
               	    			                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                break;
               	    			 
               	    		              default:
               	    		          }
                                 }
              
                                 // A similar pair is removed from both lists whether or not
                                 // differences were found, so neither element is reported as
                                 // missing later.
                                 logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                                 logger.debug("removing left: " + left);
                                 // Both removals drop the first list element that equals the one
                                 // given, judged by that element's equals.
                                 leftList.remove(left);
                                 logger.debug("removing right: " + right);
                                 rightList.remove(right);
                                 matchFound = true;
                                 break;
                          }
                      }
                   }
                  	       
                  	   // No same or similar right element exists, so this left element is reported
                  	   // as missing on the right.
                  	   if (!matchFound) {
                   	      // Recorded as left-only when no candidate was the same object or
                   	      // similar.
                   	      compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
       		 	          logger.debug("com.seldelor.comparison.topology.simple.SGroupCompare - Diff = " + "serviceInstances, right missing");
       		 	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  	   }
                    }
                    
               	    logger.debug("(serviceInstances)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
                    // Whatever is left in the right list was never paired and maps to a missing
                    // left element.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {   	                                //remaining right should map to left null
                         // Each unpaired right element is wrapped, and its model object is
                         // recorded with null on the left.
                         compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
   	    	   		       				
       		 	         logger.debug("com.seldelor.comparison.topology.simple.SGroupCompare - Diff = " + "serviceInstances, left missing");
       		 	         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }

           // The array entry is added only when at least one element differs, so matching
           // collections leave no serviceInstances key.
           if (!arrayCmp.isEmpty()) {
               // The key appears in results only when some element differs or is unpaired.
               results.addNestedResults("serviceInstances", arrayCmp);
           }   

           long endtime = System.currentTimeMillis();
           // The measured time includes every nested compareObject call for paired elements.
           logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare)" + " exec time: " + (endtime - starttime));
    }
    
    /**
     * XA presence is taken from the has-flag. Values that are set on both sides are compared by
     * their stored text.
     */
    void compareAttribute_XA(
    		SGroupCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        // The has-flags decide presence. The includeDynamic, includeDeep and refMap parameters are
        // not read by this method.
        try {
        	     boolean left = ((SGroup)this.getOriginalObject()).hasXA();
        	     boolean right = ((SGroup)obj.getOriginalObject()).hasXA();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 // For example, XA unset on the left and set on the right records null
        	    		 // against the right getter's value.
        	    		 results.addNestedResults("XA", new PrimitiveCompareResults(null, ((SGroup)obj.getOriginalObject()).getXA()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("XA", new PrimitiveCompareResults(((SGroup)this.getOriginalObject()).getXA(), null));
        	    	 } else if (!String.valueOf(((SGroup)this.getOriginalObject()).getXA()).equals(String.valueOf(((SGroup)obj.getOriginalObject()).getXA()))) {
                       // Because the String.valueOf forms are compared, two values with the same
                       // text count as equal even when the getters return distinct objects.
                       logger.debug("com.seldelor.comparison.topology.simple.SGroupCompare - Diff = " + "XA");
                       results.addNestedResults("XA", new PrimitiveCompareResults(((SGroup)this.getOriginalObject()).getXA(), ((SGroup)obj.getOriginalObject()).getXA()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Same rule as XA.
     */
    void compareAttribute_XD(
    		SGroupCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        // Presence comes from the has-flags, as for XA.
        try {
        	     boolean left = ((SGroup)this.getOriginalObject()).hasXD();
        	     boolean right = ((SGroup)obj.getOriginalObject()).hasXD();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("XD", new PrimitiveCompareResults(null, ((SGroup)obj.getOriginalObject()).getXD()));  
        	    	 } else if (left && !right) {
        	    		 // One-sided entries keep the present side's value and put null on the
        	    		 // other side.
        	    		 results.addNestedResults("XD", new PrimitiveCompareResults(((SGroup)this.getOriginalObject()).getXD(), null));
        	    	 } else if (!String.valueOf(((SGroup)this.getOriginalObject()).getXD()).equals(String.valueOf(((SGroup)obj.getOriginalObject()).getXD()))) {
                       // Reached only when both flags are true and the text forms differ.
                       logger.debug("com.seldelor.comparison.topology.simple.SGroupCompare - Diff = " + "XD");
                       results.addNestedResults("XD", new PrimitiveCompareResults(((SGroup)this.getOriginalObject()).getXD(), ((SGroup)obj.getOriginalObject()).getXD()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Compares the attribute as an object using equals, with a side whose has-flag is false
     * counting as null.
     */
    void compareAttribute_addressScope(
    		SGroupCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        // The includeDynamic, includeDeep and refMap parameters are not read by this method.
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // A false has-flag leaves the side null, so an unset value and a null value count
                // the same.
                if (((SGroup)this.getOriginalObject()).hasAddressScope())  {
            	    left = ((SGroup)this.getOriginalObject()).getAddressScope();
                    logger.debug("left=" + left);
                }
                if (((SGroup)obj.getOriginalObject()).hasAddressScope())  {
            	   right = ((SGroup)obj.getOriginalObject()).getAddressScope();
            	   logger.debug("right=" + right);
                }
                // Checking each side for null before equals keeps equals from being called on a
                // null left value.
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.simple.SGroupCompare - Diff = " + "addressScope");
                      // For example, addressScope "A" on the left and "B" on the right records A
                      // and B. Equal values record nothing.
                      results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Same presence-then-value rule as the time attributes.
     */
    void compareAttribute_adminState(
    		SGroupCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        // The has-flags decide presence, and the values are read only when needed for an entry or
        // the != test.
        try {
        	     boolean left = ((SGroup)this.getOriginalObject()).hasAdminState();
        	     boolean right = ((SGroup)obj.getOriginalObject()).hasAdminState();
        	                 	
        	     // Both flags false records nothing for adminState.
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((SGroup)obj.getOriginalObject()).getAdminState()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("adminState", new PrimitiveCompareResults(((SGroup)this.getOriginalObject()).getAdminState(), null));
        	    	 } else if (((SGroup)this.getOriginalObject()).getAdminState() != ((SGroup)obj.getOriginalObject()).getAdminState()) {
                       // Reached only when both flags are true and the != test finds a difference.
                       logger.debug("com.seldelor.comparison.topology.simple.SGroupCompare - Diff = " + "adminState");
                       results.addNestedResults("adminState", new PrimitiveCompareResults(((SGroup)this.getOriginalObject()).getAdminState(), ((SGroup)obj.getOriginalObject()).getAdminState()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Same presence-then-value rule as the time attributes.
     */
    void compareAttribute_bidiFlag(
    		SGroupCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        // Presence comes from the has-flags alone.
        try {
        	     boolean left = ((SGroup)this.getOriginalObject()).hasBidiFlag();
        	     boolean right = ((SGroup)obj.getOriginalObject()).hasBidiFlag();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 // For example, bidiFlag unset on the left and set on the right records
        	    		 // null against the right value.
        	    		 results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((SGroup)obj.getOriginalObject()).getBidiFlag()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SGroup)this.getOriginalObject()).getBidiFlag(), null));
        	    	 } else if (((SGroup)this.getOriginalObject()).getBidiFlag() != ((SGroup)obj.getOriginalObject()).getBidiFlag()) {
                       // Reached only when both flags are true and the values differ under !=.
                       logger.debug("com.seldelor.comparison.topology.simple.SGroupCompare - Diff = " + "bidiFlag");
                       results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SGroup)this.getOriginalObject()).getBidiFlag(), ((SGroup)obj.getOriginalObject()).getBidiFlag()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Same null-as-missing and equals rule as addressScope.
     */
    void compareAttribute_bidiFormat(
    		SGroupCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        // The includeDynamic, includeDeep and refMap parameters are not read by this method.
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((SGroup)this.getOriginalObject()).hasBidiFormat())  {
            	    left = ((SGroup)this.getOriginalObject()).getBidiFormat();
                    logger.debug("left=" + left);
                }
                if (((SGroup)obj.getOriginalObject()).hasBidiFormat())  {
            	   right = ((SGroup)obj.getOriginalObject()).getBidiFormat();
            	   logger.debug("right=" + right);
                }
                // Both sides absent records nothing, and one side absent records the present value
                // with null for the other.
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.simple.SGroupCompare - Diff = " + "bidiFormat");
                      results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Same null-as-missing and equals rule as addressScope.
     */
    void compareAttribute_cmdbSource(
    		SGroupCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        // The includeDynamic, includeDeep and refMap parameters are not read by this method.
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((SGroup)this.getOriginalObject()).hasCmdbSource())  {
            	    left = ((SGroup)this.getOriginalObject()).getCmdbSource();
                    logger.debug("left=" + left);
                }
                if (((SGroup)obj.getOriginalObject()).hasCmdbSource())  {
            	   right = ((SGroup)obj.getOriginalObject()).getCmdbSource();
            	   logger.debug("right=" + right);
                }
                // Both sides absent records nothing. Null is checked first, so equals is never
                // called on a null left value.
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.simple.SGroupCompare - Diff = " + "cmdbSource");
                      results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * createdBy has no has-flag check. The getter value is used directly, and null means missing.
     */
    void compareAttribute_createdBy(
    		SGroupCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        // Any exception, such as a wrapped object that is not an SGroup, is logged, and nothing is
        // recorded for createdBy.
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // The getter is read whatever the has-flag says, so any non-null value on either
                // side takes part in the comparison.
                left = ((SGroup)this.getOriginalObject()).getCreatedBy();
                logger.debug("left=" + left);
                right = ((SGroup)obj.getOriginalObject()).getCreatedBy();
                logger.debug("right=" + right);
                // For example, createdBy "u1" on the left and null on the right records u1 with
                // null.
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.simple.SGroupCompare - Diff = " + "createdBy");
                      results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Same null-as-missing and equals rule as addressScope.
     */
    void compareAttribute_description(
    		SGroupCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        // The includeDynamic, includeDeep and refMap parameters are not read by this method.
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((SGroup)this.getOriginalObject()).hasDescription())  {
            	    left = ((SGroup)this.getOriginalObject()).getDescription();
                    logger.debug("left=" + left);
                }
                if (((SGroup)obj.getOriginalObject()).hasDescription())  {
            	   right = ((SGroup)obj.getOriginalObject()).getDescription();
            	   logger.debug("right=" + right);
                }
                // Null is checked on each side before equals, so an absent left value never has
                // equals called on it.
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.simple.SGroupCompare - Diff = " + "description");
                      results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Same null-as-missing and equals rule as addressScope.
     */
    void compareAttribute_hierarchyDomain(
    		SGroupCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        // The includeDynamic, includeDeep and refMap parameters are not read by this method.
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((SGroup)this.getOriginalObject()).hasHierarchyDomain())  {
            	    left = ((SGroup)this.getOriginalObject()).getHierarchyDomain();
                    logger.debug("left=" + left);
                }
                if (((SGroup)obj.getOriginalObject()).hasHierarchyDomain())  {
            	   right = ((SGroup)obj.getOriginalObject()).getHierarchyDomain();
            	   logger.debug("right=" + right);
                }
                // Both sides absent records nothing, and one side absent records the present value
                // with null for the other.
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.simple.SGroupCompare - Diff = " + "hierarchyDomain");
                      results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Same null-as-missing and equals rule as addressScope.
     */
    void compareAttribute_hierarchyType(
    		SGroupCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        // The includeDynamic, includeDeep and refMap parameters are not read by this method.
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((SGroup)this.getOriginalObject()).hasHierarchyType())  {
            	    left = ((SGroup)this.getOriginalObject()).getHierarchyType();
                    logger.debug("left=" + left);
                }
                if (((SGroup)obj.getOriginalObject()).hasHierarchyType())  {
            	   right = ((SGroup)obj.getOriginalObject()).getHierarchyType();
            	   logger.debug("right=" + right);
                }
                // Null is checked on each side before equals, so an absent left value never has
                // equals called on it.
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.simple.SGroupCompare - Diff = " + "hierarchyType");
                      results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Same null-as-missing and equals rule as addressScope.
     */
    void compareAttribute_label(
    		SGroupCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        // The includeDynamic, includeDeep and refMap parameters are not read by this method.
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((SGroup)this.getOriginalObject()).hasLabel())  {
            	    left = ((SGroup)this.getOriginalObject()).getLabel();
                    logger.debug("left=" + left);
                }
                if (((SGroup)obj.getOriginalObject()).hasLabel())  {
            	   right = ((SGroup)obj.getOriginalObject()).getLabel();
            	   logger.debug("right=" + right);
                }
                // For example, label "L" on both sides records nothing, while "L" against an unset
                // label records L with null.
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.simple.SGroupCompare - Diff = " + "label");
                      results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Like createdBy, this reads the getter without a has-flag check.
     */
    void compareAttribute_lastModifiedBy(
    		SGroupCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        // Any exception is logged, and nothing is recorded for lastModifiedBy.
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // Read without the has-flag, so any non-null value on either side takes part in
                // the comparison.
                left = ((SGroup)this.getOriginalObject()).getLastModifiedBy();
                logger.debug("left=" + left);
                right = ((SGroup)obj.getOriginalObject()).getLastModifiedBy();
                logger.debug("right=" + right);
                // Null is checked on each side before equals, so an absent left value never has
                // equals called on it.
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.simple.SGroupCompare - Diff = " + "lastModifiedBy");
                      results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Kept so that the call list in compareObject covers every attribute. It never records
     * anything, even when includeDynamic is true.
     */
    void compareAttribute_lastModifiedTime(
    		SGroupCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        // dynamic attribute; not compared
    }
    
    /**
     * Same presence-then-value rule as the time attributes.
     */
    void compareAttribute_lastStoredTime(
    		SGroupCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        // The has-flags decide presence. The includeDynamic, includeDeep and refMap parameters are
        // not read by this method.
        try {
        	     boolean left = ((SGroup)this.getOriginalObject()).hasLastStoredTime();
        	     boolean right = ((SGroup)obj.getOriginalObject()).hasLastStoredTime();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 // One-sided entries keep the present side's value and put null on the
        	    		 // other side.
        	    		 results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((SGroup)obj.getOriginalObject()).getLastStoredTime()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((SGroup)this.getOriginalObject()).getLastStoredTime(), null));
        	    	 } else if (((SGroup)this.getOriginalObject()).getLastStoredTime() != ((SGroup)obj.getOriginalObject()).getLastStoredTime()) {
                       // Reached only when both flags are true and the values differ under !=.
                       logger.debug("com.seldelor.comparison.topology.simple.SGroupCompare - Diff = " + "lastStoredTime");
                       results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((SGroup)this.getOriginalObject()).getLastStoredTime(), ((SGroup)obj.getOriginalObject()).getLastStoredTime()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Same null-as-missing and equals rule as addressScope.
     */
    void compareAttribute_locationTag(
    		SGroupCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        // The includeDynamic, includeDeep and refMap parameters are not read by this method.
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((SGroup)this.getOriginalObject()).hasLocationTag())  {
            	    left = ((SGroup)this.getOriginalObject()).getLocationTag();
                    logger.debug("left=" + left);
                }
                if (((SGroup)obj.getOriginalObject()).hasLocationTag())  {
            	   right = ((SGroup)obj.getOriginalObject()).getLocationTag();
            	   logger.debug("right=" + right);
                }
                // Both sides absent records nothing. Null is checked first, so equals is never
                // called on a null left value.
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.simple.SGroupCompare - Diff = " + "locationTag");
                      results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Same null-as-missing and equals rule as addressScope.
     */
    void compareAttribute_sourceToken(
    		SGroupCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        // The includeDynamic, includeDeep and refMap parameters are not read by this method.
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((SGroup)this.getOriginalObject()).hasSourceToken())  {
            	    left = ((SGroup)this.getOriginalObject()).getSourceToken();
                    logger.debug("left=" + left);
                }
                if (((SGroup)obj.getOriginalObject()).hasSourceToken())  {
            	   right = ((SGroup)obj.getOriginalObject()).getSourceToken();
            	   logger.debug("right=" + right);
                }
                // For example, sourceToken "t" on the left and unset on the right records t with
                // null.
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.simple.SGroupCompare - Diff = " + "sourceToken");
                      results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
     
    /**
     * Starts a fresh comparison with an empty map of pairs already visited.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    	// Because each call makes a new map, pairs visited in an earlier top-level comparison are
    	// not skipped.
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
  
     
 	/**
 	 * Compares every attribute of this SGroup with those of o. The refMap records each visited
 	 * pair so that cycles in the object graph end with an empty result instead of recursing
 	 * without end.
 	 */
 	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
 	   // Read once for the interface lookups and the getAllAttributes calls below. The attribute
 	   // methods read the wrapped objects again through the wrappers.
 	   ModelObject thisOriginalObject = this.getOriginalObject();
 	   ModelObject thatOriginalObject = o.getOriginalObject();
 	   
 	   // Both original objects must be non-null, because their interface names are read before any
 	   // exception handling.
 	   String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
 	   String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
 	   
 	   try {
           // The guid lookup serves only the log line. A failure here is logged, and the
           // comparison continues.
           logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + (this.getOriginalObject().getGuid()) + "  and that object " + rightActualClassName + " of guid " + (o.getOriginalObject().getGuid()));
 	   } catch (Exception e) {
 		   logger.error(e.toString(), e);
 	   }
 	   
 	   // A pair met again during the same traversal gets a new empty result rather than the one
 	   // stored for it.
 	   if (refMap.get(this, o) != null) {
 	      // For this class, toString shows each wrapper's class and guid, so the log names the
 	      // repeated pair.
 	      logger.debug("this " + this + " and o " + o + " have been compared already");
 	      // The returned result has no nested entries, so a revisited pair adds nothing beyond
 	      // what its first visit recorded.
 	      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
 	   }
 	   
       // Called on both objects before any getter is read. The return values are not used.
       thisOriginalObject.getAllAttributes();
       thatOriginalObject.getAllAttributes();
      
       // Both sides of the pair are stored in the top-level result, so a caller can tell which
       // objects it describes.
       ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
       // The pair is registered before its attributes are compared, so a nested comparison that
       // leads back here stops at the check above.
       refMap.put(this, o, results);
       
       SGroupCompare obj = null;
       try {
    	   // Any other compare class makes the cast fail. The empty results, already registered in
    	   // refMap, are returned without any attribute being compared.
    	   obj = (SGroupCompare)o;
       } catch (Exception ex) {  
    	   return results;
       }
 	   
 	   // The order of these calls sets the order of the nested entries in the results.
 	   compareAttribute_backwardCompatible(obj, results, includeDynamic, includeDeep, refMap);
 	   // The array and reference attributes can recurse into further compareObject calls, which
 	   // add their own pairs to refMap before the later attributes here are compared.
 	   compareAttribute_bizAppDescriptors(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_containingGroup(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_contextObject(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_groupMembers(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_openId(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_scopedId(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_subGroups(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
 	   // Each compareAttribute_ method catches its own exceptions, so a failure in one attribute
 	   // does not stop the attributes that follow.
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
 	   // Called even though it records nothing, so every attribute has a place in the call list.
 	   compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
 	   
 	   // This is the same object stored in refMap, so the entries added above can also be reached
 	   // through the map.
 	   return results;
    } 
  
 	/**
 	 * Reports whether the wrapped SGroup has any attribute of its own set, stopping at the first one
 	 * found. Primitive attributes count as set whenever their has-flag is true; references and
 	 * strings must also be non-null, and arrays non-empty.
 	 */
 	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
 	   // Stays false unless some check below finds a set attribute. Every true result returns at
 	   // once.
 	   boolean foundNotNullAttr = false;
 	   // The cast to SGroup here sits outside the try, so a wrapped object of another type throws
 	   // ClassCastException to the caller. A null wrapped object is just printed as null.
 	   logger.trace("hasNotNullAttr() - this original object: " + (SGroup)this.getOriginalObject());
    
 	   // Any exception inside is logged, and the method then returns false, because every earlier
 	   // true result has already returned.
 	   try {
           // attribute name: backwardCompatible
           if (((SGroup)this.getOriginalObject()).hasBackwardCompatible()) {
        	   // The has-flag alone decides for backwardCompatible. The value is read only for the
        	   // trace line.
        	   logger.trace("backwardCompatible=" + ((SGroup)this.getOriginalObject()).getBackwardCompatible());
               foundNotNullAttr = true;
               logger.trace("backwardCompatible is not null");
               return foundNotNullAttr;
           }
           // attribute name: bizAppDescriptors
           if (((SGroup)this.getOriginalObject()).hasBizAppDescriptors()) {
        	   logger.trace("bizAppDescriptors=" + ((SGroup)this.getOriginalObject()).getBizAppDescriptors());
        	   // An array whose has-flag is true still counts as unset when it is null or has no
        	   // elements.
        	   logger.trace("bizAppDescriptors array length=" + (((SGroup)this.getOriginalObject()).getBizAppDescriptors() == null ? null : ((SGroup)this.getOriginalObject()).getBizAppDescriptors().length));
        	   
               if (((SGroup)this.getOriginalObject()).getBizAppDescriptors() != null 
                	&& ((SGroup)this.getOriginalObject()).getBizAppDescriptors().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("bizAppDescriptors is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: containingGroup
           if (((SGroup)this.getOriginalObject()).hasContainingGroup()) {
        	   logger.trace("containingGroup=" + ((SGroup)this.getOriginalObject()).getContainingGroup());
               // For references, the has-flag and a non-null value are both needed.
               if (((SGroup)this.getOriginalObject()).getContainingGroup() != null) {
                   foundNotNullAttr = true;
                   logger.trace("containingGroup is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: contextObject
           if (((SGroup)this.getOriginalObject()).hasContextObject()) {
        	   logger.trace("contextObject=" + ((SGroup)this.getOriginalObject()).getContextObject());
               // contextObject follows the same rule: flag set and value non-null.
               if (((SGroup)this.getOriginalObject()).getContextObject() != null) {
                   foundNotNullAttr = true;
                   logger.trace("contextObject is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: groupMembers
           if (((SGroup)this.getOriginalObject()).hasGroupMembers()) {
        	   logger.trace("groupMembers=" + ((SGroup)this.getOriginalObject()).getGroupMembers());
        	   // groupMembers must be non-null and non-empty to count as set, like the other
        	   // arrays.
        	   logger.trace("groupMembers array length=" + (((SGroup)this.getOriginalObject()).getGroupMembers() == null ? null : ((SGroup)this.getOriginalObject()).getGroupMembers().length));
        	   
               if (((SGroup)this.getOriginalObject()).getGroupMembers() != null 
                	&& ((SGroup)this.getOriginalObject()).getGroupMembers().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("groupMembers is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: name
           if (((SGroup)this.getOriginalObject()).hasName()) {
        	   logger.trace("name=" + ((SGroup)this.getOriginalObject()).getName());
               // For example, an SGroup with only label and sourceToken set passes every check
               // down to label and returns true there, never reading sourceToken.
               if (((SGroup)this.getOriginalObject()).getName() != null) {
                   foundNotNullAttr = true;
                   logger.trace("name is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: openId
           if (((SGroup)this.getOriginalObject()).hasOpenId()) {
        	   logger.trace("openId=" + ((SGroup)this.getOriginalObject()).getOpenId());
               if (((SGroup)this.getOriginalObject()).getOpenId() != null) {
                   foundNotNullAttr = true;
                   logger.trace("openId is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: scopedId
           if (((SGroup)this.getOriginalObject()).hasScopedId()) {
        	   logger.trace("scopedId=" + ((SGroup)this.getOriginalObject()).getScopedId());
               if (((SGroup)this.getOriginalObject()).getScopedId() != null) {
                   foundNotNullAttr = true;
                   logger.trace("scopedId is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: subGroups
           if (((SGroup)this.getOriginalObject()).hasSubGroups()) {
        	   logger.trace("subGroups=" + ((SGroup)this.getOriginalObject()).getSubGroups());
        	   logger.trace("subGroups array length=" + (((SGroup)this.getOriginalObject()).getSubGroups() == null ? null : ((SGroup)this.getOriginalObject()).getSubGroups().length));
        	   
               // subGroups must be non-null and non-empty to count as set.
               if (((SGroup)this.getOriginalObject()).getSubGroups() != null 
                	&& ((SGroup)this.getOriginalObject()).getSubGroups().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("subGroups is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: orgEntity
           if (((SGroup)this.getOriginalObject()).hasOrgEntity()) {
        	   logger.trace("orgEntity=" + ((SGroup)this.getOriginalObject()).getOrgEntity());
               if (((SGroup)this.getOriginalObject()).getOrgEntity() != null) {
                   foundNotNullAttr = true;
                   logger.trace("orgEntity is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: oslcChangeRegistrationTime
           if (((SGroup)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
        	   // The time attributes count as set on the has-flag alone, like backwardCompatible,
        	   // adminState, bidiFlag and lastStoredTime.
        	   logger.trace("oslcChangeRegistrationTime=" + ((SGroup)this.getOriginalObject()).getOslcChangeRegistrationTime());
               foundNotNullAttr = true;
               logger.trace("oslcChangeRegistrationTime is not null");
               return foundNotNullAttr;
           }
           // attribute name: oslcRegistrationTime
           if (((SGroup)this.getOriginalObject()).hasOslcRegistrationTime()) {
        	   logger.trace("oslcRegistrationTime=" + ((SGroup)this.getOriginalObject()).getOslcRegistrationTime());
               foundNotNullAttr = true;
               logger.trace("oslcRegistrationTime is not null");
               return foundNotNullAttr;
           }
           // attribute name: serviceInstances
           if (((SGroup)this.getOriginalObject()).hasServiceInstances()) {
        	   logger.trace("serviceInstances=" + ((SGroup)this.getOriginalObject()).getServiceInstances());
        	   logger.trace("serviceInstances array length=" + (((SGroup)this.getOriginalObject()).getServiceInstances() == null ? null : ((SGroup)this.getOriginalObject()).getServiceInstances().length));
        	   
               // serviceInstances must be non-null and non-empty to count as set.
               if (((SGroup)this.getOriginalObject()).getServiceInstances() != null 
                	&& ((SGroup)this.getOriginalObject()).getServiceInstances().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("serviceInstances is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: XA
           if (((SGroup)this.getOriginalObject()).hasXA()) {
        	   logger.trace("XA=" + ((SGroup)this.getOriginalObject()).getXA());
               // XA needs both the flag and a non-null value.
               if (((SGroup)this.getOriginalObject()).getXA() != null) {
                   foundNotNullAttr = true;
                   logger.trace("XA is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: XD
           if (((SGroup)this.getOriginalObject()).hasXD()) {
        	   logger.trace("XD=" + ((SGroup)this.getOriginalObject()).getXD());
               if (((SGroup)this.getOriginalObject()).getXD() != null) {
                   foundNotNullAttr = true;
                   logger.trace("XD is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: addressScope
           if (((SGroup)this.getOriginalObject()).hasAddressScope()) {
        	   logger.trace("addressScope=" + ((SGroup)this.getOriginalObject()).getAddressScope());
               if (((SGroup)this.getOriginalObject()).getAddressScope() != null) {
                   foundNotNullAttr = true;
                   logger.trace("addressScope is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: adminState
           if (((SGroup)this.getOriginalObject()).hasAdminState()) {
        	   logger.trace("adminState=" + ((SGroup)this.getOriginalObject()).getAdminState());
               // adminState counts as set on its flag alone.
               foundNotNullAttr = true;
               logger.trace("adminState is not null");
               return foundNotNullAttr;
           }
           // attribute name: bidiFlag
           if (((SGroup)this.getOriginalObject()).hasBidiFlag()) {
        	   logger.trace("bidiFlag=" + ((SGroup)this.getOriginalObject()).getBidiFlag());
               // bidiFlag counts as set on its flag alone.
               foundNotNullAttr = true;
               logger.trace("bidiFlag is not null");
               return foundNotNullAttr;
           }
           // attribute name: bidiFormat
           if (((SGroup)this.getOriginalObject()).hasBidiFormat()) {
        	   logger.trace("bidiFormat=" + ((SGroup)this.getOriginalObject()).getBidiFormat());
               if (((SGroup)this.getOriginalObject()).getBidiFormat() != null) {
                   foundNotNullAttr = true;
                   logger.trace("bidiFormat is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: cmdbSource
           if (((SGroup)this.getOriginalObject()).hasCmdbSource()) {
        	   logger.trace("cmdbSource=" + ((SGroup)this.getOriginalObject()).getCmdbSource());
               if (((SGroup)this.getOriginalObject()).getCmdbSource() != null) {
                   foundNotNullAttr = true;
                   logger.trace("cmdbSource is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: createdBy
  		    logger.trace("createdBy=" + ((SGroup)this.getOriginalObject()).getCreatedBy());
           // createdBy has no has-flag test here, matching its compare method, so any non-null
           // value counts.
           if (((SGroup)this.getOriginalObject()).getCreatedBy() != null) {
              foundNotNullAttr = true;
              logger.trace("createdBy is not null");
              return foundNotNullAttr;
           }
           // attribute name: description
           if (((SGroup)this.getOriginalObject()).hasDescription()) {
        	   logger.trace("description=" + ((SGroup)this.getOriginalObject()).getDescription());
               if (((SGroup)this.getOriginalObject()).getDescription() != null) {
                   foundNotNullAttr = true;
                   logger.trace("description is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: hierarchyDomain
           if (((SGroup)this.getOriginalObject()).hasHierarchyDomain()) {
        	   logger.trace("hierarchyDomain=" + ((SGroup)this.getOriginalObject()).getHierarchyDomain());
               if (((SGroup)this.getOriginalObject()).getHierarchyDomain() != null) {
                   foundNotNullAttr = true;
                   logger.trace("hierarchyDomain is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: hierarchyType
           if (((SGroup)this.getOriginalObject()).hasHierarchyType()) {
        	   logger.trace("hierarchyType=" + ((SGroup)this.getOriginalObject()).getHierarchyType());
               if (((SGroup)this.getOriginalObject()).getHierarchyType() != null) {
                   foundNotNullAttr = true;
                   logger.trace("hierarchyType is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: label
           if (((SGroup)this.getOriginalObject()).hasLabel()) {
        	   logger.trace("label=" + ((SGroup)this.getOriginalObject()).getLabel());
               if (((SGroup)this.getOriginalObject()).getLabel() != null) {
                   foundNotNullAttr = true;
                   logger.trace("label is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: lastModifiedBy
  		    logger.trace("lastModifiedBy=" + ((SGroup)this.getOriginalObject()).getLastModifiedBy());
           // lastModifiedBy is tested on its value alone, like createdBy.
           if (((SGroup)this.getOriginalObject()).getLastModifiedBy() != null) {
              foundNotNullAttr = true;
              logger.trace("lastModifiedBy is not null");
              return foundNotNullAttr;
           }
           // attribute name: lastStoredTime
           if (((SGroup)this.getOriginalObject()).hasLastStoredTime()) {
        	   logger.trace("lastStoredTime=" + ((SGroup)this.getOriginalObject()).getLastStoredTime());
               // lastStoredTime counts as set on its flag alone.
               foundNotNullAttr = true;
               logger.trace("lastStoredTime is not null");
               return foundNotNullAttr;
           }
           // attribute name: locationTag
           if (((SGroup)this.getOriginalObject()).hasLocationTag()) {
        	   logger.trace("locationTag=" + ((SGroup)this.getOriginalObject()).getLocationTag());
               if (((SGroup)this.getOriginalObject()).getLocationTag() != null) {
                   foundNotNullAttr = true;
                   logger.trace("locationTag is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: sourceToken
           if (((SGroup)this.getOriginalObject()).hasSourceToken()) {
        	   logger.trace("sourceToken=" + ((SGroup)this.getOriginalObject()).getSourceToken());
               // sourceToken is the last attribute checked.
               if (((SGroup)this.getOriginalObject()).getSourceToken() != null) {
                   foundNotNullAttr = true;
                   logger.trace("sourceToken is not null");
                   return foundNotNullAttr;
               }
           }

        } catch (Exception e) {
    	   logger.error(e.toString(), e);
        }

        // Reached when no attribute checked above is set, or after a logged exception.
        // lastModifiedTime has no check, so an SGroup with only that attribute set returns false.
        return foundNotNullAttr;
    } 
 	
}
