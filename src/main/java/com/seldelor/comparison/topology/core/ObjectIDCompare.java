/*
 * Wraps one ObjectID model object and compares it with another wrapper of the same kind, reporting
 * the attributes that differ. compareObject is the entry point: it registers the pair in a
 * TwoDimensionalMap so a repeated pair ends early, then calls the compareAttribute_ methods in a
 * fixed order. All but the empty lastModifiedTime method add a PrimitiveCompareResults entry to
 * the shared ObjectCompareResults when the two sides differ. similarObject decides identity by
 * objectId alone, equals and hashCode go by guid, and hasNotNullAttr reports whether any attribute
 * of the wrapped object is set. The wrapped object must be supplied through the constructor or
 * setOriginalObject before any of these are called.
 */
package com.seldelor.comparison.topology.core;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.ObjectID;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Each instance holds one ObjectID. The partner in a comparison is another ICompare whose original
 * object is read through getOriginalObject and cast to ObjectID wherever its attributes are
 * needed.
 */
public class ObjectIDCompare extends ICompare {
	
	/**
	 * One logger is shared by all instances. Comparison steps log at debug level, the attribute
	 * scan in hasNotNullAttr logs at trace level, and caught exceptions are logged at error level.
	 */
	private static Logger logger = LogFactory.getLogger(ObjectIDCompare.class);

	/**
	 * The wrapped model object. It is null after the no-argument constructor until
	 * setOriginalObject runs, and every method reads it through getOriginalObject rather than
	 * directly.
	 */
	private ObjectID originalObject = null;
	
	// constructor
	public ObjectIDCompare(ObjectID comp) {
		// The argument is stored as given, so passing null leaves the wrapper in the same state as
		// the no-argument constructor.
		this.originalObject = comp;
	}

	/**
	 * Leaves originalObject null, so setOriginalObject must run before comparing. Until then
	 * equals returns false, hashCode and toString fall back to Object's versions, and each
	 * attribute comparison logs a NullPointerException and skips that attribute.
	 */
	public ObjectIDCompare() {
	}

	
	/**
	 * The cast happens here, so a ModelObject that is not an ObjectID fails with
	 * ClassCastException when it is set rather than during a later comparison. Null passes the
	 * cast.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (ObjectID)mo;
	}
	
	/**
	 * Returned as the ModelObject base type. Code in this class casts it back to ObjectID each
	 * time it reads an attribute.
	 */
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * Two wrappers are equal when their original objects carry equal guids, whatever their other
	 * attributes hold. For example, two wrappers of objects with the same guid but different
	 * labels are equal.
	 */
	@Override
	public boolean equals(Object comp1) {
		// Any exception means not equal. An argument that is not an ICompare fails the cast. A
		// null argument, a missing original object on either side, or a null guid on this side
		// raises NullPointerException.
		try {
			// cast comp1 to ICompare
			ICompare tmpObj1 = (ICompare)comp1;
			// Obtain original object
			ModelObject obj1 = this.getOriginalObject();
			ModelObject obj2 = tmpObj1.getOriginalObject();
			
			return obj1.getGuid().equals(obj2.getGuid());
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Hashes by guid to stay consistent with equals, so two wrappers whose objects share a guid
	 * get the same hash code in hash-based collections.
	 */
	@Override
	public int hashCode() {
		try {
			ModelObject originalObject = this.getOriginalObject();
			return originalObject.getGuid().hashCode();
		} catch (Exception e) {
			// With no original object, or a null guid, the NullPointerException is caught and
			// Object's identity hash is returned instead.
			return super.hashCode();
		}
	}
	
	/**
	 * Produces the runtime class name followed by the guid. Because getClass is used, a subclass
	 * instance shows its own class name.
	 */
	@Override
	public String toString() {
		// return: classname of guid
		
        try {
        	
    		return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
    		
        } catch (Exception e) {
        	// Reached when no original object is set, because getGuid is then called on null. A
        	// null guid does not land here: it is printed as the text null.
        	return super.toString();
        }
	}
	

	/**
	 * Similarity is decided by objectId alone. The result is true only when both sides have an
	 * objectId and the two values are not different under !=. For example, objectIds 42 and 42
	 * give true, 42 and 43 give false, 42 against an unset objectId gives false, and two unset
	 * objectIds also give false.
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		
		// A null partner is never similar and also skips the debug logging below.
		if (obj == null) {
			return false;
		} else {
			
			// Log the debugging information
			try {
				// A failure while logging, such as a missing original object on either side, is
				// reported and does not stop the check.
				logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			
			// Objects are similar if the primary key values match;
			// for ObjectID the attribute "objectId" is used as primary key
			
			boolean notSimilar = false;
			String attributeName = null;
			
			// comparing objectId			
			attributeName = "objectId";
			logger.debug("attribute name: " + attributeName);
			// notSimilar is still false here, so this block runs on every call with a non-null
			// partner. The flag alone carries the outcome to the return at the end.
			if (!notSimilar) {
				// similar only if both have values and the values are equal
				try {
					// The has flags are checked first, so getObjectId is read only when both sides
					// report a value. If the partner's original object is not an ObjectID, the
					// cast throws ClassCastException and the catch turns it into not similar.
					boolean leftHasObjectId = ((ObjectID)this.getOriginalObject()).hasObjectId();
					boolean rightHasObjectId = ((ObjectID)obj.getOriginalObject()).hasObjectId();
					if ((leftHasObjectId == true) && (rightHasObjectId == true)) {
							// Now check their values
							if (((ObjectID)this.getOriginalObject()).getObjectId() != ((ObjectID)obj.getOriginalObject()).getObjectId()) {
								// Neither primary key values is null but they don't match
								notSimilar = true;
							} else {
								logger.debug("left=" + ((ObjectID)this.getOriginalObject()).getObjectId() + "; right=" + ((ObjectID)obj.getOriginalObject()).getObjectId());
							}
					} else {
						// At least one of them is null
						notSimilar = true;
					}
				} catch (Exception e) {
					// An exception here counts as a mismatch.
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
			}
			
			// Inverts the flag, so the method returns true exactly when no mismatch was recorded
			// above.
			if (notSimilar == false)
				{ return true; }
			else 
				{ return false; }
		}
	}
	
	
	/**
	 * Records a difference under the key objectId only when the sides differ. A value on one side
	 * only gives a result with null for the unset side. Values on both sides that differ under !=
	 * give a result holding both, for example 5 and 9. Unset on both sides records nothing. Values
	 * are boxed with Long.valueOf just for the result.
	 */
	void compareAttribute_objectId(ObjectIDCompare obj, ObjectCompareResults objComparisonResults, 
										boolean includeExtendedSet, boolean accessRestricted, TwoDimensionalMap refMap) {
		
		// The try covers the whole method, so a failure such as a partner without an original
		// object is logged and only this attribute is skipped. compareObject still goes on to the
		// next attribute.
		try {
			boolean left = ((ObjectID)this.getOriginalObject()).hasObjectId();
			boolean right = ((ObjectID)obj.getOriginalObject()).hasObjectId();
			
			// With neither side set there is nothing to report, so the branches below only see
			// pairs where at least one side has a value.
			if (left || right) {
				if ((left == false) && (right == true)) {
					// this is null
					objComparisonResults.addNestedResults("objectId", new PrimitiveCompareResults(null, Long.valueOf(((ObjectID)obj.getOriginalObject()).getObjectId())));
				} else if ((left == true) && (right == false)) {
					// that is null
					objComparisonResults.addNestedResults("objectId", new PrimitiveCompareResults(Long.valueOf(((ObjectID)this.getOriginalObject()).getObjectId()), null));
				} else if (((ObjectID)this.getOriginalObject()).getObjectId()!=((ObjectID)obj.getOriginalObject()).getObjectId()) { 
					logger.debug("com.seldelor.comparison.topology.core.ObjectIDCompare - Diff = objectId");
					objComparisonResults.addNestedResults("objectId", new PrimitiveCompareResults(Long.valueOf(((ObjectID)this.getOriginalObject()).getObjectId()), Long.valueOf(((ObjectID)obj.getOriginalObject()).getObjectId())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Follows the same three-way pattern as objectId under the key XA. The two values are compared
	 * by the text String.valueOf gives for each, so they count as equal whenever their texts
	 * match. The values go into the result as returned, without boxing.
	 */
	void compareAttribute_XA(ObjectIDCompare obj, ObjectCompareResults objComparisonResults, 
										boolean includeExtendedSet, boolean accessRestricted, TwoDimensionalMap refMap) {
		
		try {
			boolean left = ((ObjectID)this.getOriginalObject()).hasXA();
			boolean right = ((ObjectID)obj.getOriginalObject()).hasXA();
			
			if (left || right) {
				if ((left == false) && (right == true)) {
					// this is null
					objComparisonResults.addNestedResults("XA", new PrimitiveCompareResults(null, ((ObjectID)obj.getOriginalObject()).getXA()));
				} else if ((left == true) && (right == false)) {
					// that is null
					objComparisonResults.addNestedResults("XA", new PrimitiveCompareResults(((ObjectID)this.getOriginalObject()).getXA(),null));
				} else if (!String.valueOf(((ObjectID)this.getOriginalObject()).getXA()).equals(String.valueOf(((ObjectID)obj.getOriginalObject()).getXA()))) { 
					logger.debug("com.seldelor.comparison.topology.core.ObjectIDCompare - Diff = XA");
					objComparisonResults.addNestedResults("XA", new PrimitiveCompareResults(((ObjectID)this.getOriginalObject()).getXA(),((ObjectID)obj.getOriginalObject()).getXA()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same text-based comparison as XA, applied to XD and recorded under the key XD. A value on
	 * one side only is reported with null for the missing side.
	 */
	void compareAttribute_XD(ObjectIDCompare obj, ObjectCompareResults objComparisonResults, 
										boolean includeExtendedSet, boolean accessRestricted, TwoDimensionalMap refMap) {
		
		try {
			boolean left = ((ObjectID)this.getOriginalObject()).hasXD();
			boolean right = ((ObjectID)obj.getOriginalObject()).hasXD();
			
			if (left || right) {
				if ((left == false) && (right == true)) {
					// this is null
					objComparisonResults.addNestedResults("XD", new PrimitiveCompareResults(null, ((ObjectID)obj.getOriginalObject()).getXD()));
				} else if ((left == true) && (right == false)) {
					// that is null
					objComparisonResults.addNestedResults("XD", new PrimitiveCompareResults(((ObjectID)this.getOriginalObject()).getXD(),null));
				} else if (!String.valueOf(((ObjectID)this.getOriginalObject()).getXD()).equals(String.valueOf(((ObjectID)obj.getOriginalObject()).getXD()))) { 
					logger.debug("com.seldelor.comparison.topology.core.ObjectIDCompare - Diff = XD");
					objComparisonResults.addNestedResults("XD", new PrimitiveCompareResults(((ObjectID)this.getOriginalObject()).getXD(),((ObjectID)obj.getOriginalObject()).getXD()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Reads each side's value only when its has flag is set, so a side whose flag is clear counts
	 * as null even if its getter would return something. Left absent and right present records
	 * null and the right value. Two present values are recorded only when equals reports them
	 * different. Both absent records nothing.
	 */
	void compareAttribute_addressScope(ObjectIDCompare obj, ObjectCompareResults objComparisonResults, 
										boolean includeExtendedSet, boolean accessRestricted, TwoDimensionalMap refMap) {
		
		try {
			Object left = null;
			Object right = null;
			
			if (((ObjectID)this.getOriginalObject()).hasAddressScope()) {
				left = ((ObjectID)this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			
			if (((ObjectID)obj.getOriginalObject()).hasAddressScope()) {
				right = ((ObjectID)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			
			// These null checks treat a flag that is clear the same as a flag that is set with a
			// null value.
			if ((left != null) || (right != null)) {
				if (left == null) {
					// this is null
					objComparisonResults.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// that is null
					objComparisonResults.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				} else if ((!left.equals(right))){ 
					logger.debug("com.seldelor.comparison.topology.core.ObjectIDCompare - Diff = addressScope");
					objComparisonResults.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same has-flag pattern as objectId under the key adminState. Values are compared with != and
	 * boxed with Integer.valueOf only when they go into a result. For example, states 1 and 2
	 * record both values, and equal states record nothing.
	 */
	void compareAttribute_adminState(ObjectIDCompare obj, ObjectCompareResults objComparisonResults, 
										boolean includeExtendedSet, boolean accessRestricted, TwoDimensionalMap refMap) {
		
		try {
			boolean left = ((ObjectID)this.getOriginalObject()).hasAdminState();
			boolean right = ((ObjectID)obj.getOriginalObject()).hasAdminState();
			
			if (left || right) {
				if ((left == false) && (right == true)) {
					// this is null
					objComparisonResults.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((ObjectID)obj.getOriginalObject()).getAdminState())));
				} else if ((left == true) && (right == false)) {
					// that is null
					objComparisonResults.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((ObjectID)this.getOriginalObject()).getAdminState()),null));
				} else if (((ObjectID)this.getOriginalObject()).getAdminState()!=((ObjectID)obj.getOriginalObject()).getAdminState()) { 
					logger.debug("com.seldelor.comparison.topology.core.ObjectIDCompare - Diff = adminState");
					objComparisonResults.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((ObjectID)this.getOriginalObject()).getAdminState()),Integer.valueOf(((ObjectID)obj.getOriginalObject()).getAdminState())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same has-flag pattern as adminState, recorded under bidiFlag. Integer.valueOf boxing happens
	 * only on the paths that add a result.
	 */
	void compareAttribute_bidiFlag(ObjectIDCompare obj, ObjectCompareResults objComparisonResults, 
										boolean includeExtendedSet, boolean accessRestricted, TwoDimensionalMap refMap) {
		
		try {
			boolean left = ((ObjectID)this.getOriginalObject()).hasBidiFlag();
			boolean right = ((ObjectID)obj.getOriginalObject()).hasBidiFlag();
			
			if (left || right) {
				if ((left == false) && (right == true)) {
					// this is null
					objComparisonResults.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((ObjectID)obj.getOriginalObject()).getBidiFlag())));
				} else if ((left == true) && (right == false)) {
					// that is null
					objComparisonResults.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((ObjectID)this.getOriginalObject()).getBidiFlag()),null));
				} else if (((ObjectID)this.getOriginalObject()).getBidiFlag()!=((ObjectID)obj.getOriginalObject()).getBidiFlag()) { 
					logger.debug("com.seldelor.comparison.topology.core.ObjectIDCompare - Diff = bidiFlag");
					objComparisonResults.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((ObjectID)this.getOriginalObject()).getBidiFlag()),Integer.valueOf(((ObjectID)obj.getOriginalObject()).getBidiFlag())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same read-through-the-has-flag pattern as addressScope, recorded under bidiFormat. A flag
	 * set with a null value is handled like an absent value.
	 */
	void compareAttribute_bidiFormat(ObjectIDCompare obj, ObjectCompareResults objComparisonResults, 
										boolean includeExtendedSet, boolean accessRestricted, TwoDimensionalMap refMap) {
		
		try {
			Object left = null;
			Object right = null;
			
			if (((ObjectID)this.getOriginalObject()).hasBidiFormat()) {
				left = ((ObjectID)this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			
			if (((ObjectID)obj.getOriginalObject()).hasBidiFormat()) {
				right = ((ObjectID)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
				if (left == null) {
					// this is null
					objComparisonResults.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// that is null
					objComparisonResults.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else if ((!left.equals(right))){ 
					logger.debug("com.seldelor.comparison.topology.core.ObjectIDCompare - Diff = bidiFormat");
					objComparisonResults.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same pattern as addressScope, recorded under cmdbSource. The values are compared with equals
	 * on the left value once both are known to be non-null.
	 */
	void compareAttribute_cmdbSource(ObjectIDCompare obj, ObjectCompareResults objComparisonResults, 
										boolean includeExtendedSet, boolean accessRestricted, TwoDimensionalMap refMap) {
		
		try {
			Object left = null;
			Object right = null;
			
			if (((ObjectID)this.getOriginalObject()).hasCmdbSource()) {
				left = ((ObjectID)this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			
			if (((ObjectID)obj.getOriginalObject()).hasCmdbSource()) {
				right = ((ObjectID)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
				if (left == null) {
					// this is null
					objComparisonResults.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// that is null
					objComparisonResults.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				} else if ((!left.equals(right))){ 
					logger.debug("com.seldelor.comparison.topology.core.ObjectIDCompare - Diff = cmdbSource");
					objComparisonResults.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Unlike the flagged attributes, createdBy has no has check here. The getter is read on both
	 * sides, and a null return is what marks a side as absent.
	 */
	void compareAttribute_createdBy(ObjectIDCompare obj, ObjectCompareResults objComparisonResults, 
										boolean includeExtendedSet, boolean accessRestricted, TwoDimensionalMap refMap) {
		
		try {
			Object left = null;
			Object right = null;
			
			left = ((ObjectID)this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			
			
			right = ((ObjectID)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			
			
			if ((left != null) || (right != null)) {
				if (left == null) {
					// this is null
					objComparisonResults.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// that is null
					objComparisonResults.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else if ((!left.equals(right))){ 
					logger.debug("com.seldelor.comparison.topology.core.ObjectIDCompare - Diff = createdBy");
					objComparisonResults.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same pattern as addressScope, recorded under description. Only a has flag that is set lets
	 * the getter value take part.
	 */
	void compareAttribute_description(ObjectIDCompare obj, ObjectCompareResults objComparisonResults, 
										boolean includeExtendedSet, boolean accessRestricted, TwoDimensionalMap refMap) {
		
		try {
			Object left = null;
			Object right = null;
			
			if (((ObjectID)this.getOriginalObject()).hasDescription()) {
				left = ((ObjectID)this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			
			if (((ObjectID)obj.getOriginalObject()).hasDescription()) {
				right = ((ObjectID)obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
				if (left == null) {
					// this is null
					objComparisonResults.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// that is null
					objComparisonResults.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else if ((!left.equals(right))){ 
					logger.debug("com.seldelor.comparison.topology.core.ObjectIDCompare - Diff = description");
					objComparisonResults.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same pattern as addressScope, recorded under hierarchyDomain. Both absent records nothing,
	 * and one absent records null on that side.
	 */
	void compareAttribute_hierarchyDomain(ObjectIDCompare obj, ObjectCompareResults objComparisonResults, 
										boolean includeExtendedSet, boolean accessRestricted, TwoDimensionalMap refMap) {
		
		try {
			Object left = null;
			Object right = null;
			
			if (((ObjectID)this.getOriginalObject()).hasHierarchyDomain()) {
				left = ((ObjectID)this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			
			if (((ObjectID)obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((ObjectID)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
				if (left == null) {
					// this is null
					objComparisonResults.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// that is null
					objComparisonResults.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				} else if ((!left.equals(right))){ 
					logger.debug("com.seldelor.comparison.topology.core.ObjectIDCompare - Diff = hierarchyDomain");
					objComparisonResults.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same pattern as addressScope, recorded under hierarchyType. The values are compared with
	 * equals on the left value.
	 */
	void compareAttribute_hierarchyType(ObjectIDCompare obj, ObjectCompareResults objComparisonResults, 
										boolean includeExtendedSet, boolean accessRestricted, TwoDimensionalMap refMap) {
		
		try {
			Object left = null;
			Object right = null;
			
			if (((ObjectID)this.getOriginalObject()).hasHierarchyType()) {
				left = ((ObjectID)this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			
			if (((ObjectID)obj.getOriginalObject()).hasHierarchyType()) {
				right = ((ObjectID)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
				if (left == null) {
					// this is null
					objComparisonResults.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// that is null
					objComparisonResults.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				} else if ((!left.equals(right))){ 
					logger.debug("com.seldelor.comparison.topology.core.ObjectIDCompare - Diff = hierarchyType");
					objComparisonResults.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same pattern as addressScope, recorded under label. For example, left absent and right
	 * present yields a result of null and the right label.
	 */
	void compareAttribute_label(ObjectIDCompare obj, ObjectCompareResults objComparisonResults, 
										boolean includeExtendedSet, boolean accessRestricted, TwoDimensionalMap refMap) {
		
		try {
			Object left = null;
			Object right = null;
			
			if (((ObjectID)this.getOriginalObject()).hasLabel()) {
				left = ((ObjectID)this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			
			if (((ObjectID)obj.getOriginalObject()).hasLabel()) {
				right = ((ObjectID)obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
				if (left == null) {
					// this is null
					objComparisonResults.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// that is null
					objComparisonResults.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else if ((!left.equals(right))){ 
					logger.debug("com.seldelor.comparison.topology.core.ObjectIDCompare - Diff = label");
					objComparisonResults.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Like createdBy, lastModifiedBy is read without a has check, so only a null getter value
	 * marks a side as absent.
	 */
	void compareAttribute_lastModifiedBy(ObjectIDCompare obj, ObjectCompareResults objComparisonResults, 
										boolean includeExtendedSet, boolean accessRestricted, TwoDimensionalMap refMap) {
		
		try {
			Object left = null;
			Object right = null;
			
			left = ((ObjectID)this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			
			
			right = ((ObjectID)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			
			
			if ((left != null) || (right != null)) {
				if (left == null) {
					// this is null
					objComparisonResults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// that is null
					objComparisonResults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else if ((!left.equals(right))){ 
					logger.debug("com.seldelor.comparison.topology.core.ObjectIDCompare - Diff = lastModifiedBy");
					objComparisonResults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	// lastModifiedTime is not compared
	void compareAttribute_lastModifiedTime(ObjectIDCompare obj, ObjectCompareResults objComparisonResults, 
										boolean includeExtendedSet, boolean accessRestricted, TwoDimensionalMap refMap) {
	}
	
	/**
	 * Same pattern as objectId under the key lastStoredTime, with Long.valueOf boxing for the
	 * result. For example, stored times 100 and 200 give a result holding 100 and 200, while equal
	 * times record nothing.
	 */
	void compareAttribute_lastStoredTime(ObjectIDCompare obj, ObjectCompareResults objComparisonResults, 
										boolean includeExtendedSet, boolean accessRestricted, TwoDimensionalMap refMap) {
		
		try {
			boolean left = ((ObjectID)this.getOriginalObject()).hasLastStoredTime();
			boolean right = ((ObjectID)obj.getOriginalObject()).hasLastStoredTime();
			
			if (left || right) {
				if ((left == false) && (right == true)) {
					// this is null
					objComparisonResults.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((ObjectID)obj.getOriginalObject()).getLastStoredTime())));
				} else if ((left == true) && (right == false)) {
					// that is null
					objComparisonResults.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((ObjectID)this.getOriginalObject()).getLastStoredTime()),null));
				} else if (((ObjectID)this.getOriginalObject()).getLastStoredTime()!=((ObjectID)obj.getOriginalObject()).getLastStoredTime()) { 
					logger.debug("com.seldelor.comparison.topology.core.ObjectIDCompare - Diff = lastStoredTime");
					objComparisonResults.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((ObjectID)this.getOriginalObject()).getLastStoredTime()),Long.valueOf(((ObjectID)obj.getOriginalObject()).getLastStoredTime())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same pattern as addressScope, recorded under locationTag. A failure on either side is logged
	 * and skips only this attribute.
	 */
	void compareAttribute_locationTag(ObjectIDCompare obj, ObjectCompareResults objComparisonResults, 
										boolean includeExtendedSet, boolean accessRestricted, TwoDimensionalMap refMap) {
		
		try {
			Object left = null;
			Object right = null;
			
			if (((ObjectID)this.getOriginalObject()).hasLocationTag()) {
				left = ((ObjectID)this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			
			if (((ObjectID)obj.getOriginalObject()).hasLocationTag()) {
				right = ((ObjectID)obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
				if (left == null) {
					// this is null
					objComparisonResults.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// that is null
					objComparisonResults.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				} else if ((!left.equals(right))){ 
					logger.debug("com.seldelor.comparison.topology.core.ObjectIDCompare - Diff = locationTag");
					objComparisonResults.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same pattern as addressScope, recorded under sourceToken. It is the last attribute
	 * compareObject compares.
	 */
	void compareAttribute_sourceToken(ObjectIDCompare obj, ObjectCompareResults objComparisonResults, 
										boolean includeExtendedSet, boolean accessRestricted, TwoDimensionalMap refMap) {
		
		try {
			Object left = null;
			Object right = null;
			
			if (((ObjectID)this.getOriginalObject()).hasSourceToken()) {
				left = ((ObjectID)this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			
			if (((ObjectID)obj.getOriginalObject()).hasSourceToken()) {
				right = ((ObjectID)obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
				if (left == null) {
					// this is null
					objComparisonResults.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// that is null
					objComparisonResults.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else if ((!left.equals(right))){ 
					logger.debug("com.seldelor.comparison.topology.core.ObjectIDCompare - Diff = sourceToken");
					objComparisonResults.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Top-level entry point. Each call starts with an empty TwoDimensionalMap, so no pair counts
	 * as already compared. The two flags are passed through unchanged.
	 */
	public ObjectCompareResults compareObject(ICompare obj, boolean includeExtendedSet, boolean accessRestricted) {
		return this.compareObject(obj, includeExtendedSet, accessRestricted, new TwoDimensionalMap());
	}
	
	/**
	 * Sharing one refMap across nested comparisons lets a pair that is reached again end early
	 * instead of being compared twice. The two flags are forwarded to every attribute method in
	 * the order they were received.
	 */
	public ObjectCompareResults compareObject(ICompare obj, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// Log the debugging information
		ModelObject thisOriginalObject = this.getOriginalObject();
		// These lookups run outside any try, so a null partner or a failure in
		// InterfaceIntrospector propagates to the caller instead of being logged.
		ModelObject thatOriginalObject = obj.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName 
					+ " of guid " + thisOriginalObject.getGuid()
					+ "  and that object " + rightActualClassName 
					+ " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
			
		
		// pair already compared: return empty results to stop recursion
		if (refMap.get(this,obj) != null) {
			// The returned results are a new, empty object rather than the one stored for the
			// pair, so a repeated visit reports no differences.
			logger.debug("this " + this + " and o " + obj + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(),obj.getOriginalObject());
		}
		
		// The return values are discarded. The calls are made on both objects before any attribute
		// is read.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// obj is not cast here, so a partner of another compare type reaches the guarded cast below
		// and gets these results.
		ObjectCompareResults objComparisonResults = new ObjectCompareResults(this.getOriginalObject(),obj.getOriginalObject());
		// Registering the pair before any attribute is compared is what lets a later visit of the
		// same pair reach the early return above.
		refMap.put(this,obj,objComparisonResults); 

		ObjectIDCompare obj_tmp = null;
		try {
			obj_tmp = (ObjectIDCompare) obj;
		} catch (Exception e) {
			return objComparisonResults;
		}
		final ObjectIDCompare uut = obj_tmp;
		
		// Attributes are compared in this fixed order, so nested results are added to
		// objComparisonResults in the same order. Each call catches its own errors, so one failing
		// attribute does not stop the rest.
		compareAttribute_objectId(uut, objComparisonResults, includeDynamic, includeDeep, refMap);
		compareAttribute_XA(uut, objComparisonResults, includeDynamic, includeDeep, refMap);
		compareAttribute_XD(uut, objComparisonResults, includeDynamic, includeDeep, refMap);
		compareAttribute_addressScope(uut, objComparisonResults, includeDynamic, includeDeep, refMap);
		compareAttribute_adminState(uut, objComparisonResults, includeDynamic, includeDeep, refMap);
		compareAttribute_bidiFlag(uut, objComparisonResults, includeDynamic, includeDeep, refMap);
		compareAttribute_bidiFormat(uut, objComparisonResults, includeDynamic, includeDeep, refMap);
		compareAttribute_cmdbSource(uut, objComparisonResults, includeDynamic, includeDeep, refMap);
		compareAttribute_createdBy(uut, objComparisonResults, includeDynamic, includeDeep, refMap);
		compareAttribute_description(uut, objComparisonResults, includeDynamic, includeDeep, refMap);
		compareAttribute_hierarchyDomain(uut, objComparisonResults, includeDynamic, includeDeep, refMap);
		compareAttribute_hierarchyType(uut, objComparisonResults, includeDynamic, includeDeep, refMap);
		compareAttribute_label(uut, objComparisonResults, includeDynamic, includeDeep, refMap);
		compareAttribute_lastModifiedBy(uut, objComparisonResults, includeDynamic, includeDeep, refMap);
		compareAttribute_lastModifiedTime(uut, objComparisonResults, includeDynamic, includeDeep, refMap);
		compareAttribute_lastStoredTime(uut, objComparisonResults, includeDynamic, includeDeep, refMap);
		compareAttribute_locationTag(uut, objComparisonResults, includeDynamic, includeDeep, refMap);
		compareAttribute_sourceToken(uut, objComparisonResults, includeDynamic, includeDeep, refMap);
		
		// return the comparison results
		return objComparisonResults;
	}
	
	
	/**
	 * Returns true as soon as one attribute of the wrapped object is found set, scanning in the
	 * same order as compareObject and stopping at the first hit. False means no attribute was
	 * found set or the scan failed. For example, an object with only label set passes every
	 * earlier check and returns true at label.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeExtendedSet, boolean accessRestricted) {
		boolean foundNotNullAttr = false;
		
		// This trace line sits outside the try, so a wrapped object that is not an ObjectID throws
		// ClassCastException to the caller. A null object just prints as null.
		logger.trace("hasNotNullAttr() - this original object: " + (ObjectID)this.getOriginalObject());
		try {
			
			boolean attributeSet = false;
			
			// Check object id
			attributeSet = ((ObjectID)this.getOriginalObject()).hasObjectId();
			// objectId, adminState, bidiFlag and lastStoredTime count as set from their has flag
			// alone. The other flagged attributes also need a non-null getter value.
			if (attributeSet == true) {
				logger.trace("objectId=" + ((ObjectID)this.getOriginalObject()).getObjectId());
				foundNotNullAttr = true;
				logger.trace("objectId is not null");
				return foundNotNullAttr;
			}
			
			if (((ObjectID)this.getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((ObjectID)this.getOriginalObject()).getXA());
				if (((ObjectID)this.getOriginalObject()).getXA()!=null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((ObjectID)this.getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((ObjectID)this.getOriginalObject()).getXD());
				if (((ObjectID)this.getOriginalObject()).getXD()!=null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((ObjectID)this.getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((ObjectID)this.getOriginalObject()).getAddressScope());
				if (((ObjectID)this.getOriginalObject()).getAddressScope()!=null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((ObjectID)this.getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((ObjectID)this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			
			if (((ObjectID)this.getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((ObjectID)this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			
			if (((ObjectID)this.getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((ObjectID)this.getOriginalObject()).getBidiFormat());
				if (((ObjectID)this.getOriginalObject()).getBidiFormat()!=null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((ObjectID)this.getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((ObjectID)this.getOriginalObject()).getCmdbSource());
				if (((ObjectID)this.getOriginalObject()).getCmdbSource()!=null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
				
			// createdBy and lastModifiedBy have no has-flag check, so a non-null getter value is
			// the only test for them.
			logger.trace("createdBy=" + ((ObjectID)this.getOriginalObject()).getCreatedBy());
			if (((ObjectID)this.getOriginalObject()).getCreatedBy()!=null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			
			if (((ObjectID)this.getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((ObjectID)this.getOriginalObject()).getDescription());
				if (((ObjectID)this.getOriginalObject()).getDescription()!=null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((ObjectID)this.getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((ObjectID)this.getOriginalObject()).getHierarchyDomain());
				if (((ObjectID)this.getOriginalObject()).getHierarchyDomain()!=null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((ObjectID)this.getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((ObjectID)this.getOriginalObject()).getHierarchyType());
				if (((ObjectID)this.getOriginalObject()).getHierarchyType()!=null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((ObjectID)this.getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((ObjectID)this.getOriginalObject()).getLabel());
				if (((ObjectID)this.getOriginalObject()).getLabel()!=null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			
			logger.trace("lastModifiedBy=" + ((ObjectID)this.getOriginalObject()).getLastModifiedBy());
			if (((ObjectID)this.getOriginalObject()).getLastModifiedBy()!=null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			
			
			if (((ObjectID)this.getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((ObjectID)this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			
			if (((ObjectID)this.getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((ObjectID)this.getOriginalObject()).getLocationTag());
				if (((ObjectID)this.getOriginalObject()).getLocationTag()!=null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((ObjectID)this.getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((ObjectID)this.getOriginalObject()).getSourceToken());
				if (((ObjectID)this.getOriginalObject()).getSourceToken()!=null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
			
		} catch (Exception e) {
			// A failure ends the scan and falls through to return false, because every path that
			// finds a set attribute has already returned from inside the try.
			logger.error(e.toString(), e);
		}
		
		// Reached when no attribute was found set, or after a caught exception. Both cases give
		// false.
		return foundNotNullAttr;
	}
}
