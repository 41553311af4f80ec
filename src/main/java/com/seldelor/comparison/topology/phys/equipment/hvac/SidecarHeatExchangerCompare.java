/*
 * Wraps a sidecar heat exchanger model object so the comparison framework can test it against
 * another ICompare wrapper. equals, hashCode and toString are keyed on the wrapped object's guid.
 * similarObject tries attribute groups in turn and stops at the first that matches. compareObject
 * delegates attribute comparison to HVACEquipmentCompare and returns an empty result when the pair
 * is already in the supplied TwoDimensionalMap. The wrapped object has to be set, by constructor
 * or setOriginalObject, before these methods are called, since each one reads it through
 * getOriginalObject.
 */
package com.seldelor.comparison.topology.phys.equipment.hvac;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.equipment.hvac.SidecarHeatExchanger;
import com.seldelor.platform.util.TwoDimensionalMap;

public class SidecarHeatExchangerCompare extends HVACEquipmentCompare {
  private static Logger logger = LogFactory.getLogger(SidecarHeatExchangerCompare.class);
  /**
   * Null after the no-argument constructor; setOriginalObject must fill it before comparisons, or
   * each similarity step throws on it and counts as a mismatch.
   */
  private SidecarHeatExchanger originalObject = null;

  public SidecarHeatExchangerCompare(SidecarHeatExchanger originalObject) {
    this.originalObject = originalObject;
  }

  public SidecarHeatExchangerCompare() {
  }

  /**
   * A ModelObject that is not a SidecarHeatExchanger fails this cast with ClassCastException,
   * which is not caught here.
   */
  public void setOriginalObject(ModelObject mo) {
    this.originalObject = (SidecarHeatExchanger) mo;
  }

  public ModelObject getOriginalObject() {
    return this.originalObject;
  }

  /**
   * Equality ignores the wrapper class and compares only guids, so wrappers of different equipment
   * types with the same guid are equal; any exception, including from a non-ICompare or null
   * argument, yields false.
   */
  public boolean equals(final Object o) {
    try {
      ICompare thatObj = (ICompare) o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();

      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception e) {
    }
    return false;
  }

  /**
   * Uses the guid's hash so that equal wrappers hash alike; without an original or guid it falls
   * back to the parent's hashCode.
   */
  public int hashCode() {
    try {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e) {
    }
    return super.hashCode();
  }

  public String toString() {
    try {
      // Only a null original throws here; a null guid is concatenated as the text "null".
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    }
    catch (Exception e) {
    }
    return super.toString();
  }

  // Similar when any one group matches: assetTag; model + manufacturer + serialNumber;
  // systemBoardUUID; managedSystemName.
  public boolean similarObject(ICompare obj) {
    // A null argument returns false before anything is logged or cast.
    if (obj == null)
      return false;

    try {
      // A failure while logging is caught and logged so that the similarity checks still run.
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and "
          + obj.getOriginalObject().getGuid());
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    boolean notSimilar = false;
    {
      logger.debug("attribute name: assetTag");
      if (!notSimilar) {

        try {
          Object left = null;
          Object right = null;

          if (((SidecarHeatExchanger) getOriginalObject()).hasAssetTag()) {
            left = ((SidecarHeatExchanger) getOriginalObject()).getAssetTag();
            logger.debug("left=" + left);
          }

          if (((SidecarHeatExchanger) obj.getOriginalObject()).hasAssetTag()) {
            right = ((SidecarHeatExchanger) obj.getOriginalObject()).getAssetTag();
            logger.debug("right=" + right);
          }

          // Either side lacking the attribute makes this step a mismatch, so both being absent
          // never matches.
          if (left == null || right == null) {
            notSimilar = true;
          }
          else {
            notSimilar = !left.equals(right);

          }
        }
        catch (Exception e) {
          // An exception sets notSimilar, so a failing cast counts as a mismatch for that step.
          logger.error(e.toString(), e);
          notSimilar = true;
        }
        logger.debug("notSimilar=" + notSimilar);
      }
    }
    if (!notSimilar)
      return true;

    // Cleared so the model, manufacturer and serialNumber group is judged on its own, independent
    // of the asset tag result.
    notSimilar = false;
    {
      logger.debug("attribute name: model");
      if (!notSimilar) {

        try {
          Object left = null;
          Object right = null;

          if (((SidecarHeatExchanger) getOriginalObject()).hasModel()) {
            left = ((SidecarHeatExchanger) getOriginalObject()).getModel();
            logger.debug("left=" + left);
          }

          if (((SidecarHeatExchanger) obj.getOriginalObject()).hasModel()) {
            right = ((SidecarHeatExchanger) obj.getOriginalObject()).getModel();
            logger.debug("right=" + right);
          }

          if (left == null || right == null) {
            notSimilar = true;
          }
          else {
            notSimilar = !left.equals(right);

          }
        }
        catch (Exception e) {
          logger.error(e.toString(), e);
          notSimilar = true;
        }
        logger.debug("notSimilar=" + notSimilar);
      }
    }
    {
      logger.debug("attribute name: manufacturer");
      // Because notSimilar is carried across this group, for example a model mismatch skips both
      // manufacturer and serialNumber and the group fails as a whole.
      if (!notSimilar) {

        try {
          Object left = null;
          Object right = null;

          if (((SidecarHeatExchanger) getOriginalObject()).hasManufacturer()) {
            left = ((SidecarHeatExchanger) getOriginalObject()).getManufacturer();
            logger.debug("left=" + left);
          }

          if (((SidecarHeatExchanger) obj.getOriginalObject()).hasManufacturer()) {
            right = ((SidecarHeatExchanger) obj.getOriginalObject()).getManufacturer();
            logger.debug("right=" + right);
          }

          if (left == null || right == null) {
            notSimilar = true;
          }
          else {
            notSimilar = !left.equals(right);

          }
        }
        catch (Exception e) {
          logger.error(e.toString(), e);
          notSimilar = true;
        }
        logger.debug("notSimilar=" + notSimilar);
      }
    }
    {
      logger.debug("attribute name: serialNumber");
      if (!notSimilar) {

        try {
          Object left = null;
          Object right = null;

          if (((SidecarHeatExchanger) getOriginalObject()).hasSerialNumber()) {
            left = ((SidecarHeatExchanger) getOriginalObject()).getSerialNumber();
            logger.debug("left=" + left);
          }

          if (((SidecarHeatExchanger) obj.getOriginalObject()).hasSerialNumber()) {
            right = ((SidecarHeatExchanger) obj.getOriginalObject()).getSerialNumber();
            logger.debug("right=" + right);
          }

          if (left == null || right == null) {
            notSimilar = true;
          }
          else {
            notSimilar = !left.equals(right);

          }
        }
        catch (Exception e) {
          logger.error(e.toString(), e);
          notSimilar = true;
        }
        logger.debug("notSimilar=" + notSimilar);
      }
    }
    // Succeeds only if model, manufacturer and serialNumber were each present on both sides and
    // equal.
    if (!notSimilar)
      return true;

    notSimilar = false;
    {
      logger.debug("attribute name: systemBoardUUID");
      if (!notSimilar) {

        try {
          Object left = null;
          Object right = null;

          if (((SidecarHeatExchanger) getOriginalObject()).hasSystemBoardUUID()) {
            left = ((SidecarHeatExchanger) getOriginalObject()).getSystemBoardUUID();
            logger.debug("left=" + left);
          }

          if (((SidecarHeatExchanger) obj.getOriginalObject()).hasSystemBoardUUID()) {
            right = ((SidecarHeatExchanger) obj.getOriginalObject()).getSystemBoardUUID();
            logger.debug("right=" + right);
          }

          if (left == null || right == null) {
            notSimilar = true;
          }
          else {
            notSimilar = !left.equals(right);

          }
        }
        catch (Exception e) {
          logger.error(e.toString(), e);
          notSimilar = true;
        }
        logger.debug("notSimilar=" + notSimilar);
      }
    }
    // A matching systemBoardUUID alone is enough, even when all earlier groups failed.
    if (!notSimilar)
      return true;

    notSimilar = false;
    {
      logger.debug("attribute name: managedSystemName");
      if (!notSimilar) {

        try {
          Object left = null;
          Object right = null;

          if (((SidecarHeatExchanger) getOriginalObject()).hasManagedSystemName()) {
            left = ((SidecarHeatExchanger) getOriginalObject()).getManagedSystemName();
            logger.debug("left=" + left);
          }

          if (((SidecarHeatExchanger) obj.getOriginalObject()).hasManagedSystemName()) {
            right = ((SidecarHeatExchanger) obj.getOriginalObject()).getManagedSystemName();
            logger.debug("right=" + right);
          }

          if (left == null || right == null) {
            notSimilar = true;
          }
          else {
            notSimilar = !left.equals(right);

          }
        }
        catch (Exception e) {
          logger.error(e.toString(), e);
          notSimilar = true;
        }
        logger.debug("notSimilar=" + notSimilar);
      }
    }
    if (!notSimilar)
      return true;

    // No group matched, so the objects are not similar.
    return false;
  }

  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    // A fresh map means no pair is marked as compared when this overload starts a comparison.
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();

    // Interface names of both sides, used only for the debug message below.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
          + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "
          + thatOriginalObject.getGuid());
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      // An already compared pair returns an empty result; o is not cast, so this holds for any
      // ICompare type of o.
      return new ObjectCompareResults(getOriginalObject(),
          o.getOriginalObject());
    }

    // Results are ignored; the calls are made on both objects before the parent comparison, so
    // only their effect on the objects matters.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    // Attribute comparison is delegated to the parent with the same flags and map, and those
    // results are what this method returns.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
    try {
      // Either outcome of this cast returns the parent's results as they are.
      SidecarHeatExchangerCompare obj = (SidecarHeatExchangerCompare) o;

      return results;
    }
    catch (Exception e) {
      return results;
    }

  }

  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;
    {
      getOriginalObject();
      // The cast always succeeds because the field is already typed SidecarHeatExchanger; a null
      // value is printed as "null".
      logger.trace("hasNotNullAttr() - this original object: " + (SidecarHeatExchanger) getOriginalObject());

    }
    return foundNotNullAttr;
  }

}
