package com.seldelor.comparison.provision.definition;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.provision.definition.Parameter;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ParameterCompare extends ICompare {
  private static Logger logger = LogFactory.getLogger(ParameterCompare.class);

  /**
   * Wraps the given parameter as the left side of every comparison made through this object.
   */
  public ParameterCompare(Parameter originalObject) {
    this.originalObject = originalObject;
  }
  /**
   * The original object has to be set through setOriginalObject before any comparison is made.
   */
  public ParameterCompare() {
    super();
  }

  private Parameter originalObject = null;	
  /**
   * The cast fails with a ClassCastException for any model object that is not a Parameter.
   */
  public void setOriginalObject(ModelObject mo) {
    originalObject = (Parameter)mo;
  }
  public ModelObject getOriginalObject() {
    return originalObject;
  }

  /**
   * Two wrappers are equal only when both original objects are present and have equal guids. Any
   * failure, including a null argument, a non-ICompare argument or a missing guid, makes the
   * result false rather than throwing.
   */
  public boolean equals(Object o) {
    // if two CollationObjects represent the same logical object 
    // they should have the same guid, so we are good!
    try {
      ICompare thatObj = (ICompare) o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    } catch (Exception e) {
      return false;
    }
  }
  /**
   * Kept consistent with equals: wrappers that are equal by guid give the same hash. If there is
   * no original object or guid, the identity hash is used instead.
   */
  public int hashCode() {
    // return the guid hash of the original ModelObject if we can, else revert to default
    try {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    } catch (Exception e) {
      return super.hashCode();
    }
  }
  /**
   * Falls back to the default identity string when the original object or its guid cannot be read.
   */
  public String toString() {
    try {
      return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    } catch (Exception e) {
      return super.toString();
    }
  }

  /**
   * Decides whether two parameters stand for the same logical item by comparing only the
   * identifying attributes owner, ownerType and name, in that order. The first mismatch stops the
   * later checks. Unlike the attribute comparisons below, a value that is absent on either side
   * counts as a mismatch here, so two parameters that both have no name are not similar.
   */
  public boolean similarObject(ICompare obj) {
    if (obj == null) {
      return false;
    }
    try {
      // This lookup is only for logging; an error here is logged and the comparison still goes
      // ahead.
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    boolean notSimilar = false;
    // compare primary identifier attributes only:  owner, ownerType, name
    // attribute name:  owner
    logger.debug("attribute name: owner");
    if (notSimilar == false) {
    // do a comparison
      try {
        Object left = null;
        Object right = null;
        if (((Parameter)getOriginalObject()).hasOwner()) {
          left = ((Parameter)getOriginalObject()).getOwner();
          logger.debug("left=" + left);
        }
        if (((Parameter)obj.getOriginalObject()).hasOwner()) {
          right = ((Parameter)obj.getOriginalObject()).getOwner();
          logger.debug("right=" + right);
        }
	// Absence on either side makes the pair not similar, even when both sides are absent.
	if (left != null && right != null) {
          if (left.equals(right)) {
            notSimilar = false;  // things match fine
          } else {
            notSimilar = true; // things don't match
          }
        } else { // one or both of the values are null, so they are not treated as equal
          notSimilar = true; // things don't match
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    // attribute name:  ownerType
    logger.debug("attribute name: ownerType");
    // Only reached with an effect while the owners matched; otherwise notSimilar is already true
    // and this block is skipped.
    if (notSimilar == false) {
    // do a comparison
      try {
        Object left = null;
        Object right = null;
        if (((Parameter)getOriginalObject()).hasOwnerType()) {
          left = ((Parameter)getOriginalObject()).getOwnerType();
          logger.debug("left=" + left);
        }
        if (((Parameter)obj.getOriginalObject()).hasOwnerType()) {
          right = ((Parameter)obj.getOriginalObject()).getOwnerType();
          logger.debug("right=" + right);
        }
	if (left != null && right != null) {
          if (left.equals(right)) {
            notSimilar = false;  // things match fine
          } else {
            notSimilar = true; // things don't match
          }
        } else { // one or both of the values are null, so they are not treated as equal
          notSimilar = true; // things don't match
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    // attribute name:  name
    logger.debug("attribute name: name");
    // The name is checked last, and only when owner and ownerType have both matched.
    if (notSimilar == false) {
    // do a comparison
      try {
        Object left = null;
        Object right = null;
        if (((Parameter)getOriginalObject()).hasName()) {
          left = ((Parameter)getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
        if (((Parameter)obj.getOriginalObject()).hasName()) {
          right = ((Parameter)obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }
	if (left != null && right != null) {
          if (left.equals(right)) {
            notSimilar = false;  // things match fine
          } else {
            notSimilar = true; // things don't match
          }
        } else { // one or both of the values are null, so they are not treated as equal
          notSimilar = true; // things don't match
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    // The result is true only when all three identifying attributes were present on both sides and
    // equal.
    if (notSimilar == false) {
      return true;
    } else {
      return false;
    }	
  }

  // attribute compare methods    
  void compareAttribute_name(ParameterCompare obj, ObjectCompareResults results, 
                             boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // Each compareAttribute method records a difference in results under the attribute name only
    // when the values differ. Both sides absent counts as equal and records nothing; absent on one
    // side records a result with null on that side. Any exception is logged and the attribute is
    // skipped, so one failing getter does not stop the rest of the comparison.
    try {
        Object left = null;
        Object right = null;
        if (((Parameter)getOriginalObject()).hasName()) {
          left = ((Parameter)getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
        if (((Parameter)obj.getOriginalObject()).hasName()) {
          right = ((Parameter)obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }
	// A value counts as absent either when the has-check is false or when the getter returns null.
	if (left != null || right != null) {
	  // not all null, so let's compare
          if (left == null) {
	    // right must be valid since if both are null, we wouldn't get here
	    results.addNestedResults("name", new PrimitiveCompareResults(null, right));
          } else if (right == null) {
	    // left must be valid
	    results.addNestedResults("name", new PrimitiveCompareResults(left, null));
	  } else if (left.equals(right)) {
            // both valid, and they match just fine
	  } else {
	    // there is a difference, let's record it
            logger.debug("com.seldelor.comparison.provision.definition.ParameterCompare" + " - Diff = name");
	    results.addNestedResults("name", new PrimitiveCompareResults(left, right));
	  }
        } else { // both are null, nothing to do 
          // both values are same  -- from both null
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  void compareAttribute_owner(ParameterCompare obj, ObjectCompareResults results, 
                             boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
        Object left = null;
        Object right = null;
        if (((Parameter)getOriginalObject()).hasOwner()) {
          left = ((Parameter)getOriginalObject()).getOwner();
          logger.debug("left=" + left);
        }
        if (((Parameter)obj.getOriginalObject()).hasOwner()) {
          right = ((Parameter)obj.getOriginalObject()).getOwner();
          logger.debug("right=" + right);
        }
	if (left != null || right != null) {
	  // not all null, so let's compare
          if (left == null) {
	    // right must be valid since if both are null, we wouldn't get here
	    results.addNestedResults("owner", new PrimitiveCompareResults(null, right));
          } else if (right == null) {
	    // left must be valid
	    results.addNestedResults("owner", new PrimitiveCompareResults(left, null));
	  } else if (left.equals(right)) {
            // both valid, and they match just fine
	  } else {
	    // there is a difference, let's record it
            logger.debug("com.seldelor.comparison.provision.definition.ParameterCompare" + " - Diff = owner");
	    results.addNestedResults("owner", new PrimitiveCompareResults(left, right));
	  }
        } else { // both are null, nothing to do 
          // both values are same  -- from both null
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  void compareAttribute_ownerType(ParameterCompare obj, ObjectCompareResults results, 
                             boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
        Object left = null;
        Object right = null;
        if (((Parameter)getOriginalObject()).hasOwnerType()) {
          left = ((Parameter)getOriginalObject()).getOwnerType();
          logger.debug("left=" + left);
        }
        if (((Parameter)obj.getOriginalObject()).hasOwnerType()) {
          right = ((Parameter)obj.getOriginalObject()).getOwnerType();
          logger.debug("right=" + right);
        }
	if (left != null || right != null) {
	  // not all null, so let's compare
          if (left == null) {
	    // right must be valid since if both are null, we wouldn't get here
	    results.addNestedResults("ownerType", new PrimitiveCompareResults(null, right));
          } else if (right == null) {
	    // left must be valid
	    results.addNestedResults("ownerType", new PrimitiveCompareResults(left, null));
	  } else if (left.equals(right)) {
            // both valid, and they match just fine
	  } else {
	    // there is a difference, let's record it
            logger.debug("com.seldelor.comparison.provision.definition.ParameterCompare" + " - Diff = ownerType");
	    results.addNestedResults("ownerType", new PrimitiveCompareResults(left, right));
	  }
        } else { // both are null, nothing to do 
          // both values are same  -- from both null
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  void compareAttribute_queryContext(ParameterCompare obj, ObjectCompareResults results, 
                             boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
        // For this attribute only the has-flags decide whether a value is present, since the
        // getter result is not tested for null. Values present on both sides are compared with ==,
        // not equals.
        boolean left = ((Parameter)getOriginalObject()).hasQueryContext();
        boolean right = ((Parameter)obj.getOriginalObject()).hasQueryContext();
	if (left || right) {
          // at least one is not null
          if (!left) {
	    // right must be valid since if both are null, we wouldn't get here
	    results.addNestedResults("queryContext", new PrimitiveCompareResults(null, ((Parameter)obj.getOriginalObject()).getQueryContext()));
          } else if (!right) {
	    // left must be valid
	    results.addNestedResults("queryContext", new PrimitiveCompareResults(((Parameter)getOriginalObject()).getQueryContext(), null));
	  } else if (((Parameter)getOriginalObject()).getQueryContext() == ((Parameter)obj.getOriginalObject()).getQueryContext()) {
            // both valid, and they match just fine
	  } else {
	    // there is a difference, let's record it
            logger.debug("com.seldelor.comparison.provision.definition.ParameterCompare" + " - Diff = queryContext");
	    results.addNestedResults("queryContext", new PrimitiveCompareResults(((Parameter)getOriginalObject()).getQueryContext(), ((Parameter)obj.getOriginalObject()).getQueryContext()));
	  }
        } else { // both are null, nothing to do 
          // both values are same  -- from both null
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  void compareAttribute_value(ParameterCompare obj, ObjectCompareResults results, 
                             boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
        Object left = null;
        Object right = null;
        if (((Parameter)getOriginalObject()).hasValue()) {
          left = ((Parameter)getOriginalObject()).getValue();
          logger.debug("left=" + left);
        }
        if (((Parameter)obj.getOriginalObject()).hasValue()) {
          right = ((Parameter)obj.getOriginalObject()).getValue();
          logger.debug("right=" + right);
        }
	if (left != null || right != null) {
	  // not all null, so let's compare
          if (left == null) {
	    // right must be valid since if both are null, we wouldn't get here
	    results.addNestedResults("value", new PrimitiveCompareResults(null, right));
          } else if (right == null) {
	    // left must be valid
	    results.addNestedResults("value", new PrimitiveCompareResults(left, null));
	  } else if (left.equals(right)) {
            // both valid, and they match just fine
	  } else {
	    // there is a difference, let's record it
            logger.debug("com.seldelor.comparison.provision.definition.ParameterCompare" + " - Diff = value");
	    results.addNestedResults("value", new PrimitiveCompareResults(left, right));
	  }
        } else { // both are null, nothing to do 
          // both values are same  -- from both null
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  void compareAttribute_valueType(ParameterCompare obj, ObjectCompareResults results, 
                             boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
        // Presence comes from the has-flags alone, and values present on both sides are compared
        // with ==.
        boolean left = ((Parameter)getOriginalObject()).hasValueType();
        boolean right = ((Parameter)obj.getOriginalObject()).hasValueType();
	if (left || right) {
          // at least one is not null
          if (!left) {
	    // right must be valid since if both are null, we wouldn't get here
	    results.addNestedResults("valueType", new PrimitiveCompareResults(null, ((Parameter)obj.getOriginalObject()).getValueType()));
          } else if (!right) {
	    // left must be valid
	    results.addNestedResults("valueType", new PrimitiveCompareResults(((Parameter)getOriginalObject()).getValueType(), null));
	  } else if (((Parameter)getOriginalObject()).getValueType() == ((Parameter)obj.getOriginalObject()).getValueType()) {
            // both valid, and they match just fine
	  } else {
	    // there is a difference, let's record it
            logger.debug("com.seldelor.comparison.provision.definition.ParameterCompare" + " - Diff = valueType");
	    results.addNestedResults("valueType", new PrimitiveCompareResults(((Parameter)getOriginalObject()).getValueType(), ((Parameter)obj.getOriginalObject()).getValueType()));
	  }
        } else { // both are null, nothing to do 
          // both values are same  -- from both null
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  void compareAttribute_XA(ParameterCompare obj, ObjectCompareResults results, 
                             boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
        // Presence comes from the has-flags alone, and values present on both sides are compared
        // with ==.
        boolean left = ((Parameter)getOriginalObject()).hasXA();
        boolean right = ((Parameter)obj.getOriginalObject()).hasXA();
	if (left || right) {
          // at least one is not null
          if (!left) {
	    // right must be valid since if both are null, we wouldn't get here
	    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((Parameter)obj.getOriginalObject()).getXA()));
          } else if (!right) {
	    // left must be valid
	    results.addNestedResults("XA", new PrimitiveCompareResults(((Parameter)getOriginalObject()).getXA(), null));
	  } else if (String.valueOf(((Parameter)getOriginalObject()).getXA()).equals(String.valueOf(((Parameter)obj.getOriginalObject()).getXA()))) {
            // both valid, and they match just fine
	  } else {
	    // there is a difference, let's record it
            logger.debug("com.seldelor.comparison.provision.definition.ParameterCompare" + " - Diff = XA");
	    results.addNestedResults("XA", new PrimitiveCompareResults(((Parameter)getOriginalObject()).getXA(), ((Parameter)obj.getOriginalObject()).getXA()));
	  }
        } else { // both are null, nothing to do 
          // both values are same  -- from both null
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  void compareAttribute_XD(ParameterCompare obj, ObjectCompareResults results, 
                             boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
        // Presence comes from the has-flags alone, and values present on both sides are compared
        // with ==.
        boolean left = ((Parameter)getOriginalObject()).hasXD();
        boolean right = ((Parameter)obj.getOriginalObject()).hasXD();
	if (left || right) {
          // at least one is not null
          if (!left) {
	    // right must be valid since if both are null, we wouldn't get here
	    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((Parameter)obj.getOriginalObject()).getXD()));
          } else if (!right) {
	    // left must be valid
	    results.addNestedResults("XD", new PrimitiveCompareResults(((Parameter)getOriginalObject()).getXD(), null));
	  } else if (String.valueOf(((Parameter)getOriginalObject()).getXD()).equals(String.valueOf(((Parameter)obj.getOriginalObject()).getXD()))) {
            // both valid, and they match just fine
	  } else {
	    // there is a difference, let's record it
            logger.debug("com.seldelor.comparison.provision.definition.ParameterCompare" + " - Diff = XD");
	    results.addNestedResults("XD", new PrimitiveCompareResults(((Parameter)getOriginalObject()).getXD(), ((Parameter)obj.getOriginalObject()).getXD()));
	  }
        } else { // both are null, nothing to do 
          // both values are same  -- from both null
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  void compareAttribute_addressScope(ParameterCompare obj, ObjectCompareResults results, 
                             boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
        Object left = null;
        Object right = null;
        if (((Parameter)getOriginalObject()).hasAddressScope()) {
          left = ((Parameter)getOriginalObject()).getAddressScope();
          logger.debug("left=" + left);
        }
        if (((Parameter)obj.getOriginalObject()).hasAddressScope()) {
          right = ((Parameter)obj.getOriginalObject()).getAddressScope();
          logger.debug("right=" + right);
        }
	if (left != null || right != null) {
	  // not all null, so let's compare
          if (left == null) {
	    // right must be valid since if both are null, we wouldn't get here
	    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
          } else if (right == null) {
	    // left must be valid
	    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
	  } else if (left.equals(right)) {
            // both valid, and they match just fine
	  } else {
	    // there is a difference, let's record it
            logger.debug("com.seldelor.comparison.provision.definition.ParameterCompare" + " - Diff = addressScope");
	    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
	  }
        } else { // both are null, nothing to do 
          // both values are same  -- from both null
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  void compareAttribute_adminState(ParameterCompare obj, ObjectCompareResults results, 
                             boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
        // Presence comes from the has-flags alone, and values present on both sides are compared
        // with ==.
        boolean left = ((Parameter)getOriginalObject()).hasAdminState();
        boolean right = ((Parameter)obj.getOriginalObject()).hasAdminState();
	if (left || right) {
          // at least one is not null
          if (!left) {
	    // right must be valid since if both are null, we wouldn't get here
	    results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((Parameter)obj.getOriginalObject()).getAdminState()));
          } else if (!right) {
	    // left must be valid
	    results.addNestedResults("adminState", new PrimitiveCompareResults(((Parameter)getOriginalObject()).getAdminState(), null));
	  } else if (((Parameter)getOriginalObject()).getAdminState() == ((Parameter)obj.getOriginalObject()).getAdminState()) {
            // both valid, and they match just fine
	  } else {
	    // there is a difference, let's record it
            logger.debug("com.seldelor.comparison.provision.definition.ParameterCompare" + " - Diff = adminState");
	    results.addNestedResults("adminState", new PrimitiveCompareResults(((Parameter)getOriginalObject()).getAdminState(), ((Parameter)obj.getOriginalObject()).getAdminState()));
	  }
        } else { // both are null, nothing to do 
          // both values are same  -- from both null
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  void compareAttribute_bidiFlag(ParameterCompare obj, ObjectCompareResults results, 
                             boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
        // Presence comes from the has-flags alone, and values present on both sides are compared
        // with ==.
        boolean left = ((Parameter)getOriginalObject()).hasBidiFlag();
        boolean right = ((Parameter)obj.getOriginalObject()).hasBidiFlag();
	if (left || right) {
          // at least one is not null
          if (!left) {
	    // right must be valid since if both are null, we wouldn't get here
	    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((Parameter)obj.getOriginalObject()).getBidiFlag()));
          } else if (!right) {
	    // left must be valid
	    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Parameter)getOriginalObject()).getBidiFlag(), null));
	  } else if (((Parameter)getOriginalObject()).getBidiFlag() == ((Parameter)obj.getOriginalObject()).getBidiFlag()) {
            // both valid, and they match just fine
	  } else {
	    // there is a difference, let's record it
            logger.debug("com.seldelor.comparison.provision.definition.ParameterCompare" + " - Diff = bidiFlag");
	    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Parameter)getOriginalObject()).getBidiFlag(), ((Parameter)obj.getOriginalObject()).getBidiFlag()));
	  }
        } else { // both are null, nothing to do 
          // both values are same  -- from both null
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  void compareAttribute_bidiFormat(ParameterCompare obj, ObjectCompareResults results, 
                             boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
        Object left = null;
        Object right = null;
        if (((Parameter)getOriginalObject()).hasBidiFormat()) {
          left = ((Parameter)getOriginalObject()).getBidiFormat();
          logger.debug("left=" + left);
        }
        if (((Parameter)obj.getOriginalObject()).hasBidiFormat()) {
          right = ((Parameter)obj.getOriginalObject()).getBidiFormat();
          logger.debug("right=" + right);
        }
	if (left != null || right != null) {
	  // not all null, so let's compare
          if (left == null) {
	    // right must be valid since if both are null, we wouldn't get here
	    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
          } else if (right == null) {
	    // left must be valid
	    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
	  } else if (left.equals(right)) {
            // both valid, and they match just fine
	  } else {
	    // there is a difference, let's record it
            logger.debug("com.seldelor.comparison.provision.definition.ParameterCompare" + " - Diff = bidiFormat");
	    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
	  }
        } else { // both are null, nothing to do 
          // both values are same  -- from both null
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  void compareAttribute_cmdbSource(ParameterCompare obj, ObjectCompareResults results, 
                             boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
        Object left = null;
        Object right = null;
        if (((Parameter)getOriginalObject()).hasCmdbSource()) {
          left = ((Parameter)getOriginalObject()).getCmdbSource();
          logger.debug("left=" + left);
        }
        if (((Parameter)obj.getOriginalObject()).hasCmdbSource()) {
          right = ((Parameter)obj.getOriginalObject()).getCmdbSource();
          logger.debug("right=" + right);
        }
	if (left != null || right != null) {
	  // not all null, so let's compare
          if (left == null) {
	    // right must be valid since if both are null, we wouldn't get here
	    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
          } else if (right == null) {
	    // left must be valid
	    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
	  } else if (left.equals(right)) {
            // both valid, and they match just fine
	  } else {
	    // there is a difference, let's record it
            logger.debug("com.seldelor.comparison.provision.definition.ParameterCompare" + " - Diff = cmdbSource");
	    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
	  }
        } else { // both are null, nothing to do 
          // both values are same  -- from both null
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  void compareAttribute_createdBy(ParameterCompare obj, ObjectCompareResults results, 
                             boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
        Object left = null;
        Object right = null;
        // There is no has-check for createdBy, so the getter is called on both sides directly, and
        // a null return counts as absent.
        left = ((Parameter)getOriginalObject()).getCreatedBy();
        logger.debug("left=" + left);
        right = ((Parameter)obj.getOriginalObject()).getCreatedBy();
        logger.debug("right=" + right);
	if (left != null || right != null) {
	  // not all null, so let's compare
          if (left == null) {
	    // right must be valid since if both are null, we wouldn't get here
	    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
          } else if (right == null) {
	    // left must be valid
	    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
	  } else if (left.equals(right)) {
            // both valid, and they match just fine
	  } else {
	    // there is a difference, let's record it
            logger.debug("com.seldelor.comparison.provision.definition.ParameterCompare" + " - Diff = createdBy");
	    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
	  }
        } else { // both are null, nothing to do 
          // both values are same  -- from both null
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  void compareAttribute_description(ParameterCompare obj, ObjectCompareResults results, 
                             boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
        Object left = null;
        Object right = null;
        if (((Parameter)getOriginalObject()).hasDescription()) {
          left = ((Parameter)getOriginalObject()).getDescription();
          logger.debug("left=" + left);
        }
        if (((Parameter)obj.getOriginalObject()).hasDescription()) {
          right = ((Parameter)obj.getOriginalObject()).getDescription();
          logger.debug("right=" + right);
        }
	if (left != null || right != null) {
	  // not all null, so let's compare
          if (left == null) {
	    // right must be valid since if both are null, we wouldn't get here
	    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
          } else if (right == null) {
	    // left must be valid
	    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
	  } else if (left.equals(right)) {
            // both valid, and they match just fine
	  } else {
	    // there is a difference, let's record it
            logger.debug("com.seldelor.comparison.provision.definition.ParameterCompare" + " - Diff = description");
	    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
	  }
        } else { // both are null, nothing to do 
          // both values are same  -- from both null
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  void compareAttribute_hierarchyDomain(ParameterCompare obj, ObjectCompareResults results, 
                             boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
        Object left = null;
        Object right = null;
        if (((Parameter)getOriginalObject()).hasHierarchyDomain()) {
          left = ((Parameter)getOriginalObject()).getHierarchyDomain();
          logger.debug("left=" + left);
        }
        if (((Parameter)obj.getOriginalObject()).hasHierarchyDomain()) {
          right = ((Parameter)obj.getOriginalObject()).getHierarchyDomain();
          logger.debug("right=" + right);
        }
	if (left != null || right != null) {
	  // not all null, so let's compare
          if (left == null) {
	    // right must be valid since if both are null, we wouldn't get here
	    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
          } else if (right == null) {
	    // left must be valid
	    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
	  } else if (left.equals(right)) {
            // both valid, and they match just fine
	  } else {
	    // there is a difference, let's record it
            logger.debug("com.seldelor.comparison.provision.definition.ParameterCompare" + " - Diff = hierarchyDomain");
	    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
	  }
        } else { // both are null, nothing to do 
          // both values are same  -- from both null
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  void compareAttribute_hierarchyType(ParameterCompare obj, ObjectCompareResults results, 
                             boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
        Object left = null;
        Object right = null;
        if (((Parameter)getOriginalObject()).hasHierarchyType()) {
          left = ((Parameter)getOriginalObject()).getHierarchyType();
          logger.debug("left=" + left);
        }
        if (((Parameter)obj.getOriginalObject()).hasHierarchyType()) {
          right = ((Parameter)obj.getOriginalObject()).getHierarchyType();
          logger.debug("right=" + right);
        }
	if (left != null || right != null) {
	  // not all null, so let's compare
          if (left == null) {
	    // right must be valid since if both are null, we wouldn't get here
	    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
          } else if (right == null) {
	    // left must be valid
	    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
	  } else if (left.equals(right)) {
            // both valid, and they match just fine
	  } else {
	    // there is a difference, let's record it
            logger.debug("com.seldelor.comparison.provision.definition.ParameterCompare" + " - Diff = hierarchyType");
	    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
	  }
        } else { // both are null, nothing to do 
          // both values are same  -- from both null
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  void compareAttribute_label(ParameterCompare obj, ObjectCompareResults results, 
                             boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
        Object left = null;
        Object right = null;
        if (((Parameter)getOriginalObject()).hasLabel()) {
          left = ((Parameter)getOriginalObject()).getLabel();
          logger.debug("left=" + left);
        }
        if (((Parameter)obj.getOriginalObject()).hasLabel()) {
          right = ((Parameter)obj.getOriginalObject()).getLabel();
          logger.debug("right=" + right);
        }
	if (left != null || right != null) {
	  // not all null, so let's compare
          if (left == null) {
	    // right must be valid since if both are null, we wouldn't get here
	    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
          } else if (right == null) {
	    // left must be valid
	    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
	  } else if (left.equals(right)) {
            // both valid, and they match just fine
	  } else {
	    // there is a difference, let's record it
            logger.debug("com.seldelor.comparison.provision.definition.ParameterCompare" + " - Diff = label");
	    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
	  }
        } else { // both are null, nothing to do 
          // both values are same  -- from both null
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  void compareAttribute_lastModifiedBy(ParameterCompare obj, ObjectCompareResults results, 
                             boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
        Object left = null;
        Object right = null;
        // There is no has-check for lastModifiedBy, so the getter is called on both sides
        // directly, and a null return counts as absent.
        left = ((Parameter)getOriginalObject()).getLastModifiedBy();
        logger.debug("left=" + left);
        right = ((Parameter)obj.getOriginalObject()).getLastModifiedBy();
        logger.debug("right=" + right);
	if (left != null || right != null) {
	  // not all null, so let's compare
          if (left == null) {
	    // right must be valid since if both are null, we wouldn't get here
	    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
          } else if (right == null) {
	    // left must be valid
	    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
	  } else if (left.equals(right)) {
            // both valid, and they match just fine
	  } else {
	    // there is a difference, let's record it
            logger.debug("com.seldelor.comparison.provision.definition.ParameterCompare" + " - Diff = lastModifiedBy");
	    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
	  }
        } else { // both are null, nothing to do 
          // both values are same  -- from both null
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Left empty on purpose, so a difference in lastModifiedTime never appears in the comparison
   * results.
   */
  void compareAttribute_lastModifiedTime(ParameterCompare obj, ObjectCompareResults results, 
                             boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // lastModifiedTime is not compared
  }
  void compareAttribute_lastStoredTime(ParameterCompare obj, ObjectCompareResults results, 
                             boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
        // Presence comes from the has-flags alone, and values present on both sides are compared
        // with ==.
        boolean left = ((Parameter)getOriginalObject()).hasLastStoredTime();
        boolean right = ((Parameter)obj.getOriginalObject()).hasLastStoredTime();
	if (left || right) {
          // at least one is not null
          if (!left) {
	    // right must be valid since if both are null, we wouldn't get here
	    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((Parameter)obj.getOriginalObject()).getLastStoredTime()));
          } else if (!right) {
	    // left must be valid
	    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((Parameter)getOriginalObject()).getLastStoredTime(), null));
	  } else if (((Parameter)getOriginalObject()).getLastStoredTime() == ((Parameter)obj.getOriginalObject()).getLastStoredTime()) {
            // both valid, and they match just fine
	  } else {
	    // there is a difference, let's record it
            logger.debug("com.seldelor.comparison.provision.definition.ParameterCompare" + " - Diff = lastStoredTime");
	    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((Parameter)getOriginalObject()).getLastStoredTime(), ((Parameter)obj.getOriginalObject()).getLastStoredTime()));
	  }
        } else { // both are null, nothing to do 
          // both values are same  -- from both null
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  void compareAttribute_locationTag(ParameterCompare obj, ObjectCompareResults results, 
                             boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
        Object left = null;
        Object right = null;
        if (((Parameter)getOriginalObject()).hasLocationTag()) {
          left = ((Parameter)getOriginalObject()).getLocationTag();
          logger.debug("left=" + left);
        }
        if (((Parameter)obj.getOriginalObject()).hasLocationTag()) {
          right = ((Parameter)obj.getOriginalObject()).getLocationTag();
          logger.debug("right=" + right);
        }
	if (left != null || right != null) {
	  // not all null, so let's compare
          if (left == null) {
	    // right must be valid since if both are null, we wouldn't get here
	    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
          } else if (right == null) {
	    // left must be valid
	    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
	  } else if (left.equals(right)) {
            // both valid, and they match just fine
	  } else {
	    // there is a difference, let's record it
            logger.debug("com.seldelor.comparison.provision.definition.ParameterCompare" + " - Diff = locationTag");
	    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
	  }
        } else { // both are null, nothing to do 
          // both values are same  -- from both null
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  void compareAttribute_sourceToken(ParameterCompare obj, ObjectCompareResults results, 
                             boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
        Object left = null;
        Object right = null;
        if (((Parameter)getOriginalObject()).hasSourceToken()) {
          left = ((Parameter)getOriginalObject()).getSourceToken();
          logger.debug("left=" + left);
        }
        if (((Parameter)obj.getOriginalObject()).hasSourceToken()) {
          right = ((Parameter)obj.getOriginalObject()).getSourceToken();
          logger.debug("right=" + right);
        }
	if (left != null || right != null) {
	  // not all null, so let's compare
          if (left == null) {
	    // right must be valid since if both are null, we wouldn't get here
	    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
          } else if (right == null) {
	    // left must be valid
	    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
	  } else if (left.equals(right)) {
            // both valid, and they match just fine
	  } else {
	    // there is a difference, let's record it
            logger.debug("com.seldelor.comparison.provision.definition.ParameterCompare" + " - Diff = sourceToken");
	    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
	  }
        } else { // both are null, nothing to do 
          // both values are same  -- from both null
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Starts a comparison with a fresh pair cache, so no earlier comparison can cut this one short.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  /**
   * Compares every known attribute of the two parameters and collects the differences as nested
   * results keyed by attribute name. refMap is shared with any nested comparisons and holds one
   * results object for each pair already visited. includeDynamic and includeDeep are passed
   * through to every attribute method unchanged.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // get actual object - interface names
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    String leftActualClassName, rightActualClassName;
    // The interface names, not the concrete class names, are used for the debug output, so the two
    // sides can be told apart by model type.
    Class leftInter = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject);
    Class rightInter = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject);
    leftActualClassName = leftInter.getName();
    rightActualClassName = rightInter.getName();
    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + 
                      "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // The pair cache is checked before any attributes are loaded or compared, so a pair that is
    // reached again (for example through cyclic references during a deep comparison) returns at
    // once with an empty result instead of recursing forever.
    if (refMap.get(this, o) != null) {
      // we have compared this and o already, the result is in refMap 
      logger.debug("this " + this + " and o " + o + " have been compared already");
      // The returned result is a new, empty one for the same two objects, not the one cached in
      // refMap, so any differences already recorded for this pair are not repeated here.
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    // make a call to load any attributes not there already
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    
    ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    // The results object is stored in refMap before any attribute is compared, so a nested
    // comparison that comes back to this same pair finds it in the cache and stops there.
    refMap.put(this, o, results); // this vs o
    // do the comparison of the two objects

    ParameterCompare obj;
    // If the other wrapper is not a ParameterCompare, the empty results that were already cached
    // are returned.
    try {
      obj = (ParameterCompare) o;  
    } catch (Exception ex) {
      // o is not of class ParameterCompare, nothing to compare
      return results;
    }

    // compare individual attributes

    // static attributes
    // attribute name: name
    compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
    // attribute name: owner
    compareAttribute_owner(obj, results, includeDynamic, includeDeep, refMap);
    // attribute name: ownerType
    compareAttribute_ownerType(obj, results, includeDynamic, includeDeep, refMap);
    // attribute name: queryContext
    compareAttribute_queryContext(obj, results, includeDynamic, includeDeep, refMap);
    // attribute name: value
    compareAttribute_value(obj, results, includeDynamic, includeDeep, refMap);
    // attribute name: valueType
    compareAttribute_valueType(obj, results, includeDynamic, includeDeep, refMap);
    // attribute name: XA
    compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
    // attribute name: XD
    compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
    // attribute name: addressScope
    compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
    // attribute name: adminState
    compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
    // attribute name: bidiFlag
    compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
    // attribute name: bidiFormat
    compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
    // attribute name: cmdbSource
    compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
    // attribute name: createdBy
    compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
    // attribute name: description
    compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
    // attribute name: hierarchyDomain
    compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
    // attribute name: hierarchyType
    compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
    // attribute name: label
    compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
    // attribute name: lastModifiedBy
    compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
    // attribute name: lastModifiedTime
    compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
    // attribute name: lastStoredTime
    compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
    // attribute name: locationTag
    compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
    // attribute name: sourceToken
    compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
    return results;
  }

  /**
   * Returns true as soon as any attribute holds a value, checking them in the same order as
   * compareObject. For attributes that have only a has-check, the flag alone is enough. For the
   * others the getter must also return non-null. lastModifiedTime is never checked. If any getter
   * throws, the error is logged and the result found so far, which is false, is returned.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;
    ModelObject thisOriginalObject = getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (Parameter)getOriginalObject());
    try {
      // static attributes
      // attribute name: name
      if (((Parameter)getOriginalObject()).hasName()) {
        logger.trace("name=" + ((Parameter)getOriginalObject()).getName());
        if (((Parameter)getOriginalObject()).getName() != null) { 
          foundNotNullAttr = true; 
          logger.trace("name is not null");
          return foundNotNullAttr; 
	}
      }
      // attribute name: owner
      if (((Parameter)getOriginalObject()).hasOwner()) {
        logger.trace("owner=" + ((Parameter)getOriginalObject()).getOwner());
        if (((Parameter)getOriginalObject()).getOwner() != null) { 
          foundNotNullAttr = true; 
          logger.trace("owner is not null");
          return foundNotNullAttr; 
	}
      }
      // attribute name: ownerType
      if (((Parameter)getOriginalObject()).hasOwnerType()) {
        logger.trace("ownerType=" + ((Parameter)getOriginalObject()).getOwnerType());
        if (((Parameter)getOriginalObject()).getOwnerType() != null) { 
          foundNotNullAttr = true; 
          logger.trace("ownerType is not null");
          return foundNotNullAttr; 
	}
      }
      // attribute name: queryContext
      if (((Parameter)getOriginalObject()).hasQueryContext()) {
        logger.trace("queryContext=" + ((Parameter)getOriginalObject()).getQueryContext());
        // primitive type, all set
        foundNotNullAttr = true; 
        logger.trace("queryContext is not null");
        return foundNotNullAttr; 
      }
      // attribute name: value
      if (((Parameter)getOriginalObject()).hasValue()) {
        logger.trace("value=" + ((Parameter)getOriginalObject()).getValue());
        if (((Parameter)getOriginalObject()).getValue() != null) { 
          foundNotNullAttr = true; 
          logger.trace("value is not null");
          return foundNotNullAttr; 
	}
      }
      // attribute name: valueType
      if (((Parameter)getOriginalObject()).hasValueType()) {
        logger.trace("valueType=" + ((Parameter)getOriginalObject()).getValueType());
        // primitive type, all set
        foundNotNullAttr = true; 
        logger.trace("valueType is not null");
        return foundNotNullAttr; 
      }
      // attribute name: XA
      if (((Parameter)getOriginalObject()).hasXA()) {
        logger.trace("XA=" + ((Parameter)getOriginalObject()).getXA());
        if (((Parameter)getOriginalObject()).getXA() != null) { 
          foundNotNullAttr = true; 
          logger.trace("XA is not null");
          return foundNotNullAttr; 
	}
      }
      // attribute name: XD
      if (((Parameter)getOriginalObject()).hasXD()) {
        logger.trace("XD=" + ((Parameter)getOriginalObject()).getXD());
        if (((Parameter)getOriginalObject()).getXD() != null) { 
          foundNotNullAttr = true; 
          logger.trace("XD is not null");
          return foundNotNullAttr; 
	}
      }
      // attribute name: addressScope
      if (((Parameter)getOriginalObject()).hasAddressScope()) {
        logger.trace("addressScope=" + ((Parameter)getOriginalObject()).getAddressScope());
        if (((Parameter)getOriginalObject()).getAddressScope() != null) { 
          foundNotNullAttr = true; 
          logger.trace("addressScope is not null");
          return foundNotNullAttr; 
	}
      }
      // attribute name: adminState
      if (((Parameter)getOriginalObject()).hasAdminState()) {
        logger.trace("adminState=" + ((Parameter)getOriginalObject()).getAdminState());
        // primitive type, all set
        foundNotNullAttr = true; 
        logger.trace("adminState is not null");
        return foundNotNullAttr; 
      }
      // attribute name: bidiFlag
      if (((Parameter)getOriginalObject()).hasBidiFlag()) {
        logger.trace("bidiFlag=" + ((Parameter)getOriginalObject()).getBidiFlag());
        // primitive type, all set
        foundNotNullAttr = true; 
        logger.trace("bidiFlag is not null");
        return foundNotNullAttr; 
      }
      // attribute name: bidiFormat
      if (((Parameter)getOriginalObject()).hasBidiFormat()) {
        logger.trace("bidiFormat=" + ((Parameter)getOriginalObject()).getBidiFormat());
        if (((Parameter)getOriginalObject()).getBidiFormat() != null) { 
          foundNotNullAttr = true; 
          logger.trace("bidiFormat is not null");
          return foundNotNullAttr; 
	}
      }
      // attribute name: cmdbSource
      if (((Parameter)getOriginalObject()).hasCmdbSource()) {
        logger.trace("cmdbSource=" + ((Parameter)getOriginalObject()).getCmdbSource());
        if (((Parameter)getOriginalObject()).getCmdbSource() != null) { 
          foundNotNullAttr = true; 
          logger.trace("cmdbSource is not null");
          return foundNotNullAttr; 
	}
      }
      // attribute name: createdBy
      logger.trace("createdBy=" + ((Parameter)getOriginalObject()).getCreatedBy());
      if (((Parameter)getOriginalObject()).getCreatedBy() != null) { 
        foundNotNullAttr = true; 
        logger.trace("createdBy is not null");
        return foundNotNullAttr; 
      }
      // attribute name: description
      if (((Parameter)getOriginalObject()).hasDescription()) {
        logger.trace("description=" + ((Parameter)getOriginalObject()).getDescription());
        if (((Parameter)getOriginalObject()).getDescription() != null) { 
          foundNotNullAttr = true; 
          logger.trace("description is not null");
          return foundNotNullAttr; 
	}
      }
      // attribute name: hierarchyDomain
      if (((Parameter)getOriginalObject()).hasHierarchyDomain()) {
        logger.trace("hierarchyDomain=" + ((Parameter)getOriginalObject()).getHierarchyDomain());
        if (((Parameter)getOriginalObject()).getHierarchyDomain() != null) { 
          foundNotNullAttr = true; 
          logger.trace("hierarchyDomain is not null");
          return foundNotNullAttr; 
	}
      }
      // attribute name: hierarchyType
      if (((Parameter)getOriginalObject()).hasHierarchyType()) {
        logger.trace("hierarchyType=" + ((Parameter)getOriginalObject()).getHierarchyType());
        if (((Parameter)getOriginalObject()).getHierarchyType() != null) { 
          foundNotNullAttr = true; 
          logger.trace("hierarchyType is not null");
          return foundNotNullAttr; 
	}
      }
      // attribute name: label
      if (((Parameter)getOriginalObject()).hasLabel()) {
        logger.trace("label=" + ((Parameter)getOriginalObject()).getLabel());
        if (((Parameter)getOriginalObject()).getLabel() != null) { 
          foundNotNullAttr = true; 
          logger.trace("label is not null");
          return foundNotNullAttr; 
	}
      }
      // attribute name: lastModifiedBy
      logger.trace("lastModifiedBy=" + ((Parameter)getOriginalObject()).getLastModifiedBy());
      if (((Parameter)getOriginalObject()).getLastModifiedBy() != null) { 
        foundNotNullAttr = true; 
        logger.trace("lastModifiedBy is not null");
        return foundNotNullAttr; 
      }
      // attribute name: lastStoredTime
      if (((Parameter)getOriginalObject()).hasLastStoredTime()) {
        logger.trace("lastStoredTime=" + ((Parameter)getOriginalObject()).getLastStoredTime());
        // primitive type, all set
        foundNotNullAttr = true; 
        logger.trace("lastStoredTime is not null");
        return foundNotNullAttr; 
      }
      // attribute name: locationTag
      if (((Parameter)getOriginalObject()).hasLocationTag()) {
        logger.trace("locationTag=" + ((Parameter)getOriginalObject()).getLocationTag());
        if (((Parameter)getOriginalObject()).getLocationTag() != null) { 
          foundNotNullAttr = true; 
          logger.trace("locationTag is not null");
          return foundNotNullAttr; 
	}
      }
      // attribute name: sourceToken
      if (((Parameter)getOriginalObject()).hasSourceToken()) {
        logger.trace("sourceToken=" + ((Parameter)getOriginalObject()).getSourceToken());
        if (((Parameter)getOriginalObject()).getSourceToken() != null) { 
          foundNotNullAttr = true; 
          logger.trace("sourceToken is not null");
          return foundNotNullAttr; 
	}
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // Reached only when no attribute was set, or when a check threw before any value was found.
    return foundNotNullAttr;
  }  
}
