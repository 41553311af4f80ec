/*
 * Compares two session tuning params model objects attribute by attribute and builds a nested tree
 * of compare results that holds each difference found. compareObject is the entry point. It
 * records the pair in a shared reference map so recursive comparisons can stop, then calls one
 * compareAttribute_ helper per attribute, and each helper adds named entries to the same results
 * object. Primitive and text attributes yield left/right value pairs. Reference attributes are
 * handed to a compare class chosen at runtime through CompareUtil and reflection, and the
 * serviceInstances array is paired element by element. similarObject and hasNotNullAttr answer the
 * two questions that compare classes ask each other while pairing array elements and while
 * checking subtype attributes.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSessionTuningParams;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one model object, which plays the left side of a comparison; the right side is always the
 * ICompare passed to compareObject or similarObject. Identity for equals and hashCode comes from
 * the wrapped object's guid, not from the wrapper, so two wrappers around objects with equal guids
 * are equal even when their other attributes differ.
 */
public class WebSphereSessionTuningParamsCompare extends ICompare {

  /**
   * Shared by all instances. Debug and trace output shows which attributes are read and which
   * differ, and error output records the exceptions that each helper catches and does not rethrow.
   */
  private static Logger logger = LogFactory.getLogger(WebSphereSessionTuningParamsCompare.class);
  
  /**
   * The left-hand model object. setOriginalObject casts into this type, so the field only ever
   * holds a session tuning params object or null; with null, every helper fails inside its own try
   * block and only logs an error.
   */
  private WebSphereSessionTuningParams originalObject = null;

  /**
   * Builds a wrapper ready for compareObject. The argument is not checked, so a null object only
   * shows up later as logged exceptions and false or empty answers.
   */
  public WebSphereSessionTuningParamsCompare(WebSphereSessionTuningParams originalObject) {
    this.originalObject = originalObject;
  }

  /**
   * Class.newInstance needs a no-argument constructor, and the helpers here create compare objects
   * that way and only afterwards hand over the model object through setOriginalObject. Until that
   * call the wrapper holds null.
   */
  public WebSphereSessionTuningParamsCompare() {
  }

  /**
   * Casts to the session tuning params type, so passing any other model type throws
   * ClassCastException straight to the caller. The reflective paths in the attribute helpers call
   * this right after newInstance, before any comparison.
   */
  @Override
  public void setOriginalObject(ModelObject mo) {
    this.originalObject = (WebSphereSessionTuningParams)mo;
  }

  /**
   * Returns the field typed as ModelObject; equals, toString and the result constructors go
   * through this accessor rather than the field.
   */
  @Override
  public ModelObject getOriginalObject() {
    return originalObject;
  }

  /**
   * Two wrappers are equal when their wrapped objects carry equal guids, whatever compare class
   * each wrapper is. Any failure is caught and read as not equal: a null argument or one that is
   * not an ICompare, a wrapper on either side holding null, or a null guid on this side.
   */
  @Override
  public boolean equals(Object o) {
    try {
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = this.getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      // Example: this wraps an object whose guid is G1 and the argument wraps another object whose
      // guid is also G1, so the result is true even if every other attribute differs.
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception e) {
      return false;
    }
  }

  /**
   * Hashes the same guid that equals compares, so wrappers that are equal also share a hash code.
   * When the wrapped object or its guid is null, the call throws and Object's identity hash is
   * returned instead.
   */
  @Override
  public int hashCode() {
    try {
      ModelObject thisOrig = this.getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e) {
      return super.hashCode();
    }
  }


  /**
   * Gives the class name followed by the guid; the debug lines in the attribute helpers print this
   * for both sides of a pair. Any failure, such as a null wrapped object, falls back to
   * Object.toString.
   */
  @Override
  public String toString() {
    try {
      return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
    }
    catch (Exception e) {
      return super.toString();
    }
  }


  /**
   * Two objects are similar when their containers are similar, or else when their applications are similar.
   * A side missing the attribute counts as not similar for that attribute.
   */
  @Override
  public boolean similarObject(ICompare obj) {
  
    // A null argument is never similar. A non-null argument whose original object is not a
    // WebSphereSessionTuningParams fails the casts below; those exceptions are logged and
    // count as not similar.
    if (obj == null) return false;
    
    // Logging only: a failure here, for example a null wrapped object on either side, is logged
    // and the attribute checks below still run.
    try {
      logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // notSimilar holds the verdict for one attribute at a time; it is reset between the container
    // check and the application check so that each is judged on its own.
    boolean notSimilar = false;

    logger.debug("attribute name: container");
    // notSimilar is false on entry, so this guard always passes; it keeps the two attribute blocks
    // in the same shape.
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;

        // The has-flags decide whether a side has the attribute at all. A side stays null when its
        // flag is unset and also when the getter returns null, and both count as missing below.
        if (((WebSphereSessionTuningParams)this.getOriginalObject()).hasContainer()) {
          left = ((WebSphereSessionTuningParams)this.getOriginalObject()).getContainer();
          logger.debug("left=" + left);
        }
        if (((WebSphereSessionTuningParams)obj.getOriginalObject()).hasContainer()) {
          right = ((WebSphereSessionTuningParams)obj.getOriginalObject()).getContainer();
          logger.debug("right=" + right);
        }
        // With both containers present, similarity is decided by the container compare class, with
        // each container wrapped in a new compare object. A container missing on either side makes
        // this attribute not similar, and so does any exception.
        if ((left != null) && (right != null)) {
          if (!new WebSphereWebContainerCompare(((WebSphereSessionTuningParams)this.getOriginalObject()).getContainer()).similarObject(new WebSphereWebContainerCompare(((WebSphereSessionTuningParams)obj.getOriginalObject()).getContainer()))) {
            notSimilar = true;
          }
        }
        else {
          notSimilar = true;
        }
      }
      catch (Exception e) {
        // Catches a model type mismatch on the argument side (ClassCastException) and failures
        // inside the container comparison; both mark the attribute as not similar instead of
        // ending the method.
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    // A similar container decides the answer at once, and the application is only consulted after
    // the container check failed. Example: similar containers with different applications give
    // true; different containers with similar applications also give true.
    if (!notSimilar) return true;

    // Reset so the outcome of the container check cannot leak into the application check.
    notSimilar = false;

    logger.debug("attribute name: application");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;

        // Same presence rules as for the container: an unset flag or a null value leaves the side
        // null.
        if (((WebSphereSessionTuningParams)this.getOriginalObject()).hasApplication()) {
          left = ((WebSphereSessionTuningParams)this.getOriginalObject()).getApplication();
          logger.debug("left=" + left);
        }
        if (((WebSphereSessionTuningParams)obj.getOriginalObject()).hasApplication()) {
          right = ((WebSphereSessionTuningParams)obj.getOriginalObject()).getApplication();
          logger.debug("right=" + right);
        }
        // Same rule as for the container: both applications must be present and similar according
        // to the application compare class.
        if ((left != null) && (right != null)) {
          if (!new WebSphereJ2EEApplicationCompare(((WebSphereSessionTuningParams)this.getOriginalObject()).getApplication()).similarObject(new WebSphereJ2EEApplicationCompare(((WebSphereSessionTuningParams)obj.getOriginalObject()).getApplication()))) {
            notSimilar = true;
          }
        }
        else {
          notSimilar = true;
        }
      }
      catch (Exception e) {
        // Failures in the application check count as not similar, the same way as for the
        // container.
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    // Reaching the final return means neither attribute matched. This includes two objects that
    // both lack both attributes, which are therefore never similar.
    if (!notSimilar) return true;

    return false;
  }


  /**
   * Compares the boolean allowOverflow. The has-flags tell an unset value apart from false, and
   * only set values are ever compared. All compareAttribute_ helpers take the same parameter list,
   * which lets compareObject call them in one uniform sequence.
   */
  void compareAttribute_allowOverflow(WebSphereSessionTuningParamsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    boolean left = ((WebSphereSessionTuningParams)this.getOriginalObject()).hasAllowOverflow();
    boolean right = ((WebSphereSessionTuningParams)obj.getOriginalObject()).hasAllowOverflow();

    // Neither side set gives no entry. With exactly one side set, the entry carries that value and
    // null for the other side, and no value comparison happens. Example: left unset and right true
    // gives (null, true); true on both sides gives nothing; true against false gives (true,
    // false).
    if (left || right) {
      if (!left && right) {
        results.addNestedResults("allowOverflow", new PrimitiveCompareResults(null, Boolean.valueOf(((WebSphereSessionTuningParams)obj.getOriginalObject()).getAllowOverflow())));
      }
      else if (left && !right) {
        results.addNestedResults("allowOverflow", new PrimitiveCompareResults(Boolean.valueOf(((WebSphereSessionTuningParams)this.getOriginalObject()).getAllowOverflow()), null));
      }
      else {
        if (((WebSphereSessionTuningParams)this.getOriginalObject()).getAllowOverflow() != ((WebSphereSessionTuningParams)obj.getOriginalObject()).getAllowOverflow()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = " + "allowOverflow");
          results.addNestedResults("allowOverflow", new PrimitiveCompareResults(Boolean.valueOf(((WebSphereSessionTuningParams)this.getOriginalObject()).getAllowOverflow()), Boolean.valueOf(((WebSphereSessionTuningParams)obj.getOriginalObject()).getAllowOverflow())));
        }
      }
    }
    }
    catch (Exception e) {
      // Any exception, such as an argument wrapping a different model type, is logged and only
      // this attribute is skipped; compareObject goes on to the next helper.
      logger.error(e.toString(), e);
    }
   }


  /**
   * Compares the application reference. When only one side has it, the whole referenced object is
   * recorded under the attribute name. When both sides have it and they are not the same object,
   * the two are compared deeply by a compare class picked at runtime from their actual model
   * interfaces, and the nested result is attached under application.
   */
  void compareAttribute_application(WebSphereSessionTuningParamsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {

    Object left = null;
    Object right = null;

    // An unset has-flag leaves the side null, so an absent value and a present null value are
    // treated alike below.
    if (((WebSphereSessionTuningParams)this.getOriginalObject()).hasApplication()) {
      left = ((WebSphereSessionTuningParams)this.getOriginalObject()).getApplication();
        logger.debug("left=" + left);
    }
    if (((WebSphereSessionTuningParams)obj.getOriginalObject()).hasApplication()) {
      right = ((WebSphereSessionTuningParams)obj.getOriginalObject()).getApplication();
        logger.debug("right=" + right);
    }

    // One-sided presence: the whole referenced object goes into the entry, and its attributes are
    // not compared.
    if ((left == null) && (right != null)) {
      logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = " + "application");
      results.addNestedResults("application", new ObjectCompareResults(null, right));
    }
    else if ((left != null) && (right == null)) {
      logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = " + "application");
      results.addNestedResults("application", new ObjectCompareResults(left, null));
    }
    else if ((left != null) || (right != null)) {

      // Reached only with both sides non-null, because the one-sided cases are handled above and
      // two nulls fail the condition. When CompareUtil.isSameObject reports the same object,
      // nothing is recorded and the deep comparison is skipped.
      if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
        // Resolves the model interface each object actually implements, which may be a subtype of
        // the declared application type; together the two interfaces decide which compare class
        // and which case below apply.
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

        // From the two interfaces and the declared attribute type, CompareUtil returns a map keyed
        // by case number whose value is the compare class name for the deep comparison. The log
        // lines in the switch name the cases: 1 same type, 2 left is the supertype, 3 right is the
        // supertype, 4 sibling types, 5 null, 6 an unsupported relation.
        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEApplication");
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        // Only the first key the iterator yields is used. If the map were empty, next() would
        // throw NoSuchElementException; the outer catch logs it, and application gets no entry.
        Integer compareCase = (Integer)iter.next();

        String compareClassName = compareClassInfo.get(compareCase);
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

        // Both sides are wrapped by the same compare class. compareObject in this class, for one,
        // casts its argument to its own type and returns results with no attribute entries when
        // that cast fails.
        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);

        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

        // Add this diff to the compareResults.
        ObjectCompareResults r;
        logger.debug("****** calling compareObject for attribute application");

        // The shared refMap lets the nested comparison spot pairs that are already being compared
        // higher up the tree and return early instead of recursing without end.
        r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        // Any difference found by the shared compare class is attached as it is. An empty result
        // can still hide differences in attributes that only the subtype side declares, and the
        // switch below checks for those.
        if (!r.isEmpty()) {
          results.addNestedResults("application", r);
        }
        else {

          String leftCompareClassName = null;
          String rightCompareClassName = null;
          boolean diff = false;

          // The Integer key is unboxed for the switch; a null key would throw
          // NullPointerException, which the outer catch logs.
          switch (compareCase) {
            case 1:
              // Same class type: the attribute compare above already covered it.
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
            break;
            // Case 2: the shared compare class was chosen for the left supertype, so the right
            // object is wrapped in the compare class of its own actual interface and asked whether
            // any attribute is set. If one is, the pair gets a class type entry, left type name
            // against right type name, inside the otherwise empty attribute result.
            case 2:
              // Just check for for right is not null to see if compare need to add
              // another result.  DO NOT NEED to do a full attr compare here.
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

              // 1. check same first.
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              // True means the right object's own compare class found at least one set attribute.
              // Only the two type names are recorded, not the attribute values.
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                // The class type entry goes into r, and r is then attached under application; the
                // break leaves the switch and skips the interface walk.
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("application", r);
                break;
              }
              // 2. left is superClass of right; walk up the interfaces of right.
              {
              // Interface walk: start from the right object's interface and climb its
              // super-interfaces toward the left type; for each intermediate interface that is
              // still a subtype of the left type, repeat the not-null check with that interface's
              // compare class.
              Class sClass = rightActualClass;
              logger.trace("sClass name: " + sClass.getName());
              // Class.forName on the name resolves the left type through this class's loader; from
              // here on it is compared both by name and by isAssignableFrom.
              Class rootCls = Class.forName(leftActualClass.getName());
              boolean ctd = true;

              // Example: the right interface R extends M, and M extends the left interface L.
              // First pass: R's only super-interface is M; M is not L, sClass becomes M, and L is
              // assignable from M, so M's compare class checks the right object. If nothing is
              // set, the next pass lists M's super-interfaces, finds L by name, logs the warning
              // and stops.
              while (ctd) {
                Class[] supers = sClass.getInterfaces();
                for (int i = 0; i < supers.length; i++) {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  // Reaching the left type itself means no intermediate level found a set
                  // attribute, so the two objects look equal apart from their types; this is only
                  // logged and no class type entry is added.
                  if (supers[i].getName().equals(rootCls.getName())) {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    ctd = false;
                    break;
                  }
                  else {
                    // sClass moves to each super-interface as it is examined, so the next pass of
                    // the while loop starts from the last interface visited in this pass.
                    sClass = supers[i];
                  }
                  // An interface outside the left type's hierarchy is passed over; when it is also
                  // the last one in the list, the walk ends with a warning.
                  if (!rootCls.isAssignableFrom(sClass)) {
                    if ( i == (supers.length -1)) {
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                      ctd = false;
                    }
                  }
                  else {
                    // Still inside the left type's hierarchy, so the right object is checked
                    // through this intermediate interface's compare class.
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  }

                  // The first level that finds a set attribute records the class type entry and
                  // ends both the for and the while loop.
                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("application", r);
                    ctd = false;
                    break;
                  }
                }
              }

              } // end 2.

            break;
            // Case 3 is case 2 with the sides swapped: the left object is the subtype, so its own
            // compare class is asked first, then the compare classes of its intermediate
            // super-interfaces up to the right type.
            case 3:
              // Just check for for left is not null to see if compare need to add
              // another result.  DO NOT NEED to do a full attr compare here.
              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

              // 1. check same first.
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("application", r);
                break;
              }
              // 2. right is superClass of left; walk up the interfaces of left.
              {
              // Walks up from the left object's interface toward the right type under the same
              // rules as the walk in case 2, checking the left object at each level inside the
              // right type's hierarchy.
              Class sClass = leftActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(rightActualClass.getName());
              boolean ctd = true;

              while (ctd) {
                Class[] supers = sClass.getInterfaces();
                for (int i = 0; i < supers.length; i++) {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  // Reaching the right type by name means no level of the left object had a set
                  // attribute; only a warning is logged.
                  if (supers[i].getName().equals(rootCls.getName())) {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    ctd = false;
                    break;
                  }
                  else {
                    sClass = supers[i];
                  }
                  if (!rootCls.isAssignableFrom(sClass)) {
                    if ( i == (supers.length -1)) {
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                      ctd = false;
                    }
                  }
                  else {
                    // This interface is still a subtype of the right type, so the left object is
                    // checked through its compare class.
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  }

                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("application", r);
                    ctd = false;
                    break;
                  }
                }
              }

              } // end 2.

            break;
            // Case 4, siblings: neither type contains the other, so each side is checked with its
            // own compare class, left first. The first side found with a set attribute records the
            // class type entry; if neither has one, the pair is logged as an unexpected sibling
            // match and nothing is added.
            case 4:
              // Check the attributes of each side separately.
              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);

              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("application", r);
                break;
              }
              // Reached only when the left side had no set attribute; the right side is now
              // checked the same way.
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);

              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("application", r);
                break;
              }
              // by this point, it has tried both left and right check, that means, it covers all attributes for either direction.  So alarm this as unexpected case
              logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

            break;
            // Case 5: nulls on either side are handled before the lookup, so this case only logs a
            // warning.
            case 5:
              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
            break;
            // Case 6: the two types have a relation this code does not handle; the pair is logged
            // and nothing is recorded.
            case 6:
              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
            break;
  
            // Any other case number leaves the switch without an entry or a log line.
            default:
              // something is WRONG.  bad caseId
          }
        }
      }
    }
    } 
    catch (Exception e) {
      // Class lookup, reflection and comparison failures are logged here. Anything this helper
      // already attached stays in results, and compareObject goes on with the next attribute.
      logger.error(e.toString(), e);
    }
   }


  /**
   * Runs the same algorithm as compareAttribute_application on the container reference: one-sided
   * presence records the whole object, and two different containers are compared deeply, with
   * class type checks when the deep result is empty. Entries nest under container.
   */
  void compareAttribute_container(WebSphereSessionTuningParamsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {

    Object left = null;
    Object right = null;

    // Presence follows the has-flag; with the flag unset the side stays null even if the getter
    // would return a value.
    if (((WebSphereSessionTuningParams)this.getOriginalObject()).hasContainer()) {
      left = ((WebSphereSessionTuningParams)this.getOriginalObject()).getContainer();
        logger.debug("left=" + left);
    }
    if (((WebSphereSessionTuningParams)obj.getOriginalObject()).hasContainer()) {
      right = ((WebSphereSessionTuningParams)obj.getOriginalObject()).getContainer();
        logger.debug("right=" + right);
    }

    // A container on one side only is recorded as an object entry without a deep comparison.
    if ((left == null) && (right != null)) {
      logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = " + "container");
      results.addNestedResults("container", new ObjectCompareResults(null, right));
    }
    else if ((left != null) && (right == null)) {
      logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = " + "container");
      results.addNestedResults("container", new ObjectCompareResults(left, null));
    }
    else if ((left != null) || (right != null)) {

      // Both containers present: a container that CompareUtil.isSameObject reports as the same
      // object on both sides adds nothing.
      if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

        // The declared type here is the container model type; CompareUtil uses it together with
        // the two actual interfaces to choose the compare class and case.
        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebContainer");
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        Integer compareCase = (Integer)iter.next();

        String compareClassName = compareClassInfo.get(compareCase);
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);

        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

        // Add this diff to the compareResults.
        ObjectCompareResults r;
        logger.debug("****** calling compareObject for attribute container");

        // refMap is passed on so that a container already compared earlier in the same run returns
        // early instead of being compared again.
        r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        if (!r.isEmpty()) {
          results.addNestedResults("container", r);
        }
        else {

          String leftCompareClassName = null;
          String rightCompareClassName = null;
          boolean diff = false;

          // The cases follow the same rules as in compareAttribute_application, with every entry
          // attached under container.
          switch (compareCase) {
            case 1:
              // Same class type: the attribute compare above already covered it.
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
            break;
            // Case 2 for containers: the right container's own compare class, then its
            // intermediate interfaces, decide whether a class type entry is needed.
            case 2:
              // Just check for for right is not null to see if compare need to add
              // another result.  DO NOT NEED to do a full attr compare here.
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

              // 1. check same first.
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("container", r);
                break;
              }
              // 2. left is superClass of right; walk up the interfaces of right.
              {
              Class sClass = rightActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(leftActualClass.getName());
              boolean ctd = true;

              while (ctd) {
                Class[] supers = sClass.getInterfaces();
                for (int i = 0; i < supers.length; i++) {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  if (supers[i].getName().equals(rootCls.getName())) {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    ctd = false;
                    break;
                  }
                  else {
                    sClass = supers[i];
                  }
                  if (!rootCls.isAssignableFrom(sClass)) {
                    if ( i == (supers.length -1)) {
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                      ctd = false;
                    }
                  }
                  else {
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  }

                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("container", r);
                    ctd = false;
                    break;
                  }
                }
              }

              } // end 2.

            break;
            // Case 3 for containers: the left container is the subtype and is checked the same
            // way.
            case 3:
              // Just check for for left is not null to see if compare need to add
              // another result.  DO NOT NEED to do a full attr compare here.
              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

              // 1. check same first.
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("container", r);
                break;
              }
              // 2. right is superClass of left; walk up the interfaces of left.
              {
              Class sClass = leftActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(rightActualClass.getName());
              boolean ctd = true;

              while (ctd) {
                Class[] supers = sClass.getInterfaces();
                for (int i = 0; i < supers.length; i++) {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  if (supers[i].getName().equals(rootCls.getName())) {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    ctd = false;
                    break;
                  }
                  else {
                    sClass = supers[i];
                  }
                  if (!rootCls.isAssignableFrom(sClass)) {
                    if ( i == (supers.length -1)) {
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                      ctd = false;
                    }
                  }
                  else {
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  }

                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("container", r);
                    ctd = false;
                    break;
                  }
                }
              }

              } // end 2.

            break;
            // Case 4 for containers: each sibling side is checked with its own compare class, left
            // first.
            case 4:
              // Check the attributes of each side separately.
              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);

              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("container", r);
                break;
              }
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);

              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("container", r);
                break;
              }
              // by this point, it has tried both left and right check, that means, it covers all attributes for either direction.  So alarm this as unexpected case
              logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

            break;
            case 5:
              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
            break;
            case 6:
              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
            break;
    
            default:
              // something is WRONG.  bad caseId
          }
        }
      }
    }
    } 
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
   }


  /**
   * Compares the int invalidationTimeout, boxing values with Integer.valueOf for the entries.
   * Example: left set to 30 and right unset gives (30, null); 30 against 60 gives (30, 60); 30 on
   * both sides gives nothing. Only the has-flags decide presence, so an unset side is reported
   * even when the other side holds 0.
   */
  void compareAttribute_invalidationTimeout(WebSphereSessionTuningParamsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    boolean left = ((WebSphereSessionTuningParams)this.getOriginalObject()).hasInvalidationTimeout();
    boolean right = ((WebSphereSessionTuningParams)obj.getOriginalObject()).hasInvalidationTimeout();

    if (left || right) {
      if (!left && right) {
        results.addNestedResults("invalidationTimeout", new PrimitiveCompareResults(null, Integer.valueOf(((WebSphereSessionTuningParams)obj.getOriginalObject()).getInvalidationTimeout())));
      }
      else if (left && !right) {
        results.addNestedResults("invalidationTimeout", new PrimitiveCompareResults(Integer.valueOf(((WebSphereSessionTuningParams)this.getOriginalObject()).getInvalidationTimeout()), null));
      }
      else {
        // Both sides set: a plain int comparison, so any difference at all produces an entry.
        if (((WebSphereSessionTuningParams)this.getOriginalObject()).getInvalidationTimeout() != ((WebSphereSessionTuningParams)obj.getOriginalObject()).getInvalidationTimeout()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = " + "invalidationTimeout");
          results.addNestedResults("invalidationTimeout", new PrimitiveCompareResults(Integer.valueOf(((WebSphereSessionTuningParams)this.getOriginalObject()).getInvalidationTimeout()), Integer.valueOf(((WebSphereSessionTuningParams)obj.getOriginalObject()).getInvalidationTimeout())));
        }
      }
    }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
   }


  /**
   * Same rules as invalidationTimeout for the int maxInMemSessionCount: compared with != once both
   * has-flags are set, entries boxed as Integer. Example: 100 against 200 gives (100, 200).
   */
  void compareAttribute_maxInMemSessionCount(WebSphereSessionTuningParamsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    boolean left = ((WebSphereSessionTuningParams)this.getOriginalObject()).hasMaxInMemSessionCount();
    boolean right = ((WebSphereSessionTuningParams)obj.getOriginalObject()).hasMaxInMemSessionCount();

    if (left || right) {
      if (!left && right) {
        results.addNestedResults("maxInMemSessionCount", new PrimitiveCompareResults(null, Integer.valueOf(((WebSphereSessionTuningParams)obj.getOriginalObject()).getMaxInMemSessionCount())));
      }
      else if (left && !right) {
        results.addNestedResults("maxInMemSessionCount", new PrimitiveCompareResults(Integer.valueOf(((WebSphereSessionTuningParams)this.getOriginalObject()).getMaxInMemSessionCount()), null));
      }
      else {
        if (((WebSphereSessionTuningParams)this.getOriginalObject()).getMaxInMemSessionCount() != ((WebSphereSessionTuningParams)obj.getOriginalObject()).getMaxInMemSessionCount()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = " + "maxInMemSessionCount");
          results.addNestedResults("maxInMemSessionCount", new PrimitiveCompareResults(Integer.valueOf(((WebSphereSessionTuningParams)this.getOriginalObject()).getMaxInMemSessionCount()), Integer.valueOf(((WebSphereSessionTuningParams)obj.getOriginalObject()).getMaxInMemSessionCount())));
        }
      }
    }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
   }


  /**
   * Runs the same algorithm as compareAttribute_application on the orgEntity reference, with
   * entries nested under orgEntity.
   */
  void compareAttribute_orgEntity(WebSphereSessionTuningParamsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {

    Object left = null;
    Object right = null;

    if (((WebSphereSessionTuningParams)this.getOriginalObject()).hasOrgEntity()) {
      left = ((WebSphereSessionTuningParams)this.getOriginalObject()).getOrgEntity();
        logger.debug("left=" + left);
    }
    if (((WebSphereSessionTuningParams)obj.getOriginalObject()).hasOrgEntity()) {
      right = ((WebSphereSessionTuningParams)obj.getOriginalObject()).getOrgEntity();
        logger.debug("right=" + right);
    }

    if ((left == null) && (right != null)) {
      logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = " + "orgEntity");
      results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
    }
    else if ((left != null) && (right == null)) {
      logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = " + "orgEntity");
      results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
    }
    else if ((left != null) || (right != null)) {

      if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

        // The declared type here is the organizational entity model type from the process package;
        // CompareUtil picks the compare class and case relative to it.
        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        Integer compareCase = (Integer)iter.next();

        String compareClassName = compareClassInfo.get(compareCase);
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);

        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

        // Add this diff to the compareResults.
        ObjectCompareResults r;
        logger.debug("****** calling compareObject for attribute orgEntity");

        // Deep comparison of two different organizational entities through the compare class
        // chosen above, sharing refMap with the outer comparison.
        r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        if (!r.isEmpty()) {
          results.addNestedResults("orgEntity", r);
        }
        else {

          String leftCompareClassName = null;
          String rightCompareClassName = null;
          boolean diff = false;

          // Case handling matches the other reference helpers, with entries attached under
          // orgEntity.
          switch (compareCase) {
            case 1:
              // Same class type: the attribute compare above already covered it.
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
            break;
            case 2:
              // Just check for for right is not null to see if compare need to add
              // another result.  DO NOT NEED to do a full attr compare here.
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

              // 1. check same first.
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("orgEntity", r);
                break;
              }
              // 2. left is superClass of right; walk up the interfaces of right.
              {
              Class sClass = rightActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(leftActualClass.getName());
              boolean ctd = true;

              while (ctd) {
                Class[] supers = sClass.getInterfaces();
                for (int i = 0; i < supers.length; i++) {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  if (supers[i].getName().equals(rootCls.getName())) {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    ctd = false;
                    break;
                  }
                  else {
                    sClass = supers[i];
                  }
                  if (!rootCls.isAssignableFrom(sClass)) {
                    if ( i == (supers.length -1)) {
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                      ctd = false;
                    }
                  }
                  else {
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  }

                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("orgEntity", r);
                    ctd = false;
                    break;
                  }
                }
              }

              } // end 2.

            break;
            case 3:
              // Just check for for left is not null to see if compare need to add
              // another result.  DO NOT NEED to do a full attr compare here.
              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

              // 1. check same first.
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("orgEntity", r);
                break;
              }
              // 2. right is superClass of left; walk up the interfaces of left.
              {
              Class sClass = leftActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(rightActualClass.getName());
              boolean ctd = true;

              while (ctd) {
                Class[] supers = sClass.getInterfaces();
                for (int i = 0; i < supers.length; i++) {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  if (supers[i].getName().equals(rootCls.getName())) {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    ctd = false;
                    break;
                  }
                  else {
                    sClass = supers[i];
                  }
                  if (!rootCls.isAssignableFrom(sClass)) {
                    if ( i == (supers.length -1)) {
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                      ctd = false;
                    }
                  }
                  else {
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  }

                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("orgEntity", r);
                    ctd = false;
                    break;
                  }
                }
              }

              } // end 2.

            break;
            case 4:
              // Check the attributes of each side separately.
              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);

              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("orgEntity", r);
                break;
              }
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);

              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("orgEntity", r);
                break;
              }
              // by this point, it has tried both left and right check, that means, it covers all attributes for either direction.  So alarm this as unexpected case
              logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

            break;
            case 5:
              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
            break;
            case 6:
              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
            break;
    
            default:
              // something is WRONG.  bad caseId
          }
        }
      }
    }
    } 
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
   }


  /**
   * Compares the long oslcChangeRegistrationTime under the same has-flag rules, boxing with
   * Long.valueOf. Example: 1000 against 2000 gives (1000, 2000); left 1000 with right unset gives
   * (1000, null). This time is compared, whereas lastModifiedTime is not.
   */
  void compareAttribute_oslcChangeRegistrationTime(WebSphereSessionTuningParamsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    boolean left = ((WebSphereSessionTuningParams)this.getOriginalObject()).hasOslcChangeRegistrationTime();
    boolean right = ((WebSphereSessionTuningParams)obj.getOriginalObject()).hasOslcChangeRegistrationTime();

    if (left || right) {
      if (!left && right) {
        results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((WebSphereSessionTuningParams)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
      }
      else if (left && !right) {
        results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((WebSphereSessionTuningParams)this.getOriginalObject()).getOslcChangeRegistrationTime()), null));
      }
      else {
        if (((WebSphereSessionTuningParams)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((WebSphereSessionTuningParams)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = " + "oslcChangeRegistrationTime");
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((WebSphereSessionTuningParams)this.getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((WebSphereSessionTuningParams)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
        }
      }
    }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
   }


  /**
   * Same has-flag rules for the long oslcRegistrationTime; a value set on both sides is reported
   * only when the two numbers differ.
   */
  void compareAttribute_oslcRegistrationTime(WebSphereSessionTuningParamsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    boolean left = ((WebSphereSessionTuningParams)this.getOriginalObject()).hasOslcRegistrationTime();
    boolean right = ((WebSphereSessionTuningParams)obj.getOriginalObject()).hasOslcRegistrationTime();

    if (left || right) {
      if (!left && right) {
        results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((WebSphereSessionTuningParams)obj.getOriginalObject()).getOslcRegistrationTime())));
      }
      else if (left && !right) {
        results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((WebSphereSessionTuningParams)this.getOriginalObject()).getOslcRegistrationTime()), null));
      }
      else {
        if (((WebSphereSessionTuningParams)this.getOriginalObject()).getOslcRegistrationTime() != ((WebSphereSessionTuningParams)obj.getOriginalObject()).getOslcRegistrationTime()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = " + "oslcRegistrationTime");
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((WebSphereSessionTuningParams)this.getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((WebSphereSessionTuningParams)obj.getOriginalObject()).getOslcRegistrationTime())));
        }
      }
    }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
   }


  /**
   * Pairs two serviceInstances arrays without relying on element order. A pair is found first by
   * CompareUtil.isSameObject and otherwise by similarObject on a compare class chosen for that
   * pair. Matched pairs with differences become match entries, unmatched left elements become
   * left-only entries, and leftover right elements become right-only entries; the
   * ArrayCompareResults is attached under serviceInstances only when it is not empty.
   */
  void compareAttribute_serviceInstances(WebSphereSessionTuningParamsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // capture execution time for instrumentation purpose
    long starttime = System.currentTimeMillis();

    // Collects all element-level entries. It is attached to results only at the end, after both
    // try blocks, so entries gathered before a failure are still reported.
    ArrayCompareResults arrayCmp = new ArrayCompareResults();

    Object[] leftArray = null;
    Object[] rightArray = null;

    try {
    // Reading the arrays has its own try block: if it fails, the affected side keeps null and is
    // treated as empty below.
    if (((WebSphereSessionTuningParams)this.getOriginalObject()).hasServiceInstances()) {
      leftArray = ((WebSphereSessionTuningParams)this.getOriginalObject()).getServiceInstances();
    }
    if (((WebSphereSessionTuningParams)obj.getOriginalObject()).hasServiceInstances()) {
      rightArray = ((WebSphereSessionTuningParams)obj.getOriginalObject()).getServiceInstances();
    }
    } 
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    try {
    ICompare compareLeft = null;
    ICompare compareRight = null;
    // Null and zero-length arrays are treated the same. Both empty gives no entries; one empty
    // side turns every element of the other side into a one-sided entry, with no comparison.
    if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
      // both sides empty: nothing to compare.
    }
    else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
      for (int ri = 0; ri < rightArray.length; ri++) {
        // Each right element becomes a left-missing entry carrying only the right object.
        compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = " + "serviceInstances, left missing");
        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
      }
    
    }
    else if ((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0)) {
      for (int li = 0; li < leftArray.length; li++) {
        // Each left element becomes a right-missing entry carrying only the left object.
        compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = " + "serviceInstances, right missing");
        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
      }
    
    }
    else {
      // compare the arrays element by element.
      logger.debug("serviceInstances" + "(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

      // Lists are used so that matched elements can be removed, which narrows the candidates for
      // the elements handled later.
      List leftList = CompareUtil.array2List(leftArray);
      List rightList = CompareUtil.array2List(rightArray);

      // Pass 1: pair up same or similar objects; unmatched left elements are reported as right missing.
      for (int li = (leftList.size() -1); li >= 0; li--) {
        // Both loops run from the end of their lists. After a match the inner loop breaks and the
        // outer index only moves downward, so neither shrinking list is read past its new end; the
        // inner loop restarts from the current end of rightList for each left element.
        boolean matchFound = false;
        Object left = leftList.get(li);
        // Worked out once per left element and reused for every right candidate.
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        for (int ri = (rightList.size() -1); ri >= 0; ri--) {
          Object right = rightList.get(ri);
          // The first right element, scanning from the end, that is the same object as the left
          // one wins; both are dropped without an entry, since same objects need no attribute
          // comparison.
          if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
            leftList.remove(left);
            rightList.remove(right);
            matchFound = true;
            break;
          }
          else {
            logger.trace("(serviceInstances" + "same object NOT found.");
            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            // Compare class and case are chosen per pair from the two actual interfaces, with the
            // service instance model type as the declared type.
            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
            Integer compareCase = (Integer)iter.next();
  
            String compareClassName = compareClassInfo.get(compareCase);
            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
  
            // Both elements get the same compare class so that similarObject and compareObject are
            // called with a matching argument type.
            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
  
            logger.debug("(serviceInstances" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
  
            // Only similar pairs count as matches; a right element that is not similar stays in
            // the list for later left elements. What counts as similar is decided by the chosen
            // compare class.
            if (compareLeft.similarObject(compareRight)) {
              // now compare the similar instances in order to detect attribute level diffs.
              ObjectCompareResults r;
              logger.debug("****** calling compareObject for attribute serviceInstances");
      
              // The shared refMap is passed down, so elements already compared elsewhere in this
              // run return early.
              r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              // Differences on a matched pair become one match entry. An empty result goes on to
              // the class type checks below, which may still add a match entry.
              if (!r.isEmpty()) {
                arrayCmp.addNestedResultsMatch(r);
              }
              else {

                String leftCompareClassName = null;
                String rightCompareClassName = null;
                boolean diff = false;

                // Same case handling as in the reference helpers, except that entries go into
                // arrayCmp as match entries instead of under an attribute name.
                switch (compareCase) {
                  case 1:
                    // Same class type: the attribute compare above already covered it.
                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                  break;
                  // Case 2 for elements: the right element is a subtype of the left one, so its
                  // own compare class and then its intermediate interfaces are asked for a set
                  // attribute.
                  case 2:
                    // Just check for for right is not null to see if compare need to add
                    // another result.  DO NOT NEED to do a full attr compare here.
                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
      
                    // 1. check same first.
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      arrayCmp.addNestedResultsMatch(r);
                      break;
                    }
                    // 2. left is superClass of right; walk up the interfaces of right.
                    {
                    Class sClass = rightActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    Class rootCls = Class.forName(leftActualClass.getName());
                    boolean ctd = true;
      
                    while (ctd) {
                      Class[] supers = sClass.getInterfaces();
                      for (int i = 0; i < supers.length; i++) {
                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                        if (supers[i].getName().equals(rootCls.getName())) {
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                          ctd = false;
                          break;
                        }
                        else {
                          sClass = supers[i];
                        }
                        if (!rootCls.isAssignableFrom(sClass)) {
                          if ( i == (supers.length -1)) {
                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                            ctd = false;
                          }
                        }
                        else {
                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          compareRight.setOriginalObject((ModelObject)right);
                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        }
      
                        if (diff) {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                          ctd = false;
                          break;
                        }
                      }
                    }
      
                    } // end 2.
      
                  break;
                  // Case 3 for elements: the left element is the subtype and is checked the same
                  // way.
                  case 3:
                    // Just check for for left is not null to see if compare need to add
                    // another result.  DO NOT NEED to do a full attr compare here.
                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
      
                    // 1. check same first.
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      arrayCmp.addNestedResultsMatch(r);
                      break;
                    }
                    // 2. right is superClass of left; walk up the interfaces of left.
                    {
                    Class sClass = leftActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    Class rootCls = Class.forName(rightActualClass.getName());
                    boolean ctd = true;
      
                    while (ctd) {
                      Class[] supers = sClass.getInterfaces();
                      for (int i = 0; i < supers.length; i++) {
                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                        if (supers[i].getName().equals(rootCls.getName())) {
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                          ctd = false;
                          break;
                        }
                        else {
                          sClass = supers[i];
                        }
                        if (!rootCls.isAssignableFrom(sClass)) {
                          if ( i == (supers.length -1)) {
                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                            ctd = false;
                          }
                        }
                        else {
                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                          compareLeft.setOriginalObject((ModelObject)left);
                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        }
      
                        if (diff) {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                          ctd = false;
                          break;
                        }
                      }
                    }
      
                    } // end 2.
      
                  break;
                  // Case 4 for elements: each sibling is checked with its own compare class, left
                  // first.
                  case 4:
                    // Check the attributes of each side separately.
                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
      
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      arrayCmp.addNestedResultsMatch(r);
                      break;
                    }
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
      
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      arrayCmp.addNestedResultsMatch(r);
                      break;
                    }
                    // by this point, it has tried both left and right check, that means, it covers all attributes for either direction.  So alarm this as unexpected case
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
      
                  break;
                  case 5:
                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                  break;
                  case 6:
                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  break;
          
                  default:
                    // something is WRONG.  bad caseId
                }
              }
              // Runs for every similar pair, whether or not a difference was recorded, so neither
              // element can be paired again.
              logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
              logger.debug("removing left: " + left);
              leftList.remove(left);
              logger.debug("removing right: " + right);
              rightList.remove(right);
              matchFound = true;
              break;
            }
          }
        }
        // No right element was the same or similar, so the left element is reported as present
        // only on the left.
        if (matchFound == false) {
          compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = " + "serviceInstances, right missing");
          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
        }
      }
      // Pass 2: elements left over in rightList have no match on the left.
      logger.debug("(serviceInstances" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
      // Whatever is still in rightList matched no left element and is reported as present only on
      // the right. Example: left [A, B] and right [B2, C], with B similar to B2 and nothing else
      // matching, gives a match entry for B and B2 if they differ, A as left-only and C as
      // right-only.
      for (int ri = (rightList.size() -1); ri >= 0; ri--) {
        compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = " + "serviceInstances, left missing");
        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
      }
    }
    } 
    catch (Exception e) {
      // An exception during pairing stops it. Entries already in arrayCmp are still attached
      // below, and elements not yet visited get no entry.
      logger.error(e.toString(), e);
    }

    // An empty array result adds no serviceInstances key at all.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("serviceInstances", arrayCmp);
    }

    long endtime = System.currentTimeMillis();
    // Elapsed milliseconds for the whole array comparison, written to debug output only.
    logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime -starttime));
    return;
  }


  /**
   * Compares XA under the same has-flag rules, but puts the raw values into the entries without
   * boxing; presence comes only from the has-flags.
   */
  void compareAttribute_XA(WebSphereSessionTuningParamsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    boolean left = ((WebSphereSessionTuningParams)this.getOriginalObject()).hasXA();
    boolean right = ((WebSphereSessionTuningParams)obj.getOriginalObject()).hasXA();

    if (left || right) {
      if (!left && right) {
        results.addNestedResults("XA", new PrimitiveCompareResults(null, ((WebSphereSessionTuningParams)obj.getOriginalObject()).getXA()));
      }
      else if (left && !right) {
        results.addNestedResults("XA", new PrimitiveCompareResults(((WebSphereSessionTuningParams)this.getOriginalObject()).getXA(), null));
      }
      else {
        // The two values are compared through String.valueOf, so two null values both read as the
        // text null and count as equal, and any two values with the same string form count as
        // equal.
        if (!String.valueOf(((WebSphereSessionTuningParams)this.getOriginalObject()).getXA()).equals(String.valueOf(((WebSphereSessionTuningParams)obj.getOriginalObject()).getXA()))) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = " + "XA");
          results.addNestedResults("XA", new PrimitiveCompareResults(((WebSphereSessionTuningParams)this.getOriginalObject()).getXA(), ((WebSphereSessionTuningParams)obj.getOriginalObject()).getXA()));
        }
      }
    }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
   }


  /**
   * Same rules as compareAttribute_XA, applied to XD: has-flags decide presence and string forms
   * decide equality.
   */
  void compareAttribute_XD(WebSphereSessionTuningParamsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    boolean left = ((WebSphereSessionTuningParams)this.getOriginalObject()).hasXD();
    boolean right = ((WebSphereSessionTuningParams)obj.getOriginalObject()).hasXD();

    if (left || right) {
      if (!left && right) {
        results.addNestedResults("XD", new PrimitiveCompareResults(null, ((WebSphereSessionTuningParams)obj.getOriginalObject()).getXD()));
      }
      else if (left && !right) {
        results.addNestedResults("XD", new PrimitiveCompareResults(((WebSphereSessionTuningParams)this.getOriginalObject()).getXD(), null));
      }
      else {
        // Equality by string form, as for XA; a null on both sides gives no entry.
        if (!String.valueOf(((WebSphereSessionTuningParams)this.getOriginalObject()).getXD()).equals(String.valueOf(((WebSphereSessionTuningParams)obj.getOriginalObject()).getXD()))) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = " + "XD");
          results.addNestedResults("XD", new PrimitiveCompareResults(((WebSphereSessionTuningParams)this.getOriginalObject()).getXD(), ((WebSphereSessionTuningParams)obj.getOriginalObject()).getXD()));
        }
      }
    }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
   }


  /**
   * Compares addressScope with equals once each side has been read through its has-flag. An unset
   * side and a side set to null both count as absent. Example: left absent and right present gives
   * (null, right); equal values on both sides give nothing.
   */
  void compareAttribute_addressScope(WebSphereSessionTuningParamsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    Object left = null;
    Object right = null;

    if (((WebSphereSessionTuningParams)this.getOriginalObject()).hasAddressScope()) {
      left = ((WebSphereSessionTuningParams)this.getOriginalObject()).getAddressScope();
      logger.debug("left=" + left);
    }
    if (((WebSphereSessionTuningParams)obj.getOriginalObject()).hasAddressScope()) {
      right = ((WebSphereSessionTuningParams)obj.getOriginalObject()).getAddressScope();
      logger.debug("right=" + right);
    }

    if ((left != null) || (right != null)) {
      if (left == null) {
        results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
      }
      else {
        // equals is called on the left value, which cannot be null here because the null cases are
        // handled above.
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = " + "addressScope");
          results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
        }
      }
    }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
   }


  /**
   * Compares the int adminState like invalidationTimeout, boxed with Integer.valueOf. Example: 1
   * against 2 gives (1, 2); left 1 with right unset gives (1, null).
   */
  void compareAttribute_adminState(WebSphereSessionTuningParamsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    boolean left = ((WebSphereSessionTuningParams)this.getOriginalObject()).hasAdminState();
    boolean right = ((WebSphereSessionTuningParams)obj.getOriginalObject()).hasAdminState();

    if (left || right) {
      if (!left && right) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((WebSphereSessionTuningParams)obj.getOriginalObject()).getAdminState())));
      }
      else if (left && !right) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((WebSphereSessionTuningParams)this.getOriginalObject()).getAdminState()), null));
      }
      else {
        if (((WebSphereSessionTuningParams)this.getOriginalObject()).getAdminState() != ((WebSphereSessionTuningParams)obj.getOriginalObject()).getAdminState()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = " + "adminState");
          results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((WebSphereSessionTuningParams)this.getOriginalObject()).getAdminState()), Integer.valueOf(((WebSphereSessionTuningParams)obj.getOriginalObject()).getAdminState())));
        }
      }
    }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
   }


  /**
   * Compares the int bidiFlag under the same rules; a flag set on both sides is reported only when
   * the two ints differ.
   */
  void compareAttribute_bidiFlag(WebSphereSessionTuningParamsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    boolean left = ((WebSphereSessionTuningParams)this.getOriginalObject()).hasBidiFlag();
    boolean right = ((WebSphereSessionTuningParams)obj.getOriginalObject()).hasBidiFlag();

    if (left || right) {
      if (!left && right) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((WebSphereSessionTuningParams)obj.getOriginalObject()).getBidiFlag())));
      }
      else if (left && !right) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((WebSphereSessionTuningParams)this.getOriginalObject()).getBidiFlag()), null));
      }
      else {
        if (((WebSphereSessionTuningParams)this.getOriginalObject()).getBidiFlag() != ((WebSphereSessionTuningParams)obj.getOriginalObject()).getBidiFlag()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = " + "bidiFlag");
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((WebSphereSessionTuningParams)this.getOriginalObject()).getBidiFlag()), Integer.valueOf(((WebSphereSessionTuningParams)obj.getOriginalObject()).getBidiFlag())));
        }
      }
    }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
   }


  /**
   * Same equals-based rules as addressScope, applied to bidiFormat.
   */
  void compareAttribute_bidiFormat(WebSphereSessionTuningParamsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    Object left = null;
    Object right = null;

    if (((WebSphereSessionTuningParams)this.getOriginalObject()).hasBidiFormat()) {
      left = ((WebSphereSessionTuningParams)this.getOriginalObject()).getBidiFormat();
      logger.debug("left=" + left);
    }
    if (((WebSphereSessionTuningParams)obj.getOriginalObject()).hasBidiFormat()) {
      right = ((WebSphereSessionTuningParams)obj.getOriginalObject()).getBidiFormat();
      logger.debug("right=" + right);
    }

    if ((left != null) || (right != null)) {
      if (left == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
      }
      else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = " + "bidiFormat");
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
        }
      }
    }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
   }


  /**
   * Same equals-based rules, applied to cmdbSource: an unset or null side is absent, and two
   * present values are compared with equals.
   */
  void compareAttribute_cmdbSource(WebSphereSessionTuningParamsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    Object left = null;
    Object right = null;

    if (((WebSphereSessionTuningParams)this.getOriginalObject()).hasCmdbSource()) {
      left = ((WebSphereSessionTuningParams)this.getOriginalObject()).getCmdbSource();
      logger.debug("left=" + left);
    }
    if (((WebSphereSessionTuningParams)obj.getOriginalObject()).hasCmdbSource()) {
      right = ((WebSphereSessionTuningParams)obj.getOriginalObject()).getCmdbSource();
      logger.debug("right=" + right);
    }

    if ((left != null) || (right != null)) {
      if (left == null) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
      }
      else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = " + "cmdbSource");
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
        }
      }
    }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
   }


  /**
   * Unlike the other value attributes, createdBy is read without a has-flag check, so the getter
   * alone decides presence and a null return counts as absent.
   */
  void compareAttribute_createdBy(WebSphereSessionTuningParamsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    Object left = null;
    Object right = null;

    left = ((WebSphereSessionTuningParams)this.getOriginalObject()).getCreatedBy();
    logger.debug("left=" + left);
    right = ((WebSphereSessionTuningParams)obj.getOriginalObject()).getCreatedBy();
    logger.debug("right=" + right);

    if ((left != null) || (right != null)) {
      if (left == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
      }
      else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = " + "createdBy");
          results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
        }
      }
    }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
   }


  /**
   * Same equals-based rules, applied to description.
   */
  void compareAttribute_description(WebSphereSessionTuningParamsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    Object left = null;
    Object right = null;

    if (((WebSphereSessionTuningParams)this.getOriginalObject()).hasDescription()) {
      left = ((WebSphereSessionTuningParams)this.getOriginalObject()).getDescription();
      logger.debug("left=" + left);
    }
    if (((WebSphereSessionTuningParams)obj.getOriginalObject()).hasDescription()) {
      right = ((WebSphereSessionTuningParams)obj.getOriginalObject()).getDescription();
      logger.debug("right=" + right);
    }

    if ((left != null) || (right != null)) {
      if (left == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(left, null));
      }
      else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = " + "description");
          results.addNestedResults("description", new PrimitiveCompareResults(left, right));
        }
      }
    }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
   }


  /**
   * Same equals-based rules, applied to hierarchyDomain.
   */
  void compareAttribute_hierarchyDomain(WebSphereSessionTuningParamsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    Object left = null;
    Object right = null;

    if (((WebSphereSessionTuningParams)this.getOriginalObject()).hasHierarchyDomain()) {
      left = ((WebSphereSessionTuningParams)this.getOriginalObject()).getHierarchyDomain();
      logger.debug("left=" + left);
    }
    if (((WebSphereSessionTuningParams)obj.getOriginalObject()).hasHierarchyDomain()) {
      right = ((WebSphereSessionTuningParams)obj.getOriginalObject()).getHierarchyDomain();
      logger.debug("right=" + right);
    }

    if ((left != null) || (right != null)) {
      if (left == null) {
        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
      }
      else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = " + "hierarchyDomain");
          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
        }
      }
    }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
   }


  /**
   * Same equals-based rules, applied to hierarchyType.
   */
  void compareAttribute_hierarchyType(WebSphereSessionTuningParamsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    Object left = null;
    Object right = null;

    if (((WebSphereSessionTuningParams)this.getOriginalObject()).hasHierarchyType()) {
      left = ((WebSphereSessionTuningParams)this.getOriginalObject()).getHierarchyType();
      logger.debug("left=" + left);
    }
    if (((WebSphereSessionTuningParams)obj.getOriginalObject()).hasHierarchyType()) {
      right = ((WebSphereSessionTuningParams)obj.getOriginalObject()).getHierarchyType();
      logger.debug("right=" + right);
    }

    if ((left != null) || (right != null)) {
      if (left == null) {
        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
      }
      else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = " + "hierarchyType");
          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
        }
      }
    }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
   }


  /**
   * Same equals-based rules, applied to label.
   */
  void compareAttribute_label(WebSphereSessionTuningParamsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    Object left = null;
    Object right = null;

    if (((WebSphereSessionTuningParams)this.getOriginalObject()).hasLabel()) {
      left = ((WebSphereSessionTuningParams)this.getOriginalObject()).getLabel();
      logger.debug("left=" + left);
    }
    if (((WebSphereSessionTuningParams)obj.getOriginalObject()).hasLabel()) {
      right = ((WebSphereSessionTuningParams)obj.getOriginalObject()).getLabel();
      logger.debug("right=" + right);
    }

    if ((left != null) || (right != null)) {
      if (left == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(left, null));
      }
      else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = " + "label");
          results.addNestedResults("label", new PrimitiveCompareResults(left, right));
        }
      }
    }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
   }


  /**
   * Like createdBy, lastModifiedBy has no has-flag check; a null from the getter counts as absent.
   */
  void compareAttribute_lastModifiedBy(WebSphereSessionTuningParamsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    Object left = null;
    Object right = null;

    left = ((WebSphereSessionTuningParams)this.getOriginalObject()).getLastModifiedBy();
    logger.debug("left=" + left);
    right = ((WebSphereSessionTuningParams)obj.getOriginalObject()).getLastModifiedBy();
    logger.debug("right=" + right);

    if ((left != null) || (right != null)) {
      if (left == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
      }
      else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = " + "lastModifiedBy");
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
        }
      }
    }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
   }


  /**
   * Records nothing, so two objects that differ only in lastModifiedTime compare as equal;
   * hasNotNullAttr does not look at this attribute either.
   */
  void compareAttribute_lastModifiedTime(WebSphereSessionTuningParamsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // ignore this attribute
   }


  /**
   * Compares the long lastStoredTime under the same has-flag rules as the registration times,
   * boxed with Long.valueOf.
   */
  void compareAttribute_lastStoredTime(WebSphereSessionTuningParamsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    boolean left = ((WebSphereSessionTuningParams)this.getOriginalObject()).hasLastStoredTime();
    boolean right = ((WebSphereSessionTuningParams)obj.getOriginalObject()).hasLastStoredTime();

    if (left || right) {
      if (!left && right) {
        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((WebSphereSessionTuningParams)obj.getOriginalObject()).getLastStoredTime())));
      }
      else if (left && !right) {
        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((WebSphereSessionTuningParams)this.getOriginalObject()).getLastStoredTime()), null));
      }
      else {
        if (((WebSphereSessionTuningParams)this.getOriginalObject()).getLastStoredTime() != ((WebSphereSessionTuningParams)obj.getOriginalObject()).getLastStoredTime()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = " + "lastStoredTime");
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((WebSphereSessionTuningParams)this.getOriginalObject()).getLastStoredTime()), Long.valueOf(((WebSphereSessionTuningParams)obj.getOriginalObject()).getLastStoredTime())));
        }
      }
    }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
   }


  /**
   * Same equals-based rules, applied to locationTag.
   */
  void compareAttribute_locationTag(WebSphereSessionTuningParamsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    Object left = null;
    Object right = null;

    if (((WebSphereSessionTuningParams)this.getOriginalObject()).hasLocationTag()) {
      left = ((WebSphereSessionTuningParams)this.getOriginalObject()).getLocationTag();
      logger.debug("left=" + left);
    }
    if (((WebSphereSessionTuningParams)obj.getOriginalObject()).hasLocationTag()) {
      right = ((WebSphereSessionTuningParams)obj.getOriginalObject()).getLocationTag();
      logger.debug("right=" + right);
    }

    if ((left != null) || (right != null)) {
      if (left == null) {
        results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
      }
      else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = " + "locationTag");
          results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
        }
      }
    }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
   }


  /**
   * Same equals-based rules, applied to sourceToken.
   */
  void compareAttribute_sourceToken(WebSphereSessionTuningParamsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    Object left = null;
    Object right = null;

    if (((WebSphereSessionTuningParams)this.getOriginalObject()).hasSourceToken()) {
      left = ((WebSphereSessionTuningParams)this.getOriginalObject()).getSourceToken();
      logger.debug("left=" + left);
    }
    if (((WebSphereSessionTuningParams)obj.getOriginalObject()).hasSourceToken()) {
      right = ((WebSphereSessionTuningParams)obj.getOriginalObject()).getSourceToken();
      logger.debug("right=" + right);
    }

    if ((left != null) || (right != null)) {
      if (left == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
      }
      else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSessionTuningParamsCompare - Diff = " + "sourceToken");
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
        }
      }
    }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
   }


  /**
   * Compares this object with the given one attribute by attribute, using a fresh reference map.
   */
  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    // A new TwoDimensionalMap means no pair counts as compared yet; every nested comparison
    // started from here shares it.
    return this.compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
  }

  /**
   * Main comparison. It reads both sides, returns early for a pair already in refMap, registers
   * the pair, then runs every attribute helper in a fixed order, each adding its own entries to
   * one shared results object. The returned results hold only the attributes that differ, plus
   * class type entries inside nested results.
   */
  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    ModelObject thisOriginalObject = this.getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();

    // The interface names are used only in the debug line below.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    
    // 0 Utilize global references to break the recursive comparison loops.
    if (refMap.get(this, o) != null) {
          // A pair already in refMap is either finished or still being compared higher up the call
          // chain. Returning a new results object with no attribute entries stops cycles between
          // objects that refer to each other; the entry stored for the pair is not the one
          // returned.
          logger.debug("this " + this + " and o " + o + " have been compared already");
          return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }
    
    // always compare all attributes.
    thisOriginalObject.getAllAttributes();//since value based comparison, all attribtues should be fetched.
    // Both sides fetch all their attributes first, since every attribute is compared by value
    // below.
    thatOriginalObject.getAllAttributes();
    
    // 1.1 create and add the CompareResults object for this comparison
    ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    // add to global reference.
    refMap.put(this, o, results);

    // 1.2 cast to specific class type
    WebSphereSessionTuningParamsCompare obj;
    // The argument must be this compare class. Any other ICompare type ends the comparison with
    // the results already registered in refMap and no attribute entries.
    try {
      obj = (WebSphereSessionTuningParamsCompare)o;
    }
    catch (Exception ex) {
      return results;
    }

    // 2. call helper method to compare each attribute.
    this.compareAttribute_allowOverflow(obj, results, includeDynamic, includeDeep, refMap);
    // Helpers run in this fixed order and each catches its own exceptions, so a failure in one
    // attribute does not stop the others from being compared.
    this.compareAttribute_application(obj, results, includeDynamic, includeDeep, refMap);
    this.compareAttribute_container(obj, results, includeDynamic, includeDeep, refMap);
    this.compareAttribute_invalidationTimeout(obj, results, includeDynamic, includeDeep, refMap);
    this.compareAttribute_maxInMemSessionCount(obj, results, includeDynamic, includeDeep, refMap);
    this.compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
    this.compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
    this.compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
    // The array helper can take noticeably longer than the others, as it may compare every left
    // element with every right element.
    this.compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
    this.compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
    this.compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
    this.compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
    this.compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
    this.compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
    this.compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
    this.compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
    this.compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
    this.compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
    this.compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
    this.compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
    this.compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
    this.compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
    // Part of the fixed sequence, but it records nothing.
    this.compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
    this.compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
    this.compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
    this.compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
    // The same object that was stored in refMap for this pair, now filled with entries by the
    // helpers.
    return results;
  }


  /**
   * Determines whether any attribute is set to a non-null value.
   */
  @Override
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    // Stays false unless an attribute is found; it is set just before each return, so an exception
    // leaves it false.
    boolean foundNotNullAttr = false;
    this.getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (WebSphereSessionTuningParams)this.getOriginalObject());
    try {
      // Primitive attributes count as set from their has-flag alone, since they cannot hold null;
      // reference and text attributes also need a non-null value. The method returns at the first
      // attribute found, so later ones are not read.
      if (((WebSphereSessionTuningParams)this.getOriginalObject()).hasAllowOverflow()) {
        logger.trace("allowOverflow=" + ((WebSphereSessionTuningParams)this.getOriginalObject()).getAllowOverflow());
        foundNotNullAttr = true;
        logger.trace("allowOverflow is not null");
        return foundNotNullAttr;
      }
      // A has-flag with a null application does not count; the check goes on to the next
      // attribute.
      if (((WebSphereSessionTuningParams)this.getOriginalObject()).hasApplication()) {
        logger.trace("application=" + ((WebSphereSessionTuningParams)this.getOriginalObject()).getApplication());
        if (((WebSphereSessionTuningParams)this.getOriginalObject()).getApplication() != null) {
          foundNotNullAttr = true;
          logger.trace("application is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebSphereSessionTuningParams)this.getOriginalObject()).hasContainer()) {
        logger.trace("container=" + ((WebSphereSessionTuningParams)this.getOriginalObject()).getContainer());
        if (((WebSphereSessionTuningParams)this.getOriginalObject()).getContainer() != null) {
          foundNotNullAttr = true;
          logger.trace("container is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebSphereSessionTuningParams)this.getOriginalObject()).hasInvalidationTimeout()) {
        logger.trace("invalidationTimeout=" + ((WebSphereSessionTuningParams)this.getOriginalObject()).getInvalidationTimeout());
        foundNotNullAttr = true;
        logger.trace("invalidationTimeout is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereSessionTuningParams)this.getOriginalObject()).hasMaxInMemSessionCount()) {
        logger.trace("maxInMemSessionCount=" + ((WebSphereSessionTuningParams)this.getOriginalObject()).getMaxInMemSessionCount());
        foundNotNullAttr = true;
        logger.trace("maxInMemSessionCount is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereSessionTuningParams)this.getOriginalObject()).hasOrgEntity()) {
        logger.trace("orgEntity=" + ((WebSphereSessionTuningParams)this.getOriginalObject()).getOrgEntity());
        if (((WebSphereSessionTuningParams)this.getOriginalObject()).getOrgEntity() != null) {
          foundNotNullAttr = true;
          logger.trace("orgEntity is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebSphereSessionTuningParams)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
        logger.trace("oslcChangeRegistrationTime=" + ((WebSphereSessionTuningParams)this.getOriginalObject()).getOslcChangeRegistrationTime());
        foundNotNullAttr = true;
        logger.trace("oslcChangeRegistrationTime is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereSessionTuningParams)this.getOriginalObject()).hasOslcRegistrationTime()) {
        logger.trace("oslcRegistrationTime=" + ((WebSphereSessionTuningParams)this.getOriginalObject()).getOslcRegistrationTime());
        foundNotNullAttr = true;
        logger.trace("oslcRegistrationTime is not null");
        return foundNotNullAttr;
      }
      // An array counts only when it is non-null and has at least one element; an empty array is
      // treated like an unset one.
      if (((WebSphereSessionTuningParams)this.getOriginalObject()).hasServiceInstances()) {
        logger.trace("serviceInstances=" + ((WebSphereSessionTuningParams)this.getOriginalObject()).getServiceInstances());
        logger.trace("serviceInstances array length=" + (((WebSphereSessionTuningParams)this.getOriginalObject()).getServiceInstances() == null ? null : ((WebSphereSessionTuningParams)this.getOriginalObject()).getServiceInstances().length));
        if (((WebSphereSessionTuningParams)this.getOriginalObject()).getServiceInstances() != null
            && ((WebSphereSessionTuningParams)this.getOriginalObject()).getServiceInstances().length != 0) {
          foundNotNullAttr = true;
          logger.trace("serviceInstances is not null");
          return foundNotNullAttr;
        }
      }
      // XA counts only when its flag is set and its value is non-null.
      if (((WebSphereSessionTuningParams)this.getOriginalObject()).hasXA()) {
        logger.trace("XA=" + ((WebSphereSessionTuningParams)this.getOriginalObject()).getXA());
        if (((WebSphereSessionTuningParams)this.getOriginalObject()).getXA() != null) {
          foundNotNullAttr = true;
          logger.trace("XA is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebSphereSessionTuningParams)this.getOriginalObject()).hasXD()) {
        logger.trace("XD=" + ((WebSphereSessionTuningParams)this.getOriginalObject()).getXD());
        if (((WebSphereSessionTuningParams)this.getOriginalObject()).getXD() != null) {
          foundNotNullAttr = true;
          logger.trace("XD is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebSphereSessionTuningParams)this.getOriginalObject()).hasAddressScope()) {
        logger.trace("addressScope=" + ((WebSphereSessionTuningParams)this.getOriginalObject()).getAddressScope());
        if (((WebSphereSessionTuningParams)this.getOriginalObject()).getAddressScope() != null) {
          foundNotNullAttr = true;
          logger.trace("addressScope is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebSphereSessionTuningParams)this.getOriginalObject()).hasAdminState()) {
        logger.trace("adminState=" + ((WebSphereSessionTuningParams)this.getOriginalObject()).getAdminState());
        foundNotNullAttr = true;
        logger.trace("adminState is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereSessionTuningParams)this.getOriginalObject()).hasBidiFlag()) {
        logger.trace("bidiFlag=" + ((WebSphereSessionTuningParams)this.getOriginalObject()).getBidiFlag());
        foundNotNullAttr = true;
        logger.trace("bidiFlag is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereSessionTuningParams)this.getOriginalObject()).hasBidiFormat()) {
        logger.trace("bidiFormat=" + ((WebSphereSessionTuningParams)this.getOriginalObject()).getBidiFormat());
        if (((WebSphereSessionTuningParams)this.getOriginalObject()).getBidiFormat() != null) {
          foundNotNullAttr = true;
          logger.trace("bidiFormat is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebSphereSessionTuningParams)this.getOriginalObject()).hasCmdbSource()) {
        logger.trace("cmdbSource=" + ((WebSphereSessionTuningParams)this.getOriginalObject()).getCmdbSource());
        if (((WebSphereSessionTuningParams)this.getOriginalObject()).getCmdbSource() != null) {
          foundNotNullAttr = true;
          logger.trace("cmdbSource is not null");
          return foundNotNullAttr;
        }
      }
      // createdBy is checked without a has-flag, in line with its compare helper; any non-null
      // value counts.
      logger.trace("createdBy=" + ((WebSphereSessionTuningParams)this.getOriginalObject()).getCreatedBy());
      if (((WebSphereSessionTuningParams)this.getOriginalObject()).getCreatedBy() != null) {
        foundNotNullAttr = true;
        logger.trace("createdBy is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereSessionTuningParams)this.getOriginalObject()).hasDescription()) {
        logger.trace("description=" + ((WebSphereSessionTuningParams)this.getOriginalObject()).getDescription());
        if (((WebSphereSessionTuningParams)this.getOriginalObject()).getDescription() != null) {
          foundNotNullAttr = true;
          logger.trace("description is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebSphereSessionTuningParams)this.getOriginalObject()).hasHierarchyDomain()) {
        logger.trace("hierarchyDomain=" + ((WebSphereSessionTuningParams)this.getOriginalObject()).getHierarchyDomain());
        if (((WebSphereSessionTuningParams)this.getOriginalObject()).getHierarchyDomain() != null) {
          foundNotNullAttr = true;
          logger.trace("hierarchyDomain is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebSphereSessionTuningParams)this.getOriginalObject()).hasHierarchyType()) {
        logger.trace("hierarchyType=" + ((WebSphereSessionTuningParams)this.getOriginalObject()).getHierarchyType());
        if (((WebSphereSessionTuningParams)this.getOriginalObject()).getHierarchyType() != null) {
          foundNotNullAttr = true;
          logger.trace("hierarchyType is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebSphereSessionTuningParams)this.getOriginalObject()).hasLabel()) {
        logger.trace("label=" + ((WebSphereSessionTuningParams)this.getOriginalObject()).getLabel());
        if (((WebSphereSessionTuningParams)this.getOriginalObject()).getLabel() != null) {
          foundNotNullAttr = true;
          logger.trace("label is not null");
          return foundNotNullAttr;
        }
      }
      // lastModifiedBy, like createdBy, counts on a non-null getter value alone.
      logger.trace("lastModifiedBy=" + ((WebSphereSessionTuningParams)this.getOriginalObject()).getLastModifiedBy());
      if (((WebSphereSessionTuningParams)this.getOriginalObject()).getLastModifiedBy() != null) {
        foundNotNullAttr = true;
        logger.trace("lastModifiedBy is not null");
        return foundNotNullAttr;
      }
      // lastStoredTime counts from its flag; lastModifiedTime, which the comparison ignores, is
      // not checked here.
      if (((WebSphereSessionTuningParams)this.getOriginalObject()).hasLastStoredTime()) {
        logger.trace("lastStoredTime=" + ((WebSphereSessionTuningParams)this.getOriginalObject()).getLastStoredTime());
        foundNotNullAttr = true;
        logger.trace("lastStoredTime is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereSessionTuningParams)this.getOriginalObject()).hasLocationTag()) {
        logger.trace("locationTag=" + ((WebSphereSessionTuningParams)this.getOriginalObject()).getLocationTag());
        if (((WebSphereSessionTuningParams)this.getOriginalObject()).getLocationTag() != null) {
          foundNotNullAttr = true;
          logger.trace("locationTag is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebSphereSessionTuningParams)this.getOriginalObject()).hasSourceToken()) {
        logger.trace("sourceToken=" + ((WebSphereSessionTuningParams)this.getOriginalObject()).getSourceToken());
        if (((WebSphereSessionTuningParams)this.getOriginalObject()).getSourceToken() != null) {
          foundNotNullAttr = true;
          logger.trace("sourceToken is not null");
          return foundNotNullAttr;
        }
      }

    }
    catch (Exception e) {
      // A failure, for example a wrapped object of another type, is logged and reported as no
      // attribute set.
      logger.error(e.toString(), e);
    }

    // Reached when none of the checked attributes is set, or after a logged failure: false.
    return foundNotNullAttr;
  }

}
