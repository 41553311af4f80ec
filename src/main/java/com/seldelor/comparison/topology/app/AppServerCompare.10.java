package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Per-attribute comparison for AppServer model objects. Each compareAttribute_ method compares
 * this instance's original object with obj's and adds a nested result under the attribute name
 * only when the two differ.
 */
public class AppServerCompare
    extends SSoftwareServerCompare
{

  private static Logger logger =
      LogFactory.getLogger(AppServerCompare.class);

  /**
   * The name is compared as a primitive value with equals. includeDynamic, includeDeep and refMap
   * are unused here and are kept for a uniform method signature.
   */
  void compareAttribute_name(
      AppServerCompare obj, ObjectCompareResults results, boolean includeDynamic,
      boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      // A value counts only when hasName reports it as set, so an unset attribute and a null value
      // are treated the same.
      if (((AppServer)this.getOriginalObject()).hasName())
      {
        left = ((AppServer)this.getOriginalObject()).getName();
        logger.debug("left=" + left);
      }
      if (((AppServer)obj.getOriginalObject()).hasName())
      {
        right = ((AppServer)obj.getOriginalObject()).getName();
        logger.debug("right=" + right);
      }
      // When both names are absent, nothing is recorded. When only one is present, the missing
      // side goes in as null.
      if (left != null || right != null)
      {
        if (left == null)
        {
          results.addNestedResults("name", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("name", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          com.seldelor.comparison.topology.app.AppServerCompare.logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = name");
          results.addNestedResults("name", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
    }
  }

  /**
   * The operating system is compared as a nested model object. When the two values are of
   * different but related types, the subtype-only attributes decide whether the pair differs.
   */
  void compareAttribute_operatingSystem(
      AppServerCompare obj, ObjectCompareResults results, boolean includeDynamic,
      boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((AppServer)this.getOriginalObject()).hasOperatingSystem())
      {
        left = ((AppServer)this.getOriginalObject()).getOperatingSystem();
        logger.debug("left=" + left);
      }
      if (((AppServer)obj.getOriginalObject()).hasOperatingSystem())
      {
        right = ((AppServer)obj.getOriginalObject()).getOperatingSystem();
        logger.debug("right=" + right);
      }
      // A value present on one side only is recorded as an ObjectCompareResults with null for the
      // missing side. The nested compare is skipped in that case.
      if (left == null && right != null)
      {
        com.seldelor.comparison.topology.app.AppServerCompare.logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = operatingSystem");
        results.addNestedResults("operatingSystem", new ObjectCompareResults(null, right));
      }
      else if (left != null && right == null)
      {
        com.seldelor.comparison.topology.app.AppServerCompare.logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = operatingSystem");
        results.addNestedResults("operatingSystem", new ObjectCompareResults(left, null));
      }
      else if (left != null || right != null)
      {
        // A full compare runs only when isSameObject reports a difference; when it reports the
        // same object, nothing is recorded for this attribute.
        if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
        {
          // The runtime model interface is used, not the declared type, because either side may
          // hold a subtype.
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
          // The third argument names the declared type of the attribute. It is passed along with
          // the runtime model interfaces of both values so the compare level can be chosen.
          Map<Integer, String> compareClassInfo =
              CompareUtil.getCompareClassInfo(
                  leftActualClass, rightActualClass,
                  "com.seldelor.platform.model.topology.sys.OperatingSystem");
          Set keys = compareClassInfo.keySet();
          Iterator iter = keys.iterator();
          // Only the first key of the map is read, so getCompareClassInfo is expected to return a
          // single entry that maps the relationship case to the name of the compare class to use.
          Integer compareCase = (Integer)iter.next();
          String compareClassName = compareClassInfo.get(compareCase);
          logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
          // A fresh compare instance is built for each side by reflection. Without a no-arg
          // constructor, newInstance throws, and the catch below logs the error and drops this
          // attribute.
          ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject) left);
          ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject) right);
          logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" +
              compareRight.toString());
          logger.debug("****** calling compareObject for attribute operatingSystem");
          // The compare runs at the level of the class both sides share, so attributes held only
          // by a subtype never show up in r. The switch below covers that gap.
          ObjectCompareResults r =
              compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
          if (!r.isEmpty())
          {
            results.addNestedResults("operatingSystem", r);
          }
          else
          {
            // Reached only when the shared-level compare found nothing. A type mismatch counts as
            // a difference only if the subtype side has some attribute set.
            boolean diff = false;
            String leftCompareClassName = null;
            String rightCompareClassName = null;
            switch (compareCase)
            {
              case 1:
                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                break;  //diff not found so far
              case 2:
                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                // A right side of a narrower type with no non-null attributes is treated as equal
                // to the left side, so nothing is recorded.
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                  // The type names go into the same r that came back empty, so the only entry in
                  // the result is the class type pair.
                  r.addNestedResults(
                      "Object Class Type",
                      new PrimitiveCompareResults(leftActualClass.getName(),
                          rightActualClass.getName()));
                  results.addNestedResults("operatingSystem", r);
                  break;
                }
                //do the same thing for its super class if any
                Class sClass = rightActualClass;
                logger.trace("sClass name: " + sClass.getName());
                // The left type is looked up again by name to get the root of the climb. The climb
                // compares it by name and with isAssignableFrom.
                Class rootCls = Class.forName(leftActualClass.getName());
                boolean ctd = true;
                // Climbs the right side's interface hierarchy toward the left side's type. At each
                // level it asks whether the right object has non-null attributes for that level.
                while (ctd)
                {
                  Class supers[] = sClass.getInterfaces();
                  for (int i = 0; i < supers.length; i++)
                  {
                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                    // Reaching the left side's own type means no level between the two types
                    // carried a value, so the loop ends and no difference is recorded.
                    if (supers[i].getName().equals(rootCls.getName()))
                    {
                      logger.warning(
                          "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                          leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      ctd = false;
                      break;
                    }
                    // sClass is replaced on every pass of the for loop. The next round of the
                    // while loop therefore walks the interfaces of the last interface checked, not
                    // the first one that matched.
                    sClass = supers[i];
                    // An interface outside the left type's hierarchy is skipped. The loop gives up
                    // only when the last interface at this level is also outside it.
                    if (!rootCls.isAssignableFrom(sClass))
                    {
                      if (i == (supers.length - 1))
                      {
                        logger.warning(
                            "UNEXPECTED: no super class type is assignable from root leve: " +
                            rootCls.getName());
                        ctd = false;
                      }
                    }
                    else
                    {
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject) right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    }
                    // diff can still be true from an earlier check at the same level, so this test
                    // also fires for interfaces that were skipped.
                    if (diff)
                    {
                      r.addNestedResults(
                          "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                          rightActualClass.getName()));
                      results.addNestedResults("operatingSystem", r);
                      ctd = false;
                      break;
                    }
                  }
                }
                break;
              case 3:
                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                // This mirrors case 2 with the sides swapped: the left side is the narrower type,
                // so its subtype attributes are checked against the right side's type as the root.
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                  r.addNestedResults(
                      "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                      rightActualClass.getName()));
                  results.addNestedResults("operatingSystem", r);
                  break;
                }
                //do the same thing for its super class if any
                sClass = leftActualClass;
                logger.trace("sClass name: " + sClass.getName());
                rootCls = Class.forName(rightActualClass.getName());
                ctd = true;
                // This is the same upward climb as in case 2, starting from the left type and
                // stopping at the right type.
                while (ctd)
                {
                  Class supers[] = sClass.getInterfaces();
                  for (int i = 0; i < supers.length; i++)
                  {
                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                    if (supers[i].getName().equals(rootCls.getName()))
                    {
                      logger.warning(
                          "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                          leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      ctd = false;
                      break;
                    }
                    sClass = supers[i];
                    if (!rootCls.isAssignableFrom(sClass))
                    {
                      if (i == (supers.length - 1))
                      {
                        logger.warning(
                            "UNEXPECTED: no super class type is assignable from root leve: " +
                            rootCls.getName());
                        ctd = false;
                      }
                    }
                    else
                    {
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                      compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject) left);
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    }
                    if (diff)
                    {
                      r.addNestedResults(
                          "Object Class Type",
                          new PrimitiveCompareResults(leftActualClass.getName(),
                              rightActualClass.getName()));
                      results.addNestedResults("operatingSystem", r);
                      ctd = false;
                      break;
                    }
                  }
                }
                break;
              case 4:
                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                // Sibling types share a compare base but neither type extends the other. Each side
                // is checked in turn, and either one holding subtype-only values makes the pair
                // differ.
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                  r.addNestedResults(
                      "Object Class Type",
                      new PrimitiveCompareResults(leftActualClass.getName(),
                          rightActualClass.getName()));
                  results.addNestedResults("operatingSystem", r);
                  break;
                }
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                  r.addNestedResults(
                      "Object Class Type",
                      new PrimitiveCompareResults(leftActualClass.getName(),
                          rightActualClass.getName()));
                  results.addNestedResults("operatingSystem", r);
                  break;
                }
                // Neither sibling holds subtype-only values, so the two are reported as equal even
                // though their types differ.
                logger.warning(
                    "UNEXPECTED COMPARE CASE: same object value with sibling object class type" +
                    " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +
                    ")");
                break;
              case 5:
                // Case 5 means a null side. The null and one-sided branches above should already
                // cover it, so this is only logged.
                logger.warning(
                    "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                break; //should not happen
              case 6:
                // Case 6 means there is no supported relationship between the two types. Only a
                // warning is logged and no difference is recorded.
                logger.warning(
                    "UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                break;
              // Any other case code records nothing.
              default:
                break;
            }
          }
        }
      }

    }
    catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
    }
  }

  /**
   * This follows the same logic as compareAttribute_operatingSystem, with BindAddress as the
   * declared type. Any change to one method should be mirrored in the other.
   */
  void compareAttribute_primarySAP(
      AppServerCompare obj, ObjectCompareResults results, boolean includeDynamic,
      boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((AppServer)this.getOriginalObject()).hasPrimarySAP())
      {
        left = ((AppServer)this.getOriginalObject()).getPrimarySAP();
        logger.debug("left=" + left);
      }
      if (((AppServer)obj.getOriginalObject()).hasPrimarySAP())
      {
        right = ((AppServer)obj.getOriginalObject()).getPrimarySAP();
        logger.debug("right=" + right);
      }
      if (left == null && right != null)
      {
        com.seldelor.comparison.topology.app.AppServerCompare.logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = primarySAP");
        results.addNestedResults("primarySAP", new ObjectCompareResults(null, right));
      }
      else if (left != null && right == null)
      {
        com.seldelor.comparison.topology.app.AppServerCompare.logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = primarySAP");
        results.addNestedResults("primarySAP", new ObjectCompareResults(left, null));
      }
      else if (left != null || right != null)
      {
        // When isSameObject reports the same object, no result is added for primarySAP.
        if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
        {
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
          Map<Integer, String> compareClassInfo =
              CompareUtil.getCompareClassInfo(
                  leftActualClass, rightActualClass,
                  "com.seldelor.platform.model.topology.net.BindAddress");
          Set keys = compareClassInfo.keySet();
          Iterator iter = keys.iterator();
          // Only the first entry of the returned map is read. It pairs the case code with the name
          // of the compare class.
          Integer compareCase = (Integer)iter.next();
          String compareClassName = compareClassInfo.get(compareCase);
          logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
          ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject) left);
          ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject) right);
          logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" +
              compareRight.toString());
          logger.debug("****** calling compareObject for attribute primarySAP");
          ObjectCompareResults r =
              compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
          if (!r.isEmpty())
          {
            results.addNestedResults("primarySAP", r);
          }
          else
          {
            boolean diff = false;
            String leftCompareClassName = null;
            String rightCompareClassName = null;
            switch (compareCase)
            {
              case 1:
                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                break;  //diff not found so far
              case 2:
                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                // A right side of a narrower type is reported as different only if it holds
                // non-null subtype attributes.
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                  r.addNestedResults(
                      "Object Class Type",
                      new PrimitiveCompareResults(leftActualClass.getName(),
                          rightActualClass.getName()));
                  results.addNestedResults("primarySAP", r);
                  break;
                }
                //do the same thing for its super class if any
                Class sClass = rightActualClass;
                logger.trace("sClass name: " + sClass.getName());
                Class rootCls = Class.forName(leftActualClass.getName());
                boolean ctd = true;
                // The climb stops when it reaches the left type, when the last interface at a
                // level lies outside the left type's hierarchy, or when a difference is found.
                while (ctd)
                {
                  Class supers[] = sClass.getInterfaces();
                  for (int i = 0; i < supers.length; i++)
                  {
                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                    if (supers[i].getName().equals(rootCls.getName()))
                    {
                      logger.warning(
                          "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                          leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      ctd = false;
                      break;
                    }
                    // sClass ends up as the last interface checked at this level, and the next
                    // round climbs from there.
                    sClass = supers[i];
                    if (!rootCls.isAssignableFrom(sClass))
                    {
                      if (i == (supers.length - 1))
                      {
                        logger.warning(
                            "UNEXPECTED: no super class type is assignable from root leve: " +
                            rootCls.getName());
                        ctd = false;
                      }
                    }
                    else
                    {
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject) right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    }
                    // diff holds its value across iterations of the for loop.
                    if (diff)
                    {
                      r.addNestedResults(
                          "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                          rightActualClass.getName()));
                      results.addNestedResults("primarySAP", r);
                      ctd = false;
                      break;
                    }
                  }
                }
                break;
              case 3:
                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                // This mirrors case 2 with the left side as the narrower type.
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                  r.addNestedResults(
                      "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                      rightActualClass.getName()));
                  results.addNestedResults("primarySAP", r);
                  break;
                }
                //do the same thing for its super class if any
                sClass = leftActualClass;
                logger.trace("sClass name: " + sClass.getName());
                rootCls = Class.forName(rightActualClass.getName());
                ctd = true;
                while (ctd)
                {
                  Class supers[] = sClass.getInterfaces();
                  for (int i = 0; i < supers.length; i++)
                  {
                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                    if (supers[i].getName().equals(rootCls.getName()))
                    {
                      logger.warning(
                          "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                          leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      ctd = false;
                      break;
                    }
                    sClass = supers[i];
                    if (!rootCls.isAssignableFrom(sClass))
                    {
                      if (i == (supers.length - 1))
                      {
                        logger.warning(
                            "UNEXPECTED: no super class type is assignable from root leve: " +
                            rootCls.getName());
                        ctd = false;
                      }
                    }
                    else
                    {
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                      compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject) left);
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    }
                    if (diff)
                    {
                      r.addNestedResults(
                          "Object Class Type",
                          new PrimitiveCompareResults(leftActualClass.getName(),
                              rightActualClass.getName()));
                      results.addNestedResults("primarySAP", r);
                      ctd = false;
                      break;
                    }
                  }
                }
                break;
              case 4:
                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                // Both siblings are checked, left first. A difference on either side records the
                // class type pair.
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                  r.addNestedResults(
                      "Object Class Type",
                      new PrimitiveCompareResults(leftActualClass.getName(),
                          rightActualClass.getName()));
                  results.addNestedResults("primarySAP", r);
                  break;
                }
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                  r.addNestedResults(
                      "Object Class Type",
                      new PrimitiveCompareResults(leftActualClass.getName(),
                          rightActualClass.getName()));
                  results.addNestedResults("primarySAP", r);
                  break;
                }
                // Sibling types with no subtype-only values are treated as equal.
                logger.warning(
                    "UNEXPECTED COMPARE CASE: same object value with sibling object class type" +
                    " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +
                    ")");
                break;
              case 5:
                logger.warning(
                    "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                break; //should not happen
              case 6:
                logger.warning(
                    "UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                break;
              default:
                break;
            }
          }
        }
      }

    }
    catch (Exception ex)
    {
      // Errors are logged, and primarySAP is then missing from the results.
      logger.error(ex.toString(), ex);
    }
  }
}
