/*
 * Wraps a ZCP model object for the comparison framework and serves as the superclass of
 * ZAAPCompare. Identity goes by the wrapped object's GUID. similarObject tries four attribute
 * rules in order and returns true at the first one that passes. compareObject logs, skips pairs
 * already in the refMap and otherwise defers to CPUCompare. All reads of the wrapped object go
 * through getOriginalObject, which a subclass may override.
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
import com.seldelor.platform.model.topology.sys.zOS.ZCP;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Subclasses such as ZAAPCompare override getOriginalObject, so the casts to ZCP in the methods
 * below apply to whatever object that accessor returns.
 */
public class ZCPCompare extends CPUCompare {
  private static Logger logger = LogFactory.getLogger(ZCPCompare.class);

  /**
   * Null after the no-argument constructor until setOriginalObject is called; every method below
   * then fails its checks or falls back to the superclass behaviour.
   */
  private ZCP originalObject = null;


  public ZCPCompare (ZCP o) {
    super ();

    originalObject = o;

  };

  public ZCPCompare () {
    super ();

  };

  @Override
  public void setOriginalObject (ModelObject mo) {
    // Any model object that is not a ZCP raises ClassCastException; null clears the field.
    originalObject = (ZCP) mo;
  }

  @Override
  public ModelObject getOriginalObject () {
    return originalObject;
  }

  @Override
  public boolean equals (Object o) {
    try {
      // A null or non-ICompare argument, a missing original object or a null GUID ends in the
      // catch and gives false. The class of the other compare object is not checked, only the
      // GUIDs.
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
      // Uses the GUID hash so equal wrappers hash alike; when the original object or GUID is null,
      // CPUCompare's hashCode is used instead.
      return (thisOrig.getGuid().hashCode());
    } catch (Exception e) {
      return (super.hashCode());
    }
  }


  @Override
  public String toString() {
    try {
      // Gives the runtime class name, so a ZAAPCompare prints its own class name here, followed by
      // the GUID.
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

    // notSimilar records whether the rule being tried has failed, and each check within a rule is
    // skipped once it is true. An exception inside a check is logged and counted as a mismatch.
    Object left = null, right = null;
    String attrName = "";
    boolean notSimilar = false;

    // A null argument is never similar and is rejected before any attribute access.
    if (obj == null)
      return (false);


    try {
      logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);

    }


    // check key positive attributes first

    // check against positive attribute 1
    notSimilar = false;
    // Rule 1 begins here and passes only when neither object has a master CPU and both have equal
    // index orders.
    attrName = "masterCPU";
    logger.debug("attribute name: " + attrName);

    if (!notSimilar) {
      try {
        left = null;
        right = null;

        // LEFT ONE
        if (((ZCP) this.getOriginalObject()).hasMasterCPU()) {
          left = ((ZCP) this.getOriginalObject()).getMasterCPU();
          logger.debug("left=" + left);
        }

        // RIGHT ONE
        if (((ZCP) obj.getOriginalObject()).hasMasterCPU()) {
          right = ((ZCP) obj.getOriginalObject()).getMasterCPU();
          logger.debug("right=" + right);
        }

        // Either side having a master CPU fails rule 1 at once; for example, a CPU on the right
        // only sets notSimilar, and the index-order check is skipped.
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

        if (((ZCP) this.getOriginalObject()).hasIndexOrder()) {
          left = ((ZCP) this.getOriginalObject()).getIndexOrder();
          logger.debug("left=" + left);
        }

        // RIGHT ONE
        if (((ZCP) obj.getOriginalObject()).hasIndexOrder()) {
          right = ((ZCP) obj.getOriginalObject()).getIndexOrder();
          logger.debug("right=" + right);
        }

        // If either index order is absent the check fails, so two objects without index orders are
        // left for rule 4.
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

    // Rule 2 checks the index orders first, then requires both master CPUs to exist and be similar
    // by CPUCompare.
    notSimilar = false;


    attrName = "indexOrder";
    logger.debug("attribute name: " + attrName);

    if (!notSimilar) {
      try {
        left = null;
        right = null;


        // LEFT ONE

        if (((ZCP) this.getOriginalObject()).hasIndexOrder()) {
          left = ((ZCP) this.getOriginalObject()).getIndexOrder();
          logger.debug("left=" + left);
        }


        // RIGHT ONE

        if (((ZCP) obj.getOriginalObject()).hasIndexOrder()) {
          right = ((ZCP) obj.getOriginalObject()).getIndexOrder();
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


    attrName = "masterCPU";
    logger.debug("attribute name: " + attrName);

    if (!notSimilar) {
      try {
        left = null;
        right = null;


        // LEFT ONE

        if (((ZCP) this.getOriginalObject()).hasMasterCPU()) {
          left = ((ZCP) this.getOriginalObject()).getMasterCPU();
          logger.debug("left=" + left);
        }


        // RIGHT ONE

        if (((ZCP) obj.getOriginalObject()).hasMasterCPU()) {
          right = ((ZCP) obj.getOriginalObject()).getMasterCPU();
          logger.debug("right=" + right);
        }


        if ((left != null) && (right != null)) {
          // Each master CPU is wrapped in a new CPUCompare, so CPU similarity, not reference
          // identity, decides the match.
          if (!new CPUCompare(((ZCP) this.getOriginalObject()).getMasterCPU()).similarObject(
            new CPUCompare(((ZCP) obj.getOriginalObject()).getMasterCPU())))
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

    // Rule 3 requires both board parents to exist and be similar by BoardCompare, and then both
    // identifying numbers to be present and not to differ under !=.
    notSimilar = false;
    attrName = "boardParent";
    logger.debug("attribute name: " + attrName);

    if (!notSimilar) {
      try {
        left = null;
        right = null;


        // LEFT ONE

        if (((ZCP) this.getOriginalObject()).hasBoardParent()) {
          left = ((ZCP) this.getOriginalObject()).getBoardParent();
          logger.debug("left=" + left);
        }


        // RIGHT ONE

        if (((ZCP) obj.getOriginalObject()).hasBoardParent()) {
          right = ((ZCP) obj.getOriginalObject()).getBoardParent();
          logger.debug("right=" + right);
        }


        if ((left != null) && (right != null)) {
          if (!new BoardCompare(((ZCP) this.getOriginalObject()).getBoardParent()).similarObject(
            new BoardCompare(((ZCP) obj.getOriginalObject()).getBoardParent())))
            notSimilar = true;
        } else
          notSimilar = true;
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;

      }

      logger.debug("notSimilar=" + notSimilar);
    }

    attrName = "identifyingNumber";
    logger.debug("attribute name: " + attrName);

    if (!notSimilar) {
      try {
        boolean hasLeft = ((ZCP) this.getOriginalObject()).hasIdentifyingNumber();
        boolean hasRight = ((ZCP) obj.getOriginalObject()).hasIdentifyingNumber();
        // A missing identifying number on either side fails rule 3 even when the board parents
        // matched.
        if ((hasLeft == true) && (hasRight == true)) {
          if (((ZCP) this.getOriginalObject()).getIdentifyingNumber() != ((ZCP) obj.getOriginalObject()).getIdentifyingNumber()) {
            notSimilar = true;
          } else {
            logger.debug("left=" + ((ZCP) this.getOriginalObject()).getIdentifyingNumber() + "; right=" +
                         ((ZCP) obj.getOriginalObject()).getIdentifyingNumber());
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

    if (!notSimilar)
      return (true);

    // Rule 4 passes only when neither object has an index order, which catches the pairs that
    // rules 1 and 2 reject for having no index orders.
    notSimilar = false;
    attrName = "indexOrder";
    logger.debug("attribute name: " + attrName);

    if (!notSimilar) {
      try {
        left = null;
        right = null;


        // LEFT ONE

        if (((ZCP) this.getOriginalObject()).hasIndexOrder()) {
          left = ((ZCP) this.getOriginalObject()).getIndexOrder();
          logger.debug("left=" + left);
        }


        // RIGHT ONE

        if (((ZCP) obj.getOriginalObject()).hasIndexOrder()) {
          right = ((ZCP) obj.getOriginalObject()).getIndexOrder();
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
    // A fresh pair map means that no pair counts as already compared at the start of this
    // comparison.
    return (this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()));
  }


  @Override
  public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    ModelObject thisOriginalObject = this.getOriginalObject();

    // o must not be null, because its original object is read before any check.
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
      // A pair already recorded in refMap returns results built from the two originals alone, so
      // this level runs no attribute comparison for it.
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }


    // Return values are discarded; both originals get these calls before CPUCompare's comparison
    // runs.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    ObjectCompareResults results = null;


    // The same refMap is passed on, so CPUCompare sees the pairs recorded during the same
    // top-level comparison.
    results = super.compareObject(o, includeDynamic, includeDeep, refMap);


    try {
      ZCPCompare obj = (ZCPCompare) o;

    } catch (Exception ex) {
    }

    return (results);
  }

  @Override
  public boolean hasNotNullAttr (boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;

    this.getOriginalObject();

    logger.trace("hasNotNullAttr() - this original object: " + (ZCP) this.getOriginalObject());



    // foundNotNullAttr keeps its initial false, so this returns false for any flags after only
    // logging the original object at trace level.
    return (foundNotNullAttr);
  }



}
