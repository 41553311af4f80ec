package com.seldelor.comparison.topology.sys.hpc.cm;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.FileSystemContentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFile;
import com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementNodeGroup;
import com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerNode;
import com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerOverride;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one SysImagerOverride and compares it against another compare object. An instance is built
 * either directly around an object or reflectively through the no-argument constructor followed by
 * setOriginalObject. The methods below create compares for referenced objects in that second way.
 */
public class SysImagerOverrideCompare
   extends FileSystemContentCompare
{
   /**
    * One logger for all instances; most messages are debug or trace, and every caught exception is
    * logged at error level with its stack trace.
    */
   private static Logger logger = LogFactory.getLogger(SysImagerOverrideCompare.class);

   /**
    * The wrapped model object, null until the one-argument constructor or setOriginalObject
    * supplies it; every compare method reads it through getOriginalObject. While it is null,
    * equals returns false and hashCode and toString fall back to the superclass.
    */
   private SysImagerOverride originalObject = null;
   
   
   /**
    * Wraps obj directly; a null obj leaves the instance in the same state as the no-argument
    * constructor.
    */
   public SysImagerOverrideCompare (SysImagerOverride obj)
   {
      originalObject = obj;
   }
   
   /**
    * Needed for the reflective Class.forName(...).newInstance() creation used throughout this
    * file, which requires an accessible no-argument constructor; the model object must then be
    * supplied with setOriginalObject before any comparison runs.
    */
   public SysImagerOverrideCompare ()
   {
      super();
   }

   /**
    * The cast enforces the wrapped type, so passing a model object of another type throws
    * ClassCastException here rather than inside a later comparison; null is accepted and clears
    * the object.
    */
   public void setOriginalObject (ModelObject mo)
   {
      this.originalObject = (SysImagerOverride)mo;
   }
  
   /**
    * Returned typed as ModelObject, which is why the compare methods below cast it back to
    * SysImagerOverride on every access.
    */
   public ModelObject getOriginalObject ()
   {
      return originalObject;
   }
   
   /*
    * 2 objects are the same if they have the same guid
    */
   public boolean equals (Object o)
   {
      // Any failure counts as not equal: a null or non-ICompare argument, a missing wrapped object
      // on either side, or a null guid on this side all throw inside the try and leave false.
      // Equality spans compare classes, so any ICompare whose wrapped object carries an equal guid
      // is equal to this one, whatever its own class.
      boolean isEquals = false;
      
      try
      {
         ICompare thatObj = (ICompare)o;
         ModelObject thisOrig = this.getOriginalObject();
         ModelObject thatOrig = thatObj.getOriginalObject();
         if (thisOrig.getGuid().equals(thatOrig.getGuid()))
            isEquals = true;
      }
      catch (Exception e)
      {
         // don't capture any exception; simply return false
      }
      
      return isEquals;
   }
   
   public int hashCode ()
   {
      // Hashes the guid so that instances equal under equals share a hash. With no wrapped object
      // or a null guid, the superclass hash is used instead; this class's equals also returns
      // false for such an instance, so no pair that it calls equal gets different hashes.
      try
      {
         ModelObject thisOrig = this.getOriginalObject();
         return thisOrig.getGuid().hashCode();
      }
      catch (Exception e)
      {
         return super.hashCode();
      }
   }
   
   
   public String toString ()
   {
      // Used in the debug lines below to show the guid behind each compare; with no wrapped object
      // the getGuid call throws and the superclass text is returned, while a null guid simply
      // prints as null.
      try
      {
         return (this.getClass().getName() + " of guid:" + getOriginalObject().getGuid());
      }
      catch (Exception e)
      {
         return super.toString();
      }
   }
   
   /**
    * Decides whether obj wraps a matching override for pairing purposes, using fixedPath alone.
    * Both sides must have a fixedPath and the two values must be equal under equals, so two equal
    * paths give true, while one unset path, or two unset paths, give false. Any difference in
    * other attributes is left for compareObject to report.
    */
   public boolean similarObject (ICompare obj)
   {
      // A null argument is rejected before any logging, so the guid lookups below never run on it.
      if (obj == null)
         return false;
      
      try
      {
         // Logging only: a failure here, for example obj holding no wrapped object, is logged and
         // the check below still runs, where the same failure is caught again and gives false.
         logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and "
                      + obj.getOriginalObject().getGuid());
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }

      // notSimilar starts false and is only ever set to true. If the block below throws, for
      // example because obj wraps another model type, the method returns false.
      boolean notSimilar = false;
      
      logger.debug("attribute name: fixedPath");
      if (notSimilar == false)
      {
         try
         {
            Object left = null;
            Object right = null;
            
            // fixedPath is read only when the has-check says it is set, so an unset attribute
            // stays null and is treated as missing below.
            if (((SysImagerOverride)this.getOriginalObject()).hasFixedPath())
            {
               left = ((SysImagerOverride)this.getOriginalObject()).getFixedPath();
               logger.debug("left=" + left);
            }
            // The cast of obj's model object throws when obj wraps another model type; the catch
            // below turns that into not similar.
            if (((SysImagerOverride)obj.getOriginalObject()).hasFixedPath())
            {
               right = ((SysImagerOverride)obj.getOriginalObject()).getFixedPath();
               logger.debug("right=" + right);
            }
            
            // a missing fixedPath on either side means the objects are not similar
            if (left == null || right == null)
            {
               notSimilar = true;
            }
            else
            {
               
               // Compares with equals rather than identity, so two separately loaded but equal
               // values still count as similar.
               if (! left.equals(right))
                  notSimilar = true;
            }
         }
         catch (Exception e)
         {
            logger.error(e.toString(), e);
            // A failure is treated as a difference, so an object that cannot be read is not paired
            // by this check.
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }
      if (notSimilar == false)
         return true;
      else
         return false;
   }
   
   /**
    * Compares the cluster reference of the two overrides and adds a nested cluster entry to
    * results only when they differ. If one side is unset, the entry records the set object on its
    * side only. Two set references that are not the same object are compared through a compare
    * class chosen for their actual model interfaces. If that finds nothing, the switch decides
    * whether the type difference alone is worth reporting. Both sides unset, or the same object on
    * both sides, adds nothing.
    */
   void compareAttribute_cluster (SysImagerOverrideCompare obj,
                                  ObjectCompareResults results,
                                  boolean includeDynamic,
                                  boolean includeDeep,
                                  TwoDimensionalMap refMap)
   {
      // The whole comparison sits in one try, so a failure at any step, such as an unknown compare
      // class name, a failed cast or a reflective instantiation error, is logged and this
      // attribute adds nothing further.
      try
      {
         Object left = null;
         Object right = null;
         
         // left and right stay null when the attribute is unset, so unset and set-to-null are
         // treated alike below.
         if (((SysImagerOverride)this.getOriginalObject()).hasCluster())
         {
            left = ((SysImagerOverride)this.getOriginalObject()).getCluster();
            logger.debug("left=" + left);
         }
         if (((SysImagerOverride)obj.getOriginalObject()).hasCluster())
         {
            right = ((SysImagerOverride)obj.getOriginalObject()).getCluster();
            logger.debug("right=" + right);
         }
         
         // Only the right side has a cluster: the referenced object itself is recorded as
         // right-only, with no nested comparison.
         if (left == null && right != null)
         {
            logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare - Diff = cluster");
            results.addNestedResults("cluster", new ObjectCompareResults(null, right));
         }
         else if (left != null && right == null)
         {
            logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare - Diff = cluster");
            results.addNestedResults("cluster", new ObjectCompareResults(left, null));
         }
         else if ((left != null || right != null) && (! CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)))
         {
            // Reached only with both references set, because the two branches above take every
            // one-sided case; since isSameObject said they are not the same object, their contents
            // are compared in depth.
            boolean diff = false;

            // The actual model interfaces of the two objects, not their implementation classes,
            // choose the compare class and the relationship case used below.
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            // getCompareClassInfo returns a map whose first key is the relationship case and whose
            // value is the compare class name used for both sides here, with the
            // ConfigurationManagementCluster interface name passed as the base type. An empty map
            // would make iter.next() throw NoSuchElementException, which the catch logs.
            Map<Integer, String> compareClassInfo =
               CompareUtil.getCompareClassInfo(leftActualClass,
                                               rightActualClass,
                                               "com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster");
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
            // Only the first key of the map is read; the switch below branches on that number.
            Integer compareCase = (Integer)iter.next();
            String compareClassName = compareClassInfo.get(compareCase);
            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
            // Two fresh compare instances are made by name through their no-argument constructors
            // and then given their objects, the same two-step setup this class supports.
            ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

            logger.debug("****** calling compareObject for attribute cluster");
            // The shared refMap and both flags are passed down unchanged, so nested comparisons
            // can recognise a pair already seen during this top-level comparison, as compareObject
            // in this class does.
            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
            // A non-empty result is attached as it is. An empty one means the compared attributes
            // agree, and the switch then decides whether the two objects, which differ at least in
            // identity, also differ in type in a way worth reporting.
            if (! r.isEmpty())
               results.addNestedResults("cluster", r);
            else
            {
               String leftCompareClassName = null;
               String rightCompareClassName = null;
               
               switch (compareCase.intValue())
               {
               // Case 1, logged as COMPARE_SAME_CLASS_TYPE: both sides have the same interface, so
               // an empty result means nothing to report and nothing is added.
               case 1:
                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                  break;
                  
               // Case 2, logged as COMPARE_LEFT_IS_SUPER_CLASS_TYPE: the right object has the more
               // specific type. The comparison above covered only what both types share, so the
               // right object is checked for attributes of its own type. If any is set, the result
               // gets an Object Class Type entry with both interface names and is attached under
               // cluster.
               case 2:
               {
                  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  // getCompareClassNameGivenClass maps a model interface name to the name of its
                  // compare class, here for the right object's own interface.
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  // This break leaves the whole switch and skips the ancestor walk below.
                  if (diff)
                  {
                     r.addNestedResults("Object Class Type",
                                        new PrimitiveCompareResults(leftActualClass.getName(),
                                                                    rightActualClass.getName()));
                     results.addNestedResults("cluster", r);
                     break;
                  }
                  
                  // if diff not found yet, continue to look at the diff for its super class (of super class).
                  // the super class is actually interface class
                  Class sClass = rightActualClass;
                  logger.trace("sClass name: " + sClass.getName());
                  // The walk climbs from the right's interface towards rootCls, the left's
                  // interface, checking each intermediate interface's own attributes. Example:
                  // with left interface A and right interface B extending C extending A, the first
                  // pass sees C, which is not A but is assignable to A, and checks C's attributes;
                  // if none is set, the next pass reads C's interfaces, finds A, and stops with a
                  // warning.
                  Class rootCls = Class.forName(leftActualClass.getName());
                  boolean ctd = true;
                  while (ctd)
                  {
                     // getInterfaces lists only the direct superinterfaces of sClass, so each pass
                     // of the while loop climbs one level.
                     Class supers[] = sClass.getInterfaces();
                     for (int i = 0; i < supers.length; i++)
                     {
                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                        
                        // Reaching the left's own interface means no level between the two types
                        // had a set attribute. The objects differ only in type, which is logged as
                        // a warning and not added to the results.
                        if (supers[i].getName().equals(rootCls.getName()))
                        {
                           logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                          +  leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                           ctd = false;
                           break;
                        }
                        
                        // sClass moves to this superinterface even when it is not assignable to
                        // the root, so when the for loop ends the next pass climbs from the last
                        // interface in the array.
                        sClass = supers[i];
                        // An interface that does not extend the root type is not between the two
                        // types and is passed over; only when it is the last one in the array does
                        // the walk stop with a warning.
                        if (! rootCls.isAssignableFrom(sClass))
                        {
                           if (i == supers.length - 1)
                           {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                             + rootCls.getName());
                              ctd = false;
                           }
                        }
                        else
                        {
                           // rootClass is assignable from supers[i], check all its attributes
                           rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                           // A compare for the intermediate interface checks the right object
                           // through that level, just as this class's hasNotNullAttr checks only
                           // its own six attributes.
                           compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                           compareRight.setOriginalObject((ModelObject)right);
                           diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        }
                        
                        // A set attribute at this level ends both loops and records the type
                        // difference under cluster.
                        if (diff)
                        {
                           r.addNestedResults("Object Class Type",
                                              new PrimitiveCompareResults(leftActualClass.getName(),
                                                                          rightActualClass.getName()));
                           results.addNestedResults("cluster", r);
                           ctd = false;
                           break;
                        }
                        
                     }
                  }
               }
               break;
               
               // Case 3, logged as COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: the mirror of case 2, with
               // the left object the more specific one. The left object is checked first for
               // attributes of its own type, and the walk then climbs from the left's interface
               // towards the right's.
               case 3:
               {
                  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff)
                  {
                     r.addNestedResults("Object Class Type",
                                        new PrimitiveCompareResults(leftActualClass.getName(),
                                                                    rightActualClass.getName()));
                     results.addNestedResults("cluster", r);
                     break;
                  }
                  
                  // if diff not found yet, continue to look at the diff for its super class (of super class).
                  // the super class is actually interface class
                  Class sClass = leftActualClass;
                  logger.trace("sClass name: " + sClass.getName());
                  // rootCls is now the right's interface; the walk ends on reaching it, or when
                  // the last interface of a level does not extend it.
                  Class rootCls = Class.forName(rightActualClass.getName());
                  boolean ctd = true;
                  while (ctd)
                  {
                     Class supers[] = sClass.getInterfaces();
                     for (int i = 0; i < supers.length; i++)
                     {
                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                        
                        // The same stop as in case 2, seen from the left: no level between the
                        // types had a set attribute, so only a warning is logged.
                        if (supers[i].getName().equals(rootCls.getName()))
                        {
                           logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                          +  leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                           ctd = false;
                           break;
                        }
                        
                        sClass = supers[i];
                        if (! rootCls.isAssignableFrom(sClass))
                        {
                           if (i == supers.length - 1)
                           {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                             + rootCls.getName());
                              ctd = false;
                           }
                        }
                        else
                        {
                           // rootClass is assignable from supers[i], check the attributes
                           leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                           compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                           // In this direction the attribute check runs on the compareLeft
                           // just built for this ancestor.
                           compareLeft.setOriginalObject((ModelObject)left);
                           diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        }
                        
                        if (diff)
                        {
                           // The class-name entry keeps left-then-right order whichever side is
                           // more specific, so the entry shows which object had the extra type.
                           r.addNestedResults("Object Class Type",
                                              new PrimitiveCompareResults(leftActualClass.getName(),
                                                                          rightActualClass.getName()));
                           results.addNestedResults("cluster", r);
                           ctd = false;
                           break;
                        }
                        
                     }
                  }
               }
               break;
               
               // Case 4, logged as COMPARE_SIBLING_CLASS_TYPE: neither type extends the other, so
               // each object is checked for attributes of its own type, the left first. The first
               // side with a set attribute records the type difference; if neither has one, only a
               // warning is logged.
               case 4:
               {
                  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff)
                  {
                     r.addNestedResults("Object Class Type",
                                        new PrimitiveCompareResults(leftActualClass.getName(),
                                                                    rightActualClass.getName()));
                     results.addNestedResults("cluster", r);
                     break;
                  }
                  
                  // Reached only when the left object had no attribute of its own type set.
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff)
                  {
                     r.addNestedResults("Object Class Type",
                                        new PrimitiveCompareResults(leftActualClass.getName(),
                                                                    rightActualClass.getName()));
                     results.addNestedResults("cluster", r);
                     break;
                  }
      
                  // Both objects carry nothing beyond the shared part and that part compared
                  // equal, so the two sibling types differ only by name and nothing is added.
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                 + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");                        
               }
               break;
               
               // Case 5, logged as a null case: the branches above already handle every one-sided
               // reference, so this case only logs.
               case 5:
                  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                  break;
                  
               // Case 6, logged as an unsupported relationship between the two types: a warning
               // only, with no entry.
               case 6:
                  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                                 + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");                        
                  break;
                  
               // Any other case number adds nothing and logs nothing.
               default:
                  break;                     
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
    * Compares the filesOverrides arrays element by element and attaches one ArrayCompareResults
    * under filesOverrides when anything differs. Elements are paired rather than matched by index.
    * An element that is the same object as one on the other side is dropped silently, and an
    * element similar to one on the other side is compared in depth and recorded as a match when it
    * differs. Elements left without a partner are listed as left-only or right-only. Each element
    * is cast to ConfigurationManagementClusterConfigFile.
    */
   void compareAttribute_filesOverrides (SysImagerOverrideCompare obj,
                                         ObjectCompareResults results,
                                         boolean includeDynamic,
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap)
   {
      
      // Start time for the elapsed-time debug line at the end, which is written even when the
      // comparison fails part way.
      long starttime = System.currentTimeMillis();
      // Collects left-only, right-only and matched-but-different entries; it is attached to
      // results only if it ends up non-empty.
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Object[] leftArray = null;
      Object[] rightArray = null;
      
      // Reading the arrays has its own try: if reading the right array fails after the left one
      // was read, the right stays null and every left element is then reported as left-only.
      try
      {
         if (((SysImagerOverride)this.getOriginalObject()).hasFilesOverrides())
         {
            leftArray = ((SysImagerOverride)this.getOriginalObject()).getFilesOverrides();
         }
         if (((SysImagerOverride)obj.getOriginalObject()).hasFilesOverrides())
         {
            rightArray = ((SysImagerOverride)obj.getOriginalObject()).getFilesOverrides();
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
         
         // Nothing is done when both arrays are null or empty, so an unset attribute and an empty
         // array compare as equal.
         if ((leftArray != null && leftArray.length != 0) ||
             (rightArray != null && rightArray.length != 0))
         {
            // The left has no elements: each right element is reported as right-only, in array
            // order, with no pairing attempted.
            if ((leftArray == null || leftArray.length == 0) &&
                (rightArray != null && rightArray.length != 0))
            {
               for (int i = 0; i < rightArray.length; i++)
               {
                  // The cast throws ClassCastException for an element of another type; the outer
                  // catch logs it, and entries added before it stay in arrayCmp and are still
                  // attached.
                  compareRight = new ConfigurationManagementClusterConfigFileCompare((ConfigurationManagementClusterConfigFile)rightArray[i]);
                  logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare - Diff = filesOverrides, left missing");
                  arrayCmp.addNestedResultsRight(
                     new ObjectCompareResults(null, compareRight.getOriginalObject()));
               }
            }
            else if ((rightArray == null || rightArray.length == 0) && (leftArray != null &&
                     leftArray.length != 0))
            {
               // The right has no elements: the mirror case, with each left element reported as
               // left-only.
               for (int i = 0; i < leftArray.length; i++)
               {
                  compareLeft = new ConfigurationManagementClusterConfigFileCompare((ConfigurationManagementClusterConfigFile)leftArray[i]);
                  logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare - Diff = filesOverrides, right missing");
                  arrayCmp.addNestedResultsLeft(
                        new ObjectCompareResults(compareLeft.getOriginalObject(), null));
               }
            }
            else
            {
               // Both arrays are non-null and non-empty here, since the branches above take every
               // other case, so the lengths in this log line can always be read.
               logger.debug("filesOverrides(com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare)leftArray lengh="
                            + leftArray.length + "; rightArray length=" + rightArray.length);
               // The elements are copied into lists so that paired elements can be removed as they
               // are found; whatever remains on the right at the end has no partner.
               List leftList = CompareUtil.array2List(leftArray);
               List rightList = CompareUtil.array2List(rightArray);
   
               // unmatched objects are reported as left or right only;
               // similar objects that differ are added to the compare result array
               for (int i = leftList.size() - 1; i >= 0; i--)
               {
                  // The outer loop walks the left list from its end, so removing the element just
                  // visited does not shift the lower indices still to be visited. The inner loop
                  // also walks the right list from its end, and each left element pairs with the
                  // first fitting right element it meets, so the pairing is greedy.
                  boolean matchFound = false;
                  Object left = leftList.get(i);
                  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                  for (int j = rightList.size() - 1; j >= 0; j--)
                  {
                     Object right = rightList.get(j);
                     // Example: left [X, Y], right [Y, Z], with Y the same object on both sides
                     // and X similar to Z. Visiting Y first, the inner loop tries Z (not the same
                     // and, say, not similar), then Y, which is the same, so both are removed with
                     // no entry. Visiting X, the only right element left is Z, which is similar,
                     // so their comparison becomes a match entry if non-empty and nothing is left
                     // over.
                     if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                     {
                        // The same object on both sides has nothing to report, so the pair is
                        // removed without any entry.
                        leftList.remove(left);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                     }
                     
                     logger.trace("(filesOverridessame object NOT found.");
                     // Not the same object: the pair's interfaces choose a compare class, with
                     // ConfigurationManagementClusterConfigFile as the base type, as is done for
                     // the single references.
                     Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                     Map<Integer, String> compareClassInfo =
                        CompareUtil.getCompareClassInfo(leftActualClass,
                                                        rightActualClass,
                                                        "com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFile");
                     Set keys = compareClassInfo.keySet();
                     Iterator iter = keys.iterator();
                     Integer compareCase = (Integer)iter.next();
                     String compareClassName = compareClassInfo.get(compareCase);
                     logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                     // Both compare instances are rebuilt for every candidate right element, so
                     // the similarity test and the comparison below use the current left and right
                     // elements.
                     compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                     compareLeft.setOriginalObject((ModelObject)left);
                     compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                     compareRight.setOriginalObject((ModelObject)right);
                     logger.debug("(filesOverrides leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
   
                     // if the 'right' object is not similar to 'left' object, then skip this obj
                     // continue with next 'right' obj
                     if (! compareLeft.similarObject(compareRight))
                        continue;

                     // objects are similar, call compareObject for further compare
                     // set compare result with array of results if not empty
                     logger.debug("****** calling compareObject for attribute filesOverrides");
                     // Reached only for a similar pair. A non-empty result becomes a match entry;
                     // an empty one goes through the same type cases as the single references,
                     // adding the result only if a set attribute of the more specific type is
                     // found.
                     ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                     if (! r.isEmpty())
                        arrayCmp.addNestedResultsMatch(r);
                     else
                     {
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        boolean diff = false;

                        switch (compareCase.intValue())
                        {
                        // Same type and no attribute difference: the pair is still removed below
                        // as matched, so it appears nowhere in the results.
                        case 1:
                           logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                           break;
                           
                        // Case 2 for elements: the right element has the more specific type; its
                        // own attributes, and then those of each interface between the two types,
                        // decide whether the type difference becomes a match entry.
                        case 2:
                        {
                           logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                           rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                           compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                           compareRight.setOriginalObject((ModelObject)right);
                           diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                           if (diff)
                           {
                              r.addNestedResults("Object Class Type",
                                                 new PrimitiveCompareResults(leftActualClass.getName(),
                                                                             rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);
                              break;
                           }
                           
                           // if diff not found yet, continue to look at the diff for its super class (of super class).
                           // the super class is actually interface class
                           Class sClass = rightActualClass;
                           logger.trace("sClass name: " + sClass.getName());
                           Class rootCls = Class.forName(leftActualClass.getName());
                           boolean ctd = true;
                           while (ctd)
                           {
                              // Each pass of the while loop reads the direct superinterfaces of
                              // the interface reached so far.
                              Class supers[] = sClass.getInterfaces();
                              for (int s = 0; s < supers.length; s++)
                              {
                                 logger.trace("supers[" + s + "] name: " + supers[s].getName());
                                 
                                 if (supers[s].getName().equals(rootCls.getName()))
                                 {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                          +  leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    ctd = false;
                                    break;
                                 }
                                 
                                 // The index is s here because i already counts the left list in
                                 // the enclosing loop.
                                 sClass = supers[s];
                                 if (! rootCls.isAssignableFrom(sClass))
                                 {
                                    if (s == supers.length - 1)
                                    {
                                       logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                      + rootCls.getName());
                                       ctd = false;
                                    }
                                 }
                                 else
                                 {
                                    // rootClass is assignable from supers[s], check all its attributes
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[s].getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                 }
                                 
                                 if (diff)
                                 {
                                    r.addNestedResults("Object Class Type",
                                                       new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                   rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                    ctd = false;
                                    break;
                                 }
                                 
                              }
                           }
                        }
                        break;
                        
                        // Case 3 for elements: the mirror of case 2, starting from the left
                        // element's own type and climbing towards the right element's interface.
                        case 3:
                        {
                           logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                           leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                           compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                           compareLeft.setOriginalObject((ModelObject)left);
                           diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                           if (diff)
                           {
                              r.addNestedResults("Object Class Type",
                                                 new PrimitiveCompareResults(leftActualClass.getName(),
                                                                             rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);
                              break;
                           }
                           
                           // if diff not found yet, continue to look at the diff for its super class (of super class).
                           // the super class is actually interface class
                           Class sClass = leftActualClass;
                           logger.trace("sClass name: " + sClass.getName());
                           Class rootCls = Class.forName(rightActualClass.getName());
                           boolean ctd = true;
                           while (ctd)
                           {
                              Class supers[] = sClass.getInterfaces();
                              for (int s = 0; s < supers.length; s++)
                              {
                                 logger.trace("supers[" + s + "] name: " + supers[s].getName());
                                 
                                 if (supers[s].getName().equals(rootCls.getName()))
                                 {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                   +  leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    ctd = false;
                                    break;
                                 }
                                 
                                 sClass = supers[s];
                                 if (! rootCls.isAssignableFrom(sClass))
                                 {
                                    if (s == supers.length - 1)
                                    {
                                       logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                      + rootCls.getName());
                                       ctd = false;
                                    }
                                 }
                                 else
                                 {
                                    // rootClass is assignable from supers[s], check the attributes
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[s].getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                 }
                                 
                                 if (diff)
                                 {
                                    r.addNestedResults("Object Class Type",
                                                       new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                   rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                    ctd = false;
                                    break;
                                 }
                                 
                              }
                           }
                        }
                        break;
                        
                        // Case 4 for elements: unrelated types; the left element is checked first,
                        // then the right, and the first with a set attribute of its own type
                        // produces the match entry.
                        case 4:
                        {
                           logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                           leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                           compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                           compareLeft.setOriginalObject((ModelObject)left);
                           diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                           if (diff)
                           {
                              r.addNestedResults("Object Class Type",
                                                 new PrimitiveCompareResults(leftActualClass.getName(),
                                                                             rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);
                              break;
                           }
                           
                           rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                           compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                           compareRight.setOriginalObject((ModelObject)right);
                           diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                           if (diff)
                           {
                              r.addNestedResults("Object Class Type",
                                                 new PrimitiveCompareResults(leftActualClass.getName(),
                                                                             rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);
                              break;
                           }
               
                           logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                          + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");                        
                        }
                        break;
                        
                        // Cases 5 and 6 only log a warning; the pair is still removed as matched
                        // below, so it is reported nowhere.
                        case 5:
                           logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                           break;
                           
                        case 6:
                           logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                                          + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");                        
                           break;
                           
                        default:
                           break;                     
                        }
                     }

                     // Every similar pair ends here, whatever the switch did, so it leaves both
                     // lists and is not reported as left-only or right-only; the break ends the
                     // inner loop, so one left element pairs with at most one right element.
                     logger.debug("(filesOverridessimilar object found.  shrinking list.");
                     logger.debug("removing left: " + left);
                     leftList.remove(left);
                     logger.debug("removing right: " + right);
                     rightList.remove(right);
                     matchFound = true;
                     break;
                  }
                  
                  // No right element was the same or similar: the left element is reported as
                  // left-only. It stays in leftList, which is only logged afterwards.
                  if (! matchFound)
                  {
                     compareLeft = new ConfigurationManagementClusterConfigFileCompare((ConfigurationManagementClusterConfigFile)left);
                     logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare - Diff = filesOverrides, right missing");
                     arrayCmp.addNestedResultsLeft(
                        new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  }
   
               }         

               // The left size logged counts the unpaired left elements, which were reported but
               // not removed; the right list holds only elements that no left element paired with.
               logger.debug("(filesOverrides) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
               // Each remaining right element is reported as right-only, starting from the end of
               // the list.
               for (int k = rightList.size() - 1; k >= 0; k--)
               {
                  compareRight = new ConfigurationManagementClusterConfigFileCompare((ConfigurationManagementClusterConfigFile)rightList.get(k));
                  logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare - Diff = filesOverrides, left missing");
                  arrayCmp.addNestedResultsRight(
                     new ObjectCompareResults(null, compareRight.getOriginalObject()));
               }
            }
         }
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }

      // Runs outside the try, so entries gathered before a failure are still attached.
      if (! arrayCmp.isEmpty())
         results.addNestedResults("filesOverrides", arrayCmp);
      
      // Elapsed milliseconds, used only for the debug line.
      long endtime = System.currentTimeMillis();
      logger.debug("array comparison for filesOverrides(com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFileCompare) exec time: " + (endtime - starttime));
   }
   
   
   /**
    * Compares the isFolderCreated flag; left and right here say whether each side has the
    * attribute set, not what its value is. Only one side set adds an entry with null for the other
    * side. Both set adds an entry only when the values differ, for example true on the left and
    * false on the right. Neither set adds nothing.
    */
   void compareAttribute_isFolderCreated (SysImagerOverrideCompare obj,
                                          ObjectCompareResults results,
                                          boolean includeDynamic,
                                          boolean includeDeep,
                                          TwoDimensionalMap refMap)
   {
      try
      {
         // The has-checks, not the values, decide which of the three branches below applies.
         boolean left = ((SysImagerOverride)this.getOriginalObject()).hasIsFolderCreated();
         boolean right = ((SysImagerOverride)obj.getOriginalObject()).hasIsFolderCreated();
         if (left || right)
         {
            if (! left && right)
            {
               results.addNestedResults("isFolderCreated",
                                        new PrimitiveCompareResults(null, ((SysImagerOverride)obj.getOriginalObject()).getIsFolderCreated()));
            }
            else if (left && ! right)
            {
               results.addNestedResults("isFolderCreated",
                                        new PrimitiveCompareResults(((SysImagerOverride)this.getOriginalObject()).getIsFolderCreated(), null));
            }
            else if (((SysImagerOverride)this.getOriginalObject()).getIsFolderCreated() !=
                     ((SysImagerOverride)obj.getOriginalObject()).getIsFolderCreated())
            {
               // Both sides set and the values compare unequal with !=; only this branch writes a
               // debug line.
               logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare - Diff = isFolderCreated");
               results.addNestedResults("isFolderCreated",
                        new PrimitiveCompareResults(((SysImagerOverride)this.getOriginalObject()).getIsFolderCreated(),
                                                    ((SysImagerOverride)obj.getOriginalObject()).getIsFolderCreated()));
            }
         }
      }
      catch (Exception e)
      {
         // Any failure, such as obj holding no wrapped object, is logged and adds nothing.
         logger.error(e.toString(), e);
      }
   }
   
   /**
    * Compares the scopedToCluster reference with the same steps as compareAttribute_cluster, using
    * ConfigurationManagementCluster as the base type and scopedToCluster as the entry name. Unset
    * on both sides, or the same object on both sides, adds nothing. Set on one side records that
    * object as one-sided. Set on both adds the nested comparison when it differs, or when a type
    * difference comes with attributes of the more specific type.
    */
   void compareAttribute_scopedToCluster (SysImagerOverrideCompare obj,
                                          ObjectCompareResults results,
                                          boolean includeDynamic,
                                          boolean includeDeep,
                                          TwoDimensionalMap refMap)
   {
      try
      {
         Object left = null;
         Object right = null;
         
         // An unset attribute reads as null, so only set values take part below.
         if (((SysImagerOverride)this.getOriginalObject()).hasScopedToCluster())
         {
            left = ((SysImagerOverride)this.getOriginalObject()).getScopedToCluster();
            logger.debug("left=" + left);
         }
         if (((SysImagerOverride)obj.getOriginalObject()).hasScopedToCluster())
         {
            right = ((SysImagerOverride)obj.getOriginalObject()).getScopedToCluster();
            logger.debug("right=" + right);
         }
         
         // Left unset and right set: the right's referenced object is recorded as right-only.
         if (left == null && right != null)
         {
            logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare - Diff = scopedToCluster");
            results.addNestedResults("scopedToCluster", new ObjectCompareResults(null, right));
         }
         else if (left != null && right == null)
         {
            // Left set and right unset: the left's referenced object is recorded as left-only.
            logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare - Diff = scopedToCluster");
            results.addNestedResults("scopedToCluster", new ObjectCompareResults(left, null));
         }
         else if ((left != null || right != null) && (! CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)))
         {
            // diff records whether the more specific side has any attribute of its own type set;
            // it decides whether the type difference alone is reported.
            boolean diff = false;

            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            // The compare class and the case come from both interfaces; the case chooses the
            // branch of the switch below.
            Map<Integer, String> compareClassInfo =
               CompareUtil.getCompareClassInfo(leftActualClass,
                                               rightActualClass,
                                               "com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster");
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
            Integer compareCase = (Integer)iter.next();
            String compareClassName = compareClassInfo.get(compareCase);
            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
            ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

            logger.debug("****** calling compareObject for attribute scopedToCluster");
            // The nested comparison receives the shared refMap, as for cluster.
            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
            if (! r.isEmpty())
               results.addNestedResults("scopedToCluster", r);
            else
            {
               String leftCompareClassName = null;
               String rightCompareClassName = null;
               
               // The same cases as for cluster; each branch adds to results under scopedToCluster
               // only.
               switch (compareCase.intValue())
               {
               case 1:
                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                  break;
                  
               // Case 2 here: the right object is more specific, so its own type is checked first,
               // then each interface between the two types.
               case 2:
               {
                  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff)
                  {
                     r.addNestedResults("Object Class Type",
                                        new PrimitiveCompareResults(leftActualClass.getName(),
                                                                    rightActualClass.getName()));
                     results.addNestedResults("scopedToCluster", r);
                     break;
                  }
                  
                  // if diff not found yet, continue to look at the diff for its super class (of super class).
                  // the super class is actually interface class
                  Class sClass = rightActualClass;
                  logger.trace("sClass name: " + sClass.getName());
                  Class rootCls = Class.forName(leftActualClass.getName());
                  boolean ctd = true;
                  while (ctd)
                  {
                     Class supers[] = sClass.getInterfaces();
                     for (int i = 0; i < supers.length; i++)
                     {
                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                        
                        // Example: with left interface A and right interface B whose only
                        // superinterface is A, the first pass finds A at once and logs the
                        // warning, so B's own attributes were the only ones checked.
                        if (supers[i].getName().equals(rootCls.getName()))
                        {
                           logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                          +  leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                           ctd = false;
                           break;
                        }
                        
                        sClass = supers[i];
                        if (! rootCls.isAssignableFrom(sClass))
                        {
                           if (i == supers.length - 1)
                           {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                             + rootCls.getName());
                              ctd = false;
                           }
                        }
                        else
                        {
                           // rootClass is assignable from supers[i], check all its attributes
                           rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                           compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                           compareRight.setOriginalObject((ModelObject)right);
                           diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        }
                        
                        if (diff)
                        {
                           r.addNestedResults("Object Class Type",
                                              new PrimitiveCompareResults(leftActualClass.getName(),
                                                                          rightActualClass.getName()));
                           results.addNestedResults("scopedToCluster", r);
                           ctd = false;
                           break;
                        }
                        
                     }
                  }
               }
               break;
               
               // Case 3 here: the left object is the more specific one, handled as in
               // compareAttribute_cluster.
               case 3:
               {
                  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff)
                  {
                     r.addNestedResults("Object Class Type",
                                        new PrimitiveCompareResults(leftActualClass.getName(),
                                                                    rightActualClass.getName()));
                     results.addNestedResults("scopedToCluster", r);
                     break;
                  }
                  
                  // if diff not found yet, continue to look at the diff for its super class (of super class).
                  // the super class is actually interface class
                  Class sClass = leftActualClass;
                  logger.trace("sClass name: " + sClass.getName());
                  Class rootCls = Class.forName(rightActualClass.getName());
                  boolean ctd = true;
                  while (ctd)
                  {
                     Class supers[] = sClass.getInterfaces();
                     for (int i = 0; i < supers.length; i++)
                     {
                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                        
                        if (supers[i].getName().equals(rootCls.getName()))
                        {
                           logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                          +  leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                           ctd = false;
                           break;
                        }
                        
                        sClass = supers[i];
                        if (! rootCls.isAssignableFrom(sClass))
                        {
                           if (i == supers.length - 1)
                           {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                             + rootCls.getName());
                              ctd = false;
                           }
                        }
                        else
                        {
                           // rootClass is assignable from supers[i], check the attributes
                           leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                           compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                           compareLeft.setOriginalObject((ModelObject)left);
                           diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        }
                        
                        if (diff)
                        {
                           r.addNestedResults("Object Class Type",
                                              new PrimitiveCompareResults(leftActualClass.getName(),
                                                                          rightActualClass.getName()));
                           results.addNestedResults("scopedToCluster", r);
                           ctd = false;
                           break;
                        }
                        
                     }
                  }
               }
               break;
               
               // Case 4 here: unrelated types, with the left object checked before the right.
               case 4:
               {
                  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff)
                  {
                     r.addNestedResults("Object Class Type",
                                        new PrimitiveCompareResults(leftActualClass.getName(),
                                                                    rightActualClass.getName()));
                     results.addNestedResults("scopedToCluster", r);
                     break;
                  }
                  
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff)
                  {
                     r.addNestedResults("Object Class Type",
                                        new PrimitiveCompareResults(leftActualClass.getName(),
                                                                    rightActualClass.getName()));
                     results.addNestedResults("scopedToCluster", r);
                     break;
                  }
      
                  // Neither side carries attributes of its own type, so only the warning records
                  // the sibling types.
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                 + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");                        
               }
               break;
               
               case 5:
                  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                  break;
                  
               case 6:
                  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                                 + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");                        
                  break;
                  
               default:
                  break;                     
               }
            }
         }
      }
      catch (Exception e)
      {
         // Failures are logged, and no entry is added after the failing step.
         logger.error(e.toString(), e);
      } 
   }
   
   
   /**
    * Compares the scopedToGroups arrays of ConfigurationManagementNodeGroup elements with the same
    * pairing as compareAttribute_filesOverrides. Elements that are the same object are dropped,
    * similar ones are compared in depth, and the rest are listed as left-only or right-only, all
    * under a scopedToGroups entry that is added only when non-empty.
    */
   void compareAttribute_scopedToGroups (SysImagerOverrideCompare obj,
                                         ObjectCompareResults results,
                                         boolean includeDynamic,
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap)
   {
      
      long starttime = System.currentTimeMillis();
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Object[] leftArray = null;
      Object[] rightArray = null;
      
      // A failure while reading leaves an array null, which counts as empty below.
      try
      {
         if (((SysImagerOverride)this.getOriginalObject()).hasScopedToGroups())
         {
            leftArray = ((SysImagerOverride)this.getOriginalObject()).getScopedToGroups();
         }
         if (((SysImagerOverride)obj.getOriginalObject()).hasScopedToGroups())
         {
            rightArray = ((SysImagerOverride)obj.getOriginalObject()).getScopedToGroups();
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
         
         // Both sides null or empty: no entry at all.
         if ((leftArray != null && leftArray.length != 0) ||
             (rightArray != null && rightArray.length != 0))
         {
            if ((leftArray == null || leftArray.length == 0) &&
                (rightArray != null && rightArray.length != 0))
            {
               for (int i = 0; i < rightArray.length; i++)
               {
                  // Each element is cast to ConfigurationManagementNodeGroup; an element of
                  // another type throws, and the outer catch ends the pass, keeping the entries
                  // already added.
                  compareRight = new ConfigurationManagementNodeGroupCompare((ConfigurationManagementNodeGroup)rightArray[i]);
                  logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare - Diff = scopedToGroups, left missing");
                  arrayCmp.addNestedResultsRight(
                     new ObjectCompareResults(null, compareRight.getOriginalObject()));
               }
            }
            else if ((rightArray == null || rightArray.length == 0) && (leftArray != null &&
                     leftArray.length != 0))
            {
               for (int i = 0; i < leftArray.length; i++)
               {
                  compareLeft = new ConfigurationManagementNodeGroupCompare((ConfigurationManagementNodeGroup)leftArray[i]);
                  logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare - Diff = scopedToGroups, right missing");
                  arrayCmp.addNestedResultsLeft(
                        new ObjectCompareResults(compareLeft.getOriginalObject(), null));
               }
            }
            else
            {
               logger.debug("scopedToGroups(com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare)leftArray lengh="
                            + leftArray.length + "; rightArray length=" + rightArray.length);
               // From here on the lists shrink as groups pair up; the arrays themselves are not
               // touched.
               List leftList = CompareUtil.array2List(leftArray);
               List rightList = CompareUtil.array2List(rightArray);
   
               // unmatched objects are reported as left or right only;
               // similar objects that differ are added to the compare result array
               for (int i = leftList.size() - 1; i >= 0; i--)
               {
                  boolean matchFound = false;
                  Object left = leftList.get(i);
                  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                  // Example: left [G1, G2], right [G3], where G2 is neither the same as nor
                  // similar to G3, and G1 is similar to G3. The pass visits G2 first, skips G3 and
                  // reports G2 as left-only; it then visits G1, pairs it with G3 and compares
                  // them. The right list is then empty, so no right-only entry follows.
                  for (int j = rightList.size() - 1; j >= 0; j--)
                  {
                     Object right = rightList.get(j);
                     // isSameObject is checked first, so identical groups never reach the
                     // similarity test.
                     if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                     {
                        leftList.remove(left);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                     }
                     
                     logger.trace("(scopedToGroupssame object NOT found.");
                     Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                     // Base type ConfigurationManagementNodeGroup; the compare class chosen here
                     // also provides the similarObject that decides the pairing.
                     Map<Integer, String> compareClassInfo =
                        CompareUtil.getCompareClassInfo(leftActualClass,
                                                        rightActualClass,
                                                        "com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementNodeGroup");
                     Set keys = compareClassInfo.keySet();
                     Iterator iter = keys.iterator();
                     Integer compareCase = (Integer)iter.next();
                     String compareClassName = compareClassInfo.get(compareCase);
                     logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                     compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                     compareLeft.setOriginalObject((ModelObject)left);
                     compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                     compareRight.setOriginalObject((ModelObject)right);
                     logger.debug("(scopedToGroups leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
   
                     // if the 'right' object is not similar to 'left' object, then skip this obj
                     // continue with next 'right' obj
                     if (! compareLeft.similarObject(compareRight))
                        continue;

                     // objects are similar, call compareObject for further compare
                     // set compare result with array of results if not empty
                     logger.debug("****** calling compareObject for attribute scopedToGroups");
                     // Only similar pairs are compared in depth, with the shared refMap passed
                     // down.
                     ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                     if (! r.isEmpty())
                        arrayCmp.addNestedResultsMatch(r);
                     else
                     {
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        boolean diff = false;

                        // An empty result for a similar pair goes through the type cases; only
                        // cases 2 to 4 can add a match entry, and only when a set attribute of the
                        // more specific type is found.
                        switch (compareCase.intValue())
                        {
                        case 1:
                           logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                           break;
                           
                        // Case 2 for groups: the right group's own type is checked first, then
                        // each interface up to the left group's interface.
                        case 2:
                        {
                           logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                           rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                           compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                           compareRight.setOriginalObject((ModelObject)right);
                           diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                           if (diff)
                           {
                              r.addNestedResults("Object Class Type",
                                                 new PrimitiveCompareResults(leftActualClass.getName(),
                                                                             rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);
                              break;
                           }
                           
                           // if diff not found yet, continue to look at the diff for its super class (of super class).
                           // the super class is actually interface class
                           Class sClass = rightActualClass;
                           logger.trace("sClass name: " + sClass.getName());
                           Class rootCls = Class.forName(leftActualClass.getName());
                           boolean ctd = true;
                           while (ctd)
                           {
                              Class supers[] = sClass.getInterfaces();
                              for (int s = 0; s < supers.length; s++)
                              {
                                 logger.trace("supers[" + s + "] name: " + supers[s].getName());
                                 
                                 if (supers[s].getName().equals(rootCls.getName()))
                                 {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                          +  leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    ctd = false;
                                    break;
                                 }
                                 
                                 sClass = supers[s];
                                 if (! rootCls.isAssignableFrom(sClass))
                                 {
                                    if (s == supers.length - 1)
                                    {
                                       logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                      + rootCls.getName());
                                       ctd = false;
                                    }
                                 }
                                 else
                                 {
                                    // rootClass is assignable from supers[s], check all its attributes
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[s].getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                 }
                                 
                                 if (diff)
                                 {
                                    r.addNestedResults("Object Class Type",
                                                       new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                   rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                    ctd = false;
                                    break;
                                 }
                                 
                              }
                           }
                        }
                        break;
                        
                        // Case 3 for groups: the mirror of case 2, starting from the left group's
                        // own type.
                        case 3:
                        {
                           logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                           leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                           compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                           compareLeft.setOriginalObject((ModelObject)left);
                           diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                           if (diff)
                           {
                              r.addNestedResults("Object Class Type",
                                                 new PrimitiveCompareResults(leftActualClass.getName(),
                                                                             rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);
                              break;
                           }
                           
                           // if diff not found yet, continue to look at the diff for its super class (of super class).
                           // the super class is actually interface class
                           Class sClass = leftActualClass;
                           logger.trace("sClass name: " + sClass.getName());
                           Class rootCls = Class.forName(rightActualClass.getName());
                           boolean ctd = true;
                           while (ctd)
                           {
                              Class supers[] = sClass.getInterfaces();
                              for (int s = 0; s < supers.length; s++)
                              {
                                 logger.trace("supers[" + s + "] name: " + supers[s].getName());
                                 
                                 if (supers[s].getName().equals(rootCls.getName()))
                                 {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                   +  leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    ctd = false;
                                    break;
                                 }
                                 
                                 sClass = supers[s];
                                 if (! rootCls.isAssignableFrom(sClass))
                                 {
                                    if (s == supers.length - 1)
                                    {
                                       logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                      + rootCls.getName());
                                       ctd = false;
                                    }
                                 }
                                 else
                                 {
                                    // rootClass is assignable from supers[s], check the attributes
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[s].getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                 }
                                 
                                 if (diff)
                                 {
                                    r.addNestedResults("Object Class Type",
                                                       new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                   rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                    ctd = false;
                                    break;
                                 }
                                 
                              }
                           }
                        }
                        break;
                        
                        // Case 4 for groups: unrelated types, left group checked before right.
                        case 4:
                        {
                           logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                           leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                           compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                           compareLeft.setOriginalObject((ModelObject)left);
                           diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                           if (diff)
                           {
                              r.addNestedResults("Object Class Type",
                                                 new PrimitiveCompareResults(leftActualClass.getName(),
                                                                             rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);
                              break;
                           }
                           
                           rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                           compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                           compareRight.setOriginalObject((ModelObject)right);
                           diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                           if (diff)
                           {
                              r.addNestedResults("Object Class Type",
                                                 new PrimitiveCompareResults(leftActualClass.getName(),
                                                                             rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);
                              break;
                           }
               
                           logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                          + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");                        
                        }
                        break;
                        
                        // Case 5 only logs; the pair is still removed below as matched.
                        case 5:
                           logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                           break;
                           
                        case 6:
                           logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                                          + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");                        
                           break;
                           
                        default:
                           break;                     
                        }
                     }

                     // Reached by every similar pair, whether or not an entry was added.
                     logger.debug("(scopedToGroupssimilar object found.  shrinking list.");
                     logger.debug("removing left: " + left);
                     leftList.remove(left);
                     logger.debug("removing right: " + right);
                     rightList.remove(right);
                     matchFound = true;
                     break;
                  }
                  
                  // A left group without a partner becomes left-only and stays in leftList.
                  if (! matchFound)
                  {
                     compareLeft = new ConfigurationManagementNodeGroupCompare((ConfigurationManagementNodeGroup)left);
                     logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare - Diff = scopedToGroups, right missing");
                     arrayCmp.addNestedResultsLeft(
                        new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  }
   
               }         

               // The left size logged counts the unpaired groups, which were reported but not
               // removed.
               logger.debug("(scopedToGroups) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
               for (int k = rightList.size() - 1; k >= 0; k--)
               {
                  compareRight = new ConfigurationManagementNodeGroupCompare((ConfigurationManagementNodeGroup)rightList.get(k));
                  logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare - Diff = scopedToGroups, left missing");
                  arrayCmp.addNestedResultsRight(
                     new ObjectCompareResults(null, compareRight.getOriginalObject()));
               }
            }
         }
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }

      // Attached only when something differed, so equal arrays leave no scopedToGroups entry.
      if (! arrayCmp.isEmpty())
         results.addNestedResults("scopedToGroups", arrayCmp);
      
      long endtime = System.currentTimeMillis();
      logger.debug("array comparison for scopedToGroups(com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementNodeGroupCompare) exec time: " + (endtime - starttime));
   }
   
   /**
    * Compares the scopedToNodes arrays of SysImagerNode elements with the same pairing and
    * reporting as the other two array attributes, under a scopedToNodes entry.
    */
   void compareAttribute_scopedToNodes (SysImagerOverrideCompare obj,
                                        ObjectCompareResults results,
                                        boolean includeDynamic,
                                        boolean includeDeep,
                                        TwoDimensionalMap refMap)
   {
      
      // The timing covers reading, pairing and reporting of the node arrays.
      long starttime = System.currentTimeMillis();
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Object[] leftArray = null;
      Object[] rightArray = null;
      
      try
      {
         // The two arrays are read separately; an unset attribute leaves its array null.
         if (((SysImagerOverride)this.getOriginalObject()).hasScopedToNodes())
         {
            leftArray = ((SysImagerOverride)this.getOriginalObject()).getScopedToNodes();
         }
         if (((SysImagerOverride)obj.getOriginalObject()).hasScopedToNodes())
         {
            rightArray = ((SysImagerOverride)obj.getOriginalObject()).getScopedToNodes();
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
         
         // The node arrays are compared only when at least one side has elements.
         if ((leftArray != null && leftArray.length != 0) ||
             (rightArray != null && rightArray.length != 0))
         {
            if ((leftArray == null || leftArray.length == 0) &&
                (rightArray != null && rightArray.length != 0))
            {
               for (int i = 0; i < rightArray.length; i++)
               {
                  // The left side has no nodes: every right node, cast to SysImagerNode, becomes a
                  // right-only entry.
                  compareRight = new SysImagerNodeCompare((SysImagerNode)rightArray[i]);
                  logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare - Diff = scopedToNodes, left missing");
                  arrayCmp.addNestedResultsRight(
                     new ObjectCompareResults(null, compareRight.getOriginalObject()));
               }
            }
            else if ((rightArray == null || rightArray.length == 0) && (leftArray != null &&
                     leftArray.length != 0))
            {
               for (int i = 0; i < leftArray.length; i++)
               {
                  // The right side has no nodes: every left node becomes a left-only entry.
                  compareLeft = new SysImagerNodeCompare((SysImagerNode)leftArray[i]);
                  logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare - Diff = scopedToNodes, right missing");
                  arrayCmp.addNestedResultsLeft(
                        new ObjectCompareResults(compareLeft.getOriginalObject(), null));
               }
            }
            else
            {
               logger.debug("scopedToNodes(com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare)leftArray lengh="
                            + leftArray.length + "; rightArray length=" + rightArray.length);
               // Both sides have nodes; the lists are consumed as nodes pair up.
               List leftList = CompareUtil.array2List(leftArray);
               List rightList = CompareUtil.array2List(rightArray);
   
               // unmatched objects are reported as left or right only;
               // similar objects that differ are added to the compare result array
               for (int i = leftList.size() - 1; i >= 0; i--)
               {
                  boolean matchFound = false;
                  // A left node is read by index; it is removed only when it pairs with a right
                  // node.
                  Object left = leftList.get(i);
                  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                  for (int j = rightList.size() - 1; j >= 0; j--)
                  {
                     Object right = rightList.get(j);
                     // Nodes that are the same object pair at once and add nothing.
                     if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                     {
                        leftList.remove(left);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                     }
                     
                     logger.trace("(scopedToNodessame object NOT found.");
                     Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                     // Base type SysImagerNode; the returned case and compare class name drive
                     // both the similarity test and the type cases.
                     Map<Integer, String> compareClassInfo =
                        CompareUtil.getCompareClassInfo(leftActualClass,
                                                        rightActualClass,
                                                        "com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerNode");
                     Set keys = compareClassInfo.keySet();
                     Iterator iter = keys.iterator();
                     Integer compareCase = (Integer)iter.next();
                     String compareClassName = compareClassInfo.get(compareCase);
                     logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                     compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                     compareLeft.setOriginalObject((ModelObject)left);
                     compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                     compareRight.setOriginalObject((ModelObject)right);
                     logger.debug("(scopedToNodes leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
   
                     // if the 'right' object is not similar to 'left' object, then skip this obj
                     // continue with next 'right' obj
                     if (! compareLeft.similarObject(compareRight))
                        continue;

                     // objects are similar, call compareObject for further compare
                     // set compare result with array of results if not empty
                     logger.debug("****** calling compareObject for attribute scopedToNodes");
                     // A similar pair of nodes is compared in depth; a non-empty result becomes a
                     // match entry directly.
                     ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                     if (! r.isEmpty())
                        arrayCmp.addNestedResultsMatch(r);
                     else
                     {
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        boolean diff = false;

                        // An empty result sends the node types through the cases below.
                        switch (compareCase.intValue())
                        {
                        case 1:
                           logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                           break;
                           
                        // Case 2 for nodes: the right node has the more specific type and is
                        // checked level by level up to the left node's interface.
                        case 2:
                        {
                           logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                           rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                           compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                           compareRight.setOriginalObject((ModelObject)right);
                           diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                           if (diff)
                           {
                              r.addNestedResults("Object Class Type",
                                                 new PrimitiveCompareResults(leftActualClass.getName(),
                                                                             rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);
                              break;
                           }
                           
                           // if diff not found yet, continue to look at the diff for its super class (of super class).
                           // the super class is actually interface class
                           Class sClass = rightActualClass;
                           logger.trace("sClass name: " + sClass.getName());
                           Class rootCls = Class.forName(leftActualClass.getName());
                           boolean ctd = true;
                           while (ctd)
                           {
                              Class supers[] = sClass.getInterfaces();
                              for (int s = 0; s < supers.length; s++)
                              {
                                 logger.trace("supers[" + s + "] name: " + supers[s].getName());
                                 
                                 if (supers[s].getName().equals(rootCls.getName()))
                                 {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                          +  leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    ctd = false;
                                    break;
                                 }
                                 
                                 // sClass becomes each superinterface in turn; the next pass of
                                 // the while loop starts from whichever was last.
                                 sClass = supers[s];
                                 if (! rootCls.isAssignableFrom(sClass))
                                 {
                                    if (s == supers.length - 1)
                                    {
                                       logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                      + rootCls.getName());
                                       ctd = false;
                                    }
                                 }
                                 else
                                 {
                                    // rootClass is assignable from supers[s], check all its attributes
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[s].getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                 }
                                 
                                 if (diff)
                                 {
                                    r.addNestedResults("Object Class Type",
                                                       new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                   rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                    ctd = false;
                                    break;
                                 }
                                 
                              }
                           }
                        }
                        break;
                        
                        // Case 3 for nodes: the mirror of case 2, climbing from the left node's
                        // type.
                        case 3:
                        {
                           logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                           leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                           compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                           compareLeft.setOriginalObject((ModelObject)left);
                           diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                           if (diff)
                           {
                              r.addNestedResults("Object Class Type",
                                                 new PrimitiveCompareResults(leftActualClass.getName(),
                                                                             rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);
                              break;
                           }
                           
                           // if diff not found yet, continue to look at the diff for its super class (of super class).
                           // the super class is actually interface class
                           Class sClass = leftActualClass;
                           logger.trace("sClass name: " + sClass.getName());
                           Class rootCls = Class.forName(rightActualClass.getName());
                           boolean ctd = true;
                           while (ctd)
                           {
                              Class supers[] = sClass.getInterfaces();
                              for (int s = 0; s < supers.length; s++)
                              {
                                 logger.trace("supers[" + s + "] name: " + supers[s].getName());
                                 
                                 if (supers[s].getName().equals(rootCls.getName()))
                                 {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                   +  leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    ctd = false;
                                    break;
                                 }
                                 
                                 sClass = supers[s];
                                 if (! rootCls.isAssignableFrom(sClass))
                                 {
                                    if (s == supers.length - 1)
                                    {
                                       logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                      + rootCls.getName());
                                       ctd = false;
                                    }
                                 }
                                 else
                                 {
                                    // rootClass is assignable from supers[s], check the attributes
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[s].getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                 }
                                 
                                 if (diff)
                                 {
                                    r.addNestedResults("Object Class Type",
                                                       new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                   rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                    ctd = false;
                                    break;
                                 }
                                 
                              }
                           }
                        }
                        break;
                        
                        // Case 4 for nodes: unrelated types, left node checked before right.
                        case 4:
                        {
                           logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                           leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                           compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                           compareLeft.setOriginalObject((ModelObject)left);
                           diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                           if (diff)
                           {
                              r.addNestedResults("Object Class Type",
                                                 new PrimitiveCompareResults(leftActualClass.getName(),
                                                                             rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);
                              break;
                           }
                           
                           rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                           compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                           compareRight.setOriginalObject((ModelObject)right);
                           diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                           if (diff)
                           {
                              r.addNestedResults("Object Class Type",
                                                 new PrimitiveCompareResults(leftActualClass.getName(),
                                                                             rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);
                              break;
                           }
               
                           logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                          + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");                        
                        }
                        break;
                        
                        // Cases 5 and 6 only log; the pair is still removed below, so it is
                        // reported nowhere.
                        case 5:
                           logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                           break;
                           
                        case 6:
                           logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                                          + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");                        
                           break;
                           
                        default:
                           break;                     
                        }
                     }

                     // Every similar pair is removed here, so it is not listed as left-only or
                     // right-only.
                     logger.debug("(scopedToNodessimilar object found.  shrinking list.");
                     logger.debug("removing left: " + left);
                     leftList.remove(left);
                     logger.debug("removing right: " + right);
                     rightList.remove(right);
                     matchFound = true;
                     break;
                  }
                  
                  // A left node without a partner becomes left-only.
                  if (! matchFound)
                  {
                     compareLeft = new SysImagerNodeCompare((SysImagerNode)left);
                     logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare - Diff = scopedToNodes, right missing");
                     arrayCmp.addNestedResultsLeft(
                        new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  }
   
               }         

               logger.debug("(scopedToNodes) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
               // Right nodes that no left node paired with become right-only.
               for (int k = rightList.size() - 1; k >= 0; k--)
               {
                  compareRight = new SysImagerNodeCompare((SysImagerNode)rightList.get(k));
                  logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare - Diff = scopedToNodes, left missing");
                  arrayCmp.addNestedResultsRight(
                     new ObjectCompareResults(null, compareRight.getOriginalObject()));
               }
            }
         }
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }

      // Attached only when some node differed or lacked a partner.
      if (! arrayCmp.isEmpty())
         results.addNestedResults("scopedToNodes", arrayCmp);
      
      long endtime = System.currentTimeMillis();
      // The elapsed time is logged on every run, whatever the outcome.
      logger.debug("array comparison for scopedToNodes(com.seldelor.comparison.topology.sys.hpc.cm.SysImagerNodeCompare) exec time: " + (endtime - starttime));
   }
   
   
   
   /*
    * This method instantiates the TwoDimensionalMap object and calls compareObject.
    */
   public ObjectCompareResults compareObject(ICompare o,
                                             boolean includeDynamic,
                                             boolean includeDeep)
   {
      // A fresh map means no pair counts as already compared when a top-level comparison starts;
      // nested comparisons share this one map through the four-argument form.
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }
   
   /**
    *  Compares this object with o, starting from the super class compare and adding
    *  the compare results of each attribute of this class.
    *  
    *  refMap is used to eliminate the recursive same compare cycle; i.e. this and o objects have been compared
    *  previously - no further compare is needed and one can just return.
    *  Return an ObjectCompareResult.
    *  
    */
   public ObjectCompareResults compareObject(ICompare o,
                                             boolean includeDynamic,
                                             boolean includeDeep,
                                             TwoDimensionalMap refMap)
   {
      // The interface names read here are used only in the debug line below.
      ModelObject thisOriginalObject = this.getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();
      String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
      String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
      
      try
      {
         logger.debug("****** compareObject called for this object " +  leftActualClassName +
                      " of guid " + thisOriginalObject.getGuid() +
                      "  and that object "  + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
         
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
      
      // This check runs before attributes are loaded and before the superclass comparison, so a
      // repeated pair costs no further work.
      if (refMap.get(this, o) != null)
      {
         logger.debug("this " + this + " and o " + o + " have been compared already");
         // o is not cast here; only the guarded cast further down checks its type. A repeated
         // pair of another compare type therefore also gets this result.
         return  new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
      }
      
      // fault in all if not faulted in
      thisOriginalObject.getAllAttributes();
      // Both objects are loaded before the superclass comparison and the attribute methods run, so
      // every has-check below sees loaded attributes.
      thatOriginalObject.getAllAttributes();
      // The superclass compares the attributes it handles and returns the results object to which
      // each attribute method below adds.
      ObjectCompareResults results =
         super.compareObject(o, includeDynamic, includeDeep, refMap);

      // every impl attr must add its compare results here
      SysImagerOverrideCompare obj;
      try
      {
         // originalObject is typed SysImagerOverride, so a successful cast means obj's model
         // object is a SysImagerOverride or null, which the attribute methods cast to.
         obj = (SysImagerOverrideCompare)o;
      }
      catch (Exception ex)
      {
         // if cast fails, then it is a different class - return the super class compare result
         return results;
      }
      
      
      // compare the impl attributes!!
      compareAttribute_cluster(obj, results, includeDynamic, includeDeep, refMap);
      // Each attribute method adds its own named entry only when it finds a difference, and each
      // catches its own failures, so attributes that agree leave no trace and a failing attribute
      // does not stop those after it.
      compareAttribute_filesOverrides(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_isFolderCreated(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_scopedToCluster(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_scopedToGroups(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_scopedToNodes(obj, results, includeDynamic, includeDeep, refMap);
      
      // When every attribute of this class agrees, results is the superclass result unchanged.
      return results;
   }
   
   /*
    * Returns true if any attribute of the original object is set to a not null
    * value (for array attributes, a non-empty array).
    */
   public boolean hasNotNullAttr (boolean includeDynamic, boolean includeDeep)
   {
      // Checks six attributes in a fixed order, cluster, filesOverrides, isFolderCreated,
      // scopedToCluster, scopedToGroups, scopedToNodes, and returns on the first one set, so later
      // ones are not read. Only this class's attributes are checked, not those compared by the
      // superclass; the type cases in the comparisons above call this to learn whether an object
      // carries anything of its more specific type.
      boolean foundNotNullAttr = false;
      
      getOriginalObject();

      // With no wrapped object, the cast of null succeeds and the log shows null; the first
      // has-check then throws into the catch.
      logger.trace("hasNotNullAttr() - this original object: " + (SysImagerOverride)this.getOriginalObject());

      try
      {
         // A reference counts only when it is set and not null.
         if (((SysImagerOverride)this.getOriginalObject()).hasCluster())
         {
            logger.trace("cluster=" + ((SysImagerOverride)this.getOriginalObject()).getCluster());
            if (((SysImagerOverride)this.getOriginalObject()).getCluster() != null)
            {
               foundNotNullAttr = true;
               logger.trace("cluster is not null");
               return foundNotNullAttr;
            }
         }
         if (((SysImagerOverride)this.getOriginalObject()).hasFilesOverrides())
         {
            logger.trace("filesOverrides=" + ((SysImagerOverride)this.getOriginalObject()).getFilesOverrides());
            logger.trace("filesOverrides array length=" + (((SysImagerOverride)this.getOriginalObject()).getFilesOverrides() == null ? null : ((SysImagerOverride)this.getOriginalObject()).getFilesOverrides().length));
            // An array counts only when it is set, non-null and non-empty, so an empty array is
            // treated like an unset one, as the array comparisons treat it.
            if (((SysImagerOverride)this.getOriginalObject()).getFilesOverrides() != null
                  && ((SysImagerOverride)this.getOriginalObject()).getFilesOverrides().length != 0)
            {
               foundNotNullAttr = true;
               logger.trace("filesOverrides is not null");
               return foundNotNullAttr;
            }
         }
         // isFolderCreated counts as soon as it is set, whatever its value, so a set false still
         // makes the result true.
         if (((SysImagerOverride)this.getOriginalObject()).hasIsFolderCreated())
         {
            logger.trace("isFolderCreated=" + ((SysImagerOverride)this.getOriginalObject()).getIsFolderCreated());
            foundNotNullAttr = true;
            logger.trace("isFolderCreated is not null");
            return foundNotNullAttr;
         }
         if (((SysImagerOverride)this.getOriginalObject()).hasScopedToCluster())
         {
            logger.trace("scopedToCluster=" + ((SysImagerOverride)this.getOriginalObject()).getScopedToCluster());
            if (((SysImagerOverride)this.getOriginalObject()).getScopedToCluster() != null)
            {
               foundNotNullAttr = true;
               logger.trace("scopedToCluster is not null");
               return foundNotNullAttr;
            }
         }
         if (((SysImagerOverride)this.getOriginalObject()).hasScopedToGroups())
         {
            logger.trace("scopedToGroups=" + ((SysImagerOverride)this.getOriginalObject()).getScopedToGroups());
            logger.trace("scopedToGroups array length=" + (((SysImagerOverride)this.getOriginalObject()).getScopedToGroups() == null ? null : ((SysImagerOverride)this.getOriginalObject()).getScopedToGroups().length));
            if (((SysImagerOverride)this.getOriginalObject()).getScopedToGroups() != null
                  && ((SysImagerOverride)this.getOriginalObject()).getScopedToGroups().length != 0)
            {
               foundNotNullAttr = true;
               logger.trace("scopedToGroups is not null");
               return foundNotNullAttr;
            }
         }
         if (((SysImagerOverride)this.getOriginalObject()).hasScopedToNodes())
         {
            logger.trace("scopedToNodes=" + ((SysImagerOverride)this.getOriginalObject()).getScopedToNodes());
            logger.trace("scopedToNodes array length=" + (((SysImagerOverride)this.getOriginalObject()).getScopedToNodes() == null ? null : ((SysImagerOverride)this.getOriginalObject()).getScopedToNodes().length));
            if (((SysImagerOverride)this.getOriginalObject()).getScopedToNodes() != null
                  && ((SysImagerOverride)this.getOriginalObject()).getScopedToNodes().length != 0)
            {
               foundNotNullAttr = true;
               logger.trace("scopedToNodes is not null");
               return foundNotNullAttr;
            }
         }
      }
      catch (Exception e)
      {
         // A failure, such as no wrapped object, is logged and the method returns false, as if
         // nothing were set.
         logger.error(e.toString(), e);
      }
      
      return foundNotNullAttr;
   }

}
