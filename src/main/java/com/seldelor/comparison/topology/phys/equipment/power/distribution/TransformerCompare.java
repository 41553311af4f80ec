/*
 * Compares two Transformer model objects attribute by attribute and collects the differences into
 * an ObjectCompareResults tree. It also decides whether two transformers denote the same
 * equipment. Each instance wraps one transformer as its original object. compareObject first lets
 * the superclass compare the inherited attributes, then runs four per-attribute methods, and each
 * of those appends a named nested result only when a value differs or is present on one side. The
 * powerconnection reference is compared by building the matching compare class reflectively and
 * recursing with the shared refMap, with class-hierarchy checks when that recursion finds no
 * difference. equals and hashCode both key on the original object's guid.
 */
package com.seldelor.comparison.topology.phys.equipment.power.distribution;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.Transformer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class TransformerCompare extends PhysicalEquipmentCompare {
  private static Logger logger = LogFactory.getLogger(TransformerCompare.class);
  /**
   * The left-hand transformer for every comparison. It is set by the one-argument constructor or
   * by setOriginalObject, and each method reads it through getOriginalObject and casts it back to
   * Transformer.
   */
  private Transformer originalObject = null;
  
  public TransformerCompare(Transformer o) {
    originalObject = o;
  }
  /**
   * Leaves originalObject null. The reflective newInstance calls used by this comparison code need
   * a no-argument constructor, and setOriginalObject must follow before any comparison, or the
   * casts and guid reads will fail.
   */
  public TransformerCompare() {
  }
  public void setOriginalObject(ModelObject mo) {
    // Throws ClassCastException for any ModelObject that is not a Transformer, so this compare
    // class must be chosen only for transformer objects.
    originalObject = (Transformer) mo;
  }
  public ModelObject getOriginalObject() {
    return originalObject;
  }
  /**
   * Two compare objects are equal when their original objects have equal guids, whatever their
   * compare classes are. A null or non-ICompare argument, or a missing original object or guid,
   * raises an exception that the empty catch turns into false.
   */
  public boolean equals(Object o) {
    boolean res = false;
    try {
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = this.getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      res = thisOrig.getGuid().equals(thatOrig.getGuid());
    } catch (Exception e) {
    }
    return res;
  }
  /**
   * Hashes the same guid that equals uses, so equal objects share a hash code. When the original
   * object or its guid is missing, the exception falls back to identity hashing.
   */
  public int hashCode() {
    int res = 0;
    try {
      ModelObject thisOrig = this.getOriginalObject();
      res = thisOrig.getGuid().hashCode();
    } catch (Exception e) {
      res = super.hashCode();
    }
    return res;
  }
  /**
   * Feeds debug messages such as the leftGuid and rightGuid lines, and falls back to
   * Object.toString when the guid cannot be read.
   */
  public String toString() {
    String res = null;
    try {
      res = this.getClass().getName() + " of guid:"+this.getOriginalObject().getGuid();
    } catch (Exception e) {
      res = super.toString();
    }
    return res;
  }
  /**
   * Tries four identity rules in turn and returns true at the first that matches: equal asset
   * tags, then equal serial number, model and manufacturer together, then equal system board UUID,
   * then equal managed system name. A value absent on either side, or any exception, fails only
   * the current rule. A null argument, or failing all four rules, gives false.
   */
  public boolean similarObject(ICompare obj)
  {
    if (obj == null) {
      return false;
    }
    try {
      logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+ obj.getOriginalObject().getGuid());
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
    // notSimilar holds the outcome of the current rule. It is reset to false before each new rule,
    // so a failure in one rule never blocks the next.
    boolean notSimilar = false;
      
      // Compare if they have same AssetTag
      logger.debug("attribute name: assetTag");
      if (notSimilar == false)
      {
        try {
          Object left = null;
          Object right = null;
  
          if (((Transformer)this.getOriginalObject()).hasAssetTag()) {
            left = ((Transformer)this.getOriginalObject()).getAssetTag();
            logger.debug("left="+left);
          }
          if (((Transformer)obj.getOriginalObject()).hasAssetTag()) {
            right = ((Transformer)obj.getOriginalObject()).getAssetTag();
            logger.debug("right="+right);
          }
          // A value missing on either side counts as a mismatch, so two transformers that both
          // lack an asset tag are not matched by this rule.
          if ((left == null) || (right == null)) {
             notSimilar = true;
          } else if (!((left).equals(right))) {
             notSimilar = true;
          }
        } catch (Exception e) {
          logger.error(e.toString(),e);
          notSimilar = true;
        } 
        logger.debug("notSimilar="+notSimilar);
      }
      if (notSimilar == false)
      {
        return true;
      }
      // Resets the flag so the combined serial number, model and manufacturer rule starts fresh
      // after the asset tag rule failed.
      notSimilar = false;
      // Compare if they have same SerialNumber
      logger.debug("attribute name: serialNumber");
      if (notSimilar == false)
      {
        try {
          Object left = null;
          Object right = null;
  
          if (((Transformer)this.getOriginalObject()).hasSerialNumber()) {
            left = ((Transformer)this.getOriginalObject()).getSerialNumber();
            logger.debug("left="+left);
          }
          if (((Transformer)obj.getOriginalObject()).hasSerialNumber()) {
            right = ((Transformer)obj.getOriginalObject()).getSerialNumber();
            logger.debug("right="+right);
          }
          if ((left == null) || (right == null)) {
             notSimilar = true;
          } else if (!((left).equals(right))) {
             notSimilar = true;
          }
        } catch (Exception e) {
          logger.error(e.toString(),e);
          notSimilar = true;
        } 
        logger.debug("notSimilar="+notSimilar);
      }
      // Compare if they have same Model
      logger.debug("attribute name: model");
      // The model check runs only when the serial numbers matched, and the manufacturer check only
      // when the models also matched, so the three form one rule. Example: equal serial numbers,
      // equal models and different manufacturers leave notSimilar true, and control moves on to
      // the system board UUID rule.
      if (notSimilar == false)
      {
        try {
          Object left = null;
          Object right = null;
  
          if (((Transformer)this.getOriginalObject()).hasModel()) {
            left = ((Transformer)this.getOriginalObject()).getModel();
            logger.debug("left="+left);
          }
          if (((Transformer)obj.getOriginalObject()).hasModel()) {
            right = ((Transformer)obj.getOriginalObject()).getModel();
            logger.debug("right="+right);
          }
          if ((left == null) || (right == null)) {
             notSimilar = true;
          } else if (!((left).equals(right))) {
             notSimilar = true;
          }
        } catch (Exception e) {
          logger.error(e.toString(),e);
          notSimilar = true;
        } 
        logger.debug("notSimilar="+notSimilar);
      }
      // Compare if they have same Manufacturer
      logger.debug("attribute name: manufacturer");
      if (notSimilar == false)
      {
        try {
          Object left = null;
          Object right = null;
  
          if (((Transformer)this.getOriginalObject()).hasManufacturer()) {
            left = ((Transformer)this.getOriginalObject()).getManufacturer();
            logger.debug("left="+left);
          }
          if (((Transformer)obj.getOriginalObject()).hasManufacturer()) {
            right = ((Transformer)obj.getOriginalObject()).getManufacturer();
            logger.debug("right="+right);
          }
          if ((left == null) || (right == null)) {
             notSimilar = true;
          } else if (!((left).equals(right))) {
             notSimilar = true;
          }
        } catch (Exception e) {
          logger.error(e.toString(),e);
          notSimilar = true;
        } 
        logger.debug("notSimilar="+notSimilar);
      }
      if (notSimilar == false)
      {
        return true;
      }
      notSimilar = false;
      // Compare if they have same SystemBoardUUID
      logger.debug("attribute name: systemBoardUUID");
      if (notSimilar == false)
      {
        try {
          Object left = null;
          Object right = null;
  
          if (((Transformer)this.getOriginalObject()).hasSystemBoardUUID()) {
            left = ((Transformer)this.getOriginalObject()).getSystemBoardUUID();
            logger.debug("left="+left);
          }
          if (((Transformer)obj.getOriginalObject()).hasSystemBoardUUID()) {
            right = ((Transformer)obj.getOriginalObject()).getSystemBoardUUID();
            logger.debug("right="+right);
          }
          if ((left == null) || (right == null)) {
             notSimilar = true;
          } else if (!((left).equals(right))) {
             notSimilar = true;
          }
        } catch (Exception e) {
          logger.error(e.toString(),e);
          notSimilar = true;
        } 
        logger.debug("notSimilar="+notSimilar);
      }
      if (notSimilar == false)
      {
        return true;
      }
      notSimilar = false;
      // Compare if they have same ManagedSystemName
      logger.debug("attribute name: managedSystemName");
      if (notSimilar == false)
      {
        try {
          Object left = null;
          Object right = null;
  
          if (((Transformer)this.getOriginalObject()).hasManagedSystemName()) {
            left = ((Transformer)this.getOriginalObject()).getManagedSystemName();
            logger.debug("left="+left);
          }
          if (((Transformer)obj.getOriginalObject()).hasManagedSystemName()) {
            right = ((Transformer)obj.getOriginalObject()).getManagedSystemName();
            logger.debug("right="+right);
          }
          if ((left == null) || (right == null)) {
             notSimilar = true;
          } else if (!((left).equals(right))) {
             notSimilar = true;
          }
        } catch (Exception e) {
          logger.error(e.toString(),e);
          notSimilar = true;
        } 
        logger.debug("notSimilar="+notSimilar);
      }
      if (notSimilar == false)
      {
        return true;
      }
    // Reached only when none of the four rules matched.
    return false;
  }

  
/**
 * Compares inputOutputRatio with equals. Nothing is added when both values are absent or equal;
 * when only one side has it, the result holds null on the missing side; when both are present and
 * differ, it holds both values. An exception is logged and leaves results unchanged, so a failed
 * read shows up as no difference.
 */
void compareAttribute_inputOutputRatio(TransformerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
  try {
    Object left = null;
    Object right = null;
    if (((Transformer)this.getOriginalObject()).hasInputOutputRatio()) {
      left = ((Transformer)this.getOriginalObject()).getInputOutputRatio();
      logger.debug("left="+left);
    }
    if (((Transformer)obj.getOriginalObject()).hasInputOutputRatio()) {
      right = ((Transformer)obj.getOriginalObject()).getInputOutputRatio();
      logger.debug("right="+right);
    }
    if ((left == null) && (right == null)) {

    } else if (left == null) {
      results.addNestedResults("inputOutputRatio", new PrimitiveCompareResults(null, right));
    } else if (right == null) {
      results.addNestedResults("inputOutputRatio", new PrimitiveCompareResults(left, null));
    } else if (!(left.equals(right))) {
      logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.TransformerCompare - Diff = inputOutputRatio");
      results.addNestedResults("inputOutputRatio", new PrimitiveCompareResults(left, right));
    }
  } catch (Exception e) {
    logger.error(e.toString(),e);
  } 
}
  
/**
 * One side absent gives an ObjectCompareResults with null on that side, and both absent gives
 * nothing. When CompareUtil.isSameObject reports the two referenced objects differ, a compare
 * class is loaded for both sides and its compareObject runs with the same flags and refMap, so
 * nested comparisons share the record of pairs already compared.
 */
void compareAttribute_powerconnection(TransformerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
  try {
    Object left = null;
    Object right = null;
    if (((Transformer)this.getOriginalObject()).hasPowerconnection()) {
      left = ((Transformer)this.getOriginalObject()).getPowerconnection();
      logger.debug("left="+left);
    }
    if (((Transformer)obj.getOriginalObject()).hasPowerconnection()) {
      right = ((Transformer)obj.getOriginalObject()).getPowerconnection();
      logger.debug("right="+right);
    }
    if ((left == null) && (right != null)) {
      logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.TransformerCompare - Diff = powerconnection");
      results.addNestedResults("powerconnection", new ObjectCompareResults(null, right));
    } else if ((left != null) && (right == null)) {
      logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.TransformerCompare - Diff = powerconnection");
      results.addNestedResults("powerconnection", new ObjectCompareResults(left, null));
    } else if ((left == null) && (right == null)) {

    } else if (!(CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))){
      Class leftActualClass = (Class) InterfaceIntrospector.getModelObjectInterface(left);
      Class rightActualClass = (Class) InterfaceIntrospector.getModelObjectInterface(right);
      // The map pairs a compare case number with the compare class name to use. The case numbers
      // match those logged in the switch below: 1 same type, 2 left is the super type, 3 right is
      // the super type, 4 sibling types, 5 null, 6 unsupported.
      Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerConnection");
      // only the first entry of the map is used
      Set keys = compareClassInfo.keySet();
      Iterator iter = keys.iterator();
      Integer compareCase = (Integer) iter.next();
      String compareClassName = (String) compareClassInfo.get(compareCase);
      logger.debug("compareClassName="+compareClassName +"; case="+compareCase);

      // Class.newInstance needs a no-argument constructor in the named compare class. A missing
      // class or constructor throws, the outer catch logs it, and no powerconnection result is
      // added.
      ICompare compareLeft = (ICompare) (Class.forName(compareClassName)).newInstance();
      compareLeft.setOriginalObject((ModelObject) left);
      ICompare compareRight = (ICompare) (Class.forName(compareClassName)).newInstance();
      compareRight.setOriginalObject((ModelObject) right);
      logger.debug("leftGuid="+compareLeft.toString() + "; rightGuid="+compareRight.toString());

      logger.debug("****** calling compareObject for attribute powerconnection");
      ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

      // A non-empty nested result is enough to report the attribute. Only when the shared
      // attributes compare equal does the code go on to check whether the objects differ by type
      // and by subtype attributes.
      if (!r.isEmpty()) {

        results.addNestedResults("powerconnection", r);
      } else {
        boolean diff = false;
        String leftCompareClassName = null;
        String rightCompareClassName = null;
        switch (compareCase) {
          case 5:
           logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
          break;
          case 6:
           logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
          break;
          case 1:
           logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
          break;
          case 2:
           // In case 2 the right object has a subtype of the left's type. The right's own compare
           // class is asked through hasNotNullAttr whether any subtype attribute is set, and if so
           // the class-type difference is recorded in r, which is added under powerconnection.
           logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
           // check if subclass objects exist
           rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
           compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
           compareRight.setOriginalObject((ModelObject) right);
           diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
           if (diff) {
             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
             results.addNestedResults("powerconnection", r);              
           } else {
           //go up right subClass's class hierarchy, until find rootClass's subclass.
            Class sClass = rightActualClass;
            logger.trace("sClass name: "+sClass.getName());
            Class rootCls = Class.forName(leftActualClass.getName());
            boolean ctd = true;
            while (ctd) {
              Class[] supers = sClass.getInterfaces();
              for (int i=0;i<supers.length; i++) {
                logger.trace("supers["+i+"] name: "+ supers[i].getName());
                if (supers[i].getName().equals(rootCls.getName())) {
                   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
                   ctd = false;
                   break;
                }
                // sClass is advanced before the assignability test, so the next pass of the while
                // loop climbs from the last interface examined at this level.
                sClass = supers[i];
                if (rootCls.isAssignableFrom(sClass) ) {
                   // check if right objects exist
                   rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                   compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
                   compareRight.setOriginalObject((ModelObject) right);
                   diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                } else {
                   // Non-assignable interfaces before the last one are just skipped; only a
                   // non-assignable last interface ends the walk.
                   if (i == supers.length-1) {
                      //none of the super type is assignable from root level
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                      ctd = false;
                   }
                   continue;
                }
                // A set attribute at an intermediate type records the class-type difference, adds
                // r under powerconnection and ends both loops.
                if (diff) {
                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                   results.addNestedResults("powerconnection", r);              
                   ctd = false;
                   break;
                }
              }
            }
          }
          break;
          case 3:
           // Case 3 mirrors case 2 with the sides swapped: the left object is the subtype, so
           // compare classes for the left's types are asked for set attributes while climbing
           // toward the right's type.
           logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
           // check if subclass objects exist
           leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
           compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
           compareLeft.setOriginalObject((ModelObject) left);
           diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
           if (diff) {
             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
             results.addNestedResults("powerconnection", r);              
           } else {
           //go up left subClass's class hierarchy, until find rootClass's subclass.
            Class sClass = leftActualClass;
            logger.trace("sClass name: "+sClass.getName());
            Class rootCls = Class.forName(rightActualClass.getName());
            boolean ctd = true;
            while (ctd) {
              Class[] supers = sClass.getInterfaces();
              for (int i=0;i<supers.length; i++) {
                logger.trace("supers["+i+"] name: "+ supers[i].getName());
                if (supers[i].getName().equals(rootCls.getName())) {
                   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
                   ctd = false;
                   break;
                }
                sClass = supers[i];
                if (rootCls.isAssignableFrom(sClass) ) {
                   // check if left objects exist
                   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                   compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
                   compareLeft.setOriginalObject((ModelObject) left);
                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                } else {
                   if (i == supers.length-1) {
                      //none of the super type is assignable from root level
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                      ctd = false;
                   }
                   continue;
                }
                if (diff) {
                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                   results.addNestedResults("powerconnection", r);              
                   ctd = false;
                   break;
                }
              }
            }
          }
          break;
          case 4:
           // For sibling types each side's own compare class is asked in turn, left first. The
           // class-type difference is recorded if either side sets an attribute of its own type;
           // otherwise only a warning is logged and nothing is added.
           logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
           // check if left objects exist
           leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
           compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
           compareLeft.setOriginalObject((ModelObject) left);
           diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
           if (diff) {
             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
             results.addNestedResults("powerconnection", r);              
           } else {
             // check if right objects exist
             rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
             compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
             compareRight.setOriginalObject((ModelObject) right);
             diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
             if (diff) {
               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
               results.addNestedResults("powerconnection", r);              
             } else {
               logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
             }
           }
          break;
          default:
        }
      }
    }
  } catch (Exception e) {
    logger.error(e.toString(),e);
  } 
}
  
/**
 * ratedLoad is a primitive long, so presence comes from hasRatedLoad rather than a null check. The
 * values are compared with != and boxed with Long.valueOf for the result. Example: left 500 and
 * right absent give (500, null); both 500 give no entry.
 */
void compareAttribute_ratedLoad(TransformerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
  try {
    boolean left = ((Transformer)this.getOriginalObject()).hasRatedLoad();
    boolean right = ((Transformer)obj.getOriginalObject()).hasRatedLoad();
    if ((left == false) && (right == false)) {

    } else if ((left == false) && (right == true)) {
      results.addNestedResults("ratedLoad", new PrimitiveCompareResults(null, Long.valueOf(((Transformer)obj.getOriginalObject()).getRatedLoad())));
    } else if ((left == true) && (right == false)) {
      results.addNestedResults("ratedLoad", new PrimitiveCompareResults(Long.valueOf(((Transformer)this.getOriginalObject()).getRatedLoad()), null));
    } else if ((((Transformer)this.getOriginalObject()).getRatedLoad() != (((Transformer)obj.getOriginalObject()).getRatedLoad()))) {
      logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.TransformerCompare - Diff = ratedLoad");
      results.addNestedResults("ratedLoad", new PrimitiveCompareResults(Long.valueOf(((Transformer)this.getOriginalObject()).getRatedLoad()), Long.valueOf(((Transformer)obj.getOriginalObject()).getRatedLoad())));
    }
  } catch (Exception e) {
    logger.error(e.toString(),e);
  } 
}
  
/**
 * Follows the same pattern as ratedLoad for the int transformerTechnologyStructure, boxing with
 * Integer.valueOf. Example: left 2 and right 3 give an entry of (2, 3).
 */
void compareAttribute_transformerTechnologyStructure(TransformerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
  try {
    boolean left = ((Transformer)this.getOriginalObject()).hasTransformerTechnologyStructure();
    boolean right = ((Transformer)obj.getOriginalObject()).hasTransformerTechnologyStructure();
    if ((left == false) && (right == false)) {

    } else if ((left == false) && (right == true)) {
      results.addNestedResults("transformerTechnologyStructure", new PrimitiveCompareResults(null, Integer.valueOf(((Transformer)obj.getOriginalObject()).getTransformerTechnologyStructure())));
    } else if ((left == true) && (right == false)) {
      results.addNestedResults("transformerTechnologyStructure", new PrimitiveCompareResults(Integer.valueOf(((Transformer)this.getOriginalObject()).getTransformerTechnologyStructure()), null));
    } else if ((((Transformer)this.getOriginalObject()).getTransformerTechnologyStructure() != (((Transformer)obj.getOriginalObject()).getTransformerTechnologyStructure()))) {
      logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.TransformerCompare - Diff = transformerTechnologyStructure");
      results.addNestedResults("transformerTechnologyStructure", new PrimitiveCompareResults(Integer.valueOf(((Transformer)this.getOriginalObject()).getTransformerTechnologyStructure()), Integer.valueOf(((Transformer)obj.getOriginalObject()).getTransformerTechnologyStructure())));
    }
  } catch (Exception e) {
    logger.error(e.toString(),e);
  } 
}
  
  /**
   * Entry point for a top-level comparison: a fresh, empty TwoDimensionalMap means no pair counts
   * as already compared.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    // These interface lookups sit outside any try, so a failure to resolve either object's model
    // interface propagates to the caller rather than being logged.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    try {
      logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+ thisOriginalObject.getGuid() +"  and that object "+rightActualClassName+" of guid "+ thatOriginalObject.getGuid());
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
    // If this object and o object have been compared already, return a new ObjectCompareResults of both original objects
    if (refMap.get(this, o) != null) {
      logger.debug("this "+this+" and o "+o+" have been compared already");
      // o is not cast here, so any other ICompare here gets the same empty result instead of
      // only a TransformerCompare.
      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }
    // Loads all attributes
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    
    // The superclass compares the inherited physical-equipment attributes and creates the results
    // object that the per-attribute methods below add to.
    ObjectCompareResults results = (ObjectCompareResults)super.compareObject(o, includeDynamic, includeDeep, refMap);
    TransformerCompare obj;
    try {
      // When o belongs to another compare class the cast fails, and only the inherited-attribute
      // differences are returned.
      obj = (TransformerCompare) o;
    } catch (Exception ex) {
      return results;
    }
    // no need to add diffs from super class, done already in super class's compareObject
    compareAttribute_inputOutputRatio(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_powerconnection(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_ratedLoad(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_transformerTechnologyStructure(obj, results, includeDynamic, includeDeep, refMap);
    
    return results;
  }
  /**
   * Returns true as soon as one of this class's four own attributes is set. The two reference
   * attributes must also be non-null, while the two primitive attributes count as set whenever
   * their has method is true. Inherited attributes are not checked, and an exception is logged and
   * yields false. The powerconnection case handling calls this on compare objects to judge whether
   * a subtype sets any attribute of its own.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean foundNotNullAttr = false;

    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: "+(Transformer)this.getOriginalObject());
    try {
      // Return as soon as a set attribute is found
      if (((Transformer)this.getOriginalObject()).hasInputOutputRatio()) {
         logger.trace("inputOutputRatio="+((Transformer)this.getOriginalObject()).getInputOutputRatio());
        if (((Transformer)this.getOriginalObject()).getInputOutputRatio() != null) {
          foundNotNullAttr = true;
         logger.trace("inputOutputRatio is not null");
          return foundNotNullAttr;
        }
      }
      if (((Transformer)this.getOriginalObject()).hasPowerconnection()) {
         logger.trace("powerconnection="+((Transformer)this.getOriginalObject()).getPowerconnection());
        if (((Transformer)this.getOriginalObject()).getPowerconnection() != null) {
          foundNotNullAttr = true;
         logger.trace("powerconnection is not null");
          return foundNotNullAttr;
        }
      }
      if (((Transformer)this.getOriginalObject()).hasRatedLoad()) {
         logger.trace("ratedLoad="+((Transformer)this.getOriginalObject()).getRatedLoad());

          foundNotNullAttr = true;
         logger.trace("ratedLoad is not null");
          return foundNotNullAttr;
      }
      if (((Transformer)this.getOriginalObject()).hasTransformerTechnologyStructure()) {
         logger.trace("transformerTechnologyStructure="+((Transformer)this.getOriginalObject()).getTransformerTechnologyStructure());

          foundNotNullAttr = true;
         logger.trace("transformerTechnologyStructure is not null");
          return foundNotNullAttr;
      }
      
    } catch (Exception e) {
      logger.error(e.toString(),e);
    } 
    
    return foundNotNullAttr;
  }
}
