package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.OperatingSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ZCouplingFacilityCompare extends OperatingSystemCompare
{
   private static Logger logger = LogFactory.getLogger(ZCouplingFacilityCompare.class);

   private ZCouplingFacility originalObject = null;

   public ZCouplingFacilityCompare(ZCouplingFacility originalObject) {
      this.originalObject = originalObject;
   }
   public ZCouplingFacilityCompare() {
   }

   public void setOriginalObject(ModelObject mo) {
      originalObject = (ZCouplingFacility) mo;
   }

   public ModelObject getOriginalObject() {
      return originalObject;
   }

   /**
    * Determines if the specified object is the same as this object.
    *
    * Overrides: equals in class Object
    * Parameters: obj the object to be compared for equality with this object.
    * Returns: true if the specified object is the same as this object; false otherwise.
    * See Also: Object.hashCode(), java.util.Hashtable
    */

   public boolean equals(Object o) {
      // Equality depends only on the GUID of the wrapped model objects. A non-ICompare argument, a
      // null original object or a null GUID all give false rather than throwing.
      try {
         ICompare thatObj = (ICompare) o;
         ModelObject thisOrig = this.getOriginalObject();
         ModelObject thatOrig = thatObj.getOriginalObject();
         return ((thisOrig.getGuid()).equals(thatOrig.getGuid()));
      }
      catch (Exception e) {
         return false;
      }
   }

   /**
    * Returns a hash code value for the object.
    *
    * Overrides: hashCode in class Object
    * Returns: a hash code value for this object.
    * See Also: Object.equals(java.lang.Object), java.util.Hashtable
    */
   public int hashCode() {
      // Consistent with equals, which uses GUID only. Without a GUID this falls back to identity
      // hashing.
      try {
         ModelObject thisOrig = this.getOriginalObject();
         return (thisOrig.getGuid()).hashCode();
      }
      catch (Exception e) {
         return super.hashCode();
      }
   }

   /**
    * Returns a string representation of the object.
    *
    * Overrides: toString in class Object
    * Returns: a string representation of the object.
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
     * Logical test to see if 2 objects are different by comparing specified logical primary keys.
     *
     * Parameters: obj the object to be compared for equality with this object.
     * Returns: true if the specified object is the same as this object by test of primary keys; false otherwise.
     */

    public boolean similarObject(ICompare obj){
        // Check null object
        if (obj == null) {
           return false;
        }
       try {
         logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() +
            " and " + obj.getOriginalObject().getGuid());
       }
       catch (Exception e) {
         logger.error(e.toString(), e);
       }

        boolean notSimilar = false;

        // The objects are similar if either of the keys OSName or name matches.

        // Compare attr OSName
        logger.debug("attribute name: OSName");
        if (notSimilar == false) {
           try {
              Object left = null;
              Object right = null;
              // The facilities are similar if OSName matches, or failing that, if name matches. If
              // either side lacks the attribute, that key counts as not similar.
              if (((ZCouplingFacility)(this.getOriginalObject())).hasOSName()) {
                 left = ((ZCouplingFacility)(this.getOriginalObject())).getOSName();
                 logger.debug("left=" + left);
              }
              if (((ZCouplingFacility)(obj.getOriginalObject())).hasOSName()) {
                 right = ((ZCouplingFacility)(obj.getOriginalObject())).getOSName();
                 logger.debug("right=" + right);
              }
              if (left != null && right != null) {
                 if (!left.equals(right)) {
                    notSimilar = true;
                 }
              }
              else {
                 notSimilar = true;
              }
           }
           catch (Exception e) {
              logger.error(e.toString(), e);
              notSimilar = true;
           }
           logger.debug("notSimilar=" + notSimilar);
        }
        if (notSimilar == false) {
           return true;
        }

        // Compare attr name
        notSimilar = false;
        logger.debug("attribute name: name");
        if (notSimilar == false) {
           try {
              Object left = null;
              Object right = null;
              if (((ZCouplingFacility)(this.getOriginalObject())).hasName()) {
                 left = ((ZCouplingFacility)(this.getOriginalObject())).getName();
                 logger.debug("left=" + left);
              }
              if (((ZCouplingFacility)(obj.getOriginalObject())).hasName()) {
                 right = ((ZCouplingFacility)(obj.getOriginalObject())).getName();
                 logger.debug("right=" + right);
              }
              if (left != null && right != null) {
                 if (!left.equals(right)) {
                    notSimilar = true;
                 }
              }
              else {
                 notSimilar = true;
              }
           }
           catch (Exception e) {
              logger.error(e.toString(), e);
              notSimilar = true;
           }
           logger.debug("notSimilar=" + notSimilar);
        }

        if (notSimilar == false) {
           return true;
        }
        return false;
    }


   /**
    * Main methods are compareObject and hasNotNullAttr
    * The other methods are utilities for these main ones.
    */


   /**
    * Utility for compareObject().
    */
   void compareAttribute_sysplex (ZCouplingFacilityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         Object left = null;
         Object right = null;
         // assumption: (left==null || right==null) means no value for the attr
         if (((ZCouplingFacility)(this.getOriginalObject())).hasSysplex()) {
            left = ((ZCouplingFacility)(this.getOriginalObject())).getSysplex();
            logger.debug("left=" + left);
         }
         if (((ZCouplingFacility)(obj.getOriginalObject())).hasSysplex()) {
            right = ((ZCouplingFacility)(obj.getOriginalObject())).getSysplex();
            logger.debug("right=" + right);
         }

         // Check for nulls and/or same values
         if (left == null && right != null) {
            logger.debug("com.seldelor.comparison.topology.sys.zOS.ZCouplingFacilityCompare - Diff = sysplex");
            // this obj does not have attr sysplex
            results.addNestedResults("sysplex", new ObjectCompareResults(null, right));
         }
         else if (left != null && right == null) {
            logger.debug("com.seldelor.comparison.topology.sys.zOS.ZCouplingFacilityCompare - Diff = sysplex");
            // obj does not have attr sysplex
            results.addNestedResults("sysplex", new ObjectCompareResults(left, null));
         }
         else if (!(left == null && right == null)) {
            // Both sides hold a sysplex here. Identical objects produce no entry; otherwise the
            // pair is compared through a compare class chosen from the relation between their
            // actual model interfaces.
            if (!(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))) {
               // Continue comparison on the actual class if the 2 obj classes differ but are equal values
               // for the attr, eg left obj is ModelObjectSnapshot type while the right obj is other type.

               Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

               Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.zOS.Sysplex");

               Set keys = compareClassInfo.keySet();
               Iterator iter = keys.iterator();
               // Only the first key is read, so getCompareClassInfo is expected to return a single
               // case code (1 to 6) mapped to the compare class name to use.
               int compareCase = ((Integer)iter.next()).intValue();
               String compareClassName = (String)compareClassInfo.get(compareCase);
               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

               // Call compareObject which will call super class compareObject

               ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
               compareLeft.setOriginalObject((ModelObject)left);
               ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
               compareRight.setOriginalObject((ModelObject)right);
               logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
               logger.debug("****** calling compareObject for attribute sysplex");
               // refMap is passed down so that pairs already compared further up the recursion are
               // not compared again.
               ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

               if (!(r.isEmpty())) {
                  results.addNestedResults("sysplex", r);
               }
               else {
                  // Since compare does not create an obj compare results, the non-null check of subtype is not done.
                  // Therefore the non-null check of the subclass must be done here.
                  boolean diff = false;
                  String leftCompareClassName = null;
                  String rightCompareClassName = null;
                  switch(compareCase) {
                     case 1: // same class type
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;
                     case 2: // left is super class type
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = (compareRight).hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults("sysplex", r);
                        }
                        else {
                           // Find others excluding superclass(left) & subclass(right)
                           // That is, continue up the right parent tree up to super class, but
                           //    stop at the parent class whose parent = super of left compare case.

                           Class sClass = rightActualClass;

                           logger.trace("sClass name: " + sClass.getName());
                           // Walk up the right object's interface graph from its actual type,
                           // looking for an ancestor below the left type that still reports a
                           // non-null attribute. rootCls is the left (super) type; only interfaces
                           // assignable to it are examined with their own compare class.
                           Class rootCls = Class.forName(leftActualClass.getName());
                           boolean ctd = true;
                           while (ctd) {
                              Class[] supers = sClass.getInterfaces();
                              for (int i=0; i<supers.length; i++) {
                                 logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                 if ((supers[i].getName()).equals(rootCls.getName())) {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
                                                   "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    ctd = false;
                                    break;
                                 }
                                 // sClass is reassigned on every pass, so the next round of the
                                 // while loop starts from the last interface in the list, not from
                                 // the one that matched.
                                 sClass = supers[i];
                                 if (rootCls.isAssignableFrom(sClass)) {
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = (compareRight).hasNotNullAttr(includeDynamic, includeDeep);
                                 }
                                 else if (i==supers.length-1) {
                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                          rootCls.getName());
                                    ctd = false;
                                 }
                                 // The first ancestor with a non-null attribute ends the whole
                                 // walk and records the class-type difference once.
                                 if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("sysplex", r);
                                    ctd = false;
                                    break;
                                 }
                              }
                           }
                        }
                        break;
                     case 3: // right is super class type
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = (compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)  {
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults("sysplex", r);
                        }
                        else {
                           // Find others excluding superclass(left) & subclass(right)
                           // That is, continue up the left parent tree up to super class, but
                           //    stop at the parent class whose parent = super of right compare case.

                           Class sClass = leftActualClass;

                           logger.trace("sClass name: " + sClass.getName());
                           // Mirror of the case-2 walk with the sides swapped: the left object's
                           // interfaces are climbed toward the right (super) type.
                           Class rootCls = Class.forName(rightActualClass.getName());
                           boolean ctd = true;
                           while (ctd) {
                              Class[] supers = sClass.getInterfaces();
                              for (int i=0; i<supers.length; i++) {
                                 logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                 if ((supers[i].getName()).equals(rootCls.getName())) {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
                                                   "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    ctd = false;
                                    break;
                                 }
                                 sClass = supers[i];
                                 if (rootCls.isAssignableFrom(sClass)) {
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = (compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
                                 }
                                 else if (i==supers.length-1) {
                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                          rootCls.getName());
                                    ctd = false;
                                 }
                                 if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("sysplex", r);
                                    ctd = false;
                                    break;
                                 }
                              }
                           }
                        }
                        break;
                     // With sibling types neither side is a subtype, so each side's own compare
                     // class is asked in turn. A non-null attribute on either side is reported as
                     // a class-type difference.
                     case 4: // sibling class type
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = (compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults("sysplex", r);
                        }
                        else {
                           rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                           compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                           compareRight.setOriginalObject((ModelObject)right);
                           diff = (compareRight).hasNotNullAttr(includeDynamic, includeDeep);
                           if (diff) {
                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                              results.addNestedResults("sysplex", r);
                           }
                           else {
                              logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
                                             "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                           }
                        }
                        break;
                     case 5: // null class type
                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break;
                     case 6: // not supported class type
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
                                       "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        break;
                     default:
                  }
               }
            }
         }
      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Engine for compare.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
      return compareObject (o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                             TwoDimensionalMap refMap) {
      ModelObject thisOriginalObject = this.getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();

      String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
      String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

      try {
         logger.debug("****** compareObject called for this object " +
                                 leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " +
                                 rightActualClassName + " of guid " + thatOriginalObject.getGuid());
      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
      // Skip pairs already compared, to avoid cycles in recursion
      if (refMap.get(this, o) != null) {
         logger.debug("this " + this + " and o " + o + " have been compared already");
         // o is not cast here, so any ICompare type reaching this point gets this result.
         return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
      }

      // Populate all attr of both the objs here as sub-objs to be compared in this obj.
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();

      // Call compareObject of super class
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
      ZCouplingFacilityCompare obj;

      // Ensure this obj and o are same class, else return only the results of super.compareObject()
      try {
         // A non-ZCouplingFacilityCompare o returns only the operating-system level differences
         // from the super class.
         obj  = (ZCouplingFacilityCompare)o;
      }
      catch (Exception ex) {
         return results;
      }

      // Do the comparison to add diff to results for each in-direct and direct attr
      // No nested collections of this class

      // Compare attribute sysplex: Sysplex type
      compareAttribute_sysplex(obj, results, includeDynamic, includeDeep, refMap);

      return results;
   }

   /**
    * Returns true if any of this object's attributes is not null, else false
    */
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
      boolean foundNotNullAttr = false;

      this.getOriginalObject();
      logger.trace("hasNotNullAttr() - this original object: " + (ZCouplingFacility)(this.getOriginalObject()));

      // Compare the non-collection (direct or indirect) attributes in this class
      //   If these are all null values, then do the compare against the parent class of this obj (if the obj is subtype of parent);
      //       do this in the caller classes's compareObject --- and if the left and right classes are neither sub-type of the other,
      //       only the super class attributes of each of the objects is checked for existence.
      try {
         // Check sysplex attr
         if (!(((ZCouplingFacility)(this.getOriginalObject())).hasSysplex())) {
            return foundNotNullAttr;
         }
         logger.trace("sysplex=" + ((ZCouplingFacility)(this.getOriginalObject())).getSysplex());
         if (((ZCouplingFacility)(this.getOriginalObject())).getSysplex() == null) {
            return foundNotNullAttr;
         }
         // Found not null attr
         foundNotNullAttr = true;
         logger.trace("sysplex is not null");
      }

      catch (Exception e) {
         logger.error(e.toString(), e);
      }

      return foundNotNullAttr;
   }
}
