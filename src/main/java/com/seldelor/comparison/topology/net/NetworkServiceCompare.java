/*
 * Compares two wrapped NetworkService objects and records each differing attribute as a nested
 * entry in an ObjectCompareResults. compareObject first checks the shared TwoDimensionalMap of
 * visited pairs, registers the new pair, and then calls one compareAttribute method per attribute
 * in a fixed order. Each of those methods reads the value from both sides, treats an unset or null
 * value as missing, and adds an entry only when exactly one side has a value or the two values
 * differ. similarObject pairs objects by guid alone, and hasNotNullAttr tells whether the wrapped
 * object has any attribute set. equals, hashCode and toString also key on the guid.
 */
package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.NetworkService;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two NetworkService model objects attribute by attribute and collects the differences as
 * nested results keyed by attribute name. The left side is always this instance's original object
 * and the right side is the argument's.
 */
public class NetworkServiceCompare extends ICompare {
   
	/**
	 * A single logger is shared by all instances. Debug output traces each attribute read during
	 * comparison, trace output traces hasNotNullAttr, and error output records every exception
	 * these methods catch.
	 */
	private static Logger logger = LogFactory.getLogger(NetworkServiceCompare.class);
    
    /**
     * The field is declared as NetworkService, so the casts applied to getOriginalObject in this
     * class do not fail. A null field leads instead to a NullPointerException, which each method's
     * catch logs.
     */
    private NetworkService originalObject = null;
 	
 	
 	/**
 	 * Wraps the given NetworkService as the left or right side of a comparison. It may be null here and
 	 * set later through setOriginalObject.
 	 */
 	public NetworkServiceCompare(NetworkService o) {
 		// Only the reference is stored. Changes made later to the same NetworkService are
 		// therefore visible to any comparison run through this wrapper.
 		originalObject = o;
 	}
 	
 	/**
 	 * Leaves the original object null. Callers that create this class reflectively must call
 	 * setOriginalObject before comparing.
 	 */
 	public NetworkServiceCompare() {
 		
 	}

 	/**
 	 * The cast throws ClassCastException when the argument is not a NetworkService, so only
 	 * NetworkService instances can be wrapped.
 	 */
 	public void setOriginalObject(ModelObject o) {
 		// A null argument passes the cast, so this call can also clear the field.
 		originalObject = (NetworkService)o;
 	}

 	/**
 	 * The field is returned as a ModelObject, so code that holds only an ICompare can read it.
 	 * equals, hashCode, toString and the comparisons all read the object through this getter
 	 * rather than through the field.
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
 	      // A null argument passes this cast and then fails on the call two lines down. An
 	      // argument that is not an ICompare throws ClassCastException here. Both cases end in the
 	      // catch below.
 	      ICompare thatObj = (ICompare)object;
 	      
         ModelObject thisOrig = this.getOriginalObject();  	
         ModelObject thatOrig = thatObj.getOriginalObject();

         // Only the guid of this side is dereferenced. If this side has a null guid, the
         // NullPointerException leads to false. If the other side's guid is null, the equals call
         // itself returns false.
         return (thisOrig.getGuid().equals(thatOrig.getGuid()));
 	   } catch (Exception e) {
 	      // Any failure, whatever its cause, is reported as not equal, and nothing is logged.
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

          // Two wrappers whose objects share a guid get the same hash, whatever their wrapper
          // class. This matches equals, which compares guids across all ICompare types.
          return (thisOrig.getGuid()).hashCode();
 	   } catch (Exception e) {
 	      // This is the identity hash from Object. It is used when the original object is null or
 	      // has a null guid.
 	      return super.hashCode();
 	   }
 	}
 	
 	/**
 	 * Used in debug logs to identify the wrapped object by guid. It falls back to the default form
 	 * when no guid can be read.
 	 */
 	public String toString() {
 	   try {
   	   // getClass returns the runtime class, so a subclass prints its own name. A null guid prints
   	   // as "null" and does not trigger the fallback. Only a null original object does.
   	   return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
 	   } catch (Exception e) {
 		   // Reached only when getOriginalObject returns null, because string concatenation
 		   // accepts a null guid.
 		   return super.toString();
 	   }
 	}
 	
 	/**
 	 * Decides whether two network services count as the same service when collections are paired
 	 * up. The interface declares no key attribute of its own, so both must have a guid and the two
 	 * guids must be equal.
 	 */
 	public boolean similarObject(ICompare obj) {
 	   // A null argument returns here, before the debug line would dereference it.
 	   if (obj == null) {
 	      return false;
 	   }
 	   
        // The guid lookup is only for the log line; a failure here is logged and does not affect
        // the result.
        try {		
          // getGuid is called without a has-flag check, so the value logged may differ from the
          // has-flag-guarded value compared below.
          logger.debug("similarObject called for : " + (this.getOriginalObject().getGuid()) + " and " + (obj.getOriginalObject().getGuid()));
        } catch (Exception e1) {
         	logger.error(e1.toString(), e1);
        }
        
        // Once a check sets this flag, the later checks of the same rule are skipped; the next rule
        // starts again with the flag cleared.
        boolean notSimilar = false;
    
        //check attribute guid 
        logger.debug("attribute name: guid");
        // This test always passes for the first rule because the flag was just cleared. It is kept
        // so that every rule block has the same shape.
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // left is set only when the has-flag is true. An unset guid stays null and makes
                // the pair not similar.
                if (((NetworkService)this.getOriginalObject()).hasGuid())  {
            	    left = ((NetworkService)this.getOriginalObject()).getGuid();
                    logger.debug("left=" + left);
                }
                // This cast throws ClassCastException when obj wraps a different model type. The
                // catch below turns that into not similar.
                if (((NetworkService)obj.getOriginalObject()).hasGuid())  {
            	   right = ((NetworkService)obj.getOriginalObject()).getGuid();
            	   logger.debug("right=" + right);
                }
                // Worked cases: guids "a" and "a" leave the flag false, so the pair is similar.
                // Guids "a" and "b" set the flag. A missing guid on either side, or on both sides,
                // also sets the flag, so two objects that have no guid never pair up.
                if (left != null && right != null) {

                   if (!left.equals(right)) {
                      notSimilar = true;
                  }
                } else {
                   notSimilar = true;
                }
            } catch (Exception e) {
               logger.error(e.toString(), e);
               // Any failure while reading counts against similarity, so an error never makes two
               // objects pair up.
               notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // The result is the inverse of the flag. It is true only when every rule block left the
        // flag false.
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
    		NetworkServiceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     // Only the has-flags decide presence. The getter value is read only in the
        	     // branches that record an entry or compare the text.
        	     boolean left = ((NetworkService)this.getOriginalObject()).hasXA();
        	     boolean right = ((NetworkService)obj.getOriginalObject()).hasXA();
        	                 	
        	     // When neither side has XA set, nothing is recorded, even if the getters would
        	     // return different values.
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 // When only the right side is set, the entry has a null left value. This
        	    		 // is how an added attribute is shown.
        	    		 results.addNestedResults("XA", new PrimitiveCompareResults(null, ((NetworkService)obj.getOriginalObject()).getXA()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("XA", new PrimitiveCompareResults(((NetworkService)this.getOriginalObject()).getXA(), null));
        	    	 } else if (!String.valueOf(((NetworkService)this.getOriginalObject()).getXA()).equals(String.valueOf(((NetworkService)obj.getOriginalObject()).getXA()))) {
                       logger.debug("com.seldelor.comparison.topology.net.NetworkServiceCompare - Diff = " + "XA");
                       results.addNestedResults("XA", new PrimitiveCompareResults(((NetworkService)this.getOriginalObject()).getXA(), ((NetworkService)obj.getOriginalObject()).getXA()));
                   }
               }
           } catch (Exception e) {
        	   // The exception is logged and not rethrown. compareObject then goes on to the next
        	   // attribute, and XA simply has no entry.
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Same rule as XA.
     */
    void compareAttribute_XD(
    		NetworkServiceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     // XD follows the XA pattern: has-flags decide presence and a text comparison
        	     // decides equality. The entry key is "XD".
        	     boolean left = ((NetworkService)this.getOriginalObject()).hasXD();
        	     boolean right = ((NetworkService)obj.getOriginalObject()).hasXD();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("XD", new PrimitiveCompareResults(null, ((NetworkService)obj.getOriginalObject()).getXD()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("XD", new PrimitiveCompareResults(((NetworkService)this.getOriginalObject()).getXD(), null));
        	    	 } else if (!String.valueOf(((NetworkService)this.getOriginalObject()).getXD()).equals(String.valueOf(((NetworkService)obj.getOriginalObject()).getXD()))) {
                       logger.debug("com.seldelor.comparison.topology.net.NetworkServiceCompare - Diff = " + "XD");
                       results.addNestedResults("XD", new PrimitiveCompareResults(((NetworkService)this.getOriginalObject()).getXD(), ((NetworkService)obj.getOriginalObject()).getXD()));
                   }
               }
           } catch (Exception e) {
        	   // As with XA, a failure here leaves only the XD entry out. Entries already added to
        	   // results stay in place.
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Compares the attribute as an object using equals, with a side whose has-flag is false
     * counting as null.
     */
    void compareAttribute_addressScope(
    		NetworkServiceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // A side whose has-flag is false stays null, so it counts as missing in the same
                // way as a set attribute whose getter returns null.
                if (((NetworkService)this.getOriginalObject()).hasAddressScope())  {
            	    left = ((NetworkService)this.getOriginalObject()).getAddressScope();
                    logger.debug("left=" + left);
                }
                if (((NetworkService)obj.getOriginalObject()).hasAddressScope())  {
            	   right = ((NetworkService)obj.getOriginalObject()).getAddressScope();
            	   logger.debug("right=" + right);
                }
                // Worked case: the left has-flag is true with a null value and the right has-flag
                // is false. Both sides are then null, so no entry is added even though the
                // has-flags differ.
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.net.NetworkServiceCompare - Diff = " + "addressScope");
                      results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   // A failure while reading either side leaves addressScope out of results and does
         	   // not end the comparison.
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Same presence-then-value rule as the time attributes.
     */
    void compareAttribute_adminState(
    		NetworkServiceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     // adminState is not tested for null, because presence comes only from the
        	     // has-flags.
        	     boolean left = ((NetworkService)this.getOriginalObject()).hasAdminState();
        	     boolean right = ((NetworkService)obj.getOriginalObject()).hasAdminState();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((NetworkService)obj.getOriginalObject()).getAdminState()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("adminState", new PrimitiveCompareResults(((NetworkService)this.getOriginalObject()).getAdminState(), null));
        	    	 } else if (((NetworkService)this.getOriginalObject()).getAdminState() != ((NetworkService)obj.getOriginalObject()).getAdminState()) {
                       logger.debug("com.seldelor.comparison.topology.net.NetworkServiceCompare - Diff = " + "adminState");
                       // The getters are called again when the entry is built, so the recorded
                       // values come from fresh reads of both objects.
                       results.addNestedResults("adminState", new PrimitiveCompareResults(((NetworkService)this.getOriginalObject()).getAdminState(), ((NetworkService)obj.getOriginalObject()).getAdminState()));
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
    		NetworkServiceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     // bidiFlag uses the same has-flag presence test and direct != comparison as
        	     // adminState. Only the attribute name differs.
        	     boolean left = ((NetworkService)this.getOriginalObject()).hasBidiFlag();
        	     boolean right = ((NetworkService)obj.getOriginalObject()).hasBidiFlag();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((NetworkService)obj.getOriginalObject()).getBidiFlag()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((NetworkService)this.getOriginalObject()).getBidiFlag(), null));
        	    	 } else if (((NetworkService)this.getOriginalObject()).getBidiFlag() != ((NetworkService)obj.getOriginalObject()).getBidiFlag()) {
                       logger.debug("com.seldelor.comparison.topology.net.NetworkServiceCompare - Diff = " + "bidiFlag");
                       results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((NetworkService)this.getOriginalObject()).getBidiFlag(), ((NetworkService)obj.getOriginalObject()).getBidiFlag()));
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
    		NetworkServiceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // bidiFormat follows the addressScope pattern. A has-flag that is true with a null
                // getter result is treated the same as an unset attribute.
                if (((NetworkService)this.getOriginalObject()).hasBidiFormat())  {
            	    left = ((NetworkService)this.getOriginalObject()).getBidiFormat();
                    logger.debug("left=" + left);
                }
                if (((NetworkService)obj.getOriginalObject()).hasBidiFormat())  {
            	   right = ((NetworkService)obj.getOriginalObject()).getBidiFormat();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      // The debug line is written only in this both-set-and-different branch, not
                      // when only one side is present.
                      logger.debug("com.seldelor.comparison.topology.net.NetworkServiceCompare - Diff = " + "bidiFormat");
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
    		NetworkServiceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // cmdbSource is read only behind its has-flag. An unset value on both sides gives
                // no entry whatever the getters hold.
                if (((NetworkService)this.getOriginalObject()).hasCmdbSource())  {
            	    left = ((NetworkService)this.getOriginalObject()).getCmdbSource();
                    logger.debug("left=" + left);
                }
                if (((NetworkService)obj.getOriginalObject()).hasCmdbSource())  {
            	   right = ((NetworkService)obj.getOriginalObject()).getCmdbSource();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.net.NetworkServiceCompare - Diff = " + "cmdbSource");
                      // The entry key "cmdbSource" is the string written here. Renaming it changes
                      // the key under which the difference is stored.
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
    		NetworkServiceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // The getter is called even when the attribute was never set, and whatever it
                // returns is compared. A null return on both sides adds nothing.
                left = ((NetworkService)this.getOriginalObject()).getCreatedBy();
                logger.debug("left=" + left);
                right = ((NetworkService)obj.getOriginalObject()).getCreatedBy();
                logger.debug("right=" + right);
                // Worked case: left "x" and right null give the entry ("x", null). Left "x" and
                // right "x" give no entry.
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.net.NetworkServiceCompare - Diff = " + "createdBy");
                      results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   // A NullPointerException from a null original object on either side is logged here,
         	   // and createdBy is then skipped.
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Same null-as-missing and equals rule as addressScope.
     */
    void compareAttribute_description(
    		NetworkServiceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // Of the two steps, only the has-flag check decides whether the description is
                // read at all.
                if (((NetworkService)this.getOriginalObject()).hasDescription())  {
            	    left = ((NetworkService)this.getOriginalObject()).getDescription();
                    logger.debug("left=" + left);
                }
                if (((NetworkService)obj.getOriginalObject()).hasDescription())  {
            	   right = ((NetworkService)obj.getOriginalObject()).getDescription();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      // Both values are non-null at this point, so equals decides the difference
                      // and null handling plays no part.
                      logger.debug("com.seldelor.comparison.topology.net.NetworkServiceCompare - Diff = " + "description");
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
    		NetworkServiceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // hierarchyDomain uses the has-flag-then-null presence test, so a set but null
                // value matches an unset one.
                if (((NetworkService)this.getOriginalObject()).hasHierarchyDomain())  {
            	    left = ((NetworkService)this.getOriginalObject()).getHierarchyDomain();
                    logger.debug("left=" + left);
                }
                if (((NetworkService)obj.getOriginalObject()).hasHierarchyDomain())  {
            	   right = ((NetworkService)obj.getOriginalObject()).getHierarchyDomain();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.net.NetworkServiceCompare - Diff = " + "hierarchyDomain");
                      // The entry holds the two values as they were read, with the left from this
                      // object and the right from obj.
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
    		NetworkServiceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // The hierarchyType values are read only when the has-flags are set. An unset side
                // is null for the branches below.
                if (((NetworkService)this.getOriginalObject()).hasHierarchyType())  {
            	    left = ((NetworkService)this.getOriginalObject()).getHierarchyType();
                    logger.debug("left=" + left);
                }
                if (((NetworkService)obj.getOriginalObject()).hasHierarchyType())  {
            	   right = ((NetworkService)obj.getOriginalObject()).getHierarchyType();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      // The debug line names the attribute and not the values. The values appear
                      // in the earlier left= and right= lines.
                      logger.debug("com.seldelor.comparison.topology.net.NetworkServiceCompare - Diff = " + "hierarchyType");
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
    		NetworkServiceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // label is read behind its has-flag, in the same way as description and the other
                // object-valued attributes.
                if (((NetworkService)this.getOriginalObject()).hasLabel())  {
            	    left = ((NetworkService)this.getOriginalObject()).getLabel();
                    logger.debug("left=" + left);
                }
                if (((NetworkService)obj.getOriginalObject()).hasLabel())  {
            	   right = ((NetworkService)obj.getOriginalObject()).getLabel();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.net.NetworkServiceCompare - Diff = " + "label");
                      // A changed label is recorded with both values. A label present on only one
                      // side is recorded with null for the other side.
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
    		NetworkServiceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // Like createdBy, this has no has-flag guard, so the raw getter result on each
                // side decides presence.
                left = ((NetworkService)this.getOriginalObject()).getLastModifiedBy();
                logger.debug("left=" + left);
                right = ((NetworkService)obj.getOriginalObject()).getLastModifiedBy();
                logger.debug("right=" + right);
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.net.NetworkServiceCompare - Diff = " + "lastModifiedBy");
                      // An entry is added only when both values are non-null and equals returns
                      // false.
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
    		NetworkServiceCompare obj, 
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
    		NetworkServiceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     // lastStoredTime follows adminState: presence comes from the has-flags and
        	     // equality from direct != on the getter results.
        	     boolean left = ((NetworkService)this.getOriginalObject()).hasLastStoredTime();
        	     boolean right = ((NetworkService)obj.getOriginalObject()).hasLastStoredTime();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((NetworkService)obj.getOriginalObject()).getLastStoredTime()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((NetworkService)this.getOriginalObject()).getLastStoredTime(), null));
        	    	 } else if (((NetworkService)this.getOriginalObject()).getLastStoredTime() != ((NetworkService)obj.getOriginalObject()).getLastStoredTime()) {
                       logger.debug("com.seldelor.comparison.topology.net.NetworkServiceCompare - Diff = " + "lastStoredTime");
                       results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((NetworkService)this.getOriginalObject()).getLastStoredTime(), ((NetworkService)obj.getOriginalObject()).getLastStoredTime()));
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
    		NetworkServiceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // locationTag is compared with equals after the has-flag and null checks, in the
                // same way as addressScope.
                if (((NetworkService)this.getOriginalObject()).hasLocationTag())  {
            	    left = ((NetworkService)this.getOriginalObject()).getLocationTag();
                    logger.debug("left=" + left);
                }
                if (((NetworkService)obj.getOriginalObject()).hasLocationTag())  {
            	   right = ((NetworkService)obj.getOriginalObject()).getLocationTag();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.net.NetworkServiceCompare - Diff = " + "locationTag");
                      // The key "locationTag" identifies this difference among the nested entries
                      // in results.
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
    		NetworkServiceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // sourceToken is the last attribute compareObject calls, so its entry, if one is
                // added, comes last.
                if (((NetworkService)this.getOriginalObject()).hasSourceToken())  {
            	    left = ((NetworkService)this.getOriginalObject()).getSourceToken();
                    logger.debug("left=" + left);
                }
                if (((NetworkService)obj.getOriginalObject()).hasSourceToken())  {
            	   right = ((NetworkService)obj.getOriginalObject()).getSourceToken();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.net.NetworkServiceCompare - Diff = " + "sourceToken");
                      results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   // A failure here is logged, and compareObject still returns the results gathered
         	   // for the earlier attributes.
         	   logger.error(e.toString(), e);
            }
    }
     
    /**
     * Starts a fresh comparison with an empty map of pairs already visited.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    	// Each top-level call gets its own empty map, so pairs visited in an earlier, separate
    	// comparison do not cut this one short.
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
  
     
 	/**
 	 * Compares every attribute of this NetworkService with those of o. The refMap records each visited
 	 * pair so that cycles in the object graph end with an empty result instead of recursing
 	 * without end.
 	 */
 	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
 	   // The two original objects are read before any try. A null o throws NullPointerException
 	   // from the next line straight to the caller.
 	   ModelObject thisOriginalObject = this.getOriginalObject();
 	   ModelObject thatOriginalObject = o.getOriginalObject();
 	   
 	   // Both original objects must be non-null, because their interface names are read before any
 	   // exception handling.
 	   String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
 	   // The interface names are used only in the debug line. They can differ when o wraps a
 	   // different model type.
 	   String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
 	   
 	   try {
           // The guids are fetched again here for logging only. A failure to read them is logged
           // and does not stop the comparison.
           logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + (this.getOriginalObject().getGuid()) + "  and that object " + rightActualClassName + " of guid " + (o.getOriginalObject().getGuid()));
 	   } catch (Exception e) {
 		   logger.error(e.toString(), e);
 	   }
 	   
 	   // A pair met again during the same traversal gets a new empty result rather than the one
 	   // stored for it.
 	   if (refMap.get(this, o) != null) {
 	      // The current call reaches here when a nested comparison leads back to a pair that is
 	      // still in progress or already finished in this traversal.
 	      logger.debug("this " + this + " and o " + o + " have been compared already");
 	      // The returned object has no nested entries, so a repeated pair shows no differences at
 	      // this point in the results.
 	      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
 	   }
 	   
       // Called on both objects before any getter is read. The return values are not used.
       thisOriginalObject.getAllAttributes();
       thatOriginalObject.getAllAttributes();
      
       // This is the object that is filled, stored in refMap and returned. The empty result for
       // repeated pairs above is a separate instance.
       ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
       // The pair is registered before its attributes are compared, so a nested comparison that
       // leads back here stops at the check above.
       refMap.put(this, o, results);
       
       // obj is the typed view of o that every compareAttribute method reads from as the right
       // side.
       NetworkServiceCompare obj = null;
       try {
    	   obj = (NetworkServiceCompare)o;
       } catch (Exception ex) {  
    	   // When o is another ICompare type, the pair has already been put in refMap, and its
    	   // results are returned with no nested entries.
    	   return results;
       }
 	   
 	   // The order of these calls sets the order of the nested entries in the results.
 	   compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
 	   // Each call here catches and logs its own exceptions. A failure on one attribute therefore
 	   // does not remove entries already added or skip the later calls.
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
 	   // This call adds nothing to results, whatever the flags are.
 	   compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
 	   
 	   // An empty set of nested entries means that no compared attribute differed, or that every
 	   // read failed and was logged.
 	   return results;
    } 
  
 	/**
 	 * Reports whether the wrapped NetworkService has any attribute of its own set, stopping at the first one
 	 * found. Primitive attributes count as set whenever their has-flag is true; references and
 	 * strings must also be non-null, and arrays non-empty.
 	 */
 	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
 	   // The flag is set to true only right before an immediate return. Every later path therefore
 	   // sees it as false.
 	   boolean foundNotNullAttr = false;
 	   // This trace runs outside the try. With a null original object it logs "null", and the
 	   // first read inside the try then fails.
 	   logger.trace("hasNotNullAttr() - this original object: " + (NetworkService)this.getOriginalObject());
    
 	   try {
           // attribute name: XA
           if (((NetworkService)this.getOriginalObject()).hasXA()) {
        	   logger.trace("XA=" + ((NetworkService)this.getOriginalObject()).getXA());
               // When the has-flag is true but the value is null, the check falls through to the
               // next attribute instead of returning.
               if (((NetworkService)this.getOriginalObject()).getXA() != null) {
                   foundNotNullAttr = true;
                   logger.trace("XA is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: XD
           if (((NetworkService)this.getOriginalObject()).hasXD()) {
        	   logger.trace("XD=" + ((NetworkService)this.getOriginalObject()).getXD());
               if (((NetworkService)this.getOriginalObject()).getXD() != null) {
                   foundNotNullAttr = true;
                   logger.trace("XD is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: addressScope
           if (((NetworkService)this.getOriginalObject()).hasAddressScope()) {
        	   logger.trace("addressScope=" + ((NetworkService)this.getOriginalObject()).getAddressScope());
               if (((NetworkService)this.getOriginalObject()).getAddressScope() != null) {
                   foundNotNullAttr = true;
                   logger.trace("addressScope is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: adminState
           if (((NetworkService)this.getOriginalObject()).hasAdminState()) {
        	   logger.trace("adminState=" + ((NetworkService)this.getOriginalObject()).getAdminState());
               // adminState counts as set as soon as its has-flag is true. The getter result is
               // never tested.
               foundNotNullAttr = true;
               logger.trace("adminState is not null");
               return foundNotNullAttr;
           }
           // attribute name: bidiFlag
           if (((NetworkService)this.getOriginalObject()).hasBidiFlag()) {
        	   logger.trace("bidiFlag=" + ((NetworkService)this.getOriginalObject()).getBidiFlag());
               // bidiFlag, like adminState, returns true on the has-flag alone.
               foundNotNullAttr = true;
               logger.trace("bidiFlag is not null");
               return foundNotNullAttr;
           }
           // attribute name: bidiFormat
           if (((NetworkService)this.getOriginalObject()).hasBidiFormat()) {
        	   logger.trace("bidiFormat=" + ((NetworkService)this.getOriginalObject()).getBidiFormat());
               // bidiFormat needs both a true has-flag and a non-null value to count.
               if (((NetworkService)this.getOriginalObject()).getBidiFormat() != null) {
                   foundNotNullAttr = true;
                   logger.trace("bidiFormat is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: cmdbSource
           if (((NetworkService)this.getOriginalObject()).hasCmdbSource()) {
        	   logger.trace("cmdbSource=" + ((NetworkService)this.getOriginalObject()).getCmdbSource());
               // cmdbSource is checked in the same two steps as bidiFormat.
               if (((NetworkService)this.getOriginalObject()).getCmdbSource() != null) {
                   foundNotNullAttr = true;
                   logger.trace("cmdbSource is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: createdBy
  		    logger.trace("createdBy=" + ((NetworkService)this.getOriginalObject()).getCreatedBy());
           // createdBy has no has-flag check. A non-null getter result alone makes the method
           // return true.
           if (((NetworkService)this.getOriginalObject()).getCreatedBy() != null) {
              foundNotNullAttr = true;
              logger.trace("createdBy is not null");
              return foundNotNullAttr;
           }
           // attribute name: description
           if (((NetworkService)this.getOriginalObject()).hasDescription()) {
        	   logger.trace("description=" + ((NetworkService)this.getOriginalObject()).getDescription());
               // description is checked only after every earlier attribute was found unset or
               // null.
               if (((NetworkService)this.getOriginalObject()).getDescription() != null) {
                   foundNotNullAttr = true;
                   logger.trace("description is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: hierarchyDomain
           if (((NetworkService)this.getOriginalObject()).hasHierarchyDomain()) {
        	   logger.trace("hierarchyDomain=" + ((NetworkService)this.getOriginalObject()).getHierarchyDomain());
               // A true has-flag with a null hierarchyDomain falls through to hierarchyType.
               if (((NetworkService)this.getOriginalObject()).getHierarchyDomain() != null) {
                   foundNotNullAttr = true;
                   logger.trace("hierarchyDomain is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: hierarchyType
           if (((NetworkService)this.getOriginalObject()).hasHierarchyType()) {
        	   logger.trace("hierarchyType=" + ((NetworkService)this.getOriginalObject()).getHierarchyType());
               // hierarchyType needs both a true has-flag and a non-null value, in the same way as
               // the other object-valued attributes.
               if (((NetworkService)this.getOriginalObject()).getHierarchyType() != null) {
                   foundNotNullAttr = true;
                   logger.trace("hierarchyType is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: label
           if (((NetworkService)this.getOriginalObject()).hasLabel()) {
        	   logger.trace("label=" + ((NetworkService)this.getOriginalObject()).getLabel());
               // label is the last has-flag-guarded string before the unguarded lastModifiedBy
               // check.
               if (((NetworkService)this.getOriginalObject()).getLabel() != null) {
                   foundNotNullAttr = true;
                   logger.trace("label is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: lastModifiedBy
  		    logger.trace("lastModifiedBy=" + ((NetworkService)this.getOriginalObject()).getLastModifiedBy());
           // lastModifiedBy is tested on its raw getter result, in the same way as createdBy.
           if (((NetworkService)this.getOriginalObject()).getLastModifiedBy() != null) {
              foundNotNullAttr = true;
              logger.trace("lastModifiedBy is not null");
              return foundNotNullAttr;
           }
           // attribute name: lastStoredTime
           if (((NetworkService)this.getOriginalObject()).hasLastStoredTime()) {
        	   logger.trace("lastStoredTime=" + ((NetworkService)this.getOriginalObject()).getLastStoredTime());
               // lastStoredTime counts as set whenever its has-flag is true, in the same way as
               // adminState.
               foundNotNullAttr = true;
               logger.trace("lastStoredTime is not null");
               return foundNotNullAttr;
           }
           // attribute name: locationTag
           if (((NetworkService)this.getOriginalObject()).hasLocationTag()) {
        	   logger.trace("locationTag=" + ((NetworkService)this.getOriginalObject()).getLocationTag());
               // locationTag returns true only when it is both flagged and non-null.
               if (((NetworkService)this.getOriginalObject()).getLocationTag() != null) {
                   foundNotNullAttr = true;
                   logger.trace("locationTag is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: sourceToken
           if (((NetworkService)this.getOriginalObject()).hasSourceToken()) {
        	   logger.trace("sourceToken=" + ((NetworkService)this.getOriginalObject()).getSourceToken());
               // sourceToken is the last attribute checked. If it is unset or null, the method
               // falls through to return false.
               if (((NetworkService)this.getOriginalObject()).getSourceToken() != null) {
                   foundNotNullAttr = true;
                   logger.trace("sourceToken is not null");
                   return foundNotNullAttr;
               }
           }

        } catch (Exception e) {
    	   // Every path that found an attribute returned before this catch. An exception therefore
    	   // always leads to false.
    	   logger.error(e.toString(), e);
        }

        // Reached when no attribute was found set, or after a caught exception. In both cases the
        // value is false.
        return foundNotNullAttr;
    } 
 	
}
