/*
 * Wraps one ConnectsAEnd relation so the comparison framework can match it against another wrapped
 * relation and compare the two. Equality, hashing and the string form all rest on the guid of the
 * wrapped object. similarObject checks target, then source, then type, and stops at the first
 * mismatch. compareObject skips pairs that the shared refMap already holds. Otherwise it loads
 * both objects' attributes and delegates the detailed comparison to RelationshipCompare. The
 * wrapped object has to be supplied through the constructor or setOriginalObject before any
 * comparison.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.ConnectsAEnd;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ConnectsAEndCompare extends RelationshipCompare {
  private static Logger logger = LogFactory.getLogger(ConnectsAEndCompare.class);
  /**
   * Null after the no-argument constructor until setOriginalObject runs; in that state
   * similarObject reports no match and equals returns false.
   */
  private ConnectsAEnd originalObject = null;

  public ConnectsAEndCompare(ConnectsAEnd originalObject) {
    this.originalObject = originalObject;
  }

  public ConnectsAEndCompare() {
  }

  public void setOriginalObject(ModelObject mo) {
    // A ModelObject that is not a ConnectsAEnd raises ClassCastException here.
    originalObject = (ConnectsAEnd) mo;
  }

  public ModelObject getOriginalObject() {
    return originalObject;
  }

  /**
   * Equality is by the guid of the wrapped objects, so wrappers of different classes around
   * objects with the same guid are equal. Any exception, such as o being null or not an ICompare,
   * or a missing original object, gives false.
   */
  public boolean equals(Object o) {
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
   * Uses the guid that equals compares. A missing original object or guid falls back to identity
   * hashing, which is a case where equals returns false anyway.
   */
  public int hashCode() {
    try {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    } catch (Exception e) {
      return super.hashCode();
    }
  }

  /**
   * Uses the default Object form when no object is wrapped.
   */
  public String toString() {
    try {
      return getClass().getName() + " of guid:"
          + getOriginalObject().getGuid();
    } catch (Exception e) {
      return super.toString();
    }
  }

  /**
   * Similar only when both sides have a target, a source and a type, the target and source
   * references share guids, and the types are equal by equals. A missing attribute on either or
   * both sides is a mismatch. Example: targets both guid A, sources both guid B, types T and U
   * gives false at the type check.
   */
  public boolean similarObject(ICompare obj) {
    if (obj == null) {
      return false;
    }
    // A logging failure is recorded and the comparison carries on.
    try {
      logger.debug("similarObject called for : "
          + getOriginalObject().getGuid() + " and "
          + obj.getOriginalObject().getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // Each later block runs only while this stays false, so the first mismatch settles the answer.
    boolean notSimilar = false;
    // deep compare for attribute name: target
    logger.debug("attribute name: target");
    if (!notSimilar) {
      {
        try {

          Object left = null;
          Object right = null;
          // The hasTarget guard leaves left null for an unset target, which the check below treats
          // as a mismatch.
          if ((((ConnectsAEnd) getOriginalObject()).hasTarget())) {
            left = ((ConnectsAEnd) getOriginalObject()).getTarget();
            logger.debug("left=" + left);
          }

          if ((((ConnectsAEnd) obj.getOriginalObject()).hasTarget())) {
            right = ((ConnectsAEnd) obj.getOriginalObject()).getTarget();
            logger.debug("right=" + right);
          }
          // when both references are set their guids decide
          if ((left != null) && (right != null)) {
            if ((left != null) && (right != null)) {
              if ((left != null) && (right != null)) {
                // References are matched by guid rather than by equals on the referenced objects;
                // a null guid on the left throws and is caught as a mismatch.
                if (!(((ModelObject) left).getGuid())
                    .equals(((ModelObject) right).getGuid())) {
                  notSimilar = true;
                }
              } else {
                notSimilar = false;
              }
            } else {
              notSimilar = false;
            }
          } else {
            // A target missing on either side means the relations are not similar.
            notSimilar = true;
          }

        } catch (Exception e) {
          // Failures count as mismatches, for example a ClassCastException when obj wraps another
          // relation type.
          logger.error(e.toString(), e);
          notSimilar = true;
        }
        logger.debug("notSimilar=" + notSimilar);
      }
    }
    // deep compare for attribute name: source
    logger.debug("attribute name: source");
    if (!notSimilar) {
      {
        try {

          Object left = null;
          Object right = null;
          if ((((ConnectsAEnd) getOriginalObject()).hasSource())) {
            left = ((ConnectsAEnd) getOriginalObject()).getSource();
            logger.debug("left=" + left);
          }

          if ((((ConnectsAEnd) obj.getOriginalObject()).hasSource())) {
            right = ((ConnectsAEnd) obj.getOriginalObject()).getSource();
            logger.debug("right=" + right);
          }
          // when both references are set their guids decide
          if ((left != null) && (right != null)) {
            if ((left != null) && (right != null)) {
              if ((left != null) && (right != null)) {
                // Sources use the same guid rule as targets.
                if (!(((ModelObject) left).getGuid())
                    .equals(((ModelObject) right).getGuid())) {
                  notSimilar = true;
                }
              } else {
                notSimilar = false;
              }
            } else {
              notSimilar = false;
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
    }
    // deep compare for attribute name: type
    logger.debug("attribute name: type");
    if (!notSimilar) {
      {
        try {

          Object left = null;
          Object right = null;
          // Type is compared last here, using plain equals on the values.
          if ((((ConnectsAEnd) getOriginalObject()).hasType())) {
            left = ((ConnectsAEnd) getOriginalObject()).getType();
            logger.debug("left=" + left);
          }

          if ((((ConnectsAEnd) obj.getOriginalObject()).hasType())) {
            right = ((ConnectsAEnd) obj.getOriginalObject()).getType();
            logger.debug("right=" + right);
          }
          if ((left != null) && (right != null)) {
            if (!left.equals(right)) {
              notSimilar = true;
            }
          } else {
            // An unset type on either side is a mismatch, even when both are unset.
            notSimilar = true;
          }

        } catch (Exception e) {
          logger.error(e.toString(), e);
          notSimilar = true;
        }
        logger.debug("notSimilar=" + notSimilar);
      }
    }
    // The answer is the negation of the flag.
    if (!notSimilar) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Begins with an empty TwoDimensionalMap, so no pair is treated as compared yet.
   */
  public ObjectCompareResults compareObject(ICompare o,
      boolean includeDynamic, boolean includeDeep) {
    return compareObject(o, includeDynamic, includeDeep,
        new TwoDimensionalMap());
  }

  /**
   * The interface lookups below run outside any try, so a null original object throws here.
   */
  public ObjectCompareResults compareObject(ICompare o,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    String leftActualClassName = InterfaceIntrospector
        .getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector
        .getModelObjectInterface(thatOriginalObject).getName();
    try {
      logger.debug("****** compareObject called for this object "
          + leftActualClassName + " of guid "
          + thisOriginalObject.getGuid() + "  and that object "
          + rightActualClassName + " of guid "
          + thatOriginalObject.getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // A pair already held in refMap is answered with a result built from the two originals alone,
    // so it is not compared again when references lead back to it.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      // No cast here, so o wrapping a different relation type gets this result too.
      return new ObjectCompareResults(getOriginalObject(),
          o.getOriginalObject());
    }

    // Called for effect only, with the returned attributes discarded; any loading they perform is
    // done before the superclass comparison.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    // RelationshipCompare compares the attributes using the same flags and refMap, and its results
    // are returned as they are.
    ObjectCompareResults results = super.compareObject(o, includeDynamic,
        includeDeep, refMap);

    try {
      ConnectsAEndCompare obj = (ConnectsAEndCompare) o;
    } catch (Exception ex) {
    }
    return results;
  }

  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;
    ModelObject thisOriginalObject = getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + ((ConnectsAEnd) getOriginalObject()));
    return foundNotNullAttr;
  }
}
