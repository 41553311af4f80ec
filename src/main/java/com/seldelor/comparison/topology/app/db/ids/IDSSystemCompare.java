/*
 * Compares two IDSSystem model objects attribute by attribute and builds a tree of
 * ObjectCompareResults that describes each difference. compareObject is the entry point: it
 * records the pair in a TwoDimensionalMap so that a recursive comparison of the same pair stops,
 * then calls one compareAttribute_ method per attribute, and each of those adds a nested entry
 * only when the two sides differ. The two array attributes, instances and serviceInstances, are
 * matched element by element. Unmatched elements are reported as left-only or right-only, and
 * paired elements are compared through compare classes created by reflection. similarObject pairs
 * systems by their host, and hasNotNullAttr reports whether any attribute is set, which the
 * class-type checks of comparers rely on when two paired objects have different types.
 */
package com.seldelor.comparison.topology.app.db.ids;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.ids.IDSInstance;
import com.seldelor.platform.model.topology.app.db.ids.IDSSystem;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one IDSSystem as the left side of a comparison. The ICompare passed to its methods
 * supplies the right side, and the compareAttribute_ methods require that partner to be an
 * IDSSystemCompare as well.
 */
public class IDSSystemCompare extends ICompare
{
  /**
   * One logger shared by all instances; most of its debug and trace output records which branch of
   * a comparison was taken.
   */
  private static Logger logger = LogFactory.getLogger(IDSSystemCompare.class);
  
  /**
   * The system this comparer stands for. Every method casts it to IDSSystem, so it must hold one
   * before any comparison runs; it stays null until a constructor or setOriginalObject supplies
   * it.
   */
  private IDSSystem originalObject = null;

  /**
   * Wraps the given system directly; this is the form used for one-sided array elements and for
   * the host comparison in ComputerSystemCompare-style calls.
   */
  public IDSSystemCompare(IDSSystem originalObject)
  {
    this.originalObject = originalObject;
  }
  
  /**
   * Left empty so the comparer can be built through Class.newInstance and filled afterwards with
   * setOriginalObject, the same two-step pattern this file applies to other compare classes.
   */
  public IDSSystemCompare() {}
  
  /**
   * The cast means a ModelObject that is not an IDSSystem fails here with ClassCastException,
   * instead of failing later inside a compareAttribute_ method.
   */
  public void setOriginalObject(ModelObject mo)
  {
    originalObject = (IDSSystem)mo;
  }
  
  public ModelObject getOriginalObject()
  {
    return originalObject;
  }
  
  /**
   * Two comparers are equal when their wrapped objects have equal guids, whatever the concrete
   * compare class of o. Any failure is caught and yields false: o not being an ICompare, o being
   * null (the cast succeeds but the call on it throws), this side having no original object, or
   * this side having a null guid.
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
      catch (Exception e) {}
    
    return false;
  }
  
  /**
   * Hashes by guid so that it stays consistent with equals. When the original object or its guid
   * is null, the resulting NullPointerException is swallowed and the superclass hash is returned
   * instead.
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
   * Supplies the text that the debug lines print as leftGuid and rightGuid. When the guid cannot
   * be read, the superclass text is used instead.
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
   * Two systems are similar only when both have a host and ComputerSystemCompare reports the two
   * hosts as similar. A missing host on either side means not similar. If reading the hosts
   * throws, notSimilar is set, so the result is false.
   */
  public boolean similarObject(ICompare obj)
  {
    // A null partner is never similar. This check comes before the logging below, which would
    // otherwise dereference obj.
    if (obj == null) {
      return false;
    }
    
    try
    {
      // Logging only. A failure while reading either guid is logged and has no effect on the
      // result.
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    boolean notSimilar = false;
    

    logger.debug("attribute name: host");
    if (!notSimilar) {
      try
      {
        Object left = null;
        Object right = null;
        // hasHost guards the read, so an unset host stays null and counts as missing in the test
        // below.
        if (((IDSSystem)getOriginalObject()).hasHost()) {
          left = ((IDSSystem)getOriginalObject()).getHost();
          logger.debug("left=" + left);
        }
        if (((IDSSystem)obj.getOriginalObject()).hasHost()) {
          right = ((IDSSystem)obj.getOriginalObject()).getHost();
          logger.debug("right=" + right);
        }
        if ((left == null) || (right == null))
        {
          notSimilar = true;
        }
        else
        {
          // Each host is wrapped in its own ComputerSystemCompare, and that class's similarity
          // rule decides the outcome for the whole system. No other attribute of the systems is
          // consulted.
          if (!new ComputerSystemCompare(((IDSSystem)getOriginalObject()).getHost()).similarObject(new ComputerSystemCompare(((IDSSystem)obj
            .getOriginalObject()).getHost())))
          {
            notSimilar = true;
          }
          

        }
        
      }
      catch (Exception e)
      {
        // This also covers a ClassCastException when obj wraps something other than an IDSSystem,
        // so such a partner is treated as not similar.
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
   * Matches the instances arrays of the two systems element by element. When anything differs, it
   * stores an ArrayCompareResults under "instances" in results. Elements found only on the left go
   * in through addNestedResultsLeft, elements found only on the right through
   * addNestedResultsRight, and paired elements with differences through addNestedResultsMatch.
   * Identical elements, as judged by CompareUtil.isSameObject, are paired and add nothing. The
   * flags and refMap are passed unchanged to nested comparisons.
   */
  void compareAttribute_instances(IDSSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Timing only, reported in the debug line at the end of the method.
    long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;
    // If reading either side throws, that side stays null and the method carries on as if it had
    // no instances. The left array may already be set when the read of the right side fails.
    try {
      if (((IDSSystem)getOriginalObject()).hasInstances()) {
        leftArray = ((IDSSystem)getOriginalObject()).getInstances();
      }
      if (((IDSSystem)obj.getOriginalObject()).hasInstances()) {
        rightArray = ((IDSSystem)obj.getOriginalObject()).getInstances();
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
        

        // When both sides are null or empty nothing happens, arrayCmp stays empty, and no
        // instances entry is added.
        if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0))) {
          // The left side has nothing, so every right element is reported as right-only. Each
          // element is wrapped in IDSInstanceCompare and only its original object is used in the
          // result.
          if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0))
          {

            for (int ri = 0; ri < rightArray.length; ri++)
            {
              compareRight = new IDSInstanceCompare((IDSInstance)rightArray[ri]);
              logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSystemCompare - Diff = instances, left missing");
              
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
          }
          else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0))
          {


            // Mirror case: the right side has nothing, so every left element is reported as
            // left-only with null on the right.
            for (int li = 0; li < leftArray.length; li++)
            {
              compareLeft = new IDSInstanceCompare((IDSInstance)leftArray[li]);
              logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSystemCompare - Diff = instances, right missing");
              
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
          }
          else {
            // Both arrays are non-empty on this branch, so reading their lengths cannot fail.
            logger.debug("instances(com.seldelor.comparison.topology.app.db.ids.IDSSystemCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
            

            // Working lists. Paired elements are removed from them, and whatever remains once the
            // loops end is unmatched.
            List leftList = CompareUtil.array2List(leftArray);
            List rightList = CompareUtil.array2List(rightArray);
            



            // Walks the left list from its end, so removing the current element does not shift the
            // indexes still to be visited. For example, with three elements, removing index 2
            // leaves indexes 1 and 0 in place for the next passes.
            for (int li = leftList.size() - 1; li >= 0; li--)
            {
              boolean matchFound = false;
              Object left = leftList.get(li);
              
              // The element's model interface, not its implementation class, drives which compare
              // class is chosen and how class-type differences are judged.
              Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
              


              // Each left element is tried against every remaining right element, also from the
              // end, until one pairs with it. The breaks below ensure that a left element consumes
              // at most one right element.
              for (int ri = rightList.size() - 1; ri >= 0; ri--)
              {
                Object right = rightList.get(ri);
                
                // An identical pair is taken out of both lists and produces no result, because
                // there is nothing to report.
                if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                {

                  // List.remove(Object) removes the first element equal to the argument, so which
                  // entry leaves each list depends on the elements' equals.
                  leftList.remove(left);
                  rightList.remove(right);
                  matchFound = true;
                  break;
                }
                else
                {

                  logger.trace("(instances" + "same object NOT found.");
                  

                  Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                  

                  // The map is expected to hold one entry: the compare case as the key and the
                  // compare class name as the value. The third argument names the IDSInstance
                  // interface the array is declared with. If the map is empty, iter.next throws
                  // NoSuchElementException. The outer catch logs it, which ends the whole matching
                  // pass, and whatever arrayCmp holds so far is still stored.
                  Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.ids.IDSInstance");
                  

                  Set keys = compareClassInfo.keySet();
                  Iterator iter = keys.iterator();
                  // Only the first key the iterator yields is used as the compare case.
                  Integer compareCase = (Integer)iter.next();
                  String compareClassName = (String)compareClassInfo.get(compareCase);
                  
                  logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                  

                  // Both sides are wrapped in the same compare class so that similarObject and
                  // compareObject apply one set of rules to the pair. newInstance needs an
                  // accessible no-argument constructor in that class, otherwise the exception ends
                  // the pass.
                  compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  
                  logger.debug("(instances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                  

                  // A pair that is not similar is skipped and the next right element is tried.
                  // Only similar pairs are compared and consumed.
                  if (compareLeft.similarObject(compareRight))
                  {

                    logger.debug("****** calling compareObject for attribute instances");
                    
                    // refMap is passed on, so a pair that is already under comparison higher in
                    // the tree is not compared a second time.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    

                    // A non-empty result means attribute differences were found, and the pair is
                    // recorded as a match carrying those differences.
                    if (!r.isEmpty())
                    {
                      arrayCmp.addNestedResultsMatch(r);


                    }
                    else
                    {

                      // The attribute comparison found nothing, so the switch decides whether a
                      // difference in class type alone is worth reporting. Cases 1, 5 and 6 record
                      // nothing, and the pair is still consumed afterwards.
                      boolean diff = false;
                      

                      String leftCompareClassName = null;
                      String rightCompareClassName = null;
                      // The case numbers come from getCompareClassInfo. The log text names them: 1
                      // same class, 2 left is the super type, 3 right is the super type, 4
                      // siblings, 5 null, 6 unsupported relation.
                      switch (compareCase.intValue()) {
                      case 1: 
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        

                        break;
                      case 5: 
                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        

                        break;
                      case 2: 
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        

                        // Right is the more specific type. Its own compare class is built to ask
                        // whether the right object has any attribute set, as that compare class
                        // defines it.
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        

                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        {
                          // The type difference is added to r as an "Object Class Type" entry
                          // holding both interface names. r is then stored as a match, even though
                          // its attribute comparison was empty.
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          

                          arrayCmp.addNestedResultsMatch(r);


                        }
                        else
                        {


                          // Nothing was found at the right type's own level, so its super
                          // interfaces are searched upward for an intermediate type whose compare
                          // class does report a set attribute.
                          Class sClass = rightActualClass;
                          logger.trace("sClass name: " + sClass.getName());
                          Class rootCls = Class.forName(leftActualClass.getName());
                          

                          // Each pass of the while loop reads the interfaces of sClass, which then
                          // points at the last interface examined. For a right type R extending M
                          // extending L, where L is the left type: the first pass sees M, which L
                          // accepts, and checks M's compare class. If that finds nothing, the next
                          // pass reads M's interfaces, meets L itself, logs the warning and stops.
                          boolean ctd = true;
                          while (ctd) {
                            Class[] supers = sClass.getInterfaces();
                            for (int i = 0; i < supers.length; i++) {
                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                              
                              // Reaching the left type means no level in between has a set
                              // attribute. The objects then differ only in class type, which is
                              // logged but not recorded.
                              if (supers[i].getName().equals(rootCls.getName())) {
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass
                                  .getName() + "; right:" + rightActualClass.getName() + ")");
                                
                                ctd = false; break;
                              }
                              // sClass moves forward before the assignability test, so the next
                              // pass of the while loop starts from this interface even when the
                              // test fails.
                              sClass = supers[i];
                              // Interfaces that are not subtypes of the left type are skipped. The
                              // walk gives up with a warning only when the last interface at this
                              // level also fails the test.
                              if (!rootCls.isAssignableFrom(sClass))
                              {

                                if (i != supers.length - 1)
                                  continue;
                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls
                                  .getName());
                                
                                ctd = false; break;
                              }
                              


                              // This interface lies between the right type and the left type. Its
                              // compare class is built and asked whether the right object has any
                              // attribute set at that level.
                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);
                              


                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                              if (diff)
                              {
                                // The first level that reports a set attribute records the
                                // class-type difference, and the walk stops.
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                

                                arrayCmp.addNestedResultsMatch(r);
                                
                                ctd = false;
                                
                                break;
                              }
                            }
                            
                          }
                          

                        }
                        break;
                      case 3: 
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        

                        // Mirror of case 2 with the sides swapped. The left object is the more
                        // specific one, so it is checked first with the compare class of its own
                        // type.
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


                          // Walks the left type's super interfaces toward the right type, exactly
                          // as case 2 walks the right type's interfaces toward the left type.
                          Class sClass = leftActualClass;
                          logger.trace("sClass name: " + sClass.getName());
                          Class rootCls = Class.forName(rightActualClass.getName());
                          

                          boolean ctd = true;
                          while (ctd) {
                            Class[] supers = sClass.getInterfaces();
                            for (int i = 0; i < supers.length; i++) {
                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                              
                              // The right type was reached without any level reporting a set
                              // attribute. This is logged only, and nothing enters arrayCmp.
                              if (supers[i].getName().equals(rootCls.getName())) {
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass
                                  .getName() + "; right:" + rightActualClass.getName() + ")");
                                

                                ctd = false; break;
                              }
                              sClass = supers[i];
                              // Interfaces outside the right type's hierarchy are passed over;
                              // only the last one at this level failing ends the walk.
                              if (!rootCls.isAssignableFrom(sClass))
                              {
                                if (i != supers.length - 1)
                                  continue;
                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls
                                  .getName());
                                
                                ctd = false; break;
                              }
                              


                              // An intermediate left interface is checked the same way as in case
                              // 2, reusing compareLeft for the new compare class.
                              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);
                              


                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                              if (diff)
                              {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                

                                arrayCmp.addNestedResultsMatch(r);
                                
                                ctd = false;
                                
                                break;
                              }
                            }
                            
                          }
                          


                        }
                        

                        break;
                      case 4: 
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        

                        // Neither type is a super type of the other, so each side is checked at
                        // its own level. The left side is checked first, and the right side only
                        // when the left finds nothing.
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
                            // Neither side has an attribute set at its own level. The pair is
                            // still consumed below, but nothing is recorded.
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass
                              .getName() + "; right:" + rightActualClass.getName() + ")");
                          }
                          



                        }
                        

                        break;
                      case 6: 
                        // Logged only; the pair still falls through to the removal below.
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass
                          .getName() + "; right:" + rightActualClass.getName() + ")");
                        

                        break;
                      }
                      
                      
                    }
                  }
                  else
                  {
                    // Not similar: the loop keeps looking for another right element for the same
                    // left element.
                    continue;
                  }
                  


                }
                




                // Reached for every similar pair, whatever the switch recorded. Both elements
                // leave their lists, and the left element counts as matched.
                logger.debug("(instances" + "similar object found.  shrinking list.");
                
                logger.debug("removing left: " + left);
                leftList.remove(left);
                logger.debug("removing right: " + right);
                rightList.remove(right);
                matchFound = true;
                break;
              }
              


              // No right element was identical or similar, so this left element is reported as
              // left-only.
              if (!matchFound)
              {

                compareLeft = new IDSInstanceCompare((IDSInstance)left);
                logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSystemCompare - Diff = instances, right missing");
                
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
              }
            }
            
            logger.debug("(instances" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
            


            // Right elements still in the list were not claimed by any left element, and each is
            // reported as right-only.
            for (int ri = rightList.size() - 1; ri >= 0; ri--)
            {
              compareRight = new IDSInstanceCompare((IDSInstance)rightList.get(ri));
              logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSystemCompare - Diff = instances, left missing");
              
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
          } } } catch (Exception e) {
        logger.error(e.toString(), e);
      }
    
    // An empty arrayCmp means the arrays agree, and no instances key is added.
    if (!arrayCmp.isEmpty())
    {
      results.addNestedResults("instances", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for instances(com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare) exec time: " + (endtime - starttime));
  }
  

  /**
   * Compares the single orgEntity reference. A value on one side only is recorded as an
   * ObjectCompareResults with null for the other side. When both are set and are not the same
   * object, they are compared through the compare class that getCompareClassInfo picks for the
   * OrganizationalEntity interface. The outcome is stored under orgEntity only when it shows
   * attribute differences or a class-type difference worth reporting. Unlike the array methods, no
   * similarObject check is made first.
   */
  void compareAttribute_orgEntity(IDSSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
      // The has flag guards the read, so an unset orgEntity counts as missing even if the getter
      // would return something.
      if (((IDSSystem)getOriginalObject()).hasOrgEntity())
      {
        left = ((IDSSystem)getOriginalObject()).getOrgEntity();
        logger.debug("left=" + left);
      }
      if (((IDSSystem)obj.getOriginalObject()).hasOrgEntity())
      {
        right = ((IDSSystem)obj.getOriginalObject()).getOrgEntity();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right != null))
      {
        logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSystemCompare - Diff = orgEntity");
        
        results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
      }
      else if ((left != null) && (right == null))
      {
        logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSystemCompare - Diff = orgEntity");
        
        results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
      }
      else if ((left != null) || (right != null))
      {

        // Reached only when both sides are set, because the one-sided cases were handled above.
        // Identical objects add nothing.
        if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
        {

            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            

            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
            

            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
            // As in the array methods, the first key of the single-entry map is the compare case
            // and its value is the compare class name.
            Integer compareCase = (Integer)iter.next();
            String compareClassName = (String)compareClassInfo.get(compareCase);
            
            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
            

            ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            
            logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
            

            logger.debug("****** calling compareObject for attribute orgEntity");
            
            // refMap carries the pair history, so a path that leads back to this pair returns at
            // once instead of recursing.
            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
            

            if (!r.isEmpty())
            {
              results.addNestedResults("orgEntity", r);


            }
            else
            {

              // The same class-type resolution as in compareAttribute_instances, except that
              // entries go straight under orgEntity in results instead of into an array result.
              boolean diff = false;
              

              String leftCompareClassName = null;
              String rightCompareClassName = null;
              switch (compareCase.intValue()) {
              case 1: 
                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                

                break;
              case 5: 
                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                

                break;
              case 2: 
                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                

                // The left type is the super type, so the right object is first checked with the
                // compare class of its own type.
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


                  // Searches the right type's super interfaces toward the left type and records
                  // the first level whose compare class finds an attribute set.
                  Class sClass = rightActualClass;
                  logger.trace("sClass name: " + sClass.getName());
                  Class rootCls = Class.forName(leftActualClass.getName());
                  

                  boolean ctd = true;
                  while (ctd) {
                    Class[] supers = sClass.getInterfaces();
                    for (int i = 0; i < supers.length; i++) {
                      logger.trace("supers[" + i + "] name: " + supers[i].getName());
                      
                      // The walk reached the left type itself; this is logged only, and no
                      // orgEntity entry is added.
                      if (supers[i].getName().equals(rootCls.getName())) {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass
                          .getName() + "; right:" + rightActualClass.getName() + ")");
                        
                        ctd = false; break;
                      }
                      sClass = supers[i];
                      // Interfaces outside the left type's hierarchy are skipped, and the last
                      // failing one at this level ends the walk.
                      if (!rootCls.isAssignableFrom(sClass))
                      {

                        if (i != supers.length - 1)
                          continue;
                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls
                          .getName());
                        
                        ctd = false; break;
                      }
                      


                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      


                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff)
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        


                        // Stored under orgEntity; the walk stops at the first level that reports a
                        // set attribute.
                        results.addNestedResults("orgEntity", r);
                        
                        ctd = false;
                        
                        break;
                      }
                    }
                    
                  }
                  

                }
                
                break;
              case 3: 
                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                

                // The right type is the super type, so the left object is checked first with the
                // compare class of its own type.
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


                  // Searches the left type's super interfaces toward the right type, mirroring the
                  // walk in case 2.
                  Class sClass = leftActualClass;
                  logger.trace("sClass name: " + sClass.getName());
                  Class rootCls = Class.forName(rightActualClass.getName());
                  

                  boolean ctd = true;
                  while (ctd) {
                    Class[] supers = sClass.getInterfaces();
                    for (int i = 0; i < supers.length; i++) {
                      logger.trace("supers[" + i + "] name: " + supers[i].getName());
                      
                      // The right type was reached with nothing found in between; this is logged
                      // only.
                      if (supers[i].getName().equals(rootCls.getName())) {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass
                          .getName() + "; right:" + rightActualClass.getName() + ")");
                        

                        ctd = false; break;
                      }
                      sClass = supers[i];
                      if (!rootCls.isAssignableFrom(sClass))
                      {
                        if (i != supers.length - 1)
                          continue;
                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls
                          .getName());
                        
                        ctd = false; break;
                      }
                      


                      // An intermediate left interface, checked with its own compare class.
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      


                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff)
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        


                        results.addNestedResults("orgEntity", r);
                        
                        ctd = false;
                        
                        break;
                      }
                    }
                    
                  }
                  


                }
                
                break;
              case 4: 
                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                

                // Sibling types: the left side is checked first, and the right side only if the
                // left finds nothing.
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
                    // Neither side reports a set attribute at its own level; this is logged only.
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass
                      .getName() + "; right:" + rightActualClass.getName() + ")");
                  }
                  



                }
                

                break;
              case 6: 
                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass
                  .getName() + "; right:" + rightActualClass.getName() + ")");
                

                break;
              }
              
            }
          }
          
        }
    } catch (Exception e) {
      // Any failure, including a reflection error or a ClassCastException when obj does not wrap
      // an IDSSystem, is logged and swallowed, so compareObject still goes on to the remaining
      // attributes.
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Compares a primitive long, so presence comes from the has flag rather than from a null check.
   * A value on one side only is recorded against null. When both are set, unequal values are
   * recorded as a pair of Long objects. For example, left unset and right 500 gives (null, 500);
   * both set to 500 adds nothing.
   */
  void compareAttribute_oslcChangeRegistrationTime(IDSSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((IDSSystem)getOriginalObject()).hasOslcChangeRegistrationTime();
      boolean right = ((IDSSystem)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
      if ((left) || (right))
      {
        if ((!left) && (right))
        {
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, 
            Long.valueOf(((IDSSystem)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((IDSSystem)getOriginalObject())
            .getOslcChangeRegistrationTime()), null));
        }
        else if (((IDSSystem)getOriginalObject()).getOslcChangeRegistrationTime() != ((IDSSystem)obj.getOriginalObject()).getOslcChangeRegistrationTime())
        {
          logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSystemCompare - Diff = oslcChangeRegistrationTime");
          
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(
            Long.valueOf(((IDSSystem)getOriginalObject()).getOslcChangeRegistrationTime()), 
            Long.valueOf(((IDSSystem)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same pattern as oslcChangeRegistrationTime: has flags decide presence, and two set values are
   * compared with != on the raw long values.
   */
  void compareAttribute_oslcRegistrationTime(IDSSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((IDSSystem)getOriginalObject()).hasOslcRegistrationTime();
      boolean right = ((IDSSystem)obj.getOriginalObject()).hasOslcRegistrationTime();
      if ((left) || (right))
      {
        if ((!left) && (right))
        {
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, 
            Long.valueOf(((IDSSystem)obj.getOriginalObject()).getOslcRegistrationTime())));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((IDSSystem)getOriginalObject())
            .getOslcRegistrationTime()), null));
        }
        else if (((IDSSystem)getOriginalObject()).getOslcRegistrationTime() != ((IDSSystem)obj.getOriginalObject()).getOslcRegistrationTime())
        {
          logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSystemCompare - Diff = oslcRegistrationTime");
          
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(
            Long.valueOf(((IDSSystem)getOriginalObject()).getOslcRegistrationTime()), 
            Long.valueOf(((IDSSystem)obj.getOriginalObject()).getOslcRegistrationTime())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  

  /**
   * Applies the same element matching as compareAttribute_instances to serviceInstances. One-sided
   * elements are wrapped in ServiceInstanceCompare, and the ServiceInstance interface is passed to
   * getCompareClassInfo. Differences are stored under serviceInstances only when the
   * ArrayCompareResults is not empty.
   */
  void compareAttribute_serviceInstances(IDSSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;
    // A failed read leaves that side null, which the branches below treat as empty.
    try {
      if (((IDSSystem)getOriginalObject()).hasServiceInstances()) {
        leftArray = ((IDSSystem)getOriginalObject()).getServiceInstances();
      }
      if (((IDSSystem)obj.getOriginalObject()).hasServiceInstances()) {
        rightArray = ((IDSSystem)obj.getOriginalObject()).getServiceInstances();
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
        

        // With both sides null or empty, nothing is added.
        if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0))) {
          if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0))
          {

            // The left side has none, so each right service instance is reported as right-only.
            for (int ri = 0; ri < rightArray.length; ri++)
            {
              compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
              logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSystemCompare - Diff = serviceInstances, left missing");
              
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
          }
          else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0))
          {


            // The right side has none, so each left service instance is reported as left-only.
            for (int li = 0; li < leftArray.length; li++)
            {
              compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
              logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSystemCompare - Diff = serviceInstances, right missing");
              
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
          }
          else {
            logger.debug("serviceInstances(com.seldelor.comparison.topology.app.db.ids.IDSSystemCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
            

            List leftList = CompareUtil.array2List(leftArray);
            List rightList = CompareUtil.array2List(rightArray);
            



            // Backward iteration keeps the remaining indexes valid while the current element is
            // removed, as in compareAttribute_instances.
            for (int li = leftList.size() - 1; li >= 0; li--)
            {
              boolean matchFound = false;
              Object left = leftList.get(li);
              
              Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
              


              for (int ri = rightList.size() - 1; ri >= 0; ri--)
              {
                Object right = rightList.get(ri);
                
                // Identical pairs are removed silently; they contribute no entry.
                if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                {

                  leftList.remove(left);
                  rightList.remove(right);
                  matchFound = true;
                  break;
                }
                else
                {

                  logger.trace("(serviceInstances" + "same object NOT found.");
                  

                  Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                  

                  // Expects a single-entry map from compare case to compare class name for the
                  // ServiceInstance interface; an empty map makes iter.next throw and ends the
                  // pass.
                  Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                  

                  Set keys = compareClassInfo.keySet();
                  Iterator iter = keys.iterator();
                  Integer compareCase = (Integer)iter.next();
                  String compareClassName = (String)compareClassInfo.get(compareCase);
                  
                  logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                  

                  // One compare class serves both sides, so similarity and comparison use the same
                  // rules.
                  compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  
                  logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                  

                  // Only similar pairs are compared; otherwise the next right element is tried.
                  if (compareLeft.similarObject(compareRight))
                  {

                    logger.debug("****** calling compareObject for attribute serviceInstances");
                    
                    // refMap guards against comparing the same pair twice along the tree.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    

                    if (!r.isEmpty())
                    {
                      arrayCmp.addNestedResultsMatch(r);


                    }
                    else
                    {

                      boolean diff = false;
                      

                      String leftCompareClassName = null;
                      String rightCompareClassName = null;
                      // An empty attribute comparison leaves only class type as a possible
                      // difference; see compareAttribute_instances for what each case means.
                      switch (compareCase.intValue()) {
                      case 1: 
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        

                        break;
                      case 5: 
                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        

                        break;
                      case 2: 
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        

                        // The right side is the subtype and is checked at its own level first.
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


                          // Walks the right type's super interfaces toward the left type until
                          // some level's compare class reports a set attribute, or the walk meets
                          // the left type or runs out of assignable interfaces.
                          Class sClass = rightActualClass;
                          logger.trace("sClass name: " + sClass.getName());
                          Class rootCls = Class.forName(leftActualClass.getName());
                          

                          boolean ctd = true;
                          while (ctd) {
                            Class[] supers = sClass.getInterfaces();
                            for (int i = 0; i < supers.length; i++) {
                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                              
                              if (supers[i].getName().equals(rootCls.getName())) {
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass
                                  .getName() + "; right:" + rightActualClass.getName() + ")");
                                
                                ctd = false; break;
                              }
                              sClass = supers[i];
                              if (!rootCls.isAssignableFrom(sClass))
                              {

                                if (i != supers.length - 1)
                                  continue;
                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls
                                  .getName());
                                
                                ctd = false; break;
                              }
                              


                              // An intermediate interface on the path to the left type.
                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);
                              


                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                              if (diff)
                              {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                

                                arrayCmp.addNestedResultsMatch(r);
                                
                                ctd = false;
                                
                                break;
                              }
                            }
                            
                          }
                          

                        }
                        break;
                      case 3: 
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        

                        // The left side is the subtype and is checked at its own level first.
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


                          // The walk mirrors case 2, moving from the left type toward the right
                          // type.
                          Class sClass = leftActualClass;
                          logger.trace("sClass name: " + sClass.getName());
                          Class rootCls = Class.forName(rightActualClass.getName());
                          

                          boolean ctd = true;
                          while (ctd) {
                            Class[] supers = sClass.getInterfaces();
                            for (int i = 0; i < supers.length; i++) {
                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                              
                              if (supers[i].getName().equals(rootCls.getName())) {
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass
                                  .getName() + "; right:" + rightActualClass.getName() + ")");
                                

                                ctd = false; break;
                              }
                              sClass = supers[i];
                              if (!rootCls.isAssignableFrom(sClass))
                              {
                                if (i != supers.length - 1)
                                  continue;
                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls
                                  .getName());
                                
                                ctd = false; break;
                              }
                              


                              // An intermediate left interface, checked by its own compare class.
                              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);
                              


                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                              if (diff)
                              {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                

                                arrayCmp.addNestedResultsMatch(r);
                                
                                ctd = false;
                                
                                break;
                              }
                            }
                            
                          }
                          


                        }
                        

                        break;
                      case 4: 
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        

                        // Siblings: each side is checked at its own level, the left first.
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
                            // Neither side reports a set attribute; this is logged only.
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass
                              .getName() + "; right:" + rightActualClass.getName() + ")");
                          }
                          



                        }
                        

                        break;
                      case 6: 
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass
                          .getName() + "; right:" + rightActualClass.getName() + ")");
                        

                        break;
                      }
                      
                      
                    }
                  }
                  else
                  {
                    continue;
                  }
                  


                }
                




                // Every similar pair is consumed here, whether or not anything was recorded for
                // it.
                logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
                
                logger.debug("removing left: " + left);
                leftList.remove(left);
                logger.debug("removing right: " + right);
                rightList.remove(right);
                matchFound = true;
                break;
              }
              


              // Unpaired left service instances are reported as left-only.
              if (!matchFound)
              {

                compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
                logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSystemCompare - Diff = serviceInstances, right missing");
                
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
              }
            }
            
            logger.debug("(serviceInstances" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
            


            // Right service instances not claimed by any left element are reported as right-only.
            for (int ri = rightList.size() - 1; ri >= 0; ri--)
            {
              compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
              logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSystemCompare - Diff = serviceInstances, left missing");
              
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
          } } } catch (Exception e) {
        // A failure ends the matching pass, and the partial arrayCmp is still stored below when it
        // is not empty.
        logger.error(e.toString(), e);
      }
    
    if (!arrayCmp.isEmpty())
    {
      results.addNestedResults("serviceInstances", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
  }
  

  /**
   * Presence comes from hasXA. When both sides are set, the values are compared through
   * String.valueOf, so two values with the same text form count as equal, and the stored pair
   * holds the raw values.
   */
  void compareAttribute_XA(IDSSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = ((IDSSystem)getOriginalObject()).hasXA();
      boolean right = ((IDSSystem)obj.getOriginalObject()).hasXA();
      if ((left) || (right))
      {
        if ((!left) && (right))
        {
          results.addNestedResults("XA", new PrimitiveCompareResults(null, 
            ((IDSSystem)obj.getOriginalObject()).getXA()));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("XA", new PrimitiveCompareResults(((IDSSystem)getOriginalObject())
            .getXA(), null));
        }
        else if (!String.valueOf(((IDSSystem)getOriginalObject()).getXA()).equals(String.valueOf(((IDSSystem)obj.getOriginalObject()).getXA())))
        {
          logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSystemCompare - Diff = XA");
          
          results.addNestedResults("XA", new PrimitiveCompareResults(
            ((IDSSystem)getOriginalObject()).getXA(), 
            ((IDSSystem)obj.getOriginalObject()).getXA()));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same as XA: has flags decide presence, and the string forms decide equality.
   */
  void compareAttribute_XD(IDSSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((IDSSystem)getOriginalObject()).hasXD();
      boolean right = ((IDSSystem)obj.getOriginalObject()).hasXD();
      if ((left) || (right))
      {
        if ((!left) && (right))
        {
          results.addNestedResults("XD", new PrimitiveCompareResults(null, 
            ((IDSSystem)obj.getOriginalObject()).getXD()));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("XD", new PrimitiveCompareResults(((IDSSystem)getOriginalObject())
            .getXD(), null));
        }
        else if (!String.valueOf(((IDSSystem)getOriginalObject()).getXD()).equals(String.valueOf(((IDSSystem)obj.getOriginalObject()).getXD())))
        {
          logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSystemCompare - Diff = XD");
          
          results.addNestedResults("XD", new PrimitiveCompareResults(
            ((IDSSystem)getOriginalObject()).getXD(), 
            ((IDSSystem)obj.getOriginalObject()).getXD()));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * An object-valued attribute that is read only when its has flag is set, so an unset attribute
   * and a null value both count as missing. equals on the left value decides whether two set
   * values differ.
   */
  void compareAttribute_addressScope(IDSSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      if (((IDSSystem)getOriginalObject()).hasAddressScope())
      {
        left = ((IDSSystem)getOriginalObject()).getAddressScope();
        logger.debug("left=" + left);
      }
      if (((IDSSystem)obj.getOriginalObject()).hasAddressScope())
      {
        right = ((IDSSystem)obj.getOriginalObject()).getAddressScope();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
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
          logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSystemCompare - Diff = addressScope");
          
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
   * adminState is a primitive int, so presence comes from the has flag. Two set values are
   * compared with != and boxed as Integer for the result; for example, 1 against 2 records (1, 2).
   */
  void compareAttribute_adminState(IDSSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((IDSSystem)getOriginalObject()).hasAdminState();
      boolean right = ((IDSSystem)obj.getOriginalObject()).hasAdminState();
      if ((left) || (right))
      {
        if ((!left) && (right))
        {
          results.addNestedResults("adminState", new PrimitiveCompareResults(null, 
            Integer.valueOf(((IDSSystem)obj.getOriginalObject()).getAdminState())));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((IDSSystem)getOriginalObject())
            .getAdminState()), null));
        }
        else if (((IDSSystem)getOriginalObject()).getAdminState() != ((IDSSystem)obj.getOriginalObject()).getAdminState())
        {
          logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSystemCompare - Diff = adminState");
          
          results.addNestedResults("adminState", new PrimitiveCompareResults(
            Integer.valueOf(((IDSSystem)getOriginalObject()).getAdminState()), 
            Integer.valueOf(((IDSSystem)obj.getOriginalObject()).getAdminState())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same int pattern as adminState, applied to bidiFlag.
   */
  void compareAttribute_bidiFlag(IDSSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((IDSSystem)getOriginalObject()).hasBidiFlag();
      boolean right = ((IDSSystem)obj.getOriginalObject()).hasBidiFlag();
      if ((left) || (right))
      {
        if ((!left) && (right))
        {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, 
            Integer.valueOf(((IDSSystem)obj.getOriginalObject()).getBidiFlag())));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((IDSSystem)getOriginalObject())
            .getBidiFlag()), null));
        }
        else if (((IDSSystem)getOriginalObject()).getBidiFlag() != ((IDSSystem)obj.getOriginalObject()).getBidiFlag())
        {
          logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSystemCompare - Diff = bidiFlag");
          
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
            Integer.valueOf(((IDSSystem)getOriginalObject()).getBidiFlag()), 
            Integer.valueOf(((IDSSystem)obj.getOriginalObject()).getBidiFlag())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Follows the addressScope pattern: has-guarded reads, one-sided values recorded against null,
   * and equals for two set values.
   */
  void compareAttribute_bidiFormat(IDSSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      if (((IDSSystem)getOriginalObject()).hasBidiFormat())
      {
        left = ((IDSSystem)getOriginalObject()).getBidiFormat();
        logger.debug("left=" + left);
      }
      if (((IDSSystem)obj.getOriginalObject()).hasBidiFormat())
      {
        right = ((IDSSystem)obj.getOriginalObject()).getBidiFormat();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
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
          logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSystemCompare - Diff = bidiFormat");
          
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
   * Follows the addressScope pattern for cmdbSource.
   */
  void compareAttribute_cmdbSource(IDSSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      if (((IDSSystem)getOriginalObject()).hasCmdbSource())
      {
        left = ((IDSSystem)getOriginalObject()).getCmdbSource();
        logger.debug("left=" + left);
      }
      if (((IDSSystem)obj.getOriginalObject()).hasCmdbSource())
      {
        right = ((IDSSystem)obj.getOriginalObject()).getCmdbSource();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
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
          logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSystemCompare - Diff = cmdbSource");
          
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
   * Read without a has check, so a null from the getter is the only sign of absence. The rest
   * follows the addressScope pattern.
   */
  void compareAttribute_createdBy(IDSSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      left = ((IDSSystem)getOriginalObject()).getCreatedBy();
      logger.debug("left=" + left);
      right = ((IDSSystem)obj.getOriginalObject()).getCreatedBy();
      logger.debug("right=" + right);
      if ((left != null) || (right != null)) {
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
          logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSystemCompare - Diff = createdBy");
          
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
   * Follows the addressScope pattern for description.
   */
  void compareAttribute_description(IDSSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      if (((IDSSystem)getOriginalObject()).hasDescription())
      {
        left = ((IDSSystem)getOriginalObject()).getDescription();
        logger.debug("left=" + left);
      }
      if (((IDSSystem)obj.getOriginalObject()).hasDescription())
      {
        right = ((IDSSystem)obj.getOriginalObject()).getDescription();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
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
          logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSystemCompare - Diff = description");
          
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
   * Follows the addressScope pattern for hierarchyDomain.
   */
  void compareAttribute_hierarchyDomain(IDSSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      if (((IDSSystem)getOriginalObject()).hasHierarchyDomain())
      {
        left = ((IDSSystem)getOriginalObject()).getHierarchyDomain();
        logger.debug("left=" + left);
      }
      if (((IDSSystem)obj.getOriginalObject()).hasHierarchyDomain())
      {
        right = ((IDSSystem)obj.getOriginalObject()).getHierarchyDomain();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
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
          logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSystemCompare - Diff = hierarchyDomain");
          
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
   * Follows the addressScope pattern for hierarchyType.
   */
  void compareAttribute_hierarchyType(IDSSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      if (((IDSSystem)getOriginalObject()).hasHierarchyType())
      {
        left = ((IDSSystem)getOriginalObject()).getHierarchyType();
        logger.debug("left=" + left);
      }
      if (((IDSSystem)obj.getOriginalObject()).hasHierarchyType())
      {
        right = ((IDSSystem)obj.getOriginalObject()).getHierarchyType();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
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
          logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSystemCompare - Diff = hierarchyType");
          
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
   * Follows the addressScope pattern for label.
   */
  void compareAttribute_label(IDSSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      if (((IDSSystem)getOriginalObject()).hasLabel())
      {
        left = ((IDSSystem)getOriginalObject()).getLabel();
        logger.debug("left=" + left);
      }
      if (((IDSSystem)obj.getOriginalObject()).hasLabel())
      {
        right = ((IDSSystem)obj.getOriginalObject()).getLabel();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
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
          logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSystemCompare - Diff = label");
          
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
   * Like createdBy, read without a has check, so only a null value counts as missing.
   */
  void compareAttribute_lastModifiedBy(IDSSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      left = ((IDSSystem)getOriginalObject()).getLastModifiedBy();
      logger.debug("left=" + left);
      right = ((IDSSystem)obj.getOriginalObject()).getLastModifiedBy();
      logger.debug("right=" + right);
      if ((left != null) || (right != null)) {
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
          logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSystemCompare - Diff = lastModifiedBy");
          
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  void compareAttribute_lastModifiedTime(IDSSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {}
  
  /**
   * Same long pattern as oslcChangeRegistrationTime, applied to lastStoredTime.
   */
  void compareAttribute_lastStoredTime(IDSSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((IDSSystem)getOriginalObject()).hasLastStoredTime();
      boolean right = ((IDSSystem)obj.getOriginalObject()).hasLastStoredTime();
      if ((left) || (right))
      {
        if ((!left) && (right))
        {
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, 
            Long.valueOf(((IDSSystem)obj.getOriginalObject()).getLastStoredTime())));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((IDSSystem)getOriginalObject())
            .getLastStoredTime()), null));
        }
        else if (((IDSSystem)getOriginalObject()).getLastStoredTime() != ((IDSSystem)obj.getOriginalObject()).getLastStoredTime())
        {
          logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSystemCompare - Diff = lastStoredTime");
          
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(
            Long.valueOf(((IDSSystem)getOriginalObject()).getLastStoredTime()), 
            Long.valueOf(((IDSSystem)obj.getOriginalObject()).getLastStoredTime())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Follows the addressScope pattern for locationTag.
   */
  void compareAttribute_locationTag(IDSSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      if (((IDSSystem)getOriginalObject()).hasLocationTag())
      {
        left = ((IDSSystem)getOriginalObject()).getLocationTag();
        logger.debug("left=" + left);
      }
      if (((IDSSystem)obj.getOriginalObject()).hasLocationTag())
      {
        right = ((IDSSystem)obj.getOriginalObject()).getLocationTag();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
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
          logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSystemCompare - Diff = locationTag");
          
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
   * Follows the addressScope pattern for sourceToken.
   */
  void compareAttribute_sourceToken(IDSSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      if (((IDSSystem)getOriginalObject()).hasSourceToken())
      {
        left = ((IDSSystem)getOriginalObject()).getSourceToken();
        logger.debug("left=" + left);
      }
      if (((IDSSystem)obj.getOriginalObject()).hasSourceToken())
      {
        right = ((IDSSystem)obj.getOriginalObject()).getSourceToken();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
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
          logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSystemCompare - Diff = sourceToken");
          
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
   * Starts a comparison with an empty pair history. The four-argument form shares one history
   * across a larger comparison, so that pairs already handled are not revisited.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  /**
   * Builds the results for this pair: it checks and records the pair in refMap, then runs every
   * attribute comparison in a fixed sequence. The returned results always carry both original
   * objects, and they carry nested entries only for attributes that differ.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    
    // The interface names are used only in the debug message below.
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
    

    // A pair already in refMap is being compared, or has been compared, higher in the tree. A new
    // results object for the pair is returned without comparing attributes again, which stops
    // recursion through attributes that lead back to this pair.
    if (refMap.get(this, o) != null)
    {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    
    ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    // The pair is recorded before any attribute is compared, so nested comparisons that reach this
    // pair again hit the check above. Changing this order could let such cycles recurse.
    refMap.put(this, o, results);
    
    IDSSystemCompare obj;
    try
    {
      // A partner of another compare class yields the recorded results with no attribute entries.
      obj = (IDSSystemCompare)o;
    }
    catch (Exception ex)
    {
      return results;
    }
    
    // Each call adds at most one entry to results and catches its own exceptions, so a failure in
    // one attribute does not stop the rest.
    compareAttribute_instances(obj, results, includeDynamic, includeDeep, refMap);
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
   * Reports whether the wrapped system has at least one attribute set. It checks attributes in the
   * order compareObject compares them and returns true at the first one found. Primitive
   * attributes count as set whenever their has flag is true, arrays count only when non-empty, and
   * createdBy and lastModifiedBy are judged by null alone. host is not consulted.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean foundNotNullAttr = false;
    



    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (IDSSystem)getOriginalObject());
    try
    {
      // The array getter is read again for logging and for the test. An array that is present but
      // empty does not count as set.
      if (((IDSSystem)getOriginalObject()).hasInstances())
      {
        logger.trace("instances=" + ((IDSSystem)getOriginalObject()).getInstances());
        logger.trace("instances array length=" + (((IDSSystem)getOriginalObject()).getInstances() == null ? null : ((IDSSystem)getOriginalObject()).getInstances().length));
        if ((((IDSSystem)getOriginalObject()).getInstances() != null) && (((IDSSystem)getOriginalObject()).getInstances().length != 0))
        {
          foundNotNullAttr = true;
          logger.trace("instances is not null");
          return foundNotNullAttr;
        }
      }
      if (((IDSSystem)getOriginalObject()).hasOrgEntity())
      {
        logger.trace("orgEntity=" + ((IDSSystem)getOriginalObject()).getOrgEntity());
        if (((IDSSystem)getOriginalObject()).getOrgEntity() != null)
        {
          foundNotNullAttr = true;
          logger.trace("orgEntity is not null");
          return foundNotNullAttr;
        }
      }
      if (((IDSSystem)getOriginalObject()).hasOslcChangeRegistrationTime())
      {
        logger.trace("oslcChangeRegistrationTime=" + ((IDSSystem)getOriginalObject()).getOslcChangeRegistrationTime());
        

        // A set primitive counts even when its value is zero, because there is no null to test.
        foundNotNullAttr = true;
        logger.trace("oslcChangeRegistrationTime is not null");
        return foundNotNullAttr;
      }
      if (((IDSSystem)getOriginalObject()).hasOslcRegistrationTime())
      {
        logger.trace("oslcRegistrationTime=" + ((IDSSystem)getOriginalObject()).getOslcRegistrationTime());
        

        foundNotNullAttr = true;
        logger.trace("oslcRegistrationTime is not null");
        return foundNotNullAttr;
      }
      if (((IDSSystem)getOriginalObject()).hasServiceInstances())
      {
        logger.trace("serviceInstances=" + ((IDSSystem)getOriginalObject()).getServiceInstances());
        logger.trace("serviceInstances array length=" + (((IDSSystem)getOriginalObject()).getServiceInstances() == null ? null : ((IDSSystem)getOriginalObject()).getServiceInstances().length));
        if ((((IDSSystem)getOriginalObject()).getServiceInstances() != null) && (((IDSSystem)getOriginalObject()).getServiceInstances().length != 0))
        {
          foundNotNullAttr = true;
          logger.trace("serviceInstances is not null");
          return foundNotNullAttr;
        }
      }
      // An object attribute must have its has flag set and also a non-null value to count.
      if (((IDSSystem)getOriginalObject()).hasXA())
      {
        logger.trace("XA=" + ((IDSSystem)getOriginalObject()).getXA());
        if (((IDSSystem)getOriginalObject()).getXA() != null)
        {
          foundNotNullAttr = true;
          logger.trace("XA is not null");
          return foundNotNullAttr;
        }
      }
      if (((IDSSystem)getOriginalObject()).hasXD())
      {
        logger.trace("XD=" + ((IDSSystem)getOriginalObject()).getXD());
        if (((IDSSystem)getOriginalObject()).getXD() != null)
        {
          foundNotNullAttr = true;
          logger.trace("XD is not null");
          return foundNotNullAttr;
        }
      }
      if (((IDSSystem)getOriginalObject()).hasAddressScope())
      {
        logger.trace("addressScope=" + ((IDSSystem)getOriginalObject()).getAddressScope());
        if (((IDSSystem)getOriginalObject()).getAddressScope() != null)
        {
          foundNotNullAttr = true;
          logger.trace("addressScope is not null");
          return foundNotNullAttr;
        }
      }
      if (((IDSSystem)getOriginalObject()).hasAdminState())
      {
        logger.trace("adminState=" + ((IDSSystem)getOriginalObject()).getAdminState());
        

        foundNotNullAttr = true;
        logger.trace("adminState is not null");
        return foundNotNullAttr;
      }
      if (((IDSSystem)getOriginalObject()).hasBidiFlag())
      {
        logger.trace("bidiFlag=" + ((IDSSystem)getOriginalObject()).getBidiFlag());
        

        foundNotNullAttr = true;
        logger.trace("bidiFlag is not null");
        return foundNotNullAttr;
      }
      if (((IDSSystem)getOriginalObject()).hasBidiFormat())
      {
        logger.trace("bidiFormat=" + ((IDSSystem)getOriginalObject()).getBidiFormat());
        if (((IDSSystem)getOriginalObject()).getBidiFormat() != null)
        {
          foundNotNullAttr = true;
          logger.trace("bidiFormat is not null");
          return foundNotNullAttr;
        }
      }
      if (((IDSSystem)getOriginalObject()).hasCmdbSource())
      {
        logger.trace("cmdbSource=" + ((IDSSystem)getOriginalObject()).getCmdbSource());
        if (((IDSSystem)getOriginalObject()).getCmdbSource() != null)
        {
          foundNotNullAttr = true;
          logger.trace("cmdbSource is not null");
          return foundNotNullAttr;
        }
      }
      // createdBy has no has flag check; a non-null value alone counts.
      logger.trace("createdBy=" + ((IDSSystem)getOriginalObject()).getCreatedBy());
      if (((IDSSystem)getOriginalObject()).getCreatedBy() != null)
      {
        foundNotNullAttr = true;
        logger.trace("createdBy is not null");
        return foundNotNullAttr;
      }
      if (((IDSSystem)getOriginalObject()).hasDescription())
      {
        logger.trace("description=" + ((IDSSystem)getOriginalObject()).getDescription());
        if (((IDSSystem)getOriginalObject()).getDescription() != null)
        {
          foundNotNullAttr = true;
          logger.trace("description is not null");
          return foundNotNullAttr;
        }
      }
      if (((IDSSystem)getOriginalObject()).hasHierarchyDomain())
      {
        logger.trace("hierarchyDomain=" + ((IDSSystem)getOriginalObject()).getHierarchyDomain());
        if (((IDSSystem)getOriginalObject()).getHierarchyDomain() != null)
        {
          foundNotNullAttr = true;
          logger.trace("hierarchyDomain is not null");
          return foundNotNullAttr;
        }
      }
      if (((IDSSystem)getOriginalObject()).hasHierarchyType())
      {
        logger.trace("hierarchyType=" + ((IDSSystem)getOriginalObject()).getHierarchyType());
        if (((IDSSystem)getOriginalObject()).getHierarchyType() != null)
        {
          foundNotNullAttr = true;
          logger.trace("hierarchyType is not null");
          return foundNotNullAttr;
        }
      }
      if (((IDSSystem)getOriginalObject()).hasLabel())
      {
        logger.trace("label=" + ((IDSSystem)getOriginalObject()).getLabel());
        if (((IDSSystem)getOriginalObject()).getLabel() != null)
        {
          foundNotNullAttr = true;
          logger.trace("label is not null");
          return foundNotNullAttr;
        }
      }
      // lastModifiedBy is judged by null alone, like createdBy.
      logger.trace("lastModifiedBy=" + ((IDSSystem)getOriginalObject()).getLastModifiedBy());
      if (((IDSSystem)getOriginalObject()).getLastModifiedBy() != null)
      {
        foundNotNullAttr = true;
        logger.trace("lastModifiedBy is not null");
        return foundNotNullAttr;
      }
      if (((IDSSystem)getOriginalObject()).hasLastStoredTime())
      {
        logger.trace("lastStoredTime=" + ((IDSSystem)getOriginalObject()).getLastStoredTime());
        

        foundNotNullAttr = true;
        logger.trace("lastStoredTime is not null");
        return foundNotNullAttr;
      }
      if (((IDSSystem)getOriginalObject()).hasLocationTag())
      {
        logger.trace("locationTag=" + ((IDSSystem)getOriginalObject()).getLocationTag());
        if (((IDSSystem)getOriginalObject()).getLocationTag() != null)
        {
          foundNotNullAttr = true;
          logger.trace("locationTag is not null");
          return foundNotNullAttr;
        }
      }
      if (((IDSSystem)getOriginalObject()).hasSourceToken())
      {
        logger.trace("sourceToken=" + ((IDSSystem)getOriginalObject()).getSourceToken());
        if (((IDSSystem)getOriginalObject()).getSourceToken() != null)
        {
          foundNotNullAttr = true;
          logger.trace("sourceToken is not null");
          return foundNotNullAttr;
        }
      }
    }
    catch (Exception e)
    {
      // True is returned as soon as it is found, so reaching this catch means nothing had been
      // found yet, and an exception yields false.
      logger.error(e.toString(), e);
    }
    
    return foundNotNullAttr;
  }
}
