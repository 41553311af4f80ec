/*
 * Compares two MacOS model objects and reports their differences, including the list of kernel
 * drivers, on top of the comparison the parent operating-system compare class already does. Each
 * instance wraps one MacOS object, given to the constructor or to setOriginalObject, and equality,
 * hashing and the string form all depend on that object's Guid. compareObject first checks refMap
 * for this pair, then runs the parent comparison, then, when the other side is also a
 * MacOSCompare, adds a drivers entry. The drivers step pairs left and right drivers by identity or
 * by similarity, compares each similar pair, and records the leftovers as missing on one side.
 * similarObject and hasNotNullAttr are the checks that other compare objects call on this one
 * while they pair their own list entries.
 */
package com.seldelor.comparison.topology.sys.mac;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.OperatingSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.mac.MacOS;
import com.seldelor.platform.model.topology.sys.mac.MacOSKernelDriver;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MacOSCompare extends OperatingSystemCompare
{
 private static Logger logger = LogFactory.getLogger(MacOSCompare.class);

 /**
  * The wrapped MacOS; it stays null until a constructor argument or setOriginalObject supplies it,
  * and most methods below catch the exception that a null value causes.
  */
 private MacOS originalObject = null;
 public MacOSCompare(MacOS macosObject) { originalObject = macosObject; }
 public MacOSCompare() {}
 /**
  * The cast throws ClassCastException when mo is not a MacOS, so only MacOS objects can be
  * wrapped.
  */
 public void setOriginalObject(ModelObject mo) { originalObject = (MacOS)mo; }
 public ModelObject getOriginalObject() { return originalObject; }

 /**
 * Compares the specified object with this MacOSCompare for equality.  Returns
 * true only if the object identifiers Guids match for this MacOSCompare and the specified object
 * @param o Object to be compared
 * @return boolean true of objects are equal and false if unequal
 */
 public boolean equals(Object o)
 {
  // Any failure, whether o is not an ICompare, o is null, or either side lacks an original object
  // or Guid, is caught and reported as not equal instead of being thrown.
  try
  {
   ICompare thatObj = (ICompare)o;
   ModelObject thisOrig = this.getOriginalObject();
   ModelObject thatOrig = thatObj.getOriginalObject();
   return (thisOrig.getGuid().equals(thatOrig.getGuid()));
  }
  catch(Exception e)
  {
   return false;
  }
 }

 /**
 * Return a hash code value for the object
 * @return int hash code value for this object
 */
 public int hashCode()
 {
  // Hashes the Guid so that equal compare objects hash alike, and falls back to the identity hash
  // when there is no original object or Guid.
  try
  {
   ModelObject thisOrig = this.getOriginalObject();
   return thisOrig.getGuid().hashCode();
  }
  catch(Exception e)
  {
   return super.hashCode();
  }
 }

 /**
 * Returns a string representation of the object.
 * @return String representation of the object
 */
 public String toString()
 {
  try
  {
   // Falls back to the default Object string when there is no original object to read a Guid from.
   return (getClass().getName() + " of guid:" + getOriginalObject().getGuid());
  }
  catch(Exception e)
  {
   return super.toString();
  }
 }

 /**
 * Method compares specified object with this MacOSCompare for similarity.  MacOSCompare object and
 * specified object are similar when their OSName or their name attribute values match.
 * @param obj ICompare object to be compared with
 * @return boolean true if MacOSCompare is similar to this object, and false otherwise
 */
 public boolean similarObject(ICompare obj)
 {
  if( obj == null ) return false;
  try
  {
   // This log line only reports the Guids, so a failure while reading them is logged and the
   // similarity test still goes on.
   logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
  }
  catch(Exception e)
  {
   logger.error(e.toString(), e);
  }
  // Each attribute is tested on its own, and the first one that matches on both sides makes the
  // objects similar; for example, a different OSName but an equal name still returns true from the
  // second test.
  boolean notSimilar = false;

  logger.debug("attribute name: OSName");
  if (!notSimilar)
  {
    try
    {
      Object left = null;
      Object right = null;
      // An attribute counts only when the has-check passes, and a value missing on either side
      // counts as not similar, so two objects that both lack OSName do not match on it.
      if(((MacOS)getOriginalObject()).hasOSName())
      {
        left = ((MacOS)getOriginalObject()).getOSName();
        logger.debug("left="+left);
      }
      if(((MacOS)obj.getOriginalObject()).hasOSName())
      {
        right = ((MacOS)obj.getOriginalObject()).getOSName();
        logger.debug("right="+right);
      }
      if ((left != null) && (right != null))
      {
        if (!left.equals(right)) { notSimilar = true; }
      }
      else
      {
        notSimilar = true;
      }
    }
    catch(Exception e)
    {
      // An exception while reading, such as obj wrapping something that is not a MacOS, counts as
      // not similar for this attribute.
      logger.error(e.toString(), e);
      notSimilar = true;
    }
    logger.debug("notSimilar="+notSimilar);
  }
  if (!notSimilar) return true;


  // The flag is reset so that the name test is judged by itself, whatever the OSName test found.
  notSimilar = false;
  logger.debug("attribute name: name");
  if (!notSimilar)
  {
    try
    {
      Object left = null;
      Object right = null;
      if(((MacOS)getOriginalObject()).hasName())
      {
        left = ((MacOS)getOriginalObject()).getName();
        logger.debug("left="+left);
      }
      if(((MacOS)obj.getOriginalObject()).hasName())
      {
        right = ((MacOS)obj.getOriginalObject()).getName();
        logger.debug("right="+right);
      }
      if ((left != null) && (right != null))
      {
        if (!left.equals(right)) { notSimilar = true; }
      }
      else
      {
        notSimilar = true;
      }
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
      notSimilar = true;
    }
    logger.debug("notSimilar="+notSimilar);
  }
  if (!notSimilar) return true;


  // Reached only when neither OSName nor name is present and equal on both sides.
  return false;
 }

 /**
  * Compares the drivers arrays of this object and obj and adds a "drivers" entry to results only
  * when something differs. Pairs that have already been compared are detected through refMap,
  * which is passed down to the nested driver comparisons.
  */
 void compareAttribute_drivers(MacOSCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
 {
  long starttime = System.currentTimeMillis();
  ArrayCompareResults arrayCmp = new ArrayCompareResults();
  Object[] leftArray = null;
  Object[] rightArray = null;
  try
  {
   // If reading either array fails, the error is logged and that side stays null, which is then
   // handled the same as an empty array.
   if(((MacOS)getOriginalObject()).hasDrivers())
   {leftArray = ((MacOS)getOriginalObject()).getDrivers();}
   if(((MacOS)obj.getOriginalObject()).hasDrivers())
   {rightArray = ((MacOS)obj.getOriginalObject()).getDrivers();}
  }
  catch(Exception e)
  {
   logger.error(e.toString(), e);
  }
  try
  {
    ICompare compareLeft = null;
    ICompare compareRight = null;

    // Four cases follow: both sides empty records nothing, only one side filled records each of
    // its drivers as missing on the other side, and both sides filled runs the pairing below.
    if( ((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0)) )
    {}
    else if( ((leftArray == null) || (leftArray.length == 0)) && ((rightArray != null) && (rightArray.length != 0)) )
    {
      for(int i=0; i<rightArray.length; i++)
      {
       // The result holds the driver object itself, taken back out of its compare wrapper, with
       // null standing for the missing side.
       compareRight = new MacOSKernelDriverCompare((MacOSKernelDriver)rightArray[i]);
       logger.debug("com.seldelor.comparison.topology.sys.mac.MacOSCompare - Diff = drivers, left missing");
       arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
      }
    }
    else if( ((leftArray != null) && (leftArray.length != 0)) && ((rightArray == null) || (rightArray.length == 0)) )
    {
      for(int i=0; i<leftArray.length; i++)
      {
       compareLeft = new MacOSKernelDriverCompare((MacOSKernelDriver)leftArray[i]);
       logger.debug("com.seldelor.comparison.topology.sys.mac.MacOSCompare - Diff = drivers, right missing");
       arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
      }
    }
    else
    {
      logger.debug("drivers(com.seldelor.comparison.topology.sys.mac.MacOSCompare)"+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
      // The arrays become lists so that paired entries can be removed and each driver is used at
      // most once.
      List leftList = CompareUtil.array2List(leftArray);
      List rightList = CompareUtil.array2List(rightArray);

      // Walks from the end so that removing the current entry does not move the entries still to
      // be visited at lower indices.
      for(int li=leftList.size()-1; li>=0; li--)
      {
       boolean matchFound = false;
       Object left = leftList.get(li);
       Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

       // The right list is also walked from the end, and the loop breaks right after any removal
       // so it never goes on with a list that has shifted.
       for(int ri=rightList.size()-1; ri>=0; ri--)
       {
        Object right = rightList.get(ri);

        //special add/remove statement for java.util.List list arraylist
        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
        {leftList.remove(left);
         rightList.remove(right);
         matchFound = true;
         break;}
        logger.trace("(driverssame object NOT found.");

        //special string compare code for object attributes for left and right object
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        // The map holds one entry: its key is the relationship case handled by the switch below (1
        // to 6), and its value is the name of the compare class used for both sides.
        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.mac.MacOSKernelDriver");
        //this map should contain only one entry, regardless
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        Integer compareCase = (Integer)iter.next();
        String compareClassName = (String)compareClassInfo.get(compareCase);
        logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
        // Compare classes are created by name through their no-argument constructor, which is why
        // this class also declares one.
        compareLeft = (ICompare)Class.forName( compareClassName ).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
        compareRight = (ICompare)Class.forName( compareClassName ).newInstance();
        compareRight.setOriginalObject((ModelObject)right);

        logger.debug( "(drivers leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
        // Only similar pairs are compared and used up; a pair that is not similar leaves the left
        // entry to be tried against the next right entry.
        if (compareLeft.similarObject(compareRight))
        {
         logger.debug("****** calling compareObject for attribute " + "drivers");
         ObjectCompareResults nestedResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
         // Results that are not empty are recorded as a matched pair; empty results, where no
         // attribute differs, go to the switch, which decides whether a class-type difference
         // alone is worth reporting.
         if(!nestedResults.isEmpty()) {arrayCmp.addNestedResultsMatch(nestedResults);}
         else
         {
          boolean diff = false;
          String leftCompareClassName=null;
          String rightCompareClassName=null;
          // If the map had no entry or a null key, the exception ends the pairing at the outer
          // catch, and whatever was gathered before that is still added at the end.
          switch (compareCase) {
            case 1:
                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                break;

            case 2:
                // The left interface is a supertype of the right one: if the right object has
                // non-null attributes as seen through its own compare class, the class difference
                // is recorded on the matched results.
                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff) {
                    nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    arrayCmp.addNestedResultsMatch(nestedResults);
                }
                else {
                  // Otherwise the search climbs the right interface's super-interfaces and
                  // rechecks attributes through the compare class of each interface that is still
                  // assignable to the left type, stopping once the left type itself is reached, a
                  // difference is found, or the last interface is not assignable.
                  Class sClass = rightActualClass;
                  logger.trace("sClass name: " + sClass.getName());
                  Class rootCls = Class.forName(leftActualClass.getName());
                  boolean keepSearching = true;
                  while (keepSearching) {
                    Class[] supers = sClass.getInterfaces();
                    for (int i=0; i<supers.length; i++) {
                      logger.trace("supers["+i+"] name: " + supers[i].getName());
                      if (supers[i].getName().equals(rootCls.getName())) {
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
                                " (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                          keepSearching = false;
                          break;
                      }
                      // sClass moves to each interface it examines, so the next pass of the while
                      // loop climbs from the last interface seen in this pass.
                      sClass = supers[i];
                      if (!rootCls.isAssignableFrom(sClass)) {
                        if (i == supers.length-1) {
                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                            keepSearching = false;
                        }
                      }
                      else {
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      }
                      if (diff) {
                          nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(nestedResults);
                          keepSearching = false;
                          break;
                      }
                    }
                  }
                }
                break;


            case 3:
                // This mirrors case 2 with the roles swapped: the left interface is the subtype,
                // and its attributes are checked first and then through each assignable
                // super-interface.
                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff) {
                    nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    arrayCmp.addNestedResultsMatch(nestedResults);
                }
                else {
                  Class sClass = leftActualClass;
                  logger.trace("sClass name: " + sClass.getName());
                  Class rootCls = Class.forName(rightActualClass.getName());
                  boolean keepSearching = true;
                  while (keepSearching) {
                    Class[] supers = sClass.getInterfaces();
                    for (int i=0; i<supers.length; i++) {
                      logger.trace("supers["+i+"] name: " + supers[i].getName());
                      if (supers[i].getName().equals(rootCls.getName())) {
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
                              " (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                          keepSearching = false;
                          break;
                      }
                      sClass = supers[i];
                      if (!rootCls.isAssignableFrom(sClass)) {
                        if (i == supers.length-1) {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                          keepSearching = false;
                        }
                      }
                      else {
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      }
                      if (diff) {
                        nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(nestedResults);
                        keepSearching = false;
                        break;
                      }
                    }
                  }
                }
                break;


            case 4:
                // For sibling types, the left subtype's attributes are checked first and then the
                // right's; the first one with a non-null attribute records the class difference,
                // and if neither has one, only a warning is logged.
                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff) {
                    nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    arrayCmp.addNestedResultsMatch(nestedResults);
                    break;
                }
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff) {
                    nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    arrayCmp.addNestedResultsMatch(nestedResults);
                    break;
                }

                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type" +
                                " (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                break;

            case 5:
                // Cases 5 and 6 are only logged, and the pair is still removed below as matched.
                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                break;

            case 6:
                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns" +
                                " (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                break;
          }

         }

         //special add/remove statement for java.util.List list arraylist
         logger.debug("(driverssimilar object found.  shrinking list.");
         logger.debug("removing left: "+left);
         leftList.remove(left);
         logger.debug("removing right: "+right);
         rightList.remove(right);
         matchFound = true;
         break;
        }
       }
       // A left driver with no identical or similar partner is recorded as missing on the right.
       if(!matchFound)
       {
        compareLeft = new MacOSKernelDriverCompare((MacOSKernelDriver)left);
        logger.debug("com.seldelor.comparison.topology.sys.mac.MacOSCompare - Diff = drivers, right missing");
        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
       }
      }
      logger.debug("(drivers) "+"leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
      // Every right driver still in the list after all left entries have been handled had no
      // partner, so each one is recorded as missing on the left.
      for(int ri=rightList.size()-1; ri>=0; ri--)
      {
       compareRight = new MacOSKernelDriverCompare((MacOSKernelDriver)rightList.get(ri));
       logger.debug("com.seldelor.comparison.topology.sys.mac.MacOSCompare - Diff = drivers, left missing");
       arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
      }
    }
  }
  catch(Exception e)
  {
   logger.error(e.toString(), e);
  }
  // When both lists match fully, the results get no "drivers" key at all.
  if (!arrayCmp.isEmpty()) { results.addNestedResults("drivers", arrayCmp); }
  long endtime = System.currentTimeMillis();
  logger.debug("array comparison for drivers(com.seldelor.comparison.topology.sys.mac.MacOSKernelDriverCompare) exec time: " + (endtime-starttime));
 }


  /**
   * Starts with an empty reference map, so no pair counts as already compared.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
   ModelObject thisOriginalObject = this.getOriginalObject();
   ModelObject thatOriginalObject = o.getOriginalObject();
   // These interface names are used only in the debug log below.
   String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
   String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

   try
   {
    logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
   }
   catch(Exception e)
   {
    logger.error(e.toString(), e);
   }

   // checks the reference map to see if this has been compared with o already before.  If so, return
   // results holding only the two original objects.
   // references map contains the compare object map using this and o as the keys.
   if( refMap.get(this, o) != null )
   {
    logger.debug("this "+this+" and o "+o+" have been compared already");
    return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
   }
   thisOriginalObject.getAllAttributes();
   thatOriginalObject.getAllAttributes();

   // The parent compares the inherited operating-system attributes and returns the results object
   // that the drivers entry is added to.
   ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
   MacOSCompare obj;
   try
   {
    // When o is not a MacOSCompare, only the parent's comparison is returned, and the drivers are
    // not compared.
    obj = (MacOSCompare)o;
   }
   catch(Exception ex)
   {
    return results;
   }

   compareAttribute_drivers(obj, results, includeDynamic, includeDeep, refMap);

   return results;
  }


  /**
   * Returns true only when the wrapped MacOS has drivers and the array is non-null and non-empty.
   * The drivers comparison calls this during the class-type cases to decide whether a type carries
   * data.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean foundNotNullAttr = false;
    this.getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: "+(MacOS)this.getOriginalObject());

    try
    {
     // An absent drivers attribute counts the same as an empty array and returns false.
     if( !((MacOS)getOriginalObject()).hasDrivers() )
     {return foundNotNullAttr;}
     logger.trace("drivers="+((MacOS)getOriginalObject()).getDrivers());
     logger.trace("drivers array length="+(((MacOS)getOriginalObject()).getDrivers() == null ? null : ((MacOS)getOriginalObject()).getDrivers().length));
     if( ((MacOS)getOriginalObject()).getDrivers() == null || ((MacOS)getOriginalObject()).getDrivers().length == 0)
     {return foundNotNullAttr;}
     foundNotNullAttr = true;
     logger.trace("drivers is not null");

     return foundNotNullAttr;
    }
    catch(Exception e)
    {
     // A failure, such as an original object that is null or not a MacOS, is logged and the method
     // returns false.
     logger.error(e.toString(), e);
    }

    return foundNotNullAttr;
  }

}
