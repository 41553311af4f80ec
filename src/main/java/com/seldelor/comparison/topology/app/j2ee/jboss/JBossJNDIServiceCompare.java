/*
 * Compares two JBoss JNDI service model objects, each wrapped in a compare object, and reports
 * their differences. compareObject first looks up the pair in a two-dimensional map of pairs
 * already compared. It then takes the inherited J2EE resource results and, when the other side is
 * the same compare type, adds a nested entry for each of seven attributes that differs or is set
 * on only one side. equals and hashCode use the GUID of the wrapped object, similarObject matches
 * on the name alone, and hasNotNullAttr reports whether any of the seven attributes holds a value.
 * The wrapped object must be set, through the constructor or setOriginalObject, before anything is
 * compared.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEResourceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJNDIService;
import com.seldelor.platform.util.TwoDimensionalMap;

public class JBossJNDIServiceCompare extends J2EEResourceCompare {
  private static Logger logger = LogFactory.getLogger(JBossJNDIServiceCompare.class);


  /**
   * The wrapped JBossJNDIService that every method reads through getOriginalObject and casts back
   * to its own type; it stays null until a constructor or setOriginalObject sets it.
   */
  private JBossJNDIService originalObject = null;

  public JBossJNDIServiceCompare (JBossJNDIService originalObject) {
    this.originalObject = originalObject;
  }

  /**
   * Leaves the wrapped object null, so setOriginalObject must run before any comparison; until
   * then equals returns false and hashCode and toString fall back to the Object versions.
   */
  public JBossJNDIServiceCompare () {
  }

  /**
   * Sets the original object of the wrapped object
   */
  public void setOriginalObject(ModelObject mo) {
    // The cast throws ClassCastException for any model object that is not a JBossJNDIService,
    // which keeps the casts in the other methods valid; a null argument passes and clears the
    // wrapped object.
    originalObject = (JBossJNDIService)mo;
  };

  /**
   * Returns the original object of the wrapped object
   */
  public ModelObject getOriginalObject() {
    return originalObject;
  };

  /**
   * Determines if this object is equal to another object
   * @param o the other object to compare to
   * @return true if they are equal otherwise false
   */
  public boolean equals(Object o) {
    // Two wrappers are equal when their wrapped objects have equal GUIDs, even if they are
    // different compare types, since only ICompare is required; a null or non-ICompare argument, a
    // missing wrapped object or a null GUID on this side all end in the catch and give false.
    try {
      ICompare thatObj = (ICompare) o;  // ClassCastException if o doesn't implement ICompare
      ModelObject thisOrig = this.getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * Returns the hashcode of this object
   * @return the hashcode of this object
   */
  public int hashCode() {
    // Hashing the GUID keeps hashCode consistent with equals, so wrappers of objects with the same
    // GUID land in the same hash bucket; with no wrapped object or a null GUID it falls back to
    // the identity hash, and equals is then always false anyway.
    try {
      ModelObject thisOrig = this.getOriginalObject();
      return thisOrig.getGuid().hashCode();
    } catch (Exception e) {
      return super.hashCode();
    }
  }

  /**
   * Returns the toString representation of this object
   * @return the String representation of this object
   */
  public String toString() {
    try {
      // For example, a wrapped object with GUID g gives the class name followed by " of guid:g";
      // if no object is wrapped, the NullPointerException is caught and the default Object text is
      // returned.
      return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
    } catch (Exception e) {
      return super.toString();
    }
  }

  /**
   * Two services count as similar only when both have a name set and the names are equal by
   * equals; a null argument, a name missing on either side, unequal names or any exception (such
   * as the other side wrapping a different model type) give false.
   */
  public boolean similarObject(ICompare obj) {
    if (obj == null) return false;
    // The GUIDs are read here only for the debug message, so a failure is logged and the name
    // check still runs.
    try {
      logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " +
                obj.getOriginalObject().getGuid());
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
    // Starts as similar; the block below can only switch it to not similar, so the method ends
    // with true only if the name check passes.
    boolean notSimilar=false;
    {
      logger.debug("attribute name: " + "name");
        try {
          Object left=null;
          Object right=null;
          if ( ((JBossJNDIService)this.getOriginalObject()).hasName()) {
            left = ((JBossJNDIService)this.getOriginalObject()).getName();
            logger.debug("left=" + left);
          }
          if ( ((JBossJNDIService)obj.getOriginalObject()).hasName()) {
            right = ((JBossJNDIService)obj.getOriginalObject()).getName();
            logger.debug("right=" + right);
          }
          // A missing name on either side counts as a mismatch, so two services that both lack a
          // name are not similar; for example, names "a" and "a" pass, while "a" against an unset
          // name fails.
          if (left == null || right == null) {
            notSimilar = true;
          } else if (! left.equals(right)) {
            notSimilar = true;
          }
        } catch (Exception e) {
          logger.error(e.toString(),e);
          notSimilar = true;
        }
        logger.debug("notSimilar=" + notSimilar);
      if (notSimilar) {
        return false;
      }
    }
    return true;
  }

  /**
   * A value is read only when its has-flag is set, so unset and set-to-null both become null here;
   * nothing is recorded when both sides are null, and an exception is logged without adding an
   * entry.
   */
  void compareAttribute_RMIBindAddress(JBossJNDIServiceCompare obj, ObjectCompareResults results,
          boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
          Object left=null;
          Object right=null;
          if ( ((JBossJNDIService)this.getOriginalObject()).hasRMIBindAddress()) {
            left = ((JBossJNDIService)this.getOriginalObject()).getRMIBindAddress();
            logger.debug("left=" + left);
          }
          if ( ((JBossJNDIService)obj.getOriginalObject()).hasRMIBindAddress()) {
            right = ((JBossJNDIService)obj.getOriginalObject()).getRMIBindAddress();
            logger.debug("right=" + right);
          }
          // If exactly one side has a value, the entry carries null on the missing side; for
          // example, left "h1" and right unset gives ("h1", null), while "h1" against "h2" gives
          // ("h1", "h2").
          if ((left != null) || (right != null)) {
            if (left == null) results.addNestedResults("RMIBindAddress",new PrimitiveCompareResults(null,right));
            else if (right == null) results.addNestedResults("RMIBindAddress",new PrimitiveCompareResults(left,null));
            else if (! left.equals(right))  {
              logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossJNDIServiceCompare" + " - Diff = " + "RMIBindAddress");
              results.addNestedResults("RMIBindAddress",new PrimitiveCompareResults(left,right));
            }
          }
        } catch (Exception e) {
          logger.error(e.toString(),e);
        }
  }
  /**
   * The port is a primitive int, so its presence is judged by the has-flags alone rather than by
   * null; the values are boxed with Integer.valueOf only to build the result entry.
   */
  void compareAttribute_RMIPort(JBossJNDIServiceCompare obj, ObjectCompareResults results,
          boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
              boolean left=((JBossJNDIService)this.getOriginalObject()).hasRMIPort();
              boolean right=((JBossJNDIService)obj.getOriginalObject()).hasRMIPort();
              // For example, left set to 4000 and right unset records (4000, null); 4000 against
              // 4001 records (4000, 4001); both unset, or both 4000, records nothing.
              if ((left == true) || (right == true)) {
                if ((left == false) && (right == true))
                  results.addNestedResults("RMIPort",new PrimitiveCompareResults(null,Integer.valueOf(((JBossJNDIService)obj.getOriginalObject()).getRMIPort())));
                else if ((left == true) && (right == false))
                  results.addNestedResults("RMIPort",new PrimitiveCompareResults(Integer.valueOf(((JBossJNDIService)this.getOriginalObject()).getRMIPort()),null));
                else if (((JBossJNDIService)this.getOriginalObject()).getRMIPort() != ((JBossJNDIService)obj.getOriginalObject()).getRMIPort()) {
                  logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossJNDIServiceCompare" + " - Diff = " + "RMIPort");
                  results.addNestedResults("RMIPort",new PrimitiveCompareResults(Integer.valueOf(((JBossJNDIService)this.getOriginalObject()).getRMIPort()), Integer.valueOf(((JBossJNDIService)obj.getOriginalObject()).getRMIPort())));
              }
            }
        } catch (Exception e) {
          logger.error(e.toString(),e);
        }
  }
  /**
   * Follows the same flag-driven pattern as the RMI port: an entry is added when exactly one side
   * has a backlog, or when both have one and the int values differ; an exception is logged and
   * adds nothing.
   */
  void compareAttribute_backlog(JBossJNDIServiceCompare obj, ObjectCompareResults results,
          boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
              boolean left=((JBossJNDIService)this.getOriginalObject()).hasBacklog();
              boolean right=((JBossJNDIService)obj.getOriginalObject()).hasBacklog();
              if ((left == true) || (right == true)) {
                if ((left == false) && (right == true))
                  results.addNestedResults("backlog",new PrimitiveCompareResults(null,Integer.valueOf(((JBossJNDIService)obj.getOriginalObject()).getBacklog())));
                else if ((left == true) && (right == false))
                  results.addNestedResults("backlog",new PrimitiveCompareResults(Integer.valueOf(((JBossJNDIService)this.getOriginalObject()).getBacklog()),null));
                else if (((JBossJNDIService)this.getOriginalObject()).getBacklog() != ((JBossJNDIService)obj.getOriginalObject()).getBacklog()) {
                  logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossJNDIServiceCompare" + " - Diff = " + "backlog");
                  results.addNestedResults("backlog",new PrimitiveCompareResults(Integer.valueOf(((JBossJNDIService)this.getOriginalObject()).getBacklog()), Integer.valueOf(((JBossJNDIService)obj.getOriginalObject()).getBacklog())));
              }
            }
        } catch (Exception e) {
          logger.error(e.toString(),e);
        }
  }
  /**
   * The same null-based pattern as the RMI bind address: an unset value and a null value are
   * treated alike, and set values are compared with equals.
   */
  void compareAttribute_bindAddress(JBossJNDIServiceCompare obj, ObjectCompareResults results,
          boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
          Object left=null;
          Object right=null;
          if ( ((JBossJNDIService)this.getOriginalObject()).hasBindAddress()) {
            left = ((JBossJNDIService)this.getOriginalObject()).getBindAddress();
            logger.debug("left=" + left);
          }
          if ( ((JBossJNDIService)obj.getOriginalObject()).hasBindAddress()) {
            right = ((JBossJNDIService)obj.getOriginalObject()).getBindAddress();
            logger.debug("right=" + right);
          }
          if ((left != null) || (right != null)) {
            if (left == null) results.addNestedResults("bindAddress",new PrimitiveCompareResults(null,right));
            else if (right == null) results.addNestedResults("bindAddress",new PrimitiveCompareResults(left,null));
            else if (! left.equals(right))  {
              logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossJNDIServiceCompare" + " - Diff = " + "bindAddress");
              results.addNestedResults("bindAddress",new PrimitiveCompareResults(left,right));
            }
          }
        } catch (Exception e) {
          logger.error(e.toString(),e);
        }
  }
  /**
   * The flag is a primitive boolean, so presence comes from the has-flags and the values are boxed
   * with Boolean.valueOf for the entry; for example, true against false records (true, false), and
   * true against unset records (true, null).
   */
  void compareAttribute_installGlobalService(JBossJNDIServiceCompare obj, ObjectCompareResults results,
          boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
              boolean left=((JBossJNDIService)this.getOriginalObject()).hasInstallGlobalService();
              boolean right=((JBossJNDIService)obj.getOriginalObject()).hasInstallGlobalService();
              if ((left == true) || (right == true)) {
                if ((left == false) && (right == true))
                  results.addNestedResults("installGlobalService",new PrimitiveCompareResults(null,Boolean.valueOf(((JBossJNDIService)obj.getOriginalObject()).getInstallGlobalService())));
                else if ((left == true) && (right == false))
                  results.addNestedResults("installGlobalService",new PrimitiveCompareResults(Boolean.valueOf(((JBossJNDIService)this.getOriginalObject()).getInstallGlobalService()),null));
                else if (((JBossJNDIService)this.getOriginalObject()).getInstallGlobalService() != ((JBossJNDIService)obj.getOriginalObject()).getInstallGlobalService()) {
                  logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossJNDIServiceCompare" + " - Diff = " + "installGlobalService");
                  results.addNestedResults("installGlobalService",new PrimitiveCompareResults(Boolean.valueOf(((JBossJNDIService)this.getOriginalObject()).getInstallGlobalService()), Boolean.valueOf(((JBossJNDIService)obj.getOriginalObject()).getInstallGlobalService())));
              }
            }
        } catch (Exception e) {
          logger.error(e.toString(),e);
        }
  }
  /**
   * The same flag-driven int pattern as the RMI port and backlog, recorded under the key "port".
   */
  void compareAttribute_port(JBossJNDIServiceCompare obj, ObjectCompareResults results,
          boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
              boolean left=((JBossJNDIService)this.getOriginalObject()).hasPort();
              boolean right=((JBossJNDIService)obj.getOriginalObject()).hasPort();
              if ((left == true) || (right == true)) {
                if ((left == false) && (right == true))
                  results.addNestedResults("port",new PrimitiveCompareResults(null,Integer.valueOf(((JBossJNDIService)obj.getOriginalObject()).getPort())));
                else if ((left == true) && (right == false))
                  results.addNestedResults("port",new PrimitiveCompareResults(Integer.valueOf(((JBossJNDIService)this.getOriginalObject()).getPort()),null));
                else if (((JBossJNDIService)this.getOriginalObject()).getPort() != ((JBossJNDIService)obj.getOriginalObject()).getPort()) {
                  logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossJNDIServiceCompare" + " - Diff = " + "port");
                  results.addNestedResults("port",new PrimitiveCompareResults(Integer.valueOf(((JBossJNDIService)this.getOriginalObject()).getPort()), Integer.valueOf(((JBossJNDIService)obj.getOriginalObject()).getPort())));
              }
            }
        } catch (Exception e) {
          logger.error(e.toString(),e);
        }
  }
  /**
   * The same null-based pattern as the two address attributes; values are compared with equals,
   * and unset counts the same as null.
   */
  void compareAttribute_stateString(JBossJNDIServiceCompare obj, ObjectCompareResults results,
          boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
          Object left=null;
          Object right=null;
          if ( ((JBossJNDIService)this.getOriginalObject()).hasStateString()) {
            left = ((JBossJNDIService)this.getOriginalObject()).getStateString();
            logger.debug("left=" + left);
          }
          if ( ((JBossJNDIService)obj.getOriginalObject()).hasStateString()) {
            right = ((JBossJNDIService)obj.getOriginalObject()).getStateString();
            logger.debug("right=" + right);
          }
          if ((left != null) || (right != null)) {
            if (left == null) results.addNestedResults("stateString",new PrimitiveCompareResults(null,right));
            else if (right == null) results.addNestedResults("stateString",new PrimitiveCompareResults(left,null));
            else if (! left.equals(right))  {
              logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossJNDIServiceCompare" + " - Diff = " + "stateString");
              results.addNestedResults("stateString",new PrimitiveCompareResults(left,right));
            }
          }
        } catch (Exception e) {
          logger.error(e.toString(),e);
        }
  }

  /**
   * Compares this object with the given one, using a fresh circular reference map
   * @param o the object to compare to
   * @param includeDynamic if true then dynamic values should be included in the comparison
   * @param includeDeep if true then children should be compared too
   * @return the ObjectCompareResults that describes this comparison
   */
  public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep) {
    // A new empty map for each top-level call means no pairs are treated as already compared when
    // it starts.
    return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Compares this object with the given one and returns the comparison results
   * @param o the object to compare to
   * @param includeDynamic if true then dynamic values should be included in the comparison
   * @param includeDeep if true then children should be compared too
   * @param refMap the Two Dimensional Map to hold the circular reference objects being compared,
   * if that 'this' and given object 'o' has already been compared, we don't have to compare again
   * to avoid circular reference
   * @return the ObjectCompareResults that describes this comparison
   */
  public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // A null o throws NullPointerException here, before any try block, so callers must pass a
    // non-null partner.
    ModelObject thisOriginalObject = this.getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();

    // These interface names are used only in the debug message below.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    try {
      // Reading the GUIDs only feeds the log, so a failure is logged and the comparison continues.
      logger.debug("****** compareObject called for this object " + leftActualClassName +
        " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }

    // first check if avoid circular reference
    Object compared = refMap.get(this, o);
    // A pair already recorded in refMap gets an empty result for the same two originals rather
    // than a second walk, which stops endless recursion through mutual references. o is not
    // cast here, so the recorded partner may be of any compare type.
    if (compared != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }

    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    // The inherited resource comparison builds the result object, and the attribute checks below
    // only add nested entries to it.
    ObjectCompareResults results = super.compareObject( o, includeDynamic, includeDeep, refMap);

    JBossJNDIServiceCompare obj;
    try {
      // If o is some other compare type, the cast fails and only the inherited results are
      // returned, with none of the seven attribute checks.
      obj = (JBossJNDIServiceCompare)o;
    } catch (Exception ex) {
      // not the same compare type: only the inherited results apply
      return results;
    }

    // Each attribute check catches and logs its own exceptions, so a failure in one still lets the
    // remaining checks add their entries.
    this.compareAttribute_RMIBindAddress(obj, results, includeDynamic, includeDeep, refMap);
    this.compareAttribute_RMIPort(obj, results, includeDynamic, includeDeep, refMap);
    this.compareAttribute_backlog(obj, results, includeDynamic, includeDeep, refMap);
    this.compareAttribute_bindAddress(obj, results, includeDynamic, includeDeep, refMap);
    this.compareAttribute_installGlobalService(obj, results, includeDynamic, includeDeep, refMap);
    this.compareAttribute_port(obj, results, includeDynamic, includeDeep, refMap);
    this.compareAttribute_stateString(obj, results, includeDynamic, includeDeep, refMap);

    return results;
  }

  /**
   * Returns true at the first of the seven attributes found holding a value, checked in the same
   * order as compareObject; the three object-valued ones also need a non-null value, while the int
   * and boolean ones count as soon as their has-flag is set, so a backlog set to 0 or the flag set
   * to false still gives true.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {  
    boolean foundNotNullAttr = false;
    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " +
        (JBossJNDIService)this.getOriginalObject());

    // An exception thrown before any attribute is found is logged, and the method then returns
    // false.
    try {
       // do attributes
      if ( ((JBossJNDIService)this.getOriginalObject()).hasRMIBindAddress()) {
        logger.trace("RMIBindAddress=" + ((JBossJNDIService)this.getOriginalObject()).getRMIBindAddress());
        if (((JBossJNDIService)this.getOriginalObject()).getRMIBindAddress() != null) {
          foundNotNullAttr = true;
          logger.trace("RMIBindAddress is not null");
          return foundNotNullAttr;
        }
      }
      // The int and boolean attributes have no null state, so a set has-flag is enough to count
      // them as holding a value.
      if ( ((JBossJNDIService)this.getOriginalObject()).hasRMIPort()) {
        logger.trace("RMIPort=" + ((JBossJNDIService)this.getOriginalObject()).getRMIPort());
        foundNotNullAttr = true;
        logger.trace("RMIPort is not null");
        return foundNotNullAttr;
      }
      if ( ((JBossJNDIService)this.getOriginalObject()).hasBacklog()) {
        logger.trace("backlog=" + ((JBossJNDIService)this.getOriginalObject()).getBacklog());
        foundNotNullAttr = true;
        logger.trace("backlog is not null");
        return foundNotNullAttr;
      }
      if ( ((JBossJNDIService)this.getOriginalObject()).hasBindAddress()) {
        logger.trace("bindAddress=" + ((JBossJNDIService)this.getOriginalObject()).getBindAddress());
        if (((JBossJNDIService)this.getOriginalObject()).getBindAddress() != null) {
          foundNotNullAttr = true;
          logger.trace("bindAddress is not null");
          return foundNotNullAttr;
        }
      }
      if ( ((JBossJNDIService)this.getOriginalObject()).hasInstallGlobalService()) {
        logger.trace("installGlobalService=" + ((JBossJNDIService)this.getOriginalObject()).getInstallGlobalService());
        foundNotNullAttr = true;
        logger.trace("installGlobalService is not null");
        return foundNotNullAttr;
      }
      if ( ((JBossJNDIService)this.getOriginalObject()).hasPort()) {
        logger.trace("port=" + ((JBossJNDIService)this.getOriginalObject()).getPort());
        foundNotNullAttr = true;
        logger.trace("port is not null");
        return foundNotNullAttr;
      }
      if ( ((JBossJNDIService)this.getOriginalObject()).hasStateString()) {
        logger.trace("stateString=" + ((JBossJNDIService)this.getOriginalObject()).getStateString());
        if (((JBossJNDIService)this.getOriginalObject()).getStateString() != null) {
          foundNotNullAttr = true;
          logger.trace("stateString is not null");
          return foundNotNullAttr;
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
    // Reached only when none of the seven attributes holds a value, or after a logged exception,
    // so the result is false.
    return foundNotNullAttr;
  }
}
