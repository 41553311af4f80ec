/*
 * Compares two RunDefinition model objects attribute by attribute and reports each difference as a
 * nested entry in an ObjectCompareResults, keyed by attribute name. A comparator wraps the
 * left-hand object, and compareObject receives a second comparator for the right-hand side.
 * compareObject records the pair in a TwoDimensionalMap, then calls one compareAttribute_ method
 * per attribute; each adds an entry only when the two sides differ, and it logs failures instead
 * of throwing them. For profile and scope, which are model objects themselves, a comparator class
 * is chosen by name, built reflectively and compared recursively with the same map. similarObject
 * gives a yes/no match on profile and scope alone, and hasNotNullAttr tells whether any attribute
 * is set.
 */
package com.seldelor.comparison.discovery.profile;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.discovery.scope.ScopeCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.profile.RunDefinition;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Wraps the left-hand RunDefinition. In compareObject and similarObject the other side arrives as
 * the ICompare argument. Identity for equals, hashCode and toString comes from the wrapped
 * object's guid.
 */
public class RunDefinitionCompare
  extends ICompare
{
  /**
   * One logger shared by all instances. Failures inside the compare methods are reported here at
   * error level and are not thrown.
   */
  private static Logger logger = LogFactory.getLogger(RunDefinitionCompare.class);
  /**
   * The left-hand object of every comparison. It is null until the constructor or
   * setOriginalObject sets it, and every compare method reads it through getOriginalObject.
   */
  private RunDefinition originalObject = null;
  
  public RunDefinitionCompare(RunDefinition originalObject)
  {
    this.originalObject = originalObject;
  }
  
  /**
   * Leaves originalObject null, so setOriginalObject must run before any compare method. This is
   * the form Class.newInstance uses, which is how the profile and scope branches build their
   * comparators.
   */
  public RunDefinitionCompare() {}
  
  /**
   * The cast makes any other ModelObject type fail here with ClassCastException. A null argument
   * passes the cast and leaves the comparator without an object.
   */
  public void setOriginalObject(ModelObject mo)
  {
    this.originalObject = ((RunDefinition)mo);
  }
  
  public ModelObject getOriginalObject()
  {
    return this.originalObject;
  }
  
  public boolean equals(Object o)
  {
    try
    {
      // A null o passes this cast and then fails on getOriginalObject. That exception, and the
      // ClassCastException thrown for an argument that is not an ICompare, both land in the catch
      // and give false.
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      // Equality rests on the guids alone. Two comparators of different classes that wrap objects
      // with the same guid are therefore equal, and a null guid on this side throws and gives
      // false.
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception e) {}
    return false;
  }
  
  /**
   * Hashes the guid so that comparators equal under equals hash alike. When the wrapped object or
   * its guid is missing, the exception falls through to the identity hash of super.
   */
  public int hashCode()
  {
    try
    {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e) {}
    return super.hashCode();
  }
  
  /**
   * Appears in the refMap and comparator debug messages of compareObject and the profile and scope
   * methods. With no original object set, it falls back to Object's form.
   */
  public String toString()
  {
    try
    {
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    }
    catch (Exception e) {}
    return super.toString();
  }
  
  /**
   * Two run definitions are similar only when both have a profile and a scope and each pair is
   * itself similar. A missing profile or scope on either side makes them not similar. Example:
   * left has profile and scope, right has a profile but no scope, so the result is false. An
   * exception inside one check is logged and counts as a mismatch.
   */
  public boolean similarObject(ICompare obj)
  {
    // A null argument returns before any logging or cast.
    if (obj == null) {
      return false;
    }
    // The guid logging sits in its own try, so a failure there costs only the log line and not the
    // check.
    try
    {
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    // Starts false, and each check below runs only while it is still false. The first mismatch
    // therefore skips the later check: for example, different profiles leave the scope check
    // unrun.
    boolean notSimilar = false;
    
    String attributeName = "profile";
    logger.debug("attribute name: " + attributeName);
    if (!notSimilar) {
      try
      {
        // left and right only record whether each side has a profile. The comparison below fetches
        // the profiles again and wraps them in fresh DiscoveryProfileCompare instances.
        Object left = null;Object right = null;
        if (((RunDefinition)getOriginalObject()).hasProfile())
        {
          left = ((RunDefinition)getOriginalObject()).getProfile();
          logger.debug("left=" + left);
        }
        if (((RunDefinition)obj.getOriginalObject()).hasProfile())
        {
          right = ((RunDefinition)obj.getOriginalObject()).getProfile();
          logger.debug("right=" + right);
        }
        if ((left != null) && (right != null))
        {
          // Profile similarity is delegated to DiscoveryProfileCompare.similarObject, not to
          // compareObject, so only that class's idea of a match counts here.
          if (!new DiscoveryProfileCompare(((RunDefinition)getOriginalObject()).getProfile()).similarObject(new DiscoveryProfileCompare(((RunDefinition)obj.getOriginalObject()).getProfile())))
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
        // An exception during the profile check is treated as a mismatch, so the scope check is
        // skipped.
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    attributeName = "scope";
    logger.debug("attribute name: " + attributeName);
    if (!notSimilar) {
      try
      {
        Object left = null;Object right = null;
        if (((RunDefinition)getOriginalObject()).hasScope())
        {
          left = ((RunDefinition)getOriginalObject()).getScope();
          logger.debug("left=" + left);
        }
        if (((RunDefinition)obj.getOriginalObject()).hasScope())
        {
          right = ((RunDefinition)obj.getOriginalObject()).getScope();
          logger.debug("right=" + right);
        }
        if ((left != null) && (right != null))
        {
          // Scopes are matched through ScopeCompare.similarObject in the same way. This check runs
          // only when the profiles were similar.
          if (!new ScopeCompare(((RunDefinition)getOriginalObject()).getScope()).similarObject(new ScopeCompare(((RunDefinition)obj.getOriginalObject()).getScope())))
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
    if (!notSimilar) {
      return true;
    }
    return false;
  }
  
  /**
   * Adds an 'addressSpace' entry only when the sides differ, and a side whose hasAddressSpace is
   * false counts as null. Example: left 'A' with right absent gives the entry ('A', null); both
   * absent, or both 'A' under equals, adds nothing.
   */
  void compareAttribute_addressSpace(RunDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((RunDefinition)getOriginalObject()).hasAddressSpace())
      {
        left = ((RunDefinition)getOriginalObject()).getAddressSpace();
        logger.debug("left=" + left);
      }
      if (((RunDefinition)obj.getOriginalObject()).hasAddressSpace())
      {
        right = ((RunDefinition)obj.getOriginalObject()).getAddressSpace();
        logger.debug("right=" + right);
      }
      // Both sides null means no difference and no entry.
      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          results.addNestedResults("addressSpace", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("addressSpace", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.discovery.profile.RunDefinitionCompare - Diff = addressSpace");
          
          // Both values are set and unequal under equals, so the raw pair is recorded.
          results.addNestedResults("addressSpace", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      // The error is logged and swallowed, so compareObject moves on to the next attribute.
      // Entries added before the failure stay in results.
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Compares the profile attribute. A profile present on only one side is reported directly. When
   * both are present and not the same object, the profiles are compared recursively through a
   * comparator class chosen by name. If that finds nothing and the two interface types differ, the
   * method checks whether the more specific side sets any attribute of its own.
   */
  void compareAttribute_profile(RunDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((RunDefinition)getOriginalObject()).hasProfile())
      {
        left = ((RunDefinition)getOriginalObject()).getProfile();
        logger.debug("left=" + left);
      }
      if (((RunDefinition)obj.getOriginalObject()).hasProfile())
      {
        right = ((RunDefinition)obj.getOriginalObject()).getProfile();
        logger.debug("right=" + right);
      }
      // Only one side has a profile. The entry holds the present profile with null for the missing
      // side, and no nested comparison runs.
      if ((left == null) && (right != null))
      {
        logger.debug("com.seldelor.comparison.discovery.profile.RunDefinitionCompare - Diff = profile");
        
        results.addNestedResults("profile", new ObjectCompareResults(null, right));
      }
      else if ((left != null) && (right == null))
      {
        logger.debug("com.seldelor.comparison.discovery.profile.RunDefinitionCompare - Diff = profile");
        
        results.addNestedResults("profile", new ObjectCompareResults(left, null));
      }
      else if (((left != null) || (right != null)) && (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)))
      {
        // Reached only with both profiles set and judged different by CompareUtil.isSameObject.
        // The model interface of each side, not its runtime class, decides which comparator is
        // used.
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        // DiscoveryProfile's interface name is passed as the base type. The returned map pairs a
        // case number with a comparator class name.
        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.discovery.profile.DiscoveryProfile");
        
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        // Only the first key is read. An empty map makes iter.next throw NoSuchElementException;
        // the outer catch logs it and no profile entry is added.
        Integer compareCase = (Integer)iter.next();
        String compareClassName = compareClassInfo.get(compareCase);
        
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
        
        // Both sides get instances of the same comparator class, built reflectively, so the class
        // needs an accessible no-argument constructor. A bad class name ends in the outer catch.
        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);
        
        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
        logger.debug("****** calling compareObject for attribute profile");
        
        // refMap is passed along, so a pair already being compared higher up returns early from
        // compareObject and does not recurse again.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        // A difference in the shared attributes is attached as the 'profile' entry, and the
        // class-type checks below are skipped.
        if (!r.isEmpty())
        {
          results.addNestedResults("profile", r);
        }
        else
        {
          // The common comparator found no value difference, so the case number decides whether
          // differing interface types still count. They count when the more specific side sets an
          // attribute of its own.
          boolean diff = false;
          String leftCompareClassName = null;
          String rightCompareClassName = null;
          switch (compareCase.intValue())
          {
          // Both sides have the same interface, so an empty result means no difference and nothing
          // is added.
          case 1: 
            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
            break;
          // Left is the super type, as the log text says. Right is rechecked through the
          // comparator of its own interface, and any set attribute there records an 'Object Class
          // Type' entry naming both interfaces.
          case 2: 
            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            // The comparator class for right's interface is looked up by name, and a missing
            // mapping ends in the outer catch.
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              // r is empty at this point, so the class-type entry is the only content of the
              // nested 'profile' result.
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              
              results.addNestedResults("profile", r);
            }
            else
            {
              // Otherwise the method walks up right's interface hierarchy toward left's interface.
              // At each interface that is still a subtype of left's, it checks for attributes set
              // at that level.
              Class sClass = rightActualClass;
              logger.trace("sClass name: " + sClass.getName());
              // The root type is loaded again by name. Below, it is matched by name to detect
              // arrival and by isAssignableFrom to stay in the hierarchy.
              Class rootCls = Class.forName(leftActualClass.getName());
              
              // ctd keeps the walk going. It turns false on reaching left's interface, at the last
              // interface of a level that lies outside left's hierarchy, or when a difference is
              // found.
              boolean ctd = true;
              while (ctd)
              {
                // Each round reads the interfaces of sClass, and sClass is reassigned inside the
                // for loop, so the next round climbs from the last interface examined. Example:
                // right is C, C extends B, B extends A, left is A. Round one sees B and checks B's
                // comparator; if B is clean, round two sees A and stops with a warning.
                Class[] supers = sClass.getInterfaces();
                for (int i = 0; i < supers.length; i++)
                {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  // Reaching left's own interface by name means every level checked was clean. The
                  // values match despite the different types, and this is only logged.
                  if (supers[i].getName().equals(rootCls.getName()))
                  {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    
                    ctd = false;
                    
                    break;
                  }
                  sClass = supers[i];
                  // An interface outside left's hierarchy is passed over unless it is the last one
                  // of its level; then the walk ends with a warning.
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
                    // This interface is still a subtype of left's, so its comparator checks
                    // whether right sets any attribute declared at that level.
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  }
                  // diff can be true here only from the check just above, because a true diff
                  // earlier would already have ended the walk.
                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    
                    results.addNestedResults("profile", r);
                    
                    ctd = false;
                    
                    break;
                  }
                }
              }
            }
            break;
          // Mirrors case 2 with the sides swapped. Left is the more specific type, so left's own
          // comparator is checked first, then its interface hierarchy up to right's interface.
          case 3: 
            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              
              results.addNestedResults("profile", r);
            }
            else
            {
              // The same walk as in case 2, starting from left's interface and using right's
              // interface as the root.
              Class sClass = leftActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(rightActualClass.getName());
              
              boolean ctd = true;
              while (ctd)
              {
                Class[] supers = sClass.getInterfaces();
                for (int i = 0; i < supers.length; i++)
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
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    
                    results.addNestedResults("profile", r);
                    
                    ctd = false;
                    
                    break;
                  }
                }
              }
            }
            break;
          // Siblings: neither interface extends the other, so each side is checked through its own
          // comparator, left first. The first side with a set attribute records the class-type
          // entry.
          case 4: 
            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
            
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              
              results.addNestedResults("profile", r);
            }
            else
            {
              // Right's own comparator is consulted only when left showed no set attribute.
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                
                results.addNestedResults("profile", r);
              }
              else
              {
                // Neither side sets an attribute of its own, so the type difference is only logged
                // and no entry is added.
                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              }
            }
            break;
          // The null cases are handled by the first branches of this method, so this case only
          // logs.
          case 5: 
            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
            
            break;
          // An unsupported relation between the two interfaces is only logged, and no entry is
          // added.
          case 6: 
            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
          }
        }
      }
    }
    catch (Exception e)
    {
      // Any failure is logged here, including a failed reflective lookup or instantiation, and the
      // other attributes are still compared. These include a ClassCastException from the ICompare
      // casts and a NoSuchElementException from an empty case map.
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Follows the same flow as compareAttribute_profile for the scope attribute. Results go under
   * 'scope', Scope's interface name is the base type for choosing a comparator, and the same
   * class-type cases apply when the recursive comparison is empty.
   */
  void compareAttribute_scope(RunDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((RunDefinition)getOriginalObject()).hasScope())
      {
        left = ((RunDefinition)getOriginalObject()).getScope();
        logger.debug("left=" + left);
      }
      if (((RunDefinition)obj.getOriginalObject()).hasScope())
      {
        right = ((RunDefinition)obj.getOriginalObject()).getScope();
        logger.debug("right=" + right);
      }
      // Presence differences are reported without recursion, as an ObjectCompareResults holding
      // the present scope and null.
      if ((left == null) && (right != null))
      {
        logger.debug("com.seldelor.comparison.discovery.profile.RunDefinitionCompare - Diff = scope");
        
        results.addNestedResults("scope", new ObjectCompareResults(null, right));
      }
      else if ((left != null) && (right == null))
      {
        logger.debug("com.seldelor.comparison.discovery.profile.RunDefinitionCompare - Diff = scope");
        
        results.addNestedResults("scope", new ObjectCompareResults(left, null));
      }
      else if (((left != null) || (right != null)) && (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)))
      {
        // Both scopes are set and not the same object; their model interfaces select the
        // comparator.
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.discovery.scope.Scope");
        
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        // An empty map from getCompareClassInfo throws here, and the outer catch logs it.
        Integer compareCase = (Integer)iter.next();
        String compareClassName = compareClassInfo.get(compareCase);
        
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
        
        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);
        
        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
        logger.debug("****** calling compareObject for attribute scope");
        
        // Recurses with the shared refMap. Any difference goes under 'scope', and the class-type
        // checks below are skipped.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        if (!r.isEmpty())
        {
          results.addNestedResults("scope", r);
        }
        else
        {
          boolean diff = false;
          String leftCompareClassName = null;
          String rightCompareClassName = null;
          // The class-type cases only matter when the common comparator found nothing.
          switch (compareCase.intValue())
          {
          case 1: 
            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
            break;
          // Left's interface is the super type, so right's own comparator and then right's
          // intermediate interfaces are checked for set attributes.
          case 2: 
            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              
              results.addNestedResults("scope", r);
            }
            else
            {
              // Walks from right's interface up to left's. The traced example in
              // compareAttribute_profile applies unchanged.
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
                  if (supers[i].getName().equals(rootCls.getName()))
                  {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    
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
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    
                    results.addNestedResults("scope", r);
                    
                    ctd = false;
                    
                    break;
                  }
                }
              }
            }
            break;
          // Right's interface is the super type, so the checks run on left's comparator and left's
          // hierarchy instead.
          case 3: 
            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              
              results.addNestedResults("scope", r);
            }
            else
            {
              // Walks from left's interface up to right's, stopping on a match by name, at a level
              // outside the hierarchy, or at a found difference.
              Class sClass = leftActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(rightActualClass.getName());
              
              boolean ctd = true;
              while (ctd)
              {
                Class[] supers = sClass.getInterfaces();
                for (int i = 0; i < supers.length; i++)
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
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    
                    results.addNestedResults("scope", r);
                    
                    ctd = false;
                    
                    break;
                  }
                }
              }
            }
            break;
          // Sibling interfaces: left's comparator is tried first, then right's.
          case 4: 
            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
            
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              
              results.addNestedResults("scope", r);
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
                
                results.addNestedResults("scope", r);
              }
              else
              {
                // Both sides are clean, so nothing is added and only a warning is logged.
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
      }
    }
    catch (Exception e)
    {
      // The error is logged, and compareObject continues with XA.
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Presence comes from hasXA, not from a null value, and values are compared as strings with
   * String.valueOf. Example: both present with null values gives "null" equal to "null", so no
   * entry is added; values whose string forms match also add no entry.
   */
  void compareAttribute_XA(RunDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((RunDefinition)getOriginalObject()).hasXA();
      boolean right = ((RunDefinition)obj.getOriginalObject()).hasXA();
      if ((left) || (right)) {
        // Only one side is present. The absent side is reported as null without calling its
        // getter.
        if ((!left) && (right))
        {
          results.addNestedResults("XA", new PrimitiveCompareResults(null, ((RunDefinition)obj.getOriginalObject()).getXA()));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("XA", new PrimitiveCompareResults(((RunDefinition)getOriginalObject()).getXA(), null));
        }
        else if (!String.valueOf(((RunDefinition)getOriginalObject()).getXA()).equals(String.valueOf(((RunDefinition)obj.getOriginalObject()).getXA())))
        {
          logger.debug("com.seldelor.comparison.discovery.profile.RunDefinitionCompare - Diff = XA");
          
          results.addNestedResults("XA", new PrimitiveCompareResults(((RunDefinition)getOriginalObject()).getXA(), ((RunDefinition)obj.getOriginalObject()).getXA()));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Follows the same rules as compareAttribute_XA for XD: the has-flags decide presence and
   * String.valueOf decides equality.
   */
  void compareAttribute_XD(RunDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((RunDefinition)getOriginalObject()).hasXD();
      boolean right = ((RunDefinition)obj.getOriginalObject()).hasXD();
      if ((left) || (right)) {
        if ((!left) && (right))
        {
          results.addNestedResults("XD", new PrimitiveCompareResults(null, ((RunDefinition)obj.getOriginalObject()).getXD()));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("XD", new PrimitiveCompareResults(((RunDefinition)getOriginalObject()).getXD(), null));
        }
        else if (!String.valueOf(((RunDefinition)getOriginalObject()).getXD()).equals(String.valueOf(((RunDefinition)obj.getOriginalObject()).getXD())))
        {
          logger.debug("com.seldelor.comparison.discovery.profile.RunDefinitionCompare - Diff = XD");
          
          results.addNestedResults("XD", new PrimitiveCompareResults(((RunDefinition)getOriginalObject()).getXD(), ((RunDefinition)obj.getOriginalObject()).getXD()));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Follows the same null and equals rules as compareAttribute_addressSpace, under the key
   * 'addressScope'.
   */
  void compareAttribute_addressScope(RunDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((RunDefinition)getOriginalObject()).hasAddressScope())
      {
        left = ((RunDefinition)getOriginalObject()).getAddressScope();
        logger.debug("left=" + left);
      }
      if (((RunDefinition)obj.getOriginalObject()).hasAddressScope())
      {
        right = ((RunDefinition)obj.getOriginalObject()).getAddressScope();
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
          logger.debug("com.seldelor.comparison.discovery.profile.RunDefinitionCompare - Diff = addressScope");
          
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
   * Presence is taken only from hasAdminState. Values are compared with != and boxed with
   * Integer.valueOf for the entry. Example: left 2 with right absent gives (2, null); both 2 gives
   * no entry.
   */
  void compareAttribute_adminState(RunDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((RunDefinition)getOriginalObject()).hasAdminState();
      boolean right = ((RunDefinition)obj.getOriginalObject()).hasAdminState();
      if ((left) || (right)) {
        if ((!left) && (right))
        {
          results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((RunDefinition)obj.getOriginalObject()).getAdminState())));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((RunDefinition)getOriginalObject()).getAdminState()), null));
        }
        else if (((RunDefinition)getOriginalObject()).getAdminState() != ((RunDefinition)obj.getOriginalObject()).getAdminState())
        {
          logger.debug("com.seldelor.comparison.discovery.profile.RunDefinitionCompare - Diff = adminState");
          
          results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((RunDefinition)getOriginalObject()).getAdminState()), Integer.valueOf(((RunDefinition)obj.getOriginalObject()).getAdminState())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Follows the same presence and != rules as compareAttribute_adminState, for bidiFlag.
   */
  void compareAttribute_bidiFlag(RunDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((RunDefinition)getOriginalObject()).hasBidiFlag();
      boolean right = ((RunDefinition)obj.getOriginalObject()).hasBidiFlag();
      if ((left) || (right)) {
        if ((!left) && (right))
        {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((RunDefinition)obj.getOriginalObject()).getBidiFlag())));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((RunDefinition)getOriginalObject()).getBidiFlag()), null));
        }
        else if (((RunDefinition)getOriginalObject()).getBidiFlag() != ((RunDefinition)obj.getOriginalObject()).getBidiFlag())
        {
          logger.debug("com.seldelor.comparison.discovery.profile.RunDefinitionCompare - Diff = bidiFlag");
          
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((RunDefinition)getOriginalObject()).getBidiFlag()), Integer.valueOf(((RunDefinition)obj.getOriginalObject()).getBidiFlag())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * bidiFormat is compared with equals after the has-check, as in compareAttribute_addressSpace. A
   * change shows the two raw values in a PrimitiveCompareResults.
   */
  void compareAttribute_bidiFormat(RunDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((RunDefinition)getOriginalObject()).hasBidiFormat())
      {
        left = ((RunDefinition)getOriginalObject()).getBidiFormat();
        logger.debug("left=" + left);
      }
      if (((RunDefinition)obj.getOriginalObject()).hasBidiFormat())
      {
        right = ((RunDefinition)obj.getOriginalObject()).getBidiFormat();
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
          logger.debug("com.seldelor.comparison.discovery.profile.RunDefinitionCompare - Diff = bidiFormat");
          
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
   * cmdbSource uses the has-check, null and equals rules of the other plain attributes, under its
   * own key.
   */
  void compareAttribute_cmdbSource(RunDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((RunDefinition)getOriginalObject()).hasCmdbSource())
      {
        left = ((RunDefinition)getOriginalObject()).getCmdbSource();
        logger.debug("left=" + left);
      }
      if (((RunDefinition)obj.getOriginalObject()).hasCmdbSource())
      {
        right = ((RunDefinition)obj.getOriginalObject()).getCmdbSource();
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
          logger.debug("com.seldelor.comparison.discovery.profile.RunDefinitionCompare - Diff = cmdbSource");
          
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
   * There is no has-check here. The getter is read on both sides and a null result stands for
   * absence; otherwise the null and equals rules match compareAttribute_addressSpace.
   */
  void compareAttribute_createdBy(RunDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      left = ((RunDefinition)getOriginalObject()).getCreatedBy();
      logger.debug("left=" + left);
      
      right = ((RunDefinition)obj.getOriginalObject()).getCreatedBy();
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
          logger.debug("com.seldelor.comparison.discovery.profile.RunDefinitionCompare - Diff = createdBy");
          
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
   * description is gated by hasDescription and compared with equals. A one-sided value is recorded
   * against null.
   */
  void compareAttribute_description(RunDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((RunDefinition)getOriginalObject()).hasDescription())
      {
        left = ((RunDefinition)getOriginalObject()).getDescription();
        logger.debug("left=" + left);
      }
      if (((RunDefinition)obj.getOriginalObject()).hasDescription())
      {
        right = ((RunDefinition)obj.getOriginalObject()).getDescription();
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
          logger.debug("com.seldelor.comparison.discovery.profile.RunDefinitionCompare - Diff = description");
          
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
   * hierarchyDomain follows the plain-attribute pattern, with hasHierarchyDomain deciding whether
   * each side counts as null.
   */
  void compareAttribute_hierarchyDomain(RunDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((RunDefinition)getOriginalObject()).hasHierarchyDomain())
      {
        left = ((RunDefinition)getOriginalObject()).getHierarchyDomain();
        logger.debug("left=" + left);
      }
      if (((RunDefinition)obj.getOriginalObject()).hasHierarchyDomain())
      {
        right = ((RunDefinition)obj.getOriginalObject()).getHierarchyDomain();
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
          logger.debug("com.seldelor.comparison.discovery.profile.RunDefinitionCompare - Diff = hierarchyDomain");
          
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
   * hierarchyType follows the plain-attribute pattern: an entry appears only for a one-sided value
   * or two values unequal under equals.
   */
  void compareAttribute_hierarchyType(RunDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((RunDefinition)getOriginalObject()).hasHierarchyType())
      {
        left = ((RunDefinition)getOriginalObject()).getHierarchyType();
        logger.debug("left=" + left);
      }
      if (((RunDefinition)obj.getOriginalObject()).hasHierarchyType())
      {
        right = ((RunDefinition)obj.getOriginalObject()).getHierarchyType();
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
          logger.debug("com.seldelor.comparison.discovery.profile.RunDefinitionCompare - Diff = hierarchyType");
          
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
   * label is gated by hasLabel and compared with equals, and the entry holds the raw values.
   */
  void compareAttribute_label(RunDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((RunDefinition)getOriginalObject()).hasLabel())
      {
        left = ((RunDefinition)getOriginalObject()).getLabel();
        logger.debug("left=" + left);
      }
      if (((RunDefinition)obj.getOriginalObject()).hasLabel())
      {
        right = ((RunDefinition)obj.getOriginalObject()).getLabel();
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
          logger.debug("com.seldelor.comparison.discovery.profile.RunDefinitionCompare - Diff = label");
          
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
   * Like createdBy, lastModifiedBy has no has-check, so a null getter result on a side stands for
   * absence.
   */
  void compareAttribute_lastModifiedBy(RunDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      left = ((RunDefinition)getOriginalObject()).getLastModifiedBy();
      logger.debug("left=" + left);
      
      right = ((RunDefinition)obj.getOriginalObject()).getLastModifiedBy();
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
          logger.debug("com.seldelor.comparison.discovery.profile.RunDefinitionCompare - Diff = lastModifiedBy");
          
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  void compareAttribute_lastModifiedTime(RunDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {}
  
  /**
   * Presence comes from hasLastStoredTime. Values are compared with != and boxed with Long.valueOf
   * for the entry. Example: left 100 and right 200 gives (100, 200); right absent gives (100,
   * null).
   */
  void compareAttribute_lastStoredTime(RunDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((RunDefinition)getOriginalObject()).hasLastStoredTime();
      boolean right = ((RunDefinition)obj.getOriginalObject()).hasLastStoredTime();
      if ((left) || (right)) {
        if ((!left) && (right))
        {
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((RunDefinition)obj.getOriginalObject()).getLastStoredTime())));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((RunDefinition)getOriginalObject()).getLastStoredTime()), null));
        }
        else if (((RunDefinition)getOriginalObject()).getLastStoredTime() != ((RunDefinition)obj.getOriginalObject()).getLastStoredTime())
        {
          logger.debug("com.seldelor.comparison.discovery.profile.RunDefinitionCompare - Diff = lastStoredTime");
          
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((RunDefinition)getOriginalObject()).getLastStoredTime()), Long.valueOf(((RunDefinition)obj.getOriginalObject()).getLastStoredTime())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * locationTag follows the plain-attribute pattern, with hasLocationTag deciding presence and
   * equals deciding equality.
   */
  void compareAttribute_locationTag(RunDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((RunDefinition)getOriginalObject()).hasLocationTag())
      {
        left = ((RunDefinition)getOriginalObject()).getLocationTag();
        logger.debug("left=" + left);
      }
      if (((RunDefinition)obj.getOriginalObject()).hasLocationTag())
      {
        right = ((RunDefinition)obj.getOriginalObject()).getLocationTag();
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
          logger.debug("com.seldelor.comparison.discovery.profile.RunDefinitionCompare - Diff = locationTag");
          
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
   * sourceToken is the last attribute compared. It follows the same has-check, null and equals
   * rules under its own key.
   */
  void compareAttribute_sourceToken(RunDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((RunDefinition)getOriginalObject()).hasSourceToken())
      {
        left = ((RunDefinition)getOriginalObject()).getSourceToken();
        logger.debug("left=" + left);
      }
      if (((RunDefinition)obj.getOriginalObject()).hasSourceToken())
      {
        right = ((RunDefinition)obj.getOriginalObject()).getSourceToken();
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
          logger.debug("com.seldelor.comparison.discovery.profile.RunDefinitionCompare - Diff = sourceToken");
          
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
   * Starts a fresh comparison. A new TwoDimensionalMap means no pair counts as already compared.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  /**
   * o must wrap a RunDefinition. The results are built without a cast of o, so an argument that is
   * not a RunDefinitionCompare gets them back empty from the guarded cast below.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    RunDefinitionCompare obj = null;
    
    // Both original objects and their interface lookups are read outside any try. A null o fails
    // here with NullPointerException, and whatever the lookups throw reaches the caller.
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
    // A pair already in refMap gets a new results object holding only the two originals, with no
    // attribute checks. This early return ends the recursion when profiles or scopes lead back to
    // a pair already under comparison.
    if (refMap.get(this, o) != null)
    {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    // The return values are discarded. Both calls run before any has- or get- accessor below.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    
    ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    
    // The pair is stored before any attribute is compared. A nested compareObject that reaches the
    // same pair then takes the early return above.
    refMap.put(this, o, results);
    try
    {
      obj = (RunDefinitionCompare)o;
    }
    catch (Exception ex)
    {
      return results;
    }
    // Each call adds at most one entry under its own key and catches its own errors, so one
    // failing attribute never stops the rest. Reordering the calls changes only the order in which
    // entries are added.
    compareAttribute_addressSpace(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_profile(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_scope(obj, results, includeDynamic, includeDeep, refMap);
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
   * Returns true at the first attribute found set, checking in the same order as compareObject. It
   * returns false when none is set or an exception interrupts the scan. The class-type branches of
   * the profile and scope methods call it to decide whether a subtype carries values its super
   * type lacks. Example: with only label set, every earlier check fails and label returns true.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean foundNotNullAttr = false;
    
    ModelObject thisOriginalObject = getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (RunDefinition)getOriginalObject());
    try
    {
      // An object attribute counts as set only when its has-flag is true and its getter returns a
      // non-null value.
      if (((RunDefinition)getOriginalObject()).hasAddressSpace())
      {
        logger.trace("addressSpace=" + ((RunDefinition)getOriginalObject()).getAddressSpace());
        if (((RunDefinition)getOriginalObject()).getAddressSpace() != null)
        {
          foundNotNullAttr = true;
          logger.trace("addressSpace is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((RunDefinition)getOriginalObject()).hasProfile())
      {
        logger.trace("profile=" + ((RunDefinition)getOriginalObject()).getProfile());
        if (((RunDefinition)getOriginalObject()).getProfile() != null)
        {
          foundNotNullAttr = true;
          logger.trace("profile is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((RunDefinition)getOriginalObject()).hasScope())
      {
        logger.trace("scope=" + ((RunDefinition)getOriginalObject()).getScope());
        if (((RunDefinition)getOriginalObject()).getScope() != null)
        {
          foundNotNullAttr = true;
          logger.trace("scope is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((RunDefinition)getOriginalObject()).hasXA())
      {
        logger.trace("XA=" + ((RunDefinition)getOriginalObject()).getXA());
        if (((RunDefinition)getOriginalObject()).getXA() != null)
        {
          foundNotNullAttr = true;
          logger.trace("XA is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((RunDefinition)getOriginalObject()).hasXD())
      {
        logger.trace("XD=" + ((RunDefinition)getOriginalObject()).getXD());
        if (((RunDefinition)getOriginalObject()).getXD() != null)
        {
          foundNotNullAttr = true;
          logger.trace("XD is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((RunDefinition)getOriginalObject()).hasAddressScope())
      {
        logger.trace("addressScope=" + ((RunDefinition)getOriginalObject()).getAddressScope());
        if (((RunDefinition)getOriginalObject()).getAddressScope() != null)
        {
          foundNotNullAttr = true;
          logger.trace("addressScope is not null");
          
          return foundNotNullAttr;
        }
      }
      // adminState has no null check: hasAdminState alone counts as set, as for bidiFlag and
      // lastStoredTime below.
      if (((RunDefinition)getOriginalObject()).hasAdminState())
      {
        logger.trace("adminState=" + ((RunDefinition)getOriginalObject()).getAdminState());
        foundNotNullAttr = true;
        logger.trace("adminState is not null");
        
        return foundNotNullAttr;
      }
      if (((RunDefinition)getOriginalObject()).hasBidiFlag())
      {
        logger.trace("bidiFlag=" + ((RunDefinition)getOriginalObject()).getBidiFlag());
        foundNotNullAttr = true;
        logger.trace("bidiFlag is not null");
        
        return foundNotNullAttr;
      }
      if (((RunDefinition)getOriginalObject()).hasBidiFormat())
      {
        logger.trace("bidiFormat=" + ((RunDefinition)getOriginalObject()).getBidiFormat());
        if (((RunDefinition)getOriginalObject()).getBidiFormat() != null)
        {
          foundNotNullAttr = true;
          logger.trace("bidiFormat is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((RunDefinition)getOriginalObject()).hasCmdbSource())
      {
        logger.trace("cmdbSource=" + ((RunDefinition)getOriginalObject()).getCmdbSource());
        if (((RunDefinition)getOriginalObject()).getCmdbSource() != null)
        {
          foundNotNullAttr = true;
          logger.trace("cmdbSource is not null");
          
          return foundNotNullAttr;
        }
      }
      // createdBy has no has-check, so a non-null getter value alone counts as set.
      logger.trace("createdBy=" + ((RunDefinition)getOriginalObject()).getCreatedBy());
      if (((RunDefinition)getOriginalObject()).getCreatedBy() != null)
      {
        foundNotNullAttr = true;
        logger.trace("createdBy is not null");
        
        return foundNotNullAttr;
      }
      if (((RunDefinition)getOriginalObject()).hasDescription())
      {
        logger.trace("description=" + ((RunDefinition)getOriginalObject()).getDescription());
        if (((RunDefinition)getOriginalObject()).getDescription() != null)
        {
          foundNotNullAttr = true;
          logger.trace("description is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((RunDefinition)getOriginalObject()).hasHierarchyDomain())
      {
        logger.trace("hierarchyDomain=" + ((RunDefinition)getOriginalObject()).getHierarchyDomain());
        if (((RunDefinition)getOriginalObject()).getHierarchyDomain() != null)
        {
          foundNotNullAttr = true;
          logger.trace("hierarchyDomain is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((RunDefinition)getOriginalObject()).hasHierarchyType())
      {
        logger.trace("hierarchyType=" + ((RunDefinition)getOriginalObject()).getHierarchyType());
        if (((RunDefinition)getOriginalObject()).getHierarchyType() != null)
        {
          foundNotNullAttr = true;
          logger.trace("hierarchyType is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((RunDefinition)getOriginalObject()).hasLabel())
      {
        logger.trace("label=" + ((RunDefinition)getOriginalObject()).getLabel());
        if (((RunDefinition)getOriginalObject()).getLabel() != null)
        {
          foundNotNullAttr = true;
          logger.trace("label is not null");
          
          return foundNotNullAttr;
        }
      }
      // lastModifiedBy is likewise tested by its getter value alone.
      logger.trace("lastModifiedBy=" + ((RunDefinition)getOriginalObject()).getLastModifiedBy());
      if (((RunDefinition)getOriginalObject()).getLastModifiedBy() != null)
      {
        foundNotNullAttr = true;
        logger.trace("lastModifiedBy is not null");
        
        return foundNotNullAttr;
      }
      if (((RunDefinition)getOriginalObject()).hasLastStoredTime())
      {
        logger.trace("lastStoredTime=" + ((RunDefinition)getOriginalObject()).getLastStoredTime());
        foundNotNullAttr = true;
        logger.trace("lastStoredTime is not null");
        
        return foundNotNullAttr;
      }
      if (((RunDefinition)getOriginalObject()).hasLocationTag())
      {
        logger.trace("locationTag=" + ((RunDefinition)getOriginalObject()).getLocationTag());
        if (((RunDefinition)getOriginalObject()).getLocationTag() != null)
        {
          foundNotNullAttr = true;
          logger.trace("locationTag is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((RunDefinition)getOriginalObject()).hasSourceToken())
      {
        logger.trace("sourceToken=" + ((RunDefinition)getOriginalObject()).getSourceToken());
        if (((RunDefinition)getOriginalObject()).getSourceToken() != null)
        {
          foundNotNullAttr = true;
          logger.trace("sourceToken is not null");
          
          return foundNotNullAttr;
        }
      }
    }
    catch (Exception e)
    {
      // An exception ends the scan with false, because any earlier hit would already have returned
      // true.
      logger.error(e.toString(), e);
    }
    return foundNotNullAttr;
  }
}
