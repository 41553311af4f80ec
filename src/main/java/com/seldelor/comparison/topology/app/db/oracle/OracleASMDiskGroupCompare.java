/*
 * Compares two OracleASMDiskGroup model objects for the comparison engine and reports differences
 * as nested results keyed by attribute name. Each instance wraps one disk group. compareObject
 * first checks refMap for a pair already compared, then fills both objects' attributes and lets
 * StorageVolumeCompare compare the inherited ones. It then compares asm, asmDisks and state in
 * that order, and each step adds to the results only when it finds a difference. Nested asm values
 * and asmDisks entries are compared through compare classes that CompareUtil chooses and that are
 * created by reflection, and this class answers the same similarObject and hasNotNullAttr
 * questions it puts to those objects.
 */
package com.seldelor.comparison.topology.app.db.oracle;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.dev.StorageVolumeCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.oracle.OracleASMDisk;
import com.seldelor.platform.model.topology.app.db.oracle.OracleASMDiskGroup;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compare object implementation class (for managed object class OracleASMDiskGroup).
 */
public class OracleASMDiskGroupCompare extends StorageVolumeCompare {
   /**
    * Static reference to Logger instance.
    */
   private static Logger logger = LogFactory.getLogger(OracleASMDiskGroupCompare.class);
   
   /** 
    * Original object being wrapped
    */
   private OracleASMDiskGroup originalObject = null;
   
   /**
    * Constructor which takes the object as a parameter.
    * @param originalObject object to be wrapped.
    */
   public OracleASMDiskGroupCompare(OracleASMDiskGroup originalObject) {
      // The wrapped object may be null here; equals, hashCode and toString then fall back through
      // their catch blocks.
      this.originalObject = originalObject;
   }

   /**
    * Default Constructor
    */
   public OracleASMDiskGroupCompare() {
   }

   /**
    * Sets the original object
    * @param mo original object
    */
   public void setOriginalObject(ModelObject mo) {
      // The cast throws ClassCastException unless mo is an OracleASMDiskGroup (null passes); a
      // compare object made by Class.newInstance, as in compareAttribute_asm, gets its wrapped
      // value through this setter.
      this.originalObject = (OracleASMDiskGroup)mo;
   }
   
   /**
    * Returns the original modeled object.
    * @return original modeled object.
    */
   public ModelObject getOriginalObject() {
      return originalObject;
   }
      
   /**
    * Test object equality.
    */
   public boolean equals(Object o) {
      // Any failure lands in the catch and yields false: o not being an ICompare, o being null,
      // either wrapped object being null, or a null guid on this side. Equality therefore holds
      // only when this side's guid is non-null and equal to the other's.
      ICompare thatObj = null;
      try {
         thatObj = (ICompare) o;
         ModelObject thisOrig = getOriginalObject(); 
         ModelObject thatOrig = thatObj.getOriginalObject(); 
         return (thisOrig.getGuid().equals(thatOrig.getGuid()));
      } catch (Exception e) {
         return false;
      }
   }

   /**
    * Return the object's hash code.
    */
   public int hashCode() {
      // Hashes the same guid that equals compares, so two wrappers that are equal share a hash; if
      // the wrapped object is missing, the wrapper's identity hash is used instead.
      try {
         ModelObject thisOrig = getOriginalObject(); 
         return(thisOrig.getGuid().hashCode());
      } catch (Exception e) {
         return super.hashCode();
      }
   }

   /**
    * Return the object's string representation.
    */
   public String toString() {
      // Example: a wrapper whose disk group has guid g renders as the fully qualified class name,
      // then " of guid:", then g; with no wrapped object the default Object string is returned.
      try {
         return(new StringBuffer().append(this.getClass().getName()).
                        append(" of guid:").append(getOriginalObject().getGuid()).toString());
      } catch (Exception e) {
         return super.toString();
      }
   }

   /**
    * Test if 2 object are similar enough for comparison engine to decide that the 2 are different
    * representations (with differences) of the same resource
    * @param obj compare object
    * @return true if 2 object are similar enough for comparison engine to decide that the 2 are different
    * representations (with differences) of the same resource; otherwise, return false.
    */
   public boolean similarObject(ICompare obj) {
      // Three groups of attributes are tried in order, and the first group in which every
      // attribute matches returns true: name together with a similar asm, then name alone, then
      // managedSystemName alone. Within a group an attribute fails if it is absent or null on
      // either side, unequal, or its reading throws. A null obj returns false at once.
      if (obj == null) {
         return false;
      }
      try {
         // This call only feeds the debug trace; a failure here, such as a null wrapped object, is
         // logged and does not stop the checks below.
         logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }

      // Set true by the first failing attribute of the current group, which makes the later
      // attributes in that group skip their checks; it is reset before the next group.
      boolean notSimilar = false;

      logger.debug("attribute name: " + "name");
      if (!notSimilar) {
         try {
            Object left = null, right = null;
            // The cast throws ClassCastException if either wrapped object is not an
            // OracleASMDiskGroup, and the catch below turns that into a mismatch.
            if (((OracleASMDiskGroup)getOriginalObject()).hasName()) {
               left = ((OracleASMDiskGroup)getOriginalObject()).getName();
               logger.debug("left=" + left);
            }
            if (((OracleASMDiskGroup)obj.getOriginalObject()).hasName()) {
               right = ((OracleASMDiskGroup)obj.getOriginalObject()).getName();
               logger.debug("right=" + right);
            }
            // Example: names "DATA" and "DATA" keep notSimilar false; "DATA" against "FRA", or a
            // name missing on one side, sets it true.
            if (left != null && right != null) {
               if (!left.equals(right)) {
                  notSimilar = true;
               }
            } else {
               notSimilar = true;
            }
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }

      logger.debug("attribute name: " + "asm");
      if (!notSimilar) {
         try {
            Object left = null, right = null;
            if (((OracleASMDiskGroup)getOriginalObject()).hasAsm()) {
               left = ((OracleASMDiskGroup)getOriginalObject()).getAsm();
               logger.debug("left=" + left);
            }
            if (((OracleASMDiskGroup)obj.getOriginalObject()).hasAsm()) {
               right = ((OracleASMDiskGroup)obj.getOriginalObject()).getAsm();
               logger.debug("right=" + right);
            }
            if (left != null && right != null) {
               // The asm values are not compared with equals; each is wrapped in a fresh
               // OracleASMCompare and judged by that class's own similarObject.
               if (!((new OracleASMCompare(((OracleASMDiskGroup)getOriginalObject()).getAsm())).similarObject(new OracleASMCompare(((OracleASMDiskGroup)obj.getOriginalObject()).getAsm())))) {
                  notSimilar = true;
               }
            } else {
               notSimilar = true;
            }
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }
      // The first group passed: both names are equal and the asm values are similar.
      if (!notSimilar) {
         return true;
      }
                  
      // Reset so the next group starts with no failure recorded.
      notSimilar = false;

      logger.debug("attribute name: " + "name");
      if (!notSimilar) {
         try {
            Object left = null, right = null;
            if (((OracleASMDiskGroup)getOriginalObject()).hasName()) {
               left = ((OracleASMDiskGroup)getOriginalObject()).getName();
               logger.debug("left=" + left);
            }
            if (((OracleASMDiskGroup)obj.getOriginalObject()).hasName()) {
               right = ((OracleASMDiskGroup)obj.getOriginalObject()).getName();
               logger.debug("right=" + right);
            }
            if (left != null && right != null) {
               if (!left.equals(right)) {
                  notSimilar = true;
               }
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
                  
      notSimilar = false;

      // This is the last fallback: the disk groups count as similar when their managedSystemName
      // values are present on both sides and equal.
      logger.debug("attribute name: " + "managedSystemName");
      if (!notSimilar) {
         try {
            Object left = null, right = null;
            if (((OracleASMDiskGroup)getOriginalObject()).hasManagedSystemName()) {
               left = ((OracleASMDiskGroup)getOriginalObject()).getManagedSystemName();
               logger.debug("left=" + left);
            }
            if (((OracleASMDiskGroup)obj.getOriginalObject()).hasManagedSystemName()) {
               right = ((OracleASMDiskGroup)obj.getOriginalObject()).getManagedSystemName();
               logger.debug("right=" + right);
            }
            if (left != null && right != null) {
               if (!left.equals(right)) {
                  notSimilar = true;
               }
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
                  
      // No group matched on every one of its attributes.
      return false;
   }

    /**
     * Compares the nested asm value. If only one side has it, an ObjectCompareResults holding that
     * value against null is added. If both have it and CompareUtil.isSameObject does not judge
     * them the same object, a compare class is chosen for the pair and its compareObject result is
     * nested under "asm" when non-empty. An empty result can still become a difference through the
     * class-type checks in the switch below. Any exception is logged and ends work on this
     * attribute, and results already added are kept.
     */
    void compareAttribute_asm (OracleASMDiskGroupCompare obj, 
              ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try{
         Object left = null, right = null;
         if (((OracleASMDiskGroup)getOriginalObject()).hasAsm()) {
            left = ((OracleASMDiskGroup)getOriginalObject()).getAsm();
            logger.debug("left=" + left);
         }
         if (((OracleASMDiskGroup)obj.getOriginalObject()).hasAsm()) {
            right = ((OracleASMDiskGroup)obj.getOriginalObject()).getAsm();
            logger.debug("right=" + right);
         }
         if (left == null && right != null) {
            logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleASMDiskGroupCompare - Diff = asm");
               results.addNestedResults("asm", new ObjectCompareResults(null, right));
         } else if (left != null && right == null) {
            logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleASMDiskGroupCompare - Diff = asm");
               results.addNestedResults("asm", new ObjectCompareResults(left, null));
         } else if (left == null && right == null) {
            // skip
         } else {
            // Both are not null. Now if the objects are logically
            // same object.
            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               // stop now
            }  else {
               // The comparison works on each value's model interface rather than on its runtime
               // class.
               Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left),
                     rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

               // The returned map is read as holding one entry, whose key is the compare case and
               // whose value is the compare class name. Only the first key from its iterator is
               // used, and an empty map would throw NoSuchElementException into the catch below.
               Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, 
                                                    rightActualClass,
                                                   "com.seldelor.platform.model.topology.app.db.oracle.OracleASM");
               Set keys = compareClassInfo.keySet();
               Iterator iter = keys.iterator();
               Integer compareCase = (Integer)iter.next();
               String compareClassName = (String)compareClassInfo.get(compareCase);
               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
               ICompare compareLeft = null, compareRight = null;
               // Both sides use the same compare class, so compareObject sees matching types; each
               // is built with the no-argument constructor and then given its wrapped value.
               compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
               compareLeft.setOriginalObject((ModelObject)left);
               compareRight = (ICompare)Class.forName(compareClassName).newInstance();
               compareRight.setOriginalObject((ModelObject)right);
               logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
               logger.debug("****** calling compareObject for attribute asm");
               // The shared refMap is passed on unchanged, so the nested comparison sees the same
               // record of pairs already compared.
               ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
               if (!r.isEmpty()) {
                  results.addNestedResults("asm", r);
               } else {
                  // An empty result only shows that the attributes known to the shared compare
                  // class agree; the case value decides whether attributes of a more specific type
                  // could still differ.
                  boolean diff = false;
                  String leftCompareClassName = null, rightCompareClassName = null;
                  // Going by the logged labels, the cases are: 1 same type, 2 left type is the
                  // supertype, 3 right type is the supertype, 4 sibling types, 5 a null side, and
                  // 6 an unsupported relation.
                  switch (compareCase.intValue()) {
                  case 1:
		    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    break;
                  // For sibling types, the pair differs if either value, viewed through the
                  // compare class of its own type, has any non-null attribute, and the "Object
                  // Class Type" entry records both type names. The left side is checked first, and
                  // a hit there skips the right.
                  case 4:
		    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                    // check each subclass and mark as diff if both are not null
		    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		    // The compare class here is looked up from the left value's own interface name, not
		    // from the shared name that compareObject used.
		    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		    compareLeft.setOriginalObject((ModelObject)left);
		    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		    if (diff) {
		       r.addNestedResults("Object Class Type",
						new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		       results.addNestedResults("asm", r);
		       break;
		    }
	            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		    compareRight.setOriginalObject((ModelObject)right);
		    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		    if (diff) {
		       r.addNestedResults("Object Class Type",
						new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		       results.addNestedResults("asm", r);
		       break;
		    }
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    break;
                  // When the left type is the supertype, the right value is checked first through
                  // its own type's compare class and then through each interface between the right
                  // type and the left type.
                  case 2: {
		    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    // mark diff if attributes exists in right subclass only
	            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		    compareRight.setOriginalObject((ModelObject)right);
		    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		    if (diff) {
		       r.addNestedResults("Object Class Type",
						new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		       results.addNestedResults("asm", r);
		       break;
		    }
		    // check intermediate 
		    Class sClass = rightActualClass;
		    logger.trace("sClass name: " + sClass.getName());
		    Class rootCls = Class.forName(leftActualClass.getName());
		    boolean ctd = true;
		    // Each pass of this loop scans the interfaces that sClass directly extends, and sClass
		    // ends the pass as the last interface examined, so the next pass moves one level
		    // further up. The walk stops when the left type is found as a direct parent, when a
		    // last parent is not assignable to it, or when an intermediate type's compare class
		    // reports a non-null attribute.
		    while (ctd) {
		       Class[] supers = sClass.getInterfaces();
		       for (int i = 0; i < supers.length; i++) {
			 logger.trace("supers[" + i +"] name: " + supers[i].getName());
		         if (supers[i].getName().equals(rootCls.getName())) {
		           // should not get here
	    	           logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		           ctd = false;
			   break;
			 }

		         sClass = supers[i];

		         // A parent that does not extend the left type is off the path and is skipped. If
		         // it is the last parent, no route to the left type remains and the walk ends.
		         if (!rootCls.isAssignableFrom(sClass)) {
		           if (i == supers.length - 1) {
			     // no super class type found in the last iteration
			     // should not get here
		             logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		             ctd = false;
		           } // else, it is an intermediate node, check till leaf is found.

		           continue;
		         } 

		         // intermediate
			 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			 // This parent lies between the two types, so the right value is checked through this
			 // parent's compare class; the first such parent with a non-null attribute records the
			 // class-type difference.
			 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			 compareRight.setOriginalObject((ModelObject)right);
			 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			 if (diff) {
			   r.addNestedResults("Object Class Type",
						new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			   results.addNestedResults("asm", r);
			   ctd = false;
			   break;
			 }

		       }  
		    }
                    break;
                  }
                  // This case mirrors case 2 with the sides swapped: the left value is checked
                  // through its own type and through the interfaces between it and the right type.
                  case 3: {
		    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    // mark diff if attributes exists in left subclass only
	            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		    compareLeft.setOriginalObject((ModelObject)left);
		    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		    if (diff) {
		       r.addNestedResults("Object Class Type",
		  				new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		       results.addNestedResults("asm", r);
		       break;
		    }
		    // check intermediate 
		    Class sClass = leftActualClass;
		    logger.trace("sClass name: " + sClass.getName());
		    Class rootCls = Class.forName(rightActualClass.getName());
		    boolean ctd = true;
		    while (ctd) {
		       Class[] supers = sClass.getInterfaces();
		       for (int i = 0; i < supers.length; i++) {
			 logger.trace("supers[" + i +"] name: " + supers[i].getName());
		         if (supers[i].getName().equals(rootCls.getName())) {
		           // should not get here
	    	           logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		           ctd = false;
			   break;
			 }

		         sClass = supers[i];

		         if (!rootCls.isAssignableFrom(sClass)) {
		           if (i == supers.length - 1) {
			     // no super class type found in the last iteration
			     // should not get here
		             logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		             ctd = false;
		           } // else, it is an intermediate node, check till leaf is found.

		           continue;
		         }
		         // intermediate
			 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			 compareLeft.setOriginalObject((ModelObject)left);
			 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			 if (diff) {
			   r.addNestedResults("Object Class Type",
	                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    	                   results.addNestedResults("asm", r);
			   ctd = false;
			   break;
			 }
		       } 
		    }
                    break;
                  }
                 // Cases 5 and 6 only log a warning; the branches above already handled a null
                 // side, so nothing is added to the results.
                 case 5:
		    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                    break;
                 case 6:
		    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    break;
                  } 
	       } // end else
            } // end else
         }
      }
          catch (Exception e) {
        // Exceptions from reflection or from the nested comparison end work on this attribute, and
        // results added before the failure stay.
        logger.error(e.toString(), e);
      }
   }

   /**
    * Compares the asmDisks arrays as unordered collections: entries are paired first, then
    * unpaired entries are reported as present on one side only. All differences gather in one
    * ArrayCompareResults, which is nested under "asmDisks" only if it is non-empty.
    */
   void compareAttribute_asmDisks (OracleASMDiskGroupCompare obj, 
              ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      // Used only for the execution-time debug line at the end.
      long starttime = System.currentTimeMillis();
      ArrayCompareResults arrayCmp = new ArrayCompareResults();

      Object left [] = null, right [] = null;
      try {
         // A failure while reading is logged and leaves the affected side null, which the branches
         // below treat as an empty array.
         if (((OracleASMDiskGroup)getOriginalObject()).hasAsmDisks()) {
            left = ((OracleASMDiskGroup)getOriginalObject()).getAsmDisks();
         }
         if (((OracleASMDiskGroup)obj.getOriginalObject()).hasAsmDisks()) {
            right = ((OracleASMDiskGroup)obj.getOriginalObject()).getAsmDisks();
         }
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }
      try{
         ICompare compareLeft = null, compareRight = null;

         // Null and zero-length arrays count the same: both empty adds nothing, and one empty side
         // makes every entry of the other side a one-sided result.
         if ((left == null || left.length == 0) && (right == null || right.length == 0)) {
            // skip
         } else if ((left == null || left.length == 0) && (right != null && right.length != 0)) {
          // report diff == all in right missing in left
          for (int i = 0; i < right.length; i++ ) {
              // Each entry must be an OracleASMDisk, or the cast fails and the catch below ends
              // the comparison.
              compareRight = new OracleASMDiskCompare((OracleASMDisk)right[i]);
              logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleASMDiskGroupCompare - Diff = asmDisks, left missing");
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
         } else if ((right == null || right.length == 0) && (left != null && left.length != 0)) {
          // report diff = all left missing in right
          for (int i = 0; i < left.length; i++ ) {
              compareLeft = new OracleASMDiskCompare((OracleASMDisk)left[i]);
              logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleASMDiskGroupCompare - Diff = asmDisks, right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),  null));
            }
         } else {
            // Both are not null. Now  if the objects are logically
            // same object.
            logger.debug("asmDisks" + 
                "(com.seldelor.comparison.topology.app.db.oracle.OracleASMDiskGroupCompare)leftArray lengh=" + left.length + "; rightArray length=" + right.length);

            // The entries are moved into lists so that matched entries can be removed as they are
            // paired.
            List leftList = CompareUtil.array2List(left);
            List rightList = CompareUtil.array2List(right);
            // First pass, match side by side identical object
            boolean matchFound;
            // Both loops run from the end, so removing the current left entry leaves the lower
            // indices still to be visited in place; every right-side removal is followed by a
            // break. Example: left [A, B], right [B2, C], with B the same object as B2. C fails
            // similarObject at j = 1, then B pairs with B2 at j = 0. A then finds only C, fails,
            // and is reported left-only, and C is reported right-only.
            for (int li = leftList.size() - 1; li >= 0; li--) {
              matchFound = false;
              Object leftO = leftList.get(li);
              Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(leftO);

              for (int j = rightList.size() - 1; j >= 0; j--) {
                Object rightO = rightList.get(j);
                // A pair that CompareUtil.isSameObject judges to be the same object is removed
                // from both lists and nothing is recorded for it.
                if (CompareUtil.isSameObject((ModelObject)leftO, (ModelObject)rightO)) {
                  leftList.remove(leftO);
                  rightList.remove(rightO);
		  matchFound = true;
                  break;
                } else {
                  logger.trace("(" + "asmDisks" + "same object NOT found.");
                }
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(rightO);
                // As for asm, the first key of the returned map is the compare case, and its value
                // is the compare class used for both entries.
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, 
                                                   rightActualClass,
                                                   "com.seldelor.platform.model.topology.app.db.oracle.OracleASMDisk");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer)iter.next();
                String compareClassName = (String)compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)leftO);
                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)rightO);
                logger.debug("(" + "asmDisks" +
                    " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                // Pairing is greedy: the first similar right entry found while scanning from the
                // end becomes the partner, and entries that are not similar stay available for
                // other left entries.
                if (
                                   !compareLeft.similarObject(compareRight)) {
                  continue;
                } else {
                  logger.debug("****** calling compareObject for attribute " + "asmDisks");
                  // Differences in a similar pair are added as one match result; an empty result
                  // falls through to the same class-type checks as in compareAttribute_asm.
                  ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                  if (!r.isEmpty()) {
                    arrayCmp.addNestedResultsMatch(r);
                  } else {
                  boolean diff = false;
                  String leftCompareClassName = null, rightCompareClassName = null;
                  switch (compareCase.intValue()) {
                  case 1:
		    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    break;
                  case 4:
		    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                    // check each subclass and mark as diff if both are not null
		    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		    compareLeft.setOriginalObject((ModelObject)leftO);
		    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		    if (diff) {
		       r.addNestedResults("Object Class Type",
						new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		       arrayCmp.addNestedResultsMatch(r);
		       break;
		    }
	            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		    compareRight.setOriginalObject((ModelObject)rightO);
		    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		    if (diff) {
		       r.addNestedResults("Object Class Type",
						new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		       arrayCmp.addNestedResultsMatch(r);
		       break;
		    }
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    break;
                  case 2: {
		    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    // mark diff if attributes exists in right subclass only
	            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		    compareRight.setOriginalObject((ModelObject)rightO);
		    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		    if (diff) {
		       r.addNestedResults("Object Class Type",
						new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		       arrayCmp.addNestedResultsMatch(r);
		       break;
		    }
		    // check intermediate 
		    Class sClass = rightActualClass;
		    logger.trace("sClass name: " + sClass.getName());
		    Class rootCls = Class.forName(leftActualClass.getName());
		    boolean ctd = true;
		    // This is the same interface walk as in compareAttribute_asm, applied to the right
		    // entry and recording into arrayCmp.
		    while (ctd) {
		       Class[] supers = sClass.getInterfaces();
		       for (int i = 0; i < supers.length; i++) {
			 logger.trace("supers[" + i +"] name: " + supers[i].getName());
		         if (supers[i].getName().equals(rootCls.getName())) {
		           // should not get here
	    	           logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		           ctd = false;
			   break;
			 }

		         sClass = supers[i];

		         if (!rootCls.isAssignableFrom(sClass)) {
		           if (i == supers.length - 1) {
			     // no super class type found in the last iteration
			     // should not get here
		             logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		             ctd = false;
		           } // else, it is an intermediate node, check till leaf is found.

		           continue;
		         } 

		         // intermediate
			 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			 compareRight.setOriginalObject((ModelObject)rightO);
			 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			 if (diff) {
			   r.addNestedResults("Object Class Type",
						new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			   arrayCmp.addNestedResultsMatch(r);
			   ctd = false;
			   break;
			 }
		       } 
		    }
                    break;
                  }
                  case 3: {
		    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    // mark diff if attributes exists in left subclass only
	            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		    compareLeft.setOriginalObject((ModelObject)leftO);
		    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		    if (diff) {
		       r.addNestedResults("Object Class Type",
		  				new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		       arrayCmp.addNestedResultsMatch(r);
		       break;
		    }
		    // check intermediate 
		    Class sClass = leftActualClass;
		    logger.trace("sClass name: " + sClass.getName());
		    Class rootCls = Class.forName(rightActualClass.getName());
		    boolean ctd = true;
		    while (ctd) {
		       Class[] supers = sClass.getInterfaces();
		       for (int i = 0; i < supers.length; i++) {
			 logger.trace("supers[" + i +"] name: " + supers[i].getName());
		         if (supers[i].getName().equals(rootCls.getName())) {
		           // should not get here
	    	           logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		           ctd = false;
			   break;
			 }

		         sClass = supers[i];

		         if (!rootCls.isAssignableFrom(sClass)) {
		           if (i == supers.length - 1) {
			     // no super class type found in the last iteration
			     // should not get here
		             logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		             ctd = false;
		           } // else, it is an intermediate node, check till leaf is found.

		           continue;
		         }
		         // intermediate
			 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			 compareLeft.setOriginalObject((ModelObject)leftO);
			 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			 if (diff) {
			   r.addNestedResults("Object Class Type",
	                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    	                   arrayCmp.addNestedResultsMatch(r);
			   ctd = false;
			   break;
			 }
		       } 
		    }
                    break;
                  }
                 case 5:
		    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                    break;
                 case 6:
		    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    break;
                 }
                  }
                }
                // Reached after a similar pair has been compared, whether or not a difference was
                // recorded; both entries are removed so neither is paired again.
                logger.debug("(" + "asmDisks" +
                    "similar object found.  shrinking list.");

                logger.debug("removing left: " + leftO);
                leftList.remove(leftO);
                logger.debug("removing right: " + rightO);
                rightList.remove(rightO);

                matchFound = true;
                break;
              }
              // No same or similar right entry was found, so this left entry is reported as
              // missing on the right.
              if (!matchFound) {
                // create left only
                compareLeft = new OracleASMDiskCompare((OracleASMDisk)leftO);
                logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleASMDiskGroupCompare - Diff = asmDisks, right missing");
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
              }
            }
            // First pass complete.  The leftList now contains all leftone objects which have not been handled.
            // The rightList now contains all rightone objects which have not been handled.
            logger.debug("(" + "asmDisks" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
            // create all right only
            for (int j = rightList.size() - 1 ; j >= 0; j--) {
              // Each right entry still in the list found no left partner and is reported as
              // missing on the left.
              compareRight = new OracleASMDiskCompare((OracleASMDisk)rightList.get(j));
              logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleASMDiskGroupCompare - Diff = asmDisks, left missing");
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
         }
      }
      catch (Exception e) {
        // A failure part way through keeps the results gathered so far, and they are still added
        // below.
        logger.error(e.toString(), e);
      }

      if (!arrayCmp.isEmpty()) {
        results.addNestedResults("asmDisks", arrayCmp);
      }
      long endtime = System.currentTimeMillis();
      logger.debug("array comparison for " + "asmDisks" + "(com.seldelor.comparison.topology.app.db.oracle.OracleASMDiskCompare) exec time: " + (endtime - starttime));
   }


   /**
    * Compares state by presence first. If only one side has state, its value is recorded against
    * null. If both have it, both values are recorded when they differ by !=. If neither has it,
    * nothing is recorded.
    */
   void compareAttribute_state (OracleASMDiskGroupCompare obj, 
              ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try{
         // Presence comes from hasState, not from the value, so a side without state is reported
         // as null rather than as whatever its getter returns.
         boolean left = ((OracleASMDiskGroup)getOriginalObject()).hasState();
         boolean right = ((OracleASMDiskGroup)obj.getOriginalObject()).hasState();
         if (!left && !right) {
            // skip
         } else if (!left && right) {
            results.addNestedResults("state", new PrimitiveCompareResults(null, ((OracleASMDiskGroup)obj.getOriginalObject()).getState()));
         } else if (left && !right) {
            results.addNestedResults("state", new PrimitiveCompareResults(((OracleASMDiskGroup)getOriginalObject()).getState(), null));
         } else {
          if (((OracleASMDiskGroup)getOriginalObject()).getState() != ((OracleASMDiskGroup)obj.getOriginalObject()).getState()) {
            logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleASMDiskGroupCompare - Diff = state");
            results.addNestedResults("state", new PrimitiveCompareResults(((OracleASMDiskGroup)getOriginalObject()).getState(), ((OracleASMDiskGroup)obj.getOriginalObject()).getState()));
          }
         }
      } catch (Exception e) {
        logger.error(e.toString(), e);
      }
   }

   /**
    * Standard call to do 2 objects comparison.
    * @param o object to be compared with
    * @param includeDynamic whether to force comparison of dynamic attributes allowed to be excluded by model
    * @param includeDeep true to compare embedded object attributes, false to compare embedded object reference
    * attributes.
    * @return object compare results
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
      // A fresh TwoDimensionalMap means no pair counts as already compared when this comparison
      // starts.
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }
   
   /**
    * Overriding method so as to do all the attributes comparisons.
    * @param o object to be compared with
    * @param includeDynamic whether to force comparison of dynamic attributes allowed to be excluded by model
    * @param includeDeep true to compare embedded object attributes, false to compare embedded object reference
    * attributes.
    * @return object compare results
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      // These lookups run before any check, so a null o throws here rather than being reported as
      // a difference.
      ModelObject thisOriginalObject = getOriginalObject(), thatOriginalObject = o.getOriginalObject();

      String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
      String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
      try {
          logger.debug("****** compareObject called for this object " + leftActualClassName +
                     " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName +
                     " of guid " + thatOriginalObject.getGuid());
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }

      // A pair already recorded in refMap is not compared again, and the returned result just
      // holds both wrapped objects. This keeps a pair that is reached again through nested asm or
      // asmDisks comparisons from being walked a second time.
      if (refMap.get(this,o) != null) {
         logger.debug("this " + this + " and o " + o + " have been compared already");
         return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());            
      } else {
         // not yet compared 
         // trigger attribute population
         thisOriginalObject.getAllAttributes();  
         // Both objects are populated here, before the superclass and attribute comparisons below
         // read them.
         thatOriginalObject.getAllAttributes();
      }
      
      
      // Inherited attributes are compared first, and the methods below add to the same results
      // object.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

      OracleASMDiskGroupCompare obj = null;
      try {
         // If o is another compare type, only the inherited-attribute results are returned.
         obj = (OracleASMDiskGroupCompare)o;
      } catch (Exception ex) {
         // datatype not match
         return results;
      }

      
       // Each of the three attribute comparisons catches its own exceptions, so a failure in one
       // does not stop the next.
       compareAttribute_asm(obj, results, includeDynamic, includeDeep, refMap);

       compareAttribute_asmDisks(obj, results, includeDynamic, includeDeep, refMap);

       compareAttribute_state(obj, results, includeDynamic, includeDeep, refMap);

      return results;
   }
      
   /**
    * Overriding method to determine if object has attribute with not null value.
    * @param includeDynamic whether to force comparison of dynamic attributes allowed to be excluded by model
    * @param includeDeep true to compare embedded object attributes, false to compare embedded object reference
    * attributes.
    * @return flag indicating if object has attribute with not null value.
    */
   public boolean hasNotNullAttr (boolean includeDynamic, boolean includeDeep) {
     // Returns true as soon as one of this class's own attributes has a value: a non-null asm, a
     // non-empty asmDisks array, or any state present. Inherited attributes are not checked here,
     // and an exception before any attribute is found yields false.
     boolean foundNotNullAttr = false;
     
     getOriginalObject();
     
     logger.trace("hasNotNullAttr() - this original object: " + 
               ((OracleASMDiskGroup)getOriginalObject()));
   
   
   
   
   try{
   // check attribute asm     
               
   // asm is an attribute
   if (((OracleASMDiskGroup)getOriginalObject()).hasAsm()) {
         logger.trace("asm=" + ((OracleASMDiskGroup)getOriginalObject()).getAsm());
         if (((OracleASMDiskGroup)getOriginalObject()).getAsm() != null) {
         foundNotNullAttr = true;
         logger.trace("asm is not null");
         return foundNotNullAttr;
         }
   }
   
   // check attribute asmDisks     
               
   // asmDisks is an attribute
   if (((OracleASMDiskGroup)getOriginalObject()).hasAsmDisks()) {
         logger.trace("asmDisks=" + ((OracleASMDiskGroup)getOriginalObject()).getAsmDisks());
         logger.trace("asmDisks array length=" + (((OracleASMDiskGroup)getOriginalObject()).getAsmDisks() == null ? null : ((OracleASMDiskGroup)getOriginalObject()).getAsmDisks().length));
         // An asmDisks array that is present but empty does not count.
         if (((OracleASMDiskGroup)getOriginalObject()).getAsmDisks() != null && 
            ((OracleASMDiskGroup)getOriginalObject()).getAsmDisks().length != 0) {
         foundNotNullAttr = true;
         logger.trace("asmDisks is not null");
         return foundNotNullAttr;
         }
   }
   
   // check attribute state     
               
    if (! ((OracleASMDiskGroup)getOriginalObject()).hasState()) {
              // For state only presence matters; its value is never inspected.
              return foundNotNullAttr;
   }
     logger.trace("state=" + ((OracleASMDiskGroup)getOriginalObject()).getState());          
     foundNotNullAttr = true;
     logger.trace("state is not null");
     return foundNotNullAttr;
     } catch (Exception e) {
   logger.error(e.toString(), e);
   }
   return foundNotNullAttr;      
   }





                                
}
