/*
 * Compares two DominoSecurity model objects attribute by attribute and gathers the differences
 * into an ObjectCompareResults tree keyed by attribute name. compareObject drives it: it registers
 * the pair in a TwoDimensionalMap shared across the whole comparison, so a pair met again returns
 * early. It then calls one compareAttribute_ method per attribute in a fixed order; each reads
 * both sides through their has flags and getters and adds an entry only where the sides differ.
 * Plain values become PrimitiveCompareResults, while the orgEntity reference and the
 * serviceInstances array are compared by building compare objects by class name through
 * CompareUtil and recursing into their compareObject with the same map. When such a recursion
 * finds no attribute difference but the two sides have different model interfaces, hasNotNullAttr
 * on compare objects built for the more specific interface decides whether the type difference is
 * recorded.
 */
package com.seldelor.comparison.topology.app.lotus;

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
import com.seldelor.platform.model.topology.app.lotus.DominoSecurity;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one DominoSecurity as one side of a comparison. The instance compareObject
 * is called on is the left side and its argument is the right side, matching the left and right
 * slots of every results entry built here. equals, hashCode and toString all identify an instance
 * by the wrapped object's GUID, not by the wrapper itself.
 */
public class DominoSecurityCompare extends ICompare
{
  /**
   * One logger serves the whole class. Values read during comparison are written at debug level
   * and hasNotNullAttr's probes at trace level, so enabling those levels shows which values drove
   * a result.
   */
  private static Logger logger = LogFactory.getLogger(DominoSecurityCompare.class);

  /**
   * The wrapped model object. It stays null until the typed constructor or setOriginalObject
   * supplies it. Every attribute method reads it through getOriginalObject and casts it back to
   * DominoSecurity, so it must be set before any comparison method runs.
   */
  private DominoSecurity originalObject = null;

  public DominoSecurityCompare(DominoSecurity originalObject)
  {
    this.originalObject = originalObject;
  }

  /**
   * Needed for reflective creation. Comparison code of this kind calls
   * Class.forName(name).newInstance(), as the orgEntity and serviceInstances methods below do for
   * other compare classes, and then supplies the model object through setOriginalObject.
   */
  public DominoSecurityCompare()
  {
  }

  public void setOriginalObject(ModelObject mo)
  {
    // The cast throws ClassCastException at once for any model object that is not a
    // DominoSecurity, so a wrong pairing fails here rather than later inside an attribute method.
    this.originalObject = ((DominoSecurity)mo);
  }

  public ModelObject getOriginalObject()
  {
    return this.originalObject;
  }

  public boolean equals(Object o)
  {
    // Equality is by the GUIDs of the wrapped objects, whatever class the other wrapper is. Every
    // failure lands in the empty catch and gives false: o not an ICompare, o null, or either side
    // wrapping null. Example: two wrappers around distinct DominoSecurity objects carrying the
    // same GUID are equal.
    try
    {
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();

      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception e)
    {
    }
    return false;
  }

  public int hashCode()
  {
    // Hashes the same GUID that equals compares, so equal wrappers hash alike. When the wrapped
    // object or its GUID is null, the exception is ignored and the superclass hash is returned
    // instead.
    try
    {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e)
    {
    }

    return super.hashCode();
  }

  public String toString()
  {
    try
    {
      // Yields the class name, the text " of guid:" and the GUID; the compare code logs this text
      // as leftGuid and rightGuid. Without a wrapped object, the superclass text is returned.
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    }
    catch (Exception e)
    {
    }

    return super.toString();
  }

  public boolean similarObject(ICompare obj)
  {
    // similarObject decides whether two wrappers may be paired when array elements are matched. A
    // null argument is never similar.
    if (obj == null)
    {
      return false;
    }

    try
    {
      // Logging needs both wrapped objects. If either is missing, the error is logged and the
      // method still goes on to give its answer.
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

    // notSimilar starts false and nothing in this method sets it, so every non-null argument is
    // reported as similar.
    boolean notSimilar = false;

    if (!(notSimilar))
    {
      return true;
    }
    return false;
  }

  /**
   * Compares accessServer. A side's value is read only when its has flag is set, so an unset
   * attribute and a set one holding null both count as absent on that side.
   */
  void compareAttribute_accessServer(DominoSecurityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      if (((DominoSecurity)getOriginalObject()).hasAccessServer())
      {
        left = ((DominoSecurity)getOriginalObject()).getAccessServer();
        logger.debug("left=" + left);
      }
      if (((DominoSecurity)obj.getOriginalObject()).hasAccessServer())
      {
        right = ((DominoSecurity)obj.getOriginalObject()).getAccessServer();
        logger.debug("right=" + right);
      }

      // Outcomes under the key accessServer: both absent adds nothing; left absent and right "x"
      // adds (null, "x"); left "x" and right absent adds ("x", null); both "x" adds nothing; "x"
      // against "y" adds ("x", "y").
      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          results.addNestedResults("accessServer", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("accessServer", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DominoSecurityCompare - Diff = accessServer");
          results.addNestedResults("accessServer", new PrimitiveCompareResults(left, right));
        }

      }

    }
    catch (Exception e)
    {
      // Any exception while reading either side is logged and swallowed. accessServer then
      // contributes no entry, and compareObject carries on with the next attribute.
      logger.error(e.toString(), e);
    }
  }
  /**
   * Compares administrators with the same flag-then-value scheme as accessServer. It adds a
   * PrimitiveCompareResults entry when only one side has a value or when the two values differ.
   */
  void compareAttribute_administrators(DominoSecurityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      if (((DominoSecurity)getOriginalObject()).hasAdministrators())
      {
        left = ((DominoSecurity)getOriginalObject()).getAdministrators();
        logger.debug("left=" + left);
      }
      if (((DominoSecurity)obj.getOriginalObject()).hasAdministrators())
      {
        right = ((DominoSecurity)obj.getOriginalObject()).getAdministrators();
        logger.debug("right=" + right);
      }

      // Only the branch where both values exist and differ writes a Diff debug line. The one-sided
      // branches add their entry without one, so the log alone does not list every difference.
      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          results.addNestedResults("administrators", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("administrators", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DominoSecurityCompare - Diff = administrators");
          results.addNestedResults("administrators", new PrimitiveCompareResults(left, right));
        }

      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Compares allowedToUseMonitors. Both sides are held as plain Object, so any value type is
   * accepted and compared by the left value's own equals method.
   */
  void compareAttribute_allowedToUseMonitors(DominoSecurityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      if (((DominoSecurity)getOriginalObject()).hasAllowedToUseMonitors())
      {
        left = ((DominoSecurity)getOriginalObject()).getAllowedToUseMonitors();
        logger.debug("left=" + left);
      }
      if (((DominoSecurity)obj.getOriginalObject()).hasAllowedToUseMonitors())
      {
        right = ((DominoSecurity)obj.getOriginalObject()).getAllowedToUseMonitors();
        logger.debug("right=" + right);
      }

      // equals runs on the left value, so equality follows that value's class. If the values are
      // strings, two separate instances with the same text count as equal and add nothing.
      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          results.addNestedResults("allowedToUseMonitors", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("allowedToUseMonitors", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DominoSecurityCompare - Diff = allowedToUseMonitors");
          results.addNestedResults("allowedToUseMonitors", new PrimitiveCompareResults(left, right));
        }

      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Compares createDatabasesAndTemplates. obj is already typed as DominoSecurityCompare, yet its
   * wrapped object is cast to DominoSecurity on each read. If obj wraps null, the first has call
   * throws NullPointerException and the catch leaves this attribute without an entry.
   */
  void compareAttribute_createDatabasesAndTemplates(DominoSecurityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      if (((DominoSecurity)getOriginalObject()).hasCreateDatabasesAndTemplates())
      {
        left = ((DominoSecurity)getOriginalObject()).getCreateDatabasesAndTemplates();
        logger.debug("left=" + left);
      }
      if (((DominoSecurity)obj.getOriginalObject()).hasCreateDatabasesAndTemplates())
      {
        right = ((DominoSecurity)obj.getOriginalObject()).getCreateDatabasesAndTemplates();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          // The null left slot covers both an unset flag and a set flag with a null value on this
          // side; the entry does not tell the two apart.
          results.addNestedResults("createDatabasesAndTemplates", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("createDatabasesAndTemplates", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DominoSecurityCompare - Diff = createDatabasesAndTemplates");
          results.addNestedResults("createDatabasesAndTemplates", new PrimitiveCompareResults(left, right));
        }

      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Compares createNewReplicas. Each side is read with its has flag first and then its getter. The
   * debug lines print the raw left and right values, which shows why an entry was or was not
   * added.
   */
  void compareAttribute_createNewReplicas(DominoSecurityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      if (((DominoSecurity)getOriginalObject()).hasCreateNewReplicas())
      {
        left = ((DominoSecurity)getOriginalObject()).getCreateNewReplicas();
        logger.debug("left=" + left);
      }
      if (((DominoSecurity)obj.getOriginalObject()).hasCreateNewReplicas())
      {
        right = ((DominoSecurity)obj.getOriginalObject()).getCreateNewReplicas();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          results.addNestedResults("createNewReplicas", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("createNewReplicas", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DominoSecurityCompare - Diff = createNewReplicas");
          results.addNestedResults("createNewReplicas", new PrimitiveCompareResults(left, right));
        }

      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Compares fullAccessAdministrators. Both sides are read before any decision is made, so a
   * failure reading obj's value also discards this side's value: the catch leaves no entry at all.
   */
  void compareAttribute_fullAccessAdministrators(DominoSecurityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      if (((DominoSecurity)getOriginalObject()).hasFullAccessAdministrators())
      {
        left = ((DominoSecurity)getOriginalObject()).getFullAccessAdministrators();
        logger.debug("left=" + left);
      }
      if (((DominoSecurity)obj.getOriginalObject()).hasFullAccessAdministrators())
      {
        right = ((DominoSecurity)obj.getOriginalObject()).getFullAccessAdministrators();
        logger.debug("right=" + right);
      }

      // Example: left has the flag set with value "a" and right has the flag unset. right stays
      // null, and the entry ("a", null) is added under fullAccessAdministrators.
      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          results.addNestedResults("fullAccessAdministrators", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("fullAccessAdministrators", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DominoSecurityCompare - Diff = fullAccessAdministrators");
          results.addNestedResults("fullAccessAdministrators", new PrimitiveCompareResults(left, right));
        }

      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Compares notAccessServer by the same rules. Exactly one of the three branches can run, so this
   * method adds at most one entry, keyed by the attribute name.
   */
  void compareAttribute_notAccessServer(DominoSecurityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      if (((DominoSecurity)getOriginalObject()).hasNotAccessServer())
      {
        left = ((DominoSecurity)getOriginalObject()).getNotAccessServer();
        logger.debug("left=" + left);
      }
      if (((DominoSecurity)obj.getOriginalObject()).hasNotAccessServer())
      {
        right = ((DominoSecurity)obj.getOriginalObject()).getNotAccessServer();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          results.addNestedResults("notAccessServer", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("notAccessServer", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DominoSecurityCompare - Diff = notAccessServer");
          results.addNestedResults("notAccessServer", new PrimitiveCompareResults(left, right));
        }

      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Compares runRestrictedLotusScript. A value that is present and equal on both sides adds
   * nothing. The absence of this key in the results therefore means either equal values or absence
   * on both sides, unless reading failed.
   */
  void compareAttribute_runRestrictedLotusScript(DominoSecurityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      if (((DominoSecurity)getOriginalObject()).hasRunRestrictedLotusScript())
      {
        left = ((DominoSecurity)getOriginalObject()).getRunRestrictedLotusScript();
        logger.debug("left=" + left);
      }
      if (((DominoSecurity)obj.getOriginalObject()).hasRunRestrictedLotusScript())
      {
        right = ((DominoSecurity)obj.getOriginalObject()).getRunRestrictedLotusScript();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          results.addNestedResults("runRestrictedLotusScript", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("runRestrictedLotusScript", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DominoSecurityCompare - Diff = runRestrictedLotusScript");
          results.addNestedResults("runRestrictedLotusScript", new PrimitiveCompareResults(left, right));
        }

      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Compares runUnrestrictedMethodsAndOperations. Example: left "x" and right "y" give the entry
   * ("x", "y") and a Diff debug line; left "x" with right's flag unset gives ("x", null) and no
   * Diff line.
   */
  void compareAttribute_runUnrestrictedMethodsAndOperations(DominoSecurityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      if (((DominoSecurity)getOriginalObject()).hasRunUnrestrictedMethodsAndOperations())
      {
        left = ((DominoSecurity)getOriginalObject()).getRunUnrestrictedMethodsAndOperations();
        logger.debug("left=" + left);
      }
      if (((DominoSecurity)obj.getOriginalObject()).hasRunUnrestrictedMethodsAndOperations())
      {
        right = ((DominoSecurity)obj.getOriginalObject()).getRunUnrestrictedMethodsAndOperations();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          results.addNestedResults("runUnrestrictedMethodsAndOperations", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("runUnrestrictedMethodsAndOperations", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DominoSecurityCompare - Diff = runUnrestrictedMethodsAndOperations");
          results.addNestedResults("runUnrestrictedMethodsAndOperations", new PrimitiveCompareResults(left, right));
        }

      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Compares the orgEntity reference. Presence on one side only is recorded at once. When both
   * sides are present and CompareUtil.isSameObject says they differ, the two referents are
   * compared recursively by a compare class that CompareUtil picks. If that finds nothing, the
   * switch on the compare case decides whether a difference in interface type alone is worth an
   * entry.
   */
  void compareAttribute_orgEntity(DominoSecurityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      if (((DominoSecurity)getOriginalObject()).hasOrgEntity())
      {
        left = ((DominoSecurity)getOriginalObject()).getOrgEntity();
        logger.debug("left=" + left);
      }
      if (((DominoSecurity)obj.getOriginalObject()).hasOrgEntity())
      {
        right = ((DominoSecurity)obj.getOriginalObject()).getOrgEntity();
        logger.debug("right=" + right);
      }

      // Unlike the plain attributes, a one-sided value is wrapped in ObjectCompareResults rather
      // than PrimitiveCompareResults, so the nested entry carries the referenced model object
      // itself.
      if ((left == null) && (right != null))
      {
        logger.debug("com.seldelor.comparison.topology.app.lotus.DominoSecurityCompare - Diff = orgEntity");
        results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
      }
      else if ((left != null) && (right == null))
      {
        logger.debug("com.seldelor.comparison.topology.app.lotus.DominoSecurityCompare - Diff = orgEntity");
        results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
      }
      else if (((left != null) || (right != null)) && (!(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))))
      {
        ICompare compareLeft;
        ICompare compareRight;
        Map compareClassInfo;
        Set keys; Iterator iter;
        Integer compareCase; String compareClassName;
        // The model interfaces, not the runtime implementation classes, drive the choice of
        // compare class. The third argument passes the declared interface of the orgEntity
        // attribute.
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
        keys = compareClassInfo.keySet();
        iter = keys.iterator();
        // Only the first key of the returned map is used. Its Integer key is the compare case
        // tested in the switch below, and its value is the fully qualified compare class name.
        compareCase = (Integer)iter.next();
        compareClassName = (String)compareClassInfo.get(compareCase);
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
        // Both sides get a fresh instance of the same compare class, filled through
        // setOriginalObject. That class therefore needs a public no-argument constructor, or
        // newInstance throws and the catch ends the attribute.
        compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
        compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);
        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
        logger.debug("****** calling compareObject for attribute orgEntity");
        // refMap is passed on, so a pair already recorded there during this comparison run is not
        // compared a second time. This keeps references that lead back to an earlier pair from
        // recursing without end.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        // Any attribute difference found by the recursion is recorded under orgEntity, and the
        // class-type checks below are skipped.
        if (!r.isEmpty())
          results.addNestedResults("orgEntity", r);
        else {
          boolean diff = false;
            Class sClass; Class rootCls;
            String leftCompareClassName; String rightCompareClassName;
            // With no attribute difference, the compare case says how the two interfaces relate.
            // The checks below add an "Object Class Type" entry, pairing the two interface names,
            // only when a compare object built for the more specific side reports a set attribute
            // through hasNotNullAttr.
            switch (compareCase.intValue())
            {
            // Same interface on both sides: the empty recursive result already settles the matter,
            // so nothing is recorded.
            case 1:
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
              break;
            case 2:
              // Left is the supertype. First, a compare object built for the right side's own
              // interface is asked whether any of its attributes is set; if so, the type
              // difference is recorded together with the empty attribute results r.
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("orgEntity", r);
                break;
              }

              // Otherwise the code climbs the right interface's super-interfaces toward the left
              // interface, testing each one in between. Example: Child extends Mid extends Parent,
              // with left Parent and right Child. The first pass sees Mid, which is assignable to
              // Parent, and tests it. If nothing is set, the next pass starts from Mid, finds
              // Parent itself, logs the warning and stops.
              sClass = rightActualClass;
              logger.trace("sClass name: " + sClass.getName());
              rootCls = Class.forName(leftActualClass.getName());
              boolean ctd = true;
              while (ctd) {
                Class[] supers = sClass.getInterfaces();

                for (int i = 0; i < supers.length; ++i) {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());

                  // Reaching the left interface means no tested level reported a set attribute.
                  // The pair then differs only in type, which is logged as a warning but not
                  // recorded.
                  if (supers[i].getName().equals(rootCls.getName())) {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                    ctd = false;
                    break;
                  }
                  // sClass moves to each super-interface in turn, so the next pass of the while
                  // loop starts from the last one visited in this pass.
                  sClass = supers[i];
                  // An interface that is not under the left interface is skipped. If it is the
                  // last one in the list, the climb ends with a warning.
                  if (!(rootCls.isAssignableFrom(sClass))) {
                    if (i == supers.length - 1) {
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                      ctd = false;
                    }
                  }
                  else {
                    // An intermediate interface under the left one gets its own compare class.
                    // That compare object's hasNotNullAttr, run on the right object, decides diff.
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  }
                  // A set attribute found at any tested level records the type difference together
                  // with r. It also ends both loops, through ctd and the break.
                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                    results.addNestedResults("orgEntity", r);
                    ctd = false;
                    break;
                  }
                }
              }
              break;
            // This mirrors case 2 with the sides swapped. The left interface is the more specific
            // one, so the left object is probed first through its own compare class and then
            // through each super-interface up to the right interface.
            case 3:
              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                results.addNestedResults("orgEntity", r);
                break;
              }

              // The climb now starts from the left interface and stops at the right one. The steps
              // are those of case 2 with left and right exchanged, while a found attribute still
              // records the names in (left, right) order.
              sClass = leftActualClass;
              logger.trace("sClass name: " + sClass.getName());
              rootCls = Class.forName(rightActualClass.getName());
              ctd = true;
              while (ctd) {
                Class[] supers = sClass.getInterfaces();

                for (int i = 0; i < supers.length; ++i) {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());

                  if (supers[i].getName().equals(rootCls.getName())) {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                    ctd = false;
                    break;
                  }
                  sClass = supers[i];
                  if (!(rootCls.isAssignableFrom(sClass))) {
                    if (i == supers.length - 1) {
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
              break;
            // Sibling interfaces share no subtype line, so only the two sides' own compare classes
            // are probed, left first. Either one reporting a set attribute records the type
            // difference; if neither does, only a warning is logged.
            case 4:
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
              logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

              break;
            // The null pairing was already taken by the one-sided branches before the recursion,
            // so this case only logs.
            case 5:
              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

              break;
            // An unsupported pairing of interfaces is only logged. No orgEntity entry is added,
            // because r was empty.
            case 6:
              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

            }
          }
        }
      
    }
    catch (Exception e)
    {
      // Failures such as a compare class name that cannot be loaded or instantiated end the
      // orgEntity comparison here with a logged error, and no further orgEntity entry is added.
      logger.error(e.toString(), e);
    }
  }
  /**
   * Compares oslcChangeRegistrationTime. Presence comes from the has flags alone, with no null
   * test on the values. Values are boxed with Long.valueOf to fit PrimitiveCompareResults and
   * compared with !=.
   */
  void compareAttribute_oslcChangeRegistrationTime(DominoSecurityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((DominoSecurity)getOriginalObject()).hasOslcChangeRegistrationTime();
      boolean right = ((DominoSecurity)obj.getOriginalObject()).hasOslcChangeRegistrationTime();

      // Example: left set to 1000 with right unset gives (1000, null); both set to 1000 gives
      // nothing; 1000 against 2000 gives (1000, 2000) under oslcChangeRegistrationTime.
      if ((left) || (right))
      {
        if ((!(left)) && (right))
        {
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((DominoSecurity)obj.getOriginalObject()).getOslcChangeRegistrationTime())));

        }
        else if ((left) && (!(right)))
        {
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((DominoSecurity)getOriginalObject()).getOslcChangeRegistrationTime()), null));

        }
        else if (((DominoSecurity)getOriginalObject()).getOslcChangeRegistrationTime() != ((DominoSecurity)obj.getOriginalObject()).getOslcChangeRegistrationTime())
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DominoSecurityCompare - Diff = oslcChangeRegistrationTime");
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((DominoSecurity)getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((DominoSecurity)obj.getOriginalObject()).getOslcChangeRegistrationTime())));

        }

      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Compares oslcRegistrationTime with the same flag-driven scheme as oslcChangeRegistrationTime.
   */
  void compareAttribute_oslcRegistrationTime(DominoSecurityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((DominoSecurity)getOriginalObject()).hasOslcRegistrationTime();
      boolean right = ((DominoSecurity)obj.getOriginalObject()).hasOslcRegistrationTime();

      if ((left) || (right))
      {
        // The getter is called only on a side whose flag is set, so the stored value of an unset
        // side never reaches the results.
        if ((!(left)) && (right))
        {
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((DominoSecurity)obj.getOriginalObject()).getOslcRegistrationTime())));

        }
        else if ((left) && (!(right)))
        {
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((DominoSecurity)getOriginalObject()).getOslcRegistrationTime()), null));

        }
        else if (((DominoSecurity)getOriginalObject()).getOslcRegistrationTime() != ((DominoSecurity)obj.getOriginalObject()).getOslcRegistrationTime())
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DominoSecurityCompare - Diff = oslcRegistrationTime");
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((DominoSecurity)getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((DominoSecurity)obj.getOriginalObject()).getOslcRegistrationTime())));

        }

      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Matches the two serviceInstances arrays element by element into an ArrayCompareResults.
   * Elements found on one side only go to the left or right lists, and accepted pairs whose
   * comparison found differences go to the match list.
   */
  void compareAttribute_serviceInstances(DominoSecurityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // The elapsed time logged at the end covers reading, matching and any nested compareObject
    // calls made for this attribute.
    long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null; Object[] rightArray = null;
    try
    {
      // The arrays are read in their own try. A failure leaves the array being read, and any not
      // yet read, null, and the matching below then treats that side as empty.
      if (((DominoSecurity)getOriginalObject()).hasServiceInstances())
      {
        leftArray = ((DominoSecurity)getOriginalObject()).getServiceInstances();
      }
      if (((DominoSecurity)obj.getOriginalObject()).hasServiceInstances())
      {
        rightArray = ((DominoSecurity)obj.getOriginalObject()).getServiceInstances();
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    try
    {
      ICompare compareLeft = null; ICompare compareRight = null;
      if (((leftArray == null) || (leftArray.length == 0)) && (((rightArray == null) || (rightArray.length == 0))))
      {
        //nothing to do here to save cpu as both left and right collection or array can either one is null or is of length 0
      }
      else if ((leftArray == null) || (leftArray.length == 0))
      {
        // With the left side empty, every right element is reported as missing on the left.
        // Wrapping an element in ServiceInstanceCompare also requires it to be a ServiceInstance,
        // since the cast fails otherwise and the catch below ends the matching.
        for (int ri = 0; ri < rightArray.length; ++ri) {
          compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
          logger.debug("com.seldelor.comparison.topology.app.lotus.DominoSecurityCompare - Diff = serviceInstances, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }

      }
      else if ((rightArray == null) || (rightArray.length == 0))
      {
        // The mirror case: with the right side empty, every left element is reported as missing on
        // the right, in array order.
        for (int li = 0; li < leftArray.length; ++li)
        {
          compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
          logger.debug("com.seldelor.comparison.topology.app.lotus.DominoSecurityCompare - Diff = serviceInstances, right missing");
          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
        }

      }
      else
      {
        logger.debug("serviceInstances(com.seldelor.comparison.topology.app.lotus.DominoSecurityCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

        // Both arrays are copied into lists so that paired elements can be removed as they are
        // matched. Whatever remains in rightList afterward had no partner.
        List leftList = CompareUtil.array2List(leftArray);
        List rightList = CompareUtil.array2List(rightArray);

        // Both loops run from the last index down. After a pairing, the left element is removed
        // and the inner loop breaks, so the lower left indexes still to be visited keep their
        // positions when the removed entry is the one at li.
        for (int li = leftList.size() - 1; li >= 0; --li)
        {
          boolean matchFound = false;
          Object left = leftList.get(li);
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

          for (int ri = rightList.size() - 1; ri >= 0; --ri)
          {
            Object right = rightList.get(ri);

            // An identical object, as judged by CompareUtil.isSameObject, pairs off at once with
            // no nested result.
            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
            {
              leftList.remove(left);
              rightList.remove(right);
              matchFound = true;
              break;
            }
            logger.trace("(serviceInstances" + "same object NOT found.");
            Map compareClassInfo;
            Set keys; Iterator iter;
            Integer compareCase; String compareClassName;
            ObjectCompareResults r;
            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            // For each candidate pair, a compare class is chosen from the two interfaces as for
            // orgEntity, with ServiceInstance as the declared element type. New compare objects
            // are built reflectively for every candidate tried.
            compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");

            keys = compareClassInfo.keySet();
            iter = keys.iterator();
            compareCase = (Integer)iter.next();
            compareClassName = (String)compareClassInfo.get(compareCase);
            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            logger.debug("(serviceInstances" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

            // The chosen compare class's similarObject is the pairing test. A candidate it rejects
            // is skipped and the next right element is tried. Example: with left [a, b] and right
            // [c], b is tried against c first; if c is rejected, b stays unmatched and is reported
            // missing on the right, and a is then tried against c.
            if (!(compareLeft.similarObject(compareRight)))
            {
              continue;
            }
            logger.debug("****** calling compareObject for attribute serviceInstances");
            // Accepted pairs are compared in depth with the shared refMap. A non-empty result goes
            // to the match list. Otherwise the switch below applies the same class-type checks as
            // for orgEntity, adding to the match list instead of to results.
            r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
            if (!r.isEmpty())
              arrayCmp.addNestedResultsMatch(r);
            else {
              boolean diff = false;
                Class sClass; Class rootCls;
                String leftCompareClassName; String rightCompareClassName;
                switch (compareCase.intValue())
                {
                case 1:
                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                  break;
                // This repeats the orgEntity case 2 climb. The right element is probed through its
                // own compare class, then through each super-interface assignable to the left
                // interface, until the left interface itself is reached.
                case 2:
                  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                    arrayCmp.addNestedResultsMatch(r);
                    break;
                  }

                  sClass = rightActualClass;
                  logger.trace("sClass name: " + sClass.getName());
                  rootCls = Class.forName(leftActualClass.getName());
                  boolean ctd = true;
                  while (ctd) {
                    Class[] supers = sClass.getInterfaces();

                    for (int i = 0; i < supers.length; ++i) {
                      logger.trace("supers[" + i + "] name: " + supers[i].getName());

                      if (supers[i].getName().equals(rootCls.getName())) {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                        ctd = false;
                        break;
                      }
                      sClass = supers[i];
                      if (!(rootCls.isAssignableFrom(sClass))) {
                        if (i == supers.length - 1) {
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
                  break;
                // This repeats the orgEntity case 3 climb with the left element as the more
                // specific side, stopping at the right interface.
                case 3:
                  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                    arrayCmp.addNestedResultsMatch(r);
                    break;
                  }

                  sClass = leftActualClass;
                  logger.trace("sClass name: " + sClass.getName());
                  rootCls = Class.forName(rightActualClass.getName());
                  ctd = true;
                  while (ctd) {
                    Class[] supers = sClass.getInterfaces();

                    for (int i = 0; i < supers.length; ++i) {
                      logger.trace("supers[" + i + "] name: " + supers[i].getName());

                      if (supers[i].getName().equals(rootCls.getName())) {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                        ctd = false;
                        break;
                      }
                      sClass = supers[i];
                      if (!(rootCls.isAssignableFrom(sClass))) {
                        if (i == supers.length - 1) {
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
                  break;
                // Siblings: the left element's own compare class is probed first and then the
                // right element's, and the first set attribute found records the type difference
                // in the match list.
                case 4:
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
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                  break;
                // Cases 5 and 6 only log, so an accepted pair whose recursion found nothing leaves
                // no trace in the match list.
                case 5:
                  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

                  break;
                case 6:
                  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                }
              } 
            // Whatever the checks above concluded, an accepted pair is used up. Both elements
            // leave their lists, and no further right candidates are tried for this left element.
            logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
            logger.debug("removing left: " + left);
            leftList.remove(left);
            logger.debug("removing right: " + right);
            rightList.remove(right);
            matchFound = true;
            break;
          }

          // A left element that no right element accepted is reported as missing on the right. It
          // is not removed from leftList, so the size logged below still counts it.
          if (!(matchFound))
          {
            compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
            logger.debug("com.seldelor.comparison.topology.app.lotus.DominoSecurityCompare - Diff = serviceInstances, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        }

        logger.debug("(serviceInstances)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

        // Right elements still in the list were claimed by no left element and are reported as
        // missing on the left. For example, when one left element pairs with one of two right
        // elements, the other right element is reported here.
        for (int ri = rightList.size() - 1; ri >= 0; --ri)
        {
          compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
          logger.debug("com.seldelor.comparison.topology.app.lotus.DominoSecurityCompare - Diff = serviceInstances, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }

      }

    }
    catch (Exception e)
    {
      // Exceptions here, such as a failed cast to ServiceInstance or a compare class that cannot
      // be loaded, stop the matching. Entries already placed in arrayCmp are kept, because
      // arrayCmp is attached to results after this catch.
      logger.error(e.toString(), e);
    }

    // The array entry appears in results only if some difference was found. Empty or absent arrays
    // on both sides add nothing.
    if (!(arrayCmp.isEmpty()))
      results.addNestedResults("serviceInstances", arrayCmp);

    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare)" + " exec time: " + (endtime - starttime));
  }
  /**
   * This compares the has flags and the values of XA. A value on one side only is recorded with
   * null on the other. Values on both sides are compared by their stored text.
   */
  void compareAttribute_XA(DominoSecurityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((DominoSecurity)getOriginalObject()).hasXA();
      boolean right = ((DominoSecurity)obj.getOriginalObject()).hasXA();

      // The flags alone choose the one-sided branches, so a set flag with a null value on one side
      // still yields an entry. When both flags are set, String.valueOf maps null to the text
      // "null", so two null values compare equal instead of throwing.
      if ((left) || (right))
      {
        if ((!(left)) && (right))
        {
          results.addNestedResults("XA", new PrimitiveCompareResults(null, ((DominoSecurity)obj.getOriginalObject()).getXA()));

        }
        else if ((left) && (!(right)))
        {
          results.addNestedResults("XA", new PrimitiveCompareResults(((DominoSecurity)getOriginalObject()).getXA(), null));

        }
        else if (!String.valueOf(((DominoSecurity)getOriginalObject()).getXA()).equals(String.valueOf(((DominoSecurity)obj.getOriginalObject()).getXA())))
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DominoSecurityCompare - Diff = XA");
          results.addNestedResults("XA", new PrimitiveCompareResults(((DominoSecurity)getOriginalObject()).getXA(), ((DominoSecurity)obj.getOriginalObject()).getXA()));

        }

      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  /**
   * This compares the has flags and the values of XD. A value on one side only is recorded with
   * null on the other. Values on both sides are compared by their stored text.
   */
  void compareAttribute_XD(DominoSecurityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((DominoSecurity)getOriginalObject()).hasXD();
      boolean right = ((DominoSecurity)obj.getOriginalObject()).hasXD();

      // As for XA, only the flags pick the one-sided branches. When both sides are set, two
      // different objects whose String.valueOf output is identical record no entry.
      if ((left) || (right))
      {
        if ((!(left)) && (right))
        {
          results.addNestedResults("XD", new PrimitiveCompareResults(null, ((DominoSecurity)obj.getOriginalObject()).getXD()));

        }
        else if ((left) && (!(right)))
        {
          results.addNestedResults("XD", new PrimitiveCompareResults(((DominoSecurity)getOriginalObject()).getXD(), null));

        }
        else if (!String.valueOf(((DominoSecurity)getOriginalObject()).getXD()).equals(String.valueOf(((DominoSecurity)obj.getOriginalObject()).getXD())))
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DominoSecurityCompare - Diff = XD");
          results.addNestedResults("XD", new PrimitiveCompareResults(((DominoSecurity)getOriginalObject()).getXD(), ((DominoSecurity)obj.getOriginalObject()).getXD()));

        }

      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Compares addressScope with the flag-then-value scheme. For example, values on both sides that
   * are equal by equals record nothing, while a value on the right only records (null, value).
   */
  void compareAttribute_addressScope(DominoSecurityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      if (((DominoSecurity)getOriginalObject()).hasAddressScope())
      {
        left = ((DominoSecurity)getOriginalObject()).getAddressScope();
        logger.debug("left=" + left);
      }
      if (((DominoSecurity)obj.getOriginalObject()).hasAddressScope())
      {
        right = ((DominoSecurity)obj.getOriginalObject()).getAddressScope();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DominoSecurityCompare - Diff = addressScope");
          results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
        }

      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Compares adminState. The has flags alone decide presence, and the values are boxed with
   * Integer.valueOf for the entry and compared with !=.
   */
  void compareAttribute_adminState(DominoSecurityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((DominoSecurity)getOriginalObject()).hasAdminState();
      boolean right = ((DominoSecurity)obj.getOriginalObject()).hasAdminState();

      if ((left) || (right))
      {
        // Example: left unset and right set to 2 gives (null, 2); both set to 2 gives nothing; 1
        // against 2 gives (1, 2) under adminState.
        if ((!(left)) && (right))
        {
          results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((DominoSecurity)obj.getOriginalObject()).getAdminState())));

        }
        else if ((left) && (!(right)))
        {
          results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((DominoSecurity)getOriginalObject()).getAdminState()), null));

        }
        else if (((DominoSecurity)getOriginalObject()).getAdminState() != ((DominoSecurity)obj.getOriginalObject()).getAdminState())
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DominoSecurityCompare - Diff = adminState");
          results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((DominoSecurity)getOriginalObject()).getAdminState()), Integer.valueOf(((DominoSecurity)obj.getOriginalObject()).getAdminState())));

        }

      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Compares bidiFlag in the same way as adminState: flags decide presence and != compares values
   * boxed with Integer.valueOf.
   */
  void compareAttribute_bidiFlag(DominoSecurityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((DominoSecurity)getOriginalObject()).hasBidiFlag();
      boolean right = ((DominoSecurity)obj.getOriginalObject()).hasBidiFlag();

      if ((left) || (right))
      {
        if ((!(left)) && (right))
        {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((DominoSecurity)obj.getOriginalObject()).getBidiFlag())));

        }
        else if ((left) && (!(right)))
        {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((DominoSecurity)getOriginalObject()).getBidiFlag()), null));

        }
        else if (((DominoSecurity)getOriginalObject()).getBidiFlag() != ((DominoSecurity)obj.getOriginalObject()).getBidiFlag())
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DominoSecurityCompare - Diff = bidiFlag");
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((DominoSecurity)getOriginalObject()).getBidiFlag()), Integer.valueOf(((DominoSecurity)obj.getOriginalObject()).getBidiFlag())));

        }

      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Compares bidiFormat with the flag-then-value scheme. A side whose flag is set but whose getter
   * returns null counts as absent.
   */
  void compareAttribute_bidiFormat(DominoSecurityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      if (((DominoSecurity)getOriginalObject()).hasBidiFormat())
      {
        left = ((DominoSecurity)getOriginalObject()).getBidiFormat();
        logger.debug("left=" + left);
      }
      if (((DominoSecurity)obj.getOriginalObject()).hasBidiFormat())
      {
        right = ((DominoSecurity)obj.getOriginalObject()).getBidiFormat();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DominoSecurityCompare - Diff = bidiFormat");
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
        }

      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Compares cmdbSource with the flag-then-value scheme. Values on both sides are compared by the
   * left value's equals.
   */
  void compareAttribute_cmdbSource(DominoSecurityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      if (((DominoSecurity)getOriginalObject()).hasCmdbSource())
      {
        left = ((DominoSecurity)getOriginalObject()).getCmdbSource();
        logger.debug("left=" + left);
      }
      if (((DominoSecurity)obj.getOriginalObject()).hasCmdbSource())
      {
        right = ((DominoSecurity)obj.getOriginalObject()).getCmdbSource();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DominoSecurityCompare - Diff = cmdbSource");
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
        }

      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Compares createdBy. Unlike most attributes, it has no has-flag test, so each getter is called
   * directly and a null value alone marks that side as absent.
   */
  void compareAttribute_createdBy(DominoSecurityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      // Both getters run unconditionally. A failure on either side is caught below and leaves
      // createdBy without an entry.
      left = ((DominoSecurity)getOriginalObject()).getCreatedBy();
      logger.debug("left=" + left);
      right = ((DominoSecurity)obj.getOriginalObject()).getCreatedBy();
      logger.debug("right=" + right);

      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DominoSecurityCompare - Diff = createdBy");
          results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
        }

      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Compares description with the flag-then-value scheme. For example, "a" against "b" records
   * ("a", "b") with a Diff debug line.
   */
  void compareAttribute_description(DominoSecurityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      if (((DominoSecurity)getOriginalObject()).hasDescription())
      {
        left = ((DominoSecurity)getOriginalObject()).getDescription();
        logger.debug("left=" + left);
      }
      if (((DominoSecurity)obj.getOriginalObject()).hasDescription())
      {
        right = ((DominoSecurity)obj.getOriginalObject()).getDescription();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          results.addNestedResults("description", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("description", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DominoSecurityCompare - Diff = description");
          results.addNestedResults("description", new PrimitiveCompareResults(left, right));
        }

      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Compares hierarchyDomain with the flag-then-value scheme, adding at most one entry under its
   * name.
   */
  void compareAttribute_hierarchyDomain(DominoSecurityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      if (((DominoSecurity)getOriginalObject()).hasHierarchyDomain())
      {
        left = ((DominoSecurity)getOriginalObject()).getHierarchyDomain();
        logger.debug("left=" + left);
      }
      if (((DominoSecurity)obj.getOriginalObject()).hasHierarchyDomain())
      {
        right = ((DominoSecurity)obj.getOriginalObject()).getHierarchyDomain();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DominoSecurityCompare - Diff = hierarchyDomain");
          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
        }

      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Compares hierarchyType with the flag-then-value scheme. A value on the left only records
   * (value, null).
   */
  void compareAttribute_hierarchyType(DominoSecurityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      if (((DominoSecurity)getOriginalObject()).hasHierarchyType())
      {
        left = ((DominoSecurity)getOriginalObject()).getHierarchyType();
        logger.debug("left=" + left);
      }
      if (((DominoSecurity)obj.getOriginalObject()).hasHierarchyType())
      {
        right = ((DominoSecurity)obj.getOriginalObject()).getHierarchyType();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DominoSecurityCompare - Diff = hierarchyType");
          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
        }

      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Compares label with the flag-then-value scheme. Unset flags on both sides leave left and right
   * null, and nothing is added.
   */
  void compareAttribute_label(DominoSecurityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      if (((DominoSecurity)getOriginalObject()).hasLabel())
      {
        left = ((DominoSecurity)getOriginalObject()).getLabel();
        logger.debug("left=" + left);
      }
      if (((DominoSecurity)obj.getOriginalObject()).hasLabel())
      {
        right = ((DominoSecurity)obj.getOriginalObject()).getLabel();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          results.addNestedResults("label", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("label", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DominoSecurityCompare - Diff = label");
          results.addNestedResults("label", new PrimitiveCompareResults(left, right));
        }

      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Compares lastModifiedBy the same way as createdBy: getters only, with no has flags, and null
   * marks absence.
   */
  void compareAttribute_lastModifiedBy(DominoSecurityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      // Both sides are read before any comparison. A null from one getter and a value from the
      // other records the value with null in the empty slot.
      left = ((DominoSecurity)getOriginalObject()).getLastModifiedBy();
      logger.debug("left=" + left);
      right = ((DominoSecurity)obj.getOriginalObject()).getLastModifiedBy();
      logger.debug("right=" + right);

      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DominoSecurityCompare - Diff = lastModifiedBy");
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
        }

      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  void compareAttribute_lastModifiedTime(DominoSecurityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
  }

  /**
   * Compares lastStoredTime. The has flags decide presence, and values boxed with Long.valueOf are
   * compared with !=; for example, 5 against 7 records (5, 7).
   */
  void compareAttribute_lastStoredTime(DominoSecurityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((DominoSecurity)getOriginalObject()).hasLastStoredTime();
      boolean right = ((DominoSecurity)obj.getOriginalObject()).hasLastStoredTime();

      if ((left) || (right))
      {
        if ((!(left)) && (right))
        {
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((DominoSecurity)obj.getOriginalObject()).getLastStoredTime())));

        }
        else if ((left) && (!(right)))
        {
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((DominoSecurity)getOriginalObject()).getLastStoredTime()), null));

        }
        else if (((DominoSecurity)getOriginalObject()).getLastStoredTime() != ((DominoSecurity)obj.getOriginalObject()).getLastStoredTime())
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DominoSecurityCompare - Diff = lastStoredTime");
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((DominoSecurity)getOriginalObject()).getLastStoredTime()), Long.valueOf(((DominoSecurity)obj.getOriginalObject()).getLastStoredTime())));

        }

      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Compares locationTag with the flag-then-value scheme. An exception on either side leaves no
   * entry.
   */
  void compareAttribute_locationTag(DominoSecurityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      if (((DominoSecurity)getOriginalObject()).hasLocationTag())
      {
        left = ((DominoSecurity)getOriginalObject()).getLocationTag();
        logger.debug("left=" + left);
      }
      if (((DominoSecurity)obj.getOriginalObject()).hasLocationTag())
      {
        right = ((DominoSecurity)obj.getOriginalObject()).getLocationTag();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DominoSecurityCompare - Diff = locationTag");
          results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
        }

      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Compares sourceToken, the last attribute in compareObject's sequence, with the same
   * flag-then-value scheme.
   */
  void compareAttribute_sourceToken(DominoSecurityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      if (((DominoSecurity)getOriginalObject()).hasSourceToken())
      {
        left = ((DominoSecurity)getOriginalObject()).getSourceToken();
        logger.debug("left=" + left);
      }
      if (((DominoSecurity)obj.getOriginalObject()).hasSourceToken())
      {
        right = ((DominoSecurity)obj.getOriginalObject()).getSourceToken();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DominoSecurityCompare - Diff = sourceToken");
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
        }

      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Starts a fresh comparison with an empty TwoDimensionalMap, so pairs compared in an earlier
   * call are not treated as already compared.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Compares this wrapper's DominoSecurity with o's and returns a results object holding one
   * nested entry for each differing attribute. An o of another compare class is accepted but
   * yields results with no attribute entries.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();

    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    try
    {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    // A pair already in refMap gets a new results object for the same two objects without being
    // compared again. This stops endless recursion when references lead back to a pair under
    // comparison.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");

      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }

    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());

    // The pair is registered before any attribute is compared, so nested compareObject calls from
    // orgEntity or serviceInstances that reach this same pair take the early return above.
    refMap.put(this, o, results);

    DominoSecurityCompare obj = null;
    try
    {
      // The cast rejects a compare object of another class. In that case, the results go back
      // holding only the two objects.
      obj = (DominoSecurityCompare)o;
    }
    catch (Exception e)
    {
      return results;
    }

    // Attributes are compared in this fixed order, each adding its entry under its own name. Every
    // method traps its own exceptions, so a failure in one does not stop the later ones.
    compareAttribute_accessServer(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_administrators(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_allowedToUseMonitors(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_createDatabasesAndTemplates(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_createNewReplicas(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_fullAccessAdministrators(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_notAccessServer(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_runRestrictedLotusScript(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_runUnrestrictedMethodsAndOperations(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

    return results;
  }

  /**
   * Reports whether the wrapped DominoSecurity holds any attribute value, returning true at the
   * first one found. The class-type checks call this on a compare object built for the more
   * specific interface to see whether that side carries data.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean foundNotNullAttr = false;

    getOriginalObject();

    logger.trace("hasNotNullAttr() - this original object: " + (DominoSecurity)getOriginalObject());
    try {
      // For reference and text attributes, the has flag must be set and the getter must return
      // non-null. A set flag with a null value goes on to the next attribute.
      if (((DominoSecurity)getOriginalObject()).hasAccessServer()) {
        logger.trace("accessServer=" + ((DominoSecurity)getOriginalObject()).getAccessServer());

        if (((DominoSecurity)getOriginalObject()).getAccessServer() != null) {
          foundNotNullAttr = true;
          logger.trace("accessServer is not null");
          return foundNotNullAttr;
        }
      }
      if (((DominoSecurity)getOriginalObject()).hasAdministrators()) {
        logger.trace("administrators=" + ((DominoSecurity)getOriginalObject()).getAdministrators());

        if (((DominoSecurity)getOriginalObject()).getAdministrators() != null) {
          foundNotNullAttr = true;
          logger.trace("administrators is not null");
          return foundNotNullAttr;
        }
      }
      if (((DominoSecurity)getOriginalObject()).hasAllowedToUseMonitors()) {
        logger.trace("allowedToUseMonitors=" + ((DominoSecurity)getOriginalObject()).getAllowedToUseMonitors());

        if (((DominoSecurity)getOriginalObject()).getAllowedToUseMonitors() != null) {
          foundNotNullAttr = true;
          logger.trace("allowedToUseMonitors is not null");
          return foundNotNullAttr;
        }
      }
      if (((DominoSecurity)getOriginalObject()).hasCreateDatabasesAndTemplates()) {
        logger.trace("createDatabasesAndTemplates=" + ((DominoSecurity)getOriginalObject()).getCreateDatabasesAndTemplates());

        if (((DominoSecurity)getOriginalObject()).getCreateDatabasesAndTemplates() != null) {
          foundNotNullAttr = true;
          logger.trace("createDatabasesAndTemplates is not null");
          return foundNotNullAttr;
        }
      }
      if (((DominoSecurity)getOriginalObject()).hasCreateNewReplicas()) {
        logger.trace("createNewReplicas=" + ((DominoSecurity)getOriginalObject()).getCreateNewReplicas());

        if (((DominoSecurity)getOriginalObject()).getCreateNewReplicas() != null) {
          foundNotNullAttr = true;
          logger.trace("createNewReplicas is not null");
          return foundNotNullAttr;
        }
      }
      if (((DominoSecurity)getOriginalObject()).hasFullAccessAdministrators()) {
        logger.trace("fullAccessAdministrators=" + ((DominoSecurity)getOriginalObject()).getFullAccessAdministrators());

        if (((DominoSecurity)getOriginalObject()).getFullAccessAdministrators() != null) {
          foundNotNullAttr = true;
          logger.trace("fullAccessAdministrators is not null");
          return foundNotNullAttr;
        }
      }
      if (((DominoSecurity)getOriginalObject()).hasNotAccessServer()) {
        logger.trace("notAccessServer=" + ((DominoSecurity)getOriginalObject()).getNotAccessServer());

        if (((DominoSecurity)getOriginalObject()).getNotAccessServer() != null) {
          foundNotNullAttr = true;
          logger.trace("notAccessServer is not null");
          return foundNotNullAttr;
        }
      }
      if (((DominoSecurity)getOriginalObject()).hasRunRestrictedLotusScript()) {
        logger.trace("runRestrictedLotusScript=" + ((DominoSecurity)getOriginalObject()).getRunRestrictedLotusScript());

        if (((DominoSecurity)getOriginalObject()).getRunRestrictedLotusScript() != null) {
          foundNotNullAttr = true;
          logger.trace("runRestrictedLotusScript is not null");
          return foundNotNullAttr;
        }
      }
      if (((DominoSecurity)getOriginalObject()).hasRunUnrestrictedMethodsAndOperations()) {
        logger.trace("runUnrestrictedMethodsAndOperations=" + ((DominoSecurity)getOriginalObject()).getRunUnrestrictedMethodsAndOperations());

        if (((DominoSecurity)getOriginalObject()).getRunUnrestrictedMethodsAndOperations() != null) {
          foundNotNullAttr = true;
          logger.trace("runUnrestrictedMethodsAndOperations is not null");
          return foundNotNullAttr;
        }
      }
      // A set orgEntity counts by itself; the referenced object's own attributes are not
      // inspected.
      if (((DominoSecurity)getOriginalObject()).hasOrgEntity()) {
        logger.trace("orgEntity=" + ((DominoSecurity)getOriginalObject()).getOrgEntity());

        if (((DominoSecurity)getOriginalObject()).getOrgEntity() != null) {
          foundNotNullAttr = true;
          logger.trace("orgEntity is not null");
          return foundNotNullAttr;
        }
      }

      // Numeric attributes count as soon as their has flag is set, with no test of the value, so a
      // set value of 0 still returns true.
      if (((DominoSecurity)getOriginalObject()).hasOslcChangeRegistrationTime()) {
        logger.trace("oslcChangeRegistrationTime=" + ((DominoSecurity)getOriginalObject()).getOslcChangeRegistrationTime());

        foundNotNullAttr = true;
        logger.trace("oslcChangeRegistrationTime is not null");
        return foundNotNullAttr;
      }
      if (((DominoSecurity)getOriginalObject()).hasOslcRegistrationTime()) {
        logger.trace("oslcRegistrationTime=" + ((DominoSecurity)getOriginalObject()).getOslcRegistrationTime());

        foundNotNullAttr = true;
        logger.trace("oslcRegistrationTime is not null");
        return foundNotNullAttr;
      }
	  
      // The service instance array counts only when it is non-null and holds at least one element.
      // A set flag with an empty array does not end the search.
      if (((DominoSecurity)getOriginalObject()).hasServiceInstances()) {
        logger.trace("serviceInstances=" + ((DominoSecurity)getOriginalObject()).getServiceInstances());
        logger.trace("serviceInstances array length=" + (((DominoSecurity)getOriginalObject()).getServiceInstances() == null ? null : ((DominoSecurity)getOriginalObject()).getServiceInstances().length));

        if ((((DominoSecurity)getOriginalObject()).getServiceInstances() != null) && (((DominoSecurity)getOriginalObject()).getServiceInstances().length != 0)) {
          foundNotNullAttr = true;
          logger.trace("serviceInstances is not null");
          return foundNotNullAttr;
        }
      }
      // XA and XD count under the same rule as in their compare methods: flag set and value
      // non-null.
      if (((DominoSecurity)getOriginalObject()).hasXA()) {
        logger.trace("XA=" + ((DominoSecurity)getOriginalObject()).getXA());

        if (((DominoSecurity)getOriginalObject()).getXA() != null) {
          foundNotNullAttr = true;
          logger.trace("XA is not null");
          return foundNotNullAttr;
        }
      }
      if (((DominoSecurity)getOriginalObject()).hasXD()) {
        logger.trace("XD=" + ((DominoSecurity)getOriginalObject()).getXD());

        if (((DominoSecurity)getOriginalObject()).getXD() != null) {
          foundNotNullAttr = true;
          logger.trace("XD is not null");
          return foundNotNullAttr;
        }
      }
      if (((DominoSecurity)getOriginalObject()).hasAddressScope()) {
        logger.trace("addressScope=" + ((DominoSecurity)getOriginalObject()).getAddressScope());

        if (((DominoSecurity)getOriginalObject()).getAddressScope() != null) {
          foundNotNullAttr = true;
          logger.trace("addressScope is not null");
          return foundNotNullAttr;
        }
      }
      // adminState and bidiFlag, like the time values, count as present from their flags alone.
      if (((DominoSecurity)getOriginalObject()).hasAdminState()) {
        logger.trace("adminState=" + ((DominoSecurity)getOriginalObject()).getAdminState());

        foundNotNullAttr = true;
        logger.trace("adminState is not null");
        return foundNotNullAttr;
      }
      if (((DominoSecurity)getOriginalObject()).hasBidiFlag()) {
        logger.trace("bidiFlag=" + ((DominoSecurity)getOriginalObject()).getBidiFlag());

        foundNotNullAttr = true;
        logger.trace("bidiFlag is not null");
        return foundNotNullAttr;
      }
      if (((DominoSecurity)getOriginalObject()).hasBidiFormat()) {
        logger.trace("bidiFormat=" + ((DominoSecurity)getOriginalObject()).getBidiFormat());

        if (((DominoSecurity)getOriginalObject()).getBidiFormat() != null) {
          foundNotNullAttr = true;
          logger.trace("bidiFormat is not null");
          return foundNotNullAttr;
        }
      }
      if (((DominoSecurity)getOriginalObject()).hasCmdbSource()) {
        logger.trace("cmdbSource=" + ((DominoSecurity)getOriginalObject()).getCmdbSource());

        if (((DominoSecurity)getOriginalObject()).getCmdbSource() != null) {
          foundNotNullAttr = true;
          logger.trace("cmdbSource is not null");
          return foundNotNullAttr;
        }
      }
      // createdBy has no has-flag test here, matching compareAttribute_createdBy: the getter is
      // read directly and any non-null value counts.
      logger.trace("createdBy=" + ((DominoSecurity)getOriginalObject()).getCreatedBy());

      if (((DominoSecurity)getOriginalObject()).getCreatedBy() != null) {
        foundNotNullAttr = true;
        logger.trace("createdBy is not null");
        return foundNotNullAttr;
      }
      if (((DominoSecurity)getOriginalObject()).hasDescription()) {
        logger.trace("description=" + ((DominoSecurity)getOriginalObject()).getDescription());

        if (((DominoSecurity)getOriginalObject()).getDescription() != null) {
          foundNotNullAttr = true;
          logger.trace("description is not null");
          return foundNotNullAttr;
        }
      }
      if (((DominoSecurity)getOriginalObject()).hasHierarchyDomain()) {
        logger.trace("hierarchyDomain=" + ((DominoSecurity)getOriginalObject()).getHierarchyDomain());

        if (((DominoSecurity)getOriginalObject()).getHierarchyDomain() != null) {
          foundNotNullAttr = true;
          logger.trace("hierarchyDomain is not null");
          return foundNotNullAttr;
        }
      }
      if (((DominoSecurity)getOriginalObject()).hasHierarchyType()) {
        logger.trace("hierarchyType=" + ((DominoSecurity)getOriginalObject()).getHierarchyType());

        if (((DominoSecurity)getOriginalObject()).getHierarchyType() != null) {
          foundNotNullAttr = true;
          logger.trace("hierarchyType is not null");
          return foundNotNullAttr;
        }
      }
      if (((DominoSecurity)getOriginalObject()).hasLabel()) {
        logger.trace("label=" + ((DominoSecurity)getOriginalObject()).getLabel());

        if (((DominoSecurity)getOriginalObject()).getLabel() != null) {
          foundNotNullAttr = true;
          logger.trace("label is not null");
          return foundNotNullAttr;
        }
      }
      // lastModifiedBy follows the createdBy rule: no flag, and any non-null value counts.
      logger.trace("lastModifiedBy=" + ((DominoSecurity)getOriginalObject()).getLastModifiedBy());

      if (((DominoSecurity)getOriginalObject()).getLastModifiedBy() != null) {
        foundNotNullAttr = true;
        logger.trace("lastModifiedBy is not null");
        return foundNotNullAttr;
      }
      // lastStoredTime counts from its flag alone, like the other numeric attributes.
      if (((DominoSecurity)getOriginalObject()).hasLastStoredTime()) {
        logger.trace("lastStoredTime=" + ((DominoSecurity)getOriginalObject()).getLastStoredTime());

        foundNotNullAttr = true;
        logger.trace("lastStoredTime is not null");
        return foundNotNullAttr;
      }
      if (((DominoSecurity)getOriginalObject()).hasLocationTag()) {
        logger.trace("locationTag=" + ((DominoSecurity)getOriginalObject()).getLocationTag());

        if (((DominoSecurity)getOriginalObject()).getLocationTag() != null) {
          foundNotNullAttr = true;
          logger.trace("locationTag is not null");
          return foundNotNullAttr;
        }
      }
      if (((DominoSecurity)getOriginalObject()).hasSourceToken()) {
        logger.trace("sourceToken=" + ((DominoSecurity)getOriginalObject()).getSourceToken());

        if (((DominoSecurity)getOriginalObject()).getSourceToken() != null) {
          foundNotNullAttr = true;
          logger.trace("sourceToken is not null");
          return foundNotNullAttr;
        }
      }

    }
    catch (Exception e)
    {
      // An exception while reading any attribute is logged, and the method returns false.
      // foundNotNullAttr is still false whenever control reaches here, because it is set true only
      // just before a return.
      logger.error(e.toString(), e);
    }

    // Reached with false when nothing was found. For example, a DominoSecurity with every flag
    // unset and null createdBy and lastModifiedBy gives false.
    return foundNotNullAttr;
  }
}
