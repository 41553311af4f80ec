/*
 * Compares two ExchangeDSAccessDomainController model objects attribute by attribute and builds a
 * tree of differences. An instance wraps the left object. compareObject takes another ICompare
 * that wraps the right one and records the pair in the shared refMap, so reaching the same pair
 * again through references stops early. It then calls one compareAttribute_ method per attribute,
 * each adding a keyed child result only when the two sides differ. The orgEntity and
 * serviceInstances steps recurse into other compare classes chosen by reflection and pass refMap
 * along. similarObject pairs list entries by type and domainControllerName, and hasNotNullAttr
 * tells whether any attribute is set.
 */
package com.seldelor.comparison.topology.app.messaging.exchange;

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
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeDSAccessDomainController;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compare class for one model interface. It holds a single model object as the left side, and
 * every method reads the right side through the ICompare it is handed, casting both to
 * ExchangeDSAccessDomainController before reading attributes.
 */
public class ExchangeDSAccessDomainControllerCompare extends ICompare
{
  /**
   * One logger shared by all instances. Most steps log at debug or trace level, and caught
   * exceptions go to error level instead of reaching the caller.
   */
  private static Logger logger = LogFactory.getLogger(ExchangeDSAccessDomainControllerCompare.class);

  /**
   * Left-hand model object of every comparison this instance runs. It stays null until the first
   * constructor or setOriginalObject supplies it. Until then, equals returns false, hashCode and
   * toString fall back to the superclass, and similarObject treats any attribute check as not
   * similar because the null access is caught.
   */
  private ExchangeDSAccessDomainController originalObject = null;

  /**
   * Wraps an existing model object as the left side. The compareAttribute_serviceInstances
   * branches use this same direct-construction pattern with ServiceInstanceCompare.
   */
  public ExchangeDSAccessDomainControllerCompare(ExchangeDSAccessDomainController obj)
  {
    originalObject = obj;
  }

  /**
   * No-argument constructor, so the class can be created reflectively with
   * Class.forName(name).newInstance(), the way this file builds other compare classes.
   * setOriginalObject must be called afterwards before any comparison.
   */
  public ExchangeDSAccessDomainControllerCompare()
  {
  }

  /**
   * Casts straight to ExchangeDSAccessDomainController. A model object of another interface throws
   * ClassCastException here, and nothing in this method catches it, so the caller sees it.
   */
  public void setOriginalObject(ModelObject mo)
  {
    this.originalObject = ((ExchangeDSAccessDomainController) mo);
  }

  public ModelObject getOriginalObject() { return this.originalObject; }

  /**
   * Two compare objects are equal when their wrapped model objects have equal guids, whatever
   * compare class each one is. A non-ICompare argument, a missing original object or a null guid
   * raises an exception inside the try, and that exception is turned into false.
   */
  public boolean equals(Object o)
  {
    try
    {
      ICompare thatObj = (ICompare)o;

      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();

      // Compares guid values, not object identity. Two different model instances that carry the
      // same guid count as equal here.
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    } catch (Exception e) {
    }
    return false;
  }

  /**
   * Hashes the guid so the result agrees with equals. If the original object or its guid is
   * missing, the exception is swallowed and the identity-based hash from the superclass is used.
   */
  public int hashCode()
  {
    try
    {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    } catch (Exception e) {
    }
    return super.hashCode();
  }

  /**
   * Produces the class name plus guid. The orgEntity and serviceInstances steps print this in
   * their leftGuid and rightGuid debug lines.
   */
  public String toString()
  {
    try {
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    }
    catch (Exception e) {
    }
    return super.toString();
  }

  /**
   * Decides whether two objects are the same logical item even though they are not the same
   * object. Both sides must have a type with the same value, and both must have a non-null
   * domainControllerName with equal values. The checks run in that order, and a check is skipped
   * once an earlier one has failed. Example: left type 2 with name dc1 and right type 2 with name
   * dc1 gives true. The same pair with the right name absent gives false. A side that lacks a
   * value counts as a mismatch, which is stricter than the compare steps, where absence on both
   * sides is no difference.
   */
  public boolean similarObject(ICompare obj)
  {
    // A null partner is never similar. The guid log below would otherwise fail on it.
    if (obj == null) {
      return false;
    }

    // Logging only. A failure to read either guid is logged and does not affect the result.
    try {
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // Once this flag is set, each later attribute check is skipped and the method returns false.
    boolean notSimilar = false;

    String attrname = "type";
    logger.debug("attribute name: " + attrname);

    if (!notSimilar)
    {
      try {
        boolean left = ((ExchangeDSAccessDomainController)getOriginalObject()).hasType();
        boolean right = ((ExchangeDSAccessDomainController)obj.getOriginalObject()).hasType();

        // Presence is required on both sides. If either side or both sides lack a type, the pair
        // is treated as not similar.
        if ((left) && (right))
        {
          // Unequal type values end the check. The else branch only logs the matching values.
          if (((ExchangeDSAccessDomainController)getOriginalObject()).getType() != ((ExchangeDSAccessDomainController)obj.getOriginalObject()).getType())
            notSimilar = true;
          else
          {
            logger.debug("left=" + ((ExchangeDSAccessDomainController)getOriginalObject()).getType() + "; right=" + ((ExchangeDSAccessDomainController)obj.getOriginalObject()).getType());
          }

        }
        else
        {
          notSimilar = true;
        }
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }

      logger.debug("notSimilar=" + notSimilar);
    }

    // The domainControllerName check runs only when the type check passed.
    attrname = "domainControllerName";
 logger.debug("attribute name: " + attrname);

 if (!notSimilar)
 {
   try {
     // Each side stays null when its has-flag is false. A getter that returns null while the flag
     // is true ends the same way, so both cases mean "absent" below.
     Object left = null; Object right = null;
     if (((ExchangeDSAccessDomainController)getOriginalObject()).hasDomainControllerName())
     {
       left = ((ExchangeDSAccessDomainController)getOriginalObject()).getDomainControllerName();
       logger.debug("left=" + left);
     }
     if (((ExchangeDSAccessDomainController)obj.getOriginalObject()).hasDomainControllerName())
     {
       right = ((ExchangeDSAccessDomainController)obj.getOriginalObject()).getDomainControllerName();
       logger.debug("right=" + right);
     }

     // Both names must be present, and equals on the left value decides. Example: the name dc1 on
     // the left against dc2 on the right sets notSimilar.
     if ((left != null) && (right != null))
     {
       if (!left.equals(right))
         notSimilar = true;
     }
     else notSimilar = true;
   }
   catch (Exception e) {
     logger.error(e.toString(), e);
     notSimilar = true;
   }
   logger.debug("notSimilar=" + notSimilar);
 }

    // The result is the inverse of the accumulated flag. True means every check above ran and
    // passed.
    if (notSimilar) {
      return false;
    }
    return true;
  }

  /**
   * Pattern for primitive attributes, decided by the has-flags. If neither side has a value,
   * nothing is recorded. If only one side has it, the missing side becomes null in a
   * PrimitiveCompareResults. If both have it and the values differ, both are recorded, boxed as
   * Long. Example: left 389 and right absent gives LDAPPort (389, null). Left 389 and right 3268
   * gives (389, 3268). Equal values add nothing.
   */
  void compareAttribute_LDAPPort(ExchangeDSAccessDomainControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((ExchangeDSAccessDomainController)getOriginalObject()).hasLDAPPort();
      boolean right = ((ExchangeDSAccessDomainController)obj.getOriginalObject()).hasLDAPPort();

      // Presence on at least one side is needed before any value is read, so unset values never
      // take part in the comparison.
      if ((left) || (right))
      {
        if ((!left) && (right))
        {
          results.addNestedResults("LDAPPort", new PrimitiveCompareResults(null, Long.valueOf(((ExchangeDSAccessDomainController)obj.getOriginalObject()).getLDAPPort())));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("LDAPPort", new PrimitiveCompareResults(Long.valueOf(((ExchangeDSAccessDomainController)getOriginalObject()).getLDAPPort()), null));
        }
        else if (((ExchangeDSAccessDomainController)getOriginalObject()).getLDAPPort() != ((ExchangeDSAccessDomainController)obj.getOriginalObject()).getLDAPPort())
        {
          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeDSAccessDomainControllerCompare - Diff = LDAPPort");
          results.addNestedResults("LDAPPort", new PrimitiveCompareResults(Long.valueOf(((ExchangeDSAccessDomainController)getOriginalObject()).getLDAPPort()), Long.valueOf(((ExchangeDSAccessDomainController)obj.getOriginalObject()).getLDAPPort())));
        }
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Same presence rules as LDAPPort, but the values are boxed as Integer under the key
   * configurationType. Example: left 1 and right 2 gives (1, 2).
   */
  void compareAttribute_configurationType(ExchangeDSAccessDomainControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((ExchangeDSAccessDomainController)getOriginalObject()).hasConfigurationType();
      boolean right = ((ExchangeDSAccessDomainController)obj.getOriginalObject()).hasConfigurationType();

      if ((left) || (right))
      {
        if ((!left) && (right))
        {
          results.addNestedResults("configurationType", new PrimitiveCompareResults(null, Integer.valueOf(((ExchangeDSAccessDomainController)obj.getOriginalObject()).getConfigurationType())));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("configurationType", new PrimitiveCompareResults(Integer.valueOf(((ExchangeDSAccessDomainController)getOriginalObject()).getConfigurationType()), null));
        }
        else if (((ExchangeDSAccessDomainController)getOriginalObject()).getConfigurationType() != ((ExchangeDSAccessDomainController)obj.getOriginalObject()).getConfigurationType())
        {
          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeDSAccessDomainControllerCompare - Diff = configurationType");
          results.addNestedResults("configurationType", new PrimitiveCompareResults(Integer.valueOf(((ExchangeDSAccessDomainController)getOriginalObject()).getConfigurationType()), Integer.valueOf(((ExchangeDSAccessDomainController)obj.getOriginalObject()).getConfigurationType())));
        }
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Pattern for object attributes. A side counts as present only when its has-flag is true and its
   * getter returns non-null. A one-sided value gives a PrimitiveCompareResults with null on the
   * other side. When both are present, the difference is decided by equals on the left value.
   * Example: dc1 against absent gives (dc1, null), and dc1 against dc2 gives (dc1, dc2).
   */
  void compareAttribute_domainControllerName(ExchangeDSAccessDomainControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      if (((ExchangeDSAccessDomainController)getOriginalObject()).hasDomainControllerName())
      {
        left = ((ExchangeDSAccessDomainController)getOriginalObject()).getDomainControllerName();
        logger.debug("left=" + left);
      }
      if (((ExchangeDSAccessDomainController)obj.getOriginalObject()).hasDomainControllerName())
      {
        right = ((ExchangeDSAccessDomainController)obj.getOriginalObject()).getDomainControllerName();
        logger.debug("right=" + right);
      }

      // If both sides are absent, whether by flag or by a null value, nothing is recorded.
      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          results.addNestedResults("domainControllerName", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("domainControllerName", new PrimitiveCompareResults(left, null));
        }
        else
        {
          if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeDSAccessDomainControllerCompare - Diff = domainControllerName");
            results.addNestedResults("domainControllerName", new PrimitiveCompareResults(left, right));
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Same presence rules as configurationType, under the key type. Unlike similarObject, a type
   * missing on both sides is not reported here.
   */
  void compareAttribute_type(ExchangeDSAccessDomainControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((ExchangeDSAccessDomainController)getOriginalObject()).hasType();
      boolean right = ((ExchangeDSAccessDomainController)obj.getOriginalObject()).hasType();

      if ((left) || (right))
      {
        if ((!left) && (right))
        {
          results.addNestedResults("type", new PrimitiveCompareResults(null, Integer.valueOf(((ExchangeDSAccessDomainController)obj.getOriginalObject()).getType())));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("type", new PrimitiveCompareResults(Integer.valueOf(((ExchangeDSAccessDomainController)getOriginalObject()).getType()), null));
        }
        else if (((ExchangeDSAccessDomainController)getOriginalObject()).getType() != ((ExchangeDSAccessDomainController)obj.getOriginalObject()).getType())
        {
          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeDSAccessDomainControllerCompare - Diff = type");
          results.addNestedResults("type", new PrimitiveCompareResults(Integer.valueOf(((ExchangeDSAccessDomainController)getOriginalObject()).getType()), Integer.valueOf(((ExchangeDSAccessDomainController)obj.getOriginalObject()).getType())));
        }
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Compares a referenced model object by handing it to another compare class. A one-sided
   * reference is recorded as an ObjectCompareResults with null on the missing side. When both
   * sides are present and CompareUtil.isSameObject does not report them as the same, a compare
   * class is chosen for the pair of runtime interfaces and a nested comparison runs. If that
   * comparison finds nothing, the case number decides whether the difference in interface type
   * alone still counts as a difference.
   */
  void compareAttribute_orgEntity(ExchangeDSAccessDomainControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      if (((ExchangeDSAccessDomainController)getOriginalObject()).hasOrgEntity())
      {
        left = ((ExchangeDSAccessDomainController)getOriginalObject()).getOrgEntity();
        logger.debug("left=" + left);
      }
      if (((ExchangeDSAccessDomainController)obj.getOriginalObject()).hasOrgEntity())
      {
        right = ((ExchangeDSAccessDomainController)obj.getOriginalObject()).getOrgEntity();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null))
      {
        // Unlike the primitive steps, a one-sided reference is wrapped in ObjectCompareResults
        // because the value is a model object, and a debug line is logged for it.
        if ((left == null) && (right != null))
        {
          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeDSAccessDomainControllerCompare - Diff = orgEntity");
          results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
        }
        else if ((left != null) && (right == null))
        {
          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeDSAccessDomainControllerCompare - Diff = orgEntity");
          results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
        }
        else if ((left != null) || (right != null))
        {
          // When isSameObject reports the pair as the same, nothing is recorded and no nested
          // comparison or class-type check runs.
          if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
          {
            // The comparison works on model interfaces rather than implementation classes.
            // getCompareClassInfo receives both interfaces plus the base interface the attribute
            // is declared with, and it returns a map from a case number to a compare class name.
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

            Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");

            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
            // Only the first key the iterator yields is read. The case numbers map to the log
            // labels below: 1 same class, 2 left is the supertype, 3 right is the supertype, 4
            // siblings, 5 null, 6 unsupported.
            Integer compareCase = (Integer)iter.next();
            String compareClassName = (String)compareClassInfo.get(compareCase);
            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

            // Two fresh instances of the chosen compare class wrap the left and right objects.
            // Reflection failures, such as a missing class or no public no-argument constructor,
            // fall to the outer catch, so orgEntity adds no entry.
            ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

            logger.debug("****** calling compareObject for attribute orgEntity");
            // Passing the same refMap along means a reference that leads back to a pair already
            // being compared returns early instead of recursing forever.
            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

            // Any difference in the attributes that the chosen compare class covers is recorded
            // under orgEntity. An empty result means those attributes match, but the runtime
            // interfaces can still differ, which the switch below checks.
            if (!r.isEmpty()) {
              results.addNestedResults("orgEntity", r);
            }
            else
            {
              String leftCompareClassName = null;
              String rightCompareClassName = null;
              boolean diff = false;

              switch (compareCase.intValue())
              {
              // Same interface on both sides and no difference found: nothing is recorded.
              case 1:
                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                break;
              // Left is the supertype. The right object is rewrapped with the compare class of its
              // own interface, and hasNotNullAttr is asked whether anything is set. If it reports
              // true, the interface pair is added to r under Object Class Type and r is recorded.
              case 2:
                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                // Nothing set in the right's own interface, so the search walks up the right's
                // interface hierarchy toward the left's interface. Each intermediate interface
                // that is assignable to the left's interface gets its own compare class and its
                // own hasNotNullAttr check. Example: with right C extends B extends A and left A,
                // the search checks B first. If B finds nothing, the next step reaches A, logs a
                // warning and stops without recording anything.
                if (!diff) {
                  Class sClass = rightActualClass;
                  logger.trace("sClass name: " + sClass.getName());

                  // The left interface is looked up again by name. Both the equality test and the
                  // isAssignableFrom test below run against it.
                  Class rootCls = Class.forName(leftActualClass.getName());
                  boolean ctd = true;
                  while (ctd) {
                    Class[] supers = sClass.getInterfaces();

                    for (int i = 0; i < supers.length; i++)
                    {
                      logger.trace("supers[" + i + "] name: " + supers[i].getName());

                      // Reaching the left interface without finding a set attribute means equal
                      // values under different types. Only a warning is logged, and the difference
                      // is not recorded.
                      if (supers[i].getName().equals(rootCls.getName())) {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                        ctd = false; break;
                      }
                      sClass = supers[i];

                      // A super-interface outside the left interface's hierarchy is skipped. When
                      // it is also the last entry in the array, the walk ends with a warning.
                      if (!rootCls.isAssignableFrom(sClass))
                      {
                        if (i == supers.length - 1)
                        {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                          ctd = false;
                        }
                      }
                      else
                      {
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      }

                      // diff can come from the check on the right's own interface or from any
                      // intermediate interface. Either way, the class-type pair is recorded and
                      // both loops end.
                      if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                        results.addNestedResults("orgEntity", r);
                        ctd = false; break;
                      }
                    }
                  }
                } else {
                  // The right object's own compare class found a set attribute, so the interface
                  // mismatch is reported together with the empty nested result.
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                  results.addNestedResults("orgEntity", r);
                }
                break;
              // Mirror of case 2 with the roles swapped. The left interface is the subtype, so the
              // left object is rewrapped and the walk climbs the left's interfaces toward the
              // right's interface.
              case 3:
                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                if (!diff) {
                  Class sClass = leftActualClass;
                  logger.trace("sClass name: " + sClass.getName());

                  Class rootCls = Class.forName(rightActualClass.getName());
                  boolean ctd = true;
                  while (ctd) {
                    Class[] supers = sClass.getInterfaces();

                    for (int i = 0; i < supers.length; i++)
                    {
                      logger.trace("supers[" + i + "] name: " + supers[i].getName());

                      if (supers[i].getName().equals(rootCls.getName())) {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                        ctd = false; break;
                      }
                      sClass = supers[i];

                      if (!rootCls.isAssignableFrom(sClass))
                      {
                        if (i == supers.length - 1)
                        {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                          ctd = false;
                        }
                      }
                      else
                      {
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      }

                      if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                        results.addNestedResults("orgEntity", r);
                        ctd = false; break;
                      }
                    }
                  }
                } else {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                  results.addNestedResults("orgEntity", r);
                }
                break;
              // Sibling interfaces, where neither extends the other. The left object's own compare
              // class is checked first, then the right object's. The first one that reports a set
              // attribute causes the interface pair to be recorded. If neither reports one, only a
              // warning is logged.
              case 4:
                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                if (diff)
                {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                  results.addNestedResults("orgEntity", r);
                }
                else
                {
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                    results.addNestedResults("orgEntity", r);
                  }
                  else
                  {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  }

                }

                break;

              // The null case is already handled by the branches above, so here it is only logged.
              case 5:
                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                break;

              // Unsupported interface relationship: it is logged with both interface names and
              // nothing is recorded.
              case 6:
                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              }
            }
          }
        }
      }

    }
    catch (Exception e)
    {
      // Any failure from the getters, the class lookup, reflection or the nested comparison is
      // logged, and orgEntity adds no entry.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same presence rules as LDAPPort, with values boxed as Long under the key
   * oslcChangeRegistrationTime.
   */
  void compareAttribute_oslcChangeRegistrationTime(ExchangeDSAccessDomainControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((ExchangeDSAccessDomainController)getOriginalObject()).hasOslcChangeRegistrationTime();
      boolean right = ((ExchangeDSAccessDomainController)obj.getOriginalObject()).hasOslcChangeRegistrationTime();

      if ((left) || (right))
      {
        if ((!left) && (right))
        {
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((ExchangeDSAccessDomainController)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((ExchangeDSAccessDomainController)getOriginalObject()).getOslcChangeRegistrationTime()), null));
        }
        else if (((ExchangeDSAccessDomainController)getOriginalObject()).getOslcChangeRegistrationTime() != ((ExchangeDSAccessDomainController)obj.getOriginalObject()).getOslcChangeRegistrationTime())
        {
          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeDSAccessDomainControllerCompare - Diff = oslcChangeRegistrationTime");
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((ExchangeDSAccessDomainController)getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((ExchangeDSAccessDomainController)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
        }
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Same presence rules as LDAPPort, with values boxed as Long under the key oslcRegistrationTime.
   */
  void compareAttribute_oslcRegistrationTime(ExchangeDSAccessDomainControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((ExchangeDSAccessDomainController)getOriginalObject()).hasOslcRegistrationTime();
      boolean right = ((ExchangeDSAccessDomainController)obj.getOriginalObject()).hasOslcRegistrationTime();

      if ((left) || (right))
      {
        if ((!left) && (right))
        {
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((ExchangeDSAccessDomainController)obj.getOriginalObject()).getOslcRegistrationTime())));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((ExchangeDSAccessDomainController)getOriginalObject()).getOslcRegistrationTime()), null));
        }
        else if (((ExchangeDSAccessDomainController)getOriginalObject()).getOslcRegistrationTime() != ((ExchangeDSAccessDomainController)obj.getOriginalObject()).getOslcRegistrationTime())
        {
          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeDSAccessDomainControllerCompare - Diff = oslcRegistrationTime");
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((ExchangeDSAccessDomainController)getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((ExchangeDSAccessDomainController)obj.getOriginalObject()).getOslcRegistrationTime())));
        }
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares two arrays of service instances and sorts the differences into an
   * ArrayCompareResults. Entries found only on the left go through addNestedResultsLeft, and
   * entries found only on the right go through addNestedResultsRight. Pairs judged to be the same
   * item but with differences go through addNestedResultsMatch. The combined result is attached
   * under serviceInstances only when it is non-empty, and the run time is logged at debug level.
   */
  void compareAttribute_serviceInstances(ExchangeDSAccessDomainControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();

    Object[] leftArray = null; Object[] rightArray = null;
    // Reading the arrays gets its own try block. A getter that fails leaves that side null, and
    // null is handled below exactly like an empty array.
    try
    {
      if (((ExchangeDSAccessDomainController)getOriginalObject()).hasServiceInstances())
      {
        leftArray = ((ExchangeDSAccessDomainController)getOriginalObject()).getServiceInstances();
      }
      if (((ExchangeDSAccessDomainController)obj.getOriginalObject()).hasServiceInstances())
      {
        rightArray = ((ExchangeDSAccessDomainController)obj.getOriginalObject()).getServiceInstances();
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

    ICompare compareLeft = null; ICompare compareRight = null;
    try {
      // A null array and a zero-length array count the same. When both sides are empty, nothing is
      // recorded.
      if ((((leftArray == null) || (leftArray.length == 0)) && 
        ((rightArray == null) || (rightArray.length == 0)))) {
        // both sides empty: nothing to compare
      }
      else if ((((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0)))
      {
        // The left side is empty, so every right entry is reported as right-only. Wrapping an
        // entry in ServiceInstanceCompare only casts it to ServiceInstance before its original
        // object is read back. An entry of another type throws an exception, and the remaining
        // entries are not reported.
        for (int ri = 0; ri < rightArray.length; ri++) {
          compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);

          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeDSAccessDomainControllerCompare - Diff = serviceInstances, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }

      }
      else if (((leftArray != null) && (leftArray.length != 0) && (
        (rightArray == null) || (rightArray.length == 0)))) {
        // The right side is empty, so every left entry is reported as left-only, with the same
        // casting rule as the branch above.
        for (int li = 0; li < leftArray.length; li++) {
          compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);

          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeDSAccessDomainControllerCompare - Diff = serviceInstances, right missing");
          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
        }
      }
      else {
        logger.debug("serviceInstances(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeDSAccessDomainControllerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

        // Both sides have entries. The entries are copied into lists, and the loops below remove
        // each entry from its list as it is paired. Whatever is left in the lists at the end is
        // unpaired.
        List leftList = CompareUtil.array2List(leftArray);
        List rightList = CompareUtil.array2List(rightArray);

        // The left list is walked from the end. Removing the current entry therefore only shifts
        // entries that have already been visited, and the indices still to come stay valid.
        for (int li = leftList.size() - 1; li >= 0; li--) {
          boolean matchFound = false;
          Object left = leftList.get(li);
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

          // For one left entry, right entries are tried from the end. The first one that is either
          // the same object or a similar object is paired with it, and then the scan stops.
          // Example: left [A, B] and right [B2, C], where B2 is the same object as B. B skips C,
          // which is not similar, then pairs with B2. A then finds only C, which is not similar,
          // so A is reported left-only and C right-only.
          for (int ri = rightList.size() - 1; ri >= 0; ri--) {
            Object right = rightList.get(ri);

            // The same object on both sides is paired with no nested comparison and nothing
            // recorded.
            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
            {
              leftList.remove(left);
              rightList.remove(right);
              matchFound = true;
            } else {
              logger.trace("(serviceInstancessame object NOT found.");
              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

              // As in orgEntity, a compare class is chosen for the pair of runtime interfaces. The
              // declared element interface ServiceInstance is the base, and only the first case
              // key is used.
              Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");

              Set keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();
              Integer compareCase = (Integer)iter.next();
              String compareClassName = (String)compareClassInfo.get(compareCase);

              logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

              // The similarity test uses the chosen compare class's own similarObject. A pair that
              // is not similar skips to the next right entry, because continue bypasses the break
              // at the end of this loop body.
              if (!compareLeft.similarObject(compareRight))
              {
                continue;
              }

              logger.debug("****** calling compareObject for attribute serviceInstances");

              // Similar entries are compared in depth with the shared refMap. Any difference found
              // goes into the Match bucket of the array result.
              ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

              String leftCompareClassName = null;
              String rightCompareClassName = null;
              boolean diff = false;

              if (!r.isEmpty()) {
                arrayCmp.addNestedResultsMatch(r);
              }
              else
              {
                // Same handling by case number as in orgEntity, except that a class-type
                // difference is added to the Match bucket instead of under a key.
                switch (compareCase.intValue())
                {
                case 1:
                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                  break;
                case 2:
                  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                  if (!diff) {
                    Class sClass = rightActualClass;
                    logger.trace("sClass name: " + sClass.getName());

                    Class rootCls = Class.forName(leftActualClass.getName());
                    boolean ctd = true;
                    while (ctd) {
                      Class[] supers = sClass.getInterfaces();

                      for (int i = 0; i < supers.length; i++)
                      {
                        logger.trace("supers[" + i + "] name: " + supers[i].getName());

                        if (supers[i].getName().equals(rootCls.getName())) {
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                          ctd = false; break;
                        }
                        sClass = supers[i];

                        if (!rootCls.isAssignableFrom(sClass))
                        {
                          if (i == supers.length - 1)
                          {
                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                            ctd = false;
                          }
                        }
                        else
                        {
                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          compareRight.setOriginalObject((ModelObject)right);
                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        }

                        if (diff) {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                          arrayCmp.addNestedResultsMatch(r);
                          ctd = false; break;
                        }
                      }
                    }
                  } else {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                    arrayCmp.addNestedResultsMatch(r);
                  }
                  break;
                case 3:
                  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                  if (!diff) {
                    Class sClass = leftActualClass;
                    logger.trace("sClass name: " + sClass.getName());

                    Class rootCls = Class.forName(rightActualClass.getName());
                    boolean ctd = true;
                    while (ctd) {
                      Class[] supers = sClass.getInterfaces();

                      for (int i = 0; i < supers.length; i++)
                      {
                        logger.trace("supers[" + i + "] name: " + supers[i].getName());

                        if (supers[i].getName().equals(rootCls.getName())) {
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                          ctd = false; break;
                        }
                        sClass = supers[i];

                        if (!rootCls.isAssignableFrom(sClass))
                        {
                          if (i == supers.length - 1)
                          {
                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                            ctd = false;
                          }
                        }
                        else
                        {
                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

                          compareLeft.setOriginalObject((ModelObject)left);
                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        }

                        if (diff) {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                          arrayCmp.addNestedResultsMatch(r);
                          ctd = false; break;
                        }
                      }
                    }
                  } else {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                    arrayCmp.addNestedResultsMatch(r);
                  }
                  break;
                case 4:
                  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                    arrayCmp.addNestedResultsMatch(r);
                  }
                  else
                  {
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r);
                    }
                    else
                    {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    }

                  }

                  break;

                case 5:
                  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                  break;

                case 6:
                  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                }

              }

              // Similar entries are removed from both lists and counted as paired, whether or not
              // any difference was found.
              logger.debug("(serviceInstancessimilar object found.  shrinking list.");
              logger.debug("removing left: " + left);
              leftList.remove(left);
              logger.debug("removing right: " + right);
              rightList.remove(right);
              matchFound = true;
            }
            // Reached after a same or similar pair. Only the first such right entry is ever paired
            // with a given left entry.
            break;
          }

          // A left entry with no same or similar right entry is reported as left-only.
          if (!matchFound) {
            compareLeft = new ServiceInstanceCompare((ServiceInstance)left);

            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeDSAccessDomainControllerCompare - Diff = serviceInstances, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }

        }

        logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        // Right entries that no left entry claimed are reported as right-only.
        for (int ri = rightList.size() - 1; ri >= 0; ri--) {
          compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));

          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeDSAccessDomainControllerCompare - Diff = serviceInstances, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }

      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

    // An empty array result means no differences, and the key is left out.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("serviceInstances", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
  }
  /**
   * Same presence rules as the primitive steps, but the values are stored as returned and compared
   * through String.valueOf. Two values whose text matches count as equal.
   */
  void compareAttribute_XA(ExchangeDSAccessDomainControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((ExchangeDSAccessDomainController)getOriginalObject()).hasXA();
      boolean right = ((ExchangeDSAccessDomainController)obj.getOriginalObject()).hasXA();

      if ((left) || (right))
      {
        if ((!left) && (right))
        {
          results.addNestedResults("XA", new PrimitiveCompareResults(null, ((ExchangeDSAccessDomainController)obj.getOriginalObject()).getXA()));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("XA", new PrimitiveCompareResults(((ExchangeDSAccessDomainController)getOriginalObject()).getXA(), null));
        }
        else if (!String.valueOf(((ExchangeDSAccessDomainController)getOriginalObject()).getXA()).equals(String.valueOf(((ExchangeDSAccessDomainController)obj.getOriginalObject()).getXA())))
        {
          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeDSAccessDomainControllerCompare - Diff = XA");
          results.addNestedResults("XA", new PrimitiveCompareResults(((ExchangeDSAccessDomainController)getOriginalObject()).getXA(), ((ExchangeDSAccessDomainController)obj.getOriginalObject()).getXA()));
        }
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Same presence rules and String.valueOf text comparison as the XA step, under the key XD.
   */
  void compareAttribute_XD(ExchangeDSAccessDomainControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((ExchangeDSAccessDomainController)getOriginalObject()).hasXD();
      boolean right = ((ExchangeDSAccessDomainController)obj.getOriginalObject()).hasXD();

      if ((left) || (right))
      {
        if ((!left) && (right))
        {
          results.addNestedResults("XD", new PrimitiveCompareResults(null, ((ExchangeDSAccessDomainController)obj.getOriginalObject()).getXD()));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("XD", new PrimitiveCompareResults(((ExchangeDSAccessDomainController)getOriginalObject()).getXD(), null));
        }
        else if (!String.valueOf(((ExchangeDSAccessDomainController)getOriginalObject()).getXD()).equals(String.valueOf(((ExchangeDSAccessDomainController)obj.getOriginalObject()).getXD())))
        {
          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeDSAccessDomainControllerCompare - Diff = XD");
          results.addNestedResults("XD", new PrimitiveCompareResults(((ExchangeDSAccessDomainController)getOriginalObject()).getXD(), ((ExchangeDSAccessDomainController)obj.getOriginalObject()).getXD()));
        }
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Same presence rules as domainControllerName: the has-flag plus a non-null value, with equals
   * deciding. The key is addressScope.
   */
  void compareAttribute_addressScope(ExchangeDSAccessDomainControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      if (((ExchangeDSAccessDomainController)getOriginalObject()).hasAddressScope())
      {
        left = ((ExchangeDSAccessDomainController)getOriginalObject()).getAddressScope();
        logger.debug("left=" + left);
      }
      if (((ExchangeDSAccessDomainController)obj.getOriginalObject()).hasAddressScope())
      {
        right = ((ExchangeDSAccessDomainController)obj.getOriginalObject()).getAddressScope();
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
        else
        {
          if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeDSAccessDomainControllerCompare - Diff = addressScope");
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
  /**
   * Same presence rules as configurationType, with values boxed as Integer under the key
   * adminState.
   */
  void compareAttribute_adminState(ExchangeDSAccessDomainControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((ExchangeDSAccessDomainController)getOriginalObject()).hasAdminState();
      boolean right = ((ExchangeDSAccessDomainController)obj.getOriginalObject()).hasAdminState();

      if ((left) || (right))
      {
        if ((!left) && (right))
        {
          results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((ExchangeDSAccessDomainController)obj.getOriginalObject()).getAdminState())));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((ExchangeDSAccessDomainController)getOriginalObject()).getAdminState()), null));
        }
        else if (((ExchangeDSAccessDomainController)getOriginalObject()).getAdminState() != ((ExchangeDSAccessDomainController)obj.getOriginalObject()).getAdminState())
        {
          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeDSAccessDomainControllerCompare - Diff = adminState");
          results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((ExchangeDSAccessDomainController)getOriginalObject()).getAdminState()), Integer.valueOf(((ExchangeDSAccessDomainController)obj.getOriginalObject()).getAdminState())));
        }
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Same presence rules as configurationType, with values boxed as Integer under the key bidiFlag.
   */
  void compareAttribute_bidiFlag(ExchangeDSAccessDomainControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((ExchangeDSAccessDomainController)getOriginalObject()).hasBidiFlag();
      boolean right = ((ExchangeDSAccessDomainController)obj.getOriginalObject()).hasBidiFlag();

      if ((left) || (right))
      {
        if ((!left) && (right))
        {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((ExchangeDSAccessDomainController)obj.getOriginalObject()).getBidiFlag())));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((ExchangeDSAccessDomainController)getOriginalObject()).getBidiFlag()), null));
        }
        else if (((ExchangeDSAccessDomainController)getOriginalObject()).getBidiFlag() != ((ExchangeDSAccessDomainController)obj.getOriginalObject()).getBidiFlag())
        {
          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeDSAccessDomainControllerCompare - Diff = bidiFlag");
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((ExchangeDSAccessDomainController)getOriginalObject()).getBidiFlag()), Integer.valueOf(((ExchangeDSAccessDomainController)obj.getOriginalObject()).getBidiFlag())));
        }
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Same presence rules as domainControllerName, under the key bidiFormat.
   */
  void compareAttribute_bidiFormat(ExchangeDSAccessDomainControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      if (((ExchangeDSAccessDomainController)getOriginalObject()).hasBidiFormat())
      {
        left = ((ExchangeDSAccessDomainController)getOriginalObject()).getBidiFormat();
        logger.debug("left=" + left);
      }
      if (((ExchangeDSAccessDomainController)obj.getOriginalObject()).hasBidiFormat())
      {
        right = ((ExchangeDSAccessDomainController)obj.getOriginalObject()).getBidiFormat();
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
        else
        {
          if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeDSAccessDomainControllerCompare - Diff = bidiFormat");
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
  /**
   * Same presence rules as domainControllerName, under the key cmdbSource.
   */
  void compareAttribute_cmdbSource(ExchangeDSAccessDomainControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      if (((ExchangeDSAccessDomainController)getOriginalObject()).hasCmdbSource())
      {
        left = ((ExchangeDSAccessDomainController)getOriginalObject()).getCmdbSource();
        logger.debug("left=" + left);
      }
      if (((ExchangeDSAccessDomainController)obj.getOriginalObject()).hasCmdbSource())
      {
        right = ((ExchangeDSAccessDomainController)obj.getOriginalObject()).getCmdbSource();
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
        else
        {
          if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeDSAccessDomainControllerCompare - Diff = cmdbSource");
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
  /**
   * No has-flag is consulted for this attribute. Both getters are read directly, and a null value
   * is treated as absent. Otherwise the step follows the domainControllerName pattern under the
   * key createdBy.
   */
  void compareAttribute_createdBy(ExchangeDSAccessDomainControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      left = ((ExchangeDSAccessDomainController)getOriginalObject()).getCreatedBy();
      logger.debug("left=" + left);
      right = ((ExchangeDSAccessDomainController)obj.getOriginalObject()).getCreatedBy();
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
        else
        {
          if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeDSAccessDomainControllerCompare - Diff = createdBy");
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
  /**
   * Same presence rules as domainControllerName, under the key description.
   */
  void compareAttribute_description(ExchangeDSAccessDomainControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      if (((ExchangeDSAccessDomainController)getOriginalObject()).hasDescription())
      {
        left = ((ExchangeDSAccessDomainController)getOriginalObject()).getDescription();
        logger.debug("left=" + left);
      }
      if (((ExchangeDSAccessDomainController)obj.getOriginalObject()).hasDescription())
      {
        right = ((ExchangeDSAccessDomainController)obj.getOriginalObject()).getDescription();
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
        else
        {
          if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeDSAccessDomainControllerCompare - Diff = description");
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
  /**
   * Same presence rules as domainControllerName, under the key hierarchyDomain.
   */
  void compareAttribute_hierarchyDomain(ExchangeDSAccessDomainControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      if (((ExchangeDSAccessDomainController)getOriginalObject()).hasHierarchyDomain())
      {
        left = ((ExchangeDSAccessDomainController)getOriginalObject()).getHierarchyDomain();
        logger.debug("left=" + left);
      }
      if (((ExchangeDSAccessDomainController)obj.getOriginalObject()).hasHierarchyDomain())
      {
        right = ((ExchangeDSAccessDomainController)obj.getOriginalObject()).getHierarchyDomain();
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
        else
        {
          if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeDSAccessDomainControllerCompare - Diff = hierarchyDomain");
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
  /**
   * Same presence rules as domainControllerName, under the key hierarchyType.
   */
  void compareAttribute_hierarchyType(ExchangeDSAccessDomainControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      if (((ExchangeDSAccessDomainController)getOriginalObject()).hasHierarchyType())
      {
        left = ((ExchangeDSAccessDomainController)getOriginalObject()).getHierarchyType();
        logger.debug("left=" + left);
      }
      if (((ExchangeDSAccessDomainController)obj.getOriginalObject()).hasHierarchyType())
      {
        right = ((ExchangeDSAccessDomainController)obj.getOriginalObject()).getHierarchyType();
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
        else
        {
          if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeDSAccessDomainControllerCompare - Diff = hierarchyType");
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
  /**
   * Same presence rules as domainControllerName, under the key label.
   */
  void compareAttribute_label(ExchangeDSAccessDomainControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      if (((ExchangeDSAccessDomainController)getOriginalObject()).hasLabel())
      {
        left = ((ExchangeDSAccessDomainController)getOriginalObject()).getLabel();
        logger.debug("left=" + left);
      }
      if (((ExchangeDSAccessDomainController)obj.getOriginalObject()).hasLabel())
      {
        right = ((ExchangeDSAccessDomainController)obj.getOriginalObject()).getLabel();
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
        else
        {
          if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeDSAccessDomainControllerCompare - Diff = label");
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
  /**
   * Like createdBy, this step reads the getters directly with no has-flag check, so only a null
   * value means absent. The key is lastModifiedBy.
   */
  void compareAttribute_lastModifiedBy(ExchangeDSAccessDomainControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      left = ((ExchangeDSAccessDomainController)getOriginalObject()).getLastModifiedBy();
      logger.debug("left=" + left);
      right = ((ExchangeDSAccessDomainController)obj.getOriginalObject()).getLastModifiedBy();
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
        else
        {
          if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeDSAccessDomainControllerCompare - Diff = lastModifiedBy");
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
  void compareAttribute_lastModifiedTime(ExchangeDSAccessDomainControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
  }
  /**
   * Same presence rules as LDAPPort, with values boxed as Long under the key lastStoredTime.
   */
  void compareAttribute_lastStoredTime(ExchangeDSAccessDomainControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((ExchangeDSAccessDomainController)getOriginalObject()).hasLastStoredTime();
      boolean right = ((ExchangeDSAccessDomainController)obj.getOriginalObject()).hasLastStoredTime();

      if ((left) || (right))
      {
        if ((!left) && (right))
        {
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((ExchangeDSAccessDomainController)obj.getOriginalObject()).getLastStoredTime())));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((ExchangeDSAccessDomainController)getOriginalObject()).getLastStoredTime()), null));
        }
        else if (((ExchangeDSAccessDomainController)getOriginalObject()).getLastStoredTime() != ((ExchangeDSAccessDomainController)obj.getOriginalObject()).getLastStoredTime())
        {
          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeDSAccessDomainControllerCompare - Diff = lastStoredTime");
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((ExchangeDSAccessDomainController)getOriginalObject()).getLastStoredTime()), Long.valueOf(((ExchangeDSAccessDomainController)obj.getOriginalObject()).getLastStoredTime())));
        }
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Same presence rules as domainControllerName, under the key locationTag.
   */
  void compareAttribute_locationTag(ExchangeDSAccessDomainControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      if (((ExchangeDSAccessDomainController)getOriginalObject()).hasLocationTag())
      {
        left = ((ExchangeDSAccessDomainController)getOriginalObject()).getLocationTag();
        logger.debug("left=" + left);
      }
      if (((ExchangeDSAccessDomainController)obj.getOriginalObject()).hasLocationTag())
      {
        right = ((ExchangeDSAccessDomainController)obj.getOriginalObject()).getLocationTag();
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
        else
        {
          if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeDSAccessDomainControllerCompare - Diff = locationTag");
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
  /**
   * Same presence rules as domainControllerName, under the key sourceToken.
   */
  void compareAttribute_sourceToken(ExchangeDSAccessDomainControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      if (((ExchangeDSAccessDomainController)getOriginalObject()).hasSourceToken())
      {
        left = ((ExchangeDSAccessDomainController)getOriginalObject()).getSourceToken();
        logger.debug("left=" + left);
      }
      if (((ExchangeDSAccessDomainController)obj.getOriginalObject()).hasSourceToken())
      {
        right = ((ExchangeDSAccessDomainController)obj.getOriginalObject()).getSourceToken();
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
        else
        {
          if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeDSAccessDomainControllerCompare - Diff = sourceToken");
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

  /**
   * Top-level entry point. It starts a new refMap, so each separate comparison tracks its visited
   * pairs on its own.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Compares this compare object's left model object with the one that o wraps. It returns a
   * result holding both objects, with one nested entry for each differing attribute. Nested steps
   * call back into compareObject implementations with the same refMap, and that shared map is what
   * stops reference cycles.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();

    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try
    {
      // Only the debug message is guarded. A failure to read a guid is logged and the comparison
      // continues.
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // A pair already in refMap, either finished or still in progress further up the call stack,
    // gets a fresh result with no nested entries. A repeated visit therefore reports no
    // differences and ends any recursion.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }

    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    // The pair is registered before any attribute is compared. A path that comes back to this same
    // pair during the steps below then stops at the check above.
    refMap.put(this, o, results);

    ExchangeDSAccessDomainControllerCompare obj = null;
    try
    {
      // If o is a different compare class, the cast fails and the result is returned with no
      // attribute entries. The pair stays recorded in refMap.
      obj = (ExchangeDSAccessDomainControllerCompare)o;
    }
    catch (Exception ex)
    {
      return results;
    }

    // Each step adds only its own key to results. Each step also catches its own failures, so one
    // failing attribute does not stop the steps that follow.
    compareAttribute_LDAPPort(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_configurationType(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_domainControllerName(obj, results, includeDynamic, includeDeep, refMap);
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
   * Returns true as soon as any attribute is found set, checking in a fixed order. Primitive
   * attributes count as set when their has-flag is true. Object attributes also need a non-null
   * value, and serviceInstances needs a non-empty array. createdBy and lastModifiedBy are judged
   * only by a non-null getter. The compare methods of other classes call this when the values
   * match but the model interfaces differ.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean foundNotNullAttr = false;
    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (ExchangeDSAccessDomainController)getOriginalObject());
    try
    {
      if (((ExchangeDSAccessDomainController)getOriginalObject()).hasLDAPPort())
      {
        logger.trace("LDAPPort=" + ((ExchangeDSAccessDomainController)getOriginalObject()).getLDAPPort());

        foundNotNullAttr = true;
        logger.trace("LDAPPort is not null");
        return foundNotNullAttr;
      }
      if (((ExchangeDSAccessDomainController)getOriginalObject()).hasConfigurationType())
      {
        logger.trace("configurationType=" + ((ExchangeDSAccessDomainController)getOriginalObject()).getConfigurationType());

        foundNotNullAttr = true;
        logger.trace("configurationType is not null");
        return foundNotNullAttr;
      }
      if (((ExchangeDSAccessDomainController)getOriginalObject()).hasDomainControllerName())
      {
        logger.trace("domainControllerName=" + ((ExchangeDSAccessDomainController)getOriginalObject()).getDomainControllerName());

        if (((ExchangeDSAccessDomainController)getOriginalObject()).getDomainControllerName() != null)
        {
          foundNotNullAttr = true;
          logger.trace("domainControllerName is not null");
          return foundNotNullAttr;
        }
      }
      if (((ExchangeDSAccessDomainController)getOriginalObject()).hasType())
      {
        logger.trace("type=" + ((ExchangeDSAccessDomainController)getOriginalObject()).getType());

        foundNotNullAttr = true;
        logger.trace("type is not null");
        return foundNotNullAttr;
      }
      if (((ExchangeDSAccessDomainController)getOriginalObject()).hasOrgEntity())
      {
        logger.trace("orgEntity=" + ((ExchangeDSAccessDomainController)getOriginalObject()).getOrgEntity());

        if (((ExchangeDSAccessDomainController)getOriginalObject()).getOrgEntity() != null)
        {
          foundNotNullAttr = true;
          logger.trace("orgEntity is not null");
          return foundNotNullAttr;
        }
      }
      if (((ExchangeDSAccessDomainController)getOriginalObject()).hasOslcChangeRegistrationTime())
      {
        logger.trace("oslcChangeRegistrationTime=" + ((ExchangeDSAccessDomainController)getOriginalObject()).getOslcChangeRegistrationTime());

        foundNotNullAttr = true;
        logger.trace("oslcChangeRegistrationTime is not null");
        return foundNotNullAttr;
      }
      if (((ExchangeDSAccessDomainController)getOriginalObject()).hasOslcRegistrationTime())
      {
        logger.trace("oslcRegistrationTime=" + ((ExchangeDSAccessDomainController)getOriginalObject()).getOslcRegistrationTime());

        foundNotNullAttr = true;
        logger.trace("oslcRegistrationTime is not null");
        return foundNotNullAttr;
      }
      if (((ExchangeDSAccessDomainController)getOriginalObject()).hasServiceInstances())
      {
        logger.trace("serviceInstances=" + ((ExchangeDSAccessDomainController)getOriginalObject()).getServiceInstances());
        // The length is logged as null when the getter returns null, so this trace line cannot
        // fail on an absent array.
        logger.trace("serviceInstances array length=" + (((ExchangeDSAccessDomainController)getOriginalObject()).getServiceInstances() == null ? null : ((ExchangeDSAccessDomainController)getOriginalObject()).getServiceInstances().length));

        // A has-flag with an empty array does not count as set, which matches how
        // compareAttribute_serviceInstances treats empty arrays.
        if ((((ExchangeDSAccessDomainController)getOriginalObject()).getServiceInstances() != null) && (((ExchangeDSAccessDomainController)getOriginalObject()).getServiceInstances().length != 0)) {
          foundNotNullAttr = true;
          logger.trace("serviceInstances is not null");
          return foundNotNullAttr;
        }
      }

      if (((ExchangeDSAccessDomainController)getOriginalObject()).hasXA())
      {
        logger.trace("XA=" + ((ExchangeDSAccessDomainController)getOriginalObject()).getXA());

        if (((ExchangeDSAccessDomainController)getOriginalObject()).getXA() != null)
        {
          foundNotNullAttr = true;
          logger.trace("XA is not null");
          return foundNotNullAttr;
        }
      }
      if (((ExchangeDSAccessDomainController)getOriginalObject()).hasXD())
      {
        logger.trace("XD=" + ((ExchangeDSAccessDomainController)getOriginalObject()).getXD());

        if (((ExchangeDSAccessDomainController)getOriginalObject()).getXD() != null)
        {
          foundNotNullAttr = true;
          logger.trace("XD is not null");
          return foundNotNullAttr;
        }
      }
      if (((ExchangeDSAccessDomainController)getOriginalObject()).hasAddressScope())
      {
        logger.trace("addressScope=" + ((ExchangeDSAccessDomainController)getOriginalObject()).getAddressScope());

        if (((ExchangeDSAccessDomainController)getOriginalObject()).getAddressScope() != null)
        {
          foundNotNullAttr = true;
          logger.trace("addressScope is not null");
          return foundNotNullAttr;
        }
      }
      if (((ExchangeDSAccessDomainController)getOriginalObject()).hasAdminState())
      {
        logger.trace("adminState=" + ((ExchangeDSAccessDomainController)getOriginalObject()).getAdminState());

        foundNotNullAttr = true;
        logger.trace("adminState is not null");
        return foundNotNullAttr;
      }
      if (((ExchangeDSAccessDomainController)getOriginalObject()).hasBidiFlag())
      {
        logger.trace("bidiFlag=" + ((ExchangeDSAccessDomainController)getOriginalObject()).getBidiFlag());

        foundNotNullAttr = true;
        logger.trace("bidiFlag is not null");
        return foundNotNullAttr;
      }
      if (((ExchangeDSAccessDomainController)getOriginalObject()).hasBidiFormat())
      {
        logger.trace("bidiFormat=" + ((ExchangeDSAccessDomainController)getOriginalObject()).getBidiFormat());

        if (((ExchangeDSAccessDomainController)getOriginalObject()).getBidiFormat() != null)
        {
          foundNotNullAttr = true;
          logger.trace("bidiFormat is not null");
          return foundNotNullAttr;
        }
      }
      if (((ExchangeDSAccessDomainController)getOriginalObject()).hasCmdbSource())
      {
        logger.trace("cmdbSource=" + ((ExchangeDSAccessDomainController)getOriginalObject()).getCmdbSource());

        if (((ExchangeDSAccessDomainController)getOriginalObject()).getCmdbSource() != null)
        {
          foundNotNullAttr = true;
          logger.trace("cmdbSource is not null");
          return foundNotNullAttr;
        }
      }
      // No has-flag exists for this check, so the getter's null result alone decides.
      logger.trace("createdBy=" + ((ExchangeDSAccessDomainController)getOriginalObject()).getCreatedBy());

      if (((ExchangeDSAccessDomainController)getOriginalObject()).getCreatedBy() != null)
      {
        foundNotNullAttr = true;
        logger.trace("createdBy is not null");
        return foundNotNullAttr;
      }
      if (((ExchangeDSAccessDomainController)getOriginalObject()).hasDescription())
      {
        logger.trace("description=" + ((ExchangeDSAccessDomainController)getOriginalObject()).getDescription());

        if (((ExchangeDSAccessDomainController)getOriginalObject()).getDescription() != null)
        {
          foundNotNullAttr = true;
          logger.trace("description is not null");
          return foundNotNullAttr;
        }
      }
      if (((ExchangeDSAccessDomainController)getOriginalObject()).hasHierarchyDomain())
      {
        logger.trace("hierarchyDomain=" + ((ExchangeDSAccessDomainController)getOriginalObject()).getHierarchyDomain());

        if (((ExchangeDSAccessDomainController)getOriginalObject()).getHierarchyDomain() != null)
        {
          foundNotNullAttr = true;
          logger.trace("hierarchyDomain is not null");
          return foundNotNullAttr;
        }
      }
      if (((ExchangeDSAccessDomainController)getOriginalObject()).hasHierarchyType())
      {
        logger.trace("hierarchyType=" + ((ExchangeDSAccessDomainController)getOriginalObject()).getHierarchyType());

        if (((ExchangeDSAccessDomainController)getOriginalObject()).getHierarchyType() != null)
        {
          foundNotNullAttr = true;
          logger.trace("hierarchyType is not null");
          return foundNotNullAttr;
        }
      }
      if (((ExchangeDSAccessDomainController)getOriginalObject()).hasLabel())
      {
        logger.trace("label=" + ((ExchangeDSAccessDomainController)getOriginalObject()).getLabel());

        if (((ExchangeDSAccessDomainController)getOriginalObject()).getLabel() != null)
        {
          foundNotNullAttr = true;
          logger.trace("label is not null");
          return foundNotNullAttr;
        }
      }
      logger.trace("lastModifiedBy=" + ((ExchangeDSAccessDomainController)getOriginalObject()).getLastModifiedBy());

      if (((ExchangeDSAccessDomainController)getOriginalObject()).getLastModifiedBy() != null)
      {
        foundNotNullAttr = true;
        logger.trace("lastModifiedBy is not null");
        return foundNotNullAttr;
      }
      if (((ExchangeDSAccessDomainController)getOriginalObject()).hasLastStoredTime())
      {
        logger.trace("lastStoredTime=" + ((ExchangeDSAccessDomainController)getOriginalObject()).getLastStoredTime());

        foundNotNullAttr = true;
        logger.trace("lastStoredTime is not null");
        return foundNotNullAttr;
      }
      if (((ExchangeDSAccessDomainController)getOriginalObject()).hasLocationTag())
      {
        logger.trace("locationTag=" + ((ExchangeDSAccessDomainController)getOriginalObject()).getLocationTag());

        if (((ExchangeDSAccessDomainController)getOriginalObject()).getLocationTag() != null)
        {
          foundNotNullAttr = true;
          logger.trace("locationTag is not null");
          return foundNotNullAttr;
        }
      }
      if (((ExchangeDSAccessDomainController)getOriginalObject()).hasSourceToken())
      {
        logger.trace("sourceToken=" + ((ExchangeDSAccessDomainController)getOriginalObject()).getSourceToken());

        if (((ExchangeDSAccessDomainController)getOriginalObject()).getSourceToken() != null)
        {
          foundNotNullAttr = true;
          logger.trace("sourceToken is not null");
          return foundNotNullAttr;
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

    // False means that no checked attribute was set on this object, or that reading one of them
    // failed.
    return foundNotNullAttr;
  }
}
