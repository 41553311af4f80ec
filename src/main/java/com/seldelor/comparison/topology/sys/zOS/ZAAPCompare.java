/*
 * Wraps a ZAAP model object so the comparison framework can match it against another compare
 * object. Identity (equals, hashCode and toString) goes by the wrapped object's GUID.
 * similarObject decides whether two ZAAPs describe the same item through ordered attribute rules.
 * compareObject logs, consults the shared refMap for a pair already seen and otherwise hands the
 * work to ZCPCompare and on to CPUCompare. Because getOriginalObject and setOriginalObject are
 * both overridden, the inherited ZCPCompare methods read the ZAAP held here through that accessor.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.phys.physpkg.BoardCompare;
import com.seldelor.comparison.topology.sys.CPUCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.zOS.ZAAP;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * The inherited ZCPCompare methods call this.getOriginalObject(), so they see the ZAAP field of
 * this class, not ZCPCompare's own field.
 */
public class ZAAPCompare extends ZCPCompare {
  private static Logger logger = LogFactory.getLogger(ZAAPCompare.class);

  /**
   * Null after the no-argument constructor until setOriginalObject supplies a ZAAP; the same-named
   * private field in ZCPCompare is separate and is never set by this class.
   */
  private ZAAP originalObject = null;


  public ZAAPCompare (ZAAP o) {
    super ();

    originalObject = o;

  };

  /**
   * With no original object, equals returns false, hashCode and toString fall back to the
   * superclass versions, and similarObject treats every check as a mismatch.
   */
  public ZAAPCompare () {
    super ();

  };

  @Override
  public void setOriginalObject (ModelObject mo) {
    // Any model object that is not a ZAAP raises ClassCastException here; null is accepted and
    // clears the field.
    originalObject = (ZAAP) mo;
  }

  @Override
  public ModelObject getOriginalObject () {
    return originalObject;
  }

  @Override
  public boolean equals (Object o) {
    try {
      // A non-ICompare argument, a null argument, a missing original object or a null GUID raises
      // an exception that the catch turns into false. Only GUIDs are compared, so wrappers of
      // different compare classes over objects with the same GUID are equal.
      ICompare thatObj = (ICompare) o;
      ModelObject thisOrig = this.getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return (thisOrig.getGuid().equals(thatOrig.getGuid()));
    } catch (Exception e) {
      return false;
    }

  }

  @Override
  public int hashCode() {
    try {
      ModelObject thisOrig = this.getOriginalObject();
      // Hashing the GUID keeps this consistent with equals; a null original object or GUID drops
      // to the superclass hashCode.
      return (thisOrig.getGuid().hashCode());
    } catch (Exception e) {
      return (super.hashCode());
    }
  }


  @Override
  public String toString() {
    try {
      return (this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid());
    } catch (Exception e) {
      return (super.toString());
    }
  }

  /**
   * similarObject - check if two objects are similar.
   */
  @Override
  public boolean similarObject (ICompare obj) {

    // Similarity is tried as four rules in order, and the first rule that passes returns true.
    // Within a rule, each check runs only while notSimilar is still false. An exception in a check
    // counts as a mismatch.
    Object left = null, right = null;
    // attrName only labels the debug lines, while notSimilar carries the outcome of the rule being
    // tried and is reset to false at the start of each rule.
    String attrName = "";
    boolean notSimilar = false;

    // A null argument is never similar and is rejected before any attribute is read.
    if (obj == null)
      return (false);


    // Only the log line is guarded here, so a missing original object or GUID logs an error and
    // the rules still run.
    try {
      logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);

    }


    // check key positive attributes first

    // check against positive attribute 1
    notSimilar = false;
    // Rule 1 starts here and passes only when neither object has a master CPU.
    attrName = "masterCPU";
    logger.debug("attribute name: " + attrName);

    if (!notSimilar) {
      try {
        left = null;
        right = null;

        // LEFT ONE
        if (((ZAAP) this.getOriginalObject()).hasMasterCPU()) {
          left = ((ZAAP) this.getOriginalObject()).getMasterCPU();
          logger.debug("left=" + left);
        }

        // RIGHT ONE
        if (((ZAAP) obj.getOriginalObject()).hasMasterCPU()) {
          right = ((ZAAP) obj.getOriginalObject()).getMasterCPU();
          logger.debug("right=" + right);
        }

        // For example, a master CPU on the left and none on the right sets notSimilar, so the
        // index-order check below is skipped and rule 1 fails.
        if (left != null || right != null) {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }

      logger.debug("notSimilar=" + notSimilar);
    }

    // check against positive attribute 2
    attrName = "indexOrder";
    logger.debug("attribute name: " + attrName);

    if (!notSimilar) {
      try {
        left = null;
        right = null;

        // LEFT ONE

        if (((ZAAP) this.getOriginalObject()).hasIndexOrder()) {
          left = ((ZAAP) this.getOriginalObject()).getIndexOrder();
          logger.debug("left=" + left);
        }

        // RIGHT ONE
        if (((ZAAP) obj.getOriginalObject()).hasIndexOrder()) {
          right = ((ZAAP) obj.getOriginalObject()).getIndexOrder();
          logger.debug("right=" + right);
        }

        // Both index orders must be present and equal by equals; if either is missing the check
        // fails, so two objects that both lack an index order cannot pass rule 1.
        if ((left != null) && (right != null)) {
          if (!left.equals(right))
            notSimilar = true;
        } else
          notSimilar = true;
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;

      }

      logger.debug("notSimilar=" + notSimilar);
    }

    if (!notSimilar)
      return (true);

    // Rule 2 requires both master CPUs to exist and be similar, and then the index orders to match
    // as in rule 1.
    notSimilar = false;


    attrName = "masterCPU";
    logger.debug("attribute name: " + attrName);

    if (!notSimilar) {
      try {
        left = null;
        right = null;


        // LEFT ONE

        if (((ZAAP) this.getOriginalObject()).hasMasterCPU()) {
          left = ((ZAAP) this.getOriginalObject()).getMasterCPU();
          logger.debug("left=" + left);
        }


        // RIGHT ONE

        if (((ZAAP) obj.getOriginalObject()).hasMasterCPU()) {
          right = ((ZAAP) obj.getOriginalObject()).getMasterCPU();
          logger.debug("right=" + right);
        }


        if ((left != null) && (right != null)) {
          // Fresh CPUCompare wrappers are built around each master CPU, so CPU similarity rules
          // decide this check rather than object identity.
          if (!new CPUCompare(((ZAAP) this.getOriginalObject()).getMasterCPU()).similarObject(
            new CPUCompare(((ZAAP) obj.getOriginalObject()).getMasterCPU())))
            notSimilar = true;
        } else
          notSimilar = true;
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;

      }

      logger.debug("notSimilar=" + notSimilar);
    }

    attrName = "indexOrder";
    logger.debug("attribute name: " + attrName);

    if (!notSimilar) {
      try {
        left = null;
        right = null;


        // LEFT ONE

        if (((ZAAP) this.getOriginalObject()).hasIndexOrder()) {
          left = ((ZAAP) this.getOriginalObject()).getIndexOrder();
          logger.debug("left=" + left);
        }


        // RIGHT ONE

        if (((ZAAP) obj.getOriginalObject()).hasIndexOrder()) {
          right = ((ZAAP) obj.getOriginalObject()).getIndexOrder();
          logger.debug("right=" + right);
        }


        if ((left != null) && (right != null)) {
          if (!left.equals(right))
            notSimilar = true;
        } else
          notSimilar = true;
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;

      }

      logger.debug("notSimilar=" + notSimilar);
    }

    if (!notSimilar)
      return (true);

    // Rule 3 requires both identifying numbers to be present and not to differ under the !=
    // operator, and then both board parents to exist and be similar by BoardCompare.
    notSimilar = false;
    attrName = "identifyingNumber";
    logger.debug("attribute name: " + attrName);

    if (!notSimilar) {
      try {
        boolean hasLeft = ((ZAAP) this.getOriginalObject()).hasIdentifyingNumber();
        boolean hasRight = ((ZAAP) obj.getOriginalObject()).hasIdentifyingNumber();
        if ((hasLeft == true) && (hasRight == true)) {
          if (((ZAAP) this.getOriginalObject()).getIdentifyingNumber() != ((ZAAP) obj.getOriginalObject()).getIdentifyingNumber()) {
            notSimilar = true;
          } else {
            logger.debug("left=" + ((ZAAP) this.getOriginalObject()).getIdentifyingNumber() + "; right=" +
                         ((ZAAP) obj.getOriginalObject()).getIdentifyingNumber());
          }
        } else {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;

      }
      logger.debug("notSimilar=" + notSimilar);
    }


    attrName = "boardParent";
    logger.debug("attribute name: " + attrName);

    if (!notSimilar) {
      try {
        left = null;
        right = null;


        // LEFT ONE

        if (((ZAAP) this.getOriginalObject()).hasBoardParent()) {
          left = ((ZAAP) this.getOriginalObject()).getBoardParent();
          logger.debug("left=" + left);
        }


        // RIGHT ONE

        if (((ZAAP) obj.getOriginalObject()).hasBoardParent()) {
          right = ((ZAAP) obj.getOriginalObject()).getBoardParent();
          logger.debug("right=" + right);
        }


        if ((left != null) && (right != null)) {
          // Board parents are wrapped in new BoardCompare objects in the same way as the master
          // CPUs in rule 2.
          if (!new BoardCompare(((ZAAP) this.getOriginalObject()).getBoardParent()).similarObject(
            new BoardCompare(((ZAAP) obj.getOriginalObject()).getBoardParent())))
            notSimilar = true;
        } else
          notSimilar = true;
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;

      }

      logger.debug("notSimilar=" + notSimilar);
    }
    if (!notSimilar)
      return (true);

    // Rule 4 passes only when neither object has an index order. A pair that both lack index
    // orders fails rules 1 and 2, so if rule 3 also fails it can still be matched here.
    notSimilar = false;
    attrName = "indexOrder";
    logger.debug("attribute name: " + attrName);

    if (!notSimilar) {
      try {
        left = null;
        right = null;


        // LEFT ONE

        if (((ZAAP) this.getOriginalObject()).hasIndexOrder()) {
          left = ((ZAAP) this.getOriginalObject()).getIndexOrder();
          logger.debug("left=" + left);
        }


        // RIGHT ONE

        if (((ZAAP) obj.getOriginalObject()).hasIndexOrder()) {
          right = ((ZAAP) obj.getOriginalObject()).getIndexOrder();
          logger.debug("right=" + right);
        }


        if ((left != null) || (right != null)) {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;

      }

      logger.debug("notSimilar=" + notSimilar);
    }

    if (!notSimilar)
      return (true);

    // Reached only when all four rules have failed.
    return (false);
  }


  @Override
  public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep) {
    // Starts with an empty pair map, so no pair counts as already compared.
    return (this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()));
  }


  @Override
  public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    ModelObject thisOriginalObject = this.getOriginalObject();

    // o must not be null, because its original object is read before any guard.
    ModelObject thatOriginalObject = o.getOriginalObject();

    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
                   "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // check if the objects have already been compared
    if (refMap.get(this, o) != null) {
      // A pair already present in refMap returns a results object built from the two originals
      // alone, without any attribute comparison at this level.
      logger.debug("this " + this + " and o " + o + " have been compared already");
      // o is not cast here, so any compare type gets this result.
      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }


    // The return values are not kept; both originals get these calls before the superclass
    // comparison runs.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    ObjectCompareResults results = null;


    // All comparison work is delegated: ZCPCompare.compareObject repeats the log and refMap check
    // with the same map and then calls CPUCompare's compareObject.
    results = super.compareObject(o, includeDynamic, includeDeep, refMap);


    try {
      ZAAPCompare obj = (ZAAPCompare) o;

    } catch (Exception ex) {
    }

    return (results);
  }

  @Override
  public boolean hasNotNullAttr (boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;

    this.getOriginalObject();

    logger.trace("hasNotNullAttr() - this original object: " + (ZAAP) this.getOriginalObject());



    // foundNotNullAttr is never changed, so callers get false for any includeDynamic and
    // includeDeep; the only other effect is the trace log.
    return (foundNotNullAttr);
  }



}
