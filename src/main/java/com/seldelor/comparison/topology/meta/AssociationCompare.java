/*
 * Compares two association model objects attribute by attribute and records where they differ.
 * Each instance wraps one Association. compareObject takes another wrapper, registers the pair in
 * a two-dimensional reference map, loads both objects' attributes, and then runs one
 * compareAttribute_ step per attribute. Each step adds a named PrimitiveCompareResults to the
 * shared ObjectCompareResults when the two sides differ. similarObject gives a lighter match on
 * the source and target classes alone, hasNotNullAttr tells whether any compared attribute is set,
 * and equals and hashCode identify wrappers by the wrapped object's guid. Each attribute step that
 * reads values catches its own exceptions, so a failing getter only drops that attribute from the
 * results.
 */
package com.seldelor.comparison.topology.meta;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.meta.Association;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * All of its state sits in the wrapped association, and nothing is kept from one comparison to the
 * next. The same wrapper can therefore be compared against several others, with cycle tracking
 * left to the map passed into compareObject.
 */
public class AssociationCompare extends ICompare  {

    /**
     * One static logger is shared by all instances. Most calls below log at debug or trace level,
     * and caught exceptions are logged at error level with their stack trace.
     */
    private static Logger logger = LogFactory.getLogger(AssociationCompare.class);

    /**
     * Stays null until the one-argument constructor or setOriginalObject sets it. The methods
     * below cast it back to Association on every read, and each attribute step catches the
     * exception a null value raises.
     */
    private Association originalObject = null;


    /**
     * Keeps a reference to the given association rather than a snapshot of its attributes, so the
     * values read later are whatever the object holds at comparison time.
     */
    public AssociationCompare(Association originalObj) {

        originalObject = originalObj;
    }

    /**
     * Leaves the wrapped object null, so setOriginalObject must be called before any compare
     * method can give a meaningful result.
     */
    public AssociationCompare() 
    {
    }


    /**
     * Accepts the general ModelObject type and casts it. A model object that is not an Association
     * therefore fails here with a ClassCastException instead of during a later comparison. A null
     * argument passes the cast and clears the wrapped object.
     */
    public void setOriginalObject(ModelObject associationObject) {
		
		originalObject = (Association) associationObject;
	}

	/**
	 * Returns the wrapped association typed as ModelObject; every attribute read below casts it
	 * back to Association.
	 */
	public ModelObject getOriginalObject() {
		
		return originalObject;
	}

    /**
     * Two wrappers are equal when their wrapped objects carry equal guids. The concrete wrapper
     * class is not checked, so any ICompare wrapping an object with the same guid counts as equal.
     * Any exception turns into false: obj not being an ICompare, a null wrapped object, or a null
     * guid on this side. equals(null) also ends as false through that path, because the cast
     * succeeds and the following call throws.
     */
    public boolean equals(Object obj) {

        try {
            // The cast and both getOriginalObject calls sit inside the try, so an argument of
            // another type reaches the catch and yields false instead of throwing.
            ICompare thatObj = (ICompare)obj;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            // Example: wrappers around two distinct Association instances that both carry guid g1
            // are equal, while guids g1 and g2 are not, whatever their other attributes hold.
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Hashes the same guid that equals compares, so two equal wrappers give equal hash codes, as
     * hash-based collections require.
     */
    public int hashCode() {

        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception ex) {

            // Falls back to the identity hash when the wrapped object is missing or the guid call
            // throws.
            return super.hashCode();
        }
    }

    public String toString() {

        try {
            // Example: a wrapper around an association with guid g1 prints as its fully qualified
            // class name followed by " of guid:g1". Without a wrapped object, getGuid throws and
            // the default Object form is returned.
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception ex) {

            return super.toString();
        }
    }

    /**
     * Decides whether obj wraps an association with the same target and source classes and ignores
     * every other attribute. Both classes must be set on both sides and must be equal. The checks
     * run in a fixed order, target class first, and once one check fails the notSimilar flag makes
     * the later check skip.
     */
    public boolean similarObject(ICompare obj) {
     	// A null argument is never similar. Other bad input, such as obj wrapping a
     	// non-Association, surfaces as a ClassCastException in the checks below and also gives
     	// false.
     	if (obj == null) return false;

        try {
            // This logging has its own try, so a null wrapped object or guid only loses the debug
            // line and does not decide the result.
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
        boolean notSimilar = false;

        // attrName only labels the debug output for the check that follows; it does not select
        // which attribute is read.
        String attrName = null;
 		// Compare fields that are not array or associaton (only direct fields)
		attrName = "targetClass";
        logger.debug("attribute name: " + attrName);
        if (!notSimilar) {
    		try {
                Object left = null;
                Object right = null;
        		// The has-flag guards the getter, so an attribute that is absent on one side
        		// leaves left or right null and sends control to the else branch below.
        		if (((Association)this.getOriginalObject()).hasTargetClass()) {
        			left = ((Association)getOriginalObject()).getTargetClass();
        			logger.debug("left=" + left);
        		}
        		if (((Association) obj.getOriginalObject()).hasTargetClass()) {
        			right = ((Association) obj.getOriginalObject()).getTargetClass();
        			logger.debug("right=" + right);
        		}
        		// Unlike the compareAttribute_ steps, where two absent values count as equal,
        		// absent on both sides means not similar here. Example: targetClass X on both
        		// sides passes, while X against Y, or X against an absent value, sets notSimilar.
        		if (left != null && right != null) {
    	    		if (!left.equals(right)) {
                    	notSimilar = true;
    	    		}
        		} else {
                    // a missing value on either side makes the objects not similar
                    notSimilar = true;
        		}
    		} catch (Exception ex) {
    	        // An exception from either side, including a failed cast of obj's wrapped object
    	        // to Association, is treated as not similar instead of being propagated.
    	        logger.error(ex.toString(), ex);
    	        notSimilar = true;
    		}
            logger.debug("notSimilar=" + notSimilar);
        }


        attrName = "sourceClass";
        logger.debug("attribute name: " + attrName);
        // Skipped when the target classes already differ, so the sourceClass getters are not
        // called once the outcome is known.
        if (!notSimilar) {
    		try {
                Object left = null;
                Object right = null;
        		if (((Association)this.getOriginalObject()).hasSourceClass()) {
        			left = ((Association)getOriginalObject()).getSourceClass();
        			logger.debug("left=" + left);
        		}
        		if (((Association) obj.getOriginalObject()).hasSourceClass()) {
        			right = ((Association) obj.getOriginalObject()).getSourceClass();
        			logger.debug("right=" + right);
        		}
        		// Example: this side with target T and source S, and obj with target T and source
        		// S2, passes the target check and then fails here, so the method returns false.
        		if (left != null && right != null) {
    	    		if (!left.equals(right)) {
                    	notSimilar = true;
    	    		}
        		} else {
                    // a missing value on either side makes the objects not similar
                    notSimilar = true;
        		}
    		} catch (Exception ex) {
    	        logger.error(ex.toString(), ex);
    	        notSimilar = true;
    		}
            logger.debug("notSimilar=" + notSimilar);
        }

        
		// Returns the inverse of notSimilar, which is true only if both the target-class and
		// source-class checks passed without an exception.
		if (!notSimilar) {
			return true;
		} else {
			return false;
		}

    }

    
    /**
     * Compares readOnly using the presence flags of both sides, and records a difference only when
     * at least one side has the attribute set. A value set on one side only is reported against
     * null. Values set on both sides are reported only when != finds them different.
     */
    void compareAttribute_readOnly(AssociationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
    TwoDimensionalMap refMap) {
    	try {
    		 // orig and revision hold the presence flags here, not the values; each value is read
    		 // only inside the branch that needs it.
    		 boolean orig = ((Association)this.getOriginalObject()).hasReadOnly();
    		 boolean revision = ((Association)obj.getOriginalObject()).hasReadOnly();

    		 // Example: orig flag false and revision flag true adds readOnly as (null, revision
    		 // value), while both flags false adds nothing at all.
    		 if (orig || revision) {
    			if (!orig && revision) {
    				results.addNestedResults("readOnly", new PrimitiveCompareResults( null,((Association) obj.getOriginalObject()).getReadOnly()));
    			} else if (orig && !revision) {
    				results.addNestedResults("readOnly", new PrimitiveCompareResults(((Association)this.getOriginalObject()).getReadOnly(), null));
    			} else if (((Association)this.getOriginalObject()).getReadOnly() != ((Association)obj.getOriginalObject()).getReadOnly()) {
    				logger.debug("com.seldelor.comparison.topology.meta.AssociationCompare - Diff = readOnly");
    				results.addNestedResults("readOnly", new PrimitiveCompareResults(((Association)this.getOriginalObject()).getReadOnly(), ((Association)obj.getOriginalObject()).getReadOnly()));
    			}
    		 }
    	} catch (Exception ex) {
	        // A failure while reading either side only drops the readOnly entry; the exception is
	        // not rethrown, so compareObject goes on to the next attribute.
	        logger.error(ex.toString(), ex);
		}
    }
 

    /**
     * Compares sourceClass as an object. Each side's value is read only if its has-flag is set and
     * otherwise stays null, so an absent attribute and one present with a null value are treated
     * alike. A difference between two non-null values is decided with equals on the original
     * side's value.
     */
    void compareAttribute_sourceClass(AssociationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
	TwoDimensionalMap refMap) {
		
    	try {
            Object orig = null;
            Object revision = null;
    		if (((Association)this.getOriginalObject()).hasSourceClass()) {
    			orig = ((Association)getOriginalObject()).getSourceClass();
                logger.debug("left=" + orig);
    		}
    		if (((Association) obj.getOriginalObject()).hasSourceClass()) {
    			revision = ((Association) obj.getOriginalObject()).getSourceClass();
                logger.debug("right=" + revision);
    		}
    		if (orig == null && revision == null) {
    			// a shortcut to end this test here. if both are null, equal is declared, no difference will be reported
    		} else if (orig == null && revision != null) {
    			// if only orig is null, the custom nested result (PrimitiveCompareResult) is good enought.
    			results.addNestedResults("sourceClass", new PrimitiveCompareResults(null,revision));
    		} else if (orig != null && revision == null) {
    			// if only revision is null, the custom nested result (PrimitiveCompareResult) is good enough.
    			results.addNestedResults("sourceClass", new PrimitiveCompareResults(orig,null));
    		} else if (!orig.equals(revision)) {
                // Reached only when both values are non-null, so orig.equals never runs on a null
                // receiver. Example: orig A and revision B records (A, B), while equal values add
                // nothing.
                logger.debug("com.seldelor.comparison.topology.meta.AssociationCompare - Diff = sourceClass");
                results.addNestedResults("sourceClass", new PrimitiveCompareResults(orig,revision));
    		}
    	} catch (Exception ex) {
	        // Any exception from the getters or casts is logged and swallowed, which leaves
	        // results without a sourceClass entry.
	        logger.error(ex.toString(), ex);
		}

	}

    /**
     * Same object comparison as sourceClass, applied to targetClass and reported under the key
     * targetClass. Two absent values are silent here, even though similarObject treats the same
     * case as a mismatch.
     */
    void compareAttribute_targetClass(AssociationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
	TwoDimensionalMap refMap) {
		
    	try {
            Object orig = null;
            Object revision = null;
    		if (((Association)this.getOriginalObject()).hasTargetClass()) {
    			orig = ((Association)getOriginalObject()).getTargetClass();
                logger.debug("left=" + orig);
    		}
    		if (((Association) obj.getOriginalObject()).hasTargetClass()) {
    			revision = ((Association) obj.getOriginalObject()).getTargetClass();
                logger.debug("right=" + revision);
    		}
    		if (orig == null && revision == null) {
    			// a shortcut to end this test here. if both are null, equal is declared, no difference will be reported
    		} else if (orig == null && revision != null) {
    			// if only orig is null, the custom nested result (PrimitiveCompareResult) is good enought.
    			results.addNestedResults("targetClass", new PrimitiveCompareResults(null,revision));
    		} else if (orig != null && revision == null) {
    			// if only revision is null, the custom nested result (PrimitiveCompareResult) is good enough.
    			results.addNestedResults("targetClass", new PrimitiveCompareResults(orig,null));
    		} else if (!orig.equals(revision)) {
                // Example: orig T1 and revision T2 records (T1, T2); absent sides were already
                // turned into null by the has-flags and handled by the earlier branches.
                logger.debug("com.seldelor.comparison.topology.meta.AssociationCompare - Diff = targetClass");
                results.addNestedResults("targetClass", new PrimitiveCompareResults(orig,revision));
    		}
    	} catch (Exception ex) {
	        logger.error(ex.toString(), ex);
		}

	}
     
     
    /**
     * Follows the same has-flag pattern as readOnly: a one-sided value is reported against null, a
     * two-sided value only when the texts of the two values (String.valueOf) differ.
     */
    void compareAttribute_XA(AssociationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
    TwoDimensionalMap refMap) {
    	// Example: with both flags set, values whose String.valueOf forms are "1" and "1" add
    	// nothing, while "1" and "2" add XA with the two raw values, not their text forms.
    	try {
    		 boolean orig = ((Association)this.getOriginalObject()).hasXA();
    		 boolean revision = ((Association)obj.getOriginalObject()).hasXA();

    		 if (orig || revision) {
    			if (!orig && revision) {
    				results.addNestedResults("XA", new PrimitiveCompareResults( null,((Association) obj.getOriginalObject()).getXA()));
    			} else if (orig && !revision) {
    				results.addNestedResults("XA", new PrimitiveCompareResults(((Association)this.getOriginalObject()).getXA(), null));
    			} else if (!String.valueOf(((Association)this.getOriginalObject()).getXA()).equals(String.valueOf(((Association)obj.getOriginalObject()).getXA()))) {
    				logger.debug("com.seldelor.comparison.topology.meta.AssociationCompare - Diff = XA");
    				results.addNestedResults("XA", new PrimitiveCompareResults(((Association)this.getOriginalObject()).getXA(), ((Association)obj.getOriginalObject()).getXA()));
    			}
    		 }
    	} catch (Exception ex) {
	        // A failure is logged and only the XA entry is lost; later steps still run.
	        logger.error(ex.toString(), ex);
		}
    }
 

    /**
     * Follows the same has-flag pattern as XA, applied to XD.
     */
    void compareAttribute_XD(AssociationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
    TwoDimensionalMap refMap) {
    	// Example: when XD is flagged only on this side, XD is added as (this value, null) and the
    	// other side's getter is never called.
    	try {
    		 boolean orig = ((Association)this.getOriginalObject()).hasXD();
    		 boolean revision = ((Association)obj.getOriginalObject()).hasXD();

    		 if (orig || revision) {
    			if (!orig && revision) {
    				results.addNestedResults("XD", new PrimitiveCompareResults( null,((Association) obj.getOriginalObject()).getXD()));
    			} else if (orig && !revision) {
    				results.addNestedResults("XD", new PrimitiveCompareResults(((Association)this.getOriginalObject()).getXD(), null));
    			} else if (!String.valueOf(((Association)this.getOriginalObject()).getXD()).equals(String.valueOf(((Association)obj.getOriginalObject()).getXD()))) {
    				logger.debug("com.seldelor.comparison.topology.meta.AssociationCompare - Diff = XD");
    				results.addNestedResults("XD", new PrimitiveCompareResults(((Association)this.getOriginalObject()).getXD(), ((Association)obj.getOriginalObject()).getXD()));
    			}
    		 }
    	} catch (Exception ex) {
	        logger.error(ex.toString(), ex);
		}
    }
 

    /**
     * Object comparison like sourceClass, keyed addressScope. The same has-flag gating means a
     * value present on one side only is reported with null opposite it.
     */
    void compareAttribute_addressScope(AssociationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
	TwoDimensionalMap refMap) {
		
    	try {
            Object orig = null;
            Object revision = null;
    		if (((Association)this.getOriginalObject()).hasAddressScope()) {
    			orig = ((Association)getOriginalObject()).getAddressScope();
                logger.debug("left=" + orig);
    		}
    		if (((Association) obj.getOriginalObject()).hasAddressScope()) {
    			revision = ((Association) obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + revision);
    		}
    		if (orig == null && revision == null) {
    			// a shortcut to end this test here. if both are null, equal is declared, no difference will be reported
    		} else if (orig == null && revision != null) {
    			// if only orig is null, the custom nested result (PrimitiveCompareResult) is good enought.
    			results.addNestedResults("addressScope", new PrimitiveCompareResults(null,revision));
    		} else if (orig != null && revision == null) {
    			// if only revision is null, the custom nested result (PrimitiveCompareResult) is good enough.
    			results.addNestedResults("addressScope", new PrimitiveCompareResults(orig,null));
    		} else if (!orig.equals(revision)) {
                logger.debug("com.seldelor.comparison.topology.meta.AssociationCompare - Diff = addressScope");
                results.addNestedResults("addressScope", new PrimitiveCompareResults(orig,revision));
    		}
    	} catch (Exception ex) {
	        logger.error(ex.toString(), ex);
		}

	}

    /**
     * Presence-flag comparison like readOnly, applied to adminState; when both flags are set, the
     * values are compared with != rather than equals.
     */
    void compareAttribute_adminState(AssociationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
    TwoDimensionalMap refMap) {
    	try {
    		 boolean orig = ((Association)this.getOriginalObject()).hasAdminState();
    		 boolean revision = ((Association)obj.getOriginalObject()).hasAdminState();

    		 if (orig || revision) {
    			if (!orig && revision) {
    				results.addNestedResults("adminState", new PrimitiveCompareResults( null,((Association)obj.getOriginalObject()).getAdminState()));
    			} else if (orig && !revision) {
    				results.addNestedResults("adminState", new PrimitiveCompareResults(((Association)this.getOriginalObject()).getAdminState(), null));
    			} else if (((Association)this.getOriginalObject()).getAdminState() != ((Association)obj.getOriginalObject()).getAdminState()) {
    				// Example: with both flags set, adminState 1 on this side and 2 on obj's side
    				// records (1, 2), while equal values add nothing.
    				logger.debug("com.seldelor.comparison.topology.meta.AssociationCompare - Diff = adminState");
    				results.addNestedResults("adminState", new PrimitiveCompareResults(((Association)this.getOriginalObject()).getAdminState(), ((Association)obj.getOriginalObject()).getAdminState()));
    			}
    		 }
    	} catch (Exception ex) {
	        logger.error(ex.toString(), ex);
		}
    }
 

    /**
     * Presence-flag comparison applied to bidiFlag. Only the flags decide whether the one-sided
     * branches fire, so a flag that is set but holds its default value is still reported against
     * null when the other side's flag is not set.
     */
    void compareAttribute_bidiFlag(AssociationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
    TwoDimensionalMap refMap) {
    	try {
    		 boolean orig = ((Association)this.getOriginalObject()).hasBidiFlag();
    		 boolean revision = ((Association)obj.getOriginalObject()).hasBidiFlag();

    		 if (orig || revision) {
    			if (!orig && revision) {
    				results.addNestedResults("bidiFlag", new PrimitiveCompareResults( null,((Association) obj.getOriginalObject()).getBidiFlag()));
    			} else if (orig && !revision) {
    				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Association)this.getOriginalObject()).getBidiFlag(), null));
    			} else if (((Association)this.getOriginalObject()).getBidiFlag() != ((Association)obj.getOriginalObject()).getBidiFlag()) {
    				logger.debug("com.seldelor.comparison.topology.meta.AssociationCompare - Diff = bidiFlag");
    				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Association)this.getOriginalObject()).getBidiFlag(), ((Association)obj.getOriginalObject()).getBidiFlag()));
    			}
    		 }
    	} catch (Exception ex) {
	        logger.error(ex.toString(), ex);
		}
    }
 

    /**
     * Object comparison keyed bidiFormat and gated by hasBidiFormat on each side.
     */
    void compareAttribute_bidiFormat(AssociationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
	TwoDimensionalMap refMap) {
		
    	try {
            Object orig = null;
            Object revision = null;
    		if (((Association)this.getOriginalObject()).hasBidiFormat()) {
    			orig = ((Association)getOriginalObject()).getBidiFormat();
                logger.debug("left=" + orig);
    		}
    		if (((Association) obj.getOriginalObject()).hasBidiFormat()) {
    			revision = ((Association) obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + revision);
    		}
    		if (orig == null && revision == null) {
    			// a shortcut to end this test here. if both are null, equal is declared, no difference will be reported
    		} else if (orig == null && revision != null) {
    			// if only orig is null, the custom nested result (PrimitiveCompareResult) is good enought.
    			results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,revision));
    		} else if (orig != null && revision == null) {
    			// if only revision is null, the custom nested result (PrimitiveCompareResult) is good enough.
    			results.addNestedResults("bidiFormat", new PrimitiveCompareResults(orig,null));
    		} else if (!orig.equals(revision)) {
                logger.debug("com.seldelor.comparison.topology.meta.AssociationCompare - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(orig,revision));
    		}
    	} catch (Exception ex) {
	        logger.error(ex.toString(), ex);
		}

	}

    /**
     * Object comparison keyed cmdbSource; each side is read only when its has-flag is set.
     */
    void compareAttribute_cmdbSource(AssociationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
	TwoDimensionalMap refMap) {
		
    	try {
            Object orig = null;
            Object revision = null;
    		if (((Association)this.getOriginalObject()).hasCmdbSource()) {
    			orig = ((Association)getOriginalObject()).getCmdbSource();
                logger.debug("left=" + orig);
    		}
    		if (((Association) obj.getOriginalObject()).hasCmdbSource()) {
    			revision = ((Association) obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + revision);
    		}
    		if (orig == null && revision == null) {
    			// a shortcut to end this test here. if both are null, equal is declared, no difference will be reported
    		} else if (orig == null && revision != null) {
    			// if only orig is null, the custom nested result (PrimitiveCompareResult) is good enought.
    			results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null,revision));
    		} else if (orig != null && revision == null) {
    			// if only revision is null, the custom nested result (PrimitiveCompareResult) is good enough.
    			results.addNestedResults("cmdbSource", new PrimitiveCompareResults(orig,null));
    		} else if (!orig.equals(revision)) {
                logger.debug("com.seldelor.comparison.topology.meta.AssociationCompare - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(orig,revision));
    		}
    	} catch (Exception ex) {
	        logger.error(ex.toString(), ex);
		}

	}

    /**
     * Unlike the other object attributes, createdBy has no has-flag check. Both getters are called
     * unconditionally, and a null return is the only thing that marks a side as absent.
     */
    void compareAttribute_createdBy(AssociationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
	TwoDimensionalMap refMap) {
		
    	try {
            Object orig = null;
            Object revision = null;
			orig = ((Association)getOriginalObject()).getCreatedBy();
            logger.debug("left=" + orig);
			revision = ((Association) obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + revision);
    		if (orig == null && revision == null) {
    			// a shortcut to end this test here. if both are null, equal is declared, no difference will be reported
    		} else if (orig == null && revision != null) {
    			// if only orig is null, the custom nested result (PrimitiveCompareResult) is good enought.
    			results.addNestedResults("createdBy", new PrimitiveCompareResults(null,revision));
    		} else if (orig != null && revision == null) {
    			// if only revision is null, the custom nested result (PrimitiveCompareResult) is good enough.
    			results.addNestedResults("createdBy", new PrimitiveCompareResults(orig,null));
    		} else if (!orig.equals(revision)) {
                logger.debug("com.seldelor.comparison.topology.meta.AssociationCompare - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(orig,revision));
    		}
    	} catch (Exception ex) {
	        logger.error(ex.toString(), ex);
		}

	}

    /**
     * Object comparison keyed description and gated by hasDescription, so a description present
     * but null on one side matches an absent one on the other.
     */
    void compareAttribute_description(AssociationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
	TwoDimensionalMap refMap) {
		
    	try {
            Object orig = null;
            Object revision = null;
    		if (((Association)this.getOriginalObject()).hasDescription()) {
    			orig = ((Association)getOriginalObject()).getDescription();
                logger.debug("left=" + orig);
    		}
    		if (((Association) obj.getOriginalObject()).hasDescription()) {
    			revision = ((Association) obj.getOriginalObject()).getDescription();
                logger.debug("right=" + revision);
    		}
    		if (orig == null && revision == null) {
    			// a shortcut to end this test here. if both are null, equal is declared, no difference will be reported
    		} else if (orig == null && revision != null) {
    			// if only orig is null, the custom nested result (PrimitiveCompareResult) is good enought.
    			results.addNestedResults("description", new PrimitiveCompareResults(null,revision));
    		} else if (orig != null && revision == null) {
    			// if only revision is null, the custom nested result (PrimitiveCompareResult) is good enough.
    			results.addNestedResults("description", new PrimitiveCompareResults(orig,null));
    		} else if (!orig.equals(revision)) {
                logger.debug("com.seldelor.comparison.topology.meta.AssociationCompare - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(orig,revision));
    		}
    	} catch (Exception ex) {
	        logger.error(ex.toString(), ex);
		}

	}

    /**
     * Object comparison keyed hierarchyDomain and gated by hasHierarchyDomain.
     */
    void compareAttribute_hierarchyDomain(AssociationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
	TwoDimensionalMap refMap) {
		
    	try {
            Object orig = null;
            Object revision = null;
    		if (((Association)this.getOriginalObject()).hasHierarchyDomain()) {
    			orig = ((Association)getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + orig);
    		}
    		if (((Association) obj.getOriginalObject()).hasHierarchyDomain()) {
    			revision = ((Association) obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + revision);
    		}
    		if (orig == null && revision == null) {
    			// a shortcut to end this test here. if both are null, equal is declared, no difference will be reported
    		} else if (orig == null && revision != null) {
    			// if only orig is null, the custom nested result (PrimitiveCompareResult) is good enought.
    			results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null,revision));
    		} else if (orig != null && revision == null) {
    			// if only revision is null, the custom nested result (PrimitiveCompareResult) is good enough.
    			results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(orig,null));
    		} else if (!orig.equals(revision)) {
                logger.debug("com.seldelor.comparison.topology.meta.AssociationCompare - Diff = hierarchyDomain");
                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(orig,revision));
    		}
    	} catch (Exception ex) {
	        logger.error(ex.toString(), ex);
		}

	}

    /**
     * Object comparison keyed hierarchyType and gated by hasHierarchyType.
     */
    void compareAttribute_hierarchyType(AssociationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
	TwoDimensionalMap refMap) {
		
    	try {
            Object orig = null;
            Object revision = null;
    		if (((Association)this.getOriginalObject()).hasHierarchyType()) {
    			orig = ((Association)getOriginalObject()).getHierarchyType();
                logger.debug("left=" + orig);
    		}
    		if (((Association) obj.getOriginalObject()).hasHierarchyType()) {
    			revision = ((Association) obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + revision);
    		}
    		if (orig == null && revision == null) {
    			// a shortcut to end this test here. if both are null, equal is declared, no difference will be reported
    		} else if (orig == null && revision != null) {
    			// if only orig is null, the custom nested result (PrimitiveCompareResult) is good enought.
    			results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null,revision));
    		} else if (orig != null && revision == null) {
    			// if only revision is null, the custom nested result (PrimitiveCompareResult) is good enough.
    			results.addNestedResults("hierarchyType", new PrimitiveCompareResults(orig,null));
    		} else if (!orig.equals(revision)) {
                logger.debug("com.seldelor.comparison.topology.meta.AssociationCompare - Diff = hierarchyType");
                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(orig,revision));
    		}
    	} catch (Exception ex) {
	        logger.error(ex.toString(), ex);
		}

	}

    /**
     * Object comparison keyed label and gated by hasLabel on each side.
     */
    void compareAttribute_label(AssociationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
	TwoDimensionalMap refMap) {
		
    	try {
            Object orig = null;
            Object revision = null;
    		if (((Association)this.getOriginalObject()).hasLabel()) {
    			orig = ((Association)getOriginalObject()).getLabel();
                logger.debug("left=" + orig);
    		}
    		if (((Association) obj.getOriginalObject()).hasLabel()) {
    			revision = ((Association) obj.getOriginalObject()).getLabel();
                logger.debug("right=" + revision);
    		}
    		if (orig == null && revision == null) {
    			// a shortcut to end this test here. if both are null, equal is declared, no difference will be reported
    		} else if (orig == null && revision != null) {
    			// if only orig is null, the custom nested result (PrimitiveCompareResult) is good enought.
    			results.addNestedResults("label", new PrimitiveCompareResults(null,revision));
    		} else if (orig != null && revision == null) {
    			// if only revision is null, the custom nested result (PrimitiveCompareResult) is good enough.
    			results.addNestedResults("label", new PrimitiveCompareResults(orig,null));
    		} else if (!orig.equals(revision)) {
                logger.debug("com.seldelor.comparison.topology.meta.AssociationCompare - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(orig,revision));
    		}
    	} catch (Exception ex) {
	        logger.error(ex.toString(), ex);
		}

	}

    /**
     * Like createdBy, it is read without a has-flag check, so only a null return counts as absent.
     */
    void compareAttribute_lastModifiedBy(AssociationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
	TwoDimensionalMap refMap) {
		
    	try {
            Object orig = null;
            Object revision = null;
			orig = ((Association)getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + orig);
			revision = ((Association) obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + revision);
    		if (orig == null && revision == null) {
    			// a shortcut to end this test here. if both are null, equal is declared, no difference will be reported
    		} else if (orig == null && revision != null) {
    			// if only orig is null, the custom nested result (PrimitiveCompareResult) is good enought.
    			results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,revision));
    		} else if (orig != null && revision == null) {
    			// if only revision is null, the custom nested result (PrimitiveCompareResult) is good enough.
    			results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(orig,null));
    		} else if (!orig.equals(revision)) {
                logger.debug("com.seldelor.comparison.topology.meta.AssociationCompare - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(orig,revision));
    		}
    	} catch (Exception ex) {
	        logger.error(ex.toString(), ex);
		}

	}

    /**
     * Has the same signature as the other steps and is called from compareObject, but it adds
     * nothing to results, so a change in lastModifiedTime never contributes an entry.
     */
    void compareAttribute_lastModifiedTime(AssociationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
	TwoDimensionalMap refMap) {
		// lastModifiedTime is not compared
		
    }

    /**
     * Presence-flag comparison keyed lastStoredTime; values set on both sides are compared with
     * !=.
     */
    void compareAttribute_lastStoredTime(AssociationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
    TwoDimensionalMap refMap) {
    	try {
    		 boolean orig = ((Association)this.getOriginalObject()).hasLastStoredTime();
    		 boolean revision = ((Association)obj.getOriginalObject()).hasLastStoredTime();

    		 if (orig || revision) {
    			if (!orig && revision) {
    				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults( null,((Association) obj.getOriginalObject()).getLastStoredTime()));
    			} else if (orig && !revision) {
    				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((Association)this.getOriginalObject()).getLastStoredTime(), null));
    			} else if (((Association)this.getOriginalObject()).getLastStoredTime() != ((Association)obj.getOriginalObject()).getLastStoredTime()) {
    				logger.debug("com.seldelor.comparison.topology.meta.AssociationCompare - Diff = lastStoredTime");
    				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((Association)this.getOriginalObject()).getLastStoredTime(), ((Association)obj.getOriginalObject()).getLastStoredTime()));
    			}
    		 }
    	} catch (Exception ex) {
	        logger.error(ex.toString(), ex);
		}
    }
 

    /**
     * Object comparison keyed locationTag and gated by hasLocationTag.
     */
    void compareAttribute_locationTag(AssociationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
	TwoDimensionalMap refMap) {
		
    	try {
            Object orig = null;
            Object revision = null;
    		if (((Association)this.getOriginalObject()).hasLocationTag()) {
    			orig = ((Association)getOriginalObject()).getLocationTag();
                logger.debug("left=" + orig);
    		}
    		if (((Association) obj.getOriginalObject()).hasLocationTag()) {
    			revision = ((Association) obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + revision);
    		}
    		if (orig == null && revision == null) {
    			// a shortcut to end this test here. if both are null, equal is declared, no difference will be reported
    		} else if (orig == null && revision != null) {
    			// if only orig is null, the custom nested result (PrimitiveCompareResult) is good enought.
    			results.addNestedResults("locationTag", new PrimitiveCompareResults(null,revision));
    		} else if (orig != null && revision == null) {
    			// if only revision is null, the custom nested result (PrimitiveCompareResult) is good enough.
    			results.addNestedResults("locationTag", new PrimitiveCompareResults(orig,null));
    		} else if (!orig.equals(revision)) {
                logger.debug("com.seldelor.comparison.topology.meta.AssociationCompare - Diff = locationTag");
                results.addNestedResults("locationTag", new PrimitiveCompareResults(orig,revision));
    		}
    	} catch (Exception ex) {
	        logger.error(ex.toString(), ex);
		}

	}

    /**
     * Object comparison keyed sourceToken and gated by hasSourceToken; it is the last step
     * compareObject runs.
     */
    void compareAttribute_sourceToken(AssociationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
	TwoDimensionalMap refMap) {
		
    	try {
            Object orig = null;
            Object revision = null;
    		if (((Association)this.getOriginalObject()).hasSourceToken()) {
    			orig = ((Association)getOriginalObject()).getSourceToken();
                logger.debug("left=" + orig);
    		}
    		if (((Association) obj.getOriginalObject()).hasSourceToken()) {
    			revision = ((Association) obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + revision);
    		}
    		if (orig == null && revision == null) {
    			// a shortcut to end this test here. if both are null, equal is declared, no difference will be reported
    		} else if (orig == null && revision != null) {
    			// if only orig is null, the custom nested result (PrimitiveCompareResult) is good enought.
    			results.addNestedResults("sourceToken", new PrimitiveCompareResults(null,revision));
    		} else if (orig != null && revision == null) {
    			// if only revision is null, the custom nested result (PrimitiveCompareResult) is good enough.
    			results.addNestedResults("sourceToken", new PrimitiveCompareResults(orig,null));
    		} else if (!orig.equals(revision)) {
                logger.debug("com.seldelor.comparison.topology.meta.AssociationCompare - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(orig,revision));
    		}
    	} catch (Exception ex) {
	        logger.error(ex.toString(), ex);
		}

	}
	

	/**
	 * Starts a top-level comparison with a fresh reference map, so pairs seen in an earlier call
	 * do not short-circuit this one.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {

        return compareObject (o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compares this wrapper's association with o's and returns the differences. The pair is
	 * recorded in refMap before any attribute is read, so a comparison that reaches the same pair
	 * again returns early instead of repeating the work. If o is not an AssociationCompare, the
	 * results come back with no attribute entries.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        AssociationCompare obj;

        // logging preparation
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // These interface names only feed the debug line below; they are computed before the try,
        // so an exception raised here is not caught by it.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName +
            " of guid " + thisOriginalObject.getGuid() + "  and that object " +
            rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
        
        // A non-null entry means this pair is already recorded. A fresh ObjectCompareResults with
        // no nested entries is returned, not the one stored in the map.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // The returned object is built from the same two wrapped objects as a normal result,
            // so callers can tell which pair it refers to.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // load all attributes of both objects before comparing
        thisOriginalObject.getAllAttributes();
        // Both objects are loaded only on a first visit to the pair, because the early return
        // above comes before this point.
        thatOriginalObject.getAllAttributes();

        // note multiple returns can happen below
        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        
        // Registered before the cast and before any attribute step, so even a pair that fails the
        // cast below is recorded and a later visit returns early.
        refMap.put(this, o, results);
        
        try {

        	// A ClassCastException here means o wraps another kind of compare object. The results
        	// are then returned as they stand, already registered in refMap and without nested
        	// entries.
        	obj = (AssociationCompare) o;
        	
        } catch (Exception ex) {
        	
            return results;
        }
 
 		// Compare fields that are not array or association
        compareAttribute_readOnly(obj, results, includeDynamic, includeDeep, refMap);        

        // Compare fields that are not array or association
        compareAttribute_sourceClass(obj, results, includeDynamic, includeDeep, refMap);        

        // Compare fields that are not array or association
        compareAttribute_targetClass(obj, results, includeDynamic, includeDeep, refMap);        

        // Each step receives the same results object and adds at most one nested entry under its
        // attribute name. A step that throws logs the error itself, and the next step still runs.
        compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);        

        compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);        

        // Compare fields that are not array or association
        compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);        

        compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);        

        compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);        

        // Compare fields that are not array or association
        compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);        

        // Compare fields that are not array or association
        compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);        

        // Compare fields that are not array or association
        compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);        

        // Compare fields that are not array or association
        compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);        

        // Compare fields that are not array or association
        compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);        

        // Compare fields that are not array or association
        compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);        

        // Compare fields that are not array or association
        compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);        

        // Compare fields that are not array or association
        compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);        

        // Compare fields that are not array or association
        compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);        

        // Runs right after the empty lastModifiedTime step, so lastStoredTime is the only
        // timestamp attribute that can add an entry.
        compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);        

        // Compare fields that are not array or association
        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);        

        // Compare fields that are not array or association
        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);        


        // Returns the object registered in refMap above, which now holds one nested entry per
        // attribute that differed.
        return results;
    }

    /**
     * Reports whether the wrapped association has at least one compared attribute set, checking in
     * the same attribute order as compareObject and returning true at the first hit. Presence-flag
     * attributes count as soon as their has-flag is true. Object attributes need the flag and a
     * non-null value. createdBy and lastModifiedBy need only a non-null value, and
     * lastModifiedTime is not checked.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    	boolean foundNotNullAttr = false;
        this.getOriginalObject();
    	// The cast in this trace line runs outside the try below, so a wrapped object that is not
    	// an Association throws here before any check.
    	logger.trace("hasNotNullAttr() - this original object: " + (Association)this.getOriginalObject());
    	
        // Compare fields that are not array or association
        try {
        	
    		// readOnly counts on its has-flag alone, because its value is never compared with
    		// null.
    		if (((Association)this.getOriginalObject()).hasReadOnly()) {
    			logger.trace("readOnly="+((Association)this.getOriginalObject()).getReadOnly());
    			foundNotNullAttr = true;
    			logger.trace("readOnly is not null");
    			return  foundNotNullAttr;
    		}
            
    		if (((Association)this.getOriginalObject()).hasSourceClass()) {
    			logger.trace("sourceClass="+((Association)this.getOriginalObject()).getSourceClass());
    			// The getter is called again after the trace line. A set flag with a null value
    			// falls through to the next attribute; for example, hasSourceClass true with
    			// getSourceClass null moves on to targetClass.
    			if (((Association)this.getOriginalObject()).getSourceClass() != null) {
        			foundNotNullAttr = true;
        			logger.trace("sourceClass is not null");
        			return  foundNotNullAttr;
    			}
    		}
            
    		if (((Association)this.getOriginalObject()).hasTargetClass()) {
    			logger.trace("targetClass="+((Association)this.getOriginalObject()).getTargetClass());
    			if (((Association)this.getOriginalObject()).getTargetClass() != null) {
        			foundNotNullAttr = true;
        			logger.trace("targetClass is not null");
        			return  foundNotNullAttr;
    			}
    		}
    		
    		
            
    		// Example: hasXA true with a non-null getXA returns true without looking at XD or any
    		// later attribute.
    		if (((Association)this.getOriginalObject()).hasXA()) {
    			logger.trace("XA="+((Association)this.getOriginalObject()).getXA());
    			if (((Association)this.getOriginalObject()).getXA() != null) {
        			foundNotNullAttr = true;
        			logger.trace("XA is not null");
        			return  foundNotNullAttr;
    			}
    		}
		
    		if (((Association)this.getOriginalObject()).hasXD()) {
    			logger.trace("XD="+((Association)this.getOriginalObject()).getXD());
    			if (((Association)this.getOriginalObject()).getXD() != null) {
        			foundNotNullAttr = true;
        			logger.trace("XD is not null");
        			return  foundNotNullAttr;
    			}
    		}
    		
    		if (((Association)this.getOriginalObject()).hasAddressScope()) {
    			logger.trace("addressScope="+((Association)this.getOriginalObject()).getAddressScope());
    			if (((Association)this.getOriginalObject()).getAddressScope() != null) {
        			foundNotNullAttr = true;
        			logger.trace("addressScope is not null");
        			return  foundNotNullAttr;
    			}
    		}
            
    		// adminState, bidiFlag and lastStoredTime count on the flag alone, like readOnly,
    		// which matches how their compare steps use only the flags to detect one-sided values.
    		if (((Association)this.getOriginalObject()).hasAdminState()) {
    			logger.trace("adminState="+((Association)this.getOriginalObject()).getAdminState());
    			foundNotNullAttr = true;
    			logger.trace("adminState is not null");
    			return  foundNotNullAttr;
    		}
            
    		if (((Association)this.getOriginalObject()).hasBidiFlag()) {
    			logger.trace("bidiFlag="+((Association)this.getOriginalObject()).getBidiFlag());
    			foundNotNullAttr = true;
    			logger.trace("bidiFlag is not null");
    			return  foundNotNullAttr;
    		}
            
    		if (((Association)this.getOriginalObject()).hasBidiFormat()) {
    			logger.trace("bidiFormat="+((Association)this.getOriginalObject()).getBidiFormat());
    			if (((Association)this.getOriginalObject()).getBidiFormat() != null) {
        			foundNotNullAttr = true;
        			logger.trace("bidiFormat is not null");
        			return  foundNotNullAttr;
    			}
    		}
            
    		if (((Association)this.getOriginalObject()).hasCmdbSource()) {
    			logger.trace("cmdbSource="+((Association)this.getOriginalObject()).getCmdbSource());
    			if (((Association)this.getOriginalObject()).getCmdbSource() != null) {
        			foundNotNullAttr = true;
        			logger.trace("cmdbSource is not null");
        			return  foundNotNullAttr;
    			}
    		}
            
			// createdBy has no has-flag call, so its getter runs for every association that gets
			// this far without an earlier hit.
			logger.trace("createdBy="+((Association)this.getOriginalObject()).getCreatedBy());
			if (((Association)this.getOriginalObject()).getCreatedBy() != null) {
    			foundNotNullAttr = true;
    			logger.trace("createdBy is not null");
    			return  foundNotNullAttr;
			}
            
    		if (((Association)this.getOriginalObject()).hasDescription()) {
    			logger.trace("description="+((Association)this.getOriginalObject()).getDescription());
    			if (((Association)this.getOriginalObject()).getDescription() != null) {
        			foundNotNullAttr = true;
        			logger.trace("description is not null");
        			return  foundNotNullAttr;
    			}
    		}
            
    		if (((Association)this.getOriginalObject()).hasHierarchyDomain()) {
    			logger.trace("hierarchyDomain="+((Association)this.getOriginalObject()).getHierarchyDomain());
    			if (((Association)this.getOriginalObject()).getHierarchyDomain() != null) {
        			foundNotNullAttr = true;
        			logger.trace("hierarchyDomain is not null");
        			return  foundNotNullAttr;
    			}
    		}
            
    		if (((Association)this.getOriginalObject()).hasHierarchyType()) {
    			logger.trace("hierarchyType="+((Association)this.getOriginalObject()).getHierarchyType());
    			if (((Association)this.getOriginalObject()).getHierarchyType() != null) {
        			foundNotNullAttr = true;
        			logger.trace("hierarchyType is not null");
        			return  foundNotNullAttr;
    			}
    		}
            
    		if (((Association)this.getOriginalObject()).hasLabel()) {
    			logger.trace("label="+((Association)this.getOriginalObject()).getLabel());
    			if (((Association)this.getOriginalObject()).getLabel() != null) {
        			foundNotNullAttr = true;
        			logger.trace("label is not null");
        			return  foundNotNullAttr;
    			}
    		}
            
			// lastModifiedBy is checked the same way as createdBy, through a non-null getter
			// result only.
			logger.trace("lastModifiedBy="+((Association)this.getOriginalObject()).getLastModifiedBy());
			if (((Association)this.getOriginalObject()).getLastModifiedBy() != null) {
    			foundNotNullAttr = true;
    			logger.trace("lastModifiedBy is not null");
    			return  foundNotNullAttr;
			}
            

			
    		// lastModifiedTime is passed over between lastModifiedBy and lastStoredTime, in line
    		// with its empty compare step.
    		if (((Association)this.getOriginalObject()).hasLastStoredTime()) {
    			logger.trace("lastStoredTime="+((Association)this.getOriginalObject()).getLastStoredTime());
    			foundNotNullAttr = true;
    			logger.trace("lastStoredTime is not null");
    			return  foundNotNullAttr;
    		}
            
    		if (((Association)this.getOriginalObject()).hasLocationTag()) {
    			logger.trace("locationTag="+((Association)this.getOriginalObject()).getLocationTag());
    			if (((Association)this.getOriginalObject()).getLocationTag() != null) {
        			foundNotNullAttr = true;
        			logger.trace("locationTag is not null");
        			return  foundNotNullAttr;
    			}
    		}
            
    		if (((Association)this.getOriginalObject()).hasSourceToken()) {
    			logger.trace("sourceToken="+((Association)this.getOriginalObject()).getSourceToken());
    			if (((Association)this.getOriginalObject()).getSourceToken() != null) {
        			foundNotNullAttr = true;
        			logger.trace("sourceToken is not null");
        			return  foundNotNullAttr;
    			}
    		}
            

        } catch (Exception ex) {
            // Any exception ends the scan. foundNotNullAttr is only set to true right before a
            // return, so it is still false here and a failure reads as no attribute set.
            logger.error(ex.toString(), ex);
        }

        // Reached with false either after every check found nothing or after an exception.
        // Example: an association whose only set attribute is lastModifiedTime returns false.
        return  foundNotNullAttr;
    }


}
