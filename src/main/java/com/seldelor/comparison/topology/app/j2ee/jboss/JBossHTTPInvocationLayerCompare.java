/*
 * Compares two JBossHTTPInvocationLayer model objects, each held by a compare adapter, and records
 * the attributes that differ as nested entries in an ObjectCompareResults. compareObject has the
 * superclass compare the inherited attributes first, then runs eight per-attribute methods that
 * add to the same results object. Each per-attribute method adds an entry only when the two sides
 * differ in presence or in value. similarObject decides whether two layers stand for the same
 * thing by using two groups of identifying attributes. equals and hashCode both key on the wrapped
 * object's guid, and hasNotNullAttr reports whether any of this class's own attributes is set.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossHTTPInvocationLayer;
import com.seldelor.platform.util.TwoDimensionalMap;

public class JBossHTTPInvocationLayerCompare extends JBossInvocationLayerCompare {
  /**
   * Shared by all instances; every comparison step writes its left and right values at debug
   * level, so debug logging shows why a pair was judged different.
   */
  private static Logger logger = 
      LogFactory.getLogger(JBossHTTPInvocationLayerCompare.class);
  /**
   * Stays null after the no-argument constructor until setOriginalObject is called; most methods
   * cast it and catch the exception this causes when it is missing or of another type.
   */
  private JBossHTTPInvocationLayer originalObject = null;
  
  
  
  public JBossHTTPInvocationLayerCompare(JBossHTTPInvocationLayer originalObject) {
    this.originalObject = originalObject;
  }

  /**
   * Leaves originalObject null, so setOriginalObject must run before compareObject, which calls
   * getAllAttributes() on the wrapped object outside any try block.
   */
  public JBossHTTPInvocationLayerCompare() {
  }
  
  /**
   * A model object of another type fails this cast with a ClassCastException; null is accepted and
   * leaves the adapter empty.
   */
  public void setOriginalObject(ModelObject mo) {
    originalObject = (JBossHTTPInvocationLayer)mo;
  }

  public ModelObject getOriginalObject() { return originalObject; }
  
  /**
   * Identity is the wrapped object's guid. Any ICompare whose original has the same guid is equal,
   * even one of another compare class. Any failure gives false instead of an exception: o not
   * being an ICompare, either original being null, or this guid being null.
   */
  public boolean equals(Object o) {
    try {
      ICompare thatObj = (ICompare) o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      
      return
        thisOrig.getGuid()
          .equals(thatOrig.getGuid());
    } catch (Exception e) {
      return false;
    }
  }
  
  /**
   * Hashes the same guid that equals compares, so equal adapters land in the same bucket; with no
   * original or no guid it falls back to the superclass hash.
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
   * Falls back to the superclass form when there is no original object or no guid, instead of
   * throwing from toString.
   */
  public String toString() {
    try {
      return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    } catch (Exception e) {
      return super.toString();
    }
  }
  
  /**
   * Tries two groups of identifying attributes in turn and returns true as soon as every attribute
   * in one group is present on both sides and equal. Example: names "a" and "a" with JNDI refs "x"
   * and "y" fail the first group, then managedSystemName "m" on both sides passes the second and
   * returns true. If obj wraps a different model type, the cast throws inside each try, and the
   * group is marked not similar.
   */
  public boolean similarObject (ICompare obj) {
    if (obj == null) {
      return false;
    }

    
    try {
      // Kept in its own try so that a missing original or guid only costs the log line; the null
      // check above already covers a null obj.
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    
    boolean notSimilar = false;
    logger.debug("attribute name: name");
    // Each check in a group runs only while the group still matches, so once one attribute fails,
    // the rest of that group are skipped.
    if (!notSimilar) {
      try {
        Object left = null, right = null;
        if (((JBossHTTPInvocationLayer)getOriginalObject()).hasName()) {
          left = ((JBossHTTPInvocationLayer)getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
        if (((JBossHTTPInvocationLayer)obj.getOriginalObject()).hasName()) {
          right = ((JBossHTTPInvocationLayer)obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }
        // A value missing on either side, including on both, counts as a mismatch. Absent
        // identifiers never make two objects similar.
        if (left != null && right != null) {
          if (!(left.equals(right))) {
            notSimilar = true;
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
    logger.debug("attribute name: connectionFactoryJNDIRef");
    if (!notSimilar) {
      try {
        Object left = null, right = null;
        if (((JBossHTTPInvocationLayer)getOriginalObject()).hasConnectionFactoryJNDIRef()) {
          left = ((JBossHTTPInvocationLayer)getOriginalObject()).getConnectionFactoryJNDIRef();
          logger.debug("left=" + left);
        }
        if (((JBossHTTPInvocationLayer)obj.getOriginalObject()).hasConnectionFactoryJNDIRef()) {
          right = ((JBossHTTPInvocationLayer)obj.getOriginalObject()).getConnectionFactoryJNDIRef();
          logger.debug("right=" + right);
        }
        if (left != null && right != null) {
          if (!(left.equals(right))) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        } 
      } catch (Exception e) {
        // Any exception while reading the attribute, such as a failed cast, fails the whole group
        // rather than the whole method.
        logger.error(e.toString(), e);
        notSimilar = true;
      }

      logger.debug("notSimilar=" + notSimilar);
    }
    // Both attributes of the first group matched; the second group is not consulted.
    if (!notSimilar) {
      return true;
    }

    //
    //  2nd Identifier
    //
    notSimilar = false;
    // Second group: managedSystemName alone decides, under the same rule that both sides must have
    // it and it must be equal.
    logger.debug("attribute name: managedSystemName");
    if (!notSimilar) {
      try {
        Object left = null, right = null;
        if (((JBossHTTPInvocationLayer)getOriginalObject()).hasManagedSystemName()) {
          left = ((JBossHTTPInvocationLayer)getOriginalObject()).getManagedSystemName();
          logger.debug("left=" + left);
        }
        if (((JBossHTTPInvocationLayer)obj.getOriginalObject()).hasManagedSystemName()) {
          right = ((JBossHTTPInvocationLayer)obj.getOriginalObject()).getManagedSystemName();
          logger.debug("right=" + right);
        }
        if (left != null && right != null) {
          if (!(left.equals(right))) {
            notSimilar = true;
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
    if (!notSimilar) {
      return true;
    }

    // Neither group matched in full.
    return false;
  }

  /**
   * Left is always this adapter's object and right is obj's; this orientation carries into every
   * PrimitiveCompareResults built below.
   */
  void compareAttribute_URL(JBossHTTPInvocationLayerCompare obj, 
           ObjectCompareResults results,
           boolean includeDynamic,
           boolean includeDeep,
           TwoDimensionalMap refMap) {
    try {
      Object left = null, right = null;
      if (((JBossHTTPInvocationLayer)getOriginalObject()).hasURL()) {
        left = ((JBossHTTPInvocationLayer)getOriginalObject()).getURL();
        logger.debug("left=" + left);
      }
      if (((JBossHTTPInvocationLayer)obj.getOriginalObject()).hasURL()) {
        right = ((JBossHTTPInvocationLayer)obj.getOriginalObject()).getURL();
        logger.debug("right=" + right);
      }

      if (left != null || right != null) {
        if (left == null) {
          results.addNestedResults("URL",  new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("URL",  new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossHTTPInvocationLayerCompare - Diff = URL");
          results.addNestedResults("URL",  new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same presence-then-equals rule as URL, applied to the host name string.
   */
  void compareAttribute_URLHostName(JBossHTTPInvocationLayerCompare obj, 
           ObjectCompareResults results,
           boolean includeDynamic,
           boolean includeDeep,
           TwoDimensionalMap refMap) {
    try {
      Object left = null, right = null;
      if (((JBossHTTPInvocationLayer)getOriginalObject()).hasURLHostName()) {
        left = ((JBossHTTPInvocationLayer)getOriginalObject()).getURLHostName();
        logger.debug("left=" + left);
      }
      if (((JBossHTTPInvocationLayer)obj.getOriginalObject()).hasURLHostName()) {
        right = ((JBossHTTPInvocationLayer)obj.getOriginalObject()).getURLHostName();
        logger.debug("right=" + right);
      }

      if (left != null || right != null) {
        if (left == null) {
          results.addNestedResults("URLHostName",  new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("URLHostName",  new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossHTTPInvocationLayerCompare - Diff = URLHostName");
          results.addNestedResults("URLHostName",  new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * The port is a primitive int, so presence comes from hasURLPort() rather than a null check, and
   * values are compared with != and boxed only when recorded. Example: left port 8080 and right
   * unset gives (8080, null); 8080 and 8443 gives (8080, 8443).
   */
  void compareAttribute_URLPort(JBossHTTPInvocationLayerCompare obj, 
           ObjectCompareResults results,
           boolean includeDynamic,
           boolean includeDeep,
           TwoDimensionalMap refMap) {
    try {
      boolean left = false, right = false;
      left = ((JBossHTTPInvocationLayer)getOriginalObject()).hasURLPort();
      right = ((JBossHTTPInvocationLayer)obj.getOriginalObject()).hasURLPort();
      // When neither side has the port, the getter is never called.
      if (left || right) {
        if (!left && right) {
          results.addNestedResults("URLPort",  new PrimitiveCompareResults(null, Integer.valueOf(((JBossHTTPInvocationLayer)obj.getOriginalObject()).getURLPort())));
        } else if (left && !right) {
          results.addNestedResults("URLPort",  new PrimitiveCompareResults(Integer.valueOf(((JBossHTTPInvocationLayer)getOriginalObject()).getURLPort()), null));
        } else if (((JBossHTTPInvocationLayer)getOriginalObject()).getURLPort() != ((JBossHTTPInvocationLayer)obj.getOriginalObject()).getURLPort()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossHTTPInvocationLayerCompare - Diff = URLPort");
          results.addNestedResults("URLPort",  new PrimitiveCompareResults(Integer.valueOf(((JBossHTTPInvocationLayer)getOriginalObject()).getURLPort()), Integer.valueOf(((JBossHTTPInvocationLayer)obj.getOriginalObject()).getURLPort())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same presence-then-equals rule as URL, for the prefix string.
   */
  void compareAttribute_URLPrefix(JBossHTTPInvocationLayerCompare obj, 
           ObjectCompareResults results,
           boolean includeDynamic,
           boolean includeDeep,
           TwoDimensionalMap refMap) {
    try {
      Object left = null, right = null;
      if (((JBossHTTPInvocationLayer)getOriginalObject()).hasURLPrefix()) {
        left = ((JBossHTTPInvocationLayer)getOriginalObject()).getURLPrefix();
        logger.debug("left=" + left);
      }
      if (((JBossHTTPInvocationLayer)obj.getOriginalObject()).hasURLPrefix()) {
        right = ((JBossHTTPInvocationLayer)obj.getOriginalObject()).getURLPrefix();
        logger.debug("right=" + right);
      }

      if (left != null || right != null) {
        if (left == null) {
          results.addNestedResults("URLPrefix",  new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("URLPrefix",  new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossHTTPInvocationLayerCompare - Diff = URLPrefix");
          results.addNestedResults("URLPrefix",  new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same presence-then-equals rule as URL, for the suffix string.
   */
  void compareAttribute_URLSuffix(JBossHTTPInvocationLayerCompare obj, 
           ObjectCompareResults results,
           boolean includeDynamic,
           boolean includeDeep,
           TwoDimensionalMap refMap) {
    try {
      Object left = null, right = null;
      if (((JBossHTTPInvocationLayer)getOriginalObject()).hasURLSuffix()) {
        left = ((JBossHTTPInvocationLayer)getOriginalObject()).getURLSuffix();
        logger.debug("left=" + left);
      }
      if (((JBossHTTPInvocationLayer)obj.getOriginalObject()).hasURLSuffix()) {
        right = ((JBossHTTPInvocationLayer)obj.getOriginalObject()).getURLSuffix();
        logger.debug("right=" + right);
      }

      if (left != null || right != null) {
        if (left == null) {
          results.addNestedResults("URLSuffix",  new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("URLSuffix",  new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossHTTPInvocationLayerCompare - Diff = URLSuffix");
          results.addNestedResults("URLSuffix",  new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same has-flag rule as URLPort for this int attribute. A set value of 0 against an unset one is
   * still reported, as (0, null).
   */
  void compareAttribute_restInterval(JBossHTTPInvocationLayerCompare obj, 
           ObjectCompareResults results,
           boolean includeDynamic,
           boolean includeDeep,
           TwoDimensionalMap refMap) {
    try {
      boolean left = false, right = false;
      left = ((JBossHTTPInvocationLayer)getOriginalObject()).hasRestInterval();
      right = ((JBossHTTPInvocationLayer)obj.getOriginalObject()).hasRestInterval();
      if (left || right) {
        if (!left && right) {
          results.addNestedResults("restInterval",  new PrimitiveCompareResults(null, Integer.valueOf(((JBossHTTPInvocationLayer)obj.getOriginalObject()).getRestInterval())));
        } else if (left && !right) {
          results.addNestedResults("restInterval",  new PrimitiveCompareResults(Integer.valueOf(((JBossHTTPInvocationLayer)getOriginalObject()).getRestInterval()), null));
        } else if (((JBossHTTPInvocationLayer)getOriginalObject()).getRestInterval() != ((JBossHTTPInvocationLayer)obj.getOriginalObject()).getRestInterval()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossHTTPInvocationLayerCompare - Diff = restInterval");
          results.addNestedResults("restInterval",  new PrimitiveCompareResults(Integer.valueOf(((JBossHTTPInvocationLayer)getOriginalObject()).getRestInterval()), Integer.valueOf(((JBossHTTPInvocationLayer)obj.getOriginalObject()).getRestInterval())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same has-flag rule as URLPort for the int timeout; set and equal on both sides adds nothing.
   */
  void compareAttribute_timeOut(JBossHTTPInvocationLayerCompare obj, 
           ObjectCompareResults results,
           boolean includeDynamic,
           boolean includeDeep,
           TwoDimensionalMap refMap) {
    try {
      boolean left = false, right = false;
      left = ((JBossHTTPInvocationLayer)getOriginalObject()).hasTimeOut();
      right = ((JBossHTTPInvocationLayer)obj.getOriginalObject()).hasTimeOut();
      if (left || right) {
        if (!left && right) {
          results.addNestedResults("timeOut",  new PrimitiveCompareResults(null, Integer.valueOf(((JBossHTTPInvocationLayer)obj.getOriginalObject()).getTimeOut())));
        } else if (left && !right) {
          results.addNestedResults("timeOut",  new PrimitiveCompareResults(Integer.valueOf(((JBossHTTPInvocationLayer)getOriginalObject()).getTimeOut()), null));
        } else if (((JBossHTTPInvocationLayer)getOriginalObject()).getTimeOut() != ((JBossHTTPInvocationLayer)obj.getOriginalObject()).getTimeOut()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossHTTPInvocationLayerCompare - Diff = timeOut");
          results.addNestedResults("timeOut",  new PrimitiveCompareResults(Integer.valueOf(((JBossHTTPInvocationLayer)getOriginalObject()).getTimeOut()), Integer.valueOf(((JBossHTTPInvocationLayer)obj.getOriginalObject()).getTimeOut())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Boolean attribute under the has-flag rule. A side explicitly set to false differs from a side
   * that is unset, and the result is (false, null) or (null, false).
   */
  void compareAttribute_useHostName(JBossHTTPInvocationLayerCompare obj, 
           ObjectCompareResults results,
           boolean includeDynamic,
           boolean includeDeep,
           TwoDimensionalMap refMap) {
    try {
      boolean left = false, right = false;
      left = ((JBossHTTPInvocationLayer)getOriginalObject()).hasUseHostName();
      right = ((JBossHTTPInvocationLayer)obj.getOriginalObject()).hasUseHostName();
      if (left || right) {
        if (!left && right) {
          results.addNestedResults("useHostName",  new PrimitiveCompareResults(null, Boolean.valueOf(((JBossHTTPInvocationLayer)obj.getOriginalObject()).getUseHostName())));
        } else if (left && !right) {
          results.addNestedResults("useHostName",  new PrimitiveCompareResults(Boolean.valueOf(((JBossHTTPInvocationLayer)getOriginalObject()).getUseHostName()), null));
        } else if (((JBossHTTPInvocationLayer)getOriginalObject()).getUseHostName() != ((JBossHTTPInvocationLayer)obj.getOriginalObject()).getUseHostName()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossHTTPInvocationLayerCompare - Diff = useHostName");
          results.addNestedResults("useHostName",  new PrimitiveCompareResults(Boolean.valueOf(((JBossHTTPInvocationLayer)getOriginalObject()).getUseHostName()), Boolean.valueOf(((JBossHTTPInvocationLayer)obj.getOriginalObject()).getUseHostName())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Entry point that starts a fresh reference map, so cycle tracking covers only this one
   * comparison tree.
   */
  public ObjectCompareResults compareObject(ICompare o, 
      boolean includeDynamic,
      boolean includeDeep) {
    return 
        compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  /**
   * Reuses the caller's refMap so that nested comparisons share one record of pairs already
   * visited.
   */
  public ObjectCompareResults compareObject(ICompare o, 
                                    boolean includeDynamic,
                                    boolean includeDeep,
                                    TwoDimensionalMap refMap) {

    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    // Both interface names are used only in the log message below, but they are computed outside
    // the try. A problem with either object surfaces here as an exception to the caller.
    String leftActualClassName = 
       InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = 
        InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + 
               thisOriginalObject.getGuid() + "  and that object " + 
               rightActualClassName  + " of guid "+ thatOriginalObject.getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // A pair already recorded in refMap gets an empty result holding only the two originals, so a
    // cycle of references between compared objects ends here instead of recursing forever. o is
    // not cast here, so any other ICompare type gets the same result.
    if (refMap.get(this, o) != null) {
      logger.debug("this " +this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(getOriginalObject(), 
                                      o.getOriginalObject());
    }

    // Both objects' getAllAttributes() run before the superclass or any attribute method reads
    // them; their return values are discarded.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
          
    // The superclass fills in the inherited attributes, and the steps below add this class's
    // attributes to the same results object.
    ObjectCompareResults results = 
                   super.compareObject(o, includeDynamic, includeDeep, refMap);

    // If o is another compare type, the cast fails and only the inherited differences are
    // returned.
    JBossHTTPInvocationLayerCompare obj = null;
    try {
      obj = (JBossHTTPInvocationLayerCompare)o;
    } catch (Exception ex) {
      return results;
    }
      // Each step catches and logs its own exceptions, so one attribute that fails to read does
      // not stop the ones after it.
      compareAttribute_URL(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_URLHostName(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_URLPort(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_URLPrefix(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_URLSuffix(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_restInterval(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_timeOut(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_useHostName(obj, results, includeDynamic, includeDeep, refMap);
    return results;
  }
  
  /**
   * Returns true at the first of this class's attributes that is set. The String attributes must
   * also have a non-null getter value; the int and boolean ones count as soon as their has-flag is
   * true. Any exception, such as an original that is missing or of another type, is logged and
   * yields false.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;

    // The result of this call is discarded; the checks below fetch the object again for each
    // attribute.
    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (JBossHTTPInvocationLayer)getOriginalObject());
    try {
        if (((JBossHTTPInvocationLayer)getOriginalObject()).hasURL()) {
          logger.trace("URL=" + ((JBossHTTPInvocationLayer)getOriginalObject()).getURL());
          if (((JBossHTTPInvocationLayer)getOriginalObject()).getURL() != null) {
            foundNotNullAttr = true; 
            logger.trace("URL is not null");
            return foundNotNullAttr;
          }
        }
        if (((JBossHTTPInvocationLayer)getOriginalObject()).hasURLHostName()) {
          logger.trace("URLHostName=" + ((JBossHTTPInvocationLayer)getOriginalObject()).getURLHostName());
          if (((JBossHTTPInvocationLayer)getOriginalObject()).getURLHostName() != null) {
            foundNotNullAttr = true; 
            logger.trace("URLHostName is not null");
            return foundNotNullAttr;
          }
        }
        // The port counts as set even when its value is 0, because the presence flag alone
        // decides.
        if (((JBossHTTPInvocationLayer)getOriginalObject()).hasURLPort()) {
          logger.trace("URLPort=" + ((JBossHTTPInvocationLayer)getOriginalObject()).getURLPort());
          foundNotNullAttr = true; 
          logger.trace("URLPort is not null");
          return foundNotNullAttr;
        }
        if (((JBossHTTPInvocationLayer)getOriginalObject()).hasURLPrefix()) {
          logger.trace("URLPrefix=" + ((JBossHTTPInvocationLayer)getOriginalObject()).getURLPrefix());
          if (((JBossHTTPInvocationLayer)getOriginalObject()).getURLPrefix() != null) {
            foundNotNullAttr = true; 
            logger.trace("URLPrefix is not null");
            return foundNotNullAttr;
          }
        }
        if (((JBossHTTPInvocationLayer)getOriginalObject()).hasURLSuffix()) {
          logger.trace("URLSuffix=" + ((JBossHTTPInvocationLayer)getOriginalObject()).getURLSuffix());
          if (((JBossHTTPInvocationLayer)getOriginalObject()).getURLSuffix() != null) {
            foundNotNullAttr = true; 
            logger.trace("URLSuffix is not null");
            return foundNotNullAttr;
          }
        }
        if (((JBossHTTPInvocationLayer)getOriginalObject()).hasRestInterval()) {
          logger.trace("restInterval=" + ((JBossHTTPInvocationLayer)getOriginalObject()).getRestInterval());
          foundNotNullAttr = true; 
          logger.trace("restInterval is not null");
          return foundNotNullAttr;
        }
        if (((JBossHTTPInvocationLayer)getOriginalObject()).hasTimeOut()) {
          logger.trace("timeOut=" + ((JBossHTTPInvocationLayer)getOriginalObject()).getTimeOut());
          foundNotNullAttr = true; 
          logger.trace("timeOut is not null");
          return foundNotNullAttr;
        }
        // A useHostName explicitly set to false still counts as a set attribute.
        if (((JBossHTTPInvocationLayer)getOriginalObject()).hasUseHostName()) {
          logger.trace("useHostName=" + ((JBossHTTPInvocationLayer)getOriginalObject()).getUseHostName());
          foundNotNullAttr = true; 
          logger.trace("useHostName is not null");
          return foundNotNullAttr;
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // Reached only when none of the eight attributes is set, or when reading them failed.
    return foundNotNullAttr;
  }
}
