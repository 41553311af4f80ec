/*
 * Compares two HVACEquipment model objects attribute by attribute and collects the differences
 * into a tree of ObjectCompareResults, PrimitiveCompareResults and ArrayCompareResults.
 * compareObject first lets PhysicalEquipmentCompare compare the inherited attributes, then runs
 * seven per-attribute methods in a fixed order, and each one adds an entry keyed by its attribute
 * name only when the two sides differ. Scalar attributes are compared directly. The two equipment
 * arrays are paired element by element, matching by CompareUtil.isSameObject first and by
 * similarObject as a fallback. The physicalPackage reference is handed to a compare class chosen
 * by reflection. A TwoDimensionalMap is passed down every call so that a pair already recorded
 * there is not compared again.
 */
package com.seldelor.comparison.topology.phys.equipment.hvac;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.equipment.hvac.HVACEquipment;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one HVACEquipment so that it can take part in the generic ICompare machinery. The same
 * class serves as the left side that calls compareObject and as the right side passed in. Two
 * wrappers count as equal when their objects share a GUID.
 */
public class HVACEquipmentCompare
  extends PhysicalEquipmentCompare
{
  /**
   * Shared by all instances. Steps are logged at debug and trace level, and caught exceptions are
   * logged at error level rather than rethrown, so most failures show up only in the log.
   */
  private static Logger logger = LogFactory.getLogger(HVACEquipmentCompare.class);
  /**
   * The equipment that this wrapper compares. It stays null until it is set by the one-argument
   * constructor or by setOriginalObject. Almost every method casts it back to HVACEquipment and
   * reads it through has/get pairs inside a try block, so a missing object usually appears only as
   * a logged error.
   */
  private HVACEquipment originalObject = null;
  
  /**
   * Used when an array element is wrapped so it can be reported as present on only one side, and
   * by any caller that already holds an HVACEquipment.
   */
  public HVACEquipmentCompare(HVACEquipment mo)
  {
    this.originalObject = mo;
  }
  
  /**
   * The no-argument form is what Class.forName(...).newInstance() needs when a compare class is
   * picked by name in the attribute methods below. Such an instance receives its object afterwards
   * through setOriginalObject.
   */
  public HVACEquipmentCompare() {}
  
  /**
   * Casts to HVACEquipment without a catch, so passing any other kind of ModelObject throws
   * ClassCastException straight to the caller. This is the path by which reflectively created
   * wrappers get their object.
   */
  public void setOriginalObject(ModelObject mo) {
    this.originalObject = ((HVACEquipment)mo);
  }
  
  /**
   * Returned as the plain ModelObject that ICompare requires, so callers in this class cast it
   * back to HVACEquipment before reading attributes.
   */
  public ModelObject getOriginalObject() {
    return this.originalObject;
  }
  
  /**
   * Equality depends only on the GUIDs of the two wrapped objects, not on the wrapper class of o.
   * Any exception makes the answer false instead of propagating: o not being an ICompare, a null
   * original object, or a null GUID on this side. For example, two wrappers around separately
   * loaded HVACEquipment instances that carry the same GUID are equal.
   */
  public boolean equals(Object o)
  {
    try {
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    } catch (Exception e) {}
    return false;
  }
  
  /**
   * Uses the GUID's hash so that wrappers which equals treats as equal hash alike. When the GUID
   * cannot be reached, for example because no object is set, it falls back to the superclass
   * hashCode.
   */
  public int hashCode()
  {
    try {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    } catch (Exception e) {}
    return super.hashCode();
  }
  
  /**
   * Produces the class name followed by the GUID. The pairing code logs this text as leftGuid and
   * rightGuid. A null GUID prints as "null", and only an exception, such as a missing original
   * object, switches to super.toString().
   */
  public String toString()
  {
    try
    {
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    } catch (Exception e) {}
    return super.toString();
  }
  
  /**
   * Decides whether two equipment objects are probably the same physical item even though
   * isSameObject did not match them. It tries four identity keys in turn and returns true as soon
   * as one matches: assetTag alone; manufacturer, serialNumber and model together; systemBoardUUID
   * alone; and managedSystemName alone. A key matches only when both sides have it set, neither
   * value is null, and the values are equal by equals. For example, equal serial numbers with
   * different manufacturers fail the second key, and the method moves on to systemBoardUUID.
   */
  public boolean similarObject(ICompare obj)
  {
    // A null argument is rejected before any attribute is read.
    if (obj == null) {
      return false;
    }
    // This step only logs the two GUIDs. If it fails, for example because an original object is
    // missing, the error is logged and the key checks still run.
    try
    {
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    
    // notSimilar is the failure flag for the key being tested. It flips to true on the first
    // mismatch, missing value or exception. The following if (!notSimilar) guards then skip the
    // rest of that key.
    boolean notSimilar = false;
    

    logger.debug("attribute name: assetTag");
    
    // Always entered at this point, because the flag was just initialised to false.
    if (!notSimilar) {
      try
      {
        Object left = null;
        Object right = null;
        // An unset attribute leaves its side as null, so having the attribute on only one side is
        // handled the same way as a mismatch.
        if (((HVACEquipment)getOriginalObject()).hasAssetTag()) {
          left = ((HVACEquipment)getOriginalObject()).getAssetTag();
          logger.debug("left=" + left);
        }
        
        if (((HVACEquipment)obj.getOriginalObject()).hasAssetTag()) {
          right = ((HVACEquipment)obj.getOriginalObject()).getAssetTag();
          logger.debug("right=" + right); }
        // Both sides must carry a value. Two unset asset tags are not taken as evidence of
        // sameness, which is why the else branch below also fails the key.
        if ((left != null) && (right != null)) {
          if (!left.equals(right)) {
            notSimilar = true; }
        } else {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    
    // An equal asset tag present on both sides is enough on its own.
    if (!notSimilar) {
      return true;
    }
    

    // Resets the flag once for the compound key. It is not reset again between manufacturer,
    // serialNumber and model, so a failure on any one of them makes the guards skip the remaining
    // parts of the key.
    notSimilar = false;
    logger.debug("attribute name: manufacturer");
    
    if (!notSimilar) {
      try
      {
        Object left = null;
        Object right = null;
        if (((HVACEquipment)getOriginalObject()).hasManufacturer()) {
          left = ((HVACEquipment)getOriginalObject()).getManufacturer();
          logger.debug("left=" + left);
        }
        
        if (((HVACEquipment)obj.getOriginalObject()).hasManufacturer()) {
          right = ((HVACEquipment)obj.getOriginalObject()).getManufacturer();
          logger.debug("right=" + right); }
        if ((left != null) && (right != null)) {
          if (!left.equals(right)) {
            notSimilar = true; }
        } else {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    
    // Tested only if manufacturer matched, because the flag carries over from the previous block.
    logger.debug("attribute name: serialNumber");
    
    if (!notSimilar) {
      try
      {
        Object left = null;
        Object right = null;
        if (((HVACEquipment)getOriginalObject()).hasSerialNumber()) {
          left = ((HVACEquipment)getOriginalObject()).getSerialNumber();
          logger.debug("left=" + left);
        }
        
        if (((HVACEquipment)obj.getOriginalObject()).hasSerialNumber()) {
          right = ((HVACEquipment)obj.getOriginalObject()).getSerialNumber();
          logger.debug("right=" + right); }
        if ((left != null) && (right != null)) {
          if (!left.equals(right)) {
            notSimilar = true; }
        } else {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    
    // The last part of the compound key, reached only when manufacturer and serialNumber both
    // matched.
    logger.debug("attribute name: model");
    
    if (!notSimilar) {
      try
      {
        Object left = null;
        Object right = null;
        if (((HVACEquipment)getOriginalObject()).hasModel()) {
          left = ((HVACEquipment)getOriginalObject()).getModel();
          logger.debug("left=" + left);
        }
        
        if (((HVACEquipment)obj.getOriginalObject()).hasModel()) {
          right = ((HVACEquipment)obj.getOriginalObject()).getModel();
          logger.debug("right=" + right); }
        if ((left != null) && (right != null)) {
          if (!left.equals(right)) {
            notSimilar = true; }
        } else {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    
    // The flag is still false here only when manufacturer, serialNumber and model were all set and
    // equal on both sides.
    if (!notSimilar) {
      return true;
    }
    

    // The third key starts with a fresh flag, so whatever happened in the compound key does not
    // affect it.
    notSimilar = false;
    logger.debug("attribute name: systemBoardUUID");
    
    if (!notSimilar) {
      try
      {
        Object left = null;
        Object right = null;
        if (((HVACEquipment)getOriginalObject()).hasSystemBoardUUID()) {
          left = ((HVACEquipment)getOriginalObject()).getSystemBoardUUID();
          logger.debug("left=" + left);
        }
        
        if (((HVACEquipment)obj.getOriginalObject()).hasSystemBoardUUID()) {
          right = ((HVACEquipment)obj.getOriginalObject()).getSystemBoardUUID();
          logger.debug("right=" + right); }
        if ((left != null) && (right != null)) {
          if (!left.equals(right)) {
            notSimilar = true; }
        } else {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    
    if (!notSimilar) {
      return true;
    }
    

    // The final key starts with a fresh flag. If managedSystemName also fails, no identity
    // evidence is left.
    notSimilar = false;
    logger.debug("attribute name: managedSystemName");
    
    if (!notSimilar) {
      try
      {
        Object left = null;
        Object right = null;
        if (((HVACEquipment)getOriginalObject()).hasManagedSystemName()) {
          left = ((HVACEquipment)getOriginalObject()).getManagedSystemName();
          logger.debug("left=" + left);
        }
        
        if (((HVACEquipment)obj.getOriginalObject()).hasManagedSystemName()) {
          right = ((HVACEquipment)obj.getOriginalObject()).getManagedSystemName();
          logger.debug("right=" + right); }
        if ((left != null) && (right != null)) {
          if (!left.equals(right)) {
            notSimilar = true; }
        } else {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    
    if (!notSimilar) {
      return true;
    }
    

    // None of the four keys matched, so the pair is treated as different objects.
    return false;
  }
  
  /**
   * Records a coolantType difference as a PrimitiveCompareResults, with null standing for a side
   * where the attribute is unset. Nothing is added when both sides are unset or when the values
   * are equal by equals. For example, a value V on the left and an unset right yields the pair (V,
   * null).
   */
  void compareAttribute_coolantType(HVACEquipmentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      // The value is read only behind its has-check, so an unset attribute and a null value end up
      // the same here.
      if (((HVACEquipment)getOriginalObject()).hasCoolantType()) {
        left = ((HVACEquipment)getOriginalObject()).getCoolantType();
        logger.debug("left=" + left);
      }
      
      if (((HVACEquipment)obj.getOriginalObject()).hasCoolantType()) {
        right = ((HVACEquipment)obj.getOriginalObject()).getCoolantType();
        logger.debug("right=" + right); }
      // Both sides absent means there is nothing to report.
      if ((left == null) && (right == null)) {
        return;
      }
      // Present only on the right, so the entry is reported as (null, right).
      if (left == null) {
        results.addNestedResults("coolantType", new PrimitiveCompareResults(null, right)); } else {
        // Present only on the left. The early return skips the equals test, which could not run
        // with a null right side.
        if (right == null) {
          results.addNestedResults("coolantType", new PrimitiveCompareResults(left, null));
          return;
        }
        // Both present. An entry is added only when equals reports a difference.
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.phys.equipment.hvac.HVACEquipmentCompare - Diff = coolantType");
          results.addNestedResults("coolantType", new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * The has-flags decide presence here, because the value is read through a numeric getter and is
   * never null. For example, 12.5 on the left with the right unset yields (12.5, null), while 12.5
   * on both sides adds nothing.
   */
  void compareAttribute_coolingCapacity(HVACEquipmentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((HVACEquipment)getOriginalObject()).hasCoolingCapacity();
      boolean right = ((HVACEquipment)obj.getOriginalObject()).hasCoolingCapacity();
      // Neither side has a cooling capacity, so there is no entry.
      if ((!left) && (!right)) {
        return;
      }
      // Only the right has the value, so the right getter is read and boxed as a Float for the
      // report.
      if ((!left) && (right)) {
        results.addNestedResults("coolingCapacity", new PrimitiveCompareResults(null, new Float(((HVACEquipment)obj.getOriginalObject()).getCoolingCapacity())));
      } else if ((left) && (!right)) {
        results.addNestedResults("coolingCapacity", new PrimitiveCompareResults(new Float(((HVACEquipment)getOriginalObject()).getCoolingCapacity()), null));
      }
      else if (((HVACEquipment)getOriginalObject()).getCoolingCapacity() != ((HVACEquipment)obj.getOriginalObject()).getCoolingCapacity()) {
        logger.debug("com.seldelor.comparison.topology.phys.equipment.hvac.HVACEquipmentCompare - Diff = coolingCapacity");
        
        results.addNestedResults("coolingCapacity", new PrimitiveCompareResults(new Float(((HVACEquipment)getOriginalObject()).getCoolingCapacity()), new Float(((HVACEquipment)obj.getOriginalObject()).getCoolingCapacity())));
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Pairs the feedingHVACEquipment arrays of the two sides and reports unmatched and changed
   * elements in an ArrayCompareResults. That result is added under feedingHVACEquipment only when
   * it is not empty. A pair accepted by CompareUtil.isSameObject is removed with no report.
   * Otherwise the first right element that similarObject accepts is paired with the left element
   * and compared in depth. Left elements with no partner are reported as left-only, and any right
   * elements left over are reported as right-only. The elapsed time in milliseconds is logged at
   * the end.
   */
  void compareAttribute_feedingHVACEquipment(HVACEquipmentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // The start time is taken only for the execution-time debug line at the end of the method.
    long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    
    Object[] leftArray = null;
    Object[] rightArray = null;
    

    // The arrays are read in their own try block. If reading a side fails, that side stays null
    // and the next block treats it as empty. For example, an exception while reading the right
    // array makes every left element appear as right-missing.
    try
    {
      if (((HVACEquipment)getOriginalObject()).hasFeedingHVACEquipment()) {
        leftArray = ((HVACEquipment)getOriginalObject()).getFeedingHVACEquipment();
      }
      
      if (((HVACEquipment)obj.getOriginalObject()).hasFeedingHVACEquipment()) {
        rightArray = ((HVACEquipment)obj.getOriginalObject()).getFeedingHVACEquipment();
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    
    try
    {
      ICompare compareLeft = null;
      ICompare compareRight = null;
      // A null array and a zero-length array are handled the same way, so this branch covers four
      // combinations and reports nothing.
      if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0)))
      {
        // both sides empty: nothing to compare
      }
      else if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0)) {
        // Every right element becomes a right-only entry. Each one is cast to HVACEquipment, so an
        // element of another type throws, and the outer catch ends the loop while keeping the
        // entries already added.
        for (int ri = 0; ri < rightArray.length; ri++) {
          compareRight = new HVACEquipmentCompare((HVACEquipment)rightArray[ri]);
          logger.debug("com.seldelor.comparison.topology.phys.equipment.hvac.HVACEquipmentCompare - Diff = feedingHVACEquipment, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }

      } else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0))
      {
        // This mirrors the previous branch: every left element becomes a left-only entry.
        for (int li = 0; li < leftArray.length; li++) {
          compareLeft = new HVACEquipmentCompare((HVACEquipment)leftArray[li]);
          logger.debug("com.seldelor.comparison.topology.phys.equipment.hvac.HVACEquipmentCompare - Diff = feedingHVACEquipment, right missing");
          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
        }
      }
      else {
        // Both arrays are known to be non-null and non-empty here, so reading their lengths is
        // safe.
        logger.debug("feedingHVACEquipment(com.seldelor.comparison.topology.phys.equipment.hvac.HVACEquipmentCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
        
        // Matched elements are removed from these lists as pairing goes on. After the loop,
        // rightList holds exactly the right elements that never found a partner.
        List leftList = CompareUtil.array2List(leftArray);
        List rightList = CompareUtil.array2List(rightArray);
        

        // Pairing is greedy and runs from the end of both lists. Walking backwards means that
        // removing the current element leaves the indices still to be visited unchanged. Example:
        // left [A, B] and right [B2, C], where B and B2 are the same object and A is similar to C.
        // At li=1, B skips C and matches B2, and both are removed. At li=0, A meets C,
        // similarObject accepts the pair, and they are compared and removed, leaving no unpaired
        // elements.
        for (int li = leftList.size() - 1; li >= 0; li--) {
          boolean matchFound = false;
          Object left = leftList.get(li);
          
          // The left element's model interface is looked up once and reused for every right
          // candidate.
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          
          for (int ri = rightList.size() - 1; ri >= 0; ri--) {
            Object right = rightList.get(ri);
            // A pair accepted by isSameObject is removed with nothing reported and without calling
            // compareObject, so elements counted as unchanged cost no deep comparison.
            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
              leftList.remove(left);
              // List.remove(Object) removes the first element equal to its argument. The break
              // right after it means the index shift in rightList never affects the inner loop.
              rightList.remove(right);
              matchFound = true;
              break;
            }
            logger.trace("(feedingHVACEquipment" + "same object NOT found.");
            
            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            // The map's first key, as returned by the key set iterator, is the compare-case
            // number, and its value is the name of the compare class to use. HVACEquipment is
            // passed as the root type. Only that first entry is read, and an empty map would make
            // iter.next() throw into the outer catch.
            Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.equipment.hvac.HVACEquipment");
            
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
            Integer compareCase = (Integer)iter.next();
            String compareClassName = (String)compareClassInfo.get(compareCase);
            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
            // Both elements are wrapped in fresh instances of the chosen compare class through its
            // no-argument constructor. An unknown class name or a failed instantiation throws into
            // the outer catch, which ends pairing for every element not yet handled.
            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            
            logger.debug("(feedingHVACEquipment" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
            
            // The chosen compare class's similarObject decides whether this pair counts as one
            // element. A false answer moves on to the next right candidate, and the left element
            // stays unpaired if no candidate accepts it.
            if (compareLeft.similarObject(compareRight)) {
              logger.debug("****** calling compareObject for attribute feedingHVACEquipment");
              
              // refMap is passed on so that nested comparisons see the same record of already
              // compared pairs.
              ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              if (!r.isEmpty()) {
                arrayCmp.addNestedResultsMatch(r);
              }
              else {
                boolean diff = false;
                String leftCompareClassName = null;
                String rightCompareClassName = null;
                
                // The log text gives the meaning of the case numbers: 1 is the same type, 2 means
                // left is the supertype, 3 means right is the supertype, 4 means sibling types, 5
                // is the null case and 6 is an unsupported relation.
                switch (compareCase.intValue()) {
                case 1: 
                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                  break;
                case 2: 
                  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  // Uses the compare class of the right element's own interface. In this class,
                  // hasNotNullAttr looks only at the attributes declared at that level, so a true
                  // answer means the subtype carries data that the left type cannot hold.
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff) {
                    // The class-type entry records both interface names. It is added to r, which
                    // would otherwise have stayed empty, and r is then reported as a matched
                    // difference.
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    
                    arrayCmp.addNestedResultsMatch(r); } else {
                    // Walks up the superinterfaces of the right type toward the left type and
                    // tests each intermediate level. Example: the right type R extends M, and M
                    // extends the left type L. The getInterfaces of R gives [M]. M is not L but is
                    // assignable to L, so M's compare class is checked. If M has no attributes
                    // set, the while loop repeats from M, reaches L, logs the warning and stops.
                    Class sClass = rightActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    Class rootCls = Class.forName(leftActualClass.getName());
                    boolean ctd = true;
                    while (ctd) {
                      Class[] supers = sClass.getInterfaces();
                      for (int i = 0; i < supers.length; i++) {
                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                        // Reaching the root without finding any set attribute means that values
                        // and type levels all agreed. Only a warning is logged, and no entry is
                        // added.
                        if (supers[i].getName().equals(rootCls.getName())) {
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                          

                          ctd = false;
                          break;
                        }
                        sClass = supers[i];
                        // An interface outside the root's hierarchy is skipped. If it is the last
                        // one at this level, the walk stops with a warning.
                        if (!rootCls.isAssignableFrom(sClass)) {
                          if (i != supers.length - 1) continue;
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                          
                          ctd = false; continue;
                        }
                        // Any intermediate level that is assignable to the root gets its own
                        // compare class, and that class's attributes are tested.
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); arrayCmp.addNestedResultsMatch(r);
                          ctd = false;
                          
                          break;
                        }
                      }
                    }
                  }
                  // The pair is still counted as matched below, whether or not an entry was added.
                  break;
                case 3: 
                  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  // The mirror of case 2: the left element is the more specific one, so its own
                  // level's attributes are tested first.
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    
                    arrayCmp.addNestedResultsMatch(r); } else {
                    // Walks up the left element's interfaces toward the right type, testing each
                    // intermediate level in the same way as the right-side walk in case 2.
                    Class sClass = leftActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    Class rootCls = Class.forName(rightActualClass.getName());
                    boolean ctd = true;
                    while (ctd) {
                      Class[] supers = sClass.getInterfaces();
                      for (int i = 0; i < supers.length; i++) {
                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                        if (supers[i].getName().equals(rootCls.getName())) {
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                          

                          ctd = false;
                          break;
                        }
                        sClass = supers[i];
                        if (!rootCls.isAssignableFrom(sClass)) {
                          // Non-assignable interfaces are skipped, and the walk ends with a
                          // warning only when the last one at this level also fails.
                          if (i != supers.length - 1) continue;
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                          
                          ctd = false; continue;
                        }
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); arrayCmp.addNestedResultsMatch(r);
                          ctd = false;
                          
                          break;
                        }
                      }
                    }
                  }
                  break;
                case 4: 
                  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                  // For siblings, the left element's own attributes are tested first and then the
                  // right element's. Either one adds the class-type entry. If neither side sets
                  // any attribute at its own level, the pair passes with only a warning.
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    
                    arrayCmp.addNestedResultsMatch(r);
                  }
                  else {
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      
                      arrayCmp.addNestedResultsMatch(r);
                    }
                    else {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    }
                  }
                  break;
                
                // Cases 5 and 6 only log a warning, so an empty r stays unreported for them.
                case 5: 
                  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                  
                  break;
                case 6: 
                  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  
                  break;
                }
                
                
              }
              
              // A similar pair is removed from both lists whether or not a difference was
              // recorded. This means each element is paired at most once.
              logger.debug("(feedingHVACEquipment" + "similar object found.  shrinking list.");
              logger.debug("removing left: " + left);
              leftList.remove(left);
              logger.debug("removing right: " + right);
              rightList.remove(right);
              matchFound = true;
              break;
            }
          }
          // No right element was the same object or similar, so this left element is reported as
          // present only on the left.
          if (!matchFound) {
            compareLeft = new HVACEquipmentCompare((HVACEquipment)left);
            logger.debug("com.seldelor.comparison.topology.phys.equipment.hvac.HVACEquipmentCompare - Diff = feedingHVACEquipment, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        }
        


        logger.debug("(feedingHVACEquipment" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
        // Whatever is left in rightList had no partner. These elements are reported as right-only,
        // in reverse list order.
        for (int ri = rightList.size() - 1; ri >= 0; ri--) {
          compareRight = new HVACEquipmentCompare((HVACEquipment)rightList.get(ri));
          logger.debug("com.seldelor.comparison.topology.phys.equipment.hvac.HVACEquipmentCompare - Diff = feedingHVACEquipment, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    
    // This check also runs after an exception in the pairing block, so differences found before
    // the failure are still reported.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("feedingHVACEquipment", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for feedingHVACEquipment(com.seldelor.comparison.topology.phys.equipment.hvac.HVACEquipmentCompare) exec time: " + (endtime - starttime));
  }
  


  /**
   * Works like coolingCapacity, except that values are boxed as Long. For example, 5000 on both
   * sides adds nothing, while 5000 against an unset right yields (5000, null).
   */
  void compareAttribute_maximumCoolingCapacity(HVACEquipmentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((HVACEquipment)getOriginalObject()).hasMaximumCoolingCapacity();
      boolean right = ((HVACEquipment)obj.getOriginalObject()).hasMaximumCoolingCapacity();
      // Both sides unset means there is no entry.
      if ((!left) && (!right)) {
        return;
      }
      if ((!left) && (right)) {
        results.addNestedResults("maximumCoolingCapacity", new PrimitiveCompareResults(null, new Long(((HVACEquipment)obj.getOriginalObject()).getMaximumCoolingCapacity())));
      } else if ((left) && (!right)) {
        results.addNestedResults("maximumCoolingCapacity", new PrimitiveCompareResults(new Long(((HVACEquipment)getOriginalObject()).getMaximumCoolingCapacity()), null));
      }
      else if (((HVACEquipment)getOriginalObject()).getMaximumCoolingCapacity() != ((HVACEquipment)obj.getOriginalObject()).getMaximumCoolingCapacity()) {
        logger.debug("com.seldelor.comparison.topology.phys.equipment.hvac.HVACEquipmentCompare - Diff = maximumCoolingCapacity");
        
        results.addNestedResults("maximumCoolingCapacity", new PrimitiveCompareResults(new Long(((HVACEquipment)getOriginalObject()).getMaximumCoolingCapacity()), new Long(((HVACEquipment)obj.getOriginalObject()).getMaximumCoolingCapacity())));
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Works like coolingCapacity: the has-flags decide presence, values are compared with !=, and a
   * difference is reported as a Float pair.
   */
  void compareAttribute_performanceCoefficient(HVACEquipmentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((HVACEquipment)getOriginalObject()).hasPerformanceCoefficient();
      boolean right = ((HVACEquipment)obj.getOriginalObject()).hasPerformanceCoefficient();
      if ((!left) && (!right)) {
        return;
      }
      if ((!left) && (right)) {
        results.addNestedResults("performanceCoefficient", new PrimitiveCompareResults(null, new Float(((HVACEquipment)obj.getOriginalObject()).getPerformanceCoefficient())));
      } else if ((left) && (!right)) {
        results.addNestedResults("performanceCoefficient", new PrimitiveCompareResults(new Float(((HVACEquipment)getOriginalObject()).getPerformanceCoefficient()), null));
      }
      else if (((HVACEquipment)getOriginalObject()).getPerformanceCoefficient() != ((HVACEquipment)obj.getOriginalObject()).getPerformanceCoefficient()) {
        logger.debug("com.seldelor.comparison.topology.phys.equipment.hvac.HVACEquipmentCompare - Diff = performanceCoefficient");
        
        results.addNestedResults("performanceCoefficient", new PrimitiveCompareResults(new Float(((HVACEquipment)getOriginalObject()).getPerformanceCoefficient()), new Float(((HVACEquipment)obj.getOriginalObject()).getPerformanceCoefficient())));
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Compares the physicalPackage reference. When only one side has a package, the result is an
   * ObjectCompareResults with null on the other side. When both have packages that isSameObject
   * does not match, the comparison is delegated to a compare class chosen for the two package
   * interfaces, with PhysicalPackage as the root type. Its result is added only when it is
   * non-empty or when the class-type checks find extra data on the more specific side.
   */
  void compareAttribute_physicalPackage(HVACEquipmentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((HVACEquipment)getOriginalObject()).hasPhysicalPackage()) {
        left = ((HVACEquipment)getOriginalObject()).getPhysicalPackage();
        logger.debug("left=" + left);
      }
      
      if (((HVACEquipment)obj.getOriginalObject()).hasPhysicalPackage()) {
        right = ((HVACEquipment)obj.getOriginalObject()).getPhysicalPackage();
        logger.debug("right=" + right); }
      // Nothing is reported when both packages are unset or null.
      if ((left == null) && (right == null)) {
        return;
      }
      if ((left == null) && (right != null))
      {
        logger.debug("com.seldelor.comparison.topology.phys.equipment.hvac.HVACEquipmentCompare - Diff = physicalPackage");
        // Only the right has a package. The whole right object is recorded, and there is no deeper
        // comparison.
        results.addNestedResults("physicalPackage", new ObjectCompareResults(null, right)); return; } else {
        if ((left != null) && (right == null)) {
          logger.debug("com.seldelor.comparison.topology.phys.equipment.hvac.HVACEquipmentCompare - Diff = physicalPackage");
          // Only the left has a package, so the report is (left, null) and the method returns.
          results.addNestedResults("physicalPackage", new ObjectCompareResults(left, null)); return; }
        // When isSameObject accepts the two packages, no further comparison is needed.
        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
          return;
        }
      }
      // Reached only when both packages exist and isSameObject did not match them.
      Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
      
      Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
      
      // Only the first key that the iterator yields is used: the key is the compare case and its
      // value is the compare class name.
      Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage");
      
      Set keys = compareClassInfo.keySet();
      Iterator iter = keys.iterator();
      Integer compareCase = (Integer)iter.next();
      String compareClassName = (String)compareClassInfo.get(compareCase);
      logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
      // Both packages are wrapped in instances of the same compare class, so compareObject can run
      // on them. A class-lookup or instantiation failure is logged by the catch at the end of the
      // method, and no entry is added.
      ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
      compareLeft.setOriginalObject((ModelObject)left);
      ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
      compareRight.setOriginalObject((ModelObject)right);
      logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      
      logger.debug("****** calling compareObject for attribute physicalPackage");
      
      // Unlike the array methods, there is no similarObject check here. The single reference on
      // each side is always compared in depth.
      ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
      if (!r.isEmpty()) {
        results.addNestedResults("physicalPackage", r);
      }
      else {
        // This uses the same case switch as the array pairing. Any difference is added to results
        // under physicalPackage instead of to an ArrayCompareResults.
        boolean diff = false;
        String leftCompareClassName = null;
        String rightCompareClassName = null;
        
        switch (compareCase.intValue()) {
        case 1: 
          logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
          break;
        case 2: 
          logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject)right);
          // A true result means the right package's own interface level sets attributes that the
          // shared compare class does not cover.
          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
          if (diff) {
            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            
            results.addNestedResults("physicalPackage", r); } else {
            // Walks the right package's superinterfaces up to the left type. Each intermediate
            // level that is assignable to the root is tested with its own compare class until one
            // of them reports set attributes.
            Class sClass = rightActualClass;
            logger.trace("sClass name: " + sClass.getName());
            Class rootCls = Class.forName(leftActualClass.getName());
            boolean ctd = true;
            while (ctd) {
              Class[] supers = sClass.getInterfaces();
              for (int i = 0; i < supers.length; i++) {
                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                if (supers[i].getName().equals(rootCls.getName())) {
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  

                  ctd = false;
                  break;
                }
                sClass = supers[i];
                // This has the same effect as the continue form in the array methods: a
                // non-assignable interface is skipped, and the walk stops only when it is the last
                // one at this level.
                if (!rootCls.isAssignableFrom(sClass)) {
                  if (i == supers.length - 1) {
                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                    
                    ctd = false;
                  }
                }
                else {
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    
                    results.addNestedResults("physicalPackage", r);
                    ctd = false;
                    
                    break;
                  }
                }
              }
            }
          }
          
          break;
        case 3: 
          logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
          compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject)left);
          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
          if (diff) {
            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            
            results.addNestedResults("physicalPackage", r); } else {
            // The mirror walk for case 3, starting from the left package's interface and climbing
            // toward the right type.
            Class sClass = leftActualClass;
            logger.trace("sClass name: " + sClass.getName());
            Class rootCls = Class.forName(rightActualClass.getName());
            boolean ctd = true;
            while (ctd) {
              Class[] supers = sClass.getInterfaces();
              for (int i = 0; i < supers.length; i++) {
                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                if (supers[i].getName().equals(rootCls.getName())) {
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  

                  ctd = false;
                  break;
                }
                sClass = supers[i];
                if (!rootCls.isAssignableFrom(sClass)) {
                  if (i == supers.length - 1) {
                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                    
                    ctd = false;
                  }
                }
                else {
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    
                    results.addNestedResults("physicalPackage", r);
                    ctd = false;
                    
                    break;
                  }
                }
              }
            }
          }
          
          break;
        case 4: 
          logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
          // For sibling package types, the left package's own attributes are checked first, then
          // the right package's. If neither has any, only a warning is logged.
          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
          compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject)left);
          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
          if (diff) {
            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            
            results.addNestedResults("physicalPackage", r);
          }
          else {
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              
              results.addNestedResults("physicalPackage", r);
            }
            else {
              logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
            }
          }
          break;
        
        // These cases report nothing further, so an empty r is dropped for them.
        case 5: 
          logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
          
          break;
        case 6: 
          logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
          
          break;
        }
        
        
      }
      
    }
    catch (Exception e)
    {
      // Any failure in the delegated comparison is logged, and nothing is added for
      // physicalPackage.
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Runs the same pairing algorithm as the feedingHVACEquipment method on the
   * providingHVACEquipment arrays, and reports under that key. Same-object pairs are dropped,
   * similar pairs are compared in depth, and unmatched elements become left-only or right-only
   * entries.
   */
  void compareAttribute_providingHVACEquipment(HVACEquipmentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    
    Object[] leftArray = null;
    Object[] rightArray = null;
    

    try
    {
      // A failure while reading a side leaves that side null. The pairing block then reports every
      // element of the other side as missing.
      if (((HVACEquipment)getOriginalObject()).hasProvidingHVACEquipment()) {
        leftArray = ((HVACEquipment)getOriginalObject()).getProvidingHVACEquipment();
      }
      
      if (((HVACEquipment)obj.getOriginalObject()).hasProvidingHVACEquipment()) {
        rightArray = ((HVACEquipment)obj.getOriginalObject()).getProvidingHVACEquipment();
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    
    try
    {
      ICompare compareLeft = null;
      ICompare compareRight = null;
      if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0)))
      {
        // both sides empty: nothing to compare
      }
      else if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0)) {
        // The left side is empty, so each right element is wrapped and reported as present only on
        // the right.
        for (int ri = 0; ri < rightArray.length; ri++) {
          compareRight = new HVACEquipmentCompare((HVACEquipment)rightArray[ri]);
          logger.debug("com.seldelor.comparison.topology.phys.equipment.hvac.HVACEquipmentCompare - Diff = providingHVACEquipment, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }

      } else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0))
      {
        // The right side is empty, so each left element is reported as present only on the left.
        for (int li = 0; li < leftArray.length; li++) {
          compareLeft = new HVACEquipmentCompare((HVACEquipment)leftArray[li]);
          logger.debug("com.seldelor.comparison.topology.phys.equipment.hvac.HVACEquipmentCompare - Diff = providingHVACEquipment, right missing");
          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
        }
      }
      else {
        logger.debug("providingHVACEquipment(com.seldelor.comparison.topology.phys.equipment.hvac.HVACEquipmentCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
        
        List leftList = CompareUtil.array2List(leftArray);
        List rightList = CompareUtil.array2List(rightArray);
        

        // Runs from the end of both lists. Removing the current element does not move the indices
        // still to be visited, and each right element can be paired with at most one left element.
        for (int li = leftList.size() - 1; li >= 0; li--) {
          boolean matchFound = false;
          Object left = leftList.get(li);
          
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          
          for (int ri = rightList.size() - 1; ri >= 0; ri--) {
            Object right = rightList.get(ri);
            // Pairs accepted by isSameObject are removed silently, with no deep comparison.
            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
              leftList.remove(left);
              rightList.remove(right);
              matchFound = true;
              break;
            }
            logger.trace("(providingHVACEquipment" + "same object NOT found.");
            
            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            // The compare-class lookup is repeated for every left and right combination that
            // isSameObject did not match, because the right element's interface can differ from
            // one candidate to the next.
            Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.equipment.hvac.HVACEquipment");
            
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
            Integer compareCase = (Integer)iter.next();
            String compareClassName = (String)compareClassInfo.get(compareCase);
            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            
            logger.debug("(providingHVACEquipment" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
            
            // If similarObject rejects the pair, the loop moves on to the next right candidate.
            if (compareLeft.similarObject(compareRight)) {
              logger.debug("****** calling compareObject for attribute providingHVACEquipment");
              
              ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              if (!r.isEmpty()) {
                arrayCmp.addNestedResultsMatch(r);
              }
              else {
                boolean diff = false;
                String leftCompareClassName = null;
                String rightCompareClassName = null;
                
                switch (compareCase.intValue()) {
                case 1: 
                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                  break;
                case 2: 
                  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    
                    arrayCmp.addNestedResultsMatch(r); } else {
                    // Climbs the right element's interfaces toward the left type and stops at the
                    // first intermediate level whose compare class reports a set attribute.
                    Class sClass = rightActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    Class rootCls = Class.forName(leftActualClass.getName());
                    boolean ctd = true;
                    while (ctd) {
                      Class[] supers = sClass.getInterfaces();
                      for (int i = 0; i < supers.length; i++) {
                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                        if (supers[i].getName().equals(rootCls.getName())) {
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                          

                          ctd = false;
                          break;
                        }
                        sClass = supers[i];
                        if (!rootCls.isAssignableFrom(sClass)) {
                          if (i != supers.length - 1) continue;
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                          
                          ctd = false; continue;
                        }
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); arrayCmp.addNestedResultsMatch(r);
                          ctd = false;
                          
                          break;
                        }
                      }
                    }
                  }
                  break;
                case 3: 
                  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    
                    arrayCmp.addNestedResultsMatch(r); } else {
                    // Climbs the left element's interfaces toward the right type in the same way.
                    Class sClass = leftActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    Class rootCls = Class.forName(rightActualClass.getName());
                    boolean ctd = true;
                    while (ctd) {
                      Class[] supers = sClass.getInterfaces();
                      for (int i = 0; i < supers.length; i++) {
                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                        if (supers[i].getName().equals(rootCls.getName())) {
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                          

                          ctd = false;
                          break;
                        }
                        sClass = supers[i];
                        if (!rootCls.isAssignableFrom(sClass)) {
                          if (i != supers.length - 1) continue;
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                          
                          ctd = false; continue;
                        }
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); arrayCmp.addNestedResultsMatch(r);
                          ctd = false;
                          
                          break;
                        }
                      }
                    }
                  }
                  break;
                case 4: 
                  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                  // The sibling check tests the left element first and then the right element. The
                  // first one that sets attributes of its own adds the class-type entry.
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    
                    arrayCmp.addNestedResultsMatch(r);
                  }
                  else {
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      
                      arrayCmp.addNestedResultsMatch(r);
                    }
                    else {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    }
                  }
                  break;
                
                case 5: 
                  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                  
                  break;
                case 6: 
                  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  
                  break;
                }
                
                
              }
              
              // Both elements leave the lists once they have been paired, regardless of whether a
              // difference was recorded.
              logger.debug("(providingHVACEquipment" + "similar object found.  shrinking list.");
              logger.debug("removing left: " + left);
              leftList.remove(left);
              logger.debug("removing right: " + right);
              rightList.remove(right);
              matchFound = true;
              break;
            }
          }
          // This left element had no same or similar partner, so it is reported as present only on
          // the left.
          if (!matchFound) {
            compareLeft = new HVACEquipmentCompare((HVACEquipment)left);
            logger.debug("com.seldelor.comparison.topology.phys.equipment.hvac.HVACEquipmentCompare - Diff = providingHVACEquipment, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        }
        


        logger.debug("(providingHVACEquipment" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
        // Right elements still in the list had no partner and are reported as right-only.
        for (int ri = rightList.size() - 1; ri >= 0; ri--) {
          compareRight = new HVACEquipmentCompare((HVACEquipment)rightList.get(ri));
          logger.debug("com.seldelor.comparison.topology.phys.equipment.hvac.HVACEquipmentCompare - Diff = providingHVACEquipment, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    
    // Added only when at least one element-level entry exists, including entries gathered before
    // an exception.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("providingHVACEquipment", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for providingHVACEquipment(com.seldelor.comparison.topology.phys.equipment.hvac.HVACEquipmentCompare) exec time: " + (endtime - starttime));
  }
  


  /**
   * Starts a top-level comparison with an empty TwoDimensionalMap, so no pair counts as already
   * compared.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  /**
   * Compares this wrapper's equipment with o's. It first checks refMap for the pair, then lets the
   * superclass compare the inherited attributes, and finally adds this class's seven attributes to
   * the same results object. If o does not wrap an HVACEquipmentCompare, only the superclass
   * result is returned.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    // These interface lookups run outside any try block, so a failure here reaches the caller. The
    // names are used only in the debug line below.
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
    

    // The pair is looked up with this wrapper and o as the two keys. A pair that is already
    // present returns a new result holding both objects, and no attributes are compared. This
    // class only reads refMap here and passes it on.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    

    // Called only for its effect; both return values are discarded.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    

    // The superclass compares the inherited attributes and supplies the results object that the
    // methods below add to.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
    HVACEquipmentCompare obj = null;
    try {
      // Casting to this class gives access to the package-private attribute methods. A
      // ClassCastException returns the superclass results unchanged.
      obj = (HVACEquipmentCompare)o;
    } catch (Exception e) {
      return results;
    }
    

    // The calls run in this fixed order. Each method catches its own comparison failures, so one
    // bad attribute does not stop the later ones.
    compareAttribute_coolantType(obj, results, includeDynamic, includeDeep, refMap);
    
    compareAttribute_coolingCapacity(obj, results, includeDynamic, includeDeep, refMap);
    
    compareAttribute_feedingHVACEquipment(obj, results, includeDynamic, includeDeep, refMap);
    
    compareAttribute_maximumCoolingCapacity(obj, results, includeDynamic, includeDeep, refMap);
    
    compareAttribute_performanceCoefficient(obj, results, includeDynamic, includeDeep, refMap);
    
    compareAttribute_physicalPackage(obj, results, includeDynamic, includeDeep, refMap);
    
    compareAttribute_providingHVACEquipment(obj, results, includeDynamic, includeDeep, refMap);
    
    return results;
  }
  
  /**
   * Reports whether this equipment sets at least one of the seven attributes declared in this
   * class. The superclass attributes are not examined. It returns true at the first hit. Reference
   * attributes must be non-null, arrays must be non-empty, and the numeric ones need only their
   * has-flag. The class-type cases use this result to decide whether a more specific type carries
   * data of its own.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean foundNotNullAttr = false;
    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (HVACEquipment)getOriginalObject());
    try
    {
      // Having coolantType set is not enough; the value must also be non-null to count.
      if (((HVACEquipment)getOriginalObject()).hasCoolantType()) {
        logger.trace("coolantType=" + ((HVACEquipment)getOriginalObject()).getCoolantType());
        if (((HVACEquipment)getOriginalObject()).getCoolantType() != null) {
          foundNotNullAttr = true;
          logger.trace("coolantType is not null");
          return foundNotNullAttr;
        }
      }
      
      // For numeric attributes, the has-flag alone counts as a value, because the getter cannot
      // return null.
      if (((HVACEquipment)getOriginalObject()).hasCoolingCapacity()) {
        logger.trace("coolingCapacity=" + ((HVACEquipment)getOriginalObject()).getCoolingCapacity());
        
        foundNotNullAttr = true;
        logger.trace("coolingCapacity is not null");
        return foundNotNullAttr;
      }
      
      // An array counts only when it is non-null and has at least one element. For example, an
      // empty feedingHVACEquipment array is skipped.
      if (((HVACEquipment)getOriginalObject()).hasFeedingHVACEquipment()) {
        logger.trace("feedingHVACEquipment=" + ((HVACEquipment)getOriginalObject()).getFeedingHVACEquipment());
        logger.trace("feedingHVACEquipment array length=" + (((HVACEquipment)getOriginalObject()).getFeedingHVACEquipment() == null ? null : ((HVACEquipment)getOriginalObject()).getFeedingHVACEquipment().length));
        if ((((HVACEquipment)getOriginalObject()).getFeedingHVACEquipment() != null) && (((HVACEquipment)getOriginalObject()).getFeedingHVACEquipment().length != 0)) {
          foundNotNullAttr = true;
          logger.trace("feedingHVACEquipment is not null");
          return foundNotNullAttr;
        }
      }
      
      if (((HVACEquipment)getOriginalObject()).hasMaximumCoolingCapacity()) {
        logger.trace("maximumCoolingCapacity=" + ((HVACEquipment)getOriginalObject()).getMaximumCoolingCapacity());
        
        foundNotNullAttr = true;
        logger.trace("maximumCoolingCapacity is not null");
        return foundNotNullAttr;
      }
      
      if (((HVACEquipment)getOriginalObject()).hasPerformanceCoefficient()) {
        logger.trace("performanceCoefficient=" + ((HVACEquipment)getOriginalObject()).getPerformanceCoefficient());
        
        foundNotNullAttr = true;
        logger.trace("performanceCoefficient is not null");
        return foundNotNullAttr;
      }
      
      // The package reference must be both set and non-null to count.
      if (((HVACEquipment)getOriginalObject()).hasPhysicalPackage()) {
        logger.trace("physicalPackage=" + ((HVACEquipment)getOriginalObject()).getPhysicalPackage());
        if (((HVACEquipment)getOriginalObject()).getPhysicalPackage() != null) {
          foundNotNullAttr = true;
          logger.trace("physicalPackage is not null");
          return foundNotNullAttr;
        }
      }
      
      // This is the last attribute checked; an empty array does not count.
      if (((HVACEquipment)getOriginalObject()).hasProvidingHVACEquipment()) {
        logger.trace("providingHVACEquipment=" + ((HVACEquipment)getOriginalObject()).getProvidingHVACEquipment());
        logger.trace("providingHVACEquipment array length=" + (((HVACEquipment)getOriginalObject()).getProvidingHVACEquipment() == null ? null : ((HVACEquipment)getOriginalObject()).getProvidingHVACEquipment().length));
        if ((((HVACEquipment)getOriginalObject()).getProvidingHVACEquipment() != null) && (((HVACEquipment)getOriginalObject()).getProvidingHVACEquipment().length != 0)) {
          foundNotNullAttr = true;
          logger.trace("providingHVACEquipment is not null");
          return foundNotNullAttr;
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // Reached only when none of the seven attributes holds a usable value, so this returns false.
    return foundNotNullAttr;
  }
}
