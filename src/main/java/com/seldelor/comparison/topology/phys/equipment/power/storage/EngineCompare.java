/*
 * Compares two Engine model objects attribute by attribute and collects their differences into a
 * tree of nested results keyed by attribute name. compareObject skips a pair that refMap already
 * holds, lets the superclass compare inherited attributes, then runs nine per-attribute helpers in
 * a fixed order. Each helper adds an entry only when the two sides differ, and it swallows its own
 * exceptions so the rest still run. For the generator array and the generatorSet reference,
 * comparators are chosen reflectively through CompareUtil, and their similarObject, compareObject
 * and hasNotNullAttr methods decide what is matched and what is reported. similarObject decides
 * whether two engines are the same item by checking identifying attributes in priority order.
 */
package com.seldelor.comparison.topology.phys.equipment.power.storage;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare;
import com.seldelor.comparison.topology.phys.equipment.power.distribution.GeneratorCompare;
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
 * Comparator for Engine objects; the wrapped engine is the left side of every comparison and the
 * argument's engine is the right side.
 */
public class EngineCompare extends PhysicalEquipmentCompare
{
  /**
   * One logger shared by all instances; most branches log at debug or trace level, so enabling
   * those levels shows each attribute's left and right values.
   */
  private static Logger logger = LogFactory.getLogger(EngineCompare.class);
  /**
   * Engine being compared; null until a constructor or setOriginalObject sets it, and every
   * comparison method casts it to Engine, so it must be set before any of them is called.
   */
  private Engine originalObject = null;

  public EngineCompare(Engine o)
  {
    this.originalObject = o;
  }

  /**
   * No-argument form fits the reflective pattern used below, where a comparator is made with
   * Class.forName(name).newInstance() and then given its object through setOriginalObject.
   */
  public EngineCompare()
  {
  }

  public void setOriginalObject(ModelObject mo)
  {
    // Throws ClassCastException if mo is not an Engine; a null argument passes the cast and is
    // stored.
    this.originalObject = ((Engine)mo);
  }

  public ModelObject getOriginalObject()
  {
    return this.originalObject;
  }

  /**
   * Two comparators are equal when their wrapped objects have equal GUIDs, whatever comparator
   * class the other one is; any exception (o not an ICompare, a null original object or a null
   * GUID) makes the result false.
   */
  public boolean equals(Object o)
  {
    try
    {
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();

      return thisOrig.getGuid().equals(thatOrig.getGuid());
    } catch (Exception e) {
    }
    return false;
  }

  /**
   * Hashes the same GUID that equals uses, so equal comparators hash alike; when the GUID cannot
   * be read it falls back to the identity-based hash from Object.
   */
  public int hashCode()
  {
    try
    {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    } catch (Exception e) {
    }
    return super.hashCode();
  }

  /**
   * Prints the comparator class name with the wrapped GUID; if reading the GUID throws, falls back
   * to the default Object form.
   */
  public String toString() {
    try {
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    }
    catch (Exception e) {
    }
    return super.toString();
  }

  /**
   * Returns true as soon as one identity rule matches, checking four rules in this order: equal
   * asset tags; then equal model, serial number and manufacturer together; then equal system board
   * UUID; then equal managed system name. Missing values or exceptions count as a mismatch.
   * Example: asset tags "A1" and "B7" fail the first rule, but if model, serialNumber and
   * manufacturer are all equal, the second rule returns true and the last two rules are never
   * read.
   */
  public boolean similarObject(ICompare obj)
  {
    boolean notSimilar;
    // A null argument is never similar; this check comes before the logging, which would otherwise
    // dereference obj.
    if (obj == null) {
      return false;
    }

    try
    {
      // Only for logging, so a failure to read either GUID is logged and the checks still go on.
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // notSimilar is the flag for the current rule; it is reset before each new rule so a failed
    // earlier rule does not block a later one.
    notSimilar = false;

    logger.debug("attribute name: assetTag");

    if (!notSimilar) {
      try {
        Object left = null; Object right = null;
        if (((Engine)getOriginalObject()).hasAssetTag()) {
          left = ((Engine)getOriginalObject()).getAssetTag();
          logger.debug("left=" + left);
        }
        if (((Engine)obj.getOriginalObject()).hasAssetTag()) {
          right = ((Engine)obj.getOriginalObject()).getAssetTag();
          logger.debug("right=" + right);
        }
        // An attribute absent on either side fails the rule, so two engines that both lack an
        // asset tag are not matched by it.
        if ((left == null) || (right == null)) {
          notSimilar = true;
        }
        else if (!(left.equals(right))) {
          notSimilar = true;
        }
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }

      logger.debug("notSimilar=" + notSimilar);
    }

    // A matching asset tag alone is enough to call the engines similar.
    if (!notSimilar) {
      return true;
    }

    // The asset-tag rule failed; clear the flag so the model, serial number and manufacturer rule
    // starts fresh.
    notSimilar = false;

    logger.debug("attribute name: model");

    // Model, serial number and manufacturer form one rule: each later check runs only while the
    // earlier ones have matched, and there is no reset between them.
    if (!notSimilar) {
      try {
        Object left = null; Object right = null;
        if (((Engine)getOriginalObject()).hasModel()) {
          left = ((Engine)getOriginalObject()).getModel();
          logger.debug("left=" + left);
        }
        if (((Engine)obj.getOriginalObject()).hasModel()) {
          right = ((Engine)obj.getOriginalObject()).getModel();
          logger.debug("right=" + right);
        }
        if ((left == null) || (right == null)) {
          notSimilar = true;
        }
        else if (!(left.equals(right))) {
          notSimilar = true;
        }
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }

      logger.debug("notSimilar=" + notSimilar);
    }

    logger.debug("attribute name: serialNumber");

    // Skipped when the model already differed or was missing.
    if (!notSimilar) {
      try {
        Object left = null; Object right = null;
        if (((Engine)getOriginalObject()).hasSerialNumber()) {
          left = ((Engine)getOriginalObject()).getSerialNumber();
          logger.debug("left=" + left);
        }
        if (((Engine)obj.getOriginalObject()).hasSerialNumber()) {
          right = ((Engine)obj.getOriginalObject()).getSerialNumber();
          logger.debug("right=" + right);
        }
        if ((left == null) || (right == null)) {
          notSimilar = true;
        }
        else if (!(left.equals(right))) {
          notSimilar = true;
        }
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }

      logger.debug("notSimilar=" + notSimilar);
    }

    logger.debug("attribute name: manufacturer");

    // Skipped unless both model and serial number matched.
    if (!notSimilar) {
      try {
        Object left = null; Object right = null;
        if (((Engine)getOriginalObject()).hasManufacturer()) {
          left = ((Engine)getOriginalObject()).getManufacturer();
          logger.debug("left=" + left);
        }
        if (((Engine)obj.getOriginalObject()).hasManufacturer()) {
          right = ((Engine)obj.getOriginalObject()).getManufacturer();
          logger.debug("right=" + right);
        }
        if ((left == null) || (right == null)) {
          notSimilar = true;
        }
        else if (!(left.equals(right))) {
          notSimilar = true;
        }
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }

      logger.debug("notSimilar=" + notSimilar);
    }

    // All three of model, serial number and manufacturer matched on both sides.
    if (!notSimilar) {
      return true;
    }

    // That combined rule failed; reset before trying the system board UUID on its own.
    notSimilar = false;

    logger.debug("attribute name: systemBoardUUID");

    // The system board UUID on its own is enough to match, but only when present and equal on both
    // sides.
    if (!notSimilar) {
      try {
        Object left = null; Object right = null;
        if (((Engine)getOriginalObject()).hasSystemBoardUUID()) {
          left = ((Engine)getOriginalObject()).getSystemBoardUUID();
          logger.debug("left=" + left);
        }
        if (((Engine)obj.getOriginalObject()).hasSystemBoardUUID()) {
          right = ((Engine)obj.getOriginalObject()).getSystemBoardUUID();
          logger.debug("right=" + right);
        }
        if ((left == null) || (right == null)) {
          notSimilar = true;
        }
        else if (!(left.equals(right))) {
          notSimilar = true;
        }
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }

      logger.debug("notSimilar=" + notSimilar);
    }

    // Equal system board UUIDs make the engines similar even if every earlier rule failed.
    if (!notSimilar) {
      return true;
    }

    // Reset for the last rule, the managed system name.
    notSimilar = false;

    logger.debug("attribute name: managedSystemName");

    // Managed system name is the last identity rule tried; it is checked only after every other
    // rule has failed.
    if (!notSimilar) {
      try {
        Object left = null; Object right = null;
        if (((Engine)getOriginalObject()).hasManagedSystemName()) {
          left = ((Engine)getOriginalObject()).getManagedSystemName();
          logger.debug("left=" + left);
        }
        if (((Engine)obj.getOriginalObject()).hasManagedSystemName()) {
          right = ((Engine)obj.getOriginalObject()).getManagedSystemName();
          logger.debug("right=" + right);
        }
        if ((left == null) || (right == null)) {
          notSimilar = true;
        }
        else if (!(left.equals(right))) {
          notSimilar = true;
        }
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }

      logger.debug("notSimilar=" + notSimilar);
    }

    if (!notSimilar) {
      return true;
    }

    // None of the four rules matched.
    return false;
  }

  /**
   * Compares an object-valued attribute using equals. A side's value is read only when its
   * has-flag is set. Both absent gives no entry; one side absent gives an entry with null on that
   * side; both present gives an entry only if they differ. Example: left "diesel", right absent
   * gives ("diesel", null). An exception is logged and produces no entry, so compareObject still
   * goes on to the next attribute.
   */
  void compareAttribute_engineType(EngineCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try
    {
      Object left = null; Object right = null;
      if (((Engine)getOriginalObject()).hasEngineType()) {
        left = ((Engine)getOriginalObject()).getEngineType();
        logger.debug("left=" + left);
      }
      if (((Engine)obj.getOriginalObject()).hasEngineType()) {
        right = ((Engine)obj.getOriginalObject()).getEngineType();
        logger.debug("right=" + right);
      }
      // Also taken when both has-flags are set but both getters return null.
      if ((left == null) && (right == null))
        return;
      if (left == null) {
        // Only a difference with both sides present writes the "Diff" debug line; one-sided
        // entries are added without it.
        results.addNestedResults("engineType", new PrimitiveCompareResults(null, right));
      }
      else
      {
        if (right == null) {
          results.addNestedResults("engineType", new PrimitiveCompareResults(left, null));
        }
        else if (!(left.equals(right))) {
          logger.debug("com.seldelor.comparison.topology.phys.equipment.power.storage.EngineCompare - Diff = engineType");
          results.addNestedResults("engineType", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares an int attribute, where presence comes only from the has-flags because an int cannot
   * be null; values are boxed for the result. Example: left 500 and right 450 gives (500, 450);
   * left unset and right 450 gives (null, 450); both 500 gives nothing.
   */
  void compareAttribute_fuelCapacity(EngineCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((Engine)getOriginalObject()).hasFuelCapacity();
      boolean right = ((Engine)obj.getOriginalObject()).hasFuelCapacity();
      if ((!left) && (!right))
        return;
      if ((!left) && (right)) {
        results.addNestedResults("fuelCapacity", new PrimitiveCompareResults(null, Integer.valueOf(((Engine)obj.getOriginalObject()).getFuelCapacity())));
      }
      else if ((left) && (!right)) {
        results.addNestedResults("fuelCapacity", new PrimitiveCompareResults(Integer.valueOf(((Engine)getOriginalObject()).getFuelCapacity()), null));
      }
      else if (((Engine)getOriginalObject()).getFuelCapacity() != ((Engine)obj.getOriginalObject()).getFuelCapacity()) {
        logger.debug("com.seldelor.comparison.topology.phys.equipment.power.storage.EngineCompare - Diff = fuelCapacity");
        results.addNestedResults("fuelCapacity", new PrimitiveCompareResults(Integer.valueOf(((Engine)getOriginalObject()).getFuelCapacity()), Integer.valueOf(((Engine)obj.getOriginalObject()).getFuelCapacity())));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same object-valued pattern as engineType: equals on the values, null standing in for an absent
   * side, and nothing recorded when both are absent.
   */
  void compareAttribute_fuelType(EngineCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try
    {
      Object left = null; Object right = null;
      if (((Engine)getOriginalObject()).hasFuelType()) {
        left = ((Engine)getOriginalObject()).getFuelType();
        logger.debug("left=" + left);
      }
      if (((Engine)obj.getOriginalObject()).hasFuelType()) {
        right = ((Engine)obj.getOriginalObject()).getFuelType();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null))
        return;
      if (left == null) {
        results.addNestedResults("fuelType", new PrimitiveCompareResults(null, right));
      }
      else
      {
        if (right == null) {
          results.addNestedResults("fuelType", new PrimitiveCompareResults(left, null));
        }
        else if (!(left.equals(right))) {
          logger.debug("com.seldelor.comparison.topology.phys.equipment.power.storage.EngineCompare - Diff = fuelType");
          results.addNestedResults("fuelType", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same int pattern as fuelCapacity: presence comes from the has-flags and a difference is found
   * with !=.
   */
  void compareAttribute_fullLoadFuelConsumption(EngineCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((Engine)getOriginalObject()).hasFullLoadFuelConsumption();
      boolean right = ((Engine)obj.getOriginalObject()).hasFullLoadFuelConsumption();
      if ((!left) && (!right))
        return;
      if ((!left) && (right)) {
        results.addNestedResults("fullLoadFuelConsumption", new PrimitiveCompareResults(null, Integer.valueOf(((Engine)obj.getOriginalObject()).getFullLoadFuelConsumption())));
      }
      else if ((left) && (!right)) {
        results.addNestedResults("fullLoadFuelConsumption", new PrimitiveCompareResults(Integer.valueOf(((Engine)getOriginalObject()).getFullLoadFuelConsumption()), null));
      }
      else if (((Engine)getOriginalObject()).getFullLoadFuelConsumption() != ((Engine)obj.getOriginalObject()).getFullLoadFuelConsumption()) {
        logger.debug("com.seldelor.comparison.topology.phys.equipment.power.storage.EngineCompare - Diff = fullLoadFuelConsumption");
        results.addNestedResults("fullLoadFuelConsumption", new PrimitiveCompareResults(Integer.valueOf(((Engine)getOriginalObject()).getFullLoadFuelConsumption()), Integer.valueOf(((Engine)obj.getOriginalObject()).getFullLoadFuelConsumption())));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Matches the left and right Generator arrays element by element and collects the outcome in
   * arrayCmp. Elements only on the left are added with addNestedResultsLeft and elements only on
   * the right with addNestedResultsRight. Similar pairs that differ go in with
   * addNestedResultsMatch. The entry goes into results under "generator" only if something was
   * recorded. The elapsed time is logged at the end.
   */
  void compareAttribute_generator(EngineCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null; Object[] rightArray = null;
    // Reading the arrays has its own try, so a failure leaves that side null and the matching
    // below treats it as empty.
    try
    {
      if (((Engine)getOriginalObject()).hasGenerator()) {
        leftArray = ((Engine)getOriginalObject()).getGenerator();
      }
      if (((Engine)obj.getOriginalObject()).hasGenerator())
        rightArray = ((Engine)obj.getOriginalObject()).getGenerator();
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    try
    {
      ICompare compareLeft = null; ICompare compareRight = null;
      // A null array and a zero-length array are treated the same; when both sides are like that,
      // nothing is recorded.
      if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0)))
      {
        // both arrays empty: nothing to compare
      }
      else if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0)) {
        // Left side empty: every right generator is reported as present only on the right.
        for (int ri = 0; 
          ri < rightArray.length; ri++) {
          compareRight = new GeneratorCompare((Generator)rightArray[ri]);
          logger.debug("com.seldelor.comparison.topology.phys.equipment.power.storage.EngineCompare - Diff = generator, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }

      }
      else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0)) {
        // Right side empty: every left generator is reported as present only on the left.
        for (int li = 0; 
          li < leftArray.length; li++) {
          compareLeft = new GeneratorCompare((Generator)leftArray[li]);
          logger.debug("com.seldelor.comparison.topology.phys.equipment.power.storage.EngineCompare - Diff = generator, right missing");
          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
        }

      }
      else
      {
        logger.debug("generator(com.seldelor.comparison.topology.phys.equipment.power.storage.EngineCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

        // The arrays are copied into lists so that matched elements can be removed, leaving only
        // unmatched ones at the end.
        List leftList = CompareUtil.array2List(leftArray);
        List rightList = CompareUtil.array2List(rightArray);
        // Walks left elements from the end, so removing the current element does not shift the
        // indices still to be visited; each left element is tried against the right elements, also
        // from the end, until one matches.
        for (int li = leftList.size() - 1; 
          li >= 0; li--) {
          boolean matchFound = false;
          Object left = leftList.get(li);
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

          for (int ri = rightList.size() - 1; 
            ri >= 0; ri--) {
            Object right = rightList.get(ri);

            // A pair accepted by CompareUtil.isSameObject is taken off both lists with no entry
            // recorded, so it is never compared attribute by attribute.
            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
            {
              leftList.remove(left);
              rightList.remove(right);
              matchFound = true;
              break;
            }
            logger.trace("(generatorsame object NOT found.");

            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            // The returned map's first key is the compare case and its value is the comparator
            // class name for this pair of types; only that first entry is read. Per the log
            // messages below, case 1 is same type, 2 left is supertype, 3 right is supertype, 4
            // sibling types, 5 a null side and 6 unsupported.
            Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.equipment.power.distribution.Generator");
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();

            Integer compareCase = (Integer)iter.next();
            String compareClassName = (String)compareClassInfo.get(compareCase);
            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

            // Both sides are wrapped in the same comparator class, so similarObject and
            // compareObject look at the attributes of one shared type.
            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            logger.debug("(generator leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

            // Only a similar pair is compared and removed; otherwise the next right element is
            // tried, and the same left can end up left-only if no right matches.
            if (compareLeft.similarObject(compareRight))
            {
              logger.debug("****** calling compareObject for attribute generator");
              ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              // Any attribute difference between the pair is recorded as a match entry.
              if (!r.isEmpty()) {
                arrayCmp.addNestedResultsMatch(r);
              }
              else {
                // No difference in the shared attributes: when the two types differ, check whether
                // the more specific side sets attributes the shared comparator never looked at,
                // and if it does, record an "Object Class Type" entry holding both type names.
                boolean diff = false;
                String leftCompareClassName = null; String rightCompareClassName = null;
                switch (compareCase.intValue()) {
                // Same type and no attribute difference: nothing to record.
                case 1:
                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

                  break;
                // Left is the supertype, so the right object's own comparator is asked whether it
                // sets any attribute of its own.
                case 2:
                  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);

                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                    arrayCmp.addNestedResultsMatch(r);
                  }
                  else {
                    // Walks up the right type's interfaces toward the left type, asking the
                    // comparator of each interface in between. Example: right type C extends B,
                    // which extends the left type A; sClass starts at C and B is checked, then the
                    // loop moves to B, reaches A itself, logs a warning and stops. The walk also
                    // stops once a check finds set attributes, or when no interface is assignable
                    // to the left type.
                    Class sClass = rightActualClass;

                    logger.trace("sClass name: " + sClass.getName());
                    Class rootCls = Class.forName(leftActualClass.getName());

                    boolean ctd = true;
                    while (ctd) {
                      Class[] supers = sClass.getInterfaces();
                      for (int i = 0; i < supers.length; i++) {
                        logger.trace("supers[" + i + "] name: " + supers[i].getName());

                        if (!supers[i].getName().equals(rootCls.getName()))
                        {
                          sClass = supers[i];
                          if (rootCls.isAssignableFrom(sClass)) {
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);

                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                          }
                          else
                          {
                            // An interface outside the left type's hierarchy is skipped unless it
                            // is the last one listed, in which case the walk ends with a warning.
                            if (i != supers.length - 1)
                              continue;
                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                            ctd = false;
                          }
                        }
                        else {
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                          ctd = false;
                          break;
                        }

                        // The first interface whose comparator finds set attributes produces the
                        // class-type entry and ends the walk.
                        if (diff) {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                          arrayCmp.addNestedResultsMatch(r);
                          ctd = false;
                          break;
                        }
                      }
                    }
                  }
                  break;
                // Mirror of case 2: the right side is the supertype, so the left object's own
                // comparator and then its interfaces are checked, walking toward the right type.
                case 3:
                  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);

                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                    arrayCmp.addNestedResultsMatch(r);
                  }
                  else {
                    // Walks up the left type's interfaces toward the right type, with the same
                    // stopping rules as the walk in case 2.
                    Class sClass = leftActualClass;

                    logger.trace("sClass name: " + sClass.getName());
                    Class rootCls = Class.forName(rightActualClass.getName());

                    boolean ctd = true;
                    while (ctd) {
                      Class[] supers = sClass.getInterfaces();
                      for (int i = 0; i < supers.length; i++) {
                        logger.trace("supers[" + i + "] name: " + supers[i].getName());

                        if (!supers[i].getName().equals(rootCls.getName()))
                        {
                          sClass = supers[i];
                          if (rootCls.isAssignableFrom(sClass)) {
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);

                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                          }
                          else
                          {
                            if (i != supers.length - 1)
                              continue;
                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                            ctd = false;
                          }
                        }
                        else {
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                          ctd = false;
                          break;
                        }

                        if (diff) {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                          arrayCmp.addNestedResultsMatch(r);
                          ctd = false;
                          break;
                        }
                      }
                    }
                  }
                  break;
                // Sibling types: the left object's own comparator is checked first and the right
                // one only if the left finds nothing; a type entry is recorded if either finds set
                // attributes.
                case 4:
                  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);

                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                    arrayCmp.addNestedResultsMatch(r);
                  }
                  else
                  {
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
                // Cases 5 and 6 only log a warning; nothing is added to the results.
                case 5:
                  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

                  break;
                case 6:
                  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                }
              }

              // A similar pair is removed from both lists whether or not a difference was
              // recorded, so it cannot match any other element.
              logger.debug("(generatorsimilar object found.  shrinking list.");
              logger.debug("removing left: " + left);
              leftList.remove(left);
              logger.debug("removing right: " + right);
              rightList.remove(right);
              matchFound = true;
              break;
            }
          }
          // No right element was the same object or similar, so this left generator is reported as
          // present only on the left.
          if (!matchFound) {
            compareLeft = new GeneratorCompare((Generator)left);
            logger.debug("com.seldelor.comparison.topology.phys.equipment.power.storage.EngineCompare - Diff = generator, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        }

        logger.debug("(generator) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        // Whatever is left on the right list matched no left element and is reported as present
        // only on the right.
        for (int ri = rightList.size() - 1; 
          ri >= 0; ri--) {
          compareRight = new GeneratorCompare((Generator)rightList.get(ri));
          logger.debug("com.seldelor.comparison.topology.phys.equipment.power.storage.EngineCompare - Diff = generator, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }
      }
    }
    catch (Exception e)
    {
      // An exception ends the matching early, but anything already in arrayCmp is still attached
      // below.
      logger.error(e.toString(), e);
    }
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("generator", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for generator(com.seldelor.comparison.topology.phys.equipment.power.distribution.GeneratorCompare) exec time: " + (endtime - starttime));
  }

  /**
   * Compares the single generatorSet reference. One side missing is recorded as an object entry
   * with null on that side; both missing records nothing. When both are present and not the same
   * object, they are compared through a comparator chosen for their types. Unlike the generator
   * array, there is no similarObject check first.
   */
  void compareAttribute_generatorSet(EngineCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try
    {
      Object left = null; Object right = null;
      if (((Engine)getOriginalObject()).hasGeneratorSet()) {
        left = ((Engine)getOriginalObject()).getGeneratorSet();
        logger.debug("left=" + left);
      }
      if (((Engine)obj.getOriginalObject()).hasGeneratorSet()) {
        right = ((Engine)obj.getOriginalObject()).getGeneratorSet();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right != null)) {
        logger.debug("com.seldelor.comparison.topology.phys.equipment.power.storage.EngineCompare - Diff = generatorSet");
        results.addNestedResults("generatorSet", new ObjectCompareResults(null, right));
      } else if ((left != null) && (right == null)) {
        logger.debug("com.seldelor.comparison.topology.phys.equipment.power.storage.EngineCompare - Diff = generatorSet");

        results.addNestedResults("generatorSet", new ObjectCompareResults(left, null));
      }
      else if ((left != null) || (right != null))
      {
        // When CompareUtil.isSameObject accepts the two references, nothing is recorded.
        if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
          Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.equipment.power.distribution.GeneratorSet");

          Set keys = compareClassInfo.keySet();
          Iterator iter = keys.iterator();

          Integer compareCase = (Integer)iter.next();
          String compareClassName = (String)compareClassInfo.get(compareCase);
          logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

          // As in the generator array, both sides use the comparator class chosen for this pair of
          // types.
          ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject)left);
          ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject)right);
          logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

          logger.debug("****** calling compareObject for attribute generatorSet");
          // Differences in the shared attributes become the generatorSet entry, as the nested
          // results of the referenced objects.
          ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
          if (!r.isEmpty()) {
            results.addNestedResults("generatorSet", r);
          }
          else
          {
            // No shared-attribute difference: the same five-case check as for the generator array
            // decides whether a difference in types alone is worth an "Object Class Type" entry.
            boolean diff = false;
            String leftCompareClassName = null; String rightCompareClassName = null;
            switch (compareCase.intValue()) {
            case 1:
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

              break;
            // Left is the supertype: the right object's own comparator is checked first, then each
            // interface on the way up to the left type.
            case 2:
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);

              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                results.addNestedResults("generatorSet", r);
              }
              else {
                // Same interface walk as in the generator array, stopping at the left type, at a
                // comparator that finds set attributes, or when no interface fits.
                Class sClass = rightActualClass;

                logger.trace("sClass name: " + sClass.getName());
                Class rootCls = Class.forName(leftActualClass.getName());

                boolean ctd = true;
                while (ctd) {
                  Class[] supers = sClass.getInterfaces();
                  for (int i = 0; i < supers.length; i++) {
                    logger.trace("supers[" + i + "] name: " + supers[i].getName());

                    if (!supers[i].getName().equals(rootCls.getName()))
                    {
                      sClass = supers[i];
                      if (rootCls.isAssignableFrom(sClass)) {
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);

                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      }
                      else
                      {
                        if (i != supers.length - 1)
                          continue;
                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                        ctd = false;
                      }
                    }
                    else {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                      ctd = false;
                      break;
                    }

                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      results.addNestedResults("generatorSet", r);
                      ctd = false;
                      break;
                    }
                  }
                }
              }
              break;
            // Right is the supertype: the left object's own comparator and then its interfaces are
            // checked in the same way.
            case 3:
              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);

              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                results.addNestedResults("generatorSet", r);
              }
              else {
                Class sClass = leftActualClass;

                logger.trace("sClass name: " + sClass.getName());
                Class rootCls = Class.forName(rightActualClass.getName());

                boolean ctd = true;
                while (ctd) {
                  Class[] supers = sClass.getInterfaces();
                  for (int i = 0; i < supers.length; i++) {
                    logger.trace("supers[" + i + "] name: " + supers[i].getName());

                    if (!supers[i].getName().equals(rootCls.getName()))
                    {
                      sClass = supers[i];
                      if (rootCls.isAssignableFrom(sClass)) {
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);

                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      }
                      else
                      {
                        if (i != supers.length - 1)
                          continue;
                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                        ctd = false;
                      }
                    }
                    else {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                      ctd = false;
                      break;
                    }

                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      results.addNestedResults("generatorSet", r);
                      ctd = false;
                      break;
                    }
                  }
                }
              }
              break;
            // Sibling types: the left comparator is tried first, then the right, and a warning is
            // logged if neither finds a set attribute.
            case 4:
              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);

              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                results.addNestedResults("generatorSet", r);
              }
              else
              {
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);

                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff) {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                  results.addNestedResults("generatorSet", r);
                }
                else {
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                }
              }

              break;
            // Cases 5 and 6 only log a warning and add nothing.
            case 5:
              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

              break;
            case 6:
              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
            }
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
   * Boolean attribute whose presence flag is hasHasFuelStore and whose value is getHasFuelStore;
   * it follows the int pattern, with values boxed as Boolean. Example: left true and right unset
   * gives (true, null).
   */
  void compareAttribute_hasFuelStore(EngineCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((Engine)getOriginalObject()).hasHasFuelStore();
      boolean right = ((Engine)obj.getOriginalObject()).hasHasFuelStore();
      if ((!left) && (!right))
        return;
      if ((!left) && (right)) {
        results.addNestedResults("hasFuelStore", new PrimitiveCompareResults(null, Boolean.valueOf(((Engine)obj.getOriginalObject()).getHasFuelStore())));
      }
      else if ((left) && (!right)) {
        results.addNestedResults("hasFuelStore", new PrimitiveCompareResults(Boolean.valueOf(((Engine)getOriginalObject()).getHasFuelStore()), null));
      }
      else if (((Engine)getOriginalObject()).getHasFuelStore() != ((Engine)obj.getOriginalObject()).getHasFuelStore()) {
        logger.debug("com.seldelor.comparison.topology.phys.equipment.power.storage.EngineCompare - Diff = hasFuelStore");
        results.addNestedResults("hasFuelStore", new PrimitiveCompareResults(Boolean.valueOf(((Engine)getOriginalObject()).getHasFuelStore()), Boolean.valueOf(((Engine)obj.getOriginalObject()).getHasFuelStore())));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same int pattern as fuelCapacity: both unset records nothing, one unset records null on that
   * side, and both set records only unequal values.
   */
  void compareAttribute_horsepower(EngineCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((Engine)getOriginalObject()).hasHorsepower();
      boolean right = ((Engine)obj.getOriginalObject()).hasHorsepower();
      if ((!left) && (!right))
        return;
      if ((!left) && (right)) {
        results.addNestedResults("horsepower", new PrimitiveCompareResults(null, Integer.valueOf(((Engine)obj.getOriginalObject()).getHorsepower())));
      }
      else if ((left) && (!right)) {
        results.addNestedResults("horsepower", new PrimitiveCompareResults(Integer.valueOf(((Engine)getOriginalObject()).getHorsepower()), null));
      }
      else if (((Engine)getOriginalObject()).getHorsepower() != ((Engine)obj.getOriginalObject()).getHorsepower()) {
        logger.debug("com.seldelor.comparison.topology.phys.equipment.power.storage.EngineCompare - Diff = horsepower");
        results.addNestedResults("horsepower", new PrimitiveCompareResults(Integer.valueOf(((Engine)getOriginalObject()).getHorsepower()), Integer.valueOf(((Engine)obj.getOriginalObject()).getHorsepower())));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same int pattern as fuelCapacity, keyed "idleFuelConsumption"; a failure reading either side
   * is logged and leaves no entry.
   */
  void compareAttribute_idleFuelConsumption(EngineCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((Engine)getOriginalObject()).hasIdleFuelConsumption();
      boolean right = ((Engine)obj.getOriginalObject()).hasIdleFuelConsumption();
      if ((!left) && (!right))
        return;
      if ((!left) && (right)) {
        results.addNestedResults("idleFuelConsumption", new PrimitiveCompareResults(null, Integer.valueOf(((Engine)obj.getOriginalObject()).getIdleFuelConsumption())));
      }
      else if ((left) && (!right)) {
        results.addNestedResults("idleFuelConsumption", new PrimitiveCompareResults(Integer.valueOf(((Engine)getOriginalObject()).getIdleFuelConsumption()), null));
      }
      else if (((Engine)getOriginalObject()).getIdleFuelConsumption() != ((Engine)obj.getOriginalObject()).getIdleFuelConsumption()) {
        logger.debug("com.seldelor.comparison.topology.phys.equipment.power.storage.EngineCompare - Diff = idleFuelConsumption");
        results.addNestedResults("idleFuelConsumption", new PrimitiveCompareResults(Integer.valueOf(((Engine)getOriginalObject()).getIdleFuelConsumption()), Integer.valueOf(((Engine)obj.getOriginalObject()).getIdleFuelConsumption())));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Starts a top-level comparison with an empty refMap, so no pair counts as already compared.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Both sides must have an original object set; their model interfaces are looked up here for
   * logging, before any guard, so a missing one fails at this point.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject);
    String leftActualClassName = leftActualClass.getName();

    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject);
    String rightActualClassName = rightActualClass.getName();
    try
    {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

    // A pair already in refMap is not compared again, which keeps nested comparisons from
    // repeating work when references loop back. The returned result only carries the two objects.
    // This method adds no entry to refMap itself.
    if (refMap.get(this, o) != null)
    {
      logger.debug("this " + this + " and o " + o + " have been compared already");

      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }

    // Called on both objects before any attribute is read; the returned values are discarded.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    // Inherited attributes are compared first into results, and the engine-specific entries below
    // are added to that same object.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

    EngineCompare obj = null;
    try {
      // If the other comparator is not an EngineCompare, only the inherited comparison is
      // returned.
      obj = (EngineCompare)o;
    }
    catch (Exception ex)
    {
      return results;
    }

    // Each helper adds its entry directly to results, so this call order sets the order of the
    // engine-specific entries.
    compareAttribute_engineType(obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_fuelCapacity(obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_fuelType(obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_fullLoadFuelConsumption(obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_generator(obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_generatorSet(obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_hasFuelStore(obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_horsepower(obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_idleFuelConsumption(obj, results, includeDynamic, includeDeep, refMap);

    return results;
  }

  /**
   * Returns true at the first engine-specific attribute that is set. Object values must also be
   * non-null, and the generator array must be non-empty. An int or boolean attribute counts as
   * soon as its has-flag is true, even when its value is 0 or false. Inherited attributes are not
   * checked. The generator and generatorSet comparisons call this on subtype comparators to decide
   * whether a difference in type alone is worth recording.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean foundNotNullAttr = false;
    // The returned value is discarded; the object is read again on each line below.
    getOriginalObject();

    logger.trace("hasNotNullAttr() - this original object: " + (Engine)getOriginalObject());
    try
    {
      if (((Engine)getOriginalObject()).hasEngineType()) {
        logger.trace("engineType=" + ((Engine)getOriginalObject()).getEngineType());
        if (((Engine)getOriginalObject()).getEngineType() != null) {
          foundNotNullAttr = true;

          logger.trace("engineType is not null");
          return foundNotNullAttr;
        }
      }
      // Presence alone counts for this int, so a capacity of 0 still makes the result true.
      if (((Engine)getOriginalObject()).hasFuelCapacity()) {
        logger.trace("fuelCapacity=" + ((Engine)getOriginalObject()).getFuelCapacity());
        foundNotNullAttr = true;

        logger.trace("fuelCapacity is not null");
        return foundNotNullAttr;
      }
      if (((Engine)getOriginalObject()).hasFuelType()) {
        logger.trace("fuelType=" + ((Engine)getOriginalObject()).getFuelType());
        if (((Engine)getOriginalObject()).getFuelType() != null) {
          foundNotNullAttr = true;

          logger.trace("fuelType is not null");
          return foundNotNullAttr;
        }
      }
      if (((Engine)getOriginalObject()).hasFullLoadFuelConsumption()) {
        logger.trace("fullLoadFuelConsumption=" + ((Engine)getOriginalObject()).getFullLoadFuelConsumption());
        foundNotNullAttr = true;

        logger.trace("fullLoadFuelConsumption is not null");
        return foundNotNullAttr;
      }
      // A set flag with a null or empty array does not count as a set attribute.
      if (((Engine)getOriginalObject()).hasGenerator()) {
        logger.trace("generator=" + ((Engine)getOriginalObject()).getGenerator());
        logger.trace("generator array length=" + (((Engine)getOriginalObject()).getGenerator() == null ? null : ((Engine)getOriginalObject()).getGenerator().length));

        if ((((Engine)getOriginalObject()).getGenerator() != null) && (((Engine)getOriginalObject()).getGenerator().length != 0)) {
          foundNotNullAttr = true;

          logger.trace("generator is not null");
          return foundNotNullAttr;
        }
      }

      if (((Engine)getOriginalObject()).hasGeneratorSet()) {
        logger.trace("generatorSet=" + ((Engine)getOriginalObject()).getGeneratorSet());
        if (((Engine)getOriginalObject()).getGeneratorSet() != null) {
          foundNotNullAttr = true;

          logger.trace("generatorSet is not null");
          return foundNotNullAttr;
        }
      }
      if (((Engine)getOriginalObject()).hasHasFuelStore()) {
        logger.trace("hasFuelStore=" + ((Engine)getOriginalObject()).getHasFuelStore());
        foundNotNullAttr = true;

        logger.trace("hasFuelStore is not null");
        return foundNotNullAttr;
      }
      if (((Engine)getOriginalObject()).hasHorsepower()) {
        logger.trace("horsepower=" + ((Engine)getOriginalObject()).getHorsepower());
        foundNotNullAttr = true;

        logger.trace("horsepower is not null");
        return foundNotNullAttr;
      }
      if (((Engine)getOriginalObject()).hasIdleFuelConsumption()) {
        logger.trace("idleFuelConsumption=" + ((Engine)getOriginalObject()).getIdleFuelConsumption());
        foundNotNullAttr = true;

        logger.trace("idleFuelConsumption is not null");
        return foundNotNullAttr;
      }

      // Reached only when no engine-specific attribute is set.
      return foundNotNullAttr;
    } catch (Exception e) {
      // Any exception is logged and the result is false, because the flag is set to true only just
      // before each return.
      logger.error(e.toString(), e);
    }return foundNotNullAttr;
  }
}
