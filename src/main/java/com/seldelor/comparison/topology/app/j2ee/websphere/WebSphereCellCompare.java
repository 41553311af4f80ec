/*
 * Finds and records the differences between two WebSphereCell objects for the comparison engine.
 * compareObject first lets J2EEDomainCompare fill the result with the attributes it declares, then
 * runs sixteen compareAttribute_ methods in a fixed order, each adding at most one entry, under
 * its attribute name, to the same ObjectCompareResults. Array attributes are paired element by
 * element through similarObject of a compare class loaded by name, single references are handed to
 * such a class's compareObject, and plain values are compared with equals. One TwoDimensionalMap
 * travels through every nested call, and exceptions are logged and end only the attribute being
 * compared.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEDomainCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two WebSphereCell model objects attribute by attribute and collects the differences as
 * nested results keyed by attribute name. The left side is always this instance's original object
 * and the right side is the argument's.
 */
public class WebSphereCellCompare extends J2EEDomainCompare {
   
	/**
	 * One static logger for every instance. Almost every exception in this class is caught and
	 * sent here at error level instead of reaching the caller, so the log is the only place a
	 * failed attribute comparison shows up.
	 */
	private static Logger logger = LogFactory.getLogger(WebSphereCellCompare.class);
    
    /**
     * The wrapped cell that every method reads through getOriginalObject. It stays null until a
     * constructor or setOriginalObject supplies it; while it is null, attribute reads throw and
     * the surrounding catch blocks treat the attribute as unreadable.
     */
    private WebSphereCell originalObject = null;
 	
 	
 	/**
 	 * Wraps the given WebSphereCell as the left or right side of a comparison. It may be null here and
 	 * set later through setOriginalObject.
 	 */
 	public WebSphereCellCompare(WebSphereCell o) {
 		// Only the reference is stored, so the comparison sees the cell as it is when the
 		// attributes are read, not as it was when this wrapper was made.
 		originalObject = o;
 	}
 	
 	/**
 	 * Leaves originalObject null. Compare objects made reflectively with newInstance, as the
 	 * delegation code in this class does for other model types, start this way and receive their
 	 * object through setOriginalObject right after.
 	 */
 	public WebSphereCellCompare() {
 		
 	}

 	/**
 	 * The cast throws ClassCastException when the argument is not a WebSphereCell, so only
 	 * WebSphereCell instances can be wrapped.
 	 */
 	public void setOriginalObject(ModelObject o) {
 		// A null argument passes the cast and clears the wrapped object, after which the
 		// comparisons behave as described for a null originalObject.
 		originalObject = (WebSphereCell)o;
 	}

 	/**
 	 * Declared as ModelObject to match ICompare; the methods of this class cast the result back to
 	 * WebSphereCell before reading any cell attribute.
 	 */
 	public ModelObject getOriginalObject() {
 		return originalObject;
 	}
 	
 	/**
 	 * Equality depends only on the guids of the wrapped objects, whatever compare class each side
 	 * is, so this can equal a compare object of another class that wraps an object with the same
 	 * guid.
 	 */
 	public boolean equals(Object object) {
 	   try {
 	      // An argument that is not an ICompare fails this cast; the ClassCastException is caught
 	      // below and equals answers false. A null argument passes the cast but fails on the next
 	      // call in the same way.
 	      ICompare thatObj = (ICompare)object;
 	      
         ModelObject thisOrig = this.getOriginalObject();  	
         ModelObject thatOrig = thatObj.getOriginalObject();

         // A null original object on either side, or a null guid on this side, throws a
         // NullPointerException that the catch turns into false.
         return (thisOrig.getGuid().equals(thatOrig.getGuid()));
 	   } catch (Exception e) {
 	      // Any failure counts as not equal, so equals never throws.
 	      return false;
 	   }
 	}
 	
 	/**
 	 * Follows equals: the hash comes from the guid, so two compare objects whose wrapped objects
 	 * share a guid hash alike.
 	 */
 	public int hashCode() {
 	   try {
          ModelObject thisOrig = this.getOriginalObject();  	

          // Example: two compare objects wrapping cells with the same guid return the same value
          // here and are equal under equals, so a hashed collection holds them under one key.
          return (thisOrig.getGuid()).hashCode();
 	   } catch (Exception e) {
 	      // Without a readable object or guid this falls back to Object's hash, so the method
 	      // never throws.
 	      return super.hashCode();
 	   }
 	}
 	
 	/**
 	 * Used in the debug lines that print leftGuid and rightGuid during array pairing and reference
 	 * delegation.
 	 */
 	public String toString() {
 	   try {
   	   // Example: wrapping a cell whose guid is G, this gives the full class name of this compare
   	   // class followed by " of guid:G".
   	   return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
 	   } catch (Exception e) {
 		   // When the object or its guid cannot be read, the default Object text is returned
 		   // instead, so logging never fails.
 		   return super.toString();
 	   }
 	}
 	
 	/**
 	 * Decides whether two cells count as the same cell when collections are paired up. The rules
 	 * are tried in turn: primarySAP; owner and name; managedSystemName; openId. An attribute
 	 * missing on either side fails its rule.
 	 */
 	public boolean similarObject(ICompare obj) {
 	   // A null partner is never similar; returning here keeps every later obj.getOriginalObject()
 	   // call from throwing.
 	   if (obj == null) {
 	      return false;
 	   }
 	   
        try {		
          // Logging only. A failure to read either guid, for example a null original object, is
          // logged and does not stop the rule checks below.
          logger.debug("similarObject called for : " + (this.getOriginalObject().getGuid()) + " and " + (obj.getOriginalObject().getGuid()));
        } catch (Exception e1) {
         	logger.error(e1.toString(), e1);
        }
        
        // Once a check sets this flag, the later checks of the same rule are skipped; the next rule
        // starts again with the flag cleared.
        boolean notSimilar = false;
    
        //check attribute primarySAP 
        logger.debug("attribute name: primarySAP");
        // Rule 1: both cells must have primarySAP set and the two values must be similar by
        // BindAddressCompare. The flag is false on entry to each rule, so the first check of every
        // rule always runs.
        if (!notSimilar) {
           try {
        	    // left and right stay null unless the has-flag is true, so an attribute that is
        	    // unset and one set to null are treated alike.
        	    Object left = null;
        	    Object right = null;
        	    	
                // The cast holds for this side because the constructor takes a WebSphereCell and
                // setOriginalObject casts to one.
                if (((WebSphereCell)this.getOriginalObject()).hasPrimarySAP())  {
            	    left = ((WebSphereCell)this.getOriginalObject()).getPrimarySAP();
                    logger.debug("left=" + left);
                }
                // A partner that wraps something other than a WebSphereCell fails this cast; the
                // exception is caught below and the rule fails for that reason alone.
                if (((WebSphereCell)obj.getOriginalObject()).hasPrimarySAP())  {
            	   right = ((WebSphereCell)obj.getOriginalObject()).getPrimarySAP();
            	   logger.debug("right=" + right);
                }
                // The rule can only pass when both values are present; a value on one side only is
                // as much a failure as values on neither.
                if (left != null && right != null) {

                   // Similarity of the two bind addresses is decided by
                   // BindAddressCompare.similarObject, not by equals, so two distinct address
                   // objects pass when that class considers them the same address.
                   if (!(new com.seldelor.comparison.topology.net.BindAddressCompare((com.seldelor.platform.model.topology.net.BindAddress)left).similarObject(new com.seldelor.comparison.topology.net.BindAddressCompare((com.seldelor.platform.model.topology.net.BindAddress)right)))) {
                      notSimilar = true;
                  }
                } else {
                   // One or both cells lack primarySAP, so this rule cannot confirm the pairing
                   // and the next rule is tried.
                   notSimilar = true;
                }
            } catch (Exception e) {
               logger.error(e.toString(), e);
               // Any exception, such as a failed cast, counts against similarity rather than
               // propagating to the pairing loop that called this method.
               notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // Rule 1 passed, so the remaining rules are never consulted.
        if (!notSimilar) {
 		   return true;
        }
        // Rule 2 starts with a cleared flag; the outcome of the primarySAP rule no longer matters.
        notSimilar = false;

        //check attribute owner 
        logger.debug("attribute name: owner");
        // Rule 2, first half: the owners must be similar by OrganizationalEntityCompare. A failure
        // here sets the flag, and the name check that follows is then skipped because it only runs
        // while the flag is clear.
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // Same guarded read as in rule 1: the getter is called only when the has-flag is
                // true.
                if (((WebSphereCell)this.getOriginalObject()).hasOwner())  {
            	    left = ((WebSphereCell)this.getOriginalObject()).getOwner();
                    logger.debug("left=" + left);
                }
                if (((WebSphereCell)obj.getOriginalObject()).hasOwner())  {
            	   right = ((WebSphereCell)obj.getOriginalObject()).getOwner();
            	   logger.debug("right=" + right);
                }
                // Both owners must be present for the owner half to pass.
                if (left != null && right != null) {

                   // Owners are paired by the rules of OrganizationalEntityCompare, so two
                   // different owner objects can still count as the same owner.
                   if (!(new com.seldelor.comparison.topology.process.OrganizationalEntityCompare((com.seldelor.platform.model.topology.process.OrganizationalEntity)left).similarObject(new com.seldelor.comparison.topology.process.OrganizationalEntityCompare((com.seldelor.platform.model.topology.process.OrganizationalEntity)right)))) {
                      notSimilar = true;
                  }
                } else {
                   // A missing owner on either side fails rule 2 without the names being read.
                   notSimilar = true;
                }
            } catch (Exception e) {
               logger.error(e.toString(), e);
               // An exception in the owner half fails rule 2 as a whole.
               notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        //check attribute name 
        logger.debug("attribute name: name");
        // Rule 2, second half: runs only when the owners matched, so the rule needs both. Example:
        // same owner with names "a" and "b" fails; different owners fail before the names are
        // looked at.
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((WebSphereCell)this.getOriginalObject()).hasName())  {
            	    left = ((WebSphereCell)this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((WebSphereCell)obj.getOriginalObject()).hasName())  {
            	   right = ((WebSphereCell)obj.getOriginalObject()).getName();
            	   logger.debug("right=" + right);
                }
                // Both names must be present; two missing names do not count as equal.
                if (left != null && right != null) {

                   // Names are compared with equals; for string values that is an exact,
                   // case-sensitive match.
                   if (!left.equals(right)) {
                      notSimilar = true;
                  }
                } else {
                   // A name missing on either side fails rule 2 even when the owners matched.
                   notSimilar = true;
                }
            } catch (Exception e) {
               logger.error(e.toString(), e);
               notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // Owner and name both agreed, so the cells are similar without trying rules 3 and 4.
        if (!notSimilar) {
 		   return true;
        }
        // Cleared before rule 3, which is judged on its own.
        notSimilar = false;

        //check attribute managedSystemName 
        logger.debug("attribute name: managedSystemName");
        // Rule 3: equal managedSystemName values are enough by themselves.
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((WebSphereCell)this.getOriginalObject()).hasManagedSystemName())  {
            	    left = ((WebSphereCell)this.getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((WebSphereCell)obj.getOriginalObject()).hasManagedSystemName())  {
            	   right = ((WebSphereCell)obj.getOriginalObject()).getManagedSystemName();
            	   logger.debug("right=" + right);
                }
                // Both values must be present; an unset value on both sides does not pass.
                if (left != null && right != null) {

                   // Plain equals on the two values; no compare class is involved.
                   if (!left.equals(right)) {
                      notSimilar = true;
                  }
                } else {
                   // Fails rule 3 when either side has no managedSystemName.
                   notSimilar = true;
                }
            } catch (Exception e) {
               logger.error(e.toString(), e);
               notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (!notSimilar) {
 		   return true;
        }
        // Cleared before the final rule.
        notSimilar = false;

        //check attribute openId 
        logger.debug("attribute name: openId");
        // Rule 4, tried last: equal openId values on both sides.
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((WebSphereCell)this.getOriginalObject()).hasOpenId())  {
            	    left = ((WebSphereCell)this.getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }
                if (((WebSphereCell)obj.getOriginalObject()).hasOpenId())  {
            	   right = ((WebSphereCell)obj.getOriginalObject()).getOpenId();
            	   logger.debug("right=" + right);
                }
                // Both openIds must be present, as with the other value rules.
                if (left != null && right != null) {

                   // openId is compared with equals, like name and managedSystemName.
                   if (!left.equals(right)) {
                      notSimilar = true;
                  }
                } else {
                   // A missing openId on either side fails the last rule and so the whole method.
                   notSimilar = true;
                }
            } catch (Exception e) {
               logger.error(e.toString(), e);
               notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // After the last rule the flag alone decides. Example: two cells with no primarySAP, no
        // owner, different managedSystemName and equal openId are similar; the same cells without
        // openId are not.
        if (!notSimilar) {
 		   return true;
        } else {
 		   return false;
        }
     }
    
    /**
     * Pairs up the two clusters arrays. Elements found on both sides become match entries
     * when their contents differ, and unpaired elements become left-only or right-only entries.
     * For example, 3 left and 2 right with one pair gives 2 left-only and 1 right-only entries.
     */
    void compareAttribute_clusters(
    		WebSphereCellCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
       // Start time for the timing line at the end of the method; it is used for nothing else.
       long starttime = System.currentTimeMillis();
       
       // Collects left-only, right-only and matched-with-differences entries for clusters; it
       // reaches results only if something was added to it.
       ArrayCompareResults arrayCmp = new ArrayCompareResults();
       
       // Both arrays stay null when a cell lacks the attribute; left and right are shared by all
       // iterations of the pairing loops below.
       Object[] leftArray = null;
       Object[] rightArray = null;
       Object left = null;
       Object right = null;
       	
       // One try covers both reads: if the left read throws, the right array is not read either,
       // and both sides are then handled as absent.
       try {
           // The has-flag guards the getter, so an unset attribute and a null array both leave the
           // side null; an empty array is treated like a null one by the checks below.
           if (((WebSphereCell)this.getOriginalObject()).hasClusters())  {
        	    leftArray = ((WebSphereCell)this.getOriginalObject()).getClusters();
           }
           if (((WebSphereCell)obj.getOriginalObject()).hasClusters())  {
        	    rightArray = ((WebSphereCell)obj.getOriginalObject()).getClusters();
           }
       } catch (Exception e) {
       	logger.error(e.toString(), e);
       }
       
       // This try covers the whole pairing, so an exception ends it but keeps every entry added
       // before it.
       try {
           ICompare compareLeft = null;
           ICompare compareRight = null;

           // Four cases by emptiness: neither side has elements and nothing is added; only one
           // side has elements and each becomes a one-sided entry; only when both have elements
           // does the pairing run.
           if (((leftArray == null || leftArray.length == 0) 
            && (rightArray == null || rightArray.length == 0))) {
                 //do nothing

    	          } else if ((leftArray != null && leftArray.length != 0) 
    	               && (rightArray == null || rightArray.length == 0)) {
    	   	      // Every left cluster becomes a left-only entry, in array order, with null on the
    	   	      // right.
    	   	      for (int li = 0; li < leftArray.length; li++) {
    	   	         // The cast to WebSphereCluster fails for an element of another type; the
    	   	         // exception is caught at the end of the method and stops the remaining
    	   	         // elements.
    	   	         compareLeft = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster)leftArray[li]);
    	  		 	 logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "clusters, right missing");
    	  		 	 // The entry holds the element read back from the wrapper, the same object
    	  		 	 // that was just wrapped.
    	  		 	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			  }
    	          } else if ((rightArray != null && rightArray.length != 0) 
    	                  && (leftArray == null || leftArray.length == 0)) {
       	    	  // Mirror of the left-only loop: each right cluster becomes a right-only entry
       	    	  // with null on the left, in array order.
       	    	  for (int ri = 0; ri < rightArray.length; ri++) {
      	    	 	  compareRight = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster)rightArray[ri]);
      	   		 	  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "clusters, left missing");
      	   		 	  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       	    	  }
    	          } else {
    	          
                  logger.debug("clusters(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                  // Pairing removes matched elements from these lists, so whatever is left in them
                  // afterwards has no partner.
                  List leftList = CompareUtil.array2List(leftArray);
                  List rightList = CompareUtil.array2List(rightArray);
                  
                  // Walked from the end; List.remove(Object) drops the first equal element, which
                  // with no duplicates is the one at li, so the indexes still to visit stay valid.
                  // Example: left [a, b], right [x, b2] with b2 similar to b: li=1 takes b and
                  // meets b2 first, compares them and removes both; li=0 takes a, finds x not
                  // similar, so a is left-only and x right-only.
                  for (int li = leftList.size() - 1; li >= 0; li--) {
                  	   left = leftList.get(li);
                  	   
                  	   boolean matchFound = false;
                  	   // The left element's actual model interface; it is computed once per left
                  	   // element and reused for every candidate on the right.
                  	   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
   		 
   				  	   // find the first similar right object
                  	   for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                             // The right list is also walked from the end, so among several
                             // acceptable candidates the one nearest the end is taken.
                             right = rightList.get(ri);
            	                             
                             // When CompareUtil.isSameObject accepts the pair, no compare class is
                             // loaded and no entry is added; both elements are simply consumed.
                             if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	                 // Removing both before break keeps either element from being
               	                 // paired a second time.
               	                 leftList.remove(left);
               	                 rightList.remove(right);
               	                 matchFound = true;
	                             break;
                             } else {
                             	logger.trace("(clusterssame object NOT found.");
                  	            
                             	// The candidate's actual interface; together with the left one it
                             	// decides the compare case.
                             	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          	 
                         	    // The map is read as the compare case for its key and the compare
                         	    // class name for its value; WebSphereCluster, the declared element
                         	    // type, is passed in as well.
                         	    Map<Integer, String> compareClassInfo 
                         	    	=  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster");   
                	                 
                         	   // Only the first key the iterator yields is used. An empty map
                         	   // makes next() throw NoSuchElementException, which ends the whole
                         	   // clusters pairing at the outer catch.
                         	   Set keys = compareClassInfo.keySet();
                               Iterator iter = keys.iterator();
                               
                               Integer compareCase = (Integer)iter.next();
                               String compareClassName = (String)compareClassInfo.get(compareCase);

                               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                              // Both elements are wrapped in the one class named by the map, so
                              // similarObject and compareObject below run that class's rules even
                              // when the two elements have different actual interfaces.
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              // newInstance gives a compare object with nothing wrapped;
                              // setOriginalObject must come before any other call on it.
                              compareLeft.setOriginalObject((ModelObject)left);                      

                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);                      

                              logger.debug("(clusters leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      
                              // Not similar: nothing is recorded or removed and the inner loop
                              // moves to the next candidate.
                              if (compareLeft.similarObject(compareRight)) {
               	           
                                  logger.debug("****** calling compareObject for attribute clusters");
               	 
                                  // The shared refMap is handed down so a pair already registered
                                  // higher in this comparison tree is not compared again.
                                  ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              
                                  // Attribute differences found: the pair is kept as a match entry
                                  // and the interface check in the switch is skipped.
                                  if (!r.isEmpty()) {
               	                     arrayCmp.addNestedResultsMatch(r);
                                  } else {
                   		              // No attribute differences; the switch now decides whether a
                   		              // difference of actual interface alone is worth recording.
                   		              boolean diff = false;
                   		 
                   		              String leftCompareClassName = null;
							          String rightCompareClassName = null;
               	 		 
							          switch (compareCase.intValue()) {
               	    		              // Same interface on both sides and no attribute
               	    		              // differences: the pair is equal and nothing is
               	    		              // recorded.
               	    		              case 1:
               	    			                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			                break;
               	    		 
               	    		              // Left interface is a supertype of the right one. The
               	    		              // right element is rewrapped in the compare class of its
               	    		              // own interface to see whether it sets an attribute the
               	    		              // left type does not declare.
               	    		              case 2:
               	    			                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			                compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			                // True when the right element sets at least one
               	    			                // attribute declared by its own interface, which the
               	    			                // left side's type cannot have.
               	    			                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			               // The interface difference goes into r under "Object
                        			               // Class Type", with the two interface names as the
                        			               // left and right values, and r becomes a match
                        			               // entry.
                        			               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
                  	    					            // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
                  	    				 
                  	    	    	                    Class sClass = rightActualClass;
         					    	 
                  	    	    	 	            logger.trace("sClass name: " + sClass.getName());
                  	    	    	 	     
                  	    	    	 	            // rootCls is the left interface, loaded again by
                  	    	    	 	            // name; the climb below stops when it reaches it.
                  	    	    	 	            Class rootCls = Class.forName(leftActualClass.getName());

                  	    	    	 	            boolean ctd = true;
                  	    	    	 	            // Each pass reads the direct superinterfaces of
                  	    	    	 	            // sClass and leaves sClass on the last one examined,
                  	    	    	 	            // so the next pass climbs one level. Example: left
                  	    	    	 	            // L, right R extends M extends L: pass one checks
                  	    	    	 	            // M's own attributes; if none are set, pass two
                  	    	    	 	            // meets L and stops with a warning.
                  	    	    	 	            while (ctd) {
                   		      	    	                Class[] supers = sClass.getInterfaces(); 
                    		      	    	            for (int i = 0; i < supers.length; i++) {
        				                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	                // Reaching the left interface itself means no type
                          	    	    	                // between the two set an attribute; only a warning
                          	    	    	                // is logged and nothing is recorded.
                          	    	    	                if (supers[i].getName().equals(rootCls.getName())) {
                          	                                   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                             ctd = false;
                                                             break;
                          	    	       	             }
                          	    	       	             sClass = supers[i];
                          	    	    	            // An interface outside the left type's hierarchy is
                          	    	    	            // passed over; when it is the last one of this
                          	    	    	            // level, the walk ends with a warning.
                          	    	    	            if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	               if (i == supers.length - 1) {
                          	    	    	    	          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                          ctd = false;     
                          	    	    	               } 
                          	    	       	            } else {
                         	                                // An interface between the left and right types: its
                         	                                // own compare class checks only the attributes that
                         	                                // interface declares.
                         	                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                                compareRight.setOriginalObject((ModelObject)right);
                          	                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }    
                          	    	       	            // The first intermediate type with a set attribute
                          	    	       	            // records the interface difference once and ends the
                          	    	       	            // walk.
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

               	    		              // Right interface is a supertype of the left one: the
               	    		              // mirror of the previous case, now looking for
               	    		              // attributes set only by the left element's subtype.
               	    		              case 3:
               	                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                compareLeft.setOriginalObject((ModelObject)left);

               	                                // True when the left element sets an attribute that
               	                                // its own interface declares.
               	                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                                if (diff) {
                  			                       // The recorded names keep their usual order, left
                  			                       // interface first, even though it is the left side
                  			                       // that carries the extra attributes.
                  			                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
                     			                } else {
                 	    					                // walk up the left object's interfaces, checking each type assignable to the right type
                 	    				 
                 	    	    	                        Class sClass = leftActualClass;
         					    	 
                 	    	    	 	                logger.trace("sClass name: " + sClass.getName());
                 	    	    	 	     
                 	    	    	 	                // The climb now runs up the left element's
                 	    	    	 	                // interfaces toward the right interface.
                 	    	    	 	                Class rootCls = Class.forName(rightActualClass.getName());

                 	    	    	 	                boolean ctd = true;
                 	    	    	 	                // Same climb as in the previous case with the sides
                 	    	    	 	                // swapped; each pass moves sClass one level up the
                 	    	    	 	                // left element's hierarchy.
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
               	                                                // An interface on the path from the left type up to
               	                                                // the right one; the attributes it declares decide.
               	                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                                compareLeft.setOriginalObject((ModelObject)left);
               	                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }    
                          	    	       	                // Records the difference once, at the first
                          	    	       	                // intermediate type that has a set attribute, and
                          	    	       	                // ends the walk.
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
                   	    		 
               	    		              // Neither interface extends the other. Either element
               	    		              // setting an attribute of its own interface is enough to
               	    		              // record the difference; the left is checked first and
               	    		              // the right only when the left has none.
               	    		              case 4:
               	    			                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

               	    			                // left
               	    			                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				                compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			                // The left element's own attributes are checked
               	    			                // first.
               	    			                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                //right
               	    				                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				                compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				                // Checked only when the left element has none of its
               	    				                // own attributes set.
               	    				                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			                if (diff) {
                   					                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                // Siblings where neither side sets an attribute of
               	    				                // its own interface: a warning, no entry.
               	    				                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                } }
               	    			                 break;
               	    		 
               	    		              // Case 5 is only logged; nothing is added for the pair.
               	    		              case 5:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			                break;
               	    			 
               	    		              // An unsupported pair of interfaces is only logged, yet
               	    		              // the pair is still consumed below as matched.
               	    		              case 6:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                break;
               	    			 
               	    		              // Any other case value adds nothing.
               	    		              default:
               	    		          }
                                 }
              
                                 // Whatever the switch did, a similar pair is consumed here, so
                                 // each left element pairs with at most one right element.
                                 logger.debug("(clusterssimilar object found.  shrinking list.");
                                 logger.debug("removing left: " + left);
                                 // The break that follows the removals keeps the inner loop from
                                 // reading past the shortened right list.
                                 leftList.remove(left);
                                 logger.debug("removing right: " + right);
                                 rightList.remove(right);
                                 matchFound = true;
                                 break;
                          }
                      }
                   }
                  	       
                  	   // No candidate was the same or similar, so the left element is reported
                  	   // alone.
                  	   if (!matchFound) {
                   	      // One-sided elements are always wrapped in WebSphereClusterCompare,
                   	      // while paired ones use the class named by the map; the cast fails for
                   	      // an element of another type.
                   	      compareLeft = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster)left);
       		 	          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "clusters, right missing");
       		 	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  	   }
                    }
                    
               	    logger.debug("(clusters)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
                    // Right elements still in the list found no partner; they are reported from
                    // the end of the list backwards.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {   	                                //remaining right should map to left null
                         compareRight = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster)rightList.get(ri));
   	    	   		       				
       		 	         logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "clusters, left missing");
       		 	         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
           } catch (Exception e) {
        	   // An exception stops the pairing; entries added before it stay in arrayCmp and are
        	   // still attached below.
        	   logger.error(e.toString(), e);
           }

           // The array entry is added only when at least one element differs, so matching
           // collections leave no clusters key.
           if (!arrayCmp.isEmpty()) {
               results.addNestedResults("clusters", arrayCmp);
           }   

           // Elapsed milliseconds for the whole clusters comparison, written only to the debug
           // log.
           long endtime = System.currentTimeMillis();
           logger.debug("array comparison for clusters(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterCompare)" + " exec time: " + (endtime - starttime));
    }
    
    /**
     * Pairs up the two configContents arrays. Elements found on both sides become match entries
     * when their contents differ, and unpaired elements become left-only or right-only entries.
     * For example, 3 left and 2 right with one pair gives 2 left-only and 1 right-only entries.
     */
    void compareAttribute_configContents(
    		WebSphereCellCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
       // Timing start for configContents; only the debug line at the end uses it.
       long starttime = System.currentTimeMillis();
       
       // Gathers every configContents difference; the attribute key is added to results only if
       // this ends up non-empty.
       ArrayCompareResults arrayCmp = new ArrayCompareResults();
       
       Object[] leftArray = null;
       Object[] rightArray = null;
       Object left = null;
       Object right = null;
       	
       // A failed read leaves any array not yet read null, so that side is handled as having no
       // configContents.
       try {
           // Both getters are guarded by their has-flags; an unset attribute leaves the array
           // null.
           if (((WebSphereCell)this.getOriginalObject()).hasConfigContents())  {
        	    leftArray = ((WebSphereCell)this.getOriginalObject()).getConfigContents();
           }
           if (((WebSphereCell)obj.getOriginalObject()).hasConfigContents())  {
        	    rightArray = ((WebSphereCell)obj.getOriginalObject()).getConfigContents();
           }
       } catch (Exception e) {
       	logger.error(e.toString(), e);
       }
       
       // Covers the whole configContents pairing; an exception ends it and keeps the entries
       // gathered so far.
       try {
           ICompare compareLeft = null;
           ICompare compareRight = null;

           // Both sides empty or unset is the common equal case and adds nothing; an empty array
           // and an unset one are not told apart.
           if (((leftArray == null || leftArray.length == 0) 
            && (rightArray == null || rightArray.length == 0))) {
                 //do nothing

    	          } else if ((leftArray != null && leftArray.length != 0) 
    	               && (rightArray == null || rightArray.length == 0)) {
    	   	      // Every left LogicalContent becomes a left-only entry, in array order.
    	   	      for (int li = 0; li < leftArray.length; li++) {
    	   	         // Elements are cast to LogicalContent; an element of another type throws, and
    	   	         // the outer catch then skips the rest.
    	   	         compareLeft = new com.seldelor.comparison.topology.core.LogicalContentCompare((com.seldelor.platform.model.topology.core.LogicalContent)leftArray[li]);
    	  		 	 logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "configContents, right missing");
    	  		 	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			  }
    	          } else if ((rightArray != null && rightArray.length != 0) 
    	                  && (leftArray == null || leftArray.length == 0)) {
       	    	  // Every right LogicalContent becomes a right-only entry when the left side has
       	    	  // none.
       	    	  for (int ri = 0; ri < rightArray.length; ri++) {
      	    	 	  // Same cast as on the left side; a failure ends the right-only listing.
      	    	 	  compareRight = new com.seldelor.comparison.topology.core.LogicalContentCompare((com.seldelor.platform.model.topology.core.LogicalContent)rightArray[ri]);
      	   		 	  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "configContents, left missing");
      	   		 	  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       	    	  }
    	          } else {
    	          
                  logger.debug("configContents(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                  // Pairing works on these lists and removes what it matches, so only unpaired
                  // elements remain in them afterwards.
                  List leftList = CompareUtil.array2List(leftArray);
                  List rightList = CompareUtil.array2List(rightArray);
                  
                  // Walked from the end so the removal of the current element leaves the indexes
                  // still ahead valid.
                  for (int li = leftList.size() - 1; li >= 0; li--) {
                  	   left = leftList.get(li);
                  	   
                  	   boolean matchFound = false;
                  	   // Resolved once per left element and reused against each right candidate.
                  	   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
   		 
   				  	   // find the first similar right object
                  	   for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                             // Candidates are also taken from the end of the right list; the first
                             // acceptable one wins.
                             right = rightList.get(ri);
            	                             
                             // A pair accepted by CompareUtil.isSameObject is consumed without any
                             // comparison or entry.
                             if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	                 leftList.remove(left);
               	                 rightList.remove(right);
               	                 matchFound = true;
	                             break;
                             } else {
                             	logger.trace("(configContentssame object NOT found.");
                  	            
                             	// The candidate's interface; both interfaces go into the
                             	// compare-case lookup.
                             	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          	 
                         	    // LogicalContent, the declared element type of configContents, is
                         	    // passed along with the two actual interfaces.
                         	    Map<Integer, String> compareClassInfo 
                         	    	=  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.core.LogicalContent");   
                	                 
                         	   Set keys = compareClassInfo.keySet();
                               Iterator iter = keys.iterator();
                               
                               // Reads just the first key; an empty map throws here and the outer
                               // catch ends the configContents comparison.
                               Integer compareCase = (Integer)iter.next();
                               String compareClassName = (String)compareClassInfo.get(compareCase);

                               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                              // The class named by the map wraps both elements, so both are judged
                              // by the same similarObject and compareObject.
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);                      

                              // A second instance of the same class wraps the right element; the
                              // two wrappers do not share state.
                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);                      

                              logger.debug("(configContents leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      
                              // Only a similar pair is compared; an element that is not similar is
                              // left in the list for later candidates.
                              if (compareLeft.similarObject(compareRight)) {
               	           
                                  logger.debug("****** calling compareObject for attribute configContents");
               	 
                                  // refMap is shared down the tree so a LogicalContent pair
                                  // already under comparison is not entered again.
                                  ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              
                                  // A non-empty r is recorded as a match entry as it stands.
                                  if (!r.isEmpty()) {
               	                     arrayCmp.addNestedResultsMatch(r);
                                  } else {
                   		              // r is empty; whether the pair still differs now depends
                   		              // only on the compare case.
                   		              boolean diff = false;
                   		 
                   		              String leftCompareClassName = null;
							          String rightCompareClassName = null;
               	 		 
							          switch (compareCase.intValue()) {
               	    		              // Identical interfaces and no attribute differences: the
               	    		              // elements are equal and nothing is recorded.
               	    		              case 1:
               	    			                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			                break;
               	    		 
               	    		              // The right element's interface extends the left one's;
               	    		              // its own attributes are checked through the compare
               	    		              // class for its interface.
               	    		              case 2:
               	    			                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			                compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			                // Any own attribute set on the right makes the type
               	    			                // difference reportable.
               	    			                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			               // The type difference is added to r, which then
                        			               // becomes a match entry.
                        			               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
                  	    					            // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
                  	    				 
                  	    	    	                    Class sClass = rightActualClass;
         					    	 
                  	    	    	 	            logger.trace("sClass name: " + sClass.getName());
                  	    	    	 	     
                  	    	    	 	            // The left interface is the point where the climb
                  	    	    	 	            // stops.
                  	    	    	 	            Class rootCls = Class.forName(leftActualClass.getName());

                  	    	    	 	            boolean ctd = true;
                  	    	    	 	            // Each pass moves sClass up one level of the right
                  	    	    	 	            // element's interfaces until a stop condition clears
                  	    	    	 	            // ctd.
                  	    	    	 	            while (ctd) {
                   		      	    	                Class[] supers = sClass.getInterfaces(); 
                    		      	    	            for (int i = 0; i < supers.length; i++) {
        				                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	                // Arriving at the left interface ends the climb with
                          	    	    	                // a warning and no entry.
                          	    	    	                if (supers[i].getName().equals(rootCls.getName())) {
                          	                                   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                             ctd = false;
                                                             break;
                          	    	       	             }
                          	    	       	             sClass = supers[i];
                          	    	    	            // Interfaces that are not subtypes of the left
                          	    	    	            // interface are passed over; the last one of a level
                          	    	    	            // ends the climb.
                          	    	    	            if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	               if (i == supers.length - 1) {
                          	    	    	    	          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                          ctd = false;     
                          	    	    	               } 
                          	    	       	            } else {
                         	                                // The intermediate type's compare class checks only
                         	                                // what that type declares.
                         	                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                                compareRight.setOriginalObject((ModelObject)right);
                          	                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }    
                          	    	       	            // The first hit records the difference and ends both
                          	    	       	            // loops.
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

               	    		              // Mirror case: the left element's interface extends the
               	    		              // right one's.
               	    		              case 3:
               	                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                compareLeft.setOriginalObject((ModelObject)left);

               	                                // True when the left LogicalContent sets an
               	                                // attribute of its own interface.
               	                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                                if (diff) {
                  			                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
                     			                } else {
                 	    					                // walk up the left object's interfaces, checking each type assignable to the right type
                 	    				 
                 	    	    	                        Class sClass = leftActualClass;
         					    	 
                 	    	    	 	                logger.trace("sClass name: " + sClass.getName());
                 	    	    	 	     
                 	    	    	 	                // The climb targets the right interface this time.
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
                          	    	    	                // Interfaces outside the right type's hierarchy are
                          	    	    	                // skipped; the last such one of a level ends the
                          	    	    	                // climb.
                          	    	    	                if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	                   if (i == supers.length - 1) {
                          	    	    	    	              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                              ctd = false;     
                          	    	    	                   } 
                          	    	       	                } else {
               	                                                // An intermediate type on the left element's path is
               	                                                // judged by the attributes it declares.
               	                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                                compareLeft.setOriginalObject((ModelObject)left);
               	                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }    
                          	    	       	                // The first intermediate type with a set attribute
                          	    	       	                // records the difference and ends the climb.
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
                   	    		 
               	    		              // Sibling interfaces: the left side's own attributes are
               	    		              // tried first, then the right side's.
               	    		              case 4:
               	    			                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

               	    			                // left
               	    			                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				                compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			                // Set attributes on the left already make the
               	    			                // difference reportable, so the right side is not
               	    			                // examined.
               	    			                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                //right
               	    				                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				                compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				                // The right side's own attributes are checked only
               	    				                // when the left has none.
               	    				                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			                if (diff) {
                   					                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                // Neither sibling has attributes of its own set;
               	    				                // only a warning results.
               	    				                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                } }
               	    			                 break;
               	    		 
               	    		              // Only a warning; the pair is still consumed below.
               	    		              case 5:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			                break;
               	    			 
               	    		              // Unsupported interface pairs are logged and otherwise
               	    		              // treated like equal ones.
               	    		              case 6:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                break;
               	    			 
               	    		              default:
               	    		          }
                                 }
              
                                 // From here on the pair is consumed regardless of what the switch
                                 // recorded.
                                 logger.debug("(configContentssimilar object found.  shrinking list.");
                                 logger.debug("removing left: " + left);
                                 // Removal by object; the break that follows ends the inner loop
                                 // before its index can run past the shortened right list.
                                 leftList.remove(left);
                                 logger.debug("removing right: " + right);
                                 rightList.remove(right);
                                 matchFound = true;
                                 break;
                          }
                      }
                   }
                  	       
                  	   // No same or similar partner: the left element is left-only.
                  	   if (!matchFound) {
                   	      // Left-only elements are wrapped in LogicalContentCompare, whatever
                   	      // compare class a pairing would have used.
                   	      compareLeft = new com.seldelor.comparison.topology.core.LogicalContentCompare((com.seldelor.platform.model.topology.core.LogicalContent)left);
       		 	          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "configContents, right missing");
       		 	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  	   }
                    }
                    
               	    logger.debug("(configContents)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
                    // Whatever stays in the right list had no partner and is reported, last
                    // element first.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {   	                                //remaining right should map to left null
                         compareRight = new com.seldelor.comparison.topology.core.LogicalContentCompare((com.seldelor.platform.model.topology.core.LogicalContent)rightList.get(ri));
   	    	   		       				
       		 	         logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "configContents, left missing");
       		 	         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
           } catch (Exception e) {
        	   // Logs and ends the pairing; earlier entries are kept and attached below if any.
        	   logger.error(e.toString(), e);
           }

           // The array entry is added only when at least one element differs, so matching
           // collections leave no configContents key.
           if (!arrayCmp.isEmpty()) {
               results.addNestedResults("configContents", arrayCmp);
           }   

           // Elapsed time for configContents, written only to the debug log.
           long endtime = System.currentTimeMillis();
           logger.debug("array comparison for configContents(com.seldelor.comparison.topology.core.LogicalContentCompare)" + " exec time: " + (endtime - starttime));
    }
    
    /**
     * Compares the configFile reference. A side without the attribute counts as null. A one-sided
     * value is recorded with null on the missing side. When both are set and are not the same
     * object, the pair is delegated to the compare class chosen for their actual model interfaces.
     */
    void compareAttribute_configFile(
    		WebSphereCellCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        // One try covers the whole configFile comparison; an exception is logged and ends it
        // without rethrowing.
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // The has-flag guards the getter, so an unset configFile and a null one are the
                // same here.
                if (((WebSphereCell)this.getOriginalObject()).hasConfigFile())  {
            	    left = ((WebSphereCell)this.getOriginalObject()).getConfigFile();
                    logger.debug("left=" + left);
                }
                // Same guarded read for the partner's configFile.
                if (((WebSphereCell)obj.getOriginalObject()).hasConfigFile())  {
            	   right = ((WebSphereCell)obj.getOriginalObject()).getConfigFile();
            	   logger.debug("right=" + right);
                }
                // Only the right cell has a configFile: recorded as an ObjectCompareResults with
                // null on the left.
                if (left == null && right != null) {
                   logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "configFile");
                   results.addNestedResults("configFile", new ObjectCompareResults(null, right));
                } else if (left != null && right == null) {
                   logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "configFile");
                   results.addNestedResults("configFile", new ObjectCompareResults(left, null));
                } else if (left != null || right != null) {
               	   // When CompareUtil.isSameObject accepts the two, nothing is recorded and no
               	   // compare class is loaded.
               	   if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	      // The actual interfaces of the two values drive the compare-case lookup;
               	      // ConfigFile is the declared type of the attribute.
               	      Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               	      Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

               	      Map<Integer, String> compareClassInfo 
               	         =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.ConfigFile");   
               	 
                      Set keys = compareClassInfo.keySet();
                      Iterator iter = keys.iterator();
                      
                      // Only the first key is read; an empty map throws here and no configFile
                      // entry is recorded.
                      Integer compareCase = (Integer)iter.next();
                      String compareClassName = (String)compareClassInfo.get(compareCase);

                      logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                 
                      // A null compareClassName makes Class.forName throw, which the outer catch
                      // logs, leaving no configFile entry.
                      ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);                      

                      // The right value is wrapped in a second instance of the same class.
                      ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);                      

                      logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());               
 
                      logger.debug("****** calling compareObject for attribute configFile");
                
                      // Unlike array elements, a single reference is never tested with
                      // similarObject; the two values are always compared as one pair.
                      ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
               	 
                      // Differences found are nested under the configFile key as r.
                      if (!r.isEmpty()) {
                          results.addNestedResults("configFile", r);
                 	   
                      } else {
                   	      // No attribute differences; the compare case decides whether a
                   	      // difference of interface alone is recorded, as for array elements, but
                   	      // r goes straight into results under configFile.
                   	      boolean diff = false;
                   	 
         				  String leftCompareClassName = null;
         				  String rightCompareClassName = null;
               	 		 
         				  switch (compareCase.intValue()) {
               	    		 // Same interface and no differences: nothing is recorded for
               	    		 // configFile.
               	    		 case 1:
               	    			 logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			 break;
               	    		 
               	    		 // The right value's interface extends the left's; the compare class
               	    		 // of the right interface checks the attributes it declares itself.
               	    		 case 2:
               	    			 logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			 compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			 // True when the right configFile sets an attribute of its own
               	    			 // interface.
               	    			 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 if (diff) {
                      			    // The interface names are added to r, and r is recorded under
                      			    // configFile.
                      			    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("configFile", r);
               	    			 } else {
               	    				 // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
               	    				 
               	    	    	     Class sClass = rightActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
               	    	    	 	     // The left interface, loaded again by name, ends the
               	    	    	 	     // climb.
               	    	    	 	     Class rootCls = Class.forName(leftActualClass.getName());

               	    	    	 	     boolean ctd = true;
               	    	    	 	     // Climbs the right value's interfaces one level per pass,
               	    	    	 	     // leaving sClass on the last interface of each level.
               	    	    	 	     while (ctd) {
                   		      	    	       Class[] supers = sClass.getInterfaces(); 
                    		      	    	   for (int i = 0; i < supers.length; i++) {
        				                           logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	       // Reaching the left interface means nothing in
                          	    	    	       // between set an attribute; a warning and no entry.
                          	    	    	       if (supers[i].getName().equals(rootCls.getName())) {
                          	                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                          	    	       	    }
                          	    	       	    sClass = supers[i];
                          	    	    	   // Interfaces outside the left type's hierarchy are
                          	    	    	   // skipped; the last one of a level ends the climb.
                          	    	    	   if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	      if (i == supers.length - 1) {
                          	    	    	    	 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                     ctd = false;     
                          	    	    	      } 
                          	    	       	   } else {
                         	                       // An intermediate interface; only the attributes it
                         	                       // declares are checked.
                         	                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                       compareRight.setOriginalObject((ModelObject)right);
                          	                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   // The first intermediate hit records configFile once
                          	    	       	   // and ends the climb.
                          	    	       	   if (diff) {
                         	                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    				          results.addNestedResults("configFile", r);
                                               ctd = false;
                                               break;
                          	    	 	      }                                         
               	    	    	 	       } 
                          	    	    }
                                } 
                                break;

               	    		 // The right value's interface is the supertype this time; the left
               	    		 // value's own attributes are checked instead.
               	    		 case 3:
               	                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                compareLeft.setOriginalObject((ModelObject)left);

               	                // True when the left configFile sets an attribute declared by its
               	                // own interface.
               	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                if (diff) {
                  			   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				   results.addNestedResults("configFile", r);
                     			} else {
               	    				 // walk up the left object's interfaces, checking each type assignable to the right type
               	    				 
               	    	    	     Class sClass = leftActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
               	    	    	 	     // The climb runs from the left interface toward the right
               	    	    	 	     // one.
               	    	    	 	     Class rootCls = Class.forName(rightActualClass.getName());

               	    	    	 	     boolean ctd = true;
               	    	    	 	     while (ctd) {
                   		      	    	       Class[] supers = sClass.getInterfaces(); 
                    		      	    	   for (int i = 0; i < supers.length; i++) {
        				                           logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	       // Reaching the right interface itself ends the climb
                          	    	    	       // with only a warning.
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
               	                                   // An interface between the two; its compare class
               	                                   // checks only its own attributes.
               	                                   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                   compareLeft.setOriginalObject((ModelObject)left);
               	                                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   // Records configFile at the first intermediate type
                          	    	       	   // with a set attribute.
                          	    	       	   if (diff) {
               	                                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   results.addNestedResults("configFile", r);
                                               ctd = false;
                                               break;
                          	    	 	      }                                         
               	    	    	 	       } 
                          	    	    }
                                } 
               	    			 
               	    			 break;
                   	    		 
               	    		 // Sibling interfaces: the left value's own attributes first, then the
               	    		 // right value's.
               	    		 case 4:
               	    			 logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

               	    			 // left
               	    			 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				     compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 if (diff) {
                        			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("configFile", r);
               	    			 } else {
               	    				//right
               	    				 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				 compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				 // Checked only when the left value has none of its own
               	    				 // attributes set.
               	    				 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			 if (diff) {
                   					   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				           results.addNestedResults("configFile", r);
               	    			 } else {
               	    				 // Neither sibling sets an attribute of its own; a warning, no
               	    				 // configFile entry.
               	    				 logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			 } }
               	    			 break;
               	    		 
               	    		 // Only logged; no configFile entry results.
               	    		 case 5:
               	    			 logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			 break;
               	    			 
               	    		 // Unsupported interface pair: logged, and the attribute counts as
               	    		 // equal.
               	    		 case 6:
               	    			 logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			 break;
               	    			 
               	    		 default:
               	    		 }
                      }
                   }  
                }
            } catch (Exception e) {
         	   // Any failure in this attribute is logged; the other attribute methods still run.
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Compares the deploymentManager reference. A side without the attribute counts as null. A one-sided
     * value is recorded with null on the missing side. When both are set and are not the same
     * object, the pair is delegated to the compare class chosen for their actual model interfaces.
     */
    void compareAttribute_deploymentManager(
    		WebSphereCellCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        // A failure anywhere in this attribute is logged and leaves results without a
        // deploymentManager entry from this point on.
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // Read only when the has-flag is set; otherwise the side stays null.
                if (((WebSphereCell)this.getOriginalObject()).hasDeploymentManager())  {
            	    left = ((WebSphereCell)this.getOriginalObject()).getDeploymentManager();
                    logger.debug("left=" + left);
                }
                if (((WebSphereCell)obj.getOriginalObject()).hasDeploymentManager())  {
            	   right = ((WebSphereCell)obj.getOriginalObject()).getDeploymentManager();
            	   logger.debug("right=" + right);
                }
                // Right side only: an ObjectCompareResults with null on the left goes under
                // deploymentManager.
                if (left == null && right != null) {
                   logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "deploymentManager");
                   results.addNestedResults("deploymentManager", new ObjectCompareResults(null, right));
                } else if (left != null && right == null) {
                   logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "deploymentManager");
                   results.addNestedResults("deploymentManager", new ObjectCompareResults(left, null));
                } else if (left != null || right != null) {
               	   // A pair accepted by CompareUtil.isSameObject needs no further comparison.
               	   if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	      Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               	      Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

               	      // WebSphereDeploymentManager, the declared type of the attribute, is passed
               	      // with the two actual interfaces.
               	      Map<Integer, String> compareClassInfo 
               	         =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager");   
               	 
                      Set keys = compareClassInfo.keySet();
                      Iterator iter = keys.iterator();
                      
                      // The first key is the compare case; an empty map throws here and the outer
                      // catch handles it.
                      Integer compareCase = (Integer)iter.next();
                      String compareClassName = (String)compareClassInfo.get(compareCase);

                      logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                 
                      // The two values are wrapped in instances of the one class named by the map.
                      ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);                      

                      ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);                      

                      logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());               
 
                      logger.debug("****** calling compareObject for attribute deploymentManager");
                
                      // Delegated comparison; the shared refMap keeps a pair already under
                      // comparison from being entered twice.
                      ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
               	 
                      // Differences found are nested under deploymentManager.
                      if (!r.isEmpty()) {
                          results.addNestedResults("deploymentManager", r);
                 	   
                      } else {
                   	      // r is empty; the interface check in the switch decides whether anything
                   	      // is recorded.
                   	      boolean diff = false;
                   	 
         				  String leftCompareClassName = null;
         				  String rightCompareClassName = null;
               	 		 
         				  switch (compareCase.intValue()) {
               	    		 // Same interface and no differences: nothing recorded.
               	    		 case 1:
               	    			 logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			 break;
               	    		 
               	    		 // Left interface is the supertype; the right value's own attributes
               	    		 // decide.
               	    		 case 2:
               	    			 logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			 compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			 // True when the right deployment manager sets an attribute of its
               	    			 // own interface.
               	    			 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 if (diff) {
                      			    // The interface difference is added to r before r is recorded.
                      			    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("deploymentManager", r);
               	    			 } else {
               	    				 // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
               	    				 
               	    	    	     Class sClass = rightActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
               	    	    	 	     // The left interface, where the climb ends.
               	    	    	 	     Class rootCls = Class.forName(leftActualClass.getName());

               	    	    	 	     boolean ctd = true;
               	    	    	 	     // Each pass moves one level up the right value's
               	    	    	 	     // interfaces.
               	    	    	 	     while (ctd) {
                   		      	    	       Class[] supers = sClass.getInterfaces(); 
                    		      	    	   for (int i = 0; i < supers.length; i++) {
        				                           logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	       // At the left interface itself nothing was found;
                          	    	    	       // only a warning.
                          	    	    	       if (supers[i].getName().equals(rootCls.getName())) {
                          	                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                          	    	       	    }
                          	    	       	    sClass = supers[i];
                          	    	    	   // Non-subtypes of the left interface are skipped;
                          	    	    	   // the last one of a level ends the climb.
                          	    	    	   if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	      if (i == supers.length - 1) {
                          	    	    	    	 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                     ctd = false;     
                          	    	    	      } 
                          	    	       	   } else {
                         	                       // Checks the attributes declared by this
                         	                       // intermediate interface alone.
                         	                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                       compareRight.setOriginalObject((ModelObject)right);
                          	                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   // First hit records deploymentManager and ends the
                          	    	       	   // climb.
                          	    	       	   if (diff) {
                         	                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    				          results.addNestedResults("deploymentManager", r);
                                               ctd = false;
                                               break;
                          	    	 	      }                                         
               	    	    	 	       } 
                          	    	    }
                                } 
                                break;

               	    		 // Right interface is the supertype; the left value's own attributes
               	    		 // decide.
               	    		 case 3:
               	                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                compareLeft.setOriginalObject((ModelObject)left);

               	                // True when the left value sets an attribute of its own interface.
               	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                if (diff) {
                  			   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				   results.addNestedResults("deploymentManager", r);
                     			} else {
               	    				 // walk up the left object's interfaces, checking each type assignable to the right type
               	    				 
               	    	    	     Class sClass = leftActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
               	    	    	 	     // The climb goes from the left interface toward the right
               	    	    	 	     // one.
               	    	    	 	     Class rootCls = Class.forName(rightActualClass.getName());

               	    	    	 	     boolean ctd = true;
               	    	    	 	     while (ctd) {
                   		      	    	       Class[] supers = sClass.getInterfaces(); 
                    		      	    	   for (int i = 0; i < supers.length; i++) {
        				                           logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	       // Reaching the right interface ends the climb with a
                          	    	    	       // warning only.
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
               	                                   // An intermediate interface on the left value's
               	                                   // path; only its own attributes count.
               	                                   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                   compareLeft.setOriginalObject((ModelObject)left);
               	                                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   // First hit records deploymentManager and ends the
                          	    	       	   // climb.
                          	    	       	   if (diff) {
               	                                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   results.addNestedResults("deploymentManager", r);
                                               ctd = false;
                                               break;
                          	    	 	      }                                         
               	    	    	 	       } 
                          	    	    }
                                } 
               	    			 
               	    			 break;
                   	    		 
               	    		 // Sibling interfaces: either side's own attributes make the
               	    		 // difference reportable, the left checked first.
               	    		 case 4:
               	    			 logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

               	    			 // left
               	    			 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				     compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 if (diff) {
                        			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("deploymentManager", r);
               	    			 } else {
               	    				//right
               	    				 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				 compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				 // The right value is checked only after the left proved to
               	    				 // have no own attributes set.
               	    				 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			 if (diff) {
                   					   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				           results.addNestedResults("deploymentManager", r);
               	    			 } else {
               	    				 // No own attributes on either sibling: warning only.
               	    				 logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			 } }
               	    			 break;
               	    		 
               	    		 // Only logged; no entry.
               	    		 case 5:
               	    			 logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			 break;
               	    			 
               	    		 // Unsupported pair: logged and otherwise treated as equal.
               	    		 case 6:
               	    			 logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			 break;
               	    			 
               	    		 default:
               	    		 }
                      }
                   }  
                }
            } catch (Exception e) {
         	   // The exception is logged and compareObject goes on with the next attribute.
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Compares the plain discoveryProtocol value with equals; no compare class is involved.
     */
    void compareAttribute_discoveryProtocol(
    		WebSphereCellCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        // A failed read or comparison is logged and leaves no discoveryProtocol entry.
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // Read only when the has-flag is set; an unset value stays null.
                if (((WebSphereCell)this.getOriginalObject()).hasDiscoveryProtocol())  {
            	    left = ((WebSphereCell)this.getOriginalObject()).getDiscoveryProtocol();
                    logger.debug("left=" + left);
                }
                if (((WebSphereCell)obj.getOriginalObject()).hasDiscoveryProtocol())  {
            	   right = ((WebSphereCell)obj.getOriginalObject()).getDiscoveryProtocol();
            	   logger.debug("right=" + right);
                }
                // Nothing is recorded when both sides are missing. Example: left value "x" with
                // right unset gives a PrimitiveCompareResults("x", null), which counts as
                // non-empty.
                if (left != null || right != null) {
                   // Right set, left missing: recorded with null on the left.
                   if (left == null) {
                      results.addNestedResults("discoveryProtocol", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      // Left set, right missing: recorded with null on the right.
                      results.addNestedResults("discoveryProtocol", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "discoveryProtocol");
                      results.addNestedResults("discoveryProtocol", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   // Logged only; the remaining attributes are still compared.
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Compares the globalSecuritySettings reference. A side without the attribute counts as null. A one-sided
     * value is recorded with null on the missing side. When both are set and are not the same
     * object, the pair is delegated to the compare class chosen for their actual model interfaces.
     */
    void compareAttribute_globalSecuritySettings(
    		WebSphereCellCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        // One try for the whole globalSecuritySettings comparison; failures are logged and not
        // rethrown.
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // The has-flag guards the getter; an unset value is treated as null.
                if (((WebSphereCell)this.getOriginalObject()).hasGlobalSecuritySettings())  {
            	    left = ((WebSphereCell)this.getOriginalObject()).getGlobalSecuritySettings();
                    logger.debug("left=" + left);
                }
                if (((WebSphereCell)obj.getOriginalObject()).hasGlobalSecuritySettings())  {
            	   right = ((WebSphereCell)obj.getOriginalObject()).getGlobalSecuritySettings();
            	   logger.debug("right=" + right);
                }
                // Right side only: recorded under globalSecuritySettings with null on the left.
                if (left == null && right != null) {
                   logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "globalSecuritySettings");
                   results.addNestedResults("globalSecuritySettings", new ObjectCompareResults(null, right));
                } else if (left != null && right == null) {
                   logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "globalSecuritySettings");
                   results.addNestedResults("globalSecuritySettings", new ObjectCompareResults(left, null));
                } else if (left != null || right != null) {
               	   // Values accepted by CompareUtil.isSameObject leave no entry.
               	   if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	      Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               	      Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

               	      // The declared type WebSphereGlobalSecuritySettings is passed with the two
               	      // actual interfaces.
               	      Map<Integer, String> compareClassInfo 
               	         =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings");   
               	 
                      Set keys = compareClassInfo.keySet();
                      Iterator iter = keys.iterator();
                      
                      // First key only; an empty map throws and ends this attribute at the catch.
                      Integer compareCase = (Integer)iter.next();
                      String compareClassName = (String)compareClassInfo.get(compareCase);

                      logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                 
                      // Both values wrapped in instances of the class named by the map.
                      ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);                      

                      ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);                      

                      logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());               
 
                      logger.debug("****** calling compareObject for attribute globalSecuritySettings");
                
                      // refMap is passed along so the nested comparison shares the record of pairs
                      // already visited.
                      ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
               	 
                      // Nested under globalSecuritySettings when the delegated comparison found
                      // differences.
                      if (!r.isEmpty()) {
                          results.addNestedResults("globalSecuritySettings", r);
                 	   
                      } else {
                   	      // r is empty; the compare case decides whether an interface difference
                   	      // is recorded.
                   	      boolean diff = false;
                   	 
         				  String leftCompareClassName = null;
         				  String rightCompareClassName = null;
               	 		 
         				  switch (compareCase.intValue()) {
               	    		 // Same interface, no differences: the settings are equal.
               	    		 case 1:
               	    			 logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			 break;
               	    		 
               	    		 // The right value's interface extends the left one's; its own
               	    		 // attributes decide.
               	    		 case 2:
               	    			 logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			 compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			 // True when the right settings object sets an attribute of its
               	    			 // own interface.
               	    			 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 if (diff) {
                      			    // The interface difference goes into r, then r into results.
                      			    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("globalSecuritySettings", r);
               	    			 } else {
               	    				 // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
               	    				 
               	    	    	     Class sClass = rightActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
               	    	    	 	     // The left interface bounds the climb.
               	    	    	 	     Class rootCls = Class.forName(leftActualClass.getName());

               	    	    	 	     boolean ctd = true;
               	    	    	 	     // Climbs the right value's interfaces one level per pass.
               	    	    	 	     while (ctd) {
                   		      	    	       Class[] supers = sClass.getInterfaces(); 
                    		      	    	   for (int i = 0; i < supers.length; i++) {
        				                           logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	       // At the left interface nothing was found; only a
                          	    	    	       // warning.
                          	    	    	       if (supers[i].getName().equals(rootCls.getName())) {
                          	                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                          	    	       	    }
                          	    	       	    sClass = supers[i];
                          	    	    	   // Interfaces outside the left hierarchy are skipped;
                          	    	    	   // the last one of a level ends the climb.
                          	    	    	   if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	      if (i == supers.length - 1) {
                          	    	    	    	 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                     ctd = false;     
                          	    	    	      } 
                          	    	       	   } else {
                         	                       // Only this intermediate interface's own attributes
                         	                       // are checked.
                         	                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                       compareRight.setOriginalObject((ModelObject)right);
                          	                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   // First hit records the attribute and ends the
                          	    	       	   // climb.
                          	    	       	   if (diff) {
                         	                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    				          results.addNestedResults("globalSecuritySettings", r);
                                               ctd = false;
                                               break;
                          	    	 	      }                                         
               	    	    	 	       } 
                          	    	    }
                                } 
                                break;

               	    		 // Mirror case: the left value's own attributes decide.
               	    		 case 3:
               	                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                compareLeft.setOriginalObject((ModelObject)left);

               	                // True when the left settings object sets an attribute of its own
               	                // interface.
               	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                if (diff) {
                  			   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				   results.addNestedResults("globalSecuritySettings", r);
                     			} else {
               	    				 // walk up the left object's interfaces, checking each type assignable to the right type
               	    				 
               	    	    	     Class sClass = leftActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
               	    	    	 	     // The climb goes toward the right interface.
               	    	    	 	     Class rootCls = Class.forName(rightActualClass.getName());

               	    	    	 	     boolean ctd = true;
               	    	    	 	     while (ctd) {
                   		      	    	       Class[] supers = sClass.getInterfaces(); 
                    		      	    	   for (int i = 0; i < supers.length; i++) {
        				                           logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	       // Reaching the right interface ends the climb with
                          	    	    	       // only a warning.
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
               	                                   // Intermediate interface on the left value's path;
               	                                   // its own attributes count.
               	                                   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                   compareLeft.setOriginalObject((ModelObject)left);
               	                                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   // First hit records globalSecuritySettings and ends
                          	    	       	   // the climb.
                          	    	       	   if (diff) {
               	                                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   results.addNestedResults("globalSecuritySettings", r);
                                               ctd = false;
                                               break;
                          	    	 	      }                                         
               	    	    	 	       } 
                          	    	    }
                                } 
               	    			 
               	    			 break;
                   	    		 
               	    		 // Sibling interfaces: left own attributes first, then right.
               	    		 case 4:
               	    			 logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

               	    			 // left
               	    			 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				     compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 if (diff) {
                        			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("globalSecuritySettings", r);
               	    			 } else {
               	    				//right
               	    				 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				 compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				 // Reached only when the left value has no own attributes set.
               	    				 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			 if (diff) {
                   					   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				           results.addNestedResults("globalSecuritySettings", r);
               	    			 } else {
               	    				 // Neither sibling has own attributes set; warning only.
               	    				 logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			 } }
               	    			 break;
               	    		 
               	    		 // Logged only.
               	    		 case 5:
               	    			 logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			 break;
               	    			 
               	    		 // Logged; the attribute counts as equal.
               	    		 case 6:
               	    			 logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			 break;
               	    			 
               	    		 default:
               	    		 }
                      }
                   }  
                }
            } catch (Exception e) {
         	   // Logged; compareObject continues with groups.
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Pairs up the two groups arrays. Elements found on both sides become match entries
     * when their contents differ, and unpaired elements become left-only or right-only entries.
     * For example, 3 left and 2 right with one pair gives 2 left-only and 1 right-only entries.
     */
    void compareAttribute_groups(
    		WebSphereCellCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
       // Timing start for groups; used only for the closing debug line.
       long starttime = System.currentTimeMillis();
       
       // Holds the group differences until the end, where an empty holder is dropped.
       ArrayCompareResults arrayCmp = new ArrayCompareResults();
       
       Object[] leftArray = null;
       Object[] rightArray = null;
       Object left = null;
       Object right = null;
       	
       // If the left read throws, the right array is never read and both sides count as absent.
       try {
           if (((WebSphereCell)this.getOriginalObject()).hasGroups())  {
        	    leftArray = ((WebSphereCell)this.getOriginalObject()).getGroups();
           }
           // The partner's groups, read only when its has-flag is set.
           if (((WebSphereCell)obj.getOriginalObject()).hasGroups())  {
        	    rightArray = ((WebSphereCell)obj.getOriginalObject()).getGroups();
           }
       } catch (Exception e) {
       	logger.error(e.toString(), e);
       }
       
       try {
           ICompare compareLeft = null;
           ICompare compareRight = null;

           // No groups on either side adds nothing; only when both sides have groups does pairing
           // run.
           if (((leftArray == null || leftArray.length == 0) 
            && (rightArray == null || rightArray.length == 0))) {
                 //do nothing

    	          } else if ((leftArray != null && leftArray.length != 0) 
    	               && (rightArray == null || rightArray.length == 0)) {
    	   	      // With no right groups, each left group becomes a left-only entry, in array
    	   	      // order.
    	   	      for (int li = 0; li < leftArray.length; li++) {
    	   	         compareLeft = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)leftArray[li]);
    	  		 	 logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "groups, right missing");
    	  		 	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			  }
    	          } else if ((rightArray != null && rightArray.length != 0) 
    	                  && (leftArray == null || leftArray.length == 0)) {
       	    	  // With no left groups, each right group becomes a right-only entry, in array
       	    	  // order.
       	    	  for (int ri = 0; ri < rightArray.length; ri++) {
      	    	 	  compareRight = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)rightArray[ri]);
      	   		 	  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "groups, left missing");
      	   		 	  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       	    	  }
    	          } else {
    	          
                  logger.debug("groups(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                  // Matched groups are removed from these lists; what stays is unpaired.
                  List leftList = CompareUtil.array2List(leftArray);
                  List rightList = CompareUtil.array2List(rightArray);
                  
                  // Example: left [g1, g2], right [h] where h is similar to g2: li=1 pairs g2 with
                  // h and removes both; li=0 finds the right list empty, so g1 becomes left-only
                  // and no right-only entry remains.
                  for (int li = leftList.size() - 1; li >= 0; li--) {
                  	   left = leftList.get(li);
                  	   
                  	   boolean matchFound = false;
                  	   // Computed once per left group and reused for each right candidate.
                  	   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
   		 
   				  	   // find the first similar right object
                  	   for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                             // Right candidates are tried from the end; the first same or similar
                             // one is taken.
                             right = rightList.get(ri);
            	                             
                             // Groups accepted by CompareUtil.isSameObject are consumed without
                             // comparison.
                             if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	                 leftList.remove(left);
               	                 rightList.remove(right);
               	                 matchFound = true;
	                             break;
                             } else {
                             	logger.trace("(groupssame object NOT found.");
                  	            
                             	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          	 
                         	    // WebSphereGroup, the declared element type, is passed with both
                         	    // actual interfaces.
                         	    Map<Integer, String> compareClassInfo 
                         	    	=  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup");   
                	                 
                         	   Set keys = compareClassInfo.keySet();
                               Iterator iter = keys.iterator();
                               
                               // Only the first key; an empty map throws and the outer catch ends
                               // the groups pairing.
                               Integer compareCase = (Integer)iter.next();
                               String compareClassName = (String)compareClassInfo.get(compareCase);

                               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                              // Both groups are wrapped in the class named by the map.
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);                      

                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);                      

                              logger.debug("(groups leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      
                              // A group that is not similar stays available for later left
                              // elements.
                              if (compareLeft.similarObject(compareRight)) {
               	           
                                  logger.debug("****** calling compareObject for attribute groups");
               	 
                                  // The shared refMap keeps a group pair already under comparison
                                  // from being compared again.
                                  ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              
                                  // Differences found: a match entry as is.
                                  if (!r.isEmpty()) {
               	                     arrayCmp.addNestedResultsMatch(r);
                                  } else {
                   		              boolean diff = false;
                   		 
                   		              String leftCompareClassName = null;
							          String rightCompareClassName = null;
               	 		 
							          // Empty r: the compare case decides whether an interface
							          // difference is recorded.
							          switch (compareCase.intValue()) {
               	    		              case 1:
               	    			                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			                break;
               	    		 
               	    		              // Right group's interface extends the left one's; its
               	    		              // own attributes decide.
               	    		              case 2:
               	    			                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			                compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			                // True when the right group sets an attribute of its
               	    			                // own interface.
               	    			                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                // The interface difference is added to r, which
               	    			                // becomes a match entry.
               	    			                if (diff) {
                        			               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
                  	    					            // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
                  	    				 
                  	    	    	                    Class sClass = rightActualClass;
         					    	 
                  	    	    	 	            logger.trace("sClass name: " + sClass.getName());
                  	    	    	 	     
                  	    	    	 	            // The left interface ends the climb.
                  	    	    	 	            Class rootCls = Class.forName(leftActualClass.getName());

                  	    	    	 	            boolean ctd = true;
                  	    	    	 	            // One level of the right group's interfaces per
                  	    	    	 	            // pass.
                  	    	    	 	            while (ctd) {
                   		      	    	                Class[] supers = sClass.getInterfaces(); 
                    		      	    	            for (int i = 0; i < supers.length; i++) {
        				                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	                // At the left interface nothing was found: warning,
                          	    	    	                // no entry.
                          	    	    	                if (supers[i].getName().equals(rootCls.getName())) {
                          	                                   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                             ctd = false;
                                                             break;
                          	    	       	             }
                          	    	       	             sClass = supers[i];
                          	    	    	            // Non-subtypes of the left interface are skipped;
                          	    	    	            // the last of a level ends the climb.
                          	    	    	            if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	               if (i == supers.length - 1) {
                          	    	    	    	          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                          ctd = false;     
                          	    	    	               } 
                          	    	       	            } else {
                         	                                // The intermediate interface's own attributes
                         	                                // decide.
                         	                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                                compareRight.setOriginalObject((ModelObject)right);
                          	                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }    
                          	    	       	            // First hit records the match entry and ends the
                          	    	       	            // climb.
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

               	    		              // Mirror case: the left group's own attributes decide.
               	    		              case 3:
               	                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                compareLeft.setOriginalObject((ModelObject)left);

               	                                // True when the left group sets an attribute of its
               	                                // own interface.
               	                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                                if (diff) {
                  			                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
                     			                } else {
                 	    					                // walk up the left object's interfaces, checking each type assignable to the right type
                 	    				 
                 	    	    	                        Class sClass = leftActualClass;
         					    	 
                 	    	    	 	                logger.trace("sClass name: " + sClass.getName());
                 	    	    	 	     
                 	    	    	 	                // The climb aims at the right interface.
                 	    	    	 	                Class rootCls = Class.forName(rightActualClass.getName());

                 	    	    	 	                boolean ctd = true;
                 	    	    	 	                // One level of the left group's interfaces per pass.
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
                          	    	    	                // Non-subtypes of the right interface are skipped;
                          	    	    	                // the last of a level ends the climb.
                          	    	    	                if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	                   if (i == supers.length - 1) {
                          	    	    	    	              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                              ctd = false;     
                          	    	    	                   } 
                          	    	       	                } else {
               	                                                // An intermediate interface's own attributes decide.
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
                   	    		 
               	    		              // Siblings: the left group's own attributes first, then
               	    		              // the right group's.
               	    		              case 4:
               	    			                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

               	    			                // left
               	    			                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				                compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			                // Own attributes on the left are enough to record
               	    			                // the difference.
               	    			                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                //right
               	    				                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				                compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				                // Checked only when the left group has none of its
               	    				                // own attributes set.
               	    				                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			                if (diff) {
                   					                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                // No own attributes on either sibling: only a
               	    				                // warning.
               	    				                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                } }
               	    			                 break;
               	    		 
               	    		              // Logged only; the pair is still consumed.
               	    		              case 5:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			                break;
               	    			 
               	    		              // Logged; the groups count as matched.
               	    		              case 6:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                break;
               	    			 
               	    		              default:
               	    		          }
                                 }
              
                                 // The similar pair is consumed whatever was recorded.
                                 logger.debug("(groupssimilar object found.  shrinking list.");
                                 logger.debug("removing left: " + left);
                                 leftList.remove(left);
                                 logger.debug("removing right: " + right);
                                 // break follows at once, so the shortened right list is not read
                                 // further.
                                 rightList.remove(right);
                                 matchFound = true;
                                 break;
                          }
                      }
                   }
                  	       
                  	   // No partner found: the left group is left-only.
                  	   if (!matchFound) {
                   	      // Left-only groups are wrapped in WebSphereGroupCompare; the cast fails
                   	      // for other element types.
                   	      compareLeft = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)left);
       		 	          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "groups, right missing");
       		 	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  	   }
                    }
                    
               	    logger.debug("(groups)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
                    // Unpaired right groups are reported, last first.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {   	                                //remaining right should map to left null
                         compareRight = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)rightList.get(ri));
   	    	   		       				
       		 	         logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "groups, left missing");
       		 	         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
           } catch (Exception e) {
        	   // Logged; the entries gathered before the failure are kept.
        	   logger.error(e.toString(), e);
           }

           // The array entry is added only when at least one element differs, so matching
           // collections leave no groups key.
           if (!arrayCmp.isEmpty()) {
               results.addNestedResults("groups", arrayCmp);
           }   

           // Elapsed time for groups, debug log only.
           long endtime = System.currentTimeMillis();
           logger.debug("array comparison for groups(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare)" + " exec time: " + (endtime - starttime));
    }
    
    /**
     * Compares the host reference. A side without the attribute counts as null. A one-sided
     * value is recorded with null on the missing side. When both are set and are not the same
     * object, the pair is delegated to the compare class chosen for their actual model interfaces.
     */
    void compareAttribute_host(
    		WebSphereCellCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        // One try for the whole host comparison; failures are logged and not rethrown.
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // The has-flag guards the getter; an unset host is treated as null.
                if (((WebSphereCell)this.getOriginalObject()).hasHost())  {
            	    left = ((WebSphereCell)this.getOriginalObject()).getHost();
                    logger.debug("left=" + left);
                }
                if (((WebSphereCell)obj.getOriginalObject()).hasHost())  {
            	   right = ((WebSphereCell)obj.getOriginalObject()).getHost();
            	   logger.debug("right=" + right);
                }
                // Right host only: recorded under host with null on the left.
                if (left == null && right != null) {
                   logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "host");
                   results.addNestedResults("host", new ObjectCompareResults(null, right));
                } else if (left != null && right == null) {
                   logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "host");
                   results.addNestedResults("host", new ObjectCompareResults(left, null));
                } else if (left != null || right != null) {
               	   // Hosts accepted by CompareUtil.isSameObject leave no entry.
               	   if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	      Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               	      Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

               	      // ComputerSystem, the declared type of host, is passed with the two actual
               	      // interfaces.
               	      Map<Integer, String> compareClassInfo 
               	         =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.ComputerSystem");   
               	 
                      Set keys = compareClassInfo.keySet();
                      Iterator iter = keys.iterator();
                      
                      // First key only; an empty map throws and leaves no host entry.
                      Integer compareCase = (Integer)iter.next();
                      String compareClassName = (String)compareClassInfo.get(compareCase);

                      logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                 
                      // Both hosts are wrapped in instances of the one class named by the map.
                      ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);                      

                      ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);                      

                      logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());               
 
                      logger.debug("****** calling compareObject for attribute host");
                
                      // The shared refMap stops the nested comparison from entering a pair already
                      // being compared higher up.
                      ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
               	 
                      // Host differences are nested under host.
                      if (!r.isEmpty()) {
                          results.addNestedResults("host", r);
                 	   
                      } else {
                   	      // r is empty; the compare case decides whether an interface difference
                   	      // alone is recorded.
                   	      boolean diff = false;
                   	 
         				  String leftCompareClassName = null;
         				  String rightCompareClassName = null;
               	 		 
         				  switch (compareCase.intValue()) {
               	    		 // Same interface, no differences: the hosts are equal.
               	    		 case 1:
               	    			 logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			 break;
               	    		 
               	    		 // Right host's interface extends the left's; the right host's own
               	    		 // attributes decide.
               	    		 case 2:
               	    			 logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			 compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			 // True when the right host sets an attribute of its own
               	    			 // interface.
               	    			 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 if (diff) {
                      			    // The interface names go into r, and r under host.
                      			    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("host", r);
               	    			 } else {
               	    				 // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
               	    				 
               	    	    	     Class sClass = rightActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
               	    	    	 	     // The left interface bounds the climb.
               	    	    	 	     Class rootCls = Class.forName(leftActualClass.getName());

               	    	    	 	     boolean ctd = true;
               	    	    	 	     // One level of the right host's interfaces per pass.
               	    	    	 	     while (ctd) {
                   		      	    	       Class[] supers = sClass.getInterfaces(); 
                    		      	    	   for (int i = 0; i < supers.length; i++) {
        				                           logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	       // At the left interface nothing was found: warning
                          	    	    	       // only.
                          	    	    	       if (supers[i].getName().equals(rootCls.getName())) {
                          	                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                          	    	       	    }
                          	    	       	    sClass = supers[i];
                          	    	    	   // Non-subtypes of the left interface are skipped;
                          	    	    	   // the last of a level ends the climb.
                          	    	    	   if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	      if (i == supers.length - 1) {
                          	    	    	    	 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                     ctd = false;     
                          	    	    	      } 
                          	    	       	   } else {
                         	                       // An intermediate interface's own attributes decide.
                         	                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                       compareRight.setOriginalObject((ModelObject)right);
                          	                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   // First hit records host and ends the climb.
                          	    	       	   if (diff) {
                         	                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    				          results.addNestedResults("host", r);
                                               ctd = false;
                                               break;
                          	    	 	      }                                         
               	    	    	 	       } 
                          	    	    }
                                } 
                                break;

               	    		 // Mirror case: the left host's own attributes decide.
               	    		 case 3:
               	                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                compareLeft.setOriginalObject((ModelObject)left);

               	                // True when the left host sets an attribute of its own interface.
               	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                if (diff) {
                  			   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				   results.addNestedResults("host", r);
                     			} else {
               	    				 // walk up the left object's interfaces, checking each type assignable to the right type
               	    				 
               	    	    	     Class sClass = leftActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
               	    	    	 	     // The climb aims at the right interface.
               	    	    	 	     Class rootCls = Class.forName(rightActualClass.getName());

               	    	    	 	     boolean ctd = true;
               	    	    	 	     while (ctd) {
                   		      	    	       Class[] supers = sClass.getInterfaces(); 
                    		      	    	   for (int i = 0; i < supers.length; i++) {
        				                           logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	       // Reaching the right interface: warning, no entry.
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
               	                                   // Intermediate interface on the left host's path;
               	                                   // its own attributes count.
               	                                   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                   compareLeft.setOriginalObject((ModelObject)left);
               	                                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   // First hit records host and ends the climb.
                          	    	       	   if (diff) {
               	                                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   results.addNestedResults("host", r);
                                               ctd = false;
                                               break;
                          	    	 	      }                                         
               	    	    	 	       } 
                          	    	    }
                                } 
               	    			 
               	    			 break;
                   	    		 
               	    		 // Siblings: left own attributes first, then right.
               	    		 case 4:
               	    			 logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

               	    			 // left
               	    			 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				     compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 if (diff) {
                        			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("host", r);
               	    			 } else {
               	    				//right
               	    				 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				 compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				 // Reached only when the left host has no own attributes set.
               	    				 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			 if (diff) {
                   					   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				           results.addNestedResults("host", r);
               	    			 } else {
               	    				 // No own attributes on either side: only a warning.
               	    				 logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			 } }
               	    			 break;
               	    		 
               	    		 // Logged only.
               	    		 case 5:
               	    			 logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			 break;
               	    			 
               	    		 // Logged; the hosts count as equal.
               	    		 case 6:
               	    			 logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			 break;
               	    			 
               	    		 default:
               	    		 }
                      }
                   }  
                }
            } catch (Exception e) {
         	   // Logged; compareObject continues with libraries.
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Pairs up the two libraries arrays. Elements found on both sides become match entries
     * when their contents differ, and unpaired elements become left-only or right-only entries.
     * For example, 3 left and 2 right with one pair gives 2 left-only and 1 right-only entries.
     */
    void compareAttribute_libraries(
    		WebSphereCellCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
       // Timing start for libraries, used only by the closing debug line.
       long starttime = System.currentTimeMillis();
       
       // Collects library differences; attached only when non-empty.
       ArrayCompareResults arrayCmp = new ArrayCompareResults();
       
       Object[] leftArray = null;
       Object[] rightArray = null;
       Object left = null;
       Object right = null;
       	
       // A read failure leaves the unread side null, and the comparison then treats it as absent.
       try {
           if (((WebSphereCell)this.getOriginalObject()).hasLibraries())  {
        	    leftArray = ((WebSphereCell)this.getOriginalObject()).getLibraries();
           }
           if (((WebSphereCell)obj.getOriginalObject()).hasLibraries())  {
        	    rightArray = ((WebSphereCell)obj.getOriginalObject()).getLibraries();
           }
       } catch (Exception e) {
       	logger.error(e.toString(), e);
       }
       
       try {
           ICompare compareLeft = null;
           ICompare compareRight = null;

           // Example: left empty array, right [l1]: the first test fails, the left-only test
           // fails, and the right-only branch reports l1 with null on the left.
           if (((leftArray == null || leftArray.length == 0) 
            && (rightArray == null || rightArray.length == 0))) {
                 //do nothing

    	          } else if ((leftArray != null && leftArray.length != 0) 
    	               && (rightArray == null || rightArray.length == 0)) {
    	   	      // Left libraries with no right counterpart at all, each a left-only entry.
    	   	      for (int li = 0; li < leftArray.length; li++) {
    	   	         // Cast to WebSphereSharedLibrary; a failure ends the listing at the outer
    	   	         // catch.
    	   	         compareLeft = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSharedLibraryCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary)leftArray[li]);
    	  		 	 logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "libraries, right missing");
    	  		 	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			  }
    	          } else if ((rightArray != null && rightArray.length != 0) 
    	                  && (leftArray == null || leftArray.length == 0)) {
       	    	  // Right libraries with no left counterpart at all, each a right-only entry.
       	    	  for (int ri = 0; ri < rightArray.length; ri++) {
      	    	 	  compareRight = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSharedLibraryCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary)rightArray[ri]);
      	   		 	  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "libraries, left missing");
      	   		 	  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       	    	  }
    	          } else {
    	          
                  logger.debug("libraries(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                  // Matched libraries are removed from these lists during pairing.
                  List leftList = CompareUtil.array2List(leftArray);
                  List rightList = CompareUtil.array2List(rightArray);
                  
                  // Walked from the end so removing the current element leaves the remaining
                  // indexes valid.
                  for (int li = leftList.size() - 1; li >= 0; li--) {
                  	   left = leftList.get(li);
                  	   
                  	   boolean matchFound = false;
                  	   // The left library's actual interface, reused for every right candidate.
                  	   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
   		 
   				  	   // find the first similar right object
                  	   for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                             // Right candidates come from the end of the list as well.
                             right = rightList.get(ri);
            	                             
                             // Libraries accepted by CompareUtil.isSameObject are consumed with no
                             // entry.
                             if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	                 leftList.remove(left);
               	                 rightList.remove(right);
               	                 matchFound = true;
	                             break;
                             } else {
                             	logger.trace("(librariessame object NOT found.");
                  	            
                             	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          	 
                         	    // WebSphereSharedLibrary, the declared element type, goes into the
                         	    // lookup with both actual interfaces.
                         	    Map<Integer, String> compareClassInfo 
                         	    	=  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary");   
                	                 
                         	   Set keys = compareClassInfo.keySet();
                               Iterator iter = keys.iterator();
                               
                               // Only the first key; an empty map ends the libraries pairing at
                               // the outer catch.
                               Integer compareCase = (Integer)iter.next();
                               String compareClassName = (String)compareClassInfo.get(compareCase);

                               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                              // Both libraries are wrapped in the class named by the map.
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);                      

                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);                      

                              logger.debug("(libraries leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      
                              // Only similar libraries are compared and consumed.
                              if (compareLeft.similarObject(compareRight)) {
               	           
                                  logger.debug("****** calling compareObject for attribute libraries");
               	 
                                  // refMap is shared with the nested comparison.
                                  ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              
                                  // Differences found: recorded as a match entry.
                                  if (!r.isEmpty()) {
               	                     arrayCmp.addNestedResultsMatch(r);
                                  } else {
                   		              // Empty r: the interface check follows.
                   		              boolean diff = false;
                   		 
                   		              String leftCompareClassName = null;
							          String rightCompareClassName = null;
               	 		 
							          switch (compareCase.intValue()) {
               	    		              // Same interface, no differences: equal libraries,
               	    		              // nothing recorded.
               	    		              case 1:
               	    			                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			                break;
               	    		 
               	    		              // Right library's interface extends the left's; its own
               	    		              // attributes decide.
               	    		              case 2:
               	    			                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			                compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			                // True when the right library sets an attribute of
               	    			                // its own interface.
               	    			                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
                  	    					            // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
                  	    				 
                  	    	    	                    Class sClass = rightActualClass;
         					    	 
                  	    	    	 	            logger.trace("sClass name: " + sClass.getName());
                  	    	    	 	     
                  	    	    	 	            // The left interface bounds the climb.
                  	    	    	 	            Class rootCls = Class.forName(leftActualClass.getName());

                  	    	    	 	            boolean ctd = true;
                  	    	    	 	            // One level of the right library's interfaces per
                  	    	    	 	            // pass.
                  	    	    	 	            while (ctd) {
                   		      	    	                Class[] supers = sClass.getInterfaces(); 
                    		      	    	            for (int i = 0; i < supers.length; i++) {
        				                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	                // At the left interface nothing was found: warning
                          	    	    	                // only.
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
                         	                                // An intermediate interface's own attributes decide.
                         	                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                                compareRight.setOriginalObject((ModelObject)right);
                          	                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }    
                          	    	       	            // First hit records the match entry and ends the
                          	    	       	            // climb.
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

               	    		              // Mirror case: the left library's own attributes decide.
               	    		              case 3:
               	                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                compareLeft.setOriginalObject((ModelObject)left);

               	                                // True when the left library sets an attribute of
               	                                // its own interface.
               	                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                                if (diff) {
                  			                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
                     			                } else {
                 	    					                // walk up the left object's interfaces, checking each type assignable to the right type
                 	    				 
                 	    	    	                        Class sClass = leftActualClass;
         					    	 
                 	    	    	 	                logger.trace("sClass name: " + sClass.getName());
                 	    	    	 	     
                 	    	    	 	                // The climb aims at the right interface.
                 	    	    	 	                Class rootCls = Class.forName(rightActualClass.getName());

                 	    	    	 	                boolean ctd = true;
                 	    	    	 	                while (ctd) {
                   		      	    	                    Class[] supers = sClass.getInterfaces(); 
                    		      	    	                for (int i = 0; i < supers.length; i++) {
        				                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	                    // Reaching the right interface: warning, no entry.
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
               	                                                // An intermediate interface's own attributes decide.
               	                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                                compareLeft.setOriginalObject((ModelObject)left);
               	                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }    
                          	    	       	                // First hit records and ends the climb.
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
                   	    		 
               	    		              // Siblings: left own attributes first, then right.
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
               	      			         
               	    				                // Checked only when the left library has none of its
               	    				                // own attributes set.
               	    				                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			                if (diff) {
                   					                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                // Neither sibling has own attributes set: warning
               	    				                // only.
               	    				                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                } }
               	    			                 break;
               	    		 
               	    		              // Logged only; the pair is consumed.
               	    		              case 5:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			                break;
               	    			 
               	    		              // Logged; the libraries count as matched.
               	    		              case 6:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                break;
               	    			 
               	    		              default:
               	    		          }
                                 }
              
                                 // The similar pair is consumed whatever was recorded.
                                 logger.debug("(librariessimilar object found.  shrinking list.");
                                 logger.debug("removing left: " + left);
                                 leftList.remove(left);
                                 logger.debug("removing right: " + right);
                                 rightList.remove(right);
                                 matchFound = true;
                                 break;
                          }
                      }
                   }
                  	       
                  	   // No partner: the library is left-only.
                  	   if (!matchFound) {
                   	      // Left-only libraries are wrapped in WebSphereSharedLibraryCompare.
                   	      compareLeft = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSharedLibraryCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary)left);
       		 	          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "libraries, right missing");
       		 	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  	   }
                    }
                    
               	    logger.debug("(libraries)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
                    // Unpaired right libraries, reported last first.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {   	                                //remaining right should map to left null
                         compareRight = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSharedLibraryCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary)rightList.get(ri));
   	    	   		       				
       		 	         logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "libraries, left missing");
       		 	         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
           } catch (Exception e) {
        	   // Logged; earlier entries are kept.
        	   logger.error(e.toString(), e);
           }

           // The array entry is added only when at least one element differs, so matching
           // collections leave no libraries key.
           if (!arrayCmp.isEmpty()) {
               results.addNestedResults("libraries", arrayCmp);
           }   

           // Elapsed time for libraries, debug only.
           long endtime = System.currentTimeMillis();
           logger.debug("array comparison for libraries(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSharedLibraryCompare)" + " exec time: " + (endtime - starttime));
    }
    
    /**
     * Pairs up the two nodes arrays. Elements found on both sides become match entries
     * when their contents differ, and unpaired elements become left-only or right-only entries.
     * For example, 3 left and 2 right with one pair gives 2 left-only and 1 right-only entries.
     */
    void compareAttribute_nodes(
    		WebSphereCellCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
       // Timing start for nodes, used only by the closing debug line.
       long starttime = System.currentTimeMillis();
       
       // Holds the node differences; attached only when non-empty.
       ArrayCompareResults arrayCmp = new ArrayCompareResults();
       
       Object[] leftArray = null;
       Object[] rightArray = null;
       Object left = null;
       Object right = null;
       	
       // If reading the left nodes throws, the right nodes are not read and both sides count as
       // absent.
       try {
           if (((WebSphereCell)this.getOriginalObject()).hasNodes())  {
        	    leftArray = ((WebSphereCell)this.getOriginalObject()).getNodes();
           }
           if (((WebSphereCell)obj.getOriginalObject()).hasNodes())  {
        	    rightArray = ((WebSphereCell)obj.getOriginalObject()).getNodes();
           }
       } catch (Exception e) {
       	logger.error(e.toString(), e);
       }
       
       try {
           ICompare compareLeft = null;
           ICompare compareRight = null;

           // Nodes on neither side adds nothing; an empty array and an unset attribute are treated
           // alike.
           if (((leftArray == null || leftArray.length == 0) 
            && (rightArray == null || rightArray.length == 0))) {
                 //do nothing

    	          } else if ((leftArray != null && leftArray.length != 0) 
    	               && (rightArray == null || rightArray.length == 0)) {
    	   	      // No right nodes: every left node is a left-only entry, in array order.
    	   	      for (int li = 0; li < leftArray.length; li++) {
    	   	         compareLeft = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNodeCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode)leftArray[li]);
    	  		 	 logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "nodes, right missing");
    	  		 	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			  }
    	          } else if ((rightArray != null && rightArray.length != 0) 
    	                  && (leftArray == null || leftArray.length == 0)) {
       	    	  // No left nodes: every right node is a right-only entry, in array order.
       	    	  for (int ri = 0; ri < rightArray.length; ri++) {
      	    	 	  compareRight = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNodeCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode)rightArray[ri]);
      	   		 	  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "nodes, left missing");
      	   		 	  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       	    	  }
    	          } else {
    	          
                  logger.debug("nodes(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                  // Pairing removes matched nodes from these lists.
                  List leftList = CompareUtil.array2List(leftArray);
                  List rightList = CompareUtil.array2List(rightArray);
                  
                  // Example: left [n] and right [n] holding the same node:
                  // CompareUtil.isSameObject accepts the pair at once, both are removed, and no
                  // entry is added, so nodes gets no key.
                  for (int li = leftList.size() - 1; li >= 0; li--) {
                  	   left = leftList.get(li);
                  	   
                  	   boolean matchFound = false;
                  	   // The left node's interface, reused for each right candidate.
                  	   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
   		 
   				  	   // find the first similar right object
                  	   for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                             // Right candidates are taken from the end.
                             right = rightList.get(ri);
            	                             
                             // A pair accepted by CompareUtil.isSameObject is consumed without
                             // comparison.
                             if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	                 leftList.remove(left);
               	                 rightList.remove(right);
               	                 matchFound = true;
	                             break;
                             } else {
                             	logger.trace("(nodessame object NOT found.");
                  	            
                             	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          	 
                         	    // WebSphereNode, the declared element type, goes into the lookup.
                         	    Map<Integer, String> compareClassInfo 
                         	    	=  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode");   
                	                 
                         	   Set keys = compareClassInfo.keySet();
                               Iterator iter = keys.iterator();
                               
                               // Only the first key; an empty map ends the nodes pairing at the
                               // outer catch.
                               Integer compareCase = (Integer)iter.next();
                               String compareClassName = (String)compareClassInfo.get(compareCase);

                               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                              // Both nodes are wrapped in the class named by the map.
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);                      

                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);                      

                              logger.debug("(nodes leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      
                              // Only similar nodes are compared; others wait for later left
                              // elements.
                              if (compareLeft.similarObject(compareRight)) {
               	           
                                  logger.debug("****** calling compareObject for attribute nodes");
               	 
                                  // The shared refMap keeps a node pair under comparison from
                                  // being entered again.
                                  ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              
                                  // Differences found: a match entry.
                                  if (!r.isEmpty()) {
               	                     arrayCmp.addNestedResultsMatch(r);
                                  } else {
                   		              // Empty r: the interface check follows.
                   		              boolean diff = false;
                   		 
                   		              String leftCompareClassName = null;
							          String rightCompareClassName = null;
               	 		 
							          switch (compareCase.intValue()) {
               	    		              // Same interface, no differences: nothing recorded.
               	    		              case 1:
               	    			                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			                break;
               	    		 
               	    		              // Right node's interface extends the left's; its own
               	    		              // attributes decide.
               	    		              case 2:
               	    			                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			                compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			                // True when the right node sets an attribute of its
               	    			                // own interface.
               	    			                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
                  	    					            // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
                  	    				 
                  	    	    	                    Class sClass = rightActualClass;
         					    	 
                  	    	    	 	            logger.trace("sClass name: " + sClass.getName());
                  	    	    	 	     
                  	    	    	 	            // The left interface bounds the climb.
                  	    	    	 	            Class rootCls = Class.forName(leftActualClass.getName());

                  	    	    	 	            boolean ctd = true;
                  	    	    	 	            // One level of the right node's interfaces per pass.
                  	    	    	 	            while (ctd) {
                   		      	    	                Class[] supers = sClass.getInterfaces(); 
                    		      	    	            for (int i = 0; i < supers.length; i++) {
        				                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	                // At the left interface nothing was found: warning
                          	    	    	                // only.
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
                         	                                // Intermediate interface; its own attributes decide.
                         	                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                                compareRight.setOriginalObject((ModelObject)right);
                          	                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }    
                          	    	       	            // First hit records the match entry and ends the
                          	    	       	            // climb.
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

               	    		              // Mirror case: the left node's own attributes decide.
               	    		              case 3:
               	                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                compareLeft.setOriginalObject((ModelObject)left);

               	                                // True when the left node sets an attribute of its
               	                                // own interface.
               	                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                                if (diff) {
                  			                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
                     			                } else {
                 	    					                // walk up the left object's interfaces, checking each type assignable to the right type
                 	    				 
                 	    	    	                        Class sClass = leftActualClass;
         					    	 
                 	    	    	 	                logger.trace("sClass name: " + sClass.getName());
                 	    	    	 	     
                 	    	    	 	                // The climb aims at the right interface.
                 	    	    	 	                Class rootCls = Class.forName(rightActualClass.getName());

                 	    	    	 	                boolean ctd = true;
                 	    	    	 	                while (ctd) {
                   		      	    	                    Class[] supers = sClass.getInterfaces(); 
                    		      	    	                for (int i = 0; i < supers.length; i++) {
        				                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	                    // Reaching the right interface: warning, no entry.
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
               	                                                // Intermediate interface on the left node's path;
               	                                                // its own attributes count.
               	                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                                compareLeft.setOriginalObject((ModelObject)left);
               	                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }    
                          	    	       	                // First hit records and ends the climb.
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
                   	    		 
               	    		              // Siblings: left own attributes first, then right.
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
               	      			         
               	    				                // Checked only when the left node has none of its
               	    				                // own attributes set.
               	    				                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			                if (diff) {
                   					                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                // No own attributes on either sibling: warning only.
               	    				                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                } }
               	    			                 break;
               	    		 
               	    		              // Logged only.
               	    		              case 5:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			                break;
               	    			 
               	    		              // Logged; the nodes count as matched.
               	    		              case 6:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                break;
               	    			 
               	    		              default:
               	    		          }
                                 }
              
                                 // The similar pair is consumed whatever was recorded.
                                 logger.debug("(nodessimilar object found.  shrinking list.");
                                 logger.debug("removing left: " + left);
                                 leftList.remove(left);
                                 logger.debug("removing right: " + right);
                                 rightList.remove(right);
                                 matchFound = true;
                                 break;
                          }
                      }
                   }
                  	       
                  	   // No partner found: the node is left-only.
                  	   if (!matchFound) {
                   	      // Left-only nodes are wrapped in WebSphereNodeCompare.
                   	      compareLeft = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNodeCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode)left);
       		 	          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "nodes, right missing");
       		 	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  	   }
                    }
                    
               	    logger.debug("(nodes)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
                    // Unpaired right nodes, reported last first.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {   	                                //remaining right should map to left null
                         compareRight = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNodeCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode)rightList.get(ri));
   	    	   		       				
       		 	         logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "nodes, left missing");
       		 	         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
           } catch (Exception e) {
        	   // Logged; the entries gathered so far are kept.
        	   logger.error(e.toString(), e);
           }

           // The array entry is added only when at least one element differs, so matching
           // collections leave no nodes key.
           if (!arrayCmp.isEmpty()) {
               results.addNestedResults("nodes", arrayCmp);
           }   

           // Elapsed time for nodes, debug only.
           long endtime = System.currentTimeMillis();
           logger.debug("array comparison for nodes(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNodeCompare)" + " exec time: " + (endtime - starttime));
    }
    
    /**
     * Compares the plain rootDirectory value with equals; no compare class is loaded.
     */
    void compareAttribute_rootDirectory(
    		WebSphereCellCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        // A failure is logged and leaves no rootDirectory entry.
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // Read only when the has-flag is set; an unset value stays null.
                if (((WebSphereCell)this.getOriginalObject()).hasRootDirectory())  {
            	    left = ((WebSphereCell)this.getOriginalObject()).getRootDirectory();
                    logger.debug("left=" + left);
                }
                if (((WebSphereCell)obj.getOriginalObject()).hasRootDirectory())  {
            	   right = ((WebSphereCell)obj.getOriginalObject()).getRootDirectory();
            	   logger.debug("right=" + right);
                }
                // Both missing adds nothing. Example: right value "d" with left unset gives a
                // PrimitiveCompareResults(null, "d").
                if (left != null || right != null) {
                   // Only the right side is set.
                   if (left == null) {
                      results.addNestedResults("rootDirectory", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      // Only the left side is set.
                      results.addNestedResults("rootDirectory", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "rootDirectory");
                      results.addNestedResults("rootDirectory", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   // Logged; compareObject continues with type.
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Compares the plain type value with equals, in the same way as rootDirectory.
     */
    void compareAttribute_type(
    		WebSphereCellCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        // A failure is logged and leaves no type entry.
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // Read only when the has-flag is set.
                if (((WebSphereCell)this.getOriginalObject()).hasType())  {
            	    left = ((WebSphereCell)this.getOriginalObject()).getType();
                    logger.debug("left=" + left);
                }
                if (((WebSphereCell)obj.getOriginalObject()).hasType())  {
            	   right = ((WebSphereCell)obj.getOriginalObject()).getType();
            	   logger.debug("right=" + right);
                }
                // Nothing is recorded when both sides lack a type.
                if (left != null || right != null) {
                   // Only the right side has a type: null on the left.
                   if (left == null) {
                      results.addNestedResults("type", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      // Only the left side has a type: null on the right.
                      results.addNestedResults("type", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "type");
                      results.addNestedResults("type", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   // Logged; compareObject continues with users.
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Pairs up the two users arrays. Elements found on both sides become match entries
     * when their contents differ, and unpaired elements become left-only or right-only entries.
     * For example, 3 left and 2 right with one pair gives 2 left-only and 1 right-only entries.
     */
    void compareAttribute_users(
    		WebSphereCellCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
       // Timing start for users, debug use only.
       long starttime = System.currentTimeMillis();
       
       // Collects user differences; dropped if empty.
       ArrayCompareResults arrayCmp = new ArrayCompareResults();
       
       Object[] leftArray = null;
       Object[] rightArray = null;
       Object left = null;
       Object right = null;
       	
       // A read failure leaves the unread side null.
       try {
           if (((WebSphereCell)this.getOriginalObject()).hasUsers())  {
        	    leftArray = ((WebSphereCell)this.getOriginalObject()).getUsers();
           }
           if (((WebSphereCell)obj.getOriginalObject()).hasUsers())  {
        	    rightArray = ((WebSphereCell)obj.getOriginalObject()).getUsers();
           }
       } catch (Exception e) {
       	logger.error(e.toString(), e);
       }
       
       try {
           ICompare compareLeft = null;
           ICompare compareRight = null;

           // Users on neither side adds nothing.
           if (((leftArray == null || leftArray.length == 0) 
            && (rightArray == null || rightArray.length == 0))) {
                 //do nothing

    	          } else if ((leftArray != null && leftArray.length != 0) 
    	               && (rightArray == null || rightArray.length == 0)) {
    	   	      // No right users: each left user is a left-only entry, in array order.
    	   	      for (int li = 0; li < leftArray.length; li++) {
    	   	         // Cast to WebSphereUser; a failure ends the listing.
    	   	         compareLeft = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUser)leftArray[li]);
    	  		 	 logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "users, right missing");
    	  		 	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			  }
    	          } else if ((rightArray != null && rightArray.length != 0) 
    	                  && (leftArray == null || leftArray.length == 0)) {
       	    	  // No left users: each right user is a right-only entry, in array order.
       	    	  for (int ri = 0; ri < rightArray.length; ri++) {
      	    	 	  compareRight = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUser)rightArray[ri]);
      	   		 	  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "users, left missing");
      	   		 	  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       	    	  }
    	          } else {
    	          
                  logger.debug("users(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                  // Matched users are removed from these lists.
                  List leftList = CompareUtil.array2List(leftArray);
                  List rightList = CompareUtil.array2List(rightArray);
                  
                  // Walked from the end so removals leave the remaining indexes valid.
                  for (int li = leftList.size() - 1; li >= 0; li--) {
                  	   left = leftList.get(li);
                  	   
                  	   boolean matchFound = false;
                  	   // The left user's interface, reused for each right candidate.
                  	   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
   		 
   				  	   // find the first similar right object
                  	   for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                             // Right candidates come from the end of the list.
                             right = rightList.get(ri);
            	                             
                             // Users accepted by CompareUtil.isSameObject are consumed without
                             // comparison.
                             if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	                 leftList.remove(left);
               	                 rightList.remove(right);
               	                 matchFound = true;
	                             break;
                             } else {
                             	logger.trace("(userssame object NOT found.");
                  	            
                             	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          	 
                         	    // WebSphereUser, the declared element type, goes into the lookup.
                         	    Map<Integer, String> compareClassInfo 
                         	    	=  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUser");   
                	                 
                         	   Set keys = compareClassInfo.keySet();
                               Iterator iter = keys.iterator();
                               
                               // Only the first key; an empty map ends the users pairing.
                               Integer compareCase = (Integer)iter.next();
                               String compareClassName = (String)compareClassInfo.get(compareCase);

                               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                              // Both users are wrapped in the class named by the map.
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);                      

                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);                      

                              logger.debug("(users leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      
                              // Only similar users are compared and consumed.
                              if (compareLeft.similarObject(compareRight)) {
               	           
                                  logger.debug("****** calling compareObject for attribute users");
               	 
                                  // refMap is shared with the nested comparison.
                                  ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              
                                  // Differences found: a match entry.
                                  if (!r.isEmpty()) {
               	                     arrayCmp.addNestedResultsMatch(r);
                                  } else {
                   		              // Empty r: the interface check follows.
                   		              boolean diff = false;
                   		 
                   		              String leftCompareClassName = null;
							          String rightCompareClassName = null;
               	 		 
							          switch (compareCase.intValue()) {
               	    		              // Same interface, no differences: nothing recorded.
               	    		              case 1:
               	    			                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			                break;
               	    		 
               	    		              // Example: left user typed as WebSphereUser and right
               	    		              // user of a subtype interface S that sets one attribute
               	    		              // of S: this case applies, hasNotNullAttr of S's compare
               	    		              // class is true, and r gains "Object Class Type" with
               	    		              // the two interface names.
               	    		              case 2:
               	    			                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			                compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			                // True when the right user sets an attribute of its
               	    			                // own interface.
               	    			                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
                  	    					            // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
                  	    				 
                  	    	    	                    Class sClass = rightActualClass;
         					    	 
                  	    	    	 	            logger.trace("sClass name: " + sClass.getName());
                  	    	    	 	     
                  	    	    	 	            // The left interface bounds the climb.
                  	    	    	 	            Class rootCls = Class.forName(leftActualClass.getName());

                  	    	    	 	            boolean ctd = true;
                  	    	    	 	            // One level of the right user's interfaces per pass.
                  	    	    	 	            while (ctd) {
                   		      	    	                Class[] supers = sClass.getInterfaces(); 
                    		      	    	            for (int i = 0; i < supers.length; i++) {
        				                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	                // At the left interface nothing was found: warning
                          	    	    	                // only.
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
                         	                                // Intermediate interface; its own attributes decide.
                         	                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                                compareRight.setOriginalObject((ModelObject)right);
                          	                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }    
                          	    	       	            // First hit records and ends the climb.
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

               	    		              // Mirror case: the left user's own attributes decide.
               	    		              case 3:
               	                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                compareLeft.setOriginalObject((ModelObject)left);

               	                                // True when the left user sets an attribute of its
               	                                // own interface.
               	                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                                if (diff) {
                  			                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
                     			                } else {
                 	    					                // walk up the left object's interfaces, checking each type assignable to the right type
                 	    				 
                 	    	    	                        Class sClass = leftActualClass;
         					    	 
                 	    	    	 	                logger.trace("sClass name: " + sClass.getName());
                 	    	    	 	     
                 	    	    	 	                // The climb aims at the right interface.
                 	    	    	 	                Class rootCls = Class.forName(rightActualClass.getName());

                 	    	    	 	                boolean ctd = true;
                 	    	    	 	                while (ctd) {
                   		      	    	                    Class[] supers = sClass.getInterfaces(); 
                    		      	    	                for (int i = 0; i < supers.length; i++) {
        				                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	                    // Reaching the right interface: warning, no entry.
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
               	                                                // Intermediate interface on the left user's path.
               	                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                                compareLeft.setOriginalObject((ModelObject)left);
               	                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }    
                          	    	       	                // First hit records and ends the climb.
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
                   	    		 
               	    		              // Siblings: left own attributes first, then right.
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
               	      			         
               	    				                // Checked only when the left user has none of its
               	    				                // own attributes set.
               	    				                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			                if (diff) {
                   					                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                // No own attributes on either sibling: warning only.
               	    				                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                } }
               	    			                 break;
               	    		 
               	    		              // Logged only.
               	    		              case 5:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			                break;
               	    			 
               	    		              // Logged; the users count as matched.
               	    		              case 6:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                break;
               	    			 
               	    		              default:
               	    		          }
                                 }
              
                                 // The similar pair is consumed whatever was recorded.
                                 logger.debug("(userssimilar object found.  shrinking list.");
                                 logger.debug("removing left: " + left);
                                 leftList.remove(left);
                                 logger.debug("removing right: " + right);
                                 rightList.remove(right);
                                 matchFound = true;
                                 break;
                          }
                      }
                   }
                  	       
                  	   // No partner: the user is left-only.
                  	   if (!matchFound) {
                   	      // Left-only users are wrapped in WebSphereUserCompare.
                   	      compareLeft = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUser)left);
       		 	          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "users, right missing");
       		 	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  	   }
                    }
                    
               	    logger.debug("(users)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
                    // Unpaired right users, reported last first.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {   	                                //remaining right should map to left null
                         compareRight = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUser)rightList.get(ri));
   	    	   		       				
       		 	         logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "users, left missing");
       		 	         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
           } catch (Exception e) {
        	   // Logged; earlier entries are kept.
        	   logger.error(e.toString(), e);
           }

           // The array entry is added only when at least one element differs, so matching
           // collections leave no users key.
           if (!arrayCmp.isEmpty()) {
               results.addNestedResults("users", arrayCmp);
           }   

           // Elapsed time for users, debug only.
           long endtime = System.currentTimeMillis();
           logger.debug("array comparison for users(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare)" + " exec time: " + (endtime - starttime));
    }
    
    /**
     * Pairs up the two variables arrays. Elements found on both sides become match entries
     * when their contents differ, and unpaired elements become left-only or right-only entries.
     * For example, 3 left and 2 right with one pair gives 2 left-only and 1 right-only entries.
     */
    void compareAttribute_variables(
    		WebSphereCellCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
       // Timing start for variables, debug use only.
       long starttime = System.currentTimeMillis();
       
       // Collects variable differences; dropped if empty.
       ArrayCompareResults arrayCmp = new ArrayCompareResults();
       
       Object[] leftArray = null;
       Object[] rightArray = null;
       Object left = null;
       Object right = null;
       	
       // A read failure leaves the unread side null.
       try {
           if (((WebSphereCell)this.getOriginalObject()).hasVariables())  {
        	    leftArray = ((WebSphereCell)this.getOriginalObject()).getVariables();
           }
           if (((WebSphereCell)obj.getOriginalObject()).hasVariables())  {
        	    rightArray = ((WebSphereCell)obj.getOriginalObject()).getVariables();
           }
       } catch (Exception e) {
       	logger.error(e.toString(), e);
       }
       
       try {
           ICompare compareLeft = null;
           ICompare compareRight = null;

           // Variables on neither side adds nothing.
           if (((leftArray == null || leftArray.length == 0) 
            && (rightArray == null || rightArray.length == 0))) {
                 //do nothing

    	          } else if ((leftArray != null && leftArray.length != 0) 
    	               && (rightArray == null || rightArray.length == 0)) {
    	   	      // No right variables: each left variable is a left-only entry.
    	   	      for (int li = 0; li < leftArray.length; li++) {
    	   	         compareLeft = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVariableCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable)leftArray[li]);
    	  		 	 logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "variables, right missing");
    	  		 	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			  }
    	          } else if ((rightArray != null && rightArray.length != 0) 
    	                  && (leftArray == null || leftArray.length == 0)) {
       	    	  // No left variables: each right variable is a right-only entry.
       	    	  for (int ri = 0; ri < rightArray.length; ri++) {
      	    	 	  compareRight = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVariableCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable)rightArray[ri]);
      	   		 	  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "variables, left missing");
      	   		 	  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       	    	  }
    	          } else {
    	          
                  logger.debug("variables(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                  // Matched variables are removed from these lists.
                  List leftList = CompareUtil.array2List(leftArray);
                  List rightList = CompareUtil.array2List(rightArray);
                  
                  // Walked from the end so removals leave the remaining indexes valid.
                  for (int li = leftList.size() - 1; li >= 0; li--) {
                  	   left = leftList.get(li);
                  	   
                  	   boolean matchFound = false;
                  	   // The left variable's interface, reused for each right candidate.
                  	   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
   		 
   				  	   // find the first similar right object
                  	   for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                             // Right candidates come from the end of the list.
                             right = rightList.get(ri);
            	                             
                             // Variables accepted by CompareUtil.isSameObject are consumed without
                             // comparison.
                             if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	                 leftList.remove(left);
               	                 rightList.remove(right);
               	                 matchFound = true;
	                             break;
                             } else {
                             	logger.trace("(variablessame object NOT found.");
                  	            
                             	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          	 
                         	    // WebSphereVariable, the declared element type, goes into the
                         	    // lookup.
                         	    Map<Integer, String> compareClassInfo 
                         	    	=  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable");   
                	                 
                         	   Set keys = compareClassInfo.keySet();
                               Iterator iter = keys.iterator();
                               
                               // Only the first key; an empty map ends the variables pairing.
                               Integer compareCase = (Integer)iter.next();
                               String compareClassName = (String)compareClassInfo.get(compareCase);

                               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                              // Both variables are wrapped in the class named by the map.
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);                      

                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);                      

                              logger.debug("(variables leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      
                              // Only similar variables are compared and consumed.
                              if (compareLeft.similarObject(compareRight)) {
               	           
                                  logger.debug("****** calling compareObject for attribute variables");
               	 
                                  // refMap is shared with the nested comparison.
                                  ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              
                                  // Differences found: a match entry.
                                  if (!r.isEmpty()) {
               	                     arrayCmp.addNestedResultsMatch(r);
                                  } else {
                   		              // Empty r: the interface check follows.
                   		              boolean diff = false;
                   		 
                   		              String leftCompareClassName = null;
							          String rightCompareClassName = null;
               	 		 
							          switch (compareCase.intValue()) {
               	    		              // Same interface, no differences: nothing recorded.
               	    		              case 1:
               	    			                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			                break;
               	    		 
               	    		              // Right variable's interface extends the left's; its own
               	    		              // attributes decide.
               	    		              case 2:
               	    			                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			                compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			                // True when the right variable sets an attribute of
               	    			                // its own interface.
               	    			                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
                  	    					            // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
                  	    				 
                  	    	    	                    Class sClass = rightActualClass;
         					    	 
                  	    	    	 	            logger.trace("sClass name: " + sClass.getName());
                  	    	    	 	     
                  	    	    	 	            // The left interface bounds the climb.
                  	    	    	 	            Class rootCls = Class.forName(leftActualClass.getName());

                  	    	    	 	            boolean ctd = true;
                  	    	    	 	            // One level of the right variable's interfaces per
                  	    	    	 	            // pass.
                  	    	    	 	            while (ctd) {
                   		      	    	                Class[] supers = sClass.getInterfaces(); 
                    		      	    	            for (int i = 0; i < supers.length; i++) {
        				                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	                // At the left interface nothing was found: warning
                          	    	    	                // only.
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
                         	                                // Intermediate interface; its own attributes decide.
                         	                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                                compareRight.setOriginalObject((ModelObject)right);
                          	                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }    
                          	    	       	            // First hit records and ends the climb.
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

               	    		              // Mirror case: the left variable's own attributes
               	    		              // decide.
               	    		              case 3:
               	                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                compareLeft.setOriginalObject((ModelObject)left);

               	                                // True when the left variable sets an attribute of
               	                                // its own interface.
               	                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                                if (diff) {
                  			                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
                     			                } else {
                 	    					                // walk up the left object's interfaces, checking each type assignable to the right type
                 	    				 
                 	    	    	                        Class sClass = leftActualClass;
         					    	 
                 	    	    	 	                logger.trace("sClass name: " + sClass.getName());
                 	    	    	 	     
                 	    	    	 	                // The climb aims at the right interface.
                 	    	    	 	                Class rootCls = Class.forName(rightActualClass.getName());

                 	    	    	 	                boolean ctd = true;
                 	    	    	 	                while (ctd) {
                   		      	    	                    Class[] supers = sClass.getInterfaces(); 
                    		      	    	                for (int i = 0; i < supers.length; i++) {
        				                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	                    // Reaching the right interface: warning, no entry.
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
               	                                                // Intermediate interface on the left variable's
               	                                                // path.
               	                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                                compareLeft.setOriginalObject((ModelObject)left);
               	                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }    
                          	    	       	                // First hit records and ends the climb.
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
                   	    		 
               	    		              // Example: left variable of interface A and right of
               	    		              // interface B, neither extending the other: if A's
               	    		              // compare class finds no set attribute but B's finds
               	    		              // one, the difference is recorded from the right-side
               	    		              // check.
               	    		              case 4:
               	    			                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

               	    			                // left
               	    			                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				                compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			                // Own attributes on the left are enough to record
               	    			                // the difference.
               	    			                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                //right
               	    				                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				                compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				                // Checked only when the left variable has none of
               	    				                // its own attributes set.
               	    				                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			                if (diff) {
                   					                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                // No own attributes on either sibling: warning only.
               	    				                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                } }
               	    			                 break;
               	    		 
               	    		              // Logged only.
               	    		              case 5:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			                break;
               	    			 
               	    		              // Logged; the variables count as matched.
               	    		              case 6:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                break;
               	    			 
               	    		              default:
               	    		          }
                                 }
              
                                 // The similar pair is consumed whatever was recorded.
                                 logger.debug("(variablessimilar object found.  shrinking list.");
                                 logger.debug("removing left: " + left);
                                 leftList.remove(left);
                                 logger.debug("removing right: " + right);
                                 rightList.remove(right);
                                 matchFound = true;
                                 break;
                          }
                      }
                   }
                  	       
                  	   // No partner: the variable is left-only.
                  	   if (!matchFound) {
                   	      // Left-only variables are wrapped in WebSphereVariableCompare.
                   	      compareLeft = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVariableCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable)left);
       		 	          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "variables, right missing");
       		 	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  	   }
                    }
                    
               	    logger.debug("(variables)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
                    // Unpaired right variables, reported last first.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {   	                                //remaining right should map to left null
                         compareRight = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVariableCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable)rightList.get(ri));
   	    	   		       				
       		 	         logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "variables, left missing");
       		 	         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
           } catch (Exception e) {
        	   // Logged; earlier entries are kept.
        	   logger.error(e.toString(), e);
           }

           // The array entry is added only when at least one element differs, so matching
           // collections leave no variables key.
           if (!arrayCmp.isEmpty()) {
               results.addNestedResults("variables", arrayCmp);
           }   

           // Elapsed time for variables, debug only.
           long endtime = System.currentTimeMillis();
           logger.debug("array comparison for variables(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVariableCompare)" + " exec time: " + (endtime - starttime));
    }
    
    /**
     * Pairs up the two virtualHosts arrays. Elements found on both sides become match entries
     * when their contents differ, and unpaired elements become left-only or right-only entries.
     * For example, 3 left and 2 right with one pair gives 2 left-only and 1 right-only entries.
     */
    void compareAttribute_virtualHosts(
    		WebSphereCellCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
       // Timing start for virtualHosts, debug use only.
       long starttime = System.currentTimeMillis();
       
       // Collects virtual host differences; dropped if empty.
       ArrayCompareResults arrayCmp = new ArrayCompareResults();
       
       Object[] leftArray = null;
       Object[] rightArray = null;
       Object left = null;
       Object right = null;
       	
       // A read failure leaves the unread side null.
       try {
           if (((WebSphereCell)this.getOriginalObject()).hasVirtualHosts())  {
        	    leftArray = ((WebSphereCell)this.getOriginalObject()).getVirtualHosts();
           }
           if (((WebSphereCell)obj.getOriginalObject()).hasVirtualHosts())  {
        	    rightArray = ((WebSphereCell)obj.getOriginalObject()).getVirtualHosts();
           }
       } catch (Exception e) {
       	logger.error(e.toString(), e);
       }
       
       try {
           ICompare compareLeft = null;
           ICompare compareRight = null;

           // Virtual hosts on neither side adds nothing.
           if (((leftArray == null || leftArray.length == 0) 
            && (rightArray == null || rightArray.length == 0))) {
                 //do nothing

    	          } else if ((leftArray != null && leftArray.length != 0) 
    	               && (rightArray == null || rightArray.length == 0)) {
    	   	      // No right virtual hosts: each left one is a left-only entry.
    	   	      for (int li = 0; li < leftArray.length; li++) {
    	   	         compareLeft = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVirtualHostCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost)leftArray[li]);
    	  		 	 logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "virtualHosts, right missing");
    	  		 	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			  }
    	          } else if ((rightArray != null && rightArray.length != 0) 
    	                  && (leftArray == null || leftArray.length == 0)) {
       	    	  // No left virtual hosts: each right one is a right-only entry.
       	    	  for (int ri = 0; ri < rightArray.length; ri++) {
      	    	 	  compareRight = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVirtualHostCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost)rightArray[ri]);
      	   		 	  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "virtualHosts, left missing");
      	   		 	  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       	    	  }
    	          } else {
    	          
                  logger.debug("virtualHosts(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                  // Matched virtual hosts are removed from these lists.
                  List leftList = CompareUtil.array2List(leftArray);
                  List rightList = CompareUtil.array2List(rightArray);
                  
                  // Walked from the end so removals leave the remaining indexes valid.
                  for (int li = leftList.size() - 1; li >= 0; li--) {
                  	   left = leftList.get(li);
                  	   
                  	   boolean matchFound = false;
                  	   // The left virtual host's interface, reused for each right candidate.
                  	   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
   		 
   				  	   // find the first similar right object
                  	   for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                             // Right candidates come from the end of the list.
                             right = rightList.get(ri);
            	                             
                             // Virtual hosts accepted by CompareUtil.isSameObject are consumed
                             // without comparison.
                             if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	                 leftList.remove(left);
               	                 rightList.remove(right);
               	                 matchFound = true;
	                             break;
                             } else {
                             	logger.trace("(virtualHostssame object NOT found.");
                  	            
                             	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          	 
                         	    // WebSphereVirtualHost, the declared element type, goes into the
                         	    // lookup.
                         	    Map<Integer, String> compareClassInfo 
                         	    	=  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost");   
                	                 
                         	   Set keys = compareClassInfo.keySet();
                               Iterator iter = keys.iterator();
                               
                               // Example: if getCompareClassInfo returns an empty map, next()
                               // throws NoSuchElementException; the outer catch logs it, the
                               // remaining virtual hosts are not paired or listed, and only
                               // entries added before are attached.
                               Integer compareCase = (Integer)iter.next();
                               String compareClassName = (String)compareClassInfo.get(compareCase);

                               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                              // Both virtual hosts are wrapped in the class named by the map.
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);                      

                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);                      

                              logger.debug("(virtualHosts leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      
                              // Only similar virtual hosts are compared and consumed.
                              if (compareLeft.similarObject(compareRight)) {
               	           
                                  logger.debug("****** calling compareObject for attribute virtualHosts");
               	 
                                  // refMap is shared with the nested comparison.
                                  ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              
                                  // Differences found: a match entry.
                                  if (!r.isEmpty()) {
               	                     arrayCmp.addNestedResultsMatch(r);
                                  } else {
                   		              // Empty r: the interface check follows.
                   		              boolean diff = false;
                   		 
                   		              String leftCompareClassName = null;
							          String rightCompareClassName = null;
               	 		 
							          switch (compareCase.intValue()) {
               	    		              // Same interface, no differences: nothing recorded.
               	    		              case 1:
               	    			                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			                break;
               	    		 
               	    		              // Right virtual host's interface extends the left's; its
               	    		              // own attributes decide.
               	    		              case 2:
               	    			                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			                compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			                // True when the right virtual host sets an attribute
               	    			                // of its own interface.
               	    			                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
                  	    					            // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
                  	    				 
                  	    	    	                    Class sClass = rightActualClass;
         					    	 
                  	    	    	 	            logger.trace("sClass name: " + sClass.getName());
                  	    	    	 	     
                  	    	    	 	            // The left interface bounds the climb.
                  	    	    	 	            Class rootCls = Class.forName(leftActualClass.getName());

                  	    	    	 	            boolean ctd = true;
                  	    	    	 	            // One level of the right virtual host's interfaces
                  	    	    	 	            // per pass.
                  	    	    	 	            while (ctd) {
                   		      	    	                Class[] supers = sClass.getInterfaces(); 
                    		      	    	            for (int i = 0; i < supers.length; i++) {
        				                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	                // At the left interface nothing was found: warning
                          	    	    	                // only.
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
                         	                                // Intermediate interface; its own attributes decide.
                         	                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                                compareRight.setOriginalObject((ModelObject)right);
                          	                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }    
                          	    	       	            // First hit records and ends the climb.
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

               	    		              // Mirror case: the left virtual host's own attributes
               	    		              // decide.
               	    		              case 3:
               	                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                compareLeft.setOriginalObject((ModelObject)left);

               	                                // True when the left virtual host sets an attribute
               	                                // of its own interface.
               	                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                                if (diff) {
                  			                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
                     			                } else {
                 	    					                // walk up the left object's interfaces, checking each type assignable to the right type
                 	    				 
                 	    	    	                        Class sClass = leftActualClass;
         					    	 
                 	    	    	 	                logger.trace("sClass name: " + sClass.getName());
                 	    	    	 	     
                 	    	    	 	                // The climb aims at the right interface.
                 	    	    	 	                Class rootCls = Class.forName(rightActualClass.getName());

                 	    	    	 	                boolean ctd = true;
                 	    	    	 	                while (ctd) {
                   		      	    	                    Class[] supers = sClass.getInterfaces(); 
                    		      	    	                for (int i = 0; i < supers.length; i++) {
        				                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	                    // Reaching the right interface: warning, no entry.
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
               	                                                // Intermediate interface on the left virtual host's
               	                                                // path.
               	                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                                compareLeft.setOriginalObject((ModelObject)left);
               	                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }    
                          	    	       	                // First hit records and ends the climb.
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
                   	    		 
               	    		              // Siblings: left own attributes first, then right.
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
               	      			         
               	    				                // Checked only when the left virtual host has none
               	    				                // of its own attributes set.
               	    				                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			                if (diff) {
                   					                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                // No own attributes on either sibling: warning only.
               	    				                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                } }
               	    			                 break;
               	    		 
               	    		              // Logged only.
               	    		              case 5:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			                break;
               	    			 
               	    		              // Logged; the virtual hosts count as matched.
               	    		              case 6:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                break;
               	    			 
               	    		              default:
               	    		          }
                                 }
              
                                 // The similar pair is consumed whatever was recorded.
                                 logger.debug("(virtualHostssimilar object found.  shrinking list.");
                                 logger.debug("removing left: " + left);
                                 leftList.remove(left);
                                 logger.debug("removing right: " + right);
                                 rightList.remove(right);
                                 matchFound = true;
                                 break;
                          }
                      }
                   }
                  	       
                  	   // No partner: the virtual host is left-only.
                  	   if (!matchFound) {
                   	      // Left-only virtual hosts are wrapped in WebSphereVirtualHostCompare.
                   	      compareLeft = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVirtualHostCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost)left);
       		 	          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "virtualHosts, right missing");
       		 	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  	   }
                    }
                    
               	    logger.debug("(virtualHosts)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
                    // Unpaired right virtual hosts, reported last first.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {   	                                //remaining right should map to left null
                         compareRight = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVirtualHostCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost)rightList.get(ri));
   	    	   		       				
       		 	         logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "virtualHosts, left missing");
       		 	         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
           } catch (Exception e) {
        	   // Logged; earlier entries are kept.
        	   logger.error(e.toString(), e);
           }

           // The array entry is added only when at least one element differs, so matching
           // collections leave no virtualHosts key.
           if (!arrayCmp.isEmpty()) {
               results.addNestedResults("virtualHosts", arrayCmp);
           }   

           // Elapsed time for virtualHosts, debug only.
           long endtime = System.currentTimeMillis();
           logger.debug("array comparison for virtualHosts(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVirtualHostCompare)" + " exec time: " + (endtime - starttime));
    }
    
    /**
     * Pairs up the two WASRoles arrays. Elements found on both sides become match entries
     * when their contents differ, and unpaired elements become left-only or right-only entries.
     * For example, 3 left and 2 right with one pair gives 2 left-only and 1 right-only entries.
     */
    void compareAttribute_WASRoles(
    		WebSphereCellCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
       // Timing start for WASRoles, debug use only.
       long starttime = System.currentTimeMillis();
       
       // Collects role differences; dropped if empty.
       ArrayCompareResults arrayCmp = new ArrayCompareResults();
       
       Object[] leftArray = null;
       Object[] rightArray = null;
       Object left = null;
       Object right = null;
       	
       // A read failure leaves the unread side null.
       try {
           if (((WebSphereCell)this.getOriginalObject()).hasWASRoles())  {
        	    leftArray = ((WebSphereCell)this.getOriginalObject()).getWASRoles();
           }
           if (((WebSphereCell)obj.getOriginalObject()).hasWASRoles())  {
        	    rightArray = ((WebSphereCell)obj.getOriginalObject()).getWASRoles();
           }
       } catch (Exception e) {
       	logger.error(e.toString(), e);
       }
       
       try {
           ICompare compareLeft = null;
           ICompare compareRight = null;

           // Roles on neither side adds nothing.
           if (((leftArray == null || leftArray.length == 0) 
            && (rightArray == null || rightArray.length == 0))) {
                 //do nothing

    	          } else if ((leftArray != null && leftArray.length != 0) 
    	               && (rightArray == null || rightArray.length == 0)) {
    	   	      // No right roles: each left role is a left-only entry, in array order.
    	   	      for (int li = 0; li < leftArray.length; li++) {
    	   	         compareLeft = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereRoleCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereRole)leftArray[li]);
    	  		 	 logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "WASRoles, right missing");
    	  		 	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			  }
    	          } else if ((rightArray != null && rightArray.length != 0) 
    	                  && (leftArray == null || leftArray.length == 0)) {
       	    	  // No left roles: each right role is a right-only entry, in array order.
       	    	  for (int ri = 0; ri < rightArray.length; ri++) {
      	    	 	  compareRight = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereRoleCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereRole)rightArray[ri]);
      	   		 	  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "WASRoles, left missing");
      	   		 	  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       	    	  }
    	          } else {
    	          
                  logger.debug("WASRoles(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                  // Matched roles are removed from these lists.
                  List leftList = CompareUtil.array2List(leftArray);
                  List rightList = CompareUtil.array2List(rightArray);
                  
                  // Example of entry order: left [r1, r2, r3] with no partners on the right gives
                  // left-only entries r3, r2, r1, because unmatched left roles are added as the
                  // loop walks from the end.
                  for (int li = leftList.size() - 1; li >= 0; li--) {
                  	   left = leftList.get(li);
                  	   
                  	   boolean matchFound = false;
                  	   // The left role's interface, reused for each right candidate.
                  	   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
   		 
   				  	   // find the first similar right object
                  	   for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                             // Right candidates come from the end of the list.
                             right = rightList.get(ri);
            	                             
                             // Roles accepted by CompareUtil.isSameObject are consumed without
                             // comparison.
                             if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	                 leftList.remove(left);
               	                 rightList.remove(right);
               	                 matchFound = true;
	                             break;
                             } else {
                             	logger.trace("(WASRolessame object NOT found.");
                  	            
                             	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          	 
                         	    // WebSphereRole, the declared element type, goes into the lookup.
                         	    Map<Integer, String> compareClassInfo 
                         	    	=  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereRole");   
                	                 
                         	   Set keys = compareClassInfo.keySet();
                               Iterator iter = keys.iterator();
                               
                               // Only the first key; an empty map ends the WASRoles pairing.
                               Integer compareCase = (Integer)iter.next();
                               String compareClassName = (String)compareClassInfo.get(compareCase);

                               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                              // Both roles are wrapped in the class named by the map.
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);                      

                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);                      

                              logger.debug("(WASRoles leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      
                              // Only similar roles are compared and consumed.
                              if (compareLeft.similarObject(compareRight)) {
               	           
                                  logger.debug("****** calling compareObject for attribute WASRoles");
               	 
                                  // refMap is shared with the nested comparison.
                                  ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              
                                  // Differences found: a match entry.
                                  if (!r.isEmpty()) {
               	                     arrayCmp.addNestedResultsMatch(r);
                                  } else {
                   		              // Empty r: the interface check follows.
                   		              boolean diff = false;
                   		 
                   		              String leftCompareClassName = null;
							          String rightCompareClassName = null;
               	 		 
							          switch (compareCase.intValue()) {
               	    		              // Same interface, no differences: nothing recorded.
               	    		              case 1:
               	    			                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			                break;
               	    		 
               	    		              // Right role's interface extends the left's; its own
               	    		              // attributes decide.
               	    		              case 2:
               	    			                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			                compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			                // True when the right role sets an attribute of its
               	    			                // own interface.
               	    			                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
                  	    					            // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
                  	    				 
                  	    	    	                    Class sClass = rightActualClass;
         					    	 
                  	    	    	 	            logger.trace("sClass name: " + sClass.getName());
                  	    	    	 	     
                  	    	    	 	            // The left interface bounds the climb.
                  	    	    	 	            Class rootCls = Class.forName(leftActualClass.getName());

                  	    	    	 	            boolean ctd = true;
                  	    	    	 	            // One level of the right role's interfaces per pass.
                  	    	    	 	            while (ctd) {
                   		      	    	                Class[] supers = sClass.getInterfaces(); 
                    		      	    	            for (int i = 0; i < supers.length; i++) {
        				                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	                // At the left interface nothing was found: warning
                          	    	    	                // only.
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
                         	                                // Intermediate interface; its own attributes decide.
                         	                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                                compareRight.setOriginalObject((ModelObject)right);
                          	                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }    
                          	    	       	            // First hit records and ends the climb.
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

               	    		              // Mirror case: the left role's own attributes decide.
               	    		              case 3:
               	                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                compareLeft.setOriginalObject((ModelObject)left);

               	                                // True when the left role sets an attribute of its
               	                                // own interface.
               	                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                                if (diff) {
                  			                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
                     			                } else {
                 	    					                // walk up the left object's interfaces, checking each type assignable to the right type
                 	    				 
                 	    	    	                        Class sClass = leftActualClass;
         					    	 
                 	    	    	 	                logger.trace("sClass name: " + sClass.getName());
                 	    	    	 	     
                 	    	    	 	                // The climb aims at the right interface.
                 	    	    	 	                Class rootCls = Class.forName(rightActualClass.getName());

                 	    	    	 	                boolean ctd = true;
                 	    	    	 	                while (ctd) {
                   		      	    	                    Class[] supers = sClass.getInterfaces(); 
                    		      	    	                for (int i = 0; i < supers.length; i++) {
        				                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	                    // Reaching the right interface: warning, no entry.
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
               	                                                // Intermediate interface on the left role's path.
               	                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                                compareLeft.setOriginalObject((ModelObject)left);
               	                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }    
                          	    	       	                // First hit records and ends the climb.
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
                   	    		 
               	    		              // Siblings: left own attributes first, then right.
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
               	      			         
               	    				                // Checked only when the left role has none of its
               	    				                // own attributes set.
               	    				                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			                if (diff) {
                   					                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                // No own attributes on either sibling: warning only.
               	    				                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                } }
               	    			                 break;
               	    		 
               	    		              // Logged only.
               	    		              case 5:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			                break;
               	    			 
               	    		              // Logged; the roles count as matched.
               	    		              case 6:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                break;
               	    			 
               	    		              default:
               	    		          }
                                 }
              
                                 // The similar pair is consumed whatever was recorded.
                                 logger.debug("(WASRolessimilar object found.  shrinking list.");
                                 logger.debug("removing left: " + left);
                                 leftList.remove(left);
                                 logger.debug("removing right: " + right);
                                 rightList.remove(right);
                                 matchFound = true;
                                 break;
                          }
                      }
                   }
                  	       
                  	   // No partner: the role is left-only.
                  	   if (!matchFound) {
                   	      // Left-only roles are wrapped in WebSphereRoleCompare.
                   	      compareLeft = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereRoleCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereRole)left);
       		 	          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "WASRoles, right missing");
       		 	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  	   }
                    }
                    
               	    logger.debug("(WASRoles)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
                    // Unpaired right roles, reported last first.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {   	                                //remaining right should map to left null
                         compareRight = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereRoleCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereRole)rightList.get(ri));
   	    	   		       				
       		 	         logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCellCompare - Diff = " + "WASRoles, left missing");
       		 	         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
           } catch (Exception e) {
        	   // Logged; earlier entries are kept.
        	   logger.error(e.toString(), e);
           }

           // The array entry is added only when at least one element differs, so matching
           // collections leave no WASRoles key.
           if (!arrayCmp.isEmpty()) {
               results.addNestedResults("WASRoles", arrayCmp);
           }   

           // Elapsed time for WASRoles, debug only.
           long endtime = System.currentTimeMillis();
           logger.debug("array comparison for WASRoles(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereRoleCompare)" + " exec time: " + (endtime - starttime));
    }
    
    /**
     * Starts a new comparison tree: a fresh TwoDimensionalMap means no pair counts as already
     * compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
  
     
 	/**
 	 * Compares the attributes of this WebSphereCell with those of o, after those of the superclass. The refMap records each visited
 	 * pair so that cycles in the object graph end with an empty result instead of recursing
 	 * without end.
 	 */
 	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
 	   // Read once for the interface names and the log line; the attribute methods read the
 	   // objects again through getOriginalObject.
 	   ModelObject thisOriginalObject = this.getOriginalObject();
 	   ModelObject thatOriginalObject = o.getOriginalObject();
 	   
 	   // getModelObjectInterface is called on both objects before the refMap check; the names
 	   // serve the debug line only.
 	   String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
 	   String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
 	   
 	   try {
           // A failure to read a guid is logged and the comparison goes on.
           logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + (this.getOriginalObject().getGuid()) + "  and that object " + rightActualClassName + " of guid " + (o.getOriginalObject().getGuid()));
 	   } catch (Exception e) {
 		   logger.error(e.toString(), e);
 	   }
 	   
 	   // The lookup uses this and o as its two keys; a pair already registered is answered with a
 	   // fresh result holding the two objects, and no attribute entries are added to it here.
 	   if (refMap.get(this, o) != null) {
 	      logger.debug("this " + this + " and o " + o + " have been compared already");
 	      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
 	   }
 	   
       // Called on both objects before any attribute comparison; the returned values are not used.
       thisOriginalObject.getAllAttributes();
       thatOriginalObject.getAllAttributes();
      
       // The superclass compares the attributes it declares and registers the pair in refMap;
       // the attributes of this class are added to the same results.
       ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
       
       // o may be a compare object of another class; only a WebSphereCellCompare partner gets the
       // cell's own attributes compared.
       WebSphereCellCompare obj = null;
       try {
    	   obj = (WebSphereCellCompare)o;
       } catch (Exception ex) {  
    	   // A partner of another class gets back only what the superclass compared.
    	   return results;
       }
 	   
 	   // Each call below writes at most one entry, keyed by its attribute name, into the same
 	   // results and catches its own exceptions, so a failure in one attribute does not stop the
 	   // rest.
 	   compareAttribute_clusters(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_configContents(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_configFile(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_deploymentManager(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_discoveryProtocol(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_globalSecuritySettings(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_groups(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_host(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_libraries(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_nodes(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_rootDirectory(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_users(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_variables(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_virtualHosts(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_WASRoles(obj, results, includeDynamic, includeDeep, refMap);
 	   
 	   // The object returned by the superclass, now carrying the cell's entries as well.
 	   return results;
    } 
  
 	/**
 	 * Reports whether the wrapped WebSphereCell has any attribute of its own set, stopping at the first one
 	 * found. Primitive attributes count as set whenever their has-flag is true; references and
 	 * strings must also be non-null, and arrays non-empty.
 	 */
 	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
 	   // Stays false until an attribute is found, and is the value returned when an exception cuts
 	   // the scan short.
 	   boolean foundNotNullAttr = false;
 	   logger.trace("hasNotNullAttr() - this original object: " + (WebSphereCell)this.getOriginalObject());
    
 	   // Attributes are checked in the same order compareObject compares them; the first set one
 	   // returns at once.
 	   try {
           // attribute name: clusters
           if (((WebSphereCell)this.getOriginalObject()).hasClusters()) {
        	   logger.trace("clusters=" + ((WebSphereCell)this.getOriginalObject()).getClusters());
        	   // The length is logged as null for a null array, so the trace line itself cannot
        	   // throw.
        	   logger.trace("clusters array length=" + (((WebSphereCell)this.getOriginalObject()).getClusters() == null ? null : ((WebSphereCell)this.getOriginalObject()).getClusters().length));
        	   
               // An empty clusters array counts as unset even when its has-flag is true.
               if (((WebSphereCell)this.getOriginalObject()).getClusters() != null 
                	&& ((WebSphereCell)this.getOriginalObject()).getClusters().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("clusters is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: configContents
           if (((WebSphereCell)this.getOriginalObject()).hasConfigContents()) {
        	   // The same array rule applies to configContents: set only when non-null and
        	   // non-empty.
        	   logger.trace("configContents=" + ((WebSphereCell)this.getOriginalObject()).getConfigContents());
        	   logger.trace("configContents array length=" + (((WebSphereCell)this.getOriginalObject()).getConfigContents() == null ? null : ((WebSphereCell)this.getOriginalObject()).getConfigContents().length));
        	   
               // The getter is called again for each test rather than held in a local.
               if (((WebSphereCell)this.getOriginalObject()).getConfigContents() != null 
                	&& ((WebSphereCell)this.getOriginalObject()).getConfigContents().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("configContents is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: configFile
           if (((WebSphereCell)this.getOriginalObject()).hasConfigFile()) {
        	   logger.trace("configFile=" + ((WebSphereCell)this.getOriginalObject()).getConfigFile());
               // A single reference counts as set only when the getter returns non-null.
               if (((WebSphereCell)this.getOriginalObject()).getConfigFile() != null) {
                   foundNotNullAttr = true;
                   logger.trace("configFile is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: deploymentManager
           if (((WebSphereCell)this.getOriginalObject()).hasDeploymentManager()) {
        	   logger.trace("deploymentManager=" + ((WebSphereCell)this.getOriginalObject()).getDeploymentManager());
               // deploymentManager follows the same reference rule.
               if (((WebSphereCell)this.getOriginalObject()).getDeploymentManager() != null) {
                   foundNotNullAttr = true;
                   logger.trace("deploymentManager is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: discoveryProtocol
           if (((WebSphereCell)this.getOriginalObject()).hasDiscoveryProtocol()) {
        	   logger.trace("discoveryProtocol=" + ((WebSphereCell)this.getOriginalObject()).getDiscoveryProtocol());
               // A non-null value counts, whatever its content.
               if (((WebSphereCell)this.getOriginalObject()).getDiscoveryProtocol() != null) {
                   foundNotNullAttr = true;
                   logger.trace("discoveryProtocol is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: globalSecuritySettings
           if (((WebSphereCell)this.getOriginalObject()).hasGlobalSecuritySettings()) {
        	   logger.trace("globalSecuritySettings=" + ((WebSphereCell)this.getOriginalObject()).getGlobalSecuritySettings());
               // globalSecuritySettings follows the reference rule.
               if (((WebSphereCell)this.getOriginalObject()).getGlobalSecuritySettings() != null) {
                   foundNotNullAttr = true;
                   logger.trace("globalSecuritySettings is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: groups
           if (((WebSphereCell)this.getOriginalObject()).hasGroups()) {
        	   logger.trace("groups=" + ((WebSphereCell)this.getOriginalObject()).getGroups());
        	   logger.trace("groups array length=" + (((WebSphereCell)this.getOriginalObject()).getGroups() == null ? null : ((WebSphereCell)this.getOriginalObject()).getGroups().length));
        	   
               // groups needs at least one element to count.
               if (((WebSphereCell)this.getOriginalObject()).getGroups() != null 
                	&& ((WebSphereCell)this.getOriginalObject()).getGroups().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("groups is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: host
           if (((WebSphereCell)this.getOriginalObject()).hasHost()) {
        	   logger.trace("host=" + ((WebSphereCell)this.getOriginalObject()).getHost());
               // host counts whenever it is non-null.
               if (((WebSphereCell)this.getOriginalObject()).getHost() != null) {
                   foundNotNullAttr = true;
                   logger.trace("host is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: libraries
           if (((WebSphereCell)this.getOriginalObject()).hasLibraries()) {
        	   logger.trace("libraries=" + ((WebSphereCell)this.getOriginalObject()).getLibraries());
        	   logger.trace("libraries array length=" + (((WebSphereCell)this.getOriginalObject()).getLibraries() == null ? null : ((WebSphereCell)this.getOriginalObject()).getLibraries().length));
        	   
               // libraries needs at least one element to count.
               if (((WebSphereCell)this.getOriginalObject()).getLibraries() != null 
                	&& ((WebSphereCell)this.getOriginalObject()).getLibraries().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("libraries is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: nodes
           if (((WebSphereCell)this.getOriginalObject()).hasNodes()) {
        	   logger.trace("nodes=" + ((WebSphereCell)this.getOriginalObject()).getNodes());
        	   logger.trace("nodes array length=" + (((WebSphereCell)this.getOriginalObject()).getNodes() == null ? null : ((WebSphereCell)this.getOriginalObject()).getNodes().length));
        	   
               // nodes needs at least one element to count.
               if (((WebSphereCell)this.getOriginalObject()).getNodes() != null 
                	&& ((WebSphereCell)this.getOriginalObject()).getNodes().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("nodes is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: rootDirectory
           if (((WebSphereCell)this.getOriginalObject()).hasRootDirectory()) {
        	   logger.trace("rootDirectory=" + ((WebSphereCell)this.getOriginalObject()).getRootDirectory());
               // Example: a cell with only rootDirectory set reaches this check after ten
               // attributes found unset and returns true here.
               if (((WebSphereCell)this.getOriginalObject()).getRootDirectory() != null) {
                   foundNotNullAttr = true;
                   logger.trace("rootDirectory is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: type
           if (((WebSphereCell)this.getOriginalObject()).hasType()) {
        	   logger.trace("type=" + ((WebSphereCell)this.getOriginalObject()).getType());
               // type counts whenever it is non-null.
               if (((WebSphereCell)this.getOriginalObject()).getType() != null) {
                   foundNotNullAttr = true;
                   logger.trace("type is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: users
           if (((WebSphereCell)this.getOriginalObject()).hasUsers()) {
        	   logger.trace("users=" + ((WebSphereCell)this.getOriginalObject()).getUsers());
        	   logger.trace("users array length=" + (((WebSphereCell)this.getOriginalObject()).getUsers() == null ? null : ((WebSphereCell)this.getOriginalObject()).getUsers().length));
        	   
               // users needs at least one element to count.
               if (((WebSphereCell)this.getOriginalObject()).getUsers() != null 
                	&& ((WebSphereCell)this.getOriginalObject()).getUsers().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("users is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: variables
           if (((WebSphereCell)this.getOriginalObject()).hasVariables()) {
        	   logger.trace("variables=" + ((WebSphereCell)this.getOriginalObject()).getVariables());
        	   logger.trace("variables array length=" + (((WebSphereCell)this.getOriginalObject()).getVariables() == null ? null : ((WebSphereCell)this.getOriginalObject()).getVariables().length));
        	   
               // variables needs at least one element to count.
               if (((WebSphereCell)this.getOriginalObject()).getVariables() != null 
                	&& ((WebSphereCell)this.getOriginalObject()).getVariables().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("variables is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: virtualHosts
           if (((WebSphereCell)this.getOriginalObject()).hasVirtualHosts()) {
        	   logger.trace("virtualHosts=" + ((WebSphereCell)this.getOriginalObject()).getVirtualHosts());
        	   logger.trace("virtualHosts array length=" + (((WebSphereCell)this.getOriginalObject()).getVirtualHosts() == null ? null : ((WebSphereCell)this.getOriginalObject()).getVirtualHosts().length));
        	   
               // virtualHosts needs at least one element to count.
               if (((WebSphereCell)this.getOriginalObject()).getVirtualHosts() != null 
                	&& ((WebSphereCell)this.getOriginalObject()).getVirtualHosts().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("virtualHosts is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: WASRoles
           if (((WebSphereCell)this.getOriginalObject()).hasWASRoles()) {
        	   logger.trace("WASRoles=" + ((WebSphereCell)this.getOriginalObject()).getWASRoles());
        	   logger.trace("WASRoles array length=" + (((WebSphereCell)this.getOriginalObject()).getWASRoles() == null ? null : ((WebSphereCell)this.getOriginalObject()).getWASRoles().length));
        	   
               // WASRoles, the last attribute, needs at least one element to count.
               if (((WebSphereCell)this.getOriginalObject()).getWASRoles() != null 
                	&& ((WebSphereCell)this.getOriginalObject()).getWASRoles().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("WASRoles is not null");
                   return foundNotNullAttr;
               }
           }

        } catch (Exception e) {
    	   // An exception while reading stops the scan; since every earlier hit already returned,
    	   // the method then answers false.
    	   logger.error(e.toString(), e);
        }

        // Reached with false when none of the cell's own attributes is set or an exception ended
        // the scan.
        return foundNotNullAttr;
    } 
 	
}
