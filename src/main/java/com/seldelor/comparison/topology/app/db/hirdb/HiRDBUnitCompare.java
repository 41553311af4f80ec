/*
 * Compares two HiRDBUnit model objects by wrapping each one in an instance of this class and
 * walking a fixed list of attributes. compareObject fills one ObjectCompareResults with a nested
 * PrimitiveCompareResults for each attribute that is set on only one side or differs. Presence is
 * decided by has-flags or by null getters, and each attribute method catches and logs its own
 * failures, so later attributes are still compared. equals, hashCode and similarObject all key on
 * the guid of the wrapped unit, and hasNotNullAttr reports whether the wrapped unit has any
 * attribute set. The wrapped object must be set, through the constructor or setOriginalObject,
 * before any of these methods run.
 */
package com.seldelor.comparison.topology.app.db.hirdb;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.hirdb.HiRDBUnit;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two HiRDBUnit model objects attribute by attribute and collects the differences as
 * nested results keyed by attribute name. The left side is always this instance's original object
 * and the right side is the argument's.
 */
public class HiRDBUnitCompare extends ICompare {
   
	/**
	 * Static, so every instance shares it. Debug lines trace each attribute with its left and
	 * right values, and error lines record the exceptions that the comparison methods catch and do
	 * not rethrow.
	 */
	private static Logger logger = LogFactory.getLogger(HiRDBUnitCompare.class);
    
    /**
     * The wrapped unit. It is the left side when this instance runs compareObject or
     * similarObject, and the right side when this instance is passed in as the argument. It stays
     * null until a constructor or setOriginalObject stores a unit.
     */
    private HiRDBUnit originalObject = null;
 	
 	
 	/**
 	 * Wraps the given HiRDBUnit as the left or right side of a comparison. It may be null here and
 	 * set later through setOriginalObject.
 	 */
 	public HiRDBUnitCompare(HiRDBUnit o) {
 		// Only the reference is stored, so changes made to the unit after construction are seen by
 		// later comparisons.
 		originalObject = o;
 	}
 	
 	/**
 	 * Leaves the original object null. Callers that create this class reflectively must call
 	 * setOriginalObject before comparing.
 	 */
 	public HiRDBUnitCompare() {
 		
 	}

 	/**
 	 * The cast throws ClassCastException when the argument is not a HiRDBUnit, so only
 	 * HiRDBUnit instances can be wrapped.
 	 */
 	public void setOriginalObject(ModelObject o) {
 		// A null argument passes the cast and clears the wrapped object, so later comparisons take
 		// their exception paths.
 		originalObject = (HiRDBUnit)o;
 	}

 	/**
 	 * Hands the stored HiRDBUnit back typed as ModelObject, so code that only holds an ICompare
 	 * can read it. The compare methods below cast it back to HiRDBUnit before calling its getters.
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
 	      // A null argument passes this cast, but the getOriginalObject call two lines down then
 	      // throws, so the catch returns false.
 	      ICompare thatObj = (ICompare)object;
 	      
         ModelObject thisOrig = this.getOriginalObject();  	
         ModelObject thatOrig = thatObj.getOriginalObject();

         // If the other side's original object is null, its getGuid call throws and the result is
         // false. A null guid on that side only makes String-style equals return false, without an
         // exception.
         return (thisOrig.getGuid().equals(thatOrig.getGuid()));
 	   } catch (Exception e) {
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

          // Example: two wrappers around units with the same guid both return that guid's hash
          // here, so a hash set sees them as one entry, which is what equals expects.
          return (thisOrig.getGuid()).hashCode();
 	   } catch (Exception e) {
 	      return super.hashCode();
 	   }
 	}
 	
 	/**
 	 * Used in debug logs to identify the wrapped object by guid. It falls back to the default form
 	 * when no guid can be read.
 	 */
 	public String toString() {
 	   try {
   	   // A null guid prints as "null", because string concatenation does not throw. The fallback
   	   // is reached only when the original object itself is null.
   	   return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
 	   } catch (Exception e) {
 		   return super.toString();
 	   }
 	}
 	
 	/**
 	 * Decides whether two units count as the same unit when collections are paired up. The
 	 * interface declares no key attribute of its own, so both must have a guid and the two guids
 	 * must be equal.
 	 */
 	public boolean similarObject(ICompare obj) {
 	   // Returning here keeps the debug line below from dereferencing a null argument.
 	   if (obj == null) {
 	      return false;
 	   }
 	   
        // The guid lookup is only for the log line; a failure here is logged and does not affect
        // the result.
        try {		
          // Both guids are read directly, so a null original object on either side throws here.
          // The catch only logs, and the guid check below meets the same problem and treats the
          // pair as not similar.
          logger.debug("similarObject called for : " + (this.getOriginalObject().getGuid()) + " and " + (obj.getOriginalObject().getGuid()));
        } catch (Exception e1) {
         	logger.error(e1.toString(), e1);
        }
        
        // Once a check sets this flag, the later checks of the same rule are skipped; the next rule
        // starts again with the flag cleared.
        boolean notSimilar = false;
    
        //check attribute guid 
        logger.debug("attribute name: guid");
        // The flag is still false at this point, so this block always runs.
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // A guid counts only when hasGuid is true. Otherwise left stays null and the pair
                // cannot be similar.
                if (((HiRDBUnit)this.getOriginalObject()).hasGuid())  {
            	    left = ((HiRDBUnit)this.getOriginalObject()).getGuid();
                    logger.debug("left=" + left);
                }
                // If the argument wraps a null original object, the hasGuid call throws. The catch
                // below then treats the pair as not similar.
                if (((HiRDBUnit)obj.getOriginalObject()).hasGuid())  {
            	   right = ((HiRDBUnit)obj.getOriginalObject()).getGuid();
            	   logger.debug("right=" + right);
                }
                // Example: guid "g1" on both sides leaves the flag false and returns true. "g1"
                // against "g2", or either side without a guid, sets the flag and returns false.
                if (left != null && right != null) {

                   if (!left.equals(right)) {
                      notSimilar = true;
                  }
                } else {
                   // Two units that both lack a guid also count as different, so they are never
                   // paired with each other.
                   notSimilar = true;
                }
            } catch (Exception e) {
               // An exception during the guid check, such as one caused by a null original object,
               // gives false instead of propagating to the caller.
               logger.error(e.toString(), e);
               notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // Equivalent to returning !notSimilar.
        if (!notSimilar) {
 		   return true;
        } else {
 		   return false;
        }
     }
    
    /**
     * XA presence is taken from the has-flag. Values that are set on both sides are compared by
     * their stored text.
     */
    void compareAttribute_XA(
    		HiRDBUnitCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     // Presence comes from the has-flags alone. On a side whose flag is false, getXA
        	     // is never called.
        	     boolean left = ((HiRDBUnit)this.getOriginalObject()).hasXA();
        	     boolean right = ((HiRDBUnit)obj.getOriginalObject()).hasXA();
        	                 	
        	     // When both flags are false nothing is recorded, whatever the getters would
        	     // return.
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 // Missing on the left: the entry carries null as the left value and the
        	    		 // argument's XA as the right value.
        	    		 results.addNestedResults("XA", new PrimitiveCompareResults(null, ((HiRDBUnit)obj.getOriginalObject()).getXA()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("XA", new PrimitiveCompareResults(((HiRDBUnit)this.getOriginalObject()).getXA(), null));
        	    	 } else if (!String.valueOf(((HiRDBUnit)this.getOriginalObject()).getXA()).equals(String.valueOf(((HiRDBUnit)obj.getOriginalObject()).getXA()))) {
                       // Reached only when both flags are true and the String.valueOf text of the
                       // two values differs. Two flagged values that are both null both read as
                       // "null" and record nothing.
                       logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBUnitCompare - Diff = " + "XA");
                       results.addNestedResults("XA", new PrimitiveCompareResults(((HiRDBUnit)this.getOriginalObject()).getXA(), ((HiRDBUnit)obj.getOriginalObject()).getXA()));
                   }
               }
           } catch (Exception e) {
        	   // The exception is only logged. The results keep any entries added before it, and
        	   // compareObject goes on to the next attribute.
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Same rule as XA.
     */
    void compareAttribute_XD(
    		HiRDBUnitCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     // Uses the same flag-then-text logic as the XA method, with the XD getters. A
        	     // change to one of the two methods is not carried over to the other.
        	     boolean left = ((HiRDBUnit)this.getOriginalObject()).hasXD();
        	     boolean right = ((HiRDBUnit)obj.getOriginalObject()).hasXD();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("XD", new PrimitiveCompareResults(null, ((HiRDBUnit)obj.getOriginalObject()).getXD()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("XD", new PrimitiveCompareResults(((HiRDBUnit)this.getOriginalObject()).getXD(), null));
        	    	 } else if (!String.valueOf(((HiRDBUnit)this.getOriginalObject()).getXD()).equals(String.valueOf(((HiRDBUnit)obj.getOriginalObject()).getXD()))) {
                       // Example: both flags are true and the values have different string forms.
                       // Equal string forms, including two nulls, produce no entry.
                       logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBUnitCompare - Diff = " + "XD");
                       results.addNestedResults("XD", new PrimitiveCompareResults(((HiRDBUnit)this.getOriginalObject()).getXD(), ((HiRDBUnit)obj.getOriginalObject()).getXD()));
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
    		HiRDBUnitCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    // A side whose flag is false leaves its value null. So a missing attribute and a
        	    // flagged null value are handled the same below.
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((HiRDBUnit)this.getOriginalObject()).hasAddressScope())  {
            	    left = ((HiRDBUnit)this.getOriginalObject()).getAddressScope();
                    logger.debug("left=" + left);
                }
                if (((HiRDBUnit)obj.getOriginalObject()).hasAddressScope())  {
            	   right = ((HiRDBUnit)obj.getOriginalObject()).getAddressScope();
            	   logger.debug("right=" + right);
                }
                // Example: left not set and right value v gives the entry (null, v). Two equal
                // non-null values give no entry.
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      // Reached only when both values are non-null and left.equals(right) is
                      // false, so the left value's equals method decides.
                      logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBUnitCompare - Diff = " + "addressScope");
                      results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   // Logged only. The results get no addressScope entry from this call, and later
         	   // attributes are still compared.
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Same presence-then-value rule as the time attributes.
     */
    void compareAttribute_adminState(
    		HiRDBUnitCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     // Presence comes from the flags. On a side whose flag is false, getAdminState is
        	     // not called.
        	     boolean left = ((HiRDBUnit)this.getOriginalObject()).hasAdminState();
        	     boolean right = ((HiRDBUnit)obj.getOriginalObject()).hasAdminState();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 // There is no null test in this form: a side with a true flag is reported
        	    		 // with whatever its getter returns.
        	    		 results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((HiRDBUnit)obj.getOriginalObject()).getAdminState()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("adminState", new PrimitiveCompareResults(((HiRDBUnit)this.getOriginalObject()).getAdminState(), null));
        	    	 } else if (((HiRDBUnit)this.getOriginalObject()).getAdminState() != ((HiRDBUnit)obj.getOriginalObject()).getAdminState()) {
                       // Reached when both flags are true and the two getter results differ under
                       // the != operator, not under equals.
                       logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBUnitCompare - Diff = " + "adminState");
                       results.addNestedResults("adminState", new PrimitiveCompareResults(((HiRDBUnit)this.getOriginalObject()).getAdminState(), ((HiRDBUnit)obj.getOriginalObject()).getAdminState()));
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
    		HiRDBUnitCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     // Uses the same flag-then-!= logic as adminState, with the bidiFlag getters.
        	     boolean left = ((HiRDBUnit)this.getOriginalObject()).hasBidiFlag();
        	     boolean right = ((HiRDBUnit)obj.getOriginalObject()).hasBidiFlag();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((HiRDBUnit)obj.getOriginalObject()).getBidiFlag()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((HiRDBUnit)this.getOriginalObject()).getBidiFlag(), null));
        	    	 } else if (((HiRDBUnit)this.getOriginalObject()).getBidiFlag() != ((HiRDBUnit)obj.getOriginalObject()).getBidiFlag()) {
                       // Reached only when both flags are true and the values differ under the !=
                       // operator.
                       logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBUnitCompare - Diff = " + "bidiFlag");
                       results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((HiRDBUnit)this.getOriginalObject()).getBidiFlag(), ((HiRDBUnit)obj.getOriginalObject()).getBidiFlag()));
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
    		HiRDBUnitCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // A side whose hasBidiFormat is false keeps a null value, so a missing format and
                // a flagged null look the same.
                if (((HiRDBUnit)this.getOriginalObject()).hasBidiFormat())  {
            	    left = ((HiRDBUnit)this.getOriginalObject()).getBidiFormat();
                    logger.debug("left=" + left);
                }
                if (((HiRDBUnit)obj.getOriginalObject()).hasBidiFormat())  {
            	   right = ((HiRDBUnit)obj.getOriginalObject()).getBidiFormat();
            	   logger.debug("right=" + right);
                }
                // Example: left flag false and right value v gives (null, v). Left v and right w
                // that are not equal give (v, w). Two flagged nulls give nothing.
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBUnitCompare - Diff = " + "bidiFormat");
                      results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   // Logged only. The results get no bidiFormat entry, and compareObject continues.
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Same null-as-missing and equals rule as addressScope.
     */
    void compareAttribute_cmdbSource(
    		HiRDBUnitCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // A flagged side whose getter returns null is treated like a missing side here.
                if (((HiRDBUnit)this.getOriginalObject()).hasCmdbSource())  {
            	    left = ((HiRDBUnit)this.getOriginalObject()).getCmdbSource();
                    logger.debug("left=" + left);
                }
                if (((HiRDBUnit)obj.getOriginalObject()).hasCmdbSource())  {
            	   right = ((HiRDBUnit)obj.getOriginalObject()).getCmdbSource();
            	   logger.debug("right=" + right);
                }
                // An entry is recorded only when the values differ or exactly one of them is
                // present.
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBUnitCompare - Diff = " + "cmdbSource");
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
    		HiRDBUnitCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // Both getters are called with no flag check, so a null original object on either
                // side throws at once and is caught below.
                left = ((HiRDBUnit)this.getOriginalObject()).getCreatedBy();
                logger.debug("left=" + left);
                right = ((HiRDBUnit)obj.getOriginalObject()).getCreatedBy();
                logger.debug("right=" + right);
                // Example: createdBy set on the left only gives (left, null). The same non-null
                // value on both sides gives no entry.
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBUnitCompare - Diff = " + "createdBy");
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
    		HiRDBUnitCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // The value is read only when hasDescription is true. Otherwise it stays null and
                // counts as missing.
                if (((HiRDBUnit)this.getOriginalObject()).hasDescription())  {
            	    left = ((HiRDBUnit)this.getOriginalObject()).getDescription();
                    logger.debug("left=" + left);
                }
                if (((HiRDBUnit)obj.getOriginalObject()).hasDescription())  {
            	   right = ((HiRDBUnit)obj.getOriginalObject()).getDescription();
            	   logger.debug("right=" + right);
                }
                // Nothing is recorded when both sides are missing or null.
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBUnitCompare - Diff = " + "description");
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
    		HiRDBUnitCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // The value is read only when hasHierarchyDomain is true. Otherwise it stays null.
                if (((HiRDBUnit)this.getOriginalObject()).hasHierarchyDomain())  {
            	    left = ((HiRDBUnit)this.getOriginalObject()).getHierarchyDomain();
                    logger.debug("left=" + left);
                }
                if (((HiRDBUnit)obj.getOriginalObject()).hasHierarchyDomain())  {
            	   right = ((HiRDBUnit)obj.getOriginalObject()).getHierarchyDomain();
            	   logger.debug("right=" + right);
                }
                // A one-sided value gives an entry with null on the other side. Two non-null
                // values that are not equal give both.
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBUnitCompare - Diff = " + "hierarchyDomain");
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
    		HiRDBUnitCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // The value is read only when hasHierarchyType is true.
                if (((HiRDBUnit)this.getOriginalObject()).hasHierarchyType())  {
            	    left = ((HiRDBUnit)this.getOriginalObject()).getHierarchyType();
                    logger.debug("left=" + left);
                }
                if (((HiRDBUnit)obj.getOriginalObject()).hasHierarchyType())  {
            	   right = ((HiRDBUnit)obj.getOriginalObject()).getHierarchyType();
            	   logger.debug("right=" + right);
                }
                // Example: hierarchyType present on the right only gives the entry (null, right).
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBUnitCompare - Diff = " + "hierarchyType");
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
    		HiRDBUnitCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // The value is read only when hasLabel is true. Otherwise it counts as missing.
                if (((HiRDBUnit)this.getOriginalObject()).hasLabel())  {
            	    left = ((HiRDBUnit)this.getOriginalObject()).getLabel();
                    logger.debug("left=" + left);
                }
                if (((HiRDBUnit)obj.getOriginalObject()).hasLabel())  {
            	   right = ((HiRDBUnit)obj.getOriginalObject()).getLabel();
            	   logger.debug("right=" + right);
                }
                // Two non-null labels are compared with equals. A one-sided label is always
                // recorded.
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBUnitCompare - Diff = " + "label");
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
    		HiRDBUnitCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // Read without a flag check, so a null getter result is the only way this
                // attribute counts as missing.
                left = ((HiRDBUnit)this.getOriginalObject()).getLastModifiedBy();
                logger.debug("left=" + left);
                right = ((HiRDBUnit)obj.getOriginalObject()).getLastModifiedBy();
                logger.debug("right=" + right);
                // Example: lastModifiedBy null on both sides records nothing, and a value on one
                // side only records it with null on the other.
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBUnitCompare - Diff = " + "lastModifiedBy");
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
    		HiRDBUnitCompare obj, 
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
    		HiRDBUnitCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     // Presence comes from the flags. getLastStoredTime is called only on a side whose
        	     // flag is true.
        	     boolean left = ((HiRDBUnit)this.getOriginalObject()).hasLastStoredTime();
        	     boolean right = ((HiRDBUnit)obj.getOriginalObject()).hasLastStoredTime();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 // A side whose flag is false is reported as null, with the other side's
        	    		 // value.
        	    		 results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((HiRDBUnit)obj.getOriginalObject()).getLastStoredTime()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((HiRDBUnit)this.getOriginalObject()).getLastStoredTime(), null));
        	    	 } else if (((HiRDBUnit)this.getOriginalObject()).getLastStoredTime() != ((HiRDBUnit)obj.getOriginalObject()).getLastStoredTime()) {
                       // Reached when both flags are true and the values differ under the !=
                       // operator.
                       logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBUnitCompare - Diff = " + "lastStoredTime");
                       results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((HiRDBUnit)this.getOriginalObject()).getLastStoredTime(), ((HiRDBUnit)obj.getOriginalObject()).getLastStoredTime()));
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
    		HiRDBUnitCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // The value is read only when hasLocationTag is true.
                if (((HiRDBUnit)this.getOriginalObject()).hasLocationTag())  {
            	    left = ((HiRDBUnit)this.getOriginalObject()).getLocationTag();
                    logger.debug("left=" + left);
                }
                if (((HiRDBUnit)obj.getOriginalObject()).hasLocationTag())  {
            	   right = ((HiRDBUnit)obj.getOriginalObject()).getLocationTag();
            	   logger.debug("right=" + right);
                }
                // A one-sided value or two non-null values that are not equal give an entry.
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBUnitCompare - Diff = " + "locationTag");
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
    		HiRDBUnitCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // The value is read only when hasSourceToken is true.
                if (((HiRDBUnit)this.getOriginalObject()).hasSourceToken())  {
            	    left = ((HiRDBUnit)this.getOriginalObject()).getSourceToken();
                    logger.debug("left=" + left);
                }
                if (((HiRDBUnit)obj.getOriginalObject()).hasSourceToken())  {
            	   right = ((HiRDBUnit)obj.getOriginalObject()).getSourceToken();
            	   logger.debug("right=" + right);
                }
                // A one-sided value or two non-null values that are not equal give an entry.
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBUnitCompare - Diff = " + "sourceToken");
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
    	// Each call of this overload gets its own map, so pairs seen in an earlier top-level
    	// comparison are not treated as visited.
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
  
     
 	/**
 	 * Compares every attribute of this HiRDBUnit with those of o. The refMap records each visited
 	 * pair so that cycles in the object graph end with an empty result instead of recursing
 	 * without end.
 	 */
 	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
 	   // The argument o must be non-null, because its original object is read here outside any
 	   // try.
 	   ModelObject thisOriginalObject = this.getOriginalObject();
 	   ModelObject thatOriginalObject = o.getOriginalObject();
 	   
 	   // Both original objects must be non-null, because their interface names are read before any
 	   // exception handling.
 	   String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
 	   String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
 	   
 	   try {
           // The guid reads are only for the log line. A failure in them is logged and the
           // comparison goes on.
           logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + (this.getOriginalObject().getGuid()) + "  and that object " + rightActualClassName + " of guid " + (o.getOriginalObject().getGuid()));
 	   } catch (Exception e) {
 		   logger.error(e.toString(), e);
 	   }
 	   
 	   // A pair met again during the same traversal gets a new empty result rather than the one
 	   // stored for it.
 	   if (refMap.get(this, o) != null) {
 	      // Logging this and o goes through toString, which prints each guid.
 	      logger.debug("this " + this + " and o " + o + " have been compared already");
 	      // The returned result has no nested entries, so a repeated pair reports no differences
 	      // at this level.
 	      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
 	   }
 	   
       // Called on both objects before any getter is read. The return values are not used.
       thisOriginalObject.getAllAttributes();
       thatOriginalObject.getAllAttributes();
      
       // Holds both original objects. The attribute methods below add their nested entries to this
       // same instance.
       ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
       // The pair is registered before its attributes are compared, so a nested comparison that
       // leads back here stops at the check above.
       refMap.put(this, o, results);
       
       HiRDBUnitCompare obj = null;
       try {
    	   obj = (HiRDBUnitCompare)o;
       } catch (Exception ex) {  
    	   // If o is a different compare class, the cast fails and the empty results are returned.
    	   // They are already stored in refMap for this pair.
    	   return results;
       }
 	   
 	   // The order of these calls sets the order of the nested entries in the results.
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
 	   // Called like the others, but its body is empty, so lastModifiedTime never appears in the
 	   // results.
 	   compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
 	   
 	   // Example: two units that differ only in label, with createdBy set only on the left, return
 	   // two nested entries, createdBy before label.
 	   return results;
    } 
  
 	/**
 	 * Reports whether the wrapped HiRDBUnit has any attribute of its own set, stopping at the first one
 	 * found. Primitive attributes count as set whenever their has-flag is true; references and
 	 * strings must also be non-null, and arrays non-empty.
 	 */
 	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
 	   // Stays false unless an attribute check returns early. It is also the value returned when
 	   // an exception ends the scan.
 	   boolean foundNotNullAttr = false;
 	   // This line is outside the try. Casting a null original object does not throw, and the
 	   // concatenation prints it as "null".
 	   logger.trace("hasNotNullAttr() - this original object: " + (HiRDBUnit)this.getOriginalObject());
    
 	   try {
           // attribute name: XA
           if (((HiRDBUnit)this.getOriginalObject()).hasXA()) {
        	   logger.trace("XA=" + ((HiRDBUnit)this.getOriginalObject()).getXA());
               // A true flag with a null value does not count, and the scan moves on to XD.
               if (((HiRDBUnit)this.getOriginalObject()).getXA() != null) {
                   foundNotNullAttr = true;
                   logger.trace("XA is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: XD
           if (((HiRDBUnit)this.getOriginalObject()).hasXD()) {
        	   logger.trace("XD=" + ((HiRDBUnit)this.getOriginalObject()).getXD());
               if (((HiRDBUnit)this.getOriginalObject()).getXD() != null) {
                   foundNotNullAttr = true;
                   logger.trace("XD is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: addressScope
           if (((HiRDBUnit)this.getOriginalObject()).hasAddressScope()) {
        	   logger.trace("addressScope=" + ((HiRDBUnit)this.getOriginalObject()).getAddressScope());
               if (((HiRDBUnit)this.getOriginalObject()).getAddressScope() != null) {
                   foundNotNullAttr = true;
                   logger.trace("addressScope is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: adminState
           if (((HiRDBUnit)this.getOriginalObject()).hasAdminState()) {
        	   logger.trace("adminState=" + ((HiRDBUnit)this.getOriginalObject()).getAdminState());
               // There is no null test here: a true adminState flag alone counts as set.
               foundNotNullAttr = true;
               logger.trace("adminState is not null");
               return foundNotNullAttr;
           }
           // attribute name: bidiFlag
           if (((HiRDBUnit)this.getOriginalObject()).hasBidiFlag()) {
        	   logger.trace("bidiFlag=" + ((HiRDBUnit)this.getOriginalObject()).getBidiFlag());
               // A true bidiFlag flag alone counts as set.
               foundNotNullAttr = true;
               logger.trace("bidiFlag is not null");
               return foundNotNullAttr;
           }
           // attribute name: bidiFormat
           if (((HiRDBUnit)this.getOriginalObject()).hasBidiFormat()) {
        	   logger.trace("bidiFormat=" + ((HiRDBUnit)this.getOriginalObject()).getBidiFormat());
               if (((HiRDBUnit)this.getOriginalObject()).getBidiFormat() != null) {
                   foundNotNullAttr = true;
                   logger.trace("bidiFormat is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: cmdbSource
           if (((HiRDBUnit)this.getOriginalObject()).hasCmdbSource()) {
        	   logger.trace("cmdbSource=" + ((HiRDBUnit)this.getOriginalObject()).getCmdbSource());
               if (((HiRDBUnit)this.getOriginalObject()).getCmdbSource() != null) {
                   foundNotNullAttr = true;
                   logger.trace("cmdbSource is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: createdBy
  		    logger.trace("createdBy=" + ((HiRDBUnit)this.getOriginalObject()).getCreatedBy());
           // There is no has-flag guard, matching the createdBy comparison. A non-null getter
           // result alone counts as set.
           if (((HiRDBUnit)this.getOriginalObject()).getCreatedBy() != null) {
              foundNotNullAttr = true;
              logger.trace("createdBy is not null");
              return foundNotNullAttr;
           }
           // attribute name: description
           if (((HiRDBUnit)this.getOriginalObject()).hasDescription()) {
        	   logger.trace("description=" + ((HiRDBUnit)this.getOriginalObject()).getDescription());
               if (((HiRDBUnit)this.getOriginalObject()).getDescription() != null) {
                   foundNotNullAttr = true;
                   logger.trace("description is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: hierarchyDomain
           if (((HiRDBUnit)this.getOriginalObject()).hasHierarchyDomain()) {
        	   logger.trace("hierarchyDomain=" + ((HiRDBUnit)this.getOriginalObject()).getHierarchyDomain());
               if (((HiRDBUnit)this.getOriginalObject()).getHierarchyDomain() != null) {
                   foundNotNullAttr = true;
                   logger.trace("hierarchyDomain is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: hierarchyType
           if (((HiRDBUnit)this.getOriginalObject()).hasHierarchyType()) {
        	   logger.trace("hierarchyType=" + ((HiRDBUnit)this.getOriginalObject()).getHierarchyType());
               if (((HiRDBUnit)this.getOriginalObject()).getHierarchyType() != null) {
                   foundNotNullAttr = true;
                   logger.trace("hierarchyType is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: label
           if (((HiRDBUnit)this.getOriginalObject()).hasLabel()) {
        	   logger.trace("label=" + ((HiRDBUnit)this.getOriginalObject()).getLabel());
               if (((HiRDBUnit)this.getOriginalObject()).getLabel() != null) {
                   foundNotNullAttr = true;
                   logger.trace("label is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: lastModifiedBy
  		    logger.trace("lastModifiedBy=" + ((HiRDBUnit)this.getOriginalObject()).getLastModifiedBy());
           // Like createdBy, only a non-null getter result counts as set.
           if (((HiRDBUnit)this.getOriginalObject()).getLastModifiedBy() != null) {
              foundNotNullAttr = true;
              logger.trace("lastModifiedBy is not null");
              return foundNotNullAttr;
           }
           // attribute name: lastStoredTime
           if (((HiRDBUnit)this.getOriginalObject()).hasLastStoredTime()) {
        	   logger.trace("lastStoredTime=" + ((HiRDBUnit)this.getOriginalObject()).getLastStoredTime());
               // A true lastStoredTime flag alone counts as set.
               foundNotNullAttr = true;
               logger.trace("lastStoredTime is not null");
               return foundNotNullAttr;
           }
           // attribute name: locationTag
           if (((HiRDBUnit)this.getOriginalObject()).hasLocationTag()) {
        	   logger.trace("locationTag=" + ((HiRDBUnit)this.getOriginalObject()).getLocationTag());
               if (((HiRDBUnit)this.getOriginalObject()).getLocationTag() != null) {
                   foundNotNullAttr = true;
                   logger.trace("locationTag is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: sourceToken
           if (((HiRDBUnit)this.getOriginalObject()).hasSourceToken()) {
        	   logger.trace("sourceToken=" + ((HiRDBUnit)this.getOriginalObject()).getSourceToken());
               if (((HiRDBUnit)this.getOriginalObject()).getSourceToken() != null) {
                   foundNotNullAttr = true;
                   logger.trace("sourceToken is not null");
                   return foundNotNullAttr;
               }
           }

        } catch (Exception e) {
    	   // After an exception the method returns false, because every true result has already
    	   // returned from inside the try.
    	   logger.error(e.toString(), e);
        }

        // Example: a unit whose only set attribute is sourceToken passes every earlier check and
        // returns true at the last one. A unit with no flags set and null createdBy and
        // lastModifiedBy returns false here.
        return foundNotNullAttr;
    } 
 	
}
