/*
 * Compares two WebLogicJMSStore model objects attribute by attribute and builds a nested
 * ObjectCompareResults tree that holds only the differences. compareObject is the entry point. It
 * records the pair in a TwoDimensionalMap so a pair reached again returns early, then runs one
 * compareAttribute_ method per attribute in a fixed order; each adds a named entry only when the
 * two sides differ. Scalar attributes become PrimitiveCompareResults. The orgEntity reference and
 * the serviceInstances array are handed to other ICompare classes picked at runtime by name, and
 * array elements are paired through similarObject. hasNotNullAttr lets those nested checks decide
 * whether a mismatch of model interface is worth reporting. Each instance wraps one store, which
 * must be set before any comparison runs.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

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
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSStore;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * ICompare implementation bound to one WebLogicJMSStore. Identity follows the wrapped object's
 * guid: wrappers around objects with the same guid are equal and hash alike, whatever their other
 * attribute values are.
 */
public class WebLogicJMSStoreCompare
  extends ICompare
{
  /**
   * Shared by all instances. The debug and trace calls below log every compared value, so verbose
   * levels can produce a large amount of output on big arrays.
   */
  private static Logger logger = LogFactory.getLogger(WebLogicJMSStoreCompare.class);
  /**
   * The store being compared. It is null until the constructor or setOriginalObject sets it.
   * Methods read it through getOriginalObject, and each read is cast back to WebLogicJMSStore at
   * the point of use.
   */
  private WebLogicJMSStore originalObject = null;
  
  /**
   * Wraps a known store directly. The result is ready for compareObject, similarObject or
   * hasNotNullAttr without further setup.
   */
  public WebLogicJMSStoreCompare(WebLogicJMSStore original)
  {
    this.originalObject = original;
  }
  
  /**
   * No-argument form for reflective creation through newInstance, the way this class itself
   * creates the nested compare classes. setOriginalObject must be called before any comparison, or
   * every getter call below fails on a null store.
   */
  public WebLogicJMSStoreCompare() {}
  
  public void setOriginalObject(ModelObject mo)
  {
    // The cast throws ClassCastException for any ModelObject that is not a WebLogicJMSStore.
    // Nothing here catches it, so the exception reaches the caller at set time instead of during a
    // later comparison.
    this.originalObject = ((WebLogicJMSStore)mo);
  }
  
  public ModelObject getOriginalObject()
  {
    return this.originalObject;
  }
  
  public boolean equals(Object o)
  {
    try
    {
      // Any exception ends in the catch and gives false. That covers a non-ICompare argument, a
      // null argument (the cast passes but the next call fails), a missing original object or a
      // null guid on this side.
      ICompare compObj = (ICompare)o;
      ModelObject thisOriginalObject = getOriginalObject();
      ModelObject thatOriginalObject = compObj.getOriginalObject();
      // Equality is by guid alone. Two wrappers whose stores share a guid are equal here even when
      // compareObject would report attribute differences between them.
      return thisOriginalObject.getGuid().equals(thatOriginalObject.getGuid());
    }
    catch (Exception e) {}
    return false;
  }
  
  public int hashCode()
  {
    try
    {
      ModelObject thisOriginalObject = getOriginalObject();
      // Hashes the same guid that equals compares, so equal wrappers share a hash. If the guid
      // cannot be read, it falls back to the identity hash from Object.
      return thisOriginalObject.getGuid().hashCode();
    }
    catch (Exception e) {}
    return super.hashCode();
  }
  
  public String toString()
  {
    try
    {
      // Gives the text that the debug logs print as leftGuid and rightGuid. It falls back to the
      // default Object text when the guid cannot be read, so logging never fails here.
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    }
    catch (Exception e) {}
    return super.toString();
  }
  
  // Two stores are similar when either their name or their managedSystemName match.
  public boolean similarObject(ICompare obj)
  {
    // A null partner is never similar. This check runs before any logging, so a null argument
    // produces no log output.
    if (obj == null) {
      return false;
    }
    try
    {
      // Logging only. A failure to read either guid is logged as an error and does not stop the
      // similarity test.
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    // notSimilar is set true when either side lacks the value, the values differ, or reading them
    // throws. It is reset between the two attributes so each is judged on its own.
    boolean notSimilar = false;
    Object left = null;Object right = null;
    
    logger.debug("attribute name: name");
    if (!notSimilar) {
      try
      {
        left = null;
        right = null;
        // The has-check keeps an unset name as null. Because both sides must hold a value, two
        // stores that both lack a name are not similar by name and the test moves on to
        // managedSystemName.
        if (((WebLogicJMSStore)getOriginalObject()).hasName())
        {
          left = ((WebLogicJMSStore)getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
        // If obj wraps some other model type, this cast throws ClassCastException. The catch below
        // turns that into not similar by name instead of an error for the caller.
        if (((WebLogicJMSStore)obj.getOriginalObject()).hasName())
        {
          right = ((WebLogicJMSStore)obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }
        // Example: left name "jmsStore1" with right name unset gives right null, so notSimilar
        // becomes true. Left "jmsStore1" with right "jmsStore1" keeps it false and the method
        // returns true just below.
        if ((left == null) || (right == null)) {
          notSimilar = true;
        } else if (!(left.equals(right))) {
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
    // A name match returns at once, so managedSystemName is consulted only when the names are
    // missing or different.
    if (!notSimilar) {
      return true;
    }
    // Cleared so that the name result has no effect on the managedSystemName check.
    notSimilar = false;
    
    logger.debug("attribute name: managedSystemName");
    if (!notSimilar) {
      try
      {
        left = null;
        right = null;
        // The same rule as for name applies: both sides must be set and equal. Example: names "a"
        // and "b" with managedSystemName "srv1" on both sides still yield true.
        if (((WebLogicJMSStore)getOriginalObject()).hasManagedSystemName())
        {
          left = ((WebLogicJMSStore)getOriginalObject()).getManagedSystemName();
          logger.debug("left=" + left);
        }
        if (((WebLogicJMSStore)obj.getOriginalObject()).hasManagedSystemName())
        {
          right = ((WebLogicJMSStore)obj.getOriginalObject()).getManagedSystemName();
          logger.debug("right=" + right);
        }
        if ((left == null) || (right == null)) {
          notSimilar = true;
        } else if (!(left.equals(right))) {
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
    if (!notSimilar) {
      return true;
    }
    // Reached only when neither attribute matched on both sides, or reading both attributes threw.
    return false;
  }
  
  /**
   * Adds a "name" entry only when the sides differ. Unset on one side gives (null, right) or
   * (left, null), and set on both but unequal gives (left, right). Unset on both adds nothing. The
   * flags and refMap go unread for this scalar attribute.
   */
  void compareAttribute_name(WebLogicJMSStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;Object right = null;
      // The has-check comes before the getter, so an unset attribute is treated as null whatever
      // the getter would return.
      if (((WebLogicJMSStore)getOriginalObject()).hasName())
      {
        left = ((WebLogicJMSStore)getOriginalObject()).getName();
        logger.debug("left=" + left);
      }
      if (((WebLogicJMSStore)obj.getOriginalObject()).hasName())
      {
        right = ((WebLogicJMSStore)obj.getOriginalObject()).getName();
        logger.debug("right=" + right);
      }
      // Both sides unset is not a difference, so nothing is added to results.
      if ((left == null) && (right == null)) {
        return;
      }
      if (left == null)
      {
        results.addNestedResults("name", new PrimitiveCompareResults(null, right));
        return;
      }
      if (right == null)
      {
        results.addNestedResults("name", new PrimitiveCompareResults(left, 
          null));
        return;
      }
      // Uses equals, so "jmsStore1" against "jmsStore1" adds nothing, while "jmsStore1" against
      // "jmsStore2" adds ("jmsStore1", "jmsStore2").
      if (!(left.equals(right)))
      {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSStoreCompare - Diff = name");
        results.addNestedResults("name", new PrimitiveCompareResults(left, right));
      }
    }
    catch (Exception e)
    {
      // The exception is logged and this attribute is skipped. compareObject goes on to the next
      // attribute, so one failing getter does not abort the whole comparison.
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Compares the referenced organizational entity. Presence on one side only is reported as an
   * ObjectCompareResults with null for the missing side. When both exist and are not the same
   * object, a compare class is chosen for the pair's interfaces and compareObject recurses with
   * the shared refMap. If that finds no attribute difference, the switch decides whether the
   * mismatch of interface type should be reported.
   */
  void compareAttribute_orgEntity(WebLogicJMSStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;Object right = null;
      // Unset stays null, so the null checks below separate one-sided presence from both-present.
      if (((WebLogicJMSStore)getOriginalObject()).hasOrgEntity())
      {
        left = ((WebLogicJMSStore)getOriginalObject()).getOrgEntity();
        logger.debug("left=" + left);
      }
      if (((WebLogicJMSStore)obj.getOriginalObject()).hasOrgEntity())
      {
        right = ((WebLogicJMSStore)obj.getOriginalObject()).getOrgEntity();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null)) {
        return;
      }
      // A one-sided reference is recorded as an object-level result holding the present entity
      // itself. There is no recursion into it.
      if ((left == null) && (right != null))
      {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSStoreCompare - Diff = orgEntity");
        results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
      }
      else if ((left != null) && (right == null))
      {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSStoreCompare - Diff = orgEntity");
        results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
      }
      else
      {
        // The same entity on both sides, as CompareUtil judges it, ends the check with nothing
        // reported and no recursion.
        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
          return;
        }
        // The model interfaces, not the runtime classes, are what CompareUtil uses to choose the
        // compare class and the case number.
        Class a_ifcls = InterfaceIntrospector.getModelObjectInterface(left);
        Class b_ifcls = InterfaceIntrospector.getModelObjectInterface(right);
        

        // The fully qualified name passed last is the interface that orgEntity is declared with.
        // The returned map pairs a case number with the name of the compare class to use for this
        // pair of interfaces.
        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(a_ifcls, b_ifcls, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
        
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        // Only the first entry of the map is read. An empty map throws NoSuchElementException
        // here; the catch at the bottom logs it and the attribute is skipped.
        Integer compareCase = (Integer)iter.next();
        String compareClassName = (String)compareClassInfo.get(compareCase);
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
        
        // Both sides use the same compare class so that their compareObject can run against each
        // other. newInstance needs a public no-argument constructor on that class.
        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);
        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
        logger.debug("****** calling compareObject for attribute orgEntity");
        // The refMap is passed down so a pair already being compared higher up returns early
        // instead of recursing forever through mutual references.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        // A non-empty result means attribute values differ. It is stored under "orgEntity", and
        // the type-difference checks in the else branch do not run.
        if (!r.isEmpty())
        {
          results.addNestedResults("orgEntity", r);
        }
        else
        {
          // Reached when the shared attributes all match. The switch now decides whether the
          // difference in interface type hides extra data that should be reported as an "Object
          // Class Type" entry.
          boolean diff = false;
          String leftCompareClassName = null;String rightCompareClassName = null;
          switch (compareCase.intValue())
          {
          // The case the log labels same class type: matching attributes mean no difference, so
          // nothing is added.
          case 1: 
            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
            break;
          // The case the log labels left is the super type. The right side is re-wrapped with the
          // compare class of its own, more specific interface. If that reports any set attribute,
          // the interface mismatch is recorded in r, and r is stored under "orgEntity".
          case 2: 
            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(b_ifcls.getName());
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(a_ifcls.getName(), b_ifcls.getName()));
              
              results.addNestedResults("orgEntity", r);
            }
            else
            {
              // Otherwise, walk from the right interface up through its parent interfaces toward
              // the left one, testing each level in between for set attributes.
              Class sClass = b_ifcls;
              logger.trace("sClass name: " + sClass.getName());
              
              Class rootCls = Class.forName(a_ifcls.getName());
              
              boolean ctd = true;
              // Example: right C extends B, which extends left A. The parents of C are [B]. B is
              // not A, and A is assignable from B, so B's compare class is tested. If nothing is
              // set, the next pass reads the parents of B, which are [A], matches the root and
              // stops with a warning.
              while (ctd)
              {
                Class[] supers = sClass.getInterfaces();
                int i = 0;
                for (i = 0; i < supers.length; i++)
                {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  // Reaching the left interface means no level in between had anything set. This
                  // is logged as unexpected, and the walk ends without a report.
                  if (supers[i].getName().equals(rootCls.getName()))
                  {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + a_ifcls.getName() + "; right:" + b_ifcls.getName() + ")");
                    
                    ctd = false;
                    break;
                  }
                  // sClass moves to this parent, so the next pass of the while loop reads the
                  // parents of the last one tested.
                  sClass = supers[i];
                  // A parent outside the path to the root is passed over. The walk gives up only
                  // when the last parent at this level is also off the path.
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
                    // Finds the compare class for this level in between so its own attributes can
                    // be tested on the right object.
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  }
                  // diff is false on entering this branch and becomes true only after a level
                  // reports a set attribute. The mismatch is then recorded once and both loops
                  // end.
                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(a_ifcls.getName(), b_ifcls.getName()));
                    
                    results.addNestedResults("orgEntity", r);
                    ctd = false;
                    break;
                  }
                }
              }
            }
            break;
          // The mirror of the previous case, labelled right is the super type. The left side is
          // the more specific one, so the checks run on the left object and walk from its
          // interface up toward the right interface.
          case 3: 
            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(a_ifcls.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(a_ifcls.getName(), b_ifcls.getName()));
              
              results.addNestedResults("orgEntity", r);
            }
            else
            {
              // The walk starts at the left interface and looks for the right interface among its
              // ancestors.
              Class sClass = a_ifcls;
              logger.trace("sClass name: " + sClass.getName());
              
              Class rootCls = Class.forName(b_ifcls.getName());
              
              boolean ctd = true;
              while (ctd)
              {
                Class[] supers = sClass.getInterfaces();
                int i = 0;
                for (i = 0; i < supers.length; i++)
                {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  // Meeting the right interface directly means nothing was found in between. It is
                  // logged and the walk stops with no report.
                  if (supers[i].getName().equals(rootCls.getName()))
                  {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + a_ifcls.getName() + "; right:" + b_ifcls.getName() + ")");
                    
                    ctd = false;
                    break;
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
                    // The compare class for this level is applied to the left object, since the
                    // left side holds the extra levels.
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  }
                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(a_ifcls.getName(), b_ifcls.getName()));
                    
                    results.addNestedResults("orgEntity", r);
                    ctd = false;
                    break;
                  }
                }
              }
            }
            break;
          // The case labelled sibling: neither interface derives from the other. The left object
          // is tested with its own compare class, then the right object with its own. Either
          // having a set attribute records the mismatch; if neither does, only a warning is
          // logged.
          case 4: 
            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(a_ifcls.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(a_ifcls.getName(), b_ifcls.getName()));
              
              results.addNestedResults("orgEntity", r);
            }
            else
            {
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(b_ifcls.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(a_ifcls.getName(), b_ifcls.getName()));
                
                results.addNestedResults("orgEntity", r);
              }
              else
              {
                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + a_ifcls.getName() + "; right:" + b_ifcls.getName() + ")");
              }
            }
            break;
          // The null combinations were already handled by the branches above, so this case only
          // logs and adds nothing.
          case 5: 
            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
            
            break;
          // An interface relation CompareUtil does not support: logged, and nothing is added to
          // results.
          case 6: 
            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + a_ifcls.getName() + "; right:" + b_ifcls.getName() + ")");
            
            break;
          }
        }
      }
    }
    catch (Exception e)
    {
      // Errors in reflection or recursion are logged here, for example an unknown class name or a
      // failing newInstance. The orgEntity entry is then left out of results.
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * The presence of oslcChangeRegistrationTime comes from its has-method, not a null check. Values
   * are boxed with Long.valueOf for the result. Example: left set to 1000 with right unset adds
   * (1000, null); both unset adds nothing.
   */
  void compareAttribute_oslcChangeRegistrationTime(WebLogicJMSStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = false;boolean right = false;
      left = ((WebLogicJMSStore)getOriginalObject()).hasOslcChangeRegistrationTime();
      right = ((WebLogicJMSStore)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
      if ((!left) && (!right)) {
        return;
      }
      // One side set: the present value goes on its own side and null on the other, with no
      // further comparison.
      if ((!left) && (right))
      {
        results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((WebLogicJMSStore)obj.getOriginalObject()).getOslcChangeRegistrationTime())));


      }
      else if ((left) && (!right))
      {
        results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((WebLogicJMSStore)getOriginalObject()).getOslcChangeRegistrationTime()), null));

      }
      else if (((WebLogicJMSStore)getOriginalObject()).getOslcChangeRegistrationTime() != ((WebLogicJMSStore)obj.getOriginalObject()).getOslcChangeRegistrationTime())
      {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSStoreCompare - Diff = oslcChangeRegistrationTime");
        
        results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((WebLogicJMSStore)getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((WebLogicJMSStore)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same rule as oslcChangeRegistrationTime: presence from hasOslcRegistrationTime, values boxed
   * with Long.valueOf, and an entry only for one-sided presence or unequal values.
   */
  void compareAttribute_oslcRegistrationTime(WebLogicJMSStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = false;boolean right = false;
      left = ((WebLogicJMSStore)getOriginalObject()).hasOslcRegistrationTime();
      right = ((WebLogicJMSStore)obj.getOriginalObject()).hasOslcRegistrationTime();
      if ((!left) && (!right)) {
        return;
      }
      if ((!left) && (right))
      {
        results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((WebLogicJMSStore)obj.getOriginalObject()).getOslcRegistrationTime())));


      }
      else if ((left) && (!right))
      {
        results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((WebLogicJMSStore)getOriginalObject()).getOslcRegistrationTime()), null));

      }
      else if (((WebLogicJMSStore)getOriginalObject()).getOslcRegistrationTime() != ((WebLogicJMSStore)obj.getOriginalObject()).getOslcRegistrationTime())
      {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSStoreCompare - Diff = oslcRegistrationTime");
        
        results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((WebLogicJMSStore)getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((WebLogicJMSStore)obj.getOriginalObject()).getOslcRegistrationTime())));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Compares the serviceInstances arrays into an ArrayCompareResults with three kinds of entry:
   * left-only elements, right-only elements, and matched pairs whose nested comparison found
   * differences. The whole array result is attached under "serviceInstances" only when it is
   * non-empty. The elapsed time is logged at the end.
   */
  void compareAttribute_serviceInstances(WebLogicJMSStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Start time for the debug timing logged after the comparison.
    long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;
    try
    {
      // Unset arrays stay null. The branches below treat null and zero length the same way.
      if (((WebLogicJMSStore)getOriginalObject()).hasServiceInstances()) {
        leftArray = ((WebLogicJMSStore)getOriginalObject()).getServiceInstances();
      }
      if (((WebLogicJMSStore)obj.getOriginalObject()).hasServiceInstances()) {
        rightArray = ((WebLogicJMSStore)obj.getOriginalObject()).getServiceInstances();
      }
    }
    catch (Exception e)
    {
      // A read failure leaves one or both arrays null, and the branches below then treat that side
      // as empty.
      logger.error(e.toString(), e);
    }
    try
    {
      Object left = null;Object right = null;
      ICompare compareLeft = null;ICompare compareRight = null;
      // Both sides null or empty: nothing to compare, and arrayCmp stays empty.
      if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0)))
      {
        // Only the right side has elements, so each one becomes a right-only entry. Example: left
        // null and right [s1, s2] give two right-only entries.
        if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0))
        {
          for (int i = 0; i < rightArray.length; i++)
          {
            // The cast requires each element to be a ServiceInstance. A ClassCastException leaves
            // the loop through the outer catch, and elements added before it stay in arrayCmp.
            compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[i]);
            
            logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSStoreCompare - Diff = serviceInstances, left missing");
            
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
        else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0))
        {
          // The mirror case: only the left side has elements, so each one becomes a left-only
          // entry with null on the right.
          for (int i = 0; i < leftArray.length; i++)
          {
            compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[i]);
            
            logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSStoreCompare - Diff = serviceInstances, right missing");
            
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        }
        else
        {
          // Both arrays are non-empty here, so reading their lengths cannot fail.
          logger.debug("serviceInstances(com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSStoreCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
          

          // Pair each left element with a same or similar right element; what stays unpaired is reported as missing.
          List leftList = CompareUtil.array2List(leftArray);
          // Matching works on lists so that paired elements can be removed as they are found. What
          // remains afterwards is the unpaired elements.
          List rightList = CompareUtil.array2List(rightArray);
          // Walking backward keeps the indices still to be visited valid after the current element
          // is removed from leftList.
          for (int li = leftList.size() - 1; li >= 0; li--)
          {
            boolean matchFound = false;
            left = leftList.get(li);
            Class a_ifcls = InterfaceIntrospector.getModelObjectInterface(left);
            // Right candidates are also scanned from the end. Each scan stops at the first same or
            // similar candidate, so with two similar candidates the one at the higher index is
            // paired.
            for (int ri = rightList.size() - 1; ri >= 0; ri--)
            {
              right = rightList.get(ri);
              // Identical objects pair silently: both are removed and nothing is recorded, because
              // identical elements have nothing to report.
              if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
              {
                leftList.remove(left);
                rightList.remove(right);
                matchFound = true;
                break;
              }
              logger.trace("(serviceInstancessame object NOT found.");
              
              Class b_ifcls = InterfaceIntrospector.getModelObjectInterface(right);
              

              // The case and compare class are chosen per pair of elements, reading only the first
              // map entry as orgEntity does. An empty map throws, and the outer catch ends the
              // whole array comparison.
              Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(a_ifcls, b_ifcls, "com.seldelor.platform.model.topology.service.ServiceInstance");
              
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
              // Pairing relies on the similarObject of the chosen compare class. When it returns
              // false, scanning moves to the next right candidate and this left element stays
              // unpaired for now.
              if (compareLeft.similarObject(compareRight))
              {
                logger.debug("****** calling compareObject for attribute serviceInstances");
                // Differences in a similar pair go into the match entries of arrayCmp, not under a
                // named attribute.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                
                if (!r.isEmpty())
                {
                  arrayCmp.addNestedResultsMatch(r);
                }
                else
                {
                  // Same type-difference logic as for orgEntity. Here a reported mismatch goes
                  // into the match entries of arrayCmp instead of a named attribute.
                  boolean diff = false;
                  String leftCompareClassName = null;String rightCompareClassName = null;
                  switch (compareCase.intValue())
                  {
                  case 1: 
                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    break;
                  // Left interface is the super type: test the right element through its own
                  // compare class, then walk its parent interfaces toward the left interface if
                  // nothing was set.
                  case 2: 
                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(b_ifcls.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(a_ifcls.getName(), b_ifcls.getName()));
                      
                      arrayCmp.addNestedResultsMatch(r);
                    }
                    else
                    {
                      Class sClass = b_ifcls;
                      logger.trace("sClass name: " + sClass.getName());
                      
                      Class rootCls = Class.forName(a_ifcls.getName());
                      
                      boolean ctd = true;
                      // Example: right element of interface C extending B extending left interface
                      // A. B is tested first, and the walk stops with a warning once A itself
                      // appears among the parents.
                      while (ctd)
                      {
                        Class[] supers = sClass.getInterfaces();
                        int i = 0;
                        for (i = 0; i < supers.length; i++)
                        {
                          logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          if (supers[i].getName().equals(rootCls.getName()))
                          {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + a_ifcls.getName() + "; right:" + b_ifcls.getName() + ")");
                            
                            ctd = false;
                            break;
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
                          if (diff)
                          {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(a_ifcls.getName(), b_ifcls.getName()));
                            
                            arrayCmp.addNestedResultsMatch(r);
                            ctd = false;
                            break;
                          }
                        }
                      }
                    }
                    break;
                  // Right interface is the super type: the same walk, run on the left element from
                  // its interface toward the right one.
                  case 3: 
                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(a_ifcls.getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(a_ifcls.getName(), b_ifcls.getName()));
                      
                      arrayCmp.addNestedResultsMatch(r);
                    }
                    else
                    {
                      Class sClass = a_ifcls;
                      logger.trace("sClass name: " + sClass.getName());
                      
                      Class rootCls = Class.forName(b_ifcls.getName());
                      
                      boolean ctd = true;
                      while (ctd)
                      {
                        Class[] supers = sClass.getInterfaces();
                        int i = 0;
                        for (i = 0; i < supers.length; i++)
                        {
                          logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          if (supers[i].getName().equals(rootCls.getName()))
                          {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + a_ifcls.getName() + "; right:" + b_ifcls.getName() + ")");
                            
                            ctd = false;
                            break;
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
                          if (diff)
                          {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(a_ifcls.getName(), b_ifcls.getName()));
                            
                            arrayCmp.addNestedResultsMatch(r);
                            ctd = false;
                            break;
                          }
                        }
                      }
                    }
                    break;
                  // Sibling interfaces: the left element is tested, then the right one. If neither
                  // has set attributes, only a warning is logged.
                  case 4: 
                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(a_ifcls.getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(a_ifcls.getName(), b_ifcls.getName()));
                      
                      arrayCmp.addNestedResultsMatch(r);
                    }
                    else
                    {
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(b_ifcls.getName());
                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff)
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(a_ifcls.getName(), b_ifcls.getName()));
                        
                        arrayCmp.addNestedResultsMatch(r);
                      }
                      else
                      {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + a_ifcls.getName() + "; right:" + b_ifcls.getName() + ")");
                      }
                    }
                    break;
                  // Null pairs cannot reach here because both arrays held real elements, so this
                  // only logs.
                  case 5: 
                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                    
                    break;
                  case 6: 
                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + a_ifcls.getName() + "; right:" + b_ifcls.getName() + ")");
                    
                    break;
                  }
                }
                // A similar pair is removed from both lists whether or not differences were found,
                // so neither element is later reported as missing.
                logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                
                logger.debug("removing left: " + left);
                leftList.remove(left);
                logger.debug("removing right: " + right);
                rightList.remove(right);
                matchFound = true;
                break;
              }
            }
            // No same or similar right element was found, so this left element is reported as
            // left-only.
            if (!matchFound)
            {
              compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
              
              logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSStoreCompare - Diff = serviceInstances, right missing");
              
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
          }
          logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
          // Right elements still in the list had no partner and each becomes a right-only entry.
          // Example: left [a, b] and right [a, c], with c not similar to b, give b as left-only
          // and c as right-only.
          for (int ri = rightList.size() - 1; ri >= 0; ri--)
          {
            compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
            logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSStoreCompare - Diff = serviceInstances, left missing");
            
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    // An empty array result is left out, so "serviceInstances" appears in results only when there
    // is at least one difference.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("serviceInstances", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    // The time covers the reads, the pairing and all nested compareObject calls for this array.
    logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
  }
  
  /**
   * XA presence comes from hasXA(). The values themselves are compared by their stored
   * text.
   */
  void compareAttribute_XA(WebLogicJMSStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = false;boolean right = false;
      left = ((WebLogicJMSStore)getOriginalObject()).hasXA();
      right = ((WebLogicJMSStore)obj.getOriginalObject()).hasXA();
      if ((!left) && (!right)) {
        return;
      }
      // One side set: the raw getter value is reported with null for the missing side.
      if ((!left) && (right))
      {
        results.addNestedResults("XA", new PrimitiveCompareResults(null, ((WebLogicJMSStore)obj.getOriginalObject()).getXA()));

      }
      else if ((left) && (!right))
      {
        results.addNestedResults("XA", new PrimitiveCompareResults(((WebLogicJMSStore)getOriginalObject()).getXA(), null));

      }
      else if (!String.valueOf(((WebLogicJMSStore)getOriginalObject()).getXA()).equals(String.valueOf(((WebLogicJMSStore)obj.getOriginalObject()).getXA())))
      {
        // If a getter returns null, String.valueOf gives the text null for it. The text comparison
        // above therefore does not throw on a null value.
        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSStoreCompare - Diff = XA");
        
        results.addNestedResults("XA", new PrimitiveCompareResults(((WebLogicJMSStore)getOriginalObject()).getXA(), ((WebLogicJMSStore)obj.getOriginalObject()).getXA()));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same rule as XA: presence comes from hasXD, and both-set values are compared by the text
   * String.valueOf produces, so equal text counts as no difference.
   */
  void compareAttribute_XD(WebLogicJMSStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = false;boolean right = false;
      left = ((WebLogicJMSStore)getOriginalObject()).hasXD();
      right = ((WebLogicJMSStore)obj.getOriginalObject()).hasXD();
      if ((!left) && (!right)) {
        return;
      }
      if ((!left) && (right))
      {
        results.addNestedResults("XD", new PrimitiveCompareResults(null, ((WebLogicJMSStore)obj.getOriginalObject()).getXD()));

      }
      else if ((left) && (!right))
      {
        results.addNestedResults("XD", new PrimitiveCompareResults(((WebLogicJMSStore)getOriginalObject()).getXD(), null));

      }
      else if (!String.valueOf(((WebLogicJMSStore)getOriginalObject()).getXD()).equals(String.valueOf(((WebLogicJMSStore)obj.getOriginalObject()).getXD())))
      {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSStoreCompare - Diff = XD");
        
        results.addNestedResults("XD", new PrimitiveCompareResults(((WebLogicJMSStore)getOriginalObject()).getXD(), ((WebLogicJMSStore)obj.getOriginalObject()).getXD()));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same pattern as name: the value is read only when hasAddressScope is true, and an entry is
   * added for one-sided presence or values that are unequal by equals.
   */
  void compareAttribute_addressScope(WebLogicJMSStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;Object right = null;
      if (((WebLogicJMSStore)getOriginalObject()).hasAddressScope())
      {
        left = ((WebLogicJMSStore)getOriginalObject()).getAddressScope();
        logger.debug("left=" + left);
      }
      if (((WebLogicJMSStore)obj.getOriginalObject()).hasAddressScope())
      {
        right = ((WebLogicJMSStore)obj.getOriginalObject()).getAddressScope();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null)) {
        return;
      }
      if (left == null)
      {
        results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
        return;
      }
      if (right == null)
      {
        results.addNestedResults("addressScope", new PrimitiveCompareResults(left, 
          null));
        return;
      }
      if (!(left.equals(right)))
      {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSStoreCompare - Diff = addressScope");
        
        results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * adminState presence comes from hasAdminState, and values are boxed with Integer.valueOf.
   * Example: both set with 1 and 2 adds (1, 2); both set with 1 adds nothing.
   */
  void compareAttribute_adminState(WebLogicJMSStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = false;boolean right = false;
      left = ((WebLogicJMSStore)getOriginalObject()).hasAdminState();
      right = ((WebLogicJMSStore)obj.getOriginalObject()).hasAdminState();
      if ((!left) && (!right)) {
        return;
      }
      if ((!left) && (right))
      {
        results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((WebLogicJMSStore)obj.getOriginalObject()).getAdminState())));


      }
      else if ((left) && (!right))
      {
        results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((WebLogicJMSStore)getOriginalObject()).getAdminState()), null));

      }
      else if (((WebLogicJMSStore)getOriginalObject()).getAdminState() != ((WebLogicJMSStore)obj.getOriginalObject()).getAdminState())
      {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSStoreCompare - Diff = adminState");
        
        results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((WebLogicJMSStore)getOriginalObject()).getAdminState()), Integer.valueOf(((WebLogicJMSStore)obj.getOriginalObject()).getAdminState())));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same rule as adminState: presence from hasBidiFlag, values boxed with Integer.valueOf, and a
   * plain numeric inequality test when both are set.
   */
  void compareAttribute_bidiFlag(WebLogicJMSStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = false;boolean right = false;
      left = ((WebLogicJMSStore)getOriginalObject()).hasBidiFlag();
      right = ((WebLogicJMSStore)obj.getOriginalObject()).hasBidiFlag();
      if ((!left) && (!right)) {
        return;
      }
      if ((!left) && (right))
      {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((WebLogicJMSStore)obj.getOriginalObject()).getBidiFlag())));


      }
      else if ((left) && (!right))
      {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((WebLogicJMSStore)getOriginalObject()).getBidiFlag()), null));

      }
      else if (((WebLogicJMSStore)getOriginalObject()).getBidiFlag() != ((WebLogicJMSStore)obj.getOriginalObject()).getBidiFlag())
      {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSStoreCompare - Diff = bidiFlag");
        
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((WebLogicJMSStore)getOriginalObject()).getBidiFlag()), Integer.valueOf(((WebLogicJMSStore)obj.getOriginalObject()).getBidiFlag())));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same pattern as name: bidiFormat is read only when hasBidiFormat is true and compared with
   * equals.
   */
  void compareAttribute_bidiFormat(WebLogicJMSStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;Object right = null;
      if (((WebLogicJMSStore)getOriginalObject()).hasBidiFormat())
      {
        left = ((WebLogicJMSStore)getOriginalObject()).getBidiFormat();
        logger.debug("left=" + left);
      }
      if (((WebLogicJMSStore)obj.getOriginalObject()).hasBidiFormat())
      {
        right = ((WebLogicJMSStore)obj.getOriginalObject()).getBidiFormat();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null)) {
        return;
      }
      if (left == null)
      {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
        return;
      }
      if (right == null)
      {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, 
          null));
        return;
      }
      if (!(left.equals(right)))
      {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSStoreCompare - Diff = bidiFormat");
        
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same pattern as name, applied to cmdbSource through hasCmdbSource and equals.
   */
  void compareAttribute_cmdbSource(WebLogicJMSStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;Object right = null;
      if (((WebLogicJMSStore)getOriginalObject()).hasCmdbSource())
      {
        left = ((WebLogicJMSStore)getOriginalObject()).getCmdbSource();
        logger.debug("left=" + left);
      }
      if (((WebLogicJMSStore)obj.getOriginalObject()).hasCmdbSource())
      {
        right = ((WebLogicJMSStore)obj.getOriginalObject()).getCmdbSource();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null)) {
        return;
      }
      if (left == null)
      {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
        return;
      }
      if (right == null)
      {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, 
          null));
        return;
      }
      if (!(left.equals(right)))
      {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSStoreCompare - Diff = cmdbSource");
        
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * There is no has-method check: the getter is read directly on both sides, and a null result
   * counts as unset. Example: null against "admin" adds (null, "admin").
   */
  void compareAttribute_createdBy(WebLogicJMSStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;Object right = null;
      
      left = ((WebLogicJMSStore)getOriginalObject()).getCreatedBy();
      logger.debug("left=" + left);
      
      right = ((WebLogicJMSStore)obj.getOriginalObject()).getCreatedBy();
      logger.debug("right=" + right);
      if ((left == null) && (right == null)) {
        return;
      }
      if (left == null)
      {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
        return;
      }
      if (right == null)
      {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(left, 
          null));
        return;
      }
      if (!(left.equals(right)))
      {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSStoreCompare - Diff = createdBy");
        
        results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same pattern as name, applied to description through hasDescription and equals.
   */
  void compareAttribute_description(WebLogicJMSStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;Object right = null;
      if (((WebLogicJMSStore)getOriginalObject()).hasDescription())
      {
        left = ((WebLogicJMSStore)getOriginalObject()).getDescription();
        logger.debug("left=" + left);
      }
      if (((WebLogicJMSStore)obj.getOriginalObject()).hasDescription())
      {
        right = ((WebLogicJMSStore)obj.getOriginalObject()).getDescription();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null)) {
        return;
      }
      if (left == null)
      {
        results.addNestedResults("description", new PrimitiveCompareResults(null, right));
        return;
      }
      if (right == null)
      {
        results.addNestedResults("description", new PrimitiveCompareResults(left, 
          null));
        return;
      }
      if (!(left.equals(right)))
      {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSStoreCompare - Diff = description");
        
        results.addNestedResults("description", new PrimitiveCompareResults(left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same pattern as name, applied to hierarchyDomain through hasHierarchyDomain and equals.
   */
  void compareAttribute_hierarchyDomain(WebLogicJMSStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;Object right = null;
      if (((WebLogicJMSStore)getOriginalObject()).hasHierarchyDomain())
      {
        left = ((WebLogicJMSStore)getOriginalObject()).getHierarchyDomain();
        logger.debug("left=" + left);
      }
      if (((WebLogicJMSStore)obj.getOriginalObject()).hasHierarchyDomain())
      {
        right = ((WebLogicJMSStore)obj.getOriginalObject()).getHierarchyDomain();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null)) {
        return;
      }
      if (left == null)
      {
        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
        return;
      }
      if (right == null)
      {
        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, 
          null));
        return;
      }
      if (!(left.equals(right)))
      {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSStoreCompare - Diff = hierarchyDomain");
        
        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same pattern as name, applied to hierarchyType through hasHierarchyType and equals.
   */
  void compareAttribute_hierarchyType(WebLogicJMSStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;Object right = null;
      if (((WebLogicJMSStore)getOriginalObject()).hasHierarchyType())
      {
        left = ((WebLogicJMSStore)getOriginalObject()).getHierarchyType();
        logger.debug("left=" + left);
      }
      if (((WebLogicJMSStore)obj.getOriginalObject()).hasHierarchyType())
      {
        right = ((WebLogicJMSStore)obj.getOriginalObject()).getHierarchyType();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null)) {
        return;
      }
      if (left == null)
      {
        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
        return;
      }
      if (right == null)
      {
        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, 
          null));
        return;
      }
      if (!(left.equals(right)))
      {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSStoreCompare - Diff = hierarchyType");
        
        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same pattern as name, applied to label through hasLabel and equals.
   */
  void compareAttribute_label(WebLogicJMSStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;Object right = null;
      if (((WebLogicJMSStore)getOriginalObject()).hasLabel())
      {
        left = ((WebLogicJMSStore)getOriginalObject()).getLabel();
        logger.debug("left=" + left);
      }
      if (((WebLogicJMSStore)obj.getOriginalObject()).hasLabel())
      {
        right = ((WebLogicJMSStore)obj.getOriginalObject()).getLabel();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null)) {
        return;
      }
      if (left == null)
      {
        results.addNestedResults("label", new PrimitiveCompareResults(null, right));
        return;
      }
      if (right == null)
      {
        results.addNestedResults("label", new PrimitiveCompareResults(left, 
          null));
        return;
      }
      if (!(left.equals(right)))
      {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSStoreCompare - Diff = label");
        
        results.addNestedResults("label", new PrimitiveCompareResults(left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same as createdBy: there is no has-method check, so a null getter result on either side counts
   * as unset.
   */
  void compareAttribute_lastModifiedBy(WebLogicJMSStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;Object right = null;
      
      left = ((WebLogicJMSStore)getOriginalObject()).getLastModifiedBy();
      logger.debug("left=" + left);
      
      right = ((WebLogicJMSStore)obj.getOriginalObject()).getLastModifiedBy();
      logger.debug("right=" + right);
      if ((left == null) && (right == null)) {
        return;
      }
      if (left == null)
      {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
        return;
      }
      if (right == null)
      {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, 
          null));
        return;
      }
      if (!(left.equals(right)))
      {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSStoreCompare - Diff = lastModifiedBy");
        
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * The body is empty, so compareObject adds no lastModifiedTime entry whatever the two values
   * are.
   */
  void compareAttribute_lastModifiedTime(WebLogicJMSStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {}
  
  /**
   * lastStoredTime presence comes from hasLastStoredTime, and values are boxed with Long.valueOf.
   * An entry is added only for one-sided presence or unequal values.
   */
  void compareAttribute_lastStoredTime(WebLogicJMSStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = false;boolean right = false;
      left = ((WebLogicJMSStore)getOriginalObject()).hasLastStoredTime();
      right = ((WebLogicJMSStore)obj.getOriginalObject()).hasLastStoredTime();
      if ((!left) && (!right)) {
        return;
      }
      if ((!left) && (right))
      {
        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((WebLogicJMSStore)obj.getOriginalObject()).getLastStoredTime())));


      }
      else if ((left) && (!right))
      {
        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((WebLogicJMSStore)getOriginalObject()).getLastStoredTime()), null));

      }
      else if (((WebLogicJMSStore)getOriginalObject()).getLastStoredTime() != ((WebLogicJMSStore)obj.getOriginalObject()).getLastStoredTime())
      {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSStoreCompare - Diff = lastStoredTime");
        
        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((WebLogicJMSStore)getOriginalObject()).getLastStoredTime()), Long.valueOf(((WebLogicJMSStore)obj.getOriginalObject()).getLastStoredTime())));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same pattern as name, applied to locationTag through hasLocationTag and equals.
   */
  void compareAttribute_locationTag(WebLogicJMSStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;Object right = null;
      if (((WebLogicJMSStore)getOriginalObject()).hasLocationTag())
      {
        left = ((WebLogicJMSStore)getOriginalObject()).getLocationTag();
        logger.debug("left=" + left);
      }
      if (((WebLogicJMSStore)obj.getOriginalObject()).hasLocationTag())
      {
        right = ((WebLogicJMSStore)obj.getOriginalObject()).getLocationTag();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null)) {
        return;
      }
      if (left == null)
      {
        results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
        return;
      }
      if (right == null)
      {
        results.addNestedResults("locationTag", new PrimitiveCompareResults(left, 
          null));
        return;
      }
      if (!(left.equals(right)))
      {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSStoreCompare - Diff = locationTag");
        
        results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same pattern as name, applied to sourceToken through hasSourceToken and equals.
   */
  void compareAttribute_sourceToken(WebLogicJMSStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;Object right = null;
      if (((WebLogicJMSStore)getOriginalObject()).hasSourceToken())
      {
        left = ((WebLogicJMSStore)getOriginalObject()).getSourceToken();
        logger.debug("left=" + left);
      }
      if (((WebLogicJMSStore)obj.getOriginalObject()).hasSourceToken())
      {
        right = ((WebLogicJMSStore)obj.getOriginalObject()).getSourceToken();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null)) {
        return;
      }
      if (left == null)
      {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
        return;
      }
      if (right == null)
      {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, 
          null));
        return;
      }
      if (!(left.equals(right)))
      {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSStoreCompare - Diff = sourceToken");
        
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Starts a fresh TwoDimensionalMap, so each top-level call tracks its own set of visited pairs.
   * Nested comparisons reuse the map through the four-argument form.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  /**
   * Main comparison. It returns an ObjectCompareResults holding both original objects, with a
   * nested entry for each differing attribute. Pairs reached again through references return
   * early.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    

    // These interface names feed only the debug log below.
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
    // The pair was already visited in this run. A new result with no nested entries is returned
    // instead of recursing, which breaks cycles such as a store whose nested objects lead back to
    // the same pair.
    if (refMap.get(this, o) != null)
    {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    // getAllAttributes is called on both objects before any attribute getter runs, and its return
    // values are not kept.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    
    ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    
    // The pair is registered before any attribute comparison, so recursion through orgEntity or
    // serviceInstances that reaches it again stops at the check above.
    refMap.put(this, o, results);
    
    WebLogicJMSStoreCompare obj = null;
    try
    {
      // If o is not a WebLogicJMSStoreCompare, no attributes are compared and the result holds
      // only the two objects. That pair stays recorded in refMap.
      obj = (WebLogicJMSStoreCompare)o;
    }
    catch (Exception ex)
    {
      return results;
    }
    // Each compareAttribute_ method catches its own exceptions, so one failing attribute does not
    // stop the ones after it.
    compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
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
   * Returns true at the first attribute in a fixed order that is set and, for object values, not
   * null. It returns false when none qualifies or when an exception occurs before one is found.
   * The type-difference checks for orgEntity and serviceInstances use it to decide whether a class
   * mismatch is reported. The flags are not consulted.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean foundNotNullAttr = false;
    // The result is discarded. The casts below each read the store again.
    getOriginalObject();
    
    logger.trace("hasNotNullAttr() - this original object: " + (WebLogicJMSStore)getOriginalObject());
    try
    {
      if (((WebLogicJMSStore)getOriginalObject()).hasName())
      {
        logger.trace("name=" + ((WebLogicJMSStore)getOriginalObject()).getName());
        // hasName true with a null getName does not count, and the check moves on to the next
        // attribute.
        if (((WebLogicJMSStore)getOriginalObject()).getName() != null)
        {
          foundNotNullAttr = true;
          logger.trace("name is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((WebLogicJMSStore)getOriginalObject()).hasOrgEntity())
      {
        logger.trace("orgEntity=" + ((WebLogicJMSStore)getOriginalObject()).getOrgEntity());
        if (((WebLogicJMSStore)getOriginalObject()).getOrgEntity() != null)
        {
          foundNotNullAttr = true;
          logger.trace("orgEntity is not null");
          
          return foundNotNullAttr;
        }
      }
      // Attributes whose values are boxed elsewhere (the two oslc times, adminState, bidiFlag,
      // lastStoredTime) count as soon as their has-method is true, with no null test on the value.
      if (((WebLogicJMSStore)getOriginalObject()).hasOslcChangeRegistrationTime())
      {
        logger.trace("oslcChangeRegistrationTime=" + ((WebLogicJMSStore)getOriginalObject()).getOslcChangeRegistrationTime());
        

        foundNotNullAttr = true;
        logger.trace("oslcChangeRegistrationTime is not null");
        
        return foundNotNullAttr;
      }
      if (((WebLogicJMSStore)getOriginalObject()).hasOslcRegistrationTime())
      {
        logger.trace("oslcRegistrationTime=" + ((WebLogicJMSStore)getOriginalObject()).getOslcRegistrationTime());
        

        foundNotNullAttr = true;
        logger.trace("oslcRegistrationTime is not null");
        
        return foundNotNullAttr;
      }
      if (((WebLogicJMSStore)getOriginalObject()).hasServiceInstances())
      {
        logger.trace("serviceInstances=" + ((WebLogicJMSStore)getOriginalObject()).getServiceInstances());
        logger.trace("serviceInstances array length=" + (((WebLogicJMSStore)getOriginalObject()).getServiceInstances() == null ? null : ((WebLogicJMSStore)getOriginalObject()).getServiceInstances().length));
        // The array must also be non-empty: an array that is set but has zero length does not
        // count.
        if ((((WebLogicJMSStore)getOriginalObject()).getServiceInstances() != null) && (((WebLogicJMSStore)getOriginalObject()).getServiceInstances().length != 0))
        {
          foundNotNullAttr = true;
          logger.trace("serviceInstances is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((WebLogicJMSStore)getOriginalObject()).hasXA())
      {
        logger.trace("XA=" + ((WebLogicJMSStore)getOriginalObject()).getXA());
        if (((WebLogicJMSStore)getOriginalObject()).getXA() != null)
        {
          foundNotNullAttr = true;
          logger.trace("XA is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((WebLogicJMSStore)getOriginalObject()).hasXD())
      {
        logger.trace("XD=" + ((WebLogicJMSStore)getOriginalObject()).getXD());
        if (((WebLogicJMSStore)getOriginalObject()).getXD() != null)
        {
          foundNotNullAttr = true;
          logger.trace("XD is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((WebLogicJMSStore)getOriginalObject()).hasAddressScope())
      {
        logger.trace("addressScope=" + ((WebLogicJMSStore)getOriginalObject()).getAddressScope());
        if (((WebLogicJMSStore)getOriginalObject()).getAddressScope() != null)
        {
          foundNotNullAttr = true;
          logger.trace("addressScope is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((WebLogicJMSStore)getOriginalObject()).hasAdminState())
      {
        logger.trace("adminState=" + ((WebLogicJMSStore)getOriginalObject()).getAdminState());
        

        foundNotNullAttr = true;
        logger.trace("adminState is not null");
        
        return foundNotNullAttr;
      }
      if (((WebLogicJMSStore)getOriginalObject()).hasBidiFlag())
      {
        logger.trace("bidiFlag=" + ((WebLogicJMSStore)getOriginalObject()).getBidiFlag());
        

        foundNotNullAttr = true;
        logger.trace("bidiFlag is not null");
        
        return foundNotNullAttr;
      }
      if (((WebLogicJMSStore)getOriginalObject()).hasBidiFormat())
      {
        logger.trace("bidiFormat=" + ((WebLogicJMSStore)getOriginalObject()).getBidiFormat());
        if (((WebLogicJMSStore)getOriginalObject()).getBidiFormat() != null)
        {
          foundNotNullAttr = true;
          logger.trace("bidiFormat is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((WebLogicJMSStore)getOriginalObject()).hasCmdbSource())
      {
        logger.trace("cmdbSource=" + ((WebLogicJMSStore)getOriginalObject()).getCmdbSource());
        if (((WebLogicJMSStore)getOriginalObject()).getCmdbSource() != null)
        {
          foundNotNullAttr = true;
          logger.trace("cmdbSource is not null");
          
          return foundNotNullAttr;
        }
      }
      // createdBy has no has-method check, so any non-null getter result counts.
      logger.trace("createdBy=" + ((WebLogicJMSStore)getOriginalObject()).getCreatedBy());
      if (((WebLogicJMSStore)getOriginalObject()).getCreatedBy() != null)
      {
        foundNotNullAttr = true;
        logger.trace("createdBy is not null");
        
        return foundNotNullAttr;
      }
      if (((WebLogicJMSStore)getOriginalObject()).hasDescription())
      {
        logger.trace("description=" + ((WebLogicJMSStore)getOriginalObject()).getDescription());
        if (((WebLogicJMSStore)getOriginalObject()).getDescription() != null)
        {
          foundNotNullAttr = true;
          logger.trace("description is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((WebLogicJMSStore)getOriginalObject()).hasHierarchyDomain())
      {
        logger.trace("hierarchyDomain=" + ((WebLogicJMSStore)getOriginalObject()).getHierarchyDomain());
        if (((WebLogicJMSStore)getOriginalObject()).getHierarchyDomain() != null)
        {
          foundNotNullAttr = true;
          logger.trace("hierarchyDomain is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((WebLogicJMSStore)getOriginalObject()).hasHierarchyType())
      {
        logger.trace("hierarchyType=" + ((WebLogicJMSStore)getOriginalObject()).getHierarchyType());
        if (((WebLogicJMSStore)getOriginalObject()).getHierarchyType() != null)
        {
          foundNotNullAttr = true;
          logger.trace("hierarchyType is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((WebLogicJMSStore)getOriginalObject()).hasLabel())
      {
        logger.trace("label=" + ((WebLogicJMSStore)getOriginalObject()).getLabel());
        if (((WebLogicJMSStore)getOriginalObject()).getLabel() != null)
        {
          foundNotNullAttr = true;
          logger.trace("label is not null");
          
          return foundNotNullAttr;
        }
      }
      // Like createdBy, lastModifiedBy counts whenever its getter returns non-null.
      logger.trace("lastModifiedBy=" + ((WebLogicJMSStore)getOriginalObject()).getLastModifiedBy());
      if (((WebLogicJMSStore)getOriginalObject()).getLastModifiedBy() != null)
      {
        foundNotNullAttr = true;
        logger.trace("lastModifiedBy is not null");
        
        return foundNotNullAttr;
      }
      if (((WebLogicJMSStore)getOriginalObject()).hasLastStoredTime())
      {
        logger.trace("lastStoredTime=" + ((WebLogicJMSStore)getOriginalObject()).getLastStoredTime());
        

        foundNotNullAttr = true;
        logger.trace("lastStoredTime is not null");
        
        return foundNotNullAttr;
      }
      if (((WebLogicJMSStore)getOriginalObject()).hasLocationTag())
      {
        logger.trace("locationTag=" + ((WebLogicJMSStore)getOriginalObject()).getLocationTag());
        if (((WebLogicJMSStore)getOriginalObject()).getLocationTag() != null)
        {
          foundNotNullAttr = true;
          logger.trace("locationTag is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((WebLogicJMSStore)getOriginalObject()).hasSourceToken())
      {
        logger.trace("sourceToken=" + ((WebLogicJMSStore)getOriginalObject()).getSourceToken());
        if (((WebLogicJMSStore)getOriginalObject()).getSourceToken() != null)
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
    // Reached when nothing qualified or an exception cut the scan short. Both give false, which
    // the type-difference checks treat as no extra data on that side.
    return foundNotNullAttr;
  }
}
