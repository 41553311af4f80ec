/*
 * Compares BusinessSystem model objects through wrappers that each hold one BusinessSystem, given
 * to the constructor or to setOriginalObject before any comparison runs. equals and hashCode use
 * only the wrapped object's GUID. similarObject tries seven key-attribute subsets in a fixed order
 * and answers true at the first subset whose attributes all match. compareObject first lets
 * ITSystemCompare compare the inherited attributes, using refMap to cut off pairs already
 * compared. It then has the three compareAttribute_ helpers add differences for businessImpact,
 * businessPriority and businessRole to the same results object. hasNotNullAttr reports whether any
 * of those three attributes is set.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Subclass of ITSystemCompare for BusinessSystem model objects.
 */
public class BusinessSystemCompare extends ITSystemCompare  {

  //
  // Attributes
  //

  /**
   * logger
   */
  private static Logger logger = LogFactory.getLogger(BusinessSystemCompare.class);

  /**
   * The original object
   */
  private BusinessSystem originalObject = null;


  //
  // Constructors
  //


  /**
   * Constructs this object given the given original object.
   *
   * @param originalObject
   */
  public BusinessSystemCompare(BusinessSystem originalObject) {
    super();
    // May be null. equals then returns false, while hashCode and toString fall back to the Object
    // versions.
    this.originalObject = originalObject;
  }


  /**
   * Default constructor, constructs this object with originalObject set to null.
   * @see #setOriginalObject
   */
  public BusinessSystemCompare() {
    super();
  }


  //
  // Special Methods
  //


  @Override
  public void setOriginalObject(ModelObject mo) {
    // The cast throws ClassCastException for any model object that is not a BusinessSystem. A null
    // argument passes the cast and clears the wrapped object.
    originalObject = (BusinessSystem)mo;
  }


  /**
   * Returns the BusinessSystem held by this wrapper, or null if none has been set yet.
   */
  @Override
  public ModelObject getOriginalObject() {
    return originalObject;
  }


  /**
   * Compares GUID of the underlying model objects, to check if they are equal or not.
   *
   * @param o   object to compare
   * @return    true, if GUID of the underlying model objects are the same, otherwise returns false.
   */
  @Override
  public boolean equals(Object o) {

    // Any failure becomes false: o not an ICompare, o null, a null wrapped object on either side,
    // or a null GUID on this side. Because of that, a wrapper with no object is not equal even to
    // itself. o may be any ICompare, so an ITSystemCompare wrapping an object with the same GUID
    // also counts as equal.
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
   * Overriding default hashCode() to ensure all objects have the same hashcode as its underlying model object.
   *
   * @return int
   */
  @Override
  public int hashCode() {
    // Hashing the GUID keeps hashCode consistent with equals whenever both have a GUID. A null
    // wrapped object or a null GUID falls back to the identity hash.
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
      // With a wrapped object this reads as the class name followed by " of guid:" and the GUID. A
      // null wrapped object makes the call throw, and the catch returns Object.toString instead.
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    } catch (Exception e) {
      return super.toString();
    }
  }


  //
  // Implement abstract methods
  //


  /**
  * Returns true if the key criteria for the comparison of the objects match; false otherwise. If the object to compare is null, returns
  * false.
  *
  * @param obj The obj to compare
  */
  @Override
  public boolean similarObject(ICompare obj) {

    // Checked before any cast so that a null argument never reaches the try blocks below.
    if (obj == null)
      return false;

    // Only logging. A failure here, such as a null wrapped object, is logged and the method goes
    // on; the later checks catch the same failure and mark the subset as not similar.
    try {
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    } catch (Exception e) {
      logger.error(e.toString(),e);
    };

    // Reset to false at the start of each subset and set true by the first attribute that fails.
    // The !notSimilar guards then skip the rest of that subset, and a subset that ends with it
    // still false returns true at once.
    boolean notSimilar = false;

    //
    // Checking Each subset
    //

    // First Subset, 1st attribute

    logger.debug("attribute name: name");
    // First subset, name check. Both sides must have a name set and non-null, and the names must
    // be equal by equals(). If either side lacks a name, the subset fails, so two unnamed systems
    // never match here.
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((BusinessSystem) getOriginalObject()).hasName()) {
          left = ((BusinessSystem) getOriginalObject()).getName();
          logger.debug("left=" + left);
        }

        if (((BusinessSystem) obj.getOriginalObject()).hasName()) {
          right = ((BusinessSystem) obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }

        if (left != null && right != null) {
          if (!left.equals(right)) 
            notSimilar = true;
        } else notSimilar = true;
      } catch (Exception e) {
        logger.error(e.toString(),e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    // 2nd attribute

    logger.debug("attribute name: dynamicInfrastructure");
    if (!notSimilar) {
      try {
        boolean left = ((BusinessSystem) getOriginalObject()).hasDynamicInfrastructure();
        boolean right = ((BusinessSystem) obj.getOriginalObject()).hasDynamicInfrastructure();
        if (!left && !right) {
          if (((((BusinessSystem) getOriginalObject()).getDynamicInfrastructure() == ((BusinessSystem) obj.getOriginalObject()).getDynamicInfrastructure()))) {
            logger.debug("left=" + ((BusinessSystem) getOriginalObject()).getDynamicInfrastructure() + "; right=" + ((BusinessSystem) obj.getOriginalObject()).getDynamicInfrastructure());
          } else
            notSimilar = true;
        } else
          notSimilar = true;
      } catch (Exception e) {
        logger.error(e.toString(),e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    // Subset one matched: same name and no dynamicInfrastructure on either side.
    if (!notSimilar) 
      return true;

    // Second Subset, 1st attribute

    notSimilar = false;
    // Second subset: containingSystem, then dynamicInfrastructure unset on both sides, then name.
    // Each check must pass.
    logger.debug("attribute name: containingSystem");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((BusinessSystem) getOriginalObject()).hasContainingSystem()) {
          left = ((BusinessSystem) getOriginalObject()).getContainingSystem();
          logger.debug("left=" + left);
        }

        if (((BusinessSystem) obj.getOriginalObject()).hasContainingSystem()) {
          right = ((BusinessSystem) obj.getOriginalObject()).getContainingSystem();
          logger.debug("right=" + right);
        }

        if (left != null && right != null) {
          // Fresh ITSystemCompare wrappers are built around the two containing systems, so they
          // are judged by ITSystemCompare's own key rules, not by GUID. A containing system
          // missing on either side already failed at the else branch.
          if (!(new ITSystemCompare(((BusinessSystem) getOriginalObject()).getContainingSystem()).similarObject(new ITSystemCompare(((BusinessSystem) obj.getOriginalObject()).getContainingSystem()))))
            notSimilar = true;
        } else notSimilar = true;
      } catch (Exception e) {
        logger.error(e.toString(),e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    // 2nd attribute

    logger.debug("attribute name: dynamicInfrastructure");
    // Same rule as in the first subset: neither side may have dynamicInfrastructure set.
    if (!notSimilar) {
      try {
        boolean left = ((BusinessSystem) getOriginalObject()).hasDynamicInfrastructure();
        boolean right = ((BusinessSystem) obj.getOriginalObject()).hasDynamicInfrastructure();
        if (!left && !right) {
          if (((((BusinessSystem) getOriginalObject()).getDynamicInfrastructure() == ((BusinessSystem) obj.getOriginalObject()).getDynamicInfrastructure()))) {
            logger.debug("left=" + ((BusinessSystem) getOriginalObject()).getDynamicInfrastructure() + "; right=" + ((BusinessSystem) obj.getOriginalObject()).getDynamicInfrastructure());
          } else
            notSimilar = true;
        } else
          notSimilar = true;
      } catch (Exception e) {
        logger.error(e.toString(),e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    // 3rd attribute

    logger.debug("attribute name: name");
    // Same name rule as in the first subset: both names set, non-null and equal.
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((BusinessSystem) getOriginalObject()).hasName()) {
          left = ((BusinessSystem) getOriginalObject()).getName();
          logger.debug("left=" + left);
        }

        if (((BusinessSystem) obj.getOriginalObject()).hasName()) {
          right = ((BusinessSystem) obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }

        if (left != null && right != null) {
          if (!left.equals(right)) 
            notSimilar = true;
        } else notSimilar = true;
      } catch (Exception e) {
        logger.error(e.toString(),e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    // Subset two matched: similar containing systems, no dynamicInfrastructure on either side,
    // same name.
    if (!notSimilar) 
      return true;

    // Third Subset

    notSimilar = false;

    // 1st attribute

    logger.debug("attribute name: dynamicInfrastructure");
    // Third subset reverses the dynamicInfrastructure rule: both sides must have it set and the
    // values must be equal by ==. The first two subsets cover systems without it, and subsets
    // three to five cover systems with it.
    if (!notSimilar) {
      try {
        boolean left = ((BusinessSystem) getOriginalObject()).hasDynamicInfrastructure();
        boolean right = ((BusinessSystem) obj.getOriginalObject()).hasDynamicInfrastructure();
        if (left && right) {
          if (((((BusinessSystem) getOriginalObject()).getDynamicInfrastructure() == ((BusinessSystem) obj.getOriginalObject()).getDynamicInfrastructure()))) {
            logger.debug("left=" + ((BusinessSystem) getOriginalObject()).getDynamicInfrastructure() + "; right=" + ((BusinessSystem) obj.getOriginalObject()).getDynamicInfrastructure());
          } else
            notSimilar = true;
        } else
          notSimilar = true;
      } catch (Exception e) {
        logger.error(e.toString(),e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    // 2nd attribute

    logger.debug("attribute name: name");
    // The name must also be set and equal on both sides for this subset to pass.
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((BusinessSystem) getOriginalObject()).hasName()) {
          left = ((BusinessSystem) getOriginalObject()).getName();
          logger.debug("left=" + left);
        }

        if (((BusinessSystem) obj.getOriginalObject()).hasName()) {
          right = ((BusinessSystem) obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }

        if (left != null && right != null) {
          if (!left.equals(right)) 
            notSimilar = true;
        } else notSimilar = true;
      } catch (Exception e) {
        logger.error(e.toString(),e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    if (!notSimilar) 
      return true;

    // Fourth Subset

    notSimilar = false;

    // 1st attribute

    logger.debug("attribute name: dynamicInfrastructure");
    // Fourth subset checks the same two attributes, under the same rules, as the third.
    if (!notSimilar) {
      try {
        boolean left = ((BusinessSystem) getOriginalObject()).hasDynamicInfrastructure();
        boolean right = ((BusinessSystem) obj.getOriginalObject()).hasDynamicInfrastructure();
        if (left && right) {
          if (((((BusinessSystem) getOriginalObject()).getDynamicInfrastructure() == ((BusinessSystem) obj.getOriginalObject()).getDynamicInfrastructure()))) {
            logger.debug("left=" + ((BusinessSystem) getOriginalObject()).getDynamicInfrastructure() + "; right=" + ((BusinessSystem) obj.getOriginalObject()).getDynamicInfrastructure());
          } else
            notSimilar = true;
        } else
          notSimilar = true;
      } catch (Exception e) {
        logger.error(e.toString(),e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    // 2nd attribute

    logger.debug("attribute name: name");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((BusinessSystem) getOriginalObject()).hasName()) {
          left = ((BusinessSystem) getOriginalObject()).getName();
          logger.debug("left=" + left);
        }

        if (((BusinessSystem) obj.getOriginalObject()).hasName()) {
          right = ((BusinessSystem) obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }

        if (left != null && right != null) {
          if (!left.equals(right)) 
            notSimilar = true;
        } else notSimilar = true;
      } catch (Exception e) {
        logger.error(e.toString(),e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    // Subset four matched under the same conditions as subset three.
    if (!notSimilar) 
      return true;

    // Fifth Subset

    notSimilar = false;

    // 1st attribute

    logger.debug("attribute name: dynamicInfrastructure");
    // Fifth subset: dynamicInfrastructure set on both sides and equal by ==, then similar
    // containing systems, then equal names.
    if (!notSimilar) {
      try {
        boolean left = ((BusinessSystem) getOriginalObject()).hasDynamicInfrastructure();
        boolean right = ((BusinessSystem) obj.getOriginalObject()).hasDynamicInfrastructure();
        if (left && right) {
          if (((((BusinessSystem) getOriginalObject()).getDynamicInfrastructure() == ((BusinessSystem) obj.getOriginalObject()).getDynamicInfrastructure()))) {
            logger.debug("left=" + ((BusinessSystem) getOriginalObject()).getDynamicInfrastructure() + "; right=" + ((BusinessSystem) obj.getOriginalObject()).getDynamicInfrastructure());
          } else
            notSimilar = true;
        } else
          notSimilar = true;
      } catch (Exception e) {
        logger.error(e.toString(),e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    // 2nd attribute

    logger.debug("attribute name: containingSystem");
    // Same containingSystem rule as in the second subset, delegated to
    // ITSystemCompare.similarObject.
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((BusinessSystem) getOriginalObject()).hasContainingSystem()) {
          left = ((BusinessSystem) getOriginalObject()).getContainingSystem();
          logger.debug("left=" + left);
        }

        if (((BusinessSystem) obj.getOriginalObject()).hasContainingSystem()) {
          right = ((BusinessSystem) obj.getOriginalObject()).getContainingSystem();
          logger.debug("right=" + right);
        }

        if (left != null && right != null) {
          if (!(new ITSystemCompare(((BusinessSystem) getOriginalObject()).getContainingSystem()).similarObject(new ITSystemCompare(((BusinessSystem) obj.getOriginalObject()).getContainingSystem()))))
            notSimilar = true;
        } else notSimilar = true;
      } catch (Exception e) {
        logger.error(e.toString(),e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    // 3rd attribute

    logger.debug("attribute name: name");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((BusinessSystem) getOriginalObject()).hasName()) {
          left = ((BusinessSystem) getOriginalObject()).getName();
          logger.debug("left=" + left);
        }

        if (((BusinessSystem) obj.getOriginalObject()).hasName()) {
          right = ((BusinessSystem) obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }

        if (left != null && right != null) {
          if (!left.equals(right)) 
            notSimilar = true;
        } else notSimilar = true;
      } catch (Exception e) {
        logger.error(e.toString(),e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    // Subset five matched.
    if (!notSimilar) 
      return true;

    // Sixth Subset

    notSimilar = false;

    // 1st attribute

    logger.debug("attribute name: managedSystemName");
    // Sixth subset uses managedSystemName alone. Both sides set, non-null and equal by equals() is
    // enough, whatever the name or other attributes are.
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((BusinessSystem) getOriginalObject()).hasManagedSystemName()) {
          left = ((BusinessSystem) getOriginalObject()).getManagedSystemName();
          logger.debug("left=" + left);
        }

        if (((BusinessSystem) obj.getOriginalObject()).hasManagedSystemName()) {
          right = ((BusinessSystem) obj.getOriginalObject()).getManagedSystemName();
          logger.debug("right=" + right);
        }

        if (left != null && right != null) {
          if (!left.equals(right)) 
            notSimilar = true;
        } else notSimilar = true;
      } catch (Exception e) {
        logger.error(e.toString(),e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    // Example: names "X" and "Y" with managedSystemName "m" on both fail subsets one to five but
    // match here.
    if (!notSimilar) 
      return true;

    // Seventh Subset

    notSimilar = false;

    // 1st attribute

    logger.debug("attribute name: openId");
    // Seventh subset uses openId alone, under the same set, non-null and equal rule.
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((BusinessSystem) getOriginalObject()).hasOpenId()) {
          left = ((BusinessSystem) getOriginalObject()).getOpenId();
          logger.debug("left=" + left);
        }

        if (((BusinessSystem) obj.getOriginalObject()).hasOpenId()) {
          right = ((BusinessSystem) obj.getOriginalObject()).getOpenId();
          logger.debug("right=" + right);
        }

        if (left != null && right != null) {
          if (!left.equals(right)) 
            notSimilar = true;
        } else notSimilar = true;
      } catch (Exception e) {
        logger.error(e.toString(),e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    if (!notSimilar) 
      return true;

    // Reached only when all seven subsets failed, including when every subset hit an exception.
    return false;

  }


  /**
   * Adds a nested "businessImpact" result when only one side has a value, with null on the missing
   * side, or when both values differ by equals(). Equal values, or values absent on both sides,
   * add nothing. A value counts as absent whenever hasBusinessImpact() is false.
   */
  void compareAttribute_businessImpact(BusinessSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {
      Object left = null;
      Object right = null;
      if (((BusinessSystem) getOriginalObject()).hasBusinessImpact()) {
        left = ((BusinessSystem) getOriginalObject()).getBusinessImpact();
        logger.debug("left=" + left);
      }

      if (((BusinessSystem) obj.getOriginalObject()).hasBusinessImpact()) {
        right = ((BusinessSystem) obj.getOriginalObject()).getBusinessImpact();
        logger.debug("right=" + right);
      }

      // Example: left absent and right "R" records PrimitiveCompareResults(null, "R"). Left "R"
      // and right "R" adds no entry.
      if (left == null && right == null) {
        return;
      } else if (left == null) {
        results.addNestedResults("businessImpact", new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults("businessImpact", new PrimitiveCompareResults(left, null));
      } else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.sys.BusinessSystemCompare - Diff = businessImpact");
        results.addNestedResults("businessImpact", new PrimitiveCompareResults(left, right));
      }
    } catch (Exception e) {
      // The exception is logged and swallowed, so a failure leaves results without a
      // businessImpact entry and compareObject continues with the next attribute.
      logger.error(e.toString(),e);
    }
  }


  /**
   * Whether a value is present depends only on hasBusinessPriority(); the getter is not
   * null-checked. Values on both sides are compared with ==, and a side that is not set is
   * recorded as null in the nested result.
   */
  void compareAttribute_businessPriority(BusinessSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {
      boolean left = ((BusinessSystem) getOriginalObject()).hasBusinessPriority();
      boolean right = ((BusinessSystem) obj.getOriginalObject()).hasBusinessPriority();
      if (left || right) {
        if (!left && right) {
          results.addNestedResults("businessPriority", new PrimitiveCompareResults(null, ((BusinessSystem) obj.getOriginalObject()).getBusinessPriority()));
        } else if (left && !right) {
          results.addNestedResults("businessPriority", new PrimitiveCompareResults(((BusinessSystem) getOriginalObject()).getBusinessPriority(), null));
        } else if (!(((BusinessSystem) getOriginalObject()).getBusinessPriority() == ((BusinessSystem) obj.getOriginalObject()).getBusinessPriority())) {
          logger.debug("com.seldelor.comparison.topology.sys.BusinessSystemCompare - Diff = businessPriority");
          results.addNestedResults("businessPriority", new PrimitiveCompareResults(((BusinessSystem) getOriginalObject()).getBusinessPriority(), ((BusinessSystem) obj.getOriginalObject()).getBusinessPriority()));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }

  }


  /**
   * Same pattern as businessImpact: presence comes from hasBusinessRole(), and values are compared
   * with equals(). A "businessRole" entry is added only on a one-sided value or a difference.
   */
  void compareAttribute_businessRole(BusinessSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {
      Object left = null;
      Object right = null;
      if (((BusinessSystem) getOriginalObject()).hasBusinessRole()) {
        left = ((BusinessSystem) getOriginalObject()).getBusinessRole();
        logger.debug("left=" + left);
      }

      if (((BusinessSystem) obj.getOriginalObject()).hasBusinessRole()) {
        right = ((BusinessSystem) obj.getOriginalObject()).getBusinessRole();
        logger.debug("right=" + right);
      }

      if (left == null && right == null) {
        return;
      } else if (left == null) {
        results.addNestedResults("businessRole", new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults("businessRole", new PrimitiveCompareResults(left, null));
      } else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.sys.BusinessSystemCompare - Diff = businessRole");
        results.addNestedResults("businessRole", new PrimitiveCompareResults(left, right));
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }


    //
    // Implement abstract methods (with recursive table support)
    //

  /**
   * Do a deep compare with the object. Compares all attributes and children
   *
   * @param o
   * @return   ObjectCompareResults of the compare (attributes and children)
   * @see PrimitiveCompareResults
   * @see ObjectCompareResults
   * @see TwoDimensionalMap This manages the recursive compares. The map is empty when first called by the user.
   */
  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep ) { return compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap( ) ); }

  /**
   * Takes a caller-supplied refMap; the three-argument overload starts with a new one. Both
   * wrappers must hold a model object, since the getAllAttributes calls below dereference them
   * outside any try.
   */
  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    // The interface names are used only in the debug message below.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface( thisOriginalObject ).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface( thatOriginalObject ).getName();

    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());   
    } catch (Exception e) {
      logger.error(e.toString(),e);
    };

    // A pair already recorded in refMap gets an empty ObjectCompareResults and is not compared
    // again. This method only reads refMap and passes it on to the superclass and the attribute
    // helpers.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      // o is not cast here, so any ICompare type gets this result; only the guarded cast
      // further down checks the type.
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    // The return values are discarded; both calls run before any attribute is read or compared.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    BusinessSystemCompare obj = null;

    // Compare the inherited attributes first

    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

    // The cast comes after the superclass comparison. If o is not a BusinessSystemCompare, such as
    // a plain ITSystemCompare, the inherited-attribute results are still returned, just without
    // the three BusinessSystem attributes.
    try {
      obj = (BusinessSystemCompare) o;
    } catch (Exception ex) {
      return results;
    };

    // Each helper adds at most one nested result to the shared results object, and catches its own
    // exceptions, so one failing attribute does not stop the others.
    compareAttribute_businessImpact(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_businessPriority(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_businessRole(obj, results, includeDynamic, includeDeep, refMap);

    return results;

  }


  /**
   * Returns true as soon as one of this class's own attributes is set and not null.
   */
  @Override
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

    // Looks only at this class's three attributes and does not consult ITSystemCompare. It returns
    // at the first attribute that qualifies.
    boolean foundNotNullAttr = false;

    getOriginalObject();
    // Outside the try: casting and concatenating a null wrapped object still works here. The
    // has-checks inside the try then throw, the exception is logged, and the method returns false.
    logger.trace("hasNotNullAttr() - this original object: " + ((BusinessSystem) getOriginalObject()));

    try {
      if (((BusinessSystem) getOriginalObject()).hasBusinessImpact()) {
        logger.trace("businessImpact=" + ((BusinessSystem) getOriginalObject()).getBusinessImpact());
        if (((BusinessSystem) getOriginalObject()).getBusinessImpact() != null) {
          foundNotNullAttr =  true;
          logger.trace("businessImpact is not null");
          return foundNotNullAttr;
        }
      }
      // Unlike the other two attributes, businessPriority counts as not null once
      // hasBusinessPriority() is true; its getter value is only logged.
      if (((BusinessSystem) getOriginalObject()).hasBusinessPriority()) {
        logger.trace("businessPriority=" + ((BusinessSystem) getOriginalObject()).getBusinessPriority());
          foundNotNullAttr =  true;
          logger.trace("businessPriority is not null");
          return foundNotNullAttr;
      }
      if (((BusinessSystem) getOriginalObject()).hasBusinessRole()) {
        logger.trace("businessRole=" + ((BusinessSystem) getOriginalObject()).getBusinessRole());
        if (((BusinessSystem) getOriginalObject()).getBusinessRole() != null) {
          foundNotNullAttr =  true;
          logger.trace("businessRole is not null");
          return foundNotNullAttr;
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }

    // False when none of the three attributes qualifies, or when an exception was caught before
    // one did.
    return foundNotNullAttr;
  }



}
