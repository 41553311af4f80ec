/*
 * Compares two Application model objects and reports how they differ. similarObject decides
 * whether two applications stand for the same entity by trying six attribute rule sets in turn.
 * compareObject takes the inherited comparison from ITSystemCompare, then adds entries for
 * appDescriptors, appVersion, groups, installationNumber, licenseExpiryDate and vendor to that
 * same ObjectCompareResults tree. The two array attributes pair elements first by identity, then
 * by similarity, using compare classes created by reflection, and list unmatched elements for each
 * side. The wrapped Application is the only instance state, and a refMap handed down through
 * nested calls makes compareObject return early for pairs it already holds.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.ITSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/* comparison class for                                                                       */
/* "Application"                                                                              */
public class ApplicationCompare extends ITSystemCompare {

    /**
     * Shared by all instances. Each check logs its inputs at debug or trace level and each caught
     * exception at error level, so failures inside a comparison show up only in this log and never
     * reach the caller.
     */
    private static Logger logger = LogFactory.getLogger(ApplicationCompare.class);

     // attributes declaration
     private Application originalObject = null;

    /**
     * Wraps the given Application. Every comparison method reads this object as the left side and
     * the partner's wrapped object as the right side.
     */
    public ApplicationCompare (Application originalObj) {  // constructor for outside callers
        this.originalObject = originalObj;
    }

    /**
     * An instance made this way holds null until setOriginalObject is called. The reflective code
     * in the array comparisons of this class therefore calls setOriginalObject right after each
     * newInstance and before any comparison.
     */
    public ApplicationCompare() {  // no-arg constructor is needed for dynamic instantiation
    }

    /**
     * Takes the ModelObject type required by ICompare but casts it to Application, so passing any
     * other model type throws ClassCastException here rather than during a later comparison.
     */
    public void setOriginalObject (ModelObject mo) {
        this.originalObject = (Application) mo;
    }

    /**
     * Returns the wrapped Application typed as ModelObject; the methods below cast it back to
     * Application on every attribute access.
     */
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /* implement equals() */
    public boolean equals(Object o) {
        // Two compare wrappers are equal when their wrapped objects have equal guids, whatever the
        // wrapper's concrete class, because o is only cast to ICompare. Any exception yields
        // false, for example o not being an ICompare, o being null, or either wrapped object or
        // guid being null.
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

	/* implement hashCode() */
	public int hashCode() {
		// Hashes the wrapped object's guid so that it agrees with equals; if the wrapped object or
		// its guid is missing, the exception falls back to the superclass hashCode.
		try {
		    ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}
	
	/**
	 * Produces the compare class name followed by " of guid:" and the wrapped guid. The array
	 * comparisons log this text for both sides as leftGuid and rightGuid. If the wrapped object is
	 * missing, the superclass text is returned instead.
	 */
	public String toString() {
		try {
		    String thisClassName = this.getClass().getName();
		    ModelObject thisOrig = this.getOriginalObject();
			return thisClassName+" of guid:"+thisOrig.getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

    /* similarity method */
  	public boolean similarObject(ICompare obj) {
  		
		// Returns true as soon as one of six rule sets, the numbered matrices below, fully matches
		// between this Application and obj's. Returns false when none matches or obj is null. For
		// example, two applications with equal names and neither having dynamicInfrastructure set
		// pass matrix 1. Two with different names but the same managedSystemName fail matrices 1
		// to 4 on their name checks and pass matrix 5.
		if (obj == null) return false;

		try {
			// Used only for the log line. A null wrapped object or guid on either side is caught
			// and logged here and does not change the outcome.
			logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

  		
  		// Algorithm:
  		//
  		// compare rules (from highest score to low)
  		// 1) Run through the comparison matrix to find a way to achieve a match
  		// 2) Require both attributes left and right to be of unique values and they match

           boolean notSimilar = false;


           // *** check compare rule matrix 1
    	   	// ****** checking attribute name
    	   	logger.debug("attribute name: name"); 
    	   	// Within a matrix, each check runs only while notSimilar is still false, so the first
    	   	// failed check skips the remaining checks of that matrix.
    	   	if (!notSimilar) {

    	   		// An exception inside a check is logged and sets notSimilar, so that check
    	   		// counts as failed.
    	   		try {
	       			// check attribute
            		Object left = null;
            		Object right = null;
       				// The getter is read only when the has-method reports the attribute set.
       				// Otherwise that side stays null and fails the check below, so two
       				// applications without names never match on a name rule.
       				if (((Application)this.getOriginalObject()).hasName()) {
		       			left = ((Application)this.getOriginalObject()).getName();
		       			logger.debug("left="+left);
       				}
       				if (((Application)obj.getOriginalObject()).hasName()) {
		       			right = ((Application)obj.getOriginalObject()).getName();
		       			logger.debug("right="+right);
       				}
            		// Names are compared with equals, so both must be present and equal for this
            		// check to pass.
            		if (left != null && right != null) {
	       				// UNIQUE attribute, compare values			
	           			// top level class defined attribute
	           			if (!left.equals(right)) notSimilar = true;
            		} else {
            			// UNIQUE but null
	           			notSimilar = true;  // cannot treat them as the same object
            		}
	   			} catch (Exception e) {
	   				logger.error(e.toString(), e);
	   				notSimilar = true;
	   			}
	   			logger.debug("notSimilar="+notSimilar);
		       }

		       // ****** checking attribute dynamicInfrastructure
		       logger.debug("attribute name: dynamicInfrastructure"); 
		       // This form of the check passes only when neither side reports
		       // dynamicInfrastructure as set. The two getter values are then compared with !=,
		       // which compares primitives by value and objects by reference.
		       if (!notSimilar) {
	
	    	   		try {
		       			// check attribute
	            		boolean left = false;
	            		// Here left and right record only whether the attribute is set, not its
	            		// value.
	            		boolean right = false;
	            		left = ((Application)this.getOriginalObject()).hasDynamicInfrastructure();
	            		right = ((Application)obj.getOriginalObject()).hasDynamicInfrastructure();
	            		if (left || right) {
		       				// set on either side, cannot treat them as the same object
	           				notSimilar = true;
	           			} else {
	           			    // non unique
	           				if (((Application)this.getOriginalObject()).getDynamicInfrastructure() !=
	           					((Application)obj.getOriginalObject()).getDynamicInfrastructure()) {
	           					notSimilar = true;
	           				} else {
	           	           		// The values are equal, so this is only logged. notSimilar stays
	           	           		// false and matrix 1 passes.
	           	           		logger.debug("left="+((Application)this.getOriginalObject()).getDynamicInfrastructure()+
	           	           			"; right="+((Application)obj.getOriginalObject()).getDynamicInfrastructure());
	           				}
	           			}
		   			} catch (Exception e) {
		   				logger.error(e.toString(), e);
		   				notSimilar = true;
		   			}
		   			logger.debug("notSimilar="+notSimilar);
		       }


			if (!notSimilar) return true;   // if original object is similar to obj, then the matrix is bypased

			// *** check compare rule matrix 2
             notSimilar = false;

		       // ****** checking attribute dynamicInfrastructure
		       logger.debug("attribute name: dynamicInfrastructure"); 
		       // Matrix 2 starts from a reset flag and requires, in this order:
		       // dynamicInfrastructure unset on both sides with equal getter values, similar
		       // containing systems, and equal names.
		       if (!notSimilar) {
	
	    	   		try {
		       			// check attribute
	            		boolean left = false;
	            		boolean right = false;
	            		left = ((Application)this.getOriginalObject()).hasDynamicInfrastructure();
	            		right = ((Application)obj.getOriginalObject()).hasDynamicInfrastructure();
	            		if (left || right) {
		       				// set on either side, cannot treat them as the same object
	           				notSimilar = true;
	           			} else {
	           			    // non unique
	           				if (((Application)this.getOriginalObject()).getDynamicInfrastructure() !=
	           					((Application)obj.getOriginalObject()).getDynamicInfrastructure()) {
	           					notSimilar = true;
	           				} else {
	           	           		// Equal values leave notSimilar false, so the containing-system
	           	           		// check runs next.
	           	           		logger.debug("left="+((Application)this.getOriginalObject()).getDynamicInfrastructure()+
	           	           			"; right="+((Application)obj.getOriginalObject()).getDynamicInfrastructure());
	           				}
	           			}
		   			} catch (Exception e) {
		   				logger.error(e.toString(), e);
		   				notSimilar = true;
		   			}
		   			logger.debug("notSimilar="+notSimilar);
		       }


		       // ****** checking attribute containingSystem
		       logger.debug("attribute name: containingSystem"); 
		       if (!notSimilar) {
	
	    	   		try {
		       			// check attribute
	            		Object left = null;
	            		Object right = null;
		       			// Containing systems are matched by similarity, not equality. Each side is
		       			// wrapped in a new ITSystemCompare and the left one's similarObject
		       			// decides, so this rule follows whatever ITSystemCompare treats as the
		       			// same system.
		       			if (((Application)this.getOriginalObject()).hasContainingSystem()) {
			       			left = ((Application)this.getOriginalObject()).getContainingSystem();
			       			logger.debug("left="+left);
	       				}
		       			if (((Application)obj.getOriginalObject()).hasContainingSystem()) {
			       			right = ((Application)obj.getOriginalObject()).getContainingSystem();
			       			logger.debug("right="+right);
	       				}
	            		// Both sides need a containing system. If either lacks one the check
	            		// fails, in the same way as the name checks.
	            		if (left != null && right != null) {
		       				// UNIQUE attribute, compare identities of object attribute
	           				if (!(new ITSystemCompare(((Application)this.getOriginalObject()).getContainingSystem())).
	           					similarObject(new ITSystemCompare(((Application)obj.getOriginalObject()).getContainingSystem()))) {
	           					// cannot treat them as the same object
	           					notSimilar = true;  
	           				}	
	            		} else {
	            			// UNIQUE but null
		           			notSimilar = true;  // cannot treat them as the same object
	            		}
		   			} catch (Exception e) {
		   				logger.error(e.toString(), e);
		   				notSimilar = true;
		   			}
		   			logger.debug("notSimilar="+notSimilar);
		       }


		       // ****** checking attribute name
		       logger.debug("attribute name: name"); 
		       // The name rule is the same as in matrix 1: both names must be set and equal under
		       // equals.
		       if (!notSimilar) {
	
	    	   		try {
		       			// check attribute
	            		Object left = null;
	            		Object right = null;
		       			if (((Application)this.getOriginalObject()).hasName()) {
			       			left = ((Application)this.getOriginalObject()).getName();
			       			logger.debug("left="+left);
	       				}
		       			if (((Application)obj.getOriginalObject()).hasName()) {
			       			right = ((Application)obj.getOriginalObject()).getName();
			       			logger.debug("right="+right);
	       				}
	            		if (left != null && right != null) {
		       				// UNIQUE attribute, compare values - top level class defined attribute
	           				if (!left.equals(right)) notSimilar = true;
	            		} else {
	            			// UNIQUE but null
		           			notSimilar = true;  // cannot treat them as the same object
	            		}
		   			} catch (Exception e) {
		   				logger.error(e.toString(), e);
		   				notSimilar = true;
		   			}
		   			logger.debug("notSimilar="+notSimilar);
		       }


			if (!notSimilar) return true;   // if original object is similar to obj, then the matrix is bypased

			// *** check compare rule matrix 3
             notSimilar = false;

		       // ****** checking attribute name
		       logger.debug("attribute name: name"); 
		       // Matrix 3 needs equal names and, unlike matrices 1 and 2, dynamicInfrastructure
		       // set on both sides with equal getter values.
		       if (!notSimilar) {
	
	    	   		try {
		       			// check attribute
	            		Object left = null;
	            		Object right = null;
	   	       			if (((Application)this.getOriginalObject()).hasName()) {
	    		       		left = ((Application)this.getOriginalObject()).getName();
	    		       		logger.debug("left="+left);
	           			}
	   	       			if (((Application)obj.getOriginalObject()).hasName()) {
	    		       		right = ((Application)obj.getOriginalObject()).getName();
	    		       		logger.debug("right="+right);
	           			}
	            		if (left != null && right != null) {
		       				// UNIQUE attribute, compare values - top level class defined attribute
	           				if (!left.equals(right)) notSimilar = true;
	            		} else {
	            			// UNIQUE but null
		           			notSimilar = true;  // cannot treat them as the same object
	            		}
		   			} catch (Exception e) {
		   				logger.error(e.toString(), e);
		   				notSimilar = true;
		   			}
		   			logger.debug("notSimilar="+notSimilar);
		       }

		       // ****** checking attribute dynamicInfrastructure
		       logger.debug("attribute name: dynamicInfrastructure"); 
		       if (!notSimilar) {
	
	    	   		try {
		       			// check attribute
	            		boolean left = false;
	            		boolean right = false;
	   	       			left = ((Application)this.getOriginalObject()).hasDynamicInfrastructure();
	    	       		right = ((Application)obj.getOriginalObject()).hasDynamicInfrastructure();
	            		// This is the reverse of the earlier dynamicInfrastructure checks: here
	            		// the check fails when either side leaves the attribute unset. For
	            		// example, with left set and right unset, !left is false and !right is
	            		// true, so notSimilar becomes true.
	            		if (!left || !right) {
		       				// not set on both sides, cannot treat them as the same object
	           				notSimilar = true;
	           			} else {
	           			    // set on both sides, compare values
	           				if (((Application)this.getOriginalObject()).getDynamicInfrastructure() !=
	           					((Application)obj.getOriginalObject()).getDynamicInfrastructure()) {
	           					notSimilar = true;
	           				} else {
	           	           		// Both sides are set with equal values, so matrix 3 passes.
	           	           		logger.debug("left="+((Application)this.getOriginalObject()).getDynamicInfrastructure()+
	           	           			"; right="+((Application)obj.getOriginalObject()).getDynamicInfrastructure());
	           				}
	           			}
		   			} catch (Exception e) {
		   				logger.error(e.toString(), e);
		   				notSimilar = true;
		   			}
		   			logger.debug("notSimilar="+notSimilar);
		       }


			if (!notSimilar) return true;   // if original object is similar to obj, then the matrix is bypased

			// *** check compare rule matrix 4
             notSimilar = false;

		       // ****** checking attribute containingSystem
		       logger.debug("attribute name: containingSystem"); 
		       // Matrix 4 combines matrix 2's containing-system test with matrix 3's both-set
		       // dynamicInfrastructure test and then the name test. Any failure falls through to
		       // matrix 5.
		       if (!notSimilar) {
	
	    	   		try {
		       			// check attribute
	            		Object left = null;
	            		Object right = null;
	   	       			if (((Application)this.getOriginalObject()).hasContainingSystem()) {
	    		       		left = ((Application)this.getOriginalObject()).getContainingSystem();
	    		       		logger.debug("left="+left);
	           			}
	   	       			if (((Application)obj.getOriginalObject()).hasContainingSystem()) {
	    		       		right = ((Application)obj.getOriginalObject()).getContainingSystem();
	    		       		logger.debug("right="+right);
	           			}
	            		// Both containing systems must be present before ITSystemCompare is asked
	            		// whether they are similar.
	            		if (left != null && right != null) {
		       				// UNIQUE attribute, compare identities of object attribute
	           				if (!(new ITSystemCompare(((Application)this.getOriginalObject()).getContainingSystem())).
	           					similarObject(new ITSystemCompare(((Application)obj.getOriginalObject()).getContainingSystem()))) {
	           					// cannot treat them as the same object
	           					notSimilar = true;  
	           				}	
	            		} else {
	            			// UNIQUE but null
		           			notSimilar = true;  // cannot treat them as the same object
	            		}
		   			} catch (Exception e) {
		   				logger.error(e.toString(), e);
		   				notSimilar = true;
		   			}
		   			logger.debug("notSimilar="+notSimilar);
		       }

		       // ****** checking attribute dynamicInfrastructure
		       logger.debug("attribute name: dynamicInfrastructure"); 
		       if (!notSimilar) {
	
	    	   		try {
		       			// check attribute
	            		boolean left = false;
	            		boolean right = false;
	   	       			left = ((Application)this.getOriginalObject()).hasDynamicInfrastructure();
	    	       		right = ((Application)obj.getOriginalObject()).hasDynamicInfrastructure();
	            		if (!left || !right) {
		       				// not set on both sides, cannot treat them as the same object
	           				notSimilar = true;
	           			} else {
	           			    // set on both sides, compare values
	           				if (((Application)this.getOriginalObject()).getDynamicInfrastructure() !=
	           					((Application)obj.getOriginalObject()).getDynamicInfrastructure()) {
	           					notSimilar = true;
	           				} else {
	           	           		// Both sides are set with equal values, so the name check runs
	           	           		// last.
	           	           		logger.debug("left="+((Application)this.getOriginalObject()).getDynamicInfrastructure()+
	           	           			"; right="+((Application)obj.getOriginalObject()).getDynamicInfrastructure());
	           				}
	           			}
		   			} catch (Exception e) {
		   				logger.error(e.toString(), e);
		   				notSimilar = true;
		   			}
		   			logger.debug("notSimilar="+notSimilar);
		       }


		       // ****** checking attribute name
		       logger.debug("attribute name: name"); 
		       if (!notSimilar) {
	
	    	   		try {
		       			// check attribute
	            		Object left = null;
	            		Object right = null;
	   	       			if (((Application)this.getOriginalObject()).hasName()) {
	    		       		left = ((Application)this.getOriginalObject()).getName();
	    		       		logger.debug("left="+left);
	           			}
	   	       			if (((Application)obj.getOriginalObject()).hasName()) {
	    		       		right = ((Application)obj.getOriginalObject()).getName();
	    		       		logger.debug("right="+right);
	           			}
	            		if (left != null && right != null) {
		       				// UNIQUE attribute, compare values - top level class defined attribute
	           				if (!left.equals(right)) notSimilar = true;
	            		} else {
	            			// UNIQUE but null
		           			notSimilar = true;  // cannot treat them as the same object
	            		}
		   			} catch (Exception e) {
		   				logger.error(e.toString(), e);
		   				notSimilar = true;
		   			}
		   			logger.debug("notSimilar="+notSimilar);
		       }


			if (!notSimilar) return true;   // if original object is similar to obj, then the matrix is bypased

			// *** check compare rule matrix 5
             notSimilar = false;

		       // ****** checking attribute managedSystemName
		       logger.debug("attribute name: managedSystemName"); 
		       // Matrix 5 relies on managedSystemName alone. Both values set and equal under
		       // equals is enough to declare the applications similar, whatever their names or
		       // containing systems.
		       if (!notSimilar) {
	
	    	   		try {
		       			// check attribute
	            		Object left = null;
	            		Object right = null;
	   	       			if (((Application)this.getOriginalObject()).hasManagedSystemName()) {
	    		       		left = ((Application)this.getOriginalObject()).getManagedSystemName();
	    		       		logger.debug("left="+left);
	           			}
	   	       			if (((Application)obj.getOriginalObject()).hasManagedSystemName()) {
	    		       		right = ((Application)obj.getOriginalObject()).getManagedSystemName();
	    		       		logger.debug("right="+right);
	           			}
	            		if (left != null && right != null) {
		       				// UNIQUE attribute, compare values - top level class defined attribute
	           				if (!left.equals(right)) notSimilar = true;
	            		} else {
	            			// UNIQUE but null
		           			notSimilar = true;  // cannot treat them as the same object
	            		}
		   			} catch (Exception e) {
		   				logger.error(e.toString(), e);
		   				notSimilar = true;
		   			}
		   			logger.debug("notSimilar="+notSimilar);
		       }


			if (!notSimilar) return true;   // if original object is similar to obj, then the matrix is bypased

			// *** check compare rule matrix 6
             notSimilar = false;

		       // ****** checking attribute openId
		       logger.debug("attribute name: openId"); 
		       // Matrix 6, the last fallback, matches on openId alone under the same rule that
		       // both values must be set and equal.
		       if (!notSimilar) {
	
	    	   		try {
		       			// check attribute
	            		Object left = null;
	            		Object right = null;
	   	       			if (((Application)this.getOriginalObject()).hasOpenId()) {
	    		       		left = ((Application)this.getOriginalObject()).getOpenId();
	    		       		logger.debug("left="+left);
	           			}
	   	       			if (((Application)obj.getOriginalObject()).hasOpenId()) {
	    		       		right = ((Application)obj.getOriginalObject()).getOpenId();
	    		       		logger.debug("right="+right);
	           			}
	            		if (left != null && right != null) {
		       				// UNIQUE attribute, compare values - top level class defined attribute
	           				if (!left.equals(right)) notSimilar = true;
	            		} else {
	            			// UNIQUE but null
		           			notSimilar = true;  // cannot treat them as the same object
	            		}
		   			} catch (Exception e) {
		   				logger.error(e.toString(), e);
		   				notSimilar = true;
		   			}
		   			logger.debug("notSimilar="+notSimilar);
		       }


			if (!notSimilar) return true;   // if original object is similar to obj, then the matrix is bypased

           // Reached only when all six matrices failed. This includes checks that threw, because a
           // thrown exception counts as a failed check.
           return false;
    }  // end of 'similarObject'


   // ****** start method for comparing "appDescriptors" attribute ******
    void compareAttribute_appDescriptors(ApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {

        // Adds an appDescriptors entry to results only when includeDeep is true; otherwise the
        // attribute is ignored. Elements are paired across the two arrays. A matched pair is
        // compared deeply and kept if it differs, and unmatched elements are listed as left-only
        // or right-only. The entry is attached only if arrayCmp ends up non-empty, so identical
        // arrays leave nothing in results.
        if (includeDeep) {

            long starttime = System.currentTimeMillis();

            ArrayCompareResults arrayCmp = new ArrayCompareResults();

            // respect original order, no sorting

            Object[] leftArray = null;
            Object[] rightArray = null;

            // compare two arrays

            try {
                // If reading either side fails, the error is logged and that side stays null,
                // which the code below treats as an empty array.
                if (((Application)this.getOriginalObject()).hasAppDescriptors()) {
                    leftArray = ((Application)this.getOriginalObject()).getAppDescriptors();
                }
                if (((Application)obj.getOriginalObject()).hasAppDescriptors()) {
                    rightArray = ((Application)obj.getOriginalObject()).getAppDescriptors();
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }

            // One try covers the whole pairing. An exception from reflection or a nested
            // comparison stops further pairing, but entries already added to arrayCmp are still
            // attached below.
            try {

                ICompare compareLeft = null;
                ICompare compareRight = null;

                // no comparison when neither side has array elements
                if ( ((leftArray != null && leftArray.length != 0) ) ||
                        ( (rightArray != null && rightArray.length != 0 ) ) ) {

                    // case #1 check left array null/empty
                    if ((leftArray == null || leftArray.length == 0) && 
                            (rightArray != null && rightArray.length != 0)) {
                        // The left side is empty and the right side has elements, so each right
                        // element is reported as left missing, in array order, without any
                        // pairing.
                        for (int ri = 0; ri < rightArray.length; ri++) {
                            compareRight = new AppDescriptorCompare((AppDescriptor)rightArray[ri]);
                            logger.debug("com.seldelor.comparison.topology.app.ApplicationCompare - Diff = appDescriptors, left missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                        }
                    } else {
                        // case #2 check right array null/empty
                        if (!((rightArray == null || rightArray.length == 0) && 
                                (leftArray != null && leftArray.length != 0))) {
                            // case #3 both arrays have array elements

                            logger.debug("appDescriptors(com.seldelor.comparison.topology.app.ApplicationCompare)leftArray lengh=" + leftArray.length +
                                    "; rightArray length=" + rightArray.length);

                            // convert to java list for easier manipulation
                            List leftList = CompareUtil.array2List(leftArray);
                            // Reaching this point means both arrays are non-empty. The outer test
                            // needs one side non-empty, case 1 excluded an empty left with a
                            // non-empty right, and the enclosing test excluded a non-empty left
                            // with an empty right. Matched elements are removed from these lists
                            // as they pair off.
                            List rightList = CompareUtil.array2List(rightArray);

                            // loop through left list
                            for (int li = leftList.size() - 1; li >= 0; li--) {

                                // The left list is walked from its last index down. For each left
                                // element, every right element, also from the last index down, is
                                // tested for identity and then for similarity before the next one
                                // is tried. As a result, a similar element at a higher index is
                                // paired before an identical one at a lower index.
                                boolean matchFound = false;

                                Object left = leftList.get(li);

                                // The class returned here, and its name, feed getCompareClassInfo
                                // and the per-case compare-class lookups below.
                                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                                // loop through right list
                                for (int ri = rightList.size() - 1; ri >= 0; ri--) {

                                    // An identical pair is removed at once, with no deep
                                    // comparison and no result entry. Only pairs that are merely
                                    // similar are compared attribute by attribute further down.
                                    Object right = rightList.get(ri);

                                    // comparison only need identity, instead of full comparison
                                    // full comparison will be called later
                                    if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                                        // shrink the arrays
                                        leftList.remove(left);
                                        rightList.remove(right);
                                        matchFound = true;
                                        break;

                                    } else {
                                        logger.trace("(appDescriptors"+"same object NOT found.");
                                    }

                                    // Reached only when the pair is not identical. How the two
                                    // elements' classes relate decides which compare class is
                                    // used.
                                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                                    // get information regarding class types and its relns
                                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, 
                                            rightActualClass, "com.seldelor.platform.model.topology.app.AppDescriptor");
                                    // getCompareClassInfo must return a map with at least one
                                    // entry. Only the first key from its iterator is used, as the
                                    // case number for the switch, and its value as the compare
                                    // class name. An empty map makes next() throw, which ends the
                                    // pairing through the outer catch.
                                    Set keys = compareClassInfo.keySet();
                                    Iterator iter = keys.iterator();
                                    Integer compareCase = (Integer) iter.next();
                                    String compareClassName = compareClassInfo.get(compareCase);
                                    logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
    
                                    // Both sides are wrapped in the same compare class through its
                                    // no-arg constructor and then given their objects, so
                                    // similarObject and compareObject below apply that class's
                                    // rules to both elements.
                                    compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);

                                    logger.debug("(appDescriptors"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

                                    // check if two objects are similar. guid check is already done.
                                    if (compareLeft.similarObject(compareRight)) {

                                        // includeDeep is already true inside this method, so a
                                        // similar pair is always compared deeply here. refMap is
                                        // passed on unchanged to the nested call.
                                        if (includeDeep) {
                                            logger.debug("****** calling compareObject for attribute appDescriptors");
                                            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, 
                                                    includeDeep, refMap);
                                            // A non-empty nested result is recorded as a matched
                                            // pair with differences. An empty one goes to the
                                            // switch, which can still add a class-type difference
                                            // when the two elements have different model classes.
                                            if (!r.isEmpty()) {
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else {
                                                boolean diff = false;
                                                String leftCompareClassName = null;
                                                String rightCompareClassName = null;

                                                switch (compareCase) {

                                                // Same class and no differences: nothing is
                                                // recorded, but the pair is still removed below as
                                                // matched.
                                                case 1:
                                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                    break;

                                                case 2:
                                                    // note the reference reassignment after checking

                                                    // right is subclass, need to check each attr and its data type is subclass as well

                                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                    // Left's class is a supertype of right's. The shared
                                                    // compare class compared only the attributes both
                                                    // have, so right is wrapped again in the compare
                                                    // class for its own class. If that finds any set
                                                    // attribute, the pair is recorded with an Object
                                                    // Class Type entry naming both classes.
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);

                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    if (diff) {

                                                        // r was empty when the switch was entered, so the
                                                        // recorded match carries only this class-type entry.
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        break;

                                                    } else {
                                                        // drill further down
                                                        Class sClass = rightActualClass;
                                                        // When right's own compare class finds nothing set,
                                                        // the interfaces of right's class are walked upward
                                                        // toward left's class, trying each qualifying
                                                        // interface's compare class in turn.
                                                        logger.trace("sClass name: "+sClass.getName());

                                                        Class rootCls = Class.forName(leftActualClass.getName());

                                                        boolean ctd = true;
                                                        while (ctd) {
                                                            // Each pass reads the interfaces of sClass. An
                                                            // interface equal to left's class stops the walk
                                                            // with a warning, and any other one becomes the new
                                                            // sClass. If that interface is a subtype of left's
                                                            // class, its compare class is tried through
                                                            // hasNotNullAttr. If the last listed interface does
                                                            // not qualify, a warning stops the walk. A set
                                                            // attribute records the class-type entry and also
                                                            // stops it.
                                                            Class[] supers = sClass.getInterfaces();
                                                            for (int i=0; i < supers.length; i++) {

                                                                logger.trace("supers["+i+"] name: "+supers[i].getName());

                                                                if (supers[i].getName().equals(rootCls.getName())) {

                                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ 
                                                                            leftActualClass.getName()+"; right:"+ rightActualClass.getName()+")");
                                                                    ctd = false;
                                                                    break;

                                                                } else {
                                                                    sClass = supers[i];
                                                                }

                                                                // isAssignableFrom is true when rootCls is sClass or
                                                                // one of its supertypes; equality by name was
                                                                // already handled just above.
                                                                if (rootCls.isAssignableFrom(sClass)) {

                                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                                    compareRight.setOriginalObject((ModelObject)right);

                                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                                                } else {
                                                                    // The walk stops only after the last interface in
                                                                    // the current list fails the assignability test.
                                                                    if (i == (supers.length-1)) {
                                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
                                                                        ctd = false;
                                                                    }
                                                                }

                                                                if (diff) {

                                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                            rightActualClass.getName()));
                                                                    arrayCmp.addNestedResultsMatch(r);
                                                                    ctd = false;
                                                                    break;

                                                                }
                                                            }
                                                        }

                                                    }
                                                    break;

                                                case 3:
                                                    // note the reference reassignment after checking

                                                    // left is subclass, need to check each attr and its data type is subclass as well

                                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                    // This mirrors case 2 with the sides swapped. Left's
                                                    // class is the subtype, so left is wrapped again in
                                                    // its own compare class, and if nothing is set
                                                    // there, its interfaces are walked up toward right's
                                                    // class.
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);

                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    if (diff) {

                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        break;

                                                    } else {

                                                        // drill further down
                                                        Class sClass = leftActualClass;
                                                        logger.trace("sClass name: "+sClass.getName());

                                                        // Right's class is the root the walk stops at.
                                                        // sClass starts at left's class and moves to each
                                                        // interface visited.
                                                        Class rootCls = Class.forName(rightActualClass.getName());

                                                        boolean ctd = true;
                                                        while (ctd) {
                                                            Class[] supers = sClass.getInterfaces();
                                                            for (int i=0; i < supers.length; i++) {

                                                                logger.trace("supers["+i+"] name: "+supers[i].getName());

                                                                if (supers[i].getName().equals(rootCls.getName())) {

                                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ 
                                                                            leftActualClass.getName()+"; right:"+ rightActualClass.getName()+")");
                                                                    ctd = false;
                                                                    break;

                                                                } else {
                                                                    sClass = supers[i];
                                                                }

                                                                if (rootCls.isAssignableFrom(sClass)) {

                                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();

                                                                    compareLeft.setOriginalObject((ModelObject)left);

                                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                                                } else {
                                                                    if (i == (supers.length-1)) {
                                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
                                                                        ctd = false;
                                                                    }
                                                                }

                                                                if (diff) {

                                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                            rightActualClass.getName()));
                                                                    arrayCmp.addNestedResultsMatch(r);
                                                                    ctd = false;
                                                                    break;

                                                                }
                                                            }
                                                        }

                                                    }
                                                    break;

                                                case 4:
                                                    // note the reference reassignment after checking

                                                    // left is sibling, need to check each attr and its data type is subclass as well

                                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                                    // The two classes are siblings. Left's own compare
                                                    // class is tried first and then right's. If either
                                                    // finds a set attribute, the pair is recorded with
                                                    // the class-type entry. Otherwise only a warning is
                                                    // logged and the pair still counts as matched.
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        break;
                                                    } else {

                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject)right);
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                                        // Reached only when left's own compare class found
                                                        // nothing set. Right's result alone now decides
                                                        // whether the class-type entry is added.
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                    rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            break;
                                                        } else {
                                                            // not really a great match, but no attr has value, found 1st match
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+ 
                                                                    leftActualClass.getName()+"; right:"+ rightActualClass.getName()+")");

                                                        }

                                                    }

                                                    break;

                                                // Cases 5 and 6 only log a warning. The pair still
                                                // counts as matched, and nothing for it is added to
                                                // arrayCmp.
                                                case 5:
                                                    // ***Error shouldn't come here, catch left/right array null/empty before reaching here	
                                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                    break;

                                                case 6:
                                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+ 
                                                            leftActualClass.getName()+"; right:"+ rightActualClass.getName()+")");

                                                    break;

                                                } // end switch
                                            }
                                        }

                                        // Every similar pair is removed from both lists, whether
                                        // or not anything was recorded for it, so neither element
                                        // can pair again or be reported as missing.
                                        logger.debug("(appDescriptorssimilar object found.  shrinking list.");

                                        logger.debug("removing left: "+left);
                                        leftList.remove(left);
                                        logger.debug("removing right: "+right);
                                        rightList.remove(right);

                                        matchFound = true;
                                        break;

                                    } else {
                                        continue;
                                    }
                                }

                                // A left element with neither an identical nor a similar partner
                                // is reported as right missing. A new AppDescriptorCompare wraps
                                // it only to supply its original object to the result.
                                if (!matchFound) {
                                    // nothing is found, the guid comparison has higher resolution than similarity
                                    compareLeft = new AppDescriptorCompare((AppDescriptor)left);
                                    logger.debug("com.seldelor.comparison.topology.app.ApplicationCompare - Diff = appDescriptors, right missing");
                                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                                }
                            }
                            logger.debug("(appDescriptors"+") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());

                            // capture object(s) in the right list not in the left list
                            for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                                // Right elements still in the list found no left partner, so each
                                // is reported as left missing, walked from the last index down.
                                compareRight = new AppDescriptorCompare((AppDescriptor)rightList.get(ri));
                                logger.debug("com.seldelor.comparison.topology.app.ApplicationCompare - Diff = appDescriptors, left missing");
                                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                            }
                        } else {
                            // right array is null/empty
                            for (int li=0; li < leftArray.length; li++) {
                                // The left side has elements and the right side is empty, so each
                                // left element is reported as right missing, in array order.
                                compareLeft = new AppDescriptorCompare((AppDescriptor)leftArray[li]);
                                logger.debug("com.seldelor.comparison.topology.app.ApplicationCompare - Diff = appDescriptors, right missing");
                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                            }
                        }
                    }

                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }


            if (!arrayCmp.isEmpty()) {
                results.addNestedResults("appDescriptors", arrayCmp);
            }

            // The timing covers reading, pairing and the nested comparisons, and is logged only at
            // debug level.
            long endtime = System.currentTimeMillis();
            logger.debug("array comparison for appDescriptors(com.seldelor.comparison.topology.app.AppDescriptorCompare)" +
                " exec time: " + (endtime-starttime));

        }
    }  // end method "compareAttribute_appDescriptors"


    // ****** start method for comparing "appVersion" attribute ******
    void compareAttribute_appVersion(ApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {

            // Records an appVersion difference only when at least one side has a value. Left only
            // gives (left, null), right only gives (null, right), and both set but unequal under
            // equals gives (left, right). Two unset or two equal values add nothing. An exception
            // is logged and leaves results unchanged, because the add is the last step.
            try {

                Object left = null;
                Object right = null;
                // The getter is read only when the has-method reports the attribute set; otherwise
                // that side stays null.
                if (((Application)this.getOriginalObject()).hasAppVersion()) {
                    left = ((Application)this.getOriginalObject()).getAppVersion();
                    logger.debug("left="+left);
                }
                if (((Application)obj.getOriginalObject()).hasAppVersion()) {
                    right = ((Application)obj.getOriginalObject()).getAppVersion();
                    logger.debug("right="+right);
                }
                if (left != null || right != null) {
                    // For example, with left unset and right set to v, the entry is
                    // PrimitiveCompareResults(null, v).
                    if (left == null) {
                        results.addNestedResults("appVersion", new PrimitiveCompareResults(null, right));
                    } else {
                       if (right == null) {
                            results.addNestedResults("appVersion", new PrimitiveCompareResults(left, null));
                       } else {
                            if (!left.equals(right)) {
                                logger.debug("com.seldelor.comparison.topology.app.ApplicationCompare - Diff = appVersion");
                                results.addNestedResults("appVersion", new PrimitiveCompareResults(left,right));
                            }
                       }
                     }
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }
    }  // end method "compareAttribute_appVersion"


   // ****** start method for comparing "groups" attribute ******
    void compareAttribute_groups(ApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {

        // Pairs groups with the same algorithm as appDescriptors, but it runs whatever includeDeep
        // is; includeDeep only reaches the nested compareObject and hasNotNullAttr calls.
        // Unmatched elements are wrapped in FunctionalGroupCompare for the left-only and
        // right-only entries, and the groups entry is attached only when arrayCmp is non-empty.
        long starttime = System.currentTimeMillis();

        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        // respect original order, no sorting

        Object[] leftArray = null;
        Object[] rightArray = null;

        // compare two arrays

        try {
            // If reading fails, the error is logged and that side is left null, which counts as no
            // groups at all.
            if (((Application)this.getOriginalObject()).hasGroups()) {
                leftArray = ((Application)this.getOriginalObject()).getGroups();
            }
            if (((Application)obj.getOriginalObject()).hasGroups()) {
                rightArray = ((Application)obj.getOriginalObject()).getGroups();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // As for appDescriptors, one try covers all pairing, so an exception partway keeps
        // whatever arrayCmp already holds.
        try {

            ICompare compareLeft = null;
            ICompare compareRight = null;

            // no comparison when neither side has array elements
            if ( ((leftArray != null && leftArray.length != 0) ) ||
                    ( (rightArray != null && rightArray.length != 0 ) ) ) {

                // case #1 check left array null/empty
                if ((leftArray == null || leftArray.length == 0) && 
                        (rightArray != null && rightArray.length != 0)) {
                    // No left groups, so each right group becomes a left-missing entry in array
                    // order.
                    for (int ri = 0; ri < rightArray.length; ri++) {
                        compareRight = new FunctionalGroupCompare((FunctionalGroup)rightArray[ri]);
                        logger.debug("com.seldelor.comparison.topology.app.ApplicationCompare - Diff = groups, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                } else {
                    // case #2 check right array null/empty
                    if (!((rightArray == null || rightArray.length == 0) && 
                            (leftArray != null && leftArray.length != 0))) {
                        // case #3 both arrays have array elements

                        logger.debug("groups(com.seldelor.comparison.topology.app.ApplicationCompare)leftArray lengh=" + leftArray.length +
                                "; rightArray length=" + rightArray.length);

                        // convert to java list for easier manipulation
                        List leftList = CompareUtil.array2List(leftArray);
                        // For example, take left [A, B] and right [B, C], where only the two Bs
                        // are the same object and C is not similar to A. The Bs pair off with no
                        // entry, A is reported as right missing, and C as left missing.
                        List rightList = CompareUtil.array2List(rightArray);

                        // loop through left list
                        for (int li = leftList.size() - 1; li >= 0; li--) {

                            boolean matchFound = false;

                            Object left = leftList.get(li);

                            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                            // loop through right list
                            for (int ri = rightList.size() - 1; ri >= 0; ri--) {

                                // The identity test runs first for each right element. A match
                                // removes both elements with no nested comparison.
                                Object right = rightList.get(ri);

                                // comparison only need identity, instead of full comparison
                                // full comparison will be called later
                                if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                                    // shrink the arrays
                                    leftList.remove(left);
                                    rightList.remove(right);
                                    matchFound = true;
                                    break;

                                } else {
                                    logger.trace("(groups"+"same object NOT found.");
                                }

                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                                // get information regarding class types and its relns
                                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, 
                                        rightActualClass, "com.seldelor.platform.model.topology.app.FunctionalGroup");
                                // Only the first entry of the returned map is used, as the case
                                // number and the compare class name. An empty map throws here, and
                                // the outer catch ends the pairing.
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                Integer compareCase = (Integer) iter.next();
                                String compareClassName = compareClassInfo.get(compareCase);
                                logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                                // The shared compare class is created through its no-arg
                                // constructor, then given its object; similarObject decides
                                // whether the two groups pair.
                                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);

                                logger.debug("(groups"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

                                // check if two objects are similar. guid check is already done.
                                if (compareLeft.similarObject(compareRight)) {

                                    logger.debug("****** calling compareObject for attribute groups");
                                    // Unlike appDescriptors, this call is reached in both modes
                                    // and hands includeDeep and refMap on unchanged.
                                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, 
                                            includeDeep, refMap);
                                    if (!r.isEmpty()) {
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else {
                                        boolean diff = false;
                                        String leftCompareClassName = null;
                                        String rightCompareClassName = null;

                                        // The switch matters only when the nested comparison found
                                        // no differences. It decides whether differing model
                                        // classes still deserve an Object Class Type entry.
                                        switch (compareCase) {

                                        case 1:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;

                                        case 2:
                                            // note the reference reassignment after checking

                                            // right is subclass, need to check each attr and its data type is subclass as well

                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // Right's class is the subtype. Right is wrapped again
                                            // in its own compare class, and any set attribute
                                            // there records the class-type entry.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);

                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {

                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                        rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;

                                            } else {
                                                // drill further down
                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: "+sClass.getName());

                                                Class rootCls = Class.forName(leftActualClass.getName());

                                                boolean ctd = true;
                                                while (ctd) {
                                                    // As for appDescriptors, each pass walks the
                                                    // interfaces of sClass. It stops on reaching left's
                                                    // class, on finding a set attribute, or when the
                                                    // last interface is not assignable.
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i < supers.length; i++) {

                                                        logger.trace("supers["+i+"] name: "+supers[i].getName());

                                                        if (supers[i].getName().equals(rootCls.getName())) {

                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ 
                                                                    leftActualClass.getName()+"; right:"+ rightActualClass.getName()+")");
                                                            ctd = false;
                                                            break;

                                                        } else {
                                                            sClass = supers[i];
                                                        }

                                                        if (rootCls.isAssignableFrom(sClass)) {

                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();

                                                            compareRight.setOriginalObject((ModelObject)right);

                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                                        } else {
                                                            if (i == (supers.length-1)) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        }

                                                        if (diff) {

                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                    rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;

                                                        }
                                                    }
                                                }

                                            }

                                            break;

                                        case 3:
                                            // note the reference reassignment after checking

                                            // left is subclass, need to check each attr and its data type is subclass as well

                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                            // Left's class is the subtype here, so left is wrapped
                                            // again in its own compare class first.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);

                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {

                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                        rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;

                                            } else {

                                                // drill further down
                                                Class sClass = leftActualClass;

                                                logger.trace("sClass name: "+sClass.getName());

                                                Class rootCls = Class.forName(rightActualClass.getName());

                                                boolean ctd = true;

                                                while (ctd) {

                                                    // The walk now moves from left's class upward toward
                                                    // right's class, trying each assignable interface's
                                                    // compare class on the left element.
                                                    Class[] supers = sClass.getInterfaces();

                                                    for (int i=0; i < supers.length; i++) {

                                                        logger.trace("supers["+i+"] name: "+supers[i].getName());

                                                        if (supers[i].getName().equals(rootCls.getName())) {

                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ 
                                                                    leftActualClass.getName()+"; right:"+ rightActualClass.getName()+")");
                                                            ctd = false;
                                                            break;

                                                        } else {
                                                            sClass = supers[i];
                                                        }

                                                        if (rootCls.isAssignableFrom(sClass)) {

                                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();

                                                            compareLeft.setOriginalObject((ModelObject)left);

                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                                        } else {
                                                            if (i == (supers.length-1)) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        }

                                                        if (diff) {

                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                    rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;

                                                        }
                                                    }
                                                }
                                            }
                                            break;

                                        case 4:
                                            // note the reference reassignment after checking

                                            // left is sibling, need to check each attr and its data type is subclass as well

                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                            // Sibling classes: left's own compare class is tried,
                                            // then right's. If neither finds a set attribute, only
                                            // a warning is logged and the groups still pair.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                        rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            } else {

                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                            rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
                                                } else {
                                                    // not really a great match, but no attr has value, found 1st match
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+ 
                                                            leftActualClass.getName()+"; right:"+ rightActualClass.getName()+")");

                                                }

                                            }

                                            break;

                                        // Cases 5 and 6 only log and record nothing, and the pair
                                        // is still removed below as matched.
                                        case 5:
                                            // ***Error shouldn't come here, catch left/right array null/empty before reaching here	
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;

                                        case 6:
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+ 
                                                    leftActualClass.getName()+"; right:"+ rightActualClass.getName()+")");

                                            break;

                                        } // end switch
                                    }
                                    // Both elements of a similar pair leave their lists here, so
                                    // neither appears later as missing.
                                    logger.debug("(groupssimilar object found.  shrinking list.");

                                    logger.debug("removing left: "+left);
                                    leftList.remove(left);
                                    logger.debug("removing right: "+right);
                                    rightList.remove(right);

                                    matchFound = true;
                                    break;

                                } else {
                                    continue;
                                }
                            }

                            // No identical or similar partner was found for this left group, so it
                            // is reported as right missing.
                            if (!matchFound) {
                                // nothing is found, the guid comparison has higher resolution than similarity
                                compareLeft = new FunctionalGroupCompare((FunctionalGroup)left);
                                logger.debug("com.seldelor.comparison.topology.app.ApplicationCompare - Diff = groups, right missing");
                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                            }
                        }
                        logger.debug("(groups"+") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());

                        // capture object(s) in the right list not in the left list
                        for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                            // Groups still left in the right list had no left partner and are
                            // reported as left missing.
                            compareRight = new FunctionalGroupCompare((FunctionalGroup)rightList.get(ri));
                            logger.debug("com.seldelor.comparison.topology.app.ApplicationCompare - Diff = groups, left missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                        }
                    } else {
                        // right array is null/empty
                        for (int li=0; li < leftArray.length; li++) {
                            // The right side is empty, so each left group is reported as right
                            // missing in array order.
                            compareLeft = new FunctionalGroupCompare((FunctionalGroup)leftArray[li]);
                            logger.debug("com.seldelor.comparison.topology.app.ApplicationCompare - Diff = groups, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }
                }

            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }


        // An empty arrayCmp means every group paired with no recorded difference, and no groups
        // key is added.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("groups", arrayCmp);
        }

        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for groups(com.seldelor.comparison.topology.app.FunctionalGroupCompare)" +
            " exec time: " + (endtime-starttime));

    }  // end method "compareAttribute_groups"


    // ****** start method for comparing "installationNumber" attribute ******
    void compareAttribute_installationNumber(ApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {

            // Uses the same three-way null handling as appVersion, under the key
            // installationNumber; values are compared with equals. For example, left unset and
            // right set to n yields PrimitiveCompareResults(null, n).
            try {

                Object left = null;
                Object right = null;
                if (((Application)this.getOriginalObject()).hasInstallationNumber()) {
                    left = ((Application)this.getOriginalObject()).getInstallationNumber();
                    logger.debug("left="+left);
                }
                if (((Application)obj.getOriginalObject()).hasInstallationNumber()) {
                    right = ((Application)obj.getOriginalObject()).getInstallationNumber();
                    logger.debug("right="+right);
                }
                // Both sides unset means no entry at all.
                if (left != null || right != null) {
                    if (left == null) {
                        results.addNestedResults("installationNumber", new PrimitiveCompareResults(null, right));
                    } else {
                       if (right == null) {
                            results.addNestedResults("installationNumber", new PrimitiveCompareResults(left, null));
                       } else {
                            if (!left.equals(right)) {
                                logger.debug("com.seldelor.comparison.topology.app.ApplicationCompare - Diff = installationNumber");
                                results.addNestedResults("installationNumber", new PrimitiveCompareResults(left,right));
                            }
                       }
                     }
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }
    }  // end method "compareAttribute_installationNumber"


    // ****** start method for comparing "licenseExpiryDate" attribute ******
    void compareAttribute_licenseExpiryDate(ApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {

            // Uses the same rules for licenseExpiryDate. For example, both sides set to equal
            // values add nothing, while a value on the left only yields (left, null).
            try {

                Object left = null;
                Object right = null;
                if (((Application)this.getOriginalObject()).hasLicenseExpiryDate()) {
                    left = ((Application)this.getOriginalObject()).getLicenseExpiryDate();
                    logger.debug("left="+left);
                }
                if (((Application)obj.getOriginalObject()).hasLicenseExpiryDate()) {
                    right = ((Application)obj.getOriginalObject()).getLicenseExpiryDate();
                    logger.debug("right="+right);
                }
                // An entry is considered only when at least one side is set; equality is decided
                // by the value's own equals.
                if (left != null || right != null) {
                    if (left == null) {
                        results.addNestedResults("licenseExpiryDate", new PrimitiveCompareResults(null, right));
                    } else {
                       if (right == null) {
                            results.addNestedResults("licenseExpiryDate", new PrimitiveCompareResults(left, null));
                       } else {
                            if (!left.equals(right)) {
                                logger.debug("com.seldelor.comparison.topology.app.ApplicationCompare - Diff = licenseExpiryDate");
                                results.addNestedResults("licenseExpiryDate", new PrimitiveCompareResults(left,right));
                            }
                       }
                     }
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }
    }  // end method "compareAttribute_licenseExpiryDate"


    // ****** start method for comparing "vendor" attribute ******
    void compareAttribute_vendor(ApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {

            // Uses the same rules for vendor. For example, left set to a and right set to b, with
            // a not equal to b, yields PrimitiveCompareResults(a, b).
            try {

                Object left = null;
                Object right = null;
                if (((Application)this.getOriginalObject()).hasVendor()) {
                    left = ((Application)this.getOriginalObject()).getVendor();
                    logger.debug("left="+left);
                }
                if (((Application)obj.getOriginalObject()).hasVendor()) {
                    right = ((Application)obj.getOriginalObject()).getVendor();
                    logger.debug("right="+right);
                }
                if (left != null || right != null) {
                    if (left == null) {
                        results.addNestedResults("vendor", new PrimitiveCompareResults(null, right));
                    } else {
                       if (right == null) {
                            results.addNestedResults("vendor", new PrimitiveCompareResults(left, null));
                       } else {
                            // Equal vendors are skipped, so only a real difference or a one-sided
                            // value reaches results.
                            if (!left.equals(right)) {
                                logger.debug("com.seldelor.comparison.topology.app.ApplicationCompare - Diff = vendor");
                                results.addNestedResults("vendor", new PrimitiveCompareResults(left,right));
                            }
                       }
                     }
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }
    }  // end method "compareAttribute_vendor"


    /* compareObject method */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    	// Starts a top-level comparison with a new, empty refMap, so at the start no pair counts
    	// as already compared.
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    
	/**
	 * The order matters. Both objects load their attributes, the superclass compares the inherited
	 * attributes and returns the results object, and only then are Application's own attributes
	 * appended to that same object. If o is not an ApplicationCompare, only the inherited results
	 * are returned.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    	ModelObject thisOriginalObject = this.getOriginalObject();
    	ModelObject thatOriginalObject = o.getOriginalObject();

    	// These interface names are used only in the log line below, and they are computed before
    	// the refMap check.
    	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

			try {
				logger.debug("****** compareObject called for this object "+leftActualClassName+
                                " of guid "+thisOriginalObject.getGuid()+" "+
                                " and that object "+rightActualClassName+
                                " of guid "+thatOriginalObject.getGuid());
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}

			// When refMap already holds this pair, a result built from the two wrapped objects is
			// returned without comparing any attribute. This class only reads refMap and hands it
			// on to the superclass and nested calls.
			if (refMap.get(this, o) != null) {
				logger.debug("this "+this+" and o "+o+" have been compared already");
				// o is not cast here, so a partner of any compare type gets this result; the only cast is
				// the guarded one further down.
				return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
			}
			
		    // load all attributes for both objects
		    thisOriginalObject.getAllAttributes();
		    // The return values are discarded. Both calls are made for their effect on the two
		    // objects before any attribute is read.
		    thatOriginalObject.getAllAttributes();
		     
			// The superclass result becomes the container for every entry added below, so
			// inherited and Application differences end up in one tree.
			ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
			
			ApplicationCompare obj = null;

			// begin exception swallow block
			try {
				// A partner of another compare type makes this cast throw. The catch then returns
				// the inherited results with no Application-level entries.
				obj = (ApplicationCompare) o;
			} catch (Exception ex) {
				return results;
			}
			// end exception swallow block
			
   		    // ****** call individual attribute comparisons ******
	           compareAttribute_appDescriptors(obj, results, includeDynamic, includeDeep, refMap);
	           // Each attribute method appends under its own key. appDescriptors adds nothing
	           // unless includeDeep is true, while groups is compared in both modes.
	           compareAttribute_appVersion(obj, results, includeDynamic, includeDeep, refMap);
	           compareAttribute_groups(obj, results, includeDynamic, includeDeep, refMap);
	           compareAttribute_installationNumber(obj, results, includeDynamic, includeDeep, refMap);
	           compareAttribute_licenseExpiryDate(obj, results, includeDynamic, includeDeep, refMap);
	           compareAttribute_vendor(obj, results, includeDynamic, includeDeep, refMap);

			return results;

	}  // end of 'compareObject()'
	
	
	/**
	 * Reports whether the wrapped Application has any of its own attributes set. It returns true
	 * at the first one found, in this order: appDescriptors (only with includeDeep, and only if
	 * non-empty), appVersion, groups (only if non-empty), installationNumber, licenseExpiryDate,
	 * vendor. Array comparisons like those above call hasNotNullAttr on an element wrapped again
	 * in its own compare class, to decide whether a class-type difference is worth recording.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		
		boolean foundNotNullAttr = false;
	
		this.getOriginalObject(); 
		
		logger.trace("hasNotNullAttr() - this original object: "+(Application)this.getOriginalObject());
		
		try {

			//  ****** checking attribute appDescriptors ******	
	           if (includeDeep) {
	               // An attribute counts only when the has-method reports it set and the getter
	               // returns a non-null value, and for arrays a non-empty one. A set but empty
	               // array is passed over.
	               if (((Application)this.getOriginalObject()).hasAppDescriptors()) {
	               	logger.trace("appDescriptors="+((Application)this.getOriginalObject()).getAppDescriptors());
	               	logger.trace("appDescriptors array length="+(((Application)this.getOriginalObject()).getAppDescriptors() == null ? null : ((Application)this.getOriginalObject()).getAppDescriptors().length));
	               	if (((Application)this.getOriginalObject()).getAppDescriptors() == null ||
	               		((Application)this.getOriginalObject()).getAppDescriptors().length == 0) {
	               	} else {
	               		foundNotNullAttr = true;
	               		logger.trace("appDescriptors is not null");
	               		return foundNotNullAttr;
	               	} 
	               }
	           }

			//  ****** checking attribute appVersion ******	
	           if (((Application)this.getOriginalObject()).hasAppVersion()) {
	               logger.trace("appVersion="+((Application)this.getOriginalObject()).getAppVersion());
	               // The empty branch means set but null, so the search moves on to the next
	               // attribute.
	               if (((Application)this.getOriginalObject()).getAppVersion() == null) {
	               } else {
	               		foundNotNullAttr = true;
	               		logger.trace("appVersion is not null");
	               		return foundNotNullAttr;
	               }
	           }

			//  ****** checking attribute groups ******	
	           if (((Application)this.getOriginalObject()).hasGroups()) {
	               	logger.trace("groups="+((Application)this.getOriginalObject()).getGroups());
	               	logger.trace("groups array length="+(((Application)this.getOriginalObject()).getGroups() == null ? null : ((Application)this.getOriginalObject()).getGroups().length));
	               	if (((Application)this.getOriginalObject()).getGroups() == null ||
	               		((Application)this.getOriginalObject()).getGroups().length == 0) {
	               	} else {
	               		foundNotNullAttr = true;
	               		logger.trace("groups is not null");
	               		return foundNotNullAttr;
	               	} 
	           }

			//  ****** checking attribute installationNumber ******	
	           if (((Application)this.getOriginalObject()).hasInstallationNumber()) {
	               logger.trace("installationNumber="+((Application)this.getOriginalObject()).getInstallationNumber());
	               if (((Application)this.getOriginalObject()).getInstallationNumber() == null) {
	               } else {
	               		foundNotNullAttr = true;
	               		logger.trace("installationNumber is not null");
	               		return foundNotNullAttr;
	               }
	           }

			//  ****** checking attribute licenseExpiryDate ******	
	           if (((Application)this.getOriginalObject()).hasLicenseExpiryDate()) {
	               logger.trace("licenseExpiryDate="+((Application)this.getOriginalObject()).getLicenseExpiryDate());
	               if (((Application)this.getOriginalObject()).getLicenseExpiryDate() == null) {
	               } else {
	               		foundNotNullAttr = true;
	               		logger.trace("licenseExpiryDate is not null");
	               		return foundNotNullAttr;
	               }
	           }

			//  ****** checking attribute vendor ******	
	           if (((Application)this.getOriginalObject()).hasVendor()) {
	               logger.trace("vendor="+((Application)this.getOriginalObject()).getVendor());
	               if (((Application)this.getOriginalObject()).getVendor() == null) {
	               } else {
	               		foundNotNullAttr = true;
	               		logger.trace("vendor is not null");
	               		return foundNotNullAttr;
	               }
	           }


		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// Returns false when no attribute qualified, or when a check threw before one did;
		// inherited attributes are not examined here.
		return foundNotNullAttr;
		
	}
	
}  // end of class "ApplicationCompare"
