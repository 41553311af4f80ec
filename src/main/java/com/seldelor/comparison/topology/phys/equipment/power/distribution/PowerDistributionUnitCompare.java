/*
 * Compares two power distribution unit model objects attribute by attribute and reports
 * differences as nested results keyed by attribute name, on top of the comparison inherited from
 * BreakerPanelCompare. compareObject first looks up the pair in a two-dimensional map of pairs
 * already compared. It then runs the superclass comparison and calls one compareAttribute method
 * per attribute in a fixed order, each adding to the same results object. Reference attributes are
 * compared by building compare objects reflectively from class names supplied by CompareUtil and
 * calling their compareObject, passing the same map down. similarObject decides whether two units
 * match on identifying attributes, and hasNotNullAttr reports whether any attribute this level
 * adds is set.
 */
package com.seldelor.comparison.topology.phys.equipment.power.distribution;

import com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerDistributionUnit;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The wrapped unit is read through getOriginalObject and cast to PowerDistributionUnit by every
 * comparison method, so a unit must be set before any of them runs.
 */
public class PowerDistributionUnitCompare extends BreakerPanelCompare { 
  
  /**
   * Shared by all instances. The comparison methods log most steps at debug or trace level, and
   * log caught exceptions at error level instead of rethrowing them.
   */
  private static com.seldelor.platform.logger.Logger logger = com.seldelor.platform.logger.LogFactory.getLogger(com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerDistributionUnitCompare.class);
  
  /**
   * Stays null until the one-argument constructor or setOriginalObject sets it. The no-argument
   * constructor lets instances be created with Class.newInstance, as the compareAttribute methods
   * do for compare classes, and then filled in through setOriginalObject.
   */
  private PowerDistributionUnit originalObject = null;
  
  /**
   * Wraps a unit directly; the superclass no-argument constructor still runs implicitly before the
   * field is assigned.
   */
  public PowerDistributionUnitCompare(PowerDistributionUnit originalObject) {
    this.originalObject = originalObject;
  }
  
  public PowerDistributionUnitCompare() {
    super();
  }
  
  /**
   * Takes the general model type used by ICompare and casts it, so passing a model object that is
   * not a PowerDistributionUnit throws ClassCastException here, before any comparison starts; null
   * passes the cast.
   */
  public void setOriginalObject(com.seldelor.platform.model.ModelObject mo) {
    this.originalObject = (PowerDistributionUnit)mo;
  }
  
  /**
   * Returns the stored unit typed as ModelObject, so callers in this class cast it back to
   * PowerDistributionUnit at each attribute read.
   */
  public com.seldelor.platform.model.ModelObject getOriginalObject() {
    return this.originalObject;
  }
  
  /**
   * Two wrappers are equal when their wrapped objects have equal guids, whatever ICompare class
   * wraps them, so this wrapper can equal a wrapper of another compare class around the same guid.
   * A failure such as o not being an ICompare, a null o, a missing original object or a null guid
   * on this side yields false instead of an exception.
   */
  public boolean equals(Object o) {
        try {
      com.seldelor.comparison.ICompare thatObj = (com.seldelor.comparison.ICompare)o;
      com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
      com.seldelor.platform.model.ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    } 
    catch (Exception e) {
      return false;
    }
  }
  
  /**
   * Hashes the guid so the result agrees with equals. When there is no original object or its guid
   * is null, the exception is caught and the superclass hashCode is returned.
   */
  public int hashCode() {
    try {
      com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e) {
      return super.hashCode();
    }
  }
  
  /**
   * Yields the compare class name followed by " of guid:" and the guid; the compareAttribute
   * methods log this text for both sides. With no original object set, the exception is caught and
   * the superclass text is returned.
   */
  public String toString() {
    try {
      return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
    }
    catch (Exception e) {
      return super.toString();
    }
  }
  
  /**
   * Runs four tests in order and returns true as soon as one passes: asset tag alone;
   * manufacturer, serial number and model together; system board UUID alone; managed system name
   * alone. Each attribute must be present and non-null on both sides and equal by equals. An
   * absent value on either side, or any exception, fails that test, and the next test still runs.
   */
  public boolean similarObject(com.seldelor.comparison.ICompare obj) {
    // A null partner is rejected at once, before any attribute is read.
    if(obj == null){
        return false;
    } 
    // The debug line reads both guids, so it is wrapped: a missing original object or guid only
    // produces an error entry and does not stop the tests.
    try {
        logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
    }catch(Exception e){logger.error(e.toString(),e);}
    // Becomes true when the current test fails. Each test body runs only while it is false, and it
    // is reset after a failed single-attribute test so the next test starts fresh.
    boolean notSimilar = false;
    logger.debug("attribute name: assetTag");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((PowerDistributionUnit)getOriginalObject()).hasAssetTag()) {
          left = ((PowerDistributionUnit)getOriginalObject()).getAssetTag();
          logger.debug("left="+left);
        }
        if (((PowerDistributionUnit)obj.getOriginalObject()).hasAssetTag()) {
          right = ((PowerDistributionUnit)obj.getOriginalObject()).getAssetTag();
          logger.debug("right="+right);
        }
        // Both sides must carry a value. For example asset tags "A1" and "A1" pass, while "A1"
        // against a unit without an asset tag fails, and so does a pair where neither unit has
        // one.
        if ((left!=null)&&(right!=null)) {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      } catch (Exception e){logger.error(e.toString(),e); notSimilar = true;}
      logger.debug("notSimilar="+notSimilar);
    }
    // A matching asset tag alone is enough for the units to count as similar.
    if (!notSimilar) return true;
    notSimilar = false;
    // Manufacturer, serial number and model form one test. The flag is not reset between them, so
    // serial number and model are only checked while every earlier attribute in the group matched,
    // and all three must match.
    logger.debug("attribute name: manufacturer");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((PowerDistributionUnit)getOriginalObject()).hasManufacturer()) {
          left = ((PowerDistributionUnit)getOriginalObject()).getManufacturer();
          logger.debug("left="+left);
        }
        if (((PowerDistributionUnit)obj.getOriginalObject()).hasManufacturer()) {
          right = ((PowerDistributionUnit)obj.getOriginalObject()).getManufacturer();
          logger.debug("right="+right);
        }
        if ((left!=null)&&(right!=null)) {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      } catch (Exception e){logger.error(e.toString(),e); notSimilar = true;}
      logger.debug("notSimilar="+notSimilar);
    }
    logger.debug("attribute name: serialNumber");
    // Skipped once manufacturer has failed, which leaves the flag set as the result of the whole
    // group.
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((PowerDistributionUnit)getOriginalObject()).hasSerialNumber()) {
          left = ((PowerDistributionUnit)getOriginalObject()).getSerialNumber();
          logger.debug("left="+left);
        }
        if (((PowerDistributionUnit)obj.getOriginalObject()).hasSerialNumber()) {
          right = ((PowerDistributionUnit)obj.getOriginalObject()).getSerialNumber();
          logger.debug("right="+right);
        }
        if ((left!=null)&&(right!=null)) {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      } catch (Exception e){logger.error(e.toString(),e); notSimilar = true;}
      logger.debug("notSimilar="+notSimilar);
    }
    logger.debug("attribute name: model");
    // Runs only if manufacturer and serial number both matched.
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((PowerDistributionUnit)getOriginalObject()).hasModel()) {
          left = ((PowerDistributionUnit)getOriginalObject()).getModel();
          logger.debug("left="+left);
        }
        if (((PowerDistributionUnit)obj.getOriginalObject()).hasModel()) {
          right = ((PowerDistributionUnit)obj.getOriginalObject()).getModel();
          logger.debug("right="+right);
        }
        if ((left!=null)&&(right!=null)) {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      } catch (Exception e){logger.error(e.toString(),e); notSimilar = true;}
      logger.debug("notSimilar="+notSimilar);
    }
    // The flag is still false here only if manufacturer, serial number and model all matched.
    if (!notSimilar) return true;
    notSimilar = false;
    // System board UUID is tested on its own, after the flag was reset.
    logger.debug("attribute name: systemBoardUUID");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((PowerDistributionUnit)getOriginalObject()).hasSystemBoardUUID()) {
          left = ((PowerDistributionUnit)getOriginalObject()).getSystemBoardUUID();
          logger.debug("left="+left);
        }
        if (((PowerDistributionUnit)obj.getOriginalObject()).hasSystemBoardUUID()) {
          right = ((PowerDistributionUnit)obj.getOriginalObject()).getSystemBoardUUID();
          logger.debug("right="+right);
        }
        if ((left!=null)&&(right!=null)) {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      } catch (Exception e){logger.error(e.toString(),e); notSimilar = true;}
      logger.debug("notSimilar="+notSimilar);
    }
    // A matching system board UUID alone makes the units similar.
    if (!notSimilar) return true;
    notSimilar = false;
    // Last test, managed system name alone; it decides the result when every earlier test failed.
    logger.debug("attribute name: managedSystemName");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((PowerDistributionUnit)getOriginalObject()).hasManagedSystemName()) {
          left = ((PowerDistributionUnit)getOriginalObject()).getManagedSystemName();
          logger.debug("left="+left);
        }
        if (((PowerDistributionUnit)obj.getOriginalObject()).hasManagedSystemName()) {
          right = ((PowerDistributionUnit)obj.getOriginalObject()).getManagedSystemName();
          logger.debug("right="+right);
        }
        if ((left!=null)&&(right!=null)) {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      } catch (Exception e){logger.error(e.toString(),e); notSimilar = true;}
      logger.debug("notSimilar="+notSimilar);
    }

    // If no test passed, the units are reported as not similar.
    if (!notSimilar) return true;
    return false;
  }
  
  /**
   * Compares the auxiliary power connection reference and records an entry under
   * "auxiliarypowerconnection" only when a difference is found. A value set on one side only is
   * recorded as an ObjectCompareResults holding that value and null. When both are set and
   * isSameObject returns false, both are wrapped in compare objects of the class CompareUtil picks
   * and compared recursively with the same flags and reference map. Exceptions are logged and
   * swallowed, so entries added before a failure stay in results.
   */
  void compareAttribute_auxiliarypowerconnection(PowerDistributionUnitCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      // A false has flag leaves the side null, so an absent attribute and one holding null are
      // treated alike.
      if (((PowerDistributionUnit)getOriginalObject()).hasAuxiliarypowerconnection()) {
        left = ((PowerDistributionUnit)getOriginalObject()).getAuxiliarypowerconnection();
        logger.debug("left="+left);
      }
      if (((PowerDistributionUnit)obj.getOriginalObject()).hasAuxiliarypowerconnection()) {
        right = ((PowerDistributionUnit)obj.getOriginalObject()).getAuxiliarypowerconnection();
        logger.debug("right="+right);
      }
      if (left == null && right != null) {
        logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerDistributionUnitCompare - Diff = auxiliarypowerconnection");
        results.addNestedResults("auxiliarypowerconnection", new com.seldelor.comparison.ObjectCompareResults(null, right));
      } else if (left != null && right == null) {
        logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerDistributionUnitCompare - Diff = auxiliarypowerconnection");
        results.addNestedResults("auxiliarypowerconnection", new com.seldelor.comparison.ObjectCompareResults(left, null));
      } else if (left != null || right != null) {
        // When isSameObject returns true for the pair, nothing is recorded and no recursive
        // comparison happens.
        if (!com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right)) {
          // These classes are used both to pick compare classes and, in cases 2 and 3, to walk up
          // the type hierarchy with getInterfaces.
          Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
          // Only the first key the iterator yields is used: the key is the compare case number and
          // the value the compare class name for both sides, with PowerConnection passed as the
          // base type of this attribute. An empty map makes iter.next() throw, which the outer
          // catch logs, and nothing is recorded.
          Map compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerConnection");
          Set keys = compareClassInfo.keySet();
          Iterator iter = keys.iterator();
          Integer compareCase = (Integer)iter.next();
          String compareClassName = (String)compareClassInfo.get(compareCase);
          logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
          // Both sides get a fresh instance of the same compare class, so the recursive
          // compareObject works at one shared type level. The class needs an accessible
          // no-argument constructor for newInstance to succeed.
          com.seldelor.comparison.ICompare compareLeft = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
          com.seldelor.comparison.ICompare compareRight = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
          logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
          logger.debug("****** calling compareObject for attribute auxiliarypowerconnection");
          // The same refMap is passed down, so a pair already in the map is not compared again
          // further down.
          com.seldelor.comparison.ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
          // A non-empty nested result is itself the difference. An empty one means the attributes
          // visible at the shared level matched, and the switch checks whether the differing
          // concrete types still hide a difference.
          if (!r.isEmpty()) {
            results.addNestedResults("auxiliarypowerconnection", r);
          }
          else {
            boolean diff = false;
            String leftCompareClassName = null;
            String rightCompareClassName = null;
            boolean ctd = true;
            // The log messages name the cases: 1 same type, 2 left is the supertype, 3 right is
            // the supertype, 4 sibling types, 5 a null side, 6 an unsupported relation. Cases 1, 5
            // and 6 only log, so nothing is recorded for them.
            switch (compareCase.intValue()) {
              case 1:
                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                break;
              case 2:
                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                
                // The right object is wrapped again in the compare class for its own type. If that
                // level sets any attribute, the objects differ even though the shared level
                // matched, so an "Object Class Type" entry with both class names is added to r and
                // r is recorded.
                rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff) {
                  r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("auxiliarypowerconnection", r);
                  break;
                }
                // Otherwise the walk goes from the right type up toward the left type and checks
                // each level in between. Example with right C extending B extending A and left A:
                // the interfaces of C are [B]; B is not A and A is assignable from B, so B's
                // compare class is asked for set attributes. If it finds none, the next pass reads
                // the interfaces of B, finds A, logs the warning and stops.
                Class sClass = rightActualClass;
                logger.trace("sClass name: " + sClass.getName());
                Class rootCls = Class.forName(leftActualClass.getName());
                while (ctd) {
                  // supers is read once per pass of the while loop from the sClass of that moment.
                  // sClass is reassigned inside the for loop, so the next pass climbs from the
                  // last interface visited.
                  Class[] supers = sClass.getInterfaces();
                  for (int j = 0; j < supers.length; j++) {
                    logger.trace("supers[" + j + "] name: " + supers[j].getName());
                    // Reaching the left type means no level in between set an attribute, so the
                    // objects differ in type but show no difference, which is logged as
                    // unexpected.
                    if (supers[j].getName().equals(rootCls.getName())) {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      ctd = false;
                      break;
                    }
                    sClass = supers[j];
                    // An interface that is not a subtype of the left type lies on another branch
                    // and is skipped. If it is the last one in the list, the walk ends with a
                    // warning.
                    if (!rootCls.isAssignableFrom(sClass)) {
                      if (j == supers.length - 1) {
                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                        ctd = false;
                      }
                      continue;
                    } 
                    // A level in between is checked with its own compare class, applied to the
                    // right object.
                    rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[j].getName());
                    compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      results.addNestedResults("auxiliarypowerconnection", r);
                      ctd = false;
                      break;
                    } 
                  } 
                } 
                break;
              
              case 3:
                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                // Mirror of case 2 with the roles swapped: the left object has the more specific
                // type, so its own level and then each interface between it and the right type are
                // checked for set attributes.
                leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff) {
                  r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("auxiliarypowerconnection", r);
                  break;
                } 
                // The walk now starts at the left type and climbs toward the right type, following
                // the same rules as in case 2.
                sClass = leftActualClass;
                logger.trace("sClass name: " + sClass.getName());
                rootCls = Class.forName(rightActualClass.getName());
                while (ctd) {
                  Class[] supers = sClass.getInterfaces();
                  for (int j = 0; j < supers.length; j++) {
                    logger.trace("supers[" + j + "] name: " + supers[j].getName());
                    if (supers[j].getName().equals(rootCls.getName())) {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      ctd = false;
                      break;
                    }
                    sClass = supers[j];
                    // Branches that do not lead to the right type are skipped; when the last
                    // interface is such a branch, the walk stops with a warning.
                    if (!rootCls.isAssignableFrom(sClass)) {
                      if (j == supers.length - 1) {
                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                        ctd = false;
                      }
                      continue;
                    }
                    // A level in between is checked with its own compare class, applied to the
                    // left object.
                    leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[j].getName());
                    compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      results.addNestedResults("auxiliarypowerconnection", r);
                      ctd = false;
                      break;
                    }
                  
                  } 
                } 
                break;
              
              case 4:
                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                
                // For sibling types neither side is an ancestor, so only each side's own level is
                // checked, left first. The first side with a set attribute records the class type
                // difference.
                leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff) {
                  r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("auxiliarypowerconnection", r);
                  break;
                } 
                // Reached only when the left object's own level set nothing; the right object's
                // own level is tried next.
                rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff) {
                  r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("auxiliarypowerconnection", r);
                  break;
                } 
                // Neither side's own level set an attribute, so nothing is recorded and a warning
                // is logged.
                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                break;
              case 5:
                // Both sides are known to be non-null at this point, so this case is only logged.
                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                break;
              case 6:
                // The type relation is not handled; it is only logged and nothing is recorded.
                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                break;
            } 
          } 
        } 
      } 
    } catch (Exception e) {logger.error(e.toString(),e);}
  }
  /**
   * Compares poweringSequence as a plain value with equals, with no compare class lookup or
   * recursion. It records value and null when only one side has it, both values when they differ,
   * and nothing when both are absent or equal.
   */
  void compareAttribute_poweringSequence(PowerDistributionUnitCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      if (((PowerDistributionUnit)getOriginalObject()).hasPoweringSequence()) {
        left = ((PowerDistributionUnit)getOriginalObject()).getPoweringSequence();
        logger.debug("left="+left);
      }
      if (((PowerDistributionUnit)obj.getOriginalObject()).hasPoweringSequence()) {
        right = ((PowerDistributionUnit)obj.getOriginalObject()).getPoweringSequence();
        logger.debug("right="+right);
      }
      // A has flag that is false counts the same as a null value, so when neither side has it
      // nothing is recorded.
      if (left != null || right != null) {
        if (left == null)  {
          results.addNestedResults("poweringSequence", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("poweringSequence", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
        } else {
          if (! left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerDistributionUnitCompare - Diff = poweringSequence");
            results.addNestedResults("poweringSequence", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
          }
        }
      }
    } catch (Exception e) {logger.error(e.toString(),e);}
  }
  /**
   * Same procedure as compareAttribute_auxiliarypowerconnection for the primary power connection:
   * one-sided values, then isSameObject, then a recursive comparison and the type-case checks.
   * Entries go under "primarypowerconnection", and PowerConnection is again passed as the base
   * type.
   */
  void compareAttribute_primarypowerconnection(PowerDistributionUnitCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      if (((PowerDistributionUnit)getOriginalObject()).hasPrimarypowerconnection()) {
        left = ((PowerDistributionUnit)getOriginalObject()).getPrimarypowerconnection();
        logger.debug("left="+left);
      }
      if (((PowerDistributionUnit)obj.getOriginalObject()).hasPrimarypowerconnection()) {
        right = ((PowerDistributionUnit)obj.getOriginalObject()).getPrimarypowerconnection();
        logger.debug("right="+right);
      }
      if (left == null && right != null) {
        logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerDistributionUnitCompare - Diff = primarypowerconnection");
        results.addNestedResults("primarypowerconnection", new com.seldelor.comparison.ObjectCompareResults(null, right));
      } else if (left != null && right == null) {
        logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerDistributionUnitCompare - Diff = primarypowerconnection");
        results.addNestedResults("primarypowerconnection", new com.seldelor.comparison.ObjectCompareResults(left, null));
      } else if (left != null || right != null) {
        if (!com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right)) {
          Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
          // As for the auxiliary connection, only the first key of the returned map is read as the
          // compare case, and its value names the compare class for both sides.
          Map compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerConnection");
          Set keys = compareClassInfo.keySet();
          Iterator iter = keys.iterator();
          Integer compareCase = (Integer)iter.next();
          String compareClassName = (String)compareClassInfo.get(compareCase);
          logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
          com.seldelor.comparison.ICompare compareLeft = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
          com.seldelor.comparison.ICompare compareRight = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
          logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
          logger.debug("****** calling compareObject for attribute primarypowerconnection");
          com.seldelor.comparison.ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
          // An empty nested result leads to the type-case checks below, which add an "Object Class
          // Type" entry only when a more specific level of either object sets an attribute.
          if (!r.isEmpty()) {
            results.addNestedResults("primarypowerconnection", r);
          }
          else {
            boolean diff = false;
            String leftCompareClassName = null;
            String rightCompareClassName = null;
            boolean ctd = true;
            switch (compareCase.intValue()) {
              case 1:
                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                break;
              case 2:
                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                
                rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff) {
                  r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("primarypowerconnection", r);
                  break;
                }
                Class sClass = rightActualClass;
                logger.trace("sClass name: " + sClass.getName());
                Class rootCls = Class.forName(leftActualClass.getName());
                while (ctd) {
                  Class[] supers = sClass.getInterfaces();
                  for (int j = 0; j < supers.length; j++) {
                    logger.trace("supers[" + j + "] name: " + supers[j].getName());
                    if (supers[j].getName().equals(rootCls.getName())) {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      ctd = false;
                      break;
                    }
                    sClass = supers[j];
                    if (!rootCls.isAssignableFrom(sClass)) {
                      if (j == supers.length - 1) {
                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                        ctd = false;
                      }
                      continue;
                    }
                    rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[j].getName());
                    compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      results.addNestedResults("primarypowerconnection", r);
                      ctd = false;
                      break;
                    }
                  }
                }
                break;
              
              case 3:
                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff) {
                  r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("primarypowerconnection", r);
                  break;
                } 
                sClass = leftActualClass;
                logger.trace("sClass name: " + sClass.getName());
                rootCls = Class.forName(rightActualClass.getName());
                while (ctd) {
                  Class[] supers = sClass.getInterfaces();
                  for (int j = 0; j < supers.length; j++) {
                    logger.trace("supers[" + j + "] name: " + supers[j].getName());
                    if (supers[j].getName().equals(rootCls.getName())) {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      ctd = false;
                      break;
                    }
                    sClass = supers[j];
                    if (!rootCls.isAssignableFrom(sClass)) {
                      if (j == supers.length - 1) {
                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                        ctd = false;
                      }
                      continue;
                    }
                    leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[j].getName());
                    compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      results.addNestedResults("primarypowerconnection", r);
                      ctd = false;
                      break;
                    }
                  }
                }
                break;
              
              case 4:
                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                
                leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff) {
                  r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("primarypowerconnection", r);
                  break;
                } 
                rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff) {
                  r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("primarypowerconnection", r);
                  break;
                } 
                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                break;
              case 5:
                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                break;
              case 6:
                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                break;
            } 
          } 
        } 
      } 
    } catch (Exception e) {logger.error(e.toString(),e);}
  }
  /**
   * Int attributes cannot be null, so presence comes from the has flag. For example, a left value
   * of 400 with no right value records Integer 400 and null. With both present, 400 against 330
   * records both boxed values, and 400 against 400 records nothing.
   */
  void compareAttribute_clampingVoltage(PowerDistributionUnitCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
    try {
      boolean left = ((PowerDistributionUnit)getOriginalObject()).hasClampingVoltage();
      boolean right = ((PowerDistributionUnit)obj.getOriginalObject()).hasClampingVoltage();
      if (left || right) {
        if (! left && right ) {
          results.addNestedResults("clampingVoltage", new com.seldelor.comparison.PrimitiveCompareResults(null, Integer.valueOf(((PowerDistributionUnit)obj.getOriginalObject()).getClampingVoltage())));
        } else if (left && ! right) {
          results.addNestedResults("clampingVoltage", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((PowerDistributionUnit)getOriginalObject()).getClampingVoltage()), null));
        } else  {
          // The primitive values are compared with !=, so boxing only happens when a difference is
          // recorded.
          if (((PowerDistributionUnit)getOriginalObject()).getClampingVoltage() != ((PowerDistributionUnit)obj.getOriginalObject()).getClampingVoltage()) {
            logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerDistributionUnitCompare - Diff = clampingVoltage");
            results.addNestedResults("clampingVoltage", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((PowerDistributionUnit)getOriginalObject()).getClampingVoltage()), Integer.valueOf(((PowerDistributionUnit)obj.getOriginalObject()).getClampingVoltage())));
          }
        }
      }
    } catch (Exception e) {logger.error(e.toString(),e);}
  }
  /**
   * Same has-flag rules as clampingVoltage, applied to maxEnergyAbsorption; a one-sided value is
   * recorded with null on the missing side.
   */
  void compareAttribute_maxEnergyAbsorption(PowerDistributionUnitCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
    try {
      boolean left = ((PowerDistributionUnit)getOriginalObject()).hasMaxEnergyAbsorption();
      boolean right = ((PowerDistributionUnit)obj.getOriginalObject()).hasMaxEnergyAbsorption();
      if (left || right) {
        if (! left && right ) {
          results.addNestedResults("maxEnergyAbsorption", new com.seldelor.comparison.PrimitiveCompareResults(null, Integer.valueOf(((PowerDistributionUnit)obj.getOriginalObject()).getMaxEnergyAbsorption())));
        } else if (left && ! right) {
          results.addNestedResults("maxEnergyAbsorption", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((PowerDistributionUnit)getOriginalObject()).getMaxEnergyAbsorption()), null));
        } else  {
          if (((PowerDistributionUnit)getOriginalObject()).getMaxEnergyAbsorption() != ((PowerDistributionUnit)obj.getOriginalObject()).getMaxEnergyAbsorption()) {
            logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerDistributionUnitCompare - Diff = maxEnergyAbsorption");
            results.addNestedResults("maxEnergyAbsorption", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((PowerDistributionUnit)getOriginalObject()).getMaxEnergyAbsorption()), Integer.valueOf(((PowerDistributionUnit)obj.getOriginalObject()).getMaxEnergyAbsorption())));
          }
        }
      }
    } catch (Exception e) {logger.error(e.toString(),e);}
  }
  /**
   * Same has-flag rules as clampingVoltage, applied to the int value of surgeProtectionMechanism.
   */
  void compareAttribute_surgeProtectionMechanism(PowerDistributionUnitCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
    try {
      boolean left = ((PowerDistributionUnit)getOriginalObject()).hasSurgeProtectionMechanism();
      boolean right = ((PowerDistributionUnit)obj.getOriginalObject()).hasSurgeProtectionMechanism();
      if (left || right) {
        if (! left && right ) {
          results.addNestedResults("surgeProtectionMechanism", new com.seldelor.comparison.PrimitiveCompareResults(null, Integer.valueOf(((PowerDistributionUnit)obj.getOriginalObject()).getSurgeProtectionMechanism())));
        } else if (left && ! right) {
          results.addNestedResults("surgeProtectionMechanism", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((PowerDistributionUnit)getOriginalObject()).getSurgeProtectionMechanism()), null));
        } else  {
          if (((PowerDistributionUnit)getOriginalObject()).getSurgeProtectionMechanism() != ((PowerDistributionUnit)obj.getOriginalObject()).getSurgeProtectionMechanism()) {
            logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerDistributionUnitCompare - Diff = surgeProtectionMechanism");
            results.addNestedResults("surgeProtectionMechanism", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((PowerDistributionUnit)getOriginalObject()).getSurgeProtectionMechanism()), Integer.valueOf(((PowerDistributionUnit)obj.getOriginalObject()).getSurgeProtectionMechanism())));
          }
        }
      }
    } catch (Exception e) {logger.error(e.toString(),e);}
  }
  /**
   * Same has-flag rules as clampingVoltage, applied to surgeResponseTime; this is the last
   * attribute compareObject checks.
   */
  void compareAttribute_surgeResponseTime(PowerDistributionUnitCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
    try {
      boolean left = ((PowerDistributionUnit)getOriginalObject()).hasSurgeResponseTime();
      boolean right = ((PowerDistributionUnit)obj.getOriginalObject()).hasSurgeResponseTime();
      if (left || right) {
        if (! left && right ) {
          results.addNestedResults("surgeResponseTime", new com.seldelor.comparison.PrimitiveCompareResults(null, Integer.valueOf(((PowerDistributionUnit)obj.getOriginalObject()).getSurgeResponseTime())));
        } else if (left && ! right) {
          results.addNestedResults("surgeResponseTime", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((PowerDistributionUnit)getOriginalObject()).getSurgeResponseTime()), null));
        } else  {
          if (((PowerDistributionUnit)getOriginalObject()).getSurgeResponseTime() != ((PowerDistributionUnit)obj.getOriginalObject()).getSurgeResponseTime()) {
            logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerDistributionUnitCompare - Diff = surgeResponseTime");
            results.addNestedResults("surgeResponseTime", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((PowerDistributionUnit)getOriginalObject()).getSurgeResponseTime()), Integer.valueOf(((PowerDistributionUnit)obj.getOriginalObject()).getSurgeResponseTime())));
          }
        }
      }
    } catch (Exception e) {logger.error(e.toString(),e);}
  }
  
  /**
   * Starts a top-level comparison with an empty reference map, so no pair counts as already
   * compared.
   */
  public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep) {
    return this.compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
      }
    
  /**
   * Returns the differences between this unit and o's unit, including those the superclass finds
   * for inherited attributes. Nested reference comparisons share refMap with this call.
   */
  public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
    com.seldelor.platform.model.ModelObject thisOriginalObject = this.getOriginalObject();
    com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();
    
    // These names are only used in the debug line below. They are computed outside the try, so an
    // exception from these calls is not caught here.
    String leftActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try {
      logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
    }catch(Exception e) {logger.error(e.toString(),e); }
    // If the map already holds an entry for this pair, a new ObjectCompareResults for the two
    // objects is returned without reading any attribute. This lets a recursive comparison that
    // reaches the same pair again return without going deeper.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new com.seldelor.comparison.ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    } else {
            // Called only for their effect on the two model objects; the returned values are not
            // used.
            thisOriginalObject.getAllAttributes();
            thatOriginalObject.getAllAttributes();
            
      // The superclass compares the attributes it handles and returns the results object that the
      // calls below add to.
      com.seldelor.comparison.ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
      PowerDistributionUnitCompare obj;
      // If o is not a PowerDistributionUnitCompare, only the inherited results are returned.
      // Otherwise the seven attribute comparisons run in this fixed order, and each adds its
      // entries to the same results.
      try {obj = (PowerDistributionUnitCompare)o;
      } catch (Exception ex) {return results;}      compareAttribute_auxiliarypowerconnection((PowerDistributionUnitCompare)o, results, includeDynamic, includeDeep, refMap);
      compareAttribute_poweringSequence((PowerDistributionUnitCompare)o, results, includeDynamic, includeDeep, refMap);
      compareAttribute_primarypowerconnection((PowerDistributionUnitCompare)o, results, includeDynamic, includeDeep, refMap);
      compareAttribute_clampingVoltage((PowerDistributionUnitCompare)o, results, includeDynamic, includeDeep, refMap);
      compareAttribute_maxEnergyAbsorption((PowerDistributionUnitCompare)o, results, includeDynamic, includeDeep, refMap);
      compareAttribute_surgeProtectionMechanism((PowerDistributionUnitCompare)o, results, includeDynamic, includeDeep, refMap);
      compareAttribute_surgeResponseTime((PowerDistributionUnitCompare)o, results, includeDynamic, includeDeep, refMap);
      return results;
    } 
      }
    
  /**
   * Reports whether any attribute added at this level is set, checking them in compareObject's
   * order and returning true at the first hit. Reference and value attributes need the has flag
   * and a non-null value, while int attributes need only the has flag. Inherited attributes are
   * not checked here, which lets the type walks in the compareAttribute methods test one level at
   * a time.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;
    this.getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: "+(PowerDistributionUnit)this.getOriginalObject());
    // An exception ends the scan with false, because every true result has already returned inside
    // the try.
    try {
      if (((PowerDistributionUnit)getOriginalObject()).hasAuxiliarypowerconnection()) {
        logger.trace("auxiliarypowerconnection="+((PowerDistributionUnit)getOriginalObject()).getAuxiliarypowerconnection());
        if (((PowerDistributionUnit)getOriginalObject()).getAuxiliarypowerconnection() != null) {
          foundNotNullAttr = true; 
          logger.trace("auxiliarypowerconnection is not null");
          return foundNotNullAttr;
        }
      }
      if (((PowerDistributionUnit)getOriginalObject()).hasPoweringSequence()) {
        logger.trace("poweringSequence="+((PowerDistributionUnit)getOriginalObject()).getPoweringSequence());
        if (((PowerDistributionUnit)getOriginalObject()).getPoweringSequence() != null) {
          foundNotNullAttr = true; 
          logger.trace("poweringSequence is not null");
          return foundNotNullAttr;
        }
      }
      if (((PowerDistributionUnit)getOriginalObject()).hasPrimarypowerconnection()) {
        logger.trace("primarypowerconnection="+((PowerDistributionUnit)getOriginalObject()).getPrimarypowerconnection());
        if (((PowerDistributionUnit)getOriginalObject()).getPrimarypowerconnection() != null) {
          foundNotNullAttr = true; 
          logger.trace("primarypowerconnection is not null");
          return foundNotNullAttr;
        }
      }
      // For int attributes the has flag alone counts as set, so a present value of 0 still returns
      // true.
      if (((PowerDistributionUnit)getOriginalObject()).hasClampingVoltage()) {
        logger.trace("clampingVoltage="+((PowerDistributionUnit)getOriginalObject()).getClampingVoltage());
        foundNotNullAttr = true; 
        logger.trace("clampingVoltage is not null");
        return foundNotNullAttr;
      }
      if (((PowerDistributionUnit)getOriginalObject()).hasMaxEnergyAbsorption()) {
        logger.trace("maxEnergyAbsorption="+((PowerDistributionUnit)getOriginalObject()).getMaxEnergyAbsorption());
        foundNotNullAttr = true; 
        logger.trace("maxEnergyAbsorption is not null");
        return foundNotNullAttr;
      }
      if (((PowerDistributionUnit)getOriginalObject()).hasSurgeProtectionMechanism()) {
        logger.trace("surgeProtectionMechanism="+((PowerDistributionUnit)getOriginalObject()).getSurgeProtectionMechanism());
        foundNotNullAttr = true; 
        logger.trace("surgeProtectionMechanism is not null");
        return foundNotNullAttr;
      }
      if (((PowerDistributionUnit)getOriginalObject()).hasSurgeResponseTime()) {
        logger.trace("surgeResponseTime="+((PowerDistributionUnit)getOriginalObject()).getSurgeResponseTime());
        foundNotNullAttr = true; 
        logger.trace("surgeResponseTime is not null");
        return foundNotNullAttr;
      }
    } catch (Exception e){logger.error(e.toString(),e);}

    // Reached with false when no attribute at this level is set, or when an exception interrupted
    // the scan.
    return foundNotNullAttr;
  }
  
}
