package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class WebLogicSSLSettingsCompare extends ICompare
{

  private static Logger logger = LogFactory.getLogger(WebLogicSSLSettingsCompare.class);

  // Attribute comparison for privateKeyFile
  void compareAttribute_privateKeyFile(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Any failure here, such as a missing comparer class or a class cast error, is logged and
    // swallowed, so this attribute adds no result and the caller goes on.
    try
    {
      Object left = null;
      Object right = null;
      if (((WebLogicSSLSettings) getOriginalObject()).hasPrivateKeyFile())
      {
        left = ((WebLogicSSLSettings) getOriginalObject()).getPrivateKeyFile();
        logger.debug("left="+left);
      }
      if (((WebLogicSSLSettings) obj.getOriginalObject()).hasPrivateKeyFile())
      {
        right = ((WebLogicSSLSettings) obj.getOriginalObject()).getPrivateKeyFile();
        logger.debug("right="+right);
      }

      // Only a left value that is absent or null is reported as a difference against a right value
      // that is present, with the existing side carried in the result.
      if ((left == null) && (right != null))
      {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = privateKeyFile");
        results.addNestedResults("privateKeyFile", new ObjectCompareResults(null, right));
      }
      else if ((left != null) && (right == null))
      {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = privateKeyFile");
        results.addNestedResults("privateKeyFile", new ObjectCompareResults(left, null));
      }
      else if ((left != null) || (right != null))
      {
        // Reflective comparison runs only when the two values are not the same object, which skips
        // the type lookup for identical references.
        if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
        {
          // resolve the model interfaces actually implemented by each side
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

          // declared model type of the attribute
          String ocn = "com.seldelor.platform.model.topology.app.PrivateKeyFile";

          Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, ocn);
          Set keys = compareClassInfo.keySet();
          Iterator iter = keys.iterator();
          // Only the first key of the map is read, so the lookup is expected to return one entry
          // whose key is the compare case and whose value is the comparer class name.
          Integer compareCase = (Integer) iter.next();
          String compareClassName = compareClassInfo.get(compareCase);
          logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
          // Both sides use the comparer class chosen for their common relationship, so the first
          // pass compares only the attributes the two types share.
          ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject) left);
          ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject) right);
          logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
          logger.debug("****** calling compareObject for attribute privateKeyFile");
          ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
          
          // An empty result means the shared attributes match, but the two values may still be of
          // different model types, which the switch below checks.
          if (!r.isEmpty())
            results.addNestedResults("privateKeyFile", r);
          else {

            /*
             * no difference, check the object class type too.
             * case 1: same class type, break.
             * case 2: left is superclass, check if the right subclass has non-null attr.
             * case 3: right is superclass, check if the left subclass has non-null attr.
             * case 4: siblings, check both if has non-null attr.
             */
            boolean diff=false;
            String leftCompareClassName = null;
            String rightCompareClassName = null;
            // Auto-unboxing happens here, so a null key in the map would throw a
            // NullPointerException, which the outer catch only logs.
            switch (compareCase)
            {
              case 1: // COMPARE_SAME_CLASS_TYPE
                      logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                      break;
              case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE 
                      logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      // Case 2: the right value is the subclass, so it gets the comparer for its
                      // own type to see any attributes the left type lacks.
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject) right);
                      // Any non-null subclass-only attribute means the two values really differ,
                      // so the type difference is recorded along with the empty result.
                      diff = (compareRight.hasNotNullAttr(includeDynamic,includeDeep));
                      if ( diff )
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("privateKeyFile", r);
                        break;
                      }
                      
                      // walk up the subclass's interfaces toward the root type
                      Class sClass = rightActualClass;
                      logger.trace("sClass name: " + sClass.getName());
                      Class rootCls = Class.forName(leftActualClass.getName());
                      boolean ctd = true;

                      while (ctd)
                      {
                        Class[] supers = sClass.getInterfaces();
                        for (int i = 0; i < supers.length; i++)
                        {
                          logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          if (supers[i].getName().equals("rootClass.getName()"))
                          {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            ctd = false;
                            break;
                          }
                          else
                          {
                            // The walk moves to each interface in turn, so with several
                            // super-interfaces the next pass of the while loop starts from the
                            // last one visited.
                            sClass = supers[i];
                            if (rootCls.isAssignableFrom(sClass))
                            {
                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                              compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject) right);
                              diff = (compareRight.hasNotNullAttr(includeDynamic,includeDeep));
                            }
                            else if (i == (supers.length - 1))
                            {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                              ctd = false;
                            }
                            // The first non-null attribute found ends the walk, so the type
                            // difference is added at most once.
                            if (diff)
                            {
                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                              results.addNestedResults("privateKeyFile", r);
                              ctd = false;
                              break;
                            }
                          }
                        }
                      }
                      break;

              case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE 
                      logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      // Case 3 mirrors case 2 with the sides swapped, since here the left value is
                      // the subclass.
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                      compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject) left);
                      diff = (compareLeft.hasNotNullAttr(includeDynamic,includeDeep));
                      if ( diff )
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("privateKeyFile", r);
                        break;
                      }

                      // walk up the subclass's interfaces toward the root type
                      sClass = leftActualClass;
                      logger.trace("sClass name: " + sClass.getName());
                      rootCls = Class.forName(rightActualClass.getName());
                      ctd = true;

                      while (ctd)
                      {
                        Class[] supers = sClass.getInterfaces();
                        for (int i = 0; i < supers.length; i++)
                        {
                          logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          if (supers[i].getName().equals("rootClass.getName()"))
                          {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            ctd = false;
                            break;
                          }
                          else
                          {
                            sClass = supers[i];
                            if (rootCls.isAssignableFrom(sClass))
                            {
                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                              compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject) left);
                              diff = (compareLeft.hasNotNullAttr(includeDynamic,includeDeep));
                            }
                            else if (i == (supers.length - 1))
                            {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                              ctd = false;
                            }
                            if (diff)
                            {
                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                              results.addNestedResults("privateKeyFile", r);
                              ctd = false;
                              break;
                            }
                          }
                        }
                      }
                      break;

              case 4: // COMPARE_SIBLING_CLASS_TYPE 
                      logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                      // Case 4: siblings share only the declared type, so each side is checked for
                      // non-null attributes of its own type, left first.
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                      compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject) left);
                      diff = (compareLeft.hasNotNullAttr(includeDynamic,includeDeep));
                      // Once the left side shows a difference, the right side is not checked, so
                      // the type difference is recorded only once.
                      if ( diff )
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("privateKeyFile", r);
                        break;
                      }

                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject) right);
                      diff = (compareRight.hasNotNullAttr(includeDynamic,includeDeep));
                      if ( diff )
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("privateKeyFile", r);
                        break;
                      }
                      else
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      break;

             // Case 5 should never happen, because the null combinations were handled before the
             // switch.
             case 5: // UNEXPECTED COMPARE_CASE_NULL since left/right not null  
                      logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                      break;
             case 6: // COMPARE_CASE_NOT_HANDLE
                      logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      break;
              default: break;
            }
          }
        }
      }
    }
    catch (Exception e)
    {
      // Any results already added before the exception stay in the results object.
      logger.error(e.toString(), e);
    }
  }
}
