/*
 * Compares two IP interface propagator configurations, each held by a comparator object, for the
 * comparison framework. Equality, hash and text all go by the guid of the held configuration.
 * similarObject treats two configurations as the same one when name and familyName are present and
 * equal on both sides. compareObject starts from the superclass results and adds entries for
 * computerSystemPropagation and thresholdPercentage, skipping any pair already recorded in refMap.
 * The held configuration must be set, by constructor or setOriginalObject, before any of these are
 * called.
 */
package com.seldelor.comparison.casm.monitor.propagator;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.casm.monitor.propagator.IpInterfacePropagatorConfiguration;
import com.seldelor.platform.util.TwoDimensionalMap;

public class IpInterfacePropagatorConfigurationCompare extends PropagatorConfigurationCompare {

  private static Logger logger = LogFactory.getLogger(
    IpInterfacePropagatorConfigurationCompare.class);
  /**
   * Configuration every method reads. It stays null after the no-argument constructor until
   * setOriginalObject runs; equals, hashCode, toString and similarObject then fall through to
   * their catch blocks.
   */
  private IpInterfacePropagatorConfiguration originalObject = null;

  public            IpInterfacePropagatorConfigurationCompare(
    IpInterfacePropagatorConfiguration originalObject) {
    this.originalObject = originalObject;
  }

  public IpInterfacePropagatorConfigurationCompare() {
  }

  public void setOriginalObject(ModelObject mo) {
    // The cast throws ClassCastException when mo is another model type; null is accepted and
    // simply clears the field.
    this.originalObject = (IpInterfacePropagatorConfiguration) mo;
  }

  public ModelObject getOriginalObject() {
    return originalObject;
  }

  /**
   * Two comparators are equal when their held objects share a guid, whatever comparator class each
   * one is. A non-ICompare argument, a null held object or a null guid is caught and gives false.
   */
  public boolean equals(Object o) {
    try {
      ICompare      thatObj    = (ICompare) o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject   thatOrig = thatObj.getOriginalObject();
      return 
        thisOrig.getGuid().equals(
        thatOrig.getGuid()
      );
    } catch(Exception e) {
      return false;
    }
  }

  /**
   * Matches equals by hashing the guid; when the guid cannot be read it falls back to the
   * superclass hash.
   */
  public int hashCode() {
    try {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    } catch(Exception e) {
      return super.hashCode();
    }
  }

  public String toString() {
    try {
      return 
        getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    } catch(Exception e) {
      return super.toString();
    }
  }

  /**
   * Returns true only when both name and familyName are present on both sides and equal. For
   * example, names "a" and "a" with family names "x" and "y" give false at the second check.
   */
  public boolean similarObject(ICompare obj) {
    if (obj==null) {
      return false;
    }
    try {
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }
    // Once set, this flag skips every later attribute block, so the first mismatch decides the
    // answer.
    boolean notSimilar = false;
                                      
    logger.debug("attribute name: name");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (
          ((IpInterfacePropagatorConfiguration) getOriginalObject()).hasName()
        ) {
          left = 
            ((IpInterfacePropagatorConfiguration) getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
        // If obj holds a different model type, this cast throws; the catch below then marks the
        // pair not similar.
        if (
          ((IpInterfacePropagatorConfiguration) obj.getOriginalObject()).hasName()
        ) {
          right = 
            ((IpInterfacePropagatorConfiguration) obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }
        // Both values must be present; an attribute missing on both sides counts as a mismatch,
        // not as a match.
        if ( (left!=null) && (right!=null)) {
          if (!left.equals(right)) {
            notSimilar = true;
          } 
        } else {
          notSimilar = true;
        }
      } catch(Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
  
    logger.debug("attribute name: familyName");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (
          ((IpInterfacePropagatorConfiguration) getOriginalObject()).hasFamilyName()
        ) {
          left = 
            ((IpInterfacePropagatorConfiguration) getOriginalObject()).getFamilyName();
          logger.debug("left=" + left);
        }
        if (
          ((IpInterfacePropagatorConfiguration) obj.getOriginalObject()).hasFamilyName()
        ) {
          right = 
            ((IpInterfacePropagatorConfiguration) obj.getOriginalObject()).getFamilyName();
          logger.debug("right=" + right);
        }
        if ( (left!=null) && (right!=null)) {
          if (!left.equals(right)) {
            notSimilar = true;
          } 
        } else {
          notSimilar = true;
        }
      } catch(Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
  
    if (!notSimilar) {
      return true;
    } else {
      return false;
    }
  }



  /**
   * Adds a nested result under "computerSystemPropagation" only when the two sides differ. Set on
   * one side only gives a result with null for the missing side; unset on both adds nothing.
   * Values set on both sides are compared with != and recorded only when that test reports a
   * difference.
   */
  void compareAttribute_computerSystemPropagation(
    IpInterfacePropagatorConfigurationCompare obj,
    ObjectCompareResults results,
    boolean includeDynamic,
    boolean includeDeep,
    TwoDimensionalMap refMap
  ) 
  {
    try {
      boolean left =
        ((IpInterfacePropagatorConfiguration) getOriginalObject()).hasComputerSystemPropagation();
      boolean right =
        ((IpInterfacePropagatorConfiguration) obj.getOriginalObject()).hasComputerSystemPropagation();
      if (left || right) {
        if (!left && right) {
          results.addNestedResults("computerSystemPropagation",
            new PrimitiveCompareResults(
              null,
              ((IpInterfacePropagatorConfiguration) obj.getOriginalObject()).getComputerSystemPropagation()
            )
          );
        } else if (left && !right) {
          results.addNestedResults("computerSystemPropagation",
            new PrimitiveCompareResults(
              ((IpInterfacePropagatorConfiguration) getOriginalObject()).getComputerSystemPropagation(),
              null
            )
          );
        } else if (
          ((IpInterfacePropagatorConfiguration) getOriginalObject()).getComputerSystemPropagation()!=
          ((IpInterfacePropagatorConfiguration) obj.getOriginalObject()).getComputerSystemPropagation()
        ) {
          logger.debug(
            "com.seldelor.comparison.casm.monitor.propagator.IpInterfacePropagatorConfigurationCompare - Diff = " + "computerSystemPropagation"
          );
          results.addNestedResults(
            "computerSystemPropagation",
              new PrimitiveCompareResults(
                ((IpInterfacePropagatorConfiguration) getOriginalObject()).getComputerSystemPropagation(),
                ((IpInterfacePropagatorConfiguration) obj.getOriginalObject()).getComputerSystemPropagation()
            )
          );
        }
      }
    } catch(Exception e) {
      // Any failure is logged and swallowed, so results simply lacks an entry for this attribute.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same scheme as computerSystemPropagation, keyed "thresholdPercentage": null stands in for the
   * missing side, and nothing is added when neither side has the value.
   */
  void compareAttribute_thresholdPercentage(
    IpInterfacePropagatorConfigurationCompare obj,
    ObjectCompareResults results,
    boolean includeDynamic,
    boolean includeDeep,
    TwoDimensionalMap refMap
  ) 
  {
    try {
      boolean left =
        ((IpInterfacePropagatorConfiguration) getOriginalObject()).hasThresholdPercentage();
      boolean right =
        ((IpInterfacePropagatorConfiguration) obj.getOriginalObject()).hasThresholdPercentage();
      if (left || right) {
        if (!left && right) {
          results.addNestedResults("thresholdPercentage",
            new PrimitiveCompareResults(
              null,
              ((IpInterfacePropagatorConfiguration) obj.getOriginalObject()).getThresholdPercentage()
            )
          );
        } else if (left && !right) {
          results.addNestedResults("thresholdPercentage",
            new PrimitiveCompareResults(
              ((IpInterfacePropagatorConfiguration) getOriginalObject()).getThresholdPercentage(),
              null
            )
          );
        } else if (
          ((IpInterfacePropagatorConfiguration) getOriginalObject()).getThresholdPercentage()!=
          ((IpInterfacePropagatorConfiguration) obj.getOriginalObject()).getThresholdPercentage()
        ) {
          logger.debug(
            "com.seldelor.comparison.casm.monitor.propagator.IpInterfacePropagatorConfigurationCompare - Diff = " + "thresholdPercentage"
          );
          results.addNestedResults(
            "thresholdPercentage",
              new PrimitiveCompareResults(
                ((IpInterfacePropagatorConfiguration) getOriginalObject()).getThresholdPercentage(),
                ((IpInterfacePropagatorConfiguration) obj.getOriginalObject()).getThresholdPercentage()
            )
          );
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }
  }



  /**
   * Top-level entry point: starts with an empty TwoDimensionalMap, so no pair counts as already
   * compared.
   */
  public ObjectCompareResults compareObject(
    ICompare o,
    boolean includeDynamic,
    boolean includeDeep
  ) {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Steps run in this order: log both guids, check refMap, touch all attributes, take the
   * superclass results, cast o, then compare this type's two attributes into the same results
   * object.
   */
  public ObjectCompareResults compareObject(
    ICompare o,
    boolean includeDynamic,
    boolean includeDeep,
    TwoDimensionalMap refMap
  ) {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    String leftActualClassName =
        InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName =
        InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try {
      logger.debug(
        "****** compareObject called for this object " + leftActualClassName +
        " of guid " + thisOriginalObject.getGuid() +
        "  and that object " + rightActualClassName +
        " of guid " + thatOriginalObject.getGuid()
      );
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }
    // A pair already present in refMap ends the comparison with a bare result naming the two held
    // objects and no attribute entries.
    if (refMap.get(this, o)!=null) {
      logger.debug(
        "this " + this + " and o " + o + " have been compared already"
      );
      // o is not cast, so a pair already in refMap gets this result whatever the comparator type.
      return new ObjectCompareResults(
        getOriginalObject(),
        o.getOriginalObject()
      );
    }

    // Return values are discarded; both calls are made on the two model objects before any
    // attribute is read.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    // The superclass fills in results for the attributes it handles; this class only appends its
    // own two entries to the same object.
    ObjectCompareResults results =
      super.compareObject(o, includeDynamic, includeDeep, refMap);

    IpInterfacePropagatorConfigurationCompare obj;

    // A failed cast returns the superclass results without this type's two attribute entries.
    try {
      obj = (
        IpInterfacePropagatorConfigurationCompare) o;
    } catch (Exception ex) {   
    //o is not of this comparator's type,
    //so these 2 objects cannot be compared
      return results;
    }

    compareAttribute_computerSystemPropagation(  
      obj,
      results,
      includeDynamic,
      includeDeep,
      refMap
    );
    compareAttribute_thresholdPercentage(  
      obj,
      results,
      includeDynamic,
      includeDeep,
      refMap
    );
    return results;
  }


  /**
   * Checks computerSystemPropagation first and returns true at the first attribute found set. If
   * neither is set, or a read throws and the error is logged, the answer is false.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;
    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (IpInterfacePropagatorConfiguration) getOriginalObject());
    try {
      if (((IpInterfacePropagatorConfiguration) getOriginalObject()).hasComputerSystemPropagation()) {
        logger.trace("computerSystemPropagation=" + ((IpInterfacePropagatorConfiguration) getOriginalObject()).getComputerSystemPropagation());
        foundNotNullAttr = true;
        logger.trace("computerSystemPropagation is not null");
        return foundNotNullAttr;
      }
      if (((IpInterfacePropagatorConfiguration) getOriginalObject()).hasThresholdPercentage()) {
        logger.trace("thresholdPercentage=" + ((IpInterfacePropagatorConfiguration) getOriginalObject()).getThresholdPercentage());
        foundNotNullAttr = true;
        logger.trace("thresholdPercentage is not null");
        return foundNotNullAttr;
      }
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }
    return foundNotNullAttr;
  }

}
