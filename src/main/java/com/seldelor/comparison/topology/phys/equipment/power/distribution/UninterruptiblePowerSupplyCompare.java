/*
 * Compares two uninterruptible power supply model objects and collects their differences into
 * nested compare results keyed by attribute name. compareObject first lets the superclass compare
 * the inherited attributes. It then runs one compareAttribute_ method per UPS attribute, all
 * adding to the same results object, and each records only values that differ or are set on one
 * side. similarObject decides from groups of identifying attributes whether two objects denote the
 * same device. The battery comparison relies on that decision, through reflectively created
 * compare classes, to pair array elements. hasNotNullAttr reports whether any UPS-level attribute
 * is set.
 */
package com.seldelor.comparison.topology.phys.equipment.power.distribution;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.phys.equipment.power.storage.BatteryCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.UninterruptiblePowerSupply;
import com.seldelor.platform.model.topology.phys.equipment.power.storage.Battery;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one model object in originalObject. In every comparison below, left is this instance's
 * object and right is the object of the other compare instance passed in as obj or o.
 */
public class UninterruptiblePowerSupplyCompare extends PowerSourceCompare
{
   /**
    * Shared by all instances. Diff, debug and trace messages go through it, and caught exceptions
    * are logged here at error level instead of being rethrown.
    */
   private static Logger logger = LogFactory.getLogger(UninterruptiblePowerSupplyCompare.class);

   /**
    * The wrapped model object, null until the one-argument constructor or setOriginalObject sets
    * it. Methods cast it to UninterruptiblePowerSupply before reading attributes, so a null or a
    * different type surfaces as an exception, which most methods here catch and turn into a log
    * entry or a fallback value.
    */
   private UninterruptiblePowerSupply originalObject = null;
   /**
    * Binds the compared object at construction. The no-argument form below leaves it unset, and
    * setOriginalObject must then be called before any comparison.
    */
   public UninterruptiblePowerSupplyCompare(
                                            UninterruptiblePowerSupply originalObject)
   {
      this.originalObject = originalObject;
   }

   /**
    * Leaves originalObject null. This is the form that reflective creation through
    * Class.forName(...).newInstance() uses, as the battery matching does for its compare classes,
    * followed by setOriginalObject.
    */
   public UninterruptiblePowerSupplyCompare()
   {
   }

   /**
    * Accepts any ModelObject but casts it, so an object that is not an UninterruptiblePowerSupply
    * throws ClassCastException here. A null is stored as is.
    */
   public void setOriginalObject(ModelObject mo)
   {
      this.originalObject = (UninterruptiblePowerSupply)mo;
   }

   /**
    * Returned typed as ModelObject, so callers that work only through ICompare can read the guid
    * without knowing the concrete type.
    */
   public ModelObject getOriginalObject()
   {
      return originalObject;
   }

   /**
    * Two compare wrappers are equal when their wrapped objects carry equal guids, whatever the
    * wrapper class. Any failure yields false instead of an exception: o not being an ICompare, o
    * being null, either original being null, or this side's guid being null.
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
      catch (Exception e)
      {
         return false;
      }
   }

   /**
    * Hashes the same guid that equals compares, so equal wrappers hash alike. When the original or
    * its guid is missing, the superclass hash is used instead.
    */
   public int hashCode()
   {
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

   /**
    * Produces the runtime class name followed by the guid. The battery matching logs this text as
    * leftGuid and rightGuid. If originalObject is null the dereference fails and the superclass
    * text is returned.
    */
   public String toString()
   {
      try
      {
         return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
      }
      catch (Exception e)
      {
         return super.toString();
      }
   }

   /**
    * Tries four groups of identifying attributes in order: assetTag alone; manufacturer,
    * serialNumber and model together; systemBoardUUID alone; managedSystemName alone. Example:
    * assetTag set only on the left fails the first group, but equal manufacturer, serialNumber and
    * model on both sides then return true. A null obj gives false, and so does failing all four
    * groups.
    */
   public boolean similarObject(ICompare obj)
   {
      if (obj == null)
      {
         return false;
      }
      else
      {
         try
         {
            // Only for logging. If reading either original or its guid throws, the error is logged
            // and the comparison still goes ahead.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() +
               " and " + obj.getOriginalObject().getGuid());
         }
         catch (Exception e)
         {
            logger.error(e.toString(), e);
         }

         Object left = null;
         Object right = null;
         // Set as soon as any attribute in the current group fails. It is cleared between groups
         // so that each group starts fresh.
         boolean notSimilar = false;

         // the attributes are checked in groups; the objects are similar as soon as
         // every attribute of one group is set on both sides with equal values.
         logger.debug("attribute name: " + "assetTag");
         // Always entered here, since the flag was just initialised to false.
         if (!notSimilar)
         {
            try
            {
               left = null;
               right = null;
               // Each read is guarded by its has check. An unset attribute therefore stays null
               // and later counts as a mismatch, not as an empty value that could match another
               // empty value.
               if (((UninterruptiblePowerSupply)getOriginalObject()).hasAssetTag())
               {
                  left = ((UninterruptiblePowerSupply)getOriginalObject()).getAssetTag();
                  logger.debug("left=" + left);
               }
               // obj is cast to the UPS type too. If its original is some other type, the cast
               // throws and the catch below marks this group as failed. Every later group then
               // fails the same way, so the method returns false.
               if (((UninterruptiblePowerSupply)obj.getOriginalObject()).hasAssetTag())
               {
                  right = ((UninterruptiblePowerSupply)obj.getOriginalObject()).getAssetTag();
                  logger.debug("right=" + right);
               }

               // Both sides must hold the attribute. A value present on only one side, or on
               // neither, fails the group just as unequal values do. Equality uses equals on the
               // returned objects.
               if (left != null && right != null)
               {
                  if (!left.equals(right))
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
               // A failure while reading counts as a mismatch for this group only. The error is
               // logged and the next group is still tried.
               logger.error(e.toString(), e);
               notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
         }

         // Decision after the assetTag group. A pass returns true at once, so later groups are
         // never read. A failure resets the flag before the next group.
         if (!notSimilar)
         {
            return true;
         }
         else
         {
            notSimilar = false;
         }
         logger.debug("attribute name: " + "manufacturer");
         // Start of the manufacturer, serialNumber and model group. The three checks share the
         // flag with no reset between them, so once one fails the later ones are skipped by their
         // guards.
         if (!notSimilar)
         {
            try
            {
               left = null;
               right = null;
               if ( ((UninterruptiblePowerSupply)getOriginalObject()).hasManufacturer())
               {
                  left = ((UninterruptiblePowerSupply)getOriginalObject()).getManufacturer();
                  logger.debug("left=" + left);
               }
               if ( ((UninterruptiblePowerSupply)obj.getOriginalObject()).hasManufacturer())
               {
                  right = ((UninterruptiblePowerSupply)obj.getOriginalObject()).getManufacturer();
                  logger.debug("right=" + right);
               }

               if (left != null && right != null)
               {
                  if (!left.equals(right))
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
         logger.debug("attribute name: " + "serialNumber");
         // Runs only while the group is still passing. Example: equal manufacturers but different
         // serial numbers set the flag here, and the model check below is skipped.
         if (!notSimilar)
         {
            try
            {
               left = null;
               right = null;
               if ( ((UninterruptiblePowerSupply)getOriginalObject()).hasSerialNumber())
               {
                  left = ((UninterruptiblePowerSupply)getOriginalObject()).getSerialNumber();
                  logger.debug("left=" + left);
               }
               if ( ((UninterruptiblePowerSupply)obj.getOriginalObject()).hasSerialNumber())
               {
                  right = ((UninterruptiblePowerSupply)obj.getOriginalObject()).getSerialNumber();
                  logger.debug("right=" + right);
               }

               if (left != null && right != null)
               {
                  if (!left.equals(right))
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
         logger.debug("attribute name: " + "model");
         // Last member of the three-attribute group. When this check is reached and passes, all
         // three attributes were present on both sides and equal.
         if (!notSimilar)
         {
            try
            {
               left = null;
               right = null;
               if ( ((UninterruptiblePowerSupply)getOriginalObject()).hasModel())
               {
                  left = ((UninterruptiblePowerSupply)getOriginalObject()).getModel();
                  logger.debug("left=" + left);
               }
               if ( ((UninterruptiblePowerSupply)obj.getOriginalObject()).hasModel())
               {
                  right = ((UninterruptiblePowerSupply)obj.getOriginalObject()).getModel();
                  logger.debug("right=" + right);
               }

               if (left != null && right != null)
               {
                  if (!left.equals(right))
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

         // The three-attribute group passed only if none of its three checks set the flag.
         if (!notSimilar)
         {
            return true;
         }
         else
         {
            notSimilar = false;
         }
         logger.debug("attribute name: " + "systemBoardUUID");
         // systemBoardUUID group, reached only after both earlier groups failed.
         if (!notSimilar)
         {
            try
            {
               left = null;
               right = null;
               if ( ((UninterruptiblePowerSupply)getOriginalObject()).hasSystemBoardUUID())
               {
                  left = ((UninterruptiblePowerSupply)getOriginalObject()).getSystemBoardUUID();
                  logger.debug("left=" + left);
               }
               if ( ((UninterruptiblePowerSupply)obj.getOriginalObject()).hasSystemBoardUUID())
               {
                  right = ((UninterruptiblePowerSupply)obj.getOriginalObject()).getSystemBoardUUID();
                  logger.debug("right=" + right);
               }

               if (left != null && right != null)
               {
                  if (!left.equals(right))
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

         // A pass on systemBoardUUID returns true. Otherwise the flag is reset for the final
         // group.
         if (!notSimilar)
         {
            return true;
         }
         else
         {
            notSimilar = false;
         }
         logger.debug("attribute name: " + "managedSystemName");
         // managedSystemName is the last group. No reset follows it, so a failure here falls
         // through to return false.
         if (!notSimilar)
         {
            try
            {
               left = null;
               right = null;
               if ( ((UninterruptiblePowerSupply)getOriginalObject()).hasManagedSystemName())
               {
                  left = ((UninterruptiblePowerSupply)getOriginalObject()).getManagedSystemName();
                  logger.debug("left=" + left);
               }
               if ( ((UninterruptiblePowerSupply)obj.getOriginalObject()).hasManagedSystemName())
               {
                  right = ((UninterruptiblePowerSupply)obj.getOriginalObject()).getManagedSystemName();
                  logger.debug("right=" + right);
               }

               if (left != null && right != null)
               {
                  if (!left.equals(right))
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

         if (!notSimilar)
         {
            return true;
         }
      }
      // Reached when obj is null or when none of the four groups matched.
      return false;

   }

   /**
    * Compares an object-valued attribute. A side whose has check is false is treated as null.
    * Nothing is recorded when both sides are null or when the values are equal by equals.
    * Otherwise a PrimitiveCompareResults under the attribute name holds left and right, with null
    * marking the missing side. Exceptions, such as a failed cast of obj's original, are logged and
    * leave results unchanged.
    */
   void compareAttribute_UPSConnectionMode(UninterruptiblePowerSupplyCompare obj, ObjectCompareResults results,
                                    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      //UPSConnectionMode
      {
         try
         {
            Object left = null;
            Object right = null;
            if (((UninterruptiblePowerSupply)getOriginalObject()).hasUPSConnectionMode())
            {
            	left = ((UninterruptiblePowerSupply)getOriginalObject()).getUPSConnectionMode();
            	logger.debug("left=" + left);
            }
            if (((UninterruptiblePowerSupply)obj.getOriginalObject()).hasUPSConnectionMode())
            {
            	right = ((UninterruptiblePowerSupply)obj.getOriginalObject()).getUPSConnectionMode();
            	logger.debug("right=" + right);
            }

            // Example: left unset and right set records (null, right); both set and equal records
            // nothing; both set and different records (left, right).
            if (left != null || right != null)
            {
               if (left == null)
               {
                  results.addNestedResults("UPSConnectionMode", new PrimitiveCompareResults(null, right));
               }
               else if (right == null)
               {
                  results.addNestedResults("UPSConnectionMode", new PrimitiveCompareResults(left, null));
               }
               else if (!left.equals(right))
               {
                  logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.UninterruptiblePowerSupplyCompare - Diff = UPSConnectionMode");
                  results.addNestedResults("UPSConnectionMode", new PrimitiveCompareResults(left, right));
               }
            }

         }
         catch (Exception e)
         {
            logger.error(e.toString(), e);
         }
      }
   }
   /**
    * Compares a primitive int attribute, so presence comes only from the has flags and never from
    * a null value. A one-sided value is recorded boxed with Integer.valueOf, opposite a null. When
    * both sides are present, the raw ints are compared with !=. Example: left 2 and right unset
    * gives (2, null); left 2 and right 3 gives (2, 3); 2 on both sides gives nothing.
    */
   void compareAttribute_UPSOperatingMode(UninterruptiblePowerSupplyCompare obj, ObjectCompareResults results,
                                    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      //UPSOperatingMode
      {
         try
         {
            boolean left = ((UninterruptiblePowerSupply)getOriginalObject()).hasUPSOperatingMode();
            boolean right = ((UninterruptiblePowerSupply)obj.getOriginalObject()).hasUPSOperatingMode();

            // When neither side has the attribute, the getters are never called and no entry is
            // added, so default getter values cannot appear in the results.
            if (left || right)
            {
               if (!left && right)
               {
                  results.addNestedResults("UPSOperatingMode", new PrimitiveCompareResults(null,
                                    Integer.valueOf(((UninterruptiblePowerSupply)obj.getOriginalObject()).getUPSOperatingMode())));
               }
               else if (left && !right)
               {
                  results.addNestedResults("UPSOperatingMode", new PrimitiveCompareResults(
                                    Integer.valueOf(((UninterruptiblePowerSupply)getOriginalObject()).getUPSOperatingMode()), 
                                    null));
               }
               else if (((UninterruptiblePowerSupply)getOriginalObject()).getUPSOperatingMode() != ((UninterruptiblePowerSupply)obj.getOriginalObject()).getUPSOperatingMode())
               {
                  logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.UninterruptiblePowerSupplyCompare - Diff = UPSOperatingMode");
                  results.addNestedResults("UPSOperatingMode", new PrimitiveCompareResults(Integer.valueOf( ((UninterruptiblePowerSupply)getOriginalObject()).getUPSOperatingMode()), 
                                    Integer.valueOf( ((UninterruptiblePowerSupply)obj.getOriginalObject()).getUPSOperatingMode())));
               }
            } //if (left || right)
         }
         catch (Exception e)
         {
            logger.error(e.toString(), e);
         }
      }
   }
   /**
    * Pairs the battery arrays of both sides and collects the outcome per element in an
    * ArrayCompareResults: right-only elements, left-only elements, and matched pairs that still
    * differ. Pairing first tries CompareUtil.isSameObject, then similarObject on a compare class
    * chosen from the two elements' model interfaces. The collected results are attached under
    * "battery" only when non-empty, and the elapsed time is logged.
    */
   void compareAttribute_battery(UninterruptiblePowerSupplyCompare obj, ObjectCompareResults results,
                                    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      //battery
      {
         // Start time for the execution-time debug line at the end, which covers the whole
         // matching.
         long starttime = System.currentTimeMillis();

         ArrayCompareResults arrayCmp = new ArrayCompareResults();

         Object[] leftArray = null;
         Object[] rightArray = null;
         try
         {
            // Each array is read only when flagged present. A read failure is logged and leaves
            // that side null, which the code below treats as empty.
            if ( ((UninterruptiblePowerSupply)getOriginalObject()).hasBattery() )
            {
               leftArray = ((UninterruptiblePowerSupply)getOriginalObject()).getBattery();
            }
            if ( ((UninterruptiblePowerSupply)obj.getOriginalObject()).hasBattery() )
            {
               rightArray = ((UninterruptiblePowerSupply)obj.getOriginalObject()).getBattery();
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

            // Null and zero-length arrays are handled alike. Example: an empty left and a right
            // holding two batteries record two right-only entries and no matches.
            if (leftArray == null || leftArray.length == 0)
            {
               if (rightArray == null || rightArray.length == 0)
               {
                  // Both sides empty: nothing is recorded and arrayCmp stays empty, so no battery
                  // entry is added.
                  ;
               }
               else
               {
                  for (int ri = 0; ri < rightArray.length; ri++)
                  {
                     // Each right battery is wrapped in a BatteryCompare only to pass its original
                     // object to the right-only result.
                     compareRight = (ICompare) (new BatteryCompare(
                                       (Battery)rightArray[ri]));

                     logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.UninterruptiblePowerSupplyCompare - Diff = battery, left missing");
                     arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                  }
               }
            }
            else
            {
               if (rightArray == null || rightArray.length == 0)
               {
                  // Mirror case: every left battery is recorded as a left-only entry.
                  for (int li = 0; li < leftArray.length; li++)
                  {
                     compareLeft = (ICompare) (new BatteryCompare(
                                    (Battery)leftArray[li]));

                     logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.UninterruptiblePowerSupplyCompare - Diff = battery, right missing");
                     arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  }
               }
               else
               {
                  logger.debug("battery(com.seldelor.comparison.topology.phys.equipment.power.distribution.UninterruptiblePowerSupplyCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                  // Lists are used so that matched elements can be removed, which shrinks the pool
                  // that each later left element searches.
                  List leftList = CompareUtil.array2List(leftArray);
                  List rightList = CompareUtil.array2List(rightArray);
                  
                  // Walks the left list from the end, so removing the current element leaves the
                  // indices of the lower, not yet visited positions unchanged. The inner loop also
                  // scans right elements from the end and stops at the first pairing.
                  for (int li = leftList.size() - 1; li >= 0; li--)
                  {
                     boolean matchFound = false;
                     Object left = leftList.get(li);

                     // The left element's model interface decides, together with the right one's,
                     // which compare class is used and which class-relationship case applies to
                     // the pair.
                     Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                     Class rightActualClass;

                     for (int ri = rightList.size() - 1; ri >= 0; ri--)
                     {
                        Object right = rightList.get(ri);

                        // Identical objects pair at once with no diff recorded. Both leave their
                        // lists and the loop moves on to the next left element.
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                        {
                           leftList.remove(left);
                           rightList.remove(right);
                        	matchFound = true;
                           break;
                        }

                        logger.trace("(battery" + "same object NOT found.");

                        rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        // Given both interfaces and the Battery interface name,
                        // getCompareClassInfo returns a map. Its first key is taken as the
                        // relationship case handled by the switch below (1 to 6) and its value as
                        // the compare class name. If the map is empty, iter.next throws, and the
                        // outer catch ends the whole battery matching, keeping only the results
                        // gathered so far.
                        Map compareClassInfo =
                           CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.equipment.power.storage.Battery");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        Integer compareCase = (Integer)iter.next();
                        String compareClassName = (String)compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                        // Both elements are wrapped in the same compare class, created
                        // reflectively through its no-argument constructor and then given their
                        // objects through setOriginalObject. A class that cannot be loaded or
                        // instantiated also throws out to the outer catch.
                        compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);

                        logger.debug("(battery" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                        // Not similar: keep scanning earlier right elements for this left element.
                        if (!compareLeft.similarObject(compareRight))
                        {
                           continue;
                        } // if (!compareLeft.similarObject(compareRight))
                        else
                        {
                     	   logger.debug("****** calling compareObject for attribute " + "battery");
                     	   // Similar pair: the shared compare class compares the attributes it
                     	   // knows about, and the same refMap is passed down.
                     	   ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                           // Attribute differences are recorded as a match entry. The class-type
                           // checks below run only when the shared attributes are all equal.
                           if (!r.isEmpty())
                           {
                              arrayCmp.addNestedResultsMatch(r);
                           }
                           else
                           {
                              //no attribute differences were found; check whether the class types differ.
                        	   boolean diff = false;
                        	   String leftCompareClassName = null;  
                        	   String rightCompareClassName = null;
                               // With equal shared attributes, the pair can still differ because
                               // one element is of a more specific type. Cases 2 to 4 ask the
                               // compare class of the more specific side or sides whether any
                               // attribute it checks is set. If one is, an "Object Class Type"
                               // entry holding both interface names is added to r and r is
                               // recorded as a match.
                               switch (compareCase.intValue())
                               {
                                  // Same interface on both sides: equal attributes mean no
                                  // difference at all, and nothing is recorded for the pair.
                                  case 1:
                                	  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                
                                     break;
                                  case 2:
                                	  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                	  
                                	  //check the right attributes first.
                                	  diff = false;
                                 	 
                                 	  // The right element is the more specific side, so the
                                 	  // compare class for its own interface looks for any set
                                 	  // attribute of that type.
                                 	  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                 	   compareRight = 
                                 		(ICompare) (Class.forName(rightCompareClassName).newInstance());
                                 	   compareRight.setOriginalObject((ModelObject)right);
                                	   
                                 	   diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                 	   if (diff)
                                 	   {
                                 		   // The class difference is added to the otherwise empty
                                 		   // attribute result so the pair is still reported.
                                 		   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                 		   arrayCmp.addNestedResultsMatch(r);
                                 		   
                                 		  // Exits the switch. The pair is still removed from both
                                 		  // lists below.
                                 		  break;
                                 	   }
                                 	  
                                 	   //here check attributes that the right has more than the left.
                                 	   Class sClass;
                                      
                                      logger.trace("sClass name: " + (sClass = rightActualClass).getName());
                                      // The climb starts at the right interface (sClass is
                                      // assigned inside the trace call above), and rootCls is the
                                      // left interface, loaded again by name.
                                      Class rootCls = Class.forName(leftActualClass.getName());
                                      boolean ctd = true;

                                      while (ctd)
                                      {
                                         // Each round scans the interfaces of sClass. Reaching the
                                         // root itself means no intermediate type had a set
                                         // attribute; this is logged as unexpected and ends the
                                         // climb. An interface that does not extend the root is
                                         // skipped, and the climb ends if it was the last
                                         // interface. An interface that does extend the root has
                                         // its compare class asked for set attributes.
                                         Class[] supers = sClass.getInterfaces();
                                         for (int i = 0; i < supers.length; i++)
                                         {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            // Interfaces are matched by name, so the root is
                                            // recognised even if it was loaded separately.
                                            if (supers[i].getName().equals(rootCls.getName()))
                                            {
                                         	   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                               ctd = false;
                                               break;
                                            }

                                            // sClass is reassigned for every interface scanned, so
                                            // the next round of the while loop reads the
                                            // interfaces of the last one assigned.
                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass))
                                            {
                                               if (i == supers.length -1)
                                               {
                                            	   logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                  ctd = false;
                                               }
                                            }
                                            else
                                            {
                                         	   // The compare class is looked up by the intermediate
                                         	   // interface's name, so only the attributes that
                                         	   // compare class checks are tested.
                                         	   rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                         	   compareRight = 
                                         		(ICompare) (Class.forName(rightCompareClassName).newInstance());
                                         	   compareRight.setOriginalObject((ModelObject)right);
                                        	   
                                         	   diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                         	   
                                         	   // diff can be true here only if the check just above
                                         	   // found a set attribute, because an earlier true
                                         	   // would already have ended the loop.
                                         	   if (diff)
                                         	   {
                                         		   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                         	   
                                         		   arrayCmp.addNestedResultsMatch(r);
                                         		   ctd = false;
                                         		   // Leaves the for loop, and setting ctd to false ends
                                         		   // the while loop too.
                                         		   break;
                                         	   }
                                         } //for (int i = 0; i < supers.length; i++)
                                      }
                                      
                                     break;
                                  case 3:
                                	  // Mirror of case 2: the left element is the more specific
                                	  // side, and the climb goes from the left interface toward
                                	  // the right one.
                                	  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                	  
                                	  //check the left attributes first.
                                	  diff = false;
                                	  
                                	  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                	  compareLeft = 
                                		(ICompare) (Class.forName(leftCompareClassName).newInstance());
                                	  compareLeft.setOriginalObject((ModelObject)left);
                               	   
                                	  // A set attribute on the left type records the class
                                	  // difference at once and skips the climb below.
                                	  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                	  if (diff)
                                	  {
                                		  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                		   arrayCmp.addNestedResultsMatch(r);
                                		   
                                		   break;
                                	  }
                                	  
                                	  //here check attributes that the left has more than the right.
                                      
                                      logger.trace("sClass name: " + (sClass = leftActualClass).getName());
                                      // sClass and rootCls reuse the declarations from case 2.
                                      // sClass is set to the left interface inside the trace call
                                      // above, and the right interface becomes the root.
                                      rootCls = Class.forName(rightActualClass.getName());
                                      ctd = true;

                                      while (ctd)
                                      {
                                         Class[] supers = sClass.getInterfaces();
                                         for (int i = 0; i < supers.length; i++)
                                         {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            // Reaching the right interface directly means the
                                            // climb found no set attribute on any intermediate
                                            // type.
                                            if (supers[i].getName().equals(rootCls.getName()))
                                            {
                                         	   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                               ctd = false;
                                               break;
                                            }

                                            sClass = supers[i];
                                            // Only interfaces that extend the right interface are
                                            // asked. If the last interface in the list does not,
                                            // the climb ends without a diff.
                                            if (!rootCls.isAssignableFrom(sClass))
                                            {
                                               if (i == supers.length -1)
                                               {
                                            	   logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                  ctd = false;
                                               }
                                            }
                                            else
                                            {
                                         	   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                         	   compareLeft = 
                                         		(ICompare) (Class.forName(leftCompareClassName).newInstance());
                                         	   compareLeft.setOriginalObject((ModelObject)left);
                                        	   
                                         	   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                         	   
                                         	   // As in case 2, diff is true here only when the
                                         	   // check just above found a set attribute.
                                         	   if (diff)
                                         	   {
                                         		   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                         	   
                                         		   arrayCmp.addNestedResultsMatch(r);
                                         		   ctd = false;
                                         		   break;
                                         	   }
                                         } //for (int i = 0; i < supers.length; i++)
                                      }
                                	  
                                     break;
                                  case 4:
                                	  // Neither interface extends the other. Each side's own
                                	  // compare class is asked in turn, left first, and the first
                                	  // one with a set attribute records the class difference. If
                                	  // neither finds one, the case is logged as unexpected and
                                	  // nothing is recorded.
                                	  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                
                                	  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                	  compareLeft = 
                                		(ICompare) (Class.forName(leftCompareClassName).newInstance());
                                	  compareLeft.setOriginalObject((ModelObject)left);
                               	   
                                	  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                	  if (diff)
                                	  {
                                		  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                		  arrayCmp.addNestedResultsMatch(r);
                                		   break;
                                	  }
                                	   
                                	  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                	  compareRight = 
                                		(ICompare) (Class.forName(rightCompareClassName).newInstance());
                                	  compareRight.setOriginalObject((ModelObject)right);
                               	   
                                	  // Reached only when the left side had no set attribute of
                                	  // its own type.
                                	  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                	  if (diff)
                                	  {
                                		  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                		   arrayCmp.addNestedResultsMatch(r);
                                		   break;
                                	  }
                                	  
                           	   logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                	   leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                
                                     break;
                                  // Cases 5 and 6 only log a warning. The pair still counts as
                                  // matched and is removed below without any entry.
                                  case 5:
                                	  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                
                                     break;
                                  case 6:
                                	  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                	   leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                
                                     break;
                               } //switch (compareCase.intValue())                              
                           }

                           // Every similar pair leaves both lists, whether or not a difference was
                           // recorded, so one right battery can pair with at most one left
                           // battery.
                           logger.debug("(battery" + "similar object found.  shrinking list.");

                           logger.debug("removing left: " + left);
                           leftList.remove(left);
                           logger.debug("removing right: " + right);
                           rightList.remove(right);
                           
                     		// matchFound keeps this left element from also being reported as
                     		// left-only below.
                     		matchFound = true;
                           break;    // break out of the right loop and go on with the next left element.
                        }
                     } //ri
                     
                     // No identical or similar right element was found, so the left battery is
                     // recorded as left-only. It is not removed from leftList, so the size logged
                     // below still counts it.
                     if (!matchFound)
                     {
                    	 compareLeft = (ICompare) (new BatteryCompare(
                                 (Battery)left));

                    	 logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.UninterruptiblePowerSupplyCompare - Diff = battery, right missing");
                    	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                     }

                  } // li

                  logger.debug("(battery)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                     //copy the remaining rightList to its compare java object.
                  for (int ri = rightList.size() - 1; ri >= 0; ri--) 
                  {
                	  // Right batteries still in the list were paired with no left element and
                	  // become right-only entries. Example: a left of two and a right of three
                	  // with two pairings leaves one right-only entry.
                	  compareRight = 
                                (ICompare) (new BatteryCompare(
                                    (Battery)rightList.get(ri)));

                            logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.UninterruptiblePowerSupplyCompare - Diff = battery, left missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                  }
               } // else (leftArray != null)
            }
         }
         catch (Exception e)
         {
            logger.error(e.toString(), e);
         }

         // An empty ArrayCompareResults, for example when both sides have no batteries or every
         // pair was identical, adds no battery key to results.
         if (!arrayCmp.isEmpty())
         {
            results.addNestedResults("battery", arrayCmp);
         }

         // The timing line is written even when the matching failed partway and the failure was
         // caught above.
         long endtime = System.currentTimeMillis();

         logger.debug("array comparison for battery" +
                                 "(com.seldelor.comparison.topology.phys.equipment.power.storage.BatteryCompare) " +
                                 "exec time: " + (endtime - starttime));
      }
   }
   /**
    * Float attribute compared with != on the primitive values, which follows IEEE rules. 0.0f
    * against -0.0f counts as equal and gives no entry, while NaN on both sides counts as different
    * and is recorded. The values are boxed with Float.valueOf only for the result entry. Example:
    * left 0.95 and right 0.9 gives (0.95, 0.9).
    */
   void compareAttribute_efficiency(UninterruptiblePowerSupplyCompare obj, ObjectCompareResults results,
                                    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      //efficiency
      {
         try
         {
            boolean left = ((UninterruptiblePowerSupply)getOriginalObject()).hasEfficiency();
            boolean right = ((UninterruptiblePowerSupply)obj.getOriginalObject()).hasEfficiency();

            if (left || right)
            {
               if (!left && right)
               {
                  results.addNestedResults("efficiency", new PrimitiveCompareResults(null,
                                    Float.valueOf(((UninterruptiblePowerSupply)obj.getOriginalObject()).getEfficiency())));
               }
               else if (left && !right)
               {
                  results.addNestedResults("efficiency", new PrimitiveCompareResults(
                                    Float.valueOf(((UninterruptiblePowerSupply)getOriginalObject()).getEfficiency()), 
                                    null));
               }
               else if (((UninterruptiblePowerSupply)getOriginalObject()).getEfficiency() != ((UninterruptiblePowerSupply)obj.getOriginalObject()).getEfficiency())
               {
                  logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.UninterruptiblePowerSupplyCompare - Diff = efficiency");
                  results.addNestedResults("efficiency", new PrimitiveCompareResults(Float.valueOf( ((UninterruptiblePowerSupply)getOriginalObject()).getEfficiency()), 
                                    Float.valueOf( ((UninterruptiblePowerSupply)obj.getOriginalObject()).getEfficiency())));
               }
            } //if (left || right)
         }
         catch (Exception e)
         {
            logger.error(e.toString(), e);
         }
      }
   }
   /**
    * Long attribute with the same presence rules as the int ones, boxed with Long.valueOf for the
    * entry. Example: left 1500 and right unset gives (1500, null); both unset, or both 1500, adds
    * nothing.
    */
   void compareAttribute_outputApparentPowerMax(UninterruptiblePowerSupplyCompare obj, ObjectCompareResults results,
                                    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      //outputApparentPowerMax
      {
         try
         {
            boolean left = ((UninterruptiblePowerSupply)getOriginalObject()).hasOutputApparentPowerMax();
            boolean right = ((UninterruptiblePowerSupply)obj.getOriginalObject()).hasOutputApparentPowerMax();

            if (left || right)
            {
               if (!left && right)
               {
                  results.addNestedResults("outputApparentPowerMax", new PrimitiveCompareResults(null,
                                    Long.valueOf(((UninterruptiblePowerSupply)obj.getOriginalObject()).getOutputApparentPowerMax())));
               }
               else if (left && !right)
               {
                  results.addNestedResults("outputApparentPowerMax", new PrimitiveCompareResults(
                                    Long.valueOf(((UninterruptiblePowerSupply)getOriginalObject()).getOutputApparentPowerMax()), 
                                    null));
               }
               else if (((UninterruptiblePowerSupply)getOriginalObject()).getOutputApparentPowerMax() != ((UninterruptiblePowerSupply)obj.getOriginalObject()).getOutputApparentPowerMax())
               {
                  logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.UninterruptiblePowerSupplyCompare - Diff = outputApparentPowerMax");
                  results.addNestedResults("outputApparentPowerMax", new PrimitiveCompareResults(Long.valueOf( ((UninterruptiblePowerSupply)getOriginalObject()).getOutputApparentPowerMax()), 
                                    Long.valueOf( ((UninterruptiblePowerSupply)obj.getOriginalObject()).getOutputApparentPowerMax())));
               }
            } //if (left || right)
         }
         catch (Exception e)
         {
            logger.error(e.toString(), e);
         }
      }
   }
   /**
    * Long attribute compared by exact primitive equality with no tolerance. Example: 1000 against
    * 1001 is reported as (1000, 1001).
    */
   void compareAttribute_outputPowerMax(UninterruptiblePowerSupplyCompare obj, ObjectCompareResults results,
                                    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      //outputPowerMax
      {
         try
         {
            boolean left = ((UninterruptiblePowerSupply)getOriginalObject()).hasOutputPowerMax();
            boolean right = ((UninterruptiblePowerSupply)obj.getOriginalObject()).hasOutputPowerMax();

            if (left || right)
            {
               if (!left && right)
               {
                  results.addNestedResults("outputPowerMax", new PrimitiveCompareResults(null,
                                    Long.valueOf(((UninterruptiblePowerSupply)obj.getOriginalObject()).getOutputPowerMax())));
               }
               else if (left && !right)
               {
                  results.addNestedResults("outputPowerMax", new PrimitiveCompareResults(
                                    Long.valueOf(((UninterruptiblePowerSupply)getOriginalObject()).getOutputPowerMax()), 
                                    null));
               }
               else if (((UninterruptiblePowerSupply)getOriginalObject()).getOutputPowerMax() != ((UninterruptiblePowerSupply)obj.getOriginalObject()).getOutputPowerMax())
               {
                  logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.UninterruptiblePowerSupplyCompare - Diff = outputPowerMax");
                  results.addNestedResults("outputPowerMax", new PrimitiveCompareResults(Long.valueOf( ((UninterruptiblePowerSupply)getOriginalObject()).getOutputPowerMax()), 
                                    Long.valueOf( ((UninterruptiblePowerSupply)obj.getOriginalObject()).getOutputPowerMax())));
               }
            } //if (left || right)
         }
         catch (Exception e)
         {
            logger.error(e.toString(), e);
         }
      }
   }
   /**
    * Object-valued like UPSConnectionMode. A side whose has flag is true but whose getter returns
    * null counts as absent, and equals on the left value decides equality. Example: left unset and
    * right set gives (null, right).
    */
   void compareAttribute_powerInteraction(UninterruptiblePowerSupplyCompare obj, ObjectCompareResults results,
                                    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      //powerInteraction
      {
         try
         {
            Object left = null;
            Object right = null;
            if (((UninterruptiblePowerSupply)getOriginalObject()).hasPowerInteraction())
            {
            	left = ((UninterruptiblePowerSupply)getOriginalObject()).getPowerInteraction();
            	logger.debug("left=" + left);
            }
            if (((UninterruptiblePowerSupply)obj.getOriginalObject()).hasPowerInteraction())
            {
            	right = ((UninterruptiblePowerSupply)obj.getOriginalObject()).getPowerInteraction();
            	logger.debug("right=" + right);
            }

            if (left != null || right != null)
            {
               if (left == null)
               {
                  results.addNestedResults("powerInteraction", new PrimitiveCompareResults(null, right));
               }
               else if (right == null)
               {
                  results.addNestedResults("powerInteraction", new PrimitiveCompareResults(left, null));
               }
               else if (!left.equals(right))
               {
                  logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.UninterruptiblePowerSupplyCompare - Diff = powerInteraction");
                  results.addNestedResults("powerInteraction", new PrimitiveCompareResults(left, right));
               }
            }

         }
         catch (Exception e)
         {
            logger.error(e.toString(), e);
         }
      }
   }
   /**
    * Boolean attribute compared with !=. A side set to false still counts as present, so left
    * false with right unset gives (false, null) rather than no entry.
    */
   void compareAttribute_supportsBatteryHotSwap(UninterruptiblePowerSupplyCompare obj, ObjectCompareResults results,
                                    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      //supportsBatteryHotSwap
      {
         try
         {
            boolean left = ((UninterruptiblePowerSupply)getOriginalObject()).hasSupportsBatteryHotSwap();
            boolean right = ((UninterruptiblePowerSupply)obj.getOriginalObject()).hasSupportsBatteryHotSwap();

            if (left || right)
            {
               if (!left && right)
               {
                  results.addNestedResults("supportsBatteryHotSwap", new PrimitiveCompareResults(null,
                                    Boolean.valueOf(((UninterruptiblePowerSupply)obj.getOriginalObject()).getSupportsBatteryHotSwap())));
               }
               else if (left && !right)
               {
                  results.addNestedResults("supportsBatteryHotSwap", new PrimitiveCompareResults(
                                    Boolean.valueOf(((UninterruptiblePowerSupply)getOriginalObject()).getSupportsBatteryHotSwap()), 
                                    null));
               }
               else if (((UninterruptiblePowerSupply)getOriginalObject()).getSupportsBatteryHotSwap() != ((UninterruptiblePowerSupply)obj.getOriginalObject()).getSupportsBatteryHotSwap())
               {
                  logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.UninterruptiblePowerSupplyCompare - Diff = supportsBatteryHotSwap");
                  results.addNestedResults("supportsBatteryHotSwap", new PrimitiveCompareResults(Boolean.valueOf( ((UninterruptiblePowerSupply)getOriginalObject()).getSupportsBatteryHotSwap()), 
                                    Boolean.valueOf( ((UninterruptiblePowerSupply)obj.getOriginalObject()).getSupportsBatteryHotSwap())));
               }
            } //if (left || right)
         }
         catch (Exception e)
         {
            logger.error(e.toString(), e);
         }
      }
   }
   /**
    * Int attribute where a present value of 0 differs from an absent one. Example: left 0 and
    * right unset gives (0, null), while 0 on both sides gives nothing.
    */
   void compareAttribute_clampingVoltage(UninterruptiblePowerSupplyCompare obj, ObjectCompareResults results,
                                    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      //clampingVoltage
      {
         try
         {
            boolean left = ((UninterruptiblePowerSupply)getOriginalObject()).hasClampingVoltage();
            boolean right = ((UninterruptiblePowerSupply)obj.getOriginalObject()).hasClampingVoltage();

            if (left || right)
            {
               if (!left && right)
               {
                  results.addNestedResults("clampingVoltage", new PrimitiveCompareResults(null,
                                    Integer.valueOf(((UninterruptiblePowerSupply)obj.getOriginalObject()).getClampingVoltage())));
               }
               else if (left && !right)
               {
                  results.addNestedResults("clampingVoltage", new PrimitiveCompareResults(
                                    Integer.valueOf(((UninterruptiblePowerSupply)getOriginalObject()).getClampingVoltage()), 
                                    null));
               }
               else if (((UninterruptiblePowerSupply)getOriginalObject()).getClampingVoltage() != ((UninterruptiblePowerSupply)obj.getOriginalObject()).getClampingVoltage())
               {
                  logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.UninterruptiblePowerSupplyCompare - Diff = clampingVoltage");
                  results.addNestedResults("clampingVoltage", new PrimitiveCompareResults(Integer.valueOf( ((UninterruptiblePowerSupply)getOriginalObject()).getClampingVoltage()), 
                                    Integer.valueOf( ((UninterruptiblePowerSupply)obj.getOriginalObject()).getClampingVoltage())));
               }
            } //if (left || right)
         }
         catch (Exception e)
         {
            logger.error(e.toString(), e);
         }
      }
   }
   /**
    * Int attribute with the same three outcomes: a one-sided value, differing values, or no entry.
    * Example: 200 on both sides gives nothing, and 200 against 250 gives (200, 250).
    */
   void compareAttribute_maxEnergyAbsorption(UninterruptiblePowerSupplyCompare obj, ObjectCompareResults results,
                                    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      //maxEnergyAbsorption
      {
         try
         {
            boolean left = ((UninterruptiblePowerSupply)getOriginalObject()).hasMaxEnergyAbsorption();
            boolean right = ((UninterruptiblePowerSupply)obj.getOriginalObject()).hasMaxEnergyAbsorption();

            if (left || right)
            {
               if (!left && right)
               {
                  results.addNestedResults("maxEnergyAbsorption", new PrimitiveCompareResults(null,
                                    Integer.valueOf(((UninterruptiblePowerSupply)obj.getOriginalObject()).getMaxEnergyAbsorption())));
               }
               else if (left && !right)
               {
                  results.addNestedResults("maxEnergyAbsorption", new PrimitiveCompareResults(
                                    Integer.valueOf(((UninterruptiblePowerSupply)getOriginalObject()).getMaxEnergyAbsorption()), 
                                    null));
               }
               else if (((UninterruptiblePowerSupply)getOriginalObject()).getMaxEnergyAbsorption() != ((UninterruptiblePowerSupply)obj.getOriginalObject()).getMaxEnergyAbsorption())
               {
                  logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.UninterruptiblePowerSupplyCompare - Diff = maxEnergyAbsorption");
                  results.addNestedResults("maxEnergyAbsorption", new PrimitiveCompareResults(Integer.valueOf( ((UninterruptiblePowerSupply)getOriginalObject()).getMaxEnergyAbsorption()), 
                                    Integer.valueOf( ((UninterruptiblePowerSupply)obj.getOriginalObject()).getMaxEnergyAbsorption())));
               }
            } //if (left || right)
         }
         catch (Exception e)
         {
            logger.error(e.toString(), e);
         }
      }
   }
   /**
    * Int attribute whose entry carries the Integer values exactly as read from each side. Presence
    * is judged only by the has flags.
    */
   void compareAttribute_surgeProtectionMechanism(UninterruptiblePowerSupplyCompare obj, ObjectCompareResults results,
                                    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      //surgeProtectionMechanism
      {
         try
         {
            boolean left = ((UninterruptiblePowerSupply)getOriginalObject()).hasSurgeProtectionMechanism();
            boolean right = ((UninterruptiblePowerSupply)obj.getOriginalObject()).hasSurgeProtectionMechanism();

            if (left || right)
            {
               if (!left && right)
               {
                  results.addNestedResults("surgeProtectionMechanism", new PrimitiveCompareResults(null,
                                    Integer.valueOf(((UninterruptiblePowerSupply)obj.getOriginalObject()).getSurgeProtectionMechanism())));
               }
               else if (left && !right)
               {
                  results.addNestedResults("surgeProtectionMechanism", new PrimitiveCompareResults(
                                    Integer.valueOf(((UninterruptiblePowerSupply)getOriginalObject()).getSurgeProtectionMechanism()), 
                                    null));
               }
               else if (((UninterruptiblePowerSupply)getOriginalObject()).getSurgeProtectionMechanism() != ((UninterruptiblePowerSupply)obj.getOriginalObject()).getSurgeProtectionMechanism())
               {
                  logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.UninterruptiblePowerSupplyCompare - Diff = surgeProtectionMechanism");
                  results.addNestedResults("surgeProtectionMechanism", new PrimitiveCompareResults(Integer.valueOf( ((UninterruptiblePowerSupply)getOriginalObject()).getSurgeProtectionMechanism()), 
                                    Integer.valueOf( ((UninterruptiblePowerSupply)obj.getOriginalObject()).getSurgeProtectionMechanism())));
               }
            } //if (left || right)
         }
         catch (Exception e)
         {
            logger.error(e.toString(), e);
         }
      }
   }
   /**
    * Int attribute. A failure reading either side, for example a failed cast of obj's original, is
    * logged and adds no entry, while the remaining attribute methods still run.
    */
   void compareAttribute_surgeResponseTime(UninterruptiblePowerSupplyCompare obj, ObjectCompareResults results,
                                    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      //surgeResponseTime
      {
         try
         {
            boolean left = ((UninterruptiblePowerSupply)getOriginalObject()).hasSurgeResponseTime();
            boolean right = ((UninterruptiblePowerSupply)obj.getOriginalObject()).hasSurgeResponseTime();

            if (left || right)
            {
               if (!left && right)
               {
                  results.addNestedResults("surgeResponseTime", new PrimitiveCompareResults(null,
                                    Integer.valueOf(((UninterruptiblePowerSupply)obj.getOriginalObject()).getSurgeResponseTime())));
               }
               else if (left && !right)
               {
                  results.addNestedResults("surgeResponseTime", new PrimitiveCompareResults(
                                    Integer.valueOf(((UninterruptiblePowerSupply)getOriginalObject()).getSurgeResponseTime()), 
                                    null));
               }
               else if (((UninterruptiblePowerSupply)getOriginalObject()).getSurgeResponseTime() != ((UninterruptiblePowerSupply)obj.getOriginalObject()).getSurgeResponseTime())
               {
                  logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.UninterruptiblePowerSupplyCompare - Diff = surgeResponseTime");
                  results.addNestedResults("surgeResponseTime", new PrimitiveCompareResults(Integer.valueOf( ((UninterruptiblePowerSupply)getOriginalObject()).getSurgeResponseTime()), 
                                    Integer.valueOf( ((UninterruptiblePowerSupply)obj.getOriginalObject()).getSurgeResponseTime())));
               }
            } //if (left || right)
         }
         catch (Exception e)
         {
            logger.error(e.toString(), e);
         }
      }
   }
   /**
    * Float attribute compared exactly with !=, so values that differ only in their last bit are
    * still reported as a difference.
    */
   void compareAttribute_estimatedChargeRemaining(UninterruptiblePowerSupplyCompare obj, ObjectCompareResults results,
                                    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      //estimatedChargeRemaining
      {
         try
         {
            boolean left = ((UninterruptiblePowerSupply)getOriginalObject()).hasEstimatedChargeRemaining();
            boolean right = ((UninterruptiblePowerSupply)obj.getOriginalObject()).hasEstimatedChargeRemaining();

            if (left || right)
            {
               if (!left && right)
               {
                  results.addNestedResults("estimatedChargeRemaining", new PrimitiveCompareResults(null,
                                    Float.valueOf(((UninterruptiblePowerSupply)obj.getOriginalObject()).getEstimatedChargeRemaining())));
               }
               else if (left && !right)
               {
                  results.addNestedResults("estimatedChargeRemaining", new PrimitiveCompareResults(
                                    Float.valueOf(((UninterruptiblePowerSupply)getOriginalObject()).getEstimatedChargeRemaining()), 
                                    null));
               }
               else if (((UninterruptiblePowerSupply)getOriginalObject()).getEstimatedChargeRemaining() != ((UninterruptiblePowerSupply)obj.getOriginalObject()).getEstimatedChargeRemaining())
               {
                  logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.UninterruptiblePowerSupplyCompare - Diff = estimatedChargeRemaining");
                  results.addNestedResults("estimatedChargeRemaining", new PrimitiveCompareResults(Float.valueOf( ((UninterruptiblePowerSupply)getOriginalObject()).getEstimatedChargeRemaining()), 
                                    Float.valueOf( ((UninterruptiblePowerSupply)obj.getOriginalObject()).getEstimatedChargeRemaining())));
               }
            } //if (left || right)
         }
         catch (Exception e)
         {
            logger.error(e.toString(), e);
         }
      }
   }
   /**
    * Long attribute. Example: left unset and right 87600 gives (null, 87600).
    */
   void compareAttribute_expectedLife(UninterruptiblePowerSupplyCompare obj, ObjectCompareResults results,
                                    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      //expectedLife
      {
         try
         {
            boolean left = ((UninterruptiblePowerSupply)getOriginalObject()).hasExpectedLife();
            boolean right = ((UninterruptiblePowerSupply)obj.getOriginalObject()).hasExpectedLife();

            if (left || right)
            {
               if (!left && right)
               {
                  results.addNestedResults("expectedLife", new PrimitiveCompareResults(null,
                                    Long.valueOf(((UninterruptiblePowerSupply)obj.getOriginalObject()).getExpectedLife())));
               }
               else if (left && !right)
               {
                  results.addNestedResults("expectedLife", new PrimitiveCompareResults(
                                    Long.valueOf(((UninterruptiblePowerSupply)getOriginalObject()).getExpectedLife()), 
                                    null));
               }
               else if (((UninterruptiblePowerSupply)getOriginalObject()).getExpectedLife() != ((UninterruptiblePowerSupply)obj.getOriginalObject()).getExpectedLife())
               {
                  logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.UninterruptiblePowerSupplyCompare - Diff = expectedLife");
                  results.addNestedResults("expectedLife", new PrimitiveCompareResults(Long.valueOf( ((UninterruptiblePowerSupply)getOriginalObject()).getExpectedLife()), 
                                    Long.valueOf( ((UninterruptiblePowerSupply)obj.getOriginalObject()).getExpectedLife())));
               }
            } //if (left || right)
         }
         catch (Exception e)
         {
            logger.error(e.toString(), e);
         }
      }
   }
   /**
    * Long attribute. Example: 5000 against 4800 gives (5000, 4800), with the left value always
    * first.
    */
   void compareAttribute_fullChargeCapacity(UninterruptiblePowerSupplyCompare obj, ObjectCompareResults results,
                                    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      //fullChargeCapacity
      {
         try
         {
            boolean left = ((UninterruptiblePowerSupply)getOriginalObject()).hasFullChargeCapacity();
            boolean right = ((UninterruptiblePowerSupply)obj.getOriginalObject()).hasFullChargeCapacity();

            if (left || right)
            {
               if (!left && right)
               {
                  results.addNestedResults("fullChargeCapacity", new PrimitiveCompareResults(null,
                                    Long.valueOf(((UninterruptiblePowerSupply)obj.getOriginalObject()).getFullChargeCapacity())));
               }
               else if (left && !right)
               {
                  results.addNestedResults("fullChargeCapacity", new PrimitiveCompareResults(
                                    Long.valueOf(((UninterruptiblePowerSupply)getOriginalObject()).getFullChargeCapacity()), 
                                    null));
               }
               else if (((UninterruptiblePowerSupply)getOriginalObject()).getFullChargeCapacity() != ((UninterruptiblePowerSupply)obj.getOriginalObject()).getFullChargeCapacity())
               {
                  logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.UninterruptiblePowerSupplyCompare - Diff = fullChargeCapacity");
                  results.addNestedResults("fullChargeCapacity", new PrimitiveCompareResults(Long.valueOf( ((UninterruptiblePowerSupply)getOriginalObject()).getFullChargeCapacity()), 
                                    Long.valueOf( ((UninterruptiblePowerSupply)obj.getOriginalObject()).getFullChargeCapacity())));
               }
            } //if (left || right)
         }
         catch (Exception e)
         {
            logger.error(e.toString(), e);
         }
      }
   }
   /**
    * Int attribute following the same presence rules. Example: both sides unset means neither
    * getter is called and no entry is added.
    */
   void compareAttribute_maxRechargeTime(UninterruptiblePowerSupplyCompare obj, ObjectCompareResults results,
                                    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      //maxRechargeTime
      {
         try
         {
            boolean left = ((UninterruptiblePowerSupply)getOriginalObject()).hasMaxRechargeTime();
            boolean right = ((UninterruptiblePowerSupply)obj.getOriginalObject()).hasMaxRechargeTime();

            if (left || right)
            {
               if (!left && right)
               {
                  results.addNestedResults("maxRechargeTime", new PrimitiveCompareResults(null,
                                    Integer.valueOf(((UninterruptiblePowerSupply)obj.getOriginalObject()).getMaxRechargeTime())));
               }
               else if (left && !right)
               {
                  results.addNestedResults("maxRechargeTime", new PrimitiveCompareResults(
                                    Integer.valueOf(((UninterruptiblePowerSupply)getOriginalObject()).getMaxRechargeTime()), 
                                    null));
               }
               else if (((UninterruptiblePowerSupply)getOriginalObject()).getMaxRechargeTime() != ((UninterruptiblePowerSupply)obj.getOriginalObject()).getMaxRechargeTime())
               {
                  logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.UninterruptiblePowerSupplyCompare - Diff = maxRechargeTime");
                  results.addNestedResults("maxRechargeTime", new PrimitiveCompareResults(Integer.valueOf( ((UninterruptiblePowerSupply)getOriginalObject()).getMaxRechargeTime()), 
                                    Integer.valueOf( ((UninterruptiblePowerSupply)obj.getOriginalObject()).getMaxRechargeTime())));
               }
            } //if (left || right)
         }
         catch (Exception e)
         {
            logger.error(e.toString(), e);
         }
      }
   }
   /**
    * Last UPS attribute compared, so its entry, if any, is the last one compareObject adds.
    */
   void compareAttribute_timeToFullCharge(UninterruptiblePowerSupplyCompare obj, ObjectCompareResults results,
                                    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      //timeToFullCharge
      {
         try
         {
            boolean left = ((UninterruptiblePowerSupply)getOriginalObject()).hasTimeToFullCharge();
            boolean right = ((UninterruptiblePowerSupply)obj.getOriginalObject()).hasTimeToFullCharge();

            if (left || right)
            {
               if (!left && right)
               {
                  results.addNestedResults("timeToFullCharge", new PrimitiveCompareResults(null,
                                    Integer.valueOf(((UninterruptiblePowerSupply)obj.getOriginalObject()).getTimeToFullCharge())));
               }
               else if (left && !right)
               {
                  results.addNestedResults("timeToFullCharge", new PrimitiveCompareResults(
                                    Integer.valueOf(((UninterruptiblePowerSupply)getOriginalObject()).getTimeToFullCharge()), 
                                    null));
               }
               else if (((UninterruptiblePowerSupply)getOriginalObject()).getTimeToFullCharge() != ((UninterruptiblePowerSupply)obj.getOriginalObject()).getTimeToFullCharge())
               {
                  logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.UninterruptiblePowerSupplyCompare - Diff = timeToFullCharge");
                  results.addNestedResults("timeToFullCharge", new PrimitiveCompareResults(Integer.valueOf( ((UninterruptiblePowerSupply)getOriginalObject()).getTimeToFullCharge()), 
                                    Integer.valueOf( ((UninterruptiblePowerSupply)obj.getOriginalObject()).getTimeToFullCharge())));
               }
            } //if (left || right)
         }
         catch (Exception e)
         {
            logger.error(e.toString(), e);
         }
      }
   }
   /**
    * Starts a comparison with an empty TwoDimensionalMap, so no pair counts as already compared.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
   {
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   /**
    * Full comparison. A pair already present in refMap is cut short. Otherwise the superclass
    * fills results with the inherited attributes, and the UPS attributes are then added in a fixed
    * order to the same results object. refMap is passed unchanged to every step, including the
    * nested battery comparisons.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      ModelObject thisOriginalObject = getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();

      String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
      String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

      try
      {
         // Only the log line is guarded. A failure here is logged and the comparison continues.
         logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }

      // A pair already found in refMap gets a results object that only names both originals and
      // has no attribute entries, so that pair's attributes are not compared again.
      if (refMap.get(this, o) != null)
      {
         logger.debug("this " + this + " and o " + o + " have been compared already");
         return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
      }

      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();

      // The superclass result becomes the container for every UPS attribute entry added below.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

      UninterruptiblePowerSupplyCompare obj = null;
      try
      {
         // If o is not a UninterruptiblePowerSupplyCompare, the cast fails and only the superclass
         // comparison is returned.
         obj = (UninterruptiblePowerSupplyCompare)o;
         
      }
      catch (Exception ex)
      {
         return results;
      }

      //UPSConnectionMode
      compareAttribute_UPSConnectionMode(obj, results, includeDynamic, includeDeep, refMap);

      //UPSOperatingMode
      compareAttribute_UPSOperatingMode(obj, results, includeDynamic, includeDeep, refMap);

      //battery
      compareAttribute_battery(obj, results, includeDynamic, includeDeep, refMap);

      //efficiency
      compareAttribute_efficiency(obj, results, includeDynamic, includeDeep, refMap);

      //outputApparentPowerMax
      compareAttribute_outputApparentPowerMax(obj, results, includeDynamic, includeDeep, refMap);

      //outputPowerMax
      compareAttribute_outputPowerMax(obj, results, includeDynamic, includeDeep, refMap);

      //powerInteraction
      compareAttribute_powerInteraction(obj, results, includeDynamic, includeDeep, refMap);

      //supportsBatteryHotSwap
      compareAttribute_supportsBatteryHotSwap(obj, results, includeDynamic, includeDeep, refMap);

      //clampingVoltage
      compareAttribute_clampingVoltage(obj, results, includeDynamic, includeDeep, refMap);

      //maxEnergyAbsorption
      compareAttribute_maxEnergyAbsorption(obj, results, includeDynamic, includeDeep, refMap);

      //surgeProtectionMechanism
      compareAttribute_surgeProtectionMechanism(obj, results, includeDynamic, includeDeep, refMap);

      //surgeResponseTime
      compareAttribute_surgeResponseTime(obj, results, includeDynamic, includeDeep, refMap);

      //estimatedChargeRemaining
      compareAttribute_estimatedChargeRemaining(obj, results, includeDynamic, includeDeep, refMap);

      //expectedLife
      compareAttribute_expectedLife(obj, results, includeDynamic, includeDeep, refMap);

      //fullChargeCapacity
      compareAttribute_fullChargeCapacity(obj, results, includeDynamic, includeDeep, refMap);

      //maxRechargeTime
      compareAttribute_maxRechargeTime(obj, results, includeDynamic, includeDeep, refMap);

      //timeToFullCharge
      compareAttribute_timeToFullCharge(obj, results, includeDynamic, includeDeep, refMap);


      // Entries exist only for attributes that differ or are set on one side, so two objects with
      // equal UPS attributes return results with no UPS entries.
      return results;
   }
   
   /**
    * Answers whether any UPS-level attribute is set, stopping at the first hit and checking in the
    * same order compareObject uses. Object-valued attributes also need a non-null value, and
    * battery needs a non-empty array. Primitive attributes count as set from their has flag alone.
    * Inherited attributes are not checked. An exception is logged and the method returns false.
    */
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
   {
	   boolean foundNotNullAttr = false;
	   getOriginalObject();
	   logger.trace("hasNotNullAttr() - this original object: " + (UninterruptiblePowerSupply)getOriginalObject());
		  try
	      {
			  // UPSConnectionMode that is flagged present but null falls through to the next
			  // attribute instead of counting as set.
			  if (((UninterruptiblePowerSupply)getOriginalObject()).hasUPSConnectionMode())
	         {
	             logger.trace("UPSConnectionMode=" + ((UninterruptiblePowerSupply)getOriginalObject()).getUPSConnectionMode());
	             if(((UninterruptiblePowerSupply)getOriginalObject()).getUPSConnectionMode() != null)
	             {
	             	foundNotNullAttr = true;
	             	logger.trace("UPSConnectionMode is not null");
	             	return foundNotNullAttr;
	             }
	         }

	         // Primitive attributes have no null state, so the has flag alone decides.
	         if (((UninterruptiblePowerSupply)getOriginalObject()).hasUPSOperatingMode())
	         {
	             logger.trace("UPSOperatingMode=" + ((UninterruptiblePowerSupply)getOriginalObject()).getUPSOperatingMode());
	         	foundNotNullAttr = true;
	         	logger.trace("UPSOperatingMode is not null");
	         	return foundNotNullAttr;
	         }

	         //battery
	         if (((UninterruptiblePowerSupply)getOriginalObject()).hasBattery())
	         {
	             logger.trace("battery=" + ((UninterruptiblePowerSupply)getOriginalObject()).getBattery());
	             logger.trace("battery array length=" + (((UninterruptiblePowerSupply)getOriginalObject()).getBattery() == null ? null : ((UninterruptiblePowerSupply)getOriginalObject()).getBattery().length));
	             // battery counts only when the array is non-null and holds at least one element.
	             // An empty array is treated like an unset one, the same way the battery
	             // comparison treats it.
	             if( ((UninterruptiblePowerSupply)getOriginalObject()).getBattery() != null
	            		 && ((UninterruptiblePowerSupply)getOriginalObject()).getBattery().length != 0)
	             {
	             	foundNotNullAttr = true;
	             	logger.trace("battery is not null");
	             	return foundNotNullAttr;
	             }
	         }

	         //efficiency
	         if (((UninterruptiblePowerSupply)getOriginalObject()).hasEfficiency())
	         {
	             logger.trace("efficiency=" + ((UninterruptiblePowerSupply)getOriginalObject()).getEfficiency());
	         	foundNotNullAttr = true;
	         	logger.trace("efficiency is not null");
	         	return foundNotNullAttr;
	         }

	         //outputApparentPowerMax
	         if (((UninterruptiblePowerSupply)getOriginalObject()).hasOutputApparentPowerMax())
	         {
	             logger.trace("outputApparentPowerMax=" + ((UninterruptiblePowerSupply)getOriginalObject()).getOutputApparentPowerMax());
	         	foundNotNullAttr = true;
	         	logger.trace("outputApparentPowerMax is not null");
	         	return foundNotNullAttr;
	         }

	         //outputPowerMax
	         if (((UninterruptiblePowerSupply)getOriginalObject()).hasOutputPowerMax())
	         {
	             logger.trace("outputPowerMax=" + ((UninterruptiblePowerSupply)getOriginalObject()).getOutputPowerMax());
	         	foundNotNullAttr = true;
	         	logger.trace("outputPowerMax is not null");
	         	return foundNotNullAttr;
	         }

	         //powerInteraction
			  if (((UninterruptiblePowerSupply)getOriginalObject()).hasPowerInteraction())
	         {
	             logger.trace("powerInteraction=" + ((UninterruptiblePowerSupply)getOriginalObject()).getPowerInteraction());
	             // powerInteraction, like the other object-valued attribute, must also be non-null
	             // to count.
	             if(((UninterruptiblePowerSupply)getOriginalObject()).getPowerInteraction() != null)
	             {
	             	foundNotNullAttr = true;
	             	logger.trace("powerInteraction is not null");
	             	return foundNotNullAttr;
	             }
	         }

	         //supportsBatteryHotSwap
	         if (((UninterruptiblePowerSupply)getOriginalObject()).hasSupportsBatteryHotSwap())
	         {
	             logger.trace("supportsBatteryHotSwap=" + ((UninterruptiblePowerSupply)getOriginalObject()).getSupportsBatteryHotSwap());
	         	foundNotNullAttr = true;
	         	logger.trace("supportsBatteryHotSwap is not null");
	         	return foundNotNullAttr;
	         }

	         //clampingVoltage
	         if (((UninterruptiblePowerSupply)getOriginalObject()).hasClampingVoltage())
	         {
	             logger.trace("clampingVoltage=" + ((UninterruptiblePowerSupply)getOriginalObject()).getClampingVoltage());
	         	foundNotNullAttr = true;
	         	logger.trace("clampingVoltage is not null");
	         	return foundNotNullAttr;
	         }

	         //maxEnergyAbsorption
	         if (((UninterruptiblePowerSupply)getOriginalObject()).hasMaxEnergyAbsorption())
	         {
	             logger.trace("maxEnergyAbsorption=" + ((UninterruptiblePowerSupply)getOriginalObject()).getMaxEnergyAbsorption());
	         	foundNotNullAttr = true;
	         	logger.trace("maxEnergyAbsorption is not null");
	         	return foundNotNullAttr;
	         }

	         //surgeProtectionMechanism
	         if (((UninterruptiblePowerSupply)getOriginalObject()).hasSurgeProtectionMechanism())
	         {
	             logger.trace("surgeProtectionMechanism=" + ((UninterruptiblePowerSupply)getOriginalObject()).getSurgeProtectionMechanism());
	         	foundNotNullAttr = true;
	         	logger.trace("surgeProtectionMechanism is not null");
	         	return foundNotNullAttr;
	         }

	         //surgeResponseTime
	         if (((UninterruptiblePowerSupply)getOriginalObject()).hasSurgeResponseTime())
	         {
	             logger.trace("surgeResponseTime=" + ((UninterruptiblePowerSupply)getOriginalObject()).getSurgeResponseTime());
	         	foundNotNullAttr = true;
	         	logger.trace("surgeResponseTime is not null");
	         	return foundNotNullAttr;
	         }

	         //estimatedChargeRemaining
	         if (((UninterruptiblePowerSupply)getOriginalObject()).hasEstimatedChargeRemaining())
	         {
	             logger.trace("estimatedChargeRemaining=" + ((UninterruptiblePowerSupply)getOriginalObject()).getEstimatedChargeRemaining());
	         	foundNotNullAttr = true;
	         	logger.trace("estimatedChargeRemaining is not null");
	         	return foundNotNullAttr;
	         }

	         //expectedLife
	         if (((UninterruptiblePowerSupply)getOriginalObject()).hasExpectedLife())
	         {
	             logger.trace("expectedLife=" + ((UninterruptiblePowerSupply)getOriginalObject()).getExpectedLife());
	         	foundNotNullAttr = true;
	         	logger.trace("expectedLife is not null");
	         	return foundNotNullAttr;
	         }

	         //fullChargeCapacity
	         if (((UninterruptiblePowerSupply)getOriginalObject()).hasFullChargeCapacity())
	         {
	             logger.trace("fullChargeCapacity=" + ((UninterruptiblePowerSupply)getOriginalObject()).getFullChargeCapacity());
	         	foundNotNullAttr = true;
	         	logger.trace("fullChargeCapacity is not null");
	         	return foundNotNullAttr;
	         }

	         //maxRechargeTime
	         if (((UninterruptiblePowerSupply)getOriginalObject()).hasMaxRechargeTime())
	         {
	             logger.trace("maxRechargeTime=" + ((UninterruptiblePowerSupply)getOriginalObject()).getMaxRechargeTime());
	         	foundNotNullAttr = true;
	         	logger.trace("maxRechargeTime is not null");
	         	return foundNotNullAttr;
	         }

	         //timeToFullCharge
	         if (((UninterruptiblePowerSupply)getOriginalObject()).hasTimeToFullCharge())
	         {
	             logger.trace("timeToFullCharge=" + ((UninterruptiblePowerSupply)getOriginalObject()).getTimeToFullCharge());
	         	foundNotNullAttr = true;
	         	logger.trace("timeToFullCharge is not null");
	         	return foundNotNullAttr;
	         }
	      }
	      catch (Exception e)
	      {
	         logger.error(e.toString(), e);
	      }
	      
		// Reached when no UPS attribute is set or when a read failed, and in both cases the result
		// is false.
		return foundNotNullAttr;
   }
}
