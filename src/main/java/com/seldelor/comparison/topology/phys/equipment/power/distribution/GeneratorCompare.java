/*
 * Compares two Generator model objects, each wrapped in a compare object, and records their
 * differences in an ObjectCompareResults tree. compareObject first lets the PowerSourceCompare
 * superclass fill the results, then adds a primitive result for generatorPowerType and an array
 * result for the poweringEngine list. Engine lists are matched pairwise: identical objects drop
 * out, similar ones are compared recursively through compare classes resolved by reflection, and
 * leftovers are reported as present on one side only. similarObject decides from identifying
 * attributes whether two generators are the same unit, and hasNotNullAttr reports whether this
 * generator sets either of its own attributes. The wrapped generator must be set, by constructor
 * or setOriginalObject, before any comparison call.
 */
package com.seldelor.comparison.topology.phys.equipment.power.distribution;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.phys.equipment.power.storage.EngineCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.Generator;
import com.seldelor.platform.model.topology.phys.equipment.power.storage.Engine;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Instances are keyed by the guid of the wrapped generator: equals, hashCode and toString all read
 * it, so two wrappers of objects that share a guid count as equal.
 */
public class GeneratorCompare extends PowerSourceCompare
{

  /**
   * Shared by all instances; the attribute checks log their caught exceptions here at error level
   * and carry on rather than rethrowing them.
   */
  private static Logger logger = LogFactory.getLogger(GeneratorCompare.class);
  /**
   * The generator under comparison, null until set; most methods read it through getOriginalObject
   * and cast it to Generator, and a null here makes equals answer false while hashCode and
   * toString fall back to the Object versions.
   */
  private Generator originalObject = null;

  /**
   * Wraps the given generator with no check, so passing null leaves the object in the same state
   * as the no-argument constructor.
   */
  public GeneratorCompare(Generator originalObject)
  {
    this.originalObject=originalObject;
  }

  /**
   * No-argument form needed for reflective creation with Class.newInstance, as
   * compareAttribute_poweringEngine does for other compare classes; setOriginalObject must follow
   * before any comparison.
   */
  public GeneratorCompare() {
  }

  // bean method

  public void setOriginalObject(ModelObject mo)
  {
    // The cast rejects any ModelObject that is not a Generator with a ClassCastException, while
    // null passes the cast and is stored.
    originalObject=(Generator) mo;
  }

  public ModelObject getOriginalObject()
  {
    return originalObject;
  }

  // Object method

  public boolean equals(Object o)
  {
    try
    {
      // o may be any ICompare, not only a GeneratorCompare, so wrappers of different compare
      // classes are equal when their guids match; any failure, such as a non-ICompare argument or
      // a null original object, is caught and answers false.
      ICompare thatObj = (ICompare) o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return(thisOrig.getGuid().equals(thatOrig.getGuid()));
    }
    catch (Exception e)
    {
        return false;
    }
  }

  // Object method

  public int hashCode()
  {
    try
    {
      ModelObject thisOrig = getOriginalObject();
      // Hashes the same guid that equals reads, keeping the two consistent; without an object or
      // guid it falls back to the identity hash from Object.
      return(thisOrig.getGuid().hashCode());
    }
    catch (Exception e)
    {
        return super.hashCode();
    }
  }

  // Object method

  public String toString()
  {
    try
    {
      // Gives the compare class name followed by " of guid:" and the guid, the form that
      // compareObject writes into its log lines; any failure falls back to Object.toString.
      return(getClass().getName() + " of guid:" + getOriginalObject().getGuid());
    }
    catch (Exception e)
    {
        return super.toString();
    }
  }

  // Utils method

  public boolean similarObject(ICompare obj)
  {
    // Similarity is decided in four stages, each able to answer true alone: assetTag; then
    // manufacturer, model and serialNumber together; then systemBoardUUID; then managedSystemName.
    // A check passes only when both generators have the attribute and the values are equal, so a
    // value missing on either side fails its stage. For example, with no assetTag on either side
    // but equal manufacturer, model and serial number, the answer is true at the second stage; a
    // null argument answers false at once.
    if (obj == null)
    {
      return false;
    }
    // Logging only; a failure here, such as a null original object, is logged and the stages below
    // still run.
    try
    {
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and "
          + obj.getOriginalObject().getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

    // Turns true as soon as a check in the current stage fails; a stage that ends with it still
    // false makes the method return true.
    boolean notSimilar=false;
    logger.debug("attribute name: assetTag");
    if (notSimilar!=true)
    {
          try
          {
            Object left=null;
            Object right=null;
            // The has-check guards the read; when it is false left stays null, which counts as a
            // mismatch below.
            if (((Generator) getOriginalObject()).hasAssetTag())
            {
              left=((Generator) getOriginalObject()).getAssetTag();
              logger.debug("left=" + left);
            }
            if (((Generator) obj.getOriginalObject()).hasAssetTag())
            {
              right=((Generator) obj.getOriginalObject()).getAssetTag();
              logger.debug("right=" + right);
            }
            // Both values present and equal is the only outcome that keeps the stage passing; a
            // null on either side, including both sides null, sets notSimilar.
            if (left!=null&&right!=null)
            {
              if (!left.equals(right))
              {
                notSimilar=true;
              }
            }
            else
            {
              notSimilar=true;
            }
          }
          catch (Exception e)
          {
            // A failed cast, for example when obj wraps something other than a Generator, fails
            // this stage instead of ending the method, so later stages still get their chance.
            logger.error(e.toString(), e);
            notSimilar = true;
          }
    logger.debug("notSimilar=" + notSimilar);
    }
       // First stage decides alone: a matching assetTag returns true without looking at any other
       // attribute.
       if (notSimilar!=true)
        return true;
    // Reset before the next stage so the earlier failure does not carry over into it.
    notSimilar=false;
    logger.debug("attribute name: manufacturer");
    if (notSimilar!=true)
    {
          try
          {
            Object left=null;
            Object right=null;
            if (((Generator) getOriginalObject()).hasManufacturer())
            {
              left=((Generator) getOriginalObject()).getManufacturer();
              logger.debug("left=" + left);
            }
            if (((Generator) obj.getOriginalObject()).hasManufacturer())
            {
              right=((Generator) obj.getOriginalObject()).getManufacturer();
              logger.debug("right=" + right);
            }
            if (left!=null&&right!=null)
            {
              if (!left.equals(right))
              {
                notSimilar=true;
              }
            }
            else
            {
              notSimilar=true;
            }
          }
          catch (Exception e)
          {
            logger.error(e.toString(), e);
            notSimilar = true;
          }
    logger.debug("notSimilar=" + notSimilar);
    }
    // No reset follows the manufacturer check, so model, and below it serialNumber, run only while
    // every earlier check of this stage has passed; one failure skips the rest of the stage.
    logger.debug("attribute name: model");
    if (notSimilar!=true)
    {
          try
          {
            Object left=null;
            Object right=null;
            if (((Generator) getOriginalObject()).hasModel())
            {
              left=((Generator) getOriginalObject()).getModel();
              logger.debug("left=" + left);
            }
            if (((Generator) obj.getOriginalObject()).hasModel())
            {
              right=((Generator) obj.getOriginalObject()).getModel();
              logger.debug("right=" + right);
            }
            if (left!=null&&right!=null)
            {
              if (!left.equals(right))
              {
                notSimilar=true;
              }
            }
            else
            {
              notSimilar=true;
            }
          }
          catch (Exception e)
          {
            logger.error(e.toString(), e);
            notSimilar = true;
          }
    logger.debug("notSimilar=" + notSimilar);
    }
    logger.debug("attribute name: serialNumber");
    if (notSimilar!=true)
    {
          try
          {
            Object left=null;
            Object right=null;
            if (((Generator) getOriginalObject()).hasSerialNumber())
            {
              left=((Generator) getOriginalObject()).getSerialNumber();
              logger.debug("left=" + left);
            }
            if (((Generator) obj.getOriginalObject()).hasSerialNumber())
            {
              right=((Generator) obj.getOriginalObject()).getSerialNumber();
              logger.debug("right=" + right);
            }
            if (left!=null&&right!=null)
            {
              if (!left.equals(right))
              {
                notSimilar=true;
              }
            }
            else
            {
              notSimilar=true;
            }
          }
          catch (Exception e)
          {
            logger.error(e.toString(), e);
            notSimilar = true;
          }
    logger.debug("notSimilar=" + notSimilar);
    }
       // Return point for the combined stage: true only when manufacturer, model and serialNumber
       // all matched.
       if (notSimilar!=true)
        return true;
    notSimilar=false;
    // Third stage, reached only when the earlier stages failed: a matching systemBoardUUID alone
    // is enough.
    logger.debug("attribute name: systemBoardUUID");
    if (notSimilar!=true)
    {
          try
          {
            Object left=null;
            Object right=null;
            if (((Generator) getOriginalObject()).hasSystemBoardUUID())
            {
              left=((Generator) getOriginalObject()).getSystemBoardUUID();
              logger.debug("left=" + left);
            }
            if (((Generator) obj.getOriginalObject()).hasSystemBoardUUID())
            {
              right=((Generator) obj.getOriginalObject()).getSystemBoardUUID();
              logger.debug("right=" + right);
            }
            if (left!=null&&right!=null)
            {
              if (!left.equals(right))
              {
                notSimilar=true;
              }
            }
            else
            {
              notSimilar=true;
            }
          }
          catch (Exception e)
          {
            logger.error(e.toString(), e);
            notSimilar = true;
          }
    logger.debug("notSimilar=" + notSimilar);
    }
       if (notSimilar!=true)
        return true;
    notSimilar=false;
    // Last stage: a matching managedSystemName alone is enough.
    logger.debug("attribute name: managedSystemName");
    if (notSimilar!=true)
    {
          try
          {
            Object left=null;
            Object right=null;
            if (((Generator) getOriginalObject()).hasManagedSystemName())
            {
              left=((Generator) getOriginalObject()).getManagedSystemName();
              logger.debug("left=" + left);
            }
            if (((Generator) obj.getOriginalObject()).hasManagedSystemName())
            {
              right=((Generator) obj.getOriginalObject()).getManagedSystemName();
              logger.debug("right=" + right);
            }
            if (left!=null&&right!=null)
            {
              if (!left.equals(right))
              {
                notSimilar=true;
              }
            }
            else
            {
              notSimilar=true;
            }
          }
          catch (Exception e)
          {
            logger.error(e.toString(), e);
            notSimilar = true;
          }
    logger.debug("notSimilar=" + notSimilar);
    }
       if (notSimilar!=true)
        return true;
    
    // Reached only when all four stages failed.
    return false;
  }

  // Compare function

  void compareAttribute_generatorPowerType(GeneratorCompare obj, ObjectCompareResults results, boolean includeDynamic,
      boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Adds a nested PrimitiveCompareResults under "generatorPowerType" only when the two sides
    // differ; the int values are boxed so a side that lacks the attribute can be shown as null.
    // For example, left 2 and right absent records (2, null), while 3 on both sides records
    // nothing. includeDynamic, includeDeep and refMap are not read here.
    try
    {

      boolean left=((Generator) getOriginalObject()).hasGeneratorPowerType();
      boolean right=((Generator) obj.getOriginalObject()).hasGeneratorPowerType();

      // Neither side set means there is nothing to report.
      if (left||right)
      {
        if (!left&&right)
        {
          results.addNestedResults("generatorPowerType", new PrimitiveCompareResults(null, Integer.valueOf(((Generator) obj.getOriginalObject())
              .getGeneratorPowerType())));
        }
        else if (left&&!right)
        {
          results.addNestedResults("generatorPowerType", new PrimitiveCompareResults(Integer.valueOf(((Generator) getOriginalObject()).getGeneratorPowerType()),
              null));
        }
        else
        {

        // Both set: compared as primitive ints with !=, so equal values add no entry.
        if (((Generator) getOriginalObject()).getGeneratorPowerType()!=((Generator) obj.getOriginalObject())
            .getGeneratorPowerType())
        {
          logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.GeneratorCompare - Diff = generatorPowerType");
          results.addNestedResults("generatorPowerType",
              new PrimitiveCompareResults(Integer.valueOf(((Generator) getOriginalObject()).getGeneratorPowerType()), Integer.valueOf(((Generator) obj.getOriginalObject())
                  .getGeneratorPowerType())));
        }
        }
      }
    }
    catch (Exception e)
    {
      // A failed cast of either original object is logged and leaves results without this
      // attribute.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares the two poweringEngine arrays as unordered collections and, when anything differs,
   * adds one ArrayCompareResults under "poweringEngine". Engines found on one side only go to the
   * left or right lists, and pairs judged similar but not identical go to the match list with
   * their nested results. Identical pairs, as decided by CompareUtil.isSameObject, are dropped
   * without any entry.
   */
  void compareAttribute_poweringEngine(GeneratorCompare obj, ObjectCompareResults results, boolean includeDynamic,
      boolean includeDeep, TwoDimensionalMap refMap)
  {
      // Start time for the execution-time debug log written at the end of the method.
      long starttime=System.currentTimeMillis();
      ArrayCompareResults arrayCmp = new ArrayCompareResults();

      Object[] leftArray=null;
      Object[] rightArray=null;
      try
      {
        if (((Generator) getOriginalObject()).hasPoweringEngine())
        {
          leftArray=((Generator) getOriginalObject()).getPoweringEngine();
        }
        if (((Generator) obj.getOriginalObject()).hasPoweringEngine())
        {
          rightArray=((Generator) obj.getOriginalObject()).getPoweringEngine();
        }
      }
      catch (Exception e1)
      {
        // If reading either array fails, the error is logged and that side stays null, which the
        // code below treats the same as an empty array.
        logger.error(e1.toString(), e1);
      }

      try
      {
        ICompare compareLeft=null;
        ICompare compareRight=null;

        // Null and zero length are handled alike, so two generators whose arrays are both missing
        // or empty add nothing.
        if ((leftArray!=null&&leftArray.length!=0)||
            (rightArray!=null&&rightArray.length!=0))
        {
          // Only the right side has engines: each one is reported as missing on the left, with a
          // null left object.
          if ((leftArray==null||leftArray.length==0)&&
              (rightArray!=null&&rightArray.length!=0))
          {
            for (int ri=0;ri<rightArray.length;ri++)
            {
                compareRight=new EngineCompare((Engine) rightArray[ri]);
                logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.GeneratorCompare - Diff = poweringEngine, left missing");
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
          }
          else if ((rightArray==null||rightArray.length==0)&&
              (leftArray!=null&&leftArray.length!=0))
          {
            // Only the left side has engines: each one is reported as missing on the right, with a
            // null right object.
            for (int li=0;li<leftArray.length;li++)
            {
                compareLeft=new EngineCompare((Engine) leftArray[li]);
                logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.GeneratorCompare - Diff = poweringEngine, right missing");
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
          }
          else
          {
              //
              // OK. Neither one is null.
              //
              logger.debug("poweringEngine(com.seldelor.comparison.topology.phys.equipment.power.distribution.GeneratorCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
              // Copied into lists so matched entries can be removed while the loops run; whatever
              // remains in rightList after the left loop is reported as present only on the right.
              List leftList = CompareUtil.array2List(leftArray);
              List rightList = CompareUtil.array2List(rightArray);

              boolean matchFound=false;
              // Both loops run from the end downward, and the inner loop ends right after any
              // removal, so the first right entry from the end that is either identical or similar
              // claims the left entry.
              for (int li=leftList.size()-1;li>=0;li--)
              {
                  // Reset for each left entry; if it stays false no right entry matched, and the
                  // left entry is reported as missing on the right.
                  matchFound=false;
                  Object left = leftList.get(li);
                  // Model interface of the left engine, used to choose the compare class and, in
                  // the case checks, to walk the type hierarchy.
                  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                  for (int ri=rightList.size()-1;ri>=0;ri--)
                  {
                      Object right = rightList.get(ri);
                      // Identical objects need no further comparison and are removed from both
                      // lists without adding a result.
                      if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                      {
                          //
                          // we can remove this one
                          //
                          leftList.remove(left);
                          rightList.remove(right);
                          matchFound=true;
                          break;
                      }
                      else
                      {
                          logger.trace("(poweringEngine"+"same object NOT found.");
                          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                          //
                          // lets compare the attributes of the two objects.
                          //
                          Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.equipment.power.storage.Engine");
                          // getCompareClassInfo returns the compare case as its first key, mapped
                          // to the name of the compare class to use for both engines; only that
                          // first entry is read. The cases below are named by their log messages:
                          // 1 same class, 2 left is a superclass, 3 right is a superclass, 4
                          // sibling classes, 5 null, 6 unsupported.
                          Set keys = compareClassInfo.keySet();
                          Iterator iter = keys.iterator();
                          Integer compareCase=(Integer)iter.next();
                          String compareClassName = (String)compareClassInfo.get(compareCase);

                          logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                          // Both wrappers are created by reflection through the no-argument
                          // constructor and then given their objects; a missing class or failed
                          // creation throws into the outer catch, which ends the matching for the
                          // whole array.
                          compareLeft=(ICompare)Class.forName(compareClassName).newInstance();
                          compareLeft.setOriginalObject((ModelObject)left);
                          compareRight=(ICompare)Class.forName(compareClassName).newInstance();
                          compareRight.setOriginalObject((ModelObject)right);

                          logger.debug("(poweringEngine"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                          // A dissimilar pair is skipped and the inner loop tries the next right
                          // entry.
                          boolean similar = compareLeft.similarObject(compareRight);
                          if (!similar)
                          {
                              continue;
                          }
                          else
                          {
                              //
                              // Ok. we have identified that these 2 objects are similar.
                              // we now need to decide whether to call compareObject() or hasNotNullAttr().
                              //
                              logger.debug("****** calling compareObject for attribute poweringEngine");
                              // Recursive comparison with the same flags and refMap; a non-empty
                              // result is recorded as a match.
                              ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                              if (!r.isEmpty())
                              {
                                  arrayCmp.addNestedResultsMatch(r);
                              }
                              else
                              {

                                  // Empty result: the attributes that the shared compare class
                                  // sees are equal, so whether the pair still differs depends on
                                  // attributes only the more specific class has, which are checked
                                  // according to the compare case.
                                  boolean diff=false;
                                  String leftCompareClassName=null;
                                  String rightCompareClassName=null;
                                  switch (compareCase.intValue())
                                  {
                                      // Same class: an empty result means no difference, and
                                      // nothing is recorded.
                                      case 1:
                                          logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                          break;
                                      case 2:
                                          //
                                          // Need to check subclass attr value
                                          //
                                          logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                          //
                                          //  Check for subclass class type attributes
                                          //
                                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                          // Right is the more specific type: if the compare class
                                          // of its own type finds any attribute set, the pair is
                                          // recorded as a match whose result also names both class
                                          // types.
                                          compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
                                          compareRight.setOriginalObject((ModelObject)right);
                                          diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                          if (diff)
                                          {
                                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                              arrayCmp.addNestedResultsMatch(r);
                                              break;
                                          }
                                          // Otherwise walk up from the right type through its
                                          // interfaces toward the left type, checking each
                                          // intermediate interface that is still a subtype of the
                                          // left type. Example: right type C extends B extends A,
                                          // left type A; the first pass sees B, assignable to A,
                                          // and checks B's compare class; if that finds nothing,
                                          // the next pass reads B's interfaces, meets A itself and
                                          // stops with a warning.
                                          Class sClass=rightActualClass;
                                          logger.trace("sClass name: "+sClass.getName());
                                          Class rootCls=Class.forName(leftActualClass.getName());
                                          boolean ctd=true;
                                          while (ctd)
                                          {
                                              Class[] supers = sClass.getInterfaces();
                                              for (int i=0;i<supers.length;i++)
                                              {
                                                  logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                  // Reaching the left type means no intermediate type
                                                  // had a set attribute, so the pair is equal in value
                                                  // but different in type; only a warning is logged.
                                                  if (supers[i].getName().equals(rootCls.getName()))
                                                  {
                                                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                      ctd=false;
                                                      break;
                                                  }

                                                  // Updated before the assignability test, so the next
                                                  // pass of the while loop reads the interfaces of the
                                                  // last interface seen in this pass.
                                                  sClass=supers[i];

                                                  // Interfaces outside the left type's hierarchy are
                                                  // skipped; when the last interface of a pass is
                                                  // skipped, the walk stops.
                                                  if (!rootCls.isAssignableFrom(sClass))
                                                  {
                                                      if (i==supers.length-1)
                                                      {
                                                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                          ctd=false;
                                                      }

                                                      continue;
                                                  }
                                                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                  compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
                                                  compareRight.setOriginalObject((ModelObject)right);
                                                  diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                  if (diff)
                                                  {
                                                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                      arrayCmp.addNestedResultsMatch(r);
                                                      ctd=false;
                                                      break;
                                                  }
                                              }
                                          }
                                          break;
                                      case 3:
                                          //
                                          // Need to check subclass attr value
                                          //
                                          logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                          //
                                          //  Check for subclass class type attributes
                                          //
                                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                          // Mirror of case 2 with the sides swapped: the left type
                                          // is the more specific one, so the left engine's compare
                                          // classes are checked while walking up toward the right
                                          // type.
                                          compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
                                          compareLeft.setOriginalObject((ModelObject)left);
                                          diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                          if (diff)
                                          {
                                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                              arrayCmp.addNestedResultsMatch(r);
                                              break;
                                          }
                                          sClass=leftActualClass;
                                          logger.trace("sClass name: "+sClass.getName());
                                          rootCls=Class.forName(rightActualClass.getName());
                                          ctd=true;
                                          while (ctd)
                                          {
                                              Class[] supers = sClass.getInterfaces();
                                              for (int i=0;i<supers.length;i++)
                                              {
                                                  logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                  if (supers[i].getName().equals(rootCls.getName()))
                                                  {
                                                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                      ctd=false;
                                                      break;
                                                  }

                                                  sClass=supers[i];

                                                  if (!rootCls.isAssignableFrom(sClass))
                                                  {
                                                      if (i==supers.length-1)
                                                      {
                                                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                          ctd=false;
                                                      }

                                                      continue;
                                                  }
                                                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                  compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
                                                  compareLeft.setOriginalObject((ModelObject)left);
                                                  diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                  if (diff)
                                                  {
                                                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                      arrayCmp.addNestedResultsMatch(r);
                                                      ctd=false;
                                                      break;
                                                  }
                                              }
                                          }
                                          break;
                                      case 4:
                                          //
                                          // UNEXPECTED but need to check sub class values: first the left class, then the right class.
                                          //
                                          logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                          // Sibling types: first the left and then the right
                                          // engine's own compare class is checked; the first one
                                          // that finds a set attribute records the pair as a match
                                          // with both class types, and if neither does only a
                                          // warning is logged.
                                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                          compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
                                          compareLeft.setOriginalObject((ModelObject)left);
                                          diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                          if (diff)
                                          {
                                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                              arrayCmp.addNestedResultsMatch(r);
                                              break;
                                          }
                                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                          compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
                                          compareRight.setOriginalObject((ModelObject)right);
                                          diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                          if (diff)
                                          {
                                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                              arrayCmp.addNestedResultsMatch(r);
                                              break;
                                          }
                                          logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                          break;
                                      // Cases 5 and 6 only log a warning; the pair is still
                                      // removed from both lists below, so it produces no entry.
                                      case 5:
                                          //
                                          // null case is expected to be handled earlier
                                          //
                                          logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                          break;
                                      case 6:
                                          //
                                          // UNEXPECTED. NOT supported class type classes.
                                          //
                                          logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                          break;
                                  }

                              }

                              //
                              // remove both objects from list
                              //
                              logger.debug("(poweringEngine"+"similar object found.  shrinking list.");
                              logger.debug("removing left: "+left);
                              // Every similar pair is removed here whatever the case checks found,
                              // so each left entry pairs with at most one right entry and the
                              // inner loop ends.
                              leftList.remove(left);
                              logger.debug("removing right: "+right);
                              rightList.remove(right);
                              matchFound=true;
                              break;
                          }
                      }
                  }

                  if (!matchFound)
                  {
                    // No identical or similar right entry was found: the left engine is reported
                    // as present only on the left, with a null right object.
                    compareLeft=new EngineCompare((Engine) left);
                    logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.GeneratorCompare - Diff = poweringEngine, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  }
              }

              logger.debug("(poweringEngine) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
              // Right entries never claimed by any left entry are reported as present only on the
              // right.
              for (int ri=rightList.size()-1;ri>=0;ri--)
              {
                  compareRight=new EngineCompare((Engine) rightList.get(ri));
                  logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.GeneratorCompare - Diff = poweringEngine, left missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
              }
          }
        }
      }
      catch (Exception e)
      {
        // An exception here, such as a failed cast to Engine or a reflection failure, stops the
        // matching; any results gathered so far are still added below.
        logger.error(e.toString(), e);
      }
      // An empty array comparison adds no key, so unchanged engine lists leave no trace in
      // results.
      if (!arrayCmp.isEmpty())
      {
        results.addNestedResults("poweringEngine", arrayCmp);
      }
      long endtime=System.currentTimeMillis();
      // Elapsed milliseconds for the whole array comparison, including any recursive compareObject
      // calls.
      logger.debug("array comparison for poweringEngine(com.seldelor.comparison.topology.phys.equipment.power.storage.EngineCompare) exec time: "+(endtime-starttime));
  }

  // ICompare method

  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    // Starts with a fresh TwoDimensionalMap, so a top-level call has no pairs marked as already
    // compared.
    return (compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()));
  }

  // ICompare method

  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = this.getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    // Resolved before the try block, so a failure while looking up either interface is not caught
    // by this method.
    String leftActualClassName = ((Class) InterfaceIntrospector.getModelObjectInterface(thisOriginalObject)).getName();

    String rightActualClassName = ((Class) InterfaceIntrospector.getModelObjectInterface(thatOriginalObject)).getName();
    try
    {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
          + thisOriginalObject.getGuid() + "  and that object "+rightActualClassName + " of guid "+
          thatOriginalObject.getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

    // check to see if it has already been compared
    if (refMap.get(this, o) != null)
    {
      // A pair already present in refMap returns a result holding just the two objects, with no
      // attribute comparison.
      logger.debug("this " + this + " and o " + o + " have been compared already");
      // o is not cast here, so on a repeat visit it need not be a GeneratorCompare.
      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }

    ObjectCompareResults results = null;

    // fetch all attributes of both objects before comparing
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    // The superclass fills results with the attributes it compares, using the same refMap; this
    // class then adds its own two attributes to that same results object.
    results = super.compareObject(o, includeDynamic, includeDeep, refMap);
    GeneratorCompare obj=null;
    try
    {
      // If o is not a GeneratorCompare, the cast fails and the superclass results are returned as
      // they are.
      obj = (GeneratorCompare) o;
    }
    catch (Exception e)
    {
      // cannot compare object
      return results;
    }

      // Each attribute method catches its own exceptions, so a failure in the first does not skip
      // the second.
      compareAttribute_generatorPowerType(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_poweringEngine(obj, results, includeDynamic, includeDeep, refMap);

    return results;
  }

  // ICompare method

  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    // Answers true as soon as generatorPowerType is present or the poweringEngine array holds at
    // least one engine; includeDynamic and includeDeep are not read. The compare-case checks in
    // compareAttribute_poweringEngine call this on the more specific engine types to decide
    // whether a type difference matters.
    boolean foundNotNullAttr=false;

    this.getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: "+(Generator) this.getOriginalObject());
    try
    {
        if (((Generator) getOriginalObject()).hasGeneratorPowerType())
        {
          logger.trace("generatorPowerType="+((Generator) getOriginalObject()).getGeneratorPowerType());
          foundNotNullAttr=true;
          logger.trace("generatorPowerType is not null");
          return foundNotNullAttr;
        }
        if (!foundNotNullAttr)
        {
            if (((Generator) getOriginalObject()).hasPoweringEngine())
            {
                logger.trace("poweringEngine="+((Generator) getOriginalObject()).getPoweringEngine());
                logger.trace("poweringEngine array length="+(((Generator) getOriginalObject()).getPoweringEngine() == null ? null : ((Generator) getOriginalObject()).getPoweringEngine().length));
                // hasPoweringEngine alone is not enough: a present but null or empty array counts
                // as not set.
                if (((Generator) getOriginalObject()).getPoweringEngine()!=null&&((Generator) getOriginalObject()).getPoweringEngine().length!=0)
                {
                    foundNotNullAttr=true;
                    logger.trace("poweringEngine is not null");
                    return foundNotNullAttr;
                }
            }
        }
    }
    catch (Exception e)
    {
      // A failure inside these checks is logged and the method answers false, the flag's starting
      // value.
      logger.error(e.toString(), e);
    }
    return foundNotNullAttr;
  }

}
