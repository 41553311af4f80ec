/*
 * Compares two MQServiceComponent model objects held inside compare wrappers and collects their
 * attribute differences into an ObjectCompareResults tree. compareObject first checks refMap for a
 * pair it has already seen, then runs the superclass compare, then runs one compareAttribute_
 * method per attribute. Each of those methods adds a nested entry only when the attribute is set
 * on one side alone or the two values differ. installableService is compared recursively through
 * compare objects built by reflection. similarObject matches objects by name, hasNotNullAttr
 * reports whether any attribute here is set, and equals and hashCode go by the wrapped object's
 * GUID.
 */
package com.seldelor.comparison.topology.app.messaging.mq;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.SoftwareComponentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQServiceComponent;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
* This class has similarObject, compareObject and hasNotNullAttr methods that can be used to check objects for similarity
* and obtain comparison between two objects (or two trees of objects).
*/
public class MQServiceComponentCompare extends SoftwareComponentCompare
{


  /**
   * The wrapped model object that every method reads through getOriginalObject. It stays null
   * until a constructor or setOriginalObject sets it, and several methods catch the exceptions
   * that follow from a null here and log them or fall back.
   */
  private MQServiceComponent originalObject = null;

  /**
   * One logger is shared by all instances: attribute checks log at debug, hasNotNullAttr logs at
   * trace, unexpected compare cases log as warnings and caught exceptions log as errors.
   */
  private static Logger logger =
    LogFactory.getLogger(MQServiceComponentCompare.class);

  /**
   * Wraps the given component so that it becomes the left side of later comparisons.
   */
  public MQServiceComponentCompare (MQServiceComponent originalObject)
  {
    this.originalObject = originalObject;
  }

  /**
   * The no-argument form lets a compare class be created with Class.newInstance, as this file does
   * for other compare classes; setOriginalObject then supplies the object.
   */
  public MQServiceComponentCompare()
  {
  }

  // ICompare methods

  public void setOriginalObject(ModelObject mo)
  {
   // The cast means a ModelObject of another type fails here with ClassCastException, so callers
   // must pass an MQServiceComponent.
   this.originalObject = (MQServiceComponent)mo;
  }

  public ModelObject getOriginalObject()
  {
   // Returned as a ModelObject for callers going through ICompare; the methods here cast it back
   // to MQServiceComponent before reading attributes.
   return this.originalObject;
  }


  // Object methods

  public boolean equals(Object o)
  {
    // Two wrappers are equal when their wrapped objects share a GUID, whatever compare class each
    // wrapper is. A non-ICompare argument, a null argument or a missing wrapped object throws
    // inside the try and yields false.
    try
    {
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();

      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception e)
    {
      return false;
    }
  }

  public int hashCode()
  {
    // Hashes the same GUID that equals compares, so equal wrappers hash alike. When the GUID can't
    // be read, it falls back to the superclass hash.
    try
    {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e)
    {
      return super.hashCode();
    }
  }

  public String toString()
  {
    // This text appears in the debug lines that name compared pairs. When the GUID can't be read,
    // the superclass text is used instead.
    try
    {
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    }
    catch (Exception e)
    {
      return super.toString();
    }
  }

  public boolean similarObject(ICompare obj)
  {
    // A null argument is never similar.
    if (obj == null)
    {
      return false;
    }

    // Logging has its own try, so a failure reading either GUID only logs an error and the name
    // check below still runs.
    try
    {
    logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

    // notSimilar starts false and only the name check can set it; the method returns its negation.
    // Example: names "Q1" and "Q1" give true, while "Q1" and "Q2" give false.
    boolean notSimilar = false;

    String attr = "name";
    logger.debug("attribute name: " + attr);
    // name
    if (!notSimilar) {
       // An exception while reading names is logged and sets notSimilar, so the method then
       // reports the objects as not similar.
       try {
        Object left = null;
        Object right = null;
        // A name counts only when hasName reports it set. A missing name on either side leaves
        // that side null, which makes the objects not similar even when the other side has a name.
        if (((MQServiceComponent)getOriginalObject()).hasName()) {
         left = ( (MQServiceComponent)getOriginalObject()).getName();
         logger.debug("left=" + left);
        }
        if (((MQServiceComponent)obj.getOriginalObject()).hasName()) {
         right = ( (MQServiceComponent)obj.getOriginalObject()).getName();
         logger.debug("right=" + right);
        }

        if (left != null && right != null)
        {
          notSimilar = ! left.equals(right);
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

    if ( !notSimilar) {
      return true;
    }
    else
    {
      return false;
    }
  }


  // compare attribute methods
  void compareAttribute_componentDataSize(MQServiceComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Records componentDataSize only when the two sides disagree. Set on one side alone adds a
    // pair with null for the missing side; set on both adds a pair only when the ints differ.
    // Example: left 4096 and right unset adds (4096, null), both 4096 adds nothing, and neither
    // set adds nothing.
    try
    {
      boolean left = ( (MQServiceComponent)getOriginalObject()).hasComponentDataSize();
      boolean right = ( (MQServiceComponent)obj.getOriginalObject()).hasComponentDataSize();
      if (left || right)
      {
        if (!left && right)
        {
          results.addNestedResults("componentDataSize", new PrimitiveCompareResults(null, Integer.valueOf(((MQServiceComponent)obj.getOriginalObject()).getComponentDataSize())));
        }
        else
        {
          if (left && !right)
          {
            results.addNestedResults("componentDataSize", new PrimitiveCompareResults(Integer.valueOf(((MQServiceComponent)getOriginalObject()).getComponentDataSize()), null));
          }
          else
          {
            if (((MQServiceComponent)getOriginalObject()).getComponentDataSize() != ((MQServiceComponent)obj.getOriginalObject()).getComponentDataSize())
            {
              logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceComponentCompare - Diff = componentDataSize");
              results.addNestedResults("componentDataSize", new PrimitiveCompareResults(Integer.valueOf(((MQServiceComponent)getOriginalObject()).getComponentDataSize()), Integer.valueOf(((MQServiceComponent)obj.getOriginalObject()).getComponentDataSize())));
            }
          }
        }
      }
    }
    catch (Exception e)
    {
      // A failure reading either object is logged and this attribute is left out of the results;
      // compareObject then goes on to the next attribute.
      logger.error(e.toString(), e);
    }
  }

  void compareAttribute_installableService(MQServiceComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Compares the referenced installable service objects. A reference on one side only is
    // recorded as an ObjectCompareResults with null for the other side, two references are
    // compared recursively, and two missing references add nothing.
    try
    {
      Object left = null;
      Object right = null;
      // hasInstallableService gates the getter, so an unset reference stays null and is treated
      // the same as a null one.
      if (((MQServiceComponent)getOriginalObject()).hasInstallableService())
      {
        left = ((MQServiceComponent)getOriginalObject()).getInstallableService();
        logger.debug("left=" + left);
      }
      if (((MQServiceComponent)obj.getOriginalObject()).hasInstallableService())
      {
        right = ((MQServiceComponent)obj.getOriginalObject()).getInstallableService();
        logger.debug("right=" + right);
      }

      if ((left == null && right != null) )
      {
         logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceComponentCompare - Diff = installableService");
         results.addNestedResults("installableService", new ObjectCompareResults(null, right));
      }
      else
      {
        if ((left != null && right == null))
        {
         logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceComponentCompare - Diff = installableService");
           results.addNestedResults("installableService", new ObjectCompareResults(left, null));
        }
        else
        {
           // This branch is reached when both sides are non-null or both are null. The null-null
           // case fails the first test and adds nothing, and two references that
           // CompareUtil.isSameObject reports as the same skip the recursive compare.
           if ( (left != null || right != null) && !CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left,(com.seldelor.platform.model.ModelObject)right)) {

            ICompare compareLeft;
            ICompare compareRight;
            // The model interfaces of the two values decide which compare class is used, because
            // left and right may be different subtypes of MQInstallableService.
            java.lang.Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
            java.lang.Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);

            // getCompareClassInfo returns a map whose first key is taken as the compare case and
            // whose value as the compare class name. Only the first entry is read, so the map is
            // expected to hold one entry. The switch below labels each case number in its log
            // messages.
            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService");
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
            Integer compareCase = (Integer)iter.next();
            String compareClassName = compareClassInfo.get(compareCase);
            logger.debug("compareClassName=" + compareClassName + "; case="+compareCase);

            // Both wrappers are built from the same class name with the no-argument constructor
            // and are then given their object, so the recursive compare only covers the attributes
            // that this one class handles.
            compareLeft = (ICompare)java.lang.Class.forName(compareClassName).newInstance();
            compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);

            compareRight = (ICompare)java.lang.Class.forName(compareClassName).newInstance();
            compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);

            logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
            logger.debug("****** calling compareObject for attribute installableService");
            // refMap is passed on, so the visited-pair check at the top of the nested
            // compareObject uses the same map as this walk.
            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
            // A non-empty nested result is added as it is. An empty one means the shared
            // attributes match, and the switch then checks whether attributes that only one side's
            // type has are set.
            if (!r.isEmpty()) {
               results.addNestedResults("installableService", r);
            } else {
               /* Additional consideration:
                * There could be other attributes in subclass that differ between the two objects.
                * Anything that is a difference should be returned.  This check is for object value only.
          */
               boolean diff = false;
               String rightCompareClassName;
               String leftCompareClassName;
               // Case 1, the same class type, needs nothing more, since the shared compare already
               // covered both objects with one compare class.
               switch (compareCase.intValue()) {
                case 1:
                  {
                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    break;
                  }
                 case 2:
                  {
                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    // there is no left subclass attr.  check right attr
                    rightCompareClassName= CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    // The right value is checked with the compare class of its own, more derived
                    // type. If that class's hasNotNullAttr finds a set attribute, the class names
                    // of both sides are added to r under "Object Class Type" and r is recorded.
                    compareRight = (ICompare)java.lang.Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("installableService", r);
                    } else {
                        // Otherwise the code walks up the right type's interface hierarchy toward
                        // the left type and tries each intermediate interface's compare class, so
                        // an attribute set at a middle level is also found.
                        java.lang.Class sClass = rightActualClass;
                        logger.trace("sClass name: " + sClass.getName());
                        java.lang.Class rootCls = java.lang.Class.forName(leftActualClass.getName());

                        boolean ctd = true;    // continue to derive from super classes until one is found
                        while (ctd ) {
                          // Each pass looks at the interfaces of sClass. sClass is reassigned to
                          // each interface in turn, so the next pass of the while starts from the
                          // last interface visited.
                          java.lang.Class[] supers = sClass.getInterfaces();
                          for (int i = 0 ; i < supers.length; i++) {
                            logger.trace("supers["+ i+ "] name: " + supers[i].getName());
                            // Reaching the left type itself means no intermediate level had a set
                            // attribute; a warning is logged and the walk stops without recording
                            // a difference.
                            if (supers[i].getName().equals(rootCls.getName())) {
                              logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                              ctd = false;
                              break;
                            }
                            sClass = supers[i];
                            // An interface not derived from the left type is passed over; if it is
                            // the last one at this level, the walk stops with a warning.
                            if (!rootCls.isAssignableFrom(sClass)) {
                                if (i == supers.length-1) {
                                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                  ctd = false;
                                }
                            }
                            else {
                                // An intermediate interface derived from the left type gets its
                                // own compare class, and hasNotNullAttr on that class decides
                                // diff.
                                rightCompareClassName= CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                compareRight = (ICompare)java.lang.Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            }

                            // The first level found with a set attribute records the class-type
                            // pair in r, adds r to the results and ends both loops.
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("installableService", r);

                                ctd = false;
                               break;

                            }
                        } // end for loop
                    } // end while

                    }
                    break;
                  }
                case 3:
                  {
                    // Case 3 mirrors case 2 with the sides swapped: the left value has the more
                    // derived type, so its compare class is checked first, then its interfaces up
                    // to the right type.
                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    // there is left subclass attr.  check left attr
                    leftCompareClassName= CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare)java.lang.Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("installableService", r);
                    } else {
                        // Same upward walk as in case 2, starting from the left type and stopping
                        // when it reaches the right type.
                        java.lang.Class sClass = leftActualClass;
                        logger.trace("sClass name: " + sClass.getName());
                        java.lang.Class rootCls = java.lang.Class.forName(rightActualClass.getName());

                        boolean ctd = true;    // continue to derive from super classes until one is found
                        while (ctd ) {
                          java.lang.Class[] supers = sClass.getInterfaces();
                          for (int i = 0 ; i < supers.length; i++) {
                            logger.trace("supers["+ i+ "] name: " + supers[i].getName());
                            if (supers[i].getName().equals(rootCls.getName())) {
                              logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                              ctd = false;
                              break;
                            }
                            sClass = supers[i];
                            if (!rootCls.isAssignableFrom(sClass)) {
                                if (i == supers.length-1) {
                                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                  ctd = false;
                                }
                            }
                            else {
                                leftCompareClassName= CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                compareLeft = (ICompare)java.lang.Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            }

                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("installableService", r);

                                ctd = false;
                               break;

                            }
                        } // end for loop
                    } // end while

                    }
                    break;
                  }
                 case 4:
                  {
                    // Sibling types: each side is checked with its own compare class, left first.
                    // A set attribute on either side records the class-type pair; if neither side
                    // has one, only a warning is logged and the empty result is dropped.
                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                    leftCompareClassName= CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare)java.lang.Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("installableService", r);
                    } else {
                      // check right attr
                      rightCompareClassName= CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                      compareRight = (ICompare)java.lang.Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("installableService", r);
                      } else {
                        // both left and right attributes are the same where the class types are siblings
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                      }
                    }
                    break;
                  }

                  case 5:
                  {
                    // Both values are non-null by this point, so this case only logs a warning and
                    // adds nothing.
                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                    break;
                  }
                  case 6:
                  {
                    // Case 6 covers type pairs with no supported relation; the empty nested result
                    // is dropped and only a warning is logged.
                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                    break;
                  }
                // Any other case number leaves the results unchanged.
                default: break;
               }
            }
          }
        }
      }
    }
    catch (Exception e)
    {
      // Reflection failures, such as a compare class name that Class.forName can't load or that
      // can't be instantiated, are logged and leave installableService out of the results.
      logger.error(e.toString(), e);
    }
  }

  void compareAttribute_default(MQServiceComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      // Same one-sided and both-sides rule as componentDataSize, applied to the boolean default
      // flag. Values are boxed so that the missing side can be null. Example: left true and right
      // unset adds (true, null).
      boolean left = ( (MQServiceComponent)getOriginalObject()).hasDefault();
      boolean right = ( (MQServiceComponent)obj.getOriginalObject()).hasDefault();
      if (left || right)
      {
        if (!left && right)
        {
          results.addNestedResults("default", new PrimitiveCompareResults(null, Boolean.valueOf(((MQServiceComponent)obj.getOriginalObject()).getDefault())));
        }
        else
        {
          if (left && !right)
          {
            results.addNestedResults("default", new PrimitiveCompareResults(Boolean.valueOf(((MQServiceComponent)getOriginalObject()).getDefault()), null));
          }
          else
          {
            if (((MQServiceComponent)getOriginalObject()).getDefault() != ((MQServiceComponent)obj.getOriginalObject()).getDefault())
            {
              logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceComponentCompare - Diff = default");
              results.addNestedResults("default", new PrimitiveCompareResults(Boolean.valueOf(((MQServiceComponent)getOriginalObject()).getDefault()), Boolean.valueOf(((MQServiceComponent)obj.getOriginalObject()).getDefault())));
            }
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  void compareAttribute_isValid(MQServiceComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      // Same rule for isValid: left false and right true adds (false, true), while both false adds
      // nothing.
      boolean left = ( (MQServiceComponent)getOriginalObject()).hasIsValid();
      boolean right = ( (MQServiceComponent)obj.getOriginalObject()).hasIsValid();
      if (left || right)
      {
        if (!left && right)
        {
          results.addNestedResults("isValid", new PrimitiveCompareResults(null, Boolean.valueOf(((MQServiceComponent)obj.getOriginalObject()).getIsValid())));
        }
        else
        {
          if (left && !right)
          {
            results.addNestedResults("isValid", new PrimitiveCompareResults(Boolean.valueOf(((MQServiceComponent)getOriginalObject()).getIsValid()), null));
          }
          else
          {
            if (((MQServiceComponent)getOriginalObject()).getIsValid() != ((MQServiceComponent)obj.getOriginalObject()).getIsValid())
            {
              logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceComponentCompare - Diff = isValid");
              results.addNestedResults("isValid", new PrimitiveCompareResults(Boolean.valueOf(((MQServiceComponent)getOriginalObject()).getIsValid()), Boolean.valueOf(((MQServiceComponent)obj.getOriginalObject()).getIsValid())));
            }
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  void compareAttribute_system(MQServiceComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      // Same rule for system. An exception here is logged and skips only this attribute; entries
      // added earlier stay in the results.
      boolean left = ( (MQServiceComponent)getOriginalObject()).hasSystem();
      boolean right = ( (MQServiceComponent)obj.getOriginalObject()).hasSystem();
      if (left || right)
      {
        if (!left && right)
        {
          results.addNestedResults("system", new PrimitiveCompareResults(null, Boolean.valueOf(((MQServiceComponent)obj.getOriginalObject()).getSystem())));
        }
        else
        {
          if (left && !right)
          {
            results.addNestedResults("system", new PrimitiveCompareResults(Boolean.valueOf(((MQServiceComponent)getOriginalObject()).getSystem()), null));
          }
          else
          {
            if (((MQServiceComponent)getOriginalObject()).getSystem() != ((MQServiceComponent)obj.getOriginalObject()).getSystem())
            {
              logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceComponentCompare - Diff = system");
              results.addNestedResults("system", new PrimitiveCompareResults(Boolean.valueOf(((MQServiceComponent)getOriginalObject()).getSystem()), Boolean.valueOf(((MQServiceComponent)obj.getOriginalObject()).getSystem())));
            }
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  // compare method
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    // Starts a fresh visited-pair map, so a top-level comparison shares no state with earlier
    // ones.
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    // Both interface names are resolved before the try and are only used in the debug line below.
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

    // check if this and o object have been compared already
    if (refMap.get(this, o) != null)
    {
      // A pair already in refMap returns a results object holding just the two objects, without
      // attribute detail, so that pair is not walked again.
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(
          getOriginalObject(), o.getOriginalObject());
    }

    // refresh the data to get up-to-date attributes
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    // The superclass compareObject runs first, and the results object it returns is the one that
    // the attribute methods below add to.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

    // cast to MQServiceComponentCompare
    MQServiceComponentCompare obj = null;
    try
    {
     // If o is not an MQServiceComponentCompare, only the superclass results are returned.
     obj = (MQServiceComponentCompare)o;
    } catch (Exception ex)
    {
        return results;
    }

    // compare

    compareAttribute_componentDataSize(obj, results, includeDynamic, includeDeep, refMap);
    // Each attribute method catches its own errors, so one failing attribute doesn't stop the
    // rest; these calls fix the order in which entries are added.
    compareAttribute_installableService(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_default(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_isValid(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_system(obj, results, includeDynamic, includeDeep, refMap);

    return results;
 }

  /**
   * Returns true at the first set attribute, checking componentDataSize, installableService,
   * default, isValid and system in that order; it does not call the superclass. The
   * installableService compare uses it to decide whether a more derived type adds a difference.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;
    getOriginalObject();

    logger.trace("hasNotNullAttr() - this original object: " + (MQServiceComponent)getOriginalObject());

    try {
    if ( ((MQServiceComponent)getOriginalObject()).hasComponentDataSize()) {
       logger.trace("componentDataSize="+((MQServiceComponent)getOriginalObject()).getComponentDataSize());
       foundNotNullAttr = true;
       logger.trace("componentDataSize is not null");
       return foundNotNullAttr;
    }

    // installableService also needs a non-null value, while the other attributes count as set as
    // soon as their has method returns true.
    if ( ((MQServiceComponent)getOriginalObject()).hasInstallableService()) {
       logger.trace("installableService="+((MQServiceComponent)getOriginalObject()).getInstallableService());
       if (((MQServiceComponent)getOriginalObject()).getInstallableService() != null) {
          foundNotNullAttr = true;
          logger.trace("installableService is not null");
          return foundNotNullAttr;
       }
    }

    if ( ((MQServiceComponent)getOriginalObject()).hasDefault()) {
       logger.trace("default="+((MQServiceComponent)getOriginalObject()).getDefault());
       foundNotNullAttr = true;
       logger.trace("default is not null");
       return foundNotNullAttr;
    }

    if ( ((MQServiceComponent)getOriginalObject()).hasIsValid()) {
       logger.trace("isValid="+((MQServiceComponent)getOriginalObject()).getIsValid());
       foundNotNullAttr = true;
       logger.trace("isValid is not null");
       return foundNotNullAttr;
    }

    if ( ((MQServiceComponent)getOriginalObject()).hasSystem()) {
       logger.trace("system="+((MQServiceComponent)getOriginalObject()).getSystem());
       foundNotNullAttr = true;
       logger.trace("system is not null");
       return foundNotNullAttr;
    }
    }
catch (Exception e)
    {
      // Every true result returns at once, so an exception while reading is logged and the method
      // reports false.
      logger.error(e.toString(), e);
    }

    return foundNotNullAttr;

  }


}
