/*
 * Computes a structured difference between two SyncQuery model objects, each held by an ICompare
 * wrapper. compareObject records the pair in a shared TwoDimensionalMap so that a nested
 * comparison reaching the same pair stops early. It then calls one compareAttribute_ method per
 * attribute, each writing a named nested entry into the same ObjectCompareResults only when the
 * two sides differ. Scalar attributes become PrimitiveCompareResults, the orgEntity reference is
 * compared recursively through a compare class chosen by CompareUtil, and serviceInstances is
 * paired element by element into an ArrayCompareResults. hasNotNullAttr lets compare code ask
 * whether a SyncQuery sets any attribute, which decides whether a type mismatch between otherwise
 * equal objects gets reported.
 */
package com.seldelor.comparison.domain;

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
import com.seldelor.platform.model.domain.SyncQuery;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Both wrapped objects must be SyncQuery instances, because every attribute method casts them with
 * (SyncQuery). Each attribute method catches its own exceptions and logs them, so a failure while
 * comparing one attribute leaves the entries of the other attributes intact.
 */
public class SyncQueryCompare extends ICompare
{
  /**
   * Shared by all instances. Attribute methods log at debug and trace level, and every exception
   * caught in this class is logged here rather than rethrown.
   */
  private static Logger logger = LogFactory.getLogger(SyncQueryCompare.class); 
  /**
   * The SyncQuery this wrapper holds. It is the left side when this instance's compareObject runs
   * and the right side when this instance is passed in as the argument. It stays null after the
   * no-arg constructor until setOriginalObject is called; while it is null, equals returns false
   * and hashCode and toString fall back to the versions inherited from the superclass.
   */
  private SyncQuery originalObject = null;

  /**
   * Wraps an already typed SyncQuery directly, so no cast is needed.
   */
  public SyncQueryCompare(SyncQuery o) {
    this.originalObject = o;
  }

  /**
   * A public no-arg constructor allows reflective creation through Class.newInstance, which is how
   * this file builds other compare classes from a class name. setOriginalObject must be called
   * before any comparison runs.
   */
  public SyncQueryCompare() {
  }

  /**
   * Takes the generic ModelObject of the ICompare contract and narrows it. Anything that is not a
   * SyncQuery throws ClassCastException to the caller, while null is stored as is.
   */
  public void setOriginalObject(ModelObject mo) {
    this.originalObject = ((SyncQuery)mo);
  }

  /**
   * Returned as ModelObject for the ICompare API; the attribute methods cast it back to SyncQuery
   * before reading attributes.
   */
  public ModelObject getOriginalObject() {
    return this.originalObject;
  }

  /**
   * Two wrappers are equal when their original objects share a GUID, even if the wrappers are
   * different ICompare subclasses. A non-ICompare argument, a null argument, or a missing original
   * object or GUID on either side throws inside the try, and that exception is turned into a false
   * result.
   */
  public boolean equals(Object o) {
    try {
      ICompare thatObj = (ICompare)o;
      
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception e) {
    }
    return false;
  }

  /**
   * Hashes the GUID so that the result agrees with equals. If the original object or its GUID is
   * null, the NullPointerException is swallowed and the superclass hash is used instead.
   */
  public int hashCode()
  {
    try {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e) {
    }
    return super.hashCode();
  }

  /**
   * Produces the class name followed by the GUID, for example
   * com.seldelor.comparison.domain.SyncQueryCompare of guid:X for a GUID X. The debug lines that
   * name compared pairs rely on it. It falls back to the superclass version only when there is no
   * original object, since a null GUID simply prints as null.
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
   * Decides whether two elements of an array attribute should be paired for a detailed comparison.
   * A null argument is never similar. Any other argument is similar, because notSimilar starts
   * false and nothing changes it, so the debug line is the method's only other effect.
   */
  public boolean similarObject(ICompare obj)
  {
    if (obj == null) return false;
    // The logging is guarded so that a missing original object or GUID on either side only logs an
    // error and cannot stop the similarity answer from being returned.
    try
    {
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    boolean notSimilar = false;

    if (!notSimilar) return true;
    return false;
  }

  /**
   * Compares the orgEntity references of this query and obj. Presence on one side only gives an
   * ObjectCompareResults with null on the missing side, and two values that
   * CompareUtil.isSameObject accepts give nothing. Otherwise a compare class is picked from the
   * two actual model interfaces and the nested comparison runs with the same refMap. When that
   * nested comparison finds no attribute differences, the compare case decides whether a
   * difference in type alone is reported.
   */
  void compareAttribute_orgEntity(SyncQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      // The has check guards the getter, so an unset orgEntity stays null here and is handled the
      // same way as a null value.
      if (((SyncQuery)getOriginalObject()).hasOrgEntity())
      {
        left = ((SyncQuery)getOriginalObject()).getOrgEntity();
        logger.debug("left=" + left);
      }
      if (((SyncQuery)obj.getOriginalObject()).hasOrgEntity())
      {
        right = ((SyncQuery)obj.getOriginalObject()).getOrgEntity();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right != null))
      {
        logger.debug("com.seldelor.comparison.domain.SyncQueryCompare - Diff = orgEntity");
        // Null on the left marks the referenced object as present only on the right. The whole
        // object is reported, with no nested attribute detail.
        results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
      }
      else if ((left != null) && (right == null))
      {
        logger.debug("com.seldelor.comparison.domain.SyncQueryCompare - Diff = orgEntity");
        results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
      }
      else if (((left != null) || (right != null)) && 
        (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))) { Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        // Reached only when both references are non-null and not the same object. The left
        // interface was resolved just before this line, and both interfaces are needed to pick the
        // compare case.
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        // The map is read through its first key. That key is the compare case number and its value
        // is the compare class name. Going by the log texts below, the cases are 1 same type, 2
        // left is the supertype, 3 right is the supertype, 4 sibling types, 5 a null side and 6 an
        // unsupported relation. The OrganizationalEntity interface name is passed along with the
        // two actual types.
        Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        // An empty map makes iter.next() throw NoSuchElementException. Like any other failure in
        // this method it is caught at the end and logged, and no orgEntity entry is added.
        Integer compareCase = (Integer)iter.next();
        String compareClassName = (String)compareClassInfo.get(compareCase);
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
        // Both sides use the same compare class so that compareObject below receives a matching
        // pair. Each instance is created with its no-arg constructor and is then given its object.
        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);
        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
        logger.debug("****** calling compareObject for attribute orgEntity");
        // Passing refMap through lets the nested comparison see every pair already under
        // comparison in this run. An empty r means that no attribute known to the shared compare
        // class differs, but the actual types can still differ.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        if (!r.isEmpty()) {
          results.addNestedResults("orgEntity", r);
        } else {
          // From here on the two objects look equal through the shared compare class. Each case
          // checks whether the side with the more specific type sets any attribute, using its own
          // compare class's hasNotNullAttr. If it does, the two type names are added to r and r is
          // reported, even though r holds no attribute differences.
          boolean diff = false;
          String leftCompareClassName = null; String rightCompareClassName = null;
          switch (compareCase.intValue()) {
          // Same actual type: the empty result is final and nothing is added.
          case 1:
            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
            break;
          case 2:
          {
            // Left is the supertype. The right object's own compare class is asked first. Only if
            // it finds no attribute set does the loop below climb the right type's interfaces,
            // looking for an intermediate type that extends the left type.
            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

            // A type difference is always recorded inside r under the label Object Class Type, so
            // the entry carries both class names next to the nested result.
            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                leftActualClass.getName(), rightActualClass.getName()));
              results.addNestedResults("orgEntity", r); break;
            }
                        
          	  // The climb starts at the right interface, and rootCls is the left interface looked
          	  // up by its name. Example: the right type R extends M, and M extends the left type
          	  // L. The interfaces of R are [M], and M is assignable to L, so M's compare class
          	  // checks the right object. If that finds nothing, the next pass reads the interfaces
          	  // of M as [L], reaches the root, and stops with a warning.
          	  Class sClass = rightActualClass;
          	  logger.trace("sClass name: " + sClass.getName()); 
          	  Class rootCls = Class.forName( leftActualClass.getName());
          	  Class[] supers;
          	  boolean ctd = true;
          	  while ( ctd ){
          		  // getInterfaces returns only the interfaces that sClass declares directly, so
          		  // each pass of the while loop moves up one level.
          		  supers = sClass.getInterfaces();  // only get interfaces for a given object class
           		  for (int i = 0; i < supers.length; i++) {
           			  logger.trace("supers[" + i + "] name: " + supers[i].getName()); 
           			  // Reaching the root means that no level between the two types found an
           			  // attribute set, so the objects differ in type only. That case is logged as
           			  // a warning and nothing is added to results.
           			  if (supers[i].getName().equals(rootCls.getName()) ){
           				  // warning, no super class available from given object class up. Cannot compare further. this should not happen.
           				  // so handle if same object value with different object class type.
              			  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              			  ctd = false;  // disable it, and break.
           				  break;
           			  } else {  // not root level
           				  // sClass is replaced by each parent that is examined, so when the for
           				  // loop ends, the next while pass starts from the last interface in
           				  // supers.
           				  sClass = supers[i];
           				  // A parent that does not extend the left type is passed over. When that
           				  // parent is also the last entry in supers, the climb stops with a
           				  // warning.
           				  if ( rootCls.isAssignableFrom(sClass) == false){
           					  // not a superclass, keep going up
           					  if (i == supers.length-1){
                   				  // warning, no super class available from given object class up. Cannot compare further. this should not happen.
           						  logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
           						  ctd = false;  // disable it, and break. this should not happen
           					  }
           				  } else {  // got super class type, compare with that only
                			// A parent that extends the left type gets its own compare class, and
                			// that class's hasNotNullAttr is run against the right object.
                			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                			compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance(); 
              				compareRight.setOriginalObject((ModelObject)right);
              				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
           				  }

           				  // diff is set true only in the branch above. The type difference is
           				  // therefore reported at the first intermediate type under which the
           				  // right object sets an attribute, and both loops end.
           				  if (diff) {
           					  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
              					leftActualClass.getName(), rightActualClass.getName()));
           					  results.addNestedResults("orgEntity", r);
           					  ctd = false;
           				  	  break; 
                          }
           			  }
           		  }   // end of for i
             } // end of while
            
             break;
          }
      case 3:
      {
        // Mirror of case 2 with the sides swapped. The left object has the more specific type, so
        // its own compare class is asked first, and then the left type's interfaces are climbed
        // toward the right type.
        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

        if (diff) {
          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
            leftActualClass.getName(), rightActualClass.getName()));
          results.addNestedResults("orgEntity", r); break;
        } 
        // Same climb as in case 2, but it starts from the left interface and rootCls is the right
        // interface. Each level that extends the right type checks the left object through its
        // compare class, and reaching the right type itself ends the climb with a warning.
        Class sClass = leftActualClass;
    	logger.trace("sClass name: " + sClass.getName()); 
    	Class rootCls = Class.forName( rightActualClass.getName());
        Class[] supers;
          
   	  	boolean ctd = true;
      	  while ( ctd ){
      		  supers = sClass.getInterfaces();  // only get interfaces for a given object class
       		  for (int i = 0; i < supers.length; i++) {
       			  logger.trace("supers[" + i + "] name: " + supers[i].getName()); 
       			  if (supers[i].getName().equals(rootCls.getName()) ){
       				  // warning, no super class available from given object class up. Cannot compare further. this should not happen.
       				  // so handle if same object value with different object class type.
          			  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
          			  ctd = false;  // disable it, and break.
       				  break;
       			  } else {  // not root level
       				  sClass = supers[i];
       				  // Parents that do not extend the right type are passed over. If the last
       				  // parent in supers does not extend it either, the climb stops with a
       				  // warning.
       				  if ( rootCls.isAssignableFrom(sClass) == false){
       					  // not a superclass, keep going up
       					  if (i == supers.length-1){
               				  // warning, no super class available from given object class up. Cannot compare further. this should not happen.
       						  logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
       						  ctd = false;  // disable it, and break. this should not happen
       					  }
       				  } else {  // got super class type, compare with that only
        				// compareLeft is replaced here. r already holds the result of the
        				// shared-class comparison, and r is what gets reported.
        				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
        				compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance(); 
          				compareLeft.setOriginalObject((ModelObject)left);
          				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
       				  }

       				  // Reports at the first intermediate level under which the left object sets
       				  // an attribute, then stops both loops.
       				  if (diff) {
       					  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
          					leftActualClass.getName(), rightActualClass.getName()));
       					  results.addNestedResults("orgEntity", r);
       					  ctd = false;
       				  	  break; 
                      }
       			  }
       		  }   // end of for i
         } // end of while
        
        break;
      }
      case 4:
        // Sibling types: neither type extends the other. Each side's own compare class is asked in
        // turn, left first, and the first one that finds an attribute set causes the type
        // difference to be reported. If neither finds one, the pair is only logged.
        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

        if (diff) {
          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
            leftActualClass.getName(), rightActualClass.getName()));
          results.addNestedResults("orgEntity", r); break;
        }

        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);
        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

        if (diff) {
          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
            leftActualClass.getName(), rightActualClass.getName()));
          results.addNestedResults("orgEntity", r); break;
        }

        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
        break;
      case 5:
        // Case 5 is the null case, which the one-sided branches above already cover, so here it is
        // only logged.
        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."); break;
      case 6:
        // Case 6 only logs. A case number outside 1 to 6 matches no label and leaves r unreported
        // without any log line.
        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
      }
    }
    }
    }
    catch (Exception e)
    {
      // Any failure in the lookup, the reflection or a cast ends this attribute's comparison.
      // results keeps whatever was added before the failure, and compareObject goes on to the next
      // attribute.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares a long attribute whose presence is tracked by its has flag rather than by null. If
   * neither side is set, nothing is added. If one side is set, the entry has null on the unset
   * side. If both are set, the raw values are compared with != and boxed with Long.valueOf for the
   * entry. Example: 5 and 7 give the entry (5, 7), while 5 and 5 give no entry.
   */
  void compareAttribute_oslcChangeRegistrationTime(SyncQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = ((SyncQuery)getOriginalObject()).hasOslcChangeRegistrationTime();
      boolean right = ((SyncQuery)obj.getOriginalObject()).hasOslcChangeRegistrationTime();

      if ((left) || (right))
      {
        if ((!left) && (right))
        {
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(
            null, 
            Long.valueOf(((SyncQuery)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(
            Long.valueOf(((SyncQuery)getOriginalObject()).getOslcChangeRegistrationTime()), null));
        }
        else
        {
          if (((SyncQuery)getOriginalObject()).getOslcChangeRegistrationTime() != ((SyncQuery)obj.getOriginalObject()).getOslcChangeRegistrationTime())
          {
            logger.debug("com.seldelor.comparison.domain.SyncQueryCompare - Diff = oslcChangeRegistrationTime");
            results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(
              Long.valueOf(((SyncQuery)getOriginalObject()).getOslcChangeRegistrationTime()), 
              Long.valueOf(((SyncQuery)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same presence rules as oslcChangeRegistrationTime. The has flags decide one-sided entries, and
   * two set values are compared numerically. A set value of 0 still counts as present.
   */
  void compareAttribute_oslcRegistrationTime(SyncQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = ((SyncQuery)getOriginalObject()).hasOslcRegistrationTime();
      boolean right = ((SyncQuery)obj.getOriginalObject()).hasOslcRegistrationTime();

      if ((left) || (right))
      {
        if ((!left) && (right))
        {
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(
            null, 
            Long.valueOf(((SyncQuery)obj.getOriginalObject()).getOslcRegistrationTime())));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(
            Long.valueOf(((SyncQuery)getOriginalObject()).getOslcRegistrationTime()), null));
        }
        else
        {
          if (((SyncQuery)getOriginalObject()).getOslcRegistrationTime() != ((SyncQuery)obj.getOriginalObject()).getOslcRegistrationTime())
          {
            logger.debug("com.seldelor.comparison.domain.SyncQueryCompare - Diff = oslcRegistrationTime");
            results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(
              Long.valueOf(((SyncQuery)getOriginalObject()).getOslcRegistrationTime()), 
              Long.valueOf(((SyncQuery)obj.getOriginalObject()).getOslcRegistrationTime())));
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Pairs up the serviceInstances arrays of the two queries and collects the per-element
   * differences into one ArrayCompareResults, which is added under serviceInstances only if it is
   * not empty. A null array and an empty array are treated alike. When both sides have elements,
   * each left element is paired with at most one right element, and every element left unpaired is
   * reported as left-only or right-only.
   */
  void compareAttribute_serviceInstances(SyncQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // The timing covers both reading and matching, so the debug line at the end shows the total
    // cost of this attribute.
    long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;
    // Reading happens in its own try, so a failure here leaves that array null, and the matching
    // below treats that side as empty.
    try {
      if (((SyncQuery)getOriginalObject()).hasServiceInstances()) {
        leftArray = ((SyncQuery)getOriginalObject()).getServiceInstances();
      }
      if (((SyncQuery)obj.getOriginalObject()).hasServiceInstances())
        rightArray = ((SyncQuery)obj.getOriginalObject()).getServiceInstances();
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    try
    {
      ICompare compareLeft = null; 
      ICompare compareRight = null;

      // The empty statement after this condition means that when neither side has elements,
      // nothing is recorded and arrayCmp stays empty.
      if (((leftArray == null) || (leftArray.length == 0)) && 
        ((rightArray == null) || (rightArray.length == 0)));
      else if (((leftArray == null) || (leftArray.length == 0)) && 
        (rightArray != null) && (rightArray.length != 0))
        for (int ri = 0; ri < rightArray.length; ri++) {
          // Every right element is reported as missing on the left. The ServiceInstanceCompare
          // wrapper only carries the element into the result, and a non-ServiceInstance element
          // ends the loop through the catch below.
          compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
          logger.debug("com.seldelor.comparison.domain.SyncQueryCompare - Diff = serviceInstances, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }
      else if (((rightArray == null) || (rightArray.length == 0)) && 
        (leftArray != null) && (leftArray.length != 0))
      {
        // Mirror of the branch above: every left element is reported as missing on the right.
        for (int li = 0; li < leftArray.length; li++) {
          compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
          logger.debug("com.seldelor.comparison.domain.SyncQueryCompare - Diff = serviceInstances, right missing");
          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), 
            null));
        }
      } else {
        // Reached only when both arrays are non-null and non-empty, so reading their lengths here
        // cannot fail.
        logger.debug("serviceInstances(com.seldelor.comparison.domain.SyncQueryCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

        // Matching works on lists so that paired elements can be removed. Whatever remains in
        // rightList after the left loop is reported as right-only.
        List leftList = CompareUtil.array2List(leftArray);
        List rightList = CompareUtil.array2List(rightArray);

        // Both loops run from the end toward index 0, so removing the element at the current
        // position shifts only positions already visited. Example: left is [A] and right is [A2,
        // C], where A and A2 are the same object. Index ri 1 checks C first. If the compare class
        // does not find A and C similar, index ri 0 reaches A2, both are removed, and C is later
        // reported as right-only.
        for (int li = leftList.size() - 1; li >= 0; li--) {
          boolean matchFound = false;

          Object left = leftList.get(li);
          // Resolved once for each left element and reused for every right candidate.
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

          for (int ri = rightList.size() - 1; ri >= 0; ri--) {
            Object right = rightList.get(ri);
            // A same-object match removes both elements by equality and records nothing for them,
            // and the search for this left element ends.
            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
              leftList.remove(left);
              rightList.remove(right);
              matchFound = true;
              break;
            }
            logger.trace("(serviceInstancessame object NOT found.");

            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            // The compare case and compare class are looked up for each candidate pair, the same
            // way as for orgEntity, with the ServiceInstance interface name passed along with the
            // two actual types.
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
            // A candidate that the compare class does not find similar is skipped, leaving both
            // elements available for other pairings. This decision rests entirely on that compare
            // class's similarObject.
            if (!compareLeft.similarObject(compareRight))
            {
              continue;
            }

            logger.debug("****** calling compareObject for attribute serviceInstances");
            // A similar pair is compared in full, and any differences go into the match results. A
            // similar pair is paired even when it differs, so no later right element is tried for
            // this left element.
            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) {
              arrayCmp.addNestedResultsMatch(r);
            } else {
              // Same type checks as for orgEntity, except that a reported type difference goes
              // into arrayCmp as a match result instead of into results.
              boolean diff = false;
              String leftCompareClassName = null; String rightCompareClassName = null;
              switch (compareCase.intValue()) {
              case 1:
                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                break;
              case 2:
              {
                // Left is the supertype. The right object's own compare class is asked first, and
                // then the right interface hierarchy is climbed toward the left interface, as in
                // compareAttribute_orgEntity.
                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                if (diff) {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                    leftActualClass.getName(), rightActualClass.getName()));
                  arrayCmp.addNestedResultsMatch(r); break;
                }                
               	  // Climb from the right interface. rootCls is the left interface looked up by
               	  // name, and each pass reads only the interfaces that sClass declares directly.
               	  Class sClass = rightActualClass;
               	  logger.trace("sClass name: " + sClass.getName()); 
              	  Class rootCls = Class.forName( leftActualClass.getName());
              	  Class[] supers;
              	  boolean ctd = true;
              	  while ( ctd ){
              		  supers = sClass.getInterfaces();  // only get interfaces for a given object class
               		  for (int i = 0; i < supers.length; i++) {
               			  logger.trace("supers[" + i + "] name: " + supers[i].getName()); 
               			  if (supers[i].getName().equals(rootCls.getName()) ){
               				  // warning, no super class available from given object class up. Cannot compare further. this should not happen.
               				  // so handle if same object value with different object class type.
                  			  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  			  ctd = false;  // disable it, and break.
               				  break;
               			  } else {  // not root level
               				  // sClass follows each parent that is examined, so the next pass
               				  // starts from the last entry in supers.
               				  sClass = supers[i];
               				  if ( rootCls.isAssignableFrom(sClass) == false){
               					  // not a superclass, keep going up
               					  if (i == supers.length-1){
                       				  // warning, no super class available from given object class up. Cannot compare further. this should not happen.
               						  logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
               						  ctd = false;  // disable it, and break. this should not happen
               					  }
               				  } else {  // got super class type, compare with that only
                    			// A parent that extends the left type checks the right object
                    			// through its own compare class. The first one that finds an
                    			// attribute set reports the type difference and ends the climb.
                    			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    			compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance(); 
                  				compareRight.setOriginalObject((ModelObject)right);
                  				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               				  }

               				  if (diff) {
               					  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                  					leftActualClass.getName(), rightActualClass.getName()));
               					  arrayCmp.addNestedResultsMatch(r);
               					  ctd = false;
               				  	  break; 
                              }
               			  }
               		  }   // end of for i
                 } // end of while
                
                 break;
              }
              case 3:
              {
                // Right is the supertype: mirror of case 2, with the left object checked first and
                // the left hierarchy climbed toward the right interface.
                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                if (diff) {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                    leftActualClass.getName(), rightActualClass.getName()));
                  arrayCmp.addNestedResultsMatch(r); break;
                } 
                // Climb from the left interface toward the right one, checking the left object at
                // each level that extends the right interface; reaching the right interface itself
                // only logs.
                Class sClass = leftActualClass;
            	logger.trace("sClass name: " + sClass.getName()); 
            	Class rootCls = Class.forName( rightActualClass.getName());
                Class[] supers;
                  
           	  	boolean ctd = true;
              	  while ( ctd ){
              		  supers = sClass.getInterfaces();  // only get interfaces for a given object class
               		  for (int i = 0; i < supers.length; i++) {
               			  logger.trace("supers[" + i + "] name: " + supers[i].getName()); 
               			  if (supers[i].getName().equals(rootCls.getName()) ){
               				  // warning, no super class available from given object class up. Cannot compare further. this should not happen.
               				  // so handle if same object value with different object class type.
                  			  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  			  ctd = false;  // disable it, and break.
               				  break;
               			  } else {  // not root level
               				  sClass = supers[i];
               				  if ( rootCls.isAssignableFrom(sClass) == false){
               					  // not a superclass, keep going up
               					  if (i == supers.length-1){
                       				  // warning, no super class available from given object class up. Cannot compare further. this should not happen.
               						  logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
               						  ctd = false;  // disable it, and break. this should not happen
               					  }
               				  } else {  // got super class type, compare with that only
                			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                			compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance(); 
                				compareLeft.setOriginalObject((ModelObject)left);
                				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               				  }

               				  if (diff) {
               					  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                  					leftActualClass.getName(), rightActualClass.getName()));
               					  arrayCmp.addNestedResultsMatch(r);
               					  ctd = false;
               				  	  break; 
                              }
               			  }
               		  }   // end of for i
                 } // end of while
                break;
              }
              case 4:
                // Sibling types: each side's own compare class is asked in turn, left first, and
                // the first attribute found set reports the type difference.
                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                if (diff) {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                    leftActualClass.getName(), rightActualClass.getName()));
                  arrayCmp.addNestedResultsMatch(r); break;
                }

                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                if (diff) {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                    leftActualClass.getName(), rightActualClass.getName()));
                  arrayCmp.addNestedResultsMatch(r); break;
                }

                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                break;
              case 5:
                // Cases 5 and 6 only log. No result is added for this pair, but the pair is still
                // treated as matched below.
                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."); break;
              case 6:
                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              }
            }
            // Reached for every similar pair, whatever the switch did, so both elements leave
            // their lists and count as paired.
            logger.debug("(serviceInstancessimilar object found.  shrinking list.");
            logger.debug("removing left: " + left);
            leftList.remove(left);
            logger.debug("removing right: " + right);
            rightList.remove(right);
            matchFound = true;
            break;
          }

          // No right element was the same object or similar, so this left element is reported as
          // missing on the right.
          if (!matchFound) {
            compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
            logger.debug("com.seldelor.comparison.domain.SyncQueryCompare - Diff = serviceInstances, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), 
              null));
          }
        }

        // Whatever remains in rightList was paired with no left element.
        logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

        // The remaining right elements are reported as missing on the left, again walking from the
        // end of the list.
        for (int ri = rightList.size() - 1; ri >= 0; ri--) {
          compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
          logger.debug("com.seldelor.comparison.domain.SyncQueryCompare - Diff = serviceInstances, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }

      }

    }
    catch (Exception e)
    {
      // A failure anywhere in the matching stops it. arrayCmp keeps the entries collected so far
      // and is still added below if it is not empty.
      logger.error(e.toString(), e);
    }
    // The attribute is reported only when at least one element-level entry exists, so arrays that
    // fully pair without differences leave no serviceInstances key.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("serviceInstances", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for serviceInstances(" + "com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
  }

  /**
   * Compares XA, with the has flags deciding presence. One-sided entries carry the raw value with
   * null on the other side. When both sides are set and both getters return null, String.valueOf
   * gives the same text on each side and no entry is added.
   */
  void compareAttribute_XA(SyncQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = ((SyncQuery)getOriginalObject()).hasXA();
      boolean right = ((SyncQuery)obj.getOriginalObject()).hasXA();

      if ((left) || (right))
      {
        if ((!left) && (right))
        {
          results.addNestedResults("XA", new PrimitiveCompareResults(
            null, 
            ((SyncQuery)obj.getOriginalObject()).getXA()));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("XA", new PrimitiveCompareResults(
            ((SyncQuery)getOriginalObject()).getXA(), null));
        }
        else
        {
          // XA is compared by the stored text of the returned values.
          if (!String.valueOf(((SyncQuery)getOriginalObject()).getXA()).equals(String.valueOf(((SyncQuery)obj.getOriginalObject()).getXA())))
          {
            logger.debug("com.seldelor.comparison.domain.SyncQueryCompare - Diff = XA");
            results.addNestedResults("XA", new PrimitiveCompareResults(
              ((SyncQuery)getOriginalObject()).getXA(), 
              ((SyncQuery)obj.getOriginalObject()).getXA()));
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same rules as XA. The has flags decide presence, and two set values differ only when their
   * String.valueOf texts differ, so two null values add no entry.
   */
  void compareAttribute_XD(SyncQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = ((SyncQuery)getOriginalObject()).hasXD();
      boolean right = ((SyncQuery)obj.getOriginalObject()).hasXD();

      if ((left) || (right))
      {
        if ((!left) && (right))
        {
          results.addNestedResults("XD", new PrimitiveCompareResults(
            null, 
            ((SyncQuery)obj.getOriginalObject()).getXD()));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("XD", new PrimitiveCompareResults(
            ((SyncQuery)getOriginalObject()).getXD(), null));
        }
        else
        {
          // XD is compared by the stored text of the returned values.
          if (!String.valueOf(((SyncQuery)getOriginalObject()).getXD()).equals(String.valueOf(((SyncQuery)obj.getOriginalObject()).getXD())))
          {
            logger.debug("com.seldelor.comparison.domain.SyncQueryCompare - Diff = XD");
            results.addNestedResults("XD", new PrimitiveCompareResults(
              ((SyncQuery)getOriginalObject()).getXD(), 
              ((SyncQuery)obj.getOriginalObject()).getXD()));
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Object attribute pattern. The has flag guards the getter, and an unset or null value counts as
   * absent. One absent side gives a one-sided entry. Two present values are compared with the left
   * value's equals. Example: a left value X with an absent right gives the entry (X, null).
   */
  void compareAttribute_addressScope(SyncQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null; Object right = null;
      if (((SyncQuery)getOriginalObject()).hasAddressScope())
      {
        left = ((SyncQuery)getOriginalObject()).getAddressScope();
        logger.debug("left=" + left);
      }
      if (((SyncQuery)obj.getOriginalObject()).hasAddressScope())
      {
        right = ((SyncQuery)obj.getOriginalObject()).getAddressScope();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          results.addNestedResults("addressScope", new PrimitiveCompareResults(null, 
            right));
        }
        else if (right == null)
        {
          results.addNestedResults("addressScope", new PrimitiveCompareResults(left, 
            null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.domain.SyncQueryCompare - Diff = addressScope");
          results.addNestedResults("addressScope", new PrimitiveCompareResults(left, 
            right));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * int attribute with presence taken from the has flags. Two set values are compared with != and
   * boxed with Integer.valueOf for the entry, so 1 and 2 give (1, 2), while an unset side shows as
   * null.
   */
  void compareAttribute_adminState(SyncQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = ((SyncQuery)getOriginalObject()).hasAdminState();
      boolean right = ((SyncQuery)obj.getOriginalObject()).hasAdminState();

      if ((left) || (right))
      {
        if ((!left) && (right))
        {
          results.addNestedResults("adminState", new PrimitiveCompareResults(
            null, 
            Integer.valueOf(((SyncQuery)obj.getOriginalObject()).getAdminState())));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("adminState", new PrimitiveCompareResults(
            Integer.valueOf(((SyncQuery)getOriginalObject()).getAdminState()), null));
        }
        else
        {
          if (((SyncQuery)getOriginalObject()).getAdminState() != ((SyncQuery)obj.getOriginalObject()).getAdminState())
          {
            logger.debug("com.seldelor.comparison.domain.SyncQueryCompare - Diff = adminState");
            results.addNestedResults("adminState", new PrimitiveCompareResults(
              Integer.valueOf(((SyncQuery)getOriginalObject()).getAdminState()), 
              Integer.valueOf(((SyncQuery)obj.getOriginalObject()).getAdminState())));
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same int pattern as adminState. An unset side is null in the entry, and two set values add an
   * entry only when they differ numerically.
   */
  void compareAttribute_bidiFlag(SyncQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = ((SyncQuery)getOriginalObject()).hasBidiFlag();
      boolean right = ((SyncQuery)obj.getOriginalObject()).hasBidiFlag();

      if ((left) || (right))
      {
        if ((!left) && (right))
        {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
            null, 
            Integer.valueOf(((SyncQuery)obj.getOriginalObject()).getBidiFlag())));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
            Integer.valueOf(((SyncQuery)getOriginalObject()).getBidiFlag()), null));
        }
        else
        {
          if (((SyncQuery)getOriginalObject()).getBidiFlag() != ((SyncQuery)obj.getOriginalObject()).getBidiFlag())
          {
            logger.debug("com.seldelor.comparison.domain.SyncQueryCompare - Diff = bidiFlag");
            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
              Integer.valueOf(((SyncQuery)getOriginalObject()).getBidiFlag()), 
              Integer.valueOf(((SyncQuery)obj.getOriginalObject()).getBidiFlag())));
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Object pattern as for addressScope: presence comes from hasBidiFormat plus a non-null value,
   * and the difference is decided by equals.
   */
  void compareAttribute_bidiFormat(SyncQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null; Object right = null;
      if (((SyncQuery)getOriginalObject()).hasBidiFormat())
      {
        left = ((SyncQuery)getOriginalObject()).getBidiFormat();
        logger.debug("left=" + left);
      }
      if (((SyncQuery)obj.getOriginalObject()).hasBidiFormat())
      {
        right = ((SyncQuery)obj.getOriginalObject()).getBidiFormat();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, 
            right));
        }
        else if (right == null)
        {
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, 
            null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.domain.SyncQueryCompare - Diff = bidiFormat");
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, 
            right));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Object pattern as for addressScope: presence comes from hasCmdbSource plus a non-null value,
   * and two present values are compared with equals.
   */
  void compareAttribute_cmdbSource(SyncQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null; Object right = null;
      if (((SyncQuery)getOriginalObject()).hasCmdbSource())
      {
        left = ((SyncQuery)getOriginalObject()).getCmdbSource();
        logger.debug("left=" + left);
      }
      if (((SyncQuery)obj.getOriginalObject()).hasCmdbSource())
      {
        right = ((SyncQuery)obj.getOriginalObject()).getCmdbSource();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, 
            right));
        }
        else if (right == null)
        {
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, 
            null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.domain.SyncQueryCompare - Diff = cmdbSource");
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, 
            right));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Unlike the other object attributes, there is no has check here. The getter is read directly on
   * both sides, so presence means a non-null return value.
   */
  void compareAttribute_createdBy(SyncQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null; Object right = null;

      left = ((SyncQuery)getOriginalObject()).getCreatedBy();
      logger.debug("left=" + left);

      right = ((SyncQuery)obj.getOriginalObject()).getCreatedBy();
      logger.debug("right=" + right);

      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          results.addNestedResults("createdBy", new PrimitiveCompareResults(null, 
            right));
        }
        else if (right == null)
        {
          results.addNestedResults("createdBy", new PrimitiveCompareResults(left, 
            null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.domain.SyncQueryCompare - Diff = createdBy");
          results.addNestedResults("createdBy", new PrimitiveCompareResults(left, 
            right));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Object pattern: the has flag plus a non-null value means present, and two present values are
   * compared with the left value's equals.
   */
  void compareAttribute_description(SyncQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null; Object right = null;
      if (((SyncQuery)getOriginalObject()).hasDescription())
      {
        left = ((SyncQuery)getOriginalObject()).getDescription();
        logger.debug("left=" + left);
      }
      if (((SyncQuery)obj.getOriginalObject()).hasDescription())
      {
        right = ((SyncQuery)obj.getOriginalObject()).getDescription();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          results.addNestedResults("description", new PrimitiveCompareResults(null, 
            right));
        }
        else if (right == null)
        {
          results.addNestedResults("description", new PrimitiveCompareResults(left, 
            null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.domain.SyncQueryCompare - Diff = description");
          results.addNestedResults("description", new PrimitiveCompareResults(left, 
            right));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Object pattern: presence comes from hasHierarchyDomain plus a non-null value, and a difference
   * is decided by equals.
   */
  void compareAttribute_hierarchyDomain(SyncQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null; Object right = null;
      if (((SyncQuery)getOriginalObject()).hasHierarchyDomain())
      {
        left = ((SyncQuery)getOriginalObject()).getHierarchyDomain();
        logger.debug("left=" + left);
      }
      if (((SyncQuery)obj.getOriginalObject()).hasHierarchyDomain())
      {
        right = ((SyncQuery)obj.getOriginalObject()).getHierarchyDomain();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(
            null, 
            right));
        }
        else if (right == null)
        {
          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(
            left, 
            null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.domain.SyncQueryCompare - Diff = hierarchyDomain");
          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(
            left, 
            right));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Object pattern: presence comes from hasHierarchyType plus a non-null value, and a difference
   * is decided by equals.
   */
  void compareAttribute_hierarchyType(SyncQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null; Object right = null;
      if (((SyncQuery)getOriginalObject()).hasHierarchyType())
      {
        left = ((SyncQuery)getOriginalObject()).getHierarchyType();
        logger.debug("left=" + left);
      }
      if (((SyncQuery)obj.getOriginalObject()).hasHierarchyType())
      {
        right = ((SyncQuery)obj.getOriginalObject()).getHierarchyType();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, 
            right));
        }
        else if (right == null)
        {
          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, 
            null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.domain.SyncQueryCompare - Diff = hierarchyType");
          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, 
            right));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Object pattern: presence comes from hasLabel plus a non-null value, and two present labels are
   * compared with equals.
   */
  void compareAttribute_label(SyncQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null; Object right = null;
      if (((SyncQuery)getOriginalObject()).hasLabel())
      {
        left = ((SyncQuery)getOriginalObject()).getLabel();
        logger.debug("left=" + left);
      }
      if (((SyncQuery)obj.getOriginalObject()).hasLabel())
      {
        right = ((SyncQuery)obj.getOriginalObject()).getLabel();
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
          results.addNestedResults("label", new PrimitiveCompareResults(left, 
            null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.domain.SyncQueryCompare - Diff = label");
          results.addNestedResults("label", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Read without a has check, like createdBy. A null value on both sides adds nothing.
   */
  void compareAttribute_lastModifiedBy(SyncQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null; Object right = null;

      left = ((SyncQuery)getOriginalObject()).getLastModifiedBy();
      logger.debug("left=" + left);

      right = ((SyncQuery)obj.getOriginalObject()).getLastModifiedBy();
      logger.debug("right=" + right);

      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
            null, 
            right));
        }
        else if (right == null)
        {
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
            left, 
            null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.domain.SyncQueryCompare - Diff = lastModifiedBy");
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
            left, 
            right));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  void compareAttribute_lastModifiedTime(SyncQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
  }

  /**
   * long pattern like the registration times: the has flags decide presence, and two set values
   * are compared with !=.
   */
  void compareAttribute_lastStoredTime(SyncQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = ((SyncQuery)getOriginalObject()).hasLastStoredTime();
      boolean right = ((SyncQuery)obj.getOriginalObject()).hasLastStoredTime();

      if ((left) || (right))
      {
        if ((!left) && (right))
        {
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(
            null, 
            Long.valueOf(((SyncQuery)obj.getOriginalObject()).getLastStoredTime())));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(
            Long.valueOf(((SyncQuery)getOriginalObject()).getLastStoredTime()), null));
        }
        else
        {
          if (((SyncQuery)getOriginalObject()).getLastStoredTime() != ((SyncQuery)obj.getOriginalObject()).getLastStoredTime())
          {
            logger.debug("com.seldelor.comparison.domain.SyncQueryCompare - Diff = lastStoredTime");
            results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(
              Long.valueOf(((SyncQuery)getOriginalObject()).getLastStoredTime()), 
              Long.valueOf(((SyncQuery)obj.getOriginalObject()).getLastStoredTime())));
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Object pattern: presence comes from hasLocationTag plus a non-null value, and a difference is
   * decided by equals.
   */
  void compareAttribute_locationTag(SyncQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null; Object right = null;
      if (((SyncQuery)getOriginalObject()).hasLocationTag())
      {
        left = ((SyncQuery)getOriginalObject()).getLocationTag();
        logger.debug("left=" + left);
      }
      if (((SyncQuery)obj.getOriginalObject()).hasLocationTag())
      {
        right = ((SyncQuery)obj.getOriginalObject()).getLocationTag();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          results.addNestedResults("locationTag", new PrimitiveCompareResults(null, 
            right));
        }
        else if (right == null)
        {
          results.addNestedResults("locationTag", new PrimitiveCompareResults(left, 
            null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.domain.SyncQueryCompare - Diff = locationTag");
          results.addNestedResults("locationTag", new PrimitiveCompareResults(left, 
            right));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Object pattern: presence comes from hasSourceToken plus a non-null value, and a difference is
   * decided by equals.
   */
  void compareAttribute_sourceToken(SyncQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null; Object right = null;
      if (((SyncQuery)getOriginalObject()).hasSourceToken())
      {
        left = ((SyncQuery)getOriginalObject()).getSourceToken();
        logger.debug("left=" + left);
      }
      if (((SyncQuery)obj.getOriginalObject()).hasSourceToken())
      {
        right = ((SyncQuery)obj.getOriginalObject()).getSourceToken();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, 
            right));
        }
        else if (right == null)
        {
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, 
            null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.domain.SyncQueryCompare - Diff = sourceToken");
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, 
            right));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Top-level entry point. It starts a fresh refMap, so no pair counts as already compared at the
   * start of this call.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Runs every attribute comparison of this SyncQuery against the one in o, in a fixed order, all
   * writing into one results object that is then returned. The refMap passed through the nested
   * calls holds every pair under comparison in the current run.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    // These names are used only in the debug line below.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    try
    {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // Cycle guard. If this pair is already in refMap, a new result holding only the two objects is
    // returned without comparing attributes again, which ends the recursion at that point.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }

    // The return values are discarded; both calls run before any attribute is read.
    thisOriginalObject.getAllAttributes(); thatOriginalObject.getAllAttributes();
    ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    // The pair is registered before the attributes are compared, so a nested comparison that
    // reaches the same pair stops at the guard above instead of recursing. The registered object
    // is the same one that the attribute methods fill in below.
    refMap.put(this, o, results);

    SyncQueryCompare obj = null;

    try
    {
      // When o is a different ICompare subclass, the cast fails and results is returned with no
      // attribute entries, while the pair stays recorded in refMap.
      obj = (SyncQueryCompare)o;
    }
    catch (Exception ex) {
      return results;
    }

    // Every call receives the same results and refMap. None returns a value, so entries appear
    // only through results.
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
   * Answers whether the held SyncQuery sets at least one attribute, checking in compareObject's
   * order and returning true at the first hit. For int and long attributes the has flag alone
   * counts, whatever the value. Object attributes also need a non-null value, and serviceInstances
   * needs a non-empty array. createdBy and lastModifiedBy have no has check and count when
   * non-null. The type-difference checks above call this on the side with the more specific type.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;

    getOriginalObject();

    // The cast in this trace message throws ClassCastException for a non-SyncQuery original
    // object. That happens outside the try, so the exception reaches the caller.
    logger.trace("hasNotNullAttr() - this original object: " + (SyncQuery)getOriginalObject());

    try
    {
      // orgEntity counts only when it is set and non-null.
      if (((SyncQuery)getOriginalObject()).hasOrgEntity()) {
        logger.trace("orgEntity=" + ((SyncQuery)getOriginalObject()).getOrgEntity());
        if (((SyncQuery)getOriginalObject()).getOrgEntity() != null) {
          foundNotNullAttr = true;
          logger.trace("orgEntity is not null");
          return foundNotNullAttr;
        }
      }

      // A long attribute counts as soon as its has flag is set, even when its value is 0.
      if (((SyncQuery)getOriginalObject()).hasOslcChangeRegistrationTime()) {
        logger.trace("oslcChangeRegistrationTime=" + ((SyncQuery)getOriginalObject()).getOslcChangeRegistrationTime());
        foundNotNullAttr = true;
        logger.trace("oslcChangeRegistrationTime is not null");
        return foundNotNullAttr;
      }

      if (((SyncQuery)getOriginalObject()).hasOslcRegistrationTime()) {
        logger.trace("oslcRegistrationTime=" + ((SyncQuery)getOriginalObject()).getOslcRegistrationTime());
        foundNotNullAttr = true;
        logger.trace("oslcRegistrationTime is not null");
        return foundNotNullAttr;
      }

      // The array must be non-null and hold at least one element. An empty array falls through to
      // the next attribute.
      if (((SyncQuery)getOriginalObject()).hasServiceInstances()) {
        logger.trace("serviceInstances=" + ((SyncQuery)getOriginalObject()).getServiceInstances());
        logger.trace("serviceInstances array length=" + (((SyncQuery)getOriginalObject()).getServiceInstances() == null ? null : ((SyncQuery)getOriginalObject()).getServiceInstances().length));
        if ((((SyncQuery)getOriginalObject()).getServiceInstances() != null) && (((SyncQuery)getOriginalObject()).getServiceInstances().length != 0)) {
          foundNotNullAttr = true;
          logger.trace("serviceInstances is not null");
          return foundNotNullAttr;
        }
      }

      if (((SyncQuery)getOriginalObject()).hasXA()) {
        logger.trace("XA=" + ((SyncQuery)getOriginalObject()).getXA());
        if (((SyncQuery)getOriginalObject()).getXA() != null) {
          foundNotNullAttr = true;
          logger.trace("XA is not null");
          return foundNotNullAttr;
        }
      }

      if (((SyncQuery)getOriginalObject()).hasXD()) {
        logger.trace("XD=" + ((SyncQuery)getOriginalObject()).getXD());
        if (((SyncQuery)getOriginalObject()).getXD() != null) {
          foundNotNullAttr = true;
          logger.trace("XD is not null");
          return foundNotNullAttr;
        }
      }

      if (((SyncQuery)getOriginalObject()).hasAddressScope()) {
        logger.trace("addressScope=" + ((SyncQuery)getOriginalObject()).getAddressScope());
        if (((SyncQuery)getOriginalObject()).getAddressScope() != null) {
          foundNotNullAttr = true;
          logger.trace("addressScope is not null");
          return foundNotNullAttr;
        }
      }

      // An int attribute counts as soon as its has flag is set, whatever its value.
      if (((SyncQuery)getOriginalObject()).hasAdminState()) {
        logger.trace("adminState=" + ((SyncQuery)getOriginalObject()).getAdminState());
        foundNotNullAttr = true;
        logger.trace("adminState is not null");
        return foundNotNullAttr;
      }

      if (((SyncQuery)getOriginalObject()).hasBidiFlag()) {
        logger.trace("bidiFlag=" + ((SyncQuery)getOriginalObject()).getBidiFlag());
        foundNotNullAttr = true;
        logger.trace("bidiFlag is not null");
        return foundNotNullAttr;
      }

      if (((SyncQuery)getOriginalObject()).hasBidiFormat()) {
        logger.trace("bidiFormat=" + ((SyncQuery)getOriginalObject()).getBidiFormat());
        if (((SyncQuery)getOriginalObject()).getBidiFormat() != null) {
          foundNotNullAttr = true;
          logger.trace("bidiFormat is not null");
          return foundNotNullAttr;
        }
      }

      if (((SyncQuery)getOriginalObject()).hasCmdbSource()) {
        logger.trace("cmdbSource=" + ((SyncQuery)getOriginalObject()).getCmdbSource());
        if (((SyncQuery)getOriginalObject()).getCmdbSource() != null) {
          foundNotNullAttr = true;
          logger.trace("cmdbSource is not null");
          return foundNotNullAttr;
        }
      }

      // No has check here, matching compareAttribute_createdBy: a non-null value is enough.
      logger.trace("createdBy=" + ((SyncQuery)getOriginalObject()).getCreatedBy());
      if (((SyncQuery)getOriginalObject()).getCreatedBy() != null) {
        foundNotNullAttr = true;
        logger.trace("createdBy is not null");
        return foundNotNullAttr;
      }

      if (((SyncQuery)getOriginalObject()).hasDescription()) {
        logger.trace("description=" + ((SyncQuery)getOriginalObject()).getDescription());
        if (((SyncQuery)getOriginalObject()).getDescription() != null) {
          foundNotNullAttr = true;
          logger.trace("description is not null");
          return foundNotNullAttr;
        }
      }

      if (((SyncQuery)getOriginalObject()).hasHierarchyDomain()) {
        logger.trace("hierarchyDomain=" + ((SyncQuery)getOriginalObject()).getHierarchyDomain());
        if (((SyncQuery)getOriginalObject()).getHierarchyDomain() != null) {
          foundNotNullAttr = true;
          logger.trace("hierarchyDomain is not null");
          return foundNotNullAttr;
        }
      }

      if (((SyncQuery)getOriginalObject()).hasHierarchyType()) {
        logger.trace("hierarchyType=" + ((SyncQuery)getOriginalObject()).getHierarchyType());
        if (((SyncQuery)getOriginalObject()).getHierarchyType() != null) {
          foundNotNullAttr = true;
          logger.trace("hierarchyType is not null");
          return foundNotNullAttr;
        }
      }

      if (((SyncQuery)getOriginalObject()).hasLabel()) {
        logger.trace("label=" + ((SyncQuery)getOriginalObject()).getLabel());
        if (((SyncQuery)getOriginalObject()).getLabel() != null) {
          foundNotNullAttr = true;
          logger.trace("label is not null");
          return foundNotNullAttr;
        }
      }

      // Read without a has check, as in compareAttribute_lastModifiedBy.
      logger.trace("lastModifiedBy=" + ((SyncQuery)getOriginalObject()).getLastModifiedBy());
      if (((SyncQuery)getOriginalObject()).getLastModifiedBy() != null) {
        foundNotNullAttr = true;
        logger.trace("lastModifiedBy is not null");
        return foundNotNullAttr;
      }

      if (((SyncQuery)getOriginalObject()).hasLastStoredTime()) {
        logger.trace("lastStoredTime=" + ((SyncQuery)getOriginalObject()).getLastStoredTime());
        foundNotNullAttr = true;
        logger.trace("lastStoredTime is not null");
        return foundNotNullAttr;
      }

      if (((SyncQuery)getOriginalObject()).hasLocationTag()) {
        logger.trace("locationTag=" + ((SyncQuery)getOriginalObject()).getLocationTag());
        if (((SyncQuery)getOriginalObject()).getLocationTag() != null) {
          foundNotNullAttr = true;
          logger.trace("locationTag is not null");
          return foundNotNullAttr;
        }
      }

      // Last check. Instead of returning early, it only sets the flag, and the final return yields
      // that flag.
      if (((SyncQuery)getOriginalObject()).hasSourceToken()) {
        logger.trace("sourceToken=" + ((SyncQuery)getOriginalObject()).getSourceToken());
        if (((SyncQuery)getOriginalObject()).getSourceToken() != null) {
          foundNotNullAttr = true;
          logger.trace("sourceToken is not null");
        }

      }

    }
    catch (Exception e)
    {
      // On a failure the flag keeps its value at that point. That value is false for any failure
      // before the sourceToken check, since every earlier hit returns at once.
      logger.error(e.toString(), e);
    }

    return foundNotNullAttr;
  }
}
