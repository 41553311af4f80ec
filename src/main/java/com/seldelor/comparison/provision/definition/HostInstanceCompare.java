/*
 * Compares two HostInstance model objects attribute by attribute and records each difference as a
 * named entry in an ObjectCompareResults. Each instance wraps one HostInstance as its original
 * object, given to the constructor or to setOriginalObject, and every other method reads it
 * through getOriginalObject. compareObject registers the pair in a TwoDimensionalMap and then runs
 * the per-attribute compareAttribute_ methods in a fixed order, so the same pair met again during
 * one comparison returns early. equals and hashCode identify an instance by the guid of its
 * object, similarObject matches two instances by objectId, and hasNotNullAttr reports whether any
 * attribute holds a value.
 */
package com.seldelor.comparison.provision.definition;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.provision.definition.HostInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * HostInstance Comparison 
 */
@SuppressWarnings({ "unused", "boxing" })
public class HostInstanceCompare extends ICompare {

	// Shared by all instances. The compare methods log each side's value here at debug level, and
	// they log and swallow attribute errors, so a failing getter leaves only its own attribute out
	// of the results and the comparison goes on.
	private static Logger logger = LogFactory.getLogger(HostInstanceCompare.class);

	// Stays null after the no-argument constructor until setOriginalObject runs. While it is null,
	// equals returns false and hashCode and toString fall back to the Object versions.
	private HostInstance originalObject = null;

	// Wraps the given object directly. Passing null leaves the instance in the same unset state as
	// the no-argument constructor.
	public HostInstanceCompare(HostInstance originalObject) {
		this.originalObject = originalObject;
	}

	// Leaves originalObject null, so setOriginalObject must be called before the instance is
	// compared or used as a key.
	public HostInstanceCompare() {
	}

	@Override
	public void setOriginalObject(ModelObject mo) {
		// The cast is unchecked. A ModelObject that is not a HostInstance throws
		// ClassCastException before the assignment, so the previous value stays in place.
		this.originalObject = (HostInstance)mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		// Returns the stored reference itself. equals, hashCode and every compare method read the
		// object through this call.
		return originalObject;
	}

	@Override
	public boolean equals(Object o) {
		// Equality is by the guid of the wrapped objects and accepts any ICompare, not only this
		// class, so wrappers of different types over objects with the same guid are equal. A null
		// or non-ICompare argument, a missing original object or a null guid on this side raises
		// an exception that is caught and reported as not equal.
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject(); 
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid()); 
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Hashes the guid, so instances that equals treats as equal share a hash. If the original
		// object or its guid is null, the Object identity hash is used; this still agrees with
		// equals, which reports false for such an instance.
		try {
			ModelObject thisOrig = getOriginalObject(); 
			return thisOrig.getGuid().hashCode(); 
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	@Override
	public String toString() {
		try {
			// For a guid g the text is the runtime class name followed by " of guid:g". Any
			// failure falls back to the default Object text.
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid(); 
		} catch (Exception e) {
			return super.toString();
		}		
	}

	/**
	 * Two objects are considered similar when both have an objectId
	 * and the objectId values are equal.
	 */
	@Override
	public boolean similarObject(ICompare obj) {
	    // A null argument is rejected before any logging. The other side is cast to HostInstance
	    // inside the try, so a wrapper around another model type is reported as not similar
	    // instead of throwing.
	    if (obj == null) return false;
	    
	    try {
	    	// This block only logs. A missing original object or guid on either side is logged as
	    	// an error, and the objectId check still runs.
	    	logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
	    }catch (Exception e){
	    	logger.error(e.toString(), e);
	    }
	    
		boolean notSimilar = false;
		logger.debug("attribute name: objectId");
		if(!notSimilar){
		try{
			Object left = null;
			Object right = null;
			// Example: objectIds "h1" and "h1" give true. "h1" and "h2" give false, and so does an
			// objectId present on only one side. A has-flag that is set but paired with a null
			// value counts as missing.
			if(((HostInstance)getOriginalObject()).hasObjectId()){
				left = ((HostInstance)getOriginalObject()).getObjectId();
				logger.debug("left=" + left);
			}
			if(((HostInstance)obj.getOriginalObject()).hasObjectId()){
				right = ((HostInstance)obj.getOriginalObject()).getObjectId();
				logger.debug("right=" + right);
			}
			if(left==null || right == null){
				notSimilar = true;
			}else if(!left.equals(right)){
				notSimilar = true;
			}
		}catch (Exception e){
			logger.error(e.toString(), e);
			// Any failure, including a failed cast of the other side's object, counts as not
			// similar.
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
		}
		
		if (!notSimilar) {
			return true;
		}
		return false;
	}

	// Each compareAttribute_ method adds at most one nested result under the attribute's name. It
	// adds (null, right) when only the other side has a value, (left, null) when only this side
	// has one, and (left, right) when both have values and equals is false. Nothing is added when
	// both are absent or the values are equal. None of these methods reads includeDynamic,
	// includeDeep or refMap.
	void compareAttribute_hostId(HostInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			Object left = null;
			Object right = null;
			// A side counts as present only when its has-flag is set and its getter returns
			// non-null. A flag that is set with a null value is treated as absent.
			if(((HostInstance)getOriginalObject()).hasHostId()){
				left = ((HostInstance)getOriginalObject()).getHostId();
				logger.debug("left=" + left);
			}
			if(((HostInstance)obj.getOriginalObject()).hasHostId()){
				right = ((HostInstance)obj.getOriginalObject()).getHostId();
				logger.debug("right=" + right);
			}
			//Attribute is not mutli-valued, we should compare
			if(left!=null || right!=null){
				// Example: this side absent and the other side holding h7 gives the entry
				// ("hostId", null, h7).
				if (left == null) {
					results.addNestedResults("hostId", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hostId", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.definition.HostInstanceCompare - Diff = hostId");
					results.addNestedResults("hostId", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e){
			// A failure on either side leaves hostId out of the results, and compareObject
			// continues with the next attribute.
			logger.error(e.toString(), e);
		}
				}
				
	// Follows the same presence and equality rules as hostId. objectId is also what similarObject
	// matches on, so a difference recorded here means the two objects are not similar.
	void compareAttribute_objectId(HostInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			Object left = null;
			Object right = null;
			if(((HostInstance)getOriginalObject()).hasObjectId()){
				left = ((HostInstance)getOriginalObject()).getObjectId();
				logger.debug("left=" + left);
			}
			if(((HostInstance)obj.getOriginalObject()).hasObjectId()){
				right = ((HostInstance)obj.getOriginalObject()).getObjectId();
				logger.debug("right=" + right);
			}
			//Attribute is not mutli-valued, we should compare
			if(left!=null || right!=null){
				if (left == null) {
					results.addNestedResults("objectId", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("objectId", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.definition.HostInstanceCompare - Diff = objectId");
					results.addNestedResults("objectId", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
				}
				
	// Follows the same has-flag and non-null presence rule as hostId and records differences under
	// "path".
	void compareAttribute_path(HostInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			Object left = null;
			Object right = null;
			if(((HostInstance)getOriginalObject()).hasPath()){
				left = ((HostInstance)getOriginalObject()).getPath();
				logger.debug("left=" + left);
			}
			if(((HostInstance)obj.getOriginalObject()).hasPath()){
				right = ((HostInstance)obj.getOriginalObject()).getPath();
				logger.debug("right=" + right);
			}
			//Attribute is not mutli-valued, we should compare
			if(left!=null || right!=null){
				if (left == null) {
					results.addNestedResults("path", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("path", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.definition.HostInstanceCompare - Diff = path");
					results.addNestedResults("path", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
				}
				
	// Presence is taken from the has-flags alone, and the getters are called only on sides that
	// report a value. Values present on both sides are compared by their stored text.
	void compareAttribute_XA(HostInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			// Here left and right are booleans, not values. A side whose flag is set counts as
			// present even when its getter returns null. Example: this side's flag is set with a
			// null value and the other side's flag is clear; this gives the entry ("XA", null,
			// null).
			boolean left = ((HostInstance)getOriginalObject()).hasXA();
			boolean right= ((HostInstance)obj.getOriginalObject()).hasXA();		
			if(left||right){
				if (!left && right){
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((HostInstance)obj.getOriginalObject()).getXA()));
				} else if (left && !right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((HostInstance)getOriginalObject()).getXA(), null));
				} else if (!String.valueOf(((HostInstance)getOriginalObject()).getXA()).equals(String.valueOf(((HostInstance)obj.getOriginalObject()).getXA()))) {
					logger.debug("com.seldelor.comparison.provision.definition.HostInstanceCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((HostInstance)getOriginalObject()).getXA(), ((HostInstance)obj.getOriginalObject()).getXA()));
				}
			}
		} catch (Exception e){
			// A failure here leaves XA out of the results and does not stop the remaining
			// attributes.
			logger.error(e.toString(), e);
		}
				}
				
	// Works like the XA comparison. Presence comes from hasXD alone, equality is by String.valueOf
	// text, and each recorded value is read again from the getter.
	void compareAttribute_XD(HostInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			boolean left = ((HostInstance)getOriginalObject()).hasXD();
			boolean right= ((HostInstance)obj.getOriginalObject()).hasXD();		
			if(left||right){
				if (!left && right){
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((HostInstance)obj.getOriginalObject()).getXD()));
				} else if (left && !right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((HostInstance)getOriginalObject()).getXD(), null));
				} else if (!String.valueOf(((HostInstance)getOriginalObject()).getXD()).equals(String.valueOf(((HostInstance)obj.getOriginalObject()).getXD()))) {
					logger.debug("com.seldelor.comparison.provision.definition.HostInstanceCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((HostInstance)getOriginalObject()).getXD(), ((HostInstance)obj.getOriginalObject()).getXD()));
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
				}
				
	// Uses the has-flag and non-null presence rule and equals for the comparison, as hostId does,
	// and records under "addressScope".
	void compareAttribute_addressScope(HostInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			Object left = null;
			Object right = null;
			if(((HostInstance)getOriginalObject()).hasAddressScope()){
				left = ((HostInstance)getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if(((HostInstance)obj.getOriginalObject()).hasAddressScope()){
				right = ((HostInstance)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			//Attribute is not mutli-valued, we should compare
			if(left!=null || right!=null){
				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.definition.HostInstanceCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
				}
				
	void compareAttribute_adminState(HostInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			// Presence comes from the flags alone, so the getter is never checked for null. When
			// both flags are set, the two getter results are compared with the != operator, not
			// with equals.
			boolean left = ((HostInstance)getOriginalObject()).hasAdminState();
			boolean right= ((HostInstance)obj.getOriginalObject()).hasAdminState();		
			if(left||right){
				if (!left && right){
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((HostInstance)obj.getOriginalObject()).getAdminState()));
				} else if (left && !right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(((HostInstance)getOriginalObject()).getAdminState(), null));
				} else if (((HostInstance)getOriginalObject()).getAdminState()!=((HostInstance)obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.provision.definition.HostInstanceCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(((HostInstance)getOriginalObject()).getAdminState(), ((HostInstance)obj.getOriginalObject()).getAdminState()));
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
				}
				
	void compareAttribute_bidiFlag(HostInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			// Uses the same flag-only presence and != comparison as adminState, recorded under
			// "bidiFlag".
			boolean left = ((HostInstance)getOriginalObject()).hasBidiFlag();
			boolean right= ((HostInstance)obj.getOriginalObject()).hasBidiFlag();		
			if(left||right){
				if (!left && right){
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((HostInstance)obj.getOriginalObject()).getBidiFlag()));
				} else if (left && !right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((HostInstance)getOriginalObject()).getBidiFlag(), null));
				} else if (((HostInstance)getOriginalObject()).getBidiFlag()!=((HostInstance)obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.provision.definition.HostInstanceCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((HostInstance)getOriginalObject()).getBidiFlag(), ((HostInstance)obj.getOriginalObject()).getBidiFlag()));
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
				}
				
	// An object-valued attribute. It is present only when the flag is set and the value is
	// non-null, and it is compared with equals.
	void compareAttribute_bidiFormat(HostInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			Object left = null;
			Object right = null;
			if(((HostInstance)getOriginalObject()).hasBidiFormat()){
				left = ((HostInstance)getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if(((HostInstance)obj.getOriginalObject()).hasBidiFormat()){
				right = ((HostInstance)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
			//Attribute is not mutli-valued, we should compare
			if(left!=null || right!=null){
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.definition.HostInstanceCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
				}
				
	// Follows the same pattern as hostId. A cmdbSource whose flag is set but whose value is null
	// is treated as absent.
	void compareAttribute_cmdbSource(HostInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			Object left = null;
			Object right = null;
			if(((HostInstance)getOriginalObject()).hasCmdbSource()){
				left = ((HostInstance)getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if(((HostInstance)obj.getOriginalObject()).hasCmdbSource()){
				right = ((HostInstance)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			//Attribute is not mutli-valued, we should compare
			if(left!=null || right!=null){
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.definition.HostInstanceCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
				}
				
	void compareAttribute_createdBy(HostInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			Object left = null;
			Object right = null;
			// createdBy has no has-flag check. The getter is called on both sides, and a null
			// return is the only sign that the value is absent. Example: null on this side and a
			// value v on the other gives ("createdBy", null, v).
			left = ((HostInstance)getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((HostInstance)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			//Attribute is not mutli-valued, we should compare
			if(left!=null || right!=null){
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.definition.HostInstanceCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e){
			// A failure here leaves createdBy out of the results, and the remaining attributes are
			// still compared.
			logger.error(e.toString(), e);
		}
				}
				
	// Follows the same has-flag and non-null presence rule as hostId and compares with equals
	// under "description".
	void compareAttribute_description(HostInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			Object left = null;
			Object right = null;
			if(((HostInstance)getOriginalObject()).hasDescription()){
				left = ((HostInstance)getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if(((HostInstance)obj.getOriginalObject()).hasDescription()){
				right = ((HostInstance)obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			//Attribute is not mutli-valued, we should compare
			if(left!=null || right!=null){
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.definition.HostInstanceCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
				}
				
	// Follows the same pattern as hostId, recorded under "hierarchyDomain".
	void compareAttribute_hierarchyDomain(HostInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			Object left = null;
			Object right = null;
			if(((HostInstance)getOriginalObject()).hasHierarchyDomain()){
				left = ((HostInstance)getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if(((HostInstance)obj.getOriginalObject()).hasHierarchyDomain()){
				right = ((HostInstance)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			//Attribute is not mutli-valued, we should compare
			if(left!=null || right!=null){
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.definition.HostInstanceCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
				}
				
	// Follows the same pattern as hostId, recorded under "hierarchyType".
	void compareAttribute_hierarchyType(HostInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			Object left = null;
			Object right = null;
			if(((HostInstance)getOriginalObject()).hasHierarchyType()){
				left = ((HostInstance)getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if(((HostInstance)obj.getOriginalObject()).hasHierarchyType()){
				right = ((HostInstance)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
			//Attribute is not mutli-valued, we should compare
			if(left!=null || right!=null){
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.definition.HostInstanceCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
				}
				
	// Follows the same pattern as hostId, recorded under "label".
	void compareAttribute_label(HostInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			Object left = null;
			Object right = null;
			if(((HostInstance)getOriginalObject()).hasLabel()){
				left = ((HostInstance)getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if(((HostInstance)obj.getOriginalObject()).hasLabel()){
				right = ((HostInstance)obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			//Attribute is not mutli-valued, we should compare
			if(left!=null || right!=null){
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.definition.HostInstanceCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
				}
				
	void compareAttribute_lastModifiedBy(HostInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			Object left = null;
			Object right = null;
			// Like createdBy, lastModifiedBy is read without a has-flag, so a null from the getter
			// means absent.
			left = ((HostInstance)getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((HostInstance)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			//Attribute is not mutli-valued, we should compare
			if(left!=null || right!=null){
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.definition.HostInstanceCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
				}
				
	void compareAttribute_lastModifiedTime(HostInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
				}
				
	void compareAttribute_lastStoredTime(HostInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			// Presence comes from hasLastStoredTime alone. When both flags are set, the values are
			// compared with != as for adminState.
			boolean left = ((HostInstance)getOriginalObject()).hasLastStoredTime();
			boolean right= ((HostInstance)obj.getOriginalObject()).hasLastStoredTime();		
			if(left||right){
				if (!left && right){
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((HostInstance)obj.getOriginalObject()).getLastStoredTime()));
				} else if (left && !right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((HostInstance)getOriginalObject()).getLastStoredTime(), null));
				} else if (((HostInstance)getOriginalObject()).getLastStoredTime()!=((HostInstance)obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.provision.definition.HostInstanceCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((HostInstance)getOriginalObject()).getLastStoredTime(), ((HostInstance)obj.getOriginalObject()).getLastStoredTime()));
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
				}
				
	// Follows the same has-flag and non-null presence rule as hostId, recorded under
	// "locationTag".
	void compareAttribute_locationTag(HostInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			Object left = null;
			Object right = null;
			if(((HostInstance)getOriginalObject()).hasLocationTag()){
				left = ((HostInstance)getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if(((HostInstance)obj.getOriginalObject()).hasLocationTag()){
				right = ((HostInstance)obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			//Attribute is not mutli-valued, we should compare
			if(left!=null || right!=null){
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.definition.HostInstanceCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
				}
				
	// Follows the same pattern as hostId, recorded under "sourceToken". It is the last attribute
	// in the order that compareObject uses.
	void compareAttribute_sourceToken(HostInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			Object left = null;
			Object right = null;
			if(((HostInstance)getOriginalObject()).hasSourceToken()){
				left = ((HostInstance)getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if(((HostInstance)obj.getOriginalObject()).hasSourceToken()){
				right = ((HostInstance)obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			//Attribute is not mutli-valued, we should compare
			if(left!=null || right!=null){
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.definition.HostInstanceCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
				}
			
		

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {

		
		// Starts a fresh pair map, so pairs recorded by earlier top-level comparisons never cause
		// an early return here.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		// The interface names are used only in the debug message below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
					"  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}catch (Exception e){
			logger.error(e.toString(), e);
		}		
		
		// A pair already in refMap returns a new, empty result rather than the stored one. This
		// stops a repeated or circular comparison of the same two wrappers.
		if(refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		// The return values are discarded. Both objects are asked for all their attributes before
		// any single attribute is read.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		// The pair is registered before any attribute is compared. A re-entrant call for the same
		// pair during this comparison then takes the early return above instead of recursing.
		refMap.put(this, o, results);
		
		HostInstanceCompare obj = null;
		// If the other wrapper is not a HostInstanceCompare, the result has no nested entries, but
		// the pair stays registered in refMap.
		try {
			obj = (HostInstanceCompare)o;
		} catch (Exception ex) {
			return results;
		}
		// Attributes are compared in this fixed order, and each call adds its own named entry to
		// results. A failure in one call is logged inside it and does not stop the rest.
		compareAttribute_hostId(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_objectId(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_path(obj, results, includeDynamic, includeDeep, refMap);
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
		return results;
	}

	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
		// Returns true at the first attribute found holding a value, checking attributes one by
		// one in a fixed order, and returns false when none does. includeDynamic and includeDeep
		// are not read.
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + ((HostInstance)this.getOriginalObject()));

		try{

			// Object-valued attributes need both the has-flag and a non-null getter result to
			// count.
			if (((HostInstance)getOriginalObject()).hasHostId()) {
				logger.trace("hostId=" + ((HostInstance)getOriginalObject()).getHostId());
				if(((HostInstance)getOriginalObject()).getHostId()!=null) {
					foundNotNullAttr = true;
					logger.trace("hostId is not null");
					return foundNotNullAttr;
				}
			}
			if (((HostInstance)getOriginalObject()).hasObjectId()) {
				logger.trace("objectId=" + ((HostInstance)getOriginalObject()).getObjectId());
				if(((HostInstance)getOriginalObject()).getObjectId()!=null) {
					foundNotNullAttr = true;
					logger.trace("objectId is not null");
					return foundNotNullAttr;
				}
			}
			if (((HostInstance)getOriginalObject()).hasPath()) {
				logger.trace("path=" + ((HostInstance)getOriginalObject()).getPath());
				if(((HostInstance)getOriginalObject()).getPath()!=null) {
					foundNotNullAttr = true;
					logger.trace("path is not null");
					return foundNotNullAttr;
				}
			}
			if (((HostInstance)getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((HostInstance)getOriginalObject()).getXA());
				if(((HostInstance)getOriginalObject()).getXA()!=null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((HostInstance)getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((HostInstance)getOriginalObject()).getXD());
				if(((HostInstance)getOriginalObject()).getXD()!=null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((HostInstance)getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((HostInstance)getOriginalObject()).getAddressScope());
				if(((HostInstance)getOriginalObject()).getAddressScope()!=null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			// adminState, bidiFlag and lastStoredTime count as soon as their has-flag is set.
			// Their getter is only logged.
			if (((HostInstance)getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((HostInstance)getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((HostInstance)getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((HostInstance)getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((HostInstance)getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((HostInstance)getOriginalObject()).getBidiFormat());
				if(((HostInstance)getOriginalObject()).getBidiFormat()!=null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((HostInstance)getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((HostInstance)getOriginalObject()).getCmdbSource());
				if(((HostInstance)getOriginalObject()).getCmdbSource()!=null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// createdBy has no has-flag check, so a non-null getter result alone counts.
			logger.trace("createdBy=" + ((HostInstance)getOriginalObject()).getCreatedBy());
			if(((HostInstance)getOriginalObject()).getCreatedBy()!=null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((HostInstance)getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((HostInstance)getOriginalObject()).getDescription());
				if(((HostInstance)getOriginalObject()).getDescription()!=null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((HostInstance)getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((HostInstance)getOriginalObject()).getHierarchyDomain());
				if(((HostInstance)getOriginalObject()).getHierarchyDomain()!=null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((HostInstance)getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((HostInstance)getOriginalObject()).getHierarchyType());
				if(((HostInstance)getOriginalObject()).getHierarchyType()!=null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((HostInstance)getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((HostInstance)getOriginalObject()).getLabel());
				if(((HostInstance)getOriginalObject()).getLabel()!=null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			// lastModifiedBy is checked the same way as createdBy: a non-null getter result alone
			// counts.
			logger.trace("lastModifiedBy=" + ((HostInstance)getOriginalObject()).getLastModifiedBy());
			if(((HostInstance)getOriginalObject()).getLastModifiedBy()!=null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			if (((HostInstance)getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((HostInstance)getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((HostInstance)getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((HostInstance)getOriginalObject()).getLocationTag());
				if(((HostInstance)getOriginalObject()).getLocationTag()!=null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((HostInstance)getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((HostInstance)getOriginalObject()).getSourceToken());
				if(((HostInstance)getOriginalObject()).getSourceToken()!=null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		} catch(Exception e) {
			// Any exception ends the scan. Every found value returns at once, so foundNotNullAttr
			// is still false here and the method reports no value.
			logger.error(e.toString(), e);
		}
		
		return foundNotNullAttr;
	}
}
