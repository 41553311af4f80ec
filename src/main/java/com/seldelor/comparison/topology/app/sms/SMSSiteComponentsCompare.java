/*
 * Compares two SMSSiteComponents model objects and records each difference as a nested result
 * keyed by attribute name. Each comparer wraps one object. compareObject on the left comparer
 * takes the right comparer and runs one per-attribute method per attribute in a fixed order, all
 * appending to one shared ObjectCompareResults. Reference attributes and the serviceInstances
 * array are handed to other comparers, chosen through CompareUtil and built by reflection, and the
 * same refMap travels with them so a pair already under comparison is not compared again. The
 * wrapped object must be set, by constructor or setOriginalObject, before any other call.
 */
package com.seldelor.comparison.topology.app.sms;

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
import com.seldelor.platform.model.topology.app.sms.SMSSiteComponents;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/***
 * Compares two SMSSiteComponents model objects attribute by attribute.
 *
 */
public class SMSSiteComponentsCompare extends ICompare
{
  /**
   * Shared by all instances. Every attribute method reports differences here at debug level and
   * turns its own exceptions into error entries, so one failing attribute does not stop the
   * attributes compared after it.
   */
  private static Logger logger = LogFactory.getLogger( SMSSiteComponentsCompare.class );
  /**
   * The left side of every comparison; the comparer passed to compareObject or similarObject
   * supplies the right side. It stays null until a constructor or setOriginalObject assigns it,
   * and until then the methods below fail inside their try blocks or fall back to defaults.
   */
  private SMSSiteComponents originalObject = null;

  /**
   * create new object with
   * @param vSMSSiteComponents the object to compare
   *
   */
  public SMSSiteComponentsCompare( SMSSiteComponents vSMSSiteComponents )
  {
    // Only the reference is stored, so the comparison reads the object as it is at the time
    // compareObject runs, not as it was when the comparer was built.
    originalObject = vSMSSiteComponents;
  }

  /**
   * create new object without an original object; it is set later
   * through setOriginalObject
   *
   */
  public SMSSiteComponentsCompare()
  {
  }

  /**
   * Used by the reflection paths in the attribute methods, which build comparers with the
   * no-argument constructor and then hand them their object through this setter.
   */
  @Override public void setOriginalObject( ModelObject mo)
  {
    // The cast throws ClassCastException for any ModelObject that is not an SMSSiteComponents, so
    // a comparer of this class can only ever hold that type or null.
    originalObject = ( SMSSiteComponents ) mo;
  }

  @Override public ModelObject getOriginalObject()
  {
    return ( SMSSiteComponents ) originalObject;
  }

  /**
   * Two comparers are equal when their wrapped objects carry equal GUIDs, whatever comparer class
   * the other side is; attribute values play no part.
   */
  @Override public boolean equals( Object o )
  {
    // Every failure lands in the catch and yields false: o not an ICompare, o null (the cast
    // passes but the getOriginalObject call throws), either wrapped object missing, or a null GUID
    // on this side.
    try
    {
      ICompare thatObj = ( ICompare ) o;

      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();

      return ( thisOrig.getGuid().equals( thatOrig.getGuid() ) );
    }
    catch (Exception e)
    {
      return false;
    }
  }

  /**
   * Uses the same GUID as equals so that equal comparers hash alike, which keeps them usable as
   * keys in hash-based collections.
   */
  @Override public int hashCode()
  {
    try
    {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e)
    {
      // Reached when no object is set or its GUID is null; identity hashing then applies.
      return super.hashCode();
    }
  }

  /**
   * The result feeds the leftGuid/rightGuid debug lines written by the attribute methods before
   * each nested comparison.
   */
  @Override public String toString()
  {
    try
    {
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    }
    catch (Exception e)
    {
      // Reached only when no object is wrapped; a null GUID by itself does not throw here, because
      // string concatenation prints it as null.
      return super.toString();
    }
  }

 /**
  * return true if this object and obj have similar key field values
  * @param obj - ICompare object to compare
  * @return true is equal key field values exists
  *         if obj is null, the method will return false
  *
  * Key Attr(s): componentName,SMSSite
  *
  */
  public boolean similarObject( ICompare obj )
  {
    // Starts false and becomes true on the first key attribute that is missing on either side,
    // differs, or throws while being read; once it is true, the later key check is skipped.
    boolean notSimilar = false;

    // A null argument is answered before the logging below, so the GUID lookup never runs on it.
    if(obj == null)
      return false;

    // The GUID log line has its own try so that a missing GUID costs only an error log entry and
    // does not decide similarity.
    try
    {
      logger.debug("similarObject called for : "+
             getOriginalObject().getGuid()+
             " and "+obj.getOriginalObject().getGuid());
    }
    catch(Exception e)
    {
      logger.error(e.toString(), (Throwable)e);
    }
    // Key attribute one of two: the component name, compared by equals.
    logger.debug("attribute name: componentName");
    if(notSimilar == false)
    {
      try
      {
        Object left = null;
        Object right = null;
        // The value is read only when the has-flag is set; an unset name stays null.
        if ((( SMSSiteComponents ) getOriginalObject()).hasComponentName())
        {
          left = (( SMSSiteComponents ) getOriginalObject()).getComponentName();
          logger.debug("left="+left);
        }

        // A comparer holding a different model type makes this cast throw; the catch below then
        // marks the pair not similar.
        if ((( SMSSiteComponents ) obj.getOriginalObject()).hasComponentName())
        {
          right = (( SMSSiteComponents ) obj.getOriginalObject()).getComponentName();
          logger.debug("right="+right);
        }

        // Both names must be present and equal. For example "a" against "a" keeps the pair
        // similar, while "a" against an unset name, or two unset names, mark it not similar.
        if(left!= null && right != null)
        {
          if(!left.equals(right))
            notSimilar = true;
        }
        else
          notSimilar = true;
      }
      catch(Exception e)
      { logger.error(e.toString(), (Throwable)e); notSimilar = true; }

      logger.debug("notSimilar="+notSimilar);
    }

    // Key attribute two of two: the site, checked only when the names already matched.
    logger.debug("attribute name: SMSSite");
    if(notSimilar == false)
    {
      try
      {
        Object left = null;
        Object right = null;
        if ((( SMSSiteComponents ) getOriginalObject()).hasSMSSite())
        {
          left = (( SMSSiteComponents ) getOriginalObject()).getSMSSite();
          logger.debug("left="+left);
        }

        if ((( SMSSiteComponents ) obj.getOriginalObject()).hasSMSSite())
        {
          right = (( SMSSiteComponents ) obj.getOriginalObject()).getSMSSite();
          logger.debug("right="+right);
        }

        // The sites are not compared with equals but through their own key attributes, by wrapping
        // each side in a fresh SMSSiteServerCompare; each getter is called again rather than
        // reusing left and right.
        if(left!= null && right != null)
        {
          SMSSiteServerCompare lCompare = new SMSSiteServerCompare((( SMSSiteComponents ) getOriginalObject()).getSMSSite());
          SMSSiteServerCompare rCompare = new SMSSiteServerCompare((( SMSSiteComponents ) obj.getOriginalObject()).getSMSSite());
          // Two sites that are distinct objects but agree on their own key attributes still count
          // as the same site for this check.
          if(!lCompare.similarObject(rCompare))
            notSimilar = true;
        }
        else
          notSimilar = true;
      }
      catch(Exception e)
      { logger.error(e.toString(), (Throwable)e); notSimilar = true; }

      logger.debug("notSimilar="+notSimilar);
    }

    // True only when both key checks ran without setting the flag, that is, the names are equal
    // and the sites are similar.
    return (!notSimilar) ? true : false;
  }
  /**
   * Records the SMSSite difference under "SMSSite". It records a one-sided ObjectCompareResults
   * when only one side has a site, and nothing when neither has one. When both have one, it
   * records the nested results of a full comparison of the two sites. If that nested comparison
   * finds nothing but the sites are of different model interfaces, it can still add an "Object
   * Class Type" entry when the more specific side sets any attribute.
   */
  void compareAttribute_SMSSite(SMSSiteComponentsCompare obj, ObjectCompareResults results,
                  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    String attributeName = "SMSSite";
    try {
      Object left = null;
      Object right = null;
      // The has-flag is tested before the getter on each side, so a site that is not set is
      // treated exactly like a null one.
      if ((( SMSSiteComponents ) getOriginalObject()).hasSMSSite())
      {
        left = (( SMSSiteComponents ) getOriginalObject()).getSMSSite();
        logger.debug("left="+left);
      }

      if ((( SMSSiteComponents ) obj.getOriginalObject()).hasSMSSite())
      {
        right = (( SMSSiteComponents ) obj.getOriginalObject()).getSMSSite();
        logger.debug("right="+right);
      }

      // One-sided cases store the raw site objects and do not start a nested comparison, so no
      // attribute detail of the present site is reported.
      if(left == null && right != null)
      {
         logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteComponentsCompare - Diff = "+attributeName);
         results.addNestedResults(attributeName,  new ObjectCompareResults(null, right));
      }
      else if(left != null && right == null)
      {
         logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteComponentsCompare - Diff = "+attributeName);
         results.addNestedResults(attributeName,  new ObjectCompareResults(left, null));
      }
      else if (left != null || right != null)
      {
        // Reached only when both sites are present: the two branches above take every one-sided
        // case, and two nulls fail this test. When CompareUtil.isSameObject reports the pair as
        // the same, the method returns without adding an "SMSSite" entry.
        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
            return;

        // Each site's model interface, not its runtime implementation class, is what decides the
        // comparer class and the type relation below.
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        // CompareUtil maps a case code to a comparer class name from the two interfaces, with the
        // SMSSiteServer interface name given as the base type. Only the first key its iterator
        // yields is read, so case and class come from that single entry; an empty map makes next
        // throw, and the catch at the end skips the attribute.
        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
            "com.seldelor.platform.model.topology.app.sms.SMSSiteServer");
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        Integer compareCase = (Integer)iter.next();
        String compareClassName = (String)compareClassInfo.get(compareCase);
        logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
        // Both sides get instances of the same comparer class, made through its no-argument
        // constructor and then given their site, so that both sites pass through the same
        // attribute methods.
        ICompare compareLeft =
            (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject) left);
        ICompare compareRight =
            (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject) right);
        // Through toString these show the comparer class and each site's GUID, which ties the
        // nested debug output to this attribute.
        logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

        logger.debug("****** calling compareObject for attribute "+attributeName);
        // The nested call shares refMap. If the sites lead back to a pair already being compared
        // higher up the call chain, that pair is answered at once instead of recursing without
        // end.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        // Any difference inside the sites is nested under "SMSSite". Only an empty nested result
        // goes on to the type check, which can still turn it into a reported difference.
        if (!r.isEmpty())
        {
          results.addNestedResults(attributeName, r);
        }
        else
        {
          //now check of the types are in IS-A relns
          //and check if any attribute in the subclass is not null
          boolean diff = false;
          String leftCompareClassName = null;
          String rightCompareClassName = null;
          // The case code gives the relation between the two interfaces, as named by the debug
          // messages below: 1 same type, 2 left is the supertype, 3 right is the supertype, 4
          // siblings, 5 a null side, 6 an unsupported relation. Only cases 2, 3 and 4 can add a
          // result; the others only log.
          switch (compareCase) {
            // The left site is of the more general type, so the two sites can still differ through
            // attributes that only the right site's more specific comparer knows. A fresh comparer
            // for the right's exact interface is therefore built and asked whether the right site
            // sets any attribute.
            case 2:
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight =
                  (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject) right );
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              // When it does, the still-empty nested result gets an "Object Class Type" entry
              // holding both interface names, and only then is nested under the attribute, so a
              // type mismatch is reported even though no compared attribute differed.
              if (diff)
              {
                r.addNestedResults("Object Class Type",
                                   new PrimitiveCompareResults(leftActualClass.getName(),
                                       rightActualClass.getName()));
                results.addNestedResults(attributeName, r);
              }
              else
              {
                //need to check other super class type for the right, which may be in diff branch of the class Tree
                Class sClass = rightActualClass;
                // When the right's own comparer finds nothing set, the walk below climbs the right
                // type's interface tree toward the left type. sClass starts at the right interface
                // and, after each full pass over its parents, goes on from the last parent
                // visited. A parent named like the left type ends the walk with a warning. A
                // parent that extends the left type gets its own comparer, which checks the right
                // site, and a set attribute ends the walk with a recorded type difference.
                logger.trace("sClass name: "+sClass.getName());
                // The left interface is reloaded by name, and the matching below compares names
                // rather than Class objects.
                Class rootCls = Class.forName(leftActualClass.getName());
                boolean ctd = true;  //ctd means continue to do
                // Worked example: right interface R extends A and B, and only B extends left
                // interface L. Pass one: A is not L, L is not assignable from A, and A is not
                // last, so nothing happens. B is not L but extends it, so B's comparer checks the
                // right site. If it finds nothing, pass two starts at B, whose parent L matches
                // the root and ends the walk with a warning.
                while (ctd) {
                  Class[] supers = sClass.getInterfaces();
                  for (int i = 0; i < supers.length; i++) {
                    logger.trace("supers["+i+ "] name: "+supers[i].getName());
                    // A direct parent equal to the left type means the chain reached the left type
                    // without any intermediate comparer finding a set attribute, so nothing is
                    // recorded and only a warning is logged.
                    if (supers[i].getName().equals(rootCls.getName())) {
                        logger.warning(
                                 "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                 leftActualClass.getName() +
                                 "; right:" +
                                 rightActualClass.getName() +
                                 ")");
                        ctd = false;
                        break;
                    }
                    else {
                      // sClass moves to every parent visited, so the next pass of the while loop
                      // starts from whichever parent this for loop saw last.
                      sClass = supers[i];
                      // A parent outside the left type's tree is passed over. If it is the last
                      // parent, the walk ends with a warning, because no remaining branch leads to
                      // the left type.
                      if (!rootCls.isAssignableFrom(sClass)) {
                        if (i == supers.length-1) {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                          ctd=false;
                          break;
                        }
                      }
                      else {
                        // A parent between the right and left types gets its own comparer, looked
                        // up by that parent's name, and is asked whether the right site sets any
                        // of its attributes.
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareRight =
                            (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right );
                        diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                      }
                      // diff was false on entering this branch, so it can only be true here
                      // through the hasNotNullAttr call just above.
                      if (diff) {
                        r.addNestedResults("Object Class Type",
                                           new PrimitiveCompareResults(leftActualClass.getName(),
                                               rightActualClass.getName()));
                        results.addNestedResults(attributeName, r);
                        ctd=false;
                        break;
                      }
                    }
                  }
                }
              } //end of else check other super class type for the right classTree
              break;

            // Mirror of case 2 with the sides swapped. The right site is of the general type, so
            // the left site is checked, first through its own exact comparer and then through the
            // interfaces between the left and right types. Recorded values keep the left, right
            // order.
            case 3:
              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft =
                  (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject) left );
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type",
                                   new PrimitiveCompareResults(leftActualClass.getName(),
                                       rightActualClass.getName()));
                results.addNestedResults(attributeName, r);
              }
              else
              {
                //need to check other super class type for the left, which may be in diff branch of the class Tree
                //for example, the object under compare are derived class, and different, having same super type.
                Class sClass = leftActualClass;
                // The walk starts at the left interface and uses the right interface as its root;
                // it otherwise follows the same steps as the walk in case 2.
                logger.trace("sClass name: "+sClass.getName());
                Class rootCls = Class.forName(rightActualClass.getName());
                boolean ctd = true;  //ctd means continue to do
                while (ctd) {
                  Class[] supers = sClass.getInterfaces();
                  for (int i = 0; i < supers.length; i++) {
                    logger.trace("supers["+i+ "] name: "+supers[i].getName());
                    if (supers[i].getName().equals(rootCls.getName())) {
                        logger.warning(
                                 "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                 leftActualClass.getName() +
                                 "; right:" +
                                 rightActualClass.getName() +
                                 ")");
                        ctd = false;
                        break;
                    }
                    else {
                      sClass = supers[i];
                      if (!rootCls.isAssignableFrom(sClass)) {
                        if (i == supers.length-1) {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                          ctd=false;
                          break;
                        }
                      }
                      else {
                        // Each interface that extends the right type replaces compareLeft. After
                        // this point compareLeft can wrap a different comparer class than the one
                        // used for compareObject, while r stays as it was.
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareLeft =
                            (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left );
                        diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                      }
                      if (diff) {
                        r.addNestedResults("Object Class Type",
                                           new PrimitiveCompareResults(leftActualClass.getName(),
                                               rightActualClass.getName()));
                        results.addNestedResults(attributeName, r);
                        ctd=false;
                        break;
                      }
                    }
                  }
                }
              } //end of else check other super class type for the left classTree
              break;

            // Neither type extends the other. The left site is checked through its own comparer
            // first, and the right site only when the left reports nothing set; either hit records
            // the type difference once.
            case 4:
              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
              //have to check each attr for each class
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft =
                  (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject) left );
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type",
                                   new PrimitiveCompareResults(leftActualClass.getName(),
                                       rightActualClass.getName()));
                results.addNestedResults(attributeName, r);
              }
              else
              {
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight =
                    (ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right );
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                  r.addNestedResults("Object Class Type",
                                     new PrimitiveCompareResults(leftActualClass.getName(),
                                         rightActualClass.getName()));
                  results.addNestedResults(attributeName, r);
                }
                else
                {
                  // Reached when neither site reports a set attribute. Only a warning is logged
                  // and no "SMSSite" entry is added.
                  logger.warning(
                      "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                      leftActualClass.getName() +
                      "; right:" +
                      rightActualClass.getName() +
                      ")");
                }
              }
              break;

           // Same interface on both sides together with an empty nested result means the sites
           // match, so nothing is added.
           case 1:
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
              break;

           // Logging only; the sites count as matching for this attribute.
           case 6:
              logger.warning(
                  "UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                  leftActualClass.getName() +
                  "; right:" +
                  rightActualClass.getName() +
                  ")");
              break;

            // Case 5 is named for a null side, which the one-sided branches above already took, so
            // it only logs.
            case 5:
              logger.warning(
                  "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
                  "need to check the null handling code.");
              break;

            default:
              break;
          }
        }
      }
    }
    catch(Exception e)
    {
      // Any failure here is logged, and "SMSSite" keeps whatever was added before the failure: a
      // class name that cannot be loaded or instantiated, a cast that does not fit, or an empty
      // case map.
      logger.error( e.toString(), (Throwable)e);
    }
  }

  /**
   * Compares the component names with equals, with an unset name counted as null. For example "x"
   * against unset records ("x", null), unset against unset records nothing, "x" against "x"
   * records nothing, and "x" against "y" records ("x", "y").
   */
  void compareAttribute_componentName(SMSSiteComponentsCompare obj, ObjectCompareResults results,
                  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    String attributeName = "componentName";
    try {
      Object left = null;
      Object right = null;
      // The flag guards the getter, so a name the object holds but does not flag as set is
      // ignored.
      if ((( SMSSiteComponents ) getOriginalObject()).hasComponentName())
      {
        left = (( SMSSiteComponents ) getOriginalObject()).getComponentName();
        logger.debug("left="+left);
      }

      if ((( SMSSiteComponents ) obj.getOriginalObject()).hasComponentName())
      {
        right = (( SMSSiteComponents ) obj.getOriginalObject()).getComponentName();
        logger.debug("right="+right);
      }

      // Two missing names skip all three branches, so absence on both sides is never reported.
      if (left != null || right != null)
      {
        if (left == null)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(null, right));
        else if (right == null)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(left, null));
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteComponentsCompare - Diff = "+attributeName);
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e)
    {
      logger.error( e.toString(), (Throwable)e);
    }
  }
  /**
   * Whether the value is present comes only from the has-flags, never from the value, so a set
   * value is reported one-sided even when it looks like a default. When both sides are set, the
   * getter results are compared with != and a mismatch records both values, left first.
   */
  void compareAttribute_lastContacted(SMSSiteComponentsCompare obj, ObjectCompareResults results,
                  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    String attributeName = "lastContacted";
    try {
      boolean left = (( SMSSiteComponents ) getOriginalObject()).hasLastContacted();
      boolean right = (( SMSSiteComponents ) obj.getOriginalObject()).hasLastContacted();

      if (left || right)
      {
        // Exactly one side set: the missing side appears as null in the recorded pair.
        if (!left && right)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(null, (( SMSSiteComponents ) obj.getOriginalObject()).getLastContacted()));
        else if (left && !right)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults((( SMSSiteComponents ) getOriginalObject()).getLastContacted(), null));
        else if (((( SMSSiteComponents ) getOriginalObject()).getLastContacted() !=  (( SMSSiteComponents ) obj.getOriginalObject()).getLastContacted()))
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteComponentsCompare - Diff = "+attributeName);
          results.addNestedResults(attributeName,  new PrimitiveCompareResults((( SMSSiteComponents ) getOriginalObject()).getLastContacted(), (( SMSSiteComponents ) obj.getOriginalObject()).getLastContacted()));
        }
      }
    }
    catch(Exception e)
    {
      logger.error( e.toString(), (Throwable)e);
    }
  }
  /**
   * Same flag-driven rule as lastContacted: one side set gives a one-sided pair, both set gives a
   * pair only when the getters differ under !=.
   */
  void compareAttribute_lastStarted(SMSSiteComponentsCompare obj, ObjectCompareResults results,
                  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    String attributeName = "lastStarted";
    try {
      boolean left = (( SMSSiteComponents ) getOriginalObject()).hasLastStarted();
      boolean right = (( SMSSiteComponents ) obj.getOriginalObject()).hasLastStarted();

      if (left || right)
      {
        if (!left && right)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(null, (( SMSSiteComponents ) obj.getOriginalObject()).getLastStarted()));
        else if (left && !right)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults((( SMSSiteComponents ) getOriginalObject()).getLastStarted(), null));
        else if (((( SMSSiteComponents ) getOriginalObject()).getLastStarted() !=  (( SMSSiteComponents ) obj.getOriginalObject()).getLastStarted()))
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteComponentsCompare - Diff = "+attributeName);
          results.addNestedResults(attributeName,  new PrimitiveCompareResults((( SMSSiteComponents ) getOriginalObject()).getLastStarted(), (( SMSSiteComponents ) obj.getOriginalObject()).getLastStarted()));
        }
      }
    }
    catch(Exception e)
    {
      logger.error( e.toString(), (Throwable)e);
    }
  }
  /**
   * Presence from the has-flags; when both sides are set, values that differ under != record both,
   * left first.
   */
  void compareAttribute_nextScheduledTime(SMSSiteComponentsCompare obj, ObjectCompareResults results,
                  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    String attributeName = "nextScheduledTime";
    try {
      boolean left = (( SMSSiteComponents ) getOriginalObject()).hasNextScheduledTime();
      boolean right = (( SMSSiteComponents ) obj.getOriginalObject()).hasNextScheduledTime();

      if (left || right)
      {
        if (!left && right)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(null, (( SMSSiteComponents ) obj.getOriginalObject()).getNextScheduledTime()));
        else if (left && !right)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults((( SMSSiteComponents ) getOriginalObject()).getNextScheduledTime(), null));
        else if (((( SMSSiteComponents ) getOriginalObject()).getNextScheduledTime() !=  (( SMSSiteComponents ) obj.getOriginalObject()).getNextScheduledTime()))
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteComponentsCompare - Diff = "+attributeName);
          results.addNestedResults(attributeName,  new PrimitiveCompareResults((( SMSSiteComponents ) getOriginalObject()).getNextScheduledTime(), (( SMSSiteComponents ) obj.getOriginalObject()).getNextScheduledTime()));
        }
      }
    }
    catch(Exception e)
    {
      logger.error( e.toString(), (Throwable)e);
    }
  }
  /**
   * Flag-driven like the other counters. An unset count on one side is reported as null rather
   * than treated as equal to the other side's value.
   */
  void compareAttribute_numErrors(SMSSiteComponentsCompare obj, ObjectCompareResults results,
                  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    String attributeName = "numErrors";
    try {
      boolean left = (( SMSSiteComponents ) getOriginalObject()).hasNumErrors();
      boolean right = (( SMSSiteComponents ) obj.getOriginalObject()).hasNumErrors();

      if (left || right)
      {
        if (!left && right)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(null, (( SMSSiteComponents ) obj.getOriginalObject()).getNumErrors()));
        else if (left && !right)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults((( SMSSiteComponents ) getOriginalObject()).getNumErrors(), null));
        else if (((( SMSSiteComponents ) getOriginalObject()).getNumErrors() !=  (( SMSSiteComponents ) obj.getOriginalObject()).getNumErrors()))
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteComponentsCompare - Diff = "+attributeName);
          results.addNestedResults(attributeName,  new PrimitiveCompareResults((( SMSSiteComponents ) getOriginalObject()).getNumErrors(), (( SMSSiteComponents ) obj.getOriginalObject()).getNumErrors()));
        }
      }
    }
    catch(Exception e)
    {
      logger.error( e.toString(), (Throwable)e);
    }
  }
  /**
   * Both flags unset adds nothing; exactly one set adds a one-sided pair; both set adds a pair
   * only when the values differ.
   */
  void compareAttribute_numInfos(SMSSiteComponentsCompare obj, ObjectCompareResults results,
                  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    String attributeName = "numInfos";
    try {
      boolean left = (( SMSSiteComponents ) getOriginalObject()).hasNumInfos();
      boolean right = (( SMSSiteComponents ) obj.getOriginalObject()).hasNumInfos();

      if (left || right)
      {
        if (!left && right)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(null, (( SMSSiteComponents ) obj.getOriginalObject()).getNumInfos()));
        else if (left && !right)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults((( SMSSiteComponents ) getOriginalObject()).getNumInfos(), null));
        else if (((( SMSSiteComponents ) getOriginalObject()).getNumInfos() !=  (( SMSSiteComponents ) obj.getOriginalObject()).getNumInfos()))
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteComponentsCompare - Diff = "+attributeName);
          results.addNestedResults(attributeName,  new PrimitiveCompareResults((( SMSSiteComponents ) getOriginalObject()).getNumInfos(), (( SMSSiteComponents ) obj.getOriginalObject()).getNumInfos()));
        }
      }
    }
    catch(Exception e)
    {
      logger.error( e.toString(), (Throwable)e);
    }
  }
  /**
   * Same rule as numErrors and numInfos; a count of warnings that is set on both sides and equal
   * adds nothing.
   */
  void compareAttribute_numWarnings(SMSSiteComponentsCompare obj, ObjectCompareResults results,
                  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    String attributeName = "numWarnings";
    try {
      boolean left = (( SMSSiteComponents ) getOriginalObject()).hasNumWarnings();
      boolean right = (( SMSSiteComponents ) obj.getOriginalObject()).hasNumWarnings();

      if (left || right)
      {
        if (!left && right)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(null, (( SMSSiteComponents ) obj.getOriginalObject()).getNumWarnings()));
        else if (left && !right)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults((( SMSSiteComponents ) getOriginalObject()).getNumWarnings(), null));
        else if (((( SMSSiteComponents ) getOriginalObject()).getNumWarnings() !=  (( SMSSiteComponents ) obj.getOriginalObject()).getNumWarnings()))
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteComponentsCompare - Diff = "+attributeName);
          results.addNestedResults(attributeName,  new PrimitiveCompareResults((( SMSSiteComponents ) getOriginalObject()).getNumWarnings(), (( SMSSiteComponents ) obj.getOriginalObject()).getNumWarnings()));
        }
      }
    }
    catch(Exception e)
    {
      logger.error( e.toString(), (Throwable)e);
    }
  }
  /**
   * Values come from the getter only after the has-flags are consulted, and a differing pair is
   * stored left value first.
   */
  void compareAttribute_state(SMSSiteComponentsCompare obj, ObjectCompareResults results,
                  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    String attributeName = "state";
    try {
      boolean left = (( SMSSiteComponents ) getOriginalObject()).hasState();
      boolean right = (( SMSSiteComponents ) obj.getOriginalObject()).hasState();

      if (left || right)
      {
        if (!left && right)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(null, (( SMSSiteComponents ) obj.getOriginalObject()).getState()));
        else if (left && !right)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults((( SMSSiteComponents ) getOriginalObject()).getState(), null));
        else if (((( SMSSiteComponents ) getOriginalObject()).getState() !=  (( SMSSiteComponents ) obj.getOriginalObject()).getState()))
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteComponentsCompare - Diff = "+attributeName);
          results.addNestedResults(attributeName,  new PrimitiveCompareResults((( SMSSiteComponents ) getOriginalObject()).getState(), (( SMSSiteComponents ) obj.getOriginalObject()).getState()));
        }
      }
    }
    catch(Exception e)
    {
      logger.error( e.toString(), (Throwable)e);
    }
  }
  /**
   * When both sides are set, a difference records both values. The has-flag is checked before any
   * getter is called, so an unset side never reaches the value comparison.
   */
  void compareAttribute_status(SMSSiteComponentsCompare obj, ObjectCompareResults results,
                  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    String attributeName = "status";
    try {
      boolean left = (( SMSSiteComponents ) getOriginalObject()).hasStatus();
      boolean right = (( SMSSiteComponents ) obj.getOriginalObject()).hasStatus();

      if (left || right)
      {
        if (!left && right)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(null, (( SMSSiteComponents ) obj.getOriginalObject()).getStatus()));
        else if (left && !right)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults((( SMSSiteComponents ) getOriginalObject()).getStatus(), null));
        else if (((( SMSSiteComponents ) getOriginalObject()).getStatus() !=  (( SMSSiteComponents ) obj.getOriginalObject()).getStatus()))
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteComponentsCompare - Diff = "+attributeName);
          results.addNestedResults(attributeName,  new PrimitiveCompareResults((( SMSSiteComponents ) getOriginalObject()).getStatus(), (( SMSSiteComponents ) obj.getOriginalObject()).getStatus()));
        }
      }
    }
    catch(Exception e)
    {
      logger.error( e.toString(), (Throwable)e);
    }
  }
  /**
   * Flag-driven like the state and status checks. A type set only on the right records (null,
   * right value).
   */
  void compareAttribute_type(SMSSiteComponentsCompare obj, ObjectCompareResults results,
                  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    String attributeName = "type";
    try {
      boolean left = (( SMSSiteComponents ) getOriginalObject()).hasType();
      boolean right = (( SMSSiteComponents ) obj.getOriginalObject()).hasType();

      if (left || right)
      {
        if (!left && right)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(null, (( SMSSiteComponents ) obj.getOriginalObject()).getType()));
        else if (left && !right)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults((( SMSSiteComponents ) getOriginalObject()).getType(), null));
        else if (((( SMSSiteComponents ) getOriginalObject()).getType() !=  (( SMSSiteComponents ) obj.getOriginalObject()).getType()))
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteComponentsCompare - Diff = "+attributeName);
          results.addNestedResults(attributeName,  new PrimitiveCompareResults((( SMSSiteComponents ) getOriginalObject()).getType(), (( SMSSiteComponents ) obj.getOriginalObject()).getType()));
        }
      }
    }
    catch(Exception e)
    {
      logger.error( e.toString(), (Throwable)e);
    }
  }
  /**
   * Follows the same path as the SMSSite method, but the base type given to CompareUtil is the
   * OrganizationalEntity interface and every entry goes under "orgEntity". Unlike the site, this
   * reference plays no part in similarObject, so two components can be similar while their
   * entities differ.
   */
  void compareAttribute_orgEntity(SMSSiteComponentsCompare obj, ObjectCompareResults results,
                  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    String attributeName = "orgEntity";
    try {
      Object left = null;
      Object right = null;
      if ((( SMSSiteComponents ) getOriginalObject()).hasOrgEntity())
      {
        left = (( SMSSiteComponents ) getOriginalObject()).getOrgEntity();
        logger.debug("left="+left);
      }

      if ((( SMSSiteComponents ) obj.getOriginalObject()).hasOrgEntity())
      {
        right = (( SMSSiteComponents ) obj.getOriginalObject()).getOrgEntity();
        logger.debug("right="+right);
      }

      // An entity on one side only stores the raw entities, with no nested comparison of the
      // present one.
      if(left == null && right != null)
      {
         logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteComponentsCompare - Diff = "+attributeName);
         results.addNestedResults(attributeName,  new ObjectCompareResults(null, right));
      }
      else if(left != null && right == null)
      {
         logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteComponentsCompare - Diff = "+attributeName);
         results.addNestedResults(attributeName,  new ObjectCompareResults(left, null));
      }
      else if (left != null || right != null)
      {
        // Reached only when both entities are present. An identical pair according to
        // CompareUtil.isSameObject ends the method with no "orgEntity" entry.
        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
            return;

        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        // The single case entry read below decides both the comparer class and which type check
        // runs when the nested result comes back empty.
        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
            "com.seldelor.platform.model.topology.process.OrganizationalEntity");
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        Integer compareCase = (Integer)iter.next();
        String compareClassName = (String)compareClassInfo.get(compareCase);
        logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
        // Two instances of the chosen comparer are built by reflection so that both entities are
        // compared by one set of attribute methods.
        ICompare compareLeft =
            (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject) left);
        ICompare compareRight =
            (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject) right);
        logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

        logger.debug("****** calling compareObject for attribute "+attributeName);
        // Shares refMap with the outer comparison, which is what stops cycles when entities refer
        // back to components or to each other.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        // Any nested difference is reported directly under "orgEntity"; an empty result falls
        // through to the type relation check.
        if (!r.isEmpty())
        {
          results.addNestedResults(attributeName, r);
        }
        else
        {
          //now check of the types are in IS-A relns
          //and check if any attribute in the subclass is not null
          boolean diff = false;
          String leftCompareClassName = null;
          String rightCompareClassName = null;
          // Same case handling as for SMSSite: only the supertype, subtype and sibling cases can
          // add an "Object Class Type" entry to the empty nested result.
          switch (compareCase) {
            case 2:
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              // The right entity's exact comparer decides whether the right entity sets anything
              // beyond what the shared comparer looked at.
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight =
                  (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject) right );
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type",
                                   new PrimitiveCompareResults(leftActualClass.getName(),
                                       rightActualClass.getName()));
                results.addNestedResults(attributeName, r);
              }
              else
              {
                //need to check other super class type for the right, which may be in diff branch of the class Tree
                Class sClass = rightActualClass;
                // If the exact comparer finds nothing, the climb through the right type's parents
                // runs toward the left type, ending on the left type's name, on a last unrelated
                // parent, or on the first parent comparer that finds a set attribute.
                logger.trace("sClass name: "+sClass.getName());
                Class rootCls = Class.forName(leftActualClass.getName());
                boolean ctd = true;  //ctd means continue to do
                while (ctd) {
                  Class[] supers = sClass.getInterfaces();
                  for (int i = 0; i < supers.length; i++) {
                    logger.trace("supers["+i+ "] name: "+supers[i].getName());
                    if (supers[i].getName().equals(rootCls.getName())) {
                        logger.warning(
                                 "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                 leftActualClass.getName() +
                                 "; right:" +
                                 rightActualClass.getName() +
                                 ")");
                        ctd = false;
                        break;
                    }
                    else {
                      sClass = supers[i];
                      if (!rootCls.isAssignableFrom(sClass)) {
                        if (i == supers.length-1) {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                          ctd=false;
                          break;
                        }
                      }
                      else {
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareRight =
                            (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right );
                        diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                      }
                      // A hit records the two interface names and nests r under "orgEntity", then
                      // leaves both loops.
                      if (diff) {
                        r.addNestedResults("Object Class Type",
                                           new PrimitiveCompareResults(leftActualClass.getName(),
                                               rightActualClass.getName()));
                        results.addNestedResults(attributeName, r);
                        ctd=false;
                        break;
                      }
                    }
                  }
                }
              } //end of else check other super class type for the right classTree
              break;

            // Mirror image: the left entity is of the more specific type, so it is the one checked
            // for set attributes.
            case 3:
              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft =
                  (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject) left );
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type",
                                   new PrimitiveCompareResults(leftActualClass.getName(),
                                       rightActualClass.getName()));
                results.addNestedResults(attributeName, r);
              }
              else
              {
                //need to check other super class type for the left, which may be in diff branch of the class Tree
                //for example, the object under compare are derived class, and different, having same super type.
                Class sClass = leftActualClass;
                // The climb starts at the left interface, with the right interface reloaded by
                // name as the stopping point.
                logger.trace("sClass name: "+sClass.getName());
                Class rootCls = Class.forName(rightActualClass.getName());
                boolean ctd = true;  //ctd means continue to do
                while (ctd) {
                  Class[] supers = sClass.getInterfaces();
                  for (int i = 0; i < supers.length; i++) {
                    logger.trace("supers["+i+ "] name: "+supers[i].getName());
                    if (supers[i].getName().equals(rootCls.getName())) {
                        logger.warning(
                                 "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                 leftActualClass.getName() +
                                 "; right:" +
                                 rightActualClass.getName() +
                                 ")");
                        ctd = false;
                        break;
                    }
                    else {
                      sClass = supers[i];
                      if (!rootCls.isAssignableFrom(sClass)) {
                        if (i == supers.length-1) {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                          ctd=false;
                          break;
                        }
                      }
                      else {
                        // Each parent on the way to the right type is checked through its own
                        // comparer against the left entity.
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareLeft =
                            (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left );
                        diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                      }
                      if (diff) {
                        r.addNestedResults("Object Class Type",
                                           new PrimitiveCompareResults(leftActualClass.getName(),
                                               rightActualClass.getName()));
                        results.addNestedResults(attributeName, r);
                        ctd=false;
                        break;
                      }
                    }
                  }
                }
              } //end of else check other super class type for the left classTree
              break;

            // Sibling types: the left entity's own comparer is asked first, the right's only if
            // the left reports nothing set.
            case 4:
              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
              //have to check each attr for each class
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft =
                  (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject) left );
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type",
                                   new PrimitiveCompareResults(leftActualClass.getName(),
                                       rightActualClass.getName()));
                results.addNestedResults(attributeName, r);
              }
              else
              {
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight =
                    (ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right );
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                  r.addNestedResults("Object Class Type",
                                     new PrimitiveCompareResults(leftActualClass.getName(),
                                         rightActualClass.getName()));
                  results.addNestedResults(attributeName, r);
                }
                else
                {
                  logger.warning(
                      "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                      leftActualClass.getName() +
                      "; right:" +
                      rightActualClass.getName() +
                      ")");
                }
              }
              break;

           // Equal types and no nested difference mean the entities match; nothing is recorded.
           case 1:
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
              break;

           // Unsupported relation: logged and otherwise treated as a match.
           case 6:
              logger.warning(
                  "UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                  leftActualClass.getName() +
                  "; right:" +
                  rightActualClass.getName() +
                  ")");
              break;

            case 5:
              logger.warning(
                  "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
                  "need to check the null handling code.");
              break;

            default:
              break;
          }
        }
      }
    }
    catch(Exception e)
    {
      // Any failure skips the rest of the orgEntity check, keeping whatever was already added.
      logger.error( e.toString(), (Throwable)e);
    }
  }
  /**
   * Flag-driven comparison: set on one side only gives a one-sided pair, set on both and different
   * under != gives both values.
   */
  void compareAttribute_oslcChangeRegistrationTime(SMSSiteComponentsCompare obj, ObjectCompareResults results,
                  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    String attributeName = "oslcChangeRegistrationTime";
    try {
      boolean left = (( SMSSiteComponents ) getOriginalObject()).hasOslcChangeRegistrationTime();
      boolean right = (( SMSSiteComponents ) obj.getOriginalObject()).hasOslcChangeRegistrationTime();

      if (left || right)
      {
        if (!left && right)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(null, (( SMSSiteComponents ) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
        else if (left && !right)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults((( SMSSiteComponents ) getOriginalObject()).getOslcChangeRegistrationTime(), null));
        else if (((( SMSSiteComponents ) getOriginalObject()).getOslcChangeRegistrationTime() !=  (( SMSSiteComponents ) obj.getOriginalObject()).getOslcChangeRegistrationTime()))
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteComponentsCompare - Diff = "+attributeName);
          results.addNestedResults(attributeName,  new PrimitiveCompareResults((( SMSSiteComponents ) getOriginalObject()).getOslcChangeRegistrationTime(), (( SMSSiteComponents ) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
        }
      }
    }
    catch(Exception e)
    {
      logger.error( e.toString(), (Throwable)e);
    }
  }
  /**
   * Same flag rule as oslcChangeRegistrationTime; the two time attributes are checked and recorded
   * independently of each other.
   */
  void compareAttribute_oslcRegistrationTime(SMSSiteComponentsCompare obj, ObjectCompareResults results,
                  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    String attributeName = "oslcRegistrationTime";
    try {
      boolean left = (( SMSSiteComponents ) getOriginalObject()).hasOslcRegistrationTime();
      boolean right = (( SMSSiteComponents ) obj.getOriginalObject()).hasOslcRegistrationTime();

      if (left || right)
      {
        if (!left && right)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(null, (( SMSSiteComponents ) obj.getOriginalObject()).getOslcRegistrationTime()));
        else if (left && !right)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults((( SMSSiteComponents ) getOriginalObject()).getOslcRegistrationTime(), null));
        else if (((( SMSSiteComponents ) getOriginalObject()).getOslcRegistrationTime() !=  (( SMSSiteComponents ) obj.getOriginalObject()).getOslcRegistrationTime()))
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteComponentsCompare - Diff = "+attributeName);
          results.addNestedResults(attributeName,  new PrimitiveCompareResults((( SMSSiteComponents ) getOriginalObject()).getOslcRegistrationTime(), (( SMSSiteComponents ) obj.getOriginalObject()).getOslcRegistrationTime()));
        }
      }
    }
    catch(Exception e)
    {
      logger.error( e.toString(), (Throwable)e);
    }
  }
  /**
   * Matches the two serviceInstances arrays element by element and collects the outcome in one
   * ArrayCompareResults. Each element ends up in one of three groups: left-only, right-only, or a
   * matched pair whose differences were recorded. The outcome is nested under "serviceInstances"
   * only if one of these groups has content, and the elapsed time is logged at the end.
   */
  void compareAttribute_serviceInstances(SMSSiteComponentsCompare obj, ObjectCompareResults results,
                  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Start of the elapsed-time measurement that is logged after the comparison.
    long starttime = System.currentTimeMillis();
    String attributeName = "serviceInstances";
    Object[] leftArray = null;
    Object[] rightArray = null;
    // Collects left-only, right-only and matched-pair results for the whole array; it is added to
    // results only when not empty.
    ArrayCompareResults arrayCmp = new ArrayCompareResults();

    try {
      // Reading the arrays has its own try. If a read throws, that side stays null and is treated
      // as empty below, so the other side's elements are all reported one-sided.
      if ((( SMSSiteComponents ) getOriginalObject()).hasServiceInstances())
        leftArray = (( SMSSiteComponents ) getOriginalObject()).getServiceInstances();

      if ((( SMSSiteComponents ) obj.getOriginalObject()).hasServiceInstances())
        rightArray = (( SMSSiteComponents ) obj.getOriginalObject()).getServiceInstances();
    }
    catch(Exception e)
    {
      logger.error(e.toString(), (Throwable)e);
    }

    try {
      ICompare compareLeft=null;
      ICompare compareRight=null;
      // Both arrays null or empty: nothing to record. The semicolon is the whole branch, and the
      // comparison ends with arrayCmp still empty.
      if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) ;
      else
      {
        // Left null or empty: every right element is right-only. The right array cannot be null or
        // empty here, because the test above already took that case.
        if ((leftArray == null || leftArray.length == 0) && (rightArray != null || rightArray.length != 0))
        {
          for (int ri = 0; ri < rightArray.length; ri++)
          {
            // The ServiceInstanceCompare only carries the element back out through
            // getOriginalObject. The cast throws for an element that is not a ServiceInstance,
            // which ends the array comparison through the outer catch.
            compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
            logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteComponentsCompare - Diff = "+attributeName+", left missing");
            arrayCmp.addNestedResultsRight(  new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
        else if ((leftArray != null || leftArray.length != 0) && (rightArray == null || rightArray.length == 0))
        {
          // Right null or empty, with the left known to be non-empty after the branch above: every
          // left element is left-only.
          for (int li = 0; li < leftArray.length; li++)
          {
            compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
            logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteComponentsCompare - Diff = "+attributeName+", right missing");
            arrayCmp.addNestedResultsLeft(  new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        }
        else
        {
          // From here on both arrays hold at least one element.
          logger.debug(
              attributeName+
              "(com.seldelor.comparison.topology.app.sms.SMSSiteComponentsCompare)"+
              "leftArray lengh="+leftArray.length+
              "; rightArray length="+rightArray.length);
          // Lists are used so that matched elements can be removed; what is left in each list
          // after the loops is unmatched.
          List leftList = CompareUtil.array2List(leftArray);
          List rightList = CompareUtil.array2List(rightArray);

          // Each left element, last first, looks for a partner among the remaining right elements,
          // also last first. A partner is either the same object according to
          // CompareUtil.isSameObject, removed without a result, or a similar object according to
          // the comparer's key attributes, compared in full before removal. Example: left [A, B],
          // right [B2, C], with B2 the same as B. B pairs with B2 and nothing is recorded. A finds
          // C neither same nor similar and becomes left-only, and C then becomes right-only.
          for (int li = leftList.size() - 1; li >= 0; li--)
          {
            // Reset for every left element; it stays false unless some right element is taken as
            // its partner.
            boolean matchFound = false;
            Object left = leftList.get(li);
            // The left interface is looked up once per left element; the right interface is looked
            // up inside the inner loop because it changes with each candidate.
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

            for (int ri = rightList.size() - 1; ri >= 0; ri--)
            {
              Object right = rightList.get(ri);
              // Identity is tested before the more costly similarity check. A same pair is dropped
              // from both lists with no result, and the inner loop stops.
              if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
              {
                leftList.remove(left);
                rightList.remove(right);
                matchFound = true;
                break;
              }
              // Logged once for every candidate that is not the same object.
              logger.trace("("+attributeName+"same object NOT found.");

              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
              // The comparer class is chosen for each pair of interfaces, with the ServiceInstance
              // interface as the base type, so elements of different ServiceInstance subtypes get
              // a comparer that fits both.
              Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                  "com.seldelor.platform.model.topology.service.ServiceInstance");
              Set keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();
              // As in the single-valued attributes, only the first entry of the case map is read.
              Integer compareCase = (Integer) iter.next();
              String compareClassName = (String) compareClassInfo.get(compareCase);
              logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
              // New comparers are built for every candidate, replacing those from earlier
              // candidates.
              compareLeft =
                  (ICompare)Class.forName(compareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject) left);
              compareRight =
                  (ICompare)Class.forName(compareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject) right);
              logger.debug("("+attributeName+" leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

              // Similarity is decided by the chosen comparer's similarObject. Elements whose key
              // attributes differ are never compared in full: they stay unmatched and show up
              // one-sided instead of as a changed pair.
              if (compareLeft.similarObject(compareRight))
              {
                logger.debug("****** calling compareObject for attribute "+attributeName);
                // Differences of a similar pair go into the matched group of arrayCmp rather than
                // straight under the attribute name.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty())
                {
                  arrayCmp.addNestedResultsMatch(r);
                }
                else
                {
                  //now check of the types are in IS-A relns
                  //and check if any attribute in the subclass is not null
                  boolean diff = false;
                  String leftCompareClassName = null;
                  String rightCompareClassName = null;
                  // Same type relation handling as for SMSSite, except that a found type
                  // difference is added to the matched group of arrayCmp.
                  switch (compareCase) {
                    case 2:
                      logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                      compareRight =
                          (ICompare)Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject) right );
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff)
                      {
                        r.addNestedResults("Object Class Type",
                                           new PrimitiveCompareResults(leftActualClass.getName(),
                                               rightActualClass.getName()));
                        // The pair's result, now holding only the "Object Class Type" entry, joins
                        // the matched group.
                        arrayCmp.addNestedResultsMatch(r);
                      }
                      else
                      {
                        //need to check other super class type for the right, which may be in diff branch of the class Tree
                        Class sClass = rightActualClass;
                        logger.trace("sClass name: "+sClass.getName());
                        Class rootCls = Class.forName(leftActualClass.getName());
                        boolean ctd = true;  //ctd means continue to do
                        // The climb through the right element's parent interfaces works as in the
                        // single-valued attributes and ends on the left type's name, on a last
                        // unrelated parent, or on the first parent comparer that finds a set
                        // attribute.
                        while (ctd) {
                          Class[] supers = sClass.getInterfaces();
                          for (int i = 0; i < supers.length; i++) {
                            logger.trace("supers["+i+ "] name: "+supers[i].getName());
                            if (supers[i].getName().equals(rootCls.getName())) {
                                logger.warning(
                                         "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                         leftActualClass.getName() +
                                         "; right:" +
                                         rightActualClass.getName() +
                                         ")");
                                ctd = false;
                                break;
                            }
                            else {
                              sClass = supers[i];
                              if (!rootCls.isAssignableFrom(sClass)) {
                                if (i == supers.length-1) {
                                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                  ctd=false;
                                  break;
                                }
                              }
                              else {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                compareRight =
                                    (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right );
                                diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                              }
                              if (diff) {
                                r.addNestedResults("Object Class Type",
                                                   new PrimitiveCompareResults(leftActualClass.getName(),
                                                       rightActualClass.getName()));
                                arrayCmp.addNestedResultsMatch(r);
                                ctd=false;
                                break;
                              }
                            }
                          }
                        }
                      } //end of else check other super class type for the right classTree
                      break;

                    // Left element of the more specific type: its own comparer, and then the
                    // parents between it and the right type, look for a set attribute.
                    case 3:
                      logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                      compareLeft =
                          (ICompare)Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject) left );
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff)
                      {
                        r.addNestedResults("Object Class Type",
                                           new PrimitiveCompareResults(leftActualClass.getName(),
                                               rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                      }
                      else
                      {
                        //need to check other super class type for the left, which may be in diff branch of the class Tree
                        //for example, the object under compare are derived class, and different, having same super type.
                        Class sClass = leftActualClass;
                        logger.trace("sClass name: "+sClass.getName());
                        // The right element's interface is the stopping point of the climb from
                        // the left element's interface.
                        Class rootCls = Class.forName(rightActualClass.getName());
                        boolean ctd = true;  //ctd means continue to do
                        while (ctd) {
                          Class[] supers = sClass.getInterfaces();
                          for (int i = 0; i < supers.length; i++) {
                            logger.trace("supers["+i+ "] name: "+supers[i].getName());
                            if (supers[i].getName().equals(rootCls.getName())) {
                                logger.warning(
                                         "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                         leftActualClass.getName() +
                                         "; right:" +
                                         rightActualClass.getName() +
                                         ")");
                                ctd = false;
                                break;
                            }
                            else {
                              sClass = supers[i];
                              if (!rootCls.isAssignableFrom(sClass)) {
                                if (i == supers.length-1) {
                                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                  ctd=false;
                                  break;
                                }
                              }
                              else {
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                compareLeft =
                                    (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left );
                                diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                              }
                              if (diff) {
                                r.addNestedResults("Object Class Type",
                                                   new PrimitiveCompareResults(leftActualClass.getName(),
                                                       rightActualClass.getName()));
                                arrayCmp.addNestedResultsMatch(r);
                                ctd=false;
                                break;
                              }
                            }
                          }
                        }
                      } //end of else check other super class type for the left classTree
                      break;

                    // Sibling types: the left element is checked before the right; a hit on either
                    // side records the type difference once.
                    case 4:
                      logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                      //have to check each attr for each class
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                      compareLeft =
                          (ICompare)Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject) left );
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff)
                      {
                        r.addNestedResults("Object Class Type",
                                           new PrimitiveCompareResults(leftActualClass.getName(),
                                               rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                      }
                      else
                      {
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight =
                            (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right );
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        {
                          r.addNestedResults("Object Class Type",
                                             new PrimitiveCompareResults(leftActualClass.getName(),
                                                 rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                        }
                        else
                        {
                          // Neither element sets anything, so the pair is still taken as matched,
                          // but only a warning is logged.
                          logger.warning(
                              "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                              leftActualClass.getName() +
                              "; right:" +
                              rightActualClass.getName() +
                              ")");
                        }
                      }
                      break;

                   // Same type and no nested difference: the pair matches and is removed below
                   // without a result.
                   case 1:
                      logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                      break;

                   case 6:
                      logger.warning(
                          "UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                          leftActualClass.getName() +
                          "; right:" +
                          rightActualClass.getName() +
                          ")");
                      break;

                    case 5:
                      logger.warning(
                          "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
                          "need to check the null handling code.");
                      break;

                    default:
                      break;
                  }
                }

                // Once a similar candidate is found, the pair is removed and the inner loop ends
                // whether or not anything was recorded, so each left element takes at most one
                // partner. Both loops count down, so dropping the entry just visited leaves the
                // lower indices still to be visited in place.
                logger.debug("("+attributeName+"similar object found.  shrinking list.");
                logger.debug("removing left: " + left);
                leftList.remove(left);
                logger.debug("removing right: " + right);
                rightList.remove(right);
                matchFound = true;
                break;
              }
            }

            // A left element that found neither a same nor a similar partner among the remaining
            // right elements is recorded as left-only.
            if (!matchFound)
            {
              compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
              logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteComponentsCompare - Diff = "+attributeName+", right missing");
              arrayCmp.addNestedResultsLeft(  new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
          }

          // The remaining sizes show how many elements on each side went unmatched.
          logger.debug("("+attributeName+") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
          // Right elements still in the list were claimed by no left element and are recorded as
          // right-only.
          for (int ri = rightList.size() - 1; ri >= 0; ri--)
          {
            compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
            logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteComponentsCompare - Diff = "+attributeName+", left missing");
            arrayCmp.addNestedResultsRight(  new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
      }
    }
    catch(Exception e)
    {
      // An exception ends the matching early; the groups already filled in arrayCmp are kept.
      logger.error( e.toString(), (Throwable)e);
    }
    // Runs after the try, so results gathered before a failure are still nested under
    // "serviceInstances".
    if (!arrayCmp.isEmpty()) results.addNestedResults(attributeName, arrayCmp);
    long endtime = System.currentTimeMillis();
    // Elapsed time of the whole array comparison, including any nested comparisons of matched
    // pairs.
    logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstance"+
                                                      "Compare) exec time: " + (endtime-starttime));
  }
  /**
   * When both sides are set, the values are compared through their String.valueOf text rather than
   * equals or !=, so two values that print the same way count as equal. One side set gives a
   * one-sided pair as elsewhere.
   */
  void compareAttribute_XA(SMSSiteComponentsCompare obj, ObjectCompareResults results,
                  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    String attributeName = "XA";
    try {
      boolean left = (( SMSSiteComponents ) getOriginalObject()).hasXA();
      boolean right = (( SMSSiteComponents ) obj.getOriginalObject()).hasXA();

      if (left || right)
      {
        if (!left && right)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(null, (( SMSSiteComponents ) obj.getOriginalObject()).getXA()));
        else if (left && !right)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults((( SMSSiteComponents ) getOriginalObject()).getXA(), null));
        else if ((!String.valueOf((( SMSSiteComponents ) getOriginalObject()).getXA()).equals(String.valueOf((( SMSSiteComponents ) obj.getOriginalObject()).getXA()))))
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteComponentsCompare - Diff = "+attributeName);
          results.addNestedResults(attributeName,  new PrimitiveCompareResults((( SMSSiteComponents ) getOriginalObject()).getXA(), (( SMSSiteComponents ) obj.getOriginalObject()).getXA()));
        }
      }
    }
    catch(Exception e)
    {
      logger.error( e.toString(), (Throwable)e);
    }
  }
  /**
   * Uses the same String.valueOf text comparison as the XA method above, with presence taken from
   * the has-flags.
   */
  void compareAttribute_XD(SMSSiteComponentsCompare obj, ObjectCompareResults results,
                  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    String attributeName = "XD";
    try {
      boolean left = (( SMSSiteComponents ) getOriginalObject()).hasXD();
      boolean right = (( SMSSiteComponents ) obj.getOriginalObject()).hasXD();

      if (left || right)
      {
        if (!left && right)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(null, (( SMSSiteComponents ) obj.getOriginalObject()).getXD()));
        else if (left && !right)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults((( SMSSiteComponents ) getOriginalObject()).getXD(), null));
        else if ((!String.valueOf((( SMSSiteComponents ) getOriginalObject()).getXD()).equals(String.valueOf((( SMSSiteComponents ) obj.getOriginalObject()).getXD()))))
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteComponentsCompare - Diff = "+attributeName);
          results.addNestedResults(attributeName,  new PrimitiveCompareResults((( SMSSiteComponents ) getOriginalObject()).getXD(), (( SMSSiteComponents ) obj.getOriginalObject()).getXD()));
        }
      }
    }
    catch(Exception e)
    {
      logger.error( e.toString(), (Throwable)e);
    }
  }
  /**
   * Compared with equals after the has-flag checks; an unset scope counts as null, and two unset
   * scopes record nothing.
   */
  void compareAttribute_addressScope(SMSSiteComponentsCompare obj, ObjectCompareResults results,
                  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    String attributeName = "addressScope";
    try {
      Object left = null;
      Object right = null;
      if ((( SMSSiteComponents ) getOriginalObject()).hasAddressScope())
      {
        left = (( SMSSiteComponents ) getOriginalObject()).getAddressScope();
        logger.debug("left="+left);
      }

      if ((( SMSSiteComponents ) obj.getOriginalObject()).hasAddressScope())
      {
        right = (( SMSSiteComponents ) obj.getOriginalObject()).getAddressScope();
        logger.debug("right="+right);
      }

      if (left != null || right != null)
      {
        if (left == null)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(null, right));
        else if (right == null)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(left, null));
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteComponentsCompare - Diff = "+attributeName);
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e)
    {
      logger.error( e.toString(), (Throwable)e);
    }
  }
  /**
   * Flag-driven: presence from hasAdminState, difference by != when both are set.
   */
  void compareAttribute_adminState(SMSSiteComponentsCompare obj, ObjectCompareResults results,
                  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    String attributeName = "adminState";
    try {
      boolean left = (( SMSSiteComponents ) getOriginalObject()).hasAdminState();
      boolean right = (( SMSSiteComponents ) obj.getOriginalObject()).hasAdminState();

      if (left || right)
      {
        if (!left && right)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(null, (( SMSSiteComponents ) obj.getOriginalObject()).getAdminState()));
        else if (left && !right)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults((( SMSSiteComponents ) getOriginalObject()).getAdminState(), null));
        else if (((( SMSSiteComponents ) getOriginalObject()).getAdminState() !=  (( SMSSiteComponents ) obj.getOriginalObject()).getAdminState()))
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteComponentsCompare - Diff = "+attributeName);
          results.addNestedResults(attributeName,  new PrimitiveCompareResults((( SMSSiteComponents ) getOriginalObject()).getAdminState(), (( SMSSiteComponents ) obj.getOriginalObject()).getAdminState()));
        }
      }
    }
    catch(Exception e)
    {
      logger.error( e.toString(), (Throwable)e);
    }
  }
  /**
   * Same flag-driven rule as adminState: a flag set on one side only is reported with null for the
   * other side.
   */
  void compareAttribute_bidiFlag(SMSSiteComponentsCompare obj, ObjectCompareResults results,
                  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    String attributeName = "bidiFlag";
    try {
      boolean left = (( SMSSiteComponents ) getOriginalObject()).hasBidiFlag();
      boolean right = (( SMSSiteComponents ) obj.getOriginalObject()).hasBidiFlag();

      if (left || right)
      {
        if (!left && right)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(null, (( SMSSiteComponents ) obj.getOriginalObject()).getBidiFlag()));
        else if (left && !right)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults((( SMSSiteComponents ) getOriginalObject()).getBidiFlag(), null));
        else if (((( SMSSiteComponents ) getOriginalObject()).getBidiFlag() !=  (( SMSSiteComponents ) obj.getOriginalObject()).getBidiFlag()))
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteComponentsCompare - Diff = "+attributeName);
          results.addNestedResults(attributeName,  new PrimitiveCompareResults((( SMSSiteComponents ) getOriginalObject()).getBidiFlag(), (( SMSSiteComponents ) obj.getOriginalObject()).getBidiFlag()));
        }
      }
    }
    catch(Exception e)
    {
      logger.error( e.toString(), (Throwable)e);
    }
  }
  /**
   * Compared with equals, with an unset value counting as null on its side.
   */
  void compareAttribute_bidiFormat(SMSSiteComponentsCompare obj, ObjectCompareResults results,
                  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    String attributeName = "bidiFormat";
    try {
      Object left = null;
      Object right = null;
      if ((( SMSSiteComponents ) getOriginalObject()).hasBidiFormat())
      {
        left = (( SMSSiteComponents ) getOriginalObject()).getBidiFormat();
        logger.debug("left="+left);
      }

      if ((( SMSSiteComponents ) obj.getOriginalObject()).hasBidiFormat())
      {
        right = (( SMSSiteComponents ) obj.getOriginalObject()).getBidiFormat();
        logger.debug("right="+right);
      }

      if (left != null || right != null)
      {
        if (left == null)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(null, right));
        else if (right == null)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(left, null));
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteComponentsCompare - Diff = "+attributeName);
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e)
    {
      logger.error( e.toString(), (Throwable)e);
    }
  }
  /**
   * Compared with equals; when the has-flag is set but the getter returns null, that side also
   * counts as missing.
   */
  void compareAttribute_cmdbSource(SMSSiteComponentsCompare obj, ObjectCompareResults results,
                  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    String attributeName = "cmdbSource";
    try {
      Object left = null;
      Object right = null;
      if ((( SMSSiteComponents ) getOriginalObject()).hasCmdbSource())
      {
        left = (( SMSSiteComponents ) getOriginalObject()).getCmdbSource();
        logger.debug("left="+left);
      }

      if ((( SMSSiteComponents ) obj.getOriginalObject()).hasCmdbSource())
      {
        right = (( SMSSiteComponents ) obj.getOriginalObject()).getCmdbSource();
        logger.debug("right="+right);
      }

      if (left != null || right != null)
      {
        if (left == null)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(null, right));
        else if (right == null)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(left, null));
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteComponentsCompare - Diff = "+attributeName);
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e)
    {
      logger.error( e.toString(), (Throwable)e);
    }
  }
  /**
   * No has-flag is consulted for this attribute: the getter is read directly and null counts as
   * absent. A creator on one side only records a one-sided pair, and two nulls record nothing.
   */
  void compareAttribute_createdBy(SMSSiteComponentsCompare obj, ObjectCompareResults results,
                  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    String attributeName = "createdBy";
    try {
      Object left = null;
      Object right = null;
      left = (( SMSSiteComponents ) getOriginalObject()).getCreatedBy();
      logger.debug("left="+left);

      right = (( SMSSiteComponents ) obj.getOriginalObject()).getCreatedBy();
      logger.debug("right="+right);

      if (left != null || right != null)
      {
        if (left == null)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(null, right));
        else if (right == null)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(left, null));
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteComponentsCompare - Diff = "+attributeName);
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e)
    {
      logger.error( e.toString(), (Throwable)e);
    }
  }
  /**
   * equals comparison, with the has-flags deciding whether each side is read at all.
   */
  void compareAttribute_description(SMSSiteComponentsCompare obj, ObjectCompareResults results,
                  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    String attributeName = "description";
    try {
      Object left = null;
      Object right = null;
      if ((( SMSSiteComponents ) getOriginalObject()).hasDescription())
      {
        left = (( SMSSiteComponents ) getOriginalObject()).getDescription();
        logger.debug("left="+left);
      }

      if ((( SMSSiteComponents ) obj.getOriginalObject()).hasDescription())
      {
        right = (( SMSSiteComponents ) obj.getOriginalObject()).getDescription();
        logger.debug("right="+right);
      }

      if (left != null || right != null)
      {
        if (left == null)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(null, right));
        else if (right == null)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(left, null));
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteComponentsCompare - Diff = "+attributeName);
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e)
    {
      logger.error( e.toString(), (Throwable)e);
    }
  }
  /**
   * Same equals rule as description; a missing domain on one side records null for that side.
   */
  void compareAttribute_hierarchyDomain(SMSSiteComponentsCompare obj, ObjectCompareResults results,
                  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    String attributeName = "hierarchyDomain";
    try {
      Object left = null;
      Object right = null;
      if ((( SMSSiteComponents ) getOriginalObject()).hasHierarchyDomain())
      {
        left = (( SMSSiteComponents ) getOriginalObject()).getHierarchyDomain();
        logger.debug("left="+left);
      }

      if ((( SMSSiteComponents ) obj.getOriginalObject()).hasHierarchyDomain())
      {
        right = (( SMSSiteComponents ) obj.getOriginalObject()).getHierarchyDomain();
        logger.debug("right="+right);
      }

      if (left != null || right != null)
      {
        if (left == null)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(null, right));
        else if (right == null)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(left, null));
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteComponentsCompare - Diff = "+attributeName);
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e)
    {
      logger.error( e.toString(), (Throwable)e);
    }
  }
  /**
   * equals comparison guarded by the has-flags; two unset types record nothing.
   */
  void compareAttribute_hierarchyType(SMSSiteComponentsCompare obj, ObjectCompareResults results,
                  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    String attributeName = "hierarchyType";
    try {
      Object left = null;
      Object right = null;
      if ((( SMSSiteComponents ) getOriginalObject()).hasHierarchyType())
      {
        left = (( SMSSiteComponents ) getOriginalObject()).getHierarchyType();
        logger.debug("left="+left);
      }

      if ((( SMSSiteComponents ) obj.getOriginalObject()).hasHierarchyType())
      {
        right = (( SMSSiteComponents ) obj.getOriginalObject()).getHierarchyType();
        logger.debug("right="+right);
      }

      if (left != null || right != null)
      {
        if (left == null)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(null, right));
        else if (right == null)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(left, null));
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteComponentsCompare - Diff = "+attributeName);
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e)
    {
      logger.error( e.toString(), (Throwable)e);
    }
  }
  /**
   * Compared with equals; labels that differ in any way under equals are recorded as a pair.
   */
  void compareAttribute_label(SMSSiteComponentsCompare obj, ObjectCompareResults results,
                  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    String attributeName = "label";
    try {
      Object left = null;
      Object right = null;
      if ((( SMSSiteComponents ) getOriginalObject()).hasLabel())
      {
        left = (( SMSSiteComponents ) getOriginalObject()).getLabel();
        logger.debug("left="+left);
      }

      if ((( SMSSiteComponents ) obj.getOriginalObject()).hasLabel())
      {
        right = (( SMSSiteComponents ) obj.getOriginalObject()).getLabel();
        logger.debug("right="+right);
      }

      if (left != null || right != null)
      {
        if (left == null)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(null, right));
        else if (right == null)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(left, null));
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteComponentsCompare - Diff = "+attributeName);
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e)
    {
      logger.error( e.toString(), (Throwable)e);
    }
  }
  /**
   * Like createdBy, there is no has-flag check: the getter alone decides, with null meaning
   * absent.
   */
  void compareAttribute_lastModifiedBy(SMSSiteComponentsCompare obj, ObjectCompareResults results,
                  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    String attributeName = "lastModifiedBy";
    try {
      Object left = null;
      Object right = null;
      left = (( SMSSiteComponents ) getOriginalObject()).getLastModifiedBy();
      logger.debug("left="+left);

      right = (( SMSSiteComponents ) obj.getOriginalObject()).getLastModifiedBy();
      logger.debug("right="+right);

      if (left != null || right != null)
      {
        if (left == null)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(null, right));
        else if (right == null)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(left, null));
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteComponentsCompare - Diff = "+attributeName);
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e)
    {
      logger.error( e.toString(), (Throwable)e);
    }
  }
  /**
   * compareObject still calls this method, and hasNotNullAttr has no check for this attribute
   * either, so this attribute affects neither the recorded differences nor the set-attribute test.
   */
  void compareAttribute_lastModifiedTime(SMSSiteComponentsCompare obj, ObjectCompareResults results,
                  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // lastModifiedTime is not compared
  }
  /**
   * Flag-driven like the other time attributes: one side set gives a one-sided pair, both set and
   * different under != gives both values.
   */
  void compareAttribute_lastStoredTime(SMSSiteComponentsCompare obj, ObjectCompareResults results,
                  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    String attributeName = "lastStoredTime";
    try {
      boolean left = (( SMSSiteComponents ) getOriginalObject()).hasLastStoredTime();
      boolean right = (( SMSSiteComponents ) obj.getOriginalObject()).hasLastStoredTime();

      if (left || right)
      {
        if (!left && right)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(null, (( SMSSiteComponents ) obj.getOriginalObject()).getLastStoredTime()));
        else if (left && !right)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults((( SMSSiteComponents ) getOriginalObject()).getLastStoredTime(), null));
        else if (((( SMSSiteComponents ) getOriginalObject()).getLastStoredTime() !=  (( SMSSiteComponents ) obj.getOriginalObject()).getLastStoredTime()))
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteComponentsCompare - Diff = "+attributeName);
          results.addNestedResults(attributeName,  new PrimitiveCompareResults((( SMSSiteComponents ) getOriginalObject()).getLastStoredTime(), (( SMSSiteComponents ) obj.getOriginalObject()).getLastStoredTime()));
        }
      }
    }
    catch(Exception e)
    {
      logger.error( e.toString(), (Throwable)e);
    }
  }
  /**
   * equals comparison with has-flag guards; an unset tag counts as null.
   */
  void compareAttribute_locationTag(SMSSiteComponentsCompare obj, ObjectCompareResults results,
                  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    String attributeName = "locationTag";
    try {
      Object left = null;
      Object right = null;
      if ((( SMSSiteComponents ) getOriginalObject()).hasLocationTag())
      {
        left = (( SMSSiteComponents ) getOriginalObject()).getLocationTag();
        logger.debug("left="+left);
      }

      if ((( SMSSiteComponents ) obj.getOriginalObject()).hasLocationTag())
      {
        right = (( SMSSiteComponents ) obj.getOriginalObject()).getLocationTag();
        logger.debug("right="+right);
      }

      if (left != null || right != null)
      {
        if (left == null)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(null, right));
        else if (right == null)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(left, null));
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteComponentsCompare - Diff = "+attributeName);
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e)
    {
      logger.error( e.toString(), (Throwable)e);
    }
  }
  /**
   * Compared with equals after the has-flag checks; the last attribute in the sequence
   * compareObject runs.
   */
  void compareAttribute_sourceToken(SMSSiteComponentsCompare obj, ObjectCompareResults results,
                  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    String attributeName = "sourceToken";
    try {
      Object left = null;
      Object right = null;
      if ((( SMSSiteComponents ) getOriginalObject()).hasSourceToken())
      {
        left = (( SMSSiteComponents ) getOriginalObject()).getSourceToken();
        logger.debug("left="+left);
      }

      if ((( SMSSiteComponents ) obj.getOriginalObject()).hasSourceToken())
      {
        right = (( SMSSiteComponents ) obj.getOriginalObject()).getSourceToken();
        logger.debug("right="+right);
      }

      if (left != null || right != null)
      {
        if (left == null)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(null, right));
        else if (right == null)
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(left, null));
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteComponentsCompare - Diff = "+attributeName);
          results.addNestedResults(attributeName,  new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e)
    {
      logger.error( e.toString(), (Throwable)e);
    }
  }

  /**
   * Starts a fresh comparison with an empty refMap; every nested comparison started from here
   * shares that one map.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Compares every attribute of this comparer's object with that of o's object and returns one
   * result tree for the pair.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();

    // The interface names are used only in the debug line below.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try
    {
      logger.debug("****** compareObject called for this object "+leftActualClassName + 
                     " of guid "+ thisOriginalObject.getGuid()+ "  and that object " + 
                     rightActualClassName+" of guid "+thatOriginalObject.getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), (Throwable)e);
    }

    // A pair already in refMap, whether finished or still being compared further up the call
    // chain, is answered with a new result object built from the two objects, with no attribute
    // comparisons run. This is what stops cycles between objects that refer to each other.
    if (refMap.get(this, o) != null) {
      logger.debug("this "+this+" and o "+o+" have been compared already");
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    //force the GET & HAS - loading all
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    // The result is registered under this pair before any attribute is compared, so nested
    // comparisons that come back to the same pair stop at the check above.
    ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    refMap.put(this, o, results);
    SMSSiteComponentsCompare obj = null;

    try
    {
      // A right-hand comparer of another class ends the comparison here. The pair stays registered
      // in refMap, and the result has no attribute entries added.
      obj = ( SMSSiteComponentsCompare  )o;
    }
    catch (Exception ex)
    {
      return results;
    }

   // Attributes are compared in this fixed order, each method appending under its own name. The
   // SMSSite, orgEntity and serviceInstances methods can recurse into other comparers with the
   // same refMap, so their nested output appears in this order too.
   compareAttribute_SMSSite(obj, results, includeDynamic, includeDeep, refMap);
   compareAttribute_componentName(obj, results, includeDynamic, includeDeep, refMap);
   compareAttribute_lastContacted(obj, results, includeDynamic, includeDeep, refMap);
   compareAttribute_lastStarted(obj, results, includeDynamic, includeDeep, refMap);
   compareAttribute_nextScheduledTime(obj, results, includeDynamic, includeDeep, refMap);
   compareAttribute_numErrors(obj, results, includeDynamic, includeDeep, refMap);
   compareAttribute_numInfos(obj, results, includeDynamic, includeDeep, refMap);
   compareAttribute_numWarnings(obj, results, includeDynamic, includeDeep, refMap);
   compareAttribute_state(obj, results, includeDynamic, includeDeep, refMap);
   compareAttribute_status(obj, results, includeDynamic, includeDeep, refMap);
   compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);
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
   * Returns true as soon as any attribute of the wrapped object counts as set, checking in the
   * same order compareObject compares them. Object values need their has-flag and a non-null
   * value, and serviceInstances needs at least one element. createdBy and lastModifiedBy need only
   * a non-null getter, and the remaining attributes need only their has-flag. The type checks
   * above call this same method on other comparers; this version answers for SMSSiteComponents
   * objects.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean foundNotNullAttr = false;

    ModelObject thisOriginalObject = (  SMSSiteComponents ) getOriginalObject();

    logger.trace("hasNotNullAttr() - this original object: " + (( SMSSiteComponents ) getOriginalObject()) + 
                   "");
    
    try {
      // The site counts only when flagged and non-null; a flagged null site moves on to
      // componentName.
      if ((( SMSSiteComponents ) getOriginalObject()).hasSMSSite())
      {
         logger.trace("SMSSite=" + (( SMSSiteComponents ) getOriginalObject()).getSMSSite());
         if ((( SMSSiteComponents ) getOriginalObject()).getSMSSite() != null) {
             foundNotNullAttr = true;
             logger.trace("SMSSite is not null");
             return foundNotNullAttr;
         }
      }
      
      if ((( SMSSiteComponents ) getOriginalObject()).hasComponentName())
      {
         logger.trace("componentName=" + (( SMSSiteComponents ) getOriginalObject()).getComponentName());
         if ((( SMSSiteComponents ) getOriginalObject()).getComponentName() != null) {
             foundNotNullAttr = true;
             logger.trace("componentName is not null");
             return foundNotNullAttr;
         }
      }
      
      // From here the numeric and time attributes count on their has-flag alone, since their value
      // is not tested for null.
      if ((( SMSSiteComponents ) getOriginalObject()).hasLastContacted())
      {
         logger.trace("lastContacted=" + (( SMSSiteComponents ) getOriginalObject()).getLastContacted());
         foundNotNullAttr = true;
         logger.trace("lastContacted is not null");
         return foundNotNullAttr;
      }
      
      if ((( SMSSiteComponents ) getOriginalObject()).hasLastStarted())
      {
         logger.trace("lastStarted=" + (( SMSSiteComponents ) getOriginalObject()).getLastStarted());
         foundNotNullAttr = true;
         logger.trace("lastStarted is not null");
         return foundNotNullAttr;
      }
      
      if ((( SMSSiteComponents ) getOriginalObject()).hasNextScheduledTime())
      {
         logger.trace("nextScheduledTime=" + (( SMSSiteComponents ) getOriginalObject()).getNextScheduledTime());
         foundNotNullAttr = true;
         logger.trace("nextScheduledTime is not null");
         return foundNotNullAttr;
      }
      
      if ((( SMSSiteComponents ) getOriginalObject()).hasNumErrors())
      {
         logger.trace("numErrors=" + (( SMSSiteComponents ) getOriginalObject()).getNumErrors());
         foundNotNullAttr = true;
         logger.trace("numErrors is not null");
         return foundNotNullAttr;
      }
      
      if ((( SMSSiteComponents ) getOriginalObject()).hasNumInfos())
      {
         logger.trace("numInfos=" + (( SMSSiteComponents ) getOriginalObject()).getNumInfos());
         foundNotNullAttr = true;
         logger.trace("numInfos is not null");
         return foundNotNullAttr;
      }
      
      if ((( SMSSiteComponents ) getOriginalObject()).hasNumWarnings())
      {
         logger.trace("numWarnings=" + (( SMSSiteComponents ) getOriginalObject()).getNumWarnings());
         foundNotNullAttr = true;
         logger.trace("numWarnings is not null");
         return foundNotNullAttr;
      }
      
      if ((( SMSSiteComponents ) getOriginalObject()).hasState())
      {
         logger.trace("state=" + (( SMSSiteComponents ) getOriginalObject()).getState());
         foundNotNullAttr = true;
         logger.trace("state is not null");
         return foundNotNullAttr;
      }
      
      if ((( SMSSiteComponents ) getOriginalObject()).hasStatus())
      {
         logger.trace("status=" + (( SMSSiteComponents ) getOriginalObject()).getStatus());
         foundNotNullAttr = true;
         logger.trace("status is not null");
         return foundNotNullAttr;
      }
      
      if ((( SMSSiteComponents ) getOriginalObject()).hasType())
      {
         logger.trace("type=" + (( SMSSiteComponents ) getOriginalObject()).getType());
         foundNotNullAttr = true;
         logger.trace("type is not null");
         return foundNotNullAttr;
      }
      
      // Like the site, the entity reference must be flagged and non-null to count.
      if ((( SMSSiteComponents ) getOriginalObject()).hasOrgEntity())
      {
         logger.trace("orgEntity=" + (( SMSSiteComponents ) getOriginalObject()).getOrgEntity());
         if ((( SMSSiteComponents ) getOriginalObject()).getOrgEntity() != null) {
             foundNotNullAttr = true;
             logger.trace("orgEntity is not null");
             return foundNotNullAttr;
         }
      }
      
      if ((( SMSSiteComponents ) getOriginalObject()).hasOslcChangeRegistrationTime())
      {
         logger.trace("oslcChangeRegistrationTime=" + (( SMSSiteComponents ) getOriginalObject()).getOslcChangeRegistrationTime());
         foundNotNullAttr = true;
         logger.trace("oslcChangeRegistrationTime is not null");
         return foundNotNullAttr;
      }
      
      if ((( SMSSiteComponents ) getOriginalObject()).hasOslcRegistrationTime())
      {
         logger.trace("oslcRegistrationTime=" + (( SMSSiteComponents ) getOriginalObject()).getOslcRegistrationTime());
         foundNotNullAttr = true;
         logger.trace("oslcRegistrationTime is not null");
         return foundNotNullAttr;
      }
      
      if ((( SMSSiteComponents ) getOriginalObject()).hasServiceInstances())
      {
         logger.trace("serviceInstances=" + (( SMSSiteComponents ) getOriginalObject()).getServiceInstances());
         logger.trace("serviceInstances array length=" + ((( SMSSiteComponents ) getOriginalObject()).getServiceInstances() == null ? null : (( SMSSiteComponents ) getOriginalObject()).getServiceInstances().length));
         // An empty array does not count, which matches the array comparison treating empty like
         // missing.
         if ((( SMSSiteComponents ) getOriginalObject()).getServiceInstances() != null &&
             (( SMSSiteComponents ) getOriginalObject()).getServiceInstances().length != 0)
         {
           foundNotNullAttr = true;
           logger.trace("serviceInstances is not null");
           return foundNotNullAttr;
         }
      }
      
      // Flag plus a non-null value is required here, the same test used for the other
      // object-valued attributes.
      if ((( SMSSiteComponents ) getOriginalObject()).hasXA())
      {
         logger.trace("XA=" + (( SMSSiteComponents ) getOriginalObject()).getXA());
         if ((( SMSSiteComponents ) getOriginalObject()).getXA() != null) {
             foundNotNullAttr = true;
             logger.trace("XA is not null");
             return foundNotNullAttr;
         }
      }
      
      if ((( SMSSiteComponents ) getOriginalObject()).hasXD())
      {
         logger.trace("XD=" + (( SMSSiteComponents ) getOriginalObject()).getXD());
         if ((( SMSSiteComponents ) getOriginalObject()).getXD() != null) {
             foundNotNullAttr = true;
             logger.trace("XD is not null");
             return foundNotNullAttr;
         }
      }
      
      if ((( SMSSiteComponents ) getOriginalObject()).hasAddressScope())
      {
         logger.trace("addressScope=" + (( SMSSiteComponents ) getOriginalObject()).getAddressScope());
         if ((( SMSSiteComponents ) getOriginalObject()).getAddressScope() != null) {
             foundNotNullAttr = true;
             logger.trace("addressScope is not null");
             return foundNotNullAttr;
         }
      }
      
      if ((( SMSSiteComponents ) getOriginalObject()).hasAdminState())
      {
         logger.trace("adminState=" + (( SMSSiteComponents ) getOriginalObject()).getAdminState());
         foundNotNullAttr = true;
         logger.trace("adminState is not null");
         return foundNotNullAttr;
      }
      
      if ((( SMSSiteComponents ) getOriginalObject()).hasBidiFlag())
      {
         logger.trace("bidiFlag=" + (( SMSSiteComponents ) getOriginalObject()).getBidiFlag());
         foundNotNullAttr = true;
         logger.trace("bidiFlag is not null");
         return foundNotNullAttr;
      }
      
      if ((( SMSSiteComponents ) getOriginalObject()).hasBidiFormat())
      {
         logger.trace("bidiFormat=" + (( SMSSiteComponents ) getOriginalObject()).getBidiFormat());
         if ((( SMSSiteComponents ) getOriginalObject()).getBidiFormat() != null) {
             foundNotNullAttr = true;
             logger.trace("bidiFormat is not null");
             return foundNotNullAttr;
         }
      }
      
      if ((( SMSSiteComponents ) getOriginalObject()).hasCmdbSource())
      {
         logger.trace("cmdbSource=" + (( SMSSiteComponents ) getOriginalObject()).getCmdbSource());
         if ((( SMSSiteComponents ) getOriginalObject()).getCmdbSource() != null) {
             foundNotNullAttr = true;
             logger.trace("cmdbSource is not null");
             return foundNotNullAttr;
         }
      }
      
      // No has-flag exists for this check; a non-null creator counts by itself.
      logger.trace("createdBy=" + (( SMSSiteComponents ) getOriginalObject()).getCreatedBy());
      if ((( SMSSiteComponents ) getOriginalObject()).getCreatedBy() != null) {
          foundNotNullAttr = true;
          logger.trace("createdBy is not null");
          return foundNotNullAttr;
      }
      
      if ((( SMSSiteComponents ) getOriginalObject()).hasDescription())
      {
         logger.trace("description=" + (( SMSSiteComponents ) getOriginalObject()).getDescription());
         if ((( SMSSiteComponents ) getOriginalObject()).getDescription() != null) {
             foundNotNullAttr = true;
             logger.trace("description is not null");
             return foundNotNullAttr;
         }
      }
      
      if ((( SMSSiteComponents ) getOriginalObject()).hasHierarchyDomain())
      {
         logger.trace("hierarchyDomain=" + (( SMSSiteComponents ) getOriginalObject()).getHierarchyDomain());
         if ((( SMSSiteComponents ) getOriginalObject()).getHierarchyDomain() != null) {
             foundNotNullAttr = true;
             logger.trace("hierarchyDomain is not null");
             return foundNotNullAttr;
         }
      }
      
      if ((( SMSSiteComponents ) getOriginalObject()).hasHierarchyType())
      {
         logger.trace("hierarchyType=" + (( SMSSiteComponents ) getOriginalObject()).getHierarchyType());
         if ((( SMSSiteComponents ) getOriginalObject()).getHierarchyType() != null) {
             foundNotNullAttr = true;
             logger.trace("hierarchyType is not null");
             return foundNotNullAttr;
         }
      }
      
      if ((( SMSSiteComponents ) getOriginalObject()).hasLabel())
      {
         logger.trace("label=" + (( SMSSiteComponents ) getOriginalObject()).getLabel());
         if ((( SMSSiteComponents ) getOriginalObject()).getLabel() != null) {
             foundNotNullAttr = true;
             logger.trace("label is not null");
             return foundNotNullAttr;
         }
      }
      
      // Like createdBy, counted on a non-null getter alone.
      logger.trace("lastModifiedBy=" + (( SMSSiteComponents ) getOriginalObject()).getLastModifiedBy());
      if ((( SMSSiteComponents ) getOriginalObject()).getLastModifiedBy() != null) {
          foundNotNullAttr = true;
          logger.trace("lastModifiedBy is not null");
          return foundNotNullAttr;
      }
      
      // Counted on its has-flag; lastModifiedTime has no check at all.
      if ((( SMSSiteComponents ) getOriginalObject()).hasLastStoredTime())
      {
         logger.trace("lastStoredTime=" + (( SMSSiteComponents ) getOriginalObject()).getLastStoredTime());
         foundNotNullAttr = true;
         logger.trace("lastStoredTime is not null");
         return foundNotNullAttr;
      }
      
      if ((( SMSSiteComponents ) getOriginalObject()).hasLocationTag())
      {
         logger.trace("locationTag=" + (( SMSSiteComponents ) getOriginalObject()).getLocationTag());
         if ((( SMSSiteComponents ) getOriginalObject()).getLocationTag() != null) {
             foundNotNullAttr = true;
             logger.trace("locationTag is not null");
             return foundNotNullAttr;
         }
      }
      
      if ((( SMSSiteComponents ) getOriginalObject()).hasSourceToken())
      {
         logger.trace("sourceToken=" + (( SMSSiteComponents ) getOriginalObject()).getSourceToken());
         if ((( SMSSiteComponents ) getOriginalObject()).getSourceToken() != null) {
             foundNotNullAttr = true;
             logger.trace("sourceToken is not null");
             return foundNotNullAttr;
         }
      }
      
    } catch (Exception e) {
        // Any exception is logged and the method answers false, because the flag is only set right
        // before each return.
        logger.error(e.toString(), (Throwable)e);
    }

    // Reached with false when no attribute counts as set.
    return foundNotNullAttr;
  }
}
