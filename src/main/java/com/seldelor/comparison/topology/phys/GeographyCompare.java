/*
 * Compares two Geography model objects and records their differences as nested results keyed by
 * attribute name. compareObject first lets the superclass compare its attributes and register the
 * pair in the shared refMap, then calls one compareAttribute method per Geography attribute on the
 * same results object. Scalar attributes become PrimitiveCompareResults with the left value from
 * this instance and the right value from the argument. The siteGeography array is paired element
 * by element, using similarObject and comparators created by reflection, into an
 * ArrayCompareResults. hasNotNullAttr and similarObject are the hooks that other comparators call
 * when they pair up or check Geography elements of their own collections.
 */
package com.seldelor.comparison.topology.phys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.Geography;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two Geography model objects attribute by attribute and collects the differences as
 * nested results keyed by attribute name. The left side is always this instance's original object
 * and the right side is the argument's.
 */
public class GeographyCompare extends PhysicalLocationCompare {
   
	/**
	 * One logger shared by all instances; most failures in this class are logged here and then
	 * swallowed rather than thrown to the caller.
	 */
	private static Logger logger = LogFactory.getLogger(GeographyCompare.class);
    
    /**
     * The wrapped Geography. It stays null until it is set through the constructor or
     * setOriginalObject, so every method that reads it either runs inside a try block or relies on
     * the caller having set it first.
     */
    private Geography originalObject = null;
 	
 	
 	/**
 	 * Wraps the given Geography as the left or right side of a comparison. It may be null here and
 	 * set later through setOriginalObject.
 	 */
 	public GeographyCompare(Geography o) {
 		originalObject = o;
 	}
 	
 	/**
 	 * A public no-argument constructor is what Class.newInstance needs; the siteGeography pairing
 	 * creates comparators that way and only then calls setOriginalObject on them.
 	 */
 	public GeographyCompare() {
 		
 	}

 	/**
 	 * The cast throws ClassCastException when the argument is not a Geography, so only
 	 * Geography instances can be wrapped.
 	 */
 	public void setOriginalObject(ModelObject o) {
 		originalObject = (Geography)o;
 	}

 	/**
 	 * Returned as the ModelObject interface, so callers cast it back to Geography, as every
 	 * compareAttribute method does; it may be null when nothing was set.
 	 */
 	public ModelObject getOriginalObject() {
 		return originalObject;
 	}
 	
 	/**
 	 * Two comparators are equal when their wrapped objects have equal guids, whatever comparator
 	 * classes they are. Any exception, such as ClassCastException for an argument that is not an
 	 * ICompare, or a NullPointerException when either side has no wrapped object or guid, turns
 	 * into false instead of being thrown.
 	 */
 	public boolean equals(Object object) {
 	   try {
 	      ICompare thatObj = (ICompare)object;
 	      
         ModelObject thisOrig = this.getOriginalObject();  	
         ModelObject thatOrig = thatObj.getOriginalObject();

         return (thisOrig.getGuid().equals(thatOrig.getGuid()));
 	   } catch (Exception e) {
 	      return false;
 	   }
 	}
 	
 	/**
 	 * Hashes the same guid that equals compares, so equal comparators give equal hash codes;
 	 * without a wrapped object or guid it falls back to the identity hash from Object.
 	 */
 	public int hashCode() {
 	   try {
          ModelObject thisOrig = this.getOriginalObject();  	

          return (thisOrig.getGuid()).hashCode();
 	   } catch (Exception e) {
 	      return super.hashCode();
 	   }
 	}
 	
 	/**
 	 * Produces the class name followed by the guid, for use in log lines such as the ones in
 	 * compareObject; a missing object falls back to Object.toString instead of throwing.
 	 */
 	public String toString() {
 	   try {
   	   return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
 	   } catch (Exception e) {
 		   return super.toString();
 	   }
 	}
 	
 	/**
 	 * Decides whether two geographies count as the same one when collections are paired up: equal
 	 * regionName and regionNumber, or else equal managedSystemName values. An attribute missing
 	 * on either side fails its rule.
 	 */
 	public boolean similarObject(ICompare obj) {
 	   // A null argument is never similar, and the check returns before the debug line below could
 	   // fail on it.
 	   if (obj == null) {
 	      return false;
 	   }
 	   
        try {		
          // This logging has its own try block, so a missing guid is logged as an error but does
          // not stop the similarity rules that follow.
          logger.debug("similarObject called for : " + (this.getOriginalObject().getGuid()) + " and " + (obj.getOriginalObject().getGuid()));
        } catch (Exception e1) {
         	logger.error(e1.toString(), e1);
        }
        
        // Once a check sets this flag, the later checks of the same rule are skipped; the next rule
        // starts again with the flag cleared.
        boolean notSimilar = false;
    
        //check attribute regionName 
        logger.debug("attribute name: regionName");
        // First rule, part one: regionName must be present and equal on both sides. The flag is
        // always false here; the guard just keeps the rule blocks uniform.
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((Geography)this.getOriginalObject()).hasRegionName())  {
            	    left = ((Geography)this.getOriginalObject()).getRegionName();
                    logger.debug("left=" + left);
                }
                if (((Geography)obj.getOriginalObject()).hasRegionName())  {
            	   right = ((Geography)obj.getOriginalObject()).getRegionName();
            	   logger.debug("right=" + right);
                }
                // Only two present and equal values leave the flag clear. For example "North"
                // against "North" passes, "North" against "South" fails, and "North" against an
                // unset value fails, because a missing value on either side counts as a mismatch.
                if (left != null && right != null) {

                   if (!left.equals(right)) {
                      notSimilar = true;
                  }
                } else {
                   notSimilar = true;
                }
            } catch (Exception e) {
               // Any exception here, such as a ClassCastException when the argument wraps
               // something other than a Geography, is treated as not similar.
               logger.error(e.toString(), e);
               notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        //check attribute regionNumber 
        logger.debug("attribute name: regionNumber");
        // First rule, part two: regionNumber is checked only when regionName passed, so both
        // attributes must match for the first rule to hold.
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((Geography)this.getOriginalObject()).hasRegionNumber())  {
            	    left = ((Geography)this.getOriginalObject()).getRegionNumber();
                    logger.debug("left=" + left);
                }
                if (((Geography)obj.getOriginalObject()).hasRegionNumber())  {
            	   right = ((Geography)obj.getOriginalObject()).getRegionNumber();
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
        // Both region attributes matched, so the pair is similar without looking at
        // managedSystemName. For example two geographies with regionName "North" and regionNumber
        // 7 are similar even if their managedSystemName values differ.
        if (!notSimilar) {
 		   return true;
        }
        // Clearing the flag gives the fallback rule a fresh start, so a region mismatch does not
        // count against it.
        notSimilar = false;

        //check attribute managedSystemName 
        logger.debug("attribute name: managedSystemName");
        // Fallback rule: managedSystemName must be present and equal on both sides. The guard is
        // always true here because the flag was just cleared.
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((Geography)this.getOriginalObject()).hasManagedSystemName())  {
            	    left = ((Geography)this.getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((Geography)obj.getOriginalObject()).hasManagedSystemName())  {
            	   right = ((Geography)obj.getOriginalObject()).getManagedSystemName();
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
        // At this point the result depends only on the managedSystemName rule: for example region
        // values that differ but a shared managedSystemName still give true.
        if (!notSimilar) {
 		   return true;
        } else {
 		   return false;
        }
     }
    
    /**
     * Records an aisle difference only when at least one side has the attribute. Like the other
     * scalar attribute methods, it reads a value only when its has-flag is true, so an unset
     * attribute is treated as null.
     */
    void compareAttribute_aisle(
    		GeographyCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((Geography)this.getOriginalObject()).hasAisle())  {
            	    left = ((Geography)this.getOriginalObject()).getAisle();
                    logger.debug("left=" + left);
                }
                if (((Geography)obj.getOriginalObject()).hasAisle())  {
            	   right = ((Geography)obj.getOriginalObject()).getAisle();
            	   logger.debug("right=" + right);
                }
                // Three outcomes: set only on the right gives (null, right), set only on the left
                // gives (left, null), and set on both but unequal gives (left, right). For example
                // "A3" against "A3" adds nothing, and "A3" against "A4" adds an aisle entry of
                // ("A3", "A4").
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("aisle", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("aisle", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.phys.GeographyCompare - Diff = " + "aisle");
                      results.addNestedResults("aisle", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   // Any failure, for example a ClassCastException when obj does not wrap a Geography,
         	   // is logged and only this attribute is skipped; compareObject goes on to the next
         	   // attribute.
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * altitude presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_altitude(
    		GeographyCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     // The has-flags themselves are compared, because the value is read only for a
        	     // side whose flag is set.
        	     boolean left = ((Geography)this.getOriginalObject()).hasAltitude();
        	     boolean right = ((Geography)obj.getOriginalObject()).hasAltitude();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("altitude", new PrimitiveCompareResults(null, ((Geography)obj.getOriginalObject()).getAltitude()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("altitude", new PrimitiveCompareResults(((Geography)this.getOriginalObject()).getAltitude(), null));
        	    	 } else if (((Geography)this.getOriginalObject()).getAltitude() != ((Geography)obj.getOriginalObject()).getAltitude()) {
                       logger.debug("com.seldelor.comparison.topology.phys.GeographyCompare - Diff = " + "altitude");
                       results.addNestedResults("altitude", new PrimitiveCompareResults(((Geography)this.getOriginalObject()).getAltitude(), ((Geography)obj.getOriginalObject()).getAltitude()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Same presence and equality rules as the aisle method, applied to country and recorded under
     * the key "country".
     */
    void compareAttribute_country(
    		GeographyCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((Geography)this.getOriginalObject()).hasCountry())  {
            	    left = ((Geography)this.getOriginalObject()).getCountry();
                    logger.debug("left=" + left);
                }
                if (((Geography)obj.getOriginalObject()).hasCountry())  {
            	   right = ((Geography)obj.getOriginalObject()).getCountry();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("country", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("country", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.phys.GeographyCompare - Diff = " + "country");
                      results.addNestedResults("country", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Same presence and equality rules as the aisle method, applied to rackPosition and recorded
     * under the key "rackPosition".
     */
    void compareAttribute_rackPosition(
    		GeographyCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((Geography)this.getOriginalObject()).hasRackPosition())  {
            	    left = ((Geography)this.getOriginalObject()).getRackPosition();
                    logger.debug("left=" + left);
                }
                if (((Geography)obj.getOriginalObject()).hasRackPosition())  {
            	   right = ((Geography)obj.getOriginalObject()).getRackPosition();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("rackPosition", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("rackPosition", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.phys.GeographyCompare - Diff = " + "rackPosition");
                      results.addNestedResults("rackPosition", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Same presence and equality rules as the aisle method, applied to regionName. A pair that
     * similarObject accepted through its region rule has equal regionName values, so such a pair
     * never gets an entry here.
     */
    void compareAttribute_regionName(
    		GeographyCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((Geography)this.getOriginalObject()).hasRegionName())  {
            	    left = ((Geography)this.getOriginalObject()).getRegionName();
                    logger.debug("left=" + left);
                }
                if (((Geography)obj.getOriginalObject()).hasRegionName())  {
            	   right = ((Geography)obj.getOriginalObject()).getRegionName();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("regionName", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("regionName", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.phys.GeographyCompare - Diff = " + "regionName");
                      results.addNestedResults("regionName", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Same presence and equality rules as the aisle method, applied to regionNumber and recorded
     * under the key "regionNumber".
     */
    void compareAttribute_regionNumber(
    		GeographyCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((Geography)this.getOriginalObject()).hasRegionNumber())  {
            	    left = ((Geography)this.getOriginalObject()).getRegionNumber();
                    logger.debug("left=" + left);
                }
                if (((Geography)obj.getOriginalObject()).hasRegionNumber())  {
            	   right = ((Geography)obj.getOriginalObject()).getRegionNumber();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("regionNumber", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("regionNumber", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.phys.GeographyCompare - Diff = " + "regionNumber");
                      results.addNestedResults("regionNumber", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Same presence and equality rules as the aisle method, applied to row and recorded under the
     * key "row".
     */
    void compareAttribute_row(
    		GeographyCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((Geography)this.getOriginalObject()).hasRow())  {
            	    left = ((Geography)this.getOriginalObject()).getRow();
                    logger.debug("left=" + left);
                }
                if (((Geography)obj.getOriginalObject()).hasRow())  {
            	   right = ((Geography)obj.getOriginalObject()).getRow();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("row", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("row", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.phys.GeographyCompare - Diff = " + "row");
                      results.addNestedResults("row", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Pairs up the two siteGeography arrays. Elements found on both sides become match entries
     * when their contents differ, and unpaired elements become left-only or right-only entries.
     * For example, 3 left and 2 right with one pair gives 2 left-only and 1 right-only entries.
     */
    void compareAttribute_siteGeography(
    		GeographyCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
       // Start time for the execution time written to the debug log at the end of this method.
       long starttime = System.currentTimeMillis();
       
       // Collects left-only, right-only and match entries for this one attribute; it is attached
       // to results only if it ends up non-empty.
       ArrayCompareResults arrayCmp = new ArrayCompareResults();
       
       Object[] leftArray = null;
       Object[] rightArray = null;
       Object left = null;
       Object right = null;
       	
       // An array is read only when its has-flag is set. If reading fails, the arrays stay null
       // and are treated below as empty, so the failure shows up only as missing elements.
       try {
           if (((Geography)this.getOriginalObject()).hasSiteGeography())  {
        	    leftArray = ((Geography)this.getOriginalObject()).getSiteGeography();
           }
           if (((Geography)obj.getOriginalObject()).hasSiteGeography())  {
        	    rightArray = ((Geography)obj.getOriginalObject()).getSiteGeography();
           }
       } catch (Exception e) {
       	logger.error(e.toString(), e);
       }
       
       try {
           ICompare compareLeft = null;
           ICompare compareRight = null;

           // Four cases: both empty adds nothing, only left elements gives one left-only entry
           // each, only right elements gives one right-only entry each, and elements on both sides
           // go through the pairing below. A null array and a zero-length array are handled the
           // same way.
           if (((leftArray == null || leftArray.length == 0) 
            && (rightArray == null || rightArray.length == 0))) {
                 //do nothing

    	          } else if ((leftArray != null && leftArray.length != 0) 
    	               && (rightArray == null || rightArray.length == 0)) {
    	   	      for (int li = 0; li < leftArray.length; li++) {
    	   	         // Each element is wrapped in a SiteInfoCompare just to hand its object to the
    	   	         // result; the cast throws ClassCastException for any element that is not a
    	   	         // SiteInfo, which ends the comparison at the outer catch.
    	   	         compareLeft = new com.seldelor.comparison.topology.admin.SiteInfoCompare((com.seldelor.platform.model.topology.admin.SiteInfo)leftArray[li]);
    	  		 	 logger.debug("com.seldelor.comparison.topology.phys.GeographyCompare - Diff = " + "siteGeography, right missing");
    	  		 	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			  }
    	          } else if ((rightArray != null && rightArray.length != 0) 
    	                  && (leftArray == null || leftArray.length == 0)) {
       	    	  for (int ri = 0; ri < rightArray.length; ri++) {
      	    	 	  // Mirror of the left-only loop, with the object on the right of each result
      	    	 	  // and null on the left.
      	    	 	  compareRight = new com.seldelor.comparison.topology.admin.SiteInfoCompare((com.seldelor.platform.model.topology.admin.SiteInfo)rightArray[ri]);
      	   		 	  logger.debug("com.seldelor.comparison.topology.phys.GeographyCompare - Diff = " + "siteGeography, left missing");
      	   		 	  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       	    	  }
    	          } else {
    	          
                  logger.debug("siteGeography(com.seldelor.comparison.topology.phys.GeographyCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                  // The pairing works on lists because matched elements are removed as they are
                  // found; whatever remains on the right at the end is reported as right-only.
                  List leftList = CompareUtil.array2List(leftArray);
                  List rightList = CompareUtil.array2List(rightArray);
                  
                  // Each left element, taken from the end of the list, is tested against the right
                  // elements, also from the end, until one pairs with it or none is left.
                  for (int li = leftList.size() - 1; li >= 0; li--) {
                  	   left = leftList.get(li);
                  	   
                  	   boolean matchFound = false;
                  	   // The model interface of the left element, used with the right element's
                  	   // interface to choose a comparator class and to report class differences.
                  	   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
   		 
   				  	   // find the first similar right object
                  	   for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                             right = rightList.get(ri);
            	                             
                             // Elements that CompareUtil.isSameObject accepts are removed from
                             // both lists with no entry at all, so they never show up as
                             // differences.
                             if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	                 leftList.remove(left);
               	                 rightList.remove(right);
               	                 matchFound = true;
	                             break;
                             } else {
                             	logger.trace("(siteGeographysame object NOT found.");
                  	            
                             	// Resolved inside the loop because each right element may have a
                             	// different model interface.
                             	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          	 
                         	    // The map ties a compare-case number to a comparator class name
                         	    // for this pair of types, with SiteInfo as the base type.
                         	    Map<Integer, String> compareClassInfo 
                         	    	=  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.admin.SiteInfo");   
                	                 
                         	   Set keys = compareClassInfo.keySet();
                               Iterator iter = keys.iterator();
                               
                               // Only the first key of the map is used. An empty map makes next()
                               // throw NoSuchElementException, which the outer catch logs, and the
                               // elements that were not yet visited are left unreported.
                               Integer compareCase = (Integer)iter.next();
                               String compareClassName = (String)compareClassInfo.get(compareCase);

                               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                              // Both sides get a fresh comparator of the same class through its
                              // no-argument constructor, so the pair is compared through one
                              // shared type even when the two element types differ.
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);                      

                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);                      

                              logger.debug("(siteGeography leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      
                              // Only a similar pair is matched and removed; if it is not similar,
                              // the inner loop moves on to the next right element, and a left
                              // element that pairs with none becomes left-only.
                              if (compareLeft.similarObject(compareRight)) {
               	           
                                  logger.debug("****** calling compareObject for attribute siteGeography");
               	 
                                  // The shared refMap lets nested comparisons stop on pairs that
                                  // were already visited. A non-empty result becomes a match entry
                                  // as it is.
                                  ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              
                                  if (!r.isEmpty()) {
               	                     arrayCmp.addNestedResultsMatch(r);
                                  } else {
                   		              // An empty result means the pair agrees on every attribute
                   		              // the shared comparator knows. The switch then checks
                   		              // whether the more specific type on one side holds further
                   		              // set attributes, which would make the difference in class
                   		              // type worth reporting.
                   		              boolean diff = false;
                   		 
                   		              String leftCompareClassName = null;
							          String rightCompareClassName = null;
               	 		 
							          switch (compareCase.intValue()) {
               	    		              // Same type on both sides: an empty result means nothing
               	    		              // to report.
               	    		              case 1:
               	    			                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			                break;
               	    		 
               	    		              case 2:
               	    			                // The left type is the broader one, so the right
               	    			                // element is checked with the comparator for its own
               	    			                // type. Any set attribute there records an "Object
               	    			                // Class Type" entry with both interface names and
               	    			                // adds r as a match.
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
                  	    	    	 	     
                  	    	    	 	            // The left interface is the target. Each pass of the
                  	    	    	 	            // while loop walks the interfaces of sClass and
                  	    	    	 	            // leaves sClass on the last interface it looked at,
                  	    	    	 	            // so the next pass continues from there.
                  	    	    	 	            Class rootCls = Class.forName(leftActualClass.getName());

                  	    	    	 	            boolean ctd = true;
                  	    	    	 	            while (ctd) {
                   		      	    	                Class[] supers = sClass.getInterfaces(); 
                    		      	    	            for (int i = 0; i < supers.length; i++) {
        				                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	                // Reaching the left interface itself means no
                          	    	    	                // narrower type showed a set attribute; a warning is
                          	    	    	                // logged and the walk stops without an entry.
                          	    	    	                if (supers[i].getName().equals(rootCls.getName())) {
                          	                                   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                             ctd = false;
                                                             break;
                          	    	       	             }
                          	    	       	             sClass = supers[i];
                          	    	    	            // An interface that is not assignable to the left
                          	    	    	            // type is skipped, and if it is the last one in the
                          	    	    	            // list, the walk ends there.
                          	    	    	            if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	               if (i == supers.length - 1) {
                          	    	    	    	          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                          ctd = false;     
                          	    	    	               } 
                          	    	       	            } else {
                         	                                // An interface that is assignable to the left type
                         	                                // is checked with its own comparator for set
                         	                                // attributes on the right element.
                         	                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                                compareRight.setOriginalObject((ModelObject)right);
                          	                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }    
                          	    	       	            // The first set attribute found records the
                          	    	       	            // class-type difference once and ends both the for
                          	    	       	            // loop and the while loop.
                          	    	       	            if (diff) {
                         	                               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    				                   arrayCmp.addNestedResultsMatch(r);
                                                       ctd = false;
                                                       break;
                          	    	 	               }                                         
               	    	    	 	                } 
                          	    	             }
                                             } 
                                             // Leaves the switch; the pair is then removed as
                                             // matched whether or not an entry was recorded.
                                             break;

               	    		              case 3:
               	                                // Mirror of the case above with the sides swapped:
               	                                // the right type is the broader one, so the left
               	                                // element is checked with the comparator for its own
               	                                // type and then with its interfaces.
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
                 	    	    	 	     
                 	    	    	 	                // Here the right interface is the target of the
                 	    	    	 	                // walk, and each assignable interface on the way is
                 	    	    	 	                // checked against the left element.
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
               	    			                // Neither type is the other's super type, so each
               	    			                // side is checked with the comparator for its own
               	    			                // type, left first. A set attribute on either side
               	    			                // records the class-type difference, and when
               	    			                // neither has one, only a warning is logged.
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
               	    			                // Cases 5 and 6 add no entry and only log a warning;
               	    			                // the pair is still removed as matched below.
               	    			                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			                break;
               	    			 
               	    		              case 6:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                break;
               	    			 
               	    		              default:
               	    		          }
                                 }
              
                                 // Reached for every similar pair, whether or not an entry was
                                 // added: both elements leave their lists and the search for this
                                 // left element ends.
                                 logger.debug("(siteGeographysimilar object found.  shrinking list.");
                                 logger.debug("removing left: " + left);
                                 leftList.remove(left);
                                 logger.debug("removing right: " + right);
                                 rightList.remove(right);
                                 matchFound = true;
                                 break;
                          }
                      }
                   }
                  	       
                  	   // No right element paired with this left element, so it is reported as
                  	   // left-only, wrapped the same way as in the left-only case.
                  	   if (!matchFound) {
                   	      compareLeft = new com.seldelor.comparison.topology.admin.SiteInfoCompare((com.seldelor.platform.model.topology.admin.SiteInfo)left);
       		 	          logger.debug("com.seldelor.comparison.topology.phys.GeographyCompare - Diff = " + "siteGeography, right missing");
       		 	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  	   }
                    }
                    
               	    logger.debug("(siteGeography)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
                    // The right elements that are still in the list paired with no left element,
                    // so each becomes a right-only entry.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {   	                                //remaining right should map to left null
                         compareRight = new com.seldelor.comparison.topology.admin.SiteInfoCompare((com.seldelor.platform.model.topology.admin.SiteInfo)rightList.get(ri));
   	    	   		       				
       		 	         logger.debug("com.seldelor.comparison.topology.phys.GeographyCompare - Diff = " + "siteGeography, left missing");
       		 	         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
           } catch (Exception e) {
        	   // A failure during pairing stops the rest of the pairing; entries collected before
        	   // it are still attached below.
        	   logger.error(e.toString(), e);
           }

           // The array entry is added only when at least one element differs, so matching
           // collections leave no siteGeography key.
           if (!arrayCmp.isEmpty()) {
               results.addNestedResults("siteGeography", arrayCmp);
           }   

           // Elapsed milliseconds for this array comparison, written to the debug log only.
           long endtime = System.currentTimeMillis();
           logger.debug("array comparison for siteGeography(com.seldelor.comparison.topology.admin.SiteInfoCompare)" + " exec time: " + (endtime - starttime));
    }
    
    /**
     * Same presence and equality rules as the aisle method, applied to XCoordinate and recorded
     * under the key "XCoordinate".
     */
    void compareAttribute_XCoordinate(
    		GeographyCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((Geography)this.getOriginalObject()).hasXCoordinate())  {
            	    left = ((Geography)this.getOriginalObject()).getXCoordinate();
                    logger.debug("left=" + left);
                }
                if (((Geography)obj.getOriginalObject()).hasXCoordinate())  {
            	   right = ((Geography)obj.getOriginalObject()).getXCoordinate();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("XCoordinate", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("XCoordinate", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.phys.GeographyCompare - Diff = " + "XCoordinate");
                      results.addNestedResults("XCoordinate", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Same presence and equality rules as the aisle method, applied to YCoordinate and recorded
     * under the key "YCoordinate".
     */
    void compareAttribute_YCoordinate(
    		GeographyCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((Geography)this.getOriginalObject()).hasYCoordinate())  {
            	    left = ((Geography)this.getOriginalObject()).getYCoordinate();
                    logger.debug("left=" + left);
                }
                if (((Geography)obj.getOriginalObject()).hasYCoordinate())  {
            	   right = ((Geography)obj.getOriginalObject()).getYCoordinate();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("YCoordinate", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("YCoordinate", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.phys.GeographyCompare - Diff = " + "YCoordinate");
                      results.addNestedResults("YCoordinate", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Starts a top-level comparison with a new, empty refMap, so pairs visited by earlier calls
     * are not skipped.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
  
     
 	/**
 	 * Compares the attributes of this Geography with those of o, after those of the superclass. The refMap records each visited
 	 * pair so that cycles in the object graph end with an empty result instead of recursing
 	 * without end.
 	 */
 	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
 	   ModelObject thisOriginalObject = this.getOriginalObject();
 	   ModelObject thatOriginalObject = o.getOriginalObject();
 	   
 	   // The model interface names are used only in the debug line below.
 	   String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
 	   String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
 	   
 	   try {
           logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + (this.getOriginalObject().getGuid()) + "  and that object " + rightActualClassName + " of guid " + (o.getOriginalObject().getGuid()));
 	   } catch (Exception e) {
 		   logger.error(e.toString(), e);
 	   }
 	   
 	   // A pair that is already in refMap has been compared higher up in this graph walk, so a
 	   // result holding just the two objects is returned without comparing again.
 	   if (refMap.get(this, o) != null) {
 	      logger.debug("this " + this + " and o " + o + " have been compared already");
 	      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
 	   }
 	   
       thisOriginalObject.getAllAttributes();
       thatOriginalObject.getAllAttributes();
      
       // The superclass compares the attributes it declares and registers the pair in refMap;
       // the attributes of this class are added to the same results.
       ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
       
       GeographyCompare obj = null;
       try {
    	   // Only a GeographyCompare can supply the Geography attributes; for any other comparator
    	   // the superclass results are returned as they are.
    	   obj = (GeographyCompare)o;
       } catch (Exception ex) {  
    	   return results;
       }
 	   
 	   // Each attribute method catches and logs its own failures, so a failure in one does not
 	   // keep the later attributes from being compared.
 	   compareAttribute_aisle(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_altitude(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_country(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_rackPosition(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_regionName(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_regionNumber(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_row(obj, results, includeDynamic, includeDeep, refMap);
 	   // The siteGeography elements are compared with the same flags and refMap, so pairs visited
 	   // here are also skipped by later nested comparisons.
 	   compareAttribute_siteGeography(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_XCoordinate(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_YCoordinate(obj, results, includeDynamic, includeDeep, refMap);
 	   
 	   // Holds the superclass differences plus the Geography ones; an empty result means no
 	   // difference was found.
 	   return results;
    } 
  
 	/**
 	 * Reports whether the wrapped Geography has any attribute of its own set, stopping at the first one
 	 * found. Primitive attributes count as set whenever their has-flag is true; references and
 	 * strings must also be non-null, and arrays non-empty.
 	 */
 	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
 	   // Stays false unless a set attribute is found, and each check returns at once when one is.
 	   boolean foundNotNullAttr = false;
 	   logger.trace("hasNotNullAttr() - this original object: " + (Geography)this.getOriginalObject());
    
 	   try {
           // attribute name: aisle
           if (((Geography)this.getOriginalObject()).hasAisle()) {
        	   logger.trace("aisle=" + ((Geography)this.getOriginalObject()).getAisle());
               if (((Geography)this.getOriginalObject()).getAisle() != null) {
                   foundNotNullAttr = true;
                   logger.trace("aisle is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: altitude
           if (((Geography)this.getOriginalObject()).hasAltitude()) {
        	   logger.trace("altitude=" + ((Geography)this.getOriginalObject()).getAltitude());
               // Any altitude value counts, zero included, because only the has-flag is checked.
               foundNotNullAttr = true;
               logger.trace("altitude is not null");
               return foundNotNullAttr;
           }
           // attribute name: country
           if (((Geography)this.getOriginalObject()).hasCountry()) {
        	   logger.trace("country=" + ((Geography)this.getOriginalObject()).getCountry());
               if (((Geography)this.getOriginalObject()).getCountry() != null) {
                   foundNotNullAttr = true;
                   logger.trace("country is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: rackPosition
           if (((Geography)this.getOriginalObject()).hasRackPosition()) {
        	   logger.trace("rackPosition=" + ((Geography)this.getOriginalObject()).getRackPosition());
               if (((Geography)this.getOriginalObject()).getRackPosition() != null) {
                   foundNotNullAttr = true;
                   logger.trace("rackPosition is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: regionName
           if (((Geography)this.getOriginalObject()).hasRegionName()) {
        	   logger.trace("regionName=" + ((Geography)this.getOriginalObject()).getRegionName());
               if (((Geography)this.getOriginalObject()).getRegionName() != null) {
                   foundNotNullAttr = true;
                   logger.trace("regionName is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: regionNumber
           if (((Geography)this.getOriginalObject()).hasRegionNumber()) {
        	   logger.trace("regionNumber=" + ((Geography)this.getOriginalObject()).getRegionNumber());
               if (((Geography)this.getOriginalObject()).getRegionNumber() != null) {
                   foundNotNullAttr = true;
                   logger.trace("regionNumber is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: row
           if (((Geography)this.getOriginalObject()).hasRow()) {
        	   logger.trace("row=" + ((Geography)this.getOriginalObject()).getRow());
               if (((Geography)this.getOriginalObject()).getRow() != null) {
                   foundNotNullAttr = true;
                   logger.trace("row is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: siteGeography
           if (((Geography)this.getOriginalObject()).hasSiteGeography()) {
        	   logger.trace("siteGeography=" + ((Geography)this.getOriginalObject()).getSiteGeography());
        	   logger.trace("siteGeography array length=" + (((Geography)this.getOriginalObject()).getSiteGeography() == null ? null : ((Geography)this.getOriginalObject()).getSiteGeography().length));
        	   
               // An array with the has-flag set but zero length does not count as a set attribute.
               if (((Geography)this.getOriginalObject()).getSiteGeography() != null 
                	&& ((Geography)this.getOriginalObject()).getSiteGeography().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("siteGeography is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: XCoordinate
           if (((Geography)this.getOriginalObject()).hasXCoordinate()) {
        	   logger.trace("XCoordinate=" + ((Geography)this.getOriginalObject()).getXCoordinate());
               if (((Geography)this.getOriginalObject()).getXCoordinate() != null) {
                   foundNotNullAttr = true;
                   logger.trace("XCoordinate is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: YCoordinate
           if (((Geography)this.getOriginalObject()).hasYCoordinate()) {
        	   logger.trace("YCoordinate=" + ((Geography)this.getOriginalObject()).getYCoordinate());
               if (((Geography)this.getOriginalObject()).getYCoordinate() != null) {
                   foundNotNullAttr = true;
                   logger.trace("YCoordinate is not null");
                   return foundNotNullAttr;
               }
           }

        } catch (Exception e) {
    	   // A failure, such as a missing wrapped object, is logged and the method returns false,
    	   // the same answer as for a Geography with no attribute set.
    	   logger.error(e.toString(), e);
        }

        // Reached only when none of the checks above found a set attribute.
        return foundNotNullAttr;
    } 
 	
}
