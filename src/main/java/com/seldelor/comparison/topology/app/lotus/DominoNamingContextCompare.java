/*
 * Compares two DominoNamingContext model objects attribute by attribute and gathers the
 * differences into an ObjectCompareResults tree. compareObject registers the pair in a
 * TwoDimensionalMap and then calls one compareAttribute_ method per attribute in a fixed order.
 * These methods read both wrapped objects and add an entry under the attribute name only where the
 * sides differ. orgEntity and serviceInstances hand off to other compare classes found through
 * CompareUtil and created by reflection, and use their hasNotNullAttr to spot type-only
 * differences. similarObject matches on contextNo, while equals and hashCode follow the wrapped
 * object's guid.
 */
package com.seldelor.comparison.topology.app.lotus;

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
import com.seldelor.platform.model.topology.app.lotus.DominoNamingContext;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DominoNamingContextCompare extends ICompare {
    private static Logger logger = LogFactory.getLogger(DominoNamingContextCompare.class); 

    /**
     * The wrapped model object on this side of a comparison. It stays null after the no-argument
     * constructor until setOriginalObject runs. Every attribute method casts it to
     * DominoNamingContext on each access, so it must be set, and be of that type, before any
     * compare method is called.
     */
    private DominoNamingContext originalObject = null;

    /**
     * Constructor of DominoNamingContextCompare
     * @param orgIn original model object
     */
    public DominoNamingContextCompare(DominoNamingContext orgIn) {
        // Stores the given context directly. A null argument leaves the wrapper in the same state
        // as the no-argument constructor, and later compare calls then fail inside their own
        // exception handlers.
        originalObject = orgIn;
    }

    /**
     * constructor of DominoNamingContextCompare
     */
    public DominoNamingContextCompare() {
        // Leaves originalObject null. This form suits creation through Class.newInstance, as this
        // file does for other compare classes, after which setOriginalObject must supply the
        // object before comparing.
        super();
    }

    /**
     * setter of original object
     *
     * @param mo original model object
     */
    public void setOriginalObject(ModelObject mo) {
         // The cast means a ModelObject that is not a DominoNamingContext throws
         // ClassCastException to the caller rather than being stored. A null argument passes the
         // cast and clears the wrapped object.
         originalObject = (DominoNamingContext)mo;
    }
    
    /**
     * getter of original object
     * @return returns original model object val
     */
    @Override
    public ModelObject getOriginalObject() { 
        // Returns the stored context typed as ModelObject. Each attribute method casts it back to
        // DominoNamingContext, so the declared type here is only what the ICompare contract
        // requires.
        return originalObject;
    }

    /**
     * equals
     * @param o other object
     * @return boolean
     */
    @Override
    public boolean equals(Object o) {
        // Two wrappers are equal when their wrapped objects have equal guids, so left and right
        // wrappers built separately around objects with the same guid compare equal. Any failure
        // is caught and yields false: o not being an ICompare, o being null, either wrapped object
        // being null, or a null guid on this side.
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig  = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * hashCode
     * @return int
     */
    @Override
    public int hashCode() {    
        // Hashes the wrapped object's guid so that it agrees with equals. When there is no wrapped
        // object or no guid, the exception is caught and super.hashCode() is returned instead.
        try {
            ModelObject thisOrig  = getOriginalObject();
            return (thisOrig.getGuid().hashCode());
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    /**
     * toString
     * @return String
     */
    @Override
    public String toString() {    
        // Produces the class name followed by " of guid:" and the guid. If the wrapped object is
        // null, the exception is caught and super.toString() is used, so the debug lines that
        // print wrappers never fail.
        try {
            return this.getClass().getName()+" of guid:"+getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * determines if the object is similar to the other object
     *
     * @param obj1 other object
     * @return boolean
     */
    @Override
    public boolean similarObject(ICompare obj1) {
    	// A null candidate is never similar. Otherwise the answer rests only on contextNo: both
    	// sides must have it set and equal. For example, 4 and 4 gives true, 4 and 9 gives false,
    	// and 4 against an unset value gives false.
    	if (obj1 == null)
		return false;
        try {
            // The guid log has its own try block, so a missing wrapped object only produces an
            // error log here. The cast in the check below meets the same problem and turns it into
            // a not-similar result.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid()+" and "+obj1.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // notSimilar starts false. If reading contextNo throws, it is set and the pair is
        // reported as not similar.
        boolean notSimilar = false;

        String attrName = "contextNo";
        logger.debug("attribute name: "+attrName);
        if (!notSimilar) {
            try {
		//Both must have a contextNo with equal values, otherwise not considered as similar
		boolean leftHasValue  = ((DominoNamingContext)getOriginalObject()).hasContextNo();
		boolean rightHasValue = ((DominoNamingContext)obj1.getOriginalObject()).hasContextNo();
		// If either flag is unset, the else branch marks the pair not similar without reading any
		// value, so an unset contextNo on both sides still counts as not similar.
		if (leftHasValue && rightHasValue) {
        		int left  = ((DominoNamingContext)getOriginalObject()).getContextNo();
			int right = ((DominoNamingContext)obj1.getOriginalObject()).getContextNo();
			if (left != right)
				notSimilar = true;
			else
				logger.debug("left="+left+"; right="+right);
		} else {
			notSimilar = true;
		}
            } catch (Exception e) {
               // A failed cast lands here, for example when obj1 wraps another model type, and
               // marks the pair not similar instead of letting the exception reach the caller.
               logger.error(e.toString(), e); 
               notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        
        if (notSimilar) 
            return false;
        else
            return true;
    }

    //----------------------------------------------
    // Compare Attribute for contextNo
    //----------------------------------------------
    void compareAttribute_contextNo(DominoNamingContextCompare obj1, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //checking for int, optional 
        try {
        	// The class name is used only as a prefix for the debug line written when a difference
        	// is found. Every attribute method keeps its own copy of the same string.
        	String className = "com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare";
            boolean obj1HasValue = ((DominoNamingContext)getOriginalObject()).hasContextNo();
            boolean obj2HasValue = ((DominoNamingContext)obj1.getOriginalObject()).hasContextNo();
            
        	// contextNo is a primitive int, so presence comes only from hasContextNo, and the
        	// getter is read only for a side whose flag is set. Neither set adds nothing, and one
        	// side set adds an entry with null on the missing side, so left 3 and right unset
        	// gives (3, null). Both set adds (left, right) only when the numbers differ. The
        	// values are boxed with Integer.valueOf because the result holds objects.
        	if (!obj1HasValue && !obj2HasValue) {
        	    // both have NULL value
        	} else if (!obj1HasValue && obj2HasValue) {
        	    // left has NULL value, right has value
        	    results.addNestedResults("contextNo", new PrimitiveCompareResults(null, Integer.valueOf(((DominoNamingContext)obj1.getOriginalObject()).getContextNo())));
        	} else if (obj1HasValue && !obj2HasValue) {
        	    // left has value, right has NULL value
        	    results.addNestedResults("contextNo", new PrimitiveCompareResults(Integer.valueOf(((DominoNamingContext)getOriginalObject()).getContextNo()), null));
        	} else { 
        	    // both have non-NULL values
            		int left = ((DominoNamingContext)getOriginalObject()).getContextNo();
            		int right = ((DominoNamingContext)obj1.getOriginalObject()).getContextNo();
            		if (left != right) {
                		logger.debug(className+" - Diff = contextNo");              
                		results.addNestedResults("contextNo", new PrimitiveCompareResults(Integer.valueOf(((DominoNamingContext)getOriginalObject()).getContextNo()), Integer.valueOf(((DominoNamingContext)obj1.getOriginalObject()).getContextNo())));
            		}
        	}
        } catch (Exception e) {
            // Any exception here is logged, such as a wrapped object of another type, and results
            // is left without a contextNo entry. compareObject then goes on with the next
            // attribute.
            logger.error(e.toString(), e); 
        }
        
    }

    //----------------------------------------------
    // Compare Attribute for country
    //----------------------------------------------
    void compareAttribute_country(DominoNamingContextCompare obj1, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //checking for String, optional 
        try {
        	Object left  = null;
        	Object right  = null;

        	String className = "com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare";
		    // String-like attributes read the getter only when the has-flag is set. An unset
		    // attribute and a set one whose getter returns null therefore both end up as null and
		    // are treated alike by the checks below.
		    if (((DominoNamingContext)getOriginalObject()).hasCountry()) {
           		left  = ((DominoNamingContext)getOriginalObject()).getCountry();
            	logger.debug("left="+left);
		    }
		    if (((DominoNamingContext)obj1.getOriginalObject()).hasCountry()) {
           		right  = ((DominoNamingContext)obj1.getOriginalObject()).getCountry();
            	logger.debug("right="+right);
		    }
        	// The both-present branch uses left.equals(right), so equality follows the left
        	// value's equals method. For example, equal texts "a" and "a" add nothing, while "a"
        	// against "b" adds a (left, right) entry under country.
        	if (left == null && right == null) {
        	    // both have NULL value
        	} else if (left == null && right != null) {
        	    // left has NULL value, right has value
        	    results.addNestedResults("country", new PrimitiveCompareResults(null, right));
        	} else if (left != null && right == null) {
        	    // left has value, right has NULL value
        	    results.addNestedResults("country", new PrimitiveCompareResults(left, null));
        	} else { 
        	    // both have non-NULL values
            		if (!left.equals(right)) {
                		logger.debug(className+" - Diff = country");        
                		results.addNestedResults("country", new PrimitiveCompareResults(left, right));
            		}
        	}
        } catch (Exception e) {
            logger.error(e.toString(), e); 
        }
        
    }

    //----------------------------------------------
    // Compare Attribute for enabled
    //----------------------------------------------
    void compareAttribute_enabled(DominoNamingContextCompare obj1, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //checking for int, optional 
        try {
        	String className = "com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare";
            // enabled follows the contextNo pattern: an int whose presence comes only from
            // hasEnabled, with values boxed only when an entry is added. A stored 0 on one side
            // and an unset value on the other still counts as a difference, (0, null).
            boolean obj1HasValue = ((DominoNamingContext)getOriginalObject()).hasEnabled();
            boolean obj2HasValue = ((DominoNamingContext)obj1.getOriginalObject()).hasEnabled();
            
        	if (!obj1HasValue && !obj2HasValue) {
        	    // both have NULL value
        	} else if (!obj1HasValue && obj2HasValue) {
        	    // left has NULL value, right has value
        	    results.addNestedResults("enabled", new PrimitiveCompareResults(null, Integer.valueOf(((DominoNamingContext)obj1.getOriginalObject()).getEnabled())));
        	} else if (obj1HasValue && !obj2HasValue) {
        	    // left has value, right has NULL value
        	    results.addNestedResults("enabled", new PrimitiveCompareResults(Integer.valueOf(((DominoNamingContext)getOriginalObject()).getEnabled()), null));
        	} else { 
        	    // both have non-NULL values
            		int left = ((DominoNamingContext)getOriginalObject()).getEnabled();
            		int right = ((DominoNamingContext)obj1.getOriginalObject()).getEnabled();
            		if (left != right) {
                		logger.debug(className+" - Diff = enabled");              
                		results.addNestedResults("enabled", new PrimitiveCompareResults(Integer.valueOf(((DominoNamingContext)getOriginalObject()).getEnabled()), Integer.valueOf(((DominoNamingContext)obj1.getOriginalObject()).getEnabled())));
            		}
        	}
        } catch (Exception e) {
            logger.error(e.toString(), e); 
        }
        
    }

    //----------------------------------------------
    // Compare Attribute for orgUnit1
    //----------------------------------------------
    void compareAttribute_orgUnit1(DominoNamingContextCompare obj1, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //checking for String, optional 
        try {
        	Object left  = null;
        	Object right  = null;

        	String className = "com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare";
		    // orgUnit1 follows the same flag-then-getter pattern as country. The literal string
		    // passed to addNestedResults is the key that labels this difference in results, so it
		    // must match the attribute name.
		    if (((DominoNamingContext)getOriginalObject()).hasOrgUnit1()) {
           		left  = ((DominoNamingContext)getOriginalObject()).getOrgUnit1();
            	logger.debug("left="+left);
		    }
		    if (((DominoNamingContext)obj1.getOriginalObject()).hasOrgUnit1()) {
           		right  = ((DominoNamingContext)obj1.getOriginalObject()).getOrgUnit1();
            	logger.debug("right="+right);
		    }
        	// When both orgUnit1 values exist and are equal, nothing is added, so results only
        	// ever carry attributes that actually differ.
        	if (left == null && right == null) {
        	    // both have NULL value
        	} else if (left == null && right != null) {
        	    // left has NULL value, right has value
        	    results.addNestedResults("orgUnit1", new PrimitiveCompareResults(null, right));
        	} else if (left != null && right == null) {
        	    // left has value, right has NULL value
        	    results.addNestedResults("orgUnit1", new PrimitiveCompareResults(left, null));
        	} else { 
        	    // both have non-NULL values
            		if (!left.equals(right)) {
                		logger.debug(className+" - Diff = orgUnit1");        
                		results.addNestedResults("orgUnit1", new PrimitiveCompareResults(left, right));
            		}
        	}
        } catch (Exception e) {
            logger.error(e.toString(), e); 
        }
        
    }

    //----------------------------------------------
    // Compare Attribute for orgUnit2
    //----------------------------------------------
    void compareAttribute_orgUnit2(DominoNamingContextCompare obj1, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //checking for String, optional 
        try {
        	Object left  = null;
        	Object right  = null;

        	String className = "com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare";
		    // orgUnit2 is read and compared exactly as orgUnit1, under its own key. A getter
		    // returning null while the flag is set counts as absent.
		    if (((DominoNamingContext)getOriginalObject()).hasOrgUnit2()) {
           		left  = ((DominoNamingContext)getOriginalObject()).getOrgUnit2();
            	logger.debug("left="+left);
		    }
		    if (((DominoNamingContext)obj1.getOriginalObject()).hasOrgUnit2()) {
           		right  = ((DominoNamingContext)obj1.getOriginalObject()).getOrgUnit2();
            	logger.debug("right="+right);
		    }
        	if (left == null && right == null) {
        	    // both have NULL value
        	} else if (left == null && right != null) {
        	    // left has NULL value, right has value
        	    results.addNestedResults("orgUnit2", new PrimitiveCompareResults(null, right));
        	} else if (left != null && right == null) {
        	    // left has value, right has NULL value
        	    results.addNestedResults("orgUnit2", new PrimitiveCompareResults(left, null));
        	} else { 
        	    // both have non-NULL values
            		if (!left.equals(right)) {
                		logger.debug(className+" - Diff = orgUnit2");        
                		results.addNestedResults("orgUnit2", new PrimitiveCompareResults(left, right));
            		}
        	}
        } catch (Exception e) {
            logger.error(e.toString(), e); 
        }
        
    }

    //----------------------------------------------
    // Compare Attribute for orgUnit3
    //----------------------------------------------
    void compareAttribute_orgUnit3(DominoNamingContextCompare obj1, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //checking for String, optional 
        try {
        	Object left  = null;
        	Object right  = null;

        	String className = "com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare";
		    // orgUnit3 uses the same optional string comparison. A value present only on the right
		    // gives an entry of (null, value).
		    if (((DominoNamingContext)getOriginalObject()).hasOrgUnit3()) {
           		left  = ((DominoNamingContext)getOriginalObject()).getOrgUnit3();
            	logger.debug("left="+left);
		    }
		    if (((DominoNamingContext)obj1.getOriginalObject()).hasOrgUnit3()) {
           		right  = ((DominoNamingContext)obj1.getOriginalObject()).getOrgUnit3();
            	logger.debug("right="+right);
		    }
        	if (left == null && right == null) {
        	    // both have NULL value
        	} else if (left == null && right != null) {
        	    // left has NULL value, right has value
        	    results.addNestedResults("orgUnit3", new PrimitiveCompareResults(null, right));
        	} else if (left != null && right == null) {
        	    // left has value, right has NULL value
        	    results.addNestedResults("orgUnit3", new PrimitiveCompareResults(left, null));
        	} else { 
        	    // both have non-NULL values
            		if (!left.equals(right)) {
                		logger.debug(className+" - Diff = orgUnit3");        
                		results.addNestedResults("orgUnit3", new PrimitiveCompareResults(left, right));
            		}
        	}
        } catch (Exception e) {
            logger.error(e.toString(), e); 
        }
        
    }

    //----------------------------------------------
    // Compare Attribute for orgUnit4
    //----------------------------------------------
    void compareAttribute_orgUnit4(DominoNamingContextCompare obj1, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //checking for String, optional 
        try {
        	Object left  = null;
        	Object right  = null;

        	String className = "com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare";
		    // orgUnit4 uses the same optional string comparison. Any exception while reading
		    // either side is logged, and no orgUnit4 entry is added.
		    if (((DominoNamingContext)getOriginalObject()).hasOrgUnit4()) {
           		left  = ((DominoNamingContext)getOriginalObject()).getOrgUnit4();
            	logger.debug("left="+left);
		    }
		    if (((DominoNamingContext)obj1.getOriginalObject()).hasOrgUnit4()) {
           		right  = ((DominoNamingContext)obj1.getOriginalObject()).getOrgUnit4();
            	logger.debug("right="+right);
		    }
        	if (left == null && right == null) {
        	    // both have NULL value
        	} else if (left == null && right != null) {
        	    // left has NULL value, right has value
        	    results.addNestedResults("orgUnit4", new PrimitiveCompareResults(null, right));
        	} else if (left != null && right == null) {
        	    // left has value, right has NULL value
        	    results.addNestedResults("orgUnit4", new PrimitiveCompareResults(left, null));
        	} else { 
        	    // both have non-NULL values
            		if (!left.equals(right)) {
                		logger.debug(className+" - Diff = orgUnit4");        
                		results.addNestedResults("orgUnit4", new PrimitiveCompareResults(left, right));
            		}
        	}
        } catch (Exception e) {
            logger.error(e.toString(), e); 
        }
        
    }

    //----------------------------------------------
    // Compare Attribute for organization
    //----------------------------------------------
    void compareAttribute_organization(DominoNamingContextCompare obj1, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //checking for String, optional 
        try {
        	Object left  = null;
        	Object right  = null;

        	String className = "com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare";
		    // organization is compared like the other optional strings: the flag gates the read,
		    // and then the null checks decide which of the four outcomes applies.
		    if (((DominoNamingContext)getOriginalObject()).hasOrganization()) {
           		left  = ((DominoNamingContext)getOriginalObject()).getOrganization();
            	logger.debug("left="+left);
		    }
		    if (((DominoNamingContext)obj1.getOriginalObject()).hasOrganization()) {
           		right  = ((DominoNamingContext)obj1.getOriginalObject()).getOrganization();
            	logger.debug("right="+right);
		    }
        	if (left == null && right == null) {
        	    // both have NULL value
        	} else if (left == null && right != null) {
        	    // left has NULL value, right has value
        	    results.addNestedResults("organization", new PrimitiveCompareResults(null, right));
        	} else if (left != null && right == null) {
        	    // left has value, right has NULL value
        	    results.addNestedResults("organization", new PrimitiveCompareResults(left, null));
        	} else { 
        	    // both have non-NULL values
            		if (!left.equals(right)) {
                		logger.debug(className+" - Diff = organization");        
                		results.addNestedResults("organization", new PrimitiveCompareResults(left, right));
            		}
        	}
        } catch (Exception e) {
            logger.error(e.toString(), e); 
        }
        
    }

    //----------------------------------------------
    // Compare Attribute for trusted
    //----------------------------------------------
    void compareAttribute_trusted(DominoNamingContextCompare obj1, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //checking for int, optional 
        try {
        	String className = "com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare";
            // trusted is an int attribute whose presence comes only from hasTrusted. Two set
            // values are compared with != on the unboxed ints, for example 1 against 0 adds (1,
            // 0).
            boolean obj1HasValue = ((DominoNamingContext)getOriginalObject()).hasTrusted();
            boolean obj2HasValue = ((DominoNamingContext)obj1.getOriginalObject()).hasTrusted();
            
        	if (!obj1HasValue && !obj2HasValue) {
        	    // both have NULL value
        	} else if (!obj1HasValue && obj2HasValue) {
        	    // left has NULL value, right has value
        	    results.addNestedResults("trusted", new PrimitiveCompareResults(null, Integer.valueOf(((DominoNamingContext)obj1.getOriginalObject()).getTrusted())));
        	} else if (obj1HasValue && !obj2HasValue) {
        	    // left has value, right has NULL value
        	    results.addNestedResults("trusted", new PrimitiveCompareResults(Integer.valueOf(((DominoNamingContext)getOriginalObject()).getTrusted()), null));
        	} else { 
        	    // both have non-NULL values
            		int left = ((DominoNamingContext)getOriginalObject()).getTrusted();
            		int right = ((DominoNamingContext)obj1.getOriginalObject()).getTrusted();
            		if (left != right) {
                		logger.debug(className+" - Diff = trusted");              
                		results.addNestedResults("trusted", new PrimitiveCompareResults(Integer.valueOf(((DominoNamingContext)getOriginalObject()).getTrusted()), Integer.valueOf(((DominoNamingContext)obj1.getOriginalObject()).getTrusted())));
            		}
        	}    
        } catch (Exception e) {
            logger.error(e.toString(), e); 
        }
        
    }

    //----------------------------------------------
    // Compare Attribute for orgEntity
    //----------------------------------------------
    void compareAttribute_orgEntity(DominoNamingContextCompare obj1, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //checking for ModelObject(com.seldelor.platform.model.topology.process.OrganizationalEntity), optional 
        try {
            Object left = null;
            Object right = null;
            
            String className = "com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare";
		    // Each side's orgEntity is read only when its flag is set and is null otherwise, so an
		    // absent reference and a null one are handled the same way.
		    if (((DominoNamingContext)getOriginalObject()).hasOrgEntity()) {
           		left  = ((DominoNamingContext)getOriginalObject()).getOrgEntity();
            	logger.debug("left="+left);
		    }
		    if (((DominoNamingContext)obj1.getOriginalObject()).hasOrgEntity()) {
           		right  = ((DominoNamingContext)obj1.getOriginalObject()).getOrgEntity();
            	logger.debug("right="+right);
		    }
        	// A one-sided reference is wrapped in ObjectCompareResults with null for the missing
        	// side. The single object's contents are not examined further.
        	if (left == null && right != null) {
        		//left object is null
                logger.debug(className+" - Diff = orgEntity");        
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
        	} else if (left != null && right == null) {
        		//right object is null
                logger.debug(className+" - Diff = orgEntity");        
                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
        	} else if (left != null || right != null) {
            		// Values that isSameObject reports as the same are not examined further. Only
            		// different references go through the compare-class lookup and a deep
            		// comparison.
            		if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                		// The model interfaces of the two values, not their implementation
                		// classes, decide which compare class is used and which compare case
                		// applies.
                		Class leftActualClass  = InterfaceIntrospector.getModelObjectInterface(left);
                		Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);    

                		// getCompareClassInfo returns a map keyed by a compare case number, whose
                		// value is the compare class name for that case. The declared type passed
                		// in is the expected type of the orgEntity attribute.
                		Map compareClassInfo   = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
				Set keys  = compareClassInfo.keySet();
				Iterator iter  = keys.iterator();
				// Only the first key from the iterator is read, and any other entries are ignored.
				// An empty map would make iter.next() throw, which is caught at the end of the
				// method, leaving no orgEntity entry.
				Integer compareCase  = (Integer)iter.next();
                		String compareClassName  = (String)compareClassInfo.get(compareCase);
                		logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                		// Both wrappers are built from the one compare class by reflection, using
                		// the no-argument constructor and then setOriginalObject, so both sides
                		// are compared through the same attribute set. A class that cannot be
                		// loaded or created throws and is caught at the end.
                		ICompare compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
                		compareLeft.setOriginalObject((ModelObject)left);
                		ICompare compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
                		compareRight.setOriginalObject((ModelObject)right);

                		logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

                		logger.debug("****** calling compareObject for attribute "+"orgEntity");
                		// The nested comparison receives the same refMap, so pairs already visited
                		// in this run are not compared again. A non-empty result is stored under
                		// orgEntity.
                		ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                		if (!r.isEmpty()) {
                    			results.addNestedResults("orgEntity", r);
                		}
				else {
                			// An empty nested result only says that the attributes known to the
                			// shared compare class match. When the two values have different model
                			// types, the switch checks whether the more specific side carries
                			// extra set attributes, and if so adds an "Object Class Type" entry
                			// holding both interface names.
                			boolean diff  = false;
                			String leftCompareClassName = null;
                			String rightCompareClassName = null;
                			switch(compareCase.intValue()) {
				    		case 1: // same class type
					    		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					    		break;
				    		case 2: // left is super class type
					    		// Here the right value is the subtype. Its own compare class is
					    		// asked, through hasNotNullAttr, whether any attribute is set. If
					    		// one is, the type difference is recorded and the switch ends.
					    		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					    		rightCompareClassName	= CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					    		compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
					    		compareRight.setOriginalObject((ModelObject)right);
					    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					    		if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
						    		break;
					    		}	
					    		// Otherwise the code walks up the right value's interface
					    		// hierarchy toward the left (root) type. For example, if right
					    		// type C extends B extends root A, C's interfaces give B, which is
					    		// assignable to A, so B's compare class is checked. If that finds
					    		// nothing set, the next pass reads B's interfaces, meets A itself,
					    		// and stops with a warning.
					    		Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
					    		Class rootCls = Class.forName(leftActualClass.getName());
					    		boolean ctd = true;	
					    		while (ctd) {
								// sClass moves to each interface as it is examined, so the next
								// pass of the while loop starts from the last interface looked at
								// on this level.
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									// Reaching the root with no intermediate compare class
									// reporting a set attribute means the values matched in every
									// compared attribute despite their different types. This is
									// only logged, and no entry is added.
									if (supers[i].getName().equals(rootCls.getName())) {
							    			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							    			ctd = false;
							    			break;
									}
									sClass = supers[i];
									// An interface outside the root's hierarchy is skipped, and
									// the walk stops with a warning only when it is the last
									// interface on this level. diff is still false on this path,
									// because a true value breaks out just below.
									if (!rootCls.isAssignableFrom(sClass)) {
							    			if (i == supers.length-1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()); 
												ctd = false;
							    			}
									} 	else	{
							    			rightCompareClassName	= CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								    		compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
								    		compareRight.setOriginalObject((ModelObject)right);
								    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									}
										
										// A set attribute in any intermediate compare class
										// records the type difference, then leaves the for loop
										// through break and the while loop through ctd.
										if (diff) {
								    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								    			results.addNestedResults("orgEntity", r);
								    			ctd = false;
								    			break;
										}	
							    	}
					       	 }
					    	break;  
				    	case 3: // right is super class type
					    	// This mirrors case 2 with the roles swapped: the left value is the
					    	// subtype, so its compare class and then its intermediate interfaces
					    	// are checked against the right (root) type.
					    	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					    	leftCompareClassName	= CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					    	compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
					    	compareLeft.setOriginalObject((ModelObject)left);
					    	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	
					    	if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
						    		break;
					    	}
					    	sClass = leftActualClass;
							logger.trace("sClass name: "+sClass.getName());
							// sClass, rootCls and ctd reuse the variables declared in case 2,
							// since they share the switch block's scope. They are assigned fresh
							// here before use.
							rootCls = Class.forName(rightActualClass.getName());
							ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
							    			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							    			ctd = false;
							    			break;
									}
									sClass = supers[i];
									if (!rootCls.isAssignableFrom(sClass)) {
							    			if (i == supers.length-1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
							    			}
									}		else	{
							    			leftCompareClassName	= CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								    		compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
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
					    	break;  
				    	case 4: // sibling class type
					    	// Sibling types share only a common super type, so the left value's
					    	// own compare class is checked first and then the right's. The first
					    	// to report a set attribute records the type difference, and if
					    	// neither does, only a warning is logged.
					    	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					    	leftCompareClassName	= CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					    	compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
					    	compareLeft.setOriginalObject((ModelObject)left);
					    	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					    	if (diff) {
						    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						    	results.addNestedResults("orgEntity", r);
						    	break;
					    	}
					    	rightCompareClassName	= CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					    	compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
					    	compareRight.setOriginalObject((ModelObject)right);
					    	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					    	if (diff) {
						    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						    	results.addNestedResults("orgEntity", r);
						    	break;
					    	}	
					    	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					    	break;
				    	case 5: // null case
					    	// The null and unsupported cases only log a warning and add nothing,
					    	// so such pairs show no difference under orgEntity.
					    	logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
					    	break;
				    	case 6: // not supported type relation
					    	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					    	break;
		        	}
				}
            		}
        	} 
        } catch (Exception e) {
            // Any failure in the lookup, the reflection or the nested comparison is logged, and
            // the orgEntity entry is left out unless it was already added.
            logger.error(e.toString(), e); 
        }
        
    }

    //----------------------------------------------
    // Compare Attribute for oslcChangeRegistrationTime
    //----------------------------------------------
    void compareAttribute_oslcChangeRegistrationTime(DominoNamingContextCompare obj1, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //checking for long, optional 
        try {
        	String className = "com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare";
            // oslcChangeRegistrationTime is a long, handled like the int attributes but boxed with
            // Long.valueOf. For example, 1000 against 1001 adds (1000, 1001).
            boolean obj1HasValue = ((DominoNamingContext)getOriginalObject()).hasOslcChangeRegistrationTime();
            boolean obj2HasValue = ((DominoNamingContext)obj1.getOriginalObject()).hasOslcChangeRegistrationTime();
            
        	if (!obj1HasValue && !obj2HasValue) {
        	    // both have NULL value
        	} else if (!obj1HasValue && obj2HasValue) {
        	    // left has NULL value, right has value
        	    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((DominoNamingContext)obj1.getOriginalObject()).getOslcChangeRegistrationTime())));
        	} else if (obj1HasValue && !obj2HasValue) {
        	    // left has value, right has NULL value
        	    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((DominoNamingContext)getOriginalObject()).getOslcChangeRegistrationTime()), null));
        	} else { 
        	    // both have non-NULL values
            		long left = ((DominoNamingContext)getOriginalObject()).getOslcChangeRegistrationTime();
            		long right = ((DominoNamingContext)obj1.getOriginalObject()).getOslcChangeRegistrationTime();
            		if (left != right) {
                		logger.debug(className+" - Diff = oslcChangeRegistrationTime");              
                		results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((DominoNamingContext)getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((DominoNamingContext)obj1.getOriginalObject()).getOslcChangeRegistrationTime())));
            		}
        	}
        } catch (Exception e) {
            logger.error(e.toString(), e); 
        }
        
    }

    //----------------------------------------------
    // Compare Attribute for oslcRegistrationTime
    //----------------------------------------------
    void compareAttribute_oslcRegistrationTime(DominoNamingContextCompare obj1, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //checking for long, optional 
        try {
        	String className = "com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare";
            // oslcRegistrationTime follows the same long pattern. When only one side has the flag,
            // the other side appears as null in the entry.
            boolean obj1HasValue = ((DominoNamingContext)getOriginalObject()).hasOslcRegistrationTime();
            boolean obj2HasValue = ((DominoNamingContext)obj1.getOriginalObject()).hasOslcRegistrationTime();
            
        	if (!obj1HasValue && !obj2HasValue) {
        	    // both have NULL value
        	} else if (!obj1HasValue && obj2HasValue) {
        	    // left has NULL value, right has value
        	    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((DominoNamingContext)obj1.getOriginalObject()).getOslcRegistrationTime())));
        	} else if (obj1HasValue && !obj2HasValue) {
        	    // left has value, right has NULL value
        	    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((DominoNamingContext)getOriginalObject()).getOslcRegistrationTime()), null));
        	} else { 
        	    // both have non-NULL values
            		long left = ((DominoNamingContext)getOriginalObject()).getOslcRegistrationTime();
            		long right = ((DominoNamingContext)obj1.getOriginalObject()).getOslcRegistrationTime();
            		// The comparison uses != on primitive longs, so no boxing happens unless the
            		// values differ and an entry is built.
            		if (left != right) {
                		logger.debug(className+" - Diff = oslcRegistrationTime");              
                		results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((DominoNamingContext)getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((DominoNamingContext)obj1.getOriginalObject()).getOslcRegistrationTime())));
            		}
        	}
        } catch (Exception e) {
            logger.error(e.toString(), e); 
        }
        
    }

    //----------------------------------------------
    // Compare Attribute for serviceInstances
    //----------------------------------------------
    void compareAttribute_serviceInstances(DominoNamingContextCompare obj1, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // The start time is taken before any work, so the debug line at the end reports the whole
        // array comparison in milliseconds.
        long starttime = System.currentTimeMillis();
        //checking for com.seldelor.platform.model.topology.service.ServiceInstance, optional 
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        // Each array stays null when its flag is unset or reading fails. Below, null and a
        // zero-length array are treated the same way.
        Object[] leftArray = null;
        Object[] rightArray = null;
        String className = "com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare";
    
        try {            
            if (((DominoNamingContext)getOriginalObject()).hasServiceInstances()) {
				leftArray = ((DominoNamingContext)getOriginalObject()).getServiceInstances();
    	    }
            if (((DominoNamingContext)obj1.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((DominoNamingContext)obj1.getOriginalObject()).getServiceInstances();
    	    }
        } catch (Exception e) {
           // A failure reading either side is only logged. The side that failed keeps a null array
           // and counts as empty, so every element of the other side becomes a one-sided
           // difference.
           logger.error(e.toString(), e);
        }
        
        try {
              ICompare compareLeft = null;
              ICompare compareRight = null;

	      // If both sides are empty or null, nothing is added. If only one side has elements, each
	      // of them is reported as missing on the other side, without any matching.
	      if ((leftArray == null || leftArray.length ==0) && (rightArray == null || rightArray.length ==0)){  
			//do nothing -- both match
	      } else if ((leftArray == null || leftArray.length ==0) && (rightArray != null && rightArray.length !=0)){
		for (int ri=0; ri < rightArray.length ; ri++) {
                    // Each right-only element is wrapped in ServiceInstanceCompare only so that
                    // its object can go into an ObjectCompareResults with null on the left, which
                    // is added to the array result's right-only list.
                    compareRight = (ICompare)(new ServiceInstanceCompare((ServiceInstance)rightArray[ri]));
                    logger.debug(className+" - Diff = serviceInstances, left missing");
		    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        	}
   	      } else if ((leftArray != null && leftArray.length !=0) && (rightArray == null || rightArray.length ==0)){
		// Each left-only element is treated the same way, with null on the right, and added to the
		// left-only list.
		for (int li=0; li < leftArray.length ; li++) {
                    compareLeft = (ICompare)(new ServiceInstanceCompare((ServiceInstance)leftArray[li]));
                    logger.debug(className+" - Diff = serviceInstances, right missing");
		    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
        	}
   	      } else {
		// Both sides have elements, so the arrays are turned into lists, letting matched elements
		// be removed as pairs are found. The remaining lists then hold only the unmatched
		// elements.
		logger.debug("serviceInstances("+className+")leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
		List leftList = CompareUtil.array2List(leftArray);
		List rightList = CompareUtil.array2List(rightArray);
		// The outer loop runs from the last left element down, so removing the current element
		// does not shift any index still to be visited. The inner loop does the same over the
		// right list and stops at the first match.
		for (int li=leftList.size()-1; li >= 0; li--) {
			Object left = leftList.get(li);
			boolean matchFound = false;
			// leftClass is computed once for each left element and reused against every right
			// candidate.
			Class leftClass = InterfaceIntrospector.getModelObjectInterface(left);
			for (int ri=rightList.size()-1; ri >= 0; ri--) {
				Object right = rightList.get(ri);
				// An identical object on the right is paired without any attribute comparison, and
				// both are dropped from their lists.
				if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					leftList.remove(left);
					rightList.remove(right);
					matchFound = true;
					break;
				} else {
					logger.trace("(serviceInstancessame object NOT found.");
					Class rightClass = InterfaceIntrospector.getModelObjectInterface(right);
					// For a candidate that is not identical, the compare class is chosen from both
					// elements' model interfaces, as for orgEntity. The declared type passed in is
					// the array's element type.
					Map compareClassInfo   = CompareUtil.getCompareClassInfo(leftClass, rightClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
					Set keys  = compareClassInfo.keySet();
					Iterator iter  = keys.iterator();
					Integer compareCase  = (Integer)iter.next();
					String compareClassName  = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					// New compare wrappers are created for every such candidate pair, so
					// compareLeft and compareRight are reassigned on each inner pass.
					compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
					compareLeft.setOriginalObject((ModelObject)left);
					compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					// Only a pair that the chosen compare class calls similar is paired. If it is
					// not similar, the inner loop moves on to the next right candidate.
					if (compareLeft.similarObject(compareRight)) {
						logger.debug("****** calling compareObject for attribute "+"serviceInstances");
						// Similar pairs are compared in depth with the shared refMap. A non-empty
						// result goes to the array result's matched list, and an empty one falls
						// through to the type-difference checks also used for orgEntity.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						if (!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);
						} else {
							boolean diff  = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							// The cases here repeat the orgEntity logic with leftClass and
							// rightClass. Any "Object Class Type" entry goes into the matched list
							// rather than under an attribute key.
							switch(compareCase.intValue()) {
								case 1: // same class type
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2: // left is super class type
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName	= CompareUtil.getCompareClassNameGivenClass(rightClass.getName());
									compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftClass.getName(), rightClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}	
									// This is the same upward interface walk as in
									// compareAttribute_orgEntity, starting from the right
									// element's type with the left element's type as the root.
									Class sClass = rightClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftClass.getName());
									boolean ctd = true;	
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftClass.getName()+"; right:"+rightClass.getName()+")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()); 
													ctd = false;
												}
											} 	else	{
												rightCompareClassName	= CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftClass.getName(), rightClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break;
											}	
										}
									}
									break;  
								case 3: // right is super class type
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName	= CompareUtil.getCompareClassNameGivenClass(leftClass.getName());
									compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftClass.getName(), rightClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									// Here the walk starts from the left element's type, with the
									// right element's type as the root.
									sClass = leftClass;
									logger.trace("sClass name: "+sClass.getName());
									rootCls = Class.forName(rightClass.getName());
									ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftClass.getName()+"; right:"+rightClass.getName()+")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}		else	{
												leftCompareClassName	= CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftClass.getName(), rightClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break;
											}
										}
									}
									break;  
								case 4: // sibling class type
									// Sibling element types are checked with the left element's
									// own compare class first and then the right's.
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName	= CompareUtil.getCompareClassNameGivenClass(leftClass.getName());
									compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftClass.getName(), rightClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									rightCompareClassName	= CompareUtil.getCompareClassNameGivenClass(rightClass.getName());
									compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftClass.getName(), rightClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}	
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftClass.getName()+"; right:"+rightClass.getName()+")");
									break;
								case 5: // null case
									// These cases only warn. The pair is still consumed below, so
									// it is reported nowhere as missing.
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6: // not supported type relation
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftClass.getName()+"; right:"+rightClass.getName()+")");
									break;
							}
						}
						// Whatever the deep comparison finds, a similar pair is consumed, so
						// neither element can pair with another.
						logger.debug("(serviceInstancessimilar object found.  shrinking list.");
						logger.debug("removing left: "+left);
						leftList.remove(left);
						logger.debug("removing right: "+right);
						rightList.remove(right);
						matchFound = true;
						break;
					}
				}
			}
			// A left element with neither an identical nor a similar partner is reported as
			// missing on the right. It stays in leftList, so the size logged next counts only the
			// unmatched left elements.
			if (!matchFound) { //right obj missing
				compareLeft = (ICompare)(new ServiceInstanceCompare((ServiceInstance)left));
				logger.debug(className+" - Diff = serviceInstances, right missing");
				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
			}
		}
		logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());

		// Whatever is left in rightList matched no left element and is reported as missing on the
		// left. Example: left [a, b] and right [b2, c], where only b2 is similar to b. b is
		// visited first and pairs with b2, a finds no partner and goes to the left-only list, and
		// c is reported here as right-only.
		for (int ri=rightList.size()-1; ri >= 0; ri--) {
			compareRight = (ICompare)(new ServiceInstanceCompare((ServiceInstance)rightList.get(ri)));
                    	logger.debug(className+" - Diff = serviceInstances, left missing");
		    	arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		}
   	      } 

    	} catch (Exception e) {
            // An exception anywhere in the matching ends it early. Entries already added to
            // arrayCmp are still attached below.
            logger.error(e.toString(), e);
    	}
    
        // The array result is attached only when it holds at least one entry, so arrays that match
        // leave no serviceInstances key.
        if (!arrayCmp.isEmpty()) {
        	results.addNestedResults("serviceInstances", arrayCmp);
        }

    	long endtime = System.currentTimeMillis();
    	// The elapsed time is logged even when the matching ended in an exception.
    	logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+(endtime-starttime));   
    }

    //----------------------------------------------
    // Compare Attribute for XA
    //----------------------------------------------
    void compareAttribute_XA(DominoNamingContextCompare obj1, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
        	String className = "com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare";
            // XA has a presence flag, but its value is passed to PrimitiveCompareResults exactly
            // as returned, without boxing.
            boolean obj1HasValue = ((DominoNamingContext)getOriginalObject()).hasXA();
            boolean obj2HasValue = ((DominoNamingContext)obj1.getOriginalObject()).hasXA();
            
        	if (!obj1HasValue && !obj2HasValue) {
        	    // both have NULL value
        	} else if (!obj1HasValue && obj2HasValue) {
        	    // left has NULL value, right has value
        	    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((DominoNamingContext)obj1.getOriginalObject()).getXA()));
        	} else if (obj1HasValue && !obj2HasValue) {
        	    // left has value, right has NULL value
        	    results.addNestedResults("XA", new PrimitiveCompareResults(((DominoNamingContext)getOriginalObject()).getXA(), null));
        	} else { 
        	    // both have non-NULL values (compared by their text)
            		Object left = ((DominoNamingContext)getOriginalObject()).getXA();
            		Object right = ((DominoNamingContext)obj1.getOriginalObject()).getXA();
            		// Comparing String.valueOf texts means two distinct objects with the same text
            		// count as equal. A null returned while the flag is set compares as the text
            		// "null".
            		if (!String.valueOf(left).equals(String.valueOf(right))) {
                		logger.debug(className+" - Diff = XA");              
                		results.addNestedResults("XA", new PrimitiveCompareResults(((DominoNamingContext)getOriginalObject()).getXA(), ((DominoNamingContext)obj1.getOriginalObject()).getXA()));
            		}
        	}
        } catch (Exception e) {
            logger.error(e.toString(), e); 
        }
        
    }

    //----------------------------------------------
    // Compare Attribute for XD
    //----------------------------------------------
    void compareAttribute_XD(DominoNamingContextCompare obj1, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
        	String className = "com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare";
            // XD is handled exactly like XA, under its own key.
            boolean obj1HasValue = ((DominoNamingContext)getOriginalObject()).hasXD();
            boolean obj2HasValue = ((DominoNamingContext)obj1.getOriginalObject()).hasXD();
            
        	if (!obj1HasValue && !obj2HasValue) {
        	    // both have NULL value
        	} else if (!obj1HasValue && obj2HasValue) {
        	    // left has NULL value, right has value
        	    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((DominoNamingContext)obj1.getOriginalObject()).getXD()));
        	} else if (obj1HasValue && !obj2HasValue) {
        	    // left has value, right has NULL value
        	    results.addNestedResults("XD", new PrimitiveCompareResults(((DominoNamingContext)getOriginalObject()).getXD(), null));
        	} else { 
        	    // both have non-NULL values (compared by their text)
            		Object left = ((DominoNamingContext)getOriginalObject()).getXD();
            		Object right = ((DominoNamingContext)obj1.getOriginalObject()).getXD();
            		// For example, two different value objects that both print as the same text
            		// add nothing, while different texts add an entry that holds the original
            		// objects, not the strings.
            		if (!String.valueOf(left).equals(String.valueOf(right))) {
                		logger.debug(className+" - Diff = XD");              
                		results.addNestedResults("XD", new PrimitiveCompareResults(((DominoNamingContext)getOriginalObject()).getXD(), ((DominoNamingContext)obj1.getOriginalObject()).getXD()));
            		}
        	}
        } catch (Exception e) {
            logger.error(e.toString(), e); 
        }
        
    }

    //----------------------------------------------
    // Compare Attribute for addressScope
    //----------------------------------------------
    void compareAttribute_addressScope(DominoNamingContextCompare obj1, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //checking for String, optional 
        try {
        	Object left  = null;
        	Object right  = null;

        	String className = "com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare";
		    // addressScope is an optional string read only when its flag is set.
		    if (((DominoNamingContext)getOriginalObject()).hasAddressScope()) {
           		left  = ((DominoNamingContext)getOriginalObject()).getAddressScope();
            	logger.debug("left="+left);
		    }
		    if (((DominoNamingContext)obj1.getOriginalObject()).hasAddressScope()) {
           		right  = ((DominoNamingContext)obj1.getOriginalObject()).getAddressScope();
            	logger.debug("right="+right);
		    }
        	// A value on one side only gives an entry with null for the missing side, for example
        	// (value, null) when only the left has it.
        	if (left == null && right == null) {
        	    // both have NULL value
        	} else if (left == null && right != null) {
        	    // left has NULL value, right has value
        	    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
        	} else if (left != null && right == null) {
        	    // left has value, right has NULL value
        	    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
        	} else { 
        	    // both have non-NULL values
            		if (!left.equals(right)) {
                		logger.debug(className+" - Diff = addressScope");        
                		results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
            		}
        	}
        } catch (Exception e) {
            logger.error(e.toString(), e); 
        }
        
    }

    //----------------------------------------------
    // Compare Attribute for adminState
    //----------------------------------------------
    void compareAttribute_adminState(DominoNamingContextCompare obj1, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //checking for int, optional 
        try {
        	String className = "com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare";
            // adminState is an int whose presence comes only from hasAdminState. A stored 0 counts
            // as present.
            boolean obj1HasValue = ((DominoNamingContext)getOriginalObject()).hasAdminState();
            boolean obj2HasValue = ((DominoNamingContext)obj1.getOriginalObject()).hasAdminState();
            
        	if (!obj1HasValue && !obj2HasValue) {
        	    // both have NULL value
        	} else if (!obj1HasValue && obj2HasValue) {
        	    // left has NULL value, right has value
        	    results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((DominoNamingContext)obj1.getOriginalObject()).getAdminState())));
        	} else if (obj1HasValue && !obj2HasValue) {
        	    // left has value, right has NULL value
        	    results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((DominoNamingContext)getOriginalObject()).getAdminState()), null));
        	} else { 
        	    // both have non-NULL values
            		int left = ((DominoNamingContext)getOriginalObject()).getAdminState();
            		int right = ((DominoNamingContext)obj1.getOriginalObject()).getAdminState();
            		// Two set adminState values differ only when the ints are unequal, for example
            		// 1 against 2 adds (1, 2).
            		if (left != right) {
                		logger.debug(className+" - Diff = adminState");              
                		results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((DominoNamingContext)getOriginalObject()).getAdminState()), Integer.valueOf(((DominoNamingContext)obj1.getOriginalObject()).getAdminState())));
            		}
        	}
        } catch (Exception e) {
            logger.error(e.toString(), e); 
        }
        
    }

    //----------------------------------------------
    // Compare Attribute for bidiFlag
    //----------------------------------------------
    void compareAttribute_bidiFlag(DominoNamingContextCompare obj1, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //checking for int, optional 
        try {
        	String className = "com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare";
            // bidiFlag follows the same int pattern, boxed with Integer.valueOf when an entry is
            // built.
            boolean obj1HasValue = ((DominoNamingContext)getOriginalObject()).hasBidiFlag();
            boolean obj2HasValue = ((DominoNamingContext)obj1.getOriginalObject()).hasBidiFlag();
            
        	if (!obj1HasValue && !obj2HasValue) {
        	    // both have NULL value
        	} else if (!obj1HasValue && obj2HasValue) {
        	    // left has NULL value, right has value
        	    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((DominoNamingContext)obj1.getOriginalObject()).getBidiFlag())));
        	} else if (obj1HasValue && !obj2HasValue) {
        	    // left has value, right has NULL value
        	    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((DominoNamingContext)getOriginalObject()).getBidiFlag()), null));
        	} else { 
        	    // both have non-NULL values
            		int left = ((DominoNamingContext)getOriginalObject()).getBidiFlag();
            		int right = ((DominoNamingContext)obj1.getOriginalObject()).getBidiFlag();
            		if (left != right) {
                		logger.debug(className+" - Diff = bidiFlag");              
                		results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((DominoNamingContext)getOriginalObject()).getBidiFlag()), Integer.valueOf(((DominoNamingContext)obj1.getOriginalObject()).getBidiFlag())));
            		}
        	}
        } catch (Exception e) {
            logger.error(e.toString(), e); 
        }
        
    }

    //----------------------------------------------
    // Compare Attribute for bidiFormat
    //----------------------------------------------
    void compareAttribute_bidiFormat(DominoNamingContextCompare obj1, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //checking for String, optional 
        try {
        	Object left  = null;
        	Object right  = null;

        	String className = "com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare";
		    // bidiFormat is an optional string compared with the left value's equals.
		    if (((DominoNamingContext)getOriginalObject()).hasBidiFormat()) {
           		left  = ((DominoNamingContext)getOriginalObject()).getBidiFormat();
            	logger.debug("left="+left);
		    }
		    if (((DominoNamingContext)obj1.getOriginalObject()).hasBidiFormat()) {
           		right  = ((DominoNamingContext)obj1.getOriginalObject()).getBidiFormat();
            	logger.debug("right="+right);
		    }
        	if (left == null && right == null) {
        	    // both have NULL value
        	} else if (left == null && right != null) {
        	    // left has NULL value, right has value
        	    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
        	} else if (left != null && right == null) {
        	    // left has value, right has NULL value
        	    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
        	} else { 
        	    // both have non-NULL values
            		if (!left.equals(right)) {
                		logger.debug(className+" - Diff = bidiFormat");        
                		results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
            		}
        	}
        } catch (Exception e) {
            logger.error(e.toString(), e); 
        }
        
    }

    //----------------------------------------------
    // Compare Attribute for cmdbSource
    //----------------------------------------------
    void compareAttribute_cmdbSource(DominoNamingContextCompare obj1, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //checking for String, optional 
        try {
        	Object left  = null;
        	Object right  = null;

        	String className = "com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare";
		    // cmdbSource is an optional string compared the same way. Unset on both sides adds
		    // nothing.
		    if (((DominoNamingContext)getOriginalObject()).hasCmdbSource()) {
           		left  = ((DominoNamingContext)getOriginalObject()).getCmdbSource();
            	logger.debug("left="+left);
		    }
		    if (((DominoNamingContext)obj1.getOriginalObject()).hasCmdbSource()) {
           		right  = ((DominoNamingContext)obj1.getOriginalObject()).getCmdbSource();
            	logger.debug("right="+right);
		    }
        	if (left == null && right == null) {
        	    // both have NULL value
        	} else if (left == null && right != null) {
        	    // left has NULL value, right has value
        	    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
        	} else if (left != null && right == null) {
        	    // left has value, right has NULL value
        	    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
        	} else { 
        	    // both have non-NULL values
            		if (!left.equals(right)) {
                		logger.debug(className+" - Diff = cmdbSource");        
                		results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
            		}
        	}
        } catch (Exception e) {
            logger.error(e.toString(), e); 
        }
        
    }

    //----------------------------------------------
    // Compare Attribute for createdBy
    //----------------------------------------------
    void compareAttribute_createdBy(DominoNamingContextCompare obj1, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //checking for String, optional 
        try {
        	Object left  = null;
        	Object right  = null;

        	String className = "com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare";
       		// createdBy is read without a has-flag, so the getter alone decides presence, and a
       		// null return is the missing case.
       		left  = ((DominoNamingContext)getOriginalObject()).getCreatedBy();
        	logger.debug("left="+left);
       		right  = ((DominoNamingContext)obj1.getOriginalObject()).getCreatedBy();
        	logger.debug("right="+right);
        	// For example, left "x" and right null adds ("x", null), while both null adds nothing.
        	if (left == null && right == null) {
        	    // both have NULL value
        	} else if (left == null && right != null) {
        	    // left has NULL value, right has value
        	    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
        	} else if (left != null && right == null) {
        	    // left has value, right has NULL value
        	    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
        	} else { 
        	    // both have non-NULL values
            		if (!left.equals(right)) {
                		logger.debug(className+" - Diff = createdBy");        
                		results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
            		}
        	}    
        } catch (Exception e) {
            logger.error(e.toString(), e); 
        }
        
    }

    //----------------------------------------------
    // Compare Attribute for description
    //----------------------------------------------
    void compareAttribute_description(DominoNamingContextCompare obj1, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //checking for String, optional 
        try {
        	Object left  = null;
        	Object right  = null;

        	String className = "com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare";
		    // description is read only when its flag is set, unlike createdBy, which is read
		    // without one.
		    if (((DominoNamingContext)getOriginalObject()).hasDescription()) {
           		left  = ((DominoNamingContext)getOriginalObject()).getDescription();
            	logger.debug("left="+left);
		    }
		    if (((DominoNamingContext)obj1.getOriginalObject()).hasDescription()) {
           		right  = ((DominoNamingContext)obj1.getOriginalObject()).getDescription();
            	logger.debug("right="+right);
		    }
        	if (left == null && right == null) {
        	    // both have NULL value
        	} else if (left == null && right != null) {
        	    // left has NULL value, right has value
        	    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
        	} else if (left != null && right == null) {
        	    // left has value, right has NULL value
        	    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
        	} else { 
        	    // both have non-NULL values
            		if (!left.equals(right)) {
                		logger.debug(className+" - Diff = description");        
                		results.addNestedResults("description", new PrimitiveCompareResults(left, right));
            		}
        	}    
        } catch (Exception e) {
            logger.error(e.toString(), e); 
        }
        
    }

    //----------------------------------------------
    // Compare Attribute for hierarchyDomain
    //----------------------------------------------
    void compareAttribute_hierarchyDomain(DominoNamingContextCompare obj1, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //checking for String, optional 
        try {
        	Object left  = null;
        	Object right  = null;

        	String className = "com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare";
		    // hierarchyDomain uses the same optional string comparison.
		    if (((DominoNamingContext)getOriginalObject()).hasHierarchyDomain()) {
           		left  = ((DominoNamingContext)getOriginalObject()).getHierarchyDomain();
            	logger.debug("left="+left);
		    }
		    if (((DominoNamingContext)obj1.getOriginalObject()).hasHierarchyDomain()) {
           		right  = ((DominoNamingContext)obj1.getOriginalObject()).getHierarchyDomain();
            	logger.debug("right="+right);
		    }
        	if (left == null && right == null) {
        	    // both have NULL value
        	} else if (left == null && right != null) {
        	    // left has NULL value, right has value
        	    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
        	} else if (left != null && right == null) {
        	    // left has value, right has NULL value
        	    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
        	} else { 
        	    // both have non-NULL values
            		if (!left.equals(right)) {
                		logger.debug(className+" - Diff = hierarchyDomain");        
                		results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
            		}
        	}
        } catch (Exception e) {
            logger.error(e.toString(), e); 
        }
        
    }

    //----------------------------------------------
    // Compare Attribute for hierarchyType
    //----------------------------------------------
    void compareAttribute_hierarchyType(DominoNamingContextCompare obj1, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //checking for String, optional 
        try {
        	Object left  = null;
        	Object right  = null;

        	String className = "com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare";
		    // hierarchyType uses the same optional string comparison.
		    if (((DominoNamingContext)getOriginalObject()).hasHierarchyType()) {
           		left  = ((DominoNamingContext)getOriginalObject()).getHierarchyType();
            	logger.debug("left="+left);
		    }
		    if (((DominoNamingContext)obj1.getOriginalObject()).hasHierarchyType()) {
           		right  = ((DominoNamingContext)obj1.getOriginalObject()).getHierarchyType();
            	logger.debug("right="+right);
		    }
        	if (left == null && right == null) {
        	    // both have NULL value
        	} else if (left == null && right != null) {
        	    // left has NULL value, right has value
        	    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
        	} else if (left != null && right == null) {
        	    // left has value, right has NULL value
        	    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
        	} else { 
        	    // both have non-NULL values
            		if (!left.equals(right)) {
                		logger.debug(className+" - Diff = hierarchyType");        
                		results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
            		}
        	}
        } catch (Exception e) {
            logger.error(e.toString(), e); 
        }
        
    }

    //----------------------------------------------
    // Compare Attribute for label
    //----------------------------------------------
    void compareAttribute_label(DominoNamingContextCompare obj1, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //checking for String, optional 
        try {
        	Object left  = null;
        	Object right  = null;

        	String className = "com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare";
		    // label uses the same optional string comparison, keyed "label".
		    if (((DominoNamingContext)getOriginalObject()).hasLabel()) {
           		left  = ((DominoNamingContext)getOriginalObject()).getLabel();
            	logger.debug("left="+left);
		    }
		    if (((DominoNamingContext)obj1.getOriginalObject()).hasLabel()) {
           		right  = ((DominoNamingContext)obj1.getOriginalObject()).getLabel();
            	logger.debug("right="+right);
		    }
        	if (left == null && right == null) {
        	    // both have NULL value
        	} else if (left == null && right != null) {
        	    // left has NULL value, right has value
        	    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
        	} else if (left != null && right == null) {
        	    // left has value, right has NULL value
        	    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
        	} else { 
        	    // both have non-NULL values
            		if (!left.equals(right)) {
                		logger.debug(className+" - Diff = label");        
                		results.addNestedResults("label", new PrimitiveCompareResults(left, right));
            		}
        	}
        } catch (Exception e) {
            logger.error(e.toString(), e); 
        }
        
    }

    //----------------------------------------------
    // Compare Attribute for lastModifiedBy
    //----------------------------------------------
    void compareAttribute_lastModifiedBy(DominoNamingContextCompare obj1, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //checking for String, optional 
        try {
        	Object left  = null;
        	Object right  = null;

        	String className = "com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare";
       		// lastModifiedBy, like createdBy, has no flag check, and a null getter result counts
       		// as absent.
       		left  = ((DominoNamingContext)getOriginalObject()).getLastModifiedBy();
        	logger.debug("left="+left);
       		right  = ((DominoNamingContext)obj1.getOriginalObject()).getLastModifiedBy();
        	logger.debug("right="+right);
        	if (left == null && right == null) {
        	    // both have NULL value
        	} else if (left == null && right != null) {
        	    // left has NULL value, right has value
        	    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
        	} else if (left != null && right == null) {
        	    // left has value, right has NULL value
        	    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
        	} else { 
        	    // both have non-NULL values
            		if (!left.equals(right)) {
                		logger.debug(className+" - Diff = lastModifiedBy");        
                		results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
            		}
        	}    
        } catch (Exception e) {
            logger.error(e.toString(), e); 
        }
        
    }

    //----------------------------------------------
    // Compare Attribute for lastModifiedTime
    //----------------------------------------------
    void compareAttribute_lastModifiedTime(DominoNamingContextCompare obj1, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // lastModifiedTime is not compared
    }

    //----------------------------------------------
    // Compare Attribute for lastStoredTime
    //----------------------------------------------
    void compareAttribute_lastStoredTime(DominoNamingContextCompare obj1, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //checking for long, optional 
        try {
        	String className = "com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare";
            // lastStoredTime is a long attribute that is compared, even though lastModifiedTime is
            // skipped.
            boolean obj1HasValue = ((DominoNamingContext)getOriginalObject()).hasLastStoredTime();
            boolean obj2HasValue = ((DominoNamingContext)obj1.getOriginalObject()).hasLastStoredTime();
            
        	if (!obj1HasValue && !obj2HasValue) {
        	    // both have NULL value
        	} else if (!obj1HasValue && obj2HasValue) {
        	    // left has NULL value, right has value
        	    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((DominoNamingContext)obj1.getOriginalObject()).getLastStoredTime())));
        	} else if (obj1HasValue && !obj2HasValue) {
        	    // left has value, right has NULL value
        	    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((DominoNamingContext)getOriginalObject()).getLastStoredTime()), null));
        	} else { 
        	    // both have non-NULL values
            		long left = ((DominoNamingContext)getOriginalObject()).getLastStoredTime();
            		long right = ((DominoNamingContext)obj1.getOriginalObject()).getLastStoredTime();
            		// For example, stored times 5 and 7 add (5, 7). Equal times add nothing.
            		if (left != right) {
                		logger.debug(className+" - Diff = lastStoredTime");              
                		results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((DominoNamingContext)getOriginalObject()).getLastStoredTime()), Long.valueOf(((DominoNamingContext)obj1.getOriginalObject()).getLastStoredTime())));
            		}
        	}
        } catch (Exception e) {
            logger.error(e.toString(), e); 
        }
        
    }

    //----------------------------------------------
    // Compare Attribute for locationTag
    //----------------------------------------------
    void compareAttribute_locationTag(DominoNamingContextCompare obj1, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //checking for String, optional 
        try {
        	Object left  = null;
        	Object right  = null;

        	String className = "com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare";
		    // locationTag uses the same optional string comparison.
		    if (((DominoNamingContext)getOriginalObject()).hasLocationTag()) {
           		left  = ((DominoNamingContext)getOriginalObject()).getLocationTag();
            	logger.debug("left="+left);
		    }
		    if (((DominoNamingContext)obj1.getOriginalObject()).hasLocationTag()) {
           		right  = ((DominoNamingContext)obj1.getOriginalObject()).getLocationTag();
            	logger.debug("right="+right);
		    }
        	if (left == null && right == null) {
        	    // both have NULL value
        	} else if (left == null && right != null) {
        	    // left has NULL value, right has value
        	    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
        	} else if (left != null && right == null) {
        	    // left has value, right has NULL value
        	    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
        	} else { 
        	    // both have non-NULL values
            		if (!left.equals(right)) {
                		logger.debug(className+" - Diff = locationTag");        
                		results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
            		}
        	}    
        } catch (Exception e) {
            logger.error(e.toString(), e); 
        }
        
    }

    //----------------------------------------------
    // Compare Attribute for sourceToken
    //----------------------------------------------
    void compareAttribute_sourceToken(DominoNamingContextCompare obj1, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //checking for String, optional 
        try {
        	Object left  = null;
        	Object right  = null;

        	String className = "com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare";
		    // sourceToken is the last attribute compared, with the same flag-then-getter pattern.
		    if (((DominoNamingContext)getOriginalObject()).hasSourceToken()) {
           		left  = ((DominoNamingContext)getOriginalObject()).getSourceToken();
            	logger.debug("left="+left);
		    }
		    if (((DominoNamingContext)obj1.getOriginalObject()).hasSourceToken()) {
           		right  = ((DominoNamingContext)obj1.getOriginalObject()).getSourceToken();
            	logger.debug("right="+right);
		    }
        	// The four-way null check runs after both reads, so a flag-set but null value on one
        	// side is reported the same way as an unset one.
        	if (left == null && right == null) {
        	    // both have NULL value
        	} else if (left == null && right != null) {
        	    // left has NULL value, right has value
        	    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
        	} else if (left != null && right == null) {
        	    // left has value, right has NULL value
        	    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
        	} else { 
        	    // both have non-NULL values
            		if (!left.equals(right)) {
                		logger.debug(className+" - Diff = sourceToken");        
                		results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
            		}
        	}
        } catch (Exception e) {
            logger.error(e.toString(), e); 
        }
        
    }

    /**
     * public callable interface for compareObject() - 
     * @param obj1 the object to be compared to
     * @param includeDynamic boolean flag to include dynamic attributes in the comparison
     * @param includeDeep boolean flag to include deep attributes in the comparison
     * @return ObjectCompareResults 
     */
    @Override
    public ObjectCompareResults compareObject(ICompare obj1, boolean includeDynamic, boolean includeDeep) {
        // A fresh TwoDimensionalMap per call means pairs are remembered only within this one
        // comparison run, including every nested orgEntity and serviceInstances comparison that
        // receives the map.
        return compareObject(obj1, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * callable interface for compareObject() where refMap is a TwoDimensionalMap instance
     * @param obj1 the object to be compared to
     * @param includeDynamic boolean flag to include dynamic attributes in the comparison
     * @param includeDeep boolean flag to include deep attributes in the comparison
     * @param refMap TwoDimensionalMap instance
     * @return ObjectCompareResults 
     */
    @Override
    public ObjectCompareResults compareObject(ICompare obj1, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject  = this.getOriginalObject();       
        ModelObject thatOriginalObject = obj1.getOriginalObject();	
        // The interface names are resolved only for the debug line below.
        String leftActualClassName  = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();    
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        
        // If the pair is already in refMap, a new results object for the two originals with no
        // nested entries is returned, so the pair shows no differences a second time. Because the
        // entry is put before the attribute methods run, a nested call on this class that reaches
        // the same pair with this map returns here.
        if (refMap.get((ICompare)this, (ICompare)obj1) != null) {
        	logger.debug("this "+this+" and o "+obj1+" have been compared already");
    	    return  new ObjectCompareResults(getOriginalObject(), obj1.getOriginalObject());
        }
         
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), obj1.getOriginalObject());   
        
    	// The results object is registered before the attribute methods fill it, so refMap holds
    	// the same instance that is returned.
    	refMap.put((ICompare)this, (ICompare)obj1, results);
 

        DominoNamingContextCompare obj;
        try {
        	// If obj1 is some other ICompare type, the cast fails and the empty results are
        	// returned. The pair stays registered in refMap.
        	obj = (DominoNamingContextCompare)obj1;
        } catch (Exception ex) {
        	return results;
        }

        //----------------------------------------------
        //call every compare method for every attribute
        //----------------------------------------------
                                            
        compareAttribute_contextNo(obj, results, includeDynamic, includeDeep, refMap);
                                    
        // The attribute methods run in a fixed order, and each adds at most one entry keyed by its
        // attribute name. The ones with bodies catch their own exceptions, so one failing
        // attribute does not stop the rest.
        compareAttribute_country(obj, results, includeDynamic, includeDeep, refMap);
                                    
        compareAttribute_enabled(obj, results, includeDynamic, includeDeep, refMap);
                                    
        compareAttribute_orgUnit1(obj, results, includeDynamic, includeDeep, refMap);
                                    
        compareAttribute_orgUnit2(obj, results, includeDynamic, includeDeep, refMap);
                                    
        compareAttribute_orgUnit3(obj, results, includeDynamic, includeDeep, refMap);
                                    
        compareAttribute_orgUnit4(obj, results, includeDynamic, includeDeep, refMap);
                                    
        compareAttribute_organization(obj, results, includeDynamic, includeDeep, refMap);
                                    
        compareAttribute_trusted(obj, results, includeDynamic, includeDeep, refMap);
                                    
        // orgEntity and serviceInstances may start nested comparisons that share refMap and add
        // whole result subtrees.
        compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
                                    
        compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
                                    
        compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
                                    
        // serviceInstances adds an ArrayCompareResults whose left-only, right-only and matched
        // lists describe how the two arrays paired up.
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
                                    
        // lastModifiedTime is still called but never adds an entry, so differences in it never
        // appear in results.
        compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
                                    
        compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
                                    
        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
                                    
        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
                

        // results holds only the attributes that differ. An empty results means no difference was
        // found among the compared attributes.
        return results;
    }

    /**
     * determines if this object (this.originalObject) has attributes that are not null
     * @param includeDynamic boolean flag to include dynamic attributes in the check
     * @param includeDeep boolean flag to include deep attributes in the check
     * @return boolean true=there are some, false=no not null attributes
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // The type-difference checks call this to ask whether a wrapped object carries any set
        // attribute. The checks run in compareObject's attribute order, skipping lastModifiedTime,
        // and return true at the first hit.
        boolean foundNotNullAttr = false;

	// The log line casts to DominoNamingContext outside the try block, so a wrapped object of
	// another type throws here, and the exception reaches the caller.
	logger.trace("hasNotNullAttr() - this original object: "+(DominoNamingContext)this.getOriginalObject());
	
        //check for not null attribute; stops at the first failure
        try {
            // For primitive attributes such as contextNo, the has-flag alone counts as set
            // whatever the value, so even a stored 0 returns true.
            if (((DominoNamingContext)getOriginalObject()).hasContextNo()) {
                logger.trace("contextNo=" + ((DominoNamingContext)getOriginalObject()).getContextNo());
                    foundNotNullAttr = true;
                    logger.trace("contextNo is not null");
                    return foundNotNullAttr;
            }

            // Object attributes need both the flag and a non-null getter result. A set flag with a
            // null value moves on to the next attribute.
            if (((DominoNamingContext)getOriginalObject()).hasCountry()) {
                logger.trace("country="+((DominoNamingContext)getOriginalObject()).getCountry());
                if (((DominoNamingContext)getOriginalObject()).getCountry() != null) {
                    foundNotNullAttr = true;
                    logger.trace("country is not null");
                    return foundNotNullAttr;
                }
            }

            if (((DominoNamingContext)getOriginalObject()).hasEnabled()) {
                logger.trace("enabled="+((DominoNamingContext)getOriginalObject()).getEnabled());
                    foundNotNullAttr = true;
                    logger.trace("enabled is not null");
                    return foundNotNullAttr;
            }

            if (((DominoNamingContext)getOriginalObject()).hasOrgUnit1()) {
                logger.trace("orgUnit1="+((DominoNamingContext)getOriginalObject()).getOrgUnit1());
                if (((DominoNamingContext)getOriginalObject()).getOrgUnit1() != null) {
                    foundNotNullAttr = true;
                    logger.trace("orgUnit1 is not null");
                    return foundNotNullAttr;
                }
            }

            if (((DominoNamingContext)getOriginalObject()).hasOrgUnit2()) {
                logger.trace("orgUnit2="+((DominoNamingContext)getOriginalObject()).getOrgUnit2());
                if (((DominoNamingContext)getOriginalObject()).getOrgUnit2() != null) {
                    foundNotNullAttr = true;
                    logger.trace("orgUnit2 is not null");
                    return foundNotNullAttr;
                }
            }

            if (((DominoNamingContext)getOriginalObject()).hasOrgUnit3()) {
                logger.trace("orgUnit3="+((DominoNamingContext)getOriginalObject()).getOrgUnit3());
                if (((DominoNamingContext)getOriginalObject()).getOrgUnit3() != null) {
                    foundNotNullAttr = true;
                    logger.trace("orgUnit3 is not null");
                    return foundNotNullAttr;
                }
            }

            if (((DominoNamingContext)getOriginalObject()).hasOrgUnit4()) {
                logger.trace("orgUnit4="+((DominoNamingContext)getOriginalObject()).getOrgUnit4());
                if (((DominoNamingContext)getOriginalObject()).getOrgUnit4() != null) {
                    foundNotNullAttr = true;
                    logger.trace("orgUnit4 is not null");
                    return foundNotNullAttr;
                }
            }

            if (((DominoNamingContext)getOriginalObject()).hasOrganization()) {
                logger.trace("organization="+((DominoNamingContext)getOriginalObject()).getOrganization());
                if (((DominoNamingContext)getOriginalObject()).getOrganization() != null) {
                    foundNotNullAttr = true;
                    logger.trace("organization is not null");
                    return foundNotNullAttr;
                }
            }

            if (((DominoNamingContext)getOriginalObject()).hasTrusted()) {
                logger.trace("trusted="+((DominoNamingContext)getOriginalObject()).getTrusted());
                    foundNotNullAttr = true;
                    logger.trace("trusted is not null");
                    return foundNotNullAttr;
            }

            // A set orgEntity reference counts on its own. The referenced object's attributes are
            // not inspected.
            if (((DominoNamingContext)getOriginalObject()).hasOrgEntity()) {
                logger.trace("orgEntity="+((DominoNamingContext)getOriginalObject()).getOrgEntity());
                if (((DominoNamingContext)getOriginalObject()).getOrgEntity() != null) {
                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return foundNotNullAttr;
                }
            }

            if (((DominoNamingContext)getOriginalObject()).hasOslcChangeRegistrationTime()) {
                logger.trace("oslcChangeRegistrationTime="+((DominoNamingContext)getOriginalObject()).getOslcChangeRegistrationTime());
                    foundNotNullAttr = true;
                    logger.trace("oslcChangeRegistrationTime is not null");
                    return foundNotNullAttr;
            }

            if (((DominoNamingContext)getOriginalObject()).hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime="+((DominoNamingContext)getOriginalObject()).getOslcRegistrationTime());
                    foundNotNullAttr = true;
                    logger.trace("oslcRegistrationTime is not null");
                    return foundNotNullAttr;
            }

            // serviceInstances counts only when the array is non-null and has at least one
            // element, so an empty array is treated as unset.
            if (((DominoNamingContext)getOriginalObject()).hasServiceInstances()) {
                logger.trace("serviceInstances="+((DominoNamingContext)getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length="+(((DominoNamingContext)getOriginalObject()).getServiceInstances() == null ? null : ((DominoNamingContext)getOriginalObject()).getServiceInstances().length));
                if (((DominoNamingContext)getOriginalObject()).getServiceInstances() != null && ((DominoNamingContext)getOriginalObject()).getServiceInstances().length !=0 ) {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
                }
            }

            if (((DominoNamingContext)getOriginalObject()).hasXA()) {
                logger.trace("XA="+((DominoNamingContext)getOriginalObject()).getXA());
                if (((DominoNamingContext)getOriginalObject()).getXA() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }

            if (((DominoNamingContext)getOriginalObject()).hasXD()) {
                logger.trace("XD="+((DominoNamingContext)getOriginalObject()).getXD());
                if (((DominoNamingContext)getOriginalObject()).getXD() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }

            if (((DominoNamingContext)getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope="+((DominoNamingContext)getOriginalObject()).getAddressScope());
                if (((DominoNamingContext)getOriginalObject()).getAddressScope() != null) {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }

            if (((DominoNamingContext)getOriginalObject()).hasAdminState()) {
                logger.trace("adminState="+((DominoNamingContext)getOriginalObject()).getAdminState());
                    foundNotNullAttr = true;
                    logger.trace("adminState is not null");
                    return foundNotNullAttr;
            }

            if (((DominoNamingContext)getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag="+((DominoNamingContext)getOriginalObject()).getBidiFlag());
                    foundNotNullAttr = true;
                    logger.trace("bidiFlag is not null");
                    return foundNotNullAttr;
            }

            if (((DominoNamingContext)getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat="+((DominoNamingContext)getOriginalObject()).getBidiFormat());
                if (((DominoNamingContext)getOriginalObject()).getBidiFormat() != null) {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }

            if (((DominoNamingContext)getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource="+((DominoNamingContext)getOriginalObject()).getCmdbSource());
                if (((DominoNamingContext)getOriginalObject()).getCmdbSource() != null) {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }

            // createdBy has no flag check and counts whenever its getter returns non-null.
            // lastModifiedBy below is handled the same way.
            logger.trace("createdBy="+((DominoNamingContext)getOriginalObject()).getCreatedBy());
            if (((DominoNamingContext)getOriginalObject()).getCreatedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }

            if (((DominoNamingContext)getOriginalObject()).hasDescription()) {
                logger.trace("description="+((DominoNamingContext)getOriginalObject()).getDescription());
                if (((DominoNamingContext)getOriginalObject()).getDescription() != null) {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }

            if (((DominoNamingContext)getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain="+((DominoNamingContext)getOriginalObject()).getHierarchyDomain());
                if (((DominoNamingContext)getOriginalObject()).getHierarchyDomain() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }

            if (((DominoNamingContext)getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType="+((DominoNamingContext)getOriginalObject()).getHierarchyType());
                if (((DominoNamingContext)getOriginalObject()).getHierarchyType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }

            if (((DominoNamingContext)getOriginalObject()).hasLabel()) {
                logger.trace("label="+((DominoNamingContext)getOriginalObject()).getLabel());
                if (((DominoNamingContext)getOriginalObject()).getLabel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }

            logger.trace("lastModifiedBy="+((DominoNamingContext)getOriginalObject()).getLastModifiedBy());
            if (((DominoNamingContext)getOriginalObject()).getLastModifiedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }

            // lastStoredTime is checked but lastModifiedTime is not, so an object whose only set
            // attribute is lastModifiedTime reports false.
            if (((DominoNamingContext)getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime="+((DominoNamingContext)getOriginalObject()).getLastStoredTime());
                    foundNotNullAttr = true;
                    logger.trace("lastStoredTime is not null");
                    return foundNotNullAttr;
            }

            if (((DominoNamingContext)getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag="+((DominoNamingContext)getOriginalObject()).getLocationTag());
                if (((DominoNamingContext)getOriginalObject()).getLocationTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }

            if (((DominoNamingContext)getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken="+((DominoNamingContext)getOriginalObject()).getSourceToken());
                if (((DominoNamingContext)getOriginalObject()).getSourceToken() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }
        } catch (Exception e) {
            // An exception during the checks is logged, and the method then returns false, because
            // any earlier hit would already have returned true.
            logger.error(e.toString(), e);
        }

        return foundNotNullAttr;
    }
}
