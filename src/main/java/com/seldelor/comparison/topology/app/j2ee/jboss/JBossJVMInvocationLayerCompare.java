/*
 * Wraps a JBossJVMInvocationLayer model object so it can be matched and compared with other
 * ICompare wrappers. Identity (equals, hashCode, toString) rests on the GUID of the wrapped
 * object, not on the wrapper. Similarity checks name and connectionFactoryJNDIRef first, then
 * falls back to managedSystemName. Full comparison is handed to JBossILCompare with a shared
 * TwoDimensionalMap that records pairs already compared. The wrapped object must be set, through
 * the constructor or setOriginalObject, before the other methods give meaningful results.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJVMInvocationLayer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Object comparator for primitive JBossJVMInvocationLayer
 *
 *
 */

public class JBossJVMInvocationLayerCompare
    extends JBossILCompare {

  private static Logger logger = LogFactory.getLogger(
      JBossJVMInvocationLayerCompare.class);
  /**
   * Wrapped model object; stays null until a constructor argument or setOriginalObject supplies
   * it.
   */
  private JBossJVMInvocationLayer originalObject = null;

  public JBossJVMInvocationLayerCompare(JBossJVMInvocationLayer originalObject) {
    this.originalObject = originalObject;
  }

  public JBossJVMInvocationLayerCompare() {
  }

  /**
   * setOriginalObject method
   * @param ModelObject mo
   *
   */
  public void setOriginalObject(ModelObject mo) {
    // The cast is not caught, so passing a ModelObject of another type throws ClassCastException
    // here.
    originalObject = (JBossJVMInvocationLayer) mo;
  }

  /**
   * getOriginalObject method
   * @return com.seldelor.platform.model.ModelObject
   *
   */
  public ModelObject getOriginalObject() {
    return originalObject;
  }

  public boolean equals(Object o) {
    try {
      // Any ICompare counts, whatever its class, so two different wrapper types holding objects
      // with the same GUID are equal; a null or non-ICompare argument, or a missing original or
      // GUID, throws and ends up as false.
      ICompare thatObj = (ICompare) o;
      ModelObject thisOrig = this.getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception e) {
      return false;
    }
  }

  public int hashCode() {
    try {
      ModelObject thisOrig = this.getOriginalObject();
      // Hashes the GUID to match equals; when the original or GUID is missing, the identity hash
      // is used, which stays consistent because equals is then false for that wrapper.
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e) {
      return super.hashCode();
    }
  }

  public String toString() {
    try {
      return getClass().getName() + " of guid:" +
          this.getOriginalObject().getGuid();
    }
    catch (Exception e) {
      return super.toString();
    }
  }

  /**
   * similarObject method
   * @param ICompare obj
   * @return boolean
   *
   */
  public boolean similarObject(ICompare obj) {
    if (obj == null) {
      return false;
    }

    // Logging is guarded separately so that a missing original only logs an error here; the
    // attribute checks below handle their own failures.
    try {
      logger.debug("similarObject called for : " +
                   this.getOriginalObject().getGuid() + " and " +
                   obj.getOriginalObject().getGuid());
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // Each attribute block runs only while this flag is still false, so the first mismatch skips
    // the remaining checks in the same rule.
    boolean notSimilar = false;
    Object left = null;
    Object right = null;
    logger.debug("attribute name: name");

    // check to see if similar objects attributes are also similar
    if (!notSimilar) {
      try {
        left = null;
        right = null;
        if ( ( (JBossJVMInvocationLayer) this.getOriginalObject()).hasName()) {
          left = ( (JBossJVMInvocationLayer) this.getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
        if ( ( (JBossJVMInvocationLayer) obj.getOriginalObject()).hasName()) {
          right = ( (JBossJVMInvocationLayer) obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }
        // Both sides must have the attribute and the values must be equal; if either side lacks
        // it, the pair counts as not similar.
        if (left != null && right != null) {
          if (!left.equals(right)) {
            notSimilar = true;
          }

        }
        else {
          notSimilar = true;
        }
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        // A failed cast or lookup, for example when obj wraps another model type, counts as a
        // mismatch rather than propagating.
        notSimilar = true;
      }

      logger.debug("notSimilar=" + notSimilar);
    }

    logger.debug("attribute name: connectionFactoryJNDIRef");

    // check to see if similar objects attributes are also similar
    if (!notSimilar) {
      try {
        left = null;
        right = null;
        if ( ( (JBossJVMInvocationLayer) this.getOriginalObject()).hasConnectionFactoryJNDIRef()) {
          left = ( (JBossJVMInvocationLayer) this.getOriginalObject()).getConnectionFactoryJNDIRef();
          logger.debug("left=" + left);
        }
        if ( ( (JBossJVMInvocationLayer) obj.getOriginalObject()).hasConnectionFactoryJNDIRef()) {
          right = ( (JBossJVMInvocationLayer) obj.getOriginalObject()).getConnectionFactoryJNDIRef();
          logger.debug("right=" + right);
        }
        if (left != null && right != null) {
          if (!left.equals(right)) {
            notSimilar = true;
          }

        }
        else {
          notSimilar = true;
        }
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }

      logger.debug("notSimilar=" + notSimilar);
    }

    // First rule: name and connectionFactoryJNDIRef both match, for example "jvm" and "java:/CF"
    // on both sides, so the objects are similar.
    if (!notSimilar) {
      return true;
    }

    // The flag is reset so that the second rule is judged on its own, whatever the first rule
    // found.
    notSimilar = false;

    logger.debug("attribute name: managedSystemName");

    // check to see if similar objects attributes are also similar
    if (!notSimilar) {
      try {
        left = null;
        right = null;
        if ( ( (JBossJVMInvocationLayer) this.getOriginalObject()).hasManagedSystemName()) {
          left = ( (JBossJVMInvocationLayer) this.getOriginalObject()).getManagedSystemName();
          logger.debug("left=" + left);
        }
        if ( ( (JBossJVMInvocationLayer) obj.getOriginalObject()).hasManagedSystemName()) {
          right = ( (JBossJVMInvocationLayer) obj.getOriginalObject()).getManagedSystemName();
          logger.debug("right=" + right);
        }
        // Second rule: matching managedSystemName alone is enough, for example names that differ
        // but both sides report "sysA" still gives true.
        if (left != null && right != null) {
          if (!left.equals(right)) {
            notSimilar = true;
          }

        }
        else {
          notSimilar = true;
        }
      }
      catch (Exception e) {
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

  /**
   * compareObject method
   * @param ICompare o
   * @param boolean includeDynamic
   * @param boolean includeDeep
   * @return ObjectCompareResults
   *
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
                                            boolean includeDeep) {
    // Starts a top-level comparison with an empty map of compared pairs.
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * compareObject method
   * @param ICompare o
   * @param boolean includeDynamic
   * @param boolean includeDeep
   * @param TwoDimensionalMap refMap
   * @return ObjectCompareResults
   *
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
                                            boolean includeDeep,
                                            TwoDimensionalMap refMap) {

    ModelObject thisOriginalObject = this.getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();

    // These lookups sit outside any try, so a missing original object makes the exception reach
    // the caller.
    String leftActualClassName = InterfaceIntrospector.
        getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.
        getModelObjectInterface(thatOriginalObject).getName();

    try {
      logger.debug("****** compareObject called for this object " +
                   leftActualClassName +
                   " of guid " + thisOriginalObject.getGuid() +
                   "  and that object " + rightActualClassName +
                   " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception e) {
      logger.error(e.toString(), e);

    }
    // means that this method have been called before so do nothing and
    // return
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o +
                   " have been compared already");
      // o is not cast, so any other ICompare type also gets this result
      // here.
      return new ObjectCompareResults(getOriginalObject(),
                                      o.getOriginalObject());
    }

    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    // The parent comparator does the attribute work with the same flags and the same refMap, so
    // pairs it records are seen by later calls.
    ObjectCompareResults results = super.compareObject(o, includeDynamic,
        includeDeep, refMap);
    try {
      JBossJVMInvocationLayerCompare obj = (JBossJVMInvocationLayerCompare) o;
    }
    catch (Exception ex) {
    }
    // The parent's results are returned unchanged; this class adds no attribute differences of its
    // own.
    return results;
  }

  /**
   * Logs the wrapped object at trace level and returns false whatever flags are passed.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;

    this.getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (JBossJVMInvocationLayer) (this.getOriginalObject()));

    return foundNotNullAttr;

  }

}
