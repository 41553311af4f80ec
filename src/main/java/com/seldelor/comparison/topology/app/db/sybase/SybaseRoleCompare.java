/*
 * Compares two SybaseRole model objects attribute by attribute and collects the differences into
 * an ObjectCompareResults tree. compareObject first registers the pair in a shared reference map
 * and then runs one compareAttribute_ method per attribute. Each of those methods reads both sides
 * through getOriginalObject and, when they differ, adds a PrimitiveCompareResults, a nested
 * ObjectCompareResults or an ArrayCompareResults entry under the attribute name; any exception is
 * logged, not thrown. orgEntity and serviceInstances recurse into comparers picked at run time
 * through CompareUtil and reflection, pass the same reference map along, and call hasNotNullAttr
 * to report a difference in interface type when the nested comparison finds nothing. equals,
 * hashCode and similarObject let other comparers pair instances of this class by guid or by name.
 */
package com.seldelor.comparison.topology.app.db.sybase;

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
import com.seldelor.platform.model.topology.app.db.sybase.SybaseRole;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one SybaseRole as one side of a comparison. An instance holds no state beyond that role,
 * so a fresh wrapper can be built for each side, which is how the reflective code below creates
 * comparers through the no-argument constructor.
 */
public class SybaseRoleCompare
	extends com.seldelor.comparison.ICompare
{
  /**
   * Shared by all instances. Every compare method reports a caught exception here at error level
   * and then carries on, so a failed attribute comparison shows up only in this log and not in the
   * results.
   */
  private static Logger logger = LogFactory.getLogger(SybaseRoleCompare.class);
	
  /**
   * The role that forms one side of every comparison. It stays null after the no-argument
   * constructor until setOriginalObject is called. equals, hashCode and toString fall back to
   * their superclass behaviour while it is null, because getGuid then throws inside their try
   * blocks.
   */
  private SybaseRole originalObject = null;

  /**
   * Used when the caller already holds the role; the comparer is ready at once, with no
   * setOriginalObject call needed.
   */
  public SybaseRoleCompare(SybaseRole originalObject)
  {
    this.originalObject = originalObject;
  }

  /**
   * Allows creation through Class.forName(...).newInstance(), the way this class builds nested
   * comparers. setOriginalObject must follow before any comparison.
   */
  public SybaseRoleCompare() {}

  /**
   * Called by generic code that holds only an ICompare reference. The cast runs before the
   * assignment, so a model object that is not a SybaseRole throws ClassCastException and leaves
   * the previous role in place. A null argument is stored as null.
   */
  public void setOriginalObject(ModelObject mo)
  {
    this.originalObject = ((SybaseRole)mo);
  }

  public ModelObject getOriginalObject() { return this.originalObject; }


  /**
   * Two comparers are equal when their original objects have equal guids, whatever the concrete
   * comparer class. Any failure in that lookup is caught and yields false instead of an exception:
   * o being null or not an ICompare, either side lacking an original object, or this side's guid
   * being null.
   */
  public boolean equals(Object o)
  {
    try
    {
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
      
    }
    catch (Exception e) {
      return false;
    }
  }
 
  /**
   * Agrees with equals by hashing the guid, so comparers built separately for the same model
   * object hash alike. When the original object or its guid cannot be read, the superclass hash is
   * used instead.
   */
  public int hashCode()
  {
    try
    {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e) {
      return super.hashCode();
    }
  }

  
  /**
   * Appears in the debug output of nested comparisons to tell the two sides apart. Falls back to
   * the superclass text when the guid cannot be read.
   */
  public String toString()
  {
    try
    {
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    }
    catch (Exception e) {
      return super.toString();
    }
  }
  
  /**
   * Decides whether two roles stand for the same entry by their names alone. The result is true
   * only when both roles flag a name, both names are non-null and they are equal. A name missing
   * on either side, two different names, or any exception gives false; obj wrapping something
   * other than a SybaseRole is one such exception. For example, two roles both named "ops" are
   * similar, but a named role and an unnamed one are not.
   */
  public boolean similarObject(com.seldelor.comparison.ICompare obj)
  {
    if (obj == null)
      return false;
    String attr;
    Object left;
    Object right;
    try
    {
      // Guid logging has its own try, so a failing getGuid only writes an error entry and does not
      // stop the name check.
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // notSimilar starts false and can only ever be set to true, so the method returns its
    // negation.
    boolean notSimilar = false;
    attr = "name";
    logger.debug("attribute name: " + attr);

    if (!notSimilar)
    {
      try
      {
        left = null;
        right = null;
        if (((SybaseRole)getOriginalObject()).hasName())
        {
          left = ((SybaseRole)getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
        if (((SybaseRole)obj.getOriginalObject()).hasName())
        {
          right = ((SybaseRole)obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }
        // Two absent names do not count as a match. Only two present, equal names keep notSimilar
        // false.
        if ((left != null) && (right != null))
        {
          if (!left.equals(right)) notSimilar = true;
        } else {
          notSimilar = true;
        }
      }
      catch (Exception e)
      {
        // Any failure, such as a ClassCastException because obj does not wrap a SybaseRole, counts
        // as not similar.
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    if (!notSimilar) return true; return false;
  }

  /**
   * Compares the int failedLoginCount through the presence flags rather than null checks, since
   * the value is primitive. If neither side has it, nothing is added. If one side has it, a
   * PrimitiveCompareResults is added with null for the other side. If both have it, an entry is
   * added only when the ints differ. Worked cases: left 3 with right absent gives (3, null); left
   * 3 with right 5 gives (3, 5); 3 against 3 adds nothing. includeDynamic, includeDeep and refMap
   * are not read here; every compareAttribute_ method shares this parameter list.
   */
  void compareAttribute_failedLoginCount(SybaseRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((SybaseRole)getOriginalObject()).hasFailedLoginCount();
      boolean right = ((SybaseRole)obj.getOriginalObject()).hasFailedLoginCount();
      if ((left) || (right)) {
        String attr = "failedLoginCount";
        if ((!left) && (right)) {
          results.addNestedResults(attr, new PrimitiveCompareResults(null, Integer.valueOf(((SybaseRole)obj.getOriginalObject()).getFailedLoginCount())));
        }
        else if ((left) && (!right)) {
          results.addNestedResults(attr, new PrimitiveCompareResults(Integer.valueOf(((SybaseRole)getOriginalObject()).getFailedLoginCount()), null));
        }
        else if (((SybaseRole)getOriginalObject()).getFailedLoginCount() != ((SybaseRole)obj.getOriginalObject()).getFailedLoginCount()) {
          logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseRoleCompare - Diff = " + attr);
          results.addNestedResults(attr, new PrimitiveCompareResults(Integer.valueOf(((SybaseRole)getOriginalObject()).getFailedLoginCount()), Integer.valueOf(((SybaseRole)obj.getOriginalObject()).getFailedLoginCount())));
        }
      }
    }
    catch (Exception e)
    {
      // An exception, for example from obj wrapping another model type, drops only this
      // attribute's entry; the remaining attributes are still compared by compareObject.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares name with equals. The value is read only where the presence flag is set, so a flagged
   * name that is null behaves like a missing one. If both are missing, nothing is added. If one is
   * missing, the entry is (null, value) or (value, null). If both are present, (left, right) is
   * added only when equals fails. For example, "a" against "b" gives ("a", "b"), while "a" against
   * "a" adds nothing.
   */
  void compareAttribute_name(SybaseRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
      if (((SybaseRole)getOriginalObject()).hasName())
      {
        left = ((SybaseRole)getOriginalObject()).getName();
        logger.debug("left=" + left);
      }
      if (((SybaseRole)obj.getOriginalObject()).hasName())
      {
        right = ((SybaseRole)obj.getOriginalObject()).getName();
        logger.debug("right=" + right);
      }
      // Once both sides are known not to be null together, the two null tests below only need to
      // pick out which side is absent.
      if ((left != null) || (right != null)) {
        String attr = "name";
        if (left == null)
          results.addNestedResults(attr, new PrimitiveCompareResults(null, right));
        else if (right == null) {
          results.addNestedResults(attr, new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseRoleCompare - Diff = " + attr);
          results.addNestedResults(attr, new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }


  /**
   * Uses the same presence-flag scheme as failedLoginCount, with long values boxed to Long. For
   * example, left 1000 and right 2000 gives (1000, 2000). Presence, not value, decides whether a
   * side is missing, so a value of 0 on only one side is still reported against null.
   */
  void compareAttribute_passwordDate(SybaseRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((SybaseRole)getOriginalObject()).hasPasswordDate();
      boolean right = ((SybaseRole)obj.getOriginalObject()).hasPasswordDate();
      if ((left) || (right)) {
        String attr = "passwordDate";
        if ((!left) && (right)) {
          results.addNestedResults(attr, new PrimitiveCompareResults(null, Long.valueOf(((SybaseRole)obj.getOriginalObject()).getPasswordDate())));
        }
        else if ((left) && (!right)) {
          results.addNestedResults(attr, new PrimitiveCompareResults(Long.valueOf(((SybaseRole)getOriginalObject()).getPasswordDate()), null));
        }
        else if (((SybaseRole)getOriginalObject()).getPasswordDate() != ((SybaseRole)obj.getOriginalObject()).getPasswordDate()) {
          logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseRoleCompare - Diff = " + attr);
          results.addNestedResults(attr, new PrimitiveCompareResults(Long.valueOf(((SybaseRole)getOriginalObject()).getPasswordDate()), Long.valueOf(((SybaseRole)obj.getOriginalObject()).getPasswordDate())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }


  /**
   * int status is compared the same way. Boxing to Integer lets the entry carry null for the side
   * without the flag, e.g. (null, 2) when only the right side has status 2.
   */
  void compareAttribute_status(SybaseRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((SybaseRole)getOriginalObject()).hasStatus();
      boolean right = ((SybaseRole)obj.getOriginalObject()).hasStatus();
      if ((left) || (right)) {
        String attr = "status";
        if ((!left) && (right)) {
          results.addNestedResults(attr, new PrimitiveCompareResults(null, Integer.valueOf(((SybaseRole)obj.getOriginalObject()).getStatus())));
        }
        else if ((left) && (!right)) {
          results.addNestedResults(attr, new PrimitiveCompareResults(Integer.valueOf(((SybaseRole)getOriginalObject()).getStatus()), null));
        }
        else if (((SybaseRole)getOriginalObject()).getStatus() != ((SybaseRole)obj.getOriginalObject()).getStatus()) {
          logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseRoleCompare - Diff = " + attr);
          results.addNestedResults(attr, new PrimitiveCompareResults(Integer.valueOf(((SybaseRole)getOriginalObject()).getStatus()), Integer.valueOf(((SybaseRole)obj.getOriginalObject()).getStatus())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares the referenced organizational entity as a nested object rather than a primitive. A
   * reference on only one side is reported at once as an ObjectCompareResults with null for the
   * other side. When both are present and CompareUtil.isSameObject says they differ, the entities
   * are compared recursively by a comparer class chosen from their model interfaces. If that
   * recursion reports nothing, the case number drives an extra check on the interface each side
   * really has. If neither side has a reference, or both hold the same object, nothing is added.
   */
  void compareAttribute_orgEntity(SybaseRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
      if (((SybaseRole)getOriginalObject()).hasOrgEntity()) {
        left = ((SybaseRole)getOriginalObject()).getOrgEntity();
        logger.debug("left=" + left);
      }
      if (((SybaseRole)obj.getOriginalObject()).hasOrgEntity()) {
        right = ((SybaseRole)obj.getOriginalObject()).getOrgEntity();
        logger.debug("right=" + right);
      }
      String attr = "orgEntity";
      // Unlike the primitive attributes, one-sided differences here are logged as a Diff and
      // wrapped in ObjectCompareResults, so the entry holds the entity object itself.
      if ((left == null) && (right != null)) {
        logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseRoleCompare - Diff = " + attr);
        results.addNestedResults(attr, new ObjectCompareResults(null, right));
      }
      else if ((left != null) && (right == null)) {
        logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseRoleCompare - Diff = " + attr);
        results.addNestedResults(attr, new ObjectCompareResults(left, null));
      }
      else if (((left != null) || (right != null)) && (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))) {
        // getCompareClassInfo receives the model interfaces, not the runtime classes, together
        // with the OrganizationalEntity interface name as the base type.
        Class<?> leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class<?> rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
        Set keys = compareClassInfo.keySet();
        Iterator<Integer> iter = keys.iterator();
        // Only the first key of the returned map is read: it is the compare case number, and its
        // value names the comparer class used for both sides. An empty map would make iter.next()
        // throw NoSuchElementException, which the outer catch turns into a logged error with no
        // entry.
        Integer compareCase = iter.next();
        String compareClassName = (String)compareClassInfo.get(compareCase);
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
        // Each side gets its own instance of the same comparer class, so compareObject applies one
        // attribute list to both. refMap is passed on unchanged, so pairs recorded at any depth of
        // the recursion stay visible to nested comparisons.
        com.seldelor.comparison.ICompare compareLeft = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
        com.seldelor.comparison.ICompare compareRight = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);
        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
        logger.debug("****** calling compareObject for attribute " + attr);
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        // Any attribute-level difference is stored under orgEntity as the nested result tree. Only
        // an empty result goes on to the class-type checks below.
        if (!r.isEmpty()) {
          results.addNestedResults(attr, r);
        }
        else {
          boolean diff = false;
          String leftCompareClassName = null;
          String rightCompareClassName = null;
          // The case numbers follow the log text: 1 same interface, 2 left interface is the
          // supertype, 3 right is the supertype, 4 siblings, 5 a null side, 6 an unsupported
          // relation. Only cases 2 to 4 can add an entry. They do so by adding an Object Class
          // Type pair of interface names to r and attaching r under orgEntity.
          switch (compareCase.intValue()) {
          case 1:
            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
            break;
          case 2:
            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

            // A comparer for the right side's own interface, which may cover attributes beyond
            // those of the left interface, is asked whether the right object has any attribute
            // set. If it does, the interface pair is recorded.
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

            compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            
            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              results.addNestedResults(attr, r);
            }
            else
            {
              // Otherwise the right interface's ancestry is walked upward toward the left
              // interface, one direct superinterface at a time. Reaching the left interface itself
              // ends the walk with a warning and no entry. A superinterface that is not assignable
              // to the left interface ends the walk only if it is the last in the list. One that
              // is assignable gets its own comparer and attribute check, and a positive check
              // records the type pair and stops. After each pass sClass holds the last
              // superinterface visited, and the next pass starts from it.
              Class<?> sClass = rightActualClass;
              logger.trace("sClass name: " + sClass.getName());

              Class<?> rootCls = Class.forName(leftActualClass.getName());
              boolean ctd = true;
              while (ctd) {
                Class<?>[] supers = sClass.getInterfaces();
                for (int i = 0; i < supers.length; i++) {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  if (supers[i].getName().equals(rootCls.getName())) {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                    ctd = false;
                    break;
                  }
                  sClass = supers[i];
                  if (!rootCls.isAssignableFrom(sClass))
                  {
                    if (i == supers.length - 1) {
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                      ctd = false;
                    }
                  }
                  else {
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                    compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  }
                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    
                    results.addNestedResults(attr, r);
                    ctd = false;
                    break;
                  }
                }
              }
            }
            break;
          case 3:
            // Mirrors case 2 with the sides swapped. The left object is checked through its own
            // interface's comparer first and, failing that, through each superinterface on the way
            // up to the right interface.
            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              
              results.addNestedResults(attr, r);
            } else {
              // Same walk as in case 2, now starting from the left interface and bounded by the
              // right one. Any positive attribute check records the interface pair under orgEntity
              // and ends the loop.
              Class<?> sClass = leftActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class<?> rootCls = Class.forName(rightActualClass.getName());
              boolean ctd = true;
              while (ctd) {
                Class<?>[] supers = sClass.getInterfaces();
                for (int i = 0; i < supers.length; i++) {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  if (supers[i].getName().equals(rootCls.getName())) {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                    ctd = false;
                    break;
                  }
                  sClass = supers[i];
                  if (!rootCls.isAssignableFrom(sClass))
                  {
                    if (i == supers.length - 1) {
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                      ctd = false;
                    }
                  }
                  else {
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                    compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                    
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  }
                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                    results.addNestedResults(attr, r);
                    ctd = false;
                    break;
                  }
                }
              }
            }
            break;
          case 4:
            // For sibling interfaces, the left object is checked through its own comparer first
            // and the right object through its own second. The first that has any attribute set
            // records the type pair. If neither has one, only a warning is logged.
            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

              results.addNestedResults(attr, r);
            } else {
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

              compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                results.addNestedResults(attr, r);
              } else {
                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              }
            }
            break;
          // Cases 5 and 6 only log a warning; no entry is added for either.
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
      // Also catches reflection failures, such as a comparer class name that cannot be loaded or
      // lacks a public no-argument constructor. The attribute then ends with a logged error
      // instead of failing the whole comparison.
      logger.error(e.toString(), e);
    }
  }


  /**
   * This long value is compared by presence flag and then by exact value, so even a difference of
   * 1, such as 1000 against 1001, is reported.
   */
  void compareAttribute_oslcChangeRegistrationTime(SybaseRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((SybaseRole)getOriginalObject()).hasOslcChangeRegistrationTime();
      boolean right = ((SybaseRole)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
      if ((left) || (right)) {
        String attr = "oslcChangeRegistrationTime";
        if ((!left) && (right)) {
          results.addNestedResults(attr, new PrimitiveCompareResults(null, Long.valueOf(((SybaseRole)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
        }
        else if ((left) && (!right)) {
          results.addNestedResults(attr, new PrimitiveCompareResults(Long.valueOf(((SybaseRole)getOriginalObject()).getOslcChangeRegistrationTime()), null));
        }
        else if (((SybaseRole)getOriginalObject()).getOslcChangeRegistrationTime() != ((SybaseRole)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
          logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseRoleCompare - Diff = " + attr);
          results.addNestedResults(attr, new PrimitiveCompareResults(Long.valueOf(((SybaseRole)getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((SybaseRole)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }


  /**
   * Same rules as oslcChangeRegistrationTime. The two attributes are compared independently, so
   * one can differ while the other matches.
   */
  void compareAttribute_oslcRegistrationTime(SybaseRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((SybaseRole)getOriginalObject()).hasOslcRegistrationTime();
      boolean right = ((SybaseRole)obj.getOriginalObject()).hasOslcRegistrationTime();
      if ((left) || (right)) {
        String attr = "oslcRegistrationTime";
        if ((!left) && (right)) {
          results.addNestedResults(attr, new PrimitiveCompareResults(null, Long.valueOf(((SybaseRole)obj.getOriginalObject()).getOslcRegistrationTime())));
        }
        else if ((left) && (!right)) {
          results.addNestedResults(attr, new PrimitiveCompareResults(Long.valueOf(((SybaseRole)getOriginalObject()).getOslcRegistrationTime()), null));
        }
        else if (((SybaseRole)getOriginalObject()).getOslcRegistrationTime() != ((SybaseRole)obj.getOriginalObject()).getOslcRegistrationTime()) {
          logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseRoleCompare - Diff = " + attr);
          results.addNestedResults(attr, new PrimitiveCompareResults(Long.valueOf(((SybaseRole)getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((SybaseRole)obj.getOriginalObject()).getOslcRegistrationTime())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares the two service instance arrays as unordered collections and gathers the outcome in
   * one ArrayCompareResults. That result is attached under serviceInstances only when it holds at
   * least one entry. Items are paired first by CompareUtil.isSameObject, then by the similarObject
   * test of a comparer chosen for each candidate pair. Paired items with differences become match
   * entries, and unpaired items become left-only or right-only entries.
   */
  void compareAttribute_serviceInstances(SybaseRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Start time for the execution-time debug line at the end of the method.
    long starttime = System.currentTimeMillis();
    

    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;Object[] rightArray = null;
    // If reading fails, any array not yet read stays null, and the comparison block below treats a
    // null array like an empty one.
    try
    {
      if (((SybaseRole)getOriginalObject()).hasServiceInstances()) {
        leftArray = ((SybaseRole)getOriginalObject()).getServiceInstances();

      }
      if (((SybaseRole)obj.getOriginalObject()).hasServiceInstances()) {
        rightArray = ((SybaseRole)obj.getOriginalObject()).getServiceInstances();
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    try {
      com.seldelor.comparison.ICompare compareLeft = null;
      com.seldelor.comparison.ICompare compareRight = null;
      String attr = "serviceInstances";
      Object r;
      // A null array and a zero-length array are both empty here; when both sides are empty
      // nothing is recorded.
      if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0)))
      {
        // nothing to compare on either side
      }
      else if ((leftArray == null) || (leftArray.length == 0) && (rightArray != null) && (rightArray.length != 0)) {
        // Every right-hand instance becomes a right-only entry with null on the left. The object
        // stored in the entry comes from the ServiceInstanceCompare wrapper's getOriginalObject.
        for (int ri = 0; ri < rightArray.length; ri++) {
          compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);

          logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseRoleCompare - Diff = serviceInstances, left missing");

          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }
      }
      else if ((rightArray != null) && (rightArray.length != 0)) {
        logger.debug("serviceInstances(com.seldelor.comparison.topology.app.db.sybase.SybaseRoleCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

        List leftList = CompareUtil.array2List(leftArray);
        List rightList = CompareUtil.array2List(rightArray);

        // pair each left entry with a similar right entry; unpaired entries are reported as missing on the other side
        for (int li = leftList.size() - 1; li >= 0; li--) {
          boolean matchFound = false;
          Object left = leftList.get(li);
          Class<?> leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

          for (int ri = rightList.size() - 1; ri >= 0; ri--) {
            Object right = rightList.get(ri);
            // An item that is the same object on both sides is paired and removed from both lists;
            // an identical pair adds no entry.
            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
              leftList.remove(left);
              rightList.remove(right);
              matchFound = true;
              break;
            }
            // Not the same object: comparers for this candidate pair are built from their model
            // interfaces, with ServiceInstance as the base interface, just as orgEntity does for
            // its single reference.
            logger.trace("(serviceInstancessame object NOT found.");
            Class<?> rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");

            Set keys = compareClassInfo.keySet();
            Iterator<Integer> iter = keys.iterator();
            Integer compareCase = iter.next();
            String compareClassName = compareClassInfo.get(compareCase);
            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
            
            // A fresh pair of comparer instances is created for every candidate right item. A left
            // item checked against n right items can therefore create 2n comparers before it finds
            // a partner; for example, 5 right items mean up to 10 instances.
            compareLeft = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            compareRight = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
            
            // The chosen comparer's similarObject decides pairing. An item that is neither the
            // same object nor similar stays in its list and is tried against the next right item.
            if (compareLeft.similarObject(compareRight)) {
              logger.debug("****** calling compareObject for attribute " + attr);

              r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

              // A non-empty nested result is stored as a match entry. An empty one goes through
              // the same class-type cases as orgEntity, and only a positive attribute check there
              // adds the result with its Object Class Type pair.
              if (!((ObjectCompareResults)r).isEmpty()) {
                arrayCmp.addNestedResultsMatch((ObjectCompareResults)r);
              }
              else {
                boolean diff = false;
                String leftCompareClassName = null;
                String rightCompareClassName = null;
                // Case numbers mean the same as in compareAttribute_orgEntity. Here every recorded
                // difference goes to the match list of arrayCmp instead of under an attribute
                // name.
                switch (compareCase.intValue()) {
                case 1:
                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                  break;
                case 2:
                  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                  // The right object is checked through the comparer for its own interface first.
                  // Only if nothing is set there does the upward walk through its superinterfaces
                  // begin.
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                  compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff) {
                    ((ObjectCompareResults)r).addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                    arrayCmp.addNestedResultsMatch((ObjectCompareResults)r);
                  }
                  else
                  {
                    // The superinterface walk from case 2 of orgEntity, with each positive check
                    // stored as a match entry and ending the loop.
                    Class<?> sClass = rightActualClass;
                    logger.trace("sClass name: " + sClass.getName());

                    Class<?> rootCls = Class.forName(leftActualClass.getName());
                    boolean ctd = true;
                    while (ctd) {
                      Class<?>[] supers = sClass.getInterfaces();
                      for (int i = 0; i < supers.length; i++) {
                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                        if (supers[i].getName().equals(rootCls.getName())) {
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                          ctd = false;
                          break;
                        }
                        sClass = supers[i];
                        if (!rootCls.isAssignableFrom(sClass))
                        {
                          if (i == supers.length - 1) {
                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                            ctd = false;
                          }
                        }
                        else {
                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                          compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                          compareRight.setOriginalObject((ModelObject)right);
                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        }
                        if (diff) {
                          ((ObjectCompareResults)r).addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                          arrayCmp.addNestedResultsMatch((ObjectCompareResults)r);
                          ctd = false;
                          break;
                        }
                      }
                    }
                  }

                  break;
                case 3:
                  // Mirror of case 2: the left object is checked through its own interface's
                  // comparer, then through its superinterfaces toward the right interface.
                  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff) {
                    ((ObjectCompareResults)r).addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                    arrayCmp.addNestedResultsMatch((ObjectCompareResults)r);
                  } else {
                    Class<?> sClass = leftActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    Class<?> rootCls = Class.forName(rightActualClass.getName());
                    boolean ctd = true;
                    while (ctd) {
                      Class<?>[] supers = sClass.getInterfaces();
                      for (int i = 0; i < supers.length; i++) {
                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                        if (supers[i].getName().equals(rootCls.getName())) {
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                          ctd = false;
                          break;
                        }
                        sClass = supers[i];
                        if (!rootCls.isAssignableFrom(sClass))
                        {
                          if (i == supers.length - 1) {
                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                            ctd = false;
                          }
                        }
                        else {
                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                          compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                          
                          compareLeft.setOriginalObject((ModelObject)left);
                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        }
                        if (diff) {
                          ((ObjectCompareResults)r).addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                          arrayCmp.addNestedResultsMatch((ObjectCompareResults)r);
                          ctd = false;
                          break;
                        }
                      }
                    }
                  }
                  break;
                case 4:
                  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                  // The left and right objects are each checked through their own interface's
                  // comparer; the first with any attribute set records the interface pair as a
                  // match entry.
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff) {
                    ((ObjectCompareResults)r).addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                    arrayCmp.addNestedResultsMatch((ObjectCompareResults)r);
                  } else {
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                    compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      ((ObjectCompareResults)r).addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch((ObjectCompareResults)r);
                    } else {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    }
                  }

                  break;
                // Cases 5 and 6 only warn; the pair is still removed below as similar.
                case 5:
                  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

                  break;
                case 6:
                  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");


                }
                
              }
              
              // Reached for every similar pair, whether or not a difference was recorded. Because
              // both items are removed, each right item is paired with at most one left item.
              logger.debug("(serviceInstancessimilar object found.  shrinking list.");

              logger.debug("removing left: " + left);
              leftList.remove(left);
              
              logger.debug("removing right: " + right);
              rightList.remove(right);
              
              matchFound = true;
              break;
            }
            
          }
          // No right item was the same object or similar, so the left item is reported with null
          // on the right. It was not removed during the inner loop, so leftList.get(li) still
          // returns the item picked up at the start of this pass.
          if (!matchFound) {
            compareLeft = new ServiceInstanceCompare((ServiceInstance)leftList.get(li));
            logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseRoleCompare - Diff = serviceInstances, right missing");
            

            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null)); } }
        logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

        // Whatever remains in rightList found no partner and is reported with null on the left.
        // Example: left [A, B] and right [B, C], where the two Bs are the same object and A is not
        // similar to C. This gives one left-only entry for A and one right-only entry for C.
        for (int ri = rightList.size() - 1; ri >= 0; ri--) {
          compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
          
          logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseRoleCompare - Diff = serviceInstances, left missing");
          

          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject())); }
      }
      else { for (int li = 0; li < leftArray.length; li++) {
          compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
          

          logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseRoleCompare - Diff = serviceInstances, right missing");
          

          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
        }
      }
    } catch (Exception e) {
      // An exception here keeps whatever entries arrayCmp already holds, and those entries are
      // still attached below.
      logger.error(e.toString(), e);
    }
    // Attached only when something was recorded, so equal lists, or two empty ones, leave no
    // serviceInstances entry.
    if (!arrayCmp.isEmpty()) results.addNestedResults("serviceInstances", arrayCmp);
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
  }




  /**
   * XA values are placed into the result directly without boxing. When both sides have the
   * attribute, the two values are compared by their stored text.
   */
  void compareAttribute_XA(SybaseRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      // As with the primitive attributes, only the presence flags decide whether a side counts as
      // missing. A flagged XA whose value is null is still compared, and String.valueOf turns that
      // null into the text "null".
      boolean left = ((SybaseRole)getOriginalObject()).hasXA();
      boolean right = ((SybaseRole)obj.getOriginalObject()).hasXA();
      if ((left) || (right)) {
        String attr = "XA";
        if ((!left) && (right)) {
          results.addNestedResults(attr, new PrimitiveCompareResults(null, ((SybaseRole)obj.getOriginalObject()).getXA()));
        }
        else if ((left) && (!right)) {
          results.addNestedResults(attr, new PrimitiveCompareResults(((SybaseRole)getOriginalObject()).getXA(), null));
        }
        else if (!String.valueOf(((SybaseRole)getOriginalObject()).getXA()).equals(String.valueOf(((SybaseRole)obj.getOriginalObject()).getXA()))) {
          logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseRoleCompare - Diff = " + attr);
          results.addNestedResults(attr, new PrimitiveCompareResults(((SybaseRole)getOriginalObject()).getXA(), ((SybaseRole)obj.getOriginalObject()).getXA()));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }


  /**
   * Works like compareAttribute_XA: values enter the result unboxed and, when both sides have XD,
   * are compared by their String.valueOf text, so a null value on a flagged side compares as
   * "null".
   */
  void compareAttribute_XD(SybaseRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((SybaseRole)getOriginalObject()).hasXD();
      boolean right = ((SybaseRole)obj.getOriginalObject()).hasXD();
      if ((left) || (right)) {
        String attr = "XD";
        if ((!left) && (right)) {
          results.addNestedResults(attr, new PrimitiveCompareResults(null, ((SybaseRole)obj.getOriginalObject()).getXD()));
        }
        else if ((left) && (!right)) {
          results.addNestedResults(attr, new PrimitiveCompareResults(((SybaseRole)getOriginalObject()).getXD(), null));
        }
        else if (!String.valueOf(((SybaseRole)getOriginalObject()).getXD()).equals(String.valueOf(((SybaseRole)obj.getOriginalObject()).getXD()))) {
          logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseRoleCompare - Diff = " + attr);
          results.addNestedResults(attr, new PrimitiveCompareResults(((SybaseRole)getOriginalObject()).getXD(), ((SybaseRole)obj.getOriginalObject()).getXD()));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Follows the name pattern: a flagged but null value is treated as missing, and differing values
   * are reported as a (left, right) pair.
   */
  void compareAttribute_addressScope(SybaseRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((SybaseRole)getOriginalObject()).hasAddressScope())
      {
        left = ((SybaseRole)getOriginalObject()).getAddressScope();
        logger.debug("left=" + left);
      }
      if (((SybaseRole)obj.getOriginalObject()).hasAddressScope())
      {
        right = ((SybaseRole)obj.getOriginalObject()).getAddressScope();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        String attr = "addressScope";
        if (left == null)
          results.addNestedResults(attr, new PrimitiveCompareResults(null, right));
        else if (right == null) {
          results.addNestedResults(attr, new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseRoleCompare - Diff = " + attr);
          results.addNestedResults(attr, new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }


  /**
   * This int is compared by presence flag and then by value. A 0 on one side with the attribute
   * absent on the other is reported as (0, null), not ignored.
   */
  void compareAttribute_adminState(SybaseRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((SybaseRole)getOriginalObject()).hasAdminState();
      boolean right = ((SybaseRole)obj.getOriginalObject()).hasAdminState();
      if ((left) || (right)) {
        String attr = "adminState";
        if ((!left) && (right)) {
          results.addNestedResults(attr, new PrimitiveCompareResults(null, Integer.valueOf(((SybaseRole)obj.getOriginalObject()).getAdminState())));
        }
        else if ((left) && (!right)) {
          results.addNestedResults(attr, new PrimitiveCompareResults(Integer.valueOf(((SybaseRole)getOriginalObject()).getAdminState()), null));
        }
        else if (((SybaseRole)getOriginalObject()).getAdminState() != ((SybaseRole)obj.getOriginalObject()).getAdminState()) {
          logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseRoleCompare - Diff = " + attr);
          results.addNestedResults(attr, new PrimitiveCompareResults(Integer.valueOf(((SybaseRole)getOriginalObject()).getAdminState()), Integer.valueOf(((SybaseRole)obj.getOriginalObject()).getAdminState())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }


  /**
   * Uses the same presence-then-value test as adminState; for example, left 1 and right 0 gives
   * (1, 0).
   */
  void compareAttribute_bidiFlag(SybaseRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((SybaseRole)getOriginalObject()).hasBidiFlag();
      boolean right = ((SybaseRole)obj.getOriginalObject()).hasBidiFlag();
      if ((left) || (right)) {
        String attr = "bidiFlag";
        if ((!left) && (right)) {
          results.addNestedResults(attr, new PrimitiveCompareResults(null, Integer.valueOf(((SybaseRole)obj.getOriginalObject()).getBidiFlag())));
        }
        else if ((left) && (!right)) {
          results.addNestedResults(attr, new PrimitiveCompareResults(Integer.valueOf(((SybaseRole)getOriginalObject()).getBidiFlag()), null));
        }
        else if (((SybaseRole)getOriginalObject()).getBidiFlag() != ((SybaseRole)obj.getOriginalObject()).getBidiFlag()) {
          logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseRoleCompare - Diff = " + attr);
          results.addNestedResults(attr, new PrimitiveCompareResults(Integer.valueOf(((SybaseRole)getOriginalObject()).getBidiFlag()), Integer.valueOf(((SybaseRole)obj.getOriginalObject()).getBidiFlag())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }


  /**
   * Object-valued and compared with equals after the presence check; two equal values add nothing.
   */
  void compareAttribute_bidiFormat(SybaseRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((SybaseRole)getOriginalObject()).hasBidiFormat())
      {
        left = ((SybaseRole)getOriginalObject()).getBidiFormat();
        logger.debug("left=" + left);
      }
      if (((SybaseRole)obj.getOriginalObject()).hasBidiFormat())
      {
        right = ((SybaseRole)obj.getOriginalObject()).getBidiFormat();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        String attr = "bidiFormat";
        if (left == null)
          results.addNestedResults(attr, new PrimitiveCompareResults(null, right));
        else if (right == null) {
          results.addNestedResults(attr, new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseRoleCompare - Diff = " + attr);
          results.addNestedResults(attr, new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same rules as bidiFormat. The getter is called only on a side whose presence flag is set.
   */
  void compareAttribute_cmdbSource(SybaseRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((SybaseRole)getOriginalObject()).hasCmdbSource())
      {
        left = ((SybaseRole)getOriginalObject()).getCmdbSource();
        logger.debug("left=" + left);
      }
      if (((SybaseRole)obj.getOriginalObject()).hasCmdbSource())
      {
        right = ((SybaseRole)obj.getOriginalObject()).getCmdbSource();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        String attr = "cmdbSource";
        if (left == null)
          results.addNestedResults(attr, new PrimitiveCompareResults(null, right));
        else if (right == null) {
          results.addNestedResults(attr, new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseRoleCompare - Diff = " + attr);
          results.addNestedResults(attr, new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Unlike the other object attributes, there is no presence check here. getCreatedBy is read
   * directly on both sides, so a null return is the only way a side counts as missing. If both are
   * null nothing is added; "x" against null gives ("x", null).
   */
  void compareAttribute_createdBy(SybaseRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      left = ((SybaseRole)getOriginalObject()).getCreatedBy();
      logger.debug("left=" + left);
      right = ((SybaseRole)obj.getOriginalObject()).getCreatedBy();
      logger.debug("right=" + right);
      if ((left != null) || (right != null)) {
        String attr = "createdBy";
        if (left == null)
          results.addNestedResults(attr, new PrimitiveCompareResults(null, right));
        else if (right == null) {
          results.addNestedResults(attr, new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseRoleCompare - Diff = " + attr);
          results.addNestedResults(attr, new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }


  /**
   * Presence-checked and compared with equals, following the same pattern as name.
   */
  void compareAttribute_description(SybaseRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((SybaseRole)getOriginalObject()).hasDescription())
      {
        left = ((SybaseRole)getOriginalObject()).getDescription();
        logger.debug("left=" + left);
      }
      if (((SybaseRole)obj.getOriginalObject()).hasDescription())
      {
        right = ((SybaseRole)obj.getOriginalObject()).getDescription();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        String attr = "description";
        if (left == null)
          results.addNestedResults(attr, new PrimitiveCompareResults(null, right));
        else if (right == null) {
          results.addNestedResults(attr, new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseRoleCompare - Diff = " + attr);
          results.addNestedResults(attr, new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compared with equals after the presence check; a flagged null value counts as absent.
   */
  void compareAttribute_hierarchyDomain(SybaseRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((SybaseRole)getOriginalObject()).hasHierarchyDomain())
      {
        left = ((SybaseRole)getOriginalObject()).getHierarchyDomain();
        logger.debug("left=" + left);
      }
      if (((SybaseRole)obj.getOriginalObject()).hasHierarchyDomain())
      {
        right = ((SybaseRole)obj.getOriginalObject()).getHierarchyDomain();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        String attr = "hierarchyDomain";
        if (left == null)
          results.addNestedResults(attr, new PrimitiveCompareResults(null, right));
        else if (right == null) {
          results.addNestedResults(attr, new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseRoleCompare - Diff = " + attr);
          results.addNestedResults(attr, new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same presence-then-equals test as hierarchyDomain, recorded under hierarchyType.
   */
  void compareAttribute_hierarchyType(SybaseRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((SybaseRole)getOriginalObject()).hasHierarchyType())
      {
        left = ((SybaseRole)getOriginalObject()).getHierarchyType();
        logger.debug("left=" + left);
      }
      if (((SybaseRole)obj.getOriginalObject()).hasHierarchyType())
      {
        right = ((SybaseRole)obj.getOriginalObject()).getHierarchyType();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        String attr = "hierarchyType";
        if (left == null)
          results.addNestedResults(attr, new PrimitiveCompareResults(null, right));
        else if (right == null) {
          results.addNestedResults(attr, new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseRoleCompare - Diff = " + attr);
          results.addNestedResults(attr, new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Presence-checked and compared with equals; a one-sided label is reported against null.
   */
  void compareAttribute_label(SybaseRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((SybaseRole)getOriginalObject()).hasLabel())
      {
        left = ((SybaseRole)getOriginalObject()).getLabel();
        logger.debug("left=" + left);
      }
      if (((SybaseRole)obj.getOriginalObject()).hasLabel())
      {
        right = ((SybaseRole)obj.getOriginalObject()).getLabel();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        String attr = "label";
        if (left == null)
          results.addNestedResults(attr, new PrimitiveCompareResults(null, right));
        else if (right == null) {
          results.addNestedResults(attr, new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseRoleCompare - Diff = " + attr);
          results.addNestedResults(attr, new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Read without a presence flag, like createdBy, so null is the only way a side counts as
   * missing; null on both sides adds nothing.
   */
  void compareAttribute_lastModifiedBy(SybaseRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      left = ((SybaseRole)getOriginalObject()).getLastModifiedBy();
      logger.debug("left=" + left);
      right = ((SybaseRole)obj.getOriginalObject()).getLastModifiedBy();
      logger.debug("right=" + right);
      if ((left != null) || (right != null)) {
        String attr = "lastModifiedBy";
        if (left == null)
          results.addNestedResults(attr, new PrimitiveCompareResults(null, right));
        else if (right == null) {
          results.addNestedResults(attr, new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseRoleCompare - Diff = " + attr);
          results.addNestedResults(attr, new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }



  void compareAttribute_lastModifiedTime(SybaseRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {}

  /**
   * This long value is compared by presence flag and then by exact value, as passwordDate is.
   */
  void compareAttribute_lastStoredTime(SybaseRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((SybaseRole)getOriginalObject()).hasLastStoredTime();
      boolean right = ((SybaseRole)obj.getOriginalObject()).hasLastStoredTime();
      if ((left) || (right)) {
        String attr = "lastStoredTime";
        if ((!left) && (right)) {
          results.addNestedResults(attr, new PrimitiveCompareResults(null, Long.valueOf(((SybaseRole)obj.getOriginalObject()).getLastStoredTime())));
        }
        else if ((left) && (!right)) {
          results.addNestedResults(attr, new PrimitiveCompareResults(Long.valueOf(((SybaseRole)getOriginalObject()).getLastStoredTime()), null));
        }
        else if (((SybaseRole)getOriginalObject()).getLastStoredTime() != ((SybaseRole)obj.getOriginalObject()).getLastStoredTime()) {
          logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseRoleCompare - Diff = " + attr);
          results.addNestedResults(attr, new PrimitiveCompareResults(Long.valueOf(((SybaseRole)getOriginalObject()).getLastStoredTime()), Long.valueOf(((SybaseRole)obj.getOriginalObject()).getLastStoredTime())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Presence-checked and compared with equals, using the same pattern as label.
   */
  void compareAttribute_locationTag(SybaseRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((SybaseRole)getOriginalObject()).hasLocationTag())
      {
        left = ((SybaseRole)getOriginalObject()).getLocationTag();
        logger.debug("left=" + left);
      }
      if (((SybaseRole)obj.getOriginalObject()).hasLocationTag())
      {
        right = ((SybaseRole)obj.getOriginalObject()).getLocationTag();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        String attr = "locationTag";
        if (left == null)
          results.addNestedResults(attr, new PrimitiveCompareResults(null, right));
        else if (right == null) {
          results.addNestedResults(attr, new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseRoleCompare - Diff = " + attr);
          results.addNestedResults(attr, new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Presence-checked and compared with equals; differing tokens are reported as a (left, right)
   * pair.
   */
  void compareAttribute_sourceToken(SybaseRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((SybaseRole)getOriginalObject()).hasSourceToken())
      {
        left = ((SybaseRole)getOriginalObject()).getSourceToken();
        logger.debug("left=" + left);
      }
      if (((SybaseRole)obj.getOriginalObject()).hasSourceToken())
      {
        right = ((SybaseRole)obj.getOriginalObject()).getSourceToken();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        String attr = "sourceToken";
        if (left == null)
          results.addNestedResults(attr, new PrimitiveCompareResults(null, right));
        else if (right == null) {
          results.addNestedResults(attr, new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseRoleCompare - Diff = " + attr);
          results.addNestedResults(attr, new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }








  /**
   * Entry point for a top-level comparison. A new, empty reference map means no pair counts as
   * already compared.
   */
  public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }


  /**
   * Builds the full result for this role against o. The pair is first looked up in refMap, and a
   * hit returns a new result with no nested entries. That stops cycles when nested comparisons
   * lead back to a pair already in progress. Otherwise the result is registered in refMap before
   * any attribute is compared, and each compareAttribute_ method then adds its own entries to it.
   * The attribute methods log their own exceptions, so one failing attribute does not stop the
   * rest.
   */
  public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + 
        "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    
    ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    // Registering before the attribute calls is what makes the cycle check work: a nested
    // compareObject given this same pair finds this entry and returns at once.
    refMap.put(this, o, results);
    SybaseRoleCompare obj;
    try {
      // If o is a different comparer class, the result holds only the two objects, with no
      // attribute entries.
      obj = (SybaseRoleCompare)o; } catch (Exception ex) { return results;
    }
    
    // The attribute methods run in a fixed order, and all of them write into the same results
    // object.
    compareAttribute_failedLoginCount(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_passwordDate(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_status(obj, results, includeDynamic, includeDeep, refMap);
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
   * Reports whether the role has at least one attribute set, returning true at the first one found
   * in the order below. int and long attributes count as set by their presence flag alone,
   * whatever the value, so a failedLoginCount of 0 returns true. Object attributes need both the
   * flag and a non-null value, and serviceInstances needs a non-empty array. includeDynamic and
   * includeDeep are not read. The class-type checks in this class call it on other comparers in
   * the same way.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean foundNotNullAttr = false;
    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (SybaseRole)getOriginalObject());
    try {
      if (((SybaseRole)getOriginalObject()).hasFailedLoginCount()) {
    	logger.trace("failedLoginCount=" + ((SybaseRole)getOriginalObject()).getFailedLoginCount());
        foundNotNullAttr = true;
        logger.trace("failedLoginCount is not null");
        return foundNotNullAttr;
      }
      
      if (((SybaseRole)getOriginalObject()).hasName()) {
    	logger.trace("name=" + ((SybaseRole)getOriginalObject()).getName());
        // A flagged name that is null does not count; the scan moves on to the next attribute.
        if (((SybaseRole)getOriginalObject()).getName() != null) { foundNotNullAttr = true;
          logger.trace("name is not null");
          return foundNotNullAttr;
        }
      }
      
      if (((SybaseRole)getOriginalObject()).hasPasswordDate()) {
    	logger.trace("passwordDate=" + ((SybaseRole)getOriginalObject()).getPasswordDate());
        foundNotNullAttr = true;
        logger.trace("passwordDate is not null");
        return foundNotNullAttr;
      }
      
      if (((SybaseRole)getOriginalObject()).hasStatus()) {
    	logger.trace("status=" + ((SybaseRole)getOriginalObject()).getStatus());
        foundNotNullAttr = true;
        logger.trace("status is not null");
        return foundNotNullAttr;
      }
      
      if (((SybaseRole)getOriginalObject()).hasOrgEntity()) {
    	logger.trace("orgEntity=" + ((SybaseRole)getOriginalObject()).getOrgEntity());
        if (((SybaseRole)getOriginalObject()).getOrgEntity() != null) { foundNotNullAttr = true;
          logger.trace("orgEntity is not null");
          return foundNotNullAttr;
        }
      }
      
      if (((SybaseRole)getOriginalObject()).hasOslcChangeRegistrationTime()) {
    	logger.trace("oslcChangeRegistrationTime=" + ((SybaseRole)getOriginalObject()).getOslcChangeRegistrationTime());
        foundNotNullAttr = true;
        logger.trace("oslcChangeRegistrationTime is not null");
        return foundNotNullAttr;
      }
      
      if (((SybaseRole)getOriginalObject()).hasOslcRegistrationTime()) {
    	logger.trace("oslcRegistrationTime=" + ((SybaseRole)getOriginalObject()).getOslcRegistrationTime());
        foundNotNullAttr = true;
        logger.trace("oslcRegistrationTime is not null");
        return foundNotNullAttr;
      }
      
      if (((SybaseRole)getOriginalObject()).hasServiceInstances()) {
    	logger.trace("serviceInstances=" + ((SybaseRole)getOriginalObject()).getServiceInstances());
    	logger.trace("serviceInstances array length=" + (((SybaseRole)getOriginalObject()).getServiceInstances() == null ? null : ((SybaseRole)getOriginalObject()).getServiceInstances().length));
        // A null array and an empty array both count as unset.
        if ((((SybaseRole)getOriginalObject()).getServiceInstances() != null) && (((SybaseRole)getOriginalObject()).getServiceInstances().length != 0)) { foundNotNullAttr = true;
          logger.trace("serviceInstances is not null");
          return foundNotNullAttr;
        }
      }
      
      
      if (((SybaseRole)getOriginalObject()).hasXA()) {
    	logger.trace("XA=" + ((SybaseRole)getOriginalObject()).getXA());
        if (((SybaseRole)getOriginalObject()).getXA() != null) { foundNotNullAttr = true;
          logger.trace("XA is not null");
          return foundNotNullAttr;
        }
      }
      
      if (((SybaseRole)getOriginalObject()).hasXD()) {
    	logger.trace("XD=" + ((SybaseRole)getOriginalObject()).getXD());
        if (((SybaseRole)getOriginalObject()).getXD() != null) { foundNotNullAttr = true;
          logger.trace("XD is not null");
          return foundNotNullAttr;
        }
      }
      
      if (((SybaseRole)getOriginalObject()).hasAddressScope()) {
    	logger.trace("addressScope=" + ((SybaseRole)getOriginalObject()).getAddressScope());
        if (((SybaseRole)getOriginalObject()).getAddressScope() != null) { foundNotNullAttr = true;
          logger.trace("addressScope is not null");
          return foundNotNullAttr;
        }
      }
      
      if (((SybaseRole)getOriginalObject()).hasAdminState()) {
    	logger.trace("adminState=" + ((SybaseRole)getOriginalObject()).getAdminState());
        foundNotNullAttr = true;
        logger.trace("adminState is not null");
        return foundNotNullAttr;
      }
      
      if (((SybaseRole)getOriginalObject()).hasBidiFlag()) {
    	logger.trace("bidiFlag=" + ((SybaseRole)getOriginalObject()).getBidiFlag());
        foundNotNullAttr = true;
        logger.trace("bidiFlag is not null");
        return foundNotNullAttr;
      }
      
      if (((SybaseRole)getOriginalObject()).hasBidiFormat()) {
    	logger.trace("bidiFormat=" + ((SybaseRole)getOriginalObject()).getBidiFormat());
        if (((SybaseRole)getOriginalObject()).getBidiFormat() != null) { foundNotNullAttr = true;
          logger.trace("bidiFormat is not null");
          return foundNotNullAttr;
        }
      }
      
      if (((SybaseRole)getOriginalObject()).hasCmdbSource()) {
    	logger.trace("cmdbSource=" + ((SybaseRole)getOriginalObject()).getCmdbSource());
        if (((SybaseRole)getOriginalObject()).getCmdbSource() != null) { foundNotNullAttr = true;
          logger.trace("cmdbSource is not null");
          return foundNotNullAttr;
        }
      }
      
      
      // createdBy is checked without a presence flag, so only a non-null value counts.
      logger.trace("createdBy=" + ((SybaseRole)getOriginalObject()).getCreatedBy());
      if (((SybaseRole)getOriginalObject()).getCreatedBy() != null) { foundNotNullAttr = true;
        logger.trace("createdBy is not null");
        return foundNotNullAttr;
      }
      
      if (((SybaseRole)getOriginalObject()).hasDescription()) {
    	logger.trace("description=" + ((SybaseRole)getOriginalObject()).getDescription());
        if (((SybaseRole)getOriginalObject()).getDescription() != null) { foundNotNullAttr = true;
          logger.trace("description is not null");
          return foundNotNullAttr;
        }
      }
      
      if (((SybaseRole)getOriginalObject()).hasHierarchyDomain()) {
    	logger.trace("hierarchyDomain=" + ((SybaseRole)getOriginalObject()).getHierarchyDomain());
        if (((SybaseRole)getOriginalObject()).getHierarchyDomain() != null) { foundNotNullAttr = true;
          logger.trace("hierarchyDomain is not null");
          return foundNotNullAttr;
        }
      }
      
      if (((SybaseRole)getOriginalObject()).hasHierarchyType()) {
    	logger.trace("hierarchyType=" + ((SybaseRole)getOriginalObject()).getHierarchyType());
        if (((SybaseRole)getOriginalObject()).getHierarchyType() != null) { foundNotNullAttr = true;
          logger.trace("hierarchyType is not null");
          return foundNotNullAttr;
        }
      }
      
      if (((SybaseRole)getOriginalObject()).hasLabel()) {
    	logger.trace("label=" + ((SybaseRole)getOriginalObject()).getLabel());
        if (((SybaseRole)getOriginalObject()).getLabel() != null) { foundNotNullAttr = true;
          logger.trace("label is not null");
          return foundNotNullAttr;
        }
      }
      
      // lastModifiedBy is likewise checked without a presence flag, so only a non-null value
      // counts.
      logger.trace("lastModifiedBy=" + ((SybaseRole)getOriginalObject()).getLastModifiedBy());
      if (((SybaseRole)getOriginalObject()).getLastModifiedBy() != null) { foundNotNullAttr = true;
        logger.trace("lastModifiedBy is not null");
        return foundNotNullAttr;
      }
      
      if (((SybaseRole)getOriginalObject()).hasLastStoredTime()) {
    	logger.trace("lastStoredTime=" + ((SybaseRole)getOriginalObject()).getLastStoredTime());
        foundNotNullAttr = true;
        logger.trace("lastStoredTime is not null");
        return foundNotNullAttr;
      }
      
      
      if (((SybaseRole)getOriginalObject()).hasLocationTag()) {
    	logger.trace("locationTag=" + ((SybaseRole)getOriginalObject()).getLocationTag());
        if (((SybaseRole)getOriginalObject()).getLocationTag() != null) { foundNotNullAttr = true;
          logger.trace("locationTag is not null");
          return foundNotNullAttr;
        }
      }
      
      
      if (((SybaseRole)getOriginalObject()).hasSourceToken()) {
    	logger.trace("sourceToken=" + ((SybaseRole)getOriginalObject()).getSourceToken());
        if (((SybaseRole)getOriginalObject()).getSourceToken() != null) { foundNotNullAttr = true;
          logger.trace("sourceToken is not null");
          return foundNotNullAttr;
        }
      }
      
    }
    catch (Exception e)
    {
      // Any exception ends the scan with false, because a true result would already have returned.
      logger.error(e.toString(), e);
    }
    // Reached with false when none of the checked attributes is set.
    return foundNotNullAttr;
  }
}
