/*
 * Wraps one SoftwarePatch and compares it with the SoftwarePatch held by another compare object,
 * building an ObjectCompareResults tree with an entry for each attribute whose values differ.
 * compareObject registers the pair in a shared TwoDimensionalMap, then runs one compareAttribute_
 * method per attribute in a fixed order, and each of those methods catches its own failures. Array
 * and reference attributes choose a compare class for each element pair through CompareUtil,
 * create it by reflection and recurse with the same map, so cycles stop early. similarObject
 * decides which elements pair up, and hasNotNullAttr reports whether any attribute is set. The
 * wrapped object must be set before any comparison.
 */
package com.seldelor.comparison.topology.sys;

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
import com.seldelor.platform.model.topology.sys.SoftwarePatch;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two SoftwarePatch model objects attribute by attribute and collects the differences as
 * nested results keyed by attribute name. The left side is always this instance's original object
 * and the right side is the argument's.
 */
public class SoftwarePatchCompare extends ICompare {
   
	/**
	 * Static and shared by every instance. Each attribute method logs the exceptions it catches
	 * here at error level and then carries on. An attribute that failed to compare therefore
	 * leaves no entry in the results, and the failure shows only in this log.
	 */
	private static Logger logger = LogFactory.getLogger(SoftwarePatchCompare.class);
    
    /**
     * The only instance state. Every comparison method reads it through getOriginalObject and
     * casts it to SoftwarePatch. In the attribute methods that cast sits inside a try, so a wrong
     * or missing object is logged and that attribute is skipped. compareObject and hasNotNullAttr
     * touch it outside any catch, so there a failure reaches the caller.
     */
    private SoftwarePatch originalObject = null;
 	
 	
 	/**
 	 * Wraps the given SoftwarePatch as the left or right side of a comparison. It may be null here and
 	 * set later through setOriginalObject.
 	 */
 	public SoftwarePatchCompare(SoftwarePatch o) {
 		// Keeps the reference as given. The comparison therefore reads the SoftwarePatch's
 		// attribute values as they are when compareObject runs, not as they were when the wrapper
 		// was built.
 		originalObject = o;
 	}
 	
 	/**
 	 * Leaves the original object null. Callers that create this class reflectively must call
 	 * setOriginalObject before comparing.
 	 */
 	public SoftwarePatchCompare() {
 		
 	}

 	/**
 	 * The cast throws ClassCastException when the argument is not a SoftwarePatch, so only
 	 * SoftwarePatch instances can be wrapped.
 	 */
 	public void setOriginalObject(ModelObject o) {
 		// Casting null succeeds, so passing null clears the wrapped object instead of throwing.
 		// The pairing code in the array methods calls this right after creating a compare object
 		// by reflection through the no-argument constructor, so the two calls always come as a
 		// pair there.
 		originalObject = (SoftwarePatch)o;
 	}

 	/**
 	 * equals, hashCode, toString and every attribute method go through this getter rather than
 	 * through the field. A subclass that overrides it therefore changes what all of them compare.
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
 	   try {
 	      // Casting null succeeds, so a null argument gets past this line. It then fails on the
 	      // getOriginalObject call two lines down, and the catch turns that failure into false.
 	      ICompare thatObj = (ICompare)object;
 	      
         ModelObject thisOrig = this.getOriginalObject();  	
         ModelObject thatOrig = thatObj.getOriginalObject();

         // Only the guids are compared. Two separate SoftwarePatch instances with the same guid
         // therefore count as equal even when their other attributes differ. For example, wrappers
         // around two separately loaded copies of a patch with guid g are equal.
         return (thisOrig.getGuid().equals(thatOrig.getGuid()));
 	   } catch (Exception e) {
 	      // Any exception at all, not just a failed cast or a null, is turned into false here, so
 	      // equals never throws to its caller.
 	      return false;
 	   }
 	}
 	
 	/**
 	 * Hashes on the guid so that it agrees with equals. If the original object or its guid is
 	 * missing, it falls back to identity hashing.
 	 */
 	public int hashCode() {
 	   try {
          ModelObject thisOrig = this.getOriginalObject();  	

          // Equal guids give equal hash codes, which keeps hashCode consistent with equals for
          // every wrapper whose object has a guid.
          return (thisOrig.getGuid()).hashCode();
 	   } catch (Exception e) {
 	      // Reached when the wrapped object or its guid is null. equals also returns false
 	      // whenever this side's guid cannot be read, so such a wrapper equals no object under
 	      // this class's equals.
 	      return super.hashCode();
 	   }
 	}
 	
 	/**
 	 * Used in debug logs to identify the wrapped object by guid. It falls back to the default form
 	 * when no guid can be read.
 	 */
 	public String toString() {
 	   try {
   	   // getClass reports the runtime class, so a subclass prints its own name. For guid g this
   	   // yields the class name followed by " of guid:g".
   	   return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
 	   } catch (Exception e) {
 		   // Reached when getOriginalObject returns null, because calling getGuid on it then
 		   // throws.
 		   return super.toString();
 	   }
 	}
 	
 	/**
 	 * Decides whether two patches count as the same patch when collections are paired up: equal
 	 * names, or else equal managedSystemName values. An attribute missing on either side fails its
 	 * rule.
 	 */
 	public boolean similarObject(ICompare obj) {
 	   // A null argument returns before any logging, so no guid lookup is attempted on it.
 	   if (obj == null) {
 	      return false;
 	   }
 	   
        // The guid lookup is only for the log line; a failure here is logged and does not affect
        // the result.
        try {		
          // obj may wrap null or another model type. Either way the failure stays inside this try,
          // and only the log line is lost.
          logger.debug("similarObject called for : " + (this.getOriginalObject().getGuid()) + " and " + (obj.getOriginalObject().getGuid()));
        } catch (Exception e1) {
         	logger.error(e1.toString(), e1);
        }
        
        // Once a check sets this flag, the later checks of the same rule are skipped; the next rule
        // starts again with the flag cleared.
        boolean notSimilar = false;
    
        //check attribute name 
        logger.debug("attribute name: name");
        // notSimilar has only just been declared as false, so this check always runs. The matching
        // guard before the second rule likewise follows a reset to false.
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // Both sides are cast to SoftwarePatch. If obj wraps a different model type, the
                // cast throws and the catch marks this rule as failed. The second rule then fails
                // the same way, so similarObject returns false for any wrapper of another type.
                if (((SoftwarePatch)this.getOriginalObject()).hasName())  {
            	    left = ((SoftwarePatch)this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((SoftwarePatch)obj.getOriginalObject()).hasName())  {
            	   right = ((SoftwarePatch)obj.getOriginalObject()).getName();
            	   logger.debug("right=" + right);
                }
                // Both names must be present for the rule to pass. Two patches that both lack a
                // name fail here and are judged by managedSystemName alone.
                if (left != null && right != null) {

                   // The values are compared with equals exactly as the getters return them. No
                   // trimming or other normalising is done first.
                   if (!left.equals(right)) {
                      notSimilar = true;
                  }
                } else {
                   notSimilar = true;
                }
            } catch (Exception e) {
               logger.error(e.toString(), e);
               // A failure while reading the name counts as a mismatch rather than ending the
               // method, so the managedSystemName rule still gets its chance.
               notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // A name match ends the check at once. Patches named P1 on both sides are similar even
        // when their managedSystemName values are a and b.
        if (!notSimilar) {
 		   return true;
        }
        // Cleared so that the second rule is judged on its own. A failed name rule does not count
        // against managedSystemName.
        notSimilar = false;

        //check attribute managedSystemName 
        logger.debug("attribute name: managedSystemName");
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // Same presence rule as for name: both values must be present and equal. For
                // example, two unnamed patches with managedSystemName m on both sides fail the
                // name rule but pass this one, so they are similar.
                if (((SoftwarePatch)this.getOriginalObject()).hasManagedSystemName())  {
            	    left = ((SoftwarePatch)this.getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((SoftwarePatch)obj.getOriginalObject()).hasManagedSystemName())  {
            	   right = ((SoftwarePatch)obj.getOriginalObject()).getManagedSystemName();
            	   logger.debug("right=" + right);
                }
                if (left != null && right != null) {

                   if (!left.equals(right)) {
                      notSimilar = true;
                  }
                } else {
                   notSimilar = true;
                }
            } catch (Exception e) {
               logger.error(e.toString(), e);
               notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // Reached only after the name rule failed. The result here therefore depends on
        // managedSystemName alone: present and equal on both sides gives true, and anything else
        // gives false.
        if (!notSimilar) {
 		   return true;
        } else {
 		   return false;
        }
     }
    
    /**
     * Pairs up the two incompatibles arrays. Elements found on both sides become match entries
     * when their contents differ, and unpaired elements become left-only or right-only entries.
     * For example, 3 left and 2 right with one pair gives 2 left-only and 1 right-only entries.
     */
    void compareAttribute_incompatibles(
    		SoftwarePatchCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
       // Start time for the duration logged at the end of the method.
       long starttime = System.currentTimeMillis();
       
       // Collects three kinds of entries for this attribute: left-only, right-only, and match
       // entries for paired elements that differ. Whichever branch below runs fills it, and it is
       // attached to results at the end only if it holds something.
       ArrayCompareResults arrayCmp = new ArrayCompareResults();
       
       // left and right hold the elements under test. They are declared at method scope so that
       // the removal and logging code after the inner loop sees the pair that was just found.
       Object[] leftArray = null;
       Object[] rightArray = null;
       Object left = null;
       Object right = null;
       	
       // A failure while reading either array leaves that side null, and it is then treated as
       // empty.
       try {
           // A false has-flag leaves the side null even if the getter would return elements.
           // Presence is therefore decided by the flag first and the array contents second.
           if (((SoftwarePatch)this.getOriginalObject()).hasIncompatibles())  {
        	    leftArray = ((SoftwarePatch)this.getOriginalObject()).getIncompatibles();
           }
           if (((SoftwarePatch)obj.getOriginalObject()).hasIncompatibles())  {
        	    rightArray = ((SoftwarePatch)obj.getOriginalObject()).getIncompatibles();
           }
       } catch (Exception e) {
       	logger.error(e.toString(), e);
       }
       
       // One catch covers everything from here to the final right-only loop. A failed cast, a
       // compare class that cannot be loaded or an empty relation map ends the pairing for this
       // attribute, but entries already in arrayCmp are kept and still attached.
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
    	   	         // Each element is cast to SoftwarePatch to build a wrapper that serves only
    	   	         // to hand its object to the result. An element of another type throws here,
    	   	         // and the outer catch ends the loop while keeping the entries added so far.
    	   	         compareLeft = new com.seldelor.comparison.topology.sys.SoftwarePatchCompare((com.seldelor.platform.model.topology.sys.SoftwarePatch)leftArray[li]);
    	  		 	 logger.debug("com.seldelor.comparison.topology.sys.SoftwarePatchCompare - Diff = " + "incompatibles, right missing");
    	  		 	 // The entry holds the whole element on the left and null on the right. No
    	  		 	 // attribute-level comparison is done for unmatched elements. For example, two
    	  		 	 // left elements and no right array give two such entries, in array order.
    	  		 	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			  }
    	          } else if ((rightArray != null && rightArray.length != 0) 
    	                  && (leftArray == null || leftArray.length == 0)) {
       	    	  // Left side empty: every right element is reported as missing on the left.
       	    	  for (int ri = 0; ri < rightArray.length; ri++) {
      	    	 	  compareRight = new com.seldelor.comparison.topology.sys.SoftwarePatchCompare((com.seldelor.platform.model.topology.sys.SoftwarePatch)rightArray[ri]);
      	   		 	  logger.debug("com.seldelor.comparison.topology.sys.SoftwarePatchCompare - Diff = " + "incompatibles, left missing");
      	   		 	  // Mirror of the left-only entry: null on the left and the whole element on
      	   		 	  // the right, one entry per right element.
      	   		 	  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       	    	  }
    	          } else {
    	          
                  // Both arrays are non-empty here, because the earlier branches took every case
                  // where a side was null or empty. Reading length therefore cannot meet a null
                  // array.
                  logger.debug("incompatibles(com.seldelor.comparison.topology.sys.SoftwarePatchCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                  // The arrays are copied into lists so that paired elements can be removed from
                  // them as matching proceeds.
                  List leftList = CompareUtil.array2List(leftArray);
                  // Every removal below acts on these two lists. Removal is how an element drops
                  // out of later matching and out of the final right-only loop.
                  List rightList = CompareUtil.array2List(rightArray);
                  
                  // Walks from the end so that removing a paired element does not move elements
                  // that have not been visited yet.
                  for (int li = leftList.size() - 1; li >= 0; li--) {
                  	   left = leftList.get(li);
                  	   
                  	   boolean matchFound = false;
                  	   // The left element's model interface is looked up once and reused against
                  	   // every right candidate. The right interface is looked up per candidate
                  	   // inside the inner loop.
                  	   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
   		 
   				  	   // find the first similar right object
                  	   for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                             // Each pass over a new left element starts the right scan at the end
                             // of what is left of rightList. Elements taken by earlier left
                             // elements are therefore never offered again.
                             right = rightList.get(ri);
            	                             
                             // Same object: the pair is consumed with no entry recorded.
                             if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	                 // Removal is by value, not by index. The inner loop breaks right
               	                 // after, so the shifted right indices are never read again in
               	                 // this pass.
               	                 leftList.remove(left);
               	                 rightList.remove(right);
               	                 matchFound = true;
	                             // Leaves the right scan. matchFound keeps this left element from
	                             // being reported as missing on the right.
	                             break;
                             } else {
                             	logger.trace("(incompatiblessame object NOT found.");
                  	            
                             	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          	 
                         	    // The relation case and compare class are worked out for every
                         	    // candidate pair, because elements can have different concrete
                         	    // interfaces.
                         	    Map<Integer, String> compareClassInfo 
                         	    	=  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.SoftwarePatch");   
                	                 
                         	   // Only the first key of the map is used. If the map were empty,
                         	   // next would throw, and the outer catch would then end the pairing
                         	   // for the whole attribute.
                         	   Set keys = compareClassInfo.keySet();
                               Iterator iter = keys.iterator();
                               
                               // The case number picks the branch of the switch below. The log
                               // texts there name the relations: 1 same class, 2 left is the
                               // supertype, 3 right is the supertype, 4 siblings, 5 null, 6
                               // unsupported.
                               Integer compareCase = (Integer)iter.next();
                               String compareClassName = (String)compareClassInfo.get(compareCase);

                               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                              // Both wrappers are created from the same compare class name through
                              // its public no-argument constructor and then receive their elements
                              // through setOriginalObject. A class that cannot be loaded or
                              // instantiated throws into the outer catch.
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);                      

                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);                      

                              // Logged through toString, so each side shows its compare class name
                              // and guid.
                              logger.debug("(incompatibles leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      
                              // similarObject decides pairing. A pair that is not similar is
                              // skipped, and the left element keeps looking.
                              if (compareLeft.similarObject(compareRight)) {
               	           
                                  logger.debug("****** calling compareObject for attribute incompatibles");
               	 
                                  // Recursion with the shared refMap. When the chosen class is
                                  // this one and the pair was already compared higher in the
                                  // graph, the call returns a result with no nested entries. That
                                  // pair then goes through the class-relation checks like any pair
                                  // without differences.
                                  ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              
                                  // Differences in common attributes are recorded as a match
                                  // entry. With no such differences, the class relation is
                                  // examined as in compareAttribute_orgEntity.
                                  if (!r.isEmpty()) {
               	                     // The nested result is added as it came back, so the match
               	                     // entry holds both elements together with their attribute
               	                     // differences.
               	                     arrayCmp.addNestedResultsMatch(r);
                                  } else {
                   		              // diff records whether the more specific side has any
                   		              // attribute set. It starts false for each pair.
                   		              boolean diff = false;
                   		 
                   		              String leftCompareClassName = null;
							          String rightCompareClassName = null;
               	 		 
							          switch (compareCase.intValue()) {
               	    		              // Same interface on both sides. When compareObject found
               	    		              // no differences, the pair is equal and no entry is
               	    		              // added, though both elements are still removed below.
               	    		              case 1:
               	    			                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			                break;
               	    		 
               	    		              case 2:
               	    			                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			                // The right element is wrapped again with the
               	    			                // compare class of its own interface. Its
               	    			                // hasNotNullAttr then covers that interface's
               	    			                // attributes and not only the ones shared with the
               	    			                // left type.
               	    			                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			                compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			                // hasNotNullAttr stops at the first set attribute it
               	    			                // finds. If it finds none, the walk through the
               	    			                // right interface's parents below gets its turn.
               	    			                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			               // The class-type entry puts the left interface name
                        			               // on the left and the right interface name on the
                        			               // right. It is added to r before r goes into
                        			               // arrayCmp as a match entry.
                        			               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
                  	    					            // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
                  	    				 
                  	    	    	                    Class sClass = rightActualClass;
         					    	 
                  	    	    	 	            logger.trace("sClass name: " + sClass.getName());
                  	    	    	 	     
                  	    	    	 	            // The left interface is loaded again by its name. A
                  	    	    	 	            // ClassNotFoundException here goes to the outer
                  	    	    	 	            // catch and ends the pairing.
                  	    	    	 	            Class rootCls = Class.forName(leftActualClass.getName());

                  	    	    	 	            boolean ctd = true;
                  	    	    	 	            // ctd stays true until the walk reaches the left
                  	    	    	 	            // type itself, finds a set attribute, or finds no
                  	    	    	 	            // assignable interface at one level.
                  	    	    	 	            while (ctd) {
                   		      	    	                // getInterfaces returns only the direct parents of
                   		      	    	                // sClass, so each round of the while loop climbs one
                   		      	    	                // level. Example: the right interface C extends B,
                   		      	    	                // and B extends the left interface A. Round one sees
                   		      	    	                // B, which is assignable to A, and checks B's
                   		      	    	                // compare class. If nothing is set there, round two
                   		      	    	                // sees A and ends with a warning.
                   		      	    	                Class[] supers = sClass.getInterfaces(); 
                    		      	    	            for (int i = 0; i < supers.length; i++) {
        				                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	                if (supers[i].getName().equals(rootCls.getName())) {
                          	                                   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                             ctd = false;
                                                             break;
                          	    	       	             }
                          	    	       	             // sClass moves to every interface that is examined,
                          	    	       	             // so the next round climbs from the last interface
                          	    	       	             // seen at this level.
                          	    	       	             sClass = supers[i];
                          	    	    	            // rootCls.isAssignableFrom(sClass) is true when
                          	    	    	            // sClass is the left type or extends it. Parents
                          	    	    	            // outside that line are passed over.
                          	    	    	            if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	               if (i == supers.length - 1) {
                          	    	    	    	          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                          ctd = false;     
                          	    	    	               } 
                          	    	       	            } else {
                         	                                // The right element is checked through the compare
                         	                                // class of this intermediate interface. Attributes
                         	                                // added between the left type and the right
                         	                                // element's own type are covered that way.
                         	                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                                compareRight.setOriginalObject((ModelObject)right);
                          	                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }    
                          	    	       	            // diff keeps its value across interfaces. Once it is
                          	    	       	            // true, the class-type entry is added and both loops
                          	    	       	            // end.
                          	    	       	            if (diff) {
                         	                               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    				                   arrayCmp.addNestedResultsMatch(r);
                                                       ctd = false;
                                                       break;
                          	    	 	               }                                         
               	    	    	 	                } 
                          	    	             }
                                             } 
                                             // Leaves the switch. Whatever this case recorded, the
                                             // pair is removed from both lists below.
                                             break;

               	    		              case 3:
               	                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                                // Mirror of case 2. Here the left interface is the
               	                                // more specific one, so the left element is wrapped
               	                                // with its own compare class and checked for set
               	                                // attributes.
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
                 	    	    	 	     
                 	    	    	 	                // rightActualClass is the root now, and the walk
                 	    	    	 	                // climbs the left interface's parents toward it.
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
               	    			                // Case 4 checks the left side first. A set attribute
               	    			                // there records the class-type entry, and the right
               	    			                // side is then not examined.
               	    			                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				                compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			                // When this is false, the right element is asked the
               	    			                // same question through its own compare class in the
               	    			                // else branch.
               	    			                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                //right
               	    				                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				                // The right side is checked only when the left had
               	    				                // nothing set. If neither has anything set, the pair
               	    				                // gets no entry and only a warning is logged.
               	    				                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				                compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			                if (diff) {
                   					                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                } }
               	    			                 break;
               	    		 
               	    		              case 5:
               	    			                // Nothing is recorded for case 5 or case 6. The pair
               	    			                // still counts as matched and is removed from both
               	    			                // lists below.
               	    			                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			                break;
               	    			 
               	    		              case 6:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                break;
               	    			 
               	    		              // Any other case number falls through without logging or
               	    		              // entries.
               	    		              default:
               	    		          }
                                 }
              
                                 // A similar pair is removed from both lists whether or not
                                 // differences were found, so neither element is reported as
                                 // missing later.
                                 logger.debug("(incompatiblessimilar object found.  shrinking list.");
                                 logger.debug("removing left: " + left);
                                 // Both elements leave their lists by value, so neither can be
                                 // paired again or reported as missing later.
                                 leftList.remove(left);
                                 logger.debug("removing right: " + right);
                                 rightList.remove(right);
                                 matchFound = true;
                                 // Only the first similar right element, scanning from the end, is
                                 // used. Right elements nearer the front are not considered for
                                 // this left element.
                                 break;
                          }
                      }
                   }
                  	       
                  	   // No same or similar right element exists, so this left element is reported
                  	   // as missing on the right.
                  	   if (!matchFound) {
                   	      // Wrapped with this class, so the element must be a SoftwarePatch. Any
                   	      // other type throws into the outer catch and stops the remaining
                   	      // pairing.
                   	      compareLeft = new com.seldelor.comparison.topology.sys.SoftwarePatchCompare((com.seldelor.platform.model.topology.sys.SoftwarePatch)left);
       		 	          logger.debug("com.seldelor.comparison.topology.sys.SoftwarePatchCompare - Diff = " + "incompatibles, right missing");
       		 	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  	   }
                    }
                    
               	    // After the loop, rightList holds only the right elements that no left element
               	    // claimed.
               	    logger.debug("(incompatibles)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
                    // Whatever is left in the right list was never paired and maps to a missing
                    // left element.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {   	                                //remaining right should map to left null
                         // Worked example: left [P1, P2, P3] and right [P3, P1], matched by name
                         // with no same objects. P3 pairs with the right P3. P2 then finds only
                         // P1, which is not similar, so P2 is reported left-only. P1 pairs with
                         // P1. rightList ends empty, so this loop adds nothing.
                         compareRight = new com.seldelor.comparison.topology.sys.SoftwarePatchCompare((com.seldelor.platform.model.topology.sys.SoftwarePatch)rightList.get(ri));
   	    	   		       				
       		 	         logger.debug("com.seldelor.comparison.topology.sys.SoftwarePatchCompare - Diff = " + "incompatibles, left missing");
       		 	         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }

           // The array entry is added only when at least one element differs, so matching
           // collections leave no incompatibles key.
           if (!arrayCmp.isEmpty()) {
               // Keyed by the attribute name, so results gets at most one incompatibles entry per
               // compareObject call.
               results.addNestedResults("incompatibles", arrayCmp);
           }   

           long endtime = System.currentTimeMillis();
           // Logs the duration in milliseconds of the whole array comparison, nested element
           // comparisons included.
           logger.debug("array comparison for incompatibles(com.seldelor.comparison.topology.sys.SoftwarePatchCompare)" + " exec time: " + (endtime - starttime));
    }
    
    /**
     * Compares the attribute as an object using equals, with a side whose has-flag is false
     * counting as null.
     */
    void compareAttribute_name(
    		SoftwarePatchCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((SoftwarePatch)this.getOriginalObject()).hasName())  {
            	    left = ((SoftwarePatch)this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((SoftwarePatch)obj.getOriginalObject()).hasName())  {
            	   right = ((SoftwarePatch)obj.getOriginalObject()).getName();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("name", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("name", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.sys.SoftwarePatchCompare - Diff = " + "name");
                      results.addNestedResults("name", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Pairs up the two obsoletes arrays. Elements found on both sides become match entries
     * when their contents differ, and unpaired elements become left-only or right-only entries.
     * For example, 3 left and 2 right with one pair gives 2 left-only and 1 right-only entries.
     */
    void compareAttribute_obsoletes(
    		SoftwarePatchCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
       // Start time for the duration logged at the end of the method.
       long starttime = System.currentTimeMillis();
       
       // Holds the obsoletes entries only. Like each array method, this one builds its own
       // collector and attaches it under its own key.
       ArrayCompareResults arrayCmp = new ArrayCompareResults();
       
       Object[] leftArray = null;
       Object[] rightArray = null;
       Object left = null;
       Object right = null;
       	
       // A failure while reading either array leaves that side null, and it is then treated as
       // empty.
       try {
           // Presence again comes from the has-flag. For example, a left patch with hasObsoletes
           // true and an empty array and a right patch with the flag false both count as empty, so
           // nothing is recorded.
           if (((SoftwarePatch)this.getOriginalObject()).hasObsoletes())  {
        	    leftArray = ((SoftwarePatch)this.getOriginalObject()).getObsoletes();
           }
           if (((SoftwarePatch)obj.getOriginalObject()).hasObsoletes())  {
        	    rightArray = ((SoftwarePatch)obj.getOriginalObject()).getObsoletes();
           }
       } catch (Exception e) {
       	logger.error(e.toString(), e);
       }
       
       // Everything from the emptiness checks through the final right-only loop shares this one
       // catch. A failure part way through keeps whatever arrayCmp already holds.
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
    	   	         // The left-only loop runs from index 0 upward, so the entries keep array
    	   	         // order. The paired branch below walks from the end instead.
    	   	         compareLeft = new com.seldelor.comparison.topology.sys.SoftwarePatchCompare((com.seldelor.platform.model.topology.sys.SoftwarePatch)leftArray[li]);
    	  		 	 logger.debug("com.seldelor.comparison.topology.sys.SoftwarePatchCompare - Diff = " + "obsoletes, right missing");
    	  		 	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			  }
    	          } else if ((rightArray != null && rightArray.length != 0) 
    	                  && (leftArray == null || leftArray.length == 0)) {
       	    	  // Left side empty: every right element is reported as missing on the left.
       	    	  for (int ri = 0; ri < rightArray.length; ri++) {
      	    	 	  compareRight = new com.seldelor.comparison.topology.sys.SoftwarePatchCompare((com.seldelor.platform.model.topology.sys.SoftwarePatch)rightArray[ri]);
      	   		 	  logger.debug("com.seldelor.comparison.topology.sys.SoftwarePatchCompare - Diff = " + "obsoletes, left missing");
      	   		 	  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       	    	  }
    	          } else {
    	          
                  // Sizes are logged only in the branch where both sides have elements.
                  logger.debug("obsoletes(com.seldelor.comparison.topology.sys.SoftwarePatchCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                  // The arrays are copied into lists so that paired elements can be removed from
                  // them as matching proceeds.
                  List leftList = CompareUtil.array2List(leftArray);
                  List rightList = CompareUtil.array2List(rightArray);
                  
                  // Walks from the end so that removing a paired element does not move elements
                  // that have not been visited yet.
                  for (int li = leftList.size() - 1; li >= 0; li--) {
                  	   left = leftList.get(li);
                  	   
                  	   boolean matchFound = false;
                  	   // An element may have any sub-interface of SoftwarePatch as its interface.
                  	   // The interface found here, not the declared SoftwarePatch, feeds the
                  	   // relation lookup.
                  	   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
   		 
   				  	   // find the first similar right object
                  	   for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                             right = rightList.get(ri);
            	                             
                             // Same object: the pair is consumed with no entry recorded.
                             if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	                 leftList.remove(left);
               	                 rightList.remove(right);
               	                 matchFound = true;
	                             break;
                             } else {
                             	logger.trace("(obsoletessame object NOT found.");
                  	            
                             	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          	 
                         	    // The relation case and compare class are worked out for every
                         	    // candidate pair, because elements can have different concrete
                         	    // interfaces.
                         	    Map<Integer, String> compareClassInfo 
                         	    	=  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.SoftwarePatch");   
                	                 
                         	   Set keys = compareClassInfo.keySet();
                               Iterator iter = keys.iterator();
                               
                               // Any further keys in the map are ignored, because only this first
                               // one is read.
                               Integer compareCase = (Integer)iter.next();
                               String compareClassName = (String)compareClassInfo.get(compareCase);

                               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                              // An obsoletes element is itself a SoftwarePatch, so the compare
                              // class chosen here may be this same class. compareObject below then
                              // recurses into this method for the element's own obsoletes.
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);                      

                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);                      

                              logger.debug("(obsoletes leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      
                              // similarObject decides pairing. A pair that is not similar is
                              // skipped, and the left element keeps looking.
                              if (compareLeft.similarObject(compareRight)) {
               	           
                                  logger.debug("****** calling compareObject for attribute obsoletes");
               	 
                                  // The same includeDynamic and includeDeep flags and the same
                                  // refMap go down to the element comparison. A cycle where A
                                  // obsoletes B and B obsoletes A, present on both sides, stops
                                  // when refMap recognises the pair on its second visit.
                                  ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              
                                  // Differences in common attributes are recorded as a match
                                  // entry. With no such differences, the class relation is
                                  // examined as in compareAttribute_orgEntity.
                                  if (!r.isEmpty()) {
               	                     // A match entry goes in as soon as compareObject found any
               	                     // difference. The class-relation checks are skipped for such
               	                     // a pair.
               	                     arrayCmp.addNestedResultsMatch(r);
                                  } else {
                   		              boolean diff = false;
                   		 
                   		              String leftCompareClassName = null;
							          String rightCompareClassName = null;
               	 		 
							          switch (compareCase.intValue()) {
               	    		              case 1:
               	    			                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			                break;
               	    		 
               	    		              case 2:
               	    			                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			                // compareRight is replaced here, so from this point
               	    			                // the right side is checked through its own
               	    			                // interface's compare class rather than the one
               	    			                // shared by both sides.
               	    			                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			                compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
                  	    					            // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
                  	    				 
                  	    	    	                    Class sClass = rightActualClass;
         					    	 
                  	    	    	 	            logger.trace("sClass name: " + sClass.getName());
                  	    	    	 	     
                  	    	    	 	            Class rootCls = Class.forName(leftActualClass.getName());

                  	    	    	 	            boolean ctd = true;
                  	    	    	 	            // Same interface walk as for incompatibles, climbing
                  	    	    	 	            // from the right element's interface toward the left
                  	    	    	 	            // one.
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
               	                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                                // compareLeft is replaced by the compare class of
               	                                // the left element's own interface for the check of
               	                                // attributes beyond the right type.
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
               	    				                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                } }
               	    			                 break;
               	    		 
               	    		              case 5:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			                break;
               	    			 
               	    		              case 6:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                break;
               	    			 
               	    		              default:
               	    		          }
                                 }
              
                                 // A similar pair is removed from both lists whether or not
                                 // differences were found, so neither element is reported as
                                 // missing later.
                                 logger.debug("(obsoletessimilar object found.  shrinking list.");
                                 logger.debug("removing left: " + left);
                                 // Removal also happens for pairs that produced no entry. A
                                 // similar pair that is equal in every respect therefore leaves no
                                 // trace in the results.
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
                   	      // A left element with no same or similar right element becomes a
                   	      // left-only entry holding the whole element.
                   	      compareLeft = new com.seldelor.comparison.topology.sys.SoftwarePatchCompare((com.seldelor.platform.model.topology.sys.SoftwarePatch)left);
       		 	          logger.debug("com.seldelor.comparison.topology.sys.SoftwarePatchCompare - Diff = " + "obsoletes, right missing");
       		 	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  	   }
                    }
                    
               	    logger.debug("(obsoletes)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
                    // Whatever is left in the right list was never paired and maps to a missing
                    // left element.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {   	                                //remaining right should map to left null
                         // Walks the leftovers from the end, so the right-only entries come out in
                         // reverse list order.
                         compareRight = new com.seldelor.comparison.topology.sys.SoftwarePatchCompare((com.seldelor.platform.model.topology.sys.SoftwarePatch)rightList.get(ri));
   	    	   		       				
       		 	         logger.debug("com.seldelor.comparison.topology.sys.SoftwarePatchCompare - Diff = " + "obsoletes, left missing");
       		 	         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }

           // The array entry is added only when at least one element differs, so matching
           // collections leave no obsoletes key.
           if (!arrayCmp.isEmpty()) {
               // Attached after the incompatibles and name entries, following the call order in
               // compareObject.
               results.addNestedResults("obsoletes", arrayCmp);
           }   

           long endtime = System.currentTimeMillis();
           logger.debug("array comparison for obsoletes(com.seldelor.comparison.topology.sys.SoftwarePatchCompare)" + " exec time: " + (endtime - starttime));
    }
    
    /**
     * Pairs up the two requires arrays. Elements found on both sides become match entries
     * when their contents differ, and unpaired elements become left-only or right-only entries.
     * For example, 3 left and 2 right with one pair gives 2 left-only and 1 right-only entries.
     */
    void compareAttribute_requires(
    		SoftwarePatchCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
       // Start time for the duration logged at the end of the method.
       long starttime = System.currentTimeMillis();
       
       // Collects the requires entries for this call only; nothing carries over from the other
       // array methods.
       ArrayCompareResults arrayCmp = new ArrayCompareResults();
       
       Object[] leftArray = null;
       Object[] rightArray = null;
       Object left = null;
       Object right = null;
       	
       // A failure while reading either array leaves that side null, and it is then treated as
       // empty.
       try {
           // A side whose has-flag is true but whose getter returns null is treated like an absent
           // side by the emptiness checks below.
           if (((SoftwarePatch)this.getOriginalObject()).hasRequires())  {
        	    leftArray = ((SoftwarePatch)this.getOriginalObject()).getRequires();
           }
           if (((SoftwarePatch)obj.getOriginalObject()).hasRequires())  {
        	    rightArray = ((SoftwarePatch)obj.getOriginalObject()).getRequires();
           }
       } catch (Exception e) {
       	logger.error(e.toString(), e);
       }
       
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
    	   	         // Example: left requires [R1, R2] and the right patch has none. This loop
    	   	         // gives two left-only entries, R1 first.
    	   	         compareLeft = new com.seldelor.comparison.topology.sys.SoftwarePatchCompare((com.seldelor.platform.model.topology.sys.SoftwarePatch)leftArray[li]);
    	  		 	 logger.debug("com.seldelor.comparison.topology.sys.SoftwarePatchCompare - Diff = " + "requires, right missing");
    	  		 	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			  }
    	          } else if ((rightArray != null && rightArray.length != 0) 
    	                  && (leftArray == null || leftArray.length == 0)) {
       	    	  // Left side empty: every right element is reported as missing on the left.
       	    	  for (int ri = 0; ri < rightArray.length; ri++) {
      	    	 	  compareRight = new com.seldelor.comparison.topology.sys.SoftwarePatchCompare((com.seldelor.platform.model.topology.sys.SoftwarePatch)rightArray[ri]);
      	   		 	  logger.debug("com.seldelor.comparison.topology.sys.SoftwarePatchCompare - Diff = " + "requires, left missing");
      	   		 	  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       	    	  }
    	          } else {
    	          
                  // Both sides have at least one element from here on. With one element on each
                  // side, the outcome is either a paired removal or one left-only plus one
                  // right-only entry.
                  logger.debug("requires(com.seldelor.comparison.topology.sys.SoftwarePatchCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                  // The arrays are copied into lists so that paired elements can be removed from
                  // them as matching proceeds.
                  List leftList = CompareUtil.array2List(leftArray);
                  List rightList = CompareUtil.array2List(rightArray);
                  
                  // Walks from the end so that removing a paired element does not move elements
                  // that have not been visited yet.
                  for (int li = leftList.size() - 1; li >= 0; li--) {
                  	   left = leftList.get(li);
                  	   
                  	   boolean matchFound = false;
                  	   // Looked up per left element, because entries of one array may have
                  	   // different interfaces.
                  	   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
   		 
   				  	   // find the first similar right object
                  	   for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                             right = rightList.get(ri);
            	                             
                             // Same object: the pair is consumed with no entry recorded.
                             if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	                 // A same-object pair is consumed without calling compareObject,
               	                 // so nothing inside it is compared or recorded.
               	                 leftList.remove(left);
               	                 rightList.remove(right);
               	                 matchFound = true;
	                             break;
                             } else {
                             	logger.trace("(requiressame object NOT found.");
                  	            
                             	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          	 
                         	    // The relation case and compare class are worked out for every
                         	    // candidate pair, because elements can have different concrete
                         	    // interfaces.
                         	    Map<Integer, String> compareClassInfo 
                         	    	=  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.SoftwarePatch");   
                	                 
                         	   Set keys = compareClassInfo.keySet();
                               Iterator iter = keys.iterator();
                               
                               Integer compareCase = (Integer)iter.next();
                               // The class name comes straight from the map and is loaded by name
                               // below.
                               String compareClassName = (String)compareClassInfo.get(compareCase);

                               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                              // Two separate instances are made so that each side keeps its own
                              // wrapped element.
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);                      

                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);                      

                              logger.debug("(requires leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      
                              // similarObject decides pairing. A pair that is not similar is
                              // skipped, and the left element keeps looking.
                              if (compareLeft.similarObject(compareRight)) {
               	           
                                  logger.debug("****** calling compareObject for attribute requires");
               	 
                                  // The returned value is cast to ObjectCompareResults. A compare
                                  // class returning another result type would throw into the outer
                                  // catch and end the pairing.
                                  ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              
                                  // Differences in common attributes are recorded as a match
                                  // entry. With no such differences, the class relation is
                                  // examined as in compareAttribute_orgEntity.
                                  if (!r.isEmpty()) {
               	                     arrayCmp.addNestedResultsMatch(r);
                                  } else {
                   		              boolean diff = false;
                   		 
                   		              String leftCompareClassName = null;
							          String rightCompareClassName = null;
               	 		 
							          // The switch is reached only when compareObject found no
							          // differences in the shared attributes.
							          switch (compareCase.intValue()) {
               	    		              case 1:
               	    			                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			                break;
               	    		 
               	    		              case 2:
               	    			                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			                compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
                  	    					            // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
                  	    				 
                  	    	    	                    Class sClass = rightActualClass;
         					    	 
                  	    	    	 	            logger.trace("sClass name: " + sClass.getName());
                  	    	    	 	     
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
                          	                                // hasNotNullAttr is asked of the right element
                          	                                // viewed through the compare class of the
                          	                                // intermediate interface.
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
                   	    		 
               	    		              // Sibling interfaces: neither extends the other, so each
               	    		              // side's own compare class is asked in turn.
               	    		              case 4:
               	    			                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

               	    			                // left
               	    			                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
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
               	    				                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                } }
               	    			                 break;
               	    		 
               	    		              // Only logged. Case 5 adds nothing, and the pair is
               	    		              // still removed below.
               	    		              case 5:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			                break;
               	    			 
               	    		              case 6:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                break;
               	    			 
               	    		              default:
               	    		          }
                                 }
              
                                 // A similar pair is removed from both lists whether or not
                                 // differences were found, so neither element is reported as
                                 // missing later.
                                 logger.debug("(requiressimilar object found.  shrinking list.");
                                 logger.debug("removing left: " + left);
                                 leftList.remove(left);
                                 logger.debug("removing right: " + right);
                                 // rightList shrinks by one for each paired left element, so a
                                 // later left element cannot claim the same right element.
                                 rightList.remove(right);
                                 matchFound = true;
                                 break;
                          }
                      }
                   }
                  	       
                  	   // No same or similar right element exists, so this left element is reported
                  	   // as missing on the right.
                  	   if (!matchFound) {
                   	      // Unmatched left element, recorded with null on the right.
                   	      compareLeft = new com.seldelor.comparison.topology.sys.SoftwarePatchCompare((com.seldelor.platform.model.topology.sys.SoftwarePatch)left);
       		 	          logger.debug("com.seldelor.comparison.topology.sys.SoftwarePatchCompare - Diff = " + "requires, right missing");
       		 	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  	   }
                    }
                    
               	    logger.debug("(requires)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
                    // Whatever is left in the right list was never paired and maps to a missing
                    // left element.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {   	                                //remaining right should map to left null
                         // The right element is cast to SoftwarePatch for the wrapper, and the
                         // entry holds it with null on the left.
                         compareRight = new com.seldelor.comparison.topology.sys.SoftwarePatchCompare((com.seldelor.platform.model.topology.sys.SoftwarePatch)rightList.get(ri));
   	    	   		       				
       		 	         logger.debug("com.seldelor.comparison.topology.sys.SoftwarePatchCompare - Diff = " + "requires, left missing");
       		 	         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }

           // The array entry is added only when at least one element differs, so matching
           // collections leave no requires key.
           if (!arrayCmp.isEmpty()) {
               // In the results this entry comes after obsoletes and before softwareComponents.
               results.addNestedResults("requires", arrayCmp);
           }   

           long endtime = System.currentTimeMillis();
           logger.debug("array comparison for requires(com.seldelor.comparison.topology.sys.SoftwarePatchCompare)" + " exec time: " + (endtime - starttime));
    }
    
    /**
     * Pairs up the two softwareComponents arrays. Elements found on both sides become match entries
     * when their contents differ, and unpaired elements become left-only or right-only entries.
     * For example, 3 left and 2 right with one pair gives 2 left-only and 1 right-only entries.
     */
    void compareAttribute_softwareComponents(
    		SoftwarePatchCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
       // Start time for the duration logged at the end of the method.
       long starttime = System.currentTimeMillis();
       
       ArrayCompareResults arrayCmp = new ArrayCompareResults();
       
       Object[] leftArray = null;
       Object[] rightArray = null;
       Object left = null;
       Object right = null;
       	
       // A failure while reading either array leaves that side null, and it is then treated as
       // empty.
       try {
           // The component arrays are read from the two patches. Their elements are
           // SoftwareComponent objects, not patches.
           if (((SoftwarePatch)this.getOriginalObject()).hasSoftwareComponents())  {
        	    leftArray = ((SoftwarePatch)this.getOriginalObject()).getSoftwareComponents();
           }
           if (((SoftwarePatch)obj.getOriginalObject()).hasSoftwareComponents())  {
        	    rightArray = ((SoftwarePatch)obj.getOriginalObject()).getSoftwareComponents();
           }
       } catch (Exception e) {
       	logger.error(e.toString(), e);
       }
       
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
    	   	         // Unmatched elements here are wrapped in SoftwareComponentCompare, the
    	   	         // compare class for the element type. An element that is not a
    	   	         // SoftwareComponent throws into the outer catch.
    	   	         compareLeft = new com.seldelor.comparison.topology.sys.SoftwareComponentCompare((com.seldelor.platform.model.topology.sys.SoftwareComponent)leftArray[li]);
    	  		 	 logger.debug("com.seldelor.comparison.topology.sys.SoftwarePatchCompare - Diff = " + "softwareComponents, right missing");
    	  		 	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			  }
    	          } else if ((rightArray != null && rightArray.length != 0) 
    	                  && (leftArray == null || leftArray.length == 0)) {
       	    	  // Left side empty: every right element is reported as missing on the left.
       	    	  for (int ri = 0; ri < rightArray.length; ri++) {
      	    	 	  compareRight = new com.seldelor.comparison.topology.sys.SoftwareComponentCompare((com.seldelor.platform.model.topology.sys.SoftwareComponent)rightArray[ri]);
      	   		 	  logger.debug("com.seldelor.comparison.topology.sys.SoftwarePatchCompare - Diff = " + "softwareComponents, left missing");
      	   		 	  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       	    	  }
    	          } else {
    	          
                  logger.debug("softwareComponents(com.seldelor.comparison.topology.sys.SoftwarePatchCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                  // The arrays are copied into lists so that paired elements can be removed from
                  // them as matching proceeds.
                  List leftList = CompareUtil.array2List(leftArray);
                  List rightList = CompareUtil.array2List(rightArray);
                  
                  // Walks from the end so that removing a paired element does not move elements
                  // that have not been visited yet.
                  for (int li = leftList.size() - 1; li >= 0; li--) {
                  	   left = leftList.get(li);
                  	   
                  	   boolean matchFound = false;
                  	   // The element interface is checked against SoftwareComponent as the root
                  	   // type in the lookup below.
                  	   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
   		 
   				  	   // find the first similar right object
                  	   for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                             right = rightList.get(ri);
            	                             
                             // Same object: the pair is consumed with no entry recorded.
                             if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	                 leftList.remove(left);
               	                 rightList.remove(right);
               	                 matchFound = true;
	                             break;
                             } else {
                             	logger.trace("(softwareComponentssame object NOT found.");
                  	            
                             	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          	 
                         	    // The relation case and compare class are worked out for every
                         	    // candidate pair, because elements can have different concrete
                         	    // interfaces.
                         	    Map<Integer, String> compareClassInfo 
                         	    	=  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.SoftwareComponent");   
                	                 
                         	   Set keys = compareClassInfo.keySet();
                               Iterator iter = keys.iterator();
                               
                               Integer compareCase = (Integer)iter.next();
                               // For component pairs the chosen class is whatever CompareUtil
                               // names for the two component interfaces. similarObject and
                               // compareObject below therefore follow that class's rules, not this
                               // class's.
                               String compareClassName = (String)compareClassInfo.get(compareCase);

                               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);                      

                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);                      

                              logger.debug("(softwareComponents leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      
                              // similarObject decides pairing. A pair that is not similar is
                              // skipped, and the left element keeps looking.
                              if (compareLeft.similarObject(compareRight)) {
               	           
                                  logger.debug("****** calling compareObject for attribute softwareComponents");
               	 
                                  // Recursing into a component comparison passes the same refMap,
                                  // so component pairs already registered there are not compared
                                  // again.
                                  ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              
                                  // Differences in common attributes are recorded as a match
                                  // entry. With no such differences, the class relation is
                                  // examined as in compareAttribute_orgEntity.
                                  if (!r.isEmpty()) {
               	                     arrayCmp.addNestedResultsMatch(r);
                                  } else {
                   		              boolean diff = false;
                   		 
                   		              String leftCompareClassName = null;
							          String rightCompareClassName = null;
               	 		 
							          // Same handling of the relation cases as for the patch
							          // arrays, with component interfaces in place of patch
							          // interfaces.
							          switch (compareCase.intValue()) {
               	    		              case 1:
               	    			                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			                break;
               	    		 
               	    		              case 2:
               	    			                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			                // Example: if the left element's interface is
               	    			                // SoftwareComponent and the right's is a
               	    			                // sub-interface of it, case 2 applies and the right
               	    			                // element is checked again through its own compare
               	    			                // class.
               	    			                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			                compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
                  	    					            // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
                  	    				 
                  	    	    	                    Class sClass = rightActualClass;
         					    	 
                  	    	    	 	            logger.trace("sClass name: " + sClass.getName());
                  	    	    	 	     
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
               	    				                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                } }
               	    			                 break;
               	    		 
               	    		              case 5:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			                break;
               	    			 
               	    		              case 6:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                break;
               	    			 
               	    		              default:
               	    		          }
                                 }
              
                                 // A similar pair is removed from both lists whether or not
                                 // differences were found, so neither element is reported as
                                 // missing later.
                                 logger.debug("(softwareComponentssimilar object found.  shrinking list.");
                                 logger.debug("removing left: " + left);
                                 leftList.remove(left);
                                 logger.debug("removing right: " + right);
                                 // Both removals happen after any entry was added, so the match
                                 // entry and the shrinking lists stay in step.
                                 rightList.remove(right);
                                 matchFound = true;
                                 break;
                          }
                      }
                   }
                  	       
                  	   // No same or similar right element exists, so this left element is reported
                  	   // as missing on the right.
                  	   if (!matchFound) {
                   	      // Unmatched left components are recorded whole, wrapped by
                   	      // SoftwareComponentCompare.
                   	      compareLeft = new com.seldelor.comparison.topology.sys.SoftwareComponentCompare((com.seldelor.platform.model.topology.sys.SoftwareComponent)left);
       		 	          logger.debug("com.seldelor.comparison.topology.sys.SoftwarePatchCompare - Diff = " + "softwareComponents, right missing");
       		 	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  	   }
                    }
                    
               	    logger.debug("(softwareComponents)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
                    // Whatever is left in the right list was never paired and maps to a missing
                    // left element.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {   	                                //remaining right should map to left null
                         // The remaining right components are each recorded with null on the left.
                         compareRight = new com.seldelor.comparison.topology.sys.SoftwareComponentCompare((com.seldelor.platform.model.topology.sys.SoftwareComponent)rightList.get(ri));
   	    	   		       				
       		 	         logger.debug("com.seldelor.comparison.topology.sys.SoftwarePatchCompare - Diff = " + "softwareComponents, left missing");
       		 	         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }

           // The array entry is added only when at least one element differs, so matching
           // collections leave no softwareComponents key.
           if (!arrayCmp.isEmpty()) {
               // Stored under softwareComponents in the patch's results. Each match entry inside
               // it is a component-level result.
               results.addNestedResults("softwareComponents", arrayCmp);
           }   

           long endtime = System.currentTimeMillis();
           logger.debug("array comparison for softwareComponents(com.seldelor.comparison.topology.sys.SoftwareComponentCompare)" + " exec time: " + (endtime - starttime));
    }
    
    /**
     * Compares the orgEntity reference. A side without the attribute counts as null. A one-sided
     * value is recorded with null on the missing side. When both are set and are not the same
     * object, the pair is delegated to the compare class chosen for their actual model interfaces.
     */
    void compareAttribute_orgEntity(
    		SoftwarePatchCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // Unlike the arrays, orgEntity is a single reference, and it is read only when its
                // has-flag is set.
                if (((SoftwarePatch)this.getOriginalObject()).hasOrgEntity())  {
            	    left = ((SoftwarePatch)this.getOriginalObject()).getOrgEntity();
                    logger.debug("left=" + left);
                }
                if (((SoftwarePatch)obj.getOriginalObject()).hasOrgEntity())  {
            	   right = ((SoftwarePatch)obj.getOriginalObject()).getOrgEntity();
            	   logger.debug("right=" + right);
                }
                // A missing attribute on one side is reported directly, without looking inside the
                // present object.
                if (left == null && right != null) {
                   logger.debug("com.seldelor.comparison.topology.sys.SoftwarePatchCompare - Diff = " + "orgEntity");
                   // The one-sided entry is an ObjectCompareResults holding the whole referenced
                   // object, not a PrimitiveCompareResults.
                   results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
                } else if (left != null && right == null) {
                   logger.debug("com.seldelor.comparison.topology.sys.SoftwarePatchCompare - Diff = " + "orgEntity");
                   results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
                } else if (left != null || right != null) {
               	   // Identical objects produce no entry, so a reference to the same entity never
               	   // adds a nested result.
               	   if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	      // Reached only with both references set. The one-sided cases were taken
               	      // above, and two nulls fail the condition.
               	      Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               	      Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

               	      // The map holds the relation case for the two actual interfaces, keyed by
               	      // case number, with the compare class name as the value. Only its first key
               	      // is read below. The last argument names the declared attribute type used as
               	      // the root of that relation.
               	      Map<Integer, String> compareClassInfo 
               	         =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");   
               	 
                      Set keys = compareClassInfo.keySet();
                      Iterator iter = keys.iterator();
                      
                      // Only the first key is read. An empty map throws here, and the catch ends
                      // the orgEntity comparison with nothing recorded.
                      Integer compareCase = (Integer)iter.next();
                      String compareClassName = (String)compareClassInfo.get(compareCase);

                      logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                 
                      // Both sides use the same compare class chosen for the pair, so
                      // compareObject sees matching wrapper types.
                      ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                      // The two wrappers get the two referenced entities. Nothing else in this
                      // method reads them after compareObject, except where a case below replaces
                      // one of them.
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
                          // The nested result itself becomes the orgEntity entry, so its own
                          // nested entries show which attributes of the entity differ.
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
               	    	    	 	     
               	    	    	 	     // The left interface is the root of the walk, and the
               	    	    	 	     // right interface's parents are checked until that root
               	    	    	 	     // is reached.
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
                    				          // The class-type entry goes into r first, and r is
                    				          // then stored under orgEntity, so the class-type
                    				          // entry appears one level below orgEntity.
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
               	                // The left entity is wrapped with the compare class of its own
               	                // interface, so hasNotNullAttr covers attributes the right type
               	                // does not have.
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
               	                                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   if (diff) {
               	                                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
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
               	    			         
               	    			 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 if (diff) {
                        			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("orgEntity", r);
               	    			 } else {
               	    				//right
               	    				 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				 compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			 if (diff) {
                   					   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				           results.addNestedResults("orgEntity", r);
               	    			 } else {
               	    				 // Neither side has anything set, so the sibling pair is left
               	    				 // without an entry and only this warning marks it.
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
         	   // Any exception, whether from a cast, class loading or the nested comparison, ends
         	   // this attribute with whatever entry was already added.
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * oslcChangeRegistrationTime presence is tested with the has-flag, not with null. A value that
     * is set on one side only is recorded with null for the other side.
     */
    void compareAttribute_oslcChangeRegistrationTime(
    		SoftwarePatchCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     // Presence comes from the has-flags alone. The getters are read only for the
        	     // sides whose flag is set.
        	     boolean left = ((SoftwarePatch)this.getOriginalObject()).hasOslcChangeRegistrationTime();
        	     boolean right = ((SoftwarePatch)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 // Only the right flag is set: the entry holds null and the right value,
        	    		 // whatever the left getter would return.
        	    		 results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((SoftwarePatch)obj.getOriginalObject()).getOslcChangeRegistrationTime()));  
        	    	 } else if (left && !right) {
        	    		 // Example: the left flag is set with value 1000 and the right flag is
        	    		 // clear. The entry is 1000 and null, even if the right getter would also
        	    		 // return 1000, because presence is decided before any value is read.
        	    		 results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((SoftwarePatch)this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
        	    	 } else if (((SoftwarePatch)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((SoftwarePatch)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
                       // Both flags are set: an entry is added only when != finds the two getter
                       // results different.
                       logger.debug("com.seldelor.comparison.topology.sys.SoftwarePatchCompare - Diff = " + "oslcChangeRegistrationTime");
                       results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((SoftwarePatch)this.getOriginalObject()).getOslcChangeRegistrationTime(), ((SoftwarePatch)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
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
    		SoftwarePatchCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((SoftwarePatch)this.getOriginalObject()).hasOslcRegistrationTime();
        	     // Flags for oslcRegistrationTime are read first. With both clear, the method adds
        	     // nothing.
        	     boolean right = ((SoftwarePatch)obj.getOriginalObject()).hasOslcRegistrationTime();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 // Left flag clear and right flag set: the entry holds null and the right
        	    		 // value, with no look at the left getter.
        	    		 results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((SoftwarePatch)obj.getOriginalObject()).getOslcRegistrationTime()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((SoftwarePatch)this.getOriginalObject()).getOslcRegistrationTime(), null));
        	    	 } else if (((SoftwarePatch)this.getOriginalObject()).getOslcRegistrationTime() != ((SoftwarePatch)obj.getOriginalObject()).getOslcRegistrationTime()) {
                       logger.debug("com.seldelor.comparison.topology.sys.SoftwarePatchCompare - Diff = " + "oslcRegistrationTime");
                       results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((SoftwarePatch)this.getOriginalObject()).getOslcRegistrationTime(), ((SoftwarePatch)obj.getOriginalObject()).getOslcRegistrationTime()));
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
    		SoftwarePatchCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
       // Start time for the duration logged at the end of the method.
       long starttime = System.currentTimeMillis();
       
       ArrayCompareResults arrayCmp = new ArrayCompareResults();
       
       Object[] leftArray = null;
       Object[] rightArray = null;
       Object left = null;
       Object right = null;
       	
       // A failure while reading either array leaves that side null, and it is then treated as
       // empty.
       try {
           // Service instances come from a different model package than patches, and the element
           // type here is ServiceInstance.
           if (((SoftwarePatch)this.getOriginalObject()).hasServiceInstances())  {
        	    leftArray = ((SoftwarePatch)this.getOriginalObject()).getServiceInstances();
           }
           if (((SoftwarePatch)obj.getOriginalObject()).hasServiceInstances())  {
        	    rightArray = ((SoftwarePatch)obj.getOriginalObject()).getServiceInstances();
           }
       } catch (Exception e) {
       	logger.error(e.toString(), e);
       }
       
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
    	   	         // ServiceInstanceCompare is imported and built directly with its constructor
    	   	         // for unmatched elements. The paired branch still picks its compare class by
    	   	         // reflection.
    	   	         compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
    	  		 	 logger.debug("com.seldelor.comparison.topology.sys.SoftwarePatchCompare - Diff = " + "serviceInstances, right missing");
    	  		 	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			  }
    	          } else if ((rightArray != null && rightArray.length != 0) 
    	                  && (leftArray == null || leftArray.length == 0)) {
       	    	  // Left side empty: every right element is reported as missing on the left.
       	    	  for (int ri = 0; ri < rightArray.length; ri++) {
      	    	 	  compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
      	   		 	  logger.debug("com.seldelor.comparison.topology.sys.SoftwarePatchCompare - Diff = " + "serviceInstances, left missing");
      	   		 	  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       	    	  }
    	          } else {
    	          
                  logger.debug("serviceInstances(com.seldelor.comparison.topology.sys.SoftwarePatchCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                  // The arrays are copied into lists so that paired elements can be removed from
                  // them as matching proceeds.
                  List leftList = CompareUtil.array2List(leftArray);
                  List rightList = CompareUtil.array2List(rightArray);
                  
                  // Walks from the end so that removing a paired element does not move elements
                  // that have not been visited yet.
                  for (int li = leftList.size() - 1; li >= 0; li--) {
                  	   left = leftList.get(li);
                  	   
                  	   boolean matchFound = false;
                  	   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
   		 
   				  	   // find the first similar right object
                  	   for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                             right = rightList.get(ri);
            	                             
                             // Same object: the pair is consumed with no entry recorded.
                             if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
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
                	                 
                         	   Set keys = compareClassInfo.keySet();
                               Iterator iter = keys.iterator();
                               
                               Integer compareCase = (Integer)iter.next();
                               // The root passed to the lookup is ServiceInstance, so relation
                               // cases are judged against that interface.
                               String compareClassName = (String)compareClassInfo.get(compareCase);

                               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);                      

                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);                      

                              logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      
                              // similarObject decides pairing. A pair that is not similar is
                              // skipped, and the left element keeps looking.
                              if (compareLeft.similarObject(compareRight)) {
               	           
                                  logger.debug("****** calling compareObject for attribute serviceInstances");
               	 
                                  // Descends into the service instance's own attributes. If those
                                  // lead back to patches, the shared refMap is what lets the
                                  // recursion stop.
                                  ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              
                                  // Differences in common attributes are recorded as a match
                                  // entry. With no such differences, the class relation is
                                  // examined as in compareAttribute_orgEntity.
                                  if (!r.isEmpty()) {
               	                     arrayCmp.addNestedResultsMatch(r);
                                  } else {
                   		              boolean diff = false;
                   		 
                   		              String leftCompareClassName = null;
							          String rightCompareClassName = null;
               	 		 
							          switch (compareCase.intValue()) {
               	    		              case 1:
               	    			                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			                break;
               	    		 
               	    		              case 2:
               	    			                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			                // Here the right element's own compare class is
               	    			                // whichever class CompareUtil names for its
               	    			                // ServiceInstance sub-interface.
               	    			                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			                compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
                  	    					            // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
                  	    				 
                  	    	    	                    Class sClass = rightActualClass;
         					    	 
                  	    	    	 	            logger.trace("sClass name: " + sClass.getName());
                  	    	    	 	     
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
               	    				                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                } }
               	    			                 break;
               	    		 
               	    		              case 5:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			                break;
               	    			 
               	    		              case 6:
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
                                 // Both the left and the right instance leave their lists, whether
                                 // or not an entry was recorded for them.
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
                   	      // Recorded left-only, with the ServiceInstance as the left value.
                   	      compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
       		 	          logger.debug("com.seldelor.comparison.topology.sys.SoftwarePatchCompare - Diff = " + "serviceInstances, right missing");
       		 	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  	   }
                    }
                    
               	    logger.debug("(serviceInstances)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
                    // Whatever is left in the right list was never paired and maps to a missing
                    // left element.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {   	                                //remaining right should map to left null
                         // The remaining right instances are wrapped in ServiceInstanceCompare
                         // only to pass their objects on.
                         compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
   	    	   		       				
       		 	         logger.debug("com.seldelor.comparison.topology.sys.SoftwarePatchCompare - Diff = " + "serviceInstances, left missing");
       		 	         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }

           // The array entry is added only when at least one element differs, so matching
           // collections leave no serviceInstances key.
           if (!arrayCmp.isEmpty()) {
               // Stored under serviceInstances, after the two time attributes in the results.
               results.addNestedResults("serviceInstances", arrayCmp);
           }   

           long endtime = System.currentTimeMillis();
           logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare)" + " exec time: " + (endtime - starttime));
    }
    
    /**
     * XA presence is taken from the has-flag. Values that are set on both sides are compared by
     * their stored text.
     */
    void compareAttribute_XA(
    		SoftwarePatchCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     // Presence comes from the has-flags, as for the time attributes. Only the value
        	     // test differs.
        	     boolean left = ((SoftwarePatch)this.getOriginalObject()).hasXA();
        	     boolean right = ((SoftwarePatch)obj.getOriginalObject()).hasXA();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 // Only the right side has XA: the entry holds null and the right value.
        	    		 results.addNestedResults("XA", new PrimitiveCompareResults(null, ((SoftwarePatch)obj.getOriginalObject()).getXA()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("XA", new PrimitiveCompareResults(((SoftwarePatch)this.getOriginalObject()).getXA(), null));
        	    	 } else if (!String.valueOf(((SoftwarePatch)this.getOriginalObject()).getXA()).equals(String.valueOf(((SoftwarePatch)obj.getOriginalObject()).getXA()))) {
                       // Both are present and their String.valueOf texts differ. Comparing text
                       // means two values that print the same count as equal.
                       logger.debug("com.seldelor.comparison.topology.sys.SoftwarePatchCompare - Diff = " + "XA");
                       results.addNestedResults("XA", new PrimitiveCompareResults(((SoftwarePatch)this.getOriginalObject()).getXA(), ((SoftwarePatch)obj.getOriginalObject()).getXA()));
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
    		SoftwarePatchCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     // Mirror of XA for the XD attribute: flags first, then a text comparison.
        	     boolean left = ((SoftwarePatch)this.getOriginalObject()).hasXD();
        	     boolean right = ((SoftwarePatch)obj.getOriginalObject()).hasXD();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("XD", new PrimitiveCompareResults(null, ((SoftwarePatch)obj.getOriginalObject()).getXD()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("XD", new PrimitiveCompareResults(((SoftwarePatch)this.getOriginalObject()).getXD(), null));
        	    	 } else if (!String.valueOf(((SoftwarePatch)this.getOriginalObject()).getXD()).equals(String.valueOf(((SoftwarePatch)obj.getOriginalObject()).getXD()))) {
                       // Reached only when the two texts differ, as for XA.
                       logger.debug("com.seldelor.comparison.topology.sys.SoftwarePatchCompare - Diff = " + "XD");
                       results.addNestedResults("XD", new PrimitiveCompareResults(((SoftwarePatch)this.getOriginalObject()).getXD(), ((SoftwarePatch)obj.getOriginalObject()).getXD()));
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
    		SoftwarePatchCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // A set flag with a null getter value counts as missing, just like a clear flag.
                if (((SoftwarePatch)this.getOriginalObject()).hasAddressScope())  {
            	    left = ((SoftwarePatch)this.getOriginalObject()).getAddressScope();
                    logger.debug("left=" + left);
                }
                if (((SoftwarePatch)obj.getOriginalObject()).hasAddressScope())  {
            	   right = ((SoftwarePatch)obj.getOriginalObject()).getAddressScope();
            	   logger.debug("right=" + right);
                }
                // Nothing is recorded when both sides are missing. Example: the left flag is set
                // but the value is null, and the right flag is clear, so no entry is added.
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.sys.SoftwarePatchCompare - Diff = " + "addressScope");
                      // Both are present but not equal: the entry holds both values, left first.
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
    		SoftwarePatchCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     // Presence comes from the has-flags, and the values are compared with != only
        	     // when both flags are set.
        	     boolean left = ((SoftwarePatch)this.getOriginalObject()).hasAdminState();
        	     boolean right = ((SoftwarePatch)obj.getOriginalObject()).hasAdminState();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 // A clear left flag wins over any value the left getter holds, and the
        	    		 // entry shows null for the left side.
        	    		 results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((SoftwarePatch)obj.getOriginalObject()).getAdminState()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("adminState", new PrimitiveCompareResults(((SoftwarePatch)this.getOriginalObject()).getAdminState(), null));
        	    	 } else if (((SoftwarePatch)this.getOriginalObject()).getAdminState() != ((SoftwarePatch)obj.getOriginalObject()).getAdminState()) {
                       logger.debug("com.seldelor.comparison.topology.sys.SoftwarePatchCompare - Diff = " + "adminState");
                       results.addNestedResults("adminState", new PrimitiveCompareResults(((SoftwarePatch)this.getOriginalObject()).getAdminState(), ((SoftwarePatch)obj.getOriginalObject()).getAdminState()));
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
    		SoftwarePatchCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     // Same flag-first logic as adminState, applied to bidiFlag.
        	     boolean left = ((SoftwarePatch)this.getOriginalObject()).hasBidiFlag();
        	     boolean right = ((SoftwarePatch)obj.getOriginalObject()).hasBidiFlag();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((SoftwarePatch)obj.getOriginalObject()).getBidiFlag()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SoftwarePatch)this.getOriginalObject()).getBidiFlag(), null));
        	    	 } else if (((SoftwarePatch)this.getOriginalObject()).getBidiFlag() != ((SoftwarePatch)obj.getOriginalObject()).getBidiFlag()) {
                       logger.debug("com.seldelor.comparison.topology.sys.SoftwarePatchCompare - Diff = " + "bidiFlag");
                       results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SoftwarePatch)this.getOriginalObject()).getBidiFlag(), ((SoftwarePatch)obj.getOriginalObject()).getBidiFlag()));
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
    		SoftwarePatchCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // Read only under the has-flag, so a value behind a clear flag is never compared.
                if (((SoftwarePatch)this.getOriginalObject()).hasBidiFormat())  {
            	    left = ((SoftwarePatch)this.getOriginalObject()).getBidiFormat();
                    logger.debug("left=" + left);
                }
                if (((SoftwarePatch)obj.getOriginalObject()).hasBidiFormat())  {
            	   right = ((SoftwarePatch)obj.getOriginalObject()).getBidiFormat();
            	   logger.debug("right=" + right);
                }
                // Nothing is recorded when both are missing. When one is missing, the entry has
                // null for that side.
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.sys.SoftwarePatchCompare - Diff = " + "bidiFormat");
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
    		SoftwarePatchCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // The has-flag and a non-null value together decide whether cmdbSource is present.
                if (((SoftwarePatch)this.getOriginalObject()).hasCmdbSource())  {
            	    left = ((SoftwarePatch)this.getOriginalObject()).getCmdbSource();
                    logger.debug("left=" + left);
                }
                if (((SoftwarePatch)obj.getOriginalObject()).hasCmdbSource())  {
            	   right = ((SoftwarePatch)obj.getOriginalObject()).getCmdbSource();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.sys.SoftwarePatchCompare - Diff = " + "cmdbSource");
                      // Differing values are recorded as a pair in left, right order.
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
    		SoftwarePatchCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // Read without a has-flag, so only a null getter result counts as missing.
                left = ((SoftwarePatch)this.getOriginalObject()).getCreatedBy();
                logger.debug("left=" + left);
                right = ((SoftwarePatch)obj.getOriginalObject()).getCreatedBy();
                logger.debug("right=" + right);
                // Example: both null gives no entry. Left u1 and right null gives an entry holding
                // u1 and null.
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.sys.SoftwarePatchCompare - Diff = " + "createdBy");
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
    		SoftwarePatchCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // Same presence rule as addressScope, applied to description.
                if (((SoftwarePatch)this.getOriginalObject()).hasDescription())  {
            	    left = ((SoftwarePatch)this.getOriginalObject()).getDescription();
                    logger.debug("left=" + left);
                }
                if (((SoftwarePatch)obj.getOriginalObject()).hasDescription())  {
            	   right = ((SoftwarePatch)obj.getOriginalObject()).getDescription();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.sys.SoftwarePatchCompare - Diff = " + "description");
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
    		SoftwarePatchCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // Same presence rule as addressScope, applied to hierarchyDomain.
                if (((SoftwarePatch)this.getOriginalObject()).hasHierarchyDomain())  {
            	    left = ((SoftwarePatch)this.getOriginalObject()).getHierarchyDomain();
                    logger.debug("left=" + left);
                }
                if (((SoftwarePatch)obj.getOriginalObject()).hasHierarchyDomain())  {
            	   right = ((SoftwarePatch)obj.getOriginalObject()).getHierarchyDomain();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.sys.SoftwarePatchCompare - Diff = " + "hierarchyDomain");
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
    		SoftwarePatchCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // Same presence rule as addressScope, applied to hierarchyType.
                if (((SoftwarePatch)this.getOriginalObject()).hasHierarchyType())  {
            	    left = ((SoftwarePatch)this.getOriginalObject()).getHierarchyType();
                    logger.debug("left=" + left);
                }
                if (((SoftwarePatch)obj.getOriginalObject()).hasHierarchyType())  {
            	   right = ((SoftwarePatch)obj.getOriginalObject()).getHierarchyType();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.sys.SoftwarePatchCompare - Diff = " + "hierarchyType");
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
    		SoftwarePatchCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // Same presence rule as addressScope, applied to label.
                if (((SoftwarePatch)this.getOriginalObject()).hasLabel())  {
            	    left = ((SoftwarePatch)this.getOriginalObject()).getLabel();
                    logger.debug("left=" + left);
                }
                if (((SoftwarePatch)obj.getOriginalObject()).hasLabel())  {
            	   right = ((SoftwarePatch)obj.getOriginalObject()).getLabel();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.sys.SoftwarePatchCompare - Diff = " + "label");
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
    		SoftwarePatchCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // Like createdBy, a null getter result is the only way for this attribute to be
                // missing.
                left = ((SoftwarePatch)this.getOriginalObject()).getLastModifiedBy();
                logger.debug("left=" + left);
                right = ((SoftwarePatch)obj.getOriginalObject()).getLastModifiedBy();
                logger.debug("right=" + right);
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.sys.SoftwarePatchCompare - Diff = " + "lastModifiedBy");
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
    		SoftwarePatchCompare obj, 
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
    		SoftwarePatchCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     // Presence comes from the has-flags, and the values are compared with != only
        	     // when both flags are set.
        	     boolean left = ((SoftwarePatch)this.getOriginalObject()).hasLastStoredTime();
        	     boolean right = ((SoftwarePatch)obj.getOriginalObject()).hasLastStoredTime();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((SoftwarePatch)obj.getOriginalObject()).getLastStoredTime()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((SoftwarePatch)this.getOriginalObject()).getLastStoredTime(), null));
        	    	 } else if (((SoftwarePatch)this.getOriginalObject()).getLastStoredTime() != ((SoftwarePatch)obj.getOriginalObject()).getLastStoredTime()) {
                       logger.debug("com.seldelor.comparison.topology.sys.SoftwarePatchCompare - Diff = " + "lastStoredTime");
                       results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((SoftwarePatch)this.getOriginalObject()).getLastStoredTime(), ((SoftwarePatch)obj.getOriginalObject()).getLastStoredTime()));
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
    		SoftwarePatchCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // Same presence rule as addressScope, applied to locationTag.
                if (((SoftwarePatch)this.getOriginalObject()).hasLocationTag())  {
            	    left = ((SoftwarePatch)this.getOriginalObject()).getLocationTag();
                    logger.debug("left=" + left);
                }
                if (((SoftwarePatch)obj.getOriginalObject()).hasLocationTag())  {
            	   right = ((SoftwarePatch)obj.getOriginalObject()).getLocationTag();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.sys.SoftwarePatchCompare - Diff = " + "locationTag");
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
    		SoftwarePatchCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // Same presence rule as addressScope, applied to sourceToken.
                if (((SoftwarePatch)this.getOriginalObject()).hasSourceToken())  {
            	    left = ((SoftwarePatch)this.getOriginalObject()).getSourceToken();
                    logger.debug("left=" + left);
                }
                if (((SoftwarePatch)obj.getOriginalObject()).hasSourceToken())  {
            	   right = ((SoftwarePatch)obj.getOriginalObject()).getSourceToken();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.sys.SoftwarePatchCompare - Diff = " + "sourceToken");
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
    	// Each call gets its own map, so pairs seen in an earlier top-level comparison are not
    	// treated as already compared. Nested calls pass their map on through the four-argument
    	// form instead.
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
  
     
 	/**
 	 * Compares every attribute of this SoftwarePatch with those of o. The refMap records each visited
 	 * pair so that cycles in the object graph end with an empty result instead of recursing
 	 * without end.
 	 */
 	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
 	   ModelObject thisOriginalObject = this.getOriginalObject();
 	   // o may wrap any model type. The interface lookups below run outside a try, so a failure
 	   // there reaches the caller.
 	   ModelObject thatOriginalObject = o.getOriginalObject();
 	   
 	   // Both original objects must be non-null, because their interface names are read before any
 	   // exception handling.
 	   String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
 	   String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
 	   
 	   try {
           // The guids are read only for logging. A failure to read them is logged, and the
           // comparison goes on.
           logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + (this.getOriginalObject().getGuid()) + "  and that object " + rightActualClassName + " of guid " + (o.getOriginalObject().getGuid()));
 	   } catch (Exception e) {
 		   logger.error(e.toString(), e);
 	   }
 	   
 	   // A pair met again during the same traversal gets a new empty result rather than the one
 	   // stored for it.
 	   if (refMap.get(this, o) != null) {
 	      // The early return skips registration and every attribute method.
 	      logger.debug("this " + this + " and o " + o + " have been compared already");
 	      // The new result holds both objects and no nested entries.
 	      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
 	   }
 	   
       // Called on both objects before any getter is read. The return values are not used.
       thisOriginalObject.getAllAttributes();
       thatOriginalObject.getAllAttributes();
      
       // Created before any attribute is compared and filled in place by each compareAttribute_
       // method through addNestedResults.
       ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
       // The pair is registered before its attributes are compared, so a nested comparison that
       // leads back here stops at the check above.
       refMap.put(this, o, results);
       
       SoftwarePatchCompare obj = null;
       try {
    	   // If o is not a SoftwarePatchCompare, the cast throws and the method returns results
    	   // with no attribute entries, yet the pair stays registered in refMap.
    	   obj = (SoftwarePatchCompare)o;
       } catch (Exception ex) {  
    	   return results;
       }
 	   
 	   // The order of these calls sets the order of the nested entries in the results.
 	   compareAttribute_incompatibles(obj, results, includeDynamic, includeDeep, refMap);
 	   // name comes right after incompatibles. Each method adds its entry only when its attribute
 	   // differs.
 	   compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_obsoletes(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_requires(obj, results, includeDynamic, includeDeep, refMap);
 	   // None of these methods branches on includeDynamic or includeDeep. The flags are only
 	   // passed on to nested compareObject and hasNotNullAttr calls.
 	   compareAttribute_softwareComponents(obj, results, includeDynamic, includeDeep, refMap);
 	   // orgEntity can recurse into the compare class chosen for organizational entities, sharing
 	   // refMap.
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
 	   // This call adds nothing, because the method body is empty.
 	   compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
 	   
 	   // Every attribute method catches its own exceptions, so one failing attribute does not stop
 	   // the rest. results holds whatever the methods added.
 	   return results;
    } 
  
 	/**
 	 * Reports whether the wrapped SoftwarePatch has any attribute of its own set, stopping at the first one
 	 * found. Primitive attributes count as set whenever their has-flag is true; references and
 	 * strings must also be non-null, and arrays non-empty.
 	 */
 	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
 	   // The checks follow compareObject's attribute order, without lastModifiedTime. Every path
 	   // that finds a set attribute returns at once, so this stays false unless one of them
 	   // returns true.
 	   boolean foundNotNullAttr = false;
 	   // The cast inside this trace call sits outside the try, so a wrapped object that is not a
 	   // SoftwarePatch throws to the caller here rather than being logged.
 	   logger.trace("hasNotNullAttr() - this original object: " + (SoftwarePatch)this.getOriginalObject());
    
 	   try {
           // attribute name: incompatibles
           if (((SoftwarePatch)this.getOriginalObject()).hasIncompatibles()) {
        	   // Arrays need the flag, a non-null value and at least one element. Example:
        	   // hasIncompatibles true with an empty array does not count, and the check moves on
        	   // to name.
        	   logger.trace("incompatibles=" + ((SoftwarePatch)this.getOriginalObject()).getIncompatibles());
        	   logger.trace("incompatibles array length=" + (((SoftwarePatch)this.getOriginalObject()).getIncompatibles() == null ? null : ((SoftwarePatch)this.getOriginalObject()).getIncompatibles().length));
        	   
               if (((SoftwarePatch)this.getOriginalObject()).getIncompatibles() != null 
                	&& ((SoftwarePatch)this.getOriginalObject()).getIncompatibles().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("incompatibles is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: name
           if (((SoftwarePatch)this.getOriginalObject()).hasName()) {
        	   // References and strings need the flag and a non-null value.
        	   logger.trace("name=" + ((SoftwarePatch)this.getOriginalObject()).getName());
               if (((SoftwarePatch)this.getOriginalObject()).getName() != null) {
                   foundNotNullAttr = true;
                   logger.trace("name is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: obsoletes
           if (((SoftwarePatch)this.getOriginalObject()).hasObsoletes()) {
        	   logger.trace("obsoletes=" + ((SoftwarePatch)this.getOriginalObject()).getObsoletes());
        	   logger.trace("obsoletes array length=" + (((SoftwarePatch)this.getOriginalObject()).getObsoletes() == null ? null : ((SoftwarePatch)this.getOriginalObject()).getObsoletes().length));
        	   
               if (((SoftwarePatch)this.getOriginalObject()).getObsoletes() != null 
                	&& ((SoftwarePatch)this.getOriginalObject()).getObsoletes().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("obsoletes is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: requires
           if (((SoftwarePatch)this.getOriginalObject()).hasRequires()) {
        	   logger.trace("requires=" + ((SoftwarePatch)this.getOriginalObject()).getRequires());
        	   logger.trace("requires array length=" + (((SoftwarePatch)this.getOriginalObject()).getRequires() == null ? null : ((SoftwarePatch)this.getOriginalObject()).getRequires().length));
        	   
               if (((SoftwarePatch)this.getOriginalObject()).getRequires() != null 
                	&& ((SoftwarePatch)this.getOriginalObject()).getRequires().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("requires is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: softwareComponents
           if (((SoftwarePatch)this.getOriginalObject()).hasSoftwareComponents()) {
        	   logger.trace("softwareComponents=" + ((SoftwarePatch)this.getOriginalObject()).getSoftwareComponents());
        	   logger.trace("softwareComponents array length=" + (((SoftwarePatch)this.getOriginalObject()).getSoftwareComponents() == null ? null : ((SoftwarePatch)this.getOriginalObject()).getSoftwareComponents().length));
        	   
               if (((SoftwarePatch)this.getOriginalObject()).getSoftwareComponents() != null 
                	&& ((SoftwarePatch)this.getOriginalObject()).getSoftwareComponents().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("softwareComponents is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: orgEntity
           if (((SoftwarePatch)this.getOriginalObject()).hasOrgEntity()) {
        	   logger.trace("orgEntity=" + ((SoftwarePatch)this.getOriginalObject()).getOrgEntity());
               // orgEntity counts when its reference is non-null. The referenced entity's own
               // attributes are not inspected.
               if (((SoftwarePatch)this.getOriginalObject()).getOrgEntity() != null) {
                   foundNotNullAttr = true;
                   logger.trace("orgEntity is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: oslcChangeRegistrationTime
           if (((SoftwarePatch)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
        	   // Time attributes count as set on the flag alone. The value is read only for the
        	   // trace.
        	   logger.trace("oslcChangeRegistrationTime=" + ((SoftwarePatch)this.getOriginalObject()).getOslcChangeRegistrationTime());
               foundNotNullAttr = true;
               logger.trace("oslcChangeRegistrationTime is not null");
               return foundNotNullAttr;
           }
           // attribute name: oslcRegistrationTime
           if (((SoftwarePatch)this.getOriginalObject()).hasOslcRegistrationTime()) {
        	   logger.trace("oslcRegistrationTime=" + ((SoftwarePatch)this.getOriginalObject()).getOslcRegistrationTime());
               foundNotNullAttr = true;
               logger.trace("oslcRegistrationTime is not null");
               return foundNotNullAttr;
           }
           // attribute name: serviceInstances
           if (((SoftwarePatch)this.getOriginalObject()).hasServiceInstances()) {
        	   logger.trace("serviceInstances=" + ((SoftwarePatch)this.getOriginalObject()).getServiceInstances());
        	   logger.trace("serviceInstances array length=" + (((SoftwarePatch)this.getOriginalObject()).getServiceInstances() == null ? null : ((SoftwarePatch)this.getOriginalObject()).getServiceInstances().length));
        	   
               if (((SoftwarePatch)this.getOriginalObject()).getServiceInstances() != null 
                	&& ((SoftwarePatch)this.getOriginalObject()).getServiceInstances().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("serviceInstances is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: XA
           if (((SoftwarePatch)this.getOriginalObject()).hasXA()) {
        	   // XA needs both the flag and a non-null value, unlike the time attributes.
        	   logger.trace("XA=" + ((SoftwarePatch)this.getOriginalObject()).getXA());
               if (((SoftwarePatch)this.getOriginalObject()).getXA() != null) {
                   foundNotNullAttr = true;
                   logger.trace("XA is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: XD
           if (((SoftwarePatch)this.getOriginalObject()).hasXD()) {
        	   logger.trace("XD=" + ((SoftwarePatch)this.getOriginalObject()).getXD());
               if (((SoftwarePatch)this.getOriginalObject()).getXD() != null) {
                   foundNotNullAttr = true;
                   logger.trace("XD is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: addressScope
           if (((SoftwarePatch)this.getOriginalObject()).hasAddressScope()) {
        	   logger.trace("addressScope=" + ((SoftwarePatch)this.getOriginalObject()).getAddressScope());
               if (((SoftwarePatch)this.getOriginalObject()).getAddressScope() != null) {
                   foundNotNullAttr = true;
                   logger.trace("addressScope is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: adminState
           if (((SoftwarePatch)this.getOriginalObject()).hasAdminState()) {
        	   // adminState, like bidiFlag below, counts on the flag alone.
        	   logger.trace("adminState=" + ((SoftwarePatch)this.getOriginalObject()).getAdminState());
               foundNotNullAttr = true;
               logger.trace("adminState is not null");
               return foundNotNullAttr;
           }
           // attribute name: bidiFlag
           if (((SoftwarePatch)this.getOriginalObject()).hasBidiFlag()) {
        	   logger.trace("bidiFlag=" + ((SoftwarePatch)this.getOriginalObject()).getBidiFlag());
               foundNotNullAttr = true;
               logger.trace("bidiFlag is not null");
               return foundNotNullAttr;
           }
           // attribute name: bidiFormat
           if (((SoftwarePatch)this.getOriginalObject()).hasBidiFormat()) {
        	   logger.trace("bidiFormat=" + ((SoftwarePatch)this.getOriginalObject()).getBidiFormat());
               if (((SoftwarePatch)this.getOriginalObject()).getBidiFormat() != null) {
                   foundNotNullAttr = true;
                   logger.trace("bidiFormat is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: cmdbSource
           if (((SoftwarePatch)this.getOriginalObject()).hasCmdbSource()) {
        	   logger.trace("cmdbSource=" + ((SoftwarePatch)this.getOriginalObject()).getCmdbSource());
               if (((SoftwarePatch)this.getOriginalObject()).getCmdbSource() != null) {
                   foundNotNullAttr = true;
                   logger.trace("cmdbSource is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: createdBy
  		    logger.trace("createdBy=" + ((SoftwarePatch)this.getOriginalObject()).getCreatedBy());
           // createdBy has no has-flag test: a non-null getter result is enough.
           if (((SoftwarePatch)this.getOriginalObject()).getCreatedBy() != null) {
              foundNotNullAttr = true;
              logger.trace("createdBy is not null");
              return foundNotNullAttr;
           }
           // attribute name: description
           if (((SoftwarePatch)this.getOriginalObject()).hasDescription()) {
        	   logger.trace("description=" + ((SoftwarePatch)this.getOriginalObject()).getDescription());
               if (((SoftwarePatch)this.getOriginalObject()).getDescription() != null) {
                   foundNotNullAttr = true;
                   logger.trace("description is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: hierarchyDomain
           if (((SoftwarePatch)this.getOriginalObject()).hasHierarchyDomain()) {
        	   logger.trace("hierarchyDomain=" + ((SoftwarePatch)this.getOriginalObject()).getHierarchyDomain());
               if (((SoftwarePatch)this.getOriginalObject()).getHierarchyDomain() != null) {
                   foundNotNullAttr = true;
                   logger.trace("hierarchyDomain is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: hierarchyType
           if (((SoftwarePatch)this.getOriginalObject()).hasHierarchyType()) {
        	   logger.trace("hierarchyType=" + ((SoftwarePatch)this.getOriginalObject()).getHierarchyType());
               if (((SoftwarePatch)this.getOriginalObject()).getHierarchyType() != null) {
                   foundNotNullAttr = true;
                   logger.trace("hierarchyType is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: label
           if (((SoftwarePatch)this.getOriginalObject()).hasLabel()) {
        	   logger.trace("label=" + ((SoftwarePatch)this.getOriginalObject()).getLabel());
               if (((SoftwarePatch)this.getOriginalObject()).getLabel() != null) {
                   foundNotNullAttr = true;
                   logger.trace("label is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: lastModifiedBy
  		    logger.trace("lastModifiedBy=" + ((SoftwarePatch)this.getOriginalObject()).getLastModifiedBy());
           // The same holds for lastModifiedBy: the getter alone decides.
           if (((SoftwarePatch)this.getOriginalObject()).getLastModifiedBy() != null) {
              foundNotNullAttr = true;
              logger.trace("lastModifiedBy is not null");
              return foundNotNullAttr;
           }
           // attribute name: lastStoredTime
           if (((SoftwarePatch)this.getOriginalObject()).hasLastStoredTime()) {
        	   // lastStoredTime counts on its flag. lastModifiedTime has no check here at all.
        	   logger.trace("lastStoredTime=" + ((SoftwarePatch)this.getOriginalObject()).getLastStoredTime());
               foundNotNullAttr = true;
               logger.trace("lastStoredTime is not null");
               return foundNotNullAttr;
           }
           // attribute name: locationTag
           if (((SoftwarePatch)this.getOriginalObject()).hasLocationTag()) {
        	   logger.trace("locationTag=" + ((SoftwarePatch)this.getOriginalObject()).getLocationTag());
               if (((SoftwarePatch)this.getOriginalObject()).getLocationTag() != null) {
                   foundNotNullAttr = true;
                   logger.trace("locationTag is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: sourceToken
           if (((SoftwarePatch)this.getOriginalObject()).hasSourceToken()) {
        	   logger.trace("sourceToken=" + ((SoftwarePatch)this.getOriginalObject()).getSourceToken());
               if (((SoftwarePatch)this.getOriginalObject()).getSourceToken() != null) {
                   foundNotNullAttr = true;
                   logger.trace("sourceToken is not null");
                   return foundNotNullAttr;
               }
           }

        } catch (Exception e) {
    	   // Reached only through an exception, because every found attribute returns earlier. The
    	   // result is then false.
    	   logger.error(e.toString(), e);
        }

        // Reached with false when no attribute was found set. Example: a patch with only
        // description set passes every earlier check and returns true at description, while a
        // patch with nothing set ends here.
        return foundNotNullAttr;
    } 
 	
}
