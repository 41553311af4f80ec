/*
 * Compares two IIsParameter model objects attribute by attribute and gathers the differences into
 * a nested ObjectCompareResults tree. compareObject is the entry point. It registers the pair in a
 * shared TwoDimensionalMap so that repeated or cyclic visits stop early. It then calls one
 * compareAttribute_ method per attribute in a fixed order, and each adds an entry only when the
 * two sides differ. Plain attributes yield PrimitiveCompareResults, while the orgEntity reference
 * and the serviceInstances array are handed to comparer classes loaded by name through
 * CompareUtil, passing on the same map and flags. similarObject and hasNotNullAttr answer what
 * those nested comparisons ask of a comparer: whether two elements pair up, and whether an object
 * carries any set attribute.
 */
package com.seldelor.comparison.topology.app.web.iis;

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
import com.seldelor.platform.model.topology.app.web.iis.IIsParameter;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps the left-hand object of a comparison, and the right-hand side arrives as
 * another comparer whose object is read through getOriginalObject. Instances are built either
 * directly or by reflection followed by setOriginalObject, which is the same way this class builds
 * the comparers it uses for referenced objects.
 */
public class IIsParameterCompare extends ICompare
{
  /**
   * Shared by all instances. Almost every step logs at debug or trace level, and caught exceptions
   * are logged at error level instead of being rethrown.
   */
  private static Logger logger = LogFactory.getLogger(IIsParameterCompare.class);


  /**
   * The left-hand object. It stays null until set, and the compare and check methods cast it to
   * IIsParameter on each use, so a null here surfaces as an exception that their try blocks log.
   */
  private IIsParameter originalObject = null;

  /*
   * constructor
   */
  public IIsParameterCompare(IIsParameter originalObject)
  {
    this.originalObject = originalObject;
  }

  /**
   * Needed by Class.forName(...).newInstance(), which creates a comparer without an object.
   * setOriginalObject must be called before any comparison, or every attribute read fails.
   */
  public IIsParameterCompare()
  {
  }


  public void setOriginalObject(ModelObject mo)
  {
   // The cast throws ClassCastException for any model object that is not an IIsParameter. A null
   // passes through and leaves the comparer without an object.
   this.originalObject = (IIsParameter) mo;
  }

  public ModelObject getOriginalObject()
  {
    return this.originalObject;
  }

  //
  // override equals
  //
  public boolean equals(Object o)
  {
    try
    {
      // Equality depends only on the guids of the wrapped objects, not on the comparer class, so
      // comparers of different classes wrapping objects with the same guid are equal. A
      // non-ICompare argument, a null original object or a null guid raises an exception here, and
      // any exception makes the result false.
      ICompare thatObj = (ICompare) o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception e)
    {
      return false;
    }
  }

  //
  // override hashCode
  //
  public int hashCode()
  {
    try
    {
      ModelObject thisOrig = getOriginalObject();
      // Hashes the same guid that equals compares, which keeps the two consistent. Falls back to
      // the identity hash when the object or its guid cannot be read.
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e)
    {
      return super.hashCode();
    }
  }

  //
  // override toString
  //
  public String toString()
  {
    try
    {
      // Gives the comparer class and the guid, which the debug lines elsewhere print as leftGuid
      // and rightGuid. Falls back to the default form when the guid cannot be read.
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    }
    catch (Exception e)
    {
      return super.toString();
    }
  }

  /**
   * Two parameters are similar only when both have a name and the names are equal. A missing name
   * on either side makes them not similar. An exception while reading names is logged, notSimilar
   * is set, and the method then returns false.
   */
  public boolean similarObject(ICompare obj)
  {
    // A null comparer is rejected before anything is read from it.
    if (obj == null)
    {
      return false;
    }

    try
    {
      // Only for logging: a failure to read either guid is logged, and the check goes on.
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

    // Starts as similar. A failed condition below sets notSimilar, and nothing resets it
    // afterwards.
    boolean notSimilar = false;

//**** check similar attributes

    logger.debug("attribute name: " + "name");
    if (!notSimilar)
    {
      try
      {
        Object left = null;
        Object right = null;
        // A name counts only when hasName reports it, so a name that is flagged absent is treated
        // like a missing one even if the getter would return text.
        if (((IIsParameter) getOriginalObject()).hasName())
        {
          left = ((IIsParameter) getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
        // If the other comparer wraps something that is not an IIsParameter, this cast throws, and
        // the catch below marks the pair as not similar.
        if (((IIsParameter) obj.getOriginalObject()).hasName())
        {
          right = ((IIsParameter) obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }
        // Example: names "a" and "a" stay similar, while "a" and "b" are not. "a" against a
        // missing name also ends as not similar, and so do two missing names, because both names
        // must be present.
        if (left != null && right != null)
        {
          if (!left.equals(right))
          {
            notSimilar = true;
          }
        }
        else
        {
          notSimilar = true;
        }
      }
      catch (Exception e)
      {
        logger.error(e.toString(), e);
        notSimilar = true;
      }

      logger.debug("notSimilar=" + notSimilar);
    }

    if (!notSimilar)
    {
      return true;
    }
    else
    {
      return false;
    }

  }

  //
  //compare attribute name
  //
  void compareAttribute_name(IIsParameterCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Template for the nullable attributes of this class. A side is read only when its has-flag is
    // set and is otherwise null, so unset and null cannot be told apart. Any exception is logged
    // here and skips only this attribute, because compareObject goes on to the next one.
    try
    {
      Object left = null;
      Object right = null;
      if (((IIsParameter) getOriginalObject()).hasName())
      {
        left = ((IIsParameter) getOriginalObject()).getName();
        logger.debug("left=" + left);
      }
      if (((IIsParameter) obj.getOriginalObject()).hasName())
      {
        right = ((IIsParameter) obj.getOriginalObject()).getName();
        logger.debug("right=" + right);
      }

      // Both sides absent counts as equal and records nothing.
      if (left == null && right == null)
      {
        ;
      }
      else
      {
        // Exactly one side present: the value is recorded under the attribute name with null on
        // the missing side. For example, left absent and right "p1" gives (null, "p1").
        if (left == null)
        {
          results.addNestedResults("name", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("name", new PrimitiveCompareResults(left, null));
        }
        else
        {
          // Both present: the values are compared with equals, so "p1" and "P1" differ and are
          // recorded as (left, right). Equal values add nothing.
          if (!left.equals(right))
          {
            logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsParameterCompare - Diff = name");
            results.addNestedResults("name", new PrimitiveCompareResults(left, right));
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  //
  //compare attribute path
  //
  void compareAttribute_path(IIsParameterCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Same rule as compareAttribute_name, keyed "path": the read is gated by the has-flag, a
    // one-sided value is recorded against null, and differing values are recorded as a pair.
    try
    {
      Object left = null;
      Object right = null;
      if (((IIsParameter) getOriginalObject()).hasPath())
      {
        left = ((IIsParameter) getOriginalObject()).getPath();
        logger.debug("left=" + left);
      }
      if (((IIsParameter) obj.getOriginalObject()).hasPath())
      {
        right = ((IIsParameter) obj.getOriginalObject()).getPath();
        logger.debug("right=" + right);
      }

      if (left == null && right == null)
      {
        ;
      }
      else
      {
        if (left == null)
        {
          results.addNestedResults("path", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("path", new PrimitiveCompareResults(left, null));
        }
        else
        {
          if (!left.equals(right))
          {
            logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsParameterCompare - Diff = path");
            results.addNestedResults("path", new PrimitiveCompareResults(left, right));
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  //
  //compare attribute value
  //
  void compareAttribute_value(IIsParameterCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Same rule, keyed "value". The has-flag decides presence, so a value flagged absent is
    // treated as null whatever the getter holds.
    try
    {
      Object left = null;
      Object right = null;
      if (((IIsParameter) getOriginalObject()).hasValue())
      {
        left = ((IIsParameter) getOriginalObject()).getValue();
        logger.debug("left=" + left);
      }
      if (((IIsParameter) obj.getOriginalObject()).hasValue())
      {
        right = ((IIsParameter) obj.getOriginalObject()).getValue();
        logger.debug("right=" + right);
      }

      if (left == null && right == null)
      {
        ;
      }
      else
      {
        if (left == null)
        {
          results.addNestedResults("value", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("value", new PrimitiveCompareResults(left, null));
        }
        else
        {
          if (!left.equals(right))
          {
            logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsParameterCompare - Diff = value");
            results.addNestedResults("value", new PrimitiveCompareResults(left, right));
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  //
  //compare attribute orgEntity
  //
  void compareAttribute_orgEntity(IIsParameterCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Compares the referenced organizational entity as a whole object rather than as a primitive.
    // It recurses into another comparer and then, if no difference was found, checks whether a
    // class-type mismatch hides data that only the more specific type carries.
    try
    {
      Object left = null;
      Object right = null;
      if (((IIsParameter) getOriginalObject()).hasOrgEntity())
      {
        left = ((IIsParameter) getOriginalObject()).getOrgEntity();
        logger.debug("left=" + left);
      }
      if (((IIsParameter) obj.getOriginalObject()).hasOrgEntity())
      {
        right = ((IIsParameter) obj.getOriginalObject()).getOrgEntity();
        logger.debug("right=" + right);
      }

      // One-sided reference: recorded as an ObjectCompareResults that holds the whole object on
      // the present side, not a primitive pair.
      if (left == null && right != null)
      {
        logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsParameterCompare - Diff = orgEntity");
        results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
      }
      else if (left != null && right == null)
      {
        logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsParameterCompare - Diff = orgEntity");
        results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
      }
      else if (left != null || right != null)
      {
        // When CompareUtil judges the two references to be the same object, no further comparison
        // takes place.
        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
        {
          ;
        }
        else
        {
          // Resolves the model interfaces of both sides. getCompareClassInfo returns a map from a
          // case code to the name of the comparer class to use. The case codes match the labels
          // logged in the switch below: 1 same type, 2 left is the super type, 3 right is the
          // super type, 4 siblings, 5 null, 6 unsupported relation.
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface((Object) left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface((Object) right);
          Map <Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
          Set keys = compareClassInfo.keySet();
          Iterator iter = keys.iterator();
          // Only the first key the iterator yields is used. An empty map makes next() throw
          // NoSuchElementException, which the catch at the end logs.
          Integer compareCase = (Integer) iter.next();
          String compareClassName = compareClassInfo.get(compareCase);
          logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
          // Both sides are wrapped in the same comparer class, so compareObject works over one
          // shared attribute set even when the actual types differ.
          ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject) left);
          ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject) right);


          logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString() );

          logger.debug("****** calling compareObject for attribute " + "orgEntity");
          // Passing refMap on makes a pair that is already being compared higher up return early
          // instead of recursing without end.
          ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
          // Any attribute difference is nested under "orgEntity", and the class-type checks are
          // skipped.
          if (!r.isEmpty())
          {
            results.addNestedResults("orgEntity", r);
          }
          else
          {
            // The shared attributes match, so the pair is reported only if the more specific side
            // carries a set attribute under its own type's comparer. diff holds the answer of the
            // latest hasNotNullAttr call.
            boolean diff = false;
            String leftCompareClassName = null;
            String rightCompareClassName = null;
            switch(compareCase)
            {
              case 1:
              {
                // Same type: an empty result really means no difference.
                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                break;
              }

              case 2:
              {
                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                // Right is the more specific type, so a comparer for its own class asks whether
                // the right object has any set attribute. If it has, both class names are added to
                // r as "Object Class Type", and r is nested under "orgEntity"; the break leaves
                // the switch.
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("orgEntity", r);
                  break;
                }

                // Otherwise the code walks up the interfaces of the right type toward the left
                // type, trying a comparer at each intermediate interface that still extends the
                // left type. Example: right R extends M, M extends L, and left is L. The first
                // pass checks M; the next pass finds L among M's interfaces, logs the warning and
                // stops.
                Class sClass = rightActualClass;
                logger.trace("sClass name: " + sClass.getName());
                // Class.forName loads the left type by name again; it is the root that the walk
                // must reach.
                Class rootCls = Class.forName(leftActualClass.getName());

                boolean ctd = true;
                // sClass moves to each interface visited, so each pass of the while loop reads the
                // interfaces of the last interface the for loop reached.
                while (ctd)
                {
                  Class[] supers = sClass.getInterfaces();
                  for (int i=0; i<supers.length; i++)
                  {
                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                    // Reaching the left type itself means that no intermediate level reported a
                    // set attribute, which is logged as equal values with different types.
                    if (supers[i].getName().equals(rootCls.getName()))
                    {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      ctd = false;
                      // This break leaves only the for loop, and ctd set to false then ends the
                      // while loop.
                      break;
                    }

                    sClass = supers[i];
                    // An interface outside the left type's hierarchy is skipped. If it is the last
                    // one listed, the walk stops with a warning.
                    if (!rootCls.isAssignableFrom(sClass))
                    {
                      if (i == (supers.length-1))
                      {
                         logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                         ctd = false;
                      }
                    }
                    else
                    {
                      // Each intermediate interface that still extends the left type gets its own
                      // comparer, looked up by the interface name, and diff takes that comparer's
                      // answer.
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject) right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    }

                    // A set attribute at any level records the class-type difference once and
                    // stops the walk.
                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      results.addNestedResults("orgEntity", r);
                      ctd = false;
                      break;
                    }
                  }
                }

                break;
              }

              case 3:
              {
                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                // Mirror of case 2 with the sides swapped. The left object is the more specific
                // type, so its own comparer is checked first, and then each interface between its
                // type and the right type.
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("orgEntity", r);
                  break;
                }



                // Same interface walk as in case 2, starting from the left type and stopping at
                // the right type, with compareLeft rebuilt at each assignable level.
                Class sClass = leftActualClass;
                logger.trace("sClass name: " + sClass.getName());
                Class rootCls = Class.forName(rightActualClass.getName());

                boolean ctd = true;
                while (ctd)
                {
                  Class[] supers = sClass.getInterfaces();
                  for (int i=0; i<supers.length; i++)
                  {
                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                    if (supers[i].getName().equals(rootCls.getName()))
                    {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      ctd = false;
                      break;
                    }

                    sClass = supers[i];
                    if (!rootCls.isAssignableFrom(sClass))
                    {
                      if (i == (supers.length-1))
                      {
                         logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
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
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      results.addNestedResults("orgEntity", r);
                      ctd = false;
                      break;
                    }
                  }
                }

                break;
              }

              case 4:
              {
                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                // Sibling types share only a supertype, so each side is checked with its own
                // class's comparer, left first. The first side to report a set attribute records
                // the class-type difference.
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("orgEntity", r);
                  break;
                }

                // Runs only when the left side reported nothing.
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("orgEntity", r);
                  break;
                }
                else
                {
                  // Neither side reports a set attribute, so the values look equal despite the
                  // different types. Only a warning is logged, and nothing is recorded.
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                }
                break;
              }

              case 5:
              {
                // Only logged, because both sides are known to be non-null at this point.
                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                break;
              }

              case 6:
              {
                // An unsupported type relation is logged and adds nothing to the results.
                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                break;
              }
            } //end of switch
          } //end of else of r is not empty
        } // end of else of same object
      } //end of else non null but not same
    }
    catch (Exception e)
    {
      // Failures such as a comparer class that cannot be loaded or instantiated end up here.
      // Entries already added to results stay in place.
      logger.error(e.toString(), e);
    }
  }

  //
  //compare attribute oslcChangeRegistrationTime
  //
  void compareAttribute_oslcChangeRegistrationTime(IIsParameterCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      // Template for the time and flag attributes. Presence comes only from the has-flags, and the
      // getter is read again at each use instead of being null-checked. A one-sided value is
      // recorded against null, and when both sides are present a pair is recorded only when the
      // values differ under !=.
      boolean left = ((IIsParameter) getOriginalObject()).hasOslcChangeRegistrationTime();
      boolean right = ((IIsParameter) obj.getOriginalObject()).hasOslcChangeRegistrationTime();

      if (!left && !right)
      {
        ;
      }
      else
      {
        if (!left && right)
        {
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((IIsParameter) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
        }
        else if (left && !right)
        {
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((IIsParameter) getOriginalObject()).getOslcChangeRegistrationTime(), null));
        }
        else
        {
          if (((IIsParameter) getOriginalObject()).getOslcChangeRegistrationTime() != ((IIsParameter) obj.getOriginalObject()).getOslcChangeRegistrationTime())
          {
            logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsParameterCompare - Diff = oslcChangeRegistrationTime");
            results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((IIsParameter) getOriginalObject()).getOslcChangeRegistrationTime(), ((IIsParameter) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  //
  //compare attribute oslcRegistrationTime
  //
  void compareAttribute_oslcRegistrationTime(IIsParameterCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      // Same rule as oslcChangeRegistrationTime, keyed "oslcRegistrationTime".
      boolean left = ((IIsParameter) getOriginalObject()).hasOslcRegistrationTime();
      boolean right = ((IIsParameter) obj.getOriginalObject()).hasOslcRegistrationTime();

      if (!left && !right)
      {
        ;
      }
      else
      {
        if (!left && right)
        {
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((IIsParameter) obj.getOriginalObject()).getOslcRegistrationTime()));
        }
        else if (left && !right)
        {
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((IIsParameter) getOriginalObject()).getOslcRegistrationTime(), null));
        }
        else
        {
          if (((IIsParameter) getOriginalObject()).getOslcRegistrationTime() != ((IIsParameter) obj.getOriginalObject()).getOslcRegistrationTime())
          {
            logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsParameterCompare - Diff = oslcRegistrationTime");
            results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((IIsParameter) getOriginalObject()).getOslcRegistrationTime(), ((IIsParameter) obj.getOriginalObject()).getOslcRegistrationTime()));
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  //
  //compare attribute serviceInstances
  //
  void compareAttribute_serviceInstances(IIsParameterCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // The timing is used only by the debug line at the end.
    long starttime = System.currentTimeMillis();
    // Collects left-only, right-only and matched-pair results for the whole array. It is added to
    // results only if something landed in it.
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;

    try
    {
      // The arrays are read in a try block of their own. A failure leaves that side null, which
      // the matching below treats the same as an empty array.
      if (((IIsParameter) getOriginalObject()).hasServiceInstances())
      {
        leftArray = ((IIsParameter) getOriginalObject()).getServiceInstances();
      }
      if (((IIsParameter) obj.getOriginalObject()).hasServiceInstances())
      {
        rightArray = ((IIsParameter) obj.getOriginalObject()).getServiceInstances();
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

    try
    {
      ICompare compareLeft = null;
      ICompare compareRight = null;

      // Null and zero length are treated alike, and two empty sides record nothing.
      if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
      {
        ;
      }
      else
      {
        // Only the left side has elements, so each one is recorded as left-only: the wrapped
        // ServiceInstance against null.
        if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0))
        {
            for (int li=0; li<leftArray.length; li++)
            {
              compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
              logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsParameterCompare - Diff = serviceInstances, right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
        }
        else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))
        {
          // Only the right side has elements, so each one is recorded as right-only.
          for (int ri=0; ri < rightArray.length; ri++)
          {
            compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
            logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsParameterCompare - Diff = serviceInstances, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
        else
        {
          logger.debug("serviceInstances(com.seldelor.comparison.topology.app.web.iis.IIsParameterCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
          // Both sides have elements. They are copied into lists and matched pairwise, and each
          // matched pair is removed from both lists so it cannot be paired again.
          List leftList = CompareUtil.array2List(leftArray);
          List rightList = CompareUtil.array2List(rightArray);

          // Scans from the end. After a removal the inner scan breaks out and the outer scan moves
          // to lower indices, which a removal at the current position does not shift.
          for (int li= leftList.size()-1; li>=0; li--)
          {
            boolean matchFound = false;
            Object left = leftList.get(li);
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface((Object) left);

            for (int ri= rightList.size()-1; ri>=0; ri--)
            {
              Object right = rightList.get(ri);
              // An element that CompareUtil judges the same on both sides is removed without a
              // trace; it counts neither as a difference nor as a match result.
              if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
              {
                leftList.remove(left);
                rightList.remove(right);
                matchFound = true;
                break;
              }
              else
              {
                logger.trace("(serviceInstances" + "same object NOT found.");

                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface((Object) right);
                // The comparer class is chosen for each pair, as for orgEntity, with
                // ServiceInstance as the base type.
                Map <Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // As for orgEntity, only the first key is used, and an empty map throws into the
                // outer catch, which ends the matching.
                Integer compareCase =  (Integer) iter.next();
                String compareClassName = compareClassInfo.get(compareCase);

                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);

                logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString() );

                // A pair that the chosen comparer does not call similar is skipped, and the next
                // right element, at a lower index, is tried.
                if (!compareLeft.similarObject(compareRight))
                {
                  continue;
                }

                logger.debug("****** calling compareObject for attribute " + "serviceInstances");

                // A similar pair is compared in depth with the shared refMap. A non-empty result
                // is recorded as a match.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                if (!r.isEmpty())
                {
                  arrayCmp.addNestedResultsMatch(r);
                }
                else
                {
                  // An empty result goes through the same class-type checks as orgEntity. A hit
                  // there is recorded with addNestedResultsMatch instead of under an attribute
                  // name.
                  boolean diff = false;
                  String leftCompareClassName = null;
                  String rightCompareClassName = null;
                  switch(compareCase)
                  {
                    case 1:
                    {
                      logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                      break;
                    }

                    case 2:
                    {
                      logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject) right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff)
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                        break;
                      }

                      Class sClass = rightActualClass;
                      logger.trace("sClass name: " + sClass.getName());
                      Class rootCls = Class.forName(leftActualClass.getName());

                      boolean ctd = true;
                      while (ctd)
                      {
                        Class[] supers = sClass.getInterfaces();
                        for (int i=0; i<supers.length; i++)
                        {
                          logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          if (supers[i].getName().equals(rootCls.getName()))
                          {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            ctd = false;
                            break;
                          }

                          sClass = supers[i];
                          if (!rootCls.isAssignableFrom(sClass))
                          {
                            if (i == (supers.length-1))
                            {
                               logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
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

                          if (diff)
                          {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(r);
                            ctd = false;
                            break;
                          }
                        }
                      }

                      break;
                    }

                    case 3:
                    {
                      logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                      compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject) left);
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff)
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                        break;
                      }

                      Class sClass = leftActualClass;
                      logger.trace("sClass name: " + sClass.getName());
                      Class rootCls = Class.forName(rightActualClass.getName());

                      boolean ctd = true;
                      while (ctd)
                      {
                        Class[] supers = sClass.getInterfaces();
                        for (int i=0; i<supers.length; i++)
                        {
                          logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          if (supers[i].getName().equals(rootCls.getName()))
                          {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            ctd = false;
                            break;
                          }

                          sClass = supers[i];
                          if (!rootCls.isAssignableFrom(sClass))
                          {
                            if (i == (supers.length-1))
                            {
                               logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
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
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(r);
                            ctd = false;
                            break;
                          }
                        }
                      }

                      break;
                    }

                    case 4:
                    {
                      logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                      compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject) left);
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff)
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                        break;
                      }

                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject) right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff)
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                        break;
                      }
                      else
                      {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      }
                      break;
                    }

                    case 5:
                    {
                      // Cases 5 and 6 only log. The pair is still consumed below as a similar
                      // match.
                      logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                      break;
                    }

                    case 6:
                    {
                      logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      break;
                    }
                  } //end of switch

                } //end of else of r is not empty
                // A similar pair consumes both elements whether or not it differed. Because right
                // is scanned from the end, the last similar right element wins. For example, left
                // [A] against right [B, C], with A similar to both, pairs A with C and reports B
                // as right-only.
                logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                logger.debug("removing left: " + left) ;
                leftList.remove(left);
                logger.debug("removing right: " + right);
                rightList.remove(right);
                matchFound = true;
                break;
              } //end of same object else...
            } //end of ri loop

            // No partner that is the same or similar was found, so the left element is recorded as
            // left-only.
            if (!matchFound)
            {
              compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance) left);
              logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsParameterCompare - Diff = serviceInstances, right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
          } //end of li loop

          logger.debug("(serviceInstances) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
          // Whatever remains in rightList had no partner and is recorded as right-only.
          for (int ri=rightList.size()-1; ri>=0; ri--)
          {
            compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance) rightList.get(ri));
            logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsParameterCompare - Diff = serviceInstances, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
      }
    }
    catch (Exception e)
    {
      // An exception stops the matching. Results already gathered in arrayCmp are still added
      // below.
      logger.error(e.toString(), e);
    }

    // An empty arrayCmp means no element differed, so nothing is keyed under "serviceInstances".
    if (!arrayCmp.isEmpty())
    {
      results.addNestedResults("serviceInstances", arrayCmp);
    }

    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for " + "serviceInstances" + "(com.seldelor.comparison.topology.service.ServiceInstanceCompare)" + " exec time: " + (endtime-starttime));
  }

  //
  //compare attribute XA
  //
  void compareAttribute_XA(IIsParameterCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      // Presence comes from the has-flags, as in oslcChangeRegistrationTime, and a one-sided value
      // is recorded against null.
      boolean left = ((IIsParameter) getOriginalObject()).hasXA();
      boolean right = ((IIsParameter) obj.getOriginalObject()).hasXA();

      if (!left && !right)
      {
        ;
      }
      else
      {
        if (!left && right)
        {
          results.addNestedResults("XA", new PrimitiveCompareResults(null, ((IIsParameter) obj.getOriginalObject()).getXA()));
        }
        else if (left && !right)
        {
          results.addNestedResults("XA", new PrimitiveCompareResults(((IIsParameter) getOriginalObject()).getXA(), null));
        }
        else
        {
          // When both sides are present, the values are compared by their String.valueOf forms.
          // Two values with the same text therefore count as equal, and two null values also
          // match, since both print the same.
          if (!String.valueOf(((IIsParameter) getOriginalObject()).getXA()).equals(String.valueOf(((IIsParameter) obj.getOriginalObject()).getXA())))
          {
            logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsParameterCompare - Diff = XA");
            results.addNestedResults("XA", new PrimitiveCompareResults(((IIsParameter) getOriginalObject()).getXA(), ((IIsParameter) obj.getOriginalObject()).getXA()));
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  //
  //compare attribute XD
  //
  void compareAttribute_XD(IIsParameterCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      // Same flag-based presence as XA, and the same textual comparison, keyed "XD".
      boolean left = ((IIsParameter) getOriginalObject()).hasXD();
      boolean right = ((IIsParameter) obj.getOriginalObject()).hasXD();

      if (!left && !right)
      {
        ;
      }
      else
      {
        if (!left && right)
        {
          results.addNestedResults("XD", new PrimitiveCompareResults(null, ((IIsParameter) obj.getOriginalObject()).getXD()));
        }
        else if (left && !right)
        {
          results.addNestedResults("XD", new PrimitiveCompareResults(((IIsParameter) getOriginalObject()).getXD(), null));
        }
        else
        {
          if (!String.valueOf(((IIsParameter) getOriginalObject()).getXD()).equals(String.valueOf(((IIsParameter) obj.getOriginalObject()).getXD())))
          {
            logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsParameterCompare - Diff = XD");
            results.addNestedResults("XD", new PrimitiveCompareResults(((IIsParameter) getOriginalObject()).getXD(), ((IIsParameter) obj.getOriginalObject()).getXD()));
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  //
  //compare attribute addressScope
  //
  void compareAttribute_addressScope(IIsParameterCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      // Same has-flag gated, equals-based rule as compareAttribute_name, keyed "addressScope".
      Object left = null;
      Object right = null;
      if (((IIsParameter) getOriginalObject()).hasAddressScope())
      {
        left = ((IIsParameter) getOriginalObject()).getAddressScope();
        logger.debug("left=" + left);
      }
      if (((IIsParameter) obj.getOriginalObject()).hasAddressScope())
      {
        right = ((IIsParameter) obj.getOriginalObject()).getAddressScope();
        logger.debug("right=" + right);
      }

      if (left == null && right == null)
      {
        ;
      }
      else
      {
        if (left == null)
        {
          results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
        }
        else
        {
          if (!left.equals(right))
          {
            logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsParameterCompare - Diff = addressScope");
            results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  //
  //compare attribute adminState
  //
  void compareAttribute_adminState(IIsParameterCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      // Flag-based presence and != comparison, as in oslcChangeRegistrationTime, keyed
      // "adminState".
      boolean left = ((IIsParameter) getOriginalObject()).hasAdminState();
      boolean right = ((IIsParameter) obj.getOriginalObject()).hasAdminState();

      if (!left && !right)
      {
        ;
      }
      else
      {
        if (!left && right)
        {
          results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((IIsParameter) obj.getOriginalObject()).getAdminState()));
        }
        else if (left && !right)
        {
          results.addNestedResults("adminState", new PrimitiveCompareResults(((IIsParameter) getOriginalObject()).getAdminState(), null));
        }
        else
        {
          if (((IIsParameter) getOriginalObject()).getAdminState() != ((IIsParameter) obj.getOriginalObject()).getAdminState())
          {
            logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsParameterCompare - Diff = adminState");
            results.addNestedResults("adminState", new PrimitiveCompareResults(((IIsParameter) getOriginalObject()).getAdminState(), ((IIsParameter) obj.getOriginalObject()).getAdminState()));
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  //
  //compare attribute bidiFlag
  //
  void compareAttribute_bidiFlag(IIsParameterCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      // Flag-based presence and != comparison, as in oslcChangeRegistrationTime, keyed "bidiFlag".
      boolean left = ((IIsParameter) getOriginalObject()).hasBidiFlag();
      boolean right = ((IIsParameter) obj.getOriginalObject()).hasBidiFlag();

      if (!left && !right)
      {
        ;
      }
      else
      {
        if (!left && right)
        {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((IIsParameter) obj.getOriginalObject()).getBidiFlag()));
        }
        else if (left && !right)
        {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((IIsParameter) getOriginalObject()).getBidiFlag(), null));
        }
        else
        {
          if (((IIsParameter) getOriginalObject()).getBidiFlag() != ((IIsParameter) obj.getOriginalObject()).getBidiFlag())
          {
            logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsParameterCompare - Diff = bidiFlag");
            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((IIsParameter) getOriginalObject()).getBidiFlag(), ((IIsParameter) obj.getOriginalObject()).getBidiFlag()));
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  //
  //compare attribute bidiFormat
  //
  void compareAttribute_bidiFormat(IIsParameterCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      // Same rule as compareAttribute_name, keyed "bidiFormat".
      Object left = null;
      Object right = null;
      if (((IIsParameter) getOriginalObject()).hasBidiFormat())
      {
        left = ((IIsParameter) getOriginalObject()).getBidiFormat();
        logger.debug("left=" + left);
      }
      if (((IIsParameter) obj.getOriginalObject()).hasBidiFormat())
      {
        right = ((IIsParameter) obj.getOriginalObject()).getBidiFormat();
        logger.debug("right=" + right);
      }

      if (left == null && right == null)
      {
        ;
      }
      else
      {
        if (left == null)
        {
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
        }
        else
        {
          if (!left.equals(right))
          {
            logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsParameterCompare - Diff = bidiFormat");
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  //
  //compare attribute cmdbSource
  //
  void compareAttribute_cmdbSource(IIsParameterCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      // Same rule as compareAttribute_name, keyed "cmdbSource".
      Object left = null;
      Object right = null;
      if (((IIsParameter) getOriginalObject()).hasCmdbSource())
      {
        left = ((IIsParameter) getOriginalObject()).getCmdbSource();
        logger.debug("left=" + left);
      }
      if (((IIsParameter) obj.getOriginalObject()).hasCmdbSource())
      {
        right = ((IIsParameter) obj.getOriginalObject()).getCmdbSource();
        logger.debug("right=" + right);
      }

      if (left == null && right == null)
      {
        ;
      }
      else
      {
        if (left == null)
        {
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
        }
        else
        {
          if (!left.equals(right))
          {
            logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsParameterCompare - Diff = cmdbSource");
            results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  //
  //compare attribute createdBy
  //
  void compareAttribute_createdBy(IIsParameterCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      // No has-flag is consulted for this attribute: the getter is read directly, so a null return
      // is the only sign of absence. The rest follows compareAttribute_name.
      left = ((IIsParameter) getOriginalObject()).getCreatedBy();
      logger.debug("left=" + left);
      right = ((IIsParameter) obj.getOriginalObject()).getCreatedBy();
      logger.debug("right=" + right);

      if (left == null && right == null)
      {
        ;
      }
      else
      {
        if (left == null)
        {
          results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
        }
        else
        {
          if (!left.equals(right))
          {
            logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsParameterCompare - Diff = createdBy");
            results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  //
  //compare attribute description
  //
  void compareAttribute_description(IIsParameterCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      // Same rule as compareAttribute_name, keyed "description".
      Object left = null;
      Object right = null;
      if (((IIsParameter) getOriginalObject()).hasDescription())
      {
        left = ((IIsParameter) getOriginalObject()).getDescription();
        logger.debug("left=" + left);
      }
      if (((IIsParameter) obj.getOriginalObject()).hasDescription())
      {
        right = ((IIsParameter) obj.getOriginalObject()).getDescription();
        logger.debug("right=" + right);
      }

      if (left == null && right == null)
      {
        ;
      }
      else
      {
        if (left == null)
        {
          results.addNestedResults("description", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("description", new PrimitiveCompareResults(left, null));
        }
        else
        {
          if (!left.equals(right))
          {
            logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsParameterCompare - Diff = description");
            results.addNestedResults("description", new PrimitiveCompareResults(left, right));
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  //
  //compare attribute hierarchyDomain
  //
  void compareAttribute_hierarchyDomain(IIsParameterCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      // Same rule as compareAttribute_name, keyed "hierarchyDomain".
      Object left = null;
      Object right = null;
      if (((IIsParameter) getOriginalObject()).hasHierarchyDomain())
      {
        left = ((IIsParameter) getOriginalObject()).getHierarchyDomain();
        logger.debug("left=" + left);
      }
      if (((IIsParameter) obj.getOriginalObject()).hasHierarchyDomain())
      {
        right = ((IIsParameter) obj.getOriginalObject()).getHierarchyDomain();
        logger.debug("right=" + right);
      }

      if (left == null && right == null)
      {
        ;
      }
      else
      {
        if (left == null)
        {
          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
        }
        else
        {
          if (!left.equals(right))
          {
            logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsParameterCompare - Diff = hierarchyDomain");
            results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  //
  //compare attribute hierarchyType
  //
  void compareAttribute_hierarchyType(IIsParameterCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      // Same rule as compareAttribute_name, keyed "hierarchyType".
      Object left = null;
      Object right = null;
      if (((IIsParameter) getOriginalObject()).hasHierarchyType())
      {
        left = ((IIsParameter) getOriginalObject()).getHierarchyType();
        logger.debug("left=" + left);
      }
      if (((IIsParameter) obj.getOriginalObject()).hasHierarchyType())
      {
        right = ((IIsParameter) obj.getOriginalObject()).getHierarchyType();
        logger.debug("right=" + right);
      }

      if (left == null && right == null)
      {
        ;
      }
      else
      {
        if (left == null)
        {
          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
        }
        else
        {
          if (!left.equals(right))
          {
            logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsParameterCompare - Diff = hierarchyType");
            results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  //
  //compare attribute label
  //
  void compareAttribute_label(IIsParameterCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      // Same rule as compareAttribute_name, keyed "label".
      Object left = null;
      Object right = null;
      if (((IIsParameter) getOriginalObject()).hasLabel())
      {
        left = ((IIsParameter) getOriginalObject()).getLabel();
        logger.debug("left=" + left);
      }
      if (((IIsParameter) obj.getOriginalObject()).hasLabel())
      {
        right = ((IIsParameter) obj.getOriginalObject()).getLabel();
        logger.debug("right=" + right);
      }

      if (left == null && right == null)
      {
        ;
      }
      else
      {
        if (left == null)
        {
          results.addNestedResults("label", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("label", new PrimitiveCompareResults(left, null));
        }
        else
        {
          if (!left.equals(right))
          {
            logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsParameterCompare - Diff = label");
            results.addNestedResults("label", new PrimitiveCompareResults(left, right));
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  //
  //compare attribute lastModifiedBy
  //
  void compareAttribute_lastModifiedBy(IIsParameterCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      // As with createdBy, the getter is read without a has-flag, so only a null return marks
      // absence.
      left = ((IIsParameter) getOriginalObject()).getLastModifiedBy();
      logger.debug("left=" + left);
      right = ((IIsParameter) obj.getOriginalObject()).getLastModifiedBy();
      logger.debug("right=" + right);

      if (left == null && right == null)
      {
        ;
      }
      else
      {
        if (left == null)
        {
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
        }
        else
        {
          if (!left.equals(right))
          {
            logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsParameterCompare - Diff = lastModifiedBy");
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  //
  //compare attribute lastModifiedTime
  //
  void compareAttribute_lastModifiedTime(IIsParameterCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {

  }

  //
  //compare attribute lastStoredTime
  //
  void compareAttribute_lastStoredTime(IIsParameterCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      // Flag-based presence and != comparison, as in oslcChangeRegistrationTime, keyed
      // "lastStoredTime".
      boolean left = ((IIsParameter) getOriginalObject()).hasLastStoredTime();
      boolean right = ((IIsParameter) obj.getOriginalObject()).hasLastStoredTime();

      if (!left && !right)
      {
        ;
      }
      else
      {
        if (!left && right)
        {
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((IIsParameter) obj.getOriginalObject()).getLastStoredTime()));
        }
        else if (left && !right)
        {
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((IIsParameter) getOriginalObject()).getLastStoredTime(), null));
        }
        else
        {
          if (((IIsParameter) getOriginalObject()).getLastStoredTime() != ((IIsParameter) obj.getOriginalObject()).getLastStoredTime())
          {
            logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsParameterCompare - Diff = lastStoredTime");
            results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((IIsParameter) getOriginalObject()).getLastStoredTime(), ((IIsParameter) obj.getOriginalObject()).getLastStoredTime()));
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  //
  //compare attribute locationTag
  //
  void compareAttribute_locationTag(IIsParameterCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      // Same rule as compareAttribute_name, keyed "locationTag".
      Object left = null;
      Object right = null;
      if (((IIsParameter) getOriginalObject()).hasLocationTag())
      {
        left = ((IIsParameter) getOriginalObject()).getLocationTag();
        logger.debug("left=" + left);
      }
      if (((IIsParameter) obj.getOriginalObject()).hasLocationTag())
      {
        right = ((IIsParameter) obj.getOriginalObject()).getLocationTag();
        logger.debug("right=" + right);
      }

      if (left == null && right == null)
      {
        ;
      }
      else
      {
        if (left == null)
        {
          results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
        }
        else
        {
          if (!left.equals(right))
          {
            logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsParameterCompare - Diff = locationTag");
            results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  //
  //compare attribute sourceToken
  //
  void compareAttribute_sourceToken(IIsParameterCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      // Same rule as compareAttribute_name, keyed "sourceToken".
      Object left = null;
      Object right = null;
      if (((IIsParameter) getOriginalObject()).hasSourceToken())
      {
        left = ((IIsParameter) getOriginalObject()).getSourceToken();
        logger.debug("left=" + left);
      }
      if (((IIsParameter) obj.getOriginalObject()).hasSourceToken())
      {
        right = ((IIsParameter) obj.getOriginalObject()).getSourceToken();
        logger.debug("right=" + right);
      }

      if (left == null && right == null)
      {
        ;
      }
      else
      {
        if (left == null)
        {
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
        }
        else
        {
          if (!left.equals(right))
          {
            logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsParameterCompare - Diff = sourceToken");
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  //
  // compare objects using ObjectCompareResult
  //
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    // Uses a fresh map for each top-level call, so pairs seen in an earlier comparison do not cut
    // this one short.
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  //
  // compare objects using ObjectCompareResult
  //
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();

    // The class names are resolved before the try block and are used only in the log line below.
    String leftActualClassName  = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName  = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    try
    {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " +thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

    // A pair already in refMap is being compared, or was compared, higher up the recursion. A new
    // result object for the pair is returned instead of comparing again, which ends cycles that
    // run through orgEntity or serviceInstances.
    if (refMap.get(this, o) != null)
    {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }

    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();


    ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    // The pair is registered before any attribute is compared, so that a nested comparison that
    // reaches this same pair hits the check above.
    refMap.put(this, o, results);

    IIsParameterCompare obj;

    try
    {
      // If o is a different comparer class, the cast fails, and results comes back without
      // attribute entries while remaining registered in refMap.
      obj = (IIsParameterCompare) o;
    }
    catch (Exception ex)
    {
      return results;
    }

    // Attributes are compared in this fixed order, which is also the order in which entries are
    // added to results. Each call catches its own exceptions, so one failing attribute does not
    // stop the rest.
    compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_path(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_value(obj, results, includeDynamic, includeDeep, refMap);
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
    // The body of this method is empty, so lastModifiedTime differences do not appear in the
    // results.
    compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

    // Returned even when no entry was added; the callers check isEmpty to decide whether a
    // difference exists.
    return results;
  }

  //
  //has not null attribute based on
  // includeDynamic and includeDeep option
  //
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
   // Returns true at the first attribute found set, checking in roughly the order compareObject
   // uses. It returns false when none is set or when an exception is thrown first. The class-type
   // checks in the orgEntity and serviceInstances comparisons call this method on comparers of
   // specific types to decide whether an object carries any data.
   boolean foundNotNullAttr = false;

   getOriginalObject();
   logger.trace("hasNotNullAttr() - this original object: " + (IIsParameter) getOriginalObject());

   try
   {
     // A nullable attribute needs both its has-flag and a non-null value. Example: a parameter
     // with only label set fails every earlier check and returns true at label.
     if (((IIsParameter) getOriginalObject()).hasName())
     {
       logger.trace("name=" + ((IIsParameter) getOriginalObject()).getName());
       if (((IIsParameter) getOriginalObject()).getName() != null)
       {
         foundNotNullAttr = true;
         logger.trace("name is not null");
         return foundNotNullAttr;
       }
     }


     if (((IIsParameter) getOriginalObject()).hasPath())
     {
       logger.trace("path=" + ((IIsParameter) getOriginalObject()).getPath());
       if (((IIsParameter) getOriginalObject()).getPath() != null)
       {
         foundNotNullAttr = true;
         logger.trace("path is not null");
         return foundNotNullAttr;
       }
     }


     if (((IIsParameter) getOriginalObject()).hasValue())
     {
       logger.trace("value=" + ((IIsParameter) getOriginalObject()).getValue());
       if (((IIsParameter) getOriginalObject()).getValue() != null)
       {
         foundNotNullAttr = true;
         logger.trace("value is not null");
         return foundNotNullAttr;
       }
     }


     // The orgEntity reference counts as set only when it is flagged present and non-null; its own
     // attributes are not inspected.
     if (((IIsParameter) getOriginalObject()).hasOrgEntity())
     {
       logger.trace("orgEntity=" + ((IIsParameter) getOriginalObject()).getOrgEntity());
       {
         if (((IIsParameter) getOriginalObject()).getOrgEntity() != null)
         {
           foundNotNullAttr = true;
           logger.trace("orgEntity is not null");
           return foundNotNullAttr;
         }
       }
     }


     // Time and flag attributes count as set from the has-flag alone; the value is logged but not
     // examined.
     if (((IIsParameter) getOriginalObject()).hasOslcChangeRegistrationTime())
     {
       logger.trace("oslcChangeRegistrationTime=" + ((IIsParameter) getOriginalObject()).getOslcChangeRegistrationTime());
       foundNotNullAttr = true;
       logger.trace("oslcChangeRegistrationTime is not null");
       return foundNotNullAttr;
     }


     if (((IIsParameter) getOriginalObject()).hasOslcRegistrationTime())
     {
       logger.trace("oslcRegistrationTime=" + ((IIsParameter) getOriginalObject()).getOslcRegistrationTime());
       foundNotNullAttr = true;
       logger.trace("oslcRegistrationTime is not null");
       return foundNotNullAttr;
     }


     // serviceInstances counts only when the array is non-null and has at least one element,
     // matching how compareAttribute_serviceInstances treats empty arrays.
     if (((IIsParameter) getOriginalObject()).hasServiceInstances())
     {
       logger.trace("serviceInstances=" + ((IIsParameter) getOriginalObject()).getServiceInstances());

       logger.trace("serviceInstances array length=" + (((IIsParameter) getOriginalObject()).getServiceInstances() == null ? null : ((IIsParameter) getOriginalObject()).getServiceInstances().length));
       if (((IIsParameter) getOriginalObject()).getServiceInstances() != null &&
           ((IIsParameter) getOriginalObject()).getServiceInstances().length != 0)
       {
         foundNotNullAttr = true;
         logger.trace("serviceInstances is not null");
         return foundNotNullAttr;
       }
     }


     // XA and XD follow the nullable rule: the has-flag plus a non-null value.
     if (((IIsParameter) getOriginalObject()).hasXA())
     {
       logger.trace("XA=" + ((IIsParameter) getOriginalObject()).getXA());
       if (((IIsParameter) getOriginalObject()).getXA() != null)
       {
         foundNotNullAttr = true;
         logger.trace("XA is not null");
         return foundNotNullAttr;
       }
     }


     if (((IIsParameter) getOriginalObject()).hasXD())
     {
       logger.trace("XD=" + ((IIsParameter) getOriginalObject()).getXD());
       if (((IIsParameter) getOriginalObject()).getXD() != null)
       {
         foundNotNullAttr = true;
         logger.trace("XD is not null");
         return foundNotNullAttr;
       }
     }


     if (((IIsParameter) getOriginalObject()).hasAddressScope())
     {
       logger.trace("addressScope=" + ((IIsParameter) getOriginalObject()).getAddressScope());
       if (((IIsParameter) getOriginalObject()).getAddressScope() != null)
       {
         foundNotNullAttr = true;
         logger.trace("addressScope is not null");
         return foundNotNullAttr;
       }
     }


     if (((IIsParameter) getOriginalObject()).hasAdminState())
     {
       logger.trace("adminState=" + ((IIsParameter) getOriginalObject()).getAdminState());
       foundNotNullAttr = true;
       logger.trace("adminState is not null");
       return foundNotNullAttr;
     }


     if (((IIsParameter) getOriginalObject()).hasBidiFlag())
     {
       logger.trace("bidiFlag=" + ((IIsParameter) getOriginalObject()).getBidiFlag());
       foundNotNullAttr = true;
       logger.trace("bidiFlag is not null");
       return foundNotNullAttr;
     }


     if (((IIsParameter) getOriginalObject()).hasBidiFormat())
     {
       logger.trace("bidiFormat=" + ((IIsParameter) getOriginalObject()).getBidiFormat());
       if (((IIsParameter) getOriginalObject()).getBidiFormat() != null)
       {
         foundNotNullAttr = true;
         logger.trace("bidiFormat is not null");
         return foundNotNullAttr;
       }
     }


     if (((IIsParameter) getOriginalObject()).hasCmdbSource())
     {
       logger.trace("cmdbSource=" + ((IIsParameter) getOriginalObject()).getCmdbSource());
       if (((IIsParameter) getOriginalObject()).getCmdbSource() != null)
       {
         foundNotNullAttr = true;
         logger.trace("cmdbSource is not null");
         return foundNotNullAttr;
       }
     }


       // No has-flag is checked for createdBy, matching compareAttribute_createdBy, so a non-null
       // value alone counts.
       logger.trace("createdBy=" + ((IIsParameter) getOriginalObject()).getCreatedBy());
       if (((IIsParameter) getOriginalObject()).getCreatedBy() != null)
       {
         foundNotNullAttr = true;
         logger.trace("createdBy is not null");
         return foundNotNullAttr;
       }


     if (((IIsParameter) getOriginalObject()).hasDescription())
     {
       logger.trace("description=" + ((IIsParameter) getOriginalObject()).getDescription());
       if (((IIsParameter) getOriginalObject()).getDescription() != null)
       {
         foundNotNullAttr = true;
         logger.trace("description is not null");
         return foundNotNullAttr;
       }
     }


     if (((IIsParameter) getOriginalObject()).hasHierarchyDomain())
     {
       logger.trace("hierarchyDomain=" + ((IIsParameter) getOriginalObject()).getHierarchyDomain());
       if (((IIsParameter) getOriginalObject()).getHierarchyDomain() != null)
       {
         foundNotNullAttr = true;
         logger.trace("hierarchyDomain is not null");
         return foundNotNullAttr;
       }
     }


     if (((IIsParameter) getOriginalObject()).hasHierarchyType())
     {
       logger.trace("hierarchyType=" + ((IIsParameter) getOriginalObject()).getHierarchyType());
       if (((IIsParameter) getOriginalObject()).getHierarchyType() != null)
       {
         foundNotNullAttr = true;
         logger.trace("hierarchyType is not null");
         return foundNotNullAttr;
       }
     }


     if (((IIsParameter) getOriginalObject()).hasLabel())
     {
       logger.trace("label=" + ((IIsParameter) getOriginalObject()).getLabel());
       if (((IIsParameter) getOriginalObject()).getLabel() != null)
       {
         foundNotNullAttr = true;
         logger.trace("label is not null");
         return foundNotNullAttr;
       }
     }


       // lastModifiedBy is likewise checked by value alone, without a has-flag.
       logger.trace("lastModifiedBy=" + ((IIsParameter) getOriginalObject()).getLastModifiedBy());
       if (((IIsParameter) getOriginalObject()).getLastModifiedBy() != null)
       {
         foundNotNullAttr = true;
         logger.trace("lastModifiedBy is not null");
         return foundNotNullAttr;
       }


     // lastStoredTime counts from its flag alone. lastModifiedTime is not checked at all, which is
     // consistent with its empty compare method.
     if (((IIsParameter) getOriginalObject()).hasLastStoredTime())
     {
       logger.trace("lastStoredTime=" + ((IIsParameter) getOriginalObject()).getLastStoredTime());
       foundNotNullAttr = true;
       logger.trace("lastStoredTime is not null");
       return foundNotNullAttr;
     }


     if (((IIsParameter) getOriginalObject()).hasLocationTag())
     {
       logger.trace("locationTag=" + ((IIsParameter) getOriginalObject()).getLocationTag());
       if (((IIsParameter) getOriginalObject()).getLocationTag() != null)
       {
         foundNotNullAttr = true;
         logger.trace("locationTag is not null");
         return foundNotNullAttr;
       }
     }


     if (((IIsParameter) getOriginalObject()).hasSourceToken())
     {
       logger.trace("sourceToken=" + ((IIsParameter) getOriginalObject()).getSourceToken());
       if (((IIsParameter) getOriginalObject()).getSourceToken() != null)
       {
         foundNotNullAttr = true;
         logger.trace("sourceToken is not null");
         return foundNotNullAttr;
       }
     }


   }

   catch (Exception e)
   {
     // An exception anywhere yields false, even if a later attribute would have been found set.
     logger.error(e.toString(), e);
   }

   // Reached only when no attribute was found set or after an exception; in both cases the flag is
   // still false.
   return foundNotNullAttr;
  }
}
