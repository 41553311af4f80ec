/*
 * Compares two ConstraintFilter model objects attribute by attribute and records each difference
 * as a named nested entry in an ObjectCompareResults. Each instance wraps one filter as the left
 * side. compareObject takes the right side from another ICompare, reads both filters through their
 * has and get accessors, and calls one compareAttribute_ method per attribute; each of those adds
 * a PrimitiveCompareResults holding the left and right values when the two differ. A
 * TwoDimensionalMap carried through the call stops the same pair from being compared twice.
 * equals, hashCode and toString rest on the wrapped object's guid, similarObject matches filters
 * on their query alone, and hasNotNullAttr reports whether any checked attribute carries a value.
 */
package com.seldelor.comparison.provision.definition;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.provision.definition.ConstraintFilter;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * The wrapped filter is always the left side of a comparison and the argument's filter is the
 * right side, so the first value of every PrimitiveCompareResults built here belongs to this
 * instance.
 */
public class ConstraintFilterCompare extends ICompare {

    /**
     * Shared by all instances. Compare steps log values at debug, hasNotNullAttr logs at trace,
     * and every swallowed exception is logged at error with its stack trace.
     */
    private static Logger logger = LogFactory.getLogger(ConstraintFilterCompare.class);

    /**
     * The filter this wrapper compares. It stays null until the one-argument constructor or
     * setOriginalObject sets it, and while it is null the guid-based methods fall into their catch
     * blocks.
     */
    private ConstraintFilter originalObject = null;
    
    /**
     * Wraps the given filter directly; a null argument is stored as is.
     */
    public ConstraintFilterCompare(ConstraintFilter obj) {
	this.originalObject = obj;
    }

    /**
     * Leaves the wrapped filter null, so setOriginalObject must be called before compareObject,
     * similarObject or hasNotNullAttr are used.
     */
    public ConstraintFilterCompare() {
    }

    @Override
    public void setOriginalObject(ModelObject value) {
	// The cast makes this wrapper accept only ConstraintFilter values: any other ModelObject
	// throws ClassCastException here, while null is stored without error.
	this.originalObject = (ConstraintFilter) value;
    }
    @Override
    public ModelObject getOriginalObject() {
	return originalObject;
    }
    
     /**
     * To determine whether this object equals to the other object. Only the guids are compared.
     * @param other The other object to compare
     * @return true if this object equals the other object, false otherwise.
     */
    @Override
    public boolean equals(Object other) {
	// One catch covers every failure path and turns it into false instead of an exception. A
	// non-ICompare argument fails the cast, and a null argument, a null wrapped object or a null
	// guid throws a NullPointerException.
	try {
	    ICompare otherObj = null;
	    otherObj = (ICompare) other;
	    ModelObject thisO = null;
	    ModelObject thatO = null;
	    thisO = getOriginalObject();
	    thatO = otherObj.getOriginalObject();
	    // Only guids count. Two wrappers around different filter instances with the same guid are
	    // equal even if every other attribute differs, and the other wrapper need not be a
	    // ConstraintFilterCompare.
	    return thisO.getGuid().equals(thatO.getGuid());
	} catch (Exception e) {
	    // This is also the path for equals(null), which therefore returns false.
	    return false;
	}
    }
    
     /**
     * Uses the hash code of the guid. Be aware that this hash code cannot cover all properties of the object
     * @return hash code of the guid
     */
    @Override
    public int hashCode() {
	ModelObject thisO = null;
	try {
	    thisO = getOriginalObject();
	    // Hashing the same guid that equals compares gives equal wrappers the same hash code.
	    return thisO.getGuid().hashCode();
	} catch (Exception e) {
	    // With no wrapped object or no guid, the hash falls back to super.hashCode(), so such
	    // wrappers hash by whatever the parent provides rather than by content.
	    return super.hashCode();
	}
    }
    
     /**
     * Returns the class name and guid
     * @return a string with the class name and guid
     */
    @Override
    public String toString() {
	try {
	    // For example, a wrapper around a filter with guid g1 prints as its full class name
	    // followed by " of guid:g1".
	    return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
	} catch (Exception e) {
	    // A null wrapped object makes the concatenation above throw, so the parent's toString is
	    // used instead.
	    return super.toString();
	}
    }

    /*----------------------------------------------------------*/
    /* similarObject */
    /*----------------------------------------------------------*/
    
    /**
     * Method to find out if "this" object is similar to the "other" object, judged by the query attribute.
     * @param otherObj The other object to compare
     * @return true or false
     */
    @Override
    public boolean similarObject(ICompare otherObj) {
	// A null argument is never similar. This check comes before any cast, so that case needs no
	// exception.
	if (otherObj == null) {
	    return false;
	}
	try {
	    // Logging sits in its own try, so a null guid or null wrapped object on either side only
	    // produces an error entry and the query check below still runs.
	    logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + otherObj.getOriginalObject().getGuid());
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
	// Starts as similar; the single query check below is the only step that can change it.
	boolean notSimilar = false;
 	logger.debug("attribute name: query");
    	if (! notSimilar) {
	    try {
		Object thisVal = null;
		Object thatVal = null;
		// A query is read only when hasQuery reports it set, so an unset query and a query that
		// reads as null both leave the value null.
		if(((ConstraintFilter) getOriginalObject()).hasQuery()) {
		    thisVal = ((ConstraintFilter) getOriginalObject()).getQuery();
	 	    logger.debug("left=" + thisVal);
		}
		// Casting the other wrapper's object to ConstraintFilter throws ClassCastException when it
		// wraps another model type, and the catch below turns that into not similar.
		if(((ConstraintFilter) otherObj.getOriginalObject()).hasQuery()) {
		    thatVal = ((ConstraintFilter) otherObj.getOriginalObject()).getQuery();
	 	    logger.debug("right=" + thatVal);
		}
		// Both queries must be present and equal by equals. Example: left "a" and right "a" stays
		// similar, while left "a" and right "b" sets notSimilar.
		if(thisVal != null && thatVal != null) {
		    if (! thisVal.equals(thatVal)) {
		        notSimilar = true;
		    }
		} else {
	    	    // If either side has no query the filters are not similar. This includes the case
	    	    // where neither has one, so two filters without queries never match.
	    	    notSimilar = true;
		}
	    } catch (Exception e) {
		logger.error(e.toString(), e);
		// Any failure while reading the queries counts as a mismatch rather than propagating to
		// the caller.
		notSimilar = true;
	    }
	    // The outcome is logged whether it came from the comparison or from the catch.
	    logger.debug("notSimilar=" + notSimilar);
	}
	
    	// Returns the inverse of notSimilar: true only when both queries exist and are equal.
    	if (notSimilar) {
    	    return false;
    	}
    	return true;
    }
    
    /*----------------------------------------------------------*/
    /* compareAttribute */
    /*----------------------------------------------------------*/

    void compareAttribute_query(ConstraintFilterCompare otherObj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap guidMap) {
	// Compares the query attribute by equals on the two read values. An unset query and one that
	// reads as null are treated alike, so nothing is recorded when both sides lack a value. When
	// only one side lacks it, the entry holds null on that side; for example, left "q1" and right
	// unset gives ("q1", null) under "query". Any exception, including a ClassCastException from
	// the other wrapper's object, is logged and leaves results as they were.
	try {
	    Object thisObj = null;
	    Object thatObj = null;
	    if(((ConstraintFilter) getOriginalObject()).hasQuery()) {
		thisObj = ((ConstraintFilter) getOriginalObject()).getQuery();
	 	logger.debug("left=" + thisObj);
	    }
	    if(((ConstraintFilter) otherObj.getOriginalObject()).hasQuery()) {
		thatObj = ((ConstraintFilter) otherObj.getOriginalObject()).getQuery();
	 	logger.debug("right=" + thatObj);
	    }

	    // Two absent values are no difference, so no entry is added for them.
	    if (thisObj == null && thatObj == null) { return;}

	    if (thisObj == null) {
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(null, thatObj);
		results.addNestedResults("query", catch1);
	    } else if (thatObj == null) {
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(thisObj, null);
		results.addNestedResults("query", catch1);
	    } else if (! thisObj.equals(thatObj)) {
		logger.debug("com.seldelor.comparison.provision.definition.ConstraintFilterCompare - Diff = query");
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(thisObj, thatObj);
		results.addNestedResults("query", catch1);
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Compares the XA attribute using the has flags rather than null checks to decide presence. If
     * both are unset, nothing is added. If one is set, an entry is added with null for the other
     * side. If both are set, they are compared through their String.valueOf forms.
     */
    void compareAttribute_XA(ConstraintFilterCompare otherObj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap guidMap) {
	try {
	    boolean b1 = ((ConstraintFilter) getOriginalObject()).hasXA();
	    boolean b2 = ((ConstraintFilter) otherObj.getOriginalObject()).hasXA();

	    // Both flags false means no entry, whatever the getters would return.
	    if (! b1 && ! b2) { return;}

	    if (! b1 && b2) {
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(null, ((ConstraintFilter) otherObj.getOriginalObject()).getXA());
		results.addNestedResults("XA", catch1);
	    } else if (b1 && ! b2) {
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(((ConstraintFilter) getOriginalObject()).getXA(), null);
		results.addNestedResults("XA", catch1);
	    } else if (!String.valueOf(((ConstraintFilter) getOriginalObject()).getXA()).equals(String.valueOf(((ConstraintFilter) otherObj.getOriginalObject()).getXA()))) {
		logger.debug("com.seldelor.comparison.provision.definition.ConstraintFilterCompare - Diff = XA");
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(((ConstraintFilter) getOriginalObject()).getXA(), ((ConstraintFilter) otherObj.getOriginalObject()).getXA());
		results.addNestedResults("XA", catch1);
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Follows the same steps as the XA comparison for the XD attribute. Presence comes from the
     * has flags, a one-sided value is recorded against null, and two set values differ only when
     * their String.valueOf forms differ.
     */
    void compareAttribute_XD(ConstraintFilterCompare otherObj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap guidMap) {
	try {
	    boolean b1 = ((ConstraintFilter) getOriginalObject()).hasXD();
	    boolean b2 = ((ConstraintFilter) otherObj.getOriginalObject()).hasXD();

	    if (! b1 && ! b2) { return;}

	    if (! b1 && b2) {
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(null, ((ConstraintFilter) otherObj.getOriginalObject()).getXD());
		results.addNestedResults("XD", catch1);
	    } else if (b1 && ! b2) {
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(((ConstraintFilter) getOriginalObject()).getXD(), null);
		results.addNestedResults("XD", catch1);
	    } else if (!String.valueOf(((ConstraintFilter) getOriginalObject()).getXD()).equals(String.valueOf(((ConstraintFilter) otherObj.getOriginalObject()).getXD()))) {
		logger.debug("com.seldelor.comparison.provision.definition.ConstraintFilterCompare - Diff = XD");
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(((ConstraintFilter) getOriginalObject()).getXD(), ((ConstraintFilter) otherObj.getOriginalObject()).getXD());
		results.addNestedResults("XD", catch1);
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Compares addressScope the same way as query: reads are guarded by the has flags, null is
     * treated as absent, and equals decides whether two present values differ. Entries go under
     * the key "addressScope".
     */
    void compareAttribute_addressScope(ConstraintFilterCompare otherObj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap guidMap) {
	try {
	    Object thisObj = null;
	    Object thatObj = null;
	    if(((ConstraintFilter) getOriginalObject()).hasAddressScope()) {
		thisObj = ((ConstraintFilter) getOriginalObject()).getAddressScope();
	 	logger.debug("left=" + thisObj);
	    }
	    if(((ConstraintFilter) otherObj.getOriginalObject()).hasAddressScope()) {
		thatObj = ((ConstraintFilter) otherObj.getOriginalObject()).getAddressScope();
	 	logger.debug("right=" + thatObj);
	    }

	    if (thisObj == null && thatObj == null) { return;}

	    if (thisObj == null) {
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(null, thatObj);
		results.addNestedResults("addressScope", catch1);
	    } else if (thatObj == null) {
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(thisObj, null);
		results.addNestedResults("addressScope", catch1);
	    } else if (! thisObj.equals(thatObj)) {
		logger.debug("com.seldelor.comparison.provision.definition.ConstraintFilterCompare - Diff = addressScope");
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(thisObj, thatObj);
		results.addNestedResults("addressScope", catch1);
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Compares adminState using the has flags for presence and != on the two getter results. Each
     * recorded value is boxed with Integer.valueOf. Example: left set to 1 and right set to 2 adds
     * (1, 2) under "adminState", while left set to 1 and right unset adds (1, null).
     */
    void compareAttribute_adminState(ConstraintFilterCompare otherObj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap guidMap) {
	try {
	    boolean b1 = ((ConstraintFilter) getOriginalObject()).hasAdminState();
	    boolean b2 = ((ConstraintFilter) otherObj.getOriginalObject()).hasAdminState();

	    if (! b1 && ! b2) { return;}

	    if (! b1 && b2) {
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(null, Integer.valueOf(((ConstraintFilter) otherObj.getOriginalObject()).getAdminState()));
		results.addNestedResults("adminState", catch1);
	    } else if (b1 && ! b2) {
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(Integer.valueOf(((ConstraintFilter) getOriginalObject()).getAdminState()), null);
		results.addNestedResults("adminState", catch1);
	    } else if (((ConstraintFilter) getOriginalObject()).getAdminState() != ((ConstraintFilter) otherObj.getOriginalObject()).getAdminState()) {
		logger.debug("com.seldelor.comparison.provision.definition.ConstraintFilterCompare - Diff = adminState");
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(Integer.valueOf(((ConstraintFilter) getOriginalObject()).getAdminState()), Integer.valueOf(((ConstraintFilter) otherObj.getOriginalObject()).getAdminState()));
		results.addNestedResults("adminState", catch1);
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Uses the same steps as adminState for bidiFlag: presence from hasBidiFlag, != on the values,
     * and Integer boxing for the recorded entry.
     */
    void compareAttribute_bidiFlag(ConstraintFilterCompare otherObj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap guidMap) {
	try {
	    boolean b1 = ((ConstraintFilter) getOriginalObject()).hasBidiFlag();
	    boolean b2 = ((ConstraintFilter) otherObj.getOriginalObject()).hasBidiFlag();

	    if (! b1 && ! b2) { return;}

	    if (! b1 && b2) {
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(null, Integer.valueOf(((ConstraintFilter) otherObj.getOriginalObject()).getBidiFlag()));
		results.addNestedResults("bidiFlag", catch1);
	    } else if (b1 && ! b2) {
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(Integer.valueOf(((ConstraintFilter) getOriginalObject()).getBidiFlag()), null);
		results.addNestedResults("bidiFlag", catch1);
	    } else if (((ConstraintFilter) getOriginalObject()).getBidiFlag() != ((ConstraintFilter) otherObj.getOriginalObject()).getBidiFlag()) {
		logger.debug("com.seldelor.comparison.provision.definition.ConstraintFilterCompare - Diff = bidiFlag");
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(Integer.valueOf(((ConstraintFilter) getOriginalObject()).getBidiFlag()), Integer.valueOf(((ConstraintFilter) otherObj.getOriginalObject()).getBidiFlag()));
		results.addNestedResults("bidiFlag", catch1);
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Compares bidiFormat with the same has-guarded, equals-based steps used for query; a missing
     * side is recorded as null.
     */
    void compareAttribute_bidiFormat(ConstraintFilterCompare otherObj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap guidMap) {
	try {
	    Object thisObj = null;
	    Object thatObj = null;
	    if(((ConstraintFilter) getOriginalObject()).hasBidiFormat()) {
		thisObj = ((ConstraintFilter) getOriginalObject()).getBidiFormat();
	 	logger.debug("left=" + thisObj);
	    }
	    if(((ConstraintFilter) otherObj.getOriginalObject()).hasBidiFormat()) {
		thatObj = ((ConstraintFilter) otherObj.getOriginalObject()).getBidiFormat();
	 	logger.debug("right=" + thatObj);
	    }

	    if (thisObj == null && thatObj == null) { return;}

	    if (thisObj == null) {
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(null, thatObj);
		results.addNestedResults("bidiFormat", catch1);
	    } else if (thatObj == null) {
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(thisObj, null);
		results.addNestedResults("bidiFormat", catch1);
	    } else if (! thisObj.equals(thatObj)) {
		logger.debug("com.seldelor.comparison.provision.definition.ConstraintFilterCompare - Diff = bidiFormat");
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(thisObj, thatObj);
		results.addNestedResults("bidiFormat", catch1);
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Compares cmdbSource with the same has-guarded, equals-based steps; the entry key is
     * "cmdbSource".
     */
    void compareAttribute_cmdbSource(ConstraintFilterCompare otherObj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap guidMap) {
	try {
	    Object thisObj = null;
	    Object thatObj = null;
	    if(((ConstraintFilter) getOriginalObject()).hasCmdbSource()) {
		thisObj = ((ConstraintFilter) getOriginalObject()).getCmdbSource();
	 	logger.debug("left=" + thisObj);
	    }
	    if(((ConstraintFilter) otherObj.getOriginalObject()).hasCmdbSource()) {
		thatObj = ((ConstraintFilter) otherObj.getOriginalObject()).getCmdbSource();
	 	logger.debug("right=" + thatObj);
	    }

	    if (thisObj == null && thatObj == null) { return;}

	    if (thisObj == null) {
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(null, thatObj);
		results.addNestedResults("cmdbSource", catch1);
	    } else if (thatObj == null) {
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(thisObj, null);
		results.addNestedResults("cmdbSource", catch1);
	    } else if (! thisObj.equals(thatObj)) {
		logger.debug("com.seldelor.comparison.provision.definition.ConstraintFilterCompare - Diff = cmdbSource");
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(thisObj, thatObj);
		results.addNestedResults("cmdbSource", catch1);
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * createdBy has no has check here. The getter is read on both sides directly, so presence
     * depends only on whether it returns null, and null on both sides adds nothing.
     */
    void compareAttribute_createdBy(ConstraintFilterCompare otherObj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap guidMap) {
	try {
	    Object thisObj = null;
	    Object thatObj = null;
	    thisObj = ((ConstraintFilter) getOriginalObject()).getCreatedBy();
	 	logger.debug("left=" + thisObj);
	    thatObj = ((ConstraintFilter) otherObj.getOriginalObject()).getCreatedBy();
	 	logger.debug("right=" + thatObj);
	    if (thisObj == null && thatObj == null) { return;}

	    if (thisObj == null) {
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(null, thatObj);
		results.addNestedResults("createdBy", catch1);
	    } else if (thatObj == null) {
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(thisObj, null);
		results.addNestedResults("createdBy", catch1);
	    } else if (! thisObj.equals(thatObj)) {
		logger.debug("com.seldelor.comparison.provision.definition.ConstraintFilterCompare - Diff = createdBy");
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(thisObj, thatObj);
		results.addNestedResults("createdBy", catch1);
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Compares description with the has-guarded, equals-based steps used for query, recording
     * under "description".
     */
    void compareAttribute_description(ConstraintFilterCompare otherObj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap guidMap) {
	try {
	    Object thisObj = null;
	    Object thatObj = null;
	    if(((ConstraintFilter) getOriginalObject()).hasDescription()) {
		thisObj = ((ConstraintFilter) getOriginalObject()).getDescription();
	 	logger.debug("left=" + thisObj);
	    }
	    if(((ConstraintFilter) otherObj.getOriginalObject()).hasDescription()) {
		thatObj = ((ConstraintFilter) otherObj.getOriginalObject()).getDescription();
	 	logger.debug("right=" + thatObj);
	    }

	    if (thisObj == null && thatObj == null) { return;}

	    if (thisObj == null) {
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(null, thatObj);
		results.addNestedResults("description", catch1);
	    } else if (thatObj == null) {
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(thisObj, null);
		results.addNestedResults("description", catch1);
	    } else if (! thisObj.equals(thatObj)) {
		logger.debug("com.seldelor.comparison.provision.definition.ConstraintFilterCompare - Diff = description");
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(thisObj, thatObj);
		results.addNestedResults("description", catch1);
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Compares hierarchyDomain with the has-guarded, equals-based steps, recording under
     * "hierarchyDomain".
     */
    void compareAttribute_hierarchyDomain(ConstraintFilterCompare otherObj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap guidMap) {
	try {
	    Object thisObj = null;
	    Object thatObj = null;
	    if(((ConstraintFilter) getOriginalObject()).hasHierarchyDomain()) {
		thisObj = ((ConstraintFilter) getOriginalObject()).getHierarchyDomain();
	 	logger.debug("left=" + thisObj);
	    }
	    if(((ConstraintFilter) otherObj.getOriginalObject()).hasHierarchyDomain()) {
		thatObj = ((ConstraintFilter) otherObj.getOriginalObject()).getHierarchyDomain();
	 	logger.debug("right=" + thatObj);
	    }

	    if (thisObj == null && thatObj == null) { return;}

	    if (thisObj == null) {
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(null, thatObj);
		results.addNestedResults("hierarchyDomain", catch1);
	    } else if (thatObj == null) {
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(thisObj, null);
		results.addNestedResults("hierarchyDomain", catch1);
	    } else if (! thisObj.equals(thatObj)) {
		logger.debug("com.seldelor.comparison.provision.definition.ConstraintFilterCompare - Diff = hierarchyDomain");
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(thisObj, thatObj);
		results.addNestedResults("hierarchyDomain", catch1);
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Compares hierarchyType the same way, recording under "hierarchyType".
     */
    void compareAttribute_hierarchyType(ConstraintFilterCompare otherObj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap guidMap) {
	try {
	    Object thisObj = null;
	    Object thatObj = null;
	    if(((ConstraintFilter) getOriginalObject()).hasHierarchyType()) {
		thisObj = ((ConstraintFilter) getOriginalObject()).getHierarchyType();
	 	logger.debug("left=" + thisObj);
	    }
	    if(((ConstraintFilter) otherObj.getOriginalObject()).hasHierarchyType()) {
		thatObj = ((ConstraintFilter) otherObj.getOriginalObject()).getHierarchyType();
	 	logger.debug("right=" + thatObj);
	    }

	    if (thisObj == null && thatObj == null) { return;}

	    if (thisObj == null) {
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(null, thatObj);
		results.addNestedResults("hierarchyType", catch1);
	    } else if (thatObj == null) {
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(thisObj, null);
		results.addNestedResults("hierarchyType", catch1);
	    } else if (! thisObj.equals(thatObj)) {
		logger.debug("com.seldelor.comparison.provision.definition.ConstraintFilterCompare - Diff = hierarchyType");
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(thisObj, thatObj);
		results.addNestedResults("hierarchyType", catch1);
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Compares label the same way. Example: left "A" and right "B" adds ("A", "B") under "label",
     * while left "A" and right "A" adds nothing.
     */
    void compareAttribute_label(ConstraintFilterCompare otherObj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap guidMap) {
	try {
	    Object thisObj = null;
	    Object thatObj = null;
	    if(((ConstraintFilter) getOriginalObject()).hasLabel()) {
		thisObj = ((ConstraintFilter) getOriginalObject()).getLabel();
	 	logger.debug("left=" + thisObj);
	    }
	    if(((ConstraintFilter) otherObj.getOriginalObject()).hasLabel()) {
		thatObj = ((ConstraintFilter) otherObj.getOriginalObject()).getLabel();
	 	logger.debug("right=" + thatObj);
	    }

	    if (thisObj == null && thatObj == null) { return;}

	    if (thisObj == null) {
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(null, thatObj);
		results.addNestedResults("label", catch1);
	    } else if (thatObj == null) {
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(thisObj, null);
		results.addNestedResults("label", catch1);
	    } else if (! thisObj.equals(thatObj)) {
		logger.debug("com.seldelor.comparison.provision.definition.ConstraintFilterCompare - Diff = label");
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(thisObj, thatObj);
		results.addNestedResults("label", catch1);
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Like createdBy, lastModifiedBy is read straight from the getters with no has check, and a
     * null return stands for absence.
     */
    void compareAttribute_lastModifiedBy(ConstraintFilterCompare otherObj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap guidMap) {
	try {
	    Object thisObj = null;
	    Object thatObj = null;
	    thisObj = ((ConstraintFilter) getOriginalObject()).getLastModifiedBy();
	 	logger.debug("left=" + thisObj);
	    thatObj = ((ConstraintFilter) otherObj.getOriginalObject()).getLastModifiedBy();
	 	logger.debug("right=" + thatObj);
	    if (thisObj == null && thatObj == null) { return;}

	    if (thisObj == null) {
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(null, thatObj);
		results.addNestedResults("lastModifiedBy", catch1);
	    } else if (thatObj == null) {
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(thisObj, null);
		results.addNestedResults("lastModifiedBy", catch1);
	    } else if (! thisObj.equals(thatObj)) {
		logger.debug("com.seldelor.comparison.provision.definition.ConstraintFilterCompare - Diff = lastModifiedBy");
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(thisObj, thatObj);
		results.addNestedResults("lastModifiedBy", catch1);
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    void compareAttribute_lastModifiedTime(ConstraintFilterCompare otherObj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap guidMap) {
    }

    /**
     * Compares lastStoredTime with the has flags for presence and != on the getter results, boxing
     * recorded values with Long.valueOf. Example: both set, with 100 and 250, adds (100, 250)
     * under "lastStoredTime"; both set with 100 adds nothing.
     */
    void compareAttribute_lastStoredTime(ConstraintFilterCompare otherObj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap guidMap) {
	try {
	    boolean b1 = ((ConstraintFilter) getOriginalObject()).hasLastStoredTime();
	    boolean b2 = ((ConstraintFilter) otherObj.getOriginalObject()).hasLastStoredTime();

	    if (! b1 && ! b2) { return;}

	    if (! b1 && b2) {
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(null, Long.valueOf(((ConstraintFilter) otherObj.getOriginalObject()).getLastStoredTime()));
		results.addNestedResults("lastStoredTime", catch1);
	    } else if (b1 && ! b2) {
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(Long.valueOf(((ConstraintFilter) getOriginalObject()).getLastStoredTime()), null);
		results.addNestedResults("lastStoredTime", catch1);
	    } else if (((ConstraintFilter) getOriginalObject()).getLastStoredTime() != ((ConstraintFilter) otherObj.getOriginalObject()).getLastStoredTime()) {
		logger.debug("com.seldelor.comparison.provision.definition.ConstraintFilterCompare - Diff = lastStoredTime");
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(Long.valueOf(((ConstraintFilter) getOriginalObject()).getLastStoredTime()), Long.valueOf(((ConstraintFilter) otherObj.getOriginalObject()).getLastStoredTime()));
		results.addNestedResults("lastStoredTime", catch1);
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Compares locationTag with the has-guarded, equals-based steps, recording under
     * "locationTag".
     */
    void compareAttribute_locationTag(ConstraintFilterCompare otherObj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap guidMap) {
	try {
	    Object thisObj = null;
	    Object thatObj = null;
	    if(((ConstraintFilter) getOriginalObject()).hasLocationTag()) {
		thisObj = ((ConstraintFilter) getOriginalObject()).getLocationTag();
	 	logger.debug("left=" + thisObj);
	    }
	    if(((ConstraintFilter) otherObj.getOriginalObject()).hasLocationTag()) {
		thatObj = ((ConstraintFilter) otherObj.getOriginalObject()).getLocationTag();
	 	logger.debug("right=" + thatObj);
	    }

	    if (thisObj == null && thatObj == null) { return;}

	    if (thisObj == null) {
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(null, thatObj);
		results.addNestedResults("locationTag", catch1);
	    } else if (thatObj == null) {
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(thisObj, null);
		results.addNestedResults("locationTag", catch1);
	    } else if (! thisObj.equals(thatObj)) {
		logger.debug("com.seldelor.comparison.provision.definition.ConstraintFilterCompare - Diff = locationTag");
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(thisObj, thatObj);
		results.addNestedResults("locationTag", catch1);
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Compares sourceToken the same way; it is the last attribute compareObject passes to an
     * attribute method.
     */
    void compareAttribute_sourceToken(ConstraintFilterCompare otherObj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap guidMap) {
	try {
	    Object thisObj = null;
	    Object thatObj = null;
	    if(((ConstraintFilter) getOriginalObject()).hasSourceToken()) {
		thisObj = ((ConstraintFilter) getOriginalObject()).getSourceToken();
	 	logger.debug("left=" + thisObj);
	    }
	    if(((ConstraintFilter) otherObj.getOriginalObject()).hasSourceToken()) {
		thatObj = ((ConstraintFilter) otherObj.getOriginalObject()).getSourceToken();
	 	logger.debug("right=" + thatObj);
	    }

	    if (thisObj == null && thatObj == null) { return;}

	    if (thisObj == null) {
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(null, thatObj);
		results.addNestedResults("sourceToken", catch1);
	    } else if (thatObj == null) {
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(thisObj, null);
		results.addNestedResults("sourceToken", catch1);
	    } else if (! thisObj.equals(thatObj)) {
		logger.debug("com.seldelor.comparison.provision.definition.ConstraintFilterCompare - Diff = sourceToken");
		com.seldelor.comparison.PrimitiveCompareResults catch1 = new PrimitiveCompareResults(thisObj, thatObj);
		results.addNestedResults("sourceToken", catch1);
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * To compare "this" object with the "other" object, using a TwoDimensionalMap to remember pairs already compared.
     * If the pair is already in the map, an empty result is returned.
     * 
     * @param otherO - the other object
     * @param includeDynamic - passed on to the attribute compares
     * @param includeDeep - passed on to the attribute compares
     * @param refMap Two Dimensional Map of pairs already compared
     * @return The compare results object based on attributes of this and the other object
     */
    
    @Override
    public com.seldelor.comparison.ObjectCompareResults compareObject(ICompare otherO, boolean includeDynamic, boolean includeDeep) {
	// Starts a fresh pair map for each top-level call, so pairs seen in earlier calls are not
	// skipped.
	return compareObject(otherO, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Checks the pair map, registers the pair, then runs every attribute comparison into one
     * shared results object. The attribute methods add entries to that object rather than
     * returning their own.
     */
    @Override
    public com.seldelor.comparison.ObjectCompareResults compareObject(ICompare otherO, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	// Both originals are read before any guard. The other wrapper may hold a different model type,
	// and that only matters at the cast further down.
	ModelObject thisO = getOriginalObject();
	ModelObject thatO = otherO.getOriginalObject();
	
	// The interface names are computed before the pair check and feed only the debug line below.
	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisO).getName();
	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatO).getName();
	
	try {
	    logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisO.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatO.getGuid());
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
	// A pair already recorded in refMap gets a freshly built ObjectCompareResults for the two
	// objects rather than the stored one. A pair reached again through nesting is therefore not
	// compared a second time and cannot loop.
	if (refMap.get(this, otherO) != null) {
		logger.debug("this " + this + " and o " + otherO + " have been compared already");
		return new ObjectCompareResults(this.getOriginalObject(), otherO.getOriginalObject());
	}

	// getAllAttributes is called on both model objects before any has or get accessor is read by
	// the attribute methods.
	thisO.getAllAttributes();
	thatO.getAllAttributes();
	
	ConstraintFilterCompare obj = null;
	ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), otherO.getOriginalObject());
	// The pair is registered before any attribute is compared, so a nested compare that meets the
	// same pair during this call takes the early return above.
	refMap.put(this, otherO, results);
	try {
	    // If the other wrapper is not a ConstraintFilterCompare, the cast fails and the results go
	    // back with no attribute entries added, though the pair stays recorded in refMap.
	    obj = (ConstraintFilterCompare) otherO;
	} catch (Exception t) {
	    return results;
	}

		// Each attribute method catches and logs its own exceptions, so a failure on one attribute
		// does not stop the ones after it. All of them receive the same results object and refMap.
		compareAttribute_query(obj, results, includeDynamic, includeDeep, refMap);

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

		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

	// Returns the same object that was stored in refMap, now holding one nested entry for each
	// attribute found to differ.
	return results;
    }

    /**
     * Walks the attributes in the same order as compareObject and returns true at the first one
     * that carries a value, so later attributes are not read once one is found.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
	boolean foundNotNullAttr = false;
	getOriginalObject();
	    logger.trace("hasNotNullAttr() - this original object: " + (ConstraintFilter) getOriginalObject());
	
	try {

	    // For object attributes, the has flag and a non-null getter result must both hold; a set
	    // attribute that reads as null is passed over.
	    if(((ConstraintFilter) getOriginalObject()).hasQuery()) {
		logger.trace("query=" + ((ConstraintFilter) getOriginalObject()).getQuery());
	        if (((ConstraintFilter) getOriginalObject()).getQuery() != null) {
	            foundNotNullAttr = true;
    		    logger.trace("query is not null");
	            return foundNotNullAttr;
	        }
	    }
	    if(((ConstraintFilter) getOriginalObject()).hasXA()) {
		logger.trace("XA=" + ((ConstraintFilter) getOriginalObject()).getXA());
	        if (((ConstraintFilter) getOriginalObject()).getXA() != null) {
	            foundNotNullAttr = true;
    		    logger.trace("XA is not null");
	            return foundNotNullAttr;
	        }
	    }
	    if(((ConstraintFilter) getOriginalObject()).hasXD()) {
		logger.trace("XD=" + ((ConstraintFilter) getOriginalObject()).getXD());
	        if (((ConstraintFilter) getOriginalObject()).getXD() != null) {
	            foundNotNullAttr = true;
    		    logger.trace("XD is not null");
	            return foundNotNullAttr;
	        }
	    }
	    if(((ConstraintFilter) getOriginalObject()).hasAddressScope()) {
		logger.trace("addressScope=" + ((ConstraintFilter) getOriginalObject()).getAddressScope());
	        if (((ConstraintFilter) getOriginalObject()).getAddressScope() != null) {
	            foundNotNullAttr = true;
    		    logger.trace("addressScope is not null");
	            return foundNotNullAttr;
	        }
	    }
	    // adminState counts as soon as its has flag is set, with no null check on the value.
	    // bidiFlag and lastStoredTime are handled the same way.
	    if(((ConstraintFilter) getOriginalObject()).hasAdminState()) {
		logger.trace("adminState=" + ((ConstraintFilter) getOriginalObject()).getAdminState());
	        foundNotNullAttr = true;
	        logger.trace("adminState is not null");
	        return foundNotNullAttr;
	    }
	    if(((ConstraintFilter) getOriginalObject()).hasBidiFlag()) {
		logger.trace("bidiFlag=" + ((ConstraintFilter) getOriginalObject()).getBidiFlag());
	        foundNotNullAttr = true;
	        logger.trace("bidiFlag is not null");
	        return foundNotNullAttr;
	    }
	    if(((ConstraintFilter) getOriginalObject()).hasBidiFormat()) {
		logger.trace("bidiFormat=" + ((ConstraintFilter) getOriginalObject()).getBidiFormat());
	        if (((ConstraintFilter) getOriginalObject()).getBidiFormat() != null) {
	            foundNotNullAttr = true;
    		    logger.trace("bidiFormat is not null");
	            return foundNotNullAttr;
	        }
	    }
	    if(((ConstraintFilter) getOriginalObject()).hasCmdbSource()) {
		logger.trace("cmdbSource=" + ((ConstraintFilter) getOriginalObject()).getCmdbSource());
	        if (((ConstraintFilter) getOriginalObject()).getCmdbSource() != null) {
	            foundNotNullAttr = true;
    		    logger.trace("cmdbSource is not null");
	            return foundNotNullAttr;
	        }
	    }
            // createdBy is judged by its getter alone, matching how compareAttribute_createdBy
            // reads it without a has check.
            logger.trace("createdBy=" + ((ConstraintFilter) getOriginalObject()).getCreatedBy());
	    if (((ConstraintFilter) getOriginalObject()).getCreatedBy() != null) {
	        foundNotNullAttr = true;
	        logger.trace("createdBy is not null");
	        return foundNotNullAttr;
	    }
	    if(((ConstraintFilter) getOriginalObject()).hasDescription()) {
		logger.trace("description=" + ((ConstraintFilter) getOriginalObject()).getDescription());
	        if (((ConstraintFilter) getOriginalObject()).getDescription() != null) {
	            foundNotNullAttr = true;
    		    logger.trace("description is not null");
	            return foundNotNullAttr;
	        }
	    }
	    if(((ConstraintFilter) getOriginalObject()).hasHierarchyDomain()) {
		logger.trace("hierarchyDomain=" + ((ConstraintFilter) getOriginalObject()).getHierarchyDomain());
	        if (((ConstraintFilter) getOriginalObject()).getHierarchyDomain() != null) {
	            foundNotNullAttr = true;
    		    logger.trace("hierarchyDomain is not null");
	            return foundNotNullAttr;
	        }
	    }
	    if(((ConstraintFilter) getOriginalObject()).hasHierarchyType()) {
		logger.trace("hierarchyType=" + ((ConstraintFilter) getOriginalObject()).getHierarchyType());
	        if (((ConstraintFilter) getOriginalObject()).getHierarchyType() != null) {
	            foundNotNullAttr = true;
    		    logger.trace("hierarchyType is not null");
	            return foundNotNullAttr;
	        }
	    }
	    if(((ConstraintFilter) getOriginalObject()).hasLabel()) {
		logger.trace("label=" + ((ConstraintFilter) getOriginalObject()).getLabel());
	        if (((ConstraintFilter) getOriginalObject()).getLabel() != null) {
	            foundNotNullAttr = true;
    		    logger.trace("label is not null");
	            return foundNotNullAttr;
	        }
	    }
            // lastModifiedBy is likewise judged by its getter alone.
            logger.trace("lastModifiedBy=" + ((ConstraintFilter) getOriginalObject()).getLastModifiedBy());
	    if (((ConstraintFilter) getOriginalObject()).getLastModifiedBy() != null) {
	        foundNotNullAttr = true;
	        logger.trace("lastModifiedBy is not null");
	        return foundNotNullAttr;
	    }
	    if(((ConstraintFilter) getOriginalObject()).hasLastStoredTime()) {
		logger.trace("lastStoredTime=" + ((ConstraintFilter) getOriginalObject()).getLastStoredTime());
	        foundNotNullAttr = true;
	        logger.trace("lastStoredTime is not null");
	        return foundNotNullAttr;
	    }
	    if(((ConstraintFilter) getOriginalObject()).hasLocationTag()) {
		logger.trace("locationTag=" + ((ConstraintFilter) getOriginalObject()).getLocationTag());
	        if (((ConstraintFilter) getOriginalObject()).getLocationTag() != null) {
	            foundNotNullAttr = true;
    		    logger.trace("locationTag is not null");
	            return foundNotNullAttr;
	        }
	    }
	    if(((ConstraintFilter) getOriginalObject()).hasSourceToken()) {
		logger.trace("sourceToken=" + ((ConstraintFilter) getOriginalObject()).getSourceToken());
	        if (((ConstraintFilter) getOriginalObject()).getSourceToken() != null) {
	            foundNotNullAttr = true;
    		    logger.trace("sourceToken is not null");
	            return foundNotNullAttr;
	        }
	    }	    

	} catch (Exception e) {
	    // An exception anywhere in the walk is logged and the method then returns false, since
	    // every true result returns before reaching this point.
	    logger.error(e.toString(), e);
	}	

 	// False means none of the checked attributes is set with a value. An example is a filter whose
 	// has flags are all false and whose createdBy and lastModifiedBy read as null.
 	return foundNotNullAttr;
    }

}
