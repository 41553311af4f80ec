/*
 * Wraps an AixSoftwareComponent model object so it can be compared with another wrapped object.
 * Identity (equals, hashCode, toString) comes from the wrapped object's guid, and similarObject
 * matches on name alone. compareObject first lets the SoftwareComponentCompare superclass fill the
 * results, then adds the installState difference only when the other side is also an
 * AixSoftwareComponentCompare. A TwoDimensionalMap is passed through the calls, and a pair already
 * found in it gets an empty result instead of a fresh comparison. Most methods catch exceptions
 * and fall back to a default, so a missing or wrongly typed wrapped object yields false or no
 * difference rather than an error.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.AixSoftwareComponent;
import com.seldelor.platform.util.TwoDimensionalMap;

public class AixSoftwareComponentCompare extends SoftwareComponentCompare
{
  private static Logger logger = LogFactory.getLogger(AixSoftwareComponentCompare.class);
  /**
   * The wrapped model object, set by the constructor or setOriginalObject and read through
   * getOriginalObject by every comparison method.
   */
  private AixSoftwareComponent originalObject = null;

  public AixSoftwareComponentCompare(AixSoftwareComponent mo)
  {
    this.originalObject = mo;
  }

  public AixSoftwareComponentCompare()
  {
  }

  public void setOriginalObject(ModelObject mo)
  {
    // The cast throws ClassCastException here if mo is not an AixSoftwareComponent.
    this.originalObject = ((AixSoftwareComponent)mo);
  }

  public ModelObject getOriginalObject()
  {
    return this.originalObject;
  }

  public boolean equals(Object o)
  {
    try
    {
      ICompare thatObj = (ICompare)o;

      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();

      // Any ICompare wrapping an object with the same guid is equal, whatever its class; a failed
      // cast, null object or null guid is swallowed and gives false.
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception e)
    {
    }
    return false;
  }

  public int hashCode()
  {
    try
    {
      ModelObject thisOrig = getOriginalObject();

      // Hashes the same guid that equals compares; if it can't be read, the superclass hashCode is
      // used instead.
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e)
    {
    }
    return super.hashCode();
  }

  public String toString()
  {
    try
    {
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    }
    catch (Exception e)
    {
    }
    return super.toString();
  }

  public boolean similarObject(ICompare obj)
  {
    if (obj == null) {
      return false;
    }

    try {
      logger.debug("similarObject called for : " + 
        getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

    boolean notSimilar = false;

    if (!notSimilar) {
      logger.debug("attribute name: name");
    }
    if (!notSimilar){
    try {
      Object left = null; 
      Object right = null;

      if (((AixSoftwareComponent)getOriginalObject()).hasName())
      {
        left = ((AixSoftwareComponent)getOriginalObject()).getName();

        logger.debug("left=" + left);
      }
      // If obj wraps a different model type, this cast throws, the catch below sets notSimilar and
      // the objects are not similar.
      if (((AixSoftwareComponent)obj.getOriginalObject()).hasName())
      {
        right = ((AixSoftwareComponent)obj.getOriginalObject()).getName();

        logger.debug("right=" + right);
      }
      // A missing name on either side counts as not similar, so two objects both without a name
      // never match; names "x" and "x" match, "x" and "y" do not.
      if ((left == null) || (right == null)) {
        notSimilar = true;
      }
      else if (!left.equals(right)) {
        notSimilar = true;
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
      notSimilar = true;
    }

    logger.debug("notSimilar=" + notSimilar);
    }

    if (!notSimilar) {
      return true;
    }
    return false;
  }

  void compareAttribute_installState(AixSoftwareComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = ((AixSoftwareComponent)getOriginalObject()).hasInstallState();
      boolean right = ((AixSoftwareComponent)obj.getOriginalObject()).hasInstallState();

      // Four cases: neither side set records nothing; only one side set records its value with
      // null for the other; both set and different records both. Example: left 1, right 2 gives
      // installState → (1, 2).
      if ((!left) && (!right)) {
        return;
      }

      if ((!left) && (right)) {
        results.addNestedResults("installState", new PrimitiveCompareResults(null, Integer.valueOf(((AixSoftwareComponent)obj.getOriginalObject()).getInstallState())));

        return;
      }

      if ((left) && (!right)) {
        results.addNestedResults("installState", new PrimitiveCompareResults(Integer.valueOf(((AixSoftwareComponent)getOriginalObject()).getInstallState()), null));

        return;
      }

      if (((AixSoftwareComponent)getOriginalObject()).getInstallState() != ((AixSoftwareComponent)obj.getOriginalObject()).getInstallState()) {
        logger.debug("com.seldelor.comparison.topology.sys.AixSoftwareComponentCompare - Diff = installState");

        results.addNestedResults("installState", new PrimitiveCompareResults(Integer.valueOf(((AixSoftwareComponent)getOriginalObject()).getInstallState()), Integer.valueOf(((AixSoftwareComponent)obj.getOriginalObject()).getInstallState())));
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    // Starts with an empty map, so a top-level call never hits the already-compared shortcut.
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();

    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    try
    {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

    // The lookup key is this wrapper together with o.
    Object comparisonObject = refMap.get(this, o);

    if (comparisonObject != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");

      // o is not cast here, so any other ICompare gets this empty result as well, not only an
      // AixSoftwareComponentCompare.
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }

    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

    AixSoftwareComponentCompare obj = null;
    try
    {
      // If o is another ICompare type, the cast throws and only the superclass results are
      // returned, without installState.
      obj = (AixSoftwareComponentCompare)o;
    }
    catch (Exception ex)
    {
      return results;
    }

    compareAttribute_installState(obj, results, includeDynamic, includeDeep, refMap);

    return results;
  }

  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean foundNotNullAttr = false;

    getOriginalObject();

    logger.trace("hasNotNullAttr() - this original object: " + (AixSoftwareComponent)getOriginalObject());
    try
    {
      // Only installState is checked, so the result does not depend on includeDynamic or
      // includeDeep; any exception leaves the result false.
      if (!((AixSoftwareComponent)getOriginalObject()).hasInstallState()) {
        return foundNotNullAttr;
      }

      logger.trace("installState=" + ((AixSoftwareComponent)getOriginalObject()).getInstallState());

      foundNotNullAttr = true;

      logger.trace("installState is not null");

      return foundNotNullAttr;
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    return foundNotNullAttr;
  }
}
