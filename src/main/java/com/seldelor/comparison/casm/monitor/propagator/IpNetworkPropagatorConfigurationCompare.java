/*
 * Compares two IP network propagator configurations, each held by a comparator object, for the
 * comparison framework. Equality, hash and text go by the guid of the held configuration.
 * similarObject treats two configurations as the same one when name and familyName are present and
 * equal on both sides. compareObject returns the superclass results after the refMap check and the
 * type check, adding no entries of its own. hasNotNullAttr reports false.
 */
package com.seldelor.comparison.casm.monitor.propagator;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.casm.monitor.propagator.IpNetworkPropagatorConfiguration;
import com.seldelor.platform.util.TwoDimensionalMap;

public class IpNetworkPropagatorConfigurationCompare extends PropagatorConfigurationCompare {

  private static Logger logger = LogFactory.getLogger(
    IpNetworkPropagatorConfigurationCompare.class);
  /**
   * Configuration every method reads; it is null after the no-argument constructor until
   * setOriginalObject runs, and the guid-based methods then fall back through their catch blocks.
   */
  private IpNetworkPropagatorConfiguration originalObject = null;

  public            IpNetworkPropagatorConfigurationCompare(
    IpNetworkPropagatorConfiguration originalObject) {
    this.originalObject = originalObject;
  }

  public IpNetworkPropagatorConfigurationCompare() {
  }

  public void setOriginalObject(ModelObject mo) {
    // The cast throws ClassCastException for any other model type; null is accepted.
    this.originalObject = (IpNetworkPropagatorConfiguration) mo;
  }

  public ModelObject getOriginalObject() {
    return originalObject;
  }

  /**
   * Equal when both held objects share a guid, whatever the comparator class; any exception on the
   * way gives false.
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
   * Hashes the guid to match equals, and uses the superclass hash when the guid cannot be read.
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
   * True only when name and familyName are both present on each side and equal; a missing value on
   * either side, or any exception, makes the pair not similar.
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
    // After the first mismatch this flag skips the remaining attribute block.
    boolean notSimilar = false;
                                      
    logger.debug("attribute name: name");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (
          ((IpNetworkPropagatorConfiguration) getOriginalObject()).hasName()
        ) {
          left = 
            ((IpNetworkPropagatorConfiguration) getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
        if (
          ((IpNetworkPropagatorConfiguration) obj.getOriginalObject()).hasName()
        ) {
          right = 
            ((IpNetworkPropagatorConfiguration) obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }
        // Two absent values count as a mismatch, so two unnamed configurations are never similar.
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
          ((IpNetworkPropagatorConfiguration) getOriginalObject()).hasFamilyName()
        ) {
          left = 
            ((IpNetworkPropagatorConfiguration) getOriginalObject()).getFamilyName();
          logger.debug("left=" + left);
        }
        if (
          ((IpNetworkPropagatorConfiguration) obj.getOriginalObject()).hasFamilyName()
        ) {
          right = 
            ((IpNetworkPropagatorConfiguration) obj.getOriginalObject()).getFamilyName();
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
   * Starts a top-level comparison with an empty refMap.
   */
  public ObjectCompareResults compareObject(
    ICompare o,
    boolean includeDynamic,
    boolean includeDeep
  ) {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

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
    // A pair already in refMap gets a bare result holding the two objects and no attribute
    // entries.
    if (refMap.get(this, o)!=null) {
      logger.debug(
        "this " + this + " and o " + o + " have been compared already"
      );
      return new ObjectCompareResults(
        getOriginalObject(),
        o.getOriginalObject()
      );
    }

    // Both calls' return values are discarded; they run on the two model objects before the
    // superclass comparison.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    // The results come entirely from the superclass, which covers the attributes this type shares
    // with other propagator configurations.
    ObjectCompareResults results =
      super.compareObject(o, includeDynamic, includeDeep, refMap);

    IpNetworkPropagatorConfigurationCompare obj;

    // Whether or not this cast succeeds, the method goes on to return the same superclass results.
    try {
      obj = (
        IpNetworkPropagatorConfigurationCompare) o;
    } catch (Exception ex) {   
    //o is not of this comparator's type,
    //so these 2 objects cannot be compared
      return results;
    }

    return results;
  }


  /**
   * No attribute of this type is checked, so the method returns false whenever it returns.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;
    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (IpNetworkPropagatorConfiguration) getOriginalObject());
    return foundNotNullAttr;
  }

}
